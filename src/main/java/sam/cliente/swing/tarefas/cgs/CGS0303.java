/*
 * Defines the "Rateio por Centros de Custo" registration screen for an Ab22 record, which holds a
 * code, a description, a level and a grid of Ab221 rows. Each row links one Ab20 cost centre,
 * picked by code, to a percentage. exibirObjeto fills the fields and grid from a record, sorted by
 * Ab20 code. validarRegistro rejects blank codes, empty or repeated cost centres, zero percentages
 * and any total other than 100. comporObjeto then rebuilds the record's Ab221 set from the grid
 * rows. somaTotalRateio keeps the "Total" label current while the user types, deletes rows and
 * loads records.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab221DAO;
import sam.dao.cgs.Ab22DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab22;
import sam.vo.cgs.Ab221;

public class CGS0303 extends TelaCadastro {
  private Label lblAb22codigo;

  private Label lblAb22descr;

  private TextFieldString txtAb22descr;

  private TextFieldString txtAb22codigo;

  private Panel panel1;

  private ScrollPane scrollPane;

  /**
   * Grid columns are addressed by name: "Código" and "Descrição" are filled through controleAb20,
   * "% de Rateio" holds each row's Decimal and "Instancia" keeps the Ab221 the row was loaded
   * from.
   */
  private Spread sprAb221s;

  private Label lblTotal;

  private Label label2;

  private Ab22DAO ab22Dao;

  private Ab221DAO ab221Dao;

  /**
   * Binds the grid's code and description columns to Ab20 lookups, so each row resolves to an Ab20
   * object or null.
   */
  private ControleDeNavegacao controleAb20;

  public CGS0303(Frame parent) {
    super(parent, new Ab22());
    setTitle("CGS0303 - Rateio por Centros de Custo");
    initComponents();
  }

  protected void initComponents() {
    lblAb22codigo = new sam.cliente.swing.kernel.componentes.Label();
    lblAb22descr = new sam.cliente.swing.kernel.componentes.Label();
    txtAb22descr = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
    txtAb22codigo = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
    panel1 = new sam.cliente.swing.kernel.componentes.Panel();
    scrollPane = new sam.cliente.swing.kernel.componentes.ScrollPane();
    sprAb221s = new sam.cliente.swing.kernel.componentes.spread.Spread();
    // When the base screen clears its components, this override blanks the total label.
    lblTotal = new sam.cliente.swing.kernel.componentes.Label() {
      @Override
      public void limpaComponente() {
        CGS0303.this.lblTotal.setText("");
      }
    }
    ;
    label2 = new sam.cliente.swing.kernel.componentes.Label();

    // With no layout manager, every component is placed by explicit bounds, and preferred sizes
    // must be computed by hand below before pack().
    getContentPane().setLayout(null);

    lblAb22codigo.setText("C\u00f3digo");
    getContentPane().add(lblAb22codigo);
    lblAb22codigo.setBounds(4, 5, 39, 14);

    lblAb22descr.setText("Descri\u00e7\u00e3o");
    getContentPane().add(lblAb22descr);
    lblAb22descr.setBounds(57, 5, 46, 14);

    txtAb22descr.setMaxLength(50);
    getContentPane().add(txtAb22descr);
    txtAb22descr.setBounds(57, 20, 358, 21);

    txtAb22codigo.setMaxLength(5);
    txtAb22codigo.setPattern('#');
    txtAb22codigo.addFocusListener(new FocusAdapter() {
      @Override
      public void focusLost(FocusEvent e) {
        txtAb22codigoFocusLost(e);
      }
    }
    );
    getContentPane().add(txtAb22codigo);
    txtAb22codigo.setBounds(4, 20, 43, 21);

    panel1.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    panel1.setLayout(null);

    scrollPane.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
    scrollPane.setViewportView(sprAb221s);

    panel1.add(scrollPane);
    scrollPane.setBounds(6, 15, 402, 273);

    lblTotal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    lblTotal.setHorizontalAlignment(SwingConstants.RIGHT);
    panel1.add(lblTotal);
    lblTotal.setBounds(335, 291, 72, 20);

    label2.setText("Total ");
    label2.setHorizontalAlignment(SwingConstants.RIGHT);
    label2.setVerticalAlignment(SwingConstants.BOTTOM);
    panel1.add(label2);
    label2.setBounds(290, 291, 43, 20);

    { // compute preferred size
      // Takes the farthest right and bottom edges of panel1's children and adds the right and
      // bottom insets. The scroll pane gives 6+402=408 for the width, and the total label gives
      // 291+20=311 for the height.
      java.awt.Dimension preferredSize = new java.awt.Dimension();
      for (int i = 0; i < panel1.getComponentCount(); i++) {
        java.awt.Rectangle bounds = panel1.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      java.awt.Insets insets = panel1.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      panel1.setMinimumSize(preferredSize);
      panel1.setPreferredSize(preferredSize);
    }
    getContentPane().add(panel1);
    panel1.setBounds(2, 45, 414, 317);

    { // compute preferred size
      // Same sizing for the content pane: panel1 reaches 2+414=416 wide and 45+317=362 high, plus
      // the insets.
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

    // These DAOs are used only by executaExcluir.
    ab22Dao = RootDAO.factory.getAb22DAO();
    ab221Dao = RootDAO.factory.getAb221DAO();

    ColunaDecimal porcentagem = new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(100.0));
    // While typing, the grid cell still holds the old value, so the editor's current value
    // replaces the selected row's stored value in the total. An empty editor counts as zero.
    porcentagem.getEditorComponent().addKeyListener(new KeyAdapter() {
      @Override
      public void keyReleased(KeyEvent e) {
        Decimal ab221txrateio = ((TextFieldDecimal) e.getComponent()).getValorDecimal();
        ab221txrateio = ab221txrateio == null ? new Decimal(0.0) : ab221txrateio;
        somaTotalRateio(ab221txrateio, sprAb221s.getSelectedRow());
      }
    }
    );

    // Column names given here are the keys later passed to setValueAt, getValorDecimal and
    // editarCelula, so renaming one means changing every lookup.
    sprAb221s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C\u00f3digo").setEditavel(true).setLarguraTexto(5));
    sprAb221s.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(35).setEditavel(false));
    sprAb221s.adicionaColuna(porcentagem.setNome("% de Rateio").setLarguraTexto(8));
    sprAb221s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
    sprAb221s.configuraSpread();
    // Recomputes the total with the deleted row counted as zero. Rows 30, 50 and 20 with row 1
    // deleted give 0+30+20=50.
    sprAb221s.addSpreadRowListner(new SpreadRowAdapter() {
      @Override
      public boolean deleteRow(SpreadRowEvent evt) {
        int linha = evt.getRow();
        somaTotalRateio(new Decimal(0.0), linha);
        return true;
      }
    }
    );

    controleAb20 = new ControleDeNavegacao(Ab20.class);
    controleAb20.adicionaComponente(sprAb221s, "ab20codigo", "C\u00f3digo", true);
    controleAb20.adicionaComponente(sprAb221s, "ab20nome", "Descri\u00e7\u00e3o");

    txtNivel.setHabilitado(true);

    super.setComponenteFocoDefault(txtAb22codigo);
    super.setFocusOrder(txtAb22codigo, txtAb22descr, sprAb221s);
  }

  /**
   * Loads a record into the screen. The grid is emptied first so rows from a previous record never
   * remain.
   */
  @Override
  protected void exibirObjeto(EntidadeMultitec object) {
    Ab22 ab22 = (Ab22) object;
    txtAb22codigo.setText(ab22.getAb22codigo());
    txtAb22descr.setValor(ab22.getAb22descr());
    txtNivel.setValor(ab22.getAb22nv());

    sprAb221s.apagarSpread();
    int i = 0;
    // Orders the rows by Ab20 code. As with any TreeSet, two entries whose codes compare equal
    // keep only the first.
    TreeSet<Ab221> listSort = new TreeSet<Ab221>(new Comparator<Ab221>() {

      @Override
      public int compare(Ab221 ab221, Ab221 ab211) {
        return (ab221.getAb20().getAb20codigo()).compareTo(ab211.getAb20().getAb20codigo());
      }
    }
        );

    listSort.addAll(ab22.getAb221s());

    for (Ab221 ab221 : listSort) {
      sprAb221s.addRow();
      // Row i was just appended, so index i matches it. The navigation control fills the code and
      // description cells from the Ab20 id.
      controleAb20.setObjetoIdSpread(ab221.getAb20() == null ? null : ab221.getAb20().getAb20id(), i);
      sprAb221s.setValueAt(ab221.getAb221txrateio(), i, "% de Rateio");
      // Keeps the loaded Ab221 in its row so comporObjeto updates that object instead of creating
      // a new one.
      sprAb221s.setValueAt(ab221, i, "Instancia");
      i++;
    }
    // Passing -1 excludes no row, so the label shows the plain sum of all loaded percentages.
    somaTotalRateio(new Decimal(0.0), -1);
  }

  /**
   * Each failure moves the editor to the offending cell before throwing, and the first failing row
   * stops the check.
   */
  @Override
  protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
    // Validar campos obrigatórios
    if (txtAb22codigo.getValorString() == null) {
      throw new ValidacaoCadastroException("Necess\u00e1rio informar o c\u00f3digo.", "ab22codigo");
    }
    // Holds the Ab20 codes seen so far, so a code already present flags the current row as a
    // repeat.
    Set<String> set = new HashSet<String>();
    for (int i = 0; i < sprAb221s.getRowCount(); i++) {
      Ab20 ab20 = (Ab20) controleAb20.getObjetoInSpread(i);
      if (ab20 == null) {
        sprAb221s.editarCelula(i, "C\u00f3digo");
        throw new ValidacaoSpreadException("Necess\u00e1rio informar o centro de custo.", sprAb221s, i, "C\u00f3digo");
      }
      // Duplicates are found by Ab20 code. A row with no Ab20 chosen is rejected above with a
      // validation message.
      if (set.size() > 0 && set.contains(ab20.getAb20codigo())) {
        sprAb221s.editarCelula(i, "C\u00f3digo");
        throw new ValidacaoSpreadException("Existem centros de custo repetidos.", sprAb221s, i, "C\u00f3digo");
      }
      else {
        set.add(ab20.getAb20codigo());
      }

      Decimal ab221novateio = sprAb221s.getValorDecimal(i, "% de Rateio");
      // Only an exact zero is rejected here.
      if (ab221novateio.compareTo(0d) == 0) {
        sprAb221s.editarCelula(i, "% de Rateio");
        throw new ValidacaoSpreadException("O % de rateio deve ser maior que zero.", sprAb221s, i, "% de Rateio");
      }
    }

    // The total must equal 100 exactly. Three rows of 33.33 sum to 99.99 and fail, with the error
    // pointing at row 0.
    Decimal ab221novatotal = somaTotalRateio(new Decimal(0.0), -1);
    if (ab221novatotal.compareTo(new Decimal(100)) != 0) {
      throw new ValidacaoSpreadException("A soma dos rateios deve ser igual a 100%.", sprAb221s, 0, "% de Rateio");
    }
  }

  /**
   * Copies screen values into the record. The Ab221 collection is emptied and refilled in grid
   * order, so rows removed from the grid drop out of the record.
   */
  @Override
  protected void comporObjeto(EntidadeMultitec object) throws ThreadCanceladaException {
    Ab22 ab22 = (Ab22) object;
    ab22.setAb22codigo(txtAb22codigo.getValorString());
    ab22.setAb22descr(txtAb22descr.getValorString());
    ab22.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab22.getNomeEmpCentralizadora()));
    ab22.setAb22du(super.getDataUsrUltimaAlteracao());
    ab22.setAb22nv(txtNivel.getValorInteger());

    if (ab22.getAb221s() != null) {
      ab22.getAb221s().removeAll(ab22.getAb221s());
    }

    for (int i = 0; i < sprAb221s.getRowCount(); i++) {
      // Cancellation is checked inside the loop, so a long grid can stop partway with
      // ThreadCanceladaException.
      if (super.isCancelado()) {
        throw new ThreadCanceladaException();
      }

      Ab221 ab221instance = (Ab221) sprAb221s.getValueAt(i, "Instancia");
      // Rows added by the user have no stored instance, so a new Ab221 is created for them.
      ab221instance = ab221instance == null ? new Ab221() : ab221instance;

      if (super.isCancelado()) {
        throw new ThreadCanceladaException();
      }

      ab221instance.setAb20((Ab20) controleAb20.getObjetoInSpread(i));
      ab221instance.setAb221txrateio(sprAb221s.getValorDecimal(i, "% de Rateio"));

      ab22.addToAb221s(ab221instance);
    }
  }

  public Spread getSprAb221s() {
    return sprAb221s;
  }

  /**
   * Deletes by the current record's code and then refreshes the screen.
   */
  @Override
  protected void executaExcluir() throws Exception {
    String cd = ((Ab22) getRegistro()).getAb22codigo();
    // The Ab221 rows go first, ahead of the Ab22 rows they belong to.
    ab221Dao.deletaFamilia(cd);
    ab22Dao.deletaFamilia(cd);
    executaAtualizar();
  }

  private void txtAb22codigoFocusLost(FocusEvent e) {
    validaUniqueKey(getWhereValidacaoUniqueKey());
  }

  /**
   * Matches the upper-cased stored code against the field text, limited to the current company by
   * the clause from RootDAO.getWhereEmpresa.
   */
  @Override
  protected ParametrosWhere getWhereValidacaoUniqueKey() {
    return ParametrosWhere.createWhere(
        "UPPER(ab22codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab22.class, getIdClientServer()), "codigo", txtAb22codigo.getValorString());
  }

  /**
   * Sums every grid row's percentage except row rownovoRateio, then adds novoRateio. It shows the
   * result on lblTotal and returns it. With rows 10, 20, 30, row 1 and 25 the sum is 25+10+30=65.
   */
  private Decimal somaTotalRateio(Decimal novoRateio, int rownovoRateio) {
    try {
      // Always two decimals, at least one integer digit: 100 shows "100.00" and 5.5 shows "5.50".
      DecimalFormat fmt = new DecimalFormat("##0.00");
      Decimal soma = novoRateio;
      for (int i = 0; i < sprAb221s.getRowCount(); i++) {
        if (i != rownovoRateio) {
          soma = soma.sum(sprAb221s.getValorDecimal(i, "% de Rateio"));
        }
      }
      lblTotal.setText("" + fmt.format(soma));
      return soma;
    } catch (Exception e) {
      throw new MultitecRuntimeException("Erro ao calcular total dos rateios.", e);
    }
  }

  public Label getLblAb22codigo() {
    return lblAb22codigo;
  }

  public Label getLblAb22descr() {
    return lblAb22descr;
  }

  public TextFieldString getTxtAb22descr() {
    return txtAb22descr;
  }

  public TextFieldString getTxtAb22codigo() {
    return txtAb22codigo;
  }

  public Panel getPanel1() {
    return panel1;
  }

  public ScrollPane getScrollPane() {
    return scrollPane;
  }

  public Spread getsprAb221s() {
    return sprAb221s;
  }

  public Label getLblTotal() {
    return lblTotal;
  }

  public Label getLabel2() {
    return label2;
  }
}
