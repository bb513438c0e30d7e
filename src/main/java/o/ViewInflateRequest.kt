package o

data class ViewInflateRequest(
    val name: String,
    val context: android.content.Context,
    val attrs: android.util.AttributeSet? = null,
    val view: android.view.View? = null,
    val behavior: ViewProvider,
) {
    /**
     * Lets extension functions be declared on ViewInflateRequest.Companion.
     */
    companion object
}
