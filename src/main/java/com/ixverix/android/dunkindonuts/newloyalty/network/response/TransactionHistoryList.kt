/*
 * Wraps a response's list of Data items in a Java-serializable holder.
 */
package com.ixverix.android.dunkindonuts.newloyalty.network.response

import java.io.Serializable

data class TransactionHistoryList(val data: List<Data>) : Serializable{
}
