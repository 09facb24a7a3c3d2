package game

/**
 * Holds the winning camp ("1", "2", ...) of the last finished game, as the game result board
 * reports it.
 */
object WinCampManager {
    var winCamp: String? = null
        private set

    fun setSpan(winCamp: String?) {
        this.winCamp = winCamp
    }
}
