/*
 * Serves Android slices for perks. onMapIntentToUri turns an incoming intent into a content URI
 * under the app's package. onBindSlice builds either the perks list or a single promo row,
 * depending on the URI path. The perks list may first request an offers refresh. It then shows
 * each offer from PerksOfferManager with its title, formatted expiry and an action into
 * PerksActivity, under a header whose action opens HomeActivity. Pin and unpin callbacks do
 * nothing.
 */
package app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.os.BuildCompat;
import androidx.slice.Slice;
import androidx.slice.SliceProvider;
import androidx.slice.builders.ListBuilder;
import androidx.slice.builders.SliceAction;

import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.PerksActivity;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class PerksSliceProvider extends SliceProvider {

    @Override
    public Uri onMapIntentToUri(@Nullable Intent intent) {
        // Starts with only the scheme, so for a null intent the result has neither authority nor
        // path.
        Uri.Builder builder = new Uri.Builder().scheme("content");

        if (intent == null) {
            return builder.build();
        }

        Uri intentData = intent.getData();

        if (intentData != null && intentData.getPath() != null) {
            // String.replace removes every occurrence of /perks. For example, /perks becomes an
            // empty path and /app/perks/x becomes /app/x.
            builder = builder.path(intentData.getPath().replace("/perks", ""));
        }

        Context context = getContext();
        if (context != null) {
            // The authority is the package name only when a context is attached, otherwise the URI
            // has none.
            builder = builder.authority(context.getPackageName());
        }

        return builder.build();
    }

    @Override
    public Slice onBindSlice(Uri sliceUri) {
        // Without a context neither the builders nor string resources can be used, so no slice is
        // returned.
        if (getContext() == null) {
            return null;
        }

        // Exact match only, so /perks/ or /perks/x take the fallback row.
        if ("/perks".equals(sliceUri.getPath())) {
            return buildPerksSlice(sliceUri);
        } else {
            // ListBuilder.INFINITY as the time-to-live marks this content as never expiring.
            return new ListBuilder(getContext(), sliceUri, ListBuilder.INFINITY)
                    .addRow(new ListBuilder.RowBuilder()
                            .setTitle("Check out the Maple Lane App!")
                            .setPrimaryAction(createOfferAction(null))
                    ).build();
        }
    }

    private Slice buildPerksSlice(Uri sliceUri) {
        ListBuilder listBuilder = new ListBuilder(getContext(), sliceUri, ListBuilder.INFINITY);

        PerksOfferManager offerManager = PerksOfferManager.getInstance();

        // addOffersRows below reads whatever the manager holds as soon as this call returns.
        if (offerManager.isOffersStale() && !SessionHelper.shouldSkipRefresh()) {
            ServiceLocator.OffersApi.getInstance().apiGetRetrieveOffers(false, null, SessionHelper.getOffersQuery(), null);
        }

        addOffersRows(listBuilder);

        ListBuilder.HeaderBuilder headerBuilder = new ListBuilder.HeaderBuilder();
        headerBuilder.setTitle(getContext().getString(com.dunkinbrands.otgo.R.string.slicePerksHeader));
        headerBuilder.setPrimaryAction(createOfferAction(null));

        listBuilder.setHeader(headerBuilder);

        return listBuilder.build();
    }

    private void addOffersRows(ListBuilder listBuilder) {
        Map<String, List<Offer>> offers = PerksOfferManager.getInstance().getOffers();

        // A null map yields one empty-state row. A non-null empty map adds no rows, leaving only
        // the header.
        if (offers != null) {
            offers.forEach((key, items) -> {
                addOfferRow(listBuilder, key, items);
            });
        } else {
            ListBuilder.RowBuilder rowBuilder = new ListBuilder.RowBuilder();
            rowBuilder.setTitle(getContext().getString(com.dunkinbrands.otgo.R.string.slicePerksEmpty));
            listBuilder.addRow(rowBuilder);
        }
    }

    private void addOfferRow(ListBuilder listBuilder, String key, List<Offer> items) {
        // Null or empty lists add nothing. The key is not shown in any row.
        if (items != null && items.size() > 0) {
            for (Offer offer : items) {
                Date expirationDate = offer.getExpirationDate();
                String expirationDateString = null;
                // Offers without an expiration date get no subtitle.
                if (expirationDate != null) {
                    expirationDateString = DateFormats.formatExpiration(expirationDate);
                }

                ListBuilder.RowBuilder rowBuilder = new ListBuilder.RowBuilder();

                rowBuilder.setTitle(offer.getTitle());

                if (expirationDateString != null) {
                    rowBuilder.setSubtitle(expirationDateString);
                }

                rowBuilder.setPrimaryAction(createOfferAction(offer));

                listBuilder.addRow(rowBuilder);
            }
        }
    }

    /**
     * A null offer yields the Open App action to HomeActivity. Any other offer yields See Offer
     * Details to PerksActivity, and no offer data is placed in either intent.
     */
    private SliceAction createOfferAction(BaseOffer offer) {
        PendingIntent pendingIntent;
        int pendingIntentFlags = 0;

        // From Android 12 (S), a PendingIntent must declare mutability, so FLAG_IMMUTABLE is set
        // there. Older versions use 0.
        if (BuildCompat.isAtLeastS()) {
            pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
        }

        if (offer != null) {
            Intent perksIntent = new Intent(getContext(), PerksActivity.class);
            // REORDER_TO_FRONT brings an existing PerksActivity forward instead of creating
            // another.
            perksIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            // With request code 0 and equal intents, every offer row resolves to the same
            // PendingIntent.
            pendingIntent = PendingIntent.getActivity(getContext(), 0, perksIntent, pendingIntentFlags);

            return SliceAction.create(
                    pendingIntent,
                    IconCompat.createWithResource(getContext(), com.dunkinbrands.otgo.R.drawable.app_icon_foreground),
                    0,
                    "See Offer Details"
            );
        }

        Intent homeIntent = new Intent(getContext(), HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity and closes the activities
        // above it, instead of stacking a new one.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        pendingIntent = PendingIntent.getActivity(getContext(), 0, homeIntent, pendingIntentFlags);

        return SliceAction.create(
                pendingIntent,
                IconCompat.createWithResource(getContext(), com.dunkinbrands.otgo.R.drawable.app_icon_foreground),
                0,
                "Open App"
        );
    }

    @Override
    public boolean onCreateSliceProvider() {
        // Returning true reports successful creation, and no setup is done here.
        return true;
    }

    @Override
    public void onSlicePinned(Uri sliceUri) {
    }

    @Override
    public void onSliceUnpinned(Uri sliceUri) {
    }
}
