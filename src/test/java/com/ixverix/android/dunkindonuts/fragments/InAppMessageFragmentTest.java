package com.ixverix.android.dunkindonuts.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixverix.android.dunkindonuts.data.InAppMessagingPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InAppMessageFragmentTest {
    @Test
    public void aPageRebuiltAfterARotationStillShowsItsVideo() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        InAppMessagingPage page = new InAppMessagingPage("video", "https://example.com/promo.mp4", "A new donut", 5000);
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, InAppMessageFragment.makeInstance(page, null), "page").commitNow();

        // A rotation: the activity and its fragments are rebuilt from their saved state.
        controller.recreate();
        Fragment rebuilt = controller.get().getSupportFragmentManager().findFragmentByTag("page");
        VideoView video = (VideoView) ((ViewGroup) rebuilt.requireView()).getChildAt(1);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals("A new donut", String.valueOf(video.getContentDescription()));
    }
}
