package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the member_exclusive layout: its views with ids.
 */
public abstract class MemberExclusiveLockLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat lockContainer;
    @NonNull
    public final ImageView memberExclusiveLock;

    protected MemberExclusiveLockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat lockContainer, ImageView memberExclusiveLock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockContainer = lockContainer;
        this.memberExclusiveLock = memberExclusiveLock;
    }

    @NonNull
    public static MemberExclusiveLockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberExclusiveLockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MemberExclusiveLockLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.member_exclusive, root, attachToRoot, component);
    }

    @NonNull
    public static MemberExclusiveLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberExclusiveLockLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MemberExclusiveLockLayoutBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.member_exclusive, null, false, component);
    }

    public static MemberExclusiveLockLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberExclusiveLockLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (MemberExclusiveLockLayoutBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.member_exclusive);
    }
}
