/*
 * Runs a circular reveal of the stored view over the stored duration, making the view visible
 * first. A detached view is left untouched.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CircularRevealRunnable implements Runnable {
  public final View view;

  public final long duration;

  public CircularRevealRunnable(View view, long duration) {
    this.view = view;
    this.duration = duration;
  }

  @Override
  public final void run() {
    View view = this.view;
    long duration = this.duration;
    Intrinsics.checkNotNullParameter(view, "$this_circularRevealed");
    // The reveal animator cannot start on a detached view, so a detached view keeps its visibility
    // and no animation runs.
    if (view.isAttachedToWindow()) {
      view.setVisibility(View.VISIBLE);
      int cx = (view.getLeft() + view.getRight()) / 2;
      int cy = (view.getTop() + view.getBottom()) / 2;
      float initialRadius = 0f;
      float finalRadius = (float) Math.max(view.getWidth(), view.getHeight());
      Animator anim = ViewAnimationUtils.createCircularReveal(
          view, cx, cy, initialRadius, finalRadius);
      anim.setDuration(duration);
      anim.start();
    }
  }
}
