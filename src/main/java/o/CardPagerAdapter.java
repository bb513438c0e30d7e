package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixverix.android.dunkindonuts.fragments.CardFragment;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the user's gift cards, one card fragment per card.
 */
public class CardPagerAdapter extends FragmentStatePagerAdapter {

    private final List<GiftCard> cards = new ArrayList<>();
    private final List<CardFragment> fragments = new ArrayList<>();
    private final View.OnClickListener previousClickListener;
    private final View.OnClickListener nextClickListener;

    public CardPagerAdapter(FragmentManager fragmentManager, List<GiftCard> cards,
                            View.OnClickListener previousClickListener, View.OnClickListener nextClickListener) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.previousClickListener = previousClickListener;
        this.nextClickListener = nextClickListener;
        updateCards(cards);
    }

    public void updateCards(List<GiftCard> updated) {
        cards.clear();
        fragments.clear();
        if (updated != null) {
            cards.addAll(updated);
        }
        for (int i = 0; i < cards.size(); i++) {
            fragments.add(new CardFragment());
        }
        notifyDataSetChanged();
    }

    public CardFragment getFragment(int position) {
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    /** The position of the card with the id, or -1. */
    public int getPositionById(String cardId) {
        for (int i = 0; i < cards.size(); i++) {
            if (cardId != null && cardId.equals(cards.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return cards.size();
    }
}
