package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the pages of an in-app message.
 */
public class InAppMessagePagerAdapter extends FragmentStatePagerAdapter {

    /** One page of the message: its title and text. */
    public static class PageFragment extends Fragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            Bundle args = getArguments();
            if (args != null) {
                view.setText(args.getString("title") + "\n" + args.getString("body"));
            }
            return view;
        }
    }

    private final List<InAppMessagePage> pages;
    private final Object listener;

    public InAppMessagePagerAdapter(FragmentManager fragmentManager, List<InAppMessagePage> pages, Object listener) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages != null ? pages : new ArrayList<>();
        this.listener = listener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PageFragment fragment = new PageFragment();
        Bundle args = new Bundle();
        args.putString("title", pages.get(position).getTitle());
        args.putString("body", pages.get(position).getBody());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
