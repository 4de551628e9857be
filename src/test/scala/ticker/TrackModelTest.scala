/*
 * Tests Track's rules without the display: scoring on both sides of the 0/360 wrap, what harden
 * changes, and how a Move adds and decays momentum.
 */
package ticker

import org.junit.Test
import org.junit.Assert._

class TrackModelTest {
  @Test def scoresInsideTheGoalOnBothSidesOfTheWrap() {
    val track = new Track(150)
    track.goalPosition = 10
    track.goalWidth = 30
    // With the goal at 10, 356 is 14 degrees away across the wrap and 20 is 10 away, both scoring;
    // 340, 30 away, is not.
    assertTrue(track.isScoring(356))
    assertTrue(track.isScoring(20))
    assertFalse(track.isScoring(340))
  }

  @Test def hardenRaisesTheLevelAndNarrowsTheGoal() {
    val track = new Track(150)
    track.harden()
    assertEquals(2, track.level)
    assertEquals(171.0, track.goalWidth, 1e-9)
    assertTrue(track.goalPosition >= 0 && track.goalPosition < 360)
  }

  @Test def aMoveDecaysByHalfEachSecond() {
    val track = new Track(150)
    track.position = 10
    track.momentum = 20
    val move = track.Move(10, 2)
    // begin adds the impulse 10 to momentum 20; update(1) halves it to 15 and moves position from
    // 10 to 25; end, after the second second, gives 32.5 and 7.5.
    move.begin()
    assertEquals(30.0, track.momentum, 1e-9)
    move.update(1)
    assertEquals(25.0, track.position, 1e-9)
    assertEquals(15.0, track.momentum, 1e-9)
    move.end()
    assertEquals(32.5, track.position, 1e-9)
    assertEquals(7.5, track.momentum, 1e-9)
    assertEquals(1, track.moves)
  }
}
