/*
 * Holder of nine public final values (seven strings, an Animation and an int count), all set once
 * by the constructor and stored exactly as passed, nulls included, with no checks.
 */
package app;

class ItemSpec {

    public final String name;
    public final String subtitle;
    public final String title;
    public final String caption;
    public final Animation animation;
    public final String detail;
    public final String code;
    public final String id;
    public final int count;

    public ItemSpec(String name, String subtitle, String title, String caption, Animation animation, String detail, String code, String id, int count) {
        this.name = name;
        this.subtitle = subtitle;
        this.title = title;
        this.caption = caption;
        this.animation = animation;
        this.detail = detail;
        this.code = code;
        this.id = id;
        this.count = count;
    }
}
