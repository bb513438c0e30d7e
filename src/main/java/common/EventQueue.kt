/*
 * An abstract event queue whose signalAppView forwards to signalEvent with zero delay. The
 * companion looks up an ExecutorFactory in DependencyRegistry and throws MissingProviderException
 * if none is registered. It builds one shared default queue when the companion initializes, and
 * creates a new named or bounded queue on each call.
 */
package common

abstract class EventQueue(private val eventName: String) : EventSignaler {

    override fun signalAppView(trace: () -> Unit) {
        signalEvent(0.0, trace)
    }

    abstract fun signalEvent(delay: Double, trace: () -> Unit)

    companion object {
        private val instance: EventQueue = provider().createDefault()

        val event: EventQueue
            get() = instance

        private fun provider(): ExecutorFactory {
            val provider = DependencyRegistry.getProviders()
                .get(ExecutorFactory::class.java) as Provider?
                ?: throw MissingProviderException("Provider is not registered: " + ExecutorFactory::class.java.toString())
            return provider.get() as ExecutorFactory
        }

        fun createQueue(eventName: String): EventQueue {
            return provider().createQueue(eventName)
        }

        fun createBoundedQueue(eventName: String, duration: Int? = null): EventQueue {
            return provider().createBoundedQueue(eventName, duration)
        }
    }
}
