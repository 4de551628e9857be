/*
 * Builds a red-outlined white circle: the Puck object is a radius-20 instance that also owns a
 * shared pie node, and the Puck class draws the same circle at any radius. The class's timing
 * targets rewrite that shared pie on each animation tick, so whatever displays Puck.arc shows a
 * pie filling up as the fraction grows.
 */
package ticker

import java.awt.geom.{Ellipse2D, Arc2D}
import java.awt.{RadialGradientPaint, BasicStroke, Color}
import com.sun.scenario.scenegraph.event.{SGNodeEvent, SGNodeListener}
import com.sun.scenario.scenegraph.fx.FXShape
import com.sun.scenario.animation.TimingTargetAdapter
import com.sun.scenario.scenegraph.SGAbstractShape.Mode

object Puck extends FXShape {
  val r = 20.0
  setShape(new Ellipse2D.Double(-r,-r,2*r,2*r))
  setFillPaint(Color.WHITE)
  setDrawPaint(Color.RED)
  setDrawStroke(new BasicStroke(2f))
  setMode(Mode.STROKE_FILL)
  // The pie that ArcSweep and BoundsArcSweep sweep: its radius, the circle framing it, its node.
  val rp = r
  val circle = new Ellipse2D.Double(-rp, -rp, 2 * rp, 2 * rp)
  val arc = new FXShape
}

class Puck(r: Double) extends FXShape {
  setShape(new Ellipse2D.Double(-r,-r,2*r,2*r))
  setFillPaint(Color.WHITE)
  setDrawPaint(Color.RED)
  setDrawStroke(new BasicStroke(2f))
  setMode(Mode.STROKE_FILL)

  final class BoundsLogger extends SGNodeListener{
    def boundsChanged(e:SGNodeEvent){
      println("homsdfsdfsd")
    }
  }
  final class ShadedBall extends FXShape{
    // Sized by the object's radius, not by this class's r.
    setShape(new Ellipse2D.Double(-Puck.r,-Puck.r,2*Puck.r,2*Puck.r))

    // Gradient centered two-thirds of the radius above the middle, fading from white to dark gray
    // over twice the radius.
    setFillPaint(new RadialGradientPaint(0f,(-2*Puck.r/3).toFloat,(2*Puck.r).toFloat,Array(0f,1f),Array(Color.WHITE,Color.DARK_GRAY)))
  }
  final class ShadedBall2 extends FXShape{
    setShape(new Ellipse2D.Double(-Puck.r,-Puck.r,2*Puck.r,2*Puck.r))
    setFillPaint(new RadialGradientPaint(0f,(-2*Puck.r/3).toFloat,(2*Puck.r).toFloat,Array(0f,1f),Array(Color.WHITE,Color.DARK_GRAY)))
  }
  final class PlainCircle extends FXShape{
    setShape(new Ellipse2D.Double(0,0,50,50))
    setFillPaint(Color.WHITE)
  }
  final class ArcSweep extends TimingTargetAdapter {
    override def timingEvent(fraction: Float, total: Long) {
      // At fraction 0.25 the extent is 90 degrees, a quarter pie of radius rp around the origin.
      Puck.arc.setShape(new Arc2D.Double(-Puck.rp, -Puck.rp, 2 * Puck.rp, 2 * Puck.rp, 0, 360 * fraction, Arc2D.PIE))
    }
  }
  final class BoundsArcSweep extends TimingTargetAdapter {
    override def timingEvent(fraction: Float, total: Long) {
      // Frames the pie with circle's integer bounds, which match ArcSweep's frame because rp is
      // whole.
      Puck.arc.setShape(new Arc2D.Double(Puck.circle.getBounds, 0, 360 * fraction, Arc2D.PIE))
    }
  }
}
