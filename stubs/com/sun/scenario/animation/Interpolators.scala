/* Stand-in for the com.sun.scenario animation library, which no registry serves: only what TickTock calls. */
package com.sun.scenario.animation

/**
 * Each maps the share of a cycle elapsed, 0 to 1, to the fraction a Clip hands its targets.
 */
object Interpolators {
  def getLinearInstance(): Float => Float = f => f
  /** Slow at both ends, 0 to 0 and 1 to 1. */
  def getEasingInstance(): Float => Float = f => f * f * (3 - 2 * f)
}
