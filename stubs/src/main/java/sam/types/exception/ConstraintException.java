// Stand-in for the core library's sam.types.exception.ConstraintException: a database constraint refused a write.
package sam.types.exception;

public class ConstraintException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public enum MetodoConstraintException { INSERT, UPDATE, DELETE }

	private final String constraintName;
	private final String tableName;
	private final MetodoConstraintException metodoConstraintException;

	public ConstraintException(String message, String constraintName, String tableName, MetodoConstraintException metodo, Throwable cause) {
		super(message, cause);
		this.constraintName = constraintName;
		this.tableName = tableName;
		this.metodoConstraintException = metodo;
	}

	/** Name of the constraint, or of the column for not-null and foreign-key failures. */
	public String getConstraintName() { return constraintName; }
	public String getTableName() { return tableName; }
	public MetodoConstraintException getMetodoConstraintException() { return metodoConstraintException; }
}
