// Stand-in for CameraX (device): a provider whose binding always succeeds and returns a Camera.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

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

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        return new Camera() {
        };
    }

    public void unbindAll() {
    }

    public void shutdown() {
    }
}
