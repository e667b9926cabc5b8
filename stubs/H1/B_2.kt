// Minified name (H1.B_2) of activity's merged result contracts, where kind 2, the one called, is ActivityResultContracts.RequestPermission.
package H1

class B_2(@JvmField val kind: Int) : androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
