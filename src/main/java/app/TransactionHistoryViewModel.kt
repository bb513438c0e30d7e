/*
 * Loads loyalty transaction history through a LoyaltyDataRepository and publishes it as LiveData,
 * with failures going to a separate error LiveData. The fetch callback maps each Data list to
 * TransactionHistory models; a null result or a mapping exception gives an empty list instead. The
 * class also implements TransactionHistoryRepository's formatting: it joins address parts, signs
 * point counts from string resources and strips a leading minus. The callback writes into the
 * transactions holder, so orders or getTransactionsLiveData must be read before a fetch result
 * arrives.
 */
package app

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionHistory
import com.ixverix.android.dunkindonuts.newloyalty.network.model.mapper.LoyaltyDataToModelMapper
import com.ixverix.android.dunkindonuts.newloyalty.network.response.Data
import com.ixverix.android.dunkindonuts.newloyalty.network.response.TransactionAddress
import com.dunkinbrands.otgo.R
import retrofit2.Call
import common.ApiError
import common.ErrorLogger
import o.CredentialConfirmer
import o.LoyaltyDataRepository
import o.TransactionHistoryRepository
import common.ResultCallback

internal class TransactionHistoryViewModel : ViewModel(), TransactionHistoryRepository {
    /**
     * This is created from the context of the first loadTransactions call and reused afterwards,
     * so contexts passed later do not replace it.
     */
    private var repository: LoyaltyDataRepository? = null
    /**
     * This is created lazily by getTransactionsLiveData; it stays null until that method or orders
     * is first read.
     */
    private var transactions: MutableLiveData<List<TransactionHistory>>? = null
    private val errorData = MutableLiveData<ApiError>()

    /**
     * Each read goes through getTransactionsLiveData, so every observer sees the same instance
     * once it has been created.
     */
    val orders: LiveData<List<TransactionHistory>>
        get() = getTransactionsLiveData()

    val errors: LiveData<ApiError>
        get() = errorData

    fun loadTransactionHistory(context: Context, isRefresh: Boolean) = loadTransactions(context, isRefresh)

    fun loadTransactions(context: Context, isRefresh: Boolean) {
        if (repository == null) {
            repository = CredentialConfirmer(context)
        }
        // isRefresh is passed unchanged to fetchDataList, which decides whether to fetch again.
        repository!!.fetchDataList(isRefresh, object : ResultCallback<List<Data>> {
            override fun complete(
                i: Int,
                result: List<Data>?
            ) {
                onComplete(i, result)
            }

            // The Int code is not used; only the data decides between the mapped list and an empty
            // one.
            private fun onComplete(i: Int, data: List<Data>?) {
                try {
                    if (data != null) {
                        transactions!!.value =
                            LoyaltyDataToModelMapper().transformTransaction(data)
                    } else {
                        transactions!!.value = ArrayList()
                    }
                } catch (e: Exception) {
                    // Mapping exceptions are logged and shown as an empty history, so they never
                    // reach the errors LiveData.
                    ErrorLogger.log(e)
                    transactions!!.value = ArrayList()
                }
            }

            override fun error(error: ApiError?, call: Call<List<Data>>?) {
                // The error, which may be null, is posted as it is and the last transaction list
                // is left unchanged.
                errorData.value = error
            }
        })
    }

    fun getErrorsLiveData(): LiveData<ApiError> {
        return errorData
    }

    fun getTransactionsLiveData(): LiveData<List<TransactionHistory>> {
        if (transactions == null) {
            transactions = MutableLiveData()
        }
        return transactions as MutableLiveData<List<TransactionHistory>>
    }

    /**
     * For example, with line1 L1, no additional info, no line2, city C, state S and postal code P,
     * the result is "L1,\nC, S P"; a null address gives "".
     */
    override fun formatAddress(address: TransactionAddress?): String {
        val sb = StringBuilder()
        if (address != null) {
            address.getLine1()?.let {
                sb.append(it)
                sb.append(",\n")
            }
            // When additional info is present it replaces line2, so line2 is never printed in that
            // case.
            if (address.getAdlAddInfo() == null) {
                address.getLine2()?.let {
                    sb.append(it)
                    sb.append(", ")
                }
            } else {
                sb.append(address.getAdlAddInfo())
                sb.append(", ")
            }
            address.getCity()?.let {
                sb.append(it)
                sb.append(", ")
            }
            address.getState()?.let {
                sb.append(it).append(" ")
            }
            address.getPostalCode()?.let {
                sb.append(it)
            }
        }
        return sb.toString()
    }

    fun formatPointsEarned(
        context: Context,
        points: Int
    ): String {
        val pointsString: String
        // For example, if 10 formats to "10 pts", the result is "+10 pts"; text that already
        // starts with "+" is left as it is.
        if (points > 0) {
            pointsString = context.getString(R.string.order_history_pts_earned_value)
            val resultString = String.format(pointsString, points)
            // Check if string already has + before points.
            return if (!resultString.startsWith("+")) "+$resultString" else resultString
        } else {
            pointsString = context.getString(R.string.order_history_pts_expired_value)
            val resultString = String.format(pointsString, points)
            // check if string already has - before points.
            return if (points == 0 || resultString.startsWith("-")) resultString else "-$resultString"
        }
    }

    fun formatPointsAda(
        context: Context,
        points: Int
    ): String {
        val pointsString: String
        // The sign logic matches formatPointsEarned, but uses the ADA resources and the "spent"
        // text for zero or negative points.
        if (points > 0) {
            pointsString = context.getString(R.string.ada_order_history_pts_earned_value)
            val resultString = String.format(pointsString, points)
            // Check if string already has + before points.
            return if (!resultString.startsWith("+")) "+$resultString" else resultString
        } else {
            pointsString = context.getString(R.string.ada_order_history_pts_spent_value)
            val resultString = String.format(pointsString, points)
            // check if string already has - before points.
            return if (points == 0 || resultString.startsWith("-")) resultString else "-$resultString"
        }
    }

    fun stripMinus(value: String): String {
        var value = value
        // check if string has - before points and remove it.
        if (value.startsWith("-")) {
            // Exactly one leading minus is removed, so "-7 pts" becomes "7 pts" and "--7" becomes
            // "-7".
            value = value.substring(1, value.length)
        }
        return value
    }

    /**
     * The three interface overrides hand off to the public formatters above, so both paths give
     * the same output.
     */
    override fun formatPoints(context: Context, points: Int): String = formatPointsEarned(context, points)

    override fun formatPointsValue(context: Context, points: Int): String = formatPointsAda(context, points)

    override fun getPointsDescription(value: String): String = stripMinus(value)
}
