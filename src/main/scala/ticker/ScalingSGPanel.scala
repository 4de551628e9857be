/*
 * Scene panel that wraps the scene in a translation node and re-centers the scene's bounds in the
 * panel on each layout, without changing its size.
 */
package ticker

import com.sun.scenario.scenegraph.{SGNode, SGTransform}
import com.sun.scenario.scenegraph.JSGPanel
import com.sun.scenario.scenegraph.SGTransform.Translate

/**
 Automatically center scene in panel
 */
class ScalingSGPanel extends JSGPanel{
  var translate:Translate = null
  var scene:SGNode = null

  override def setScene(node: SGNode){
    scene = node
    translate = SGTransform.createTranslation(0,0,scene)
    super.setScene(translate)
  }
  override def doLayout(){
    if (scene != null){
      var bounds = scene.getBounds
      translate.setTranslateX(-bounds.getX + (getWidth - bounds.getWidth)/2)
      // Example: bounds at y=-20, height 40 in a 200-high panel give 20 + 80 = 100, so the top
      // edge lands at 80.
      translate.setTranslateY(-bounds.getY + (getHeight - bounds.getHeight)/2)
    }
  }
}
