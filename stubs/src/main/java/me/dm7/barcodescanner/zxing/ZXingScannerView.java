// Stand-in for barcodescanner's ZXingScannerView (me.dm7.barcodescanner, not served; a camera preview can't run
// here): while started, the code the user reads off the item is typed in and handed back as a zxing Result.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class ZXingScannerView extends FrameLayout {
    private final EditText code;
    private ResultHandler handler;

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    public ZXingScannerView(Context context) {
        super(context);
        code = new EditText(context);
        code.setSingleLine(true);
        code.setHint("Barcode");
        code.setImeOptions(EditorInfo.IME_ACTION_DONE);
        code.setEnabled(false);
        code.setOnEditorActionListener((v, actionId, event) -> {
            String text = v.getText().toString().trim();
            // Unlike the library, which decodes camera frames, this reports typed text with no raw
            // bytes or points, always as CODE_128.
            if (handler != null && !text.isEmpty()) handler.handleResult(new Result(text, null, null, BarcodeFormat.CODE_128));
            return true;
        });
        addView(code);
    }

    public void setResultHandler(ResultHandler handler) { this.handler = handler; }

    public void startCamera() { code.setEnabled(true); }

    public void stopCamera() { code.setEnabled(false); }
}
