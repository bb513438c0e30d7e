/*
 * Reads a minimum offset, a maximum offset and an offset type from styled attributes, on top of
 * what the base class reads, and then calls validate. The shorter constructors chain down to the
 * four-argument one, filling in the default style attribute and then the default style resource.
 * The two offsets fall back to dimension resources, and the type falls back to 0.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public final class OffsetAnimationAttrs extends OffsetAnimationAttrsBase {
    public int minOffset;
    public int maxOffset;
    public int offsetType;

    public OffsetAnimationAttrs(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, OffsetAnimationResources.attr.offsetAnimationStyle);
    }

    public OffsetAnimationAttrs(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        this(context, attrs, defStyleAttr, OffsetAnimationStyles.defaultStyle);
    }

    public OffsetAnimationAttrs(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // These resource sizes are only fallbacks handed to resolveDimensionPixelSize for when the
        // styled attributes supply no value.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(OffsetAnimationResources.dimen.defaultMinOffset);
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(OffsetAnimationResources.dimen.defaultMaxOffset);
        TypedArray typedArray = StyledAttributes.obtain(context, attributeSet, OffsetAnimationResources.styleable.OffsetAnimation, defStyleAttr, defStyleRes);
        // The minimum offset never falls below twice the base thickness.
        this.minOffset = Math.max(DimensionResolver.resolveDimensionPixelSize(context, typedArray, OffsetAnimationResources.styleable.OffsetAnimation_minOffset, dimensionPixelSize), this.thickness * 2);
        // maxOffset gets no floor and is not compared with minOffset here.
        this.maxOffset = DimensionResolver.resolveDimensionPixelSize(context, typedArray, OffsetAnimationResources.styleable.OffsetAnimation_maxOffset, dimensionPixelSize2);
        this.offsetType = typedArray.getInt(OffsetAnimationResources.styleable.OffsetAnimation_offsetType, 0);
        // Recycling comes only after all three values are read from the TypedArray, and validate
        // runs last so it sees every field set.
        typedArray.recycle();
        validate();
    }
}
