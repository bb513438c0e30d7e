// Stand-in for com.moengage.core.internal.rest.interceptor.Interceptor of the MoEngage SDK (no
// MoEngage artifact is served), written from Request, which carries a list of them: a step run on
// each request. The callers call no member of it.
package com.moengage.core.internal.rest.interceptor

interface Interceptor
