/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only what TickTock calls. */
package com.sun.scenario.scenegraph.event

import java.awt.event.MouseEvent
import com.sun.scenario.scenegraph.SGNode

/**
 * Told of a press on the node it is registered on, or on one of that node's descendants.
 */
trait SGMouseListener {
  def mousePressed(e: MouseEvent, node: SGNode)
}

class SGMouseAdapter extends SGMouseListener {
  def mousePressed(e: MouseEvent, node: SGNode) {}
}
