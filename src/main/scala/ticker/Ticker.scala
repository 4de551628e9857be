/*
 * Ticker is an actor that switches between idle and running: Start launches a thread that sends
 * Tick to World every interval milliseconds, and Stop halts that thread. Any other message in
 * either state raises an error.
 */
package ticker
import scala.actors.Actor

object Ticker extends Actor {
	def act() {
		Actor.loop {
			react {
				case Start => {
					val t = new TickerThread
					t.start()
					// This nested react accepts only Stop while running; afterwards Actor.loop
					// goes back to waiting for Start.
					react {
						case Stop => t.stop()
						case _ => error("already stopped")
					}
				}
				case _ => error("already started")
			}
		}
	}
	private class Ticking extends Thread {
		override def run() {
			while (true) {
				Thread.sleep(interval)
				println("tick")
			}
		}
	}
	val interval = 250
	// Sends a Tick to World every interval milliseconds
	private class TickerThread extends Thread {
		/**
		 * The tailrec self-call compiles to a loop, so the thread repeats forever without growing
		 * the stack.
		 */
		@annotation.tailrec final override def run() {
			Thread.sleep(interval)
			World ! Tick
			run()
		}
	}
	private val noop = () => {};

	private def loop() {
		receive {
				case Start => { println("starting"); receive { case Stop => { println("stopping"); loop(); }}}
		}
	}
	
	private def looz() {
		receive {
			case Start => { 
				println("starting")
				receive { 
					case Stop => { println("stopping"); looz() }
					case _ => error("already stopped")
				}
			}
			case _ => error("already started")
		}
	}
}
