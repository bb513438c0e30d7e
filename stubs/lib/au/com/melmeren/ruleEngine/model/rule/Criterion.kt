// Stand-in for au.com.melmeren.ruleEngine.model.rule.Criterion (the SDK's own class is not in the
// tree), written from Rule: a criterion of a rule, typed by the value it holds. No member is called.
package au.com.melmeren.ruleEngine.model.rule

import java.io.Serializable

/**
 * One criterion of a [Rule], over values of type [T].
 */
interface Criterion<T> : Serializable
