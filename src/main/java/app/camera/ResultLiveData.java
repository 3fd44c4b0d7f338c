/*
 * Wraps a MutableLiveData of Result values. Each ResultObserver turns a LiveData change into a
 * kind-0 ResultRunnable on its own executor, so delivery runs there rather than on the LiveData
 * thread. A Result holds either a value or an error. The constructor here only stores a camera
 * state as the value and leaves the error null.
 */
package app.camera;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultLiveData<T> {
    public final androidx.lifecycle.MutableLiveData<Result<T>> liveData = new androidx.lifecycle.MutableLiveData<>();
    public final HashMap observers = new HashMap<>();

    public static final class Result<T> {
        public final T value;
        public final Throwable error;

        public Result(CameraCore.State state) {
            // This is an unchecked cast, so T is only correct when it is used as the camera state
            // type.
            this.value = (T) state;
            this.error = null;
        }

        @Override
        public final String toString() {
            String str = "[Result: <";
            // The label depends on whether error is null, so the output has the form "[Result:
            // <Value: " + value + ">]" or "[Result: <Error: " + error + ">]".
            StringBuilder append = this.error == null ?
                    new StringBuilder().append(str).append("Value: ") :
                    new StringBuilder().append(str).append("Error: ");
            return append.append(this.error == null ? this.value : this.error).append(">]").toString();
        }
    }

    public static final class ResultObserver<T> implements androidx.lifecycle.Observer {
        public final StateObserver<? super T> observer;
        public final Executor executor;
        /**
         * Starts true; the kind-0 ResultRunnable drops every result it receives once this flag is
         * false.
         */
        public final AtomicBoolean active = new AtomicBoolean(true);

        public ResultObserver(Executor executor, androidx.camera.view.PreviewStreamObserver observer) {
            this.executor = executor;
            // This is an unchecked cast of the preview observer to StateObserver; ResultRunnable
            // casts it back to the preview type before using it.
            this.observer = (StateObserver<? super T>) observer;
        }

        @Override
        public final void onChanged(Object t) {
            Result result = (Result) t;
            // The runnable gets this observer as first and the result as second, which matches
            // what kind 0 in ResultRunnable expects.
            executor.execute(new ResultRunnable(this, 0, result));
        }
    }
}
