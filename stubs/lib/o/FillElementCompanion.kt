// Stand-in for o.FillElementCompanion, the Rokt SDK's generated serializer delegates' name for
// Kotlin's lambda base class kotlin.jvm.internal.Lambda (constructed with the function's arity);
// hands on to the standard library class.
package o

typealias FillElementCompanion<R> = kotlin.jvm.internal.Lambda<R>
