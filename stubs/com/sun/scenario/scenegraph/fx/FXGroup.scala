/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only what TickTock calls. */
package com.sun.scenario.scenegraph.fx

import scala.collection.mutable.ArrayBuffer
import com.sun.scenario.scenegraph.SGNode

/**
 * Draws its children in the order they were added.
 */
class FXGroup extends FXNode {
  private val nodes = ArrayBuffer[SGNode]()

  def add(node: SGNode) { nodes += node; adopt(node) }
  def remove(node: SGNode) { nodes -= node; changed() }

  override protected def children = nodes
}
