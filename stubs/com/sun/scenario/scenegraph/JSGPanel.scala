/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only what TickTock calls. */
package com.sun.scenario.scenegraph

import java.awt.{Dimension, Graphics, Graphics2D, RenderingHints}
import java.awt.event.{MouseAdapter, MouseEvent}
import javax.swing.JComponent

/**
 * Shows a scene; unless a preferred size is set, it prefers the scene's size.
 */
class JSGPanel extends JComponent {
  private var root: SGNode = null

  def setScene(node: SGNode) {
    root = node
    node.panel = this
    revalidate()
    repaint()
  }

  override def getPreferredSize: Dimension =
    if (isPreferredSizeSet || root == null) super.getPreferredSize
    else {
      val b = root.getBounds
      new Dimension(math.ceil(b.getWidth).toInt, math.ceil(b.getHeight).toInt)
    }

  override protected def paintComponent(g: Graphics) {
    val g2 = g.create.asInstanceOf[Graphics2D]
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
    if (root != null) root.render(g2)
    g2.dispose()
  }

  addMouseListener(new MouseAdapter {
    override def mousePressed(e: MouseEvent) {
      val hit = if (root == null) null else root.pick(e.getPoint)
      if (hit != null) hit.dispatchPress(e, hit)
    }
  })
}
