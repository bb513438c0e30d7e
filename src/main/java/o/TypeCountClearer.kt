package o

/**
 * Clears a [TypeCountList] through [TypeCountRepository].
 */
object TypeCountClearer {

    /**
     * Clears the given [TypeCountList].
     * @param typeCountList The [TypeCountList] to clear
     */
    fun clear(typeCountList: TypeCountList) {
        // All the work is done by the repository; this object keeps no state.
        TypeCountRepository.clearAll(typeCountList)
    }
}
