package report;

import android.util.JsonReader;

import encoding.JsonEncoder;

import java.io.IOException;

/** Crash-report JSON: the encoder of the report, and the parser of one JSON object. */
public final class ReportJson {
    public static final JsonEncoder ENCODER = new JsonEncoder();

    private ReportJson() {
    }

    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }
}
