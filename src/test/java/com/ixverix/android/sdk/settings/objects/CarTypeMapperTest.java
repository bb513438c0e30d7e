package com.ixverix.android.sdk.settings.objects;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

public class CarTypeMapperTest {
    @Test
    public void theCategoryOfAParsedCarTypeIsKept() throws Exception {
        CarType type = LoganSquare.parse("{\"carTypeId\":9,\"code\":\"WK\",\"name\":\"Walking\",\"category\":\"NV\"}", CarType.class);
        assertEquals("NV", type.getCategory());
        assertEquals("NV", LoganSquare.parse(LoganSquare.serialize(type), CarType.class).getCategory());
    }
}
