/*
 * A radio button that reads an optional tint and a useMaterialThemeColors flag from its style.
 * When the flag is on and no tint is set at the time the view is attached, it builds a tint from
 * the theme's activated, surface and on-surface colors. That color list is built once and cached.
 * Toggling the flag later either applies the theme tint or clears the tint.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class ThemedRadioButton extends AppCompatRadioButton {

    private static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * ColorStateList uses the first row that matches, and each row here covers one enabled/checked
     * combination. The colors array is filled index by index in this same order.
     */
    private static final int[][] STATES = new int[][]{
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };

    private ColorStateList buttonTintColorList;
    private boolean useMaterialThemeColors;

    public ThemedRadioButton(@NonNull Context context) {
        this(context, null);
    }

    public ThemedRadioButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public ThemedRadioButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped in a theme overlay before the super call, so the attributes are
        // read from getContext, the wrapped context, and not from the argument.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        context = getContext();
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        attrs,
                        R.styleable.MaterialRadioButton,
                        defStyleAttr,
                        DEF_STYLE_RES);
        // An XML buttonTint is applied at once, and onAttachedToWindow then leaves it in place
        // because it acts only when no tint is set.
        if (a.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(
                    this,
                    MaterialResources.getColorStateList(
                            context, a, R.styleable.MaterialRadioButton_buttonTint));
        }
        // The flag is only stored here; the theme colors are applied on attach.
        useMaterialThemeColors = a.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check keeps any tint that came from XML or was set in code.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, createMaterialThemeColorStateList());
        } else {
            // Turning the flag off clears the tint entirely, including one that came from XML.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    private ColorStateList createMaterialThemeColorStateList() {
        // Built once and reused, so theme colors that change after the first call are not picked
        // up.
        if (buttonTintColorList == null) {
            int colorControlActivated =
                    MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] states = STATES;
            int[] colors = new int[states.length];
            // Enabled and checked uses the activated color at full strength. Enabled and unchecked
            // layers on-surface at 0.54 over surface. Both disabled rows use on-surface at 0.38.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

            buttonTintColorList = new ColorStateList(states, colors);
        }
        return buttonTintColorList;
    }

}
