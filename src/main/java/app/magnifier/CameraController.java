/*
 * Drives CameraX capture for a magnifier screen. bindPreview builds the ImageCapture use case and
 * hands the provider future to CameraProviderReadyListener, together with this controller, the
 * preview and the zoom bar. The listener runs on the main thread once the provider is ready.
 * saveImage depends on bindPreview having run first. It stores a timestamp-named JPEG through
 * MediaStore. On SDK versions below P it then copies the file into a fixed Pictures folder and
 * deletes the source. Otherwise it posts the resolved path to the view model's LiveData.
 */
package app.magnifier;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.ocr.BoundCamera;
import app.ocr.BoundCameraControl;
import app.save.MediaPaths;

public final class CameraController {

    public int mode;
    public final Activity activity;
    public final Context context;
    public ProcessCameraProvider cameraProvider;
    public BoundCamera camera;
    public ImageCapture imageCapture;
    public BoundCameraControl cameraControl;
    public final Fragment lifecycleOwner;
    public final CaptureViewModel viewModel;

    public CameraController(Context context,FragmentActivity activity, Fragment lifeCycleOwner,CaptureViewModel viewmodel) {

        // Only lifeCycleOwner is null-checked; the other arguments are stored unchecked.
        Intrinsics.checkNotNullParameter(lifeCycleOwner, "lifeCycleOwner");

        this.context = context;
        this.activity = activity;
        this.lifecycleOwner = lifeCycleOwner;
        this.viewModel = viewmodel;
        this.mode = 1;

    }

    public final void bindPreview(final PreviewView preview,final SeekBar zoomSeekBar) {

        // The shared camera provider future, created on first use.
        final ListenableFuture<ProcessCameraProvider> futureWrapper = ProcessCameraProvider.getInstance(this.activity);

        ImageCapture.Builder captureBuilder = new ImageCapture.Builder();
        // Mode 0 is CameraX's CAPTURE_MODE_MAXIMIZE_QUALITY.
        captureBuilder.setCaptureMode(0);
        // The use case is built before the provider future completes, so saveImage sees it as soon
        // as bindPreview returns.
        this.imageCapture = captureBuilder.build();

        futureWrapper.addListener(new CameraProviderReadyListener(this,futureWrapper,zoomSeekBar,preview), ContextCompat.getMainExecutor(this.context));

    }

    public final void saveImage() {

        final ImageCapture capture = this.imageCapture;
        // Without a prior bindPreview this returns silently and nothing is captured.
        if(capture == null)return;

        this.imageCapture = capture;

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US);
        // Fields run from year to millisecond, so two captures in the same second still get
        // different names. Locale.US keeps the digits ASCII.
        String name = dateFormat.format(System.currentTimeMillis());

        final ContentValues contentValues = new ContentValues();
        // These keys are the MediaStore column names for display name and MIME type.
        contentValues.put("_display_name", name);
        contentValues.put("mime_type", "image/jpeg");

        // relative_path is set only above P. At exactly P it is not set, and the callback takes
        // the posting branch rather than the copy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)contentValues.put("relative_path", "Pictures/MagnifierGlass/");

        final ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(
                        this.activity.getContentResolver(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues).build();

        ImageCapture imageCapture = this.imageCapture;
        Intrinsics.checkNotNull(imageCapture);

        // Both callbacks run on the main thread.
        imageCapture.takePicture(
                outputFileOptions,
                ContextCompat.getMainExecutor(this.context),
                new ImageCapture.OnImageSavedCallback() {

                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {

                        Uri savedUri = outputFileResults.getSavedUri();
                        String path = null;
                        // path stays null when MediaStore returns no Uri.
                        if (savedUri != null)path = MediaPaths.filePath(CameraController.this.context,savedUri);

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

                            // A null path becomes the string "null", so opening it throws
                            // FileNotFoundException, which is caught and logged below.
                            String sourcePath = String.valueOf(path);
                            boolean handler = false;
                            String destinationPath = "/storage/emulated/0/Pictures/MagnifierGlass/";
                            try {
                                File destinationDirectory = new File(destinationPath);
                                // mkdir creates only the last directory level, so its parent must
                                // already exist.
                                if (!destinationDirectory.exists())destinationDirectory.mkdir();

                                destinationPath = destinationPath + new File(sourcePath).getName();
                                FileInputStream in = new FileInputStream(sourcePath);
                                // false means an existing file of the same name is overwritten.
                                FileOutputStream out = new FileOutputStream(destinationPath, false);


                                // Copies 1 KB at a time until read returns -1 at end of stream.
                                byte[] buf = new byte[1024];
                                int len;
                                while ((len = in.read(buf)) != -1)out.write(buf, 0, len);

                                in.close();
                                out.flush();
                                out.close();

                                // The toast reports whether deleting the source succeeded, not
                                // whether the copy did.
                                handler = (new File(sourcePath)).delete();

                                Context context = CameraController.this.context;
                                if (handler)
                                {
                                    final String resultText = " Success ";
                                    Toast.makeText(context, resultText,Toast.LENGTH_SHORT).show();
                                } else {
                                    final String resultText = "Internal Error ";
                                    Toast.makeText(context, resultText,Toast.LENGTH_SHORT).show();
                                }
                            } catch (FileNotFoundException notFound) {
                                Log.e("Magnifier", "moveFile: " + notFound.getMessage());
                            } catch (Exception failure) {
                                Log.e("Magnifier", "moveFile: " + failure.getMessage());
                            }

                        } else {

                            Log.d("Magnifier", "CameraClass: " + path);

                            MutableLiveData<String> bitmap2 = null;
                            final CaptureViewModel captureUtils = CameraController.this.viewModel;
                            // postValue lets observers receive the path on the main thread.
                            if (captureUtils != null)bitmap2 = captureUtils.result;

                            // These checks throw when there is no view model or no resolved path.
                            Intrinsics.checkNotNull(bitmap2);
                            Intrinsics.checkNotNull(path);
                            bitmap2.postValue(path);

                        }
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        Intrinsics.checkNotNullParameter(exception, "exception");
                        // Capture failures are only logged; the user sees no message.
                        Log.e("TAG", "onError: " + exception.getMessage());
                    }
                });

    }

}
