/*
 * Maps rewards network responses into UI and error models. mapCategories splits catalog categories
 * into redeemable and unredeemable lists against a point amount. mapRedeemResponse condenses a
 * redemption result into a PointConversionModel, and mapRedeemError builds an ApiError from a
 * failed redemption. The methods share no state and may be called in any order.
 */
package o;

import android.content.Context;

import com.ixverix.android.dunkindonuts.newloyalty.network.model.RewardsModel;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Failure;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RedeemRewardResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardCategoriesEntity;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsCatalogResponse;
import com.ixverix.android.dunkindonuts.newloyalty.network.response.RewardsRedeemed;
import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.model.PointConversionModel;

import app.ErrorResponse;
import common.ApiError;
import common.ErrorDetail;
import common.ErrorDetails;
import common.ErrorType;
import common.RewardItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsMapper {
    /**
     * Returns the categories priced at or below amount first, and those priced above it second,
     * each in catalog order. Example with amount 500 and categories costing 0, 300 and 800: the
     * 0-point category is dropped, 300 goes into the first list, and 800 goes into the second list
     * with setAvailable(false).
     */
    public final RewardsList mapCategories(RewardsCatalogResponse rewardsCatalogResponse, int amount, Context context) {
        Intrinsics.checkNotNullParameter(rewardsCatalogResponse, "");
        Intrinsics.checkNotNullParameter(context, "");
        Iterable rewardCategories = rewardsCatalogResponse.getRewardCategories();
        ArrayList destination = new ArrayList();
        Iterator iterator = rewardCategories.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Categories whose points parse to zero or less are dropped. A points string that is
            // not a decimal integer throws NumberFormatException and fails the whole mapping.
            if (Integer.parseInt(((RewardCategoriesEntity) element).getCategoryPoints()) > 0) {
                destination.add(element);
            }
        }
        Iterator iterator1 = ((List)destination).iterator();
        ArrayList covers = new ArrayList();
        while (iterator1.hasNext()) {
            RewardCategoriesEntity rewardCategories2 = (RewardCategoriesEntity)iterator1.next();
            // The catalog entity carries no images yet, so the tile image URL stays null.
            covers.add(new RewardItem(new RewardsModel(rewardCategories2.getCategoryName(), rewardCategories2.getCategoryDescription(), null, rewardCategories2.getCategoryPoints()), true, rewardCategories2.getCategoryCode(), rewardCategories2.getCategoryName()));
        }

        List textview = (List)covers;
        Iterable itemToPrice = textview;
        Collection collection1 = new ArrayList();
        Iterator iterator3 = itemToPrice.iterator();
        while (iterator3.hasNext()) {
            Object element = iterator3.next();
            // The price compared here is the categoryPoints string that was copied into
            // RewardsModel, parsed again. A price equal to amount counts as redeemable.
            if (Integer.parseInt(((RewardItem)element).getModel().getPrice()) <= amount) {
                collection1.add(element);
            }
        }

        List couponsByCanRedeem = new ArrayList<>(collection1);
        if (couponsByCanRedeem == null) {
            couponsByCanRedeem = new ArrayList<RewardItem>();
        }

        Iterable iterator4 = textview;
        Collection cannotRedeem = new ArrayList();
        Iterator list5 = iterator4.iterator();
        while (list5.hasNext()) {
            Object element = list5.next();
            // The strict greater-than is the complement of the less-or-equal test above, so each
            // item lands in exactly one of the two lists.
            if (Integer.parseInt(((RewardItem)element).getModel().getPrice()) > amount) {
                cannotRedeem.add(element);
            }
        }

        List couponsByCannotRedeem = new ArrayList<>(cannotRedeem);
        if (couponsByCannotRedeem == null) {
            couponsByCannotRedeem = new ArrayList<RewardItem>();
        }

        // The items flipped here are the same objects held in the returned second list.
        Iterator iterator6 = couponsByCannotRedeem.iterator();
        while (iterator6.hasNext()) {
            ((RewardItem)iterator6.next()).setAvailable(false);
        }
        return new RewardsList(couponsByCanRedeem, couponsByCannotRedeem);
    }

    /**
     * Returns null for a null response or an empty success list. Otherwise the success list is
     * known to have at least one entry.
     */
    public final PointConversionModel mapRedeemResponse(RedeemRewardResponse redeemRewardResponse) {
        if (redeemRewardResponse != null && redeemRewardResponse.getSuccess().isEmpty() ^ true) {
            int successCount = redeemRewardResponse.getSuccess().size();
            int index = 0;
            // With exactly one success entry, the title is its name, or its code when the name is
            // null. With several entries, the title is empty.
            boolean multipleRewards = successCount != 1;
            String rewardTitle;
            if (!multipleRewards) {
                String firstRewardName = ((RewardsRedeemed)redeemRewardResponse.getSuccess().get(0)).getRewardName();
                rewardTitle = firstRewardName == null ? ((RewardsRedeemed)redeemRewardResponse.getSuccess().get(0)).getRewardCode() : firstRewardName;
            } else {
                rewardTitle = "";
            }

            List<RewardsRedeemed> success = redeemRewardResponse.getSuccess();
            // The success list is non-empty on this path, so the certificate number comes from the
            // first entry.
            String certificateNumber = !success.isEmpty() ? success.get(0).getCertificateNumber() : "";
            ArrayList<String> rewardCodes = new ArrayList<>();
            Iterator<RewardsRedeemed> iterator = redeemRewardResponse.getSuccess().iterator();
            // Example: success names A, null, B join to "A,B", because the null entry adds nothing
            // and B is the last entry.
            String rewardNames = "";
            while (iterator.hasNext()) {
                RewardsRedeemed redeemed = iterator.next();
                String rewardName = redeemed.getRewardName();
                if (rewardName != null) {
                    rewardNames = rewardNames + rewardName;
                    // Entries with a null name add nothing to rewardNames, not even a separator. A
                    // comma follows a name unless it is the last entry of the success list.
                    if (index != redeemRewardResponse.getSuccess().size() - 1) {
                        rewardNames = rewardNames + ",";
                    }
                }

                // Codes are collected for every entry, including those with null names, in
                // response order.
                rewardCodes.add(redeemed.getRewardCode());
                index++;
            }
            int totalPoints = redeemRewardResponse.getTotalPointsConverted();
            return new PointConversionModel(multipleRewards, totalPoints, rewardTitle, certificateNumber, rewardNames, rewardCodes);
        } else {
            return null;
        }
    }

    /**
     * Returns an ApiError of type API_ERROR with the generic loyalty string as its message. The
     * detailed message goes into its ErrorResponse.
     */
    public final ApiError mapRedeemError(Context context, RedeemRewardResponse redeemRewardResponse) {
        Intrinsics.checkNotNullParameter(context, "");
        List<Failure> failure;
        String errorMessage;
        if (redeemRewardResponse != null && (failure = redeemRewardResponse.getFailure()) != null) {
            // An empty failure list gives the multiple-point-conversion string. Otherwise only the
            // first failure's message is used. A null response or null failure list leaves the
            // message null.
            errorMessage = failure.isEmpty()
                    ? context.getString(com.dunkinbrands.otgo.R.string.errorLoyaltyMultipltPointConversion)
                    : failure.get(0).getErrorMessage();
        } else {
            errorMessage = null;
        }

        ErrorType server = ErrorType.API_ERROR;
        ErrorDetail[] errors = new ErrorDetail[]{new ErrorDetail(null, "", errorMessage)};
        // The one-element array is copied into a new ArrayList, so errorList holds exactly one
        // ErrorDetail.
        ErrorDetails errorList = new ErrorDetails(new ArrayList<>(Arrays.asList(errors)));
        String genericMessage = context.getString(com.dunkinbrands.otgo.R.string.errorLoyaltyGeneric);
        // Throws NullPointerException if getString returned null, before the ApiError is built.
        Intrinsics.checkNotNullExpressionValue((Object)genericMessage, "");
        ApiError error = new ApiError(server, genericMessage);
        error.setErrorResponse(new ErrorResponse(server, errorList));
        return error;
    }

    public RewardsMapper() {
    }
}
