/*
 * Groups the view name, context, optional attributes and parent view, and a ViewFactory into one
 * value.
 */
package o

data class ViewInflateRequest(
    val viewName: String,
    val context: android.content.Context,
    val attrs: android.util.AttributeSet? = null,
    val view: android.view.View? = null,
    val factory: ViewFactory,
) {
    companion object
}
