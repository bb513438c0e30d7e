package o;

import com.ixverix.android.dunkindonuts.views.StoreInfoView;

/**
 * Asked by a store row to add a card, for the row it came from.
 */
public interface AddDDCardListener {
    void addDDCard(StoreInfoView view);
}
