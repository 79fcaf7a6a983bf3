/*
 * A javax.inject Provider that builds one of three objects from two dependency providers, chosen
 * by kind: 0 gives a BaseDialogFactory from a Context and FragmentManager, 1 an AlertViewModel,
 * and any other value a TermsAndConditionViewModel. Each get call pulls fresh values from both
 * providers and constructs a new instance.
 */
package app.dialog;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.terms.TermsAndConditionViewModel;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.session.DriverSession;

import javax.inject.Provider;

import lifecycle.LifecycleListener;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourcesProvider;

import app.terms.TermsHandler;

public final class ViewModelFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    /**
     * Unlike the listeners, kind comes last here. first and second must supply the types the
     * chosen kind casts them to.
     */
    public ViewModelFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0. No named factory exists for the terms case, which is built through the constructor
     * with any kind other than 0 or 1.
     */
    public static ViewModelFactory ofFragmentManager(Provider first, Provider second) {
        return new ViewModelFactory(first, second, 0);
    }

    public static ViewModelFactory ofAlertHandler(Provider first, Provider second) {
        return new ViewModelFactory(first, second, 1);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) first.get();
                FragmentManager fragmentManager = (FragmentManager) second.get();
                // A null from either provider fails here with an exception naming the parameter,
                // before anything is constructed.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                return new BaseDialogFactory(context, fragmentManager);
            case 1:
                LifecycleListener handler = (LifecycleListener) first.get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) second.get();
                Intrinsics.checkNotNullParameter(handler, "handler");
                Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
                return new AlertViewModel(handler, resourcesProvider);
            default:
                TermsHandler termsHandler = (TermsHandler) first.get();
                DriverSession sharedPreferenceStorage = (DriverSession) second.get();
                Intrinsics.checkNotNullParameter(termsHandler, "termsAndConditionHandler");
                Intrinsics.checkNotNullParameter(sharedPreferenceStorage, "sharedPreferenceStorage");
                return new TermsAndConditionViewModel(termsHandler, sharedPreferenceStorage);
        }
    }
}
