/*
 * A compound input view that inflates an EditText, a clear button and a checkbox through data
 * binding and forwards most setters to the inner EditText. The clear button appears only while
 * showing it is allowed, the field has focus and its text is not empty; the text and focus
 * listeners both apply this rule. A touch on the field first closes the activity's settings panel
 * if it is open and then notifies the callback. Clearing the text and touching the field are both
 * reported through EditTextCallback.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixverix.android.dunkindonuts.activities.DunkinActivity;
import com.dunkinbrands.otgo.R;

import common.EditTextCallback;
import o.EditTextWithClearBinding;

public class EditTextWithClear extends RelativeLayout
{
	private EditTextCallback callback;

	private DunkinActivity activity;
	private EditTextWithClearBinding binding;
	private OnFocusChangeListener focusListener;
	private boolean canShowClearButton = true;

	public EditTextWithClear(Context context)
	{
		super(context);
		setupViews();
	}

	/**
	 * attrs must not be null here. The android: attributes written on this wrapper are read and
	 * copied onto the inner EditText.
	 */
	public EditTextWithClear(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setupViews();

		// An absent hint gives resource id 0, and setHint(int) ignores it.
		int hintResource = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
		setHint(hintResource);

		int contentDescriptionResource = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "contentDescription", 0);
		if (contentDescriptionResource > 0)
			setContentDescription(context.getString(contentDescriptionResource));

		// The field's current input type is the default, so a missing attribute leaves it as it
		// is.
		setInputType(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "inputType", binding.editText.getInputType()));

		// When the attribute is absent, 0 is still passed to setImeOptions.
		int imeOptions = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "imeOptions", 0);
		setImeOptions(imeOptions);
	}

	public void setEditTextEnabled(boolean enabled)
	{
		this.binding.editText.setEnabled(enabled);
	}

	public void setOnEditorActionListener(TextView.OnEditorActionListener listener)
	{
		this.binding.editText.setOnEditorActionListener(listener);
	}

	private void setupViews()
	{
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.edit_text_with_clear, this, true);
		binding.setHandler(new EditTextWithClearHandler());

		binding.editText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if (binding != null)
				{
					if (canShowClearButton && binding.editText.hasFocus() && s.length() > 0)
					{
						binding.clearButton.setVisibility(View.VISIBLE);
						ColorDrawable colorDrawable = new ColorDrawable(0);
						binding.editText.setCompoundDrawables(null, null, colorDrawable, null);
					} else
					{
						binding.clearButton.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});

		binding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				// The cast holds because this listener is only set on binding.editText.
				EditText child = (EditText) v;
				if (canShowClearButton && hasFocus && child.getText().length() > 0)
				{
					binding.clearButton.setVisibility(View.VISIBLE);
				} else
				{
					binding.clearButton.setVisibility(View.GONE);
				}

				// The outer listener runs after the clear button has been updated; it is kept in a
				// field rather than set on the EditText so that it does not replace this internal
				// listener.
				if (focusListener != null)
				{
					focusListener.onFocusChange(v, hasFocus);
				}
			}
		});

		binding.editText.setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (activity != null && activity.isSettingsOpen())
					{
						activity.showSettings(false);
					}

					if (callback != null)
						callback.onEditTextTouch(EditTextWithClear.this);
				}

				// Returning false lets the EditText handle the touch as usual, so it still takes
				// focus and places the cursor.
				return false;
			}
		});

		// A click on the wrapper, for example on its padding, moves focus to the field and asks
		// for the soft keyboard.
		setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				binding.editText.requestFocus();
				InputMethodManager imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imgr.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT);
			}
		});
	}

	public void setDunkinActivity(DunkinActivity activity)
	{
		this.activity = activity;
	}

	public void setCanShowClearButton(boolean showClearButton)
	{
		canShowClearButton = showClearButton;
	}

	public void setHint(String hint)
	{
		if(binding != null)
			binding.editText.setHint(hint);
	}

	public void setHint(int hint)
	{
		if(binding != null && hint > 0)
			binding.editText.setHint(hint);
	}

	public void setContentDescription(String description)
	{
		if(binding != null && description != null)
			binding.editText.setContentDescription(description);
	}

	public void setInputType(int inputType)
	{
		if(binding != null)
			binding.editText.setInputType(inputType);
	}

	public void setImeOptions(int imeOptions)
	{
		if (binding != null)
		{
			binding.editText.setImeOptions(imeOptions);
		}
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		if(binding != null)
		{
			binding.editText.setEnabled(enabled);
			// Focusability follows enabled, so a disabled field cannot take focus.
			binding.editText.setFocusable(enabled);
		}		
	}

	public void setText(String text)
	{
		if(binding != null)
			binding.editText.setText(text);
	}

	public void setTextColor(int color)
	{
		if(binding != null)
			binding.editText.setTextColor(color);
	}

	/**
	 * The watcher is added, not swapped: every call registers another one next to the internal
	 * clear-button watcher.
	 */
	public void setTextWatcher(TextWatcher textWatcher)
	{
		if(binding != null)
			binding.editText.addTextChangedListener(textWatcher);
	}

	public void setEditorActionListener(TextView.OnEditorActionListener editorActionListener)
	{
		if(binding != null)
			binding.editText.setOnEditorActionListener(editorActionListener);
	}

	public void setFocusChangedListener(OnFocusChangeListener focusChangeListener)
	{
		this.focusListener = focusChangeListener;
	}

	public void setTextPadding(int left, int top, int right, int bottom) {
		if(binding != null)
			binding.editText.setPadding(left, top, right, bottom);
	}
	
	/**
	 * Returns an empty string rather than null when there is no binding.
	 */
	public String getText()
	{
		String text = "";
		if(binding != null)
			text = binding.editText.getText().toString();

		return text;
	}

	public void setSelection(int position)
	{
		if(binding != null)
			binding.editText.setSelection(position);
	}

	/**
	 * Both overloads replace every filter already on the field, including any length limit set in
	 * the layout.
	 */
	public void setInputFilter(InputFilter inputFilter)
	{
		InputFilter[] filters = new InputFilter[]{inputFilter};
		binding.editText.setFilters(filters);
	}

	public void setInputFilter(InputFilter[] inputFilters)
	{
		binding.editText.setFilters(inputFilters);
	}

	/**
	 * Set as the binding's handler in setupViews. Clearing the text fires onTextChanged with empty
	 * text, which hides the clear button before the callback is told.
	 */
	public class EditTextWithClearHandler
	{
		public void onClear(View view)
		{
			if(binding != null)
				binding.editText.getText().clear();

			if (EditTextWithClear.this.callback != null)
				EditTextWithClear.this.callback.onEditTextClear(EditTextWithClear.this);
		}
	}

	public void setEditTextCallback(EditTextCallback callback)
	{
		this.callback = callback;
	}

	/**
	 * Shows the checkbox; the listener decides what a check does, for example by calling
	 * setTransformationMethod.
	 */
	public void setShowHidePassword(CompoundButton.OnCheckedChangeListener listener)
	{
		binding.checkBox.setVisibility(VISIBLE);
		binding.checkBox.setOnCheckedChangeListener(listener);
	}

	public void setTransformationMethod(TransformationMethod transformationMethod)
	{
		if(binding != null)
			binding.editText.setTransformationMethod(transformationMethod);
	}
}
