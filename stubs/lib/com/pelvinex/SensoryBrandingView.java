// Stand-in for the sensory branding animation view of the card network SDK (com.pelvinex), which no registry serves: an empty frame.
package com.pelvinex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;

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
}
