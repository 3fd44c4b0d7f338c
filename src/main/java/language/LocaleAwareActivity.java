package language;

/** The locale-aware base activity (y3.a_2) under the name the language screen uses. */
public class LocaleAwareActivity extends y3.a_2 {
}
