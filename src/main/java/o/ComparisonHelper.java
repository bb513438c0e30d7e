package o;

/**
 * Base of the comparison helpers ({@link MinMaxHelper} holds max and min); it adds no members.
 */
class ComparisonHelper {
    ComparisonHelper() {
    }
}
