package com.ixverix.android.sdk.settings.objects;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;

public class CarDataTest {
    @Test
    public void carSettingsWithColorsAndMakesSurviveJavaSerialization() throws Exception {
        CarData data = new CarData();
        CarColorData colors = new CarColorData();
        colors.setColors(Collections.singletonList(new CarColor(1, "RD", "Red", "#FF0000")));
        data.setCarColor(colors);
        CarMakeData makes = new CarMakeData();
        makes.setCarMakes(Collections.singletonList(new CarMake(2, "HO", "Honda")));
        data.setCarMake(makes);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data);
        }
        CarData back = (CarData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Red", back.getCarColor().getColors().get(0).getName());
        assertEquals("Honda", back.getCarMake().getCarMakes().get(0).getName());
    }
}
