package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab14;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;

public class CGS0208 extends TelaCadastro {

	private Label lblAb18codigo;
	private TextFieldString txtAb18codigo;
	private Label lblAb18descr;
	private TextFieldString txtAb18descr;
	private CheckBox chkAb18di;
	private Label label100;
	private Label lblAb18ci;
	private TextFieldInteger txtAb18ci;
	private TabbedPane tabbedPane1;
	private Panel panel4;
	private Panel panel2;
	private Label lblAb18oper;
	private ComboBox cmbAb18oper;
	private Label lblAb18tipooper;
	private ComboBox cmbAb18tipooper;
	private TextFieldNavegacao nvgAb18doctipo;
	private Label lblAb15nomeDocTipo;
	private Label labelAb18doctipo;
	private Label labelAb18viapgto;
	private Label lblAb15nomeViaPgto;
	private TextFieldNavegacao nvgAb18viapgto;
	private Panel pnlControleAb18viapgto8;
	private CheckBox chkAb18emisrot;
	private CheckBox chkAb18emisoe;
	private CheckBox chkAb18emisdoc;
	private CheckBox chkAb18emisfat;
	private CheckBox chkAb18imprdtes;
	private CheckBox chkAb18aprov;
	private CheckBox chkAb18dtentrega;
	private CheckBox chkAb18convMonet;
	private Label label8;
	private ComboBox cmbAb18txcomis;
	private TextFieldDecimal txtAb18percunit;
	private Label label15;
	private TextFieldNavegacao nvgAb18pcd;
	private Label labelAb18docfattipo;
	private Label lblAb18pcdDescr;
	private Label labelAb18docfatoper;
	private Label labelAb18docfatport;
	private TextFieldNavegacao nvgAb18port;
	private Label lblAb02nome;
	private Label lblAb19descr;
	private TextFieldNavegacao nvgAb18operacao;
	private TextFieldArquivo txtAb18idm;
	private Label label22;
	private CheckBox chkAb18docvlrzero;
	private Panel pnlControleAb18codmovb;
	private Label labelAb18codmovb;
	private TextFieldNavegacao nvgAb18codmovb;
	private Label labelAb18codmoveb;
	private TextFieldNavegacao nvgAb18codmoveb;
	private Label labelAb18codmovs;
	private TextFieldNavegacao nvgAb18codmovs;
	private Label labelAb18codmove;
	private TextFieldNavegacao nvgAb18codmove;
	private Label lblAb18state;
	private TextFieldInteger txtAb18formula;
	private Label lblAb18formula;
	private Label lblAb59descrCodMovB;
	private Label lblAb59descrCodMovEB;
	private Label lblAb59descrCodMovS;
	private Label lblAb59descrMovE;
	private Label lblAb18sce;
	private ComboBox cmbAb18sce;
	private Panel pnlControleAb18viapgto10;
	private Label lblAb18stat;
	private Label labelAb18local;
	private TextFieldNavegacao nvgAb18local;
	private Label lblAb18lote;
	private TextFieldString txtAb18lote;
	private TextFieldString txtAb18serie;
	private Label lblAb18serie;
	private TextFieldNavegacao nvgAb18stat;
	private Label label36;
	private TextFieldNavegacao nvgAb18entfixa;
	private Label lblAa80naFixa;
	private Label lblAb18state2;
	private TextFieldNavegacao nvgAb18stater;
	private TextFieldNavegacao nvgAb18state;
	private Label labelAb18codmoveb2;
	private TextFieldNavegacao nvgAb18codmovent;
	private Label lblAb59descrCodMovEnt;
	private TextFieldNavegacao nvgAb18codmoveent;
	private Label labelAb18codmoveb3;
	private Label lblAb59descrCodMovEEnt;
	private CheckBox chkAb18transposse;
	private CheckBox chkAb18consresplan;
	private Label label52;
	private TextFieldNavegacao nvgAb18locale;
	private Label label53;
	private TextFieldNavegacao nvgAb18localer;
	private Panel pnlControleAb18viapgto3;
	private Label labelAb18csticms;
	private TextFieldNavegacao nvgAb18cstB;
	private TextFieldNavegacao nvgAb18cstipi;
	private Label labelAb18cstipi;
	private TextFieldNavegacao nvgAb18cstpis;
	private Label labelAb18cstpis;
	private TextFieldNavegacao nvgAb18cstcofins;
	private Label labelAb18cstcofins;
	private Label lblAb19descrPis;
	private Label lblAb19descrIpi;
	private Label lblAb19descrCofins;
	private Label lblAb19descrCstB;
	private Label label49;
	private TextFieldString txtAb18codenqlegal;
	private Label labelAb18cfop;
	private TextFieldNavegacao nvgAb18cfop;
	private Label lblAb13descrCfop;
	private Label label3;
	private ComboBox cmbAb18codAntST;
	private Panel panel1;
	private CheckBox chkAb18slf;
	private CheckBox chkAb18si;
	private CheckBox chkAb18nfp;
	private CheckBox chkAb18ls;
	private JSeparator separator1;
	
	protected void initComponents() {
		lblAb18codigo = new Label();
		txtAb18codigo = new TextFieldString();
		lblAb18descr = new Label();
		txtAb18descr = new TextFieldString();
		chkAb18di = new CheckBox();
		label100 = new Label();
		lblAb18ci = new Label();
		txtAb18ci = new TextFieldInteger();
		tabbedPane1 = new TabbedPane();
		panel4 = new Panel();
		panel2 = new Panel();
		lblAb18oper = new Label();
		cmbAb18oper = new ComboBox();
		lblAb18tipooper = new Label();
		cmbAb18tipooper = new ComboBox();
		nvgAb18doctipo = new TextFieldNavegacao();
		lblAb15nomeDocTipo = new Label();
		labelAb18doctipo = new Label();
		labelAb18viapgto = new Label();
		lblAb15nomeViaPgto = new Label();
		nvgAb18viapgto = new TextFieldNavegacao();
		pnlControleAb18viapgto8 = new Panel();
		chkAb18emisrot = new CheckBox();
		chkAb18emisoe = new CheckBox();
		chkAb18emisdoc = new CheckBox();
		chkAb18emisfat = new CheckBox();
		chkAb18imprdtes = new CheckBox();
		chkAb18aprov = new CheckBox();
		chkAb18dtentrega = new CheckBox();
		chkAb18convMonet = new CheckBox();
		label8 = new Label();
		cmbAb18txcomis = new ComboBox();
		txtAb18percunit = new TextFieldDecimal();
		label15 = new Label();
		nvgAb18pcd = new TextFieldNavegacao();
		labelAb18docfattipo = new Label();
		lblAb18pcdDescr = new Label();
		labelAb18docfatoper = new Label();
		labelAb18docfatport = new Label();
		nvgAb18port = new TextFieldNavegacao();
		lblAb02nome = new Label();
		lblAb19descr = new Label();
		nvgAb18operacao = new TextFieldNavegacao();
		txtAb18idm = new TextFieldArquivo();
		label22 = new Label();
		chkAb18docvlrzero = new CheckBox();
		pnlControleAb18codmovb = new Panel();
		labelAb18codmovb = new Label();
		nvgAb18codmovb = new TextFieldNavegacao();
		labelAb18codmoveb = new Label();
		nvgAb18codmoveb = new TextFieldNavegacao();
		labelAb18codmovs = new Label();
		nvgAb18codmovs = new TextFieldNavegacao();
		labelAb18codmove = new Label();
		nvgAb18codmove = new TextFieldNavegacao();
		lblAb18state = new Label();
		txtAb18formula = new TextFieldInteger();
		lblAb18formula = new Label();
		lblAb59descrCodMovB = new Label();
		lblAb59descrCodMovEB = new Label();
		lblAb59descrCodMovS = new Label();
		lblAb59descrMovE = new Label();
		lblAb18sce = new Label();
		cmbAb18sce = new ComboBox();
		pnlControleAb18viapgto10 = new Panel();
		lblAb18stat = new Label();
		labelAb18local = new Label();
		nvgAb18local = new TextFieldNavegacao();
		lblAb18lote = new Label();
		txtAb18lote = new TextFieldString();
		txtAb18serie = new TextFieldString();
		lblAb18serie = new Label();
		nvgAb18stat = new TextFieldNavegacao();
		label36 = new Label();
		nvgAb18entfixa = new TextFieldNavegacao();
		lblAa80naFixa = new Label();
		lblAb18state2 = new Label();
		nvgAb18stater = new TextFieldNavegacao();
		nvgAb18state = new TextFieldNavegacao();
		labelAb18codmoveb2 = new Label();
		nvgAb18codmovent = new TextFieldNavegacao();
		lblAb59descrCodMovEnt = new Label();
		nvgAb18codmoveent = new TextFieldNavegacao();
		labelAb18codmoveb3 = new Label();
		lblAb59descrCodMovEEnt = new Label();
		chkAb18transposse = new CheckBox();
		chkAb18consresplan = new CheckBox();
		label52 = new Label();
		nvgAb18locale = new TextFieldNavegacao();
		label53 = new Label();
		nvgAb18localer = new TextFieldNavegacao();
		pnlControleAb18viapgto3 = new Panel();
		labelAb18csticms = new Label();
		nvgAb18cstB = new TextFieldNavegacao();
		nvgAb18cstipi = new TextFieldNavegacao();
		labelAb18cstipi = new Label();
		nvgAb18cstpis = new TextFieldNavegacao();
		labelAb18cstpis = new Label();
		nvgAb18cstcofins = new TextFieldNavegacao();
		labelAb18cstcofins = new Label();
		lblAb19descrPis = new Label();
		lblAb19descrIpi = new Label();
		lblAb19descrCofins = new Label();
		lblAb19descrCstB = new Label();
		label49 = new Label();
		txtAb18codenqlegal = new TextFieldString();
		labelAb18cfop = new Label();
		nvgAb18cfop = new TextFieldNavegacao();
		lblAb13descrCfop = new Label();
		label3 = new Label();
		cmbAb18codAntST = new ComboBox();
		panel1 = new Panel();
		chkAb18slf = new CheckBox();
		chkAb18si = new CheckBox();
		chkAb18nfp = new CheckBox();
		chkAb18ls = new CheckBox();
		separator1 = new JSeparator();
		label9 = new Label();
		label10 = new Label();
		label11 = new Label();
		cmbAb18scf = new ComboBox();
		cmbAb18sgc = new ComboBox();
		cmbAb18sgtir = new ComboBox();
		cmbAb18scc = new ComboBox();
		label12 = new Label();
		chkAb18fci = new CheckBox();
		txtAb18especie = new TextFieldString();
		lblAb18especie = new Label();
		lblAb18numero = new Label();
		lblAb18marca = new Label();
		txtAb18marca = new TextFieldString();
		txtAb18numero = new TextFieldString();
		label4 = new Label();
		cmbAb18st = new ComboBox();
		label5 = new Label();
		cmbAb18apurIpi = new ComboBox();
		labelAb18docfatport2 = new Label();
		nvgAb18fcd = new TextFieldNavegacao();
		label13 = new Label();
		label14 = new Label();
		nvgAb18pccd = new TextFieldNavegacao();
		nvgAb18pfcd = new TextFieldNavegacao();
		lblAb16descr = new Label();
		lblAb17descr = new Label();
		chkAb18ipi1parc = new CheckBox();
		chkAb18icmsst1parc = new CheckBox();
		chkAb18quitarPed = new CheckBox();
		chkAb18ultPreco = new CheckBox();
		chkAb18procItensAtend = new CheckBox();
		chkAb18requerped = new CheckBox();
		chkAb18mparcped = new CheckBox();
		chkAb18requerOC = new CheckBox();
		chkAb18nfe = new CheckBox();
		labelAb18csosn = new Label();
		nvgAb18csosnb = new TextFieldNavegacao();
		lblAb19descrCsosnb = new Label();
		label35 = new Label();
		cmbAb18tipoOperSt = new ComboBox();
		panel10 = new Panel();
		cmbAb18exibestoque = new ComboBox();
		label34 = new Label();
		nvgAb18entesp = new TextFieldNavegacao();
		lblAa80naEsp = new Label();
		label40 = new Label();
		cmbAb18motdeso = new ComboBox();
		label39 = new Label();
		cmbAb18verestped = new ComboBox();
		pnlControleAb18viapgto4 = new Panel();
		chkAb18gerarprev = new CheckBox();
		lblAb49descrSCF = new Label();
		nvgAb18codlctSCF = new TextFieldNavegacao();
		labelAb18codlct2 = new Label();
		nvgAb18tipoSCF = new TextFieldNavegacao();
		lblAb15nomeDocSCF = new Label();
		labelAb18doctipo2 = new Label();
		labelAb18codlct3 = new Label();
		nvgAb18codlctSCFRecebidoPago = new TextFieldNavegacao();
		lblAb49descrSCFRecebidoPago = new Label();
		label25 = new Label();
		cmbAb18cpovlrscf = new ComboBox();
		chkAb18elimprev = new CheckBox();
		label42 = new Label();
		cmbAb18cpobasedescscf = new ComboBox();
		label47 = new Label();
		nvgAb45codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		label43 = new Label();
		txtAb18percpedatend = new TextFieldDecimal();
		chkAb18ajustpedentparc = new CheckBox();
		label44 = new Label();
		cmbAb18frete1parc = new ComboBox();
		cmbAb18uffiscal = new ComboBox();
		label51 = new Label();
		panel5 = new Panel();
		panel7 = new Panel();
		label18 = new Label();
		label19 = new Label();
		label20 = new Label();
		nvgAb18natFrete = new TextFieldNavegacao();
		nvgAb18natOutras = new TextFieldNavegacao();
		nvgAb18natSeguro = new TextFieldNavegacao();
		lblAb40natFrete = new Label();
		lblAb40natSeguro = new Label();
		lblAb40natOutras = new Label();
		label24 = new Label();
		nvgAb18natItem = new TextFieldNavegacao();
		lblAb40natItem = new Label();
		label21 = new Label();
		scrollPane4 = new ScrollPane();
		txtAb18obsdoc = new TextArea();
		scrollPane5 = new ScrollPane();
		sprAb183s = new Spread();
		label80 = new Label();
		nvgAb18psintegra = new TextFieldNavegacao();
		lblAb14descr = new Label();
		label26 = new Label();
		lblAb19descrsitdoc = new Label();
		nvgAb18sitDoc = new TextFieldNavegacao();
		label28 = new Label();
		cmbAb18coditem = new ComboBox();
		panel9 = new Panel();
		scrollPane2 = new ScrollPane();
		sprAb182s = new Spread();
		labelAb18cfps = new Label();
		nvgAb18cfps = new TextFieldNavegacao();
		lblAb19descrCFPS = new Label();
		labelAb18tiposerv = new Label();
		nvgAb18tiposerv = new TextFieldNavegacao();
		lblAb19descrTipoServ = new Label();
		label31 = new Label();
		cmbAb18tipoiss = new ComboBox();
		nvgAb18recol = new TextFieldNavegacao();
		labelEa05tiposerv2 = new Label();
		lblAb19descrRecol = new Label();
		label32 = new Label();
		scrollPane6 = new ScrollPane();
		txtAb18obsfisco = new TextArea();
		label27 = new Label();
		scrollPane7 = new ScrollPane();
		txtAb18obscontrib = new TextArea();
		label33 = new Label();
		scrollPane1 = new ScrollPane();
		txtAb18obs = new TextArea();
		label1 = new Label();
		label2 = new Label();
		label37 = new Label();
		cmbAb18codconsumo = new ComboBox();
		lblAb50class3 = new Label();
		cmbAb18origemcred = new ComboBox();
		labelAb50codserv7 = new Label();
		nvgAb18codbccred = new TextFieldNavegacao();
		lblAb19codbccred = new Label();
		label38 = new Label();
		cmbAb18clasreceita = new ComboBox();
		labelAb18docfatport3 = new Label();
		nvgAb18fmd = new TextFieldNavegacao();
		label6 = new Label();
		nvgAb18subItem1 = new TextFieldNavegacao();
		lblAb11ocor1 = new Label();
		lblAb11ocor2 = new Label();
		nvgAb18subItem2 = new TextFieldNavegacao();
		label7 = new Label();
		labelAb18csticms2 = new Label();
		nvgAb18dipamb = new TextFieldNavegacao();
		lblAb19descrDipamB = new Label();
		nvgAb18fcode = new TextFieldNavegacao();
		label45 = new Label();
		chkAb18consfinal = new CheckBox();
		label46 = new Label();
		cmbAb18presenca = new ComboBox();
		label48 = new Label();
		cmbAb18zerarfrete = new ComboBox();
		panel8 = new Panel();
		labelAb18retcfop = new Label();
		label16 = new Label();
		nvgAb18retcfop = new TextFieldNavegacao();
		nvgAb18retpfcd = new TextFieldNavegacao();
		lblAb13descrCfopret = new Label();
		lblAb17descrret = new Label();
		nvgAb18retnatOper = new TextFieldNavegacao();
		lblAb19natOperRet = new Label();
		label101 = new Label();
		label17 = new Label();
		scrollPane3 = new ScrollPane();
		txtAb18retobs = new TextArea();
		label29 = new Label();
		cmbAb18retreg = new ComboBox();
		label23 = new Label();
		cmbAb18retorno = new ComboBox();
		panel6 = new Panel();
		lblAb59descrCodMovERE = new Label();
		nvgAb18codmovere = new TextFieldNavegacao();
		labelAb18codmovere = new Label();
		labelAb18codmovre = new Label();
		labelAb18codmoverb = new Label();
		labelAb18codmovrb = new Label();
		nvgAb18codmovrb = new TextFieldNavegacao();
		lblAb59descrCodMovRB = new Label();
		nvgAb18codmoverb = new TextFieldNavegacao();
		lblAb59descrCodMovERB = new Label();
		nvgAb18codmovre = new TextFieldNavegacao();
		lblAb59descrCodMovRE = new Label();
		labelAb18retdipamb = new Label();
		nvgAb18retdipamb = new TextFieldNavegacao();
		lblAb19descrDipamRet = new Label();
		pnlControleAb18viapgto5 = new Panel();
		labelAb18csticms3 = new Label();
		nvgAb18retcstB = new TextFieldNavegacao();
		nvgAb18retcstipi = new TextFieldNavegacao();
		labelAb18cstipi2 = new Label();
		nvgAb18retcstpis = new TextFieldNavegacao();
		labelAb18cstpis2 = new Label();
		nvgAb18retcstcofins = new TextFieldNavegacao();
		labelAb18cstcofins2 = new Label();
		lblAb19descrretPis = new Label();
		lblAb19descrretIpi = new Label();
		lblAb19descrretCofins = new Label();
		lblAb19descrretCstB = new Label();
		label50 = new Label();
		txtAb18retcodenqlegal = new TextFieldString();
		label30 = new Label();
		chkAb18retref = new CheckBox();
		nvgAb18retcsosnb = new TextFieldNavegacao();
		labelAb18csosn2 = new Label();
		lblAb19descrRetCsosnb = new Label();
		label41 = new Label();
		nvgAb18retpccd = new TextFieldNavegacao();
		lblAb16descrret = new Label();
		nvgAb18retfmd = new TextFieldNavegacao();
		labelAb18docfatport4 = new Label();
		nvgAb18natOper = new TextFieldNavegacao();
		lblAb19natOper = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- lblAb18codigo ----
		lblAb18codigo.setText("C\u00f3digo");
		contentPane.add(lblAb18codigo);
		lblAb18codigo.setBounds(3, 2, 33, 14);

		//---- txtAb18codigo ----
		txtAb18codigo.setMaxLength(5);
		txtAb18codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb18codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb18codigo);
		txtAb18codigo.setBounds(3, 17, 43, 21);

		//---- lblAb18descr ----
		lblAb18descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblAb18descr);
		lblAb18descr.setBounds(53, 2, 46, 14);

		//---- txtAb18descr ----
		txtAb18descr.setMaxLength(50);
		contentPane.add(txtAb18descr);
		txtAb18descr.setBounds(53, 17, 358, 21);

		//---- chkAb18di ----
		chkAb18di.setText("Inativar");
		chkAb18di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb18di.setCheckDeInativacao(true);
		contentPane.add(chkAb18di);
		chkAb18di.setBounds(810, 23, 203, 15);

		//---- label100 ----
		label100.setText("Natureza da opera\u00e7\u00e3o");
		contentPane.add(label100);
		label100.setBounds(418, 2, 107, 14);

		//---- lblAb18ci ----
		lblAb18ci.setText("CI");
		contentPane.add(lblAb18ci);
		lblAb18ci.setBounds(785, 2, 13, 14);

		//---- txtAb18ci ----
		txtAb18ci.setWorkLong(false);
		txtAb18ci.setMaxValue(99L);
		contentPane.add(txtAb18ci);
		txtAb18ci.setBounds(785, 17, 20, 21);

		//======== panel4 ========
		{
			panel4.setLayout(null);

			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				//---- lblAb18oper ----
				lblAb18oper.setText("Opera\u00e7\u00e3o");
				panel2.add(lblAb18oper);
				lblAb18oper.setBounds(6, 20, 47, 14);
				panel2.add(cmbAb18oper);
				cmbAb18oper.setBounds(63, 13, 182, 20);

				//---- lblAb18tipooper ----
				lblAb18tipooper.setText("Tipo");
				panel2.add(lblAb18tipooper);
				lblAb18tipooper.setBounds(6, 43, 24, 14);
				panel2.add(cmbAb18tipooper);
				cmbAb18tipooper.setBounds(63, 36, 182, 20);

				//---- nvgAb18doctipo ----
				nvgAb18doctipo.setMaxLength(5);
				nvgAb18doctipo.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgAb18doctipoFocusLost(e);
					}
				});
				panel2.add(nvgAb18doctipo);
				nvgAb18doctipo.setBounds(63, 59, 64, nvgAb18doctipo.getPreferredSize().height);

				//---- lblAb15nomeDocTipo ----
				lblAb15nomeDocTipo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb15nomeDocTipo);
				lblAb15nomeDocTipo.setBounds(128, 59, 116, 20);

				//---- labelAb18doctipo ----
				labelAb18doctipo.setText("Documento");
				panel2.add(labelAb18doctipo);
				labelAb18doctipo.setBounds(new Rectangle(new Point(6, 65), labelAb18doctipo.getPreferredSize()));

				//---- labelAb18viapgto ----
				labelAb18viapgto.setText("Via Pagto");
				panel2.add(labelAb18viapgto);
				labelAb18viapgto.setBounds(new Rectangle(new Point(6, 87), labelAb18viapgto.getPreferredSize()));

				//---- lblAb15nomeViaPgto ----
				lblAb15nomeViaPgto.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb15nomeViaPgto);
				lblAb15nomeViaPgto.setBounds(128, 81, 117, 20);

				//---- nvgAb18viapgto ----
				nvgAb18viapgto.setMaxLength(5);
				panel2.add(nvgAb18viapgto);
				nvgAb18viapgto.setBounds(63, 81, 64, nvgAb18viapgto.getPreferredSize().height);

				//======== pnlControleAb18viapgto8 ========
				{
					pnlControleAb18viapgto8.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAb18viapgto8.setLayout(null);

					//---- chkAb18emisrot ----
					chkAb18emisrot.setText("R\u00f3tulos");
					pnlControleAb18viapgto8.add(chkAb18emisrot);
					chkAb18emisrot.setBounds(6, 45, 57, 18);

					//---- chkAb18emisoe ----
					chkAb18emisoe.setText("Ordem de expedi\u00e7\u00e3o");
					pnlControleAb18viapgto8.add(chkAb18emisoe);
					chkAb18emisoe.setBounds(6, 29, 117, 17);

					//---- chkAb18emisdoc ----
					chkAb18emisdoc.setText("Documento");
					pnlControleAb18viapgto8.add(chkAb18emisdoc);
					chkAb18emisdoc.setBounds(6, 13, 72, 17);

					//---- chkAb18emisfat ----
					chkAb18emisfat.setText("Fatura");
					pnlControleAb18viapgto8.add(chkAb18emisfat);
					chkAb18emisfat.setBounds(6, 62, 52, 18);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAb18viapgto8.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAb18viapgto8.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAb18viapgto8.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAb18viapgto8.setMinimumSize(preferredSize);
						pnlControleAb18viapgto8.setPreferredSize(preferredSize);
					}
				}
				panel2.add(pnlControleAb18viapgto8);
				pnlControleAb18viapgto8.setBounds(551, 8, 127, 83);

				//---- chkAb18imprdtes ----
				chkAb18imprdtes.setText("Imprime data de entrada ou sa\u00edda");
				panel2.add(chkAb18imprdtes);
				chkAb18imprdtes.setBounds(679, 27, 189, 18);

				//---- chkAb18aprov ----
				chkAb18aprov.setText("Documento deve ser aprovado");
				panel2.add(chkAb18aprov);
				chkAb18aprov.setBounds(679, 46, 166, 18);

				//---- chkAb18dtentrega ----
				chkAb18dtentrega.setText("Data de entrega requerida");
				panel2.add(chkAb18dtentrega);
				chkAb18dtentrega.setBounds(679, 63, 146, 18);

				//---- chkAb18convMonet ----
				chkAb18convMonet.setText("Gerar em moeda estrangeira");
				panel2.add(chkAb18convMonet);
				chkAb18convMonet.setBounds(new Rectangle(new Point(679, 9), chkAb18convMonet.getPreferredSize()));

				//---- label8 ----
				label8.setText("Taxa de comiss\u00e3o");
				panel2.add(label8);
				label8.setBounds(new Rectangle(new Point(872, 41), label8.getPreferredSize()));
				panel2.add(cmbAb18txcomis);
				cmbAb18txcomis.setBounds(872, 55, 132, 20);

				//---- txtAb18percunit ----
				txtAb18percunit.setMaxValue(999.99);
				txtAb18percunit.setMinValue(-999.99);
				panel2.add(txtAb18percunit);
				txtAb18percunit.setBounds(495, 81, 53, 20);

				//---- label15 ----
				label15.setText("Percentual do unit\u00e1rio sobre o pedido de venda");
				panel2.add(label15);
				label15.setBounds(new Rectangle(new Point(247, 87), label15.getPreferredSize()));

				//---- nvgAb18pcd ----
				nvgAb18pcd.setMaxLength(5);
				panel2.add(nvgAb18pcd);
				nvgAb18pcd.setBounds(297, 59, 65, 20);

				//---- labelAb18docfattipo ----
				labelAb18docfattipo.setText("2\u00ba PCD");
				panel2.add(labelAb18docfattipo);
				labelAb18docfattipo.setBounds(247, 65, 48, 14);

				//---- lblAb18pcdDescr ----
				lblAb18pcdDescr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb18pcdDescr);
				lblAb18pcdDescr.setBounds(364, 59, 186, 20);

				//---- labelAb18docfatoper ----
				labelAb18docfatoper.setText("Opera\u00e7\u00e3o");
				panel2.add(labelAb18docfatoper);
				labelAb18docfatoper.setBounds(new Rectangle(new Point(247, 43), labelAb18docfatoper.getPreferredSize()));

				//---- labelAb18docfatport ----
				labelAb18docfatport.setText("Portador");
				panel2.add(labelAb18docfatport);
				labelAb18docfatport.setBounds(new Rectangle(new Point(247, 20), labelAb18docfatport.getPreferredSize()));

				//---- nvgAb18port ----
				nvgAb18port.setMaxLength(4);
				panel2.add(nvgAb18port);
				nvgAb18port.setBounds(297, 14, 57, nvgAb18port.getPreferredSize().height);

				//---- lblAb02nome ----
				lblAb02nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb02nome);
				lblAb02nome.setBounds(356, 14, 194, 20);

				//---- lblAb19descr ----
				lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb19descr);
				lblAb19descr.setBounds(348, 37, 202, 20);

				//---- nvgAb18operacao ----
				nvgAb18operacao.setMaxLength(15);
				panel2.add(nvgAb18operacao);
				nvgAb18operacao.setBounds(297, 37, 49, nvgAb18operacao.getPreferredSize().height);
				panel2.add(txtAb18idm);
				txtAb18idm.setBounds(699, 82, 306, 21);

				//---- label22 ----
				label22.setText("Arquivo jasper para imp. IDM");
				panel2.add(label22);
				label22.setBounds(554, 90, 140, 14);

				//---- chkAb18docvlrzero ----
				chkAb18docvlrzero.setText("<html>Permite valor do<br>documento zerado</html>");
				panel2.add(chkAb18docvlrzero);
				chkAb18docvlrzero.setBounds(872, 8, 130, 28);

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
			panel4.add(panel2);
			panel2.setBounds(-1, -3, 1009, 108);

			//======== pnlControleAb18codmovb ========
			{
				pnlControleAb18codmovb.setBorder(new TitledBorder(null, "Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAb18codmovb.setLayout(null);

				//---- labelAb18codmovb ----
				labelAb18codmovb.setText("Baixa");
				pnlControleAb18codmovb.add(labelAb18codmovb);
				labelAb18codmovb.setBounds(new Rectangle(new Point(7, 37), labelAb18codmovb.getPreferredSize()));

				//---- nvgAb18codmovb ----
				nvgAb18codmovb.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmovb);
				nvgAb18codmovb.setBounds(90, 31, 43, 20);

				//---- labelAb18codmoveb ----
				labelAb18codmoveb.setText("Estorno da baixa");
				pnlControleAb18codmovb.add(labelAb18codmoveb);
				labelAb18codmoveb.setBounds(new Rectangle(new Point(7, 58), labelAb18codmoveb.getPreferredSize()));

				//---- nvgAb18codmoveb ----
				nvgAb18codmoveb.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmoveb);
				nvgAb18codmoveb.setBounds(90, 52, 43, 20);

				//---- labelAb18codmovs ----
				labelAb18codmovs.setText("Sa\u00edda Transf");
				pnlControleAb18codmovb.add(labelAb18codmovs);
				labelAb18codmovs.setBounds(new Rectangle(new Point(7, 142), labelAb18codmovs.getPreferredSize()));

				//---- nvgAb18codmovs ----
				nvgAb18codmovs.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmovs);
				nvgAb18codmovs.setBounds(90, 136, 43, 20);

				//---- labelAb18codmove ----
				labelAb18codmove.setText("Entrada Transf");
				pnlControleAb18codmovb.add(labelAb18codmove);
				labelAb18codmove.setBounds(new Rectangle(new Point(7, 121), labelAb18codmove.getPreferredSize()));

				//---- nvgAb18codmove ----
				nvgAb18codmove.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmove);
				nvgAb18codmove.setBounds(90, 115, 43, nvgAb18codmove.getPreferredSize().height);

				//---- lblAb18state ----
				lblAb18state.setText("Stat Ent.Transf.");
				pnlControleAb18codmovb.add(lblAb18state);
				lblAb18state.setBounds(301, 121, 80, 14);

				//---- txtAb18formula ----
				txtAb18formula.setWorkLong(false);
				txtAb18formula.setMaxValue(99L);
				pnlControleAb18codmovb.add(txtAb18formula);
				txtAb18formula.setBounds(500, 9, 20, 21);

				//---- lblAb18formula ----
				lblAb18formula.setText("F\u00f3rmula");
				pnlControleAb18codmovb.add(lblAb18formula);
				lblAb18formula.setBounds(459, 16, 39, 14);

				//---- lblAb59descrCodMovB ----
				lblAb59descrCodMovB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrCodMovB);
				lblAb59descrCodMovB.setBounds(135, 31, 385, 20);

				//---- lblAb59descrCodMovEB ----
				lblAb59descrCodMovEB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrCodMovEB);
				lblAb59descrCodMovEB.setBounds(135, 52, 385, 20);

				//---- lblAb59descrCodMovS ----
				lblAb59descrCodMovS.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrCodMovS);
				lblAb59descrCodMovS.setBounds(135, 136, 161, 20);

				//---- lblAb59descrMovE ----
				lblAb59descrMovE.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrMovE);
				lblAb59descrMovE.setBounds(135, 115, 161, 20);

				//---- lblAb18sce ----
				lblAb18sce.setText("Movimenta\u00e7\u00e3o");
				pnlControleAb18codmovb.add(lblAb18sce);
				lblAb18sce.setBounds(7, 16, 78, 14);
				pnlControleAb18codmovb.add(cmbAb18sce);
				cmbAb18sce.setBounds(90, 10, 355, 20);

				//======== pnlControleAb18viapgto10 ========
				{
					pnlControleAb18viapgto10.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o Fixa", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlControleAb18viapgto10.setLayout(null);

					//---- lblAb18stat ----
					lblAb18stat.setText("Status");
					pnlControleAb18viapgto10.add(lblAb18stat);
					lblAb18stat.setBounds(211, 20, 32, 14);

					//---- labelAb18local ----
					labelAb18local.setText("Local");
					pnlControleAb18viapgto10.add(labelAb18local);
					labelAb18local.setBounds(8, 20, 28, 14);

					//---- nvgAb18local ----
					nvgAb18local.setMaxLength(15);
					pnlControleAb18viapgto10.add(nvgAb18local);
					nvgAb18local.setBounds(36, 14, 168, 20);

					//---- lblAb18lote ----
					lblAb18lote.setText("Lote");
					pnlControleAb18viapgto10.add(lblAb18lote);
					lblAb18lote.setBounds(8, 43, 21, 14);

					//---- txtAb18lote ----
					txtAb18lote.setMaxLength(15);
					pnlControleAb18viapgto10.add(txtAb18lote);
					txtAb18lote.setBounds(36, 35, 113, 21);

					//---- txtAb18serie ----
					txtAb18serie.setMaxLength(15);
					pnlControleAb18viapgto10.add(txtAb18serie);
					txtAb18serie.setBounds(183, 35, 113, 21);

					//---- lblAb18serie ----
					lblAb18serie.setText("S\u00e9rie");
					pnlControleAb18viapgto10.add(lblAb18serie);
					lblAb18serie.setBounds(151, 43, 24, 14);

					//---- nvgAb18stat ----
					nvgAb18stat.setMaxLength(15);
					pnlControleAb18viapgto10.add(nvgAb18stat);
					nvgAb18stat.setBounds(243, 14, 168, 20);

					//---- label36 ----
					label36.setText("Entidade 3\u00ba");
					pnlControleAb18viapgto10.add(label36);
					label36.setBounds(449, 21, 59, 14);
					pnlControleAb18viapgto10.add(nvgAb18entfixa);
					nvgAb18entfixa.setBounds(300, 36, 100, 20);

					//---- lblAa80naFixa ----
					lblAa80naFixa.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb18viapgto10.add(lblAa80naFixa);
					lblAa80naFixa.setBounds(403, 36, 106, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlControleAb18viapgto10.getComponentCount(); i++) {
							Rectangle bounds = pnlControleAb18viapgto10.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlControleAb18viapgto10.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlControleAb18viapgto10.setMinimumSize(preferredSize);
						pnlControleAb18viapgto10.setPreferredSize(preferredSize);
					}
				}
				pnlControleAb18codmovb.add(pnlControleAb18viapgto10);
				pnlControleAb18viapgto10.setBounds(5, 156, 515, 60);

				//---- lblAb18state2 ----
				lblAb18state2.setText("Status Est. E.T.");
				pnlControleAb18codmovb.add(lblAb18state2);
				lblAb18state2.setBounds(301, 142, 80, 14);

				//---- nvgAb18stater ----
				nvgAb18stater.setMaxLength(15);
				nvgAb18stater.setToolTipText("Status de Estorno (sa\u00edda) da entrada por transfer\u00eancia");
				pnlControleAb18codmovb.add(nvgAb18stater);
				nvgAb18stater.setBounds(387, 136, 134, 20);

				//---- nvgAb18state ----
				nvgAb18state.setMaxLength(15);
				nvgAb18state.setToolTipText("Status para Entrada por Transfer\u00eancia");
				pnlControleAb18codmovb.add(nvgAb18state);
				nvgAb18state.setBounds(387, 115, 134, 20);

				//---- labelAb18codmoveb2 ----
				labelAb18codmoveb2.setText("Entrada");
				pnlControleAb18codmovb.add(labelAb18codmoveb2);
				labelAb18codmoveb2.setBounds(7, 79, 81, 14);

				//---- nvgAb18codmovent ----
				nvgAb18codmovent.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmovent);
				nvgAb18codmovent.setBounds(90, 73, 43, 20);

				//---- lblAb59descrCodMovEnt ----
				lblAb59descrCodMovEnt.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrCodMovEnt);
				lblAb59descrCodMovEnt.setBounds(135, 73, 162, 20);

				//---- nvgAb18codmoveent ----
				nvgAb18codmoveent.setMaxLength(2);
				pnlControleAb18codmovb.add(nvgAb18codmoveent);
				nvgAb18codmoveent.setBounds(90, 94, 43, 20);

				//---- labelAb18codmoveb3 ----
				labelAb18codmoveb3.setText("Estorno entrada");
				pnlControleAb18codmovb.add(labelAb18codmoveb3);
				labelAb18codmoveb3.setBounds(7, 100, 81, 14);

				//---- lblAb59descrCodMovEEnt ----
				lblAb59descrCodMovEEnt.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18codmovb.add(lblAb59descrCodMovEEnt);
				lblAb59descrCodMovEEnt.setBounds(135, 94, 162, 20);

				//---- chkAb18transposse ----
				chkAb18transposse.setText("Efetuar transfer\u00eancia de posse");
				pnlControleAb18codmovb.add(chkAb18transposse);
				chkAb18transposse.setBounds(7, 215, chkAb18transposse.getPreferredSize().width, 15);

				//---- chkAb18consresplan ----
				chkAb18consresplan.setText("Considerar reserva efetuada no Plano de Produ\u00e7\u00e3o");
				pnlControleAb18codmovb.add(chkAb18consresplan);
				chkAb18consresplan.setBounds(190, 215, 325, 15);

				//---- label52 ----
				label52.setText("Local Ent. Transf.");
				pnlControleAb18codmovb.add(label52);
				label52.setBounds(new Rectangle(new Point(301, 79), label52.getPreferredSize()));

				//---- nvgAb18locale ----
				nvgAb18locale.setToolTipText("Local para Entrada por Transfer\u00eancia");
				nvgAb18locale.setMaxLength(15);
				pnlControleAb18codmovb.add(nvgAb18locale);
				nvgAb18locale.setBounds(387, 73, 134, nvgAb18locale.getPreferredSize().height);

				//---- label53 ----
				label53.setText("Local Est. E. T.");
				pnlControleAb18codmovb.add(label53);
				label53.setBounds(new Rectangle(new Point(301, 100), label53.getPreferredSize()));

				//---- nvgAb18localer ----
				nvgAb18localer.setToolTipText("Local de Estorno (sa\u00edda) da entrada por transfer\u00eancia");
				nvgAb18localer.setMaxLength(15);
				pnlControleAb18codmovb.add(nvgAb18localer);
				nvgAb18localer.setBounds(387, 94, 134, nvgAb18localer.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAb18codmovb.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAb18codmovb.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb18codmovb.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb18codmovb.setMinimumSize(preferredSize);
					pnlControleAb18codmovb.setPreferredSize(preferredSize);
				}
			}
			panel4.add(pnlControleAb18codmovb);
			pnlControleAb18codmovb.setBounds(-1, 102, 526, 235);

			//======== pnlControleAb18viapgto3 ========
			{
				pnlControleAb18viapgto3.setBorder(new TitledBorder(null, "CST", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAb18viapgto3.setLayout(null);

				//---- labelAb18csticms ----
				labelAb18csticms.setText("ICMS (B)");
				pnlControleAb18viapgto3.add(labelAb18csticms);
				labelAb18csticms.setBounds(5, 17, 42, 14);

				//---- nvgAb18cstB ----
				nvgAb18cstB.setMaxLength(2);
				pnlControleAb18viapgto3.add(nvgAb18cstB);
				nvgAb18cstB.setBounds(48, 11, 44, 20);

				//---- nvgAb18cstipi ----
				nvgAb18cstipi.setMaxLength(15);
				pnlControleAb18viapgto3.add(nvgAb18cstipi);
				nvgAb18cstipi.setBounds(48, 32, 44, 20);

				//---- labelAb18cstipi ----
				labelAb18cstipi.setText("IPI");
				pnlControleAb18viapgto3.add(labelAb18cstipi);
				labelAb18cstipi.setBounds(5, 38, 33, 14);

				//---- nvgAb18cstpis ----
				nvgAb18cstpis.setMaxLength(15);
				pnlControleAb18viapgto3.add(nvgAb18cstpis);
				nvgAb18cstpis.setBounds(48, 54, 44, 20);

				//---- labelAb18cstpis ----
				labelAb18cstpis.setText("PIS");
				pnlControleAb18viapgto3.add(labelAb18cstpis);
				labelAb18cstpis.setBounds(5, 60, 33, 14);

				//---- nvgAb18cstcofins ----
				nvgAb18cstcofins.setMaxLength(15);
				pnlControleAb18viapgto3.add(nvgAb18cstcofins);
				nvgAb18cstcofins.setBounds(48, 77, 44, 20);

				//---- labelAb18cstcofins ----
				labelAb18cstcofins.setText("COFINS");
				pnlControleAb18viapgto3.add(labelAb18cstcofins);
				labelAb18cstcofins.setBounds(5, 83, 40, 14);

				//---- lblAb19descrPis ----
				lblAb19descrPis.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto3.add(lblAb19descrPis);
				lblAb19descrPis.setBounds(94, 54, 379, 20);

				//---- lblAb19descrIpi ----
				lblAb19descrIpi.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto3.add(lblAb19descrIpi);
				lblAb19descrIpi.setBounds(94, 32, 278, 20);

				//---- lblAb19descrCofins ----
				lblAb19descrCofins.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto3.add(lblAb19descrCofins);
				lblAb19descrCofins.setBounds(94, 77, 379, 20);

				//---- lblAb19descrCstB ----
				lblAb19descrCstB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto3.add(lblAb19descrCstB);
				lblAb19descrCstB.setBounds(94, 11, 379, 20);

				//---- label49 ----
				label49.setText("Enq. Legal IPI");
				pnlControleAb18viapgto3.add(label49);
				label49.setBounds(new Rectangle(new Point(376, 38), label49.getPreferredSize()));

				//---- txtAb18codenqlegal ----
				txtAb18codenqlegal.setMaxLength(3);
				pnlControleAb18viapgto3.add(txtAb18codenqlegal);
				txtAb18codenqlegal.setBounds(445, 33, 28, 19);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAb18viapgto3.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAb18viapgto3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb18viapgto3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb18viapgto3.setMinimumSize(preferredSize);
					pnlControleAb18viapgto3.setPreferredSize(preferredSize);
				}
			}
			panel4.add(pnlControleAb18viapgto3);
			pnlControleAb18viapgto3.setBounds(527, 102, 480, 102);

			//---- labelAb18cfop ----
			labelAb18cfop.setText("CFOP");
			panel4.add(labelAb18cfop);
			labelAb18cfop.setBounds(529, 232, 29, 14);

			//---- nvgAb18cfop ----
			nvgAb18cfop.setMaxLength(4);
			panel4.add(nvgAb18cfop);
			nvgAb18cfop.setBounds(566, 226, 57, 20);

			//---- lblAb13descrCfop ----
			lblAb13descrCfop.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb13descrCfop);
			lblAb13descrCfop.setBounds(625, 226, 380, 20);

			//---- label3 ----
			label3.setText("Antecipa\u00e7\u00e3o tribut\u00e1ria");
			panel4.add(label3);
			label3.setBounds(529, 255, 106, 14);
			panel4.add(cmbAb18codAntST);
			cmbAb18codAntST.setBounds(637, 248, 367, 21);

			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Gerar Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);

				//---- chkAb18slf ----
				chkAb18slf.setText("SLF");
				panel1.add(chkAb18slf);
				chkAb18slf.setBounds(5, 13, 43, 17);

				//---- chkAb18si ----
				chkAb18si.setText("SCV - SI");
				panel1.add(chkAb18si);
				chkAb18si.setBounds(5, 28, 60, 17);

				//---- chkAb18nfp ----
				chkAb18nfp.setText("NF Paulista");
				panel1.add(chkAb18nfp);
				chkAb18nfp.setBounds(66, 12, chkAb18nfp.getPreferredSize().width, 18);

				//---- chkAb18ls ----
				chkAb18ls.setText("Livro de servi\u00e7os");
				panel1.add(chkAb18ls);
				chkAb18ls.setBounds(66, 27, 105, 18);
				panel1.add(separator1);
				separator1.setBounds(5, 59, 159, 2);

				//---- label9 ----
				label9.setText("SCF");
				panel1.add(label9);
				label9.setBounds(new Rectangle(new Point(5, 67), label9.getPreferredSize()));

				//---- label10 ----
				label10.setText("SGC");
				panel1.add(label10);
				label10.setBounds(new Rectangle(new Point(5, 90), label10.getPreferredSize()));

				//---- label11 ----
				label11.setText("SGT IR");
				panel1.add(label11);
				label11.setBounds(new Rectangle(new Point(5, 131), label11.getPreferredSize()));
				panel1.add(cmbAb18scf);
				cmbAb18scf.setBounds(41, 61, 122, 20);
				panel1.add(cmbAb18sgc);
				cmbAb18sgc.setBounds(41, 82, 122, 20);
				panel1.add(cmbAb18sgtir);
				cmbAb18sgtir.setBounds(41, 124, 122, 20);
				panel1.add(cmbAb18scc);
				cmbAb18scc.setBounds(41, 103, 122, 20);

				//---- label12 ----
				label12.setText("SCC");
				panel1.add(label12);
				label12.setBounds(5, 110, 20, 14);

				//---- chkAb18fci ----
				chkAb18fci.setText("FCI");
				panel1.add(chkAb18fci);
				chkAb18fci.setBounds(5, 41, 38, chkAb18fci.getPreferredSize().height);

				{ // compute preferred size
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
			panel4.add(panel1);
			panel1.setBounds(831, 427, 175, 148);

			//---- txtAb18especie ----
			txtAb18especie.setMaxLength(25);
			panel4.add(txtAb18especie);
			txtAb18especie.setBounds(449, 406, 183, 21);

			//---- lblAb18especie ----
			lblAb18especie.setText("Esp\u00e9cie");
			panel4.add(lblAb18especie);
			lblAb18especie.setBounds(410, 413, 36, 14);

			//---- lblAb18numero ----
			lblAb18numero.setText("N\u00famero");
			panel4.add(lblAb18numero);
			lblAb18numero.setBounds(410, 391, 37, 14);

			//---- lblAb18marca ----
			lblAb18marca.setText("Marca");
			panel4.add(lblAb18marca);
			lblAb18marca.setBounds(410, 369, 29, 14);

			//---- txtAb18marca ----
			txtAb18marca.setMaxLength(25);
			panel4.add(txtAb18marca);
			txtAb18marca.setBounds(449, 362, 183, 21);

			//---- txtAb18numero ----
			txtAb18numero.setMaxLength(25);
			panel4.add(txtAb18numero);
			txtAb18numero.setBounds(449, 384, 183, 21);

			//---- label4 ----
			label4.setText("Opera\u00e7\u00e3o com ST");
			panel4.add(label4);
			label4.setBounds(865, 364, 84, label4.getPreferredSize().height);
			panel4.add(cmbAb18st);
			cmbAb18st.setBounds(865, 378, 137, 20);

			//---- label5 ----
			label5.setText("Apura\u00e7\u00e3o do IPI");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(839, 345), label5.getPreferredSize()));
			panel4.add(cmbAb18apurIpi);
			cmbAb18apurIpi.setBounds(920, 341, 82, 20);

			//---- labelAb18docfatport2 ----
			labelAb18docfatport2.setText("F\u00f3rmula");
			panel4.add(labelAb18docfatport2);
			labelAb18docfatport2.setBounds(529, 278, 42, 14);

			//---- nvgAb18fcd ----
			nvgAb18fcd.setMaxLength(50);
			panel4.add(nvgAb18fcd);
			nvgAb18fcd.setBounds(572, 272, 432, 20);

			//---- label13 ----
			label13.setText("Par\u00e2metro Cont\u00e1bil");
			panel4.add(label13);
			label13.setBounds(new Rectangle(new Point(529, 301), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("Par\u00e2metro Fiscal");
			panel4.add(label14);
			label14.setBounds(new Rectangle(new Point(529, 324), label14.getPreferredSize()));

			//---- nvgAb18pccd ----
			nvgAb18pccd.setMaxLength(5);
			panel4.add(nvgAb18pccd);
			nvgAb18pccd.setBounds(624, 295, 66, nvgAb18pccd.getPreferredSize().height);

			//---- nvgAb18pfcd ----
			nvgAb18pfcd.setMaxLength(5);
			panel4.add(nvgAb18pfcd);
			nvgAb18pfcd.setBounds(624, 318, 66, nvgAb18pfcd.getPreferredSize().height);

			//---- lblAb16descr ----
			lblAb16descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb16descr);
			lblAb16descr.setBounds(692, 295, 192, 20);

			//---- lblAb17descr ----
			lblAb17descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb17descr);
			lblAb17descr.setBounds(692, 318, 192, 20);

			//---- chkAb18ipi1parc ----
			chkAb18ipi1parc.setText("Considerar IPI na primeira parcela");
			panel4.add(chkAb18ipi1parc);
			chkAb18ipi1parc.setBounds(414, 447, 261, 15);

			//---- chkAb18icmsst1parc ----
			chkAb18icmsst1parc.setText("Considerar ICMS ST na primeira parcela");
			panel4.add(chkAb18icmsst1parc);
			chkAb18icmsst1parc.setBounds(414, 462, 261, 16);

			//---- chkAb18quitarPed ----
			chkAb18quitarPed.setText("<html>Considerar o pedido totalmente atendido<br>na primeira entrega</html>");
			panel4.add(chkAb18quitarPed);
			chkAb18quitarPed.setBounds(414, 478, 261, 29);

			//---- chkAb18ultPreco ----
			chkAb18ultPreco.setText("<html>Considerar \u00faltimo pre\u00e7o praticado do item quando n\u00e3o informada a tabela de pre\u00e7o</html>");
			panel4.add(chkAb18ultPreco);
			chkAb18ultPreco.setBounds(414, 544, 261, 33);

			//---- chkAb18procItensAtend ----
			chkAb18procItensAtend.setText("Processar itens atendidos");
			panel4.add(chkAb18procItensAtend);
			chkAb18procItensAtend.setBounds(678, 470, 155, chkAb18procItensAtend.getPreferredSize().height);

			//---- chkAb18requerped ----
			chkAb18requerped.setText("Requer pedido");
			panel4.add(chkAb18requerped);
			chkAb18requerped.setBounds(678, 449, 155, 17);

			//---- chkAb18mparcped ----
			chkAb18mparcped.setText("<html>Manter parcelamento do pedido");
			panel4.add(chkAb18mparcped);
			chkAb18mparcped.setBounds(678, 494, 155, 29);

			//---- chkAb18requerOC ----
			chkAb18requerOC.setText("Pedido requer OC");
			panel4.add(chkAb18requerOC);
			chkAb18requerOC.setBounds(678, 527, 155, chkAb18requerOC.getPreferredSize().height);

			//---- chkAb18nfe ----
			chkAb18nfe.setText("Gerar NFe");
			panel4.add(chkAb18nfe);
			chkAb18nfe.setBounds(678, 551, 155, chkAb18nfe.getPreferredSize().height);

			//---- labelAb18csosn ----
			labelAb18csosn.setText("CSOSN (B)");
			panel4.add(labelAb18csosn);
			labelAb18csosn.setBounds(529, 210, 52, 14);

			//---- nvgAb18csosnb ----
			nvgAb18csosnb.setMaxLength(3);
			panel4.add(nvgAb18csosnb);
			nvgAb18csosnb.setBounds(582, 204, 52, 20);

			//---- lblAb19descrCsosnb ----
			lblAb19descrCsosnb.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb19descrCsosnb);
			lblAb19descrCsosnb.setBounds(636, 204, 368, 20);

			//---- label35 ----
			label35.setText("Tipo de Opera\u00e7\u00e3o com ICMS ST");
			panel4.add(label35);
			label35.setBounds(new Rectangle(new Point(636, 364), label35.getPreferredSize()));
			panel4.add(cmbAb18tipoOperSt);
			cmbAb18tipoOperSt.setBounds(637, 378, 222, 20);

			//======== panel10 ========
			{
				panel10.setBorder(new TitledBorder(null, "Exibi\u00e7\u00e3o do Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel10.setLayout(null);
				panel10.add(cmbAb18exibestoque);
				cmbAb18exibestoque.setBounds(9, 14, 390, 20);

				//---- label34 ----
				label34.setText("Entidade");
				panel10.add(label34);
				label34.setBounds(new Rectangle(new Point(10, 41), label34.getPreferredSize()));
				panel10.add(nvgAb18entesp);
				nvgAb18entesp.setBounds(55, 35, 100, nvgAb18entesp.getPreferredSize().height);

				//---- lblAa80naEsp ----
				lblAa80naEsp.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel10.add(lblAa80naEsp);
				lblAa80naEsp.setBounds(158, 35, 239, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel10.getComponentCount(); i++) {
						Rectangle bounds = panel10.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel10.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel10.setMinimumSize(preferredSize);
					panel10.setPreferredSize(preferredSize);
				}
			}
			panel4.add(panel10);
			panel10.setBounds(-1, 335, 408, 60);

			//---- label40 ----
			label40.setText("Motivo Desonera\u00e7\u00e3o ICMS");
			panel4.add(label40);
			label40.setBounds(new Rectangle(new Point(410, 346), label40.getPreferredSize()));
			panel4.add(cmbAb18motdeso);
			cmbAb18motdeso.setBounds(541, 341, 246, 20);

			//---- label39 ----
			label39.setText("Verificar estoque para Pedido de Venda");
			panel4.add(label39);
			label39.setBounds(3, 399, 189, 14);
			panel4.add(cmbAb18verestped);
			cmbAb18verestped.setBounds(198, 395, 201, 20);

			//======== pnlControleAb18viapgto4 ========
			{
				pnlControleAb18viapgto4.setBorder(new TitledBorder(null, "Financeiro", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAb18viapgto4.setLayout(null);

				//---- chkAb18gerarprev ----
				chkAb18gerarprev.setText("Gerar previs\u00e3o");
				pnlControleAb18viapgto4.add(chkAb18gerarprev);
				chkAb18gerarprev.setBounds(313, 141, 91, 16);

				//---- lblAb49descrSCF ----
				lblAb49descrSCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto4.add(lblAb49descrSCF);
				lblAb49descrSCF.setBounds(224, 11, 178, 20);

				//---- nvgAb18codlctSCF ----
				nvgAb18codlctSCF.setMaxLength(3);
				pnlControleAb18viapgto4.add(nvgAb18codlctSCF);
				nvgAb18codlctSCF.setBounds(172, 11, 50, 20);

				//---- labelAb18codlct2 ----
				labelAb18codlct2.setText("C\u00f3d. L\u00e7to p/ SCF (Receber/Pagar)");
				pnlControleAb18viapgto4.add(labelAb18codlct2);
				labelAb18codlct2.setBounds(6, 17, 167, 14);

				//---- nvgAb18tipoSCF ----
				nvgAb18tipoSCF.setMaxLength(5);
				pnlControleAb18viapgto4.add(nvgAb18tipoSCF);
				nvgAb18tipoSCF.setBounds(172, 53, 64, 20);

				//---- lblAb15nomeDocSCF ----
				lblAb15nomeDocSCF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto4.add(lblAb15nomeDocSCF);
				lblAb15nomeDocSCF.setBounds(238, 53, 164, 20);

				//---- labelAb18doctipo2 ----
				labelAb18doctipo2.setText("Documento");
				pnlControleAb18viapgto4.add(labelAb18doctipo2);
				labelAb18doctipo2.setBounds(6, 59, 54, 14);

				//---- labelAb18codlct3 ----
				labelAb18codlct3.setText("C\u00f3d. L\u00e7to p/ SCF (Recebido/Pago)");
				pnlControleAb18viapgto4.add(labelAb18codlct3);
				labelAb18codlct3.setBounds(6, 38, 166, 14);

				//---- nvgAb18codlctSCFRecebidoPago ----
				nvgAb18codlctSCFRecebidoPago.setMaxLength(3);
				pnlControleAb18viapgto4.add(nvgAb18codlctSCFRecebidoPago);
				nvgAb18codlctSCFRecebidoPago.setBounds(172, 32, 50, 20);

				//---- lblAb49descrSCFRecebidoPago ----
				lblAb49descrSCFRecebidoPago.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto4.add(lblAb49descrSCFRecebidoPago);
				lblAb49descrSCFRecebidoPago.setBounds(224, 32, 178, 20);

				//---- label25 ----
				label25.setText("Campo valor para SCF");
				pnlControleAb18viapgto4.add(label25);
				label25.setBounds(new Rectangle(new Point(6, 97), label25.getPreferredSize()));
				pnlControleAb18viapgto4.add(cmbAb18cpovlrscf);
				cmbAb18cpovlrscf.setBounds(172, 96, 230, 20);

				//---- chkAb18elimprev ----
				chkAb18elimprev.setText("Eliminar previs\u00f5es n\u00e3o originadas por pedido");
				pnlControleAb18viapgto4.add(chkAb18elimprev);
				chkAb18elimprev.setBounds(6, 141, chkAb18elimprev.getPreferredSize().width, 16);

				//---- label42 ----
				label42.setText("<html>Campo base de c\u00e1lculo para<br>desconto condicional para SCF</html>");
				pnlControleAb18viapgto4.add(label42);
				label42.setBounds(6, 114, 165, 28);
				pnlControleAb18viapgto4.add(cmbAb18cpobasedescscf);
				cmbAb18cpobasedescscf.setBounds(172, 119, 230, 20);

				//---- label47 ----
				label47.setText("Banco");
				pnlControleAb18viapgto4.add(label47);
				label47.setBounds(new Rectangle(new Point(6, 80), label47.getPreferredSize()));

				//---- nvgAb45codigo ----
				nvgAb45codigo.setMaxLength(4);
				pnlControleAb18viapgto4.add(nvgAb45codigo);
				nvgAb45codigo.setBounds(172, 74, 59, nvgAb45codigo.getPreferredSize().height);

				//---- lblAb45nome ----
				lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto4.add(lblAb45nome);
				lblAb45nome.setBounds(233, 74, 169, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAb18viapgto4.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAb18viapgto4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb18viapgto4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb18viapgto4.setMinimumSize(preferredSize);
					pnlControleAb18viapgto4.setPreferredSize(preferredSize);
				}
			}
			panel4.add(pnlControleAb18viapgto4);
			pnlControleAb18viapgto4.setBounds(0, 411, 409, 165);

			//---- label43 ----
			label43.setText("% de entrega para considerar o pedido totalmente atendido");
			panel4.add(label43);
			label43.setBounds(new Rectangle(new Point(637, 407), label43.getPreferredSize()));

			//---- txtAb18percpedatend ----
			txtAb18percpedatend.setMaxValue(999.99);
			txtAb18percpedatend.setMinValue(-999.99);
			panel4.add(txtAb18percpedatend);
			txtAb18percpedatend.setBounds(949, 401, 53, 20);

			//---- chkAb18ajustpedentparc ----
			chkAb18ajustpedentparc.setText("<html>Ajustar o pedido pela entrega parcial<br>quando o mesmo for considerado<br>totalmente atendido</html>");
			panel4.add(chkAb18ajustpedentparc);
			chkAb18ajustpedentparc.setBounds(415, 508, 264, 37);

			//---- label44 ----
			label44.setText("Considerar Frete na primeira parcela");
			panel4.add(label44);
			label44.setBounds(new Rectangle(new Point(412, 432), label44.getPreferredSize()));
			panel4.add(cmbAb18frete1parc);
			cmbAb18frete1parc.setBounds(589, 428, 240, 19);
			panel4.add(cmbAb18uffiscal);
			cmbAb18uffiscal.setBounds(888, 318, 114, cmbAb18uffiscal.getPreferredSize().height);

			//---- label51 ----
			label51.setText("UF Fiscal");
			panel4.add(label51);
			label51.setBounds(new Rectangle(new Point(890, 303), label51.getPreferredSize()));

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
		tabbedPane1.addTab("Dados Gerais 1", panel4);
		tabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);

		//======== panel5 ========
		{
			panel5.setLayout(null);

			//======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				//---- label18 ----
				label18.setText("Frete");
				panel7.add(label18);
				label18.setBounds(new Rectangle(new Point(8, 43), label18.getPreferredSize()));

				//---- label19 ----
				label19.setText("Seguro");
				panel7.add(label19);
				label19.setBounds(new Rectangle(new Point(8, 66), label19.getPreferredSize()));

				//---- label20 ----
				label20.setText("Outras");
				panel7.add(label20);
				label20.setBounds(new Rectangle(new Point(8, 89), label20.getPreferredSize()));

				//---- nvgAb18natFrete ----
				nvgAb18natFrete.setMaxLength(9);
				panel7.add(nvgAb18natFrete);
				nvgAb18natFrete.setBounds(45, 37, 95, nvgAb18natFrete.getPreferredSize().height);

				//---- nvgAb18natOutras ----
				nvgAb18natOutras.setMaxLength(9);
				panel7.add(nvgAb18natOutras);
				nvgAb18natOutras.setBounds(45, 83, 95, 20);

				//---- nvgAb18natSeguro ----
				nvgAb18natSeguro.setMaxLength(9);
				panel7.add(nvgAb18natSeguro);
				nvgAb18natSeguro.setBounds(45, 60, 95, 20);

				//---- lblAb40natFrete ----
				lblAb40natFrete.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb40natFrete);
				lblAb40natFrete.setBounds(142, 37, 353, 20);

				//---- lblAb40natSeguro ----
				lblAb40natSeguro.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb40natSeguro);
				lblAb40natSeguro.setBounds(142, 60, 353, 20);

				//---- lblAb40natOutras ----
				lblAb40natOutras.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb40natOutras);
				lblAb40natOutras.setBounds(142, 83, 353, 20);

				//---- label24 ----
				label24.setText("Item");
				panel7.add(label24);
				label24.setBounds(8, 21, 33, 14);

				//---- nvgAb18natItem ----
				nvgAb18natItem.setMaxLength(9);
				panel7.add(nvgAb18natItem);
				nvgAb18natItem.setBounds(45, 15, 95, 20);

				//---- lblAb40natItem ----
				lblAb40natItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb40natItem);
				lblAb40natItem.setBounds(142, 15, 353, 20);

				{ // compute preferred size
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
			panel5.add(panel7);
			panel7.setBounds(1, 0, 501, 108);

			//---- label21 ----
			label21.setText("Observa\u00e7\u00f5es para o documento");
			panel5.add(label21);
			label21.setBounds(new Rectangle(new Point(5, 111), label21.getPreferredSize()));

			//======== scrollPane4 ========
			{
				scrollPane4.setViewportView(txtAb18obsdoc);
			}
			panel5.add(scrollPane4);
			scrollPane4.setBounds(4, 125, 328, 96);

			//======== scrollPane5 ========
			{
				scrollPane5.setBorder(new TitledBorder(null, "Par\u00e2metros para Documentos Financeiros de Valores Secund\u00e1rios", TitledBorder.LEADING, TitledBorder.TOP));

				//---- sprAb183s ----
				sprAb183s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane5.setViewportView(sprAb183s);
			}
			panel5.add(scrollPane5);
			scrollPane5.setBounds(1, 450, 1004, 120);

			//---- label80 ----
			label80.setText("Sintegra");
			panel5.add(label80);
			label80.setBounds(505, 93, 41, 14);

			//---- nvgAb18psintegra ----
			nvgAb18psintegra.setMaxLength(4);
			panel5.add(nvgAb18psintegra);
			nvgAb18psintegra.setBounds(549, 87, 57, 20);

			//---- lblAb14descr ----
			lblAb14descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb14descr);
			lblAb14descr.setBounds(608, 87, 392, 20);

			//---- label26 ----
			label26.setText("Situa\u00e7\u00e3o do Documento");
			panel5.add(label26);
			label26.setBounds(new Rectangle(new Point(4, 287), label26.getPreferredSize()));

			//---- lblAb19descrsitdoc ----
			lblAb19descrsitdoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19descrsitdoc);
			lblAb19descrsitdoc.setBounds(168, 281, 185, 20);

			//---- nvgAb18sitDoc ----
			nvgAb18sitDoc.setMaxLength(2);
			panel5.add(nvgAb18sitDoc);
			nvgAb18sitDoc.setBounds(121, 281, 45, 20);

			//---- label28 ----
			label28.setText("Transportar mensagem do item para o documento");
			panel5.add(label28);
			label28.setBounds(new Rectangle(new Point(3, 238), label28.getPreferredSize()));
			panel5.add(cmbAb18coditem);
			cmbAb18coditem.setBounds(4, 253, 350, cmbAb18coditem.getPreferredSize().height);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Par\u00e2metros do Livro de Servi\u00e7o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				//======== scrollPane2 ========
				{
					scrollPane2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
					scrollPane2.setViewportView(sprAb182s);
				}
				panel9.add(scrollPane2);
				scrollPane2.setBounds(7, 57, 679, 83);

				//---- labelAb18cfps ----
				labelAb18cfps.setText("CFPS");
				panel9.add(labelAb18cfps);
				labelAb18cfps.setBounds(7, 20, 30, 14);

				//---- nvgAb18cfps ----
				nvgAb18cfps.setMaxLength(4);
				panel9.add(nvgAb18cfps);
				nvgAb18cfps.setBounds(86, 14, 58, 20);

				//---- lblAb19descrCFPS ----
				lblAb19descrCFPS.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb19descrCFPS);
				lblAb19descrCFPS.setBounds(146, 14, 203, 20);

				//---- labelAb18tiposerv ----
				labelAb18tiposerv.setText("Tipo do Servi\u00e7o");
				panel9.add(labelAb18tiposerv);
				labelAb18tiposerv.setBounds(7, 42, 78, 14);

				//---- nvgAb18tiposerv ----
				nvgAb18tiposerv.setMaxLength(20);
				panel9.add(nvgAb18tiposerv);
				nvgAb18tiposerv.setBounds(86, 36, 171, 20);

				//---- lblAb19descrTipoServ ----
				lblAb19descrTipoServ.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb19descrTipoServ);
				lblAb19descrTipoServ.setBounds(260, 36, 268, 20);

				//---- label31 ----
				label31.setText("Tipo do ISS");
				panel9.add(label31);
				label31.setBounds(534, 42, 58, 14);
				panel9.add(cmbAb18tipoiss);
				cmbAb18tipoiss.setBounds(596, 35, 90, 21);

				//---- nvgAb18recol ----
				nvgAb18recol.setMaxLength(10);
				panel9.add(nvgAb18recol);
				nvgAb18recol.setBounds(427, 14, 101, 20);

				//---- labelEa05tiposerv2 ----
				labelEa05tiposerv2.setText("Recolhimento");
				panel9.add(labelEa05tiposerv2);
				labelEa05tiposerv2.setBounds(355, 20, 68, 14);

				//---- lblAb19descrRecol ----
				lblAb19descrRecol.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb19descrRecol);
				lblAb19descrRecol.setBounds(529, 14, 157, 20);

				{ // compute preferred size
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
			panel5.add(panel9);
			panel9.setBounds(313, 305, 692, 144);

			//---- label32 ----
			label32.setText("<html>Ex: Texto nas 3 observa\u00e7\u00f5es <b>$001</b> (Onde: <b>$</b>-caracter coringa e <b>001</b>-n\u00famero do campo de valor 000 a 129)</html>");
			panel5.add(label32);
			label32.setBounds(5, 222, 531, 15);

			//======== scrollPane6 ========
			{
				scrollPane6.setViewportView(txtAb18obsfisco);
			}
			panel5.add(scrollPane6);
			scrollPane6.setBounds(340, 125, 327, 96);

			//---- label27 ----
			label27.setText("Observa\u00e7\u00f5es para o fisco");
			panel5.add(label27);
			label27.setBounds(new Rectangle(new Point(340, 111), label27.getPreferredSize()));

			//======== scrollPane7 ========
			{
				scrollPane7.setViewportView(txtAb18obscontrib);
			}
			panel5.add(scrollPane7);
			scrollPane7.setBounds(674, 125, 327, 72);

			//---- label33 ----
			label33.setText("Observa\u00e7\u00f5es para o contribuinte");
			panel5.add(label33);
			label33.setBounds(new Rectangle(new Point(674, 111), label33.getPreferredSize()));

			//======== scrollPane1 ========
			{
				scrollPane1.setViewportView(txtAb18obs);
			}
			panel5.add(scrollPane1);
			scrollPane1.setBounds(369, 253, 633, 38);

			//---- label1 ----
			label1.setText("Observa\u00e7\u00f5es fiscais");
			panel5.add(label1);
			label1.setBounds(370, 238, 117, 14);

			//---- label2 ----
			label2.setText("<html>Ex: Texto <b>$001</b> (Onde: <b>$</b>-caracter coringa e <b>001</b>-n\u00famero do campo de valor 000 a 129)</html>");
			panel5.add(label2);
			label2.setBounds(370, 291, 495, 15);

			//---- label37 ----
			label37.setText("C\u00f3d. Classe de Consumo de energia e g\u00e1s");
			panel5.add(label37);
			label37.setBounds(new Rectangle(new Point(505, 69), label37.getPreferredSize()));
			panel5.add(cmbAb18codconsumo);
			cmbAb18codconsumo.setBounds(713, 62, 287, 21);

			//---- lblAb50class3 ----
			lblAb50class3.setText("Origem do cr\u00e9d. Pis/Cofins");
			panel5.add(lblAb50class3);
			lblAb50class3.setBounds(736, 23, 130, 14);
			panel5.add(cmbAb18origemcred);
			cmbAb18origemcred.setBounds(866, 16, 133, 21);

			//---- labelAb50codserv7 ----
			labelAb50codserv7.setText("C\u00f3digo de BC do cr\u00e9dito de Pis/Cofins");
			panel5.add(labelAb50codserv7);
			labelAb50codserv7.setBounds(505, 3, 188, 14);

			//---- nvgAb18codbccred ----
			nvgAb18codbccred.setMaxLength(2);
			panel5.add(nvgAb18codbccred);
			nvgAb18codbccred.setBounds(506, 17, 45, 20);

			//---- lblAb19codbccred ----
			lblAb19codbccred.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19codbccred);
			lblAb19codbccred.setBounds(553, 17, 179, 20);

			//---- label38 ----
			label38.setText("Clas receita p/ rateio cr\u00e9ditos de Pis/Cofins");
			panel5.add(label38);
			label38.setBounds(505, 46, 208, 14);
			panel5.add(cmbAb18clasreceita);
			cmbAb18clasreceita.setBounds(713, 39, 287, 21);

			//---- labelAb18docfatport3 ----
			labelAb18docfatport3.setText("F\u00f3rmula de Manipula\u00e7\u00e3o Doc.");
			panel5.add(labelAb18docfatport3);
			labelAb18docfatport3.setBounds(492, 237, 144, 14);

			//---- nvgAb18fmd ----
			nvgAb18fmd.setMaxLength(50);
			panel5.add(nvgAb18fmd);
			nvgAb18fmd.setBounds(637, 231, 364, 20);

			//---- label6 ----
			label6.setText("Sub-item 1");
			panel5.add(label6);
			label6.setBounds(5, 311, 51, 14);

			//---- nvgAb18subItem1 ----
			nvgAb18subItem1.setMaxLength(5);
			panel5.add(nvgAb18subItem1);
			nvgAb18subItem1.setBounds(57, 304, 66, 21);

			//---- lblAb11ocor1 ----
			lblAb11ocor1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb11ocor1);
			lblAb11ocor1.setBounds(125, 304, 185, 21);

			//---- lblAb11ocor2 ----
			lblAb11ocor2.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb11ocor2);
			lblAb11ocor2.setBounds(125, 328, 185, 21);

			//---- nvgAb18subItem2 ----
			nvgAb18subItem2.setMaxLength(5);
			panel5.add(nvgAb18subItem2);
			nvgAb18subItem2.setBounds(57, 328, 66, 21);

			//---- label7 ----
			label7.setText("Sub-item 2");
			panel5.add(label7);
			label7.setBounds(5, 335, 51, 14);

			//---- labelAb18csticms2 ----
			labelAb18csticms2.setText("DIPAM B");
			panel5.add(labelAb18csticms2);
			labelAb18csticms2.setBounds(5, 359, 42, 14);

			//---- nvgAb18dipamb ----
			nvgAb18dipamb.setMaxLength(2);
			panel5.add(nvgAb18dipamb);
			nvgAb18dipamb.setBounds(57, 352, 45, 21);

			//---- lblAb19descrDipamB ----
			lblAb19descrDipamB.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19descrDipamB);
			lblAb19descrDipamB.setBounds(104, 352, 206, 21);

			//---- nvgAb18fcode ----
			nvgAb18fcode.setMaxLength(50);
			panel5.add(nvgAb18fcode);
			nvgAb18fcode.setBounds(5, 389, 306, 20);

			//---- label45 ----
			label45.setText("F\u00f3rmula de c\u00e1lculo de ocorr\u00eancia de documento para expedi\u00e7\u00e3o");
			panel5.add(label45);
			label45.setBounds(new Rectangle(new Point(6, 375), label45.getPreferredSize()));

			//---- chkAb18consfinal ----
			chkAb18consfinal.setText("Opera\u00e7\u00e3o com consumidor final");
			panel5.add(chkAb18consfinal);
			chkAb18consfinal.setBounds(5, 412, chkAb18consfinal.getPreferredSize().width, 15);

			//---- label46 ----
			label46.setText("Presen\u00e7a do consumidor na opera\u00e7\u00e3o");
			panel5.add(label46);
			label46.setBounds(new Rectangle(new Point(5, 434), label46.getPreferredSize()));
			panel5.add(cmbAb18presenca);
			cmbAb18presenca.setBounds(185, 427, 126, cmbAb18presenca.getPreferredSize().height);

			//---- label48 ----
			label48.setText("<html>Zerar valor do frete nos documentos<br>origem ao excluir conhecimento de frete</html>");
			panel5.add(label48);
			label48.setBounds(new Rectangle(new Point(736, 199), label48.getPreferredSize()));
			panel5.add(cmbAb18zerarfrete);
			cmbAb18zerarfrete.setBounds(932, 203, 67, cmbAb18zerarfrete.getPreferredSize().height);

			{ // compute preferred size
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
		tabbedPane1.addTab("Dados Gerais 2", panel5);
		tabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);

		//======== panel8 ========
		{
			panel8.setLayout(null);

			//---- labelAb18retcfop ----
			labelAb18retcfop.setText("CFOP");
			panel8.add(labelAb18retcfop);
			labelAb18retcfop.setBounds(7, 17, 29, 14);

			//---- label16 ----
			label16.setText("Par\u00e2metro Fiscal");
			panel8.add(label16);
			label16.setBounds(7, 41, 79, 14);

			//---- nvgAb18retcfop ----
			nvgAb18retcfop.setMaxLength(4);
			panel8.add(nvgAb18retcfop);
			nvgAb18retcfop.setBounds(102, 11, 57, 20);

			//---- nvgAb18retpfcd ----
			nvgAb18retpfcd.setMaxLength(5);
			panel8.add(nvgAb18retpfcd);
			nvgAb18retpfcd.setBounds(102, 35, 66, 20);

			//---- lblAb13descrCfopret ----
			lblAb13descrCfopret.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb13descrCfopret);
			lblAb13descrCfopret.setBounds(162, 11, 346, 20);

			//---- lblAb17descrret ----
			lblAb17descrret.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb17descrret);
			lblAb17descrret.setBounds(170, 35, 338, 20);

			//---- nvgAb18retnatOper ----
			nvgAb18retnatOper.setMaxLength(6);
			panel8.add(nvgAb18retnatOper);
			nvgAb18retnatOper.setBounds(102, 82, 74, 21);

			//---- lblAb19natOperRet ----
			lblAb19natOperRet.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb19natOperRet);
			lblAb19natOperRet.setBounds(178, 82, 330, 21);

			//---- label101 ----
			label101.setText("Nat. Opera\u00e7\u00e3o");
			panel8.add(label101);
			label101.setBounds(7, 89, 74, 14);

			//---- label17 ----
			label17.setText("Obs fiscais");
			panel8.add(label17);
			label17.setBounds(7, 141, 56, 14);

			//======== scrollPane3 ========
			{
				scrollPane3.setViewportView(txtAb18retobs);
			}
			panel8.add(scrollPane3);
			scrollPane3.setBounds(6, 156, 500, 55);

			//---- label29 ----
			label29.setText("Registro no documento");
			panel8.add(label29);
			label29.setBounds(7, 117, 114, 14);
			panel8.add(cmbAb18retreg);
			cmbAb18retreg.setBounds(123, 110, 154, 21);

			//---- label23 ----
			label23.setText("Efetuar retorno");
			panel8.add(label23);
			label23.setBounds(288, 116, 75, 14);
			panel8.add(cmbAb18retorno);
			cmbAb18retorno.setBounds(371, 109, 133, 21);

			//======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Entrada no Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				//---- lblAb59descrCodMovERE ----
				lblAb59descrCodMovERE.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb59descrCodMovERE);
				lblAb59descrCodMovERE.setBounds(177, 86, 302, 20);

				//---- nvgAb18codmovere ----
				nvgAb18codmovere.setMaxLength(2);
				panel6.add(nvgAb18codmovere);
				nvgAb18codmovere.setBounds(131, 86, 43, 20);

				//---- labelAb18codmovere ----
				labelAb18codmovere.setText("Estorno entrada");
				panel6.add(labelAb18codmovere);
				labelAb18codmovere.setBounds(7, 92, 81, 14);

				//---- labelAb18codmovre ----
				labelAb18codmovre.setText("Entrada (Compl. Valor)");
				panel6.add(labelAb18codmovre);
				labelAb18codmovre.setBounds(7, 68, 117, 14);

				//---- labelAb18codmoverb ----
				labelAb18codmoverb.setText("Estorno da baixa");
				panel6.add(labelAb18codmoverb);
				labelAb18codmoverb.setBounds(7, 44, 81, 14);

				//---- labelAb18codmovrb ----
				labelAb18codmovrb.setText("Baixa (Itens Retornados)");
				panel6.add(labelAb18codmovrb);
				labelAb18codmovrb.setBounds(7, 20, 123, 14);

				//---- nvgAb18codmovrb ----
				nvgAb18codmovrb.setMaxLength(2);
				panel6.add(nvgAb18codmovrb);
				nvgAb18codmovrb.setBounds(131, 14, 43, 20);

				//---- lblAb59descrCodMovRB ----
				lblAb59descrCodMovRB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb59descrCodMovRB);
				lblAb59descrCodMovRB.setBounds(177, 14, 302, 20);

				//---- nvgAb18codmoverb ----
				nvgAb18codmoverb.setMaxLength(2);
				panel6.add(nvgAb18codmoverb);
				nvgAb18codmoverb.setBounds(131, 38, 43, 20);

				//---- lblAb59descrCodMovERB ----
				lblAb59descrCodMovERB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb59descrCodMovERB);
				lblAb59descrCodMovERB.setBounds(177, 38, 302, 20);

				//---- nvgAb18codmovre ----
				nvgAb18codmovre.setMaxLength(2);
				panel6.add(nvgAb18codmovre);
				nvgAb18codmovre.setBounds(131, 62, 43, 20);

				//---- lblAb59descrCodMovRE ----
				lblAb59descrCodMovRE.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAb59descrCodMovRE);
				lblAb59descrCodMovRE.setBounds(177, 62, 302, 20);

				{ // compute preferred size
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
			panel8.add(panel6);
			panel6.setBounds(514, 133, 486, 111);

			//---- labelAb18retdipamb ----
			labelAb18retdipamb.setText("DIPAM B");
			panel8.add(labelAb18retdipamb);
			labelAb18retdipamb.setBounds(7, 250, 42, 14);

			//---- nvgAb18retdipamb ----
			nvgAb18retdipamb.setMaxLength(2);
			panel8.add(nvgAb18retdipamb);
			nvgAb18retdipamb.setBounds(57, 243, 43, 21);

			//---- lblAb19descrDipamRet ----
			lblAb19descrDipamRet.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb19descrDipamRet);
			lblAb19descrDipamRet.setBounds(103, 243, 403, 21);

			//======== pnlControleAb18viapgto5 ========
			{
				pnlControleAb18viapgto5.setBorder(new TitledBorder(null, "CST", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAb18viapgto5.setLayout(null);

				//---- labelAb18csticms3 ----
				labelAb18csticms3.setText("ICMS (B)");
				pnlControleAb18viapgto5.add(labelAb18csticms3);
				labelAb18csticms3.setBounds(5, 22, 42, 14);

				//---- nvgAb18retcstB ----
				nvgAb18retcstB.setMaxLength(2);
				pnlControleAb18viapgto5.add(nvgAb18retcstB);
				nvgAb18retcstB.setBounds(48, 16, 44, 20);

				//---- nvgAb18retcstipi ----
				nvgAb18retcstipi.setMaxLength(15);
				pnlControleAb18viapgto5.add(nvgAb18retcstipi);
				nvgAb18retcstipi.setBounds(48, 39, 44, 20);

				//---- labelAb18cstipi2 ----
				labelAb18cstipi2.setText("IPI");
				pnlControleAb18viapgto5.add(labelAb18cstipi2);
				labelAb18cstipi2.setBounds(5, 45, 33, 14);

				//---- nvgAb18retcstpis ----
				nvgAb18retcstpis.setMaxLength(15);
				pnlControleAb18viapgto5.add(nvgAb18retcstpis);
				nvgAb18retcstpis.setBounds(48, 61, 44, 20);

				//---- labelAb18cstpis2 ----
				labelAb18cstpis2.setText("PIS");
				pnlControleAb18viapgto5.add(labelAb18cstpis2);
				labelAb18cstpis2.setBounds(5, 67, 33, 14);

				//---- nvgAb18retcstcofins ----
				nvgAb18retcstcofins.setMaxLength(15);
				pnlControleAb18viapgto5.add(nvgAb18retcstcofins);
				nvgAb18retcstcofins.setBounds(48, 84, 44, 20);

				//---- labelAb18cstcofins2 ----
				labelAb18cstcofins2.setText("COFINS");
				pnlControleAb18viapgto5.add(labelAb18cstcofins2);
				labelAb18cstcofins2.setBounds(5, 90, 40, 14);

				//---- lblAb19descrretPis ----
				lblAb19descrretPis.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto5.add(lblAb19descrretPis);
				lblAb19descrretPis.setBounds(94, 61, 384, 20);

				//---- lblAb19descrretIpi ----
				lblAb19descrretIpi.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto5.add(lblAb19descrretIpi);
				lblAb19descrretIpi.setBounds(94, 39, 279, 20);

				//---- lblAb19descrretCofins ----
				lblAb19descrretCofins.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto5.add(lblAb19descrretCofins);
				lblAb19descrretCofins.setBounds(94, 84, 384, 20);

				//---- lblAb19descrretCstB ----
				lblAb19descrretCstB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb18viapgto5.add(lblAb19descrretCstB);
				lblAb19descrretCstB.setBounds(94, 16, 384, 20);

				//---- label50 ----
				label50.setText("Enq. Legal IPI");
				pnlControleAb18viapgto5.add(label50);
				label50.setBounds(380, 44, 67, 14);

				//---- txtAb18retcodenqlegal ----
				txtAb18retcodenqlegal.setMaxLength(3);
				pnlControleAb18viapgto5.add(txtAb18retcodenqlegal);
				txtAb18retcodenqlegal.setBounds(449, 39, 28, 19);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleAb18viapgto5.getComponentCount(); i++) {
						Rectangle bounds = pnlControleAb18viapgto5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleAb18viapgto5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleAb18viapgto5.setMinimumSize(preferredSize);
					pnlControleAb18viapgto5.setPreferredSize(preferredSize);
				}
			}
			panel8.add(pnlControleAb18viapgto5);
			pnlControleAb18viapgto5.setBounds(514, 0, 486, 110);

			//---- label30 ----
			label30.setText("<html>Ex: Texto <b>$1</b> (Onde: <b>$</b>-caracter coringa e <b>1</b>-substitu\u00eddo pelos n\u00fameros de notas fiscais<br>utilizadas no retorno)</html>");
			panel8.add(label30);
			label30.setBounds(7, 211, 499, 29);

			//---- chkAb18retref ----
			chkAb18retref.setText("Referenciar documentos de retorno");
			panel8.add(chkAb18retref);
			chkAb18retref.setBounds(new Rectangle(new Point(7, 274), chkAb18retref.getPreferredSize()));

			//---- nvgAb18retcsosnb ----
			nvgAb18retcsosnb.setMaxLength(3);
			panel8.add(nvgAb18retcsosnb);
			nvgAb18retcsosnb.setBounds(572, 110, 52, 20);

			//---- labelAb18csosn2 ----
			labelAb18csosn2.setText("CSOSN (B)");
			panel8.add(labelAb18csosn2);
			labelAb18csosn2.setBounds(519, 116, 52, 14);

			//---- lblAb19descrRetCsosnb ----
			lblAb19descrRetCsosnb.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb19descrRetCsosnb);
			lblAb19descrRetCsosnb.setBounds(626, 110, 372, 20);

			//---- label41 ----
			label41.setText("Par\u00e2metro Cont\u00e1bil");
			panel8.add(label41);
			label41.setBounds(7, 63, 92, 14);

			//---- nvgAb18retpccd ----
			nvgAb18retpccd.setMaxLength(5);
			panel8.add(nvgAb18retpccd);
			nvgAb18retpccd.setBounds(102, 58, 66, 20);

			//---- lblAb16descrret ----
			lblAb16descrret.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb16descrret);
			lblAb16descrret.setBounds(170, 58, 338, 20);

			//---- nvgAb18retfmd ----
			nvgAb18retfmd.setMaxLength(50);
			panel8.add(nvgAb18retfmd);
			nvgAb18retfmd.setBounds(521, 260, 364, 20);

			//---- labelAb18docfatport4 ----
			labelAb18docfatport4.setText("F\u00f3rmula de Manipula\u00e7\u00e3o do Documento no Retorno de Industrializa\u00e7\u00e3o");
			panel8.add(labelAb18docfatport4);
			labelAb18docfatport4.setBounds(521, 244, 361, 14);

			{ // compute preferred size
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
		tabbedPane1.addTab("Retorno de Industrializa\u00e7\u00e3o", panel8);
		contentPane.add(tabbedPane1);
		tabbedPane1.setBounds(2, 39, 1011, 603);

		//---- nvgAb18natOper ----
		nvgAb18natOper.setMaxLength(6);
		contentPane.add(nvgAb18natOper);
		nvgAb18natOper.setBounds(418, 17, 74, 21);

		//---- lblAb19natOper ----
		lblAb19natOper.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19natOper);
		lblAb19natOper.setBounds(495, 17, 285, 21);

		{ // compute preferred size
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
		pack();
		setLocationRelativeTo(getOwner());

		aa131dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		controleAb18pcd = new ControleDeNavegacao(Ab18.class);
		controleAb18pcd.adicionaComponente(nvgAb18pcd, "ab18codigo");
		controleAb18pcd.adicionaComponente(lblAb18pcdDescr, "ab18descr");
		controleAb18doctipo = new ControleDeNavegacao(Ab15.class);
		controleAb18doctipo.adicionaComponente(nvgAb18doctipo, "ab15codigo");
		controleAb18doctipo.adicionaComponente(lblAb15nomeDocTipo, "ab15nome");
		controleAb18tipoSCF = new ControleDeNavegacao(Ab15.class);
		controleAb18tipoSCF.adicionaComponente(nvgAb18tipoSCF, "ab15codigo");
		controleAb18tipoSCF.adicionaComponente(lblAb15nomeDocSCF, "ab15nome");
		controleAb18fcd = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab04tipo IN (0, 2) " + RootDAO.getWherePadrao("AND", Ab04.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18fcd.adicionaComponente(nvgAb18fcd, "ab041nome");
		controleAb18fmd = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab04tipo = 8 " + RootDAO.getWherePadrao("AND", Ab04.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18fmd.adicionaComponente(nvgAb18fmd, "ab041nome");
		controleAb18fcode = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab04tipo = 9 " + RootDAO.getWherePadrao("AND", Ab04.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18fcode.adicionaComponente(nvgAb18fcode, "ab041nome");
		controleAb18port = new ControleDeNavegacao(Ab02.class);
		controleAb18port.adicionaComponente(nvgAb18port, "ab02codigo");
		controleAb18port.adicionaComponente(lblAb02nome, "ab02nome");
		controleAb18operacao = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18operacao.adicionaComponente(nvgAb18operacao, "ab19codigo");
		controleAb18operacao.adicionaComponente(lblAb19descr, "ab19descr");
		controleAb18banco = new ControleDeNavegacao(Ab45.class);
		controleAb18banco.adicionaComponente(nvgAb45codigo, "ab45codigo");
		controleAb18banco.adicionaComponente(lblAb45nome, "ab45nome");
		controleAb18viapgto = new ControleDeNavegacao(Ab15.class);
		controleAb18viapgto.adicionaComponente(nvgAb18viapgto, "ab15codigo");
		controleAb18viapgto.adicionaComponente(lblAb15nomeViaPgto, "ab15nome");

		controleAb18codlctSCF = new ControleDeNavegacao(Ab49.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab49oper IN (0, 1) " + RootDAO.getWherePadrao("AND", Ab49.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codlctSCF.adicionaComponente(nvgAb18codlctSCF, "ab49codigo");
		controleAb18codlctSCF.adicionaComponente(lblAb49descrSCF, "ab49descr");
		controleAb18codlctSCFRecebidoPago = new ControleDeNavegacao(Ab49.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab49oper IN (2, 3, 4, 5) " + RootDAO.getWherePadrao("AND", Ab49.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codlctSCFRecebidoPago.adicionaComponente(nvgAb18codlctSCFRecebidoPago, "ab49codigo");
		controleAb18codlctSCFRecebidoPago.adicionaComponente(lblAb49descrSCFRecebidoPago, "ab49descr");

		controleAb18codmovb = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovb.adicionaComponente(nvgAb18codmovb, "ab59codigo");
		controleAb18codmovb.adicionaComponente(lblAb59descrCodMovB, "ab59descr");
		controleAb18codmoveb = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmoveb.adicionaComponente(nvgAb18codmoveb, "ab59codigo");
		controleAb18codmoveb.adicionaComponente(lblAb59descrCodMovEB, "ab59descr");
		controleAb18codmovs = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovs.adicionaComponente(nvgAb18codmovs, "ab59codigo");
		controleAb18codmovs.adicionaComponente(lblAb59descrCodMovS, "ab59descr");
		controleAb18codmove = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmove.adicionaComponente(nvgAb18codmove, "ab59codigo");
		controleAb18codmove.adicionaComponente(lblAb59descrMovE, "ab59descr");
		controleAb18codmovent = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovent.adicionaComponente(nvgAb18codmovent, "ab59codigo");
		controleAb18codmovent.adicionaComponente(lblAb59descrCodMovEnt, "ab59descr");
		controleAb18codmoveent = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmoveent.adicionaComponente(nvgAb18codmoveent, "ab59codigo");
		controleAb18codmoveent.adicionaComponente(lblAb59descrCodMovEEnt, "ab59descr");

		controleAb18dipamB = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 6 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18dipamB.adicionaComponente(nvgAb18dipamb, "ab19codigo");
		controleAb18dipamB.adicionaComponente(lblAb19descrDipamB, "ab19descr");
		controleAb18subitem1 = new ControleDeNavegacao(Ab11.class);
		controleAb18subitem1.adicionaComponente(nvgAb18subItem1, "ab11codigo");
		controleAb18subitem1.adicionaComponente(lblAb11ocor1, "ab11ocorrencia");
		controleAb18subitem2 = new ControleDeNavegacao(Ab11.class);
		controleAb18subitem2.adicionaComponente(nvgAb18subItem2, "ab11codigo");
		controleAb18subitem2.adicionaComponente(lblAb11ocor2, "ab11ocorrencia");
		controleAb18local = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18local.adicionaComponente(nvgAb18local, "ab19codigo");
		controleAb18stat = new ControleDeNavegacao(Ab54.class);
		controleAb18stat.adicionaComponente(nvgAb18stat, "ab54codigo");
		controleAb18state = new ControleDeNavegacao(Ab54.class);
		controleAb18state.adicionaComponente(nvgAb18state, "ab54codigo");
		controleAb18stater = new ControleDeNavegacao(Ab54.class);
		controleAb18stater.adicionaComponente(nvgAb18stater, "ab54codigo");

		controleAb18locale = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18locale.adicionaComponente(nvgAb18locale, "ab19codigo");
		controleAb18localer = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18localer.adicionaComponente(nvgAb18localer, "ab19codigo");
		controleAb18entesp = new ControleDeNavegacao(Ab80.class);
		controleAb18entesp.adicionaComponente(nvgAb18entesp, "ab80codigo");
		controleAb18entesp.adicionaComponente(lblAa80naEsp, "aa80na");
		controleAb18entfixa = new ControleDeNavegacao(Ab80.class);
		controleAb18entfixa.adicionaComponente(nvgAb18entfixa, "ab80codigo");
		controleAb18entfixa.adicionaComponente(lblAa80naFixa, "aa80na");

		controleAb18cstB = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 21 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18cstB.adicionaComponente(nvgAb18cstB, "ab19codigo");
		controleAb18cstB.adicionaComponente(lblAb19descrCstB, "ab19descr");
		controleAb18cstipi = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 8 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18cstipi.adicionaComponente(nvgAb18cstipi, "ab19codigo");
		controleAb18cstipi.adicionaComponente(lblAb19descrIpi, "ab19descr");
		controleAb18cstpis = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 9 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18cstpis.adicionaComponente(nvgAb18cstpis, "ab19codigo");
		controleAb18cstpis.adicionaComponente(lblAb19descrPis, "ab19descr");
		controleAb18cstcofins = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo", Integer.valueOf(12));
			}
		};
		controleAb18cstcofins.adicionaComponente(nvgAb18cstcofins , "ab19codigo");
		controleAb18cstcofins.adicionaComponente(lblAb19descrCofins, "ab19descr");
		controleAb18codbccred = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()),"grupo",Integer.valueOf(33));
			}
		};
		controleAb18codbccred.adicionaComponente(nvgAb18codbccred, "ab19codigo");
		controleAb18codbccred.adicionaComponente(lblAb19codbccred, "ab19descr");
		controleAb18csosnb = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo AND LENGTH(ab19codigo) = 3 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo", Integer.valueOf(41));
			}
		};
		controleAb18csosnb.adicionaComponente(nvgAb18csosnb, "ab19codigo");
		controleAb18csosnb.adicionaComponente(lblAb19descrCsosnb, "ab19descr");

		controleAb18cfop = new ControleDeNavegacao(Ab13.class);
		controleAb18cfop.adicionaComponente(nvgAb18cfop, "ab13codigo");
		controleAb18cfop.adicionaComponente(lblAb13descrCfop, "ab13descr");
		controleAb18natOper = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo",Integer.valueOf(17));
			}
		};
		controleAb18natOper.adicionaComponente(nvgAb18natOper, "ab19codigo");
		controleAb18natOper.adicionaComponente(lblAb19natOper, "ab19descr");
		controleAb18pccd = new ControleDeNavegacao(Ab16.class);
		controleAb18pccd.adicionaComponente(nvgAb18pccd, "ab16codigo");
		controleAb18pccd.adicionaComponente(lblAb16descr, "ab16descr");
		controleAb18pfcd = new ControleDeNavegacao(Ab17.class);
		controleAb18pfcd.adicionaComponente(nvgAb18pfcd, "ab17codigo");
		controleAb18pfcd.adicionaComponente(lblAb17descr, "ab17descr");
		controleAb18retcfop = new ControleDeNavegacao(Ab13.class);
		controleAb18retcfop.adicionaComponente(nvgAb18retcfop, "ab13codigo");
		controleAb18retcfop.adicionaComponente(lblAb13descrCfopret, "ab13descr");
		controleAb18retpfcd = new ControleDeNavegacao(Ab17.class);
		controleAb18retpfcd.adicionaComponente(nvgAb18retpfcd, "ab17codigo");
		controleAb18retpfcd.adicionaComponente(lblAb17descrret, "ab17descr");
		controleAb18retpccd = new ControleDeNavegacao(Ab16.class);
		controleAb18retpccd.adicionaComponente(nvgAb18retpccd, "ab16codigo");
		controleAb18retpccd.adicionaComponente(lblAb16descrret, "ab16descr");
		controleAb18retnatoper = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo",Integer.valueOf(17));
			}
		};

		controleAb18retnatoper.adicionaComponente(nvgAb18retnatOper, "ab19codigo");
		controleAb18retnatoper.adicionaComponente(lblAb19natOperRet, "ab19descr");

		controleAb18retcsosnb = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo AND LENGTH(ab19codigo) = 3 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo", Integer.valueOf(41));
			}
		};
		controleAb18retcsosnb.adicionaComponente(nvgAb18retcsosnb, "ab19codigo");
		controleAb18retcsosnb.adicionaComponente(lblAb19descrRetCsosnb, "ab19descr");

		controleAb18retcstB = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 21 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18retcstB.adicionaComponente(nvgAb18retcstB, "ab19codigo");
		controleAb18retcstB.adicionaComponente(lblAb19descrretCstB, "ab19descr");
		controleAb18retcstipi = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 8 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18retcstipi.adicionaComponente(nvgAb18retcstipi, "ab19codigo");
		controleAb18retcstipi.adicionaComponente(lblAb19descrretIpi, "ab19descr");
		controleAb18retcstpis = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 9 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18retcstpis.adicionaComponente(nvgAb18retcstpis, "ab19codigo");
		controleAb18retcstpis.adicionaComponente(lblAb19descrretPis, "ab19descr");
		controleAb18retcstcofins = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()), "grupo",Integer.valueOf(12));
			}
		};
		controleAb18retcstcofins.adicionaComponente(nvgAb18retcstcofins, "ab19codigo");
		controleAb18retcstcofins.adicionaComponente(lblAb19descrretCofins, "ab19descr");
		
		controleAb18retfmd = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab04tipo = 8 " + RootDAO.getWherePadrao("AND", Ab04.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18retfmd.adicionaComponente(nvgAb18retfmd, "ab041nome");
		
		controleAb18codmovrb = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovrb.adicionaComponente(nvgAb18codmovrb, "ab59codigo");
		controleAb18codmovrb.adicionaComponente(lblAb59descrCodMovRB, "ab59descr");
		controleAb18codmoverb = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmoverb.adicionaComponente(nvgAb18codmoverb, "ab59codigo");
		controleAb18codmoverb.adicionaComponente(lblAb59descrCodMovERB, "ab59descr");
		controleAb18codmovre = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovre.adicionaComponente(nvgAb18codmovre, "ab59codigo");
		controleAb18codmovre.adicionaComponente(lblAb59descrCodMovRE, "ab59descr");
		controleAb18codmovere = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("AND", Ab59.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18codmovere.adicionaComponente(nvgAb18codmovere, "ab59codigo");
		controleAb18codmovere.adicionaComponente(lblAb59descrCodMovERE, "ab59descr");

		controleAb18retdipamB = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 6 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18retdipamB.adicionaComponente(nvgAb18retdipamb, "ab19codigo");
		controleAb18retdipamB.adicionaComponente(lblAb19descrDipamRet, "ab19descr");
		controleAb18pSintegra = new ControleDeNavegacao(Ab14.class);
		controleAb18pSintegra.adicionaComponente(nvgAb18psintegra, "ab14codigo");
		controleAb18pSintegra.adicionaComponente(lblAb14descr, "ab14descr");
		controleAb18sitdoc = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()),"grupo",Integer.valueOf(4));
			}
		};
		controleAb18sitdoc.adicionaComponente(nvgAb18sitDoc, "ab19codigo");
		controleAb18sitdoc.adicionaComponente(lblAb19descrsitdoc, "ab19descr");
		controleAb18natItem = new ControleDeNavegacao(Ab40.class);
		controleAb18natItem.adicionaComponente(nvgAb18natItem, "ab40codigo");
		controleAb18natItem.adicionaComponente(lblAb40natItem, "ab40nome");
		controleAb18natFrete = new ControleDeNavegacao(Ab40.class);
		controleAb18natFrete.adicionaComponente(nvgAb18natFrete, "ab40codigo");
		controleAb18natFrete.adicionaComponente(lblAb40natFrete, "ab40nome");
		controleAb18natSeguro = new ControleDeNavegacao(Ab40.class);
		controleAb18natSeguro.adicionaComponente(nvgAb18natSeguro, "ab40codigo");
		controleAb18natSeguro.adicionaComponente(lblAb40natSeguro, "ab40nome");
		controleAb18natOutras = new ControleDeNavegacao(Ab40.class);
		controleAb18natOutras.adicionaComponente(nvgAb18natOutras, "ab40codigo");
		controleAb18natOutras.adicionaComponente(lblAb40natOutras, "ab40nome");
		controleAb18cfps = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 5 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18cfps.adicionaComponente(nvgAb18cfps, "ab19codigo");
		controleAb18cfps.adicionaComponente(lblAb19descrCFPS, "ab19descr");
		controleAb18tiposerv = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 11 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18tiposerv.adicionaComponente(nvgAb18tiposerv, "ab19codigo");
		controleAb18tiposerv.adicionaComponente(lblAb19descrTipoServ, "ab19descr");
		controleAb18recol = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = 42 " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()));
			}
		};
		controleAb18recol.adicionaComponente(nvgAb18recol, "ab19codigo");
		controleAb18recol.adicionaComponente(lblAb19descrRecol, "ab19descr");

		sprAb182s.adicionaColuna(new ColunaComboBox().setNome("Campo Valor").setLarguraTexto(18));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr Servi\u00E7os").setLarguraTexto(13));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr Materiais").setLarguraTexto(14));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr Sub-empreitadas").setLarguraTexto(20));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("BC ISS").setLarguraTexto(9));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Tx ISS").setLarguraTexto(9));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("ISS").setLarguraTexto(8));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Servi\u00E7o Isento").setLarguraTexto(10));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Remessa/Devolu\u00E7\u00F5es").setLarguraTexto(19));
		sprAb182s.adicionaColuna(new ColunaCheckBox(false).setNome("Vlr Observa\u00E7\u00F5es").setLarguraTexto(15));
		sprAb182s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb182s.configuraSpread();

		sprAb183s.adicionaColuna(new ColunaComboBox().setNome("Campo Valor").setLarguraTexto(18));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Tipo").setLarguraTexto(5));
		sprAb183s.adicionaColuna(new ColunaString(15).setNome("Documento").setLarguraTexto(15).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Op\u00E7\u00E3o Entidade").setLarguraTexto(18));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10));
		sprAb183s.adicionaColuna(new ColunaString(20).setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C.Custo").setLarguraTexto(7));
		sprAb183s.adicionaColuna(new ColunaString(30).setNome("Nome C.Custo").setLarguraTexto(30).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Natureza").setLarguraTexto(9));
		sprAb183s.adicionaColuna(new ColunaString(35).setNome("Nome Natureza").setLarguraTexto(35).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("C\u00F3d. Lcto").setLarguraTexto(9));
		sprAb183s.adicionaColuna(new ColunaString(35).setNome("Descri\u00E7\u00E3o").setLarguraTexto(35).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("Cond Pgto").setLarguraTexto(9));
		sprAb183s.adicionaColuna(new ColunaString(30).setNome("Nome Cond Pgto").setLarguraTexto(30).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Portador").setLarguraTexto(8));
		sprAb183s.adicionaColuna(new ColunaString(20).setNome("Nome Portador").setLarguraTexto(20).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Opera\u00E7\u00E3o").setLarguraTexto(8));
		sprAb183s.adicionaColuna(new ColunaString(30).setNome("Nome Opera\u00E7\u00E3o").setLarguraTexto(30).setEditavel(false));
		sprAb183s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Gerar Previs\u00E3o").setLarguraTexto(14));

		sprAb183s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb183s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprAb183s.configuraSpread();

		controleAb183ent = new ControleDeNavegacao(Ab80.class);
		controleAb183ent.adicionaComponente(sprAb183s, "ab80codigo", "Entidade", true);
		controleAb183ent.adicionaComponente(sprAb183s, "aa80na", "Nome");
		controleAb183cc = new ControleDeNavegacao(Ab20.class);
		controleAb183cc.adicionaComponente(sprAb183s, "ab20codigo", "C.Custo", true);
		controleAb183cc.adicionaComponente(sprAb183s, "ab20nome", "Nome C.Custo");
		controleAb183nat = new ControleDeNavegacao(Ab40.class);
		controleAb183nat.adicionaComponente(sprAb183s, "ab40codigo", "Natureza", true);
		controleAb183nat.adicionaComponente(sprAb183s, "ab40nome", "Nome Natureza");
		controleAb183cl = new ControleDeNavegacao(Ab49.class);
		controleAb183cl.adicionaComponente(sprAb183s, "ab49codigo", "C\u00F3d. Lcto", true);
		controleAb183cl.adicionaComponente(sprAb183s, "ab49descr", "Descri\u00E7\u00E3o");
		controleAb183condpgto = new ControleDeNavegacao(Ab31.class);
		controleAb183condpgto.adicionaComponente(sprAb183s, "ab31codigo", "Cond Pgto", true);
		controleAb183condpgto.adicionaComponente(sprAb183s, "ab31nome", "Nome Cond Pgto");
		controleAb183tipo = new ControleDeNavegacao(Ab15.class);
		controleAb183tipo.adicionaComponente(sprAb183s, "ab15codigo", "Tipo", true);
		controleAb183tipo.adicionaComponente(sprAb183s, "ab15nome", "Documento");
		controleAb183port = new ControleDeNavegacao(Ab02.class);
		controleAb183port.adicionaComponente(sprAb183s, "ab02codigo", "Portador", true);
		controleAb183port.adicionaComponente(sprAb183s, "ab02nome", "Nome Portador");
		controleAb183oper = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer chaveQuebra) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0208.this.getIdClientServer()),"grupo",Integer.valueOf(1));
			}
		};
		controleAb183oper.adicionaComponente(sprAb183s, "ab19codigo", "Opera\u00E7\u00E3o", true);
		controleAb183oper.adicionaComponente(sprAb183s, "ab19descr", "Nome Opera\u00E7\u00E3o");
		txtAb18idm.setExtensoesPermitidas(new String[] { "jasper" });
		super.getMenu().habilitaPermissaoRegistro(true);
		super.setEntidadesObrigatorias(Ab15.class , Ab19.class);
		super.setComponenteFocoDefault(txtAb18codigo);
		
		super.setFocusOrder( 
			
			txtAb18codigo              ,txtAb18descr                ,nvgAb18natOper          ,txtAb18ci                   ,
			cmbAb18oper                ,cmbAb18tipooper             ,nvgAb18doctipo          ,nvgAb18viapgto              ,	
			nvgAb18port                ,nvgAb18operacao             ,nvgAb18pcd              ,txtAb18percunit             ,
			chkAb18emisdoc             ,chkAb18emisoe               ,chkAb18emisrot          ,chkAb18emisfat              ,
			chkAb18convMonet           ,chkAb18imprdtes             ,chkAb18aprov            ,chkAb18dtentrega            ,
			chkAb18docvlrzero          ,cmbAb18txcomis              ,txtAb18idm              ,cmbAb18sce                  ,	
			txtAb18formula             ,nvgAb18codmovb              ,nvgAb18codmoveb         ,nvgAb18codmovent            ,
			nvgAb18codmoveent          ,nvgAb18codmove              ,nvgAb18state            ,nvgAb18codmovs              ,
			nvgAb18stater              ,nvgAb18locale               ,nvgAb18localer          ,nvgAb18local                ,
			nvgAb18stat                ,txtAb18lote                 ,txtAb18serie            ,chkAb18transposse           ,
			chkAb18consresplan         ,cmbAb18exibestoque          ,nvgAb18entesp           ,cmbAb18verestped            ,
			nvgAb18cstB                ,nvgAb18cstipi               ,txtAb18codenqlegal      ,nvgAb18cstpis               ,
			nvgAb18cstcofins           ,nvgAb18csosnb               ,nvgAb18cfop             ,cmbAb18codAntST             ,
			nvgAb18fcd                 ,nvgAb18pccd                 ,nvgAb18pfcd             ,cmbAb18uffiscal             ,
			
			nvgAb18codlctSCF           ,nvgAb18codlctSCFRecebidoPago,nvgAb18tipoSCF          ,nvgAb45codigo               ,
			cmbAb18cpovlrscf           ,chkAb18elimprev             ,chkAb18gerarprev        ,txtAb18marca                ,
			txtAb18numero              ,txtAb18especie              ,cmbAb18motdeso          ,cmbAb18tipoOperSt           ,
			cmbAb18st                  ,cmbAb18apurIpi              ,txtAb18percpedatend     ,cmbAb18frete1parc           ,
			chkAb18ipi1parc            ,chkAb18icmsst1parc          ,chkAb18quitarPed        ,chkAb18ajustpedentparc      ,
			chkAb18procItensAtend      ,chkAb18ultPreco             ,chkAb18requerped        ,chkAb18mparcped             ,
			chkAb18requerOC            ,chkAb18nfe                  ,chkAb18slf              ,chkAb18si                   ,
			chkAb18nfp                 ,chkAb18ls                   ,chkAb18fci              ,cmbAb18scf                  ,
			cmbAb18sgc                 ,cmbAb18scc                  ,cmbAb18sgtir            ,nvgAb18natItem              ,	
			nvgAb18natFrete            ,nvgAb18natSeguro            ,nvgAb18natOutras        ,nvgAb18codbccred            ,
			cmbAb18origemcred          ,cmbAb18clasreceita          ,cmbAb18codconsumo       ,nvgAb18psintegra            ,
			txtAb18obsdoc              ,txtAb18obsfisco             ,txtAb18obscontrib       ,cmbAb18coditem              ,
			txtAb18obs                 ,nvgAb18sitDoc               ,nvgAb18fmd              ,nvgAb18subItem1             ,
			nvgAb18subItem2            ,nvgAb18dipamb               ,nvgAb18fcode            ,chkAb18consfinal            ,
			cmbAb18presenca            ,nvgAb18cfps                 ,nvgAb18tiposerv         ,nvgAb18recol                ,
			cmbAb18tipoiss             ,sprAb182s                   ,sprAb183s               ,nvgAb18retcfop              ,
			nvgAb18retpfcd             ,nvgAb18retpccd              ,nvgAb18retnatOper       ,cmbAb18retreg               ,
			cmbAb18retorno             ,nvgAb18retcstB              ,nvgAb18retcstipi        ,nvgAb18retcstpis            ,
			nvgAb18retcstcofins        ,nvgAb18retcsosnb            ,txtAb18retobs           ,nvgAb18retdipamb            ,
			chkAb18retref              ,nvgAb18codmovrb             ,nvgAb18codmoverb        ,nvgAb18codmovre             ,
			nvgAb18codmovere           ,nvgAb18retfmd               );
	}
}
