package ranges;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public final class NumberRange {
    public final int first;
    public final int last;

    public NumberRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
