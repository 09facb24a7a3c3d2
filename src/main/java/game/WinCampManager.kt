package game

import observable.DmResultObservable

/**
 * Holds the winning camp ("1", "2", ...) of the last finished game, as the game result board
 * reports it; the result popup hears of it through DmResultObservable.
 */
object WinCampManager {
    var winCamp: String? = null
        private set

    fun setSpan(winCamp: String?) {
        this.winCamp = winCamp
        DmResultObservable.setResult(winCamp)
    }
}
