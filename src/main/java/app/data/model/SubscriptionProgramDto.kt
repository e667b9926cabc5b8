package app.data.model

/**
 * A program shown on the paywall, in the same form as the other program lists.
 */
typealias SubscriptionProgramDto = ProgramDTO
