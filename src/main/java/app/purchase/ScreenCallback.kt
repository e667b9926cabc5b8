package app.purchase

// The purchase's subscribe action, as auth.login.ComposableAction hands it on.
interface ScreenCallback : app.ui.ScreenCallback
