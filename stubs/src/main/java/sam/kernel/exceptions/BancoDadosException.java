// Stand-in for the core library's sam.kernel.exceptions.BancoDadosException: a database access failed.
package sam.kernel.exceptions;

public class BancoDadosException extends MultitecRuntimeException {
	private static final long serialVersionUID = 1L;

	public BancoDadosException(String message) {
		super(message);
	}

	public BancoDadosException(String message, Throwable cause) {
		super(message, cause);
	}

	public BancoDadosException(Throwable cause) {
		super(cause);
	}
}
