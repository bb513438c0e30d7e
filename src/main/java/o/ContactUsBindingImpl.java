package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

/**
 * Slot 0 is the root; slots 1 to 22 hold the views with ids. The Facebook and Twitter buttons call the handler; the other views are the screen's to fill.
 */
public class ContactUsBindingImpl extends ContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatBotButton, 1);
        sViewsWithIds.put(R.id.arrowIcon, 2);
        sViewsWithIds.put(R.id.expandedSection, 3);
        sViewsWithIds.put(R.id.collapsedSection, 4);
        sViewsWithIds.put(R.id.secondToggle, 5);
        sViewsWithIds.put(R.id.secondSection, 6);
        sViewsWithIds.put(R.id.secondArrow, 7);
        sViewsWithIds.put(R.id.thirdToggle, 8);
        sViewsWithIds.put(R.id.thirdSection, 9);
        sViewsWithIds.put(R.id.thirdArrow, 10);
        sViewsWithIds.put(R.id.cardHelpNumber, 11);
        sViewsWithIds.put(R.id.cardHelpHours, 12);
        sViewsWithIds.put(R.id.cardHelpDetails, 13);
        sViewsWithIds.put(R.id.subHelpNumber, 14);
        sViewsWithIds.put(R.id.subHelpHours, 15);
        sViewsWithIds.put(R.id.subHelpDetails, 16);
        sViewsWithIds.put(R.id.generalHelpNumber, 17);
        sViewsWithIds.put(R.id.generalHelpHours, 18);
        sViewsWithIds.put(R.id.generalHelpDetails, 19);
        sViewsWithIds.put(R.id.feedbackButton, 20);
        sViewsWithIds.put(R.id.facebookButton, 21);
        sViewsWithIds.put(R.id.twitterButton, 22);
    }

    @NonNull
    private final android.widget.Button facebookButton;
    @NonNull
    private final android.widget.Button twitterButton;
    private long mDirtyFlags = -1L;

    public ContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.Button) bindings[20]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.facebookButton = (android.widget.Button) bindings[21];
        this.twitterButton = (android.widget.Button) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setHandler(@Nullable java.lang.Object handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The social buttons call the screen's handler set at the time of the click.
        if ((dirtyFlags & 0x1L) != 0) {
            facebookButton.setOnClickListener(v -> {
                if (handler instanceof com.ixverix.android.dunkindonuts.activities.ContactActivity.SocialLinkClickHandler) {
                    ((com.ixverix.android.dunkindonuts.activities.ContactActivity.SocialLinkClickHandler) handler).onFacebookClick(v);
                }
            });
            twitterButton.setOnClickListener(v -> {
                if (handler instanceof com.ixverix.android.dunkindonuts.activities.ContactActivity.SocialLinkClickHandler) {
                    ((com.ixverix.android.dunkindonuts.activities.ContactActivity.SocialLinkClickHandler) handler).onTwitterClick(v);
                }
            });
        }
    }
}
