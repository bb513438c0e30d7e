package o;

import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse;

import java.util.Comparator;
import java.util.Date;

public final class PointsHistoryDateComparator implements Comparator<PointsHistoryResponse> {
    @Override
    public int compare(PointsHistoryResponse first, PointsHistoryResponse second) {
        return compareDates(first, second);
    }

    // Newest first; entries whose date cannot be parsed compare as equal.
    public int compareDates(PointsHistoryResponse o1, PointsHistoryResponse o2) {
        NullChecks.checkNotNullParameter(o1, "");
        NullChecks.checkNotNullParameter(o2, "");
        // A later date returns -1, so newer entries come first in an ascending sort.
        Date firstDate = parseCreateDate(o1);
        Date secondDate = parseCreateDate(o2);
        // A null date on either side returns 0, so an unparsed entry ties with every other entry.
        if (!(firstDate == null || secondDate == null)) {
            if (firstDate.after(secondDate)) {
                return -1;
            }
            return firstDate.before(secondDate) ? 1 : 0;
        }
        return 0;
    }

    private final Date parseCreateDate(PointsHistoryResponse pointsHistoryResponse) {
        return DateUtils.parseDate(pointsHistoryResponse.getCreateDate());
    }
}
