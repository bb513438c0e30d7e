/*
 * Exposes final, typed references to the views of an action-provider layout, including an
 * expandable panel, a button row and a snackbar area, so callers skip view lookups. A subclass
 * supplies every view through the protected constructor. The constructor first passes the root
 * view and variable count to ViewDataBinding and then stores each reference once.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActionProviderBinding extends ViewDataBinding {

    public final AppCompatTextView label;
    public final LinearLayoutCompat actionItemRow;
    public final View dropShadow;
    public final View expandablePanelDivider;
    public final LinearLayoutCompat buttonRowLayout;
    public final FrameLayout collapseFrame;
    public final AppCompatImageView icon;
    public final LinearLayoutCompat expandLayout;
    public final AppCompatImageView close;
    public final View buttonRowDivider;
    public final LinearLayoutCompat expandablePanel;
    public final RelativeLayout snackLayout;
    /**
     * A nested binding for an included checkbox layout rather than a single view, so its own
     * fields reach the views inside that include.
     */
    public final CheckBoxIncludeBinding buttonPanel;
    public final View line;
    public final View footerDivider;
    public final AppCompatTextView title;
    public final AppCompatTextView value;
    public final AppCompatImageView arrowIcon;

    /**
     * Arguments are stored into fields by name, not by their place in the field list. A subclass
     * must keep this parameter order: several adjacent parameters share a type, so a swap would
     * compile yet bind the wrong view.
     */
    protected ActionProviderBinding(Object component, View view, int variableSet, AppCompatTextView label, LinearLayoutCompat actionItemRow, View dropShadow, View expandablePanelDivider, LinearLayoutCompat buttonRowLayout, FrameLayout collapseFrame, AppCompatImageView icon, LinearLayoutCompat expandLayout, AppCompatImageView close, View buttonRowDivider, LinearLayoutCompat expandablePanel, RelativeLayout snackLayout, CheckBoxIncludeBinding buttonPanel, View line, View footerDivider, AppCompatTextView title, AppCompatTextView value, AppCompatImageView arrowIcon) {
        super(component, view, variableSet);
        this.label = label;
        this.actionItemRow = actionItemRow;
        this.dropShadow = dropShadow;
        this.expandablePanelDivider = expandablePanelDivider;
        this.buttonRowLayout = buttonRowLayout;
        this.collapseFrame = collapseFrame;
        this.icon = icon;
        this.expandLayout = expandLayout;
        this.close = close;
        this.buttonRowDivider = buttonRowDivider;
        this.expandablePanel = expandablePanel;
        this.snackLayout = snackLayout;
        this.buttonPanel = buttonPanel;
        this.line = line;
        this.footerDivider = footerDivider;
        this.title = title;
        this.value = value;
        this.arrowIcon = arrowIcon;
    }
}
