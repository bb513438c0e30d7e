/*
 * Footer view that inflates its layout into itself and fills two text views, one with the
 * Apptimize SDK version and one with this console's Version.VERSION. Each of the four standard
 * view constructors calls initView, so the footer is filled whether it is built in code or
 * inflated from XML.
 */
package com.apptimize.qaconsole;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apptimize.Apptimize;

public class VersionFooterView extends LinearLayout {
    public VersionFooterView(Context context) {
        super(context);
        initView();
    }

    public VersionFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VersionFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public VersionFooterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The layout must be inflated with this view as root before findViewById can find the two text
     * views.
     */
    private void initView() {
        View.inflate(getContext(), R.layout.apptimize_versions_footer, this);
        ((TextView) findViewById(R.id.apptimize_version_text)).setText(Apptimize.getVersion());
        ((TextView) findViewById(R.id.qaconsole_version_text)).setText(Version.VERSION);
    }
}
