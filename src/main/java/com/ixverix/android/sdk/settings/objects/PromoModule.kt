package com.ixverix.android.sdk.settings.objects

import java.io.Serializable

import o.OperationStateIN_PROGRESS

/**
 * Has no fields, so serializing it writes no field data.
 */
class PromoModule : Serializable, OperationStateIN_PROGRESS
