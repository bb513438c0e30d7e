package app

/** The "content" object of a [ContentResponse]; Gson creates it, and it is compared by identity. */
class Content
