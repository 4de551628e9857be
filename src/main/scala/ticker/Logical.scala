/*
 * Mixin adding a mutable string identifier that reads "Uninitialized" until assigned.
 */
package ticker

trait Logical {
  var logicalIdentifier:String = "Uninitialized"
}
