// Stand-in for ML Kit's BarcodeScanning (the scanner factory).
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options.getFormats());
    }
}
