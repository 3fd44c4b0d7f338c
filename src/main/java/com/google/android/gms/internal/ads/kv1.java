package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The Album screen's view binding (fragment_album) under the name R8 gave it: a the root, b the
 * back arrow, c the folder list, d the top bar.
 */
public final class kv1 {
    public final ConstraintLayout a;
    public final View b;
    public final View c;
    public final View d;

    public kv1(ConstraintLayout root, View backArrow, View recyclerView, View top) {
        this.a = root;
        this.b = backArrow;
        this.c = recyclerView;
        this.d = top;
    }
}
