package androidx.activity;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * R8 merged these helpers into one class: h the direct executor, l a lifecycle scope,
 * o launch, s the exit dialog.
 */
public final class o {
    private o() {
    }

    /** An executor that runs each task at once on the calling thread. */
    public static Executor h() {
        return Runnable::run;
    }

    public static LifecycleCoroutineScope l(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job o(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static void s(Dialog dialog, Activity activity) {
        DialogUtils.showExitDialog(dialog, activity);
    }
}
