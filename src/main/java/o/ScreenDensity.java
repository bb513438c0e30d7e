package o;

import android.content.Context;

import common.CommonUtils;

/**
 * Names the screen density bucket ("mdpi" to "xxxhdpi") that image labels end with.
 */
public final class ScreenDensity {

    private ScreenDensity() {
    }

    public static String RequestMethod(Context context) {
        return CommonUtils.getDensityName(context);
    }
}
