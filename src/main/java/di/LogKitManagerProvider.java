package di;

import logging.Logger;

import cc.a_2;

/**
 * Fetches the Logger from the component on every get(). The value goes through v6.a_2.s before it
 * is returned.
 */
public final class LogKitManagerProvider implements a_2 {
    public final AppComponent appComponent;

    public LogKitManagerProvider(AppComponent component){
        this.appComponent = component;
    }
    @Override
    public Object get() {
        Logger c = appComponent.logger();
        v6.a_2.s(c);
        return c;
    }
}
