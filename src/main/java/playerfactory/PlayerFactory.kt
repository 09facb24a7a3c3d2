/*
 * Maps a PlayerConstants type to a new player: TENCENT_PLAYER gets TencentPlayerImpl, and any
 * other value, PLAYER_TYPE and ANDROID_MEDIA_PLAYER included, gets AliPlayerImpl.
 */
package playerfactory

import android.content.Context
import com.cyretor.du.base.module.utils.video.impl.player.live.AliPlayerImpl
import com.cyretor.du.base.module.utils.video.impl.player.live.TencentPlayerImpl
import player.PlayerConstants
import player.VideoPlayer

/**
 * Creates the player for a type of PlayerConstants.
 */
object PlayerFactory {
    fun createPlayer(context: Context, type: Int): VideoPlayer {
        return when (type) {
            PlayerConstants.TENCENT_PLAYER -> TencentPlayerImpl(context)
            else -> AliPlayerImpl(context)
        }
    }
}
