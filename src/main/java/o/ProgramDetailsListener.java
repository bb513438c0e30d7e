package o;

/**
 * Implemented by the screens that show the rewards program details: the benefits page tells its
 * host which of its links was tapped.
 */
public interface ProgramDetailsListener {
    void onTourClubClick();

    void onOffersClick();

    void onAchievementsClick();
}
