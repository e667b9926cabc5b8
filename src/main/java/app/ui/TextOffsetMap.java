/*
 * Converts cursor offsets between a pattern string and its unformatted form. Each '#' in text is a
 * slot for one input character, and every other character is a literal. j removes the literals
 * before an offset, and k adds back the literals that fall within the range it scans. limit caps
 * the offset in both methods, and snapshot copies both fields into a new OffsetSnapshot.
 */
package app.ui;

import app.mask.OffsetSnapshot;

public final class TextOffsetMap implements S0.r_2 {
   public int limit;
   public String text;

   public OffsetSnapshot snapshot() {
      OffsetSnapshot snapshot = new OffsetSnapshot();
      snapshot.limit = this.limit;
      snapshot.text = this.text;
      return snapshot;
   }

   // Every character of the text other than '#' counts as a literal.
   @Override
   public int j(int offset) {
      int limit = this.limit;
      // The cap applies to the offset value only. The prefix below is taken with the original
      // offset.
      int clamped = Math.min(offset, limit);
      String prefix = kotlin.text.StringsKt.take(this.text, offset);
      int literalCount = 0;
      for (int i = 0; i < prefix.length(); i++) {
         if (prefix.charAt(i) != '#') {
            literalCount++;
         }
      }
      // Example with text "##-##", limit 4 and offset 3: clamped is 3, the prefix "##-" holds one
      // literal, so the result is 2.
      return clamped - literalCount;
   }

   @Override
   public int k(int offset) {
      char ch;
      int clamped = Math.min(offset, this.limit);
      int literalCount = 0;
      // The bound grows with each literal found, so literals inside the widened range are counted
      // too. With text "##-##", limit 4 and offset 3: '-' at index 2 raises the bound to 4, index
      // 3 is '#', and the method returns 4.
      for (int i = 0; i < clamped + literalCount; i++) {
         ch = this.text.charAt(i);
         if (ch != '#') {
            literalCount++;
         }
      }
      return clamped + literalCount;
   }
}
