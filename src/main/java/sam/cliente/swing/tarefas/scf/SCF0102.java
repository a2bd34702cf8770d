/*
 * Swing registration screen for financial documents (Da02), built on TelaCadastro, which drives it
 * through the hooks windowLoad, operarTela, exibirObjeto, preSalvar, validarRegistro,
 * executaSalvar and comporObjetoBusca. Each lookup field is tied to a ControleDeNavegacao that
 * fills its related labels from the chosen record, and the same controllers are read back as
 * objects when the record is composed for saving. Cost centres (sprDa021s) and their natures
 * (sprDa0211s) form a master-detail pair: clicking a cost centre reloads its natures, and the
 * Fixar button writes the nature grid back into that cost centre's Da021. Saving copies every
 * field into a Da02, rebuilds the cost-centre and bank-integration children from their grids and
 * hands the result to Da02BO. The block date read in windowLoad is later used by operarTela to
 * refuse edits of old documents.
 */
package sam.cliente.swing.tarefas.scf;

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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

import sam.business.scf.Da02BO;
import sam.business.scf.SCF3010BO;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da112DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da021;
import sam.vo.scf.Da0211;
import sam.vo.scf.Da022;
import sam.vo.scf.Da024;
import sam.vo.scf.Da025;
import sam.vo.scf.Da112;
import sam.vo.scf.Da40;

/**
 * The operation code from getOperacao() selects the behaviour throughout: "i" builds a new Da02
 * and stamps the origin text, "a" is checked against the block date, "c" is the state where the
 * estorno and boleto buttons can be enabled, and "b" leaves only the search keys editable.
 */
public class SCF0102 extends TelaCadastro
{
	/**
	 * Holds three tabs: general data, the approvals and vouchers grids, and the bank integration
	 * grid; only the first two get keyboard mnemonics.
	 */
	private TabbedPane tabDa02;
	
	private Panel panel1;
	private Panel pnlControleDa02codlct;
	private TextFieldNavegacao nvgDa02codlct;
	private Label lblAb49Descr;
	private TextFieldString txtDa02descr;
	private RadioButton rdoDa02rpRec;
	private RadioButton rdoDa02rpPag;
	private TextFieldString txtDa02descrEmis;
	private Label label5;
	private Panel pnlControleDa02port;
	private Label labelDa02port;
	private Label lblDa02dtportoper;
	private TextFieldData txtDa02dtportoper;
	private Label labelDa02oper;
	private TextFieldNavegacao nvgDa02port;
	private TextFieldNavegacao nvgDa02oper;
	private Label lblAb02descr;
	private Label lblAb19descr;
	private TextFieldNavegacao nvgDa02ent;
	private Label label1;
	private Label label2;
	private TextFieldNavegacao nvgDa02un;
	private TextFieldString txtDa02criaorigem;
	private Label label3;
	private Panel panel7;
	private CheckBox chkDa02idmemis;
	private CheckBox chkDa02prev;
	private Panel pnlControleDa02tipo;
	private Label labelDa02tipo;
	private TextFieldNavegacao nvgDa02tipo;
	private Label lblAb15DescrDoc;
	private Label lblDa02num;
	private TextFieldInteger txtDa02num;
	private Label lblDa02parcela;
	private TextFieldString txtDa02serie;
	private Label lblDa02serie;
	private TextFieldInteger txtDa02quita;
	private Label lblDa02quita;
	private TextFieldString txtDa02parcela;
	private Panel pnlValores;
	private Label lblDa02valor;
	private TextFieldDecimal txtDa02valor;
	private Label lblDa02multa;
	private TextFieldDecimal txtDa02multa;
	private Label lblDa02juros;
	private TextFieldDecimal txtDa02juros;
	private Label lblDa02encargos;
	private TextFieldDecimal txtDa02encargos;
	private Label lblDa02desconto;
	private TextFieldDecimal txtDa02desconto;
	private Label lblDa02dtlimdesc;
	private TextFieldData txtDa02dtlimdesc;
	private Label lblQuitacao;
	private TextFieldDecimal txtDa02liquidoq;
	private Label lblDa02liquidoq;
	private TextFieldDecimal txtDa02descontoq;
	private TextFieldDecimal txtDa02encargosq;
	private TextFieldDecimal txtDa02jurosq;
	private TextFieldDecimal txtDa02multaq;
	private TextFieldDecimal txtDa02valorq;
	private Panel pnlDatas;
	private Label lblDa02dtlcto;
	private TextFieldData txtDa02dtlcto;
	private Label lblDa02dtemis;
	private TextFieldData txtDa02dtemis;
	private Label lblDa02dtvcton;
	private TextFieldData txtDa02dtvcton;
	private Label lblDa02dtvctor;
	private TextFieldData txtDa02dtvctor;
	private Label lblDa02dtpgto;
	private TextFieldData txtDa02dtpgto;
	private TextFieldData txtDa02dtbaixa;
	private Label lblDa02dtbaixa;
	private TextFieldData txtDa02dtvctoo;
	private Label label6;
	private TextFieldData txtDa02dtProrrog;
	private Label lblDa02dtemis2;
	private Panel pnlRepresentantes;
	private TextFieldNavegacao nvgDa02rep0;
	private Label lblAa80na0;
	private TextFieldNavegacao nvgDa02rep1;
	private Label lblAa80na1;
	private TextFieldNavegacao nvgDa02rep2;
	private Label lblAa80na2;
	private TextFieldNavegacao nvgDa02rep3;
	private Label lblAa80na3;
	private TextFieldNavegacao nvgDa02rep4;
	private Label lblAa80na4;
	private TextFieldDecimal txtDa02txcomis0;
	private TextFieldDecimal txtDa02txcomis1;
	private TextFieldDecimal txtDa02txcomis2;
	private TextFieldDecimal txtDa02txcomis3;
	private TextFieldDecimal txtDa02txcomis4;
	private Panel pnlSPC;
	private Label lblDa02spcenv;
	private ComboBox cmbDa02spcenv;
	private Label lblDa02spcdata;
	private TextFieldData txtDa02spcdata;
	private Label lblDa02spcnome;
	private TextFieldString txtDa02spcnome;
	private Panel panel6;
	private ScrollPane scrollPane1;
	private TextArea txtDa02obs;
	private Panel panel2;
	private ScrollPane scrollPane2;
	private Spread sprTesouraria;
	private Label label4;
	private Label lblDa11CtaC;
	private Button btnLcto;
	private Panel panel3;
	private ScrollPane scrollPane4;
	private Spread sprDa021s;
	private Panel panel5;
	private ScrollPane scrollPane5;
	private Spread sprDa0211s;
	private Button btnComporDa0211;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80nome;
	private Panel panel8;
	private TextFieldInteger txtDa02nossoNum;
	private TextFieldNavegacao nvgDa02banco;
	private Label lblAb45nome;
	private Label label8;
	private Label label9;
	private Button btnImpBoleto;
	private Button btnEstornar;
	private TextFieldNavegacao nvgDa02adiant;
	private Label label7;
	private CheckBox chkDa02pgtoautoriz; 
	private Panel pnlIntBancaria2;
	private Panel panel9;
	private Panel pnlAprovacoes;
	private ScrollPane scrAprovacao;
	private Spread sprDa024s;
	private Panel pnlAprovacoes2;
	private ScrollPane scrAprovacao2;
	private Spread sprDa025s;
	private Panel pnlIntBancaria;
	private Panel panel4;
	private ScrollPane scrollPane3;
	private Spread sprDa022s;

	/**
	 * Each controller binds a navigation field to one table and exposes the chosen record through
	 * getObjeto(); executaSalvar and several where-clauses read these objects directly, so a field
	 * left empty yields null at those points.
	 */
	private ControleDeNavegacao controleDa02codlct;
	private ControleDeNavegacao controleDa02ent;
	private ControleDeNavegacao controleDa02tipo;
	private ControleDeNavegacao controleDa02port;
	private ControleDeNavegacao controleDa02oper;
	private ControleDeNavegacao controleDa02banco;
	private ControleDeNavegacao controleDa02rep0;
	private ControleDeNavegacao controleDa02rep1;
	private ControleDeNavegacao controleDa02rep2;
	private ControleDeNavegacao controleDa02rep3;
	private ControleDeNavegacao controleDa02rep4;
	private ControleDeNavegacao controleDa02adiant;
	private ControleDeNavegacao controleDa0211nat;
	private ControleDeNavegacao controleDa021cc;
	private ControleDeNavegacao controleDa02un;
	
	/**
	 * These four controllers bind grid columns rather than text fields, filling code and name
	 * cells of sprTesouraria, sprDa022s, sprDa024s and sprDa025s from an id given per row.
	 */
	private ControleDeNavegacao controleAb15;
	private ControleDeNavegacao controleAb45;
	private ControleDeNavegacao controleDa024user;
	private ControleDeNavegacao controleDa025vale;
	
	/**
	 * Data access objects are taken from the factories at the end of initComponents, so they are
	 * available before windowLoad runs.
	 */
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Da112DAO da112Dao;
	/**
	 * Business object that performs the actual write in executaSalvar and the removal in
	 * executaExcluir.
	 */
	private Da02BO da02bo;
	/**
	 * Block date loaded in windowLoad from the DATABLOQDOC parameter of SCF; operarTela compares
	 * the launch or write-off date of a document against it.
	 */
	private Date dataBloqDoc;
	/**
	 * Record handed to the dialog constructor; when non-null, windowLoad selects and refreshes it.
	 * With the Frame constructor it stays null and the screen opens empty.
	 */
	private Da02 documento;

	/**
	 * Set only by the dialog constructor when it is asked to open in consultation mode; read back
	 * through isConsulta().
	 */
	boolean isConsulta = false;
	
	/**
	 * Standalone variant opened from a Frame; it does not preload a record and keeps every menu
	 * action available.
	 */
	public SCF0102(Frame janela){
		// Passes an empty Da02 as template, a column list in "field;label" form, a second list
		// that adds a C or N flag per column, and the join clause. The INNER JOINs on Ab49, Ab80
		// with Aa80, Ab15, Ab02 and Ab19 mean a document is listed only when all five links exist;
		// representatives and bank use LEFT JOIN, so their columns may be empty.
		super(janela, new Da02(),
			new String[]{
			"ab49codigo;Código",
			"da02descr;Descrição",
			"da02rp;Tipo",
			"da02num;Número",
			"da02parcela;Parcela",
			"da02serie;Série",
			"da02quita;Quita",
			"da02prev;Previsão",
			"da02dtlcto;Lançamento",
			"da02dtemis;Emissão",
			"da02dtprorrog;Prorrogação",
			"da02dtvcton;Vcto Nominal",
			"da02dtvctor;Vcto Real",
			"da02dtpgto;Pagamento",
			"da02dtbaixa;Baixa",
			"da02valor;Valor",
			"da02multa;Multa",
			"da02juros;Juros",
			"da02encargos;Encargos",
			"da02desconto;Desconto",
			"da02dtlimdesc;Limite Desc",
			"da02valorq;Valor Q",
			"da02multaq;Multa Q",
			"da02jurosq;Juros Q",
			"da02encargosq;Encargos Q",
			"da02descontoq;Desconto Q",
			"da02liquidoq;Líquido Q",
			"ab80ent.ab80codigo;Cod Entidade",
			"aa80ent.aa80na;Entidade",
			"aa80ent.aa80nome;Nome",
			"ab15codigo;Tipo Doc",
			"ab15nome;Descr Tipo Doc",
			"ab02codigo;Cod Portador",
			"ab02nome;Portador",
			"ab19codigo;Cod Operação",
			"ab19descr;Operação",
			"da02dtportoper;Última transação",
			"rep0.ab80codigo;Rep 0",
			"aa80rep0.aa80na;Nome Rep 0",
			"rep1.ab80codigo;Rep 1",
			"aa80rep1.aa80na;Nome Rep 1",
			"rep2.ab80codigo;Rep 2",
			"aa80rep2.aa80na;Nome Rep 2",
			"rep3.ab80codigo;Rep 3",
			"aa80rep3.aa80na;Nome Rep 3",
			"rep4.ab80codigo;Rep 4",
			"aa80rep4.aa80na;Nome Rep 4",
			"ab45codigo;Banco",
			"ab45nome;Nome Banco",
			"da02nossonum;Nosso Número no Banco",
			"da02spcenv;Envio ao SPC",
			"da02spcdata;Data SPC",
			"da02spcnome;Instituição SPC",
			"da02criaorigem;Origem",
			"da02obs;Observação"
			},
			new String[]{		
			"ab49codigo;Código;N",
			"da02descr;Descrição;N",
			"da02rp;Tipo;C",
			"da02num;Número;C",
			"da02parcela;Parcela;C",
			"da02serie;Série;C",
			"da02quita;Quita;C",
			"da02prev;Previsão;C",
			"da02dtlcto;Lançamento;N",
			"da02dtemis;Emissão;N",
			"da02dtprorrog;Prorrogação;N",
			"da02dtvcton;Vcto Nominal;N",
			"da02dtvctor;Vcto Real;N",
			"da02dtpgto;Pagamento;N",
			"da02dtbaixa;Baixa;N",
			"da02valor;Valor;N",
			"da02multa;Multa;N",
			"da02juros;Juros;N",
			"da02encargos;Encargos;N",
			"da02desconto;Desconto;N",
			"da02dtlimdesc;Limite Desc;N",
			"da02valorq;Valor Q;N",
			"da02multaq;Multa Q;N",
			"da02jurosq;Juros Q;N",
			"da02encargosq;Encargos Q;N",
			"da02descontoq;Desconto Q;N",
			"da02liquidoq;Líquido Q;N",
			"ab80ent.ab80codigo;Cod Entidade;N",
			"aa80ent.aa80na;Entidade;N",
			"aa80ent.aa80nome;Nome;N",
			"ab15codigo;Tipo Doc;N",
			"ab15nome;Descr Tipo Doc;N",
			"ab02codigo;Cod Portador;N",
			"ab02nome;Portador;N",
			"ab19codigo;Cod Operação;N",
			"ab19descr;Operação;N",
			"da02dtportoper;Última transação;N",
			"rep0.ab80codigo;Rep 0;N",
			"aa80rep0.aa80na;Nome Rep 0;N",
			"rep1.ab80codigo;Rep 1;N",
			"aa80rep1.aa80na;Nome Rep 1;N",
			"rep2.ab80codigo;Rep 2;N",
			"aa80rep2.aa80na;Nome Rep 2;N",
			"rep3.ab80codigo;Rep 3;N",
			"aa80rep3.aa80na;Nome Rep 3;N",
			"rep4.ab80codigo;Rep 4;N",
			"aa80rep4.aa80na;Nome Rep 4;N",
			"ab45codigo;Banco;N",
			"ab45nome;Nome Banco;N",
			"da02nossonum;Nosso Número no Banco;N",
			"da02spcenv;Envio ao SPC;N",
			"da02spcdata;Data SPC;N",
			"da02spcnome;Instituição SPC;N",
			"da02criaorigem;Origem;N",
			"da02obs;Observação;N"		
		},
			"INNER JOIN Ab49 ON ab49id = da02codlct INNER JOIN Ab80 " +
			"ab80ent ON ab80ent.ab80id = da02ent INNER JOIN Aa80 " +
			"aa80ent ON aa80ent.aa80id = ab80ent.ab80ent INNER JOIN Ab15 " +
			"ON ab15id = da02tipo INNER JOIN Ab02 ON ab02id = da02port " +
			"INNER JOIN Ab19 ON ab19id = da02oper " +
			"LEFT JOIN Ab80 rep0 ON rep0.ab80id = da02rep0 " +
			"LEFT JOIN Ab80 rep1 ON rep1.ab80id = da02rep1 " +
			"LEFT JOIN Ab80 rep2 ON rep2.ab80id = da02rep2 " +
			"LEFT JOIN Ab80 rep3 ON rep3.ab80id = da02rep3 " +
			"LEFT JOIN Ab80 rep4 ON rep4.ab80id = da02rep4 " +
			"LEFT JOIN Aa80 aa80rep0 ON aa80rep0.aa80id = rep0.ab80ent " +
			"LEFT JOIN Aa80 aa80rep1 ON aa80rep1.aa80id = rep1.ab80ent " +
			"LEFT JOIN Aa80 aa80rep2 ON aa80rep2.aa80id = rep2.ab80ent " +
			"LEFT JOIN Aa80 aa80rep3 ON aa80rep3.aa80id = rep3.ab80ent " +
			"LEFT JOIN Aa80 aa80rep4 ON aa80rep4.aa80id = rep4.ab80ent " +
			"LEFT JOIN Ab45 ON ab45id = da02banco");
		setTitle("SCF0102 - Documentos");
		// initComponents must run after super(...) so the base window exists before components are
		// added to its content pane.
		initComponents();
		// The window is fixed at 1024 by 768; the tab area inside it is sized 1014 by 643 in
		// initComponents.
		setBounds(100, 100, 1024, 768);
	}
	
	/**
	 * Opens the screen as a modal child of another dialog with a document preloaded. The three
	 * column and join arguments repeat the Frame constructor word for word, so a change to the
	 * listed columns must be made in both.
	 */
	public SCF0102(Dialog janela, Da02 da02, boolean consulta){
		super(janela, new Da02(),
			new String[]{
			"ab49codigo;Código",
			"da02descr;Descrição",
			"da02rp;Tipo",
			"da02num;Número",
			"da02parcela;Parcela",
			"da02serie;Série",
			"da02quita;Quita",
			"da02prev;Previsão",
			"da02dtlcto;Lançamento",
			"da02dtemis;Emissão",
			"da02dtprorrog;Prorrogação",
			"da02dtvcton;Vcto Nominal",
			"da02dtvctor;Vcto Real",
			"da02dtpgto;Pagamento",
			"da02dtbaixa;Baixa",
			"da02valor;Valor",
			"da02multa;Multa",
			"da02juros;Juros",
			"da02encargos;Encargos",
			"da02desconto;Desconto",
			"da02dtlimdesc;Limite Desc",
			"da02valorq;Valor Q",
			"da02multaq;Multa Q",
			"da02jurosq;Juros Q",
			"da02encargosq;Encargos Q",
			"da02descontoq;Desconto Q",
			"da02liquidoq;Líquido Q",
			"ab80ent.ab80codigo;Cod Entidade",
			"aa80ent.aa80na;Entidade",
			"aa80ent.aa80nome;Nome",
			"ab15codigo;Tipo Doc",
			"ab15nome;Descr Tipo Doc",
			"ab02codigo;Cod Portador",
			"ab02nome;Portador",
			"ab19codigo;Cod Operação",
			"ab19descr;Operação",
			"da02dtportoper;Última transação",
			"rep0.ab80codigo;Rep 0",
			"aa80rep0.aa80na;Nome Rep 0",
			"rep1.ab80codigo;Rep 1",
			"aa80rep1.aa80na;Nome Rep 1",
			"rep2.ab80codigo;Rep 2",
			"aa80rep2.aa80na;Nome Rep 2",
			"rep3.ab80codigo;Rep 3",
			"aa80rep3.aa80na;Nome Rep 3",
			"rep4.ab80codigo;Rep 4",
			"aa80rep4.aa80na;Nome Rep 4",
			"ab45codigo;Banco",
			"ab45nome;Nome Banco",
			"da02nossonum;Nosso Número no Banco",
			"da02spcenv;Envio ao SPC",
			"da02spcdata;Data SPC",
			"da02spcnome;Instituição SPC",
			"da02criaorigem;Origem",
			"da02obs;Observação"
			},
			new String[]{		
			"ab49codigo;Código;N",
			"da02descr;Descrição;N",
			"da02rp;Tipo;C",
			"da02num;Número;C",
			"da02parcela;Parcela;C",
			"da02serie;Série;C",
			"da02quita;Quita;C",
			"da02prev;Previsão;C",
			"da02dtlcto;Lançamento;N",
			"da02dtemis;Emissão;N",
			"da02dtprorrog;Prorrogação;N",
			"da02dtvcton;Vcto Nominal;N",
			"da02dtvctor;Vcto Real;N",
			"da02dtpgto;Pagamento;N",
			"da02dtbaixa;Baixa;N",
			"da02valor;Valor;N",
			"da02multa;Multa;N",
			"da02juros;Juros;N",
			"da02encargos;Encargos;N",
			"da02desconto;Desconto;N",
			"da02dtlimdesc;Limite Desc;N",
			"da02valorq;Valor Q;N",
			"da02multaq;Multa Q;N",
			"da02jurosq;Juros Q;N",
			"da02encargosq;Encargos Q;N",
			"da02descontoq;Desconto Q;N",
			"da02liquidoq;Líquido Q;N",
			"ab80ent.ab80codigo;Cod Entidade;N",
			"aa80ent.aa80na;Entidade;N",
			"aa80ent.aa80nome;Nome;N",
			"ab15codigo;Tipo Doc;N",
			"ab15nome;Descr Tipo Doc;N",
			"ab02codigo;Cod Portador;N",
			"ab02nome;Portador;N",
			"ab19codigo;Cod Operação;N",
			"ab19descr;Operação;N",
			"da02dtportoper;Última transação;N",
			"rep0.ab80codigo;Rep 0;N",
			"aa80rep0.aa80na;Nome Rep 0;N",
			"rep1.ab80codigo;Rep 1;N",
			"aa80rep1.aa80na;Nome Rep 1;N",
			"rep2.ab80codigo;Rep 2;N",
			"aa80rep2.aa80na;Nome Rep 2;N",
			"rep3.ab80codigo;Rep 3;N",
			"aa80rep3.aa80na;Nome Rep 3;N",
			"rep4.ab80codigo;Rep 4;N",
			"aa80rep4.aa80na;Nome Rep 4;N",
			"ab45codigo;Banco;N",
			"ab45nome;Nome Banco;N",
			"da02nossonum;Nosso Número no Banco;N",
			"da02spcenv;Envio ao SPC;N",
			"da02spcdata;Data SPC;N",
			"da02spcnome;Instituição SPC;N",
			"da02criaorigem;Origem;N",
			"da02obs;Observação;N"	
		},
			"INNER JOIN Ab49 ON ab49id = da02codlct INNER JOIN Ab80 " +
			"ab80ent ON ab80ent.ab80id = da02ent INNER JOIN Aa80 " +
			"aa80ent ON aa80ent.aa80id = ab80ent.ab80ent INNER JOIN Ab15 " +
			"ON ab15id = da02tipo INNER JOIN Ab02 ON ab02id = da02port " +
			"INNER JOIN Ab19 ON ab19id = da02oper " +
			"LEFT JOIN Ab80 rep0 ON rep0.ab80id = da02rep0 " +
			"LEFT JOIN Ab80 rep1 ON rep1.ab80id = da02rep1 " +
			"LEFT JOIN Ab80 rep2 ON rep2.ab80id = da02rep2 " +
			"LEFT JOIN Ab80 rep3 ON rep3.ab80id = da02rep3 " +
			"LEFT JOIN Ab80 rep4 ON rep4.ab80id = da02rep4 " +
			"LEFT JOIN Aa80 aa80rep0 ON aa80rep0.aa80id = rep0.ab80ent " +
			"LEFT JOIN Aa80 aa80rep1 ON aa80rep1.aa80id = rep1.ab80ent " +
			"LEFT JOIN Aa80 aa80rep2 ON aa80rep2.aa80id = rep2.ab80ent " +
			"LEFT JOIN Aa80 aa80rep3 ON aa80rep3.aa80id = rep3.ab80ent " +
			"LEFT JOIN Aa80 aa80rep4 ON aa80rep4.aa80id = rep4.ab80ent " +
			"LEFT JOIN Ab45 ON ab45id = da02banco");
		setTitle("SCF0102 - Documentos");
		initComponents();
		setBounds(100, 100, 1024, 768);		
		setModal(true);
		
		
		// Only stored here; display happens later in windowLoad through setRegistro and
		// executaAtualizar, once the window and its parameters are loaded.
		this.documento = da02;		
		// In consultation mode the six menu actions for searching, deleting, listing, navigating,
		// creating and altering are switched off, leaving the preloaded record for viewing only.
		if(consulta){
			isConsulta = true;
			super.getMenu().setMenuBuscaEnabled(false);
			super.getMenu().setMenuExcluirEnabled(false);
			super.getMenu().setMenuListaEnabled(false);
			super.getMenu().setMenuNavegaEnabled(false);
			super.getMenu().setMenuNovoEnabled(false);
			super.getMenu().setMenuAlteraEnabled(false);
		}
		
	}

	/**
	 * Builds the three tabs with absolute positioning, then wires lookups, grids and focus order.
	 * Each grid receives its columns and configuraSpread() before the controller that binds to
	 * those column names is created.
	 */
	protected void initComponents(){

		tabDa02 = new TabbedPane();
		panel1 = new Panel();
		pnlControleDa02codlct = new Panel();
		nvgDa02codlct = new TextFieldNavegacao();
		lblAb49Descr = new Label();
		txtDa02descr = new TextFieldString();
		rdoDa02rpRec = new RadioButton();
		rdoDa02rpPag = new RadioButton();
		txtDa02descrEmis = new TextFieldString();
		label5 = new Label();
		pnlControleDa02port = new Panel();
		labelDa02port = new Label();
		lblDa02dtportoper = new Label();
		txtDa02dtportoper = new TextFieldData();
		labelDa02oper = new Label();
		nvgDa02port = new TextFieldNavegacao();
		nvgDa02oper = new TextFieldNavegacao();
		lblAb02descr = new Label();
		lblAb19descr = new Label();
		nvgDa02ent = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		nvgDa02un = new TextFieldNavegacao();
		txtDa02criaorigem = new TextFieldString();
		label3 = new Label();
		panel7 = new Panel();
		chkDa02idmemis = new CheckBox();
		chkDa02prev = new CheckBox();
		pnlControleDa02tipo = new Panel();
		labelDa02tipo = new Label();
		nvgDa02tipo = new TextFieldNavegacao();
		lblAb15DescrDoc = new Label();
		lblDa02num = new Label();
		txtDa02num = new TextFieldInteger();
		lblDa02parcela = new Label();
		txtDa02serie = new TextFieldString();
		lblDa02serie = new Label();
		txtDa02quita = new TextFieldInteger();
		lblDa02quita = new Label();
		txtDa02parcela = new TextFieldString();
		pnlValores = new Panel();
		lblDa02valor = new Label();
		txtDa02valor = new TextFieldDecimal();
		lblDa02multa = new Label();
		txtDa02multa = new TextFieldDecimal();
		lblDa02juros = new Label();
		txtDa02juros = new TextFieldDecimal();
		lblDa02encargos = new Label();
		txtDa02encargos = new TextFieldDecimal();
		lblDa02desconto = new Label();
		txtDa02desconto = new TextFieldDecimal();
		lblDa02dtlimdesc = new Label();
		txtDa02dtlimdesc = new TextFieldData();
		lblQuitacao = new Label();
		txtDa02liquidoq = new TextFieldDecimal();
		lblDa02liquidoq = new Label();
		txtDa02descontoq = new TextFieldDecimal();
		txtDa02encargosq = new TextFieldDecimal();
		txtDa02jurosq = new TextFieldDecimal();
		txtDa02multaq = new TextFieldDecimal();
		txtDa02valorq = new TextFieldDecimal();
		pnlDatas = new Panel();
		lblDa02dtlcto = new Label();
		txtDa02dtlcto = new TextFieldData();
		lblDa02dtemis = new Label();
		txtDa02dtemis = new TextFieldData();
		lblDa02dtvcton = new Label();
		txtDa02dtvcton = new TextFieldData();
		lblDa02dtvctor = new Label();
		txtDa02dtvctor = new TextFieldData();
		lblDa02dtpgto = new Label();
		txtDa02dtpgto = new TextFieldData();
		txtDa02dtbaixa = new TextFieldData();
		lblDa02dtbaixa = new Label();
		txtDa02dtvctoo = new TextFieldData();
		label6 = new Label();
		txtDa02dtProrrog = new TextFieldData();
		lblDa02dtemis2 = new Label();
		pnlRepresentantes = new Panel();
		nvgDa02rep0 = new TextFieldNavegacao();
		lblAa80na0 = new Label();
		nvgDa02rep1 = new TextFieldNavegacao();
		lblAa80na1 = new Label();
		nvgDa02rep2 = new TextFieldNavegacao();
		lblAa80na2 = new Label();
		nvgDa02rep3 = new TextFieldNavegacao();
		lblAa80na3 = new Label();
		nvgDa02rep4 = new TextFieldNavegacao();
		lblAa80na4 = new Label();
		txtDa02txcomis0 = new TextFieldDecimal();
		txtDa02txcomis1 = new TextFieldDecimal();
		txtDa02txcomis2 = new TextFieldDecimal();
		txtDa02txcomis3 = new TextFieldDecimal();
		txtDa02txcomis4 = new TextFieldDecimal();
		pnlSPC = new Panel();
		lblDa02spcenv = new Label();
		cmbDa02spcenv = new ComboBox();
		lblDa02spcdata = new Label();
		txtDa02spcdata = new TextFieldData();
		lblDa02spcnome = new Label();
		txtDa02spcnome = new TextFieldString();
		panel6 = new Panel();
		scrollPane1 = new ScrollPane();
		txtDa02obs = new TextArea();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprTesouraria = new Spread();
		label4 = new Label();
		lblDa11CtaC = new Label();
		btnLcto = new Button();
		panel3 = new Panel();
		scrollPane4 = new ScrollPane();
		sprDa021s = new Spread();
		panel5 = new Panel();
		scrollPane5 = new ScrollPane();
		sprDa0211s = new Spread();
		btnComporDa0211 = new Button();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80nome = new TextFieldNavegacao();
		panel8 = new Panel();
		txtDa02nossoNum = new TextFieldInteger();
		nvgDa02banco = new TextFieldNavegacao();
		lblAb45nome = new Label();
		label8 = new Label();
		label9 = new Label();
		btnImpBoleto = new Button();
		btnEstornar = new Button();
		nvgDa02adiant = new TextFieldNavegacao();
		label7 = new Label();
		chkDa02pgtoautoriz = new CheckBox();
		pnlIntBancaria2 = new Panel();
		panel9 = new Panel();
		pnlAprovacoes = new Panel();
		scrAprovacao = new ScrollPane();
		sprDa024s = new Spread();
		pnlAprovacoes2 = new Panel();
		scrAprovacao2 = new ScrollPane();
		sprDa025s = new Spread();
		pnlIntBancaria = new Panel();
		panel4 = new Panel();
		scrollPane3 = new ScrollPane();
		sprDa022s = new Spread();

		Container contentPane = getContentPane();
		// Null layout: every component gets explicit bounds, and each panel's preferred size is
		// derived afterwards from those bounds.
		contentPane.setLayout(null);

		{
			panel1.setLayout(null);

			{
				pnlControleDa02codlct.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02codlct.setLayout(null);

				// Launch codes are limited to three characters; the typed code is resolved by
				// controleDa02codlct against Ab49.
				nvgDa02codlct.setMaxLength(3);
				pnlControleDa02codlct.add(nvgDa02codlct);
				nvgDa02codlct.setBounds(10, 20, 56, 20);

				lblAb49Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02codlct.add(lblAb49Descr);
				lblAb49Descr.setBounds(69, 20, 195, 20);

				txtDa02descr.setMaxLength(35);
				pnlControleDa02codlct.add(txtDa02descr);
				txtDa02descr.setBounds(10, 45, 253, 21);

				rdoDa02rpRec.setText("Receber");
				rdoDa02rpRec.setSelectDefault(true);
				// Receber starts selected; the ButtonGroup built near the end of this method makes
				// the two radios mutually exclusive, which exibirObjeto relies on when it sets
				// both.
				rdoDa02rpRec.setSelected(true);
				pnlControleDa02codlct.add(rdoDa02rpRec);
				rdoDa02rpRec.setBounds(new Rectangle(new Point(271, 17), rdoDa02rpRec.getPreferredSize()));

				rdoDa02rpPag.setText("Pagar");
				pnlControleDa02codlct.add(rdoDa02rpPag);
				rdoDa02rpPag.setBounds(new Rectangle(new Point(271, 43), rdoDa02rpPag.getPreferredSize()));

				// Separate description used for document emission; controleDa02codlct copies the
				// launch description into it only while creating a new document.
				txtDa02descrEmis.setMaxLength(35);
				pnlControleDa02codlct.add(txtDa02descrEmis);
				txtDa02descrEmis.setBounds(10, 87, 253, 21);

				label5.setText("Descri\u00e7\u00e3o na emiss\u00e3o do documento");
				pnlControleDa02codlct.add(label5);
				label5.setBounds(new Rectangle(new Point(10, 71), label5.getPreferredSize()));

				{
					// Preferred size is the farthest right and bottom edge among the children plus
					// the right and bottom insets; for example, a child at x=10 with width 253 and
					// a right inset of 2 gives width 265. The same block repeats for every panel
					// below and must run after all its children have bounds.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02codlct.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02codlct.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02codlct.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02codlct.setMinimumSize(preferredSize);
					pnlControleDa02codlct.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlControleDa02codlct);
			pnlControleDa02codlct.setBounds(1, -1, 337, 114);

			{
				pnlControleDa02port.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02port.setLayout(null);

				labelDa02port.setText("Portador");
				pnlControleDa02port.add(labelDa02port);
				labelDa02port.setBounds(new Rectangle(new Point(7, 14), labelDa02port.getPreferredSize()));

				lblDa02dtportoper.setText("Ultima transa\u00e7\u00e3o");
				pnlControleDa02port.add(lblDa02dtportoper);
				lblDa02dtportoper.setBounds(220, 14, 82, 14);
				pnlControleDa02port.add(txtDa02dtportoper);
				txtDa02dtportoper.setBounds(220, 28, 99, 20);

				labelDa02oper.setText("Opera\u00e7\u00e3o");
				pnlControleDa02port.add(labelDa02oper);
				labelDa02oper.setBounds(new Rectangle(new Point(7, 48), labelDa02oper.getPreferredSize()));

				nvgDa02port.setMaxLength(4);
				pnlControleDa02port.add(nvgDa02port);
				nvgDa02port.setBounds(7, 28, 58, 20);

				nvgDa02oper.setMaxLength(2);
				pnlControleDa02port.add(nvgDa02oper);
				nvgDa02oper.setBounds(7, 62, 49, 20);

				lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port.add(lblAb02descr);
				lblAb02descr.setBounds(66, 28, 143, 20);

				lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02port.add(lblAb19descr);
				lblAb19descr.setBounds(57, 62, 152, 20);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02port.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02port.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02port.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02port.setMinimumSize(preferredSize);
					pnlControleDa02port.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlControleDa02port);
			pnlControleDa02port.setBounds(685, 51, 325, 87);

			// Losing focus on the entity code, its NA field or its name all trigger the same
			// unique-key check built by getWhereValidacaoUniqueKey.
			nvgDa02ent.setMaxLength(10);
			nvgDa02ent.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgDa02entFocusLost(e);
				}
			});
			panel1.add(nvgDa02ent);
			nvgDa02ent.setBounds(49, 116, 101, 20);

			label1.setText("Entidade");
			panel1.add(label1);
			label1.setBounds(4, 122, 42, 14);

			label2.setText("Unidade de neg\u00f3cio");
			panel1.add(label2);
			label2.setBounds(500, 150, 95, 14);

			nvgDa02un.setMaxLength(20);
			panel1.add(nvgDa02un);
			nvgDa02un.setBounds(600, 144, 165, 20);

			txtDa02criaorigem.setMaxLength(20);
			// Origin is read-only on screen; its value comes from the stored record or is stamped
			// by operarTela when a new document is being created.
			txtDa02criaorigem.setEditable(false);
			txtDa02criaorigem.setEnabled(false);
			panel1.add(txtDa02criaorigem);
			txtDa02criaorigem.setBounds(885, 302, 123, 21);

			label3.setText("Origem");
			panel1.add(label3);
			label3.setBounds(848, 309, 34, 14);

			{
				panel7.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				chkDa02idmemis.setText("Documento Idm impresso");
				panel7.add(chkDa02idmemis);
				chkDa02idmemis.setBounds(5, 2, 162, 18);

				chkDa02prev.setText("Previs\u00e3o");
				// Toggling the forecast box hides or shows the payment, quittance and
				// credit-protection fields through chkDa02prevItemStateChanged.
				chkDa02prev.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkDa02prevItemStateChanged(e);
					}
				});
				panel7.add(chkDa02prev);
				chkDa02prev.setBounds(5, 23, 127, 18);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel7.getComponentCount(); i++) {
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
			panel1.add(panel7);
			panel7.setBounds(340, 68, 170, 43);

			{
				pnlControleDa02tipo.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleDa02tipo.setLayout(null);

				labelDa02tipo.setText("Tipo");
				pnlControleDa02tipo.add(labelDa02tipo);
				labelDa02tipo.setBounds(new Rectangle(new Point(10, 20), labelDa02tipo.getPreferredSize()));

				nvgDa02tipo.setMaxLength(5);
				pnlControleDa02tipo.add(nvgDa02tipo);
				nvgDa02tipo.setBounds(35, 15, 67, 20);

				lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleDa02tipo.add(lblAb15DescrDoc);
				lblAb15DescrDoc.setBounds(104, 15, 234, 20);

				lblDa02num.setText("N\u00famero");
				pnlControleDa02tipo.add(lblDa02num);
				lblDa02num.setBounds(78, 44, 37, 14);

				// setWorkLong(false) keeps the value as an Integer, and 999999999 is the largest
				// nine-digit number, inside int range; the treasury grid's Número column uses the
				// same bound.
				txtDa02num.setWorkLong(false);
				txtDa02num.setMaxValue(999999999L);
				pnlControleDa02tipo.add(txtDa02num);
				txtDa02num.setBounds(116, 37, txtDa02num.getPreferredSize().width, 21);

				lblDa02parcela.setText("Parcela");
				pnlControleDa02tipo.add(lblDa02parcela);
				lblDa02parcela.setBounds(193, 44, 35, 14);

				txtDa02serie.setMaxLength(4);
				pnlControleDa02tipo.add(txtDa02serie);
				txtDa02serie.setBounds(35, 37, 36, 21);

				lblDa02serie.setText("S\u00e9rie");
				pnlControleDa02tipo.add(lblDa02serie);
				lblDa02serie.setBounds(10, 44, 24, 14);

				txtDa02quita.setWorkLong(false);
				// Quita accepts up to three digits; operarTela and comporObjetoBusca treat zero
				// and positive values differently.
				txtDa02quita.setMaxValue(999L);
				pnlControleDa02tipo.add(txtDa02quita);
				txtDa02quita.setBounds(310, 37, 28, 21);

				lblDa02quita.setText("Quita");
				pnlControleDa02tipo.add(lblDa02quita);
				lblDa02quita.setBounds(279, 44, 29, 14);

				txtDa02parcela.setMaxLength(5);
				pnlControleDa02tipo.add(txtDa02parcela);
				txtDa02parcela.setBounds(230, 37, 43, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02tipo.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02tipo.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02tipo.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02tipo.setMinimumSize(preferredSize);
					pnlControleDa02tipo.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlControleDa02tipo);
			pnlControleDa02tipo.setBounds(337, -1, 347, 66);

			{
				pnlValores.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlValores.setLayout(null);

				lblDa02valor.setText("Valor");
				pnlValores.add(lblDa02valor);
				lblDa02valor.setBounds(8, 27, 24, 14);
				pnlValores.add(txtDa02valor);
				txtDa02valor.setBounds(57, 20, 106, 21);

				lblDa02multa.setText("Multa");
				pnlValores.add(lblDa02multa);
				lblDa02multa.setBounds(8, 51, 30, 14);
				pnlValores.add(txtDa02multa);
				txtDa02multa.setBounds(57, 44, 106, 21);

				lblDa02juros.setText("Juros");
				pnlValores.add(lblDa02juros);
				lblDa02juros.setBounds(8, 75, 30, 14);
				pnlValores.add(txtDa02juros);
				txtDa02juros.setBounds(57, 68, 106, 21);

				lblDa02encargos.setText("Encargos");
				pnlValores.add(lblDa02encargos);
				lblDa02encargos.setBounds(8, 99, 47, 14);
				pnlValores.add(txtDa02encargos);
				txtDa02encargos.setBounds(57, 92, 106, 21);

				lblDa02desconto.setText("Desconto");
				pnlValores.add(lblDa02desconto);
				lblDa02desconto.setBounds(8, 123, 45, 14);
				pnlValores.add(txtDa02desconto);
				txtDa02desconto.setBounds(57, 116, 106, 21);

				lblDa02dtlimdesc.setText("Data limite p/ desconto");
				pnlValores.add(lblDa02dtlimdesc);
				lblDa02dtlimdesc.setBounds(57, 140, 112, 14);
				pnlValores.add(txtDa02dtlimdesc);
				txtDa02dtlimdesc.setBounds(57, 156, 99, 20);

				lblQuitacao.setText("Quita\u00e7\u00e3o");
				pnlValores.add(lblQuitacao);
				lblQuitacao.setBounds(182, 2, 51, lblQuitacao.getPreferredSize().height);

				// Líquido is computed, not typed: somaLiquidoQ writes it whenever one of the five
				// quittance fields loses focus.
				txtDa02liquidoq.setEditable(false);
				txtDa02liquidoq.setEnabled(false);
				pnlValores.add(txtDa02liquidoq);
				txtDa02liquidoq.setBounds(182, 155, 106, 21);

				lblDa02liquidoq.setText("L\u00edquido");
				pnlValores.add(lblDa02liquidoq);
				lblDa02liquidoq.setBounds(182, 140, 72, 14);

				// The five quittance fields each recompute Líquido on focus loss; Líquido itself
				// has no listener, so it changes only through them or when a record is displayed.
				txtDa02descontoq.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtDa02descontoqFocusLost(e);
					}
				});
				pnlValores.add(txtDa02descontoq);
				txtDa02descontoq.setBounds(182, 116, 106, 21);

				txtDa02encargosq.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtDa02encargosqFocusLost(e);
					}
				});
				pnlValores.add(txtDa02encargosq);
				txtDa02encargosq.setBounds(182, 92, 106, 21);

				txtDa02jurosq.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtDa02jurosqFocusLost(e);
					}
				});
				pnlValores.add(txtDa02jurosq);
				txtDa02jurosq.setBounds(182, 68, 106, 21);

				txtDa02multaq.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtDa02multaqFocusLost(e);
					}
				});
				pnlValores.add(txtDa02multaq);
				txtDa02multaq.setBounds(182, 44, 106, 21);

				txtDa02valorq.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtDa02valorqFocusLost(e);
					}
				});
				pnlValores.add(txtDa02valorq);
				txtDa02valorq.setBounds(182, 20, 106, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlValores.getComponentCount(); i++) {
						Rectangle bounds = pnlValores.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlValores.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlValores.setMinimumSize(preferredSize);
					pnlValores.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlValores);
			pnlValores.setBounds(1, 138, 298, 184);

			{
				pnlDatas.setBorder(new TitledBorder(null, "Datas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas.setLayout(null);

				lblDa02dtlcto.setText("Lan\u00e7amento");
				pnlDatas.add(lblDa02dtlcto);
				lblDa02dtlcto.setBounds(10, 17, 68, 14);
				pnlDatas.add(txtDa02dtlcto);
				txtDa02dtlcto.setBounds(80, 13, 99, 20);

				lblDa02dtemis.setText("Emiss\u00e3o");
				pnlDatas.add(lblDa02dtemis);
				lblDa02dtemis.setBounds(10, 38, 68, 14);
				pnlDatas.add(txtDa02dtemis);
				txtDa02dtemis.setBounds(80, 34, 99, 20);

				lblDa02dtvcton.setText("Vcto Nominal");
				pnlDatas.add(lblDa02dtvcton);
				lblDa02dtvcton.setBounds(10, 103, 68, 14);

				// Leaving the nominal due date offers to move a weekend date to Monday and
				// rewrites the real due date from it.
				txtDa02dtvcton.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtDa02dtvctonFocusLost(e);
					}
				});
				pnlDatas.add(txtDa02dtvcton);
				txtDa02dtvcton.setBounds(80, 97, 99, 20);

				lblDa02dtvctor.setText("Vcto Real");
				pnlDatas.add(lblDa02dtvctor);
				lblDa02dtvctor.setBounds(10, 124, 68, 14);

				// Leaving the real due date only offers the weekend shift for that date; the
				// nominal date is not touched.
				txtDa02dtvctor.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtDa02dtvctorFocusLost(e);
					}
				});
				pnlDatas.add(txtDa02dtvctor);
				txtDa02dtvctor.setBounds(80, 118, 99, 20);

				lblDa02dtpgto.setText("Pagamento");
				pnlDatas.add(lblDa02dtpgto);
				lblDa02dtpgto.setBounds(10, 145, 68, 14);
				pnlDatas.add(txtDa02dtpgto);
				txtDa02dtpgto.setBounds(80, 139, 99, 20);
				pnlDatas.add(txtDa02dtbaixa);
				txtDa02dtbaixa.setBounds(80, 160, 99, 20);

				lblDa02dtbaixa.setText("Baixa");
				pnlDatas.add(lblDa02dtbaixa);
				lblDa02dtbaixa.setBounds(10, 166, 68, 14);
				// Original due date and extension date are display-only; operarTela disables both
				// on every call.
				pnlDatas.add(txtDa02dtvctoo);
				txtDa02dtvctoo.setBounds(80, 76, 99, 20);

				label6.setText("Vcto Original");
				pnlDatas.add(label6);
				label6.setBounds(10, 82, 68, label6.getPreferredSize().height);
				pnlDatas.add(txtDa02dtProrrog);
				txtDa02dtProrrog.setBounds(80, 55, 99, 20);

				lblDa02dtemis2.setText("Prorroga\u00e7\u00e3o");
				pnlDatas.add(lblDa02dtemis2);
				lblDa02dtemis2.setBounds(10, 61, 68, 14);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas.setMinimumSize(preferredSize);
					pnlDatas.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlDatas);
			pnlDatas.setBounds(301, 138, 190, 185);

			{
				pnlRepresentantes.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlRepresentantes.setLayout(null);

				nvgDa02rep0.setMaxLength(10);
				pnlRepresentantes.add(nvgDa02rep0);
				nvgDa02rep0.setBounds(8, 14, 101, 20);

				lblAa80na0.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlRepresentantes.add(lblAa80na0);
				lblAa80na0.setBounds(113, 14, 177, 20);

				nvgDa02rep1.setMaxLength(10);
				pnlRepresentantes.add(nvgDa02rep1);
				nvgDa02rep1.setBounds(8, 42, 101, 20);

				lblAa80na1.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlRepresentantes.add(lblAa80na1);
				lblAa80na1.setBounds(113, 42, 177, 20);

				nvgDa02rep2.setMaxLength(10);
				pnlRepresentantes.add(nvgDa02rep2);
				nvgDa02rep2.setBounds(8, 70, 101, 20);

				lblAa80na2.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlRepresentantes.add(lblAa80na2);
				lblAa80na2.setBounds(113, 70, 177, 20);

				nvgDa02rep3.setMaxLength(10);
				pnlRepresentantes.add(nvgDa02rep3);
				nvgDa02rep3.setBounds(8, 98, 101, 20);

				lblAa80na3.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlRepresentantes.add(lblAa80na3);
				lblAa80na3.setBounds(113, 98, 177, 20);

				nvgDa02rep4.setMaxLength(10);
				pnlRepresentantes.add(nvgDa02rep4);
				nvgDa02rep4.setBounds(8, 126, 101, 20);

				lblAa80na4.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlRepresentantes.add(lblAa80na4);
				lblAa80na4.setBounds(113, 126, 177, 20);

				// Each commission rate accepts values from -999.99 to 999.99 and starts at zero;
				// the five rates pair by index with representatives rep0 to rep4.
				txtDa02txcomis0.setMaxValue(999.99);
				txtDa02txcomis0.setMinValue(-999.99);
				txtDa02txcomis0.setText("0");
				pnlRepresentantes.add(txtDa02txcomis0);
				txtDa02txcomis0.setBounds(295, 13, 48, 21);

				txtDa02txcomis1.setMaxValue(999.99);
				txtDa02txcomis1.setMinValue(-999.99);
				txtDa02txcomis1.setText("0");
				pnlRepresentantes.add(txtDa02txcomis1);
				txtDa02txcomis1.setBounds(295, 41, 48, 21);

				txtDa02txcomis2.setMaxValue(999.99);
				txtDa02txcomis2.setMinValue(-999.99);
				txtDa02txcomis2.setText("0");
				pnlRepresentantes.add(txtDa02txcomis2);
				txtDa02txcomis2.setBounds(295, 69, 48, 21);

				txtDa02txcomis3.setMaxValue(999.99);
				txtDa02txcomis3.setMinValue(-999.99);
				txtDa02txcomis3.setText("0");
				pnlRepresentantes.add(txtDa02txcomis3);
				txtDa02txcomis3.setBounds(295, 97, 48, 21);

				txtDa02txcomis4.setMaxValue(999.99);
				txtDa02txcomis4.setMinValue(-999.99);
				txtDa02txcomis4.setText("0");
				pnlRepresentantes.add(txtDa02txcomis4);
				txtDa02txcomis4.setBounds(295, 125, 48, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlRepresentantes.getComponentCount(); i++) {
						Rectangle bounds = pnlRepresentantes.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlRepresentantes.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlRepresentantes.setMinimumSize(preferredSize);
					pnlRepresentantes.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlRepresentantes);
			pnlRepresentantes.setBounds(493, 170, 351, 153);

			{
				pnlSPC.setBorder(new TitledBorder(null, "Prote\u00e7\u00e3o ao Cr\u00e9dito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlSPC.setLayout(null);

				lblDa02spcenv.setText("Envio");
				pnlSPC.add(lblDa02spcenv);
				lblDa02spcenv.setBounds(8, 14, 110, 14);
				pnlSPC.add(cmbDa02spcenv);
				cmbDa02spcenv.setBounds(8, 28, 150, 21);

				lblDa02spcdata.setText("Data");
				pnlSPC.add(lblDa02spcdata);
				lblDa02spcdata.setBounds(8, 51, 65, 14);
				pnlSPC.add(txtDa02spcdata);
				txtDa02spcdata.setBounds(8, 66, 99, 20);

				lblDa02spcnome.setText("Institui\u00e7\u00e3o");
				pnlSPC.add(lblDa02spcnome);
				lblDa02spcnome.setBounds(8, 88, 55, 14);

				txtDa02spcnome.setMaxLength(15);
				pnlSPC.add(txtDa02spcnome);
				txtDa02spcnome.setBounds(8, 103, 113, 21);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSPC.getComponentCount(); i++) {
						Rectangle bounds = pnlSPC.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSPC.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSPC.setMinimumSize(preferredSize);
					pnlSPC.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlSPC);
			pnlSPC.setBounds(846, 170, 163, 130);

			{
				panel6.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				{
					scrollPane1.setViewportView(txtDa02obs);
				}
				panel6.add(scrollPane1);
				scrollPane1.setBounds(5, 16, 231, 240);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel6.getComponentCount(); i++) {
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
			panel1.add(panel6);
			panel6.setBounds(768, 324, 241, 261);

			{
				panel2.setBorder(new TitledBorder(null, "Tesouraria", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				{
					// AUTO_RESIZE_OFF keeps the declared column widths, so the twelve treasury
					// columns scroll horizontally instead of being squeezed into 753 pixels.
					sprTesouraria.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrollPane2.setViewportView(sprTesouraria);
				}
				panel2.add(scrollPane2);
				scrollPane2.setBounds(6, 35, 753, 93);

				label4.setText("Conta Corrente");
				panel2.add(label4);
				label4.setBounds(new Rectangle(new Point(8, 19), label4.getPreferredSize()));

				lblDa11CtaC.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblDa11CtaC);
				lblDa11CtaC.setBounds(85, 13, 310, 20);

				btnLcto.setText("Lan\u00e7amento");
				btnLcto.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnLctoActionPerformed(e);
					}
				});
				panel2.add(btnLcto);
				btnLcto.setBounds(674, 13, 85, btnLcto.getPreferredSize().height);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel2.getComponentCount(); i++) {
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
			}
			panel1.add(panel2);
			panel2.setBounds(1, 479, 765, 134);

			{
				panel3.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);

				// Clicking a cost-centre row reloads the natures grid with that row's natures.
				sprDa021s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprDa021sMouseClicked(e);
					}
				});
				scrollPane4.setViewportView(sprDa021s);
				panel3.add(scrollPane4);
				scrollPane4.setBounds(5, 15, 333, 135);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel3.getComponentCount(); i++) {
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
			panel1.add(panel3);
			panel3.setBounds(1, 324, 344, 156);

			{
				panel5.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				{
					scrollPane5.setViewportView(sprDa0211s);
				}
				panel5.add(scrollPane5);
				scrollPane5.setBounds(5, 15, 339, 135);

				// Fixar validates the natures grid and attaches its rows to the selected cost
				// centre; Alt+F triggers it.
				btnComporDa0211.setText("Fixar");
				btnComporDa0211.setMnemonic('F');
				btnComporDa0211.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnComporDa0211ActionPerformed(e);
					}
				});
				panel5.add(btnComporDa0211);
				btnComporDa0211.setBounds(347, 129, 68, btnComporDa0211.getPreferredSize().height);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel5.getComponentCount(); i++) {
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
			panel1.add(panel5);
			panel5.setBounds(345, 324, 421, 156);

			// Entity NA and name fields are bound to the same entity controller, so typing in
			// either resolves the entity as well.
			nvgAa80na.setMaxLength(20);
			nvgAa80na.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAa80naFocusLost(e);
				}
			});
			panel1.add(nvgAa80na);
			nvgAa80na.setBounds(153, 116, 194, 20);

			nvgAa80nome.setMaxLength(70);
			nvgAa80nome.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAa80nomeFocusLost(e);
				}
			});
			panel1.add(nvgAa80nome);
			nvgAa80nome.setBounds(350, 116, 330, 20);

			{
				panel8.setBorder(new TitledBorder(null, "Remessa", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				// Allows up to seventeen digits, which is why the value is read with getValorLong
				// rather than as an Integer.
				txtDa02nossoNum.setMaxValue(99999999999999999L);
				txtDa02nossoNum.setExibeDefault(false);
				panel8.add(txtDa02nossoNum);
				txtDa02nossoNum.setBounds(193, 27, 127, txtDa02nossoNum.getPreferredSize().height);

				nvgDa02banco.setMaxLength(4);
				// After a bank is picked, empty portador and operation fields are filled from that
				// bank's defaults.
				nvgDa02banco.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgDa02bancoFocusLost(e);
					}
				});
				panel8.add(nvgDa02banco);
				nvgDa02banco.setBounds(7, 26, 58, 20);

				lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel8.add(lblAb45nome);
				lblAb45nome.setBounds(67, 26, 125, 20);

				label8.setText("Banco");
				panel8.add(label8);
				label8.setBounds(new Rectangle(new Point(7, 12), label8.getPreferredSize()));

				label9.setText("Nosso n\u00famero");
				panel8.add(label9);
				label9.setBounds(new Rectangle(new Point(252, 12), label9.getPreferredSize()));

				// Enabled by operarTela only when the conditions for printing a boleto hold.
				btnImpBoleto.setText("Imprimir Boleto");
				btnImpBoleto.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnImpBoletoActionPerformed(e);
					}
				});
				panel8.add(btnImpBoleto);
				btnImpBoleto.setBounds(111, 1, 85, btnImpBoleto.getPreferredSize().height);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel8.getComponentCount(); i++) {
						Rectangle bounds = panel8.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel8.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel8.setMinimumSize(preferredSize);
					panel8.setPreferredSize(preferredSize);
				}
			}
			panel1.add(panel8);
			panel8.setBounds(685, -1, 325, 52);

			// Opens the reversal task for the current document; Alt+E triggers it.
			btnEstornar.setText("Estornar Documento");
			btnEstornar.setMnemonic('E');
			btnEstornar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnEstornarActionPerformed(e);
				}
			});
			panel1.add(btnEstornar);
			btnEstornar.setBounds(771, 589, 233, btnEstornar.getPreferredSize().height);
			panel1.add(nvgDa02adiant);
			nvgDa02adiant.setBounds(848, 144, 160, 20);

			label7.setText("Adiantamento");
			panel1.add(label7);
			label7.setBounds(770, 150, 67, 14);

			chkDa02pgtoautoriz.setText("Pagamento autorizado");
			// Authorised-payment flag is never editable here; exibirObjeto only reflects the
			// stored value.
			chkDa02pgtoautoriz.setEnabled(false);
			panel1.add(chkDa02pgtoautoriz);
			chkDa02pgtoautoriz.setBounds(513, 94, 139, 17);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		// Tab 0 holds every general field, the treasury grid and the cost-centre and nature grids.
		tabDa02.addTab("1) Dados Gerais", panel1);

		{
			pnlIntBancaria2.setLayout(null);
			
			{
				panel9.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);
				
				{
					pnlAprovacoes.setBorder(new TitledBorder(null, "Aprova\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlAprovacoes.setLayout(null);
					
					{
						scrAprovacao.setViewportView(sprDa024s);
					}
					pnlAprovacoes.add(scrAprovacao);
					scrAprovacao.setBounds(5, 14, 184, 243);
					
					{
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlAprovacoes.getComponentCount(); i++) {
							Rectangle bounds = pnlAprovacoes.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlAprovacoes.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlAprovacoes.setMinimumSize(preferredSize);
						pnlAprovacoes.setPreferredSize(preferredSize);
					}
				}
				panel9.add(pnlAprovacoes);
				pnlAprovacoes.setBounds(4, 3, 194, 262);
				
				{
					pnlAprovacoes2.setBorder(new TitledBorder(null, "Vales Abatidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlAprovacoes2.setLayout(null);
					
					{
						scrAprovacao2.setViewportView(sprDa025s);
					}
					pnlAprovacoes2.add(scrAprovacao2);
					scrAprovacao2.setBounds(5, 14, 184, 243);
					
					{
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlAprovacoes2.getComponentCount(); i++) {
							Rectangle bounds = pnlAprovacoes2.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlAprovacoes2.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlAprovacoes2.setMinimumSize(preferredSize);
						pnlAprovacoes2.setPreferredSize(preferredSize);
					}
				}
				panel9.add(pnlAprovacoes2);
				pnlAprovacoes2.setBounds(199, 3, 194, 262);
				
				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel9.getComponentCount(); i++) {
						Rectangle bounds = panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel9.setMinimumSize(preferredSize);
					panel9.setPreferredSize(preferredSize);
				}
			}
			pnlIntBancaria2.add(panel9);
			panel9.setBounds(2, 5, 1005, 608);
			
			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlIntBancaria2.getComponentCount(); i++) {
					Rectangle bounds = pnlIntBancaria2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlIntBancaria2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlIntBancaria2.setMinimumSize(preferredSize);
				pnlIntBancaria2.setPreferredSize(preferredSize);
			}
		}
		// Holds the approvals grid and the deducted-vouchers grid side by side, both filled only
		// from the loaded record.
		tabDa02.addTab("2) Dados Gerais", pnlIntBancaria2);
		
		{
			pnlIntBancaria.setLayout(null);

			{
				panel4.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);

				{
					sprDa022s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrollPane3.setViewportView(sprDa022s);
				}
				panel4.add(scrollPane3);
				scrollPane3.setBounds(5, 5, 995, 599);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel4.getComponentCount(); i++) {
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
			pnlIntBancaria.add(panel4);
			panel4.setBounds(2, 5, 1005, 608);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlIntBancaria.getComponentCount(); i++) {
					Rectangle bounds = pnlIntBancaria.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlIntBancaria.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlIntBancaria.setMinimumSize(preferredSize);
				pnlIntBancaria.setPreferredSize(preferredSize);
			}
		}
		// Holds the bank movement grid sprDa022s, filled in exibirObjeto and read back in
		// executaSalvar.
		tabDa02.addTab("3) Integra\u00e7\u00e3o Banc\u00e1ria", pnlIntBancaria);

		contentPane.add(tabDa02);
		tabDa02.setBounds(1, -1, 1014, 643);

		{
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
		// Centres the window over its owner, which is the Frame or the parent dialog depending on
		// the constructor used.
		setLocationRelativeTo(getOwner());
		
		// Without the group both radios could be selected at once; executaSalvar reads only
		// rdoDa02rpPag, so Receber is implied whenever Pagar is not selected.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoDa02rpRec);
		group.add(rdoDa02rpPag);
		
		// Only the first two tabs get mnemonics (Alt+D and Alt+I); the bank integration tab has
		// none.
		tabDa02.setMnemonicAt(0, KeyEvent.VK_D);
		tabDa02.setMnemonicAt(1, KeyEvent.VK_I);
		
		// Obtained here rather than in the constructors so both constructors share them through
		// initComponents.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		da112Dao = RootDAO.factory.getDa112DAO();
		da02bo = ProcessoMultitec.factory.getDa02BO();
		txtDa02dtlcto.setExibeDefault(true);
		txtDa02dtemis.setExibeDefault(true);
		txtDa02dtvcton.setExibeDefault(true);
		txtDa02dtvctor.setExibeDefault(true);
		// Value, fine and interest fields and their quittance counterparts reject negatives;
		// charges and discount have no minimum set, which somaLiquidoQ's sign handling for the
		// discount accounts for.
		txtDa02valor.setMinValue(0.0);
		txtDa02multa.setMinValue(0.0);
		txtDa02juros.setMinValue(0.0);
		txtDa02valorq.setMinValue(0.0);
		txtDa02multaq.setMinValue(0.0);
		txtDa02jurosq.setMinValue(0.0);
		
		// Styles the Quitação label like a titled border caption so it reads as a heading over the
		// second column of value fields.
		lblQuitacao.setFont(SwingConstants.FONTE_LABEL_BOLD);
		lblQuitacao.setForeground(UIManager.getColor("TitledBorder.titleColor"));

		// Launch lookup offers only Ab49 records whose ab49oper is one of 0, 1, 2, 3, 4, 5, 10 or
		// 11, combined with the standard company filter.
		controleDa02codlct = new ControleDeNavegacao(Ab49.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoBtn) {
				return ParametrosWhere.createWhere("ab49oper IN (0, 1, 2, 3, 4, 5, 10, 11) "+
						RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()));
			}						
			@Override
			protected void preencherComponentes(Object[] entidades, int linha){
				// super fills the bound components first; the selected Ab49 is then read back from
				// the controller to drive the radios.
				super.preencherComponentes(entidades, linha);
				
				Ab49 objeto = (Ab49) controleDa02codlct.getObjeto();
				if(objeto != null){
					// Operations 0, 2, 4 and 10 select Receber and every other allowed value
					// selects Pagar; for example ab49oper 3 selects Pagar and ab49oper 10 selects
					// Receber.
					if(objeto.getAb49oper() == 0 || objeto.getAb49oper() == 2 ||
						objeto.getAb49oper() == 4 || objeto.getAb49oper() == 10){
						rdoDa02rpRec.setSelected(true);
					}else{
						rdoDa02rpPag.setSelected(true);
					}
					// Only while creating, so an existing document keeps its own emission
					// description when its launch code is changed.
					if(getOperacao().equals("i")){
						txtDa02descrEmis.setValor(objeto.getAb49descr());
					}
				}
			}
		};
		controleDa02codlct.adicionaComponente(nvgDa02codlct, "ab49codigo");
		controleDa02codlct.adicionaComponente(lblAb49Descr, "ab49descr");
		controleDa02codlct.adicionaComponente(txtDa02descr, "ab49descr");
		
		// Entity lookup hides entities whose ab80di is on or before the reference date; entities
		// with no ab80di are always offered.
		controleDa02ent = new ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoBtn) {
				// Reference date is the emission date when filled, otherwise the current moment;
				// an entity with ab80di yesterday is hidden for a document emitted today.
				Date data = txtDa02dtemis.getValorDate() != null ? txtDa02dtemis.getValorDate() : new Date();
				return ParametrosWhere.createWhere(
						"(:data < ab80di OR ab80di IS NULL) "+	RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()),
								new String[]{"data"}, new Object[]{data});
			}
		};
		controleDa02ent.adicionaComponente(nvgDa02ent, "ab80codigo");
		controleDa02ent.adicionaComponente(nvgAa80na, "aa80na");
		controleDa02ent.adicionaComponente(nvgAa80nome, "aa80nome");
		
		// Document type, portador and bank lookups have no extra filter beyond what the controller
		// applies by default.
		controleDa02tipo = new ControleDeNavegacao(Ab15.class);
		controleDa02tipo.adicionaComponente(nvgDa02tipo, "ab15codigo");
		controleDa02tipo.adicionaComponente(lblAb15DescrDoc, "ab15nome");
			
		controleDa02port = new ControleDeNavegacao(Ab02.class);
		controleDa02port.adicionaComponente(nvgDa02port, "ab02codigo");
		controleDa02port.adicionaComponente(lblAb02descr, "ab02nome");
		
		controleDa02banco = new ControleDeNavegacao(Ab45.class);
		controleDa02banco.adicionaComponente(nvgDa02banco, "ab45codigo");
		controleDa02banco.adicionaComponente(lblAb45nome, "ab45nome");
		
		// Operation lookup is restricted to Ab19 group 1 plus the standard company filter.
		controleDa02oper = new ControleDeNavegacao(Ab19.class){			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoBtn) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " +
				RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 1);
			}
		};
		controleDa02oper.adicionaComponente(nvgDa02oper, "ab19codigo");
		controleDa02oper.adicionaComponente(lblAb19descr, "ab19descr");
		
		// The five representative lookups are identical copies, each offering only entities
		// flagged ab80rep = 1.
		controleDa02rep0 = new ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoBtn) {
				return ParametrosWhere.createWhere("ab80rep = 1 "+
				RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleDa02rep0.adicionaComponente(nvgDa02rep0, "ab80codigo");
		controleDa02rep0.adicionaComponente(lblAa80na0, "aa80na");
		controleDa02rep1 = new ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoBtn) {
				return ParametrosWhere.createWhere("ab80rep = 1 "+
				RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleDa02rep1.adicionaComponente(nvgDa02rep1, "ab80codigo");
		controleDa02rep1.adicionaComponente(lblAa80na1, "aa80na");
		controleDa02rep2 = new ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoBtn) {
				return ParametrosWhere.createWhere("ab80rep = 1 "+
				RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleDa02rep2.adicionaComponente(nvgDa02rep2, "ab80codigo");
		controleDa02rep2.adicionaComponente(lblAa80na2, "aa80na");
		controleDa02rep3 = new ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoBtn) {
				return ParametrosWhere.createWhere("ab80rep = 1 "+
				RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleDa02rep3.adicionaComponente(nvgDa02rep3, "ab80codigo");
		controleDa02rep3.adicionaComponente(lblAa80na3, "aa80na");
		controleDa02rep4 = new ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoBtn) {
				return ParametrosWhere.createWhere("ab80rep = 1 "+
				RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleDa02rep4.adicionaComponente(nvgDa02rep4, "ab80codigo");
		controleDa02rep4.adicionaComponente(lblAa80na4, "aa80na");
		
		// Business-unit lookup binds only the code field; no name label is attached.
		controleDa02un = new ControleDeNavegacao(Ab36.class);
		controleDa02un.adicionaComponente(nvgDa02un, "ab36codigo");

		// Advance lookup offers Da40 records of the chosen entity or with no entity, and still
		// open at the write-off date.
		controleDa02adiant = new ControleDeNavegacao(Da40.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoBtn) {			
				// With no entity chosen, :ent is null, and since an SQL comparison with null is
				// never true only advances with da40ent IS NULL are offered; likewise an empty
				// write-off date leaves only rows with da40di IS NULL.
				Long ent = controleDa02ent.getObjeto() == null ? null : 
						((Ab80)controleDa02ent.getObjeto()).getValorId();
				return ParametrosWhere.createWhere("(da40ent = :ent OR da40ent IS NULL) " +
													"AND (da40di IS NULL OR da40di > :data) "+
													RootDAO.getWherePadrao(
														"AND", Da40.class, getIdClientServer()),
														new String[]{"data","ent"}, 
														new Object[]{
																		txtDa02dtbaixa.getValorDate(),
																		ent
																	}
													);
			}	
		};
		controleDa02adiant.adicionaComponente(nvgDa02adiant, "da40codigo");
		
		// Column names given here are the keys used later by setValueAt in exibirObjeto, so
		// renaming a column requires the same change there.
		sprTesouraria.adicionaColuna(new ColunaCheckBox(true).setNome("Conc.").setEditavel(false).setLarguraTexto(4));
		sprTesouraria.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setEditavel(false).setLarguraTexto(5));
		sprTesouraria.adicionaColuna(new ColunaString(15).setNome("Descrição").setEditavel(false).setLarguraTexto(15));
		sprTesouraria.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprTesouraria.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setEditavel(false).setLarguraTexto(10));
		sprTesouraria.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setEditavel(false).setLarguraTexto(10));
		sprTesouraria.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999999.99D)).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		sprTesouraria.adicionaColuna(new ColunaString(50).setNome("Código Magnético").setEditavel(false).setLarguraTexto(50));
		sprTesouraria.adicionaColuna(new ColunaString(4).setNome("Banco").setEditavel(false).setLarguraTexto(5));
		sprTesouraria.adicionaColuna(new ColunaString(15).setNome("Agência").setEditavel(false).setLarguraTexto(7));
		sprTesouraria.adicionaColuna(new ColunaString(15).setNome("Conta").setEditavel(false).setLarguraTexto(5));
		sprTesouraria.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setEditavel(false).setLarguraTexto(50));
		// The treasury grid is display-only: every column is non-editable and rows can be neither
		// inserted nor deleted.
		sprTesouraria.setPermiteInclusao(false);
		sprTesouraria.setPermiteExclusao(false);
		sprTesouraria.configuraSpread();
		
		// Binds the Doc. and Descrição columns so setObjetoIdSpread can fill code and name from an
		// Ab15 id per row.
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(sprTesouraria, "ab15codigo", "Doc.", true);
		controleAb15.adicionaComponente(sprTesouraria, "ab15nome", "Descrição");
		
		// Cost-centre row events keep the natures grid in step, since it always shows the natures
		// of a single cost centre.
		sprDa021s.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowInserted(SpreadRowEvent event) {
				super.rowInserted(event);				
				// Inserting a cost centre empties the natures grid and proposes the remaining
				// document value for the new row.
				sprDa0211s.apagarSpread();
				calcularValorCCusto(event.getRow());
			}
			@Override
			public boolean deleteRow(SpreadRowEvent event) {
				// Deletion empties the natures grid before delegating, because the natures shown
				// may belong to the row being removed.
				sprDa0211s.apagarSpread();
				return super.deleteRow(event);
			}
		});
		// Four columns: code, read-only name, value with two decimals, and a hidden instance
		// column that carries the Da021 between display and save.
		sprDa021s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(7));
		sprDa021s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(25).setEditavel(false));
		sprDa021s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(12));
		sprDa021s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa021s.configuraSpread();
		
		// Binds the C. Custo and Nome columns; executaSalvar reads the chosen Ab20 per row through
		// getObjetoInSpread.
		controleDa021cc = new ControleDeNavegacao(Ab20.class);
		controleDa021cc.adicionaComponente(sprDa021s, "ab20codigo", "C. Custo", true);
		controleDa021cc.adicionaComponente(sprDa021s, "ab20nome", "Nome");		
		// Each new nature row is prefilled with the part of the selected cost centre's value not
		// yet covered.
		sprDa0211s.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowInserted(SpreadRowEvent event) {
				super.rowInserted(event);
				calcularValorNatureza(event.getRow());
			}
		});
		sprDa0211s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Natureza").setLarguraTexto(9));
		sprDa0211s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(25).setEditavel(false));
		sprDa0211s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(11));
		sprDa0211s.adicionaColuna(new ColunaInstancia().setNome("instancia"));
		sprDa0211s.configuraSpread();
		
		// Binds Natureza and Nome; btnComporDa0211ActionPerformed rejects a row whose Ab40 cannot
		// be resolved.
		controleDa0211nat = new ControleDeNavegacao(Ab40.class);
		controleDa0211nat.adicionaComponente(sprDa0211s, "ab40codigo", "Natureza", true);
		controleDa0211nat.adicionaComponente(sprDa0211s, "ab40nome", "Nome");
		// Most bank integration columns are non-editable; Leitor is made editable explicitly,
		// while FP, Código de Barras and Pgto have no setEditavel call.
		sprDa022s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Movimento").setLarguraTexto(8).setEditavel(false));
		sprDa022s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Banco").setLarguraTexto(4).setEditavel(false));
		sprDa022s.adicionaColuna(new ColunaString(25).setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprDa022s.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número").setLarguraTexto(12).setEditavel(false));
		sprDa022s.adicionaColuna(new ColunaString().setNome("DV").setLarguraTexto(2).setEditavel(false));
		sprDa022s.adicionaColuna(new ColunaInteger().setNome("Remessa").setLarguraTexto(9).setEditavel(false));
		sprDa022s.adicionaColuna(new ColunaData(0).setNome("Data Remessa").setLarguraTexto(10).setEditavel(false));
		sprDa022s.adicionaColuna(new ColunaString().setNome("Histórico Remessa").setLarguraTexto(34).setEditavel(false));
		sprDa022s.adicionaColuna(new ColunaData(0).setNome("Retorno").setLarguraTexto(8).setEditavel(false));
		sprDa022s.adicionaColuna(new ColunaString().setNome("Histórico Retorno").setLarguraTexto(34).setEditavel(false));
		sprDa022s.adicionaColuna(new ColunaInteger().setNome("FP").setLarguraTexto(2));
		sprDa022s.adicionaColuna(new ColunaCheckBox(true).setNome("Leitor").setEditavel(true).setLarguraTexto(4));
		sprDa022s.adicionaColuna(new ColunaString(50).setNome("Código de Barras").setLarguraTexto(40));
		sprDa022s.adicionaColuna(new ColunaData(0, true).setNome("Pgto").setLarguraTexto(8));
		sprDa022s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// New rows cannot be inserted in the bank grid; deletion is not switched off, and
		// executaSalvar keeps only the rows left in the grid.
		sprDa022s.setPermiteInclusao(false);
		sprDa022s.configuraSpread();
		
		// Fills Banco and Nome of each bank movement row from an Ab45 id.
		controleAb45 = new ControleDeNavegacao(Ab45.class);
		controleAb45.adicionaComponente(sprDa022s, "ab45codigo", "Banco", true);
		controleAb45.adicionaComponente(sprDa022s, "ab45nome", "Nome");
		// Approvals grid shows user and date, with no insertion or deletion.
		sprDa024s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Usuário").setLarguraTexto(10).setEditavel(false));
		sprDa024s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprDa024s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa024s.setPermiteExclusao(false);
		sprDa024s.setPermiteInclusao(false);
		sprDa024s.configuraSpread();
		
		// Fills the Usuário column from an Aa30 id; only the user code is bound.
		controleDa024user = new ControleDeNavegacao(Aa30.class);
		controleDa024user.adicionaComponente(sprDa024s, "aa30user", "Usuário", true);
		// Deducted-vouchers grid shows voucher and value, with no insertion or deletion.
		sprDa025s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Vale").setLarguraTexto(10).setEditavel(false));
		sprDa025s.adicionaColuna(new ColunaDecimal(2).setNome("Valor").setLarguraTexto(8).setEditavel(false));
		sprDa025s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa025s.setPermiteExclusao(false);
		sprDa025s.setPermiteInclusao(false);
		sprDa025s.configuraSpread();
		
		// Fills the Vale column from an Ab39 id using its number.
		controleDa025vale = new ControleDeNavegacao(Ab39.class);
		controleDa025vale.adicionaComponente(sprDa025s, "ab39num", "Vale", true);
		
		// Registers the same five tables that the constructors join with INNER JOIN: launch,
		// entity, document type, portador and operation.
		super.setEntidadesObrigatorias(Ab49.class,
									   Ab80.class,
									   Ab15.class,
									   Ab02.class,
									   Ab19.class);
		// Default focus is the launch code; setFocoComponenteDefault overrides this only for
		// operation "b".
		super.setComponenteFocoDefault(nvgDa02codlct);
		// Tab order runs through the form top to bottom and left to right within each panel,
		// ending at the observations area.
		super.setFocusOrder(nvgDa02codlct, 
							txtDa02descr,
							txtDa02descrEmis,
							rdoDa02rpRec,
							rdoDa02rpPag,
							nvgDa02tipo,
							txtDa02serie,
							txtDa02num,
							txtDa02parcela,
							txtDa02quita,
							chkDa02idmemis,
							chkDa02prev,
							nvgDa02banco,
							txtDa02nossoNum,
							nvgDa02port,
							nvgDa02oper,
							txtDa02dtportoper,
							nvgDa02ent,
							nvgAa80na,
							nvgAa80nome,
							txtDa02valor,
							txtDa02valorq,
							txtDa02multa,
							txtDa02multaq,
							txtDa02juros,
							txtDa02jurosq,
							txtDa02encargos,
							txtDa02encargosq,
							txtDa02desconto,
							txtDa02descontoq,
							txtDa02dtlimdesc,							
							txtDa02dtlcto,
							txtDa02dtemis,
							txtDa02dtvcton,
							txtDa02dtvctor,
							txtDa02dtpgto,							
							txtDa02dtbaixa,
							nvgDa02un,
							nvgDa02adiant,
							nvgDa02rep0,							
							txtDa02txcomis0,							
							nvgDa02rep1,
							txtDa02txcomis1,							
							nvgDa02rep2,							
							txtDa02txcomis2,							
							nvgDa02rep3,
							txtDa02txcomis3,							
							nvgDa02rep4,
							txtDa02txcomis4,
							cmbDa02spcenv,
							txtDa02spcdata,
							txtDa02spcnome,
							sprDa021s,
							sprDa0211s,
							btnComporDa0211,
							txtDa02obs);
		super.setExibeControleThread(true);				
	}
	
	/**
	 * Runs once the window loads: fills the credit-protection combo, reads the block date and, for
	 * the dialog constructor, shows the preloaded document.
	 */
	protected void windowLoad() {
		try{	
			// Items come from the Aa131 legend named da02spcenv; exibirObjeto, executaSalvar and
			// the forecast checkbox all select or read them by their leading value.
			cmbDa02spcenv.addItens(aa131Dao.findLegendaByNome("da02spcenv"));
			// The block date must be loaded before any alteration, since operarTela compares
			// against it.
			dataBloqDoc = ab01Dao.findOneDateByCcp("DATABLOQDOC", "SCF");
			
			// Only the dialog constructor sets documento; setRegistro makes it current and
			// executaAtualizar reloads and displays it.
			if(documento != null){
				super.setRegistro(documento);
				super.executaAtualizar();
			}
			
		}catch(Exception ex){
			// Any failure closes the window, so the screen never runs without the legend items and
			// block date.
			TelaErro.trataErro(ex, "Erro ao carregar dados dos Parâmetros Gerais.");
			dispose();
		}
	}

	/**
	 * Called by the base class whenever the operation changes, to enable, disable and reset
	 * components for that state.
	 */
	protected void operarTela(){
		// These components are disabled on every call whatever the operation.
		txtDa02criaorigem.setHabilitado(false);
		txtDa02dtvctoo.setHabilitado(false);
		txtDa02dtProrrog.setHabilitado(false);
		rdoDa02rpPag.setHabilitado(false);
		rdoDa02rpRec.setHabilitado(false);
		pnlSPC.setHabilitado(false);
		
		chkDa02pgtoautoriz.setHabilitado(false);
		
		// Boleto printing needs operation "c", quita equal to zero and at least one bank
		// integration row; for example a quittance document (quita 1) never enables it.
		btnImpBoleto.setHabilitado(getOperacao().equalsIgnoreCase("c") && 
								   txtDa02quita.getValorInteger()==0 &&
								   sprDa022s.getRowCount() > 0);
		
		// Local variable shadows the documento field and holds the record currently selected by
		// the base class, which may be null.
		Da02 documento = (Da02)super.getRegistro();		
		// The launch button is enabled only when the document has a linked Da11 for SCF0104 to
		// open.
		btnLcto.setHabilitado(documento == null ? false : documento.getDa11() != null);
		
		// Alteration of a document is refused when its reference date is on or before the block
		// date; documents with quita zero are judged by launch date, others by write-off date.
		if(getOperacao().equalsIgnoreCase("a")){
			if(documento.getDa02quita() == 0){
				// compareTo returning zero also blocks, so with a block date equal to the launch
				// date the message is shown and executaCancelar leaves the alteration.
				if(documento.getDa02dtlcto().compareTo(dataBloqDoc) <= 0){
					Mensagem.exibirMensagem("Documento bloqueado para edi\u00e7\u00e3o.", TipoMensagem.INFORMATION);
					super.executaCancelar();
				}
			}else{
				if(documento.getDa02dtbaixa().compareTo(dataBloqDoc) <= 0){
					Mensagem.exibirMensagem("Documento bloqueado para edi\u00e7\u00e3o.", TipoMensagem.INFORMATION);
					super.executaCancelar();
				}
			}
		}		
		
		// A new document gets a fixed origin text and starts with no treasury rows, no current
		// account and the launch button disabled.
		if(super.getOperacao().equals("i")){
			txtDa02criaorigem.setValor("Digitado em SCF0102");
			sprTesouraria.apagarSpread();
			lblDa11CtaC.setText(null);
			btnLcto.setHabilitado(false);
		}
		
		// In operation "c" the cost-centre grid stays enabled so rows can be clicked to browse
		// natures, but every cell is locked; reversal is offered only for quittance documents
		// (quita greater than zero).
		if(super.getOperacao().equals("c")){
			sprDa021s.setHabilitado(true);
			sprDa021s.setDisableAllCells(true);
			btnEstornar.setHabilitado(txtDa02quita.getValorInteger() > 0);
		}else{
			sprDa021s.setDisableAllCells(false);
			btnEstornar.setHabilitado(false);
		}
		
		// Operation "b" disables all fields through habilitaCampos, then re-enables only the keys
		// that comporObjetoBusca reads and clears number and bank number so old values do not
		// restrict the search.
		if(super.getOperacao().equals("b")){
			habilitaCampos(false, 0);
			txtDa02serie.setHabilitado(true);
			txtDa02num.setHabilitado(true);
			txtDa02parcela.setHabilitado(true);
			txtDa02quita.setHabilitado(true);
			nvgDa02tipo.setHabilitado(true);
			txtDa02nossoNum.setHabilitado(true);
			
			txtDa02num.setValor(null);
			txtDa02nossoNum.setValor(null);
		}
		
		// Forecast documents keep quittance values, payment date and write-off date disabled,
		// matching what chkDa02prevItemStateChanged does when the box is ticked.
		if(chkDa02prev.isSelected()){
			txtDa02valorq.setHabilitado(false);
			txtDa02multaq.setHabilitado(false);
			txtDa02jurosq.setHabilitado(false);
			txtDa02encargosq.setHabilitado(false);
			txtDa02descontoq.setHabilitado(false);
			txtDa02liquidoq.setHabilitado(false);
			txtDa02dtpgto.setHabilitado(false);
			txtDa02dtbaixa.setHabilitado(false);
		}
		
	}
	
	/**
	 * Copies a loaded Da02 into every field and rebuilds the cost-centre, nature, treasury, bank
	 * integration, approval and voucher grids from its related records.
	 */
	protected void exibirObjeto(EntidadeMultitec registro) {
		
		Da02 da02 = (Da02)registro;
		
		// Lookup fields are filled by id; the controller resolves the record and fills the bound
		// code and label components.
		controleDa02codlct.setObjetoIdTextFieldNavegacao(
		da02.getAb49() == null ? null : da02.getAb49().getAb49id());
		txtDa02descr.setValor(da02.getDa02descr());
		txtDa02descrEmis.setValor(da02.getDa02descremis());
		// da02rp 1 selects Pagar and 0 selects Receber, the same encoding executaSalvar writes
		// back.
		rdoDa02rpPag.setSelected(da02.getDa02rp().equals(1));
		rdoDa02rpRec.setSelected(da02.getDa02rp().equals(0));
		controleDa02ent.setObjetoIdTextFieldNavegacao(
		da02.getAb80ByDa02ent() == null ? null : da02.getAb80ByDa02ent().getAb80id());
		controleDa02tipo.setObjetoIdTextFieldNavegacao(
		da02.getAb15() == null ? null : da02.getAb15().getAb15id());	
		txtDa02num.setValor(da02.getDa02num());
		txtDa02parcela.setValor(da02.getDa02parcela());
		txtDa02serie.setValor(da02.getDa02serie());
		txtDa02quita.setValor(da02.getDa02quita());		
		controleDa02port.setObjetoIdTextFieldNavegacao(
		da02.getAb02() == null ? null : da02.getAb02().getAb02id());	
		controleDa02oper.setObjetoIdTextFieldNavegacao(
		da02.getAb19() == null ? null : da02.getAb19().getAb19id());
		txtDa02dtportoper.setValor(da02.getDa02dtportoper());	
		chkDa02prev.setSelected(da02.getDa02prev().equals(1));	
		controleDa02banco.setObjetoIdTextFieldNavegacao(
		da02.getAb45() == null ? null : da02.getAb45().getAb45id());
		txtDa02nossoNum.setValor(da02.getDa02nossonum());
		// Selects the combo item whose leading text matches the stored value; executaSalvar reads
		// it with getStartNumber(1) and the forecast checkbox resets it with 0, so these calls
		// must stay consistent.
		cmbDa02spcenv.setSelectedByStartText(da02.getDa02spcenv(), 1);	
		txtDa02spcdata.setValor(da02.getDa02spcdata());
		txtDa02spcnome.setValor(da02.getDa02spcnome());
		txtDa02dtlcto.setValor(da02.getDa02dtlcto());
		txtDa02dtemis.setValor(da02.getDa02dtemis());
		txtDa02dtvctoo.setValor(da02.getDa02dtvctoo());
		txtDa02dtvcton.setValor(da02.getDa02dtvcton());
		txtDa02dtvctor.setValor(da02.getDa02dtvctor());
		txtDa02dtProrrog.setValor(da02.getDa02dtprorrog());
		txtDa02dtpgto.setValor(da02.getDa02dtpgto());
		txtDa02dtbaixa.setValor(da02.getDa02dtbaixa());
		txtDa02valor.setValor(da02.getDa02valor());
		txtDa02multa.setValor(da02.getDa02multa());
		txtDa02juros.setValor(da02.getDa02juros());
		txtDa02encargos.setValor(da02.getDa02encargos());
		txtDa02desconto.setValor(da02.getDa02desconto());
		txtDa02dtlimdesc.setValor(da02.getDa02dtlimdesc());
		txtDa02valorq.setValor(da02.getDa02valorq());
		txtDa02multaq.setValor(da02.getDa02multaq());
		txtDa02jurosq.setValor(da02.getDa02jurosq());
		txtDa02encargosq.setValor(da02.getDa02encargosq());
		txtDa02descontoq.setValor(da02.getDa02descontoq());
		txtDa02liquidoq.setValor(da02.getDa02liquidoq());
		controleDa02rep0.setObjetoIdTextFieldNavegacao(
		da02.getAb80ByDa02rep0() == null ? null : da02.getAb80ByDa02rep0().getAb80id());
		controleDa02rep1.setObjetoIdTextFieldNavegacao(
		da02.getAb80ByDa02rep1() == null ? null : da02.getAb80ByDa02rep1().getAb80id());
		controleDa02rep2.setObjetoIdTextFieldNavegacao(
		da02.getAb80ByDa02rep2() == null ? null : da02.getAb80ByDa02rep2().getAb80id());
		controleDa02rep3.setObjetoIdTextFieldNavegacao(
		da02.getAb80ByDa02rep3() == null ? null : da02.getAb80ByDa02rep3().getAb80id());
		controleDa02rep4.setObjetoIdTextFieldNavegacao(
		da02.getAb80ByDa02rep4() == null ? null : da02.getAb80ByDa02rep4().getAb80id());
		txtDa02txcomis0.setValor(da02.getDa02txcomis0());
		txtDa02txcomis1.setValor(da02.getDa02txcomis1());
		txtDa02txcomis2.setValor(da02.getDa02txcomis2());
		txtDa02txcomis3.setValor(da02.getDa02txcomis3());
		txtDa02txcomis4.setValor(da02.getDa02txcomis4());
		chkDa02idmemis.setSelected(da02.getDa02idmemis().equals(1));		
		txtDa02criaorigem.setValor(da02.getDa02criaorigem());
		controleDa02un.setObjetoIdTextFieldNavegacao(
		da02.getAb36() == null ? null : da02.getAb36().getAb36id());		
		controleDa02adiant.setObjetoIdTextFieldNavegacao(
		da02.getDa40() == null ? null : da02.getDa40().getDa40id());
		chkDa02pgtoautoriz.setSelected(da02.getDa02pgtoautoriz() == 1);
		txtDa02obs.setValor(da02.getDa02obs());
		
		// txtNivel belongs to TelaCadastro; its value returns as the last argument of
		// comporEntidade in executaSalvar.
		txtNivel.setValor(da02.getDa02nv());
		
		// Both grids are emptied before refilling so rows from a previously shown document never
		// remain.
		sprDa021s.apagarSpread();
		sprDa0211s.apagarSpread();
		
		int linha = 0;
		
		// Cost centres are shown sorted by Ab20 code; a TreeSet keeps one element per comparator
		// key, so two Da021 with the same code appear as a single row.
		TreeSet<Da021> da021s = new TreeSet<Da021>(new Comparator<Da021>() {
			@Override
			public int compare(Da021 o1, Da021 o2) {
				return o1.getAb20().getAb20codigo().compareTo(o2.getAb20().getAb20codigo());
			}
		});
		da021s.addAll(da02.getDa021s());
		
		for(Da021 da021 : da021s){
			
			// Null entries in the collection are skipped without consuming a row index.
			if(da021 == null) continue;
			
			sprDa021s.addRow();
			sprDa021s.setValueAt(da021.getDa021valor(), linha, "Valor");
			// The controller fills the code and name cells from the Ab20 id, and the instance cell
			// keeps the Da021 so executaSalvar and the nature handlers reuse it.
			this.controleDa021cc.setObjetoIdSpread(da021.getAb20() == null ? null : da021.getAb20().getAb20id(), linha);
			sprDa021s.setValueAt(da021, linha, "instancia");
			
			// Only the first cost center has its natures shown on load
			if(linha == 0){
				// Natures of the first cost centre fill the grid sorted by Ab40 code, each row
				// keeping its Da0211 in the instance column.
				int linhaNat = 0;
				
				TreeSet<Da0211> da0211s = new TreeSet<Da0211>(new Comparator<Da0211>() {
					@Override
					public int compare(Da0211 o1, Da0211 o2) {
						return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
					}
				});
				da0211s.addAll(da021.getDa0211s());
				
				for(Da0211 da0211 : da0211s){
					
					if(da0211 == null) continue;
					
					sprDa0211s.addRow();
					sprDa0211s.setValueAt(da0211.getDa0211valor(), linhaNat, "Valor");
					this.controleDa0211nat.setObjetoIdSpread(da0211.getAb40() == null ? null : da0211.getAb40().getAb40id(), linhaNat);
					sprDa0211s.setValueAt(da0211, linhaNat, "instancia");
					linhaNat++;
				}				
			}
			linha++;
		}
		
		// Treasury area is cleared first, so a document without Da11 shows no account and no rows.
		lblDa11CtaC.setText(null);
		sprTesouraria.apagarSpread();		
		if(da02.getDa11() != null){
			// Shows the current account as code and name of the Da10 reached through the
			// document's Da11.
			lblDa11CtaC.setText(da02.getDa11().getDa10().getDa10codigo()+" - "+ da02.getDa11().getDa10().getDa10nome());			
			linha = 0;
			// Treasury rows come from a separate query by Da11 id rather than from the document's
			// own collections.
			List<Da112> da112 = da112Dao.findTesourariaByIdLcto(da02.getDa11().getDa11id());
			if(da112 != null && da112.size()>0){
				for(Da112 obj : da112){
					sprTesouraria.addRow();
					// Conc. shows ticked only when da112conc equals 1.
					sprTesouraria.setValueAt(obj.getDa112conc().equals(1), linha, "Conc.");
					this.controleAb15.setObjetoIdSpread(obj.getAb15() == null ? null : obj.getAb15().getAb15id(), linha);
					sprTesouraria.setValueAt(obj.getDa112num(), linha, "N\u00famero");
					sprTesouraria.setValueAt(obj.getDa112dtemis(), linha, "Emiss\u00e3o");
					sprTesouraria.setValueAt(obj.getDa112dtvcto(), linha, "Vencimento");
					sprTesouraria.setValueAt(obj.getDa112valor(), linha, "Valor");
					sprTesouraria.setValueAt(obj.getDa112cm(), linha, "C\u00f3digo Magn\u00e9tico");
					sprTesouraria.setValueAt(obj.getDa112numbco(), linha, "Banco");
					sprTesouraria.setValueAt(obj.getDa112agebco(), linha, "Ag\u00eancia");
					sprTesouraria.setValueAt(obj.getDa112ctabco(), linha, "Conta");
					sprTesouraria.setValueAt(obj.getDa112clibco(), linha, "Cliente do Banco");
					linha++;
				}				
			}
		}
		
		// Bank movements are ordered by their id, so they appear in the order they were stored.
		TreeSet<Da022> da022s = new TreeSet<Da022>(new Comparator<Da022>() {
			@Override
			public int compare(Da022 o1, Da022 o2) {
				return o1.getDa022id().compareTo(o2.getDa022id());
			}
		});
		da022s.addAll(da02.getDa022s());
		
		sprDa022s.apagarSpread();
		linha = 0;
		for(Da022 da022 : da022s){
			if(da022 == null) continue;
			sprDa022s.addRow();
			sprDa022s.setValueAt(da022.getDa022movim(), linha, "Movimento");
			this.controleAb45.setObjetoIdSpread(da022.getAb45() == null ? null : da022.getAb45().getAb45id(), linha);
			sprDa022s.setValueAt(da022.getDa022nossonum(), linha, "Nosso N\u00famero");
			sprDa022s.setValueAt(da022.getDa022dvnossonum(), linha, "DV");
			sprDa022s.setValueAt(da022.getDa022rem(), linha, "Remessa");
			sprDa022s.setValueAt(da022.getDa022dtrem(), linha, "Data Remessa");
			sprDa022s.setValueAt(da022.getDa022histrem(), linha, "Hist\u00f3rico Remessa");
			sprDa022s.setValueAt(da022.getDa022dtret(), linha, "Retorno");
			sprDa022s.setValueAt(da022.getDa022histret(), linha, "Hist\u00f3rico Retorno");
			sprDa022s.setValueAt(da022.getDa022fp(), linha, "FP");
			sprDa022s.setValueAt(da022.getDa022codbarras(), linha, "C\u00f3digo de Barras");
			sprDa022s.setValueAt(da022.getDa022leitor().equals(1), linha, "Leitor");
			sprDa022s.setValueAt(da022.getDa022dtpgto(), linha, "Pgto");
			sprDa022s.setValueAt(da022, linha, "Instancia");
			linha++;
		}
		
		// Approvals are ordered by user code; two approvals by the same user collapse into one row
		// through the TreeSet.
		TreeSet<Da024> da024s = new TreeSet<Da024>(new Comparator<Da024>() {
			@Override
			public int compare(Da024 o1, Da024 o2) {
				return o1.getAa30().getAa30user().compareTo(o2.getAa30().getAa30user());
			}
		});
		
		da024s.addAll(da02.getDa024s());
		
		sprDa024s.apagarSpread();
		linha = 0;
		for(Da024 da024 : da024s){
			
			if(da024 == null) continue;
			
			sprDa024s.addRow();
			controleDa024user.setObjetoIdSpread(da024.getAa30() == null ? null : da024.getAa30().getAa30id(), linha);
			sprDa024s.setValueAt(da024.getDa024data(), linha, "Data");
			sprDa024s.setValueAt(da024, linha, "Instancia");
			linha++;
		}
		
		// Deducted vouchers are shown in the collection's own iteration order, without sorting.
		sprDa025s.apagarSpread();
		linha = 0;
		for(Da025 da025 : da02.getDa025s()){
			if(da025 == null) continue;
			sprDa025s.addRow();
			controleDa025vale.setObjetoIdSpread(da025.getAb39().getAb39id(), linha);
			sprDa025s.setValueAt(da025.getDa025valor(), linha, "Valor");
			sprDa025s.setValueAt(da025, linha, "Instancia");
			linha++;
		}
	}

	/**
	 * Before saving, asks for confirmation when either due date falls before the emission date;
	 * answering no stops the save.
	 */
	protected boolean preSalvar(){
		// For example, emission on the 10th and nominal due date on the 5th prompts; a due date
		// equal to the emission date passes, since only a negative comparison prompts.
		if(txtDa02dtvcton.getValorDate().compareTo(txtDa02dtemis.getValorDate()) < 0){
			if(Mensagem.exibirMensagem("O vencimento nominal \u00e9 menor que a data de emiss\u00e3o. Deseja continuar?"
					, TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return false;
			}
		}

		if(txtDa02dtvctor.getValorDate().compareTo(txtDa02dtemis.getValorDate()) < 0){
			if(Mensagem.exibirMensagem("O vencimento real \u00e9 menor que a data de emiss\u00e3o. Deseja continuar?"
					, TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return false;
			}
		}
		// Only after both checks pass do the base class's own pre-save rules run.
		return super.preSalvar();
	}

	
	/**
	 * Requires at least one cost centre and one nature row in the grids before saving.
	 */
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		
		
		if(sprDa021s.getRowCount() == 0){
			// An empty row is added first so the exception can point at row 0's column and the
			// user lands on a cell to fill.
			sprDa021s.addRow();
			throw new ValidacaoSpreadException("Necessário informar ao menos um centro de custo.", sprDa021s, 0, "C. Custo");
		}
		
		if(sprDa0211s.getRowCount() == 0){
			sprDa0211s.addRow();
			throw new ValidacaoSpreadException("Necessário informar ao menos uma natureza.", sprDa0211s, 0, "Natureza");
		}
	
	}

	/**
	 * Builds or updates the Da02 from the screen, rebuilds its child collections from the grids
	 * and saves it through Da02BO; the new or updated record is returned to the base class.
	 */
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException{
		
		Da02 da02 = null;
		// Creation starts from a fresh Da02; every other operation updates the record currently
		// selected, keeping its identity and collections.
		if(getOperacao().equals("i")){
			da02 = new Da02();
		}else{
			da02 = (Da02)super.getRegistro();
		}
		
		// Arguments follow the fixed order comporEntidade expects; radios and checkboxes are
		// stored as 1 or 0 and lookups as the controllers' selected records, so empty lookups pass
		// null.
		da02.comporEntidade(
			getVariaveisDoSistema().getEmpresaCentralizadora(da02.getNomeEmpCentralizadora()), 
			(Ab49)controleDa02codlct.getObjeto(),
			txtDa02descr.getValorString(),
			txtDa02descrEmis.getValorString(),
			rdoDa02rpPag.isSelected() ? 1 : 0,
			(Ab80)controleDa02ent.getObjeto(),
			(Ab15)controleDa02tipo.getObjeto(),
			txtDa02num.getValorInteger(),
			txtDa02parcela.getValorString(),
			txtDa02serie.getValorString(),
			txtDa02quita.getValorInteger(),
			(Ab02)controleDa02port.getObjeto(),
			(Ab19)controleDa02oper.getObjeto(),
			txtDa02dtportoper.getValorDate(),
			chkDa02prev.isSelected() ? 1 : 0,
			cmbDa02spcenv.getStartNumber(1),
			txtDa02spcdata.getValorDate(),
			txtDa02spcnome.getValorString(),
			txtDa02dtlcto.getValorDate(),
			txtDa02dtemis.getValorDate(),
			txtDa02dtvcton.getValorDate(),
			txtDa02dtvctor.getValorDate(),
			txtDa02dtProrrog.getValorDate(),
			txtDa02dtpgto.getValorDate(),
			txtDa02dtbaixa.getValorDate(),
			txtDa02valor.getValorDecimal(),
			txtDa02multa.getValorDecimal(),
			txtDa02juros.getValorDecimal(),
			txtDa02encargos.getValorDecimal(),
			txtDa02desconto.getValorDecimal(),
			txtDa02dtlimdesc.getValorDate(),
			txtDa02valorq.getValorDecimal(),
			txtDa02multaq.getValorDecimal(),
			txtDa02jurosq.getValorDecimal(),
			txtDa02encargosq.getValorDecimal(),
			txtDa02descontoq.getValorDecimal(),
			txtDa02liquidoq.getValorDecimal(),
			(Ab80)controleDa02rep0.getObjeto(),
			(Ab80)controleDa02rep1.getObjeto(),
			(Ab80)controleDa02rep2.getObjeto(),
			(Ab80)controleDa02rep3.getObjeto(),
			(Ab80)controleDa02rep4.getObjeto(),
			txtDa02txcomis0.getValorDecimal(),
			txtDa02txcomis1.getValorDecimal(),
			txtDa02txcomis2.getValorDecimal(),
			txtDa02txcomis3.getValorDecimal(),
			txtDa02txcomis4.getValorDecimal(),
			(Ab45)controleDa02banco.getObjeto(),
			txtDa02nossoNum.getValorLong(),
			chkDa02idmemis.isSelected() ? 1 : 0,
			(Ab36)controleDa02un.getObjeto(),
			txtDa02criaorigem.getValorString(),
			(Da40)controleDa02adiant.getObjeto(),
			txtDa02obs.getValorString(),
			super.getDataUsrUltimaAlteracao(),
			txtNivel.getValorInteger()
		);
		
		// Existing cost centres are cleared and rebuilt from the grid, so a row deleted on screen
		// is no longer linked to the document.
		if(da02.getDa021s() != null)
			da02.getDa021s().clear();
		for(int i = 0; i < sprDa021s.getRowCount(); i++){
			// Checked on every row so a cancelled save stops before anything is written.
			if(isCancelado()) throw new ThreadCanceladaException();
			super.setMensagem("Compondo centro de custo: "+sprDa021s.getValorString(i, "C. Custo"));
			
			// Reusing the Da021 kept in the hidden column preserves the natures attached to it;
			// rows added on screen start with a new Da021.
			Da021 da021 = (Da021)sprDa021s.getValueAt(i, "Instancia");
			if(da021 == null)
				da021 = new Da021();
			
			// This loop does not read sprDa0211s; each Da021 carries the natures it was loaded
			// with or those attached by the Fixar button.
			da021.comporEntidade(
				da02,
				(Ab20)this.controleDa021cc.getObjetoInSpread(i),
				sprDa021s.getValorDecimal(i, "Valor")
			);
		}
		
		// Bank movements are rebuilt from the grid in the same way, reusing the Da022 stored in
		// each row's instance cell.
		if(da02.getDa022s() != null)
			da02.getDa022s().clear();
		
		for(int i = 0; i < sprDa022s.getRowCount(); i++){
			if(isCancelado()) throw new ThreadCanceladaException();
			super.setMensagem("Compondo integração: "+sprDa022s.getValorInteger(i, "Movimento"));
			
			Da022 da022 = (Da022)sprDa022s.getValueAt(i, "Instancia");
			if(da022 == null)
				da022 = new Da022();
			
			// Leitor is stored as 1 when ticked and 0 otherwise, matching the equals(1) test used
			// when the grid is filled.
			da022.comporEntidade(
				da02,
				sprDa022s.getValorInteger(i, "Movimento"),
				(Ab45)this.controleAb45.getObjetoInSpread(i),
				sprDa022s.getValorInteger(i, "Remessa"),
				sprDa022s.getValorDate(i, "Data Remessa"),
				sprDa022s.getValorLong(i, "Nosso Número"),
				sprDa022s.getValorString(i, "DV"),
				sprDa022s.getValorString(i, "Histórico Remessa"),
				sprDa022s.getValorDate(i, "Retorno"),
				sprDa022s.getValorString(i, "Histórico Retorno"),
				sprDa022s.getValorBoolean(i, "Leitor") ? 1 : 0,
				sprDa022s.getValorString(i, "Código de Barras"),
				sprDa022s.getValorInteger(i, "FP"),
				sprDa022s.getValorDate(i, "Pgto")
			);
		}
		
		// Only this call persists the document; everything before it only composes objects in
		// memory.
		this.da02bo.gravaDocumentoFinanceiro(da02);

		return da02;
	}
	
	/**
	 * The business object removes the document first; the base class's own deletion step follows.
	 */
	protected void executaExcluir() throws Exception {
		da02bo.excluirDocumentoFinanceiro((Da02) super.getRegistro());
		super.executaExcluir();
	}
	
	/**
	 * In operation "b" focus goes to the document number, the main search key; other operations
	 * use the default launch field.
	 */
	protected void setFocoComponenteDefault() {
		if(super.getOperacao().equalsIgnoreCase("b")){
			txtDa02num.requestFocus();
		}else{
			super.setFocoComponenteDefault();
		}
	}
	
	/**
	 * Builds the search filter from the key fields enabled in operation "b", adding a clause only
	 * for each field that holds a value.
	 */
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec registro) {
		
		ParametrosWhere retorno = null;
		
		Integer num = txtDa02num.getValorInteger();
		String serie = txtDa02serie.getValorString();
		String parcela = txtDa02parcela.getValorString();
		Integer quita = txtDa02quita.getValorInteger();
		Ab15 ab15 = (Ab15) controleDa02tipo.getObjeto();
		Long nossoNum = txtDa02nossoNum.getValorLong();
		
		// Every search starts from the company filter; each clause below is appended with AND.
		retorno =  ParametrosWhere.createWhere(RootDAO.getWhereEmpresa("", Da02.class, this.getIdClientServer()));

		// A number of zero is not searched; for example number 0 and series "A" searches by series
		// alone.
		if(num > 0){
			retorno.addWhere("AND", "da02num = :num ", "num", num);
		}
		
		// Series and parcel are strings and are added whenever they are not null.
		if(serie != null){
			retorno.addWhere("AND", "da02serie = :serie", "serie", serie);
		}
		
		if(parcela != null){
			retorno.addWhere("AND", "da02parcela = :parcela", "parcela", parcela);
		}
		
		// As with the number, a quita of zero adds no clause.
		if(quita > 0){
			retorno.addWhere("AND", "da02quita = :quita", "quita", quita);
		}
		
		// Document type restricts by the Ab15 id, not by its code.
		if(ab15 != null){
			retorno.addWhere("AND", "da02tipo = :tipo", "tipo", ab15.getAb15id());
		}
				
		// Bank number is a Long and is added only when filled.
		if(nossoNum != null){
			retorno.addWhere("AND", "da02nossonum = :nossonum ", "nossonum", nossoNum);
		}
		
		return retorno;
	}
	

	/**
	 * All three entity fields share this check, so any change to the entity revalidates the
	 * document key.
	 */
	private void nvgDa02entFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	private void nvgAa80naFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	private void nvgAa80nomeFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	/**
	 * Document key is entity, type, number, parcel, series and quita within the company; an empty
	 * parcel or series is compared as "0", and an unresolved entity or type passes null.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		return ParametrosWhere.createWhere(
			"da02ent = :ent AND da02tipo = :tipo AND da02num = :num AND da02parcela = :parcela "
			+ "AND da02serie = :serie AND da02quita = :quita " + RootDAO.getWhereEmpresa("AND", Da02.class, getIdClientServer()),
			new String[]{"ent", "tipo", "num", "parcela", "serie", "quita"}, 
			new Object[]{
				controleDa02ent.getObjeto() == null ? null : controleDa02ent.getObjeto().getValorId(),
				controleDa02tipo.getObjeto() == null ? null : controleDa02tipo.getObjeto().getValorId(),
				txtDa02num.getValorInteger(),
				txtDa02parcela.getValorString() == null ? "0" : txtDa02parcela.getValorString(),
				txtDa02serie.getValorString() == null ? "0" : txtDa02serie.getValorString(),
				txtDa02quita.getValorInteger()
			}
		);
	}

	/**
	 * Fills portador and operation from the chosen bank only when each is still empty, so values
	 * typed by the user are never overwritten.
	 */
	private void nvgDa02bancoFocusLost(FocusEvent e) {
		Ab45 ab45 = (Ab45)controleDa02banco.getObjeto();
		if(ab45 != null){
			if(controleDa02port.getObjeto() == null){
				this.controleDa02port.setObjetoIdTextFieldNavegacao(
						ab45.getAb02() == null ? null : ab45.getAb02().getAb02id());
			}
			
			if(controleDa02oper.getObjeto() == null){
				this.controleDa02oper.setObjetoIdTextFieldNavegacao(
						ab45.getAb19() == null ? null : ab45.getAb19().getAb19id());
			}
		}
	}

	/**
	 * Writes the natures grid into the Da021 of the selected cost centre after checking that every
	 * row has a nature, that no nature repeats and that the values add up to the cost centre's
	 * value.
	 */
	private void btnComporDa0211ActionPerformed(ActionEvent e) {
		try{
			// Without a selected cost centre there is no Da021 to receive the natures, so the
			// action stops with a message.
			int linhaCc = sprDa021s.getSelectedRow();
			if(linhaCc == -1){
				Mensagem.exibirMensagem("Necessário selecionar um centro de custo.", TipoMensagem.INFORMATION);
				return;
			}
			
			// A cost centre added on screen has no Da021 yet; one is created and stored in its
			// row, where executaSalvar later reuses it.
			Da021 da021 = (Da021)sprDa021s.getValueAt(linhaCc, "instancia");
			if(da021 == null){
				da021 = new Da021();
				sprDa021s.setValueAt(da021, linhaCc, "instancia");
			}
			
			// Nature codes seen so far, used to detect a code that repeats in the grid.
			Set<String> ab40s = new HashSet<String>();
			Decimal totalValor = sprDa021s.getValorDecimal(linhaCc, "Valor");
			Decimal totalValorNat = new Decimal(0);
			
			// Previous natures are cleared before the rows are composed against da021 again.
			if(da021.getDa0211s() != null)
				da021.getDa0211s().clear();
			
			for(int i = 0; i < sprDa0211s.getRowCount(); i++){
				
				Da0211 da0211 = (Da0211)sprDa0211s.getValueAt(i, "instancia");
				if(da0211 == null)
					da0211 = new Da0211();
				
				Ab40 ab40 = (Ab40)this.controleDa0211nat.getObjetoInSpread(i);
				// Stops at the first row without a nature and opens its Natureza cell for editing.
				if(ab40 == null){
					Mensagem.exibirMensagem("\u00c9 necess\u00e1rio informar a natureza.", TipoMensagem.WARNING);
					sprDa0211s.editarCelula(i, "Natureza");
					return;
				}
				
				da0211.comporEntidade(
					da021,
					ab40,
					sprDa0211s.getValorDecimal(i, "Valor")
				);
				
				// Running total compared with the cost centre's value after the loop.
				totalValorNat = totalValorNat.sum(sprDa0211s.getValorDecimal(i, "Valor"));
				
				String keyAb40 = ab40.getAb40codigo();
				
				// A repeated code stops the action and opens the repeated row's cell; for example
				// natures 101, 205, 101 stop on the third row.
				if(ab40s.size() > 0 && ab40s.contains(keyAb40)){
					Mensagem.exibirMensagem("Existem naturezas repetidas no lan\u00e7amento financeiro.", TipoMensagem.WARNING);
					sprDa0211s.editarCelula(i, "Natureza");
					return;
				}else{
					ab40s.add(keyAb40);
				}
			}
			
			// Totals must match exactly: a cost centre of 100.00 with natures 60.00 and 40.00
			// passes, while 60.00 and 30.00 shows the required total of 100.00.
			if(totalValor.compareTo(totalValorNat) != 0){
				Mensagem.exibirMensagem("A soma dos valores das naturezas deve ser igual a "+totalValor+".", TipoMensagem.INFORMATION);
				return;
			}
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao compor naturezas do centro de custo.");
		}
	}
	
	/**
	 * Each quittance field triggers the same recomputation of Líquido.
	 */
	private void txtDa02valorqFocusLost(FocusEvent e) {
		somaLiquidoQ();		
	}

	private void txtDa02multaqFocusLost(FocusEvent e) {
		somaLiquidoQ();		
	}

	private void txtDa02jurosqFocusLost(FocusEvent e) {
		somaLiquidoQ();
	}

	private void txtDa02encargosqFocusLost(FocusEvent e) {
		somaLiquidoQ();		
	}

	private void txtDa02descontoqFocusLost(FocusEvent e) {
		somaLiquidoQ();		
	}
	
	/**
	 * Offers to shift a weekend nominal due date to Monday, then derives the real due date by
	 * adding the portador's extra days and offers the weekend shift again.
	 */
	private void txtDa02dtvctonFocusLost(FocusEvent e) {
		try{										
			Calendar calendar = new GregorianCalendar();		
			calendar.setTime(txtDa02dtvcton.getValorDate());
			
			// DAY_OF_WEEK 7 is Calendar.SATURDAY and 1 is Calendar.SUNDAY, so adding 2 or 1 day
			// lands on Monday; declining keeps the weekend date.
			if(calendar.get(Calendar.DAY_OF_WEEK) == 7){
				if(Mensagem.exibirMensagem("O vencimento nominal é sábado. Deseja transferí-lo para segunda?", 
						TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
					calendar.add(Calendar.DAY_OF_MONTH, 2);
				}
			}else if(calendar.get(Calendar.DAY_OF_WEEK) == 1){
				if(Mensagem.exibirMensagem("O vencimento nominal é domingo. Deseja transferí-lo para segunda?", 
						TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
					calendar.add(Calendar.DAY_OF_MONTH, 1);
				}
			}
			
			// Nominal date is written back, possibly shifted, before the calendar is advanced for
			// the real date.
			txtDa02dtvcton.setValor(calendar.getTime());					 
			
			// Without a portador, or with zero or negative extra days, the real date becomes the
			// nominal date; the real date is overwritten either way.
			Ab02 ab02 = (Ab02) controleDa02port.getObjeto();
			if(ab02 != null){
				// Example: nominal Saturday moved to Monday, extra days 5, gives Saturday again,
				// and the user is asked whether to move the real date to the following Monday.
				if(ab02.getAb02diasvctoreal() > 0){ 
					calendar.add(Calendar.DAY_OF_MONTH, ab02.getAb02diasvctoreal());				
					
					if(calendar.get(Calendar.DAY_OF_WEEK) == 7){
						if(Mensagem.exibirMensagem("O vencimento real é sábado. Deseja transferí-lo para segunda?", 
								TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
							calendar.add(Calendar.DAY_OF_MONTH, 2);
						}
					}else if(calendar.get(Calendar.DAY_OF_WEEK) == 1){
						if(Mensagem.exibirMensagem("O vencimento real é domingo. Deseja transferí-lo para segunda?", 
								TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
							calendar.add(Calendar.DAY_OF_MONTH, 1);
						}
					}			
				}
			}
			
			txtDa02dtvctor.setValor(calendar.getTime());			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao recompor data de vencimento.");
		}
	}
	
	/**
	 * Only offers the weekend shift for the real date and writes it back.
	 */
	private void txtDa02dtvctorFocusLost(FocusEvent e) {
		try{										
			Calendar calendar = new GregorianCalendar();		
			calendar.setTime(txtDa02dtvctor.getValorDate());
			
			if(calendar.get(Calendar.DAY_OF_WEEK) == 7){
				if(Mensagem.exibirMensagem("O vencimento real é sábado. Deseja transferí-lo para segunda?", 
						TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
					calendar.add(Calendar.DAY_OF_MONTH, 2);
				}
			}else if(calendar.get(Calendar.DAY_OF_WEEK) == 1){
				if(Mensagem.exibirMensagem("O vencimento real é domingo. Deseja transferí-lo para segunda?", 
						TipoMensagem.QUESTION) == JOptionPane.YES_OPTION){
					calendar.add(Calendar.DAY_OF_MONTH, 1);
				}
			}
			
			txtDa02dtvctor.setValor(calendar.getTime());		
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao recompor data de vencimento.");
		}
	}

	/**
	 * Opens the reversal task for the current record; once setVisible returns, the record is
	 * refreshed and the controls re-enabled for the new state.
	 */
	private void btnEstornarActionPerformed(ActionEvent e) {
		try{
			SCF0102P1 tarefa = new SCF0102P1(this, (Da02)super.getRegistro());
			tarefa.setVisible(true);
			executaAtualizar();
			operarTela();
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao executar tarefa - Importar Documentos.");
		}
	}

	/**
	 * Generates the boleto for the current document, shows a preview and marks the document as
	 * printed when printing completes.
	 */
	private void btnImpBoletoActionPerformed(ActionEvent e) {
		try{
			final SCF3010BO scf3010Bo = ProcessoMultitec.factory.getSCF3010BO();
			final Da02 da02 = (Da02)super.getRegistro();
			
			// Only the document id is given; the other parameters of getBoleto are passed as null.
			final JasperPrint imp = scf3010Bo.getBoleto(null, da02.getDa02id(), null, null, null);
			
			// A null or empty report is raised as ValidacaoException, shown below as a warning
			// rather than an error screen.
			if(imp == null || imp.getPages().size() == 0)
				throw new ValidacaoException("Não foram encontrados documentos para exibição.");
			
			// Printing from the preview is overridden so the document is flagged only after a real
			// print.
			ReportViewManager manager = new ReportViewManager(imp, null){
				@Override
				protected void imprimir() {
					try{
						// printReport with the dialog returns true only when the print was carried
						// out, so cancelling the printer dialog leaves the document unmarked.
						if(JasperPrintManager.printReport(imp, true))
							scf3010Bo.atualizarDocumentosJaImpressos(da02.getDa02id());
					}catch(Exception ex){
						TelaErro.trataErro(ex, "Erro ao gerar relatório");
					}
				}
			};	
			
			ReportView preview = new ReportView(manager, "Boleto");
			preview.setResizable(true);
			preview.setVisible(true);
						
		}catch(ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao imprimir documentos.");
		}
	}
	
	/**
	 * Opens SCF0104 for the document's Da11; the button is enabled only when that link exists.
	 */
	private void btnLctoActionPerformed(ActionEvent e) {
		try{			
			Da02 da02 = (Da02)super.getRegistro();
			SCF0104 tarefa = new SCF0104(this, da02.getDa11());
			tarefa.setVisible(true);
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao executar tarefa - Lançamentos.");
		}
	}
	
	/**
	 * Líquido is value plus fine plus interest plus charges minus the absolute discount. Example:
	 * 100.00 + 2.00 + 1.00 + 0.00 with discount 5.00 gives 98.00, and a typed discount of -5.00
	 * gives the same 98.00.
	 */
	public void somaLiquidoQ()
	{
		Decimal decimal = new Decimal(0);
		
		decimal = decimal.sum(txtDa02valorq.getValorDecimal());
		decimal = decimal.sum(txtDa02multaq.getValorDecimal());
		decimal = decimal.sum(txtDa02jurosq.getValorDecimal());
		decimal = decimal.sum(txtDa02encargosq.getValorDecimal());
		
		// The discount is always subtracted, whatever sign was typed
		if(txtDa02descontoq.getValorDecimal().compareTo(0.0) <= 0)
		{
			decimal = decimal.sum(txtDa02descontoq.getValorDecimal());
		}
		else
		{
			decimal = decimal.sum(txtDa02descontoq.getValorDecimal().negative());
		}
		
		// The result is written straight to the disabled Líquido field, which executaSalvar saves
		// as da02liquidoq.
		txtDa02liquidoq.setValor(decimal);
	}
	
	/**
	 * Proposes a value for a newly inserted cost-centre row: the document's Líquido, or Valor when
	 * Líquido is zero, minus the values already in the grid.
	 */
	private void calcularValorCCusto(Integer linha) {
		
		// Example: Líquido zero and Valor 1000.00 gives a base of 1000.00; Líquido 980.00 gives
		// 980.00.
		Decimal valor = txtDa02liquidoq.getValorDecimal().equals(0d) ? 
						txtDa02valor.getValorDecimal() : txtDa02liquidoq.getValorDecimal();
		
		// With a single row, the first one inserted, it receives the whole base; with more rows
		// every row's value is subtracted, so with 600.00 already entered and the new row at zero
		// it receives 400.00.
		if(sprDa021s.getRowCount() > 1 && valor.compareTo(0d) != 0){
			for(int i = 0; i < sprDa021s.getRowCount(); i++){
				valor = valor.subtract(sprDa021s.getValorDecimal(i, "Valor"));
			}
		}
		
		sprDa021s.setValueAt(valor, linha, "Valor");
	}
	
	/**
	 * Proposes a value for a new nature row: the selected cost centre's value minus every nature
	 * value in the grid; nothing is set when no cost centre is selected.
	 */
	private void calcularValorNatureza(Integer linha){
		
		if(sprDa021s.getSelectedRow() >= 0){
			Decimal valor = sprDa021s.getValorDecimal(sprDa021s.getSelectedRow(), "Valor");
			
			// Example: cost centre 500.00 and natures 300.00 plus the new row at zero gives
			// 200.00; a cost centre of zero is passed through unchanged.
			if(valor.compareTo(0d) != 0){
				for(int i = 0; i < sprDa0211s.getRowCount(); i++){
					valor = valor.subtract(sprDa0211s.getValorDecimal(i, "Valor"));
				}
			}
			
			sprDa0211s.setValueAt(valor, linha, "Valor");
		}
	}
	
	/**
	 * Ticking the forecast box clears and hides payment, write-off, quittance and
	 * credit-protection data; unticking shows them again.
	 */
	private void chkDa02prevItemStateChanged(ItemEvent e) {
		if(chkDa02prev.isSelected()){
			// Resets credit protection to the item with leading value 0 and clears its date and
			// institution, so a forecast document saves none of them.
			cmbDa02spcenv.setSelectedByStartText(0, 1);
			txtDa02spcdata.setValor(null);
			txtDa02spcnome.setValor(null);
			pnlSPC.setVisible(false);
			txtDa02dtpgto.setValor(null);
			txtDa02dtbaixa.setValor(null);
			
			lblDa02dtpgto.setVisible(false);
			lblDa02dtbaixa.setVisible(false);
			txtDa02dtpgto.setHabilitado(false);
			txtDa02dtbaixa.setHabilitado(false);
			txtDa02dtpgto.setVisible(false);
			txtDa02dtbaixa.setVisible(false);
			// Quittance values are set to zero, not null, so somaLiquidoQ and the save still
			// receive numbers.
			txtDa02valorq.setValor(0);
			txtDa02multaq.setValor(0);
			txtDa02jurosq.setValor(0);
			txtDa02encargosq.setValor(0);
			txtDa02descontoq.setValor(0);
			txtDa02liquidoq.setValor(0);
			txtDa02valorq.setHabilitado(false);
			txtDa02multaq.setHabilitado(false);
			txtDa02jurosq.setHabilitado(false);
			txtDa02encargosq.setHabilitado(false);
			txtDa02descontoq.setHabilitado(false);
			txtDa02liquidoq.setHabilitado(false);
			
			txtDa02valorq.setVisible(false);
			txtDa02multaq.setVisible(false);
			txtDa02jurosq.setVisible(false);
			txtDa02encargosq.setVisible(false);
			txtDa02descontoq.setVisible(false);
			txtDa02liquidoq.setVisible(false);
			lblDa02liquidoq.setVisible(false);
		}else{
			
			// Restored fields become visible in every operation but editable only outside
			// operation "c"; the credit-protection panel is shown but stays disabled, as in
			// operarTela.
			pnlSPC.setVisible(true);
			txtDa02dtpgto.setVisible(true);
			txtDa02dtbaixa.setVisible(true);
			lblDa02dtpgto.setVisible(true);
			lblDa02dtbaixa.setVisible(true);
			txtDa02valorq.setVisible(true);
			txtDa02multaq.setVisible(true);
			txtDa02jurosq.setVisible(true);
			txtDa02encargosq.setVisible(true);
			txtDa02descontoq.setVisible(true);
			txtDa02liquidoq.setVisible(true);
			lblDa02liquidoq.setVisible(true);
			if(!super.getOperacao().equals("c")){
				txtDa02valorq.setHabilitado(true);
				txtDa02multaq.setHabilitado(true);
				txtDa02jurosq.setHabilitado(true);
				txtDa02encargosq.setHabilitado(true);
				txtDa02descontoq.setHabilitado(true);
				txtDa02liquidoq.setHabilitado(true);
				txtDa02dtbaixa.setHabilitado(true);
				txtDa02dtpgto.setHabilitado(true);
			}
			pnlSPC.setHabilitado(false);
		}				
	}
	
	/**
	 * Shows the natures of the clicked cost centre, or of row 0 when no row is selected.
	 */
	private void sprDa021sMouseClicked(MouseEvent e) {
		try{
			// The grid is emptied first, so an error while loading leaves it empty rather than
			// mixed.
			sprDa0211s.apagarSpread();

				final Da021 da021 = (Da021)sprDa021s.getValueAt(sprDa021s.getSelectedRow() == -1  ? 0 : sprDa021s.getSelectedRow(), "Instancia");
				// Natures already attached to the Da021 are shown sorted by Ab40 code with their
				// instances, ready to be edited and fixed again.
				if(da021 != null && da021.getDa0211s() != null  && da021.getDa0211s().size() > 0){
					TreeSet<Da0211> da0211s = new TreeSet<Da0211>(new Comparator<Da0211>() {
						@Override
						public int compare(Da0211 o1, Da0211 o2) {
							return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
						}
					});
					da0211s.addAll(da021.getDa0211s());
					
					int linha = 0;
					for(Da0211 da0211 : da0211s){
						sprDa0211s.addRow();
						sprDa0211s.setValueAt(
								da0211.getDa0211valor(), linha, "Valor");
						this.controleDa0211nat.setObjetoIdSpread(da0211.getAb40() == null ? 
								null : da0211.getAb40().getAb40id(), linha);
						sprDa0211s.setValueAt(da0211, linha, "instancia");
						linha++;
					}
				}else{
					// A cost centre with no natures gets one row prefilled with the cost centre's
					// whole value, ready for a single nature.
					sprDa0211s.addRow();					
					sprDa0211s.setValueAt(
							sprDa021s.getValorDecimal(sprDa021s.getSelectedRow(), "Valor"), sprDa0211s.getRowCount() - 1, "Valor");
				}
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao exibir naturezas.");
		}
	}

	/**
	 * Accessors below expose components, controllers and collaborators of this screen; each
	 * returns its field as is.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public ControleDeNavegacao getControleDa0211nat() {
		return controleDa0211nat;
	}

	public ControleDeNavegacao getControleDa021cc() {
		return controleDa021cc;
	}

	public TextFieldNavegacao getNvgDa02adiant() {
		return nvgDa02adiant;
	}

	public Label getLabel7() {
		return label7;
	}

	public CheckBox getChkDa02pgtoautoriz() {
		return chkDa02pgtoautoriz;
	}

	public Da02 getDocumento() {
		return documento;
	}

	public Da112DAO getDa112Dao() {
		return da112Dao;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblDa11CtaC() {
		return lblDa11CtaC;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}

	public Spread getSprDa0211s() {
		return sprDa0211s;
	}

	public Spread getSprDa021s() {
		return sprDa021s;
	}

	public Spread getSprDa022s() {
		return sprDa022s;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public ControleDeNavegacao getControleAb45() {
		return controleAb45;
	}

	/**
	 * Returns the same controller as getControleDa0211nat.
	 */
	public ControleDeNavegacao getControleDa021nat() {
		return controleDa0211nat;
	}

	/**
	 * Returns the same controller as getControleDa021cc.
	 */
	public ControleDeNavegacao getControleDa022cc() {
		return controleDa021cc;
	}

	public ControleDeNavegacao getControleDa02codlct() {
		return controleDa02codlct;
	}

	public ControleDeNavegacao getControleDa02ent() {
		return controleDa02ent;
	}

	public ControleDeNavegacao getControleDa02oper() {
		return controleDa02oper;
	}

	public ControleDeNavegacao getControleDa02port() {
		return controleDa02port;
	}

	public ControleDeNavegacao getControleDa02rep0() {
		return controleDa02rep0;
	}

	public ControleDeNavegacao getControleDa02rep1() {
		return controleDa02rep1;
	}

	public ControleDeNavegacao getControleDa02rep2() {
		return controleDa02rep2;
	}

	public ControleDeNavegacao getControleDa02rep3() {
		return controleDa02rep3;
	}

	public ControleDeNavegacao getControleDa02rep4() {
		return controleDa02rep4;
	}

	public ControleDeNavegacao getControleDa02tipo() {
		return controleDa02tipo;
	}

	public Button getBtnComporDa0211() {
		return btnComporDa0211;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public TextFieldInteger getTxtDa02nossoNum() {
		return txtDa02nossoNum;
	}

	public ControleDeNavegacao getControleDa02un() {
		return controleDa02un;
	}

	public Da02BO getDa02bo() {
		return da02bo;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPnlIntBancaria() {
		return pnlIntBancaria;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public TextFieldNavegacao getNvgDa02codlct() {
		return nvgDa02codlct;
	}

	public TextFieldString getTxtDa02descr() {
		return txtDa02descr;
	}

	public TextFieldNavegacao getNvgDa02ent() {
		return nvgDa02ent;
	}

	public TextFieldNavegacao getNvgDa02tipo() {
		return nvgDa02tipo;
	}

	public TextFieldInteger getTxtDa02num() {
		return txtDa02num;
	}

	public TextFieldString getTxtDa02parcela() {
		return txtDa02parcela;
	}

	public TextFieldString getTxtDa02serie() {
		return txtDa02serie;
	}

	public TextFieldInteger getTxtDa02quita() {
		return txtDa02quita;
	}

	public TextFieldNavegacao getNvgDa02port() {
		return nvgDa02port;
	}

	public TextFieldNavegacao getNvgDa02oper() {
		return nvgDa02oper;
	}

	public TextFieldData getTxtDa02dtportoper() {
		return txtDa02dtportoper;
	}

	public CheckBox getChkDa02prev() {
		return chkDa02prev;
	}

	public ComboBox getCmbDa02spcenv() {
		return cmbDa02spcenv;
	}

	public TextFieldData getTxtDa02spcdata() {
		return txtDa02spcdata;
	}

	public TextFieldString getTxtDa02spcnome() {
		return txtDa02spcnome;
	}

	public TextFieldData getTxtDa02dtlcto() {
		return txtDa02dtlcto;
	}

	public TextFieldData getTxtDa02dtemis() {
		return txtDa02dtemis;
	}

	public TextFieldData getTxtDa02dtvcton() {
		return txtDa02dtvcton;
	}

	public TextFieldData getTxtDa02dtvctor() {
		return txtDa02dtvctor;
	}

	public TextFieldData getTxtDa02dtpgto() {
		return txtDa02dtpgto;
	}

	public TextFieldData getTxtDa02dtbaixa() {
		return txtDa02dtbaixa;
	}

	public TextFieldDecimal getTxtDa02valor() {
		return txtDa02valor;
	}

	public TextFieldDecimal getTxtDa02multa() {
		return txtDa02multa;
	}

	public TextFieldDecimal getTxtDa02juros() {
		return txtDa02juros;
	}

	public TextFieldDecimal getTxtDa02encargos() {
		return txtDa02encargos;
	}

	public TextFieldDecimal getTxtDa02desconto() {
		return txtDa02desconto;
	}

	public TextFieldData getTxtDa02dtlimdesc() {
		return txtDa02dtlimdesc;
	}

	public TextFieldDecimal getTxtDa02valorq() {
		return txtDa02valorq;
	}

	public TextFieldDecimal getTxtDa02multaq() {
		return txtDa02multaq;
	}

	public TextFieldDecimal getTxtDa02jurosq() {
		return txtDa02jurosq;
	}

	public TextFieldDecimal getTxtDa02encargosq() {
		return txtDa02encargosq;
	}

	public TextFieldDecimal getTxtDa02descontoq() {
		return txtDa02descontoq;
	}

	public TextFieldDecimal getTxtDa02liquidoq() {
		return txtDa02liquidoq;
	}

	public TextFieldNavegacao getNvgDa02rep0() {
		return nvgDa02rep0;
	}

	public TextFieldNavegacao getNvgDa02rep1() {
		return nvgDa02rep1;
	}

	public TextFieldNavegacao getNvgDa02rep2() {
		return nvgDa02rep2;
	}

	public TextFieldNavegacao getNvgDa02rep3() {
		return nvgDa02rep3;
	}

	public TextFieldNavegacao getNvgDa02rep4() {
		return nvgDa02rep4;
	}

	public TextFieldDecimal getTxtDa02txcomis0() {
		return txtDa02txcomis0;
	}

	public TextFieldDecimal getTxtDa02txcomis1() {
		return txtDa02txcomis1;
	}

	public TextFieldDecimal getTxtDa02txcomis2() {
		return txtDa02txcomis2;
	}

	public TextFieldDecimal getTxtDa02txcomis3() {
		return txtDa02txcomis3;
	}

	public TextFieldDecimal getTxtDa02txcomis4() {
		return txtDa02txcomis4;
	}

	public CheckBox getChkDa02idmemis() {
		return chkDa02idmemis;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabelDa02oper() {
		return labelDa02oper;
	}

	public Label getLabelDa02port() {
		return labelDa02port;
	}

	public Label getLabelDa02tipo() {
		return labelDa02tipo;
	}

	public Label getLblAa80na0() {
		return lblAa80na0;
	}

	public Label getLblAa80na1() {
		return lblAa80na1;
	}

	public Label getLblAa80na2() {
		return lblAa80na2;
	}

	public Label getLblAa80na3() {
		return lblAa80na3;
	}

	public Label getLblAa80na4() {
		return lblAa80na4;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgDa02un() {
		return nvgDa02un;
	}

	public Label getLblAb02descr() {
		return lblAb02descr;
	}

	public Label getLblAb15DescrDoc() {
		return lblAb15DescrDoc;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	public Label getLblAb49Descr() {
		return lblAb49Descr;
	}

	public Label getLblDa02desconto() {
		return lblDa02desconto;
	}

	public Label getLblDa02dtbaixa() {
		return lblDa02dtbaixa;
	}

	public Label getLblDa02dtemis() {
		return lblDa02dtemis;
	}

	public Label getLblDa02dtlcto() {
		return lblDa02dtlcto;
	}

	public Label getLblDa02dtlimdesc() {
		return lblDa02dtlimdesc;
	}

	public Label getLblDa02dtpgto() {
		return lblDa02dtpgto;
	}

	public Label getLblDa02dtportoper() {
		return lblDa02dtportoper;
	}

	public Label getLblDa02dtvcton() {
		return lblDa02dtvcton;
	}

	public Label getLblDa02dtvctor() {
		return lblDa02dtvctor;
	}

	public Label getLblDa02encargos() {
		return lblDa02encargos;
	}

	public Label getLblDa02juros() {
		return lblDa02juros;
	}

	public Label getLblDa02liquidoq() {
		return lblDa02liquidoq;
	}

	public Label getLblDa02multa() {
		return lblDa02multa;
	}

	public Label getLblDa02num() {
		return lblDa02num;
	}

	public Label getLblDa02parcela() {
		return lblDa02parcela;
	}

	public Label getLblDa02quita() {
		return lblDa02quita;
	}

	public Label getLblDa02serie() {
		return lblDa02serie;
	}

	public Label getLblDa02spcdata() {
		return lblDa02spcdata;
	}

	public Label getLblDa02spcenv() {
		return lblDa02spcenv;
	}

	public Label getLblDa02spcnome() {
		return lblDa02spcnome;
	}

	public Label getLblDa02valor() {
		return lblDa02valor;
	}

	public Label getLblQuitacao() {
		return lblQuitacao;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPnlControleDa02codlct() {
		return pnlControleDa02codlct;
	}

	public Panel getPnlControleDa02port() {
		return pnlControleDa02port;
	}

	public Panel getPnlControleDa02tipo() {
		return pnlControleDa02tipo;
	}

	public RadioButton getRdoDa02rpPag() {
		return rdoDa02rpPag;
	}

	public RadioButton getRdoDa02rpRec() {
		return rdoDa02rpRec;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtDa02obs() {
		return txtDa02obs;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlRepresentantes() {
		return pnlRepresentantes;
	}

	public Panel getPnlSPC() {
		return pnlSPC;
	}

	public Panel getPnlValores() {
		return pnlValores;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprTesouraria() {
		return sprTesouraria;
	}

	/**
	 * Returns the same grid as getSprDa0211s.
	 */
	public Spread getsprDa0211s() {
		return sprDa0211s;
	}

	/**
	 * Returns the same grid as getSprDa021s.
	 */
	public Spread getsprDa021s() {
		return sprDa021s;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldString getTxtDa02descrEmis() {
		return txtDa02descrEmis;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public TextFieldNavegacao getNvgAa80nome() {
		return nvgAa80nome;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldData getTxtDa02dtvctoo() {
		return txtDa02dtvctoo;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtDa02dtProrrog() {
		return txtDa02dtProrrog;
	}

	public Label getLblDa02dtemis2() {
		return lblDa02dtemis2;
	}

	public Button getBtnEstornar() {
		return btnEstornar;
	}

	public TextFieldNavegacao getNvgDa02banco() {
		return nvgDa02banco;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	public Label getLabel8() {
		return label8;
	}

	public Button getBtnImpBoleto() {
		return btnImpBoleto;
	}

	public Label getLabel9() {
		return label9;
	}

	public Panel getPnlIntBancaria2() {
		return pnlIntBancaria2;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlAprovacoes() {
		return pnlAprovacoes;
	}

	public ScrollPane getScrAprovacao() {
		return scrAprovacao;
	}

	public Spread getSprDa024s() {
		return sprDa024s;
	}

	public ControleDeNavegacao getControleDa02adiant() {
		return controleDa02adiant;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * Null until windowLoad has read the parameter.
	 */
	public Date getDataBloqDoc() {
		return dataBloqDoc;
	}

	/**
	 * True only when the dialog constructor was called with consulta set.
	 */
	public boolean isConsulta() {
		return isConsulta;
	}

	public TabbedPane getTabDa02() {
		return tabDa02;
	}

	public TextFieldString getTxtDa02criaorigem() {
		return txtDa02criaorigem;
	}
}
