package app.qrcode;

/**
 * Content that can't be made into a QR code.
 */
public final class EncodeException extends Exception {
    public EncodeException(Throwable cause) {
        super(cause);
    }
}
