/*
 * A Swing maintenance screen for the service entry attached to fiscal documents: it shows an Ea01
 * document read-only and lets the user edit only its Ea05 service row. Before the screen opens,
 * isTarefaValida asks in a modal dialog whether to show entry documents, exit documents or both.
 * It stores the answer in oper, which getWhereNavegacao turns into its navigation filter.
 * windowLoad fills the combos and reads the column index of the document total and an optional
 * block date; operarTela, validarRegistro and preExcluir compare that date with the document's
 * entry/exit or issue date. exibirObjeto copies a record into the widgets, comporObjeto and
 * executaSalvar copy the service fields back into an Ea05 row, and preExcluir removes an entry by
 * clearing ea01ls and deleting its Ea05 rows instead of deleting the document.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea05DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea05;

/**
 * Form built around an Ea01 prototype: the constructor hands the superclass the column lists and
 * join clause, and this class overrides the hooks for task validation, loading, display,
 * validation, composition, saving and removal. Document widgets sit in pnlDocumento and are
 * created disabled or non-editable; only the Ea05 widgets in panel1 take part in the focus order.
 */
public class SLF0202 extends TelaCadastro
{
	/**
	 * Outer block of document widgets; operarTela switches it off as a whole with
	 * setHabilitado(false).
	 */
	private Panel pnlDocumento;
	private Label labelDa02tipo;
	private TextFieldNavegacao nvgEa01tipo;
	private Label lblAb15Nome;
	private TextFieldInteger txtEa01num;
	private Label lblNumero;
	private TextFieldString txtEa01serie;
	private Label lblDa02serie;
	private Label label1;
	private TextFieldData txtEa01cancData;
	private Label lblEa01cancMotivo;
	private TextFieldNavegacao nvgEa01pcd;
	private Label label2;
	private Label lblAb18descr;
	private Label label3;
	private Label label4;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipoOper;
	private TextFieldString txtEa01natOper;
	private Label label5;
	private Label lblAa80na;
	private Label label6;
	private Label lblAa80uf;
	private Label label7;
	private Label label8;
	private TextFieldData txtEa01dtEmis;
	private TextFieldData txtEa01dtES;
	private Label label9;
	private TextFieldDecimal txtEa01vlr;
	private Label label10;
	private TextFieldNavegacao nvgEa01sitDoc;
	private Label lblAb19descr;
	private Label lblAb80codigo;
	private ComboBox cmbEa01alc;
	private Label label21;
	private Panel panel1;
	private Label label11;
	private Label label12;
	private Label label13;
	private TextFieldDecimal txtEa05serv;
	private TextFieldDecimal txtEa05mat;
	private TextFieldDecimal txtEa05subemp;
	private TextFieldDecimal txtEa05obsvalor;
	private TextFieldDecimal txtEa05remdev;
	private TextFieldDecimal txtEa05isento;
	private Panel panel2;
	private TextFieldDecimal txtEa05bciss;
	private TextFieldDecimal txtEa05txiss;
	private TextFieldDecimal txtEa05iss;
	private Label label15;
	private Label label16;
	private Label label17;
	private Label label14;
	private ScrollPane scrollPane1;
	private TextArea txtEa05obs;
	private Label label18;
	private Label label19;
	private Label label20;
	private ComboBox cmbEa05tipoiss;
	private Label label118;
	private Label labelEa05tiposerv;
	private TextFieldNavegacao nvgEa05tiposerv;
	private Label lblAb19descrTipoServ;
	private Label lblAb19descrCFPS;
	private TextFieldNavegacao nvgEa05cfps;
	private Label labelEa05cfps;
	private TextFieldNavegacao nvgEa05recol;
	private Label labelEa05tiposerv2;
	private Label lblAb19descrRecol;

	/**
	 * Lookup controllers, each pairing a code field with a description label. The four built as
	 * anonymous subclasses restrict their Ab19 search to one ab19grupo value; the Ab15 and Ab18
	 * ones add no where clause of their own.
	 */
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01sitDoc;
	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa05cfps;
	private ControleDeNavegacao controleEa05tiposerv;
	private ControleDeNavegacao controleEa05recol;

	/**
	 * Fetched from RootDAO.factory at the end of initComponents and null before that; windowLoad,
	 * executaSalvar and preExcluir all use them, and the constructor runs initComponents.
	 */
	private Aa131DAO aa131dao;
	private Ab01DAO ab01Dao;
	private Ea01DAO ea01Dao;
	private Ea05DAO ea05Dao;
	/**
	 * Index passed to Ea01.getValor to pick the total shown in txtEa01vlr; windowLoad sets it from
	 * the CAMPOTOTALGERAL parameter and leaves it null when that parameter is missing.
	 */
	private Integer numCpoValor;
	/**
	 * Cut-off date: an entry whose relevant date is on or before it is reported as blocked.
	 */
	private Date dataBloqLct;

	/**
	 * Filter chosen in the opening dialog: 0 for entry documents, 1 for exit documents, 2 for
	 * both. It is null until isTarefaValida succeeds. getWhereNavegacao calls equals on it, so
	 * that method relies on isTarefaValida having returned true first.
	 */
	private Integer oper;

	/**
	 * Each getter from here down returns its field as is and builds or checks nothing.
	 */
	public Aa131DAO getAa131dao()
	{
		return aa131dao;
	}

	public ComboBox getCmbEa05tipoiss()
	{
		return cmbEa05tipoiss;
	}

	public Label getLabel118()
	{
		return label118;
	}

	public Label getLabelEa05tiposerv()
	{
		return labelEa05tiposerv;
	}

	public TextFieldNavegacao getNvgEa05tiposerv()
	{
		return nvgEa05tiposerv;
	}

	public Label getLblAb19descrTipoServ()
	{
		return lblAb19descrTipoServ;
	}

	public Label getLblAb19descrCFPS()
	{
		return lblAb19descrCFPS;
	}

	public TextFieldNavegacao getNvgEa05cfps()
	{
		return nvgEa05cfps;
	}

	public Label getLabelEa05cfps()
	{
		return labelEa05cfps;
	}

	public ControleDeNavegacao getControleEa05cfps()
	{
		return controleEa05cfps;
	}

	public ControleDeNavegacao getControleEa05tiposerv()
	{
		return controleEa05tiposerv;
	}

	/**
	 * Null until the opening dialog has been answered with OK.
	 */
	public Integer getOper()
	{
		return oper;
	}

	public Ab01DAO getAb01Dao()
	{
		return ab01Dao;
	}

	public ComboBox getCmbEa01oper()
	{
		return cmbEa01oper;
	}

	public ComboBox getCmbEa01alc()
	{
		return cmbEa01alc;
	}

	public Label getLabel21()
	{
		return label21;
	}

	public TextFieldNavegacao getNvgEa05recol()
	{
		return nvgEa05recol;
	}

	public Label getLabelEa05tiposerv2()
	{
		return labelEa05tiposerv2;
	}

	public Label getLblAb19descrRecol()
	{
		return lblAb19descrRecol;
	}

	public ComboBox getCmbEa01tipoOper()
	{
		return cmbEa01tipoOper;
	}

	public ControleDeNavegacao getControleEa01pcd()
	{
		return controleEa01pcd;
	}

	public ControleDeNavegacao getControleEa01sitDoc()
	{
		return controleEa01sitDoc;
	}

	public ControleDeNavegacao getControleEa01tipo()
	{
		return controleEa01tipo;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel10()
	{
		return label10;
	}

	public Label getLabel11()
	{
		return label11;
	}

	public Label getLabel12()
	{
		return label12;
	}

	public Label getLabel13()
	{
		return label13;
	}

	public Label getLabel14()
	{
		return label14;
	}

	public Label getLabel15()
	{
		return label15;
	}

	public Label getLabel16()
	{
		return label16;
	}

	public Label getLabel17()
	{
		return label17;
	}

	public Label getLabel18()
	{
		return label18;
	}

	public Label getLabel19()
	{
		return label19;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Label getLabel20()
	{
		return label20;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Label getLabel4()
	{
		return label4;
	}

	public Label getLabel5()
	{
		return label5;
	}

	public Label getLabel6()
	{
		return label6;
	}

	public Label getLabel7()
	{
		return label7;
	}

	public Label getLabel8()
	{
		return label8;
	}

	public Label getLabel9()
	{
		return label9;
	}

	public Label getLabelDa02tipo()
	{
		return labelDa02tipo;
	}

	public Label getLblAb80codigo()
	{
		return lblAb80codigo;
	}

	public Label getLblAa80na()
	{
		return lblAa80na;
	}

	public Label getLblAa80uf()
	{
		return lblAa80uf;
	}

	public Label getLblAb15Nome()
	{
		return lblAb15Nome;
	}

	public Label getLblAb18descr()
	{
		return lblAb18descr;
	}

	public Label getLblAb19descr()
	{
		return lblAb19descr;
	}

	public Label getLblDa02serie()
	{
		return lblDa02serie;
	}

	public Label getLblEa01cancMotivo()
	{
		return lblEa01cancMotivo;
	}

	public Label getLblNumero()
	{
		return lblNumero;
	}

	public Ea01DAO getEa01Dao()
	{
		return ea01Dao;
	}

	public Ea05DAO getEa05Dao()
	{
		return ea05Dao;
	}

	public Date getDataBloqLct()
	{
		return dataBloqLct;
	}

	public Integer getNumCpoValor()
	{
		return numCpoValor;
	}

	public TextFieldNavegacao getNvgEa01pcd()
	{
		return nvgEa01pcd;
	}

	public TextFieldNavegacao getNvgEa01sitDoc()
	{
		return nvgEa01sitDoc;
	}

	public TextFieldNavegacao getNvgEa01tipo()
	{
		return nvgEa01tipo;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public Panel getPnlDocumento()
	{
		return pnlDocumento;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	public TextFieldData getTxtEa01cancData()
	{
		return txtEa01cancData;
	}

	public TextFieldData getTxtEa01dtEmis()
	{
		return txtEa01dtEmis;
	}

	public TextFieldData getTxtEa01dtES()
	{
		return txtEa01dtES;
	}

	public TextFieldString getTxtEa01natOper()
	{
		return txtEa01natOper;
	}

	public TextFieldInteger getTxtEa01num()
	{
		return txtEa01num;
	}

	public TextFieldString getTxtEa01serie()
	{
		return txtEa01serie;
	}

	public TextFieldDecimal getTxtEa01vlr()
	{
		return txtEa01vlr;
	}

	public TextFieldDecimal getTxtEa05bciss()
	{
		return txtEa05bciss;
	}

	public TextFieldDecimal getTxtEa05isento()
	{
		return txtEa05isento;
	}

	public TextFieldDecimal getTxtEa05iss()
	{
		return txtEa05iss;
	}

	public TextFieldDecimal getTxtEa05mat()
	{
		return txtEa05mat;
	}

	public TextArea getTxtEa05obs()
	{
		return txtEa05obs;
	}

	public TextFieldDecimal getTxtEa05obsvalor()
	{
		return txtEa05obsvalor;
	}

	public TextFieldDecimal getTxtEa05remdev()
	{
		return txtEa05remdev;
	}

	public TextFieldDecimal getTxtEa05serv()
	{
		return txtEa05serv;
	}

	public TextFieldDecimal getTxtEa05subemp()
	{
		return txtEa05subemp;
	}

	public TextFieldDecimal getTxtEa05txiss()
	{
		return txtEa05txiss;
	}

	/**
	 *
	 * @param owner Frame
	 */
	public SLF0202(Frame owner)
	{
		// Passes the superclass a blank Ea01 prototype, two column lists and a join clause. Each
		// entry of the first list reads "field;label". The second repeats the same fields and
		// labels with a trailing C or N flag: C on ea01oper, ea01tipooper, the document type code,
		// ea01num and the payment-route code, N on all others. In the joins, the INNER ones
		// require a document type, an Ab18, an entity and an Ea012 row, so a document missing any
		// of them cannot appear. Each extra Ea012 row repeats the document; the LEFT joins accept
		// null references.
		super(owner, new Ea01(), new String[] {
				"ea01oper;Operação",
				"ea01tipooper;Tipo da Operação",
				"ab15tipo.ab15codigo;Tipo do Documento",
				"ab15tipo.ab15nome;Descrição Documento",
				"ea01num;Número Doc",
				"ea01serie;Série",
				"ea01dtemis;Data Emissão",
				"ea01emissao;Emissão",
				"ea01dtes;Data Entrada/Saída",
				"ea01hres;Hora Entrada/Saída",
				"ea01dtentrega;Data Entrega",
				"ab18codigo;Param. Cálculo",
				"ab18descr;Descr. Param. Cálculo",
				"ea01cfop;Lista de CFOP",
				"ea01natoper;Natureza da Operação",
				"ab80entidade.ab80codigo;Entidade",
				"aa80entidade.aa80na;Nome Entidade",
				"aa80entidade.aa80ni;Inscrição",
				"ea01tipoent;Tipo Entidade",
				"ea01alc;Operação ALC",
				"ea01iest;Inscr. Est. Subst. Trib.",
				"ab60codigo;Tab. Preço",
				"ab60descr;Descr. Tab. Preço",
				"ab31codigo;Cond. Pgto",
				"ab31nome;Nome Cond. Pgto",
				"ab15viapgto.ab15codigo;Via Pgto",
				"ab15viapgto.ab15nome;Descrição Via Pgto",
				"ab80rep0.ab80codigo;Representante 0",
				"aa80rep0.aa80na;Nome Representante 0",
				"ea01txcomis0; Tx. Comis. 0",
				"ab80rep1.ab80codigo;Representante 1",
				"aa80rep1.aa80na;Nome Representante 1",
				"ea01txcomis1;Tx. Comis. 1",
				"ab80rep2.ab80codigo;Representante 2",
				"aa80rep2.aa80na;Nome Representante 2",
				"ea01txcomis2;Tx. Comis. 2",
				"ab80rep3.ab80codigo;Representante 3",
				"aa80rep3.aa80na;Nome Representante 3",
				"ea01txcomis3;Tx. Comis. 3",
				"ab80rep4.ab80codigo;Representante 4",
				"aa80rep4.aa80na;Nome Representante 4",
				"ea01txcomis4;Tx. Comis. 4",
				"ea01cancdata;Data Cancelamento",
				"ab19cancmotivo.ab19codigo;Motivo Cancelamento",
				"ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento",
				"ea01cancobs;Obs. Cancelamento",
				"ea01atreldata;Data Atrelamento",
				"ab15atreltipo.ab15codigo;Documento Atrelador",
				"ab15atreltipo.ab15nome;Descrição Documento Atrelador",
				"ea01atrelnum;Número Doc. Atrelador",
				"ea01aprovdata;Data Aprovação",
				"ea01idmemis;Impressão Doc. Aux. pelo IDM",
				"ea01marca;Marca",
				"ea01numero;Número",
				"ea01especie;Espécie",
				"ea01obs1;Obs. Inf. Cadastrais",
				"ea01obs2;Obs. Inf. Documento",
				"ea01obs3;Obs. Controlada pelo Sistema",
				"aa70codigo;Moeda Estrangeira",
				"aa70nome;Descr. Moeda Estrangeira",
				"ea01chavenfe;Chave NF Eletrônica",
				"ab19sitdoc.ab19codigo;Situação Doc",
				"ab19sitdoc.ab19descr;Descr. Situação Doc",
				"ab19devmotivo.ab19codigo;Motivo Devolução",
				"ab19devmotivo.ab19descr;Descr. Motivo Devolução",
				"ea01ecfserie;Núm Série Fabr ECF",
				"ea30coo;Número Redução Z",
				"ea01codconsumo;Cód. Clas. Consumo Energia e Gás",
				"ab19cgps.ab19codigo;Cód. Pag. GPS",
				"ab19cgps.ab19descr;Descr. Cód. Pag. GPS",
				"ea01sce;SCE",
				"ea01imprdtes;Imprime Data Entrada/Saída",
				"ea01emisdoc;Emissão do Documento",
				"ea01emisfat;Emissão da Fatura",
				"ea01emisoe;Emissão da Ordem de Expedição",
				"ea01emisrot;Emissão de Rótulos",
				"ea01ls;Emissão do Livro de Serviço",
				"ea01slf;SLF",
				"ea01scf;SCF",
				"ea01scc;SCC",
				"ea01sgc;SGC",
				"ea01sgtir;SGT IR",
				"ea01si;Solicitação de Itens no SCV",
				"ea01pedatend;Atendimento do Pedido",
				"ea01nfp;NF Paulitsta",
				"ea01descrdesc;Descrição do Desconto",
				"ab80despacho.ab80codigo;Transp Despacho",
				"aa80despacho.aa80na;Nome Transp Despacho",
				"ea01vlr0;Valor 0",
				"ea01vlr1;Valor 1",
				"ea01vlr2;Valor 2",
				"ea01vlr3;Valor 3",
				"ea01vlr4;Valor 4",
				"ea01vlr5;Valor 5",
				"ea01vlr6;Valor 6",
				"ea01vlr7;Valor 7",
				"ea01vlr8;Valor 8",
				"ea01vlr9;Valor 9",
				"ea01vlr10;Valor 10",
				"ea01vlr11;Valor 11",
				"ea01vlr12;Valor 12",
				"ea01vlr13;Valor 13",
				"ea01vlr14;Valor 14",
				"ea01vlr15;Valor 15",
				"ea01vlr16;Valor 16",
				"ea01vlr17;Valor 17",
				"ea01vlr18;Valor 18",
				"ea01vlr19;Valor 19",
				"ea01vlr20;Valor 20",
				"ea01vlr21;Valor 21",
				"ea01vlr22;Valor 22",
				"ea01vlr23;Valor 23",
				"ea01vlr24;Valor 24",
				"ea01vlr25;Valor 25",
				"ea01vlr26;Valor 26",
				"ea01vlr27;Valor 27",
				"ea01vlr28;Valor 28",
				"ea01vlr29;Valor 29",
				"ea01vlr30;Valor 30",
				"ea01vlr31;Valor 31",
				"ea01vlr32;Valor 32",
				"ea01vlr33;Valor 33",
				"ea01vlr34;Valor 34",
				"ea01vlr35;Valor 35",
				"ea01vlr36;Valor 36",
				"ea01vlr37;Valor 37",
				"ea01vlr38;Valor 38",
				"ea01vlr39;Valor 39",
				"ea01vlr40;Valor 40",
				"ea01vlr41;Valor 41",
				"ea01vlr42;Valor 42",
				"ea01vlr43;Valor 43",
				"ea01vlr44;Valor 44",
				"ea01vlr45;Valor 45",
				"ea01vlr46;Valor 46",
				"ea01vlr47;Valor 47",
				"ea01vlr48;Valor 48",
				"ea01vlr49;Valor 49",
				"ea01vlr50;Valor 50",
				"ea01vlr51;Valor 51",
				"ea01vlr52;Valor 52",
				"ea01vlr53;Valor 53",
				"ea01vlr54;Valor 54",
				"ea01vlr55;Valor 55",
				"ea01vlr56;Valor 56",
				"ea01vlr57;Valor 57",
				"ea01vlr58;Valor 58",
				"ea01vlr59;Valor 59",
				"ea01vlr60;Valor 60",
				"ea01vlr61;Valor 61",
				"ea01vlr62;Valor 62",
				"ea01vlr63;Valor 63",
				"ea01vlr64;Valor 64",
				"ea01vlr65;Valor 65",
				"ea01vlr66;Valor 66",
				"ea01vlr67;Valor 67",
				"ea01vlr68;Valor 68",
				"ea01vlr69;Valor 69",
				"ea01vlr70;Valor 70",
				"ea01vlr71;Valor 71",
				"ea01vlr72;Valor 72",
				"ea01vlr73;Valor 73",
				"ea01vlr74;Valor 74",
				"ea01vlr75;Valor 75",
				"ea01vlr76;Valor 76",
				"ea01vlr77;Valor 77",
				"ea01vlr78;Valor 78",
				"ea01vlr79;Valor 79",
				"ea01vlr80;Valor 80",
				"ea01vlr81;Valor 81",
				"ea01vlr82;Valor 82",
				"ea01vlr83;Valor 83",
				"ea01vlr84;Valor 84",
				"ea01vlr85;Valor 85",
				"ea01vlr86;Valor 86",
				"ea01vlr87;Valor 87",
				"ea01vlr88;Valor 88",
				"ea01vlr89;Valor 89",
				"ea01vlr90;Valor 90",
				"ea01vlr91;Valor 91",
				"ea01vlr92;Valor 92",
				"ea01vlr93;Valor 93",
				"ea01vlr94;Valor 94",
				"ea01vlr95;Valor 95",
				"ea01vlr96;Valor 96",
				"ea01vlr97;Valor 97",
				"ea01vlr98;Valor 98",
				"ea01vlr99;Valor 99",
				"ea01vlr100;Valor 100",
				"ea01vlr101;Valor 101",
				"ea01vlr102;Valor 102",
				"ea01vlr103;Valor 103",
				"ea01vlr104;Valor 104",
				"ea01vlr105;Valor 105",
				"ea01vlr106;Valor 106",
				"ea01vlr107;Valor 107",
				"ea01vlr108;Valor 108",
				"ea01vlr109;Valor 109",
				"ea01vlr110;Valor 110",
				"ea01vlr111;Valor 111",
				"ea01vlr112;Valor 112",
				"ea01vlr113;Valor 113",
				"ea01vlr114;Valor 114",
				"ea01vlr115;Valor 115",
				"ea01vlr116;Valor 116",
				"ea01vlr117;Valor 117",
				"ea01vlr118;Valor 118",
				"ea01vlr119;Valor 119",
				"ea01vlr120;Valor 120",
				"ea01vlr121;Valor 121",
				"ea01vlr122;Valor 122",
				"ea01vlr123;Valor 123",
				"ea01vlr124;Valor 124",
				"ea01vlr125;Valor 125",
				"ea01vlr126;Valor 126",
				"ea01vlr127;Valor 127",
				"ea01vlr128;Valor 128",
				"ea01vlr129;Valor 129" }, new String[] {
				"ea01oper;Operação;C",
				"ea01tipooper;Tipo da Operação;C",
				"ab15tipo.ab15codigo;Tipo do Documento;C",
				"ab15tipo.ab15nome;Descrição Documento;N",
				"ea01num;Número Doc;C",
				"ea01serie;Série;N",
				"ea01dtemis;Data Emissão;N",
				"ea01emissao;Emissão;N",
				"ea01dtes;Data Entrada/Saída;N",
				"ea01hres;Hora Entrada/Saída;N",
				"ea01dtentrega;Data Entrega;N",
				"ab18codigo;Param. Cálculo;N",
				"ab18descr;Descr. Param. Cálculo;N",
				"ea01cfop;Lista de CFOP;N",
				"ea01natoper;Natureza da Operação;N",
				"ab80entidade.ab80codigo;Entidade;N",
				"aa80entidade.aa80na;Nome Entidade;N",
				"aa80entidade.aa80ni;Inscrição;N",
				"ea01tipoent;Tipo Entidade;N",
				"ea01alc;Operação ALC;N",
				"ea01iest;Inscr. Est. Subst. Trib.;N",
				"ab60codigo;Tab. Preço;N",
				"ab60descr;Descr. Tab. Preço;N",
				"ab31codigo;Cond. Pgto;N",
				"ab31nome;Nome. Cond. Pgto;N",
				"ab15viapgto.ab15codigo;Via Pgto;C",
				"ab15viapgto.ab15nome;Descrição Via Pgto;N",
				"ab80rep0.ab80codigo;Representante 0;N",
				"aa80rep0.aa80na;Nome Representante 0;N",
				"ea01txcomis0; Tx. Comis. 0;N",
				"ab80rep1.ab80codigo;Representante 1;N",
				"aa80rep1.aa80na;Nome Representante 1;N",
				"ea01txcomis1;Tx. Comis. 1;N",
				"ab80rep2.ab80codigo;Representante 2;N",
				"aa80rep2.aa80na;Nome Representante 2;N",
				"ea01txcomis2;Tx. Comis. 2;N",
				"ab80rep3.ab80codigo;Representante 3;N",
				"aa80rep3.aa80na;Nome Representante 3;N",
				"ea01txcomis3;Tx. Comis. 3;N",
				"ab80rep4.ab80codigo;Representante 4;N",
				"aa80rep4.aa80na;Nome Representante 4;N",
				"ea01txcomis4;Tx. Comis. 4;N",
				"ea01cancdata;Data Cancelamento;N",
				"ab19cancmotivo.ab19codigo;Motivo Cancelamento;N",
				"ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento;N",
				"ea01cancobs;Obs. Cancelamento;N",
				"ea01atreldata;Data Atrelamento;N",
				"ab15atreltipo.ab15codigo;Documento Atrelador;N",
				"ab15atreltipo.ab15nome;Descrição Documento Atrelador;N",
				"ea01atrelnum;Número Doc. Atrelador;N",
				"ea01aprovdata;Data Aprovação;N",
				"ea01idmemis;Impressão Doc. Aux. pelo IDM;N",
				"ea01marca;Marca;N",
				"ea01numero;Número;N",
				"ea01especie;Espécie;N",
				"ea01obs1;Obs. Inf. Cadastrais;N",
				"ea01obs2;Obs. Inf. Documento;N",
				"ea01obs3;Obs. Controlada pelo Sistema;N",
				"aa70codigo;Moeda Estrangeira;N",
				"aa70nome;Descr. Moeda Estrangeira;N",
				"ea01chavenfe;Chave NF Eletrônica;N",
				"ab19sitdoc.ab19codigo;Situação Doc;N",
				"ab19sitdoc.ab19descr;Descr. Situação Doc;N",
				"ab19devmotivo.ab19codigo;Motivo Devolução;N",
				"ab19devmotivo.ab19descr;Descr. Motivo Devolução;N",
				"ea01ecfserie;Núm Série Fabr ECF;N",
				"ea30coo;Número Redução Z;N",
				"ea01codconsumo;Cód. Clas. Consumo Energia e Gás;N",
				"ab19cgps.ab19codigo;Cód. Pag. GPS;N",
				"ab19cgps.ab19descr;Descr. Cód. Pag. GPS;N",
				"ea01sce;SCE;N",
				"ea01imprdtes;Imprime Data Entrada/Saída;N",
				"ea01emisdoc;Emissão do Documento;N",
				"ea01emisfat;Emissão da Fatura;N",
				"ea01emisoe;Emissão da Ordem de Expedição;N",
				"ea01emisrot;Emissão de Rótulos;N",
				"ea01ls;Emissão do Livro de Serviço;N",
				"ea01slf;SLF;N",
				"ea01scf;SCF;N",
				"ea01scc;SCC;N",
				"ea01sgc;SGC;N",
				"ea01sgtir;SGT IR;N",
				"ea01si;Solicitação de Itens no SCV;N",
				"ea01pedatend;Atendimento do Pedido;N",
				"ea01nfp;NF Paulitsta;N",
				"ea01descrdesc;Descrição do Desconto;N",
				"ab80despacho.ab80codigo;Transp Despacho;N",
				"aa80despacho.aa80na;Nome Transp Despacho;N",
				"ea01vlr0;Valor 0;N",
				"ea01vlr1;Valor 1;N",
				"ea01vlr2;Valor 2;N",
				"ea01vlr3;Valor 3;N",
				"ea01vlr4;Valor 4;N",
				"ea01vlr5;Valor 5;N",
				"ea01vlr6;Valor 6;N",
				"ea01vlr7;Valor 7;N",
				"ea01vlr8;Valor 8;N",
				"ea01vlr9;Valor 9;N",
				"ea01vlr10;Valor 10;N",
				"ea01vlr11;Valor 11;N",
				"ea01vlr12;Valor 12;N",
				"ea01vlr13;Valor 13;N",
				"ea01vlr14;Valor 14;N",
				"ea01vlr15;Valor 15;N",
				"ea01vlr16;Valor 16;N",
				"ea01vlr17;Valor 17;N",
				"ea01vlr18;Valor 18;N",
				"ea01vlr19;Valor 19;N",
				"ea01vlr20;Valor 20;N",
				"ea01vlr21;Valor 21;N",
				"ea01vlr22;Valor 22;N",
				"ea01vlr23;Valor 23;N",
				"ea01vlr24;Valor 24;N",
				"ea01vlr25;Valor 25;N",
				"ea01vlr26;Valor 26;N",
				"ea01vlr27;Valor 27;N",
				"ea01vlr28;Valor 28;N",
				"ea01vlr29;Valor 29;N",
				"ea01vlr30;Valor 30;N",
				"ea01vlr31;Valor 31;N",
				"ea01vlr32;Valor 32;N",
				"ea01vlr33;Valor 33;N",
				"ea01vlr34;Valor 34;N",
				"ea01vlr35;Valor 35;N",
				"ea01vlr36;Valor 36;N",
				"ea01vlr37;Valor 37;N",
				"ea01vlr38;Valor 38;N",
				"ea01vlr39;Valor 39;N",
				"ea01vlr40;Valor 40;N",
				"ea01vlr41;Valor 41;N",
				"ea01vlr42;Valor 42;N",
				"ea01vlr43;Valor 43;N",
				"ea01vlr44;Valor 44;N",
				"ea01vlr45;Valor 45;N",
				"ea01vlr46;Valor 46;N",
				"ea01vlr47;Valor 47;N",
				"ea01vlr48;Valor 48;N",
				"ea01vlr49;Valor 49;N",
				"ea01vlr50;Valor 50;N",
				"ea01vlr51;Valor 51;N",
				"ea01vlr52;Valor 52;N",
				"ea01vlr53;Valor 53;N",
				"ea01vlr54;Valor 54;N",
				"ea01vlr55;Valor 55;N",
				"ea01vlr56;Valor 56;N",
				"ea01vlr57;Valor 57;N",
				"ea01vlr58;Valor 58;N",
				"ea01vlr59;Valor 59;N",
				"ea01vlr60;Valor 60;N",
				"ea01vlr61;Valor 61;N",
				"ea01vlr62;Valor 62;N",
				"ea01vlr63;Valor 63;N",
				"ea01vlr64;Valor 64;N",
				"ea01vlr65;Valor 65;N",
				"ea01vlr66;Valor 66;N",
				"ea01vlr67;Valor 67;N",
				"ea01vlr68;Valor 68;N",
				"ea01vlr69;Valor 69;N",
				"ea01vlr70;Valor 70;N",
				"ea01vlr71;Valor 71;N",
				"ea01vlr72;Valor 72;N",
				"ea01vlr73;Valor 73;N",
				"ea01vlr74;Valor 74;N",
				"ea01vlr75;Valor 75;N",
				"ea01vlr76;Valor 76;N",
				"ea01vlr77;Valor 77;N",
				"ea01vlr78;Valor 78;N",
				"ea01vlr79;Valor 79;N",
				"ea01vlr80;Valor 80;N",
				"ea01vlr81;Valor 81;N",
				"ea01vlr82;Valor 82;N",
				"ea01vlr83;Valor 83;N",
				"ea01vlr84;Valor 84;N",
				"ea01vlr85;Valor 85;N",
				"ea01vlr86;Valor 86;N",
				"ea01vlr87;Valor 87;N",
				"ea01vlr88;Valor 88;N",
				"ea01vlr89;Valor 89;N",
				"ea01vlr90;Valor 90;N",
				"ea01vlr91;Valor 91;N",
				"ea01vlr92;Valor 92;N",
				"ea01vlr93;Valor 93;N",
				"ea01vlr94;Valor 94;N",
				"ea01vlr95;Valor 95;N",
				"ea01vlr96;Valor 96;N",
				"ea01vlr97;Valor 97;N",
				"ea01vlr98;Valor 98;N",
				"ea01vlr99;Valor 99;N",
				"ea01vlr100;Valor 100;N",
				"ea01vlr101;Valor 101;N",
				"ea01vlr102;Valor 102;N",
				"ea01vlr103;Valor 103;N",
				"ea01vlr104;Valor 104;N",
				"ea01vlr105;Valor 105;N",
				"ea01vlr106;Valor 106;N",
				"ea01vlr107;Valor 107;N",
				"ea01vlr108;Valor 108;N",
				"ea01vlr109;Valor 109;N",
				"ea01vlr110;Valor 110;N",
				"ea01vlr111;Valor 111;N",
				"ea01vlr112;Valor 112;N",
				"ea01vlr113;Valor 113;N",
				"ea01vlr114;Valor 114;N",
				"ea01vlr115;Valor 115;N",
				"ea01vlr116;Valor 116;N",
				"ea01vlr117;Valor 117;N",
				"ea01vlr118;Valor 118;N",
				"ea01vlr119;Valor 119;N",
				"ea01vlr120;Valor 120;N",
				"ea01vlr121;Valor 121;N",
				"ea01vlr122;Valor 122;N",
				"ea01vlr123;Valor 123;N",
				"ea01vlr124;Valor 124;N",
				"ea01vlr125;Valor 125;N",
				"ea01vlr126;Valor 126;N",
				"ea01vlr127;Valor 127;N",
				"ea01vlr128;Valor 128;N",
				"ea01vlr129;Valor 129;N" },
				"INNER JOIN Ab15 ab15tipo ON ea01tipo = ab15tipo.ab15id "+
				"INNER JOIN Ab18 ON ea01pcd = ab18id "+
				"INNER JOIN Ab80 ab80entidade ON ea01ent = ab80entidade.ab80id "+
				"INNER JOIN Aa80 aa80entidade ON ab80entidade.ab80ent = aa80entidade.aa80id "+
				"LEFT JOIN Ab80 ab80rep0 ON ea01rep0 = ab80rep0.ab80id "+
				"LEFT JOIN Aa80 aa80rep0 ON ab80rep0.ab80ent = aa80rep0.aa80id "+
				"LEFT JOIN Ab80 ab80rep1 ON ea01rep1 = ab80rep1.ab80id "+
				"LEFT JOIN Aa80 aa80rep1 ON ab80rep1.ab80ent = aa80rep1.aa80id "+
				"LEFT JOIN Ab80 ab80rep2 ON ea01rep2 = ab80rep2.ab80id "+
				"LEFT JOIN Aa80 aa80rep2 ON ab80rep2.ab80ent = aa80rep2.aa80id "+
				"LEFT JOIN Ab80 ab80rep3 ON ea01rep3 = ab80rep3.ab80id "+
				"LEFT JOIN Aa80 aa80rep3 ON ab80rep3.ab80ent = aa80rep3.aa80id "+
				"LEFT JOIN Ab80 ab80rep4 ON ea01rep4 = ab80rep4.ab80id "+
				"LEFT JOIN Aa80 aa80rep4 ON ab80rep4.ab80ent = aa80rep4.aa80id "+
				"LEFT JOIN Ab60 ON ea01tabpreco = ab60id "+
				"LEFT JOIN Ab31 ON ea01condpgto = ab31id "+
				"LEFT JOIN Ab15 ab15viapgto ON ea01viapgto = ab15viapgto.ab15id "+
				"LEFT JOIN Ab19 ab19cancmotivo ON ea01cancmotivo = ab19cancmotivo.ab19id "+
				"LEFT JOIN Ab15 ab15atreltipo ON ea01atreltipo = ab15atreltipo.ab15id "+
				"LEFT JOIN Aa70 ON ea01moeda = aa70id "+
				"LEFT JOIN Ab19 ab19sitdoc ON ea01sitdoc = ab19sitdoc.ab19id "+
				"LEFT JOIN Ab19 ab19devmotivo ON ea01devmotivo = ab19devmotivo.ab19id "+
				"LEFT JOIN Ea30 ON ea01reducaoz = ea30id "+
				"LEFT JOIN Ab19 ab19cgps ON ea01cgps = ab19cgps.ab19id "+
				"INNER JOIN Ea012 ON ea012doc = ea01id "+
				"LEFT JOIN Ab80 ab80despacho ON ea012despacho = ab80despacho.ab80id "+
				"LEFT JOIN Aa80 aa80despacho ON ab80despacho.ab80ent = aa80despacho.aa80id");

		this.setTitle("SLF0202 - Manutenção dos Lançamentos de Serviço");

		// Every other method reads widgets, DAOs or controllers that initComponents creates, so it
		// runs here as the last step of construction.
		initComponents();
	}

	/**
	 * Builds the absolute-positioned layout first, then fetches the DAOs and creates the lookup
	 * controllers. It also configures the superclass: no new-record menu, a focus order over the
	 * editable Ea05 widgets only, and the thread control display.
	 */
	protected void initComponents()
	{
		// All widgets are created before any is configured, so the layout code below can refer to
		// any of them in any order.
		pnlDocumento = new Panel();
		labelDa02tipo = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		lblAb15Nome = new Label();
		txtEa01num = new TextFieldInteger();
		lblNumero = new Label();
		txtEa01serie = new TextFieldString();
		lblDa02serie = new Label();
		label1 = new Label();
		txtEa01cancData = new TextFieldData();
		lblEa01cancMotivo = new Label();
		nvgEa01pcd = new TextFieldNavegacao();
		label2 = new Label();
		lblAb18descr = new Label();
		label3 = new Label();
		label4 = new Label();
		cmbEa01oper = new ComboBox();
		cmbEa01tipoOper = new ComboBox();
		txtEa01natOper = new TextFieldString();
		label5 = new Label();
		lblAa80na = new Label();
		label6 = new Label();
		lblAa80uf = new Label();
		label7 = new Label();
		label8 = new Label();
		txtEa01dtEmis = new TextFieldData();
		txtEa01dtES = new TextFieldData();
		label9 = new Label();
		txtEa01vlr = new TextFieldDecimal();
		label10 = new Label();
		nvgEa01sitDoc = new TextFieldNavegacao();
		lblAb19descr = new Label();
		lblAb80codigo = new Label();
		cmbEa01alc = new ComboBox();
		label21 = new Label();
		panel1 = new Panel();
		label11 = new Label();
		label12 = new Label();
		label13 = new Label();
		txtEa05serv = new TextFieldDecimal();
		txtEa05mat = new TextFieldDecimal();
		txtEa05subemp = new TextFieldDecimal();
		txtEa05obsvalor = new TextFieldDecimal();
		txtEa05remdev = new TextFieldDecimal();
		txtEa05isento = new TextFieldDecimal();
		panel2 = new Panel();
		txtEa05bciss = new TextFieldDecimal();
		txtEa05txiss = new TextFieldDecimal();
		txtEa05iss = new TextFieldDecimal();
		label15 = new Label();
		label16 = new Label();
		label17 = new Label();
		label14 = new Label();
		scrollPane1 = new ScrollPane();
		txtEa05obs = new TextArea();
		label18 = new Label();
		label19 = new Label();
		label20 = new Label();
		cmbEa05tipoiss = new ComboBox();
		label118 = new Label();
		labelEa05tiposerv = new Label();
		nvgEa05tiposerv = new TextFieldNavegacao();
		lblAb19descrTipoServ = new Label();
		lblAb19descrCFPS = new Label();
		nvgEa05cfps = new TextFieldNavegacao();
		labelEa05cfps = new Label();
		nvgEa05recol = new TextFieldNavegacao();
		labelEa05tiposerv2 = new Label();
		lblAb19descrRecol = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component is positioned with setBounds, and a component added without
		// bounds keeps a zero size and does not show.
		contentPane.setLayout(null);

		//======== pnlDocumento ========
		{
			// Document block with type, number, series, value, dates, operation, nature, entity,
			// situation, cancellation and the Livre Comércio combo; nearly all are created
			// disabled, since this screen edits only the service entry.
			pnlDocumento.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDocumento.setLayout(null);

			//---- labelDa02tipo ----
			labelDa02tipo.setText("Tipo");
			pnlDocumento.add(labelDa02tipo);
			// Under a null layout, setting bounds after add is as valid as setting them before.
			labelDa02tipo.setBounds(6, 21, 20, 14);

			//---- nvgEa01tipo ----
			nvgEa01tipo.setMaxLength(5);
			// Lookup code fields start disabled; exibirObjeto fills them by id from the record
			// through their controllers, not from typing.
			nvgEa01tipo.setEnabled(false);
			pnlDocumento.add(nvgEa01tipo);
			nvgEa01tipo.setBounds(47, 15, 64, 20);

			//---- lblAb15Nome ----
			lblAb15Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb15Nome);
			lblAb15Nome.setBounds(113, 15, 127, 20);

			//---- txtEa01num ----
			txtEa01num.setWorkLong(false);
			// Caps the number at nine digits, 999999999, which is below the int maximum of
			// 2147483647.
			txtEa01num.setMaxValue(999999999L);
			txtEa01num.setEnabled(false);
			txtEa01num.setEditable(false);
			pnlDocumento.add(txtEa01num);
			// Width is taken from the field's own preferred size instead of a fixed value, so it
			// follows what that widget reports.
			txtEa01num.setBounds(47, 38, txtEa01num.getPreferredSize().width, 21);

			//---- lblNumero ----
			lblNumero.setText("N\u00famero");
			pnlDocumento.add(lblNumero);
			lblNumero.setBounds(6, 45, 37, 14);

			//---- txtEa01serie ----
			txtEa01serie.setMaxLength(4);
			txtEa01serie.setEnabled(false);
			txtEa01serie.setEditable(false);
			pnlDocumento.add(txtEa01serie);
			txtEa01serie.setBounds(147, 38, 36, 21);

			//---- lblDa02serie ----
			lblDa02serie.setText("S\u00e9rie");
			pnlDocumento.add(lblDa02serie);
			lblDa02serie.setBounds(121, 45, 24, 14);

			//---- label1 ----
			label1.setText("Cancelamento");
			pnlDocumento.add(label1);
			// Labels placed this way size themselves to their text; only the top-left point is
			// fixed.
			label1.setBounds(new Rectangle(new Point(6, 162), label1.getPreferredSize()));

			//---- txtEa01cancData ----
			txtEa01cancData.setEnabled(false);
			pnlDocumento.add(txtEa01cancData);
			txtEa01cancData.setBounds(80, 156, 100, txtEa01cancData.getPreferredSize().height);

			//---- lblEa01cancMotivo ----
			lblEa01cancMotivo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblEa01cancMotivo);
			lblEa01cancMotivo.setBounds(183, 156, 509, 20);

			//---- nvgEa01pcd ----
			nvgEa01pcd.setMaxLength(5);
			nvgEa01pcd.setEnabled(false);
			pnlDocumento.add(nvgEa01pcd);
			nvgEa01pcd.setBounds(336, 15, 64, 20);

			//---- label2 ----
			label2.setText("Param. c\u00e1lculo");
			pnlDocumento.add(label2);
			label2.setBounds(264, 21, 69, 14);

			//---- lblAb18descr ----
			lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb18descr);
			lblAb18descr.setBounds(403, 15, 289, 20);

			//---- label3 ----
			label3.setText("Opera\u00e7\u00e3o");
			pnlDocumento.add(label3);
			label3.setBounds(new Rectangle(new Point(264, 45), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Tipo opera\u00e7\u00e3o");
			pnlDocumento.add(label4);
			label4.setBounds(new Rectangle(new Point(264, 69), label4.getPreferredSize()));

			//---- cmbEa01oper ----
			cmbEa01oper.setEnabled(false);
			pnlDocumento.add(cmbEa01oper);
			cmbEa01oper.setBounds(336, 38, 230, cmbEa01oper.getPreferredSize().height);

			//---- cmbEa01tipoOper ----
			cmbEa01tipoOper.setEnabled(false);
			pnlDocumento.add(cmbEa01tipoOper);
			cmbEa01tipoOper.setBounds(336, 62, 230, cmbEa01tipoOper.getPreferredSize().height);

			//---- txtEa01natOper ----
			txtEa01natOper.setEnabled(false);
			txtEa01natOper.setEditable(false);
			pnlDocumento.add(txtEa01natOper);
			txtEa01natOper.setBounds(336, 86, 357, txtEa01natOper.getPreferredSize().height);

			//---- label5 ----
			label5.setText("Natureza");
			pnlDocumento.add(label5);
			label5.setBounds(new Rectangle(new Point(264, 93), label5.getPreferredSize()));

			//---- lblAa80na ----
			lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAa80na);
			lblAa80na.setBounds(427, 110, 245, 20);

			//---- label6 ----
			label6.setText("Entidade");
			pnlDocumento.add(label6);
			label6.setBounds(new Rectangle(new Point(264, 116), label6.getPreferredSize()));

			//---- lblAa80uf ----
			lblAa80uf.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAa80uf);
			lblAa80uf.setBounds(673, 110, 20, 20);

			//---- label7 ----
			label7.setText("Emiss\u00e3o");
			pnlDocumento.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 93), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("E/S");
			pnlDocumento.add(label8);
			label8.setBounds(new Rectangle(new Point(6, 116), label8.getPreferredSize()));

			//---- txtEa01dtEmis ----
			txtEa01dtEmis.setEnabled(false);
			pnlDocumento.add(txtEa01dtEmis);
			txtEa01dtEmis.setBounds(47, 86, 100, txtEa01dtEmis.getPreferredSize().height);

			//---- txtEa01dtES ----
			txtEa01dtES.setEnabled(false);
			pnlDocumento.add(txtEa01dtES);
			txtEa01dtES.setBounds(47, 109, 100, txtEa01dtES.getPreferredSize().height);

			//---- label9 ----
			label9.setText("Valor");
			pnlDocumento.add(label9);
			label9.setBounds(new Rectangle(new Point(6, 71), label9.getPreferredSize()));

			//---- txtEa01vlr ----
			txtEa01vlr.setEnabled(false);
			txtEa01vlr.setEditable(false);
			pnlDocumento.add(txtEa01vlr);
			txtEa01vlr.setBounds(47, 64, 105, txtEa01vlr.getPreferredSize().height);

			//---- label10 ----
			label10.setText("Situa\u00e7\u00e3o");
			pnlDocumento.add(label10);
			label10.setBounds(264, 139, 44, 14);

			//---- nvgEa01sitDoc ----
			nvgEa01sitDoc.setMaxLength(5);
			nvgEa01sitDoc.setEnabled(false);
			pnlDocumento.add(nvgEa01sitDoc);
			nvgEa01sitDoc.setBounds(336, 133, 57, 20);

			//---- lblAb19descr ----
			lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb19descr);
			lblAb19descr.setBounds(396, 133, 296, 20);

			//---- lblAb80codigo ----
			lblAb80codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb80codigo);
			lblAb80codigo.setBounds(336, 110, 90, 20);
			// cmbEa01alc gets no setEnabled(false) call, unlike the other document widgets. It
			// still lies inside pnlDocumento, which operarTela switches off.
			pnlDocumento.add(cmbEa01alc);
			cmbEa01alc.setBounds(80, 132, 160, 21);

			//---- label21 ----
			label21.setText("Livre Com\u00e9rcio");
			pnlDocumento.add(label21);
			label21.setBounds(new Rectangle(new Point(6, 139), label21.getPreferredSize()));

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge reached by any child, so
				// the panel reports the area its absolute-positioned children cover.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDocumento.getComponentCount(); i++)
				{
					Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
					// A child's right edge is x plus width. Example: lblAa80uf at 673 + 20 = 693
					// and txtEa01natOper at 336 + 357 = 693 are the widest, so the width before
					// insets is 693.
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Child coordinates are measured from the panel's own origin, so only the right
				// and bottom insets are added to make room for the border past the furthest child.
				Insets insets = pnlDocumento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred are set to the same computed value.
				pnlDocumento.setMinimumSize(preferredSize);
				pnlDocumento.setPreferredSize(preferredSize);
			}
		}
		// Fixed at (3, 1) with size 699 by 183; panel1 below starts at y 184, right after this
		// block's bottom edge of 1 + 183.
		contentPane.add(pnlDocumento);
		pnlDocumento.setBounds(3, 1, 699, 183);

		//======== panel1 ========
		{
			// Service entry block: CFPS, service type and collection lookups, the ISS type combo,
			// the value fields, the nested ISS box and the observation text.
			panel1.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label11 ----
			label11.setText("Servi\u00e7o");
			panel1.add(label11);
			label11.setBounds(new Rectangle(new Point(7, 129), label11.getPreferredSize()));

			//---- label12 ----
			label12.setText("Materiais");
			panel1.add(label12);
			label12.setBounds(new Rectangle(new Point(7, 159), label12.getPreferredSize()));

			//---- label13 ----
			label13.setText("Sub-empreitada");
			panel1.add(label13);
			label13.setBounds(new Rectangle(new Point(7, 189), label13.getPreferredSize()));
			panel1.add(txtEa05serv);
			txtEa05serv.setBounds(88, 122, 125, txtEa05serv.getPreferredSize().height);
			panel1.add(txtEa05mat);
			txtEa05mat.setBounds(88, 152, 125, 21);
			panel1.add(txtEa05subemp);
			txtEa05subemp.setBounds(88, 182, 125, 21);
			panel1.add(txtEa05obsvalor);
			txtEa05obsvalor.setBounds(564, 182, 125, 21);
			panel1.add(txtEa05remdev);
			txtEa05remdev.setBounds(564, 152, 125, 21);
			panel1.add(txtEa05isento);
			txtEa05isento.setBounds(564, 122, 125, 21);

			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "ISS", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);
				panel2.add(txtEa05bciss);
				txtEa05bciss.setBounds(69, 15, 125, 21);

				//---- txtEa05txiss ----
				txtEa05txiss.setMaxValue(999.99);
				// Limits the rate to -999.99 through 999.99; the same limits are applied again
				// after the designer block.
				txtEa05txiss.setMinValue(-999.99);
				panel2.add(txtEa05txiss);
				txtEa05txiss.setBounds(69, 41, 55, 21);
				panel2.add(txtEa05iss);
				txtEa05iss.setBounds(69, 67, 125, 21);

				//---- label15 ----
				label15.setText("Base c\u00e1lculo");
				panel2.add(label15);
				label15.setBounds(new Rectangle(new Point(8, 22), label15.getPreferredSize()));

				//---- label16 ----
				label16.setText("Al\u00edquota");
				panel2.add(label16);
				label16.setBounds(new Rectangle(new Point(8, 47), label16.getPreferredSize()));

				//---- label17 ----
				label17.setText("Valor");
				panel2.add(label17);
				label17.setBounds(new Rectangle(new Point(8, 74), label17.getPreferredSize()));

				{ // compute preferred size
					// Same measure for the ISS box: among the fixed-size fields the widest end at
					// 69 + 125 = 194, and the lowest is txtEa05iss at 67 + 21 = 88, before the
					// insets are added.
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
			}
			panel1.add(panel2);
			// The ISS box fills the gap between the left value column, x 88 to 213, and the right
			// labels starting at x 462; it spans 238 to 441.
			panel2.setBounds(238, 112, 203, 95);

			//---- label14 ----
			label14.setText("Observa\u00e7\u00e3o");
			panel1.add(label14);
			label14.setBounds(new Rectangle(new Point(7, 215), label14.getPreferredSize()));

			//======== scrollPane1 ========
			{
				// The text area is the scroll pane's viewport view, so only scrollPane1 is added
				// to panel1.
				scrollPane1.setViewportView(txtEa05obs);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(88, 215, 602, 224);

			//---- label18 ----
			label18.setText("Servi\u00e7o isento");
			panel1.add(label18);
			label18.setBounds(new Rectangle(new Point(462, 129), label18.getPreferredSize()));

			//---- label19 ----
			label19.setText("Remessa/Devolu\u00e7\u00e3o");
			panel1.add(label19);
			label19.setBounds(new Rectangle(new Point(462, 159), label19.getPreferredSize()));

			//---- label20 ----
			label20.setText("Valor observa\u00e7\u00e3o");
			panel1.add(label20);
			label20.setBounds(new Rectangle(new Point(462, 189), label20.getPreferredSize()));
			// The Ea05 widgets are left at their default enabled state, unlike the document
			// widgets, which makes them the ones the user edits.
			panel1.add(cmbEa05tipoiss);
			cmbEa05tipoiss.setBounds(88, 90, 143, 21);

			//---- label118 ----
			label118.setText("Tipo do ISS");
			panel1.add(label118);
			label118.setBounds(7, 97, 58, 14);

			//---- labelEa05tiposerv ----
			labelEa05tiposerv.setText("Tipo do Servi\u00e7o");
			panel1.add(labelEa05tiposerv);
			labelEa05tiposerv.setBounds(7, 46, 78, 14);

			//---- nvgEa05tiposerv ----
			nvgEa05tiposerv.setMaxLength(20);
			// Code lengths differ per lookup: 20 characters for service type, 4 for CFPS, 10 for
			// collection.
			panel1.add(nvgEa05tiposerv);
			nvgEa05tiposerv.setBounds(88, 40, 171, 20);

			//---- lblAb19descrTipoServ ----
			lblAb19descrTipoServ.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb19descrTipoServ);
			lblAb19descrTipoServ.setBounds(260, 40, 432, 20);

			//---- lblAb19descrCFPS ----
			lblAb19descrCFPS.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb19descrCFPS);
			lblAb19descrCFPS.setBounds(148, 15, 544, 20);

			//---- nvgEa05cfps ----
			nvgEa05cfps.setMaxLength(4);
			panel1.add(nvgEa05cfps);
			nvgEa05cfps.setBounds(88, 15, 58, 20);

			//---- labelEa05cfps ----
			labelEa05cfps.setText("CFPS");
			panel1.add(labelEa05cfps);
			labelEa05cfps.setBounds(7, 21, 30, 14);

			//---- nvgEa05recol ----
			nvgEa05recol.setMaxLength(10);
			panel1.add(nvgEa05recol);
			nvgEa05recol.setBounds(88, 65, 101, 20);

			//---- labelEa05tiposerv2 ----
			labelEa05tiposerv2.setText("Recolhimento");
			panel1.add(labelEa05tiposerv2);
			labelEa05tiposerv2.setBounds(7, 71, 74, 14);

			//---- lblAb19descrRecol ----
			lblAb19descrRecol.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb19descrRecol);
			lblAb19descrRecol.setBounds(191, 65, 501, 20);

			{ // compute preferred size
				// For panel1, the largest right edge among fixed bounds is 692 (lblAb19descrCFPS
				// at 148 + 544, also reached by the service type and collection labels), and the
				// lowest bottom is the scroll pane at 215 + 224 = 439.
				Dimension preferredSize = new Dimension();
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
		// panel1 starts right below pnlDocumento and is 447 high, so its bottom edge lies at y
		// 631.
		panel1.setBounds(3, 184, 699, 447);

		{ // compute preferred size
			// Content pane size from its two children: width 3 + 699 = 702, height 184 + 447 =
			// 631, plus the pane's right and bottom insets; pack then sizes the window around it.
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
		pack();
		// Centres over the owner frame only after pack has given the window its size.
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization //GEN-END:initComponents

		aa131dao = RootDAO.factory.getAa131DAO();
		// The DAOs come from the shared factory. The Aa131 one feeds the combo legends in
		// windowLoad, ab01Dao reads the general parameters, and ea01Dao and ea05Dao serve saving
		// and removal.
		ab01Dao = RootDAO.factory.getAb01DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea05Dao = RootDAO.factory.getEa05DAO();

		// Repeats the rate limits from the designer block with the same values.
		txtEa05txiss.setMaxValue(999.99);
		txtEa05txiss.setMinValue(-999.99);

		// CFPS lookup. The anonymous subclass narrows the Ab19 search to ab19grupo 5, followed by
		// the standard clause that getWherePadrao builds for Ab19 and the id from
		// getIdClientServer, joined with AND.
		controleEa05cfps = new ControleDeNavegacao(Ab19.class) {
		  public ParametrosWhere getWhereNavegacao(Integer opcao)
			{
				// The trailing space after the group condition separates it from the text appended
				// by getWherePadrao.
				return ParametrosWhere.createWhere("ab19grupo = 5 "+ RootDAO.getWherePadrao("AND", Ab19.class, SLF0202.this.getIdClientServer()));
			}
		};
		// Each controller is given the code field and the description label, together with the
		// Ab19 column each one shows.
		controleEa05cfps.adicionaComponente(nvgEa05cfps, "ab19codigo");
		controleEa05cfps.adicionaComponente(lblAb19descrCFPS,"ab19descr");

		// Service type lookup, restricted to ab19grupo 11 in the same way.
		controleEa05tiposerv = new ControleDeNavegacao(Ab19.class) {
  	  public ParametrosWhere getWhereNavegacao(Integer opcao)
			{
				return ParametrosWhere.createWhere("ab19grupo = 11 "+ RootDAO.getWherePadrao("AND", Ab19.class, SLF0202.this.getIdClientServer()));
			}
		};
		controleEa05tiposerv.adicionaComponente(nvgEa05tiposerv,"ab19codigo");
		controleEa05tiposerv.adicionaComponente(lblAb19descrTipoServ,"ab19descr");

		// Collection lookup, restricted to ab19grupo 42 in the same way.
		controleEa05recol = new ControleDeNavegacao(Ab19.class) {
  	  public ParametrosWhere getWhereNavegacao(Integer opcao)
			{
				return ParametrosWhere.createWhere("ab19grupo = 42 "+ RootDAO.getWherePadrao("AND", Ab19.class, SLF0202.this.getIdClientServer()));
			}
		};
		controleEa05recol.adicionaComponente(nvgEa05recol,"ab19codigo");
		controleEa05recol.adicionaComponente(lblAb19descrRecol,"ab19descr");

		// The document type and calculation-parameter lookups use the plain controller with no
		// extra where clause; their fields are disabled and only filled from the record.
		controleEa01tipo = new ControleDeNavegacao(Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15Nome, "ab15nome");

		controleEa01pcd = new ControleDeNavegacao(Ab18.class);
		controleEa01pcd.adicionaComponente(nvgEa01pcd, "ab18codigo");
		controleEa01pcd.adicionaComponente(lblAb18descr, "ab18descr");

		// Situation lookup for the disabled nvgEa01sitDoc field, restricted to ab19grupo 4.
		controleEa01sitDoc = new ControleDeNavegacao(Ab19.class) {
		  public ParametrosWhere getWhereNavegacao(Integer opcao)
			{
				return ParametrosWhere.createWhere("ab19grupo = 4 "+ RootDAO.getWherePadrao("AND", Ab19.class, SLF0202.this.getIdClientServer()));
			}
		};
		controleEa01sitDoc.adicionaComponente(nvgEa01sitDoc, "ab19codigo");
		controleEa01sitDoc.adicionaComponente(lblAb19descr, "ab19descr");

		// The menu cannot start a new record. This screen only edits or removes the service entry
		// of existing documents.
		super.getMenu().setMenuNovoEnabled(false);
		// txtNivel belongs to the superclass and is hidden on this screen.
		txtNivel.setVisible(false);

		// Registers Ea01 with the superclass as a required entity.
		super.setEntidadesObrigatorias(Ea01.class);
		// Focus starts on the CFPS lookup, the first editable widget.
		super.setComponenteFocoDefault(nvgEa05cfps);
		// The focus order runs over the Ea05 widgets only: the three lookups, the ISS type, the
		// left values, the ISS box, the right values and the observation text. The disabled
		// document widgets are left out.
		super.setFocusOrder(nvgEa05cfps, nvgEa05tiposerv, nvgEa05recol, cmbEa05tipoiss, txtEa05serv, txtEa05mat, txtEa05subemp, txtEa05bciss,
			txtEa05txiss, txtEa05iss, txtEa05isento, txtEa05remdev, txtEa05obsvalor, txtEa05obs);

		// Turns on the superclass's thread control display.
		super.setExibeControleThread(true);
	}

	/**
	 *
	 * @return boolean
	 */
	@Override
	protected boolean isTarefaValida()
	{
		// Shows a modal dialog asking which documents to list and stores the answer in oper.
		// Returns true only when a choice came back. A null choice returns false with a message; a
		// MultitecRuntimeException is shown as a warning and any other exception goes to TelaErro,
		// and both also return false.
		try
		{
			// Local dialog: three grouped radio buttons and an OK button in a four-row grid. The
			// caller reads operEscolhida after the modal setVisible call returns.
			class InnerClassOpcaoVisualizacao
				extends JDialog
				implements ActionListener
			{
				private JRadioButton rdoEntrada;
				private JRadioButton rdoSaida;
				private JRadioButton rdoAmbos;
				private ButtonGroup rdoGroup;
				private JButton btnOk;
				/**
				 * Set only by actionPerformed, that is by OK or Enter on OK; closing the window
				 * any other way leaves it null.
				 */
				public Integer operEscolhida = null;

				/**
				 * Arrow keys move focus around the ring Entrada, Saída, Ambos, OK. Down and right
				 * go forward and up and left go back, so from OK forward wraps to Entrada and back
				 * goes to Ambos.
				 */
				private KeyListener keyListnerOk = new KeyAdapter()
				{
					@Override
					public void keyPressed(KeyEvent event)
					{
						try
						{
							if (event.getKeyCode() == KeyEvent.VK_ENTER)
							{
								// actionPerformed never reads its event, so passing null from the
								// key handler works like a button press.
								actionPerformed(null);
							}
							else if (event.getKeyCode() == KeyEvent.VK_DOWN ||
							         event.getKeyCode() == KeyEvent.VK_RIGHT)
							{
								rdoEntrada.requestFocus();
							}
							else if (event.getKeyCode() == KeyEvent.VK_UP ||
							         event.getKeyCode() == KeyEvent.VK_LEFT)
							{
								rdoAmbos.requestFocus();
							}
						}
						catch (Exception ex)
						{
							TelaErro.trataErro(ex,"Erro ao ativar botão.");
						}
					}
				};
				/**
				 * On Entrada, forward moves to Saída and back wraps to OK.
				 */
				private KeyListener keyListnerRdoEntrada = new KeyAdapter()
				{
					@Override
					public void keyPressed(KeyEvent event)
					{
						try
						{
							if (event.getKeyCode() == KeyEvent.VK_DOWN ||
							         event.getKeyCode() == KeyEvent.VK_RIGHT)
							{
								rdoSaida.requestFocus();
							}
							else if (event.getKeyCode() == KeyEvent.VK_UP ||
							         event.getKeyCode() == KeyEvent.VK_LEFT)
							{
								btnOk.requestFocus();
							}
						}
						catch (Exception ex)
						{
							TelaErro.trataErro(ex,"Erro ao utilizar seta.");
						}
					}
				};
				/**
				 * On Saída, forward moves to Ambos and back to Entrada.
				 */
				private KeyListener keyListnerRdoSaida = new KeyAdapter()
				{
					@Override
					public void keyPressed(KeyEvent event)
					{
						try
						{
							if (event.getKeyCode() == KeyEvent.VK_DOWN ||
							         event.getKeyCode() == KeyEvent.VK_RIGHT)
							{
								rdoAmbos.requestFocus();
							}
							else if (event.getKeyCode() == KeyEvent.VK_UP ||
							         event.getKeyCode() == KeyEvent.VK_LEFT)
							{
								rdoEntrada.requestFocus();
							}
						}
						catch (Exception ex)
						{
							TelaErro.trataErro(ex,"Erro ao utilizar seta.");
						}
					}
				};
				/**
				 * On Ambos, forward moves to OK and back to Saída.
				 */
				private KeyListener keyListnerRdoAmbos = new KeyAdapter()
				{
					@Override
					public void keyPressed(KeyEvent event)
					{
						try
						{
							if (event.getKeyCode() == KeyEvent.VK_DOWN ||
							         event.getKeyCode() == KeyEvent.VK_RIGHT)
							{
								btnOk.requestFocus();
							}
							else if (event.getKeyCode() == KeyEvent.VK_UP ||
							         event.getKeyCode() == KeyEvent.VK_LEFT)
							{
								rdoSaida.requestFocus();
							}
						}
						catch (Exception ex)
						{
							TelaErro.trataErro(ex,"Erro ao utilizar seta.");
						}
					}
				};

				/**
				 * The key listeners are field initialisers, so they exist before this body
				 * attaches them. The radio buttons and OK button they refer to are assigned here,
				 * before any key event can reach them.
				 */
				InnerClassOpcaoVisualizacao()
				{
					this.setTitle("Opção de Visualização");
					this.setSize(200, 120);
					this.setResizable(false);
					// Modal, so setVisible(true) in isTarefaValida blocks until the dialog is
					// hidden, and the caller can read the choice right after it returns.
					this.setModal(true);
					// Four rows: one per radio button and one for OK, in the order they are added.
					this.getContentPane().setLayout(new GridLayout(4,1));

					rdoEntrada = new JRadioButton("Documentos de Entrada");
					rdoEntrada.addKeyListener(keyListnerRdoEntrada);
					rdoSaida = new JRadioButton("Documentos de Saída");
					rdoSaida.addKeyListener(keyListnerRdoSaida);
					rdoAmbos = new JRadioButton("Ambos");
					rdoAmbos.addKeyListener(keyListnerRdoAmbos);
					rdoGroup = new ButtonGroup();
					rdoGroup.add(rdoEntrada);
					rdoGroup.add(rdoSaida);
					rdoGroup.add(rdoAmbos);

					btnOk = new JButton("OK");
					btnOk.addActionListener(this);
					// Called on the button before its own key listener is attached; keyListnerOk
					// then handles Enter by calling actionPerformed.
					MetodosDiversos.retiraEnterComoTab(btnOk);
					btnOk.addKeyListener(keyListnerOk);

					this.getContentPane().add(rdoEntrada);
					this.getContentPane().add(rdoSaida);
					this.getContentPane().add(rdoAmbos);
					this.getContentPane().add(btnOk);
					// A null reference component centres the dialog on the screen rather than on
					// the owner frame.
					this.setLocationRelativeTo(null);

					this.addWindowListener(new WindowAdapter()
					{
						@Override
						public void windowOpened(WindowEvent e)
						{
							// Entrada is preselected when the window opens, so pressing OK at once
							// yields 0.
							rdoEntrada.setSelected(true);
						}
					});
				}

				@Override
				public void actionPerformed(ActionEvent event)
				{
					try
					{
						// Checks Entrada, then Saída, and otherwise yields 2. Example: with Saída
						// selected the result is 1; with no button selected it would fall through
						// to 2.
						operEscolhida = rdoEntrada.isSelected() ? 0 : (rdoSaida.isSelected() ? 1 : 2);
						// Hiding rather than disposing ends the modal wait; isTarefaValida
						// disposes the dialog afterwards.
						this.setVisible(false);
					}
					catch (Exception e)
					{
						TelaErro.trataErro(e, "Erro ao escolher opção.");
					}
				}
			}

			InnerClassOpcaoVisualizacao visualizacao = new InnerClassOpcaoVisualizacao();
			// Blocks here until OK hides the dialog or the user closes it.
			visualizacao.setVisible(true);

			// Copies the choice into the field that getWhereNavegacao reads.
			oper = visualizacao.operEscolhida;

			// The dialog is disposed in either case. When the choice is null the task
			// refuses to open.
			visualizacao.dispose();
			if(oper == null)
			{
				Mensagem.exibirMensagem("Não foi escolhida opção para visualização dos documentos.");
				return false;
			}
		}
		catch(MultitecRuntimeException e)
		{
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
			// Reached only when oper holds 0, 1 or 2.
			return true;
	}

	/**
	 * Fills the four combos from the legend lists named after their columns. It then reads two
	 * parameters: CAMPOTOTALGERAL under CAS, which is required, and DATABLOQLCT under SLF, which
	 * may be absent.
	 */
	@Override
	protected void windowLoad()
	{
		cmbEa01oper.addItens(aa131dao.findLegendaByNome("ea01oper"));
		cmbEa01alc.addItens(aa131dao.findLegendaByNome("ea01alc"));
		cmbEa01tipoOper.addItens(aa131dao.findLegendaByNome("ea01tipooper"));
		cmbEa05tipoiss.addItens(aa131dao.findLegendaByNome("ea05tipoiss"));

		// Converted with intValue, so a stored 12 becomes slot 12 for Ea01.getValor.
		Decimal ccp = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
		if (ccp == null)
		{
			Mensagem.exibirMensagem("Necessário informar o parâmetro 'CAMPOTOTALGERAL' " +
			                        "no cadastro de Parâmetros Gerais do SAM.", TipoMensagem.INFORMATION);
			// Without the parameter the screen is disposed and numCpoValor stays null. The rest of
			// this method still runs, so the block date is read on this path too.
			this.dispose();
		}
		else
		{
			numCpoValor = ccp.intValue();
		}

		// If DATABLOQLCT is missing this is null, and no block date is applied.
		dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SLF");
	}

	/**
	 * Disables the document block. For operation "a" only, it also checks the block date and
	 * cancels when the entry falls on or before it.
	 */
	@Override
	protected void operarTela()
	{
		// The document widgets stay switched off in every operation.
		pnlDocumento.setHabilitado(false);

		// Um lançamento só pode ser alterado/incluído/excluído se a data(emissão para saída/ES para entrada) maior que data de bloqueio
		if (super.getOperacao().equalsIgnoreCase("a") && dataBloqLct != null &&
		    (cmbEa01oper.getStartNumber(1).intValue() == 0 ? txtEa01dtES.getValorDate() : txtEa01dtEmis.getValorDate()).
		        compareTo(dataBloqLct) <= 0)
		{
			// The date compared is E/S when the operation combo's leading number is 0, the code
			// the opening dialog uses for entry documents, and the issue date otherwise. Example
			// with a block date of 31 Jan: an entry document with E/S 31 Jan compares as 0 and is
			// blocked; with E/S 1 Feb it compares positive and goes through.
			Mensagem.exibirMensagem("Lançamento bloqueado para alteração/inclusão/exclusão.", TipoMensagem.INFORMATION);
			// After the message, control passes to the superclass's cancel action.
			super.executaCancelar();
		}
	}

	/**
	 *
	 * @param multitec EntidadeMultitec
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec)
	{
		// Copies one Ea01 into the widgets. Lookups are set by id through their controllers,
		// combos are selected by the start text of the stored value, and the service widgets show
		// the record's Ea05 row, or zeros when there is none.
		Ea01 ea = ((Ea01)multitec);

		// Every reference is null-checked first, so a missing type passes null to the controller
		// and clears the lookup.
		controleEa01tipo.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01tipo() == null ? null : ea.getAb15ByEa01tipo().getAb15id());

		txtEa01num.setValor(ea.getEa01num());
		txtEa01serie.setValor(ea.getEa01serie());
		cmbEa01alc.setSelectedByStartText(ea.getEa01alc(), 1);
		txtEa01cancData.setValor(ea.getEa01cancdata());
		// The cancellation reason shows only its description; no lookup controller is bound to it.
		lblEa01cancMotivo.setText(ea.getAb19ByEa01cancmotivo() == null ? null : ea.getAb19ByEa01cancmotivo().getAb19descr());

		controleEa01pcd.setObjetoIdTextFieldNavegacao(ea.getAb18() == null ? null : ea.getAb18().getAb18id());
		controleEa01sitDoc.setObjetoIdTextFieldNavegacao(ea.getAb19ByEa01sitdoc() == null? null:ea.getAb19ByEa01sitdoc().getAb19id());
		cmbEa01oper.setSelectedByStartText(ea.getEa01oper(), 1);
		cmbEa01tipoOper.setSelectedByStartText(ea.getEa01tipooper(), 1);
		txtEa01natOper.setValor(ea.getEa01natoper());
		txtEa01dtEmis.setValor(ea.getEa01dtemis());
		txtEa01dtES.setValor(ea.getEa01dtes());
		// The total is read from value slot numCpoValor, set in windowLoad.
		txtEa01vlr.setValor(ea.getValor(numCpoValor));
		// Exibe os dados da entidade do documento; havendo mais de um, fica o último
		for (Ea012 ea012 : (Set<Ea012>) (Set) ea.getEa012s())
		{
			// Entity code, name and state are taken from the Ea012 row, not from the Ab80 and Aa80
			// registers.
			lblAb80codigo.setText(ea012.getEa012codigo());
			lblAa80na.setText(ea012.getEa012nome());
			lblAa80uf.setText(ea012.getAa601ByEa012municipio() == null? null:ea012.getAa601ByEa012municipio().getAa60().getAa60uf());
		}

		// A null or empty Ea05 set takes the else branch, which resets every service widget so
		// values from the previously shown document do not stay on screen.
		if (ea.getEa05s() != null && ea.getEa05s().size() != 0)
		{
			// Each Ea05 overwrites all service widgets, so with several rows the last one in the
			// set's iteration order is shown.
			for (Ea05 ea05 : (Set<Ea05>) (Set) ea.getEa05s())
			{
				controleEa05tiposerv.setObjetoIdTextFieldNavegacao(ea05.getAb19ByEa05tiposerv() != null ? ea05.getAb19ByEa05tiposerv().getAb19id() : null);
				controleEa05cfps.setObjetoIdTextFieldNavegacao(ea05.getAb19ByEa05cfps() != null ? ea05.getAb19ByEa05cfps().getAb19id() : null);
				controleEa05recol.setObjetoIdTextFieldNavegacao(ea05.getAb19ByEa05recol() != null ? ea05.getAb19ByEa05recol().getAb19id() : null);
				// The stored ea05tipoiss value is used as the combo index.
				cmbEa05tipoiss.setSelectedIndex(ea05.getEa05tipoiss());
				txtEa05serv.setValor(ea05.getEa05serv());
				txtEa05mat.setValor(ea05.getEa05mat());
				txtEa05subemp.setValor(ea05.getEa05subemp());
				txtEa05bciss.setValor(ea05.getEa05bciss());
				txtEa05txiss.setValor(ea05.getEa05txiss());
				txtEa05iss.setValor(ea05.getEa05iss());
				txtEa05isento.setValor(ea05.getEa05isento());
				txtEa05remdev.setValor(ea05.getEa05remdev());
				txtEa05obs.setValor(ea05.getEa05obs());
				txtEa05obsvalor.setValor(ea05.getEa05obsvalor());
			}
		}
		else
		{
			controleEa05tiposerv.setObjetoIdTextFieldNavegacao(null);
			controleEa05cfps.setObjetoIdTextFieldNavegacao(null);
			controleEa05recol.setObjetoIdTextFieldNavegacao(null);
			// Index 0 selects the first legend item when the document has no service row.
			cmbEa05tipoiss.setSelectedIndex(0);
			txtEa05serv.setValor(new Decimal(0));
			txtEa05mat.setValor(new Decimal(0));
			txtEa05subemp.setValor(new Decimal(0));
			txtEa05bciss.setValor(new Decimal(0));
			txtEa05txiss.setValor(new Decimal(0));
			txtEa05iss.setValor(new Decimal(0));
			txtEa05isento.setValor(new Decimal(0));
			txtEa05remdev.setValor(new Decimal(0));
			// The observation text is cleared with null, while the numeric widgets are reset to
			// zero.
			txtEa05obs.setValor(null);
			txtEa05obsvalor.setValor(new Decimal(0));
		}
	}

	/**
	 *
	 * @throws ValidacaoCadastroException
	 * @throws ValidacaoSpreadException
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		// Um lançamento só pode ser alterado/incluído/excluído se a data(emissão para saída/ES para entrada) maior que data de bloqueio
		if(dataBloqLct != null && (cmbEa01oper.getStartNumber(1).intValue() == 0 ? txtEa01dtES.getValorDate() : txtEa01dtEmis.getValorDate()).
				  compareTo(dataBloqLct) <= 0)
		{
			// Same date test as in operarTela, but applied in every operation: the E/S date when
			// the operation combo reads 0, the issue date otherwise, matching when on or before
			// dataBloqLct. This method shows the message and returns without throwing.
			Mensagem.exibirMensagem("Lançamento bloqueado para alteração/inclusão/exclusão.", TipoMensagem.INFORMATION);
			return;
		}
	}

	/**
	 *
	 * @param multitec EntidadeMultitec
	 * @throws ThreadCanceladaException
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException
	{
		// Builds a fresh Ea05 from the service widgets and attaches it to the record as its only
		// service row.
		Ea01 ea = (Ea01)multitec;
		// Clearing first leaves the set with just the new row. When the set is null nothing is
		// cleared, and addToEa05s receives the row.
		if (ea.getEa05s() != null)
		{
			ea.getEa05s().clear();
		}
		Ea05 ea05 = new Ea05();
		// Links the new row to its document before it is added to the document's set.
		ea05.setEa01(ea);
		ea05.setAb19ByEa05tiposerv((Ab19)controleEa05tiposerv.getObjeto());
		ea05.setAb19ByEa05cfps((Ab19)controleEa05cfps.getObjeto());
		ea05.setAb19ByEa05recol((Ab19)controleEa05recol.getObjeto());
		// The ISS type comes from getStartNumber(1) of the combo, the same call the date checks
		// use on the operation combo.
		ea05.setEa05tipoiss(cmbEa05tipoiss.getStartNumber(1));
		ea05.setEa05serv(txtEa05serv.getValorDecimal());
		ea05.setEa05mat(txtEa05mat.getValorDecimal());
		ea05.setEa05subemp(txtEa05subemp.getValorDecimal());
		ea05.setEa05bciss(txtEa05bciss.getValorDecimal());
		ea05.setEa05txiss(txtEa05txiss.getValorDecimal());
		ea05.setEa05iss(txtEa05iss.getValorDecimal());
		ea05.setEa05isento(txtEa05isento.getValorDecimal());
		ea05.setEa05remdev(txtEa05remdev.getValorDecimal());
		ea05.setEa05obs(txtEa05obs.getValorString());
		ea05.setEa05obsvalor(txtEa05obsvalor.getValorDecimal());
		ea.addToEa05s(ea05);
	}

	/**
	 *
	 * @return EntidadeMultitec
	 * @throws Exception
	 * @throws ThreadCanceladaException
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException
	{
		// Updates the stored Ea05 of the current record instead of the row comporObjeto built. It
		// clears the record's set, loads the row by document id, copies every service widget into
		// it, re-adds it and saves the document. When no row is found, nothing is written and the
		// record is returned as is.
		Ea01 ea = (Ea01)super.getRegistro();
		// Dropping the rows already on the record leaves only the loaded row in the set when
		// saveOrUpdate runs.
		if (ea.getEa05s() != null)
		{
			ea.getEa05s().clear();
		}
		// The lookup is keyed by ea01id, the id of the document being saved.
		Ea05 ea05 = ea05Dao.findByUniqueKey(ea.getEa01id());
		if(ea05 != null)
		{
			ea05.setAb19ByEa05tiposerv((Ab19)controleEa05tiposerv.getObjeto());
			ea05.setAb19ByEa05cfps((Ab19)controleEa05cfps.getObjeto());
			ea05.setAb19ByEa05recol((Ab19)controleEa05recol.getObjeto());
			ea05.setEa05tipoiss(cmbEa05tipoiss.getStartNumber(1));
			ea05.setEa05serv(txtEa05serv.getValorDecimal());
			ea05.setEa05mat(txtEa05mat.getValorDecimal());
			ea05.setEa05subemp(txtEa05subemp.getValorDecimal());
			ea05.setEa05bciss(txtEa05bciss.getValorDecimal());
			ea05.setEa05txiss(txtEa05txiss.getValorDecimal());
			ea05.setEa05iss(txtEa05iss.getValorDecimal());
			ea05.setEa05isento(txtEa05isento.getValorDecimal());
			ea05.setEa05remdev(txtEa05remdev.getValorDecimal());
			ea05.setEa05obs(txtEa05obs.getValorString());
			ea05.setEa05obsvalor(txtEa05obsvalor.getValorDecimal());
			ea.addToEa05s(ea05);
			// Only this branch saves; ea05Dao serves only to load the row here.
			ea01Dao.saveOrUpdate(ea);
		}
		// Returns the same record object obtained from the superclass, whether or not a save took
		// place.
		return ea;
	}

	/**
	 *
	 * @return ParametrosWhere
	 */
	public ParametrosWhere getWhereNavegacao()
	{
		// Every listed document has ea01ls = 1. For oper 2, both kinds, no operation filter is
		// added; otherwise ea01oper is bound to oper through the named parameter :oper, so oper 1
		// lists only exit documents. oper must be non-null here, which a true result from
		// isTarefaValida ensures.
		if(oper.equals(2))
			return ParametrosWhere.createWhere("ea01ls = 1 "+ RootDAO.getWherePadrao("AND",Ea01.class, getIdClientServer()));
		else
			return ParametrosWhere.createWhere("ea01ls = 1 AND ea01oper = :oper "+ RootDAO.getWherePadrao("AND",Ea01.class, getIdClientServer()),"oper",oper);
	}

	/**
	 *
	 * @return boolean
	 */
	@Override
	protected boolean preExcluir()
	{
		// Asks for confirmation, checks the block date, then removes the service entry itself: it
		// clears ea01ls, deletes each Ea05 row and saves the document. Only a NO_OPTION answer
		// stops at the question; every path returns false, and paths past the block check end with
		// executaAtualizar.
		if (Mensagem.exibirMensagem("Confirma exclusão do lançamento de serviço?", TipoMensagem.QUESTION) ==
		    JOptionPane.NO_OPTION) return false;

		// Unlike operarTela and validarRegistro, this check always uses the issue date, whatever
		// the operation.
		try
		{
			// Um lançamento só pode ser excluído se a data de emissão for maior que a data de bloqueio
			if(dataBloqLct != null && txtEa01dtEmis.getValorDate().compareTo(dataBloqLct) <= 0)
			{
				Mensagem.exibirMensagem("Lançamento bloqueado para alteração/inclusão/exclusão.", TipoMensagem.INFORMATION);
				return false;
			}

			Ea01 ea = (Ea01)super.getRegistro();
			// With ea01ls at 0, the document no longer matches the ea01ls = 1 filter of
			// getWhereNavegacao, so it drops out of the list while its Ea01 row is kept.
			ea.setEa01ls(0);
			// The set is cast to Set<Ea05> through a raw Set; each row is deleted through ea05Dao
			// before the document is saved.
			for (Ea05 ea05 : (Set<Ea05>) (Set) ea.getEa05s())
				ea05Dao.delete(ea05);
			ea01Dao.saveOrUpdate(ea);
		}
		catch (Exception e)
		{
			// Errors are reported here, and the method still goes on to the refresh and the false
			// return.
			TelaErro.trataErro(e, "Erro ao excluir lançamento de serviço.");
		}
		// Refreshes after both a completed removal and a reported error; a declined confirmation
		// or a blocked entry returns earlier without a refresh.
		this.executaAtualizar();
		// False here even after a successful removal.
		return false;
	}
}
