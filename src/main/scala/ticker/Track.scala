/*
 * Draws a ring-shaped game board and animates a puck around it. The puck and its momentum arc live
 * in one group that is turned to the shared position, and momentum sets the arc's length. runMove
 * plays a Move on a timed Clip and calls updatePuck on every frame. When the clip ends it checks
 * isScoring, which may harden the goal, redraw the goal wedge and pulse the score. The plate's
 * spinning hands run only while a move plays, because each move clip resumes and later pauses the
 * plate's clip.
 */
package ticker

import java.awt.geom.Arc2D
import java.awt.geom.Ellipse2D
import java.awt.geom.Rectangle2D
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Font
import java.awt.RadialGradientPaint
import javax.swing.JLabel

import com.sun.scenario.animation.Interpolators
import com.sun.scenario.animation.KeyFrames
import com.sun.scenario.animation.BeanProperty
import com.sun.scenario.animation.TimingTargetAdapter
import com.sun.scenario.animation.Clip

import com.sun.scenario.effect.DropShadow
import com.sun.scenario.scenegraph.event.SGMouseAdapter
import com.sun.scenario.scenegraph.fx.FXGroup
import com.sun.scenario.scenegraph.fx.FXNode
import com.sun.scenario.scenegraph.fx.FXShape
import com.sun.scenario.scenegraph.fx.FXText
import com.sun.scenario.scenegraph.SGAbstractShape
import com.sun.scenario.scenegraph.SGComponent

/**
 * TrackModel's initializer runs before this class body, so the goalPosition and goalWidth read by
 * Goal's constructor are already set.
 */
class Track (r : Double) extends FXGroup with TrackModel {

  // The puck starts at rest at the bottom.
  var position = 0.0
  /**
   * position is the puck's angle in degrees, which updatePuck converts to radians. momentum
   * becomes the length in degrees of the green arc.
   */
  var momentum = 0.0

  import SGAbstractShape.Mode.{STROKE}
  import SGAbstractShape.Mode.{STROKE_FILL}

  class RingArc extends FXShape {
    // A full 360-degree open arc of radius r centred on the origin draws as a plain circular
    // outline.
    setShape(new Arc2D.Double(-r, -r, r*2, r*2, 0, 360, Arc2D.OPEN))
    setDrawPaint(Color.WHITE)
    setDrawStroke(new BasicStroke(2))
    setMode(STROKE)
  }

  class Ring extends FXShape {
    // The visible track: a white 2-pixel circle of radius r on which the puck rides.
    setShape(new Arc2D.Double(-r, -r, r*2, r*2, 0, 360, Arc2D.OPEN))
    setDrawPaint(Color.WHITE)
    setDrawStroke(new BasicStroke(2))
    setMode(STROKE)
    class RingDot extends FXShape {
      setShape(new Ellipse2D.Double(-r/20, -r/20, r/10, r/10))
    }
    class RingLabel extends SGComponent {
      setComponent(new JLabel("cats"))
    }
  }

  /**
   * Its shape starts with zero extent, so nothing is drawn until update is called.
   */
  class Essence(r : Double) extends FXShape {
    def update(theta : Double) {
      // Starts at -90 degrees, the bottom of the knob's frame where the puck sits. Its negative
      // extent sweeps theta degrees clockwise on screen; for example, theta 45 covers the eighth
      // of the circle past the puck.
      setShape(new Arc2D.Double(-r, -r, r*2, r*2, -90, -theta, Arc2D.OPEN));
    }
    setShape(new Arc2D.Double(-r, -r, r*2, r*2, 0, 0, Arc2D.OPEN))
    setDrawPaint(Color.GREEN);
    setDrawStroke(new BasicStroke(4));
    setMode(STROKE)
  }

  class Puck(r : Double) extends FXShape {
    setShape(new Ellipse2D.Double(-r, -r, r*2, r*2));
    val rf = r.floatValue
    // The gradient centre sits at the top edge (0, -r) with radius 2r, so the upper part stays
    // white and shades to black lower down. updatePuck counter-rotates the puck to keep that
    // highlight on top.
    setFillPaint(new RadialGradientPaint(
      0f, -rf, 2*rf,
      Array(0f, 0.2f, 0.75f, 0.76f),
      Array[Color](Color.WHITE, Color.BLACK, Color.BLACK, Color.DARK_GRAY)
    ));
    setEffect(new DropShadow());
  }

  class CirclePuck extends Puck(r/20) {
    setTranslateX(r)
  }

  class KnobPuck extends Puck(r/10) {
    setTranslateY(r)
    class KnobDot extends FXShape {
      setShape(new Ellipse2D.Double(-10, -10, 20, 20));
    }
  }

  class MainPuck extends Puck(r/10) {
    // Placed r below the knob's origin, on the bottom of the ring, so turning the knob carries the
    // puck around the ring.
    setTranslateY(r)
  }

  class PuckEssenceGroup extends FXGroup {
    add(puck)
    add(essence)
  }

  class Halo extends FXShape {
    setShape(new Ellipse2D.Double(-r*1.2, -r*1.2, 2.4*r, 2.4*r));
    setFillPaint(Color.WHITE)
    class HaloDot extends FXShape {
      setShape(new Ellipse2D.Double(-r/20, -r/20, r/10, r/10));
    }
  }

  class Dial extends FXShape {
    setShape(new Ellipse2D.Double(-r*1.2, -r*1.2, 2.4*r, 2.4*r));
    setFillPaint(new RadialGradientPaint(
      0f, 0f, (1.2*r).floatValue(),
      Array(0f, 0.85f, 0.95f, 1f),
      Array[Color](Color.WHITE, Color.DARK_GRAY, Color.BLACK, Color.WHITE)));
    setOpacity(0.5f)
      val n = 64
      val shape = new Rectangle2D.Double(-r, -1, 2*r, 4)
      val paint = new RadialGradientPaint(0f, 0f, r.floatValue,
        Array(0.8f, 1f),
        Array[Color](Color.WHITE, Color.BLACK))

      val hands : Array[FXNode] = new Array[FXNode](n);
      // The hands are added to the track itself, not to this shape.
      for (i <- 0 until n) {
        val hand = new FXShape()
        hand.setFillPaint(paint)
        hand.setShape(shape)
        hand.setRotation(Math.PI*2*i/n)
        hand.setOpacity(0.5f)
        hands(i) = hand
        add(hand)
      }

      val clip = Clip.create(1000, new TimingTargetAdapter() {
        override def timingEvent(fraction : Float, total : Long) {
          for (i <- 0 until n) {
            hands(i).setRotation(hands(i).getRotation + Math.PI*2/(100*(i+1)))
          }
        }
      })
      clip.setRepeatCount(Clip.INDEFINITE);
      clip.setRepeatBehavior(Clip.RepeatBehavior.LOOP);
      clip.start()
      clip.pause()

    class DialTween() extends TimingTargetAdapter {
      override def timingEvent(fraction : Float, total : Long) {
        for (i <- 0 until n) {
          hands(i).setRotation(hands(i).getRotation + Math.PI*2/(100*(i+1)))
        }
      }
    }
    class DialSpin() extends TimingTargetAdapter {
      override def timingEvent(fraction : Float, total : Long) {
        hands.foreach((hand : FXNode) => {println(hands, total); hand.setRotation(Math.PI*2*total)})
      }
    }
    class DialHalo extends FXShape {
      setShape(new Ellipse2D.Double(-r/20, -r/20, r/10, r/10))
    }
    class DialBar extends FXShape {
      setShape(new Rectangle2D.Double(-r, -5, 2*r, 10))
    }
    class DialRing extends FXShape {
      setShape(new Rectangle2D.Double(-r, -10, r*2, 20))
      setFillPaint(Color.DARK_GRAY)
    }
    class DialAdder extends ((FXShape => Unit)) {
      def apply(shape : FXShape) = add(shape)
    }
  }

  class Goal(r : Double) extends FXShape {
    /**
     * The shape is not bound to the model, so this must be called again after goalPosition or
     * goalWidth changes.
     */
    def update() {
    // The wedge is centred on -90 - goalPosition and starts half a width before it. For example,
    // goalPosition 0 and goalWidth 40 give start -110 and extent 40, which spans the bottom of the
    // ring.
    setShape(new Arc2D.Double(
      -r, -r, r*2, r*2,
      -90 - goalPosition - goalWidth/2, goalWidth, Arc2D.PIE))
    }
    setShape(new Arc2D.Double(
      -r, -r, r*2, r*2,
      -90 - goalPosition - goalWidth/2, goalWidth, Arc2D.PIE))
    // The white centre stays white out to 90% of r, so only the outer rim of the wedge is tinted.
    setFillPaint(new RadialGradientPaint(
      0f, 0f, (r).floatValue(),
      Array(0.9f, 1f),
      Array[Color](Color.WHITE, Color.getHSBColor(0.33f, 0.5f, 1f))));
    setOpacity(0.8f)
  }

  class Score(r : Double) extends FXText {
    setText("")
    setFillPaint(Color.GREEN)
    setDrawPaint(Color.BLACK)
    setDrawStroke(new BasicStroke(1.0f));
    setMode(STROKE_FILL)
    setFont(new Font("SansSerif", Font.BOLD, 30));

    class ScoreIdentity extends (Double => java.lang.Double) {
      def apply(d : Double) : java.lang.Double = d
    }

    /**
     * Example: level 2, moves 4 and goalWidth 90 give 32400*2/4 = 16200, then 16200/8100 = 2,
     * times 100, so the text reads "Level 2 / Perf 200". With zero moves the division gives
     * Infinity, and intValue turns that into Int.MaxValue.
     */
    def update() {
      val performance = (100  *
        (32400.0 * level / moves) / (goalWidth * goalWidth))
      setText("Level " + level + " / Perf " + performance.intValue)
      // Reads the bounds after setText, so the new text is centred horizontally on the origin and
      // shifted down by half its height.
      setTranslateX(-getBounds.getWidth/2)
      setTranslateY(getBounds.getHeight/2)
    }

    def pulse() {
      // Turns a Scala Double into the boxed java.lang.Double that BeanProperty and KeyFrames
      // expect.
      def t(d : Double) : java.lang.Double = d
      val p = new BeanProperty[java.lang.Double](this, "ScaleY")
      val clip = Clip.create(500, p, t(1.0))
      // Over 500 ms this stretches the text vertically from 1 to 1.5 and back to 1, through the
      // setter behind the "ScaleY" property.
      clip.addTarget(KeyFrames.create[java.lang.Double](p, t(1.0), t(1.5), t(1.0)))
      clip.start
    }
  }

  class Plate extends FXShape {
    // The disc and its gradient reach 1.2r, past the ring, with the rim shading through dark gray
    // and black to white at the edge.
    setShape(new Ellipse2D.Double(-r*1.2, -r*1.2, 2.4*r, 2.4*r));
    setFillPaint(new RadialGradientPaint(
      0f, 0f, (1.2*r).floatValue(),
      Array(0f, 0.85f, 0.95f, 1f),
      Array[Color](Color.WHITE, Color.DARK_GRAY, Color.BLACK, Color.WHITE)));
    setOpacity(0.5f)
      // The plate uses 64 hands. Each hand is a 2r bar through the centre, first turned to i*2π/64
      // radians so they fan out evenly.
      val n = 64
      val shape = new Rectangle2D.Double(-r, -1, 2*r, 4)
      val paint = new RadialGradientPaint(0f, 0f, r.floatValue,
        Array(0.8f, 1f),
        Array[Color](Color.WHITE, Color.BLACK))

      val hands : Array[FXNode] = new Array[FXNode](n);
      // The hands are added to the track itself, not to this shape.
      for (i <- 0 until n) {
        val hand = new FXShape()
        hand.setFillPaint(paint)
        hand.setShape(shape)
        hand.setRotation(Math.PI*2*i/n)
        hand.setOpacity(0.5f)
        hands(i) = hand
        // The enclosing Track's add is used here. plate is built before add(plate), so these hands
        // come ahead of the plate among the track's children.
        add(hand)
      }

      val clip = Clip.create(1000, new TimingTargetAdapter() {
        override def timingEvent(fraction : Float, total : Long) {
          for (i <- 0 until n) {
            // Each timing event turns hand i by 2π/(100(i+1)) radians. Hand 0 makes a full turn
            // every 100 events, and hand 63 needs 6400, so the hands drift apart.
            hands(i).setRotation(hands(i).getRotation + Math.PI*2/(100*(i+1)))
          }
        }
      })
      clip.setRepeatCount(Clip.INDEFINITE);
      clip.setRepeatBehavior(Clip.RepeatBehavior.LOOP);
      clip.start()
      // Started and then paused straight away, so the move clips only need to call resume and
      // pause.
      clip.pause()

    class PlateHub extends FXShape {
      setShape(new Ellipse2D.Double(-r/20, -r/20, r/10, r/10))
    }
  }

  val score : Score = new Score(r)
  /**
   * The structural type exposes plate.clip to the move clips through reflection without naming
   * Plate.
   */
  val plate : FXShape { def clip : Clip } = new Plate
  val goal = new Goal(r)
  val ring : FXShape = new Ring

  /**
   * Puck and arc share this group, so the single rotation in updatePuck moves both together.
   */
  class KnobGroup extends FXGroup {
    add(puck)
    add(essence)
  }
  /**
   * essence and puck must be declared before knob; KnobGroup's constructor adds them and would
   * otherwise add null.
   */
  val essence = new Essence(r)
  val puck : Puck = new MainPuck
  val knob : FXGroup = new KnobGroup
  // Children are added back to front: the plate, then the goal and the ring, then the score, with
  // the puck group on top.
  add(plate)
  add(goal)
  add(ring)
  add(score)
  add(knob)

  /**
   * Simulates a free-running puck under friction. At every moment position + momentum equals
   * initialPosition + initialMomentum, so momentum is the travel still to come.
   */
  class PuckTweenA(finished : () => Unit,
                  initialPosition : Double, initialMomentum : Double,
                  finalPosition : Double, finalMomentum : Double
                  ) extends TimingTargetAdapter() {
    /**
     * Sets the final values exactly, since the last timing event may stop short of them, and then
     * reports completion.
     */
    override def end() {
      position = finalPosition
      momentum = finalMomentum
      updatePuck
      finished()
    }
    override def timingEvent(fraction : Float, total : Long) {
      // t is elapsed seconds. Example: friction 0.5, initialMomentum 90 and t = 1 give position
      // +45 and momentum 45; at t = 2 they are +67.5 and 22.5.
      val t = total / 1000.0
      position = initialPosition + initialMomentum * (1 - Math.pow(PuckModel.friction, t))
      momentum = initialMomentum * Math.pow(PuckModel.friction, t)
      updatePuck
    }
  }
  /**
   * Same motion and completion rules as PuckTweenA.
   */
  class PuckTweenB(finished : () => Unit,
                  initialPosition : Double, initialMomentum : Double,
                  finalPosition : Double, finalMomentum : Double
                  ) extends TimingTargetAdapter() {
    override def end() {
      position = finalPosition
      momentum = finalMomentum
      updatePuck
      finished()
    }
    override def timingEvent(fraction : Float, total : Long) {
      val t = total / 1000.0
      position = initialPosition + initialMomentum * (1 - Math.pow(PuckModel.friction, t))
      momentum = initialMomentum * Math.pow(PuckModel.friction, t)
      updatePuck
    }
  }
  /**
   * Same motion and completion rules as PuckTweenA.
   */
  class PuckTweenC(finished : () => Unit,
                  initialPosition : Double, initialMomentum : Double,
                  finalPosition : Double, finalMomentum : Double
                  ) extends TimingTargetAdapter() {
    override def end() {
      position = finalPosition
      momentum = finalMomentum
      updatePuck
      finished()
    }
    override def timingEvent(fraction : Float, total : Long) {
      val t = total / 1000.0
      position = initialPosition + initialMomentum * (1 - Math.pow(PuckModel.friction, t))
      momentum = initialMomentum * Math.pow(PuckModel.friction, t)
      updatePuck
    }
  }
  /**
   * Same motion and completion rules as PuckTweenA.
   */
  class PuckTweenD(finished : () => Unit,
                  initialPosition : Double, initialMomentum : Double,
                  finalPosition : Double, finalMomentum : Double
                  ) extends TimingTargetAdapter() {
    override def end() {
      position = finalPosition
      momentum = finalMomentum
      updatePuck
      finished()
    }
    override def timingEvent(fraction : Float, total : Long) {
      val t = total / 1000.0
      position = initialPosition + initialMomentum * (1 - Math.pow(PuckModel.friction, t))
      momentum = initialMomentum * Math.pow(PuckModel.friction, t)
      updatePuck
    }
  }
  /**
   * Same motion and completion rules as PuckTweenA.
   */
  class PuckTweenE(finished : () => Unit,
                  initialPosition : Double, initialMomentum : Double,
                  finalPosition : Double, finalMomentum : Double
                  ) extends TimingTargetAdapter() {
    override def end() {
      position = finalPosition
      momentum = finalMomentum
      updatePuck
      finished()
    }
    override def timingEvent(fraction : Float, total : Long) {
      val t = total / 1000.0
      position = initialPosition + initialMomentum * (1 - Math.pow(PuckModel.friction, t))
      momentum = initialMomentum * Math.pow(PuckModel.friction, t)
      updatePuck
    }
  }
  /**
   * Plays a Move without touching the plate's hands. Otherwise it ends the same way as the runMove
   * target.
   */
  class MoveTween(
    move : Move,
    finished : () => Unit
  ) extends TimingTargetAdapter() {
    override def begin() {
      move.begin()
    }
    override def end() {
      // harden runs before goal.update and score.update, so the wedge and the text show the model
      // as harden leaves it.
      move.end()
      if (isScoring(position)) {
        harden()
        goal.update()
        score.pulse()
      }
      updatePuck
      score.update
      finished()
    }
    override def timingEvent(fraction : Float, total : Long) {
      // fraction * duration is the elapsed time in the move's own units. That holds only when the
      // clip's interpolator is linear.
      move.update(fraction * move.duration)
      updatePuck
    }
  }
  /**
   * Like MoveTween, but it resumes the plate's hand animation at begin and pauses it at end, so
   * the hands spin only during the move.
   */
  class MoveClipA(
    move : Move,
    finished : () => Unit
  ) extends TimingTargetAdapter() {
    override def begin() {
      move.begin()
      plate.clip.resume
    }
    override def end() {
      move.end()
      plate.clip.pause
      if (isScoring(position)) {
        harden()
        goal.update()
        score.pulse()
      }
      updatePuck
      score.update
      finished()
    }
    override def timingEvent(fraction : Float, total : Long) {
      move.update(fraction * move.duration)
      updatePuck
    }
  }
  /**
   * Same behaviour as MoveClipA.
   */
  class MoveClipB(
    move : Move,
    finished : () => Unit
  ) extends TimingTargetAdapter() {
    override def begin() {
      move.begin()
      plate.clip.resume
    }
    override def end() {
      move.end()
      plate.clip.pause
      if (isScoring(position)) {
        harden()
        goal.update()
        score.pulse()
      }
      updatePuck
      score.update
      finished()
    }
    override def timingEvent(fraction : Float, total : Long) {
      move.update(fraction * move.duration)
      updatePuck
    }
  }
  /**
   * Same behaviour as MoveClipA.
   */
  class MoveClipC(
    move : Move,
    finished : () => Unit
  ) extends TimingTargetAdapter() {
    override def begin() {
      move.begin()
      plate.clip.resume
    }
    override def end() {
      move.end()
      plate.clip.pause
      if (isScoring(position)) {
        harden()
        goal.update()
        score.pulse()
      }
      updatePuck
      score.update
      finished()
    }
    override def timingEvent(fraction : Float, total : Long) {
      move.update(fraction * move.duration)
      updatePuck
    }
  }

  /**
   * Order is irrelevant here: each call rewrites the knob rotation, the puck rotation and the arc
   * from the current position and momentum.
   */
  def updatePuck {
    knob.setRotation(Math.toRadians(position))
    // The opposite rotation cancels the knob's turn, so the puck's gradient keeps facing the same
    // way on screen.
    puck.setRotation(-Math.toRadians(position))
    essence.update(momentum)
  }

  def runMove(move : Move, started : () => Unit, finished : () => Unit) {
    // move.duration is in seconds; for example, 1.5 becomes a 1500 ms clip, and the fractional
    // part of a millisecond is dropped.
    val milis : Long = (1000 * move.duration).longValue
    val clip = Clip.create(milis, new TimingTargetAdapter() {
      override def begin() {
        move.begin()
        plate.clip.resume
      }
      override def end() {
        move.end()
        plate.clip.pause
        if (isScoring(position)) {
          harden()
          goal.update()
          score.pulse()
        }
        updatePuck
        score.update
        finished()
      }
      override def timingEvent(fraction : Float, total : Long) {
        move.update(fraction * move.duration)
        updatePuck
      }
    })
    // A linear interpolator keeps fraction proportional to elapsed time, so move.update receives
    // true elapsed seconds.
    clip.setInterpolator(Interpolators.getLinearInstance())
    clip.start()
    // Called once the clip has been started, which lets the caller react before the move has
    // finished.
    started()
  }

}

object Track extends FXGroup {

  /**
   * A fixed radius of 150, used to place the circle to the right of this group's origin and the
   * knob below it.
   */
  val r = 150.0
  val circle : FXShape = new FXShape {
    setTranslateX(r)
  }
  add(circle)

  val knob : FXGroup = new FXGroup {
    setTranslateY(r)
  }
  add(knob)

  /**
   * A 5-second linear clip that loops without end. Its target overrides no callbacks, so it keeps
   * running but changes nothing.
   */
  val clip = Clip.create(5000, new TimingTargetAdapter() {
  })
  clip.setInterpolator(Interpolators.getLinearInstance())
  clip.setRepeatCount(Clip.INDEFINITE);
  clip.setRepeatBehavior(Clip.RepeatBehavior.LOOP);
  clip.start()

  circle.addMouseListener(new SGMouseAdapter() {
  })

}
