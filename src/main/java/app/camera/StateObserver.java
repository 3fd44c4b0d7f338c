package app.camera;

/** An observer of a ResultLiveData's values (CameraX's Observable.Observer); ResultRunnable delivers to it. */
public interface StateObserver<T> {
}
