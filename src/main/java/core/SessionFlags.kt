package core

/**
 * Flags that live for the app process, such as whether the home animation was played.
 */
class SessionFlags private constructor() {

    var homeAnimationShown: Boolean = false

    companion object {
        private val instance = SessionFlags()

        @JvmStatic
        fun getInstance(): SessionFlags = instance
    }
}
