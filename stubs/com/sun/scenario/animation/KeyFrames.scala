/* Stand-in for the com.sun.scenario animation library, which no registry serves: only what TickTock calls. */
package com.sun.scenario.animation

/**
 * Sets a property to values spread evenly over fractions 0 to 1, linear between numbers.
 */
class KeyFrames[T] private (property: BeanProperty[T], values: Seq[T]) extends TimingTargetAdapter {
  override def timingEvent(fraction: Float, totalElapsed: Long) {
    property.setValue(valueAt(fraction))
  }

  private def valueAt(fraction: Float): T =
    if (values.size == 1) values.head
    else {
      val at = fraction * (values.size - 1)
      val i = math.min(at.toInt, values.size - 2)
      (values(i), values(i + 1)) match {
        case (a: Number, b: Number) =>
          (a.doubleValue + (b.doubleValue - a.doubleValue) * (at - i)).asInstanceOf[T]
        case (a, _) => a
      }
    }
}

object KeyFrames {
  def create[T](property: BeanProperty[T], values: T*) = new KeyFrames(property, values)
}
