// Stands in for the kotlinx-serialization converter's internal string serializer: holds the Json format.
package serializer

import kotlinx.serialization.json.Json

class JsonSerializer(val json: Json)
