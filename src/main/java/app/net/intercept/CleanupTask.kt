package app.net.intercept

import concurrent.Task
import util.closeQuietly

class CleanupTask(
    val pool: JobNavigator,
    name: String,
) : Task(name, true) {
      /**
       * Closes the connection that has been idle the longest once it exceeds the keep-alive
       * duration or the idle connection limit. Returns the nanoseconds until the next run,
       * 0 to run again immediately, or -1 when there are no connections.
       */
      override fun cleanupIdle (): Long {
      // One timestamp is used for the whole scan, so the idle-time check after eviction compares
      // against the same value.
      val now = System.nanoTime()
      var idleConnectionCount = 0
      // Starts at MIN_VALUE so the first idle connection seen always becomes the longest idle one.
      var longestIdleDurationNs = Long.MIN_VALUE
      var longestIdleConnection: PooledConnection? = null
      var inUseConnectionCount = 0

      for (connection in pool.connections) {
        synchronized(connection) {
          if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
            inUseConnectionCount++
          } else {
            idleConnectionCount++
            val idleDurationNs = now - connection.idleAtNs
            if (idleDurationNs > longestIdleDurationNs) {
              longestIdleDurationNs = idleDurationNs
              longestIdleConnection = connection
            }
          }
        }
      }

      var delayNs = pool.keepAliveDurationNs
      // No eviction is due. Example: keep-alive 300s, longest idle 100s, so the next run is in
      // 200s. No connections at all returns -1.
      if (longestIdleDurationNs < delayNs && idleConnectionCount <= pool.maxIdleConnections) {
        if (idleConnectionCount > 0) {
          delayNs -= longestIdleDurationNs
        } else if (inUseConnectionCount <= 0) {
          delayNs = -1L
        }
        return delayNs
      }

      val connection = longestIdleConnection!!
      synchronized(connection) {
        // Skip it if it became busy or was used again since the scan
        if (connection.calls.isNotEmpty()) return 0L
        // The scan recorded now minus idleAtNs. If idleAtNs has changed since then, the sum no
        // longer equals now.
        if (connection.idleAtNs + longestIdleDurationNs != now) return 0L
        connection.noNewExchanges = true
        pool.connections.remove(connection)
      }
      // The socket is closed outside the lock.
      closeQuietly(connection.socket!!)
      if (pool.connections.isEmpty()) {
        pool.cleanupQueue.cancelAll()
      }
      return 0L
    }
}
