/*
 * Base for the main screen binding. It exposes the tab layout and the ViewPager2 and declares six
 * bindable variables for a subclass to read when binding: a pager adapter plus loading, two alert,
 * toast and terms view models.
 */
package app.databinding;

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.terms.TermsAndConditionViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.main.MainPagerAdapter;

import com.google.android.material.tabs.TabLayout;

public abstract class MainBindingBase extends ViewDataBinding {

    @Bindable
    public LoadingViewModel loadingViewModel;

    @Bindable
    public AlertViewModel alertViewModel;

    /**
     * Only held here for a subclass to bind; this class attaches no adapter to viewPager.
     */
    @Bindable
    public MainPagerAdapter mainPagerAdapter;

    @Bindable
    public AlertViewModel secondAlertViewModel;

    @Bindable
    public ToastViewModel toastViewModel;

    @Bindable
    public TermsAndConditionViewModel termsViewModel;

    /**
     * Both views come in through the subclass constructor and stay fixed for the binding's life.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public MainBindingBase(Object obj, View view, TabLayout tabLayout, ViewPager2 viewPager2) {

        // 0 matches ActivityMainBindingImpl, which registers no observable fields.
        super(obj, view, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
