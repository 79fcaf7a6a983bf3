/*
 * A click listener that runs a stored no-argument Kotlin callback on every click and ignores which
 * view was clicked.
 */
package app.di.screen;

import android.view.View;

public final class ChooseFromLibraryClickListener implements View.OnClickListener {
  public final kotlin.jvm.functions.Function0 chooseFromLibraryCallback;

  @Override public final void onClick(final View view) {
    final kotlin.jvm.functions.Function0 function0 = chooseFromLibraryCallback;
    // A null callback throws here and is reported under the name $chooseFromLibraryClicked, so
    // invoke is never reached.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function0, "$chooseFromLibraryClicked");
    function0.invoke();
  }

  public ChooseFromLibraryClickListener(final kotlin.jvm.functions.Function0 chooseFromLibraryCallback) {
    this.chooseFromLibraryCallback = chooseFromLibraryCallback;
  }
}
