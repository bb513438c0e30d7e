/*
 * Handles the reply to a pickup request sent from the owning activity. On success it adds the
 * active order to the order history. When loyalty is not disabled by feature flag and the
 * signed-in user is enrolled with a loyalty service set, it starts a loyalty refresh. It always
 * starts an offers refresh. Unless the order is drive-through, it picks a gift card from
 * GiftCardManager's list and refreshes that card's balance before finishing the pickup. Failures
 * hide the progress dialog and post a session event or show an error banner.
 */
package com.ixverix.android.dunkindonuts.activities;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.dunkinbrands.otgo.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import common.ApiCallback;
import common.ApiError;
import common.ApiException;
import common.DebugConfig;
import o.FeatureFlags;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import core.GiftCardBalanceEvent;
import common.GiftCardManager;
import core.LoyaltyLoadFailedEvent;
import common.LoyaltyLoadedEvent;
import common.LoyaltyManager;
import core.OrderHistory;
import o.OrderManager;
import common.SessionErrorEvent;
import common.SessionException;
import o.UserManager;

class DunkinPickupActiveOrderCallback implements ApiCallback
{
   /**
    * Activity whose bus, dialog, banners, offers refresh and startPickupDoneRequest every callback
    * in this class uses.
    */
   final DunkinActivity owner;
   final String orderType;
   final int pickupType;
   final boolean resultFlag;

   DunkinPickupActiveOrderCallback( DunkinActivity activity, String orderType, int type, boolean flag )
   {
      this.owner = activity;
      this.orderType = orderType;
      this.pickupType = type;
      this.resultFlag = flag;
   }

   /**
    * The receipt argument is not read. The order is moved into history before any refresh, so it
    * is kept even if those refreshes fail.
    */
   public void complete( int code, Object pickupOrderReceipt )
   {
      final ApiCallback patchLoyaltyCallback;

      // Hand the active order over to the order history.
      OrderHistory.getInstance().addOrder( OrderManager.getInstance().getActiveOrder() );

      // refresh loyalty if the user is enrolled in loyalty
      if( !FeatureFlags.isLoyaltyDisabled() && 
          UserManager.getInstance().getCurrentUser() != null && 
          UserManager.getInstance().getCurrentUser().getIsEnrolledInLoyalty() && 
          UserManager.getInstance().getLoyaltyService() != null )
      {
         // Success posts LoyaltyLoadedEvent. A session failure posts SessionErrorEvent. Other
         // failures restore the loyalty data saved in settings into LoyaltyManager, then post
         // LoyaltyLoadFailedEvent.
         patchLoyaltyCallback = new ApiCallback()
         {
            public void complete( int code, Object entity )
            {
               owner.bus.post( new LoyaltyLoadedEvent() );
            }

            public void error( Throwable throwable )
            {
               if( throwable instanceof SessionException )
               {
                  if( DebugConfig.isLoggingEnabled() )
                  {
                     LogInstrumentation.e( "DunkinActivity", "====================retrieveLoyalty error (PICKUP_TYPE_REQUEST)===================" );
                  }
                  owner.bus.post( new SessionErrorEvent() );
               }
               else
               {
                  LoyaltyManager.getInstance().setLoyalty( DunkinSettingsManager.getInstance().getUserLoyaltyData() );
                  owner.bus.post( new LoyaltyLoadFailedEvent() );
               }
            }
         };

         UserManager.getInstance().getLoyaltyService().retrieveLoyalty( patchLoyaltyCallback );
      }

      // Runs whether or not loyalty was refreshed. orderType must not be null for the check that
      // follows.
      owner.retrieveOffers();
      // update giftCard balance
      if( !orderType.equals( "drive-through" ) )
      {
         // calculate default GiftCard and make a call to refresh balance
         final List<GiftCard> localGiftCards = GiftCardManager.getInstance().getGiftCards();
         // The card comes from the manager's list, not from a field of the activity. An empty or
         // null list skips the balance refresh and finishes the pickup at once.
         if( !CollectionUtils.isEmpty( localGiftCards ) )
         {
            // set the primary card as default
            GiftCard chosenAccount = localGiftCards.get( 0 );
            // The first card marked as the user's default wins; otherwise the first card stays
            // chosen. With cards A, B (default) and C, B is used; with A and B and no default, A
            // is used.
            for( GiftCard account : localGiftCards )
            {
               if( account.isUsersDefaultCard() )
               {
                  chosenAccount = account;
                  break;
               }
            }
            // Final copy so the anonymous callback can post the balance event for the chosen card.
            final GiftCard selectAccount = chosenAccount;
            // Taken before the request, so the saved refresh time is when the balance was asked
            // for.
            final Date startDate = Calendar.getInstance().getTime();
            final ApiCallback pickupOrderCallback = new ApiCallback()
            {
               public void complete( int code, Object balance )
               {
                  DunkinSettingsManager.getInstance().setPrimaryRefreshTime( startDate.getTime() );
                  owner.bus.post( new GiftCardBalanceEvent( selectAccount ) );
                  owner.startPickupDoneRequest( pickupType, resultFlag, owner.getTopBarText() );
               }


               // The dialog is hidden on any failure. After a session failure only
               // SessionErrorEvent is posted and startPickupDoneRequest is not called. Other
               // failures still finish the pickup.
               public void error( Throwable throwable )
               {
                  owner.hideProgressDialog();
                  if( throwable instanceof SessionException )
                  {
                     if( DebugConfig.isLoggingEnabled() )
                     {
                        LogInstrumentation.e( "DunkinActivity", "====================retrieveGiftCardBalance error (PICKUP_TYPE_REQUEST)===================" );
                     }
                     owner.bus.post( new SessionErrorEvent() );
                  }
                  else
                  {
                     owner.startPickupDoneRequest( pickupType, resultFlag, owner.getTopBarText() );
                  }
               }
            };

            GiftCardManager.getInstance().retrieveGiftCardBalance( selectAccount, pickupOrderCallback );
         }
         else
         {
            // No stored gift cards, so there is no balance to refresh.
            owner.startPickupDoneRequest( pickupType, resultFlag, owner.getTopBarText() );
         }
      }
      else
      {
         owner.startPickupDoneRequest( pickupType, resultFlag, owner.getTopBarText() );
      }
   }

   /**
    * Hides the dialog first. An ApiException with a non-empty first message shows that message and
    * its code. A null or empty message, or any other non-session error, falls back to the generic
    * text tagged PICKUP_ORDER_API_ERROR.
    */
   public void error( Throwable error )
   {
      owner.hideProgressDialog();
      if( error instanceof SessionException )
      {
         if( DebugConfig.isLoggingEnabled() )
         {
            LogInstrumentation.e( "DunkinActivity", "====================pickupActiveOrder error (PICKUP_TYPE_REQUEST)===================" );
         }
         owner.bus.post( new SessionErrorEvent() );
      }
      else if( error instanceof ApiException )
      {
         ApiError errorReceipt = ( (ApiException) error ).getFirstChannel();
         if( errorReceipt.getMessage() != null && !errorReceipt.getMessage().isEmpty() )
         {
            owner.showErrorBannerForApiMessage( errorReceipt.getMessage(), errorReceipt.getCode(), owner.getTopBarText() );
         }
         else
         {
            owner.showErrorBannerForGeneric( owner.getString( R.string.errorGeneric ), "PICKUP_ORDER_API_ERROR", owner.getTopBarText() );
         }
      }
      else
      {
         owner.showErrorBannerForGeneric( owner.getString( R.string.errorGeneric ), "PICKUP_ORDER_API_ERROR", owner.getTopBarText() );
      }
   }
}
