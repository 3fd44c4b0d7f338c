/*
 * Supplies a singleton Encoder whose class loading registers a ProtoTag descriptor built by
 * nesting four tag values. Its encode method casts the event and context, then ends with throw
 * null without writing output.
 */
package app.camera.quirks;

import encoding.Encoder;
import encoding.EncoderContext;

import java.io.IOException;

public final class SecondaryRegistrar implements Encoder {
    /**
     * The instance is assigned before the static block below registers the descriptor, because
     * static initializers run in textual order.
     */
    public static final SecondaryRegistrar INSTANCE = new SecondaryRegistrar();

    static {
        Class<ProtoTag> firstClass = ProtoTag.class;
        Class<ProtoTag> secondClass = ProtoTag.class;
        Class<ProtoTag> thirdClass = ProtoTag.class;
        // Builds the tag chain 1, 2, 3, 4 and registers the result.
        Descriptors.register(Properties.put(ProtoTag.class, TagSequence.append(Properties.put(thirdClass, TagSequence.append(Properties.put(secondClass, TagSequence.append(Properties.put(firstClass, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // A value that is not a SecondaryEvent fails here with a ClassCastException before the
        // throw below.
        SecondaryEvent event = (SecondaryEvent) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        // Intentionally throws a NullPointerException.
        throw null;
    }
}
