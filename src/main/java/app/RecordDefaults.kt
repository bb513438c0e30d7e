/*
 * Provides one shared empty Record, returned by every defaultRecord call.
 */
package app

private val readBinding = FieldBinding<Record, String>(PropertyAccessor(Record::read))
private val emptyRecord = Record()

fun defaultRecord(): Record {
    return emptyRecord
}
