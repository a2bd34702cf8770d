// Stand-in for the core library's sam.kernel.exceptions.DialogNotValidException: a task screen refused to open (isTarefaValida false).
package sam.kernel.exceptions;

public class DialogNotValidException extends MultitecRuntimeException {
	private static final long serialVersionUID = 1L;

	public DialogNotValidException() {
		super("A tarefa n\u00e3o pode ser aberta.");
	}

	public DialogNotValidException(String message) {
		super(message);
	}
}
