/*
 * Invoked as a (Boolean) -> Unit after a photo task finishes. It dismisses the fragment's loading
 * state, rebuilds the displayed photos, redraws the item at index and posts a PhotosChangeEvent
 * with the current selectedPhotos.
 */
package app.mine.ui

import app.event.PhotosChangeEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.TaskRouterService
import org.greenrobot.eventbus.EventBus

class TaskCompleteCallback(
    val fragment: MinePhotosFragment,
    val index: Int
) : (Boolean) -> Unit {

    override fun invoke(done: Boolean) {
        fragment.dismissLoading()
        fragment.fillDisplayPhotos()
        fragment.adapter.notifyItemChanged(index)
        EventBus
            .getDefault()
            .post(PhotosChangeEvent(fragment.selectedPhotos))

        // For example, 3 selected photos claim nothing, while 4 or more call claimTask(8) on every
        // invocation, provided the route yields a TaskRouterService.
        if(fragment.selectedPhotos.size >= 4){

            val taskService = ARouter.getInstance()
                .build("/task/home")
                .navigation()
            if(taskService is TaskRouterService){
                taskService.claimTask(8)
            }
        }
    }
}
