/*
 * Binds a steps-progress layout: a completion check icon, a status text, five step views and the
 * holder that contains them. bind looks up each child by id in a fixed order and builds the
 * binding only if all of them are found. Otherwise it throws with the resource name of the first
 * missing id. The root is exposed both through getRoot and through the typed rootLayout.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dunkinbrands.otgo.R;

public final class StepsViewBinding implements ViewBinding {
    public final AppCompatImageView checkComplete;
    public final AppCompatTextView completeStatus;
    /**
     * Kept private; outside code reaches it through getRoot() or rootLayout().
     */
    private final ConstraintLayout rootView;
    public final View step1;
    public final View step2;
    public final View step3;
    public final View step4;
    public final View step5;
    public final LinearLayoutCompat stepViewHolder;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Delegates to rootLayout so the interface method and the typed accessor return the same
        // view.
        return rootLayout();
    }

    /**
     * Private, so bind is the only way to create a binding, and every field it stores is a view
     * that was found.
     */
    private StepsViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView checkComplete, @NonNull AppCompatTextView completeStatus, @NonNull View step1, @NonNull View step2, @NonNull View step3, @NonNull View step4, @NonNull View step5, @NonNull LinearLayoutCompat stepViewHolder) {
        this.rootView = rootView;
        this.checkComplete = checkComplete;
        this.completeStatus = completeStatus;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.step5 = step5;
        this.stepViewHolder = stepViewHolder;
    }

    public ConstraintLayout rootLayout() {
        return this.rootView;
    }

    public static StepsViewBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so when a lookup fails the exception
        // below reports exactly that id.
        int i = R.id.checkComplete;
        AppCompatImageView checkComplete = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.checkComplete);
        if (checkComplete != null) {
            i = R.id.completeStatus;
            AppCompatTextView completeStatus = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.completeStatus);
            if (completeStatus != null) {
                i = R.id.step1;
                View step1 = ViewBindings.findChildViewById(view, R.id.step1);
                if (step1 != null) {
                    i = R.id.step2;
                    View step2 = ViewBindings.findChildViewById(view, R.id.step2);
                    if (step2 != null) {
                        i = R.id.step3;
                        View step3 = ViewBindings.findChildViewById(view, R.id.step3);
                        if (step3 != null) {
                            i = R.id.step4;
                            View step4 = ViewBindings.findChildViewById(view, R.id.step4);
                            if (step4 != null) {
                                i = R.id.step5;
                                View step5 = ViewBindings.findChildViewById(view, R.id.step5);
                                if (step5 != null) {
                                    i = R.id.stepViewHolder;
                                    LinearLayoutCompat stepViewHolder = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.stepViewHolder);
                                    if (stepViewHolder != null) {
                                        // Casts the given view itself to ConstraintLayout, so the
                                        // caller must pass the layout's root view and not a child.
                                        return new StepsViewBinding((ConstraintLayout) view, checkComplete, completeStatus, step1, step2, step3, step4, step5, stepViewHolder);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if step1 and step2 exist but step3
        // does not, i is R.id.step3 and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
