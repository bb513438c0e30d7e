package app

import java.util.NoSuchElementException

// Under the registry lock, stores the first entry whose id matches (any entry when id is null);
// leaves the reference unchanged when nothing matches.
internal suspend fun selectEntry(
    selected: Ref.ObjectRef<Any?>,
    id: String?,
) {
    val onCancelTasksLock = EntryRegistry.mutex
    onCancelTasksLock.lock(null)
    try {
        try {
            // first throws when nothing matches; the catch keeps the reference's previous value.
            selected.element = EntryRegistry.entries.first { obj: Any? ->
                id == null || (obj as RegistryEntry).info.id == id
            }
        } catch (e: NoSuchElementException) {
        }
    } finally {
        // Unlocking in finally keeps a throw or cancellation from leaving the mutex held.
        onCancelTasksLock.unlock(null)
    }
}
