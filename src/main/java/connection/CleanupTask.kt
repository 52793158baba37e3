/*
 * Evicts idle connections from the pool and schedules its own next run. It scans every connection
 * under that connection's lock, counts in-use and idle ones, and finds the one idle longest. It
 * closes that one once its idle time reaches keepAliveDurationNs or the idle count exceeds
 * maxIdleConnections, then returns 0 so it runs again at once. Otherwise the return value is the
 * wait until the next scan.
 */
package connection

import okhttp3.internal.closeQuietly
import okhttp3.internal.concurrent.Task

class CleanupTask(
  val pool: ConnectionPool,
  name: String
) : Task(name, cancelable = true) {
  /**
   * Closes the longest-idle connection once it exceeds the keep-alive duration or the idle limit.
   * Returns the delay in nanoseconds until the next run, or -1 when there are no connections.
   */
  override fun runOnce(): Long {
    val p = pool
    val now = System.nanoTime()
    var inUseConnectionCount = 0
    var idleConnectionCount = 0
    var longestIdleConnection: RealConnection? = null
    var longestIdleDurationNs = Long.MIN_VALUE

    for (connection in p.connections) {
      synchronized(connection) {
        if (p.pruneAndGetAllocationCount(connection, now) > 0) {
          inUseConnectionCount++
          return@synchronized
        }

        idleConnectionCount++

        val idleDurationNs = now - connection.idleAtNanos
        if (idleDurationNs > longestIdleDurationNs) {
          longestIdleDurationNs = idleDurationNs
          longestIdleConnection = connection
        }
      }
    }

    when {
      longestIdleDurationNs >= p.keepAliveDurationNs ||
        idleConnectionCount > p.maxIdleConnections -> {
        val connection = longestIdleConnection!!
        var shouldCloseConnection = false
        synchronized(connection) {
          // The check is repeated under the lock so the connection is closed only if it gained no
          // allocation and its idle timestamp has not changed since the scan.
          if (connection.allocations.isEmpty() &&
            connection.idleAtNanos + longestIdleDurationNs == now
          ) {
            connection.noNewExchanges = true
            p.connections.remove(connection)
            shouldCloseConnection = true
          }
        }
        if (shouldCloseConnection) {
          connection.socket!!.closeQuietly()
          // Once the pool is empty, queued cleanup work is cancelled.
          if (p.connections.isEmpty()) p.cleanupQueue.cancelAll()
        }

        return 0L
      }

      idleConnectionCount > 0 -> {
        // Waits until the longest-idle connection would expire; for example, keep-alive of 5
        // minutes and 2 minutes idle gives a 3-minute wait.
        return p.keepAliveDurationNs - longestIdleDurationNs
      }

      inUseConnectionCount > 0 -> {
        return p.keepAliveDurationNs
      }

      else -> {
        return -1
      }
    }
  }
}
