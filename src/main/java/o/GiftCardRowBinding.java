package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.GiftCardExtendedView;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

/**
 * Binding of the gift_card_extented_layout layout (one action row of a gift card): its views with
 * ids and its variables.
 */
public abstract class GiftCardRowBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final View rowView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView title;

    @Bindable
    protected String mLabel;
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected GiftCardExtendedView mParentView;
    @Bindable
    protected GiftCard mGiftCard;

    protected GiftCardRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, View rowView, TextView statusText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rowView = rowView;
        this.statusText = statusText;
        this.title = title;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setParentView(@Nullable GiftCardExtendedView parentView);

    @Nullable
    public GiftCardExtendedView getParentView() {
        return mParentView;
    }

    public abstract void setGiftCard(@Nullable GiftCard giftCard);

    @Nullable
    public GiftCard getGiftCard() {
        return mGiftCard;
    }

    @NonNull
    public static GiftCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftCardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftCardRowBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.gift_card_extented_layout, root, attachToRoot, component);
    }

    public static GiftCardRowBinding bind(@NonNull View view) {
        return (GiftCardRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.dunkinbrands.otgo.R.layout.gift_card_extented_layout);
    }
}
