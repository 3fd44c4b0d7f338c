// Stand-in for uCrop's crop screen (com.yalantis:ucrop). Maven Central serves ucrop 2.2.0, but it
// needs the old support library (com.android.support:appcompat-v7), which is not served there and
// cannot sit beside AndroidX. With no user to drag the frame, the crop is the whole image: it is
// read from the input URI, scaled down to fit the max size and written as JPEG to the output URI.
// It answers as uCrop does: RESULT_OK with the output URI, or 96 (RESULT_ERROR) with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = request.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode " + input);
            }
            // Aspect-ratio extras are never read, so the result keeps the source's proportions
            // even when the caller asked for a fixed ratio.
            int maxX = request.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
            int maxY = request.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);
            float scale = 1f;
            if (maxX > 0) scale = Math.min(scale, (float) maxX / bitmap.getWidth());
            if (maxY > 0) scale = Math.min(scale, (float) maxY / bitmap.getHeight());
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Only the output URI is returned here; uCrop also adds the crop's width, height,
            // offsets and aspect ratio.
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (IOException | RuntimeException e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
