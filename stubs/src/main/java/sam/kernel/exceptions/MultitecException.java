// Stand-in for the core library's checked base exception sam.kernel.exceptions.MultitecException.
package sam.kernel.exceptions;

public class MultitecException extends Exception {
	private static final long serialVersionUID = 1L;

	public MultitecException() {
		super();
	}

	public MultitecException(String message) {
		super(message);
	}

	public MultitecException(String message, Throwable cause) {
		super(message, cause);
	}

	public MultitecException(Throwable cause) {
		super(cause);
	}
}
