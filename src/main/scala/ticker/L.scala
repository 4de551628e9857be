/*
 * Swappable logging hook: apply hands each string to f, which prints it by default.
 */
package ticker

object L {
  var f: String=>Any = (o)=>{println(o)}
  def apply(s: String) { f(s) }
}
