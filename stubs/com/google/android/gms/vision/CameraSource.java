// Stand-in for Mobile Vision's CameraSource (com.google.android.gms:play-services-vision). There is no camera
// here: the source only keeps its detector and settings; frames reach the detector through Detector.receiveFrame.
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraSource {
    private final Detector<?> detector;
    private final int previewWidth;
    private final int previewHeight;
    private final boolean autoFocus;
    private SurfaceHolder holder;

    private CameraSource(Detector<?> detector, int previewWidth, int previewHeight, boolean autoFocus) {
        this.detector = detector;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.autoFocus = autoFocus;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        this.holder = surfaceHolder;
        return this;
    }

    public void stop() {
        holder = null;
    }

    public void release() {
        stop();
        detector.release();
    }

    public static class Builder {
        private final Detector<?> detector;
        private int previewWidth = 1024;
        private int previewHeight = 768;
        private boolean autoFocus;

        public Builder(Context context, Detector<?> detector) {
            if (context == null) throw new IllegalArgumentException("No context supplied.");
            if (detector == null) throw new IllegalArgumentException("No detector supplied.");
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            if (width <= 0 || height <= 0) throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
            previewWidth = width;
            previewHeight = height;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            autoFocus = enabled;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(detector, previewWidth, previewHeight, autoFocus);
        }
    }
}
