/*
 * Span that draws and measures its text with a typeface loaded from the assets path fonts/ plus
 * the given name. Both update hooks set the same typeface, so measured widths match drawn glyphs,
 * and the family name handed to TypefaceSpan is never applied.
 */
package com.ixverix.android.dunkindonuts.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class FontSpan extends TypefaceSpan {

    private final Typeface typeface;

    public FontSpan(final Context context, final String typefaceName) {
        super(typefaceName);
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + typefaceName);
    }

    @Override
    public void updateDrawState(final TextPaint drawState) {
        applyTypeface(drawState);
    }

    @Override
    public void updateMeasureState(final TextPaint paint) {
        applyTypeface(paint);
    }

    private void applyTypeface(final Paint paint) {
        paint.setTypeface(typeface);
    }
}
