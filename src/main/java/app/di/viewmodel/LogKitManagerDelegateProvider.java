package app.di.viewmodel;

/**
 * Supplies holder.fragment, a MyJobsFragment, whatever its name says. Both selector branches
 * return the same field.
 */
public final class LogKitManagerDelegateProvider implements cc.a_2 {
  public final int selector;
  public final JobStatusToggleBinder holder;
  
  @Override public final Object get() {
    switch (this.selector) {
    case 0: {
      MyJobsFragment fragment = holder.fragment;
      v6.a_2.t(fragment);
      return fragment;
    }
    default:
        MyJobsFragment fragment = holder.fragment;
        v6.a_2.t(fragment);
        return fragment;
    }
  }
  
  public LogKitManagerDelegateProvider(final JobStatusToggleBinder holder, final int selector) {
    this.selector = selector;
    this.holder = holder;
  }
}
