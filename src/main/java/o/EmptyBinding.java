/*
 * Base data-binding class for a layout that declares no view fields of its own.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    protected EmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
