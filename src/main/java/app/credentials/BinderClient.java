/*
 * Binder proxy that passes its remote, descriptor and bits straight to the base class.
 */
package app.credentials;

import android.os.IBinder;

import credential.saving.BinderProxyBase;

public final class BinderClient extends BinderProxyBase
{
	public BinderClient(IBinder remote, String descriptor, int bits)
	{
		super(remote, descriptor, bits);
	}
}
