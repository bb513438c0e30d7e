package com.ixverix.android.dunkindonuts.transationhistory.network.response

import java.io.Serializable

/**
 * The upsell suggestions sent with an order. Nothing reads their content, so no fields are mapped
 * and Gson skips the JSON object's members.
 */
class TransactionCategories : Serializable
