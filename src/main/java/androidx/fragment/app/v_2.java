package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/** R8 name of the app's FragmentActivity: the base of its activities. */
public class v_2 extends AppCompatActivity {
}
