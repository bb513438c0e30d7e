/*
 * Flattens a transaction history response into a list of TransactionHistory entries. Each response
 * item can yield up to two entries: an order entry with a null loyalty part, then a loyalty entry
 * with a null order part, so an item carrying both produces two entries in that order. Missing
 * order fields get defaults, while dates are parsed with the DateFormatProvider format. A date
 * that fails to parse aborts the whole conversion with ParseException.
 */
package com.ixverix.android.dunkindonuts.transationhistory.network.model.mapper;

import com.ixverix.android.dunkindonuts.transationhistory.network.model.TransactionHistory;
import com.ixverix.android.dunkindonuts.transationhistory.network.model.TransactionLoyaltyHistory;
import com.ixverix.android.dunkindonuts.transationhistory.network.model.TransactionOrderHistory;
import com.ixverix.android.dunkindonuts.transationhistory.network.response.Data;
import com.ixverix.android.dunkindonuts.transationhistory.network.response.OrderItems;
import com.ixverix.android.dunkindonuts.transationhistory.network.response.TransactionHistoryResponse;
import com.ixverix.android.dunkindonuts.transationhistory.network.response.TransactionLoyalty;
import com.ixverix.android.dunkindonuts.transationhistory.network.response.TransactionOrder;
import com.ixverix.android.dunkindonuts.transationhistory.network.response.TransactionStore;
import com.ixverix.android.sdk.data.Image;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import o.DateFormatProvider;

public final class LoyaltyDataToModelMapper {
    /**
     * Sums item quantities rather than counting lines: items with quantities 2 and 3 give 5. An
     * empty list gives 0.
     */
    private final int getQuantitySize(List<OrderItems> items) {
        int size = 0;
        for (OrderItems i : items) {
            size += i.getQuantity();
        }
        return size;
    }

    /**
     * Output order follows the response order.
     */
    public final List<TransactionHistory> transformTransaction(TransactionHistoryResponse response) throws ParseException {
        List<TransactionHistory> transactionHistoryList = new ArrayList<>();
        List<Data> data = response.getData();
        for (Data d : data) {
            TransactionOrder order = d.getOrder();
            if (order != null) {
                String orderId = order.getOrderId();
                // Missing order id and submit number both default to the string "0".
                if (orderId == null) {
                    orderId = "0";
                }
                String submitOrderNumber = order.getSubmitOrderNumber();
                if (submitOrderNumber == null) {
                    submitOrderNumber = "0";
                }
                // The order date gets no default, so its parse must succeed or the whole call
                // fails.
                Date orderDate = new DateFormatProvider().getDateFormat().parse(order.getOrderDate());
                String menuType = order.getMenuType();
                if (menuType == null) {
                    menuType = "";
                }
                // Nullable boxed totals and points default to 0 instead of failing on unboxing.
                Integer pointsEarned = order.getPointsEarned();
                int pointsEarned1 = pointsEarned != null ? pointsEarned : 0;

                Double total = order.getTotal();
                double totalOrder = total != null ? total : 0D;
                int quantity = getQuantitySize(order.getOrderItems());
                TransactionStore store = order.getStore();

                TransactionOrderHistory transactionOrderHistory = new
                        TransactionOrderHistory(orderId,
                        submitOrderNumber,
                        orderDate,
                        menuType,
                        pointsEarned1,
                        totalOrder,
                        quantity,
                        store);
                // Consumers tell the kind of entry by which of its two parts is non-null.
                transactionHistoryList.add(new TransactionHistory(transactionOrderHistory, null));

            }
            TransactionLoyalty loyalty = d.getLoyalty();
            if (loyalty != null) {
                // Loyalty fields are passed through as they are, without the defaults applied to
                // order fields.
                String title = loyalty.getTitle();
                String transactionType = loyalty.getTransactionType();
                int points = loyalty.getPoints();
                Date transactionDate = new DateFormatProvider().getDateFormat().parse(loyalty.getTransactionDateTime());
                List<Image> images = loyalty.getImages();
                TransactionLoyaltyHistory transactionLoyaltyHistory =
                        new TransactionLoyaltyHistory(title,
                                transactionType,
                                points,
                                transactionDate,
                                images);

                // Loyalty entry: the order part is null.
                TransactionHistory transactionHistory = new TransactionHistory(null,
                        transactionLoyaltyHistory);
                transactionHistoryList.add(transactionHistory);
            }
        }
        return transactionHistoryList;
    }
}
