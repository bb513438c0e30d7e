package com.ixverix.android.sdk.dataStore

/**
 * Marker interface for object mappers.
 */
interface IObjectMapper
