/*
 * Vertical, centered card with a title TextView above a subtitle TextView, painted over a rounded
 * rectangle in onDraw. Padding and text sizes are converted from dp using the display density at
 * construction. onDraw recomputes the card bounds from the current size and padding on every pass.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelCardView extends LinearLayout {
    /**
     * Filled with the on-screen x and y on each draw; nothing else in this class reads it.
     */
    public final int[] location;
    public final Paint paint;
    public final RectF rect;
    public final TextView subtitleView;
    public final TextView titleView;

    public LabelCardView(Context ctx) {
        super(ctx);
        this.location = new int[2];
        float density = ctx.getResources().getDisplayMetrics().density;
        // A LinearLayout skips onDraw by default, so without this line the rounded background
        // would never be painted.
        setWillNotDraw(false);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        this.rect = new RectF();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint;
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A white card behind the black title and subtitle.
        paint.setColor(Color.WHITE);
        // Dp values are truncated to whole pixels; density 2.625 gives 26 and 13.
        int dp10 = (int) (10 * density);
        int dp5 = (int) (5 * density);
        TextView title = new TextView(ctx);
        this.titleView = title;
        // The title has the smaller bottom padding and the subtitle the smaller top padding, so
        // the pair sits 10 dp from the card edges with 10 dp between them.
        title.setPadding(dp10, dp10, dp10, dp5);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
        title.setTextColor(Color.BLACK);
        addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView subtitle = new TextView(ctx);
        this.subtitleView = subtitle;
        subtitle.setTextColor(Color.BLACK);
        subtitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        subtitle.setPadding(dp10, dp5, dp10, dp10);
        subtitle.setGravity(Gravity.CENTER);
        addView(subtitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.getLocationOnScreen(this.location);

        // Bounds are inset by the view's own padding, so padding shrinks the painted area as well
        // as the space given to the children.
        this.rect.set(this.getPaddingLeft(), this.getPaddingTop(), this.getWidth() - this.getPaddingRight(), this.getHeight() - this.getPaddingBottom());

        // The density is truncated before scaling.
        int cornerRadius = (int) this.getResources().getDisplayMetrics().density * 5;

        // Density 2.75 truncates to 2, which gives a 10 px radius rather than about 14.
        canvas.drawRoundRect(this.rect, cornerRadius, cornerRadius, this.paint);
    }
}
