/*
 * Iterator over exactly one value: hasNext is true until next returns the value once, after which
 * next throws NoSuchElementException.
 */
package app.credentials;

import java.util.NoSuchElementException;

public final class SingletonIterator extends AbstractIterator {
   public final Object value;
   /**
    * Set by the first call to next and never reset.
    */
   public boolean consumed;

   public SingletonIterator(Object value) {
      this.value = value;
   }

   @Override
   public boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public Object next() {
      if (this.consumed) {
         throw new NoSuchElementException();
      } else {
         this.consumed = true;
         return this.value;
      }
   }
}
