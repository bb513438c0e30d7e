// Stand-in for the location SDK's provider filter callback (outside code, not in the tree), written
// from the filters that take it (BearingFilter, CalendarDateRangeFilter): what a filter may report
// back to the criterion provider while it evaluates. The callers call no member of it.
package common

interface ProviderFilterCallback
