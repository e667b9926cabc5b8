/*
 * Implements r_2 around an array of names and reports JsonNames.class as its annotation type.
 */
package app.theme.schemes;

import a8.r_2;

import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;

public final class JsonNamesAnnotation implements r_2 {

    public final String[] names;

    public JsonNamesAnnotation(String[] names) {
        this.names = names;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this object's
     * equals and hashCode results.
     */
    @Override
    public String[] names() {
        return this.names;
    }

    @Override
    public Class annotationType() {
        return JsonNames.class;
    }

    @Override
    public boolean equals(Object other) {
     if(!(other instanceof r_2)) {
        return false;
     } else {
        String[] ownNames = this.names;
        String[] otherNames = ((JsonNamesAnnotation)((r_2)other)).names;
        if(!Arrays.equals(ownNames, otherNames)) {
           return false;
        } else {
           return true;
        }
     }
  }

  /**
   * XORs the array hash with a fixed constant, so equal arrays give equal hashes, matching equals.
   */
  @Override
  public int hashCode() {
     return Arrays.hashCode(this.names) ^ 0x17afccb8;
  }

  @Override
  public String toString() {
     return S.StringFormatter.concat("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.names), ")");
  }
}
