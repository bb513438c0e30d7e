/*
 * Declares a single operation taking string parameters plus success and error callbacks. The
 * trailing Continuation and Object return match how Kotlin represents a suspend function on the
 * JVM.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;

public interface DarkTheme_androidKt {
    Object execute(Map<String, String> params, Function2<? super JSONObject, ? super Continuation<? super Unit>, ? extends Object> onSuccess, Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> onError, Continuation<? super Unit> continuation);
}
