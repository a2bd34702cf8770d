// Stand-in for the core library's unchecked base exception sam.kernel.exceptions.MultitecRuntimeException.
package sam.kernel.exceptions;

/**
 * Unchecked base exception; constructors forward to RuntimeException.
 */
public class MultitecRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public MultitecRuntimeException() {
		super();
	}

	public MultitecRuntimeException(String message) {
		super(message);
	}

	public MultitecRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public MultitecRuntimeException(Throwable cause) {
		super(cause);
	}
}
