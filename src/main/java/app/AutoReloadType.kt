package app

/** One auto-reload schedule type choice of AutoReloadConfig, filled by Gson. */
class AutoReloadType
