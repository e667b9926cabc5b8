// Minified name (a8.r_2) of kotlinx-serialization-json's JsonNames annotation, joined to it.
package a8;

import kotlinx.serialization.json.JsonNames;

public interface r_2 extends JsonNames {
}
