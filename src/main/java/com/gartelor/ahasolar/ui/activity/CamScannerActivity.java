/*
 * Scans a barcode with the camera and returns its text to the caller. The scanner view is the
 * whole content, and the camera runs only between onResume and onPause, with the result handler
 * set again on each resume. Both a scan and a back press put a bundle under the BAR_CODE extra and
 * finish with result code 1001.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.zxing.Result;
import activity.BaseActivity;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.util.LinkedHashMap;

public final class CamScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    public ZXingScannerView mScannerView;

    public CamScannerActivity() {
        new LinkedHashMap<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        mScannerView = new ZXingScannerView(this);
        setContentView(mScannerView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is registered before startCamera so the first decoded frame has a receiver.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Log.e("++++", rawResult.getText());
        Log.e("+++", rawResult.getBarcodeFormat().toString());

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The decoded text is stored under "barcode" inside a Bundle, and that bundle is the
        // BAR_CODE extra, so callers must read the bundle first.
        bundle.putString("barcode", rawResult.getText());
        intent.putExtra("BAR_CODE", bundle);
        setResult(1001, intent);
        finish();

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // A back press replies the same way as a scan but with an empty barcode value, instead of
        // the default cancelled result.
        bundle.putString("barcode", "");
        intent.putExtra("BAR_CODE", bundle);
        setResult(1001, intent);
        finish();
    }

    public ZXingScannerView getScannerView() {
        return mScannerView;
    }

    public void setScannerView(ZXingScannerView mScannerView) {
        this.mScannerView = mScannerView;
    }
}
