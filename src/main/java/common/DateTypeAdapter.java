package common;

/**
 * Gson adapter for the date-time fields of orders; the same forms as {@link DateAdapter}.
 */
public class DateTypeAdapter extends DateAdapter {
}
