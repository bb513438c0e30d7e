// Stand-in for com.mparticle.rokt.RoktLayoutDimensionCallBack (mParticle Rokt kit, not in the
// served android-core 5.11.2). RoktEmbeddedView only holds one, so no member is called.
package com.mparticle.rokt

interface RoktLayoutDimensionCallBack
