package com.ixverix.android.sdk.cart.offer;

import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

public class OfferMapperTest {
    @Test
    public void theAmountSurvivesARoundTripBelowTheTotalOfferValue() throws Exception {
        Offer offer = new Offer();
        offer.setAmount(5.0);
        offer.setTotalOfferValue(7.5);
        Offer back = LoganSquare.parse(LoganSquare.serialize(offer), Offer.class);
        assertTrue(LoganSquare.serialize(back).contains("\"amount\":5.0"));
    }
}
