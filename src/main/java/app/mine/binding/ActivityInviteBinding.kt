package app.mine.binding

/** The invite screen's binding under the name its tab callbacks use. */
typealias ActivityInviteBinding = FragmentMineInviteBinding
