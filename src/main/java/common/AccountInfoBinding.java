/*
 * Abstract data-binding holder for an account row layout: a concrete subclass supplies the root
 * view and passes in the container, image and routing-number text views, which stay fixed as
 * public final fields.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AccountInfoBinding extends ViewDataBinding {
    public final LinearLayoutCompat accountLayout;
    public final ImageView imAccount;
    public final TextView routingNumber;

    protected AccountInfoBinding(Object obj, View view, int i, LinearLayoutCompat accountLayout, ImageView imAccount, TextView routingNumber) {
        super(obj, view, i);
        this.accountLayout = accountLayout;
        this.imAccount = imAccount;
        this.routingNumber = routingNumber;
    }
}
