// Made-up name (otp.OtpState) of material3's SheetState, which implements it: the sheet the country code picker shows in.
package otp

/**
 * Declares no members; OtpInputs.content casts it to SheetState before use.
 */
interface OtpState
