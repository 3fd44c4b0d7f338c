/*
 * Holds several separate helpers that share no state. One parses a single JSON object into a
 * BinaryImage, reading the name, size, uuid and baseAddress keys and skipping every other key. One
 * listens for new frames and closes each acquired frame straight away. Two read the priority and
 * enabled settings from UseCaseOptions, with defaults for when they are absent.
 */
package app.camera;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;


import androidx.camera.core.ImageProxy;
import model.BinaryImage;
import model.CrashReport;
import report.ReportJson;

import java.io.IOException;

public final class CompositeAdapter implements
        ReportJson.ObjectParser, ImageSource.Listener {

    /**
     * A null first makes the StringBuilder constructor throw NullPointerException, while a null
     * second or third is appended as the text "null".
     */
    public static String concat(final String first, final String second, final String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    @Override
    public Object parse(final JsonReader jsonReader) throws IOException {
        // Keys that never appear leave the builder fields at their defaults, so build() decides
        // how to handle a partial object.
        BinaryImage.Builder builder = new BinaryImage.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "name": {
                    String name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = name;
                    continue;
                }
                case "size":
                    builder.size = jsonReader.nextLong();
                    continue;
                case "uuid": {
                    // Flag 2 is Base64.NO_WRAP; the decoded bytes become the uuid text through
                    // CrashReport.CHARSET rather than the platform default charset.
                    byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(bytes, CrashReport.CHARSET);
                    continue;
                }
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    continue;
                default:
                    // Skipping the whole value keeps the reader aligned even when an unknown key
                    // holds a nested object or array.
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void onImageAvailable(final ImageSource source) {
        // The frame is acquired only to be released, and try-with-resources closes it before the
        // block ends.
        try (final ImageProxy frame = source.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + frame);
        } catch (final IllegalStateException ex) {
            // A failed acquire is logged and swallowed, so the listener never throws back into its
            // caller.
            Log.e("ImageCapture", "Failed to acquire latest image.", ex);
        }
    }

    public static int getPriority(UseCaseOptions options) {
        // This yields 0 when no priority is set; a stored value of another type fails the Integer
        // cast.
        return (Integer) options.get(UseCaseOptions.PRIORITY, 0);
    }

    public static boolean isEnabled(UseCaseOptions options) {
        // This yields false when the option is absent.
        return (Boolean) options.get(UseCaseOptions.ENABLED, Boolean.FALSE);
    }
}
