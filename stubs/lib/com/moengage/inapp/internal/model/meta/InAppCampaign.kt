// Stand-in for com.moengage.inapp.internal.model.meta.InAppCampaign of the MoEngage SDK (no MoEngage
// artifact is served): one in-app campaign entry of a campaigns request. The in-tree callers only
// carry it in lists, so it holds nothing more.
package com.moengage.inapp.internal.model.meta

internal class InAppCampaign
