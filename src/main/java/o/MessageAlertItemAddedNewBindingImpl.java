package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;
import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Binds three recommendation items and a header text. Each item fills one text view and one
 * accessibility description built from the same format string.
 */
public class MessageAlertItemAddedNewBindingImpl extends MessageAlertItemAddedNewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their slot in the bindings array.
    private static final SparseIntArray sViewsWithIds;
    // One bit per bound variable, bit 4 for a full rebind.
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_close, 8);
        sparseIntArray.put(R.id.top_layer, 9);
        sparseIntArray.put(R.id.imageView, 10);
        sparseIntArray.put(R.id.recommendedPdp, 11);
        sparseIntArray.put(R.id.text_header, 12);
        sparseIntArray.put(R.id.product_recommendation_item_icon_1, 13);
        sparseIntArray.put(R.id.lav_loader1, 14);
        sparseIntArray.put(R.id.product_recommendation_item_icon_2, 15);
        sparseIntArray.put(R.id.lav_loader2, 16);
        sparseIntArray.put(R.id.product_recommendation_item_icon_3, 17);
        sparseIntArray.put(R.id.lav_loader3, 18);
    }

    public MessageAlertItemAddedNewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 19 slots: 0 to 7 come from layout tags, 8 to 18 come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private MessageAlertItemAddedNewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[8], (AppCompatImageView) objArr[10], (LottieAnimationView) objArr[14], (LottieAnimationView) objArr[16], (LottieAnimationView) objArr[18], (RelativeLayout) objArr[0], (AppCompatTextView) objArr[1], (LinearLayoutCompat) objArr[2], (LinearLayoutCompat) objArr[4], (LinearLayoutCompat) objArr[6], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[17], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[7], (LinearLayoutCompat) objArr[11], (AppCompatTextView) objArr[12], (LinearLayoutCompat) objArr[9]);
        this.containerLayout.setTag((Object) null);
        this.headerText.setTag((Object) null);
        this.actionLayout.setTag((Object) null);
        this.linearLayout.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 sets the bit shared by every mask below (17, 18, 20, 24), so all views are
            // refreshed.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable ids map to bits: 18→1, 17→2, 20→4, 19→8. Any other id returns false.
        if (18 == i) {
            setSecondItem((MenuItem) obj);
        } else if (17 == i) {
            setFirstItem((MenuItem) obj);
        } else if (20 == i) {
            setMessageText((CharSequence) obj);
        } else if (19 != i) {
            return false;
        } else {
            setThirdItem((MenuItem) obj);
        }
        return true;
    }

    @Override
    public void setSecondItem(@Nullable MenuItem notify) {
        this.secondItem = notify;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setFirstItem(@Nullable MenuItem cancel) {
        this.firstItem = cancel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setMessageText(@Nullable CharSequence charSequence) {
        this.messageText = charSequence;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setThirdItem(@Nullable MenuItem recommendation) {
        this.thirdItem = recommendation;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        long j;
        // Flags are read and cleared under the lock. Anything set during binding schedules another
        // pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuItem notify = this.secondItem;
        MenuItem cancel = this.firstItem;
        CharSequence charSequence = this.messageText;
        MenuItem notifyImpl = this.thirdItem;
        String str6 = null;
        // 17 = bit 0 | full rebind, 18 = bit 1 | 16, 24 = bit 3 | 16. Each item is recomputed only
        // when its own variable changed or on a full rebind.
        if ((17 & j) != 0) {
            if (notify != null) {
                str = notify.getDisplayName();
            } else {
                str = null;
            }
            // A null item still formats its description, with null as the argument, and sets null
            // text.
            str2 = String.format(this.linearLayout.getResources().getString(R.string.selected_recommended_ada_txt), new Object[]{str});
        } else {
            str = null;
            str2 = null;
        }
        if ((18 & j) != 0) {
            if (cancel != null) {
                str3 = cancel.getDisplayName();
            } else {
                str3 = null;
            }
            str4 = String.format(this.actionLayout.getResources().getString(R.string.selected_recommended_ada_txt), new Object[]{str3});
        } else {
            str3 = null;
            str4 = null;
        }
        // str6 stays null unless this item is present. The same value is used as the format
        // argument and as the text.
        if ((24 & j) != 0) {
            if (notifyImpl != null) {
                str6 = notifyImpl.getDisplayName();
            }
            str5 = String.format(this.bottomLayout.getResources().getString(R.string.selected_recommended_ada_txt), new Object[]{str6});
        } else {
            str5 = null;
        }
        // 20 = bit 2 | 16: the header text changes only with id 20 or a full rebind.
        if ((20 & j) != 0) {
            TextViewBindingAdapter.setText(this.headerText, charSequence);
        }
        if ((18 & j) != 0) {
            // Content description is only set when the build SDK is 4 or higher. The text is set
            // regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.actionLayout.setContentDescription(str4);
            }
            TextViewBindingAdapter.setText(this.primaryText, str3);
        }
        if ((17 & j) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.linearLayout.setContentDescription(str2);
            }
            TextViewBindingAdapter.setText(this.secondaryText, str);
        }
        if ((j & 24) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.bottomLayout.setContentDescription(str5);
            }
            TextViewBindingAdapter.setText(this.actionText, str6);
        }
    }
}
