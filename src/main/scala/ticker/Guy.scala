/*
 * Builds a singleton group of a red 50×50 square and the text "flarp", placed at (50, 50), plus a
 * clip that eases the group's x translation from 300 to 0 over 1000 ms, repeating.
 */
package ticker

import java.awt.Color
import java.awt.geom.Point2D
import java.awt.geom.Rectangle2D

import com.sun.scenario.animation.BeanProperty;
import com.sun.scenario.animation.{Clip, Interpolators, KeyFrames}
import com.sun.scenario.scenegraph.fx.{FXGroup, FXShape, FXText}

object Guy extends FXGroup {
  val text = new FXText {
    setText("flarp")
  }
  val rect = new FXShape {
    setShape(new Rectangle2D.Double(0, 0, 50, 50))
    setFillPaint(Color.RED)
  }
  add(rect)
  add(text)
  // The tuple becomes a Point2D through the implicit tup2point defined below.
  setTranslation(Tuple2[Double, Double](50, 50))
  /**
   * Binds the clip to the group's TranslateX bean property, so the animation moves the whole
   * group.
   */
  val tx = new BeanProperty[java.lang.Double](this, "TranslateX");
  def t(d: Double) = new java.lang.Double(d)
  implicit def tup2point(p: (Double, Double)): Point2D = 
      new Point2D.Double(p._1, p._2)
  val kfs = KeyFrames.create[java.lang.Double](tx, t(300), t(0))
  val clip = Clip.create(1000, kfs)
  clip.setInterpolator(Interpolators.getEasingInstance())
  // repeat forever
  clip.setRepeatCount(-1)
  class FlarpText extends FXText {
    setText("flarp")
  }
  class RedSquare extends FXShape {
    setShape(new Rectangle2D.Double(0, 0, 50, 50))
    setFillPaint(Color.RED)
  }
}
