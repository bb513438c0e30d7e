package common

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.ixverix.android.sdk.data.Image
import util.ImageUtils

/**
 * Loads a menu item's "silo" image into an ImageView with Glide. While it loads, the Lottie
 * loader plays the animation at animationUrl (when given); it is hidden once the load ends.
 */
class ItemImageLoader(
    private val context: Context,
    private val imageView: ImageView,
    private val images: List<Image>?,
    @DrawableRes private val placeholderRes: Int,
    private val loader: LottieAnimationView?,
    private val animationUrl: String?,
) {
    fun load() {
        val url = if (images.isNullOrEmpty()) "" else ImageUrls.Builder(context).images(images).type("silo").build()
        if (url.isNullOrEmpty()) {
            loader?.cancelAnimation()
            loader?.visibility = android.view.View.GONE
            imageView.setImageResource(placeholderRes)
            return
        }
        if (loader != null && !animationUrl.isNullOrEmpty()) {
            loader.visibility = android.view.View.VISIBLE
            loader.setAnimationFromUrl(animationUrl)
            loader.playAnimation()
        }
        Glide.with(context)
            .load(url)
            .error(placeholderRes)
            .listener(ImageUtils.hideAnimationListener(loader))
            .into(imageView)
    }
}
