package common;

import java.util.ArrayList;

import app.Address;

/**
 * A user's saved addresses as one list type, so Gson can write and read the list by this class.
 */
public class AddressList extends ArrayList<Address> {
}
