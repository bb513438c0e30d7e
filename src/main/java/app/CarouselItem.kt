package app

/** One card of a recommendations carousel ([CarouselAdapter]): its title and the name of its image. */
open class CarouselItem(
    var title: String = "",
    var imageKey: String? = null,
)
