// Stand-in for the core library's sam.types.exception.NotNullConstraintException: a required column (SQLState 23502) was left empty.
package sam.types.exception;

public class NotNullConstraintException extends ConstraintException {
	private static final long serialVersionUID = 1L;

	public NotNullConstraintException(String message, String constraintName, String tableName, MetodoConstraintException metodo, Throwable cause) {
		super(message, constraintName, tableName, metodo, cause);
	}
}
