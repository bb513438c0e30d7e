package common

/** The one-shot LiveData value under the name some screens use. */
typealias SingleEvent<T> = Event<T>
