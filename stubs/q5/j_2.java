package q5;

/** Stand-in for the Google Mobile Ads LoadAdError (`b` = message). */
public class j_2 {
    public final int a;
    public final String b;

    public j_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
