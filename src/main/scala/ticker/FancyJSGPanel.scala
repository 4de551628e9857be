/*
 * Scene panel that wraps the given scene in a translation node and, on each layout, shifts that
 * node so the scene's bounds sit centered in the panel.
 */
package ticker

import com.sun.scenario.scenegraph.{SGNode, SGTransform}
import com.sun.scenario.scenegraph.JSGPanel
import com.sun.scenario.scenegraph.SGTransform.Translate

// Keeps the scene centered in the panel
class FancyJSGPanel extends JSGPanel{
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
      // Example: bounds at x=10, width 100 in a 300-wide panel give -10 + 100 = 90, moving the
      // left edge to 100.
      translate.setTranslateX(-bounds.getX + (getWidth - bounds.getWidth)/2)
      translate.setTranslateY(-bounds.getY + (getHeight - bounds.getHeight)/2)
    }
  }
}
