package base;

/** The locale-aware base activity (y3.a_2) under the name MainActivity uses. */
public class BaseActivity extends language.LocaleAwareActivity {
}
