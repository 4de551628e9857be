/*
 * Samples Guy's x ten times, 50 ms apart, after starting its clip: x must move off 50 and stay
 * within 0 to 300.
 */
package ticker

import org.junit.Test
import org.junit.Assert._

class GuyTest {
  @Test def clipSlidesGuyWithinItsRange() {
    Guy.clip.start()
    val xs = (1 to 10).map { _ => Thread.sleep(50); Guy.getBounds.getX }
    assertTrue(xs.toString, xs.exists(_ != 50))
    assertTrue(xs.toString, xs.forall(x => x >= 0 && x <= 300))
  }
}
