/*
 * Builds a ColorStateList whose colors are looked up in a source list for fixed combinations of
 * selected, pressed, focused and hovered states. Because doubleAlphaEnabled is set to true, the
 * three-entry list is built and each color fetched through getStateColor has its alpha doubled,
 * capped at 255. The class also offers a transparent fallback for a null list and a check on a
 * view's state array.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

public class StateColors
{
    private static final int[] pressedState;
    private static final int[] hoveredFocusedState;
    private static final int[] focusedState;
    private static final int[] hoveredState;
    private static final int[] selectedPressedState;
    private static final int[] selectedHoveredFocusedState;
    private static final int[] selectedFocusedState;
    private static final int[] selectedHoveredState;
    private static final int[] selectedState;
    private static final int[] enabledPressedState;
    static final String TAG;
    /**
     * Assigned true in the static block; this selects the three-entry list in buildStateList and
     * turns on alpha doubling in getStateColor.
     */
    public static final boolean doubleAlphaEnabled;
    
    private StateColors() {
    }
    
    public static ColorStateList buildStateList(@Nullable final ColorStateList list) {
        if (StateColors.doubleAlphaEnabled) {
            // ColorStateList uses the color of the first spec that matches, so StateSet.NOTHING is
            // placed last, after the specific states.
            return new ColorStateList(new int[][] { StateColors.selectedState, StateColors.focusedState, StateSet.NOTHING }, new int[] { getStateColor(list, StateColors.selectedPressedState), getStateColor(list, StateColors.focusedState), getStateColor(list, StateColors.pressedState) });
        }
        // The selected-only entry and the trailing StateSet.NOTHING entry both get color 0, which
        // is fully transparent.
        return new ColorStateList(new int[][] { StateColors.selectedPressedState, StateColors.selectedHoveredFocusedState, StateColors.selectedFocusedState, StateColors.selectedHoveredState, StateColors.selectedState, StateColors.pressedState, StateColors.hoveredFocusedState, StateColors.focusedState, StateColors.hoveredState, StateSet.NOTHING }, new int[] { getStateColor(list, StateColors.selectedPressedState), getStateColor(list, StateColors.selectedHoveredFocusedState), getStateColor(list, StateColors.selectedFocusedState), getStateColor(list, StateColors.selectedHoveredState), 0, getStateColor(list, StateColors.pressedState), getStateColor(list, StateColors.hoveredFocusedState), getStateColor(list, StateColors.focusedState), getStateColor(list, StateColors.hoveredState), 0 });
    }
    
    public static ColorStateList nonNullOrTransparent(@Nullable final ColorStateList list) {
        if (list != null) {
            return list;
        }
        // Color 0 has zero alpha, so this fallback list draws nothing in any state.
        return ColorStateList.valueOf(0);
    }
    
    // True when the states contain enabled and one of focused, pressed or hovered.
    public static boolean isEnabledAndFocused(@NonNull final int[] array) {
        int n = 0;
        int n2 = 0;
        // Scans every state and never clears a flag once it is set, so order and duplicate entries
        // do not change the result.
        for (final int n3 : array) {
            if (n3 == 16842910) {
                n = 1;
            }
            else if (n3 == 16842908 || n3 == 16842919 || n3 == 16843623) {
                n2 = 1;
            }
        }
        return n != 0 && n2 != 0;
    }
    
    private static int getStateColor(@Nullable final ColorStateList list, final int[] array) {
        // With no source list the color stays 0, and doubling its zero alpha keeps it transparent.
        int defaultColor = 0;
        if (list != null) {
            // Falls back to the source list's default color when none of its specs matches the
            // queried states.
            defaultColor = list.getColorForState(array, list.getDefaultColor());
        }
        int n = defaultColor;
        if (StateColors.doubleAlphaEnabled) {
            n = doubleAlpha(defaultColor);
        }
        return n;
    }
    
    private static int doubleAlpha(@ColorInt final int n) {
        // Example: alpha 96 becomes 192, while alpha 200 would give 400 and is capped to 255; the
        // RGB channels are unchanged.
        return ColorUtils.setAlphaComponent(n, Math.min(Color.alpha(n) * 2, 255));
    }
    
    static {
        TAG = StateColors.class.getSimpleName();
        doubleAlphaEnabled = true;
        pressedState = new int[] { 16842919 };
        hoveredFocusedState = new int[] { 16843623, 16842908 };
        focusedState = new int[] { 16842908 };
        hoveredState = new int[] { 16843623 };
        selectedPressedState = new int[] { 16842913, 16842919 };
        selectedHoveredFocusedState = new int[] { 16842913, 16843623, 16842908 };
        selectedFocusedState = new int[] { 16842913, 16842908 };
        selectedHoveredState = new int[] { 16842913, 16843623 };
        selectedState = new int[] { 16842913 };
        enabledPressedState = new int[] { 16842910, 16842919 };
    }
}
