/*
 * Abstract data-binding class that keeps direct references to a password form's views: the
 * password field, its container and four text views. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding and then stores each view, and a concrete
 * subclass supplies the instances.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText;

public abstract class PasswordFormBinding extends ViewDataBinding {
    public final FormFieldRectangleEditText password;
    public final LinearLayoutCompat pwContent;
    public final AppCompatTextView pwEightChar;
    public final AppCompatTextView pwOneNumber;
    public final AppCompatTextView pwSpecialChar;
    public final AppCompatTextView pwUpperLower;

    /**
     * Each view is assigned once into a final field, so the binding keeps pointing at the same
     * view objects for its lifetime.
     */
    protected PasswordFormBinding(Object bindingComponent, View root, int localFieldCount, FormFieldRectangleEditText password, LinearLayoutCompat pwContent, AppCompatTextView pwEightChar, AppCompatTextView pwOneNumber, AppCompatTextView pwSpecialChar, AppCompatTextView pwUpperLower) {
        super(bindingComponent, root, localFieldCount);
        this.password = password;
        this.pwContent = pwContent;
        this.pwEightChar = pwEightChar;
        this.pwOneNumber = pwOneNumber;
        this.pwSpecialChar = pwSpecialChar;
        this.pwUpperLower = pwUpperLower;
    }
}
