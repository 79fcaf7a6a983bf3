package app.di.viewmodel;

import app.main.MainCallbacks;

public final class ShareViewHandlerProvider implements cc.a_2 {
  public final MyJobsComponent component;
  
  @Override public final Object get() {
    // The MainCallbacks object comes from getEmbedAlertViewModel(). The getter's name differs from
    // its return type.
    final MainCallbacks embedAlertViewModel = this.component.getEmbedAlertViewModel();
    v6.a_2.s(embedAlertViewModel);
    return embedAlertViewModel;
  }
  
  public ShareViewHandlerProvider(final MyJobsComponent component) {
    this.component = component;
  }
}
