// Stand-in for the SVG image view of the sound-payment SDK's bundled SVG library (AndroidSVG,
// renamed), which no registry serves. It keeps the document it is given; it draws nothing.
package com.sylatix.sonic.androidsvg;

import android.content.Context;
import android.widget.ImageView;

import o.SVG;

public class SVGImageView extends ImageView {
    private SVG svg;

    public SVGImageView(Context context) {
        super(context);
    }

    public void setSVG(SVG svg) {
        this.svg = svg;
        invalidate();
    }
}
