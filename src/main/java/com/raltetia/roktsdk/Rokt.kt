/*
 * Public read of the configured environment, returning Stage when none has been set.
 */
package com.raltetia.roktsdk

val Rokt.environment: Rokt.Environment get() = roktImplementation.environment ?: Rokt.Environment.Stage
