/*
 * Data-binding base class exposing one layout's views as public final fields: two
 * ConstraintLayouts, four AppCompatTextViews and two plain Views, all set once at construction.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPropertyAnimatorCompatSet extends ViewDataBinding {
	public final ConstraintLayout constraintLayout1;
	public final ConstraintLayout constraintLayout2;
	public final View view1;
	public final AppCompatTextView textView1;
	public final AppCompatTextView textView2;
	public final AppCompatTextView textView3;
	public final AppCompatTextView textView4;
	public final View view2;

	protected ViewPropertyAnimatorCompatSet(Object obj, View root, int localFieldCount, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, View view1, AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view2) {
		// ViewDataBinding takes the binding component, the root view and the number of observable
		// local fields it tracks.
		super(obj, root, localFieldCount);
		// The views come from the subclass already located and are stored exactly as passed, with
		// no lookup here.
		this.constraintLayout1 = constraintLayout1;
		this.constraintLayout2 = constraintLayout2;
		this.view1 = view1;
		this.textView1 = appCompatTextView1;
		this.textView2 = appCompatTextView2;
		this.textView3 = appCompatTextView3;
		this.textView4 = appCompatTextView4;
		this.view2 = view2;
	}
}
