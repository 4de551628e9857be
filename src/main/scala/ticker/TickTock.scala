package ticker

import java.awt.BorderLayout
import java.awt.event.ActionEvent
import scala.swing.Swing

/**
 * Starts the game: the track in the display window above the twiddler, and the tick model.
 */
object TickTock {
  // 150 is the radius the Track object uses.
  val track = new Track(150)
  val twiddler = new Twiddler {
    // The duration slider is in ms, a Move's duration in seconds.
    def moveButtonActionPerformed(evt: ActionEvent) {
      track.runMove(track.Move(impulseSlider.getValue, durationSlider.getValue / 1000.0),
        () => moveButton.setEnabled(false), () => moveButton.setEnabled(true))
    }
  }

  def main(args: Array[String]) {
    Swing.onEDT {
      Display.setScene(track)
      Display.frame.peer.add(twiddler, BorderLayout.SOUTH)
      Display.init
    }
    World.start()
    Ticker.start()
    Ticker ! Start
  }
}
