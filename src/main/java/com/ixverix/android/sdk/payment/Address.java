package com.ixverix.android.sdk.payment;

/**
 * Plain holder for one address. Address$$JsonObjectMapper reads and writes each field under a JSON
 * key equal to its field name. Renaming a field or accessor needs the matching change in the
 * mapper.
 */
public class Address {

    private String city;
    private String countryCode;
    /**
     * Kept apart from state. Each is read and written under its own key, and neither is derived
     * from the other.
     */
    private String countrySubdivisionCode;
    private String firstName;
    private String id;
    /**
     * Primitive, so it stays false when the JSON omits the key. The mapper always writes it, so it
     * never goes missing on output.
     */
    private boolean isDefault;
    private String lastName;
    private String line1;
    private String line2;
    /**
     * Separate from firstName and lastName. All three are stored and serialized on their own, and
     * none is built from the others.
     */
    private String name;
    private String postalCode;
    private String state;

    /**
     * Gets the value of the city property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the city property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Gets the value of the countryCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Sets the value of the countryCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    /**
     * Gets the value of the countrySubdivisionCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCountrySubdivisionCode() {
        return countrySubdivisionCode;
    }

    /**
     * Sets the value of the countrySubdivisionCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCountrySubdivisionCode(String value) {
        this.countrySubdivisionCode = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the line1 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLine1() {
        return line1;
    }

    /**
     * Sets the value of the line1 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLine1(String value) {
        this.line1 = value;
    }

    /**
     * Gets the value of the line2 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLine2() {
        return line2;
    }

    /**
     * Sets the value of the line2 property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLine2(String value) {
        this.line2 = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the postalCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the postalCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Gets the value of the state property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the isDefault property.
     */
    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Sets the value of the isDefault property.
     */
    public void setDefault(boolean value) {
        // The mapper pairs this setter with isDefault(). Both must keep these names for the JSON
        // key "isDefault" to map.
        this.isDefault = value;
    }

    /**
     * Gets the value of the lastName property.
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Gets the value of the firstName property.
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /** The same as {@link #getLine1()}: the street line. */
    public String getAddressLine1() {
        return line1;
    }

    public void setAddressLine1(String value) {
        this.line1 = value;
    }

    /** The same as {@link #getLine2()}: apartment, suite and the like. */
    public String getAddressLine2() {
        return line2;
    }

    public void setAddressLine2(String value) {
        this.line2 = value;
    }

    /** Sets the name on the address (the {@code name} property) to the full name. */
    public void setFullName(String fullName) {
        this.name = fullName;
    }
}
