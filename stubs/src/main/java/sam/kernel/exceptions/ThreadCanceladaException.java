// Stand-in for the core library's sam.kernel.exceptions.ThreadCanceladaException: the user cancelled a running task (unchecked).
package sam.kernel.exceptions;

public class ThreadCanceladaException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ThreadCanceladaException() {
		super("Opera\u00e7\u00e3o cancelada pelo usu\u00e1rio.");
	}

	public ThreadCanceladaException(String message) {
		super(message);
	}
}
