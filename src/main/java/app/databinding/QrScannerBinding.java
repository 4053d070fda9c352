/*
 * Abstract holder for the ten views of a QR scanning layout: a QRCodeReaderView, four frames, four
 * images and a text view. A concrete subclass passes the views in order, and the base class gets
 * the root with 0 observed fields. Each field is final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public abstract class QrScannerBinding extends ViewDataBinding {
  public final FrameLayout ecoIndicador;
  public final FrameLayout flBlitz;
  public final FrameLayout flFlash;
  public final FrameLayout flPermiso;
  public final AppCompatImageView ivConfin;
  public final AppCompatImageView ivEj;
  public final AppCompatImageView ivIni;
  public final AppCompatImageView ivMed;
  public final QRCodeReaderView qrdecoderview;
  public final AppCompatTextView tvBlitzDescription;
  
  public QrScannerBinding(Object bindingComponent, View view, FrameLayout frameLayout0,
                             FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3,
                             AppCompatImageView appCompatImageView0, AppCompatImageView appCompatImageView1,
                             AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
                             QRCodeReaderView qRCodeReaderView0, AppCompatTextView appCompatTextView0) {
    // The 0 is the observed-field count that ViewDataBinding allocates.
    super(bindingComponent, view, 0);
    // Fields are assigned in argument order, so the first four arguments must match these four
    // frame fields in sequence.
    this.ecoIndicador = frameLayout0;
    this.flBlitz = frameLayout1;
    this.flFlash = frameLayout2;
    this.flPermiso = frameLayout3;
    this.ivConfin = appCompatImageView0;
    this.ivEj = appCompatImageView1;
    this.ivIni = appCompatImageView2;
    this.ivMed = appCompatImageView3;
    this.qrdecoderview = qRCodeReaderView0;
    this.tvBlitzDescription = appCompatTextView0;
  }
  
}
