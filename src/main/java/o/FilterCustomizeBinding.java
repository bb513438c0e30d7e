package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterCustomizeBinding extends ViewDataBinding {
    protected FilterCustomizeBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
