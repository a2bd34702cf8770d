/*
 * Runs a modal dialog that imports item lines from sales orders and/or outgoing documents into an
 * editable grid, then generates a production plan for the Ba01 given to the constructor.
 * initComponents lays out every panel with absolute coordinates and binds code fields, description
 * labels and grid columns to ControleDeNavegacao lookups. The Importar button checks the filters,
 * then calls SPP0101P2BO.obterItensDocumentos in a cancellable MultitecSwingThread and writes one
 * grid row per returned key, in sorted key order. The Gerar Plano button copies every row with a
 * positive quantity into a MultiMap and passes it with the stock options to gerarPlanoProducao,
 * closing the dialog when that run reports success. Turning the grouping or individualize
 * checkboxes on or off clears the grid, so rows imported under the previous settings are thrown
 * away.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0101P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.spp.Ba01;
import sam.vo.srf.Ea10;

/**
 * Every field below is assigned in initComponents, so the constructor must call it before any
 * handler or getter uses them.
 */
public class SPP0101P2 extends TelaProcesso {

  /**
   * Titled "Entidades": holds the initial and final Ab80 code fields, their name labels and the
   * list button for the range.
   */
  private Panel pnlControleAb80;
  private Label labelAb80codigoIni;
  private TextFieldNavegacao nvgAb80I;
  private Label labelAb80codigoFin;
  private TextFieldNavegacao nvgAb80F;
  private ButtonList btlAb80;
  private Label lblAa80naI;
  private Label lblAa80naF;
  /**
   * Titled "Documentos": groups the document type range (panel9), the document number range
   * (panel5) and the issue date range (pnlDatas2).
   */
  private Panel panel3;
  private Panel panel9;
  private TextFieldNavegacao nvgAb15I;
  private Label lblAb15DescrI;
  private ButtonList btlAb15;
  private TextFieldNavegacao nvgAb15F;
  private Label lblAb15DescrF;
  private Label label2;
  private Label label3;
  private Panel panel5;
  private Label label4;
  private Label label5;
  /**
   * Initial and final document numbers; both are limited to 999999999 and start as 0 and
   * 999999999, so by default no number is excluded.
   */
  private TextFieldInteger txtNumDocIni;
  private TextFieldInteger txtNumDocFin;
  private Panel pnlDatas2;
  private Label lblDa02DtVctoIni2;
  private Label lblDa02DtVctoFim2;
  /**
   * Issue date range, filled with 01/01/1900 and 31/12/2099 so that by default it covers every
   * date in that span.
   */
  private TextFieldData txtDtEmisIni;
  private TextFieldData txtDtEmisFim;
  private Panel panel2;
  private Label label6;
  private TextFieldNavegacao nvgAb50codigoInicial;
  private Label label7;
  private TextFieldNavegacao nvgAb50codigoFinal;
  private Label lblAb50naFinal;
  private Label lblAb50naInicial;
  private ButtonList btlAb50;
  private Panel pnlDatas;
  private Label lblDa02DtVctoIni;
  /**
   * Item delivery date range; only the final end gets a starting value (31/12/2099), so the
   * initial end starts empty.
   */
  private TextFieldData txtEntregaIni;
  private Label lblDa02DtVctoFim;
  private TextFieldData txtEntregaFin;
  private Panel pnlOperacao;
  private CheckBox chkPedidoVenda;
  private CheckBox chkDocumentoSaida;
  private Button btnImportar;
  private ScrollPane scrollPane2;
  /**
   * Grid of imported items; its column names are the keys that the import and plan handlers use to
   * read and write cells.
   */
  private Spread sprItens;
  /**
   * Titled "Considerar": stock and planning options that are shown only while chkAgruparItens is
   * checked.
   */
  private Panel panel4;
  private CheckBox chkEstoquePA;
  private CheckBox chkDPPlanejados;
  private CheckBox chkDPEmProcesso;
  private CheckBox chkPlanoPlanejados;
  /**
   * Stock level choice; its numeric value reaches the plan generation through getStartNumber(1).
   */
  private ComboBox cmbNivelEstoque;
  private CheckBox chkGravarItensNLIgualZero;
  private Label label1;
  /**
   * Delivery date used for any grid row whose Dt.Entrega cell is empty when the plan is generated.
   */
  private TextFieldData txtDtEntrega;
  private Button btnGerarPlano;
  private CheckBox chkAgruparItens;
  private Panel pnlFormula;
  /**
   * Formula number (0 to 99) that btnSetarFormula copies into the Form column of every grid row.
   */
  private TextFieldInteger txtFormula;
  private Button btnSetarFormula;
  private CheckBox chkIndividualizarQuantidades;
  private Panel pnlLotePedidos;
  private TextFieldNavegacao nvgEa10codigoIni;
  private TextFieldNavegacao nvgEa10codigoFin;
  private Label label8;
  private Label label9;
  private ButtonList btlEa10;

  /**
   * Each Ini/Fin pair feeds one ButtonList, whose getWhereInicialFinal supplies the range filter
   * passed to the import call.
   */
  private ControleDeNavegacao controleAb80Ini;
  private ControleDeNavegacao controleAb80Fin;
  private ControleDeNavegacao controleAb15Ini;
  private ControleDeNavegacao controleAb15Fin;
  private ControleDeNavegacao controleAb50Ini;
  private ControleDeNavegacao controleAb50Fin;
  /**
   * Lookup bound to the Cliente and Nome columns of sprItens rather than to a text field; the
   * import sets it per row and the plan generation reads the chosen Ab80 id back per row.
   */
  private ControleDeNavegacao controleBa011ent;
  private ControleDeNavegacao controleEa10codigoIni;
  private ControleDeNavegacao controleEa10codigoFin;

  /**
   * Plan header given by the caller; it is passed unchanged as the first argument of
   * gerarPlanoProducao.
   */
  private Ba01 ba01;
  /**
   * Caller's flag, read only when the plan is generated and passed straight through to
   * gerarPlanoProducao.
   */
  private boolean importarItensJaConstantes;

  /**
   * Creates new form SPP0101P2
   */
  public SPP0101P2(Dialog parent, Ba01 ba01, boolean importarItensJaConstantes) {
    // The Dialog parent becomes the owner, which initComponents later uses to center the window.
    super(parent);
    this.ba01 = ba01;
    this.setTitle("SPP0101P2 - Importar Itens de Documentos");

    // Builds and sizes the whole window; pack and setLocationRelativeTo run inside it, so the
    // dialog is ready to show once the constructor returns.
    initComponents();

    // Stored after initComponents; the order does not matter, because only
    // btnGerarPlanoActionPerformed reads this flag.
    this.importarItensJaConstantes = importarItensJaConstantes;
    // Modal, so a caller that calls setVisible(true) is blocked until the dialog is disposed after
    // a successful plan or is closed by the user.
    this.setModal(true);
  }

  /**
   * Creates every component, places it with null layouts at fixed pixel bounds, wires the
   * listeners, configures the lookups and grid columns, and sets the focus order. Each container
   * gets the same sizing loop once its children are placed.
   */
  protected void initComponents() {

    pnlControleAb80 = new Panel();
    labelAb80codigoIni = new Label();
    nvgAb80I = new TextFieldNavegacao();
    labelAb80codigoFin = new Label();
    nvgAb80F = new TextFieldNavegacao();
    btlAb80 = new ButtonList();
    lblAa80naI = new Label();
    lblAa80naF = new Label();
    panel3 = new Panel();
    panel9 = new Panel();
    nvgAb15I = new TextFieldNavegacao();
    lblAb15DescrI = new Label();
    btlAb15 = new ButtonList();
    nvgAb15F = new TextFieldNavegacao();
    lblAb15DescrF = new Label();
    label2 = new Label();
    label3 = new Label();
    panel5 = new Panel();
    label4 = new Label();
    label5 = new Label();
    txtNumDocIni = new TextFieldInteger();
    txtNumDocFin = new TextFieldInteger();
    pnlDatas2 = new Panel();
    lblDa02DtVctoIni2 = new Label();
    lblDa02DtVctoFim2 = new Label();
    txtDtEmisIni = new TextFieldData();
    txtDtEmisFim = new TextFieldData();
    panel2 = new Panel();
    label6 = new Label();
    nvgAb50codigoInicial = new TextFieldNavegacao();
    label7 = new Label();
    nvgAb50codigoFinal = new TextFieldNavegacao();
    lblAb50naFinal = new Label();
    lblAb50naInicial = new Label();
    btlAb50 = new ButtonList();
    pnlDatas = new Panel();
    lblDa02DtVctoIni = new Label();
    txtEntregaIni = new TextFieldData();
    lblDa02DtVctoFim = new Label();
    txtEntregaFin = new TextFieldData();
    pnlOperacao = new Panel();
    chkPedidoVenda = new CheckBox();
    chkDocumentoSaida = new CheckBox();
    btnImportar = new Button();
    scrollPane2 = new ScrollPane();
    sprItens = new Spread();
    panel4 = new Panel();
    chkEstoquePA = new CheckBox();
    chkDPPlanejados = new CheckBox();
    chkDPEmProcesso = new CheckBox();
    chkPlanoPlanejados = new CheckBox();
    cmbNivelEstoque = new ComboBox();
    chkGravarItensNLIgualZero = new CheckBox();
    label1 = new Label();
    txtDtEntrega = new TextFieldData();
    btnGerarPlano = new Button();
    chkAgruparItens = new CheckBox();
    pnlFormula = new Panel();
    txtFormula = new TextFieldInteger();
    btnSetarFormula = new Button();
    chkIndividualizarQuantidades = new CheckBox();
    pnlLotePedidos = new Panel();
    nvgEa10codigoIni = new TextFieldNavegacao();
    nvgEa10codigoFin = new TextFieldNavegacao();
    label8 = new Label();
    label9 = new Label();
    btlEa10 = new ButtonList();

    Container contentPane = this.getContentPane();
    // A null layout means every child must get explicit bounds; a child added without setBounds
    // would have zero size and not be seen.
    contentPane.setLayout(null);

    // A null base border in TitledBorder uses the look and feel's default border; the same bold
    // 11-point Tahoma title font is used on every panel in this window.
    pnlControleAb80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlControleAb80.setLayout(null);

    labelAb80codigoIni.setText("Inicial");
    pnlControleAb80.add(labelAb80codigoIni);
    // Labels keep their preferred size and only get a fixed top-left corner, so a longer text
    // grows the label instead of cutting it off.
    labelAb80codigoIni.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 21), labelAb80codigoIni.getPreferredSize()));

    // Code entry is capped at 10 characters; the Ab15 fields below allow 5, the Ab50 fields 15 and
    // the Ea10 fields 20.
    nvgAb80I.setMaxLength(10);
    pnlControleAb80.add(nvgAb80I);
    nvgAb80I.setBounds(38, 15, 99, nvgAb80I.getPreferredSize().height);

    labelAb80codigoFin.setText("Final");
    pnlControleAb80.add(labelAb80codigoFin);
    labelAb80codigoFin.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 43), labelAb80codigoFin.getPreferredSize()));

    nvgAb80F.setMaxLength(10);
    pnlControleAb80.add(nvgAb80F);
    nvgAb80F.setBounds(38, 37, 99, nvgAb80F.getPreferredSize().height);

    pnlControleAb80.add(btlAb80);
    btlAb80.setBounds(465, 20, 40, 31);

    lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlControleAb80.add(lblAa80naI);
    lblAa80naI.setBounds(140, 15, 318, 20);

    lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlControleAb80.add(lblAa80naF);
    lblAa80naF.setBounds(140, 37, 318, 20);

    // Preferred size is the farthest right and bottom edge of any child plus the right and bottom
    // insets. Here btlAb80 ends at 465+40=505, the widest extent, so the width becomes 505 plus
    // the border's right inset. The height is the largest y+height among the children.
    java.awt.Dimension dimension = new java.awt.Dimension();
    for (int i = 0; i < pnlControleAb80.getComponentCount(); i++) {
      java.awt.Rectangle bounds = pnlControleAb80.getComponent(i).getBounds();
      dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
      dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
    }
    java.awt.Insets insets = pnlControleAb80.getInsets();
    dimension.width += insets.right;
    dimension.height += insets.bottom;
    pnlControleAb80.setMinimumSize(dimension);
    pnlControleAb80.setPreferredSize(dimension);
    contentPane.add(pnlControleAb80);
    // x=154 places this panel to the right of pnlOperacao, which spans x 0 to 145 at the top of
    // the window.
    pnlControleAb80.setBounds(154, 0, 518, 63);

    panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    panel3.setLayout(null);

    panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    panel9.setLayout(null);

    nvgAb15I.setMaxLength(5);
    panel9.add(nvgAb15I);
    nvgAb15I.setBounds(38, 12, 64, 20);

    lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel9.add(lblAb15DescrI);
    lblAb15DescrI.setBounds(104, 12, 189, 20);

    panel9.add(btlAb15);
    btlAb15.setBounds(301, 19, 40, 31);

    nvgAb15F.setMaxLength(5);
    panel9.add(nvgAb15F);
    nvgAb15F.setBounds(38, 34, 64, 20);

    lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel9.add(lblAb15DescrF);
    lblAb15DescrF.setBounds(104, 34, 189, 20);

    label2.setText("Inicial");
    panel9.add(label2);
    label2.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 18), label2.getPreferredSize()));

    label3.setText("Final");
    panel9.add(label3);
    label3.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 40), label3.getPreferredSize()));

    // Same sizing as above for the type panel; btlAb15 ends at 301+40=341, the widest child.
    java.awt.Dimension dimension1 = new java.awt.Dimension();
    for (int i = 0; i < panel9.getComponentCount(); i++) {
      java.awt.Rectangle bounds = panel9.getComponent(i).getBounds();
      dimension1.width = Math.max(bounds.x + bounds.width, dimension1.width);
      dimension1.height = Math.max(bounds.y + bounds.height, dimension1.height);
    }
    java.awt.Insets insets1 = panel9.getInsets();
    dimension1.width += insets1.right;
    dimension1.height += insets1.bottom;
    panel9.setMinimumSize(dimension1);
    panel9.setPreferredSize(dimension1);
    panel3.add(panel9);
    // Nested inside panel3, so these bounds are relative to panel3 and not to the content pane.
    panel9.setBounds(6, 12, 354, 60);

    panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    panel5.setLayout(null);

    label4.setText("Final");
    panel5.add(label4);
    label4.setBounds(11, 43, 22, 14);

    label5.setText("Inicial");
    panel5.add(label5);
    label5.setBounds(11, 21, 27, 14);

    // The maximum is applied before the starting text, so the initial value has to pass the limit;
    // 999999999 fits in an int.
    txtNumDocIni.setMaxValue(999999999L);
    txtNumDocIni.setText("0");
    panel5.add(txtNumDocIni);
    txtNumDocIni.setBounds(43, 14, 72, txtNumDocIni.getPreferredSize().height);

    txtNumDocFin.setMaxValue(999999999L);
    txtNumDocFin.setText("999999999");
    panel5.add(txtNumDocFin);
    txtNumDocFin.setBounds(43, 36, 72, txtNumDocFin.getPreferredSize().height);

    // Sizing for the number panel; the text fields end at 43+72=115, the widest extent.
    java.awt.Dimension dimension2 = new java.awt.Dimension();
    for (int i = 0; i < panel5.getComponentCount(); i++) {
      java.awt.Rectangle bounds = panel5.getComponent(i).getBounds();
      dimension2.width = Math.max(bounds.x + bounds.width, dimension2.width);
      dimension2.height = Math.max(bounds.y + bounds.height, dimension2.height);
    }
    java.awt.Insets insets2 = panel5.getInsets();
    dimension2.width += insets2.right;
    dimension2.height += insets2.bottom;
    panel5.setMinimumSize(dimension2);
    panel5.setPreferredSize(dimension2);
    panel3.add(panel5);
    panel5.setBounds(374, 12, 129, 60);

    pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlDatas2.setLayout(null);

    lblDa02DtVctoIni2.setText("Inicial");
    pnlDatas2.add(lblDa02DtVctoIni2);
    lblDa02DtVctoIni2.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 20), lblDa02DtVctoIni2.getPreferredSize()));

    lblDa02DtVctoFim2.setText("Final");
    pnlDatas2.add(lblDa02DtVctoFim2);
    lblDa02DtVctoFim2.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 42), lblDa02DtVctoFim2.getPreferredSize()));

    // The date fields take text in day/month/year form, as these literals show.
    txtDtEmisIni.setText("01/01/1900");
    pnlDatas2.add(txtDtEmisIni);
    txtDtEmisIni.setBounds(38, 14, 100, 20);

    txtDtEmisFim.setText("31/12/2099");
    pnlDatas2.add(txtDtEmisFim);
    txtDtEmisFim.setBounds(38, 36, 100, 20);

    java.awt.Dimension dimension3 = new java.awt.Dimension();
    for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
      java.awt.Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
      dimension3.width = Math.max(bounds.x + bounds.width, dimension3.width);
      dimension3.height = Math.max(bounds.y + bounds.height, dimension3.height);
    }
    java.awt.Insets insets3 = pnlDatas2.getInsets();
    dimension3.width += insets3.right;
    dimension3.height += insets3.bottom;
    pnlDatas2.setMinimumSize(dimension3);
    pnlDatas2.setPreferredSize(dimension3);
    panel3.add(pnlDatas2);
    pnlDatas2.setBounds(517, 12, 146, 60);

    // The outer Documentos panel is sized only after all three sub-panels are added, because the
    // loop reads their final bounds; pnlDatas2 ends at 517+146=663.
    java.awt.Dimension dimension4 = new java.awt.Dimension();
    for (int i = 0; i < panel3.getComponentCount(); i++) {
      java.awt.Rectangle bounds = panel3.getComponent(i).getBounds();
      dimension4.width = Math.max(bounds.x + bounds.width, dimension4.width);
      dimension4.height = Math.max(bounds.y + bounds.height, dimension4.height);
    }
    java.awt.Insets insets4 = panel3.getInsets();
    dimension4.width += insets4.right;
    dimension4.height += insets4.bottom;
    panel3.setMinimumSize(dimension4);
    panel3.setPreferredSize(dimension4);
    contentPane.add(panel3);
    // y=62 overlaps the 63-pixel-high top row by one pixel, so the borders meet.
    panel3.setBounds(0, 62, 672, 76);

    panel2.setBorder(new TitledBorder(null, "Itens - Produtos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    panel2.setLayout(null);

    label6.setText("Inicial");
    panel2.add(label6);
    label6.setBounds(8, 26, 27, 14);

    // Item code ranges allow up to 15 characters, matching the 15-character Código column in the
    // grid.
    nvgAb50codigoInicial.setMaxLength(15);
    panel2.add(nvgAb50codigoInicial);
    nvgAb50codigoInicial.setBounds(39, 20, 136, 20);

    label7.setText("Final");
    panel2.add(label7);
    label7.setBounds(8, 51, 22, 14);

    nvgAb50codigoFinal.setMaxLength(15);
    panel2.add(nvgAb50codigoFinal);
    nvgAb50codigoFinal.setBounds(39, 45, 136, 20);

    lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel2.add(lblAb50naFinal);
    lblAb50naFinal.setBounds(178, 45, 289, 20);

    lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel2.add(lblAb50naInicial);
    lblAb50naInicial.setBounds(178, 20, 289, 20);

    panel2.add(btlAb50);
    btlAb50.setBounds(474, 28, 32, 27);

    pnlDatas.setBorder(new TitledBorder(null, "Entrega do Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlDatas.setLayout(null);

    lblDa02DtVctoIni.setText("Inicial");
    pnlDatas.add(lblDa02DtVctoIni);
    lblDa02DtVctoIni.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));

    // No starting text here, unlike txtEntregaFin, so getValorDate on this field depends on what
    // the user types.
    pnlDatas.add(txtEntregaIni);
    txtEntregaIni.setBounds(37, 16, 100, txtEntregaIni.getPreferredSize().height);

    lblDa02DtVctoFim.setText("Final");
    pnlDatas.add(lblDa02DtVctoFim);
    lblDa02DtVctoFim.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 45), lblDa02DtVctoFim.getPreferredSize()));

    txtEntregaFin.setText("31/12/2099");
    pnlDatas.add(txtEntregaFin);
    txtEntregaFin.setBounds(37, 39, 100, txtEntregaFin.getPreferredSize().height);

    // Sizing for the delivery date panel; the text fields end at 37+100=137.
    java.awt.Dimension dimension5 = new java.awt.Dimension();
    for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
      java.awt.Rectangle bounds = pnlDatas.getComponent(i).getBounds();
      dimension5.width = Math.max(bounds.x + bounds.width, dimension5.width);
      dimension5.height = Math.max(bounds.y + bounds.height, dimension5.height);
    }
    java.awt.Insets insets5 = pnlDatas.getInsets();
    dimension5.width += insets5.right;
    dimension5.height += insets5.bottom;
    pnlDatas.setMinimumSize(dimension5);
    pnlDatas.setPreferredSize(dimension5);
    panel2.add(pnlDatas);
    pnlDatas.setBounds(517, 8, 144, 66);

    // Sizing for the items panel; pnlDatas, the last child added, ends at 517+144=661.
    java.awt.Dimension dimension6 = new java.awt.Dimension();
    for (int i = 0; i < panel2.getComponentCount(); i++) {
      java.awt.Rectangle bounds = panel2.getComponent(i).getBounds();
      dimension6.width = Math.max(bounds.x + bounds.width, dimension6.width);
      dimension6.height = Math.max(bounds.y + bounds.height, dimension6.height);
    }
    java.awt.Insets insets6 = panel2.getInsets();
    dimension6.width += insets6.right;
    dimension6.height += insets6.bottom;
    panel2.setMinimumSize(dimension6);
    panel2.setPreferredSize(dimension6);
    contentPane.add(panel2);
    panel2.setBounds(0, 137, 671, 78);

    pnlOperacao.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlOperacao.setLayout(null);

    chkPedidoVenda.setText("Pedido de Venda");
    // The sales order checkbox gets a select default, while the outgoing document checkbox gets
    // none; at least one of the two must be checked when importing.
    chkPedidoVenda.setSelectDefault(true);
    pnlOperacao.add(chkPedidoVenda);
    chkPedidoVenda.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 17), chkPedidoVenda.getPreferredSize()));

    chkDocumentoSaida.setText("Doc. de Saída/Venda");
    pnlOperacao.add(chkDocumentoSaida);
    chkDocumentoSaida.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 37), chkDocumentoSaida.getPreferredSize()));

    // Sizing for the operation panel, based on the preferred widths of the two checkboxes.
    java.awt.Dimension dimension7 = new java.awt.Dimension();
    for (int i = 0; i < pnlOperacao.getComponentCount(); i++) {
      java.awt.Rectangle bounds = pnlOperacao.getComponent(i).getBounds();
      dimension7.width = Math.max(bounds.x + bounds.width, dimension7.width);
      dimension7.height = Math.max(bounds.y + bounds.height, dimension7.height);
    }
    java.awt.Insets insets7 = pnlOperacao.getInsets();
    dimension7.width += insets7.right;
    dimension7.height += insets7.bottom;
    pnlOperacao.setMinimumSize(dimension7);
    pnlOperacao.setPreferredSize(dimension7);
    contentPane.add(pnlOperacao);
    pnlOperacao.setBounds(0, 0, 145, 63);

    btnImportar.setText("Importar Itens");
    btnImportar.setMnemonic('I');
    // The anonymous listener only forwards to the private handler, which keeps the logic out of
    // the layout code.
    btnImportar.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        btnImportarActionPerformed(evt);
      }
    });

    contentPane.add(btnImportar);
    btnImportar.setBounds(560, 226, 108, 30);

    // The grid scrolls inside scrollPane2; with AUTO_RESIZE_OFF set below, the wide set of columns
    // scrolls sideways instead of being squeezed into 666 pixels.
    scrollPane2.setViewportView(sprItens);

    contentPane.add(scrollPane2);
    scrollPane2.setBounds(3, 273, 666, 281);

    panel4.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    panel4.setLayout(null);

    chkEstoquePA.setText("Estoque de produto acabado");
    // Finished product stock is checked by default; the other planning options start unchecked.
    chkEstoquePA.setSelected(true);
    panel4.add(chkEstoquePA);
    chkEstoquePA.setBounds(5, 12, 160, chkEstoquePA.getPreferredSize().height);

    chkDPPlanejados.setText("Doc Prod Planejados");
    panel4.add(chkDPPlanejados);
    // Width follows the checkbox's preferred width, but the height is fixed at 20, unlike
    // chkEstoquePA which uses its preferred height.
    chkDPPlanejados.setBounds(284, 12, chkDPPlanejados.getPreferredSize().width, 20);

    chkDPEmProcesso.setText("Doc Prod Em processo");
    panel4.add(chkDPEmProcesso);
    chkDPEmProcesso.setBounds(414, 12, 141, 20);

    chkPlanoPlanejados.setText("Plano Planejados");
    panel4.add(chkPlanoPlanejados);
    chkPlanoPlanejados.setBounds(556, 12, chkPlanoPlanejados.getPreferredSize().width, 20);

    // The combo sits between the stock checkbox (ending at 165) and chkDPPlanejados (starting at
    // 284).
    panel4.add(cmbNivelEstoque);
    cmbNivelEstoque.setBounds(168, 12, 113, 20);

    chkGravarItensNLIgualZero.setText("Gravar itens com necessidade líquida igual a zero");
    chkGravarItensNLIgualZero.setSelectDefault(true);
    panel4.add(chkGravarItensNLIgualZero);
    chkGravarItensNLIgualZero.setBounds(new java.awt.Rectangle(new java.awt.Point(5, 32), chkGravarItensNLIgualZero.getPreferredSize()));

    // Sizing for the Considerar panel; chkPlanoPlanejados, starting at x=556, sets the width.
    java.awt.Dimension dimension8 = new java.awt.Dimension();
    for (int i = 0; i < panel4.getComponentCount(); i++) {
      java.awt.Rectangle bounds = panel4.getComponent(i).getBounds();
      dimension8.width = Math.max(bounds.x + bounds.width, dimension8.width);
      dimension8.height = Math.max(bounds.y + bounds.height, dimension8.height);
    }
    java.awt.Insets insets8 = panel4.getInsets();
    dimension8.width += insets8.right;
    dimension8.height += insets8.bottom;
    panel4.setMinimumSize(dimension8);
    panel4.setPreferredSize(dimension8);
    contentPane.add(panel4);
    // y=554 is where the grid's scroll pane ends (273+281), so this panel sits right below the
    // grid.
    panel4.setBounds(1, 554, 670, 55);

    label1.setText("Data de entrega prevista");
    contentPane.add(label1);
    label1.setBounds(4, 622, 121, 14);

    contentPane.add(txtDtEntrega);
    txtDtEntrega.setBounds(129, 616, 100, 20);

    btnGerarPlano.setText("Gerar Plano");
    btnGerarPlano.setMnemonic('G');
    btnGerarPlano.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        btnGerarPlanoActionPerformed(evt);
      }
    });

    contentPane.add(btnGerarPlano);
    btnGerarPlano.setBounds(534, 610, 134, 30);

    chkAgruparItens.setText("Agrupar Itens");
    // Selected before the listener is added below, so this initial state does not trigger a grid
    // clear or a visibility change.
    chkAgruparItens.setSelected(true);
    chkAgruparItens.setSelectDefault(true);
    // Every change of this checkbox clears the grid and shows or hides panel4 through
    // chkAgruparItensItemStateChanged.
    chkAgruparItens.addItemListener(new ItemListener() {

      @Override
      public void itemStateChanged(java.awt.event.ItemEvent evt) {
        chkAgruparItensItemStateChanged(evt);
      }
    });

    contentPane.add(chkAgruparItens);
    chkAgruparItens.setBounds(397, 222, 105, chkAgruparItens.getPreferredSize().height);

    pnlFormula.setBorder(new TitledBorder(null, "Fórmula (P/S)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    pnlFormula.setLayout(null);

    // The upper limit of 99 matches the 0 to 99 range of the grid's Form column, so a value copied
    // by btnSetarFormula fits that column.
    txtFormula.setMaxValue(99L);
    pnlFormula.add(txtFormula);
    txtFormula.setBounds(8, 13, 20, 21);

    btnSetarFormula.setText("Ok");
    btnSetarFormula.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        btnSetarFormulaActionPerformed(evt);
      }
    });

    pnlFormula.add(btnSetarFormula);
    btnSetarFormula.setBounds(33, 13, 53, btnSetarFormula.getPreferredSize().height);

    // Sizing for the formula panel; btnSetarFormula ends at 33+53=86.
    java.awt.Dimension dimension9 = new java.awt.Dimension();
    for (int i = 0; i < pnlFormula.getComponentCount(); i++) {
      java.awt.Rectangle bounds = pnlFormula.getComponent(i).getBounds();
      dimension9.width = Math.max(bounds.x + bounds.width, dimension9.width);
      dimension9.height = Math.max(bounds.y + bounds.height, dimension9.height);
    }
    java.awt.Insets insets9 = pnlFormula.getInsets();
    dimension9.width += insets9.right;
    dimension9.height += insets9.bottom;
    pnlFormula.setMinimumSize(dimension9);
    pnlFormula.setPreferredSize(dimension9);
    contentPane.add(pnlFormula);
    pnlFormula.setBounds(285, 222, 103, 39);

    chkIndividualizarQuantidades.setText("Individualizar quantidades");
    // Changing this checkbox clears the grid, because the import call takes its state as a
    // parameter.
    chkIndividualizarQuantidades.addItemListener(new ItemListener() {

      @Override
      public void itemStateChanged(java.awt.event.ItemEvent evt) {
        chkIndividualizarQuantidadesItemStateChanged(evt);
      }
    });

    contentPane.add(chkIndividualizarQuantidades);
    chkIndividualizarQuantidades.setBounds(new java.awt.Rectangle(new java.awt.Point(397, 241), chkIndividualizarQuantidades.getPreferredSize()));

    pnlLotePedidos.setBorder(new TitledBorder(null, "Lote de Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlLotePedidos.setLayout(null);

    // Batch codes are up to 20 characters; unlike the other ranges, no description label is shown
    // beside them.
    nvgEa10codigoIni.setMaxLength(20);
    pnlLotePedidos.add(nvgEa10codigoIni);
    nvgEa10codigoIni.setBounds(38, 14, 194, nvgEa10codigoIni.getPreferredSize().height);

    nvgEa10codigoFin.setMaxLength(20);
    pnlLotePedidos.add(nvgEa10codigoFin);
    nvgEa10codigoFin.setBounds(38, 36, 194, 20);

    label8.setText("Inicial");
    pnlLotePedidos.add(label8);
    label8.setBounds(7, 20, 27, 14);

    label9.setText("Final");
    pnlLotePedidos.add(label9);
    label9.setBounds(7, 42, 22, 14);

    pnlLotePedidos.add(btlEa10);
    btlEa10.setBounds(235, 21, 34, 27);

    // Sizing for the batch panel; btlEa10 ends at 235+34=269.
    java.awt.Dimension dimension10 = new java.awt.Dimension();
    for (int i = 0; i < pnlLotePedidos.getComponentCount(); i++) {
      java.awt.Rectangle bounds = pnlLotePedidos.getComponent(i).getBounds();
      dimension10.width = Math.max(bounds.x + bounds.width, dimension10.width);
      dimension10.height = Math.max(bounds.y + bounds.height, dimension10.height);
    }
    java.awt.Insets insets10 = pnlLotePedidos.getInsets();
    dimension10.width += insets10.right;
    dimension10.height += insets10.bottom;
    pnlLotePedidos.setMinimumSize(dimension10);
    pnlLotePedidos.setPreferredSize(dimension10);
    contentPane.add(pnlLotePedidos);
    pnlLotePedidos.setBounds(1, 213, 275, 61);

    // Content pane size comes from all top-level children: the widest ones end at x=672
    // (pnlControleAb80 at 154+518 and panel3 at 0+672), and the lowest is btnGerarPlano at
    // 610+30=640. Padded by the insets, this gives roughly 672 by 640 before pack.
    java.awt.Dimension dimension11 = new java.awt.Dimension();
    for (int i = 0; i < contentPane.getComponentCount(); i++) {
      java.awt.Rectangle bounds = contentPane.getComponent(i).getBounds();
      dimension11.width = Math.max(bounds.x + bounds.width, dimension11.width);
      dimension11.height = Math.max(bounds.y + bounds.height, dimension11.height);
    }
    java.awt.Insets insets11 = contentPane.getInsets();
    dimension11.width += insets11.right;
    dimension11.height += insets11.bottom;
    contentPane.setMinimumSize(dimension11);
    contentPane.setPreferredSize(dimension11);
    // pack runs only after the content pane's preferred size is set, because with a null layout
    // that size is all pack has to measure.
    this.pack();
    this.setLocationRelativeTo(this.getOwner());

    txtDtEmisIni.setExibeDefault(true);
    txtDtEmisFim.setExibeDefault(true);
    txtEntregaFin.setExibeDefault(true);
    // Sets the numeric value to match the text given earlier, so getValorInteger also returns the
    // full upper bound.
    txtNumDocFin.setValor(999999999);

    // Each control binds a code field to ab15codigo and a label to ab15nome; the ButtonList gets
    // both ends of the range and the column list, given as "attribute;caption" pairs.
    controleAb15Ini = new ControleDeNavegacao(Ab15.class);
    controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
    controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
    controleAb15Fin = new ControleDeNavegacao(Ab15.class);
    controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
    controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
    btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

    // The Ab80 range shows the aa80na attribute in the name labels next to the code fields.
    controleAb80Ini = new ControleDeNavegacao(Ab80.class);
    controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
    controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
    controleAb80Fin = new ControleDeNavegacao(Ab80.class);
    controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
    controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
    btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);

    // The join with Aa50 makes aa50na available as the item description, and the where clause
    // limits browsing to Ab50 rows with ab50mps = 1 plus the default filter for this client
    // server.
    controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id") {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipo) {
        return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("AND", Ab50.class, SPP0101P2.this.getIdClientServer()));
      }

    };
    controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
    controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");
    // Same override as controleAb50Ini, so both ends of the item range browse the same subset of
    // items.
    controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id") {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipo) {
        return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("AND", Ab50.class, SPP0101P2.this.getIdClientServer()));
      }

    };
    controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
    controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");
    btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50Ini, controleAb50Fin);

    // Batch lookups bind only the ea10lote attribute, since there is no description label for
    // them.
    controleEa10codigoIni = new ControleDeNavegacao(Ea10.class);
    controleEa10codigoIni.adicionaComponente(nvgEa10codigoIni, "ea10lote");
    controleEa10codigoFin = new ControleDeNavegacao(Ea10.class);
    controleEa10codigoFin.adicionaComponente(nvgEa10codigoFin, "ea10lote");
    btlEa10.configurarButtonList(this, "Lotes", new String[] { "ea10lote;Lote", "ea10data;Data" }, controleEa10codigoIni, controleEa10codigoFin);

    // Column names are the keys read by the handlers ("Código", "Form", "Quantidade", "idItem",
    // "ea011ids" and others), so renaming one breaks those lookups. Only Form and Quantidade are
    // editable.
    sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setLarguraTexto(15).setEditavel(false));
    sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
    sprItens.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(8));
    // Form accepts integers from 0 to 99.
    sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Form").setLarguraTexto(5));
    // Quantidade takes 6 decimal places in the range 0 to 999999.999999; only rows above zero are
    // sent to the plan generation.
    sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setLarguraTexto(15));
    sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Cliente").setEditavel(false).setLarguraTexto(10));
    sprItens.adicionaColuna(new ColunaString(20).setNome("Nome").setEditavel(false).setLarguraTexto(20));
    sprItens.adicionaColuna(new ColunaData().setNome("Dt.Entrega").setLarguraTexto(10).setEditavel(false));
    sprItens.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
    sprItens.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
    // Hidden item id copied from ab50id on import and sent as idItem when the plan is generated.
    sprItens.adicionaColuna(new ColunaInteger(true).setNome("idItem").setVisivel(false));
    // Holds the Set taken from the import result for each row and passes it back unchanged as
    // ea011ids.
    sprItens.adicionaColuna(new ColunaObject().setNome("ea011ids"));
    // Users may delete rows but not add them, so every row comes from an import.
    sprItens.setPermiteExclusao(true);
    sprItens.setPermiteInclusao(false);
    sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprItens.configuraSpread();

    // The client lookup for grid rows only offers Ab80 rows whose ab80cli equals 1, plus the
    // default filter for this client server.
    controleBa011ent = new ControleDeNavegacao(Ab80.class) {

      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipo) {
        return ParametrosWhere.createWhere("ab80cli = :cli " + RootDAO.getWherePadrao("And", Ab80.class, SPP0101P2.this.getIdClientServer()), "cli", 1);
      }

    };
    // Binds the code to the Cliente column, with the extra true argument, and the name to the Nome
    // column, so a row's client id sets both cells.
    controleBa011ent.adicionaComponente(sprItens, "ab80codigo", "Cliente", true);
    controleBa011ent.adicionaComponente(sprItens, "aa80na", "Nome");

    // Links each initial control to its final counterpart, so every range is handled as one pair.
    ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
    ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
    ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
    ControleDeNavegacao.inicialFinal(controleEa10codigoIni, controleEa10codigoFin);
    controleEa10codigoIni.setObjetoIdTextFieldNavegacao(null);
    controleEa10codigoFin.setObjetoIdTextFieldNavegacao(null);

    // Items are added in the order 1, 2, 0, each text starting with its number.
    cmbNivelEstoque.addItem("1-Estoque Mínimo");
    cmbNivelEstoque.addItem("2-Estoque Máximo");
    cmbNivelEstoque.addItem("0-Nenhum Nível");

    // Focus starts on the sales order checkbox and then moves through the filters, the import
    // button, the grid and the planning options, ending on btnGerarPlano.
    super.setComponenteFocoInicial(chkPedidoVenda);
    super.setFocusOrder(chkPedidoVenda, chkDocumentoSaida, nvgAb80I, nvgAb80F,
        nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin,
        txtDtEmisIni, txtDtEmisFim,
        nvgAb50codigoInicial, nvgAb50codigoFinal, txtEntregaIni, txtEntregaFin,
        nvgEa10codigoIni, nvgEa10codigoFin, chkAgruparItens, chkIndividualizarQuantidades, btnImportar,
        sprItens, chkEstoquePA, cmbNivelEstoque, chkDPPlanejados, chkDPEmProcesso, chkGravarItensNLIgualZero,
        txtDtEntrega, btnGerarPlano);
  }

  /**
   * Shows the Considerar options only while grouping is on; when it is off, the plan generation
   * sends false and 0 for those options, whatever they show. Either way the grid is cleared, so
   * rows must be imported again.
   */
  private void chkAgruparItensItemStateChanged(ItemEvent evt) {
    try {
      if (chkAgruparItens.isSelected()) {
        panel4.setVisible(true);
      }
      else {
        panel4.setVisible(false);
      }
      // Clearing runs on every change, both checking and unchecking.
      sprItens.apagarSpread();
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao clicar em agrupar itens.");
    }
  }

  /**
   * Only clears the grid; the new setting takes effect on the next import.
   */
  private void chkIndividualizarQuantidadesItemStateChanged(ItemEvent evt) {
    try {
      sprItens.apagarSpread();
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao clicar em individualizar quantidades.");
    }
  }

  /**
   * Checks the filters on the event thread, then imports in a worker thread that rebuilds the grid
   * from the business object's result.
   */
  private void btnImportarActionPerformed(java.awt.event.ActionEvent evt) {
    try {
      // With neither operation selected there is nothing to import, so focus goes back to the
      // first checkbox.
      if (!chkPedidoVenda.isSelected() && !chkDocumentoSaida.isSelected()) {
        Mensagem.exibirMensagem("Necessário informar pelo menos uma operação.");
        chkPedidoVenda.requestFocus();
        return;
      }

      // The batch range must be complete or entirely empty: one end set without the other stops
      // here, while both empty skips the batch filter.
      if (controleEa10codigoIni.getObjeto() != null && controleEa10codigoFin.getObjeto() == null || controleEa10codigoIni.getObjeto() == null && controleEa10codigoFin.getObjeto() != null) {
        Mensagem.exibirMensagem("Se necessário considerar o lote, deve-se informar o inicial e final.");
        nvgEa10codigoIni.requestFocus();
        return;
      }

      // The true argument allows the run to be cancelled, which the loop below checks before each
      // row.
      new MultitecSwingThread("Aguarde... Importando itens de documentos", true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SPP0101P2BO spp0101P2BO = ProcessoMultitec.factory.getSPP0101P2BO();
          // Hands the thread's control to the business object, so the long query can report
          // progress and see a cancel request.
          spp0101P2BO.setControleThread(this.getControleThread());
          // The grid is cleared before the query, so a failed or empty import leaves it empty
          // rather than holding old rows.
          sprItens.apagarSpread();
          // Each ButtonList turns its Ini/Fin pair into a where fragment; the number, date,
          // grouping and individualize values are passed as read.
          MultiKeyMap mapaItens = spp0101P2BO.obterItensDocumentos(chkPedidoVenda.isSelected(), chkDocumentoSaida.isSelected(),
              btlAb80.getWhereInicialFinal(), btlAb15.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
              txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
              btlAb50.getWhereInicialFinal(), txtEntregaIni.getValorDate(), txtEntregaFin.getValorDate(),
              btlEa10.getWhereInicialFinal(),
              chkAgruparItens.isSelected(), chkIndividualizarQuantidades.isSelected());

          // A null or empty result leaves the grid empty, and the run still returns true.
          if (mapaItens != null && mapaItens.size() > 0) {
            int linha = 0;
            // Keys are sorted as strings in a TreeSet, so rows appear in text order; for example
            // key "10" comes before "9".
            SortedSet<String> listaChaves = new TreeSet<String>(mapaItens.keySet());
            for (String chaveIte : listaChaves) {
              // Checked once per row, so cancelling stops the fill between rows and keeps the rows
              // already added.
              if (super.isCancelado()) {
                throw new ThreadCanceladaException();
              }
              super.setMensagem("Mostrando item " + mapaItens.getValorString(chaveIte, "codigo"));

              // addRow comes first and linha counts rows from zero after the clear, so linha
              // always points at the row just added.
              sprItens.addRow();
              sprItens.setValueAt(mapaItens.getValorString(chaveIte, "codigo"), linha, "Código");
              sprItens.setValueAt(mapaItens.getValorString(chaveIte, "descricao"), linha, "Descrição");
              sprItens.setValueAt(mapaItens.getValorString(chaveIte, "unUso"), linha, "Un. Uso");
              sprItens.setValueAt(mapaItens.getValorInteger(chaveIte, "form"), linha, "Form");
              sprItens.setValueAt(mapaItens.getValorDecimal(chaveIte, "quantidade"), linha, "Quantidade");
              sprItens.setValueAt(mapaItens.getValorLong(chaveIte, "ab50id"), linha, "idItem");

              // Sets the row's client by Ab80 id through the lookup bound to the grid, which fills
              // the Cliente and Nome cells.
              controleBa011ent.setObjetoIdSpread(mapaItens.getValorLong(chaveIte, "ab80id"), linha);
              sprItens.setValueAt(mapaItens.getValorDate(chaveIte, "dataEntrega"), linha, "Dt.Entrega");
              sprItens.setValueAt(mapaItens.getValorString(chaveIte, "lote"), linha, "Lote");
              sprItens.setValueAt(mapaItens.getValorString(chaveIte, "serie"), linha, "Série");

              // Stored as a raw Set object in its column, so the plan step can read it back by
              // casting.
              Set listaIdEstoque = (Set) mapaItens.getValueAt(chaveIte, "ea011ids");
              sprItens.setValueAt(listaIdEstoque, linha, "ea011ids");

              linha++;
            }
          }
          return true;
        }

      }.iniciaExecucao();

    }
    catch (ValidacaoException e) {
      Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao importar itens dos documentos.");
    }

  }

  /**
   * Builds the plan input from the grid after a confirmation prompt, then runs gerarPlanoProducao
   * in a worker thread and closes the dialog if that run reports success.
   */
  private void btnGerarPlanoActionPerformed(ActionEvent evt) {
    try {
      // Nothing happens on an empty grid, and no message is shown.
      if (sprItens.getRowCount() <= 0) {
        return;
      }

      // 1 = resposta "Não"
      if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
        return;
      }

      // iniciaExecucao returns the result of execucao, which this method later uses to decide
      // whether to show success and close.
      boolean geradoComSucesso = new MultitecSwingThread("Aguarde... Gerando Plano de Produção", true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SPP0101P2BO spp0101P2BO = ProcessoMultitec.factory.getSPP0101P2BO();
          spp0101P2BO.setControleThread(this.getControleThread());

          // The column list names the keys of the MultiMap handed to the business object; the keys
          // set below use these exact names.
          MultiMap mapaItensProducao = new MultiMap(
              "idItem, codigo, form, quantidade, ab80id, dataEntrega, ea011ids, ba011, lote, serie");
          int linha = 0;
          // linha counts only the rows that are copied, so the map stays compact: grid quantities
          // 5, 0, 3 give map rows 0 and 1.
          for (int i = 0; i < sprItens.getRowCount(); i++) {
            // Rows with a zero quantity are left out of the plan entirely.
            if (sprItens.getValorDecimal(i, "Quantidade").compareTo(0.0) > 0) {
              mapaItensProducao.addRow();
              mapaItensProducao.setValueAt(sprItens.getValorLong(i, "idItem"), linha, "idItem");
              mapaItensProducao.setValueAt(sprItens.getValorString(i, "Código"), linha, "codigo");
              mapaItensProducao.setValueAt(sprItens.getValorInteger(i, "Form"), linha, "form");
              mapaItensProducao.setValueAt(sprItens.getValorDecimal(i, "Quantidade"), linha, "quantidade");
              // A row with no client sends null as ab80id; getObjetoInSpread is called a second
              // time to read the id only when the first call is not null.
              mapaItensProducao.setValueAt(controleBa011ent.getObjetoInSpread(i) == null ? null : controleBa011ent.getObjetoInSpread(i).getValorId(), linha, "ab80id");
              // A blank Dt.Entrega falls back to the date in txtDtEntrega, which may itself be
              // empty.
              mapaItensProducao.setValueAt(sprItens.getValorDate(i, "Dt.Entrega") == null ? txtDtEntrega.getValorDate() : sprItens.getValorDate(i, "Dt.Entrega"), linha, "dataEntrega");
              mapaItensProducao.setValueAt(sprItens.getValorString(i, "Lote"), linha, "lote");
              mapaItensProducao.setValueAt(sprItens.getValorString(i, "Série"), linha, "serie");
              mapaItensProducao.setValueAt((Set) sprItens.getValueAt(i, "ea011ids"), linha, "ea011ids");
              linha++;
            }
          }

          // The stock options count only when grouping is on; otherwise false is passed for each
          // flag and 0 for the stock level. importarItensJaConstantes and the zero-need flag are
          // always passed as they are.
          spp0101P2BO.gerarPlanoProducao(ba01, mapaItensProducao,
              chkAgruparItens.isSelected() ? chkEstoquePA.isSelected() : false,
              chkAgruparItens.isSelected() ? cmbNivelEstoque.getStartNumber(1).intValue() : 0,
              chkAgruparItens.isSelected() ? chkDPPlanejados.isSelected() : false,
              chkAgruparItens.isSelected() ? chkDPEmProcesso.isSelected() : false,
              chkAgruparItens.isSelected() ? chkPlanoPlanejados.isSelected() : false,
              importarItensJaConstantes,
              chkGravarItensNLIgualZero.isSelected());

          return true;
        }
      }.iniciaExecucao();

      // The dialog closes only when the run reports success; if it does not, the grid stays so the
      // user can retry.
      if (geradoComSucesso) {
        Mensagem.exibirMensagem("Plano de Produção gerado com sucesso!");
        this.dispose();
      }
    }
    catch (ValidacaoException e) {
      Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao gerar plano de produção.");
    }
  }

  /**
   * Copies the formula field's value into the Form cell of every row, replacing any value edited
   * by hand.
   */
  private void btnSetarFormulaActionPerformed(ActionEvent evt) {
    try {
      // An empty grid ends the method at once; the loop below would also do nothing for zero rows.
      if (sprItens.getRowCount() == 0) {
        return;
      }
      for (int i = 0; i < sprItens.getRowCount(); i++) {
        // The same value goes into every row, which may be null if the formula field is empty.
        sprItens.setValueAt(txtFormula.getValorInteger(), i, "Form");
      }
    }
    catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao setar fórmula.");
    }
  }

  /**
   * Public getters expose the dialog's components, so other code can reach and drive this screen;
   * none of them builds anything, so they return null if called before initComponents.
   */
  public Panel getPnlControleAb80() {
    return pnlControleAb80;
  }

  public Label getLabelAb80codigoIni() {
    return labelAb80codigoIni;
  }

  public TextFieldNavegacao getNvgAb80I() {
    return nvgAb80I;
  }

  public Label getLabelAb80codigoFin() {
    return labelAb80codigoFin;
  }

  public TextFieldNavegacao getNvgAb80F() {
    return nvgAb80F;
  }

  public ButtonList getBtlAb80() {
    return btlAb80;
  }

  public Label getLblAa80naI() {
    return lblAa80naI;
  }

  public Label getLblAa80naF() {
    return lblAa80naF;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public Panel getPanel9() {
    return panel9;
  }

  public TextFieldNavegacao getNvgAb15I() {
    return nvgAb15I;
  }

  public Label getLblAb15DescrI() {
    return lblAb15DescrI;
  }

  public ButtonList getBtlAb15() {
    return btlAb15;
  }

  public TextFieldNavegacao getNvgAb15F() {
    return nvgAb15F;
  }

  public Label getLblAb15DescrF() {
    return lblAb15DescrF;
  }

  public Label getLabel2() {
    return label2;
  }

  public Label getLabel3() {
    return label3;
  }

  public Panel getPanel5() {
    return panel5;
  }

  public Label getLabel4() {
    return label4;
  }

  public Label getLabel5() {
    return label5;
  }

  /**
   * The number range getters return the live fields, so a change made through them affects the
   * next import.
   */
  public TextFieldInteger getTxtNumDocIni() {
    return txtNumDocIni;
  }

  public TextFieldInteger getTxtNumDocFin() {
    return txtNumDocFin;
  }

  public Panel getPnlDatas2() {
    return pnlDatas2;
  }

  public Label getLblDa02DtVctoIni2() {
    return lblDa02DtVctoIni2;
  }

  public Label getLblDa02DtVctoFim2() {
    return lblDa02DtVctoFim2;
  }

  /**
   * The returned date fields are the ones whose values go into the next import call.
   */
  public TextFieldData getTxtDtEmisIni() {
    return txtDtEmisIni;
  }

  public TextFieldData getTxtDtEmisFim() {
    return txtDtEmisFim;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public Label getLabel6() {
    return label6;
  }

  public TextFieldNavegacao getNvgAb50codigoInicial() {
    return nvgAb50codigoInicial;
  }

  public Label getLabel7() {
    return label7;
  }

  public TextFieldNavegacao getNvgAb50codigoFinal() {
    return nvgAb50codigoFinal;
  }

  public Label getLblAb50naFinal() {
    return lblAb50naFinal;
  }

  public Label getLblAb50naInicial() {
    return lblAb50naInicial;
  }

  public ButtonList getBtlAb50() {
    return btlAb50;
  }

  public Panel getPnlDatas() {
    return pnlDatas;
  }

  public Label getLblDa02DtVctoIni() {
    return lblDa02DtVctoIni;
  }

  public TextFieldData getTxtEntregaIni() {
    return txtEntregaIni;
  }

  public Label getLblDa02DtVctoFim() {
    return lblDa02DtVctoFim;
  }

  public TextFieldData getTxtEntregaFin() {
    return txtEntregaFin;
  }

  public Panel getPnlOperacao() {
    return pnlOperacao;
  }

  public Button getBtnImportar() {
    return btnImportar;
  }

  public ScrollPane getScrollPane2() {
    return scrollPane2;
  }

  /**
   * Returns the live grid; rows added or changed through it are what btnGerarPlanoActionPerformed
   * reads.
   */
  public Spread getSprItens() {
    return sprItens;
  }

  public Panel getPanel4() {
    return panel4;
  }

  public CheckBox getChkEstoquePA() {
    return chkEstoquePA;
  }

  /**
   * Gives access to the stock level combo, whose value is sent only while grouping is on.
   */
  public ComboBox getCmbNivelEstoque() {
    return cmbNivelEstoque;
  }

  public CheckBox getChkDPPlanejados() {
    return chkDPPlanejados;
  }

  public CheckBox getChkDPEmProcesso() {
    return chkDPEmProcesso;
  }

  public Label getLabel1() {
    return label1;
  }

  /**
   * Exposes the fallback delivery date used for rows with an empty Dt.Entrega.
   */
  public TextFieldData getTxtDtEntrega() {
    return txtDtEntrega;
  }

  public Button getBtnGerarPlano() {
    return btnGerarPlano;
  }

  /**
   * Exposes the grouping checkbox; changing its state through the reference also runs the
   * listener, which clears the grid.
   */
  public CheckBox getChkAgruparItens() {
    return chkAgruparItens;
  }

  public Panel getPnlFormula() {
    return pnlFormula;
  }

  public TextFieldInteger getTxtFormula() {
    return txtFormula;
  }

  public Button getBtnSetarFormula() {
    return btnSetarFormula;
  }

  /**
   * Lookup controls for the ranges; their selected objects are what the ButtonLists use to build
   * the range filters.
   */
  public ControleDeNavegacao getControleAb80Ini() {
    return controleAb80Ini;
  }

  public ControleDeNavegacao getControleAb80Fin() {
    return controleAb80Fin;
  }

  public ControleDeNavegacao getControleAb15Ini() {
    return controleAb15Ini;
  }

  public ControleDeNavegacao getControleAb15Fin() {
    return controleAb15Fin;
  }

  public ControleDeNavegacao getControleAb50Ini() {
    return controleAb50Ini;
  }

  public ControleDeNavegacao getControleAb50Fin() {
    return controleAb50Fin;
  }

  /**
   * Returns the grid-bound client lookup used per row on import and on plan generation.
   */
  public ControleDeNavegacao getControleBa011ent() {
    return controleBa011ent;
  }

  /**
   * Returns the plan header received by the constructor.
   */
  public Ba01 getBa01() {
    return ba01;
  }

  public CheckBox getChkIndividualizarQuantidades() {
    return chkIndividualizarQuantidades;
  }

  /**
   * Returns the flag received by the constructor, the same value passed to gerarPlanoProducao.
   */
  public boolean isImportarItensJaConstantes() {
    return importarItensJaConstantes;
  }

  /**
   * At least one of the two operation checkboxes must be checked for the import to run.
   */
  public CheckBox getChkPedidoVenda() {
    return chkPedidoVenda;
  }

  public CheckBox getChkDocumentoSaida() {
    return chkDocumentoSaida;
  }

  public CheckBox getChkPlanoPlanejados() {
    return chkPlanoPlanejados;
  }

  /**
   * The zero-need flag is sent to gerarPlanoProducao whether or not grouping is on.
   */
  public CheckBox getChkGravarItensNLIgualZero() {
    return chkGravarItensNLIgualZero;
  }

  public Panel getPnlLotePedidos() {
    return pnlLotePedidos;
  }

  /**
   * Batch range fields; filling only one of them blocks the import with a message.
   */
  public TextFieldNavegacao getNvgEa10codigoIni() {
    return nvgEa10codigoIni;
  }

  public TextFieldNavegacao getNvgEa10codigoFin() {
    return nvgEa10codigoFin;
  }

  public Label getLabel8() {
    return label8;
  }

  public Label getLabel9() {
    return label9;
  }

  public ButtonList getBtlEa10() {
    return btlEa10;
  }

  /**
   * Batch lookups checked in btnImportarActionPerformed, where both must be set or both empty.
   */
  public ControleDeNavegacao getControleEa10codigoIni() {
    return controleEa10codigoIni;
  }

  public ControleDeNavegacao getControleEa10codigoFin() {
    return controleEa10codigoFin;
  }

}
