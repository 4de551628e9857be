package ticker

import com.sun.scenario.scenegraph.SGNode
import com.sun.scenario.scenegraph.event.SGMouseAdapter
import scala.swing.event.MouseEvent

class Clickity extends SGMouseAdapter {
  /**
   * Logs through Log, so it follows whatever sink Log.f holds.
   */
  def MousePressed(e:MouseEvent, n:SGNode) {
    Log("clickity click")
  }
}
