/**
 * "Physical" attributes: position and radius.
 */

package ticker

trait Physical extends Logical
{
  /**
   * A Float pair; moving means assigning a whole new tuple.
   */
  var pos = 0f -> 0f
  var radius = 1f
}
