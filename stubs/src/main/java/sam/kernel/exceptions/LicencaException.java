// Stand-in for the core library's sam.kernel.exceptions.LicencaException: the licence or the session was revoked or is not valid.
package sam.kernel.exceptions;

public class LicencaException extends MultitecRuntimeException {
	private static final long serialVersionUID = 1L;

	public LicencaException(String message) {
		super(message);
	}

	public LicencaException(String message, Throwable cause) {
		super(message, cause);
	}
}
