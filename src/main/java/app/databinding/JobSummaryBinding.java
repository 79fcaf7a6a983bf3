/*
 * inflate builds the binding from the item_jo_summary layout for a RecyclerView. It checks that
 * each required child exists and fails fast, naming the missing view's resource. The second
 * constructor instead wraps a signature pad, two buttons and a view that are handed in directly.
 */
package app.databinding;

import ai.rida.driver.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBindings;

/**
 * The four fields are untyped, and what they hold depends on which constructor ran: the views of
 * item_jo_summary (inflate) or those of the signature pad dialog.
 */
public final class JobSummaryBinding {
    public Object rootView;
    public Object guideline;
    public Object dateView;
    public Object gapView;

    public JobSummaryBinding(Object rootView, Object guideline, Object dateView, Object gapView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.dateView = dateView;
        this.gapView = gapView;
    }

    public static JobSummaryBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Inflated with attachToRoot false, so the RecyclerView can add the item view itself.
        View inflate = layoutInflater.inflate(R.layout.item_jo_summary, recyclerView, false);
        // i always holds the ID of the view being looked up, so the exception names the first one
        // missing. For example, if jos_date is absent, the message ends with its resource name.
        int i = R.id.guideline_horizontal;
        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline_horizontal);
        if (guideline2 != null) {
            i = R.id.jos_date;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.jos_date);
            if (materialTextView != null) {
                i = R.id.ri_view_gap;
                View findViewById = ViewBindings.findChildViewById(inflate, R.id.ri_view_gap);
                if (findViewById != null) {
                    // The inflated root is cast to ConstraintLayout and stored in rootView.
                    return new JobSummaryBinding((ConstraintLayout) inflate, guideline2, materialTextView, findViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public JobSummaryBinding(View view, Button button, Button button2, SignaturePad signaturePad) {
        // Here gapView receives the plain view, rootView and guideline receive the two buttons,
        // and dateView receives the signature pad.
        this.gapView = view;
        this.rootView = button;
        this.guideline = button2;
        this.dateView = signaturePad;
    }
}
