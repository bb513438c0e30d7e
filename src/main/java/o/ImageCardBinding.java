/*
 * Binds an image card layout to an ImageCardViewModel. The model's title, subtitle and action
 * LiveData are observed at field indexes 0, 1 and 2, and a change sets the matching dirty bit.
 * executeBindings then re-reads a field only when its own bit, the model bit or the full-refresh
 * bit is set. The subtitle goes into the body text, the title into the body's content description
 * and the action into the action view's content description. Clicks on the action view and the
 * body travel through IndexedClickListener ids 1 and 2 to the model.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixverix.android.dunkindonuts.views.DynamicImageView;

public class ImageCardBinding extends ReceiptFragmentBinding implements IndexedClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @NonNull
    private final View.OnClickListener cancelAllClickListener;
    @NonNull
    private final View.OnClickListener cancelClickListener;
    // bits 0-2: view model LiveData fields, bit 3: view model, bit 4: click listeners
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the image view is found by id; slots 1 and 2 come from tagged views, whose tags the
        // constructor then clears.
        ImageCardBinding.viewIds.put(com.pelvinex.R.id.image, 3);
    }

    public ImageCardBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, ImageCardBinding.includedLayouts, ImageCardBinding.viewIds));
    }

    private ImageCardBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 3 is the number of observable fields, matching LiveData registration indexes 0 to 2.
        super(dataBindingComponent, view, 3, (AppCompatTextView)array[1], (DynamicImageView)array[3], (AppCompatTextView)array[2]);
        this.dirtyFlags = -1L;
        this.actionNegative.setTag(null);
        this.body.setTag(null);
        (this.rootLayout = (RelativeLayout)array[0]).setTag(null);
        this.setRootTag(view);
        // onIndexedClick switches on these ids: 2 for the body and 1 for the action view.
        this.cancelClickListener = new IndexedClickListener(this, 2);
        this.cancelAllClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but every mask in executeBindings includes it, so all three
            // fields and both listeners are rebound.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object viewModel) {
        final boolean b = true;
        // 24 is the only variable id accepted; any other id returns false and leaves the model
        // unchanged.
        if (24 != n) {
            return false;
        }
        this.setViewModel((ImageCardViewModel)viewModel);
        return b;
    }

    @Override
    public void setViewModel(@Nullable final ImageCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 is part of all three field masks, so a new model causes every LiveData to be
            // re-read and re-registered. The property change reuses id 24.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                // The field index here equals the index passed to updateLiveDataRegistration: 0 is
                // the title, 1 the subtitle and 2 the action.
                return this.onChangeViewModelAction((MutableLiveData<String>)o, n2);
            }
            case 1: {
                return this.onChangeViewModelSubtitle((MutableLiveData<String>)o, n2);
            }
            case 0: {
                return this.onChangeViewModelTitle((MutableLiveData<String>)o, n2);
            }
        }
    }

    private boolean onChangeViewModelAction(final MutableLiveData<String> mutableLiveData, final int n) {
        // Only change id 0 marks the field dirty; any other id returns false and leaves the flags
        // alone.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeViewModelSubtitle(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeViewModelTitle(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ImageCardViewModel viewModel = this.viewModel;
        String value = null;
        String value2 = null;
        String value3 = null;
        // 0x1F covers bits 0 to 4; if none of them is set, no LiveData is read.
        if ((0x1FL & dirtyFlags) != 0x0L) {
            // 0x19 is title bit 0 plus model bit 3 and full bit 4; for example, flags of 0x2
            // (subtitle only) skip this block.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                LiveData title;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }
                else {
                    title = null;
                }
                // With no model, null is registered at index 0, so the previous title LiveData is
                // no longer observed.
                this.updateLiveDataRegistration(0, title);
                if (title != null) {
                    value = (String) title.getValue();
                }
            }
            // 0x1A is subtitle bit 1 plus bits 3 and 4.
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                LiveData subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.getSubtitle();
                }
                else {
                    subtitle = null;
                }
                this.updateLiveDataRegistration(1, subtitle);
                if (subtitle != null) {
                    value2 = (String) subtitle.getValue();
                }
            }
            // 0x1C is action bit 2 plus bits 3 and 4.
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                LiveData action;
                if (viewModel != null) {
                    action = viewModel.getAction();
                }
                else {
                    action = null;
                }
                this.updateLiveDataRegistration(2, action);
                if (action != null) {
                    value3 = (String) action.getValue();
                }
            }
        }
        // The content description is set only when the reported build SDK is 4 or newer.
        if ((dirtyFlags & 0x1CL) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.actionNegative.setContentDescription(value3);
        }
        // The listeners are fixed for the life of the binding, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.actionNegative.setOnClickListener(this.cancelAllClickListener);
            this.body.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.body, value2);
        }
        if ((dirtyFlags & 0x19L) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            // The title ends up as the body's content description, while the subtitle supplies the
            // body's text.
            this.body.setContentDescription(value);
        }
    }

    @Override
    public final void onIndexedClick(int n, final View view) {
        // Id 1 (the action view) calls onActionClick and id 2 (the body) calls onBodyClick; other
        // ids and a null model do nothing.
        if (n != 1) {
            if (n != 2) {
                return;
            }
            final ImageCardViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onBodyClick();
            }
        }
        else {
            final ImageCardViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onActionClick();
            }
        }
    }
}
