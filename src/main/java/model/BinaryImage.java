/*
 * An immutable value made through its nested Builder: set the public builder fields, then build
 * copies them into the final fields.
 */
package model;

/** One binary image (a loaded library) of a crash report. */
public final class BinaryImage {
    public final String name;
    public final long size;
    public final String uuid;
    public final long baseAddress;

    /**
     * Package-private, so instances come only from Builder.build; changing the builder afterwards
     * leaves a built image as it was.
     */
    BinaryImage(Builder builder) {
        name = builder.name;
        size = builder.size;
        uuid = builder.uuid;
        baseAddress = builder.baseAddress;
    }

    public static final class Builder {
        public String name;
        public long size;
        public String uuid;
        public long baseAddress;

        public BinaryImage build() {
            return new BinaryImage(this);
        }
    }
}
