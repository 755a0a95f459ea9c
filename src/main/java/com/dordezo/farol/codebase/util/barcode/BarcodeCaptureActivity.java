package com.dordezo.farol.codebase.util.barcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.dordezo.R;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Reads one code for the caller and returns it as a Barcode under BarcodeObject, with result code
 * CommonStatusCodes.SUCCESS. There is no camera detector here, so the code is typed in; Back
 * returns CommonStatusCodes.CANCELED with no data.
 */
public class BarcodeCaptureActivity extends AppCompatActivity {

    public static final String BarcodeObject = "Barcode";

    private EditText valueText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_capture);

        valueText = (EditText) findViewById(R.id.barcodeValue);
        findViewById(R.id.barcodeDone).setOnClickListener(this::onDone);
        setResult(CommonStatusCodes.CANCELED);
    }

    private void onDone(View view) {
        String value = valueText.getText().toString().trim();
        if (value.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(BarcodeObject, new Barcode(Barcode.QR_CODE, value, value));
        setResult(CommonStatusCodes.SUCCESS, data);
        finish();
    }
}
