// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from BoundingBox and IPolygonal: a mutable value a callback can set (the "stop" flag); e1() reads it.
package o

class removeOnMultiWindowModeChangedListener<T>(var value: T) {
    fun e1(): T = value
}
