package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

/**
 * Binding of the menu_search_fragment layout (the menu search screen): its views with ids. The
 * layout binds no variables.
 */
public class MenuSearchFragmentBinding extends ViewDataBinding {

    /** The recommendations panel's header row and the frame its fragment goes in. */
    public static final class Header {
        @NonNull
        public final TextView label;
        @NonNull
        public final FrameLayout frame;

        Header(@NonNull TextView label, @NonNull FrameLayout frame) {
            this.label = label;
            this.frame = frame;
        }
    }

    @NonNull
    public final FormFieldRectangleEditText searchField;
    @NonNull
    public final RecyclerView resultsRecycler;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView sorryText;
    @NonNull
    public final TextView spanText;
    @NonNull
    public final LinearLayout recentSearchView;
    @NonNull
    public final RecyclerView recentRecycler;
    @NonNull
    public final LinearLayout notifyView;
    @NonNull
    public final Header header;

    protected MenuSearchFragmentBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.searchField = root.findViewById(R.id.searchField);
        this.resultsRecycler = root.findViewById(R.id.resultsRecycler);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.sorryText = root.findViewById(R.id.sorryText);
        this.spanText = root.findViewById(R.id.spanText);
        this.recentSearchView = root.findViewById(R.id.recentSearchView);
        this.recentRecycler = root.findViewById(R.id.recentRecycler);
        this.notifyView = root.findViewById(R.id.notifyView);
        this.header = new Header(root.findViewById(R.id.label), root.findViewById(R.id.frame));
    }

    @NonNull
    public static MenuSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.menu_search_fragment, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MenuSearchFragmentBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
