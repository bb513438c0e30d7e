package shared

/** Shows an error with a title and a body. */
interface ErrorListener {
    fun showError(title: String?, body: String?)
}
