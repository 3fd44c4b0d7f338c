package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.p_2;

public final class d_2 implements p_2.a_2 {

    public final int c;

    public final b_2.a_2 d;

    public final Object e;

    /**
     * The parameter order differs from the field order: kind comes last here.
     */
    public d_2(b_2.a_2 eventTime, Object value, int kind) {
        this.c = kind;
        this.d = eventTime;
        this.e = value;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        b_2.a_2 eventTime = this.d;
        Object value = this.e;
        // The kind chosen at construction selects which event is dispatched.
        switch (kind) {
            // Kind 0 requires value to be an ac_2, and every other kind requires a String.
            // Anything else throws ClassCastException at dispatch.
            case 0:
                a_2.V(eventTime, (ac_2) value, (b_2) listener);
                return;
            default:
                a_2.c(eventTime, (String) value, (b_2) listener);
                return;
        }
    }
}
