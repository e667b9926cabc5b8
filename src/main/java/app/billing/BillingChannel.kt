package app.billing

// The purchase's billing argument, as auth.login.ComposableAction hands it on; the purchase shows nothing of it.
interface BillingChannel
