package callback;

import android.view.View;

/**
 * The click listener that the bindings create per clickable view: it hands each click on to the
 * binding with the id the binding gave that view.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    /** Implemented by the bindings: one switch over the source ids. */
    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
