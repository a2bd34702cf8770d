/*
 * A Swing registration screen for commission entries (Dc04) that link a representative (Ab80) to a
 * financial document (Da02), with per-document values and item rows (Dc041). The constructor hands
 * the browse columns and their join to TelaCadastro, and initComponents builds a null-layout form,
 * navigation controls and two spreads. isTarefaValida loads mapNomeByCpo, which configurarSpreads,
 * exibirObjeto and comporObjeto all iterate to decide which numbered value fields the document
 * type (Ab15) enables. Those fields become rows in sprValores and columns in sprDc041s. The da02
 * field is shared state: exibirObjeto or the quita focus handler sets it, and validarRegistro,
 * comporObjeto and setarValorAlinhamento read it.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.scc.Dc04BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scc.Dc04DAO;
import sam.dao.scc.Dc05DAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc04;
import sam.vo.scc.Dc041;
import sam.vo.scc.Dc05;
import sam.vo.scf.Da02;

/**
 * Tarefa SCC0401.<br>Cadastro dos documentos das comissões
 */
public class SCC0401 extends TelaCadastro {

	/**
	 * Representative code box; controleDc04rep binds it to "ab80codigo", and picking a
	 * representative also presets the rate-type radio buttons.
	 */
	private TextFieldNavegacao nvgDc04rep;
	private Label label1;
	private Label lblAa80na;
	private Panel pnlSCF;
	/**
	 * Code box for the document's entity, bound to controleDa02ent. It starts disabled and
	 * operarTela enables it only in operation "b".
	 */
	private TextFieldNavegacao nvgAa80;
	private Label lblAa80naEnt;
	private Label label2;
	private TextFieldNavegacao nvgDa02tipo;
	private Label lblAb15DescrDoc;
	/**
	 * Last key field of the document lookup; losing focus here runs txtDa02quitaFocusLost, which
	 * searches Da02 by entity, type, number, parcel, series and quita.
	 */
	private TextFieldInteger txtDa02quita;
	private Label lblDa02quita;
	private TextFieldString txtDa02parcela;
	private Label lblDa02parcela;
	private TextFieldInteger txtDa02num;
	private Label lblDa02num;
	private TextFieldString txtDa02serie;
	private Label lblDa02serie;
	private Label label3;
	private Label lblDa02dtemis;
	private TextFieldData txtDa02dtemis;
	private Label lblDa02dtvcton;
	private TextFieldData txtDa02dtvcton;
	private Label lblDa02dtvctor;
	private TextFieldData txtDa02dtvctor;
	private TextFieldData txtDa02dtpgto;
	private Label lblDa02dtpgto;
	private TextFieldData txtDa02dtbaixa;
	private Label lblDa02dtbaixa;
	private Label lblAb49Descr;
	private TextFieldNavegacao nvgDa02codlct;
	private Label label5;
	private Panel panel2;
	/**
	 * Commission value; it has no listener and is filled only by calcularValorComissao, and
	 * operarTela disables it for typing.
	 */
	private TextFieldDecimal txtDc04vlrcomis;
	private Label lblDc04vlrcomis;
	private TextFieldDecimal txtDc04txcomis;
	private Label lblDc04txcomis;
	private TextFieldDecimal txtDc04bccomis;
	private Label lblDc04bccomis;
	private Panel pnlTxCom;
	/**
	 * Default rate mode. When this is selected, calcularValorComissao multiplies base by rate
	 * without dividing by 100.
	 */
	private RadioButton rdoTxComisValor;
	private RadioButton rdoTxComisPerc;
	private Panel panel4;
	private ScrollPane scrollPane1;
	/**
	 * Grid with one row per value field that the document type enables; a hidden "linha" column
	 * keeps the field number that maps the row to the Dc04 value slot.
	 */
	private Spread sprValores;
	private ScrollPane scrDc041s;
	/**
	 * Item grid whose value columns are rebuilt by configurarSpreads whenever the document type
	 * changes.
	 */
	private Spread sprDc041s;
	private Panel pnlDatas;
	private Label lblDc04dtcredito;
	private TextFieldData txtDc04dtcredito;
	private TextFieldData txtDc04dtcalc;
	private Label lblDc04dtcalc;
	private Label label4;
	/**
	 * Sequence of the commission within representative and document; a value of 0 makes
	 * comporObjeto ask Dc04DAO for the next sequence.
	 */
	private TextFieldInteger txtDc04seq;
	/**
	 * Controle do representante do comissão
	 */
	private ControleDeNavegacao controleDc04rep;
	/**
	 * Controle do código de lançamento do documento
	 */
	private ControleDeNavegacao controleDa02codlct;
	/**
	 * Controla a navegação do tipo de documento
	 */
	private ControleDeNavegacao controleDa02tipo;
	/**
	 * Controle da entidade do documento
	 */
	private ControleDeNavegacao controleDa02ent;
	/**
	 * Navegação dos itens do documento
	 */
	private ControleDeNavegacao controleDc041item;
	/**
	 * Navegação das unidades de medida dos itens
	 */
	private ControleDeNavegacao controleAb19umv;
	/**
	 * Nomes dos campos do documento, por número do campo
	 */
	private Map<Integer, String> mapNomeByCpo;
	private Ab01DAO ab01Dao;
	private Da02DAO da02Dao;
	private Dc04DAO dc04Dao;
	private Dc05DAO dc05Dao;
	private Ab50DAO ab50Dao;
	/**
	 * Obtained in isTarefaValida and used only to load mapNomeByCpo.
	 */
	private Ab01BO ab01bo;
	/**
	 * Financial document currently on screen; it stays null until a record is shown or a quita
	 * lookup succeeds, and validarRegistro rejects a save while it is null.
	 */
	private Da02 da02;
	/**
	 * Business object that persists and deletes Dc04 entries, used by executaSalvar and
	 * executaExcluir.
	 */
	private Dc04BO dc04bo;
	/**
	 * Construtor padrão
	 * @param frameOwner
	 */
	public SCC0401(Frame frameOwner) {
		// The first array lists "path;title" browse columns, and the second repeats them with a
		// third flag, "C" for Representante, Número and Sequência and "N" for the rest. The join
		// aliases Ab80 and Aa80 twice (ab80rep/aa80rep for the representative, ab80enti/aa80enti
		// for the document's entity) so the column paths can tell the two uses apart. The dc04vlr0
		// to dc04vlr129 columns are the 130 value slots that comporObjeto zeroes on insert.
		super(frameOwner, new Dc04(),
			// não utilizar nomes de colunas duplicados
			    new String[]{
			    		"ab80rep.ab80codigo;Representante",
			    		"aa80rep.aa80nome;Nome",
			    		"ab49codigo;Lançamento",
			    		"ab49descr;Descrição",
			    		"ab80enti.ab80codigo;Entidade",
			    		"aa80enti.aa80nome;Nome Entidade",
			    		"ab15codigo;Tipo de Documento",
			    		"ab15nome;Nome Dcto",
			    		"da02num;Número",
			    		"dc04seq;Sequência",
			    		"da02dtvctor;Vcto Real",
			    		"da02dtvcton;Vcto Nominal",
			    		"da02dtemis;Data Emissão",
			    		"da02dtpgto;Data Pgto",
			    		"da02dtbaixa;Data Baixa",
			    		"dc04dtcredito;Data Crédito",
			    		"dc04dtcalc;Data Cálculo",
			    		"dc04bccomis;Base Cálculo",
			    		"dc04txcomis;Taxa",
			    		"dc04vlrcomis;Valor",
			    		"dc04vlr0;Valor 0",
						"dc04vlr1;Valor 1",
						"dc04vlr2;Valor 2",
						"dc04vlr3;Valor 3",
						"dc04vlr4;Valor 4",
						"dc04vlr5;Valor 5",
						"dc04vlr6;Valor 6",
						"dc04vlr7;Valor 7",
						"dc04vlr8;Valor 8",
						"dc04vlr9;Valor 9",
						"dc04vlr10;Valor 10",
						"dc04vlr11;Valor 11",
						"dc04vlr12;Valor 12",
						"dc04vlr13;Valor 13",
						"dc04vlr14;Valor 14",
						"dc04vlr15;Valor 15",
						"dc04vlr16;Valor 16",
						"dc04vlr17;Valor 17",
						"dc04vlr18;Valor 18",
						"dc04vlr19;Valor 19",
						"dc04vlr20;Valor 20",
						"dc04vlr21;Valor 21",
						"dc04vlr22;Valor 22",
						"dc04vlr23;Valor 23",
						"dc04vlr24;Valor 24",
						"dc04vlr25;Valor 25",
						"dc04vlr26;Valor 26",
						"dc04vlr27;Valor 27",
						"dc04vlr28;Valor 28",
						"dc04vlr29;Valor 29",
						"dc04vlr30;Valor 30",
						"dc04vlr31;Valor 31",
						"dc04vlr32;Valor 32",
						"dc04vlr33;Valor 33",
						"dc04vlr34;Valor 34",
						"dc04vlr35;Valor 35",
						"dc04vlr36;Valor 36",
						"dc04vlr37;Valor 37",
						"dc04vlr38;Valor 38",
						"dc04vlr39;Valor 39",
						"dc04vlr40;Valor 40",
						"dc04vlr41;Valor 41",
						"dc04vlr42;Valor 42",
						"dc04vlr43;Valor 43",
						"dc04vlr44;Valor 44",
						"dc04vlr45;Valor 45",
						"dc04vlr46;Valor 46",
						"dc04vlr47;Valor 47",
						"dc04vlr48;Valor 48",
						"dc04vlr49;Valor 49",
						"dc04vlr50;Valor 50",
						"dc04vlr51;Valor 51",
						"dc04vlr52;Valor 52",
						"dc04vlr53;Valor 53",
						"dc04vlr54;Valor 54",
						"dc04vlr55;Valor 55",
						"dc04vlr56;Valor 56",
						"dc04vlr57;Valor 57",
						"dc04vlr58;Valor 58",
						"dc04vlr59;Valor 59",
						"dc04vlr60;Valor 60",
						"dc04vlr61;Valor 61",
						"dc04vlr62;Valor 62",
						"dc04vlr63;Valor 63",
						"dc04vlr64;Valor 64",
						"dc04vlr65;Valor 65",
						"dc04vlr66;Valor 66",
						"dc04vlr67;Valor 67",
						"dc04vlr68;Valor 68",
						"dc04vlr69;Valor 69",
						"dc04vlr70;Valor 70",
						"dc04vlr71;Valor 71",
						"dc04vlr72;Valor 72",
						"dc04vlr73;Valor 73",
						"dc04vlr74;Valor 74",
						"dc04vlr75;Valor 75",
						"dc04vlr76;Valor 76",
						"dc04vlr77;Valor 77",
						"dc04vlr78;Valor 78",
						"dc04vlr79;Valor 79",
						"dc04vlr80;Valor 80",
						"dc04vlr81;Valor 81",
						"dc04vlr82;Valor 82",
						"dc04vlr83;Valor 83",
						"dc04vlr84;Valor 84",
						"dc04vlr85;Valor 85",
						"dc04vlr86;Valor 86",
						"dc04vlr87;Valor 87",
						"dc04vlr88;Valor 88",
						"dc04vlr89;Valor 89",
						"dc04vlr90;Valor 90",
						"dc04vlr91;Valor 91",
						"dc04vlr92;Valor 92",
						"dc04vlr93;Valor 93",
						"dc04vlr94;Valor 94",
						"dc04vlr95;Valor 95",
						"dc04vlr96;Valor 96",
						"dc04vlr97;Valor 97",
						"dc04vlr98;Valor 98",
						"dc04vlr99;Valor 99",
						"dc04vlr100;Valor 100",
						"dc04vlr101;Valor 101",
						"dc04vlr102;Valor 102",
						"dc04vlr103;Valor 103",
						"dc04vlr104;Valor 104",
						"dc04vlr105;Valor 105",
						"dc04vlr106;Valor 106",
						"dc04vlr107;Valor 107",
						"dc04vlr108;Valor 108",
						"dc04vlr109;Valor 109",
						"dc04vlr110;Valor 110",
						"dc04vlr111;Valor 111",
						"dc04vlr112;Valor 112",
						"dc04vlr113;Valor 113",
						"dc04vlr114;Valor 114",
						"dc04vlr115;Valor 115",
						"dc04vlr116;Valor 116",
						"dc04vlr117;Valor 117",
						"dc04vlr118;Valor 118",
						"dc04vlr119;Valor 119",
						"dc04vlr120;Valor 120",
						"dc04vlr121;Valor 121",
						"dc04vlr122;Valor 122",
						"dc04vlr123;Valor 123",
						"dc04vlr124;Valor 124",
						"dc04vlr125;Valor 125",
						"dc04vlr126;Valor 126",
						"dc04vlr127;Valor 127",
						"dc04vlr128;Valor 128",
						"dc04vlr129;Valor 129"},
						new String[]{
							"ab80rep.ab80codigo;Representante;C",
							"aa80rep.aa80nome;Nome;N",
							"ab49codigo;Lançamento;N",
							"ab49descr;Descrição;N",
							"ab80enti.ab80codigo;Entidade;N",
							"aa80enti.aa80nome;Nome Entidade;N",
							"ab15codigo;Tipo de Documento;N",
							"ab15nome;Nome Dcto;N",
							"da02num;Número;C",
							"dc04seq;Sequência;C",
							"da02dtvctor;Vto Real;N",
							"da02dtvcton;Vcto Nominal;N",
							"da02dtemis;Data Emissão;N",
							"da02dtpgto;Data Pgto;N",
							"da02dtbaixa;Data Baixa;N",
							"dc04dtcredito;Data Crédito;N",
							"dc04dtcalc;Data Cálculo;N",
							"dc04bccomis;Base Cálculo;N",
							"dc04txcomis;Taxa;N",
							"dc04vlrcomis;Valor;N",
							"dc04vlr0;Valor 0;N",
							"dc04vlr1;Valor 1;N",
							"dc04vlr2;Valor 2;N",
							"dc04vlr3;Valor 3;N",
							"dc04vlr4;Valor 4;N",
							"dc04vlr5;Valor 5;N",
							"dc04vlr6;Valor 6;N",
							"dc04vlr7;Valor 7;N",
							"dc04vlr8;Valor 8;N",
							"dc04vlr9;Valor 9;N",
							"dc04vlr10;Valor 10;N",
							"dc04vlr11;Valor 11;N",
							"dc04vlr12;Valor 12;N",
							"dc04vlr13;Valor 13;N",
							"dc04vlr14;Valor 14;N",
							"dc04vlr15;Valor 15;N",
							"dc04vlr16;Valor 16;N",
							"dc04vlr17;Valor 17;N",
							"dc04vlr18;Valor 18;N",
							"dc04vlr19;Valor 19;N",
							"dc04vlr20;Valor 20;N",
							"dc04vlr21;Valor 21;N",
							"dc04vlr22;Valor 22;N",
							"dc04vlr23;Valor 23;N",
							"dc04vlr24;Valor 24;N",
							"dc04vlr25;Valor 25;N",
							"dc04vlr26;Valor 26;N",
							"dc04vlr27;Valor 27;N",
							"dc04vlr28;Valor 28;N",
							"dc04vlr29;Valor 29;N",
							"dc04vlr30;Valor 30;N",
							"dc04vlr31;Valor 31;N",
							"dc04vlr32;Valor 32;N",
							"dc04vlr33;Valor 33;N",
							"dc04vlr34;Valor 34;N",
							"dc04vlr35;Valor 35;N",
							"dc04vlr36;Valor 36;N",
							"dc04vlr37;Valor 37;N",
							"dc04vlr38;Valor 38;N",
							"dc04vlr39;Valor 39;N",
							"dc04vlr40;Valor 40;N",
							"dc04vlr41;Valor 41;N",
							"dc04vlr42;Valor 42;N",
							"dc04vlr43;Valor 43;N",
							"dc04vlr44;Valor 44;N",
							"dc04vlr45;Valor 45;N",
							"dc04vlr46;Valor 46;N",
							"dc04vlr47;Valor 47;N",
							"dc04vlr48;Valor 48;N",
							"dc04vlr49;Valor 49;N",
							"dc04vlr50;Valor 50;N",
							"dc04vlr51;Valor 51;N",
							"dc04vlr52;Valor 52;N",
							"dc04vlr53;Valor 53;N",
							"dc04vlr54;Valor 54;N",
							"dc04vlr55;Valor 55;N",
							"dc04vlr56;Valor 56;N",
							"dc04vlr57;Valor 57;N",
							"dc04vlr58;Valor 58;N",
							"dc04vlr59;Valor 59;N",
							"dc04vlr60;Valor 60;N",
							"dc04vlr61;Valor 61;N",
							"dc04vlr62;Valor 62;N",
							"dc04vlr63;Valor 63;N",
							"dc04vlr64;Valor 64;N",
							"dc04vlr65;Valor 65;N",
							"dc04vlr66;Valor 66;N",
							"dc04vlr67;Valor 67;N",
							"dc04vlr68;Valor 68;N",
							"dc04vlr69;Valor 69;N",
							"dc04vlr70;Valor 70;N",
							"dc04vlr71;Valor 71;N",
							"dc04vlr72;Valor 72;N",
							"dc04vlr73;Valor 73;N",
							"dc04vlr74;Valor 74;N",
							"dc04vlr75;Valor 75;N",
							"dc04vlr76;Valor 76;N",
							"dc04vlr77;Valor 77;N",
							"dc04vlr78;Valor 78;N",
							"dc04vlr79;Valor 79;N",
							"dc04vlr80;Valor 80;N",
							"dc04vlr81;Valor 81;N",
							"dc04vlr82;Valor 82;N",
							"dc04vlr83;Valor 83;N",
							"dc04vlr84;Valor 84;N",
							"dc04vlr85;Valor 85;N",
							"dc04vlr86;Valor 86;N",
							"dc04vlr87;Valor 87;N",
							"dc04vlr88;Valor 88;N",
							"dc04vlr89;Valor 89;N",
							"dc04vlr90;Valor 90;N",
							"dc04vlr91;Valor 91;N",
							"dc04vlr92;Valor 92;N",
							"dc04vlr93;Valor 93;N",
							"dc04vlr94;Valor 94;N",
							"dc04vlr95;Valor 95;N",
							"dc04vlr96;Valor 96;N",
							"dc04vlr97;Valor 97;N",
							"dc04vlr98;Valor 98;N",
							"dc04vlr99;Valor 99;N",
							"dc04vlr100;Valor 100;N",
							"dc04vlr101;Valor 101;N",
							"dc04vlr102;Valor 102;N",
							"dc04vlr103;Valor 103;N",
							"dc04vlr104;Valor 104;N",
							"dc04vlr105;Valor 105;N",
							"dc04vlr106;Valor 106;N",
							"dc04vlr107;Valor 107;N",
							"dc04vlr108;Valor 108;N",
							"dc04vlr109;Valor 109;N",
							"dc04vlr110;Valor 110;N",
							"dc04vlr111;Valor 111;N",
							"dc04vlr112;Valor 112;N",
							"dc04vlr113;Valor 113;N",
							"dc04vlr114;Valor 114;N",
							"dc04vlr115;Valor 115;N",
							"dc04vlr116;Valor 116;N",
							"dc04vlr117;Valor 117;N",
							"dc04vlr118;Valor 118;N",
							"dc04vlr119;Valor 119;N",
							"dc04vlr120;Valor 120;N",
							"dc04vlr121;Valor 121;N",
							"dc04vlr122;Valor 122;N",
							"dc04vlr123;Valor 123;N",
							"dc04vlr124;Valor 124;N",
							"dc04vlr125;Valor 125;N",
							"dc04vlr126;Valor 126;N",
							"dc04vlr127;Valor 127;N",
							"dc04vlr128;Valor 128;N",
							"dc04vlr129;Valor 129;N"
			    },
			    "INNER JOIN Ab80 AS ab80rep ON ab80rep.ab80id = dc04rep " + // representante
      					"INNER JOIN Aa80 AS aa80rep ON aa80rep.aa80id = ab80rep.ab80ent " +
      				 "INNER JOIN Da02 ON da02id = dc04doc " + // documento
      				 	"INNER JOIN Ab49 ON ab49id = da02codlct " +
      				 	"INNER JOIN Ab80 AS ab80enti ON ab80enti.ab80id = da02ent " + // entidade
      					"INNER JOIN Aa80 AS aa80enti ON aa80enti.aa80id = ab80enti.ab80ent " +
      					"INNER JOIN Ab15 ON ab15id = da02tipo ");
		// initComponents runs after super so that every widget and control exists before the
		// screen is used.
		setTitle("SCC0401 - Documentos");
		initComponents();
	}

	/**
	 * Builds the widgets with absolute bounds first and then wires behaviour: the radio group,
	 * DAOs, navigation controls, both spreads and the focus setup. The navigation controls must
	 * exist before operarTela or exibirObjeto call into them.
	 */
	protected void initComponents() {
		// //GEN-BEGIN:initComponents
		nvgDc04rep = new TextFieldNavegacao();
		label1 = new Label();
		lblAa80na = new Label();
		pnlSCF = new Panel();
		nvgAa80 = new TextFieldNavegacao();
		lblAa80naEnt = new Label();
		label2 = new Label();
		nvgDa02tipo = new TextFieldNavegacao();
		lblAb15DescrDoc = new Label();
		txtDa02quita = new TextFieldInteger();
		lblDa02quita = new Label();
		txtDa02parcela = new TextFieldString();
		lblDa02parcela = new Label();
		txtDa02num = new TextFieldInteger();
		lblDa02num = new Label();
		txtDa02serie = new TextFieldString();
		lblDa02serie = new Label();
		label3 = new Label();
		lblDa02dtemis = new Label();
		txtDa02dtemis = new TextFieldData();
		lblDa02dtvcton = new Label();
		txtDa02dtvcton = new TextFieldData();
		lblDa02dtvctor = new Label();
		txtDa02dtvctor = new TextFieldData();
		txtDa02dtpgto = new TextFieldData();
		lblDa02dtpgto = new Label();
		txtDa02dtbaixa = new TextFieldData();
		lblDa02dtbaixa = new Label();
		lblAb49Descr = new Label();
		nvgDa02codlct = new TextFieldNavegacao();
		label5 = new Label();
		panel2 = new Panel();
		txtDc04vlrcomis = new TextFieldDecimal();
		lblDc04vlrcomis = new Label();
		txtDc04txcomis = new TextFieldDecimal();
		lblDc04txcomis = new Label();
		txtDc04bccomis = new TextFieldDecimal();
		lblDc04bccomis = new Label();
		pnlTxCom = new Panel();
		rdoTxComisValor = new RadioButton();
		rdoTxComisPerc = new RadioButton();
		panel4 = new Panel();
		scrollPane1 = new ScrollPane();
		sprValores = new Spread();
		scrDc041s = new ScrollPane();
		sprDc041s = new Spread();
		pnlDatas = new Panel();
		lblDc04dtcredito = new Label();
		txtDc04dtcredito = new TextFieldData();
		txtDc04dtcalc = new TextFieldData();
		lblDc04dtcalc = new Label();
		label4 = new Label();
		txtDc04seq = new TextFieldInteger();

		// ======== this ========
		final Container contentPane = getContentPane();
		// With a null layout every child is positioned by setBounds, and the "compute preferred
		// size" blocks supply the sizes that no layout manager would report.
		contentPane.setLayout(null);

		// ---- nvgDc04rep ----
		nvgDc04rep.setMaxLength(10);
		contentPane.add(nvgDc04rep);
		nvgDc04rep.setBounds(5, 18, 101, 20);

		// ---- label1 ----
		label1.setText("Representante");
		contentPane.add(label1);
		label1.setBounds(5, 3, 72, 14);

		// ---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(110, 18, 312, 20);

		// ======== pnlSCF ========
		{
			// Panel of financial-document fields. Most start disabled because they are filled by
			// exibirDadosDocumento rather than typed.
			pnlSCF.setBorder(new TitledBorder(null, "Documento - SCF", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlSCF.setLayout(null);

			// ---- nvgAa80 ----
			nvgAa80.setMaxLength(10);
			nvgAa80.setEnabled(false);
			pnlSCF.add(nvgAa80);
			nvgAa80.setBounds(69, 39, 101, 20);

			// ---- lblAa80naEnt ----
			lblAa80naEnt.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSCF.add(lblAa80naEnt);
			lblAa80naEnt.setBounds(171, 39, 278, 20);

			// ---- label2 ----
			label2.setText("Entidade");
			pnlSCF.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 45), label2.getPreferredSize()));

			// ---- nvgDa02tipo ----
			nvgDa02tipo.setMaxLength(5);
			nvgDa02tipo.setEnabled(false);
			// Losing focus on the document type rebuilds both spreads for the chosen type through
			// nvgDa02tipoFocusLost.
			nvgDa02tipo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgDa02tipoFocusLost(e);
				}
			});
			pnlSCF.add(nvgDa02tipo);
			nvgDa02tipo.setBounds(69, 63, 67, 20);

			// ---- lblAb15DescrDoc ----
			lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSCF.add(lblAb15DescrDoc);
			lblAb15DescrDoc.setBounds(137, 63, 198, 20);

			// ---- txtDa02quita ----
			txtDa02quita.setWorkLong(false);
			txtDa02quita.setMaxValue(999L);
			txtDa02quita.setEnabled(false);
			// Losing focus on quita triggers the document lookup, so the other key fields must
			// already be filled when the user leaves this one.
			txtDa02quita.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtDa02quitaFocusLost(e);
				}
			});
			pnlSCF.add(txtDa02quita);
			txtDa02quita.setBounds(259, 87, 28, 21);

			// ---- lblDa02quita ----
			lblDa02quita.setText("Quita");
			pnlSCF.add(lblDa02quita);
			lblDa02quita.setBounds(229, 94, 29, 14);

			// ---- txtDa02parcela ----
			txtDa02parcela.setMaxLength(5);
			txtDa02parcela.setEnabled(false);
			pnlSCF.add(txtDa02parcela);
			txtDa02parcela.setBounds(162, 87, 43, 21);

			// ---- lblDa02parcela ----
			lblDa02parcela.setText("Parcela");
			pnlSCF.add(lblDa02parcela);
			lblDa02parcela.setBounds(124, 94, 35, 14);

			// ---- txtDa02num ----
			txtDa02num.setWorkLong(false);
			txtDa02num.setMaxValue(999999999L);
			txtDa02num.setEnabled(false);
			pnlSCF.add(txtDa02num);
			txtDa02num.setBounds(376, 62, 73, 21);

			// ---- lblDa02num ----
			lblDa02num.setText("Número");
			pnlSCF.add(lblDa02num);
			lblDa02num.setBounds(337, 71, 37, 14);

			// ---- txtDa02serie ----
			txtDa02serie.setMaxLength(4);
			txtDa02serie.setEnabled(false);
			pnlSCF.add(txtDa02serie);
			txtDa02serie.setBounds(69, 87, 36, 21);

			// ---- lblDa02serie ----
			lblDa02serie.setText("Série");
			pnlSCF.add(lblDa02serie);
			lblDa02serie.setBounds(7, 94, 24, 14);

			// ---- label3 ----
			label3.setText("Documento");
			pnlSCF.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 69), label3.getPreferredSize()));

			// ---- lblDa02dtemis ----
			lblDa02dtemis.setText("Emissão");
			pnlSCF.add(lblDa02dtemis);
			lblDa02dtemis.setBounds(310, 94, 38, 14);

			// ---- txtDa02dtemis ----
			txtDa02dtemis.setEnabled(false);
			pnlSCF.add(txtDa02dtemis);
			txtDa02dtemis.setBounds(350, 88, 99, 20);

			// ---- lblDa02dtvcton ----
			lblDa02dtvcton.setText("Vcto Nominal");
			pnlSCF.add(lblDa02dtvcton);
			lblDa02dtvcton.setBounds(5, 118, 61, 14);

			// ---- txtDa02dtvcton ----
			txtDa02dtvcton.setEnabled(false);
			pnlSCF.add(txtDa02dtvcton);
			txtDa02dtvcton.setBounds(69, 112, 99, 20);

			// ---- lblDa02dtvctor ----
			lblDa02dtvctor.setText("Vcto Real");
			pnlSCF.add(lblDa02dtvctor);
			lblDa02dtvctor.setBounds(5, 142, 45, 14);

			// ---- txtDa02dtvctor ----
			txtDa02dtvctor.setEnabled(false);
			pnlSCF.add(txtDa02dtvctor);
			txtDa02dtvctor.setBounds(69, 136, 99, 20);

			// ---- txtDa02dtpgto ----
			txtDa02dtpgto.setEnabled(false);
			pnlSCF.add(txtDa02dtpgto);
			txtDa02dtpgto.setBounds(350, 112, 99, 20);

			// ---- lblDa02dtpgto ----
			lblDa02dtpgto.setText("Pagamento");
			pnlSCF.add(lblDa02dtpgto);
			lblDa02dtpgto.setBounds(294, 118, 54, 14);

			// ---- txtDa02dtbaixa ----
			txtDa02dtbaixa.setEnabled(false);
			pnlSCF.add(txtDa02dtbaixa);
			txtDa02dtbaixa.setBounds(350, 136, 99, 20);

			// ---- lblDa02dtbaixa ----
			lblDa02dtbaixa.setText("Baixa");
			pnlSCF.add(lblDa02dtbaixa);
			lblDa02dtbaixa.setBounds(322, 142, 26, 14);

			// ---- lblAb49Descr ----
			lblAb49Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlSCF.add(lblAb49Descr);
			lblAb49Descr.setBounds(126, 15, 323, 20);

			// ---- nvgDa02codlct ----
			nvgDa02codlct.setMaxLength(3);
			pnlSCF.add(nvgDa02codlct);
			nvgDa02codlct.setBounds(69, 15, 56, 20);

			// ---- label5 ----
			label5.setText("Cód. Lcto");
			pnlSCF.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 21), label5.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the furthest right and bottom edge of any child. In this
				// panel the widest edge is 449 (for example 171 + 278 for the entity name label)
				// and the lowest is 156 (136 + 20). The right and bottom insets are then added;
				// the left and top insets are not, because the child x and y already sit inside
				// the border.
				for(int i = 0; i < pnlSCF.getComponentCount(); i++) {
					Rectangle bounds = pnlSCF.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSCF.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSCF.setMinimumSize(preferredSize);
				pnlSCF.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSCF);
		// The content pane also has a null layout, so this explicit 455 x 163 rectangle is what
		// places the panel; the computed preferred size only feeds the outer size calculation.
		pnlSCF.setBounds(3, 43, 455, 163);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Comissão", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			panel2.add(txtDc04vlrcomis);
			txtDc04vlrcomis.setBounds(183, 35, 106, 21);

			// ---- lblDc04vlrcomis ----
			lblDc04vlrcomis.setText("Valor");
			panel2.add(lblDc04vlrcomis);
			lblDc04vlrcomis.setBounds(265, 20, 24, 14);

			// ---- txtDc04txcomis ----
			txtDc04txcomis.setMaxValue(999.99D);
			// The range set here is superseded further down, where the rate's minimum is set to 0
			// after the DAOs are created.
			txtDc04txcomis.setMinValue(-999.99D);
			// Any change to the rate recalculates the commission value on focus loss.
			txtDc04txcomis.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtDc04txcomisFocusLost(e);
				}
			});
			panel2.add(txtDc04txcomis);
			txtDc04txcomis.setBounds(118, 35, 60, 21);

			// ---- lblDc04txcomis ----
			lblDc04txcomis.setText("Taxa");
			panel2.add(lblDc04txcomis);
			lblDc04txcomis.setBounds(153, 20, 25, 14);

			// ---- txtDc04bccomis ----
			txtDc04bccomis.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtDc04bccomisFocusLost(e);
				}
			});
			panel2.add(txtDc04bccomis);
			txtDc04bccomis.setBounds(7, 35, 106, 21);

			// ---- lblDc04bccomis ----
			lblDc04bccomis.setText("Base de Cálculo");
			panel2.add(lblDc04bccomis);
			lblDc04bccomis.setBounds(7, 20, 76, 14);

			{ // compute preferred size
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
		contentPane.add(panel2);
		panel2.setBounds(162, 207, 296, 64);

		// ======== pnlTxCom ========
		{
			pnlTxCom.setBorder(new TitledBorder(null, "Taxa de Comissão", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlTxCom.setLayout(null);

			// ---- rdoTxComisValor ----
			rdoTxComisValor.setText("Valor");
			rdoTxComisValor.setSelectDefault(true);
			// Valor starts selected; controleDc04rep's preencherComponentes may switch to
			// Percentual from the representative's setting.
			rdoTxComisValor.setSelected(true);
			pnlTxCom.add(rdoTxComisValor);
			rdoTxComisValor.setBounds(new Rectangle(new Point(10, 16), rdoTxComisValor.getPreferredSize()));

			// ---- rdoTxComisPerc ----
			rdoTxComisPerc.setText("Percentual");
			pnlTxCom.add(rdoTxComisPerc);
			rdoTxComisPerc.setBounds(new Rectangle(new Point(65, 16), rdoTxComisPerc.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlTxCom.getComponentCount(); i++) {
					Rectangle bounds = pnlTxCom.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlTxCom.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlTxCom.setMinimumSize(preferredSize);
				pnlTxCom.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlTxCom);
		pnlTxCom.setBounds(458, 1, 150, 41);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores para Composição da Base de Cálculo", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ======== scrollPane1 ========
			{
				// The value grid lives inside this scroll pane, so rows past the 208-pixel height
				// scroll.
				scrollPane1.setViewportView(sprValores);
			}
			panel4.add(scrollPane1);
			scrollPane1.setBounds(5, 15, 322, 208);

			{ // compute preferred size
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
		contentPane.add(panel4);
		panel4.setBounds(458, 43, 332, 228);

		// ======== scrDc041s ========
		{
			scrDc041s.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));

			// ---- sprDc041s ----
			sprDc041s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrDc041s.setViewportView(sprDc041s);
		}
		contentPane.add(scrDc041s);
		scrDc041s.setBounds(3, 275, 786, 305);

		// ======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Datas", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			// ---- lblDc04dtcredito ----
			lblDc04dtcredito.setText("Crédito");
			pnlDatas.add(lblDc04dtcredito);
			lblDc04dtcredito.setBounds(6, 22, 36, 14);
			pnlDatas.add(txtDc04dtcredito);
			txtDc04dtcredito.setBounds(45, 16, 99, 20);
			pnlDatas.add(txtDc04dtcalc);
			txtDc04dtcalc.setBounds(45, 38, 99, 20);

			// ---- lblDc04dtcalc ----
			lblDc04dtcalc.setText("Cálculo");
			pnlDatas.add(lblDc04dtcalc);
			lblDc04dtcalc.setBounds(6, 44, 36, 14);

			{ // compute preferred size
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
		contentPane.add(pnlDatas);
		pnlDatas.setBounds(3, 207, 152, 64);

		// ---- label4 ----
		label4.setText("Seq.");
		contentPane.add(label4);
		label4.setBounds(432, 3, label4.getPreferredSize().width, 14);
		txtDc04seq.setMaxValue(999L);
		contentPane.add(txtDc04seq);
		txtDc04seq.setBounds(new Rectangle(new Point(427, 17), txtDc04seq.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same edge-plus-insets sizing as the panels, applied to the whole content pane so
			// that pack() can size the window from it.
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
		// pack() uses the preferred size just computed, and the window is then centred on its
		// owner.
		pack();
		setLocationRelativeTo(getOwner());
		// //GEN-END:initComponents
		// ======== AGRUPAMENTO ========
		ButtonGroup agrupamento = new ButtonGroup();
		agrupamento.add(rdoTxComisValor);
		agrupamento.add(rdoTxComisPerc);

		// DAOs
		ab50Dao = RootDAO.factory.getAb50DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		dc04Dao = RootDAO.factory.getDc04DAO();
		dc05Dao = RootDAO.factory.getDc05DAO();
		dc04bo = ProcessoMultitec.factory.getDc04BO();

		/*
		 * máscaras
		 */
		txtDc04txcomis.setMinValue(0d);
		txtDc04txcomis.setMaxValue(999.99d);
		/*
		 * navegadores
		 */
		controleDc04rep = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaEditando) {
				// Navigation is limited to Ab80 rows with ab80rep = 1, plus the default filter for
				// the client/server id.
				ParametrosWhere p = ParametrosWhere.createWhere("ab80rep = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
				return p;
			}

			@Override
			protected void preencherComponentes(Object[] objs, int indexTentativa) {
				// The base class fills the bound components first. The radio buttons are then set
				// from the loaded Ab80, so a null array or a code that loads no object leaves the
				// rate mode unchanged.
				super.preencherComponentes(objs, indexTentativa);
				if (objs == null) {
					return;
				}
				try {
					// seta o tipo do valor do percentual da comissão
					Ab80 ab80 = (Ab80) controleDc04rep.getObjeto();
					if (ab80 == null) {
						return;
					}
					// An ab80rsccpv of 0 selects Percentual and 1 selects Valor.
					rdoTxComisPerc.setSelected(ab80.getAb80rsccpv().intValue() == 0);
					rdoTxComisValor.setSelected(ab80.getAb80rsccpv().intValue() == 1);
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao preencher componentes na navegação do bem patrimonial.");
				}
			}
		};
		// The code box searches by "ab80codigo" and the bevelled label shows "aa80na" of the same
		// record.
		controleDc04rep.adicionaComponente(nvgDc04rep, "ab80codigo");
		controleDc04rep.adicionaComponente(lblAa80na, "aa80na");
		// The type, launch-code and entity controls use no extra filter and only bind a code box
		// to a description label.
		controleDa02tipo = new ControleDeNavegacao(Ab15.class);
		controleDa02tipo.adicionaComponente(nvgDa02tipo, "ab15codigo");
		controleDa02tipo.adicionaComponente(lblAb15DescrDoc, "ab15nome");
		controleDa02codlct = new ControleDeNavegacao(Ab49.class);
		controleDa02codlct.adicionaComponente(nvgDa02codlct, "ab49codigo");
		controleDa02codlct.adicionaComponente(lblAb49Descr, "ab49descr");
		controleDa02ent = new ControleDeNavegacao(Ab80.class);
		controleDa02ent.adicionaComponente(nvgAa80, "ab80codigo");
		controleDa02ent.adicionaComponente(lblAa80naEnt, "aa80na");
		/*
		 * spread dos valores
		 */
		sprValores.adicionaColuna(new ColunaString(15).setNome("Nome").setEditavel(false).setLarguraTexto(15));
		// The value column accepts decimals from 0 up to 9.9999999999999E07. Inclusion and
		// exclusion are disabled because configurarSpreads alone creates the rows from the
		// document type.
		sprValores.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Valor")
				.setLarguraTexto(15));
		// Hidden column holding the field number; comporObjeto uses it as the index passed to
		// Dc04.setValor.
		sprValores.adicionaColuna(new ColunaInteger().setNome("linha").setVisivel(false));
		sprValores.setPermiteInclusao(false);
		sprValores.setPermiteExclusao(false);
		sprValores.configuraSpread();

		/*
		 * cria as colunas iniciais do Spread de itens
		 */
		criaSpreadItens();
		// instancia dc041
		sprDc041s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Instancia is added after the fixed columns so each row can carry its Dc041 object, which
		// comporObjeto reuses on save.
		sprDc041s.configuraSpread();

		/*
		 * cria um controle para a linha de cada item, buscando sempre o item referente ao MPS selecionado.
		 */
		controleDc041item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaEditando) {
				// The MPS letter of the row being edited becomes the ab50mps filter: "M" gives 0,
				// "P" gives 1 and any other letter gives 2.
				return ParametrosWhere.createWhere("ab50mps = :mps "
						+ RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), "mps", 
							(sprDc041s.getValorString(linhaEditando, "MPS").equals("M")? 0 : (sprDc041s.getValorString(linhaEditando, "MPS").equals("P")? 1 : 2)));
			}
		};
		controleDc041item.adicionaComponente(sprDc041s, "ab50codigo", "Código", true);
		controleDc041item.adicionaComponente(sprDc041s, "aa50na", "Descrição");
		controleDc041item.adicionaComponente(sprDc041s, "ab50umv", "UMV");
		
		/*
		 * controle da unidade de medida do item
		 */
		controleAb19umv = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaEditando) {
				// Unit lookup is restricted to Ab19 rows with ab19grupo = 13 plus the default
				// filter.
				return ParametrosWhere.createWhere("ab19grupo = 13 " + 
						RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		// Binds the item grid's "UMV" column to Ab19 codes.
		controleAb19umv.adicionaComponente(sprDc041s, "ab19codigo", "UMV", true);

		/*
		 * foco
		 */
		super.setEntidadesObrigatorias(Ab80.class, Da02.class);
		super.setComponenteFocoDefault(nvgDc04rep);
		// Tab order runs through the document key fields (entity, type, number, series, parcel,
		// quita) in the order the quita lookup needs them.
		super.setFocusOrder(nvgDc04rep, txtDc04seq, rdoTxComisValor, rdoTxComisPerc, nvgAa80, nvgDa02tipo, txtDa02num, txtDa02serie, txtDa02parcela,
				txtDa02quita, txtDc04dtcredito, txtDc04dtcalc, txtDc04bccomis, txtDc04txcomis, txtDc04vlrcomis, sprValores, sprDc041s);
		super.setExibeControleThread(true);
	}

	@Override
	protected boolean isTarefaValida() {
		// Loads the field-name map that every spread rebuild and value copy iterates. On any
		// exception the error is shown and false is returned, leaving mapNomeByCpo null.
		try {
			ab01bo = ProcessoMultitec.factory.getAb01BO();
			// carrega os nomes dos campos
			mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Sets field states for the current operation letter. Calculated and document-derived fields
	 * are disabled first, and individual operations then relax them.
	 */
	@Override
	protected void operarTela() {
		// desabilita componentes
		txtDc04seq.setHabilitado(false);
		// desabilita campos de data
		txtDa02dtemis.setHabilitado(false);
		txtDa02dtpgto.setHabilitado(false);
		txtDa02dtvcton.setHabilitado(false);
		txtDa02dtvctor.setHabilitado(false);
		txtDa02dtbaixa.setHabilitado(false);
		// desabilita o grupo da taxa de comissão
		txtDc04vlrcomis.setHabilitado(false);
		pnlTxCom.setHabilitado(false);
		// data do cálculo não pode ser inserida / alterada
		txtDc04dtcalc.setHabilitado(false);
		// Under operation "a", a record that already has a calculation date cannot be changed: the
		// user is told so and the operation is cancelled.
		if (super.getOperacao().equalsIgnoreCase("a") && ((Dc04) super.getRegistro()).getDc04dtcalc() != null) {
			Mensagem.exibirMensagem("Lançamento bloqueado para edição.", TipoMensagem.INFORMATION);
			super.executaCancelar();
		}
		// Under "i" there is no type yet, so configurarSpreads(null) clears both grids and leaves
		// only the fixed item columns until a type is chosen.
		if (super.getOperacao().equalsIgnoreCase("i")) {
			/*
			 * carrega os itens dos valores do documento e cria colunas no Spread
			 */
			configurarSpreads(null);
		}
		/*
		 * navegação
		 */
		if (super.getOperacao().equalsIgnoreCase("b")) {
			// Under "b" the key fields used by comporObjetoBusca are enabled, and the credit date,
			// rate and base are disabled.
			nvgAa80.setHabilitado(true); // entidade do documento
			nvgDa02tipo.setHabilitado(true); // tipo do documento
			nvgDc04rep.setHabilitado(true); // representante
			txtDc04seq.setHabilitado(true); // seqüência
			// desabilita algumas informações e spread
			txtDc04dtcredito.setHabilitado(false); // data de crédito
			txtDc04txcomis.setHabilitado(false); // taxa de comissão
			txtDc04bccomis.setHabilitado(false); // base de comissão
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		// The document is shown first so that the type controls and da02 are set before the
		// spreads are rebuilt for that type.
		final Dc04 dc = (Dc04) multitec;
		da02 = dc.getDa02();
		/*
		 * exibe dados do documento
		 */
		exibirDadosDocumento(da02);
		// id texto
		txtDc04seq.setValor(dc.getDc04seq());
		/*
		 * id navegação
		 */
		controleDc04rep.setObjetoIdTextFieldNavegacao(dc.getAb80() == null ? null : dc.getAb80().getAb80id());
		// dados de controle do lançamento
		txtDc04dtcredito.setValor(dc.getDc04dtcredito());
		txtDc04dtcalc.setValor(dc.getDc04dtcalc());
		txtDc04bccomis.setValor(dc.getDc04bccomis());
		txtDc04txcomis.setValor(dc.getDc04txcomis());
		txtDc04vlrcomis.setValor(dc.getDc04vlrcomis());
		// txtNivel is inherited from the base screen and mirrors the record's dc04nv.
		txtNivel.setValor(dc.getDc04nv());
		/*
		 * configuração das colunas do spread em função do tipo de documento selecionado
		 */
		Ab15 ab15 = dc.getDa02() == null ? null : dc.getDa02().getAb15();
		// Rebuilding clears both spreads and recreates their rows and columns, so it must run
		// before any values are written into them.
		configurarSpreads(ab15);
		/*
		 * carrega os valores do objeto no array. os valores constarão das posições dos valores existentes no tipo de documento, se
		 * caso o tipo de documento for alterado, os valores da posição deixarão de existir, e serão visualizados assim que o mesmo
		 * tipo de documento for selecionado.
		 */
		for (int index = 0; index < sprValores.getRowCount(); index++) {
			// Each row reads the Dc04 slot named by its "linha" value. For example, if the type
			// enables fields 3 and 7, row 0 shows dc04vlr3 and row 1 shows dc04vlr7. Slots the
			// type does not enable stay stored on the entity and reappear when a type enabling
			// them is shown again.
			sprValores.setValueAt(dc == null ? new Decimal(0) : dc.getValor(sprValores.getValorInteger(index, "linha")), index, "Valor");
		}
		/*
		 * itens do documento
		 */
		sprDc041s.apagarSpread();
		// The TreeSet orders items by dc041seq. Two items with the same sequence compare as equal,
		// so only one of them is kept and shown.
		Set<Dc041> dc041s = new TreeSet<Dc041>(new Comparator<Dc041>() {
			@Override
			public int compare(Dc041 o1, Dc041 o2) {
				return o1.getDc041seq().compareTo(o2.getDc041seq());
			}
		});
		dc041s.addAll(dc.getDc041s());
		// A separate counter is kept so that spread row numbers match only the rows actually
		// added, not the skipped null entries.
		int index = 0;
		for (Dc041 dc041 : dc041s) {
			if (dc041 == null) {
				continue;
			}
			sprDc041s.addRow();
			/*
			 * MPS advindo do item.
			 */
			if (dc041.getAb50() != null) {
				// ab50mps 0 is shown as "M", 1 as "P" and anything else as "S", the same letters
				// the item lookup filter and the save path translate back.
				sprDc041s.setValueAt(dc041.getAb50().getAb50mps().intValue() == 0? "M" : (dc041.getAb50().getAb50mps().intValue() == 1? "P" : "S"), index, "MPS");
			}
			/*
			 * controle do item, podendo ser do MPS selecionado ou não.
			 */
			controleDc041item.setObjetoIdSpread(dc041.getAb50() == null ? null : dc041.getAb50().getAb50id(), index);
			/*
			 * descrição do item
			 */
			sprDc041s.setValueAt(dc041.getDc041descr(), index, "Descrição");
			/*
			 * unidade de medida
			 */
			sprDc041s.setValueAt(dc041.getDc041umv(), index, "UMV");
			// instancia
			sprDc041s.setValueAt(dc041, index, "instancia");
			/*
			 * os valores visíveis do tipo de documento definem quais valores deverão ser setados aqui
			 */
			for (Integer cod : mapNomeByCpo.keySet()) {
				// Only fields enabled on the type and with a non-empty name are written, the same
				// rule configurarSpreads uses to create columns, so every name used here has a
				// column.
				String nomeCpo = mapNomeByCpo.get(cod);
				if (ab15.getValor(cod).intValue() == 0 || nomeCpo == null || nomeCpo.length() <= 0) {
					continue;
				}
				sprDc041s.setValueAt(dc041.getValor(cod), index, nomeCpo);
			}
			index++;
		}
	}

	/**
	 * Runs three checks in order: a document must be loaded, a representative must be chosen, and
	 * that representative must occupy one of the document's five representative slots (rep0 to
	 * rep4), compared by id.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
			// validações
			if (da02 == null) {
				throw new ValidacaoCadastroException("O documento financeiro não foi encontrado. Verificar dados.", "Aa80");
			}
			// representante
			Ab80 ab80rep = (Ab80) controleDc04rep.getObjeto();
			if (ab80rep == null) {
				throw new ValidacaoCadastroException("Necessário informar o representante.");
			}
			// verifica se o representante é parte constituinte do Da02
			boolean existeRepresentanteDoc = false;
			// The else-if chain stops at the first slot whose id matches, so any one match is
			// enough.
			if (da02.getAb80ByDa02rep0() != null && da02.getAb80ByDa02rep0().getAb80id().equals(ab80rep.getAb80id())) {
				existeRepresentanteDoc = true;
			} else if (da02.getAb80ByDa02rep1() != null && da02.getAb80ByDa02rep1().getAb80id().equals(ab80rep.getAb80id())) {
				existeRepresentanteDoc = true;
			} else if (da02.getAb80ByDa02rep2() != null && da02.getAb80ByDa02rep2().getAb80id().equals(ab80rep.getAb80id())) {
				existeRepresentanteDoc = true;
			} else if (da02.getAb80ByDa02rep3() != null && da02.getAb80ByDa02rep3().getAb80id().equals(ab80rep.getAb80id())) {
				existeRepresentanteDoc = true;
			} else if (da02.getAb80ByDa02rep4() != null && da02.getAb80ByDa02rep4().getAb80id().equals(ab80rep.getAb80id())) {
				existeRepresentanteDoc = true;
			}
			if (!existeRepresentanteDoc) {
				throw new ValidacaoCadastroException("O representante selecionado não consta nos representantes do documento financeiro.", "Dc04rep");
			}
	}

	/**
	 * Copies the screen into the entity. It relies on da02 and the representative being non-null,
	 * which validarRegistro checks.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Dc04 dc = (Dc04) multitec;
		Ab80 ab80rep = (Ab80) controleDc04rep.getObjeto();
		// representante
		dc.setAb80(ab80rep);
		// documento
		dc.setDa02(da02);
		// sequência
		if (txtDc04seq.getValorInteger().intValue() == 0) {
			// A sequence of 0 means none was typed, so the DAO supplies the next sequence for this
			// representative and document.
			dc
					.setDc04seq(dc04Dao
							.findProxSequencia(ab80rep.getAb80id(), da02.getDa02id()));
		}
		// dados de controle do lançamento
		dc.setDc04dtcredito(txtDc04dtcredito.getValorDate());
		dc.setDc04dtcalc(txtDc04dtcalc.getValorDate());
		dc.setDc04bccomis(txtDc04bccomis.getValorDecimal());
		dc.setDc04txcomis(txtDc04txcomis.getValorDecimal());
		dc.setDc04vlrcomis(txtDc04vlrcomis.getValorDecimal());
		// salva os valores referentes a composição da base de comissão
		if (super.getOperacao().equals("i")) {
			// inicia zerado
			for (int index = 0; index < 130; index++) {
				// On insert all 130 slots (0 to 129) start at zero. On edit they are left as
				// stored, so slots the current type does not show keep their values.
				dc.setValor(index, new Decimal(0));
			}
		}
		// Only the slots listed in the value grid are overwritten, each one addressed by the row's
		// hidden field number.
		for (int index = 0; index < sprValores.getRowCount(); index++) {
			dc.setValor(sprValores.getValorInteger(index, "linha"), sprValores.getValorDecimal(index, "Valor"));
		}

		// empresa centralizadora
		dc.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(dc.getNomeEmpCentralizadora()));
		// The alteration date comes from the base screen.
		dc.setDc04du(super.getDataUsrUltimaAlteracao());
		dc.setDc04nv(txtNivel.getValorInteger());
		/*
		 * itens do documento. Os existentes são removidos e os itens do spread são adicionados novamente
		 */
		Ab15 ab15 = da02.getAb15();
		// The item collection is emptied and rebuilt from the grid, so rows deleted from the
		// spread are dropped and the grid order becomes the new order.
		if(dc.getDc041s() != null){
			dc.getDc041s().clear();
		}
		for (int indexItem = 0; indexItem < sprDc041s.getRowCount(); indexItem++) {
			// thread cancelada
			if (super.isCancelado()) {
				// The cancel flag is checked before each item, so a cancelled save stops before
				// dc04bo.gravaDocumento is reached.
				throw new ThreadCanceladaException();
			}
			// A row that already holds a Dc041 reuses it. A new row gets a fresh instance with all
			// 130 slots zeroed, because only enabled fields are written below.
			Dc041 dc041 = (Dc041) sprDc041s.getValueAt(indexItem, "Instancia");
			if(dc041 == null){
				dc041 = new Dc041();
				for (int index = 0; index < 130; index++) {
					dc041.setValor(index, new Decimal(0));
				}
			}
			super.setMensagem("Compondo item " + sprDc041s.getValorString(indexItem, "Código"));
			// Sequences are renumbered from the row position. Three rows get 1, 2 and 3 whatever
			// sequences they had before.
			dc041.setDc041seq(indexItem + 1);
			// The item is looked up again by MPS letter ("M" gives 0, "P" gives 1, other letters
			// give 2) and code; an empty code leaves the item null.
			dc041.setAb50(sprDc041s.getValorString(indexItem, "Código") == null? null : 
						ab50Dao.findByMpsAndCodigo(sprDc041s.getValorString(indexItem, "MPS").equals("M")? 0 : 
										(sprDc041s.getValorString(indexItem, "MPS").equals("P")? 1 : 2) , sprDc041s.getValorString(indexItem, "Código")));
			dc041.setDc041descr(sprDc041s.getValorString(indexItem, "Descrição"));
			dc041.setDc041umv(sprDc041s.getValorString(indexItem, "UMV"));
			/*
			 * os valores que devem ser setados
			 */
			for (Integer cod : mapNomeByCpo.keySet()) {
				// os valores que não devem ser informados, ficam zerados
				if (ab15.getValor(cod).intValue() == 0) {
					// Fields the type disables keep their existing value on a reused item, or zero
					// on a new one.
					continue;
				}
				String nomeCpo = mapNomeByCpo.get(cod);
				if(nomeCpo != null){
					dc041.setValor(cod, sprDc041s.getValorDecimal(indexItem, nomeCpo));
				}
			}
			dc.addToDc041s(dc041);
		}
	}

	/**
	 * Em caso do cancelamento do processamento, ou ocorrência de algum erro, o processamento será interrompido e os dados não serão
	 * gravados.
	 * @throws Exception
	 *             Se houver algum erro ou o processo foi cancelado.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		// Operation "i" starts from a new Dc04. Otherwise the loaded record is changed in place
		// and then saved.
		Dc04 dc04 = null;
		if (getOperacao().equals("i")) {
			// cria uma nova instância da entidade para inclusão de um novo item (registro)
			dc04 = new Dc04();
		} else {
			dc04 = (Dc04) super.getRegistro();
		}
		// monta o objeto a ser salvo
		comporObjeto(dc04);
		// grava o documento
		try {
			// Any exception from the business object is rethrown unchanged to the caller.
			dc04bo.gravaDocumento(dc04);
		} catch (Exception e) {
			throw e;
		}
		return dc04;
	}

	@Override
	protected void executaExcluir() throws Exception {
		// The business object deletes first. If it throws, the base class's exclusion is not
		// reached.
		dc04bo.excluiDocumento((Dc04) super.getRegistro());
		super.executaExcluir();
	}

	@Override
	protected void setFocoComponenteDefault() {
		// In "b" the cursor starts on the document number, the first search key.
		if (super.getOperacao().equalsIgnoreCase("b")) {
			txtDa02num.requestFocus();
		} else {
			super.setFocoComponenteDefault();
		}
	}

	/**
	 * Builds the search filter from the company filter plus one AND clause per key the user
	 * filled. Numbers count only when above 0, strings when non-null and lookups when an object is
	 * loaded. For example, number 123 and sequence 2 alone give the company filter AND da02num =
	 * :num AND dc04seq = :seq.
	 */
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec) {
		Integer num = txtDa02num.getValorInteger();
		String serie = txtDa02serie.getValorString();
		String parcela = txtDa02parcela.getValorString();
		Integer quita = txtDa02quita.getValorInteger();
		Ab15 tipo = (Ab15) controleDa02tipo.getObjeto();
		Ab80 ent = (Ab80) controleDa02ent.getObjeto();
		Ab80 ab80rep = (Ab80) controleDc04rep.getObjeto();
		ParametrosWhere where = ParametrosWhere.createWhere(RootDAO.getWhereEmpresa("", Dc04.class, getIdClientServer()));
		if (num.intValue() > 0) {
			where.addWhere("AND", "da02num = :num", "num", num);
		}
		if (serie != null) {
			where.addWhere("AND", "da02serie = :serie", "serie", serie);
		}
		if (parcela != null) {
			where.addWhere("AND", "da02parcela = :parcela", "parcela", parcela);
		}
		if (quita.intValue() > 0) {
			where.addWhere("AND", "da02quita = :quita", "quita", quita);
		}
		if (tipo != null) {
			where.addWhere("AND", "da02tipo = :tipo", "tipo", tipo.getAb15id());
		}
		if (ent != null) {
			where.addWhere("AND", "da02ent = :ent", "ent", ent.getAb80id());
		}
		if (ab80rep != null) {
			where.addWhere("AND", "dc04rep = :rep", "rep", ab80rep.getAb80id());
		}
		// inclui a sequência
		if (txtDc04seq.getValorInteger().intValue() > 0) {
			where.addWhere("AND", "dc04seq = :seq", "seq", txtDc04seq.getValorInteger());
		}
		return where;
	}

	/**
	 * Unaliased joins to Ab80, Aa80 and Da02, so that filters such as the da02 columns and dc04rep
	 * in comporObjetoBusca can be resolved.
	 */
	@Override
	public String getJoinNoFetchNavegacao() {
		return " INNER JOIN Ab80 ON ab80id = dc04rep INNER JOIN Aa80 ON aa80id = ab80ent " + "INNER JOIN Da02 ON da02id = dc04doc ";
	}

	/**
	 * Ao sair do campo do tipo de documento, verifica o tipo de documento selecionado e configura as colunas dos valores referentes
	 * à composição da base de cálculo para cada spread. Tanto o dos valores, como o do itens.
	 * @param evt
	 */
	private void nvgDa02tipoFocusLost(FocusEvent evt) {
		// A type whose code loads no object gives null, which clears the value rows and leaves
		// only the fixed item columns.
		configurarSpreads((Ab15) controleDa02tipo.getObjeto());
	}

	/**
	 * Ao modificar a base de cálculo da comissão, atualiza o valor da comissão
	 * @param evt
	 */
	private void txtDc04bccomisFocusLost(FocusEvent evt) {
		// Shares the calculation with the rate field, so editing either input refreshes the value.
		calcularValorComissao();
	}

	/**
	 * Ao sair do campo da taxa da comissão, verifica se a taxa é entre quantia ou percentual através do tipo de valor do
	 * representante e calcula o valor da comissão total
	 * @param evt
	 */
	private void txtDc04txcomisFocusLost(FocusEvent evt) {
		calcularValorComissao();
	}

	/**
	 * Ao sair da quita do documento, obtém o registro e exibe os dados do mesmo.
	 * @param evt
	 */
	private void txtDa02quitaFocusLost(FocusEvent evt) {
		// Entity and type may be null when their codes loaded nothing, and those nulls are passed
		// to the unique-key search as they are. The result, found or null, replaces da02 and is
		// displayed.
		try {
			Ab80 ab80ent = (Ab80) controleDa02ent.getObjeto();
			Ab15 ab15 = (Ab15) controleDa02tipo.getObjeto();
			da02 = da02Dao.findByUniqueKey(ab80ent == null ? null : ab80ent.getAb80id(), ab15 == null ? null : ab15.getAb15id(),
					txtDa02num.getValorInteger(), txtDa02parcela.getValorString(), txtDa02serie.getValorString(),
					txtDa02quita.getValorInteger());
			exibirDadosDocumento(da02);
		} catch (ValidacaoException e) {
			// A ValidacaoException, such as a missing alignment for the type, is shown as a
			// warning rather than as an error.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documento.");
		}
	}

	/**
	 * Calcular o valor da comissão utilizando a base e a taxa
	 */
	private void calcularValorComissao() {
		// Reads the base and rate fields at the moment of the call; neither is stored anywhere
		// else.
		Decimal dcBaseCalculo = txtDc04bccomis.getValorDecimal();
		Decimal dcTxComis = txtDc04txcomis.getValorDecimal();
		if (rdoTxComisPerc.isSelected()) {
			// In percentage mode the result is base times rate divided by 100, rounded with
			// Scale.ROUND_2. For example, base 1500.00 and rate 3.5 give 5250 / 100 = 52.50.
			txtDc04vlrcomis.setValor(dcBaseCalculo.multiply(dcTxComis).divide(100.0, Scale.ROUND_2));
		} else {
			// In value mode the rate is a plain multiplier and no division or explicit rounding
			// applies: 1500.00 times 3.5 gives 5250.00.
			txtDc04vlrcomis.setValor(dcBaseCalculo.multiply(dcTxComis));
		}
	}

	/**
	 * Configura os spread dos valores e dos itens em função do tipo de documento.
	 * @param ab15
	 *            Tipo de documento
	 */
	private void configurarSpreads(Ab15 ab15) {
		// Errors are caught and shown instead of thrown, so callers continue with whatever state
		// the spreads reached.
		try {
			// limpa o spread de valores
			sprValores.apagarSpread();
			// limpa o spread
			sprDc041s.apagarSpread();
			// cria as linhas do spread de valores em função do tipo de documento
			int index = 0;
			// With a null type no value rows are created and the value grid stays empty.
			if (ab15 != null) {
				for (Integer cod : mapNomeByCpo.keySet()) {
					// A field is listed only when the type's value for that field number is
					// non-zero and the map gives it a non-empty name. Rows follow the map's key
					// iteration order.
					if (ab15.getValor(cod).intValue() == 0) {
						continue;
					}
					String nomeCpo = mapNomeByCpo.get(cod);
					if (nomeCpo == null || nomeCpo.length() <= 0) {
						continue;
					}
					sprValores.addRow();
					sprValores.setValueAt(nomeCpo, index, "Nome");
					// The hidden "linha" column stores the field number, the key exibirObjeto and
					// comporObjeto use to reach the Dc04 slot.
					sprValores.setValueAt(cod, index, "linha");
					index++;
				}
			}
			/*
			 * carrega os itens do documento
			 */
			// remove todas as colunas
			sprDc041s.removeAllColumns();
			// cria as colunas iniciais
			criaSpreadItens();
			// cria a coluna do valor em função do nome dos campos do documento
			if (ab15 != null) {
				// Same filter as for the value rows, so the item grid gets one decimal column per
				// value row, named after the field.
				for (Integer cod : mapNomeByCpo.keySet()) {
					if (ab15.getValor(cod).intValue() == 0) {
						continue;
					}
					String nomeCpo = mapNomeByCpo.get(cod);
					if (nomeCpo == null || nomeCpo.length() <= 0) {
						continue;
					}
					// Each dynamic column accepts decimals from 0 up to 9.9999999999999E07.
					sprDc041s.adicionaColuna(
							new ColunaDecimal(6, true, new Decimal(0.00d), new Decimal(9.9999999999999E07)).setNome(nomeCpo)
									.setLarguraTexto(16));
				}
			}
			// instancia dc041
			sprDc041s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
			// configura o spread
			sprDc041s.configuraSpread();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar as combos de valores do documento.");
		}
	}

	/**
	 * Exibe os dados do documento (não editáveis)
	 * @param da02
	 */
	private void exibirDadosDocumento(Da02 da02) throws ValidacaoException {
		// The parameter shadows the da02 field; setarValorAlinhamento reads the field, which both
		// callers assign before calling here.
		if (da02 != null) {
			// The navigation controls are set by id, so each one loads its own record and fills
			// its description label.
			controleDa02ent.setObjetoIdTextFieldNavegacao(da02.getAb80ByDa02ent() == null ? null : da02.getAb80ByDa02ent().getAb80id());
			controleDa02tipo.setObjetoIdTextFieldNavegacao(da02.getAb15() == null ? null : da02.getAb15().getAb15id());
			controleDa02codlct.setObjetoIdTextFieldNavegacao(da02.getAb49() == null ? null : da02.getAb49().getAb49id());
			txtDa02parcela.setValor(da02.getDa02parcela());
			txtDa02serie.setValor(da02.getDa02serie());
			txtDa02num.setValor(da02.getDa02num());
			txtDa02quita.setValor(da02.getDa02quita());
			txtDa02dtemis.setValor(da02.getDa02dtemis());
			txtDa02dtbaixa.setValor(da02.getDa02dtbaixa());
			txtDa02dtpgto.setValor(da02.getDa02dtpgto());
			txtDa02dtvcton.setValor(da02.getDa02dtvcton());
			txtDa02dtvctor.setValor(da02.getDa02dtvctor());
			/*
			 * valores
			 */
			if (super.getOperacao().equals("i")) {
				// Only on insert is the alignment record (Dc05) for the document's type fetched to
				// pre-fill the value rows. A missing record throws after the text fields are
				// already filled, leaving them on screen.
				Dc05 dc05 = dc05Dao.findByUniqueKey(da02.getAb15().getAb15id());
				if (dc05 == null) {
					throw new ValidacaoException("O alinhamento de valores para o tipo de documento " + da02.getAb15().getAb15codigo()
							+ " - " + da02.getAb15().getAb15nome() + " não foi encontrado portanto os valores " + "não serão exibidos.");
				}
				// A quita of 0 copies only the document value into the alignment target. Otherwise
				// the six amounts (value, interest, fine, charges, discount and net) are each
				// copied into the field their alignment names.
				if (da02.getDa02quita().intValue() == 0) {
					setarValorAlinhamento(0, dc05.getDc05valor());
				} else {
					setarValorAlinhamento(1, dc05.getDc05valor());
					setarValorAlinhamento(2, dc05.getDc05juros());
					setarValorAlinhamento(3, dc05.getDc05multa());
					setarValorAlinhamento(4, dc05.getDc05encargos());
					setarValorAlinhamento(5, dc05.getDc05desconto());
					setarValorAlinhamento(6, dc05.getDc05liquido());
				}
			}
		} else {
			// With no document only the five date fields are cleared; the other document fields
			// keep what they showed.
			txtDa02dtemis.setValor(null);
			txtDa02dtbaixa.setValor(null);
			txtDa02dtpgto.setValor(null);
			txtDa02dtvcton.setValor(null);
			txtDa02dtvctor.setValor(null);
		}
	}

	/**
	 * Obtém o valor do campo no documento de acordo com o tabela de alinhamento do mesmo e atribui ao cpo destino no Spread dos
	 * valores que serão incluídos na composição da base de cálculo da comissão.
	 * @param tpValor
	 * @param alinhamento
	 */
	private void setarValorAlinhamento(int tpValor, int alinhamento) {
		// An alignment of 130 is one past the last slot (0 to 129) and leaves the value grid
		// untouched.
		if (alinhamento == 130) {
			return;
		}
		// percorre o spread para encontrar o campo e depois atribuir o valor
		for (int index = 0; index < sprValores.getRowCount(); index++) {
			// The target row is found by matching the row's name with the map's name for the
			// alignment number. If the current type does not list that field, no row matches and
			// nothing is written.
			if (!sprValores.getValorString(index, "Nome").equals(mapNomeByCpo.get(alinhamento))) {
				continue;
			}
			// tpValor picks the amount from da02: 0 is the document value and 1 to 6 are its quita
			// amounts.
			switch (tpValor) {
			case 0:
				sprValores.setValueAt(da02.getDa02valor(), index, "Valor");
				break;
			case 1:
				sprValores.setValueAt(da02.getDa02valorq(), index, "Valor");
				break;
			case 2:
				sprValores.setValueAt(da02.getDa02jurosq(), index, "Valor");
				break;
			case 3:
				sprValores.setValueAt(da02.getDa02multaq(), index, "Valor");
				break;
			case 4:
				sprValores.setValueAt(da02.getDa02encargosq(), index, "Valor");
				break;
			case 5:
				sprValores.setValueAt(da02.getDa02descontoq(), index, "Valor");
				break;
			case 6:
				sprValores.setValueAt(da02.getDa02liquidoq(), index, "Valor");
				break;
			default:
				sprValores.setValueAt(new Decimal(0), index, "Valor");
				break;
			}
			// Stops after the first matching row, so a name appearing on two rows fills only the
			// first.
			break;
		}
	}

	/**
	 * Cria as colunas do spread 'sprDc041s'
	 */
	private void criaSpreadItens() {
		// coluna do MPS
		final ColunaComboBox ccbMps = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
		// ao trocar o MPS, limpa os dados do item
		((ComboBox) ccbMps.getEditorComponent()).addItemListener(new ItemListener() {
			// When a new MPS letter is chosen, the selected row's code, description and unit are
			// cleared, so the old item cannot stay with a different MPS and a new lookup is
			// needed.
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// limpa o controle e a linha para obrigar uma nova busca ao alterar o MPS do item
					sprDc041s.setValueAt(null, sprDc041s.getSelectedRow(), "Código");
					sprDc041s.setValueAt("", sprDc041s.getSelectedRow(), "Descrição");
					sprDc041s.setValueAt("", sprDc041s.getSelectedRow(), "UMV");
				}
			}
		});
		// Fixed item columns, MPS, Código, Descrição and UMV, are recreated on every call;
		// configurarSpreads appends the type's value columns and Instancia after them.
		sprDc041s.adicionaColuna(ccbMps.setNome("MPS").setLarguraTexto(5));
		// código
		sprDc041s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
		// descrição
		sprDc041s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(45));
		// unidade de medida
		sprDc041s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("UMV").setLarguraTexto(8));
		// controle do item
		controleDc041item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaEditando) {
				// The item control is rebuilt on each call and bound to the columns just added.
				// The row's MPS letter becomes the ab50mps filter: "M" gives 0, "P" gives 1 and
				// other letters give 2.
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
						"mps", (sprDc041s.getValorString(linhaEditando, "MPS").equals("M") ? 0 : (sprDc041s.getValorString(linhaEditando,
								"MPS").equals("P") ? 1 : 2)));
			}
		};
		// A code typed in "Código" loads the Ab50 and fills its description and its unit into the
		// same row.
		controleDc041item.adicionaComponente(sprDc041s, "ab50codigo", "Código", true);
		controleDc041item.adicionaComponente(sprDc041s, "aa50na", "Descrição");
		controleDc041item.adicionaComponente(sprDc041s, "ab50umv", "UMV");
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public ControleDeNavegacao getControleDa02ent() {
		return controleDa02ent;
	}

	public ControleDeNavegacao getControleDa02tipo() {
		return controleDa02tipo;
	}

	public ControleDeNavegacao getControleDc04rep() {
		return controleDc04rep;
	}

	public Label getLblAb49Descr() {
		return lblAb49Descr;
	}

	public TextFieldNavegacao getNvgDa02codlct() {
		return nvgDa02codlct;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtDc04seq() {
		return txtDc04seq;
	}

	public ControleDeNavegacao getControleDa02codlct() {
		return controleDa02codlct;
	}

	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	public Dc05DAO getDc05Dao() {
		return dc05Dao;
	}

	public Dc04BO getDc04bo() {
		return dc04bo;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLblAa80naEnt() {
		return lblAa80naEnt;
	}

	public Label getLblAb15DescrDoc() {
		return lblAb15DescrDoc;
	}

	public Label getLblDa02dtbaixa() {
		return lblDa02dtbaixa;
	}

	public Label getLblDa02dtemis() {
		return lblDa02dtemis;
	}

	public Label getLblDa02dtpgto() {
		return lblDa02dtpgto;
	}

	public Label getLblDa02dtvcton() {
		return lblDa02dtvcton;
	}

	public Label getLblDa02dtvctor() {
		return lblDa02dtvctor;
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

	public Label getLblDc04bccomis() {
		return lblDc04bccomis;
	}

	public Label getLblDc04dtcalc() {
		return lblDc04dtcalc;
	}

	public Label getLblDc04dtcredito() {
		return lblDc04dtcredito;
	}

	public Label getLblDc04txcomis() {
		return lblDc04txcomis;
	}

	public Label getLblDc04vlrcomis() {
		return lblDc04vlrcomis;
	}

	public TextFieldNavegacao getNvgAa80() {
		return nvgAa80;
	}

	public TextFieldNavegacao getNvgDa02tipo() {
		return nvgDa02tipo;
	}

	public TextFieldNavegacao getNvgDc04rep() {
		return nvgDc04rep;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	/**
	 * Returns the document last loaded by exibirObjeto or the quita lookup, or null if none.
	 */
	public Da02 getDa02() {
		return da02;
	}

	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Dc04DAO getDc04Dao() {
		return dc04Dao;
	}

	public Panel getPnlTxCom() {
		return pnlTxCom;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlSCF() {
		return pnlSCF;
	}

	public ScrollPane getScrDc041s() {
		return scrDc041s;
	}

	public ControleDeNavegacao getControleAb19umv() {
		return controleAb19umv;
	}

	public ControleDeNavegacao getControleDc041item() {
		return controleDc041item;
	}

	public RadioButton getRdoTxComisPerc() {
		return rdoTxComisPerc;
	}

	public RadioButton getRdoTxComisValor() {
		return rdoTxComisValor;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprDc041s() {
		return sprDc041s;
	}

	public Spread getSprValores() {
		return sprValores;
	}

	public TextFieldData getTxtDa02dtbaixa() {
		return txtDa02dtbaixa;
	}

	public TextFieldData getTxtDa02dtemis() {
		return txtDa02dtemis;
	}

	public TextFieldData getTxtDa02dtpgto() {
		return txtDa02dtpgto;
	}

	public TextFieldData getTxtDa02dtvcton() {
		return txtDa02dtvcton;
	}

	public TextFieldData getTxtDa02dtvctor() {
		return txtDa02dtvctor;
	}

	public TextFieldInteger getTxtDa02num() {
		return txtDa02num;
	}

	public TextFieldString getTxtDa02parcela() {
		return txtDa02parcela;
	}

	public TextFieldInteger getTxtDa02quita() {
		return txtDa02quita;
	}

	public TextFieldString getTxtDa02serie() {
		return txtDa02serie;
	}

	public TextFieldDecimal getTxtDc04bccomis() {
		return txtDc04bccomis;
	}

	public TextFieldData getTxtDc04dtcalc() {
		return txtDc04dtcalc;
	}

	public TextFieldData getTxtDc04dtcredito() {
		return txtDc04dtcredito;
	}

	public TextFieldDecimal getTxtDc04txcomis() {
		return txtDc04txcomis;
	}

	public TextFieldDecimal getTxtDc04vlrcomis() {
		return txtDc04vlrcomis;
	}
}
