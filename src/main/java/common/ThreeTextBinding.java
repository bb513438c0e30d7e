/*
 * Holds three text views of a layout, which a subclass passes in the order first, second, third.
 * The third is an AppCompatTextView, while the other two are plain TextView fields.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding{
  public final TextView firstText;
  public final TextView secondText;
    public final AppCompatTextView thirdText;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, AppCompatTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
