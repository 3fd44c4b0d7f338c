package app.camera.quirks;

/** Marks a field's protobuf tag number. */
public @interface ProtoTag {
}
