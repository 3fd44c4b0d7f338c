/*
 * install() asks camera() for one characteristics object per lens and hands each to the shadow
 * CameraManager under its id. camera() fills an empty shadow characteristics object key by key,
 * and the two lenses are identical except for their facing and their maximum zoom.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * The device's cameras for CameraX under Robolectric: a back camera "0" and a front camera "1"
 * with the characteristics CameraX needs to initialise, a flash unit and 8x (back) or 4x (front)
 * digital zoom.
 * Call install() before the app first asks for the camera provider.
 */
public final class TestCameras {

    public static void install() {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // The lens ids are the strings CameraManager will list. The back camera gets the wider 8x
        // zoom and the front camera 4x.
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, 8f));
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT, 4f));
    }

    private static CameraCharacteristics camera(int facing, float maxZoom) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        // Every format gets the same three sizes, from 1920x1080 down to 320x240, which makes 9
        // output entries in all and gives CameraX resolutions to choose among.
        StreamConfigurationMapBuilder streams = StreamConfigurationMapBuilder.newBuilder();
        // HAL formats PRIVATE, YUV_420_888 and BLOB (JPEG), each in three sizes.
        for (int format : new int[] {0x22, 0x23, 0x21}) {
            for (Size size : new Size[] {new Size(1920, 1080), new Size(640, 480), new Size(320, 240)}) {
                streams.addOutputSize(format, size);
            }
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build());
        // The remaining keys are the same for every camera: FULL hardware level, the
        // BACKWARD_COMPATIBLE capability, a sensor rotated 90 degrees and a flash unit. The only
        // per-camera values are facing and maxZoom.
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, maxZoom);
        return characteristics;
    }
}
