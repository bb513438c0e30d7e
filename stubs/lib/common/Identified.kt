// Stand-in for the location SDK's "identified" marker (outside code, not in the tree), written from
// its caller (RuleSet, whose own id property is of type T). No member is called.
package common

/**
 * Marks a model that carries an id of type [T].
 */
interface Identified<T>
