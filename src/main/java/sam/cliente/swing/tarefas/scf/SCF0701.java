/*
 * Swing screen for returned cheques. It finds the bank-cheque lines for a cheque and totals them
 * into a receipt-reversal side and a payment-reversal side. On saving it builds documents,
 * current-account movements and accounting entries for each side and hands them to SCF0701BO
 * inside a background thread. Control runs from btnMostrarActionPerformed (search and grid fill)
 * to exibirDadosAEstornar (totals, defaults, panel enabling), then the Ab49 focus handlers
 * (defaults from the chosen reversal type), then btnGravarActionPerformed (lot lookup) and
 * liberarMovimentos (entity building and save). The grid's hidden id columns and its first row
 * carry the cheque data into the save step.
 */
package sam.cliente.swing.tarefas.scf;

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
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.Da20BO;
import sam.business.scf.SCF0701BO;
import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da112DAO;
import sam.dao.scf.Da12DAO;
import sam.dao.sgc.Eb04DAO;
import sam.dao.sgc.Eb071DAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da021;
import sam.vo.scf.Da0211;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da111;
import sam.vo.scf.Da1111;
import sam.vo.scf.Da112;
import sam.vo.scf.Da12;
import sam.vo.sgc.Eb04;
import sam.vo.sgc.Eb041;
import sam.vo.sgc.Eb07;
import sam.vo.sgc.Eb071;
import sam.vo.sgc.Eb0711;

/**
 * Extends TelaProcesso and uses its setComponenteFocoInicial, setFocusOrder, getVariaveisDoSistema
 * and windowLoad hook. Every container here has a null layout, so each widget sits at the fixed
 * bounds given in initComponents.
 */
public class SCF0701 extends TelaProcesso {

	private Panel panel1;
	private Label label1;
	/**
	 * Magnetic-code field. After StringUtils.filtrarNumeros, a value of exactly 30 characters is
	 * split into bank, account and number by txtCMFocusLost. That same length makes
	 * btnMostrarActionPerformed search by code instead of by number, bank and account.
	 */
	private TextFieldString txtCM;
	private Label label2;
	/**
	 * Cheque number. Its 999999 ceiling matches the six characters cut from the magnetic code.
	 * liberarMovimentos reads it back as the number written on each Da112 and as the value that
	 * replaces "$7" in the accounting histories.
	 */
	private TextFieldInteger txtNumero;
	private TextFieldString txtBanco;
	private Label label3;
	private Label label4;
	private TextFieldString txtConta;
	private Button btnMostrar;
	private ScrollPane scrollPane1;
	/**
	 * Read-only grid of the cheque lines found by the search. Rows can be removed but not added.
	 * Removing one reruns exibirDadosAEstornar, so the two totals and the panel states always
	 * follow the rows that remain.
	 */
	private Spread sprTesouraria;
	private Button btnGravar;
	private Label label8;
	private CheckBox chkExibirUltimo;
	private Panel pnlRecebimento;
	private Label lblDa201lct2;
	private TextFieldNavegacao nvgAb49Rec;
	/**
	 * Sum of the grid's Entrada column, set by exibirDadosAEstornar. A nonzero value enables the
	 * receipt panel, and at save it selects the receipt branch and is the amount on every receipt
	 * entity.
	 */
	private TextFieldDecimal txtvalorqRec;
	private Label lblDa201valorq2;
	private Panel pnlAReceber;
	private TextFieldNavegacao nvgAb15Rec;
	private Label labelDa11tipo2;
	private Label lblAb15nomeRec;
	private TextFieldNavegacao nvgAb02Rec;
	private TextFieldNavegacao nvgAb19Rec;
	private Label lblAb19descrRec;
	private Label lblAb02descrRec;
	private Label labelDa02port;
	private Label labelDa02oper;
	private Label lblDa02dtvcton;
	private TextFieldData txtDa02DtEmisRec;
	private TextFieldData txtDa02VctoRec;
	private Label lblDa02dtvctor;
	private TextFieldInteger txtDa02numRec;
	private Label lblDa02num;
	private TextFieldNavegacao nvgAb80Rec;
	private Label label6;
	private Label lblAa80naRec;
	private TextFieldString txtDa02serieRec;
	private Label lblDa02serie;
	private TextFieldString txtdescrRecDoc;
	private TextFieldNavegacao nvgAb49RecDoc;
	private Label lblDa201lct5;
	private TextFieldString txtDa02parcelaRec;
	private Label lblDa02parcela;
	private Label label18;
	private TextFieldString txtObsRec;
	private Panel pnlCtaCRec;
	private TextFieldNavegacao nvgDa10Rec;
	private Label lblDa10nomeRec;
	private TextFieldData txtDataLctoRec;
	private Label lblDa11data;
	private Label label17;
	private TextFieldNavegacao nvgAb23Rec;
	private Label lblAb23nomeRec;
	private Panel pnlContabRec;
	private Label label9;
	private Label label10;
	private TextFieldNavegacao nvgAb21DebRec;
	private TextFieldNavegacao nvgAb21CredRec;
	private Label lblNomeCredRec;
	private Label lblNomeDebRec;
	private TextFieldNavegacao nvgAb23ContabRec;
	private Label label15;
	private Label lblAb23nomeContabRec;
	private Label lblAb19descrCLRec;
	private Panel pnlPagamento;
	private Panel pnlCtaCPag;
	private TextFieldNavegacao nvgDa10Pag;
	private Label lblDa10nomePag;
	private TextFieldData txtDataLctoPag;
	private Label lblDa11data2;
	private Label label20;
	private TextFieldNavegacao nvgAb23Pag;
	private Label lblAb23nomePag;
	private Panel pnlContabPag;
	private Label label11;
	private Label label12;
	private TextFieldNavegacao nvgAb21DebPag;
	private TextFieldNavegacao nvgAb21CredPag;
	private Label lblNomeCredPag;
	private Label lblNomeDebPag;
	private TextFieldNavegacao nvgAb23ContabPag;
	private Label label16;
	private Label lblAb23nomeContabPag;
	private Panel pnlAPagar;
	private TextFieldNavegacao nvgAb15Pag;
	private Label labelDa11tipo5;
	private Label lblAb15nomePag;
	private TextFieldNavegacao nvgAb02Pag;
	private TextFieldNavegacao nvgAb19Pag;
	private Label lblAb19descrPag;
	private Label lblAb02descrPag;
	private Label labelDa02port2;
	private Label labelDa02oper2;
	private Label lblDa02dtvcton2;
	private TextFieldData txtDa02DtEmisPag;
	private TextFieldData txtDa02VctoPag;
	private Label lblDa02dtvctor2;
	private TextFieldInteger txtDa02numPag;
	private Label lblDa02num4;
	private TextFieldNavegacao nvgAb80Pag;
	private Label label7;
	private Label lblAa80naPag;
	private Label lblDa02serie2;
	private TextFieldString txtDa02seriePag;
	private Label lblDa201lct3;
	private TextFieldNavegacao nvgAb49PagDoc;
	private TextFieldString txtdescrPagDoc;
	private TextFieldString txtDa02parcelaPag;
	private Label lblDa02parcela2;
	private Label label21;
	private TextFieldString txtObsPag;
	/**
	 * Sum of the grid's Saída column, set by exibirDadosAEstornar. A nonzero value enables the
	 * payment panel, and at save it selects the payment branch and is the amount on every payment
	 * entity.
	 */
	private TextFieldDecimal txtvalorqPag;
	private Label lblDa201valorq3;
	private TextFieldNavegacao nvgAb49Pag;
	private Label lblDa201lct4;
	private Label lblAb19descrCLPag;
	private Panel panel3;
	private Label label13;
	private TextFieldData txtDataLote;
	/**
	 * Optional lot code. When it is filled, btnGravarActionPerformed finds or creates an Eb07 with
	 * this key and the accounting entries become Eb071 lines of that lot. When it is empty, they
	 * are built as Eb04 records instead.
	 */
	private TextFieldString txtLote;
	private Label label14;
	private Label label19;
	private TextFieldData txtDataLctos;
	private Label label5;
	/**
	 * Each navigation control binds a code field and a description component to one entity class.
	 * This screen fills them by id through setObjetoIdTextFieldNavegacao and reads the chosen
	 * record back through getObjeto when building entities.
	 */
	private ControleDeNavegacao controleAb49RecDoc;
	private ControleDeNavegacao controleAb49RecEst;
	private ControleDeNavegacao controleDa10Rec;
	private ControleDeNavegacao controleAb15Rec;
	private ControleDeNavegacao controleAb19Rec;
	private ControleDeNavegacao controleAb02Rec;
	private ControleDeNavegacao controleAb80Rec;
	private ControleDeNavegacao controleAb21DebRec;
	private ControleDeNavegacao controleAb21CredRec;
	private ControleDeNavegacao controleAb23Rec;
	private ControleDeNavegacao controleAb23ContabRec;
	private ControleDeNavegacao controleAb49PagDoc;
	private ControleDeNavegacao controleAb49PagEst;
	private ControleDeNavegacao controleDa10Pag;
	private ControleDeNavegacao controleAb15Pag;
	private ControleDeNavegacao controleAb19Pag;
	private ControleDeNavegacao controleAb02Pag;
	private ControleDeNavegacao controleAb80Pag;
	private ControleDeNavegacao controleAb21DebPag;
	private ControleDeNavegacao controleAb21CredPag;
	private ControleDeNavegacao controleAb23Pag;
	private ControleDeNavegacao controleAb23ContabPag;
	/**
	 * Data-access objects taken from RootDAO.factory near the end of initComponents. They are null
	 * until that point.
	 */
	private Ab01DAO ab01Dao;
	private Ab15DAO ab15Dao;
	private Da02DAO da02Dao;
	private Da112DAO da112Dao;
	private Da12DAO da12Dao;
	private Eb04DAO eb04Dao;
	private Eb07DAO eb07Dao;
	private Eb071DAO eb071Dao;
	/**
	 * Read in windowLoad. When it is 0, entity histories use Aa80.getAa80na; any other value makes
	 * them use getAa80nome. Both the movement histories and the accounting complement follow this
	 * choice.
	 */
	private int comporHistorico;


	/**
	 * Builds the whole screen synchronously, so every widget, DAO, grid column and navigation
	 * control exists once the constructor returns.
	 */
	public SCF0701(Frame pai) {
		super(pai);
		setTitle("SCF0701 - Devolu\u00e7\u00e3o de Cheques");
		initComponents();
	}

	/**
	 * Builds the screen in a fixed order: widgets and absolute layout first, then pack and
	 * centring, then the DAOs, grid columns and navigation controls. The two reversal panels start
	 * disabled, and the focus order comes last. The grid and the controls are configured after
	 * pack, so they do not affect the computed window size.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		txtCM = new TextFieldString();
		label2 = new Label();
		txtNumero = new TextFieldInteger();
		txtBanco = new TextFieldString();
		label3 = new Label();
		label4 = new Label();
		txtConta = new TextFieldString();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprTesouraria = new Spread();
		btnGravar = new Button();
		label8 = new Label();
		chkExibirUltimo = new CheckBox();
		pnlRecebimento = new Panel();
		lblDa201lct2 = new Label();
		nvgAb49Rec = new TextFieldNavegacao();
		txtvalorqRec = new TextFieldDecimal();
		lblDa201valorq2 = new Label();
		pnlAReceber = new Panel();
		nvgAb15Rec = new TextFieldNavegacao();
		labelDa11tipo2 = new Label();
		lblAb15nomeRec = new Label();
		nvgAb02Rec = new TextFieldNavegacao();
		nvgAb19Rec = new TextFieldNavegacao();
		lblAb19descrRec = new Label();
		lblAb02descrRec = new Label();
		labelDa02port = new Label();
		labelDa02oper = new Label();
		lblDa02dtvcton = new Label();
		txtDa02DtEmisRec = new TextFieldData();
		txtDa02VctoRec = new TextFieldData();
		lblDa02dtvctor = new Label();
		txtDa02numRec = new TextFieldInteger();
		lblDa02num = new Label();
		nvgAb80Rec = new TextFieldNavegacao();
		label6 = new Label();
		lblAa80naRec = new Label();
		txtDa02serieRec = new TextFieldString();
		lblDa02serie = new Label();
		txtdescrRecDoc = new TextFieldString();
		nvgAb49RecDoc = new TextFieldNavegacao();
		lblDa201lct5 = new Label();
		txtDa02parcelaRec = new TextFieldString();
		lblDa02parcela = new Label();
		label18 = new Label();
		txtObsRec = new TextFieldString();
		pnlCtaCRec = new Panel();
		nvgDa10Rec = new TextFieldNavegacao();
		lblDa10nomeRec = new Label();
		txtDataLctoRec = new TextFieldData();
		lblDa11data = new Label();
		label17 = new Label();
		nvgAb23Rec = new TextFieldNavegacao();
		lblAb23nomeRec = new Label();
		pnlContabRec = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgAb21DebRec = new TextFieldNavegacao();
		nvgAb21CredRec = new TextFieldNavegacao();
		lblNomeCredRec = new Label();
		lblNomeDebRec = new Label();
		nvgAb23ContabRec = new TextFieldNavegacao();
		label15 = new Label();
		lblAb23nomeContabRec = new Label();
		lblAb19descrCLRec = new Label();
		pnlPagamento = new Panel();
		pnlCtaCPag = new Panel();
		nvgDa10Pag = new TextFieldNavegacao();
		lblDa10nomePag = new Label();
		txtDataLctoPag = new TextFieldData();
		lblDa11data2 = new Label();
		label20 = new Label();
		nvgAb23Pag = new TextFieldNavegacao();
		lblAb23nomePag = new Label();
		pnlContabPag = new Panel();
		label11 = new Label();
		label12 = new Label();
		nvgAb21DebPag = new TextFieldNavegacao();
		nvgAb21CredPag = new TextFieldNavegacao();
		lblNomeCredPag = new Label();
		lblNomeDebPag = new Label();
		nvgAb23ContabPag = new TextFieldNavegacao();
		label16 = new Label();
		lblAb23nomeContabPag = new Label();
		pnlAPagar = new Panel();
		nvgAb15Pag = new TextFieldNavegacao();
		labelDa11tipo5 = new Label();
		lblAb15nomePag = new Label();
		nvgAb02Pag = new TextFieldNavegacao();
		nvgAb19Pag = new TextFieldNavegacao();
		lblAb19descrPag = new Label();
		lblAb02descrPag = new Label();
		labelDa02port2 = new Label();
		labelDa02oper2 = new Label();
		lblDa02dtvcton2 = new Label();
		txtDa02DtEmisPag = new TextFieldData();
		txtDa02VctoPag = new TextFieldData();
		lblDa02dtvctor2 = new Label();
		txtDa02numPag = new TextFieldInteger();
		lblDa02num4 = new Label();
		nvgAb80Pag = new TextFieldNavegacao();
		label7 = new Label();
		lblAa80naPag = new Label();
		lblDa02serie2 = new Label();
		txtDa02seriePag = new TextFieldString();
		lblDa201lct3 = new Label();
		nvgAb49PagDoc = new TextFieldNavegacao();
		txtdescrPagDoc = new TextFieldString();
		txtDa02parcelaPag = new TextFieldString();
		lblDa02parcela2 = new Label();
		label21 = new Label();
		txtObsPag = new TextFieldString();
		txtvalorqPag = new TextFieldDecimal();
		lblDa201valorq3 = new Label();
		nvgAb49Pag = new TextFieldNavegacao();
		lblDa201lct4 = new Label();
		lblAb19descrCLPag = new Label();
		panel3 = new Panel();
		label13 = new Label();
		txtDataLote = new TextFieldData();
		txtLote = new TextFieldString();
		label14 = new Label();
		label19 = new Label();
		txtDataLctos = new TextFieldData();
		label5 = new Label();
		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is resized automatically. Moving or widening a widget means
		// editing its setBounds call and, for containers, the preferred-size block that follows.
		contentPane.setLayout(null);
		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Cheque Devolvido", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		// ---- label1 ----
		label1.setText("C\u00f3digo Magn\u00e9tico");
		panel1.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 18), label1.getPreferredSize()));
		// ---- txtCM ----
		txtCM.setMaxLength(50);
		// Leaving the magnetic-code field normalises it and, for a 30-character value, fills bank,
		// account and number before the user reaches those fields.
		txtCM.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtCMFocusLost(e);
			}
		});
		panel1.add(txtCM);
		txtCM.setBounds(8, 33, 361, 22);
		// ---- label2 ----
		label2.setText("N\u00famero");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(377, 18), label2.getPreferredSize()));
		// ---- txtNumero ----
		txtNumero.setMaxValue(999999L);
		panel1.add(txtNumero);
		txtNumero.setBounds(377, 33, txtNumero.getPreferredSize().width, 22);
		// ---- txtBanco ----
		txtBanco.setMaxLength(4);
		panel1.add(txtBanco);
		txtBanco.setBounds(432, 33, 39, 22);
		// ---- label3 ----
		label3.setText("Banco");
		panel1.add(label3);
		label3.setBounds(new Rectangle(new Point(432, 18), label3.getPreferredSize()));
		// ---- label4 ----
		label4.setText("Conta");
		panel1.add(label4);
		label4.setBounds(new Rectangle(new Point(477, 18), label4.getPreferredSize()));
		// ---- txtConta ----
		txtConta.setMaxLength(15);
		panel1.add(txtConta);
		txtConta.setBounds(477, 33, 114, 22);
		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		panel1.add(btnMostrar);
		btnMostrar.setBounds(597, 29, 100, 26);
		// ======== sprTesouraria ========
		sprTesouraria.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane1.setViewportView(sprTesouraria);
		panel1.add(scrollPane1);
		scrollPane1.setBounds(8, 62, 994, 170);
		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		panel1.add(btnGravar);
		btnGravar.setBounds(902, 29, 100, 26);
		// ---- label8 ----
		label8.setText("F7 para excluir lan\u00e7amentos a n\u00e3o ser considerado");
		panel1.add(label8);
		label8.setBounds(new Rectangle(new Point(758, 233), label8.getPreferredSize()));
		// ---- chkExibirUltimo ----
		chkExibirUltimo.setText("Exibir somente o \u00faltimo lan\u00e7amento");
		panel1.add(chkExibirUltimo);
		chkExibirUltimo.setBounds(598, 10, chkExibirUltimo.getPreferredSize().width, 15);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		contentPane.add(panel1);
		panel1.setBounds(3, 1, 1009, 251);
		// ======== pnlRecebimento ========
		pnlRecebimento.setBorder(new TitledBorder(null, "Estorno do Recebimento", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlRecebimento.setLayout(null);
		// ---- lblDa201lct2 ----
		lblDa201lct2.setText("Estornos");
		pnlRecebimento.add(lblDa201lct2);
		lblDa201lct2.setBounds(165, 26, 45, 14);
		// ---- nvgAb49Rec ----
		nvgAb49Rec.setMaxLength(3);
		// Leaving the receipt reversal-type field pulls the defaults of the chosen Ab49 (history,
		// accounts) into the enabled sub-panels.
		nvgAb49Rec.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb49RecFocusLost(e);
			}
		});
		pnlRecebimento.add(nvgAb49Rec);
		nvgAb49Rec.setBounds(211, 19, 50, 21);
		// ---- txtvalorqRec ----
		pnlRecebimento.add(txtvalorqRec);
		txtvalorqRec.setBounds(37, 19, 106, 21);
		// ---- lblDa201valorq2 ----
		lblDa201valorq2.setText("Valor");
		pnlRecebimento.add(lblDa201valorq2);
		lblDa201valorq2.setBounds(9, 26, 26, 14);
		// ======== pnlAReceber ========
		pnlAReceber.setBorder(new TitledBorder(null, "Contas a Receber", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlAReceber.setLayout(null);
		// ---- nvgAb15Rec ----
		nvgAb15Rec.setMaxLength(5);
		pnlAReceber.add(nvgAb15Rec);
		nvgAb15Rec.setBounds(65, 39, 67, 20);
		// ---- labelDa11tipo2 ----
		labelDa11tipo2.setText("Documento");
		pnlAReceber.add(labelDa11tipo2);
		labelDa11tipo2.setBounds(7, 45, 57, 14);
		// ---- lblAb15nomeRec ----
		lblAb15nomeRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlAReceber.add(lblAb15nomeRec);
		lblAb15nomeRec.setBounds(133, 39, 94, 20);
		// ---- nvgAb02Rec ----
		nvgAb02Rec.setMaxLength(4);
		pnlAReceber.add(nvgAb02Rec);
		nvgAb02Rec.setBounds(65, 88, 58, 20);
		// ---- nvgAb19Rec ----
		nvgAb19Rec.setMaxLength(2);
		pnlAReceber.add(nvgAb19Rec);
		nvgAb19Rec.setBounds(65, 113, 49, 20);
		// ---- lblAb19descrRec ----
		lblAb19descrRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlAReceber.add(lblAb19descrRec);
		lblAb19descrRec.setBounds(117, 113, 202, 20);
		// ---- lblAb02descrRec ----
		lblAb02descrRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlAReceber.add(lblAb02descrRec);
		lblAb02descrRec.setBounds(126, 88, 193, 20);
		// ---- labelDa02port ----
		labelDa02port.setText("Portador");
		pnlAReceber.add(labelDa02port);
		labelDa02port.setBounds(7, 93, 42, 14);
		// ---- labelDa02oper ----
		labelDa02oper.setText("Opera\u00e7\u00e3o");
		pnlAReceber.add(labelDa02oper);
		labelDa02oper.setBounds(7, 118, 47, 14);
		// ---- lblDa02dtvcton ----
		lblDa02dtvcton.setText("Emiss\u00e3o");
		pnlAReceber.add(lblDa02dtvcton);
		lblDa02dtvcton.setBounds(323, 93, 40, 14);
		// ---- txtDa02DtEmisRec ----
		pnlAReceber.add(txtDa02DtEmisRec);
		txtDa02DtEmisRec.setBounds(381, 88, 99, 20);
		// ---- txtDa02VctoRec ----
		pnlAReceber.add(txtDa02VctoRec);
		txtDa02VctoRec.setBounds(381, 113, 99, 20);
		// ---- lblDa02dtvctor ----
		lblDa02dtvctor.setText("Vencimento");
		pnlAReceber.add(lblDa02dtvctor);
		lblDa02dtvctor.setBounds(323, 118, 57, 14);
		// ---- txtDa02numRec ----
		txtDa02numRec.setWorkLong(false);
		// The 999999999 ceiling stays below the int limit of 2147483647, matching the
		// getValorInteger reads used when the document and movement are built.
		txtDa02numRec.setMaxValue(999999999L);
		pnlAReceber.add(txtDa02numRec);
		txtDa02numRec.setBounds(267, 38, txtDa02numRec.getPreferredSize().width, 21);
		// ---- lblDa02num ----
		lblDa02num.setText("N\u00famero");
		pnlAReceber.add(lblDa02num);
		lblDa02num.setBounds(229, 45, 37, 14);
		// ---- nvgAb80Rec ----
		nvgAb80Rec.setMaxLength(10);
		pnlAReceber.add(nvgAb80Rec);
		nvgAb80Rec.setBounds(65, 63, 101, 20);
		// ---- label6 ----
		label6.setText("Entidade");
		pnlAReceber.add(label6);
		label6.setBounds(7, 68, 42, 14);
		// ---- lblAa80naRec ----
		lblAa80naRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlAReceber.add(lblAa80naRec);
		lblAa80naRec.setBounds(170, 63, 310, 20);
		// ---- txtDa02serieRec ----
		txtDa02serieRec.setMaxLength(4);
		pnlAReceber.add(txtDa02serieRec);
		txtDa02serieRec.setBounds(444, 38, 36, 21);
		// ---- lblDa02serie ----
		lblDa02serie.setText("S\u00e9rie");
		pnlAReceber.add(lblDa02serie);
		lblDa02serie.setBounds(419, 45, 24, 14);
		// ---- txtdescrRecDoc ----
		txtdescrRecDoc.setMaxLength(35);
		pnlAReceber.add(txtdescrRecDoc);
		txtdescrRecDoc.setBounds(172, 14, 253, 21);
		// ---- nvgAb49RecDoc ----
		nvgAb49RecDoc.setMaxLength(3);
		pnlAReceber.add(nvgAb49RecDoc);
		nvgAb49RecDoc.setBounds(117, 14, 50, 21);
		// ---- lblDa201lct5 ----
		lblDa201lct5.setText("C\u00f3digo de lan\u00e7amento");
		pnlAReceber.add(lblDa201lct5);
		lblDa201lct5.setBounds(7, 21, 107, 14);
		// ---- txtDa02parcelaRec ----
		txtDa02parcelaRec.setMaxLength(5);
		pnlAReceber.add(txtDa02parcelaRec);
		txtDa02parcelaRec.setBounds(374, 38, 43, 21);
		// ---- lblDa02parcela ----
		lblDa02parcela.setText("Parcela");
		pnlAReceber.add(lblDa02parcela);
		lblDa02parcela.setBounds(338, 45, 35, 14);
		// ---- label18 ----
		label18.setText("Obs.");
		pnlAReceber.add(label18);
		label18.setBounds(new Rectangle(new Point(7, 143), label18.getPreferredSize()));
		// ---- txtObsRec ----
		pnlAReceber.add(txtObsRec);
		txtObsRec.setBounds(65, 138, 415, txtObsRec.getPreferredSize().height);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlAReceber.getComponentCount(); i++) {
				Rectangle bounds = pnlAReceber.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlAReceber.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlAReceber.setMinimumSize(preferredSize);
			pnlAReceber.setPreferredSize(preferredSize);
		}
		pnlRecebimento.add(pnlAReceber);
		// The "Contas a Receber" block feeds the receipt Da02 and is also the source of the
		// document, number, series and emission date that go into both receipt histories.
		pnlAReceber.setBounds(7, 49, 488, 164);
		// ======== pnlCtaCRec ========
		pnlCtaCRec.setBorder(new TitledBorder(null, "Conta Corrente", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlCtaCRec.setLayout(null);
		// ---- nvgDa10Rec ----
		nvgDa10Rec.setMaxLength(4);
		pnlCtaCRec.add(nvgDa10Rec);
		nvgDa10Rec.setBounds(8, 18, 57, 20);
		// ---- lblDa10nomeRec ----
		lblDa10nomeRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCtaCRec.add(lblDa10nomeRec);
		lblDa10nomeRec.setBounds(68, 18, 205, 20);
		// ---- txtDataLctoRec ----
		pnlCtaCRec.add(txtDataLctoRec);
		txtDataLctoRec.setBounds(380, 18, 99, 20);
		// ---- lblDa11data ----
		lblDa11data.setText("Data do Lan\u00e7amento");
		pnlCtaCRec.add(lblDa11data);
		lblDa11data.setBounds(276, 24, 101, 14);
		// ---- label17 ----
		label17.setText("Hist\u00f3rico");
		label17.setVerticalAlignment(SwingConstants.BOTTOM);
		pnlCtaCRec.add(label17);
		label17.setBounds(7, 52, 44, 12);
		// ---- nvgAb23Rec ----
		nvgAb23Rec.setMaxLength(5);
		pnlCtaCRec.add(nvgAb23Rec);
		nvgAb23Rec.setBounds(52, 44, 69, 20);
		// ---- lblAb23nomeRec ----
		lblAb23nomeRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCtaCRec.add(lblAb23nomeRec);
		lblAb23nomeRec.setBounds(124, 44, 356, 20);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlCtaCRec.getComponentCount(); i++) {
				Rectangle bounds = pnlCtaCRec.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlCtaCRec.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCtaCRec.setMinimumSize(preferredSize);
			pnlCtaCRec.setPreferredSize(preferredSize);
		}
		pnlRecebimento.add(pnlCtaCRec);
		// Fields of this block are used only when the receipt reversal type has ab49ctac equal to
		// 1 and a Da10 is chosen. Otherwise no receipt Da11 is built.
		pnlCtaCRec.setBounds(7, 215, 488, 70);
		// ======== pnlContabRec ========
		pnlContabRec.setBorder(new TitledBorder(null, "Contabilidade", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlContabRec.setLayout(null);
		// ---- label9 ----
		label9.setText("D\u00e9bito");
		label9.setVerticalAlignment(SwingConstants.BOTTOM);
		pnlContabRec.add(label9);
		label9.setBounds(8, 25, 35, 12);
		// ---- label10 ----
		label10.setText("Cr\u00e9dito");
		label10.setVerticalAlignment(SwingConstants.BOTTOM);
		pnlContabRec.add(label10);
		label10.setBounds(8, 50, 35, 12);
		// ---- nvgAb21DebRec ----
		nvgAb21DebRec.setMaxLength(11);
		pnlContabRec.add(nvgAb21DebRec);
		nvgAb21DebRec.setBounds(53, 17, 106, 20);
		// ---- nvgAb21CredRec ----
		nvgAb21CredRec.setMaxLength(11);
		pnlContabRec.add(nvgAb21CredRec);
		nvgAb21CredRec.setBounds(53, 42, 106, 20);
		// ---- lblNomeCredRec ----
		lblNomeCredRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlContabRec.add(lblNomeCredRec);
		lblNomeCredRec.setBounds(162, 42, 319, 20);
		// ---- lblNomeDebRec ----
		lblNomeDebRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlContabRec.add(lblNomeDebRec);
		lblNomeDebRec.setBounds(162, 17, 319, 20);
		// ---- nvgAb23ContabRec ----
		nvgAb23ContabRec.setMaxLength(5);
		pnlContabRec.add(nvgAb23ContabRec);
		nvgAb23ContabRec.setBounds(53, 68, 69, 20);
		// ---- label15 ----
		label15.setText("Hist\u00f3rico");
		label15.setVerticalAlignment(SwingConstants.BOTTOM);
		pnlContabRec.add(label15);
		label15.setBounds(8, 76, 44, 12);
		// ---- lblAb23nomeContabRec ----
		lblAb23nomeContabRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlContabRec.add(lblAb23nomeContabRec);
		lblAb23nomeContabRec.setBounds(125, 68, 356, 20);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlContabRec.getComponentCount(); i++) {
				Rectangle bounds = pnlContabRec.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlContabRec.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlContabRec.setMinimumSize(preferredSize);
			pnlContabRec.setPreferredSize(preferredSize);
		}
		pnlRecebimento.add(pnlContabRec);
		// Debit, credit and history here are required at save when the receipt reversal type has
		// ab49contab above 0. An empty history description raises a ValidacaoException.
		pnlContabRec.setBounds(7, 284, 488, 94);
		// ---- lblAb19descrCLRec ----
		lblAb19descrCLRec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlRecebimento.add(lblAb19descrCLRec);
		lblAb19descrCLRec.setBounds(263, 19, 230, 21);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlRecebimento.getComponentCount(); i++) {
				Rectangle bounds = pnlRecebimento.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlRecebimento.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlRecebimento.setMinimumSize(preferredSize);
			pnlRecebimento.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlRecebimento);
		pnlRecebimento.setBounds(3, 253, 504, 382);
		// ======== pnlPagamento ========
		pnlPagamento.setBorder(new TitledBorder(null, "Estorno do Pagamento", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlPagamento.setLayout(null);
		// ======== pnlCtaCPag ========
		pnlCtaCPag.setBorder(new TitledBorder(null, "Conta Corrente", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlCtaCPag.setLayout(null);
		// ---- nvgDa10Pag ----
		nvgDa10Pag.setMaxLength(4);
		pnlCtaCPag.add(nvgDa10Pag);
		nvgDa10Pag.setBounds(8, 18, 57, 20);
		// ---- lblDa10nomePag ----
		lblDa10nomePag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCtaCPag.add(lblDa10nomePag);
		lblDa10nomePag.setBounds(68, 18, 202, 20);
		// ---- txtDataLctoPag ----
		pnlCtaCPag.add(txtDataLctoPag);
		txtDataLctoPag.setBounds(382, 18, 99, 20);
		// ---- lblDa11data2 ----
		lblDa11data2.setText("Data do Lan\u00e7amento");
		pnlCtaCPag.add(lblDa11data2);
		lblDa11data2.setBounds(275, 24, 105, 14);
		// ---- label20 ----
		label20.setText("Hist\u00f3rico");
		label20.setVerticalAlignment(SwingConstants.BOTTOM);
		pnlCtaCPag.add(label20);
		label20.setBounds(7, 52, 44, 12);
		// ---- nvgAb23Pag ----
		nvgAb23Pag.setMaxLength(5);
		pnlCtaCPag.add(nvgAb23Pag);
		nvgAb23Pag.setBounds(52, 44, 69, 20);
		// ---- lblAb23nomePag ----
		lblAb23nomePag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCtaCPag.add(lblAb23nomePag);
		lblAb23nomePag.setBounds(124, 44, 356, 20);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlCtaCPag.getComponentCount(); i++) {
				Rectangle bounds = pnlCtaCPag.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlCtaCPag.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCtaCPag.setMinimumSize(preferredSize);
			pnlCtaCPag.setPreferredSize(preferredSize);
		}
		pnlPagamento.add(pnlCtaCPag);
		pnlCtaCPag.setBounds(7, 214, 488, 70);
		// ======== pnlContabPag ========
		pnlContabPag.setBorder(new TitledBorder(null, "Contabilidade", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlContabPag.setLayout(null);
		// ---- label11 ----
		label11.setText("D\u00e9bito");
		label11.setVerticalAlignment(SwingConstants.BOTTOM);
		pnlContabPag.add(label11);
		label11.setBounds(8, 25, 35, 12);
		// ---- label12 ----
		label12.setText("Cr\u00e9dito");
		label12.setVerticalAlignment(SwingConstants.BOTTOM);
		pnlContabPag.add(label12);
		label12.setBounds(8, 50, 35, 12);
		// ---- nvgAb21DebPag ----
		nvgAb21DebPag.setMaxLength(11);
		pnlContabPag.add(nvgAb21DebPag);
		nvgAb21DebPag.setBounds(53, 17, 106, 20);
		// ---- nvgAb21CredPag ----
		nvgAb21CredPag.setMaxLength(11);
		pnlContabPag.add(nvgAb21CredPag);
		nvgAb21CredPag.setBounds(53, 42, 106, 20);
		// ---- lblNomeCredPag ----
		lblNomeCredPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlContabPag.add(lblNomeCredPag);
		lblNomeCredPag.setBounds(162, 42, 319, 20);
		// ---- lblNomeDebPag ----
		lblNomeDebPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlContabPag.add(lblNomeDebPag);
		lblNomeDebPag.setBounds(162, 17, 319, 20);
		// ---- nvgAb23ContabPag ----
		nvgAb23ContabPag.setMaxLength(5);
		pnlContabPag.add(nvgAb23ContabPag);
		nvgAb23ContabPag.setBounds(53, 68, 69, 20);
		// ---- label16 ----
		label16.setText("Hist\u00f3rico");
		label16.setVerticalAlignment(SwingConstants.BOTTOM);
		pnlContabPag.add(label16);
		label16.setBounds(8, 76, 44, 12);
		// ---- lblAb23nomeContabPag ----
		lblAb23nomeContabPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlContabPag.add(lblAb23nomeContabPag);
		lblAb23nomeContabPag.setBounds(125, 68, 356, 20);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlContabPag.getComponentCount(); i++) {
				Rectangle bounds = pnlContabPag.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlContabPag.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlContabPag.setMinimumSize(preferredSize);
			pnlContabPag.setPreferredSize(preferredSize);
		}
		pnlPagamento.add(pnlContabPag);
		pnlContabPag.setBounds(7, 283, 488, 94);
		// ======== pnlAPagar ========
		pnlAPagar.setBorder(new TitledBorder(null, "Contas a Pagar", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlAPagar.setLayout(null);
		// ---- nvgAb15Pag ----
		nvgAb15Pag.setMaxLength(5);
		pnlAPagar.add(nvgAb15Pag);
		nvgAb15Pag.setBounds(65, 40, 67, 20);
		// ---- labelDa11tipo5 ----
		labelDa11tipo5.setText("Documento");
		pnlAPagar.add(labelDa11tipo5);
		labelDa11tipo5.setBounds(7, 46, 57, 14);
		// ---- lblAb15nomePag ----
		lblAb15nomePag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlAPagar.add(lblAb15nomePag);
		lblAb15nomePag.setBounds(133, 40, 92, 20);
		// ---- nvgAb02Pag ----
		nvgAb02Pag.setMaxLength(4);
		pnlAPagar.add(nvgAb02Pag);
		nvgAb02Pag.setBounds(65, 89, 58, 20);
		// ---- nvgAb19Pag ----
		nvgAb19Pag.setMaxLength(2);
		pnlAPagar.add(nvgAb19Pag);
		nvgAb19Pag.setBounds(65, 114, 49, 20);
		// ---- lblAb19descrPag ----
		lblAb19descrPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlAPagar.add(lblAb19descrPag);
		lblAb19descrPag.setBounds(117, 114, 202, 20);
		// ---- lblAb02descrPag ----
		lblAb02descrPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlAPagar.add(lblAb02descrPag);
		lblAb02descrPag.setBounds(126, 89, 193, 20);
		// ---- labelDa02port2 ----
		labelDa02port2.setText("Portador");
		pnlAPagar.add(labelDa02port2);
		labelDa02port2.setBounds(7, 94, 42, 14);
		// ---- labelDa02oper2 ----
		labelDa02oper2.setText("Opera\u00e7\u00e3o");
		pnlAPagar.add(labelDa02oper2);
		labelDa02oper2.setBounds(7, 119, 47, 14);
		// ---- lblDa02dtvcton2 ----
		lblDa02dtvcton2.setText("Emiss\u00e3o");
		pnlAPagar.add(lblDa02dtvcton2);
		lblDa02dtvcton2.setBounds(323, 94, 40, 14);
		// ---- txtDa02DtEmisPag ----
		pnlAPagar.add(txtDa02DtEmisPag);
		txtDa02DtEmisPag.setBounds(381, 89, 99, 20);
		// ---- txtDa02VctoPag ----
		pnlAPagar.add(txtDa02VctoPag);
		txtDa02VctoPag.setBounds(381, 114, 99, 20);
		// ---- lblDa02dtvctor2 ----
		lblDa02dtvctor2.setText("Vencimento");
		pnlAPagar.add(lblDa02dtvctor2);
		lblDa02dtvctor2.setBounds(323, 119, 57, 14);
		// ---- txtDa02numPag ----
		txtDa02numPag.setWorkLong(false);
		txtDa02numPag.setMaxValue(999999999L);
		pnlAPagar.add(txtDa02numPag);
		txtDa02numPag.setBounds(266, 39, txtDa02numPag.getPreferredSize().width, 21);
		// ---- lblDa02num4 ----
		lblDa02num4.setText("N\u00famero");
		pnlAPagar.add(lblDa02num4);
		lblDa02num4.setBounds(228, 46, 37, 14);
		// ---- nvgAb80Pag ----
		nvgAb80Pag.setMaxLength(10);
		pnlAPagar.add(nvgAb80Pag);
		nvgAb80Pag.setBounds(65, 64, 101, 20);
		// ---- label7 ----
		label7.setText("Entidade");
		pnlAPagar.add(label7);
		label7.setBounds(7, 69, 42, 14);
		// ---- lblAa80naPag ----
		lblAa80naPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlAPagar.add(lblAa80naPag);
		lblAa80naPag.setBounds(170, 64, 310, 20);
		// ---- lblDa02serie2 ----
		lblDa02serie2.setText("S\u00e9rie");
		pnlAPagar.add(lblDa02serie2);
		lblDa02serie2.setBounds(419, 46, 24, 14);
		// ---- txtDa02seriePag ----
		txtDa02seriePag.setMaxLength(4);
		pnlAPagar.add(txtDa02seriePag);
		txtDa02seriePag.setBounds(444, 39, 36, 21);
		// ---- lblDa201lct3 ----
		lblDa201lct3.setText("C\u00f3digo de lan\u00e7amento");
		pnlAPagar.add(lblDa201lct3);
		lblDa201lct3.setBounds(5, 21, 107, 14);
		// ---- nvgAb49PagDoc ----
		nvgAb49PagDoc.setMaxLength(3);
		pnlAPagar.add(nvgAb49PagDoc);
		nvgAb49PagDoc.setBounds(115, 14, 50, 21);
		// ---- txtdescrPagDoc ----
		txtdescrPagDoc.setMaxLength(35);
		pnlAPagar.add(txtdescrPagDoc);
		txtdescrPagDoc.setBounds(168, 14, 253, 21);
		// ---- txtDa02parcelaPag ----
		txtDa02parcelaPag.setMaxLength(5);
		pnlAPagar.add(txtDa02parcelaPag);
		txtDa02parcelaPag.setBounds(374, 39, 43, 21);
		// ---- lblDa02parcela2 ----
		lblDa02parcela2.setText("Parcela");
		pnlAPagar.add(lblDa02parcela2);
		lblDa02parcela2.setBounds(338, 46, 35, 14);
		// ---- label21 ----
		label21.setText("Obs.");
		pnlAPagar.add(label21);
		label21.setBounds(7, 144, 23, 14);
		// ---- txtObsPag ----
		pnlAPagar.add(txtObsPag);
		txtObsPag.setBounds(65, 139, 415, 19);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlAPagar.getComponentCount(); i++) {
				Rectangle bounds = pnlAPagar.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlAPagar.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlAPagar.setMinimumSize(preferredSize);
			pnlAPagar.setPreferredSize(preferredSize);
		}
		pnlPagamento.add(pnlAPagar);
		pnlAPagar.setBounds(7, 48, 488, 164);
		// ---- txtvalorqPag ----
		pnlPagamento.add(txtvalorqPag);
		txtvalorqPag.setBounds(37, 19, 106, 21);
		// ---- lblDa201valorq3 ----
		lblDa201valorq3.setText("Valor");
		pnlPagamento.add(lblDa201valorq3);
		lblDa201valorq3.setBounds(10, 26, 26, 14);
		// ---- nvgAb49Pag ----
		nvgAb49Pag.setMaxLength(3);
		// Leaving the payment reversal-type field pulls the chosen Ab49's defaults into the
		// enabled payment sub-panels, mirroring the receipt side.
		nvgAb49Pag.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb49PagFocusLost(e);
			}
		});
		pnlPagamento.add(nvgAb49Pag);
		nvgAb49Pag.setBounds(195, 19, 50, 21);
		// ---- lblDa201lct4 ----
		lblDa201lct4.setText("Estornos");
		pnlPagamento.add(lblDa201lct4);
		lblDa201lct4.setBounds(150, 26, 43, 14);
		// ---- lblAb19descrCLPag ----
		lblAb19descrCLPag.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlPagamento.add(lblAb19descrCLPag);
		lblAb19descrCLPag.setBounds(247, 19, 245, 21);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlPagamento.getComponentCount(); i++) {
				Rectangle bounds = pnlPagamento.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlPagamento.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlPagamento.setMinimumSize(preferredSize);
			pnlPagamento.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlPagamento);
		pnlPagamento.setBounds(509, 253, 503, 382);
		// ======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Lote Cont\u00e1bil", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);
		// ---- label13 ----
		label13.setText("Data do Lote");
		panel3.add(label13);
		label13.setBounds(133, 22, 64, 13);
		// ---- txtDataLote ----
		txtDataLote.setFont(UIManager.getFont("Label.font"));
		panel3.add(txtDataLote);
		txtDataLote.setBounds(199, 14, 101, 21);
		// ---- txtLote ----
		txtLote.setPattern('U');
		txtLote.setMaxLength(10);
		panel3.add(txtLote);
		txtLote.setBounds(36, 14, 80, txtLote.getPreferredSize().height);
		// ---- label14 ----
		label14.setText("Lote");
		label14.setVerticalAlignment(SwingConstants.BOTTOM);
		panel3.add(label14);
		label14.setBounds(11, 22, 27, 13);
		// ---- label19 ----
		label19.setText("Data dos lan\u00e7amentos");
		panel3.add(label19);
		label19.setBounds(new Rectangle(new Point(316, 21), label19.getPreferredSize()));
		// ---- txtDataLctos ----
		txtDataLctos.setFont(UIManager.getFont("Label.font"));
		panel3.add(txtDataLctos);
		txtDataLctos.setBounds(424, 14, 101, 21);
		// ---- label5 ----
		label5.setText("<html>Obs: Se o lote n\u00e3o for informado os lan\u00e7amentos cont\u00e1beis ser\u00e3o gerados diretamente no arquivo de lan\u00e7amentos cont\u00e1beis.</html>");
		panel3.add(label5);
		label5.setBounds(558, 11, 441, 25);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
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
		contentPane.add(panel3);
		panel3.setBounds(3, 634, 1009, 41);
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack uses the content-pane preferred size computed just above, so the window opens at
		// 1012 by 675 plus insets and frame decorations. setLocationRelativeTo then centres it on
		// the owner.
		pack();
		setLocationRelativeTo(getOwner());

		ab01Dao = RootDAO.factory.getAb01DAO();
		ab15Dao = RootDAO.factory.getAb15DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da112Dao = RootDAO.factory.getDa112DAO();
		da12Dao = RootDAO.factory.getDa12DAO();
		eb04Dao = RootDAO.factory.getEb04DAO();
		eb07Dao = RootDAO.factory.getEb07DAO();
		eb071Dao = RootDAO.factory.getEb071DAO();

		//====================================== SPREAD ======================================
		sprTesouraria.addSpreadRowListner(new SpreadRowAdapter(){
			// Deleting a row changes which amounts count as receipt or payment, so totals and
			// panel states are recomputed before the default handling runs.
			@Override
			public void rowDeleted() {
				exibirDadosAEstornar();
				super.rowDeleted();
			}
		});
		// Column names are the keys for every setValueAt and getValor call in this class. Renaming
		// one without updating those calls makes the lookups miss.
		sprTesouraria.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(17));
		sprTesouraria.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(4));
		sprTesouraria.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(15));
		sprTesouraria.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(15));
		sprTesouraria.adicionaColuna(new ColunaDecimal(2, false).setNome("Entrada").setEditavel(false).setLarguraTexto(14));
		sprTesouraria.adicionaColuna(new ColunaDecimal(2, false).setNome("Saída").setEditavel(false).setLarguraTexto(14));
		sprTesouraria.adicionaColuna(new ColunaString().setNome("Conta Corrente").setEditavel(false).setLarguraTexto(40));
		sprTesouraria.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50));
		sprTesouraria.adicionaColuna(new ColunaString().setNome("Entidade (Doc)").setEditavel(false).setLarguraTexto(40));
		sprTesouraria.adicionaColuna(new ColunaString(18).setNome("Documento (Doc)").setEditavel(false).setLarguraTexto(20));
		sprTesouraria.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número (Doc)").setEditavel(false).setLarguraTexto(10));
		sprTesouraria.adicionaColuna(new ColunaString().setNome("Série (Doc)").setEditavel(false).setLarguraTexto(9));
		sprTesouraria.adicionaColuna(new ColunaString().setNome("Parcela (Doc)").setEditavel(false).setLarguraTexto(9));
		sprTesouraria.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10));
		sprTesouraria.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10));
		sprTesouraria.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setEditavel(false).setLarguraTexto(10));
		// Hidden id columns filled by btnMostrarActionPerformed. idAb80 and idCtaC default the
		// entity and current account; idAb15, da12id and da11id are read back at save time.
		sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idAb15").setVisivel(false));
		sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idAb80").setVisivel(false));
		sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("idCtaC").setVisivel(false));
		sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("da12id").setVisivel(false));
		sprTesouraria.adicionaColuna(new ColunaInteger(true).setNome("da11id").setVisivel(false));
		// With inclusion off, rows come only from the search in btnMostrarActionPerformed.
		sprTesouraria.setPermiteInclusao(false);
		sprTesouraria.configuraSpread();
		//================================= CONTROLES DE NAVEGACAO ===================================
		controleAb49RecDoc = new ControleDeNavegacao(Ab49.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab49oper = 0 " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()));
			}
		};
		controleAb49RecDoc.adicionaComponente(nvgAb49RecDoc, "ab49codigo");
		controleAb49RecDoc.adicionaComponente(txtdescrRecDoc, "ab49descr");

		// Reversal type for the receipt side, limited to ab49oper 3, 5 or 7. Its ab49ctac and
		// ab49contab flags decide which receipt sub-panels are enabled and which entities are
		// built.
		controleAb49RecEst = new ControleDeNavegacao(Ab49.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab49oper IN (3, 5, 7) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()));
			}
		};
		controleAb49RecEst.adicionaComponente(nvgAb49Rec, "ab49codigo");
		// Despite its name, this label shows ab49descr of the chosen reversal type.
		controleAb49RecEst.adicionaComponente(lblAb19descrCLRec, "ab49descr");

		controleDa10Rec = new ControleDeNavegacao(Da10.class);
		controleDa10Rec.adicionaComponente(nvgDa10Rec, "da10codigo");
		controleDa10Rec.adicionaComponente(lblDa10nomeRec, "da10nome");

		controleAb15Rec = new ControleDeNavegacao(Ab15.class);
		controleAb15Rec.adicionaComponente(nvgAb15Rec, "ab15codigo");
		controleAb15Rec.adicionaComponente(lblAb15nomeRec, "ab15nome");

		// Both Ab19 controls list only rows with ab19grupo = 1.
		controleAb19Rec = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19Rec.adicionaComponente(nvgAb19Rec, "ab19codigo");
		controleAb19Rec.adicionaComponente(lblAb19descrRec, "ab19descr");

		controleAb02Rec = new ControleDeNavegacao(Ab02.class);
		controleAb02Rec.adicionaComponente(nvgAb02Rec, "ab02codigo");
		controleAb02Rec.adicionaComponente(lblAb02descrRec, "ab02nome");

		// The description label is bound to the aa80na column, while the Ab80 code goes to the
		// navigation field.
		controleAb80Rec = new ControleDeNavegacao(Ab80.class);
		controleAb80Rec.adicionaComponente(nvgAb80Rec, "ab80codigo");
		controleAb80Rec.adicionaComponente(lblAa80naRec, "aa80na");

		// Debit and credit use two separate Ab21 controls, so each can hold a different account.
		// Both are filled from dadosContabilizacao when a reversal type with accounting is chosen.
		controleAb21DebRec = new ControleDeNavegacao(Ab21.class);
		controleAb21DebRec.adicionaComponente(nvgAb21DebRec, "ab21codigo");
		controleAb21DebRec.adicionaComponente(lblNomeDebRec, "ab21nome");

		controleAb21CredRec = new ControleDeNavegacao(Ab21.class);
		controleAb21CredRec.adicionaComponente(nvgAb21CredRec, "ab21codigo");
		controleAb21CredRec.adicionaComponente(lblNomeCredRec, "ab21nome");

		controleAb23Rec = new ControleDeNavegacao(Ab23.class);
		controleAb23Rec.adicionaComponente(nvgAb23Rec, "ab23codigo");
		controleAb23Rec.adicionaComponente(lblAb23nomeRec, "ab23redacao");

		controleAb23ContabRec = new ControleDeNavegacao(Ab23.class);
		controleAb23ContabRec.adicionaComponente(nvgAb23ContabRec, "ab23codigo");
		controleAb23ContabRec.adicionaComponente(lblAb23nomeContabRec, "ab23redacao");

		// Document type for the payment-side Da02, limited to ab49oper = 1.
		controleAb49PagDoc = new ControleDeNavegacao(Ab49.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab49oper = 1 " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()));
			}
		};
		controleAb49PagDoc.adicionaComponente(nvgAb49PagDoc, "ab49codigo");
		controleAb49PagDoc.adicionaComponente(txtdescrPagDoc, "ab49descr");

		// Reversal type for the payment side, limited to ab49oper 2, 4 or 6, mirroring the receipt
		// filter.
		controleAb49PagEst = new ControleDeNavegacao(Ab49.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab49oper IN (2, 4, 6) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()));
			}
		};
		controleAb49PagEst.adicionaComponente(nvgAb49Pag, "ab49codigo");
		controleAb49PagEst.adicionaComponente(lblAb19descrCLPag, "ab49descr");

		controleDa10Pag = new ControleDeNavegacao(Da10.class);
		controleDa10Pag.adicionaComponente(nvgDa10Pag, "da10codigo");
		controleDa10Pag.adicionaComponente(lblDa10nomePag, "da10nome");

		controleAb15Pag = new ControleDeNavegacao(Ab15.class);
		controleAb15Pag.adicionaComponente(nvgAb15Pag, "ab15codigo");
		controleAb15Pag.adicionaComponente(lblAb15nomePag, "ab15nome");

		controleAb19Pag = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19Pag.adicionaComponente(nvgAb19Pag, "ab19codigo");
		controleAb19Pag.adicionaComponente(lblAb19descrPag, "ab19descr");

		controleAb02Pag = new ControleDeNavegacao(Ab02.class);
		controleAb02Pag.adicionaComponente(nvgAb02Pag, "ab02codigo");
		controleAb02Pag.adicionaComponente(lblAb02descrPag, "ab02nome");

		controleAb80Pag = new ControleDeNavegacao(Ab80.class);
		controleAb80Pag.adicionaComponente(nvgAb80Pag, "ab80codigo");
		controleAb80Pag.adicionaComponente(lblAa80naPag, "aa80na");

		controleAb21DebPag = new ControleDeNavegacao(Ab21.class);
		controleAb21DebPag.adicionaComponente(nvgAb21DebPag, "ab21codigo");
		controleAb21DebPag.adicionaComponente(lblNomeDebPag, "ab21nome");

		controleAb21CredPag = new ControleDeNavegacao(Ab21.class);
		controleAb21CredPag.adicionaComponente(nvgAb21CredPag, "ab21codigo");
		controleAb21CredPag.adicionaComponente(lblNomeCredPag, "ab21nome");

		controleAb23Pag = new ControleDeNavegacao(Ab23.class);
		controleAb23Pag.adicionaComponente(nvgAb23Pag, "ab23codigo");
		controleAb23Pag.adicionaComponente(lblAb23nomePag, "ab23redacao");

		controleAb23ContabPag = new ControleDeNavegacao(Ab23.class);
		controleAb23ContabPag.adicionaComponente(nvgAb23ContabPag, "ab23codigo");
		controleAb23ContabPag.adicionaComponente(lblAb23nomeContabPag, "ab23redacao");

		// Both sides stay disabled until exibirDadosAEstornar finds a nonzero total for them.
		pnlRecebimento.setHabilitado(false);
		pnlPagamento.setHabilitado(false);

		txtDa02DtEmisRec.setExibeDefault(true);
		txtDa02VctoRec.setExibeDefault(true);
		txtDataLctoRec.setExibeDefault(true);
		txtDa02DtEmisPag.setExibeDefault(true);
		txtDa02VctoPag.setExibeDefault(true);
		txtDataLctoPag.setExibeDefault(true);
		txtDataLctos.setExibeDefault(true);
		txtDataLote.setExibeDefault(true);

		super.setComponenteFocoInicial(txtCM);
		// Focus runs through the search fields, the whole receipt side, then the whole payment
		// side, then the lot fields, and ends on the save button.
		super.setFocusOrder(txtCM, txtNumero, txtBanco, txtConta, btnMostrar, txtvalorqRec, nvgAb49Rec, nvgAb49RecDoc, txtdescrRecDoc, nvgAb15Rec, txtDa02numRec, txtDa02parcelaRec, txtDa02serieRec,
				nvgAb80Rec, nvgAb02Rec, txtDa02DtEmisRec, nvgAb19Rec, txtDa02VctoRec, txtObsRec, nvgDa10Rec, txtDataLctoRec, nvgAb23Rec, nvgAb21DebRec, nvgAb21CredRec, nvgAb23ContabRec, txtvalorqPag,
				nvgAb49Pag, nvgAb49PagDoc, txtdescrPagDoc, nvgAb15Pag, txtDa02numPag, txtDa02parcelaPag, txtDa02seriePag, nvgAb80Pag, nvgAb02Pag, txtDa02DtEmisPag, nvgAb19Pag, txtDa02VctoPag, txtObsPag,
				nvgDa10Pag, txtDataLctoPag, nvgAb23Pag, nvgAb21DebPag, nvgAb21CredPag, nvgAb23ContabPag, txtLote, txtDataLote, txtDataLctos, btnGravar);
	}

	@Override
	protected void windowLoad() {
		try {
			// Loads the history-composition parameter once per window. Its integer part picks the
			// Aa80 name field used in every history built by liberarMovimentos. A
			// ValidacaoException leaves the method unchanged.
			comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
		} catch(ValidacaoException e) {
			throw e;
		}
	}

	/**
	 * Reloads the grid for the cheque described by the search fields, then recomputes totals and
	 * panel states. Any exception goes to TelaErro, which leaves the grid in whatever state it
	 * reached.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Clearing first stops a second search from appending to the rows of the previous one.
			sprTesouraria.apagarSpread();
			ListResultSet chequeBanco = null;
			// A 30-character magnetic code searches by code. Anything else, including an empty
			// field, searches by number, bank and account. The checkbox is passed to both queries.
			if(txtCM.getValorString() != null && txtCM.getValorString().length() == 30) {
				chequeBanco = da112Dao.findChequesByCM(txtCM.getValorString(), false, chkExibirUltimo.isSelected());
			} else {
				chequeBanco = da112Dao.findChequesByNumBcoCta(txtNumero.getValorInteger(), txtBanco.getValorString(), txtConta.getValorString(), false, chkExibirUltimo.isSelected());
			}
			if(chequeBanco != null && chequeBanco.size() > 0) {
				// Row i of the grid mirrors row i of the result set, so the index is shared by
				// addRow and every setValueAt below.
				for(int i = 0; i < chequeBanco.size(); i++) {
					sprTesouraria.addRow();
					sprTesouraria.setValueAt(chequeBanco.getString(i, "ab15codigo") + "-" + chequeBanco.getString(i, "ab15nome"), i, "Documento");
					sprTesouraria.setValueAt(chequeBanco.getDate(i, "da112dtemis"), i, "Emissão");
					sprTesouraria.setValueAt(chequeBanco.getDate(i, "da112dtvcto"), i, "Vencimento");
					sprTesouraria.setValueAt(chequeBanco.getString(i, "da112numbco"), i, "Banco");
					sprTesouraria.setValueAt(chequeBanco.getString(i, "da112agebco"), i, "Agência");
					sprTesouraria.setValueAt(chequeBanco.getString(i, "da112ctabco"), i, "Conta");
					// da11dc decides the column. For example, a line with da11dc 0 and da112valor
					// 80 puts 80 under Entrada and leaves Saída empty; any other da11dc puts it
					// under Saída.
					if(chequeBanco.getInteger(i, "da11dc") == 0) {
						sprTesouraria.setValueAt(chequeBanco.getDecimal(i, "da112valor"), i, "Entrada");
					} else {
						sprTesouraria.setValueAt(chequeBanco.getDecimal(i, "da112valor"), i, "Saída");
					}
					sprTesouraria.setValueAt(chequeBanco.getString(i, "da112clibco"), i, "Cliente do Banco");
					// The document and entity columns are set to null when their code is null,
					// instead of showing a joined code and name.
					sprTesouraria.setValueAt(chequeBanco.getString(i, "ab15codDoc") == null ? null : chequeBanco.getString(i, "ab15codDoc") + "-" + chequeBanco.getString(i, "ab15nomeDoc"), i, "Documento (Doc)");
					sprTesouraria.setValueAt(chequeBanco.getInteger(i, "da11num"), i, "Número (Doc)");
					sprTesouraria.setValueAt(chequeBanco.getString(i, "da11serie"), i, "Série (Doc)");
					sprTesouraria.setValueAt(chequeBanco.getString(i, "da11parcela"), i, "Parcela (Doc)");
					sprTesouraria.setValueAt(chequeBanco.getString(i, "ab80codigo") == null ? null : chequeBanco.getString(i, "ab80codigo") + "-" + chequeBanco.getString(i, "aa80na"), i, "Entidade (Doc)");
					sprTesouraria.setValueAt(chequeBanco.getDate(i, "da112dtconc"), i, "Data Conc.");
					sprTesouraria.setValueAt(chequeBanco.getString(i, "da10codigo") + "-" + chequeBanco.getString(i, "da10nome"), i, "Conta Corrente");
					// The ids come from differently named result columns: idAb80 from da11ent and
					// da12id from da112cheque.
					sprTesouraria.setValueAt(chequeBanco.getLong(i, "da11ent"), i, "idAb80");
					sprTesouraria.setValueAt(chequeBanco.getLong(i, "ab15id"), i, "idAb15");
					sprTesouraria.setValueAt(chequeBanco.getLong(i, "da11ctac"), i, "idCtaC");
					sprTesouraria.setValueAt(chequeBanco.getLong(i, "da112cheque"), i, "da12id");
					sprTesouraria.setValueAt(chequeBanco.getLong(i, "da11id"), i, "da11id");
				}
			} else {
				// With no rows found, the user is told and sent back to the code field. The call
				// after the if still runs, disabling both panels.
				Mensagem.exibirMensagem("Nenhum cheque com os dados informados foi encontrado.", TipoMensagem.INFORMATION);
				txtCM.requestFocus();
			}
			exibirDadosAEstornar();
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir lançamentos do cheque devolvido.");
		}
	}

	/**
	 * Walks every grid row, summing receipt and payment amounts and defaulting entity and current
	 * account from the rows. For example, rows Entrada 150, Saída 100 and Entrada 50 give receipt
	 * 200 and payment 100, and both panels are enabled.
	 */
	private void exibirDadosAEstornar() {
		try {
			Decimal valorRec = new Decimal(0);
			Decimal valorPag = new Decimal(0);
			for(int i = 0; i < sprTesouraria.getRowCount(); i++) {
				// A row with a nonzero Entrada counts as receipt. Every other row adds its Saída
				// to the payment total.
				if(!sprTesouraria.getValorDecimal(i, "Entrada").equals(0.0)) {
					valorRec = valorRec.sum(sprTesouraria.getValorDecimal(i, "Entrada"));
					// The defaults are overwritten row by row, so with several receipt rows the
					// entity and current account of the last one remain selected.
					controleAb80Rec.setObjetoIdTextFieldNavegacao(sprTesouraria.getValorLong(i, "idAb80"));
					controleDa10Rec.setObjetoIdTextFieldNavegacao(sprTesouraria.getValorLong(i, "idCtaC"));
				} else {
					valorPag = valorPag.sum(sprTesouraria.getValorDecimal(i, "Saída"));
					controleAb80Pag.setObjetoIdTextFieldNavegacao(sprTesouraria.getValorLong(i, "idAb80"));
					controleDa10Pag.setObjetoIdTextFieldNavegacao(sprTesouraria.getValorLong(i, "idCtaC"));
				}
			}
			txtvalorqRec.setValor(valorRec);
			txtvalorqPag.setValor(valorPag);
			// A zero total disables its whole side, so nothing of that side can be edited until a
			// row with an amount for it exists.
			if(valorRec.compareTo(0.0) == 0) {
				pnlRecebimento.setHabilitado(false);
			} else {
				pnlRecebimento.setHabilitado(true);
			}
			if(valorPag.compareTo(0.0) == 0) {
				pnlPagamento.setHabilitado(false);
			} else {
				pnlPagamento.setHabilitado(true);
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir lançamentos do cheque devolvido.");
		}
	}

	/**
	 * Resolves the optional lot before the save runs. With no code the lot stays null; otherwise
	 * an existing Eb07 is reused after access and confirmation checks, or a new one is composed.
	 * Any refusal returns before liberarMovimentos.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			Eb07 lote = null;
			if (txtLote.getValorString() != null) {
				// The lot value is the sum of both sides. For example, receipt 200 and payment 100
				// give 300.
				Decimal valorLote = txtvalorqRec.getValorDecimal().sum(txtvalorqPag.getValorDecimal());
				lote = eb07Dao.findByUniqueKey(txtLote.getValorString());
				if (lote == null) {
					lote = new Eb07();
					// The new lot's history is the current date as eight digits in day-month-year
					// order, a semicolon, and the logged user's aa30user.
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyyyy");
					String historico = simpleDateFormat.format(new Date()) + ";" + getVariaveisDoSistema().getUsuarioLogado().getAa30user();
					lote.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(lote.getNomeEmpCentralizadora()), txtLote.getValorString(), txtDataLote.getValorDate(), valorLote, 1, 0, new Date(), "SCF-SCF0701",
							getVariaveisDoSistema().getUsuarioLogado(), historico, getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
				} else {
					// An existing lot the user cannot access stops the save with a message and
					// leaves the lot untouched.
					if (!RootDAO.userPossuiAcessoAoRegistro(lote)) {
						Mensagem.exibirMensagem("Lote já existe, porém o usuário logado não pode acessá-lo.", TipoMensagem.INFORMATION);
						txtLote.requestFocus();
						return;
					} else if (Mensagem.exibirMensagem("Lote já existe. Deseja reutilizá-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
						txtLote.requestFocus();
						return;
					} else {
						// A reused lot grows by this save's value. For example, an eb07valor of
						// 1000 plus 300 becomes 1300.
						lote.setEb07valor(lote.getEb07valor().sum(valorLote));
					}
				}
			}
			// lote is null here when no lot code was entered. The save then builds Eb04 records
			// and calls the six-argument devolverCheques.
			liberarMovimentos(lote);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao validar lote para devolução de cheques.");
		}
	}

	/**
	 * Confirms with the user, then builds the receipt and payment entities from the screen in a
	 * MultitecSwingThread and saves them through SCF0701BO. The screen is cleared only after a
	 * successful run.
	 */
	private void liberarMovimentos(final Eb07 lote) {
		try {
			// An empty grid stops here, before the confirmation, because the save reads row 0 for
			// the cheque data.
			if(sprTesouraria.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não existe lançamentos a serem estornados.", TipoMensagem.INFORMATION);
				return;
			}
			if (Mensagem.exibirMensagem("Confirma a devolução do cheque?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
				// Kept on this thread object, so each click on Gravar starts with a fresh retry
				// allowance.
				private boolean repetiu = false;

	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF0701BO scf0701BO = ProcessoMultitec.factory.getSCF0701BO();
					scf0701BO.setControleThread(this.getControleThread());
					// Starting entry number: from Eb04 when there is no lot, otherwise the next
					// number inside the lot. The receipt and payment accounting entries then take
					// consecutive numbers from it.
					Integer proximoNumLcto = 0;
					if (lote == null) {
						proximoNumLcto = eb04Dao.findProxNumLcto();
					} else {
						proximoNumLcto = eb071Dao.findProxNumLctoByLote(lote.getEb07id());
					}
					// The cheque data for every Da112 comes from the first grid row, whichever
					// side that row belongs to. The cheque number is read from the form field
					// instead.
					Ab15 ab15 = ab15Dao.get(sprTesouraria.getValorLong(0, "idAb15"), false);
					Integer numero = txtNumero.getValorInteger();
					Date dtEmis = sprTesouraria.getValorDate(0, "Emissão");
					Date dtVcto = sprTesouraria.getValorDate(0, "Vencimento");
					String banco = sprTesouraria.getValorString(0, "Banco");
					String agencia = sprTesouraria.getValorString(0, "Agência");
					String conta = sprTesouraria.getValorString(0, "Conta");
					String clienteBco = sprTesouraria.getValorString(0, "Cliente do Banco");
					String cm = txtCM.getValorString();
					// The Da12 of row 0, whose status is updated when a current-account movement
					// is built.
					Da12 da12 = da12Dao.get(sprTesouraria.getValorLong(0, "da12id"), false);
					// Roles of the locals: eb041 and eb04 are the receipt and payment Eb04, da02
					// and da022 the receipt and payment documents, and da111 and da112 the receipt
					// and payment Da11 movements (da112 is a Da11, not a Da112). Any left null are
					// passed as null.
					Eb04 eb04 = null;
					Eb04 eb041 = null;
					Da02 da02 = null;
					Da11 da111 = null;
					Da02 da022 = null;
					Da11 da112 = null;
					Ab49 esDoc = controleAb49RecDoc.getObjeto();
					Ab49 esDoc2 = controleAb49PagDoc.getObjeto();

					// The receipt side is processed only when its total is nonzero, matching the
					// panel enabling.
					if(txtvalorqRec.getValorDecimal().compareTo(0.0) != 0) {
						if(esDoc != null) {
							Da02 da02Aux = null;
							Long da11id;
							// Stops at the first row whose da11id leads to an existing Da02. Its
							// representatives and commission rates are then copied into the new
							// document.
							for(int i = 0; i < sprTesouraria.getRowCount(); i++) {
								da11id = sprTesouraria.getValorLong(i, "da11id");
								da02Aux = da11id == null ? null : da02Dao.findDocumentoByLcto(da11id);
								if(da02Aux != null) {
									break;
								}
							}
							// The receipt document uses the form's document fields and the receipt
							// total. Representatives are null and commission rates zero when no
							// earlier document was found.
							da02 = new Da02();
							da02.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da02.getNomeEmpCentralizadora()), esDoc, txtdescrRecDoc.getValorString(), txtdescrRecDoc.getValorString(), 0, controleAb80Rec.getObjeto(), controleAb15Rec.getObjeto(), txtDa02numRec.getValorInteger(), txtDa02parcelaRec.getValorString(), txtDa02serieRec.getValorString(), 0, controleAb02Rec.getObjeto(), controleAb19Rec.getObjeto(), null, 0, 0, null, null,
									txtDa02DtEmisRec.getValorDate(), txtDa02DtEmisRec.getValorDate(), txtDa02VctoRec.getValorDate(), txtDa02VctoRec.getValorDate(), null, null, null,
									txtvalorqRec.getValorDecimal(), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), null, new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0),
									da02Aux == null ? null : da02Aux.getAb80ByDa02rep0(), da02Aux == null ? null : da02Aux.getAb80ByDa02rep1(), da02Aux == null ? null : da02Aux.getAb80ByDa02rep2(), da02Aux == null ? null : da02Aux.getAb80ByDa02rep3(), da02Aux == null ? null : da02Aux.getAb80ByDa02rep4(),
									da02Aux == null ? new Decimal(0) : da02Aux.getDa02txcomis0(), da02Aux == null ? new Decimal(0) : da02Aux.getDa02txcomis1(), da02Aux == null ? new Decimal(0) : da02Aux.getDa02txcomis2(), da02Aux == null ? new Decimal(0) : da02Aux.getDa02txcomis3(), da02Aux == null ? new Decimal(0) : da02Aux.getDa02txcomis4(), null, null, 0, null, "SCF0701",
									null, txtObsRec.getValorString(), MetodosDiversos.getDataUsrUltimaAlteracao(), getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
							// Only da02 is passed on to devolverCheques, so what these child
							// objects add to the save depends on what comporEntidade does with the
							// da02 argument.
							Da021 da021 = new Da021();
							da021.comporEntidade(da02, esDoc.getAb20ByAb49cc(), txtvalorqRec.getValorDecimal());
							new Da0211().comporEntidade(da021, esDoc.getAb40ByAb49natvalor(), txtvalorqRec.getValorDecimal());
						}
						// With no reversal type chosen, the receipt side produces at most the
						// document above, with no movement and no accounting entry.
						Ab49 es = controleAb49RecEst.getObjeto();
						if(es != null) {
							Ab80 ent = controleAb80Rec.getObjeto();
							Aa80 entidade = ent == null ? null : ent.getAa80();
							Ab15 doc = controleAb15Rec.getObjeto();

							// The current-account movement is built only when ab49ctac is exactly
							// 1 and a Da10 is chosen. Otherwise da111 stays null.
							if(es.getAb49ctac().intValue() == 1) {
								Da10 da10 = controleDa10Rec.getObjeto();
								if(da10 != null) {
									String hist = null;
									// The history starts from the description shown for the
									// current-account history code and adds document, number,
									// series, emission date and the entity name chosen by
									// comporHistorico.
									hist = DiversosLBO.montarHistorico(lblAb23nomeRec.getText(), doc == null ? null : doc.getAb15nome(), txtDa02numRec.getValorInteger(), txtDa02serieRec.getValorString(), txtDa02DtEmisRec.getValorDate(), entidade == null ? null : comporHistorico == 0 ? entidade.getAa80na() : entidade.getAa80nome(), null, null, null);
									da111 = new Da11();
									da111.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da111.getNomeEmpCentralizadora()), controleDa10Rec.getObjeto(), 1, txtDataLctoRec.getValorDate(), es, doc, txtDa02numRec.getValorInteger(), null, txtDa02serieRec.getValorString(), txtDa02DtEmisRec.getValorDate(), 0, ent, null, txtvalorqRec.getValorDecimal(), hist, 0, 0, null, null, MetodosDiversos.getDataUsrUltimaAlteracao(), getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
									Da111 da111Aux = new Da111();
									da111Aux.comporEntidade(da111, es.getAb20ByAb49cc(), txtvalorqRec.getValorDecimal());
									new Da1111().comporEntidade(da111Aux, es.getAb40ByAb49natvalor(), txtvalorqRec.getValorDecimal());
									
									// The returned cheque's Da12 takes the status configured on
									// the reversal type.
									if(da12 != null) {
										da12.setDa12status(es.getAb49statch());
									}
									// The Da112 carries the first row's bank, branch, account,
									// client and dates, the form's cheque number and the receipt
									// total.
									new Da112().comporEntidade(da111, ab15.getAb15liquidez(), ab15, numero, dtEmis, dtVcto, txtvalorqRec.getValorDecimal(), cm, banco, agencia, conta, clienteBco, null, da12, null);
								}
							}
							// Accounting is built when ab49contab is above 0. The three checks
							// below stop the save with a ValidacaoException before any entry is
							// composed.
							if(es.getAb49contab().intValue() > 0) {
								Ab21 ctaDeb = controleAb21DebRec.getObjeto();
								if(ctaDeb == null) {
									throw new ValidacaoException("Neceessário informar a conta contábil de débito do lançamento de estorno de recebimento.");
								}
								Ab21 ctaCred = controleAb21CredRec.getObjeto();
								if(ctaCred == null) {
									throw new ValidacaoException("Necessário informar a conta contábil de crédito do lançamento de estorno de recebimento.");
								}
								if(lblAb23nomeContabRec.getText().length() == 0) {
									throw new ValidacaoException("Necessário informar o histórico contábil do lançamento de estorno de recebimento.");
								}
								// ci is 1 when the debit account has ab21icc 1. Otherwise it is 2
								// when the credit account has ab21icc 1, else 0. For example,
								// debit 0 and credit 1 give 2.
								Integer ci = (ctaDeb.getAb21icc().intValue() == 1 ? ctaDeb.getAb21icc().intValue() : ctaCred.getAb21icc().intValue() == 1 ? 2 : 0);
								
								String historico = lblAb23nomeContabRec.getText();
								// The accounting history draws its document name from the same
								// receipt Ab15 control as the movement history above.
								Ab15 docContab = controleAb15Rec.getObjeto();
								
								historico = DiversosLBO.montarHistorico(historico, docContab == null ? null : docContab.getAb15nome(), txtDa02numRec.getValorInteger(), txtDa02serieRec.getValorString(), txtDa02DtEmisRec.getValorDate(), entidade == null ? null : comporHistorico == 0 ? entidade.getAa80na() : entidade.getAa80nome(), null, null, null);
								// The "$7" placeholder is replaced with the cheque number only
								// when that number is positive. Otherwise the placeholder text
								// stays in the history. If the number field is empty, the
								// placeholder also stays.
								if(historico.contains("$7") && numero != null && numero.intValue() > 0) {
									historico = historico.replace("$7", "" + numero);
								}

								// With a lot, the entry becomes an Eb071 dated from the lot's
								// launch-date field. Without a lot, it becomes an Eb04 dated from
								// the receipt launch date.
								if(lote != null) {
									Eb071 eb071 = new Eb071();
									String complementoHist = null;
									complementoHist = entidade == null ? null : comporHistorico == 0 ? entidade.getAa80na() : entidade.getAa80nome();
									// The complement is cut to its first 50 characters. For
									// example, a 63-character entity name keeps characters 0 to
									// 49.
									complementoHist = complementoHist == null ? null : complementoHist.length() > 50 ? complementoHist.substring(0, 50) : complementoHist;
									eb071.comporEntidade(lote, proximoNumLcto, null, txtDataLctos.getValorDate(), ctaDeb, ctaCred, ci, txtvalorqRec.getValorDecimal(), historico, docContab == null ? 0 : docContab.getAb15ci().intValue(), ent, 
											docContab == null ? null : docContab.getAb15nome().length() > 10 ? docContab.getAb15nome().substring(0, 10) : docContab.getAb15nome(), txtDa02numRec.getValorInteger(), txtDa02serieRec.getValorString(), txtDa02DtEmisRec.getValorDate(), complementoHist, null);
									new Eb0711().comporEntidade(eb071, es.getAb20ByAb49cc(), txtvalorqRec.getValorDecimal());
								} else {
									eb041 = new Eb04();
									eb041.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(eb041.getNomeEmpCentralizadora()), proximoNumLcto, txtDataLctoRec.getValorDate(), ctaDeb, ctaCred, ci, txtvalorqRec.getValorDecimal(), historico, docContab == null ? 0 : docContab.getAb15ci().intValue(), 0, 0, null, null, 0, null, null, null, null, 0, null, MetodosDiversos.getDataUsrUltimaAlteracao(), getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
									new Eb041().comporEntidade(eb041, es.getAb20ByAb49cc(), txtvalorqRec.getValorDecimal());
								}
								// Advanced after each accounting entry. For example, a starting
								// number of 120 gives the receipt entry 120 and the payment entry
								// 121.
								proximoNumLcto++;
							}
						}
					}
					// Same steps as the receipt side, driven by the payment fields and total. Here
					// the document passes 1 where the receipt passes 0, copies no representatives
					// or commissions, and the movement passes 0 where the receipt passes 1.
					if(txtvalorqPag.getValorDecimal().compareTo(0.0) != 0) {
						if(esDoc2 != null) {
							da022 = new Da02();
							da022.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da022.getNomeEmpCentralizadora()), controleAb49PagDoc.getObjeto(), txtdescrPagDoc.getValorString(), txtdescrPagDoc.getValorString(), 1, controleAb80Pag.getObjeto(), controleAb15Pag.getObjeto(), txtDa02numPag.getValorInteger(), txtDa02parcelaPag.getValorString(), txtDa02seriePag.getValorString(), 0, controleAb02Pag.getObjeto(), controleAb19Pag.getObjeto(), null, 0, 0, null, null,
									txtDa02DtEmisPag.getValorDate(), txtDa02DtEmisPag.getValorDate(), txtDa02VctoPag.getValorDate(), txtDa02VctoPag.getValorDate(), null, null, null,
									txtvalorqPag.getValorDecimal(), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), null, new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0),
									null, null, null, null, null, new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), null, null, 0, null, "SCF0701",
									null, txtObsPag.getValorString(), MetodosDiversos.getDataUsrUltimaAlteracao(), getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
							Da021 da021 = new Da021();
							da021.comporEntidade(da022, esDoc2.getAb20ByAb49cc(), txtvalorqPag.getValorDecimal());
							new Da0211().comporEntidade(da021, esDoc2.getAb40ByAb49natvalor(), txtvalorqPag.getValorDecimal());
						}
						Ab49 es = controleAb49PagEst.getObjeto();
						if(es != null) {
							Ab80 ent = controleAb80Pag.getObjeto();
							Aa80 entidade = ent == null ? null : ent.getAa80();
							Ab15 doc = controleAb15Pag.getObjeto();

							// The payment movement needs ab49ctac equal to 1 and a chosen Da10,
							// just like the receipt side.
							if(es.getAb49ctac().intValue() == 1) {
								Da10 da10 = controleDa10Pag.getObjeto();
								if(da10 != null) {
									String hist = null;
									hist = DiversosLBO.montarHistorico(lblAb23nomePag.getText(), doc == null ? null : doc.getAb15nome(), txtDa02numPag.getValorInteger(), txtDa02seriePag.getValorString(), txtDa02DtEmisPag.getValorDate(), entidade == null ? null : comporHistorico == 0 ? entidade.getAa80na() : entidade.getAa80nome(), null, null, null);
									da112 = new Da11();
									da112.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da112.getNomeEmpCentralizadora()), controleDa10Pag.getObjeto(), 0, txtDataLctoPag.getValorDate(), es, doc, txtDa02numPag.getValorInteger(), null, txtDa02seriePag.getValorString(), txtDa02DtEmisPag.getValorDate(), 0, ent, null, txtvalorqPag.getValorDecimal(), hist, 0, 0, null, null, MetodosDiversos.getDataUsrUltimaAlteracao(), getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
									Da111 da111Aux = new Da111();
									da111Aux.comporEntidade(da112, es.getAb20ByAb49cc(), txtvalorqPag.getValorDecimal());
									new Da1111().comporEntidade(da111Aux, es.getAb40ByAb49natvalor(), txtvalorqPag.getValorDecimal());
									
									// When both sides build a movement, this runs second, so the
									// payment reversal type's status is the one left on the Da12.
									if(da12 != null) {
										da12.setDa12status(es.getAb49statch());
									}
									new Da112().comporEntidade(da112, ab15.getAb15liquidez(), ab15, numero, dtEmis, dtVcto, txtvalorqPag.getValorDecimal(), cm, banco, agencia, conta, clienteBco, null, da12, null);
								}
							}
							// Payment accounting requires the same three inputs as the receipt
							// side and fails with its own messages.
							if(es.getAb49contab().intValue() > 0) {
								Ab21 ctaDeb = controleAb21DebPag.getObjeto();
								if(ctaDeb == null) {
									throw new ValidacaoException("Necessário informar a conta contábil de débito do lançamento de estorno de pagamento.");
								}
								Ab21 ctaCred = controleAb21CredPag.getObjeto();
								if(ctaCred == null) {
									throw new ValidacaoException("Necessário informar a conta contábil de crédito do lançamento de estorno de pagamento.");
								}
								if(lblAb23nomeContabPag.getText().length() == 0) {
									throw new ValidacaoException("Necessário informar o histórico contábil do lançamento de estorno de pagamento.");
								}
								Integer ci = (ctaDeb.getAb21icc().intValue() == 1 ? ctaDeb.getAb21icc().intValue() : ctaCred.getAb21icc().intValue() == 1 ? 2 : 0);

								// The payment history uses the payment Ab15 control for the
								// document name, the same one used for the movement history.
								String historico = DiversosLBO.montarHistorico(lblAb23nomeContabPag.getText(), doc == null ? null : doc.getAb15nome(), txtDa02numPag.getValorInteger(), txtDa02seriePag.getValorString(), txtDa02DtEmisPag.getValorDate(), entidade == null ? null : comporHistorico == 0 ? entidade.getAa80na() : entidade.getAa80nome(), null, null, null);
								if(historico.contains("$7") && numero != null && numero.intValue() > 0) {
									historico = historico.replace("$7", "" + numero);
								}

								// The lot line takes the lot date field, the payment amount and
								// the number left by the receipt side.
								if(lote != null) {
									Eb071 eb071 = new Eb071();
									String complementoHist = null;
									complementoHist = entidade == null ? null : comporHistorico == 0 ? entidade.getAa80na() : entidade.getAa80nome();
									complementoHist = complementoHist == null ? null : complementoHist.length() > 50 ? complementoHist.substring(0, 50) : complementoHist;
									eb071.comporEntidade(lote, proximoNumLcto, null, txtDataLctos.getValorDate(), ctaDeb, ctaCred, ci, txtvalorqPag.getValorDecimal(), historico, doc == null ? 0 : doc.getAb15ci().intValue(), ent, 
											doc == null ? null : doc.getAb15nome().length() > 10 ? doc.getAb15nome().substring(0, 10) : doc.getAb15nome(), txtDa02numPag.getValorInteger(), txtDa02seriePag.getValorString(), txtDa02DtEmisPag.getValorDate(), complementoHist, null);
									new Eb0711().comporEntidade(eb071, es.getAb20ByAb49cc(), txtvalorqPag.getValorDecimal());
								} else {
									// Without a lot, the payment Eb04 uses the payment launch date
									// and is kept in eb04, separate from the receipt's eb041.
									eb04 = new Eb04();
									eb04.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(eb04.getNomeEmpCentralizadora()), proximoNumLcto, txtDataLctoPag.getValorDate(), ctaDeb, ctaCred, ci, txtvalorqPag.getValorDecimal(), historico, doc == null ? 0 : doc.getAb15ci().intValue(), 0, 0, null, null, 0, null, null, null, null, 0, null, MetodosDiversos.getDataUsrUltimaAlteracao(), getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
									new Eb041().comporEntidade(eb04, es.getAb20ByAb49cc(), txtvalorqPag.getValorDecimal());
								}
								proximoNumLcto++;
							}
						}
					}
					try {
						// With a lot, the accounting entries are passed through the lot. Without
						// one, the two Eb04 objects are passed directly.
						if(lote != null) {
							scf0701BO.devolverCheques(da02, da022, da111, da112, lote);
						} else {
							scf0701BO.devolverCheques(da02, da022, da111, da112, eb041, eb04);
						}
					} catch (UniqueConstraintException ex) {
						// A unique-key clash on the accounting entry number means another session
						// took the same number between the lookup and the save. Rerunning
						// execucao() fetches a fresh proximoNumLcto and rebuilds every entity,
						// once the unsaved entries of the failed attempt are taken out of the batch.
						// It is retried once; a second clash is passed on to the caller.
						if (!repetiu && (ex.getConstraintName().equalsIgnoreCase("Eb071uk") || ex.getConstraintName().equalsIgnoreCase("Eb04uk"))) {
							repetiu = true;
							// Only lines without an id are dropped. Lines the lot already had
							// before this attempt stay, so the rerun adds its own lines again
							// without duplicating the failed ones.
							if (lote != null) lote.getEb071s().removeIf(eb071 -> eb071.getEb071id() == null);
							// The rerun reads the screen again, so any edits made to the
							// still-visible form between attempts are picked up.
							return execucao();
						}
						throw ex;
					}
					return true;
				}
            };
            // The success message, the field clearing and the grid clearing happen only when
            // iniciaExecucao reports a completed run.
            if (thread.iniciaExecucao()) {
            	Mensagem.exibirMensagem("Devolução de cheques efetuada com sucesso.");
            	limparCampos();
            	sprTesouraria.apagarSpread();
            }

		} catch (ValidacaoException ex) {
			// Validation messages, including those raised for missing accounts or history, are
			// shown as warnings. Other errors go to TelaErro.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao realizar a devolução de cheques.");
		}
	}

	/**
	 * Fills the receipt sub-panels from the chosen reversal type. The Ab80 and Da10 defaults set
	 * by exibirDadosAEstornar are inputs here, so the search should run before this field is left.
	 */
	private void nvgAb49RecFocusLost(FocusEvent e) {
		try {
			Ab49 estorno = controleAb49RecEst.getObjeto();
			if(estorno != null) {
				// ab49ctac 0 disables the current-account block. Any other value enables it and
				// loads the type's default history through ab23ByAb49hp, or clears it when there
				// is none.
				if(estorno.getAb49ctac().intValue() == 0) {
					pnlCtaCRec.setHabilitado(false);
				} else {
					pnlCtaCRec.setHabilitado(true);
					controleAb23Rec.setObjetoIdTextFieldNavegacao(estorno.getAb23ByAb49hp() == null ? null : estorno.getAb23ByAb49hp().getAb23id());
				}
				if(estorno.getAb49contab().intValue() == 0) {
					pnlContabRec.setHabilitado(false);
				} else {
					pnlContabRec.setHabilitado(true);
					// The current-account history is set first because dadosContabilizacao can
					// return it as the accounting history when ab49histvalor is 0.
					MultiMap dadosContabilizacao = dadosContabilizacao(estorno, controleDa10Rec.getObjeto(), controleAb80Rec.getObjeto(), estorno.getAb40ByAb49natvalor(), controleAb23Rec.getObjeto(), true);
					controleAb21DebRec.setObjetoIdTextFieldNavegacao(dadosContabilizacao.getValueAt(0, "ab21Deb"));
					controleAb21CredRec.setObjetoIdTextFieldNavegacao(dadosContabilizacao.getValueAt(0, "ab21Cred"));
					controleAb23ContabRec.setObjetoIdTextFieldNavegacao(dadosContabilizacao.getValueAt(0, "ab23"));
				}
			}

		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir dados para o estorno de recebimento.");
		}
	}

	/**
	 * Payment counterpart of nvgAb49RecFocusLost. It passes false to dadosContabilizacao so the
	 * account selection follows the payment side.
	 */
	private void nvgAb49PagFocusLost(FocusEvent e) {
		try {
			Ab49 estorno = controleAb49PagEst.getObjeto();
			if(estorno != null) {
				if(estorno.getAb49ctac().intValue() == 0) {
					pnlCtaCPag.setHabilitado(false);
				} else {
					pnlCtaCPag.setHabilitado(true);
					controleAb23Pag.setObjetoIdTextFieldNavegacao(estorno.getAb23ByAb49hp() == null ? null : estorno.getAb23ByAb49hp().getAb23id());
				}
				if(estorno.getAb49contab().intValue() == 0) {
					pnlContabPag.setHabilitado(false);
				} else {
					pnlContabPag.setHabilitado(true);
					MultiMap dadosContabilizacao = dadosContabilizacao(estorno, controleDa10Pag.getObjeto(), controleAb80Pag.getObjeto(), estorno.getAb40ByAb49natvalor(), controleAb23Pag.getObjeto(), false);
					controleAb21DebPag.setObjetoIdTextFieldNavegacao(dadosContabilizacao.getValueAt(0, "ab21Deb"));
					controleAb21CredPag.setObjetoIdTextFieldNavegacao(dadosContabilizacao.getValueAt(0, "ab21Cred"));
					controleAb23ContabPag.setObjetoIdTextFieldNavegacao(dadosContabilizacao.getValueAt(0, "ab23"));
				}
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir dados para o estorno de pagamento.");
		}
	}

	/**
	 * Normalises the magnetic code in place and, when it then has exactly 30 characters, fills
	 * bank, account and number. An empty field is left alone.
	 */
	private void txtCMFocusLost(FocusEvent e) {
		try {
			String str = txtCM.getValorString();
			if (str != null) {
				String valor = StringUtils.filtrarNumeros(str);
				txtCM.setValor(valor);
				// The substrings below reach index 29, so they run only after this length check.
				if (valor.length() == 30) {
					// Extrai banco, conta e número do cheque do código magnético
					txtBanco.setValor(valor.substring(0, 3));
					// Characters 20 to 28, nine in all, fill the account. Characters 0 to 2
					// already filled the bank.
					txtConta.setValor(valor.substring(20, 29));
					// Characters 11 to 16 are parsed as an integer. For example, "000123" gives
					// 123, which fits txtNumero's 999999 ceiling.
					txtNumero.setValor(Integer.parseInt(valor.substring(11, 17)));
				} else {
					// Any other length leaves bank, account and number unchanged and returns focus
					// to the code.
					Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
					txtCM.requestFocus();
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao preencher dados do cheque.");
		}
	}

	/**
	 * @return Multimap com os padrões
	 */
	private MultiMap dadosContabilizacao(Ab49 tipoEstorno, Da10 ctaCorrente, Ab80 ent, Ab40 natValor, Ab23 hist, boolean isRecebimento) {
		// Asks Da20BO for the default debit and credit accounts of a reversal type, then picks the
		// history by ab49histvalor. Returns the three ids in one MultiMap row.
		Da20BO da20bo = ProcessoMultitec.factory.getDa20BO();
		// true asks for the debit account and false for the credit account. Both calls pass 0 and
		// a null argument at the same positions, along with the side flag.
		Ab21 ctaDeb = da20bo.selecionarCtaContabilPorValor(0, true, tipoEstorno, ctaCorrente, ent, null, isRecebimento);
		Ab21 ctaCred = da20bo.selecionarCtaContabilPorValor(0, false, tipoEstorno, ctaCorrente, ent, null, isRecebimento);
		Ab23 histPadrao = null;

		// Values other than 0, 1 or 2 leave the history null, so the accounting history field is
		// cleared.
		int histValor = tipoEstorno.getAb49histvalor();
		if(histValor == 0) { // traz o histórico informado.
			histPadrao = hist;
		} else if(histValor == 1) { // traz o mesmo da AB40.
			histPadrao = natValor.getAb23();
		} else if(histValor == 2) { // preenche com o da AB49.
			histPadrao = tipoEstorno.getAb23ByAb49hpvalor();
		}

		// Column names here are the keys the focus handlers read back with getValueAt at row 0.
		// Any id whose record is missing is stored as null.
		MultiMap result = new MultiMap("ab21Deb, ab21Cred, ab23");
		result.addRow();
		result.setValueAt(ctaDeb == null ? null : ctaDeb.getAb21id(), 0, "ab21Deb");
		result.setValueAt(ctaCred == null ? null : ctaCred.getAb21id(), 0, "ab21Cred");
		result.setValueAt(histPadrao == null ? null : histPadrao.getAb23id(), 0, "ab23");

		return result;
	}

	/**
	 * Java returns the field references themselves, so a caller using these getters acts on the
	 * live widgets of this screen.
	 */
	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel20() {
		return label20;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabelDa02oper() {
		return labelDa02oper;
	}

	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	public Label getLabelDa02port() {
		return labelDa02port;
	}

	public Label getLabelDa02port2() {
		return labelDa02port2;
	}

	public Label getLabelDa11tipo2() {
		return labelDa11tipo2;
	}

	public Label getLabelDa11tipo5() {
		return labelDa11tipo5;
	}

	public Label getLblAa80naPag() {
		return lblAa80naPag;
	}

	public Label getLblAa80naRec() {
		return lblAa80naRec;
	}

	public Label getLblAb02descrPag() {
		return lblAb02descrPag;
	}

	public Label getLblAb02descrRec() {
		return lblAb02descrRec;
	}

	public Label getLblAb15nomePag() {
		return lblAb15nomePag;
	}

	public Label getLblAb15nomeRec() {
		return lblAb15nomeRec;
	}

	public Label getLblAb19descrPag() {
		return lblAb19descrPag;
	}

	public Label getLblAb19descrRec() {
		return lblAb19descrRec;
	}

	public Label getLblAb23nomeContabPag() {
		return lblAb23nomeContabPag;
	}

	public Label getLblAb23nomeContabRec() {
		return lblAb23nomeContabRec;
	}

	public Label getLblAb23nomePag() {
		return lblAb23nomePag;
	}

	public Label getLblAb23nomeRec() {
		return lblAb23nomeRec;
	}

	public Label getLblDa02dtvcton() {
		return lblDa02dtvcton;
	}

	public Label getLblDa02dtvcton2() {
		return lblDa02dtvcton2;
	}

	public Label getLblDa02dtvctor() {
		return lblDa02dtvctor;
	}

	public Label getLblDa02dtvctor2() {
		return lblDa02dtvctor2;
	}

	public Label getLblDa02num() {
		return lblDa02num;
	}

	public Label getLblDa02num4() {
		return lblDa02num4;
	}

	public Label getLblDa02serie() {
		return lblDa02serie;
	}

	public Label getLblDa02serie2() {
		return lblDa02serie2;
	}

	public Label getLblDa10nomePag() {
		return lblDa10nomePag;
	}

	public Label getLblDa10nomeRec() {
		return lblDa10nomeRec;
	}

	public Label getLblDa11data() {
		return lblDa11data;
	}

	public Label getLblDa11data2() {
		return lblDa11data2;
	}

	public Label getLblDa201lct2() {
		return lblDa201lct2;
	}

	public Label getLblDa201lct3() {
		return lblDa201lct3;
	}

	public Label getLblDa201valorq2() {
		return lblDa201valorq2;
	}

	public Label getLblDa201valorq3() {
		return lblDa201valorq3;
	}

	public Label getLblNomeCredPag() {
		return lblNomeCredPag;
	}

	public Label getLblNomeCredRec() {
		return lblNomeCredRec;
	}

	public Label getLblNomeDebPag() {
		return lblNomeDebPag;
	}

	public Label getLblNomeDebRec() {
		return lblNomeDebRec;
	}

	public TextFieldNavegacao getNvgAb02Pag() {
		return nvgAb02Pag;
	}

	public TextFieldNavegacao getNvgAb02Rec() {
		return nvgAb02Rec;
	}

	public TextFieldNavegacao getNvgAb15Pag() {
		return nvgAb15Pag;
	}

	public TextFieldNavegacao getNvgAb15Rec() {
		return nvgAb15Rec;
	}

	public TextFieldNavegacao getNvgAb19Pag() {
		return nvgAb19Pag;
	}

	public TextFieldNavegacao getNvgAb19Rec() {
		return nvgAb19Rec;
	}

	public TextFieldNavegacao getNvgAb21CredPag() {
		return nvgAb21CredPag;
	}

	public TextFieldNavegacao getNvgAb21CredRec() {
		return nvgAb21CredRec;
	}

	public TextFieldNavegacao getNvgAb21DebPag() {
		return nvgAb21DebPag;
	}

	public TextFieldNavegacao getNvgAb21DebRec() {
		return nvgAb21DebRec;
	}

	public TextFieldNavegacao getNvgAb23ContabPag() {
		return nvgAb23ContabPag;
	}

	public TextFieldNavegacao getNvgAb23ContabRec() {
		return nvgAb23ContabRec;
	}

	public TextFieldNavegacao getNvgAb23Pag() {
		return nvgAb23Pag;
	}

	public TextFieldNavegacao getNvgAb23Rec() {
		return nvgAb23Rec;
	}

	public TextFieldNavegacao getNvgAb49Pag() {
		return nvgAb49Pag;
	}

	public TextFieldNavegacao getNvgAb49Rec() {
		return nvgAb49Rec;
	}

	public TextFieldNavegacao getNvgDa10Pag() {
		return nvgDa10Pag;
	}

	public TextFieldNavegacao getNvgDa10Rec() {
		return nvgDa10Rec;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlAPagar() {
		return pnlAPagar;
	}

	public Panel getPnlAReceber() {
		return pnlAReceber;
	}

	public Panel getPnlContabPag() {
		return pnlContabPag;
	}

	public Panel getPnlContabRec() {
		return pnlContabRec;
	}

	public Panel getPnlCtaCPag() {
		return pnlCtaCPag;
	}

	public Panel getPnlCtaCRec() {
		return pnlCtaCRec;
	}

	public Panel getPnlPagamento() {
		return pnlPagamento;
	}

	public Panel getPnlRecebimento() {
		return pnlRecebimento;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Callers get the live grid, including the hidden id columns that the save step reads from row
	 * 0.
	 */
	public Spread getSprTesouraria() {
		return sprTesouraria;
	}

	public TextFieldString getTxtBanco() {
		return txtBanco;
	}

	public TextFieldString getTxtCM() {
		return txtCM;
	}

	public TextFieldString getTxtConta() {
		return txtConta;
	}

	public TextFieldData getTxtDa02DtEmisPag() {
		return txtDa02DtEmisPag;
	}

	public TextFieldData getTxtDa02DtEmisRec() {
		return txtDa02DtEmisRec;
	}

	public TextFieldInteger getTxtDa02numPag() {
		return txtDa02numPag;
	}

	public TextFieldInteger getTxtDa02numRec() {
		return txtDa02numRec;
	}

	public TextFieldString getTxtDa02seriePag() {
		return txtDa02seriePag;
	}

	public TextFieldString getTxtDa02serieRec() {
		return txtDa02serieRec;
	}

	public TextFieldData getTxtDa02VctoPag() {
		return txtDa02VctoPag;
	}

	public TextFieldData getTxtDa02VctoRec() {
		return txtDa02VctoRec;
	}

	public TextFieldData getTxtDataLctoPag() {
		return txtDataLctoPag;
	}

	public TextFieldData getTxtDataLctoRec() {
		return txtDataLctoRec;
	}

	public TextFieldInteger getTxtNumero() {
		return txtNumero;
	}

	/**
	 * Holds the payment total computed by exibirDadosAEstornar, which the save step reads as the
	 * payment amount.
	 */
	public TextFieldDecimal getTxtvalorqPag() {
		return txtvalorqPag;
	}

	/**
	 * Holds the receipt total computed by exibirDadosAEstornar, which the save step reads as the
	 * receipt amount.
	 */
	public TextFieldDecimal getTxtvalorqRec() {
		return txtvalorqRec;
	}

	public ControleDeNavegacao getControleAb02Pag() {
		return controleAb02Pag;
	}

	public ControleDeNavegacao getControleAb02Rec() {
		return controleAb02Rec;
	}

	public ControleDeNavegacao getControleAb15Pag() {
		return controleAb15Pag;
	}

	public ControleDeNavegacao getControleAb15Rec() {
		return controleAb15Rec;
	}

	public ControleDeNavegacao getControleAb19Pag() {
		return controleAb19Pag;
	}

	public ControleDeNavegacao getControleAb19Rec() {
		return controleAb19Rec;
	}

	public ControleDeNavegacao getControleAb21CredPag() {
		return controleAb21CredPag;
	}

	public ControleDeNavegacao getControleAb49PagDoc() {
		return controleAb49PagDoc;
	}

	public ControleDeNavegacao getControleAb49PagEst() {
		return controleAb49PagEst;
	}

	public ControleDeNavegacao getControleAb49RecDoc() {
		return controleAb49RecDoc;
	}

	public ControleDeNavegacao getControleAb49RecEst() {
		return controleAb49RecEst;
	}

	public Label getLblAb19descrCLPag() {
		return lblAb19descrCLPag;
	}

	public Label getLblAb19descrCLRec() {
		return lblAb19descrCLRec;
	}

	public Label getLblDa201lct4() {
		return lblDa201lct4;
	}

	public TextFieldNavegacao getNvgAb80Rec() {
		return nvgAb80Rec;
	}

	public TextFieldString getTxtDa02parcelaRec() {
		return txtDa02parcelaRec;
	}

	public Label getLblDa02parcela() {
		return lblDa02parcela;
	}

	public TextFieldNavegacao getNvgAb80Pag() {
		return nvgAb80Pag;
	}

	public TextFieldString getTxtDa02parcelaPag() {
		return txtDa02parcelaPag;
	}

	public Label getLblDa02parcela2() {
		return lblDa02parcela2;
	}

	public ControleDeNavegacao getControleAb80Rec() {
		return controleAb80Rec;
	}

	public ControleDeNavegacao getControleAb80Pag() {
		return controleAb80Pag;
	}

	/**
	 * Set in initComponents, so this returns null if called before the constructor has finished.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * Returns 0 until windowLoad has stored the parameter, since an int field starts at 0.
	 */
	public int getComporHistorico() {
		return comporHistorico;
	}

	public Label getLblDa201lct5() {
		return lblDa201lct5;
	}

	public TextFieldNavegacao getNvgAb49PagDoc() {
		return nvgAb49PagDoc;
	}

	public TextFieldNavegacao getNvgAb49RecDoc() {
		return nvgAb49RecDoc;
	}

	public TextFieldString getTxtdescrPagDoc() {
		return txtdescrPagDoc;
	}

	public TextFieldString getTxtdescrRecDoc() {
		return txtdescrRecDoc;
	}

	public ControleDeNavegacao getControleAb21CredRec() {
		return controleAb21CredRec;
	}

	public ControleDeNavegacao getControleAb21DebPag() {
		return controleAb21DebPag;
	}

	public ControleDeNavegacao getControleAb21DebRec() {
		return controleAb21DebRec;
	}

	public ControleDeNavegacao getControleAb23ContabPag() {
		return controleAb23ContabPag;
	}

	public ControleDeNavegacao getControleAb23ContabRec() {
		return controleAb23ContabRec;
	}

	public ControleDeNavegacao getControleAb23Pag() {
		return controleAb23Pag;
	}

	public ControleDeNavegacao getControleAb23Rec() {
		return controleAb23Rec;
	}

	public ControleDeNavegacao getControleDa10Pag() {
		return controleDa10Pag;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldData getTxtDataLote() {
		return txtDataLote;
	}

	/**
	 * An empty value here is what sends the save down the Eb04 path instead of an Eb07 lot.
	 */
	public TextFieldString getTxtLote() {
		return txtLote;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldData getTxtDataLctos() {
		return txtDataLctos;
	}

	public Label getLabel5() {
		return label5;
	}

	public ControleDeNavegacao getControleDa10Rec() {
		return controleDa10Rec;
	}

	/**
	 * The DAO behind both cheque searches in btnMostrarActionPerformed.
	 */
	public Da112DAO getDa112Dao() {
		return da112Dao;
	}

	/**
	 * The DAO that supplies the starting entry number when no lot is given.
	 */
	public Eb04DAO getEb04Dao() {
		return eb04Dao;
	}

}
