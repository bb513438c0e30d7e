package o

/**
 * Copies [source] into a new channel and reports the number of bytes copied so far together with
 * the expected total (-1 when unknown) to [listener].
 */
fun observeProgress(
    source: accesstoPxR2X_6ojd,
    context: getDefaultColumnMeasurePolicyannotations,
    contentLength: Long?,
    listener: suspend (Long, Long) -> Unit
): accesstoPxR2X_6ojd =
    EmptyContextScope.asInterface(context, true) {
        val pool = accessgetCanScrollForwardjd.onTransact()
        val data = pool.onTransact()
        try {
            val total = contentLength ?: -1L
            var size = 0L
            while (!source.INotificationSideChannelDefault()) {
                val requestSize = source.asInterface(data)
                e1().e1(data, 0, requestSize)
                size += requestSize
                listener(size, total)
            }
            val cause = source.asInterface()
            e1().asInterface(cause)
            // An empty source that ends without error would otherwise never reach the listener, so
            // the listener is called once with size 0.
            if (cause == null && size == 0L) {
                listener(size, total)
            }
        } finally {
            // The buffer goes back to the pool even when reading or the listener throws.
            pool.e1(data)
        }
    }.asBinder()
