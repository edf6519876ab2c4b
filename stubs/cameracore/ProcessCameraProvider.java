// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, not served by the registry): opens the
// device's camera that the selector picks (through camera2's CameraManager) and binds use cases to it until the
// lifecycle owner is destroyed. One provider per process, as in CameraX; binding more use cases to the camera
// already open adds them to it.
package cameracore;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    private final Context context;
    public Camera boundCamera;

    private ProcessCameraProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Future<ProcessCameraProvider> getInstance(Context context) {
        synchronized (ProcessCameraProvider.class) {
            if (instance == null) {
                instance = new ProcessCameraProvider(context);
            }
            return CompletableFuture.completedFuture(instance);
        }
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        String id;
        try {
            id = selector.select(manager);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("No available camera can be found", e);
        }
        Camera camera;
        if (boundCamera != null && boundCamera.cameraId.equals(id)) {
            camera = boundCamera;
            camera.useCases.addAll(Arrays.asList(useCases));
        } else {
            unbindAll();
            camera = new Camera(id, new ArrayList<>(Arrays.asList(useCases)));
        }
        for (UseCase useCase : useCases) {
            useCase.camera = camera;
        }
        boundCamera = camera;
        // Only destroy is watched, and it unbinds everything; CameraX also stops the camera while
        // the owner is stopped, and unbinds just that owner's use cases.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                unbindAll();
            }
        });
        return camera;
    }

    public void unbindAll() {
        if (boundCamera != null) {
            for (UseCase useCase : boundCamera.useCases) {
                useCase.camera = null;
            }
        }
        boundCamera = null;
    }
}
