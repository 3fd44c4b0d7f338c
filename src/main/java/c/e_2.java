package c;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.i_2;

/**
 * R8 name of StartIntentSenderForResult: starts an IntentSenderRequest (given as itself or as
 * i_2) and answers its ActivityResult.
 */
public final class e_2<I> extends ActivityResultContract<I, ActivityResult> {
    private final ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();

    @Override
    public Intent createIntent(Context context, I input) {
        IntentSenderRequest request = input instanceof i_2 ? ((i_2) input).request : (IntentSenderRequest) input;
        return contract.createIntent(context, request);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
