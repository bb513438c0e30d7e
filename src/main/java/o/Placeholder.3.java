package o;

/**
 * Has no fields or behaviour; only a public no-argument constructor.
 */
class Placeholder {

    public Placeholder() {
    }

}
