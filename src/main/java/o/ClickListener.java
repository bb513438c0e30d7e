package o;

import android.view.View;

/**
 * The click handler that the add-card button layouts bind as their {@code clickListener}
 * variable: a plain view click listener.
 */
public interface ClickListener extends View.OnClickListener {
}
