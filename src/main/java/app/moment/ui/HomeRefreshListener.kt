package app.moment.ui

class HomeRefreshListener(private val fragment: MomentListFragment) : j.r.a.b.c.c.f {
    override fun a(refreshLayout: j.r.a.b.c.a.f) {
        // Passes true, so the load callback clears moments before filling them again.
        fragment.loadMoments(true)
    }
}
