package q5;

/** Stand-in for the Google Mobile Ads AdRequest as the native loader takes it (`a_2` = Builder). */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
