/*
 * Data-binding base for one screen layout. It holds final references to the layout's buttons,
 * images, texts, check box, root RelativeLayout and an included nested binding, each assigned once
 * in the constructor.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton buttonPrimary;
    public final androidx.appcompat.widget.AppCompatButton buttonSecondary;
    public final AppCompatTextView textFooter;
    public final AppCompatCheckBox checkBox;
    public final IncludedLayoutBinding includedLayout;
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    public final androidx.appcompat.widget.AppCompatImageView imageLogo;
    public final androidx.appcompat.widget.AppCompatImageView imageShare;
    public final RelativeLayout layoutRoot;
    public final AppCompatTextView textMessage;

    /**
     * Arguments come in a different order from the field declarations (back, logo, primary,
     * secondary, share, message, check box, root, included layout, footer). A caller that swaps
     * two views of the same type binds them to the wrong fields without any compile error.
     */
    protected LayoutBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatImageView appCompatImageView2, androidx.appcompat.widget.AppCompatButton appCompatButton, androidx.appcompat.widget.AppCompatButton appCompatButton2, androidx.appcompat.widget.AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, AppCompatCheckBox appCompatCheckBox, RelativeLayout relativeLayout, IncludedLayoutBinding includedLayout, AppCompatTextView appCompatTextView2) {
        // obj, view and i are passed unchanged to ViewDataBinding.
        super(obj, view, i);
        this.imageBack = appCompatImageView;
        this.imageLogo = appCompatImageView2;
        this.buttonPrimary = appCompatButton;
        this.buttonSecondary = appCompatButton2;
        this.imageShare = appCompatImageView3;
        this.textMessage = appCompatTextView;
        this.checkBox = appCompatCheckBox;
        this.layoutRoot = relativeLayout;
        this.includedLayout = includedLayout;
        this.textFooter = appCompatTextView2;
    }
}
