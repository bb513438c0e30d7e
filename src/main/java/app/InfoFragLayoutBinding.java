/*
 * Holds a scroll view and title and body text views for info_frag_layout, and inflates that layout
 * into a binding.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InfoFragLayoutBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView titleText;

    /**
     * The first text view is the title and the second the body.
     */
    protected InfoFragLayoutBinding(Object obj, View view, int i, ScrollView scrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.scrollView = scrollView;
        this.titleText = appCompatTextView;
        this.bodyText = appCompatTextView2;
    }

    public static InfoFragLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes the default DataBindingComponent to the two-argument overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoFragLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the caller attaches getRoot itself.
        // The cast assumes the layout yields this binding type.
        return (InfoFragLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.info_frag_layout, null, false, obj);
    }
}
