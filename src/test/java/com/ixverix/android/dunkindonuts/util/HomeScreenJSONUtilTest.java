package com.ixverix.android.dunkindonuts.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.PopupCandidate;
import o.PopupConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenJSONUtilTest {
    @Test
    public void aCandidateWhoseMinimumVersionIsNoNumberIsSkipped() {
        String language = Locale.getDefault().toLanguageTag().substring(0, 2);
        List<PopupCandidate> candidates = new Gson().fromJson(
                "[{\"minVersion\":\"beta\",\"language\":\"" + language + "\",\"type\":\"default\"},"
                        + "{\"minVersion\":\"0\",\"language\":\"" + language + "\",\"type\":\"default\"}]",
                new TypeToken<List<PopupCandidate>>() {}.getType());
        HomeScreenJSONUtil util = new HomeScreenJSONUtil();
        util.setCandidates(candidates);
        List<PopupConfig> popups = new ArrayList<>();
        util.collectPopups(popups);
        assertEquals(1, popups.size());
    }
}
