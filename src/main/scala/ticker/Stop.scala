/*
 * Data-free singleton case object, matched by identity in pattern matches.
 */
package ticker
case object Stop
