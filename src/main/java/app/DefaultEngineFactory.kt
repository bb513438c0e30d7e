/*
 * Builds a DefaultEngine from a fresh DefaultEngineConfig once the caller's block has adjusted
 * that config.
 */
package app

object DefaultEngineFactory : EngineFactory<DefaultEngineConfig> {
    override fun create(block: (DefaultEngineConfig) -> Unit): Engine {
        val config = DefaultEngineConfig()
        block.invoke(config)
        return DefaultEngine(config)
    }
}
