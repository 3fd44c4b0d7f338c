/*
 * Finds a dark region in a binary bit matrix. It starts from a small square box around a given
 * point, pushes each side outward until the strip along that side holds no set bit, and then
 * reports one set point near each corner of the final box. The constructor fixes the starting box
 * and checks that it fits inside the image. findCorners copies those bounds into locals, so the
 * fields never change and repeated calls see the same start. hasBlackInRange scans one side of the
 * box, and findBlackPointOnLine walks short diagonals across each corner.
 */
package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

public final class RectDetector {
    public final int height;
    public final BitMatrix image;
    /**
     * Starting box bounds in pixels, inclusive; the constructor guarantees left and top are at
     * least 0, right is below width and bottom is below height.
     */
    public final int left;
    public final int right;
    public final int bottom;
    public final int top;
    public final int width;

    /**
     * Steps from the start toward the end in roughly one-pixel increments, rounding each sample to
     * the nearest pixel, and returns the first set pixel or null; the end point itself is never
     * sampled. For example, from (0,3) to (3,0) the distance rounds to 4 and each step is
     * (0.75,-0.75), so it samples (0,3), (1,2), (2,2) and (2,1).
     */
    public final ResultPoint findBlackPointOnLine(float fromX, float fromY, float toX, float toY) {
        float dx = fromX - toX;
        float dy = fromY - toY;
        int distance = MathUtils.round((float) Math.sqrt(dy * dy + dx * dx));
        float steps = (float) distance;
        float stepX = (toX - fromX) / steps;
        float stepY = (toY - fromY) / steps;
        for (int i = 0; i < distance; i++) {
            float step = (float) i;
            int x = MathUtils.round((step * stepX) + fromX);
            int y = MathUtils.round((step * stepY) + fromY);
            if (this.image.get(x, y)) {
                return new ResultPoint((float) x, (float) y);
            }
        }
        return null;
    }

    /**
     * With horizontal true it scans x from start to end inclusive on row fixed; otherwise it scans
     * y on column fixed. An empty range (start > end) returns false.
     */
    public final boolean hasBlackInRange(boolean horizontal, int start, int end, int fixed) {
        BitMatrix matrix = this.image;
        if (horizontal) {
            for (; start <= end; start++) {
                if (matrix.get(start, fixed)) {
                    return true;
                }
            }
        } else {
            for (; start <= end; start++) {
                if (matrix.get(fixed, start)) {
                    return true;
                }
            }
        }
        return false;
    }

    public RectDetector(BitMatrix bitMatrix) throws NotFoundException {
        // Uses a 10-pixel box centred in the image.
        this(bitMatrix, 10, bitMatrix.getWidth() / 2, bitMatrix.getHeight() / 2);
    }

    public RectDetector(BitMatrix bitMatrix, int initSize, int x, int y) throws NotFoundException {
        this.image = bitMatrix;
        this.height = bitMatrix.getHeight();
        this.width = bitMatrix.getWidth();
        // initSize becomes the half-width: initSize 10 at (50,40) gives left 45, right 55, top 35
        // and bottom 45, an 11-pixel box.
        initSize /= 2;
        this.left = x - initSize;
        this.right = x + initSize;
        this.top = y - initSize;
        this.bottom = y + initSize;
        // A starting box that touches or crosses the image edge is rejected, so reads on the
        // initial bounds stay inside the matrix.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    // Grows the search box until every border is white, then locates one black point near each corner.
    public final ResultPoint[] findCorners() throws NotFoundException {
        int left = this.left;
        int down = this.bottom;
        int right = this.right;
        int up = this.top;
        // A round that moved any side because of black repeats the whole pass, since a side that
        // grew may now touch black it missed; sizeExceeded marks that a side reached the image
        // edge.
        boolean foundOnBorder = true;
        // Until a side first meets black it keeps moving outward even across white strips, which
        // crosses any gap between the start box and the dark region; after that it stops at the
        // first white strip.
        boolean foundRight = false;
        boolean foundBottom = false;
        boolean foundLeft = false;
        boolean foundTop = false;
        boolean foundAny = false;
        boolean sizeExceeded = false;
        while (foundOnBorder) {
            foundOnBorder = false;
            boolean rightNotWhite = true;
            while ((rightNotWhite || !foundRight) && right < this.width) {
                rightNotWhite = hasBlackInRange(false, up, down, right);
                if (rightNotWhite) {
                    right++;
                    foundRight = true;
                    foundOnBorder = true;
                } else if (!foundRight) {
                    right++;
                }
            }
            // Reaching the edge means no white border column was found inside the image.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }
            boolean bottomNotWhite = true;
            while ((bottomNotWhite || !foundBottom) && down < this.height) {
                // The row uses the updated right, so it covers the widened box.
                bottomNotWhite = hasBlackInRange(true, left, right, down);
                if (bottomNotWhite) {
                    down++;
                    foundBottom = true;
                    foundOnBorder = true;
                } else if (!foundBottom) {
                    down++;
                }
            }
            if (down >= this.height) {
                sizeExceeded = true;
                break;
            }
            boolean leftNotWhite = true;
            while ((leftNotWhite || !foundLeft) && left >= 0) {
                leftNotWhite = hasBlackInRange(false, up, down, left);
                if (leftNotWhite) {
                    left--;
                    foundLeft = true;
                    foundOnBorder = true;
                } else if (!foundLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            boolean topNotWhite = true;
            while ((topNotWhite || !foundTop) && up >= 0) {
                topNotWhite = hasBlackInRange(true, left, right, up);
                if (topNotWhite) {
                    up--;
                    foundOnBorder = true;
                    foundTop = true;
                } else if (!foundTop) {
                    up--;
                }
            }
            if (up < 0) {
                sizeExceeded = true;
                break;
            }
            if (foundOnBorder) {
                foundAny = true;
            }
        }
        // Fails when a side reached the image edge or no completed round recorded black.
        if (sizeExceeded || !foundAny) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Diagonal i runs from (left, down - i) to (left + i, down), cutting off the corner;
        // raising i until a hit means points closer to the corner win. The width of the box bounds
        // i for all four corners.
        int size = right - left;
        ResultPoint bottomLeft = null;
        for (int i = 1; bottomLeft == null && i < size; i++) {
            bottomLeft = findBlackPointOnLine((float) left, (float) (down - i), (float) (left + i), (float) down);
        }
        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint topLeft = null;
        // Same search mirrored for the top-left corner.
        for (int i = 1; topLeft == null && i < size; i++) {
            topLeft = findBlackPointOnLine((float) left, (float) (up + i), (float) (left + i), (float) up);
        }
        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint topRight = null;
        // Mirrored again for the top-right corner.
        for (int i = 1; topRight == null && i < size; i++) {
            topRight = findBlackPointOnLine((float) right, (float) (up + i), (float) (right - i), (float) up);
        }
        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint bottomRight = null;
        // Mirrored for the bottom-right corner.
        for (int i = 1; bottomRight == null && i < size; i++) {
            bottomRight = findBlackPointOnLine((float) right, (float) (down - i), (float) (right - i), (float) down);
        }
        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        float bottomRightX = bottomRight.getX();
        float bottomLeftX = bottomLeft.getX();
        float topRightX = topRight.getX();
        float topLeftX = topLeft.getX();
        float bottomRightY = bottomRight.getY();
        float bottomLeftY = bottomLeft.getY();
        float topRightY = topRight.getY();
        float topLeftY = topLeft.getY();
        // Returns top-left, bottom-left, top-right, bottom-right, each moved by one pixel; the
        // direction of each move depends on whether the bottom-right hit lies left of the image's
        // horizontal midpoint.
        if (bottomRightX < this.width / 2.0f) {
            return new ResultPoint[]{new ResultPoint(topLeftX - 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY + 1.0f), new ResultPoint(topRightX - 1.0f, topRightY - 1.0f), new ResultPoint(bottomRightX + 1.0f, bottomRightY - 1.0f)};
        }
        // Here each point moves one pixel toward the box interior: top-left (+1,+1), bottom-left
        // (+1,-1), top-right (-1,+1), bottom-right (-1,-1).
        return new ResultPoint[]{new ResultPoint(topLeftX + 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY - 1.0f), new ResultPoint(topRightX - 1.0f, topRightY + 1.0f), new ResultPoint(bottomRightX - 1.0f, bottomRightY - 1.0f)};
    }
}
