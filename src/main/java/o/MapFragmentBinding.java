package o;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.fragments.StoreMapFragment;
import com.ixverix.android.dunkindonuts.views.AdjustableHeightViewPager;
import com.ixverix.android.dunkindonuts.views.TouchableWrapper;

/**
 * Binding of the store map screen ({@link StoreMapFragment}): the map (a SupportMapFragment in
 * R.id.map) under a touch wrapper, the store pager, the search-here overlay and the message,
 * location prompt and retry views shown when no stores can be listed. The views are built here;
 * the click handler is wired by {@link #setHandler}.
 */
public class MapFragmentBinding extends ViewDataBinding {

    /** The title bar shown above the messages. */
    public static class Header {
        public final LinearLayout root;
        public final TextView title;

        Header(LinearLayout root, TextView title) {
            this.root = root;
            this.title = title;
        }

        public View getRoot() {
            return root;
        }
    }

    public final FrameLayout rootView;
    public final Header header;
    public final TouchableWrapper touchLayout;
    /** "Search this area": shown once the map is touched. */
    public final Button touchOverlay;
    public final ProgressBar progress;
    public final AdjustableHeightViewPager storePager;
    /** Holds the map and the pager; hidden while a message replaces them. */
    public final FrameLayout storeList;
    public final TextView messageText;
    public final TextView messageTitleText;
    public final Button actionButton;
    public final Button retryButton;
    public final LinearLayout locationPrompt;
    public final Button locationButton;

    @Nullable
    protected StoreMapFragment.ClickHandler handler;

    protected MapFragmentBinding(@NonNull FrameLayout root, Header header, TouchableWrapper touchLayout,
                                 Button touchOverlay, ProgressBar progress, AdjustableHeightViewPager storePager,
                                 FrameLayout storeList, TextView messageText, TextView messageTitleText,
                                 Button actionButton, Button retryButton, LinearLayout locationPrompt,
                                 Button locationButton) {
        super(null, root, 0);
        this.rootView = root;
        this.header = header;
        this.touchLayout = touchLayout;
        this.touchOverlay = touchOverlay;
        this.progress = progress;
        this.storePager = storePager;
        this.storeList = storeList;
        this.messageText = messageText;
        this.messageTitleText = messageTitleText;
        this.actionButton = actionButton;
        this.retryButton = retryButton;
        this.locationPrompt = locationPrompt;
        this.locationButton = locationButton;
    }

    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // map and pager
        FrameLayout storeList = new FrameLayout(context);
        TouchableWrapper touchLayout = new TouchableWrapper(context);
        FragmentContainerView map = new FragmentContainerView(context);
        map.setId(R.id.map);
        touchLayout.addView(map, matchParent());
        storeList.addView(touchLayout, matchParent());
        AdjustableHeightViewPager storePager = new AdjustableHeightViewPager(context);
        storePager.setId(View.generateViewId());
        storePager.setVisibility(View.GONE);
        storeList.addView(storePager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        Button touchOverlay = new Button(context);
        touchOverlay.setText(android.R.string.search_go);
        touchOverlay.setVisibility(View.GONE);
        storeList.addView(touchOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        ProgressBar progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        storeList.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        root.addView(storeList, matchParent());

        // messages
        LinearLayout messages = new LinearLayout(context);
        messages.setOrientation(LinearLayout.VERTICAL);
        messages.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout headerRoot = new LinearLayout(context);
        TextView title = new TextView(context);
        headerRoot.addView(title);
        headerRoot.setVisibility(View.GONE);
        messages.addView(headerRoot);
        TextView messageText = new TextView(context);
        messageText.setVisibility(View.GONE);
        messages.addView(messageText);
        Button actionButton = new Button(context);
        actionButton.setText(R.string.ok);
        actionButton.setVisibility(View.GONE);
        messages.addView(actionButton);
        LinearLayout locationPrompt = new LinearLayout(context);
        locationPrompt.setOrientation(LinearLayout.VERTICAL);
        locationPrompt.setVisibility(View.GONE);
        TextView messageTitleText = new TextView(context);
        locationPrompt.addView(messageTitleText);
        Button locationButton = new Button(context);
        locationButton.setText(R.string.settings);
        locationPrompt.addView(locationButton);
        Button retryButton = new Button(context);
        retryButton.setText(R.string.ok);
        retryButton.setVisibility(View.GONE);
        locationPrompt.addView(retryButton);
        messages.addView(locationPrompt);
        root.addView(messages, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        if (parent != null && attachToParent) {
            parent.addView(root);
        }
        return new MapFragmentBinding(root, new Header(headerRoot, title), touchLayout, touchOverlay, progress,
                storePager, storeList, messageText, messageTitleText, actionButton, retryButton, locationPrompt,
                locationButton);
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Wires the screen's clicks: the settings button opens the location settings, the action
     * button locates the user, the search-here overlay and the retry button search again.
     */
    public void setHandler(@Nullable final StoreMapFragment.ClickHandler handler) {
        this.handler = handler;
        if (handler == null) {
            locationButton.setOnClickListener(null);
            actionButton.setOnClickListener(null);
            touchOverlay.setOnClickListener(null);
            retryButton.setOnClickListener(null);
            return;
        }
        locationButton.setOnClickListener(handler::openLocationSettings);
        actionButton.setOnClickListener(handler::onLocateClick);
        touchOverlay.setOnClickListener(handler::onLocateDismiss);
        retryButton.setOnClickListener(handler::onLocateDismiss);
    }

    @Nullable
    public StoreMapFragment.ClickHandler getHandler() {
        return handler;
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
