package core

/**
 * Flags that live for the app process, such as whether the home animation was played.
 */
class State private constructor() {

    var homeAnimationShown: Boolean = false

    companion object {
        private val instance = State()

        @JvmStatic
        fun getInstance(): State = instance
    }
}
