package o;

/**
 * Where the car picked for curbside pickup stands: whether it is one of the user's saved cars,
 * and the code of its make ("NM" when the user gave no make).
 */
public class CarStatus {

    private final boolean saved;
    private final String code;

    public CarStatus(boolean saved, String code) {
        this.saved = saved;
        this.code = code != null ? code : "";
    }

    public boolean isSaved() {
        return saved;
    }

    /** The make's code of the picked car; empty when it has none. */
    public String getCode() {
        return code;
    }
}
