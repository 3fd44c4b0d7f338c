// Stand-in for ML Kit's Text result (com.google.mlkit:text-recognition): the recognised text and
// its blocks, each with its text, bounding box and corner points.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /**
     * Blocks carry no lines or elements here, unlike ML Kit's TextBlock, which splits into lines.
     */
    public static class TextBlock {
        private final String text;
        private final Rect boundingBox;
        private final Point[] cornerPoints;

        public TextBlock(String text, Rect boundingBox, Point[] cornerPoints) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.cornerPoints = cornerPoints;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        /** Clockwise from the top-left corner of the text as read. */
        public Point[] getCornerPoints() {
            return cornerPoints;
        }
    }
}
