/*
 * Declares the fields of the job-offer detail screen binding: five bindable view models, one for
 * the detail, one for loading, two alerts and one toast. It also holds the views a generated
 * subclass wires in through the constructor. Each view is stored once as a final field, and eleven
 * observable slots are reserved for the subclass's listener registrations.
 */
package app.databinding;

import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;

public abstract class AbstractJobOfferDetailBinding extends ViewDataBinding {
	@androidx.databinding.Bindable
	public JobOfferDetailViewModel mJobOfferDetailViewModel;

	@androidx.databinding.Bindable
	public LoadingViewModel mLoadingViewModel;

	@androidx.databinding.Bindable
	public AlertViewModel mAlertViewModel;

	/**
	 * A second AlertViewModel slot, so the confirm alert can be bound apart from mAlertViewModel.
	 */
	@androidx.databinding.Bindable
	public AlertViewModel mConfirmAlertViewModel;

	@androidx.databinding.Bindable
	public ToastViewModel mToastViewModel;

	public final ImageView profileImage;

	public final ImageView statusImage;

	public final LinearLayout stopsContainer;

	public final SlideToActView slideToAction;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView rejectText;

	public final TextView timeText;

	public final TextView locationText;

	public final TextView payText;

	public final TextView distanceText;

	public final TextView durationText;

	public final TextView noteText;

	public final TextView footerText;

	public AbstractJobOfferDetailBinding(Object bindingComponent, View root, ImageView profileImage, ImageView statusImage, LinearLayout actionLayout, SlideToActView slideToAction, TextView titleText, TextView subtitleText, TextView dateText, TextView timeText, TextView locationText, TextView payText, TextView distanceText, TextView durationText, TextView noteText, TextView footerText) {
		// Views are matched to fields by argument position, not by parameter name: the
		// actionLayout argument becomes stopsContainer, and the dateText argument becomes
		// rejectText.
		super(bindingComponent, root, 11);
		this.profileImage = profileImage;
		this.statusImage = statusImage;
		this.stopsContainer = actionLayout;
		this.slideToAction = slideToAction;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.rejectText = dateText;
		this.timeText = timeText;
		this.locationText = locationText;
		this.payText = payText;
		this.distanceText = distanceText;
		this.durationText = durationText;
		this.noteText = noteText;
		this.footerText = footerText;
	}
}
