/*
 * Despite its name, returns the MyJobsFragment stored in a JobStatusToggleBinder, and throws
 * NullPointerException when that field is null.
 */
package app.di.viewmodel;

public final class LogKitManagerDelegateProvider implements javax.inject.Provider {
  public final int selector;
  public final JobStatusToggleBinder holder;
  
  @Override public final Object get() {
    // Selector 0 and all other values read the same field, so every selector gives the same
    // fragment.
    switch (this.selector) {
    case 0: {
      MyJobsFragment fragment = holder.fragment;
      dagger.internal.Preconditions.checkNotNullFromProvides(fragment);
      return fragment;
    }
    default:
        MyJobsFragment fragment = holder.fragment;
        dagger.internal.Preconditions.checkNotNullFromProvides(fragment);
        return fragment;
    }
  }
  
  public LogKitManagerDelegateProvider(final JobStatusToggleBinder holder, final int selector) {
    this.selector = selector;
    this.holder = holder;
  }
}
