package au.com.melmeren.ruleEngine.model.rule

import au.com.melmeren.ruleEngine.model.filter.Filter
import java.io.Serializable
import java.util.ArrayList
import com.squareup.moshi.JsonClass

/**
 * A [Rule] made of zero or more [Criterion], a [Filter] and an optional [Destination].
 *
 * @property name String a Rule name
 * @property criteria List<Criterion> the criteria of this Rule
 * @property filter Filter the Filter of this Rule
 * @property destination (Optional) Destination a destination for the Rule
 */
@JsonClass(generateAdapter = true)
class Rule(val name: String,
           val criteria: List<Criterion<*>> = ArrayList(),
           val filter: Filter,
           val destination: Destination? = null) : Serializable
