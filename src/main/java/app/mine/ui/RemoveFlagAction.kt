/*
 * Callback that ignores its Boolean argument: it removes the photo at the given position, rebuilds
 * and redisplays the list, then posts the remaining selection over EventBus.
 */
package app.mine.ui

import app.event.PhotosChangeEvent
import org.greenrobot.eventbus.EventBus

class RemoveFlagAction(private val view: MinePhotosFragment, private val position: Int) :
    Function1<Boolean, Unit> {
    override fun invoke(p: Boolean) {
        view.dismissLoading()
        view.selectedPhotos.removeAt(position)
        view.fillDisplayPhotos()
        view.adapter.setList(view.displayPhotos)
        EventBus.getDefault().post(PhotosChangeEvent(view.selectedPhotos))
    }
}
