// Stand-in for au.com.melmeren.ruleEngine.model.filter.TimeBaseFilter (the SDK's own class is not
// in the tree), written from CalendarDateRangeFilter: a filter over the current time (a Date from
// the time criterion provider).
package au.com.melmeren.ruleEngine.model.filter

abstract class TimeBaseFilter(filterType: String, criterionProviderKey: String) :
    BaseFilter(filterType, criterionProviderKey)
