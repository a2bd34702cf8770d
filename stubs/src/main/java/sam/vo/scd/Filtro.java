// Stand-in for the core library's filter option (sam.vo.scd): a value with the text a list shows for it.
package sam.vo.scd;

public class Filtro {
	private final String label;
	private final Object value;

	public Filtro(String label, Object value) {
		this.label = label;
		this.value = value;
	}

	public Object getValue() { return value; }

	/** Two options are the same when their values are. */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Filtro)) return false;
		Object v = ((Filtro) obj).value;
		return value == null ? v == null : value.equals(v);
	}

	@Override
	public int hashCode() { return value == null ? 0 : value.hashCode(); }

	@Override
	public String toString() { return label; }
}
