package encoding;

/** The encoder that writes crash reports as JSON. */
public final class JsonEncoder {
}
