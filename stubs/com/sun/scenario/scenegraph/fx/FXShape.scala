/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only what TickTock calls. */
package com.sun.scenario.scenegraph.fx

import java.awt.Shape
import com.sun.scenario.scenegraph.SGAbstractShape

/**
 * Draws the Shape it was given, read anew at each use, so changes made to it in place show.
 */
class FXShape extends SGAbstractShape {
  private var geometry: Shape = null

  def setShape(s: Shape) { geometry = s; changed() }

  protected def outline = geometry
}
