/*
 * Builds one of several Dagger-provided objects, selected by the kind number passed to the
 * constructor. Kind 0 makes the remote data source from two injected services. Kinds 1 to 3 make
 * the same online-status tooltip, tied to the screen of a different holder type. The three Object
 * fields are cast to a different type for each kind. A new object is built on every get() call,
 * and any other kind throws.
 */
package app.core2;

import ai.rida.driver.R;
import ai.rida.driver.data.remote.AppRemote;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import app.di.viewmodel.JobStatusToggleBinder;
import dagger.internal.Factory;
import app.inject.StatusToggleHolder;
import javax.inject.Provider;
import app.resources.ResourcesProvider;
import app.viewmodel.providers.ToggleHolder;

import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;

import network.ApiService;
import network.FileUploadApi;

public final class ComponentFactory implements Provider, Factory {
    /**
     * Holds a Provider whose value depends on kind: the Context for tooltips, or the FileUploadApi
     * for kind 0.
     */
    public final Object contextProvider;
    /**
     * Holds the object that owns the screen: a ToggleHolder for kind 1, a StatusToggleHolder for
     * kind 2, or a JobStatusToggleBinder otherwise. A value of the wrong type fails with
     * ClassCastException in buildTooltip.
     */
    public final Object holder;
    /**
     * Picks the branch in both get() and buildTooltip; only 0 to 3 are handled.
     */
    public final int kind;
    /**
     * Holds a Provider of the ResourcesProvider for tooltip kinds, or of the ApiService for kind
     * 0.
     */
    public final Object resourcesProvider;

    public ComponentFactory(int kind, Object holder, Object resourcesProvider, Object contextProvider) {
        this.kind = kind;
        this.holder = holder;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Builds a wrap-sized tooltip showing the online-status text in white 14 sp on the primary
     * color. Its arrow is centered on the anchor at 0.5 of its width, with 8 padding and 8 corner
     * radius, and it fades in. Kind 1 and 2 each have their own branch, and every other kind falls
     * to the default.
     */
    public final Balloon buildTooltip() {
        switch (this.kind) {
            case 1: {
                ToggleHolder toggleHolder = (ToggleHolder) this.holder;
                // Both providers are queried on each call, so each tooltip uses their current
                // values.
                ResourcesProvider resourcesProvider = (ResourcesProvider) ((Provider) this.resourcesProvider).get();
                Context context = (Context) ((Provider) this.contextProvider).get();
                Balloon.Builder builder = new Balloon.Builder(context);
                builder.setWidth(BalloonSizeSpec.WRAP);
                builder.setHeight(BalloonSizeSpec.WRAP);
                builder.setText(resourcesProvider.getString(R.string.txt_tooltip_online));
                builder.setTextColor(Color.WHITE);
                builder.setTextSize(14.0f);
                // Only kind 1 loads a custom typeface from the assets. Kinds 2 and 3 keep the
                // Balloon default font.
                Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "font/poppins_regular.ttf");
                builder.setTextTypeface(createFromAsset);
                builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                builder.setArrowSize(10);
                builder.setArrowPosition(0.5f);
                builder.setPadding(8);
                builder.setCornerRadius(8.0f);
                builder.setBackgroundColorResource(R.color.primary_color);
                builder.setBalloonAnimation(BalloonAnimation.FADE);
                // Binds the balloon to the holder's screen lifecycle, so it goes away together
                // with that screen.
                builder.setLifecycleOwner(toggleHolder.screen);
                return builder.build();
            }
            case 2: {
                StatusToggleHolder statusToggleHolder = (StatusToggleHolder) this.holder;
                ResourcesProvider resourcesProvider2 = (ResourcesProvider) ((Provider) this.resourcesProvider).get();
                Context context2 = (Context) ((Provider) this.contextProvider).get();
                Balloon.Builder builder2 = new Balloon.Builder(context2);
                builder2.setWidth(BalloonSizeSpec.WRAP);
                builder2.setHeight(BalloonSizeSpec.WRAP);
                builder2.setText(resourcesProvider2.getString(R.string.txt_tooltip_online));
                builder2.setTextColor(Color.WHITE);
                builder2.setTextSize(14.0f);
                builder2.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                builder2.setArrowSize(10);
                builder2.setArrowPosition(0.5f);
                builder2.setPadding(8);
                builder2.setCornerRadius(8.0f);
                builder2.setBackgroundColorResource(R.color.primary_color);
                builder2.setBalloonAnimation(BalloonAnimation.FADE);
                builder2.setLifecycleOwner(statusToggleHolder.screen);
                return builder2.build();
            }
            default: {
                // Kind 3 reaches this default branch; kind 0 never calls buildTooltip.
                JobStatusToggleBinder jobStatusToggleBinder = (JobStatusToggleBinder) this.holder;
                ResourcesProvider resourcesProvider3 = (ResourcesProvider) ((Provider) this.resourcesProvider).get();
                Context context3 = (Context) ((Provider) this.contextProvider).get();
                Balloon.Builder builder3 = new Balloon.Builder(context3);
                builder3.setWidth(BalloonSizeSpec.WRAP);
                builder3.setHeight(BalloonSizeSpec.WRAP);
                builder3.setText(resourcesProvider3.getString(R.string.txt_tooltip_online));
                builder3.setTextColor(Color.WHITE);
                builder3.setTextSize(14.0f);
                builder3.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
                builder3.setArrowSize(10);
                builder3.setArrowPosition(0.5f);
                builder3.setPadding(8);
                builder3.setCornerRadius(8.0f);
                builder3.setBackgroundColorResource(R.color.primary_color);
                builder3.setBalloonAnimation(BalloonAnimation.FADE);
                builder3.setLifecycleOwner(jobStatusToggleBinder.screen);
                return builder3.build();
            }
        }
    }

    /**
     * Returns a freshly built object for each call, with no caching. Tooltip kinds delegate to
     * buildTooltip, which repeats the switch to pick the holder type.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // For kind 0 the two provider fields carry the network services instead of
                // resources and context. Their order matters: resourcesProvider must yield the
                // ApiService and contextProvider the FileUploadApi.
                ApiService apiService = (ApiService) ((Provider) this.resourcesProvider).get();
                FileUploadApi fileUploadApi = (FileUploadApi) ((Provider) this.contextProvider).get();
                return new AppRemote(apiService, fileUploadApi);
            }
            case 1:
                return buildTooltip();
            case 2:
                return buildTooltip();
            case 3:
                return buildTooltip();
            /*
             * Left out: the other kinds built datatransport's event-store schema manager (its
             * classes are internal to the datatransport runtime, which no served package exposes).
            default: {
                Context context = (Context) ((Provider) this.resourcesProvider).get();
                String str = (String) ((Provider) this.contextProvider).get();
                // Unboxing throws NullPointerException if the holder provider returns null.
                int intValue = (Integer) ((Provider) this.holder).get();
                return new AppCache(intValue, context, str);
            }
            */
            default:
                // Any kind outside 0 to 3 fails here rather than returning null.
                throw new IllegalArgumentException("ComponentFactory has no kind " + kind);
        }
    }

    /* Left out with the kinds above (datatransport's schema manager).
    public ComponentFactory(Provider provider) {
        DefaultResources resources = DefaultResources.Companion.INSTANCE;
        ToolbarHolder toolbarHolder = ToolbarHolder.Companion.INSTANCE;
        this.kind = 5;
        this.resourcesProvider = provider;
        this.contextProvider = resources;
        this.holder = toolbarHolder;
    }
    */
}
