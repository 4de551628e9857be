package ticker

import java.util.concurrent.ConcurrentLinkedQueue
import scala.actors.Actor
import org.junit.Test
import org.junit.Assert._

class TickModelTest {
  private def await(what: => Boolean) {
    val deadline = System.currentTimeMillis + 3000
    while (!what && System.currentTimeMillis < deadline) Thread.sleep(20)
    assertTrue(what)
  }

  @Test def worldCountsTicksUntilStopAndResetSetsOneHundred() {
    val lines = new ConcurrentLinkedQueue[String]
    Log.f = line => lines.add(line)
    World.start()
    Ticker.start()
    Ticker ! Start
    await(World.state >= 3)
    assertTrue(lines.contains("state: 0"))
    assertTrue(lines.contains("state: 3"))
    // Ticking loops in place, so the ticker thread's stack doesn't grow by a frame each tick.
    val ticking = Thread.getAllStackTraces.keySet.toArray(Array[Thread]()).find(_.getClass.getName == "ticker.Ticker$TickerThread").get
    assertEquals(1, ticking.getStackTrace.count(_.getMethodName == "run"))

    Ticker ! Stop
    Thread.sleep(300)
    val stopped = World.state
    Thread.sleep(600)
    assertEquals(stopped, World.state)

    World ! Reset
    await(lines.contains("state: 100"))

    // A message an actor doesn't expect ends it: Ticker waits for Start, World takes no strings.
    Ticker ! Stop
    World ! "hello"
    await(Ticker.getState == Actor.State.Terminated && World.getState == Actor.State.Terminated)
  }
}
