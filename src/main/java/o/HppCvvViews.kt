package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dunkinbrands.otgo.R

/**
 * The views of the hosted-payment CVV page (hpp_cvv_confirmation_fragment_layout): the web view
 * holding the payment page, the error view shown instead of it, and the bottom button that retries.
 */
class HppCvvViews private constructor(private val root: View) {

    val webView: WebView? = root.findViewById(R.id.hpp_cvv_web_view)

    val errorView: View? = root.findViewById(R.id.hpp_cvv_error_view)

    val submitButton: View? = root.findViewById(R.id.bottomCTA)

    fun getRootView(): View = root

    companion object {
        /** Inflates the page without attaching it; the caller returns the root as its view. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null): HppCvvViews =
            HppCvvViews(inflater.inflate(R.layout.hpp_cvv_confirmation_fragment_layout, parent, false))
    }
}
