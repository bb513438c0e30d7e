package util

import android.content.Context
import common.ImageUrl

/**
 * Builds the address of a menu or reward image from its image list and the wanted image type
 * (for example "tile" or "silo"); hands on to [ImageUrl.Builder].
 */
object MenuImage {

    class MenuBuilder(context: Context) {

        private val builder = ImageUrl.Builder(context)

        fun images(images: List<*>?): MenuBuilder {
            builder.setImages(images)
            return this
        }

        fun imageType(type: String): MenuBuilder {
            builder.setType(type)
            return this
        }

        fun build(): String = builder.build()
    }
}
