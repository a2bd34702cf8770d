/*
 * Runs a Swing data-entry screen for accounting entries (Eb071) that belong to a batch (Eb07)
 * picked from the list on the left. Each entry's value can be split across cost centers (Eb0711)
 * in the spread at the bottom. Picking a batch goes through lstLotesValueChanged, which calls
 * executaAtualizar, operarTela and atualizaCabecalhoLote, and the where clause from
 * getWhereNavegacao limits record navigation to that batch. Navigation controls link the text
 * fields to lookups and cascade: a standard entry fills the debit, credit and history lookups, and
 * each account lookup sets a cost-center checkbox that turns the split on. For saving,
 * validarRegistro checks the accounts, inactive dates and the split, executaSalvar builds the
 * entry and its split rows for Eb07BO, and posSalvar refreshes the header and offers the screens
 * tied to the accounts moved, with lote, eb0711ParaDeletar, comporHistorico and atualizarCtas
 * carrying state between these handlers.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sgc.Eb07BO;
import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS0302;
import sam.cliente.swing.tarefas.cgs.CGS0307;
import sam.cliente.swing.tarefas.sap.SAP0103;
import sam.cliente.swing.tarefas.sgt.SGT6001;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab24DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb0711DAO;
import sam.dao.sgc.Eb071DAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab22;
import sam.vo.cgs.Ab221;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab80;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;
import sam.vo.sgc.Eb0711;

/**
 * Registration screen whose records are Eb071 instances. The base class gets the column list and
 * join from the constructor, and calls back into the protected hooks below (windowLoad,
 * operarTela, exibirObjeto, validarRegistro, executaSalvar, posSalvar, executaExcluir, posExcluir,
 * getWhereNavegacao, comporObjetoBusca). Everything tied to one batch is read again from eb07Dao
 * rather than cached across batches.
 */
public class
SGC0301
extends TelaCadastro
{
  private Button btnConsultarContas;
  private Button btnPlanoContas;
  private Button btnListarLotes;
  private Button btnLiberarLotes;
  private Button btnBalanceteProvisorio;
  private Button btnAgruparLctos;
  private Button btnExportarTxt;
  private Button btnImportarTxt;
  private Button btnCapa;
  private Panel pnlIdentificacao;
  private Label label19;
  private Label label21;
  /**
   * Shows the batch flag that makes entries take the batch date. atualizaCabecalhoLote checks it
   * when eb07dtlct equals 0. When it is checked, operarTela disables the entry date field and, on
   * insert, copies the batch date into it. The focus handlers then also skip the date field and
   * jump straight to the value.
   */
  private CheckBox chkEb07dtLct;
  private TextFieldString txtEb07lote;
  private Label label23;
  private Label label22;
  private TextFieldString txtEb07criaOrigem;
  private Label label20;
  private Label label24;
  private Label label25;
  private TextFieldData txtEb07criaData;
  private TextFieldData txtEb07data;
  private Label label26;
  private TextFieldString txtEb07criaUser;
  /**
   * Checked by atualizaCabecalhoLote when the batch's eb07cons equals 1. It starts checked before
   * any batch is loaded.
   */
  private CheckBox chkEb07cons;
  /**
   * Checked by atualizaCabecalhoLote when the batch's eb07lctenc equals 1. The header panel is
   * disabled while editing, so the user only reads it.
   */
  private CheckBox chkEb07LctEnc;
  private TextFieldDecimal txtEb07valor;
  /**
   * Sum of the batch's entries, as returned by eb071Dao.findSomaLctos for the current batch id.
   */
  private TextFieldDecimal txtTotalLctos;
  /**
   * Batch total for consistency (eb07valor) minus the sum in txtTotalLctos. For example, a batch
   * declared at 1000.00 with entries summing 950.00 shows 50.00 here.
   */
  private TextFieldDecimal txtDiferencaLote;
  private ScrollPane scrollPane1;
  /**
   * Each item's text is the batch name plus its date as dd/MM/yyyy, and each item's id is eb07id.
   * Several methods pass getSelectedId to eb07Dao.findById to read the batch again.
   */
  private ListComponent lstLotes;
  private Panel pnlAcesso;
  /**
   * Together with rdoAcessaCodigo this picks which account fields take focus: the reduced-number
   * fields or the full-code fields (see configuraAcessos). The choice also names the field
   * reported by validarRegistro when an account is missing.
   */
  private RadioButton rdoAcessaReduzido;
  private RadioButton rdoAcessaCodigo;
  private Panel pnlGravacao;
  /**
   * Part of a three-way group. Manual leaves saving to the toolbar. The two automatic modes make
   * Tab or Enter in the value field fire the save action, and txtEb071valorKeyPressed handles each
   * mode differently.
   */
  private RadioButton rdoGravManual;
  private RadioButton rdoGravAutLimpa;
  private RadioButton rdoGravAutMantem;
  private Panel panel4;
  private Label label1;
  private Label label2;
  private Label label3;
  private Label label4;
  private Label label5;
  private Label label6;
  private TextFieldString txtEb071docnome;
  private TextFieldInteger txtEb071docnum;
  private TextFieldString txtEb071docser;
  private TextFieldData txtEb071docdata;
  private TextFieldString txtEb071docemit;
  private TextFieldString txtEb071docobs;
  /**
   * Entity lookup bound to controleAb80. It can be filled by hand or by integrarEntidade from the
   * account chosen. Its override also copies one of the hidden values into the emitter field.
   */
  private TextFieldNavegacao nvgAb80;
  private Label label8;
  private TextFieldNavegacao nvgEb071lcp;
  private Label label9;
  private Label label10;
  private Label label11;
  private TextFieldNavegacao nvgAb21reduzidoDeb;
  private TextFieldNavegacao nvgAb21reduzidoCred;
  private Label label12;
  private TextFieldNavegacao nvgEb071ctadeb;
  private TextFieldNavegacao nvgEb071ctacred;
  private Label label13;
  private Label lblCCusto;
  /**
   * Mirrors the debit account's ab21icc through controleAb21ctadeb, and the user cannot toggle it.
   * executaSalvar stores 1 in eb071ctacc when it is checked, and exibirObjeto checks it again when
   * eb071ctacc is 1.
   */
  private CheckBox chkEb071ctaccDeb;
  /**
   * Mirrors the credit account's ab21icc. It is stored as eb071ctacc 2 only when the debit box is
   * not also checked, because the debit test comes first in executaSalvar.
   */
  private CheckBox chkEb071ctaccCred;
  private Label label15;
  private TextFieldNavegacao nvgAb23;
  private Label label16;
  private Label label17;
  private TextFieldData txtEb071data;
  private Label label27;
  private TextFieldInteger txtEb071ci;
  private Label label18;
  private ScrollPane scrollPane2;
  /**
   * Read-only text of the standard history. Both controleAb24lcp and controleAb23 write
   * ab23redacao into it. The focus handlers use it as the template passed to
   * DiversosLBO.montarHistorico to build the entry's history.
   */
  private TextArea txtHPadrao;
  private ScrollPane scrEb071historico;
  private TextArea txtEb071historico;
  private Panel pnlCC;
  private Button btnRateio;
  private Label label28;
  private Label label30;
  private Label label31;
  private ScrollPane scrEb0711s;
  /**
   * Cost-center split grid. The column names "C. Custo", "Nome", "% Rateio", "Valor" and
   * "Instancia" are used as lookup keys in getValueAt and getValorDecimal all through this class.
   * Renaming a column breaks those calls.
   */
  private Spread sprEb0711s;
  /**
   * Entry value minus the sum of the split values. validarRegistro refuses to save while this is
   * nonzero and the grid has rows.
   */
  private TextFieldDecimal txtDiferenca;
  /**
   * Share of the entry value already split, as a percentage rounded to two places: total split
   * times 100 divided by the entry value.
   */
  private TextFieldDecimal txtARatear;
  /**
   * Sum of the "Valor" column. somaTotalCC sets it while a cell is still being edited, using the
   * typed value in place of the stored one.
   */
  private TextFieldDecimal txtTotal;
  private TextFieldDecimal txtEb071valor;
  private Label label7;
  /**
   * Entry number inside the batch. operarTela sets it to 0 on insert so that executaSalvar asks
   * for the next number. It is editable only in operation "b", where comporObjetoBusca searches by
   * it.
   */
  private TextFieldInteger txtEb071lct;
  private TextFieldNavegacao nvgAb21nomeDeb;
  private TextFieldNavegacao nvgAb21nomeCred;

  // Bibliotecas especiais utilizadas na tela.
  private Ab01DAO ab01Dao;
  private Ab20DAO ab20Dao;
  private Ab24DAO ab24Dao;
  private Ab80DAO ab80Dao;
  private Eb07DAO eb07Dao;
  private Eb071DAO eb071Dao;
  private Eb0711DAO eb0711Dao;
  /**
   * Business object that writes and deletes entries. Grouping goes through a separate Eb071BO
   * taken from the factory at the time of use.
   */
  private Eb07BO eb07bo;

  // Controles de Navegação utilizados na tela.
  private ControleDeNavegacao controleAb24lcp;
  /**
   * Used inside controleAb24lcp's override, which is created before this field is assigned. That
   * works because the override only runs on a lookup, after initComponents has created all the
   * controls.
   */
  private ControleDeNavegacao controleAb21ctadeb;
  private ControleDeNavegacao controleAb21ctacred;
  /**
   * Binds the "C. Custo" and "Nome" spread columns to cost-center lookups, one per row.
   * executaSalvar reads the looked-up Ab20 per row through getObjetoInSpread.
   */
  private ControleDeNavegacao controleAb20cc;
  private ControleDeNavegacao controleAb23;
  private ControleDeNavegacao controleAb80;

  // Atributos utilizados na tela.
  private Eb07 lote;
  /**
   * Parameter COMPORHISTORICO of the SGC group, loaded once in windowLoad. In controleAb80's
   * override, 0 copies index 1 of the lookup result into the emitter field and any other value
   * copies index 2.
   */
  private int comporHistorico;
  /**
   * Parameter ATUALIZARCTAS, read in windowLoad and again after the totals-update screen closes. A
   * value equal to 2 makes btnLiberarLotesActionPerformed send the user to SGC0601 instead of the
   * release screen.
   */
  private Decimal atualizarCtas;
  /**
   * Existing split rows removed during an edit. executaSalvar deletes them one by one through
   * eb0711Dao before writing the entry. operarTela creates a new empty set each time the operation
   * is "a". The grid's deleteRow listener and exibirRateio add to it.
   */
  private Set<Eb0711> eb0711ParaDeletar;
  private Button btnFiltrar;
  /**
   * Batch name filter. exibeLotes appends a trailing % and turns each * into %, so a blank filter
   * lists every batch of the company.
   */
  private TextFieldString txtFiltro;
//- Final da Declaração de Variáveis ---------------------------------------------------------------

  public
  SGC0301(Frame pai)
  {
    // Passes a blank Eb071 as the record prototype, then two column lists in "path;label" form,
    // the second adding a one-letter flag per column with only eb071lct marked "C". Last comes the
    // join text that gives the two Ab21 rows the aliases ab21deb and ab21cred. Those aliases are
    // what make paths such as ab21deb.ab21codigo resolvable, so the join and the column paths must
    // change together.
    super
    (
      pai,
      new Eb071(),
      new String[]
      {
        "eb071lct;Lançamento",
        "eb071lcp;Lcto. Padrão",
        "eb071data;Data",
        "ab21deb.ab21codigo;Cta Débito",
        "ab21deb.ab21nome;Nome Cta Débito",
        "ab21cred.ab21codigo;Cta Crédito",
        "ab21cred.ab21nome;Nome Cta Crédito",
        "eb071valor;Valor",
        "eb071historico;Histórico",
        "eb071ci;CI",
        "eb071docnome;Nome documento",
        "eb071docnum;Número documento",
        "eb071docser;Série documento",
        "eb071docdata;Data documento",
        "eb071docemit;Emitente documento",
        "eb071docobs;Observação documento"
      },
      new String[]
      {
        "eb071lct;Lançamento;C",
        "eb071lcp;Lcto. Padrão;N",
        "eb071data;Data;N",
        "ab21deb.ab21codigo;Cta Débito;N",
        "ab21deb.ab21nome;Nome Cta Débito;N",
        "ab21cred.ab21codigo;Cta Crédito;N",
        "ab21cred.ab21nome;Nome Cta Crédito;N",
        "eb071valor;Valor;N",
        "eb071historico;Histórico;N",
        "eb071ci;CI;N",
        "eb071docnome;Nome documento;N",
        "eb071docnum;Número documento;N",
        "eb071docser;Série documento;N",
        "eb071docdata;Data documento;N",
        "eb071docemit;Emitente documento;N",
        "eb071docobs;Observação documento;N"
      },
      "INNER JOIN Ab21 ab21deb ON ab21deb.ab21id = eb071ctadeb " +
      "INNER JOIN Ab21 ab21cred ON ab21cred.ab21id = eb071ctacred"
    );

    // Configura a barra de títulos
    this.setTitle("SGC0301 - Lote de Lançamentos Contábeis");

    // Inicializa os componentes
    this.initComponents();
  }

  /**
   * Builds and places every component with absolute coordinates, wires each listener to the
   * private handler methods, gets the DAOs, creates the navigation controls and spread columns,
   * and sets the focus order. The navigation controls must be created before any lookup runs,
   * because their overrides refer to each other.
   */
  @SuppressWarnings("serial")
  protected void
  initComponents()
  {
    // Creation only. Bounds, text and listeners for each component are set further down, grouped
    // by component.
    this.btnConsultarContas = new Button();

    this.btnPlanoContas = new Button();

    this.btnListarLotes = new Button();

    this.btnLiberarLotes = new Button();

    this.btnBalanceteProvisorio = new Button();

    this.btnAgruparLctos = new Button();

    this.btnExportarTxt = new Button();

    this.btnImportarTxt = new Button();

    this.btnCapa = new Button();

    this.pnlIdentificacao = new Panel();

    this.label19 = new Label();

    this.label21 = new Label();

    // An empty limpaComponente keeps this header field's value when the screen's clearing routine
    // calls it. The same override on every header field keeps the batch header shown while entries
    // are cleared.
    this.chkEb07dtLct = new CheckBox()
    {
      @Override
      public void limpaComponente() {}
    };

    this.txtEb07lote = new TextFieldString()
    {
      @Override
      public void limpaComponente() {}
    };

    this.label23 = new Label();

    this.label22 = new Label();

    this.txtEb07criaOrigem = new TextFieldString()
    {
      @Override
      public void limpaComponente() {}
    };

    this.label20 = new Label();

    this.label24 = new Label();

    this.label25 = new Label();

    this.txtEb07criaData = new TextFieldData()
    {
      @Override
      public void limpaComponente() {}
    };

    this.txtEb07data = new TextFieldData()
    {
      @Override
      public void limpaComponente() {}
    };

    this.label26 = new Label();

    this.txtEb07criaUser = new TextFieldString()
    {
      @Override
      public void limpaComponente() {}
    };

    this.chkEb07cons = new CheckBox()
    {
      @Override
      public void limpaComponente() {}
    };

    this.chkEb07LctEnc = new CheckBox()
    {
      @Override
      public void limpaComponente() {}
    };

    this.txtEb07valor = new TextFieldDecimal()
    {
      @Override
      public void limpaComponente() {}
    };

    this.txtTotalLctos = new TextFieldDecimal()
    {
      @Override
      public void limpaComponente() {}
    };

    this.txtDiferencaLote = new TextFieldDecimal()
    {
      @Override
      public void limpaComponente() {}
    };

    this.scrollPane1 = new ScrollPane();

    this.lstLotes = new ListComponent()
    {
      // Ignores the requested flag and enables the list only when the operation state is 0 or 5.
      // The state value is unboxed here, so a null Integer fails.
      @Override
      public void setHabilitado(boolean habilitado, Integer operacao)
      {
        // A lista de lotes fica habilitada somente nos estados 0 e 5.
        boolean habilitar = operacao.intValue() == 0 || operacao.intValue() == 5;

        super.setHabilitado(habilitar, operacao);
      }

      @Override
      public void limpaComponente() {}
    };

    this.pnlAcesso = new Panel()
    {
      @Override
      public void limpaComponente() {}
    };

    this.rdoAcessaReduzido = new RadioButton();

    this.rdoAcessaCodigo = new RadioButton();

    this.pnlGravacao = new Panel()
    {
      @Override
      public void limpaComponente() {}
    };

    this.rdoGravManual = new RadioButton();

    this.rdoGravAutLimpa = new RadioButton();

    this.rdoGravAutMantem = new RadioButton();

    this.panel4 = new Panel();

    this.label1 = new Label();

    this.label2 = new Label();

    this.label3 = new Label();

    this.label4 = new Label();

    this.label5 = new Label();

    this.label6 = new Label();

    this.txtEb071docnome = new TextFieldString();

    this.txtEb071docnum = new TextFieldInteger();

    this.txtEb071docser = new TextFieldString();

    this.txtEb071docdata = new TextFieldData();

    this.txtEb071docemit = new TextFieldString();

    this.txtEb071docobs = new TextFieldString();

    this.nvgAb80 = new TextFieldNavegacao();

    this.label8 = new Label();

    this.nvgEb071lcp = new TextFieldNavegacao();

    this.label9 = new Label();

    this.label10 = new Label();

    this.label11 = new Label();

    this.nvgAb21reduzidoDeb = new TextFieldNavegacao();

    this.nvgAb21reduzidoCred = new TextFieldNavegacao();

    this.label12 = new Label();

    this.nvgEb071ctadeb = new TextFieldNavegacao();

    this.nvgEb071ctacred = new TextFieldNavegacao();

    this.label13 = new Label();

    // exibirObjeto paints this label red when an entry uses a cost-center account but has no split
    // rows. Clearing must therefore turn it back to black, and that is the whole of this override.
    this.lblCCusto = new Label()
    {
      @Override
      public void limpaComponente()
      {
        lblCCusto.setForeground(Color.black);
      }
    };

    this.chkEb071ctaccDeb = new CheckBox();

    this.chkEb071ctaccCred = new CheckBox();

    this.label15 = new Label();

    this.nvgAb23 = new TextFieldNavegacao();

    this.label16 = new Label();

    this.label17 = new Label();

    this.txtEb071data = new TextFieldData();

    this.label27 = new Label();

    this.txtEb071ci = new TextFieldInteger();

    this.label18 = new Label();

    this.scrollPane2 = new ScrollPane();

    this.txtHPadrao = new TextArea();

    this.scrEb071historico = new ScrollPane();

    this.txtEb071historico = new TextArea();

    this.pnlCC = new Panel();

    this.btnRateio = new Button();

    this.label28 = new Label();

    this.label30 = new Label();

    this.label31 = new Label();

    this.scrEb0711s = new ScrollPane();

    this.sprEb0711s = new Spread();

    this.txtDiferenca = new TextFieldDecimal();

    this.txtARatear = new TextFieldDecimal();

    this.txtTotal = new TextFieldDecimal();

    this.txtEb071valor = new TextFieldDecimal();

    this.label7 = new Label();

    this.txtEb071lct = new TextFieldInteger();

    this.nvgAb21nomeDeb = new TextFieldNavegacao();

    this.nvgAb21nomeCred = new TextFieldNavegacao();

    this.btnFiltrar = new Button();

    this.txtFiltro = new TextFieldString();

    //======== this ========
    Container contentPane = this.getContentPane();
    // With a null layout no layout manager moves anything, so every component below needs explicit
    // setBounds to be visible.
    contentPane.setLayout(null);

    //---- btnConsultarContas ----
    this.btnConsultarContas.setText("9 - Consultar Contas");
    // The mnemonic digit on each of the nine side buttons matches the number at the start of its
    // text, from 1 (Capa) to 9 (Consultar Contas).
    this.btnConsultarContas.setMnemonic('9');
    this.btnConsultarContas.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SGC0301.this.btnConsultarContasActionPerformed(e);
        }
      }
    );
    contentPane.add(this.btnConsultarContas);
    // The side buttons are stacked in one column 194 pixels wide, starting with btnCapa at y 379
    // and going down about 31 pixels per button, below the batch list.
    this.btnConsultarContas.setBounds(3, 628, 194, 26);

    //---- btnPlanoContas ----
    this.btnPlanoContas.setText("8 - Plano de Contas");
    this.btnPlanoContas.setMnemonic('8');
    this.btnPlanoContas.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SGC0301.this.btnPlanoContasActionPerformed(e);
        }
      }
    );
    contentPane.add(this.btnPlanoContas);
    this.btnPlanoContas.setBounds(3, 597, 194, 26);

    //---- btnListarLotes ----
    this.btnListarLotes.setText("6 - Listar Lotes");
    this.btnListarLotes.setMnemonic('6');
    this.btnListarLotes.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SGC0301.this.btnListarLotesActionPerformed(e);
        }
      }
    );
    contentPane.add(this.btnListarLotes);
    this.btnListarLotes.setBounds(3, 535, 194, 26);

    //---- btnLiberarLotes ----
    this.btnLiberarLotes.setText("7 - Liberar Lotes");
    this.btnLiberarLotes.setMnemonic('7');
    this.btnLiberarLotes.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SGC0301.this.btnLiberarLotesActionPerformed(e);
        }
      }
    );
    contentPane.add(this.btnLiberarLotes);
    this.btnLiberarLotes.setBounds(3, 566, 194, 26);

    //---- btnBalanceteProvisorio ----
    this.btnBalanceteProvisorio.setText("5 - Balancete Provisório");
    this.btnBalanceteProvisorio.setMnemonic('5');
    this.btnBalanceteProvisorio.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SGC0301.this.btnBalanceteProvisorioActionPerformed(e);
        }
      }
    );
    contentPane.add(this.btnBalanceteProvisorio);
    this.btnBalanceteProvisorio.setBounds(3, 504, 194, 26);

    //---- btnAgruparLctos ----
    this.btnAgruparLctos.setText("4 - Agrupar Lançamentos");
    this.btnAgruparLctos.setMnemonic('4');
    this.btnAgruparLctos.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SGC0301.this.btnAgruparLctosActionPerformed(e);
        }
      }
    );
    contentPane.add(this.btnAgruparLctos);
    this.btnAgruparLctos.setBounds(3, 472, 194, 26);

    //---- btnExportarTxt ----
    this.btnExportarTxt.setText("3 - Exportar TXT");
    this.btnExportarTxt.setMnemonic('3');
    this.btnExportarTxt.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SGC0301.this.btnExportarTxtActionPerformed(e);
        }
      }
    );
    contentPane.add(this.btnExportarTxt);
    this.btnExportarTxt.setBounds(3, 441, 194, 26);

    //---- btnImportarTxt ----
    this.btnImportarTxt.setText("2 - Importar TXT");
    this.btnImportarTxt.setMnemonic('2');
    this.btnImportarTxt.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SGC0301.this.btnImportarTxtActionPerformed(e);
        }
      }
    );
    contentPane.add(this.btnImportarTxt);
    this.btnImportarTxt.setBounds(3, 410, 194, 26);

    //---- btnCapa ----
    this.btnCapa.setText("1 - Capa do Lote");
    this.btnCapa.setMnemonic('1');
    this.btnCapa.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SGC0301.this.btnCapaActionPerformed(e);
        }
      }
    );
    contentPane.add(this.btnCapa);
    this.btnCapa.setBounds(3, 379, 194, 26);

    //======== pnlIdentificacao ========
    {
      // The header panel shows the selected batch and is never edited here. operarTela turns it
      // off while editing, and the limpaComponente overrides keep its content.
      this.pnlIdentificacao.setBorder(new TitledBorder(null, "Capa do Lote", TitledBorder.LEADING, TitledBorder.TOP));
      this.pnlIdentificacao.setEnabled(false);
      this.pnlIdentificacao.setLayout(null);

      //---- label19 ----
      this.label19.setText("Nome");
      this.label19.setVerticalAlignment(SwingConstants.BOTTOM);
      this.pnlIdentificacao.add(this.label19);
      this.label19.setBounds(11, 17, 31, 20);

      //---- label21 ----
      this.label21.setText("Total para consis\u0074\u00eancia");
      this.label21.setVerticalAlignment(SwingConstants.BOTTOM);
      this.pnlIdentificacao.add(this.label21);
      this.label21.setBounds(135, 17, this.label21.getPreferredSize().width, 20);

      //---- chkEb07dtLct ----
      this.chkEb07dtLct.setText("Data dos lan\u00e7amentos assume a data do lote");
      this.chkEb07dtLct.setHorizontalAlignment(SwingConstants.RIGHT);
      this.pnlIdentificacao.add(this.chkEb07dtLct);
      this.chkEb07dtLct.setBounds(373, 87, 236, 14);

      //---- txtEb07lote ----
      this.txtEb07lote.setMaxLength(10);
      this.pnlIdentificacao.add(this.txtEb07lote);
      this.txtEb07lote.setBounds(11, 37, 80, this.txtEb07lote.getPreferredSize().height);

      //---- label23 ----
      this.label23.setText("Total dos lan\u00e7amentos");
      this.label23.setVerticalAlignment(SwingConstants.BOTTOM);
      this.pnlIdentificacao.add(this.label23);
      this.label23.setBounds(135, 40, 110, 20);

      //---- label22 ----
      this.label22.setText("Origem");
      this.label22.setVerticalAlignment(SwingConstants.BOTTOM);
      this.pnlIdentificacao.add(this.label22);
      this.label22.setBounds(421, 17, 36, 20);

      //---- txtEb07criaOrigem ----
      this.txtEb07criaOrigem.setMaxLength(20);
      this.pnlIdentificacao.add(this.txtEb07criaOrigem);
      this.txtEb07criaOrigem.setBounds(459, 17, 150, 20);

      //---- label20 ----
      this.label20.setText("Data");
      this.label20.setVerticalAlignment(SwingConstants.BOTTOM);
      this.pnlIdentificacao.add(this.label20);
      this.label20.setBounds(11, 59, 27, 15);

      //---- label24 ----
      this.label24.setText("Diferen\u00e7a");
      this.label24.setVerticalAlignment(SwingConstants.BOTTOM);
      this.pnlIdentificacao.add(this.label24);
      this.label24.setBounds(135, 63, 110, 20);

      //---- label25 ----
      this.label25.setText("Data");
      this.label25.setVerticalAlignment(SwingConstants.BOTTOM);
      this.pnlIdentificacao.add(this.label25);
      this.label25.setBounds(421, 40, 36, 20);

      //---- txtEb07criaData ----
      this.pnlIdentificacao.add(this.txtEb07criaData);
      this.txtEb07criaData.setBounds(459, 40, 100, 20);

      //---- txtEb07data ----
      this.pnlIdentificacao.add(this.txtEb07data);
      this.txtEb07data.setBounds(11, 74, 100, 20);

      //---- label26 ----
      this.label26.setText("Usu\u00e1rio");
      this.label26.setVerticalAlignment(SwingConstants.BOTTOM);
      this.pnlIdentificacao.add(this.label26);
      this.label26.setBounds(421, 63, this.label26.getPreferredSize().width, 20);

      //---- txtEb07criaUser ----
      this.txtEb07criaUser.setMaxLength(10);
      this.pnlIdentificacao.add(this.txtEb07criaUser);
      this.txtEb07criaUser.setBounds(459, 63, 80, 20);

      //---- chkEb07cons ----
      this.chkEb07cons.setText("Correto");
      // Starts checked before any batch loads. atualizaCabecalhoLote then sets it from eb07cons,
      // or clears it when there is no batch.
      this.chkEb07cons.setSelected(true);
      this.pnlIdentificacao.add(this.chkEb07cons);
      this.chkEb07cons.setBounds(135, 87, 59, 14);

      //---- chkEb07LctEnc ----
      this.chkEb07LctEnc.setText("Lan\u00e7amento de encerramento");
      this.pnlIdentificacao.add(this.chkEb07LctEnc);
      this.chkEb07LctEnc.setBounds(202, 87, 163, 14);

      //---- txtEb07valor ----
      this.pnlIdentificacao.add(this.txtEb07valor);
      this.txtEb07valor.setBounds(248, 16, 136, this.txtEb07valor.getPreferredSize().height);

      //---- txtTotalLctos ----
      this.pnlIdentificacao.add(this.txtTotalLctos);
      this.txtTotalLctos.setBounds(248, 39, 136, this.txtTotalLctos.getPreferredSize().height);

      //---- txtDiferencaLote ----
      this.pnlIdentificacao.add(this.txtDiferencaLote);
      this.txtDiferencaLote.setBounds(248, 62, 136, this.txtDiferencaLote.getPreferredSize().height);

      {
        // Compute preferred size
        Dimension preferredSize = new Dimension();
        // The preferred size is the farthest right and bottom edge of any child, plus the right
        // and bottom insets. Among the fixed-size children here, txtEb07criaOrigem (459+150) and
        // chkEb07dtLct (373+236) both reach 609, and chkEb07dtLct and chkEb07cons reach 101 in
        // height, before insets are added.
        for(int i = 0; i < this.pnlIdentificacao.getComponentCount(); i++) {
          Rectangle bounds = this.pnlIdentificacao.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = this.pnlIdentificacao.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        // Minimum and preferred size are set to the same value, so the computed size also acts as
        // the smallest allowed size.
        this.pnlIdentificacao.setMinimumSize(preferredSize);
        this.pnlIdentificacao.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.pnlIdentificacao);
    this.pnlIdentificacao.setBounds(205, 3, 619, 110);

    //---- lstLotes ----
    this.lstLotes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    this.lstLotes.addListSelectionListener
    (
      new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          SGC0301.this.lstLotesValueChanged(e);
        }
      }
    );
    // The list lives in a scroll pane, so a long batch list scrolls instead of pushing the side
    // buttons down.
    this.scrollPane1.setViewportView(this.lstLotes);
    contentPane.add(this.scrollPane1);
    this.scrollPane1.setBounds(3, 29, 194, 346);

    //======== pnlAcesso ========
    {
      this.pnlAcesso.setBorder(new TitledBorder(null, "Acessar as Contas pelo:", TitledBorder.LEADING, TitledBorder.TOP));
      this.pnlAcesso.setLayout(null);

      //---- rdoAcessaReduzido ----
      this.rdoAcessaReduzido.setText("Reduzido");
      this.rdoAcessaReduzido.setSelectDefault(true);
      this.rdoAcessaReduzido.setSelected(true);
      this.rdoAcessaReduzido.addActionListener
      (
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            SGC0301.this.rdoAcessaReduzidoActionPerformed(e);
          }
        }
      );
      this.pnlAcesso.add(this.rdoAcessaReduzido);
      this.rdoAcessaReduzido.setBounds(10, 16, 69, 15);

      //---- rdoAcessaCodigo ----
      this.rdoAcessaCodigo.setText("C\u00f3digo");
      this.rdoAcessaCodigo.addActionListener
      (
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            SGC0301.this.rdoAcessaCodigoActionPerformed(e);
          }
        }
      );
      this.pnlAcesso.add(this.rdoAcessaCodigo);
      this.rdoAcessaCodigo.setBounds(109, 16, 60, 15);

      {
        // Compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < this.pnlAcesso.getComponentCount(); i++) {
          Rectangle bounds = this.pnlAcesso.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = this.pnlAcesso.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.pnlAcesso.setMinimumSize(preferredSize);
        this.pnlAcesso.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.pnlAcesso);
    this.pnlAcesso.setBounds(205, 617, 214, 37);

    //======== pnlGravacao ========
    {
      this.pnlGravacao.setBorder(new TitledBorder(null, "Grava\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
      this.pnlGravacao.setLayout(null);

      //---- rdoGravManual ----
      this.rdoGravManual.setText("Manual");
      this.rdoGravManual.setSelectDefault(true);
      // Manual is selected at start, so without a user choice Tab or Enter in the value field only
      // moves focus.
      this.rdoGravManual.setSelected(true);
      this.pnlGravacao.add(this.rdoGravManual);
      this.rdoGravManual.setBounds(10, 17, 62, 13);

      //---- rdoGravAutLimpa ----
      this.rdoGravAutLimpa.setText("Autom\u00e1tica limpando a tela");
      this.pnlGravacao.add(this.rdoGravAutLimpa);
      this.rdoGravAutLimpa.setBounds(77, 17, this.rdoGravAutLimpa.getPreferredSize().width, 13);

      //---- rdoGravAutMantem ----
      this.rdoGravAutMantem.setText("Autom\u00e1tica mantendo a tela");
      this.pnlGravacao.add(this.rdoGravAutMantem);
      this.rdoGravAutMantem.setBounds(238, 17, this.rdoGravAutMantem.getPreferredSize().width, 13);

      {
        // Compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < this.pnlGravacao.getComponentCount(); i++) {
          Rectangle bounds = this.pnlGravacao.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = this.pnlGravacao.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.pnlGravacao.setMinimumSize(preferredSize);
        this.pnlGravacao.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.pnlGravacao);
    this.pnlGravacao.setBounds(419, 617, 403, 37);

    //======== panel4 ========
    {
      this.panel4.setBorder(new TitledBorder(null, "Dados do Documento", TitledBorder.LEADING, TitledBorder.TOP));
      this.panel4.setLayout(null);

      //---- label1 ----
      this.label1.setText("Nome - $1");
      this.label1.setVerticalAlignment(SwingConstants.BOTTOM);
      this.panel4.add(this.label1);
      this.label1.setBounds(6, 17, 85, 20);

      //---- label2 ----
      this.label2.setText("N\u00famero - $2");
      this.label2.setVerticalAlignment(SwingConstants.BOTTOM);
      this.panel4.add(this.label2);
      this.label2.setBounds(175, 17, this.label2.getPreferredSize().width, 20);

      //---- label3 ----
      this.label3.setText("S\u00e9rie - $3");
      this.label3.setVerticalAlignment(SwingConstants.BOTTOM);
      this.panel4.add(this.label3);
      this.label3.setBounds(309, 17, this.label3.getPreferredSize().width, 20);

      //---- label4 ----
      this.label4.setText("Data - $4");
      this.label4.setVerticalAlignment(SwingConstants.BOTTOM);
      this.panel4.add(this.label4);
      this.label4.setBounds(397, 17, this.label4.getPreferredSize().width, 20);

      //---- label5 ----
      this.label5.setText("Emitente - $5");
      this.label5.setVerticalAlignment(SwingConstants.BOTTOM);
      this.panel4.add(this.label5);
      this.label5.setBounds(6, 40, 85, 21);

      //---- label6 ----
      this.label6.setText("Observa\u00e7\u00f5es - $6");
      this.label6.setVerticalAlignment(SwingConstants.BOTTOM);
      this.panel4.add(this.label6);
      this.label6.setBounds(6, 62, this.label6.getPreferredSize().width, 20);

      //---- txtEb071docnome ----
      this.txtEb071docnome.setMaxLength(10);
      // The Tab and Enter handling for the document name is done by this listener. The
      // MetodosDiversos calls after layout are applied to this field and to the value field, the
      // two fields with their own Tab and Enter handlers.
      this.txtEb071docnome.addKeyListener
      (
        new KeyAdapter()
        {
          @Override
          public void keyPressed(KeyEvent e)
          {
            SGC0301.this.txtEb071docnomeKeyPressed(e);
          }
        }
      );
      this.panel4.add(this.txtEb071docnome);
      this.txtEb071docnome.setBounds(92, 16, 78, 21);

      //---- txtEb071docnum ----
      this.txtEb071docnum.setWorkLong(false);
      // The document number field accepts values up to 999999999.
      this.txtEb071docnum.setMaxValue(999999999l);
      this.panel4.add(this.txtEb071docnum);
      this.txtEb071docnum.setBounds(235, 16, this.txtEb071docnum.getPreferredSize().width, 21);

      //---- txtEb071docser ----
      this.txtEb071docser.setMaxLength(4);
      this.panel4.add(this.txtEb071docser);
      this.txtEb071docser.setBounds(358, 16, 36, 21);
      this.panel4.add(this.txtEb071docdata);
      this.txtEb071docdata.setBounds(445, 17, 99, 20);

      //---- txtEb071docemit ----
      this.txtEb071docemit.setMaxLength(50);
      this.panel4.add(this.txtEb071docemit);
      this.txtEb071docemit.setBounds(195, 40, 349, 21);

      //---- txtEb071docobs ----
      this.txtEb071docobs.setMaxLength(50);
      this.panel4.add(this.txtEb071docobs);
      this.txtEb071docobs.setBounds(92, 63, 358, 21);

      //---- nvgAb80 ----
      this.nvgAb80.setMaxLength(10);
      this.panel4.add(this.nvgAb80);
      this.nvgAb80.setBounds(92, 40, 101, 21);

      {
        // Compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < this.panel4.getComponentCount(); i++) {
          Rectangle bounds = this.panel4.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = this.panel4.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        this.panel4.setMinimumSize(preferredSize);
        this.panel4.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(this.panel4);
    this.panel4.setBounds(205, 119, 549, 93);

    //---- label8 ----
    this.label8.setText("L. Padr\u00e3o");
    this.label8.setVerticalAlignment(SwingConstants.BOTTOM);
    contentPane.add(this.label8);
    this.label8.setBounds(208, 227, 59, 15);

    //---- nvgEb071lcp ----
    this.nvgEb071lcp.setMaxLength(5);
    // Leaving the standard entry field builds the history and then picks the next focus target, as
    // done in nvgEb071lcpFocusLost.
    this.nvgEb071lcp.addFocusListener
    (
      new FocusAdapter()
      {
        @Override
        public void focusLost(FocusEvent e)
        {
          SGC0301.this.nvgEb071lcpFocusLost(e);
        }
      }
    );
    contentPane.add(this.nvgEb071lcp);
    this.nvgEb071lcp.setBounds(208, 244, 64, 20);

    //---- label9 ----
    this.label9.setText("D\u00e9bito");
    this.label9.setVerticalAlignment(SwingConstants.BOTTOM);
    contentPane.add(this.label9);
    this.label9.setBounds(280, 233, 35, 20);

    //---- label10 ----
    this.label10.setText("Cr\u00e9dito");
    this.label10.setVerticalAlignment(SwingConstants.BOTTOM);
    contentPane.add(this.label10);
    this.label10.setBounds(280, 256, 35, 20);

    //---- label11 ----
    this.label11.setText("Reduzido");
    this.label11.setVerticalAlignment(SwingConstants.BOTTOM);
    contentPane.add(this.label11);
    this.label11.setBounds(316, 213, 57, 20);

    //---- nvgAb21reduzidoDeb ----
    this.nvgAb21reduzidoDeb.setMaxLength(6);
    this.nvgAb21reduzidoDeb.addFocusListener
    (
      new FocusAdapter()
      {
        @Override
        public void focusLost(FocusEvent e)
        {
          SGC0301.this.nvgAb21reduzidoDebFocusLost(e);
        }
      }
    );
    contentPane.add(this.nvgAb21reduzidoDeb);
    this.nvgAb21reduzidoDeb.setBounds(316, 233, 73, 20);

    //---- nvgAb21reduzidoCred ----
    this.nvgAb21reduzidoCred.setMaxLength(6);
    this.nvgAb21reduzidoCred.addFocusListener
    (
      new FocusAdapter()
      {
        @Override
        public void focusLost(FocusEvent e)
        {
          SGC0301.this.nvgAb21reduzidoCredFocusLost(e);
        }
      }
    );
    contentPane.add(this.nvgAb21reduzidoCred);
    this.nvgAb21reduzidoCred.setBounds(316, 256, 73, 20);

    //---- label12 ----
    this.label12.setText("Conta");
    this.label12.setVerticalAlignment(SwingConstants.BOTTOM);
    contentPane.add(this.label12);
    this.label12.setBounds(391, 213, 75, 20);

    //---- nvgEb071ctadeb ----
    this.nvgEb071ctadeb.setMaxLength(11);
    this.nvgEb071ctadeb.addFocusListener
    (
      new FocusAdapter()
      {
        @Override
        public void focusLost(FocusEvent e)
        {
          SGC0301.this.nvgEb071ctadebFocusLost(e);
        }
      }
    );
    contentPane.add(this.nvgEb071ctadeb);
    this.nvgEb071ctadeb.setBounds(391, 233, 106, 20);

    //---- nvgEb071ctacred ----
    this.nvgEb071ctacred.setMaxLength(11);
    this.nvgEb071ctacred.addFocusListener
    (
      new FocusAdapter()
      {
        @Override
        public void focusLost(FocusEvent e)
        {
          SGC0301.this.nvgEb071ctacredFocusLost(e);
        }
      }
    );
    contentPane.add(this.nvgEb071ctacred);
    this.nvgEb071ctacred.setBounds(391, 256, 106, 20);

    //---- label13 ----
    this.label13.setText("Nome");
    this.label13.setVerticalAlignment(SwingConstants.BOTTOM);
    contentPane.add(this.label13);
    this.label13.setBounds(499, 213, 60, 20);

    //---- lblCCusto ----
    this.lblCCusto.setText("C.Custo");
    this.lblCCusto.setVerticalAlignment(SwingConstants.BOTTOM);
    contentPane.add(this.lblCCusto);
    this.lblCCusto.setBounds(780, 213, 39, 20);

    //---- chkEb071ctaccDeb ----
    this.chkEb071ctaccDeb.setHorizontalAlignment(SwingConstants.CENTER);
    // Never enabled for the user. The value comes only from the account lookup through the
    // "ab21icc" mapping, and the change listener then turns the cost-center panel on or off.
    this.chkEb071ctaccDeb.setEnabled(false);
    this.chkEb071ctaccDeb.addChangeListener
    (
      new ChangeListener()
      {
        public void stateChanged(ChangeEvent e)
        {
          SGC0301.this.chkEb071ctaccDebStateChanged(e);
        }
      }
    );
    contentPane.add(this.chkEb071ctaccDeb);
    this.chkEb071ctaccDeb.setBounds(780, 233, 39, 20);

    //---- chkEb071ctaccCred ----
    this.chkEb071ctaccCred.setHorizontalAlignment(SwingConstants.CENTER);
    this.chkEb071ctaccCred.setEnabled(false);
    this.chkEb071ctaccCred.addChangeListener
    (
      new ChangeListener()
      {
        public void stateChanged(ChangeEvent e)
        {
          SGC0301.this.chkEb071ctaccCredStateChanged(e);
        }
      }
    );
    contentPane.add(this.chkEb071ctaccCred);
    this.chkEb071ctaccCred.setBounds(780, 256, 39, 20);

    //---- label15 ----
    this.label15.setText("H. Padr\u00e3o");
    this.label15.setVerticalAlignment(SwingConstants.BOTTOM);
    contentPane.add(this.label15);
    this.label15.setBounds(208, 283, 55, 20);

    //---- nvgAb23 ----
    this.nvgAb23.setMaxLength(5);
    this.nvgAb23.addFocusListener
    (
      new FocusAdapter()
      {
        @Override
        public void focusLost(FocusEvent e)
        {
          SGC0301.this.nvgAb23FocusLost(e);
        }
      }
    );
    contentPane.add(this.nvgAb23);
    this.nvgAb23.setBounds(208, 303, 69, 20);

    //---- label16 ----
    this.label16.setText("Hist\u00f3rico");
    this.label16.setVerticalAlignment(SwingConstants.TOP);
    contentPane.add(this.label16);
    this.label16.setBounds(208, 346, 48, 20);

    //---- label17 ----
    this.label17.setText("Data");
    contentPane.add(this.label17);
    this.label17.setBounds(683, 347, 39, 13);
    contentPane.add(this.txtEb071data);
    this.txtEb071data.setBounds(683, 362, 99, 20);

    //---- label27 ----
    this.label27.setText("C.I.");
    contentPane.add(this.label27);
    this.label27.setBounds(800, 347, 19, 13);

    //---- txtEb071ci ----
    this.txtEb071ci.setWorkLong(false);
    // The CI field accepts values up to 99. It can also be filled from the standard entry through
    // the "ab24ci" mapping.
    this.txtEb071ci.setMaxValue(99L);
    contentPane.add(this.txtEb071ci);
    this.txtEb071ci.setBounds(797, 361, 21, 21);

    //---- label18 ----
    this.label18.setText("Valor");
    contentPane.add(this.label18);
    this.label18.setBounds(794, 388, 25, 11);

    //---- txtHPadrao ----
    this.txtHPadrao.setEnabled(false);
    this.scrollPane2.setViewportView(this.txtHPadrao);
    contentPane.add(this.scrollPane2);
    this.scrollPane2.setBounds(282, 288, 539, 52);

    //---- txtEb071historico ----
    this.txtEb071historico.setMaxLength(2000);
    this.scrEb071historico.setViewportView(this.txtEb071historico);
    contentPane.add(this.scrEb071historico);
    this.scrEb071historico.setBounds(281, 346, 397, 76);

    //======== pnlCC ========
    {
      this.pnlCC.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));
      this.pnlCC.setLayout(null);

      //---- btnRateio ----
      this.btnRateio.setText("Rateio");
      this.btnRateio.setMnemonic('R');
      this.btnRateio.addActionListener
      (
        new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            SGC0301.this.btnRateioActionPerformed(e);
          }
        }
      );
      this.pnlCC.add(this.btnRateio);
      this.btnRateio.setBounds(10, 157, 90, 27);

      //---- label28 ----
      this.label28.setText("Diferen\u00e7a");
      this.label28.setHorizontalAlignment(SwingConstants.RIGHT);
      this.pnlCC.add(this.label28);
      this.label28.setBounds(316, 149, 75, 14);

      //---- label30 ----
      this.label30.setText("% Rateio");
      this.label30.setHorizontalAlignment(SwingConstants.RIGHT);
      this.pnlCC.add(this.label30);
      this.label30.setBounds(407, 149, 48, 14);

      //---- label31 ----
      this.label31.setText("Total");
      this.label31.setHorizontalAlignment(SwingConstants.RIGHT);
      this.pnlCC.add(this.label31);
      this.label31.setBounds(533, 149, 75, 14);

      //======== scrEb0711s ========
      {
        this.scrEb0711s.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.scrEb0711s.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        // Auto-resize is off and the horizontal scrollbar is never shown, so the column widths
        // come only from each column's setLarguraTexto.
        this.sprEb0711s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.scrEb0711s.setViewportView(this.sprEb0711s);
      }
      this.pnlCC.add(this.scrEb0711s);
      this.scrEb0711s.setBounds(10, 17, 598, 127);
      this.pnlCC.add(this.txtDiferenca);
      this.txtDiferenca.setBounds(254, 163, 137, this.txtDiferenca.getPreferredSize().height);
      this.pnlCC.add(this.txtARatear);
      this.txtARatear.setBounds(405, 163, 50, this.txtARatear.getPreferredSize().height);
      this.pnlCC.add(this.txtTotal);
      this.txtTotal.setBounds(471, 163, 137, this.txtTotal.getPreferredSize().height);
    }
    contentPane.add(this.pnlCC);
    this.pnlCC.setBounds(205, 425, 617, 191);

    //---- txtEb071valor ----
    this.txtEb071valor.addFocusListener
    (
      new FocusAdapter()
      {
        @Override
        public void focusLost(FocusEvent e)
        {
          SGC0301.this.txtEb071valorFocusLost(e);
        }
      }
    );
    this.txtEb071valor.addKeyListener
    (
      new KeyAdapter()
      {
        @Override
        public void keyPressed(KeyEvent e)
        {
          SGC0301.this.txtEb071valorKeyPressed(e);
        }
      }
    );
    contentPane.add(this.txtEb071valor);
    this.txtEb071valor.setBounds(683, 400, 136, this.txtEb071valor.getPreferredSize().height);

    //---- label7 ----
    this.label7.setText("Lan\u00e7amento");
    contentPane.add(this.label7);
    this.label7.setBounds(new Rectangle(new Point(755, 173), this.label7.getPreferredSize()));

    //---- txtEb071lct ----
    this.txtEb071lct.setMaxValue(999999999l);
    // Disabled and not editable by default. operarTela enables it only in operation "b", so the
    // user can type a number to search for.
    this.txtEb071lct.setEnabled(false);
    this.txtEb071lct.setEditable(false);
    contentPane.add(this.txtEb071lct);
    this.txtEb071lct.setBounds(new Rectangle(new Point(755, 188), this.txtEb071lct.getPreferredSize()));

    //---- nvgAb21nomeDeb ----
    this.nvgAb21nomeDeb.setMaxLength(35);
    this.nvgAb21nomeDeb.addFocusListener
    (
      new FocusAdapter()
      {
        @Override
        public void focusLost(FocusEvent e)
        {
          // The name fields are also hooked to the debit handler. All four account focus handlers
          // run the same two calls, configurarRateio and integrarEntidade, so using the debit
          // handler here behaves the same as using the credit one.
          SGC0301.this.nvgEb071ctadebFocusLost(e);
        }
      }
    );
    contentPane.add(this.nvgAb21nomeDeb);
    this.nvgAb21nomeDeb.setBounds(499, 233, 281, 20);

    //---- nvgAb21nomeCred ----
    this.nvgAb21nomeCred.setMaxLength(35);
    this.nvgAb21nomeCred.addFocusListener
    (
      new FocusAdapter()
      {
        @Override
        public void focusLost(FocusEvent e)
        {
          // The credit name field uses the debit handler too. That gives the same result as
          // nvgEb071ctacredFocusLost, because both handlers have identical bodies.
          SGC0301.this.nvgEb071ctadebFocusLost(e);
        }
      }
    );
    contentPane.add(this.nvgAb21nomeCred);
    this.nvgAb21nomeCred.setBounds(499, 256, 281, 20);

    //---- btnFiltrar ----
    this.btnFiltrar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/search_menu_16.gif")));
    this.btnFiltrar.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SGC0301.this.btnFiltrarActionPerformed(e);
        }
      }
    );
    contentPane.add(this.btnFiltrar);
    this.btnFiltrar.setBounds(174, 5, 23, 21);

    //---- txtFiltro ----
    this.txtFiltro.setMaxLength(10);
    contentPane.add(this.txtFiltro);
    this.txtFiltro.setBounds(3, 5, 167, this.txtFiltro.getPreferredSize().height);

    {
      // Compute preferred size
      Dimension preferredSize = new Dimension();
      for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
    // pack uses the preferred size computed just above for the content pane, and the window is
    // then centred on its owner.
    this.pack();
    this.setLocationRelativeTo(this.getOwner());

    // JFormDesigner - Other initialization

    // Configura os grupos dos RadioButtons.
    ButtonGroup btnGroupAcessos = new ButtonGroup();
    // Each ButtonGroup makes its radio buttons exclusive: one group for the account access mode
    // and one for the save mode.
    btnGroupAcessos.add(this.rdoAcessaReduzido);
    btnGroupAcessos.add(this.rdoAcessaCodigo);
    ButtonGroup btnGroupGravacao = new ButtonGroup();
    btnGroupGravacao.add(this.rdoGravManual);
    btnGroupGravacao.add(this.rdoGravAutLimpa);
    btnGroupGravacao.add(this.rdoGravAutMantem);

    // Applied to exactly the two fields whose key handlers, txtEb071docnomeKeyPressed and
    // txtEb071valorKeyPressed, act on Tab and Enter themselves.
    MetodosDiversos.retiraEnterComoTab(this.txtEb071docnome);
    MetodosDiversos.retiraTab(this.txtEb071docnome);
    MetodosDiversos.retiraEnterComoTab(this.txtEb071valor);
    MetodosDiversos.retiraTab(this.txtEb071valor);

    // Inicializar as bibliotecas especiais.
    this.ab01Dao = RootDAO.factory.getAb01DAO();
    this.ab20Dao = RootDAO.factory.getAb20DAO();
    this.ab24Dao = RootDAO.factory.getAb24DAO();
    this.ab80Dao = RootDAO.factory.getAb80DAO();
    this.eb07Dao = RootDAO.factory.getEb07DAO();
    this.eb071Dao = RootDAO.factory.getEb071DAO();
    this.eb0711Dao = RootDAO.factory.getEb0711DAO();
    this.eb07bo = ProcessoMultitec.factory.getEb07BO();

    // Incializa os controles de navegação utilizados na tela.
                      this.controleAb80 = new ControleDeNavegacao(Ab80.class)
                    {
                      // Fills the bound components first, then copies one extra element of the
                      // lookup result into the emitter field. Which element is copied depends on
                      // comporHistorico, so the emitter is only overwritten when a lookup finds
                      // something.
                      protected void
                      preencherComponentes(Object obj[], int flag)
                      {
                        super.preencherComponentes(obj, flag);

                        if(obj != null)
                        {
                          if(comporHistorico == 0)
                          {
                            txtEb071docemit.setValor(obj[1]);
                          }
                          else
                          {
                            txtEb071docemit.setValor(obj[2]);
                          }
                        }
                      }
                    };
                      // The lookup key is ab80codigo. aa80na and aa80nome are added as hidden
                      // attributes only, so they reach obj without a visible field.
                      this.controleAb80.adicionaComponente(this.nvgAb80, "ab80codigo");
                      this.controleAb80.adicionaAtributoOculto("aa80na");
                      this.controleAb80.adicionaAtributoOculto("aa80nome");

    // Value column with two decimals, ranging from 0 to 999999999999.99. It gets its own key
    // listener, so the totals follow each keystroke before the cell is committed.
    ColunaDecimal colunaDecimal = new ColunaDecimal(2, true, new Decimal(0d), new Decimal(999999999999.99d));
                  colunaDecimal.getEditorComponent().addKeyListener
                  (
                    new KeyAdapter()
                    {
                      // On each key release the editor's current value goes to somaTotalCC for the
                      // selected row. An empty editor counts as 0, so clearing a cell lowers the
                      // total right away.
                      public void keyReleased(KeyEvent ke)
                      {
                        Decimal valor = ((TextFieldDecimal)ke.getComponent()).getValorDecimal();
                        if(valor == null) valor = new Decimal(0d);
                        somaTotalCC(valor, sprEb0711s.getSelectedRow());
                      }
                    }
                  );

                  // The code column uses a navigation editor that takes up to 7 characters, so a
                  // code can be typed or picked. controleAb20cc fills the name column from it.
                  this.sprEb0711s.
                  adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).
                                   setNome("C. Custo").setLarguraTexto(12));
                  this.sprEb0711s.
                  adicionaColuna(new ColunaString(30).
                                   setNome("Nome").setLarguraTexto(43).setEditavel(false));
                  // The percentage column ranges from 0 to 999.99 and is read-only. It is written
                  // by exibirObjeto, exibirRateio and somaTotalCC.
                  this.sprEb0711s.
                  adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).
                                   setNome("% Rateio").setLarguraTexto(10).setEditavel(false));
                  this.sprEb0711s.
                  adicionaColuna(colunaDecimal.setNome("Valor").setLarguraTexto(15));
                  // Hidden holder for the persisted Eb0711 behind a row, or null for rows typed in
                  // this edit. executaSalvar updates the holder when it is set and creates a new
                  // Eb0711 when it is null.
                  this.sprEb0711s.
                  adicionaColuna(new ColunaInstancia().setNome("Instancia"));

                  // Called after every column is added, so the spread is configured with all five
                  // columns.
                  this.sprEb0711s.configuraSpread();

                  this.sprEb0711s.addSpreadRowListner
                  (
                    new SpreadRowAdapter()
                    {
                      public boolean
                      deleteRow(SpreadRowEvent event)
                      {
                        int linha = event.getRow();
                        // Passing 0 for the row being deleted drops that row's value from the
                        // totals before the row goes away.
                        somaTotalCC(new Decimal(0d), linha);

                        // Only rows loaded from storage have an Instancia. Those are queued for
                        // deletion at save time, and rows typed in this edit just disappear.
                        if(sprEb0711s.getValueAt(linha, "Instancia") != null)
                        {
                          eb0711ParaDeletar.add((Eb0711)sprEb0711s.getValueAt(linha, "Instancia"));
                        }

                        // Returning true lets the spread go on with the deletion.
                        return true;
                      }
                    }
                  );

    this.controleAb20cc = new ControleDeNavegacao(Ab20.class);
    // Binds the cost-center code to the "C. Custo" column and the name to the "Nome" column, per
    // row of sprEb0711s.
    this.controleAb20cc.adicionaComponente(this.sprEb0711s, "ab20codigo", "C. Custo", true);
    this.controleAb20cc.adicionaComponente(this.sprEb0711s, "ab20nome", "Nome");

    // Standard-entry lookup. The left joins add the history (Ab23) and both accounts under the
    // aliases ab21deb and ab21cred, so the hidden attributes below can be read by those paths.
    this.controleAb24lcp =
    new ControleDeNavegacao
    (
      Ab24.class,
      "LEFT JOIN Ab23 ON ab24hp = ab23id " +
      " LEFT JOIN Ab21 ab21deb ON ab24ctadeb = ab21deb.ab21id  " +
      " LEFT JOIN Ab21 ab21cred ON ab24ctacred = ab21cred.ab21id"
    )
    {
      // After the base fill, passes the standard entry's debit account, credit account and history
      // ids to their own controls, so those lookups fill in turn. When the lookup finds nothing,
      // all three are cleared.
      protected void
      preencherComponentes(Object obj[], int flag)
      {
        super.preencherComponentes(obj, flag);

        if(obj != null)
        {
          // These three ids come from hidden attributes registered below. Changing their paths
          // here means changing the adicionaAtributoOculto calls too.
          Long ab21credID = (Long)super.getValorOculto("ab21cred.ab21id");
          Long ab21debID = (Long)super.getValorOculto("ab21deb.ab21id");
          Long ab23ID = (Long)super.getValorOculto("ab23id");

          // Setting the ids triggers the account lookups. The account controls' mappings then set
          // the cost-center checkboxes from ab21icc.
          controleAb21ctacred.setObjetoIdTextFieldNavegacao(ab21credID);
          controleAb21ctadeb.setObjetoIdTextFieldNavegacao(ab21debID);
          controleAb23.setObjetoIdTextFieldNavegacao(ab23ID);

          // Sem histórico padrão vinculado, usa o histórico do próprio
          // lançamento padrão (ab24hist).
          if(txtHPadrao.getValorString() == null)
          {
            // Read through this because the anonymous control itself holds the hidden values.
            // txtHPadrao may already hold text from the ab23redacao mapping or from controleAb23
            // filled just above.
            Object hist = this.getValorOculto("ab24hist");
            
            if(hist != null)
            {
              txtHPadrao.setValor(hist);
            }
          }          
        }
        else
        {
          // When the lookup finds nothing the three dependent lookups are emptied, so no account
          // or history from a previous standard entry is left behind.
          controleAb21ctacred.setObjetoIdTextFieldNavegacao(null);
          controleAb21ctadeb.setObjetoIdTextFieldNavegacao(null);
          controleAb23.setObjetoIdTextFieldNavegacao(null);
        }
      }
    };
    // Choosing a standard entry fills its code, the CI (ab24ci) and the history text. The account
    // fields are filled by the override above, not by mappings.
    this.controleAb24lcp.adicionaComponente(this.nvgEb071lcp, "ab24codigo");
    this.controleAb24lcp.adicionaComponente(this.txtEb071ci, "ab24ci");
    // The same ab23redacao attribute is also mapped by controleAb23. Whichever control fills last
    // sets txtHPadrao.
    this.controleAb24lcp.adicionaComponente(this.txtHPadrao, "ab23redacao");
    // These hidden attributes are read only by the preencherComponentes override.
    this.controleAb24lcp.adicionaAtributoOculto("ab21cred.ab21id");
    this.controleAb24lcp.adicionaAtributoOculto("ab21deb.ab21id");
    this.controleAb24lcp.adicionaAtributoOculto("ab23id");
    this.controleAb24lcp.adicionaAtributoOculto("ab24hist");

    // Debit account lookup, reachable by full code, reduced number or name. Each path fills the
    // others, because all four components are bound to the one control.
    this.controleAb21ctadeb = new ControleDeNavegacao(Ab21.class);
    this.controleAb21ctadeb.adicionaComponente(this.nvgEb071ctadeb, "ab21codigo");
    // The reduced field's inner text field is replaced by an integer field limited to 0 through
    // 999999 before it is bound.
    this.nvgAb21reduzidoDeb.setTextField(new TextFieldInteger(false, false, true, 0l, 999999l));
    this.controleAb21ctadeb.adicionaComponente(this.nvgAb21reduzidoDeb, "ab21reduzido");
    this.controleAb21ctadeb.adicionaComponente(this.nvgAb21nomeDeb, "ab21nome");
    // Binding ab21icc to the checkbox is what links account choice to the cost-center split: the
    // checkbox change enables pnlCC, and configurarRateio reads the box.
    this.controleAb21ctadeb.adicionaComponente(this.chkEb071ctaccDeb, "ab21icc");

    // Credit account lookup, built the same way as the debit lookup, with its own reduced, code,
    // name and cost-center components.
    this.controleAb21ctacred = new ControleDeNavegacao(Ab21.class);
    this.controleAb21ctacred.adicionaComponente(this.nvgEb071ctacred, "ab21codigo");
    this.nvgAb21reduzidoCred.setTextField(new TextFieldInteger(false, false, true, 0l, 999999l));
    this.controleAb21ctacred.adicionaComponente(this.nvgAb21reduzidoCred, "ab21reduzido");
    this.controleAb21ctacred.adicionaComponente(this.nvgAb21nomeCred, "ab21nome");
    this.controleAb21ctacred.adicionaComponente(this.chkEb071ctaccCred, "ab21icc");

    this.controleAb23 = new ControleDeNavegacao(Ab23.class);
    this.controleAb23.adicionaComponente(this.nvgAb23, "ab23codigo");
    this.controleAb23.adicionaComponente(this.txtHPadrao, "ab23redacao");
    // The history code writes its wording into both the template field and the entry history
    // itself, so picking a history code replaces any history already typed.
    this.controleAb23.adicionaComponente(this.txtEb071historico, "ab23redacao");

    // The entry date field shows its default value. operarTela sets the same flag again whenever
    // the date stays editable.
    this.txtEb071data.setExibeDefault(true);

    // Retira o foco da lista de lotes.
    this.lstLotes.setFocusable(false);

    // Esconde o campo de nível da tela.
    this.txtNivel.setVisible(false);

    // Cria uma lista com as entidades obrigatórias para o lançamento contábil.
    this.setEntidadesObrigatorias(Ab21.class);

    // The default focus and the focus order start at the document data, then go through the
    // standard entry, accounts, history, date, CI and value. The focus handlers jump ahead in this
    // order when fields are empty or fixed by the batch.
    super.setComponenteFocoDefault(this.txtEb071docnome);
    super.setFocusOrder
    (
      this.txtEb071docnome,
      this.txtEb071docnum,
      this.txtEb071docser,
      this.txtEb071docdata,
      this.nvgAb80,
      this.txtEb071docemit,
      this.txtEb071docobs,
      this.nvgEb071lcp,
      this.nvgAb21reduzidoDeb,
      this.nvgEb071ctadeb,
      this.nvgAb21reduzidoCred,
      this.nvgEb071ctacred,
      this.nvgAb23,
      this.txtEb071historico,
      this.txtEb071data,
      this.txtEb071ci,
      this.txtEb071valor
    );
  }
//- Final do método initComponents -----------------------------------------------------------------

  protected void
  windowLoad()
  {
    // Carregando informações necessárias para a utilização da tela.
    try
    {
      // Reads the two SGC parameters, fills the batch list, selects its first batch and sets state
      // 0. Selecting index 0 fires lstLotesValueChanged, which loads that batch's entries and
      // header. If the parameters cannot be read, the error is shown and the window disposed, and
      // the steps after the catch still run.
      this.comporHistorico = this.ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();

      this.atualizarCtas = this.ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao carregar dados dos Parâmetros Gerais.");

      this.dispose();
    }

    // Fills the list before any selection, because selection is by index into the list just built.
    this.exibeLotes();

    if(this.lstLotes.getModel().getSize() > 0)
    {
      this.lstLotes.setSelectedIndex(0);
    }

    // State 0 is one of the two states where the batch list stays enabled, as set in the lstLotes
    // override.
    super.setEstado(0);
  }
//- Final do método windowLoad ---------------------------------------------------------------------

  protected void
  operarTela()
  {
    // Reapplies enablement for the current operation after the base class has done its own. "b"
    // opens the entry number for search. "c" enables the batch-level tools, and all but four of
    // them only when batches exist. Any other operation locks the header and tools and sets up the
    // entry fields. The steps after the branches then apply to every operation.
    this.pnlAcesso.setHabilitado(true);
    this.pnlGravacao.setHabilitado(true);

    // In operation "b" the disabled entry number field becomes usable and gets focus, so the user
    // types the number that comporObjetoBusca searches for.
    if(super.getOperacao().equals("b"))
    {
      this.txtEb071lct.setHabilitado(true);
      this.txtEb071lct.requestFocus();
    }
    else if(super.getOperacao().equals("c"))
    {
      this.btnCapa.setHabilitado(true);
      this.btnImportarTxt.setHabilitado(true);
      this.btnBalanceteProvisorio.setHabilitado(true);
      this.btnRateio.setHabilitado(false);
      this.btnFiltrar.setHabilitado(true);
      this.txtFiltro.setHabilitado(true);
      this.sprEb0711s.setHabilitado(false);

      if(this.lstLotes.getModel().getSize() > 0)
      {
        this.btnExportarTxt.setHabilitado(true);
        this.btnAgruparLctos.setHabilitado(true);
        this.btnLiberarLotes.setHabilitado(true);
        this.btnPlanoContas.setHabilitado(true);
        this.btnConsultarContas.setHabilitado(true);
        this.btnListarLotes.setHabilitado(true);
      }
    }
    else
    {
      // The editing branch locks the header, the read-only totals and every batch tool, so the
      // batch cannot change while an entry is open.
      this.pnlIdentificacao.setHabilitado(false);
      this.txtHPadrao.setHabilitado(false);
      this.chkEb071ctaccCred.setHabilitado(false);
      this.chkEb071ctaccDeb.setHabilitado(false);
      this.txtEb071lct.setHabilitado(false);
      this.txtDiferenca.setHabilitado(false);
      this.txtARatear.setHabilitado(false);
      this.txtTotal.setHabilitado(false);
      this.btnCapa.setHabilitado(false);
      this.btnBalanceteProvisorio.setHabilitado(false);
      this.btnImportarTxt.setHabilitado(false);
      this.btnExportarTxt.setHabilitado(false);
      this.btnAgruparLctos.setHabilitado(false);
      this.btnLiberarLotes.setHabilitado(false);
      this.btnPlanoContas.setHabilitado(false);
      this.btnConsultarContas.setHabilitado(false);
      this.btnListarLotes.setHabilitado(false);
      this.btnFiltrar.setHabilitado(false);
      this.txtFiltro.setHabilitado(false);

      // Sets the focusability of the reduced or code account fields for the access mode selected.
      this.configuraAcessos();

      // When the batch does not impose its date the user types the entry date. Otherwise the field
      // is locked, and on insert it takes the batch date.
      if(!this.chkEb07dtLct.isSelected())
      {
        this.txtEb071data.setHabilitado(true);
        this.txtEb071data.setExibeDefault(true);
      }
      else
      {
        this.txtEb071data.setHabilitado(false);

        if(super.getOperacao().equals("i"))
        {
          this.txtEb071data.setValor(this.txtEb07data.getValorDate());
        }
      }

      // The split grid is editable only when one of the two accounts has cost centers. The boxes
      // hold the state of the record shown or being typed.
      if(this.chkEb071ctaccCred.isSelected() || this.chkEb071ctaccDeb.isSelected())
      {
        this.sprEb0711s.setHabilitado(true);
      }
      else
      {
        this.sprEb0711s.setHabilitado(false);
      }
    }

    // Runs for every operation. With neither account tied to cost centers the split panel stays
    // disabled.
    if(!this.chkEb071ctaccCred.isSelected() && !this.chkEb071ctaccDeb.isSelected())
    {
      this.pnlCC.setEnabled(false);
    }

    // A new entry starts with number 0. executaSalvar reads 0 as "ask the DAO for the next number
    // in the batch".
    if(super.getOperacao().equals("i"))
    {
      this.txtEb071lct.setValor(0);
    }

    // An empty batch list disables the new-record action, because an entry needs a batch to belong
    // to.
    if(this.lstLotes.getModel().getSize() == 0)
    {
      super.getMenu().habilitaNovo(false);
    }

    // Each change operation starts with an empty deletion queue, so removals from an earlier edit
    // are never deleted again.
    if(super.getOperacao().equals("a"))
    {
      this.eb0711ParaDeletar = new HashSet<Eb0711>();
    }
  }
//- Final do método operarTela ---------------------------------------------------------------------

  // Este método exibe todos os campos inerentes à este lançamento contábil.

  protected void
  exibirObjeto(EntidadeMultitec obj)
  {
    // Fills the form from the entry, and fills the account and document lookups by id so that
    // their overrides and mappings run. The split grid is then rebuilt from the stored rows sorted
    // by cost-center code. Each row shows its value as positive, with its percentage of the entry
    // value.
    Eb071 eb071 = (Eb071)obj;

    this.txtEb071lct.setValor(eb071.getEb071lct());
    this.controleAb24lcp.setObjetoIdTextFieldNavegacao
    (
      (eb071.getAb24() == null ? null : eb071.getAb24().getAb24id())
    );
    this.txtEb071data.setValor(eb071.getEb071data());
    this.controleAb21ctadeb.setObjetoIdTextFieldNavegacao
    (
      (eb071.getAb21ByEb071ctadeb() == null ? null : eb071.getAb21ByEb071ctadeb().getAb21id())
    );
    this.controleAb21ctacred.setObjetoIdTextFieldNavegacao
    (
      (eb071.getAb21ByEb071ctacred() == null ? null : eb071.getAb21ByEb071ctacred().getAb21id())
    );
    // eb071ctacc encodes the cost-center side: 1 checks the debit box, 2 the credit box, and 0
    // neither. Both boxes are never checked from a stored value.
    this.chkEb071ctaccDeb.setSelected(eb071.getEb071ctacc().intValue() == 1);
    this.chkEb071ctaccCred.setSelected(eb071.getEb071ctacc().intValue() == 2);
    this.txtEb071valor.setValor(eb071.getEb071valor());
    this.txtEb071historico.setValor(eb071.getEb071historico());
    this.txtEb071ci.setValor(eb071.getEb071ci());
    this.controleAb80.setObjetoIdTextFieldNavegacao
    (
      (eb071.getAb80() == null ? null : eb071.getAb80().getAb80id())
    );
    this.txtEb071docnome.setValor(eb071.getEb071docnome());
    this.txtEb071docnum.setValor(eb071.getEb071docnum());
    this.txtEb071docser.setValor(eb071.getEb071docser());
    this.txtEb071docdata.setValor(eb071.getEb071docdata());
    this.txtEb071docemit.setValor(eb071.getEb071docemit());
    this.txtEb071docobs.setValor(eb071.getEb071docobs());

    // Reset before the grid is rebuilt, because the red warning is set again below only when it
    // still applies.
    this.lblCCusto.setForeground(Color.black);

    // The grid is cleared first, so rows from the entry shown before never mix with this one.
    this.sprEb0711s.apagarSpread();

    int linha = 0;

    if( eb071.getEb0711s() != null                       &&
        eb071.getEb0711s().size() > 0                    )
    {
      // The TreeSet sorts by cost-center code. Rows whose codes compare equal collapse into one,
      // and the first one added stays.
      Set<Eb0711> fil = new TreeSet<Eb0711>
                        (
                          new Comparator<Eb0711>()
                          {
                            public int
                            compare(Eb0711 o1, Eb0711 o2)
                            {
                              return o1.getAb20().getAb20codigo().
                                        compareTo(o2.getAb20().getAb20codigo());
                            }
                          }
                        );

      fil.addAll(eb071.getEb0711s());

      for(Eb0711 eb0711 : fil)
      {
        if(eb0711 == null) continue;

        // Stored split values may be negative. They are shown as positive, so the percentage and
        // the totals are computed on absolute values.
        Decimal valor = (eb0711.getEb0711valor().compareTo(0D) < 0 ?
                           eb0711.getEb0711valor().negative() :
                           eb0711.getEb0711valor()            );

        this.sprEb0711s.addRow();
        // Percentage of the entry value, rounded to two places. For example, 250.00 of a 1000.00
        // entry shows 25.00.
        this.sprEb0711s.
        setValueAt(valor.multiply(100D).divide(eb071.getEb071valor(),Scale.ROUND_2),linha,"% Rateio");
        this.sprEb0711s.
        setValueAt(valor,linha,"Valor");
        // Filling the cost center by id lets controleAb20cc write both the code and the name into
        // this row.
        this.controleAb20cc.
        setObjetoIdSpread((eb0711.getAb20() == null ? null : eb0711.getAb20().getAb20id()),linha);
        this.sprEb0711s.
        setValueAt(eb0711,linha,"instancia");
        linha++;
      }
    }
    else if(eb071.getEb071ctacc().intValue() != 0)
    {
      // A cost-center account with no split rows is flagged by painting the C.Custo label red.
      // Saving still only shows an information message for this case.
      this.lblCCusto.setForeground(Color.red);
    }

    // Totals are computed again from the rebuilt grid, so the difference and the percentage match
    // the entry on display.
    this.atualizaTotaisCC();
  }
//- Final do método exibirObjeto -------------------------------------------------------------------

  // Este método valida o registro do lançamento contábil.

  protected void
  validarRegistro()
      throws ValidacaoCadastroException, ValidacaoSpreadException
  {
    // Verifica se foi designada uma conta de débito para o lançamento.
    if( this.controleAb21ctadeb.getObjeto() == null )
    {
      // Checks, in order, that both accounts are set, warns about split and account mismatches
      // without stopping, then rejects an inactive standard entry, bad split rows and a split that
      // does not add up. The field key in each account error follows the access mode, and the name
      // field key is used only when neither radio button is selected.
      throw new ValidacaoCadastroException
                  (
                    "Necessário selecionar uma conta contábil para débito.",
                    ( this.rdoAcessaCodigo.isSelected() ? "eb071ctadeb" :
                      (this.rdoAcessaReduzido.isSelected() ? "ab21reduzidodeb" : "ab21nomedeb") )
                  );
    }

    // Verifica se foi designada uma conta de crédito para o lançamento.
    if( this.controleAb21ctacred.getObjeto() == null )
    {
      throw new ValidacaoCadastroException
                  (
                    "Necessário selecionar uma conta contábil para crédito.",
                    ( this.rdoAcessaCodigo.isSelected() ? "eb071ctacred" :
                      (this.rdoAcessaReduzido.isSelected() ? "ab21reduzidocred" : "ab21nomecred") )
                  );
    }

    // Verifica se existe alguma conta integrada no lançamento e não existe centro de custos
    // informado. Se realmente esta situação estiver ocorrendo o usuário é informando
    // nesta mensagem.
    if( (this.chkEb071ctaccCred.isSelected()  ||
         this.chkEb071ctaccDeb.isSelected())  &&
         this.sprEb0711s.getRowCount() == 0   )
    {
      // This message and the next only inform the user. Neither stops the save.
      Mensagem.exibirMensagem
      (
        "Foi movimentado uma conta integrada a centros de custos e não foi informado o rateio.",
        TipoMensagem.INFORMATION
      );
    }

    // Como não foi designada nenhuma conta integrada e foi informado algum centro de custos
    // então o usuário é informado que este centro de custos será desconsiderado. Porém este
    // lançamento contábil será inserido normalmente.
    if( !this.chkEb071ctaccCred.isSelected() &&
        !this.chkEb071ctaccDeb.isSelected()  &&
        this.sprEb0711s.getRowCount() > 0     )
    {
      Mensagem.exibirMensagem
      (
        "O rateio será ignorado pois nenhuma conta é integrada a centros de custos.",
        TipoMensagem.INFORMATION
      );
    }

    // Verifica se movimentou um lançamento contábil padrão inativo.
    if(this.nvgEb071lcp.getValorString() != null)
    {
      // A standard entry counts as inactive from its ab24di date on. An entry dated on or after
      // that date is refused, and the message gives the date as dd/MM/yyyy.
      Ab24 ab24 = (Ab24)this.controleAb24lcp.getObjeto();

      if( ab24 != null                                      &&
          ab24.getAb24di() != null                          &&
          ab24.getAb24di().compareTo(this.txtEb071data.getValorDate()) <= 0 )
      {
        throw new ValidacaoCadastroException
                  (
                    "O lançamento contábil está inativo desde " +
                    new SimpleDateFormat("dd/MM/yyyy").format(ab24.getAb24di()) + ".",
                    "eb071lcp"
                  );
      }
    }

    // Verifica se algum centro de custo foi deixado em branco, está repetido
    // ou está inativo.
    Set<String> ab20Ids = new HashSet<String>();

    // Each split row must have a code, a code of at least 7 characters (shorter codes are groups),
    // a code not used on an earlier row, and a cost center active on the entry date. The first
    // failing row is reported with its cell.
    for(int i = 0; i < this.sprEb0711s.getRowCount(); i++)
    {
      String ccusto = this.sprEb0711s.getValorString(i, "C. Custo");

      if(ccusto == null)
      {
        throw new ValidacaoSpreadException
                  (
                    "O centro de custo não foi informado.",
                    this.sprEb0711s,
                    i,
                    "C. Custo"
                  );
      }

      // For example, a 5-character code such as a group prefix is refused here, and only full
      // 7-character codes pass.
      if(ccusto.length() < 7)
      {
        throw new ValidacaoSpreadException
                  (
                    "O centro de custo não pode ser grupo.",
                    this.sprEb0711s,
                    i,
                    "C. Custo"
                  );
      }

      // Codes are compared as typed text. A code repeated on a later row fails at that later row.
      if(ab20Ids.size() > 0       &&
         ab20Ids.contains(ccusto) )
      {
        throw new ValidacaoSpreadException
                  (
                    "Existem centros de custo repetidos.",
                    this.sprEb0711s,
                    i,
                    "C. Custo"
                  );
      }

      ab20Ids.add(ccusto);

      // Each row's cost center is read from the DAO by code, so inactivity is checked against
      // stored data and not against the grid text.
      Ab20 ab20 = this.ab20Dao.findByUniqueKey(ccusto);
      if(ab20.getAb20di() != null && ab20.getAb20di().compareTo(this.txtEb071data.getValorDate()) <= 0)
      {
        throw new ValidacaoSpreadException
                  (
                    "O centro de custo " + ccusto + " está inativo desde " +
                    new SimpleDateFormat("dd/MM/yyyy").format(ab20.getAb20di()) + ".",
                    this.sprEb0711s,
                    i,
                    "C. Custo"
                  );
      }
    }

    // Verifica se existe uma diferença entre o total dos centros de custos e o valor
    // do lançamento contábil.
    if(this.txtDiferenca.getValorDecimal().compareTo(0d) != 0 &&
       this.sprEb0711s.getRowCount() > 0)
    {
      // The difference comes from the last totals update and is not recomputed here. The first
      // value cell is opened before the error, so the user lands on the split.
      this.sprEb0711s.editarCelula(0,"Valor");

      throw new ValidacaoCadastroException
                (
                  "O total do rateio deve ser igual ao valor do lançamento.",
                  "sprCC"
                );
    }
  }
//- Final do método validarRegistro ----------------------------------------------------------------

  protected EntidadeMultitec
  executaSalvar()
      throws Exception,
             ThreadCanceladaException
  {
    // On insert a new entry is built; otherwise the record on display is changed. Either way the
    // batch is read again, a new entry gets the next number, and the fields go into the entry
    // through comporEntidade. Queued split rows are deleted and the split is rebuilt from the grid
    // before Eb07BO writes it all. A cancel request between rows aborts with
    // ThreadCanceladaException.
    Eb071 eb071 = null;

    if(this.getOperacao().equals("i"))
    {
      // Instancia a entidade Eb071.
      eb071 = new Eb071();
    }
    else
    {
      // Atualizar a entidade Eb071 com o registro que está sendo manutenido atualmente.
      eb071 = (Eb071)super.getRegistro();
    }

    // Atualiza o lote que está sendo manutenido nesse momento.
    this.lote = this.eb07Dao.findById((Long)this.lstLotes.getSelectedId());

    // Recupera o valor do lançamento apresentado na tela.
    Integer eb071lct = this.txtEb071lct.getValorInteger();

    // Lançamento novo: recupera o próximo número de lançamento do lote.
    if(eb071lct.intValue() == 0)
    {
      // A 0 from operarTela means the entry has no number yet. The next free number is asked for
      // using the batch just read.
      eb071lct = this.eb071Dao.findProxNumLctoByLote(this.lote.getEb07id());
    }

    // The cost-center flag checks debit before credit: a checked debit box gives 1, only a checked
    // credit box gives 2, and neither gives 0.
    eb071.comporEntidade
    (
      this.lote,                                    // Lote
      eb071lct,                                     // Número do lançamento.
      (Ab24)this.controleAb24lcp.getObjeto(),       // Lançamento-padrão
      this.txtEb071data.getValorDate(),             // Data do lançamento
      (Ab21)this.controleAb21ctadeb.getObjeto(),    // Conta contábil débito.
      (Ab21)this.controleAb21ctacred.getObjeto(),   // Conta contábil crédito.
      ( this.chkEb071ctaccDeb.isSelected() ? 1 :
        (this.chkEb071ctaccCred.isSelected() ? 2 : 0) ), // Conta com centro de custo.
      this.txtEb071valor.getValorDecimal(),         // Valor do lançamento.
      this.txtEb071historico.getValorString(),      // Histórico do lançamento.
      this.txtEb071ci.getValorInteger(),            // CI.
      (Ab80)this.controleAb80.getObjeto(),          // Entidade
      this.txtEb071docnome.getValorString(),        // Nome documento.
      this.txtEb071docnum.getValorInteger(),        // Número documento.
      this.txtEb071docser.getValorString(),         // Série documento.
      this.txtEb071docdata.getValorDate(),          // Data documento.
      this.txtEb071docemit.getValorString(),        // Emitente documento.
      this.txtEb071docobs.getValorString()          // Observação documento.
    );

    // Verifica se possui alguma instância de Eb0711 para deletar.
    if( this.eb0711ParaDeletar != null &&
        this.eb0711ParaDeletar.size() > 0 )
    {
      // These deletions are issued through eb0711Dao before gravarLancamentoContabil is called.
      for(Eb0711 eb0711Del : this.eb0711ParaDeletar)
      {
        this.eb0711Dao.deleteEspecificoRateio(eb0711Del);
      }
    }

    // Limpa a lista de rateios. Estes rateios serão salvos novamente.
    if(eb071.getEb0711s() != null)
    {
      // Removing the set's own elements empties it in place. Nothing below adds the grid rows back
      // to this set; each row's Eb0711 is only given eb071 through its comporEntidade.
      eb071.getEb0711s().removeAll(eb071.getEb0711s());
    }

    // Cria cada rateio deste lançamento contábil.
    for(int i = 0; i < this.sprEb0711s.getRowCount(); i++)
    {
      // The cancel flag is checked once per row, so a long split can be interrupted between rows.
      if(super.isCancelado())throw new ThreadCanceladaException();
      super.setMensagem("Salvando registro " + this.sprEb0711s.getValorString(i, "C. Custo"));

      // A row with a stored Instancia updates that Eb0711, and a row typed in this edit gets a new
      // one.
      Eb0711 eb0711 = (Eb0711)this.sprEb0711s.getValueAt(i, "Instancia");

      // Verifica se este registro deve ser inserido ou atualizado.
      if(eb0711 == null)eb0711 = new Eb0711();

      eb0711.comporEntidade
      (
        eb071,
        (Ab20)this.controleAb20cc.getObjetoInSpread(i),
        this.sprEb0711s.getValorDecimal(i, "Valor")
      );
    }

    // Salva o lançamento contábil.
    try
    {
      // Both catch blocks read the batch again before rethrowing, so lote reflects what is stored
      // after a failed write.
      this.eb07bo.gravarLancamentoContabil(eb071, false, false);
    }
    catch(ValidacaoCadastroException e)              
    {
      this.lote = this.eb07Dao.findById((Long)this.lstLotes.getSelectedId());              
      throw e;
    }
    catch(Exception e)           
    {
      this.lote = this.eb07Dao.findById((Long)this.lstLotes.getSelectedId());
      throw e;
    }         
    
    return eb071;
  }
//- Final do método salvarRegistro -----------------------------------------------------------------

  // Este método atualiza o cabeçalho do lote de acordo com o lançamento cadastrado.

  protected void
  posSalvar(boolean alterouRegistro)
  {
    // After the base post-save, refreshes the batch header and then, one flag at a time, offers
    // the screens linked to the two accounts moved: scheduled entries (ab21ilp), fixed assets and
    // asset capitalization (ab21iap), and income tax (ab21iir). Each offer needs the flag on
    // either account and, for most, the user's access to the target screen. In all of them an
    // answer of 0 means yes.
    super.posSalvar(alterouRegistro);

    // Atualiza o cabeçalho do lote.
    this.atualizaCabecalhoLote();

    // Oferece o acesso aos cadastros integrados às contas movimentadas no lançamento.

    Eb071 eb071 = (Eb071)super.getRegistro();

    Aa33DAO aa33DAO = RootDAO.factory.getAa33DAO();

    Ab21 ab21cc = eb071.getAb21ByEb071ctacred(); // Conta do Crédito
    Ab21 ab21cd = eb071.getAb21ByEb071ctadeb();  // Conta do Débito

    // Verifica se deve abrir o cadastro de lançamentos programados.
    if( ( ab21cc.getAb21ilp().intValue() == 1 ||
          ab21cd.getAb21ilp().intValue() == 1 ) &&
          aa33DAO.isVisibleToUser( "sam.cliente.swing.tarefas.sgc.SGC0701" ) )
    {
      int retorno =
      Mensagem.exibirMensagem
      (
        "Este lançamento movimentou uma conta integrada com os lançamentos programados. " +
        "\nDeseja acessar a Planilha de Lançamentos Programados?",
        TipoMensagem.QUESTION
      );

      if(retorno == 0)
      {
        SGC0701 tcSGC0701 =
        new SGC0701
        (
          this,
          true,
          true,
          eb071.getEb071valor(),
          eb071.getEb071docnome(),
          eb071.getEb071docnum(),
          eb071.getEb071docser(),
          eb071.getEb071docdata(),
          eb071.getEb071docemit(),
          eb071.getEb071docobs()
        );

        tcSGC0701.setVisible(true);
      }
    }

    // Verifica se deve abrir os cadastros de bens patrimoniais e de imobilização de bens.
    if( ( ab21cc.getAb21iap().intValue() == 1 ||
          ab21cd.getAb21iap().intValue() == 1 ) )
    {
      // The asset record returned by CGS0307 is passed on to SAP0103. If the first screen is
      // skipped or returns nothing, SAP0103 gets null.
      CGS0307 tcCGS0307 = null;

      // Bem patrimonial cadastrado
      Ab25 ab25 = null;

      if( aa33DAO.isVisibleToUser( "sam.cliente.swing.tarefas.cgs.CGS0307" ) &&
          Mensagem.
          exibirMensagem
          (
            "Este lançamento movimentou uma conta integrada com os bens patrimoniais. " +
            "\nDeseja acessar o Cadastro de Bens Patrimoniais?",
            TipoMensagem.QUESTION
          ) == 0                                                                )
      {
        tcCGS0307 =
        new CGS0307
        (
          this,
          true,
          true,
          eb071.getEb071data(),
          eb071.getEb071docnum(),
          eb071.getAb80()
        );

        tcCGS0307.setVisible(true);
        ab25 = tcCGS0307.getAb25();
      }

      // Offered on its own, whatever the answer to the fixed-asset question.
      if( aa33DAO.isVisibleToUser( "sam.cliente.swing.tarefas.sap.SAP0103" ) &&
          Mensagem.
          exibirMensagem
          (
            "Este lançamento movimentou uma conta integrada com imobilização de bens. " +
            "\nDeseja acessar Cadastro de Imobilização de Bens?",
            TipoMensagem.QUESTION
          ) == 0                                                                )
      {
        new SAP0103
        (
          this,
          true,
          true,
          ab25,
          eb071.getEb071valor()
        ).setVisible(true);
      }
    }

    // Verifica se deve abrir o cadastro de imposto de renda.
    if( ( ab21cc.getAb21iir().intValue() == 1 ||
          ab21cd.getAb21iir().intValue() == 1 ) &&
          aa33DAO.isVisibleToUser( "sam.cliente.swing.tarefas.sgt.SGT6001" ) )
    {
      int retorno =
      Mensagem.exibirMensagem
      (
        "Este lançamento movimentou uma conta integrada com o informe de rendimentos. " +
        "\nDeseja acessar o cadastro de Lançamentos de Imposto de Renda?",
        TipoMensagem.QUESTION
      );

      if(retorno == 0)
      {
        // The entity id is passed as null when the entry has no Ab80.
        SGT6001 tcSGT6001 =
        new SGT6001
        (
          this,
          (eb071.getAb80() == null ? null : eb071.getAb80().getAb80id()),
          eb071.getEb071data(),
          eb071.getEb071docnum(),
          eb071.getEb071docdata(),
          eb071.getEb071historico(),
          eb071.getEb071valor()
        );

        tcSGT6001.setVisible(true);
      }
    }
  }
//- Final do método posSalvar ----------------------------------------------------------------------

  // Este método remove o lançamento.

  protected void
  executaExcluir()
      throws Exception
  {
    // Deletion goes through Eb07BO before the base class's own deletion step.
    this.eb07bo.excluirLancamento( (Eb071)super.getRegistro() );

    super.executaExcluir();
  }
//- Final do método executaExcluir -----------------------------------------------------------------

  protected void
  posExcluir()
  {
    // Deleting an entry changes the batch sum, so the header totals are computed again.
    super.posExcluir();

    // Atualiza o cabeçalho do lote.
    this.atualizaCabecalhoLote();
  }
//- Final do método posExcluir ---------------------------------------------------------------------

  // Este método estabelece a claúsula where que será utilizada para navegar entre os registros
  // Eb071.

  public ParametrosWhere
  getWhereNavegacao()
  {
    // Limits record navigation to entries whose eb071lote is the batch selected in the list.
    return ParametrosWhere.createWhere
           (
             "eb071lote = :lote",
             "lote",
             this.lstLotes.getSelectedId()
           );
  }
//- Final do método getWhereNavegacao --------------------------------------------------------------

  // Este método estabelece a claúsula where que será utilizada para localizar um lançamento
  // pelo seu número.

  protected ParametrosWhere
  comporObjetoBusca(EntidadeMultitec obj)
  {
    // Builds the search from the number typed in txtEb071lct alone. The obj argument is not read.
    return ParametrosWhere.createWhere("eb071lct = :lct", "lct", this.txtEb071lct.getValorInteger());
  }
//- Final do método comporObjetoBusca --------------------------------------------------------------

  private void btnRateioActionPerformed(ActionEvent e)
  {
    // Rebuilds the split from the account's configured cost-center rates. Rows already shown are
    // queued for deletion by exibirRateio.
    this.exibirRateio();
  }
//- Final do método btnRateioActionPerformed -------------------------------------------------------

  private void btnCapaActionPerformed(ActionEvent e)
  {
    // Opens the batch cover dialog for the current batch and reloads the list afterwards. If the
    // dialog returns a record, that batch is selected and the entries, enablement and header are
    // refreshed. If it returns none, lote is cleared and focus goes back to the cover button.
    try
    {
      // Inicializa a tela de Capa do Lote.
      SGC0301C1 c0301c1 = new SGC0301C1(this, this.lote);

      // Exibe o formulário Capa do Lote.
      c0301c1.setVisible(true);

      // Atualiza a lista de Lotes.
      this.exibeLotes();

      // Trabalha com o lote retornado do cadastro de Capa do Lote.
      if(c0301c1.getRegistro() != null)
      {
        // Selection is by the returned record's id, which must be in the list just rebuilt.
        this.lstLotes.setSelectedId(c0301c1.getRegistro().getValorId());

        // Atualiza o lote que foi alterado ou inserido na tela de Capa do Lote.
        this.executaAtualizar();
        super.exibirRegistro();

        // Atualiza o cabeçalho
        this.operarTela();
        this.atualizaCabecalhoLote();
      }
      else
      {
        this.lote = null;
        this.btnCapa.requestFocus();
      }
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao executar tarefa - Capa do Lote.");
    }
  }
//- Final do método btnCapaActionPerformed ---------------------------------------------------------

  private void btnImportarTxtActionPerformed(ActionEvent e)
  {
    try
    {
      // Inicializa a tela de Importação do TXT.
      SGC0301P1 p1 = new SGC0301P1(this);

      // Exibe a tela de Importação do TXT.
      p1.setVisible(true);

      // The import may create batches, so the list is rebuilt and its first batch selected.
      this.exibeLotes();

      if(this.lstLotes.getModel().getSize() > 0)
      {
        this.lstLotes.setSelectedIndex(0);
      }
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao executar tarefa - Importar TXT.");
    }
  }
//- Final do método btnImportarTxtActionPerformed --------------------------------------------------

  private void btnExportarTxtActionPerformed(ActionEvent e)
  {
    try
    {
      // Inicializa a tela de Exportação do TXT.
      SGC0301P2 p2 = new SGC0301P2(this);

      // Exibe a tela de Exportação do TXT.
      p2.setVisible(true);

      // The list is not rebuilt after an export. Only the first batch is selected again.
      if(this.lstLotes.getModel().getSize() > 0)
      {
        this.lstLotes.setSelectedIndex(0);
      }
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao executar tarefa - Exportar TXT.");
    }
  }
//- Final do método btnExportarTxtActionPerformed --------------------------------------------------

  private void btnAgruparLctosActionPerformed(ActionEvent e)
  {
    // Grouping needs a loaded batch. lote is null after the cover dialog closes without a record.
    if(this.lote == null)
    {
      Mensagem.
      exibirMensagem
      (
        "Necessário selecionar um lote para o agrupamento.",
        TipoMensagem.INFORMATION
      );

      return;
    }

    try
    {
      int retorno = Mensagem.exibirMensagem
                    (
                      "Confirma o agrupamento dos lançamentos do lote " +
                      this.lstLotes.getSelectedDescr() + "?",
                      TipoMensagem.QUESTION
                    );

      // An answer of 1 means no, and nothing is grouped.
      if(retorno == 1)return;

      // The grouping runs inside a MultitecSwingThread. After it, a success message is shown and
      // the entries and enablement are refreshed from inside the same execucao.
      MultitecSwingThread swThrd =
      new MultitecSwingThread( "Aguarde... ", true )
      {
        public boolean
        execucao()
            throws Exception,
                   ThreadCanceladaException
        {
          ProcessoMultitec.factory.getEb071BO().agruparLancamentos(lote.getEb07id());

          Mensagem.exibirMensagem("Agrupamento efetuado com sucesso.");

          executaAtualizar();
          operarTela();

          return true;
        }
      };

      swThrd.iniciaExecucao();
    }
    catch( ValidacaoException ve )
    {
      Mensagem.exibirMensagem
      (
        ve.getMessage(),
        TipoMensagem.WARNING
      );
    }
    catch( Exception err )
    {
      TelaErro.trataErro
      (
        err,
        "Erro ao agrupar lançamentos do lote " + this.lstLotes.getSelectedDescr() + "."
      );
    }
  }
//- Final do método btnAgruparLctosActionPerformed -------------------------------------------------

  private void btnBalanceteProvisorioActionPerformed(ActionEvent e)
  {
    // Opens the provisional trial balance with this screen as parent. Nothing here is refreshed
    // after it closes.
    try
    {
      // Inicializa a tela de Balancete Provisório.
      SGC0301L2 l2 = new SGC0301L2(this);

      // Exibe a tela de Balancete Provisório.
      l2.setVisible(true);
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao executar tarefa - Balancete Provisório.");
    }
  }
//- Final do método btnBalanceteProvisorioActionPerformed ------------------------------------------

  private void btnListarLotesActionPerformed(ActionEvent e)
  {
    // Opens the batch listing with this screen as parent, and reloads nothing afterwards.
    try
    {
      // Inicializa a tela de Listagem dos Lotes.
      SGC0301L1 l1 = new SGC0301L1(this);

      // Exibe a tela de Listagem dos Lotes.
      l1.setVisible(true);
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao executar tarefa - Listar Lotes.");
    }
  }
//- Final do método btnListarLotesActionPerformed --------------------------------------------------

  private void btnLiberarLotesActionPerformed(ActionEvent e)
  {
    // When ATUALIZARCTAS is 2 the totals must be updated first. Answering no (1) closes this
    // screen, and yes opens SGC0601 and reads the parameter again. The release screen opens only
    // on a later click once the parameter has changed. Either way the list is rebuilt, and its
    // first batch selected and read again.
    try
    {
      if(this.atualizarCtas != null && this.atualizarCtas.compareTo(2d) == 0)
      {
        int retorno =
        Mensagem.exibirMensagem
        (
          "É necessário atualizar os acumulados contábeis. " +
          "Deseja atualizar agora?",
          TipoMensagem.QUESTION
        );

        if(retorno == 1)
        {
          this.dispose();
          return;
        }

        // Redireciona o usuário para o cadastro de atualização dos totais
        // contábeis.
        SGC0601 tcAtualizar = new SGC0601(this);

        tcAtualizar.setVisible(true);

        this.atualizarCtas =
        this.ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
      }
      else
      {
        // Inicializa a tela de Liberação dos Lotes.
        SGC0301P3 p3 = new SGC0301P3(this);

        // Exibe a tela de Liberação dos Lotes.
        p3.setVisible(true);
      }

      this.exibeLotes();

      if(this.lstLotes.getModel().getSize() > 0)
      {
        this.lstLotes.setSelectedIndex(0);
      }
      else
      {
        // With no batches left, focus goes to the cover button so a new batch can be created.
        this.btnCapa.requestFocus();
      }

      this.lote = this.eb07Dao.findById((Long)this.lstLotes.getSelectedId());
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao executar tarefa - Liberar Lotes.");
    }
  }
//- Final do método btnLiberarLotesActionPerformed -------------------------------------------------

  private void btnPlanoContasActionPerformed(ActionEvent e)
  {
    // Opens the chart-of-accounts screen with this screen as parent.
    try
    {
      // Exibe o cadastro de Plano de Contas Contábeis.
      new CGS0302(this).setVisible(true);
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao executar tarefa - Plano Contas.");
    }
  }
//- Final do método btnPlanoContasActionPerformed --------------------------------------------------

  private void btnConsultarContasActionPerformed(ActionEvent e)
  {
    // Opens the account query with a null second argument.
    try
    {
      // Exibe a consulta das contas contábeis.
      new SGC0901(this, null).setVisible(true);
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao executar tarefa - Consultar Contas.");
    }
  }
//- Final do método btnConsultarContasActionPerformed ----------------------------------------------

  private void btnFiltrarActionPerformed(ActionEvent e)
  {
    // Rebuilds the list with the current filter text and selects the first match, if any.
    this.exibeLotes();

    if(this.lstLotes.getModel().getSize() > 0)
    {
      this.lstLotes.setSelectedIndex(0);
    }
  }
//- Final do método btnFiltrarActionPerformed ------------------------------------------------------

  private void lstLotesValueChanged(ListSelectionEvent e)
  {
    // Só reage depois que a seleção da lista foi finalizada.
    if(!e.getValueIsAdjusting())
    {
      // Este bloco executa todas as rotinas como se o usuário tivesse clicado
      // no botão Atualizar.
      this.executaAtualizar();
      // Runs only once the selection has settled, which avoids reloading during a drag. Its steps
      // are the same as the Atualizar action. If the user has no access to the batch, the change,
      // new, delete and search actions are switched off after the notice.
      this.operarTela();

      // Atualiza o cabeçalho do lote selecionado no momento.
      this.atualizaCabecalhoLote();

      // Verifica se o usuário pode acessar o lote selecionado.
      if( !RootDAO.userPossuiAcessoAoRegistro(this.lote) )
      {
        // The access check uses lote as just read by atualizaCabecalhoLote, so it runs after that
        // call.
        Mensagem.
        exibirMensagem
        (
          "Usuário logado não possui acesso a este lote.",
          TipoMensagem.INFORMATION
        );

        super.getMenu().habilitaAlterar(false);
        super.getMenu().habilitaNovo(false);
        super.getMenu().habilitaExcluir(false);
        super.getMenu().habilitaBusca(false);
      }
    }
  }
//- Final do método lstLotesValueChanged -----------------------------------------------------------

  private void nvgEb071lcpFocusLost(FocusEvent e)
  {
    // When a standard entry is found, the entry history is rebuilt from the template and the
    // document fields, and focus skips to the date or value if a history code is already set, or
    // goes to the history code if not. When nothing is found, focus goes to the debit account
    // field of the current access mode.
    try
    {
      if(this.controleAb24lcp.getObjeto() != null)
      {
        // Monta o Histórico Padrão.
        if(this.txtHPadrao.getValorString() != null)
        {
          // The template is filled with document name, number, series, date, emitter and notes.
          // The last two arguments are always null here.
          String historico =
          DiversosLBO.montarHistorico( this.txtHPadrao.getValorString(),
                       this.txtEb071docnome.getValorString(),
                 this.txtEb071docnum.getValorInteger(),
                 this.txtEb071docser.getValorString(),
                 this.txtEb071docdata.getValorDate(),
                 this.txtEb071docemit.getValorString(),
                 this.txtEb071docobs.getValorString(), null, null );

          this.txtEb071historico.setText(historico);
        }

        if(this.controleAb23.getObjeto() != null)
        {
          // A batch that imposes its date makes the date field locked, so focus goes directly to
          // the value.
          if(!this.chkEb07dtLct.isSelected())
          {
            this.txtEb071data.requestFocus();
          }
          else
          {
            this.txtEb071valor.requestFocus();
          }
        }
        else
        {
          this.nvgAb23.requestFocus();
        }
      }
      else if(this.rdoAcessaReduzido.isSelected())
      {
        this.nvgAb21reduzidoDeb.requestFocus();
      }
      else
      {
        this.nvgEb071ctadeb.requestFocus();
      }
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao operar tela.");
    }
  }
//- Final do método nvgEb071lcpFocusLost -----------------------------------------------------------

  private void txtEb071docnomeKeyPressed(KeyEvent e)
  {
    // Tab or Enter on an empty document name skips the rest of the document block and goes to the
    // standard entry. With a name filled in, focus moves on as usual.
    try
    {
      if(e.getKeyCode() == KeyEvent.VK_TAB || e.getKeyCode() == KeyEvent.VK_ENTER)
      {
        if(this.txtEb071docnome.getValorString() == null)
        {
          this.nvgEb071lcp.requestFocus();
        }
        else
        {
          this.txtEb071docnome.transferFocus();
        }
      }
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao operar tela.");
    }
  }
//- Final do método txtEb071docnomeKeyPressed ------------------------------------------------------

  private void chkEb071ctaccDebStateChanged(ChangeEvent e)
  {
    try
    {
      // Both checkbox handlers test both boxes, so either change gives the same panel state. The
      // three totals stay read-only even when the panel is enabled.
      if(this.chkEb071ctaccCred.isSelected() || this.chkEb071ctaccDeb.isSelected())
      {
        this.pnlCC.setEnabled(true);
        this.txtDiferenca.setHabilitado(false);
        this.txtARatear.setHabilitado(false);
        this.txtTotal.setHabilitado(false);
      }
      else
      {
        this.pnlCC.setEnabled(false);
      }
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao operar tela.");
    }
  }
//- Final do método chkEb071ctaccDebStateChanged ---------------------------------------------------

  private void chkEb071ctaccCredStateChanged(ChangeEvent e)
  {
    // Same logic as the debit handler, so it makes no difference which box changed.
    try
    {
      if(this.chkEb071ctaccCred.isSelected() || this.chkEb071ctaccDeb.isSelected())
      {
        this.pnlCC.setEnabled(true);
        this.txtDiferenca.setHabilitado(false);
        this.txtARatear.setHabilitado(false);
        this.txtTotal.setHabilitado(false);
      }
      else
      {
        this.pnlCC.setEnabled(false);
      }
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao operar tela.");
    }
  }
//- Final do método chkEb071ctaccCredStateChanged --------------------------------------------------

  private void nvgAb23FocusLost(FocusEvent e)
  {
    // Rebuilds the history from the template when there is one, with the same document arguments
    // as nvgEb071lcpFocusLost, and then applies the account split rules.
    try
    {
      if(this.txtHPadrao.getValorString() != null)
      {
        String hist = DiversosLBO.montarHistorico( this.txtHPadrao.getValorString(),
                                       this.txtEb071docnome.getValorString(),
                     this.txtEb071docnum.getValorInteger(),
                     this.txtEb071docser.getValorString(),
                     this.txtEb071docdata.getValorDate(),
                     this.txtEb071docemit.getValorString(),
                     this.txtEb071docobs.getValorString(), null, null );

        this.txtEb071historico.setText(hist);
      }

      // Runs even when the template is empty, so the split grid follows the accounts after every
      // visit to the history code.
      this.configurarRateio();
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao montar histórico.");
    }
  }
//- Final do método nvgAb23FocusLost ---------------------------------------------------------------

  private void nvgEb071ctadebFocusLost(FocusEvent e)
  {
    // Configura o rateio de acordo com as restrições das contas contábeis selecionadas.
    this.configurarRateio();

    // Verifica se deve ser integrado alguma entidade neste lançamento contábil.
    this.integrarEntidade();
  }
//- Final do método nvgEb071ctadebFocusLost --------------------------------------------------------

  private void nvgEb071ctacredFocusLost(FocusEvent e)
  {
    // Configura o rateio de acordo com as restrições das contas contábeis selecionadas.
    this.configurarRateio();

    // Verifica se deve ser integrado alguma entidade neste lançamento contábil.
    this.integrarEntidade();
  }
//- Final do método nvgEb071ctacredFocusLost -------------------------------------------------------

  private void nvgAb21reduzidoDebFocusLost(FocusEvent e)
  {
    // Configura o rateio de acordo com as restrições das contas contábeis selecionadas.
    this.configurarRateio();

    // Verifica se deve ser integrado alguma entidade neste lançamento contábil.
    this.integrarEntidade();
  }
//- Final do método nvgAb21reduzidoDebFocusLost ----------------------------------------------------

  private void nvgAb21reduzidoCredFocusLost(FocusEvent e)
  {
    // Configura o rateio de acordo com as restrições das contas contábeis selecionadas.
    this.configurarRateio();

    // Verifica se deve ser integrado alguma entidade neste lançamento contábil.
    this.integrarEntidade();
  }
//- Final do método nvgAb21reduzidoCredFocusLost ---------------------------------------------------

  private void txtEb071valorFocusLost(FocusEvent e)
  {
    // Acts only when neither account has cost centers and the save mode is automatic-keep. Focus
    // goes back to the date if the batch does not impose it, and past the value if the value is
    // zero.
    try
    {
      if( !this.chkEb071ctaccCred.isSelected() &&
          !this.chkEb071ctaccDeb.isSelected()  )
      {
        if(this.rdoGravAutMantem.isSelected())
        {
          // With an editable date the next entry starts at the date field, because the value field
          // is kept for the next save.
          if(!this.chkEb07dtLct.isSelected())
          {
            this.txtEb071data.requestFocus();
          }
          else if(this.txtEb071valor.getValorDecimal().compareTo(0d) == 0)
          {
            this.txtEb071valor.transferFocus();
          }
        }
      }
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao operar tela.");
    }
  }
//- Final do método txtEb071valorFocusLost ---------------------------------------------------------

  private void txtEb071valorKeyPressed(KeyEvent e)
  {
    try
    {
      // Tab or Enter in the value field has three outcomes. An insert with a cost-center account
      // and no split rows opens the split (or moves on for a zero value). An entry with no
      // cost-center account saves according to the save mode (or moves on for a zero value). In
      // any other case nothing happens here.
      if(e.getKeyCode() == KeyEvent.VK_TAB || e.getKeyCode() == KeyEvent.VK_ENTER)
      {
        if( super.getOperacao().equals("i") &&
            this.sprEb0711s.getRowCount() == 0 &&
            ( this.chkEb071ctaccCred.isSelected()  ||
              this.chkEb071ctaccDeb.isSelected() ) )
        {
          // For example, a new entry of 1000.00 on a cost-center account with an empty grid loads
          // the configured split. A value of 0.00 just moves focus.
          if(this.txtEb071valor.getValorDecimal().compareTo(0d) != 0)
          {
            this.exibirRateio();
          }
          else
          {
            this.txtEb071valor.transferFocus();
          }
        }
        else if( !this.chkEb071ctaccCred.isSelected() &&
                 !this.chkEb071ctaccDeb.isSelected()  )
        {
          if(this.txtEb071valor.getValorDecimal().compareTo(0d) == 0)
          {
            this.txtEb071valor.transferFocus();
          }
          else
          {
            if(this.rdoGravAutMantem.isSelected())
            {
              // Fires the toolbar save action directly. The only difference from the
              // automatic-clear branch is the fourth argument, modifiers value 2, which is
              // ActionEvent.CTRL_MASK.
              ActionEvent actionEvent = new ActionEvent
              (
                this.getToolBarCadastro().getBtnSalvar(),
                1,
                "Salvar",
                2
              );

              this.salvarAction.actionPerformed(actionEvent);

              // After the save the value is reset to 0, and the other fields keep their contents
              // for the next entry.
              this.txtEb071valor.setValor(0);
            }
            else if(this.rdoGravAutLimpa.isSelected())
            {
              ActionEvent actionEvent = new ActionEvent
              (
                this.getToolBarCadastro().getBtnSalvar(),
                1,
                "Salvar"
              );

              this.salvarAction.actionPerformed(actionEvent);
            }
            else
            {
              // Manual mode saves nothing on Enter. The user saves from the toolbar.
              this.txtEb071valor.transferFocus();
            }
          }
        }
      }
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao operar tela.");
    }
  }
//- Final do método txtEb071valorKeyPressed --------------------------------------------------------

  private void rdoAcessaReduzidoActionPerformed(ActionEvent e)
  {
    // Either radio button runs the same access setup, so switching modes takes effect on the next
    // focus change.
    try
    {
      this.configuraAcessos();
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao configurar acessos.");
    }
  }
//- Final do método rdoAcessaReduzidoActionPerformed -----------------------------------------------

  private void rdoAcessaCodigoActionPerformed(ActionEvent e)
  {
    try
    {
      this.configuraAcessos();
    }
    catch(Exception err)
    {
      TelaErro.trataErro(err, "Erro ao configurar acessos.");
    }
  }
//- Final do método rdoAcessaCodigoActionPerformed -------------------------------------------------

  public void
  atualizaCabecalhoLote()
  {
    // Reads the selected batch again and fills the header from it, or blanks the header when the
    // list is empty or the batch has no id. Errors are rethrown unchecked, so callers without a
    // catch pass them on.
    try
    {
      if(this.lstLotes.getModel().getSize() > 0)
      {
        this.lote = this.eb07Dao.findById((Long)this.lstLotes.getSelectedId());

        if(this.lote == null || this.lote.getEb07id() == null)
        {
          this.txtEb07lote.setValor("");
          this.txtEb07data.setText("");
          this.txtEb07valor.setValor(0);
          this.chkEb07cons.setSelected(false);
          this.chkEb07dtLct.setSelected(false);
          this.txtEb07criaData.setText("");
          this.txtEb07criaOrigem.setValor("");
          this.txtEb07criaUser.setValor("");
          this.chkEb07LctEnc.setSelected(false);
          this.txtTotalLctos.setValor(0);
          this.txtDiferencaLote.setValor(0);
        }
        else
        {
          this.txtEb07lote.setValor(this.lote.getEb07lote());
          this.txtEb07data.setValor(this.lote.getEb07data());
          this.txtEb07valor.setValor(this.lote.getEb07valor());
          this.chkEb07cons.setSelected(this.lote.getEb07cons().intValue() == 1);
          // The date flag is inverted: eb07dtlct 0 checks the box that makes entries take the
          // batch date, and any other value clears it.
          this.chkEb07dtLct.setSelected(this.lote.getEb07dtlct().intValue() == 0);
          this.txtEb07criaData.setValor(this.lote.getEb07criadata());
          this.txtEb07criaOrigem.setValor(this.lote.getEb07criaorigem());
          this.txtEb07criaUser.setValor(this.lote.getAa30().getAa30user());
          this.chkEb07LctEnc.setSelected(this.lote.getEb07lctenc().intValue() == 1);

          // The second argument, 0L, is passed as is to the DAO sum.
          Decimal somaTotal = this.eb071Dao.findSomaLctos(this.lote.getEb07id(), 0L);

          this.txtTotalLctos.setValor(somaTotal);
          // The difference is the declared total minus the sum of entries. For example, 1000.00
          // declared with 950.00 entered shows 50.00.
          this.txtDiferencaLote.setValor(this.lote.getEb07valor().subtract(somaTotal));
        }
      }
      else
      {
        this.txtEb07lote.setValor("");
        this.txtEb07data.setText("");
        this.txtEb07valor.setValor(0);
        this.chkEb07cons.setSelected(false);
        this.chkEb07dtLct.setSelected(false);
        this.txtEb07criaData.setText("");
        this.txtEb07criaOrigem.setValor("");
        this.txtEb07criaUser.setValor("");
        this.chkEb07LctEnc.setSelected(false);
        this.txtTotalLctos.setValor(0);
        this.txtDiferencaLote.setValor(0);
      }
    }
    catch(Exception err)
    {
      throw new MultitecRuntimeException
                (
                  "Erro ao atualizar cabeçalho do lote.",
                  err
                );
    }
  }
//- Final do método atualizaCabecalhoLote ----------------------------------------------------------

  public void
  exibeLotes()
  {
    // Rebuilds the batch list from the DAO, either all batches of the company or those matching
    // the filter, each shown as "name - dd/MM/yyyy" with its eb07id. Errors are rethrown
    // unchecked.
    try
    {
      ListResultSet lrs = null;
      String lotex = null;

      if(this.txtFiltro.getValorString() == null)
      {
        lrs = this.eb07Dao.findByEmpresa();
      }
      else
      {
        // The filter becomes a prefix pattern in which * works as a wildcard. For example, "L*01"
        // becomes "L%01%".
        lotex =
        new StringBuilder(this.txtFiltro.getValorString()).append("%").toString();

        lotex = lotex.replace('*', '%');

        lrs = this.eb07Dao.findByEmpresaAndNome(lotex);
      }

      // The list is emptied before refilling, and emptied even when the query returns nothing, so
      // an unmatched filter leaves an empty list.
      this.lstLotes.removeAll();

      if(lrs != null && lrs.size() > 0)
      {
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        String chaveDescricao = null;

        for(int i = 0; i < lrs.size(); i++)
        {
          chaveDescricao = lrs.getString(i, "eb07lote") + " - " +
          fmt.format( lrs.getDate(i, "eb07data") );

          // A status message is posted for each batch added.
          super.setMensagem("Exibindo lote: " + chaveDescricao);

          this.lstLotes.addItem(chaveDescricao, lrs.getLong(i, "eb07id"));
        }
      }
    }
    catch(Exception err)
    {
      throw new MultitecRuntimeException
                (
                  "Erro ao carregar lista de lotes.",
                  err
                );
    }
  }
//- Final do método exibeLotes ---------------------------------------------------------------------

  public void
  atualizaTotaisCC()
  {
    // Adds up the "Valor" column and derives the difference and the split percentage from the
    // entry value. For example, an entry of 1000.00 with rows of 600.00 and 300.00 gives a total
    // of 900.00, a difference of 100.00 and 90.00 percent split.
    try
    {
      Decimal total = new Decimal(0);
      Decimal soma = new Decimal(0);

      for(int i = 0; i < this.sprEb0711s.getRowCount(); i++)
      {
        total = total.sum(this.sprEb0711s.getValorDecimal(i, "Valor"));
      }

      soma = this.txtEb071valor.getValorDecimal().subtract(total);

      this.txtDiferenca.setValor(soma);

      // The percentage is the total times 100 divided by the entry value, rounded to two places.
      this.txtARatear.setValor( total.multiply(100D).divide(this.txtEb071valor.getValorDecimal(),
                                                            Scale.ROUND_2                        ));
      this.txtTotal.setValor(total);
    }
    catch(Exception err)
    {
      throw new MultitecRuntimeException
                (
                  "Erro ao atualizar totais dos rateios.",
                  err
                );
    }
  }
//- Final do método atualizaTotaisCC ---------------------------------------------------------------

  private void
  somaTotalCC(Decimal valor, int row)
  {
    // Works like atualizaTotaisCC, except that row's stored value is replaced by the value passed
    // in. This lets a cell being typed, or a row being deleted (value 0), count before the grid
    // changes. A row of -1 adds up every stored row. The percentage is written to the selected
    // row, and only when the entry value is not zero.
    try
    {
      Decimal total;

      // With row -1 no stored row is skipped, so the total starts at 0 and the passed value is
      // left out.
      if(row == -1)
      {
        total = new Decimal(0);
      }
      else
      {
        total = valor;
      }

      // For example, with an entry of 1000.00, rows of 600.00 and 300.00, and 350.00 being typed
      // in row 1, the total is 600.00 + 350.00 = 950.00.
      for(int i = 0; i < this.sprEb0711s.getRowCount(); i++)
      {
        if(i != row)
        {
          total = total.sum(this.sprEb0711s.getValorDecimal(i, "Valor"));
        }
      }

      this.txtTotal.setValor(total);

      Decimal totalLcto = this.txtEb071valor.getValorDecimal();

      // Verifica se o valor do lançamento é diferente de zero.
      if(totalLcto.compareTo(0d) != 0)
      {
        // In the same example the selected row gets 350.00 × 100 / 1000.00 = 35.00.
        Decimal percent = valor.multiply(100D).divide(totalLcto, Scale.ROUND_2);

        this.sprEb0711s.
        setValueAt(percent, this.sprEb0711s.getSelectedRow(), "% Rateio");
      }

      // The difference uses the total just written to txtTotal: 1000.00 − 950.00 = 50.00 in the
      // example, with 95.00 percent split.
      Decimal soma =
      this.txtEb071valor.getValorDecimal().subtract(this.txtTotal.getValorDecimal());

      this.txtDiferenca.setValor(soma);

      this.txtARatear.
      setValor(total.multiply(100D).divide(totalLcto, Scale.ROUND_2));
    }
    catch(Exception err)
    {
      throw new MultitecRuntimeException
                (
                  "Erro ao somar valores dos centros de custo.",
                  err
                );
    }
  }
//- Final do método somaTotalCC --------------------------------------------------------------------

  public void
  configuraAcessos()
  {
    // Only the fields of the chosen mode can take focus. With Código, Tab goes through the full
    // account codes. With Reduzido, or no selection, it goes through the reduced numbers. The name
    // fields are not changed here.
    try
    {
      if(this.rdoAcessaCodigo.isSelected())
      {
        this.nvgAb21reduzidoCred.setFocusable(false);
        this.nvgAb21reduzidoDeb.setFocusable(false);

        this.nvgEb071ctadeb.setFocusable(true);
        this.nvgEb071ctacred.setFocusable(true);
      }
      else
      {
        this.nvgAb21reduzidoCred.setFocusable(true);
        this.nvgAb21reduzidoDeb.setFocusable(true);

        this.nvgEb071ctadeb.setFocusable(false);
        this.nvgEb071ctacred.setFocusable(false);
      }
    }
    catch(Exception err)
    {
      throw new MultitecRuntimeException
                (
                  "Erro ao configurar acessos.",
                  err
                );
    }
  }
//- Final do método configuraAcessos ---------------------------------------------------------------

  private void
  integrarEntidade()
  {
    // Procura a conta contábil que está integrada com a entidade e tenta
    // localizar esta entidade para relacioná-la com o lançamento contábil.

    // Verifica somente se ela já não foi preenchida.
    if(this.controleAb80.getObjeto() == null)
    {
      // Seleciona a conta contábil.
      Ab21 ab21 = null;

      // Verifica em qual conta o usuário pode informar a entidade, caso o
      // usuário já não tenha informando a entidade.
      if(this.controleAb21ctadeb.getObjeto() != null)
      {
        // The debit account is checked first. The credit account supplies the entity only when no
        // debit account is chosen.
        ab21 = (Ab21)this.controleAb21ctadeb.getObjeto();
      }
      else if(this.controleAb21ctacred.getObjeto() != null)
      {
        ab21 = (Ab21)this.controleAb21ctacred.getObjeto();
      }

      // Integra ou não a entidade dependendo da seleção da conta.
      if(ab21 != null)
      {
        // ab21ient greater than 0 marks an account linked to entities. A value of 1 looks up the
        // entity with flag 0, and any higher value with flag 1. A null result clears the entity
        // lookup.
        if(ab21.getAb21ient().intValue() > 0)
        {
          // Localiza a entidade integrada com a conta contábil escolhida.
          Ab80 ab80 = this.ab80Dao.findByCtaContabil
                      (
                        ab21.getAb21id(),
                        (ab21.getAb21ient().intValue() == 1 ? 0 : 1)
                      );

          // Repassa a entidade ao controle.         
          this.controleAb80.setObjetoIdTextFieldNavegacao
          (           
            ( ab80 == null ? null : ab80.getAb80id() )
          );          
        }
      }
    }
  }
//- Final do método integrarEntidade ---------------------------------------------------------------

  private void configurarRateio()
  {
    // Com as duas contas selecionadas, habilita o rateio somente se alguma delas
    // for integrada com centro de custo.

    if(this.controleAb21ctadeb.getObjeto() != null &&
       this.controleAb21ctacred.getObjeto() != null)
    {
      // Runs only once both accounts are chosen. The grid is enabled when either account has cost
      // centers. Otherwise it is emptied and disabled, so no split is left on an entry that cannot
      // carry one.
      if( this.chkEb071ctaccDeb.isSelected()  ||
          this.chkEb071ctaccCred.isSelected() )
      {
        this.sprEb0711s.setHabilitado(true);
      }
      else
      {
        // Sem contas com centro de custo o usuário não pode informar o rateio.
        this.sprEb0711s.apagarSpread();
        // Disabled after clearing, so the user cannot add rows until an account with cost centers
        // is chosen.
        this.sprEb0711s.setHabilitado(false);
      }
    }    
  }
//- Final do método configurarRateio ---------------------------------------------------------------

  /**
   * Exibe o rateio programado para o lançamento contábil atual.
   *
   * Disparado pelo botão Rateio e pelo campo de valor do lançamento.
   */

  private void
  exibirRateio()
  {
    // Queues every stored row for deletion and empties the grid. When the value is nonzero and an
    // account has cost centers, it refills the grid from that account's configured rates, adds a
    // blank row if there are none, and opens the first code cell.
    try
    {
      // Stored rows are queued before the grid is cleared, because clearing discards the Instancia
      // values that executaSalvar would otherwise update.
      for(int i = 0; i < this.sprEb0711s.getRowCount(); i++)
      {
        if(this.sprEb0711s.getValueAt(i, "Instancia") != null)
        {
          this.eb0711ParaDeletar.add((Eb0711)this.sprEb0711s.getValueAt(i, "Instancia"));
        }
      }

      this.sprEb0711s.apagarSpread();

      // Recuperar o valor do campo Valor do Lançamento. Se o valor for zero não existe a
      // necessidade de exibir o rateio porque o valor será zero. Se não possui conta
      // integrada com centro de custo não existe rateio.
      if( this.txtEb071valor.getValorDecimal().compareTo(0D) != 0 &&
          ( this.chkEb071ctaccDeb.isSelected() ||
            this.chkEb071ctaccCred.isSelected() ) )
      {
        // Recupera a conta contábil, débito ou crédito, que possui centro de custo.
        Ab21 ab21 = ( this.chkEb071ctaccDeb.isSelected() ?
                      (Ab21)this.controleAb21ctadeb.getObjeto() :
                      (Ab21)this.controleAb21ctacred.getObjeto() );

        // Recupera os centros de custos desta conta.
        Ab22 ab22 = (ab21 == null ? null : ab21.getAb22());

        if(ab22 != null)
        {
          // Declared and set to 0 here, and not used by the rest of this method.
          Decimal tudoRateio = new Decimal(0);

          Decimal valorLcto = this.txtEb071valor.getValorDecimal();

          int linha = 0;

          // Exibe os rateios configurados no cadastro de conta contábil.
          for( Ab221 ab221 : (Set<Ab221>)(Set)ab22.getAb221s() )
          {
            this.sprEb0711s.addRow();

            // Each configured rate becomes one row with its code, name, percentage and value. For
            // example, 30.00 percent of a 1000.00 entry gives 1000.00 × 30.00 / 100 = 300.00.
            Decimal percentual = ab221.getAb221txrateio();

            // Exibe o centro de custo
            this.sprEb0711s.setValueAt(ab221.getAb20().getAb20codigo(), linha, "C. Custo");
            this.sprEb0711s.setValueAt(ab221.getAb20().getAb20nome(), linha, "Nome");

            // Exibe o % de rateio.
            this.sprEb0711s.setValueAt(percentual, linha, "% Rateio");

            // Exibe o valor do rateio
            this.sprEb0711s.setValueAt
            (
              valorLcto.multiply(percentual).divide(100.00, Scale.ROUND_2),
              linha,
              "Valor"
            );

            // Incrementa o centro de custo
            linha++;
          }
        }

        // Totals are computed once after all rows are added, so the difference shows whatever the
        // rounded row values leave unsplit.
        this.atualizaTotaisCC();

        // Verifica se não foi possível recuperar nenhum registro do Ab22
        // então abre uma linha para digitação manual dos centros de custos.
        if(this.sprEb0711s.getRowCount() == 0)
        {
          // With no configured rates, or no Ab22 for the account, one blank row is opened for
          // manual entry, so the grid is never left empty here.
          this.sprEb0711s.addRow();
        }

        // Focus goes to the first row's code cell, which is the cell validarRegistro checks first.
        this.sprEb0711s.requestFocus();
        this.sprEb0711s.editarCelula(0, "C. Custo");
      }
    }
    catch(Exception err)
    {
      TelaErro.trataErro
      (
        err,
        "Erro ao exibir rateio das contas contábeis por centros de custo."
      );
    }
  }
//- Final do método exibirRateio -------------------------------------------------------------------

  public Button getBtnAgruparLctos() {
    return this.btnAgruparLctos;
  }

  public Button getBtnBalanceteProvisorio() {
    return this.btnBalanceteProvisorio;
  }

  public Button getBtnCapa() {
    return this.btnCapa;
  }

  public Button getBtnConsultarContas() {
    return this.btnConsultarContas;
  }

  public Button getBtnExportarTxt() {
    return this.btnExportarTxt;
  }

  public Button getBtnImportarTxt() {
    return this.btnImportarTxt;
  }

  public Button getBtnLiberarLotes() {
    return this.btnLiberarLotes;
  }

  public Button getBtnListarLotes() {
    return this.btnListarLotes;
  }

  public Button getBtnPlanoContas() {
    return this.btnPlanoContas;
  }

  public Button getBtnRateio() {
    return this.btnRateio;
  }

  public CheckBox getChkEb071ctaccCred() {
    return this.chkEb071ctaccCred;
  }

  public CheckBox getChkEb071ctaccDeb() {
    return this.chkEb071ctaccDeb;
  }

  public CheckBox getChkEb07cons() {
    return this.chkEb07cons;
  }

  public CheckBox getChkEb07dtLct() {
    return this.chkEb07dtLct;
  }

  public CheckBox getChkEb07LctEnc() {
    return this.chkEb07LctEnc;
  }

  public Label getLabel1() {
    return this.label1;
  }

  public Label getLabel10() {
    return this.label10;
  }

  public Label getLabel11() {
    return this.label11;
  }

  public Label getLabel12() {
    return this.label12;
  }

  public Label getLabel13() {
    return this.label13;
  }

  public Label getLabel15() {
    return this.label15;
  }

  public Label getLabel16() {
    return this.label16;
  }

  public Label getLabel17() {
    return this.label17;
  }

  public Label getLabel18() {
    return this.label18;
  }

  public Label getLabel19() {
    return this.label19;
  }

  public Label getLabel2() {
    return this.label2;
  }

  public Label getLabel20() {
    return this.label20;
  }

  public Label getLabel21() {
    return this.label21;
  }

  public Label getLabel22() {
    return this.label22;
  }

  public Label getLabel23() {
    return this.label23;
  }

  public Label getLabel24() {
    return this.label24;
  }

  public Label getLabel25() {
    return this.label25;
  }

  public Label getLabel26() {
    return this.label26;
  }

  public Label getLabel27() {
    return this.label27;
  }

  public Label getLabel28() {
    return this.label28;
  }

  public Label getLabel3() {
    return this.label3;
  }

  public Label getLabel30() {
    return this.label30;
  }

  public Label getLabel31() {
    return this.label31;
  }

  public Label getLabel4() {
    return this.label4;
  }

  public Label getLabel5() {
    return this.label5;
  }

  public Label getLabel6() {
    return this.label6;
  }

  public Label getLabel8() {
    return this.label8;
  }

  public Label getLabel9() {
    return this.label9;
  }

  public Label getLblCCusto() {
    return this.lblCCusto;
  }

  /**
   * Returns the last batch read, which may be null after the cover dialog closed without a record
   * or before any batch was loaded.
   */
  public Eb07 getLote() {
    return this.lote;
  }

  public ListComponent getLstLotes() {
    return this.lstLotes;
  }

  public TextFieldNavegacao getNvgAb21reduzidoCred() {
    return this.nvgAb21reduzidoCred;
  }

  public TextFieldNavegacao getNvgAb21reduzidoDeb() {
    return this.nvgAb21reduzidoDeb;
  }

  public TextFieldNavegacao getNvgAb23() {
    return this.nvgAb23;
  }

  public Panel getPanel4() {
    return this.panel4;
  }

  public Panel getPnlAcesso() {
    return this.pnlAcesso;
  }

  public Panel getPnlGravacao() {
    return this.pnlGravacao;
  }

  public Panel getPnlIdentificacao() {
    return this.pnlIdentificacao;
  }

  public RadioButton getRdoAcessaCodigo() {
    return this.rdoAcessaCodigo;
  }

  public RadioButton getRdoAcessaReduzido() {
    return this.rdoAcessaReduzido;
  }

  public Label getLabel7() {
    return this.label7;
  }

  public TextFieldNavegacao getNvgAb21nomeCred() {
    return this.nvgAb21nomeCred;
  }

  public Ab01DAO getAb01Dao() {
    return this.ab01Dao;
  }

  public Ab20DAO getAb20Dao() {
    return this.ab20Dao;
  }

  public Ab24DAO getAb24Dao() {
    return this.ab24Dao;
  }

  public Ab80DAO getAb80Dao() {
    return this.ab80Dao;
  }

  public ControleDeNavegacao getControleAb20cc() {
    return this.controleAb20cc;
  }

  public ControleDeNavegacao getControleAb21ctacred() {
    return this.controleAb21ctacred;
  }

  public ControleDeNavegacao getControleAb21ctadeb() {
    return this.controleAb21ctadeb;
  }

  public ControleDeNavegacao getControleAb23() {
    return this.controleAb23;
  }

  public ControleDeNavegacao getControleAb24lcp() {
    return this.controleAb24lcp;
  }

  public ControleDeNavegacao getControleAb80() {
    return this.controleAb80;
  }

  public Eb071DAO getEb071Dao() {
    return this.eb071Dao;
  }

  public Eb07BO getEb07bo() {
    return this.eb07bo;
  }

  public Eb07DAO getEb07Dao() {
    return this.eb07Dao;
  }

  public TextFieldNavegacao getNvgAb80() {
    return this.nvgAb80;
  }

  public TextFieldNavegacao getNvgAb21nomeDeb() {
    return this.nvgAb21nomeDeb;
  }

  public TextFieldInteger getTxtEb071lct() {
    return this.txtEb071lct;
  }

  public RadioButton getRdoGravAutLimpa() {
    return this.rdoGravAutLimpa;
  }

  public RadioButton getRdoGravAutMantem() {
    return this.rdoGravAutMantem;
  }

  public RadioButton getRdoGravManual() {
    return this.rdoGravManual;
  }

  public ScrollPane getScrEb0711s() {
    return this.scrEb0711s;
  }

  public ScrollPane getScrEb071historico() {
    return this.scrEb071historico;
  }

  public ScrollPane getScrollPane1() {
    return this.scrollPane1;
  }

  public ScrollPane getScrollPane2() {
    return this.scrollPane2;
  }

  public TextFieldDecimal getTxtARatear() {
    return this.txtARatear;
  }

  public TextFieldDecimal getTxtDiferenca() {
    return this.txtDiferenca;
  }

  public TextFieldDecimal getTxtDiferencaLote() {
    return this.txtDiferencaLote;
  }

  public TextFieldData getTxtEb07criaData() {
    return this.txtEb07criaData;
  }

  public TextFieldString getTxtEb07criaOrigem() {
    return this.txtEb07criaOrigem;
  }

  public TextFieldString getTxtEb07criaUser() {
    return this.txtEb07criaUser;
  }

  public TextFieldData getTxtEb07data() {
    return this.txtEb07data;
  }

  public TextFieldString getTxtEb07lote() {
    return this.txtEb07lote;
  }

  public Button getBtnFiltrar() {
    return this.btnFiltrar;
  }

  public TextFieldString getTxtFiltro() {
    return this.txtFiltro;
  }

  public TextFieldDecimal getTxtEb07valor() {
    return this.txtEb07valor;
  }

  public TextArea getTxtHPadrao() {
    return this.txtHPadrao;
  }

  public TextFieldDecimal getTxtTotal() {
    return this.txtTotal;
  }

  public TextFieldDecimal getTxtTotalLctos() {
    return this.txtTotalLctos;
  }

  public TextFieldNavegacao getNvgEb071lcp() {
    return this.nvgEb071lcp;
  }

  public TextFieldData getTxtEb071data() {
    return this.txtEb071data;
  }

  public TextFieldNavegacao getNvgEb071ctadeb() {
    return this.nvgEb071ctadeb;
  }

  public TextFieldNavegacao getNvgEb071ctacred() {
    return this.nvgEb071ctacred;
  }

  public TextFieldDecimal getTxtEb071valor() {
    return this.txtEb071valor;
  }

  public TextArea getTxtEb071historico() {
    return this.txtEb071historico;
  }

  public TextFieldInteger getTxtEb071ci() {
    return this.txtEb071ci;
  }

  public TextFieldString getTxtEb071docnome() {
    return this.txtEb071docnome;
  }

  public TextFieldInteger getTxtEb071docnum() {
    return this.txtEb071docnum;
  }

  public TextFieldString getTxtEb071docser() {
    return this.txtEb071docser;
  }

  public TextFieldData getTxtEb071docdata() {
    return this.txtEb071docdata;
  }

  public TextFieldString getTxtEb071docemit() {
    return this.txtEb071docemit;
  }

  public TextFieldString getTxtEb071docobs() {
    return this.txtEb071docobs;
  }

  /**
   * Exposes the cost-center grid. Its column names are the keys used throughout this class, so
   * callers must use the same names.
   */
  public Spread getSprEb0711s() {
    return this.sprEb0711s;
  }

  public Panel getPnlCC() {
    return this.pnlCC;
  }
}
