package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Base of the generated binding of the searchable list layout: title, search field, list, error
 * message and continue button.
 */
public abstract class AbstractListSearchBinding extends ViewDataBinding {
    public final FrameLayout continueButton;
    public final AppCompatTextView continueText;
    public final AppCompatTextView errorMsg;
    public final RecyclerView list;
    public final RelativeLayout searchInputContainer;
    public final FormFieldRectangleEditText searchTextInput;
    public final AppCompatTextView titleHeader;

    protected AbstractListSearchBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout continueButton, AppCompatTextView continueText, AppCompatTextView errorMsg, RecyclerView list, RelativeLayout searchInputContainer, FormFieldRectangleEditText searchTextInput, AppCompatTextView titleHeader) {
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.continueText = continueText;
        this.errorMsg = errorMsg;
        this.list = list;
        this.searchInputContainer = searchInputContainer;
        this.searchTextInput = searchTextInput;
        this.titleHeader = titleHeader;
    }
}
