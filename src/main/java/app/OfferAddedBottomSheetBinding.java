/*
 * Base binding for a bottom sheet that confirms an added offer. It exposes the sheet's views,
 * including an included header binding, as public final fields, and holds one bindable button
 * handler, notify. The constructor only stores the references the generated subclass passes in, so
 * that subclass decides which view lands in which field. setNotify is left to the subclass so it
 * can mark the binding dirty and schedule a rebind.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.OfferBottomSheetDialog;

public abstract class OfferAddedBottomSheetBinding extends ViewDataBinding {

    public final ImageView addItemImage;
    public final TextView addItemText;
    public final ImageView checkoutImage;
    public final TextView checkoutText;
    public final Button doneButton;
    @Bindable
    protected OfferBottomSheetDialog.BottomSheetButtonHandler notify;
    public final TextView offerAddedInfo;
    public final TextView offerAddedTitle;
    public final ConstraintLayout rootLayout;
    public final SimpleHeaderLayoutBinding header;
    public final ImageView selectLocationImage;
    public final TextView selectLocationText;

    /**
     * localFieldCount is the number of observed child objects; the implementation passes 1, for
     * the header.
     */
    protected OfferAddedBottomSheetBinding(Object bindingComponent, View rootView, int localFieldCount, ImageView addItemImage, TextView addItemText, ImageView checkoutImage, TextView checkoutText, Button doneButton, ConstraintLayout rootLayout, SimpleHeaderLayoutBinding header, TextView offerAddedInfo, TextView offerAddedTitle, ImageView selectLocationImage, TextView selectLocationText) {
        super(bindingComponent, rootView, localFieldCount);
        this.addItemImage = addItemImage;
        this.addItemText = addItemText;
        this.checkoutImage = checkoutImage;
        this.checkoutText = checkoutText;
        this.doneButton = doneButton;
        this.rootLayout = rootLayout;
        this.header = header;
        this.offerAddedInfo = offerAddedInfo;
        this.offerAddedTitle = offerAddedTitle;
        this.selectLocationImage = selectLocationImage;
        this.selectLocationText = selectLocationText;
    }

    public abstract void setNotify(@Nullable OfferBottomSheetDialog.BottomSheetButtonHandler notify);
}
