/*
 * Hands out IdDetails records built from a base id taken once from IdSource at construction, with
 * dashes removed and lowercased. Each advance bumps a counter, stamps the time from TimeSource and
 * stores the record, which tapIndicationDelay returns; reading that property before the first
 * advance throws, because its backing field is lateinit.
 */
package app

import java.util.Locale

@SingleInstance
class IdGenerator @InjectConstructor constructor(
    private val element: TimeSource,
    private val idSource: IdSource,
) {
    private val baseId: String

    private var counter: Int

    private lateinit var delay: IdDetails

    init {
        baseId = computeBaseId()
        // Starts at -1 so the first advance pre-increments it to 0 and picks the base id.
        counter = -1
    }

    private fun computeBaseId(): String {
        return idSource.next()
            .toString()
            .replace("-", "")
            .lowercase(Locale.ROOT)
    }

    fun advance(): IdDetails {
        // The first call reuses the base id; later calls compute a fresh one.
        this.delay = IdDetails(
            if (++this.counter == 0) this.baseId else computeBaseId(),
            this.baseId,
            this.counter,
            this.element.currentTime(),
        )

        return tapIndicationDelay
    }

    companion object {
        fun create(): IdGenerator {
            return AppRegistries.defaultApp(AppRegistry)
                .get(GeneratorComponent::class.java)
                .idGenerator()
        }
    }

    val tapIndicationDelay: IdDetails
        get() = this.delay
}
