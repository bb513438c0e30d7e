/*
 * Grid layout that makes its direct RadioButton children mutually exclusive and highlights the
 * checked button's text. It listens on each child itself and forwards every change to an optional
 * outside listener.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

import com.dunkinbrands.otgo.R;

public class RadioGrid extends GridLayout implements CompoundButton.OnCheckedChangeListener {
  private RadioButton checkedButton;
  private CompoundButton.OnCheckedChangeListener checkedChangeListener;

  public RadioGrid(Context context) {
    super(context);
  }

  public RadioGrid(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Listeners are attached only once inflation finishes, so buttons added later in code are not
    // tracked.
    attachListeners();
  }

  private void attachListeners() {
    for (int i = 0; i < getChildCount(); i++) {
      if(getChildAt(i) instanceof RadioButton)
        ((RadioButton) getChildAt(i)).setOnCheckedChangeListener(this);
    }
  }

  public void setOnCheckedChangedListener(CompoundButton.OnCheckedChangeListener onCheckedChangedListener) {
    this.checkedChangeListener = onCheckedChangedListener;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    // The outside listener hears every change, including the unchecking of the previous button
    // below, which re-enters this method with checked false.
    if(checkedChangeListener != null)
      checkedChangeListener.onCheckedChanged(compoundButton, checked);
    if(checked) {
      // Skipping the same button keeps the one just checked from being unchecked.
      if (checkedButton != null && checkedButton != compoundButton) {
        checkedButton.setTextColor(getResources().getColor(R.color.sub_title_text));
        checkedButton.setChecked(false);
      }
      checkedButton = (RadioButton) compoundButton;
      checkedButton.setTextColor(getResources().getColor(R.color.theme_white));
    }
  }
}
