// Minified names (package P3) of Play Billing's BillingResult, its table of results and its client, joined to the stand-ins in app.billing2.
package P3

typealias d_2 = app.billing2.BillingResult
typealias A_2 = app.billing2.BillingResponses
typealias a_2 = app.billing2.BinderStub
