/*
 * Holds a given IBinder so it can be passed wherever an IInterface is expected, handing it back
 * from asBinder.
 */
package sensor.motion;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {
    public IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

}
