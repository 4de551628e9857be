/*
 * Concrete Visual subclass that adds no members of its own.
 */
package ticker

class Thingy extends Visual
