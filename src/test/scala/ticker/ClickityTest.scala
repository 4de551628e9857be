/*
 * Checks that a Clickity listener on a scene node logs "clickity click" when the panel gets a
 * press over that node.
 */
package ticker

import java.awt.event.MouseEvent
import java.awt.geom.Rectangle2D
import scala.collection.mutable.ArrayBuffer
import com.sun.scenario.scenegraph.JSGPanel
import com.sun.scenario.scenegraph.fx.{FXGroup, FXShape}
import org.junit.Test
import org.junit.Assert._

class ClickityTest {
  @Test def pressOnTheNodeLogsClickityClick() {
    val logged = ArrayBuffer[String]()
    // Assigning Log.f sends each logged line into the buffer.
    Log.f = logged += _
    val node = new FXShape { setShape(new Rectangle2D.Double(10, 10, 50, 50)) }
    node.addMouseListener(new Clickity)
    val scene = new FXGroup
    scene.add(node)
    val panel = new JSGPanel
    panel.setScene(scene)
    panel.setSize(100, 100)
    // The press at (30, 30) is inside the 10 to 60 square, so the panel's pick finds the node and
    // hands it the press.
    panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 30, 30, 1, false))
    assertEquals(Seq("clickity click"), logged)
  }
}
