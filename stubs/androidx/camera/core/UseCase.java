// Stand-in for CameraX (device): base type of the use cases bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
}
