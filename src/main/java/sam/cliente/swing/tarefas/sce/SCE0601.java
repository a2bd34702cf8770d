/*
 * Takes a stocked item out of one chosen storage location and puts the components of one of its
 * formulas into stock, posting one exit and one entry per component. Choosing the item fills the
 * available-stock grid when its controller loses focus, and clicking a grid row copies that
 * location into the selected-location panel and the quantity to dismantle. "Efetuar Desmontagem"
 * loads the formula's components into the component grid with their quantities, values and
 * price-split percentages, which "Ajustar" and the recalculation button can then correct. "Gravar"
 * checks movement codes, parameters and user access, builds Bc02 postings inside a
 * MultitecSwingThread and hands them to SCE0601BO. Both grids are emptied whenever the item,
 * location or quantity changes, and isTarefaValida must run first because it sets ab01Dao and the
 * price decimal count used in every rounding.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0601BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab7611DAO;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc02;

/**
 * Process screen built on TelaProcesso; it overrides the isTarefaValida and windowLoad hooks and
 * wires every component, controller and listener in initComponents.
 */
public class SCE0601 extends TelaProcesso {
  private Panel pnlItem;
  private Label label1;
  private Label label2;
  private Label label3;
  private Label label4;
  private Label label5;
  private Label lblLivre;
  private Label label7;
  private Label label9;
  private Label label10;
  private Label lblAb50umu;
  private Label lblAb50umvol;
  private Label lblAb50umv;
  private Label lblAb50descr1;
  private TextFieldNavegacao nvgAb50codigo;
  private TextFieldNavegacao nvgAb50reduzido;
  private TextFieldNavegacao nvgAb50na;
  private TextFieldNavegacao nvgAb50ean;
  private TextFieldNavegacao nvgAb50livre;
  private PanelRadioMPS pnlMps;
  private Panel pnlEstoqueDisponivel;
  private ScrollPane scrEstoqueDisponivel;
  /**
   * Read-only stock grid. Besides its visible columns it carries hidden id columns (bc03local,
   * bc032tipo, bc032ent, bc03stat, id), and a row click reads these to load the selected-location
   * controllers.
   */
  private Spread sprEstoque;
  private Label lblTotalDisp;
  private TextFieldDecimal txtTotalDisponivel;
  private Label lblClique;
  /**
   * Every field in this panel is disabled or non-editable, so it is filled only by a click on the
   * stock grid; its controllers then supply the status, local, document and entity of the exit
   * posting.
   */
  private Panel pnlLocalizacaoEspecifica;
  private Label lblBc02statSaida;
  private Label labelBc02localSaida;
  private TextFieldNavegacao nvgLocal;
  private Label lblBc02loteSaida;
  private Label lblLote;
  private Label lblBc02serieSaida;
  private Label lblSerie;
  private Label lblTipo;
  private TextFieldNavegacao nvgAb15Localizacao;
  private Label lblAb15Descr;
  private Label lblNumero;
  private TextFieldInteger txtNumero;
  private TextFieldNavegacao nvgAa80Localizacao;
  private Label labelBc02ent;
  private Label lblAa80nome;
  private Label label13;
  /**
   * Stock quantity of the clicked location; "Efetuar Desmontagem" rejects any quantity to
   * dismantle above it, and it is 0 until a row is clicked.
   */
  private TextFieldDecimal txtQtdeLocalizacao;
  private TextFieldNavegacao nvgStatus;
  private Panel pnlControleBc02tipo;
  private Label labelBc02tipo;
  private Label lblBc02num;
  private TextFieldInteger txtNumLcto;
  private Label labelBc02ent2;
  private Label lblBc02dtemis;
  private TextFieldData txtDtemisLcto;
  private TextFieldNavegacao nvgAa80Lcto;
  private TextFieldNavegacao nvgAb15Lcto;
  private Label lblAb15DescrDoc;
  private TextFieldNavegacao nvgAa80naLcto;
  private Label labelBc02ent3;
  private Label lblBc02dtemis2;
  private TextFieldData txtDataLcto;
  private Panel pnlCodigosMovimentacao;
  private Label lblMovSaida;
  private TextFieldNavegacao nvgCodMovSaida;
  private Label lblAb59descrSaida;
  private Label lblMovSaida2;
  private TextFieldNavegacao nvgCodMovEntrada;
  private Label lblAb59descrEntrada;
  private Label label8;
  private RadioButton rdoCadastroItem;
  private RadioButton rdoLocalizacaoSelecionada;
  private Label labelBc02cc;
  private TextFieldNavegacao nvgCentroCusto;
  private Label lblAb20nome;
  private Label lblQtdeDesmontar;
  /**
   * Quantity of the item to take out; each component quantity is its formula factor times this
   * value, and the exit posting records it as both document and stock quantity.
   */
  private TextFieldDecimal txtQtdeDesmontar;
  /**
   * Formula number, kept between 1 and 99, looked up together with the item id to find the Ab76
   * formula.
   */
  private TextFieldInteger txtFormula;
  private Label lblFormula;
  private Label lblTotal;
  /**
   * Sum of the Quantidade column; "Ajustar" compares it with the quantity to dismantle, and the
   * quantity-based split divides by it.
   */
  private TextFieldDecimal txtTotalComponentes;
  private Button btnAjustar;
  private Button btnGravar;
  private ScrollPane scrComponentes;
  /**
   * Component grid whose rows come from the formula; each row becomes one entry posting, with its
   * own status, local, lot and series.
   */
  private Spread sprComponentes;
  private Button btnEfetuarDesmontagem;
  /**
   * Sum of the "% Rateio do Preço" column; "Gravar" refuses to save unless it is exactly 100.
   */
  private TextFieldDecimal txtTotalPercentual;
  private Button btnRecalcularPercentualRateioPreco;
  private Label label6;
  private Label label11;
  /**
   * Sum of the Valor column, used as the divisor of the value-based split.
   */
  private TextFieldDecimal txtTotalComponentesValor;
  /**
   * Chooses the basis of the price split: when selected, percentages come from quantities,
   * otherwise from values.
   */
  private RadioButton rdoRateioQuantidade;
  private RadioButton rdoRateioValor;
  private Label label12;

  /**
   * Item controller; its object is the item being dismantled, and loading a new one clears both
   * grids and the selected location.
   */
  private ControleDeNavegacao controleAb50item;
  private ControleDeNavegacao controleAb15Lcto;
  private ControleDeNavegacao controleAa80Lcto;
  /**
   * Exit movement code, restricted to ab59mov = 1; its requirement flags decide which posting
   * fields "Gravar" demands.
   */
  private ControleDeNavegacao controleCodMovSaida;
  /**
   * Entry movement code, restricted to ab59mov = 0, used for every component posting.
   */
  private ControleDeNavegacao controleCodMovEntrada;
  /**
   * Bound to the Local column of the component grid, so each row holds its own Ab19 object read
   * back by "Gravar".
   */
  private ControleDeNavegacao controleLocalComponente;
  private ControleDeNavegacao controleLocalSelecionado;
  private ControleDeNavegacao controleAb15Localizacao;
  private ControleDeNavegacao controleAa80Localizacao;
  private ControleDeNavegacao controleAb20Lcto;
  private ControleDeNavegacao controleStatus;
  /**
   * Bound to the Status column of the component grid, one Ab54 object per row.
   */
  private ControleDeNavegacao controleStatusComponente;

  /**
   * Label text for the free item field, read from parameter AB50LIVRE by isTarefaValida and shown
   * by windowLoad.
   */
  private String campoLivre;
  /**
   * Created in isTarefaValida rather than initComponents; "Gravar" uses it to read the CAS
   * field-index parameters.
   */
  private Ab01DAO ab01Dao;
  private Ab76DAO ab76Dao;
  private Ab7611DAO ab7611Dao;
  private Ab50DAO ab50Dao;
  /**
   * Number of decimals used to round every price and value on the screen, read from parameter
   * QTDECPRECOS in isTarefaValida.
   */
  private Decimal qtDecPrecos;

  /**
   * Builds the dialog on the given frame and runs initComponents, so every control, DAO except
   * ab01Dao, and controller exists once the constructor returns.
   */
  public SCE0601(Frame tela) {
    super(tela);
    setTitle("SCE0601 - Desmontagem de Itens");
    initComponents();
  }

  /**
   * Creates and places all controls with absolute bounds, then creates the DAOs, navigation
   * controllers, grid columns and focus listeners that drive the dismantling flow.
   */
  protected void initComponents() {//GEN-BEGIN:initComponents
    pnlItem = new Panel();
    label1 = new Label();
    label2 = new Label();
    label3 = new Label();
    label4 = new Label();
    label5 = new Label();
    lblLivre = new Label();
    label7 = new Label();
    label9 = new Label();
    label10 = new Label();
    lblAb50umu = new Label();
    lblAb50umvol = new Label();
    lblAb50umv = new Label();
    lblAb50descr1 = new Label();
    nvgAb50codigo = new TextFieldNavegacao();
    nvgAb50reduzido = new TextFieldNavegacao();
    nvgAb50na = new TextFieldNavegacao();
    nvgAb50ean = new TextFieldNavegacao();
    nvgAb50livre = new TextFieldNavegacao();
    pnlMps = new PanelRadioMPS();
    pnlEstoqueDisponivel = new Panel();
    scrEstoqueDisponivel = new ScrollPane();
    sprEstoque = new Spread();
    lblTotalDisp = new Label();
    txtTotalDisponivel = new TextFieldDecimal();
    lblClique = new Label();
    pnlLocalizacaoEspecifica = new Panel();
    lblBc02statSaida = new Label();
    labelBc02localSaida = new Label();
    nvgLocal = new TextFieldNavegacao();
    lblBc02loteSaida = new Label();
    lblLote = new Label();
    lblBc02serieSaida = new Label();
    lblSerie = new Label();
    lblTipo = new Label();
    nvgAb15Localizacao = new TextFieldNavegacao();
    lblAb15Descr = new Label();
    lblNumero = new Label();
    txtNumero = new TextFieldInteger();
    nvgAa80Localizacao = new TextFieldNavegacao();
    labelBc02ent = new Label();
    lblAa80nome = new Label();
    label13 = new Label();
    txtQtdeLocalizacao = new TextFieldDecimal();
    nvgStatus = new TextFieldNavegacao();
    pnlControleBc02tipo = new Panel();
    labelBc02tipo = new Label();
    lblBc02num = new Label();
    txtNumLcto = new TextFieldInteger();
    labelBc02ent2 = new Label();
    lblBc02dtemis = new Label();
    txtDtemisLcto = new TextFieldData();
    nvgAa80Lcto = new TextFieldNavegacao();
    nvgAb15Lcto = new TextFieldNavegacao();
    lblAb15DescrDoc = new Label();
    nvgAa80naLcto = new TextFieldNavegacao();
    labelBc02ent3 = new Label();
    lblBc02dtemis2 = new Label();
    txtDataLcto = new TextFieldData();
    pnlCodigosMovimentacao = new Panel();
    lblMovSaida = new Label();
    nvgCodMovSaida = new TextFieldNavegacao();
    lblAb59descrSaida = new Label();
    lblMovSaida2 = new Label();
    nvgCodMovEntrada = new TextFieldNavegacao();
    lblAb59descrEntrada = new Label();
    label8 = new Label();
    rdoCadastroItem = new RadioButton();
    rdoLocalizacaoSelecionada = new RadioButton();
    labelBc02cc = new Label();
    nvgCentroCusto = new TextFieldNavegacao();
    lblAb20nome = new Label();
    lblQtdeDesmontar = new Label();
    txtQtdeDesmontar = new TextFieldDecimal();
    txtFormula = new TextFieldInteger();
    lblFormula = new Label();
    lblTotal = new Label();
    txtTotalComponentes = new TextFieldDecimal();
    btnAjustar = new Button();
    btnGravar = new Button();
    scrComponentes = new ScrollPane();
    sprComponentes = new Spread();
    btnEfetuarDesmontagem = new Button();
    txtTotalPercentual = new TextFieldDecimal();
    btnRecalcularPercentualRateioPreco = new Button();
    label6 = new Label();
    label11 = new Label();
    txtTotalComponentesValor = new TextFieldDecimal();
    rdoRateioQuantidade = new RadioButton();
    rdoRateioValor = new RadioButton();
    label12 = new Label();

    // A null layout means every child below needs explicit bounds, and the panel sizes are
    // computed by hand from those bounds.
    Container contentPane = this.getContentPane();
    contentPane.setLayout(null);

    pnlItem.setBorder(new TitledBorder(null, "Item - Saída do Estoque", TitledBorder.LEADING,
            TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlItem.setLayout(null);

    label1.setText("Código");
    pnlItem.add(label1);
    label1.setBounds(new Rectangle(new Point(8, 43), label1.getPreferredSize()));

    label2.setText("Reduzido");
    pnlItem.add(label2);
    label2.setBounds(8, 66, 46, 14);

    label3.setText("Nome");
    label3.setHorizontalAlignment(SwingConstants.RIGHT);
    pnlItem.add(label3);
    label3.setBounds(190, 43, 30, 14);

    label4.setText("Ean");
    label4.setHorizontalAlignment(SwingConstants.RIGHT);
    pnlItem.add(label4);
    label4.setBounds(191, 66, 29, 14);

    label5.setText("Descrição");
    pnlItem.add(label5);
    label5.setBounds(8, 90, 70, 14);

    lblLivre.setText("Livre");
    lblLivre.setHorizontalAlignment(SwingConstants.RIGHT);
    pnlItem.add(lblLivre);
    lblLivre.setBounds(120, 89, 100, 14);

    label7.setText("Uso");
    pnlItem.add(label7);
    label7.setBounds(422, 66, 30, 14);

    label9.setText("Venda");
    pnlItem.add(label9);
    label9.setBounds(422, 89, 35, 14);

    label10.setText("Volume");
    pnlItem.add(label10);
    label10.setBounds(422, 113, 36, 14);

    lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlItem.add(lblAb50umu);
    lblAb50umu.setBounds(462, 60, 53, 20);

    lblAb50umvol.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlItem.add(lblAb50umvol);
    lblAb50umvol.setBounds(462, 107, 53, 20);

    lblAb50umv.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlItem.add(lblAb50umv);
    lblAb50umv.setBounds(462, 83, 53, 20);

    lblAb50descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlItem.add(lblAb50descr1);
    lblAb50descr1.setBounds(8, 107, 407, 20);

    nvgAb50codigo.setMaxLength(15);
    pnlItem.add(nvgAb50codigo);
    nvgAb50codigo.setBounds(55, 37, 134, 20);

    nvgAb50reduzido.setMaxLength(7);
    pnlItem.add(nvgAb50reduzido);
    nvgAb50reduzido.setBounds(55, 60, 79, 20);

    nvgAb50na.setMaxLength(30);
    pnlItem.add(nvgAb50na);
    nvgAb50na.setBounds(224, 37, 291, 20);

    nvgAb50ean.setMaxLength(15);
    pnlItem.add(nvgAb50ean);
    nvgAb50ean.setBounds(224, 60, 136, 20);

    nvgAb50livre.setMaxLength(15);
    pnlItem.add(nvgAb50livre);
    nvgAb50livre.setBounds(224, 83, 136, 20);

    pnlItem.add(pnlMps);
    pnlMps.setBounds(4, 13, 203, 22);

    // The preferred size is the farthest right and bottom edge of any child; for example a child
    // at x 462 with width 53 pushes the width to at least 515.
    Dimension prefSize = new Dimension();
    Rectangle r1;
    for (int i = 0; i < pnlItem.getComponentCount(); i++) {
      r1 = pnlItem.getComponent(i).getBounds();
      prefSize.width = Math.max(r1.x + r1.width, prefSize.width);
      prefSize.height = Math.max(r1.y + r1.height, prefSize.height);
    }
    // Only right and bottom insets are added because child positions already include the left and
    // top border offset.
    Insets insets1 = pnlItem.getInsets();
    prefSize.width += insets1.right;
    prefSize.height += insets1.bottom;
    pnlItem.setMinimumSize(prefSize);
    pnlItem.setPreferredSize(prefSize);
    contentPane.add(pnlItem);
    // The fixed bounds given here decide the panel's place in the null-layout content pane; the
    // preferred size above only informs pack.
    pnlItem.setBounds(5, 0, 522, 134);

    pnlEstoqueDisponivel.setBorder(new TitledBorder(null, "Estoque Disponível", TitledBorder.LEADING,
            TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlEstoqueDisponivel.setLayout(null);

    // A click on a stock row selects the location to take the item from.
    sprEstoque.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        sprEstoqueMouseClicked(e);
      }

    });

    scrEstoqueDisponivel.setViewportView(sprEstoque);

    pnlEstoqueDisponivel.add(scrEstoqueDisponivel);
    scrEstoqueDisponivel.setBounds(8, 17, 708, 169);

    lblTotalDisp.setText("Total");
    lblTotalDisp.setVerticalAlignment(SwingConstants.BOTTOM);
    pnlEstoqueDisponivel.add(lblTotalDisp);
    lblTotalDisp.setBounds(583, 190, lblTotalDisp.getPreferredSize().width, 20);

    txtTotalDisponivel.setBorder(new BevelBorder(BevelBorder.LOWERED));
    // Quantity totals keep six decimals, matching the six-decimal grid quantity columns.
    txtTotalDisponivel.setMaxCasasDecimais(6);
    txtTotalDisponivel.setEditable(false);
    pnlEstoqueDisponivel.add(txtTotalDisponivel);
    txtTotalDisponivel.setBounds(610, 190, 105, 20);

    lblClique.setText("Clique na linha desejada para selecionar uma localização");
    pnlEstoqueDisponivel.add(lblClique);
    lblClique.setBounds(new Rectangle(new Point(8, 189), lblClique.getPreferredSize()));

    prefSize = new Dimension();
    for (int i = 0; i < pnlEstoqueDisponivel.getComponentCount(); i++) {
      r1 = pnlEstoqueDisponivel.getComponent(i).getBounds();
      prefSize.width = Math.max(r1.x + r1.width, prefSize.width);
      prefSize.height = Math.max(r1.y + r1.height, prefSize.height);
    }
    Insets insets2 = pnlEstoqueDisponivel.getInsets();
    prefSize.width += insets2.right;
    prefSize.height += insets2.bottom;
    pnlEstoqueDisponivel.setMinimumSize(prefSize);
    pnlEstoqueDisponivel.setPreferredSize(prefSize);
    contentPane.add(pnlEstoqueDisponivel);
    pnlEstoqueDisponivel.setBounds(5, 132, 724, 218);

    pnlLocalizacaoEspecifica.setBorder(new TitledBorder(null, "Localização Selecionada", TitledBorder.LEADING,
            TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlLocalizacaoEspecifica.setLayout(null);

    lblBc02statSaida.setText("Status");
    pnlLocalizacaoEspecifica.add(lblBc02statSaida);
    lblBc02statSaida.setBounds(9, 27, 31, 14);

    labelBc02localSaida.setText("Local");
    pnlLocalizacaoEspecifica.add(labelBc02localSaida);
    labelBc02localSaida.setBounds(9, 56, 31, 12);

    nvgLocal.setMaxLength(15);
    // Disabled because the local is set only from the clicked stock row, through
    // controleLocalSelecionado.
    nvgLocal.setEnabled(false);
    pnlLocalizacaoEspecifica.add(nvgLocal);
    nvgLocal.setBounds(43, 47, 136, 21);

    lblBc02loteSaida.setText("Lote");
    pnlLocalizacaoEspecifica.add(lblBc02loteSaida);
    lblBc02loteSaida.setBounds(9, 81, 31, 14);

    lblLote.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlLocalizacaoEspecifica.add(lblLote);
    lblLote.setBounds(43, 74, 113, 21);

    lblBc02serieSaida.setText("Série");
    pnlLocalizacaoEspecifica.add(lblBc02serieSaida);
    lblBc02serieSaida.setBounds(9, 108, 31, 14);

    lblSerie.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlLocalizacaoEspecifica.add(lblSerie);
    lblSerie.setBounds(43, 101, 113, 21);

    lblTipo.setText("Documento");
    pnlLocalizacaoEspecifica.add(lblTipo);
    lblTipo.setBounds(219, 27, 54, 14);

    nvgAb15Localizacao.setEnabled(false);
    nvgAb15Localizacao.setMaxLength(5);
    pnlLocalizacaoEspecifica.add(nvgAb15Localizacao);
    nvgAb15Localizacao.setBounds(278, 21, 64, 20);

    lblAb15Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlLocalizacaoEspecifica.add(lblAb15Descr);
    lblAb15Descr.setBounds(344, 21, 133, 20);

    lblNumero.setText("Número");
    pnlLocalizacaoEspecifica.add(lblNumero);
    lblNumero.setBounds(219, 54, 37, 14);

    // Plain integer field capped at 999999999; it is non-editable and holds the document number of
    // the clicked stock row.
    txtNumero.setWorkLong(false);
    txtNumero.setMaxValue(999999999L);
    txtNumero.setEditable(false);
    pnlLocalizacaoEspecifica.add(txtNumero);
    txtNumero.setBounds(259, 47, 70, 21);

    nvgAa80Localizacao.setEnabled(false);
    nvgAa80Localizacao.setMaxLength(10);
    pnlLocalizacaoEspecifica.add(nvgAa80Localizacao);
    nvgAa80Localizacao.setBounds(375, 48, 101, 20);

    labelBc02ent.setText("Entidade");
    pnlLocalizacaoEspecifica.add(labelBc02ent);
    labelBc02ent.setBounds(332, 54, 42, 14);

    lblAa80nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlLocalizacaoEspecifica.add(lblAa80nome);
    lblAa80nome.setBounds(219, 75, 257, 20);

    label13.setText("Quantidade");
    pnlLocalizacaoEspecifica.add(label13);
    label13.setBounds(223, 108, 66, 14);

    txtQtdeLocalizacao.setMaxCasasDecimais(6);
    txtQtdeLocalizacao.setEditable(false);
    pnlLocalizacaoEspecifica.add(txtQtdeLocalizacao);
    txtQtdeLocalizacao.setBounds(299, 102, 140, 20);

    nvgStatus.setMaxLength(15);
    nvgStatus.setEnabled(false);
    pnlLocalizacaoEspecifica.add(nvgStatus);
    nvgStatus.setBounds(43, 20, 136, 21);

    prefSize = new Dimension();
    for (int i = 0; i < pnlLocalizacaoEspecifica.getComponentCount(); i++) {
      r1 = pnlLocalizacaoEspecifica.getComponent(i).getBounds();
      prefSize.width = Math.max(r1.x + r1.width, prefSize.width);
      // Same sizing rule as the item panel: largest child edge plus right and bottom insets.
      prefSize.height = Math.max(r1.y + r1.height, prefSize.height);
    }
    Insets insets3 = pnlLocalizacaoEspecifica.getInsets();
    prefSize.width += insets3.right;
    prefSize.height += insets3.bottom;
    pnlLocalizacaoEspecifica.setMinimumSize(prefSize);
    pnlLocalizacaoEspecifica.setPreferredSize(prefSize);
    contentPane.add(pnlLocalizacaoEspecifica);
    pnlLocalizacaoEspecifica.setBounds(529, 0, 483, 134);

    pnlControleBc02tipo.setBorder(new TitledBorder(null, "Dados dos Lançamentos", TitledBorder.LEADING,
            TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlControleBc02tipo.setLayout(null);

    labelBc02tipo.setText("Documento");
    pnlControleBc02tipo.add(labelBc02tipo);
    labelBc02tipo.setBounds(new Rectangle(new Point(8, 26), labelBc02tipo.getPreferredSize()));

    lblBc02num.setText("Número");
    pnlControleBc02tipo.add(lblBc02num);
    lblBc02num.setBounds(new Rectangle(new Point(8, 51), lblBc02num.getPreferredSize()));

    txtNumLcto.setWorkLong(false);
    txtNumLcto.setMaxValue(999999999L);
    pnlControleBc02tipo.add(txtNumLcto);
    // Launch number field with the same integer cap; its value goes into both exit and entry
    // postings.
    txtNumLcto.setBounds(64, 45, 70, txtNumLcto.getPreferredSize().height);

    labelBc02ent2.setText("Entidade");
    pnlControleBc02tipo.add(labelBc02ent2);
    labelBc02ent2.setBounds(8, 73, 47, 14);

    lblBc02dtemis.setText("Emissão");
    pnlControleBc02tipo.add(lblBc02dtemis);
    lblBc02dtemis.setBounds(136, 51, 39, 14);

    pnlControleBc02tipo.add(txtDtemisLcto);
    txtDtemisLcto.setBounds(176, 45, 99, 20);

    nvgAa80Lcto.setMaxLength(10);
    pnlControleBc02tipo.add(nvgAa80Lcto);
    nvgAa80Lcto.setBounds(8, 88, 101, 20);

    nvgAb15Lcto.setMaxLength(5);
    pnlControleBc02tipo.add(nvgAb15Lcto);
    nvgAb15Lcto.setBounds(64, 20, 64, 20);

    lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlControleBc02tipo.add(lblAb15DescrDoc);
    lblAb15DescrDoc.setBounds(130, 20, 146, 20);

    nvgAa80naLcto.setMaxLength(20);
    pnlControleBc02tipo.add(nvgAa80naLcto);
    nvgAa80naLcto.setBounds(8, 127, 249, 20);

    labelBc02ent3.setText("Nome Abreviado");
    pnlControleBc02tipo.add(labelBc02ent3);
    labelBc02ent3.setBounds(8, 112, 95, 14);

    lblBc02dtemis2.setText("Data Lctos");
    pnlControleBc02tipo.add(lblBc02dtemis2);
    lblBc02dtemis2.setBounds(122, 94, 53, 14);

    pnlControleBc02tipo.add(txtDataLcto);
    txtDataLcto.setBounds(176, 88, 99, 20);

    pnlCodigosMovimentacao.setBorder(new TitledBorder(null, "Códigos de Movimentação do Estoque", TitledBorder.LEADING,
            TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlCodigosMovimentacao.setLayout(null);

    lblMovSaida.setText("Saída");
    pnlCodigosMovimentacao.add(lblMovSaida);
    lblMovSaida.setBounds(7, 24, 43, 14);

    nvgCodMovSaida.setMaxLength(2);
    pnlCodigosMovimentacao.add(nvgCodMovSaida);
    nvgCodMovSaida.setBounds(50, 18, 47, 20);

    lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlCodigosMovimentacao.add(lblAb59descrSaida);
    lblAb59descrSaida.setBounds(100, 18, 163, 20);

    lblMovSaida2.setText("Entrada");
    pnlCodigosMovimentacao.add(lblMovSaida2);
    lblMovSaida2.setBounds(7, 47, 43, 14);

    nvgCodMovEntrada.setMaxLength(2);
    pnlCodigosMovimentacao.add(nvgCodMovEntrada);
    nvgCodMovEntrada.setBounds(50, 41, 47, 20);

    lblAb59descrEntrada.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlCodigosMovimentacao.add(lblAb59descrEntrada);
    lblAb59descrEntrada.setBounds(100, 41, 163, 20);

    prefSize = new Dimension();
    for (int i = 0; i < pnlCodigosMovimentacao.getComponentCount(); i++) {
      r1 = pnlCodigosMovimentacao.getComponent(i).getBounds();
      prefSize.width = Math.max(r1.x + r1.width, prefSize.width);
      prefSize.height = Math.max(r1.y + r1.height, prefSize.height);
    }
    Insets insets4 = pnlCodigosMovimentacao.getInsets();
    prefSize.width += insets4.right;
    prefSize.height += insets4.bottom;
    pnlCodigosMovimentacao.setMinimumSize(prefSize);
    pnlCodigosMovimentacao.setPreferredSize(prefSize);
    // The movement-code panel is nested inside the launch panel, so its bounds are relative to
    // that panel.
    pnlControleBc02tipo.add(pnlCodigosMovimentacao);
    pnlCodigosMovimentacao.setBounds(6, 188, 271, 69);

    label8.setText("Considerar Status e Local:");
    pnlControleBc02tipo.add(label8);
    label8.setBounds(new Rectangle(new Point(11, 258), label8.getPreferredSize()));

    rdoCadastroItem.setText("Cadastro do Item");
    // Selected by default, so components take status and local from their own item record unless
    // the user picks the selected location.
    rdoCadastroItem.setSelected(true);
    pnlControleBc02tipo.add(rdoCadastroItem);
    rdoCadastroItem.setBounds(new Rectangle(new Point(9, 272), rdoCadastroItem.getPreferredSize()));

    rdoLocalizacaoSelecionada.setText("Localização Selecionada");
    pnlControleBc02tipo.add(rdoLocalizacaoSelecionada);
    rdoLocalizacaoSelecionada.setBounds(new Rectangle(new Point(142, 272), rdoLocalizacaoSelecionada.getPreferredSize()));

    labelBc02cc.setText("C. Custo");
    pnlControleBc02tipo.add(labelBc02cc);
    labelBc02cc.setBounds(10, 149, 49, 14);

    nvgCentroCusto.setMaxLength(7);
    pnlControleBc02tipo.add(nvgCentroCusto);
    nvgCentroCusto.setBounds(8, 164, 78, 20);

    lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlControleBc02tipo.add(lblAb20nome);
    lblAb20nome.setBounds(90, 164, 185, 20);

    prefSize = new Dimension();
    for (int i = 0; i < pnlControleBc02tipo.getComponentCount(); i++) {
      r1 = pnlControleBc02tipo.getComponent(i).getBounds();
      prefSize.width = Math.max(r1.x + r1.width, prefSize.width);
      prefSize.height = Math.max(r1.y + r1.height, prefSize.height);
    }
    Insets insets5 = pnlControleBc02tipo.getInsets();
    prefSize.width += insets5.right;
    prefSize.height += insets5.bottom;
    pnlControleBc02tipo.setMinimumSize(prefSize);
    pnlControleBc02tipo.setPreferredSize(prefSize);
    contentPane.add(pnlControleBc02tipo);
    pnlControleBc02tipo.setBounds(729, 132, 283, 295);

    lblQtdeDesmontar.setText("Quantidade a Desmontar");
    contentPane.add(lblQtdeDesmontar);
    lblQtdeDesmontar.setBounds(12, 382, 123, 14);

    txtQtdeDesmontar.setMaxCasasDecimais(6);
    contentPane.add(txtQtdeDesmontar);
    txtQtdeDesmontar.setBounds(137, 376, 140, 20);

    txtFormula.setWorkLong(false);
    txtFormula.setMinValue(1L);
    txtFormula.setMaxValue(99L);
    // The formula starts at 1, the same value the item controller restores when a new item is
    // loaded.
    txtFormula.setText("01");
    contentPane.add(txtFormula);
    txtFormula.setBounds(397, 376, 22, 21);

    lblFormula.setText("Fórmula a Considerar");
    contentPane.add(lblFormula);
    lblFormula.setBounds(290, 383, 104, 14);

    lblTotal.setText("Total Quantidade");
    lblTotal.setVerticalAlignment(SwingConstants.BOTTOM);
    contentPane.add(lblTotal);
    lblTotal.setBounds(512, 638, 88, 17);

    txtTotalComponentes.setBorder(new BevelBorder(BevelBorder.LOWERED));
    txtTotalComponentes.setMaxCasasDecimais(6);
    txtTotalComponentes.setEditable(false);
    contentPane.add(txtTotalComponentes);
    txtTotalComponentes.setBounds(473, 655, 125, 20);

    btnAjustar.setText("Ajustar");
    btnAjustar.setMnemonic('A');
    // Adds the difference between quantity to dismantle and component total to the last component.
    btnAjustar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnAjustarActionPerformed(e);
      }

    });

    contentPane.add(btnAjustar);
    btnAjustar.setBounds(818, 644, 92, 30);

    btnGravar.setText("Gravar");
    btnGravar.setMnemonic('G');
    // Validates and saves the exit and entry postings.
    btnGravar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnGravarActionPerformed(e);
      }

    });

    contentPane.add(btnGravar);
    btnGravar.setBounds(917, 644, 92, 30);

    scrComponentes.setBorder(new TitledBorder(null, "Componentes - Entrada no Estoque", TitledBorder.LEADING,
            TitledBorder.TOP));
    scrComponentes.setViewportView(sprComponentes);

    contentPane.add(scrComponentes);
    scrComponentes.setBounds(5, 425, 1007, 215);

    btnEfetuarDesmontagem.setText("Efetuar Desmontagem");
    btnEfetuarDesmontagem.setMnemonic('E');
    // Builds the component grid from the chosen formula.
    btnEfetuarDesmontagem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnEfetuarDesmontagemActionPerformed(e);
      }
    });

    contentPane.add(btnEfetuarDesmontagem);
    btnEfetuarDesmontagem.setBounds(501, 373, 150, 30);

    txtTotalPercentual.setEditable(false);
    txtTotalPercentual.setBorder(new BevelBorder(BevelBorder.LOWERED));
    txtTotalPercentual.setMaxCasasDecimais(6);
    contentPane.add(txtTotalPercentual);
    txtTotalPercentual.setBounds(732, 655, 81, 20);

    btnRecalcularPercentualRateioPreco.setText("Recalcular % Rateio do Preço");
    // Redistributes the split percentages over the components.
    btnRecalcularPercentualRateioPreco.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnRecalcularPercentualRateioPrecoActionPerformed(e);
      }

    });
    contentPane.add(btnRecalcularPercentualRateioPreco);
    btnRecalcularPercentualRateioPreco.setBounds(311, 644, 154, 30);

    label6.setText("Total % Rateio");
    contentPane.add(label6);
    label6.setBounds(new Rectangle(new Point(741, 641), label6.getPreferredSize()));

    label11.setText("Total Valor");
    contentPane.add(label11);
    label11.setBounds(new Rectangle(new Point(674, 641), label11.getPreferredSize()));

    txtTotalComponentesValor.setEditable(false);
    txtTotalComponentesValor.setBorder(new BevelBorder(BevelBorder.LOWERED));
    txtTotalComponentesValor.setMaxCasasDecimais(6);
    contentPane.add(txtTotalComponentesValor);
    txtTotalComponentesValor.setBounds(602, 655, 125, 20);

    rdoRateioQuantidade.setText("Quantidade");
    rdoRateioQuantidade.setSelected(true);
    rdoRateioQuantidade.setSelectDefault(true);
    contentPane.add(rdoRateioQuantidade);
    rdoRateioQuantidade.setBounds(new Rectangle(new Point(173, 653), rdoRateioQuantidade.getPreferredSize()));

    rdoRateioValor.setText("Valor");
    contentPane.add(rdoRateioValor);
    rdoRateioValor.setBounds(new Rectangle(new Point(260, 653), rdoRateioValor.getPreferredSize()));

    label12.setText("Recalcular % com base em:");
    contentPane.add(label12);
    label12.setBounds(new Rectangle(new Point(34, 655), label12.getPreferredSize()));

    prefSize = new Dimension();
    // Content pane gets the same size rule as the panels before pack, so the dialog opens large
    // enough for the fixed layout.
    for (int i = 0; i < contentPane.getComponentCount(); i++) {
      r1 = contentPane.getComponent(i).getBounds();
      prefSize.width = Math.max(r1.x + r1.width, prefSize.width);
      prefSize.height = Math.max(r1.y + r1.height, prefSize.height);
    }
    Insets s1 = contentPane.getInsets();
    prefSize.width += s1.right;
    prefSize.height += s1.bottom;
    contentPane.setMinimumSize(prefSize);
    contentPane.setPreferredSize(prefSize);
    pack();
    // Centers the dialog over its owner window once pack has set its size.
    setLocationRelativeTo(getOwner());

    // Makes the two status/local source options exclusive.
    ButtonGroup group1 = new ButtonGroup();
    group1.add(rdoCadastroItem);
    group1.add(rdoLocalizacaoSelecionada);

    // Makes the quantity and value split options exclusive.
    ButtonGroup group2 = new ButtonGroup();
    group2.add(rdoRateioQuantidade);
    group2.add(rdoRateioValor);

    // Daos
    ab76Dao = RootDAO.factory.getAb76DAO();
    ab7611Dao = RootDAO.factory.getAb7611DAO();
    ab50Dao = RootDAO.factory.getAb50DAO();

    // Remover MPS desnecessários
    pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
    pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);

    // Control - Item
    pnlMps.getRdoProduto().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Switching to product empties the item controller so a previous item cannot stay loaded.
        controleAb50item.setObjetoIdTextFieldNavegacao(null);
      }
    });
    // The join with Aa50 is needed because aa50na and aa50descr, bound below, live in that table;
    // the default where clause for the client is appended.
    controleAb50item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
        + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer())) {
      // Loading a new item first fills the bound fields, then drops the previous stock rows,
      // components, selected location and quantity, and resets the formula to 1, so nothing built
      // for another item can be saved.
      protected void preencherComponentes(Object[] resultado, int tipoBusca) {
        super.preencherComponentes(resultado, tipoBusca);
        sprEstoque.apagarSpread();
        sprComponentes.apagarSpread();
        limparLocalizacaoSelecionada();
        txtQtdeDesmontar.setValor(new Decimal(0));
        txtFormula.setValor(1);
      }
    };
    // Lets the MPS radio panel restrict which items the controller can navigate to.
    controleAb50item.adicionaControladorDeRegistro(pnlMps.getControladores());
    controleAb50item.adicionaComponente(nvgAb50codigo, "ab50codigo");
    controleAb50item.adicionaComponente(nvgAb50na, "aa50na");
    // Replaces the short-code field with an integer field capped at 9999999, matching its
    // 7-character maximum length.
    nvgAb50reduzido.setTextField(new TextFieldInteger(false, false, true, 0L,9999999L));
    controleAb50item.adicionaComponente(nvgAb50reduzido, "ab50reduzido");
    controleAb50item.adicionaComponente(nvgAb50ean, "ab50ean");
    controleAb50item.adicionaComponente(nvgAb50livre, "ab50livre");
    controleAb50item.adicionaComponente(lblAb50descr1, "aa50descr");
    controleAb50item.adicionaComponente(lblAb50umu, "ab50umu");
    controleAb50item.adicionaComponente(lblAb50umv, "ab50umv");
    controleAb50item.adicionaComponente(lblAb50umvol, "ab50umvol");

    // Obter estoque disponível
    controleAb50item.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent fe) {
        try {
          // The grid and total are cleared first, so a missing item, a group item or an error
          // leaves them empty and at 0.
          sprEstoque.apagarSpread();
          txtTotalDisponivel.setValor(new Decimal(0));
          if (controleAb50item.getObjeto() == null) {
            return;
          }
          Ab50 ab50 = (Ab50) controleAb50item.getObjeto();

          // Verificar se não é um grupo
          if (ab50.getAb50grupo().equals(1)) {
            Mensagem.exibirMensagem("Item não pode ser grupo.", TipoMensagem.INFORMATION);
            nvgAb50codigo.requestFocus();
            return;
          }

          // The balance map is read only at index 0; its "mapItensEstocados" entry holds one row
          // per stocked location.
          MultiMap mmapItemEstoque = ProcessoMultitec.factory.getBc03BO().obterSaldos(ab50, true, false, null);

          // Atualizar Saldos Estocados
          if (mmapItemEstoque != null && mmapItemEstoque.size() > 0) {
            MultiMap mmapEstoque = (MultiMap) mmapItemEstoque.getValueAt(0, "mapItensEstocados");
            if (mmapEstoque != null && mmapEstoque.size() > 0) {
              // Rows are written by index i, which matches the grid row because the grid was
              // emptied at the start of this method.
              for (int i = 0; i < mmapEstoque.size(); i++) {
                sprEstoque.addRow();
                sprEstoque.setValueAt(mmapEstoque.getValorString(i, "ab54codigo"), i, "Status");
                sprEstoque.setValueAt(mmapEstoque.getValorString(i, "ab19codigo"), i, "Local");
                sprEstoque.setValueAt(mmapEstoque.getValorString(i, "bc03lote"), i, "Lote");
                sprEstoque.setValueAt(mmapEstoque.getValorString(i, "bc03serie"), i, "Série");
                sprEstoque.setValueAt(mmapEstoque.getValorString(i, "ab15codigo"), i, "Tipo");
                sprEstoque.setValueAt(mmapEstoque.getValorString(i, "ab15nome"), i, "Documento");
                sprEstoque.setValueAt(mmapEstoque.getValorInteger(i, "bc03num"), i, "Número");
                sprEstoque.setValueAt(mmapEstoque.getValorString(i, "ab80codigo"), i, "Entidade");
                sprEstoque.setValueAt(mmapEstoque.getValorString(i, "aa80na"), i, "Nome Entidade");
                sprEstoque.setValueAt(mmapEstoque.getValorDecimal(i, "bc03qtdatu"), i, "Quantidade");

                // Campos ocultos
                sprEstoque.setValueAt(mmapEstoque.getValorLong(i, "bc03local"), i, "bc03local");
                sprEstoque.setValueAt(mmapEstoque.getValorLong(i, "bc032tipo"), i, "bc032tipo");
                sprEstoque.setValueAt(mmapEstoque.getValorLong(i, "bc032ent"), i, "bc032ent");
                sprEstoque.setValueAt(mmapEstoque.getValorLong(i, "bc03stat"), i, "bc03stat");
                sprEstoque.setValueAt(mmapEstoque.getValorLong(i, "bc03id"), i, "id");
              }

              // Totais
              txtTotalDisponivel.setValor(mmapItemEstoque.getValorDecimal(0, "qtdeDisponivelItem"));

              // Selecionar primeira coluna
              sprEstoque.setColumnSelectionInterval(0, 0);

            }
          }

        } catch (Exception e) {
          TelaErro.trataErro(e, "Erro ao obter item.");
        }
      }
    });

    // Changing the quantity to dismantle empties the components, so "Efetuar Desmontagem" builds
    // them again from the new quantity, after checking it against the selected location.
    txtQtdeDesmontar.addFocusListener(new FocusAdapter() {
      // Quantity captured when the field gains focus, compared on focus loss to detect a real
      // change.
      private Decimal qtdeAoEntrar;
      public void focusGained(FocusEvent fe) {
        qtdeAoEntrar = txtQtdeDesmontar.getValorDecimal();
      }
      public void focusLost(FocusEvent fe) {
        // Temporary losses, such as switching windows, keep the components; a permanent loss with
        // an unchanged value keeps them too.
        if (!fe.isTemporary() && !Objects.equals(txtQtdeDesmontar.getValorDecimal(), qtdeAoEntrar)) sprComponentes.apagarSpread();
      }
    });

    // Control - Lançamento
    controleAb15Lcto = new ControleDeNavegacao(Ab15.class);
    controleAb15Lcto.adicionaComponente(nvgAb15Lcto, "ab15codigo");
    controleAb15Lcto.adicionaComponente(lblAb15DescrDoc, "ab15nome");
    controleAa80Lcto = new ControleDeNavegacao(Ab80.class);
    controleAa80Lcto.adicionaComponente(nvgAa80Lcto, "ab80codigo");
    controleAa80Lcto.adicionaComponente(nvgAa80naLcto, "aa80na");
    // The exit code list is filtered to ab59mov = 1 plus the client's default where clause.
    controleCodMovSaida = new ControleDeNavegacao(Ab59.class) {
      public ParametrosWhere getWhereNavegacao(Integer tipoBusca) {
        return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
      }
    };
    controleCodMovSaida.adicionaComponente(nvgCodMovSaida, "ab59codigo");
    controleCodMovSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");
    // The entry code list is filtered to ab59mov = 0, the counterpart of the exit filter.
    controleCodMovEntrada = new ControleDeNavegacao(Ab59.class) {
      public ParametrosWhere getWhereNavegacao(Integer tipoBusca) {
        return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("And", Ab59.class, getIdClientServer()));
      }
    };
    controleCodMovEntrada.adicionaComponente(nvgCodMovEntrada, "ab59codigo");
    controleCodMovEntrada.adicionaComponente(lblAb59descrEntrada, "ab59descr");

    // Spread de Estoque
    sprEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(13));
    sprEstoque.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(13));
    sprEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(13));
    sprEstoque.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(13));
    // Quantity accepts negatives down to -99999999.999999, so a negative balance can still be
    // listed.
    sprEstoque
        .adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999d), new Decimal(99999999.999999d)).setNome("Quantidade")
            .setEditavel(false).setLarguraTexto(15));
    sprEstoque.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
    sprEstoque.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
    sprEstoque.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
    sprEstoque.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
    sprEstoque.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
    // Hidden integer columns carrying the ids that a row click needs.
    sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
    sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
    sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
    sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
    sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
    // Rows are neither added nor removed by the user; they come only from the balance lookup.
    sprEstoque.setPermiteExclusao(false);
    sprEstoque.setPermiteInclusao(false);
    sprEstoque.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
    // configuraSpread is called after all columns are added, once the column list is complete.
    sprEstoque.configuraSpread();

    // Shared by the Quantidade and P.M. Atual columns: on leaving either editor it recomputes that
    // row's value, e.g. 3 × 1.237 = 3.711, rounded to 3.71 with two price decimals.
    SpreadColumnFocusAdapter colQuantidade = new SpreadColumnFocusAdapter() {
      public void editorFocusLost() {
        try {
          // With no selected row there is nothing to recompute.
          if (sprComponentes.getSelectedRow() < 0) {
            return;
          }
          int row = sprComponentes.getSelectedRow();
          Decimal qtdeComponente = sprComponentes.getValorDecimal(row, "Quantidade");
          Decimal pmAtualComponente = sprComponentes.getValorDecimal(row, "P.M. Atual");
          Decimal totalComponente = qtdeComponente.multiply(pmAtualComponente).round(qtDecPrecos.intValue());
          // Quantity and price are written back as read before the value is stored.
          sprComponentes.setValueAt(qtdeComponente, row, "Quantidade");
          sprComponentes.setValueAt(pmAtualComponente, row, "P.M. Atual");
          sprComponentes.setValueAt(totalComponente, row, "Valor");
          // Only the totals are refreshed; the split percentages stay as they were until the
          // recalculation button runs.
          recalcularTotal();
        } catch (final Exception e) {
          // The error dialog is queued on the event thread instead of being opened inside the
          // focus callback.
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
            }
          });
        }
      }
    };
    // On leaving the percentage editor, sums the whole column into the percentage total that
    // "Gravar" checks against 100.
    SpreadColumnFocusAdapter colPercentualRateio = new SpreadColumnFocusAdapter() {
      public void editorFocusLost() {
        try {
          Decimal totalPerc = new Decimal(0);
          if (sprComponentes.getRowCount() > 0) {
            for (int i = 0; i < sprComponentes.getRowCount(); i++) {
              totalPerc = totalPerc.sum(sprComponentes.getValorDecimal(i, "% Rateio\ndo Preço"));
            }
          }
          txtTotalPercentual.setValor(totalPerc);
        } catch (final Exception e) {
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
            }
          });
        }
      }
    };
    // Spread de Componentes
    sprComponentes.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
    sprComponentes.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
    sprComponentes.adicionaColuna(new ColunaString(1).setNome("Descrição").setEditavel(false).setLarguraTexto(25));
    sprComponentes.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(5));
    // Traceability combo holding 0 or 1, filled from ab50rastreavel.
    sprComponentes.adicionaColuna(new ColunaComboBox(new Object[] {"0-Não", "1-Sim"}, true, 1).setNome("Rastr.").setEditavel(false)
        .setLarguraTexto(8));
    sprComponentes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999d)).setNome("Fator").setEditavel(false)
        .setLarguraTexto(10));
    // Both Quantidade and P.M. Atual use colQuantidade, so editing either one recomputes Valor.
    sprComponentes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999d)).setNome("Quantidade")
        .setLarguraTexto(14).addFocusListener(colQuantidade));
    sprComponentes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999d)).setNome("P.M. Atual")
        .setLarguraTexto(14).addFocusListener(colQuantidade));
    sprComponentes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999d)).setNome("Valor").setLarguraTexto(14)
        .setEditavel(false));
    // Split percentage accepts up to 9999.999999; the total is checked separately.
    sprComponentes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9999.999999d)).setNome("% Rateio\ndo Preço")
        .setLarguraTexto(10).addFocusListener(colPercentualRateio));
    // Navigation columns whose values are resolved by controleStatusComponente and
    // controleLocalComponente below.
    sprComponentes.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status").setLarguraTexto(13));
    sprComponentes.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(13));
    // Free-text lot and series, copied into each entry posting.
    sprComponentes.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(13));
    sprComponentes.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(13));
    // Hidden ab50id of the component; "Gravar" reloads the Ab50 record from it.
    sprComponentes.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
    // Rows cannot be inserted by the user; they come only from the formula.
    sprComponentes.setPermiteInclusao(false);
    sprComponentes.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
    sprComponentes.configuraSpread();

    // Control - Campos localização selecionada
    controleAb15Localizacao = new ControleDeNavegacao(Ab15.class);
    controleAb15Localizacao.adicionaComponente(nvgAb15Localizacao, "ab15codigo");
    controleAb15Localizacao.adicionaComponente(lblAb15Descr, "ab15nome");
    // Cost center controller; "Gravar" requires it when either movement code demands one.
    controleAb20Lcto = new ControleDeNavegacao(Ab20.class);
    controleAb20Lcto.adicionaComponente(nvgCentroCusto, "ab20codigo");
    controleAb20Lcto.adicionaComponente(lblAb20nome, "ab20nome");
    controleAa80Localizacao = new ControleDeNavegacao(Ab80.class);
    controleAa80Localizacao.adicionaComponente(nvgAa80Localizacao, "ab80codigo");
    controleAa80Localizacao.adicionaComponente(lblAa80nome, "aa80na");

    // Control - Locais para entrada e saída
    controleLocalSelecionado = new ControleDeNavegacao(Ab19.class) {
      public ParametrosWhere getWhereNavegacao(Integer tipoBusca) {
        return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
      }
    };
    controleLocalSelecionado.adicionaComponente(nvgLocal, "ab19codigo");
    // Same local filter for the component rows.
    controleLocalComponente = new ControleDeNavegacao(Ab19.class) {
      public ParametrosWhere getWhereNavegacao(Integer tipoBusca) {
        return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
      }
    };
    // Binds the controller to the Local column of the component grid instead of a text field.
    controleLocalComponente.adicionaComponente(sprComponentes, "ab19codigo", "Local", true);

    // Control - Status (Item Saída)
    controleStatus = new ControleDeNavegacao(Ab54.class);
    controleStatus.adicionaComponente(nvgStatus, "ab54codigo");
    controleStatusComponente = new ControleDeNavegacao(Ab54.class);
    // Binds a second status controller to the Status column of each component row.
    controleStatusComponente.adicionaComponente(sprComponentes, "ab54codigo", "Status", true);

    // Data
    txtDataLcto.setValor(new java.util.Date());

    // Selecionar produto, se habilitado
    if (pnlMps.getRdoProduto().isEnabled()) {
      pnlMps.getRdoProduto().doClick();
      super.setComponenteFocoInicial(pnlMps.getRdoProduto());
    }
    // Atribuir ordem de tabulação (Foco)
    super.setComponenteFocoInicial(pnlMps);

    // Tab order follows the working sequence: item, stock grid, launch data, codes, quantity and
    // formula, then build, adjust and save.
    super.setFocusOrder(pnlMps.getRdoProduto(), nvgAb50codigo, nvgAb50na, nvgAb50reduzido, nvgAb50ean, nvgAb50livre, sprEstoque, nvgAb15Lcto,
        txtNumLcto, txtDtemisLcto, nvgAa80Lcto, nvgAa80naLcto, txtDataLcto, nvgCentroCusto, nvgCodMovSaida, nvgCodMovEntrada, rdoCadastroItem,
        rdoLocalizacaoSelecionada, txtQtdeDesmontar, txtFormula, btnEfetuarDesmontagem, sprComponentes, btnAjustar, btnGravar);
  }//GEN-END:initComponents

  @Override
  protected boolean isTarefaValida() {
    try {
      ab01Dao = RootDAO.factory.getAb01DAO();
      // Verificar se existe atualização de saldos pendente
      if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
        Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
        return false;
      }
      // Buscar nome do campo - Livre
      campoLivre = ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50");
      // A missing AB50LIVRE parameter refuses the screen.
      if (campoLivre == null) {
        Mensagem.exibirMensagem("Parâmetro AB50LIVRE não encontrado.", TipoMensagem.INFORMATION);
        return false;
      }
      // Verificar quantidade decimais dos preços
      qtDecPrecos = ab01Dao.findOneDecimalByCcp("QTDECPRECOS", "AB01");
      if (qtDecPrecos == null) {
        Mensagem.exibirMensagem("Parâmetro QTDECPRECOS - AB01 não encontrado.");
        return false;
      }
      return true;
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
      // Any lookup error also refuses the screen after reporting it.
      return false;
    }
  }

  @Override
  protected void windowLoad() {
    // Atribuir nome do campo - Livre
    if (campoLivre.length() > 0) {
      lblLivre.setText(campoLivre);
    }
  }

  /**
   * Copies the clicked stock row into the selected-location panel, sets the quantity to dismantle
   * and the launch entity from it, and empties the components built earlier.
   */
  private void sprEstoqueMouseClicked(MouseEvent me) {//GEN-FIRST:event_sprEstoqueMouseClicked
    try {
      // An empty grid, no item or a group item ignore the click.
      if (sprEstoque.getRowCount() <= 0) return;
      // Obter item
      if (controleAb50item.getObjeto() == null) {
        return;
      }
      // Verificar se não é um grupo
      if (((Ab50) controleAb50item.getObjeto()).getAb50grupo().equals(1)) {
        Mensagem.exibirMensagem("Item não pode ser grupo.", TipoMensagem.INFORMATION);
        nvgAb50codigo.requestFocus();
        return;
      }

      int linha = sprEstoque.getSelectedRow();
      // A click outside any row gives -1 and is ignored.
      if (linha < 0) return;

      // Local Selecionado
      controleStatus.setObjetoIdTextFieldNavegacao(sprEstoque.getValorLong(linha, "bc03stat"));
      controleLocalSelecionado.setObjetoIdTextFieldNavegacao(sprEstoque.getValorLong(linha, "bc03local"));
      lblLote.setText(sprEstoque.getValorString(linha, "Lote"));
      lblSerie.setText(sprEstoque.getValorString(linha, "Série"));
      controleAb15Localizacao.setObjetoIdTextFieldNavegacao(sprEstoque.getValorLong(linha, "bc032tipo"));
      txtNumero.setValor(sprEstoque.getValorInteger(linha, "Número"));
      controleAa80Localizacao.setObjetoIdTextFieldNavegacao(sprEstoque.getValorLong(linha, "bc032ent"));
      // The location quantity becomes the ceiling checked by "Efetuar Desmontagem".
      txtQtdeLocalizacao.setValor(sprEstoque.getValorDecimal(linha, "Quantidade"));

      // Item (Quantidade a desmontar)
      txtQtdeDesmontar.setValor(sprEstoque.getValorDecimal(linha, "Quantidade")); // Assumir a quantidade em estoque
      // Components built for another location or quantity are built again.
      sprComponentes.apagarSpread();

      // Lançamento (Entidade de saída)
      controleAa80Lcto.setObjetoIdTextFieldNavegacao(sprEstoque.getValorLong(linha, "bc032ent"));

    } catch (final Exception e) {
      TelaErro.trataErro(e, "Erro ao selecionar localização desejada.");
    }
  } //GEN-LAST:event_sprEstoqueMouseClicked

  /**
   * Empties the selected-location fields and puts 0 in number and quantity; with quantity 0 any
   * positive quantity to dismantle is rejected until a row is clicked again.
   */
  private void limparLocalizacaoSelecionada() {
    nvgLocal.setValor(null);
    lblLote.setText(null);
    lblSerie.setText(null);
    nvgAb15Localizacao.setValor(null);
    lblAb15Descr.setText(null);
    txtNumero.setValor(0);
    nvgAa80Localizacao.setValor(null);
    lblAa80nome.setText(null);
    txtQtdeLocalizacao.setValor(new Decimal(0));
  }

  /**
   * Checks the item, quantity and location, looks up formula txtFormula for the item, fills one
   * component row per formula line and sets totals and split percentages.
   */
  private void btnEfetuarDesmontagemActionPerformed(ActionEvent ae) {//GEN-FIRST:event_btnEfetuarDesmontagemActionPerformed
    try {
      // The grid is emptied first, so any rejected check leaves no stale components.
      sprComponentes.apagarSpread();
      // An empty stock grid means no location can be chosen.
      if (sprEstoque.getRowCount() <= 0) {
        Mensagem.exibirMensagem("Necessário selecionar um controle de armazenamento (estoque) disponível.", TipoMensagem.INFORMATION);
        sprEstoque.requestFocus();
        return;
      }
      if (controleAb50item.getObjeto() == null) {
        Mensagem.exibirMensagem("Necessário informar um item para ser desmontado.", TipoMensagem.INFORMATION);
        nvgAb50codigo.requestFocus();
        return;
      }
      // A quantity of 0 or less is rejected.
      if (txtQtdeDesmontar.getValorDecimal().compareTo(0.0) <= 0) {
        Mensagem.exibirMensagem("A quantidade a desmontar não pode ser menor ou igual a zero.", TipoMensagem.INFORMATION);
        txtQtdeDesmontar.requestFocus();
        return;
      }
      // Example: location quantity 5 and quantity to dismantle 6 is rejected; 5 passes.
      if (txtQtdeDesmontar.getValorDecimal().compareTo(txtQtdeLocalizacao.getValorDecimal()) > 0) {
        Mensagem.exibirMensagem("A quantidade a desmontar não pode ser maior que a quantidade da localização selecionada.",
            TipoMensagem.INFORMATION);
        txtQtdeDesmontar.requestFocus();
        return;
      }
      // Obter fórmula
      Ab76 ab76 = ab76Dao.findByUniqueKey(controleAb50item.getObjeto().getValorId(), txtFormula.getValorInteger());
      if (ab76 == null) {
        Mensagem.exibirMensagem(
            "ATENÇÃO... Não existe a fórmula " + StringUtils.ajustarCampo(txtFormula.getValorInteger(), 2, '0', true)
                + " para o item " + nvgAb50codigo.getValorString(),
            TipoMensagem.WARNING);
        nvgAb50codigo.requestFocus();
        return;
      }
      // Totalizador
      Decimal totalQtde = new Decimal(0);
      Decimal totalValor = new Decimal(0);
      // Obter componentes(s)
      ListResultSet lrs = ab7611Dao.findByComposicao(ab76.getAb76id());
      // If the formula has no components, the grid stays empty and the totals become 0.
      if (lrs != null && lrs.size() > 0) {
        for (int i = 0; i < lrs.size(); i++) {
          sprComponentes.addRow();
          // Adicionar cada linha
          String mps = lrs.getInteger(i, "ab50mps").equals(0) ? "M" : "P";
          sprComponentes.setValueAt(mps, i, "MPS");
          sprComponentes.setValueAt(lrs.getString(i, "ab50codigo"), i, "Código");
          sprComponentes.setValueAt(lrs.getString(i, "aa50na"), i, "Descrição");
          sprComponentes.setValueAt(lrs.getString(i, "ab50umu"), i, "Un Uso");
          // Any non-zero traceability flag is stored as 1.
          sprComponentes.setValueAt(lrs.getInteger(i, "ab50rastreavel").equals(0) ? 0 : 1, i, "Rastr.");
          Decimal fator = lrs.getDecimal(i, "ab7611qt");
          sprComponentes.setValueAt(fator, i, "Fator");
          // Component quantity is factor times quantity to dismantle, e.g. 0.5 × 4 = 2.
          Decimal qtde = fator.multiply(txtQtdeDesmontar.getValorDecimal());
          sprComponentes.setValueAt(qtde, i, "Quantidade");
          sprComponentes.setValueAt(lrs.getLong(i, "ab50id"), i, "id");
          // P.M. Atual
          Decimal pmAtual = lrs.getDecimal(i, "ab50pmatu");
          sprComponentes.setValueAt(pmAtual, i, "P.M. Atual");
          // Valor
          Decimal valor = qtde.multiply(pmAtual).round(qtDecPrecos.intValue());
          sprComponentes.setValueAt(valor, i, "Valor");
          // Control - Status e Local
          if (rdoCadastroItem.isSelected()) {
            controleStatusComponente.setObjetoIdSpread(lrs.getLong(i, "ab50stat"), i);
            controleLocalComponente.setObjetoIdSpread(lrs.getLong(i, "ab50local"), i);
          } else { // Selecionado a localização selecionada
            // With no selected status or local the row gets null.
            controleStatusComponente.setObjetoIdSpread(controleStatus.getObjeto() == null ? null : ((Ab54) controleStatus.getObjeto()).getValorId(), i);
            controleLocalComponente.setObjetoIdSpread(controleLocalSelecionado.getObjeto() == null ? null : ((Ab19) controleLocalSelecionado.getObjeto()).getValorId(), i);
          }
          totalQtde = totalQtde.sum(qtde);
          totalValor = totalValor.sum(valor);
        }
      }
      // Atribuir totais
      txtTotalComponentes.setValor(totalQtde);
      txtTotalComponentesValor.setValor(totalValor);
      // Recalcular percentual
      btnRecalcularPercentualRateioPrecoActionPerformed(null);
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao efetuar desmontagem do item.");
    }
  } //GEN-LAST:event_btnEfetuarDesmontagemActionPerformed

  /**
   * Puts the gap between quantity to dismantle and component total on the last row, e.g. quantity
   * 10 and total 9.5 raise a last row of 2 to 2.5, then refreshes its value, the totals and the
   * split.
   */
  private void btnAjustarActionPerformed(ActionEvent ae) {//GEN-FIRST:event_btnAjustarActionPerformed
    try {
      // An empty grid has no last row to adjust.
      if (sprComponentes.getRowCount() <= 0) return;
      // Validações
      if (txtTotalComponentes.getValorDecimal().compareTo(0.0) <= 0 || txtQtdeDesmontar.getValorDecimal().compareTo(0.0) <= 0) return;
      // Obter diferença
      Decimal diferenca = txtQtdeDesmontar.getValorDecimal().subtract(txtTotalComponentes.getValorDecimal());
      // Obter valor atual do último componente e somar a diferença
      int linha = sprComponentes.getRowCount() - 1;
      Decimal qtdeNovaLinha = sprComponentes.getValorDecimal(linha, "Quantidade").sum(diferenca);
      // Example: quantity 8 and total 9.5 would turn a last row of 1 into -0.5, so the adjustment
      // is refused.
      if (qtdeNovaLinha.compareTo(0.0) >= 0) { // Não permitir valores negativos
        sprComponentes.setValueAt(qtdeNovaLinha, linha, "Quantidade");
        sprComponentes.setValueAt(qtdeNovaLinha.multiply(sprComponentes.getValorDecimal(linha, "P.M. Atual")).round(qtDecPrecos.intValue()), linha, "Valor");
        recalcularTotal();
        btnRecalcularPercentualRateioPrecoActionPerformed(null);
      } else {
        Mensagem.exibirMensagem("Não foi possível efetuar o ajuste, pois o valor da última linha ficará negativo.", TipoMensagem.INFORMATION);
        txtQtdeDesmontar.requestFocus();
        return;
      }
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao efetuar ajuste das quantidades.");
    }
  } //GEN-LAST:event_btnAjustarActionPerformed

  /**
   * Sums Quantidade and Valor over all rows into the two total fields; an empty grid gives 0 for
   * both.
   */
  private void recalcularTotal() {
    try {
      Decimal total = new Decimal(0);
      Decimal totalValor = new Decimal(0);
      if (sprComponentes.getRowCount() > 0) {
        for (int i = 0; i < sprComponentes.getRowCount(); i++) {
          total = total.sum(sprComponentes.getValorDecimal(i, "Quantidade"));
          totalValor = totalValor.sum(sprComponentes.getValorDecimal(i, "Valor"));
        }
      }
      txtTotalComponentes.setValor(total);
      txtTotalComponentesValor.setValor(totalValor);
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao recalcular total das quantidades.");
    }
  }

  /**
   * Validates the whole screen, reads the CAS field indexes, asks for confirmation, then builds
   * the exit and entry Bc02 postings and passes them to SCE0601BO to save.
   */
  private void btnGravarActionPerformed(ActionEvent ae) {//GEN-FIRST:event_btnGravarActionPerformed
    try {
      // Validações
      if (sprComponentes.getRowCount() <= 0) {
        Mensagem.exibirMensagem("Não há itens a serem gravados.", TipoMensagem.INFORMATION);
        nvgAb50codigo.requestFocus();
        return;
      }
      if (controleAb50item.getObjeto() == null) {
        Mensagem.exibirMensagem("Necessário informar um item.", TipoMensagem.INFORMATION);
        nvgAb50codigo.requestFocus();
        return;
      }
      // Obter o código de movimentação de entrada
      if (controleCodMovEntrada.getObjeto() == null) {
        Mensagem.exibirMensagem("Necessário informar um código de movimentação de ENTRADA.", TipoMensagem.INFORMATION);
        nvgCodMovEntrada.requestFocus();
        return;
      }
      // The entry code's flags demand an entity, document type or cost center when they equal 1.
      Ab59 ab59Entrada = (Ab59) controleCodMovEntrada.getObjeto();
      // Verificar os campos requeridados
      if (ab59Entrada.getAb59requerent().equals(1) && controleAa80Lcto.getObjeto() == null) {
        Mensagem.exibirMensagem("Código de movimentação de ENTRADA requer Entidade. Necessário informá-la.", TipoMensagem.INFORMATION);
        nvgAa80Lcto.requestFocus();
        return;
      }
      if (ab59Entrada.getAb59requerdoc().equals(1) && controleAb15Lcto.getObjeto() == null) {
        Mensagem.exibirMensagem("Código de movimentação de ENTRADA requer Tipo de Documento. Necessário informá-lo.", TipoMensagem.INFORMATION);
        nvgAb15Lcto.requestFocus();
        return;
      }
      if (ab59Entrada.getAb59requercc().equals(1) && controleAb20Lcto.getObjeto() == null) {
        Mensagem.exibirMensagem("Código de movimentação de ENTRADA requer Centro de Custo. Necessário informá-lo.", TipoMensagem.INFORMATION);
        nvgCentroCusto.requestFocus();
        return;
      }
      // Obter o código de movimentação de saída
      if (controleCodMovSaida.getObjeto() == null) {
        Mensagem.exibirMensagem("Necessário informar um código de movimentação de SAÍDA.", TipoMensagem.INFORMATION);
        nvgCodMovSaida.requestFocus();
        return;
      }
      // The exit code's flags are checked the same way as the entry code's.
      Ab59 ab59Saida = (Ab59) controleCodMovSaida.getObjeto();
      // Verificar os campos requeridados
      if (ab59Saida.getAb59requerent().equals(1) && controleAa80Lcto.getObjeto() == null) {
        Mensagem.exibirMensagem("Código de movimentação de SAÍDA requer Entidade. Necessário informá-la.", TipoMensagem.INFORMATION);
        nvgAa80Lcto.requestFocus();
        return;
      }
      if (ab59Saida.getAb59requerdoc().equals(1) && controleAb15Lcto.getObjeto() == null) {
        Mensagem.exibirMensagem("Código de movimentação de SAÍDA requer Tipo de Documento. Necessário informá-lo.", TipoMensagem.INFORMATION);
        nvgAb15Lcto.requestFocus();
        return;
      }
      if (ab59Saida.getAb59requercc().equals(1) && controleAb20Lcto.getObjeto() == null) {
        Mensagem.exibirMensagem("Código de movimentação de SAÍDA requer Centro de Custo. Necessário informá-lo.", TipoMensagem.INFORMATION);
        nvgCentroCusto.requestFocus();
        return;
      }
      // Verificar total do rateio
      if (txtTotalPercentual.getValorDecimal().compareTo(new Decimal(100)) != 0) {
        Mensagem.exibirMensagem("O total do percentual do rateio do preço deve ser 100.000000 .", TipoMensagem.INFORMATION);
        return;
      }
      // Verificar data de lançamento
      if (txtDataLcto.getValorDate() == null) {
        Mensagem.exibirMensagem("Necessário informar a data para os lançamentos.", TipoMensagem.INFORMATION);
        txtDataLcto.requestFocus();
        return;
      }
      // Verificar acesso a MPS
      String mps;
      // Any "M" row needs ACESSOMAT and any "P" row needs ACESSOPROD non-zero for the logged user,
      // otherwise nothing is saved.
      for (int i = 0; i < sprComponentes.getRowCount(); i++) {
        mps = sprComponentes.getValorString(i, "MPS");
        if (mps.equals("M")) {
          if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(0.0) == 0) {
            Mensagem.exibirMensagem("O usuário corrente não tem acesso a materiais. Portanto, o mesmo não poderá gravá-los.",
                TipoMensagem.INFORMATION);
            return;
          }
        } else if (mps.equals("P")) {
          if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(0.0) == 0) {
            Mensagem.exibirMensagem("O usuário corrente não tem acesso a produtos. Portanto, o mesmo não poderá gravá-los.",
                TipoMensagem.INFORMATION);
            return;
          }
        }
      }
      // Datas válidas para os lançamentos
      java.util.Date[] datas = ProcessoMultitec.factory.getBc02BO().confirmarDataLancamento(txtDataLcto.getValorDate());
      // Nomes dos campos (Bc02)
      Decimal campoQtdeDoc = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
      if (campoQtdeDoc == null) throw new ValidacaoException("Parâmetro CAMPODOCQTDE - CAS não encontrado.");
      Decimal campoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
      if (campoQtdeSCE == null) throw new ValidacaoException("Parâmetro CAMPOQTDESCE - CAS não encontrado.");
      Decimal campoUnitDoc = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
      if (campoUnitDoc == null) throw new ValidacaoException("Parâmetro CAMPODOCUNIT - CAS não encontrado.");
      Decimal campoTotalDoc = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
      if (campoTotalDoc == null) throw new ValidacaoException("Parâmetro CAMPODOCTOTAL - CAS não encontrado.");
      // Answering no cancels before anything is built.
      if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
        return;
      }
      // Gravar itens
      if (new MultitecSwingThread("Aguarde... Gravando itens", true) {
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SCE0601BO sce0601BO = ProcessoMultitec.factory.getSCE0601BO();
          // Gives the business object the thread control.
          sce0601BO.setControleThread(getControleThread());
          // Lista de lançamentos
          List<Bc02> listaLancamentos = new ArrayList<Bc02>();
          // Obter item e valor unitário
          Ab50 ab50 = (Ab50) controleAb50item.getObjeto();
          // Price and total are taken from the chosen item before it may be replaced by its stock
          // item, e.g. quantity 2 at 5.00 gives a total of 10.00.
          Decimal pmAtual = ab50.getAb50pmatu();
          Decimal totalValorItem = txtQtdeDesmontar.getValorDecimal().multiply(pmAtual);
          // When the item points to another stock item, the exit is posted on that one.
          if (ab50.getAb50ByAb50itemest() != null) ab50 = ab50.getAb50ByAb50itemest();
          // SAÍDA
          Bc02 entidadeSaida = new Bc02();
          // Exit posting: exit code, selected status and local, lot and series from the clicked
          // row, launch document and entity, plus the selected location's document, number and
          // entity.
          entidadeSaida.comporEntidade(
              getVariaveisDoSistema().getEmpresaCentralizadora(entidadeSaida.getNomeEmpCentralizadora()),
              ab50.getAb50mps().equals(0) ? datas[0] : datas[1],
              ab50, ab50.getAb50umu(),
              ab59Saida, ab59Saida.getAb59mov(), ab59Saida.getAb59descr(),
              (Ab20) controleAb20Lcto.getObjeto(),
              (Ab54) controleStatus.getObjeto(),
              (Ab19) controleLocalSelecionado.getObjeto(),
              lblLote.getText(),
              lblSerie.getText(),
              null,
              new Decimal(0),
              new Decimal(0),
              new Decimal(0),
              new Decimal(0),
              new Decimal(0),
              new Decimal(0),
              new Decimal(0),
              new Decimal(0),
              null,
              null,
              (Ab15) controleAb15Lcto.getObjeto(),
              txtNumLcto.getValorInteger(),
              "0",
              (Ab80) controleAa80Lcto.getObjeto(),
              null,
              null,
              txtDtemisLcto.getValorDate(),
              null,
              new Decimal(0),
              (Ab15) controleAb15Localizacao.getObjeto(),
              txtNumero.getValorInteger(), (Ab80) controleAa80Localizacao.getObjeto(), MetodosDiversos.getDataUsrUltimaAlteracao(),
              getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault()
          );
          // Campos inseridos manualmente
          entidadeSaida.setValor(campoQtdeDoc.intValue(), txtQtdeDesmontar.getValorDecimal());
          entidadeSaida.setValor(campoQtdeSCE.intValue(), txtQtdeDesmontar.getValorDecimal());
          entidadeSaida.setValor(campoUnitDoc.intValue(), pmAtual);
          entidadeSaida.setValor(campoTotalDoc.intValue(), totalValorItem);
          listaLancamentos.add(entidadeSaida);
          // ENTRADA
          Decimal totalRateioEntrada = new Decimal(0);
          for (int i = 0; i < sprComponentes.getRowCount(); i++) {
            // Obter valores e referência
            Decimal qtdeEntrada = sprComponentes.getValorDecimal(i, "Quantidade");
            Decimal pmUnitEntrada = new Decimal(0);
            Decimal totalEntrada = new Decimal(0);
            // Obter rateio
            if (i + 1 < sprComponentes.getRowCount()) {
              Decimal percentual = sprComponentes.getValorDecimal(i, "% Rateio\ndo Preço");
              totalEntrada = totalValorItem.multiply(percentual).divide(new Decimal(100), Scale.ROUND_34).round(qtDecPrecos.intValue());
            } else {
              // The last row takes what is left, so the entry totals add up to the item total
              // exactly.
              totalEntrada = totalValorItem.subtract(totalRateioEntrada);
            }
            // Obter P.M. Atual
            if (qtdeEntrada.compareTo(0.0) > 0) {
              pmUnitEntrada = totalEntrada.divide(qtdeEntrada, Scale.ROUND_34).round(qtDecPrecos.intValue());
              // For non-last rows the total is rebuilt from the rounded unit price: with
              // quantities 3 and 4, the first row becomes 1.67 × 3 = 5.01, leaving 4.99 for the
              // last row at a unit price of 1.25.
              if (i + 1 < sprComponentes.getRowCount()) totalEntrada = pmUnitEntrada.multiply(qtdeEntrada);
            }
            // Inserir novo item em Bc02
            Bc02 entidadeEntrada = new Bc02();
            // The component item is reloaded by the hidden id and, like the exit item, replaced by
            // its stock item when it has one.
            Ab50 ab50Entrada = ab50Dao.get(sprComponentes.getValorLong(i, "id"));
            if (ab50Entrada.getAb50ByAb50itemest() != null) ab50Entrada = ab50Entrada.getAb50ByAb50itemest();
            // Entry posting: entry code, status and local from the row's controllers, lot and
            // series from the row, and otherwise the same launch and location data as the exit.
            entidadeEntrada.comporEntidade(
                getVariaveisDoSistema().getEmpresaCentralizadora(entidadeEntrada.getNomeEmpCentralizadora()),
                ab50Entrada.getAb50mps().equals(0) ? datas[0] : datas[1],
                ab50Entrada, ab50Entrada.getAb50umu(),
                ab59Entrada, ab59Entrada.getAb59mov(), ab59Entrada.getAb59descr(),
                (Ab20) controleAb20Lcto.getObjeto(),
                (Ab54) controleStatusComponente.getObjetoInSpread(i),
                (Ab19) controleLocalComponente.getObjetoInSpread(i),
                sprComponentes.getValorString(i, "Lote"),
                sprComponentes.getValorString(i, "Série"),
                null,
                new Decimal(0),
                new Decimal(0),
                new Decimal(0),
                new Decimal(0),
                new Decimal(0),
                new Decimal(0),
                new Decimal(0),
                new Decimal(0),
                null,
                null,
                (Ab15) controleAb15Lcto.getObjeto(),
                txtNumLcto.getValorInteger(),
                "0",
                (Ab80) controleAa80Lcto.getObjeto(),
                null,
                null,
                txtDtemisLcto.getValorDate(),
                null,
                new Decimal(0),
                (Ab15) controleAb15Localizacao.getObjeto(),
                txtNumero.getValorInteger(), (Ab80) controleAa80Localizacao.getObjeto(), MetodosDiversos.getDataUsrUltimaAlteracao(),
                getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault()
            );
            // Campos inseridos manualmente
            entidadeEntrada.setValor(campoQtdeDoc.intValue(), qtdeEntrada);
            entidadeEntrada.setValor(campoQtdeSCE.intValue(), qtdeEntrada);
            entidadeEntrada.setValor(campoUnitDoc.intValue(), pmUnitEntrada);
            entidadeEntrada.setValor(campoTotalDoc.intValue(), totalEntrada);
            listaLancamentos.add(entidadeEntrada);
            // The rebuilt total is what gets added, so the last row absorbs all rounding.
            totalRateioEntrada = totalRateioEntrada.sum(totalEntrada);
          }
          // Processar registros
          sce0601BO.gravarLancamentos(listaLancamentos, datas);
          // Retorno
          return true;
        }

      }.iniciaExecucao()) {
        Mensagem.exibirMensagem("Processo realizado com sucesso!");
        // After a successful save the screen is cleared and focus returns to the item code.
        super.limparCampos();
        nvgAb50codigo.requestFocus();
      }
    } catch (ValidacaoException e) {
      Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao gravar itens.");
    }
  } //GEN-LAST:event_btnGravarActionPerformed

  /**
   * Fills the split column so it totals 100, by quantity or by value; the last row takes the
   * remainder, e.g. quantities 3, 2, 2 give about 42.857143, 28.571429 and 28.571428.
   */
  private void btnRecalcularPercentualRateioPrecoActionPerformed(ActionEvent ae) {//GEN-FIRST:event_btnRecalcularPercentualRateioPrecoActionPerformed
    try {
      // Rateio com base na quantidade dos componentes
      if (rdoRateioQuantidade.isSelected()) {
        final Decimal totalQtde = txtTotalComponentes.getValorDecimal();
        Decimal percentualTotal = new Decimal(0);
        // With no rows or a zero total the column is left untouched and the percentage total
        // becomes 0.
        if (sprComponentes.getRowCount() > 0 && totalQtde.compareTo(0.0) > 0) {
          for (int i = 0; i < sprComponentes.getRowCount(); i++) {
            Decimal qtdeLinha = sprComponentes.getValorDecimal(i, "Quantidade");
            Decimal percentual = new Decimal(0);
            if (i + 1 < sprComponentes.getRowCount()) {
              // Each row's share is its quantity times 100 over the total, at Scale.ROUND_6.
              percentual = qtdeLinha.multiply(new Decimal(100)).divide(totalQtde, Scale.ROUND_6);
            } else {
              // The remainder makes the sum exactly 100 whatever rounding the earlier rows had.
              percentual = new Decimal(100).subtract(percentualTotal);
            }
            percentualTotal = percentualTotal.sum(percentual);
            sprComponentes.setValueAt(percentual, i, "% Rateio\ndo Preço");
          }
        }
        txtTotalPercentual.setValor(percentualTotal);
      }
      // Rateio com base no valor dos componentes
      else {
        // Same scheme with Valor and the value total instead of quantities.
        final Decimal totalValor = txtTotalComponentesValor.getValorDecimal();
        Decimal percentualTotal = new Decimal(0);
        if (sprComponentes.getRowCount() > 0 && totalValor.compareTo(0.0) > 0) {
          for (int i = 0; i < sprComponentes.getRowCount(); i++) {
            Decimal valorLinha = sprComponentes.getValorDecimal(i, "Valor");
            Decimal percentual = new Decimal(0);
            if (i + 1 < sprComponentes.getRowCount()) {
              percentual = valorLinha.multiply(new Decimal(100)).divide(totalValor, Scale.ROUND_6);
            } else {
              percentual = new Decimal(100).subtract(percentualTotal);
            }
            percentualTotal = percentualTotal.sum(percentual);
            sprComponentes.setValueAt(percentual, i, "% Rateio\ndo Preço");
          }
        }
        txtTotalPercentual.setValor(percentualTotal);
      }
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao recalcular percentual rateio do preço.");
    }
  } //GEN-LAST:event_btnRecalcularPercentualRateioPrecoActionPerformed

  /**
   * Read access to the screen's components, controllers and state; each getter returns the field
   * as is.
   */
  public Button getBtnRecalcularPercentualRateioPreco() {
    return btnRecalcularPercentualRateioPreco;
  }

  public Button getBtnAjustar() {
    return btnAjustar;
  }

  public Button getBtnGravar() {
    return btnGravar;
  }

  /**
   * Caption labels, returned as created in initComponents.
   */
  public Label getLabel1() {
    return label1;
  }

  public Label getLabel10() {
    return label10;
  }

  public Label getLabel13() {
    return label13;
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

  public Label getLabel7() {
    return label7;
  }

  public Label getLabel8() {
    return label8;
  }

  public Label getLabel9() {
    return label9;
  }

  public Label getLabelBc02ent() {
    return labelBc02ent;
  }

  public Label getLabelBc02ent2() {
    return labelBc02ent2;
  }

  public Label getLabelBc02ent3() {
    return labelBc02ent3;
  }

  public Label getLabelBc02localSaida() {
    return labelBc02localSaida;
  }

  public Label getLabelBc02tipo() {
    return labelBc02tipo;
  }

  public Label getLblAa80nome() {
    return lblAa80nome;
  }

  public Label getLblAb15Descr() {
    return lblAb15Descr;
  }

  public Label getLblAb15DescrDoc() {
    return lblAb15DescrDoc;
  }

  public Label getLblAb50descr1() {
    return lblAb50descr1;
  }

  public Label getLblAb50umu() {
    return lblAb50umu;
  }

  public Label getLblAb50umv() {
    return lblAb50umv;
  }

  public Label getLblAb50umvol() {
    return lblAb50umvol;
  }

  public Label getLblAb59descrEntrada() {
    return lblAb59descrEntrada;
  }

  public Label getLblAb59descrSaida() {
    return lblAb59descrSaida;
  }

  public Label getLblBc02dtemis() {
    return lblBc02dtemis;
  }

  public Label getLblBc02dtemis2() {
    return lblBc02dtemis2;
  }

  public Label getLblBc02loteSaida() {
    return lblBc02loteSaida;
  }

  public Label getLblBc02num() {
    return lblBc02num;
  }

  public Label getLblBc02serieSaida() {
    return lblBc02serieSaida;
  }

  public Label getLblBc02statSaida() {
    return lblBc02statSaida;
  }

  public Label getLblClique() {
    return lblClique;
  }

  public Label getLblFormula() {
    return lblFormula;
  }

  public Label getLblLivre() {
    return lblLivre;
  }

  public Label getLblLote() {
    return lblLote;
  }

  public Label getLblMovSaida() {
    return lblMovSaida;
  }

  public Label getLblMovSaida2() {
    return lblMovSaida2;
  }

  public Label getLblNumero() {
    return lblNumero;
  }

  public Label getLblQtdeDesmontar() {
    return lblQtdeDesmontar;
  }

  public Label getLblSerie() {
    return lblSerie;
  }

  public Label getLblTipo() {
    return lblTipo;
  }

  public Label getLblTotal() {
    return lblTotal;
  }

  public Label getLblTotalDisp() {
    return lblTotalDisp;
  }

  /**
   * Launch and item navigation fields; their values are owned by the controllers that bind them.
   */
  public TextFieldNavegacao getNvgAa80Lcto() {
    return nvgAa80Lcto;
  }

  public TextFieldNavegacao getNvgAa80naLcto() {
    return nvgAa80naLcto;
  }

  public TextFieldNavegacao getNvgAb15Lcto() {
    return nvgAb15Lcto;
  }

  public TextFieldNavegacao getNvgAb50codigo() {
    return nvgAb50codigo;
  }

  public TextFieldNavegacao getNvgAb50ean() {
    return nvgAb50ean;
  }

  public TextFieldNavegacao getNvgAb50livre() {
    return nvgAb50livre;
  }

  public TextFieldNavegacao getNvgAb50na() {
    return nvgAb50na;
  }

  public TextFieldNavegacao getNvgAb50reduzido() {
    return nvgAb50reduzido;
  }

  public TextFieldNavegacao getNvgCodMovEntrada() {
    return nvgCodMovEntrada;
  }

  public TextFieldNavegacao getNvgCodMovSaida() {
    return nvgCodMovSaida;
  }

  public Panel getPnlCodigosMovimentacao() {
    return pnlCodigosMovimentacao;
  }

  public Panel getPnlControleBc02tipo() {
    return pnlControleBc02tipo;
  }

  public Panel getPnlEstoqueDisponivel() {
    return pnlEstoqueDisponivel;
  }

  public Panel getPnlItem() {
    return pnlItem;
  }

  public Panel getPnlLocalizacaoEspecifica() {
    return pnlLocalizacaoEspecifica;
  }

  public RadioButton getRdoCadastroItem() {
    return rdoCadastroItem;
  }

  public RadioButton getRdoLocalizacaoSelecionada() {
    return rdoLocalizacaoSelecionada;
  }

  public ScrollPane getScrComponentes() {
    return scrComponentes;
  }

  public ScrollPane getScrEstoqueDisponivel() {
    return scrEstoqueDisponivel;
  }

  /**
   * Component grid; its rows and hidden ids are what "Gravar" posts.
   */
  public Spread getSprComponentes() {
    return sprComponentes;
  }

  /**
   * Stock grid, including its hidden id columns.
   */
  public Spread getSprEstoque() {
    return sprEstoque;
  }

  public TextFieldData getTxtDataLcto() {
    return txtDataLcto;
  }

  public TextFieldData getTxtDtemisLcto() {
    return txtDtemisLcto;
  }

  public TextFieldInteger getTxtFormula() {
    return txtFormula;
  }

  public TextFieldInteger getTxtNumero() {
    return txtNumero;
  }

  public TextFieldInteger getTxtNumLcto() {
    return txtNumLcto;
  }

  /**
   * Quantity to dismantle, as typed or copied from the clicked row.
   */
  public TextFieldDecimal getTxtQtdeDesmontar() {
    return txtQtdeDesmontar;
  }

  public TextFieldDecimal getTxtQtdeLocalizacao() {
    return txtQtdeLocalizacao;
  }

  public TextFieldDecimal getTxtTotalComponentes() {
    return txtTotalComponentes;
  }

  public TextFieldDecimal getTxtTotalDisponivel() {
    return txtTotalDisponivel;
  }

  public PanelRadioMPS getPnlMps() {
    return pnlMps;
  }

  public TextFieldNavegacao getNvgLocal() {
    return nvgLocal;
  }

  public TextFieldNavegacao getNvgAb15Localizacao() {
    return nvgAb15Localizacao;
  }

  public TextFieldNavegacao getNvgAa80Localizacao() {
    return nvgAa80Localizacao;
  }

  public TextFieldNavegacao getNvgStatus() {
    return nvgStatus;
  }

  public Label getLabelBc02cc() {
    return labelBc02cc;
  }

  public TextFieldNavegacao getNvgCentroCusto() {
    return nvgCentroCusto;
  }

  public Label getLblAb20nome() {
    return lblAb20nome;
  }

  public Button getBtnEfetuarDesmontagem() {
    return btnEfetuarDesmontagem;
  }

  public TextFieldDecimal getTxtTotalPercentual() {
    return txtTotalPercentual;
  }

  public Label getLabel6() {
    return label6;
  }

  public Label getLabel11() {
    return label11;
  }

  public TextFieldDecimal getTxtTotalComponentesValor() {
    return txtTotalComponentesValor;
  }

  public RadioButton getRdoRateioQuantidade() {
    return rdoRateioQuantidade;
  }

  public RadioButton getRdoRateioValor() {
    return rdoRateioValor;
  }

  public Label getLabel12() {
    return label12;
  }

  /**
   * Item controller; its getObjeto is the Ab50 being dismantled, or null.
   */
  public ControleDeNavegacao getControleAb50item() {
    return controleAb50item;
  }

  public ControleDeNavegacao getControleAb15Lcto() {
    return controleAb15Lcto;
  }

  public ControleDeNavegacao getControleAa80Lcto() {
    return controleAa80Lcto;
  }

  public ControleDeNavegacao getControleCodMovSaida() {
    return controleCodMovSaida;
  }

  public ControleDeNavegacao getControleCodMovEntrada() {
    return controleCodMovEntrada;
  }

  public ControleDeNavegacao getControleLocalComponente() {
    return controleLocalComponente;
  }

  public ControleDeNavegacao getControleLocalSelecionado() {
    return controleLocalSelecionado;
  }

  public ControleDeNavegacao getControleAb15Localizacao() {
    return controleAb15Localizacao;
  }

  public ControleDeNavegacao getControleAa80Localizacao() {
    return controleAa80Localizacao;
  }

  public ControleDeNavegacao getControleAb20Lcto() {
    return controleAb20Lcto;
  }

  public ControleDeNavegacao getControleStatus() {
    return controleStatus;
  }

  public ControleDeNavegacao getControleStatusComponente() {
    return controleStatusComponente;
  }

  /**
   * Null until isTarefaValida has run.
   */
  public String getCampoLivre() {
    return campoLivre;
  }

  /**
   * Null until isTarefaValida has run, since only that method creates it.
   */
  public Ab01DAO getAb01Dao() {
    return ab01Dao;
  }

  public Ab76DAO getAb76Dao() {
    return ab76Dao;
  }

  public Ab7611DAO getAb7611Dao() {
    return ab7611Dao;
  }

  public Ab50DAO getAb50Dao() {
    return ab50Dao;
  }

  /**
   * Null until isTarefaValida has run; all price rounding uses its int value.
   */
  public Decimal getQtDecPrecos() {
    return qtDecPrecos;
  }

}
