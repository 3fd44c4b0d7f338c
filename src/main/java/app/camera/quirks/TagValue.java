/*
 * Tag values form a singly linked list from the newest tag back to the first. The first tag's
 * previous is null, set through the one-argument constructor.
 */
package app.camera.quirks;

/** One tag number of a field descriptor's tag chain; previous is what it was appended to. */
public final class TagValue {
    public final int tag;
    public final Object previous;

    public TagValue(int tag) {
        this(tag, null);
    }

    public TagValue(int tag, Object previous) {
        this.tag = tag;
        this.previous = previous;
    }
}
