// Made-up name (S.LocalHolder) of a composition local made with a default supplier, joined to S.T0_2.
package S

typealias LocalHolder = T0_2
