/*
 * Swing dialog that lets a user filter purchase or sale orders by document-type range, number
 * range and issue-date range, list them in a grid, and send every listed order id to a business
 * object that adjusts the orders by partial delivery. isTarefaValida reads the CAMPOTOTALGERAL
 * parameter of group CAS into campoTotalGeral. Every load path dereferences that value: it picks
 * which total column, named ea01vlr plus its number, the queries return and the grid shows. Rows
 * reach the grid either in windowLoad, from ids passed to the modal constructor, or from the
 * Mostrar button's filtered query; both paths go through mostrarPedidos. Ok gathers the ids of the
 * rows left in the grid and runs the adjustment in a background thread. A double click opens the
 * order viewer SCV3001.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV3005BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;

/**
 * Visão da tarefa SCV3005.
 */
public class SCV3005 extends TelaProcesso {

  /** Tipo de pedido: compra (true) ou venda (false). */
  private boolean                  compra      = true;

  /**
   * Created and used only inside isTarefaValida, to read the CAMPOTOTALGERAL parameter.
   */
  private Ab01DAO                  ab01Dao;
  /**
   * Created in initComponents, so both constructors have it before windowLoad or the Mostrar
   * button can query orders.
   */
  private Ea01DAO                  ea01Dao;
  /**
   * Null until isTarefaValida succeeds. Its int value is passed to both order queries and appended
   * to "ea01vlr" to name the total column, and no reader checks it for null.
   */
  private Decimal                  campoTotalGeral;
  /**
   * Pairs the start code field nvgAb15I with its description label. It is linked to
   * controleAb15Fin as a range, and btlAb15 turns that range into a where clause.
   */
  private ControleDeNavegacao      controleAb15Ini;
  private ControleDeNavegacao      controleAb15Fin;
  /**
   * Set only by the modal constructor; with the Frame constructor it stays null, so windowLoad
   * leaves the grid empty.
   */
  private List<Long>               ea01ids;

  private sam.cliente.swing.kernel.componentes.Panel pnlNumero;
  private sam.cliente.swing.kernel.componentes.Label label15;
  private sam.cliente.swing.kernel.componentes.Label label16;
  private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtNumInicial;
  private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtNumFinal;
  private sam.cliente.swing.kernel.componentes.Panel pnlData;
  private sam.cliente.swing.kernel.componentes.Label label13;
  private sam.cliente.swing.kernel.componentes.Label label14;
  private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataInicial;
  private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataFinal;
  private sam.cliente.swing.kernel.componentes.Panel pnlPedido;
  private sam.cliente.swing.kernel.componentes.RadioButton rdoPedidoCompra;
  private sam.cliente.swing.kernel.componentes.RadioButton rdoPedidoVenda;
  private sam.cliente.swing.kernel.componentes.ScrollPane scrPedidos;
  private Spread sprPedidos;
  private sam.cliente.swing.kernel.componentes.Button btnMostrar;
  private sam.cliente.swing.kernel.componentes.Button btnOk;
  private sam.cliente.swing.kernel.componentes.Label label1;
  private sam.cliente.swing.kernel.componentes.Panel panel1;
  private sam.cliente.swing.kernel.componentes.Label label2;
  private sam.cliente.swing.kernel.componentes.Label label3;
  private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15F;
  private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15I;
  private sam.cliente.swing.kernel.componentes.Label lblAb15DescrI;
  private sam.cliente.swing.kernel.componentes.Label lblAb15DescrF;
  private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15;
  private sam.cliente.swing.kernel.componentes.Label label4;

  /**
   * Construtor para iniciar a tarefa.
   * 
   * @param jdlg
   *          Container pai.
   */
  public SCV3005(final Frame jdlg) {
    // Non-modal entry point: compra keeps its default true, ea01ids stays null and the filters
    // keep the defaults set in initComponents.
    super(jdlg);

    setTitle("SCV3005 - Ajustar Pedido pela Entrega Parcial");

    // Inicializa os componentes na tela.
    initComponents();
  }

  /**
   * Construtor para iniciar a tela que será modal.
   * 
   * @param jdlg
   *          Container pai.
   * @param ea01ids
   *          Lista de identificadores dos pedidos selecionados para ajuste
   *          pela entrega parcial.
   * @param compra
   *          Valor lógico para tipo de pedido: Compra (true) ou Venda (false).
   * @param idAb15Inicial
   *          Valor inicial de tipo de documento de pedido a selecionar.
   * @param idAb15Final
   *          Valor final de tipo de documento de pedido a selecionar.
   * @param numInicial
   *          Valor inicial de número de pedido a selecionar.
   * @param numFinal
   *          Valor final de número de pedido a selecionar.
   * @param dataInicial
   *          Valor inicial de data de pedido a selecionar.
   * @param dataFinal
   *          Valor final de data de pedido a selecionar.
   */
  public SCV3005(final Dialog jdlg, final boolean compra,
                 final Long idAb15Inicial, final Long idAb15Final,
                 final Integer numInicial, final Integer numFinal,
                 final Date dataInicial, final Date dataFinal,
                 final List<Long> ea01ids) {
    // Modal entry point used to open the dialog already filled with a given filter and a given set
    // of orders.
    super(jdlg);

    setTitle("SCV3005 - Ajustar Pedido pela Entrega Parcial");

    // Inicializa os componentes na tela.
    initComponents();

    // Seleciona os pedidos
    this.compra = compra;
    // These setters must run after initComponents, which creates the controllers and fields and
    // also writes the default filter values that these calls overwrite.
    this.controleAb15Ini.setObjetoIdTextFieldNavegacao(idAb15Inicial);
    this.controleAb15Fin.setObjetoIdTextFieldNavegacao(idAb15Final);
    this.txtNumInicial.setValor(numInicial);
    this.txtNumFinal.setValor(numFinal);
    this.txtDataInicial.setValor(dataInicial);
    this.txtDataFinal.setValor(dataFinal);

    // The caller's list is kept as given and is only read later by windowLoad to fetch those
    // orders.
    this.ea01ids = ea01ids;

    // Modal, so the caller is blocked until the user closes the dialog or Ok finishes
    // successfully.
    setModal(true);
  }

  /**
   * Inicializa os componentes na tela.
   * 
   */
  @SuppressWarnings("unchecked")
  protected void initComponents() {

    // Every widget is created before any layout code, because the panels add and position them in
    // the blocks below.
    pnlNumero = new sam.cliente.swing.kernel.componentes.Panel();
    label15 = new sam.cliente.swing.kernel.componentes.Label();
    label16 = new sam.cliente.swing.kernel.componentes.Label();
    txtNumInicial = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
    txtNumFinal = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
    pnlData = new sam.cliente.swing.kernel.componentes.Panel();
    label13 = new sam.cliente.swing.kernel.componentes.Label();
    label14 = new sam.cliente.swing.kernel.componentes.Label();
    txtDataInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
    txtDataFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
    pnlPedido = new sam.cliente.swing.kernel.componentes.Panel();
    rdoPedidoCompra = new sam.cliente.swing.kernel.componentes.RadioButton();
    rdoPedidoVenda = new sam.cliente.swing.kernel.componentes.RadioButton();
    scrPedidos = new sam.cliente.swing.kernel.componentes.ScrollPane();
    sprPedidos = new Spread();
    btnMostrar = new sam.cliente.swing.kernel.componentes.Button();
    btnOk = new sam.cliente.swing.kernel.componentes.Button();
    label1 = new sam.cliente.swing.kernel.componentes.Label();
    panel1 = new sam.cliente.swing.kernel.componentes.Panel();
    label2 = new sam.cliente.swing.kernel.componentes.Label();
    label3 = new sam.cliente.swing.kernel.componentes.Label();
    nvgAb15F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
    nvgAb15I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
    lblAb15DescrI = new sam.cliente.swing.kernel.componentes.Label();
    lblAb15DescrF = new sam.cliente.swing.kernel.componentes.Label();
    btlAb15 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
    label4 = new sam.cliente.swing.kernel.componentes.Label();

    Container contentPane = getContentPane();
    // With a null layout, every component relies on its explicit setBounds, so moving or resizing
    // one means editing its coordinates by hand.
    contentPane.setLayout(null);

    // ----- pnlNumero
    pnlNumero.setBorder(new TitledBorder(null, "N\u00famero",
        TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlNumero.setLayout(null);

    // ----- label15
    label15.setText("Inicial");
    pnlNumero.add(label15);
    label15.setBounds(8, 23, 27, 14);

    // ----- label16
    label16.setText("Final");
    pnlNumero.add(label16);
    label16.setBounds(8, 46, 22, 14);

    // ----- txtNumInicial
    txtNumInicial.setMaxValue(999999999L);
    pnlNumero.add(txtNumInicial);
    txtNumInicial.setBounds(39, 16, 69, txtNumInicial.getPreferredSize().height);

    // ----- txtNumFinal
    txtNumFinal.setMaxValue(999999999L);
    pnlNumero.add(txtNumFinal);
    txtNumFinal.setBounds(39, 39, 69, txtNumFinal.getPreferredSize().height);

    {
      // Preferred size is the farthest right and bottom child edge plus the right and bottom
      // insets, because child bounds are measured from the panel origin. Example: txtNumInicial at
      // x 39 with width 69 reaches 108, plus the right inset.
      Dimension preferredSize = new Dimension();
      for (int i = 0; i < pnlNumero.getComponentCount(); i++) {
        Rectangle bounds = pnlNumero.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width,
            preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height,
            preferredSize.height);
      }
      Insets insets = pnlNumero.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlNumero.setMinimumSize(preferredSize);
      pnlNumero.setPreferredSize(preferredSize);
    }
    contentPane.add(pnlNumero);
    // Panel bounds are set explicitly here; the computed preferred size does not position it.
    pnlNumero.setBounds(273, 1, 115, 69);

    // ----- pnlData
    pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING,
        TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlData.setLayout(null);

    // ----- label13
    label13.setText("Inicial");
    pnlData.add(label13);
    label13.setBounds(new Rectangle(new Point(7, 23), label13.getPreferredSize()));

    // ----- label14
    label14.setText("Final");
    pnlData.add(label14);
    label14.setBounds(new Rectangle(new Point(7, 46), label14.getPreferredSize()));

    // ----- txtDataInicial
    pnlData.add(txtDataInicial);
    txtDataInicial.setBounds(39, 17, 99, txtDataInicial.getPreferredSize().height);

    // ----- txtDataFinal
    pnlData.add(txtDataFinal);
    txtDataFinal.setBounds(39, 39, 99, txtDataFinal.getPreferredSize().height);

    {
      // Same extent calculation as for pnlNumero: the farthest child edge, here txtDataInicial's
      // 39 + 99 = 138 in width, plus the right and bottom insets.
      Dimension preferredSize = new Dimension();
      for (int i = 0; i < pnlData.getComponentCount(); i++) {
        Rectangle bounds = pnlData.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width,
            preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height,
            preferredSize.height);
      }
      Insets insets = pnlData.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlData.setMinimumSize(preferredSize);
      pnlData.setPreferredSize(preferredSize);
    }
    contentPane.add(pnlData);
    pnlData.setBounds(389, 1, 146, 69);

    // ----- pnlPedido
    pnlPedido.setBorder(new TitledBorder(null, "Pedido", TitledBorder.LEADING,
        TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
    pnlPedido.setLayout(null);

    // ----- rdoPedidoCompra
    rdoPedidoCompra.setText("Compra");
    rdoPedidoCompra.setSelectDefault(true);
    // Purchase starts selected to match the default of compra; windowLoad later applies whatever
    // value the constructor stored.
    rdoPedidoCompra.setSelected(true);
    pnlPedido.add(rdoPedidoCompra);
    rdoPedidoCompra.setBounds(new Rectangle(new Point(10, 18), rdoPedidoCompra.getPreferredSize()));

    // ----- rdoPedidoVenda
    rdoPedidoVenda.setText("Venda");
    pnlPedido.add(rdoPedidoVenda);
    rdoPedidoVenda.setBounds(new Rectangle(new Point(10, 43), rdoPedidoVenda.getPreferredSize()));

    {
      // Same extent calculation for the order-type panel, based on the two radio buttons'
      // preferred sizes.
      Dimension preferredSize = new Dimension();
      for (int i = 0; i < pnlPedido.getComponentCount(); i++) {
        Rectangle bounds = pnlPedido.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width,
            preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height,
            preferredSize.height);
      }
      Insets insets = pnlPedido.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlPedido.setMinimumSize(preferredSize);
      pnlPedido.setPreferredSize(preferredSize);
    }
    contentPane.add(pnlPedido);
    pnlPedido.setBounds(536, 1, 72, 69);

    // ----- sprPedidos
    sprPedidos.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(final MouseEvent e) {
        sprPedidosMouseClicked(e);
      }
    });
    scrPedidos.setViewportView(sprPedidos);
    contentPane.add(scrPedidos);
    scrPedidos.setBounds(3, 74, 685, 494);

    // ----- btnMostrar
    btnMostrar.setText("Mostrar");
    btnMostrar.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        btnMostrarActionPerformed(e);
      }
    });
    contentPane.add(btnMostrar);
    btnMostrar.setBounds(611, 6, 76, 30);

    // ----- btnOk
    btnOk.setText("Ok");
    btnOk.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent e) {
        btnOkActionPerformed(e);
      }
    });
    contentPane.add(btnOk);
    btnOk.setBounds(611, 41, 76, 30);

    // ----- label1
    label1.setText("F7 para retirar pedidos que n\u00e3o deseja ajustar pela entrega parcial");
    // Ok reads ids only from rows still present in the grid, so any row taken out of the grid is
    // left out of the adjustment.
    contentPane.add(label1);
    label1.setBounds(new Rectangle(new Point(3, 572), label1.getPreferredSize()));

    // ----- panel1
    panel1.setBorder(new TitledBorder(null, "Tipo de Documento",
        TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
            "Tahoma", Font.BOLD, 11)));
    panel1.setLayout(null);

    // ----- label2
    label2.setText("Inicial");
    panel1.add(label2);
    label2.setBounds(6, 23, 27, 14);

    // ----- label3
    label3.setText("Final");
    panel1.add(label3);
    label3.setBounds(6, 48, 22, 14);

    // ----- nvgAb15F
    nvgAb15F.setMaxLength(5);
    panel1.add(nvgAb15F);
    nvgAb15F.setBounds(36, 42, 64, 20);

    // ----- nvgAb15I
    nvgAb15I.setMaxLength(5);
    panel1.add(nvgAb15I);
    nvgAb15I.setBounds(36, 17, 64, 20);

    // ----- lblAb15DescrI
    lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel1.add(lblAb15DescrI);
    lblAb15DescrI.setBounds(101, 17, 122, 20);

    // ----- lblAb15DescrF
    lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
    panel1.add(lblAb15DescrF);
    lblAb15DescrF.setBounds(101, 42, 122, 20);

    // ----- btlAb15
    panel1.add(btlAb15);
    btlAb15.setBounds(228, 26, 33, 26);

    {
      Dimension preferredSize = new Dimension();
      // Extent of the document-type panel; btlAb15 at x 228 with width 33 gives the widest edge,
      // 261, before the right inset.
      for (int i = 0; i < panel1.getComponentCount(); i++) {
        Rectangle bounds = panel1.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width,
            preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height,
            preferredSize.height);
      }
      Insets insets = panel1.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      panel1.setMinimumSize(preferredSize);
      panel1.setPreferredSize(preferredSize);
    }
    contentPane.add(panel1);
    panel1.setBounds(3, 1, 269, 69);

    // ----- label4
    label4.setText("Duplo clique para visualizar o pedido");
    contentPane.add(label4);
    label4.setBounds(new Rectangle(new Point(515, 572), label4.getPreferredSize()));

    {
      // Content-pane size feeds pack(). For example, the grid's scroll pane at x 3 with width 685
      // gives a width of 688, and the labels at y 572 set the bottom edge.
      Dimension preferredSize = new Dimension();
      for (int i = 0; i < contentPane.getComponentCount(); i++) {
        Rectangle bounds = contentPane.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width,
            preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height,
            preferredSize.height);
      }
      Insets insets = contentPane.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      contentPane.setMinimumSize(preferredSize);
      contentPane.setPreferredSize(preferredSize);
    }
    // pack() sizes the window from the content pane's preferred size just computed, then the
    // dialog is centered on its owner.
    pack();
    setLocationRelativeTo(getOwner());

    // Tipo de pedido.
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(rdoPedidoCompra);
    buttonGroup.add(rdoPedidoVenda);

    // Instancia DAO's
    ea01Dao = RootDAO.factory.getEa01DAO();

    // Configurar spread.
    sprPedidos.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(
        false).setLarguraTexto(5));
    sprPedidos.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(
        false).setLarguraTexto(15));
    sprPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome(
        "N\u00famero").setEditavel(false).setLarguraTexto(9));
    sprPedidos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(
        false).setLarguraTexto(10));
    sprPedidos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(
        false).setLarguraTexto(10));
    sprPedidos.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(
        false).setLarguraTexto(30));
    sprPedidos.adicionaColuna(new ColunaDecimal(6, true,
        new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome(
        "Valor Total").setEditavel(false).setLarguraTexto(15));
    // Hidden column that carries each row's ea01id; the viewer and the adjustment both take their
    // ids from it.
    sprPedidos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(
        false).setEditavel(false));
    // With inclusion turned off, rows come only from mostrarPedidos.
    sprPedidos.setPermiteInclusao(false);

    sprPedidos.configuraSpread();

    // Valores iniciais.
    txtNumInicial.setValor(0);
    txtNumFinal.setValor(999999999);
    txtDataInicial.setValor(new GregorianCalendar(1900, 1, 1).getTime());
    txtDataFinal.setValor(new GregorianCalendar(2100, 11, 31).getTime());

    // Configuração dos navegadores.

    // Tipo de documento do pedido.
    controleAb15Ini = new ControleDeNavegacao(Ab15.class);
    controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
    controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
    controleAb15Fin = new ControleDeNavegacao(Ab15.class);
    controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
    controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
    ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
    btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] {
        "ab15codigo;C\u00f3digo",
        "ab15nome;Nome" },
        controleAb15Ini, controleAb15Fin);

    // Seta o foco inicial.
    super.setComponenteFocoInicial(nvgAb15I);

    // Keyboard focus moves through the filters in reading order, then to Mostrar and Ok.
    super.setFocusOrder(nvgAb15I, nvgAb15F, txtNumInicial, txtNumFinal,
        txtDataInicial, txtDataFinal, btnMostrar, btnOk);
  }

  /**
   * Validações que devem ser feitas antes de carregar a tarefa.
   * 
   * @return Retorna o valor lógico para o resultado da validação.
   */
  @Override
  protected boolean isTarefaValida() {
    // Any exception while reading the parameter is shown on the error screen and counts as a
    // failed validation.
    try {
      // Parâmetros.
      ab01Dao = RootDAO.factory.getAb01DAO();
      // Reads a decimal parameter by code and group; a missing parameter comes back as null and is
      // handled below.
      campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");

      // Valida existência do parâmetro CAMPOTOTALGERAL em CAS.
      if (campoTotalGeral == null) {
        // The user is told which parameter and group are missing, and false is returned because
        // every later query needs this value.
        Mensagem.exibirMensagem(
            "Par\u00e2metro " + "CAMPOTOTALGERAL" + " - " + "CAS"
                + " n\u00e3o encontrado.", TipoMensagem.INFORMATION);
        return false;
      }

    } catch (final Exception e) {
      TelaErro.trataErro(e, "Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
      return false;
    }
    return true;
  }

  /**
   * Ações que devem ser executadas ao se carregar a tarefa.
   * 
   */
  @Override
  protected void windowLoad() {
    try {

      // Tipo de pedido.
      if (!compra) {
        rdoPedidoVenda.setSelected(true);
      } else {
        rdoPedidoCompra.setSelected(true);
      }

      // Pedidos
      if (this.ea01ids != null && this.ea01ids.size() > 0) {
        // Passes the total-column number so the result includes the matching ea01vlrN column read
        // by mostrarPedidos.
        final ListResultSet pedidos = ea01Dao.findDocsByIds(this.ea01ids,
            campoTotalGeral.intValue());

        // mostrarPedidos adds nothing for a null or empty result, so the message check below can
        // follow it.
        mostrarPedidos(pedidos);

        if (pedidos == null || pedidos.size() == 0) {
          Mensagem.exibirMensagem( "Não foram encontrados pedidos para efetuar ajuste pela entrega parcial.\n" +
                          "Verifique a seleção dos pedidos, configurações ou efetue novo filtro." );         
        } 
      }     
        
    } catch (final Exception e) {
      // Load errors go to the error screen, and the dialog stays open with whatever was filled so
      // far.
      TelaErro.trataErro(e, "Erro ao carregar tarefa SCV3005.");
    }
  }

  /**
   * Mostra os pedidos considerando o filtro informado.
   * 
   * @param event
   *          Evento.
   */
  private void btnMostrarActionPerformed(final ActionEvent event) {
    try {
      // Limpando pedidos.
      sprPedidos.apagarSpread();

      // Pedidos (tipo 2 para compra, 3 para venda).
      final ListResultSet pedidos = ea01Dao.findPedidosNaoCancNaoAtrelAndAprovAndAtendParcialBetweenDataBetweenNumero(
          rdoPedidoCompra.isSelected() ? 2
              : 3, btlAb15.getWhereInicialFinal(),
          txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
          txtNumInicial.getValorInteger(), txtNumFinal.getValorInteger(),
          campoTotalGeral.intValue());

      // Mostrando pedidos.
      this.mostrarPedidos(pedidos);

    } catch (final Exception e) {
      TelaErro.trataErro(e, "Erro ao mostrar pedidos.");
    }
  }

  /**
   * Mostra os pedidos na tela.
   * 
   * @param pedidos
   *          Lista com pedidos.
   */
  private void mostrarPedidos(final ListResultSet pedidos) {
    // A null or empty result leaves the grid unchanged.
    if (pedidos != null && pedidos.size() > 0) {
      for (int i = 0; i < pedidos.size(); i++) {
        // One grid row is added per result row before its cells are written at the same index i.
        sprPedidos.addRow();

        sprPedidos.setValueAt(pedidos.getString(i, "ab15codigo"), i, "Tipo");
        sprPedidos.setValueAt(pedidos.getString(i, "ab15nome"), i, "Documento");
        sprPedidos.setValueAt(pedidos.getLong(i, "ea01num"), i, "N\u00famero");
        sprPedidos.setValueAt(pedidos.getDate(i, "ea01dtemis"), i,
            "Data");
        sprPedidos.setValueAt(pedidos.getString(i, "ab80codigo"), i,
            "Entidade");
        sprPedidos.setValueAt(pedidos.getString(i, "aa80na"), i,
            "Nome");
        // The total column is chosen by the parameter: with campoTotalGeral 5, the value is read
        // from "ea01vlr5".
        sprPedidos.setValueAt(
            pedidos.getDecimal(i, "ea01vlr" + campoTotalGeral.intValue()), i,
            "Valor Total");
        
        // Stored in the hidden column so later handlers can recover the order behind each row.
        sprPedidos.setValueAt(pedidos.getLong(i, "ea01id"), i, "id");
      }
    }
  }

  /**
   * Mostra pedido em tela de visualização.
   * 
   * @param evento
   *          Evento do mouse.
   */
  private void sprPedidosMouseClicked(final MouseEvent evento) {
    // Single clicks are ignored.
    if (evento.getClickCount() == 2) {

      try {
        // Guards an empty grid before asking for a selection.
        if (sprPedidos.getRowCount() <= 0) {
          return;
        }

        // A negative index means no row is selected, so nothing opens.
        int linSelecionada = sprPedidos.getSelectedRow();
        if (linSelecionada >= 0) {
          final Long ea01id = sprPedidos.getValorLong(linSelecionada, "id");
          if (ea01id != null) {
            // The viewer reads the order id from this static field, so it must be set before
            // SCV3001 is constructed.
            SCV3001.idDocSendoVisualizado = ea01id; 
            new SCV3001(this).setVisible(true);
          }
        }
      } catch ( final MultitecRuntimeException ign) {
        // Ignorada.
      } catch (final Exception e) {
        // A MultitecRuntimeException is dropped without a message; any other failure goes to the
        // error screen.
        TelaErro.trataErro(e, "Erro ao visualizar pedido.");
      }
    }
  }

  /**
   * Ajusta pedidos da lista exibida pela entrega parcial.
   * 
   * @param event
   *          Evento.
   */
  private void btnOkActionPerformed(final ActionEvent event) {
    try {
      // Local list that shadows the field of the same name; it holds the ids of the rows currently
      // shown.
      final List<Long> ea01ids = new ArrayList<Long>();

      // With no rows in the grid, a notice is shown and nothing is confirmed or run.
      if (sprPedidos.getRowCount() <= 0) {
        Mensagem.exibirMensagem("N\u00e3o h\u00e1 pedidos em exibi\u00e7\u00e3o.",
            TipoMensagem.INFORMATION);
        return;
      }

      // Every remaining row is submitted, in grid order.
      for (int i = 0; i < sprPedidos.getRowCount(); i++) {
        ea01ids.add(sprPedidos.getValorLong(i, "id"));
      }

      // Only a NO_OPTION answer cancels; any other return value goes on to the processing.
      if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo ?",
          TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
        return;
      }

      MultitecSwingThread thread;

      // Runs the adjustment in a background thread with a wait message. The business object gets
      // the thread's control so the work can be tracked under it, and the final local list is
      // captured by the anonymous class.
      thread = new MultitecSwingThread(
          "Aguarde... Ajustando Pedido pela Entrega Parcial", true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SCV3005BO scv3005BO = ProcessoMultitec.factory.getSCV3005BO();
          scv3005BO.setControleThread(this.getControleThread());
          scv3005BO.ajustarPedidoPelaEntregaParcial(ea01ids);
          return true;
        }
      };
      // On success a confirmation appears and the dialog closes; if execution reports false, the
      // dialog stays open with its rows.
      if (thread.iniciaExecucao()) {
        Mensagem.exibirMensagem("Processo realizado com sucesso!");
        dispose();
      }

    } catch (final ValidacaoException v) {
      // Validation failures from the business object are shown as warnings rather than on the
      // error screen.
      Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
    } catch (final Exception e) {
      // Any other failure goes to the error screen, and the dialog stays open.
      TelaErro.trataErro(e,
          "Erro ao ajustar pedido pela entrega parcial.");
    }
  }

  /**
   * Accessors return the same component instances created in initComponents, so callers work on
   * the live widgets of this dialog.
   */
  public sam.cliente.swing.kernel.componentes.Button getBtnMostrar() {
    return btnMostrar;
  }

  public sam.cliente.swing.kernel.componentes.Button getBtnOk() {
    return btnOk;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel13() {
    return label13;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel14() {
    return label14;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel15() {
    return label15;
  }

  public sam.cliente.swing.kernel.componentes.Label getLabel16() {
    return label16;
  }

  public sam.cliente.swing.kernel.componentes.Panel getPnlData() {
    return pnlData;
  }

  public sam.cliente.swing.kernel.componentes.Panel getPnlNumero() {
    return pnlNumero;
  }

  public sam.cliente.swing.kernel.componentes.Panel getPnlPedido() {
    return pnlPedido;
  }

  public sam.cliente.swing.kernel.componentes.RadioButton getRdoPedidoCompra() {
    return rdoPedidoCompra;
  }

  public sam.cliente.swing.kernel.componentes.RadioButton getRdoPedidoVenda() {
    return rdoPedidoVenda;
  }

  public sam.cliente.swing.kernel.componentes.ScrollPane getScrPedidos() {
    return scrPedidos;
  }

  /**
   * Exposes the grid whose rows the Ok button submits; changing its rows from outside changes
   * which orders are adjusted.
   */
  public Spread getSprPedidos() {
    return sprPedidos;
  }

  public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataFinal() {
    return txtDataFinal;
  }

  public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataInicial() {
    return txtDataInicial;
  }

  /**
   * Returns the final-number field, whose value bounds the number range used by the Mostrar query.
   */
  public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtNumFinal() {
    return txtNumFinal;
  }

  public sam.cliente.swing.kernel.componentes.text.TextFieldInteger getTxtNumInicial() {
    return txtNumInicial;
  }

}
