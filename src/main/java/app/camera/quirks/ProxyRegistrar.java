/*
 * Supplies a singleton Encoder whose class loading registers a ProtoTag descriptor built by
 * nesting tag values. Its encode method casts both arguments to their expected types and then ends
 * with throw null, writing nothing.
 */
package app.camera.quirks;

import encoding.Encoder;
import encoding.EncoderContext;

import java.io.IOException;

public final class ProxyRegistrar implements Encoder {
    /**
     * This field initializer runs before the static block, so INSTANCE already exists when
     * registration happens.
     */
    public static final ProxyRegistrar INSTANCE = new ProxyRegistrar();

    static {
        Class<ProtoTag> firstClass = ProtoTag.class;
        Class<ProtoTag> secondClass = ProtoTag.class;
        // Builds the tag chain 1, 2, 3 and registers the result.
        Descriptors.register(Properties.put(ProtoTag.class, TagSequence.append(Properties.put(secondClass, TagSequence.append(Properties.put(firstClass, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // A value that is not a ProxyEvent fails here with a ClassCastException before the throw
        // below.
        ProxyEvent event = (ProxyEvent) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        // Intentionally throws a NullPointerException.
        throw null;
    }
}
