/*
 * MFA actions, each mapped to a JSON label by the attributes class.
 */
package com.mparticle.smartype

enum class NavigationMfaActionDataCustomAttributesMfaAction {
    CHANGE_PHONE_NUMBER,
    CHANGE_EMAIL,
    DIDN_T_RECEIVE_CODE,
    SEND_CODE,
    CALL_SUPPORT,
    EMAIL_SUPPORT,
    RESEND_CODE
}
