// Stand-in for com.raltetia.common.api.ResumeLifecycleHandler (Rokt SDK, not served): told when
// the observed lifecycle resumes.
package com.raltetia.common.api

interface ResumeLifecycleHandler {
    fun resume()
}
