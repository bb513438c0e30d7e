// Stand-in for the sensory branding animation view of the card network SDK (com.pelvinex), which no registry serves: an empty frame.
package com.pelvinex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the sensory branding animation view of the card network SDK (com.pelvinex), which no registry serves: an empty frame.
 */
public class SensoryBrandingView extends FrameLayout {

    public SensoryBrandingView(Context context) {
        super(context);
    }

    public SensoryBrandingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SensoryBrandingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int backdropColor;
    private String languageCode = "en";
    private boolean hapticEnabled;
    private boolean soundEnabled;
    private CheckmarkMode checkmarkMode = CheckmarkMode.CHECKMARK;
    private CheckmarkTextOption checkmarkText;

    public int getBackdropColor() {
        return backdropColor;
    }

    public void setBackdropColor(int backdropColor) {
        this.backdropColor = backdropColor;
        setBackgroundColor(backdropColor);
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public boolean isHapticEnabled() {
        return hapticEnabled;
    }

    public void setHapticEnabled(boolean hapticEnabled) {
        this.hapticEnabled = hapticEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public CheckmarkMode getCheckmarkMode() {
        return checkmarkMode;
    }

    public void setCheckmarkMode(CheckmarkMode checkmarkMode) {
        this.checkmarkMode = checkmarkMode;
    }

    public CheckmarkTextOption getCheckmarkText() {
        return checkmarkText;
    }

    public void setCheckmarkText(CheckmarkTextOption checkmarkText) {
        this.checkmarkText = checkmarkText;
    }

    /**
     * Plays the animation. The stand-in has none to play: the completion runs at once with no
     * error, so the flow after it goes on.
     */
    public void animate(@Nullable Function1<? super Throwable, Unit> completion) {
        if (completion != null) {
            completion.invoke(null);
        }
    }
}
