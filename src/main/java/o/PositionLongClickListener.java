/*
 * Forwards a view's long click to the handler along with the position fixed at construction, and
 * returns the handler's result as the consumed flag.
 */
package o;

import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {
    final ClickHandler handler;
    final int position;

    public interface ClickHandler {
        boolean onItemLongClick(int i, View view);
    }

    public PositionLongClickListener(ClickHandler handler, int i) {
        this.handler = handler;
        this.position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        return this.handler.onItemLongClick(this.position, view);
    }
}
