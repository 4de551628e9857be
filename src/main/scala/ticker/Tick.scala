/*
 * Singleton case object with no fields, matched by identity in patterns.
 */
package ticker
case object Tick
