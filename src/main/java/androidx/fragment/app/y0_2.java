package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** R8 name of a fragment's view LifecycleOwner: it hands on the view's lifecycle. */
public final class y0_2 implements LifecycleOwner {
    private final LifecycleOwner owner;

    public y0_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
