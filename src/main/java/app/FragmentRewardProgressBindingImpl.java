package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for fragment_reward_progress.xml: the root and the views the abstract binding names, mapped by their ids.
 */
public class FragmentRewardProgressBindingImpl extends FragmentRewardProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.divider, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.buttonContainer, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.container, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.frameLayout, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.line, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.sonicView, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.view, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.subtitleText, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentRewardProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRewardProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (View) bindings[1]
            , null
            , null
            , null
            , (LinearLayoutCompat) bindings[2]
            , null
            , (ConstraintLayout) bindings[3]
            , null
            , (FrameLayout) bindings[4]
            , (View) bindings[5]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (LottieAnimationView) bindings[6]
            , (View) bindings[7]
            , null
            , null
            , (AppCompatTextView) bindings[8]
            , null
            , (AppCompatTextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
