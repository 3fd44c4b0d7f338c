package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p_2;

import scheduling.SessionHandle;

import sync.Guard;

import transport.TransportContext;

/**
 * Fields c and d are untyped. Each interface method casts them to different types, so a mismatched
 * pair fails with ClassCastException only when that method runs.
 */
public final class c_2 implements p_2.a_2, Guard.PermissionCallback {

    public final Object c;

    public final Object d;

    public c_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final Object execute() {
        SessionHandle session = (SessionHandle) this.c;
        TransportContext transportContext = (TransportContext) this.d;
        return session.store.lookup(transportContext);
    }

    @Override
    public final void invoke(Object listener) {
        a_2.K((b_2.a_2) this.c, (Exception) this.d, (b_2) listener);
    }
}
