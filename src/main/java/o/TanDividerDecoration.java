package o;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The tan divider between the rows of the card lists.
 */
public class TanDividerDecoration extends DividerItemDecoration {

    public TanDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
