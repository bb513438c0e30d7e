package app

/** One entry of a PagedResult's "data" list, filled by Gson. */
class DataItem
