package connection

import java.lang.ref.Reference
import java.net.Socket

/** One pooled connection: its socket, the calls using it, and since when it has been idle. */
class RealConnection(var socket: Socket?) {
  /** The calls carried by this connection, weakly held; empty while it is idle. */
  val allocations = mutableListOf<Reference<Any>>()

  /** When the last call released this connection, in System.nanoTime() terms. */
  var idleAtNanos = Long.MAX_VALUE

  /** Once set, no new exchanges are made on this connection and the pool may close it. */
  var noNewExchanges = false
}
