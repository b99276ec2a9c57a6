package app.mine.ui

class BalanceUpdateHandler(private val host: MineTransCoinFragment) : Function1<Double, Unit> {

    override fun invoke(d: Double) {
        host.availablePoints = d
        MineTransCoinFragment.getBinding(host).tvBalance.text = "%.2f".format(d)
    }
}
