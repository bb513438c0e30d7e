package app;

import common.DateAdapter;
import common.DateTypeConverter;

/**
 * Gson adapter for an offer's start and end dates: the date forms of {@link DateTypeConverter}
 * (written as "yyyy-MM-dd"), as the offer's JSON mapper reads them.
 */
public class OfferDateAdapter extends DateAdapter {

    public OfferDateAdapter() {
        super(new DateTypeConverter());
    }
}
