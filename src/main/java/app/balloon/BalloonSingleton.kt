/*
 * Keeps one volatile, nullable shared instance in the companion, together with a single Lock
 * object.
 */
package app.balloon

class BalloonSingleton {

  class Lock

  companion object {

    @Volatile
    var instance: BalloonSingleton? = null

    val LOCK = Lock()
  }
}
