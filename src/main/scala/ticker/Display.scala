/*
 * Holds a single window whose scene-graph panel shows one replaceable scene, kept centred on every
 * layout. The panel's real root is a translation node; setScene only swaps that node's child, so
 * the centring offset is applied to whatever scene is shown. init adds the panel to the frame,
 * packs it and shows it.
 */
package ticker

import scala.swing.Frame
import scala.swing.event.WindowClosing

import com.sun.scenario.scenegraph.JSGPanel
import com.sun.scenario.scenegraph.SGNode
import com.sun.scenario.scenegraph.SGTransform
import com.sun.scenario.scenegraph.fx.FXText;

object Display {
  val translate = SGTransform.createTranslation(0, 0, null)
  /**
   * The superclass setScene runs once, in the constructor, to install the translate node as the
   * fixed root; the override then redirects later calls to swap the child.
   */
  val panel = new JSGPanel {
    super.setScene(translate)
    override def setScene(node: SGNode) = 
      translate.setChild(node)
    // keeps the scene centred in the panel
    override def doLayout = {
      translate.getChild match {
        case null =>
        case scene =>
          val bounds = scene.getBounds
          // Example: scene x=10, width=100, panel width 300 gives -10 + 100 = 90, so the scene
          // spans 100 to 200.
          translate.setTranslateX(-bounds.getX + (getWidth - bounds.getWidth) / 2)
          translate.setTranslateY(-bounds.getY + (getHeight - bounds.getHeight) / 2)
      }
    }
  }
  val frame = new Frame {
    title = "display"
    reactions += {
      case WindowClosing(_) => 
        dispose
    }
  }
  def setScene(scene: SGNode) = 
    panel.setScene(scene)
  def init = {
    frame.peer.add(panel)
    frame.pack
    frame.visible = true
  }

  class CatsText extends FXText {
    setText("cats")
    setScaleY(3)
  }
}
