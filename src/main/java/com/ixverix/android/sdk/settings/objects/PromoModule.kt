/*
 * Declares an empty serializable class that carries no state, only the PromoModuleMarker type.
 */
package com.ixverix.android.sdk.settings.objects

import java.io.Serializable

import o.PromoModuleMarker

class PromoModule : Serializable, PromoModuleMarker
