package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.viewmodels.InAppUpdaterViewModel;

/**
 * Binding base for the in-app updater layout; subclasses implement setDownloadState.
 */
public abstract class FragmentInAppUpdaterBinding extends ViewDataBinding {
	public final TextView actionButton;
	public final TextView subtitleText;
	@Bindable
	protected InAppUpdaterViewModel viewmodel;

	protected FragmentInAppUpdaterBinding(Object obj, View root, int localFieldCount, TextView actionButton, TextView subtitleText) {
		super(obj, root, localFieldCount);
		this.actionButton = actionButton;
		this.subtitleText = subtitleText;
	}

	public static FragmentInAppUpdaterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean booleanValue) {
		// Uses the default binding component set through DataBindingUtil.
		return inflate(layoutInflater, viewGroup, booleanValue, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentInAppUpdaterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean booleanValue, @Nullable Object dataBindingComponent) {
		// The cast fails if the layout's binding class does not extend this type.
		return (FragmentInAppUpdaterBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_in_app_updater, viewGroup, booleanValue, dataBindingComponent);
	}

	public abstract void setViewModel(@Nullable InAppUpdaterViewModel downloadState);

	@Nullable
	public InAppUpdaterViewModel getViewModel() {
		return viewmodel;
	}
}
