package kotlinx.coroutines.internal;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public class o {
    /** Completes the scope with the proposed state and answers the state it ends in. */
    public Object H(Object proposed) {
        return proposed;
    }
}
