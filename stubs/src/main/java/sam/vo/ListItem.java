// Stand-in for the core library's sam.vo.ListItem: an entry of a combo box or list, an id with the text shown.
package sam.vo;

import java.io.Serializable;

public class ListItem<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private T itemId;
	private String itemDescr;

	/** An item whose id is the value and whose text is the value's text. */
	public ListItem(T valor) {
		this(valor, valor == null ? "" : valor.toString());
	}

	public ListItem(T itemId, String itemDescr) {
		this.itemId = itemId;
		this.itemDescr = itemDescr;
	}

	public T getItemId() {
		return itemId;
	}

	public void setItemId(T itemId) {
		this.itemId = itemId;
	}

	public String getItemDescr() {
		return itemDescr;
	}

	public void setItemDescr(String itemDescr) {
		this.itemDescr = itemDescr;
	}

	/** Items are the same when their ids are, compared as text (a combo can be set with new ListItem(value)). */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ListItem)) return false;
		ListItem<?> outro = (ListItem<?>) o;
		if (itemId == null || outro.itemId == null) {
			return itemId == null && outro.itemId == null && String.valueOf(itemDescr).equals(String.valueOf(outro.itemDescr));
		}
		return itemId.equals(outro.itemId) || itemId.toString().equals(outro.itemId.toString());
	}

	@Override
	public int hashCode() {
		return itemId == null ? String.valueOf(itemDescr).hashCode() : itemId.toString().hashCode();
	}

	@Override
	public String toString() {
		return itemDescr == null ? "" : itemDescr;
	}
}
