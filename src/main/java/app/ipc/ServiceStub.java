/*
 * Abstract Binder base for the service interface; its default transaction code is zero.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements ServiceInterface, IInterface {
   public static final int DEFAULT_CODE;

   static {
      DEFAULT_CODE = 0;
   }
}
