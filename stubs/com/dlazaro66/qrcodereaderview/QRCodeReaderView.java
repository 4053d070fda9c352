// Stand-in for the QR code reader view of com.dlazaro66.qrcodereaderview (not on Maven Central), a
// camera preview that decodes QR codes. There is no camera on the JVM host: this view keeps the
// settings the project makes and hands codes given to onCodeDecoded to the listener while decoding
// is enabled.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeReaderView extends FrameLayout {

  public interface OnQRCodeReadListener {
    void onQRCodeRead(String text, PointF[] points);
  }

  private OnQRCodeReadListener listener;
  private boolean decodingEnabled = true;
  private boolean torchEnabled;
  private long autofocusIntervalMs;
  private int previewCameraId;
  private boolean cameraRunning;

  public QRCodeReaderView(Context context) {
    super(context);
  }

  public QRCodeReaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
    this.listener = listener;
  }

  public void setQRDecodingEnabled(boolean enabled) {
    this.decodingEnabled = enabled;
  }

  public void setTorchEnabled(boolean enabled) {
    this.torchEnabled = enabled;
  }

  public void setAutofocusInterval(long intervalMs) {
    this.autofocusIntervalMs = intervalMs;
  }

  public void setPreviewCameraId(int cameraId) {
    this.previewCameraId = cameraId;
  }

  /** Starts the camera preview (and decoding) again, as after onResume. */
  public void startCamera() {
    cameraRunning = true;
  }

  /** Stops the camera preview, as on onPause. */
  public void stopCamera() {
    cameraRunning = false;
  }

  /** Delivers a decoded code, as the camera's decoder would, while decoding is enabled. */
  public void onCodeDecoded(String text, PointF[] points) {
    if (decodingEnabled && listener != null) {
      listener.onQRCodeRead(text, points);
    }
  }
}
