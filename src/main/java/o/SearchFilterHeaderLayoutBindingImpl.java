package o;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixverix.android.dunkindonuts.views.SearchFilterHeader;
import com.ixverix.android.dunkindonuts.views.TabsView;
import com.ixverix.android.dunkindonuts.views.TransitionsImageView;

/**
 * Binding of search_filter_header_layout. The views are found by their binding_N tags; the
 * handler's click methods are attached to the buttons whenever the handler changes.
 */
public class SearchFilterHeaderLayoutBindingImpl extends SearchFilterHeaderLayoutBinding {

    /** Id of the handler variable (as in the other header bindings). */
    private static final int HANDLER_ID = 11;

    // Bit 1: handler changed, bit 2: full rebind.
    private long mDirtyFlags = -1;

    public SearchFilterHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    private SearchFilterHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TransitionsImageView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[4], (EditText) bindings[5],
                (ImageView) bindings[6], (TextView) bindings[7], (FrameLayout) bindings[8], (ImageView) bindings[9],
                (ImageView) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[12], (TabsView) bindings[13],
                (ListView) bindings[14], (ScrollView) bindings[15], (LinearLayout) bindings[16], (View) bindings[17]);
        for (Object view : bindings) {
            if (view instanceof View && view != root) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == HANDLER_ID) {
            setHandler((SearchFilterHeader.SearchFilterHeaderHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable SearchFilterHeader.SearchFilterHeaderHandler handler) {
        mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HANDLER_ID);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        final SearchFilterHeader.SearchFilterHeaderHandler handler = mHandler;
        // A null handler clears every listener.
        closeButton.setOnClickListener(handler == null ? null : handler::onCloseClick);
        clearButton.setOnClickListener(handler == null ? null : handler::onClearClick);
        filterButton.setOnClickListener(handler == null ? null : handler::onFilterClick);
        searchIcon.setOnClickListener(handler == null ? null : handler::onSearchBtnClick);
        searchContainer.setOnClickListener(handler == null ? null : handler::onSearchBtnClick);
    }
}
