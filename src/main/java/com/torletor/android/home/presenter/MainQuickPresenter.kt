/*
 * Starts and stops BellaRix and BellaRix room sessions through the model, and turns each outcome
 * into a call on the caller's block through small Consumer handler classes. Start calls report a
 * Boolean taken from the result's right field, plus a code that is 0 on success or the
 * ApiException code on failure. Stop calls report only an Int: 0 on success, the ApiException code
 * on API errors and -1 for any other error. The handlers hold no state beyond the block, and each
 * call makes a fresh subscription.
 */
package com.torletor.android.home.presenter

import app.home.contract.MainHostPresenter
import app.home.contract.BellaRixModel
import app.mvp.BaseView
import app.mvp.Refreshable
import app.storage.secure.Toaster
import com.torletor.android.base.http.ApiException
import com.torletor.android.base.http.HttpResponse
import com.torletor.android.base.mvp.BasePresenter
import com.torletor.android.home.bean.MainQuickResult
import com.torletor.android.home.model.MainQuickModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

class MainQuickPresenter : BasePresenter<BellaRixModel, BaseView>(), MainHostPresenter {

    /**
     * startBellaRix and startBellaRixRoom differ only in the model call and in whether errors
     * coded 1010 to 1012 skip the toast; for both, an error that is not an ApiException is printed
     * and never reaches the block.
     */
    override fun startBellaRix(block: ((Boolean, Int) -> Unit)) {
        model?.startBellaRix()?.subscribe(ToggleStateSuccessHandler(block), ToggleStateErrorHandler(block), Functions.EMPTY_ACTION)
    }

    override fun startBellaRixRoom(block: ((Boolean, Int) -> Unit)) {
        model?.startBellaRixRoom()?.subscribe(
            CheckedStateSuccessHandler(block),
            CheckedStateErrorHandler(block),
            Functions.EMPTY_ACTION
        )
    }

    override fun stopBellaRix(block: ((Int) -> Unit)) {
        model?.stopBellaRix()?.subscribe(PrimaryCountSuccessHandler(block), PrimaryCountErrorHandler(block), Functions.EMPTY_ACTION)
    }

    override fun stopBellaRixRoom(block: ((Int) -> Unit)) {
        model?.stopBellaRixRoom()
            ?.subscribe(SecondaryCountSuccessHandler(block), SecondaryCountErrorHandler(block), Functions.EMPTY_ACTION)
    }

    override fun createModel(): BellaRixModel {
        return MainQuickModel()
    }

    /**
     * For an ApiException with code 1011 the block gets 1011; for any other Throwable it gets -1.
     */
    class PrimaryCountErrorHandler<T : Any>(val block: (Int) -> Unit) : Consumer<T> {
        override fun accept(t: T) {
            val exception = t as Throwable
            if (exception is ApiException) {
                block(exception.code)
            } else {
                block(-1)
            }
            exception.printStackTrace()
        }
    }

    /**
     * Ignores the response content and reports 0; the cast throws ClassCastException if the item
     * is not an HttpResponse.
     */
    class SecondaryCountSuccessHandler<T : Any>(val block: (Int) -> Unit) : Consumer<T> {
        override fun accept(t: T) {
            val response = t as HttpResponse<*>
            block(0)
        }
    }

    /**
     * Same mapping as PrimaryCountErrorHandler, used for the room stop call.
     */
    class SecondaryCountErrorHandler<T : Any>(val block: (Int) -> Unit) : Consumer<T> {
        override fun accept(t: T) {
            val exception = t as Throwable
            if (exception is ApiException) {
                block(exception.code)
            } else {
                block(-1)
            }
            exception.printStackTrace()
        }
    }

    class CheckedStateSuccessHandler<T : Any>(val SearchResultCallback: ((Boolean, Int) -> Unit)) : Consumer<T> {
        override fun accept(t: T) {
            // If data is null the callback is not invoked; right == 1 gives true and any other
            // value gives false, always with code 0.
            val response = t as HttpResponse<*>
            (response.data as MainQuickResult?)?.let {
                SearchResultCallback(it.right == 1, 0)
            }
        }
    }

    class CheckedStateErrorHandler<T : Any>(val SearchResultCallback: ((Boolean, Int) -> Unit)) : Consumer<T> {
        override fun accept(t: T) {
            val exception = t as Throwable
            if (exception is ApiException) {
                // Codes 1010 to 1012 are passed on without a toast
                if (exception.code !in 1010..1012) {
                    Toaster.showToast(exception.message)
                }
                // The code is passed on whether or not a toast was shown: 1011 gives (false, 1011)
                // with no toast, while 1009 gives (false, 1009) after a toast.
                SearchResultCallback(false, exception.code)
            }
            exception.printStackTrace()
        }
    }

    /**
     * Same mapping as CheckedStateSuccessHandler: data.right == 1 gives true with code 0, and null
     * data gives no callback.
     */
    class ToggleStateSuccessHandler<T : Any>(val SearchResultCallback: ((Boolean, Int) -> Unit)) : Consumer<T> {
        override fun accept(t: T) {
            val response = t as HttpResponse<*>
            (response.data as MainQuickResult?)?.let {
                SearchResultCallback(it.right == 1, 0)
            }
        }
    }

    /**
     * Unlike CheckedStateErrorHandler, every ApiException is toasted; other errors are only
     * printed and the callback is not invoked.
     */
    class ToggleStateErrorHandler<T : Any>(val SearchResultCallback: ((Boolean, Int) -> Unit)) : Consumer<T> {
        override fun accept(t: T) {
            val exception = t as Throwable
            if (exception is ApiException) {
                Toaster.showToast(exception.message)
                SearchResultCallback(false, exception.code)
            }
            exception.printStackTrace()
        }
    }

    /**
     * Reports 0 for any HttpResponse, whatever its data holds.
     */
    class PrimaryCountSuccessHandler<T : Any>(val block: (Int) -> Unit) : Consumer<T> {
        override fun accept(t: T) {
            val response = t as HttpResponse<*>
            block(0)
        }
    }

}
