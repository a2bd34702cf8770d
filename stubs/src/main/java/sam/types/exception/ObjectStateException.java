// Stand-in for the core library's sam.types.exception.ObjectStateException: the record was changed or deleted by someone else.
package sam.types.exception;

public class ObjectStateException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private final String tabela;

	public ObjectStateException(String message, String tabela) {
		super(message);
		this.tabela = tabela;
	}

	public String getTabela() { return tabela; }
}
