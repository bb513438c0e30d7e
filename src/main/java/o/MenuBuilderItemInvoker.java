/*
 * Keeps typed references to a layout's two constraint containers, divider, tab strip and pager,
 * each set once by the protected constructor that a concrete binding subclass calls.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MenuBuilderItemInvoker extends ViewDataBinding {
    public final ConstraintLayout outerLayout;
    public final View divider;
    public final ConstraintLayout innerLayout;
    public final ViewPager2 viewPager;
    public final TabLayout itemSpec;

    /**
     * itemSpec, the TabLayout, comes before viewPager here though declared after it; callers must
     * follow this parameter order.
     */
    protected MenuBuilderItemInvoker(Object obj, View view, int i, ConstraintLayout outerLayout, View divider, ConstraintLayout innerLayout, TabLayout itemSpec, ViewPager2 viewPager) {
        super(obj, view, i);
        this.outerLayout = outerLayout;
        this.divider = divider;
        this.innerLayout = innerLayout;
        this.itemSpec = itemSpec;
        this.viewPager = viewPager;
    }
}
