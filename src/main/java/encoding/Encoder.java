/*
 * Both parameters are untyped Objects, so implementations cast them to what they need.
 */
package encoding;

import java.io.IOException;

/** Writes an object's fields into an encoder context. */
public interface Encoder {
    void encode(Object obj, Object context) throws IOException;
}
