package q5;

/** Stand-in for the Google Mobile Ads LoadAdError under its readable name. */
public class LoadAdError extends j_2 {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
