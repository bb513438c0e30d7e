// Stand-in for the SVG document class of the sound-payment SDK's bundled SVG library (AndroidSVG's
// SVG, renamed), which no registry serves. The in-tree code only passes it on to SVGImageView.
package o;

public class SVG {
}
