/*
 * Holds two untyped values in one shared instance. The instance is handed out only when the
 * Espresso test framework class can be loaded; otherwise getInstance returns null.
 */
package app


public class EspressoTestState private constructor() {
    private var primaryValue: Any? = null
    private var secondaryValue: Any? = null

    public fun setPrimaryValue(value: Any?) {
        this.primaryValue = value
    }

    public fun setSecondaryValue(value: Any?) {
        this.secondaryValue = value
    }

    public companion object {
        private lateinit var instance: EspressoTestState
        /**
         * The class lookup runs at most once, on first access, and its result is reused after
         * that.
         */
        private val espresso: Lazy<kotlin.Boolean> =
            lazy { detectEspresso() }

        // True when the Espresso test framework is on the classpath.
        private fun detectEspresso(): Boolean {
            var gotEspresso: kotlin.Boolean
            try {
                Class.forName("androidx.test.espresso.Espresso")
                gotEspresso = true
            } catch (e: java.lang.ClassNotFoundException) {
                gotEspresso = false
            }

            return gotEspresso
        }

        private fun espressoAvailable(): kotlin.Boolean {
            return espresso.value
        }

        // The shared instance exists only while running under Espresso.
        public fun getInstance(): EspressoTestState? {
            if (espressoAvailable()) {
                // Creates the instance on the first call under Espresso and returns that same
                // object on later calls.
                return if (::instance.isInitialized) {
                    instance
                } else {
                    instance = EspressoTestState()
                    instance
                }
            } else {
                return null
            }
        }
    }
}
