/*
 * Selects whether feedback plays sound, animation, or both together.
 */
package o

enum class SoundAndAnimation {
    SOUND_AND_ANIMATION,
    SOUND_ONLY,
    ANIMATION_ONLY
}
