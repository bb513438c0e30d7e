/*
 * Holds an email address, a first and last name and an opt-in choice, and turns them into an
 * org.json JSONObject with the keys email, firstName, lastName and optIn.
 */
package com.ixverix.android.dunkindonuts.data;

import o.HandledExceptionReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailOptData {
    private String email;
    private String firstName;
    private String lastName;
    private boolean optIn;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // org.json's put removes the key when the value is null. An unset email or name is
            // therefore left out of the object, while optIn is always present.
            json.put("email", email);
            json.put("firstName", firstName);
            json.put("lastName", lastName);
            json.put("optIn", optIn);
        } catch (JSONException e) {
            // On a JSONException the object is returned holding only the keys put so far.
            HandledExceptionReporter.RequestMethod(e);
        }

        return json;
    }

    public String getLastName() {
        return lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOptIn(boolean optIn) {
        this.optIn = optIn;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
