/*
 * Updates a target on each ValueAnimator frame, with an integer mode choosing what happens to it.
 * The current animated value can be set as text, applied as alpha, or stored in a field before a
 * redraw; one mode ignores the value and only asks a parent to redraw. The target is untyped and
 * cast on every frame, so the mode and the target's type must be paired when the listener is
 * built.
 */
package app.events;

import N4.o;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import g.H_2;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Object target;

    public AnimationUpdateListener(int mode, Object target){
        this.mode = mode;
        this.target = target;
    }


    /**
     * Fixes the mode at 2, so this target always takes the parent-invalidate branch.
     */
    public AnimationUpdateListener(a7.f_2 target, View view) {
        this.mode = 2;
        this.target = target;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode){
            case 0: {
                String text = animation.getAnimatedValue().toString();

                TextView home_count = (TextView) target;
                home_count.setText(text);
                break;
            }
            case 1: {
                o panel = (N4.j_2) target;
                float value = (float) animation.getAnimatedValue();
                panel.d.setAlpha(value);
                break;
            }
            case 2:
                ((View) ((H_2) ((a7.f_2) target).b).g.getParent()).invalidate();
                break;
            // Any mode other than 0, 1 or 2 lands here, so an unlisted mode still needs a target
            // of this type, or the cast fails on the first frame.
            default: {
                v3.c_2 view = (v3.c_2) target;
                view.S = (Float) animation.getAnimatedValue();
                view.invalidate(view.a);
            }
        }

    }
}
