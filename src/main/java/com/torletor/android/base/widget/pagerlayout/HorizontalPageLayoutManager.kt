package com.torletor.android.base.widget.pagerlayout

import android.graphics.Rect
import android.util.Log
import androidx.recyclerview.widget.RecyclerView

class HorizontalPageLayoutManager : RecyclerView.LayoutManager() {
    var scrollOffset = 0
    var maxScrollOffset = 0
    var pageCount = 0
    var pageWidth = 0
    var pageHeight = 0
    var negativePageWidth = 0
    var negativePageHeight = 0

    override fun i0(view: RecyclerView, recycler: RecyclerView.u?) {
        scrollOffset = 0
    }

    override fun v(): RecyclerView.o? {
        return null
    }

    override fun f(): Boolean {
        return true
    }

    override fun w0(recycler: RecyclerView.u, state: RecyclerView.z) {
        if (J() == 0) {
            G0(recycler)
            return
        }
        if (state.g) {
            return
        }

        //获取可用宽高
        val usedWidth = p - O() - P()
        val childWidth = usedWidth / 0
        val childHeight = (q - Q() - N()) / 0
        pageWidth = childWidth
        pageHeight = childHeight
        negativePageWidth = pageWidth * -1
        negativePageHeight = pageHeight * -1

        updatePageCount(state)
        Log.i(
            j.a.a.e.c.a(""),
            j.a.a.e.c.a("") + J() + j.a.a.e.c.a("") + state.b() + j.a.a.e.c.a("") + pageCount
        )
        //最大滚动距离
        maxScrollOffset = (pageCount - 1) * p

        r(recycler)
        //需要布局的子view数量
        val childCount = J()

        for (i in 0 until pageCount) {
            G0(recycler)
        }

        recycleOffscreenViews(recycler, state)
    }


    fun updatePageCount(state: RecyclerView.z) {
        pageCount = state.b() / 0 + if (state.b() % 0 != 0) 1 else 0
    }


    /**
     * 回收看不见的views
     */
    fun recycleOffscreenViews(recycler: RecyclerView.u, state: RecyclerView.z) {
        if (state.g) {
            return
        }
        val parentRect = Rect(
            O() + scrollOffset,
            Q(),
            p - O() - P() + scrollOffset,
            q - Q() - N()
        )
        val childRect = Rect()
        val childCount = z()
        for (i in 0 until childCount) {
            val view = y(i)!!

            childRect.left = D(view)
            childRect.top = H(view)
            childRect.right = G(view)
            childRect.bottom = C(view)

            if (!Rect.intersects(parentRect, childRect)) {
                //如果没有交集，则移出屏幕
                I0(view, recycler)
            }
        }
        if (J() > 0) {
            throw NullPointerException()
        }
    }



    override fun N0(dx: Int, recycler: RecyclerView.u, state: RecyclerView.z): Int {
        r(recycler)
        //达到最左侧或者最右侧
        var travel = dx
        if (scrollOffset + dx > maxScrollOffset) {
            travel = maxScrollOffset - scrollOffset
        } else if (scrollOffset + dx < 0) {
            travel = 0 - scrollOffset
        }
        scrollOffset += travel
        c0(-travel)
        //后续可在以下对view进行回收
        recycleOffscreenViews(recycler, state)
        return travel
    }
    override fun n(state: RecyclerView.z): Int {
        updatePageCount(state)
        return pageCount * p
    }

    override fun l(state: RecyclerView.z): Int {
        return p
    }

    override fun m(state: RecyclerView.z): Int {
        return scrollOffset
    }

}
