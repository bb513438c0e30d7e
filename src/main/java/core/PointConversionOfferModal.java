package core;

/**
 * The offer that turns points into a reward, shown on the order review.
 */
public class PointConversionOfferModal {

    private String title;
    private int points;

    public String getTitle() {
        return title;
    }

    public int getPoints() {
        return points;
    }
}
