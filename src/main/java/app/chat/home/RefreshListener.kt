package app.chat.home

class RefreshListener(private val presenter: ChatSingleFragment) : j.r.a.b.c.c.f {
    override fun a(it: j.r.a.b.c.a.f) {

        presenter.presenter?.setLoading(
            false
        )
    }
}
