/*
 * Turns an Android Bitmap into a packed array with one bit per pixel. toPrinterBytes first
 * desaturates the image onto an RGB_565 bitmap. It then reduces it to pure black and white, either
 * with a mean-brightness threshold or with error-diffusion dithering. Finally packBits walks the
 * result row by row and sets a bit for every white pixel. Each stage reads only the red channel,
 * relying on the grayscale pass to make the colour channels roughly equal, and each call allocates
 * its own arrays and bitmaps, so no state is shared between calls.
 */
package ru.obterel.data.bluetoothhelper.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class GetTscData {

    /**
     * Chooses the black-and-white reduction that toPrinterBytes applies after the grayscale pass.
     */
    public enum BmpType {
        Dithering,
        Threshold
    }

    /**
     * Uses the image's own mean red value as the cut-off, so the split adapts to overall
     * brightness. If the reds average 100.6, the threshold becomes 100, so a red of 100 turns
     * white and a red of 99 turns black.
     */
    private static Bitmap thresholdBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        double totalBrightness = 0;
        int pixelCount = width * height;

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                totalBrightness += (pixels[i * width + j] & 0x00FF0000) >> 16;
            }
        }

        int threshold = (int)(totalBrightness / pixelCount);

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int redValue = (pixels[i * width + j] & 0x00FF0000) >> 16;

                int resultColor = (redValue >= threshold) ? 0xFFFFFF : 0x000000;

                // Writes the same 0 or 0xFF into all three channels with full alpha, giving opaque
                // pure black or white, which RGB_565 stores exactly.
                pixels[i * width + j] = 0xFF000000 | (resultColor << 16) | (resultColor << 8) | resultColor;
            }
        }

        Bitmap processedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        processedBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return processedBitmap;
    }

    /**
     * Quantizes each pixel at 128 in row-major order and pushes the rounding error forward into a
     * separate int buffer, so later pixels make up for earlier ones. Buffer values are never
     * clamped and may fall below 0 or rise above 255.
     */
    private static Bitmap ditherBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int[] buffer = new int[width * height];

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                buffer[i * width + j] = (pixels[i * width + j] & 0x00FF0000) >> 16;
            }
        }

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int pixelValue = buffer[i * width + j];
                int error;

                if (pixelValue >= 128) {
                    pixels[i * width + j] = 0xFFFFFFFF;
                    // The error is signed. A pixel of 200 becomes white with error -55; with
                    // Java's truncating division, its right and lower neighbours each get -20
                    // (from -165/8) and the diagonal neighbour gets -13 (from -55/4).
                    error = pixelValue - 255;
                } else {
                    pixels[i * width + j] = 0xFF000000;
                    error = pixelValue;
                }

                // Spread the quantization error to the right and lower neighbours
                if (j < width - 1 && i < height - 1) {
                    buffer[i * width + j + 1] += error * 3 / 8;
                    buffer[(i + 1) * width + j] += error * 3 / 8;
                    buffer[(i + 1) * width + j + 1] += error / 4;
                } else if (j == width - 1 && i < height - 1) {
                    // On the last column only the pixel below receives error, and the bottom-right
                    // pixel passes on nothing.
                    buffer[(i + 1) * width + j] += error * 3 / 8;
                } else if (j < width - 1 && i == height - 1) {
                    // On the last row only the right neighbour receives error, and with weight 1/4
                    // rather than 3/8.
                    buffer[i * width + j + 1] += error / 4;
                }
            }
        }

        Bitmap processedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        processedBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return processedBitmap;
    }

    /**
     * Grayscale must come first so that the red channel stands for brightness in the later stages.
     * A null mode throws NullPointerException at the switch.
     */
    public static byte[] toPrinterBytes(Bitmap bitmap, BmpType mode) {
        bitmap = toGrayscale(bitmap);
        switch (mode) {
            case Threshold:
                bitmap = thresholdBitmap(bitmap);
                break;
            case Dithering:
                bitmap = ditherBitmap(bitmap);
                break;
            default:
                bitmap = thresholdBitmap(bitmap);
                break;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        return packBits(pixels, width, height);
    }

    /**
     * The output holds bytesPerLine*height bytes, each row padded to whole bytes, most significant
     * bit first; pixels must hold width*height entries. Any non-zero red gives a 1 bit, so white
     * is 1 and black is 0. For width 10, bytesPerLine is 2: row y's pixels 0-7 fill byte 2y, and
     * pixels 8-9 fill the top two bits of byte 2y+1.
     */
    public static byte[] packBits(int[] pixels, int width, int height) {
        int bytesPerLine = (width + 7) / 8;
        byte[] result = new byte[bytesPerLine * height];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < bytesPerLine * 8; x++) {
                if (x < width) {
                    int pixelValue = (pixels[y * width + x] & 0x00FF0000) >> 16;
                    if (pixelValue != 0) {
                        result[y * bytesPerLine + x / 8] |= (byte)(1 << (7 - (x % 8)));
                    }
                } else if (x >= width) {
                    // Padding bits past the image width are set as well
                    result[y * bytesPerLine + x / 8] |= (byte)(1 << (7 - (x % 8)));
                }
            }
        }

        return result;
    }

    /**
     * Draws the source through a zero-saturation colour matrix onto a new RGB_565 bitmap of the
     * same size, dropping colour and alpha.
     */
    private static Bitmap toGrayscale(Bitmap bmpOriginal) {
        int height = bmpOriginal.getHeight();
        int width = bmpOriginal.getWidth();

        Bitmap bmpGrayScale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmpGrayScale);
        Paint paint = new Paint();

        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);

        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0, 0, paint);

        return bmpGrayScale;
    }
}
