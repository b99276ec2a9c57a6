/*
 * Stores a fetched balance in the fragment and shows it with two decimals.
 */
package app.mine.ui

class TransBalanceUpdater(private val fragment: TransBankFragment) : (Double) -> Unit {
    override fun invoke(balance: Double) {
        fragment.availablePoints = balance
        fragment.binding.fragmentTransTvBalance.text = String.format("%.2f", balance)
    }
}
