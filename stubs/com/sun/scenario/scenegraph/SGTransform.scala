/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only what TickTock calls. */
package com.sun.scenario.scenegraph

import java.awt.geom.AffineTransform

object SGTransform {
  def createTranslation(x: Double, y: Double, child: SGNode): Translate = {
    val t = new Translate(x, y)
    t.setChild(child)
    t
  }

  /** Moves its one child by (x, y). */
  class Translate private[SGTransform] (private var x: Double, private var y: Double) extends SGNode {
    private var child: SGNode = null
    def setTranslateX(tx: Double) { x = tx; changed() }
    def setTranslateY(ty: Double) { y = ty; changed() }
    def setChild(node: SGNode) {
      child = node
      if (node == null) changed() else adopt(node)
    }
    def getChild = child
    override protected def children = Option(child).toList
    override protected def transform = AffineTransform.getTranslateInstance(x, y)
  }
}
