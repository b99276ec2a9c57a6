package app.moment.ui

class RefreshListener(private val fragment: MomentDetailFragment) : j.r.a.b.c.c.f {
    override fun a(it: j.r.a.b.c.a.f) {
        fragment.loadMomentAndComments(true)
    }
}
