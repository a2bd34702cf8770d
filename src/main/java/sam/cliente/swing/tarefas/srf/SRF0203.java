/*
 * Drives the entry of an industrialization return against one chosen document (Ea01). The user
 * picks the document through the type and number fields, lists its items (Ea011), loads the stock
 * balances (Bc03) held for the document's entity, and moves chosen balances into the
 * returned-items spread by click, multi-selection, formula explosion, another document's returned
 * items or the document's NFe XML. Each returned row is then split across one decimal column per
 * document item, either typed or computed by SRF0203BO, and the whole set is passed to that BO for
 * recording. The selected document in controleEa01num, the column list colunas and the two
 * value-field positions loaded in isTarefaValida are shared by most handlers. The intended order
 * is document, Mostrar items (which also builds the columns), Mostrar balances, selection,
 * distribution, then Gravar.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Frame;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab76BO;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRF0201P4BO;
import sam.business.srf.SRF0203BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.ScrollPaneFroozen;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ButtonListInteger;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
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
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa652DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.cgs.Ab561DAO;
import sam.dao.cgs.Ab566DAO;
import sam.dao.cgs.Ab56DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea014DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab56;
import sam.vo.cgs.Ab561;
import sam.vo.cgs.Ab566;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * Process window built on TelaProcesso that holds three linked spreads: sprItensDoc with the
 * document's items, sprSaldoEstoque with the entity's balances, and sprItensRet with the rows to
 * record. Rows only ever flow from the balance spread into the returned spread through
 * inserirLinhaItemRetornado, and per-item distribution columns are added to the returned spread
 * from the document rows. The handlers check their own preconditions and show a message instead of
 * throwing, so the user can fix the input and try again.
 */
@SuppressWarnings("serial")
public class SRF0203 extends TelaProcesso {

  /**
   * Range controls for the document type used in the Filtro tab. They are paired with
   * ControleDeNavegacao.inicialFinal and bound to btlAb15, and the where clause of that button
   * list decides which bc032tipo values survive btnFiltrarSaldos.
   */
  private ControleDeNavegacao controleAb15codigoInicial;
  private ControleDeNavegacao controleAb15codigoFinal;

  /**
   * Builds the whole window right away, so every component, navigation control and spread column
   * exists before windowLoad or any handler runs.
   */
  public SRF0203(Frame parent) {
    super(parent);
    setTitle("SRF0203 - Retorno de Industrializa\u00e7\u00e3o - Entrada");
    initComponents();
  }

  /**
   * Creates every component, places it with absolute bounds, wires the listeners, gets the DAOs
   * and BOs from the factories, and then defines the navigation controls and spread columns. The
   * order matters in the second half: the focus adapter must exist before the sprItensRet columns
   * that register it are added, and configurarSprItensRet must run after those columns exist,
   * because it binds controls to them by column name.
   */
  protected void initComponents() {
    pnlDocumento = new Panel();
    labelCb06doc = new Label();
    nvgEa01num = new TextFieldNavegacao();
    labelBa10tipo = new Label();
    nvgEa01tipo = new TextFieldNavegacao();
    lblAb15nome = new Label();
    label1 = new Label();
    lblEa01ent = new Label();
    lblEa01entNa = new Label();
    txtEa01dtEmis = new TextFieldData();
    label4 = new Label();
    txtEa01dtes = new TextFieldData();
    label5 = new Label();
    pnlItensDocumento = new Panel();
    scrItensDoc = new ScrollPane();
    sprItensDoc = new Spread();
    btnMostrarItensDocumento = new Button();
    label2 = new Label();
    pnlFormula = new Panel();
    txtFormula = new TextFieldInteger();
    btnSetarFormula = new Button();
    pnlSaldoEstoque = new Panel();
    btnMostrarSaldoEstoque = new Button();
    rdoSimples = new RadioButton();
    rdoMultipla = new RadioButton();
    btnOkSelecaoMultipla = new Button();
    lblTotLanSaldoEst = new Label();
    rdoSelecaoComposicaoFormula = new RadioButton();
    panel2 = new Panel();
    label8 = new Label();
    nvgAa65codigo = new TextFieldNavegacao();
    lblAa65na = new Label();
    labelBa10tipo2 = new Label();
    nvgAb15codigo = new TextFieldNavegacao();
    lblAb15nomeDoc = new Label();
    txtEa01num = new TextFieldInteger();
    btnOkSelecaoRetornoDocumento = new Button();
    chkB2BItens = new CheckBox();
    chkConsiderarDocLoteSerie = new CheckBox();
    chkB2BTipo = new CheckBox();
    tabSaldoEstoque = new TabbedPane();
    pnlSaldosEstoqueSaldos = new Panel();
    scrSaldoEstoque = new ScrollPane();
    sprSaldoEstoque = new Spread();
    pnlSaldosEstoqueFiltro = new Panel();
    pnlChkMps = new PanelCheckMPS();
    pnlItens = new Panel();
    lblInicial = new Label();
    nvgAb50codigoInicial = new TextFieldNavegacao();
    lblFinal = new Label();
    nvgAb50codigoFinal = new TextFieldNavegacao();
    lblab50naInicial = new Label();
    lblab50naFinal = new Label();
    btlAb50 = new ButtonList();
    pnlStatus = new Panel();
    labelBc02localSaida7 = new Label();
    nvgStatusInicial = new TextFieldNavegacao();
    labelBc02localSaida8 = new Label();
    nvgStatusFinal = new TextFieldNavegacao();
    btlAb54 = new ButtonList();
    pnlLocal = new Panel();
    labelBc02localSaida = new Label();
    nvgLocalInicial = new TextFieldNavegacao();
    labelBc02localSaida2 = new Label();
    nvgLocalFinal = new TextFieldNavegacao();
    btlAb19 = new ButtonList();
    panel3 = new Panel();
    nvgAb15codigoInicial = new TextFieldNavegacao();
    label9 = new Label();
    label10 = new Label();
    nvgAb15codigoFinal = new TextFieldNavegacao();
    btlAb15 = new ButtonList();
    lblAb15nomeInicial = new Label();
    lblAb15nomeFinal = new Label();
    label11 = new Label();
    label12 = new Label();
    txtNumInicial = new TextFieldInteger();
    txtNumFinal = new TextFieldInteger();
    btlNum = new ButtonListInteger();
    pnlLote = new Panel();
    labelBc02localSaida3 = new Label();
    labelBc02localSaida4 = new Label();
    txtLoteInicial = new TextFieldString();
    txtLoteFinal = new TextFieldString();
    pnlSerie = new Panel();
    labelBc02localSaida5 = new Label();
    labelBc02localSaida6 = new Label();
    txtSerieInicial = new TextFieldString();
    txtSerieFinal = new TextFieldString();
    btnFiltrarSaldos = new Button();
    pnlItensRetornar = new Panel();
    scrItensRet = new ScrollPaneFroozen();
    sprItensRet = new Spread();
    btnGravar = new Button();
    btnCriarColunas = new Button();
    txtTotal = new TextFieldDecimal();
    label6 = new Label();
    btnDistribuirQuantidade = new Button();
    btnDistribuirFormula = new Button();
    txtQtde = new TextFieldDecimal();
    label3 = new Label();
    lblTotItensRetornados = new Label();
    btnXMLNFe = new Button();
    panel1 = new Panel();
    nvgAb80codigo = new TextFieldNavegacao();
    nvgAa80na = new TextFieldNavegacao();
    label7 = new Label();
    btnSetarEntidadeItensRetornados = new Button();
    Container contentPane = getContentPane();
    // The null layout means no layout manager sizes or places anything. Each component needs its
    // own setBounds call, and each container's preferred size is worked out by hand in the blocks
    // below.
    contentPane.setLayout(null);
    pnlDocumento.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlDocumento.setLayout(null);
    labelCb06doc.setText("N\u00famero");
    pnlDocumento.add(labelCb06doc);
    labelCb06doc.setBounds(new Rectangle(new Point(312, 22), labelCb06doc.getPreferredSize()));
    // The field starts in integer mode. Further down, its text field is swapped for a
    // TextFieldInteger limited to the range 0 to 999999999.
    nvgEa01num.setNavegacaoIsInteger(true);
    pnlDocumento.add(nvgEa01num);
    nvgEa01num.setBounds(352, 16, 95, nvgEa01num.getPreferredSize().height);
    labelBa10tipo.setText("Tipo");
    pnlDocumento.add(labelBa10tipo);
    labelBa10tipo.setBounds(8, 22, 25, 14);
    nvgEa01tipo.setMaxLength(5);
    // Leaving the type field runs the number lookup again, so a number typed earlier is checked
    // against the type that is now chosen.
    nvgEa01tipo.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        nvgEa01tipoFocusLost(e);
      }
    });
    pnlDocumento.add(nvgEa01tipo);
    nvgEa01tipo.setBounds(54, 16, 64, 20);
    lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlDocumento.add(lblAb15nome);
    lblAb15nome.setBounds(119, 16, 189, 20);
    label1.setText("Entidade");
    pnlDocumento.add(label1);
    label1.setBounds(new Rectangle(new Point(9, 45), label1.getPreferredSize()));
    lblEa01ent.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlDocumento.add(lblEa01ent);
    lblEa01ent.setBounds(54, 39, 88, 20);
    lblEa01entNa.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlDocumento.add(lblEa01entNa);
    lblEa01entNa.setBounds(144, 39, 303, 20);
    pnlDocumento.add(txtEa01dtEmis);
    txtEa01dtEmis.setBounds(499, 16, 104, txtEa01dtEmis.getPreferredSize().height);
    label4.setText("Emiss\u00e3o");
    pnlDocumento.add(label4);
    label4.setBounds(new Rectangle(new Point(456, 22), label4.getPreferredSize()));
    pnlDocumento.add(txtEa01dtes);
    txtEa01dtes.setBounds(499, 39, 104, 20);
    label5.setText("Data E/S");
    pnlDocumento.add(label5);
    label5.setBounds(456, 45, 43, 14);
    {
      Dimension preferredSize = new Dimension();
      for (int i = 0; i < pnlDocumento.getComponentCount(); i++) {
        Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = pnlDocumento.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlDocumento.setMinimumSize(preferredSize);
      pnlDocumento.setPreferredSize(preferredSize);
    }
    contentPane.add(pnlDocumento);
    pnlDocumento.setBounds(3, 1, 615, 64);
    pnlItensDocumento.setBorder(new TitledBorder(null, "Itens do Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlItensDocumento.setLayout(null);
    scrItensDoc.setViewportView(sprItensDoc);
    pnlItensDocumento.add(scrItensDoc);
    scrItensDoc.setBounds(9, 17, 832, 98);
    btnMostrarItensDocumento.setText("Mostrar");
    btnMostrarItensDocumento.setMnemonic('M');
    btnMostrarItensDocumento.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnMostrarItensDocumentoActionPerformed(e);
      }
    });
    pnlItensDocumento.add(btnMostrarItensDocumento);
    btnMostrarItensDocumento.setBounds(850, 85, 150, 30);
    // The label tells the user to remove rows they will not return. The distribute and save
    // handlers only check that each remaining document row has a matching column. So after
    // removing rows, Criar Colunas has to be pressed again to drop the columns of the removed
    // items.
    label2.setText("Elimine com F7 os itens que n\u00e3o ter\u00e3o retornos");
    pnlItensDocumento.add(label2);
    label2.setBounds(new Rectangle(new Point(10, 116), label2.getPreferredSize()));
    pnlFormula.setBorder(new TitledBorder(null, "F\u00f3rmula (P/S)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    pnlFormula.setLayout(null);
    // The value is capped at 99 to match the 0 to 99 range of the Fórmula column that
    // btnSetarFormula writes into.
    txtFormula.setMaxValue(99L);
    pnlFormula.add(txtFormula);
    txtFormula.setBounds(8, 13, 20, 21);
    btnSetarFormula.setText("Ok");
    btnSetarFormula.setMnemonic('K');
    btnSetarFormula.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnSetarFormulaActionPerformed(e);
      }
    });
    pnlFormula.add(btnSetarFormula);
    btnSetarFormula.setBounds(33, 13, 53, btnSetarFormula.getPreferredSize().height);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlFormula.getComponentCount(); i++) {
        Rectangle bounds = pnlFormula.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlFormula.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlFormula.setMinimumSize(size);
      pnlFormula.setPreferredSize(size);
    }
    pnlItensDocumento.add(pnlFormula);
    pnlFormula.setBounds(848, 10, 98, 39);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlItensDocumento.getComponentCount(); i++) {
        Rectangle bounds = pnlItensDocumento.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlItensDocumento.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlItensDocumento.setMinimumSize(size);
      pnlItensDocumento.setPreferredSize(size);
    }
    contentPane.add(pnlItensDocumento);
    pnlItensDocumento.setBounds(3, 65, 1011, 133);
    pnlSaldoEstoque.setBorder(new TitledBorder(null, "Saldo do Estoque (em poder de terceiros)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlSaldoEstoque.setLayout(null);
    btnMostrarSaldoEstoque.setText("Mostrar");
    btnMostrarSaldoEstoque.setMnemonic('T');
    btnMostrarSaldoEstoque.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnMostrarSaldoEstoqueActionPerformed(e);
      }
    });
    pnlSaldoEstoque.add(btnMostrarSaldoEstoque);
    btnMostrarSaldoEstoque.setBounds(905, 181, 97, 30);
    // Simple selection is on by default. With it on, a click on a balance row adds that row at
    // once, and the Ok button stays disabled. The three radios are placed in one ButtonGroup
    // later, so only one mode can be on at a time.
    rdoSimples.setText("<html>Sele\u00e7\u00e3o<br>Simples<html>");
    rdoSimples.setSelected(true);
    rdoSimples.setSelectDefault(true);
    rdoSimples.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        rdoSimplesItemStateChanged(e);
      }
    });
    pnlSaldoEstoque.add(rdoSimples);
    rdoSimples.setBounds(new Rectangle(new Point(9, 181), rdoSimples.getPreferredSize()));
    rdoMultipla.setText("<html>Sele\u00e7\u00e3o<br>M\u00faltipla</html>");
    rdoMultipla.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        rdoMultiplaItemStateChanged(e);
      }
    });
    pnlSaldoEstoque.add(rdoMultipla);
    rdoMultipla.setBounds(new Rectangle(new Point(74, 181), rdoMultipla.getPreferredSize()));
    btnOkSelecaoMultipla.setText("Ok");
    btnOkSelecaoMultipla.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnOkSelecaoMultiplaActionPerformed(e);
      }
    });
    pnlSaldoEstoque.add(btnOkSelecaoMultipla);
    btnOkSelecaoMultipla.setBounds(266, 186, 58, btnOkSelecaoMultipla.getPreferredSize().height);
    lblTotLanSaldoEst.setText("<html>Para totalizar os lan\u00e7amentos<br>selecionados tecle: <b>[E]</b>.<br>Na selec\u00e3o m\u00faltipla.</html>");
    pnlSaldoEstoque.add(lblTotLanSaldoEst);
    lblTotLanSaldoEst.setBounds(340, 169, 146, 46);
    rdoSelecaoComposicaoFormula.setText("<html>Sele\u00e7\u00e3o pela<br>Composi\u00e7\u00e3o/F\u00f3rmula<html>");
    rdoSelecaoComposicaoFormula.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        rdoSelecaoComposicaoFormulaItemStateChanged(e);
      }
    });
    pnlSaldoEstoque.add(rdoSelecaoComposicaoFormula);
    rdoSelecaoComposicaoFormula.setBounds(new Rectangle(new Point(138, 181), rdoSelecaoComposicaoFormula.getPreferredSize()));
    panel2.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o pelo Retorno do Doc.", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    panel2.setLayout(null);
    label8.setText("Empresa");
    panel2.add(label8);
    label8.setBounds(5, 13, 41, 12);
    nvgAa65codigo.setMaxLength(3);
    panel2.add(nvgAa65codigo);
    nvgAa65codigo.setBounds(5, 25, 51, 20);
    lblAa65na.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel2.add(lblAa65na);
    lblAa65na.setBounds(57, 25, 60, 20);
    labelBa10tipo2.setText("Tipo");
    panel2.add(labelBa10tipo2);
    labelBa10tipo2.setBounds(120, 13, 25, 12);
    nvgAb15codigo.setMaxLength(5);
    // This field shares the focus-lost handler of the main type field. Leaving it re-applies the
    // current id of the main document number control, not of this panel's own type.
    nvgAb15codigo.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        nvgEa01tipoFocusLost(e);
      }
    });
    panel2.add(nvgAb15codigo);
    nvgAb15codigo.setBounds(120, 25, 65, 20);
    lblAb15nomeDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel2.add(lblAb15nomeDoc);
    lblAb15nomeDoc.setBounds(187, 25, 55, 20);
    // A value of zero in this field counts as no number, and the handler of the Ok button in this
    // panel rejects it.
    txtEa01num.setMaxValue(999999999L);
    panel2.add(txtEa01num);
    txtEa01num.setBounds(244, 25, 70, 20);
    btnOkSelecaoRetornoDocumento.setText("Ok");
    btnOkSelecaoRetornoDocumento.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnOkSelecaoRetornoDocumentoActionPerformed(e);
      }
    });
    panel2.add(btnOkSelecaoRetornoDocumento);
    btnOkSelecaoRetornoDocumento.setBounds(177, 2, 36, 20);
    chkB2BItens.setText("B2B Itens");
    panel2.add(chkB2BItens);
    chkB2BItens.setBounds(319, 28, chkB2BItens.getPreferredSize().width, 16);
    chkConsiderarDocLoteSerie.setText("Doc./Lote/S\u00e9rie");
    panel2.add(chkConsiderarDocLoteSerie);
    chkConsiderarDocLoteSerie.setBounds(216, 8, chkConsiderarDocLoteSerie.getPreferredSize().width, 16);
    chkB2BTipo.setText("B2B Tipo");
    panel2.add(chkB2BTipo);
    chkB2BTipo.setBounds(319, 8, chkB2BTipo.getPreferredSize().width, 16);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < panel2.getComponentCount(); i++) {
        Rectangle bounds = panel2.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = panel2.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      panel2.setMinimumSize(size);
      panel2.setPreferredSize(size);
    }
    pnlSaldoEstoque.add(panel2);
    panel2.setBounds(500, 167, 390, 49);
    pnlSaldosEstoqueSaldos.setLayout(null);
    // A mouse click only adds a row when simple selection is on; sprSaldoEstoqueMouseClicked
    // ignores the other two modes.
    sprSaldoEstoque.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        sprSaldoEstoqueMouseClicked(e);
      }
    });
    // The E key shows the total Saldo of the selected rows, and only while multiple selection is
    // on.
    sprSaldoEstoque.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        sprSaldoEstoqueKeyPressed(e);
      }
    });
    scrSaldoEstoque.setViewportView(sprSaldoEstoque);
    pnlSaldosEstoqueSaldos.add(scrSaldoEstoque);
    scrSaldoEstoque.setBounds(1, 2, 992, 124);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlSaldosEstoqueSaldos.getComponentCount(); i++) {
        Rectangle bounds = pnlSaldosEstoqueSaldos.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlSaldosEstoqueSaldos.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlSaldosEstoqueSaldos.setMinimumSize(size);
      pnlSaldosEstoqueSaldos.setPreferredSize(size);
    }
    tabSaldoEstoque.addTab("Saldos", pnlSaldosEstoqueSaldos);
    pnlSaldosEstoqueFiltro.setLayout(null);
    pnlSaldosEstoqueFiltro.add(pnlChkMps);
    pnlChkMps.setBounds(13, -7, 185, 24);
    pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlItens.setLayout(null);
    lblInicial.setText("Inicial");
    pnlItens.add(lblInicial);
    lblInicial.setBounds(6, 16, 27, 14);
    nvgAb50codigoInicial.setMaxLength(15);
    pnlItens.add(nvgAb50codigoInicial);
    nvgAb50codigoInicial.setBounds(38, 12, 134, 20);
    lblFinal.setText("Final");
    pnlItens.add(lblFinal);
    lblFinal.setBounds(6, 40, 22, 14);
    nvgAb50codigoFinal.setMaxLength(15);
    pnlItens.add(nvgAb50codigoFinal);
    nvgAb50codigoFinal.setBounds(38, 34, 134, 20);
    lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlItens.add(lblab50naInicial);
    lblab50naInicial.setBounds(175, 12, 331, 20);
    lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    pnlItens.add(lblab50naFinal);
    lblab50naFinal.setBounds(175, 34, 331, 20);
    pnlItens.add(btlAb50);
    btlAb50.setBounds(512, 17, 31, 28);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlItens.getComponentCount(); i++) {
        Rectangle bounds = pnlItens.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlItens.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlItens.setMinimumSize(size);
      pnlItens.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(pnlItens);
    pnlItens.setBounds(2, 6, 548, 58);
    pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlStatus.setLayout(null);
    labelBc02localSaida7.setText("Inicial");
    pnlStatus.add(labelBc02localSaida7);
    labelBc02localSaida7.setBounds(8, 25, 34, 12);
    nvgStatusInicial.setMaxLength(15);
    pnlStatus.add(nvgStatusInicial);
    nvgStatusInicial.setBounds(42, 16, 136, 21);
    labelBc02localSaida8.setText("Final");
    pnlStatus.add(labelBc02localSaida8);
    labelBc02localSaida8.setBounds(9, 49, 32, 12);
    nvgStatusFinal.setMaxLength(15);
    pnlStatus.add(nvgStatusFinal);
    nvgStatusFinal.setBounds(42, 40, 136, 21);
    pnlStatus.add(btlAb54);
    btlAb54.setBounds(182, 24, 32, 29);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlStatus.getComponentCount(); i++) {
        Rectangle bounds = pnlStatus.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlStatus.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlStatus.setMinimumSize(size);
      pnlStatus.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(pnlStatus);
    pnlStatus.setBounds(772, -1, 221, 67);
    pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlLocal.setLayout(null);
    labelBc02localSaida.setText("Inicial");
    pnlLocal.add(labelBc02localSaida);
    labelBc02localSaida.setBounds(8, 25, 31, 12);
    nvgLocalInicial.setMaxLength(15);
    pnlLocal.add(nvgLocalInicial);
    nvgLocalInicial.setBounds(41, 16, 136, 21);
    labelBc02localSaida2.setText("Final");
    pnlLocal.add(labelBc02localSaida2);
    labelBc02localSaida2.setBounds(9, 49, 31, 12);
    nvgLocalFinal.setMaxLength(15);
    pnlLocal.add(nvgLocalFinal);
    nvgLocalFinal.setBounds(41, 40, 136, 21);
    pnlLocal.add(btlAb19);
    btlAb19.setBounds(181, 26, 32, 28);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlLocal.getComponentCount(); i++) {
        Rectangle bounds = pnlLocal.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlLocal.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlLocal.setMinimumSize(size);
      pnlLocal.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(pnlLocal);
    pnlLocal.setBounds(552, -1, 220, 67);
    panel3.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    panel3.setLayout(null);
    nvgAb15codigoInicial.setMaxLength(5);
    panel3.add(nvgAb15codigoInicial);
    nvgAb15codigoInicial.setBounds(43, 14, 64, nvgAb15codigoInicial.getPreferredSize().height);
    label9.setText("Inicial");
    panel3.add(label9);
    label9.setBounds(new Rectangle(new Point(10, 20), label9.getPreferredSize()));
    label10.setText("Final");
    panel3.add(label10);
    label10.setBounds(new Rectangle(new Point(10, 43), label10.getPreferredSize()));
    nvgAb15codigoFinal.setMaxLength(5);
    panel3.add(nvgAb15codigoFinal);
    nvgAb15codigoFinal.setBounds(43, 37, 64, nvgAb15codigoFinal.getPreferredSize().height);
    panel3.add(btlAb15);
    btlAb15.setBounds(337, 22, 33, 27);
    lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel3.add(lblAb15nomeInicial);
    lblAb15nomeInicial.setBounds(109, 14, 223, 20);
    lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel3.add(lblAb15nomeFinal);
    lblAb15nomeFinal.setBounds(109, 37, 223, 20);
    label11.setText("N\u00fam Inicial");
    panel3.add(label11);
    label11.setBounds(376, 23, 55, 14);
    label12.setText("N\u00fam Final");
    panel3.add(label12);
    label12.setBounds(376, 44, 49, 14);
    txtNumInicial.setMaxValue(999999999L);
    panel3.add(txtNumInicial);
    txtNumInicial.setBounds(new Rectangle(new Point(436, 16), txtNumInicial.getPreferredSize()));
    // The final number starts at the largest allowed value, so the default number range lets every
    // document number through the filter. The same value is set again with setValor near the end
    // of initComponents.
    txtNumFinal.setText("999999999");
    txtNumFinal.setMaxValue(999999999L);
    panel3.add(txtNumFinal);
    txtNumFinal.setBounds(new Rectangle(new Point(436, 37), txtNumFinal.getPreferredSize()));
    panel3.add(btlNum);
    btlNum.setBounds(509, 22, 33, 27);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < panel3.getComponentCount(); i++) {
        Rectangle bounds = panel3.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = panel3.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      panel3.setMinimumSize(size);
      panel3.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(panel3);
    panel3.setBounds(2, 65, 550, 62);
    pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlLote.setLayout(null);
    labelBc02localSaida3.setText("Inicial");
    pnlLote.add(labelBc02localSaida3);
    labelBc02localSaida3.setBounds(8, 20, 34, 12);
    labelBc02localSaida4.setText("Final");
    pnlLote.add(labelBc02localSaida4);
    labelBc02localSaida4.setBounds(8, 42, 34, 12);
    txtLoteInicial.setMaxLength(15);
    // The default lot range runs from "0" to fifteen "z" characters, and btnFiltrarSaldos compares
    // it with String.compareTo, which orders strings by character code. A lot "A12" passes,
    // because '0' sorts before 'A' and 'A' sorts before 'z'. A lot starting with a character that
    // sorts before '0', such as '-', is removed unless the start of the range is changed.
    txtLoteInicial.setText("0");
    pnlLote.add(txtLoteInicial);
    txtLoteInicial.setBounds(42, 11, 113, txtLoteInicial.getPreferredSize().height);
    txtLoteFinal.setMaxLength(15);
    txtLoteFinal.setText("zzzzzzzzzzzzzzz");
    pnlLote.add(txtLoteFinal);
    txtLoteFinal.setBounds(42, 33, 113, 21);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlLote.getComponentCount(); i++) {
        Rectangle bounds = pnlLote.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlLote.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlLote.setMinimumSize(size);
      pnlLote.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(pnlLote);
    pnlLote.setBounds(552, 65, 162, 62);
    pnlSerie.setBorder(new TitledBorder(null, "S\u00e9rie", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlSerie.setLayout(null);
    labelBc02localSaida5.setText("Inicial");
    pnlSerie.add(labelBc02localSaida5);
    labelBc02localSaida5.setBounds(9, 21, 34, 12);
    labelBc02localSaida6.setText("Final");
    pnlSerie.add(labelBc02localSaida6);
    labelBc02localSaida6.setBounds(9, 43, 34, 12);
    txtSerieInicial.setMaxLength(15);
    txtSerieInicial.setText("0");
    pnlSerie.add(txtSerieInicial);
    txtSerieInicial.setBounds(44, 12, 113, txtSerieInicial.getPreferredSize().height);
    txtSerieFinal.setMaxLength(15);
    txtSerieFinal.setText("zzzzzzzzzzzzzzz");
    pnlSerie.add(txtSerieFinal);
    txtSerieFinal.setBounds(44, 34, 113, 21);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlSerie.getComponentCount(); i++) {
        Rectangle bounds = pnlSerie.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlSerie.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlSerie.setMinimumSize(size);
      pnlSerie.setPreferredSize(size);
    }
    pnlSaldosEstoqueFiltro.add(pnlSerie);
    pnlSerie.setBounds(717, 65, 164, 62);
    btnFiltrarSaldos.setText("Filtrar");
    btnFiltrarSaldos.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnFiltrarSaldosActionPerformed(e);
      }
    });
    pnlSaldosEstoqueFiltro.add(btnFiltrarSaldos);
    btnFiltrarSaldos.setBounds(895, 82, 97, 30);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlSaldosEstoqueFiltro.getComponentCount(); i++) {
        Rectangle bounds = pnlSaldosEstoqueFiltro.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlSaldosEstoqueFiltro.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlSaldosEstoqueFiltro.setMinimumSize(size);
      pnlSaldosEstoqueFiltro.setPreferredSize(size);
    }
    tabSaldoEstoque.addTab("Filtro", pnlSaldosEstoqueFiltro);
    pnlSaldoEstoque.add(tabSaldoEstoque);
    tabSaldoEstoque.setBounds(6, 13, 999, 154);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlSaldoEstoque.getComponentCount(); i++) {
        Rectangle bounds = pnlSaldoEstoque.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlSaldoEstoque.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlSaldoEstoque.setMinimumSize(size);
      pnlSaldoEstoque.setPreferredSize(size);
    }
    contentPane.add(pnlSaldoEstoque);
    pnlSaldoEstoque.setBounds(3, 196, 1011, 221);
    pnlItensRetornar.setBorder(new TitledBorder(null, "Itens Retornados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlItensRetornar.setLayout(null);
    // The T key shows the total quantity and value of the selected returned rows.
    sprItensRet.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        sprItensRetKeyPressed(e);
      }
    });
    scrItensRet.setViewportView(sprItensRet);
    pnlItensRetornar.add(scrItensRet);
    scrItensRet.setBounds(9, 17, 992, 141);
    btnGravar.setText("Gravar");
    btnGravar.setMnemonic('G');
    btnGravar.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnGravarActionPerformed(e);
      }
    });
    pnlItensRetornar.add(btnGravar);
    btnGravar.setBounds(904, 177, 97, 30);
    btnCriarColunas.setText("Criar Colunas");
    btnCriarColunas.setMnemonic('C');
    btnCriarColunas.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnCriarColunasActionPerformed(e);
      }
    });
    pnlItensRetornar.add(btnCriarColunas);
    btnCriarColunas.setBounds(9, 177, 179, 30);
    // Read-only total with 6 decimal places; only somaTotal and the clearing handlers write to it.
    txtTotal.setMaxCasasDecimais(6);
    txtTotal.setEditable(false);
    pnlItensRetornar.add(txtTotal);
    txtTotal.setBounds(783, 188, 114, txtTotal.getPreferredSize().height);
    label6.setText("Total");
    pnlItensRetornar.add(label6);
    label6.setBounds(new Rectangle(new Point(874, 174), label6.getPreferredSize()));
    btnDistribuirQuantidade.setText("Distribuir pela Quantidade");
    btnDistribuirQuantidade.setMnemonic('Q');
    btnDistribuirQuantidade.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnDistribuirQuantidadeActionPerformed(e);
      }
    });
    pnlItensRetornar.add(btnDistribuirQuantidade);
    btnDistribuirQuantidade.setBounds(199, 177, 179, 30);
    btnDistribuirFormula.setText("Distribuir pela Composi\u00e7\u00e3o/F\u00f3rmula");
    btnDistribuirFormula.setMnemonic('F');
    btnDistribuirFormula.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnDistribuirFormulaActionPerformed(e);
      }
    });
    pnlItensRetornar.add(btnDistribuirFormula);
    btnDistribuirFormula.setBounds(389, 177, 179, 30);
    // Read-only total quantity of the returned rows, kept up to date by somaTotal.
    txtQtde.setMaxCasasDecimais(6);
    txtQtde.setEditable(false);
    pnlItensRetornar.add(txtQtde);
    txtQtde.setBounds(655, 188, 114, txtQtde.getPreferredSize().height);
    label3.setText("Quantidade");
    pnlItensRetornar.add(label3);
    label3.setBounds(new Rectangle(new Point(713, 174), label3.getPreferredSize()));
    lblTotItensRetornados.setText("<html>Para totalizar os lan\u00e7amentos selecionados tecle: <b>[T]</b></html>");
    pnlItensRetornar.add(lblTotItensRetornados);
    lblTotItensRetornados.setBounds(10, 159, 281, 14);
    btnXMLNFe.setText("XML NFe");
    btnXMLNFe.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnXMLNFeActionPerformed(e);
      }
    });
    pnlItensRetornar.add(btnXMLNFe);
    btnXMLNFe.setBounds(579, 177, 64, 30);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < pnlItensRetornar.getComponentCount(); i++) {
        Rectangle bounds = pnlItensRetornar.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = pnlItensRetornar.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      pnlItensRetornar.setMinimumSize(size);
      pnlItensRetornar.setPreferredSize(size);
    }
    contentPane.add(pnlItensRetornar);
    pnlItensRetornar.setBounds(3, 417, 1011, 214);
    panel1.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    panel1.setLayout(null);
    nvgAb80codigo.setMaxLength(10);
    panel1.add(nvgAb80codigo);
    nvgAb80codigo.setBounds(10, 19, 99, nvgAb80codigo.getPreferredSize().height);
    nvgAa80na.setMaxLength(20);
    panel1.add(nvgAa80na);
    nvgAa80na.setBounds(114, 19, 170, nvgAa80na.getPreferredSize().height);
    label7.setText("Entidade considerada no referenciamento dos documentos nos itens retornados");
    panel1.add(label7);
    label7.setBounds(new Rectangle(new Point(7, 42), label7.getPreferredSize()));
    btnSetarEntidadeItensRetornados.setText("Ok");
    btnSetarEntidadeItensRetornados.setMnemonic('O');
    btnSetarEntidadeItensRetornados.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnSetarEntidadeItensRetornadosActionPerformed(e);
      }
    });
    panel1.add(btnSetarEntidadeItensRetornados);
    btnSetarEntidadeItensRetornados.setBounds(291, 12, 95, 28);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < panel1.getComponentCount(); i++) {
        Rectangle bounds = panel1.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = panel1.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      panel1.setMinimumSize(size);
      panel1.setPreferredSize(size);
    }
    contentPane.add(panel1);
    panel1.setBounds(618, 1, 396, 64);
    {
      Dimension size = new Dimension();
      for (int i = 0; i < contentPane.getComponentCount(); i++) {
        Rectangle bounds = contentPane.getComponent(i).getBounds();
        size.width = Math.max(bounds.x + bounds.width, size.width);
        size.height = Math.max(bounds.y + bounds.height, size.height);
      }
      Insets insets = contentPane.getInsets();
      size.width += insets.right;
      size.height += insets.bottom;
      contentPane.setMinimumSize(size);
      contentPane.setPreferredSize(size);
    }
    pack();
    setLocationRelativeTo(getOwner());
    // One group for the three selection modes, so turning one on turns the others off and fires
    // their item listeners.
    ButtonGroup btgModoSelecao = new ButtonGroup();
    btgModoSelecao.add(rdoSimples);
    btgModoSelecao.add(rdoMultipla);
    btgModoSelecao.add(rdoSelecaoComposicaoFormula);
    // DAOs and BOs come from the shared factories. ab01Dao is not fetched here; isTarefaValida
    // gets it when it loads the parameters.
    ab15Dao = RootDAO.factory.getAb15DAO();
    ab19Dao = RootDAO.factory.getAb19DAO();
    ab50Dao = RootDAO.factory.getAb50DAO();
    ab54Dao = RootDAO.factory.getAb54DAO();
    ab56Dao = RootDAO.factory.getAb56DAO();
    ab561Dao = RootDAO.factory.getAb561DAO();
    ab566Dao = RootDAO.factory.getAb566DAO();
    bc03Dao = RootDAO.factory.getBc03DAO();
    ea01Dao = RootDAO.factory.getEa01DAO();
    ea011Dao = RootDAO.factory.getEa011DAO();
    ea014Dao = RootDAO.factory.getEa014DAO();
    aa652Dao = RootDAO.factory.getAa652DAO();
    srf0201P4BO = ProcessoMultitec.factory.getSRF0201P4BO();
    ab76Bo = ProcessoMultitec.factory.getAb76BO();
    ea01Bo = ProcessoMultitec.factory.getEa01BO();
    // Swaps in an integer text field with a range of 0 to 999999999, so document numbers are
    // entered as integers within that range.
    nvgEa01num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
    // When a new type is filled in, the number control is cleared first. This drops a document of
    // the previous type, and the override on the number control in turn clears all three spreads.
    // controleEa01num is assigned after this object is built, but it is only read when the type
    // changes at run time.
    controleEa01tipo = new ControleDeNavegacao(Ab15.class) {
      protected void preencherComponentes(Object[] vo, int statusPesquisa) {
        controleEa01num.setObjetoIdTextFieldNavegacao(null);
        super.preencherComponentes(vo, statusPesquisa);
      }
    };
    controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
    controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");
    // Document lookup joined to Ab15, Ab80, Aa80 and Ab18, so the entity code and name can fill
    // the two labels. The where clause keeps only documents of the type chosen above that also
    // meet the ea01oper, ea01tipooper, cancellation, atrel, approval and unlock conditions, whose
    // Ab18 has ab18retcfop, and that pass the standard where clause. When no type is chosen, the
    // ab15id parameter is null.
    controleEa01num = new ControleDeNavegacao(Ea01.class, "INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id INNER JOIN Ab18 ON ea01pcd = ab18id") {
      public ParametrosWhere getWhereNavegacao(Integer campo) {
        return ParametrosWhere.createWhere(
            "ea01tipo = :ab15id " +
            "AND ea01oper = 0 " +
            "AND ea01tipooper IN (0,7) " +
            "AND ea01cancdata IS NULL " +
            "AND ea01atreldata IS NULL " +
            "AND ea01aprovdata IS NOT NULL " +
            "AND ea01dtdesbloq IS NOT NULL " +
            "AND ab18retcfop IS NOT NULL " +
            RootDAO.getWherePadrao("And", Ea01.class, SRF0203.this.getIdClientServer())
            , "ab15id", (controleEa01tipo.getObjeto() == null) ? null : controleEa01tipo.getObjeto().getValorId());
      }
      // Clears every spread and the total before showing a new document, so rows from an earlier
      // document can never be recorded against this one.
      protected void preencherComponentes(Object[] vo, int statusPesquisa) {
        sprItensDoc.apagarSpread();
        sprSaldoEstoque.apagarSpread();
        sprItensRet.apagarSpread();
        txtTotal.setValor(new Decimal(0));
        super.preencherComponentes(vo, statusPesquisa);
      }
    };
    controleEa01num.adicionaComponente(nvgEa01num, "ea01num");
    controleEa01num.adicionaComponente(txtEa01dtEmis, "ea01dtemis");
    controleEa01num.adicionaComponente(txtEa01dtes, "ea01dtes");
    controleEa01num.adicionaComponente(lblEa01ent, "ab80codigo");
    controleEa01num.adicionaComponente(lblEa01entNa, "aa80na");
    // Company control for the selection by returned document. After it is filled, the type control
    // of that panel is cleared, because the list of valid types depends on the company.
    controleAa65codigo = new ControleDeNavegacao(Aa65.class) {
      protected void preencherComponentes(Object[] vo, int statusPesquisa) {
        super.preencherComponentes(vo, statusPesquisa);
        controleAb15codigo.setObjetoIdTextFieldNavegacao(null);
      }
    };
    controleAa65codigo.adicionaComponente(nvgAa65codigo, "aa65codigo");
    controleAa65codigo.adicionaComponente(lblAa65na, "aa65na");
    // Limits the types to those of the company that centralizes table "Ab15" for the chosen
    // company. With no company chosen, the parameter is null.
    controleAb15codigo = new ControleDeNavegacao(Ab15.class) {
      public ParametrosWhere getWhereNavegacao(Integer campo) {
        Long entidadeCentralizadora = null;
        if (controleAa65codigo.getObjeto() != null) {
          entidadeCentralizadora = aa652Dao.findEmpCentralizadoraByEmpresaAndTabela(controleAa65codigo.getObjeto().getValorId(), "Ab15");
        }
        return ParametrosWhere.createWhere("ab15empresa = :aa65idEC ", "aa65idEC", entidadeCentralizadora);
      }
    };
    controleAb15codigo.adicionaComponente(nvgAb15codigo, "ab15codigo");
    controleAb15codigo.adicionaComponente(lblAb15nomeDoc, "ab15nome");
    // The SERVICO check is removed, so only the remaining MPS checks take part in the item range.
    pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
    // Item range controls join Aa50 to show its aa50na name and apply the standard where clause
    // for Ab50. Both also register the MPS panel's record controllers.
    controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer()));
    controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
    controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
    controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
    controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer()));
    controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
    controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
    controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
    btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o"}, controleAb50itemInicial, controleAb50itemFinal);
    // Changing either MPS check resets the item range through ControleDeNavegacao.inicialFinal, so
    // the range always matches the item kinds that are checked.
    pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent actionEvent) {
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
      }
    });
    pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent actionEvent) {
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
      }
    });
    // The two programmatic clicks toggle the checks and run the listeners above once, which sets
    // up the item range before the window opens.
    pnlChkMps.getChkMaterial().doClick();
    pnlChkMps.getChkProduto().doClick();
    // Local range controls list only Ab19 rows with ab19grupo 10 that also pass the standard where
    // clause. Both sides use the same where clause.
    controleAb19Inicial = new ControleDeNavegacao(Ab19.class){
      public ParametrosWhere getWhereNavegacao(Integer dir) {
        return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()));
      }
    };
    controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
    controleAb19Final = new ControleDeNavegacao(Ab19.class) {
      public ParametrosWhere getWhereNavegacao(Integer dir) {
        return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()));
      }
    };
    controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
    ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
    btlAb19.configurarButtonList(this, "Locais",new String[] {"ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o"}, controleAb19Inicial, controleAb19Final);
    controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
    controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
    controleAb54Final = new ControleDeNavegacao(Ab54.class);
    controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
    ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
    btlAb54.configurarButtonList(this, "Status", new String[] {"ab54codigo;C\u00f3digo"}, controleAb54Inicial, controleAb54Final);
    controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
    controleAb15codigoInicial.adicionaComponente(nvgAb15codigoInicial, "ab15codigo");
    controleAb15codigoInicial.adicionaComponente(lblAb15nomeInicial, "ab15nome");
    controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
    controleAb15codigoFinal.adicionaComponente(nvgAb15codigoFinal, "ab15codigo");
    controleAb15codigoFinal.adicionaComponente(lblAb15nomeFinal, "ab15nome");
    ControleDeNavegacao.inicialFinal(controleAb15codigoInicial, controleAb15codigoFinal);
    btlAb15.configurarButtonList(this, "Documentos", new String[] {"ab15codigo;C\u00f3digo","ab15nome;Nome"}, controleAb15codigoInicial, controleAb15codigoFinal);
    
    // Starts the initial document-type control with no record set.
    controleAb15codigoInicial.setObjetoIdTextFieldNavegacao(null);

    // Columns of the document-items spread. The column names are the keys every handler uses with
    // getValor and setValueAt, so renaming one breaks those lookups. Fórmula is the only editable
    // column and takes values from 0 to 99. The hidden ea011id and ab50id columns carry the keys.
    sprItensDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 990L).setNome("Item").setEditavel(false).setLarguraTexto(4));
    sprItensDoc.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
    sprItensDoc.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
    sprItensDoc.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
    sprItensDoc.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
    // Quantity columns hold up to 6 decimal places within about plus or minus 99,999,999.99, the
    // same bounds used by every decimal column in this window.
    sprItensDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Qtde SCE").setEditavel(false).setLarguraTexto(15));
    sprItensDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("F\u00f3rmula").setLarguraTexto(7));
    sprItensDoc.adicionaColuna(new ColunaInteger(true).setNome("ea011id").setVisivel(false));
    sprItensDoc.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
    sprItensDoc.setPermiteInclusao(false);
    sprItensDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprItensDoc.configuraSpread();
    
    // All balance columns are read-only. The hidden columns bc03id, ab50id, bc032tipo, bc032ent,
    // bc03stat and bc03local carry the keys that btnFiltrarSaldos and inserirLinhaItemRetornado
    // read back.
    sprSaldoEstoque.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
    sprSaldoEstoque.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
    sprSaldoEstoque.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
    sprSaldoEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
    sprSaldoEstoque.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
    sprSaldoEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaString(20).setNome("Local").setEditavel(false).setLarguraTexto(20));
    sprSaldoEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaString(15).setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(15));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
    sprSaldoEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));    
    sprSaldoEstoque.setPermiteExclusao(false);
    sprSaldoEstoque.setPermiteInclusao(false);
    sprSaldoEstoque.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    sprSaldoEstoque.configuraSpread();

    // Recalcula o total da linha e o total geral ao sair da coluna editada
    focus = new SpreadColumnFocusAdapter() {
      public void editorFocusLost() {
        try {
          // With no row selected there is no row to update, so the handler returns and leaves the
          // totals as they are.
          if (sprItensRet.getSelectedRow()<0) {
            return;
          }
          int row = sprItensRet.getSelectedRow();
          // Total is Quantidade times Unitário of the selected row. For example, 2.5 times 4 gives
          // 10, and somaTotal then refreshes both summary fields.
          Decimal total = sprItensRet.getValorDecimal(row, "Quantidade").multiply(sprItensRet.getValorDecimal(row, "Unit\u00e1rio"));
          sprItensRet.setValueAt(total, row, "Total");

          somaTotal();
          }
        catch (Exception e1) {
          TelaErro.trataErro(e1, "Erro ao sair o foco de coluna da spread (focus).");
        }
      }
    };

    // First column set of the returned-items spread. btnCriarColunas rebuilds the same set and
    // inserts the per-item distribution columns between "Nome Ent Ref" and "Saldo Original".
    sprItensRet.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
    sprItensRet.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
    sprItensRet.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
    sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setLarguraTexto(15).addFocusListener(focus));
    sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Unit\u00e1rio").setLarguraTexto(15).addFocusListener(focus));
    sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Total").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
    sprItensRet.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
    sprItensRet.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaString(20).setNome("Local").setEditavel(false).setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaString(15).setNome("S\u00e9rie").setEditavel(false).setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CFOP").setLarguraTexto(4));
    sprItensRet.adicionaColuna(new ColunaString(100).setNome("Descri\u00e7\u00e3o CFOP").setEditavel(false).setLarguraTexto(30));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Fiscal").setLarguraTexto(6));
    sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descri\u00e7\u00e3o Par\u00e2m. Fiscal").setEditavel(false).setLarguraTexto(30));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Cont\u00e1bil").setLarguraTexto(8));
    sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descri\u00e7\u00e3o Par\u00e2m. Cont\u00e1bil").setEditavel(false).setLarguraTexto(30));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("NCM").setLarguraTexto(15));
    sprItensRet.adicionaColuna(new ColunaString(50).setNome("Nome NCM").setEditavel(false).setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaString(3).setNome("Enq Legal IPI").setLarguraTexto(13));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Natureza Oper").setLarguraTexto(10));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o Natureza da Opera\u00e7\u00e3o").setEditavel(false).setLarguraTexto(35));
    sprItensRet.adicionaColuna(new ColunaString(60).setNome("Obs").setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Dipam B").setLarguraTexto(7));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o Dipam B").setEditavel(false).setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("CST ICMS").setLarguraTexto(7));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o CST ICMS").setEditavel(false).setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST IPI").setLarguraTexto(6));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o CST IPI").setEditavel(false).setLarguraTexto(35));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST PIS").setLarguraTexto(6));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o CST PIS").setEditavel(false).setLarguraTexto(35));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST COFINS").setLarguraTexto(9));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o CST COFINS").setEditavel(false).setLarguraTexto(35));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CS OSN").setLarguraTexto(5).addFocusListener(focus));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o CS OSN").setEditavel(false).setLarguraTexto(35));
    // The combo starts empty; configurarSprItensRet fills it from the legend named "ea011motdeso".
    sprItensRet.adicionaColuna(new ColunaComboBox(new Object[0], true, 2).setNome("Motivo desonera\u00e7\u00e3o ICMS").setLarguraTexto(20));
    sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Ent Ref").setLarguraTexto(10));
    sprItensRet.adicionaColuna(new ColunaString().setNome("Nome Ent Ref").setEditavel(false).setLarguraTexto(20));
    // Hidden column that keeps the full balance copied from the stock row. btnGravar rejects a row
    // whose Quantidade goes above it.
    sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo Original").setEditavel(false).setLarguraTexto(15).setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
    sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
    sprItensRet.setPermiteInclusao(false);
    sprItensRet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // The first five columns (MPS, Código, Descrição, UMU, Quantidade) stay in place while the
    // rest scroll sideways.
    sprItensRet.setColumnsFroozen(5, scrItensRet);
    sprItensRet.configuraSpread();

    // Entity chosen in the Entidade panel, filtered only by the standard where clause.
    // btnSetarEntidadeItensRetornados copies its id into the Ent Ref column of every returned row.
    controleAb80 = new ControleDeNavegacao(Ab80.class) {
      public ParametrosWhere getWhereNavegacao(Integer dir) {
        return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ab80.class, SRF0203.this.getIdClientServer()));
      }
    };
    controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
    controleAb80.adicionaComponente(nvgAa80na, "aa80na");


    // Must come after the column definitions above, because it binds the navigation controls to
    // those columns by name.
    configurarSprItensRet();

    // The dates are shown only; the document lookup fills them.
    txtEa01dtEmis.setHabilitado(false);
    txtEa01dtes.setHabilitado(false);

    txtNumFinal.setValor(999999999);
    btlNum.configurarButtonList(this, "N\u00fameros dos documentos", txtNumInicial, txtNumFinal);
    
    super.setComponenteFocoInicial(nvgEa01tipo);
    super.setFocusOrder(
      nvgEa01tipo,
      nvgEa01num,
      nvgAb80codigo,
      nvgAa80na,
      btnMostrarItensDocumento,
      sprItensDoc,
      rdoSimples,
      rdoMultipla,
      rdoSelecaoComposicaoFormula,
      btnOkSelecaoMultipla,
      nvgAa65codigo,
      nvgAb15codigo,
      txtEa01num,
      chkB2BItens,
      chkB2BTipo,
      chkConsiderarDocLoteSerie,
      btnOkSelecaoRetornoDocumento,
      btnMostrarSaldoEstoque,
      sprSaldoEstoque,
      pnlChkMps.getChkMaterial(),
      pnlChkMps.getChkProduto(),
      nvgAb50codigoInicial,
      nvgAb50codigoFinal,
      nvgStatusInicial,
      nvgStatusFinal,
      nvgLocalInicial,
      nvgLocalFinal,
      txtLoteInicial,
      txtLoteFinal,
      txtSerieInicial,
      txtSerieFinal,
      nvgAb15codigoInicial,
      nvgAb15codigoFinal,
      txtNumInicial,
      txtNumFinal,
      btnFiltrarSaldos,
      btnCriarColunas,
      btnDistribuirQuantidade,
      btnDistribuirFormula,
      sprItensRet,
      btnGravar);
  }

  private Panel pnlDocumento;
  private Label labelCb06doc;
  private TextFieldNavegacao nvgEa01num;
  private Label labelBa10tipo;
  private TextFieldNavegacao nvgEa01tipo;
  private Label lblAb15nome;
  private Label label1;
  private Label lblEa01ent;
  private Label lblEa01entNa;
  private TextFieldData txtEa01dtEmis;
  private Label label4;
  private TextFieldData txtEa01dtes;
  private Label label5;
  private Panel pnlItensDocumento;
  private ScrollPane scrItensDoc;
  private Spread sprItensDoc;
  private Button btnMostrarItensDocumento;
  private Label label2;
  private Panel pnlFormula;
  private TextFieldInteger txtFormula;
  private Button btnSetarFormula;
  private Panel pnlSaldoEstoque;
  private Button btnMostrarSaldoEstoque;
  private RadioButton rdoSimples;
  private RadioButton rdoMultipla;
  private Button btnOkSelecaoMultipla;
  private Label lblTotLanSaldoEst;
  private RadioButton rdoSelecaoComposicaoFormula;
  private Panel panel2;
  private Label label8;
  private TextFieldNavegacao nvgAa65codigo;
  private Label lblAa65na;
  private Label labelBa10tipo2;
  private TextFieldNavegacao nvgAb15codigo;
  private Label lblAb15nomeDoc;
  private TextFieldInteger txtEa01num;
  private Button btnOkSelecaoRetornoDocumento;
  private CheckBox chkB2BItens;
  private CheckBox chkConsiderarDocLoteSerie;
  private CheckBox chkB2BTipo;
  private TabbedPane tabSaldoEstoque;
  private Panel pnlSaldosEstoqueSaldos;
  private ScrollPane scrSaldoEstoque;
  private Spread sprSaldoEstoque;
  private Panel pnlSaldosEstoqueFiltro;
  private PanelCheckMPS pnlChkMps;
  private Panel pnlItens;
  private Label lblInicial;
  private TextFieldNavegacao nvgAb50codigoInicial;
  private Label lblFinal;
  private TextFieldNavegacao nvgAb50codigoFinal;
  private Label lblab50naInicial;
  private Label lblab50naFinal;
  private ButtonList btlAb50;
  private Panel pnlStatus;
  private Label labelBc02localSaida7;
  private TextFieldNavegacao nvgStatusInicial;
  private Label labelBc02localSaida8;
  private TextFieldNavegacao nvgStatusFinal;
  private ButtonList btlAb54;
  private Panel pnlLocal;
  private Label labelBc02localSaida;
  private TextFieldNavegacao nvgLocalInicial;
  private Label labelBc02localSaida2;
  private TextFieldNavegacao nvgLocalFinal;
  private ButtonList btlAb19;
  private Panel panel3;
  private TextFieldNavegacao nvgAb15codigoInicial;
  private Label label9;
  private Label label10;
  private TextFieldNavegacao nvgAb15codigoFinal;
  private ButtonList btlAb15;
  private Label lblAb15nomeInicial;
  private Label lblAb15nomeFinal;
  private Label label11;
  private Label label12;
  private TextFieldInteger txtNumInicial;
  private TextFieldInteger txtNumFinal;
  private ButtonListInteger btlNum;
  private Panel pnlLote;
  private Label labelBc02localSaida3;
  private Label labelBc02localSaida4;
  private TextFieldString txtLoteInicial;
  private TextFieldString txtLoteFinal;
  private Panel pnlSerie;
  private Label labelBc02localSaida5;
  private Label labelBc02localSaida6;
  private TextFieldString txtSerieInicial;
  private TextFieldString txtSerieFinal;
  private Button btnFiltrarSaldos;
  private Panel pnlItensRetornar;
  private ScrollPaneFroozen scrItensRet;
  private Spread sprItensRet;
  private Button btnGravar;
  private Button btnCriarColunas;
  private TextFieldDecimal txtTotal;
  private Label label6;
  private Button btnDistribuirQuantidade;
  private Button btnDistribuirFormula;
  private TextFieldDecimal txtQtde;
  private Label label3;
  private Label lblTotItensRetornados;
  private Button btnXMLNFe;
  private Panel panel1;
  private TextFieldNavegacao nvgAb80codigo;
  private TextFieldNavegacao nvgAa80na;
  private Label label7;
  private Button btnSetarEntidadeItensRetornados;

  /**
   * Controls for the header, selection and filter fields. Their current records are what the
   * handlers read with getObjeto.
   */
  private ControleDeNavegacao controleEa01tipo;
  private ControleDeNavegacao controleEa01num;
  private ControleDeNavegacao controleAb80;
  private ControleDeNavegacao controleAa65codigo;
  private ControleDeNavegacao controleAb15codigo;
  private ControleDeNavegacao controleAb50itemInicial;
  private ControleDeNavegacao controleAb50itemFinal;
  private ControleDeNavegacao controleAb19Inicial;
  private ControleDeNavegacao controleAb19Final;
  private ControleDeNavegacao controleAb54Inicial;
  private ControleDeNavegacao controleAb54Final;

	/**
	 * Navigation controls bound to columns of sprItensRet, one per code column plus its
	 * description column. configurarSprItensRet replaces them each time the spread is rebuilt.
	 * btnGravar reads each row's record ids from them with getObjetoInSpread.
	 */
	private ControleDeNavegacao controleEa014cfop;
	private ControleDeNavegacao controleEa014pfcd;
	private ControleDeNavegacao controleEa014pccd;
	private ControleDeNavegacao controleEa014dipamb;
	private ControleDeNavegacao controleEa014csticms;
	private ControleDeNavegacao controleEa014ncm;
	private ControleDeNavegacao controleEa014cstipi;
	private ControleDeNavegacao controleEa014cstpis;
	private ControleDeNavegacao controleEa014cstcofins;
	private ControleDeNavegacao controleEa014csosn;
	private ControleDeNavegacao controleEa014natOper;
	private ControleDeNavegacao controleEa014ent;

	private Ab01DAO ab01Dao;
	private Bc03DAO bc03Dao;
	/**
	 * Parameter value giving which Ea011 value field holds the quantity shown as Qtde SCE. It is
	 * loaded by isTarefaValida and read through ea011.getValor.
	 */
	private Decimal posCampoQtdeSCE;
	/**
	 * Parameter value giving which Ea011 value field supplies the unit price of a returned row.
	 * With a value of 5, the lookup passes 5 and reads the column "ea011vlr5".
	 */
	private Decimal posCampoDocUnit;

	/**
	 * Ids passed to the type and number controls in windowLoad.
	 */
	private Long ea01tipo;
	private Long ea01id;

	/**
	 * Binds the returned-items spread to its helpers. Deleting a row recomputes the totals. Each
	 * lookup column gets a control whose code column (the column flagged true) drives the lookup
	 * and whose description column is filled from it. The Ab19-based controls are each limited to
	 * one ab19grupo: 6 for Dipam B, 7 for CST ICMS, 8 for CST IPI, 9 for CST PIS, 12 for CST
	 * COFINS, 41 for CS OSN and 17 for Natureza Oper. It must run again after every
	 * clearSpreadStructure, because the rebuilt columns are new objects.
	 */
	public void configurarSprItensRet() {
		sprItensRet.addSpreadRowListner(new SpreadRowAdapter() {

			@Override
			public void rowDeleted() {
				somaTotal();
			}

		});

		controleEa014cfop = new ControleDeNavegacao(Ab13.class);
		controleEa014cfop.adicionaComponente(sprItensRet, "ab13codigo", "CFOP", true);
		controleEa014cfop.adicionaComponente(sprItensRet, "ab13descr", "Descrição CFOP");

		controleEa014pfcd = new ControleDeNavegacao(Ab17.class);
		controleEa014pfcd.adicionaComponente(sprItensRet, "ab17codigo", "Fiscal", true);
		controleEa014pfcd.adicionaComponente(sprItensRet, "ab17descr", "Descrição Parâm. Fiscal");

		controleEa014pccd = new ControleDeNavegacao(Ab16.class);
		controleEa014pccd.adicionaComponente(sprItensRet, "ab16codigo", "Contábil", true);
		controleEa014pccd.adicionaComponente(sprItensRet, "ab16descr", "Descrição Parâm. Contábil");

		controleEa014dipamb = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 6);
			};
		};
		controleEa014dipamb.adicionaComponente(sprItensRet, "ab19codigo", "Dipam B", true);
		controleEa014dipamb.adicionaComponente(sprItensRet, "ab19descr", "Descrição Dipam B");

		controleEa014csticms = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 7);
			};
		};
		controleEa014csticms.adicionaComponente(sprItensRet, "ab19codigo", "CST ICMS", true);
		controleEa014csticms.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST ICMS");

		controleEa014ncm = new ControleDeNavegacao(Ab10.class);
		controleEa014ncm.adicionaComponente(sprItensRet, "ab10codigo", "NCM", true);
		controleEa014ncm.adicionaComponente(sprItensRet, "ab10nome", "Nome NCM");

		controleEa014cstipi = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 8);
			};
		};
		controleEa014cstipi.adicionaComponente(sprItensRet, "ab19codigo", "CST IPI", true);
		controleEa014cstipi.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST IPI");

		controleEa014cstpis = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 9);
			};
		};
		controleEa014cstpis.adicionaComponente(sprItensRet, "ab19codigo", "CST PIS", true);
		controleEa014cstpis.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST PIS");

		controleEa014cstcofins = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 12);
			};
		};
		controleEa014cstcofins.adicionaComponente(sprItensRet, "ab19codigo", "CST COFINS", true);
		controleEa014cstcofins.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST COFINS");

		controleEa014csosn = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = 41 " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()));
			};
		};
		controleEa014csosn.adicionaComponente(sprItensRet, "ab19codigo", "CS OSN", true);
		controleEa014csosn.adicionaComponente(sprItensRet, "ab19descr", "Descrição CS OSN");

		controleEa014natOper = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 17);
			};
		};
		controleEa014natOper.adicionaComponente(sprItensRet, "ab19codigo", "Natureza Oper", true);
		controleEa014natOper.adicionaComponente(sprItensRet, "ab19descr", "Descrição Natureza da Operação");

		controleEa014ent = new ControleDeNavegacao(Ab80.class);
		controleEa014ent.adicionaComponente(sprItensRet, "ab80codigo", "Ent Ref", true);
		controleEa014ent.adicionaComponente(sprItensRet, "aa80na", "Nome Ent Ref");

		// Loads the options of the Motivo desoneração ICMS combo from the legend named
		// "ea011motdeso". btnGravar later reads the chosen option as an integer.
		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
		((ColunaComboBox) sprItensRet.getColuna("Motivo desoneração ICMS")).addItens(aa131DAO.findLegendaByNome("ea011motdeso"));
	}

	/**
	 * Loads the two parameters that item display and row insertion depend on: CAMPOQTDESCE of
	 * group CAS and CAMPOUNITRETENTRADA of group SRF. If either is missing, or the lookup fails,
	 * it shows a message and returns false, so the task stops before any handler can use a null
	 * position.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();

			posCampoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
			if (posCampoQtdeSCE == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			posCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPOUNITRETENTRADA", "SRF");
			if (posCampoDocUnit == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOUNITRETENTRADA - SRF não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}

		return true;
	}

	/**
	 * Applies the preset type and document ids to their controls, then matches the Ok button to
	 * the selected mode, so it is enabled only when multiple selection is on.
	 */
	@Override
	protected void windowLoad() {
		controleEa01tipo.setObjetoIdTextFieldNavegacao(ea01tipo);
		controleEa01num.setObjetoIdTextFieldNavegacao(ea01id);
		btnOkSelecaoMultipla.setHabilitado(rdoMultipla.isSelected());
	}

	/**
	 * Simple mode inserts on click, so the Ok button is disabled and any selection left from
	 * multiple mode is cleared.
	 */
	private void rdoSimplesItemStateChanged(ItemEvent evt) {
		try {
			btnOkSelecaoMultipla.setHabilitado(false);
			sprSaldoEstoque.clearSelection();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao clicar em seleção simples.");
		}
	}

	private void rdoMultiplaItemStateChanged(ItemEvent evt) {
		try {
			btnOkSelecaoMultipla.setHabilitado(true);
			sprSaldoEstoque.clearSelection();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao clicar em seleção múltipla.");
		}
	}

	/**
	 * In composition mode the Ok button ignores the selection and works from the formulas, but the
	 * selection is still cleared so no row looks chosen.
	 */
	private void rdoSelecaoComposicaoFormulaItemStateChanged(ItemEvent evt) {
		try {
			btnOkSelecaoMultipla.setHabilitado(true);
			sprSaldoEstoque.clearSelection();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao clicar em seleção pela composição/fórmula.");
		}
	}

	/**
	 * Re-applying the current document id runs the number lookup again under whatever type is
	 * chosen now. If there is no document yet, null is applied.
	 */
	private void nvgEa01tipoFocusLost(FocusEvent evt) {
		try {
			Long id = controleEa01num.getObjeto() != null ? controleEa01num.getObjeto().getValorId() : null;
			controleEa01num.setObjetoIdTextFieldNavegacao(id);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco do tipo de documento.");
		}
	}

	/**
	 * Resets the three spreads and the total, then loads the items of the chosen document. It
	 * stops with a message if the document already has returned items (Ea014) or if its Ab18 has
	 * no return CFOP. At the end it rebuilds the returned-items columns from the new rows.
	 */
	private void btnMostrarItensDocumentoActionPerformed(ActionEvent evt) {
		try {
			sprItensDoc.apagarSpread();
			sprSaldoEstoque.apagarSpread();
			sprItensRet.apagarSpread();
			txtTotal.setValor(new Decimal(0));

			if (controleEa01num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
				nvgEa01num.requestFocus();
				return;
			}

			Ea01 ea01 = (Ea01) controleEa01num.getObjeto();

			if (ea01.getEa014s() != null && ea01.getEa014s().size() > 0) {
				Mensagem.exibirMensagem("Este documento já possui retorno de industrialização.", TipoMensagem.INFORMATION);
				return;
			}

			if (ea01.getAb18().getAb13ByAb18retcfop() == null) {
				Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\no CFOP para Retorno de Industrialização.", TipoMensagem.INFORMATION);
				return;
			}

			if (ea01.getEa011s() != null && ea01.getEa011s().size() > 0) {
				// Sorts the items by ea011seq through a TreeSet. Items with equal ea011seq compare
				// equal, so the set keeps only the first of them.
				TreeSet<Ea011> ea011s = new TreeSet<Ea011>(new Comparator<Ea011>(){
					@Override
					public int compare(Ea011 ea0111, Ea011 ea0112) {
						return ea0111.getEa011seq().compareTo(ea0112.getEa011seq());
					}
				});
				ea011s.addAll(ea01.getEa011s());
				int i = 0;
				for (Ea011 ea011 : ea011s) {
					sprItensDoc.addRow();
					sprItensDoc.setValueAt(ea011.getEa011seq(), i, "Item");
					Ab50 mp = ea011.getAb50();
					// Maps ab50mps 0 to "M" and 1 to "P"; any other value shows as "S".
					sprItensDoc.setValueAt(mp.getAb50mps().equals(0) ? "M" : mp.getAb50mps().equals(1) ? "P" : "S", i, "MPS");
					sprItensDoc.setValueAt(mp.getAb50codigo(), i, "Código");
					sprItensDoc.setValueAt(mp.getAa50().getAa50na(), i, "Descrição");
					sprItensDoc.setValueAt(mp.getAb50umu(), i, "UMU");
					// The quantity comes from the Ea011 value field whose position was loaded from
					// CAMPOQTDESCE, so the column follows that parameter.
					sprItensDoc.setValueAt(ea011.getValor(Integer.valueOf(posCampoQtdeSCE.intValue())), i, "Qtde SCE");
					sprItensDoc.setValueAt(ea011.getEa011id(), i, "ea011id");
					sprItensDoc.setValueAt(mp.getAb50id(), i, "ab50id");
					i++;
				}
			}
			// Rebuilding the columns here gives the returned-items spread one distribution column
			// per document row just loaded. A null event is enough, because the handler never
			// reads it.
			btnCriarColunasActionPerformed(null);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar itens do documento.");
		}
	}

	/**
	 * Loads the stock balances for the entity of the chosen document and clears the returned rows,
	 * which point at balances that are being replaced. colunas is kept, so the distribution
	 * columns stay in place. The Saldos tab is brought to the front at the end.
	 */
	private void btnMostrarSaldoEstoqueActionPerformed(ActionEvent evt) {
		try {
			sprSaldoEstoque.apagarSpread();
			sprItensRet.apagarSpread();
			if (controleEa01num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
				nvgEa01num.requestFocus();
				return;
			}
			Ea01 ea01 = (Ea01) controleEa01num.getObjeto();
			ListResultSet lstRSet = bc03Dao.findSaldosByEntidade(ea01.getAb80ByEa01ent().getAb80id());
			if (lstRSet != null && lstRSet.size() > 0) {
				for (int i = 0; i < lstRSet.size(); i++) {
					sprSaldoEstoque.addRow();
					// Uses the same 0 to "M", 1 to "P", otherwise "S" mapping as the document
					// items. The selection by returned document maps these letters back to numbers
					// to build its keys.
					sprSaldoEstoque.setValueAt(lstRSet.getInteger(i, "ab50mps").equals(0) ? "M" : lstRSet.getInteger(i, "ab50mps").equals(1) ? "P" : "S", i, "MPS");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab50codigo"), i, "Código");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "aa50na"), i, "Descrição");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab50umu"), i, "UMU");
					sprSaldoEstoque.setValueAt(lstRSet.getDecimal(i, "bc03qtdatu"), i, "Saldo");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab15codigo"), i, "Tipo");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab15nome"), i, "Documento");
					sprSaldoEstoque.setValueAt(lstRSet.getInteger(i, "bc03num"), i, "Número");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab54codigo"), i, "Status");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab19codigo"), i, "Local");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "bc03lote"), i, "Lote");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "bc03serie"), i, "Série");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "bc03id"), i, "bc03id");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "ab50id"), i, "ab50id");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "bc032tipo"), i, "bc032tipo");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "bc032ent"), i, "bc032ent");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "bc03stat"), i, "bc03stat");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "bc03local"), i, "bc03local");
				}
			}
			tabSaldoEstoque.setSelectedIndex(0);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar saldo do estoque (em poder de terceiros).");
		}
	}

	/**
	 * Simple selection adds the clicked balance as a new returned row. Clicking the same balance
	 * twice adds it twice, each time with the full Saldo as its quantity.
	 */
	private void sprSaldoEstoqueMouseClicked(MouseEvent evt) {
		try {
			if(rdoMultipla.isSelected() || rdoSelecaoComposicaoFormula.isSelected()) {return;}
			if(sprSaldoEstoque.getRowCount()==0) {return;}
			if(sprSaldoEstoque.getSelectedRow()<0) {return;}

			inserirLinhaItemRetornado(sprSaldoEstoque.getSelectedRow());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao clicar no saldo que deseja retornar.");
		}
	}
   private Ab50DAO ab50Dao;
   private Ab56DAO ab56Dao;
   private Ab561DAO ab561Dao;
   private Ab566DAO ab566Dao;
   private Ab19DAO ab19Dao;
   private Ea01DAO ea01Dao;
   private Ea011DAO ea011Dao;
   private Ea014DAO ea014Dao;
   private Aa652DAO aa652Dao;
   private Ab76BO ab76Bo;

    /**
     * Selects balances by the items already returned in another document. That document is found
     * by the centralizing company of table "Ea", the type and the number. Its returned items are
     * summed per key into map, optionally after mapping the item code and document type through
     * the B2B setup of the current document's entity. The balances are then walked in spread
     * order, and each key's remaining quantity is used up. The wait cursor is always restored in
     * the finally block, even on the early returns.
     */
    private void btnOkSelecaoRetornoDocumentoActionPerformed(ActionEvent evt_btnOkSelecaoRetornoDocumentoActionPerformed) {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (sprSaldoEstoque.getRowCount() == 0) return;
            if (controleAa65codigo.getObjeto() == null) {
                Mensagem.exibirMensagem("Empresa não informada.");
                nvgAa65codigo.requestFocus();
                return;
            }
            if (controleAb15codigo.getObjeto() == null) {
                Mensagem.exibirMensagem("Tipo de documento não informado.");
                nvgAb15codigo.requestFocus();
                return;
            }
            if (txtEa01num.getValorInteger().compareTo(0) == 0) {
                Mensagem.exibirMensagem("Número do documento não informado.");
                txtEa01num.requestFocus();
                return;
            }
            
            if (controleEa01num.getObjeto() == null) {
                Mensagem.exibirMensagem("Não foi informado o documento da operação.");
                return;
            }
            // Entity of the current document, used only to find its B2B setup (Ab56).
            Long ab80id = ((Ea01) controleEa01num.getObjeto()).getAb80ByEa01ent().getAb80id();

            Long empresaCentralizadoraId = aa652Dao.findEmpCentralizadoraByEmpresaAndTabela(controleAa65codigo.getObjeto().getValorId(), "Ea");
            Long idDocumento = ea01Dao.findByTipoDocANDNumAndEmpresaNaoCancNaoAtrel(controleAb15codigo.getObjeto().getValorId(), txtEa01num.getValorInteger(), empresaCentralizadoraId);
            if (idDocumento == null) {
                throw new ValidacaoException("Não foi encontrado o documento informado na empresa informada.");
            }
            ListResultSet itensRetornados = ea014Dao.findByIdDoc(idDocumento);
            if (itensRetornados == null || itensRetornados.size() == 0) {
                throw new ValidacaoException("Não foram encontrados itens retornados no documento informado.");
            }
            Map map = new HashMap();
            for (int i = 0 ; i < itensRetornados.size() ; i++) {
                Integer mps = itensRetornados.getInteger(i, "ab50mps");
                String codigo = itensRetornados.getString(i, "ab50codigo");
                Decimal qtde = itensRetornados.getDecimal(i, "ea014qt");
                String tipoDoc = itensRetornados.getString(i, "ab15codigo");
                Integer numero = itensRetornados.getInteger(i, "ea014num");
                String lote = itensRetornados.getString(i, "ea014lote");
                String serie = itensRetornados.getString(i, "ea014serie");
                // With B2B Itens checked, the item is replaced by the one mapped to it in Ab561
                // for this entity's Ab56, so the key uses our own MPS and code. A missing Ab56 or
                // Ab561 stops the whole selection with a warning.
                if (chkB2BItens.isSelected()) {
                    Ab56 configB2b = ab56Dao.findByUniqueKey(ab80id);
                    if (configB2b == null) {
                        throw new ValidacaoException("Não foi encontrada configuração de B2B para a entidade utilizada no documento.");
                    }
                    Ab561 configItem = ab561Dao.findByUniqueKey(configB2b != null ? configB2b.getAb56id() : null, codigo);
                    if (configItem == null) {
                        throw new ValidacaoException("Não foi encontrada configuração de B2B para o item " + codigo + ".");
                    }
                    mps = configItem.getAb50().getAb50mps();
                    codigo = configItem.getAb50().getAb50codigo();
                }
                // With B2B Tipo checked, the document type code is replaced by the Ab15 mapped in
                // Ab566. This only affects the key when Doc./Lote/Série is also checked, because
                // the short key has no type.
                if (chkB2BTipo.isSelected()) {
                    Ab56 configB2b = ab56Dao.findByUniqueKey(ab80id);
                    Ab566 configTipo = ab566Dao.findByUniqueKey(configB2b != null ? configB2b.getAb56id() : null, tipoDoc);
                    if (configTipo == null) {
                        throw new ValidacaoException("Não foi encontrada configuração de B2B para o tipo de documento " + tipoDoc + ".");
                    }
                    tipoDoc = configTipo.getAb15().getAb15codigo();
                }
                String chave = null;
                // The key is "mps|code|type|number|lot|series" with the checkbox on, and
                // "mps|code" with it off, for example "0|MAT01". The balance loop below builds the
                // same format from the spread, so both sides must stay in step.
                if (chkConsiderarDocLoteSerie.isSelected()) {
                    chave = mps + "|" + codigo + "|" + tipoDoc + "|" + numero + "|" + lote + "|" + serie;
                } else {
                    chave = mps + "|" + codigo;
                }
                Decimal acumulado = new Decimal(0);
                if (map.containsKey(chave)) {
                    acumulado = (Decimal)map.get(chave);
                }
                // Quantities with the same key add up. For example, returned rows of 3 and 2 for
                // "0|MAT01" give a demand of 5.
                map.put(chave, acumulado.sum(qtde));
            }
            if (map.size() == 0) {
                Mensagem.exibirMensagem("Não foram encontrados itens retornados no documento.");
                return;
            }
            // Each balance row with a non-zero Saldo whose key still has a positive demand is
            // inserted in full. If the demand is smaller than the Saldo, the row's quantity is cut
            // to the demand and its Total recomputed. With a demand of 5 and balances of 3 then 4,
            // the rows get 3 and 2, and a third balance gets nothing because the demand has
            // reached 0.
            for (int i = 0 ; i < sprSaldoEstoque.getRowCount() ; i++) {
                String valorString = sprSaldoEstoque.getValorString(i, "MPS");
                // Reverses the MPS letter mapping: "M" gives 0, "P" gives 1, and anything else
                // gives 2.
                Integer mps = valorString.equals("M") ? 0 : valorString.equals("P") ? 1 : 2;
                String valorString1 = sprSaldoEstoque.getValorString(i, "Código");
                String valorString2 = sprSaldoEstoque.getValorString(i, "Tipo");
                Integer valorInteger = sprSaldoEstoque.getValorInteger(i, "Número");
                String valorString3 = sprSaldoEstoque.getValorString(i, "Lote");
                String valorString4 = sprSaldoEstoque.getValorString(i, "Série");
                Decimal valorDecimal = sprSaldoEstoque.getValorDecimal(i, "Saldo");
                if (valorDecimal.compareTo(0.0) != 0) {
                    String chave = null;
                    if (chkConsiderarDocLoteSerie.isSelected()) {
                        chave = mps + "|" + valorString1 + "|" + valorString2 + "|" + valorInteger + "|" + valorString3 + "|" + valorString4;
                    } else {
                        chave = mps + "|" + valorString1;
                    }
                    Decimal decimal2 = (Decimal)map.get(chave);
                    if (decimal2 != null && decimal2.compareTo(0.0) > 0) {
                        inserirLinhaItemRetornado(i);
                        Decimal decimal3 = null;
                        if (decimal2.compareTo(valorDecimal) < 0) {
                            decimal3 = decimal2;
                            int i1 = sprItensRet.getRowCount() - 1;
                            // The unit price comes from the row that inserirLinhaItemRetornado
                            // just added, which is always the last row.
                            Decimal decimal = decimal2.multiply(sprItensRet.getValorDecimal(i1, "Unitário"));
                            
                            sprItensRet.setValueAt(decimal3, i1, "Quantidade");
                            sprItensRet.setValueAt(decimal, i1, "Total");
                        } else {
                            decimal3 = valorDecimal;
                        }
                        // Lowers the remaining demand by what this row took, so later balances
                        // with the same key only cover what is left.
                        map.put(chave, decimal2.subtract(decimal3));
                    }
                }
            }
            sprSaldoEstoque.clearSelection();
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar seleção pelo retorno do documento.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }


    /**
     * Behavior depends on the mode. Simple mode does nothing here. Multiple mode inserts each
     * selected balance with its full Saldo. Composition mode explodes the formula of every
     * document item with a Fórmula above zero and then fills the demand from the balances, the
     * same way the selection by returned document does, but keyed by ab50id.
     */
    private void btnOkSelecaoMultiplaActionPerformed(ActionEvent evt_btnOkSelecaoMultiplaActionPerformed) {

        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            if (rdoSimples.isSelected()) return;
            if (rdoMultipla.isSelected()) {
                if (sprSaldoEstoque.getRowCount() == 0) return;
                if (sprSaldoEstoque.getSelectedRow() < 0) return;
                int[] selectedRows = sprSaldoEstoque.getSelectedRows();
                if (selectedRows.length <= 0) return;

                for (int i = 0; i < selectedRows.length; i++) {
                    inserirLinhaItemRetornado(selectedRows[i]);
                }
            } else {
                if (sprSaldoEstoque.getRowCount() == 0) return;
                Map map = new HashMap();
                // Explodir componentes da composição e somar quantidade a retornar por componente.
                for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                    Integer valorInteger = sprItensDoc.getValorInteger(i, "Fórmula");
                    if (valorInteger.compareTo(0) > 0) {
                        Long valorLong = sprItensDoc.getValorLong(i, "ab50id");
                        Decimal valorDecimal = sprItensDoc.getValorDecimal(i, "Qtde SCE");
                        // Explodes the item's formula for its Qtde SCE quantity into map. The loop
                        // below reads the map as component ab50id to the Decimal quantity to
                        // return.
                        ab76Bo.explodirComposicaoListaComponentes(valorLong, valorInteger, valorDecimal, map, null, true, false, true);
                    }
                }
                if (map.size() == 0) {
                    Mensagem.exibirMensagem("Não foram encontrados componentes, fórmula não encontrada ou fórmula não informada nos itens do documento.");
                    return;
                }
                for (int i = 0 ; i < sprSaldoEstoque.getRowCount() ; i++) {
                    Long valorLong = sprSaldoEstoque.getValorLong(i, "ab50id");
                    Decimal valorDecimal = sprSaldoEstoque.getValorDecimal(i, "Saldo");
                    if (valorDecimal.compareTo(0.0) != 0) {
                        // Looks up the demand by the balance row's ab50id, so a component is
                        // matched whatever its lot, series or document. With a demand of 7 and
                        // balances of 4 and 6, the rows get 4 and 3.
                        Decimal decimal2 = (Decimal)map.get(valorLong);
                        if (decimal2 != null && decimal2.compareTo(0.0) > 0) {
                            inserirLinhaItemRetornado(i);
                            Decimal decimal3 = null;
                            if (decimal2.compareTo(valorDecimal) < 0) {
                                decimal3 = decimal2;
                                int i1 = sprItensRet.getRowCount() - 1;
                                Decimal decimal = decimal2.multiply(sprItensRet.getValorDecimal(i1, "Unitário"));
                                sprItensRet.setValueAt(decimal3, i1, "Quantidade");
                                sprItensRet.setValueAt(decimal, i1, "Total");
                            } else {
                                decimal3 = valorDecimal;
                            }
                            map.put(valorLong, decimal2.subtract(decimal3));
                        }
                    }
                }
            }
            sprSaldoEstoque.clearSelection();
        } catch (ThreadCanceladaException e) {
            TelaErro.trataErro(e, "Erro ao selecionar itens para retorno.");
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao selecionar itens para retorno.");
        } finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Copies balance row i into a new last row of the returned-items spread and fills in its
     * defaults. The unit price and date come from the Ea011 of the balance's source document,
     * found by item, type, number and entity. Quantidade and Saldo Original take the full Saldo,
     * so a Saldo of 10 at a unit price of 2.5 gives a Total of 25. If no Ea011 matches, the unit
     * price is 0 and the date is null. Callers that need a smaller quantity rewrite Quantidade and
     * Total afterwards.
     */
    private void inserirLinhaItemRetornado(int i) throws Exception {
        // A negative index means no selected row, so nothing is added.
        if (i < 0) return;
        if (controleEa01num.getObjeto() == null) {
            Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
            nvgEa01num.requestFocus();
            return;
        }
        Ab18 ab18 = ((Ea01)controleEa01num.getObjeto()).getAb18();
        if (ab18.getAb13ByAb18retcfop() == null) {
            Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\n" +
                                    "o CFOP para Retorno de Industrialização.", TipoMensagem.INFORMATION);
            return;
        }
        Ab13 ab13ByAb18retcfop = ab18.getAb13ByAb18retcfop();
        Ab17 ab17ByAb18retpfcd = ab18.getAb17ByAb18retpfcd();
        Ab16 ab16ByAb18retpccd = ab18.getAb16ByAb18retpccd();
        Ab19 ab19ByAb18retdipamb = ab18.getAb19ByAb18retdipamb();
        sprItensRet.addRow();
        int i1 = sprItensRet.getRowCount() - 1;
        Long valorLong = sprSaldoEstoque.getValorLong(i, "ab50id");
        Long valorLong1 = sprSaldoEstoque.getValorLong(i, "bc032tipo");
        Integer valorInteger = sprSaldoEstoque.getValorInteger(i, "Número");
        Long valorLong2 = sprSaldoEstoque.getValorLong(i, "bc032ent");
        Decimal valorUnitario = new Decimal(0);
        Date date = null;
        ListResultSet valoresDoc = ea011Dao.findValorByItemANDTipoANDNumeroANDEntidade(valorLong, valorLong1, valorInteger, valorLong2, posCampoDocUnit.intValue());
        if (valoresDoc != null && valoresDoc.size() > 0) {
            valorUnitario = valoresDoc.getDecimal(0, "ea011vlr" + posCampoDocUnit.intValue());
            date = valoresDoc.getDate(0, "ea01dtemis");
        }
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "MPS"), i1, "MPS");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Código"), i1, "Código");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Descrição"), i1, "Descrição");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "UMU"), i1, "UMU");
        Decimal valorDecimal = sprSaldoEstoque.getValorDecimal(i, "Saldo");
        sprItensRet.setValueAt(valorDecimal, i1, "Quantidade");
        sprItensRet.setValueAt(valorDecimal, i1, "Saldo Original");
        Decimal total = valorDecimal.multiply(valorUnitario);
        sprItensRet.setValueAt(valorUnitario, i1, "Unitário");
        sprItensRet.setValueAt(total, i1, "Total");
        sprItensRet.setValueAt(date, i1, "Data");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Tipo"), i1, "Tipo");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Documento"), i1, "Documento");
        sprItensRet.setValueAt(valorInteger, i1, "Número");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Status"), i1, "Status");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Local"), i1, "Local");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Lote"), i1, "Lote");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorString(i, "Série"), i1, "Série");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorLong(i, "bc03id"), i1, "bc03id");
        sprItensRet.setValueAt(valorLong, i1, "ab50id");
        sprItensRet.setValueAt(valorLong1, i1, "bc032tipo");
        sprItensRet.setValueAt(valorLong2, i1, "bc032ent");
        // Defaults Ent Ref to the balance's own entity; the Entidade panel's Ok button can replace
        // it for every row.
        controleEa014ent.setObjetoIdSpread(valorLong2, i1);
        sprItensRet.setValueAt(sprSaldoEstoque.getValorLong(i, "bc03stat"), i1, "bc03stat");
        sprItensRet.setValueAt(sprSaldoEstoque.getValorLong(i, "bc03local"), i1, "bc03local");
        // The CFOP, Fiscal, Contábil and Dipam B defaults come from the return fields of the
        // document's Ab18. If a field is not set, null is passed.
        controleEa014cfop.setObjetoIdSpread(ab13ByAb18retcfop != null ? ab13ByAb18retcfop.getAb13id() : null, i1);
        controleEa014pfcd.setObjetoIdSpread(ab17ByAb18retpfcd != null ? ab17ByAb18retpfcd.getAb17id() : null, i1);
        controleEa014pccd.setObjetoIdSpread(ab16ByAb18retpccd != null ? ab16ByAb18retpccd.getAb16id() : null, i1);
        controleEa014dipamb.setObjetoIdSpread(ab19ByAb18retdipamb != null ? ab19ByAb18retdipamb.getAb19id() : null, i1);
        Ab50 ab50 = ab50Dao.get(valorLong);
        // Looks up the CST ICMS in group 7 by joining the item's ab50csta with the code of the
        // Ab18 field ab18retcstb. For example, 1 and "10" give "110". If either part is missing
        // the key is null, and when nothing is found the item's own ab50csticms is used.
        Ab19 ab19ByAb50csticms = ab19Dao.findByUniqueKey(7, ab50.getAb50csta() != null && ab18.getAb19ByAb18retcstb() != null ?
                                                                 ab50.getAb50csta().toString() + ab18.getAb19ByAb18retcstb().getAb19codigo() : null);
        if (ab19ByAb50csticms == null) {
            ab19ByAb50csticms = ab50.getAb19ByAb50csticms();
        }
        controleEa014csticms.setObjetoIdSpread(ab19ByAb50csticms != null ? ab19ByAb50csticms.getAb19id() : null, i1);
        Ab19 ab19ByAb18retcstipi = ab18.getAb19ByAb18retcstipi();
        if (ab19ByAb18retcstipi == null) {
            // When Ab18 has no return CST for IPI, the item's cstipie field is used if ab18oper is
            // 0 and its cstipis field otherwise. The PIS and COFINS defaults below follow the same
            // rule.
            ab19ByAb18retcstipi = ab18.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstipie() : ab50.getAb19ByAb50cstipis();
        }
        controleEa014cstipi.setObjetoIdSpread(ab19ByAb18retcstipi != null ? ab19ByAb18retcstipi.getAb19id() : null, i1);
        Ab19 ab19ByAb18retcstpis = ab18.getAb19ByAb18retcstpis();
        if (ab19ByAb18retcstpis == null) {
            ab19ByAb18retcstpis = ab18.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstpise() : ab50.getAb19ByAb50cstpiss();
        }
        controleEa014cstpis.setObjetoIdSpread(ab19ByAb18retcstpis != null ? ab19ByAb18retcstpis.getAb19id() : null, i1);
        Ab19 ab19ByAb18retcstcofins = ab18.getAb19ByAb18retcstcofins();
        if (ab19ByAb18retcstcofins == null) {
            ab19ByAb18retcstcofins = ab18.getAb18oper().equals(0) ? ab50.getAb19ByAb50cstcofinse() : ab50.getAb19ByAb50cstcofinss();
        }
        controleEa014cstcofins.setObjetoIdSpread(ab19ByAb18retcstcofins != null ? ab19ByAb18retcstcofins.getAb19id() : null, i1);
        // Same lookup pattern as CST ICMS, but in group 41 with the Ab18 field ab18retcsosnb,
        // falling back to the item's ab50csosn.
        Ab19 ab19ByAb50csosn = ab19Dao.findByUniqueKey(41, ab50.getAb50csta() != null && ab18.getAb19ByAb18retcsosnb() != null ?
                                                            ab50.getAb50csta().toString() + ab18.getAb19ByAb18retcsosnb().getAb19codigo() : null);
        if (ab19ByAb50csosn == null) {
            ab19ByAb50csosn = ab50.getAb19ByAb50csosn();
        }
        controleEa014csosn.setObjetoIdSpread(ab19ByAb50csosn != null ? ab19ByAb50csosn.getAb19id() : null, i1);
        controleEa014ncm.setObjetoIdSpread(ab50.getAb10() != null ? ab50.getAb10().getAb10id() : null, i1);
        controleEa014natOper.setObjetoIdSpread(ab18.getAb19ByAb18retnatoper() != null ? ab18.getAb19ByAb18retnatoper().getAb19id() : null, i1);
        // The IPI legal framework code is taken from the first one that is set: the Ab18 return
        // code, then the item's code, then the code of the item's NCM.
        sprItensRet.setValueAt(ab18.getAb18retcodenqlegal() != null ? ab18.getAb18retcodenqlegal() :
                               ab50.getAb50codenqlegal() != null ? ab50.getAb50codenqlegal() :
                               ab50.getAb10() != null ? ab50.getAb10().getAb10codenqlegal() : null, i1, "Enq Legal IPI");
        somaTotal();
    }
    /**
     * Names of the per-item distribution columns, in the order of the document rows they were
     * built from. The list is null until btnCriarColunas first runs. The distribute handlers and
     * btnGravar use it both to find the columns and to line them up with the BO results by
     * position.
     */
    private List<String> colunas;

    /**
     * Clears the spread's structure and adds the fixed columns again. Then it adds one editable
     * decimal column per document row and the hidden columns, and rebinds the navigation controls
     * to the new column objects. Each distribution column is named by the item number adjusted to
     * 3 places by StringUtils.ajustarCampo, followed by " - " and the item code, and the same name
     * is added to colunas.
     */
    private void btnCriarColunasActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            colunas = new ArrayList<String>();
            sprItensRet.clearSpreadStructure();
            sprItensRet.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
            sprItensRet.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
            sprItensRet.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
            sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setLarguraTexto(15).addFocusListener(focus));
            sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Unitário").setLarguraTexto(15).addFocusListener(focus));
            sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Total").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
            sprItensRet.adicionaColuna(new ColunaString(2).setNome("Tipo").setEditavel(false).setLarguraTexto(4));
            sprItensRet.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
            sprItensRet.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaString(20).setNome("Local").setEditavel(false).setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CFOP").setLarguraTexto(4));
            sprItensRet.adicionaColuna(new ColunaString(100).setNome("Descrição CFOP").setEditavel(false).setLarguraTexto(30));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Fiscal").setLarguraTexto(6));
            sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descrição Parâm. Fiscal").setEditavel(false).setLarguraTexto(30));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Contábil").setLarguraTexto(6));
            sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descrição Parâm. Contábil").setEditavel(false).setLarguraTexto(30));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("NCM").setLarguraTexto(15));
            sprItensRet.adicionaColuna(new ColunaString(50).setNome("Nome NCM").setEditavel(false).setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaString(3).setNome("Enq Legal IPI").setLarguraTexto(13));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Natureza Oper").setLarguraTexto(10));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição Natureza da Operação").setEditavel(false).setLarguraTexto(35));
            sprItensRet.adicionaColuna(new ColunaString(60).setNome("Obs").setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Dipam B").setLarguraTexto(7));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição Dipam B").setEditavel(false).setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("CST ICMS").setLarguraTexto(7));
            sprItensRet.adicionaColuna(new ColunaString(50).setNome("Descrição CST ICMS").setEditavel(false).setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST IPI").setLarguraTexto(6));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST IPI").setEditavel(false).setLarguraTexto(35));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST PIS").setLarguraTexto(6));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST PIS").setEditavel(false).setLarguraTexto(35));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("CST COFINS").setLarguraTexto(9));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CST COFINS").setEditavel(false).setLarguraTexto(35));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("CS OSN").setLarguraTexto(5).addFocusListener(focus));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Descrição CS OSN").setEditavel(false).setLarguraTexto(35));
            sprItensRet.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 2).setNome("Motivo desoneração ICMS").setLarguraTexto(20));
            sprItensRet.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Ent Ref").setLarguraTexto(10));
            sprItensRet.adicionaColuna(new ColunaString().setNome("Nome Ent Ref").setEditavel(false).setLarguraTexto(20));

            if (sprItensDoc.getRowCount() > 0) {
                for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                    String coluna = StringUtils.ajustarCampo(sprItensDoc.getValorInteger(i, "Item"), 3) + " - " + sprItensDoc.getValorString(i, "Código");
                    // The column is as wide as its name, but never narrower than 15 characters.
                    int larguraTexto = coluna.length() > 15 ? coluna.length() : 15;
                    sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome(coluna).setLarguraTexto(larguraTexto));
                    colunas.add(coluna);
                }
            }

            sprItensRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo Original").setEditavel(false).setLarguraTexto(15).setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc032ent").setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
            sprItensRet.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));

            sprItensRet.setPermiteInclusao(false);
            sprItensRet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            sprItensRet.setColumnsFroozen(5, scrItensRet);
            sprItensRet.configuraSpread();
            // The old navigation controls point at columns that no longer exist, so they are
            // created again for the new ones.
            configurarSprItensRet();
            somaTotal();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao criar colunas nos itens retornados para cada item do documento.");
        }
    }

    /**
     * Adds Quantidade and Total over every returned row into the two summary fields. With no rows,
     * both fields show zero.
     */
    private void somaTotal() {
        try {
            Decimal quantidade = new Decimal(0);
            Decimal total = new Decimal(0);

            if (sprItensRet.getRowCount() > 0) {
                for (int i = 0; i < sprItensRet.getRowCount(); i++) {
                    quantidade = quantidade.sum(sprItensRet.getValorDecimal(i, "Quantidade"));
                    total = total.sum(sprItensRet.getValorDecimal(i, "Total"));
                }
            }

            txtQtde.setValor(quantidade);
            txtTotal.setValor(total);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao somar total dos itens a retornar.");
        }
    }

    /**
     * Checks that a document is chosen, that both spreads have rows and that every document row
     * has its column. It then asks SRF0203BO to split each returned quantity over the document
     * items by their Qtde SCE, running in a MultitecSwingThread. A true result from iniciaExecucao
     * shows a success message and refreshes the totals.
     */
    private void btnDistribuirQuantidadeActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (controleEa01num.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
                nvgEa01num.requestFocus();
                return;
            }

            if (sprItensDoc.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há itens do documento para ser distribuído pela quantidade.", TipoMensagem.INFORMATION);
                return;
            }

            if (sprItensRet.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há itens retornados para ser distribuído pela quantidade.", TipoMensagem.INFORMATION);
                return;
            }

            if ((colunas == null) || (colunas.size() == 0)) {
                Mensagem.exibirMensagem("Não foram criadas colunas para efetuar a distribuição.", TipoMensagem.INFORMATION);
                return;
            }

            for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                String coluna = StringUtils.ajustarCampo(sprItensDoc.getValorInteger(i, "Item"), 3) + " - " + sprItensDoc.getValorString(i, "Código");

                if (!colunas.contains(coluna)) {
                    Mensagem.exibirMensagem("Há incompatibilidade entre os itens do documento e as colunas criadas nos itens retornados.", TipoMensagem.INFORMATION);
                    return;
                }
            }

            if (new MultitecSwingThread("Aguarde... Distribuindo pela Quantidade", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    SRF0203BO bo = ProcessoMultitec.factory.getSRF0203BO();
                    bo.setControleThread(getControleThread());
                    List<Decimal> doc = new ArrayList<Decimal>();

                    for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                        doc.add(sprItensDoc.getValorDecimal(i, "Qtde SCE"));
                    }

                    List<Decimal> ret = new ArrayList<Decimal>();

                    for (int i = 0; i < sprItensRet.getRowCount(); i++) {
                        ret.add(sprItensRet.getValorDecimal(i, "Quantidade"));
                    }

                    // The result is indexed as [returned row][document row]. It is written column
                    // by column in the order of colunas, which matches the order of the document
                    // list only while the columns were built from the current document rows.
                    Decimal[][] distribuicao = bo.distribuirPelaQuantidade(doc, ret);

                    if (distribuicao != null) {
                        int linhas = ret.size();
                        for (int linha = 0; linha < linhas; linha++) {
                            int col = 0;
                            for (String coluna : colunas) {
                                sprItensRet.setValueAt(distribuicao[linha][col], linha, coluna);
                                col++;
                            }
                        }
                    }

                    return true;
                }
            }.iniciaExecucao() == true) {
                Mensagem.exibirMensagem("Distribuição dos itens retornados pela quantidade\ndos itens do documento executada com sucesso!");
                somaTotal();
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao distribuir pela quantidade.");
        }
    }

    /**
     * Same checks as the distribution by quantity. SRF0203BO receives each document item's ab50id,
     * Qtde SCE and Fórmula, plus each returned row's ab50id and Quantidade, and returns a matrix
     * in the same layout. The result is then written into the distribution columns, and a small
     * leftover is moved onto the last positive column of each row.
     */
    private void btnDistribuirFormulaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (controleEa01num.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
                nvgEa01num.requestFocus();
                return;
            }

            if (sprItensDoc.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há itens do documento para ser distribuído pela quantidade.", TipoMensagem.INFORMATION);
                return;
            }

            if (sprItensRet.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há itens retornados para ser distribuído pela quantidade.", TipoMensagem.INFORMATION);
                return;
            }

            if ((colunas == null) || (colunas.size() == 0)) {
                Mensagem.exibirMensagem("Não foram criadas colunas para efetuar a distribuição.", TipoMensagem.INFORMATION);
                return;
            }

            for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                String coluna = StringUtils.ajustarCampo(sprItensDoc.getValorInteger(i, "Item"), 3) + " - " + sprItensDoc.getValorString(i, "Código");

                if (!colunas.contains(coluna)) {
                    Mensagem.exibirMensagem("Há incompatibilidade entre os itens do documento e as colunas criadas nos itens retornados.", TipoMensagem.INFORMATION);
                    return;
                }
            }

            if (new MultitecSwingThread("Aguarde... Distribuindo pela Composição/Fórmula", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    SRF0203BO bo = ProcessoMultitec.factory.getSRF0203BO();
                    bo.setControleThread(getControleThread());
                    MultiMap doc = new MultiMap("ab50id, quantidade, formula");

                    for (int i = 0; i < sprItensDoc.getRowCount(); i++) {
                        doc.addRow();
                        doc.setValueAt(sprItensDoc.getValorLong(i, "ab50id"), i, "ab50id");
                        doc.setValueAt(sprItensDoc.getValorDecimal(i, "Qtde SCE"), i, "quantidade");
                        doc.setValueAt(sprItensDoc.getValorInteger(i, "Fórmula"), i, "formula");
                    }

                    MultiMap ret = new MultiMap("ab50id, quantidade");

                    for (int i = 0; i < sprItensRet.getRowCount(); i++) {
                        Long ab50id = sprItensRet.getValorLong(i, "ab50id");
                        Decimal quantidade = sprItensRet.getValorDecimal(i, "Quantidade");
                        ret.addRow();
                        ret.setValueAt(ab50id, i, "ab50id");
                        ret.setValueAt(quantidade, i, "quantidade");
                    }

                    Decimal[][] distribuicao = bo.distribuirPelaComposicaoFormula(doc, ret);

                    if (distribuicao != null) {
                        int linhas = ret.size();
                        for (int linha = 0; linha < linhas; linha++) {
                            // Holds the row's Quantidade, the amount the distributed values have
                            // to add up to.
                            Decimal saldoOriginal = sprItensRet.getValorDecimal(linha, "Quantidade");
                            Decimal soma = new Decimal(0);

                            for (int i = 0; i < colunas.size(); i++) {
                                soma = soma.sum(distribuicao[linha][i]);
                            }

                            String ultimaColuna = null;
                            int col = 0;
                            for (String coluna : colunas) {
                                Decimal valor = distribuicao[linha][col];
                                sprItensRet.setValueAt(valor, linha, coluna);

                                if (valor.compareTo(0.0) > 0) {
                                    ultimaColuna = coluna;
                                }
                                col++;
                            }

                            // The leftover is Quantidade minus the distributed sum. For example,
                            // 10 split as 3.3333, 3.3333 and 3.3333 sums to 9.9999, and the 0.0001
                            // is added to the last column to make 3.3334. A leftover of 1 or more,
                            // or of zero or less, is left as it is, and btnGravar then reports the
                            // sum as not matching.
                            Decimal saldoRemanesc = (saldoOriginal.subtract(soma));

                            // A fractional remainder goes to the last column that received a positive value
                            if ((saldoRemanesc.compareTo(0.0) > 0) && (saldoRemanesc.compareTo(1.0) < 0) && (ultimaColuna != null)) {
                                Decimal novoValor = sprItensRet.getValorDecimal(linha, ultimaColuna).sum(saldoRemanesc);
                                sprItensRet.setValueAt(novoValor, linha, ultimaColuna);
                            }
                        }
                    }

                    return true;
                }
            }.iniciaExecucao() == true) {
                Mensagem.exibirMensagem("Distribuição dos itens retornados pela composição/fórmula\ndos itens do documento executada com sucesso!");
                somaTotal();
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao distribuir pela fórmula.");
        }
    }

    /**
     * Copies the entity chosen in the Entidade panel into Ent Ref on every returned row, which
     * also fills the Nome Ent Ref column through controleEa014ent.
     */
    private void btnSetarEntidadeItensRetornadosActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            if (controleAb80.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a entidade para referenciamento.");
                nvgAb80codigo.requestFocus();
                return;
            }

            if (sprItensRet.getRowCount() > 0) {
                for (int i = 0; i < sprItensRet.getRowCount(); i++) {
                    controleEa014ent.setObjetoIdSpread(controleAb80.getObjeto().getValorId(), i);
                }
            }
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao setar entidade para referenciar itens retornados.");
        }
    }

    /**
     * Shows the total Saldo of the selected balance rows when E is pressed, but only while
     * multiple selection is on, as the screen label says.
     */
    private void sprSaldoEstoqueKeyPressed(java.awt.event.KeyEvent evt) {
        if ((sprSaldoEstoque.getSelectedRows().length > 0) && (rdoMultipla.isSelected())) {
            if (evt.getKeyCode() == KeyEvent.VK_E) {
                try {
                    Decimal totalSaldo = new Decimal(0);

                    for (final int linha : sprSaldoEstoque.getSelectedRows()) {
                        totalSaldo = totalSaldo.sum(sprSaldoEstoque.getValorDecimal(linha, "Saldo"));
                    }

                    Mensagem.exibirMensagem("Total dos lançamentos selecionados (Saldo Estoque): " + totalSaldo, TipoMensagem.INFORMATION);
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao totalizar saldo estoque.");
                }
            }
        }
    }
    private SpreadColumnFocusAdapter focus;
	private Ab54DAO ab54Dao;
	private Ab15DAO ab15Dao;
	private SRF0201P4BO srf0201P4BO;
	private Ea01BO ea01Bo;
	
	/**
	 * Shows the total Quantidade and Total of the selected returned rows when T is pressed.
	 */
	private void sprItensRetKeyPressed(final KeyEvent evt) {
		if (sprItensRet.getSelectedRows().length > 0 && evt.getKeyCode() == KeyEvent.VK_T){
			try {
				Decimal quant = new Decimal(0);
				Decimal total = new Decimal(0);
				for (int row : sprItensRet.getSelectedRows()) {
					quant = quant.sum(sprItensRet.getValorDecimal(row, "Quantidade"));
					total = total.sum(sprItensRet.getValorDecimal(row, "Total"));
				}
				Mensagem.exibirMensagem(
						"Total dos lançamentos selecionados (Itens Retornados):"+
						"\nQuantidade: "+quant+"\nTotal: "+total,
						TipoMensagem.INFORMATION);
			}catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao totalizar itens retornados.");
			}
		}
	}

	/**
	 * Checks the same preconditions as the distribute handlers, then checks every returned row.
	 * Quantidade must not exceed Saldo Original and must equal, exactly, the sum of its
	 * distribution columns. After the user confirms, it packs the rows into a MultiMap inside a
	 * MultitecSwingThread and calls SRF0203BO.gravarRetornoIndustrializacao. The window closes
	 * only when that run returns true.
	 */
	private void btnGravarActionPerformed(final ActionEvent evt) {
		try {
			if (controleEa01num.getObjeto() == null){
				Mensagem.exibirMensagem(
						"Necessário informar o documento para fazer o retorno de industrialização.",
						TipoMensagem.INFORMATION);
				nvgEa01num.requestFocus();
				return;
			}
			if (sprItensDoc.getRowCount() == 0) {
				Mensagem.exibirMensagem(
						"Não há itens do documento para ser distribuído pela quantidade.",
						TipoMensagem.INFORMATION);
				return;
			}
			if (sprItensRet.getRowCount() == 0) {
				Mensagem.exibirMensagem(
						"Não há itens retornados para ser distribuído pela quantidade.",
						TipoMensagem.INFORMATION);
				return;
			}
			if (colunas == null || colunas.size() == 0) {
				Mensagem.exibirMensagem(
						"Não foram criadas colunas para efetuar a distribuição.",
						TipoMensagem.INFORMATION);
				return;
			}
			for (int row = 0; row < sprItensDoc.getRowCount(); row++) {
				String coluna = StringUtils.ajustarCampo(sprItensDoc.getValorInteger(row, "Item"), 3)+" - "+
						sprItensDoc.getValorString(row, "Código");
				if (!colunas.contains(coluna)) {
					Mensagem.exibirMensagem(
						"Há incompatibilidade entre os itens do documento e as colunas criadas nos itens retornados.",
							TipoMensagem.INFORMATION);
					return;
				}
			}
			for (int srow = 0; srow < sprItensRet.getRowCount(); srow++) {
				Decimal saldo_quantidade = sprItensRet.getValorDecimal(srow, "Saldo Original"),
					item_retornado = sprItensRet.getValorDecimal(srow, "Quantidade"),
					sum = new Decimal(0);
				// A row whose quantity was raised above the balance it came from is refused. For
				// example, 12 against a Saldo Original of 10 stops the save with a message naming
				// the item code.
				if (item_retornado.compareTo(saldo_quantidade) > 0) {
					Mensagem.exibirMensagem(
							"O item retornado "+sprItensRet.getValorString(srow, "Código")+" está com quantidade maior que o saldo do estoque.",
							TipoMensagem.INFORMATION);
					return;
				}
				for (String coluna : colunas) {
					sum = sum.sum(sprItensRet.getValorDecimal(srow, coluna));
				}
				// The comparison is exact, so a row of 10 distributed as 3.3333 three times, which
				// sums to 9.9999, is refused until the values add up exactly.
				if (item_retornado.compareTo(sum) != 0) {
					Mensagem.exibirMensagem(
							"A soma da distribuição do item retornado "+sprItensRet.getValorString(srow, "Código")+
							" não confere com a quantidade informada do mesmo.",
							TipoMensagem.INFORMATION);
					return;
				}
			}

			// Answering no in the confirmation dialog leaves the data as it is, so the user can
			// edit it and save again.
			if (Mensagem.exibirMensagem(
					"Confirma a gravação do Retorno de Industrialização - Entrada?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			} 
			if (new MultitecSwingThread(
					"Aguarde... Gravando Retorno de Industrialização",
					true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0203BO bo = ProcessoMultitec.factory.getSRF0203BO();
					bo.setControleThread(getControleThread());
					Ea01 ea01 = (Ea01)controleEa01num.getObjeto();
					
					// The ab50ids are listed in the order of the document rows, the same order
					// colunas was built in.
					List<Long> ab50ids = new ArrayList<>();
					for (int row = 0; row < sprItensDoc.getRowCount(); row++) {
						ab50ids.add(sprItensDoc.getValorLong(row, "ab50id"));
					}
					
					MultiMap colunasToTable = new MultiMap("coluna, colunaFiltrada"); 
					// The MultiMap field list is one comma-separated string: the fixed fields
					// first, with one field per distribution column added in the loop below.
					String rowToEa014 = "ab50id, quantidade, unitario, total, data, bc032tipo, numero, bc032ent, bc03stat, bc03local, lote, serie, bc03id, "+
							"ab13id, ab17id, ab16id, ab19idDipamb, ab19idCsticms, obsRet, ab10id, codenqlegal, ab19idNatoper, ab19idCstipi, ab19idCstpis, "+
							"ab19idCstcofins, ab19idCsosn, motdeso";

					for (String nome : colunas) {
						nome.replace(" ", "");
						// The MultiMap field name is the column name with every hyphen removed, so
						// a name "X - Y" becomes "X  Y" with two spaces. colunasToTable keeps each
						// pair so the BO can match the spread column to its field.
						String nomeFiltrado = nome.replace("-", "");
						rowToEa014 += ", "+nomeFiltrado;
						colunasToTable.addRow(new Object[]{nome, nomeFiltrado});
					}
					MultiMap itensRetornados = new MultiMap(rowToEa014);
					for (int row = 0; row < sprItensRet.getRowCount(); row++) {
						itensRetornados.addRow();
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "ab50id"), row, "ab50id"); 
						itensRetornados.setValueAt(sprItensRet.getValorDecimal(row, "Quantidade"), row, "quantidade");
						itensRetornados.setValueAt(sprItensRet.getValorDecimal(row, "Unitário"), row, "unitario");
						itensRetornados.setValueAt(sprItensRet.getValorDecimal(row, "Total"), row, "total");
						itensRetornados.setValueAt(sprItensRet.getValorDate(row, "Data"), row, "data");
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "bc032tipo"), row, "bc032tipo");
						itensRetornados.setValueAt(sprItensRet.getValorInteger(row, "Número"), row, "numero");
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "bc032ent"), row, "bc032ent");
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "bc03stat"), row, "bc03stat");
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "bc03local"), row, "bc03local");
						itensRetornados.setValueAt(sprItensRet.getValorString(row, "Lote"), row, "lote");
						itensRetornados.setValueAt(sprItensRet.getValorString(row, "Série"), row, "serie");
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "bc03id"), row, "bc03id");
						// Every lookup column stores the record id from its navigation control in
						// the row, or null when the cell has no record.
						itensRetornados.setValueAt((controleEa014cfop.getObjetoInSpread(row) == null) ? null : controleEa014cfop.getObjetoInSpread(row).getValorId(), row, "ab13id");
						itensRetornados.setValueAt((controleEa014pfcd.getObjetoInSpread(row) == null) ? null : controleEa014pfcd.getObjetoInSpread(row).getValorId(), row, "ab17id");
						itensRetornados.setValueAt((controleEa014pccd.getObjetoInSpread(row) == null) ? null : controleEa014pccd.getObjetoInSpread(row).getValorId(), row, "ab16id");
						itensRetornados.setValueAt((controleEa014dipamb.getObjetoInSpread(row) == null) ? null : controleEa014dipamb.getObjetoInSpread(row).getValorId(), row, "ab19idDipamb");
						itensRetornados.setValueAt((controleEa014csticms.getObjetoInSpread(row) == null) ? null : controleEa014csticms.getObjetoInSpread(row).getValorId(), row, "ab19idCsticms");
						itensRetornados.setValueAt(sprItensRet.getValorString(row, "Obs"), row, "obsRet");
						itensRetornados.setValueAt((controleEa014ncm.getObjetoInSpread(row) == null) ? null : controleEa014ncm.getObjetoInSpread(row).getValorId(), row, "ab10id");
						itensRetornados.setValueAt(sprItensRet.getValorString(row, "Enq Legal IPI"), row, "codenqlegal");
						itensRetornados.setValueAt((controleEa014natOper.getObjetoInSpread(row) == null) ? null : controleEa014natOper.getObjetoInSpread(row).getValorId(), row, "ab19idNatoper");
						itensRetornados.setValueAt((controleEa014cstipi.getObjetoInSpread(row) == null) ? null : controleEa014cstipi.getObjetoInSpread(row).getValorId(), row, "ab19idCstipi");
						itensRetornados.setValueAt((controleEa014cstpis.getObjetoInSpread(row) == null) ? null : controleEa014cstpis.getObjetoInSpread(row).getValorId(), row, "ab19idCstpis");
						itensRetornados.setValueAt((controleEa014cstcofins.getObjetoInSpread(row) == null) ? null : controleEa014cstcofins.getObjetoInSpread(row).getValorId(), row, "ab19idCstcofins");
						itensRetornados.setValueAt((controleEa014csosn.getObjetoInSpread(row) == null) ? null : controleEa014csosn.getObjetoInSpread(row).getValorId(), row, "ab19idCsosn");
						itensRetornados.setValueAt(sprItensRet.getValorInteger(row, "Motivo desoneração ICMS"), row, "motdeso");
						
						// Copies each distribution column into its filtered field name for this
						// row, using the pairs built above.
						for (int col = 0; col < colunasToTable.size(); col++) {
							String nome = colunasToTable.getValorString(col, "coluna");
							String doc_nome = colunasToTable.getValorString(col, "colunaFiltrada");
							itensRetornados.setValueAt(sprItensRet.getValorDecimal(row, nome), row, doc_nome);
						}
					}
					bo.gravarRetornoIndustrializacao(ea01, itensRetornados, ab50ids, colunasToTable);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem(
						"Gravação do Retorno de Industrialização realizado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao gravar o retorno de industrialização - entrada");
		}
	}

	/**
	 * Copies the value typed in the Fórmula field onto every document row whose MPS is not "M".
	 * For example, with 3 typed, the P and S rows get 3 and the M rows keep their value. With no
	 * document rows, nothing happens.
	 */
	private void btnSetarFormulaActionPerformed(final ActionEvent evt) {
		try {
			if (sprItensDoc.getRowCount() == 0) { 
				return;
			}
			for (int row = 0; row < sprItensDoc.getRowCount(); row++) {
				String mps = sprItensDoc.getValorString(row, "MPS");
				if (!mps.equals("M")) {
					sprItensDoc.setValueAt(txtFormula.getValorInteger(), row, "Fórmula");
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao setar fórmula.");
		}
	}

	/**
	 * Removes balance rows that fall outside the Filtro tab: item and MPS, status, local, lot,
	 * series, document type and number. Removed rows are not restored, so a wider filter needs
	 * Mostrar to load the balances again. If any of the four id sets comes back null or empty, the
	 * handler returns without removing anything.
	 */
	private void btnFiltrarSaldosActionPerformed(final ActionEvent evt) {
		try {
			if (sprSaldoEstoque.getRowCount() == 0) { 
				return;
			}
			sprSaldoEstoque.clearSelection();
			
			// Each set holds the ids inside the initial and final range, or the list, from the
			// matching button list.
			Set<Long> ab15ids = ab15Dao.findIdsBetween(btlAb15.getWhereInicialFinal());
			if (ab15ids == null || ab15ids.size() == 0) {
				return;
			}
			Set<Long> ab50ids = ab50Dao.findIdsBetweenInicialFinal(pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal());
			if (ab50ids == null || ab50ids.size() == 0) {
				return;
			}
			Set<Long> bc03stats = ab54Dao.findStatusBetween(btlAb54.getWhereInicialFinal());
			if (bc03stats == null || bc03stats.size() == 0) {
				return;
			}
			Set<Long> bc03locais = ab19Dao.findLocaisBetween(btlAb19.getWhereInicialFinal());
			if (bc03locais == null || bc03locais.size() == 0) {
				return;
			}
			// Walks from the last row to the first, so removing a row does not shift the rows
			// still to be checked.
			for (int row = sprSaldoEstoque.getRowCount()-1; row >= 0; row--) {
				Long ab50id = sprSaldoEstoque.getValorLong(row, "ab50id");
				Long bc03stat = sprSaldoEstoque.getValorLong(row, "bc03stat");
				Long bc03local = sprSaldoEstoque.getValorLong(row, "bc03local");
				String lote = sprSaldoEstoque.getValorString(row, "Lote");
				String serie = sprSaldoEstoque.getValorString(row, "Série");
				Long bc032tipo = sprSaldoEstoque.getValorLong(row, "bc032tipo");
				Integer numero = sprSaldoEstoque.getValorInteger(row, "Número");
				if (!ab50ids.contains(ab50id)) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				if (!bc03stats.contains(bc03stat)) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				if (!bc03locais.contains(bc03local)) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				// Rows with a null lot or series skip these range tests. The others are compared
				// as strings, so with the range from "0" to "9", "10" passes and "A" is removed.
				if (lote != null && ((lote.compareTo(txtLoteInicial.getValorString())) < 0 ||
						(lote.compareTo(txtLoteFinal.getValorString())) > 0)) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				if (serie != null && ((serie.compareTo(txtSerieInicial.getValorString())) < 0 ||
						(serie.compareTo(txtSerieFinal.getValorString())) > 0)) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				if (!ab15ids.contains(bc032tipo)) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				// A non-empty list of numbers replaces the initial and final range. For example,
				// with the list holding 15 and 20, a row numbered 17 is removed even though it
				// lies between them.
				Set<Integer> nums = btlNum.getLinhasAdicionadasNoList();
				if (nums != null && nums.size() > 0) {
					if (!nums.contains(numero)) {
						sprSaldoEstoque.removeRow(row);
						continue;
					}
				} else {
					if (numero.compareTo(txtNumInicial.getValorInteger()) < 0 ||
							numero.compareTo(txtNumFinal.getValorInteger()) > 0) {
						sprSaldoEstoque.removeRow(row);
						continue;
					}
				}
			}
			tabSaldoEstoque.setSelectedIndex(0);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao filtrar saldos.");
		}
	}

	/**
	 * Fills the returned rows from the items of the document's NFe XML instead of by hand. Each
	 * item that is registered ("cadastrado" is not 0) and has an Ab50 takes its qCom from the
	 * balances of that item in spread order, using vUnCom as the unit price. The balances must
	 * already be loaded, and the returned spread is cleared first. The wait cursor is restored in
	 * the finally block on every path.
	 */
	private void btnXMLNFeActionPerformed(final ActionEvent evt) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprItensRet.apagarSpread();
			txtTotal.setValor(new Decimal(0));
			if (controleEa01num.getObjeto() == null){
				Mensagem.exibirMensagem(
						"Necessário informar o documento para fazer o retorno de industrialização.",
						TipoMensagem.INFORMATION);
				nvgEa01num.requestFocus();
				return;
			}
			// Ea01
			Ea01 ea01 = (Ea01)controleEa01num.getObjeto();
			if (ea01.getEa014s() != null && ea01.getEa014s().size() > 0) {
				Mensagem.exibirMensagem(
						"Este documento já possui retorno de industrialização.",
						TipoMensagem.INFORMATION);
				return;
			}
			if (ea01.getAb18().getAb13ByAb18retcfop() == null) {
				Mensagem.exibirMensagem(
						"O parâmetro de cálculo deste documento não possui\no CFOP para Retorno de Industrialização.",
						TipoMensagem.INFORMATION);
				return;
			}
			if (sprSaldoEstoque.getRowCount() == 0) {
				Mensagem.exibirMensagem(
						"Não há saldos de estoque (em poder de terceiros) para serem retornados.",
						TipoMensagem.INFORMATION);
				return;
			}
			// XML NFe
			File file = ea01Bo.obterXMLNFeByDoc(ea01, 1);
			// processa XML
			boolean conseguiu = false;
			// The item list is built from the XML file's path, the document's entity and the
			// ea01emissao value. The loop below reads the fields cadastrado, ab50, qCom and vUnCom
			// from each entry.
			MultiKeyMap itens = srf0201P4BO.obterListaItensNFe(file.getAbsolutePath(), ea01.getAb80ByEa01ent().getAb80id(), ea01.getEa01emissao(), false);
			if (itens != null && itens.size() > 0) {
				for (Object multiKey : itens.keySet()) {
					if (itens.getValorInteger(multiKey, "cadastrado").equals(0)) {
						continue;
					}
					Ab50 ab50 = (Ab50)itens.getValueAt(multiKey, "ab50");
					if (ab50 == null) {
						continue;
					}
					Decimal qCom = itens.getValorDecimal(multiKey, "qCom");
					Decimal vUnCom = itens.getValorDecimal(multiKey, "vUnCom");
					for (int row = 0; row < sprSaldoEstoque.getRowCount(); row++) {
						if (sprSaldoEstoque.getValorLong(row, "ab50id").equals(ab50.getAb50id())) {
							Decimal saldo = sprSaldoEstoque.getValorDecimal(row, "Saldo");
							if (saldo.compareTo(0.0) != 0) {
								// Once qCom is used up, later balances of the same item are
								// skipped. For example, a qCom of 8 against balances of 5 and 5
								// gives rows of 5 and 3, and a third balance gets nothing.
								if (qCom.compareTo(0.0) > 0) {
									inserirLinhaItemRetornado(row);
									int newRow = sprItensRet.getRowCount()-1;
									Decimal menor = null;
									if (qCom.compareTo(saldo) < 0)
										menor = qCom;
									else
										menor = saldo;
									// The Total is vUnCom times the quantity taken, rounded to 6
									// decimal places; for example, 1.234567 times 3 gives
									// 3.703701.
									Decimal total = vUnCom.multiply(menor).round(6);
									sprItensRet.setValueAt(vUnCom, newRow, "Unitário");
									sprItensRet.setValueAt(menor, newRow, "Quantidade");
									sprItensRet.setValueAt(total, newRow, "Total");
									qCom = qCom.subtract(menor);
									conseguiu = true;
								}
							}
						}
					}
				}
			}
			// mensagem
			if (conseguiu == false) {
				Mensagem.exibirMensagem(
						"Não houve itens importados/retornados a partir do XML de NFe.\n"+
						"Verifique configurações e se toda a operação está correta.",
						TipoMensagem.INFORMATION);
				return;
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar saldos do estoque (em poder de terceiros) a partir dos itens do XML de NFe.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
}
