/*
 * Sends a value under a key, then reports an EXCEPTION event; a failed send returns early without
 * reporting.
 */
package o

suspend fun saveScrollState(
    appContext: String, key: String,
    value: MagnifierNodeapplySemantics1, wc: setSizeEaSLcWc
) {
    try {
        rememberUpdatedInstance()
            .send(appContext, key, true, value, wc)
    } catch (e: Exception) {
        return
    }

    try {
        getSaver.container
            .report(null, ScrollStateCompanionSaver2.EXCEPTION, appContext)
    } catch (e: Exception) {
        // reporting failures are ignored
    }
}
