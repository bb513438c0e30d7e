package common

/**
 * A value handed out once through LiveData.
 */
typealias OneTimeEvent<T> = Event<T>
