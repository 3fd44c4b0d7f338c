package app.callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.h_2;

import app.save.CursorQueries;
import functions.Mapper;
import logging.QueryLogger;

import java.util.Map;

/**
 * Kind 0 selects the Void mapping in apply(); kind 1 selects the first fromBundle() branch. The
 * other methods ignore kind.
 */
public final class MultiCallbackAdapter
    implements
        Mapper,
        com.applovin.exoplayer2.g_2.a_2,
        h_2,
        com.applovin.exoplayer2.e.l_2,
        CursorQueries.CursorMapper {

  // Selects which behaviour apply() and fromBundle() provide for this instance.
  public final int kind;

  public MultiCallbackAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object arg) {
    switch (kind) {
      case 0:
        Void value = (Void) arg;
        // Any completion, including null, maps to TRUE.
        return Boolean.TRUE;
      default:
        Cursor cursor = (Cursor) arg;
        QueryLogger unused = CursorQueries.logger;
        // Advances the cursor one row and returns column 0 as a Long. With no further row it
        // returns null.
        if (!cursor.moveToNext()) return null;
        return Long.valueOf(cursor.getLong(0));
    }
  }

  @Override
  public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) { return com.applovin.exoplayer2.e.b0_2.a(this, uri, map); }

  @Override
  public final void accept(Object arg) { ((com.applovin.exoplayer2.d.g_2.a_2) arg).c(); }

  @Override
  public final com.applovin.exoplayer2.e.h_2[] createExtractors() { return com.applovin.exoplayer2.e.i.c_2.b(); }

  @Override
  public final com.applovin.exoplayer2.g_2 fromBundle(Bundle arg) {
      switch (kind) {
        case 1:
            return an.a_2.b(arg);
        default:
            return com.applovin.exoplayer2.h.a.a_2.a_3.b(arg);
      }
  }
}
