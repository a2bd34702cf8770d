/*
 * Defines the "Históricos Padrão" registration screen for an Ab23 record, which holds a code of up
 * to five characters, a text of up to 250 characters and a level. Ten bold labels list the "$1" to
 * "$9" and "?" tokens as a legend beside the text. The screen displays them but never reads or
 * replaces them. exibirObjeto and comporObjeto copy the three values between the record and the
 * fields. Leaving the code field runs the inherited unique-key check with the WHERE clause built
 * by getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab23;

public class CGS0305 extends TelaCadastro {
  private Label lblAb23codigo;

  private TextFieldString txtAb23codigo;

  private Label lblAb23redacao;

  private ScrollPane scrollPane1;

  /**
   * Wrapped in scrollPane1, so text longer than the 403x78 area scrolls instead of being cut off.
   */
  private TextArea txtAb23redacao;

  private Label label1;

  private Label label2;

  private Label label3;

  private Label label4;

  private Label label5;

  private Label label6;

  private Label label7;

  private Label label8;

  private Label label9;

  private Label label10;

  public CGS0305(Frame parent) {
    super(parent, new Ab23());
    setTitle("CGS0305 - Hist\u00F3ricos Padr\u00E3o");
    initComponents();
  }

  protected void initComponents() {
    lblAb23codigo = new sam.cliente.swing.kernel.componentes.Label();
    txtAb23codigo = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
    lblAb23redacao = new sam.cliente.swing.kernel.componentes.Label();
    scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
    txtAb23redacao = new sam.cliente.swing.kernel.componentes.text.TextArea();
    label1 = new sam.cliente.swing.kernel.componentes.Label();
    label2 = new sam.cliente.swing.kernel.componentes.Label();
    label3 = new sam.cliente.swing.kernel.componentes.Label();
    label4 = new sam.cliente.swing.kernel.componentes.Label();
    label5 = new sam.cliente.swing.kernel.componentes.Label();
    label6 = new sam.cliente.swing.kernel.componentes.Label();
    label7 = new sam.cliente.swing.kernel.componentes.Label();
    label8 = new sam.cliente.swing.kernel.componentes.Label();
    label9 = new sam.cliente.swing.kernel.componentes.Label();
    label10 = new sam.cliente.swing.kernel.componentes.Label();

    getContentPane().setLayout(null);

    lblAb23codigo.setText("C\u00F3digo");
    getContentPane().add(lblAb23codigo);
    lblAb23codigo.setBounds(8, 14, 33, 14);

    txtAb23codigo.setMaxLength(5);
    txtAb23codigo.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        txtAb23codigoFocusLost(e);
      }
    }
    );
    getContentPane().add(txtAb23codigo);
    txtAb23codigo.setBounds(58, 7, 43, 21);

    lblAb23redacao.setText("Reda\u00E7\u00E3o");
    getContentPane().add(lblAb23redacao);
    lblAb23redacao.setBounds(8, 33, 42, 14);

    txtAb23redacao.setMaxLength(250);
    scrollPane1.setViewportView(txtAb23redacao);

    getContentPane().add(scrollPane1);
    scrollPane1.setBounds(60, 34, 403, 78);

    // Legend labels are positioned in two columns at x 8 and about 250, in rows 21 pixels apart
    // from y 119 to 202.
    label1.setText("$1 - Nome do documento");
    getContentPane().add(label1);
    // The height comes from the preferred size at this point, which uses the font set before the
    // bold font applied after pack().
    label1.setBounds(8, 119, 229, label1.getPreferredSize().height);

    label2.setText("$2 - N\u00FAmero do documento");
    getContentPane().add(label2);
    label2.setBounds(8, 140, 229, 14);

    label3.setText("$3 - S\u00E9rie do documento");
    getContentPane().add(label3);
    label3.setBounds(8, 161, 229, 14);

    label4.setText("? - Inclus\u00E3o de complementos");
    getContentPane().add(label4);
    label4.setBounds(250, 202, 207, 14);

    label5.setText("$4 - Data do documento");
    getContentPane().add(label5);
    label5.setBounds(8, 182, 207, 14);

    label6.setText("$5 - Emitente do documento");
    getContentPane().add(label6);
    label6.setBounds(8, 202, 207, 14);

    label7.setText("$6 - Observa\u00E7\u00E3o do documento");
    getContentPane().add(label7);
    label7.setBounds(249, 119, 207, 14);

    label8.setText("$7 - N\u00FAmeros da tesouraria (SCF)");
    getContentPane().add(label8);
    label8.setBounds(249, 140, 207, label8.getPreferredSize().height);

    label9.setText("$8 - Parcela do documento (SCF)");
    getContentPane().add(label9);
    label9.setBounds(250, 161, 207, 14);

    label10.setText("$9 - Unidade de neg\u00F3cio (SCF/SRF)");
    getContentPane().add(label10);
    label10.setBounds(250, 182, 207, 14);

    { // compute preferred size
      // Width is the farthest right edge, scrollPane1 at 60+403=463. Height is the lowest bottom
      // edge, label4 and label6 at 202+14=216. The right and bottom insets are added to each.
      Dimension preferredSize = new Dimension();
      for (int i = 0; i < getContentPane().getComponentCount(); i++) {
        Rectangle bounds = getContentPane().getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = getContentPane().getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      getContentPane().setMinimumSize(preferredSize);
      getContentPane().setPreferredSize(preferredSize);
    }
    pack();
    setLocationRelativeTo(getOwner());

    // Fonts change after pack(), and because the layout is null the bounds already set stay fixed.
    label1.setFont(SwingConstants.FONTE_LABEL_BOLD);
    label2.setFont(SwingConstants.FONTE_LABEL_BOLD);
    label3.setFont(SwingConstants.FONTE_LABEL_BOLD);
    label4.setFont(SwingConstants.FONTE_LABEL_BOLD);
    label5.setFont(SwingConstants.FONTE_LABEL_BOLD);
    label6.setFont(SwingConstants.FONTE_LABEL_BOLD);
    label7.setFont(SwingConstants.FONTE_LABEL_BOLD);
    label8.setFont(SwingConstants.FONTE_LABEL_BOLD);
    label9.setFont(SwingConstants.FONTE_LABEL_BOLD);
    label10.setFont(SwingConstants.FONTE_LABEL_BOLD);
    // Focus starts on the code field, then moves to the text area.
    txtNivel.setHabilitado(true);
    super.setComponenteFocoDefault(txtAb23codigo);
    super.setFocusOrder(txtAb23codigo, txtAb23redacao);
  }

  /**
   * Level comes from the record's Ab23nv value.
   */
  @Override
  protected void exibirObjeto(EntidadeMultitec object) {
    Ab23 ab23 = (Ab23) object;
    txtAb23codigo.setValor(ab23.getAb23codigo());
    txtAb23redacao.setValor(ab23.getAb23redacao());
    txtNivel.setValor(ab23.getAb23nv());
  }

  /**
   * The company is resolved from the record's own centralizing-company name, and the last-change
   * data comes from the base screen.
   */
  @Override
  protected void comporObjeto(EntidadeMultitec object) throws ThreadCanceladaException {
    Ab23 ab23 = (Ab23) object;
    ab23.setAb23codigo(txtAb23codigo.getValorString());
    ab23.setAb23redacao(txtAb23redacao.getValorString());
    ab23.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab23.getNomeEmpCentralizadora()));
    ab23.setAb23du(super.getDataUsrUltimaAlteracao());
    ab23.setAb23nv(txtNivel.getValorInteger());
  }

  public TextFieldString getTxtAb23codigo() {
    return txtAb23codigo;
  }

  public Label getLabel1() {
    return label1;
  }

  public Label getLabel8() {
    return label8;
  }

  public Label getLabel9() {
    return label9;
  }

  public Label getLabel10() {
    return label10;
  }

  public Label getLabel2() {
    return label2;
  }

  public Label getLabel3() {
    return label3;
  }

  public Label getLabel4() {
    return label4;
  }

  public Label getLabel5() {
    return label5;
  }

  public Label getLabel6() {
    return label6;
  }

  public Label getLabel7() {
    return label7;
  }

  /**
   * Runs on every focus loss from the code field, including when the value did not change.
   */
  private void txtAb23codigoFocusLost(FocusEvent e) {
    validaUniqueKey(getWhereValidacaoUniqueKey());
  }

  @Override
  protected ParametrosWhere getWhereValidacaoUniqueKey() {
    // A null code becomes an empty string, so the query parameter is never null. The value is
    // upper-cased to match UPPER(ab23codigo), so "ab1" and "AB1" count as the same key.
    final String valorCodigo = txtAb23codigo.getValorString() == null ? "" : txtAb23codigo.getValorString().toUpperCase();
    return ParametrosWhere.createWhere(
        "UPPER(ab23codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab23.class, getIdClientServer()), "codigo", valorCodigo);
  }

  public Label getLblAb23codigo() {
    return lblAb23codigo;
  }

  public Label getLblAb23redacao() {
    return lblAb23redacao;
  }

  public TextArea getTxtAb23redacao() {
    return txtAb23redacao;
  }

  public ScrollPane getScrollPane1() {
    return scrollPane1;
  }
}
