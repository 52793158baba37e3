package connection

import okhttp3.internal.concurrent.Task
import okhttp3.internal.connection.RealConnectionPool

class CleanupTask(
  val pool: RealConnectionPool,
  name: String
) : Task(name, cancelable = true) {
  /**
   * Closes the longest-idle connection once it exceeds the keep-alive duration or the idle limit.
   * Returns the delay in nanoseconds until the next run, or -1 when there are no connections.
   */
  override fun runOnce(): Long {
    // The pool's connection list and limits are private to RealConnectionPool; its public
    // cleanup(now) runs the eviction pass and returns the delay until the next run.
    return pool.cleanup(System.nanoTime())
  }
}
