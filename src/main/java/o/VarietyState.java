package o;

import com.ixverix.android.sdk.data.Image;

import java.util.List;

/**
 * The state of a variety picker as {@link VarietyAdapter} shows and changes it: the varieties by
 * position (name, images, status, whether each is unavailable or selected) and the selection.
 */
public interface VarietyState {

    int getCount();

    String getCategoryAt(int position);

    List<Image> getImagesAt(int position);

    boolean isUnavailableAt(int position);

    /** The status line shown under an available variety. */
    String getStatusTextAt(int position);

    boolean isSelectedAt(int position);

    void select(int position);

    void deselect(int position);

    /** The varieties selected now. */
    List<?> getSelectedItems();

    /** Tells the picker's observers that the selection changed. */
    void notifySelectionChanged();
}
