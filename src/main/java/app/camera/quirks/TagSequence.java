/*
 * Each append returns a new TagValue pointing back at the chain and leaves the old chain
 * unchanged.
 */
package app.camera.quirks;

/** Appends the next tag number to a tag chain. */
public final class TagSequence {
    private TagSequence() {
    }

    public static Object append(Object chain, int tag) {
        return new TagValue(tag, chain);
    }
}
