/*
 * Base binding holding a popup's title, container and button views, plus the bindable PopupModel,
 * whose setter a subclass implements.
 */
package app;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    @Bindable
    protected PopupModel data;
    public final androidx.appcompat.widget.AppCompatButton button;
    public final AppCompatTextView title;

    public abstract void setData(@Nullable PopupModel data);

    /**
     * The order is title, container, button, which differs from the field declaration order.
     */
    protected PopupBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat, androidx.appcompat.widget.AppCompatButton appCompatButton) {
        super(obj, view, i);
        this.title = appCompatTextView;
        this.container = linearLayoutCompat;
        this.button = appCompatButton;
    }
}
