package com.mparticle.smartype;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewTooltipDataCustomAttributesTest {
    @Test
    public void aStoreLocationWithAQuoteOrBackslashStaysOneJsonString() {
        String store = "Main St \"Express\" 2\\B";
        String expected = "{\"Store-Location\":\"Main St \\\"Express\\\" 2\\\\B\"}";
        assertEquals(expected, new ViewTooltipDataCustomAttributes(null, store, null, null, null).toJson());
        assertEquals(expected,
                new NavigationLocationDestinationDataCustomAttributes(null, null, store, null, null, null, null).toJson());
    }
}
