/*
 * Records an offer with a long timestamp; the no-argument constructor leaves the offer null and
 * the timestamp 0, which is the state the JSON mapper starts from before it fills keys.
 */
package com.ixverix.android.dunkindonuts.data;

public class RedeemedOfferData {

    private DunkinOffer offer;

    private long timestamp;

    public RedeemedOfferData() {

    }

    public RedeemedOfferData(DunkinOffer offer, long timestamp) {
        this();
        this.offer = offer;
        this.timestamp = timestamp;
    }

    public DunkinOffer getOffer() {
        return offer;
    }

    public void setOffer(DunkinOffer offer) {
        this.offer = offer;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
