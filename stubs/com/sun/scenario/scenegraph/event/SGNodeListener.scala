/* Stand-in for the com.sun.scenario scene graph, which no registry serves: only the names TickTock uses. */
package com.sun.scenario.scenegraph.event

class SGNodeEvent

trait SGNodeListener {
  def boundsChanged(e: SGNodeEvent)
}
