/*
 * Holds the saved image path that CameraController posts after each capture.
 */
package app.magnifier;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CaptureViewModel extends ViewModel {
    public MutableLiveData<String> result = new MutableLiveData<>();
}
