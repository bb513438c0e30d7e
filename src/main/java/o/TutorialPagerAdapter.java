package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixverix.android.dunkindonuts.data.TutorialData;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the tutorial; each page shows its title and message.
 */
public class TutorialPagerAdapter extends FragmentStatePagerAdapter {

    /** One tutorial page. */
    public static class PageFragment extends Fragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            Bundle args = getArguments();
            if (args != null) {
                view.setText(args.getString("title") + "\n" + args.getString("message"));
            }
            return view;
        }
    }

    private final List<TutorialData> tutorials;
    private final ViewPager pager;

    public TutorialPagerAdapter(FragmentManager fragmentManager, List<TutorialData> tutorials, ViewPager pager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tutorials = tutorials != null ? tutorials : new ArrayList<>();
        this.pager = pager;
    }

    public List<TutorialData> getTutorials() {
        return tutorials;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putString("title", tutorials.get(position).getTitle());
        args.putString("message", tutorials.get(position).getMessage());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return tutorials.size();
    }
}
