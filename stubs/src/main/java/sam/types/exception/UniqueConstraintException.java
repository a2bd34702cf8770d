// Stand-in for the core library's sam.types.exception.UniqueConstraintException: a unique key (SQLState 23505) refused a write.
package sam.types.exception;

public class UniqueConstraintException extends ConstraintException {
	private static final long serialVersionUID = 1L;

	public UniqueConstraintException(String message, String constraintName, String tableName, MetodoConstraintException metodo, Throwable cause) {
		super(message, constraintName, tableName, metodo, cause);
	}
}
