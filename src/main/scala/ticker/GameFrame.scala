/*
 * Singleton Swing window, set to 320 by 200, then packed to its contents' preferred size.
 */
package ticker

import scala.swing._

object GameFrame extends Frame {
  size = new Dimension(320, 200)
  
  pack()
}
