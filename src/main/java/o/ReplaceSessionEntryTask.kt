/*
 * Under the coordinator's mutex, replaces every entry of the active session whose id matches the
 * given entry and publishes the result as a new ChallengeSession with the same id and metadata.
 * With no active session it changes nothing and returns null; otherwise it returns Unit.
 */
package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ReplaceSessionEntryTask(
  @JvmField val source: ChallengeCoordinator,
  @JvmField val cancelItem: SessionEntry,
  policy: columnMeasurePolicy<Any?>
  ) : ContextualFlowColumnOverflow(2, policy), ContextualFlowRowOverflowScopeImpl<AppCoroutineScope, columnMeasurePolicy<Unit>, Any?> {
  /**
   * Set before locking, so a call made on resume does not lock a second time.
   */
  private var lockRequested = false
  override fun invoke(scope: AppCoroutineScope, completion: columnMeasurePolicy<Unit>): Any? {
    return ReplaceSessionEntryTask(source, cancelItem, completion as columnMeasurePolicy<Any?>)
      .invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val mutex = source.mutex
    val current = cancelItem
    if (!lockRequested) {
      lockRequested = true
      if (mutex.lock(null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    }
    try {
      val active = source.state.activeSession
      var returnValue: Unit? = null
      if (active != null) {
        // Swap in the given entry wherever an entry with the same id exists
        val events = mutableListOf<SessionEntry>()
        // Order is kept: entries with ids a, b, a and a given entry with id a become given, b,
        // given; with no match the list is copied unchanged and still published.
        active.entries.forEach {
          if (it.id == current.id) {
            events.add(current)
          } else {
            events.add(it)
          }
        }

        source.updateSession(
            ChallengeSession(active.id, active.metadata, events)
        )

        returnValue = Unit
      }
      return returnValue
    } finally {
      mutex.unlock(null)
    }
  }

  override fun create(value: Any?, policy: columnMeasurePolicy<*>): columnMeasurePolicy<Unit> {
    val create = ReplaceSessionEntryTask(source, cancelItem, policy as columnMeasurePolicy<Any?>)
    return create as columnMeasurePolicy<Unit>
  }
}
