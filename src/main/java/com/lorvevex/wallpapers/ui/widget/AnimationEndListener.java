/*
 * Animator listener whose end callback only verifies that it received a non-null animation and
 * takes no further action.
 */
package com.lorvevex.wallpapers.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   public void onAnimationEnd(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
   }
}
