package common

/**
 * The empty annotation set part of the location SDK's generated adapters pass to Moshi, under the
 * name they call.
 */
object CollectionUtils {
    @JvmStatic
    fun emptySet(): Set<Annotation> = kotlin.collections.emptySet()
}
