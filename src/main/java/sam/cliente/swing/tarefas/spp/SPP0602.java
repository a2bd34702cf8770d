/*
 * Drives a Swing screen that starts manual production for one Ba111 sub-document by choosing which
 * Bc03 stock balances each component will draw from. The user picks the sub-document through
 * controleBa111num and loads its components and production documents. A double click on a
 * component fills the available and to-reserve grids, and quantities move between them by double
 * click, automatic allocation or a barcode reading. Fixar saves that work into hidden map columns
 * of the component row. Gravar packs every component row into a MultiMap and hands it, with
 * ab19proc and loteSubDoc, to SPP0602BO.iniciarProducao on a MultitecSwingThread. The lower grids,
 * the four total fields and ab50idComponente describe one component at a time.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCEBO;
import sam.business.spp.SPP0602BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.spp.Ba1111DAO;
import sam.dao.spp.Ba1112DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab73;
import sam.vo.sce.Bc06;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * Extends TelaProcesso and keeps all working state in instance fields and in the hidden columns of
 * sprComponentes, so one screen instance holds the allocation of one sub-document at a time.
 */
public class SPP0602 extends TelaProcesso
{
  private Panel panel1;
  private Label label21;
  private TextFieldNavegacao nvgBa111num;
  private CheckBox chkUltimoProcesso;  
  private CheckBox chkRastreavel;
  private Label lblProcesso;
  private Label lblAb73codigo;
  private Label lblAb73descr;
  private Label lblAa50na;
  private Label lblAb50codigo;
  private Label lblItem;
  private Label lblUnUso;
  private Label lblAb50umu;
  private Label lblQtdeTotal;  
  private TextFieldDecimal txtQuantidade;  
  private Button btnMostrarComponentesEDocProd;
  private ScrollPane scrollPane1;
  private Spread sprComponentes;
  private ScrollPane scrollPane2;
  private Spread sprDocsProd;  
  private Panel panel2;
  private Label label7;
  private TextFieldDecimal txtTotalSaldoDispProcessado;
  private Button btnEstoqueDispParaAReservar;
  private Button btnAReservarParaEstoqueDisp;
  private Label lblAb50codigoComponente;
  private Label lblAa50naComponente;
  private Label lblAb50umuComponente;
  private Label label3;
  private TextFieldString txtCodBarSam;
  private Label label11;
  private TabbedPane tabSaldoEstoque;
  private Panel panel5;
  private ScrollPane scrollPane3;
  private Spread sprEstoqueDisponivel;
  private Panel panel6;
  private Panel pnlLocal;
  private Label labelBc02localSaida;
  private TextFieldNavegacao nvgLocalInicial;
  private Label labelBc02localSaida2;
  private TextFieldNavegacao nvgLocalFinal;
  private ButtonList btlAb19;
  private Panel pnlStatus;
  private Label labelBc02localSaida7;
  private TextFieldNavegacao nvgStatusInicial;
  private Label labelBc02localSaida8;
  private TextFieldNavegacao nvgStatusFinal;
  private ButtonList btlAb54;
  private Panel panel7;
  private TextFieldNavegacao nvgAb15codigoInicial;
  private Label label12;
  private Label label13;
  private TextFieldNavegacao nvgAb15codigoFinal;
  private ButtonList btlAb15;
  private Label lblAb15nomeInicial;
  private Label lblAb15nomeFinal;
  private Label label14;
  private Label label15;
  private TextFieldInteger txtNumInicial;
  private TextFieldInteger txtNumFinal;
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
  private Panel panel3;
  private ScrollPane scrollPane4;
  private Spread sprEstoqueReservar;
  private Label label8;
  private TextFieldDecimal txtTotalEstoqueReservar;
  private Label label9;
  private TextFieldDecimal txtNecessidade;
  private Label label10;
  private TextFieldDecimal txtDiferenca;
  private Button btnFixar;
  private Label label5;
  private Panel panel4;  
  private Label label1;
  private TextFieldData txtData;
  private Label label4;
  private TextFieldHora txtHora;
  private Button btnGravar;
  private ComboBox cmbAcao;
  private Label label6;
  private Label label2;
  /**
   * Navigation control for the sub-document; a null getObjeto() is how Mostrar, Fixar and Gravar
   * detect that no sub-document is selected.
   */
  private ControleDeNavegacao controleBa111num;  
  private ControleDeNavegacao controleAb50itemInicial;
  private ControleDeNavegacao controleAb50itemFinal;
  private ControleDeNavegacao controleAb19Inicial;
  private ControleDeNavegacao controleAb19Final;
  private ControleDeNavegacao controleAb54Inicial;
  private ControleDeNavegacao controleAb54Final;  
  private ControleDeNavegacao controleAb15codigoInicial;
  private ControleDeNavegacao controleAb15codigoFinal;
  private Ab01DAO ab01Dao;
  private Ba1111DAO ba1111Dao;
  private Ba1112DAO ba1112Dao;
  private Bc03DAO bc03Dao;
  private Ab15DAO ab15Dao;
  private Ab19DAO ab19Dao;
  private Ab54DAO ab54Dao;
  /**
   * Value of the parameter SPP-RESLOCALPROC read in isTarefaValida. Only an integer value of 1
   * makes btnMostrarComponentesEDocProd restrict balances to the process location and, when the
   * process asks for it, to the sub-document lot. Null leaves both restrictions off.
   */
  private Decimal resLocalProc;
  /**
   * Id of the component whose stock the two lower grids show. It is set by
   * mostrarEstoqueDisponivel and reset to null whenever those grids are cleared. The automatic,
   * undo, Fixar and barcode actions compare it with the selected component row and refuse to act
   * when they differ, so the allocation of one component cannot be saved into another row.
   */
  private Long ab50idComponente;
  /**
   * Location taken from the process Ab73, filled only when resLocalProc is 1. It narrows the
   * balance query and is passed to iniciarProducao, and it is reset at each Mostrar.
   */
  private Ab19 ab19proc = null;
  /**
   * Lot of the sub-document, filled only when resLocalProc is 1 and the process has ab73lotefixo
   * 1. It limits the balance query to that lot and is also passed to iniciarProducao.
   */
  private String loteSubDoc = null;
  /**
   * Used only by txtCodBarSamFocusLost to turn a scanned code into a Bc06 label record.
   */
  private SCEBO sceBo;
  
  /**
   * Construtor
   */
  public SPP0602(Frame tela)
  {
    // The frame is passed on as owner, and initComponents later centers the window on it through
    // getOwner().
    super(tela);
    setTitle("SPP0602 - Iniciar Produção Manual");
    initComponents();
  }

  /**
   * Inicializar componentes
   */
  protected void initComponents()
  {
    // All widgets are created before any layout or wiring, so every listener and navigation
    // control set up later finds its fields already assigned.
    panel1 = new Panel();
    label21 = new Label();
    nvgBa111num = new TextFieldNavegacao();
    chkUltimoProcesso = new CheckBox();
    chkRastreavel = new CheckBox();
    lblProcesso = new Label();
    lblAb73codigo = new Label();
    lblAb73descr = new Label();
    lblAa50na = new Label();
    lblAb50codigo = new Label();
    lblItem = new Label();
    lblUnUso = new Label();
    lblAb50umu = new Label();
    lblQtdeTotal = new Label();
    txtQuantidade = new TextFieldDecimal();
    btnMostrarComponentesEDocProd = new Button();
    scrollPane1 = new ScrollPane();
    sprComponentes = new Spread();
    scrollPane2 = new ScrollPane();
    sprDocsProd = new Spread();
    panel2 = new Panel();
    label7 = new Label();
    txtTotalSaldoDispProcessado = new TextFieldDecimal();
    btnEstoqueDispParaAReservar = new Button();
    btnAReservarParaEstoqueDisp = new Button();
    lblAb50codigoComponente = new Label();
    lblAa50naComponente = new Label();
    lblAb50umuComponente = new Label();
    label3 = new Label();
    txtCodBarSam = new TextFieldString();
    label11 = new Label();
    tabSaldoEstoque = new TabbedPane();
    panel5 = new Panel();
    scrollPane3 = new ScrollPane();
    sprEstoqueDisponivel = new Spread();
    panel6 = new Panel();
    pnlLocal = new Panel();
    labelBc02localSaida = new Label();
    nvgLocalInicial = new TextFieldNavegacao();
    labelBc02localSaida2 = new Label();
    nvgLocalFinal = new TextFieldNavegacao();
    btlAb19 = new ButtonList();
    pnlStatus = new Panel();
    labelBc02localSaida7 = new Label();
    nvgStatusInicial = new TextFieldNavegacao();
    labelBc02localSaida8 = new Label();
    nvgStatusFinal = new TextFieldNavegacao();
    btlAb54 = new ButtonList();
    panel7 = new Panel();
    nvgAb15codigoInicial = new TextFieldNavegacao();
    label12 = new Label();
    label13 = new Label();
    nvgAb15codigoFinal = new TextFieldNavegacao();
    btlAb15 = new ButtonList();
    lblAb15nomeInicial = new Label();
    lblAb15nomeFinal = new Label();
    label14 = new Label();
    label15 = new Label();
    txtNumInicial = new TextFieldInteger();
    txtNumFinal = new TextFieldInteger();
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
    panel3 = new Panel();
    scrollPane4 = new ScrollPane();
    sprEstoqueReservar = new Spread();
    label8 = new Label();
    txtTotalEstoqueReservar = new TextFieldDecimal();
    label9 = new Label();
    txtNecessidade = new TextFieldDecimal();
    label10 = new Label();
    txtDiferenca = new TextFieldDecimal();
    btnFixar = new Button();
    label5 = new Label();
    panel4 = new Panel();
    label1 = new Label();
    txtData = new TextFieldData();
    label4 = new Label();
    txtHora = new TextFieldHora();
    btnGravar = new Button();
    cmbAcao = new ComboBox();
    label6 = new Label();
    label2 = new Label();
    
    //======== this ========
    Container contentPane = getContentPane();
    // Null layout: each child is placed with absolute setBounds. Moving or resizing a widget means
    // editing its coordinates by hand, and the preferred-size blocks then recompute the container
    // size from those bounds.
    contentPane.setLayout(null);
    
    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "Sub-Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      panel1.setLayout(null);
      
      //---- label21 ----
      label21.setText("N\u00famero");
      panel1.add(label21);
      label21.setBounds(11, 20, 37, 14);
      
      //---- nvgBa111num ----
      nvgBa111num.setMaxLength(8);
      nvgBa111num.setNavegacaoIsInteger(true);
      // Eight zeros match the eight-character limit set just above; the editor itself is replaced
      // by a TextFieldInteger further down in this method.
      nvgBa111num.setText("00000000");
      panel1.add(nvgBa111num);
      nvgBa111num.setBounds(105, 14, 95, 20);
      
      //---- chkUltimoProcesso ----
      chkUltimoProcesso.setText("\u00daltimo Processo");
      // The disabled check boxes only display ba111ultproc and ab50rastreavel, which
      // controleBa111num fills from the loaded record.
      chkUltimoProcesso.setEnabled(false);
      panel1.add(chkUltimoProcesso);
      chkUltimoProcesso.setBounds(257, 14, 109, 20);
      
      //---- chkRastreavel ----
      chkRastreavel.setText("Rastre\u00e1vel");
      chkRastreavel.setEnabled(false);
      panel1.add(chkRastreavel);
      chkRastreavel.setBounds(400, 14, 71, 20);
      
      //---- lblProcesso ----
      lblProcesso.setText("Processo");
      panel1.add(lblProcesso);
      lblProcesso.setBounds(11, 42, 48, 14);
      
      //---- lblAb73codigo ----
      lblAb73codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb73codigo);
      lblAb73codigo.setBounds(105, 36, 127, 20);
      
      //---- lblAb73descr ----
      lblAb73descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb73descr);
      lblAb73descr.setBounds(237, 36, 462, 20);
      
      //---- lblAa50na ----
      lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAa50na);
      lblAa50na.setBounds(237, 58, 361, 20);
      
      //---- lblAb50codigo ----
      lblAb50codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb50codigo);
      lblAb50codigo.setBounds(105, 58, 127, 20);
      
      //---- lblItem ----
      lblItem.setText("Item");
      panel1.add(lblItem);
      lblItem.setBounds(11, 64, 63, 14);
      
      //---- lblUnUso ----
      lblUnUso.setText("Un. Uso");
      panel1.add(lblUnUso);
      lblUnUso.setBounds(605, 64, 43, 14);
      
      //---- lblAb50umu ----
      lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb50umu);
      lblAb50umu.setBounds(649, 58, 50, 20);
      
      //---- lblQtdeTotal ----
      lblQtdeTotal.setText("Quantidade");
      panel1.add(lblQtdeTotal);
      lblQtdeTotal.setBounds(524, 20, 64, 14);
      
      //---- txtQuantidade ----
      txtQuantidade.setMaxCasasDecimais(6);
      // Read-only by default. preencherComponentes makes it editable only when
      // findCountComponentesQtdeZero returns a positive count, and its value is sent as the
      // quantity argument of iniciarProducao.
      txtQuantidade.setEditable(false);
      panel1.add(txtQuantidade);
      txtQuantidade.setBounds(596, 13, 104, 21);
      
      //---- btnMostrarComponentesEDocProd ----
      btnMostrarComponentesEDocProd.setText("Mostrar Componentes/Doc(s) Produ\u00e7\u00e3o");
      btnMostrarComponentesEDocProd.setMnemonic('M');
      btnMostrarComponentesEDocProd.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          btnMostrarComponentesEDocProdActionPerformed(e);
        }
      });
      panel1.add(btnMostrarComponentesEDocProd);
      btnMostrarComponentesEDocProd.setBounds(756, 32, 209, 30);
      
      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Preferred size is the largest right edge and bottom edge of any child, plus the right
        // and bottom insets. For example, the button at x 756 with width 209 gives a width of 965
        // before insets. The same calculation repeats for every null-layout container below.
        for(int i = 0; i < panel1.getComponentCount(); i++)
        {
          Rectangle bounds = panel1.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel1.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel1.setMinimumSize(preferredSize);
        panel1.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel1);
    panel1.setBounds(3, 1, 1009, 88);
    
    //======== scrollPane1 ========
    {
      scrollPane1.setBorder(new TitledBorder(null, "Componentes", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      
      //---- sprComponentes ----
      sprComponentes.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
          // The handler ignores single clicks and reacts only when the click count is 2.
          sprComponentesMouseClicked(e);
        }
      });
      scrollPane1.setViewportView(sprComponentes);
    }
    contentPane.add(scrollPane1);
    scrollPane1.setBounds(3, 87, 536, 187);
    
    //======== scrollPane2 ========
    {
      scrollPane2.setBorder(new TitledBorder(null, "Documento(s) de Produ\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      scrollPane2.setViewportView(sprDocsProd);
    }
    contentPane.add(scrollPane2);
    scrollPane2.setBounds(540, 87, 472, 123);
    
    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder(null, "Estoque Dispon\u00edvel", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      panel2.setLayout(null);
      
      //---- label7 ----
      label7.setText("Total");
      panel2.add(label7);
      label7.setBounds(850, 185, 30, 14);
      
      //---- txtTotalSaldoDispProcessado ----
      txtTotalSaldoDispProcessado.setText("0,00c");
      txtTotalSaldoDispProcessado.setEditable(false);
      txtTotalSaldoDispProcessado.setMaxCasasDecimais(6);
      panel2.add(txtTotalSaldoDispProcessado);
      txtTotalSaldoDispProcessado.setBounds(884, 178, 119, 21);
      
      //---- btnEstoqueDispParaAReservar ----
      btnEstoqueDispParaAReservar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
      btnEstoqueDispParaAReservar.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          btnEstoqueDispParaAReservarActionPerformed(e);
        }
      });
      panel2.add(btnEstoqueDispParaAReservar);
      btnEstoqueDispParaAReservar.setBounds(514, 177, 41, 21);
      
      //---- btnAReservarParaEstoqueDisp ----
      btnAReservarParaEstoqueDisp.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-alto.gif")));
      btnAReservarParaEstoqueDisp.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          btnAReservarParaEstoqueDispActionPerformed(e);
        }
      });
      panel2.add(btnAReservarParaEstoqueDisp);
      btnAReservarParaEstoqueDisp.setBounds(559, 177, 41, 21);
      
      //---- lblAb50codigoComponente ----
      lblAb50codigoComponente.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb50codigoComponente);
      lblAb50codigoComponente.setBounds(6, 178, 127, 20);
      
      //---- lblAa50naComponente ----
      lblAa50naComponente.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAa50naComponente);
      lblAa50naComponente.setBounds(135, 178, 303, 20);
      
      //---- lblAb50umuComponente ----
      lblAb50umuComponente.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb50umuComponente);
      lblAb50umuComponente.setBounds(440, 178, 56, 20);
      
      //---- label3 ----
      label3.setText("Duplo clique no Estoque Dispon\u00edvel para torn\u00e1-lo a Reservar");
      panel2.add(label3);
      label3.setBounds(new Rectangle(new Point(7, 164), label3.getPreferredSize()));
      
      //---- txtCodBarSam ----
      txtCodBarSam.addFocusListener(new FocusAdapter()
      {
        public void focusLost(FocusEvent e)
        {
          txtCodBarSamFocusLost(e);
        }
      });
      panel2.add(txtCodBarSam);
      txtCodBarSam.setBounds(613, 179, 223, 19);
      
      //---- label11 ----
      label11.setText("C\u00f3d. Bar. Sam");
      panel2.add(label11);
      label11.setBounds(613, 165, 69, 14);

      //======== panel5 ========
      {
        panel5.setLayout(null);
        
        //======== scrollPane3 ========
        {
          
          //---- sprEstoqueDisponivel ----
          sprEstoqueDisponivel.addMouseListener(new MouseAdapter()
          {
            public void mouseClicked(MouseEvent e)
            {
              sprEstoqueDisponivelMouseClicked(e);
            }
          });
          scrollPane3.setViewportView(sprEstoqueDisponivel);
        }
        panel5.add(scrollPane3);
        scrollPane3.setBounds(0, 0, 996, 123);
        
        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          for(int i = 0; i < panel5.getComponentCount(); i++)
          {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
          }
          Insets insets = panel5.getInsets();
          preferredSize.width += insets.right;
          preferredSize.height += insets.bottom;
          panel5.setMinimumSize(preferredSize);
          panel5.setPreferredSize(preferredSize);
        }
      }
      // Tab index 0 is Saldos; the display and filter actions select it again so the grid they
      // changed is the one on screen.
      tabSaldoEstoque.addTab("Saldos", panel5);
      
      //======== panel6 ========
      {
        // Filter criteria for the Saldos grid: ranges for location, status, document type,
        // document number, lot and serial. They take effect only when Filtrar is pressed.
        panel6.setLayout(null);
        
        //======== pnlLocal ========
        {
          pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
          pnlLocal.setLayout(null);
          
          //---- labelBc02localSaida ----
          labelBc02localSaida.setText("Inicial");
          pnlLocal.add(labelBc02localSaida);
          labelBc02localSaida.setBounds(8, 25, 31, 12);
          
          //---- nvgLocalInicial ----
          nvgLocalInicial.setMaxLength(15);
          pnlLocal.add(nvgLocalInicial);
          nvgLocalInicial.setBounds(41, 16, 136, 21);
          
          //---- labelBc02localSaida2 ----
          labelBc02localSaida2.setText("Final");
          pnlLocal.add(labelBc02localSaida2);
          labelBc02localSaida2.setBounds(9, 49, 31, 12);
          
          //---- nvgLocalFinal ----
          nvgLocalFinal.setMaxLength(15);
          pnlLocal.add(nvgLocalFinal);
          nvgLocalFinal.setBounds(41, 40, 136, 21);
          
          //---- btlAb19 ----
          btlAb19.setBounds(181, 26, 32, 28);
          pnlLocal.add(btlAb19);
          
          {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlLocal.getComponentCount(); i++)
            {
              Rectangle bounds = pnlLocal.getComponent(i).getBounds();
              preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
              preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlLocal.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlLocal.setMinimumSize(preferredSize);
            pnlLocal.setPreferredSize(preferredSize);
          }
        }
        panel6.add(pnlLocal);
        pnlLocal.setBounds(0, -1, 220, 67);
        
        //======== pnlStatus ========
        {
          pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
          pnlStatus.setLayout(null);
          
          //---- labelBc02localSaida7 ----
          labelBc02localSaida7.setText("Inicial");
          pnlStatus.add(labelBc02localSaida7);
          labelBc02localSaida7.setBounds(8, 25, 34, 12);
          
          //---- nvgStatusInicial ----
          nvgStatusInicial.setMaxLength(15);
          pnlStatus.add(nvgStatusInicial);
          nvgStatusInicial.setBounds(42, 16, 136, 21);
          
          //---- labelBc02localSaida8 ----
          labelBc02localSaida8.setText("Final");
          pnlStatus.add(labelBc02localSaida8);
          labelBc02localSaida8.setBounds(9, 49, 32, 12);
          
          //---- nvgStatusFinal ----
          nvgStatusFinal.setMaxLength(15);
          pnlStatus.add(nvgStatusFinal);
          nvgStatusFinal.setBounds(42, 40, 136, 21);
          
          //---- btlAb54 ----
          btlAb54.setBounds(182, 24, 32, 29);
          pnlStatus.add(btlAb54);
          
          {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlStatus.getComponentCount(); i++)
            {
              Rectangle bounds = pnlStatus.getComponent(i).getBounds();
              preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
              preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlStatus.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlStatus.setMinimumSize(preferredSize);
            pnlStatus.setPreferredSize(preferredSize);
          }
        }
        panel6.add(pnlStatus);
        pnlStatus.setBounds(220, -1, 221, 67);
        
        //======== panel7 ========
        {
          panel7.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
          panel7.setLayout(null);
          
          //---- nvgAb15codigoInicial ----
          nvgAb15codigoInicial.setMaxLength(5);
          panel7.add(nvgAb15codigoInicial);
          nvgAb15codigoInicial.setBounds(43, 14, 64, nvgAb15codigoInicial.getPreferredSize().height);
          
          //---- label12 ----
          label12.setText("Inicial");
          panel7.add(label12);
          label12.setBounds(new Rectangle(new Point(10, 20), label12.getPreferredSize()));
          
          //---- label13 ----
          label13.setText("Final");
          panel7.add(label13);
          label13.setBounds(new Rectangle(new Point(10, 43), label13.getPreferredSize()));
          
          //---- nvgAb15codigoFinal ----
          nvgAb15codigoFinal.setMaxLength(5);
          panel7.add(nvgAb15codigoFinal);
          nvgAb15codigoFinal.setBounds(43, 37, 64, nvgAb15codigoFinal.getPreferredSize().height);
          
          //---- btlAb15 ----
          btlAb15.setBounds(259, 22, 33, 27);
          panel7.add(btlAb15);
          
          //---- lblAb15nomeInicial ----
          lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
          panel7.add(lblAb15nomeInicial);
          lblAb15nomeInicial.setBounds(109, 14, 145, 20);
          
          //---- lblAb15nomeFinal ----
          lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
          panel7.add(lblAb15nomeFinal);
          lblAb15nomeFinal.setBounds(109, 37, 145, 20);
          
          //---- label14 ----
          label14.setText("N\u00fam Inicial");
          panel7.add(label14);
          label14.setBounds(298, 23, 55, 14);
          
          //---- label15 ----
          label15.setText("N\u00fam Final");
          panel7.add(label15);
          label15.setBounds(298, 44, 49, 14);
          
          //---- txtNumInicial ----
          txtNumInicial.setMaxValue(999999999L);
          panel7.add(txtNumInicial);
          txtNumInicial.setBounds(new Rectangle(new Point(358, 16), txtNumInicial.getPreferredSize()));
          
          //---- txtNumFinal ----
          txtNumFinal.setText("999999999");
          // The upper number bound starts at the field's maximum, so a fresh filter removes no row
          // for having too high a number.
          txtNumFinal.setMaxValue(999999999L);
          panel7.add(txtNumFinal);
          txtNumFinal.setBounds(new Rectangle(new Point(358, 37), txtNumFinal.getPreferredSize()));
          
          {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel7.getComponentCount(); i++)
            {
              Rectangle bounds = panel7.getComponent(i).getBounds();
              preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
              preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel7.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel7.setMinimumSize(preferredSize);
            panel7.setPreferredSize(preferredSize);
          }
        }
        panel6.add(panel7);
        panel7.setBounds(0, 63, 441, 62);
        
        //======== pnlLote ========
        {
          pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
          pnlLote.setLayout(null);
          
          //---- labelBc02localSaida3 ----
          labelBc02localSaida3.setText("Inicial");
          pnlLote.add(labelBc02localSaida3);
          labelBc02localSaida3.setBounds(8, 24, 34, 12);
          
          //---- labelBc02localSaida4 ----
          labelBc02localSaida4.setText("Final");
          pnlLote.add(labelBc02localSaida4);
          labelBc02localSaida4.setBounds(8, 46, 34, 12);
          
          //---- txtLoteInicial ----
          txtLoteInicial.setMaxLength(15);
          // Filtrar compares lots with String.compareTo, so the defaults span from "0" up to
          // fifteen 'z' characters. A lot starting with a character below '0' or above 'z' in
          // Unicode order still falls outside this range.
          txtLoteInicial.setText("0");
          pnlLote.add(txtLoteInicial);
          txtLoteInicial.setBounds(42, 15, 113, txtLoteInicial.getPreferredSize().height);
          
          //---- txtLoteFinal ----
          txtLoteFinal.setMaxLength(15);
          txtLoteFinal.setText("zzzzzzzzzzzzzzz");
          pnlLote.add(txtLoteFinal);
          txtLoteFinal.setBounds(42, 37, 113, 21);
          
          {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlLote.getComponentCount(); i++)
            {
              Rectangle bounds = pnlLote.getComponent(i).getBounds();
              preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
              preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlLote.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlLote.setMinimumSize(preferredSize);
            pnlLote.setPreferredSize(preferredSize);
          }
        }
        panel6.add(pnlLote);
        pnlLote.setBounds(442, -1, 162, 67);
        
        //======== pnlSerie ========
        {
          pnlSerie.setBorder(new TitledBorder(null, "S\u00e9rie", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
          pnlSerie.setLayout(null);
          
          //---- labelBc02localSaida5 ----
          labelBc02localSaida5.setText("Inicial");
          pnlSerie.add(labelBc02localSaida5);
          labelBc02localSaida5.setBounds(9, 24, 34, 12);
          
          //---- labelBc02localSaida6 ----
          labelBc02localSaida6.setText("Final");
          pnlSerie.add(labelBc02localSaida6);
          labelBc02localSaida6.setBounds(9, 46, 34, 12);
          
          //---- txtSerieInicial ----
          txtSerieInicial.setMaxLength(15);
          txtSerieInicial.setText("0");
          pnlSerie.add(txtSerieInicial);
          txtSerieInicial.setBounds(44, 15, 113, txtSerieInicial.getPreferredSize().height);
          
          //---- txtSerieFinal ----
          txtSerieFinal.setMaxLength(15);
          // Serial defaults mirror the lot defaults and are compared the same way in Filtrar.
          txtSerieFinal.setText("zzzzzzzzzzzzzzz");
          pnlSerie.add(txtSerieFinal);
          txtSerieFinal.setBounds(44, 37, 113, 21);
          
          {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlSerie.getComponentCount(); i++)
            {
              Rectangle bounds = pnlSerie.getComponent(i).getBounds();
              preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
              preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlSerie.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlSerie.setMinimumSize(preferredSize);
            pnlSerie.setPreferredSize(preferredSize);
          }
        }
        panel6.add(pnlSerie);
        pnlSerie.setBounds(606, -1, 164, 67);
        
        //---- btnFiltrarSaldos ----
        btnFiltrarSaldos.setText("Filtrar");
        btnFiltrarSaldos.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            btnFiltrarSaldosActionPerformed(e);
          }
        });
        panel6.add(btnFiltrarSaldos);
        btnFiltrarSaldos.setBounds(480, 85, 97, 30);
        
        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          for(int i = 0; i < panel6.getComponentCount(); i++)
          {
            Rectangle bounds = panel6.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
          }
          Insets insets = panel6.getInsets();
          preferredSize.width += insets.right;
          preferredSize.height += insets.bottom;
          panel6.setMinimumSize(preferredSize);
          panel6.setPreferredSize(preferredSize);
        }
      }
      tabSaldoEstoque.addTab("Filtro", panel6);
      
    }
    panel2.add(tabSaldoEstoque);
    tabSaldoEstoque.setBounds(4, 13, 1001, 151);
    
    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      for(int i = 0; i < panel2.getComponentCount(); i++)
      {
        Rectangle bounds = panel2.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = panel2.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      panel2.setMinimumSize(preferredSize);
      panel2.setPreferredSize(preferredSize);
    }
    contentPane.add(panel2);
    panel2.setBounds(3, 287, 1009, 203);
    
    //======== panel3 ========
    {
      panel3.setBorder(new TitledBorder(null, "Estoque a Reservar", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      panel3.setLayout(null);
      
      //======== scrollPane4 ========
      {
        
        //---- sprEstoqueReservar ----
        sprEstoqueReservar.addMouseListener(new MouseAdapter()
        {
          public void mouseClicked(MouseEvent e)
          {
            sprEstoqueReservarMouseClicked(e);
          }
        });
        scrollPane4.setViewportView(sprEstoqueReservar);
      }
      panel3.add(scrollPane4);
      scrollPane4.setBounds(6, 15, 997, 108);
      
      //---- label8 ----
      label8.setText("Total");
      panel3.add(label8);
      label8.setBounds(851, 134, 30, 14);
      
      //---- txtTotalEstoqueReservar ----
      txtTotalEstoqueReservar.setText("0,00c");
      txtTotalEstoqueReservar.setEditable(false);
      txtTotalEstoqueReservar.setMaxCasasDecimais(6);
      panel3.add(txtTotalEstoqueReservar);
      txtTotalEstoqueReservar.setBounds(884, 127, 119, 21);
      
      //---- label9 ----
      label9.setText("Necessidade");
      panel3.add(label9);
      label9.setBounds(658, 134, 66, 14);
      
      //---- txtNecessidade ----
      txtNecessidade.setText("0,00c");
      txtNecessidade.setEditable(false);
      txtNecessidade.setMaxCasasDecimais(6);
      panel3.add(txtNecessidade);
      txtNecessidade.setBounds(726, 127, 119, 21);
      
      //---- label10 ----
      label10.setText("Diferen\u00e7a");
      panel3.add(label10);
      label10.setBounds(478, 134, 51, 14);
      
      //---- txtDiferenca ----
      txtDiferenca.setText("0,00c");
      txtDiferenca.setEditable(false);
      txtDiferenca.setMaxCasasDecimais(6);
      panel3.add(txtDiferenca);
      txtDiferenca.setBounds(531, 127, 119, 21);
      
      //---- btnFixar ----
      btnFixar.setText("Fixar");
      btnFixar.setMnemonic('F');
      btnFixar.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          btnFixarActionPerformed(e);
        }
      });
      panel3.add(btnFixar);
      btnFixar.setBounds(344, 127, 121, btnFixar.getPreferredSize().height);
      
      //---- label5 ----
      label5.setText("Duplo clique no Estoque \u00e0 Reservar para volt\u00e1-lo a Dispon\u00edvel");
      panel3.add(label5);
      label5.setBounds(new Rectangle(new Point(7, 125), label5.getPreferredSize()));
      
      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel3.getComponentCount(); i++)
        {
          Rectangle bounds = panel3.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel3.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel3.setMinimumSize(preferredSize);
        panel3.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel3);
    panel3.setBounds(3, 489, 1009, 153);
    
    //======== panel4 ========
    {
      panel4.setBorder(new TitledBorder(null, "Reservar Estoque / Iniciar Produ\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
      panel4.setLayout(null);
      
      //---- label1 ----
      label1.setText("Data");
      panel4.add(label1);
      label1.setBounds(12, 45, 23, 14);
      panel4.add(txtData);
      txtData.setBounds(44, 38, 102, 21);
      
      //---- label4 ----
      label4.setText("Hora");
      panel4.add(label4);
      label4.setBounds(222, 45, 23, 14);
      panel4.add(txtHora);
      txtHora.setBounds(256, 38, 47, 21);
      
      //---- btnGravar ----
      btnGravar.setText("Gravar");
      btnGravar.setMnemonic('G');
      btnGravar.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          btnGravarActionPerformed(e);
        }
      });
      panel4.add(btnGravar);
      btnGravar.setBounds(313, 21, 147, 30);
      panel4.add(cmbAcao);
      cmbAcao.setBounds(44, 14, 259, 21);
      
      //---- label6 ----
      label6.setText("A\u00e7\u00e3o");
      panel4.add(label6);
      label6.setBounds(12, 21, 24, 14);
      
      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel4.getComponentCount(); i++)
        {
          Rectangle bounds = panel4.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel4.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel4.setMinimumSize(preferredSize);
        panel4.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel4);
    panel4.setBounds(542, 208, 468, 66);
    
    //---- label2 ----
    label2.setText("Duplo clique no componente desejado para visualizar o Estoque Dispon\u00edvel e o Estoque a Reservar");
    contentPane.add(label2);
    label2.setBounds(new Rectangle(new Point(6, 273), label2.getPreferredSize()));
    
    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      for(int i = 0; i < contentPane.getComponentCount(); i++)
      {
        Rectangle bounds = contentPane.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = contentPane.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      contentPane.setMinimumSize(preferredSize);
      contentPane.setPreferredSize(preferredSize);
    }
    // pack uses the preferred size just computed for the content pane, and the dialog is then
    // centered over its owner.
    pack();
    setLocationRelativeTo(getOwner());
    // DAOs and the SCE business object are fetched once per screen from the shared factories;
    // ab01Dao is fetched separately inside isTarefaValida.
    ab15Dao = RootDAO.factory.getAb15DAO();
    ab19Dao = RootDAO.factory.getAb19DAO();
    ab54Dao = RootDAO.factory.getAb54DAO();
    ba1111Dao = RootDAO.factory.getBa1111DAO();
    ba1112Dao = RootDAO.factory.getBa1112DAO();
    bc03Dao = RootDAO.factory.getBc03DAO();
    sceBo = ProcessoMultitec.factory.getSCEBO();
    
    //Controle de Navegação do subdocumento do processo
    nvgBa111num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
    // The joins make Ab73, Ba11, Ab50 and Aa50 columns available, and the labels bound below, such
    // as ab73codigo and aa50na, read them from the same result.
    controleBa111num = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ab73 ON ba111proc = ab73id INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab50 ON ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id")
    {
      public ParametrosWhere getWhereNavegacao(Integer linha)
      {
        ParametrosWhere pw = null;
        // Only sub-documents with ba111sce and ba111qtc equal to 0 and no ba111encdata, whose
        // process is listed in Ab733 for the logged-in user, can be navigated. The default Ba11
        // clause for this client-server id is appended, and the user's Aa30 id is bound to
        // :usuario.
        pw = ParametrosWhere.createWhere("ba111sce = 0 AND ba111qtc = 0 AND ba111encdata IS NULL AND ab73id IN (SELECT ab733proc FROM Ab733 WHERE ab733user = :usuario) "
            + RootDAO.getWherePadrao("AND", Ba11.class, getIdClientServer()), "usuario", getVariaveisDoSistema().getUsuarioLogado().getAa30id());
        return pw;
      }
      // Runs when the navigation control fills the bound components. The grids, totals, component
      // labels and ab50idComponente left from a previous sub-document are wiped first, so no
      // allocation carries over. ab19proc and loteSubDoc are not touched here; the next Mostrar
      // resets them.
      protected void preencherComponentes(Object[] obj, int linha)
      {
        super.preencherComponentes(obj, linha);
        sprComponentes.apagarSpread();
        sprDocsProd.apagarSpread();
        sprEstoqueDisponivel.apagarSpread();
        sprEstoqueReservar.apagarSpread();
        txtTotalEstoqueReservar.setValor(new Decimal(0));
        txtTotalSaldoDispProcessado.setValor(new Decimal(0));
        txtDiferenca.setValor(new Decimal(0));
        txtNecessidade.setValor(new Decimal(0));
        lblAb50codigoComponente.setText(null);
        lblAa50naComponente.setText(null);
        lblAb50umuComponente.setText(null);
        ab50idComponente = null;
        
        Long ba11id = null;
        if (obj != null)
        {
          // Position 9 of the loaded row is read as a Long and used as the id passed to
          // findCountComponentesQtdeZero.
          ba11id = (Long) obj[9];
          
          if (ba11id != null)
          {
            Integer seqTemLoteZero = getBa1112Dao().findCountComponentesQtdeZero(ba11id);
            // A positive count unlocks txtQuantidade. A null or zero count, a null id or a cleared
            // record keeps it read-only.
            if (seqTemLoteZero != null && seqTemLoteZero.compareTo(0) > 0)
            {
              txtQuantidade.setEditable(true);
            }
            else
            {
              txtQuantidade.setEditable(false);
            }
          }
        }
        
        if (ba11id == null)
        {
          txtQuantidade.setEditable(false);
        }
      }
    };
    // Each bound component is filled from the named column of the navigation result; ba111id is
    // kept as a hidden attribute with no widget.
    controleBa111num.adicionaComponente(nvgBa111num, "ba111num");
    controleBa111num.adicionaComponente(chkUltimoProcesso, "ba111ultproc");
    controleBa111num.adicionaComponente(chkRastreavel, "ab50rastreavel");
    controleBa111num.adicionaComponente(lblAb73codigo, "ab73codigo");
    controleBa111num.adicionaComponente(lblAb73descr, "ab73descr");
    controleBa111num.adicionaComponente(lblAb50codigo, "ab50codigo");
    controleBa111num.adicionaComponente(lblAa50na, "aa50na");
    controleBa111num.adicionaComponente(lblAb50umu, "ab50umu");
    controleBa111num.adicionaComponente(txtQuantidade, "ba111qtproc");
    controleBa111num.adicionaAtributoOculto("ba111id");
    
    /* ESPECIFICANDO AS COLUNAS DA SPREAD COMPONENTES */    
    sprComponentes.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq").setLarguraTexto(3).setEditavel(false));
    sprComponentes.adicionaColuna(new ColunaString().setNome("MPS").setLarguraTexto(4).setEditavel(false));
    sprComponentes.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(15).setEditavel(false));
    sprComponentes.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(50));
    sprComponentes.adicionaColuna(new ColunaString().setNome("UMU").setEditavel(false).setLarguraTexto(6));
    sprComponentes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(18));
    sprComponentes.adicionaColuna(new ColunaCheckBox().setNome("OK").setEditavel(false).setLarguraTexto(2));
    // The hidden columns carry per-component state. ba1112id goes to iniciarProducao and ab50id
    // identifies the item. mapEstoqueDisp holds each balance's original and remaining quantity
    // keyed by Seq, and mapAReservar holds the reservations saved by Fixar; it stays null until
    // Fixar stores some.
    sprComponentes.adicionaColuna(new ColunaInteger(true).setNome("ba1112id").setVisivel(false));
    sprComponentes.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
    sprComponentes.adicionaColuna(new ColunaObject().setNome("mapEstoqueDisp").setVisivel(false));
    sprComponentes.adicionaColuna(new ColunaObject().setNome("mapAReservar").setVisivel(false));
        
    // Rows come only from btnMostrarComponentesEDocProd; the user cannot add or delete components.
    sprComponentes.setPermiteExclusao(false);
    sprComponentes.setPermiteInclusao(false);
    sprComponentes.configuraSpread();
    
    /* ESPECIFICANDO AS COLUNAS DA SPREAD DOCSPROD */    
    sprDocsProd.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(4));
    sprDocsProd.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
    sprDocsProd.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
    sprDocsProd.adicionaColuna(new ColunaString().setNome("Descrição do Item").setEditavel(false).setLarguraTexto(30));
    sprDocsProd.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(13));
    sprDocsProd.adicionaColuna(new ColunaData().setNome("Prev. Entrega").setEditavel(false).setLarguraTexto(10));
    
    sprDocsProd.setPermiteExclusao(false);
    sprDocsProd.setPermiteInclusao(false);
    sprDocsProd.configuraSpread();
    
    //Controle de Navegação do local do processo
    controleAb19Inicial = new ControleDeNavegacao(Ab19.class)
    {
      public ParametrosWhere getWhereNavegacao(Integer linha)
      {
        return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
      }
    };
    controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
    
    controleAb19Final = new ControleDeNavegacao(Ab19.class)
    {
      public ParametrosWhere getWhereNavegacao(Integer linha)
      {
        return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
      }
    };
    controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
    // The pair is registered with inicialFinal and handed to btlAb19, whose getWhereInicialFinal
    // result Filtrar passes to findLocaisBetween.
    ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
    btlAb19.configurarButtonList(this, "Locais", new String[]
    {
        "ab19codigo;Código", "ab19descr;Descrição"
    }, controleAb19Inicial, controleAb19Final);
    
    //Controle de Navegação do status do processo
    controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
    controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
    
    controleAb54Final = new ControleDeNavegacao(Ab54.class);
    controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
    ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
    btlAb54.configurarButtonList(this, "Status", new String[]
    {
        "ab54codigo;Código"
    }, controleAb54Inicial, controleAb54Final);
    
    //Controle de Navegação do documento do processo
    controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
    controleAb15codigoInicial.adicionaComponente(nvgAb15codigoInicial, "ab15codigo");
    controleAb15codigoInicial.adicionaComponente(lblAb15nomeInicial, "ab15nome");
    
    controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
    controleAb15codigoFinal.adicionaComponente(nvgAb15codigoFinal, "ab15codigo");
    controleAb15codigoFinal.adicionaComponente(lblAb15nomeFinal, "ab15nome");
    ControleDeNavegacao.inicialFinal(controleAb15codigoInicial, controleAb15codigoFinal);
    btlAb15.configurarButtonList(this, "Documentos", new String[]
    {
        "ab15codigo;Código", "ab15nome;Nome"
    }, controleAb15codigoInicial, controleAb15codigoFinal);
    
    // Clearing the initial document control leaves a fresh filter without a starting Ab15. Filtrar
    // then adds -1 to the accepted types, so balances without a document type still pass.
    controleAb15codigoInicial.setObjetoIdTextFieldNavegacao(null);
        
    /* ESPECIFICANDO AS COLUNAS DA SPREAD ESTOQUE DISPONIVEL */  
    sprEstoqueDisponivel.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(15));
    sprEstoqueDisponivel.adicionaColuna(new ColunaString().setNome("Local").setEditavel(false).setLarguraTexto(15));
    sprEstoqueDisponivel.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(15));
    sprEstoqueDisponivel.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(15));
    sprEstoqueDisponivel.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(15));
    sprEstoqueDisponivel.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
    sprEstoqueDisponivel.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(20));
    sprEstoqueDisponivel.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo Original").setEditavel(false).setLarguraTexto(18));
    sprEstoqueDisponivel.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Saldo").setEditavel(false).setLarguraTexto(18));
    // Seq is the balance's key in mapEstoqueDisp and, together with bc03id, pairs a row here with
    // its row in sprEstoqueReservar. bc03stat, bc03local and bc032tipo exist only for the Filtrar
    // checks.
    sprEstoqueDisponivel.adicionaColuna(new ColunaInteger(false).setNome("Seq").setVisivel(false));
    sprEstoqueDisponivel.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
    sprEstoqueDisponivel.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
    sprEstoqueDisponivel.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
    sprEstoqueDisponivel.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
    sprEstoqueDisponivel.adicionaColuna(new ColunaInteger(true).setNome("bc032tipo").setVisivel(false));
        
    sprEstoqueDisponivel.setPermiteExclusao(false);
    sprEstoqueDisponivel.setPermiteInclusao(false);
    sprEstoqueDisponivel.configuraSpread();
    
    // Recomputes the paired available row after the user edits a reservation quantity. The new
    // Saldo is Saldo Original minus the edited quantity, regardless of the previous Saldo: an
    // original of 10 and an edit to 4 give a Saldo of 6. Both totals are then summed again from
    // the grids, and Diferença becomes Necessidade minus the reserved total.
    SpreadColumnFocusAdapter spreadColumnAdapter = new SpreadColumnFocusAdapter()
    {
      public void editorFocusLost()
      {
        try
        {
          // The edited reservation row is paired with the available row that shares its Seq and
          // bc03id.
          if (sprEstoqueReservar.getSelectedRow() < 0)
          {
            // No selected reservation row means there is no edit to reconcile.
            return;
          }
          int linhaReserv = sprEstoqueReservar.getSelectedRow();
          
          Integer seqReserv = sprEstoqueReservar.getValorInteger(linhaReserv, "Seq");
          Long bc03idReserv = sprEstoqueReservar.getValorLong(linhaReserv, "bc03id");
          int linhaDisp = -1;
          for(int i = 0; i < sprEstoqueDisponivel.getRowCount(); i++)
          {
            if (seqReserv.equals(sprEstoqueDisponivel.getValorInteger(i, "Seq")) && bc03idReserv.equals(sprEstoqueDisponivel.getValorLong(i, "bc03id")))
            {
              linhaDisp = i;
              break;
            }
          }
          // The paired row can be missing after Filtrar removed it. The edit then stands without
          // any balance or total being recalculated.
          if (linhaDisp < 0)
          {
            return;
          }
          
          Decimal qtSaldoOriginal = sprEstoqueDisponivel.getValorDecimal(linhaDisp, "Saldo Original");
          Decimal qtdeReservar = sprEstoqueReservar.getValorDecimal(linhaReserv, "Quantidade");
          // The quantity is rejected before anything changes, so Saldo and the totals stay as they
          // were.
          if (qtdeReservar.compareTo(qtSaldoOriginal) > 0)
          {
            throw new ValidacaoException("A quantidade a reservar não pode ser maior que o saldo original.");
          }
          
          Decimal qtSaldoAtualizado = qtSaldoOriginal.subtract(qtdeReservar);
          sprEstoqueDisponivel.setValueAt(qtSaldoAtualizado, linhaDisp, "Saldo");
          
          Decimal tot = new Decimal(0);
          for(int i = 0; i < sprEstoqueDisponivel.getRowCount(); i++)
          {
            tot = tot.sum(sprEstoqueDisponivel.getValorDecimal(i, "Saldo"));
          }
          txtTotalSaldoDispProcessado.setValor(tot);
          
          tot = new Decimal(0);
          for(int i = 0; i < sprEstoqueReservar.getRowCount(); i++)
          {
            tot = tot.sum(sprEstoqueReservar.getValorDecimal(i, "Quantidade"));
          }
          txtTotalEstoqueReservar.setValor(tot);
          
          txtDiferenca.setValor(txtNecessidade.getValorDecimal().subtract(txtTotalEstoqueReservar.getValorDecimal()));
        }
        catch (final ValidacaoException err)
        {
          // Messages are posted with invokeLater so they open after the current focus event
          // finishes instead of inside it.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
            }
          });
        }
        catch (final Exception e)
        {
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
            }
          });
        }
      }
    };
    
    /* ESPECIFICANDO AS COLUNAS DA SPREAD ESTOQUE A RESERVAR */    
    sprEstoqueReservar.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(15));
    sprEstoqueReservar.adicionaColuna(new ColunaString().setNome("Local").setEditavel(false).setLarguraTexto(15));
    sprEstoqueReservar.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(15));
    sprEstoqueReservar.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(15));
    sprEstoqueReservar.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(15));
    sprEstoqueReservar.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
    sprEstoqueReservar.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(20));
    // Quantidade is the only editable column of this grid, and the focus adapter above reacts when
    // its editor loses focus.
    sprEstoqueReservar.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setLarguraTexto(18).addFocusListener(spreadColumnAdapter));
    sprEstoqueReservar.adicionaColuna(new ColunaInteger(false).setNome("Seq").setVisivel(false));
    sprEstoqueReservar.adicionaColuna(new ColunaInteger(true).setNome("bc03id").setVisivel(false));
    sprEstoqueReservar.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
        
    sprEstoqueReservar.setPermiteExclusao(false);
    sprEstoqueReservar.setPermiteInclusao(false);
    sprEstoqueReservar.configuraSpread();
    
    //Ação
    cmbAcao.addItem("1-Reservar Estoque e Iniciar Produção");    
    cmbAcao.addItem("3-Somente Reservar Estoque");

    // Date and time default to the moment the screen was built, not the moment Gravar is pressed.
    txtData.setExibeDefault(true);
    txtData.setValor(new Date());
    
    txtHora.setValor(new Date().getTime());
    
    txtNumFinal.setValor(999999999);
    
    super.setComponenteFocoInicial(nvgBa111num);    
    // Focus starts on the sub-document number and then follows the order in which the screen is
    // meant to be used, ending at Gravar.
    super.setFocusOrder(nvgBa111num, btnMostrarComponentesEDocProd, cmbAcao, txtData, txtHora, btnFixar, btnGravar);
  }
  
  /**
	 * Verifica se os saldos de estoque estão atualizados e carrega o
	 * parâmetro SPP-RESLOCALPROC. Retorna false quando a tarefa não pode prosseguir.
	 * 
	 * @return boolean
	 */
	protected boolean isTarefaValida()
	{
		try
		{			
      ab01Dao = RootDAO.factory.getAb01DAO();
      
      // A non-null DATAATULCTOS date for SCE blocks the screen with a message; SPP-RESLOCALPROC is
      // read only when that date is null.
      if(ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null)
      {
        Mensagem.exibirMensagem("Necess\u00e1rio efetuar a atualiza\u00e7\u00e3o dos saldos de estoque.");
        return false;
      }
      
      // May come back null. btnMostrarComponentesEDocProd treats any value other than 1 as off.
      resLocalProc = ab01Dao.findOneDecimalByCcp("RESLOCALPROC", "SPP");
      
			return true;
		}
		catch (ValidacaoException e)
		{
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		}
		catch (Exception err)
		{
			TelaErro.trataErro(err, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}
  
  /**
   * Loads the components and production documents of the selected sub-document and discards every
   * allocation made so far. All four grids, the totals and the component labels are cleared before
   * the sub-document check, so pressing it again on the same sub-document also starts over.
   */
  private void btnMostrarComponentesEDocProdActionPerformed(ActionEvent e)
  {
    try
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      sprComponentes.apagarSpread();
      sprDocsProd.apagarSpread();
      sprEstoqueDisponivel.apagarSpread();
      sprEstoqueReservar.apagarSpread();
      txtTotalEstoqueReservar.setValor(0);
      txtTotalSaldoDispProcessado.setValor(0);
      txtDiferenca.setValor(0);
      txtNecessidade.setValor(0);
      lblAb50codigoComponente.setText(null);
      lblAa50naComponente.setText(null);
      lblAb50umuComponente.setText(null);
      ab50idComponente = null;
      tabSaldoEstoque.setSelectedIndex(0);
      
      if(controleBa111num.getObjeto() == null)
      {
      	Mensagem.exibirMensagem("Necess\u00e1rio informar o sub-documento.");
      	nvgBa111num.requestFocus();
      	return;
      }
      
      Ba111 ba111 = (Ba111) controleBa111num.getObjeto();
      // Reset on every load so a location or lot from a previous sub-document cannot reach the
      // balance query or iniciarProducao.
      ab19proc = null;
      loteSubDoc = null;
      // With resLocalProc 1, the process Ab73 must have a location, which then restricts the
      // balance query. A process with ab73lotefixo 1 also requires the sub-document to carry a
      // lot, which becomes the only lot searched. Either failure stops the load with a warning.
      if (resLocalProc != null && resLocalProc.intValue() == 1)
      {
      	Ab73 ab73 = ba111.getAb73();
      	ab19proc = ab73.getAb19();
        if (ab19proc == null)
        {
          throw new ValidacaoException("O par\u00e2metro SPP-RESLOCALPROC est\u00e1 indicando que a reserva dever\u00e1 ser efetuada em local\nindicado no cadastro de processo. Contudo, o processo "
              + ab73.getAb73codigo() + " est\u00e1 sem local cadastrado.");
        }
        
        if (ab73.getAb73lotefixo().equals(1))
        {
          if (ba111.getBa111lote() == null)
          {
            throw new ValidacaoException("No processo do sub-documento " + ba111.getBa111num()
                + " est\u00e1 indicando que o lote dos\ncomponentes ser\u00e1 o mesmo que o lote do sub-documento. Contudo, o lote que consta neste sub-documento est\u00e1 vazio.");
          }
          
          loteSubDoc = ba111.getBa111lote();
        }
      }
      
      ListResultSet rsComp = ba1112Dao.findListaComponentesBySubDoc(ba111.getBa111id());
      if (rsComp != null && rsComp.size() > 0)
      {
        for(int i = 0; i < rsComp.size(); i++)
        {
          sprComponentes.addRow();
          sprComponentes.setValueAt(rsComp.getInteger(i, "ba1112seq"), i, "Seq");
          // The MPS letter comes from ab50mps: 0 gives M, 1 gives P, and any other value gives S.
          sprComponentes.setValueAt(rsComp.getInteger(i, "ab50mps").equals(0) ? "M" : rsComp.getInteger(i, "ab50mps").equals(1) ? "P" : "S", i, "MPS");
          sprComponentes.setValueAt(rsComp.getString(i, "ab50codigo"), i, "Código");
          sprComponentes.setValueAt(rsComp.getString(i, "aa50na"), i, "Descrição");
          sprComponentes.setValueAt(rsComp.getString(i, "ab50umu"), i, "UMU");
          sprComponentes.setValueAt(rsComp.getDecimal(i, "ba1112qtr"), i, "Quantidade");
          sprComponentes.setValueAt(rsComp.getLong(i, "ba1112id"), i, "ba1112id");
          
          Long ab50id = rsComp.getLong(i, "ab50id");
          sprComponentes.setValueAt(rsComp.getLong(i, "ab50id"), i, "ab50id");
          
          // Each balance found for the item is stored under its 0-based position in the result,
          // and that key later becomes the Seq column. saldoOriginal and saldoDisp start equal, so
          // a bc03qtdatu of 12 stores 12 in both. Keys are therefore unique only within one
          // component.
          MultiKeyMap mapEstoqueDisp = new MultiKeyMap("bc03id, saldoOriginal, saldoDisp");
          // The location and lot arguments are null unless the resLocalProc branch above set them.
          ListResultSet rsEstoqueDisp = bc03Dao.findSaldoAtualDisponivelByItemAndLocalAndLote(ab50id, ab19proc != null ? ab19proc.getAb19id() : null, loteSubDoc);
          if (rsEstoqueDisp != null && rsEstoqueDisp.size() > 0)
          {
            for(int j = 0; j < rsEstoqueDisp.size(); j++)
            {
              mapEstoqueDisp.put(j, "bc03id", rsEstoqueDisp.getLong(j, "bc03id"));
              mapEstoqueDisp.put(j, "saldoOriginal", rsEstoqueDisp.getDecimal(j, "bc03qtdatu"));
              mapEstoqueDisp.put(j, "saldoDisp", rsEstoqueDisp.getDecimal(j, "bc03qtdatu"));
            }
          }
          
          sprComponentes.setValueAt(mapEstoqueDisp, i, "mapEstoqueDisp");
          // With no reservation and OK false, the component counts as not handled until Fixar
          // stores reservations for it.
          sprComponentes.setValueAt(null, i, "mapAReservar");
          sprComponentes.setValueAt(false, i, "OK");
        }
      }
      
      ListResultSet rsDocsProd = ba1111Dao.findListaDoctosProducaoBySubDoc(ba111.getBa111id());
      if (rsDocsProd != null && rsDocsProd.size() > 0)
      {
        for(int i = 0; i < rsDocsProd.size(); i++)
        {
          sprDocsProd.addRow();
          sprDocsProd.setValueAt(rsDocsProd.getString(i, "ab15codigo"), i, "Tipo");
          sprDocsProd.setValueAt(rsDocsProd.getInteger(i, "ba10num"), i, "Número");
          sprDocsProd.setValueAt(rsDocsProd.getDate(i, "ba10data"), i, "Data");
          sprDocsProd.setValueAt(rsDocsProd.getString(i, "ba10descr"), i, "Descrição do Item");
          sprDocsProd.setValueAt(rsDocsProd.getDecimal(i, "ba10qta"), i, "Quantidade");
          sprDocsProd.setValueAt(rsDocsProd.getDate(i, "ba10entrega"), i, "Prev. Entrega");
        }
      }
    }
    catch (ValidacaoException err)
    {
      Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception err)
    {
      TelaErro.trataErro(err, "Erro ao mostrar componentes e documento(s) de produção.");
    }
    finally
    {
      // Restores the cursor on every exit path, including the early return when no sub-document is
      // selected.
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }
  
  /**
   * A double click on a component drops the current lower-grid work without saving it and
   * redisplays that component from its stored maps. Anything not saved with Fixar is lost when
   * switching components.
   */
  private void sprComponentesMouseClicked(MouseEvent e)
  {
    if (e.getClickCount() == 2)
    {
      try
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        sprEstoqueDisponivel.apagarSpread();
        sprEstoqueReservar.apagarSpread();
        txtTotalEstoqueReservar.setValor(0);
        txtTotalSaldoDispProcessado.setValor(0);
        txtDiferenca.setValor(0);
        txtNecessidade.setValor(0);
        lblAb50codigoComponente.setText(null);
        lblAa50naComponente.setText(null);
        lblAb50umuComponente.setText(null);
        ab50idComponente = null;
        
        if (sprComponentes.getRowCount() <= 0)
        {
          return;
        }
        if (sprComponentes.getSelectedRow() < 0)
        {
          return;
        }
        int linha = sprComponentes.getSelectedRow();
        
        // mostrarEstoqueDisponivel must run first because it sets ab50idComponente, which
        // mostrarEstoqueReservar writes into each reservation row. Passing true makes it show the
        // remaining saldoDisp saved by Fixar.
        this.mostrarEstoqueDisponivel(linha, true);
        this.mostrarEstoqueReservar(linha);
        tabSaldoEstoque.setSelectedIndex(0);
      }
      catch (ValidacaoException err)
      {
        Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
      }
      catch (Exception err)
      {
        TelaErro.trataErro(err, "Erro ao clicar na linha da spread de componentes.");
      }
      finally
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }      
    }
  }
  
  /**
   * Fills sprEstoqueDisponivel from the component's mapEstoqueDisp and records the component as
   * current. A TreeSet sorts the keys so rows appear in Seq order. Each bc03id is reread with
   * findRegistroById and skipped when not found, and i advances only for added rows, so the grid
   * has no gaps. With usarSaldoDisp false, Saldo goes back to the original quantity.
   */
  private void mostrarEstoqueDisponivel(int linha, boolean usarSaldoDisp)
  {
  	ab50idComponente = sprComponentes.getValorLong(linha, "ab50id");
    MultiKeyMap mapEstoqueDisp = (MultiKeyMap) sprComponentes.getValueAt(linha, "mapEstoqueDisp");
    Decimal tot = new Decimal(0);
    if (mapEstoqueDisp != null && mapEstoqueDisp.size() > 0)
    {
      TreeSet tree = new TreeSet();
      tree.addAll(mapEstoqueDisp.keySet());
      
      int i = 0;
      
      for(Iterator it = tree.iterator(); it.hasNext();)
      {
        Object key = it.next();
        
        Long bc03id = mapEstoqueDisp.getValorLong(key, "bc03id");
        Decimal saldoOriginal = mapEstoqueDisp.getValorDecimal(key, "saldoOriginal");
        Decimal saldoDisp = usarSaldoDisp ? mapEstoqueDisp.getValorDecimal(key, "saldoDisp") : saldoOriginal;
        
        ListResultSet rsBc03 = bc03Dao.findRegistroById(bc03id);
        if(rsBc03 != null && rsBc03.size() != 0)
        {
          sprEstoqueDisponivel.addRow();
          sprEstoqueDisponivel.setValueAt(bc03id, i, "bc03id");
          sprEstoqueDisponivel.setValueAt(key, i, "Seq");
          sprEstoqueDisponivel.setValueAt(rsBc03.getString(0, "ab54codigo"), i, "Status");
          sprEstoqueDisponivel.setValueAt(rsBc03.getString(0, "ab19codigo"), i, "Local");
          sprEstoqueDisponivel.setValueAt(rsBc03.getString(0, "bc03lote"), i, "Lote");
          sprEstoqueDisponivel.setValueAt(rsBc03.getString(0, "bc03serie"), i, "Série");
          sprEstoqueDisponivel.setValueAt(rsBc03.getString(0, "ab15codigo") != null ? rsBc03.getString(0, "ab15codigo") + "-" + rsBc03.getString(0, "ab15nome") : null, i, "Documento");
          sprEstoqueDisponivel.setValueAt(rsBc03.getInteger(0, "bc03num"), i, "Número");
          sprEstoqueDisponivel.setValueAt(rsBc03.getString(0, "ab80codigo") != null ? rsBc03.getString(0, "ab80codigo") + "-" + rsBc03.getString(0, "aa80na") : null, i, "Entidade");
          sprEstoqueDisponivel.setValueAt(saldoOriginal, i, "Saldo Original");
          sprEstoqueDisponivel.setValueAt(saldoDisp, i, "Saldo");
          sprEstoqueDisponivel.setValueAt(ab50idComponente, i, "ab50id");
          sprEstoqueDisponivel.setValueAt(rsBc03.getLong(0, "bc03stat"), i, "bc03stat");
          sprEstoqueDisponivel.setValueAt(rsBc03.getLong(0, "bc03local"), i, "bc03local");
          sprEstoqueDisponivel.setValueAt(rsBc03.getLong(0, "bc032tipo"), i, "bc032tipo");
          // The total sums Saldo as displayed, so with usarSaldoDisp true it already excludes
          // quantities reserved through Fixar.
          tot = tot.sum(saldoDisp);
          
          i++;
        }
      }
    }
    
    txtTotalSaldoDispProcessado.setValor(tot);
    
    // The component labels are filled even when no balance row was added, so they always name the
    // component now recorded in ab50idComponente.
    lblAb50codigoComponente.setText(sprComponentes.getValorString(linha, "Código"));
    lblAa50naComponente.setText(sprComponentes.getValorString(linha, "Descrição"));
    lblAb50umuComponente.setText(sprComponentes.getValorString(linha, "UMU")); 
  }
  
  /**
   * Removes rows that fail the filter ranges from the Saldos grid. It never adds rows back, so
   * widening the criteria requires double-clicking the component again to rebuild the grid from
   * its map.
   */
  private void btnFiltrarSaldosActionPerformed(ActionEvent e)
  {
    try
    {
      if (sprEstoqueDisponivel.getRowCount() == 0)
      {
        return;
      }
      sprEstoqueDisponivel.clearSelection();
      
      Set tipos = ab15Dao.findIdsBetween(btlAb15.getWhereInicialFinal());
      // A null or empty type set is replaced by an empty HashSet so -1 can be added. When either
      // end of the document range is unset, -1 is added so balances whose bc032tipo is null, read
      // as -1 below, are accepted.
      if (tipos == null || tipos.size() == 0)
      {
        tipos = new HashSet();
      }
      if (controleAb15codigoInicial.getObjeto() == null || controleAb15codigoFinal.getObjeto() == null)
      {
        tipos.add(-1L);
      }
      
      Set stat = ab54Dao.findStatusBetween(btlAb54.getWhereInicialFinal());
      // With no status or no location in range, the method returns and leaves the grid unchanged
      // instead of removing every row.
      if (stat == null || stat.size() == 0)
      {
        return;
      }
      
      Set locais = ab19Dao.findLocaisBetween(btlAb19.getWhereInicialFinal());
      if (locais == null || locais.size() == 0)
      {
        return;
      }      
      
      // The loop walks backwards because removeRow shifts the following rows up; a forward loop
      // would skip the row after each removal.
      for(int i = sprEstoqueDisponivel.getRowCount() - 1; i >= 0; i--)
      {
        Long status = sprEstoqueDisponivel.getValorLong(i, "bc03stat");
        Long local = sprEstoqueDisponivel.getValorLong(i, "bc03local");
        String lote = sprEstoqueDisponivel.getValorString(i, "Lote");
        String serie = sprEstoqueDisponivel.getValorString(i, "Série");
        Long tipo = sprEstoqueDisponivel.getValorLong(i, "bc032tipo");
        
        if(tipo == null)
        {
          tipo = -1L;
        }
        
        Integer num = sprEstoqueDisponivel.getValorInteger(i, "Número");
        
        if (!stat.contains(status))
        {
          sprEstoqueDisponivel.removeRow(i);
        }
        else if(!locais.contains(local))
        {
          sprEstoqueDisponivel.removeRow(i);
        }
        else if(lote == null || (lote.compareTo(txtLoteInicial.getValorString()) >= 0 && lote.compareTo(txtLoteFinal.getValorString()) <= 0))
        {
          if(serie == null || (serie.compareTo(txtSerieInicial.getValorString()) >= 0 && serie.compareTo(txtSerieFinal.getValorString()) <= 0))
          {
            if(!tipos.contains(tipo))
            {
              sprEstoqueDisponivel.removeRow(i);
            }
            else if(num.compareTo(txtNumInicial.getValorInteger()) < 0 || num.compareTo(txtNumFinal.getValorInteger()) > 0)
            {
              sprEstoqueDisponivel.removeRow(i);
            }
          }
          else
          {
            sprEstoqueDisponivel.removeRow(i);
          }
        }
        else
        {
          sprEstoqueDisponivel.removeRow(i);
        }        
      }
      
      tabSaldoEstoque.setSelectedIndex(0);
    }
    catch (Exception err)
    {
      TelaErro.trataErro(err, "Erro ao filtrar saldos.");
    }
  }
  
  /**
   * Rebuilds sprEstoqueReservar from the component's mapAReservar in Seq order and sets the three
   * summary fields. A component never saved with Fixar has a null map, so the grid is empty and
   * Diferença equals the full quantity.
   */
  private void mostrarEstoqueReservar(int linha)
  {
    MultiKeyMap mapAReservar = (MultiKeyMap) sprComponentes.getValueAt(linha, "mapAReservar");
    Decimal tot = new Decimal(0);
    if (mapAReservar != null && mapAReservar.size() > 0)
    {
      TreeSet tree = new TreeSet();
      tree.addAll(mapAReservar.keySet());
      
      int i = 0;
      
      for(Iterator it = tree.iterator(); it.hasNext();)
      {
        Object key = it.next();
        
        Long bc03id = mapAReservar.getValorLong(key, "bc03id");
        Decimal quantidade = mapAReservar.getValorDecimal(key, "quantidade");
        
        // Reservations whose Bc03 record is no longer found are neither shown nor counted in the
        // reserved total.
        ListResultSet rsBc03 = bc03Dao.findRegistroById(bc03id);
        if (rsBc03 != null && rsBc03.size() != 0)
        {
          sprEstoqueReservar.addRow();
          sprEstoqueReservar.setValueAt(bc03id, i, "bc03id");
          sprEstoqueReservar.setValueAt(key, i, "Seq");
          sprEstoqueReservar.setValueAt(rsBc03.getString(0, "ab54codigo"), i, "Status");
          sprEstoqueReservar.setValueAt(rsBc03.getString(0, "ab19codigo"), i, "Local");
          sprEstoqueReservar.setValueAt(rsBc03.getString(0, "bc03lote"), i, "Lote");
          sprEstoqueReservar.setValueAt(rsBc03.getString(0, "bc03serie"), i, "Série");
          sprEstoqueReservar.setValueAt(rsBc03.getString(0, "ab15codigo") != null ? rsBc03.getString(0, "ab15codigo") + "-" + rsBc03.getString(0, "ab15nome") : null, i, "Documento");
          sprEstoqueReservar.setValueAt(rsBc03.getInteger(0, "bc03num"), i, "Número");
          sprEstoqueReservar.setValueAt(rsBc03.getString(0, "ab80codigo") != null ? rsBc03.getString(0, "ab80codigo") + "-" + rsBc03.getString(0, "aa80na") : null, i, "Entidade");
          sprEstoqueReservar.setValueAt(quantidade, i, "Quantidade");
          sprEstoqueReservar.setValueAt(ab50idComponente, i, "ab50id");
          tot = tot.sum(quantidade);
          
          i++;
        }
      }
    }
    
    txtTotalEstoqueReservar.setValor(tot);
    txtNecessidade.setValor(sprComponentes.getValorDecimal(linha, "Quantidade"));
    // Diferença is Necessidade minus the reserved total: 10 needed and 6 reserved leave 4.
    txtDiferenca.setValor(txtNecessidade.getValorDecimal().subtract(txtTotalEstoqueReservar.getValorDecimal()));
  }
  
  /**
   * On a double click, moves one available balance into the reservation grid. When the component
   * has a positive need, only what is still missing is taken.
   */
  private void sprEstoqueDisponivelMouseClicked(MouseEvent e)
  {
    if (e.getClickCount() == 2)
    {
      try
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (sprEstoqueDisponivel.getRowCount() <= 0)
        {
          return;
        }
        if (sprEstoqueDisponivel.getSelectedRow() < 0)
        {
          return;
        }
        int linha = sprEstoqueDisponivel.getSelectedRow();
        Decimal saldoDisp = sprEstoqueDisponivel.getValorDecimal(linha, "Saldo");
        
        // Balances that are already used up, or negative, cannot be reserved.
        if (saldoDisp.compareTo(0.0) <= 0)
        {
          return;
        }
        
        Integer seq = sprEstoqueDisponivel.getValorInteger(linha, "Seq");
        Long bc03id = sprEstoqueDisponivel.getValorLong(linha, "bc03id");
        
        // A balance may appear only once in the reservation grid, matched by Seq and bc03id. To
        // change its quantity, the user edits the cell or returns the row with a double click.
        for(int i = 0; i < sprEstoqueReservar.getRowCount(); i++)
        {
          Integer seqReserv = sprEstoqueReservar.getValorInteger(i, "Seq");
          Long bc03idReserv = sprEstoqueReservar.getValorLong(i, "bc03id");
          
          if (seq.equals(seqReserv) && bc03id.equals(bc03idReserv))
          {
            Mensagem.exibirMensagem("O controle de armazenamento do estoque dispon\u00edvel escolhido j\u00e1 encontra-se entre as escolhas feitas para serem reservadas.");
            return;
          }
        }
        
        Decimal qtdeNec = txtDiferenca.getValorDecimal();
        Decimal qtReserv = new Decimal(0);
        Decimal saldoDispAtu = new Decimal(0);
        // With a positive need, nothing happens once Diferença is zero or less; otherwise the
        // smaller of Saldo and Diferença is taken. Diferença 5 and Saldo 8 reserve 5, leaving
        // Saldo 3 and Diferença 0. Saldo 3 reserves 3 and leaves Diferença 2. With a need of zero
        // or less, the whole Saldo is taken and Diferença goes negative.
        if (txtNecessidade.getValorDecimal().compareTo(0.0) > 0)
        {
          if (qtdeNec.compareTo(0.0) <= 0)
          {
            return;
          }

          if (saldoDisp.compareTo(qtdeNec) >= 0)
          {
            qtReserv = qtdeNec;
            saldoDispAtu = saldoDisp.subtract(qtdeNec);
            qtdeNec = new Decimal(0);
          }
          else
          {
            qtReserv = saldoDisp;
            saldoDispAtu = new Decimal(0);
            qtdeNec = qtdeNec.subtract(saldoDisp);
          }
        }
        else
        {
          qtReserv = saldoDisp;
          saldoDispAtu = new Decimal(0);
          qtdeNec = qtdeNec.subtract(saldoDisp);
        }
        
        // The new row's index is the row count before addRow, so the values land on the appended
        // row.
        int linhaReserv = sprEstoqueReservar.getRowCount();
        
        sprEstoqueReservar.addRow();
        sprEstoqueReservar.setValueAt(seq, linhaReserv, "Seq");
        sprEstoqueReservar.setValueAt(bc03id, linhaReserv, "bc03id");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linha, "Status"), linhaReserv, "Status");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linha, "Local"), linhaReserv, "Local");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linha, "Lote"), linhaReserv, "Lote");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linha, "Série"), linhaReserv, "Série");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linha, "Documento"), linhaReserv, "Documento");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorInteger(linha, "Número"), linhaReserv, "Número");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linha, "Entidade"), linhaReserv, "Entidade");
        sprEstoqueReservar.setValueAt(qtReserv, linhaReserv, "Quantidade");
        
        // The totals are adjusted by the moved quantity rather than summed again from the grids.
        sprEstoqueDisponivel.setValueAt(saldoDispAtu, linha, "Saldo");
        txtDiferenca.setValor(qtdeNec);
        txtTotalSaldoDispProcessado.setValor(txtTotalSaldoDispProcessado.getValorDecimal().subtract(qtReserv));
        txtTotalEstoqueReservar.setValor(txtTotalEstoqueReservar.getValorDecimal().sum(qtReserv));
      }
      catch(ValidacaoException err)
      {
        Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
      }
      catch (Exception err)
      {
        TelaErro.trataErro(err, "Erro ao clicar na linha da spread de estoque disponível.");
      }
      finally
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }      
    }
  }
  
  /**
   * Returns a reservation row to the available grid. Its quantity is added back to Diferença and
   * removed from the reserved total, so it is read before the row is deleted.
   */
  private void sprEstoqueReservarMouseClicked(MouseEvent e)
  {
    if (e.getClickCount() == 2)
    {
      try
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (sprEstoqueReservar.getRowCount() <= 0)
        {
          return;
        }
        if (sprEstoqueReservar.getSelectedRow() < 0)
        {
          return;
        }
        int linhaReserva = sprEstoqueReservar.getSelectedRow();
        Decimal qtReservada = sprEstoqueReservar.getValorDecimal(linhaReserva, "Quantidade");
        
        Integer seqReserv = sprEstoqueReservar.getValorInteger(linhaReserva, "Seq");
        Long bc03idReserv = sprEstoqueReservar.getValorLong(linhaReserva, "bc03id");
        
        txtDiferenca.setValor(txtDiferenca.getValorDecimal().sum(qtReservada));
        txtTotalEstoqueReservar.setValor(txtTotalEstoqueReservar.getValorDecimal().subtract(qtReservada));
        sprEstoqueReservar.removeRow(linhaReserva);
        
        // The matching available row gets Saldo plus the returned quantity: Saldo 3 and 5 returned
        // give 8. The available total drops the old Saldo and adds the new one, a net increase of
        // 5. If Filtrar removed that row, neither a balance nor the available total receives the
        // quantity.
        for(int i = 0; i < sprEstoqueDisponivel.getRowCount(); i++)
        {
          Integer seq = sprEstoqueDisponivel.getValorInteger(i, "Seq");
          Long bc03id = sprEstoqueDisponivel.getValorLong(i, "bc03id");
          
          if (seqReserv.equals(seq) && bc03idReserv.equals(bc03id))
          {
            Decimal saldoDisp = sprEstoqueDisponivel.getValorDecimal(i, "Saldo");
            txtTotalSaldoDispProcessado.setValor(txtTotalSaldoDispProcessado.getValorDecimal().subtract(saldoDisp));
            Decimal saldoFinal = saldoDisp.sum(qtReservada);
            sprEstoqueDisponivel.setValueAt(saldoFinal, i, "Saldo");
            txtTotalSaldoDispProcessado.setValor(txtTotalSaldoDispProcessado.getValorDecimal().sum(saldoFinal));
            break;
          }
        }
      }
      catch(ValidacaoException err)
      {
        Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
      }
      catch (Exception err)
      {
        TelaErro.trataErro(err, "Erro ao clicar na linha da spread de estoque a reservar.");
      }
      finally
      {
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }
  }
  
  /**
   * Automatic reservation for the displayed component. It drops manual work, rebuilds Saldos from
   * the original quantities and walks the rows in grid order, reserving greedily.
   */
  private void btnEstoqueDispParaAReservarActionPerformed(ActionEvent e)
  {
    try
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if (sprComponentes.getRowCount() <= 0)
      {
        return;
      }
      if (sprComponentes.getSelectedRow() < 0)
      {
        return;
      }
      int linha = sprComponentes.getSelectedRow();
      
      Long prodId = sprComponentes.getValorLong(linha, "ab50id");
      // The selected component row must be the one on display, so the Quantidade read below
      // matches the balances being allocated.
      if (!prodId.equals(ab50idComponente))
      {
        Mensagem.exibirMensagem("O componente selecionado \u00e9 diferente do componente que est\u00e1 sendo manipulado.");
        return;
      }
      
      sprEstoqueDisponivel.apagarSpread();
      sprEstoqueReservar.apagarSpread();
      
      this.mostrarEstoqueDisponivel(linha, false);
      // The reserved total restarts at zero and Diferença at the full component quantity;
      // Necessidade keeps the value set when the component was displayed.
      txtTotalEstoqueReservar.setValor(new Decimal(0));
      txtDiferenca.setValor(sprComponentes.getValorDecimal(linha, "Quantidade"));
      
      Decimal qtNecessidade = txtDiferenca.getValorDecimal();
      Decimal qtTotDisp = txtTotalSaldoDispProcessado.getValorDecimal();
      Decimal qtTotReserv = txtTotalEstoqueReservar.getValorDecimal();
      
      int linhaReserv = 0;
      for(int i = 0; i < sprEstoqueDisponivel.getRowCount(); i++)
      {
        Decimal saldoDisp = sprEstoqueDisponivel.getValorDecimal(i, "Saldo");
        if (saldoDisp.compareTo(0.0) <= 0)
        {
          continue;
        }
        
        Decimal qtReservada = new Decimal(0);
        Decimal saldoAtual = new Decimal(0);
        // Greedy allocation in row order. With a need of 10 and balances 4, 7 and 5, the first row
        // gives 4 (need 6) and the second gives 6, leaving Saldo 1 (need 0). The third row then
        // triggers the return. When Necessidade is zero or less, every positive balance is taken
        // whole.
        if (txtNecessidade.getValorDecimal().compareTo(0.0) > 0)
        {
          if (qtNecessidade.compareTo(0.0) == 0)
          {
            // Returning here leaves the remaining rows untouched; the finally block still restores
            // the cursor.
            return;
          }
          if (saldoDisp.compareTo(qtNecessidade) >= 0)
          {
            qtReservada = qtNecessidade;
            saldoAtual = saldoDisp.subtract(qtNecessidade);
            qtNecessidade = new Decimal(0);
          }
          else
          {
            qtReservada = saldoDisp;
            saldoAtual = new Decimal(0);
            qtNecessidade = qtNecessidade.subtract(saldoDisp);
          }
        }
        else
        {
          qtReservada = saldoDisp;
          saldoAtual = new Decimal(0);
          qtNecessidade = qtNecessidade.subtract(saldoDisp);
        }
        
        sprEstoqueDisponivel.setValueAt(saldoAtual, i, "Saldo");
        
        sprEstoqueReservar.addRow();
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorInteger(i, "Seq"), linhaReserv, "Seq");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorLong(i, "bc03id"), linhaReserv, "bc03id");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(i, "Status"), linhaReserv, "Status");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(i, "Local"), linhaReserv, "Local");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(i, "Lote"), linhaReserv, "Lote");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(i, "Série"), linhaReserv, "Série");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(i, "Documento"), linhaReserv, "Documento");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorInteger(i, "Número"), linhaReserv, "Número");
        sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(i, "Entidade"), linhaReserv, "Entidade");
        sprEstoqueReservar.setValueAt(qtReservada, linhaReserv, "Quantidade");
        
        txtDiferenca.setValor(qtNecessidade);
        qtTotDisp = qtTotDisp.subtract(qtReservada);
        txtTotalSaldoDispProcessado.setValor(qtTotDisp);
        qtTotReserv = qtTotReserv.sum(qtReservada);
        txtTotalEstoqueReservar.setValor(qtTotReserv);
        // linhaReserv counts only rows that received a reservation, so reservation rows stay
        // contiguous even when zero balances are skipped.
        linhaReserv++;
      }
    }
    catch(ValidacaoException err)
    {
      Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception err)
    {
      TelaErro.trataErro(err, "Erro ao clicar no botão para reservar automático.");
    }
    finally
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }
  
  /**
   * Undoes every reservation shown for the displayed component: it rebuilds Saldos from the
   * original quantities and leaves the reservation grid empty. The stored maps do not change until
   * Fixar is pressed.
   */
  private void btnAReservarParaEstoqueDispActionPerformed(ActionEvent e)
  {
    try
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if (sprComponentes.getRowCount() <= 0)
      {
        return;
      }
      if (sprComponentes.getSelectedRow() < 0)
      {
        return;
      }
      int linha = sprComponentes.getSelectedRow();      
      
      Long prodId = sprComponentes.getValorLong(linha, "ab50id");
      if (!prodId.equals(ab50idComponente))
      {
        Mensagem.exibirMensagem("O componente selecionado \u00e9 diferente do componente que est\u00e1 sendo manipulado.");
        return;
      }      
      sprEstoqueDisponivel.apagarSpread();
      sprEstoqueReservar.apagarSpread();
      
      this.mostrarEstoqueDisponivel(linha, false);
      txtTotalEstoqueReservar.setValor(new Decimal(0));
      txtDiferenca.setValor(sprComponentes.getValorDecimal(linha, "Quantidade"));      
    }
    catch(ValidacaoException err)
    {
      Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception err)
    {
      TelaErro.trataErro(err, "Erro ao clicar no botão para desfazer a reserva automática.");
    }
    finally
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }
  
  /**
   * Saves the displayed allocation into the selected component row, where Gravar later reads it.
   */
  private void btnFixarActionPerformed(ActionEvent e)
  {
    try
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      if (sprComponentes.getRowCount() <= 0)
      {
        return;
      }
      if (sprComponentes.getSelectedRow() < 0)
      {
        return;
      }
      
      if (controleBa111num.getObjeto() == null)
      {
        Mensagem.exibirMensagem("Necess\u00e1rio informar o sub-documento.");
        nvgBa111num.requestFocus();
        return;
      }
      
      int linha = sprComponentes.getSelectedRow();
      
      Long prodId = sprComponentes.getValorLong(linha, "ab50id");
      if (!prodId.equals(ab50idComponente))
      {
        Mensagem.exibirMensagem("O componente selecionado \u00e9 diferente do componente que est\u00e1 sendo manipulado.");
        return;
      }
      
      // Blocks a partial reservation. With a positive Necessidade, a non-zero Diferença and at
      // least one reserved row, nothing is stored. An empty reservation grid may be saved, which
      // clears the component's reservations and leaves OK false. With a Necessidade of zero, any
      // Diferença is accepted.
      if (txtNecessidade.getValorDecimal().compareTo(0.0) > 0 && 
          txtDiferenca.getValorDecimal().compareTo(0.0) != 0 &&
          sprEstoqueReservar.getRowCount() > 0)
      {
        Mensagem.exibirMensagem("H\u00e1 diferen\u00e7a que ainda n\u00e3o foi suprida entre o estoque dispon\u00edvel e a reservar.");
        return;
      }
      
      MultiKeyMap mapEstoqueDisp = (MultiKeyMap) sprComponentes.getValueAt(linha, "mapEstoqueDisp");
      if (mapEstoqueDisp != null && mapEstoqueDisp.size() > 0)
      {
        // Each visible row writes its Saldo into saldoDisp under its Seq, the same key the map was
        // built with, so the next display of this component resumes from these balances. Rows
        // removed by Filtrar keep their earlier saldoDisp.
        for(int i = 0; i < sprEstoqueDisponivel.getRowCount(); i++)
        {
          mapEstoqueDisp.put(sprEstoqueDisponivel.getValorInteger(i, "Seq"), "saldoDisp", sprEstoqueDisponivel.getValorDecimal(i, "Saldo"));
        }
      }
      sprComponentes.setValueAt(mapEstoqueDisp, linha, "mapEstoqueDisp");
      
      MultiKeyMap mapAReservar = null;
      if (sprEstoqueReservar.getRowCount() > 0)
      {
        // A new map keyed by Seq, holding bc03id and quantidade, is built each time and replaces
        // any earlier reservation of the component; it stays null when nothing is reserved.
        mapAReservar = new MultiKeyMap("bc03id, quantidade");        
        for(int i = 0; i < sprEstoqueReservar.getRowCount(); i++)
        {
          Integer seq = sprEstoqueReservar.getValorInteger(i, "Seq");
          Long bc03id = sprEstoqueReservar.getValorLong(i, "bc03id");
          Decimal quantidade = sprEstoqueReservar.getValorDecimal(i, "Quantidade");
        
          mapAReservar.put(seq, "bc03id", bc03id);
          mapAReservar.put(seq, "quantidade", quantidade);
        }
      }
      sprComponentes.setValueAt(mapAReservar, linha, "mapAReservar");
      // OK is true only when at least one reservation was stored.
      sprComponentes.setValueAt(mapAReservar != null && mapAReservar.size() > 0, linha, "OK");
    }
    catch(ValidacaoException err)
    {
      Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception err)
    {
      TelaErro.trataErro(err, "Erro ao fixar estoque disponível e reservas.");
    }
    finally
    {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }
  
  /**
   * Validates the screen, asks for confirmation and sends every component row to
   * SPP0602BO.iniciarProducao.
   */
  private void btnGravarActionPerformed(ActionEvent e)
  {
    try
    {
      if (controleBa111num.getObjeto() == null)
      {
        Mensagem.exibirMensagem("Necess\u00e1rio informar o sub-documento.");
        nvgBa111num.requestFocus();
        return;
      }
      
      // Component rows exist only after Mostrar, and preencherComponentes clears them on
      // navigation. Passing this check therefore means ab19proc and loteSubDoc were set by a
      // Mostrar for the current sub-document.
      if (sprComponentes.getRowCount() <= 0)
      {
        Mensagem.exibirMensagem("N\u00e3o h\u00e1 componentes visualizados para que seja inicializada a produ\u00e7\u00e3o manual.");
        return;
      }
      
      // Each component without OK triggers a question. Answering no puts the cursor on that row's
      // Seq cell and stops before any processing.
      for(int i = 0; i < sprComponentes.getRowCount(); i++)
      {
        if (!sprComponentes.getValorBoolean(i, "OK"))
        {
          if (Mensagem.exibirMensagem("A seq\u00fc\u00eancia " + sprComponentes.getValorInteger(i, "Seq") + " n\u00e3o est\u00e1 manipulada. Continua mesmo assim? ", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
          {
            sprComponentes.editarCelula(i, "Seq");
            sprComponentes.requestFocus();
            return;
          }          
        }
      }
      
      if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
      {
        return;
      }
        
      // The work runs in a MultitecSwingThread with this progress message, and the thread's
      // control is passed to the BO through setControleThread.
      MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Processando registros", true)
      {
        public boolean execucao() throws Exception, ThreadCanceladaException
        {
          SPP0602BO bo = ProcessoMultitec.factory.getSPP0602BO();
          bo.setControleThread(getControleThread());
          
          MultiMap multiMapComp = new MultiMap("ba1112id, mapEstoqueDisp, mapAReservar");
          for(int i = 0; i < sprComponentes.getRowCount(); i++)
          {
          	multiMapComp.addRow();
          	multiMapComp.setValueAt(sprComponentes.getValorLong(i, "ba1112id"), i, "ba1112id");
          	// Rows with OK send their two maps. Other rows send no balances and a one-entry
          	// reservation under key 0, with a null bc03id and the component's full quantity.
          	if(sprComponentes.getValorBoolean(i, "OK"))
          	{
              multiMapComp.setValueAt((MultiKeyMap) sprComponentes.getValueAt(i, "mapEstoqueDisp"), i, "mapEstoqueDisp");
              multiMapComp.setValueAt((MultiKeyMap) sprComponentes.getValueAt(i, "mapAReservar"), i, "mapAReservar");
          	}
          	else
          	{
          		multiMapComp.setValueAt(null, i, "mapEstoqueDisp");
          		MultiKeyMap mapAReservar = new MultiKeyMap("bc03id, quantidade");
              mapAReservar.put(0, "bc03id", null);
              mapAReservar.put(0, "quantidade", sprComponentes.getValorDecimal(i, "Quantidade"));
              multiMapComp.setValueAt(mapAReservar, i, "mapAReservar");
          	}
          }
          
          //Iniciando a produção manual de acordo com a ação escolhida
          bo.iniciarProducao(cmbAcao.getStartNumber(1), txtData.getValorDate(), txtHora.getValorTime(), (Ba111) controleBa111num.getObjeto(), 
              txtQuantidade.getValorDecimal(), multiMapComp, ab19proc, loteSubDoc);          
          
          return true;
        }                
      };
      
      // When iniciaExecucao reports success, the sub-document navigation is cleared for the next
      // one.
      if (thread.iniciaExecucao())
      {
        Mensagem.exibirMensagem("Processo conclu\u00eddo com sucesso!");
        controleBa111num.setObjetoIdTextFieldNavegacao(null);
      }      
    }
    catch(ValidacaoException err)
    {
      Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception err)
    {
      TelaErro.trataErro(err, "Erro ao gravar inicialização da produção manual.");
    }
  }
  
  /**
   * Reserves exactly the quantity printed on a scanned label for the displayed component.
   */
  private void txtCodBarSamFocusLost(FocusEvent e)
  {
    try
    {
      if(txtCodBarSam.getValorString() == null)
      {
        return;
      }
      
      if(sprComponentes.getRowCount() <= 0)
      {
        return;
      }
      if(sprComponentes.getSelectedRow() < 0)
      {
        return;
      }
      int linha = sprComponentes.getSelectedRow();
      
      Long prodId = sprComponentes.getValorLong(linha, "ab50id");
      if (!prodId.equals(ab50idComponente))
      {
        throw new ValidacaoException("O componente selecionado \u00e9 diferente do componente que est\u00e1 sendo manipulado.");
      }
      
      if(sprEstoqueDisponivel.getRowCount() <= 0)
      {
        return;
      }

      String codBarSam = txtCodBarSam.getValorString();      
      // verificaLeituraCodBarSam turns the reading into a Bc06. A null result rejects the reading,
      // and the label's item must be the displayed component.
      Bc06 bc06 = sceBo.verificaLeituraCodBarSam(codBarSam);
      if(bc06 == null)
      {
        throw new ValidacaoException("Leitura incorreta do c\u00f3digo de barras.");        
      }
      if(!bc06.getAb50().getAb50id().equals(prodId))
      {
        throw new ValidacaoException("Item da leitura da etiqueta \u00e9 diferente do componente selecionado.");
      }

      String lote = bc06.getBc06lote();
      String serie = bc06.getBc06serie();
      Decimal quantidade = bc06.getBc06qt();
      
      if(quantidade.compareTo(0.0) <= 0)
      {
        throw new ValidacaoException("A quantidade da etiqueta n\u00e3o pode ser menor ou igual a zero.");
      }
      
      // Unlike the double click, a label needs a positive Diferença even when the component's need
      // is zero.
      Decimal qtdeNec = txtDiferenca.getValorDecimal();
      if(qtdeNec.compareTo(0.0) <= 0)
      {
        throw new ValidacaoException("J\u00e1 foi atingida a quantidade a reservar necess\u00e1ria para o componente.");
      }
      
      Integer seqSelec = null;
      Long bc03idSelec = null;
      Decimal saldoSelec = null;
      int linhaSelec = 0;
      
      // Picks the first available row with the same item, lot and serial whose Saldo covers the
      // whole label quantity, which must also fit within Diferença; a label is never split.
      // Diferença 10, a label of 4 and Saldo 6 select the row and leave Saldo 2 and Diferença 6. A
      // row with Saldo 3 is passed over.
      for(int i = 0; i < sprEstoqueDisponivel.getRowCount(); i++)
      {
      	Long componenteId = sprEstoqueDisponivel.getValorLong(i, "ab50id");
        String loteDisp = sprEstoqueDisponivel.getValorString(i, "Lote");
        String serieDisp = sprEstoqueDisponivel.getValorString(i, "Série");
        saldoSelec = sprEstoqueDisponivel.getValorDecimal(i, "Saldo");
        
        if(prodId.equals(componenteId) && lote.equals(loteDisp) && serie.equals(serieDisp) && 
            saldoSelec.compareTo(0.0) > 0 && (saldoSelec.compareTo(quantidade) >= 0) &&
            (qtdeNec.compareTo(quantidade) >= 0))
        {
          seqSelec = sprEstoqueDisponivel.getValorInteger(i, "Seq");
          bc03idSelec = sprEstoqueDisponivel.getValorLong(i, "bc03id");
          linhaSelec = i;
          break;
        }        
      }
      
      if(seqSelec == null)
      {
        throw new ValidacaoException("N\u00e3o foi encontrado controle de armazenamento dispon\u00edvel/quantidade para a leitura da etiqueta efetuada.");
      }
      
      for(int i = 0; i < sprEstoqueReservar.getRowCount(); i++)
      {
        Integer seqReserv = sprEstoqueReservar.getValorInteger(i, "Seq");
        Long bc03idReserv = sprEstoqueReservar.getValorLong(i, "bc03id");
        
        // A balance already in the reservation grid cannot take another label, so each balance row
        // holds at most one scanned label.
        if (seqSelec.equals(seqReserv) && bc03idSelec.equals(bc03idReserv))
        {       
          throw new ValidacaoException("O controle de armazenamento do estoque dispon\u00edvel escolhido j\u00e1 encontra-se entre as escolhas feitas para serem reservadas.");
        }
      }  
      
      Decimal qtReserv = quantidade;
      Decimal saldoDispAtu = saldoSelec.subtract(quantidade);
      qtdeNec = qtdeNec.subtract(quantidade);
      
      int linhaReserv = sprEstoqueReservar.getRowCount();
      
      sprEstoqueReservar.addRow();
      sprEstoqueReservar.setValueAt(seqSelec, linhaReserv, "Seq");
      sprEstoqueReservar.setValueAt(bc03idSelec, linhaReserv, "bc03id");
      sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linhaSelec, "Status"), linhaReserv, "Status");
      sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linhaSelec, "Local"), linhaReserv, "Local");
      sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linhaSelec, "Lote"), linhaReserv, "Lote");
      sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linhaSelec, "Série"), linhaReserv, "Série");
      sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linhaSelec, "Documento"), linhaReserv, "Documento");
      sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorInteger(linhaSelec, "Número"), linhaReserv, "Número");
      sprEstoqueReservar.setValueAt(sprEstoqueDisponivel.getValorString(linhaSelec, "Entidade"), linhaReserv, "Entidade");
      sprEstoqueReservar.setValueAt(qtReserv, linhaReserv, "Quantidade");
      
      sprEstoqueDisponivel.setValueAt(saldoDispAtu, linhaSelec, "Saldo");
      txtDiferenca.setValor(qtdeNec);
      txtTotalSaldoDispProcessado.setValor(txtTotalSaldoDispProcessado.getValorDecimal().subtract(qtReserv));
      txtTotalEstoqueReservar.setValor(txtTotalEstoqueReservar.getValorDecimal().sum(qtReserv));
      
      // Clearing and refocusing the field readies it for the next scan. A failed validation does
      // the same and also beeps before the warning.
      txtCodBarSam.setValor(null);
      txtCodBarSam.requestFocus();
    }
    catch(ValidacaoException err)
    {
      txtCodBarSam.setValor(null);
      txtCodBarSam.requestFocus();
      Toolkit.getDefaultToolkit().beep();
      Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception err)
    {
      // Other errors only beep and show the error screen; the field keeps what was read.
      Toolkit.getDefaultToolkit().beep();
      TelaErro.trataErro(err, "Erro ao ler código de barras padrão SAM.");
    }
  }

	/**
	 * The getters return the fields as they stand, so values such as ab50idComponente, ab19proc
	 * and loteSubDoc may be null depending on what the screen has done so far.
	 */
	public Panel getPanel1()
	{
		return panel1;
	}

	public Label getLabel21()
	{
		return label21;
	}

	public TextFieldNavegacao getNvgBa111num()
	{
		return nvgBa111num;
	}

	public CheckBox getChkUltimoProcesso()
	{
		return chkUltimoProcesso;
	}

	public CheckBox getChkRastreavel()
	{
		return chkRastreavel;
	}

	public Label getLblProcesso()
	{
		return lblProcesso;
	}

	public Label getLblAb73codigo()
	{
		return lblAb73codigo;
	}

	public Label getLblAb73descr()
	{
		return lblAb73descr;
	}

	public Label getLblAa50na()
	{
		return lblAa50na;
	}

	public Label getLblAb50codigo()
	{
		return lblAb50codigo;
	}

	public Label getLblItem()
	{
		return lblItem;
	}

	public Label getLblUnUso()
	{
		return lblUnUso;
	}

	public Label getLblAb50umu()
	{
		return lblAb50umu;
	}

	public Label getLblQtdeTotal()
	{
		return lblQtdeTotal;
	}

	public Button getBtnMostrarComponentesEDocProd()
	{
		return btnMostrarComponentesEDocProd;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	public Spread getSprComponentes()
	{
		return sprComponentes;
	}

	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}

	public Spread getSprDocsProd()
	{
		return sprDocsProd;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}

	public Spread getSprEstoqueDisponivel()
	{
		return sprEstoqueDisponivel;
	}

	public Label getLabel7()
	{
		return label7;
	}

	public Button getBtnEstoqueDispParaAReservar()
	{
		return btnEstoqueDispParaAReservar;
	}

	public Button getBtnAReservarParaEstoqueDisp()
	{
		return btnAReservarParaEstoqueDisp;
	}

	public Label getLblAb50codigoComponente()
	{
		return lblAb50codigoComponente;
	}

	public Label getLblAa50naComponente()
	{
		return lblAa50naComponente;
	}

	public Label getLblAb50umuComponente()
	{
		return lblAb50umuComponente;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public ScrollPane getScrollPane4()
	{
		return scrollPane4;
	}

	public Spread getSprEstoqueReservar()
	{
		return sprEstoqueReservar;
	}

	public Label getLabel8()
	{
		return label8;
	}

	public Label getLabel9()
	{
		return label9;
	}

	public Label getLabel10()
	{
		return label10;
	}

	public Button getBtnFixar()
	{
		return btnFixar;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public TextFieldData getTxtData()
	{
		return txtData;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public TextFieldHora getTxtHora()
	{
		return txtHora;
	}

	public Button getBtnGravar()
	{
		return btnGravar;
	}

	public TextFieldDecimal getTxtQuantidade()
	{
		return txtQuantidade;
	}

	public TextFieldDecimal getTxtTotalSaldoDispProcessado()
	{
		return txtTotalSaldoDispProcessado;
	}

	public TextFieldDecimal getTxtTotalEstoqueReservar()
	{
		return txtTotalEstoqueReservar;
	}

	public TextFieldDecimal getTxtNecessidade()
	{
		return txtNecessidade;
	}

	public TextFieldDecimal getTxtDiferenca()
	{
		return txtDiferenca;
	}

	public ControleDeNavegacao getControleBa111num()
	{
		return controleBa111num;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Label getLabel5()
	{
		return label5;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Ab01DAO getAb01Dao()
	{
		return ab01Dao;
	}

	public Ba1111DAO getBa1111Dao()
	{
		return ba1111Dao;
	}

	public Ba1112DAO getBa1112Dao()
	{
		return ba1112Dao;
	}

	public Bc03DAO getBc03Dao()
	{
		return bc03Dao;
	}

	/**
	 * Stays null until isTarefaValida has read the parameter, and also when the parameter has no
	 * value.
	 */
	public Decimal getResLocalProc()
	{
		return resLocalProc;
	}

	/**
	 * Null whenever the lower grids have been cleared and no component has been displayed since.
	 */
	public Long getAb50idComponente()
	{
		return ab50idComponente;
	}

	public ComboBox getCmbAcao()
	{
		return cmbAcao;
	}

	public Label getLabel6()
	{
		return label6;
	}

	public TextFieldString getTxtCodBarSam()
	{
		return txtCodBarSam;
	}

	public Label getLabel11()
	{
		return label11;
	}

	/**
	 * Holds the location set by the last Mostrar, and only when resLocalProc is 1.
	 */
	public Ab19 getAb19proc()
	{
		return ab19proc;
	}

	/**
	 * Holds the lot set by the last Mostrar, and only when the process requires the sub-document
	 * lot.
	 */
	public String getLoteSubDoc()
	{
		return loteSubDoc;
	}

	public SCEBO getSceBo()
	{
		return sceBo;
	}

	public TabbedPane getTabSaldoEstoque()
	{
		return tabSaldoEstoque;
	}

	public Panel getPanel5()
	{
		return panel5;
	}

	public Panel getPanel6()
	{
		return panel6;
	}

	public Panel getPnlLocal()
	{
		return pnlLocal;
	}

	public Label getLabelBc02localSaida()
	{
		return labelBc02localSaida;
	}

	public TextFieldNavegacao getNvgLocalInicial()
	{
		return nvgLocalInicial;
	}

	public Label getLabelBc02localSaida2()
	{
		return labelBc02localSaida2;
	}

	public TextFieldNavegacao getNvgLocalFinal()
	{
		return nvgLocalFinal;
	}

	public ButtonList getBtlAb19()
	{
		return btlAb19;
	}

	public Panel getPnlStatus()
	{
		return pnlStatus;
	}

	public Label getLabelBc02localSaida7()
	{
		return labelBc02localSaida7;
	}

	public TextFieldNavegacao getNvgStatusInicial()
	{
		return nvgStatusInicial;
	}

	public Label getLabelBc02localSaida8()
	{
		return labelBc02localSaida8;
	}

	public TextFieldNavegacao getNvgStatusFinal()
	{
		return nvgStatusFinal;
	}

	public ButtonList getBtlAb54()
	{
		return btlAb54;
	}

	public Panel getPanel7()
	{
		return panel7;
	}

	public TextFieldNavegacao getNvgAb15codigoInicial()
	{
		return nvgAb15codigoInicial;
	}

	public Label getLabel12()
	{
		return label12;
	}

	public Label getLabel13()
	{
		return label13;
	}

	public TextFieldNavegacao getNvgAb15codigoFinal()
	{
		return nvgAb15codigoFinal;
	}

	public ButtonList getBtlAb15()
	{
		return btlAb15;
	}

	public Label getLblAb15nomeInicial()
	{
		return lblAb15nomeInicial;
	}

	public Label getLblAb15nomeFinal()
	{
		return lblAb15nomeFinal;
	}

	public Label getLabel14()
	{
		return label14;
	}

	public Label getLabel15()
	{
		return label15;
	}

	public TextFieldInteger getTxtNumInicial()
	{
		return txtNumInicial;
	}

	public TextFieldInteger getTxtNumFinal()
	{
		return txtNumFinal;
	}

	public Panel getPnlLote()
	{
		return pnlLote;
	}

	public Label getLabelBc02localSaida3()
	{
		return labelBc02localSaida3;
	}

	public Label getLabelBc02localSaida4()
	{
		return labelBc02localSaida4;
	}

	public TextFieldString getTxtLoteInicial()
	{
		return txtLoteInicial;
	}

	public TextFieldString getTxtLoteFinal()
	{
		return txtLoteFinal;
	}

	public Panel getPnlSerie()
	{
		return pnlSerie;
	}

	public Label getLabelBc02localSaida5()
	{
		return labelBc02localSaida5;
	}

	public Label getLabelBc02localSaida6()
	{
		return labelBc02localSaida6;
	}

	public TextFieldString getTxtSerieInicial()
	{
		return txtSerieInicial;
	}

	public TextFieldString getTxtSerieFinal()
	{
		return txtSerieFinal;
	}

	public Button getBtnFiltrarSaldos()
	{
		return btnFiltrarSaldos;
	}

	public ControleDeNavegacao getControleAb50itemInicial()
	{
		return controleAb50itemInicial;
	}

	public ControleDeNavegacao getControleAb50itemFinal()
	{
		return controleAb50itemFinal;
	}

	/**
	 * The initial location control is paired with controleAb19Final through inicialFinal, and both
	 * are handed to btlAb19 for the Filtrar location range.
	 */
	public ControleDeNavegacao getControleAb19Inicial()
	{
		return controleAb19Inicial;
	}

	public ControleDeNavegacao getControleAb19Final()
	{
		return controleAb19Final;
	}

	public ControleDeNavegacao getControleAb54Inicial()
	{
		return controleAb54Inicial;
	}

	public ControleDeNavegacao getControleAb54Final()
	{
		return controleAb54Final;
	}

	/**
	 * The initial document control starts cleared, which leads Filtrar to accept balances with no
	 * document type.
	 */
	public ControleDeNavegacao getControleAb15codigoInicial()
	{
		return controleAb15codigoInicial;
	}

	public ControleDeNavegacao getControleAb15codigoFinal()
	{
		return controleAb15codigoFinal;
	}
}
