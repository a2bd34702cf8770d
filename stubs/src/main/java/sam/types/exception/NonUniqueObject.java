// Stand-in for the core library's sam.types.exception.NonUniqueObject: a query meant to find one record found several.
package sam.types.exception;

public class NonUniqueObject extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public NonUniqueObject(String message) {
		super(message);
	}
}
