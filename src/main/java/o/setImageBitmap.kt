/*
 * Holds an optional, read-only map from string keys to setCancelable values.
 */
package o

import java.util.HashMap

class setImageBitmap {
    val handlers: HashMap<String, setCancelable>? = null
}
