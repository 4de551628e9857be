/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only what TickTock calls. */
package com.sun.scenario.scenegraph.fx

import java.awt.geom.{AffineTransform, Point2D}
import com.sun.scenario.effect.Effect
import com.sun.scenario.scenegraph.SGNode

/**
 * A node with its own translation, rotation (radians), vertical scale and opacity, applied in
 * that order about its origin.
 */
abstract class FXNode extends SGNode {
  private var translateX, translateY, rotation = 0.0
  private var scaleY = 1.0
  private var alpha = 1f

  def setTranslateX(x: Double) { translateX = x; changed() }
  def setTranslateY(y: Double) { translateY = y; changed() }
  def setTranslation(p: Point2D) { translateX = p.getX; translateY = p.getY; changed() }
  def setRotation(theta: Double) { rotation = theta; changed() }
  def getRotation = rotation
  def setScaleY(s: Double) { scaleY = s; changed() }
  def setOpacity(o: Float) { alpha = o; changed() }
  /** This stand-in draws no effects. */
  def setEffect(e: Effect) {}

  override protected def transform = {
    val t = AffineTransform.getTranslateInstance(translateX, translateY)
    t.rotate(rotation)
    t.scale(1, scaleY)
    t
  }
  override protected def opacity = alpha
}
