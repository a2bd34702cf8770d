// Stand-in for the core library's sam.kernel.exceptions.MultitecWarning: a notice to show the user that stops the current action (unchecked).
package sam.kernel.exceptions;

public class MultitecWarning extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public MultitecWarning(String message) {
		super(message);
	}

	public MultitecWarning(String message, Throwable cause) {
		super(message, cause);
	}
}
