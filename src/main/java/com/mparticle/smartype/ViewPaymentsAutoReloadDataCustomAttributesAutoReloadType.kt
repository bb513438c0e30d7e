/*
 * The three auto-reload schedules, each written in JSON as a capitalized label.
 */
package com.mparticle.smartype

enum class ViewPaymentsAutoReloadDataCustomAttributesAutoReloadType {
    WEEKLY, MONTHLY, THRESHOLD,
}
