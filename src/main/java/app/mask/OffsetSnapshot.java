/*
 * A mutable holder of two public fields, with no checks or logic.
 */
package app.mask;

/** A copy of a mask offset mapping's text and limit. */
public final class OffsetSnapshot {
   public int limit;
   public String text;
}
