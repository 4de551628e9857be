/* Stand-in for the com.sun.scenario animation library, which no registry serves: only what TickTock calls. */
package com.sun.scenario.animation

/**
 * Sets a bean's property through its setter: "ScaleY" calls setScaleY.
 */
class BeanProperty[T](bean: AnyRef, name: String) {
  private val setter =
    bean.getClass.getMethods.find(m => m.getName == "set" + name && m.getParameterTypes.length == 1).get

  def setValue(value: T) { setter.invoke(bean, value.asInstanceOf[AnyRef]) }
}
