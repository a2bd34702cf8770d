/*
 * Swing dialog that computes and saves one worker's vacation pay, an optional cash abono and an
 * optional 13th-salary advance. Picking a worker fills the acquisition period, previous advances,
 * leave days inside the period, discounted absences and entitled days. Focus-lost handlers then
 * chain the work: dates are derived, and each roteiro's events, ordered by sequence, are wrapped
 * in Fb011 rows, run through FormulaBO with a shared SFPVar and shown in a spread. The highest-pay
 * roteiro runs before the others because comporSFPVar hands its total to every formula. Saving
 * validates the form and builds an Fb10 with one or two Fb01 month records, splitting values by
 * days when the leave crosses a month, then passes them to SFP1001BO inside a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.sfp;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab83BO;
import sam.business.kernel.FormulaBO;
import sam.business.sfp.SFP1001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab831DAO;
import sam.dao.cgs.Ab86DAO;
import sam.dao.cgs.Ab90DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb011DAO;
import sam.dao.sfp.Fb02DAO;
import sam.dao.sfp.Fb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.cgs.Ab90;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb10;
import sam.vo.sfp.Fb101;
import sam.vo.sfp.SFPVar;

/**
 * <P>Title: SFP1001 </P>
 * <P>Description: Calcula as férias individuais de um trabalhador. </P>
 * 
 */
public class SFP1001 extends TelaProcesso {

	/**
	 * Form components, all created and placed with fixed bounds in initComponents. Between events
	 * the handlers keep no separate model: they read and write these components directly, so the
	 * form holds the calculation's state.
	 */
	private Label label1;
	private TextFieldNavegacao nvgAb83Trab;
	private Label lblAb83Trab;
	private Panel pnlCalculo;
	private Label label2;
	private Label label3;
	/**
	 * Payment date. The leave start must fall after it, the save-time duplicate check uses it with
	 * the worker, and it goes into SFPVar and into the rounding and complement lookups.
	 */
	private TextFieldData txtFb10DataPagamento;
	/**
	 * Calculation type. Index 0 clears and disables the abono and 13th-salary inputs. On save it
	 * also turns the day-count rule into an upper bound instead of an exact sum.
	 */
	private ComboBox cmbFb10TipoCalculo;
	private Label label25;
	private TextFieldData txtDataAuxiliar;
	private Label label49;
	/**
	 * The three auxiliary values go unchanged into every SFPVar built by comporSFPVar, so formulas
	 * can read what the user types here.
	 */
	private TextFieldDecimal txtVlrAuxiliar1;
	private Label label50;
	private Label label51;
	private TextFieldDecimal txtVlrAuxiliar3;
	private TextFieldDecimal txtVlrAuxiliar2;
	private Panel pnlFerias;
	private Label label5;
	/**
	 * Leave days. Seeded as entitled days minus days already advanced, then shortened by abono
	 * days. The value drives the leave end date, the month split on save and whether the vacation
	 * roteiro runs.
	 */
	private TextFieldInteger txtFb10DiasGozo;
	private Label label6;
	private TextFieldData txtFb10PeriodoGozoIni;
	private TextFieldData txtFb10PeriodoGozoFim;
	private Label label7;
	private Label label8;
	/**
	 * Entitled days, set from discounted absence days by calcularDiasDeDireito and disabled for
	 * direct editing.
	 */
	private TextFieldInteger txtFb10DiasDireito;
	private Label label4;
	/**
	 * Departure notice date, derived as 30 days before the leave start. Leaving this field starts
	 * the highest-pay and vacation calculations.
	 */
	private TextFieldData txtFb10DataNotSaida;
	private Panel pnlAbonoPecuniario;
	private Label label9;
	private Label label10;
	private TextFieldData txtFb10DataSolicitacaoAP;
	private Label label12;
	/**
	 * Abono period, derived from the leave dates and the abono option. Leaving the end field runs
	 * the abono roteiro.
	 */
	private TextFieldData txtFb10DataPeriodoAPIni;
	private TextFieldData txtFb10DataPeriodoAPFim;
	private Label label13;
	/**
	 * Abono option. Index 0 means no abono and clears its data. Index 1 places the abono just
	 * before the leave; index 2 places it just after.
	 */
	private ComboBox cmbFb10CalculoAbono;
	private Label label11;
	private TextFieldInteger txtFb10DiasAbono;
	private Panel pnlAdiantamento13;
	private Label label14;
	private Label label15;
	private TextFieldData txtFb10DataSolicitacaoA13S;
	/**
	 * 13th-salary advance option. Index 0 disables the request date. Options whose start number is
	 * 1 or 2 prefill the request date from the leave start.
	 */
	private ComboBox cmbFb10CalculoAdiantamento;
	private Panel pnlValoresFerias;
	private ScrollPane scrollPane2;
	/**
	 * Vacation events: one row per roteiro event, showing computed Base, Ref and Valor. The
	 * Instancia column keeps the Fb011 behind each row, so recalculation and saving reuse the
	 * object the formula filled.
	 */
	private Spread sprValoresFerias;
	private Label label22;
	private TextFieldNavegacao nvgAb86RoteiroFerias;
	private Label lblAb86RoteiroFerias;
	private Panel pnlValoresAbono;
	private ScrollPane scrollPane3;
	private Spread sprValoresAbono;
	private Label label23;
	private TextFieldNavegacao nvgAb86RoteiroAbono;
	private Label lblAb86RoteiroAbono;
	/**
	 * Ticked and enabled when the worker's ab83sca is 1 and the MAFERIAS parameter exists. Its
	 * state is passed to gravarFerias on save.
	 */
	private CheckBox chkFb10GerarOcorrenciaSCA;
	private Button btnGravar;
	private Button btnRecalcularValores;
	private Panel pnlValoresAdiantamento13;
	private ScrollPane scrollPane4;
	private Spread sprValoresAdiantamento13;
	private Label label24;
	private TextFieldNavegacao nvgAb86Roteiro13Salario;
	private Label lblAb86Roteiro13Salario;
	private Panel pnlMaiorRemuneracao;
	private ScrollPane scrollPane1;
	/**
	 * Highest-pay events. The sum of the Valor column becomes txtFb10TotalRemuneracao, which
	 * comporSFPVar passes to every formula as the remuneration figure.
	 */
	private Spread sprFb101sMaiorRemuneracao;
	private Label label20;
	private TextFieldDecimal txtFb10TotalRemuneracao;
	private TextFieldNavegacao nvgAb86RoteiroMR;
	private Label lblAb86RoteiroMR;
	private Label label26;
	private Panel pnlPeriodoAquisitivo;
	/**
	 * Acquisition period, computed when a worker is chosen. Its final date bounds the advance
	 * query and sets the abono request date; both dates bound the leave-of-absence and absence
	 * queries.
	 */
	private TextFieldData txtFb10DataPerAquiInicial;
	private TextFieldData txtFb10DataPerAquiFinal;
	private Label label18;
	private Label label27;
	private Panel pnlAdiantamentosEfetuados;
	private ScrollPane scrollPane5;
	private Spread sprAdiantamentosEfetuados;
	private Label label21;
	/**
	 * Total days of the previous advances listed above. It is subtracted from entitled days to
	 * seed leave days and is added into the day-count check on save.
	 */
	private TextFieldInteger txtFb10TotalDiasAdiant;
	private Panel pnlFaltasDescontadas;
	private Label label16;
	private Label label17;
	/**
	 * Discounted absence time, kept in minutes; txtFb10DiasFD shows it converted to days with one
	 * decimal.
	 */
	private TextFieldHora txtFb10HorasFD;
	private TextFieldDecimal txtFb10DiasFD;
	private Panel pnlAfastamentos;
	/**
	 * Days of leave of absence inside the acquisition period. A value of 180 or more blocks the
	 * vacation calculation.
	 */
	private TextFieldDecimal txtFb10DiasAfastados;
	private Label label28;
	private Button btnExcluirEventosZer;
	
	/**
	 * Navigation controls bind an entity class to a text field and label, or to named spread
	 * columns. getObjeto and getObjetoInSpread return the chosen entity, and the setObjetoId
	 * methods fill the bound components from an id.
	 */
	private ControleDeNavegacao controleAb83;
	private ControleDeNavegacao controleAb86MR;
	private ControleDeNavegacao controleAb86Ferias;
	private ControleDeNavegacao controleAb86Abono;
	private ControleDeNavegacao controleAb86Adiant13Sal;
	/**
	 * Event controls for the three value spreads. Each fills Evento, Descrição, Tipo and Unidade
	 * of a row from the chosen Ab93.
	 */
	private ControleDeNavegacao controleAb93Férias;
	private ControleDeNavegacao controleAb93Abono;
	private ControleDeNavegacao controleAb93Adiant13Sal;
	private ControleDeNavegacao controleAb93MaiorRem;
	/**
	 * Fills the E. Origem column of the highest-pay spread with the parent Ab93 of the row's
	 * event, or leaves it empty when the event has none.
	 */
	private ControleDeNavegacao controleAb93MaiorRemOrigem;

	/**
	 * Data access objects, fetched once from RootDAO.factory at the end of initComponents and
	 * shared by every handler.
	 */
	private Ab01DAO ab01dao;
	private Aa131DAO aa131dao;
	private Ab86DAO ab86dao;
	private Fb10DAO fb10dao;
	private Fb02DAO fb02dao;
	private Fb011DAO fb011dao;
	private Ab831DAO ab831dao;
	private Ab90DAO ab90dao;
	private Ab93DAO ab93dao;

	/**
	 * Event and roteiro codes read from SFP parameters in windowLoad. Every code from here through
	 * tabelaIR is required: when one is absent the window closes, so later handlers can rely on
	 * them.
	 */
	private String eveFaltaDesc;
	private String eveSalMensal;
	private String eveSalHora;
	private String eveCalcFerias;
	private String eveFeriasLiquida;
	private String eveComplFerRend;
	private String eveComplFerDesc;
	private String eveCalcAbono;
	private String eveAbonoLiquido;
	private String eveComplAbonoRend;
	private String eveComplAbonoDesc;
	private String eveCalc13Sal;
	private String tabelaInss;
	/**
	 * Selects the Ab90 row whose dependent value becomes the IR exemption handed to SFPVar.
	 */
	private String tabelaIR;
	/**
	 * Rates read from parameters without a presence check and passed straight into each SFPVar; an
	 * absent one stays null.
	 */
	private Decimal taxaContribPrevTerc0;
	private Decimal taxaContribPrevTerc1;
	private Decimal taxaContribPrevTerc2;
	private Decimal taxaContribPrevTerc3;
	private Decimal taxaContribPrevTerc4;
	private Decimal taxaContribPrevTerc5;
	private Decimal taxaRat;
	private Decimal indiceFap;
	private Decimal taxaInssEmpresa;
	private Decimal taxaIsentaFilan;
	/**
	 * Rounding and complement event pairs. Their existing values for the worker on the payment
	 * date reach SFPVar as diferenca and cpl.
	 */
	private String eveArredRend;
	private String eveArredDesc;
	private String eveComplRend;
	private String eveComplDesc;
	/**
	 * Passed to SFPVar for formulas that need the minimum wage.
	 */
	private Decimal salarioMinimo;
	/**
	 * Optional. When null the SCA checkbox is not enabled on worker selection; the value is also
	 * handed to gravarFerias.
	 */
	private String maFerias;
	/**
	 * Code of the roteiro used for the highest-pay calculation when the notice date is left.
	 */
	private String roteiroMRferias;
	/**
	 * Gives the worker's situation. Codes 2 and 3 reject the worker with the on-screen warnings
	 * for afastado and demitido.
	 */
	private Ab83BO ab83BO;
	
	/**	 
	 *  Creates new form
	 */
	public SFP1001(Frame parent) {
		super(parent);
		setTitle("SFP1001 - Cálculo de Férias Individuais");
		// Builds components, DAOs and navigation controls. Legends and parameters are loaded
		// later, in windowLoad.
		initComponents();
	}

	/**
	 * Lays the whole form out by hand. Each panel uses a null layout with fixed child bounds, and
	 * its preferred and minimum size is computed from those children. Afterwards it obtains the
	 * DAOs and business object, creates the navigation controls, declares the spread columns and
	 * sets the focus order.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
		label1 = new Label();
		nvgAb83Trab = new TextFieldNavegacao();
		lblAb83Trab = new Label();
		pnlCalculo = new Panel();
		label2 = new Label();
		label3 = new Label();
		txtFb10DataPagamento = new TextFieldData();
		cmbFb10TipoCalculo = new ComboBox();
		label25 = new Label();
		txtDataAuxiliar = new TextFieldData();
		label49 = new Label();
		txtVlrAuxiliar1 = new TextFieldDecimal();
		label50 = new Label();
		label51 = new Label();
		txtVlrAuxiliar3 = new TextFieldDecimal();
		txtVlrAuxiliar2 = new TextFieldDecimal();
		pnlFerias = new Panel();
		label5 = new Label();
		txtFb10DiasGozo = new TextFieldInteger();
		label6 = new Label();
		txtFb10PeriodoGozoIni = new TextFieldData();
		txtFb10PeriodoGozoFim = new TextFieldData();
		label7 = new Label();
		label8 = new Label();
		txtFb10DiasDireito = new TextFieldInteger();
		label4 = new Label();
		txtFb10DataNotSaida = new TextFieldData();
		pnlAbonoPecuniario = new Panel();
		label9 = new Label();
		label10 = new Label();
		txtFb10DataSolicitacaoAP = new TextFieldData();
		label12 = new Label();
		txtFb10DataPeriodoAPIni = new TextFieldData();
		txtFb10DataPeriodoAPFim = new TextFieldData();
		label13 = new Label();
		cmbFb10CalculoAbono = new ComboBox();
		label11 = new Label();
		txtFb10DiasAbono = new TextFieldInteger();
		pnlAdiantamento13 = new Panel();
		label14 = new Label();
		label15 = new Label();
		txtFb10DataSolicitacaoA13S = new TextFieldData();
		cmbFb10CalculoAdiantamento = new ComboBox();
		pnlValoresFerias = new Panel();
		scrollPane2 = new ScrollPane();
		sprValoresFerias = new Spread();
		label22 = new Label();
		nvgAb86RoteiroFerias = new TextFieldNavegacao();
		lblAb86RoteiroFerias = new Label();
		pnlValoresAbono = new Panel();
		scrollPane3 = new ScrollPane();
		sprValoresAbono = new Spread();
		label23 = new Label();
		nvgAb86RoteiroAbono = new TextFieldNavegacao();
		lblAb86RoteiroAbono = new Label();
		chkFb10GerarOcorrenciaSCA = new CheckBox();
		btnGravar = new Button();
		btnRecalcularValores = new Button();
		pnlValoresAdiantamento13 = new Panel();
		scrollPane4 = new ScrollPane();
		sprValoresAdiantamento13 = new Spread();
		label24 = new Label();
		nvgAb86Roteiro13Salario = new TextFieldNavegacao();
		lblAb86Roteiro13Salario = new Label();
		pnlMaiorRemuneracao = new Panel();
		scrollPane1 = new ScrollPane();
		sprFb101sMaiorRemuneracao = new Spread();
		label20 = new Label();
		txtFb10TotalRemuneracao = new TextFieldDecimal();
		nvgAb86RoteiroMR = new TextFieldNavegacao();
		lblAb86RoteiroMR = new Label();
		label26 = new Label();
		pnlPeriodoAquisitivo = new Panel();
		txtFb10DataPerAquiInicial = new TextFieldData();
		txtFb10DataPerAquiFinal = new TextFieldData();
		label18 = new Label();
		label27 = new Label();
		pnlAdiantamentosEfetuados = new Panel();
		scrollPane5 = new ScrollPane();
		sprAdiantamentosEfetuados = new Spread();
		label21 = new Label();
		txtFb10TotalDiasAdiant = new TextFieldInteger();
		pnlFaltasDescontadas = new Panel();
		label16 = new Label();
		label17 = new Label();
		txtFb10HorasFD = new TextFieldHora();
		txtFb10DiasFD = new TextFieldDecimal();
		pnlAfastamentos = new Panel();
		txtFb10DiasAfastados = new TextFieldDecimal();
		label28 = new Label();
		btnExcluirEventosZer = new Button();
		Container contentPane = getContentPane();
		// With a null layout every component below must get explicit bounds, or it stays at zero
		// size and is not visible.
		contentPane.setLayout(null);

		label1.setText("Trabalhador");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(3, 13), label1.getPreferredSize()));

		nvgAb83Trab.setText(" ");
		nvgAb83Trab.setMaxLength(10);
		// Leaving the worker code clears the form and reloads everything derived from that worker.
		nvgAb83Trab.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb83trabFocusLost(e);
			}
		});

		contentPane.add(nvgAb83Trab);
		nvgAb83Trab.setBounds(63, 7, 99, 20);

		lblAb83Trab.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb83Trab);
		lblAb83Trab.setBounds(164, 7, 355, 20);

		pnlCalculo.setBorder(new TitledBorder(null, "C\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlCalculo.setLayout(null);

		label2.setText("Tipo");
		pnlCalculo.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 22), label2.getPreferredSize()));

		label3.setText("Data de pagamento");
		pnlCalculo.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 46), label3.getPreferredSize()));

		pnlCalculo.add(txtFb10DataPagamento);
		txtFb10DataPagamento.setBounds(123, 40, 100, 20);

		// Changing the calculation type may reset abono and 13th data and re-enables inputs; see
		// cmbFb10TipoCalculoItemStateChanged.
		cmbFb10TipoCalculo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				cmbFb10TipoCalculoItemStateChanged(e);
			}
		});

		pnlCalculo.add(cmbFb10TipoCalculo);
		cmbFb10TipoCalculo.setBounds(123, 16, 100, 20);

		label25.setText("Data auxiliar");
		pnlCalculo.add(label25);
		label25.setBounds(8, 70, 67, 14);

		pnlCalculo.add(txtDataAuxiliar);
		txtDataAuxiliar.setBounds(123, 64, 100, 20);

		label49.setText("Valor auxiliar 1");
		pnlCalculo.add(label49);
		label49.setBounds(8, 94, 75, 14);

		pnlCalculo.add(txtVlrAuxiliar1);
		txtVlrAuxiliar1.setBounds(123, 88, 100, 20);

		label50.setText("Valor auxiliar 2");
		pnlCalculo.add(label50);
		label50.setBounds(8, 118, 75, 14);

		label51.setText("Valor auxiliar 3");
		pnlCalculo.add(label51);
		label51.setBounds(8, 142, 75, 14);

		pnlCalculo.add(txtVlrAuxiliar3);
		txtVlrAuxiliar3.setBounds(123, 136, 100, 20);

		pnlCalculo.add(txtVlrAuxiliar2);
		txtVlrAuxiliar2.setBounds(123, 112, 100, 20);

		// A panel's size is the furthest right and bottom edge of any child plus the right and
		// bottom insets. For example, a child at x 123 with width 100 gives width 223 before
		// insets. The same loop repeats for every panel and for the content pane.
		Dimension pnlCalculoSize = new Dimension();
		for (int i = 0; i < pnlCalculo.getComponentCount(); i++) {
			Rectangle bnd = pnlCalculo.getComponent(i).getBounds();
			pnlCalculoSize.width = Math.max(bnd.x + bnd.width, pnlCalculoSize.width);
			pnlCalculoSize.height = Math.max(bnd.y + bnd.height, pnlCalculoSize.height);
		}
		Insets i = pnlCalculo.getInsets();
		pnlCalculoSize.width += i.right;
		pnlCalculoSize.height += i.bottom;
		pnlCalculo.setMinimumSize(pnlCalculoSize);
		pnlCalculo.setPreferredSize(pnlCalculoSize);
		contentPane.add(pnlCalculo);
		// The explicit bounds decide where and how large the panel appears inside the content
		// pane; the computed size only serves as its preferred and minimum size.
		pnlCalculo.setBounds(1, 35, 230, 164);

		pnlFerias.setBorder(new TitledBorder(null, "F\u00e9rias", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlFerias.setLayout(null);

		label5.setText("Dias de gozo");
		pnlFerias.add(label5);
		label5.setBounds(new Rectangle(new Point(8, 46), label5.getPreferredSize()));

		// Caps typed leave days at four digits.
		txtFb10DiasGozo.setMaxValue(9999L);
		pnlFerias.add(txtFb10DiasGozo);
		txtFb10DiasGozo.setBounds(123, 40, txtFb10DiasGozo.getPreferredSize().width, 20);

		label6.setText("Per\u00edodo de gozo");
		pnlFerias.add(label6);
		label6.setBounds(new Rectangle(new Point(8, 68), label6.getPreferredSize()));

		// Leaving the leave start validates it against the payment date and derives the end and
		// notice dates.
		txtFb10PeriodoGozoIni.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtFb10PeriodoGozoIniFocusLost(e);
			}
		});

		pnlFerias.add(txtFb10PeriodoGozoIni);
		txtFb10PeriodoGozoIni.setBounds(8, 83, 100, 20);

		// The leave end is always computed from the start and leave days, so it is not editable.
		txtFb10PeriodoGozoFim.setEnabled(false);
		pnlFerias.add(txtFb10PeriodoGozoFim);
		txtFb10PeriodoGozoFim.setBounds(123, 83, 100, 20);

		label7.setText("a");
		pnlFerias.add(label7);
		label7.setBounds(113, 89, 7, label7.getPreferredSize().height);

		label8.setText("Dias de direito");
		pnlFerias.add(label8);
		label8.setBounds(new Rectangle(new Point(8, 22), label8.getPreferredSize()));

		txtFb10DiasDireito.setMaxValue(9999L);
		// Entitled days come from the absence rule, so the field is not editable.
		txtFb10DiasDireito.setEnabled(false);
		pnlFerias.add(txtFb10DiasDireito);
		txtFb10DiasDireito.setBounds(123, 16, txtFb10DiasDireito.getPreferredSize().width, 20);

		label4.setText("Notifica\u00e7\u00e3o de sa\u00edda");
		pnlFerias.add(label4);
		label4.setBounds(new Rectangle(new Point(8, 113), label4.getPreferredSize()));

		// Leaving the notice date triggers the highest-pay and vacation calculations.
		txtFb10DataNotSaida.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtFb10DataNotSaidaFocusLost(e);
			}
		});

		pnlFerias.add(txtFb10DataNotSaida);
		txtFb10DataNotSaida.setBounds(123, 107, 100, 20);

		Dimension pnlFeriasSize = new Dimension();
		for (int i5 = 0; i5 < pnlFerias.getComponentCount(); i5++) {
			Rectangle bnd = pnlFerias.getComponent(i5).getBounds();
			pnlFeriasSize.width = Math.max(bnd.x + bnd.width, pnlFeriasSize.width);
			pnlFeriasSize.height = Math.max(bnd.y + bnd.height, pnlFeriasSize.height);
		}
		Insets i7 = pnlFerias.getInsets();
		pnlFeriasSize.width += i7.right;
		pnlFeriasSize.height += i7.bottom;
		pnlFerias.setMinimumSize(pnlFeriasSize);
		pnlFerias.setPreferredSize(pnlFeriasSize);
		contentPane.add(pnlFerias);
		pnlFerias.setBounds(1, 198, 230, 135);

		pnlAbonoPecuniario.setBorder(new TitledBorder(null, "Abono pecuni\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
				Font.BOLD, 11)));
		pnlAbonoPecuniario.setLayout(null);

		label9.setText("C\u00e1lculo");
		pnlAbonoPecuniario.add(label9);
		label9.setBounds(new Rectangle(new Point(8, 24), label9.getPreferredSize()));

		label10.setText("Data da solicita\u00e7\u00e3o");
		pnlAbonoPecuniario.add(label10);
		label10.setBounds(new Rectangle(new Point(8, 74), label10.getPreferredSize()));

		pnlAbonoPecuniario.add(txtFb10DataSolicitacaoAP);
		txtFb10DataSolicitacaoAP.setBounds(123, 68, 100, 20);

		label12.setText("Per\u00edodo");
		pnlAbonoPecuniario.add(label12);
		label12.setBounds(new Rectangle(new Point(8, 96), label12.getPreferredSize()));

		// Abono dates start disabled; configurarCamposAbono enables them only when an abono option
		// other than index 0 is selected.
		txtFb10DataPeriodoAPIni.setEnabled(false);
		pnlAbonoPecuniario.add(txtFb10DataPeriodoAPIni);
		txtFb10DataPeriodoAPIni.setBounds(8, 110, 100, 20);

		txtFb10DataPeriodoAPFim.setEnabled(false);
		// Its focus-lost runs the abono roteiro and then recalculates every spread.
		txtFb10DataPeriodoAPFim.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtFb10DataPeriodoAPFimFocusLost(e);
			}
		});

		pnlAbonoPecuniario.add(txtFb10DataPeriodoAPFim);
		txtFb10DataPeriodoAPFim.setBounds(123, 110, 100, 20);

		label13.setText("a");
		pnlAbonoPecuniario.add(label13);
		label13.setBounds(113, 116, 8, 14);

		// Changing the abono option may wipe abono data; see cmbFb10CalculoAbonoItemStateChanged.
		cmbFb10CalculoAbono.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				cmbFb10CalculoAbonoItemStateChanged(e);
			}
		});

		pnlAbonoPecuniario.add(cmbFb10CalculoAbono);
		cmbFb10CalculoAbono.setBounds(61, 18, 162, 20);

		label11.setText("Dias de abono");
		pnlAbonoPecuniario.add(label11);
		label11.setBounds(new Rectangle(new Point(8, 49), label11.getPreferredSize()));

		txtFb10DiasAbono.setMaxValue(9999L);
		// Leaving abono days validates them, shortens the leave and derives the abono period.
		txtFb10DiasAbono.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtFb10DiasAbonoFocusLost(e);
			}
		});

		pnlAbonoPecuniario.add(txtFb10DiasAbono);
		txtFb10DiasAbono.setBounds(123, 43, txtFb10DiasAbono.getPreferredSize().width, 20);

		Dimension pnlAbonoPecuniarioSize = new Dimension();
		for (int i9 = 0; i9 < pnlAbonoPecuniario.getComponentCount(); i9++) {
			Rectangle bnd = pnlAbonoPecuniario.getComponent(i9).getBounds();
			pnlAbonoPecuniarioSize.width = Math.max(bnd.x + bnd.width, pnlAbonoPecuniarioSize.width);
			pnlAbonoPecuniarioSize.height = Math.max(bnd.y + bnd.height, pnlAbonoPecuniarioSize.height);
		}
		Insets i11 = pnlAbonoPecuniario.getInsets();
		pnlAbonoPecuniarioSize.width += i11.right;
		pnlAbonoPecuniarioSize.height += i11.bottom;
		pnlAbonoPecuniario.setMinimumSize(pnlAbonoPecuniarioSize);
		pnlAbonoPecuniario.setPreferredSize(pnlAbonoPecuniarioSize);
		contentPane.add(pnlAbonoPecuniario);
		pnlAbonoPecuniario.setBounds(1, 332, 230, 138);

		pnlAdiantamento13.setBorder(new TitledBorder(null, "Adiantamento de 13\u00ba salario (50%)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlAdiantamento13.setLayout(null);

		label14.setText("C\u00e1lculo");
		pnlAdiantamento13.add(label14);
		label14.setBounds(new Rectangle(new Point(9, 24), label14.getPreferredSize()));

		label15.setText("Data da solicita\u00e7\u00e3o");
		pnlAdiantamento13.add(label15);
		label15.setBounds(new Rectangle(new Point(9, 49), label15.getPreferredSize()));

		// Leaving the 13th request date runs the 13th-salary roteiro.
		txtFb10DataSolicitacaoA13S.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtFb10DataSolicitacaoA13SFocusLost(e);
			}
		});

		pnlAdiantamento13.add(txtFb10DataSolicitacaoA13S);
		txtFb10DataSolicitacaoA13S.setBounds(123, 43, 100, 20);

		// Changing the 13th option prefills or clears the request date.
		cmbFb10CalculoAdiantamento.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				cmbFb10CalculoAdiantamentoItemStateChanged(e);
			}
		});

		pnlAdiantamento13.add(cmbFb10CalculoAdiantamento);
		cmbFb10CalculoAdiantamento.setBounds(61, 18, 162, 20);

		Dimension pnlAdiantamento13Size = new Dimension();
		for (int i13 = 0; i13 < pnlAdiantamento13.getComponentCount(); i13++) {
			Rectangle bnd = pnlAdiantamento13.getComponent(i13).getBounds();
			pnlAdiantamento13Size.width = Math.max(bnd.x + bnd.width, pnlAdiantamento13Size.width);
			pnlAdiantamento13Size.height = Math.max(bnd.y + bnd.height, pnlAdiantamento13Size.height);
		}
		Insets i15 = pnlAdiantamento13.getInsets();
		pnlAdiantamento13Size.width += i15.right;
		pnlAdiantamento13Size.height += i15.bottom;
		pnlAdiantamento13.setMinimumSize(pnlAdiantamento13Size);
		pnlAdiantamento13.setPreferredSize(pnlAdiantamento13Size);
		contentPane.add(pnlAdiantamento13);
		pnlAdiantamento13.setBounds(1, 469, 230, 71);

		pnlValoresFerias.setBorder(new TitledBorder(null, "Valores f\u00e9rias", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
				Font.BOLD, 11)));
		pnlValoresFerias.setLayout(null);

		// Columns keep their set widths, and the scroll pane scrolls horizontally when they are
		// wider than the view.
		sprValoresFerias.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane2.setViewportView(sprValoresFerias);

		pnlValoresFerias.add(scrollPane2);
		scrollPane2.setBounds(5, 40, 703, 222);

		label22.setText("Roteiro de c\u00e1lculo");
		pnlValoresFerias.add(label22);
		label22.setBounds(new Rectangle(new Point(7, 21), label22.getPreferredSize()));

		nvgAb86RoteiroFerias.setMaxLength(4);
		// Typing another vacation roteiro rebuilds the vacation rows from it, filling only event
		// columns and leaving Base, Ref and Valor empty.
		nvgAb86RoteiroFerias.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb86RoteiroFeriasFocusLost(e);
			}
		});

		pnlValoresFerias.add(nvgAb86RoteiroFerias);
		nvgAb86RoteiroFerias.setBounds(97, 15, 58, 20);

		lblAb86RoteiroFerias.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlValoresFerias.add(lblAb86RoteiroFerias);
		lblAb86RoteiroFerias.setBounds(157, 15, 323, 20);

		Dimension pnlValoresFeriasSize = new Dimension();
		for (int i17 = 0; i17 < pnlValoresFerias.getComponentCount(); i17++) {
			Rectangle bnd = pnlValoresFerias.getComponent(i17).getBounds();
			pnlValoresFeriasSize.width = Math.max(bnd.x + bnd.width, pnlValoresFeriasSize.width);
			pnlValoresFeriasSize.height = Math.max(bnd.y + bnd.height, pnlValoresFeriasSize.height);
		}
		Insets i19 = pnlValoresFerias.getInsets();
		pnlValoresFeriasSize.width += i19.right;
		pnlValoresFeriasSize.height += i19.bottom;
		pnlValoresFerias.setMinimumSize(pnlValoresFeriasSize);
		pnlValoresFerias.setPreferredSize(pnlValoresFeriasSize);
		contentPane.add(pnlValoresFerias);
		pnlValoresFerias.setBounds(233, 129, 713, 267);

		pnlValoresAbono.setBorder(new TitledBorder(null, "Valores abono", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlValoresAbono.setLayout(null);

		sprValoresAbono.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane3.setViewportView(sprValoresAbono);

		pnlValoresAbono.add(scrollPane3);
		scrollPane3.setBounds(5, 40, 703, 100);

		label23.setText("Roteiro de c\u00e1lculo");
		pnlValoresAbono.add(label23);
		label23.setBounds(7, 21, 85, 14);

		nvgAb86RoteiroAbono.setMaxLength(4);
		nvgAb86RoteiroAbono.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb86RoteiroAbonoFocusLost(e);
			}
		});

		pnlValoresAbono.add(nvgAb86RoteiroAbono);
		nvgAb86RoteiroAbono.setBounds(97, 15, 58, 20);

		lblAb86RoteiroAbono.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlValoresAbono.add(lblAb86RoteiroAbono);
		lblAb86RoteiroAbono.setBounds(157, 15, 323, 20);

		Dimension pnlValoresAbonoSize = new Dimension();
		for (int i21 = 0; i21 < pnlValoresAbono.getComponentCount(); i21++) {
			Rectangle bnd = pnlValoresAbono.getComponent(i21).getBounds();
			pnlValoresAbonoSize.width = Math.max(bnd.x + bnd.width, pnlValoresAbonoSize.width);
			pnlValoresAbonoSize.height = Math.max(bnd.y + bnd.height, pnlValoresAbonoSize.height);
		}
		Insets i23 = pnlValoresAbono.getInsets();
		pnlValoresAbonoSize.width += i23.right;
		pnlValoresAbonoSize.height += i23.bottom;
		pnlValoresAbono.setMinimumSize(pnlValoresAbonoSize);
		pnlValoresAbono.setPreferredSize(pnlValoresAbonoSize);
		contentPane.add(pnlValoresAbono);
		pnlValoresAbono.setBounds(233, 395, 713, 145);

		chkFb10GerarOcorrenciaSCA.setText("Gerar ocorr\u00eancia no SCA");
		// Disabled until a worker with ab83sca 1 is chosen while MAFERIAS exists.
		chkFb10GerarOcorrenciaSCA.setEnabled(false);
		contentPane.add(chkFb10GerarOcorrenciaSCA);
		chkFb10GerarOcorrenciaSCA.setBounds(new Rectangle(new Point(235, 648), chkFb10GerarOcorrenciaSCA
				.getPreferredSize()));

		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		// Gravar validates and saves; see btnGravarActionPerformed.
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});

		contentPane.add(btnGravar);
		btnGravar.setBounds(867, 648, 77, 28);

		btnRecalcularValores.setText("Recalcular");
		btnRecalcularValores.setMnemonic('R');
		// Recalcular checks that every row has an event and then re-runs all formulas from the
		// current cells.
		btnRecalcularValores.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnRecalcularValoresActionPerformed(e);
			}
		});

		contentPane.add(btnRecalcularValores);
		btnRecalcularValores.setBounds(771, 648, 89, 28);

		pnlValoresAdiantamento13.setBorder(new TitledBorder(null,
				"Valores adiantamento do 13\u00ba sal\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlValoresAdiantamento13.setLayout(null);

		sprValoresAdiantamento13.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane4.setViewportView(sprValoresAdiantamento13);

		pnlValoresAdiantamento13.add(scrollPane4);
		scrollPane4.setBounds(5, 41, 703, 60);

		label24.setText("Roteiro de c\u00e1lculo");
		pnlValoresAdiantamento13.add(label24);
		label24.setBounds(8, 22, 85, 14);

		nvgAb86Roteiro13Salario.setMaxLength(4);
		nvgAb86Roteiro13Salario.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb86Roteiro13SalarioFocusLost(e);
			}
		});

		pnlValoresAdiantamento13.add(nvgAb86Roteiro13Salario);
		nvgAb86Roteiro13Salario.setBounds(97, 16, 58, 20);

		lblAb86Roteiro13Salario.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlValoresAdiantamento13.add(lblAb86Roteiro13Salario);
		lblAb86Roteiro13Salario.setBounds(157, 16, 323, 20);

		Dimension pnlValoresAdiantamento13Size = new Dimension();
		for (int i25 = 0; i25 < pnlValoresAdiantamento13.getComponentCount(); i25++) {
			Rectangle bnd = pnlValoresAdiantamento13.getComponent(i25).getBounds();
			pnlValoresAdiantamento13Size.width = Math.max(bnd.x + bnd.width,
					pnlValoresAdiantamento13Size.width);
			pnlValoresAdiantamento13Size.height = Math.max(bnd.y + bnd.height,
					pnlValoresAdiantamento13Size.height);
		}
		Insets i27 = pnlValoresAdiantamento13.getInsets();
		pnlValoresAdiantamento13Size.width += i27.right;
		pnlValoresAdiantamento13Size.height += i27.bottom;
		pnlValoresAdiantamento13.setMinimumSize(pnlValoresAdiantamento13Size);
		pnlValoresAdiantamento13.setPreferredSize(pnlValoresAdiantamento13Size);
		contentPane.add(pnlValoresAdiantamento13);
		pnlValoresAdiantamento13.setBounds(233, 539, 713, 106);

		pnlMaiorRemuneracao.setBorder(new TitledBorder(null, "Maior remunera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
				"Tahoma", Font.BOLD, 11)));
		pnlMaiorRemuneracao.setLayout(null);

		sprFb101sMaiorRemuneracao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane1.setViewportView(sprFb101sMaiorRemuneracao);

		pnlMaiorRemuneracao.add(scrollPane1);
		scrollPane1.setBounds(5, 42, 413, 61);

		label20.setText("Total");
		pnlMaiorRemuneracao.add(label20);
		label20.setBounds(285, 111, 24, label20.getPreferredSize().height);

		// Read-only total of the highest-pay Valor column, kept in step by
		// calcularTotalMaiorRemuneracao.
		txtFb10TotalRemuneracao.setMaxValue(9.9999999999999E13);
		txtFb10TotalRemuneracao.setEnabled(false);
		pnlMaiorRemuneracao.add(txtFb10TotalRemuneracao);
		txtFb10TotalRemuneracao.setBounds(312, 105, 106, 20);

		nvgAb86RoteiroMR.setMaxLength(4);
		nvgAb86RoteiroMR.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb86RoteiroMRFocusLost(e);
			}
		});

		pnlMaiorRemuneracao.add(nvgAb86RoteiroMR);
		nvgAb86RoteiroMR.setBounds(94, 17, 58, 20);

		lblAb86RoteiroMR.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlMaiorRemuneracao.add(lblAb86RoteiroMR);
		lblAb86RoteiroMR.setBounds(154, 17, 264, 20);

		label26.setText("Roteiro de c\u00e1lculo");
		pnlMaiorRemuneracao.add(label26);
		label26.setBounds(new Rectangle(new Point(6, 23), label26.getPreferredSize()));

		Dimension pnlMaiorRemuneracaoSize = new Dimension();
		for (int i29 = 0; i29 < pnlMaiorRemuneracao.getComponentCount(); i29++) {
			Rectangle bnd = pnlMaiorRemuneracao.getComponent(i29).getBounds();
			pnlMaiorRemuneracaoSize.width = Math.max(bnd.x + bnd.width,
					pnlMaiorRemuneracaoSize.width);
			pnlMaiorRemuneracaoSize.height = Math
					.max(bnd.y + bnd.height, pnlMaiorRemuneracaoSize.height);
		}
		Insets i31 = pnlMaiorRemuneracao.getInsets();
		pnlMaiorRemuneracaoSize.width += i31.right;
		pnlMaiorRemuneracaoSize.height += i31.bottom;
		pnlMaiorRemuneracao.setMinimumSize(pnlMaiorRemuneracaoSize);
		pnlMaiorRemuneracao.setPreferredSize(pnlMaiorRemuneracaoSize);
		contentPane.add(pnlMaiorRemuneracao);
		pnlMaiorRemuneracao.setBounds(523, 0, 423, 130);

		pnlPeriodoAquisitivo.setBorder(new TitledBorder(null, "Per\u00edodo aquisitivo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
				"Tahoma", Font.BOLD, 11)));
		pnlPeriodoAquisitivo.setLayout(null);

		pnlPeriodoAquisitivo.add(txtFb10DataPerAquiInicial);
		txtFb10DataPerAquiInicial.setBounds(39, 17, 100, 20);

		pnlPeriodoAquisitivo.add(txtFb10DataPerAquiFinal);
		txtFb10DataPerAquiFinal.setBounds(180, 17, 100, 20);

		label18.setText("Final");
		pnlPeriodoAquisitivo.add(label18);
		label18.setBounds(154, 23, 23, 14);

		label27.setText("Inicial");
		pnlPeriodoAquisitivo.add(label27);
		label27.setBounds(new Rectangle(new Point(8, 23), label27.getPreferredSize()));

		Dimension pnlPeriodoAquisitivoSize = new Dimension();
		for (int i33 = 0; i33 < pnlPeriodoAquisitivo.getComponentCount(); i33++) {
			Rectangle bnd = pnlPeriodoAquisitivo.getComponent(i33).getBounds();
			pnlPeriodoAquisitivoSize.width = Math.max(bnd.x + bnd.width, pnlPeriodoAquisitivoSize.width);
			pnlPeriodoAquisitivoSize.height = Math.max(bnd.y + bnd.height,
					pnlPeriodoAquisitivoSize.height);
		}
		Insets i35 = pnlPeriodoAquisitivo.getInsets();
		pnlPeriodoAquisitivoSize.width += i35.right;
		pnlPeriodoAquisitivoSize.height += i35.bottom;
		pnlPeriodoAquisitivo.setMinimumSize(pnlPeriodoAquisitivoSize);
		pnlPeriodoAquisitivo.setPreferredSize(pnlPeriodoAquisitivoSize);
		contentPane.add(pnlPeriodoAquisitivo);
		pnlPeriodoAquisitivo.setBounds(233, 35, 288, 46);

		pnlAdiantamentosEfetuados.setBorder(new TitledBorder(null, "Adiantamentos efetuados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlAdiantamentosEfetuados.setLayout(null);

		sprAdiantamentosEfetuados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane5.setViewportView(sprAdiantamentosEfetuados);

		pnlAdiantamentosEfetuados.add(scrollPane5);
		scrollPane5.setBounds(4, 16, 221, 61);

		label21.setText("Total");
		pnlAdiantamentosEfetuados.add(label21);
		label21.setBounds(164, 87, 24, 14);

		txtFb10TotalDiasAdiant.setMaxValue(9999L);
		pnlAdiantamentosEfetuados.add(txtFb10TotalDiasAdiant);
		txtFb10TotalDiasAdiant.setBounds(191, 81, 34, 20);

		Dimension pnlAdiantamentosEfetuadosSize = new Dimension();
		for (int i37 = 0; i37 < pnlAdiantamentosEfetuados.getComponentCount(); i37++) {
			Rectangle bnd = pnlAdiantamentosEfetuados.getComponent(i37).getBounds();
			pnlAdiantamentosEfetuadosSize.width = Math.max(bnd.x + bnd.width,
					pnlAdiantamentosEfetuadosSize.width);
			pnlAdiantamentosEfetuadosSize.height = Math.max(bnd.y + bnd.height,
					pnlAdiantamentosEfetuadosSize.height);
		}
		Insets i39 = pnlAdiantamentosEfetuados.getInsets();
		pnlAdiantamentosEfetuadosSize.width += i39.right;
		pnlAdiantamentosEfetuadosSize.height += i39.bottom;
		pnlAdiantamentosEfetuados.setMinimumSize(pnlAdiantamentosEfetuadosSize);
		pnlAdiantamentosEfetuados.setPreferredSize(pnlAdiantamentosEfetuadosSize);
		contentPane.add(pnlAdiantamentosEfetuados);
		pnlAdiantamentosEfetuados.setBounds(1, 539, 230, 106);

		pnlFaltasDescontadas.setBorder(new TitledBorder(null, "Faltas descontadas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
				Font.BOLD, 11)));
		pnlFaltasDescontadas.setLayout(null);

		label16.setText("Horas");
		pnlFaltasDescontadas.add(label16);
		label16.setBounds(new Rectangle(new Point(7, 26), label16.getPreferredSize()));

		label17.setText("Dias");
		pnlFaltasDescontadas.add(label17);
		label17.setBounds(new Rectangle(new Point(103, 26), label17.getPreferredSize()));

		// Absence hours are typed as hours and minutes, up to 999 hours.
		txtFb10HorasFD.setMaxHoraValor(999);
		txtFb10HorasFD.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtFb10HorasFDFocusLost(e);
			}
		});

		pnlFaltasDescontadas.add(txtFb10HorasFD);
		txtFb10HorasFD.setBounds(39, 20, 52, 20);

		// Absence days are derived with one decimal and are not editable; the range allows
		// negative values down to -9999.
		txtFb10DiasFD.setMaxCasasDecimais(1);
		txtFb10DiasFD.setMaxValue(9999.0);
		txtFb10DiasFD.setMinValue(-9999.0);
		txtFb10DiasFD.setEnabled(false);
		pnlFaltasDescontadas.add(txtFb10DiasFD);
		txtFb10DiasFD.setBounds(127, 20, 52, 20);

		Dimension pnlFaltasDescontadasSize = new Dimension();
		for (int i41 = 0; i41 < pnlFaltasDescontadas.getComponentCount(); i41++) {
			Rectangle bnd = pnlFaltasDescontadas.getComponent(i41).getBounds();
			pnlFaltasDescontadasSize.width = Math.max(bnd.x + bnd.width, pnlFaltasDescontadasSize.width);
			pnlFaltasDescontadasSize.height = Math.max(bnd.y + bnd.height,
					pnlFaltasDescontadasSize.height);
		}
		Insets i43 = pnlFaltasDescontadas.getInsets();
		pnlFaltasDescontadasSize.width += i43.right;
		pnlFaltasDescontadasSize.height += i43.bottom;
		pnlFaltasDescontadas.setMinimumSize(pnlFaltasDescontadasSize);
		pnlFaltasDescontadas.setPreferredSize(pnlFaltasDescontadasSize);
		contentPane.add(pnlFaltasDescontadas);
		pnlFaltasDescontadas.setBounds(233, 81, 187, 49);

		pnlAfastamentos.setBorder(new TitledBorder(null, "Afastamentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlAfastamentos.setLayout(null);

		txtFb10DiasAfastados.setMaxCasasDecimais(1);
		txtFb10DiasAfastados.setMaxValue(9999.0);
		txtFb10DiasAfastados.setMinValue(-9999.0);
		txtFb10DiasAfastados.setEnabled(false);
		pnlAfastamentos.add(txtFb10DiasAfastados);
		txtFb10DiasAfastados.setBounds(38, 20, 52, 20);

		label28.setText("Dias");
		pnlAfastamentos.add(label28);
		label28.setBounds(new Rectangle(new Point(8, 26), label28.getPreferredSize()));

		Dimension pnlAfastamentosSize = new Dimension();
		for (int i45 = 0; i45 < pnlAfastamentos.getComponentCount(); i45++) {
			Rectangle bnd = pnlAfastamentos.getComponent(i45).getBounds();
			pnlAfastamentosSize.width = Math.max(bnd.x + bnd.width, pnlAfastamentosSize.width);
			pnlAfastamentosSize.height = Math.max(bnd.y + bnd.height, pnlAfastamentosSize.height);
		}
		Insets i47 = pnlAfastamentos.getInsets();
		pnlAfastamentosSize.width += i47.right;
		pnlAfastamentosSize.height += i47.bottom;
		pnlAfastamentos.setMinimumSize(pnlAfastamentosSize);
		pnlAfastamentos.setPreferredSize(pnlAfastamentosSize);
		contentPane.add(pnlAfastamentos);
		pnlAfastamentos.setBounds(423, 81, 98, 49);

		btnExcluirEventosZer.setText("Excluir eventos zerados");
		btnExcluirEventosZer.setMnemonic('Z');
		btnExcluirEventosZer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirEventosZerActionPerformed(e);
			}
		});

		contentPane.add(btnExcluirEventosZer);
		btnExcluirEventosZer.setBounds(638, 648, btnExcluirEventosZer.getPreferredSize().width, 28);

		Dimension contentPaneSize = new Dimension();
		for (int i49 = 0; i49 < contentPane.getComponentCount(); i49++) {
			Rectangle bnd = contentPane.getComponent(i49).getBounds();
			contentPaneSize.width = Math.max(bnd.x + bnd.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(bnd.y + bnd.height, contentPaneSize.height);
		}
		Insets i51 = contentPane.getInsets();
		contentPaneSize.width += i51.right;
		contentPaneSize.height += i51.bottom;
		contentPane.setMinimumSize(contentPaneSize);
		contentPane.setPreferredSize(contentPaneSize);
		// pack applies the computed preferred sizes, and the window is then centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		ab01dao = RootDAO.factory.getAb01DAO();
		aa131dao = RootDAO.factory.getAa131DAO();
		ab86dao = RootDAO.factory.getAb86DAO();
		fb10dao = RootDAO.factory.getFb10DAO();
		fb02dao = RootDAO.factory.getFb02DAO();
		fb011dao = RootDAO.factory.getFb011DAO();
		ab831dao = RootDAO.factory.getAb831DAO();
		ab90dao = RootDAO.factory.getAb90DAO();
		ab93dao = RootDAO.factory.getAb93DAO();
		ab83BO = ProcessoMultitec.factory.getAb83BO();

		// Worker lookup is limited to records whose ab83dtres is null, plus the default filter
		// built for this client/server id.
		controleAb83 = new ControleDeNavegacao(Ab83.class) {
			public ParametrosWhere getWhereNavegacao(Integer codigoCongenere) {
				return ParametrosWhere.createWhere("ab83dtres IS NULL "
						+ RootDAO.getWherePadrao("AND", Ab83.class,
								getIdClientServer()));
			}
		};
		controleAb83.adicionaComponente(nvgAb83Trab, "ab83codigo");
		controleAb83.adicionaComponente(lblAb83Trab, "ab83nome");

		controleAb86MR = new ControleDeNavegacao(Ab86.class);
		controleAb86MR.adicionaComponente(nvgAb86RoteiroMR, "ab86codigo");
		controleAb86MR.adicionaComponente(lblAb86RoteiroMR, "ab86descr");

		controleAb86Ferias = new ControleDeNavegacao(Ab86.class);
		controleAb86Ferias.adicionaComponente(nvgAb86RoteiroFerias, "ab86codigo");
		controleAb86Ferias.adicionaComponente(lblAb86RoteiroFerias, "ab86descr");

		controleAb86Abono = new ControleDeNavegacao(Ab86.class);
		controleAb86Abono.adicionaComponente(nvgAb86RoteiroAbono, "ab86codigo");
		controleAb86Abono.adicionaComponente(lblAb86RoteiroAbono, "ab86descr");

		controleAb86Adiant13Sal = new ControleDeNavegacao(Ab86.class);
		controleAb86Adiant13Sal.adicionaComponente(nvgAb86Roteiro13Salario, "ab86codigo");
		controleAb86Adiant13Sal.adicionaComponente(lblAb86Roteiro13Salario, "ab86descr");

		// Whenever a Valor cell editor in the highest-pay spread loses focus, the total is
		// recomputed, so hand edits show in the total before any recalculation.
		ColunaDecimal colunaValorMR = new ColunaDecimal();
		colunaValorMR.getEditorComponent().addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				try {
					calcularTotalMaiorRemuneracao();
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao calcular valor total.");
				}
			}
		});

		// Evento is the lookup column; Descrição and E. Origem are filled by the event controls
		// and are not editable.
		sprFb101sMaiorRemuneracao.adicionaColuna(new ColunaNavegacao().setNome("Evento").setLarguraTexto(5));
		sprFb101sMaiorRemuneracao.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(26)
				.setEditavel(false));
		sprFb101sMaiorRemuneracao.adicionaColuna(new ColunaDecimal(2, true).setNome("Ref").setLarguraTexto(5));
		sprFb101sMaiorRemuneracao.adicionaColuna(colunaValorMR.setNome("Valor").setLarguraTexto(10));
		sprFb101sMaiorRemuneracao.adicionaColuna(new ColunaNavegacao().setNome("E. Origem")
				.setLarguraTexto(7).setEditavel(false));
		// configuraSpread follows the column declarations; columns are added before it in the
		// order they appear.
		sprFb101sMaiorRemuneracao.configuraSpread();

		controleAb93MaiorRem = new ControleDeNavegacao(Ab93.class);
		// The Evento column takes the event code and Descrição is filled from the event's
		// ab93nome.
		controleAb93MaiorRem.adicionaComponente(sprFb101sMaiorRemuneracao, "ab93codigo", "Evento", true);
		controleAb93MaiorRem.adicionaComponente(sprFb101sMaiorRemuneracao, "ab93nome", "Descrição");

		controleAb93MaiorRemOrigem = new ControleDeNavegacao(Ab93.class);
		controleAb93MaiorRemOrigem.adicionaComponente(sprFb101sMaiorRemuneracao, "ab93codigo", "E. Origem",
				true);

		// Read-only view of previous advances: start, end and day count per advance.
		sprAdiantamentosEfetuados.adicionaColuna(new ColunaData().setNome("Inicio").setLarguraTexto(10));
		sprAdiantamentosEfetuados.adicionaColuna(new ColunaData().setNome("Fim").setLarguraTexto(10));
		sprAdiantamentosEfetuados.adicionaColuna(new ColunaInteger().setNome("Dias").setLarguraTexto(7));
		sprAdiantamentosEfetuados.configuraSpread();

		sprValoresFerias.adicionaColuna(new ColunaNavegacao().setNome("Evento").setLarguraTexto(5));
		sprValoresFerias.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(36)
				.setEditavel(false));
		// Tipo and Unidade combos start with no items; windowLoad fills them with legends, and the
		// event control selects the value of the chosen event.
		sprValoresFerias.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo")
				.setLarguraTexto(15).setEditavel(false));
		sprValoresFerias.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Unidade")
				.setLarguraTexto(10).setEditavel(false));
		sprValoresFerias.adicionaColuna(new ColunaDecimal(2, true).setNome("Base").setLarguraTexto(10));
		sprValoresFerias.adicionaColuna(new ColunaDecimal(2, true).setNome("Ref").setLarguraTexto(7));
		sprValoresFerias.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(10)
				.setEditavel(false));
		// Holds the Fb011 object behind the row. Formula results are written into it, and save and
		// recalculation reuse it.
		sprValoresFerias.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprValoresFerias.configuraSpread();

		controleAb93Férias = new ControleDeNavegacao(Ab93.class);
		controleAb93Férias.adicionaComponente(sprValoresFerias, "ab93codigo", "Evento", true);
		controleAb93Férias.adicionaComponente(sprValoresFerias, "ab93nome", "Descrição");
		controleAb93Férias.adicionaComponente(sprValoresFerias, "ab93tipo", "Tipo");
		controleAb93Férias.adicionaComponente(sprValoresFerias, "ab93unid", "Unidade");

		sprValoresAbono.adicionaColuna(new ColunaNavegacao().setNome("Evento").setLarguraTexto(5));
		sprValoresAbono.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(36)
				.setEditavel(false));
		sprValoresAbono.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo")
				.setLarguraTexto(15).setEditavel(false));
		sprValoresAbono.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Unidade")
				.setLarguraTexto(10).setEditavel(false));
		sprValoresAbono.adicionaColuna(new ColunaDecimal(2, true).setNome("Base").setLarguraTexto(10));
		sprValoresAbono.adicionaColuna(new ColunaDecimal(2, true).setNome("Ref").setLarguraTexto(7));
		sprValoresAbono.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(10)
				.setEditavel(false));
		sprValoresAbono.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprValoresAbono.configuraSpread();

		controleAb93Abono = new ControleDeNavegacao(Ab93.class);
		controleAb93Abono.adicionaComponente(sprValoresAbono, "ab93codigo", "Evento", true);
		controleAb93Abono.adicionaComponente(sprValoresAbono, "ab93nome", "Descrição");
		controleAb93Abono.adicionaComponente(sprValoresAbono, "ab93tipo", "Tipo");
		controleAb93Abono.adicionaComponente(sprValoresAbono, "ab93unid", "Unidade");

		sprValoresAdiantamento13.adicionaColuna(new ColunaNavegacao().setNome("Evento").setLarguraTexto(5));
		sprValoresAdiantamento13.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(36)
				.setEditavel(false));
		sprValoresAdiantamento13.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo")
				.setLarguraTexto(15).setEditavel(false));
		sprValoresAdiantamento13.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1)
				.setNome("Unidade").setLarguraTexto(10).setEditavel(false));
		sprValoresAdiantamento13.adicionaColuna(new ColunaDecimal(2, true).setNome("Base").setLarguraTexto(10));
		sprValoresAdiantamento13.adicionaColuna(new ColunaDecimal(2, true).setNome("Ref").setLarguraTexto(7));
		sprValoresAdiantamento13.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor")
				.setLarguraTexto(10).setEditavel(false));
		sprValoresAdiantamento13.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprValoresAdiantamento13.configuraSpread();

		controleAb93Adiant13Sal = new ControleDeNavegacao(Ab93.class);
		controleAb93Adiant13Sal.adicionaComponente(sprValoresAdiantamento13, "ab93codigo", "Evento", true);
		controleAb93Adiant13Sal.adicionaComponente(sprValoresAdiantamento13, "ab93nome", "Descrição");
		controleAb93Adiant13Sal.adicionaComponente(sprValoresAdiantamento13, "ab93tipo", "Tipo");
		controleAb93Adiant13Sal.adicionaComponente(sprValoresAdiantamento13, "ab93unid", "Unidade");

		// Both date fields show their default value instead of starting blank.
		txtFb10DataPagamento.setExibeDefault(true);
		txtDataAuxiliar.setExibeDefault(true);

		
		// Focus starts on the worker code, and tabbing follows the order below from the
		// calculation inputs to the buttons.
		super.setComponenteFocoInicial(nvgAb83Trab);
		super.setFocusOrder(nvgAb83Trab, cmbFb10TipoCalculo, txtFb10DataPagamento,
				txtDataAuxiliar, txtVlrAuxiliar1, txtVlrAuxiliar2, txtVlrAuxiliar3,
				txtFb10DataPerAquiInicial, txtFb10DataPerAquiFinal, txtFb10HorasFD,
				txtFb10DiasFD, txtFb10DiasDireito, txtFb10DiasGozo,
				txtFb10PeriodoGozoIni, txtFb10PeriodoGozoFim, txtFb10DataNotSaida,
				cmbFb10CalculoAbono, txtFb10DiasAbono, txtFb10DataSolicitacaoAP,
				txtFb10DataPeriodoAPIni, txtFb10DataPeriodoAPFim,
				cmbFb10CalculoAdiantamento, txtFb10DataSolicitacaoA13S,
				btnRecalcularValores, btnGravar);
		
	}//GEN-END:initComponents

	/**
	 * Runs after construction. It fills the combos and spread legends, then reads SFP parameters.
	 * A missing required code shows a warning and closes the window at once; any exception also
	 * closes it.
	 */
	protected void windowLoad() {
		try {
			// Combo items come from legend lists stored by field name.
			cmbFb10TipoCalculo.addItens(aa131dao.findLegendaByNome("fb10tipocalc"));
			cmbFb10CalculoAbono.addItens(aa131dao.findLegendaByNome("fb10perabono"));
			cmbFb10CalculoAdiantamento.addItens(aa131dao.findLegendaByNome("fb10base13sal"));
			((ColunaComboBox) sprValoresFerias.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox) sprValoresFerias.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			((ColunaComboBox) sprValoresAbono.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox) sprValoresAbono.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			((ColunaComboBox) sprValoresAdiantamento13.getColuna("Tipo"))
					.addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox) sprValoresAdiantamento13.getColuna("Unidade"))
					.addItens(aa131dao.findLegendaByNome("ab93unid"));
	
			// Required codes are checked one by one, and the window closes at the first that is
			// absent.
			eveFaltaDesc = ab01dao.findOneStringByCcp("EVEFALTADESC", "SFP");
			if (eveFaltaDesc == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para desconto de faltas da folha.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveSalMensal = ab01dao.findOneStringByCcp("EVESALMENSAL", "SFP");
			if (eveSalMensal == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para salário mensalista.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveSalHora = ab01dao.findOneStringByCcp("EVESALHORA", "SFP");
			if (eveSalHora == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para salário horista.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveCalcFerias = ab01dao.findOneStringByCcp("ROTEIROFERIAS", "SFP");
			if (eveCalcFerias == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para roteiro de cálculo de férias.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
			if (eveFeriasLiquida == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para férias líquida.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveComplFerRend = ab01dao.findOneStringByCcp("EVECOMPLFERREND", "SFP");
			if (eveComplFerRend == null) {
				Mensagem.exibirMensagem(
						"Não existe evento cadastrado para complemento de férias rendimentos.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveComplFerDesc = ab01dao.findOneStringByCcp("EVECOMPLFERDESC", "SFP");
			if (eveComplFerDesc == null) {
				Mensagem.exibirMensagem(
						"Não existe evento cadastrado para complemento de férias descontos.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveCalcAbono = ab01dao.findOneStringByCcp("ROTEIROABONO", "SFP");
			if (eveCalcAbono == null) {
				Mensagem.exibirMensagem(
						"Não existe evento cadastrado para roteiro de cálculo de abono.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveAbonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
			if (eveAbonoLiquido == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para abono líquido.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveComplAbonoRend = ab01dao.findOneStringByCcp("EVECOMPLABONOREND", "SFP");
			if (eveComplAbonoRend == null) {
				Mensagem
						.exibirMensagem(
								"Não existe evento cadastrado para complemento de abono rendimentos.",
								TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveComplAbonoDesc = ab01dao.findOneStringByCcp("EVECOMPLABONODESC", "SFP");
			if (eveComplAbonoDesc == null) {
				Mensagem.exibirMensagem(
						"Não existe evento cadastrado para complemento de abono descontos.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveCalc13Sal = ab01dao.findOneStringByCcp("ROTEIROADIANT13", "SFP");
			if (eveCalc13Sal == null) {
				Mensagem.exibirMensagem(
						"Não existe evento cadastrado para roteiro de cálculo de 13º salário.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			tabelaInss = ab01dao.findOneStringByCcp("TABELAINSS", "SFP");
			if (tabelaInss == null) {
				Mensagem.exibirMensagem(
						"Não existe tabela de INSS cadastrada para cálculo de folha.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			tabelaIR = ab01dao.findOneStringByCcp("TABELAIR", "SFP");
			if (tabelaIR == null) {
				Mensagem.exibirMensagem(
						"Não existe tabela de IR cadastrada para cálculo de folha.",
						TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			// Rates and optional codes are stored as read, without a presence check.
			taxaContribPrevTerc0 = ab01dao.findOneDecimalByCcp("CPTTAXA0", "SFP");
			taxaContribPrevTerc1 = ab01dao.findOneDecimalByCcp("CPTTAXA1", "SFP");
			taxaContribPrevTerc2 = ab01dao.findOneDecimalByCcp("CPTTAXA2", "SFP");
			taxaContribPrevTerc3 = ab01dao.findOneDecimalByCcp("CPTTAXA3", "SFP");
			taxaContribPrevTerc4 = ab01dao.findOneDecimalByCcp("CPTTAXA4", "SFP");
			taxaContribPrevTerc5 = ab01dao.findOneDecimalByCcp("CPTTAXA5", "SFP");
			taxaRat = ab01dao.findOneDecimalByCcp("TAXARAT", "SFP");
			indiceFap = ab01dao.findOneDecimalByCcp("INDICEFAP", "SFP");
			taxaInssEmpresa = ab01dao.findOneDecimalByCcp("TAXAINSSEMPRESA", "SFP");
			taxaIsentaFilan = ab01dao.findOneDecimalByCcp("TAXAISENTAFILAN", "SFP");
			eveArredRend = ab01dao.findOneStringByCcp("EVEARREDREND", "SFP");
			eveArredDesc = ab01dao.findOneStringByCcp("EVEARREDDESC", "SFP");
			eveComplRend = ab01dao.findOneStringByCcp("EVECOMPLREND", "SFP");
			eveComplDesc = ab01dao.findOneStringByCcp("EVECOMPLDESC", "SFP");
			salarioMinimo = ab01dao.findOneDecimalByCcp("SALARIOMINIMO", "SFP");
			maFerias = ab01dao.findOneStringByCcp("MAFERIAS", "SFP");
			roteiroMRferias = ab01dao.findOneStringByCcp("ROTEIROMRFERIAS", "SFP");
	
			// Selects the second calculation type. The configure calls then set the enabled state
			// of the abono and 13th inputs for the current option selections.
			cmbFb10TipoCalculo.setSelectedIndex(1);
			configurarCamposAbono();
			configurarCamposAd13Salario();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * Runs when the worker code loses focus. It rejects workers on leave or dismissed, then
	 * derives the acquisition period, advances, leave-of-absence days, discounted absences,
	 * entitled days and initial leave days. Every value shown depends on the chosen worker.
	 */
	private void nvgAb83trabFocusLost(FocusEvent evt) {//GEN-FIRST:event_nvgAb83trabFocusLost
		try {
			// Clears the form first so values from a previous worker are never mixed with this
			// one.
			limparTela();
			Ab83 ab83 = (Ab83) controleAb83.getObjeto();
	
			// An empty or unknown code leaves the form cleared and returns focus to the code
			// field.
			if (ab83 == null) {
				nvgAb83Trab.requestFocus();
				return;
			}
	
			// The chosen worker is cleared when the situation is 2 or 3, so no calculation can
			// start for them.
			int situacao = ab83BO.obterSituacaoDoTrabalhador(ab83);
			if (situacao == 2) {
				Mensagem.exibirMensagem("O trabalhador " + ab83.getAb83nome() + " está afastado.",
						TipoMensagem.WARNING);
				controleAb83.setObjetoIdTextFieldNavegacao(null);
				nvgAb83Trab.requestFocus();
				return;
			}
			if (situacao == 3) {
				Mensagem.exibirMensagem("O trabalhador " + ab83.getAb83nome() + " está demitido.",
						TipoMensagem.WARNING);
				controleAb83.setObjetoIdTextFieldNavegacao(null);
				nvgAb83Trab.requestFocus();
				return;
			}
	
			Date dtInicial, dtFinal;
			Calendar c = new GregorianCalendar();
	
			// SCA generation is offered only for workers flagged ab83sca 1 and only when the
			// MAFERIAS parameter is set.
			if (ab83.getAb83sca().intValue() == 1 && maFerias != null) {
				chkFb10GerarOcorrenciaSCA.setSelected(true);
				chkFb10GerarOcorrenciaSCA.setHabilitado(true);
			}
	
			/**
			 * Seta período aquisitivo 
			 */
			
			Date ultimoPerAquiFerias = fb10dao.findFb10UltimoPerAquiByIdTrabalhador(ab83.getAb83id());
			// With a previous period on record, the new one starts the day after its end.
			// Otherwise it starts at admission, and the period panel is enabled for manual
			// correction. In both cases the end is one year later minus one day, so a start on the
			// 10th ends on the 9th of that month a year on.
			if (ultimoPerAquiFerias != null) {
				c.setTime(ultimoPerAquiFerias);	
				c.add(Calendar.DAY_OF_MONTH, 1);
				dtInicial = c.getTime();
				txtFb10DataPerAquiInicial.setValor(dtInicial);
			} else {
				dtInicial = ab83.getAb83dtadmis();
				txtFb10DataPerAquiInicial.setValor(dtInicial);
				pnlPeriodoAquisitivo.setHabilitado(true);
				c.setTime(dtInicial);
			}
			c.add(Calendar.YEAR, 1);
			c.add(Calendar.DAY_OF_MONTH, -1);
			dtFinal = c.getTime();
			txtFb10DataPerAquiFinal.setValor(dtFinal);
	
			
			/**
			 * Obtém os adiantamentos do trabalhador para o período aquisitivo de férias
			 */
			
			int diasAdiantados = 0;
			
			// Advances found up to the period end. Each counts its vacation days plus its abono
			// days, so 10 and 5 give 15 in Dias and add 15 to the total.
			List listaAdiant = fb10dao.findFb10sAdiantamentosByIdTrabalhadorAndData(ab83.getAb83id(), txtFb10DataPerAquiFinal.getValorDate());
			if (listaAdiant != null) {
				// Clears the advance rows before refilling so row indexes start at 0.
				sprAdiantamentosEfetuados.apagarSpread();
				int linhaAdiant = 0;
				for (Iterator it = listaAdiant.iterator(); it.hasNext(); linhaAdiant++) {
					Fb10 fb = (Fb10) it.next();
					int diasAdiant = fb.getFb10diasferias().intValue() + fb.getFb10diasabono().intValue();
					sprAdiantamentosEfetuados.addRow();
					sprAdiantamentosEfetuados.setValueAt(fb.getFb10pgi(), linhaAdiant, "Inicio");
					sprAdiantamentosEfetuados.setValueAt(fb.getFb10pgf(), linhaAdiant, "Fim");
					sprAdiantamentosEfetuados.setValueAt(new Integer(diasAdiant), linhaAdiant, "Dias");
					diasAdiantados += diasAdiant;
				}
				txtFb10TotalDiasAdiant.setValor(diasAdiantados);
			}
	
			
			/**
			 * Calcula dias afastados
			 */
			
			int diasAfastados = 0;
			
			// Leave-of-absence records for the worker between the period dates; each one is
			// clipped to the period before its days are counted.
			ListResultSet facDatas = fb02dao.findDadosFb02sByFeriasAndRescisao(ab83.getAb83id(), dtInicial, dtFinal);
			if (facDatas != null) {
				for (int x = 0; x < facDatas.size(); x++) {
					
					// The leave start replaces the period start when dateDif from the period start
					// to the leave start is positive. Likewise, the period end replaces the return
					// date when dateDif from the period end to the return is positive.
					Date dtIniAfast = dtInicial;
	
					if (MetodosDiversos.dateDif(dtInicial, facDatas.getDate(x, "fb02dtsai"),
							MetodosDiversos.TipoData.DIAS) > 0) {
						dtIniAfast = facDatas.getDate(x, "fb02dtsai");
					}
					
					Date dtFimAfast = facDatas.getDate(x, "fb02dtret");
					
					if (MetodosDiversos.dateDif(dtFinal, facDatas.getDate(x, "fb02dtret"),
							MetodosDiversos.TipoData.DIAS) > 0) {
						dtFimAfast = dtFinal;
					}
					
					// Adds the clipped span. When the span was cut at the period end and the
					// return date differs from it, one more day is counted so the final day of the
					// period is included.
					diasAfastados += MetodosDiversos.dateDif(dtIniAfast, dtFimAfast,
							MetodosDiversos.TipoData.DIAS);
					
					
					if (MetodosDiversos.dateDif(facDatas.getDate(x, "fb02dtret"), dtFinal,
							MetodosDiversos.TipoData.DIAS) != 0) {
						if (dtFimAfast.compareTo(dtFinal) == 0) {
							diasAfastados += 1;
						}
					}
				}
				txtFb10DiasAfastados.setValor(diasAfastados);
			}
	
			
			/**
			 * Calcula as faltas descontadas do trabalhador no período aquisitivo de férias
			 */
			
			Decimal faltasDescontadas = new Decimal(0);
			// Reference value of the absence-discount event in the period. Times 60 it is stored
			// as minutes in the hours field; in days it is value / ab83hs * 6, rounded to one
			// decimal. For example, 8.8 with ab83hs 44 gives 528 minutes and 1.2 days. An ab83hs
			// of 0 gives 0 days.
			Decimal diasFaltasDescontadas = fb011dao.findFb011RefByTrabAndEventoAndData(ab83.getAb83id(), eveFaltaDesc, dtInicial, dtFinal);
			if (diasFaltasDescontadas != null) {
				txtFb10HorasFD.setValor(new Integer((diasFaltasDescontadas.multiply(60.0)).intValue()));
				faltasDescontadas = (ab83.getAb83hs().intValue() > 0) ? diasFaltasDescontadas.divide(ab83.getAb83hs()
						.intValue(), Scale.ROUND_34).multiply(6.0).round(1) : new Decimal(0);
				txtFb10DiasFD.setValor(faltasDescontadas);
			}
	
			
			/**
			 * Calcula os dias de direito de férias
			 */
			
			int totalDiasDireito = calcularDiasDeDireito(faltasDescontadas);
			txtFb10DiasDireito.setValor(totalDiasDireito);
			txtFb10DiasGozo.setValor(totalDiasDireito - diasAdiantados);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados do trabalhador.");
		}
	}

	/**
	 * Index 0 resets the abono and 13th choices, dates, days and rows, but only when both option
	 * combos already have a selection. The enabled state of their inputs is then recomputed for
	 * any type.
	 */
	private void cmbFb10TipoCalculoItemStateChanged(ItemEvent evt) {
		try {
			if (cmbFb10TipoCalculo.getSelectedIndex() == 0 && cmbFb10CalculoAbono.getSelectedIndex() >= 0
					&& cmbFb10CalculoAdiantamento.getSelectedIndex() >= 0) {
				cmbFb10CalculoAbono.setSelectedByStartText(new Integer(0));
				txtFb10DataSolicitacaoAP.setText("");
				txtFb10DiasAbono.setValor(0);
				txtFb10DataPeriodoAPIni.setText("");
				txtFb10DataPeriodoAPFim.setText("");
				cmbFb10CalculoAdiantamento.setSelectedByStartText(new Integer(0));
				txtFb10DataSolicitacaoA13S.setText("");
				sprValoresAbono.apagarSpread();
				sprValoresAdiantamento13.apagarSpread();
			}
			configurarCamposAbono();
			configurarCamposAd13Salario();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao habilitar componentes.");
		}
	}

	/**
	 * Converts the typed absence time to days as minutes / 60 / ab83hs * 6, rounded to one
	 * decimal, then recomputes entitled days. For example, 528 minutes with ab83hs 44 gives 8.8 /
	 * 44 * 6 = 1.2 days, which keeps 30 entitled days. Nothing happens without a chosen worker.
	 */
	private void txtFb10HorasFDFocusLost(FocusEvent evt) {
		try {
			Ab83 ab83 = (Ab83) controleAb83.getObjeto();
			if (ab83 != null) {
				int qtdMin = txtFb10HorasFD.getValorQtdMinutos();
				Decimal faltasHoras = new Decimal(qtdMin);
				Decimal faltasDias = (ab83.getAb83hs().intValue() > 0) ? faltasHoras.divide(60.0,
						Scale.ROUND_34).divide(ab83.getAb83hs().intValue(), Scale.ROUND_34).multiply(
						6.0).round(1) : new Decimal(0);
				txtFb10DiasFD.setValor(faltasDias);
				txtFb10DiasDireito.setValor(calcularDiasDeDireito(faltasDias));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular dias de faltas.");
		}
	}

	/**
	 * The leave must start strictly after the payment date; otherwise the leave dates are cleared
	 * and focus returns to the start. A valid start derives the end and notice dates from the
	 * current leave days, and an empty start clears both.
	 */
	private void txtFb10PeriodoGozoIniFocusLost(FocusEvent evt) {
		try {
			Date dtPeriodoGozoIni = txtFb10PeriodoGozoIni.getValorDate();
			if (dtPeriodoGozoIni != null) {
				if (dtPeriodoGozoIni.compareTo(txtFb10DataPagamento.getValorDate()) <= 0) {
					Mensagem.exibirMensagem("Período de gozo inicial não pode ser menor ou igual a data de pagamento.", TipoMensagem.WARNING);
					limparPeriodoGozo();
					txtFb10PeriodoGozoIni.requestFocus();
					return;
				}
				calcularPeriodoGozo(txtFb10DiasGozo.getValorInteger(), true);
			} else {
				txtFb10PeriodoGozoFim.setText("");
				txtFb10DataNotSaida.setText("");
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular período de gozo.");
		}
	}

	/**
	 * Runs the calculations when the notice date loses focus. It clears the three value spreads,
	 * blocks workers with 180 or more leave-of-absence days, then runs the highest-pay roteiro
	 * and, when there are leave days, the vacation roteiro. A ValidacaoException from a formula is
	 * shown as a warning rather than as an error.
	 */
	private void txtFb10DataNotSaidaFocusLost(FocusEvent evt) {
		try {
			// Old vacation, abono and 13th rows are dropped before anything is checked, so stale
			// values never survive a new notice date.
			sprValoresFerias.apagarSpread();
			sprValoresAbono.apagarSpread();
			sprValoresAdiantamento13.apagarSpread();
			
			Ab83 ab83 = (Ab83) controleAb83.getObjeto();
			
			// 180 or more days of leave of absence means no vacation right, and the whole form is
			// reset.
			if (txtFb10DiasAfastados.getValorDecimal().intValue() >= 180) {
				Mensagem.exibirMensagem("Dias afastados ultrapassam o limite permitido, não há direito de férias para o trabalhador " + ab83.getAb83codigo()
						+ ".", TipoMensagem.WARNING);
				limparTela();
				return;
			}
	
			sprFb101sMaiorRemuneracao.apagarSpread();
	
			Date dtPeriodoGozoIni = txtFb10PeriodoGozoIni.getValorDate();
			Date dtPeriodoAquiIni = txtFb10DataPerAquiInicial.getValorDate();
	
			// Both the leave start and the acquisition start are needed; without them the
			// highest-pay and value spreads stay empty.
			if (dtPeriodoGozoIni == null || dtPeriodoAquiIni == null) {
				return;
			}
			
			/**
			 * Cálculo maior remuneração
			 */
			
			Ab86 ab86 = ab86dao.findByUniqueKey(roteiroMRferias);
			if (ab86 != null) {
				controleAb86MR.setObjetoIdTextFieldNavegacao(ab86.getAb86id());
				
				// A TreeSet ordered by ab861seq fixes the order of evaluation. Two entries with
				// the same sequence compare as equal, so only one of them is kept.
				TreeSet ab861s = new TreeSet(new Comparator() {
					public int compare(Object o1, Object o2) {
						Ab861 ab861Obj1 = (Ab861) o1;
						Ab861 ab861Obj2 = (Ab861) o2;
						return ab861Obj1.getAb861seq().compareTo(ab861Obj2.getAb861seq());
					}
				});
				ab861s.addAll(ab86.getAb861s());
				List arrayFb011 = new ArrayList();
				for (Iterator i = ab861s.iterator(); i.hasNext();) {
					Ab861 ab861 = (Ab861) i.next();
					// Each event starts as a zeroed Fb011 for the worker's Ab20; the formulas fill
					// it.
					arrayFb011.add(comporFb011(ab861.getAb93(), ab83.getAb20()));
				}
				executarFormulaMR(arrayFb011);
				
				calcularTotalMaiorRemuneracao();
			}
	
			/**
			 * Cálculo férias
			 */
			
			ab86 = ab86dao.findByUniqueKey(eveCalcFerias);
			
			// The vacation roteiro, from ROTEIROFERIAS, runs only when there are leave days to
			// pay.
			int diasGozo = txtFb10DiasGozo.getValorInteger().intValue();
			
			if (ab86 != null && diasGozo > 0) {
				controleAb86Ferias.setObjetoIdTextFieldNavegacao(ab86.getAb86id());
				
				TreeSet ab861s = new TreeSet(new Comparator() {
						public int compare(Object o1, Object o2) {
						Ab861 ab861Obj1 = (Ab861) o1;
						Ab861 ab861Obj2 = (Ab861) o2;
						return ab861Obj1.getAb861seq().compareTo(ab861Obj2.getAb861seq());
					}
				});
				ab861s.addAll(ab86.getAb861s());
				List arrayFb011 = new ArrayList();
				for (Iterator i = ab861s.iterator(); i.hasNext();) {
					Ab861 ab861 = (Ab861) i.next();
					arrayFb011.add(comporFb011(ab861.getAb93(), ab83.getAb20()));
				}
				executarFormulaFerias(arrayFb011);
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores de férias.");
		}
	}

	/**
	 * Index 0 drops all abono data and rows, then re-derives the leave end and notice by calling
	 * the start-date handler directly; that handler does not read its event argument, so null is
	 * passed. The enabled state is updated for any option.
	 */
	private void cmbFb10CalculoAbonoItemStateChanged(ItemEvent evt) {
		if (cmbFb10CalculoAbono.getSelectedIndex() == 0) {
			txtFb10DiasAbono.setValor(0);
			txtFb10DataPeriodoAPIni.setText("");
			txtFb10DataPeriodoAPFim.setText("");
			txtFb10DataSolicitacaoAP.setText("");
			sprValoresAbono.apagarSpread();
			// Recalcula o período de gozo
			txtFb10PeriodoGozoIniFocusLost(null);
		}
		configurarCamposAbono();
	}

	/**
	 * Abono days must be fewer than entitled days and no more than leave days. Valid input
	 * shortens the leave by the abono days, recomputes its end without touching the notice date
	 * and then derives the abono period.
	 */
	private void txtFb10DiasAbonoFocusLost(FocusEvent evt) {
		try {
			int diasDireito = txtFb10DiasDireito.getValorInteger();
			int diasAbono = txtFb10DiasAbono.getValorInteger();
			int diasGozo = txtFb10DiasGozo.getValorInteger();
	
			if (diasAbono >= diasDireito) {
				Mensagem.exibirMensagem("Dias de abono não podem ser maiores ou iguais aos dias de direito.",
						TipoMensagem.WARNING);
				txtFb10DiasAbono.setText("");
				txtFb10DiasAbono.requestFocus();
				return;
			}
	
			if (diasAbono > diasGozo) {
				Mensagem.exibirMensagem(
						"Dias de abono não podem ser maiores do que os dias de gozo.", TipoMensagem.WARNING);
				txtFb10DiasAbono.setText("");
				txtFb10DiasGozo.requestFocus();
				return;
			}
	
			// Altera os dias de gozo e calcula o período
			diasGozo -= diasAbono;
			// A negative result is shown as 0, while the period is computed with the raw value.
			txtFb10DiasGozo.setValor(diasGozo < 0 ? 0 : diasGozo);
			calcularPeriodoGozo(diasGozo, false);
	
			// With no leave days left there is nothing to pay as vacation, so the vacation rows
			// are removed.
			if (diasGozo == 0) {
				sprValoresFerias.apagarSpread();
			}
	
			Calendar dtx = new GregorianCalendar();
			Date dtPeriodoGozoIni = txtFb10PeriodoGozoIni.getValorDate();
			Date dtPeriodoGozoFim = txtFb10PeriodoGozoFim.getValorDate();
			// Option 1 ends the abono the day before the leave: 10 days before a leave starting on
			// the 21st runs from the 11th to the 20th. Option 2 starts the day after the leave
			// end: with the leave ending on the 14th, 10 days run from the 15th to the 24th.
			if (diasAbono > 0 && dtPeriodoGozoIni != null && cmbFb10CalculoAbono.getSelectedIndex() != 0) {
				if (cmbFb10CalculoAbono.getSelectedIndex() == 1) {
					// Abono termina no dia anterior ao início do período de gozo
					dtx.setTime(dtPeriodoGozoIni);
					dtx.add(Calendar.DAY_OF_MONTH, -1);
					txtFb10DataPeriodoAPFim.setValor(dtx.getTime());
					dtx.add(Calendar.DAY_OF_MONTH, -diasAbono);
					dtx.add(Calendar.DAY_OF_MONTH, 1);
					txtFb10DataPeriodoAPIni.setValor(dtx.getTime());
				} else if (cmbFb10CalculoAbono.getSelectedIndex() == 2) {
					// Início do abono após o período de gozo
					dtx.setTime(dtPeriodoGozoFim);
					dtx.add(Calendar.DAY_OF_MONTH, 1);
					txtFb10DataPeriodoAPIni.setValor(dtx.getTime());
					dtx.add(Calendar.DAY_OF_MONTH, diasAbono);
					dtx.add(Calendar.DAY_OF_MONTH, -1);
					txtFb10DataPeriodoAPFim.setValor(dtx.getTime());
				}
				// The abono request date is 15 days before the acquisition period end.
				dtx.setTime(txtFb10DataPerAquiFinal.getValorDate());
				dtx.add(Calendar.DAY_OF_MONTH, -15);
				txtFb10DataSolicitacaoAP.setValor(dtx.getTime());
			} else {
				txtFb10DataPeriodoAPIni.setText("");
				txtFb10DataPeriodoAPFim.setText("");
				txtFb10DataSolicitacaoAP.setText("");
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular abono pecuniário.");
		}
	}

	/**
	 * Clears abono and 13th rows and resets the 13th option, since the abono changes their inputs.
	 * With abono days and an abono option it then runs the abono roteiro, followed by
	 * recalcularValores so every spread is re-evaluated with the new figures.
	 */
	private void txtFb10DataPeriodoAPFimFocusLost(FocusEvent evt) {
		try {
			sprValoresAbono.apagarSpread();
			sprValoresAdiantamento13.apagarSpread();
			limparDadosAd13();
			
			if (txtFb10DiasAbono.getValorInteger().intValue() > 0
					&& cmbFb10CalculoAbono.getSelectedIndex() != 0) {
	
				Ab83 ab83 = (Ab83) controleAb83.getObjeto();
				
				Ab86 ab86 = ab86dao.findByUniqueKey(eveCalcAbono);
				if (ab86 != null) {
					controleAb86Abono.setObjetoIdTextFieldNavegacao(ab86.getAb86id());
					
					TreeSet ab861s = new TreeSet(new Comparator() {
						public int compare(Object o1, Object o2) {
							Ab861 ab861Obj1 = (Ab861) o1;
							Ab861 ab861Obj2 = (Ab861) o2;
							return ab861Obj1.getAb861seq().compareTo(ab861Obj2.getAb861seq());
						}
					});
					ab861s.addAll(ab86.getAb861s());
					List arrayFb011 = new ArrayList();
					for (Iterator i = ab861s.iterator(); i.hasNext();) {
						Ab861 ab861 = (Ab861) i.next();
						arrayFb011.add(comporFb011(ab861.getAb93(), ab83.getAb20()));
					}
					executarFormulaAbono(arrayFb011);
	
					recalcularValores();
				}
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores de abono.");
		}
	}

	/**
	 * With a leave start and an option whose start number is 1 or 2, the request date becomes the
	 * leave start moved to January, keeping year and day; a leave starting on the 20th gives the
	 * 20th of January. Any other case clears the date.
	 */
	private void cmbFb10CalculoAdiantamentoItemStateChanged(ItemEvent evt) {
		try {
			Date dtPeriodoGozoIni = txtFb10PeriodoGozoIni.getValorDate(); 
			
			if (dtPeriodoGozoIni != null
					&& (cmbFb10CalculoAdiantamento.getStartNumber(1).intValue() == 1 || cmbFb10CalculoAdiantamento
							.getStartNumber(1).intValue() == 2)) {
				Calendar dtx = new GregorianCalendar();
				dtx.setTime(dtPeriodoGozoIni);
				dtx.set(Calendar.MONTH, 0);
				txtFb10DataSolicitacaoA13S.setValor(dtx.getTime());
			} else {
				txtFb10DataSolicitacaoA13S.setText("");
			}
			configurarCamposAd13Salario();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir data da solicitação de adiantamento do 13º salário.");
		}
	}

	/**
	 * Rebuilds the 13th rows from ROTEIROADIANT13 when the 13th option is not index 0; otherwise
	 * the rows stay cleared.
	 */
	private void txtFb10DataSolicitacaoA13SFocusLost(FocusEvent evt) {
		try {
			sprValoresAdiantamento13.apagarSpread();
	
			if (cmbFb10CalculoAdiantamento.getSelectedIndex() != 0) {
	
				Ab83 ab83 = (Ab83) controleAb83.getObjeto();
				
				Ab86 ab86 = ab86dao.findByUniqueKey(eveCalc13Sal);
				if (ab86 != null) {
					controleAb86Adiant13Sal.setObjetoIdTextFieldNavegacao(ab86.getAb86id());
					
					TreeSet ab861s = new TreeSet(new Comparator() {
						public int compare(Object o1, Object o2) {
							Ab861 ab861Obj1 = (Ab861) o1;
							Ab861 ab861Obj2 = (Ab861) o2;
							return ab861Obj1.getAb861seq().compareTo(ab861Obj2.getAb861seq());
						}
					});
					ab861s.addAll(ab86.getAb861s());
					List arrayFb011 = new ArrayList();
					for (Iterator i = ab861s.iterator(); i.hasNext();) {
						Ab861 ab861 = (Ab861) i.next();
						arrayFb011.add(comporFb011(ab861.getAb93(), ab83.getAb20()));
					}
					executarFormulaAdiant13Sal(arrayFb011);
				}
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores de adiantamento de 13º.");
		}
	}

	/**
	 * Walks each spread from the last row upward, so removing a row does not shift rows still to
	 * be visited. A row goes only when both Ref and Valor equal zero.
	 */
	private void btnExcluirEventosZerActionPerformed(ActionEvent evt) {
		try {
			// Excluir eventos zerados de férias
			for (int i = sprValoresFerias.getRowCount() - 1; i >= 0; i--) {
				if (sprValoresFerias.getValorDecimal(i, "Ref").equals(new Decimal(0))
						&& sprValoresFerias.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
					sprValoresFerias.removeRow(i);
				}
			}
	
			// Excluir eventos zerados de abono
			for (int i = sprValoresAbono.getRowCount() - 1; i >= 0; i--) {
				if (sprValoresAbono.getValorDecimal(i, "Ref").equals(new Decimal(0))
						&& sprValoresAbono.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
					sprValoresAbono.removeRow(i);
				}
			}
	
			// Excluir eventos zerados de adiantamento de 13 salário
			for (int i = sprValoresAdiantamento13.getRowCount() - 1; i >= 0; i--) {
				if (sprValoresAdiantamento13.getValorDecimal(i, "Ref").equals(new Decimal(0))
						&& sprValoresAdiantamento13.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
					sprValoresAdiantamento13.removeRow(i);
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao excluir eventos zerados.");
		}
	}

	/**
	 * Every row in all four spreads must have an event. The first row without one is opened for
	 * editing and recalculation stops.
	 */
	private void btnRecalcularValoresActionPerformed(ActionEvent evt) {
		try {
			// Validação: verifica eventos de férias
			for (int i = 0; i < sprValoresFerias.getRowCount(); i++) {
				if (controleAb93Férias.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem(
							"Necessário informar um evento para cálculo de férias.", TipoMensagem.WARNING);
					sprValoresFerias.editarCelula(i, "Evento");
					return;
				}
			}
	
			// Validação: verifica eventos de abono
			for (int i = 0; i < sprValoresAbono.getRowCount(); i++) {
				if (controleAb93Abono.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem(
							"Necessário informar um evento para cálculo de abono.", TipoMensagem.WARNING);
					sprValoresAbono.editarCelula(i, "Evento");
					return;
				}
			}
	
			// Validação: verifica eventos de adiantamento de 13 salário
			for (int i = 0; i < sprValoresAdiantamento13.getRowCount(); i++) {
				if (controleAb93Adiant13Sal.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem(
							"Necessário informar um evento para cálculo de adiantamento de 13º salário.",
							TipoMensagem.WARNING);
					sprValoresAdiantamento13.editarCelula(i, "Evento");
					return;
				}
			}
	
			// Validação: verifica eventos de maior remuneração
			for (int i = 0; i < sprFb101sMaiorRemuneracao.getRowCount(); i++) {
				if (controleAb93MaiorRem.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necessário informar um evento para maior remuneração.",
							TipoMensagem.WARNING);
					sprFb101sMaiorRemuneracao.editarCelula(i, "Evento");
					return;
				}
			}
	
			// Re-runs every formula from the current cells; see recalcularValores.
			recalcularValores();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao recalcular valores.");
		}
	}

	/**
	 * Saves the calculation. It checks in turn the worker, a free payment date, the roteiros
	 * needed, the leave dates, an event on every row and the day totals. After the user confirms,
	 * it builds Fb10, Fb101 and Fb01/Fb011 records and passes them to SFP1001BO. Warnings return
	 * focus to the offending field.
	 */
	private void btnGravarActionPerformed(ActionEvent evt) {
		try {
			/**
			 * Validação: verifica se o trabalhador foi informado
			 */
			
			Ab83 ab83 = (Ab83) controleAb83.getObjeto();
			if (ab83 == null) {
				Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
				nvgAb83Trab.requestFocus();
				return;
			}
			
			/**
			 * Validação: verifica se a data de pagamento informada não esta repetida
			 */
			
			Date dtFerias = txtFb10DataPagamento.getValorDate();
			// The worker may have only one vacation record per payment date.
			Fb10 fbDateChk = fb10dao.findByUniqueKey(ab83.getAb83id(), dtFerias);
			if (fbDateChk != null) {
				Mensagem.exibirMensagem("Já existe um registro de férias com a data " + new SimpleDateFormat("dd/MM/yyy").
						format(dtFerias) + ".", TipoMensagem.WARNING);
				txtFb10DataPagamento.requestFocus();
				return;
			}

			int diasFerias = txtFb10DiasGozo.getValorInteger();
	
			/**
			 * Validação: verifica se o roteiro de cálculo de férias foi informado
			 */
			
			Ab86 ab86Ferias = (Ab86) controleAb86Ferias.getObjeto();
			
			// A vacation roteiro is required only when there are leave days.
			if (diasFerias > 0 && ab86Ferias == null) {
				Mensagem.exibirMensagem("Necessário informar um roteiro de cálculo para férias.",
						TipoMensagem.WARNING);
				nvgAb86RoteiroFerias.requestFocus();
				return;
			}
			
			Date dtPeriodoGozoIni = txtFb10PeriodoGozoIni.getValorDate();
			Date dtPeriodoGozoFim = txtFb10PeriodoGozoFim.getValorDate();
	
			/**
			 * Validação: verifica se o período de gozo de férias foi informado
			 */
			
			if (dtPeriodoGozoIni == null || dtPeriodoGozoFim == null) {
				Mensagem.exibirMensagem("Necessário informar o período de gozo.",
						TipoMensagem.WARNING);
				txtFb10PeriodoGozoIni.requestFocus();
				return;
			}
	
			int diasAbono = txtFb10DiasAbono.getValorInteger();
	
			/**
			 * Validação: verifica se o roteiro para cálculo de abono foi informado
			 */
			
			Ab86 ab86Abono = (Ab86) controleAb86Abono.getObjeto();
			if (diasAbono > 0 && ab86Abono == null) {
				Mensagem.exibirMensagem("Necessário informar um roteiro de cálculo para abono.",
						TipoMensagem.WARNING);
				nvgAb86RoteiroAbono.requestFocus();
				return;
			}
	
			/**
			 * Validação: verifica se o roteiro para cálculo de 13º salário foi informado
			 */
			
			Ab86 ab86Adiant13Sal = (Ab86) controleAb86Adiant13Sal.getObjeto();
			// A 13th roteiro is required whenever the 13th option is not index 0.
			if (cmbFb10CalculoAdiantamento.getSelectedIndex() != 0 && ab86Adiant13Sal == null) {
				Mensagem.exibirMensagem(
						"Necessário informar um roteiro de cálculo para adiantamento de 13º salário.",
						TipoMensagem.WARNING);
				nvgAb86Roteiro13Salario.requestFocus();
				return;
			}
	
			/**
			 * Validação: verifica eventos de férias
			 */
			for (int i = 0; i < sprValoresFerias.getRowCount(); i++) {
				if (controleAb93Férias.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem(
							"Necessário informar um evento para cálculo de férias.", TipoMensagem.WARNING);
					sprValoresFerias.editarCelula(i, "Evento");
					return;
				}
			}
	
			/**
			 * Validação: verifica eventos de abono
			 */
			for (int i = 0; i < sprValoresAbono.getRowCount(); i++) {
				if (controleAb93Abono.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem(
							"Necessário informar um evento para cálculo de abono.", TipoMensagem.WARNING);
					sprValoresAbono.editarCelula(i, "Evento");
					return;
				}
			}
	
			/**
			 * Validação: verifica eventos de adiantamento de 13 salário
			 */
			for (int i = 0; i < sprValoresAdiantamento13.getRowCount(); i++) {
				if (controleAb93Adiant13Sal.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem(
							"Necessário informar um evento para cálculo de adiantamento de 13º salário.",
							TipoMensagem.WARNING);
					sprValoresAdiantamento13.editarCelula(i, "Evento");
					return;
				}
			}
	
			/**
			 * Validação: verifica eventos de maior remuneração
			 */
			for (int i = 0; i < sprFb101sMaiorRemuneracao.getRowCount(); i++) {
				if (controleAb93MaiorRem.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necessário informar um evento para maior remuneração.",
							TipoMensagem.WARNING);
					sprFb101sMaiorRemuneracao.editarCelula(i, "Evento");
					return;
				}
			}
	
			/**
			 * Validação: verifica se a quantidade de dias de direito está batendo com os dias de gozo/abono/adiantados
			 */
			int diasAdiant = txtFb10TotalDiasAdiant.getValorInteger();
			int diasDireito = txtFb10DiasDireito.getValorInteger();
			if (cmbFb10TipoCalculo.getSelectedIndex() == 0) {
				if (diasFerias + diasAdiant > diasDireito) {
					Mensagem.exibirMensagem(
							"A soma dos adiantamentos e dias de gozo não pode ser maior que os dias de direito.",
							TipoMensagem.WARNING);
					txtFb10DiasDireito.requestFocus();
					return;
				}
			} else {
				if (diasFerias + diasAdiant + diasAbono != diasDireito) {
					Mensagem.exibirMensagem("A soma dos adiantamentos, dias de gozo e dias de abono deve ser igual aos dias de direito.", TipoMensagem.WARNING);
					txtFb10DiasDireito.requestFocus();
					return;
				}
			}
	
			/**
			 * Verifica se o período de gozo abrange dois meses de diferença
			 */
			
			if (MetodosDiversos.dateDif(dtPeriodoGozoIni, dtPeriodoGozoFim, MetodosDiversos.TipoData.MESES) == 2) {
				if (Mensagem.exibirMensagem("<html><b>ATENÇÃO...</b> A diferença entre o período de gozo inicial ("
						+ new SimpleDateFormat("dd/MM/yyyy").format(dtPeriodoGozoIni)
						+ ")<br> e o período de gozo final (" + new SimpleDateFormat("dd/MM/yyyy").format(dtPeriodoGozoFim)
						+ ") é maior que dois meses, e o<br> sistema não suporta proporcionalização de férias para este caso.<br>"
						+ " Portanto, para este registro de férias, <b>OS VALORES NÃO SERÃO <br>PROPORCIONALIZADOS</b>. Deseja continuar a gravar?</html>",
						TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					return;
				}
	
			} else {
				if (Mensagem.exibirMensagem("Confirma gravação de férias?",
						TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					return;
				}
			}
			
			// Record building and persisting run inside MultitecSwingThread. The success message
			// and form reset follow only when iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Ab83 ab83 = (Ab83) controleAb83.getObjeto();
		
					/**
					 * Vinculo do evento na tabela Fb10
					 */
					
					Fb10 fb = new Fb10();
					fb.setAb83(ab83);
					fb.setFb10dtferias(txtFb10DataPagamento.getValorDate());
					fb.setFb10dtsaidaferias(txtFb10DataNotSaida.getValorDate());
					fb.setFb10dtabono(txtFb10DataSolicitacaoAP.getValorDate());
					fb.setFb10dt13sal(txtFb10DataSolicitacaoA13S.getValorDate());
					fb.setFb10tipocalc(cmbFb10TipoCalculo.getStartNumber(1));
					fb.setFb10perabono(cmbFb10CalculoAbono.getStartNumber(1));
					fb.setFb10base13sal(cmbFb10CalculoAdiantamento.getStartNumber(1));
					fb.setFb10fthoras(txtFb10HorasFD.getValorQtdMinutos());
					fb.setFb10ftdias(txtFb10DiasFD.getValorDecimal());
					fb.setFb10diasdireito(txtFb10DiasDireito.getValorInteger());
					fb.setFb10diasferias(txtFb10DiasGozo.getValorInteger());
					fb.setFb10diasabono(txtFb10DiasAbono.getValorInteger());
					// For type 0 the leave days are also stored as advanced days; other types
					// store 0.
					fb.setFb10diasadiant((cmbFb10TipoCalculo.getSelectedIndex() == 0) ? txtFb10DiasGozo
							.getValorInteger().intValue() : 0);
					fb.setFb10afastdias(txtFb10DiasAfastados.getValorDecimal());
					fb.setFb10diaslr(0);
					fb.setFb10pai(txtFb10DataPerAquiInicial.getValorDate());
					fb.setFb10paf(txtFb10DataPerAquiFinal.getValorDate());
					fb.setFb10pgi(txtFb10PeriodoGozoIni.getValorDate());
					fb.setFb10pgf(txtFb10PeriodoGozoFim.getValorDate());
					fb.setFb10pbi(txtFb10DataPeriodoAPIni.getValorDate());
					fb.setFb10pbf(txtFb10DataPeriodoAPFim.getValorDate());
					fb.setFb10vlrmr(txtFb10TotalRemuneracao.getValorDecimal());
		
					fb.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(
							fb.getNomeEmpCentralizadora()));
		
					fb.setFb10du(MetodosDiversos.getDataUsrUltimaAlteracao());
					fb.setFb10nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
		
					/**
					 * Vincula o roteiro de maior remuneração para cálculo de férias
					 */
					
					for (int i = 0; i < sprFb101sMaiorRemuneracao.getRowCount(); i++) {
						Fb101 fb101 = new Fb101();
						fb101.setFb10(fb);
						fb101.setAb93((Ab93) controleAb93MaiorRem.getObjetoInSpread(i));
						fb101.setFb101descr(sprFb101sMaiorRemuneracao.getValorString(i, "Descrição"));
						fb101.setFb101ref(sprFb101sMaiorRemuneracao.getValorDecimal(i, "Ref"));
						fb101.setFb101valor(sprFb101sMaiorRemuneracao.getValorDecimal(i, "Valor"));
						fb.addToFb101s(fb101);
					}
		
					/**
					 * Lista os eventos do cálculo de férias
					 */
					
					List arrayFeriasEventos = new ArrayList();
					
					// Only rows with a nonzero Ref or Valor are saved. The row's Fb011 from
					// Instancia is reused when present, so fields set by the formula stay with it.
					// Tipo 0, 1 and 2 mark vacation, abono and 13th events.
					for (int i = 0; i < sprValoresFerias.getRowCount(); i++) {
						if (!sprValoresFerias.getValorDecimal(i, "Ref").equals(new Decimal(0))
								|| !sprValoresFerias.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
							// Responsável por vincular os eventos originais do cálculo de férias
							Fb011 novoFb011 = (Fb011) sprValoresFerias.getValueAt(i, "Instancia");
							if (novoFb011 == null) {
								novoFb011 = new Fb011();
							}
							novoFb011.setAb20(ab83.getAb20());
							novoFb011.setAb93((Ab93) controleAb93Férias.getObjetoInSpread(i));
							novoFb011.setFb011tipo(0);
							novoFb011.setFb011base(sprValoresFerias.getValorDecimal(i, "Base"));
							novoFb011.setFb011ref(sprValoresFerias.getValorDecimal(i, "Ref"));
							novoFb011.setFb011valor(sprValoresFerias.getValorDecimal(i, "Valor"));
							arrayFeriasEventos.add(novoFb011);
						}
					}
	
					/**
					 * Lista os eventos do cálculo de abono
					 */
					
					List arrayAbonoEventos = new ArrayList();
					for (int i = 0; i < sprValoresAbono.getRowCount(); i++) {
						if (!sprValoresAbono.getValorDecimal(i, "Ref").equals(new Decimal(0))
								|| !sprValoresAbono.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
							// Responsável por vincular os eventos originais do cálculo de abono
							Fb011 novoFb011 = (Fb011) sprValoresAbono.getValueAt(i, "Instancia");
							if (novoFb011 == null) {
								novoFb011 = new Fb011();
							}
							novoFb011.setAb20(ab83.getAb20());
							novoFb011.setAb93((Ab93) controleAb93Abono.getObjetoInSpread(i));
							novoFb011.setFb011tipo(1);
							novoFb011.setFb011base(sprValoresAbono.getValorDecimal(i, "Base"));
							novoFb011.setFb011ref(sprValoresAbono.getValorDecimal(i, "Ref"));
							novoFb011.setFb011valor(sprValoresAbono.getValorDecimal(i, "Valor"));
							arrayAbonoEventos.add(novoFb011);
						}
					}
	
					/**
					 * Lista os eventos do cálculo de 13 salário
					 */
					
					List arrayAdiant13SalEventos = new ArrayList();
					for (int i = 0; i < sprValoresAdiantamento13.getRowCount(); i++) {
						if (!sprValoresAdiantamento13.getValorDecimal(i, "Ref").equals(new Decimal(0))
								|| !sprValoresAdiantamento13.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
							// Responsável por vincular os eventos originais do adiantamento do 13º salário
							Fb011 novoFb011 = (Fb011) sprValoresAdiantamento13.getValueAt(i, "Instancia");
							if (novoFb011 == null) {
								novoFb011 = new Fb011();
							}
							novoFb011.setAb20(ab83.getAb20());
							novoFb011.setAb93((Ab93) controleAb93Adiant13Sal.getObjetoInSpread(i));
							novoFb011.setFb011tipo(2);
							novoFb011.setFb011base(sprValoresAdiantamento13.getValorDecimal(i, "Base"));
							novoFb011.setFb011ref(sprValoresAdiantamento13.getValorDecimal(i, "Ref"));
							novoFb011.setFb011valor(sprValoresAdiantamento13.getValorDecimal(i, "Valor"));
							arrayAdiant13SalEventos.add(novoFb011);
						}
					}
		
					/**
					 * Proporcionalização de férias entre o mês inicial e o mês final do período de gozo.
					 */
					Set fbFinal = new HashSet();
					Calendar cIni = new GregorianCalendar();
					cIni.setTime(fb.getFb10pgi());
					Calendar cFim = new GregorianCalendar();
					cFim.setTime(fb.getFb10pgf());
					
					// Mesmo mês ou diferença de dois meses: gera somente um registro no Fb01
					if (cIni.get(Calendar.MONTH) == cFim.get(Calendar.MONTH) || 
							MetodosDiversos.dateDif(cIni,cFim, MetodosDiversos.TipoData.MESES) == 2) {
						Fb01 fbInicial = comporFb01(fb, fb.getFb10pgi());
		
						/**
						 * Vincula cada evento na referência Fb01
						 */
						for (Iterator i = arrayFeriasEventos.iterator(); i.hasNext();) {
							Fb011 fb011 = (Fb011) i.next();
							fbInicial.addToFb011s(fb011);
						}
						for (Iterator i = arrayAdiant13SalEventos.iterator(); i.hasNext();) {
							Fb011 fb011 = (Fb011) i.next();
							fbInicial.addToFb011s(fb011);
						}
						fbFinal.add(fbInicial);
					} else {
						// dias counts from the leave start to the last day of that month,
						// inclusive. For a leave starting on the 20th of a 31-day month, dateDif
						// gives 11 and dias is 12.
						cFim.setTime(fb.getFb10pgi());
						cFim.set(Calendar.DAY_OF_MONTH, cFim.getActualMaximum(Calendar.DAY_OF_MONTH));
						int dias = (int) MetodosDiversos.dateDif(cIni, cFim, MetodosDiversos.TipoData.DIAS) + 1;

						Fb01 fbInicial = comporFb01(fb, fb.getFb10pgi());
						Fb01 fbFinal2 = comporFb01(fb, fb.getFb10pgf());
		
						proporcionalizarValores(fbInicial, fbFinal2, arrayFeriasEventos, dias, true);
		
						// 13th events are not split; all of them go to the first month's record.
						for (Iterator i = arrayAdiant13SalEventos.iterator(); i.hasNext();) {
							Fb011 fb011 = (Fb011) i.next();
							fbInicial.addToFb011s(fb011);
						}
		
						fbFinal.add(fbInicial);
						fbFinal.add(fbFinal2);
					}
		
					/**
					 * Abono proporcional
					 */
					if (cmbFb10CalculoAbono.getSelectedIndex() > 0 && txtFb10DiasAbono.getValorInteger().intValue() > 0 ) {
						cIni.setTime(fb.getFb10pbi());
						cFim.setTime(fb.getFb10pbf());
	
						if (cIni.get(Calendar.MONTH) == cFim.get(Calendar.MONTH) || 
								MetodosDiversos.dateDif(cIni,cFim, MetodosDiversos.TipoData.MESES) == 2) {
							Fb01 fbInicial = comporFb01(fb, fb.getFb10pbi());
	
							/**
							 * Vincula cada evento na referência Fb01
							 */
							for (Iterator i = arrayAbonoEventos.iterator(); i.hasNext();) {
								Fb011 fb011 = (Fb011) i.next();
								fbInicial.addToFb011s(fb011);
							}
							
							fbFinal.add(fbInicial);
						} else {
							cFim.setTime(fb.getFb10pbi());
							cFim.set(Calendar.DAY_OF_MONTH, cFim.getActualMaximum(Calendar.DAY_OF_MONTH));
							int dias = (int) MetodosDiversos.dateDif(cIni, cFim, MetodosDiversos.TipoData.DIAS) + 1;
		
							Fb01 fbInicial = comporFb01(fb, fb.getFb10pbi());
							Fb01 fbFinal2 = comporFb01(fb, fb.getFb10pbf());
							
							proporcionalizarValores(fbInicial, fbFinal2, arrayAbonoEventos, dias, false);
		
							fbFinal.add(fbInicial);
							fbFinal.add(fbFinal2);
						}
					}
					
					// The business object gets the thread control, presumably so that it can take
					// part in cancelling the work, and then persists the header, month records and
					// SCA choice.
					SFP1001BO sfp1001 = ProcessoMultitec.factory.getSFP1001BO();
					sfp1001.setControleThread(getControleThread());
					
					sfp1001.gravarFerias(fb, fbFinal, chkFb10GerarOcorrenciaSCA.isSelected(), maFerias);
					
					
					return true;
				}
			}.iniciaExecucao()) {
				// After a successful save the form is reset and the worker is cleared, ready for
				// the next one.
				Mensagem.exibirMensagem("Férias gravadas com sucesso.");
				limparTela();
				controleAb83.setObjetoIdTextFieldNavegacao(null);
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao gravar férias.");
		}
	}

	/**
	 * A new highest-pay roteiro clears its rows and total, and explodirRoteiroCalculo then
	 * rebuilds them and re-runs the dependent roteiros.
	 */
	private void nvgAb86RoteiroMRFocusLost(FocusEvent evt) {
		try {
			sprFb101sMaiorRemuneracao.apagarSpread();
			txtFb10TotalRemuneracao.setText("");
			
			Ab86 ab86 = (Ab86) controleAb86MR.getObjeto();
			if (ab86 != null) {
				explodirRoteiroCalculo(ab86, 3);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar eventos de maior remuneração.");
		}
	}

	/**
	 * Loads the new roteiro's events into the vacation spread with no values; Recalcular computes
	 * them.
	 */
	private void nvgAb86RoteiroFeriasFocusLost(FocusEvent evt) {
		try {
			sprValoresFerias.apagarSpread();
			
			Ab86 ab86 = (Ab86) controleAb86Ferias.getObjeto();
			if (ab86 != null) {
				explodirRoteiroCalculo(ab86, 0);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar eventos de férias.");
		}
	}

	/**
	 * Loads the new roteiro's events into the abono spread with no values.
	 */
	private void nvgAb86RoteiroAbonoFocusLost(FocusEvent evt) {
		try {
			sprValoresAbono.apagarSpread();
			
			Ab86 ab86 = (Ab86) controleAb86Abono.getObjeto();
			if (ab86 != null) {
				explodirRoteiroCalculo(ab86, 1);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar eventos de abono.");
		}
	}

	/**
	 * Loads the new roteiro's events into the 13th spread with no values.
	 */
	private void nvgAb86Roteiro13SalarioFocusLost(FocusEvent evt) {
		try {
			sprValoresAdiantamento13.apagarSpread();
			
			Ab86 ab86 = (Ab86) controleAb86Adiant13Sal.getObjeto();
			if (ab86 != null) {
				explodirRoteiroCalculo(ab86, 2);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar eventos de adiantamento de 13º.");
		}
	}

	/**
	 * 
	 * Se tipo 0, entao referencia ferias
	 * Se tipo 1, entao referencia abono
	 * Se tipo 2, entao referencia 13º salario
	 * Caso contrario, explodir roteiro maior remuneracao
	 * 
	 * @param ab86
	 * @param tipo
	 * @throws Exception
	 */
	private void explodirRoteiroCalculo(Ab86 ab86, int tipo) throws Exception {
		TreeSet ab861s = new TreeSet(new Comparator() {
			public int compare(Object o1, Object o2) {
				Ab861 ab861Obj1 = (Ab861) o1;
				Ab861 ab861Obj2 = (Ab861) o2;
				return ab861Obj1.getAb861seq().compareTo(ab861Obj2.getAb861seq());
			}
		});
		ab861s.addAll(ab86.getAb861s());

		List arrayFb011 = new ArrayList();

		Ab83 ab83 = (Ab83) controleAb83.getObjeto();
		// Row index in the target spread, which starts empty because every caller clears it first.
		int indice = 0;
		if (tipo == 0) {
			for (Iterator i = ab861s.iterator(); i.hasNext();) {
				Ab861 ab861 = (Ab861) i.next();
				sprValoresFerias.addRow();
				controleAb93Férias.setObjetoIdSpread(ab861.getAb93().getAb93id(), indice);
				indice++;
			}
		} else if (tipo == 1) {
			for (Iterator i = ab861s.iterator(); i.hasNext();) {
				Ab861 ab861 = (Ab861) i.next();
				sprValoresAbono.addRow();
				controleAb93Abono.setObjetoIdSpread(ab861.getAb93().getAb93id(), indice);
				indice++;
			}
		} else if (tipo == 2) {
			for (Iterator i = ab861s.iterator(); i.hasNext();) {
				Ab861 ab861 = (Ab861) i.next();
				sprValoresAdiantamento13.addRow();
				controleAb93Adiant13Sal.setObjetoIdSpread(ab861.getAb93().getAb93id(), indice);
				indice++;
			}
		} else {
			for (Iterator i = ab861s.iterator(); i.hasNext();) {
				Ab861 ab861 = (Ab861) i.next();
				sprFb101sMaiorRemuneracao.addRow();
				controleAb93MaiorRem.setObjetoIdSpread(ab861.getAb93().getAb93id(), indice);
				// The origin column gets the parent event's id, or null when there is none.
				controleAb93MaiorRemOrigem.setObjetoIdSpread(
						(ab861.getAb93().getAb93() != null) ? ab861.getAb93().getAb93().getAb93id() : null, indice);
				indice++;
				arrayFb011.add(comporFb011(ab861.getAb93(), ab83.getAb20()));
			}
			// The highest-pay formula run rebuilds the rows just added, this time with Ref and
			// Valor filled.
			executarFormulaMR(arrayFb011);

			calcularTotalMaiorRemuneracao();
			
			// Explodir roteiro de cálculo de férias
			ab86 =(Ab86) controleAb86Ferias.getObjeto();
			// The vacation roteiro is re-run only with leave days, like the notice-date handler.
			if (ab86 != null && txtFb10DiasGozo.getValorInteger().intValue() > 0) {
				TreeSet ab861sFerias = new TreeSet(new Comparator() {
					public int compare(Object o1, Object o2) {
						Ab861 ab861Obj1 = (Ab861) o1;
						Ab861 ab861Obj2 = (Ab861) o2;
						return ab861Obj1.getAb861seq().compareTo(ab861Obj2.getAb861seq());
					}
				});
				ab861sFerias.addAll(ab86.getAb861s());

				arrayFb011 = new ArrayList();
				for (Iterator i = ab861sFerias.iterator(); i.hasNext();) {
					Ab861 ab861 = (Ab861) i.next();
					arrayFb011.add(comporFb011(ab861.getAb93(), ab83.getAb20()));
				}
				executarFormulaFerias(arrayFb011);
			}

			
			// Explodir roteiro de cálculo de abono
			ab86 = (Ab86) controleAb86Abono.getObjeto();
			// Abono is re-run only with abono days and an abono option, like the abono-end
			// handler.
			if (ab86 != null && txtFb10DiasAbono.getValorInteger().intValue() > 0
					&& cmbFb10CalculoAbono.getSelectedIndex() != 0) {
				TreeSet ab861sAbono = new TreeSet(new Comparator() {
					public int compare(Object o1, Object o2) {
						Ab861 ab861Obj1 = (Ab861) o1;
						Ab861 ab861Obj2 = (Ab861) o2;
						return ab861Obj1.getAb861seq().compareTo(ab861Obj2.getAb861seq());
					}
				});
				ab861sAbono.addAll(ab86.getAb861s());
				arrayFb011 = new ArrayList();
				for (Iterator i = ab861sAbono.iterator(); i.hasNext();) {
					Ab861 ab861 = (Ab861) i.next();
					arrayFb011.add(comporFb011(ab861.getAb93(), ab83.getAb20()));
				}
				executarFormulaAbono(arrayFb011);
			}

			
			// Explodir roteiro de cálculo de 13 salário
			ab86 = (Ab86) controleAb86Adiant13Sal.getObjeto();
			if (ab86 != null && cmbFb10CalculoAdiantamento.getSelectedIndex() != 0) {
				TreeSet ab861s13Sal = new TreeSet(new Comparator() {
					public int compare(Object o1, Object o2) {
						Ab861 ab861Obj1 = (Ab861) o1;
						Ab861 ab861Obj2 = (Ab861) o2;
						return ab861Obj1.getAb861seq().compareTo(ab861Obj2.getAb861seq());
					}
				});
				ab861s13Sal.addAll(ab86.getAb861s());
				arrayFb011 = new ArrayList();
				for (Iterator i = ab861s13Sal.iterator(); i.hasNext();) {
					Ab861 ab861 = (Ab861) i.next();
					arrayFb011.add(comporFb011(ab861.getAb93(), ab83.getAb20()));
				}
				executarFormulaAdiant13Sal(arrayFb011);
			}
		}
	}

	/**
	 * Sums every Valor cell, so rows of 1500.00 and 300.00 give a total of 1800.00.
	 */
	private void calcularTotalMaiorRemuneracao() {
		Decimal total = new Decimal(0);
		for (int i = 0; i < sprFb101sMaiorRemuneracao.getRowCount(); i++) {
			total = total.sum(sprFb101sMaiorRemuneracao.getValorDecimal(i, "Valor"));
		}
		txtFb10TotalRemuneracao.setValor(total);
	}

	/**
	 * Bands are checked in order and are inclusive: up to 5 gives 30, up to 14 gives 24, up to 23
	 * gives 18, up to 32 gives 12, and above 32 gives 0. For example, 10.5 falls in the second
	 * band, giving 24 days.
	 */
	private int calcularDiasDeDireito(Decimal faltasDescontadas) {
		int diasDireito = 0;

		if (faltasDescontadas.compareTo(new Decimal(5)) <= 0) {
			diasDireito = 30;
		} else if (faltasDescontadas.compareTo(new Decimal(14)) <= 0) {
			diasDireito = 24;
		} else if (faltasDescontadas.compareTo(new Decimal(23)) <= 0) {
			diasDireito = 18;
		} else if (faltasDescontadas.compareTo(new Decimal(32)) <= 0) {
			diasDireito = 12;
		}
		return diasDireito;
	}

	/**
	 * Calcula o período de gozo de férias (dt. inicial + diasGozo)
	 * 
	 * @param diasGozo
	 * @param calcularDtNotificacao
	 */
	private void calcularPeriodoGozo(int diasGozo, boolean calcularDtNotificacao) {
		Date ini = txtFb10PeriodoGozoIni.getValorDate();
		if (ini != null && diasGozo > 0) {
			Calendar c = new GregorianCalendar();
			c.setTime(ini);
			c.add(Calendar.DAY_OF_MONTH, diasGozo);
			c.add(Calendar.DAY_OF_MONTH, -1);
			txtFb10PeriodoGozoFim.setValor(c.getTime());
			c.setTime(ini);
			c.add(Calendar.DAY_OF_MONTH, -30);
			if (calcularDtNotificacao) {
				txtFb10DataNotSaida.setValor(c.getTime());
			}
		} else if (ini != null && diasGozo == 0) {
			txtFb10PeriodoGozoFim.setValor(ini);
			txtFb10DataNotSaida.setText("");
		} else {
			txtFb10PeriodoGozoFim.setText("");
			if (calcularDtNotificacao) {
				txtFb10DataNotSaida.setText("");
			}
		}
	}

	/**
	 * Rebuilds the vacation spread from the list. Each Fb011 gets a row with its event columns.
	 * When its event has an Ab041 formula, FormulaBO runs it with the company, worker, event, the
	 * Fb011 and the shared SFPVar, and the updated base, ref and value are shown rounded to 2
	 * places. Every Fb011 is stored in Instancia. Failures are rethrown wrapped with the cause
	 * kept.
	 */
	private void executarFormulaFerias(List arrayFb011) throws Exception {
		try {
			Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
			Ab83 ab83 = (Ab83) controleAb83.getObjeto();
			SFPVar sfpVar = comporSFPVar(arrayFb011);

			FormulaBO formulaBO = new FormulaBO();
	
			sprValoresFerias.apagarSpread();
			for (int i = 0; i < arrayFb011.size(); i++) {
				// setIndex tells the shared SFPVar which entry is being computed. All entries were
				// registered with it in comporSFPVar, which lets a formula work with the rest of
				// the roteiro.
				sfpVar.setIndex(i);
				sprValoresFerias.addRow();
				controleAb93Férias.setObjetoIdSpread(((Fb011) arrayFb011.get(i)).getAb93().getAb93id(), i);
				// Events without a formula get no Base, Ref or Valor cells here; they keep
				// whatever their Fb011 holds.
				if (((Fb011) arrayFb011.get(i)).getAb93().getAb041() != null) {
					formulaBO.executaFormula(6, ((Fb011) arrayFb011.get(i)).getAb93().getAb041().getAb041nome(),
							new Object[] {
									empresa,
									ab83,
									((Fb011) arrayFb011.get(i)).getAb93(),
									(Fb011) arrayFb011.get(i),
									sfpVar});
	
					sprValoresFerias.setValueAt(((Fb011) arrayFb011.get(i)).getFb011base().round(2), i, "Base");
					sprValoresFerias.setValueAt(((Fb011) arrayFb011.get(i)).getFb011ref().round(2), i, "Ref");
					sprValoresFerias.setValueAt(((Fb011) arrayFb011.get(i)).getFb011valor().round(2), i, "Valor");
				}
				sprValoresFerias.setValueAt(arrayFb011.get(i), i, "Instancia");
			}
		} catch (Exception e) {
			throw new Exception("Erro ao executar fórmula", e);
		}
	}

	/**
	 * Same procedure as executarFormulaFerias, applied to the abono spread and its event control.
	 */
	private void executarFormulaAbono(List arrayFb011) throws Exception {
		try {
			Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
			Ab83 ab83 = (Ab83) controleAb83.getObjeto();
			SFPVar sfpVar = comporSFPVar(arrayFb011);

			FormulaBO formulaBO = new FormulaBO();
	
			sprValoresAbono.apagarSpread();
			for (int i = 0; i < arrayFb011.size(); i++) {
				sfpVar.setIndex(i);
				sprValoresAbono.addRow();
				controleAb93Abono.setObjetoIdSpread(((Fb011) arrayFb011.get(i)).getAb93().getAb93id(), i);
				if (((Fb011) arrayFb011.get(i)).getAb93().getAb041() != null) {
					formulaBO.executaFormula(6, ((Fb011) arrayFb011.get(i)).getAb93().getAb041().getAb041nome(),
							new Object[] {
									empresa,
									ab83,
									((Fb011) arrayFb011.get(i)).getAb93(),
									(Fb011) arrayFb011.get(i),
									sfpVar});
	
					sprValoresAbono.setValueAt(((Fb011) arrayFb011.get(i)).getFb011base().round(2), i, "Base");
					sprValoresAbono.setValueAt(((Fb011) arrayFb011.get(i)).getFb011ref().round(2), i, "Ref");
					sprValoresAbono.setValueAt(((Fb011) arrayFb011.get(i)).getFb011valor().round(2), i, "Valor");
				}
				sprValoresAbono.setValueAt(arrayFb011.get(i), i, "Instancia");
			}
		} catch (Exception e) {
			throw new Exception("Erro ao executar fórmula", e);
		}
	}

	/**
	 * Same procedure as executarFormulaFerias, applied to the 13th-salary spread and its event
	 * control.
	 */
	private void executarFormulaAdiant13Sal(List arrayFb011) throws Exception {
		try {
			Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
			Ab83 ab83 = (Ab83) controleAb83.getObjeto();
			SFPVar sfpVar = comporSFPVar(arrayFb011);

			FormulaBO formulaBO = new FormulaBO();
	
			sprValoresAdiantamento13.apagarSpread();
			for (int i = 0; i < arrayFb011.size(); i++) {
				sfpVar.setIndex(i);
				sprValoresAdiantamento13.addRow();
				controleAb93Adiant13Sal.setObjetoIdSpread(((Fb011) arrayFb011.get(i)).getAb93().getAb93id(), i);
				if (((Fb011) arrayFb011.get(i)).getAb93().getAb041() != null) {
					formulaBO.executaFormula(6, ((Fb011) arrayFb011.get(i)).getAb93().getAb041().getAb041nome(),
							new Object[] {
									empresa,
									ab83,
									((Fb011) arrayFb011.get(i)).getAb93(),
									(Fb011) arrayFb011.get(i),
									sfpVar});
	
					sprValoresAdiantamento13.setValueAt(((Fb011) arrayFb011.get(i)).getFb011base().round(2), i, "Base");
					sprValoresAdiantamento13.setValueAt(((Fb011) arrayFb011.get(i)).getFb011ref().round(2), i, "Ref");
					sprValoresAdiantamento13.setValueAt(((Fb011) arrayFb011.get(i)).getFb011valor().round(2), i, "Valor");
				}
				sprValoresAdiantamento13.setValueAt(arrayFb011.get(i), i, "Instancia");
			}
		} catch (Exception e) {
			throw new Exception("Erro ao executar fórmula", e);
		}
	}

	/**
	 * Same loop for the highest-pay spread, but it also fills E. Origem and shows only Ref and
	 * Valor. It stores no Instancia, so recalcularValores rebuilds these Fb011s from the cells.
	 */
	private void executarFormulaMR(List arrayFb011) throws Exception {
		try {
			Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
			Ab83 ab83 = (Ab83) controleAb83.getObjeto();
			SFPVar sfpVar = comporSFPVar(arrayFb011);

			FormulaBO formulaBO = new FormulaBO();
	
			sprFb101sMaiorRemuneracao.apagarSpread();
			for (int i = 0; i < arrayFb011.size(); i++) {
				sfpVar.setIndex(i);
				sprFb101sMaiorRemuneracao.addRow();
				controleAb93MaiorRem.setObjetoIdSpread(((Fb011) arrayFb011.get(i)).getAb93().getAb93id(), i);
				controleAb93MaiorRemOrigem.setObjetoIdSpread(((Fb011) arrayFb011.get(i)).getAb93().getAb93() == null ? null
						: ((Fb011) arrayFb011.get(i)).getAb93().getAb93().getAb93id(), i);
				if (((Fb011) arrayFb011.get(i)).getAb93().getAb041() != null) {
					formulaBO.executaFormula(6, ((Fb011) arrayFb011.get(i)).getAb93().getAb041().getAb041nome(),
							new Object[] {
									empresa,
									ab83,
									((Fb011) arrayFb011.get(i)).getAb93(),
									(Fb011) arrayFb011.get(i),
									sfpVar});
	
					sprFb101sMaiorRemuneracao.setValueAt(((Fb011) arrayFb011.get(i)).getFb011ref().round(2), i, "Ref");
					sprFb101sMaiorRemuneracao.setValueAt(((Fb011) arrayFb011.get(i)).getFb011valor().round(2), i, "Valor");
				}
			}
		} catch (Exception e) {
			throw new Exception("Erro ao executar fórmula", e);
		}
	}

	/**
	 * Re-runs, over a list already computed, only the formulas of events whose ab93tipo is 5,
	 * without touching any spread. proporcionalizarValores uses it to refresh those events after
	 * values are split or complements added.
	 */
	private void executarFormulaTotalizacao(List arrayFb011) throws Exception {
		try {
			Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
			Ab83 ab83 = (Ab83) controleAb83.getObjeto();

			SFPVar sfpVar = comporSFPVar(arrayFb011);
	
			FormulaBO formulaBO = new FormulaBO();
	
			for (int i = 0; i < arrayFb011.size(); i++) {
				sfpVar.setIndex(i);
				if (((Fb011) arrayFb011.get(i)).getAb93().getAb041() != null
						&& ((Fb011) arrayFb011.get(i)).getAb93().getAb93tipo().intValue() == 5) {
					formulaBO.executaFormula(6, ((Fb011) arrayFb011.get(i)).getAb93().getAb041().getAb041nome(),
							new Object[] {
									empresa,
									ab83,
									((Fb011) arrayFb011.get(i)).getAb93(),
									(Fb011) arrayFb011.get(i),
									sfpVar});
				}
			}
		} catch (Exception e) {
			throw new Exception("Erro ao executar fórmula", e);
		}
	}

	/**
	 * Compoe o bean com as variáveis do Funcionario
	 * 
	 * @return
	 */
	private SFPVar comporSFPVar(List arrayFb011) {
		Decimal salTempMensal = null;
		Decimal salTempDiario = null;
		Decimal salTempHora = null;
		Ab83 ab83 = (Ab83) controleAb83.getObjeto();

		// A salary type of 1 is a monthly salary: daily is salary / 30 and hourly is salary /
		// (ab83hs * 5). For example, 2200 with ab83hs 44 gives 73.33 a day and 10.00 an hour. Any
		// other type is an hourly rate: daily is rate * ab83hs / 6 and monthly is rate * ab83hs *
		// 5, so 10.00 with 44 gives 73.33 and 2200.00.
		if (ab83.getAb83saltipo().intValue() == 1) {
			salTempMensal = ab83.getAb83salvlr();
			salTempDiario = ab83.getAb83salvlr().divide(30.0);
			Decimal divisor = new Decimal(ab83.getAb83hs().intValue()).multiply(5.0);
			salTempHora = ab83.getAb83salvlr().divide(divisor, Scale.ROUND_2);
		} else {
			salTempHora = ab83.getAb83salvlr();
			salTempDiario = ab83.getAb83salvlr().multiply(ab83.getAb83hs().intValue()).divide(6.0);
			salTempMensal = ab83.getAb83salvlr().multiply(ab83.getAb83hs().intValue()).multiply(5.0).round(
					2);
		}

		// Dependent counts for IR and SF are read for each call, so they follow the current
		// records.
		int qtdeDepIR = ab831dao.findAb831QtdeDependentesIR(ab83.getAb83id()).intValue();
		int qtdeDepSF = ab831dao.findAb831QtdeDependentesSF(ab83.getAb83id()).intValue();

		Decimal isencaoIR = new Decimal(0);
		// Without the IR table row the exemption stays 0.
		Ab90 ab90 = ab90dao.findByUniqueKey(tabelaIR);
		if (ab90 != null) {
			isencaoIR = ab90.getAb90vlrdep();
		}

		// Existing values of the rounding and complement event pairs for the worker on the payment
		// date.
		Decimal diferenca = fb011dao.findFb011ValorByEveAndData(ab83.getAb83id(), eveArredRend, eveArredDesc,
				txtFb10DataPagamento.getValorDate());
		Decimal cpl = fb011dao.findFb011ValorByEveAndData(ab83.getAb83id(), eveComplRend, eveComplDesc,
				txtFb10DataPagamento.getValorDate());

		// Highest-pay total, day counts and the acquisition and leave dates as currently shown;
		// the formulas read them through SFPVar.
		Decimal xa6rem = txtFb10TotalRemuneracao.getValorDecimal();
		int xa6diasd = txtFb10DiasDireito.getValorInteger();
		int xa6diasg = txtFb10DiasGozo.getValorInteger();
		int xa6diasa = txtFb10DiasAbono.getValorInteger();
		Date xa6perai = txtFb10DataPerAquiInicial.getValorDate();
		Date xa6peraf = txtFb10DataPerAquiFinal.getValorDate();
		Date xa6geri = txtFb10PeriodoGozoIni.getValorDate();
		Date xa6gera = txtFb10PeriodoGozoFim.getValorDate();

		// Arguments are positional and must follow SFPVar's constructor order. The values from the
		// form and parameters sit among fixed zero, null and integer arguments, and the payment
		// date is passed twice.
		SFPVar var = new SFPVar(ab83, 3, salTempMensal, salTempDiario, salTempHora,
				txtFb10DataPagamento.getValorDate(), txtFb10DataPagamento.getValorDate(), qtdeDepIR,
				qtdeDepSF, isencaoIR, taxaContribPrevTerc0, taxaContribPrevTerc1, taxaContribPrevTerc2,
				taxaContribPrevTerc3, taxaContribPrevTerc4, taxaContribPrevTerc5, taxaRat, indiceFap,
				taxaInssEmpresa, taxaIsentaFilan, new Decimal(0), new Decimal(0), new Decimal(0),
				new Decimal(0), new Decimal(0), diferenca, cpl, new Date(), salarioMinimo,
				txtVlrAuxiliar1.getValorDecimal(), txtVlrAuxiliar2.getValorDecimal(),
				txtVlrAuxiliar3.getValorDecimal(), xa6rem, xa6diasd, xa6diasg, xa6diasa, xa6perai,
				xa6peraf, xa6geri, xa6gera, 0, null, new Decimal(0), new Decimal(0), new Decimal(0),
				new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), 0, 0,
				new Decimal(0), new Decimal(0), null, null, new Decimal(0), 0, 0, 0, 0, null, null);
		// Every Fb011 of the list is registered with the SFPVar so a formula can reach the whole
		// roteiro.
		for (Iterator i = arrayFb011.iterator(); i.hasNext();) {
			Fb011 fb = (Fb011) i.next();
			var.addToFb011s(fb);
		}
		return var;
	}

	/**
	 * Proporcionaliza os valores dos eventos ente um mes e outro.
	 * 
	 * @param fbInicial
	 * @param fbFinal2
	 * @param arrayFb011
	 * @param dias
	 * @param isFerias
	 * @throws Exception 
	 */
	private void proporcionalizarValores(Fb01 fbInicial, Fb01 fbFinal2, List arrayFb011,
			int dias, boolean isFerias) throws Exception {

		List arrayMesInicial = new ArrayList();
		List arrayMesFinal = new ArrayList();

		Decimal vlrRef = null, vlrValor = null, vlrRef2 = null, vlrValor2 = null;
		// The divisor is the leave days for vacation or the abono days for abono.
		int qtdeDiasFerias = (isFerias) ? txtFb10DiasGozo.getValorInteger().intValue() : txtFb10DiasAbono
				.getValorInteger().intValue();
		for (Iterator i = arrayFb011.iterator(); i.hasNext();) {
			Fb011 fb = (Fb011) i.next();

			/**
			 * Proporcionaliza para o mês inicial do período de de gozo de férias ou abono e o derradeiro.
			 */
			if (fb.getAb93().getAb93propfer().intValue() == 1) {
				// Example: 30 leave days, dias 12 and Valor 3000.00 give 3000 / 30 = 100.0000,
				// then 1200.00 for the first month and 3000.00 - 1200.00 = 1800.00 for the second.
				// Ref is split the same way, and rounding leftovers land in the second month.
				vlrRef = fb.getFb011ref().divide(qtdeDiasFerias, Scale.ROUND_4).multiply(dias).round(2);
				vlrValor = fb.getFb011valor().divide(qtdeDiasFerias, Scale.ROUND_4).multiply(dias)
						.round(2);
				vlrRef2 = fb.getFb011ref().subtract(vlrRef).round(2);
				vlrValor2 = fb.getFb011valor().subtract(vlrValor).round(2);
			} else {
				// Events that are not proportional keep their full Ref and Valor in the first
				// month and get zeros in the second.
				vlrRef = fb.getFb011ref().round(2);
				vlrValor = fb.getFb011valor().round(2);
				vlrRef2 = new Decimal(0d);
				vlrValor2 = new Decimal(0d);
			}

			// Both halves are new Fb011s with base 0 and the original tipo. They are attached to
			// their month records and also collected for totalization.
			Fb011 fbMesIni = comporFb011Prop(fb.getAb93(), fb.getAb20(), vlrRef, vlrValor, fb
					.getFb011tipo());
			fbInicial.addToFb011s(fbMesIni);
			arrayMesInicial.add(fbMesIni);

			Fb011 fbMesFim2 = comporFb011Prop(fb.getAb93(), fb.getAb20(), vlrRef2, vlrValor2, fb
					.getFb011tipo());
			fbFinal2.addToFb011s(fbMesFim2);
			arrayMesFinal.add(fbMesFim2);
		}

		// Totals per month are computed from the split values before the net value is checked.
		executarFormulaTotalizacao(arrayMesInicial);
		executarFormulaTotalizacao(arrayMesFinal);

		// The net-value and complement event codes depend on whether vacation or abono is being
		// split.
		String codEveriasLiquido = (isFerias) ? eveFeriasLiquida : eveAbonoLiquido;
		String eveRend = (isFerias) ? eveComplFerRend : eveComplAbonoRend;
		String eveDescontos = (isFerias) ? eveComplFerDesc : eveComplAbonoDesc;

		Decimal vlrProp = null;
		
		// Looks for the net-value event among the first month's events; if it appears more than
		// once, the last match is used.
		for (Iterator i = arrayMesInicial.iterator(); i.hasNext();) {
			Fb011 fb = (Fb011) i.next();
			if (codEveriasLiquido.equals(fb.getAb93().getAb93codigo())) {
				vlrProp = fb.getFb011valor();
			}
		}

		// A negative first-month net value, for example -150.00, adds a complement income event of
		// 150.00 to the first month and a complement discount of 150.00 to the second. Both carry
		// tipo 0 for vacation or 1 for abono. If either complement event is absent from the
		// register, the save fails with ValidacaoCadastroException.
		if (vlrProp != null && vlrProp.compareTo(new Decimal(0)) < 0) {
			Ab93 ab93 = ab93dao.findByUniqueKey(eveRend);
			if (ab93 == null) {
				throw new ValidacaoCadastroException(
						"Código de evento para arredondamento de férias rendimentos não encontrado.");
			}

			Ab83 ab83 = (Ab83) controleAb83.getObjeto();
			
			Fb011 fbRend = comporFb011Prop(ab93, ab83.getAb20(), new Decimal(0), vlrProp.absolute(),
					(isFerias) ? 0 : 1);
			fbInicial.addToFb011s(fbRend);
			arrayMesInicial.add(fbRend);

			Ab93 ab93Desc = ab93dao.findByUniqueKey(eveDescontos);
			if (ab93Desc == null) {
				throw new ValidacaoCadastroException(
						"Código de evento para arredondamento de férias descontos não encontrado.");
			}

			Fb011 fbDescontos = comporFb011Prop(ab93Desc, ab83.getAb20(), new Decimal(0), vlrProp
					.absolute(), (isFerias) ? 0 : 1);
			fbFinal2.addToFb011s(fbDescontos);
			arrayMesFinal.add(fbDescontos);
		}
		// Totals run again so they include the complement events just added.
		executarFormulaTotalizacao(arrayMesInicial);
		executarFormulaTotalizacao(arrayMesFinal);
	}

	/**
	 * Re-evaluates all four spreads from their cells. Highest pay runs first with the user's Ref
	 * and Valor, so its new total reaches the other formulas. Vacation, abono and 13th reuse each
	 * row's stored Fb011, or a zeroed one when Instancia is empty, take Base from the cell and
	 * then run their formulas again.
	 */
	private void recalcularValores() throws Exception {
		Ab83 ab83 = (Ab83) controleAb83.getObjeto();
		
		// Necessário para atualizar os valores base e de maior remuneração
		List arrayFb011 = new ArrayList();
		for (int i = 0; i < sprFb101sMaiorRemuneracao.getRowCount(); i++) {
			Fb011 fb011 = comporFb011((Ab93) controleAb93MaiorRem.getObjetoInSpread(i), ab83.getAb20());
			fb011.setFb011ref(sprFb101sMaiorRemuneracao.getValorDecimal(i, "Ref"));
			fb011.setFb011valor(sprFb101sMaiorRemuneracao.getValorDecimal(i, "Valor"));
			arrayFb011.add(fb011);
		}

		executarFormulaMR(arrayFb011);
		calcularTotalMaiorRemuneracao();

		// Necessário para atualizar os valores base de férias
		arrayFb011 = new ArrayList();
		for (int i = 0; i < sprValoresFerias.getRowCount(); i++) {
			Fb011 fb011 = (Fb011) sprValoresFerias.getValueAt(i, "Instancia");
			if (fb011 == null) {
				fb011 = comporFb011((Ab93) controleAb93Férias.getObjetoInSpread(i), ab83.getAb20());
				arrayFb011.add(fb011);
			} else {
				arrayFb011.add(fb011);
			}
			fb011.setFb011base(sprValoresFerias.getValorDecimal(i, "Base"));
		}
		executarFormulaFerias(arrayFb011);
	
		// Necessário para atualizar os valores base de abono
		arrayFb011 = new ArrayList();
		for (int i = 0; i < sprValoresAbono.getRowCount(); i++) {
			Fb011 fb011 = (Fb011) sprValoresAbono.getValueAt(i, "Instancia");
			if (fb011 == null) {
				fb011 = comporFb011((Ab93) controleAb93Abono.getObjetoInSpread(i), ab83.getAb20());
				arrayFb011.add(fb011);
			} else {
				arrayFb011.add(fb011);
			}
			fb011.setFb011base(sprValoresAbono.getValorDecimal(i, "Base"));
		}
		executarFormulaAbono(arrayFb011);

		// Necessário para atualizar os valores base de 13 salário
		arrayFb011 = new ArrayList();
		for (int i = 0; i < sprValoresAdiantamento13.getRowCount(); i++) {
			Fb011 fb011 = (Fb011) sprValoresAdiantamento13.getValueAt(i, "Instancia");
			if (fb011 == null) {
				fb011 = comporFb011((Ab93) controleAb93Adiant13Sal.getObjetoInSpread(i), ab83.getAb20());
				arrayFb011.add(fb011);
			} else {
				arrayFb011.add(fb011);
			}
			fb011.setFb011base(sprValoresAdiantamento13.getValorDecimal(i, "Base"));
		}
		executarFormulaAdiant13Sal(arrayFb011);
	}

	/**
	 * Builds a month record from the worker as it is now. dtcalc is the given leave or abono date,
	 * dtpgto the payment date, tipo 3 and sit 1. Dependents are counted at this moment, and
	 * address, contract, pay and document fields are taken from Ab83. The record is linked to fb10
	 * and stamped with the centralizing company, user date and user level.
	 */
	private Fb01 comporFb01(Fb10 fb10, Date dt) {
		Fb01 fb01 = new Fb01();
		fb01.setFb01dtcalc(dt);
		fb01.setFb01dtpgto(fb10.getFb10dtferias());
		fb01.setAb83(fb10.getAb83());
		fb01.setFb01tipo(3); // 3-Férias
		
		Ab83 ab83 = fb10.getAb83();
		
		fb01.setFb01depir(ab831dao.findAb831QtdeDependentesIR(ab83.getAb83id()).intValue());
		fb01.setFb01depsf(ab831dao.findAb831QtdeDependentesSF(ab83.getAb83id()).intValue());
		
		fb01.setFb01endereco(ab83.getAb83endereco());
		fb01.setFb01complem(ab83.getAb83complem());
		fb01.setFb01numero(ab83.getAb83numero());
		fb01.setFb01bairro(ab83.getAb83bairro());
		fb01.setAa601(ab83.getAa601ByAb83municipio());
		fb01.setAa66(ab83.getAa66ByAb83pais());
		fb01.setAa62(ab83.getAa62ByAb83cep());
		fb01.setFb01cp(ab83.getAb83cp());
		fb01.setAa46(ab83.getAa46());
		fb01.setAa47(ab83.getAa47());
		fb01.setFb01sit(1);

		fb01.setAb20(ab83.getAb20());
		fb01.setFb01hs(ab83.getAb83hs());
		fb01.setAb98(ab83.getAb98());
		fb01.setFb01salvlr(ab83.getAb83salvlr());
		fb01.setFb01saltipo(ab83.getAb83saltipo());
		fb01.setFb01vt0(ab83.getAb83vt0());
		fb01.setFb01vt1(ab83.getAb83vt1());
		fb01.setFb01vt2(ab83.getAb83vt2());
		fb01.setFb01vt3(ab83.getAb83vt3());
		fb01.setFb01vt4(ab83.getAb83vt4());
		fb01.setFb01dvt(ab83.getAb83dvt());
		fb01.setFb01txconf(ab83.getAb83txconf());
		fb01.setAb96(ab83.getAb96ByAb83sindsindical());
		fb01.setFb01tsind(ab83.getAb83tsind());
		fb01.setFb01cs(ab83.getAb83cs());

		fb01.setAb97(ab83.getAb97());
		fb01.setFb01dttmpserv(ab83.getAb83dttmpserv());
		fb01.setFb01contribinss(ab83.getAb83contribinss());
		fb01.setAb19ByFb01vincemp(ab83.getAb19ByAb83vincemp());
		fb01.setAa44(ab83.getAa44());
		fb01.setAb19ByFb01oco(ab83.getAb19ByAb83oco());
		fb01.setFb01ut(ab83.getAb83ut());
		fb01.setAb19ByFb01tsrais(ab83.getAb19ByAb83tsrais());
		fb01.setAb19ByFb01admisrais(ab83.getAb19ByAb83admisrais());
		fb01.setFb01aprendiz(ab83.getAb83aprendiz());
		fb01.setFb01cipa(ab83.getAb83cipa());
		fb01.setFb01dtexmedico(ab83.getAb83dtexmedico());
		fb01.setFb01pat(ab83.getAb83pat());
		fb01.setFb01alvara(ab83.getAb83alvara());

		fb01.setFb01codigo(ab83.getAb83codigo());
		fb01.setFb01nome(ab83.getAb83nome());
		fb01.setFb01nasc(ab83.getAb83nasc());
		fb01.setFb01dtadmis(ab83.getAb83dtadmis());
		fb01.setFb01ctpsnum(ab83.getAb83ctpsnum());
		fb01.setFb01ctpsserie(ab83.getAb83ctpsserie());
		fb01.setFb01nit(ab83.getAb83nit());
		fb01.setFb10(fb10);

		fb01.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb01.getNomeEmpCentralizadora()));

		fb01.setFb01du(MetodosDiversos.getDataUsrUltimaAlteracao());
		fb01.setFb01nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());

		return fb01;
	}

	/**
	 * Zeroed event row of tipo 0 for the given event and Ab20. Formulas fill it later, and gravar
	 * sets the final tipo.
	 */
	private Fb011 comporFb011(Ab93 ab93, Ab20 ab20) {
		Fb011 fb011 = new Fb011();
		Decimal vlrZer = new Decimal(0);
		
		fb011.setAb93(ab93);
		fb011.setAb20(ab20);
		fb011.setFb011tipo(0);
		fb011.setFb011base(vlrZer);
		fb011.setFb011ref(vlrZer);
		fb011.setFb011valor(vlrZer);
		
		return fb011;
	}

	/**
	 * Event row with the given ref, value and tipo and a base of 0, used for the split halves and
	 * the complement events.
	 */
	private Fb011 comporFb011Prop(Ab93 ab93, Ab20 ab20, Decimal vlrRef, Decimal vlrValor, int tipo) {
		Fb011 fb = new Fb011();
		fb.setAb93(ab93);
		fb.setAb20(ab20);
		fb.setFb011tipo(tipo);
		fb.setFb011base(new Decimal(0));
		fb.setFb011ref(vlrRef);
		fb.setFb011valor(vlrValor);
		return fb;
	}

	/**
	 * The abono inputs are enabled only for an option above index 0, so both index 0 and no
	 * selection (-1) leave them disabled.
	 */
	private void configurarCamposAbono() {
		txtFb10DiasAbono.setHabilitado(cmbFb10CalculoAbono.getSelectedIndex() > 0);
		txtFb10DataSolicitacaoAP.setHabilitado(cmbFb10CalculoAbono.getSelectedIndex() > 0);
		txtFb10DataPeriodoAPIni.setHabilitado(cmbFb10CalculoAbono.getSelectedIndex() > 0);
		txtFb10DataPeriodoAPFim.setHabilitado(cmbFb10CalculoAbono.getSelectedIndex() > 0);
	}

	/**
	 * The 13th request date is editable only for an option above index 0.
	 */
	private void configurarCamposAd13Salario() {
		txtFb10DataSolicitacaoA13S.setHabilitado(cmbFb10CalculoAdiantamento.getSelectedIndex() > 0);
	}

	/**
	 * Resets everything derived from a worker: dates, absences, totals, leave and abono data, the
	 * 13th option, roteiros and all spreads. The worker code and calculation type are kept.
	 */
	private void limparTela() {
		txtFb10DataPagamento.setText("");

		txtFb10HorasFD.setText("");
		txtFb10DiasFD.setText("");

		txtFb10DataPerAquiInicial.setText("");
		txtFb10DataPerAquiFinal.setText("");

		txtFb10DiasAfastados.setText("");

		sprAdiantamentosEfetuados.apagarSpread();
		// The advance total and entitled days are set to 0 rather than left blank.
		txtFb10TotalDiasAdiant.setValor(0);

		txtFb10DiasDireito.setValor(0);

		txtFb10DiasGozo.setText("");

		chkFb10GerarOcorrenciaSCA.setSelected(false);

		limparPeriodoGozo();
		limparDadosAbono();
		limparDadosAd13();

		txtFb10TotalRemuneracao.setValor(new Decimal(0));

		sprAdiantamentosEfetuados.apagarSpread();

		controleAb86MR.setObjetoIdTextFieldNavegacao(null);
		sprFb101sMaiorRemuneracao.apagarSpread();

		controleAb86Ferias.setObjetoIdTextFieldNavegacao(null);
		sprValoresFerias.apagarSpread();

		controleAb86Abono.setObjetoIdTextFieldNavegacao(null);
		sprValoresAbono.apagarSpread();

		controleAb86Adiant13Sal.setObjetoIdTextFieldNavegacao(null);
		sprValoresAdiantamento13.apagarSpread();
	}

	/**
	 * Puts the abono option back to index 0 and blanks its days and dates.
	 */
	private void limparDadosAbono() {
		cmbFb10CalculoAbono.setSelectedIndex(0);
		txtFb10DiasAbono.setValor(0);
		txtFb10DataSolicitacaoAP.setText("");
		txtFb10DataPeriodoAPIni.setText("");
		txtFb10DataPeriodoAPFim.setText("");
	}

	/**
	 * Puts the 13th option back to index 0 and blanks its request date.
	 */
	private void limparDadosAd13() {
		cmbFb10CalculoAdiantamento.setSelectedIndex(0);
		txtFb10DataSolicitacaoA13S.setText("");
	}

	/**
	 * Blanks the leave start, end and notice dates together, since the end and notice are derived
	 * from the start.
	 */
	private void limparPeriodoGozo() {
		txtFb10PeriodoGozoIni.setText("");
		txtFb10PeriodoGozoFim.setText("");
		txtFb10DataNotSaida.setText("");
	}
	
	/**
	 * The accessors below return the form's components as they are, without added behavior.
	 */
	public Label getLabel25() {
		return label25;
	}
	
	public TextFieldNavegacao getNvgAb86RoteiroMR() {
		return nvgAb86RoteiroMR;
	}
	
	public Label getLblAb86RoteiroMR() {
		return lblAb86RoteiroMR;
	}
	
	public Label getLabel26() {
		return label26;
	}
	
	public Label getLabel27() {
		return label27;
	}
	
	public Panel getPnlAfastamentos() {
		return pnlAfastamentos;
	}
	
	public Label getLabel28() {
		return label28;
	}
	
	public TextFieldDecimal getTxtFb10DiasFD() {
		return txtFb10DiasFD;
	}
	
	public TextFieldDecimal getTxtFb10DiasAfastados() {
		return txtFb10DiasAfastados;
	}
	
	public TextFieldInteger getTxtFb10TotalDiasAdiant() {
		return txtFb10TotalDiasAdiant;
	}
	
	public Button getBtnRecalcularValores() {
		return btnRecalcularValores;
	}
	
	public Label getLabel1() {
		return label1;
	}
	
	public TextFieldNavegacao getNvgAb83Trab() {
		return nvgAb83Trab;
	}
	
	public Label getLblAb83Trab() {
		return lblAb83Trab;
	}
	
	public Panel getPnlCalculo() {
		return pnlCalculo;
	}
	
	public Label getLabel2() {
		return label2;
	}
	
	public Label getLabel3() {
		return label3;
	}
	
	public TextFieldData getTxtFb10DataPagamento() {
		return txtFb10DataPagamento;
	}
	
	public ComboBox getCmbFb10TipoCalculo() {
		return cmbFb10TipoCalculo;
	}
	
	public Panel getPnlFerias() {
		return pnlFerias;
	}
	
	public Label getLabel5() {
		return label5;
	}
	
	public TextFieldInteger getTxtFb10DiasGozo() {
		return txtFb10DiasGozo;
	}
	
	public Label getLabel6() {
		return label6;
	}
	
	public TextFieldData getTxtFb10PeriodoGozoIni() {
		return txtFb10PeriodoGozoIni;
	}
	
	public TextFieldData getTxtFb10PeriodoGozoFim() {
		return txtFb10PeriodoGozoFim;
	}
	
	public Label getLabel7() {
		return label7;
	}
	
	public Label getLabel8() {
		return label8;
	}
	
	public TextFieldInteger getTxtFb10DiasDireito() {
		return txtFb10DiasDireito;
	}
	
	public Label getLabel4() {
		return label4;
	}
	
	public TextFieldData getTxtFb10DataNotSaida() {
		return txtFb10DataNotSaida;
	}
	
	public Panel getPnlAbonoPecuniario() {
		return pnlAbonoPecuniario;
	}
	
	public Label getLabel9() {
		return label9;
	}
	
	public Label getLabel10() {
		return label10;
	}
	
	public TextFieldData getTxtFb10DataSolicitacaoAP() {
		return txtFb10DataSolicitacaoAP;
	}
	
	public Label getLabel12() {
		return label12;
	}
	
	public TextFieldData getTxtFb10DataPeriodoAPIni() {
		return txtFb10DataPeriodoAPIni;
	}
	
	public TextFieldData getTxtFb10DataPeriodoAPFim() {
		return txtFb10DataPeriodoAPFim;
	}
	
	public Label getLabel13() {
		return label13;
	}
	
	public ComboBox getCmbFb10CalculoAbono() {
		return cmbFb10CalculoAbono;
	}
	
	public Label getLabel11() {
		return label11;
	}
	
	public TextFieldInteger getTxtFb10DiasAbono() {
		return txtFb10DiasAbono;
	}
	
	public Panel getPnlAdiantamento13() {
		return pnlAdiantamento13;
	}
	
	public Label getLabel14() {
		return label14;
	}
	
	public Label getLabel15() {
		return label15;
	}
	
	public TextFieldData getTxtFb10DataSolicitacaoA13S() {
		return txtFb10DataSolicitacaoA13S;
	}
	
	public ComboBox getCmbFb10CalculoAdiantamento() {
		return cmbFb10CalculoAdiantamento;
	}
	
	public Panel getPnlFaltasDescontadas() {
		return pnlFaltasDescontadas;
	}
	
	public Label getLabel16() {
		return label16;
	}
	
	public Label getLabel17() {
		return label17;
	}
	
	public TextFieldHora getTxtFb10HorasFD() {
		return txtFb10HorasFD;
	}
	
	public Panel getPnlPeriodoAquisitivo() {
		return pnlPeriodoAquisitivo;
	}
	
	public TextFieldData getTxtFb10DataPerAquiInicial() {
		return txtFb10DataPerAquiInicial;
	}
	
	public TextFieldData getTxtFb10DataPerAquiFinal() {
		return txtFb10DataPerAquiFinal;
	}
	
	public Label getLabel18() {
		return label18;
	}
	
	public Panel getPnlValoresFerias() {
		return pnlValoresFerias;
	}
	
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	
	public Spread getSprValoresFerias() {
		return sprValoresFerias;
	}
	
	public Label getLabel22() {
		return label22;
	}
	
	public TextFieldNavegacao getNvgAb86RoteiroFerias() {
		return nvgAb86RoteiroFerias;
	}
	
	public Label getLblAb86RoteiroFerias() {
		return lblAb86RoteiroFerias;
	}
	
	public Panel getPnlValoresAbono() {
		return pnlValoresAbono;
	}
	
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	
	public Spread getSprValoresAbono() {
		return sprValoresAbono;
	}
	
	public Label getLabel23() {
		return label23;
	}
	
	public TextFieldNavegacao getNvgAb86RoteiroAbono() {
		return nvgAb86RoteiroAbono;
	}
	
	public Label getLblAb86RoteiroAbono() {
		return lblAb86RoteiroAbono;
	}
	
	public Panel getPnlValoresAdiantamento13() {
		return pnlValoresAdiantamento13;
	}
	
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	
	public Spread getSprValoresAdiantamento13() {
		return sprValoresAdiantamento13;
	}
	
	public Label getLabel24() {
		return label24;
	}
	
	public TextFieldNavegacao getNvgAb86Roteiro13Salario() {
		return nvgAb86Roteiro13Salario;
	}
	
	public Label getLblAb86Roteiro13Salario() {
		return lblAb86Roteiro13Salario;
	}
	
	public CheckBox getChkFb10GerarOcorrenciaSCA() {
		return chkFb10GerarOcorrenciaSCA;
	}
	
	public Button getBtnGravar() {
		return btnGravar;
	}
	
	public Panel getPnlAdiantamentosEfetuados() {
		return pnlAdiantamentosEfetuados;
	}
	
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}
	
	public Spread getSprAdiantamentosEfetuados() {
		return sprAdiantamentosEfetuados;
	}
	
	public Label getLabel21() {
		return label21;
	}
	
	public Panel getPnlMaiorRemuneracao() {
		return pnlMaiorRemuneracao;
	}
	
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	
	public Spread getSprFb101sMaiorRemuneracao() {
		return sprFb101sMaiorRemuneracao;
	}
	
	public Label getLabel20() {
		return label20;
	}
	
	public TextFieldDecimal getTxtFb10TotalRemuneracao() {
		return txtFb10TotalRemuneracao;
	}
	
	public TextFieldData getTxtDataAuxiliar() {
		return txtDataAuxiliar;
	}
	
	public Label getLabel49() {
		return label49;
	}
	
	public TextFieldDecimal getTxtVlrAuxiliar1() {
		return txtVlrAuxiliar1;
	}
	
	public TextFieldDecimal getTxtVlrAuxiliar2() {
		return txtVlrAuxiliar2;
	}
	
	public Label getLabel50() {
		return label50;
	}
	
	public Label getLabel51() {
		return label51;
	}
	
	public TextFieldDecimal getTxtVlrAuxiliar3() {
		return txtVlrAuxiliar3;
	}
}
