/*
 * Combines list layout info and a measure result with access to the list state and a JSON element.
 */
package o;

import kotlinx.serialization.json.JsonElement;

public interface LazyListScrollable extends LazyListLayoutInfo,
                                          LazyListMeasureResult {
  LazyListStateBase getListState();
  JsonElement getElement();
}
