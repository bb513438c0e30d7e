package lib

/**
 * The empty annotation set that part of the location SDK's generated adapters pass to Moshi.
 */
object AnnotationSets {
    @JvmStatic
    fun empty(): Set<Annotation> = emptySet()
}
