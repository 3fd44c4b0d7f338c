/*
 * Runs once the ad step completes: it points the crop request's intent at UCropActivity, adds the
 * request's options, and starts the activity from the Result fragment. The result is therefore
 * delivered to that fragment.
 */
package app.gallery;

import android.content.Intent;

import com.yalantis.ucrop.UCropActivity;

import kotlin.Unit;
import com.yalantis.ucrop.UCrop;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that launches UCropActivity with the intent and options carried by the crop request.
 */
public final class ResultCropLaunchCallback extends Lambda implements Function1 {
    public final UCrop request;
    public final Result result;

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if null arrives instead of a Boolean.
        boolean granted = ((Boolean) obj).booleanValue();
        // The request's own intent is modified in place, so its target class and extras stay set
        // on that object.
        request.intent.setClass(result.requireActivity(), UCropActivity.class);
        Intent intent = request.intent;
        // Copying the options here is what delivers the output-size limits set by
        // BottomNavListener to UCropActivity.
        intent.putExtras(request.options);
        // Request code 69 is the code the crop result comes back with.
        result.startActivityForResult(intent, 69);
        return Unit.INSTANCE;
    }

    public ResultCropLaunchCallback(UCrop request, Result result) {
        super(1);
        this.request = request;
        this.result = result;
    }
}
