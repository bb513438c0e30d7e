package o;

/**
 * Told which day of the week was picked; the position is zero-based (0 is the first day listed).
 */
public interface DaySelectionListener {
    void onDaySelected(int position);
}
