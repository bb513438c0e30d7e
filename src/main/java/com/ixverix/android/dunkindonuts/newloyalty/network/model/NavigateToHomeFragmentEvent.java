/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.model;

public class NavigateToHomeFragmentEvent {
}
