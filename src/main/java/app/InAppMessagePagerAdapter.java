/*
 * Pager adapter that shows one InAppMessageFragment per messaging page, each built from the page
 * and the shared listener. The page count is the size of the stored list, which is kept by
 * reference rather than copied.
 */
package app;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixverix.android.dunkindonuts.data.InAppMessagingPage;
import com.ixverix.android.dunkindonuts.fragments.InAppMessageFragment;

import java.util.List;
import common.ErrorLogger;

public class InAppMessagePagerAdapter extends FragmentPagerAdapter
{
    /**
     * Despite its name, this list holds the message's pages. One fragment is built per position.
     */
    private final List<InAppMessagingPage> fragments;
    private final InAppMessagePagerListener listener;
    
    public InAppMessagePagerAdapter(final FragmentManager fragmentManager, final List<InAppMessagingPage> fragments, final InAppMessagePagerListener listener) {
        super(fragmentManager);
        this.fragments = fragments;
        this.listener = listener;
    }
    
    @Override
    public void finishUpdate(@NonNull final ViewGroup viewGroup) {
        // A NullPointerException thrown while the base class commits its fragment transaction is
        // logged and swallowed, so the pager does not crash.
        try {
            super.finishUpdate(viewGroup);
        }
        catch (NullPointerException ex) {
            ErrorLogger.log(ex);
        }
    }
    
    @Override
    public int getCount() {
        return this.fragments.size();
    }
    
    @Override
    public Fragment getItem(final int position) {
        // The base adapter calls this only for positions whose fragment the FragmentManager does
        // not already hold, so a new fragment on each call is expected.
        return InAppMessageFragment.makeInstance(this.fragments.get(position), this.listener);
    }
}
