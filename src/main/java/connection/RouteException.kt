/*
 * Wraps the first route failure; lastException starts equal to it.
 */
package connection

import java.io.IOException

 class RouteException(val firstException: IOException) : RuntimeException(firstException) {
  var lastException: IOException = firstException
}
