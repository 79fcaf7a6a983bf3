package app.inject;

import app.dialog.DialogFactory;

public final class RxDialogFactoryProvider implements cc.a_2 {
  public final ScreenDependencies component;

  public RxDialogFactoryProvider(ScreenDependencies component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Delegates to the component each time; this class caches nothing.
    DialogFactory rxDialogFactory = component.getRxDialogFactory();
    v6.a_2.s(rxDialogFactory);
    return rxDialogFactory;
  }
}
