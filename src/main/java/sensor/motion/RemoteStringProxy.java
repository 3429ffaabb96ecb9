/*
 * Makes a one-shot synchronous binder call to a remote object and reads back a single string
 * reply.
 */
package sensor.motion;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.bytedance.sdk.component.utils.pl;

public final class RemoteStringProxy implements IInterface {
    private final IBinder remote;

    public RemoteStringProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    /**
     * Writes the interface token returned by the lookup call and sends transaction code 1 with
     * flag 0, so the call blocks until the reply arrives. readException rethrows any error raised
     * on the remote side before the string is read. Any failure is logged and gives null, and both
     * parcels are recycled in finally either way.
     */
    public final String queryString() {
        String result = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (Exception e) {
            pl.xj(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
