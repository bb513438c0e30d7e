package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    
    public final View divider;
    
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    
    public final ConstraintLayout layoutFirst;
    
    public final ConstraintLayout layoutSecond;
    
    public final AppCompatTextView titleText;
    

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, AppCompatTextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.titleText = titleText;
        this.divider = divider;
    }
}
