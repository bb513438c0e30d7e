package common

/** The one-shot LiveData value under the name some screens use. */
typealias LiveEvent<T> = Event<T>
