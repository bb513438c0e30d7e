/*
 * Resolves Android Typefaces for Lottie Font models, from a FontDelegate or the app's assets.
 * getTypeface first checks a cache keyed by family and style. On a miss, loadTypeface finds a base
 * typeface per family and applyStyle derives the bold or italic variant. Both caches last for the
 * object's lifetime.
 */
package o;

import app.FontDelegate;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class BackHandler {
    private final AssetManager assets;
    /**
     * A reused lookup key, so cache hits allocate nothing; it is never stored in the map.
     */
    private final MutablePair<String> tempKey = new MutablePair<>();
    private final Map<MutablePair<String>, Typeface> typefaceCache = new HashMap<>();
    /**
     * Base typefaces per family, before any style is applied, shared by every style of that
     * family.
     */
    private final Map<String, Typeface> fontCache = new HashMap<>();
    /**
     * The suffix for the default asset path; changing it affects only families not yet in
     * fontCache.
     */
    private String extension = ".ttf";
    private FontDelegate fontDelegate;

    public BackHandler(Drawable.Callback callback, @Nullable FontDelegate fontAssetDelegate) {
        this.fontDelegate = fontAssetDelegate;
        // Without a View there is no Context to get assets from, so assets stays null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }

    public void setFontDelegate(@Nullable FontDelegate fontAssetDelegate) {
        this.fontDelegate = fontAssetDelegate;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Typeface getTypeface(Font font) {
        tempKey.set(font.getFamily(), font.getStyle());
        Typeface typeface = typefaceCache.get(tempKey);
        if (typeface != null) {
            return typeface;
        }
        Typeface newTypeface = applyStyle(loadTypeface(font), font.getStyle());
        // A fresh key is stored because tempKey is overwritten on the next call, which would
        // change an entry's key after insertion.
        MutablePair<String> key = new MutablePair<>();
        key.set(font.getFamily(), font.getStyle());
        typefaceCache.put(key, newTypeface);
        return newTypeface;
    }

    private Typeface loadTypeface(Font font) {
        String family = font.getFamily();
        Typeface typeface = fontCache.get(family);
        if (typeface != null) {
            return typeface;
        }
        String style = font.getStyle();
        Typeface typeface2 = null;
        String weight = font.getName();
        // The lookup order is the delegate's typeface by family, style and name, then by family
        // alone, then a delegate asset path, and finally the default fonts/ path.
        if (fontDelegate != null) {
            typeface2 = fontDelegate.getTypefaceWithStyle(family, style, weight);
            if (typeface2 == null) {
                typeface2 = fontDelegate.getTypeface(family);
            }
        }
        if (fontDelegate != null && typeface2 == null) {
            String customPath = fontDelegate.getFontName(family, style, weight);
            if (customPath == null) {
                customPath = fontDelegate.getFontPath(family);
            }
            if (customPath != null) {
                typeface2 = Typeface.createFromAsset(assets, customPath);
            }
        }
        // A typeface carried by the font takes precedence over anything the delegate produced, and
        // is returned without being cached in fontCache.
        if (font.getTypeface() != null) {
            return font.getTypeface();
        }
        if (typeface2 == null) {
            // For example, family "Roboto" with the default extension loads "fonts/Roboto.ttf"
            // from assets.
            typeface2 = Typeface.createFromAsset(assets, "fonts/" + family + extension);
        }
        fontCache.put(family, typeface2);
        return typeface2;
    }

    private Typeface applyStyle(Typeface typeface, String style) {
        int styleArg = 0;
        // These are substring checks: "Bold Italic" gives 3 (Typeface.BOLD_ITALIC), "SemiBold"
        // counts as bold (1), and anything else stays normal (0).
        boolean bold = style.contains("Bold");
        boolean italic = style.contains("Italic");
        if (bold && italic) {
            styleArg = 3;
        } else if (bold) {
            styleArg = 1;
        } else if (italic) {
            styleArg = 2;
        }
        // Typeface.create is skipped when the base already has the requested style.
        if (typeface.getStyle() == styleArg) {
            return typeface;
        }
        return Typeface.create(typeface, styleArg);
    }
}
