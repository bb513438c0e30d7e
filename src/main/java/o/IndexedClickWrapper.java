/*
 * Adapts a click listener that needs a position. Each instance holds a fixed index and passes it,
 * together with the clicked view, to the wrapped listener; for example, index 3 leads to
 * onIndexedClick(3, v).
 */
package o;

import android.view.View;

public final class IndexedClickWrapper implements View.OnClickListener {
    final OnIndexedClickListener listener;
    final int index;

    public interface OnIndexedClickListener {
        void onIndexedClick(int i, View view);
    }

    public IndexedClickWrapper(OnIndexedClickListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.listener.onIndexedClick(this.index, v);
    }
}
