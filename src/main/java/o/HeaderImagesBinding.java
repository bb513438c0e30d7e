/*
 * Abstract binding base that keeps the two image views found in its layout as final fields, set
 * once by a subclass constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderImagesBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;
    
    protected HeaderImagesBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
