/*
 * Declares the view references for a dialog layout with a header, title and subtitle, a list, an
 * items section, a popup section and action controls, plus a bindable query model. A concrete
 * subclass implements setQuery to store and apply the model.
 */
package o;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final LinearLayoutCompat actionsLayout;
    public final AppCompatTextView cancelAllText;
    public final AppCompatTextView cancelText;
    public final LinearLayoutCompat headerLayout;
    public final ItemsSection items;
    public final PopupSection popup;
    public final RecyclerView recyclerView;
    /**
     * Protected so that the subclass's setQuery can store the model it receives.
     */
    @Bindable
    protected QueryModel query;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public abstract void setQuery(@Nullable QueryModel query);

    /**
     * Arguments arrive in a different order from the field declarations: header layout first,
     * action button last. Callers must pass views in exactly this sequence, because swapped views
     * of the same type would compile and still bind to the wrong fields. obj, view and i go
     * unchanged to ViewDataBinding.
     */
    protected DialogBinding(Object obj, View view, int i, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat2, ItemsSection itemsSection, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, PopupSection popupSection, RecyclerView recyclerView, AppCompatButton appCompatButton) {
        super(obj, view, i);
        this.headerLayout = linearLayoutCompat;
        this.titleText = appCompatTextView;
        this.actionsLayout = linearLayoutCompat2;
        this.items = itemsSection;
        this.cancelAllText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
        this.cancelText = appCompatTextView4;
        this.popup = popupSection;
        this.recyclerView = recyclerView;
        this.actionButton = appCompatButton;
    }
}
