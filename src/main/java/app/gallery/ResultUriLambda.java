/*
 * Callback that takes a URI string. It opens the result destination with that string under the
 * "StringUri" argument, then replaces the view model's result LiveData with a new one that holds
 * no value, so a later read of result starts out empty. It returns Unit to satisfy the Function1
 * contract.
 */
package app.gallery;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.magnifier.CaptureViewModel;
import kotlin.Unit;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Magnifier_glass;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Lambda;

public final class ResultUriLambda extends Lambda implements Function1 {
    public final Magnifier_glass fragment;

    @Override
    public final Object invoke(Object uri) {
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle args = new Bundle();
        // The cast means a non-String argument throws ClassCastException before any navigation
        // happens.
        args.putString("StringUri", (String) uri);
        navController.navigate(R.id.result, args);


        // The reset runs after navigate, so it happens only when navigation did not throw.
        CaptureViewModel viewModel = (CaptureViewModel) this.fragment.viewModelLazy.getValue();
        androidx.lifecycle.MutableLiveData<String> emptyResult = new androidx.lifecycle.MutableLiveData<>();
        viewModel.getClass();
        viewModel.result = emptyResult;

        return Unit.INSTANCE;
    }

    public ResultUriLambda(Magnifier_glass fragment) {
        super(1);
        this.fragment = fragment;
    }
}
