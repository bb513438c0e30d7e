package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class setPresenterCallback extends ViewDataBinding {
    protected setPresenterCallback(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
