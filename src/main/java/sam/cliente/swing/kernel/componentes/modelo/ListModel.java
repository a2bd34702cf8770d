package sam.cliente.swing.kernel.componentes.modelo;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

import sam.vo.ListItem;

/**
 * List model of ListItem entries that fires add and remove events so an attached list repaints.
 */
public class ListModel extends AbstractListModel {

  /**
   * Changes made directly to this list, for example through getAllItens, fire no events.
   */
  List<ListItem> itens = new ArrayList<ListItem>();

  /**
   * Realiza nova instância de um componente extendido de AbstractListModel
   */
  public ListModel() {
  }

  /**
   * Realiza nova instância de um componente extendido de AbstractListModel
   * @param items ListItem[]
   */
  public ListModel(ListItem[] items) {
    // Each item keeps the id it carries.
    for (ListItem item : items) {
      itens.add(item);
    }
  }

  /**
   * Realiza nova instância de um componente extendido de AbstractListModel
   * @param strings String[]
   */
  public ListModel(String[] strings) {
    for (String string : strings) {
      // The id is the position at insertion, as an Integer: for {"A","B"} the ids are 0 and 1.
      itens.add(new ListItem(Integer.valueOf(itens.size()), string));
    }
  }

  /**
   * Adiciona item à coleção
   * @param item ListItem
   */
  public void addItem(ListItem item) {
    itens.add(item);
    // The event covers only the new last index: after adding to a list of 3, index 3.
    fireIntervalAdded(this, itens.size() - 1, itens.size() - 1);
  }

  /**
   * Adiciona item à coleção
   * @param descricao String
   */
  public void addItem(String descricao) {
    // The id here is a Long of the current size, unlike the Integer ids of the String[]
    // constructor. Lookup in removeItem(Object) uses equals, and Long 2 does not equal Integer 2.
    this.addItem(new ListItem(itens == null ? 0L : Long.valueOf(itens.size()), descricao));
  }

  /**
   * Adiciona item à coleção
   * @param descricao String
   * @param id Object
   */
  public void addItem(String descricao, Object id) {
    this.addItem(new ListItem(id, descricao));
  }

  /**
   * Adiciona item à coleção em determinada posição
   * @param index int
   * @param item ListItem
   */
  public void addItem(int index, ListItem item) {
    // index must be between 0 and size, or ArrayList throws before any event fires.
    itens.add(index, item);
    fireIntervalAdded(this, index, index);
  }

  /**
   * Adiciona item à coleção em determinada posição
   * @param index int
   * @param descricao String
   */
  public void addItem(int index, String descricao) {
    // The id is the size before insertion, not the position: inserting at 0 into a list of 3 gives
    // id 3 at index 0.
    this.addItem(index, new ListItem(itens == null ? 0L : Long.valueOf(itens.size()), descricao));
  }

  /**
   * Adiciona item à coleção em determinada posição
   * @param index int
   * @param descricao String
   * @param id Object
   */
  public void addItem(int index, String descricao, Object id) {
    this.addItem(index, new ListItem(id, descricao));
  }

  /**
   * Remove item da coleção por posição
   * @param index int
   */
  public void removeItem(int index) {
    itens.remove(index);
    fireIntervalRemoved(this, index, index);
  }

  /**
   * Remove item da coleção por objeto
   * @param item ListItem
   */
  public void removeItem(ListItem item) {
    int index = itens.indexOf(item);
    if (index >= 0) {
      itens.remove(index);
      fireIntervalRemoved(this, index, index);
    }
  }

  /**
   * Remove item da coleção por descrição
   * @param descricao String
   */
  public void removeItem(String descricao) {
    for (ListItem item : itens) {
      // Matching ignores case and removes only the first match. Breaking right after removal ends
      // the loop before the modified list is iterated again, which would throw
      // ConcurrentModificationException.
      if (item.getItemDescr().equalsIgnoreCase(descricao)) {
        this.removeItem(item);
        break;
      }
    }
  }

  /**
   * Remove item da coleção por id
   * @param id Object
   */
  public void removeItem(Object id) {
    for (ListItem item : itens) {
      // Ids are compared with equals, so the argument must have the same type as the stored id.
      if (item.getItemId().equals(id)) {
        this.removeItem(item);
        break;
      }
    }
  }

  /**
   * Remove todos os itens da coleção
   */
  public void removeAll() {
    int ultimoIndex = itens.size() - 1;
    if (ultimoIndex >= 0) {
      // Replaces the list instead of clearing it, so a list earlier returned by getAllItens keeps
      // the old items. No event fires when the list is already empty.
      this.itens = null;
      this.itens = new ArrayList<ListItem>();
      fireIntervalRemoved(this, 0, ultimoIndex); // apaga os itens do componente do item 0 atÃ© o Ãºltimo
    }
  }

  /**
   * Retorna item da coleção por index
   * @param index int
   * @return ListItem
   */
  public ListItem get(int index) {
    return itens.get(index);
  }

  @Override
  public Object getElementAt(int index) {
    return get(index);
  }

  /**
   * Informa quantidade de itens da coleção
   * @return int
   */
  @Override
  public int getSize() {
    if (itens == null) {
      return 0;
    } else {
      return itens.size();
    }
  }

  /**
   * Retorna todos os itens da coleção
   * @return List<ListItem>
   */
  public List<ListItem> getAllItens() {
    return itens;
  }
}
