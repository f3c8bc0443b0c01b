/*
 * Carries an AdErrorCode beside the message, so callers can branch on getCode instead of parsing
 * text.
 */
package app.ad.protocol;

/**
 * 광고 에러. Without a message, the message is the code's own text.
 */
public class AdException extends Exception {

	private static final long serialVersionUID = 1L;

	private final AdErrorCode code;

	public AdException(AdErrorCode code) {
		this(code, code.toString());
	}

	public AdException(AdErrorCode code, String message) {
		super(message);
		this.code = code;
	}

	public AdErrorCode getCode() {
		return code;
	}
}
