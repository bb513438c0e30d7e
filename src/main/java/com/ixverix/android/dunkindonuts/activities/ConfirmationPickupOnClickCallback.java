/*
 * On success it stores the active order in history. It refreshes loyalty and offers only for a
 * signed-in user who is enrolled in loyalty and has a loyalty service set. Unless the order is
 * drive-through, it refreshes the activity's gift card balance, then asks the activity to finish
 * the pickup. Each success branch ends in a single startPickupDoneRequest call. On failure it
 * hides the progress dialog and posts a session event or shows an error banner.
 */
package com.ixverix.android.dunkindonuts.activities;

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.dunkinbrands.otgo.R;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Calendar;
import java.util.Date;

import common.ApiCallback;
import common.ApiError;
import common.ApiException;
import common.DebugConfig;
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

/**
 * Same pickup flow as the active-order callback, but started from
 * ConfirmationActivity.ClickHandler. It reaches the activity through binder.owner and
 * finishes with the startPickupDoneRequest overload that takes orderType.
 */
class ConfirmationPickupOnClickCallback implements ApiCallback
{
   /**
    * Every use of the activity, whether bus, gift card, dialog or banners, goes through
    * binder.owner, so the handler's owner must still be set when either callback method runs.
    */
   final ConfirmationActivity.ClickHandler binder;
   final String orderType;
   /**
    * Passed unchanged to startPickupDoneRequest together with orderType.
    */
   final boolean resultFlag;

   ConfirmationPickupOnClickCallback( ConfirmationActivity.ClickHandler listener, String orderType, boolean flag )
   {
      this.binder = listener;
      this.orderType = orderType;
      this.resultFlag = flag;
   }

   /**
    * The receipt argument is not read. History gets the active order before any refresh, so later
    * failures do not remove it.
    */
   public void complete( int code, Object pickupOrderReceipt )
   {
      // Declared outside the enrollment branch but assigned only inside it; nothing reads it when
      // the check fails.
      final ApiCallback patchLoyaltyCallback;

      // Hand the active order over to the order history.
      OrderHistory.getInstance().addOrder( OrderManager.getInstance().getActiveOrder() );

      // refresh loyalty and offers if the user is enrolled in loyalty
      if( UserManager.getInstance().getCurrentUser() != null && 
          UserManager.getInstance().getCurrentUser().getIsEnrolledInLoyalty() && 
          UserManager.getInstance().getLoyaltyService() != null )
      {
         patchLoyaltyCallback = new ApiCallback()
         {
            public void complete( int code, Object entity )
            {
               binder.owner.bus.post( new LoyaltyLoadedEvent() );
            }

            // A session failure posts SessionErrorEvent. Any other failure puts the loyalty data
            // saved in settings back into LoyaltyManager before posting LoyaltyLoadFailedEvent, so
            // the screen can keep showing stored values.
            public void error( Throwable throwable )
            {
               if( throwable instanceof SessionException )
               {
                  if( DebugConfig.isLoggingEnabled() )
                  {
                     LogInstrumentation.e( "ConfirmationActivity", "====================retrieveLoyalty error (onPickupClick)===================" );
                  }
                  binder.owner.bus.post( new SessionErrorEvent() );
               }
               else
               {
                  LoyaltyManager.getInstance().setLoyalty( DunkinSettingsManager.getInstance().getUserLoyaltyData() );
                  binder.owner.bus.post( new LoyaltyLoadFailedEvent() );
               }
            }
         };

         UserManager.getInstance().getLoyaltyService().retrieveLoyalty( patchLoyaltyCallback );

         // Offers are refreshed inside the enrollment branch. A guest, or a user not enrolled in
         // loyalty, gets no offers refresh from this callback, unlike the active-order path in
         // ConfirmationPickupActiveOrderCallback.
         binder.owner.retrieveOffers();
      }

      // update giftCard balance
      if( binder.owner.giftCard != null )
      {
         // orderType must not be null here. Drive-through orders finish without a balance refresh,
         // and so do activities with no gift card.
         if( !orderType.equals( "drive-through" ) )
         {
            // Captured before the balance request so the saved refresh time marks when the refresh
            // began, not when it ended.
            final Date start_time = Calendar.getInstance().getTime();
            final ApiCallback pickupOnClickCallback = new ApiCallback()
            {
               public void complete( int code, Object balance )
               {
                  DunkinSettingsManager.getInstance().setPrimaryRefreshTime( start_time.getTime() );
                  binder.owner.bus.post( new GiftCardBalanceEvent( binder.owner.giftCard ) );
                  binder.owner.startPickupDoneRequest( orderType, resultFlag );
               }

               // Whatever the failure, the pickup is still finished, so a failed balance refresh
               // never blocks the user. Session failures also post SessionErrorEvent.
               public void error( Throwable throwable )
               {
                  if( throwable instanceof SessionException )
                  {
                     if( DebugConfig.isLoggingEnabled() )
                     {
                        LogInstrumentation.e( "ConfirmationActivity", "====================retrieveGiftCardBalance error (onPickupClick)===================" );
                     }
                     binder.owner.bus.post( new SessionErrorEvent() );
                  }
                  binder.owner.startPickupDoneRequest( orderType, resultFlag );
               }
            };

            GiftCardManager.getInstance().retrieveGiftCardBalance( binder.owner.giftCard, pickupOnClickCallback );
         }
         else
         {
            binder.owner.startPickupDoneRequest( orderType, resultFlag );
         }
      }
      else
      {
         binder.owner.startPickupDoneRequest( orderType, resultFlag );
      }
   }

   /**
    * Hides the progress dialog first. An ApiException with a non-empty first message shows that
    * message and its code. An empty or null message, or any other non-session Throwable, shows the
    * generic error text tagged PICKUP_ORDER_API_ERROR.
    */
   public void error( Throwable error )
   {
      binder.owner.hideProgressDialog();
      if( error instanceof SessionException )
      {
         if( DebugConfig.isLoggingEnabled() )
         {
            LogInstrumentation.e( "ConfirmationActivity", "====================pickupActiveOrder error (onPickupClick)===================" );
         }
         binder.owner.bus.post( new SessionErrorEvent() );
      }
      else if( error instanceof ApiException )
      {
         ApiError errorReceipt = ( (ApiException) error ).getFirstChannel();
         if( errorReceipt.getMessage() != null && !errorReceipt.getMessage().isEmpty() )
         {
            binder.owner.showErrorBannerForApiMessage( errorReceipt.getMessage(), errorReceipt.getCode(), binder.owner.getTopBarText() );
         }
         else
         {
            binder.owner.showErrorBannerForGeneric( binder.owner.getString( R.string.errorGeneric ), "PICKUP_ORDER_API_ERROR", binder.owner.getTopBarText() );
         }
      }
      else
      {
         binder.owner.showErrorBannerForGeneric( binder.owner.getString( R.string.errorGeneric ), "PICKUP_ORDER_API_ERROR", binder.owner.getTopBarText() );
      }
   }
}
