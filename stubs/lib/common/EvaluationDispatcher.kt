// Stand-in for the location SDK's filter evaluation dispatcher (outside code, not in the tree),
// written from its callers (Filter, CompositeFilter): what a filter evaluation is run through and
// hands on to its child filters. The callers call no member of it.
package common

/**
 * Carries an evaluation from a filter to the filters it contains.
 */
interface EvaluationDispatcher
