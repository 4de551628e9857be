/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only what TickTock calls. */
package com.sun.scenario.scenegraph

import java.awt.{AlphaComposite, Graphics2D}
import java.awt.event.MouseEvent
import java.awt.geom.{AffineTransform, Point2D, Rectangle2D}
import com.sun.scenario.scenegraph.event.SGMouseListener

/**
 * A node of the tree: drawn with its own transform and opacity, on top of its parent.
 */
abstract class SGNode {
  private[scenegraph] var parent: SGNode = null
  /** Set on the tree's root by JSGPanel.setScene. */
  private[scenegraph] var panel: JSGPanel = null
  private var mouseListeners = List[SGMouseListener]()

  def addMouseListener(listener: SGMouseListener) { mouseListeners :+= listener }

  /** From this node's coordinates to its parent's. */
  protected def transform = new AffineTransform
  protected def opacity = 1f
  protected def children: Seq[SGNode] = Nil
  /** Does the point, in this node's coordinates, fall on what the node itself draws? */
  protected def contains(p: Point2D) = false

  /** In this node's coordinates; empty when there is nothing to draw. */
  protected def localBounds: Rectangle2D = {
    val all = children.map(_.getBounds).filterNot(_.isEmpty)
    if (all.isEmpty) new Rectangle2D.Double else all.reduce(_.createUnion(_))
  }

  protected def paintLocal(g: Graphics2D) { children.foreach(_.render(g)) }

  /** In the parent's coordinates, after this node's transform. */
  def getBounds: Rectangle2D = {
    val b = localBounds
    if (b.isEmpty) b else transform.createTransformedShape(b).getBounds2D
  }

  private[scenegraph] def render(g: Graphics2D) {
    val g2 = g.create.asInstanceOf[Graphics2D]
    g2.transform(transform)
    g2.getComposite match {
      case a: AlphaComposite => g2.setComposite(a.derive(a.getAlpha * opacity))
      case _ =>
    }
    paintLocal(g2)
    g2.dispose()
  }

  /** The topmost node under p, given in the parent's coordinates, or null. */
  private[scenegraph] def pick(p: Point2D): SGNode = {
    val q = transform.inverseTransform(p, null)
    children.reverseIterator.map(_.pick(q)).find(_ != null).getOrElse(if (contains(q)) this else null)
  }

  /** Hands a press on target to this node's listeners, then to its ancestors'. */
  private[scenegraph] def dispatchPress(e: MouseEvent, target: SGNode) {
    mouseListeners.foreach(_.mousePressed(e, target))
    if (parent != null) parent.dispatchPress(e, target)
  }

  protected def adopt(child: SGNode) {
    child.parent = this
    changed()
  }

  /** Repaints the panel that shows this node's tree. */
  protected def changed() {
    var root = this
    while (root.parent != null) root = root.parent
    if (root.panel != null) root.panel.repaint()
  }
}
