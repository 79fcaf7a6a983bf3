/*
 * Returns the DialogFactory from ScreenDependencies on each get() call, throwing via Dagger's
 * checkNotNullFromComponent when the component gives null.
 */
package app.inject;

import app.dialog.DialogFactory;

public final class RxDialogFactoryProvider implements javax.inject.Provider {
  public final ScreenDependencies component;

  public RxDialogFactoryProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    DialogFactory rxDialogFactory = component.getRxDialogFactory();
    dagger.internal.Preconditions.checkNotNullFromComponent(rxDialogFactory);
    return rxDialogFactory;
  }
}
