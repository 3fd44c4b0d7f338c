package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;
import android.view.Display;

import com.applovin.exoplayer2.l.p_2;

import diagnostics.QueryLogger;

import persistence.EventStore;

/**
 * Field c is cast to a different type by each of the three interface methods.
 */
public final class m_2 implements p_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, EventStore.Operation {

    public final Object c;

    public m_2(Object target) {
        this.c = target;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.I((b_2.a_2) this.c, (b_2) listener);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.c, display);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore dAO = (EventStore) this.c;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        QueryLogger queryLogger = EventStore.queryLogger;
        dAO.getClass();
        // Clears all dropped-event rows, then stamps last_metrics_upload_ms with the current clock
        // time, in that order.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + dAO.clock.getTime()).execute();
        return null;
    }
}
