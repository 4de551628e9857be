/**
* Abstraction over move values.
*/

package ticker

/**
 * Immutable value with structural equality; fields are unchecked, so negatives pass.
 */
case class Move(impulse: Double, duration: Double)
