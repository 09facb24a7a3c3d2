package observable

import java.util.Observable

/**
 * Tells the danmaku game result popup the winning camp ("1", "2", "3") of the game just finished,
 * as the game's result board reports it.
 */
object DmResultObservable : Observable() {

    fun setResult(winCamp: String?) {
        setChanged()
        notifyObservers(winCamp)
    }
}
