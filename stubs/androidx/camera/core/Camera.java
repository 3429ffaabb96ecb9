// Stand-in for CameraX (device): the handle a successful bind returns.
package androidx.camera.core;

public interface Camera {
}
