package ticker

import com.sun.scenario.scenegraph.fx.FXGroup
import scala.collection.mutable.HashSet

// Set of visuals whose nodes are mirrored in visualGroup
class VisualLayer extends HashSet[Visual] {
  val visualGroup = new FXGroup()
  def visualUpdateAll = elements.map(_.visualUpdate)
  /**
   * Removes from both the set and the group, so they stay matched.
   */
  override def -=(elem: Visual){
    removeEntry(elem)
    visualGroup.remove(elem.visualNode)
  }
  /**
   * Adds to both the set and the group, so they stay matched.
   */
  override def +=(elem: Visual){
    addEntry(elem)
    visualGroup.add(elem.visualNode)
  }
}
