/*
 * Checks that ScalingSGPanel and FancyJSGPanel, once laid out, centre their scene in the panel;
 * each passes a function that reaches the panel's Translate node.
 */
package ticker

import java.awt.geom.Rectangle2D
import com.sun.scenario.scenegraph.JSGPanel
import com.sun.scenario.scenegraph.SGTransform.Translate
import com.sun.scenario.scenegraph.fx.FXShape
import org.junit.Test
import org.junit.Assert._

class CentringTest {
  private def assertCentred[P <: JSGPanel](panel: P)(translate: P => Translate) {
    panel.setScene(new FXShape { setShape(new Rectangle2D.Double(10, 20, 40, 60)) })
    panel.setSize(200, 100)
    panel.doLayout()
    val bounds = translate(panel).getBounds
    // A 40 by 60 box in a 200 by 100 panel must land with its centre at (100, 50).
    assertEquals(100.0, bounds.getCenterX, 1e-9)
    assertEquals(50.0, bounds.getCenterY, 1e-9)
  }

  @Test def panelsCentreTheirSceneOnLayout() {
    assertCentred(new ScalingSGPanel)(_.translate)
    assertCentred(new FancyJSGPanel)(_.translate)
  }
}
