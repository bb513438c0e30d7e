package app

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector as ValueEmitter

// Reference to the suspending emit, seen as a plain three-argument function.
@Suppress("UNCHECKED_CAST")
val scope = ValueEmitter<Any?>::emit as Function3<ValueEmitter<Any?>, Any?, Continuation<Unit>, Any?>
