// Stand-in for CameraX (device): base type of the use cases bound to the camera; it knows the lens it is bound to.
package androidx.camera.core;

public abstract class UseCase {
    /** Lens facing of the camera this use case is bound to, or null while unbound. */
    protected Integer boundLensFacing;

    /** Called by ProcessCameraProvider when it binds this use case to the camera with that lens. */
    public void onBind(Integer lensFacing) {
        boundLensFacing = lensFacing;
    }

    /** Called by ProcessCameraProvider when it unbinds this use case. */
    public void onUnbind() {
        boundLensFacing = null;
    }
}
