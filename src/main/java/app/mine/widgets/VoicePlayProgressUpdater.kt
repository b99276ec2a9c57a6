/*
 * Sets the view's progress bar to the player's current position in whole seconds, using the tick
 * value only for logging. For example, 2500 ms becomes 2, and a missing player gives 0.
 */
package app.mine.widgets

import com.torletor.android.mine.widget.MineEditVoicePlayView
import io.reactivex.rxjava3.functions.Consumer

class VoicePlayProgressUpdater<T : Any>(private val view: MineEditVoicePlayView) :
    Consumer<T> {
    override fun accept(t: T) {

        val progress = view.mediaPlayer?.currentPosition ?: 0

        com.blankj.utilcode.util.LogUtils.d("$t, $progress")

        MineEditVoicePlayView.progressOf(view).progress = progress / 1000
    }
}
