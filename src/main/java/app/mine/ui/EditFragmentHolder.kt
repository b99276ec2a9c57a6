package app.mine.ui

/** Holds the edit screen a save callback reports back to. */
interface EditFragmentHolder {
    val fragment: MineEditFragment
}
