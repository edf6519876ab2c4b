package com.huawei.hms.mlkit.translate;

public class IdMatcher {

    /**
     * native model handle, 0 when no model is loaded
     */
    private long modelHandle;

    /**
     * model path
     */
    private String modelPath;

    public IdMatcher(String modelPath) {
        this.modelPath = modelPath;
    }

    /**
     * load model
     */
    public void load() {
        // A zero handle from loadModel makes matchIds return empty and release skip the native
        // call.
        this.modelHandle = loadModel(modelPath);
    }

    /**
     * query ids from the loaded model; empty when no model is loaded
     */
    public float[] matchIds(float[] originIds) {
        if (modelHandle == 0) {
            return new float[0];
        }
        return queryIds(modelHandle, originIds);
    }

    /**
     * release local resource
     */
    public void release() {
        if (modelHandle == 0) {
            return;
        }
        releaseModel(modelHandle);
        modelHandle = 0;
    }

    static {
        // Loaded once at class initialization; a missing library throws UnsatisfiedLinkError
        // before any instance exists.
        System.loadLibrary("id_matcher");
    }

    public native long loadModel(String modelPath);

    public native float[] queryIds(long modelHandle, float[] originIds);

    public native void releaseModel(long modelHandle);

}
