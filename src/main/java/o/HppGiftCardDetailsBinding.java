package o;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.hpp.activities.HppGiftCardDetailsActivity;
import com.ixverix.android.dunkindonuts.views.SectionHeaderView;

/**
 * Base binding holding this layout's views and one DetailsModel variable, which a subclass binds.
 */
public abstract class HppGiftCardDetailsBinding extends ViewDataBinding {
    @Bindable
    protected HppGiftCardDetailsActivity.DetailsModel mViewModel;
    public final ImageView headerIcon;
    public final RelativeLayout contentFrame;
    public final TextView balanceText;
    public final ImageView dropdownIcon;
    public final RelativeLayout detailsLayout;
    public final TextView subtitleText;
    public final ImageView cardImage;
    public final ImageView clearIcon;
    public final RelativeLayout cardRow;
    public final EditText inputField;
    public final FrameLayout progressFrame;
    public final SectionHeaderView sectionHeader;
    public final TextView toolBarTitle;
    /**
     * toolBar is typed only as View, so toolbar-specific calls need a cast.
     */
    public final View toolBar;

    /**
     * Views arrive in the same order as the fields are declared; each final field is set once
     * here.
     */
    protected HppGiftCardDetailsBinding(Object obj, View view, int i, ImageView headerIcon, RelativeLayout contentFrame, TextView balanceText, ImageView dropdownIcon, RelativeLayout detailsLayout, TextView subtitleText, ImageView cardImage, ImageView clearIcon, RelativeLayout cardRow, EditText inputField, FrameLayout progressFrame, SectionHeaderView sectionHeader, TextView toolBarTitle, View toolBar) {
        super(obj, view, i);
        this.headerIcon = headerIcon;
        this.contentFrame = contentFrame;
        this.balanceText = balanceText;
        this.dropdownIcon = dropdownIcon;
        this.detailsLayout = detailsLayout;
        this.subtitleText = subtitleText;
        this.cardImage = cardImage;
        this.clearIcon = clearIcon;
        this.cardRow = cardRow;
        this.inputField = inputField;
        this.progressFrame = progressFrame;
        this.sectionHeader = sectionHeader;
        this.toolBarTitle = toolBarTitle;
        this.toolBar = toolBar;
    }

    /**
     * Implemented by a subclass; accepts null, per the annotation.
     */
    public abstract void setViewModel(@Nullable HppGiftCardDetailsActivity.DetailsModel detailsModel);
}
