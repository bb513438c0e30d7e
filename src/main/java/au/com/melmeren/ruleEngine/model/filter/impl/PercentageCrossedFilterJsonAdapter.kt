/*
 * Reads and writes PercentageCrossedFilter as a JSON object with seven keys, and hands each value
 * to a Moshi adapter for its type, looked up once per adapter instance. fromJson reads keys in any
 * order into nullable locals and skips unknown keys. It then builds the object through the plain
 * constructor when filterType was read, or otherwise through the Kotlin default-argument
 * constructor, found by reflection and cached. Three keys are not constructor parameters; they are
 * applied afterwards through setters, and an absent key keeps what the new object already holds.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import au.com.melmeren.point.model.CrossedFenceDetails
import au.com.melmeren.ruleEngine.model.filter.Filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The order of these names fixes the indexes that selectName returns, so the when branches in
 * fromJson must stay in step with it; for example "filters" is index 2.
 */
class PercentageCrossedFilterJsonAdapter(moshi: Moshi) : JsonAdapter<PercentageCrossedFilter>() { private val options: JsonReader.Options =
      JsonReader.Options.of("percentage", "timeOutSeconds", "filters", "filterType", "crossedFilters", "cachedCriterionProviderKeys",
      "lastEvaluation")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "percentage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timeOutSeconds")

  private val listAdapter: JsonAdapter<List<out Filter>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Filter::class.java), emptySet(), "filters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filterType")

  private val mapAdapter: JsonAdapter<Map<Filter, CrossedFenceDetails>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Filter::class.java, CrossedFenceDetails::class.java),
      emptySet(), "crossedFilters")

  private val setAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java),
      emptySet(), "cachedCriterionProviderKeys")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "lastEvaluation")

  @Volatile
  private var constructorCache: Constructor<PercentageCrossedFilter>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PercentageCrossedFilter").append(')') }

  override fun fromJson(reader: JsonReader): PercentageCrossedFilter {
    var percentage: Double? = null
    var timeOutSeconds: Long? = null
    var filters: List<Filter>? = null
    var filterType: String? = null
    var crossedFilters: Map<Filter, CrossedFenceDetails>? = null
    var cachedCriterionProviderKeys: Set<String>? = null
    var lastEvaluation: Boolean? = null
    // Bit mask of constructor parameters that should take their default, starting with every bit
    // set. Only bit 3 (value 8), for filterType as the fourth parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Gives the index of the name in options, or -1 for a key not listed there; such a key is
      // skipped along with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for any known key throws instead of being stored, while an
          // absent key just leaves the local null.
          percentage = doubleAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("percentage", "percentage",
                    reader)
        }
        1 -> {
          timeOutSeconds = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("timeOutSeconds",
                    "timeOutSeconds", reader)
        }
        2 -> {
          filters = listAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("filters", "filters", reader)
        }
        3 -> {
          filterType = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("filterType",
                    "filterType", reader)
          // Clears bit 3: -1 and 0xfffffff7 gives 0xfffffff7, which marks filterType as supplied.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          crossedFilters = mapAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("crossedFilters",
                    "crossedFilters", reader)
        }
        5 -> {
          cachedCriterionProviderKeys = setAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("cachedCriterionProviderKeys",
                    "cachedCriterionProviderKeys", reader)
        }
        6 -> {
          lastEvaluation = booleanAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("lastEvaluation",
                    "lastEvaluation", reader)
        }
      }
    }
    reader.endObject()
    // True only when filterType was read, so the plain constructor can be used and the cast of
    // filterType holds. A missing percentage, timeOutSeconds or filters throws on either path.
    if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      val result = PercentageCrossedFilter(
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
        timeOutSeconds = timeOutSeconds ?: throw Util.missingProperty("timeOutSeconds", "timeOutSeconds", reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        filterType = filterType as String
      )
      // An absent key keeps the value that the constructor already set up.
      result.crossedFilters = crossedFilters ?: result.crossedFilters
      result.setCachedCriterionProviderKeys(cachedCriterionProviderKeys ?:
          result.getCachedCriterionProviderKeys())
      result.setLastEvaluation(lastEvaluation ?: result.getLastEvaluation())
      return result
    }
    // Reached when filterType was absent: mask0 is still -1, so bit 3 is set and the defaults
    // constructor swaps the null filterType for its default. The trailing null fills the marker
    // parameter.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<PercentageCrossedFilter> = this.constructorCache
        ?: PercentageCrossedFilter::class.java.getDeclaredConstructor(Double::class.java, Long::class.java, List::class.java,
        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
    val localResultInstance = localConstructor.newInstance(
        percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
        timeOutSeconds ?: throw Util.missingProperty("timeOutSeconds", "timeOutSeconds", reader),
        filters ?: throw Util.missingProperty("filters", "filters", reader),
        filterType,
        mask0,
        null
    )
    localResultInstance.crossedFilters = crossedFilters ?: localResultInstance.crossedFilters
    localResultInstance.setCachedCriterionProviderKeys(cachedCriterionProviderKeys ?:
        localResultInstance.getCachedCriterionProviderKeys())
    localResultInstance.setLastEvaluation(lastEvaluation ?: localResultInstance.getLastEvaluation())
    return localResultInstance
  }

  /**
   * A null value throws; otherwise every key is written, in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value: PercentageCrossedFilter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percentage")
    doubleAdapter.toJson(writer, value.getPercentage())
    writer.name("timeOutSeconds")
    longAdapter.toJson(writer, value.getTimeOutSeconds())
    writer.name("filters")
    listAdapter.toJson(writer, value.getFilters())
    writer.name("filterType")
    stringAdapter.toJson(writer, value.getFilterType())
    writer.name("crossedFilters")
    mapAdapter.toJson(writer, value.crossedFilters)
    writer.name("cachedCriterionProviderKeys")
    setAdapter.toJson(writer, value.getCachedCriterionProviderKeys())
    writer.name("lastEvaluation")
    booleanAdapter.toJson(writer, value.getLastEvaluation())
    writer.endObject()
  }
}
