package o;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse;

import java.util.Comparator;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class PointsHistoryDateComparator implements Comparator<PointsHistoryResponse> {
    @Override
    public int compare(PointsHistoryResponse first, PointsHistoryResponse second) {
        return compareDates(first, second);
    }

    // Newest first; entries whose date cannot be parsed sort last and compare as equal to each other.
    public int compareDates(PointsHistoryResponse o1, PointsHistoryResponse o2) {
        Intrinsics.checkNotNullParameter(o1, "");
        Intrinsics.checkNotNullParameter(o2, "");
        // A later date returns -1, so newer entries come first in an ascending sort.
        Date firstDate = parseCreateDate(o1);
        Date secondDate = parseCreateDate(o2);
        // A null date sorts after every parsed date; two null dates return 0.
        if (!(firstDate == null || secondDate == null)) {
            if (firstDate.after(secondDate)) {
                return -1;
            }
            return firstDate.before(secondDate) ? 1 : 0;
        }
        return firstDate == null ? (secondDate == null ? 0 : 1) : -1;
    }

    private final Date parseCreateDate(PointsHistoryResponse pointsHistoryResponse) {
        return DateUtils.parseDate(pointsHistoryResponse.getCreateDate());
    }
}
