/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only what TickTock calls. */
package com.sun.scenario.scenegraph

import java.awt.{Component, Graphics2D}
import java.awt.geom.Rectangle2D

/**
 * Draws an AWT or Swing component at its preferred size.
 */
class SGComponent extends SGNode {
  private var component: Component = null

  def setComponent(c: Component) { component = c; changed() }

  override protected def localBounds =
    if (component == null) new Rectangle2D.Double
    else new Rectangle2D.Double(0, 0, component.getPreferredSize.width, component.getPreferredSize.height)

  override protected def paintLocal(g: Graphics2D) {
    if (component != null) {
      component.setSize(component.getPreferredSize)
      component.paint(g)
    }
  }
}
