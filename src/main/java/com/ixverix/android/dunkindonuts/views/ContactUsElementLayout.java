/*
 * Inflates a layout holding a text view and an arrow image, filled from XML attributes: the text,
 * and a flag that rotates the arrow 90 degrees. Attributes are read before inflation because
 * initViews applies them at once; nothing updates the views afterwards.
 */
package com.ixverix.android.dunkindonuts.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dunkinbrands.otgo.R;

import o.StyleableResources;

public class ContactUsElementLayout extends ConstraintLayout {

    String text;
    boolean arrowExpanded;
    TextView textView;
    ImageView arrow;

    public ContactUsElementLayout(Context context) {
        // Without attributes the text stays null and the arrow unrotated.
        super(context);
        initViews();
    }

    public ContactUsElementLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initViews();
    }

    public ContactUsElementLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initViews();
    }

    private void initViews() {
        // Inflates into this layout, so the views found below are its own children.
        View.inflate(getContext(), R.layout.contact_us_element_layout, this);
        textView = findViewById(R.id.contactUsTextView);
        arrow = findViewById(R.id.contactUsArrow);

        textView.setText(text);

        if (arrowExpanded) {
            arrow.setRotation(90);
        }
    }

    private void readAttributes(@Nullable AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableResources.Styleable.contactUsElementLayout);

        // Index 1 of the styleable holds the text, index 0 the arrow flag with default false.
        text = a.getString(1);
        arrowExpanded = a.getBoolean(0, false);

        a.recycle();
    }
}
