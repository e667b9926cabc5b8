// Stand-in for the measurement library's local store (minified name): an SQLite database with its trigger URIs.
package R4

import android.database.sqlite.SQLiteDatabase

class i_2(service: w1_2) : UploadComponent(service) {
    private var db: SQLiteDatabase? = null

    override fun M0() {
        db = SQLiteDatabase.create(null)
        super.M0()
    }

    /** Creates the tables when missing. */
    fun U1() {
        P0().execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER)")
    }

    fun G0() = service.t.checkCallingThread()

    fun L0() = check(initialized) { "Not initialized" }

    /** Whether the database can be used. */
    fun u1(): Boolean = db?.isOpen == true

    fun P0(): SQLiteDatabase = db!!

    fun r(): O_2 = service.r()
}
