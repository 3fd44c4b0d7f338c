/*
 * Has no instances; it only nests the parser interface, whose parse may throw IOException while
 * reading.
 */
package report;

import android.util.JsonReader;

import java.io.IOException;

/** Crash-report JSON: the parser of one JSON object. */
public final class ReportJson {
    private ReportJson() {
    }

    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }
}
