package com.ixverix.android.sdk.cart.order.response;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ModifierOptionsEntityTest {
    @Test
    public void aFractionalModifierPriceParses() {
        ModifierOptionsEntity option = new Gson().fromJson("{\"menuItemId\":7,\"priceTotal\":0.5,\"quantity\":1}", ModifierOptionsEntity.class);
        assertEquals(0.5, option.getPriceTotal(), 0.0);
    }
}
