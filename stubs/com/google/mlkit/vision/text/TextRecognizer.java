// Stand-in for ML Kit's on-device TextRecognizer: ML Kit is served only as native code that cannot
// run here, so the bitmap is handed to Debian's tesseract OCR (tesseract-ocr + tesseract-ocr-eng),
// run as a process with TSV output, and the blocks are built from its word boxes.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextRecognizer {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /** Recognises on a worker thread; the Task answers on the main thread, as ML Kit's does. */
    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmap();
        return Tasks.call(EXECUTOR, () -> recognize(bitmap));
    }

    private static Text recognize(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ProcessBuilder builder = new ProcessBuilder("tesseract", png.getPath(), "stdout", "tsv");
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            builder.redirectError(ProcessBuilder.Redirect.DISCARD);
            // Without a tesseract program on the path, start throws an IOException and the Task
            // fails, where ML Kit would recognise on the device.
            Process process = builder.start();
            // TSV columns: level page block par line word left top width height conf text
            Map<String, Block> blocks = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                reader.readLine();
                String row;
                while ((row = reader.readLine()) != null) {
                    String[] c = row.split("\t");
                    if (c.length < 12 || !c[0].equals("5") || c[11].trim().isEmpty()) {
                        continue;
                    }
                    int left = Integer.parseInt(c[6]);
                    int top = Integer.parseInt(c[7]);
                    Rect word = new Rect(left, top, left + Integer.parseInt(c[8]), top + Integer.parseInt(c[9]));
                    Block block = blocks.computeIfAbsent(c[2], k -> new Block());
                    String line = c[3] + "/" + c[4];
                    if (block.text.length() > 0) {
                        block.text.append(line.equals(block.line) ? " " : "\n");
                    }
                    block.line = line;
                    block.text.append(c[11].trim());
                    if (block.box == null) {
                        block.box = word;
                    } else {
                        block.box.union(word);
                    }
                }
            }
            if (process.waitFor() != 0) {
                throw new IOException("tesseract exited with " + process.exitValue());
            }
            List<Text.TextBlock> result = new ArrayList<>();
            StringBuilder all = new StringBuilder();
            for (Block block : blocks.values()) {
                Rect b = block.box;
                // The corners are the axis-aligned box's, so slanted text gets an upright
                // rectangle, whereas ML Kit gives the tilted quadrilateral.
                Point[] corners = {new Point(b.left, b.top), new Point(b.right, b.top),
                        new Point(b.right, b.bottom), new Point(b.left, b.bottom)};
                result.add(new Text.TextBlock(block.text.toString(), b, corners));
                all.append(all.length() > 0 ? "\n" : "").append(block.text);
            }
            return new Text(all.toString(), result);
        } finally {
            png.delete();
        }
    }

    private static final class Block {
        final StringBuilder text = new StringBuilder();
        String line;
        Rect box;
    }
}
