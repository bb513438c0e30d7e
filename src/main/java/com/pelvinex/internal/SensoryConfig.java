/*
 * Holds an immutable bundle of feedback settings: two colour ints, sound and haptic switches, a
 * checkmark mode and text option, a language code and the LanguageLoader. Feedback effects read
 * these values through their configure methods. Instances compare, hash and print by all eight
 * fields, so configs built from the same values behave alike in equality checks and as map keys.
 */
package com.pelvinex.internal;

import com.pelvinex.CheckmarkMode;
import com.pelvinex.CheckmarkTextOption;

import kotlin.jvm.internal.Intrinsics;

public final class SensoryConfig {
    public final int backdropColor;
    public final CheckmarkMode checkmarkMode;
    public final CheckmarkTextOption checkmarkText;
    public final int foregroundColor;
    public final boolean hapticEnabled;
    public final String languageCode;
    /**
     * This field holds the loader instance itself, not a copy of its map.
     */
    public final LanguageLoader languages;
    public final boolean soundEnabled;

    /**
     * Only the four reference arguments are null-checked; the ints and booleans need no check.
     * Nothing here verifies that languageCode matches a key in the loader.
     */
    public SensoryConfig(int backdropColor, int foregroundColor, boolean soundEnabled, boolean hapticEnabled, CheckmarkMode checkmarkMode, CheckmarkTextOption checkmarkTextOption, String languageCode, LanguageLoader languageLoader) {
        Intrinsics.checkNotNull(checkmarkMode, "");
        Intrinsics.checkNotNull(checkmarkTextOption, "");
        Intrinsics.checkNotNull(languageCode, "");
        Intrinsics.checkNotNull(languageLoader, "");
        this.backdropColor = backdropColor;
        this.foregroundColor = foregroundColor;
        this.soundEnabled = soundEnabled;
        this.hapticEnabled = hapticEnabled;
        this.checkmarkMode = checkmarkMode;
        this.checkmarkText = checkmarkTextOption;
        this.languageCode = languageCode;
        this.languages = languageLoader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensoryConfig)) {
            return false;
        }
        SensoryConfig sensoryConfig = (SensoryConfig) obj;
        if (this.backdropColor != sensoryConfig.backdropColor) {
            return false;
        }
        if (this.foregroundColor != sensoryConfig.foregroundColor) {
            return false;
        }
        if (this.soundEnabled != sensoryConfig.soundEnabled) {
            return false;
        }
        if (this.hapticEnabled != sensoryConfig.hapticEnabled) {
            return false;
        }
        // Mode and text option are compared by reference with !=, not with equals.
        if (this.checkmarkMode != sensoryConfig.checkmarkMode) {
            return false;
        }
        if (this.checkmarkText != sensoryConfig.checkmarkText) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.languageCode, (Object) sensoryConfig.languageCode)) {
            return false;
        }
        // LanguageLoader does not override equals, so this is true only when both configs hold the
        // same loader instance.
        return Intrinsics.areEqual(this.languages, sensoryConfig.languages);
    }

    @Override
    public final int hashCode() {
        // Booleans contribute 1 or 0. For example, backdrop 0, foreground 0 and sound on give
        // ((0*31+0)*31+1)*31 = 31 before the remaining fields are folded in.
        int hashCode = ((((Integer.hashCode(this.backdropColor) * 31) + Integer.hashCode(this.foregroundColor)) * 31) + (this.soundEnabled ? 1 : 0)) * 31;
        return ((((((((hashCode + (this.hapticEnabled ? 1 : 0)) * 31) + this.checkmarkMode.hashCode()) * 31) + this.checkmarkText.hashCode()) * 31) + this.languageCode.hashCode()) * 31) + this.languages.hashCode();
    }

    @Override
    public final String toString() {
        // The output lists every field, and the loader appears via Object's default toString
        // because LanguageLoader defines none.
        int backdropColor = this.backdropColor;
        int foregroundColor = this.foregroundColor;
        boolean soundEnabled = this.soundEnabled;
        boolean hapticEnabled = this.hapticEnabled;
        CheckmarkMode checkmarkMode = this.checkmarkMode;
        CheckmarkTextOption checkmarkTextOption = this.checkmarkText;
        String languageCode = this.languageCode;
        LanguageLoader languageLoader = this.languages;
        return "SensoryConfig(backdropColor=" + backdropColor + ", foregroundColor=" + foregroundColor + ", soundEnabled=" + soundEnabled + ", hapticEnabled=" + hapticEnabled + ", checkmarkMode=" + checkmarkMode + ", checkmarkText=" + checkmarkTextOption + ", languageCode=" + languageCode + ", languages=" + languageLoader + ")";
    }
}
