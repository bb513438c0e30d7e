// Stand-in for the location SDK's filter evaluation dispatcher (outside code, not in the tree),
// written from its callers (Filter, BaseFilter, CompositeFilter): what a filter evaluation is run
// through. It supplies the current value of each criterion (location, bearing, time, ...) by the
// key of its provider, and the callback filters report to.
package common

/**
 * Carries an evaluation from a filter to the filters it contains and to the criterion providers.
 */
interface EvaluationDispatcher {
    /** The current value of the criterion that the provider named [criterionProviderKey] gives, or null. */
    fun criterionFor(criterionProviderKey: String): Any?

    /** The callback the filters report to. */
    val providerFilterCallback: ProviderFilterCallback
}
