package q5;

/** Stand-in for the Google Mobile Ads AdSize (`h` = BANNER). */
public class AdSize {
    public static final AdSize h = new AdSize(320, 50);
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
