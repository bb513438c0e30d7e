package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the challenge_card_item layout: maps its views with ids; the adapter sets every view itself, so nothing is bound from expressions.
 */
public class ChallengeCardBindingImpl extends ChallengeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.challengeContainer, 1);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.topLine, 2);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.highlightBar, 3);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.statusView, 4);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.nameText, 5);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.expiryText, 6);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.progressPanel, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.completedGroup, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.stepsPanel, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.footerGroup, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.titleText, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.bottomLine, 12);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ChallengeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChallengeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , ChallengeCardProgressBinding.bind((View) bindings[7])
            , (android.widget.LinearLayout) bindings[8]
            , ChallengeCardStepsBinding.bind((View) bindings[9])
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // No variable of this binding has an id in this app's variable table; each is set
        // through its setter.
        return false;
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
