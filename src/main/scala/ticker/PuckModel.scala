/**
* Object-oriented model for a puck.
*
* Describe a puck in terms of a mutable position and momentum.
*/

package ticker

/**
 * Implementers supply storage for both vars; no units or bounds apply here.
 */
trait PuckModel
{
  /**
   * State variables.
   */

  var momentum: Double
  var position: Double
}

object PuckModel
{
  val friction = 0.5
}
