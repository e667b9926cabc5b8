// Minified name (package P3) of Play Billing's BillingResult, joined to the stand-in in app.billing2.
package P3

typealias d_2 = app.billing2.BillingResult
