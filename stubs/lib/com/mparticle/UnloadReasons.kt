// Stand-in for com.mparticle.UnloadReasons (mParticle Rokt kit, not in the served android-core
// 5.11.2). The app's callers only take it as a parameter type, so no reason is listed.
package com.mparticle

enum class UnloadReasons
