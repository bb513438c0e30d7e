package app

/** One monthly auto-reload frequency choice of AutoReloadConfig, filled by Gson. */
class AutoReloadFreqByMonth
