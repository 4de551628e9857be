/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only what TickTock calls. */
package com.sun.scenario.scenegraph.fx

import java.awt.Font
import java.awt.font.FontRenderContext
import com.sun.scenario.scenegraph.SGAbstractShape

/**
 * Draws its text as a shape, starting at the origin on the baseline.
 */
class FXText extends SGAbstractShape {
  private var text = ""
  private var font = new Font(Font.SANS_SERIF, Font.PLAIN, 12)

  def setText(s: String) { text = s; changed() }
  def getText = text
  def setFont(f: Font) { font = f; changed() }

  protected def outline = font.createGlyphVector(new FontRenderContext(null, true, true), text).getOutline
}
