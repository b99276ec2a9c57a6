/*
 * Maps a task action number to the screen where the user can do that task. Actions 1, 8 and 9 open
 * the edit page and 7 opens the voice page via MineRouterService at /mine/home. Action 2 starts
 * the face flow via FaceRouterService. Actions 3, 4, 12, 13 and 16 open /home/main with the action
 * in the "task" extra. Any other value does nothing.
 */
package app.task.router

import android.content.Context
import android.os.Bundle
import app.text.log.TextLogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.torletor.android.base.router.service.FaceRouterService
import com.torletor.android.base.router.service.MineRouterService

object TaskRouter {
    /**
     * Lets Java callers write TaskRouter.navigate without going through INSTANCE.
     */
    @JvmStatic
    fun navigate(context: Context, taskAction: Int) {
        when (taskAction) {
            // The as? cast gives null when the looked-up object is not a MineRouterService, and ?.
            // then skips the call, so no screen opens and no error is raised.
            1 -> (TextLogUtils.navigateRoute("", "/mine/home", "/mine/home") as? MineRouterService)?.openEdit(context)
            2 -> (TextLogUtils.navigateRoute("", "/face/home", "/face/home") as? FaceRouterService)?.startFacePerson(context)
            3 -> navigateHome(context, 3)
            4 -> navigateHome(context, 4)
            7 -> (TextLogUtils.navigateRoute("", "/mine/home", "/mine/home") as? MineRouterService)?.openVoice(context)
            8 -> (TextLogUtils.navigateRoute("", "/mine/home", "/mine/home") as? MineRouterService)?.openEdit(context)
            9 -> (TextLogUtils.navigateRoute("", "/mine/home", "/mine/home") as? MineRouterService)?.openEdit(context)
            12 -> navigateHome(context, 12)
            13 -> navigateHome(context, 13)
            16 -> navigateHome(context, 16)
        }
    }

    // Opens the main page and hands the task action over as the "task" extra.
    private fun navigateHome(context: Context, task: Int) {
        val bundle = Bundle()
        bundle.putInt("task", task)
        val postcard = ARouter.getInstance().build("/home/main")
        postcard.with(bundle)
        // For example, navigate(ctx, 12) lands on /home/main with the extra task=12.
        postcard.navigation(context)
    }
}
