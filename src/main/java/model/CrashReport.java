/*
 * Holds only the UTF-8 charset constant; the private constructor blocks instances.
 */
package model;

import java.nio.charset.Charset;

/** A crash report; its text fields are in CHARSET. */
public final class CrashReport {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private CrashReport() {
    }
}
