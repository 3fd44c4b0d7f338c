/*
 * Runs one of two jobs, chosen by kind. Kind 0 delivers a camera-state Result to a preview stream
 * observer. It starts a future chain when the camera opens, and it cancels that chain when the
 * camera closes or reports an error. Any other kind turns a list of OCR text blocks into
 * positioned TextViews inside the shared TextOverlay result container, and it appends their text
 * to the OcrResult. The fields first and second carry each job's arguments, which run() casts
 * according to kind.
 */
package app.camera;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import androidx.core.content.ContextCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import core.StreamingUpdater;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.OcrResult;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import kotlin.Lazy;
import overlay.TextOverlay;
import preview.CaptureWaiter;
import preview.FrameWaiter;
import preview.StreamFlowCallback;
import androidx.core.content.res.ResourcesCompat;
import text.TextBlock;
import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public final class ResultRunnable implements Runnable {
    /**
     * 0 selects camera-state delivery; any other value selects the OCR overlay.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ResultLiveData.ResultObserver observer = (ResultLiveData.ResultObserver) this.first;
                ResultLiveData.Result result = (ResultLiveData.Result) this.second;

                // If the observer was deactivated, the result is dropped and nothing is reported.
                if (observer.active.get()) {
                    Throwable err = result.error;
                    int hasValue = err == null ? 1 : 0;

                    // Both the opening and closing paths report IDLE; nothing here reports a
                    // streaming state.
                    PreviewView.StreamState camState = PreviewView.StreamState.IDLE;
                    StateObserver target = observer.observer;
                    if (hasValue != 0) {
                        if ((err == null ? 1 : 0) == 0) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        androidx.camera.view.PreviewStreamObserver previewView2 = (androidx.camera.view.PreviewStreamObserver) target;
                        CameraCore.State cState = (CameraCore.State) result.value;

                        // Example: OPEN with flowStarted false starts the chain. OPEN with
                        // flowStarted true does nothing. Any other non-closing state not named in
                        // the inner check also does nothing.
                        if (cState != CameraCore.State.CLOSING && cState != CameraCore.State.CLOSED
                                && cState != CameraCore.State.RELEASING && cState != CameraCore.State.RELEASED) {
                            // Start the stream flow once, when the camera is opening or open.
                            if ((cState == CameraCore.State.OPENING || cState == CameraCore.State.OPEN
                                    || cState == CameraCore.State.PENDING_OPEN) && !previewView2.flowStarted) {
                                previewView2.updateStreamState(camState);
                                // The same list instance goes to CaptureWaiter and
                                // StreamFlowCallback, so both work on one shared collection.
                                List list = new ArrayList<>();
                                CameraCoreInfo cameraInfo = previewView2.cameraInfo;
                                // The chain runs in order: wait for CaptureWaiter, then run
                                // FrameWaiter, then apply StreamingUpdater. Every step runs on the
                                // same executor. The future is kept in flowFuture so a later closing
                                // state or error can cancel it.
                                previewView2.flowFuture = Futures.transform(FutureChain.from(CallbackToFutureAdapter.getFuture(
                                                        new CaptureWaiter(cameraInfo, previewView2, list)))
                                                .transformAsync(new FrameWaiter(previewView2), CameraXExecutors.directExecutor()),
                                        new StreamingUpdater(previewView2),
                                        CameraXExecutors.directExecutor());
                                // The callback is attached to the stored chain, so it also sees
                                // the result if that chain is cancelled later.
                                Futures.addCallback(previewView2.flowFuture,
                                        new StreamFlowCallback(cameraInfo, previewView2, list),
                                        CameraXExecutors.directExecutor());
                                // Set only after the future is stored, so later opening states
                                // while flowStarted is true never start a second flow.
                                previewView2.flowStarted = true;
                            }
                        } else {
                            // Camera is going away: back to idle and stop a running stream flow.
                            previewView2.updateStreamState(camState);
                            // Only a flow that was started gets cancelled here; cancel(false) does
                            // not interrupt work that is already running.
                            if (previewView2.flowStarted) {
                                previewView2.flowStarted = false;
                                Future pending = previewView2.flowFuture;
                                if (pending != null) {
                                    pending.cancel(false);
                                    previewView2.flowFuture = null;
                                }
                            }
                        }
                    } else {
                        // Reset to idle state on error.
                        androidx.camera.view.PreviewStreamObserver previewView = (androidx.camera.view.PreviewStreamObserver) target;
                        // The error path cancels any pending flow whatever the value of flowStarted.
                        Future pending = previewView.flowFuture;
                        // Clearing the reference after cancelling lets the next open state start a
                        // new chain.
                        if (pending != null) {
                            pending.cancel(false);
                            previewView.flowFuture = null;
                        }
                        // The future is cancelled before IDLE is reported.
                        previewView.updateStreamState(camState);
                    }
                }
                return;
            }

            default: {
                // For this kind, first is the list of TextBlock items and second is the OcrResult
                // fragment that receives the text.
                List resultText = (List) this.first;
                OcrResult ocrResult = (OcrResult) this.second;
                for (TextBlock block : (List<TextBlock>) resultText) {
                    // Text from every block is appended to recognizedText with no separator.
                    ocrResult.recognizedText = ocrResult.recognizedText + block.text;
                    Lazy lazyHolder = TextOverlay.lazyHolder;
                    Context context = ocrResult.requireContext();
                    TextView textBox = new TextView(context);
                    boolean horizontal = block.horizontal;
                    if (!horizontal) {
                        // Vertical blocks are turned 90 degrees, so the layout below swaps width
                        // and height for them.
                        textBox.setRotation(90.0F);
                    }
                    textBox.setText(block.text);
                    textBox.setTextColor(ContextCompat.getColor(context, R.color.black));
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.O) {
                        // This autosizes between 6 and 1000 in steps of 3, with unit 0
                        // (TypedValue.COMPLEX_UNIT_PX); older releases get a fixed 18 sp (unit 2).
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textBox, 6, 1000, 3, 0);
                    } else {
                        textBox.setTextSize(2, 18.0F);
                    }
                    Resources resources = context.getResources();
                    textBox.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.text_back_round, null));
                    textBox.setEnabled(false);

                    Rect box = block.bounds;
                    // The bounds must be non-null, because unboxing a null Integer here throws
                    // NullPointerException.
                    Integer num = box != null ? box.right : null;
                    int intValue = num;
                    Integer num2 = box != null ? box.left : null;
                    // Math.abs keeps the size positive for flipped boxes; for example, left 110
                    // and right 10 still give a width of 100.
                    int width = Math.abs(intValue - num2.intValue());//Kutunun genisljigi
                    Integer num3 = box != null ? box.bottom : null;
                    int intValue2 = num3;
                    Integer num4 = box != null ? box.top : null;
                    int height = Math.abs(intValue2 - num4.intValue());//Kutunun yuksekligi
                    Integer num5 = box != null ? box.top : null;
                    int intValue3 = num5;
                    Integer num6 = box != null ? box.bottom : null;

                    // Box is flipped on both axes.
                    int isNeedToRotate;
                    // The flag is 1 only when both top > bottom and left > right; for example, top
                    // 200, bottom 100, left 300, right 50 gives 1.
                    if (intValue3 > num6.intValue()) {
                        Integer num7 = box != null ? box.left : null;
                        int intValue4 = num7;
                        Integer num8 = box != null ? box.right : null;
                        isNeedToRotate = intValue4 > num8.intValue() ? 1 : 0;
                    } else {
                        isNeedToRotate = 0;
                    }
                    Log.i("HeightAndWidhtValues", "Inflate: Width: " + width + "   Height: " + height);

                    LinearLayout.LayoutParams params = horizontal ? new LinearLayout.LayoutParams(width, height)
                            : new LinearLayout.LayoutParams(height, width);
                    // 16 is Gravity.CENTER_VERTICAL.
                    params.gravity = 16;
                    if (horizontal) {
                        Integer num9 = box != null ? box.top : null;
                        params.topMargin = num9;
                        Integer num10 = box != null ? box.left : null;
                        params.leftMargin = num10;
                    } else {
                        if (isNeedToRotate != 0) {
                            Integer num13 = box != null ? box.left : null;
                            // Both margins move back by half of height + width; for example,
                            // height 40 and width 100 give a shift of 70, so left 300 becomes a
                            // margin of 230.
                            params.leftMargin = num13.intValue() - ((height + width) / 2);
                            Integer num14 = box != null ? box.top : null;
                            params.topMargin = num14.intValue() - ((height + width) / 2);
                        } else {
                            Integer num15 = box != null ? box.left : null;
                            int left = num15;
                            // Rotation keeps the view's centre in place, so the visible left edge
                            // sits at margin + shift. Example: width 30 and height 120 give a
                            // shift of 45, so left 100 needs a margin of 55 and top 200 becomes
                            // 245.
                            int shift = (height - width) / 2;
                            params.leftMargin = left - shift;
                            Integer num16 = box != null ? box.top : null;
                            params.topMargin = num16.intValue() + shift;
                        }
                    }
                    textBox.setLayoutParams(params);
                    textBox.setGravity(16);

                    // On Android 7.x and earlier, the same offsets are also applied through
                    // setX/setY, in addition to the margins.
                    if (sdk <= Build.VERSION_CODES.N) {
                        if (horizontal) {
                            Integer num17 = box != null ? box.top : null;
                            textBox.setY(num17.intValue());
                            Integer num18 = box != null ? box.left : null;
                            textBox.setX(num18.intValue());
                        } else {
                            if (isNeedToRotate != 0) {
                                Integer num19 = box != null ? box.left : null;
                                textBox.setX(num19.intValue() - (height + width) / 2);
                                Integer num20 = box != null ? box.top : null;
                                textBox.setY(num20.intValue() - (height + width) / 2);
                            } else {
                                Integer num21 = box != null ? box.left : null;
                                int left = num21;
                                int shift = (height - width) / 2;
                                textBox.setX(left - shift);
                                Integer num22 = box != null ? box.top : null;
                                textBox.setY(num22.intValue() + shift);
                            }
                        }
                    }
                    ViewGroup viewGroup = TextOverlay.resultContainer;
                    // TextOverlay.resultContainer must already be set, because every block is
                    // added to this one static container.
                    viewGroup.addView(textBox);
                    if (!textBox.isInLayout()) {
                        // A layout is requested only outside a layout pass, because requesting one
                        // during a pass could be ignored or repeat it.
                        textBox.requestLayout();
                    }
                    ViewGroup.LayoutParams topParams = textBox.getLayoutParams();
                    // Reads back the params the container kept after addView; the margins are used
                    // only for logging and show as 0 when those params are not MarginLayoutParams.
                    ViewGroup.MarginLayoutParams topMargins = topParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) topParams
                            : null;
                    StringBuilder message = new StringBuilder("TextViewMargins: Top: ")
                            .append(topMargins != null ? topMargins.topMargin : 0)
                            .append("   Left: ");
                    ViewGroup.LayoutParams leftParams = textBox.getLayoutParams();
                    ViewGroup.MarginLayoutParams leftMargins = leftParams instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) leftParams
                            : null;
                    Log.i("HeightAndWidht", message.append(leftMargins != null ? leftMargins.leftMargin : 0).toString());
                    Log.d("Magnifier", "onViewCreated: true");

                    View view = TextOverlay.resultContainer;
                    // The container is shown once at least one block has been added.
                    if (view.getVisibility() != View.VISIBLE) {
                        view = TextOverlay.resultContainer;
                        view.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
        }
    }

    /**
     * The arguments come in a different order from the fields; ResultObserver calls it as
     * (observer, 0, result).
     */
    public ResultRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
