package shared

import com.quadadex.sdk.reorderWidget.utils.DunkinWidgetUtils
import common.StoreInfo
import o.DateFormatter
import java.util.Date

/*
 * Text helpers for a past order's row in the reorder widget.
 */

/** The order date as rows show it ("May 1, 2024"); "" when there is no date. */
fun Date?.toDisplayDate(): String = DateFormatter.formatDisplayDate(this)

/** True when the row shows the store's status: the store is temporarily or permanently closed. */
fun shouldShowStoreStatus(store: StoreInfo?): Boolean = DunkinWidgetUtils.isStoreTempOrPermanentlyClosed(store)
