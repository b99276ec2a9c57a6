/*
 * Builds the dialog's adapter from its level list when invoked, serving as the initializer for a
 * lazy property.
 */
package app.chat.relatelevel

import app.chat.adapter.RelateLevelAdapter

class RelateLevelAdapterFactory(
    private val owner: RelateLevelDialog
) : () -> RelateLevelAdapter {

    override fun invoke(): RelateLevelAdapter = RelateLevelAdapter(owner.levelList)

}
