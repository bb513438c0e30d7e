/*
 * Contract for an object that carries three nullable Integer values and a nullable Boolean enabled
 * flag, each with a getter and a setter.
 */
package app;

public interface ValueHolder {
    Integer getFirstValue();

    void setFirstValue(Integer value);

    void setSecondValue(Integer value);

    void setEnabled(Boolean value);

    void setThirdValue(Integer value);

    Integer getSecondValue();

    Boolean isEnabled();

    Integer getThirdValue();
}
