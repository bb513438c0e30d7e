/*
 * Moves up to limit units from source to target and returns how many moved, choosing a path by the
 * runtime types of both ends. When both are accessroundToPxR2X_6ojd, target does the work, and
 * when both are accesstoSizeXkaWNTQjd, ScrollableNodedrag21 does. Any other pairing falls back to
 * a loop through a borrowed buffer, which is handed back in finally.
 */
@file:JvmName("PressGestureScopeDefaultImpls")

package o

public suspend fun smoothScrollBy(source: accesstoPxR2X_6ojd, target: awaitRelease, limit: Long): Long {
    // Passing the same object as both ends throws IllegalArgumentException before anything moves.
    require(source !== target);
    if (limit == 0L) {
        return 0L;
    } else if (source is accessroundToPxR2X_6ojd && target is accessroundToPxR2X_6ojd) {
        return target.INotificationSideChannel(source, limit, null);
    } else if (source is accesstoSizeXkaWNTQjd && target is accesstoSizeXkaWNTQjd) {
        return ScrollableNodedrag21.asInterface(source, target, limit);
    } else {
        return copyThroughBuffer(source, target, limit);
    }
}

// Copies in buffer-sized chunks; flushes whenever the source has nothing left to read
// and the target does not flush by itself. The target is closed on failure.
private suspend fun copyThroughBuffer(source: accesstoPxR2X_6ojd, target: awaitRelease, limit: Long): Long {
    var buffer: ScrollableKtsemanticsScrollBy1 = ScrollableKtsemanticsScrollBy1.asInterface_.onTransact().onTransact();
    var flushAfterWrite: Boolean = !target.INotificationSideChannel();
    var totalDelta: Long = 0L;
    try {
        while (true) {
            var remain: Long = limit - totalDelta;
            if (remain == 0L) {
                break;
            }
            // Caps each read at the smaller of buffer.asBinder() and what remains; for example,
            // 8192 with a limit of 10000 gives reads of 8192 then 1808.
            buffer.cancel(minOf(buffer.asBinder().toLong(), remain).toInt());
            var delta: Int = source.asInterface(buffer);
            // A -1 from the source ends the copy early and returns the count so far.
            if (delta == -1) {
                break;
            }
            target.INotificationSideChannel(buffer);
            if (flushAfterWrite && source.onTransact() == 0) {
                target.e1();
            }
            totalDelta += delta;
        }
        return totalDelta;
    } catch (e: Throwable) {
        target.asInterface(e);
        throw e;
    } finally {
        buffer.onTransact(ScrollableKtsemanticsScrollBy1.asInterface_.onTransact());
    }
}
