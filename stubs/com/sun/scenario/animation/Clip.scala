/* Stand-in for the com.sun.scenario animation library, which no registry serves: only what TickTock calls. */
package com.sun.scenario.animation

import java.awt.event.{ActionEvent, ActionListener}
import javax.swing.{SwingUtilities, Timer}
import scala.collection.mutable.ArrayBuffer

/**
 * Runs its targets for repeatCount cycles of duration ms each, on the Swing event thread: begin,
 * then a timing event about every 16 ms, then after the last cycle one event at fraction 1 and
 * end. start, pause and resume return at once and take effect there.
 */
class Clip private (duration: Long) {
  private val targets = ArrayBuffer[TimingTarget]()
  private var interpolator = Interpolators.getLinearInstance()
  private var repeatCount = 1
  private var begun, paused = false
  private var startTime, pausedAt = 0L

  def addTarget(target: TimingTarget) { targets += target }
  def setInterpolator(i: Float => Float) { interpolator = i }
  /** The number of cycles, or Clip.INDEFINITE. */
  def setRepeatCount(n: Int) { repeatCount = n }
  /** LOOP, the one behaviour there is, starts each cycle over from fraction 0. */
  def setRepeatBehavior(behavior: Clip.RepeatBehavior) {}

  def start() {
    Clip.later {
      Clip.running += this
      Clip.timer.start()
    }
  }

  def pause() {
    Clip.later { if (!paused) { paused = true; pausedAt = Clip.now } }
  }

  def resume() {
    Clip.later {
      if (paused) {
        paused = false
        startTime += Clip.now - pausedAt
        Clip.timer.start()
      }
    }
  }

  /** False once the clip has ended. */
  private def tick(now: Long): Boolean = paused || {
    if (!begun) {
      begun = true
      startTime = now
      targets.foreach(_.begin())
    }
    val elapsed = now - startTime
    if (repeatCount != Clip.INDEFINITE && elapsed >= duration * repeatCount) {
      targets.foreach(_.timingEvent(1f, duration * repeatCount))
      targets.foreach(_.end())
      false
    } else {
      val fraction = interpolator((elapsed % duration).toFloat / duration)
      targets.foreach(_.timingEvent(fraction, elapsed))
      true
    }
  }
}

object Clip {
  val INDEFINITE = -1

  sealed abstract class RepeatBehavior
  object RepeatBehavior {
    case object LOOP extends RepeatBehavior
  }

  def create(duration: Long, target: TimingTarget): Clip = {
    val clip = new Clip(duration)
    clip.addTarget(target)
    clip
  }

  def create[T](duration: Long, property: BeanProperty[T], values: T*): Clip =
    create(duration, KeyFrames.create(property, values: _*))

  /** Started clips that have not ended, paused ones included; touched on the event thread only. */
  private val running = ArrayBuffer[Clip]()

  /** Runs while any clip runs unpaused. */
  private lazy val timer: Timer = new Timer(16, new ActionListener {
    def actionPerformed(e: ActionEvent) {
      val t = now
      running.toList.foreach(clip => if (!clip.tick(t)) running -= clip)
      if (running.forall(_.paused)) timer.stop()
    }
  })

  private def now = System.nanoTime / 1000000

  private def later(body: => Unit) {
    SwingUtilities.invokeLater(new Runnable { def run() { body } })
  }
}
