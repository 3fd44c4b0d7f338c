package com.applovin.exoplayer2.a;

import android.util.SparseArray;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.common.base.Objects;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.p_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v_2;

import java.io.IOException;

/**
 * Listener interface for playback and analytics callbacks. Overloads differ only by parameter
 * types. Every method is abstract, so implementers must also provide the deprecated ones.
 */
public interface b_2 {

    /**
     * Pairs a flag set with a SparseArray that holds one a_2 per flag key.
     */
    final class b_3 {
        private final com.applovin.exoplayer2.l.m_2 a;
        private final SparseArray<a_2> b;

        /**
         * The copy is created with capacity flags.a(), so filling it in the loop never has to grow
         * it.
         */
        public b_3(com.applovin.exoplayer2.l.m_2 flags, SparseArray<a_2> times) {
            this.a = flags;
            // Keeps only the entries whose keys appear in the flags, each one required to be present.
            SparseArray<a_2> copy = new SparseArray<>(flags.a());
            for (int i = 0; i < flags.a(); i++) {
                int key = flags.b(i);
                copy.append(key, com.applovin.exoplayer2.l.a_2.b(times.get(key)));
            }
            this.b = copy;
        }
    }

    /**
     * Immutable value holder of ten fields. It is used as the first argument of almost every
     * callback.
     */
    final class a_2 {
        public final long a;
        public final ba_2 b;
        public final int c;
        public final p_2.a_2 d;
        public final long e;
        public final ba_2 f;
        public final int g;
        public final p_2.a_2 h;
        public final long i;
        public final long j;

        public a_2(long time, ba_2 first, int index, p_2.a_2 key, long position, ba_2 second, int otherIndex,
                   p_2.a_2 otherKey, long otherPosition, long lastTime) {
            this.a = time;
            this.b = first;
            this.c = index;
            this.d = key;
            this.e = position;
            this.f = second;
            this.g = otherIndex;
            this.h = otherKey;
            this.i = otherPosition;
            this.j = lastTime;
        }

        /**
         * Two instances are equal only if all ten fields match. The long and int fields are
         * compared by value, and the object fields with Objects.equal, so two null fields count as
         * equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || a_2.class != obj.getClass()) {
                return false;
            }
            a_2 other = (a_2) obj;
            return this.a == other.a && this.c == other.c && this.e == other.e && this.g == other.g && this.i == other.i && this.j == other.j && Objects.equal(this.b, other.b) && Objects.equal(this.d, other.d) && Objects.equal(this.f, other.f) && Objects.equal(this.h, other.h);
        }

        /**
         * This must use the same ten fields as equals. A field added to one and not the other
         * breaks hashing.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(Long.valueOf(this.a), this.b, Integer.valueOf(this.c), this.d, Long.valueOf(this.e), this.f, Integer.valueOf(this.g), this.h, Long.valueOf(this.i), Long.valueOf(this.j));
        }
    }

    /**
     * Deprecated, but still abstract, so every implementation must provide it.
     */
    @Deprecated
    void a(a_2 eventTime);

    void a(a_2 eventTime, float value);

    void a(a_2 eventTime, int value);

    void a(a_2 eventTime, int first, int second);

    @Deprecated
    void a(a_2 eventTime, int first, int second, int third, float value);

    void a(a_2 eventTime, int value, long time);

    void a(a_2 eventTime, int value, long first, long second);

    @Deprecated
    void a(a_2 eventTime, int value, e_2 data);

    @Deprecated
    void a(a_2 eventTime, int value, v_2 data);

    @Deprecated
    void a(a_2 eventTime, int value, String text, long time);

    void a(a_2 eventTime, long time);

    void a(a_2 eventTime, long time, int value);

    void a(a_2 eventTime, ab_2 data, int value);

    void a(a_2 eventTime, ac_2 data);

    void a(a_2 eventTime, ak data);

    void a(a_2 eventTime, am data);

    void a(a_2 eventTime, an.a_2 data);

    void a(a_2 eventTime, an.e_2 previous, an.e_2 current, int value);

    void a(a_2 eventTime, e_2 data);

    void a(a_2 eventTime, com.applovin.exoplayer2.g.a_2 data);

    void a(a_2 eventTime, ad_2 data, h_2 extra);

    void a(a_2 eventTime, j_2 data, com.applovin.exoplayer2.h.m_2 extra);

    void a(a_2 eventTime, j_2 data, com.applovin.exoplayer2.h.m_2 extra, IOException error, boolean flag);

    void a(a_2 eventTime, com.applovin.exoplayer2.h.m_2 data);

    void a(a_2 eventTime, o data);

    @Deprecated
    void a(a_2 eventTime, v_2 data);

    void a(a_2 eventTime, v_2 data, com.applovin.exoplayer2.c.h_2 extra);

    void a(a_2 eventTime, Exception exception);

    void a(a_2 eventTime, Object target, long time);

    void a(a_2 eventTime, String text);

    @Deprecated
    void a(a_2 eventTime, String text, long time);

    void a(a_2 eventTime, String text, long first, long second);

    void a(a_2 eventTime, boolean flag);

    @Deprecated
    void a(a_2 eventTime, boolean flag, int value);

    /**
     * This is the only callback without an a_2 first argument. It receives the source and a whole
     * b_3 batch at once.
     */
    void a(an source, b_3 events);

    @Deprecated
    void b(a_2 eventTime);

    void b(a_2 eventTime, int value);

    void b(a_2 eventTime, int value, long first, long second);

    @Deprecated
    void b(a_2 eventTime, int value, e_2 data);

    void b(a_2 eventTime, e_2 data);

    void b(a_2 eventTime, j_2 data, com.applovin.exoplayer2.h.m_2 extra);

    @Deprecated
    void b(a_2 eventTime, v_2 data);

    void b(a_2 eventTime, v_2 data, com.applovin.exoplayer2.c.h_2 extra);

    void b(a_2 eventTime, Exception exception);

    void b(a_2 eventTime, String text);

    @Deprecated
    void b(a_2 eventTime, String text, long time);

    void b(a_2 eventTime, String text, long first, long second);

    void b(a_2 eventTime, boolean flag);

    void b(a_2 eventTime, boolean flag, int value);

    @Deprecated
    void c(a_2 eventTime);

    void c(a_2 eventTime, int value);

    void c(a_2 eventTime, e_2 data);

    void c(a_2 eventTime, j_2 data, com.applovin.exoplayer2.h.m_2 extra);

    void c(a_2 eventTime, Exception exception);

    void c(a_2 eventTime, boolean flag);

    void d(a_2 eventTime);

    @Deprecated
    void d(a_2 eventTime, int value);

    void d(a_2 eventTime, e_2 data);

    void d(a_2 eventTime, Exception exception);

    @Deprecated
    void d(a_2 eventTime, boolean flag);

    void e(a_2 eventTime);

    void e(a_2 eventTime, int value);

    void e(a_2 eventTime, boolean flag);

    void f(a_2 eventTime);

    void f(a_2 eventTime, int value);

    void g(a_2 eventTime);

    void h(a_2 eventTime);
}
