package o

/** A response body as a call hands it on: its payload, null when the body was empty. */
class ResponseWrapper<T>(val payload: T?)
