package encoding;

/** Where an Encoder writes an object's fields. */
public interface EncoderContext {
}
