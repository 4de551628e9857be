/*
 * Mouse listener for scene-graph nodes that logs a line whenever one is pressed.
 */
package ticker

import com.sun.scenario.scenegraph.SGNode
import com.sun.scenario.scenegraph.event.SGMouseAdapter
import java.awt.event.MouseEvent

class Clickity extends SGMouseAdapter {
  override def mousePressed(e:MouseEvent, n:SGNode) {
    Log("clickity click")
  }
}
