package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical card with a centred title above a centred subtitle, and a rounded rectangle drawn
 * behind both.
 */
public final class LabelCardView extends LinearLayout {
    public final int[] location;
    public final Paint paint;
    public final RectF rect;
    public final TextView subtitleView;
    public final TextView titleView;

    public LabelCardView(Context ctx) {
        super(ctx);
        this.location = new int[2];
        float density = ctx.getResources().getDisplayMetrics().density;
        // Without this, a LinearLayout skips onDraw and the rounded rectangle is never drawn.
        setWillNotDraw(false);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        this.rect = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A white card behind the black title and subtitle.
        paint.setColor(Color.WHITE);
        // Both values truncate to whole pixels, e.g. density 2.75 gives 27 px and 13 px.
        int dp10 = (int) (10 * density);
        int dp5 = (int) (5 * density);
        TextView title = new TextView(ctx);
        this.titleView = title;
        title.setPadding(dp10, dp10, dp10, dp5);
        title.setGravity(Gravity.CENTER);
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP.
        title.setTextSize(1, 18.0f);
        title.setTextColor(Color.BLACK);
        // -2 is WRAP_CONTENT for width and height.
        addView(title, new LinearLayout.LayoutParams(-2, -2));
        TextView subtitle = new TextView(ctx);
        this.subtitleView = subtitle;
        subtitle.setTextColor(Color.BLACK);
        subtitle.setTextSize(1, 14.0f);
        subtitle.setPadding(dp10, dp5, dp10, dp10);
        subtitle.setGravity(Gravity.CENTER);
        addView(subtitle, new LinearLayout.LayoutParams(-2, -2));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.getLocationOnScreen(this.location);

        // The shape is inset by the padding, so padding lies outside the drawn rectangle.
        this.rect.set(this.getPaddingLeft(), this.getPaddingTop(), this.getWidth() - this.getPaddingRight(), this.getHeight() - this.getPaddingBottom());

        // The density is truncated before scaling.
        int cornerRadius = (int) this.getResources().getDisplayMetrics().density * 5;

        // At density 2.75 the corner radius is 10 px (2 × 5), not 13.
        canvas.drawRoundRect(this.rect, cornerRadius, cornerRadius, this.paint);
    }
}
