/*
 * Nullable Integer accessors for bottom, margin, padding, top and offset values.
 */
package app;

public interface IntegerFields {
    Integer getBottom();

    Integer getMargin();

    Integer getPadding();

    Integer getTop();

    void setBottom(Integer num);

    void setMargin(Integer num);

    void setOffset(Integer num);

    void setTop(Integer num);
}
