package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.fragments.HeaderCallbacks;

/**
 * Binding of the delivery screen (layout delivery_fragment): its header (title, back and close
 * buttons, run by the screen's {@link HeaderCallbacks}), the heading, the scroll view that holds
 * the FAQ, and the screen's {@link DeliveryViewModel}.
 */
public class FragmentDeliveryBinding extends ViewDataBinding {

    /** The header included at the top of the screen. */
    public static class Header {
        public final View root;
        public final TextView titleText;
        public final ImageView leftButton;
        public final ImageButton closeButton;

        Header(View root, TextView titleText, ImageView leftButton, ImageButton closeButton) {
            this.root = root;
            this.titleText = titleText;
            this.leftButton = leftButton;
            this.closeButton = closeButton;
        }

        public View getRoot() {
            return root;
        }
    }

    public final Header header;
    public final TextView headingView;
    public final ScrollView faqScrollView;

    @Nullable
    protected HeaderCallbacks headerCallbacks;
    @Nullable
    protected DeliveryViewModel viewModel;

    protected FragmentDeliveryBinding(@NonNull View root, Header header, TextView headingView, ScrollView faqScrollView) {
        super(null, root, 0);
        this.header = header;
        this.headingView = headingView;
        this.faqScrollView = faqScrollView;
    }

    public static FragmentDeliveryBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.delivery_fragment, parent, false);
        TextView titleText = root.findViewById(R.id.headerText);
        ViewGroup headerRoot = (ViewGroup) titleText.getParent();
        ImageView leftButton = headerRoot.findViewWithTag("binding_1");
        if (leftButton == null) {
            leftButton = new ImageView(inflater.getContext());
            headerRoot.addView(leftButton, 0);
        }
        ImageButton closeButton = new ImageButton(inflater.getContext());
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setVisibility(View.GONE);
        headerRoot.addView(closeButton);
        if (parent != null && attachToParent) {
            parent.addView(root);
        }
        return new FragmentDeliveryBinding(root, new Header(headerRoot, titleText, leftButton, closeButton),
                root.findViewById(R.id.letUsComeToYouTextView), root.findViewById(R.id.scrollContainer));
    }

    /** The header shows the callbacks' title; its back and close buttons run leftButtonClick. */
    public void setHeaderCallbacks(@Nullable final HeaderCallbacks callbacks) {
        this.headerCallbacks = callbacks;
        if (callbacks == null) {
            header.leftButton.setOnClickListener(null);
            header.closeButton.setOnClickListener(null);
            return;
        }
        header.titleText.setText(callbacks.getTitle());
        header.leftButton.setOnClickListener(v -> callbacks.leftButtonClick());
        header.closeButton.setOnClickListener(v -> callbacks.leftButtonClick());
    }

    @Nullable
    public HeaderCallbacks getHeaderCallbacks() {
        return headerCallbacks;
    }

    public void setViewModel(@Nullable DeliveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public DeliveryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
