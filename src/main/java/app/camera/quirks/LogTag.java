/*
 * Creates a java.util.logging logger under its class name when loaded, and holds a constant of
 * zero.
 */
package app.camera.quirks;

import java.util.logging.Logger;

public final class LogTag {

    public static final int VALUE;

    static {
        int value = 0;
        VALUE = value;
        Logger.getLogger(LogTag.class.getName());
    }
}
