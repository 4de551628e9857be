/*
 * Data-free singleton case object, compared by identity in pattern matches.
 */
package ticker
case object Reset
