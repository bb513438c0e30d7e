package core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.sdk.cart.offer.Offer;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the offers applied to an order, one row a title.
 */
public class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.OfferHolder> {

    private final Context context;
    private final List<?> offers;

    public OfferListAdapter(Context context, List<?> offers) {
        this.context = context;
        this.offers = offers != null ? offers : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @NonNull
    @Override
    public OfferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull OfferHolder holder, int position) {
        Object offer = offers.get(position);
        // An offer shows its title; anything else its text form.
        holder.title.setText(offer instanceof Offer ? ((Offer) offer).getTitle() : String.valueOf(offer));
    }

    static class OfferHolder extends RecyclerView.ViewHolder {
        final TextView title;

        OfferHolder(TextView view) {
            super(view);
            title = view;
        }
    }
}
