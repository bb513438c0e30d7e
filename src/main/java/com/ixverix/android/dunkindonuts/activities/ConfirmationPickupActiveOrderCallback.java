/*
 * Handles the reply to a pickup request sent from ConfirmationActivity, reaching the activity's
 * bus, gift card, banners and dialog through the owner field. On success it records the active
 * order in the order history and starts a loyalty refresh and an offers refresh without waiting
 * for them. If the activity holds a gift card and the order is not drive-through, it refreshes
 * that card's balance before calling startPickupDoneRequest; every other success path calls
 * startPickupDoneRequest at once. On failure it hides the progress dialog and posts a session
 * event or shows an error banner.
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

class ConfirmationPickupActiveOrderCallback implements ApiCallback
{
   final ConfirmationActivity owner;
   final String orderType;
   /**
    * Passed unchanged to startPickupDoneRequest, together with resultFlag and the activity's
    * current top bar text.
    */
   final int pickupType;
   final boolean resultFlag;

   ConfirmationPickupActiveOrderCallback( ConfirmationActivity activity, String orderType, int type, boolean flag )
   {
      this.owner = activity;
      this.orderType = orderType;
      this.pickupType = type;
      this.resultFlag = flag;
   }

   /**
    * The receipt argument is not read. The active order goes into history before any follow-up
    * request starts, so it is recorded even if those requests fail.
    */
   public void complete( int code, Object pickupOrderReceipt )
   {
      // Hand the active order over to the order history.
      OrderHistory.getInstance().addOrder( OrderManager.getInstance().getActiveOrder() );

      // Success posts LoyaltyLoadedEvent. A session failure posts SessionErrorEvent. Any other
      // failure first reloads the loyalty data saved in settings into LoyaltyManager, so listeners
      // of LoyaltyLoadFailedEvent still find the last stored values.
      final ApiCallback patchLoyaltyCallback = new ApiCallback()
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
                  LogInstrumentation.e( "ConfirmationActivity", "====================retrieveLoyalty error (PICKUP_TYPE_REQUEST)===================" );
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

      // The loyalty refresh needs no enrollment check here; it is skipped only when no loyalty
      // service is set, and the flow goes on either way.
      if( UserManager.getInstance().getLoyaltyService() != null )
      {
         UserManager.getInstance().getLoyaltyService().retrieveLoyalty( patchLoyaltyCallback );
      }

      owner.retrieveOffers();
      // update giftCard balance
      if( owner.giftCard != null )
      {
         // orderType must not be null, because equals is called on it. A drive-through order skips
         // the balance refresh and finishes at once.
         if( !orderType.equals( "drive-through" ) )
         {
            // Taken before the request is sent, so the stored refresh time is when the balance was
            // asked for, not when the reply arrived.
            final Date start_time = Calendar.getInstance().getTime();
            final ApiCallback requestPickupFlowCallback = new ApiCallback()
            {
               public void complete( int code, Object balance )
               {
                  DunkinSettingsManager.getInstance().setPrimaryRefreshTime( start_time.getTime() );
                  owner.bus.post( new GiftCardBalanceEvent( owner.giftCard ) );
                  owner.startPickupDoneRequest( pickupType, resultFlag, owner.getTopBarText() );
               }

               // Any balance failure still finishes the pickup. A session failure only adds a
               // SessionErrorEvent before that call.
               public void error( Throwable throwable )
               {
                  if( throwable instanceof SessionException )
                  {
                     if( DebugConfig.isLoggingEnabled() )
                     {
                        LogInstrumentation.e( "ConfirmationActivity", "====================retrieveGiftCardBalance error (PICKUP_TYPE_REQUEST)===================" );
                     }
                     owner.bus.post( new SessionErrorEvent() );
                  }
                  owner.startPickupDoneRequest( pickupType, resultFlag, owner.getTopBarText() );
               }
            };

            GiftCardManager.getInstance().retrieveGiftCardBalance( owner.giftCard, requestPickupFlowCallback );
         }
         else
         {
            owner.startPickupDoneRequest( pickupType, resultFlag, owner.getTopBarText() );
         }
      }
      else
      {
         owner.startPickupDoneRequest( pickupType, resultFlag, owner.getTopBarText() );
      }

   }

   /**
    * The dialog is hidden first, so it is gone whatever follows. An ApiException whose first error
    * has a non-empty message shows that message and its code. A null or empty message, or a
    * Throwable that is neither a session nor an API error, shows the generic text tagged
    * PICKUP_ORDER_API_ERROR.
    */
   public void error( Throwable error )
   {
      owner.hideProgressDialog();
      if( error instanceof SessionException )
      {
         if( DebugConfig.isLoggingEnabled() )
         {
            LogInstrumentation.e( "ConfirmationActivity", "====================pickupActiveOrder error (PICKUP_TYPE_REQUEST)===================" );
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
