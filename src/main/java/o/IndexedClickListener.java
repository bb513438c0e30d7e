package o;

import android.view.View;

/**
 * Lets one callback serve many views by passing along the index fixed at construction.
 */
public final class IndexedClickListener implements View.OnClickListener {
    final OnIndexedClickListener listener;
    final int index;

    public interface OnIndexedClickListener {
        void onIndexedClick(int i, View view);
    }

    /** The bindings name the callback by any of these; each is the same interface. */
    public interface Listener extends OnIndexedClickListener {
    }

    public interface Callback extends OnIndexedClickListener {
    }

    public interface ClickCallback extends OnIndexedClickListener {
    }

    public interface IndexedClickHandler extends OnIndexedClickListener {
    }

    public IndexedClickListener(OnIndexedClickListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.listener.onIndexedClick(this.index, v);
    }
}
