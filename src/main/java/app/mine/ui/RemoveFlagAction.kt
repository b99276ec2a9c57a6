package app.mine.ui

import app.event.PhotosChangeEvent
import s0.b.a.c

class RemoveFlagAction(private val view: MinePhotosFragment, private val position: Int) :
    Function1<Boolean, Unit> {
    /**
     * The Boolean is ignored; position must index selectedPhotos or removeAt throws.
     */
    override fun invoke(p: Boolean) {
        view.dismissLoading()
        view.selectedPhotos.removeAt(position)
        view.refresh()
        view.adapter.setData(view.displayPhotos)
        c.b().f(PhotosChangeEvent(view.selectedPhotos))
    }
}
