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
        float f = ctx.getResources().getDisplayMetrics().density;
        // Without this, a LinearLayout skips onDraw and the rounded rectangle is never drawn.
        setWillNotDraw(false);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        this.rect = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint destPaint = new Paint(1);
        this.paint = destPaint;
        destPaint.setStrokeCap(Paint.Cap.ROUND);
        // A white card behind the black title and subtitle.
        destPaint.setColor(Color.WHITE);
        // Both values truncate to whole pixels, e.g. density 2.75 gives 27 px and 13 px.
        int dp10 = (int) (10 * f);
        int mt5 = (int) (5 * f);
        TextView textView = new TextView(ctx);
        this.titleView = textView;
        textView.setPadding(dp10, dp10, dp10, mt5);
        textView.setGravity(Gravity.CENTER);
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP.
        textView.setTextSize(1, 18.0f);
        textView.setTextColor(Color.BLACK);
        // -2 is WRAP_CONTENT for width and height.
        addView(textView, new LinearLayout.LayoutParams(-2, -2));
        TextView textView2 = new TextView(ctx);
        this.subtitleView = textView2;
        textView2.setTextColor(Color.BLACK);
        textView2.setTextSize(1, 14.0f);
        textView2.setPadding(dp10, mt5, dp10, dp10);
        textView2.setGravity(Gravity.CENTER);
        addView(textView2, new LinearLayout.LayoutParams(-2, -2));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.getLocationOnScreen(this.location);

        // The shape is inset by the padding, so padding lies outside the drawn rectangle.
        this.rect.set(this.getPaddingLeft(), this.getPaddingTop(), this.getWidth() - this.getPaddingRight(), this.getHeight() - this.getPaddingBottom());

        // The density is truncated before scaling.
        int mr5 = (int) this.getResources().getDisplayMetrics().density * 5;

        // At density 2.75 the corner radius is 10 px (2 × 5), not 13.
        canvas.drawRoundRect(this.rect, mr5, mr5, this.paint);
    }
}
