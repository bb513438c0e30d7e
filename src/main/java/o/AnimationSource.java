/*
 * Supplies an animation's byte stream, its name and its animation spec.
 */
package o;

import java.io.InputStream;

interface AnimationSource {
  InputStream openStream();
  String name();
  AnimationLoader.Options.AnimationSpec animationSpec();
}
