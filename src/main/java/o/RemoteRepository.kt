/*
 * A lazily created shared instance whose load passes coordinates, a count and a callback unchanged
 * to api().request.
 */
package o

import common.ResultCallback

class RemoteRepository : BaseRepository() {

    companion object {
        private var instance: RemoteRepository? = null
        fun getInstance(): RemoteRepository {
            // Locking on the companion means concurrent first calls create only one instance.
            synchronized(this) {
                if (instance == null)
                    instance = RemoteRepository()

                return instance!!
            }
        }
    }

    fun load(x: Double, y: Double, count: Int, callback: ResultCallback<ResponseData>) {
        api().request(x, y, count, callback)
    }
}
