/*
 * Turns a ValueAnimator's progress into cross-fade alphas; for example, an animated value of 0.25
 * gives old 0.75 and new 0.25.
 */
package com.sec.print.smartuxmobile.ui;

import android.animation.ValueAnimator;

abstract class LauncherAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        onAnimationUpdate(1f - value, value);
    }

    abstract void onAnimationUpdate(float oldAlpha, float newAlpha);
}
