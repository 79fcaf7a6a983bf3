/*
 * Supplies TabGroupViewModel objects for injection and builds a new one on every get call;
 * SingletonHolder keeps one shared factory instance.
 */
package app.tabs;

import ai.rida.driver.ui.shareview.tabview.TabGroupViewModel;

public final class TabGroupViewModelFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final TabGroupViewModelFactory instance = new TabGroupViewModelFactory();
    }

    @Override
    public final Object get() {
        return new TabGroupViewModel();
    }
}
