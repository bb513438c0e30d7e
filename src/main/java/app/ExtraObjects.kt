package app

/** The "extraObjects" part of a [ClientConfig]; a new config starts with an empty one. */
class ExtraObjects
