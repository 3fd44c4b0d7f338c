/*
 * Reads a MaxiCode from an image that contains only the barcode: it finds the box around all dark
 * pixels, samples a 33-row by 30-column grid from it, packs the sampled bits into 144 six-bit
 * codewords through the BIT_POSITIONS table, and runs error correction with MaxiCodeDecoder. The
 * mode held in the first codeword picks the secondary correction parameters and how MaxiCodeText
 * turns the codewords into text, and the mode is also stored as the result's
 * error-correction-level metadata. Apart from the decoder instance, no state is kept between
 * calls.
 */
package maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import common.BitMatrix;

import decoding.MaxiCodeDecoder;
import decoding.MaxiCodeText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 *
 */
public final class MaxiCodeReader implements Reader {

  /**
   * Shared empty array used as the result points, since no corner locations are reported.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  public final MaxiCodeDecoder decoder = new MaxiCodeDecoder();

  /** Without hints, so with no PURE_BARCODE hint: always NotFoundException. */
  @Override
  public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return the decoded result of the MaxiCode
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException if a MaxiCode cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, ChecksumException, FormatException {

    // Only pure barcode images are handled; without the PURE_BARCODE hint the reader gives up at
    // once instead of searching the image.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.getNotFoundInstance();
    }

    BitMatrix bits = new BitMatrix(image.getBlackMatrix());

    // Find the rectangle enclosing all set bits
    int left = bits.width, top = bits.height, right = -1, bottom = -1;

    // Each int in bits holds 32 pixels and each row has rowSize ints, so word x covers pixel
    // columns x*32 to x*32+31, with bit k being pixel x*32+k.
    for(int y=0; y<bits.height; y++) {
      for(int x=0; x<bits.rowSize; x++) {
        int theBits = bits.bits[y * bits.rowSize + x];

        if(theBits!=0) {
          if (y < top) {
            top = y;
          }
          if (y > bottom) {
            bottom = y;
          }
          // Only words that could move the left edge are scanned; the loop finds the lowest set
          // bit, e.g. theBits = 0b1000 stops at aLeft = 3, giving pixel x*32+3.
          if ((x << 5) < left) {
            int n = theBits;
            int aLeft = 0;
            while ((n << (31 - aLeft)) == 0) {
              aLeft++;
            }

            if ((x << 5) + aLeft < left) {
              left = (x << 5) + aLeft;
            }
          }
          // The highest set bit gives the right edge: theBits = 0b1000 stops at aRight = 3; the
          // loop ends because theBits is non-zero.
          if (((x<<5) + 31) > right) {
            int n = theBits;
            int aRight = 31;
            while (n >>> aRight == 0) {
              aRight--;
            }

            if ((x << 5) + aRight > right) {
              right = (x << 5) + aRight;
            }
          }
        }
      }
    }

    // Width and height count inclusively, e.g. left 10 and right 39 give width 30; an all-white
    // image leaves right at -1 and yields null.
    int[] enclosingRectangle = (right>=left && bottom>=top)?new int[]{left,top,(right-left+1),(bottom-top+1)}:null;

    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    int left2 = enclosingRectangle[0];
    int top2 = enclosingRectangle[1];
    int width2 = enclosingRectangle[2];
    int height2 = enclosingRectangle[3];

    // Now just read off the bits
    int symbolHeight = 33; // MaxiCode is always 33 rows
    int symbolWidth = 30; // MaxiCode is always 30 columns
    // Thirty columns fit in one 32-bit int, so row y is word y and column x is bit x of it.
    int[] theBits0 = new int[symbolHeight * 1];
    for (int y = 0; y < symbolHeight; y++) {
      // Samples the centre of each module row: with height2 = 66, row y = 5 reads pixel row (330 +
      // 33) / 33 + top2 = 11 + top2.
      int yh = (y * height2 + (height2 / 2)) / symbolHeight + top2;
      for (int x = 0; x < symbolWidth; x++) {
        // xh is the module centre times symbolWidth, divided by 30 below; with width2 = 60 and x =
        // 2, even rows read column (120 + 30) / 30 = 5 and odd rows (30 + 150) / 30 = 6.
        int xh = x * width2 + (width2 / 2);
        // Odd rows are shifted by half a module, capped at the symbol's last pixel column
        if(bits.get(Math.min(((y&0x01) * width2 / 2 + xh) / symbolWidth, width2 - 1) + left2, yh)) {
          theBits0[x / 32 + y * 1] |= 1 << (x & 0x1f);
        }
      }
    }

    // Now decode this matrix

    MaxiCodeDecoder decoder = this.decoder;

    byte[] codewords = new byte[144];

    for (int y = 0; y < 33; y++) {
      int[] positions = tables.MaxiCodeLayout.BIT_POSITIONS[y];
      for (int x = 0; x < 30; x++) {
        int pos = positions[x];
        // Negative table entries mark modules that carry no data bit, so they are skipped.
        if (pos >= 0) {

          boolean theBit = ((theBits0[x / 32 + y * 1] >>> (x&0x1f)) & 1) != 0;
          if (theBit) {
            // A table position pos sets bit 5 - pos % 6 of codeword pos / 6, so pos 0 is the top
            // bit of codeword 0 and pos 7 is bit 4 of codeword 1.
            codewords[pos / 6] |= (1 << (5 - (pos % 6)));
          }
        }
      }
    }

    // This correction runs before the mode is read, since the mode comes from the low four bits of
    // codeword 0.
    decoder.correctErrors(codewords, 0, 10, 10, 0);

    final int mode = codewords[0] & 0x0F;

    byte[] theBytes = null;

    // The mode fixes the secondary correction parameters and the data length, 94 bytes for modes 2
    // to 4 and 78 for mode 5; any other mode is a FormatException.
    switch (mode) {
      case 2:
      case 3:
      case 4:
      {
        decoder.correctErrors(codewords, 20, 84, 40, 1);
        decoder.correctErrors(codewords, 20, 84, 40, 2);
        theBytes = new byte[94];
        break;
      }
      case 5:
      {
        decoder.correctErrors(codewords, 20, 68, 56, 1);
        decoder.correctErrors(codewords, 20, 68, 56, 2);
        theBytes = new byte[78];
        break;
      }
      default:
      {
        throw FormatException.getFormatInstance();
      }
    }

    // The compacted array keeps the first 10 codewords and then those from index 20 on, e.g. 94
    // bytes take codewords 20 to 103 into positions 10 to 93, dropping 10 to 19.
    System.arraycopy(codewords, 0,  theBytes, 0, 10);
    System.arraycopy(codewords, 20,  theBytes, 10, theBytes.length - 10);
    codewords = theBytes;

    StringBuilder result = new StringBuilder(144);

    switch (mode) {
      case 2:
      case 3:
      {
        String postcode;
        // Mode 2 reads a numeric postcode from 30 bits, zero-padded to a length read from six more
        // bits; mode 3 reads six characters, each a six-bit index into the first character set.
        if (mode == 2) {
          int pc = MaxiCodeText.getInt(codewords, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
              18, 7, 8, 9, 10, 11, 12, 1, 2});
          // The length must be 0 to 10 for the substring of the ten-zero pattern to succeed.
          DecimalFormat df = new DecimalFormat("0000000000".substring(0, MaxiCodeText.getInt(codewords, new byte[]{39, 40, 41, 42, 31, 32})));
          postcode = df.format(pc);
        } else {
          char[] postcodeChars = new char[6];
          String[] sets = MaxiCodeText.SETS;
          postcodeChars[0] = sets[0].charAt(MaxiCodeText.getInt(codewords, new byte[]{39, 40, 41, 42, 31, 32}));
          postcodeChars[1] = sets[0].charAt(MaxiCodeText.getInt(codewords, new byte[]{33, 34, 35, 36, 25, 26}));
          postcodeChars[2] = sets[0].charAt(MaxiCodeText.getInt(codewords, new byte[]{27, 28, 29, 30, 19, 20}));
          postcodeChars[3] = sets[0].charAt(MaxiCodeText.getInt(codewords, new byte[]{21, 22, 23, 24, 13, 14}));
          postcodeChars[4] = sets[0].charAt(MaxiCodeText.getInt(codewords, new byte[]{15, 16, 17, 18, 7, 8}));
          postcodeChars[5] = sets[0].charAt(MaxiCodeText.getInt(codewords, new byte[]{9, 10, 11, 12, 1, 2}));
          postcode = String.valueOf(postcodeChars);
        }
        // Country and service are each read from ten bits and padded to at least three digits,
        // e.g. 42 becomes 042.
        NumberFormat threeDigits = new DecimalFormat("000");
        String country = threeDigits.format(MaxiCodeText.getInt(codewords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
        String service = threeDigits.format(MaxiCodeText.getInt(codewords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
        result.append(MaxiCodeText.getMessage(codewords, 10, 84));
        // The three fields, joined with GS separators, go at offset 9 when the message starts with
        // the [)> RS 01 GS header, and at the start otherwise.
        if (result.toString().startsWith("[)>\u001E01\u001D")) {
          result.insert(9, postcode + "\u001D" + country + "\u001D" + service + "\u001D");
        } else {
          result.insert(0, postcode + "\u001D" + country + "\u001D" + service + "\u001D");
        }
        break;
      }
      case 4:
        // Modes 4 and 5 have no structured fields; their text comes straight from the codewords
        // after the mode codeword.
        result.append(MaxiCodeText.getMessage(codewords, 1, 93));
        break;
      case 5:
        result.append(MaxiCodeText.getMessage(codewords, 1, 77));
        break;
    }


    String result0 = result.toString();
    String ecLevel = String.valueOf(mode);

    // The raw bytes stored in the result are the compacted codewords, not all 144 that were
    // sampled.
    Result result1 =   new Result(result0, codewords, NO_POINTS,  BarcodeFormat.MAXICODE);

    if (ecLevel != null) {
      result1.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result1;
  }

  /**
   * There is no per-decode state to clear; the same decoder is reused by later calls.
   */
  @Override
  public final void reset() {
    // do nothing
  }

}
