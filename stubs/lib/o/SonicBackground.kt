// Stand-in for the sound-payment SDK's background setting of its view (outside code, renamed):
// the styled integer picks an entry by its position.
package o

enum class SonicBackground(val color: Int) {
    BLACK(0),
    WHITE(1)
}
