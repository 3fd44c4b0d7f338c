/*
 * Back handler shared by two screens and chosen by kind: 0 means the host is a Magnifier_glass,
 * and any other value means a Result. Both branches call the ad loader's onActivityShown with the
 * host activity and then navigateUp; they differ only in the cast.
 */
package app.gallery;

import androidx.navigation.fragment.NavHostFragment;
import android.view.View;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ResultBackClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.Fragment host;

    public ResultBackClickListener(int kind, androidx.fragment.app.Fragment host) {
        this.kind = kind;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A host that does not match its kind throws ClassCastException here, before any
                // ad or navigation call.
                Magnifier_glass magnifier = (Magnifier_glass) this.host;
                Intrinsics.checkNotNullParameter(magnifier, "this$0");
                ads.AdManager2.AdLoader.onActivityShown(magnifier.requireActivity());
                NavHostFragment.findNavController(magnifier).navigateUp();
                return;
            // Every kind except 0 lands here, so 1 and any other value alike treat the host as a
            // Result.
            default:
                Result result = (Result) this.host;
                Intrinsics.checkNotNullParameter(result, "this$0");
                ads.AdManager2.AdLoader.onActivityShown(result.requireActivity());
                NavHostFragment.findNavController(result).navigateUp();
                return;
        }
    }
}
