package purchases

import app.billing.SubscriptionRepository

/** The paywall's subscription helper over the subscription repository (ProviderSwitch case 14). */
class SubscriptionHelper(val repository: SubscriptionRepository)
