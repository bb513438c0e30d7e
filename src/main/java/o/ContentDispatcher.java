/*
 * Declares dispatching a value with an optional ValueCallback, and a ContentNode within a list.
 */
package o;

import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

import java.util.List;

public interface ContentDispatcher {
    <T> void dispatch(T value, @Nullable ValueCallback<T> callback);

    void dispatchList(ContentNode item, int index, List<ContentNode> items, ContentNode anchor);
}
