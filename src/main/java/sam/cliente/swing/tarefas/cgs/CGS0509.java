/*
 * Runs a Swing registration dialog for Ab49 records. initComponents lays out every widget with
 * absolute bounds and binds the lookup fields to ControleDeNavegacao controls. windowLoad fills
 * each combo from Aa131DAO legends; exibirObjeto copies a loaded Ab49 into the widgets,
 * validarRegistro checks them, and comporObjeto writes them back into the entity. Three routines
 * share the widget state and call each other in a fixed order: configurarOperacoes sets the launch
 * flags from cmbAb49oper, configurarContabilizacao enables and clears the posting panels from
 * cmbAb49contab, and configurarPisCofins then sets the Pis/Cofins widgets, overriding the enabled
 * state of pnlPisCofins. Item and focus listeners re-run these routines and the unique-code check
 * as the user edits.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.event.ItemEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;

public class CGS0509 extends TelaCadastro {

	private Label lblAb49codigo;
	private TextFieldString txtAb49descr;
	private Label lblAb49descr;
	/**
	 * Holds the record code. It gets the default focus and is the first stop in the focus order.
	 * Its upper-cased value is what getWhereValidacaoUniqueKey compares against stored codes.
	 */
	private TextFieldString txtAb49codigo;
	private Label lblAb49pgtocomis;
	/**
	 * Its leading number is written to ab49pgtocomis for operation codes 0 to 5, 10 and 11. For
	 * codes 6 to 9, configurarOperacoes moves it to the 0 entry and locks it, and comporObjeto
	 * stores 0 whatever it shows.
	 */
	private ComboBox cmbAb49pgtocomis;
	/**
	 * Outer titled panel that stacks four hand-placed sub-panels: pnlPorValor, pnlPorNat,
	 * pnlPorTes and pnlPisCofins. Shared column headings (Débito, Seq., Crédito, Seq., Conta Fixa,
	 * Histórico, Hist. Fixo) sit above them, so the sub-panels keep their columns at matching x
	 * positions.
	 */
	private Panel panel2;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label10;
	private Label label11;
	/**
	 * Six-row grid for valor, multa, juros, encargos, desconto and líquido. Each row has a debit
	 * combo and sequence, a credit combo and sequence, an account lookup, a history combo and a
	 * fixed-history lookup. configurarContabilizacao enables it only when cmbAb49contab starts
	 * with 1 or 3.
	 */
	private Panel pnlPorValor;
	private Label label6;
	private Label label4;
	private Label label3;
	private Label label2;
	private Label label1;
	private Label label5;
	/**
	 * Debit combos of the valor grid. windowLoad fills each one from the Aa131 legend named after
	 * its own entity field. Their leading number is what validarRegistro tests against the
	 * sequence fields and what comporObjeto stores.
	 */
	private ComboBox cmbAb49debliquido;
	private ComboBox cmbAb49debdesconto;
	private ComboBox cmbAb49debencargos;
	private ComboBox cmbAb49debjuros;
	private ComboBox cmbAb49debmulta;
	private ComboBox cmbAb49debvalor;
	private ComboBox cmbAb49credliquido;
	private ComboBox cmbAb49creddesconto;
	private ComboBox cmbAb49credencargos;
	private ComboBox cmbAb49credjuros;
	private ComboBox cmbAb49credmulta;
	private ComboBox cmbAb49credvalor;
	/**
	 * Account lookups bound to Ab21 through ab21codigo. Their 11-character limit is the same
	 * length validarRegistro requires, so a selected account with a shorter code is refused as a
	 * group.
	 */
	private TextFieldNavegacao nvgAb49ctaliquido;
	private TextFieldNavegacao nvgAb49ctadesconto;
	private TextFieldNavegacao nvgAb49ctaencargos;
	private TextFieldNavegacao nvgAb49ctajuros;
	private TextFieldNavegacao nvgAb49ctamulta;
	private TextFieldNavegacao nvgAb49ctavalor;
	private ComboBox cmbAb49histvalor;
	/**
	 * History combos and fixed-history lookups bound to Ab23 for the valor grid.
	 * configurarContabilizacao clears them whenever the posting mode switches their panel off.
	 */
	private TextFieldNavegacao nvgAb49hpvalor;
	private TextFieldNavegacao nvgAb49hpliquido;
	private ComboBox cmbAb49histliquido;
	private ComboBox cmbAb49histdesconto;
	private ComboBox cmbAb49histencargo;
	private ComboBox cmbAb49histjuros;
	private ComboBox cmbAb49histmulta;
	private TextFieldNavegacao nvgAb49hpmulta;
	private TextFieldNavegacao nvgAb49hpjuros;
	private TextFieldNavegacao nvgAb49hpencargo;
	private TextFieldNavegacao nvgAb49hpdesconto;
	/**
	 * Sequence fields capped at 999. validarRegistro rejects a zero here only when the matching
	 * debit or credit combo's leading number falls in the range that requires a sequence.
	 */
	private TextFieldInteger txtAb49debvalorseq;
	private TextFieldInteger txtAb49debmultaseq;
	private TextFieldInteger txtAb49debencargosseq;
	private TextFieldInteger txtAb49debjurosseq;
	private TextFieldInteger txtAb49debliquidoseq;
	private TextFieldInteger txtAb49debdescontoseq;
	private TextFieldInteger txtAb49credliquidoseq;
	private TextFieldInteger txtAb49creddescontoseq;
	private TextFieldInteger txtAb49credencargosseq;
	private TextFieldInteger txtAb49credjurosseq;
	private TextFieldInteger txtAb49credmultaseq;
	private TextFieldInteger txtAb49credvalorseq;
	/**
	 * One-row grid for natureza postings. It is enabled only when cmbAb49contab starts with 2, and
	 * it is cleared by modes 0, 1 and 3.
	 */
	private Panel pnlPorNat;
	private Label label21;
	private ComboBox cmbAb49debnat;
	private ComboBox cmbAb49crednat;
	private TextFieldNavegacao nvgAb49ctanat;
	private ComboBox cmbAb49histnat;
	private TextFieldNavegacao nvgAb49hpnat;
	private TextFieldInteger txtAb49crednatseq;
	private TextFieldInteger txtAb49debnatseq;
	/**
	 * Two-row grid for the tesouraria and transitória postings. It is enabled only when
	 * cmbAb49contab starts with 3; modes 0 and 1 clear it, and mode 2 only disables it.
	 */
	private Panel pnlPorTes;
	private Label label23;
	private ComboBox cmbAb49debtes;
	private ComboBox cmbAb49credtes;
	private TextFieldNavegacao nvgAb49ctates;
	private ComboBox cmbAb49histtes;
	private TextFieldNavegacao nvgAb49hptes;
	private ComboBox cmbAb49debtrans;
	private Label label24;
	private ComboBox cmbAb49credtrans;
	private TextFieldNavegacao nvgAb49ctatrans;
	private ComboBox cmbAb49histtrans;
	private TextFieldNavegacao nvgAb49hptrans;
	private TextFieldInteger txtAb49debtransseq;
	private TextFieldInteger txtAb49debtesseq;
	private TextFieldInteger txtAb49credtransseq;
	private TextFieldInteger txtAb49credtesseq;
	/**
	 * Two-row grid for the Pis and Cofins postings. During operations "i" and "a",
	 * configurarPisCofins leaves it enabled only when chkAb49pisCofins is ticked and cmbAb49contab
	 * starts with neither 0 nor 2.
	 */
	private Panel pnlPisCofins;
	private Label label27;
	private Label label28;
	private ComboBox cmbAb49debcofins;
	private ComboBox cmbAb49debpis;
	private ComboBox cmbAb49credcofins;
	private ComboBox cmbAb49credpis;
	private TextFieldNavegacao nvgAb49ctapis;
	private TextFieldNavegacao nvgAb49ctacofins;
	private ComboBox cmbAb49histcofins;
	private ComboBox cmbAb49histpis;
	private TextFieldNavegacao nvgAb49hppis;
	private TextFieldNavegacao nvgAb49hpcofins;
	private TextFieldInteger txtAb49debcofinsseq;
	private TextFieldInteger txtAb49debpisseq;
	private TextFieldInteger txtAb49credcofinsseq;
	private TextFieldInteger txtAb49credpisseq;
	private Label label29;
	private Label label32;
	private Panel panel1;
	/**
	 * Launch flags stored as 1 or 0. configurarOperacoes ticks, clears or locks them according to
	 * the operation code. comporObjeto then replaces some of them with fixed values for the same
	 * codes, whatever the screen shows.
	 */
	private CheckBox chkAb49docum;
	private CheckBox chkAb49diario;
	private CheckBox chkAb49ctac;
	private Label label22;
	/**
	 * Chooses the posting mode by its leading number. Its item listener re-runs
	 * configurarContabilizacao and then configurarPisCofins. It is pinned to the 0 entry and
	 * locked whenever the installed-systems list lacks "EB".
	 */
	private ComboBox cmbAb49contab;
	/**
	 * Inactivation checkbox. exibirObjeto writes the stored inactivation date into its text, and
	 * comporObjeto turns its state into ab49di, keeping an existing date rather than replacing it.
	 */
	private CheckBox chkAb49di;
	private Panel panel3;
	private Label label12;
	private Label label13;
	private Panel panel4;
	private Label label15;
	private Label label16;
	private Label label17;
	private Label label18;
	private Label label19;
	/**
	 * Natureza lookups bound to Ab40 through ab40codigo. Each is paired with a bevelled label that
	 * shows ab40nome. Their 9-character limit matches the length validarRegistro requires to
	 * reject group codes.
	 */
	private TextFieldNavegacao nvgAb49natvalor;
	private Label lblAb40valor;
	private Label lblAb40multa;
	private TextFieldNavegacao nvgAb49natmulta;
	private Label lblAb40encargos;
	private TextFieldNavegacao nvgAb49natencargos;
	private Label lblAb40juros;
	private TextFieldNavegacao nvgAb49natjuros;
	private Label lblAb40desconto;
	private TextFieldNavegacao nvgAb49natdesconto;
	private Label lblAb40pis;
	private TextFieldNavegacao nvgAb49natpis;
	private Label lblAb40cofins;
	private TextFieldNavegacao nvgAb49natcofins;
	private Label label25;
	private Label label26;
	/**
	 * Default history lookup. Its control also fills txtAb23redacao with the chosen Ab23's
	 * ab23redacao, so choosing a code shows its text without any code in this class copying it.
	 */
	private TextFieldNavegacao nvgAb49hp;
	private ScrollPane scrollPane1;
	private TextArea txtAb23redacao;
	/**
	 * Default cost-centre lookup bound to Ab20. It is the only reference that validarRegistro
	 * makes mandatory, and its 7-character limit doubles as the non-group length test.
	 */
	private TextFieldNavegacao nvgAb49cc;
	private Label lblAb20nome;
	private Label lblAb20financ;
	private TextFieldNavegacao nvgAb49ccfinanc;
	private Label label20;
	private Panel panel5;
	/**
	 * Its item listener runs configurarPisCofins. When it is ticked, validarRegistro requires a
	 * non-zero Pis or Cofins rate, plus the natureza for each rate that is non-zero.
	 */
	private CheckBox chkAb49pisCofins;
	private Label label30;
	private Label label31;
	/**
	 * Rates limited to 0..100 and started at "0". Clearing chkAb49pisCofins during "i" or "a"
	 * resets both to 0, and validarRegistro treats 0 as not informed.
	 */
	private TextFieldDecimal txtAb49txCofins;
	private TextFieldDecimal txtAb49txPis;
	private Panel panel6;
	private Label lblAb15nome;
	/**
	 * Lookup bound to Ab15 through ab15codigo, with lblAb15nome showing ab15nome. The chosen
	 * entity is stored through ab.setAb15.
	 */
	private TextFieldNavegacao nvgAb49tipotes;
	private Label label14;
	private Label label33;
	private ComboBox cmbAb49statch;
	/**
	 * Operation combo. It is the only combo matched and read with argument 2 instead of 1, in
	 * exibirObjeto, comporObjeto and configurarOperacoes alike, and those calls must stay paired.
	 * Its item listener runs configurarOperacoes.
	 */
	private ComboBox cmbAb49oper;
	private Label lblAb49pgtocomis2;
	/**
	 * Stored as 1 or 0 in ab49sco. No other widget depends on it.
	 */
	private CheckBox chkAb49sco;
	/**
	 * Assigned only in windowLoad, so it and getAa131dao stay null until that method has run.
	 */
	private sam.dao.cas.Aa131DAO aa131dao;
	/**
	 * One ControleDeNavegacao per lookup field. getObjeto hands the selected entity, or null, to
	 * validation and comporObjeto. setObjetoIdTextFieldNavegacao with an id loads the field, and
	 * with null it clears the field.
	 */
	private ControleDeNavegacao controleAb49ctavalor;
	private ControleDeNavegacao controleAb49ctamulta;
	private ControleDeNavegacao controleAb49ctajuros;
	private ControleDeNavegacao controleAb49ctaencargos;
	private ControleDeNavegacao controleAb49ctadesconto;
	private ControleDeNavegacao controleAb49ctaliquido;
	private ControleDeNavegacao controleAb49ctanat;
	private ControleDeNavegacao controleAb49ctates;
	private ControleDeNavegacao controleAb49ctatrans;
	private ControleDeNavegacao controleAb49ctapis;
	private ControleDeNavegacao controleAb49ctacofins;
	private ControleDeNavegacao controleAb49hpvalor;
	private ControleDeNavegacao controleAb49hpmulta;
	private ControleDeNavegacao controleAb49hpjuros;
	private ControleDeNavegacao controleAb49hpencargo;
	private ControleDeNavegacao controleAb49hpdesconto;
	private ControleDeNavegacao controleAb49hpliquido;
	private ControleDeNavegacao controleAb49hpnat;
	private ControleDeNavegacao controleAb49hptes;
	private ControleDeNavegacao controleAb49hptrans;
	private ControleDeNavegacao controleAb49hppis;
	private ControleDeNavegacao controleAb49hpcofins;
	private ControleDeNavegacao controleAb49natvalor;
	private ControleDeNavegacao controleAb49natmulta;
	private ControleDeNavegacao controleAb49natjuros;
	private ControleDeNavegacao controleAb49natencargos;
	private ControleDeNavegacao controleAb49natdesconto;
	private ControleDeNavegacao controleAb49natpis;
	private ControleDeNavegacao controleAb49natcofins;
	/**
	 * Also drives txtAb23redacao. The cost-centre, tipotes and natureza controls likewise bind a
	 * second, display-only component for the name.
	 */
	private ControleDeNavegacao controleAb49hp;
	private ControleDeNavegacao controleAb49cc;
	private ControleDeNavegacao controleAb49ccfinanc;
	private ControleDeNavegacao controleAb49tipotes;
	
	
	/**
	 * Hands TelaCadastro a new Ab49 and two column specifications for ab49codigo and ab49descr,
	 * then titles the dialog and builds the widgets. Every other method and getter dereferences
	 * fields that initComponents creates, so it must run here.
	 */
	public CGS0509(java.awt.Frame parent) {
		super(parent, new Ab49(), 
				new String[] {"ab49codigo;Código","ab49descr;Descrição"},
				new String[] {"ab49codigo;Código;C","ab49descr;Descrição;N"});
		setTitle("CGS0509 - Códigos de Lançamentos Financeiros");
		initComponents();
	}
	
	/**
	 * Creates every widget, places each one with absolute bounds inside null-layout panels, and
	 * derives each panel's preferred size from its children. It then packs and centres the dialog,
	 * and only afterwards creates the lookup controls and sets the default focus and focus order.
	 */
	protected void initComponents() {
		lblAb49codigo = new Label();
		txtAb49descr = new TextFieldString();
		lblAb49descr = new Label();
		txtAb49codigo = new TextFieldString();
		lblAb49pgtocomis = new Label();
		cmbAb49pgtocomis = new ComboBox();
		panel2 = new Panel();
		label7 = new Label();
		label8 = new Label();
		label9 = new Label();
		label10 = new Label();
		label11 = new Label();
		pnlPorValor = new Panel();
		label6 = new Label();
		label4 = new Label();
		label3 = new Label();
		label2 = new Label();
		label1 = new Label();
		label5 = new Label();
		cmbAb49debliquido = new ComboBox();
		cmbAb49debdesconto = new ComboBox();
		cmbAb49debencargos = new ComboBox();
		cmbAb49debjuros = new ComboBox();
		cmbAb49debmulta = new ComboBox();
		cmbAb49debvalor = new ComboBox();
		cmbAb49credliquido = new ComboBox();
		cmbAb49creddesconto = new ComboBox();
		cmbAb49credencargos = new ComboBox();
		cmbAb49credjuros = new ComboBox();
		cmbAb49credmulta = new ComboBox();
		cmbAb49credvalor = new ComboBox();
		nvgAb49ctaliquido = new TextFieldNavegacao();
		nvgAb49ctadesconto = new TextFieldNavegacao();
		nvgAb49ctaencargos = new TextFieldNavegacao();
		nvgAb49ctajuros = new TextFieldNavegacao();
		nvgAb49ctamulta = new TextFieldNavegacao();
		nvgAb49ctavalor = new TextFieldNavegacao();
		cmbAb49histvalor = new ComboBox();
		nvgAb49hpvalor = new TextFieldNavegacao();
		nvgAb49hpliquido = new TextFieldNavegacao();
		cmbAb49histliquido = new ComboBox();
		cmbAb49histdesconto = new ComboBox();
		cmbAb49histencargo = new ComboBox();
		cmbAb49histjuros = new ComboBox();
		cmbAb49histmulta = new ComboBox();
		nvgAb49hpmulta = new TextFieldNavegacao();
		nvgAb49hpjuros = new TextFieldNavegacao();
		nvgAb49hpencargo = new TextFieldNavegacao();
		nvgAb49hpdesconto = new TextFieldNavegacao();
		txtAb49debvalorseq = new TextFieldInteger();
		txtAb49debmultaseq = new TextFieldInteger();
		txtAb49debencargosseq = new TextFieldInteger();
		txtAb49debjurosseq = new TextFieldInteger();
		txtAb49debliquidoseq = new TextFieldInteger();
		txtAb49debdescontoseq = new TextFieldInteger();
		txtAb49credliquidoseq = new TextFieldInteger();
		txtAb49creddescontoseq = new TextFieldInteger();
		txtAb49credencargosseq = new TextFieldInteger();
		txtAb49credjurosseq = new TextFieldInteger();
		txtAb49credmultaseq = new TextFieldInteger();
		txtAb49credvalorseq = new TextFieldInteger();
		pnlPorNat = new Panel();
		label21 = new Label();
		cmbAb49debnat = new ComboBox();
		cmbAb49crednat = new ComboBox();
		nvgAb49ctanat = new TextFieldNavegacao();
		cmbAb49histnat = new ComboBox();
		nvgAb49hpnat = new TextFieldNavegacao();
		txtAb49crednatseq = new TextFieldInteger();
		txtAb49debnatseq = new TextFieldInteger();
		pnlPorTes = new Panel();
		label23 = new Label();
		cmbAb49debtes = new ComboBox();
		cmbAb49credtes = new ComboBox();
		nvgAb49ctates = new TextFieldNavegacao();
		cmbAb49histtes = new ComboBox();
		nvgAb49hptes = new TextFieldNavegacao();
		cmbAb49debtrans = new ComboBox();
		label24 = new Label();
		cmbAb49credtrans = new ComboBox();
		nvgAb49ctatrans = new TextFieldNavegacao();
		cmbAb49histtrans = new ComboBox();
		nvgAb49hptrans = new TextFieldNavegacao();
		txtAb49debtransseq = new TextFieldInteger();
		txtAb49debtesseq = new TextFieldInteger();
		txtAb49credtransseq = new TextFieldInteger();
		txtAb49credtesseq = new TextFieldInteger();
		pnlPisCofins = new Panel();
		label27 = new Label();
		label28 = new Label();
		cmbAb49debcofins = new ComboBox();
		cmbAb49debpis = new ComboBox();
		cmbAb49credcofins = new ComboBox();
		cmbAb49credpis = new ComboBox();
		nvgAb49ctapis = new TextFieldNavegacao();
		nvgAb49ctacofins = new TextFieldNavegacao();
		cmbAb49histcofins = new ComboBox();
		cmbAb49histpis = new ComboBox();
		nvgAb49hppis = new TextFieldNavegacao();
		nvgAb49hpcofins = new TextFieldNavegacao();
		txtAb49debcofinsseq = new TextFieldInteger();
		txtAb49debpisseq = new TextFieldInteger();
		txtAb49credcofinsseq = new TextFieldInteger();
		txtAb49credpisseq = new TextFieldInteger();
		label29 = new Label();
		label32 = new Label();
		panel1 = new Panel();
		chkAb49docum = new CheckBox();
		chkAb49diario = new CheckBox();
		chkAb49ctac = new CheckBox();
		label22 = new Label();
		cmbAb49contab = new ComboBox();
		chkAb49di = new CheckBox();
		panel3 = new Panel();
		label12 = new Label();
		label13 = new Label();
		panel4 = new Panel();
		label15 = new Label();
		label16 = new Label();
		label17 = new Label();
		label18 = new Label();
		label19 = new Label();
		nvgAb49natvalor = new TextFieldNavegacao();
		lblAb40valor = new Label();
		lblAb40multa = new Label();
		nvgAb49natmulta = new TextFieldNavegacao();
		lblAb40encargos = new Label();
		nvgAb49natencargos = new TextFieldNavegacao();
		lblAb40juros = new Label();
		nvgAb49natjuros = new TextFieldNavegacao();
		lblAb40desconto = new Label();
		nvgAb49natdesconto = new TextFieldNavegacao();
		lblAb40pis = new Label();
		nvgAb49natpis = new TextFieldNavegacao();
		lblAb40cofins = new Label();
		nvgAb49natcofins = new TextFieldNavegacao();
		label25 = new Label();
		label26 = new Label();
		nvgAb49hp = new TextFieldNavegacao();
		scrollPane1 = new ScrollPane();
		txtAb23redacao = new TextArea();
		nvgAb49cc = new TextFieldNavegacao();
		lblAb20nome = new Label();
		lblAb20financ = new Label();
		nvgAb49ccfinanc = new TextFieldNavegacao();
		label20 = new Label();
		panel5 = new Panel();
		chkAb49pisCofins = new CheckBox();
		label30 = new Label();
		label31 = new Label();
		txtAb49txCofins = new TextFieldDecimal();
		txtAb49txPis = new TextFieldDecimal();
		panel6 = new Panel();
		lblAb15nome = new Label();
		nvgAb49tipotes = new TextFieldNavegacao();
		label14 = new Label();
		label33 = new Label();
		cmbAb49statch = new ComboBox();
		cmbAb49oper = new ComboBox();
		lblAb49pgtocomis2 = new Label();
		chkAb49sco = new CheckBox();
		
		// With a null layout, only setBounds decides where each child sits and how large it is.
		// The preferred size computed at the end is what pack reads.
		getContentPane().setLayout(null);
		lblAb49codigo.setText("Código");
getContentPane().add(lblAb49codigo);
		lblAb49codigo.setBounds(4,1,33,14);
		
// Descriptions longer than 35 characters cannot be typed.
txtAb49descr.setMaxLength(35);
getContentPane().add(txtAb49descr);
		txtAb49descr.setBounds(50,18,253,21);
		
		lblAb49descr.setText("Descrição");
getContentPane().add(lblAb49descr);
		lblAb49descr.setBounds(50,3,46,14);
		
// Codes are capped at 3 characters. Leaving the field runs validaUniqueKey with the where clause
// from getWhereValidacaoUniqueKey, so a duplicate code is reported as soon as focus moves on.
txtAb49codigo.setMaxLength(3);
txtAb49codigo.addFocusListener(new java.awt.event.FocusAdapter() {
public void focusLost(java.awt.event.FocusEvent event) {
txtAb49codigoFocusLost(event);
}
});

getContentPane().add(txtAb49codigo);
		txtAb49codigo.setBounds(4,17,29,21);
		
		lblAb49pgtocomis.setText("Pagamento de comissões");
getContentPane().add(lblAb49pgtocomis);
		lblAb49pgtocomis.setBounds(4,74,120,14);
		
getContentPane().add(cmbAb49pgtocomis);
		cmbAb49pgtocomis.setBounds(125,67,355,21);
		
		// The titled border's top inset pushes usable space down, which is why the column headings
		// start at y 16 and the first sub-panel at y 29.
		panel2.setBorder(new TitledBorder(null,"Contabilidade (Pagamentos/Recebimentos)",TitledBorder.LEADING,TitledBorder.TOP,new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
panel2.setLayout(null);
		
		label7.setText("Conta Fixa");
panel2.add(label7);
		label7.setBounds(382,16,55,14);
		
		label8.setText("Hist. Fixo");
panel2.add(label8);
		label8.setBounds(650,16,55,14);
		
		label9.setText("Débito");
panel2.add(label9);
		label9.setBounds(61,16,55,14);
		
		label10.setText("Crédito");
panel2.add(label10);
		label10.setBounds(219,16,55,14);
		
		label11.setText("Histórico");
panel2.add(label11);
		label11.setBounds(493,16,55,14);
		
		
		pnlPorValor.setLayout(null);
		
		label6.setText("Líquido");
pnlPorValor.add(label6);
		label6.setBounds(4,135,40,14);
		
		label4.setText("Encargos");
pnlPorValor.add(label4);
		label4.setBounds(4,85,44,14);
		
		label3.setText("Juros");
pnlPorValor.add(label3);
		label3.setBounds(4,60,26,14);
		
		label2.setText("Multa");
pnlPorValor.add(label2);
		label2.setBounds(4,35,26,14);
		
		label1.setText("Valor");
pnlPorValor.add(label1);
		label1.setBounds(4,10,24,14);
		
		label5.setText("Desconto");
pnlPorValor.add(label5);
		label5.setBounds(4,110,50,14);
		
pnlPorValor.add(cmbAb49debliquido);
		cmbAb49debliquido.setBounds(56,128,126,21);
		
pnlPorValor.add(cmbAb49debdesconto);
		cmbAb49debdesconto.setBounds(56,103,126,21);
		
pnlPorValor.add(cmbAb49debencargos);
		cmbAb49debencargos.setBounds(56,78,126,21);
		
pnlPorValor.add(cmbAb49debjuros);
		cmbAb49debjuros.setBounds(56,53,126,21);
		
pnlPorValor.add(cmbAb49debmulta);
		cmbAb49debmulta.setBounds(56,28,126,21);
		
pnlPorValor.add(cmbAb49debvalor);
		cmbAb49debvalor.setBounds(56,3,126,21);
		
pnlPorValor.add(cmbAb49credliquido);
		cmbAb49credliquido.setBounds(214,128,126,21);
		
pnlPorValor.add(cmbAb49creddesconto);
		cmbAb49creddesconto.setBounds(214,103,126,21);
		
pnlPorValor.add(cmbAb49credencargos);
		cmbAb49credencargos.setBounds(214,78,126,21);
		
pnlPorValor.add(cmbAb49credjuros);
		cmbAb49credjuros.setBounds(214,53,126,21);
		
pnlPorValor.add(cmbAb49credmulta);
		cmbAb49credmulta.setBounds(214,28,126,21);
		
pnlPorValor.add(cmbAb49credvalor);
		cmbAb49credvalor.setBounds(214,3,126,21);
		
// The 11-character limit and the length<11 test in validarRegistro go together. Changing one
// without the other would either refuse every account or let group accounts through.
nvgAb49ctaliquido.setMaxLength(11);
pnlPorValor.add(nvgAb49ctaliquido);
		nvgAb49ctaliquido.setBounds(374,129,107,20);
		
nvgAb49ctadesconto.setMaxLength(11);
pnlPorValor.add(nvgAb49ctadesconto);
		nvgAb49ctadesconto.setBounds(374,104,107,20);
		
nvgAb49ctaencargos.setMaxLength(11);
pnlPorValor.add(nvgAb49ctaencargos);
		nvgAb49ctaencargos.setBounds(374,79,107,20);
		
nvgAb49ctajuros.setMaxLength(11);
pnlPorValor.add(nvgAb49ctajuros);
		nvgAb49ctajuros.setBounds(374,54,107,20);
		
nvgAb49ctamulta.setMaxLength(11);
pnlPorValor.add(nvgAb49ctamulta);
		nvgAb49ctamulta.setBounds(374,29,107,20);
		
nvgAb49ctavalor.setMaxLength(11);
pnlPorValor.add(nvgAb49ctavalor);
		nvgAb49ctavalor.setBounds(374,4,107,20);
		
pnlPorValor.add(cmbAb49histvalor);
		cmbAb49histvalor.setBounds(488,3,150,21);
		
// Fixed-history codes take up to 5 characters. validarRegistro applies no length rule to them,
// only to accounts, cost centres and naturezas.
nvgAb49hpvalor.setMaxLength(5);
pnlPorValor.add(nvgAb49hpvalor);
		nvgAb49hpvalor.setBounds(645,4,64,20);
		
nvgAb49hpliquido.setMaxLength(5);
pnlPorValor.add(nvgAb49hpliquido);
		nvgAb49hpliquido.setBounds(645,129,64,20);
		
pnlPorValor.add(cmbAb49histliquido);
		cmbAb49histliquido.setBounds(488,128,150,21);
		
pnlPorValor.add(cmbAb49histdesconto);
		cmbAb49histdesconto.setBounds(488,103,150,21);
		
pnlPorValor.add(cmbAb49histencargo);
		cmbAb49histencargo.setBounds(488,78,150,21);
		
pnlPorValor.add(cmbAb49histjuros);
		cmbAb49histjuros.setBounds(488,53,150,21);
		
pnlPorValor.add(cmbAb49histmulta);
		cmbAb49histmulta.setBounds(488,28,150,21);
		
nvgAb49hpmulta.setMaxLength(5);
pnlPorValor.add(nvgAb49hpmulta);
		nvgAb49hpmulta.setBounds(645,29,64,20);
		
nvgAb49hpjuros.setMaxLength(5);
pnlPorValor.add(nvgAb49hpjuros);
		nvgAb49hpjuros.setBounds(645,54,64,20);
		
nvgAb49hpencargo.setMaxLength(5);
pnlPorValor.add(nvgAb49hpencargo);
		nvgAb49hpencargo.setBounds(645,79,64,20);
		
nvgAb49hpdesconto.setMaxLength(5);
pnlPorValor.add(nvgAb49hpdesconto);
		nvgAb49hpdesconto.setBounds(645,104,64,20);
		
// This is the only sequence field sized from its preferred size; its siblings in the same column
// use a fixed 27x21.
txtAb49debvalorseq.setMaxValue(999L);
pnlPorValor.add(txtAb49debvalorseq);
		txtAb49debvalorseq.setBounds(new java.awt.Rectangle(new java.awt.Point(186,3), txtAb49debvalorseq.getPreferredSize()));
		
txtAb49debmultaseq.setMaxValue(999L);
pnlPorValor.add(txtAb49debmultaseq);
		txtAb49debmultaseq.setBounds(186,28,27,21);
		
txtAb49debencargosseq.setMaxValue(999L);
pnlPorValor.add(txtAb49debencargosseq);
		txtAb49debencargosseq.setBounds(186,78,27,21);
		
txtAb49debjurosseq.setMaxValue(999L);
pnlPorValor.add(txtAb49debjurosseq);
		txtAb49debjurosseq.setBounds(186,53,27,21);
		
txtAb49debliquidoseq.setMaxValue(999L);
pnlPorValor.add(txtAb49debliquidoseq);
		txtAb49debliquidoseq.setBounds(186,128,27,21);
		
txtAb49debdescontoseq.setMaxValue(999L);
pnlPorValor.add(txtAb49debdescontoseq);
		txtAb49debdescontoseq.setBounds(186,103,27,21);
		
txtAb49credliquidoseq.setMaxValue(999L);
pnlPorValor.add(txtAb49credliquidoseq);
		txtAb49credliquidoseq.setBounds(343,128,27,21);
		
txtAb49creddescontoseq.setMaxValue(999L);
pnlPorValor.add(txtAb49creddescontoseq);
		txtAb49creddescontoseq.setBounds(343,103,27,21);
		
txtAb49credencargosseq.setMaxValue(999L);
pnlPorValor.add(txtAb49credencargosseq);
		txtAb49credencargosseq.setBounds(343,78,27,21);
		
txtAb49credjurosseq.setMaxValue(999L);
pnlPorValor.add(txtAb49credjurosseq);
		txtAb49credjurosseq.setBounds(343,53,27,21);
		
txtAb49credmultaseq.setMaxValue(999L);
pnlPorValor.add(txtAb49credmultaseq);
		txtAb49credmultaseq.setBounds(343,28,27,21);
		
txtAb49credvalorseq.setMaxValue(999L);
pnlPorValor.add(txtAb49credvalorseq);
		txtAb49credvalorseq.setBounds(343,3,27,21);
		
		// Preferred size is the largest right and bottom edge among the children, plus the right
		// and bottom insets. Here the widest child ends at 645+64=709 and the lowest at
		// 128+21=149, giving 709x149 plus insets.
		java.awt.Dimension dimensionPnlPorValor = new java.awt.Dimension();
		for(int i = 0; i < pnlPorValor.getComponentCount(); i++){
			java.awt.Rectangle bounds = pnlPorValor.getComponent(i).getBounds();
			dimensionPnlPorValor.width = Math.max(bounds.x + bounds.width, dimensionPnlPorValor.width);
			dimensionPnlPorValor.height = Math.max(bounds.y + bounds.height, dimensionPnlPorValor.height);
		}
		java.awt.Insets insetsPnlPorValor = pnlPorValor.getInsets();
		dimensionPnlPorValor.width += insetsPnlPorValor.right;
		dimensionPnlPorValor.height += insetsPnlPorValor.bottom;
		pnlPorValor.setMinimumSize(dimensionPnlPorValor);
		pnlPorValor.setPreferredSize(dimensionPnlPorValor);
panel2.add(pnlPorValor);
		// panel2 has a null layout, so these explicit 715x153 bounds decide the panel's on-screen
		// size, not the preferred size computed just above.
		pnlPorValor.setBounds(5,29,715,153);
		
		
		pnlPorNat.setLayout(null);
		
		label21.setText("Natureza");
pnlPorNat.add(label21);
		// The label takes its own preferred size and sits at y 8, lower than the combos at y 1, to
		// line up with their text.
		label21.setBounds(new java.awt.Rectangle(new java.awt.Point(4,8), label21.getPreferredSize()));
		
pnlPorNat.add(cmbAb49debnat);
		cmbAb49debnat.setBounds(57,1,126,21);
		
pnlPorNat.add(cmbAb49crednat);
		cmbAb49crednat.setBounds(215,1,126,21);
		
nvgAb49ctanat.setMaxLength(11);
pnlPorNat.add(nvgAb49ctanat);
		nvgAb49ctanat.setBounds(375,2,107,20);
		
pnlPorNat.add(cmbAb49histnat);
		cmbAb49histnat.setBounds(489,1,150,21);
		
nvgAb49hpnat.setMaxLength(5);
pnlPorNat.add(nvgAb49hpnat);
		nvgAb49hpnat.setBounds(646,2,64,20);
		
txtAb49crednatseq.setMaxValue(999L);
pnlPorNat.add(txtAb49crednatseq);
		txtAb49crednatseq.setBounds(344,1,27,21);
		
txtAb49debnatseq.setMaxValue(999L);
pnlPorNat.add(txtAb49debnatseq);
		txtAb49debnatseq.setBounds(186,1,27,21);
		
		// Same sizing rule as pnlPorValor. The widest child here ends at 646+64=710, and every
		// combo or lookup ends by y 22.
		java.awt.Dimension dimensionPnlPorNat = new java.awt.Dimension();
		for(int i = 0; i < pnlPorNat.getComponentCount(); i++){
			java.awt.Rectangle bounds = pnlPorNat.getComponent(i).getBounds();
			dimensionPnlPorNat.width = Math.max(bounds.x + bounds.width, dimensionPnlPorNat.width);
			dimensionPnlPorNat.height = Math.max(bounds.y + bounds.height, dimensionPnlPorNat.height);
		}
		java.awt.Insets insetsPnlPorNat = pnlPorNat.getInsets();
		dimensionPnlPorNat.width += insetsPnlPorNat.right;
		dimensionPnlPorNat.height += insetsPnlPorNat.bottom;
		pnlPorNat.setMinimumSize(dimensionPnlPorNat);
		pnlPorNat.setPreferredSize(dimensionPnlPorNat);
panel2.add(pnlPorNat);
		// panel2's rows are placed by hand at y 29, 182, 207 and 256. Making a sub-panel taller
		// means moving every row below it and panel2's own bounds.
		pnlPorNat.setBounds(4,182,715,26);
		
		
		pnlPorTes.setLayout(null);
		
		label23.setText("Tesouraria");
pnlPorTes.add(label23);
		label23.setBounds(new java.awt.Rectangle(new java.awt.Point(3,8), label23.getPreferredSize()));
		
pnlPorTes.add(cmbAb49debtes);
		cmbAb49debtes.setBounds(57,1,126,21);
		
pnlPorTes.add(cmbAb49credtes);
		cmbAb49credtes.setBounds(215,1,126,21);
		
nvgAb49ctates.setMaxLength(11);
pnlPorTes.add(nvgAb49ctates);
		nvgAb49ctates.setBounds(375,2,107,20);
		
pnlPorTes.add(cmbAb49histtes);
		cmbAb49histtes.setBounds(489,1,150,21);
		
nvgAb49hptes.setMaxLength(5);
pnlPorTes.add(nvgAb49hptes);
		nvgAb49hptes.setBounds(646,2,64,20);
		
pnlPorTes.add(cmbAb49debtrans);
		cmbAb49debtrans.setBounds(57,27,126,21);
		
		label24.setText("Transitória");
pnlPorTes.add(label24);
		label24.setBounds(3,34,51,14);
		
pnlPorTes.add(cmbAb49credtrans);
		cmbAb49credtrans.setBounds(215,27,126,21);
		
nvgAb49ctatrans.setMaxLength(11);
pnlPorTes.add(nvgAb49ctatrans);
		nvgAb49ctatrans.setBounds(375,28,107,20);
		
pnlPorTes.add(cmbAb49histtrans);
		cmbAb49histtrans.setBounds(489,27,150,21);
		
nvgAb49hptrans.setMaxLength(5);
pnlPorTes.add(nvgAb49hptrans);
		nvgAb49hptrans.setBounds(646,28,64,20);
		
txtAb49debtransseq.setMaxValue(999L);
pnlPorTes.add(txtAb49debtransseq);
		txtAb49debtransseq.setBounds(186,27,27,21);
		
txtAb49debtesseq.setMaxValue(999L);
pnlPorTes.add(txtAb49debtesseq);
		txtAb49debtesseq.setBounds(186,1,27,21);
		
txtAb49credtransseq.setMaxValue(999L);
pnlPorTes.add(txtAb49credtransseq);
		txtAb49credtransseq.setBounds(344,27,27,21);
		
txtAb49credtesseq.setMaxValue(999L);
pnlPorTes.add(txtAb49credtesseq);
		txtAb49credtesseq.setBounds(344,1,27,21);
		
		// Two rows here: the lowest combos end at 27+21=48, which fits the 50-pixel height given
		// when the panel is placed in panel2.
		java.awt.Dimension dimensionPnlPorTes = new java.awt.Dimension();
		for(int i = 0; i < pnlPorTes.getComponentCount(); i++){
			java.awt.Rectangle bounds = pnlPorTes.getComponent(i).getBounds();
			dimensionPnlPorTes.width = Math.max(bounds.x + bounds.width, dimensionPnlPorTes.width);
			dimensionPnlPorTes.height = Math.max(bounds.y + bounds.height, dimensionPnlPorTes.height);
		}
		java.awt.Insets insetsPnlPorTes = pnlPorTes.getInsets();
		dimensionPnlPorTes.width += insetsPnlPorTes.right;
		dimensionPnlPorTes.height += insetsPnlPorTes.bottom;
		pnlPorTes.setMinimumSize(dimensionPnlPorTes);
		pnlPorTes.setPreferredSize(dimensionPnlPorTes);
panel2.add(pnlPorTes);
		pnlPorTes.setBounds(4,207,715,50);
		
		
		pnlPisCofins.setLayout(null);
		
		label27.setText("Pis");
pnlPisCofins.add(label27);
		label27.setBounds(5,11,51,14);
		
		label28.setText("Cofins");
pnlPisCofins.add(label28);
		label28.setBounds(5,35,51,14);
		
pnlPisCofins.add(cmbAb49debcofins);
		cmbAb49debcofins.setBounds(58,28,126,21);
		
pnlPisCofins.add(cmbAb49debpis);
		cmbAb49debpis.setBounds(58,3,126,21);
		
pnlPisCofins.add(cmbAb49credcofins);
		cmbAb49credcofins.setBounds(216,28,126,21);
		
pnlPisCofins.add(cmbAb49credpis);
		cmbAb49credpis.setBounds(216,3,126,21);
		
nvgAb49ctapis.setMaxLength(11);
pnlPisCofins.add(nvgAb49ctapis);
		nvgAb49ctapis.setBounds(376,4,107,20);
		
nvgAb49ctacofins.setMaxLength(11);
pnlPisCofins.add(nvgAb49ctacofins);
		nvgAb49ctacofins.setBounds(376,29,107,20);
		
pnlPisCofins.add(cmbAb49histcofins);
		cmbAb49histcofins.setBounds(490,28,150,21);
		
pnlPisCofins.add(cmbAb49histpis);
		cmbAb49histpis.setBounds(490,3,150,21);
		
nvgAb49hppis.setMaxLength(5);
pnlPisCofins.add(nvgAb49hppis);
		nvgAb49hppis.setBounds(647,4,64,20);
		
nvgAb49hpcofins.setMaxLength(5);
pnlPisCofins.add(nvgAb49hpcofins);
		nvgAb49hpcofins.setBounds(647,29,64,20);
		
txtAb49debcofinsseq.setMaxValue(999L);
pnlPisCofins.add(txtAb49debcofinsseq);
		txtAb49debcofinsseq.setBounds(186,28,27,21);
		
txtAb49debpisseq.setMaxValue(999L);
pnlPisCofins.add(txtAb49debpisseq);
		txtAb49debpisseq.setBounds(186,3,27,21);
		
txtAb49credcofinsseq.setMaxValue(999L);
pnlPisCofins.add(txtAb49credcofinsseq);
		txtAb49credcofinsseq.setBounds(344,28,27,21);
		
txtAb49credpisseq.setMaxValue(999L);
pnlPisCofins.add(txtAb49credpisseq);
		txtAb49credpisseq.setBounds(344,3,27,21);
		
		java.awt.Dimension dimensionPnlPisCofins = new java.awt.Dimension();
		for(int i = 0; i < pnlPisCofins.getComponentCount(); i++){
			java.awt.Rectangle bounds = pnlPisCofins.getComponent(i).getBounds();
			dimensionPnlPisCofins.width = Math.max(bounds.x + bounds.width, dimensionPnlPisCofins.width);
			dimensionPnlPisCofins.height = Math.max(bounds.y + bounds.height, dimensionPnlPisCofins.height);
		}
		java.awt.Insets insetsPnlPisCofins = pnlPisCofins.getInsets();
		dimensionPnlPisCofins.width += insetsPnlPisCofins.right;
		dimensionPnlPisCofins.height += insetsPnlPisCofins.bottom;
		pnlPisCofins.setMinimumSize(dimensionPnlPisCofins);
		pnlPisCofins.setPreferredSize(dimensionPnlPisCofins);
panel2.add(pnlPisCofins);
		pnlPisCofins.setBounds(3,256,714,50);
		
		label29.setText("Seq.");
panel2.add(label29);
		// The two Seq. headings sit at x 191 and 348, over the sequence columns that start at x
		// 186 and 343/344 inside the sub-panels, which are offset by their own 3 to 5 pixel x
		// positions.
		label29.setBounds(new java.awt.Rectangle(new java.awt.Point(191,16), label29.getPreferredSize()));
		
		label32.setText("Seq.");
panel2.add(label32);
		label32.setBounds(new java.awt.Rectangle(new java.awt.Point(348,16), label32.getPreferredSize()));
		
		// Preferred size for panel2: pnlPorValor ends at 5+715=720 and pnlPisCofins at 256+50=306,
		// so 720x306 plus the titled border's insets. The 725x310 bounds set next are what is
		// actually used.
		java.awt.Dimension dimensionPanel2 = new java.awt.Dimension();
		for(int i = 0; i < panel2.getComponentCount(); i++){
			java.awt.Rectangle bounds = panel2.getComponent(i).getBounds();
			dimensionPanel2.width = Math.max(bounds.x + bounds.width, dimensionPanel2.width);
			dimensionPanel2.height = Math.max(bounds.y + bounds.height, dimensionPanel2.height);
		}
		java.awt.Insets insetsPanel2 = panel2.getInsets();
		dimensionPanel2.width += insetsPanel2.right;
		dimensionPanel2.height += insetsPanel2.bottom;
		panel2.setMinimumSize(dimensionPanel2);
		panel2.setPreferredSize(dimensionPanel2);
getContentPane().add(panel2);
		// Sits just under panel3, whose bounds end at 90+231=321.
		panel2.setBounds(4,324,725,310);
		
		// Holds the three launch flags and the posting-mode combo at the top right, next to the
		// code and description fields.
		panel1.setBorder(new TitledBorder(null,"Lançamentos",TitledBorder.LEADING,TitledBorder.DEFAULT_POSITION,new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
panel1.setLayout(null);
		
		chkAb49docum.setText("Atualizar documentos");
panel1.add(chkAb49docum);
		chkAb49docum.setBounds(9,14,151,18);
		
		chkAb49diario.setText("Gerar diário auxiliar");
panel1.add(chkAb49diario);
		chkAb49diario.setBounds(9,32,125,18);
		
		chkAb49ctac.setText("Gerar conta corrente");
panel1.add(chkAb49ctac);
		chkAb49ctac.setBounds(9,50,126,18);
		
		label22.setText("Contabilidade");
panel1.add(label22);
		label22.setBounds(new java.awt.Rectangle(new java.awt.Point(177,30), label22.getPreferredSize()));
		
// Each change of the posting mode re-runs configurarContabilizacao and then configurarPisCofins
// through cmbAb49contabItemStateChanged.
cmbAb49contab.addItemListener(new java.awt.event.ItemListener() {
public void itemStateChanged(java.awt.event.ItemEvent event) {
cmbAb49contabItemStateChanged(event);
}
});

panel1.add(cmbAb49contab);
		// Width is fixed at 106, but the height comes from the combo's preferred size, so it
		// follows the look and feel.
		cmbAb49contab.setBounds(136,45,106,cmbAb49contab.getPreferredSize().height);
		
		java.awt.Dimension dimensionPanel1 = new java.awt.Dimension();
		for(int i = 0; i < panel1.getComponentCount(); i++){
			java.awt.Rectangle bounds = panel1.getComponent(i).getBounds();
			dimensionPanel1.width = Math.max(bounds.x + bounds.width, dimensionPanel1.width);
			dimensionPanel1.height = Math.max(bounds.y + bounds.height, dimensionPanel1.height);
		}
		java.awt.Insets insetsPanel1 = panel1.getInsets();
		dimensionPanel1.width += insetsPanel1.right;
		dimensionPanel1.height += insetsPanel1.bottom;
		panel1.setMinimumSize(dimensionPanel1);
		panel1.setPreferredSize(dimensionPanel1);
getContentPane().add(panel1);
		panel1.setBounds(484,16,246,74);
		
chkAb49di.setText("Inativar");
chkAb49di.setHorizontalAlignment(SwingConstants.RIGHT);
// Flags this checkbox to the framework with setCheckDeInativacao(true). Its text and selection are
// set by exibirObjeto from ab49di.
chkAb49di.setCheckDeInativacao(true);
getContentPane().add(chkAb49di);
		chkAb49di.setBounds(534,1,195,16);
		
		
		panel3.setBorder(new TitledBorder(null,"Lançamento",TitledBorder.LEADING,TitledBorder.DEFAULT_POSITION,new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
panel3.setLayout(null);
		
		label12.setText("Histórico");
panel3.add(label12);
		label12.setBounds(new java.awt.Rectangle(new java.awt.Point(10,23), label12.getPreferredSize()));
		
		label13.setText("Centro de custo default");
panel3.add(label13);
		label13.setBounds(new java.awt.Rectangle(new java.awt.Point(6,76), label13.getPreferredSize()));
		
		panel4.setBorder(new TitledBorder(null,"Naturezas",TitledBorder.LEADING,TitledBorder.TOP,new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
panel4.setLayout(null);
		
		label15.setText("Valor");
panel4.add(label15);
		label15.setBounds(new java.awt.Rectangle(new java.awt.Point(8,21), label15.getPreferredSize()));
		
		label16.setText("Multa");
panel4.add(label16);
		label16.setBounds(new java.awt.Rectangle(new java.awt.Point(8,43), label16.getPreferredSize()));
		
		label17.setText("Juros");
panel4.add(label17);
		label17.setBounds(new java.awt.Rectangle(new java.awt.Point(8,65), label17.getPreferredSize()));
		
		label18.setText("Encargos");
panel4.add(label18);
		label18.setBounds(new java.awt.Rectangle(new java.awt.Point(8,87), label18.getPreferredSize()));
		
		label19.setText("Desconto");
panel4.add(label19);
		label19.setBounds(new java.awt.Rectangle(new java.awt.Point(356,21), label19.getPreferredSize()));
		
// Natureza codes are capped at 9 characters. validarRegistro rejects a selected natureza whose
// code is shorter than 9 as a group.
nvgAb49natvalor.setMaxLength(9);
panel4.add(nvgAb49natvalor);
		nvgAb49natvalor.setBounds(54,15,92,20);
		
		// Bevelled, text-less labels. The matching natureza control writes ab40nome into them when
		// a code is chosen and clears them when the code is.
		lblAb40valor.setBorder(new BevelBorder(BevelBorder.LOWERED));
panel4.add(lblAb40valor);
		lblAb40valor.setBounds(148,15,205,20);
		
		lblAb40multa.setBorder(new BevelBorder(BevelBorder.LOWERED));
panel4.add(lblAb40multa);
		lblAb40multa.setBounds(148,37,205,20);
		
nvgAb49natmulta.setMaxLength(9);
panel4.add(nvgAb49natmulta);
		nvgAb49natmulta.setBounds(54,37,92,20);
		
		lblAb40encargos.setBorder(new BevelBorder(BevelBorder.LOWERED));
panel4.add(lblAb40encargos);
		lblAb40encargos.setBounds(148,81,205,20);
		
nvgAb49natencargos.setMaxLength(9);
panel4.add(nvgAb49natencargos);
		nvgAb49natencargos.setBounds(54,81,92,20);
		
		lblAb40juros.setBorder(new BevelBorder(BevelBorder.LOWERED));
panel4.add(lblAb40juros);
		lblAb40juros.setBounds(148,59,205,20);
		
nvgAb49natjuros.setMaxLength(9);
panel4.add(nvgAb49natjuros);
		nvgAb49natjuros.setBounds(54,59,92,20);
		
		lblAb40desconto.setBorder(new BevelBorder(BevelBorder.LOWERED));
panel4.add(lblAb40desconto);
		lblAb40desconto.setBounds(497,15,212,20);
		
nvgAb49natdesconto.setMaxLength(9);
panel4.add(nvgAb49natdesconto);
		nvgAb49natdesconto.setBounds(403,15,92,20);
		
		lblAb40pis.setBorder(new BevelBorder(BevelBorder.LOWERED));
panel4.add(lblAb40pis);
		lblAb40pis.setBounds(497,37,212,20);
		
nvgAb49natpis.setMaxLength(9);
panel4.add(nvgAb49natpis);
		nvgAb49natpis.setBounds(403,37,92,20);
		
		lblAb40cofins.setBorder(new BevelBorder(BevelBorder.LOWERED));
panel4.add(lblAb40cofins);
		lblAb40cofins.setBounds(497,59,212,20);
		
nvgAb49natcofins.setMaxLength(9);
panel4.add(nvgAb49natcofins);
		nvgAb49natcofins.setBounds(403,59,92,20);
		
		label25.setText("Pis");
panel4.add(label25);
		label25.setBounds(new java.awt.Rectangle(new java.awt.Point(356,43), label25.getPreferredSize()));
		
		label26.setText("Cofins");
panel4.add(label26);
		label26.setBounds(new java.awt.Rectangle(new java.awt.Point(356,65), label26.getPreferredSize()));
		
		java.awt.Dimension dimensionPanel4 = new java.awt.Dimension();
		for(int i = 0; i < panel4.getComponentCount(); i++){
			java.awt.Rectangle bounds = panel4.getComponent(i).getBounds();
			dimensionPanel4.width = Math.max(bounds.x + bounds.width, dimensionPanel4.width);
			dimensionPanel4.height = Math.max(bounds.y + bounds.height, dimensionPanel4.height);
		}
		java.awt.Insets insetsPanel4 = panel4.getInsets();
		dimensionPanel4.width += insetsPanel4.right;
		dimensionPanel4.height += insetsPanel4.bottom;
		panel4.setMinimumSize(dimensionPanel4);
		panel4.setPreferredSize(dimensionPanel4);
panel3.add(panel4);
		panel4.setBounds(6,120,715,107);
		
nvgAb49hp.setMaxLength(5);
panel3.add(nvgAb49hp);
		nvgAb49hp.setBounds(56,17,69,20);
		
// The history text is display-only: both the scroll pane and the area are disabled and the area is
// not editable. operarTela disables it again after each operation change.
scrollPane1.setEnabled(false);
		
txtAb23redacao.setEnabled(false);
txtAb23redacao.setEditable(false);
scrollPane1.setViewportView(txtAb23redacao);
panel3.add(scrollPane1);
		scrollPane1.setBounds(127,17,399,49);
		
// Cost-centre codes are capped at 7 characters. The same figure is the length that validarRegistro
// demands for a non-group cost centre.
nvgAb49cc.setMaxLength(7);
panel3.add(nvgAb49cc);
		nvgAb49cc.setBounds(139,71,78,20);
		
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED) );
panel3.add(lblAb20nome);
		lblAb20nome.setBounds(219,71,176,20);
		
		lblAb20financ.setBorder(new BevelBorder(BevelBorder.LOWERED) );
panel3.add(lblAb20financ);
		lblAb20financ.setBounds(219,94,176,20);
		
nvgAb49ccfinanc.setMaxLength(7);
panel3.add(nvgAb49ccfinanc);
		nvgAb49ccfinanc.setBounds(139,94,78,20);
		
		label20.setText("Centro de custo financeiro");
panel3.add(label20);
		label20.setBounds(6,100,131,14);
		
		// The titled border's title is a single blank, which gives the frame a border without a
		// caption.
		panel5.setBorder(new TitledBorder(null," ",TitledBorder.LEADING,TitledBorder.DEFAULT_POSITION,new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
panel5.setLayout(null);
		
chkAb49pisCofins.setText("Lançamento sujeito a Pis/Cofins");
// Ticking or clearing the box immediately re-runs configurarPisCofins, which only acts during
// operations "i" and "a".
chkAb49pisCofins.addItemListener(new java.awt.event.ItemListener() {
public void itemStateChanged(java.awt.event.ItemEvent event) {
chkAb49pisCofinsItemStateChanged(event);
}
});

panel5.add(chkAb49pisCofins);
		// Placed at y -2 with its preferred size, so the checkbox sits at the very top of panel5,
		// over its border.
		chkAb49pisCofins.setBounds(new java.awt.Rectangle(new java.awt.Point(7,-2), chkAb49pisCofins.getPreferredSize()));
		
		label30.setText("% Pis");
panel5.add(label30);
		label30.setBounds(new java.awt.Rectangle(new java.awt.Point(6,30), label30.getPreferredSize()));
		
		label31.setText("% Cofins");
panel5.add(label31);
		label31.setBounds(new java.awt.Rectangle(new java.awt.Point(90,30), label31.getPreferredSize()));
		
// Range is 0..100 and it starts at "0". In validarRegistro, 0 means "no Cofins", and
// configurarPisCofins puts 0 back when the checkbox is cleared.
txtAb49txCofins.setMaxValue(100.00);
txtAb49txCofins.setMinValue(0.00);
txtAb49txCofins.setText("0");
panel5.add(txtAb49txCofins);
		txtAb49txCofins.setBounds(137,23,49,txtAb49txCofins.getPreferredSize().height);
		
txtAb49txPis.setMaxValue(100.00);
txtAb49txPis.setMinValue(0.00);
txtAb49txPis.setText("0");
panel5.add(txtAb49txPis);
		txtAb49txPis.setBounds(36,23,49,21);
		
		java.awt.Dimension dimensionPanel5 = new java.awt.Dimension();
		for(int i = 0; i < panel5.getComponentCount(); i++){
			java.awt.Rectangle bounds = panel5.getComponent(i).getBounds();
			dimensionPanel5.width = Math.max(bounds.x + bounds.width, dimensionPanel5.width);
			dimensionPanel5.height = Math.max(bounds.y + bounds.height, dimensionPanel5.height);
		}
		java.awt.Insets insetsPanel5 = panel5.getInsets();
		dimensionPanel5.width += insetsPanel5.right;
		dimensionPanel5.height += insetsPanel5.bottom;
		panel5.setMinimumSize(dimensionPanel5);
		panel5.setPreferredSize(dimensionPanel5);
panel3.add(panel5);
		panel5.setBounds(527,11,193,56);
		
		panel6.setBorder(new TitledBorder(null,"Tesouraria",TitledBorder.LEADING,TitledBorder.DEFAULT_POSITION,new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
panel6.setLayout(null);
		
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
panel6.add(lblAb15nome);
		lblAb15nome.setBounds(71,30,120,20);
		
nvgAb49tipotes.setMaxLength(5);
panel6.add(nvgAb49tipotes);
		nvgAb49tipotes.setBounds(5,30,64,20);
		
		label14.setText("Tipo documento default");
panel6.add(label14);
		label14.setBounds(5,15,121,14);
		
		label33.setText("Status para cheque");
panel6.add(label33);
		label33.setBounds(new java.awt.Rectangle(new java.awt.Point(196,15), label33.getPreferredSize()));
		
panel6.add(cmbAb49statch);
		cmbAb49statch.setBounds(196,29,124,cmbAb49statch.getPreferredSize().height);
		
		java.awt.Dimension dimensionPanel6 = new java.awt.Dimension();
		for(int i = 0; i < panel6.getComponentCount(); i++){
			java.awt.Rectangle bounds = panel6.getComponent(i).getBounds();
			dimensionPanel6.width = Math.max(bounds.x + bounds.width, dimensionPanel6.width);
			dimensionPanel6.height = Math.max(bounds.y + bounds.height, dimensionPanel6.height);
		}
		java.awt.Insets insetsPanel6 = panel6.getInsets();
		dimensionPanel6.width += insetsPanel6.right;
		dimensionPanel6.height += insetsPanel6.bottom;
		panel6.setMinimumSize(dimensionPanel6);
		panel6.setPreferredSize(dimensionPanel6);
panel3.add(panel6);
		panel6.setBounds(395,66,326,56);
		
		// Preferred size for panel3: panel4 reaches 6+715=721 and 120+107=227, and panel5 and
		// panel6 also end at x 720 and 721, so 721x227 plus insets before the explicit 726x231
		// bounds.
		java.awt.Dimension dimensionPanel3 = new java.awt.Dimension();
		for(int i = 0; i < panel3.getComponentCount(); i++){
			java.awt.Rectangle bounds = panel3.getComponent(i).getBounds();
			dimensionPanel3.width = Math.max(bounds.x + bounds.width, dimensionPanel3.width);
			dimensionPanel3.height = Math.max(bounds.y + bounds.height, dimensionPanel3.height);
		}
		java.awt.Insets insetsPanel3 = panel3.getInsets();
		dimensionPanel3.width += insetsPanel3.right;
		dimensionPanel3.height += insetsPanel3.bottom;
		panel3.setMinimumSize(dimensionPanel3);
		panel3.setPreferredSize(dimensionPanel3);
getContentPane().add(panel3);
		panel3.setBounds(4,90,726,231);
		
// Changing the operation runs configurarOperacoes, which in turn re-runs the posting and
// Pis/Cofins configuration.
cmbAb49oper.addItemListener(new java.awt.event.ItemListener() {
public void itemStateChanged(java.awt.event.ItemEvent event) {
cmbAb49operItemStateChanged(event);
}
});

getContentPane().add(cmbAb49oper);
		cmbAb49oper.setBounds(125,42,355,21);
		
		lblAb49pgtocomis2.setText("Operação");
getContentPane().add(lblAb49pgtocomis2);
		lblAb49pgtocomis2.setBounds(5,49,116,14);
		
chkAb49sco.setText("Checar SCO");
chkAb49sco.setHorizontalTextPosition(SwingConstants.RIGHT);
chkAb49sco.setHorizontalAlignment(SwingConstants.RIGHT);
getContentPane().add(chkAb49sco);
		// Text and box are right-aligned so the box ends near the right edge of the description
		// column.
		chkAb49sco.setBounds(new java.awt.Rectangle(new java.awt.Point(404,21), chkAb49sco.getPreferredSize()));
		
		
		
		// Content-pane size uses the same rule. panel1 and panel3 both end at x 730, and panel2
		// ends at 324+310=634, so the dialog asks for 730x634 plus insets.
		java.awt.Dimension dimensionContentPane = new java.awt.Dimension();
		for(int i = 0; i < getContentPane().getComponentCount(); i++){
			java.awt.Rectangle bounds = getContentPane().getComponent(i).getBounds();
			dimensionContentPane.width = Math.max(bounds.x + bounds.width, dimensionContentPane.width);
			dimensionContentPane.height = Math.max(bounds.y + bounds.height, dimensionContentPane.height);
		}
		java.awt.Insets insetsContentPane = getContentPane().getInsets();
		dimensionContentPane.width += insetsContentPane.right;
		dimensionContentPane.height += insetsContentPane.bottom;
		getContentPane().setMinimumSize(dimensionContentPane);
		getContentPane().setPreferredSize(dimensionContentPane);
		// pack must follow setPreferredSize so the dialog fits 730x634. Centring on the owner
		// comes after pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Each of the eleven account lookups gets its own control on Ab21 keyed by ab21codigo, so
		// the selections never share state. The controls are created after the widgets because
		// adicionaComponente needs the existing field.
		controleAb49ctavalor = new ControleDeNavegacao(Ab21.class);
		controleAb49ctavalor.adicionaComponente(nvgAb49ctavalor, "ab21codigo");
		controleAb49ctamulta = new ControleDeNavegacao(Ab21.class);
		controleAb49ctamulta.adicionaComponente(nvgAb49ctamulta, "ab21codigo");
		controleAb49ctajuros = new ControleDeNavegacao(Ab21.class);
		controleAb49ctajuros.adicionaComponente(nvgAb49ctajuros, "ab21codigo");
		controleAb49ctaencargos = new ControleDeNavegacao(Ab21.class);
		controleAb49ctaencargos.adicionaComponente(nvgAb49ctaencargos, "ab21codigo");
		controleAb49ctadesconto = new ControleDeNavegacao(Ab21.class);
		controleAb49ctadesconto.adicionaComponente(nvgAb49ctadesconto, "ab21codigo");		
		controleAb49ctaliquido = new ControleDeNavegacao(Ab21.class);
		controleAb49ctaliquido.adicionaComponente(nvgAb49ctaliquido, "ab21codigo");
		controleAb49ctanat = new ControleDeNavegacao(Ab21.class);
		controleAb49ctanat.adicionaComponente(nvgAb49ctanat, "ab21codigo");
		controleAb49ctates = new ControleDeNavegacao(Ab21.class);
		controleAb49ctates.adicionaComponente(nvgAb49ctates, "ab21codigo");		
		controleAb49ctatrans = new ControleDeNavegacao(Ab21.class);
		controleAb49ctatrans.adicionaComponente(nvgAb49ctatrans, "ab21codigo");
		controleAb49ctapis = new ControleDeNavegacao(Ab21.class);
		controleAb49ctapis.adicionaComponente(nvgAb49ctapis, "ab21codigo");
		controleAb49ctacofins = new ControleDeNavegacao(Ab21.class);
		controleAb49ctacofins.adicionaComponente(nvgAb49ctacofins, "ab21codigo");


		// Eleven fixed-history controls on Ab23 follow, one per posting row. controleAb49hp below
		// is the twelfth and is the only one with a second component.
		controleAb49hpvalor = new ControleDeNavegacao(Ab23.class);
		controleAb49hpvalor.adicionaComponente(nvgAb49hpvalor, "ab23codigo");
		controleAb49hpmulta = new ControleDeNavegacao(Ab23.class);
		controleAb49hpmulta.adicionaComponente(nvgAb49hpmulta, "ab23codigo");
		controleAb49hpjuros = new ControleDeNavegacao(Ab23.class);
		controleAb49hpjuros.adicionaComponente(nvgAb49hpjuros, "ab23codigo");
		controleAb49hpencargo = new ControleDeNavegacao(Ab23.class);
		controleAb49hpencargo.adicionaComponente(nvgAb49hpencargo, "ab23codigo");
		controleAb49hpdesconto = new ControleDeNavegacao(Ab23.class);
		controleAb49hpdesconto.adicionaComponente(nvgAb49hpdesconto, "ab23codigo");		
		controleAb49hpliquido = new ControleDeNavegacao(Ab23.class);
		controleAb49hpliquido.adicionaComponente(nvgAb49hpliquido, "ab23codigo");
		controleAb49hpnat = new ControleDeNavegacao(Ab23.class);
		controleAb49hpnat.adicionaComponente(nvgAb49hpnat, "ab23codigo");
		controleAb49hptes = new ControleDeNavegacao(Ab23.class);
		controleAb49hptes.adicionaComponente(nvgAb49hptes, "ab23codigo");		
		controleAb49hptrans = new ControleDeNavegacao(Ab23.class);
		controleAb49hptrans.adicionaComponente(nvgAb49hptrans, "ab23codigo");
		controleAb49hppis = new ControleDeNavegacao(Ab23.class);
		controleAb49hppis.adicionaComponente(nvgAb49hppis, "ab23codigo");				
		controleAb49hpcofins = new ControleDeNavegacao(Ab23.class);
		controleAb49hpcofins.adicionaComponente(nvgAb49hpcofins, "ab23codigo");
		controleAb49hp = new ControleDeNavegacao(Ab23.class);
		controleAb49hp.adicionaComponente(nvgAb49hp, "ab23codigo");
		// Binding ab23redacao to the read-only area makes the history text appear and clear
		// together with nvgAb49hp.
		controleAb49hp.adicionaComponente(txtAb23redacao, "ab23redacao");
		
		// Two separate Ab20 controls let the default and the financial cost centre point at
		// different records, each with its own name label.
		controleAb49cc = new ControleDeNavegacao(Ab20.class);
		controleAb49cc.adicionaComponente(nvgAb49cc, "ab20codigo");
		controleAb49cc.adicionaComponente(lblAb20nome, "ab20nome");
		
		controleAb49ccfinanc = new ControleDeNavegacao(Ab20.class);
		controleAb49ccfinanc.adicionaComponente(nvgAb49ccfinanc, "ab20codigo");
		controleAb49ccfinanc.adicionaComponente(lblAb20financ, "ab20nome");
		
		controleAb49tipotes = new ControleDeNavegacao(Ab15.class);
		controleAb49tipotes.adicionaComponente(nvgAb49tipotes, "ab15codigo");
		controleAb49tipotes.adicionaComponente(lblAb15nome, "ab15nome");
		
		// Seven Ab40 controls, each pairing a 9-character lookup with its name label. Validation
		// and comporObjeto read them independently.
		controleAb49natvalor = new ControleDeNavegacao(Ab40.class);
		controleAb49natvalor.adicionaComponente(nvgAb49natvalor,"ab40codigo");
		controleAb49natvalor.adicionaComponente(lblAb40valor,"ab40nome");
		controleAb49natjuros = new ControleDeNavegacao(Ab40.class);
		controleAb49natjuros.adicionaComponente(nvgAb49natjuros,"ab40codigo");
		controleAb49natjuros.adicionaComponente(lblAb40juros,"ab40nome");
		controleAb49natmulta = new ControleDeNavegacao(Ab40.class);
		controleAb49natmulta.adicionaComponente(nvgAb49natmulta,"ab40codigo");
		controleAb49natmulta.adicionaComponente(lblAb40multa,"ab40nome");
		controleAb49natencargos = new ControleDeNavegacao(Ab40.class);
		controleAb49natencargos.adicionaComponente(nvgAb49natencargos,"ab40codigo");
		controleAb49natencargos.adicionaComponente(lblAb40encargos,"ab40nome");
		controleAb49natdesconto = new ControleDeNavegacao(Ab40.class);
		controleAb49natdesconto.adicionaComponente(nvgAb49natdesconto,"ab40codigo");
		controleAb49natdesconto.adicionaComponente(lblAb40desconto,"ab40nome");
		controleAb49natpis = new ControleDeNavegacao(Ab40.class);
		controleAb49natpis.adicionaComponente(nvgAb49natpis,"ab40codigo");
		controleAb49natpis.adicionaComponente(lblAb40pis,"ab40nome");
		controleAb49natcofins = new ControleDeNavegacao(Ab40.class);
		controleAb49natcofins.adicionaComponente(nvgAb49natcofins,"ab40codigo");
		controleAb49natcofins.adicionaComponente(lblAb40cofins,"ab40nome");
		
		
		getMenu().habilitaPermissaoRegistro(true);
		// Focus starts on the code so the unique-key check runs as soon as the user leaves it.
		super.setComponenteFocoDefault(txtAb49codigo);
		
		
		// Tab order runs through the header, the launch flags and defaults, then the natureza
		// lookups. It then crosses each posting row left to right in the order valor, multa,
		// juros, encargos, desconto, líquido, natureza, tesouraria, transitória, Pis, Cofins.
		super.setFocusOrder(txtAb49codigo,txtAb49descr,chkAb49sco,cmbAb49oper,cmbAb49pgtocomis,
				            chkAb49docum,chkAb49diario,chkAb49ctac,cmbAb49contab,
				            nvgAb49hp,chkAb49pisCofins,txtAb49txPis,txtAb49txCofins,nvgAb49cc,nvgAb49ccfinanc,nvgAb49tipotes,cmbAb49statch,
				            nvgAb49natvalor,nvgAb49natmulta,nvgAb49natjuros,nvgAb49natencargos,nvgAb49natdesconto,nvgAb49natpis,nvgAb49natcofins,				            
				            cmbAb49debvalor,txtAb49debvalorseq,cmbAb49credvalor,txtAb49credvalorseq,nvgAb49ctavalor,cmbAb49histvalor,nvgAb49hpvalor,
				            cmbAb49debmulta,txtAb49debmultaseq,cmbAb49credmulta,txtAb49credmultaseq,nvgAb49ctamulta,cmbAb49histmulta,nvgAb49hpmulta,
				            cmbAb49debjuros,txtAb49debjurosseq,cmbAb49credjuros,txtAb49credjurosseq,nvgAb49ctajuros,cmbAb49histjuros,nvgAb49hpjuros,
				            cmbAb49debencargos,txtAb49debencargosseq,cmbAb49credencargos,txtAb49credencargosseq,nvgAb49ctaencargos,cmbAb49histencargo,nvgAb49hpencargo,
				            cmbAb49debdesconto,txtAb49debdescontoseq,cmbAb49creddesconto,txtAb49creddescontoseq,nvgAb49ctadesconto,cmbAb49histdesconto,nvgAb49hpdesconto,
				            cmbAb49debliquido,txtAb49debliquidoseq,cmbAb49credliquido,txtAb49credliquidoseq,nvgAb49ctaliquido,cmbAb49histliquido,nvgAb49hpliquido,
				            cmbAb49debnat,txtAb49debnatseq,cmbAb49crednat,txtAb49crednatseq,nvgAb49ctanat,cmbAb49histnat,nvgAb49hpnat,
				            cmbAb49debtes,txtAb49debtesseq,cmbAb49credtes,txtAb49credtesseq,nvgAb49ctates,cmbAb49histtes,nvgAb49hptes,				            
				            cmbAb49debtrans,txtAb49debtransseq,cmbAb49credtrans,txtAb49credtransseq,nvgAb49ctatrans,cmbAb49histtrans,nvgAb49hptrans,
				            cmbAb49debpis,txtAb49debpisseq,cmbAb49credpis,txtAb49credpisseq,nvgAb49ctapis,cmbAb49histpis,nvgAb49hppis,
                            cmbAb49debcofins,txtAb49debcofinsseq,cmbAb49credcofins,txtAb49credcofinsseq,nvgAb49ctacofins,cmbAb49histcofins,nvgAb49hpcofins
				            );
	}
	
	/**
	 * Fetches the Aa131 DAO and fills every combo with the legend whose name matches the entity
	 * field it maps to. The leading numbers that validation, comporObjeto and the configuration
	 * routines read all come from these legends.
	 */
	protected void windowLoad() {
		aa131dao=RootDAO.factory.getAa131DAO();
		cmbAb49debvalor.addItens(aa131dao.findLegendaByNome("ab49debvalor"));
		cmbAb49debmulta.addItens(aa131dao.findLegendaByNome("ab49debmulta"));
		cmbAb49debjuros.addItens(aa131dao.findLegendaByNome("ab49debjuros"));
		cmbAb49debencargos.addItens(aa131dao.findLegendaByNome("ab49debencargos"));
		cmbAb49debdesconto.addItens(aa131dao.findLegendaByNome("ab49debdesconto"));
		cmbAb49debliquido.addItens(aa131dao.findLegendaByNome("ab49debliquido"));
		cmbAb49debnat.addItens(aa131dao.findLegendaByNome("ab49debnat"));
	    cmbAb49debtes.addItens(aa131dao.findLegendaByNome("ab49debtes"));
	    cmbAb49debtrans.addItens(aa131dao.findLegendaByNome("ab49debtrans"));
	    cmbAb49debpis.addItens(aa131dao.findLegendaByNome("ab49debpis"));
	    cmbAb49debcofins.addItens(aa131dao.findLegendaByNome("ab49debcofins"));
	    
	    cmbAb49credvalor.addItens(aa131dao.findLegendaByNome("ab49credvalor"));
	    cmbAb49credmulta.addItens(aa131dao.findLegendaByNome("ab49credmulta"));
	    cmbAb49credjuros.addItens(aa131dao.findLegendaByNome("ab49credjuros"));
		cmbAb49credencargos.addItens(aa131dao.findLegendaByNome("ab49credencargos"));
		cmbAb49creddesconto.addItens(aa131dao.findLegendaByNome("ab49creddesconto"));
		cmbAb49credliquido.addItens(aa131dao.findLegendaByNome("ab49credliquido"));
		cmbAb49crednat.addItens(aa131dao.findLegendaByNome("ab49crednat"));
	    cmbAb49credtes.addItens(aa131dao.findLegendaByNome("ab49credtes"));
	    cmbAb49credtrans.addItens(aa131dao.findLegendaByNome("ab49credtrans"));
	    cmbAb49credpis.addItens(aa131dao.findLegendaByNome("ab49credpis"));
	    cmbAb49credcofins.addItens(aa131dao.findLegendaByNome("ab49credcofins"));
	    
	    
	    cmbAb49histvalor.addItens(aa131dao.findLegendaByNome("ab49histvalor"));
	    cmbAb49histmulta.addItens(aa131dao.findLegendaByNome("ab49histmulta"));
	    cmbAb49histjuros.addItens(aa131dao.findLegendaByNome("ab49histjuros"));
		// The legend key is the plural "ab49histencargos", matching the entity getter, while the
		// widget name uses the singular.
		cmbAb49histencargo.addItens(aa131dao.findLegendaByNome("ab49histencargos"));
		cmbAb49histdesconto.addItens(aa131dao.findLegendaByNome("ab49histdesconto"));
		cmbAb49histliquido.addItens(aa131dao.findLegendaByNome("ab49histliquido"));
		cmbAb49histnat.addItens(aa131dao.findLegendaByNome("ab49histnat"));
	    cmbAb49histtes.addItens(aa131dao.findLegendaByNome("ab49histtes"));
	    cmbAb49histtrans.addItens(aa131dao.findLegendaByNome("ab49histtrans"));
	    cmbAb49histpis.addItens(aa131dao.findLegendaByNome("ab49histpis"));
	    cmbAb49histcofins.addItens(aa131dao.findLegendaByNome("ab49histcofins"));
	    
		// These four combos drive behaviour elsewhere: oper picks the flag rules, contab the
		// posting mode, and pgtocomis and statch are stored by leading number.
		cmbAb49oper.addItens(aa131dao.findLegendaByNome("ab49oper"));
		cmbAb49pgtocomis.addItens(aa131dao.findLegendaByNome("ab49pgtocomis"));
		cmbAb49contab.addItens(aa131dao.findLegendaByNome("ab49contab"));
		cmbAb49statch.addItens(aa131dao.findLegendaByNome("ab49statch"));
	}

	@Override
	protected void operarTela() {
		// Any operation other than "c" re-applies the installed-systems rule and then the posting
		// and Pis/Cofins configuration, so the widget states match the record just shown.
		if( ! super.getOperacao().equals("c")) {
			// When the installed-systems list lacks "EB", the posting-mode combo is pinned to its
			// 0 entry and locked. configurarContabilizacao then clears every posting row and
			// disables the posting panels.
			if( ! RootDAO.factory.getAa01DAO().findSistemasInstalados().contains("EB")){
				cmbAb49contab.setSelectedByStartText(0,1);
				cmbAb49contab.setHabilitado(false);
			}
			configurarContabilizacao();
			configurarPisCofins();
		}
		
		// Only "i" and "a" reset the launch flags from the operation code. configurarPisCofins
		// runs once more afterwards, so the Pis/Cofins widgets reflect the final flag and mode.
		if(super.getOperacao().equals("i")||super.getOperacao().equals("a")){
			configurarOperacoes();
			configurarPisCofins();
		}

		// Runs for every operation, keeping the history text read-only even if something
		// re-enabled it.
		txtAb23redacao.setHabilitado(false);
	}
	
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Ab49 ab=(Ab49)multitec;
		txtAb49codigo.setValor(ab.getAb49codigo());
		txtAb49descr.setValor(ab.getAb49descr());
		// Integer flags show ticked only when equal to 1. Any other value, such as 0, shows
		// cleared.
		chkAb49docum.setSelected(ab.getAb49docum().equals(1));
		chkAb49diario.setSelected(ab.getAb49diario().equals(1));
		cmbAb49contab.setSelectedByStartText(ab.getAb49contab(),1);
		chkAb49ctac.setSelected(ab.getAb49ctac().equals(1));
		cmbAb49pgtocomis.setSelectedByStartText(ab.getAb49pgtocomis(),1);
		// The operation is matched with argument 2, the same argument comporObjeto and
		// configurarOperacoes use when reading it back.
		cmbAb49oper.setSelectedByStartText(ab.getAb49oper(),2);
		chkAb49sco.setSelected(ab.getAb49sco().equals(1));
		chkAb49pisCofins.setSelected(ab.getAb49piscofins().equals(1));
		txtAb49txPis.setValor(ab.getAb49txpis());
		txtAb49txCofins.setValor(ab.getAb49txcofins());
		
		// Each reference is passed by id, or null when absent. A null clears the lookup, and any
		// name label or text bound to the same control follows it.
		controleAb49hp.setObjetoIdTextFieldNavegacao((ab.getAb23ByAb49hp()==null ? null : ab.getAb23ByAb49hp().getAb23id()));
		controleAb49cc.setObjetoIdTextFieldNavegacao((ab.getAb20ByAb49cc()==null ? null : ab.getAb20ByAb49cc().getAb20id()));
		controleAb49ccfinanc.setObjetoIdTextFieldNavegacao((ab.getAb20ByAb49ccfinanc()==null ? null : ab.getAb20ByAb49ccfinanc().getAb20id()));
		controleAb49tipotes.setObjetoIdTextFieldNavegacao((ab.getAb15()==null ? null : ab.getAb15().getAb15id()));
		cmbAb49statch.setSelectedByStartText(ab.getAb49statch(),1);
		controleAb49natvalor.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb49natvalor()==null ? null : ab.getAb40ByAb49natvalor().getAb40id());
		controleAb49natmulta.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb49natmulta()==null ? null : ab.getAb40ByAb49natmulta().getAb40id());
		controleAb49natjuros.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb49natjuros()==null ? null : ab.getAb40ByAb49natjuros().getAb40id());
		controleAb49natencargos.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb49natencargos()==null ? null : ab.getAb40ByAb49natencargos().getAb40id());
		controleAb49natdesconto.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb49natdesconto()==null ? null : ab.getAb40ByAb49natdesconto().getAb40id());
		controleAb49natpis.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb49natpis()==null ? null : ab.getAb40ByAb49natpis().getAb40id());
		controleAb49natcofins.setObjetoIdTextFieldNavegacao(ab.getAb40ByAb49natcofins()==null ? null : ab.getAb40ByAb49natcofins().getAb40id());
		controleAb49ctavalor.setObjetoIdTextFieldNavegacao(ab.getAb21ByAb49ctavalor()==null ?  null : ab.getAb21ByAb49ctavalor().getAb21id());
		controleAb49ctamulta.setObjetoIdTextFieldNavegacao(ab.getAb21ByAb49ctamulta()==null ? null : ab.getAb21ByAb49ctamulta().getAb21id());
		controleAb49ctajuros.setObjetoIdTextFieldNavegacao(ab.getAb21ByAb49ctajuros()==null ? null : ab.getAb21ByAb49ctajuros().getAb21id());
		controleAb49ctaencargos.setObjetoIdTextFieldNavegacao(ab.getAb21ByAb49ctaencargos()==null ? null : ab.getAb21ByAb49ctaencargos().getAb21id());
		controleAb49ctadesconto.setObjetoIdTextFieldNavegacao(ab.getAb21ByAb49ctadesconto()==null ? null : ab.getAb21ByAb49ctadesconto().getAb21id());
		controleAb49ctaliquido.setObjetoIdTextFieldNavegacao(ab.getAb21ByAb49ctaliquido()==null ? null : ab.getAb21ByAb49ctaliquido().getAb21id());
		controleAb49ctanat.setObjetoIdTextFieldNavegacao(ab.getAb21ByAb49ctanat()==null ? null : ab.getAb21ByAb49ctanat().getAb21id());
		controleAb49ctates.setObjetoIdTextFieldNavegacao( ab.getAb21ByAb49ctates()==null ?  null : ab.getAb21ByAb49ctates().getAb21id());
		controleAb49ctatrans.setObjetoIdTextFieldNavegacao( ab.getAb21ByAb49ctatrans()==null ?  null : ab.getAb21ByAb49ctatrans().getAb21id());
		controleAb49ctapis.setObjetoIdTextFieldNavegacao( ab.getAb21ByAb49ctapis()==null ?  null : ab.getAb21ByAb49ctapis().getAb21id());
		controleAb49ctacofins.setObjetoIdTextFieldNavegacao( ab.getAb21ByAb49ctacofins()==null ?  null : ab.getAb21ByAb49ctacofins().getAb21id());
		controleAb49hpvalor.setObjetoIdTextFieldNavegacao( ab.getAb23ByAb49hpvalor()==null ?  null : ab.getAb23ByAb49hpvalor().getAb23id());
		controleAb49hpmulta.setObjetoIdTextFieldNavegacao( ab.getAb23ByAb49hpmulta()==null ?  null : ab.getAb23ByAb49hpmulta().getAb23id());
		controleAb49hpjuros.setObjetoIdTextFieldNavegacao( ab.getAb23ByAb49hpjuros()==null ? null : ab.getAb23ByAb49hpjuros().getAb23id());
		controleAb49hpencargo.setObjetoIdTextFieldNavegacao( ab.getAb23ByAb49hpencargo()==null ?  null : ab.getAb23ByAb49hpencargo().getAb23id());
		controleAb49hpdesconto.setObjetoIdTextFieldNavegacao( ab.getAb23ByAb49hpdesconto()==null ?  null : ab.getAb23ByAb49hpdesconto().getAb23id());
		controleAb49hpliquido.setObjetoIdTextFieldNavegacao(ab.getAb23ByAb49hpliquido()==null ? null : ab.getAb23ByAb49hpliquido().getAb23id());
		controleAb49hpnat.setObjetoIdTextFieldNavegacao (ab.getAb23ByAb49hpnat()==null ? null : ab.getAb23ByAb49hpnat().getAb23id());
		controleAb49hptes.setObjetoIdTextFieldNavegacao( ab.getAb23ByAb49hptes()==null ?  null : ab.getAb23ByAb49hptes().getAb23id());
		controleAb49hptrans.setObjetoIdTextFieldNavegacao( ab.getAb23ByAb49hptrans()==null ?  null : ab.getAb23ByAb49hptrans().getAb23id());
		controleAb49hppis.setObjetoIdTextFieldNavegacao( ab.getAb23ByAb49hppis()==null ?  null : ab.getAb23ByAb49hppis().getAb23id());
		controleAb49hpcofins.setObjetoIdTextFieldNavegacao( ab.getAb23ByAb49hpcofins()==null ?  null : ab.getAb23ByAb49hpcofins().getAb23id());
		
		// Debit types are selected by matching the stored number against each entry's leading
		// text, the same numbers that comporObjeto later reads with getStartNumber(1).
		cmbAb49debvalor.setSelectedByStartText(ab.getAb49debvalor(),1);
		cmbAb49debmulta.setSelectedByStartText(ab.getAb49debmulta(),1);
		cmbAb49debjuros.setSelectedByStartText(ab.getAb49debjuros(),1);
		cmbAb49debencargos.setSelectedByStartText(ab.getAb49debencargos(),1);
		cmbAb49debdesconto.setSelectedByStartText(ab.getAb49debdesconto(),1);
		cmbAb49debliquido.setSelectedByStartText(ab.getAb49debliquido(),1);
		cmbAb49debnat.setSelectedByStartText(ab.getAb49debnat(),1);
		cmbAb49debtes.setSelectedByStartText(ab.getAb49debtes(),1);
		cmbAb49debtrans.setSelectedByStartText(ab.getAb49debtrans(),1);
		cmbAb49debpis.setSelectedByStartText(ab.getAb49debpis(),1);
		cmbAb49debcofins.setSelectedByStartText(ab.getAb49debcofins(),1);
	
		// Sequences are written as stored. A 0 here is what validarRegistro flags when the
		// matching type requires one.
		txtAb49debvalorseq.setValor(ab.getAb49debvalorseq());
		txtAb49debmultaseq.setValor(ab.getAb49debmultaseq());
		txtAb49debjurosseq.setValor(ab.getAb49debjurosseq());
		txtAb49debencargosseq.setValor(ab.getAb49debencargosseq());		
		txtAb49debdescontoseq.setValor(ab.getAb49debdescontoseq());
		txtAb49debliquidoseq.setValor(ab.getAb49debliquidoseq());
		txtAb49debnatseq.setValor(ab.getAb49debnatseq());
		txtAb49debtesseq.setValor(ab.getAb49debtesseq());
		txtAb49debtransseq.setValor(ab.getAb49debtransseq());
		txtAb49debpisseq.setValor(ab.getAb49debpisseq());
		txtAb49debcofinsseq.setValor(ab.getAb49debcofinsseq());
		
		
		cmbAb49credvalor.setSelectedByStartText(ab.getAb49credvalor(),1);
		cmbAb49credmulta.setSelectedByStartText(ab.getAb49credmulta(),1);
		cmbAb49credjuros.setSelectedByStartText(ab.getAb49credjuros(),1);
		cmbAb49credencargos.setSelectedByStartText(ab.getAb49credencargos(),1);
		cmbAb49creddesconto.setSelectedByStartText(ab.getAb49creddesconto(),1);
		cmbAb49credliquido.setSelectedByStartText(ab.getAb49credliquido(),1);
		cmbAb49crednat.setSelectedByStartText(ab.getAb49crednat(),1);
		cmbAb49credtes.setSelectedByStartText(ab.getAb49credtes(),1);
		cmbAb49credtrans.setSelectedByStartText(ab.getAb49credtrans(),1);
		cmbAb49credpis.setSelectedByStartText(ab.getAb49credpis(),1);
		cmbAb49credcofins.setSelectedByStartText(ab.getAb49credcofins(),1);
		
		
		txtAb49credvalorseq.setValor(ab.getAb49credvalorseq());
		txtAb49credmultaseq.setValor(ab.getAb49credmultaseq());
		txtAb49credjurosseq.setValor(ab.getAb49credjurosseq());
		txtAb49credencargosseq.setValor(ab.getAb49credencargosseq());
		txtAb49creddescontoseq.setValor(ab.getAb49creddescontoseq());
		txtAb49credliquidoseq.setValor(ab.getAb49credliquidoseq());
		txtAb49crednatseq.setValor(ab.getAb49crednatseq());
		txtAb49credtesseq.setValor(ab.getAb49credtesseq());
		txtAb49credtransseq.setValor(ab.getAb49credtransseq());
		txtAb49credpisseq.setValor(ab.getAb49credpisseq());
		txtAb49credcofinsseq.setValor(ab.getAb49credcofinsseq());

		
		cmbAb49histvalor.setSelectedByStartText(ab.getAb49histvalor(),1);
		cmbAb49histmulta.setSelectedByStartText(ab.getAb49histmulta(),1);
		cmbAb49histjuros.setSelectedByStartText(ab.getAb49histjuros(),1);
		cmbAb49histencargo.setSelectedByStartText(ab.getAb49histencargos(),1);
		cmbAb49histdesconto.setSelectedByStartText(ab.getAb49histdesconto(),1);
		cmbAb49histliquido.setSelectedByStartText(ab.getAb49histliquido(),1);
		cmbAb49histnat.setSelectedByStartText(ab.getAb49histnat(),1);
		cmbAb49histtes.setSelectedByStartText(ab.getAb49histtes(),1);
		cmbAb49histtrans.setSelectedByStartText(ab.getAb49histtrans(),1);
		cmbAb49histpis.setSelectedByStartText(ab.getAb49histpis(),1);
		cmbAb49histcofins.setSelectedByStartText(ab.getAb49histcofins(),1);
		

		// txtNivel is not declared here; it is inherited and round-trips ab49nv through
		// comporObjeto.
		txtNivel.setValor(ab.getAb49nv());
		
		
		// A stored inactivation date ticks the box and shows the date as dd/MM/yyyy. Without a
		// date the box is cleared and its text goes back to "Inativar".
		if (ab.getAb49di()!=null) {
			chkAb49di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb49di()));
			chkAb49di.setSelected(true);
		} else {
			chkAb49di.setText("Inativar");
			chkAb49di.setSelected(false);
		}
		
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,
			ValidacaoSpreadException {
		// Checks run in sequence and the first failure throws a ValidacaoCadastroException
		// carrying a message and a field key, so only one problem is reported per attempt. The
		// default cost centre is checked first because it is mandatory.
		if (controleAb49cc.getObjeto()==null){
			throw new ValidacaoCadastroException("Necessário informar um centro de custo default.","Ab49cc");
		}
		
		// A selected account whose code is shorter than the 11-character limit counts as a group.
		// For example, an 8-character code gives 8<11 and is refused, while an empty lookup passes
		// because getObjeto is null.
		if (controleAb49ctavalor.getObjeto()!=null && nvgAb49ctavalor.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para valor não deve ser grupo.","Ab49ctavalor");
		}

		if (controleAb49ctamulta.getObjeto()!=null && nvgAb49ctamulta.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para multa não deve ser grupo.","Ab49ctamulta");
		}
		
		if (controleAb49ctajuros.getObjeto()!=null && nvgAb49ctajuros.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para juros não deve ser grupo.","Ab49ctajuros");
		}
		
		if (controleAb49ctadesconto.getObjeto()!=null && nvgAb49ctadesconto.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para desconto não deve ser grupo.","Ab49ctadesconto");
		}
		
		if (controleAb49ctaencargos.getObjeto()!=null && nvgAb49ctaencargos.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para encargos não deve ser grupo.","Ab49ctaencargos");
		}
		
		if (controleAb49ctaliquido.getObjeto()!=null && nvgAb49ctaliquido.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para líquido não deve ser grupo.","Ab49ctaliquido");
		}

		if (controleAb49ctanat.getObjeto()!=null && nvgAb49ctanat.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para natureza não deve ser grupo.","Ab49ctanat");
		}
		
		if (controleAb49ctates.getObjeto()!=null && nvgAb49ctates.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para tesouraria não deve ser grupo.","Ab49ctates");
		}
		
		if (controleAb49ctatrans.getObjeto()!=null && nvgAb49ctatrans.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para transitória não deve ser grupo.","Ab49ctatrans");
		}

		if (controleAb49ctapis.getObjeto()!=null && nvgAb49ctapis.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para Pis não deve ser grupo.","Ab49ctapis");
		}

		if (controleAb49ctacofins.getObjeto()!=null && nvgAb49ctacofins.getValorString().length()<11){
			throw new ValidacaoCadastroException("A conta fixa para Cofins não deve ser grupo.","Ab49ctacofins");
		}
		
		
		// Because the default cost centre was required above, this test always applies. A code
		// shorter than 7 characters, such as one of 4, is refused.
		if (controleAb49cc.getObjeto()!=null && nvgAb49cc.getValorString().length()<7){
			throw new ValidacaoCadastroException("O centro de custo não deve ser grupo.","Ab49cc");
		}
		
		// The natureza rule is the same with a limit of 9: a 6-character code gives 6<9 and is
		// refused, and an empty lookup is allowed.
		if (controleAb49natvalor.getObjeto()!=null && nvgAb49natvalor.getValorString().length()<9){
			throw new ValidacaoCadastroException("A natureza para valor não deve ser grupo.","Ab49natvalor");
		}
		if (controleAb49natmulta.getObjeto()!=null && nvgAb49natmulta.getValorString().length()<9){
			throw new ValidacaoCadastroException("A natureza para multa não deve ser grupo.","Ab49natmulta");
		}
		if (controleAb49natjuros.getObjeto()!=null && nvgAb49natjuros.getValorString().length()<9){
			throw new ValidacaoCadastroException("A natureza para juros não deve ser grupo.","Ab49natjuros");
		}
		if (controleAb49natencargos.getObjeto()!=null && nvgAb49natencargos.getValorString().length()<9){
			throw new ValidacaoCadastroException("A natureza para encargos não deve ser grupo.","Ab49natencargos");
		}		
		if (controleAb49natdesconto.getObjeto()!=null && nvgAb49natdesconto.getValorString().length()<9){
			throw new ValidacaoCadastroException("A natureza para desconto não deve ser grupo.","Ab49natdesconto");
		}

		if (controleAb49natpis.getObjeto()!=null && nvgAb49natpis.getValorString().length()<9){
			throw new ValidacaoCadastroException("A natureza para Pis não deve ser grupo.","Ab49natpis");
		}

		if (controleAb49natcofins.getObjeto()!=null && nvgAb49natcofins.getValorString().length()<9){
			throw new ValidacaoCadastroException("A natureza para Cofins não deve ser grupo.","Ab49natcofins");
		}
		// With Pis/Cofins ticked, both rates at 0 is refused. Otherwise each non-zero rate needs
		// its natureza; for example, a Pis rate of 1.65 with no Pis natureza throws, while a
		// Cofins rate of 0 needs none.
		if (chkAb49pisCofins.isSelected()){
			if (txtAb49txPis.getValorDecimal().equals(0.00) && txtAb49txCofins.getValorDecimal().equals(0.00)){
				throw new ValidacaoCadastroException("Necessário informar a taxa de Pis e/ou Cofins.","ab49txpis");
			} else {
				if (!txtAb49txPis.getValorDecimal().equals(0.00) && controleAb49natpis.getObjeto()==null){
					throw new ValidacaoCadastroException("Necessário informar a natureza de Pis.","ab49natpis");
				}
				if (!txtAb49txCofins.getValorDecimal().equals(0.00) && controleAb49natcofins.getObjeto()==null){
					throw new ValidacaoCadastroException("Necessário informar a natureza de Cofins.","ab49natcofins");
				}
				
			}
		}
		// A debit type whose leading number is 1, 2 or 3 needs a non-zero sequence. Type 2 with
		// sequence 0 throws; type 0 or 4 with sequence 0 passes.
		if (cmbAb49debvalor.getStartNumber(1)>0 && cmbAb49debvalor.getStartNumber(1)<4 && txtAb49debvalorseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito de valor.","ab49debvalorseq");
		}

		if (cmbAb49debmulta.getStartNumber(1)>0 && cmbAb49debmulta.getStartNumber(1)<4 && txtAb49debmultaseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito de multa.","ab49debmultaseq");
		}
		
		if (cmbAb49debjuros.getStartNumber(1)>0 && cmbAb49debjuros.getStartNumber(1)<4 && txtAb49debjurosseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito de juros.","ab49debjurosseq");
		}
		
		if (cmbAb49debencargos.getStartNumber(1)>0 && cmbAb49debencargos.getStartNumber(1)<4 && txtAb49debencargosseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito de encargos.","ab49debencargosseq");
		}
		
		if (cmbAb49debdesconto.getStartNumber(1)>0 && cmbAb49debdesconto.getStartNumber(1)<4 && txtAb49debdescontoseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito do desconto.","ab49debdescontoseq");
		}
		
		// For líquido the upper bound is 3, so only types 1 and 2 need a sequence; type 3 with
		// sequence 0 is accepted. Tesouraria below uses the same narrower range.
		if (cmbAb49debliquido.getStartNumber(1)>0 && cmbAb49debliquido.getStartNumber(1)<3 && txtAb49debliquidoseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito do valor líquido.","ab49debliquidoseq");
		}
		
		if (cmbAb49debtes.getStartNumber(1)>0 && cmbAb49debtes.getStartNumber(1)<3 && txtAb49debtesseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito de tesouraria.","ab49debtesseq");
		}
		
		if (cmbAb49debtrans.getStartNumber(1)>0 && cmbAb49debtrans.getStartNumber(1)<4 && txtAb49debtransseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito da transitória.","ab49debtransseq");
		}
		
		if (cmbAb49debnat.getStartNumber(1)>0 && cmbAb49debnat.getStartNumber(1)<4 && txtAb49debnatseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito de natureza.","ab49debnatseq");
		}

		if (cmbAb49debpis.getStartNumber(1)>0 && cmbAb49debpis.getStartNumber(1)<4 && txtAb49debpisseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito de Pis.","ab49debpisseq");
		}

		if (cmbAb49debcofins.getStartNumber(1)>0 && cmbAb49debcofins.getStartNumber(1)<4 && txtAb49debcofinsseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a débito de Cofins.","ab49debcofinsseq");
		}
		
		
		// Credit sides follow the debit rules exactly: types 1 to 3 need a sequence, except
		// líquido and tesouraria, where only types 1 and 2 do.
		if (cmbAb49credvalor.getStartNumber(1)>0 && cmbAb49credvalor.getStartNumber(1)<4 && txtAb49credvalorseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito de valor.","ab49credvalorseq");
		}

		if (cmbAb49credmulta.getStartNumber(1)>0 && cmbAb49credmulta.getStartNumber(1)<4 && txtAb49credmultaseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito de multa.","ab49credmultaseq");
		}
		
		if (cmbAb49credjuros.getStartNumber(1)>0 && cmbAb49credjuros.getStartNumber(1)<4 && txtAb49credjurosseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito de juros.","ab49credjurosseq");
		}
		
		if (cmbAb49credencargos.getStartNumber(1)>0 && cmbAb49credencargos.getStartNumber(1)<4 && txtAb49credencargosseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito de encargos.","ab49credencargosseq");
		}
		
		if (cmbAb49creddesconto.getStartNumber(1)>0 && cmbAb49creddesconto.getStartNumber(1)<4 && txtAb49creddescontoseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito do desconto.","ab49creddescontoseq");
		}
		
		if (cmbAb49credliquido.getStartNumber(1)>0 && cmbAb49credliquido.getStartNumber(1)<3 && txtAb49credliquidoseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito do valor líquido.","ab49credliquidoseq");
		}
		
		if (cmbAb49credtes.getStartNumber(1)>0 && cmbAb49credtes.getStartNumber(1)<3 && txtAb49credtesseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito de tesouraria.","ab49credtesseq");
		}
		
		if (cmbAb49credtrans.getStartNumber(1)>0 && cmbAb49credtrans.getStartNumber(1)<4 && txtAb49credtransseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito da transitória.","ab49credtransseq");
		}
		
		if (cmbAb49crednat.getStartNumber(1)>0 && cmbAb49crednat.getStartNumber(1)<4 && txtAb49crednatseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito de natureza.","ab49crednatseq");
		}

		if (cmbAb49credpis.getStartNumber(1)>0 && cmbAb49credpis.getStartNumber(1)<4 && txtAb49credpisseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito de Pis.","ab49credpisseq");
		}

		if (cmbAb49credcofins.getStartNumber(1)>0 && cmbAb49credcofins.getStartNumber(1)<4 && txtAb49credcofinsseq.getValorInteger()==0){
			throw new ValidacaoCadastroException("Necessário informar uma sequência para a conta a crédito de Cofins.","ab49credcofinsseq");
		}
		
		
		
	}

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws sam.kernel.exceptions.ThreadCanceladaException {
		// Writes every widget back into the entity in place. Fields that depend on the operation
		// code are written before the unconditional references and posting rows.
		Ab49 ab=(Ab49)multitec;
		ab.setAb49codigo(txtAb49codigo.getValorString());
		ab.setAb49descr(txtAb49descr.getValorString());
		ab.setAb49sco(chkAb49sco.isSelected() ? 1 : 0);
		ab.setAb49piscofins(chkAb49pisCofins.isSelected() ? 1 : 0);
		ab.setAb49txpis(txtAb49txPis.getValorDecimal());
		ab.setAb49txcofins(txtAb49txCofins.getValorDecimal());
		
		// The operation is read with argument 2. The branches below then decide which launch flags
		// come from the screen and which are forced.
		ab.setAb49oper(cmbAb49oper.getStartNumber(2));
		// Codes 0 and 1 force documents, conta corrente and posting mode to 0 and keep diário and
		// comissões from the screen. This mirrors configurarOperacoes, which locks the same
		// widgets for these codes.
		if (ab.getAb49oper()==0 || ab.getAb49oper()==1){
			ab.setAb49docum(0);
			ab.setAb49ctac(0);
			ab.setAb49diario(chkAb49diario.isSelected() ? 1 : 0);
			ab.setAb49contab(0);
			ab.setAb49pgtocomis(cmbAb49pgtocomis.getStartNumber(1));
			
		} else if (ab.getAb49oper()==2 || ab.getAb49oper()==3){
			ab.setAb49docum(chkAb49docum.isSelected() ? 1 : 0);
			ab.setAb49ctac(chkAb49ctac.isSelected() ? 1 : 0);
			ab.setAb49diario(chkAb49diario.isSelected() ? 1 : 0);
			ab.setAb49contab(cmbAb49contab.getStartNumber(1));
			ab.setAb49pgtocomis(cmbAb49pgtocomis.getStartNumber(1));
		} else if (ab.getAb49oper()==4 || ab.getAb49oper()==5 || ab.getAb49oper()==10 || ab.getAb49oper()==11){
			ab.setAb49docum(chkAb49docum.isSelected() ? 1 : 0);
			ab.setAb49ctac(0);
			ab.setAb49diario(chkAb49diario.isSelected() ? 1 : 0);
			ab.setAb49contab(cmbAb49contab.getStartNumber(1));
			ab.setAb49pgtocomis(cmbAb49pgtocomis.getStartNumber(1));
		} else if (ab.getAb49oper()==6 || ab.getAb49oper()==7){
			ab.setAb49docum(0);
			ab.setAb49ctac(chkAb49ctac.isSelected() ? 1 : 0);
			ab.setAb49diario(0);
			ab.setAb49contab(cmbAb49contab.getStartNumber(1));
			ab.setAb49pgtocomis(0);
		} else if (ab.getAb49oper()==8 || ab.getAb49oper()==9){
			ab.setAb49docum(chkAb49docum.isSelected() ? 1 : 0);
			ab.setAb49ctac(1);
			ab.setAb49diario(0);
			ab.setAb49contab(cmbAb49contab.getStartNumber(1));
			ab.setAb49pgtocomis(0);
		}
		
		// References come straight from the controls, so an empty lookup stores null and drops the
		// relation.
		ab.setAb23ByAb49hp((Ab23)controleAb49hp.getObjeto());
		ab.setAb20ByAb49cc((Ab20)controleAb49cc.getObjeto());
		ab.setAb20ByAb49ccfinanc((Ab20)controleAb49ccfinanc.getObjeto());
		ab.setAb15((Ab15)controleAb49tipotes.getObjeto());
		ab.setAb49statch(cmbAb49statch.getStartNumber(1));
		ab.setAb40ByAb49natvalor((Ab40)controleAb49natvalor.getObjeto());
		ab.setAb40ByAb49natjuros((Ab40)controleAb49natjuros.getObjeto());
		ab.setAb40ByAb49natmulta((Ab40)controleAb49natmulta.getObjeto());
		ab.setAb40ByAb49natencargos((Ab40)controleAb49natencargos.getObjeto());
		ab.setAb40ByAb49natdesconto((Ab40)controleAb49natdesconto.getObjeto());
		ab.setAb40ByAb49natpis((Ab40)controleAb49natpis.getObjeto());
		ab.setAb40ByAb49natcofins((Ab40)controleAb49natcofins.getObjeto());
		// Every posting type and history choice is stored as the entry's leading number. After
		// configurarContabilizacao has reset a row, that number is 0.
		ab.setAb49debvalor(cmbAb49debvalor.getStartNumber(1));
		ab.setAb49debmulta(cmbAb49debmulta.getStartNumber(1));
		ab.setAb49debjuros(cmbAb49debjuros.getStartNumber(1));
		ab.setAb49debencargos(cmbAb49debencargos.getStartNumber(1));
		ab.setAb49debdesconto(cmbAb49debdesconto.getStartNumber(1));
		ab.setAb49debliquido(cmbAb49debliquido.getStartNumber(1));
		ab.setAb49debnat(cmbAb49debnat.getStartNumber(1));
		ab.setAb49debtes(cmbAb49debtes.getStartNumber(1));
		ab.setAb49debtrans(cmbAb49debtrans.getStartNumber(1));
		ab.setAb49debpis(cmbAb49debpis.getStartNumber(1));
		ab.setAb49debcofins(cmbAb49debcofins.getStartNumber(1));		
		
		ab.setAb49debvalorseq(txtAb49debvalorseq.getValorInteger());
		ab.setAb49debmultaseq(txtAb49debmultaseq.getValorInteger());
		ab.setAb49debjurosseq(txtAb49debjurosseq.getValorInteger());
		ab.setAb49debencargosseq(txtAb49debencargosseq.getValorInteger());
		ab.setAb49debdescontoseq(txtAb49debdescontoseq.getValorInteger());
		ab.setAb49debliquidoseq(txtAb49debliquidoseq.getValorInteger());
		ab.setAb49debnatseq(txtAb49debnatseq.getValorInteger());
		ab.setAb49debtesseq(txtAb49debtesseq.getValorInteger());
		ab.setAb49debtransseq(txtAb49debtransseq.getValorInteger());
		ab.setAb49debpisseq(txtAb49debpisseq.getValorInteger());
		ab.setAb49debcofinsseq(txtAb49debcofinsseq.getValorInteger());
		
		
		ab.setAb49credvalor(cmbAb49credvalor.getStartNumber(1));
		ab.setAb49credmulta(cmbAb49credmulta.getStartNumber(1));
		ab.setAb49credjuros(cmbAb49credjuros.getStartNumber(1));
		ab.setAb49credencargos(cmbAb49credencargos.getStartNumber(1));
		ab.setAb49creddesconto(cmbAb49creddesconto.getStartNumber(1));
		ab.setAb49credliquido(cmbAb49credliquido.getStartNumber(1));
		ab.setAb49crednat(cmbAb49crednat.getStartNumber(1));
		ab.setAb49credtes(cmbAb49credtes.getStartNumber(1));
		ab.setAb49credtrans(cmbAb49credtrans.getStartNumber(1));
		ab.setAb49credpis(cmbAb49credpis.getStartNumber(1));
		ab.setAb49credcofins(cmbAb49credcofins.getStartNumber(1));		
		
		ab.setAb49credvalorseq(txtAb49credvalorseq.getValorInteger());
		ab.setAb49credmultaseq(txtAb49credmultaseq.getValorInteger());
		ab.setAb49credjurosseq(txtAb49credjurosseq.getValorInteger());
		ab.setAb49credencargosseq(txtAb49credencargosseq.getValorInteger());
		ab.setAb49creddescontoseq(txtAb49creddescontoseq.getValorInteger());
		ab.setAb49credliquidoseq(txtAb49credliquidoseq.getValorInteger());
		ab.setAb49crednatseq(txtAb49crednatseq.getValorInteger());
		ab.setAb49credtesseq(txtAb49credtesseq.getValorInteger());
		ab.setAb49credtransseq(txtAb49credtransseq.getValorInteger());
		ab.setAb49credpisseq(txtAb49credpisseq.getValorInteger());
		ab.setAb49credcofinsseq(txtAb49credcofinsseq.getValorInteger());
		
		
		ab.setAb21ByAb49ctavalor((Ab21)controleAb49ctavalor.getObjeto());
		ab.setAb21ByAb49ctamulta((Ab21)controleAb49ctamulta.getObjeto());
		ab.setAb21ByAb49ctajuros((Ab21)controleAb49ctajuros.getObjeto());
		ab.setAb21ByAb49ctaencargos((Ab21)controleAb49ctaencargos.getObjeto());
		ab.setAb21ByAb49ctadesconto((Ab21)controleAb49ctadesconto.getObjeto());
		ab.setAb21ByAb49ctaliquido((Ab21)controleAb49ctaliquido.getObjeto());
		ab.setAb21ByAb49ctanat((Ab21)controleAb49ctanat.getObjeto());
		ab.setAb21ByAb49ctates((Ab21)controleAb49ctates.getObjeto());
		ab.setAb21ByAb49ctatrans((Ab21)controleAb49ctatrans.getObjeto());
		ab.setAb21ByAb49ctapis((Ab21)controleAb49ctapis.getObjeto());
		ab.setAb21ByAb49ctacofins((Ab21)controleAb49ctacofins.getObjeto());
		
		ab.setAb49histvalor(cmbAb49histvalor.getStartNumber(1));
		ab.setAb49histmulta(cmbAb49histmulta.getStartNumber(1));
		ab.setAb49histjuros(cmbAb49histjuros.getStartNumber(1));
		ab.setAb49histencargos(cmbAb49histencargo.getStartNumber(1));
		ab.setAb49histdesconto(cmbAb49histdesconto.getStartNumber(1));
		ab.setAb49histliquido(cmbAb49histliquido.getStartNumber(1));
		ab.setAb49histnat(cmbAb49histnat.getStartNumber(1));
		ab.setAb49histtes(cmbAb49histtes.getStartNumber(1));
		ab.setAb49histtrans(cmbAb49histtrans.getStartNumber(1));	
		ab.setAb49histpis(cmbAb49histpis.getStartNumber(1));
		ab.setAb49histcofins(cmbAb49histcofins.getStartNumber(1));	
		
		ab.setAb23ByAb49hpvalor((Ab23)controleAb49hpvalor.getObjeto());
		ab.setAb23ByAb49hpmulta((Ab23)controleAb49hpmulta.getObjeto());
		ab.setAb23ByAb49hpjuros((Ab23)controleAb49hpjuros.getObjeto());
		ab.setAb23ByAb49hpencargo((Ab23)controleAb49hpencargo.getObjeto());
		ab.setAb23ByAb49hpdesconto((Ab23)controleAb49hpdesconto.getObjeto());
		ab.setAb23ByAb49hpliquido((Ab23)controleAb49hpliquido.getObjeto());
		ab.setAb23ByAb49hpnat((Ab23)controleAb49hpnat.getObjeto());
		ab.setAb23ByAb49hptes((Ab23)controleAb49hptes.getObjeto());
		ab.setAb23ByAb49hptrans((Ab23)controleAb49hptrans.getObjeto());
		ab.setAb23ByAb49hppis((Ab23)controleAb49hppis.getObjeto());
		ab.setAb23ByAb49hpcofins((Ab23)controleAb49hpcofins.getObjeto());	
		
		// The company link comes from the system variables, looked up with the entity's own
		// central-company name.
		ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
		ab.setAb49du(super.getDataUsrUltimaAlteracao());
		ab.setAb49nv(txtNivel.getValorInteger());

		// A new record, or a cleared box, stores no inactivation date. A ticked box keeps an
		// existing date and stamps the current time only when none was stored, so saving again
		// does not move the date.
		if (super.getOperacao().equals("i") || !chkAb49di.isSelected()) {
			ab.setAb49di(null);
		} else {
			if (ab.getAb49di()==null) ab.setAb49di(new Date());
		}		
		
	}
	
	/**
	 * Focus-loss bridge. The unique-key check runs each time the code field loses focus, even if
	 * the code did not change.
	 */
	private void txtAb49codigoFocusLost(java.awt.event.FocusEvent event) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	@Override
	protected sam.types.ParametrosWhere getWhereValidacaoUniqueKey() {
		// Upper-cases the typed code so the comparison with UPPER(Ab49codigo) ignores case; for
		// example, "a1" and "A1" collide. A null code stays null.
		String s = (txtAb49codigo.getValorString()==null ? null : txtAb49codigo.getValorString().toUpperCase());
		// Adds the company filter returned by RootDAO.getWhereEmpresa, joined with AND, so codes
		// only need to be unique within that scope.
		return ParametrosWhere.createWhere("UPPER(Ab49codigo) = :codigo "+ RootDAO.getWhereEmpresa("AND",Ab49.class, getIdClientServer()),"codigo",s);
	}
	private void chkAb49pisCofinsItemStateChanged(ItemEvent event) {
		configurarPisCofins();
	}
	
	/**
	 * Enables and clears the Pis/Cofins widgets from the checkbox and the posting mode. Any
	 * exception is caught and shown through TelaErro, so a failure here never propagates to the
	 * listener that called it.
	 */
	private void configurarPisCofins(){
		try{	
			// Outside "i" and "a" nothing changes, so viewing a record never resets its rates or
			// postings.
			if (!super.getOperacao().equals("i") && !super.getOperacao().equals("a") ) return;
			
			txtAb49txCofins.setHabilitado(chkAb49pisCofins.isSelected());
			txtAb49txPis.setHabilitado(chkAb49pisCofins.isSelected());
			pnlPisCofins.setHabilitado(chkAb49pisCofins.isSelected());
			
			// Posting modes 0 and 2 disable the Pis/Cofins grid even when the box is ticked. This
			// step must come after the checkbox-based enable so that it overrides it.
			if(cmbAb49contab.getStartNumber(1).equals(0)||cmbAb49contab.getStartNumber(1).equals(2)){
				pnlPisCofins.setHabilitado(false);
			}
			
			// Clearing the box zeroes both rates and resets every Pis and Cofins posting type,
			// account and fixed history, so comporObjeto cannot save Pis/Cofins rates or postings
			// for a record that is not subject to it.
			if (!chkAb49pisCofins.isSelected() ){
				txtAb49txPis.setValor(0);
				txtAb49txCofins.setValor(0);
				cmbAb49debpis.setSelectedByStartText(0,1);
				cmbAb49debcofins.setSelectedByStartText(0,1);
				cmbAb49credpis.setSelectedByStartText(0,1);
				cmbAb49credcofins.setSelectedByStartText(0,1);
				controleAb49ctapis.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctacofins.setObjetoIdTextFieldNavegacao(null);
				controleAb49hppis.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpcofins.setObjetoIdTextFieldNavegacao(null);
			}
		}catch (Exception e){
			TelaErro.trataErro(e,"Erro ao configurar opções de Pis/Cofins.");
		}
	}	

	/**
	 * The posting configuration must run first, because it enables pnlPisCofins for modes 1 and 3,
	 * and configurarPisCofins then narrows that by the checkbox.
	 */
	private void cmbAb49contabItemStateChanged(ItemEvent event) {
		configurarContabilizacao();
		configurarPisCofins();
	}
	
	private void cmbAb49operItemStateChanged(ItemEvent event) {
		configurarOperacoes();
	}
	
	private void configurarOperacoes(){
			
		// Only "i" and "a" may change the flags. In any other operation the widgets keep the state
		// exibirObjeto gave them.
		if (!super.getOperacao().equals("i") && !super.getOperacao().equals("a")) return;
		
		int codigo = cmbAb49oper.getStartNumber(2);
		// Codes 0 and 1 clear and lock documents and conta corrente, pin the posting mode to 0 and
		// lock it, and disable the Pis/Cofins box without clearing its tick.
		if (codigo==0 || codigo==1){
			chkAb49docum.setSelected(false);
			chkAb49docum.setHabilitado(false);
			chkAb49ctac.setSelected(false);
			chkAb49ctac.setHabilitado(false);
			chkAb49diario.setHabilitado(true);
			cmbAb49contab.setSelectedByStartText(0,1);
			cmbAb49contab.setHabilitado(false);
			cmbAb49pgtocomis.setHabilitado(true);
			chkAb49pisCofins.setHabilitado(false);
		} else if (codigo==2 || codigo==3){
			chkAb49docum.setHabilitado(true);
			chkAb49ctac.setHabilitado(true);
			chkAb49diario.setHabilitado(true);
			cmbAb49contab.setHabilitado(true);
			cmbAb49pgtocomis.setHabilitado(true);
			chkAb49pisCofins.setHabilitado(true);
		} else if (codigo==4 || codigo==5){
			chkAb49docum.setHabilitado(true);
			chkAb49ctac.setSelected(false);
			chkAb49ctac.setHabilitado(false);
			chkAb49diario.setHabilitado(true);
			cmbAb49contab.setHabilitado(true);
			cmbAb49pgtocomis.setHabilitado(true);
			chkAb49pisCofins.setHabilitado(true);
		}else if (codigo==10 || codigo==11){
			chkAb49docum.setSelected(true);
			chkAb49docum.setHabilitado(false);
			chkAb49ctac.setSelected(false);
			chkAb49ctac.setHabilitado(false);
			chkAb49diario.setHabilitado(true);
			cmbAb49contab.setHabilitado(true);
			cmbAb49pgtocomis.setHabilitado(true);
			chkAb49pisCofins.setHabilitado(true);
			
		} else if (codigo==6 || codigo==7){
			chkAb49docum.setSelected(false);
			chkAb49docum.setHabilitado(false);
			chkAb49ctac.setHabilitado(true);
			chkAb49diario.setSelected(false);
			chkAb49diario.setHabilitado(false);
			cmbAb49contab.setHabilitado(true);
			cmbAb49pgtocomis.setSelectedByStartText(0);
			cmbAb49pgtocomis.setHabilitado(false);
			chkAb49pisCofins.setHabilitado(true);
		} else if (codigo==8 || codigo==9){
			chkAb49docum.setHabilitado(true);
			chkAb49ctac.setSelected(true);
			chkAb49ctac.setHabilitado(true);
			chkAb49ctac.setHabilitado(false);
			chkAb49diario.setSelected(false);
			chkAb49diario.setHabilitado(false);
			cmbAb49contab.setHabilitado(true);
			cmbAb49pgtocomis.setSelectedByStartText(0);
			cmbAb49pgtocomis.setHabilitado(false);
			chkAb49pisCofins.setHabilitado(true);
		}
		
		
		// The installed-systems rule is re-applied after the code-based branches. Without "EB",
		// the posting mode ends at 0 and locked even for codes that unlocked it.
		if( ! RootDAO.factory.getAa01DAO().findSistemasInstalados().contains("EB")){
			cmbAb49contab.setSelectedByStartText(0,1);
			cmbAb49contab.setHabilitado(false);
		}
		
		// Re-running both routines makes the posting rows and the Pis/Cofins widgets follow any
		// posting-mode or checkbox change made above.
		configurarContabilizacao();
		configurarPisCofins();
		
	}
	
	private void configurarContabilizacao(){
		
		// Unlike the other two routines, this one acts in every operation except "c", which is why
		// operarTela can call it for all non-"c" operations.
		if (!super.getOperacao().equals("c")){
			
			if(cmbAb49contab.getStartNumber(1).equals(0)){//Não Contabiliza
				// Mode 0 disables three panels here. pnlPisCofins is left to configurarPisCofins,
				// which disables it for this mode. Every account and fixed history is cleared, and
				// every type and history combo and every sequence is reset to 0.
				pnlPorValor.setHabilitado(false);
				pnlPorNat.setHabilitado(false);
				pnlPorTes.setHabilitado(false);
				controleAb49ctavalor.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctamulta.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctajuros.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctaencargos.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctadesconto.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctaliquido.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctanat.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctates.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctatrans.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctapis.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctacofins.setObjetoIdTextFieldNavegacao(null);
		
				controleAb49hpvalor.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpmulta.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpjuros.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpencargo.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpdesconto.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpliquido.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpnat.setObjetoIdTextFieldNavegacao(null);
				controleAb49hptes.setObjetoIdTextFieldNavegacao(null);
				controleAb49hptrans.setObjetoIdTextFieldNavegacao(null);
				controleAb49hppis.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpcofins.setObjetoIdTextFieldNavegacao(null);
				
				cmbAb49debvalor.setSelectedByStartText(0);
				cmbAb49debmulta.setSelectedByStartText(0);
				cmbAb49debjuros.setSelectedByStartText(0);
				cmbAb49debencargos.setSelectedByStartText(0);
				cmbAb49debdesconto.setSelectedByStartText(0);
				cmbAb49debliquido.setSelectedByStartText(0);
				cmbAb49debnat.setSelectedByStartText(0);
				cmbAb49debtes.setSelectedByStartText(0);
				cmbAb49debtrans.setSelectedByStartText(0);
				cmbAb49debpis.setSelectedByStartText(0);
				cmbAb49debcofins.setSelectedByStartText(0);
			
				txtAb49debvalorseq.setValor(0);
				txtAb49debmultaseq.setValor(0);
				txtAb49debjurosseq.setValor(0);
				txtAb49debencargosseq.setValor(0);		
				txtAb49debdescontoseq.setValor(0);
				txtAb49debliquidoseq.setValor(0);
				txtAb49debnatseq.setValor(0);
				txtAb49debtesseq.setValor(0);
				txtAb49debtransseq.setValor(0);
				txtAb49debpisseq.setValor(0);
				txtAb49debcofinsseq.setValor(0);
				
				
				cmbAb49credvalor.setSelectedByStartText(0);
				cmbAb49credmulta.setSelectedByStartText(0);
				cmbAb49credjuros.setSelectedByStartText(0);
				cmbAb49credencargos.setSelectedByStartText(0);
				cmbAb49creddesconto.setSelectedByStartText(0);
				cmbAb49credliquido.setSelectedByStartText(0);
				cmbAb49crednat.setSelectedByStartText(0);
				cmbAb49credtes.setSelectedByStartText(0);
				cmbAb49credtrans.setSelectedByStartText(0);
				cmbAb49credpis.setSelectedByStartText(0);
				cmbAb49credcofins.setSelectedByStartText(0);
				
				
				txtAb49credvalorseq.setValor(0);
				txtAb49credmultaseq.setValor(0);
				txtAb49credjurosseq.setValor(0);
				txtAb49credencargosseq.setValor(0);
				txtAb49creddescontoseq.setValor(0);
				txtAb49credliquidoseq.setValor(0);
				txtAb49crednatseq.setValor(0);
				txtAb49credtesseq.setValor(0);
				txtAb49credtransseq.setValor(0);
				txtAb49credpisseq.setValor(0);
				txtAb49credcofinsseq.setValor(0);
				
				
				cmbAb49histvalor.setSelectedByStartText(0);
				cmbAb49histmulta.setSelectedByStartText(0);
				cmbAb49histjuros.setSelectedByStartText(0);
				cmbAb49histencargo.setSelectedByStartText(0);
				cmbAb49histdesconto.setSelectedByStartText(0);
				cmbAb49histliquido.setSelectedByStartText(0);
				cmbAb49histnat.setSelectedByStartText(0);
				cmbAb49histtes.setSelectedByStartText(0);
				cmbAb49histtrans.setSelectedByStartText(0);	
				cmbAb49histpis.setSelectedByStartText(0);
				cmbAb49histcofins.setSelectedByStartText(0);
				

			}else if(cmbAb49contab.getStartNumber(1).equals(1)){//Por Valor
				
				// Mode 1 enables the valor grid and the Pis/Cofins grid, and clears only the
				// natureza, tesouraria and transitória rows, keeping any valor-row entries already
				// made.
				pnlPorValor.setHabilitado(true);
				pnlPorNat.setHabilitado(false);
				pnlPorTes.setHabilitado(false);
				pnlPisCofins.setHabilitado(true);
				
				controleAb49ctanat.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctates.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctatrans.setObjetoIdTextFieldNavegacao(null);
				
				controleAb49hpnat.setObjetoIdTextFieldNavegacao(null);
				controleAb49hptes.setObjetoIdTextFieldNavegacao(null);
				controleAb49hptrans.setObjetoIdTextFieldNavegacao(null);
				
				cmbAb49debnat.setSelectedByStartText(0);
				cmbAb49debtes.setSelectedByStartText(0);
				cmbAb49debtrans.setSelectedByStartText(0);
				txtAb49debnatseq.setValor(0);
				txtAb49debtesseq.setValor(0);
				txtAb49debtransseq.setValor(0);
				
				cmbAb49crednat.setSelectedByStartText(0);
				cmbAb49credtes.setSelectedByStartText(0);
				cmbAb49credtrans.setSelectedByStartText(0);
				txtAb49crednatseq.setValor(0);
				txtAb49credtesseq.setValor(0);
				txtAb49credtransseq.setValor(0);
				
				cmbAb49histnat.setSelectedByStartText(0);
				cmbAb49histtes.setSelectedByStartText(0);
				cmbAb49histtrans.setSelectedByStartText(0);
				
			}else if(cmbAb49contab.getStartNumber(1).equals(2)){//Por Natureza
				
				// Mode 2 enables only the natureza row and clears the valor, Pis and Cofins rows.
				// The tesouraria and transitória values are left as they were, with only their
				// panel disabled.
				pnlPorValor.setHabilitado(false);
				pnlPorNat.setHabilitado(true);
				pnlPorTes.setHabilitado(false);
				pnlPisCofins.setHabilitado(false);
				
				controleAb49ctavalor.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctamulta.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctajuros.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctaencargos.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctadesconto.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctaliquido.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctapis.setObjetoIdTextFieldNavegacao(null);
				controleAb49ctacofins.setObjetoIdTextFieldNavegacao(null);
				
				controleAb49hpvalor.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpmulta.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpjuros.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpencargo.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpdesconto.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpliquido.setObjetoIdTextFieldNavegacao(null);
				controleAb49hppis.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpcofins.setObjetoIdTextFieldNavegacao(null);
				
				cmbAb49debvalor.setSelectedByStartText(0);
				cmbAb49debmulta.setSelectedByStartText(0);
				cmbAb49debjuros.setSelectedByStartText(0);
				cmbAb49debencargos.setSelectedByStartText(0);
				cmbAb49debdesconto.setSelectedByStartText(0);
				cmbAb49debliquido.setSelectedByStartText(0);
				cmbAb49debpis.setSelectedByStartText(0);
				cmbAb49debcofins.setSelectedByStartText(0);
			
				txtAb49debvalorseq.setValor(0);
				txtAb49debmultaseq.setValor(0);
				txtAb49debjurosseq.setValor(0);
				txtAb49debencargosseq.setValor(0);		
				txtAb49debdescontoseq.setValor(0);
				txtAb49debliquidoseq.setValor(0);
				txtAb49debpisseq.setValor(0);
				txtAb49debcofinsseq.setValor(0);
				
				cmbAb49credvalor.setSelectedByStartText(0);
				cmbAb49credmulta.setSelectedByStartText(0);
				cmbAb49credjuros.setSelectedByStartText(0);
				cmbAb49credencargos.setSelectedByStartText(0);
				cmbAb49creddesconto.setSelectedByStartText(0);
				cmbAb49credliquido.setSelectedByStartText(0);
				cmbAb49credpis.setSelectedByStartText(0);
				cmbAb49credcofins.setSelectedByStartText(0);
				
				txtAb49credvalorseq.setValor(0);
				txtAb49credmultaseq.setValor(0);
				txtAb49credjurosseq.setValor(0);
				txtAb49credencargosseq.setValor(0);
				txtAb49creddescontoseq.setValor(0);
				txtAb49credliquidoseq.setValor(0);
				txtAb49credpisseq.setValor(0);
				txtAb49credcofinsseq.setValor(0);
				
				
				cmbAb49histvalor.setSelectedByStartText(0);
				cmbAb49histmulta.setSelectedByStartText(0);
				cmbAb49histjuros.setSelectedByStartText(0);
				cmbAb49histencargo.setSelectedByStartText(0);
				cmbAb49histdesconto.setSelectedByStartText(0);
				cmbAb49histliquido.setSelectedByStartText(0);
				cmbAb49histpis.setSelectedByStartText(0);
				cmbAb49histcofins.setSelectedByStartText(0);
				
				
			}else if(cmbAb49contab.getStartNumber(1).equals(3)){
				
				// Mode 3 enables the valor, tesouraria and Pis/Cofins grids and clears only the
				// natureza row. A leading number outside 0 to 3 changes nothing here.
				pnlPorValor.setHabilitado(true);
				pnlPorNat.setHabilitado(false);
				pnlPorTes.setHabilitado(true);
				pnlPisCofins.setHabilitado(true);
				
				controleAb49ctanat.setObjetoIdTextFieldNavegacao(null);
				controleAb49hpnat.setObjetoIdTextFieldNavegacao(null);
				
				cmbAb49debnat.setSelectedByStartText(0);
				txtAb49debnatseq.setValor(0);
	
				cmbAb49crednat.setSelectedByStartText(0);
				txtAb49crednatseq.setValor(0);
				
				cmbAb49histnat.setSelectedByStartText(0);
				
			}
		}
	}

	/**
	 * The public getters return the live widget instances rather than copies. A caller that
	 * changes one changes what this dialog shows, validates and saves.
	 */
	public Label getLabel12() {
		return label12;
	}

	public ComboBox getCmbAb49oper() {
		return cmbAb49oper;
	}

	public Label getLblAb49pgtocomis2() {
		return lblAb49pgtocomis2;
	}

	public CheckBox getChkAb49sco() {
		return chkAb49sco;
	}

	public Label getLabel13() {
		return label13;
	}

	public ControleDeNavegacao getControleAb49ccfinanc() {
		return controleAb49ccfinanc;
	}

	public Label getLabel20() {
		return label20;
	}

	public Label getLblAb20financ() {
		return lblAb20financ;
	}

	public TextFieldNavegacao getNvgAb49ccfinanc() {
		return nvgAb49ccfinanc;
	}

	public Label getLabel14() {
		return label14;
	}

	public Panel getPnlPorValor() {
		return pnlPorValor;
	}

	public Panel getPnlPorNat() {
		return pnlPorNat;
	}

	public Label getLabel21() {
		return label21;
	}

	public ComboBox getCmbAb49debnat() {
		return cmbAb49debnat;
	}

	public ComboBox getCmbAb49crednat() {
		return cmbAb49crednat;
	}

	public TextFieldNavegacao getNvgAb49ctanat() {
		return nvgAb49ctanat;
	}

	public ComboBox getCmbAb49histnat() {
		return cmbAb49histnat;
	}

	public TextFieldNavegacao getNvgAb49hpnat() {
		return nvgAb49hpnat;
	}

	public ControleDeNavegacao getControleAb49ctanat() {
		return controleAb49ctanat;
	}

	public ControleDeNavegacao getControleAb49hpnat() {
		return controleAb49hpnat;
	}

	public Panel getPnlPorTes() {
		return pnlPorTes;
	}

	public Label getLabel23() {
		return label23;
	}

	public ComboBox getCmbAb49debtes() {
		return cmbAb49debtes;
	}

	public ComboBox getCmbAb49credtes() {
		return cmbAb49credtes;
	}

	public TextFieldNavegacao getNvgAb49ctates() {
		return nvgAb49ctates;
	}

	public ComboBox getCmbAb49histtes() {
		return cmbAb49histtes;
	}

	public TextFieldNavegacao getNvgAb49hptes() {
		return nvgAb49hptes;
	}

	public ComboBox getCmbAb49debtrans() {
		return cmbAb49debtrans;
	}

	public Label getLabel24() {
		return label24;
	}

	public ComboBox getCmbAb49credtrans() {
		return cmbAb49credtrans;
	}

	public TextFieldNavegacao getNvgAb49ctatrans() {
		return nvgAb49ctatrans;
	}

	public ComboBox getCmbAb49histtrans() {
		return cmbAb49histtrans;
	}

	public TextFieldNavegacao getNvgAb49hptrans() {
		return nvgAb49hptrans;
	}

	public Label getLabel22() {
		return label22;
	}

	/**
	 * Returns the posting-mode combo whose leading number drives configurarContabilizacao and the
	 * Pis/Cofins enable rule.
	 */
	public ComboBox getCmbAb49contab() {
		return cmbAb49contab;
	}

	public ControleDeNavegacao getControleAb49ctates() {
		return controleAb49ctates;
	}

	public ControleDeNavegacao getControleAb49ctatrans() {
		return controleAb49ctatrans;
	}

	public ControleDeNavegacao getControleAb49hptes() {
		return controleAb49hptes;
	}

	public ControleDeNavegacao getControleAb49hptrans() {
		return controleAb49hptrans;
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

	public Label getLabel18() {
		return label18;
	}

	public Label getLabel19() {
		return label19;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public Label getLblAb40desconto() {
		return lblAb40desconto;
	}

	public Label getLblAb40encargos() {
		return lblAb40encargos;
	}

	public Label getLblAb40juros() {
		return lblAb40juros;
	}

	public Label getLblAb40multa() {
		return lblAb40multa;
	}

	public Label getLblAb40valor() {
		return lblAb40valor;
	}

	/**
	 * The four getNvgAb40* getters here and getNvgAb40valor after them return the same natureza
	 * lookup fields as getNvgAb49natdesconto and its siblings at the end of the class, so both
	 * names reach one component.
	 */
	public TextFieldNavegacao getNvgAb40desconto() {
		return nvgAb49natdesconto;
	}

	public TextFieldNavegacao getNvgAb40encargos() {
		return nvgAb49natencargos;
	}

	public TextFieldNavegacao getNvgAb40juros() {
		return nvgAb49natjuros;
	}

	public TextFieldNavegacao getNvgAb40multa() {
		return nvgAb49natmulta;
	}

	public TextFieldNavegacao getNvgAb40valor() {
		return nvgAb49natvalor;
	}

	public TextFieldNavegacao getNvgAb49cc() {
		return nvgAb49cc;
	}

	public TextFieldNavegacao getNvgAb49hp() {
		return nvgAb49hp;
	}

	public TextFieldNavegacao getNvgAb49tipotes() {
		return nvgAb49tipotes;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtAb23redacao() {
		return txtAb23redacao;
	}

	public CheckBox getChkAb49ctac() {
		return chkAb49ctac;
	}

	public CheckBox getChkAb49di() {
		return chkAb49di;
	}

	public CheckBox getChkAb49diario() {
		return chkAb49diario;
	}

	public CheckBox getChkAb49docum() {
		return chkAb49docum;
	}

	public ComboBox getCmbAb49creddesconto() {
		return cmbAb49creddesconto;
	}

	public ComboBox getCmbAb49credencargos() {
		return cmbAb49credencargos;
	}

	public ComboBox getCmbAb49credjuros() {
		return cmbAb49credjuros;
	}

	public ComboBox getCmbAb49credliquido() {
		return cmbAb49credliquido;
	}

	public ComboBox getCmbAb49credmulta() {
		return cmbAb49credmulta;
	}

	public ComboBox getCmbAb49credvalor() {
		return cmbAb49credvalor;
	}

	public ComboBox getCmbAb49debdesconto() {
		return cmbAb49debdesconto;
	}

	public ComboBox getCmbAb49debencargos() {
		return cmbAb49debencargos;
	}

	public ComboBox getCmbAb49debjuros() {
		return cmbAb49debjuros;
	}

	public ComboBox getCmbAb49debliquido() {
		return cmbAb49debliquido;
	}

	public ComboBox getCmbAb49debmulta() {
		return cmbAb49debmulta;
	}

	public ComboBox getCmbAb49debvalor() {
		return cmbAb49debvalor;
	}

	public ComboBox getCmbAb49histdesconto() {
		return cmbAb49histdesconto;
	}

	public ComboBox getCmbAb49histencargo() {
		return cmbAb49histencargo;
	}

	public ComboBox getCmbAb49histjuros() {
		return cmbAb49histjuros;
	}

	public ComboBox getCmbAb49histliquido() {
		return cmbAb49histliquido;
	}

	public ComboBox getCmbAb49histmulta() {
		return cmbAb49histmulta;
	}

	public ComboBox getCmbAb49histvalor() {
		return cmbAb49histvalor;
	}

	public ComboBox getCmbAb49pgtocomis() {
		return cmbAb49pgtocomis;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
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

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAb49codigo() {
		return lblAb49codigo;
	}

	public Label getLblAb49descr() {
		return lblAb49descr;
	}

	public Label getLblAb49pgtocomis() {
		return lblAb49pgtocomis;
	}

	public TextFieldNavegacao getNvgAb49ctadesconto() {
		return nvgAb49ctadesconto;
	}

	public TextFieldNavegacao getNvgAb49ctaencargos() {
		return nvgAb49ctaencargos;
	}

	public TextFieldNavegacao getNvgAb49ctajuros() {
		return nvgAb49ctajuros;
	}

	public TextFieldNavegacao getNvgAb49ctaliquido() {
		return nvgAb49ctaliquido;
	}

	public TextFieldNavegacao getNvgAb49ctamulta() {
		return nvgAb49ctamulta;
	}

	public TextFieldNavegacao getNvgAb49ctavalor() {
		return nvgAb49ctavalor;
	}

	public TextFieldNavegacao getNvgAb49hpdesconto() {
		return nvgAb49hpdesconto;
	}

	public TextFieldNavegacao getNvgAb49hpencargo() {
		return nvgAb49hpencargo;
	}

	public TextFieldNavegacao getNvgAb49hpjuros() {
		return nvgAb49hpjuros;
	}

	public TextFieldNavegacao getNvgAb49hpliquido() {
		return nvgAb49hpliquido;
	}

	public TextFieldNavegacao getNvgAb49hpmulta() {
		return nvgAb49hpmulta;
	}

	public TextFieldNavegacao getNvgAb49hpvalor() {
		return nvgAb49hpvalor;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldString getTxtAb49codigo() {
		return txtAb49codigo;
	}

	public TextFieldString getTxtAb49descr() {
		return txtAb49descr;
	}

	/**
	 * Null until windowLoad has assigned the DAO.
	 */
	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public ControleDeNavegacao getControleAb49cc() {
		return controleAb49cc;
	}

	public ControleDeNavegacao getControleAb49ctadesconto() {
		return controleAb49ctadesconto;
	}

	public ControleDeNavegacao getControleAb49ctaencargos() {
		return controleAb49ctaencargos;
	}

	public ControleDeNavegacao getControleAb49ctajuros() {
		return controleAb49ctajuros;
	}

	public ControleDeNavegacao getControleAb49ctaliquido() {
		return controleAb49ctaliquido;
	}

	public ControleDeNavegacao getControleAb49ctamulta() {
		return controleAb49ctamulta;
	}

	public ControleDeNavegacao getControleAb49ctavalor() {
		return controleAb49ctavalor;
	}

	/**
	 * Returns the control that binds both nvgAb49hp and txtAb23redacao. Setting its id updates
	 * both components.
	 */
	public ControleDeNavegacao getControleAb49hp() {
		return controleAb49hp;
	}

	public ControleDeNavegacao getControleAb49hpdesconto() {
		return controleAb49hpdesconto;
	}

	public ControleDeNavegacao getControleAb49hpencargo() {
		return controleAb49hpencargo;
	}

	public ControleDeNavegacao getControleAb49hpjuros() {
		return controleAb49hpjuros;
	}

	public ControleDeNavegacao getControleAb49hpliquido() {
		return controleAb49hpliquido;
	}

	public ControleDeNavegacao getControleAb49hpmulta() {
		return controleAb49hpmulta;
	}

	public ControleDeNavegacao getControleAb49hpvalor() {
		return controleAb49hpvalor;
	}

	public ControleDeNavegacao getControleAb49natdesconto() {
		return controleAb49natdesconto;
	}

	public ControleDeNavegacao getControleAb49natencargos() {
		return controleAb49natencargos;
	}

	public ControleDeNavegacao getControleAb49natjuros() {
		return controleAb49natjuros;
	}

	public ControleDeNavegacao getControleAb49natmulta() {
		return controleAb49natmulta;
	}

	public Panel getPnlPisCofins() {
		return pnlPisCofins;
	}

	public Label getLabel27() {
		return label27;
	}

	public Label getLabel28() {
		return label28;
	}

	public ComboBox getCmbAb49debcofins() {
		return cmbAb49debcofins;
	}

	public ComboBox getCmbAb49debpis() {
		return cmbAb49debpis;
	}

	public ComboBox getCmbAb49credcofins() {
		return cmbAb49credcofins;
	}

	public ComboBox getCmbAb49credpis() {
		return cmbAb49credpis;
	}

	public TextFieldNavegacao getNvgAb49ctapis() {
		return nvgAb49ctapis;
	}

	public TextFieldNavegacao getNvgAb49ctacofins() {
		return nvgAb49ctacofins;
	}

	public ComboBox getCmbAb49histcofins() {
		return cmbAb49histcofins;
	}

	public ComboBox getCmbAb49histpis() {
		return cmbAb49histpis;
	}

	public TextFieldNavegacao getNvgAb49hppis() {
		return nvgAb49hppis;
	}

	public TextFieldNavegacao getNvgAb49hpcofins() {
		return nvgAb49hpcofins;
	}

	public Label getLblAb40pis() {
		return lblAb40pis;
	}

	public TextFieldNavegacao getNvgAb49natpis() {
		return nvgAb49natpis;
	}

	public Label getLblAb40cofins() {
		return lblAb40cofins;
	}

	public TextFieldNavegacao getNvgAb49natcofins() {
		return nvgAb49natcofins;
	}

	public Label getLabel25() {
		return label25;
	}

	public Label getLabel26() {
		return label26;
	}

	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * Returns the Pis/Cofins box. Its item listener runs configurarPisCofins, which only acts
	 * during "i" and "a".
	 */
	public CheckBox getChkAb49pisCofins() {
		return chkAb49pisCofins;
	}

	public Label getLabel30() {
		return label30;
	}

	public Label getLabel31() {
		return label31;
	}

	public TextFieldDecimal getTxtAb49txCofins() {
		return txtAb49txCofins;
	}

	public TextFieldDecimal getTxtAb49txPis() {
		return txtAb49txPis;
	}

	public ControleDeNavegacao getControleAb49ctapis() {
		return controleAb49ctapis;
	}

	public ControleDeNavegacao getControleAb49ctacofins() {
		return controleAb49ctacofins;
	}

	public ControleDeNavegacao getControleAb49hppis() {
		return controleAb49hppis;
	}

	public ControleDeNavegacao getControleAb49hpcofins() {
		return controleAb49hpcofins;
	}

	public ControleDeNavegacao getControleAb49natpis() {
		return controleAb49natpis;
	}

	public ControleDeNavegacao getControleAb49natcofins() {
		return controleAb49natcofins;
	}

	public TextFieldInteger getTxtAb49debvalorseq() {
		return txtAb49debvalorseq;
	}

	public TextFieldInteger getTxtAb49debmultaseq() {
		return txtAb49debmultaseq;
	}

	public TextFieldInteger getTxtAb49debencargosseq() {
		return txtAb49debencargosseq;
	}

	public TextFieldInteger getTxtAb49debjurosseq() {
		return txtAb49debjurosseq;
	}

	public TextFieldInteger getTxtAb49debliquidoseq() {
		return txtAb49debliquidoseq;
	}

	public TextFieldInteger getTxtAb49debdescontoseq() {
		return txtAb49debdescontoseq;
	}

	public TextFieldInteger getTxtAb49credliquidoseq() {
		return txtAb49credliquidoseq;
	}

	public TextFieldInteger getTxtAb49creddescontoseq() {
		return txtAb49creddescontoseq;
	}

	public TextFieldInteger getTxtAb49credencargosseq() {
		return txtAb49credencargosseq;
	}

	public TextFieldInteger getTxtAb49credjurosseq() {
		return txtAb49credjurosseq;
	}

	public TextFieldInteger getTxtAb49credmultaseq() {
		return txtAb49credmultaseq;
	}

	public TextFieldInteger getTxtAb49credvalorseq() {
		return txtAb49credvalorseq;
	}

	public TextFieldInteger getTxtAb49crednatseq() {
		return txtAb49crednatseq;
	}

	public TextFieldInteger getTxtAb49debnatseq() {
		return txtAb49debnatseq;
	}

	public TextFieldInteger getTxtAb49debtransseq() {
		return txtAb49debtransseq;
	}

	public TextFieldInteger getTxtAb49debtesseq() {
		return txtAb49debtesseq;
	}

	public TextFieldInteger getTxtAb49credtransseq() {
		return txtAb49credtransseq;
	}

	public TextFieldInteger getTxtAb49credtesseq() {
		return txtAb49credtesseq;
	}

	public TextFieldInteger getTxtAb49debcofinsseq() {
		return txtAb49debcofinsseq;
	}

	public TextFieldInteger getTxtAb49debpisseq() {
		return txtAb49debpisseq;
	}

	public TextFieldInteger getTxtAb49credcofinsseq() {
		return txtAb49credcofinsseq;
	}

	public TextFieldInteger getTxtAb49credpisseq() {
		return txtAb49credpisseq;
	}

	public Label getLabel29() {
		return label29;
	}

	public Label getLabel32() {
		return label32;
	}

	public ControleDeNavegacao getControleAb49natvalor() {
		return controleAb49natvalor;
	}

	public ControleDeNavegacao getControleAb49tipotes() {
		return controleAb49tipotes;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel33() {
		return label33;
	}

	public ComboBox getCmbAb49statch() {
		return cmbAb49statch;
	}

	/**
	 * Same component as getNvgAb40desconto; the three getters that follow also mirror their
	 * getNvgAb40 counterparts.
	 */
	public TextFieldNavegacao getNvgAb49natdesconto() {
		return nvgAb49natdesconto;
	}

	public TextFieldNavegacao getNvgAb49natencargos() {
		return nvgAb49natencargos;
	}

	public TextFieldNavegacao getNvgAb49natjuros() {
		return nvgAb49natjuros;
	}

	public TextFieldNavegacao getNvgAb49natmulta() {
		return nvgAb49natmulta;
	}

	/**
	 * Same component as getNvgAb40valor. Its control also fills lblAb40valor with ab40nome.
	 */
	public TextFieldNavegacao getNvgAb49natvalor() {
		return nvgAb49natvalor;
	}
}
