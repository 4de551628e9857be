/* Stand-in for the com.sun.scenario animation library, which no registry serves: only what TickTock calls. */
package com.sun.scenario.animation

/**
 * Told by a Clip when it begins, at each timing event, and when it ends.
 */
trait TimingTarget {
  def begin()
  def end()
  def timingEvent(fraction: Float, totalElapsed: Long)
}

class TimingTargetAdapter extends TimingTarget {
  def begin() {}
  def end() {}
  def timingEvent(fraction: Float, totalElapsed: Long) {}
}
