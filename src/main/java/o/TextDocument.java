/*
 * Mutable, public-field description of a block of text: its string, font, size, alignment,
 * spacing, colors, stroke and layout box. populate lets one instance be reused for new values.
 */
package o;

import android.graphics.PointF;

import androidx.annotation.ColorInt;

public class TextDocument {
    public int fillColor;
    public String fontName;
    public float fontSize;
    public Alignment justification;
    public float lineHeight;
    public int strokeColor;
    public float strokeWidth;
    public int tracking;
    public String text;
    public float baselineShift;
    public PointF boxPosition;
    public PointF boxSize;
    public boolean strokeOverFill;

    public enum Alignment {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER
    }

    public TextDocument(String text, String fontName, float fontSize, Alignment justification, int tracking, float lineHeight, float baselineShift, @ColorInt int fillColor, @ColorInt int strokeColor, float strokeWidth, boolean strokeOverFill, PointF boxPosition, PointF boxSize) {
        populate(text, fontName, fontSize, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill, boxPosition, boxSize);
    }

    /**
     * Leaves every field at its default (null, 0, false) until populate runs; hashCode then throws
     * NullPointerException on the null text.
     */
    public TextDocument() {
    }

    public void populate(String text, String fontName, float fontSize, Alignment justification, int tracking, float lineHeight, float baselineShift, @ColorInt int fillColor, @ColorInt int strokeColor, float strokeWidth, boolean strokeOverFill, PointF boxPosition, PointF boxSize) {
        this.text = text;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.justification = justification;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
        this.boxPosition = boxPosition;
        this.boxSize = boxSize;
    }

    @Override
    public int hashCode() {
        // The float fontSize makes the sum a float before the int cast, so the fractional part of
        // fontSize is dropped from the hash.
        int result = (int) ((this.text.hashCode() * 31 + this.fontName.hashCode()) * 31 + this.fontSize);
        int ordinal = this.justification.ordinal();
        // The int bits are widened to a long, so the high half is only sign extension, and the XOR
        // mostly reproduces the raw bits.
        long lineHeightBits = Float.floatToRawIntBits(this.lineHeight);
        // Stroke color and width, baseline shift, strokeOverFill and the box fields play no part
        // in the hash.
        return (((result * 31 + ordinal) * 31 + this.tracking) * 31 + (int) (lineHeightBits ^ lineHeightBits >>> 32)) * 31 + this.fillColor;
    }
}
