// Stand-in for the location SDK's speed tracker (outside code, not in the tree), written from
// point.net.engine.DataLogWorker: the current speed, as SpeedProvider holds it.
package core

object SpeedTracker {

    /** A speed in metres per second. */
    class CurrentSpeed(private val metersPerSecond: Double) {
        fun metersPerSecond(): Double = metersPerSecond
    }

    fun currentSpeed(): CurrentSpeed {
        val velocity = SpeedProvider.getCurrentSpeed().velocityX
        return CurrentSpeed(if (velocity.isNaN()) 0.0 else velocity.toDouble())
    }
}
