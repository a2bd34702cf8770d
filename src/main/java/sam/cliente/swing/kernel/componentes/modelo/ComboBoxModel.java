/*
 * Combo box model that only delegates both constructors to DefaultComboBoxModel, adding no
 * behaviour.
 */
package sam.cliente.swing.kernel.componentes.modelo;

import javax.swing.DefaultComboBoxModel;

public class ComboBoxModel extends DefaultComboBoxModel {

  public ComboBoxModel() {
    super();
  }

  /**
   * The array's first element, if any, starts selected.
   */
  public ComboBoxModel(Object[] objetos) {
    super(objetos);
  }
}
