package o

/**
 * Gson model of the "experiences" block of [AppearanceConfig]; no field of it is read yet.
 */
class ExperienceConfig
