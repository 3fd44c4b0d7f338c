package app.callbacks;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.save.CursorQueries;
import androidx.arch.core.util.Function;

import java.util.Map;

/**
 * Kind 0 selects the Void mapping in apply(); any other kind selects the cursor mapping.
 */
public final class MultiCallbackAdapter
    implements
        Function,
        CursorQueries.CursorMapper {

  // Selects which behaviour apply() provides for this instance.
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
        // Advances the cursor one row and returns column 0 as a Long. With no further row it
        // returns null.
        if (!cursor.moveToNext()) return null;
        return Long.valueOf(cursor.getLong(0));
    }
  }
}
