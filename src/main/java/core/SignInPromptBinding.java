/*
 * View binding for a sign-in prompt. bind looks up the two required text views under the given
 * root and wraps them together with the root cast to ConstraintLayout. If a view is missing, it
 * throws NullPointerException naming the first id not found.
 */
package core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignInPromptBinding implements ViewBinding {

     public final TextView alreadyHaveAccount;
     public final TextView signInN;

     @Override
     public View getRoot() {
         // Delegates to rootView, so both methods return the same ConstraintLayout.
         return rootView();
     }

     private final ConstraintLayout rootView;

     private SignInPromptBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView alreadyHaveAccount, @androidx.annotation.NonNull TextView signInN) {
        this.rootView = rootView;
        this.alreadyHaveAccount = alreadyHaveAccount;
        this.signInN = signInN;
    }

    public ConstraintLayout rootView() {
        return rootView;
    }

    public static SignInPromptBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it holds the id that was not
        // found. For example, if signInN is missing, the message names signInN's resource.
        int id = com.dunkinbrands.otgo.R.id.alreadyHaveAccount;
        TextView alreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
        if (alreadyHaveAccount != null) {
            id = com.dunkinbrands.otgo.R.id.signInN;
            TextView signInN = ViewBindings.findChildViewById(rootView, id);
            if (signInN != null) {
                // The root passed in must be a ConstraintLayout; any other type makes this cast
                // throw ClassCastException.
                return new SignInPromptBinding((ConstraintLayout) rootView, alreadyHaveAccount, signInN);
            }
        }

        // id holds the first view that could not be found
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
