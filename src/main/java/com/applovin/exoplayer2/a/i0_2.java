package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

import diagnostics.QueryLogger;

import persistence.EventStore;

import transport.TransportContext;

public final class i0_2 implements p_2.a_2, EventStore.Operation {

    public final Object c;

    public final Object d;

    public i0_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.s((b_2.a_2) this.c, (e_2) this.d, (b_2) listener);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore dAO = (EventStore) this.c;
        TransportContext transportContext = (TransportContext) this.d;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        QueryLogger queryLogger = EventStore.queryLogger;
        dAO.getClass();
        // With no matching context row, the answer is false and the events table is never queried.
        Long contextId = EventStore.findContextId(db, transportContext);
        if (contextId == null) {
            return false;
        }
        // LIMIT 1 turns this into an existence check: true if at least one event carries this
        // context id.
        Cursor cursor = dAO.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            return Boolean.valueOf(cursor.moveToNext());
        } finally {
            cursor.close();
        }
    }
}
