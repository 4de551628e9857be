/*
 * Mutable set of Visual objects whose += and -= also add or remove the element's visualNode in
 * visualGroup, keeping the group in step with the set; visualUpdateAll calls visualUpdate on every
 * member.
 */
package ticker

import com.sun.scenario.scenegraph.fx.FXGroup
import scala.collection.mutable.HashSet

// Set of visuals whose nodes are mirrored in visualGroup
class VisualLayer extends HashSet[Visual] {
  val visualGroup = new FXGroup()
  def visualUpdateAll = foreach(_.visualUpdate)
  override def -=(elem: Visual): this.type = {
    removeElem(elem)
    visualGroup.remove(elem.visualNode)
    this
  }
  override def +=(elem: Visual): this.type = {
    addElem(elem)
    visualGroup.add(elem.visualNode)
    this
  }
}
