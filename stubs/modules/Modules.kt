// Stand-in for Play services' dynamite module version selection.
package modules

import android.content.Context

interface ModuleVersions {
    fun getLocalVersion(context: Context?, moduleId: String?): Int
    fun getRemoteVersion(context: Context?, moduleId: String?, forceStaging: Boolean): Int
}

class VersionChoice {
    var localVersion = 0
    var remoteVersion = 0
    var selection = 0
}

interface ModuleSelector {
    fun checkVersion(context: Context?, versionCode: String?, behalfPackage: ModuleVersions): VersionChoice
}
