package app

/** One weekly auto-reload frequency choice of AutoReloadConfig, filled by Gson. */
class AutoReloadFreqByWeek
