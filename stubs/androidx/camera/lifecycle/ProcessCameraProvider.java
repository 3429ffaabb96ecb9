// Stand-in for CameraX (device): a provider whose binding always succeeds and returns a Camera; it tells each
// use case which lens it is bound to, until unbindAll or shutdown.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<ProcessCameraProvider>() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer<ProcessCameraProvider> completer) {
                completer.set(INSTANCE);
                return "ProcessCameraProvider";
            }
        });
    }

    /**
     * Unlike CameraX, this never throws when no camera has the lens and ignores the lifecycle's
     * state, and the same use case can be added to bound more than once.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            useCase.onBind(cameraSelector.getLensFacing());
            bound.add(useCase);
        }
        return new Camera() {
        };
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.onUnbind();
        }
        bound.clear();
    }

    public void shutdown() {
        unbindAll();
    }
}
