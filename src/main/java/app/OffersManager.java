/*
 * Keeps one shared store of loyalty offers and works out the state that the offers screens and the
 * active order need from it. retrieveOffersCompleted takes an offers response and stores its five
 * lists through the base class. It then maps cyclic offers to their matches in the other lists,
 * prunes and extends the saved set of completed cyclic offers, and for signed-in users finds the
 * offer ids that are new since they were last seen, signalling this through newOfferIdsLiveData.
 * Separately, setAvailableOffers stores claimed offers, which retrieveOrderClaimedOffers later
 * filters and hands to both the active order and a callback. Remaining points use -1 to mean unset
 * and are reset on logout or clear.
 */
package app;

import common.ActiveOrder;
import common.LoyaltyManager;
import o.FeatureFlags;
import o.OrderManager;
import o.SessionManager;

import common.LoyaltyConfig;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.ixverix.android.dunkindonuts.fragments.offers.model.ClaimedOffersResponse;
import com.ixverix.android.dunkindonuts.fragments.offers.model.OffersResponse;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.cart.order.Offer;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import com.squareup.otto.Subscribe;
import common.LoggedOutEvent;
import common.ExceptionLogger;
import common.CrashReporter;
import common.PromoCodeResponse;

public class OffersManager extends BaseOffersManager<OfferModel> {
   private static OffersManager instance;
   private List<OfferModel> additionalOffers;
   /**
    * Parsed by setAvailableOffers and null until a parse succeeds; while it is null,
    * retrieveOrderClaimedOffers gives its callback null.
    */
   private ClaimedOffersResponse claimedOffers;
   private final int cachedIndex;
   /**
    * Holds other-list offers matched to cyclic offers, keyed by the matching offer's key, and is
    * rebuilt from scratch on each completed retrieval.
    */
   private final Map<String, OfferModel> cyclicOffersInOtherOffers;
   private List<OfferModel> orderOffers;
   private List<OfferModel> rewardOffers;
   /**
    * Ids seen in the latest responses but absent from the saved baseline; getNewOfferIds hands out
    * this same list.
    */
   private final List<String> newOfferIds;
   private final MutableLiveData<Boolean> newOfferIdsLiveData;
   /**
    * Time in milliseconds of the last completed retrieval; 0 means none, which makes isOffersStale
    * report stale by age.
    */
   private long lastRetrievedTime;
   private final MemoryCache cache;
   /**
    * -1 means unknown; updateRemainingPointsFromCache fills it from the loyalty balance only while
    * it is -1 or less.
    */
   private int remainingPoints;

   private OffersManager() {
      this.cachedIndex = -1;
      this.lastRetrievedTime = 0L;
      this.remainingPoints = -1;
      this.newOfferIds = new ArrayList<>();
      this.newOfferIdsLiveData = new MutableLiveData<>();
      this.cache = new MemoryCache();
      this.cyclicOffersInOtherOffers = new HashMap<>();
   }

   public static OffersManager getInstance() {
      OffersManager current;
      // Lazily creates the single instance under the class lock, so concurrent first calls share
      // one object.
      synchronized (OffersManager.class) {
         if (instance == null) {
            instance = new OffersManager();
         }

         current = instance;
      }

      return current;
   }

   /**
    * Loads the offers near the location through the offers API (which stores them here before the
    * callback hears of them).
    */
   public void apiGetRetrieveOffers(boolean firstLoad, @Nullable android.location.Location location, @Nullable Integer maxOffersLoaded,
                                    @Nullable common.ApiCallback<? super OffersResponse> callback) {
      common.OffersApi.Companion.getInstance().apiGetRetrieveOffers(firstLoad, location, maxOffersLoaded, callback);
   }

   /** Looks the promo code up through the offers API. */
   public void apiRetrievePromoCode(@Nullable String promoCode, common.ApiCallback<PromoCodeResponse> callback) {
      common.OffersApi.Companion.getInstance().apiRetrievePromoCode(promoCode, callback);
   }

   // Offers are considered stale when missing or older than five minutes
   @Override
   public boolean isOffersStale() {
      return this.getOffers() == null
         || this.getOffers().isEmpty()
         || System.currentTimeMillis() - this.lastRetrievedTime > 300000L;
   }

   public void setAvailableOffers(JsonObject offersJson) {
      try {
         // On a parse failure the exception is reported and the claimed offers stored earlier stay
         // in place.
         this.claimedOffers = GsonInstrumentation.fromJson(new Gson(), offersJson, ClaimedOffersResponse.class);
      } catch (Exception e) {
         CrashReporter.logException(e);
      }
   }

   public void retrieveOffersCompleted(@Nullable OffersResponse response) {
      synchronized (this) {
         // The time is stamped even for a null response, so a null response restarts the
         // five-minute age window, though an empty store still counts as stale.
         this.lastRetrievedTime = System.currentTimeMillis();
         if (response != null) {
            Map<String, List<OfferModel>> offersByType = new HashMap<>();
            offersByType.put("rewards", response.getRewards());
            offersByType.put("activateOffers", response.getActivateOffers());
            offersByType.put("currentOffers", response.getCurrentOffers());
            offersByType.put("bonusPointOffers", response.getBonusPointOffers());
            offersByType.put("cyclicOffers", response.getCyclicOffers());
            // Stored first, so the later steps and getOffers see the new lists.
            this.setOffersList(offersByType);
            this.calculateCyclicOffersInOtherOffers(
               response.getActivateOffers(), response.getCurrentOffers(), response.getBonusPointOffers(), response.getCyclicOffers()
            );
            // Pruning runs before completion marking, so saved completions of offers no longer
            // returned are dropped before newly completed ones are appended.
            this.clearExpiredCyclicOfferFromCache(response.getCyclicOffers());
            this.calculateCompleteCyclicOfferStatus(response.getCyclicOffers());
            if (!SessionManager.getInstance().isGuest()) {
               // Guests skip new-id tracking, so their newOfferIds list and the saved id baseline
               // stay unchanged.
               this.calculateNewIds(offersByType);
            }
         }
      }
   }

   private void calculateCyclicOffersInOtherOffers(
      List<OfferModel> activateOffers,
      List<OfferModel> currentOffers,
      List<OfferModel> bonusPointOffers,
      List<OfferModel> cyclicOffers
   ) {
      // Cleared even when there are no cyclic offers, so an empty or null cyclic list leaves the
      // map empty.
      this.cyclicOffersInOtherOffers.clear();
      if (!CollectionUtils.isEmpty(cyclicOffers)) {
         boolean tierMatchingEnabled = FeatureFlags.isTierMatchingEnabled();
         if (!CollectionUtils.isEmpty(activateOffers)) {
            this.loopCyclicOffers(cyclicOffers, activateOffers, tierMatchingEnabled);
         }

         if (!CollectionUtils.isEmpty(currentOffers)) {
            this.loopCyclicOffers(cyclicOffers, currentOffers, tierMatchingEnabled);
         }

         if (!CollectionUtils.isEmpty(bonusPointOffers)) {
            this.loopCyclicOffers(cyclicOffers, bonusPointOffers, tierMatchingEnabled);
         }
      }
   }

   // Records, per cyclic offer, the first matching offer from another list (tier must match when enabled)
   private void loopCyclicOffers(List<OfferModel> cyclicOffers, List<OfferModel> otherOffers, boolean tierMatchingEnabled) {
      cyclicOffers.forEach(cyclicOffer -> {
         Iterator otherIterator = otherOffers.iterator();

         while (otherIterator.hasNext()) {
            OfferModel otherOffer = (OfferModel)otherIterator.next();
            // Keys compare case-insensitively. With tier matching on, an other offer that has a
            // tier matches only when loyalty data exists and the two tiers are equal; for example,
            // keys "ab" and "AB" with other tier "gold" and user tier "silver" add no entry.
            if (cyclicOffer.getOfferKey().equalsIgnoreCase(otherOffer.getOfferKey())
               && (
                  otherOffer.getTier() == null
                     || !tierMatchingEnabled
                     || LoyaltyManager.getInstance().getLoyalty() != null
                        && otherOffer.getTier().equals(LoyaltyManager.getInstance().getLoyalty().getTier())
               )) {
               this.cyclicOffersInOtherOffers.put(otherOffer.getOfferKey(), otherOffer);
               // This return leaves only the current cyclic offer's lambda, so the scan moves to
               // the next cyclic offer after the first match. A later list can overwrite an entry
               // that has the same key.
               return;
            }
         }
      });
   }

   // Drops cached completions of cyclic offers that are no longer returned
   private void clearExpiredCyclicOfferFromCache(List<OfferModel> cyclicOffers) {
      if (!SessionManager.getInstance().isGuest()) {
         if (!CollectionUtils.isEmpty(cyclicOffers)) {
            List<CompletedCyclicOffer> completedOffers = DunkinSettingsManager.getInstance().getCompletedCyclicOffer();
            if (!CollectionUtils.isEmpty(completedOffers)) {
               // Offer ids compare case-insensitively; a saved completion survives only while some
               // returned cyclic offer carries its id.
               completedOffers.removeIf(completed -> cyclicOffers.stream().noneMatch(offer -> offer.getOfferId().equalsIgnoreCase(completed.getOfferId())));
               this.saveCyclicOfferInCache(completedOffers);
            }
         } else {
            // Having no cyclic offers at all clears every saved completion.
            this.saveCyclicOfferInCache(null);
         }
      }
   }

   private void calculateCompleteCyclicOfferStatus(List<OfferModel> cyclicOffers) {
      if (!SessionManager.getInstance().isGuest() && !CollectionUtils.isEmpty(cyclicOffers)) {
         List<CompletedCyclicOffer> completedOffers = DunkinSettingsManager.getInstance().getCompletedCyclicOffer();
         ArrayList<CompletedCyclicOffer> newlyCompleted = new ArrayList<>();
         cyclicOffers.forEach(offer -> {
            // An offer counts as completed when its target is non-zero and its progress equals the
            // target exactly, e.g. progress 5 of target 5; progress 0 of target 0 is not counted.
            if (offer.getTargetCount() != 0
               && offer.getProgressCount() == offer.getTargetCount()) {
               if (CollectionUtils.isEmpty(completedOffers)) {
                  this.createCacheCyclicOfferObj(offer.getOfferId(), newlyCompleted);
               } else if (completedOffers.stream().noneMatch(completed -> completed.getOfferId() != null && completed.getOfferId().equalsIgnoreCase(offer.getOfferId()))) {
                  this.createCacheCyclicOfferObj(offer.getOfferId(), newlyCompleted);
               }
            }
         });
         if (CollectionUtils.isEmpty(completedOffers)) {
            // With nothing saved, only this pass's completions are written, which may be an empty
            // list.
            this.saveCyclicOfferInCache(newlyCompleted);
         } else {
            completedOffers.addAll(newlyCompleted);
            this.saveCyclicOfferInCache(completedOffers);
         }
      }
   }

   private void createCacheCyclicOfferObj(String offerId, List<CompletedCyclicOffer> completedOffers) {
      CompletedCyclicOffer completed = new CompletedCyclicOffer();
      completed.setOfferId(offerId);
      completed.setCompleted(true);
      completedOffers.add(completed);
   }

   private void saveCyclicOfferInCache(List<CompletedCyclicOffer> completedOffers) {
      DunkinSettingsManager.getInstance().setCompletedCyclicOffer(completedOffers);
   }

   private void calculateNewIds(Map<String, List<OfferModel>> offersByType) {
      List offersIds = this.getOffersIds(offersByType);
      List savedIds = DunkinSettingsManager.getInstance().getOfferIds();
      if (CollectionUtils.isEmpty(savedIds)) {
         this.newOfferIds.clear();
         // With no saved baseline, the current ids become the baseline and nothing is marked new.
         DunkinSettingsManager.getInstance().setOfferIds(offersIds);
      } else {
         // First drops new ids that the latest response no longer contains, then adds ids that are
         // missing from the baseline and not already listed. Example: baseline [A, B] and response
         // [A, B, C] give [C]; a next response [A, C, D] gives [C, D], because only
         // clearNewOfferIds rewrites the baseline.
         this.newOfferIds.removeIf(id -> offersIds.stream().noneMatch(id::equals));
         this.newOfferIds.addAll((Collection<? extends String>)offersIds.stream().filter(id -> !savedIds.contains(id) && !this.newOfferIds.contains(id)).collect(Collectors.toList()));
      }

      // Posted after every calculation, whether or not the list changed.
      this.newOfferIdsLiveData.postValue(true);
   }

   private List<String> getOffersIds(Map<String, List<OfferModel>> offersByType) {
      ArrayList<String> offerIds = new ArrayList<>();
      // Flattens the ids of every offer in every list and skips empty ids; the order follows map
      // iteration, and an id present in two lists appears twice.
      offersByType.forEach((type, offers) -> {
         if (!CollectionUtils.isEmpty(offers)) {
            offers.forEach(offer -> {
               if (!TextUtils.isEmpty(offer.getOfferId())) {
                  offerIds.add(offer.getOfferId());
               }
            });
         }
      });
      return offerIds;
   }

   public void retrievePromoCodeCompleted(PromoCodeResponse promoCode) {
      // Stored before parsing, so the promo code is kept even when its remaining points fail to
      // parse.
      this.setPromoCode(promoCode);
      if (promoCode != null) {
         try {
            if (promoCode.getRemainingPoints() != null) {
               // A value that is not a whole number throws NumberFormatException, which is
               // reported while remainingPoints keeps its old value.
               this.updateRemainingPoints(Integer.parseInt(promoCode.getRemainingPoints()));
            }
         } catch (Exception e) {
            CrashReporter.logException(e);
         }
      }
   }

   public void retrieveOrderClaimedOffers(OrderOffersCallback callback) {
      HashMap<String, List<OfferModel>> offers = new HashMap<>();
      ActiveOrder activeOrder = OrderManager.getInstance().getActiveOrder();
      // Needs an active order with discounts applied and claimed offers from setAvailableOffers;
      // otherwise the callback receives null.
      if (activeOrder != null && activeOrder.isApplyDiscounts() && this.claimedOffers != null) {
         boolean rewardsAvailable = true;
         this.orderOffers = this.getNonExpiredOffers(this.claimedOffers.getOrderOffers());
         this.additionalOffers = this.getNonExpiredOffers(this.claimedOffers.getAdditionalOffers());
         this.rewardOffers = this.claimedOffers.getRewardOffers();
         // Runs after additionalOffers is assigned, because it marks and retitles offers from that
         // field against the cart.
         this.updateOfferStatus();
         if (!FeatureFlags.isRewardOffersEnabled()) {
            // With reward offers disabled the field itself is emptied, so later calls to
            // resetRewardOffer or getOrderOfferRemainingPoints see no rewards.
            this.rewardOffers = new ArrayList<>();
            this.remainingPoints = -1;
         }

         if (LoyaltyManager.getInstance().isLoyaltyStatusSuspended()) {
            // A suspended loyalty status hides additional and reward offers from the order while
            // the fields keep them; order offers are still passed on.
            offers.put("additionalOffers", new ArrayList<>());
            offers.put("rewardOffers", new ArrayList<>());
         } else {
            LoyaltyConfig loyaltyConfig = ConfigProvider.getInstance().getLoyaltyConfig();
            offers.put("additionalOffers", this.additionalOffers);
            // Reward offers only apply to a non-zero order when rewards are enabled
            if (Double.compare(activeOrder.getTotal(), 0.0) == 0 || loyaltyConfig == null || !loyaltyConfig.isRewardsEnabled()) {
               rewardsAvailable = false;
            }

            if (rewardsAvailable) {
               offers.put("rewardOffers", this.rewardOffers);
            } else {
               offers.put("rewardOffers", new ArrayList<>());
            }
         }

         offers.put("orderOffers", this.orderOffers);
         // An OfferModel is a DunkinOffer, so the order keeps this same map as its offer lists.
         OrderManager.getInstance().setAdditionalOffers((HashMap) offers);
         // The callback gets the same map instance that was handed to the order.
         callback.orderOffersRetrieved(offers);
      } else {
         callback.orderOffersRetrieved(null);
      }
   }

   public void resetRewardOffer() {
      // Rebuilds the order's offer map with no rewardOffers key at all, keeping the stored order
      // and additional lists.
      this.rewardOffers = new ArrayList<>();
      this.remainingPoints = -1;
      HashMap<String, List<OfferModel>> offers = new HashMap<>();
      offers.put("orderOffers", this.orderOffers);
      offers.put("additionalOffers", this.additionalOffers);
      OrderManager.getInstance().setAdditionalOffers((HashMap) offers);
   }

   private List<OfferModel> getNonExpiredOffers(ArrayList<OfferModel> offers) {
      if (!CollectionUtils.isEmpty(offers)) {
         // Removes in place, from the list it is given, each offer that has an end date and that
         // OfferDateUtils.isDateInFarFuture accepts; a null or empty list is returned as is.
         offers.removeIf(offer -> OfferDateUtils.hasEndDate(offer) && OfferDateUtils.isDateInFarFuture(offer));
      }

      return offers;
   }

   public void resetRemainingPoints() {
      this.remainingPoints = -1;
   }

   public void updateRemainingPoints(int remainingPoints) {
      this.remainingPoints = remainingPoints;
   }

   public void updateRemainingPointsFromCache() {
      if (this.remainingPoints <= -1) {
         // Fills only an unset value, so points set from a promo code are not overwritten.
         this.remainingPoints = this.getLoyaltyPointBalance();
      }
   }

   public int getRemainingPoints() {
      return this.remainingPoints;
   }

   public int getOrderOfferRemainingPoints() {
      // Reads the remaining points of the first reward offer, or -1 when there are no reward
      // offers.
      return !CollectionUtils.isEmpty(this.rewardOffers) ? this.rewardOffers.get(0).getRemainingPoints() : -1;
   }

   public int getLoyaltyPointBalance() {
      com.ixverix.android.sdk.user.loyalty.Loyalty loyaltyData = DunkinSettingsManager.getInstance().getUserLoyaltyData();
      if (loyaltyData != null) {
         // Prefers the stored loyalty point balance; without one it falls back to the points
         // manager clamped at 0, and it returns 0 when no loyalty data is stored.
         if (loyaltyData.getPointBalance() != null) {
            return loyaltyData.getPointBalance().intValue();
         } else {
            return Math.max(o.LoyaltyPointsManager.getInstance().getPoints(), 0);
         }
      } else {
         return 0;
      }
   }

   @Override
   @Subscribe
   public void onLoggedOutEvent(LoggedOutEvent event) {
      this.clearOffersList();
      this.remainingPoints = -1;
   }

   public void updateOfferStatus() {
      if (OrderManager.getInstance().getOrder() != null) {
         // Only the additional offers are compared with the cart; order and reward offers are left
         // untouched.
         List<Offer> cartOffers = OrderManager.getInstance().getOrder().getOffers();
         if (cartOffers != null) {
            this.updateOfferAppliedStatus(this.additionalOffers, cartOffers);
            this.updateOfferCart(this.additionalOffers, cartOffers);
         }
      }
   }

   private void updateOfferAppliedStatus(List<OfferModel> offers, List<Offer> cartOffers) {
      if (offers != null) {
         Iterator offerIterator = offers.iterator();

         while (offerIterator.hasNext()) {
            OfferModel offer = (OfferModel)offerIterator.next();
            boolean applied = false;
            Iterator cartIterator = cartOffers.iterator();

            // Scans the cart until a cart offer isSame as this offer or the cart runs out, then
            // records the result once. Example: cart [X, Y] with Y the same as the offer sets
            // applied to true, and an empty cart sets it to false.
            while (true) {
               if (cartIterator.hasNext()) {
                  if (!((Offer)cartIterator.next()).isSame(offer)) {
                     continue;
                  }

                  applied = true;
               }

               offer.setApplied(applied);
               break;
            }
         }
      }
   }

   private void updateOfferCart(List<OfferModel> offers, List<Offer> cartOffers) {
      if (offers != null) {
         Iterator offerIterator = offers.iterator();

         while (offerIterator.hasNext()) {
            OfferModel offer = (OfferModel)offerIterator.next();
            Iterator cartIterator = cartOffers.iterator();

            while (cartIterator.hasNext()) {
               Offer cartOffer = (Offer)cartIterator.next();
               if (cartOffer.isSame(offer)) {
                  // Only the first matching cart offer takes the model's title.
                  cartOffer.setTitle(offer.getTitle());
                  break;
               }
            }
         }
      }
   }

   public List<String> getNewOfferIds() {
      // Returns the live list, so callers see later updates.
      return this.newOfferIds;
   }

   public void clearNewOfferIds() {
      this.newOfferIds.clear();
      this.newOfferIdsLiveData.postValue(true);
      // Resets the cached isInOffers flag and saves the ids of all stored offers as the new
      // baseline, so none counts as new until a later response brings unseen ids.
      this.putInCache("isInOffers", false);
      DunkinSettingsManager.getInstance().setOfferIds(this.getOffersIds(this.getOffers()));
   }

   public MutableLiveData<Boolean> getNewOfferIdsLiveData() {
      return this.newOfferIdsLiveData;
   }

   public Map<String, OfferModel> getCyclicOffersInOtherOffers() {
      return this.cyclicOffersInOtherOffers;
   }

   public void resetNewOfferIdsLiveData() {
      this.newOfferIdsLiveData.postValue(false);
   }

   public void clear() {
      this.newOfferIds.clear();
      // Marks points history for reload and resets the points and the retrieval time, so the next
      // isOffersStale check reports stale.
      PointsHistoryState.setReloadNeeded(true);
      this.resetRemainingPoints();
      this.resetNewOfferIdsLiveData();
      this.lastRetrievedTime = 0L;
   }

   public Object getFromCache(String key) {
      try {
         // Any cache failure is logged and read as null.
         return this.cache.get(key);
      } catch (Exception e) {
         ExceptionLogger.log(e);
         return null;
      }
   }

   public void putInCache(String key, Object value) {
      try {
         this.cache.put(key, value);
      } catch (Exception e) {
         ExceptionLogger.log(e);
      }
   }

   public HashMap<String, String> getForceRefreshHeader(Boolean forceRefresh) {
      // Combines the base-class headers with the force-refresh flag through HeaderProvider.
      return HeaderProvider.getInstance().withForceRefresh(this.getHeaders(), forceRefresh);
   }

   /** Sets or clears the force-refresh header on the offers requests. */
   public void setForceRefreshHeader(Boolean forceRefresh) {
      common.OffersApi.Companion.getInstance().setHeaders(getForceRefreshHeader(forceRefresh));
   }

   public boolean isReloadPointsHistory() {
      return PointsHistoryState.isReloadNeeded();
   }

   public void setReloadPointsHistory(boolean reload) {
      PointsHistoryState.setReloadNeeded(reload);
   }
}
