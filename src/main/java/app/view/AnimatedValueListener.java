/*
 * On each animation frame, copies the animator's current Float value into the view's animated
 * position, stores that value's distance from the view's start position as the offset, and
 * requests a redraw through postInvalidate.
 */
package app.view;

import android.animation.ValueAnimator;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedOffsetView target;
    public final ValueAnimator animator;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AnimatedOffsetView view = target;

        view.getClass();

        ValueAnimator valueAnimator = this.animator;

        view.animatedPosition = (Float) valueAnimator.getAnimatedValue();
        // Start 100 and animated value 130 give an offset of 30; the cast requires the animator to
        // produce Float values.
        view.offset = (Float) valueAnimator.getAnimatedValue() - view.startPosition;

        view.postInvalidate();
    }

    public AnimatedValueListener(AnimatedOffsetView target, ValueAnimator animator) {
        this.target = target;
        this.animator = animator;
    }
}
