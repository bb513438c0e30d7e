package o

/**
 * The coroutineContext is always the same shared ColumnMeasurePolicy.INotificationSideChannel.
 */
object RowColumnMeasurePolicy : paddingVpY3zN4default {
    override val coroutineContext: getDefaultColumnMeasurePolicyannotations
        get() = ColumnMeasurePolicy.INotificationSideChannel
}
