/*
 * Status values for drawer attributes, each written as its capitalized label, such as Locked.
 */
package com.mparticle.smartype

enum class ViewDrawerDataCustomAttributesStatus {
  SCHEDULED,
  LOCKED,
  PROCESSING,
  PLACED,
  ERROR
}
