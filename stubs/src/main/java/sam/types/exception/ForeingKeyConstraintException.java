// Stand-in for the core library's sam.types.exception.ForeingKeyConstraintException: a reference (SQLState 23503 or a row still referenced) refused a write or delete.
package sam.types.exception;

public class ForeingKeyConstraintException extends ConstraintException {
	private static final long serialVersionUID = 1L;

	public ForeingKeyConstraintException(String message, String constraintName, String tableName, MetodoConstraintException metodo, Throwable cause) {
		super(message, constraintName, tableName, metodo, cause);
	}
}
