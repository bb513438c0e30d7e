package com.moengage.core.internal.model.network

/** The platform a request comes from, e.g. "ANDROID" or "TV", and the OS type where known. */
class PlatformInfo(val platformType: String, val osType: String?)
