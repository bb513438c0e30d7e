package common

/**
 * What the welcome experience (loyalty tour) knows across its screens: [ready] tells whether the
 * experience has been completed, so its screens leave the back stack once they stop.
 */
object WelcomeExperienceDataProvider {

    @JvmField
    val ready = Flag()

    /** A flag that screens read and the tour sets. */
    class Flag {
        @Volatile
        private var value = false

        fun read(): Boolean = value

        fun write(value: Boolean) {
            this.value = value
        }
    }
}
