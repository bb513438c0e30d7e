/*
 * Adapts a CompoundButton check listener so it also passes a fixed position to a callback. The
 * position is captured at construction, so each row needs its own instance.
 */
package o;

import android.widget.CompoundButton;

public final class PositionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PositionCheckCallback callback;
    final int position;

    public PositionCheckedChangeListener(PositionCheckCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Forwards the button and the new state unchanged, prefixed with the stored position.
        this.callback.onItemChecked(this.position, compoundButton, isChecked);
    }

    public interface PositionCheckCallback {
        void onItemChecked(int position, CompoundButton compoundButton, boolean isChecked);
    }
}
