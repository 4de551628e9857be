/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only what TickTock calls. */
package com.sun.scenario.scenegraph

import java.awt.{BasicStroke, Color, Graphics2D, Paint, Shape, Stroke}
import java.awt.geom.{Point2D, Rectangle2D}
import com.sun.scenario.scenegraph.fx.FXNode
import SGAbstractShape.Mode

/**
 * Fills and/or strokes an outline; with no outline it draws nothing.
 */
abstract class SGAbstractShape extends FXNode {
  private var fillPaint: Paint = Color.BLACK
  private var drawPaint: Paint = Color.BLACK
  private var drawStroke: Stroke = new BasicStroke
  private var mode: Mode = Mode.FILL

  protected def outline: Shape

  def setFillPaint(p: Paint) { fillPaint = p; changed() }
  def setDrawPaint(p: Paint) { drawPaint = p; changed() }
  def setDrawStroke(s: Stroke) { drawStroke = s; changed() }
  def setMode(m: Mode) { mode = m; changed() }

  override protected def localBounds =
    Option(outline).fold[Rectangle2D](new Rectangle2D.Double)(_.getBounds2D)

  override protected def contains(p: Point2D) = Option(outline).exists(_.contains(p))

  override protected def paintLocal(g: Graphics2D) {
    val s = outline
    if (s != null) {
      if (mode != Mode.STROKE) { g.setPaint(fillPaint); g.fill(s) }
      if (mode != Mode.FILL) { g.setPaint(drawPaint); g.setStroke(drawStroke); g.draw(s) }
    }
  }
}

object SGAbstractShape {
  sealed abstract class Mode
  object Mode {
    case object FILL extends Mode
    case object STROKE extends Mode
    case object STROKE_FILL extends Mode
  }
}
