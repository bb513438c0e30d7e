/*
 * Shows favorite orders as swipeable carousel pages, each with a background view, edit and delete
 * buttons and an unavailable-order notice. When there are at least two orders, setItems pads the
 * list with wrap-around copies. The page-change listener then jumps from a padding page to its
 * real counterpart once scrolling stops, which makes the carousel loop. The click listeners turn
 * padded page positions back into indices in the caller's list before calling
 * FavoriteCardListener. currentPosition is written by onPageSelected and read when the scroll
 * state changes.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixverix.android.dunkindonuts.views.FavoritesBackgroundView;
import com.dunkinbrands.otgo.R;
import common.FavoriteCardListener;

import java.util.ArrayList;
import java.util.List;

public class CarouselPagerAdapter extends PagerAdapter {
    private final LayoutInflater inflater;
    private final FavoriteCardListener listener;
    private final ViewPager viewPager;

    /**
     * The last page the pager reported as selected. It is read when scrolling stops to decide
     * whether to jump off a padding page.
     */
    private int currentPosition;

    private List<FavoriteOrder> items;

    public CarouselPagerAdapter(Context context, List<FavoriteOrder> items, FavoriteCardListener listener, ViewPager viewPager) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        setItems(items);
        this.viewPager = viewPager;
        // Each constructed adapter registers its own listener on the pager; nothing here removes
        // it.
        viewPager.addOnPageChangeListener(new LoopPageChangeListener());
    }

    public void updateItems(List<FavoriteOrder> items) {
        setItems(items);
        // Because getItemPosition returns -2 (POSITION_NONE), this rebuilds every page instead of
        // keeping the existing views.
        notifyDataSetChanged();
    }

    // With more than one item, the list is wrapped with a copy of the last item in front
    // and a copy of the first item at the end so the pager can loop.
    private void setItems(List<FavoriteOrder> items) {
        // Example: [A, B, C] becomes [C, A, B, C, A] with count 5. A new list is built for this,
        // so the caller's list is not changed. With zero or one item, the caller's list is kept as
        // is.
        this.items = items;
        if (this.items.size() > 1) {
            List<FavoriteOrder> list = new ArrayList();
            list.add(this.items.get(this.items.size() - 1));
            list.addAll(this.items);
            list.add(this.items.get(0));
            this.items = list;
        }
    }

    public int getCount() {
        return this.items.size();
    }

    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.favorite_carousel_page, container, false);
        FavoritesBackgroundView background = (FavoritesBackgroundView) view.findViewById(R.id.background);
        background.initialize();
        background.setData((FavoriteOrder) this.items.get(position));
        // A size above one after padding means at least two real orders, so both arrows show.
        // Otherwise the only page is position 0 of a one-item list, and both flags come out false.
        if (this.items.size() > 1) {
            background.setArrowVisibility(true, true);
        } else {
            boolean showNext;
            boolean showPrevious = position > 0;
            if (position < this.items.size() - 1) {
                showNext = true;
            } else {
                showNext = false;
            }
            background.setArrowVisibility(showPrevious, showNext);
        }
        ((Button) view.findViewById(R.id.edit)).setOnClickListener(new EditDeleteClickListener(position));
        ((Button) view.findViewById(R.id.delete)).setOnClickListener(new EditDeleteClickListener(position));
        LinearLayout unavailableOrder = (LinearLayout) view.findViewById(R.id.unavailableOrder);
        FavoriteOrder item = (FavoriteOrder) this.items.get(position);
        // The notice shows (0 is View.VISIBLE) only when the order is unavailable and has a
        // reason. Otherwise it is taken out of the layout (8 is View.GONE).
        if (item.isUnavailable() && item.getUnavailableReason() != null) {
            unavailableOrder.setVisibility(0);
        } else {
            unavailableOrder.setVisibility(8);
        }
        container.addView(view, 0);
        return view;
    }

    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view that instantiateItem returned, so it can be removed
        // directly.
        container.removeView((View) object);
    }

    public int getItemPosition(@NonNull Object object) {
        return -2;
    }

    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    class EditDeleteClickListener implements View.OnClickListener {
        private final int position;

        public EditDeleteClickListener(int position) {
            this.position = position;
        }

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.delete) {
                if (CarouselPagerAdapter.this.listener != null) {
                    // Padded lists are shifted by one. In [C, A, B, C, A], page 3 reports index 2,
                    // which is C in the caller's list; an unpadded list passes its position
                    // unchanged.
                    if (CarouselPagerAdapter.this.items.size() > 1) {
                        CarouselPagerAdapter.this.listener.onDeleteClick(this.position - 1);
                    } else {
                        CarouselPagerAdapter.this.listener.onDeleteClick(this.position);
                    }
                }
            } else if (id == R.id.edit && CarouselPagerAdapter.this.listener != null) {
                // Same one-place shift as for delete.
                if (CarouselPagerAdapter.this.items.size() > 1) {
                    CarouselPagerAdapter.this.listener.onEditClick(this.position - 1);
                } else {
                    CarouselPagerAdapter.this.listener.onEditClick(this.position);
                }
            }
        }
    }

    class LoopPageChangeListener implements ViewPager.OnPageChangeListener {
        private LoopPageChangeListener() {
        }

        public void onPageSelected(int position) {
            CarouselPagerAdapter.this.currentPosition = position;
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageScrollStateChanged(int state) {
            // State 0 is SCROLL_STATE_IDLE, so jumps happen only after scrolling has settled.
            if (state == 0 && CarouselPagerAdapter.this.viewPager.getAdapter() != null) {
                // With five padded pages, landing on page 4 (the copy of A) jumps to page 1, and
                // landing on page 0 (the copy of C) jumps to page 3. Passing false makes the jump
                // without animation.
                if (CarouselPagerAdapter.this.currentPosition == CarouselPagerAdapter.this.viewPager.getAdapter().getCount() - 1) {
                    CarouselPagerAdapter.this.viewPager.setCurrentItem(1, false);
                } else if (CarouselPagerAdapter.this.currentPosition == 0) {
                    CarouselPagerAdapter.this.viewPager.setCurrentItem(CarouselPagerAdapter.this.viewPager.getAdapter().getCount() - 2, false);
                }
            }
        }
    }
}
