// Stand-in for the Play Store's billing service interface (IInAppBillingService).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface d_2 extends IInterface {
}
