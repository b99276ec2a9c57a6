/*
 * Stores the new point balance on the host fragment and shows it with two decimals, for example
 * 3.5 as "3.50".
 */
package app.mine.ui

import app.mine.binding.FragmentMineTransCoinBinding

class BalanceUpdateHandler(private val host: MineTransCoinFragment) : Function1<Double, Unit> {

    override fun invoke(d: Double) {
        host.availablePoints = d
        (host.binding as FragmentMineTransCoinBinding).fragmentTransTvBalance.text = "%.2f".format(d)
    }
}
