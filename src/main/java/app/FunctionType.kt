package app

/** The kind of handler function a [DeepLinkConfig] carries for its route (simple, bundle-returning or unit). */
interface FunctionType
