/*
 * Creates an event source from a DSL block: create hands the block a Builder around a new
 * EventSubject, then wraps the consumer from builder.build() in the source. The initial state
 * comes from EventStates.initial, and each output is read from the state itself.
 */
package app

import common.Event
import o.EventEmitter

class ConfiguredEventSource(private val eventConsumer: EventConsumer<Event>): EventSource<EventState, EventOutput>() {
	override fun initialState(): EventState {
        return EventStates.initial()
}

	override fun output(state: EventState): EventOutput {
        return state.output()
    }

	override fun consumer(): EventConsumer<Event> {
        return eventConsumer
    }

	companion object {

		fun create(block: (EventDsl.Scope) -> Unit): ConfiguredEventSource {
            val builder = Builder(EventSubject())
            block(builder)
            return ConfiguredEventSource(builder.build())
        }
    }

	private class Builder(private val eventSubject: EventSubject<Event>): EventBuilder, EventEmitter {

		override fun subject(): EventSubject<Event> {
            return eventSubject
        }

		/**
		 * Gives a new builder with its own subject, not this one's.
		 */
		override fun newInstance(): Builder {
            return Builder(EventSubject())
        }

		override fun subscribe(observer: EventObserver<in Event>) {
            subject().subscribe(observer)
        }
    }
}
