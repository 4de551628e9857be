/*
 * Singleton Swing frame that disposes of itself when a window-closing event reaches it.
 */
package ticker

import scala.swing._
import scala.swing.event._

object MainFrame extends Frame {
  reactions += {
    case WindowClosing(_) => dispose()
  }
}
