/*
 * Binds a click-handler model to an 18-view layout so that two views pass taps to the handler's
 * button callback and a skip view passes taps to its skip callback. The constructor maps the
 * layout's views into an array, hands them to the superclass, clears the binding tags and marks
 * everything dirty. setModel or setVariable stores a new handler and sets a dirty bit.
 * executeBindings later reads and clears those bits under a lock and reattaches listeners, reusing
 * two cached listener objects that each hold the current handler.
 */
package o;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.dialogs.LocationPermissionsDialog;

public class BenefitsBindingImpl extends BenefitsBinding  {

    /**
     * There are no included sub-layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 4 through 17 of the bindings array. Slots 0 to 3 are
        // filled from the layout's binding tags instead, which is why 18 is the array size passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rootLayout, 4);
        sViewsWithIds.put(com.pelvinex.R.id.image, 5);
        sViewsWithIds.put(com.pelvinex.R.id.title, 6);
        sViewsWithIds.put(com.pelvinex.R.id.message, 7);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.benefitsList, 8);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.benefitRow1, 9);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.benefitImage1, 10);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.benefitText1, 11);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.benefitRow2, 12);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.benefitImage2, 13);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.benefitText2, 14);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.benefitRow3, 15);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.benefitImage3, 16);
        sViewsWithIds.put(com.dunkinbrands.otgo.R.id.benefitText3, 17);
    }
    /**
     * Both listeners are created lazily in executeBindings and then reused, so rebinding with a
     * new handler only swaps the handler they hold.
     */
    private ButtonClickListener mModelOnButtonClickAndroidViewViewOnClickListener;
    private ItemClickListener mModelOnItemClickAndroidViewViewOnClickListener;

    public BenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array length 18 must cover the highest slot, 17, used both in sViewsWithIds and in the
        // cast list of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched through onFieldChange. Each cast must
        // match the view type at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the views found by tag, so they read as ordinary views after mapping.
        this.mboundView2.setTag(null);
        this.modalSkip.setTag(null);
        this.shopToGetBtn.setTag(null);
        this.tvPaymentTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind; without it, listeners would not be attached until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and replaces any pending bits. Because
                // executeBindings tests the mask 0x3, either bit causes the listeners to be
                // reattached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type throws ClassCastException from
        // the cast.
        if (11 == variableId) {
            setModel((LocationPermissionsDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LocationPermissionsDialog.ClickHandler Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is OR-ed in so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setModel running during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationPermissionsDialog.ClickHandler Model = mModel;
        ItemClickListener ModelOnItemClickAndroidViewViewOnClickListener = null;
        ButtonClickListener ModelOnButtonClickAndroidViewViewOnClickListener = null;

        // Example: after setModel the flags are 0x1, or 0x3 if invalidateAll was also pending.
        // Either value masked with 0x3 is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both listener locals stay null, so the views below get null
                // click listeners and stop passing taps on.
                if (Model != null) {
                    // read model::onSkipClick
                    ModelOnItemClickAndroidViewViewOnClickListener = (((mModelOnItemClickAndroidViewViewOnClickListener == null) ? (mModelOnItemClickAndroidViewViewOnClickListener = new ItemClickListener()) : mModelOnItemClickAndroidViewViewOnClickListener).setListener(Model));
                    // read model::onButtonClick
                    ModelOnButtonClickAndroidViewViewOnClickListener = (((mModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mModelOnButtonClickAndroidViewViewOnClickListener = new ButtonClickListener()) : mModelOnButtonClickAndroidViewViewOnClickListener).setDialog(Model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view at slot 2 and shopToGetBtn share one listener, so both call onButtonClick;
            // modalSkip alone calls onSkipClick.
            this.mboundView2.setOnClickListener(ModelOnButtonClickAndroidViewViewOnClickListener);
            this.modalSkip.setOnClickListener(ModelOnItemClickAndroidViewViewOnClickListener);
            this.shopToGetBtn.setOnClickListener(ModelOnButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private LocationPermissionsDialog.ClickHandler value;
        public ItemClickListener setListener(LocationPermissionsDialog.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener. The listener is then cleared rather than attached with a handler
            // that would throw on click.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only while attached, which happens only after setListener received a
            // non-null handler.
            this.value.onSkipClick(view);
        }
    }
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        private LocationPermissionsDialog.ClickHandler value;
        public ButtonClickListener setDialog(LocationPermissionsDialog.ClickHandler value) {
            this.value = value;
            // Same null rule as ItemClickListener.setListener: a null handler yields no listener
            // at all.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onButtonClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
