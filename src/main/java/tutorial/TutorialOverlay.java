/*
 * The overlay is itself the view added to the decor, and show attaches it at full size. The first
 * layout with changed bounds places the card and pointer from the anchor's screen position.
 * pointerX and pointerShown belong to AnimatedOffsetView and are set before animatePointer runs.
 */
package tutorial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.view.AnimatedOffsetView;
import app.view.LabelCardView;
import callbacks.TooltipListener;

/**
 * A first-run tip: a dimmed layer over the whole activity with a LabelCardView message near the
 * anchor view and an animated pointer from the anchor to the card. The caller sets the modes, the
 * texts and the listener, then calls show(); dismiss() removes it and tells the listener.
 * alignMode 1 centres the card on the anchor (else it starts at the left edge); dismissMode 2
 * dismisses on a tap anywhere (else only a tap on the card); pointerMode 1 draws the pointer.
 */
public final class TutorialOverlay extends AnimatedOffsetView {
    public final View anchor;
    public final LabelCardView card;
    public int alignMode;
    public int dismissMode;
    public int pointerMode;
    public TooltipListener listener;
    public boolean isShowing;

    public TutorialOverlay(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
        // An alpha of 160 out of 255 dims the screen behind the tip while leaving it visible.
        setBackgroundColor(Color.argb(160, 0, 0, 0));
        this.card = new LabelCardView(context);
        this.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addView(this.card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void setTitle(String title) {
        this.card.titleView.setText(title);
        this.card.titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public final void setContentText(String text) {
        this.card.subtitleView.setText(text);
    }

    public final void setContentTypeFace(Typeface typeface) {
        this.card.subtitleView.setTypeface(typeface);
    }

    public final void show() {
        // getContext must be an Activity or the cast fails. Adding the overlay to the decor view
        // puts it above every view in the window.
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.isShowing = true;
    }

    /**
     * Places the card above the anchor when the anchor is in the lower half, else below it, and
     * starts the pointer between them.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Positions are worked out only when the bounds change, so a later layout pass does not
        // restart the pointer animation.
        if (!changed) {
            return;
        }
        int[] anchorAt = new int[2];
        int[] selfAt = new int[2];
        this.anchor.getLocationOnScreen(anchorAt);
        getLocationOnScreen(selfAt);
        // Screen coordinates become this view's coordinates by subtracting its own screen
        // position. Example: anchor at (300, 1200), width 100, overlay at (0, 80) gives anchorX
        // 350 and anchorTop 1120.
        float anchorX = anchorAt[0] - selfAt[0] + this.anchor.getWidth() / 2f;
        float anchorTop = anchorAt[1] - selfAt[1];
        float gap = 60 * getResources().getDisplayMetrics().density;
        // The gap is 60 dp, which is 180 px at density 3. An anchor whose top is below the middle
        // gets the card above it.
        boolean above = anchorTop > getHeight() / 2f;
        float pointerStart = above ? anchorTop : anchorTop + this.anchor.getHeight();
        float pointerEnd = above ? pointerStart - gap : pointerStart + gap;
        float cardX = this.alignMode == 1 ? anchorX - this.card.getWidth() / 2f : 0;
        // The card is kept inside the overlay's width. Example: width 1080, card 400, alignMode 1,
        // anchorX 1000 gives cardX 800, clamped to 680. A card wider than the overlay lands at 0.
        this.card.setX(Math.max(0, Math.min(cardX, getWidth() - this.card.getWidth())));
        // Above the anchor, the card's bottom edge sits at the pointer's end; below it, the card's
        // top edge does.
        this.card.setY(above ? pointerEnd - this.card.getHeight() : pointerEnd);
        this.pointerX = anchorX;
        this.pointerShown = this.pointerMode == 1;
        animatePointer(pointerStart, pointerEnd);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.dismissMode == 2 && event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        // Returning true consumes every touch, so views under the overlay get no taps while it is
        // shown.
        return true;
    }

    public final void dismiss() {
        // With no parent, as before show or after an earlier dismiss, removal is skipped but the
        // listener is still told.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        this.isShowing = false;
        if (this.listener != null) {
            this.listener.onDismiss(this.anchor);
        }
    }
}
