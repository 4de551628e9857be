/*
 * Checks that the Twiddler's unit labels start at 180 deg/sec and 1500 ms and follow new slider
 * values.
 */
package ticker

import java.awt.event.ActionEvent
import javax.swing.JLabel
import org.junit.Test
import org.junit.Assert._

class TwiddlerTest {
  @Test def unitLabelsFollowTheSliders() {
    val twiddler = new Twiddler { def moveButtonActionPerformed(evt: ActionEvent) {} }
    // A def, so each call reads the labels' current text.
    def labels = twiddler.getComponents.collect { case l: JLabel => l.getText }.toSet
    assertTrue(labels("180 deg/sec"))
    assertTrue(labels("1500 ms"))
    twiddler.impulseSlider.setValue(-45)
    twiddler.durationSlider.setValue(250)
    assertTrue(labels("-45 deg/sec"))
    assertTrue(labels("250 ms"))
  }
}
