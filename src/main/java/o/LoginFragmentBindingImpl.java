package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.email, 1);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.password, 2);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.signUpText, 3);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.biometricContainer, 4);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.rememberCheckBox, 5);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.needAccountText, 6);
    sViewsWithIds.put(com.dunkinbrands.otgo.R.id.loginButton, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView8;

  private long mDirtyFlags = -1;

  public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[4], (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[1], (Button) bindings[7], (TextView) bindings[6], (com.ixverix.android.dunkindonuts.views.FormFieldRectangleEditText) bindings[2], (CheckBox) bindings[5], (TextView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout expression reads a variable by id here; the typed setters are used instead.
    return false;
  }

  @Override
  public void setActions(@Nullable Object actions) {
    this.actions = actions;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The "Sign up" link calls the actions' onEnrollClick and the "Forgot password?" link their
    // onForgetPasswordClick, as the layout binds them.
    if ((dirtyFlags & 0x3L) != 0 && actions instanceof com.ixverix.android.dunkindonuts.fragments.LoginFragment.LoginActions) {
      signUpText.setOnClickListener(((com.ixverix.android.dunkindonuts.fragments.LoginFragment.LoginActions) actions)::onEnrollClick);
      mboundView8.setOnClickListener(((com.ixverix.android.dunkindonuts.fragments.LoginFragment.LoginActions) actions)::onForgetPasswordClick);
    }
  }
}
