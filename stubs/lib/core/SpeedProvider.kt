// Stand-in for the location SDK's speed holder (outside code, not in the tree), written from
// point.net.engine.RuleDownloadWorker: the device's last known speed (metres per second along x and
// y); zero until one is set.
package core

import au.com.melmeren.point.net.engine.Speed

object SpeedProvider {
    @Volatile
    private var speed: Speed = Speed()

    fun getCurrentSpeed(): Speed = speed

    fun setCurrentSpeed(speed: Speed) {
        this.speed = speed
    }
}
