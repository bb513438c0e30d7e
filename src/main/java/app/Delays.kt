/*
 * Provides suspending waits built on ResumableContinuation. delayFor asks the context's
 * ContinuationHolder, or a default one, to resume the continuation after the given milliseconds.
 * suspendForever schedules no resume. clampToMillis turns a Duration into milliseconds.
 */
@file:JvmName("Delays")

package app

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspends until the coroutine is cancelled; never returns normally.
 */
suspend fun suspendForever(): Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
  val cancellable = ResumableContinuation(continuation.intercepted(), 1)
  cancellable.initCancellability()
  cancellable.getResult()
}

suspend fun delayFor(time: Long) {
  // Zero or negative times return at once without suspending.
  if (time <= 0L) return

  suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
    val cancellable = ResumableContinuation(continuation.intercepted(), 1)
    cancellable.initCancellability()
    // For Long.MAX_VALUE no resume is scheduled.
    if (time < Long.MAX_VALUE) {
      delayOf(cancellable.context).scheduleResumeAfterDelay(time, cancellable)
    }
    cancellable.getResult()
  }
}

/**
 * Falls back to EmptyContinuation.getDefault() when the interceptor is missing or is not a
 * ContinuationHolder.
 */
fun delayOf(
  context: CoroutineContext
): ContinuationHolder = context[ContinuationInterceptor] as? ContinuationHolder
  ?: EmptyContinuation.getDefault()

/**
 * Rounds a positive duration up to whole milliseconds; a non-positive one gives 0.
 */
fun clampToMillis(time: Duration): Long {
  // Adding 999999 ns before truncating rounds up: 1.5 ms becomes 2,499,999 ns, which gives 2;
  // exactly 1 ms stays 1.
  return if (time.isPositive()) {
    (time + 999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
  } else 0L
}
