package o;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

public class ElevationOverlayProvider
{
    private static final int overlayAlpha;
    private final int baseColor;
    private final boolean enabled;
    private final int opaqueColor;
    private final int overlayColor;
    private final float scale;
    
    static {
        // Rounds to 5, so the overlay is applied at alpha 5 of 255.
        overlayAlpha = (int)Math.round(5.1000000000000005);
    }
    
    public ElevationOverlayProvider(@NonNull final Context context) {
        // The last argument makes scale the display density, so elevations are measured relative
        // to it.
        this(expandIndefault.asBinder(context, createSizeAnimationModifieranimation_release.onTransact.MediaBrowserCompatSearchResultReceiver, false), AnimatedVisibilityKtAnimatedVisibility2.asInterface(context, createSizeAnimationModifieranimation_release.onTransact.MediaBrowserCompatCustomActionResultReceiver, 0), AnimatedVisibilityKtAnimatedVisibility2.asInterface(context, createSizeAnimationModifieranimation_release.onTransact.onConnected, 0), AnimatedVisibilityKtAnimatedVisibility2.asInterface(context, createSizeAnimationModifieranimation_release.onTransact.IconCompatParcelizer, 0), context.getResources().getDisplayMetrics().density);
    }
    
    public ElevationOverlayProvider(final boolean enabled, @ColorInt final int baseColor, @ColorInt final int overlayColor, @ColorInt final int opaqueColor, final float scale) {
        this.enabled = enabled;
        this.baseColor = baseColor;
        this.overlayColor = overlayColor;
        this.opaqueColor = opaqueColor;
        this.scale = scale;
    }
    
    public int blendOpaqueColor(final float elevation) {
        return this.animateColor(this.opaqueColor, elevation);
    }
    
    public int animateColor(@ColorInt final int color, final float elevation) {
        // Only colors equal to opaqueColor, ignoring alpha, are blended. Every other color, or any
        // color when disabled, comes back unchanged.
        if (this.enabled && this.isOpaqueColor(color)) {
            return this.blendColor(color, elevation);
        }
        return color;
    }
    
    // Blends the opaque color with the base color, then the overlay color, and restores the original alpha
    public int blendColor(@ColorInt int color, final float elevation) {
        final float scaleFactor = this.scaleFactor(elevation);
        final int alpha = Color.alpha(color);
        // Blending works on the fully opaque color. The caller's original alpha is put back on the
        // result.
        color = ColorUtils.setAlphaComponent(color, 255);
        color = AnimatedVisibilityKtAnimatedVisibility2.INotificationSideChannel(color, this.baseColor, scaleFactor);
        int blended = color;
        // A zero factor or an overlayColor of 0 skips the overlay tint.
        if (scaleFactor > 0.0f && this.overlayColor != 0) {
            blended = AnimatedVisibilityKtAnimatedVisibility2.asBinder(color, ColorUtils.setAlphaComponent(this.overlayColor, ElevationOverlayProvider.overlayAlpha));
        }
        return ColorUtils.setAlphaComponent(blended, alpha);
    }
    
    public float scaleFactor(final float elevation) {
        final float scale = this.scale;
        // Non-positive elevation gives no blend. The scale check also prevents division by zero.
        if (scale <= 0.0f || elevation <= 0.0f) {
            return 0.0f;
        }
        // With scale 2 and elevation 2: (ln 2 × 4.5 + 2) / 100 ≈ 0.051. Any positive elevation
        // yields at least about 0.02, and the result is capped at 1.
        return Math.min(((float)Math.log1p(elevation / scale) * 4.5f + 2.0f) / 100.0f, 1.0f);
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    private boolean isOpaqueColor(@ColorInt final int color) {
        // Matches only if opaqueColor itself has alpha 255.
        return ColorUtils.setAlphaComponent(color, 255) == this.opaqueColor;
    }
}
