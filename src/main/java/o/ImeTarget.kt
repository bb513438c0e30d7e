package o

import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeFormat

/**
 * A format of UTC offsets (kotlinx-datetime's DateTimeFormat of UtcOffset); the targets in
 * ImeTargets are built with UtcOffset.Format from the Ime*Applier blocks.
 */
public typealias ImeTarget = DateTimeFormat<UtcOffset>
