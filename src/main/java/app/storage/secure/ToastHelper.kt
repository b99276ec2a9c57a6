package app.storage.secure

/** The toast helper under the name the mine and wallet screens use. */
typealias ToastHelper = Toaster
