/*
 * Lets destroy and resume handlers register and later deregister; the overloaded deregister is
 * chosen by the handler's type.
 */
package com.raltetia.common.api

interface RoktLifeCycleObserver {

    fun registerDestroyHandler(handler: DestroyLifecycleHandler)

    fun deregister(handler: DestroyLifecycleHandler)

    fun registerResumeHandler(handler: ResumeLifecycleHandler)

    fun deregister(handler: ResumeLifecycleHandler)
}
