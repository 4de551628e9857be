/*
 * Plays moves through the game's own twiddler on the Swing event thread, as a player would, and
 * checks the Track's position, momentum, level and score after each one.
 */
package ticker

import javax.swing.SwingUtilities
import org.junit.Test
import org.junit.Assert._

class TickTockTest {
  /**
   * invokeAndWait blocks until the body has run on the event thread, so the slider values are set
   * before the click.
   */
  private def onEDT(body: => Unit) {
    SwingUtilities.invokeAndWait(new Runnable { def run() { body } })
  }

  /** Presses Move as a player would and waits until the button is given back. */
  private def move(impulse: Int, ms: Int) {
    val twiddler = TickTock.twiddler
    onEDT {
      twiddler.impulseSlider.setValue(impulse)
      twiddler.durationSlider.setValue(ms)
      twiddler.moveButton.doClick()
      // Expects the move's start callback to have disabled the button before doClick returns.
      assertFalse(twiddler.moveButton.isEnabled)
    }
    val deadline = System.currentTimeMillis + 5000
    // Polls every 20 ms, for up to 5 s, until the end callback enables the button again.
    while (!twiddler.moveButton.isEnabled && System.currentTimeMillis < deadline) Thread.sleep(20)
    assertTrue(twiddler.moveButton.isEnabled)
  }

  @Test def moveButtonPlaysAMoveAndAGoalRaisesTheLevel() {
    val track = TickTock.track
    // 90 deg/sec for 1000 ms becomes Move(90, 1.0), which must leave position and momentum at 45.
    move(90, 1000)
    assertEquals(45.0, track.position, 1e-9)
    assertEquals(45.0, track.momentum, 1e-9)
    assertEquals(1, track.moves)
    assertEquals(1, track.level)
    assertEquals("Level 1 / Perf 100", track.score.getText)

    // 45 + (45 + 135) / 2 ends at 135, inside the goal at 180 +/- 90
    move(135, 1000)
    assertEquals(135.0, track.position, 1e-9)
    assertEquals(2, track.level)
    // Reaching the goal raises the level to 2 and narrows goalWidth to 171, as one harden does on
    // a new Track.
    assertEquals(171.0, track.goalWidth, 1e-9)
    assertEquals("Level 2 / Perf 110", track.score.getText)
  }
}
