package o;

/** Configuration a ConfiguredBase is built with. */
public class BaseConfiguration {
    public BaseConfiguration() {
    }
}
