package app.moment.ui

class DetailLoadMoreListener(private val fragment: MomentDetailFragment) : j.r.a.b.c.c.e {
    override fun a(refreshLayout: j.r.a.b.c.a.f) {
        // Passes false so results are appended instead of replacing the comments.
        fragment.loadMomentAndComments(false)
    }
}
