/*
 * Lists three overflow choices: suspend, drop the oldest entry, or drop the latest.
 */
package common

enum class OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;
}
