/*
 * Pairs a rule set with its version as one Moshi-decodable, Java-serialisable response value.
 */
package au.com.melmeren.application.model.point

import au.com.melmeren.ruleEngine.model.rule.RuleSet
import au.com.melmeren.util.Version

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RulesResponse(val rulesSet: RuleSet, val version: Version) : Serializable
