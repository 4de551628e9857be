/*
 * A singleton case object with no members, usable as a matchable marker value.
 */
package ticker

case object BigBang
