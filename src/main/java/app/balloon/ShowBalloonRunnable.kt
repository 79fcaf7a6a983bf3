/*
 * Runs only when balloon.b(anchor) returns true. It schedules auto-dismissal, measures and sizes
 * the content, and styles the image view c.c. It then picks animation styles for e and d, each
 * taken from an explicit resource or chosen by animation type. Last, it shows anchorBalloon's d as
 * a drop-down under targetView. Int.MIN_VALUE acts as "not set" for the tint and style fields.
 */
package app.balloon

import ai.rida.driver.R
import android.content.res.ColorStateList
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import app.animation.CircularRevealRunnable
import app.core.AnimationType
import codescanner.di.UiTask
import com.skydoves.balloon.Balloon

class ShowBalloonRunnable(
  val balloon: Balloon,
  val anchor: ImageView?,
  val targets: Array<out View>,
  val anchorBalloon: Balloon,
  val targetView: ImageView,
  val offsetX: Int,
  val offsetY: Int,
) : Runnable {

  override fun run() {
    if (balloon.b(anchor)) {

      balloon.f = true
      val autoDismissDuration = balloon.b.G

      // A duration of -1 turns auto-dismissal off. Any other value posts the DismissRunnable after
      // that many milliseconds.
      if (autoDismissDuration != -1L) {
        (balloon.h.value as Handler).postDelayed(balloon.i.value as DismissRunnable, autoDismissDuration)
      }

      balloon.n(balloon.c.f, balloon.c.d)
      // Zero specs are UNSPECIFIED on both axes, so the view takes its wanted size before h() and
      // g() are read.
      balloon.c.a.measure(0, 0)
      balloon.d.width = balloon.h()
      balloon.d.height = balloon.g()

      balloon.c.f
        .layoutParams =
        FrameLayout
          .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

      balloon.c.c
        .layoutParams =
        FrameLayout
          .LayoutParams(
            balloon.b.k,
            balloon.b.k,
          )
      balloon.c.c.alpha = balloon.b.C
      balloon.c.c.setPadding(0, 0, 0, 0)

      // Uses tint b.j when it is set and falls back to b.q.
      if (balloon.b.j != Int.MIN_VALUE) {
        balloon.c.c.imageTintList = ColorStateList.valueOf(balloon.b.j)
      } else {
        balloon.c.c.imageTintList = ColorStateList.valueOf(balloon.b.q)
      }

      balloon.c.c.outlineProvider = ViewOutlineProvider.BOUNDS

      balloon.c.d.post(ImageSetupRunnable(balloon, anchor, balloon.c.c))

      balloon.j()

      // An explicit style b.J wins. Otherwise the type's ordinal is mapped through b_2.a: a result
      // of 1 picks fade, and anything else picks normal.
      if (balloon.b.J == Int.MIN_VALUE) {
        when (Balloon.b_2.a[AnimationType.ordinalOf(balloon.b.L)]) {
          1 -> {
            balloon.e.animationStyle = R.style.Balloon_Fade_Anim
          }

          else -> {
            balloon.e.animationStyle = R.style.Balloon_Normal_Anim
          }
        }
      } else {
        balloon.e.animationStyle = balloon.b.J
      }

      targets.copyOf()

      // Ordinals outside 0 to 4 leave d's style unchanged.
      if (balloon.b.I == Int.MIN_VALUE) {
        when (AnimationType.ordinalOf(balloon.b.K)) {
          0 -> {
            balloon.d.animationStyle = R.style.Balloon_Normal_Anim
          }

          1 -> {
            balloon.d.animationStyle = R.style.Balloon_Elastic_Anim
          }

          2 -> {
            balloon.d.animationStyle = R.style.Balloon_Fade_Anim
          }

          // The content stays invisible until the posted CircularRevealRunnable reveals it.
          3 -> {
            val circularView = balloon.d.getContentView()
            val circularDuration = balloon.b.M

            circularView.visibility = View.INVISIBLE
            circularView
              .post(CircularRevealRunnable(
                circularView,
                circularDuration,
              ))
            balloon.d.animationStyle = R.style.Balloon_Normal_Dispose_Anim
          }

          4 -> {
            balloon.d.animationStyle = R.style.Balloon_Overshoot_Anim
          }
        }
      } else {
        balloon.d.animationStyle = balloon.b.I
      }

      balloon.c.b.post(UiTask(4, balloon))

      // The x offset centres the balloon on the target, then scales by b.Q. For example, width
      // 200, h() 120, offsetX 10 and Q 1 give (100 - 60 + 10) * 1 = 50.
      anchorBalloon.d
        .showAsDropDown(targetView,
          (((targetView.measuredWidth / 2) - (anchorBalloon.h() / 2)) + offsetX) *
            anchorBalloon.b.Q,
          offsetY,
        )
    }
  }
}
