package widget;

/** R8 name of AndroidX's AutoSizeableTextView: a text view that can auto-size before API 27. */
public interface AutoSizeable {
    void setAutoSizeTextTypeUniformWithConfiguration(int min, int max, int step, int unit);
}
