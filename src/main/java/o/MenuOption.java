package o;

/**
 * An option of a menu product, such as a size or a flavour.
 */
public class MenuOption {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
