package connection

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * The pooled connections CleanupTask works on: an idle one is evicted once it has been idle for
 * keepAliveDuration, or when more than maxIdleConnections are idle.
 */
class ConnectionPool(
  val maxIdleConnections: Int,
  keepAliveDuration: Long,
  timeUnit: TimeUnit,
  taskRunner: TaskRunner = TaskRunner.INSTANCE
) {
  /**
   * Converted once so idle times compare in nanoseconds. For example, 5 minutes is 300_000_000_000
   * ns.
   */
  val keepAliveDurationNs: Long = timeUnit.toNanos(keepAliveDuration)
  val cleanupQueue: TaskQueue = taskRunner.newQueue()
  val connections = ConcurrentLinkedQueue<RealConnection>()

  /**
   * Forgets the calls on [connection] whose owner was garbage collected without releasing it and
   * returns how many calls still use it. When the last one was such a leak, the connection counts
   * as idle for the whole keep-alive duration, so the next run evicts it.
   */
  fun pruneAndGetAllocationCount(connection: RealConnection, now: Long): Int {
    val references = connection.allocations
    var i = 0
    // i advances only past live references. After removeAt, the same index holds the next one.
    while (i < references.size) {
      if (references[i].get() != null) {
        i++
        continue
      }
      references.removeAt(i)
      if (references.isEmpty()) {
        // Back-dating idleAtNanos by the whole keep-alive makes the connection look expired to the
        // next cleanup.
        connection.idleAtNanos = now - keepAliveDurationNs
        return 0
      }
    }
    return references.size
  }
}
