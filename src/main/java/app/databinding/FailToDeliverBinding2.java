package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverViewModel;
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.reasonitem.ReasonItemViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;
import bindingadapter.TextBindingAdapter;
import callback.ClickListener;
import reasonitem.ReasonItemAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
