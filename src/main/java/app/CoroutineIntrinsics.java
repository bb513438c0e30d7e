/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker to Java through a static accessor.
 */
package app;

class CoroutineIntrinsics extends CoroutineIntrinsicsBase {
    public static Object coroutineSuspended() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public CoroutineIntrinsics() {}
}
