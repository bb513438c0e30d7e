/*
 * Concrete binding for the loyalty onboarding tutorial layout. The public constructor maps the
 * root's views into a seven-slot array and passes them to the superclass in its parameter order.
 * No variables or observable fields are bound, so the class tracks only a dirty flag.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OnboardingBindingImpl extends LoyaltyOnboardingTutorialActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root ConstraintLayout.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so bindings count as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.ivOnBoardingImageClose, 1);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.onBoardingWelcomeText, 2);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.onBoardingClubDunkinLogo, 3);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.onBoardingNoHandShakeext, 4);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.seeWhatsNewCTA, 5);
        viewIdToIndex.put(com.dunkinbrands.otgo.R.id.onBoardingContinueToApp, 6);
    }

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdToIndex));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (Button) bindings[5]
        );
        // Clears the root layout's tag, then tags the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;

        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
