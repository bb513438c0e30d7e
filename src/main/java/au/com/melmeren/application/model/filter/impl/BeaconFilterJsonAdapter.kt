/*
 * Converts BeaconFilter to and from a JSON object with Moshi. The element adapters are resolved
 * once, when the adapter is built from the supplied Moshi instance. fromJson reads each known name
 * into a nullable local and skips unknown names. It then builds the filter with the same defaults
 * the constructor declares, and afterwards copies two inherited properties that are not
 * constructor parameters. toJson writes all ten properties in a fixed order, so a filter that is
 * read back keeps its id rather than getting a newly generated one.
 */
package au.com.melmeren.application.model.filter.impl

import au.com.melmeren.application.model.Proximity
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.application.model.indoor.Beacon
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.ruleEngine.model.filter.b
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BeaconFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BeaconFilter>() {
    /**
     * selectName returns the position of a name in this list, and the when branches 0 to 9 depend
     * on that order, so reordering entries here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "beacon", "proximity", "filterName", "id", "filterType",
        "criterionProviderKey", "spatialObject", "cachedCriterionProviderKeys", "lastEvaluation")

    /**
     * One String adapter is shared by state, filterName, id, filterType and criterionProviderKey.
     * The name argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "state")

    private val beaconAdapter: JsonAdapter<Beacon> = moshi.adapter(Beacon::class.java, emptySet(),
        "beacon")

    private val proximityAdapter: JsonAdapter<Proximity> = moshi.adapter(Proximity::class.java,
        emptySet(), "proximity")

    /**
     * The adapter is looked up by the interface type, so the Moshi instance must be able to supply
     * an adapter for ISpatialObject.
     */
    private val iSpatialObjectAdapter: JsonAdapter<ISpatialObject> =
        moshi.adapter(ISpatialObject::class.java, emptySet(), "spatialObject")

    /**
     * The keys travel as a JSON array of strings.
     */
    private val mutableSetOfStringAdapter: JsonAdapter<MutableSet<String>> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
            "cachedCriterionProviderKeys")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "lastEvaluation")

    override fun toString(): String = "GeneratedJsonAdapter(BeaconFilter)"
    override fun fromJson(reader: JsonReader): BeaconFilter {
        // A local that is still null after the loop means the name was absent, because an explicit
        // JSON null for any known name throws unexpectedNull instead.
        var state: String? = null
        var beacon: Beacon? = null
        var proximity: Proximity? = null
        var filterName: String? = null
        var id: String? = null
        var filterType: String? = null
        var criterionProviderKey: String? = null
        var spatialObject: ISpatialObject? = null
        var cachedCriterionProviderKeys: MutableSet<String>? = null
        var lastEvaluation: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The value is skipped together with the name so that the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> state = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                1 -> beacon = beaconAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("beacon", "beacon", reader)
                2 -> proximity = proximityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("proximity", "proximity", reader)
                3 -> filterName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filterName", "filterName", reader)
                4 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> filterType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filterType", "filterType", reader)
                6 -> criterionProviderKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("criterionProviderKey", "criterionProviderKey",
                        reader)
                7 -> spatialObject = iSpatialObjectAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("spatialObject", "spatialObject", reader)
                8 -> cachedCriterionProviderKeys = mutableSetOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cachedCriterionProviderKeys",
                        "cachedCriterionProviderKeys", reader)
                9 -> lastEvaluation = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastEvaluation", "lastEvaluation", reader)
            }
        }
        reader.endObject()
        // Only beacon is required, and a missing beacon throws missingProperty. For example,
        // {"beacon":{...}} yields state "ACTIVE", proximity Unknown, an empty filterName, a fresh
        // id, and spatialObject set to that same beacon.
        return BeaconFilter(
           state = state ?: "ACTIVE",
            beacon = beacon ?: throw Util.missingProperty("beacon", "beacon", reader),
            proximity = proximity ?: Proximity.Unknown,
            filterName = filterName ?: "",
            id = id ?: IdGenerator().getId(),
            filterType = filterType ?: b.a.BEACON.b(),
            criterionProviderKey = criterionProviderKey ?: CriterionKeys.Beacons.toString(),
            spatialObject = spatialObject ?: beacon
        ).apply {
            // These two properties are not constructor parameters, so they are assigned after
            // construction, and an absent value keeps the value the object started with.
            this.cachedCriterionProviderKeys = cachedCriterionProviderKeys ?: this.cachedCriterionProviderKeys
            this.lastEvaluation = lastEvaluation ?: this.lastEvaluation
        }
    }

    override fun toJson(writer: JsonWriter, value_: BeaconFilter?) {
        // Nullable filters must go through nullSafe(), which writes null itself before this method
        // is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it equals its default, so the object read back
        // matches the original.
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("beacon")
        beaconAdapter.toJson(writer, value_.beacon)
        writer.name("proximity")
        proximityAdapter.toJson(writer, value_.proximity)
        writer.name("filterName")
        stringAdapter.toJson(writer, value_.filterName)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("filterType")
        stringAdapter.toJson(writer, value_.filterType)
        writer.name("criterionProviderKey")
        stringAdapter.toJson(writer, value_.criterionProviderKey)
        writer.name("spatialObject")
        iSpatialObjectAdapter.toJson(writer, value_.spatialObject)
        writer.name("cachedCriterionProviderKeys")
        mutableSetOfStringAdapter.toJson(writer, value_.cachedCriterionProviderKeys)
        writer.name("lastEvaluation")
        booleanAdapter.toJson(writer, value_.lastEvaluation)
        writer.endObject()
    }
}
