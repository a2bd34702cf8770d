package sam.cliente.swing.tarefas.scf;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da40;

public class SCF0201 extends TelaCadastro {

	private TabbedPane tabPrincipal;
	private Panel pnlLcto;
	private Panel panel3;
	private TextFieldNavegacao nvgDa201ctac;
	private Label labelDa201ctac;
	private Label lblDa10nome;
	private Label lblDa201ci;
	private TextFieldInteger txtDa201ci;
	private ScrollPane scrDa11hist;
	private TextArea txtDa201hist;
	private ScrollPane scrollPane2;
	private TextArea txthPadrao;
	private Label label15;
	private TextFieldNavegacao nvgAb23hp;
	private Label lblDa11hist;
	private Label label34;
	private TextFieldNavegacao nvgDa201adiant;
	private Panel panel5;
	private Label labelDa11tipo;
	private TextFieldNavegacao nvgAb15tipo;
	private Label lblAb15nome;
	private Label lblDa11num;
	private Label lblDa11serie;
	private TextFieldString txtDa02serie;
	private Label lblDa11parcela;
	private Label lblDa11dtemis;
	private TextFieldData txtDa02dtemis;
	private Label labelDa11ent;
	private TextFieldNavegacao nvgAb80ent;
	private Label labelDa02port;
	private Label labelDa02oper;
	private TextFieldNavegacao nvgDa02oper;
	private TextFieldNavegacao nvgDa02port;
	private Label lblAb02descr;
	private Label lblAb19descr;
	private Label lblDa02dtvcton;
	private TextFieldData txtDa02dtvcton;
	private Label lblDa02dtvctor;
	private TextFieldData txtDa02dtvctor;
	private Label lblDa02valor;
	private Label lblDa02multa;
	private Label lblDa02juros;
	private Label lblDa02encargos;
	private Label lblDa02desconto;
	private Label lblDa02dtlimdesc;
	private TextFieldData txtDa02dtlimdesc;
	private TextFieldDecimal txtDa02desconto;
	private TextFieldDecimal txtDa02encargos;
	private TextFieldDecimal txtDa02juros;
	private TextFieldDecimal txtDa02multa;
	private TextFieldDecimal txtDa02valor;
	private TextFieldString txtDa02parcela;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgDa02docum;
	private Label label29;
	private Label label36;
	private TextFieldNavegacao nvgDa02un;
	private Panel panel4;
	private Label lblAb49Descr;
	private RadioButton rdoDa201dc0;
	private RadioButton rdoDa201dc1;
	private TextFieldString txtDa201descr;
	private TextFieldNavegacao nvgDa201codlct;
	private Panel panel6;
	private TextFieldDecimal txtDa201jurosq;
	private Label lblDa201jurosq;
	private TextFieldDecimal txtDa201multaq;
	private Label lblDa201multaq;
	private TextFieldDecimal txtDa201valorq;
	private Label lblDa201valorq;
	private Label lblDa201liquidoq;
	private TextFieldDecimal txtDa201liquidoq;
	private TextFieldDecimal txtDa201descontoq;
	private Label lblDa201descontoq;
	private TextFieldDecimal txtDa201encargosq;
	private Label lblDa201encargosq;
	private Panel panel10;
	private TextFieldInteger txtDa201agrup;
	private Label label24;
	private TextFieldString txtDa201nominal;
	private Label label1;
	private Label label2;
	private TextFieldData txtDa201dtBaixa;
	private TextFieldData txtDa201dtPgto;
	private TextFieldInteger txtDa201lct;
	private Label label25;
	private Panel panel7;
	private ScrollPane scrollPane10;
	private Spread sprDa20111s;
	private Button btnComporDa20111;
	private Panel panel8;
	private ScrollPane scrollPane14;
	private Spread sprDa2011s;
	private Panel pnlAgrupar;
	private TextFieldString txtNominalA;
	private Label lblDa201nominal;
	private TextFieldInteger txtNumAgrup;
	private Label lblDa201agrup;
	private Label labelDa201ctac3;
	private TextFieldNavegacao nvgDa10Agrup;
	private Label lblDa10nome3;
	private Button btnAgrupMostrar;
	private Button btnAgrupGravar;
	private ScrollPane scrollPane9;
	private Spread sprAgrupamento;
	private Label label4;
	private TextFieldDecimal txtAgrupTotal;
	private Label label31;
	private Panel panel19;
	private Label label35;
	private TextFieldInteger txtNumAgrupI;
	private TextFieldInteger txtNumAgrupF;
	private Panel pnlExclusao;
	private ScrollPane scrollPane5;
	private Spread sprExclusao;
	private Button btnExcMostrar;
	private Button btnExcluir;
	private Label label32;
	private Panel pnlAltContas;
	private ScrollPane scrollPane6;
	private Spread sprAltCtas;
	private Button btnAltCtasAlterar;
	private Panel panel9;
	private TextFieldNavegacao nvgDa10Alt;
	private Label lblDa10nome2;
	private Label labelDa201ctac2;
	private Label lblAb15nome3;

	/**
	 * Inicializa os componentes
	 */
	@SuppressWarnings("serial")
	protected void initComponents() {
		tabPrincipal = new TabbedPane();
		pnlLcto = new Panel();
		panel3 = new Panel();
		nvgDa201ctac = new TextFieldNavegacao();
		labelDa201ctac = new Label();
		lblDa10nome = new Label();
		lblDa201ci = new Label();
		txtDa201ci = new TextFieldInteger();
		scrDa11hist = new ScrollPane();
		txtDa201hist = new TextArea();
		scrollPane2 = new ScrollPane();
		txthPadrao = new TextArea();
		label15 = new Label();
		nvgAb23hp = new TextFieldNavegacao();
		lblDa11hist = new Label();
		label34 = new Label();
		nvgDa201adiant = new TextFieldNavegacao();
		panel5 = new Panel();
		labelDa11tipo = new Label();
		nvgAb15tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		lblDa11num = new Label();
		lblDa11serie = new Label();
		txtDa02serie = new TextFieldString();
		lblDa11parcela = new Label();
		lblDa11dtemis = new Label();
		txtDa02dtemis = new TextFieldData();
		labelDa11ent = new Label();
		nvgAb80ent = new TextFieldNavegacao();
		labelDa02port = new Label();
		labelDa02oper = new Label();
		nvgDa02oper = new TextFieldNavegacao();
		nvgDa02port = new TextFieldNavegacao();
		lblAb02descr = new Label();
		lblAb19descr = new Label();
		lblDa02dtvcton = new Label();
		txtDa02dtvcton = new TextFieldData();
		lblDa02dtvctor = new Label();
		txtDa02dtvctor = new TextFieldData();
		lblDa02valor = new Label();
		lblDa02multa = new Label();
		lblDa02juros = new Label();
		lblDa02encargos = new Label();
		lblDa02desconto = new Label();
		lblDa02dtlimdesc = new Label();
		txtDa02dtlimdesc = new TextFieldData();
		txtDa02desconto = new TextFieldDecimal();
		txtDa02encargos = new TextFieldDecimal();
		txtDa02juros = new TextFieldDecimal();
		txtDa02multa = new TextFieldDecimal();
		txtDa02valor = new TextFieldDecimal();
		txtDa02parcela = new TextFieldString();
		nvgAa80na = new TextFieldNavegacao();
		nvgDa02docum = new TextFieldNavegacao();
		label29 = new Label();
		label36 = new Label();
		nvgDa02un = new TextFieldNavegacao();
		panel4 = new Panel();
		lblAb49Descr = new Label();
		rdoDa201dc0 = new RadioButton();
		rdoDa201dc1 = new RadioButton();
		txtDa201descr = new TextFieldString();
		nvgDa201codlct = new TextFieldNavegacao();
		panel6 = new Panel();
		txtDa201jurosq = new TextFieldDecimal();
		lblDa201jurosq = new Label();
		txtDa201multaq = new TextFieldDecimal();
		lblDa201multaq = new Label();
		txtDa201valorq = new TextFieldDecimal();
		lblDa201valorq = new Label();
		lblDa201liquidoq = new Label();
		txtDa201liquidoq = new TextFieldDecimal();
		txtDa201descontoq = new TextFieldDecimal();
		lblDa201descontoq = new Label();
		txtDa201encargosq = new TextFieldDecimal();
		lblDa201encargosq = new Label();
		panel10 = new Panel();
		txtDa201agrup = new TextFieldInteger();
		label24 = new Label();
		txtDa201nominal = new TextFieldString();
		label1 = new Label();
		label2 = new Label();
		txtDa201dtBaixa = new TextFieldData();
		txtDa201dtPgto = new TextFieldData();
		txtDa201lct = new TextFieldInteger();
		label25 = new Label();
		panel7 = new Panel();
		scrollPane10 = new ScrollPane();
		sprDa20111s = new Spread();
		btnComporDa20111 = new Button();
		panel8 = new Panel();
		scrollPane14 = new ScrollPane();
		sprDa2011s = new Spread();
		pnlAgrupar = new Panel();
		txtNominalA = new TextFieldString();
		lblDa201nominal = new Label();
		txtNumAgrup = new TextFieldInteger();
		lblDa201agrup = new Label();
		labelDa201ctac3 = new Label();
		nvgDa10Agrup = new TextFieldNavegacao();
		lblDa10nome3 = new Label();
		btnAgrupMostrar = new Button();
		btnAgrupGravar = new Button();
		scrollPane9 = new ScrollPane();
		sprAgrupamento = new Spread();
		label4 = new Label();
		txtAgrupTotal = new TextFieldDecimal();
		label31 = new Label();
		panel19 = new Panel();
		label35 = new Label();
		txtNumAgrupI = new TextFieldInteger();
		txtNumAgrupF = new TextFieldInteger();
		pnlExclusao = new Panel();
		scrollPane5 = new ScrollPane();
		sprExclusao = new Spread();
		btnExcMostrar = new Button();
		btnExcluir = new Button();
		label32 = new Label();
		pnlAltContas = new Panel();
		scrollPane6 = new ScrollPane();
		sprAltCtas = new Spread();
		btnAltCtasAlterar = new Button();
		panel9 = new Panel();
		nvgDa10Alt = new TextFieldNavegacao();
		lblDa10nome2 = new Label();
		labelDa201ctac2 = new Label();
		nvgAb15Alt = new TextFieldNavegacao();
		lblAb15nome3 = new Label();
		label6 = new Label();
		scrollPane15 = new ScrollPane();
		txthPadraoAlt = new TextArea();
		nvgAb23Alt = new TextFieldNavegacao();
		label16 = new Label();
		panel18 = new Panel();
		labelDa201ctac7 = new Label();
		nvgDa10AltOrigem = new TextFieldNavegacao();
		lblDa10nome4 = new Label();
		btnAltMostrar = new Button();
		label30 = new Label();
		pnlTranfCta = new Panel();
		panel1 = new Panel();
		nvgAb15Transf = new TextFieldNavegacao();
		labelDa11tipo2 = new Label();
		lblAb15nome2 = new Label();
		label7 = new Label();
		txtDa2012dtemisTransf = new TextFieldData();
		label8 = new Label();
		txtDa2012dtvctoTransf = new TextFieldData();
		label9 = new Label();
		txtDa2012numTransf = new TextFieldInteger();
		txtDa2012cmTransf = new TextFieldString();
		label10 = new Label();
		label11 = new Label();
		label12 = new Label();
		label13 = new Label();
		label14 = new Label();
		txtDa2012numbcoTransf = new TextFieldString();
		txtDa2012agebcoTransf = new TextFieldString();
		txtDa2012ctabcoTransf = new TextFieldString();
		txtDa2012clibcoTransf = new TextFieldString();
		btnChequeTransf = new Button();
		label5 = new Label();
		btnTransfGravar = new Button();
		txtDa201valorqTransf = new TextFieldDecimal();
		lblDa201valorq2 = new Label();
		txtDa201ciTransf = new TextFieldInteger();
		lblDa201ci2 = new Label();
		panel15 = new Panel();
		lblDa10nomeC = new Label();
		nvgDa10TransfC = new TextFieldNavegacao();
		labelDa201ctac4 = new Label();
		txtDa201descrTransfC = new TextFieldString();
		lblAb49DescrTransfC = new Label();
		nvgAb49TransfC = new TextFieldNavegacao();
		lblDa201lct2 = new Label();
		nvgAb23TransfC = new TextFieldNavegacao();
		label37 = new Label();
		scrollPane16 = new ScrollPane();
		txtDa201HPTransfC = new TextArea();
		panel16 = new Panel();
		lblDa201lct3 = new Label();
		nvgAb49TransfD = new TextFieldNavegacao();
		lblAb49DescrTransfD = new Label();
		txtDa201descrTransfD = new TextFieldString();
		labelDa201ctac5 = new Label();
		nvgDa10TransfD = new TextFieldNavegacao();
		lblDa10nomeD = new Label();
		nvgAb23TransfD = new TextFieldNavegacao();
		label38 = new Label();
		scrollPane17 = new ScrollPane();
		txtDa201HPTransfD = new TextArea();
		label26 = new Label();
		txtDataTransf = new TextFieldData();
		label48 = new Label();
		panel21 = new Panel();
		pnlTranfCta2 = new Panel();
		btnTransfTesGravar = new Button();
		txtDa201ciTransfTes = new TextFieldInteger();
		lblDa201ci3 = new Label();
		label47 = new Label();
		panel22 = new Panel();
		txtDa201descrSaidaTransfTes = new TextFieldString();
		lblAb49DescrSaidaTransfTes = new Label();
		nvgAb49SaidaTransfTes = new TextFieldNavegacao();
		lblDa201lct4 = new Label();
		panel23 = new Panel();
		lblDa201lct5 = new Label();
		nvgAb49EntrTransfTes = new TextFieldNavegacao();
		lblAb49DescrEntrTransfTes = new Label();
		txtDa201descrEntrTransfTes = new TextFieldString();
		labelDa201ctac9 = new Label();
		nvgDa10EntrTransfTes = new TextFieldNavegacao();
		lblDa10nomeEntrTransfTes = new Label();
		label50 = new Label();
		txtDa201DataTransfTes = new TextFieldData();
		pnlControleDa10 = new Panel();
		labelDa10codigoIni = new Label();
		nvgDa10ITransfTes = new TextFieldNavegacao();
		lblDa10nomeITransfTes = new Label();
		labelDa10codigoFin = new Label();
		nvgDa10FTransfTes = new TextFieldNavegacao();
		lblDa10nomeFTransfTes = new Label();
		btlDa10TransfTes = new ButtonList();
		panel20 = new Panel();
		nvgAb15ITransfTes = new TextFieldNavegacao();
		lblAb15DescrITransfTes = new Label();
		btlAb15TransfTes = new ButtonList();
		nvgAb15FTransfTes = new TextFieldNavegacao();
		lblAb15DescrFTransfTes = new Label();
		label39 = new Label();
		label40 = new Label();
		panel24 = new Panel();
		lblDa02DtVctoIni = new Label();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFinTransfTes = new TextFieldData();
		txtDtVctoIniTransfTes = new TextFieldData();
		btnTransfTesMostrar = new Button();
		panel25 = new Panel();
		scrollPane20 = new ScrollPane();
		sprTesTransfTes = new Spread();
		txtTotalTransTes = new TextFieldDecimal();
		label41 = new Label();
		pnlTesouraria = new Panel();
		nvgAb80Tes = new TextFieldNavegacao();
		nvgAa80naTes = new TextFieldNavegacao();
		labelDa201ctac6 = new Label();
		nvgDa10Tes = new TextFieldNavegacao();
		lblDa10nomeTes = new Label();
		label19 = new Label();
		pnlDiferenca = new Panel();
		rdoDescontoTes = new RadioButton();
		rdoQuitarTes = new RadioButton();
		rdoEncargoTes = new RadioButton();
		separator1 = new JSeparator();
		nvgAb15Tes = new TextFieldNavegacao();
		lblAb15nomeTes = new Label();
		panel11 = new Panel();
		scrollPane12 = new ScrollPane();
		sprTesLctos = new Spread();
		label33 = new Label();
		btnTesMostrar = new Button();
		btnTesGravar = new Button();
		label21 = new Label();
		txtTesTotalLctos = new TextFieldDecimal();
		txtTesDiferenca = new TextFieldDecimal();
		txtTesTotalCheques = new TextFieldDecimal();
		label22 = new Label();
		label23 = new Label();
		panel12 = new Panel();
		scrollPane13 = new ScrollPane();
		sprTesCheques = new Spread();
		panel14 = new Panel();
		rdoRecTes = new RadioButton();
		rdoPagarTes = new RadioButton();
		label27 = new Label();
		txtMediaDiasLctos = new TextFieldInteger();
		label28 = new Label();
		txtMediaDiasCheques = new TextFieldInteger();
		pnlSaldos = new Panel();
		scrollPane7 = new ScrollPane();
		sprLctosSaldos = new Spread();
		scrollPane8 = new ScrollPane();
		sprResumoSdos = new Spread();
		label17 = new Label();
		label18 = new Label();
		txtSaldosR = new TextFieldDecimal();
		txtSaldosP = new TextFieldDecimal();
		scrollPane1 = new ScrollPane();
		lstMovimentos = new ListComponent()
		{
			@Override
			public void setHabilitado(boolean habilitado, Integer modo)
			{
				boolean habilitado2;

				// habilita apenas nos modos 0 e 5
				if (modo.intValue() == 0 || modo.intValue() == 5)
				{
					habilitado2 = true;
				}
				else
				{
					habilitado2 = false;
				}

				super.setHabilitado(habilitado2, modo);
			}

			@Override
			public void limpaComponente()
			{

			}
		};

		btnCapa = new Button();
		btnImportarDoctos = new Button();
		btnEmisCheques = new Button();
		btnLiberar = new Button();
		pnlAprovacoes = new Panel();
		scrollPane3 = new ScrollPane();
		sprDa202s = new Spread()
		{
			@Override
			public void limpaComponente()
			{

			}
		};
		btnAprovar = new Button();
		btnDesaprovar = new Button();
		panel13 = new Panel();
		scrollPane4 = new ScrollPane();
		sprDa2012s = new Spread();
		panel2 = new Panel();
		scrollPane11 = new ScrollPane();
		sprDa2013s = new Spread();
		label3 = new Label();
		btnRefazerRateio = new Button();
		label20 = new Label();
		nvgDa201empSgc = new TextFieldNavegacao();
		lblAa65nome = new Label();
		btnRefazerContab = new Button();
		btnLimpar = new Button();
		btnRefazer = new Button();
		panel17 = new Panel();
		scrDa2012s2 = new ScrollPane();
		sprDa20131s = new Spread();
		btnComporDa20131 = new Button();
		btnDocPorTesouraria = new Button();
		btnImpDocArqTxt = new Button();
		btnImprimirLcto = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== tabPrincipal ========
		{
			tabPrincipal.addChangeListener(new ChangeListener()
			{
				@Override
				public void stateChanged(ChangeEvent event)
				{
					tabPrincipalStateChanged(event);
				}
			});

			//======== pnlLcto ========
			{
				pnlLcto.setLayout(null);

				//======== panel3 ========
				{
					panel3.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel3.setLayout(null);

					//---- nvgDa201ctac ----
					nvgDa201ctac.setMaxLength(4);
					panel3.add(nvgDa201ctac);
					nvgDa201ctac.setBounds(8, 30, 57, 20);

					//---- labelDa201ctac ----
					labelDa201ctac.setText("Conta Corrente");
					panel3.add(labelDa201ctac);
					labelDa201ctac.setBounds(8, 15, 78, 14);

					//---- lblDa10nome ----
					lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel3.add(lblDa10nome);
					lblDa10nome.setBounds(67, 30, 173, 20);

					//---- lblDa201ci ----
					lblDa201ci.setText("CI");
					panel3.add(lblDa201ci);
					lblDa201ci.setBounds(243, 15, 15, 14);

					//---- txtDa201ci ----
					txtDa201ci.setWorkLong(false);
					txtDa201ci.setMaxValue(99L);
					panel3.add(txtDa201ci);
					txtDa201ci.setBounds(243, 30, 22, 20);

					//======== scrDa11hist ========
					{

						//---- txtDa201hist ----
						txtDa201hist.setMaxLength(2000);
						scrDa11hist.setViewportView(txtDa201hist);
					}
					panel3.add(scrDa11hist);
					scrDa11hist.setBounds(85, 92, 390, 44);

					//======== scrollPane2 ========
					{
						scrollPane2.setEnabled(false);

						//---- txthPadrao ----
						txthPadrao.setEnabled(false);
						scrollPane2.setViewportView(txthPadrao);
					}
					panel3.add(scrollPane2);
					scrollPane2.setBounds(85, 55, 390, 35);

					//---- label15 ----
					label15.setText("H. Padr\u00e3o");
					label15.setVerticalAlignment(SwingConstants.BOTTOM);
					panel3.add(label15);
					label15.setBounds(8, 55, 55, 14);

					//---- nvgAb23hp ----
					nvgAb23hp.setMaxLength(5);
					nvgAb23hp.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgAb23hpFocusLost(event);
						}
					});
					panel3.add(nvgAb23hp);
					nvgAb23hp.setBounds(8, 70, 71, 20);

					//---- lblDa11hist ----
					lblDa11hist.setText("Hist\u00f3rico");
					panel3.add(lblDa11hist);
					lblDa11hist.setBounds(8, 92, 41, 14);

					//---- label34 ----
					label34.setText("Adiantamento de Valor");
					panel3.add(label34);
					label34.setBounds(new Rectangle(new Point(268, 15), label34.getPreferredSize()));

					//---- nvgDa201adiant ----
					nvgDa201adiant.setMaxLength(25);
					nvgDa201adiant.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgDa201adiantFocusLost(event);
						}
					});
					panel3.add(nvgDa201adiant);
					nvgDa201adiant.setBounds(268, 30, 207, 20);

					{ // compute preferred size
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
				pnlLcto.add(panel3);
				panel3.setBounds(1, 67, 482, 142);

				//======== panel5 ========
				{
					panel5.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel5.setLayout(null);

					//---- labelDa11tipo ----
					labelDa11tipo.setText("Tipo-$1");
					panel5.add(labelDa11tipo);
					labelDa11tipo.setBounds(5, 21, 37, 14);

					//---- nvgAb15tipo ----
					nvgAb15tipo.setMaxLength(5);
					panel5.add(nvgAb15tipo);
					nvgAb15tipo.setBounds(42, 15, 67, 20);

					//---- lblAb15nome ----
					lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel5.add(lblAb15nome);
					lblAb15nome.setBounds(110, 15, 103, 20);

					//---- lblDa11num ----
					lblDa11num.setText("N\u00b0 -$2");
					panel5.add(lblDa11num);
					lblDa11num.setBounds(215, 21, 35, 14);

					//---- lblDa11serie ----
					lblDa11serie.setText("S\u00e9rie-$3");
					panel5.add(lblDa11serie);
					lblDa11serie.setBounds(5, 45, 42, 14);

					//---- txtDa02serie ----
					txtDa02serie.setMaxLength(4);
					panel5.add(txtDa02serie);
					txtDa02serie.setBounds(47, 38, 36, 21);

					//---- lblDa11parcela ----
					lblDa11parcela.setText("Parcela-$8");
					panel5.add(lblDa11parcela);
					lblDa11parcela.setBounds(92, 45, 52, 14);

					//---- lblDa11dtemis ----
					lblDa11dtemis.setText("Data-$4");
					panel5.add(lblDa11dtemis);
					lblDa11dtemis.setBounds(198, 45, 40, 14);
					panel5.add(txtDa02dtemis);
					txtDa02dtemis.setBounds(240, 39, 99, 20);

					//---- labelDa11ent ----
					labelDa11ent.setText("Entidade-$5");
					panel5.add(labelDa11ent);
					labelDa11ent.setBounds(5, 68, 58, 14);

					//---- nvgAb80ent ----
					nvgAb80ent.setMaxLength(10);
					panel5.add(nvgAb80ent);
					nvgAb80ent.setBounds(65, 62, 99, 20);

					//---- labelDa02port ----
					labelDa02port.setText("Portador");
					panel5.add(labelDa02port);
					labelDa02port.setBounds(5, 91, 42, 14);

					//---- labelDa02oper ----
					labelDa02oper.setText("Opera\u00e7\u00e3o");
					panel5.add(labelDa02oper);
					labelDa02oper.setBounds(182, 90, 47, 14);

					//---- nvgDa02oper ----
					nvgDa02oper.setMaxLength(2);
					nvgDa02oper.setEnabled(false);
					panel5.add(nvgDa02oper);
					nvgDa02oper.setBounds(230, 85, 49, 20);

					//---- nvgDa02port ----
					nvgDa02port.setMaxLength(4);
					nvgDa02port.setEnabled(false);
					panel5.add(nvgDa02port);
					nvgDa02port.setBounds(48, 85, 58, 20);

					//---- lblAb02descr ----
					lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel5.add(lblAb02descr);
					lblAb02descr.setBounds(107, 85, 73, 20);

					//---- lblAb19descr ----
					lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel5.add(lblAb19descr);
					lblAb19descr.setBounds(280, 85, 59, 20);

					//---- lblDa02dtvcton ----
					lblDa02dtvcton.setText("Vencimento Nominal");
					panel5.add(lblDa02dtvcton);
					lblDa02dtvcton.setBounds(5, 137, 95, 14);
					panel5.add(txtDa02dtvcton);
					txtDa02dtvcton.setBounds(102, 131, 99, 20);

					//---- lblDa02dtvctor ----
					lblDa02dtvctor.setText("Real");
					panel5.add(lblDa02dtvctor);
					lblDa02dtvctor.setBounds(213, 137, 22, 14);
					panel5.add(txtDa02dtvctor);
					txtDa02dtvctor.setBounds(240, 131, 99, 20);

					//---- lblDa02valor ----
					lblDa02valor.setText("Valor");
					panel5.add(lblDa02valor);
					lblDa02valor.setBounds(5, 161, 24, 14);

					//---- lblDa02multa ----
					lblDa02multa.setText("Multa");
					panel5.add(lblDa02multa);
					lblDa02multa.setBounds(5, 185, 30, 14);

					//---- lblDa02juros ----
					lblDa02juros.setText("Juros");
					panel5.add(lblDa02juros);
					lblDa02juros.setBounds(5, 209, 30, 14);

					//---- lblDa02encargos ----
					lblDa02encargos.setText("Encargos");
					panel5.add(lblDa02encargos);
					lblDa02encargos.setBounds(167, 161, 47, 14);

					//---- lblDa02desconto ----
					lblDa02desconto.setText("Desconto");
					panel5.add(lblDa02desconto);
					lblDa02desconto.setBounds(167, 185, 45, 14);

					//---- lblDa02dtlimdesc ----
					lblDa02dtlimdesc.setText("Dt. Desconto");
					panel5.add(lblDa02dtlimdesc);
					lblDa02dtlimdesc.setBounds(167, 209, 63, 14);
					panel5.add(txtDa02dtlimdesc);
					txtDa02dtlimdesc.setBounds(233, 203, 106, 20);

					//---- txtDa02desconto ----
					txtDa02desconto.setEnabled(false);
					txtDa02desconto.setEditable(false);
					panel5.add(txtDa02desconto);
					txtDa02desconto.setBounds(233, 178, 106, 21);

					//---- txtDa02encargos ----
					txtDa02encargos.setEditable(false);
					txtDa02encargos.setEnabled(false);
					panel5.add(txtDa02encargos);
					txtDa02encargos.setBounds(233, 154, 106, 21);

					//---- txtDa02juros ----
					txtDa02juros.setEditable(false);
					txtDa02juros.setEnabled(false);
					panel5.add(txtDa02juros);
					txtDa02juros.setBounds(36, 202, 106, 21);

					//---- txtDa02multa ----
					txtDa02multa.setEditable(false);
					txtDa02multa.setEnabled(false);
					panel5.add(txtDa02multa);
					txtDa02multa.setBounds(36, 178, 106, 21);

					//---- txtDa02valor ----
					txtDa02valor.setEditable(false);
					txtDa02valor.setEnabled(false);
					panel5.add(txtDa02valor);
					txtDa02valor.setBounds(36, 154, 106, 21);

					//---- txtDa02parcela ----
					txtDa02parcela.setMaxLength(5);
					txtDa02parcela.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa02parcelaFocusLost(event);
						}
					});
					panel5.add(txtDa02parcela);
					txtDa02parcela.setBounds(146, 38, 43, txtDa02parcela.getPreferredSize().height);

					//---- nvgAa80na ----
					nvgAa80na.setMaxLength(20);
					panel5.add(nvgAa80na);
					nvgAa80na.setBounds(165, 62, 174, 20);

					//---- nvgDa02docum ----
					nvgDa02docum.setNavegacaoIsInteger(true);
					nvgDa02docum.setText("000000000");
					nvgDa02docum.setMaxLength(9);
					nvgDa02docum.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgDa02documFocusLost(event);
						}
					});
					panel5.add(nvgDa02docum);
					nvgDa02docum.setBounds(250, 15, 89, 20);

					//---- label29 ----
					label29.setText("Obs-$6");
					panel5.add(label29);
					label29.setBounds(new Rectangle(new Point(304, 114), label29.getPreferredSize()));

					//---- label36 ----
					label36.setText("Unidade Neg\u00f3cio");
					panel5.add(label36);
					label36.setBounds(new Rectangle(new Point(5, 114), label36.getPreferredSize()));
					panel5.add(nvgDa02un);
					nvgDa02un.setBounds(87, 108, 213, nvgDa02un.getPreferredSize().height);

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
				pnlLcto.add(panel5);
				panel5.setBounds(485, 0, 344, 228);

				//======== panel4 ========
				{
					panel4.setBorder(new TitledBorder(null, "C\u00f3digo de Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel4.setLayout(null);

					//---- lblAb49Descr ----
					lblAb49Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel4.add(lblAb49Descr);
					lblAb49Descr.setBounds(58, 18, 200, 20);

					//---- rdoDa201dc0 ----
					rdoDa201dc0.setText("<html>Receber <br>(D\u00e9bito)</html>");
					rdoDa201dc0.setSelectDefault(true);
					rdoDa201dc0.setSelected(true);
					panel4.add(rdoDa201dc0);
					rdoDa201dc0.setBounds(260, 8, 60, 27);

					//---- rdoDa201dc1 ----
					rdoDa201dc1.setText("<html>Pagar <br>(Cr\u00e9dito)</html>");
					panel4.add(rdoDa201dc1);
					rdoDa201dc1.setBounds(260, 39, 60, 27);

					//---- txtDa201descr ----
					txtDa201descr.setMaxLength(35);
					panel4.add(txtDa201descr);
					txtDa201descr.setBounds(5, 41, 253, 21);

					//---- nvgDa201codlct ----
					nvgDa201codlct.setMaxLength(3);
					nvgDa201codlct.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgDa201codlctFocusLost(event);
						}
					});
					panel4.add(nvgDa201codlct);
					nvgDa201codlct.setBounds(5, 18, 50, 20);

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
				pnlLcto.add(panel4);
				panel4.setBounds(1, 0, 324, 69);

				//======== panel6 ========
				{
					panel6.setBorder(new TitledBorder(null, "Quita", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel6.setLayout(null);

					//---- txtDa201jurosq ----
					txtDa201jurosq.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa201jurosqFocusLost(event);
						}
					});
					panel6.add(txtDa201jurosq);
					txtDa201jurosq.setBounds(202, 39, 106, 21);

					//---- lblDa201jurosq ----
					lblDa201jurosq.setText("Juros");
					panel6.add(lblDa201jurosq);
					lblDa201jurosq.setBounds(155, 46, 28, 14);

					//---- txtDa201multaq ----
					txtDa201multaq.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa201multaqFocusLost(event);
						}
					});
					panel6.add(txtDa201multaq);
					txtDa201multaq.setBounds(38, 39, 106, 21);

					//---- lblDa201multaq ----
					lblDa201multaq.setText("Multa");
					panel6.add(lblDa201multaq);
					lblDa201multaq.setBounds(8, 46, 28, 14);

					//---- txtDa201valorq ----
					txtDa201valorq.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa201valorqFocusLost(event);
						}
					});
					panel6.add(txtDa201valorq);
					txtDa201valorq.setBounds(38, 15, 106, 21);

					//---- lblDa201valorq ----
					lblDa201valorq.setText("Valor");
					panel6.add(lblDa201valorq);
					lblDa201valorq.setBounds(8, 22, 28, 14);

					//---- lblDa201liquidoq ----
					lblDa201liquidoq.setText("L\u00edquido");
					panel6.add(lblDa201liquidoq);
					lblDa201liquidoq.setBounds(319, 46, 47, 14);

					//---- txtDa201liquidoq ----
					txtDa201liquidoq.setEnabled(false);
					txtDa201liquidoq.setEditable(false);
					panel6.add(txtDa201liquidoq);
					txtDa201liquidoq.setBounds(367, 39, 106, 21);

					//---- txtDa201descontoq ----
					txtDa201descontoq.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa201descontoqFocusLost(event);
						}
					});
					panel6.add(txtDa201descontoq);
					txtDa201descontoq.setBounds(367, 15, 106, 21);

					//---- lblDa201descontoq ----
					lblDa201descontoq.setText("Desconto");
					panel6.add(lblDa201descontoq);
					lblDa201descontoq.setBounds(319, 22, 47, 14);

					//---- txtDa201encargosq ----
					txtDa201encargosq.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa201encargosqFocusLost(event);
						}
					});
					panel6.add(txtDa201encargosq);
					txtDa201encargosq.setBounds(202, 15, 106, 21);

					//---- lblDa201encargosq ----
					lblDa201encargosq.setText("Encargos");
					panel6.add(lblDa201encargosq);
					lblDa201encargosq.setBounds(155, 22, 47, 14);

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
				pnlLcto.add(panel6);
				panel6.setBounds(1, 207, 482, 66);

				//======== panel10 ========
				{
					panel10.setBorder(new TitledBorder(null, "Agrupamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel10.setLayout(null);

					//---- txtDa201agrup ----
					txtDa201agrup.setMaxValue(999L);
					txtDa201agrup.setEditable(false);
					txtDa201agrup.setEnabled(false);
					panel10.add(txtDa201agrup);
					txtDa201agrup.setBounds(new Rectangle(new Point(7, 17), txtDa201agrup.getPreferredSize()));

					//---- label24 ----
					label24.setText("Nominal a");
					panel10.add(label24);
					label24.setBounds(new Rectangle(new Point(38, 24), label24.getPreferredSize()));

					//---- txtDa201nominal ----
					txtDa201nominal.setMaxLength(50);
					panel10.add(txtDa201nominal);
					txtDa201nominal.setBounds(85, 17, 252, txtDa201nominal.getPreferredSize().height);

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
				pnlLcto.add(panel10);
				panel10.setBounds(485, 229, 344, 45);

				//---- label1 ----
				label1.setText("Pagamento");
				pnlLcto.add(label1);
				label1.setBounds(new Rectangle(new Point(326, 31), label1.getPreferredSize()));

				//---- label2 ----
				label2.setText("Baixa");
				pnlLcto.add(label2);
				label2.setBounds(new Rectangle(new Point(326, 52), label2.getPreferredSize()));
				pnlLcto.add(txtDa201dtBaixa);
				txtDa201dtBaixa.setBounds(385, 46, 100, 20);
				pnlLcto.add(txtDa201dtPgto);
				txtDa201dtPgto.setBounds(385, 25, 100, 20);

				//---- txtDa201lct ----
				txtDa201lct.setMaxValue(999999999L);
				txtDa201lct.setEnabled(false);
				txtDa201lct.setEditable(false);
				pnlLcto.add(txtDa201lct);
				txtDa201lct.setBounds(new Rectangle(new Point(385, 2), txtDa201lct.getPreferredSize()));

				//---- label25 ----
				label25.setText("Lan\u00e7amento");
				pnlLcto.add(label25);
				label25.setBounds(new Rectangle(new Point(326, 9), label25.getPreferredSize()));

				//======== panel7 ========
				{
					panel7.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel7.setLayout(null);

					//======== scrollPane10 ========
					{
						scrollPane10.setViewportView(sprDa20111s);
					}
					panel7.add(scrollPane10);
					scrollPane10.setBounds(6, 14, 379, 110);

					//---- btnComporDa20111 ----
					btnComporDa20111.setText("Fixar");
					btnComporDa20111.setMnemonic('F');
					btnComporDa20111.addActionListener(new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent event)
						{
							btnComporDa20111ActionPerformed(event);
						}
					});
					panel7.add(btnComporDa20111);
					btnComporDa20111.setBounds(387, 95, 78, 28);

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
				pnlLcto.add(panel7);
				panel7.setBounds(358, 273, 471, 128);

				//======== panel8 ========
				{
					panel8.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel8.setLayout(null);

					//======== scrollPane14 ========
					{

						//---- sprDa2011s ----
						sprDa2011s.addMouseListener(new MouseAdapter()
						{
							@Override
							public void mouseClicked(MouseEvent event)
							{
								sprDa2011sMouseClicked(event);
							}
						});
						scrollPane14.setViewportView(sprDa2011s);
					}
					panel8.add(scrollPane14);
					scrollPane14.setBounds(6, 14, 346, 110);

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
				pnlLcto.add(panel8);
				panel8.setBounds(1, 273, 358, 128);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLcto.getComponentCount(); i++) {
						Rectangle bounds = pnlLcto.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLcto.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLcto.setMinimumSize(preferredSize);
					pnlLcto.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Lan\u00e7amento", pnlLcto);

			//======== pnlAgrupar ========
			{
				pnlAgrupar.setLayout(null);

				//---- txtNominalA ----
				txtNominalA.setMaxLength(50);
				pnlAgrupar.add(txtNominalA);
				txtNominalA.setBounds(470, 23, 358, 21);

				//---- lblDa201nominal ----
				lblDa201nominal.setText("Nominal a");
				pnlAgrupar.add(lblDa201nominal);
				lblDa201nominal.setBounds(401, 27, 52, 14);

				//---- txtNumAgrup ----
				txtNumAgrup.setWorkLong(false);
				txtNumAgrup.setMaxValue(999L);
				pnlAgrupar.add(txtNumAgrup);
				txtNumAgrup.setBounds(470, 1, 29, 21);

				//---- lblDa201agrup ----
				lblDa201agrup.setText("Agrupamento");
				pnlAgrupar.add(lblDa201agrup);
				lblDa201agrup.setBounds(401, 7, 66, 14);

				//---- labelDa201ctac3 ----
				labelDa201ctac3.setText("Conta Corrente");
				pnlAgrupar.add(labelDa201ctac3);
				labelDa201ctac3.setBounds(4, 9, 80, 14);

				//---- nvgDa10Agrup ----
				nvgDa10Agrup.setMaxLength(4);
				pnlAgrupar.add(nvgDa10Agrup);
				nvgDa10Agrup.setBounds(4, 24, 57, 20);

				//---- lblDa10nome3 ----
				lblDa10nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlAgrupar.add(lblDa10nome3);
				lblDa10nome3.setBounds(64, 24, 216, 20);

				//---- btnAgrupMostrar ----
				btnAgrupMostrar.setText("Mostrar");
				btnAgrupMostrar.setMnemonic('M');
				btnAgrupMostrar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnAgrupMostrarActionPerformed(event);
					}
				});
				pnlAgrupar.add(btnAgrupMostrar);
				btnAgrupMostrar.setBounds(293, 46, 81, 24);

				//---- btnAgrupGravar ----
				btnAgrupGravar.setText("Gravar");
				btnAgrupGravar.setMnemonic('G');
				btnAgrupGravar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnAgrupGravarActionPerformed(event);
					}
				});
				pnlAgrupar.add(btnAgrupGravar);
				btnAgrupGravar.setBounds(747, 46, 81, 24);

				//======== scrollPane9 ========
				{
					scrollPane9.setViewportView(sprAgrupamento);
				}
				pnlAgrupar.add(scrollPane9);
				scrollPane9.setBounds(3, 73, 826, 305);

				//---- label4 ----
				label4.setText("Total dos lan\u00e7amentos:");
				pnlAgrupar.add(label4);
				label4.setBounds(new Rectangle(new Point(3, 387), label4.getPreferredSize()));

				//---- txtAgrupTotal ----
				txtAgrupTotal.setEnabled(false);
				txtAgrupTotal.setEditable(false);
				pnlAgrupar.add(txtAgrupTotal);
				txtAgrupTotal.setBounds(120, 380, 130, txtAgrupTotal.getPreferredSize().height);

				//---- label31 ----
				label31.setText("<html><b>F7 para excluir lan\u00e7amentos que n\u00e3o ser\u00e3o agrupados.</b></html>");
				label31.setHorizontalAlignment(SwingConstants.RIGHT);
				pnlAgrupar.add(label31);
				label31.setBounds(350, 380, 479, 14);

				//======== panel19 ========
				{
					panel19.setBorder(new TitledBorder(null, "Agrupamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel19.setLayout(null);

					//---- label35 ----
					label35.setText("a");
					panel19.add(label35);
					label35.setBounds(new Rectangle(new Point(42, 22), label35.getPreferredSize()));

					//---- txtNumAgrupI ----
					txtNumAgrupI.setMaxValue(999L);
					panel19.add(txtNumAgrupI);
					txtNumAgrupI.setBounds(new Rectangle(new Point(7, 15), txtNumAgrupI.getPreferredSize()));

					//---- txtNumAgrupF ----
					txtNumAgrupF.setMaxValue(999L);
					panel19.add(txtNumAgrupF);
					txtNumAgrupF.setBounds(56, 15, 27, 21);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel19.getComponentCount(); i++) {
							Rectangle bounds = panel19.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel19.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel19.setMinimumSize(preferredSize);
						panel19.setPreferredSize(preferredSize);
					}
				}
				pnlAgrupar.add(panel19);
				panel19.setBounds(284, 0, 92, 43);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlAgrupar.getComponentCount(); i++) {
						Rectangle bounds = pnlAgrupar.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlAgrupar.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlAgrupar.setMinimumSize(preferredSize);
					pnlAgrupar.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Agrupar Lan\u00e7amentos", pnlAgrupar);

			//======== pnlExclusao ========
			{
				pnlExclusao.setLayout(null);

				//======== scrollPane5 ========
				{
					scrollPane5.setViewportView(sprExclusao);
				}
				pnlExclusao.add(scrollPane5);
				scrollPane5.setBounds(3, 35, 825, 353);

				//---- btnExcMostrar ----
				btnExcMostrar.setText("Mostrar");
				btnExcMostrar.setMnemonic('M');
				btnExcMostrar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnExcMostrarActionPerformed(event);
					}
				});
				pnlExclusao.add(btnExcMostrar);
				btnExcMostrar.setBounds(3, 5, 105, 25);

				//---- btnExcluir ----
				btnExcluir.setText("Excluir");
				btnExcluir.setMnemonic('X');
				btnExcluir.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnExcluirActionPerformed(event);
					}
				});
				pnlExclusao.add(btnExcluir);
				btnExcluir.setBounds(723, 5, 105, 25);

				//---- label32 ----
				label32.setText("<html><b>F7 para excluir lan\u00e7amentos que n\u00e3o ser\u00e3o exclu\u00eddos.</b></html>");
				label32.setHorizontalAlignment(SwingConstants.RIGHT);
				pnlExclusao.add(label32);
				label32.setBounds(285, 388, 543, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlExclusao.getComponentCount(); i++) {
						Rectangle bounds = pnlExclusao.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlExclusao.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlExclusao.setMinimumSize(preferredSize);
					pnlExclusao.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Exclus\u00e3o", pnlExclusao);

			//======== pnlAltContas ========
			{
				pnlAltContas.setLayout(null);

				//======== scrollPane6 ========
				{
					scrollPane6.setViewportView(sprAltCtas);
				}
				pnlAltContas.add(scrollPane6);
				scrollPane6.setBounds(2, 105, 826, 283);

				//---- btnAltCtasAlterar ----
				btnAltCtasAlterar.setText("Alterar");
				btnAltCtasAlterar.setMnemonic('L');
				btnAltCtasAlterar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnAltCtasAlterarActionPerformed(event);
					}
				});
				pnlAltContas.add(btnAltCtasAlterar);
				btnAltCtasAlterar.setBounds(740, 77, 88, 25);

				//======== panel9 ========
				{
					panel9.setBorder(new TitledBorder(null, "Destino", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel9.setLayout(null);

					//---- nvgDa10Alt ----
					nvgDa10Alt.setMaxLength(4);
					panel9.add(nvgDa10Alt);
					nvgDa10Alt.setBounds(7, 27, 57, 20);

					//---- lblDa10nome2 ----
					lblDa10nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel9.add(lblDa10nome2);
					lblDa10nome2.setBounds(66, 27, 254, 20);

					//---- labelDa201ctac2 ----
					labelDa201ctac2.setText("Conta Corrente");
					panel9.add(labelDa201ctac2);
					labelDa201ctac2.setBounds(7, 13, 127, 14);

					//---- nvgAb15Alt ----
					nvgAb15Alt.setMaxLength(5);
					panel9.add(nvgAb15Alt);
					nvgAb15Alt.setBounds(322, 27, 67, 20);

					//---- lblAb15nome3 ----
					lblAb15nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel9.add(lblAb15nome3);
					lblAb15nome3.setBounds(390, 27, 119, 20);

					//---- label6 ----
					label6.setText("Tesouraria");
					panel9.add(label6);
					label6.setBounds(new Rectangle(new Point(322, 13), label6.getPreferredSize()));

					//======== scrollPane15 ========
					{

						//---- txthPadraoAlt ----
						txthPadraoAlt.setEnabled(false);
						scrollPane15.setViewportView(txthPadraoAlt);
					}
					panel9.add(scrollPane15);
					scrollPane15.setBounds(81, 51, 429, 49);

					//---- nvgAb23Alt ----
					nvgAb23Alt.setMaxLength(5);
					panel9.add(nvgAb23Alt);
					nvgAb23Alt.setBounds(7, 63, 71, 20);

					//---- label16 ----
					label16.setText("Hist\u00f3rico");
					panel9.add(label16);
					label16.setBounds(new Rectangle(new Point(7, 49), label16.getPreferredSize()));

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
				pnlAltContas.add(panel9);
				panel9.setBounds(223, 0, 516, 105);

				//======== panel18 ========
				{
					panel18.setBorder(new TitledBorder(null, "Origem", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel18.setLayout(null);

					//---- labelDa201ctac7 ----
					labelDa201ctac7.setText("Conta Corrente");
					panel18.add(labelDa201ctac7);
					labelDa201ctac7.setBounds(7, 38, 127, 14);

					//---- nvgDa10AltOrigem ----
					nvgDa10AltOrigem.setMaxLength(4);
					panel18.add(nvgDa10AltOrigem);
					nvgDa10AltOrigem.setBounds(7, 52, 57, 20);

					//---- lblDa10nome4 ----
					lblDa10nome4.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel18.add(lblDa10nome4);
					lblDa10nome4.setBounds(66, 52, 152, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel18.getComponentCount(); i++) {
							Rectangle bounds = panel18.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel18.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel18.setMinimumSize(preferredSize);
						panel18.setPreferredSize(preferredSize);
					}
				}
				pnlAltContas.add(panel18);
				panel18.setBounds(1, 0, 224, 105);

				//---- btnAltMostrar ----
				btnAltMostrar.setText("Mostrar");
				btnAltMostrar.setMnemonic('M');
				btnAltMostrar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnAltMostrarActionPerformed(event);
					}
				});
				pnlAltContas.add(btnAltMostrar);
				btnAltMostrar.setBounds(740, 47, 88, 25);

				//---- label30 ----
				label30.setText("<html><b>F7 para excluir lan\u00e7amentos que n\u00e3o ser\u00e3o alterados.</b></html>");
				label30.setHorizontalAlignment(SwingConstants.RIGHT);
				pnlAltContas.add(label30);
				label30.setBounds(420, 388, 408, label30.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlAltContas.getComponentCount(); i++) {
						Rectangle bounds = pnlAltContas.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlAltContas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlAltContas.setMinimumSize(preferredSize);
					pnlAltContas.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Altera\u00e7\u00f5es de Lan\u00e7tos", pnlAltContas);

			//======== pnlTranfCta ========
			{
				pnlTranfCta.setLayout(null);

				//======== panel1 ========
				{
					panel1.setBorder(new TitledBorder(null, "Tesouraria", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel1.setLayout(null);

					//---- nvgAb15Transf ----
					nvgAb15Transf.setMaxLength(5);
					panel1.add(nvgAb15Transf);
					nvgAb15Transf.setBounds(8, 30, 67, 20);

					//---- labelDa11tipo2 ----
					labelDa11tipo2.setText("Documento");
					panel1.add(labelDa11tipo2);
					labelDa11tipo2.setBounds(8, 15, 100, 14);

					//---- lblAb15nome2 ----
					lblAb15nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel1.add(lblAb15nome2);
					lblAb15nome2.setBounds(76, 30, 117, 20);

					//---- label7 ----
					label7.setText("Emiss\u00e3o");
					panel1.add(label7);
					label7.setBounds(new Rectangle(new Point(245, 15), label7.getPreferredSize()));
					panel1.add(txtDa2012dtemisTransf);
					txtDa2012dtemisTransf.setBounds(245, 29, 100, 21);

					//---- label8 ----
					label8.setText("Vencimento");
					panel1.add(label8);
					label8.setBounds(new Rectangle(new Point(353, 15), label8.getPreferredSize()));
					panel1.add(txtDa2012dtvctoTransf);
					txtDa2012dtvctoTransf.setBounds(353, 29, 100, 21);

					//---- label9 ----
					label9.setText("N\u00famero");
					panel1.add(label9);
					label9.setBounds(new Rectangle(new Point(8, 52), label9.getPreferredSize()));

					//---- txtDa2012numTransf ----
					txtDa2012numTransf.setMaxValue(999999L);
					panel1.add(txtDa2012numTransf);
					txtDa2012numTransf.setBounds(8, 67, txtDa2012numTransf.getPreferredSize().width, 21);

					//---- txtDa2012cmTransf ----
					txtDa2012cmTransf.setMaxLength(50);
					txtDa2012cmTransf.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDa2012cmTransfFocusLost(event);
						}
					});
					panel1.add(txtDa2012cmTransf);
					txtDa2012cmTransf.setBounds(461, 29, 358, 21);

					//---- label10 ----
					label10.setText("C\u00f3digo magn\u00e9tico");
					panel1.add(label10);
					label10.setBounds(new Rectangle(new Point(461, 15), label10.getPreferredSize()));

					//---- label11 ----
					label11.setText("Banco");
					panel1.add(label11);
					label11.setBounds(new Rectangle(new Point(82, 52), label11.getPreferredSize()));

					//---- label12 ----
					label12.setText("Ag\u00eancia");
					panel1.add(label12);
					label12.setBounds(new Rectangle(new Point(143, 52), label12.getPreferredSize()));

					//---- label13 ----
					label13.setText("Conta");
					panel1.add(label13);
					label13.setBounds(new Rectangle(new Point(283, 52), label13.getPreferredSize()));

					//---- label14 ----
					label14.setText("Cliente do banco");
					panel1.add(label14);
					label14.setBounds(new Rectangle(new Point(404, 52), label14.getPreferredSize()));

					//---- txtDa2012numbcoTransf ----
					txtDa2012numbcoTransf.setMaxLength(4);
					panel1.add(txtDa2012numbcoTransf);
					txtDa2012numbcoTransf.setBounds(82, 67, 35, 21);

					//---- txtDa2012agebcoTransf ----
					txtDa2012agebcoTransf.setMaxLength(15);
					panel1.add(txtDa2012agebcoTransf);
					txtDa2012agebcoTransf.setBounds(143, 67, 113, 21);

					//---- txtDa2012ctabcoTransf ----
					txtDa2012ctabcoTransf.setMaxLength(15);
					panel1.add(txtDa2012ctabcoTransf);
					txtDa2012ctabcoTransf.setBounds(282, 67, 113, 21);

					//---- txtDa2012clibcoTransf ----
					txtDa2012clibcoTransf.setMaxLength(50);
					panel1.add(txtDa2012clibcoTransf);
					txtDa2012clibcoTransf.setBounds(404, 67, 358, 21);

					//---- btnChequeTransf ----
					btnChequeTransf.setText("...");
					btnChequeTransf.addActionListener(new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent event)
						{
							btnChequeTransfActionPerformed(event);
						}
					});
					panel1.add(btnChequeTransf);
					btnChequeTransf.setBounds(195, 30, 37, 20);

					//---- label5 ----
					label5.setText("Cheque");
					panel1.add(label5);
					label5.setBounds(new Rectangle(new Point(195, 15), label5.getPreferredSize()));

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
				pnlTranfCta.add(panel1);
				panel1.setBounds(2, 197, 827, 95);

				//---- btnTransfGravar ----
				btnTransfGravar.setText("Gravar");
				btnTransfGravar.setMnemonic('G');
				btnTransfGravar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnTransfGravarActionPerformed(event);
					}
				});
				pnlTranfCta.add(btnTransfGravar);
				btnTransfGravar.setBounds(715, 296, 112, 27);

				//---- txtDa201valorqTransf ----
				txtDa201valorqTransf.addFocusListener(new FocusAdapter()
				{
					@Override
					public void focusLost(FocusEvent event)
					{
						txtDa201valorqFocusLost(event);
					}
				});
				pnlTranfCta.add(txtDa201valorqTransf);
				txtDa201valorqTransf.setBounds(680, 92, 106, 21);

				//---- lblDa201valorq2 ----
				lblDa201valorq2.setText("Valor");
				pnlTranfCta.add(lblDa201valorq2);
				lblDa201valorq2.setBounds(651, 99, 26, 14);

				//---- txtDa201ciTransf ----
				txtDa201ciTransf.setWorkLong(false);
				txtDa201ciTransf.setMaxValue(99L);
				pnlTranfCta.add(txtDa201ciTransf);
				txtDa201ciTransf.setBounds(680, 66, 22, 21);

				//---- lblDa201ci2 ----
				lblDa201ci2.setText("CI");
				pnlTranfCta.add(lblDa201ci2);
				lblDa201ci2.setBounds(651, 73, 15, 14);

				//======== panel15 ========
				{
					panel15.setBorder(new TitledBorder(null, "Sa\u00edda/Cr\u00e9dito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel15.setLayout(null);

					//---- lblDa10nomeC ----
					lblDa10nomeC.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel15.add(lblDa10nomeC);
					lblDa10nomeC.setBounds(66, 88, 247, 20);

					//---- nvgDa10TransfC ----
					nvgDa10TransfC.setMaxLength(4);
					panel15.add(nvgDa10TransfC);
					nvgDa10TransfC.setBounds(7, 88, 57, 20);

					//---- labelDa201ctac4 ----
					labelDa201ctac4.setText("Conta corrente");
					panel15.add(labelDa201ctac4);
					labelDa201ctac4.setBounds(7, 73, 184, 14);

					//---- txtDa201descrTransfC ----
					txtDa201descrTransfC.setMaxLength(35);
					panel15.add(txtDa201descrTransfC);
					txtDa201descrTransfC.setBounds(60, 50, 253, 21);

					//---- lblAb49DescrTransfC ----
					lblAb49DescrTransfC.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel15.add(lblAb49DescrTransfC);
					lblAb49DescrTransfC.setBounds(59, 28, 255, 20);

					//---- nvgAb49TransfC ----
					nvgAb49TransfC.setMaxLength(3);
					nvgAb49TransfC.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgAb49TransfCFocusLost(event);
						}
					});
					panel15.add(nvgAb49TransfC);
					nvgAb49TransfC.setBounds(7, 28, 50, 20);

					//---- lblDa201lct2 ----
					lblDa201lct2.setText("C\u00f3digo de lan\u00e7amento");
					panel15.add(lblDa201lct2);
					lblDa201lct2.setBounds(7, 13, 110, 14);

					//---- nvgAb23TransfC ----
					nvgAb23TransfC.setMaxLength(5);
					nvgAb23TransfC.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgAb23hpFocusLost(event);
							nvgAb23TransfCFocusLost(event);
						}
					});
					panel15.add(nvgAb23TransfC);
					nvgAb23TransfC.setBounds(7, 125, 71, 20);

					//---- label37 ----
					label37.setText("H. Padr\u00e3o");
					label37.setVerticalAlignment(SwingConstants.BOTTOM);
					panel15.add(label37);
					label37.setBounds(7, 110, 55, 14);

					//======== scrollPane16 ========
					{
						scrollPane16.setViewportView(txtDa201HPTransfC);
					}
					panel15.add(scrollPane16);
					scrollPane16.setBounds(80, 125, 235, 65);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel15.getComponentCount(); i++) {
							Rectangle bounds = panel15.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel15.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel15.setMinimumSize(preferredSize);
						panel15.setPreferredSize(preferredSize);
					}
				}
				pnlTranfCta.add(panel15);
				panel15.setBounds(2, 1, 321, 196);

				//======== panel16 ========
				{
					panel16.setBorder(new TitledBorder(null, "Entrada/D\u00e9bito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel16.setLayout(null);

					//---- lblDa201lct3 ----
					lblDa201lct3.setText("C\u00f3digo de lan\u00e7amento");
					panel16.add(lblDa201lct3);
					lblDa201lct3.setBounds(7, 13, 110, 14);

					//---- nvgAb49TransfD ----
					nvgAb49TransfD.setMaxLength(3);
					nvgAb49TransfD.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgAb49TransfDFocusLost(event);
						}
					});
					panel16.add(nvgAb49TransfD);
					nvgAb49TransfD.setBounds(7, 28, 50, 20);

					//---- lblAb49DescrTransfD ----
					lblAb49DescrTransfD.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel16.add(lblAb49DescrTransfD);
					lblAb49DescrTransfD.setBounds(59, 28, 253, 20);

					//---- txtDa201descrTransfD ----
					txtDa201descrTransfD.setMaxLength(35);
					panel16.add(txtDa201descrTransfD);
					txtDa201descrTransfD.setBounds(59, 50, 253, 21);

					//---- labelDa201ctac5 ----
					labelDa201ctac5.setText("Conta corrente");
					panel16.add(labelDa201ctac5);
					labelDa201ctac5.setBounds(7, 73, 190, 14);

					//---- nvgDa10TransfD ----
					nvgDa10TransfD.setMaxLength(4);
					panel16.add(nvgDa10TransfD);
					nvgDa10TransfD.setBounds(7, 88, 57, 20);

					//---- lblDa10nomeD ----
					lblDa10nomeD.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel16.add(lblDa10nomeD);
					lblDa10nomeD.setBounds(67, 88, 247, 20);

					//---- nvgAb23TransfD ----
					nvgAb23TransfD.setMaxLength(5);
					nvgAb23TransfD.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							nvgAb23hpFocusLost(event);
							nvgAb23TransfDFocusLost(event);
						}
					});
					panel16.add(nvgAb23TransfD);
					nvgAb23TransfD.setBounds(7, 125, 71, 20);

					//---- label38 ----
					label38.setText("H. Padr\u00e3o");
					label38.setVerticalAlignment(SwingConstants.BOTTOM);
					panel16.add(label38);
					label38.setBounds(7, 110, 55, 14);

					//======== scrollPane17 ========
					{
						scrollPane17.setViewportView(txtDa201HPTransfD);
					}
					panel16.add(scrollPane17);
					scrollPane17.setBounds(80, 125, 235, 65);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel16.getComponentCount(); i++) {
							Rectangle bounds = panel16.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel16.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel16.setMinimumSize(preferredSize);
						panel16.setPreferredSize(preferredSize);
					}
				}
				pnlTranfCta.add(panel16);
				panel16.setBounds(325, 1, 321, 196);

				//---- label26 ----
				label26.setText("Data");
				pnlTranfCta.add(label26);
				label26.setBounds(new Rectangle(new Point(651, 46), label26.getPreferredSize()));

				//---- txtDataTransf ----
				txtDataTransf.addFocusListener(new FocusAdapter()
				{
					@Override
					public void focusLost(FocusEvent event)
					{
						txtDataTransfFocusLost(event);
					}
				});
				pnlTranfCta.add(txtDataTransf);
				txtDataTransf.setBounds(680, 39, 100, txtDataTransf.getPreferredSize().height);

				//---- label48 ----
				label48.setText("<html>Observa\u00e7\u00f5es da Contabiliza\u00e7\u00e3o:<br>- A contabiliza\u00e7\u00e3o da transfer\u00eancia ser\u00e1 efetuada somente no lan\u00e7amento de d\u00e9bito, com base nas contas cont\u00e1beis de cada conta corrente, sequ\u00eancia 1, n\u00e3o considerando as contas indicadas no c\u00f3digo de lan\u00e7amento. <br>- A transfer\u00eancia ser\u00e1 contabilizada ou n\u00e3o com base no par\u00e2metro \"Gerar lan\u00e7amento na contabilidade\" do c\u00f3digo de lan\u00e7amento.</html>");
				pnlTranfCta.add(label48);
				label48.setBounds(0, 333, 827, 65);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlTranfCta.getComponentCount(); i++) {
						Rectangle bounds = pnlTranfCta.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlTranfCta.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlTranfCta.setMinimumSize(preferredSize);
					pnlTranfCta.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Transfer\u00eancia por Valor", pnlTranfCta);

			//======== panel21 ========
			{
				panel21.setLayout(null);

				//======== pnlTranfCta2 ========
				{
					pnlTranfCta2.setLayout(null);

					//---- btnTransfTesGravar ----
					btnTransfTesGravar.setText("Gravar");
					btnTransfTesGravar.setMnemonic('G');
					btnTransfTesGravar.addActionListener(new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent event)
						{
							btnTransfTesGravarActionPerformed(event);
						}
					});
					pnlTranfCta2.add(btnTransfTesGravar);
					btnTransfTesGravar.setBounds(649, 315, 128, 27);

					//---- txtDa201ciTransfTes ----
					txtDa201ciTransfTes.setWorkLong(false);
					txtDa201ciTransfTes.setMaxValue(99L);
					pnlTranfCta2.add(txtDa201ciTransfTes);
					txtDa201ciTransfTes.setBounds(677, 261, 22, 21);

					//---- lblDa201ci3 ----
					lblDa201ci3.setText("CI");
					pnlTranfCta2.add(lblDa201ci3);
					lblDa201ci3.setBounds(650, 268, 15, 14);

					//---- label47 ----
					label47.setText("<html>Observa\u00e7\u00f5es da Contabiliza\u00e7\u00e3o:<br>- A contabiliza\u00e7\u00e3o da transfer\u00eancia ser\u00e1 efetuada somente no lan\u00e7amento de d\u00e9bito, com base nas contas cont\u00e1beis de cada conta corrente, sequ\u00eancia 1, n\u00e3o considerando as contas indicadas no c\u00f3digo de lan\u00e7amento. <br>- A transfer\u00eancia ser\u00e1 contabilizada ou n\u00e3o com base no par\u00e2metro \"Gerar lan\u00e7amento na contabilidade\" do c\u00f3digo de lan\u00e7amento.</html>");
					pnlTranfCta2.add(label47);
					label47.setBounds(3, 342, 827, 58);

					//======== panel22 ========
					{
						panel22.setBorder(new TitledBorder(null, "Sa\u00edda/Cr\u00e9dito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel22.setLayout(null);

						//---- txtDa201descrSaidaTransfTes ----
						txtDa201descrSaidaTransfTes.setMaxLength(35);
						panel22.add(txtDa201descrSaidaTransfTes);
						txtDa201descrSaidaTransfTes.setBounds(60, 50, 253, 21);

						//---- lblAb49DescrSaidaTransfTes ----
						lblAb49DescrSaidaTransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel22.add(lblAb49DescrSaidaTransfTes);
						lblAb49DescrSaidaTransfTes.setBounds(59, 28, 255, 20);

						//---- nvgAb49SaidaTransfTes ----
						nvgAb49SaidaTransfTes.setMaxLength(3);
						nvgAb49SaidaTransfTes.addFocusListener(new FocusAdapter()
						{
							@Override
							public void focusLost(FocusEvent event)
							{
								nvgAb49TransfCFocusLost(event);
							}
						});
						panel22.add(nvgAb49SaidaTransfTes);
						nvgAb49SaidaTransfTes.setBounds(7, 28, 50, 20);

						//---- lblDa201lct4 ----
						lblDa201lct4.setText("C\u00f3digo de lan\u00e7amento");
						panel22.add(lblDa201lct4);
						lblDa201lct4.setBounds(7, 13, 110, 14);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel22.getComponentCount(); i++) {
								Rectangle bounds = panel22.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel22.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel22.setMinimumSize(preferredSize);
							panel22.setPreferredSize(preferredSize);
						}
					}
					pnlTranfCta2.add(panel22);
					panel22.setBounds(2, 229, 321, 77);

					//======== panel23 ========
					{
						panel23.setBorder(new TitledBorder(null, "Entrada/D\u00e9bito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel23.setLayout(null);

						//---- lblDa201lct5 ----
						lblDa201lct5.setText("C\u00f3digo de lan\u00e7amento");
						panel23.add(lblDa201lct5);
						lblDa201lct5.setBounds(7, 13, 110, 14);

						//---- nvgAb49EntrTransfTes ----
						nvgAb49EntrTransfTes.setMaxLength(3);
						nvgAb49EntrTransfTes.addFocusListener(new FocusAdapter()
						{
							@Override
							public void focusLost(FocusEvent event)
							{
								nvgAb49TransfDFocusLost(event);
							}
						});
						panel23.add(nvgAb49EntrTransfTes);
						nvgAb49EntrTransfTes.setBounds(7, 28, 50, 20);

						//---- lblAb49DescrEntrTransfTes ----
						lblAb49DescrEntrTransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel23.add(lblAb49DescrEntrTransfTes);
						lblAb49DescrEntrTransfTes.setBounds(59, 28, 253, 20);

						//---- txtDa201descrEntrTransfTes ----
						txtDa201descrEntrTransfTes.setMaxLength(35);
						panel23.add(txtDa201descrEntrTransfTes);
						txtDa201descrEntrTransfTes.setBounds(59, 50, 253, 21);

						//---- labelDa201ctac9 ----
						labelDa201ctac9.setText("Conta corrente");
						panel23.add(labelDa201ctac9);
						labelDa201ctac9.setBounds(7, 72, 190, 14);

						//---- nvgDa10EntrTransfTes ----
						nvgDa10EntrTransfTes.setMaxLength(4);
						panel23.add(nvgDa10EntrTransfTes);
						nvgDa10EntrTransfTes.setBounds(7, 87, 57, 20);

						//---- lblDa10nomeEntrTransfTes ----
						lblDa10nomeEntrTransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel23.add(lblDa10nomeEntrTransfTes);
						lblDa10nomeEntrTransfTes.setBounds(67, 87, 247, 20);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel23.getComponentCount(); i++) {
								Rectangle bounds = panel23.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel23.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel23.setMinimumSize(preferredSize);
							panel23.setPreferredSize(preferredSize);
						}
					}
					pnlTranfCta2.add(panel23);
					panel23.setBounds(325, 229, 321, 113);

					//---- label50 ----
					label50.setText("Data");
					pnlTranfCta2.add(label50);
					label50.setBounds(new Rectangle(new Point(650, 242), label50.getPreferredSize()));

					//---- txtDa201DataTransfTes ----
					txtDa201DataTransfTes.addFocusListener(new FocusAdapter()
					{
						@Override
						public void focusLost(FocusEvent event)
						{
							txtDataTransfFocusLost(event);
						}
					});
					pnlTranfCta2.add(txtDa201DataTransfTes);
					txtDa201DataTransfTes.setBounds(677, 235, 100, txtDa201DataTransfTes.getPreferredSize().height);

					//======== pnlControleDa10 ========
					{
						pnlControleDa10.setBorder(new TitledBorder(null, "Contas Correntes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						pnlControleDa10.setLayout(null);

						//---- labelDa10codigoIni ----
						labelDa10codigoIni.setText("Inicial");
						pnlControleDa10.add(labelDa10codigoIni);
						labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 22), labelDa10codigoIni.getPreferredSize()));

						//---- nvgDa10ITransfTes ----
						nvgDa10ITransfTes.setMaxLength(4);
						pnlControleDa10.add(nvgDa10ITransfTes);
						nvgDa10ITransfTes.setBounds(37, 16, 57, nvgDa10ITransfTes.getPreferredSize().height);

						//---- lblDa10nomeITransfTes ----
						lblDa10nomeITransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlControleDa10.add(lblDa10nomeITransfTes);
						lblDa10nomeITransfTes.setBounds(97, 16, 153, 20);

						//---- labelDa10codigoFin ----
						labelDa10codigoFin.setText("Final");
						pnlControleDa10.add(labelDa10codigoFin);
						labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 45), labelDa10codigoFin.getPreferredSize()));

						//---- nvgDa10FTransfTes ----
						nvgDa10FTransfTes.setMaxLength(4);
						pnlControleDa10.add(nvgDa10FTransfTes);
						nvgDa10FTransfTes.setBounds(37, 39, 57, nvgDa10FTransfTes.getPreferredSize().height);

						//---- lblDa10nomeFTransfTes ----
						lblDa10nomeFTransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						pnlControleDa10.add(lblDa10nomeFTransfTes);
						lblDa10nomeFTransfTes.setBounds(97, 39, 153, 20);

						//---- btlDa10TransfTes ----
						pnlControleDa10.add(btlDa10TransfTes);
						btlDa10TransfTes.setBounds(255, 23, 36, 30);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < pnlControleDa10.getComponentCount(); i++) {
								Rectangle bounds = pnlControleDa10.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = pnlControleDa10.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							pnlControleDa10.setMinimumSize(preferredSize);
							pnlControleDa10.setPreferredSize(preferredSize);
						}
					}
					pnlTranfCta2.add(pnlControleDa10);
					pnlControleDa10.setBounds(2, 1, 297, 65);

					//======== panel20 ========
					{
						panel20.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel20.setLayout(null);

						//---- nvgAb15ITransfTes ----
						nvgAb15ITransfTes.setMaxLength(5);
						panel20.add(nvgAb15ITransfTes);
						nvgAb15ITransfTes.setBounds(38, 15, 67, 20);

						//---- lblAb15DescrITransfTes ----
						lblAb15DescrITransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel20.add(lblAb15DescrITransfTes);
						lblAb15DescrITransfTes.setBounds(106, 15, 99, 20);

						//---- btlAb15TransfTes ----
						panel20.add(btlAb15TransfTes);
						btlAb15TransfTes.setBounds(210, 22, 36, 30);

						//---- nvgAb15FTransfTes ----
						nvgAb15FTransfTes.setMaxLength(5);
						panel20.add(nvgAb15FTransfTes);
						nvgAb15FTransfTes.setBounds(38, 38, 67, 20);

						//---- lblAb15DescrFTransfTes ----
						lblAb15DescrFTransfTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel20.add(lblAb15DescrFTransfTes);
						lblAb15DescrFTransfTes.setBounds(106, 38, 99, 20);

						//---- label39 ----
						label39.setText("Inicial");
						panel20.add(label39);
						label39.setBounds(new Rectangle(new Point(8, 21), label39.getPreferredSize()));

						//---- label40 ----
						label40.setText("Final");
						panel20.add(label40);
						label40.setBounds(new Rectangle(new Point(8, 44), label40.getPreferredSize()));

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel20.getComponentCount(); i++) {
								Rectangle bounds = panel20.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel20.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel20.setMinimumSize(preferredSize);
							panel20.setPreferredSize(preferredSize);
						}
					}
					pnlTranfCta2.add(panel20);
					panel20.setBounds(298, 1, 252, 65);

					//======== panel24 ========
					{
						panel24.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
						panel24.setLayout(null);

						//---- lblDa02DtVctoIni ----
						lblDa02DtVctoIni.setText("Inicial");
						panel24.add(lblDa02DtVctoIni);
						lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 21), lblDa02DtVctoIni.getPreferredSize()));

						//---- lblDa02DtVctoFim ----
						lblDa02DtVctoFim.setText("Final");
						panel24.add(lblDa02DtVctoFim);
						lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 45), lblDa02DtVctoFim.getPreferredSize()));

						//---- txtDtVctoFinTransfTes ----
						txtDtVctoFinTransfTes.setText("31/12/2099");
						panel24.add(txtDtVctoFinTransfTes);
						txtDtVctoFinTransfTes.setBounds(37, 38, 100, txtDtVctoFinTransfTes.getPreferredSize().height);

						//---- txtDtVctoIniTransfTes ----
						txtDtVctoIniTransfTes.setText("01/01/1900");
						panel24.add(txtDtVctoIniTransfTes);
						txtDtVctoIniTransfTes.setBounds(37, 14, 100, txtDtVctoIniTransfTes.getPreferredSize().height);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel24.getComponentCount(); i++) {
								Rectangle bounds = panel24.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel24.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel24.setMinimumSize(preferredSize);
							panel24.setPreferredSize(preferredSize);
						}
					}
					pnlTranfCta2.add(panel24);
					panel24.setBounds(549, 1, 143, 65);

					//---- btnTransfTesMostrar ----
					btnTransfTesMostrar.setText("Mostrar");
					btnTransfTesMostrar.addActionListener(new ActionListener()
					{
						@Override
						public void actionPerformed(ActionEvent event)
						{
							btnTransfTesMostrarActionPerformed(event);
						}
					});
					pnlTranfCta2.add(btnTransfTesMostrar);
					btnTransfTesMostrar.setBounds(714, 35, 112, 27);

					//======== panel25 ========
					{
						panel25.setBorder(new TitledBorder(null, "Tesouraria", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
						panel25.setLayout(null);

						//======== scrollPane20 ========
						{
							scrollPane20.setViewportView(sprTesTransfTes);
						}
						panel25.add(scrollPane20);
						scrollPane20.setBounds(5, 14, 816, 123);

						//---- txtTotalTransTes ----
						txtTotalTransTes.setEnabled(false);
						txtTotalTransTes.setEditable(false);
						panel25.add(txtTotalTransTes);
						txtTotalTransTes.setBounds(502, 140, 110, 19);

						//---- label41 ----
						label41.setText("Total");
						panel25.add(label41);
						label41.setBounds(new Rectangle(new Point(475, 145), label41.getPreferredSize()));

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for(int i = 0; i < panel25.getComponentCount(); i++) {
								Rectangle bounds = panel25.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = panel25.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							panel25.setMinimumSize(preferredSize);
							panel25.setPreferredSize(preferredSize);
						}
					}
					pnlTranfCta2.add(panel25);
					panel25.setBounds(2, 65, 827, 164);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlTranfCta2.getComponentCount(); i++) {
							Rectangle bounds = pnlTranfCta2.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlTranfCta2.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlTranfCta2.setMinimumSize(preferredSize);
						pnlTranfCta2.setPreferredSize(preferredSize);
					}
				}
				panel21.add(pnlTranfCta2);
				pnlTranfCta2.setBounds(0, 0, 830, 399);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel21.getComponentCount(); i++) {
						Rectangle bounds = panel21.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel21.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel21.setMinimumSize(preferredSize);
					panel21.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Transfer\u00eancia por Tesouraria", panel21);

			//======== pnlTesouraria ========
			{
				pnlTesouraria.setLayout(null);

				//---- nvgAb80Tes ----
				nvgAb80Tes.setMaxLength(10);
				pnlTesouraria.add(nvgAb80Tes);
				nvgAb80Tes.setBounds(85, 30, 99, 20);

				//---- nvgAa80naTes ----
				nvgAa80naTes.setMaxLength(20);
				pnlTesouraria.add(nvgAa80naTes);
				nvgAa80naTes.setBounds(188, 30, 287, 20);

				//---- labelDa201ctac6 ----
				labelDa201ctac6.setText("Conta Corrente");
				pnlTesouraria.add(labelDa201ctac6);
				labelDa201ctac6.setBounds(5, 10, 78, 14);

				//---- nvgDa10Tes ----
				nvgDa10Tes.setMaxLength(4);
				pnlTesouraria.add(nvgDa10Tes);
				nvgDa10Tes.setBounds(85, 5, 57, 20);

				//---- lblDa10nomeTes ----
				lblDa10nomeTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlTesouraria.add(lblDa10nomeTes);
				lblDa10nomeTes.setBounds(145, 5, 330, 20);

				//---- label19 ----
				label19.setText("Entidade");
				pnlTesouraria.add(label19);
				label19.setBounds(new Rectangle(new Point(5, 36), label19.getPreferredSize()));

				//======== pnlDiferenca ========
				{
					pnlDiferenca.setBorder(new TitledBorder(null, "Diferen\u00e7a", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					pnlDiferenca.setLayout(null);

					//---- rdoDescontoTes ----
					rdoDescontoTes.setText("Lan\u00e7ar como desconto");
					rdoDescontoTes.setSelected(true);
					rdoDescontoTes.setSelectDefault(true);
					pnlDiferenca.add(rdoDescontoTes);
					rdoDescontoTes.setBounds(new Rectangle(new Point(9, 18), rdoDescontoTes.getPreferredSize()));

					//---- rdoQuitarTes ----
					rdoQuitarTes.setText("Quitar em:");
					pnlDiferenca.add(rdoQuitarTes);
					rdoQuitarTes.setBounds(new Rectangle(new Point(9, 44), rdoQuitarTes.getPreferredSize()));

					//---- rdoEncargoTes ----
					rdoEncargoTes.setText("Lan\u00e7ar como encargo");
					rdoEncargoTes.setSelected(true);
					rdoEncargoTes.setSelectDefault(true);
					rdoEncargoTes.addItemListener(new ItemListener()
					{
						@Override
						public void itemStateChanged(ItemEvent event)
						{
							rdoEncargoTesItemStateChanged(event);
						}
					});
					pnlDiferenca.add(rdoEncargoTes);
					rdoEncargoTes.setBounds(9, 77, 150, rdoEncargoTes.getPreferredSize().height);
					pnlDiferenca.add(separator1);
					separator1.setBounds(9, 72, 245, 2);

					//---- nvgAb15Tes ----
					nvgAb15Tes.setMaxLength(5);
					pnlDiferenca.add(nvgAb15Tes);
					nvgAb15Tes.setBounds(79, 42, 67, 20);

					//---- lblAb15nomeTes ----
					lblAb15nomeTes.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlDiferenca.add(lblAb15nomeTes);
					lblAb15nomeTes.setBounds(147, 42, 108, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlDiferenca.getComponentCount(); i++) {
							Rectangle bounds = pnlDiferenca.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlDiferenca.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlDiferenca.setMinimumSize(preferredSize);
						pnlDiferenca.setPreferredSize(preferredSize);
					}
				}
				pnlTesouraria.add(pnlDiferenca);
				pnlDiferenca.setBounds(567, 51, 263, 103);

				//======== panel11 ========
				{
					panel11.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel11.setLayout(null);

					//======== scrollPane12 ========
					{
						scrollPane12.setViewportView(sprTesLctos);
					}
					panel11.add(scrollPane12);
					scrollPane12.setBounds(6, 15, 550, 103);

					//---- label33 ----
					label33.setText("<html><b>F7 para excluir lan\u00e7amentos.</b></html>");
					label33.setHorizontalAlignment(SwingConstants.RIGHT);
					panel11.add(label33);
					label33.setBounds(230, 118, 327, 12);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel11.getComponentCount(); i++) {
							Rectangle bounds = panel11.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel11.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel11.setMinimumSize(preferredSize);
						panel11.setPreferredSize(preferredSize);
					}
				}
				pnlTesouraria.add(panel11);
				panel11.setBounds(1, 51, 562, 134);

				//---- btnTesMostrar ----
				btnTesMostrar.setText("Mostrar");
				btnTesMostrar.setMnemonic('M');
				btnTesMostrar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnTesMostrarActionPerformed(event);
					}
				});
				pnlTesouraria.add(btnTesMostrar);
				btnTesMostrar.setBounds(570, 25, 100, 25);

				//---- btnTesGravar ----
				btnTesGravar.setText("Gravar");
				btnTesGravar.setMnemonic('G');
				btnTesGravar.addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event)
					{
						btnTesGravarActionPerformed(event);
					}
				});
				pnlTesouraria.add(btnTesGravar);
				btnTesGravar.setBounds(570, 156, 100, 25);

				//---- label21 ----
				label21.setText("Total");
				pnlTesouraria.add(label21);
				label21.setBounds(new Rectangle(new Point(407, 193), label21.getPreferredSize()));

				//---- txtTesTotalLctos ----
				txtTesTotalLctos.setEditable(false);
				txtTesTotalLctos.setEnabled(false);
				pnlTesouraria.add(txtTesTotalLctos);
				txtTesTotalLctos.setBounds(437, 186, 123, 21);

				//---- txtTesDiferenca ----
				txtTesDiferenca.setEditable(false);
				txtTesDiferenca.setEnabled(false);
				pnlTesouraria.add(txtTesDiferenca);
				txtTesDiferenca.setBounds(434, 379, 123, 21);

				//---- txtTesTotalCheques ----
				txtTesTotalCheques.setEnabled(false);
				txtTesTotalCheques.setEditable(false);
				pnlTesouraria.add(txtTesTotalCheques);
				txtTesTotalCheques.setBounds(217, 379, 123, 21);

				//---- label22 ----
				label22.setText("Diferen\u00e7a");
				pnlTesouraria.add(label22);
				label22.setBounds(383, 386, 46, 14);

				//---- label23 ----
				label23.setText("Total");
				pnlTesouraria.add(label23);
				label23.setBounds(187, 386, 27, 14);

				//======== panel12 ========
				{
					panel12.setBorder(new TitledBorder(null, "Cheques", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel12.setLayout(null);

					//======== scrollPane13 ========
					{

						//---- sprTesCheques ----
						sprTesCheques.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
						scrollPane13.setViewportView(sprTesCheques);
					}
					panel12.add(scrollPane13);
					scrollPane13.setBounds(6, 17, 817, 148);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel12.getComponentCount(); i++) {
							Rectangle bounds = panel12.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel12.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel12.setMinimumSize(preferredSize);
						panel12.setPreferredSize(preferredSize);
					}
				}
				pnlTesouraria.add(panel12);
				panel12.setBounds(1, 207, 829, 171);

				//======== panel14 ========
				{
					panel14.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
					panel14.setLayout(null);

					//---- rdoRecTes ----
					rdoRecTes.setText("Receber");
					rdoRecTes.setSelected(true);
					rdoRecTes.setSelectDefault(true);
					rdoRecTes.addItemListener(new ItemListener()
					{
						@Override
						public void itemStateChanged(ItemEvent event)
						{
							rdoRecTesItemStateChanged(event);
						}
					});
					panel14.add(rdoRecTes);
					rdoRecTes.setBounds(9, 15, rdoRecTes.getPreferredSize().width, 16);

					//---- rdoPagarTes ----
					rdoPagarTes.setText("Pagar");
					rdoPagarTes.addItemListener(new ItemListener()
					{
						@Override
						public void itemStateChanged(ItemEvent event)
						{
							rdoPagarTesItemStateChanged(event);
						}
					});
					panel14.add(rdoPagarTes);
					rdoPagarTes.setBounds(9, 31, 50, 17);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel14.getComponentCount(); i++) {
							Rectangle bounds = panel14.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel14.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel14.setMinimumSize(preferredSize);
						panel14.setPreferredSize(preferredSize);
					}
				}
				pnlTesouraria.add(panel14);
				panel14.setBounds(483, 0, 80, 52);

				//---- label27 ----
				label27.setText("M\u00e9dia de dias");
				pnlTesouraria.add(label27);
				label27.setBounds(new Rectangle(new Point(251, 193), label27.getPreferredSize()));

				//---- txtMediaDiasLctos ----
				txtMediaDiasLctos.setEditable(false);
				txtMediaDiasLctos.setEnabled(false);
				txtMediaDiasLctos.setMinValue(-999999L);
				txtMediaDiasLctos.setMaxValue(999999L);
				pnlTesouraria.add(txtMediaDiasLctos);
				txtMediaDiasLctos.setBounds(319, 186, 61, txtMediaDiasLctos.getPreferredSize().height);

				//---- label28 ----
				label28.setText("M\u00e9dia de dias");
				pnlTesouraria.add(label28);
				label28.setBounds(new Rectangle(new Point(4, 386), label28.getPreferredSize()));

				//---- txtMediaDiasCheques ----
				txtMediaDiasCheques.setEditable(false);
				txtMediaDiasCheques.setEnabled(false);
				txtMediaDiasCheques.setMinValue(-999999L);
				txtMediaDiasCheques.setMaxValue(999999L);
				pnlTesouraria.add(txtMediaDiasCheques);
				txtMediaDiasCheques.setBounds(73, 379, 61, txtMediaDiasCheques.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlTesouraria.getComponentCount(); i++) {
						Rectangle bounds = pnlTesouraria.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlTesouraria.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlTesouraria.setMinimumSize(preferredSize);
					pnlTesouraria.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Tesouraria", pnlTesouraria);

			//======== pnlSaldos ========
			{
				pnlSaldos.setLayout(null);

				//======== scrollPane7 ========
				{
					scrollPane7.setViewportView(sprLctosSaldos);
				}
				pnlSaldos.add(scrollPane7);
				scrollPane7.setBounds(3, 1, 825, 249);

				//======== scrollPane8 ========
				{
					scrollPane8.setViewportView(sprResumoSdos);
				}
				pnlSaldos.add(scrollPane8);
				scrollPane8.setBounds(3, 252, 825, 125);

				//---- label17 ----
				label17.setText("Recebimentos");
				pnlSaldos.add(label17);
				label17.setBounds(new Rectangle(new Point(459, 386), label17.getPreferredSize()));

				//---- label18 ----
				label18.setText("Pagamentos");
				pnlSaldos.add(label18);
				label18.setBounds(new Rectangle(new Point(652, 386), label18.getPreferredSize()));

				//---- txtSaldosR ----
				txtSaldosR.setEnabled(false);
				txtSaldosR.setEditable(false);
				pnlSaldos.add(txtSaldosR);
				txtSaldosR.setBounds(528, 379, 115, txtSaldosR.getPreferredSize().height);

				//---- txtSaldosP ----
				txtSaldosP.setEnabled(false);
				txtSaldosP.setEditable(false);
				pnlSaldos.add(txtSaldosP);
				txtSaldosP.setBounds(713, 379, 115, txtSaldosP.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSaldos.getComponentCount(); i++) {
						Rectangle bounds = pnlSaldos.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSaldos.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSaldos.setMinimumSize(preferredSize);
					pnlSaldos.setPreferredSize(preferredSize);
				}
			}
			tabPrincipal.addTab("Saldos", pnlSaldos);
		}
		contentPane.add(tabPrincipal);
		tabPrincipal.setBounds(178, 0, 835, 427);

		//======== scrollPane1 ========
		{

			//---- lstMovimentos ----
			lstMovimentos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			lstMovimentos.addListSelectionListener(new ListSelectionListener()
			{
				@Override
				public void valueChanged(ListSelectionEvent event)
				{
					lstMovimentosValueChanged(event);
				}
			});
			scrollPane1.setViewportView(lstMovimentos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 2, 171, 187);

		//---- btnCapa ----
		btnCapa.setText("1 - Capa do Movimento");
		btnCapa.setMnemonic('1');
		btnCapa.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnCapaActionPerformed(event);
			}
		});
		contentPane.add(btnCapa);
		btnCapa.setBounds(4, 191, 171, 21);

		//---- btnImportarDoctos ----
		btnImportarDoctos.setText("2 - Importar Documentos");
		btnImportarDoctos.setMnemonic('2');
		btnImportarDoctos.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnImportarDoctosActionPerformed(event);
			}
		});
		contentPane.add(btnImportarDoctos);
		btnImportarDoctos.setBounds(4, 213, 171, 21);

		//---- btnEmisCheques ----
		btnEmisCheques.setText("3 - Impress\u00e3o de Cheques");
		btnEmisCheques.setMnemonic('3');
		btnEmisCheques.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnEmisChequesActionPerformed(event);
			}
		});
		contentPane.add(btnEmisCheques);
		btnEmisCheques.setBounds(4, 235, 171, 21);

		//---- btnLiberar ----
		btnLiberar.setText("4 - Liberar Movimento");
		btnLiberar.setMnemonic('4');
		btnLiberar.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnLiberarActionPerformed(event);
			}
		});
		contentPane.add(btnLiberar);
		btnLiberar.setBounds(4, 257, 171, 21);

		//======== pnlAprovacoes ========
		{
			pnlAprovacoes.setBorder(new TitledBorder(null, "Aprova\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlAprovacoes.setLayout(null);

			//======== scrollPane3 ========
			{
				scrollPane3.setViewportView(sprDa202s);
			}
			pnlAprovacoes.add(scrollPane3);
			scrollPane3.setBounds(5, 14, 164, 66);

			//---- btnAprovar ----
			btnAprovar.setText("Aprovar");
			btnAprovar.setMnemonic('P');
			btnAprovar.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					btnAprovarActionPerformed(event);
				}
			});
			pnlAprovacoes.add(btnAprovar);
			btnAprovar.setBounds(6, 81, 80, 19);

			//---- btnDesaprovar ----
			btnDesaprovar.setText("Desaprovar");
			btnDesaprovar.setMnemonic('D');
			btnDesaprovar.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					btnDesaprovarActionPerformed(event);
				}
			});
			pnlAprovacoes.add(btnDesaprovar);
			btnDesaprovar.setBounds(88, 81, 80, 19);

			{ // compute preferred size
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
		contentPane.add(pnlAprovacoes);
		pnlAprovacoes.setBounds(2, 322, 175, 105);

		//======== panel13 ========
		{
			panel13.setBorder(new TitledBorder(null, "Tesouraria", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel13.setLayout(null);

			//======== scrollPane4 ========
			{

				//---- sprDa2012s ----
				sprDa2012s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane4.setViewportView(sprDa2012s);
			}
			panel13.add(scrollPane4);
			scrollPane4.setBounds(6, 16, 921, 74);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel13.getComponentCount(); i++) {
					Rectangle bounds = panel13.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel13.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel13.setMinimumSize(preferredSize);
				panel13.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel13);
		panel13.setBounds(2, 428, 933, 95);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Contabilidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== scrollPane11 ========
			{

				//---- sprDa2013s ----
				sprDa2013s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				sprDa2013s.addMouseListener(new MouseAdapter()
				{
					@Override
					public void mouseClicked(MouseEvent event)
					{
						sprDa2013sMouseClicked(event);
					}
				});
				scrollPane11.setViewportView(sprDa2013s);
			}
			panel2.add(scrollPane11);
			scrollPane11.setBounds(6, 36, 716, 72);

			//---- label3 ----
			label3.setText("Para considerar os n\u00fameros da tesouraria informe $7 no hist\u00f3rico");
			label3.setHorizontalAlignment(SwingConstants.RIGHT);
			panel2.add(label3);
			label3.setBounds(335, 20, 387, label3.getPreferredSize().height);

			//---- btnRefazerRateio ----
			btnRefazerRateio.setText("Refazer Rateio");
			btnRefazerRateio.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					btnRefazerRateioActionPerformed(event);
				}
			});
			panel2.add(btnRefazerRateio);
			btnRefazerRateio.setBounds(630, 2, 92, 18);

			//---- label20 ----
			label20.setText("Empresa");
			panel2.add(label20);
			label20.setBounds(new Rectangle(new Point(9, 19), label20.getPreferredSize()));
			panel2.add(nvgDa201empSgc);
			nvgDa201empSgc.setBounds(53, 13, 50, 20);

			//---- lblAa65nome ----
			lblAa65nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAa65nome);
			lblAa65nome.setBounds(105, 13, 225, 20);

			//---- btnRefazerContab ----
			btnRefazerContab.setText("Refazer Contabilidade");
			btnRefazerContab.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					btnRefazerContabActionPerformed(event);
				}
			});
			panel2.add(btnRefazerContab);
			btnRefazerContab.setBounds(491, 2, 134, 18);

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
		panel2.setBounds(2, 523, 728, 113);

		//---- btnLimpar ----
		btnLimpar.setText("Limpar");
		btnLimpar.setMnemonic('L');
		btnLimpar.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnLimparActionPerformed(event);
			}
		});
		contentPane.add(btnLimpar);
		btnLimpar.setBounds(937, 435, 73, 23);

		//---- btnRefazer ----
		btnRefazer.setText("Refazer");
		btnRefazer.setMnemonic('R');
		btnRefazer.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnRefazerActionPerformed(event);
			}
		});
		contentPane.add(btnRefazer);
		btnRefazer.setBounds(937, 465, 73, 23);

		//======== panel17 ========
		{
			panel17.setBorder(new TitledBorder(null, "Rateio por Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel17.setLayout(null);

			//======== scrDa2012s2 ========
			{
				scrDa2012s2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
				scrDa2012s2.setViewportView(sprDa20131s);
			}
			panel17.add(scrDa2012s2);
			scrDa2012s2.setBounds(5, 19, 275, 90);

			//---- btnComporDa20131 ----
			btnComporDa20131.setText("Fixar");
			btnComporDa20131.setMnemonic('I');
			btnComporDa20131.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent event)
				{
					btnComporDa20131ActionPerformed(event);
				}
			});
			panel17.add(btnComporDa20131);
			btnComporDa20131.setBounds(207, 0, 73, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel17.getComponentCount(); i++) {
					Rectangle bounds = panel17.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel17.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel17.setMinimumSize(preferredSize);
				panel17.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel17);
		panel17.setBounds(730, 523, 285, 113);

		//---- btnDocPorTesouraria ----
		btnDocPorTesouraria.setText("5 - Documentos por Tesourarias");
		btnDocPorTesouraria.setMnemonic('5');
		btnDocPorTesouraria.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnDocPorTesourariaActionPerformed(event);
			}
		});
		contentPane.add(btnDocPorTesouraria);
		btnDocPorTesouraria.setBounds(4, 279, 171, 21);

		//---- btnImpDocArqTxt ----
		btnImpDocArqTxt.setText("6 - Importar Documento do TXT");
		btnImpDocArqTxt.setMnemonic('6');
		btnImpDocArqTxt.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnImpDocArqTxtActionPerformed(event);
			}
		});
		contentPane.add(btnImpDocArqTxt);
		btnImpDocArqTxt.setBounds(4, 301, 171, 21);

		//---- btnImprimirLcto ----
		btnImprimirLcto.setText("Imprimir");
		btnImprimirLcto.setMnemonic('I');
		btnImprimirLcto.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				btnImprimirLctoActionPerformed(event);
			}
		});
		contentPane.add(btnImprimirLcto);
		btnImprimirLcto.setBounds(937, 495, 73, 23);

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
		setLocationRelativeTo(getOwner());

		//---- grupoDc ----
		ButtonGroup grupoDc = new ButtonGroup();
		grupoDc.add(rdoDa201dc0);
		grupoDc.add(rdoDa201dc1);

		//---- grupoDiferenca ----
		ButtonGroup grupoDiferenca = new ButtonGroup();
		grupoDiferenca.add(rdoDescontoTes);
		grupoDiferenca.add(rdoQuitarTes);

		//---- grupoClasse ----
		ButtonGroup grupoClasse = new ButtonGroup();
		grupoClasse.add(rdoRecTes);
		grupoClasse.add(rdoPagarTes);

		// obtém os DAOs
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab15Dao = RootDAO.factory.getAb15DAO();
		ab39Dao = RootDAO.factory.getAb39DAO();
		ab81Dao = RootDAO.factory.getAb81DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da20Dao = RootDAO.factory.getDa20DAO();
		da201Dao = RootDAO.factory.getDa201DAO();
		da101Dao = RootDAO.factory.getDa101DAO();
		da112Dao = RootDAO.factory.getDa112DAO();
		da202DAO = RootDAO.factory.getDa202DAO();
		da2011Dao = RootDAO.factory.getDa2011DAO();
		da20111Dao = RootDAO.factory.getDa20111DAO();
		da2012Dao = RootDAO.factory.getDa2012DAO();
		da2013Dao = RootDAO.factory.getDa2013DAO();
		da20131Dao = RootDAO.factory.getDa20131DAO();
		da202Dao = RootDAO.factory.getDa202DAO();

		da02bo = ProcessoMultitec.factory.getDa02BO();
		da20bo = ProcessoMultitec.factory.getDa20BO();

		// mnemônicos para as abas
		tabPrincipal.setMnemonicAt(0, KeyEvent.VK_L); // Lançamento
		tabPrincipal.setMnemonicAt(1, KeyEvent.VK_G); // aGrupar lançamento
		tabPrincipal.setMnemonicAt(2, KeyEvent.VK_E); // Exclusão
		tabPrincipal.setMnemonicAt(3, KeyEvent.VK_R); // alteRações de lançamento
		tabPrincipal.setMnemonicAt(4, KeyEvent.VK_V); // transferência por Valor
		tabPrincipal.setMnemonicAt(5, KeyEvent.VK_T); // Transferência por Tesouraria
		tabPrincipal.setMnemonicAt(6, KeyEvent.VK_U); // tesoUraria
		tabPrincipal.setMnemonicAt(7, KeyEvent.VK_S); // Saldos

		// Configura campos data
		txtDa201dtPgto.setExibeDefault(true);
		txtDa201dtBaixa.setExibeDefault(true);

		// Configura campos decimais
		txtDa201valorq.setMinValue(0.0);
		txtDa201multaq.setMinValue(0.0);
		txtDa201jurosq.setMinValue(0.0);

		txtDa02dtemis.setHabilitado(false);
		txtDa02dtvcton.setHabilitado(false);
		txtDa02dtvctor.setHabilitado(false);
		txtDa02dtlimdesc.setHabilitado(false);
		nvgDa02port.setHabilitado(false);
		nvgDa02oper.setHabilitado(false);

		//
		// Lançamento
		//

		// configura controles de navegação

		// código de lançamento
		controleDa201codlct = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("(:data < ab49di OR ab49di IS NULL) AND ab49oper >= 2 " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), new String[]
				{ "data" }, new Object[]
				{ txtDa201dtBaixa.getValorDate() });
			}

			@Override
			protected void preencherComponentes(Object[] valores, int linhaSpread)
			{
				super.preencherComponentes(valores, linhaSpread);

				// configura o tipo de operação conforme o código de lançamento
				Ab49 objeto = (Ab49) controleDa201codlct.getObjeto();

				if (objeto != null)
				{
					if (objeto.getAb49oper().intValue() == 2 || objeto.getAb49oper().intValue() == 4 || objeto.getAb49oper().intValue() == 6 || objeto.getAb49oper().intValue() == 8 || objeto.getAb49oper().intValue() == 10)
					{
						rdoDa201dc0.setSelected(true);
					}
					else
					{
						rdoDa201dc1.setSelected(true);
					}

					if (!getOperacao().equals("c"))
					{
						// habilita o adiantamento apenas para as operações 8 a 11
						if (objeto.getAb49oper().intValue() != 8 && objeto.getAb49oper().intValue() != 9 && objeto.getAb49oper().intValue() != 10 && objeto.getAb49oper().intValue() != 11)
						{
							nvgDa201adiant.setHabilitado(false);
							controleDa201adiant.setObjetoIdTextFieldNavegacao(null);
						}
						else
						{
							nvgDa201adiant.setHabilitado(true);
						}
					}
				}
			}
		};

		controleDa201codlct.adicionaComponente(nvgDa201codlct, "ab49codigo");
		controleDa201codlct.adicionaComponente(lblAb49Descr, "ab49descr");
		controleDa201codlct.adicionaComponente(txtDa201descr, "ab49descr");

		// conta corrente
		controleDa201ctac = new ControleDeNavegacao(Da10.class);
		controleDa201ctac.adicionaComponente(nvgDa201ctac, "da10codigo");
		controleDa201ctac.adicionaComponente(lblDa10nome, "da10nome");
		controleDa201ctac.adicionaComponente(txtDa201ci, "da10ci");

		// adiantamento
		controleDa201adiant = new ControleDeNavegacao(Da40.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				Da02 objeto = (Da02) controleDa02.getObjeto();

				if (objeto == null)
				{
					return ParametrosWhere.createWhere("(da40di IS NULL OR da40di > :data) " + RootDAO.getWherePadrao("AND", Da40.class, getIdClientServer()), new String[]
					{ "data" }, new Object[]
					{ txtDa201dtBaixa.getValorDate() });
				}
				else
				{
					return ParametrosWhere.createWhere("(da40ent = :ent OR da40ent IS NULL) AND (da40di IS NULL OR da40di > :data) " + RootDAO.getWherePadrao("AND", Da40.class, getIdClientServer()), new String[]
					{ "data", "ent" }, new Object[]
					{ txtDa201dtBaixa.getValorDate(), objeto.getAb80ByDa02ent().getAb80id() });
				}
			}
		};

		controleDa201adiant.adicionaComponente(nvgDa201adiant, "da40codigo");

		// histórico padrão
		controleAb23 = new ControleDeNavegacao(Ab23.class);
		controleAb23.adicionaComponente(nvgAb23hp, "ab23codigo");
		controleAb23.adicionaComponente(txthPadrao, "ab23redacao");
		controleAb23.adicionaComponente(txtDa201hist, "ab23redacao");

		// entidade
		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(nvgAb80ent, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");

		// documento
		controleDa02 = new ControleDeNavegacao(Da02.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				String filtroTipo = "";
				Ab15 ab15Sel = (Ab15) controleAb15.getObjeto();
				if (ab15Sel != null)
				{
					filtroTipo = "AND da02tipo = " + ab15Sel.getAb15id();
				}

				String filtroEnt = "";
				Ab80 ab80Sel = (Ab80) controleAb80.getObjeto();
				if (ab80Sel != null)
				{
					filtroEnt = " AND da02ent = " + ab80Sel.getAb80id();
				}

				return ParametrosWhere.createWhere("da02rp = :rp AND da02prev = :prev AND da02pgtoautoriz = :pgto " + filtroEnt + " " + filtroTipo + " AND da02dtpgto IS NULL " + RootDAO.getWherePadrao("AND", Da02.class, getIdClientServer()), new String[]
				{ "rp", "prev", "pgto" }, new Object[]
				{ (rdoDa201dc0.isSelected() ? 0 : 1), 0, 1 });
			}
		};

		nvgDa02docum.setTextField(new TextFieldInteger(false, false, true, 0L, 999999999L));

		controleDa02.adicionaComponente(nvgDa02docum, "da02num");
		controleDa02.adicionaComponente(txtDa02serie, "da02serie");
		controleDa02.adicionaComponente(txtDa02parcela, "da02parcela");
		controleDa02.adicionaComponente(txtDa02dtemis, "da02dtemis");
		controleDa02.adicionaComponente(txtDa02valor, "da02valor");

		// unidade de negócio
		controleAb36 = new ControleDeNavegacao(Ab36.class);
		controleAb36.adicionaComponente(nvgDa02un, "ab36codigo");

		// tipo
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgAb15tipo, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15nome, "ab15nome");

		// operação
		controleAb19 = new ControleDeNavegacao(Ab19.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 1);
			}
		};

		controleAb19.adicionaComponente(nvgDa02oper, "ab19codigo");
		controleAb19.adicionaComponente(lblAb19descr, "ab19descr");

		// portador
		controleAb02 = new ControleDeNavegacao(Ab02.class);
		controleAb02.adicionaComponente(nvgDa02port, "ab02codigo");
		controleAb02.adicionaComponente(lblAb02descr, "ab02nome");

		// empresa cliente
		controleAa65 = new ControleDeNavegacao(Aa65.class);
		controleAa65.adicionaComponente(nvgDa201empSgc, "aa65codigo");
		controleAa65.adicionaComponente(lblAa65nome, "aa65na");

		//
		// Spread de controle de saldos por centro de custo
		//

		sprDa2011s.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				super.rowInserted(event);
				sprDa20111s.apagarSpread();
				calcularValorCCusto(event.getRow());
			}

			@Override
			public boolean deleteRow(SpreadRowEvent event)
			{
				sprDa20111s.apagarSpread();
				return super.deleteRow(event);
			}
		});

		sprDa2011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(7));
		sprDa2011s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(24).setEditavel(false));
		sprDa2011s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(11));
		sprDa2011s.adicionaColuna(new ColunaObject().setNome("Da20111s"));
		sprDa2011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa2011s.configuraSpread();

		controleDa2011cc = new ControleDeNavegacao(Ab20.class);
		controleDa2011cc.adicionaComponente(sprDa2011s, "ab20codigo", "C. Custo", true);
		controleDa2011cc.adicionaComponente(sprDa2011s, "ab20nome", "Descrição");

		//
		// Spread de controle de saldos por natureza
		//
		sprDa20111s.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				super.rowInserted(event);
				calcularValorNatureza(event.getRow());
			}
		});

		sprDa20111s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true)).setNome("Natureza").setLarguraTexto(9));
		sprDa20111s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(25).setEditavel(false));
		sprDa20111s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(12));
		sprDa20111s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa20111s.configuraSpread();

		controleDa20111nat = new ControleDeNavegacao(Ab40.class);
		controleDa20111nat.adicionaComponente(sprDa20111s, "ab40codigo", "Natureza", true);
		controleDa20111nat.adicionaComponente(sprDa20111s, "ab40nome", "Descrição");

		//
		// Spread de controle de documentos da tesouraria
		//

		// configura a coluna código magnético para perder o foco e preencher as colunas
		// com as informações referentes a esse código
		ColunaString colunaCodMagnetico = new ColunaString(50);
		colunaCodMagnetico.getEditorComponent().addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent event)
			{
				String codMagnetico = (String) sprDa2012s.getValorString(sprDa2012s.getSelectedRow(), "Código Magnético");

				if (codMagnetico != null)
				{
					int linha = sprDa2012s.getSelectedRow();

					codMagnetico = StringUtils.filtrarNumeros(codMagnetico);

					sprDa2012s.setValueAt(codMagnetico, linha, "Código Magnético");

					if (codMagnetico.length() != 30)
					{
						Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
						sprDa2012s.editarCelula(linha, "Código Magnético");
					}

					if (codMagnetico.length() == 30)
					{
						// número
						sprDa2012s.setValueAt(codMagnetico.substring(11, 17), linha, "Número");

						// banco
						sprDa2012s.setValueAt(codMagnetico.substring(0, 3), linha, "Banco");

						// agência
						sprDa2012s.setValueAt(codMagnetico.substring(3, 7), linha, "Agência");

						// conta
						sprDa2012s.setValueAt(codMagnetico.substring(20, 29), linha, "Conta");

						// busca o cheque na tesouraria pelo código magnético
						ListResultSet resultado = da112Dao.findTesourariaByCM(codMagnetico, rdoDa201dc0.isSelected());

						if (resultado != null && resultado.size() > 0)
						{
							if (resultado.size() > 1)
							{
								Mensagem.exibirMensagem("O cheque informado está constando em diversos lançamentos com informações divergentes, portanto os dados do mesmo não serão exibidos.", TipoMensagem.INFORMATION);
							}
							else
							{
								// valor
								sprDa2012s.setValueAt(resultado.getDecimal(0, "da112valor"), linha, "Valor");

								// vencimento
								sprDa2012s.setValueAt(resultado.getDate(0, "da112dtvcto"), linha, "Vencimento");

								// emissão
								sprDa2012s.setValueAt(resultado.getDate(0, "da112dtemis"), linha, "Emissão");

								// cliente do banco
								sprDa2012s.setValueAt(resultado.getString(0, "da112clibco"), linha, "Cliente do Banco");
							}
						}
					}
				}
			}
		});

		sprDa2012s.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				super.rowInserted(event);
				calcularTesouraria(event.getRow());
			}
		});

		sprDa2012s.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				super.rowInserted(event);
				sprDa2012s.setValueAt(txtDa201dtBaixa.getValorDate(), event.getRow(), "Emissão");
				sprDa2012s.setValueAt(txtDa201dtBaixa.getValorDate(), event.getRow(), "Vencimento");
			}
		});

		sprDa2012s.adicionaColuna(new ColunaCheckBox(false, new AbstractAction()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				int i = sprDa2012s.getSelectedRow();
				sprDa2012s.setValueAt(((Boolean) sprDa2012s.getValorBoolean(i, "Conc.")).booleanValue() ? txtDa201dtBaixa.getValorDate() : null, i, "Data Conc.");
			}
		}).setNome("Conc.").setLarguraTexto(4));

		sprDa2012s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5));
		sprDa2012s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprDa2012s.adicionaColuna(new ColunaBotao("...", botaoChequeAction).setNome("Cheque"));
		sprDa2012s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Número").setLarguraTexto(9));
		sprDa2012s.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setLarguraTexto(10));
		sprDa2012s.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setLarguraTexto(10));
		sprDa2012s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Valor").setLarguraTexto(15));
		sprDa2012s.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(false, false)).setNome("Vale").setLarguraTexto(10));
		sprDa2012s.adicionaColuna(colunaCodMagnetico.setNome("Código Magnético").setLarguraTexto(50));
		sprDa2012s.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(5));
		sprDa2012s.adicionaColuna(new ColunaString(15).setNome("Agência").setLarguraTexto(15));
		sprDa2012s.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(15));
		sprDa2012s.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setLarguraTexto(50));
		sprDa2012s.adicionaColuna(new ColunaData(0).setNome("Data Conc.").setLarguraTexto(10));
		sprDa2012s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa2012s.adicionaColuna(new ColunaObject().setNome("Da12"));

		sprDa2012s.configuraSpread();

		controleDa2012tipo = new ControleDeNavegacao(Ab15.class)
		{
			@Override
			protected void preencherComponentes(Object[] valores, int linha)
			{
				super.preencherComponentes(valores, linha);

				if (valores != null)
				{
					try
					{
						if (!getOperacao().equals("c") && linhaSpread.intValue() >= 0)
						{
							Ab15 objetoInSpread = (Ab15) controleDa2012tipo.getObjetoInSpread(linhaSpread);

							if (objetoInSpread != null)
							{
								sprDa2012s.setValueAt(Boolean.valueOf(objetoInSpread.getAb15liquidez().intValue() == 1 ? true : false), linhaSpread.intValue(), "Conc.");
								sprDa2012s.setValueAt(((objetoInSpread.getAb15liquidez().intValue() == 1) ? txtDa201dtBaixa.getValorDate() : null), linhaSpread.intValue(), "Data Conc.");
							}
						}
					}
					catch (Exception e)
					{
						TelaErro.trataErro(e, "Erro ao preencher dados do tipo do documento da tesouraria.");
					}
				}
			}
		};
		controleDa2012tipo.adicionaComponente(sprDa2012s, "ab15codigo", "Doc.", true);
		controleDa2012tipo.adicionaComponente(sprDa2012s, "ab15nome", "Descrição");

		controleDa2012vale = new ControleDeNavegacao(Ab39.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				Ab80 objeto = (Ab80) controleAb80.getObjeto();
				return ParametrosWhere.createWhere("ab39quita = 0 AND ab39ent = :ent " + RootDAO.getWherePadrao("AND", Ab39.class, getIdClientServer()), "ent", (objeto == null ? null : objeto.getAb80id()));
			}
		};
		controleDa2012vale.adicionaComponente(sprDa2012s, "ab39num", "Vale", true);
		controleDa2012vale.adicionaComponente(sprDa2012s, "ab39valor", "Valor");

		//
		// Spread de controle de contabilidade
		//

		sprDa2013s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Débito").setLarguraTexto(10));
		sprDa2013s.adicionaColuna(new ColunaString().setNome("Nome Débito").setLarguraTexto(17).setEditavel(false));
		sprDa2013s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Crédito").setLarguraTexto(10));
		sprDa2013s.adicionaColuna(new ColunaString().setNome("Nome Crédito").setLarguraTexto(17).setEditavel(false));
		sprDa2013s.adicionaColuna(new ColunaComboBox(new Object[]
		{ "0-N", "1-D", "2-C" }, true, 1).setNome("C.C.").setEditavel(false).setLarguraTexto(6));
		sprDa2013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Valor").setLarguraTexto(12));
		sprDa2013s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("CI").setLarguraTexto(2));
		sprDa2013s.adicionaColuna(new ColunaString(2000).setNome("Histórico").setLarguraTexto(500));
		sprDa2013s.adicionaColuna(new ColunaInteger(false, true, 0L, 1L).setNome("HF").setVisivel(false));
		sprDa2013s.adicionaColuna(new ColunaInteger(false, true, 0L, 1L).setNome("ET").setVisivel(false));
		sprDa2013s.adicionaColuna(new ColunaObject().setNome("Da20131s"));
		sprDa2013s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa2013s.setPermiteOrdenacao(false);
		sprDa2013s.configuraSpread();

		controleDa2013ctadeb = new ControleDeNavegacao(Ab21.class)
		{
			@Override
			protected void preencherComponentes(Object[] valores, int linha)
			{
				super.preencherComponentes(valores, linha);

				try
				{
					configurarICC(linhaSpread);
				}
				catch (Exception e)
				{
					TelaErro.trataErro(e, "Erro ao preencher dados da conta de débito.");
				}
			}
		};
		controleDa2013ctadeb.adicionaComponente(sprDa2013s, "ab21codigo", "Débito", true);
		controleDa2013ctadeb.adicionaComponente(sprDa2013s, "ab21nome", "Nome Débito");

		controleDa2013ctacred = new ControleDeNavegacao(Ab21.class)
		{
			@Override
			protected void preencherComponentes(Object[] valores, int linha)
			{
				super.preencherComponentes(valores, linha);

				try
				{
					configurarICC(linhaSpread);
				}
				catch (Exception e)
				{
					TelaErro.trataErro(e, "Erro ao preencher dados da conta de crédito.");
				}
			}
		};
		controleDa2013ctacred.adicionaComponente(sprDa2013s, "ab21codigo", "Crédito", true);
		controleDa2013ctacred.adicionaComponente(sprDa2013s, "ab21nome", "Nome Crédito");

		//
		// Spread da contabilidade, controle de saldos por centro de custo
		//

		sprDa20131s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(7));
		sprDa20131s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprDa20131s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Valor").setLarguraTexto(11));
		sprDa20131s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa20131s.configuraSpread();

		controleDa20131cc = new ControleDeNavegacao(Ab20.class);
		controleDa20131cc.adicionaComponente(sprDa20131s, "ab20codigo", "C. Custo", true);
		controleDa20131cc.adicionaComponente(sprDa20131s, "ab20nome", "Descrição");

		//
		// Spread de aprovações
		//

		sprDa202s.adicionaColuna(new ColunaString(10).setNome("Usuário").setEditavel(false));
		sprDa202s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false));
		sprDa202s.adicionaColuna(new ColunaInstancia().setNome("Aa30"));
		sprDa202s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDa202s.setPermiteExclusao(false);
		sprDa202s.setPermiteInclusao(false);
		sprDa202s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprDa202s.configuraSpread();

		//
		// Spread de agrupamento
		//

		sprAgrupamento.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowDeleted()
			{
				super.rowDeleted();
				txtAgrupTotal.setValor(new Decimal(0));
				for (int i = 0; i < sprAgrupamento.getRowCount(); i++)
				{
					txtAgrupTotal.setValor(txtAgrupTotal.getValorDecimal().sum(sprAgrupamento.getValorDecimal(i, "Valor")));
				}
			}
		});

		sprAgrupamento.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Agrup.").setLarguraTexto(4).setEditavel(false));
		sprAgrupamento.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Doc.").setLarguraTexto(6).setEditavel(false));
		sprAgrupamento.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(25).setEditavel(false));
		sprAgrupamento.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(15).setEditavel(false));
		sprAgrupamento.adicionaColuna(new ColunaString().setNome("Nominal a").setLarguraTexto(50).setEditavel(false));
		sprAgrupamento.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprAgrupamento.setPermiteInclusao(false);
		sprAgrupamento.configuraSpread();

		// controle de navegação

		controleDa10Agrup = new ControleDeNavegacao(Da10.class);
		controleDa10Agrup.adicionaComponente(nvgDa10Agrup, "da10codigo");
		controleDa10Agrup.adicionaComponente(lblDa10nome3, "da10nome");
		controleDa10Agrup.adicionaComponente(txtNominalA, "da10nome");

		//
		// Spread de exclusão
		//

		sprExclusao.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Cta Cor.").setLarguraTexto(7).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(10));
		sprExclusao.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(4).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(5).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(20).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
		sprExclusao.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprExclusao.setPermiteInclusao(false);
		sprExclusao.configuraSpread();

		// controle de navegação

		controleDa10Exc = new ControleDeNavegacao(Da10.class);
		controleDa10Exc.adicionaComponente(sprExclusao, "da10codigo", "Cta Cor.", true);
		controleDa10Exc.adicionaComponente(sprExclusao, "da10nome", "Nome");

		controleAb15Exc = new ControleDeNavegacao(Ab15.class);
		controleAb15Exc.adicionaComponente(sprExclusao, "ab15codigo", "Doc.", true);
		controleAb15Exc.adicionaComponente(sprExclusao, "ab15nome", "Descrição");

		//
		// Spread de alteração de contas
		//

		sprAltCtas.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Cta Cor.").setLarguraTexto(5).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(11));
		sprAltCtas.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(4).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(5).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(19).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(12).setEditavel(false));
		sprAltCtas.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
		sprAltCtas.setPermiteInclusao(false);
		sprAltCtas.configuraSpread();

		// controle de navegação

		controleDa10AltSpr = new ControleDeNavegacao(Da10.class);
		controleDa10AltSpr.adicionaComponente(sprAltCtas, "da10codigo", "Cta Cor.", true);
		controleDa10AltSpr.adicionaComponente(sprAltCtas, "da10nome", "Nome");

		controleAb15Alt = new ControleDeNavegacao(Ab15.class);
		controleAb15Alt.adicionaComponente(sprAltCtas, "ab15codigo", "Doc.", true);
		controleAb15Alt.adicionaComponente(sprAltCtas, "ab15nome", "Descrição");

		controleDa10AltOrig = new ControleDeNavegacao(Da10.class);
		controleDa10AltOrig.adicionaComponente(nvgDa10AltOrigem, "da10codigo");
		controleDa10AltOrig.adicionaComponente(lblDa10nome4, "da10nome");

		controleDa10AltDest = new ControleDeNavegacao(Da10.class);
		controleDa10AltDest.adicionaComponente(nvgDa10Alt, "da10codigo");
		controleDa10AltDest.adicionaComponente(lblDa10nome2, "da10nome");

		controleAb15AltDest = new ControleDeNavegacao(Ab15.class);
		controleAb15AltDest.adicionaComponente(nvgAb15Alt, "ab15codigo");
		controleAb15AltDest.adicionaComponente(lblAb15nome3, "ab15nome");

		controleAb23AltDest = new ControleDeNavegacao(Ab23.class);
		controleAb23AltDest.adicionaComponente(nvgAb23Alt, "ab23codigo");
		controleAb23AltDest.adicionaComponente(txthPadraoAlt, "ab23redacao");

		//
		// Transferência por valor
		//

		// configura campos data
		txtDa2012dtemisTransf.setExibeDefault(true);
		txtDa2012dtvctoTransf.setExibeDefault(true);

		txtDataTransf.setExibeDefault(true);

		// operação débito

		controleAb49TransfD = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("(:data < ab49di OR ab49di IS NULL) AND ab49oper IN (2, 3, 4, 5, 6, 7) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), new String[]
				{ "data" }, new Object[]
				{ txtDataTransf.getValorDate() });
			}

			@Override
			protected void preencherComponentes(Object[] valores, int linhaSpread)
			{
				super.preencherComponentes(valores, linhaSpread);

				Ab49 objeto = (Ab49) controleAb49TransfD.getObjeto();

				if (objeto != null)
				{
					// seta o tipo de documento da tesouraria
					controleAb15Transf.setObjetoIdTextFieldNavegacao(objeto.getAb15() == null ? null : objeto.getAb15().getAb15id());
				}
			}
		};

		controleAb49TransfD.adicionaComponente(nvgAb49TransfD, "ab49codigo");
		controleAb49TransfD.adicionaComponente(lblAb49DescrTransfD, "ab49descr");
		controleAb49TransfD.adicionaComponente(txtDa201descrTransfD, "ab49descr");

		controleDa10TransfD = new ControleDeNavegacao(Da10.class);
		controleDa10TransfD.adicionaComponente(nvgDa10TransfD, "da10codigo");
		controleDa10TransfD.adicionaComponente(lblDa10nomeD, "da10nome");

		controleAb23TransfD = new ControleDeNavegacao(Ab23.class);
		controleAb23TransfD.adicionaComponente(nvgAb23TransfD, "ab23codigo");
		controleAb23TransfD.adicionaComponente(txtDa201HPTransfD, "ab23redacao");

		// operação crédito

		controleAb49TransfC = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("(:data < ab49di OR ab49di IS NULL) AND ab49oper IN (2, 3, 4, 5, 6, 7) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), new String[]
				{ "data" }, new Object[]
				{ txtDataTransf.getValorDate() });
			}
		};

		controleAb49TransfC.adicionaComponente(nvgAb49TransfC, "ab49codigo");
		controleAb49TransfC.adicionaComponente(lblAb49DescrTransfC, "ab49descr");
		controleAb49TransfC.adicionaComponente(txtDa201descrTransfC, "ab49descr");

		controleDa10TransfC = new ControleDeNavegacao(Da10.class);
		controleDa10TransfC.adicionaComponente(nvgDa10TransfC, "da10codigo");
		controleDa10TransfC.adicionaComponente(lblDa10nomeC, "da10nome");

		controleAb23TransfC = new ControleDeNavegacao(Ab23.class);
		controleAb23TransfC.adicionaComponente(nvgAb23TransfC, "ab23codigo");
		controleAb23TransfC.adicionaComponente(txtDa201HPTransfC, "ab23redacao");

		// tesouraria
		controleAb15Transf = new ControleDeNavegacao(Ab15.class);
		controleAb15Transf.adicionaComponente(nvgAb15Transf, "ab15codigo");
		controleAb15Transf.adicionaComponente(lblAb15nome2, "ab15nome");

		//
		// Transferência por tesouraria
		//

		// configura campos data
		txtDtVctoIniTransfTes.setExibeDefault(true);
		txtDtVctoFinTransfTes.setExibeDefault(true);
		txtDa201DataTransfTes.setExibeDefault(true);

		// contas
		controleDa10ITransTes = new ControleDeNavegacao(Da10.class);
		controleDa10ITransTes.adicionaComponente(nvgDa10ITransfTes, "da10codigo");
		controleDa10ITransTes.adicionaComponente(lblDa10nomeITransfTes, "da10nome");

		controleDa10FTransTes = new ControleDeNavegacao(Da10.class);
		controleDa10FTransTes.adicionaComponente(nvgDa10FTransfTes, "da10codigo");
		controleDa10FTransTes.adicionaComponente(lblDa10nomeFTransfTes, "da10nome");

		btlDa10TransfTes.configurarButtonList(this, "Contas Correntes", new String[]
		{ "da10codigo;Código", "da10nome;Nome" }, controleDa10ITransTes, controleDa10FTransTes);

		// documentos
		controleAb15ITransTes = new ControleDeNavegacao(Ab15.class);
		controleAb15ITransTes.adicionaComponente(nvgAb15ITransfTes, "ab15codigo");
		controleAb15ITransTes.adicionaComponente(lblAb15DescrITransfTes, "ab15nome");

		controleAb15FTransTes = new ControleDeNavegacao(Ab15.class);
		controleAb15FTransTes.adicionaComponente(nvgAb15FTransfTes, "ab15codigo");
		controleAb15FTransTes.adicionaComponente(lblAb15DescrFTransfTes, "ab15nome");

		btlAb15TransfTes.configurarButtonList(this, "Tipos de Documento", new String[]
		{ "ab15codigo;Código", "ab15nome;Nome" }, controleAb15ITransTes, controleAb15FTransTes);

		// códigos de lançamento
		controleAb49SaiTransTes = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("(:data < ab49di OR ab49di IS NULL) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), new String[]
				{ "data" }, new Object[]
				{ txtDa201DataTransfTes.getValorDate() });
			}
		};

		controleAb49SaiTransTes.adicionaComponente(nvgAb49SaidaTransfTes, "ab49codigo");
		controleAb49SaiTransTes.adicionaComponente(lblAb49DescrSaidaTransfTes, "ab49descr");
		controleAb49SaiTransTes.adicionaComponente(txtDa201descrSaidaTransfTes, "ab49descr");

		controleAb49EntTransTes = new ControleDeNavegacao(Ab49.class)
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor)
			{
				return ParametrosWhere.createWhere("(:data < ab49di OR ab49di IS NULL) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()), new String[]
				{ "data" }, new Object[]
				{ txtDa201DataTransfTes.getValorDate() });
			}
		};

		controleAb49EntTransTes.adicionaComponente(nvgAb49EntrTransfTes, "ab49codigo");
		controleAb49EntTransTes.adicionaComponente(lblAb49DescrEntrTransfTes, "ab49descr");
		controleAb49EntTransTes.adicionaComponente(txtDa201descrEntrTransfTes, "ab49descr");

		controleDa10EntTransTes = new ControleDeNavegacao(Da10.class);
		controleDa10EntTransTes.adicionaComponente(nvgDa10EntrTransfTes, "da10codigo");
		controleDa10EntTransTes.adicionaComponente(lblDa10nomeEntrTransfTes, "da10nome");

		// tesouraria
		sprTesTransfTes.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowDeleted()
			{
				calcularValoresLctosTransfTes();
			}
		});

		sprTesTransfTes.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Cta").setLarguraTexto(4).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaString().setNome("Descrição Cta").setLarguraTexto(15).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(4).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(10).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaData().setNome("Vencimento").setLarguraTexto(10).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(14).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaString().setNome("Bco").setLarguraTexto(4).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaString().setNome("Agência").setLarguraTexto(10).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaString().setNome("Conta").setLarguraTexto(10).setEditavel(false));
		sprTesTransfTes.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprTesTransfTes.setPermiteInclusao(false);
		sprTesTransfTes.configuraSpread();

		controleDa10TesTransTes = new ControleDeNavegacao(Da10.class);
		controleDa10TesTransTes.adicionaComponente(sprTesTransfTes, "da10codigo", "Cta", true);
		controleDa10TesTransTes.adicionaComponente(sprTesTransfTes, "da10nome", "Descrição Cta");

		controleAb15TesTransTes = new ControleDeNavegacao(Ab15.class);
		controleAb15TesTransTes.adicionaComponente(sprTesTransfTes, "ab15codigo", "Doc.", true);
		controleAb15TesTransTes.adicionaComponente(sprTesTransfTes, "ab15nome", "Descrição");

		//
		// Tesouraria
		//

		// controles de navegação

		controleAb15TesQuita = new ControleDeNavegacao(Ab15.class);
		controleAb15TesQuita.adicionaComponente(nvgAb15Tes, "ab15codigo");
		controleAb15TesQuita.adicionaComponente(lblAb15nomeTes, "ab15nome");

		// tabela de lançamentos de quitação
		sprTesLctos.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowDeleted()
			{
				calcularValoresLctosTes();
			}
		});

		sprTesLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(4).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(5).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaData().setNome("Vencimento").setLarguraTexto(10).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(14).setEditavel(false));
		sprTesLctos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprTesLctos.setPermiteInclusao(false);
		sprTesLctos.configuraSpread();

		// tabela de cheques
		ColunaDecimal colunaValorCheque = new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9.9999999999999E11));
		colunaValorCheque.getEditorComponent().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent event)
			{
				Decimal valor = ((TextFieldDecimal) event.getComponent()).getValorDecimal();

				if (valor == null)
				{
					valor = new Decimal(0.0);
				}

				somaTotalCheques(sprTesCheques.getValorDecimal(sprTesCheques.getSelectedRow(), "Valor"), sprTesCheques.getSelectedRow());
			}
		});

		ColunaData colunaVencCheque = new ColunaData(0, true);
		colunaVencCheque.getEditorComponent().addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent event)
			{
				somaTotalCheques(sprTesCheques.getValorDecimal(sprTesCheques.getSelectedRow(), "Valor"), sprTesCheques.getSelectedRow());
			}
		});

		// configura a coluna código magnético para preencher as colunas
		// com as informações referentes a esse código
		ColunaString colunaCodMagneticoTes = new ColunaString(50);

		// modifica o código magnético sempre que uma tecla é digitada
		colunaCodMagneticoTes.getEditorComponent().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent event)
			{
				int linha = sprTesCheques.getSelectedRow();
				String codMagnetico = (String) sprTesCheques.getValorString(linha, "Código Magnético");

				if (codMagnetico != null)
				{
					codMagnetico = StringUtils.filtrarNumeros(codMagnetico);

					sprTesCheques.setValueAt(codMagnetico, linha, "Código Magnético");

					if (codMagnetico.length() == 30)
					{
						// número
						sprTesCheques.setValueAt(codMagnetico.substring(11, 17), linha, "Número");

						// banco
						sprTesCheques.setValueAt(codMagnetico.substring(0, 3), linha, "Banco");

						// agência
						sprTesCheques.setValueAt(codMagnetico.substring(3, 7), linha, "Agência");

						// conta
						sprTesCheques.setValueAt(codMagnetico.substring(20, 29), linha, "Conta");
					}
				}
			}
		});

		// valida o código magnético e verifica os lançamentos
		// quando o campo perde o foco
		colunaCodMagneticoTes.getEditorComponent().addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent event)
			{
				String codMagnetico = (String) sprTesCheques.getValorString(sprTesCheques.getSelectedRow(), "Código Magnético");
				if (codMagnetico != null)
				{
					int linha = sprTesCheques.getSelectedRow();

					codMagnetico = StringUtils.filtrarNumeros(codMagnetico);

					sprTesCheques.setValueAt(codMagnetico, linha, "Código Magnético");

					if (codMagnetico.length() != 30)
					{
						Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
						sprTesCheques.editarCelula(linha, "Código Magnético");
					}

					verificaLancamentos(codMagnetico);
				}
			}
		});

		sprTesCheques.addSpreadRowListner(new SpreadRowAdapter()
		{
			@Override
			public void rowInserted(SpreadRowEvent event)
			{
				super.rowInserted(event);
				if (ab15Cheque != null)
					controleAb15TesCh.setObjetoIdSpread(ab15Cheque.getAb15id(), event.getRow());
				sprTesCheques.setValueAt(txtDa201dtBaixa.getValorDate(), event.getRow(), "Emissão");
				sprTesCheques.setValueAt(txtDa201dtBaixa.getValorDate(), event.getRow(), "Vencimento");
			}

			@Override
			public boolean deleteRow(SpreadRowEvent event)
			{
				somaTotalCheques(new Decimal(0.0), event.getRow());

				return super.deleteRow(event);
			}

			@Override
			public void rowDeleted()
			{
				somaTotalCheques(new Decimal(0.0), -1);
				super.rowDeleted();
			}

		});

		sprTesCheques.adicionaColuna(new ColunaBotao("...", botaoChequeTesChAction).setNome("Cheque"));
		sprTesCheques.adicionaColuna(colunaCodMagneticoTes.setNome("Código Magnético").setLarguraTexto(35));
		sprTesCheques.adicionaColuna(colunaValorCheque.setNome("Valor").setLarguraTexto(12));
		sprTesCheques.adicionaColuna(colunaVencCheque.setNome("Vencimento").setLarguraTexto(10));

		sprTesCheques.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Doc.").setLarguraTexto(5));
		sprTesCheques.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(15).setEditavel(false));
		sprTesCheques.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Número").setLarguraTexto(9));
		sprTesCheques.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setLarguraTexto(10));
		sprTesCheques.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(5));
		sprTesCheques.adicionaColuna(new ColunaString(15).setNome("Agência").setLarguraTexto(15));
		sprTesCheques.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(15));
		sprTesCheques.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setLarguraTexto(50));
		sprTesCheques.adicionaColuna(new ColunaObject().setNome("Da12"));
		sprTesCheques.configuraSpread();

		// controle de navegação
		controleDa10Tes = new ControleDeNavegacao(Da10.class)
		{
			@Override
			protected void preencherComponentes(Object[] valores, int linhaSpread)
			{
				super.preencherComponentes(valores, linhaSpread);

				// limpa os lançamentos
				sprTesLctos.apagarSpread();
			}
		};
		controleDa10Tes.adicionaComponente(nvgDa10Tes, "da10codigo");
		controleDa10Tes.adicionaComponente(lblDa10nomeTes, "da10nome");

		controleAb80Tes = new ControleDeNavegacao(Ab80.class)
		{
			@Override
			protected void preencherComponentes(Object[] valores, int linhaSpread)
			{
				super.preencherComponentes(valores, linhaSpread);

				// limpa os lançamentos
				sprTesLctos.apagarSpread();
			}
		};
		controleAb80Tes.adicionaComponente(nvgAb80Tes, "ab80codigo");
		controleAb80Tes.adicionaComponente(nvgAa80naTes, "aa80na");

		controleAb15Tes = new ControleDeNavegacao(Ab15.class);
		controleAb15Tes.adicionaComponente(sprTesLctos, "ab15codigo", "Doc.", true);
		controleAb15Tes.adicionaComponente(sprTesLctos, "ab15nome", "Descrição");

		controleAb15TesCh = new ControleDeNavegacao(Ab15.class);
		controleAb15TesCh.adicionaComponente(sprTesCheques, "ab15codigo", "Doc.", true);
		controleAb15TesCh.adicionaComponente(sprTesCheques, "ab15nome", "Descrição");

		//
		// Saldos
		//

		// spread de lançamentos
		sprLctosSaldos.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Conta").setLarguraTexto(5).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(17).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaString(20).setNome("Nome Abreviado").setLarguraTexto(20).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Docum").setLarguraTexto(6).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaString(500).setNome("Histórico").setLarguraTexto(25).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebimento").setLarguraTexto(11).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagamento").setLarguraTexto(11).setEditavel(false));
		sprLctosSaldos.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo").setLarguraTexto(11).setEditavel(false));
		sprLctosSaldos.setPermiteExclusao(false);
		sprLctosSaldos.setPermiteInclusao(false);
		sprLctosSaldos.configuraSpread();

		controleDa10Sdo = new ControleDeNavegacao(Da10.class);
		controleDa10Sdo.adicionaComponente(sprLctosSaldos, "da10codigo", "Conta", true);
		controleDa10Sdo.adicionaComponente(sprLctosSaldos, "da10nome", "Nome");

		controleAb80Sdo = new ControleDeNavegacao(Ab80.class);
		controleAb80Sdo.adicionaComponente(sprLctosSaldos, "ab80codigo", "Entidade", true);
		controleAb80Sdo.adicionaComponente(sprLctosSaldos, "aa80na", "Nome Abreviado");

		// spread de resumo de saldos
		sprResumoSdos.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Conta").setLarguraTexto(7).setEditavel(false));
		sprResumoSdos.adicionaColuna(new ColunaString(30).setNome("Nome").setLarguraTexto(32).setEditavel(false));
		sprResumoSdos.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo Anterior").setLarguraTexto(16).setEditavel(false));
		sprResumoSdos.adicionaColuna(new ColunaDecimal(2, true).setNome("Recebimentos").setLarguraTexto(16).setEditavel(false));
		sprResumoSdos.adicionaColuna(new ColunaDecimal(2, true).setNome("Pagamentos").setLarguraTexto(16).setEditavel(false));
		sprResumoSdos.adicionaColuna(new ColunaDecimal(2, true).setNome("Saldo Atual").setLarguraTexto(16).setEditavel(false));
		sprResumoSdos.setPermiteExclusao(false);
		sprResumoSdos.setPermiteInclusao(false);
		sprResumoSdos.configuraSpread();

		// controle de navegação
		controleDa10ResSdo = new ControleDeNavegacao(Da10.class);
		controleDa10ResSdo.adicionaComponente(sprResumoSdos, "da10codigo", "Conta", true);
		controleDa10ResSdo.adicionaComponente(sprResumoSdos, "da10nome", "Nome");

		// oculta o campo nível
		txtNivel.setVisible(false);

		// ativa a opção da impressão
		super.getMenu().setMenuConfiguraEnabled(false);
		super.getMenu().setMenuImprimirEnabled(true);

		// define as entidades obrigatórias
		super.setEntidadesObrigatorias(Ab49.class, Da10.class);

		// configura foco inicial default
		super.setComponenteFocoDefault(nvgDa201codlct);

		// define a ordem sequencial dos campos para a tecla enter
		super.setFocusOrder(nvgDa201codlct, txtDa201descr, rdoDa201dc0, rdoDa201dc1, txtDa201dtPgto, txtDa201dtBaixa, nvgAb15tipo, nvgDa02docum, txtDa02serie, txtDa02parcela, nvgAb80ent, nvgAa80na, nvgDa201ctac, txtDa201ci, nvgDa201adiant, nvgAb23hp, txtDa201hist, txtDa201valorq, txtDa201multaq, txtDa201encargosq, txtDa201jurosq, txtDa201descontoq, txtDa201nominal, sprDa2011s, sprDa2012s, sprDa2013s, sprDa20131s, nvgDa10Agrup, txtNumAgrupI, txtNumAgrupF, btnAgrupMostrar, sprAgrupamento, txtNumAgrup, txtNominalA, btnAgrupGravar, btnExcMostrar, sprExclusao, btnExcluir, nvgDa10AltOrigem, nvgDa10Alt, nvgAb15Alt, nvgAb23Alt, btnAltMostrar, sprAltCtas, btnAltCtasAlterar, nvgAb49TransfC, txtDa201descrTransfC, nvgDa10TransfC, nvgAb23TransfC, txtDa201HPTransfC, nvgAb49TransfD, txtDa201descrTransfD, nvgDa10TransfD, nvgAb23TransfD, txtDa201HPTransfD, txtDataTransf, txtDa201ciTransf, txtDa201valorqTransf, nvgAb15Transf, txtDa2012dtemisTransf, txtDa2012dtvctoTransf, txtDa2012cmTransf, txtDa2012numTransf, txtDa2012numbcoTransf, txtDa2012agebcoTransf, txtDa2012ctabcoTransf, txtDa2012clibcoTransf, btnTransfGravar, nvgDa10ITransfTes, nvgDa10FTransfTes, nvgAb15ITransfTes, nvgAb15FTransfTes, txtDtVctoIniTransfTes, txtDtVctoFinTransfTes, btnTransfTesMostrar, nvgAb49SaidaTransfTes, txtDa201descrSaidaTransfTes, nvgAb49EntrTransfTes, txtDa201descrEntrTransfTes, nvgDa10EntrTransfTes, txtDa201DataTransfTes, txtDa201ciTransfTes, btnTransfTesGravar, nvgDa10Tes, nvgAb80Tes, nvgAa80naTes, rdoRecTes, rdoPagarTes, btnTesMostrar, sprTesLctos, sprTesCheques, rdoDescontoTes, rdoQuitarTes, nvgAb15Tes, rdoEncargoTes, btnTesGravar);
		super.setExibeControleThread(true);
	}
}
