package app.databinding;

import ai.rida.driver.R;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import collection.ArrayMap;
import collection.GraphMap;
import collection.ObjectSet;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textview.MaterialTextView;
import config.AppConfig;
import di.Factory;
import inject.Provider;
import pool.ObjectPool;
import pool.PoolEntry;
import scheduler.Component;
import scheduler.JobConfig;
import time.Clock;
import views.ApiHolder;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The four fields are untyped, and what they hold depends on which constructor ran. get() needs
 * four Providers, and visit() needs the GraphMap that the type-3 constructor puts in guideline.
 */
public final class JobSummaryBinding implements Factory {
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

    /**
     * The row is inflated with attachToRoot false, so the RecyclerView is used only for layout
     * params and attaches the row itself.
     */
    public static JobSummaryBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(R.layout.item_jo_summary, recyclerView, false);
        // i tracks the id being looked up, so the exception names the first required view that was
        // not found.
        int i = R.id.guideline_horizontal;
        Guideline guideline2 = (Guideline) ApiHolder.findViewById(R.id.guideline_horizontal, inflate);
        if (guideline2 != null) {
            i = R.id.jos_date;
            MaterialTextView materialTextView = (MaterialTextView) ApiHolder.findViewById(R.id.jos_date, inflate);
            if (materialTextView != null) {
                i = R.id.ri_view_gap;
                View findViewById = ApiHolder.findViewById(R.id.ri_view_gap, inflate);
                if (findViewById != null) {
                    return new JobSummaryBinding((ConstraintLayout) inflate, guideline2, materialTextView, findViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Depth-first walk that appends each node after its dependencies and rejects cycles.
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // Nodes already in the output are skipped, so a node shared by two parents is emitted
        // once. hashSet holds only the current path, which is why reaching a node in it again
        // means a cycle.
        if (!arrayList.contains(obj)) {
            if (hashSet.contains(obj)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            hashSet.add(obj);
            ArrayList arrayList2 = (ArrayList) ((GraphMap) this.guideline).getOrDefault(obj, null);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    // Example: if A depends on B and B depends on C, visiting A yields [C, B, A].
                    visit(arrayList2.get(i), arrayList, hashSet);
                }
            }
            hashSet.remove(obj);
            arrayList.add(obj);
        }
    }

    @Override // di.Factory
    public final Object get() {
        // Each call pulls from all four providers and builds a new Component.
        Context context = (Context) ((Provider) this.rootView).get();
        AppConfig appConfig = (AppConfig) ((Provider) this.guideline).get();
        JobConfig jobConfig = (JobConfig) ((Provider) this.dateView).get();
        Clock clock = (Clock) ((Provider) this.gapView).get();
        return new Component(context, appConfig, jobConfig);
    }

    public JobSummaryBinding(int type) {
        // Type 3 sets up the state visit() needs: a GraphMap of edges, an output list and a path
        // set. Type 4 gives map-based fields, and any other type gives three pools and a 32-entry
        // array.
        if (type != 3) {
            if (type != 4) {
                this.rootView = new ObjectPool(256, 0);
                this.guideline = new ObjectPool(256, 0);
                this.dateView = new ObjectPool(256, 0);
                this.gapView = new PoolEntry[32];
                return;
            }
            this.rootView = new ArrayMap<>();
            this.guideline = new SparseArray<>();
            this.dateView = new ObjectSet<>();
            this.gapView = new ArrayMap<>();
            return;
        }
        this.rootView = new ObjectPool(10, 1);
        this.guideline = new GraphMap<>();
        this.dateView = new ArrayList<>();
        this.gapView = new HashSet<>();
    }

    public JobSummaryBinding(View view, Button button, Button button2, SignaturePad signaturePad) {
        // The fields are shared across constructors, so here their names don't match the views
        // they hold.
        this.gapView = view;
        this.rootView = button;
        this.guideline = button2;
        this.dateView = signaturePad;
    }
}
