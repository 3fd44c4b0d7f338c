/*
 * Draws an animated pointer line on top of a FrameLayout's children. animatePointer records the
 * start and runs a ValueAnimator whose AnimatedValueListener updates the position fields. onDraw
 * paints from those fields only while pointerShown is true, a flag this class never sets itself.
 */
package app.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.FrameLayout;

/**
 * The tip view's pointer: a line at pointerX from startPosition to animatedPosition, with a dot
 * where it starts. AnimatedValueListener moves animatedPosition (and offset, its distance from
 * the start) while the tip is shown.
 */
public class AnimatedOffsetView extends FrameLayout {
    public float startPosition;
    public float animatedPosition;
    public float offset;
    public float pointerX;
    public boolean pointerShown;
    public final Paint pointerPaint;

    public AnimatedOffsetView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default, so without this call the pointer would never be
        // painted.
        setWillNotDraw(false);
        this.pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.pointerPaint.setColor(Color.WHITE);
        // Converts 3 dp to pixels. The dot's radius is twice the stroke width, so 6 dp.
        this.pointerPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Grows the pointer from start to end over 400 ms.
     */
    public final ValueAnimator animatePointer(float start, float end) {
        this.startPosition = start;
        // Both ends start equal, so a frame drawn before the first update shows a zero-length
        // line.
        this.animatedPosition = start;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(400);
        animator.addUpdateListener(new AnimatedValueListener(this, animator));
        animator.start();
        return animator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.pointerShown) {
            canvas.drawLine(this.pointerX, this.startPosition, this.pointerX, this.animatedPosition, this.pointerPaint);
            canvas.drawCircle(this.pointerX, this.startPosition, this.pointerPaint.getStrokeWidth() * 2, this.pointerPaint);
        }
    }
}
