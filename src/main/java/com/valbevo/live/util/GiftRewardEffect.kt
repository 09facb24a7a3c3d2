/*
 * Provides process-wide gift feedback. loadSounds prepares a SoundPool with four gift-tier sounds
 * and a vibration effect, playGift picks a sound by gift value, and vibrate2 triggers the
 * vibration. loadSounds must run before playGift has ids to use, and release frees the pool until
 * loadSounds runs again.
 */
package com.valbevo.live.util

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.valbevo.live.R
import com.valbevo.live.application.MyApplication
import lib.util.ContextProvider as EffectMapUtil

object GiftRewardEffect {
    private val vibrator: Vibrator by lazy { EffectMapUtil.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    /**
     * Fetched eagerly when the object is first accessed, unlike the lazy vibrator.
     */
    private val audioManager: AudioManager =
        EffectMapUtil.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var soundPool: SoundPool? = null
    private var soundIds: List<Int>? = null
    private var vibrationEffect: VibrationEffect? = null
    private var currentSoundId: Int = 0
    private var currentStreamId: Int = 0


    fun release() {
        stopSound()
        soundPool?.release()
        soundPool = null
    }

    private fun playCurrentSound() {
        // Plays only when getYinxiao() is empty and the music stream is not muted, at 0.1 volume
        // on both channels with no loop; the stream id is kept for stopSound.
        if (MyApplication.getInstance2().getYinxiao() == "" && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0)
            soundPool?.play(
                currentSoundId,
                0.1f,
                0.1f,
                1,
                0,
                1.0f
            )?.let { currentStreamId = it } // 音量
    }

    fun loadSounds() {
        if (soundPool == null) {
            // Allows up to four simultaneous streams; soundIds keeps the load order, with index 0
            // as the lowest tier.
            soundPool = SoundPool(4, AudioManager.STREAM_MUSIC, 0)
            soundIds = listOf(
                soundPool!!.load(EffectMapUtil.getContext(), R.raw.gift_level_1, 1),
                soundPool!!.load(EffectMapUtil.getContext(), R.raw.gift_level_2, 1),
                soundPool!!.load(EffectMapUtil.getContext(), R.raw.gift_level_3, 1),
                soundPool!!.load(EffectMapUtil.getContext(), R.raw.gift_level_4, 1)
            )
            // 音频文件在res/raw目录下
        }
        if (vibrationEffect == null) {
            vibrationEffect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 检查设备是否支持震动
                if (vibrator.hasVibrator()) {
                    // A 500 ms one-shot at default amplitude; on older APIs or devices without a
                    // vibrator the effect stays null.
                    VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                } else {
                    null
                }
            } else {
                null // 震动效果仅在API 26及以上可用
            }
        }

    }

    fun playGift(giftValue: Int) {
        val ids = soundIds ?: return
        if (giftValue >= 0) {
            // Stops the stream started last, so a new gift cuts off the previous sound.
            stopSound()
            // 根据礼物价值选择不同音效
            currentSoundId = when {
                // Thresholds: 30 selects ids[0], 75 ids[1], 499 ids[2], and 500 or more ids[3];
                // negative values play nothing.
                giftValue < 50 -> ids[0]
                giftValue < 100 -> ids[1]
                giftValue < 500 -> ids[2]
                else -> ids[3]
            }
            playCurrentSound()

        }
    }

    fun getVibrationEffect(): VibrationEffect? {
        return vibrationEffect
    }

    fun setVibrationEffect(effect: VibrationEffect?) {
        vibrationEffect = effect
    }


    fun vibrate2() {

        // On API 26+ a null effect means no vibration; below 26 a fixed 200 ms legacy call runs
        // regardless of the stored effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 使用 VibrationEffect 替代已弃用的 vibrate(milliseconds)
            vibrationEffect?.let {
                vibrator.vibrate(it)
            }
        } else {
            // Android 8.0 以下版本使用旧方法（已弃用但保持兼容性）
            @Suppress("DEPRECATION")
            vibrator.vibrate(200)
        }

    }

    fun stopSound() {
        soundPool?.stop(currentStreamId)
    }


}
