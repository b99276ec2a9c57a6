package app.mine.ui

val BindCancelAction: () -> Unit = {
    // No operation
}
