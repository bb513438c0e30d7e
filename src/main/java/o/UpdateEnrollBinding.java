package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for update_enroll.xml (its root, the scroll view, is MediaMetadataCompat). The enrolment form: the user's details, the cards to carry over, the promo code field and the agreement box.
 */
public abstract class UpdateEnrollBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ScrollView MediaMetadataCompat;
    @NonNull
    public final android.widget.TextView getDefaultImpl;
    @NonNull
    public final android.widget.TextView read;
    @NonNull
    public final android.widget.TextView INotificationSideChannel$Stub$Proxy;
    @NonNull
    public final android.widget.TextView notify;
    @NonNull
    public final android.widget.TextView write;
    @NonNull
    public final android.widget.TextView INotificationSideChannel;
    @NonNull
    public final android.widget.LinearLayout onConnected;
    @NonNull
    public final android.widget.TextView asInterface;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView onTransact;
    @NonNull
    public final android.widget.TextView cancelAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView INotificationSideChannel$Default;
    @NonNull
    public final com.ixverix.android.dunkindonuts.views.FormFieldEditText getInterfaceDescriptor;
    @NonNull
    public final android.widget.CheckBox asBinder;

    protected UpdateEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ScrollView MediaMetadataCompat, android.widget.TextView getDefaultImpl, android.widget.TextView read, android.widget.TextView INotificationSideChannel$Stub$Proxy, android.widget.TextView notify, android.widget.TextView write, android.widget.TextView INotificationSideChannel, android.widget.LinearLayout onConnected, android.widget.TextView asInterface, androidx.recyclerview.widget.RecyclerView onTransact, android.widget.TextView cancelAll, androidx.recyclerview.widget.RecyclerView INotificationSideChannel$Default, com.ixverix.android.dunkindonuts.views.FormFieldEditText getInterfaceDescriptor, android.widget.CheckBox asBinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MediaMetadataCompat = MediaMetadataCompat;
        this.getDefaultImpl = getDefaultImpl;
        this.read = read;
        this.INotificationSideChannel$Stub$Proxy = INotificationSideChannel$Stub$Proxy;
        this.notify = notify;
        this.write = write;
        this.INotificationSideChannel = INotificationSideChannel;
        this.onConnected = onConnected;
        this.asInterface = asInterface;
        this.onTransact = onTransact;
        this.cancelAll = cancelAll;
        this.INotificationSideChannel$Default = INotificationSideChannel$Default;
        this.getInterfaceDescriptor = getInterfaceDescriptor;
        this.asBinder = asBinder;
    }

    @NonNull
    public static UpdateEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpdateEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpdateEnrollBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.update_enroll, root, attachToRoot, component);
    }

    @NonNull
    public static UpdateEnrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpdateEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpdateEnrollBinding>inflateInternal(inflater, com.dunkinbrands.otgo.R.layout.update_enroll, null, false, component);
    }

    public static UpdateEnrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpdateEnrollBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpdateEnrollBinding) bind(component, view, com.dunkinbrands.otgo.R.layout.update_enroll);
    }
}
