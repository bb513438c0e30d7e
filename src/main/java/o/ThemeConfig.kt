package o

/**
 * Gson model of the "theme" block of [AppearanceConfig]; no field of it is read yet.
 */
class ThemeConfig
