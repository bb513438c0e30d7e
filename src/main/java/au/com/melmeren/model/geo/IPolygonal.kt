package au.com.melmeren.model.geo

import util.MutableValue

/**
 * The handler may receive a null vertex, and setting stop ends enumeration only after the current
 * handleVertex call returns.
 */
interface IPolygonal {
    /** Calls [handler] with each vertex in order until it sets stop. */
    fun enumerateVertices(handler: IVertexHandler?)

    /**
     * Describes an interface that can be used with the enumerateVertices method.
     */
    interface IVertexHandler {
        /**
         * Used with enumerateVertices. Enumeration can be stopped by setting stop to true
         *
         * @param vertex vertex being enumerated.
         * @param stop   set to true to stop the enumeration.
         */
        fun handleVertex(vertex: Point?, stop: MutableValue<Boolean>)
    }
}
