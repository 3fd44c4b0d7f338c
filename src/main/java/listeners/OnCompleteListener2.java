package listeners;

/** Hears that a step has ended: with null on success, else with its exception. */
public interface OnCompleteListener2 {
    void onComplete(Exception exc);
}
