/*
 * Generic one-method interface for handing a value of type T to a listener.
 */
package com.ixsavio.mobile.notification.util;

public interface Callback<T> {
	void complete(T resultWrapper);
}
