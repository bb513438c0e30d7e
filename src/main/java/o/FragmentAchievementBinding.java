/*
 * Abstract binding for the achievement fragment layout. It holds two fragment containers, a frame
 * layout and a nested scroll view, and has no bindable variables. inflate uses the default
 * component and inflates fragment_achievement_layout without a parent, returning whichever
 * concrete binding the layout maps to, such as BadgesAndChallengesBinding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentAchievementBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer1;
    public final FragmentContainerView fragmentContainer2;
    public final FrameLayout frameLayout;
    public final NestedScrollView scrollContainer;

    /**
     * Fields are filled by position, not by parameter name: the first container becomes
     * fragmentContainer1 and the last view becomes scrollContainer.
     */
    protected FragmentAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView progressBarContainer, FragmentContainerView fail, FrameLayout loadingContainer, NestedScrollView success) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer1 = progressBarContainer;
        this.fragmentContainer2 = fail;
        this.frameLayout = loadingContainer;
        this.scrollContainer = success;
    }

    public static FragmentAchievementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAchievementBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false gives a detached root; the cast requires the
        // generated binding to extend this type.
        return (FragmentAchievementBinding) ViewDataBinding.inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.fragment_achievement_layout, null, false, component);
    }
}
