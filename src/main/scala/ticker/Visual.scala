/**
 * Visual representation of a physical object: a scene-graph node made
 * of a glyph and a label.
 */

package ticker

import java.awt.Color
import java.awt.geom.Ellipse2D
import com.sun.scenario.scenegraph.fx.FXGroup
import com.sun.scenario.scenegraph.fx.FXShape
import com.sun.scenario.scenegraph.fx.FXText

trait Visual extends Physical
{
  /**
   * Declared before visualGlyph, whose initializer passes it to setShape; moving it later would
   * hand setShape null.
   */
  var visualShape: Ellipse2D.Float = new Ellipse2D.Float

  var visualGlyph: FXShape =
    new FXShape {
      setShape(visualShape)
      setFillPaint(Color.RED)
    }
  
  /* Label element. */
  
  var visualLabel: FXText = new FXText

  def visualUpdate: Unit = {

    /* Update the visual label text. */

    visualLabel.setText(logicalIdentifier)

    /* Location. */
    
    visualNode.setTranslateX(pos._1)
    visualNode.setTranslateY(pos._2)

    /* Radius. */
      
    visualShape.setFrame(0f, 0f, radius, radius)

  }

  /**
   * Graphic element added to scene graph. Incorporate a glyph (node,
   * whatever you want to call it) and a label.
   */

  var visualNode: FXGroup =
    new FXGroup {
      add(visualGlyph)
      add(visualLabel)
    }
  visualUpdate
}
