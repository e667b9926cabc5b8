package premium

import billing.SubscriptionPlanUiState

/** A picture of the premium onboarding's carousel, with its caption. */
data class CarouselItem(val imageRes: Int, val caption: String)

/** The discount badge on the annual plan, empty when there is none. */
@JvmInline
value class PersonalizedDiscount(val value: String)

/** The premium onboarding paywall: its carousel, the annual and monthly plans and the offer chosen. */
data class SubscriptionUiState(
    val carouselItems: List<CarouselItem>,
    val annualUiState: SubscriptionPlanUiState,
    val monthlyUiState: SubscriptionPlanUiState,
    val personalizedDiscount: PersonalizedDiscount,
    val currentOfferType: String
)
