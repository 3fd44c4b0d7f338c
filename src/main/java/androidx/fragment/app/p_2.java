package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * R8 name of Fragment for the screens written against its short member names: the real
 * lifecycle callbacks hand on to them (onCreateView to E, onViewCreated to Q, onResume to M,
 * onPause to K, onStop to F, onActivityResult to A), each after the super call the real
 * Fragment requires; the field F stands for that super call and is only recorded.
 */
public class p_2 extends Fragment {
    /** Set by the screens where the super call stood. */
    public boolean F;
    /** The layout inflater, once I(...) has been asked for it. */
    public LayoutInflater M;
    /** The arguments. */
    public Bundle h;
    /**
     * The view's LifecycleOwner while the view exists. (No field may be named R here: it would
     * hide the app's R class in every screen.)
     */
    public y0_2 mViewLifecycleOwner;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        h = args;
    }

    /** requireActivity */
    public final v_2 U() {
        return (v_2) requireActivity();
    }

    /** requireContext */
    public final android.content.Context V() {
        return requireContext();
    }

    /** registerForActivityResult, callback first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final o T(ActivityResultCallback callback, ActivityResultContract contract) {
        return new o(registerForActivityResult(contract, callback));
    }

    /** startActivity */
    public final void Z(Intent intent) {
        startActivity(intent);
    }

    /** The layout inflater. */
    public final LayoutInflater I(Bundle savedInstanceState) {
        return getLayoutInflater();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return E(inflater, container, savedInstanceState);
    }

    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewLifecycleOwner = new y0_2(getViewLifecycleOwner());
        Q(view);
    }

    public void Q(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewLifecycleOwner = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        M();
    }

    public void M() {
    }

    @Override
    public void onPause() {
        super.onPause();
        K();
    }

    public void K() {
    }

    @Override
    public void onStop() {
        super.onStop();
        F();
    }

    public void F() {
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        A(requestCode, resultCode, data);
    }

    public void A(int requestCode, int resultCode, Intent data) {
    }
}
