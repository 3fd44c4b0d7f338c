// Stand-in for the budiyev code-scanner library (com.budiyev.android:code-scanner, not served).
// a_2 is the name the app's R8 build gave CodeScanner; CodeScanner extends it so both names
// read one flash state.
package com.budiyev.android.codescanner;

public abstract class a_2 {
    /** Whether the flash is on. */
    public boolean w;
}
