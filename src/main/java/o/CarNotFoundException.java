package o;

/**
 * The car data asked for is not on the server (HTTP 404), as opposed to a failed request.
 */
public class CarNotFoundException extends Exception {

    public CarNotFoundException(String message) {
        super(message);
    }
}
