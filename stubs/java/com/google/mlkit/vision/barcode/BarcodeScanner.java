// Stand-in for ML Kit's BarcodeScanner: decodes the requested formats with ZXing on this JVM.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class BarcodeScanner implements Closeable {
    private final int formats;

    BarcodeScanner(int formats) {
        this.formats = formats;
    }

    public Task<List<Barcode>> process(InputImage image) {
        byte[] bytes = image.getBytes();
        // Camera frames carry no bytes, so they give an empty list in this stub, where ML Kit
        // scans the frame itself.
        if (bytes == null) {
            return Tasks.forResult(Collections.<Barcode>emptyList());
        }
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        if (picture == null) {
            return Tasks.forException(new IOException("The image cannot be decoded"));
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = picture.getRGB(0, 0, width, height, null, 0, width);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, zxingFormats());
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<Barcode> barcodes = new ArrayList<>();
        try {
            // ZXing's reader returns at most one result, so the list holds zero or one barcode
            // here, while ML Kit lists each barcode it finds.
            Result result = new MultiFormatReader().decode(bitmap, hints);
            barcodes.add(new Barcode(result.getText()));
        } catch (ReaderException e) {
            // No barcode of the requested formats: an empty list.
        }
        return Tasks.forResult(barcodes);
    }

    @Override
    public void close() {
    }

    /**
     * Format bits other than these five are dropped here, though ML Kit also reads formats such as
     * EAN-13.
     */
    private List<BarcodeFormat> zxingFormats() {
        List<BarcodeFormat> list = new ArrayList<>();
        if ((formats & Barcode.FORMAT_CODE_128) != 0) {
            list.add(BarcodeFormat.CODE_128);
        }
        if ((formats & Barcode.FORMAT_CODE_39) != 0) {
            list.add(BarcodeFormat.CODE_39);
        }
        if ((formats & Barcode.FORMAT_CODE_93) != 0) {
            list.add(BarcodeFormat.CODE_93);
        }
        if ((formats & Barcode.FORMAT_CODABAR) != 0) {
            list.add(BarcodeFormat.CODABAR);
        }
        if ((formats & Barcode.FORMAT_QR_CODE) != 0) {
            list.add(BarcodeFormat.QR_CODE);
        }
        return list;
    }
}
