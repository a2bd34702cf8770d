// Stand-in for the core library's sam.types.exception.PropertyValueException: a record property holds a value the column cannot take.
package sam.types.exception;

public class PropertyValueException extends ConstraintException {
	private static final long serialVersionUID = 1L;

	public PropertyValueException(String message, String constraintName, String tableName, MetodoConstraintException metodo, Throwable cause) {
		super(message, constraintName, tableName, metodo, cause);
	}
}
