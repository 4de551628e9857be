/**
 * Actor-based model for TickTock.
 */

package ticker

import scala.actors._

import Actor._

object World extends Actor
{
  var state: Int = 0

  // Reset sets the state to 100, each Tick increments it.
  def act =
    loop {
      // Logged before each message, so it shows the value prior to handling.
      Log("state: " + state)
      react {
        case Reset => state = 100
        case Tick  => state += 1
        // Throws out of react, ending this actor's loop.
        case _     => error("bad message")
      }
    }
}
