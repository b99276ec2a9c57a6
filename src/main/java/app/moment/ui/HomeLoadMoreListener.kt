package app.moment.ui

class HomeLoadMoreListener(private val fragment: MomentListFragment) : j.r.a.b.c.c.e {
    override fun a(refreshLayout: j.r.a.b.c.a.f) {
        // Passes false so the next page is appended after the current moments.
        fragment.loadMoments(false)
    }
}
