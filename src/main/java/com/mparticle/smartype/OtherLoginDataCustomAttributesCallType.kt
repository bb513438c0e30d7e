/*
 * Lists the two call types, which are serialized as Implicit or Explicit.
 */
package com.mparticle.smartype

enum class OtherLoginDataCustomAttributesCallType {

  IMPLICIT,

  EXPLICIT,
  ;
}
