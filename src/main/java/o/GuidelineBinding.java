/*
 * Abstract data binding base for a layout with a ConstraintLayout and a Guideline; subclasses pass
 * in the mapped views, which are exposed as public final fields.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding
{
    public final ConstraintLayout constraintLayout;
    public final Guideline guideline;
    
    protected GuidelineBinding(final Object bindingComponent, final View view, final int localFieldCount, final ConstraintLayout constraintLayout, final Guideline guideline) {
        super(bindingComponent, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.guideline = guideline;
    }
}
