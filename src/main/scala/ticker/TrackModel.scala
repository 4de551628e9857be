package ticker

object TrackModel {
  val friction = 0.5
}

trait TrackModel {
  import Math._

  var position: Double
  var momentum: Double

  var goalPosition = 180.0
  var goalWidth = 180.0

  var level = 1
  var moves = 0

  /**
    * Does the given position score?
    */
  def isScoring(p: Double): Boolean = {
    // % keeps the left side's sign, so abs puts the gap in [0, 360) and the window wraps past 0:
    // goal 10, p 350 gives 340, above 270, so it scores.
    val c: Double = abs((goalPosition - p) % 360)
    (c < goalWidth / 2 || c > 360 - goalWidth / 2)
  }

  /**
    * Make scoring harder.
    */
  def harden() = {
    goalPosition = 360.0 * random
    goalWidth = goalWidth * 0.95
    level = level + 1
  }

  /**
    * A move is how the model is updated; several updates may be
    * required to animate a move in the view; all updates for a single
    * move must have the same impulse and duration
    *
    * It's up to the caller to call begin, update and end in proper
    * order and at the proper time
    */
  case class Move(impulse: Double, duration: Double) {
    /**
     * Read when the Move is built, so build it just before begin.
     */
    val  initialPosition = position
    val  initialMomentum = momentum + impulse

    /**
     * With impulse 10, momentum 0 and duration 1, position gains 5 and momentum ends at 5.
     */
    val finalPosition = initialPosition + initialMomentum * (1 - pow(TrackModel.friction, duration))
    val finalMomentum = initialMomentum * pow(TrackModel.friction, duration)

    def end(): Unit = {
      position = finalPosition
      momentum = finalMomentum
      moves = moves + 1
    }

    def update(t: Double): Unit = {
      position = initialPosition + initialMomentum * (1 - pow(PuckModel.friction, t))
      momentum = initialMomentum * pow(PuckModel.friction, t)
    }

    def begin(): Unit = {
      position = initialPosition
      momentum = initialMomentum
    }
  }
}
