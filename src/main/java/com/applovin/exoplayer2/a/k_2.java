package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

import deferred.DeferredValue;
import deferred.ValueProvider;

public final class k_2 implements p_2.a_2, DeferredValue.Handler {

    public final Object c;

    public final Object d;

    public k_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.R((b_2.a_2) this.c, (e_2) this.d, (b_2) listener);
    }

    /**
     * Both delegates receive the same provider, c before d. If c throws, d is never called.
     */
    @Override
    public final void handle(ValueProvider provider) {
        ((DeferredValue.Handler) this.c).handle(provider);
        ((DeferredValue.Handler) this.d).handle(provider);
    }
}
