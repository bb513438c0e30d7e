// Stand-in for the sound-payment SDK's resource table (outside code, renamed). The SDK's view
// attribute and default sizes are the app's SvgContainerView styleable and svg_container_* dimens;
// they are read from the app's R by name, so this builds before the resources are generated.
package o

object SonicResources {
    private const val APP_R = "com.dunkinbrands.otgo.R"

    object SonicViewStyleable {
        @JvmField
        val SonicView: IntArray = (field("styleable", "SvgContainerView") as? IntArray) ?: IntArray(1)

        @JvmField
        val SonicView_background: Int = (field("styleable", "SvgContainerView_svgBackground") as? Int) ?: 0
    }

    object SonicViewDimens {
        @JvmField
        val HEIGHT: Int = (field("dimen", "svg_container_height") as? Int) ?: 0

        @JvmField
        val WIDTH: Int = (field("dimen", "svg_container_width") as? Int) ?: 0
    }

    private fun field(type: String, name: String): Any? = try {
        Class.forName("$APP_R\$$type").getField(name).get(null)
    } catch (e: ReflectiveOperationException) {
        null
    }
}
