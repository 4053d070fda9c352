/*
 * Immutable holder for an open Camera with its numeric id, orientation and rotation. toString
 * gives text like "Camera #1 : <orientation>,90", with the id taken as the constructor's first
 * argument.
 */
package app.camera2;

import android.hardware.Camera;

/*
      Holds an open Camera together with its id, orientation and rotation.
 */
public final class CameraHolder {
    public final Camera           camera;
    public final Orientation orientation;
    public final int cameraId;
    public final int rotation;

    public CameraHolder(int camid, Camera camera, Orientation orientation, int rotation){
        this.cameraId = camid;
        this.camera = camera;
        this.orientation = orientation;
        this.rotation = rotation;
    }
    @Override
    public String toString(){
        return "Camera #" + cameraId + " : " +  orientation + "," + rotation;
    }
}
