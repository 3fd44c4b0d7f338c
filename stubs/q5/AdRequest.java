package q5;

/** Stand-in for the Google Mobile Ads AdRequest and its Builder. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
