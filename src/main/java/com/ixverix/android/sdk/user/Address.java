package com.ixverix.android.sdk.user;

import java.util.Arrays;

/**
 * Hold user address data from the API
 */
public class Address implements Cloneable {
    private String city;
    private String addressLine1;
    private String addressLine2;
    private boolean active;
    private String postalCode;
    private String state;
    private String id;

    /**
     * Delegates to copy(). A shallow copy is enough because every field is a String or a boolean.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Determine if another object equals this address
     *
     * @param other Object to test
     */
    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // Only the two address lines, state, city and postal code are compared. id and active are
        // ignored, so the same address with a different id still counts as equal.
        if (other instanceof Address) {
            Address objCompare = (Address) other;
            // A null field on one side matches only a null on the other side. Otherwise the
            // strings must be equal.
            if (objCompare.getAddressLine1() == null ? getAddressLine1() != null
                    : !objCompare.getAddressLine1().equals(getAddressLine1())) {
                // not equal
                result = false;
            } else if (objCompare.getAddressLine2() == null ? getAddressLine2() != null
                    : !objCompare.getAddressLine2().equals(getAddressLine2())) {
                // not equal
                result = false;
            } else if (objCompare.getState() == null ? getState() != null
                    : !objCompare.getState().equals(getState())) {
                // not equal
                result = false;
            } else if (objCompare.getCity() == null ? getCity() != null
                    : !objCompare.getCity().equals(getCity())) {
                // not equal
                result = false;
            } else if (objCompare.getPostalCode() == null ? getPostalCode() != null
                    : !objCompare.getPostalCode().equals(getPostalCode())) {
                // not equal
                result = false;
            } else {
                result = true;
            }
        } else {
            // not equal
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {getAddressLine1(), getAddressLine2(), getState(), getCity(), getPostalCode()});
    }

    /**
     * Object.clone never throws here because the class implements Cloneable. The copy shares the
     * String references, which cannot change.
     */
    protected Address copy() throws CloneNotSupportedException {
        return (Address) super.clone();
    }

    /**
     * Set the state associated with this user address
     *
     * @param state the user address' state
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    /**
     * Set the user addresses id
     *
     * @param id the user address' id
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Set the zip code associated with this user address
     *
     * @param postalCode the user address' zip code
     */
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * Set whether this user address is active
     *
     * @param isActive whether the user address is active
     */
    public void setActive(boolean isActive) {
        this.active = isActive;
    }

    /**
     * Set the city associated with this user address
     *
     * @param city the user address' city
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getId() {
        return id;
    }

    /**
     * Set the address associated first address line
     *
     * @param addressLine1 the user address' first address line
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public boolean isActive() {
        return active;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * Set the address associated second address line
     *
     * @param addressLine2 the user address' second address line
     */
    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }
}
