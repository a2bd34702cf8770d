/*
 * Swing maintenance screen for Ab08 records, built as three tabs. Lançamento edits the record's
 * fields, a cost-center grid and a nature grid for one cost center. Especificação builds a
 * PanelAa29 only when that tab is first shown. Consulta lists Ab08 rows by repository range and
 * period. exibirObjeto pushes a loaded Ab08 into the widgets, validarRegistro checks the grids,
 * and comporObjeto copies the widgets back into the Ab08 with its Ab081 and Ab082 children. The
 * two grids share state through the Ab081 kept in each cost-center row's Instancia cell: clicking
 * a row lists its Ab0811 children, and Fixar rebuilds them from the nature grid.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.BorderLayout;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelAa29;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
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
import sam.dao.cas.Aa291DAO;
import sam.dao.cgs.Ab082DAO;
import sam.dao.cgs.Ab08DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab07;
import sam.vo.cgs.Ab08;
import sam.vo.cgs.Ab081;
import sam.vo.cgs.Ab0811;
import sam.vo.cgs.Ab082;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab83;

/**
 * Extends TelaCadastro and overrides its windowLoad, operarTela, exibirObjeto, validarRegistro and
 * comporObjeto hooks. The operation codes compared throughout ("c", "i" and "a") come from
 * getOperacao(), and the record being edited comes from getRegistro() or the objeto argument.
 */
public class CGS0121 extends TelaCadastro {
	private TabbedPane tab;
	private Panel panel7;
	private TextFieldNavegacao nvgAb07Repositorio;
	private Label lblAb07Repositorio;
	private Label label1;
	private TextFieldData txtAb08Data;
	private Label label2;
	private TextFieldDecimal txtAb08Valor;
	private Label label3;
	private Panel panel10;
	private Label label4;
	private TextFieldNavegacao nvgAb80Entidade;
	private Label lblAb80Entidade;
	private Label label5;
	private TextFieldNavegacao nvgAb36UnidNegocio;
	private Label lblAb36UnidNegocio;
	private Label label6;
	private TextFieldNavegacao nvgAb21CtaContabil;
	private Label lblAb21CtaContabil;
	private Label label7;
	private TextFieldNavegacao nvgAb02Portador;
	private Label lblAb02Portador;
	private Label label8;
	private TextFieldNavegacao nvgAb19Operacao;
	private Label lblAb19Operacao;
	private Panel panel11;
	private RadioButton rdoMaterial;
	private RadioButton rdoProduto;
	private RadioButton rdoServico;
	private TextFieldNavegacao nvgAb50Item;
	private Label lblAb50Item;
	private Label label11;
	private Label label9;
	private Label label10;
	private Label label32;
	private TextFieldNavegacao nvgAb25BemPatr;
	private Label lblAb25BemPatr;
	private Label label33;
	private TextFieldNavegacao nvgAb83codigo;
	private Label lblAb83nome;
	private Panel panel12;
	private TextFieldNavegacao nvgAb23Historico;
	private Label lblAb23Historico;
	private Label label12;
	private JScrollPane scrollPane1;
	private TextArea txtAb08Historico;
	private Panel panel13;
	private Label label13;
	private TextFieldNavegacao nvgAb15TipoDoc;
	private Label lblAb15TipoDoc;
	private Label label14;
	private Label label15;
	private TextFieldData txtAb08DtEmis;
	private Label label16;
	private TextFieldInteger txtAb08Numero;
	private Label label17;
	private Panel panel14;
	private TextFieldNavegacao nvgAa601Municipio;
	private TextFieldNavegacao nvgAa60UF;
	private TextFieldNavegacao nvgAa66Pais;
	private TextFieldNavegacao nvgAa64Regiao;
	private TextFieldNavegacao nvgAb54Status;
	private TextFieldNavegacao nvgAb19Local;
	private Label label18;
	private Label label19;
	private Label label20;
	private Label label21;
	private Label label22;
	private Label label23;
	private Panel panel15;
	private Label label24;
	private TextFieldNavegacao nvgAb40Natureza;
	private Label lblAb40Natureza;
	private Label label25;
	private TextFieldNavegacao nvgAb20CCusto;
	private Label lblAb20CCusto;
	private Panel panel16;
	private ScrollPane scrollPane2;
	private Spread sprAb081s;
	private Panel panel17;
	private Button btnFixar;
	private ScrollPane scrollPane3;
	private Spread sprAb0811s;
	private Label label31;
	private TextFieldInteger txtAb08CI;
	private CheckBox chkAb08di;
	private Panel panel8;
	private Panel panelEspecificacoes;
	private Panel panel9;
	private Panel pnlPeriodo;
	private Label label26;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label27;
	private Panel pnlRepositorio;
	private Label label28;
	private TextFieldNavegacao nvgAb07RepConsultaInicial;
	private Label lblAb07RepConsultaInicial;
	private Label label29;
	private TextFieldNavegacao nvgAb07RepConsultaFinal;
	private Label lblAb07RepConsultaFinal;
	private ButtonList btlAb07;
	private Button btnMostrar;
	private ScrollPane scrollPane4;
	private Spread sprRepositorios;
	private Label label30;
	private ControleDeNavegacao controleAb07Repositorio;
	private ControleDeNavegacao controleAb80Entidade;
	private ControleDeNavegacao controleAb36UnidNegocio;
	private ControleDeNavegacao controleAb21CtaContabil;
	private ControleDeNavegacao controleAb02Portador;
	private ControleDeNavegacao controleAb25BemPatr;
	private ControleDeNavegacao controleAb19Operacao;
	private ControleDeNavegacao controleAb50Item;
	private ControleDeNavegacao controleAb23Historico;
	private ControleDeNavegacao controleAb40Natureza;
	private ControleDeNavegacao controleAb20CCusto;
	private ControleDeNavegacao controleAb15TipoDoc;
	private ControleDeNavegacao controleAa601Municipio;
	private ControleDeNavegacao controleAa60UF;
	private ControleDeNavegacao controleAa66Pais;
	private ControleDeNavegacao controleAa64Regiao;
	private ControleDeNavegacao controleAb54Status;
	private ControleDeNavegacao controleAb19Local;
	private ControleDeNavegacao controleAb07RepConsultaInicial;
	private ControleDeNavegacao controleAb07RepConsultaFinal;
	private ControleDeNavegacao controleAb83trabalhador;
	private ControleDeNavegacao controleAb20CCustoSpr;
	private ControleDeNavegacao controleAb40NaturezaSpr;
	private ControleDeNavegacao controleAb07RepositorioSpr;
	/**
	 * Specification panel shown on the Especificação tab. Null means it is not built yet.
	 * tabStateChanged builds one only while this is null, so operarTela resets it to null to force
	 * a rebuild for the next record. comporObjeto writes Ab082 children only when it is non-null.
	 */
	private PanelAa29 pnlAa29 = null;

	/**
	 * DAOs are taken from RootDAO.factory in initComponents. aa291dao and ab082dao serve the
	 * specification values in tabStateChanged and comporObjeto. ab08dao runs the Consulta search
	 * and loads each listed record.
	 */
	private Aa291DAO aa291dao;
	private Ab082DAO ab082dao;
	private Ab08DAO ab08dao;

	/**
	 * Record passed to the dialog constructor. windowLoad makes it current when it is non-null. It
	 * stays null when the frame constructor is used, and the screen then opens empty.
	 */
	private Ab08 lancamento;

	/**
	 * Opens the screen under a Frame owner on a fresh, empty Ab08 and builds every widget before
	 * returning.
	 */
	public CGS0121(final Frame frame) {
		super(frame, new Ab08());
		setTitle("CGS0121 - Repositório de Dados - Lançamentos");

		initComponents();
	}

	/**
	 * Opens the screen as a child dialog on an existing record, as sprRepositoriosMouseClicked
	 * does on a double click. The record is only stored here, after initComponents. windowLoad
	 * loads it later, once every control and navigation binding exists.
	 */
	public CGS0121(final Dialog dialog, final Ab08 lancamento) {
		super(dialog, new Ab08());
		setTitle("CGS0121 - Repositório de Dados - Lançamentos");

		initComponents();

		this.lancamento = lancamento;
	}

	/**
	 * Builds the three tabs with absolute layout. It then wires the radio group, the DAOs, a
	 * navigation control for each lookup field, the grid columns, the default focus and the focus
	 * order. Every panel uses a null layout, so positions come only from setBounds, and each
	 * panel's preferred size is computed by hand from its children so that pack can size the
	 * window.
	 */
	private void initComponents() {

		tab = new TabbedPane();
		panel7 = new Panel();
		nvgAb07Repositorio = new TextFieldNavegacao();
		lblAb07Repositorio = new Label();
		label1 = new Label();
		txtAb08Data = new TextFieldData();
		label2 = new Label();
		txtAb08Valor = new TextFieldDecimal();
		label3 = new Label();
		panel10 = new Panel();
		label4 = new Label();
		nvgAb80Entidade = new TextFieldNavegacao();
		lblAb80Entidade = new Label();
		label5 = new Label();
		nvgAb36UnidNegocio = new TextFieldNavegacao();
		lblAb36UnidNegocio = new Label();
		label6 = new Label();
		nvgAb21CtaContabil = new TextFieldNavegacao();
		lblAb21CtaContabil = new Label();
		label7 = new Label();
		nvgAb02Portador = new TextFieldNavegacao();
		lblAb02Portador = new Label();
		label8 = new Label();
		nvgAb19Operacao = new TextFieldNavegacao();
		lblAb19Operacao = new Label();
		panel11 = new Panel();
		rdoMaterial = new RadioButton();
		rdoProduto = new RadioButton();
		rdoServico = new RadioButton();
		nvgAb50Item = new TextFieldNavegacao();
		lblAb50Item = new Label();
		label11 = new Label();
		label9 = new Label();
		label10 = new Label();
		label32 = new Label();
		nvgAb25BemPatr = new TextFieldNavegacao();
		lblAb25BemPatr = new Label();
		label33 = new Label();
		nvgAb83codigo = new TextFieldNavegacao();
		lblAb83nome = new Label();
		panel12 = new Panel();
		nvgAb23Historico = new TextFieldNavegacao();
		lblAb23Historico = new Label();
		label12 = new Label();
		scrollPane1 = new JScrollPane();
		txtAb08Historico = new TextArea();
		panel13 = new Panel();
		label13 = new Label();
		nvgAb15TipoDoc = new TextFieldNavegacao();
		lblAb15TipoDoc = new Label();
		label14 = new Label();
		label15 = new Label();
		txtAb08DtEmis = new TextFieldData();
		label16 = new Label();
		txtAb08Numero = new TextFieldInteger();
		label17 = new Label();
		panel14 = new Panel();
		nvgAa601Municipio = new TextFieldNavegacao();
		nvgAa60UF = new TextFieldNavegacao();
		nvgAa66Pais = new TextFieldNavegacao();
		nvgAa64Regiao = new TextFieldNavegacao();
		nvgAb54Status = new TextFieldNavegacao();
		nvgAb19Local = new TextFieldNavegacao();
		label18 = new Label();
		label19 = new Label();
		label20 = new Label();
		label21 = new Label();
		label22 = new Label();
		label23 = new Label();
		panel15 = new Panel();
		label24 = new Label();
		nvgAb40Natureza = new TextFieldNavegacao();
		lblAb40Natureza = new Label();
		label25 = new Label();
		nvgAb20CCusto = new TextFieldNavegacao();
		lblAb20CCusto = new Label();
		panel16 = new Panel();
		scrollPane2 = new ScrollPane();
		sprAb081s = new Spread();
		panel17 = new Panel();
		btnFixar = new Button();
		scrollPane3 = new ScrollPane();
		sprAb0811s = new Spread();
		label31 = new Label();
		txtAb08CI = new TextFieldInteger();
		chkAb08di = new CheckBox();
		panel8 = new Panel();
		panelEspecificacoes = new Panel();
		panel9 = new Panel();
		pnlPeriodo = new Panel();
		label26 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label27 = new Label();
		pnlRepositorio = new Panel();
		label28 = new Label();
		nvgAb07RepConsultaInicial = new TextFieldNavegacao();
		lblAb07RepConsultaInicial = new Label();
		label29 = new Label();
		nvgAb07RepConsultaFinal = new TextFieldNavegacao();
		lblAb07RepConsultaFinal = new Label();
		btlAb07 = new ButtonList();
		btnMostrar = new Button();
		scrollPane4 = new ScrollPane();
		sprRepositorios = new Spread();
		label30 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every child added below needs
		// explicit setBounds to get a size and a place.
		contentPane.setLayout(null);

		//======== tab ========
		{
			// Any tab switch goes to tabStateChanged, which builds the specification panel lazily
			// when the second tab is shown.
			tab.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					tabStateChanged(e);
				}
			});

			//======== panel7 ========
			{
				panel7.setLayout(null);

				//---- nvgAb07Repositorio ----
				nvgAb07Repositorio.setMaxLength(6);
				panel7.add(nvgAb07Repositorio);
				nvgAb07Repositorio.setBounds(64, 5, 75, 20);

				//---- lblAb07Repositorio ----
				lblAb07Repositorio.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb07Repositorio);
				lblAb07Repositorio.setBounds(141, 5, 382, 20);

				//---- label1 ----
				label1.setText("Repositório");
				panel7.add(label1);
				label1.setBounds(5, 11, 56, label1.getPreferredSize().height);
				panel7.add(txtAb08Data);
				txtAb08Data.setBounds(64, 29, 100, 20);

				//---- label2 ----
				label2.setText("Data");
				panel7.add(label2);
				label2.setBounds(new Rectangle(new Point(5, 35), label2.getPreferredSize()));
				panel7.add(txtAb08Valor);
				txtAb08Valor.setBounds(215, 30, 85, txtAb08Valor.getPreferredSize().height);

				//---- label3 ----
				label3.setText("Valor");
				panel7.add(label3);
				label3.setBounds(new Rectangle(new Point(180, 35), label3.getPreferredSize()));

				//======== panel10 ========
				{
					panel10.setBorder(new TitledBorder(null, "V\u00ednculos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel10.setLayout(null);

					//---- label4 ----
					label4.setText("Entidade");
					panel10.add(label4);
					label4.setBounds(7, 25, 58, 14);

					//---- nvgAb80Entidade ----
					nvgAb80Entidade.setMaxLength(10);
					panel10.add(nvgAb80Entidade);
					nvgAb80Entidade.setBounds(82, 19, 102, 20);

					//---- lblAb80Entidade ----
					lblAb80Entidade.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel10.add(lblAb80Entidade);
					lblAb80Entidade.setBounds(186, 19, 310, 20);

					//---- label5 ----
					label5.setText("Unid. Neg\u00f3cio");
					panel10.add(label5);
					label5.setBounds(7, 48, 69, 14);

					//---- nvgAb36UnidNegocio ----
					nvgAb36UnidNegocio.setMaxLength(20);
					panel10.add(nvgAb36UnidNegocio);
					nvgAb36UnidNegocio.setBounds(82, 42, 172, 20);

					//---- lblAb36UnidNegocio ----
					lblAb36UnidNegocio.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel10.add(lblAb36UnidNegocio);
					lblAb36UnidNegocio.setBounds(256, 42, 240, 20);

					//---- label6 ----
					label6.setText("Conta Cont\u00e1bil");
					panel10.add(label6);
					label6.setBounds(7, 71, 73, 14);

					//---- nvgAb21CtaContabil ----
					nvgAb21CtaContabil.setMaxLength(11);
					panel10.add(nvgAb21CtaContabil);
					nvgAb21CtaContabil.setBounds(82, 65, 108, 20);

					//---- lblAb21CtaContabil ----
					lblAb21CtaContabil.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel10.add(lblAb21CtaContabil);
					lblAb21CtaContabil.setBounds(192, 65, 324, 20);

					//---- label7 ----
					label7.setText("Portador");
					panel10.add(label7);
					label7.setBounds(7, 94, 58, 14);

					//---- nvgAb02Portador ----
					nvgAb02Portador.setMaxLength(4);
					panel10.add(nvgAb02Portador);
					nvgAb02Portador.setBounds(82, 88, 60, 20);

					//---- lblAb02Portador ----
					lblAb02Portador.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel10.add(lblAb02Portador);
					lblAb02Portador.setBounds(144, 88, 129, 20);

					//---- label8 ----
					label8.setText("Opera\u00e7\u00e3o");
					panel10.add(label8);
					label8.setBounds(290, 94, 51, 14);

					//---- nvgAb19Operacao ----
					nvgAb19Operacao.setMaxLength(2);
					panel10.add(nvgAb19Operacao);
					nvgAb19Operacao.setBounds(345, 88, 47, 20);

					//---- lblAb19Operacao ----
					lblAb19Operacao.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel10.add(lblAb19Operacao);
					lblAb19Operacao.setBounds(394, 88, 122, 20);

					//======== panel11 ========
					{
						panel11.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
						panel11.setLayout(null);

						//---- rdoMaterial ----
						rdoMaterial.setText("Material");
						// Material starts selected, so controleAb50Item's filter has a definite
						// mps value before the user touches the radios.
						rdoMaterial.setSelectDefault(true);
						rdoMaterial.setSelected(true);
						panel11.add(rdoMaterial);
						rdoMaterial.setBounds(new Rectangle(new Point(9, 15), rdoMaterial.getPreferredSize()));

						//---- rdoProduto ----
						rdoProduto.setText("Produto");
						panel11.add(rdoProduto);
						rdoProduto.setBounds(new Rectangle(new Point(80, 15), rdoProduto.getPreferredSize()));

						//---- rdoServico ----
						rdoServico.setText("Servi\u00e7o");
						panel11.add(rdoServico);
						rdoServico.setBounds(new Rectangle(new Point(155, 15), rdoServico.getPreferredSize()));

						//---- nvgAb50Item ----
						nvgAb50Item.setMaxLength(15);
						panel11.add(nvgAb50Item);
						nvgAb50Item.setBounds(9, 35, 137, 20);

						//---- lblAb50Item ----
						lblAb50Item.setBorder(new BevelBorder(BevelBorder.LOWERED));
						panel11.add(lblAb50Item);
						lblAb50Item.setBounds(148, 35, 342, 20);

						//---- label11 ----
						label11.setText("$6");
						panel11.add(label11);
						label11.setBounds(new Rectangle(new Point(494, 41), label11.getPreferredSize()));

						{ // compute preferred size
							// The preferred size is the farthest right edge and bottom edge of any
							// child, plus the right and bottom insets. Child bounds are already
							// measured from the panel's origin, so the left and top insets are not
							// added again. For panel11, nvgAb50Item at (9, 35, 137, 20) reaches x
							// 146 and lblAb50Item at (148, 35, 342, 20) reaches x 490, so the
							// width is at least 490 plus the right inset. The same block repeats
							// for every panel below.
							Dimension preferredSize = new Dimension();
							for (int i = 0; i < panel11.getComponentCount(); i++) {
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
					panel10.add(panel11);
					panel11.setBounds(5, 160, 513, 61);

					//---- label9 ----
					label9.setText("$5");
					panel10.add(label9);
					label9.setBounds(new Rectangle(new Point(502, 25), label9.getPreferredSize()));

					//---- label10 ----
					label10.setText("$3");
					panel10.add(label10);
					label10.setBounds(new Rectangle(new Point(502, 48), label10.getPreferredSize()));

					//---- label32 ----
					label32.setText("Bem Patrimon.");
					panel10.add(label32);
					label32.setBounds(7, 117, 72, 14);

					//---- nvgAb25BemPatr ----
					nvgAb25BemPatr.setMaxLength(10);
					panel10.add(nvgAb25BemPatr);
					nvgAb25BemPatr.setBounds(82, 111, 102, 20);

					//---- lblAb25BemPatr ----
					lblAb25BemPatr.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel10.add(lblAb25BemPatr);
					lblAb25BemPatr.setBounds(186, 111, 330, 20);

					//---- label33 ----
					label33.setText("Trabalhador");
					panel10.add(label33);
					label33.setBounds(new Rectangle(new Point(7, 140), label33.getPreferredSize()));

					//---- nvgAb83codigo ----
					nvgAb83codigo.setMaxLength(10);
					panel10.add(nvgAb83codigo);
					nvgAb83codigo.setBounds(83, 134, 102, nvgAb83codigo.getPreferredSize().height);

					//---- lblAb83nome ----
					lblAb83nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel10.add(lblAb83nome);
					lblAb83nome.setBounds(186, 134, 330, 20);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < panel10.getComponentCount(); i++) {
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
				panel7.add(panel10);
				// Vinculos panel placed under the repository, date, value and CI row, at fixed
				// coordinates inside panel7.
				panel10.setBounds(2, 50, 523, 224);

				//======== panel12 ========
				{
					panel12.setBorder(new TitledBorder(null, "Hist\u00f3rico", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel12.setLayout(null);

					//---- nvgAb23Historico ----
					nvgAb23Historico.setMaxLength(5);
					panel12.add(nvgAb23Historico);
					nvgAb23Historico.setBounds(7, 36, 70, 20);

					//---- lblAb23Historico ----
					lblAb23Historico.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel12.add(lblAb23Historico);
					lblAb23Historico.setBounds(79, 16, 437, 40);

					//---- label12 ----
					label12.setText("Padr\u00e3o");
					panel12.add(label12);
					label12.setBounds(new Rectangle(new Point(7, 22), label12.getPreferredSize()));

					//======== scrollPane1 ========
					{

						//---- txtAb08Historico ----
						txtAb08Historico.setMaxLength(2000);
						// The text area sits inside a scroll pane, so long history text scrolls
						// inside the fixed 509 by 37 area instead of growing the panel.
						scrollPane1.setViewportView(txtAb08Historico);
					}
					panel12.add(scrollPane1);
					scrollPane1.setBounds(7, 61, 509, 37);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < panel12.getComponentCount(); i++) {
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
				panel7.add(panel12);
				panel12.setBounds(2, 274, 523, 105);

				//======== panel13 ========
				{
					panel13.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel13.setLayout(null);

					//---- label13 ----
					label13.setText("Tipo");
					panel13.add(label13);
					label13.setBounds(9, 20, 43, 14);

					//---- nvgAb15TipoDoc ----
					nvgAb15TipoDoc.setMaxLength(5);
					panel13.add(nvgAb15TipoDoc);
					nvgAb15TipoDoc.setBounds(57, 14, 66, 20);

					//---- lblAb15TipoDoc ----
					lblAb15TipoDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel13.add(lblAb15TipoDoc);
					lblAb15TipoDoc.setBounds(125, 14, 313, 20);

					//---- label14 ----
					label14.setText("$1");
					panel13.add(label14);
					label14.setBounds(442, 20, 14, label14.getPreferredSize().height);

					//---- label15 ----
					label15.setText("Emiss\u00e3o");
					panel13.add(label15);
					label15.setBounds(9, 67, 42, 14);
					panel13.add(txtAb08DtEmis);
					txtAb08DtEmis.setBounds(57, 61, 100, 20);

					//---- label16 ----
					label16.setText("$4");
					panel13.add(label16);
					label16.setBounds(new Rectangle(new Point(164, 67), label16.getPreferredSize()));
					panel13.add(txtAb08Numero);
					txtAb08Numero.setBounds(new Rectangle(new Point(57, 38), txtAb08Numero.getPreferredSize()));

					//---- label17 ----
					label17.setText("N\u00famero");
					panel13.add(label17);
					label17.setBounds(new Rectangle(new Point(9, 43), label17.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < panel13.getComponentCount(); i++) {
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
				panel7.add(panel13);
				panel13.setBounds(528, -2, 462, 89);

				//======== panel14 ========
				{
					panel14.setBorder(new TitledBorder(null, "Localiza\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel14.setLayout(null);

					//---- nvgAa601Municipio ----
					nvgAa601Municipio.setMaxLength(35);
					panel14.add(nvgAa601Municipio);
					nvgAa601Municipio.setBounds(57, 19, 300, 20);

					//---- nvgAa60UF ----
					nvgAa60UF.setMaxLength(2);
					panel14.add(nvgAa60UF);
					nvgAa60UF.setBounds(57, 43, 49, 20);

					//---- nvgAa66Pais ----
					nvgAa66Pais.setMaxLength(35);
					panel14.add(nvgAa66Pais);
					nvgAa66Pais.setBounds(57, 67, 300, 20);

					//---- nvgAa64Regiao ----
					nvgAa64Regiao.setMaxLength(50);
					panel14.add(nvgAa64Regiao);
					nvgAa64Regiao.setBounds(57, 91, 395, 20);

					//---- nvgAb54Status ----
					nvgAb54Status.setMaxLength(15);
					panel14.add(nvgAb54Status);
					nvgAb54Status.setBounds(57, 115, 142, 20);

					//---- nvgAb19Local ----
					nvgAb19Local.setMaxLength(15);
					panel14.add(nvgAb19Local);
					nvgAb19Local.setBounds(57, 139, 142, 20);

					//---- label18 ----
					label18.setText("Munic\u00edpio");
					panel14.add(label18);
					label18.setBounds(new Rectangle(new Point(10, 25), label18.getPreferredSize()));

					//---- label19 ----
					label19.setText("UF");
					panel14.add(label19);
					label19.setBounds(new Rectangle(new Point(10, 49), label19.getPreferredSize()));

					//---- label20 ----
					label20.setText("Pa\u00eds");
					panel14.add(label20);
					label20.setBounds(new Rectangle(new Point(10, 73), label20.getPreferredSize()));

					//---- label21 ----
					label21.setText("Regi\u00e3o");
					panel14.add(label21);
					label21.setBounds(new Rectangle(new Point(10, 97), label21.getPreferredSize()));

					//---- label22 ----
					label22.setText("Status");
					panel14.add(label22);
					label22.setBounds(new Rectangle(new Point(10, 121), label22.getPreferredSize()));

					//---- label23 ----
					label23.setText("Local");
					panel14.add(label23);
					label23.setBounds(new Rectangle(new Point(10, 145), label23.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < panel14.getComponentCount(); i++) {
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
				panel7.add(panel14);
				panel14.setBounds(528, 86, 462, 294);

				//======== panel15 ========
				{
					panel15.setBorder(new TitledBorder(null, "Rateio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					panel15.setLayout(null);

					//---- label24 ----
					label24.setText("Natureza");
					panel15.add(label24);
					label24.setBounds(8, 23, 48, 14);

					//---- nvgAb40Natureza ----
					nvgAb40Natureza.setMaxLength(9);
					panel15.add(nvgAb40Natureza);
					nvgAb40Natureza.setBounds(58, 17, 93, 20);

					//---- lblAb40Natureza ----
					lblAb40Natureza.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel15.add(lblAb40Natureza);
					lblAb40Natureza.setBounds(153, 17, 333, 20);

					//---- label25 ----
					label25.setText("Centro de Custo");
					panel15.add(label25);
					label25.setBounds(498, 23, 83, 14);

					//---- nvgAb20CCusto ----
					nvgAb20CCusto.setMaxLength(7);
					panel15.add(nvgAb20CCusto);
					nvgAb20CCusto.setBounds(584, 17, 81, 20);

					//---- lblAb20CCusto ----
					lblAb20CCusto.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel15.add(lblAb20CCusto);
					lblAb20CCusto.setBounds(667, 17, 313, 20);

					//======== panel16 ========
					{
						panel16.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
						panel16.setLayout(null);

						//======== scrollPane2 ========
						{

							//---- sprAb081s ----
							sprAb081s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
							// Clicking a cost-center row reloads the nature grid for that row
							// through sprAb081sMouseClicked.
							sprAb081s.addMouseListener(new MouseAdapter() {
								@Override
								public void mouseClicked(MouseEvent e) {
									sprAb081sMouseClicked(e);
								}
							});
							scrollPane2.setViewportView(sprAb081s);
						}
						panel16.add(scrollPane2);
						scrollPane2.setBounds(5, 18, 473, 121);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for (int i = 0; i < panel16.getComponentCount(); i++) {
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
					panel15.add(panel16);
					panel16.setBounds(5, 40, 483, 144);

					//======== panel17 ========
					{
						panel17.setBorder(new TitledBorder(null, "Naturezas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
						panel17.setLayout(null);

						//---- btnFixar ----
						btnFixar.setText("Fixar");
						// Fixar writes the nature grid back into the selected cost-center row's
						// Ab081; until then, nature edits exist only in the grid.
						btnFixar.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent e) {
								btnFixarActionPerformed(e);
							}
						});
						panel17.add(btnFixar);
						btnFixar.setBounds(438, 116, 48, 23);

						//======== scrollPane3 ========
						{

							//---- sprAb0811s ----
							sprAb0811s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
							scrollPane3.setViewportView(sprAb0811s);
						}
						panel17.add(scrollPane3);
						scrollPane3.setBounds(5, 18, 431, 121);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for (int i = 0; i < panel17.getComponentCount(); i++) {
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
					panel15.add(panel17);
					panel17.setBounds(491, 40, 491, 144);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < panel15.getComponentCount(); i++) {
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
				panel7.add(panel15);
				panel15.setBounds(2, 378, 988, 190);

				//---- label31 ----
				label31.setText("CI");
				panel7.add(label31);
				label31.setBounds(new Rectangle(new Point(320, 35), label31.getPreferredSize()));

				//---- txtAb08CI ----
				txtAb08CI.setMaxValue(99L);
				panel7.add(txtAb08CI);
				txtAb08CI.setBounds(new Rectangle(new Point(336, 30), txtAb08CI.getPreferredSize()));

				//---- chkAb08di ----
				chkAb08di.setText("Inativar");
				chkAb08di.setHorizontalAlignment(SwingConstants.RIGHT);
				// Flags this checkbox as the inactivation toggle. comporObjeto turns its state
				// into the ab08di date, and exibirObjeto rewrites its text for each loaded record.
				chkAb08di.setCheckDeInativacao(true);
				panel7.add(chkAb08di);
				chkAb08di.setBounds(836, 0, 151, 17);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel7.getComponentCount(); i++) {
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
			tab.addTab("Lan\u00e7amento", panel7);

			//======== panel8 ========
			{
				panel8.setLayout(null);

				//======== panelEspecificacoes ========
				{
					// BorderLayout lets the PanelAa29 added later by tabStateChanged fill the area
					// at CENTER. operarTela removes it again at index 0.
					panelEspecificacoes.setLayout(new BorderLayout());
				}
				panel8.add(panelEspecificacoes);
				panelEspecificacoes.setBounds(2, 3, 989, 564);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel8.getComponentCount(); i++) {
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
			tab.addTab("Especifica\u00e7\u00e3o", panel8);

			//======== panel9 ========
			{
				panel9.setLayout(null);

				//======== pnlPeriodo ========
				{
					pnlPeriodo.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					pnlPeriodo.setLayout(null);

					//---- label26 ----
					label26.setText("Inicial");
					pnlPeriodo.add(label26);
					label26.setBounds(8, 26, 27, 14);
					pnlPeriodo.add(txtDataInicial);
					txtDataInicial.setBounds(40, 19, 100, 21);
					pnlPeriodo.add(txtDataFinal);
					txtDataFinal.setBounds(40, 43, 100, 21);

					//---- label27 ----
					label27.setText("Final");
					pnlPeriodo.add(label27);
					label27.setBounds(8, 50, 22, 14);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
							Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlPeriodo.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlPeriodo.setMinimumSize(preferredSize);
						pnlPeriodo.setPreferredSize(preferredSize);
					}
				}
				panel9.add(pnlPeriodo);
				pnlPeriodo.setBounds(541, 4, 150, 75);

				//======== pnlRepositorio ========
				{
					pnlRepositorio.setBorder(new TitledBorder(null, "Reposit\u00f3rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					pnlRepositorio.setLayout(null);

					//---- label28 ----
					label28.setText("Inicial");
					pnlRepositorio.add(label28);
					label28.setBounds(9, 26, 32, 14);

					//---- nvgAb07RepConsultaInicial ----
					nvgAb07RepConsultaInicial.setMaxLength(6);
					pnlRepositorio.add(nvgAb07RepConsultaInicial);
					nvgAb07RepConsultaInicial.setBounds(42, 20, 75, 20);

					//---- lblAb07RepConsultaInicial ----
					lblAb07RepConsultaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlRepositorio.add(lblAb07RepConsultaInicial);
					lblAb07RepConsultaInicial.setBounds(120, 20, 349, 20);

					//---- label29 ----
					label29.setText("Final");
					pnlRepositorio.add(label29);
					label29.setBounds(9, 50, 32, 14);

					//---- nvgAb07RepConsultaFinal ----
					nvgAb07RepConsultaFinal.setMaxLength(6);
					pnlRepositorio.add(nvgAb07RepConsultaFinal);
					nvgAb07RepConsultaFinal.setBounds(42, 44, 75, 20);

					//---- lblAb07RepConsultaFinal ----
					lblAb07RepConsultaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlRepositorio.add(lblAb07RepConsultaFinal);
					lblAb07RepConsultaFinal.setBounds(120, 44, 349, 20);
					pnlRepositorio.add(btlAb07);
					btlAb07.setBounds(480, 20, 40, 33);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < pnlRepositorio.getComponentCount(); i++) {
							Rectangle bounds = pnlRepositorio.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlRepositorio.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlRepositorio.setMinimumSize(preferredSize);
						pnlRepositorio.setPreferredSize(preferredSize);
					}
				}
				panel9.add(pnlRepositorio);
				pnlRepositorio.setBounds(3, 4, 535, 75);

				//---- btnMostrar ----
				btnMostrar.setText("Mostrar");
				btnMostrar.setMnemonic('M');
				// Mostrar runs the Consulta search with the current repository range and period.
				btnMostrar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnMostrarActionPerformed(e);
					}
				});
				panel9.add(btnMostrar);
				btnMostrar.setBounds(696, 50, 89, 27);

				//======== scrollPane4 ========
				{

					//---- sprRepositorios ----
					sprRepositorios.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					// A double click on a result row opens that record in a new dialog; see
					// sprRepositoriosMouseClicked.
					sprRepositorios.addMouseListener(new MouseAdapter() {
						@Override
						public void mouseClicked(MouseEvent e) {
							sprRepositoriosMouseClicked(e);
						}
					});
					scrollPane4.setViewportView(sprRepositorios);
				}
				panel9.add(scrollPane4);
				scrollPane4.setBounds(5, 85, 980, 466);

				//---- label30 ----
				label30.setText("<html><b>Duplo clique no lan\u00e7amento para manuten\u00e7\u00e3o</b></html>");
				panel9.add(label30);
				label30.setBounds(new Rectangle(new Point(5, 554), label30.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel9.getComponentCount(); i++) {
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
			tab.addTab("Consulta", panel9);
		}
		contentPane.add(tab);
		tab.setBounds(5, 15, 997, 597);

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
		// pack runs after the content pane's preferred size has been set, so the window takes the
		// tab's bounds plus insets. setLocationRelativeTo then centers it on the owner window.
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the three radios mutually exclusive. The mps filter in controleAb50Item
		// and the radio selection in exibirObjeto depend on this.
		ButtonGroup btnGroup = new ButtonGroup();
		btnGroup.add(rdoMaterial);
		btnGroup.add(rdoProduto);
		btnGroup.add(rdoServico);

		// The DAOs are fetched once per screen and kept in fields for the handlers below.
		aa291dao = RootDAO.factory.getAa291DAO();
		ab082dao = RootDAO.factory.getAb082DAO();
		ab08dao = RootDAO.factory.getAb08DAO();

		// Each ControleDeNavegacao is built for an entity class and bound by property name to a
		// code field and, where present, a description label. The rest of the class reads the
		// chosen entity with getObjeto and sets it by id with setObjetoIdTextFieldNavegacao.
		controleAb07Repositorio = new ControleDeNavegacao(Ab07.class);
		controleAb07Repositorio.adicionaComponente(nvgAb07Repositorio, "ab07codigo");
		controleAb07Repositorio.adicionaComponente(lblAb07Repositorio, "ab07nome");

		controleAb80Entidade = new ControleDeNavegacao(Ab80.class);
		controleAb80Entidade.adicionaComponente(nvgAb80Entidade, "ab80codigo");
		controleAb80Entidade.adicionaComponente(lblAb80Entidade, "aa80nome");

		controleAb36UnidNegocio = new ControleDeNavegacao(Ab36.class);
		controleAb36UnidNegocio.adicionaComponente(nvgAb36UnidNegocio, "ab36codigo");
		controleAb36UnidNegocio.adicionaComponente(lblAb36UnidNegocio, "ab36descr");

		controleAb21CtaContabil = new ControleDeNavegacao(Ab21.class);
		controleAb21CtaContabil.adicionaComponente(nvgAb21CtaContabil, "ab21codigo");
		controleAb21CtaContabil.adicionaComponente(lblAb21CtaContabil, "ab21nome");

		controleAb02Portador = new ControleDeNavegacao(Ab02.class);
		controleAb02Portador.adicionaComponente(nvgAb02Portador, "ab02codigo");
		controleAb02Portador.adicionaComponente(lblAb02Portador, "ab02nome");

		controleAb25BemPatr = new ControleDeNavegacao(Ab25.class);
		controleAb25BemPatr.adicionaComponente(nvgAb25BemPatr, "ab25codigo");
		controleAb25BemPatr.adicionaComponente(lblAb25BemPatr, "ab25nome");

		// Anonymous subclass that narrows the Ab19 lookup to ab19grupo = 1, joined with AND to the
		// standard clause that RootDAO.getWherePadrao builds for this client. controleAb19Local
		// below does the same with group 10, so both fields search Ab19 but in different groups.
		controleAb19Operacao = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(final Integer linha) {
				ParametrosWhere param = ParametrosWhere.createWhere(
						"ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0121.this.getIdClientServer()), "grupo",
						1);
				return param;
			}
		};
		controleAb19Operacao.adicionaComponente(nvgAb19Operacao, "ab19codigo");
		controleAb19Operacao.adicionaComponente(lblAb19Operacao, "ab19descr");

		// The item lookup reads the radio buttons each time it builds its where clause: Material
		// gives mps 0, Produto 1 and Serviço 2. The chained ternary falls through to 2 whenever
		// neither of the first two radios is selected.
		controleAb50Item = new ControleDeNavegacao(Ab50.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(final Integer linha) {
				ParametrosWhere param = ParametrosWhere.createWhere(
						"ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, CGS0121.this.getIdClientServer()), "mps",
						rdoMaterial.isSelected() ? 0 : rdoProduto.isSelected() ? 1 : 2);
				return param;
			}
		};
		controleAb50Item.adicionaComponente(nvgAb50Item, "ab50codigo");
		controleAb50Item.adicionaComponente(lblAb50Item, "aa50na");

		controleAb23Historico = new ControleDeNavegacao(Ab23.class);
		controleAb23Historico.adicionaComponente(nvgAb23Historico, "ab23codigo");
		controleAb23Historico.adicionaComponente(lblAb23Historico, "ab23redacao");

		controleAb40Natureza = new ControleDeNavegacao(Ab40.class);
		controleAb40Natureza.adicionaComponente(nvgAb40Natureza, "ab40codigo");
		controleAb40Natureza.adicionaComponente(lblAb40Natureza, "ab40nome");

		controleAb20CCusto = new ControleDeNavegacao(Ab20.class);
		controleAb20CCusto.adicionaComponente(nvgAb20CCusto, "ab20codigo");
		controleAb20CCusto.adicionaComponente(lblAb20CCusto, "ab20nome");

		controleAb15TipoDoc = new ControleDeNavegacao(Ab15.class);
		controleAb15TipoDoc.adicionaComponente(nvgAb15TipoDoc, "ab15codigo");
		controleAb15TipoDoc.adicionaComponente(lblAb15TipoDoc, "ab15nome");

		// The location lookups bind only a text field to the named property and have no separate
		// description label.
		controleAa601Municipio = new ControleDeNavegacao(Aa601.class);
		controleAa601Municipio.adicionaComponente(nvgAa601Municipio, "aa601nome");

		controleAa60UF = new ControleDeNavegacao(Aa60.class);
		controleAa60UF.adicionaComponente(nvgAa60UF, "aa60uf");

		controleAa66Pais = new ControleDeNavegacao(Aa66.class);
		controleAa66Pais.adicionaComponente(nvgAa66Pais, "aa66nome");

		controleAa64Regiao = new ControleDeNavegacao(Aa64.class);
		controleAa64Regiao.adicionaComponente(nvgAa64Regiao, "aa64nome");

		controleAb54Status = new ControleDeNavegacao(Ab54.class);
		controleAb54Status.adicionaComponente(nvgAb54Status, "ab54codigo");

		controleAb19Local = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(final Integer linha) {
				ParametrosWhere param = ParametrosWhere.createWhere(
						"ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS0121.this.getIdClientServer()), "grupo",
						10);
				return param;
			}
		};
		controleAb19Local.adicionaComponente(nvgAb19Local, "ab19codigo");

		controleAb83trabalhador = new ControleDeNavegacao(Ab83.class);
		controleAb83trabalhador.adicionaComponente(nvgAb83codigo, "ab83codigo");
		controleAb83trabalhador.adicionaComponente(lblAb83nome, "ab83nome");

		// Cost-center grid. The navigation column takes the code, Nome is filled by
		// controleAb20CCustoSpr and is read-only, and Valor holds two decimals. The Instancia
		// column carries the row's Ab081 object, which lets Fixar, validarRegistro and
		// comporObjeto reuse it.
		sprAb081s.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(8));
		sprAb081s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(45).setEditavel(false));
		sprAb081s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(10));
		sprAb081s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb081s.configuraSpread();
		// Binds the grid's C. Custo and Nome columns to Ab20 lookups, so getObjetoInSpread(row)
		// returns that row's Ab20.
		controleAb20CCustoSpr = new ControleDeNavegacao(Ab20.class);
		controleAb20CCustoSpr.adicionaComponente(sprAb081s, "ab20codigo", "C. Custo", true);
		controleAb20CCustoSpr.adicionaComponente(sprAb081s, "ab20nome", "Nome");

		// Nature grid with the same layout. Its Instancia column holds Ab0811 objects, and it
		// shows the natures of one cost-center row at a time.
		sprAb0811s.adicionaColuna(new ColunaNavegacao().setNome("Natureza").setLarguraTexto(9));
		sprAb0811s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(38).setEditavel(false));
		sprAb0811s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(10));
		sprAb0811s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb0811s.configuraSpread();
		// Binds the Natureza and Nome columns to Ab40, read back per row by Fixar through
		// getObjetoInSpread.
		controleAb40NaturezaSpr = new ControleDeNavegacao(Ab40.class);
		controleAb40NaturezaSpr.adicionaComponente(sprAb0811s, "ab40codigo", "Natureza", true);
		controleAb40NaturezaSpr.adicionaComponente(sprAb0811s, "ab40nome", "Nome");

		controleAb07RepConsultaInicial = new ControleDeNavegacao(Ab07.class);
		controleAb07RepConsultaInicial.adicionaComponente(nvgAb07RepConsultaInicial, "ab07codigo");
		controleAb07RepConsultaInicial.adicionaComponente(lblAb07RepConsultaInicial, "ab07nome");

		controleAb07RepConsultaFinal = new ControleDeNavegacao(Ab07.class);
		controleAb07RepConsultaFinal.adicionaComponente(nvgAb07RepConsultaFinal, "ab07codigo");
		controleAb07RepConsultaFinal.adicionaComponente(lblAb07RepConsultaFinal, "ab07nome");

		// The button list builds the Consulta's repository filter from the initial and final
		// controls. btnMostrarActionPerformed reads that filter with getWhereInicialFinal.
		btlAb07.configurarButtonList(this, "Repositórios", new String[] { "ab07codigo;Código", "ab07nome;Nome" },
				controleAb07RepConsultaInicial, controleAb07RepConsultaFinal);

		// Result grid for the Consulta tab. Inclusion is turned off, and the Instancia column
		// holds the full Ab08 that the double-click handler opens.
		sprRepositorios.adicionaColuna(new ColunaNavegacao().setNome("Repositório").setLarguraTexto(8));
		sprRepositorios.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(40).setEditavel(false));
		sprRepositorios.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(8));
		sprRepositorios.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(10));
		sprRepositorios.adicionaColuna(new ColunaString().setNome("Histórico").setLarguraTexto(68));
		sprRepositorios.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprRepositorios.setPermiteInclusao(false);
		sprRepositorios.configuraSpread();
		// Fills the Repositório and Nome columns of a result row from an ab07id set with
		// setObjetoIdSpread.
		controleAb07RepositorioSpr = new ControleDeNavegacao(Ab07.class);
		controleAb07RepositorioSpr.adicionaComponente(sprRepositorios, "ab07codigo", "Repositório", true);
		controleAb07RepositorioSpr.adicionaComponente(sprRepositorios, "ab07nome", "Nome");

		txtAb08Data.setExibeDefault(true);
		txtAb08DtEmis.setExibeDefault(true);
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);

		// Focus starts on the repository code, which validarRegistro treats as the only required
		// header field.
		super.setComponenteFocoDefault(nvgAb07Repositorio);
		// The focus order covers the Lançamento tab only and ends at Fixar. The grids and the
		// Consulta fields are not part of it.
		super.setFocusOrder(nvgAb07Repositorio, txtAb08Data, txtAb08Valor, txtAb08CI, nvgAb80Entidade,
				nvgAb36UnidNegocio, nvgAb21CtaContabil, nvgAb02Portador, nvgAb19Operacao, nvgAb25BemPatr,
				nvgAb83codigo, rdoMaterial, rdoProduto, rdoServico, nvgAb50Item, nvgAb23Historico, nvgAb15TipoDoc,
				txtAb08Numero, txtAb08DtEmis, nvgAa601Municipio, nvgAa60UF, nvgAa66Pais, nvgAa64Regiao, nvgAb54Status,
				nvgAb19Local, nvgAb40Natureza, nvgAb20CCusto, btnFixar);

		super.setExibeControleThread(true);
	}

	/**
	 * Runs when the window loads. It links the Consulta's initial and final repository controls,
	 * and for the dialog constructor makes the passed record current and refreshes it through the
	 * parent. Any failure shows the error and closes the window instead of leaving a half-loaded
	 * screen.
	 */
	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb07RepConsultaInicial, controleAb07RepConsultaFinal);

			if (lancamento != null) {
				super.setRegistro(lancamento);
				// executaAtualizar comes from the parent and runs after setRegistro, so it works
				// on the passed record.
				super.executaAtualizar();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Adjusts the screen when the parent changes operation. For c and i it returns to the first
	 * tab and discards the specification panel, so the next visit to Especificação rebuilds it for
	 * the new record. The Consulta repository range, period, Mostrar button and results grid are
	 * enabled in c and disabled in any other operation.
	 */
	@Override
	protected void operarTela() {
		ControleDeNavegacao.inicialFinal(controleAb07RepConsultaInicial, controleAb07RepConsultaFinal);

		if (super.getOperacao() == "c" || super.getOperacao() == "i") {
			tab.setSelectedIndex(0);
			// panelEspecificacoes holds at most the one PanelAa29 added by tabStateChanged, so
			// removing index 0 empties it.
			if (panelEspecificacoes.getComponentCount() > 0)
				panelEspecificacoes.remove(0);
			pnlAa29 = null;
		}
		if (super.getOperacao().equals("c")) {
			pnlRepositorio.setHabilitado(true);
			pnlPeriodo.setHabilitado(true);
			btnMostrar.setHabilitado(true);
			sprRepositorios.setHabilitado(true);
		} else {
			pnlRepositorio.setHabilitado(false);
			pnlPeriodo.setHabilitado(false);
			btnMostrar.setHabilitado(false);
			sprRepositorios.setHabilitado(false);
		}
	}

	/**
	 * Copies the nature grid into the Ab081 of the selected cost-center row. A row without an
	 * Ab081 gets a new one, stored back in its Instancia cell; that is how validarRegistro and
	 * comporObjeto later find natures for a newly typed cost center. Each nature row reuses its
	 * Ab0811 when present, links it to the Ab081, and takes its Ab40 and value from the grid.
	 */
	@SuppressWarnings("unused")
	private void btnFixarActionPerformed(final ActionEvent e) {
		try {
			int row = sprAb081s.getSelectedRow();
			// No selected cost-center row means there is no Ab081 to attach the natures to, so the
			// handler only informs the user.
			if (row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um centro de custo.", TipoMensagem.INFORMATION);
				return;
			}

			Ab081 ab081 = (Ab081) sprAb081s.getValueAt(row, "instancia");
			if (ab081 == null) {
				ab081 = new Ab081();
				sprAb081s.setValueAt(ab081, row, "instancia");
			}

			Decimal ab081valor = sprAb081s.getValorDecimal(row, "Valor");
			Decimal valorSomaAb0811 = new Decimal(0);

			// The existing children are cleared first, so nature rows deleted from the grid do not
			// survive in the Ab081.
			if (ab081.getAb0811s() != null)
				ab081.getAb0811s().clear();

			for (int i = 0; i < sprAb0811s.getRowCount(); i++) {
				Ab0811 ab0811 = (Ab0811) sprAb0811s.getValueAt(i, "instancia");
				if (ab0811 == null)
					ab0811 = new Ab0811();
				ab0811.setAb081(ab081);
				ab0811.setAb40((Ab40) controleAb40NaturezaSpr.getObjetoInSpread(i));
				ab0811.setAb0811valor(sprAb0811s.getValorDecimal(i, "Valor"));
				ab081.addToAb0811s(ab0811);

				// Example: a cost center worth 100.00 with natures of 60.00 and 40.00 sums to
				// 100.00 and passes. Natures of 60.00 and 30.00 sum to 90.00 and show the message.
				valorSomaAb0811 = valorSomaAb0811.sum(sprAb0811s.getValorDecimal(i, "Valor"));
			}

			// The check runs after the children have been replaced, so the message does not undo
			// them. validarRegistro repeats the same sum check when saving.
			if (ab081valor.compareTo(valorSomaAb0811) != 0) {
				Mensagem.exibirMensagem("A soma dos valores das naturezas deve ser igual a " + ab081valor + ".",
						TipoMensagem.INFORMATION);
				return;
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao compor naturezas do centro de custo.");
			return;
		}
	}

	/**
	 * Refreshes the nature grid for the clicked cost-center row, falling back to row 0 when
	 * nothing is selected. A row with no natures gets one blank nature row preloaded with the
	 * whole cost-center value, so a single nature can take the full amount. Otherwise the row's
	 * Ab0811 children are listed with their values, Ab40 ids and instances.
	 */
	private void sprAb081sMouseClicked(final MouseEvent e) {
		try {
			sprAb0811s.apagarSpread();

			int row = sprAb081s.getSelectedRow() == -1 ? 0 : sprAb081s.getSelectedRow();
			Ab081 ab081 = (Ab081) sprAb081s.getValueAt(row, "Instancia");

			if (ab081 == null || ab081.getAb0811s() == null || ab081.getAb0811s().size() == 0) {
				sprAb0811s.addRow();
				sprAb0811s.setValueAt(sprAb081s.getValorDecimal(row, "Valor"), sprAb0811s.getRowCount() - 1, "Valor");
			} else {
				// The set orders children by ab40codigo, so any children that compare equal on
				// that code are kept once.
				TreeSet<Ab0811> ab0811Set = new TreeSet<Ab0811>(new Comparator<Ab0811>() {

					@Override
					public int compare(final Ab0811 o1, final Ab0811 o2) {
						return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
					}
				});
				ab0811Set.addAll(ab081.getAb0811s());

				int rowNumber = 0;
				for (Ab0811 ab0811 : ab0811Set) {
					sprAb0811s.addRow();
					sprAb0811s.setValueAt(ab0811.getAb0811valor(), rowNumber, "Valor");
					// Setting the Ab40 by id lets controleAb40NaturezaSpr fill the code and name
					// columns of this row.
					controleAb40NaturezaSpr.setObjetoIdSpread(ab0811.getAb40() == null ? null : ab0811.getAb40().getAb40id(), rowNumber);
					sprAb0811s.setValueAt(ab0811, rowNumber, "instancia");
					rowNumber++;
				}
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exibir naturezas.");
		}
	}

	/**
	 * Builds the specification panel the first time the second tab is shown for the current
	 * record, and only when a repository is chosen. In c or a operations the record's saved Ab082
	 * values are collected by Aa291 id. When there are any, the Aa29 comes from the Aa291 of one
	 * of those ids; otherwise it comes from the chosen Ab07. Later switches do nothing while
	 * pnlAa29 is set.
	 */
	private void tabStateChanged(ChangeEvent e) {
		try {
			if (tab.getSelectedIndex() != 1 || pnlAa29 != null)
				return;

			if (controleAb07Repositorio.getObjeto() == null)
				return;

			Aa29 aa29 = null;
			Map<Long, String> valores = null;
			// In i the record has no saved values, so the panel starts empty and takes its Aa29
			// from the repository.
			if (getOperacao() == "c" || getOperacao() == "a") {
				Ab08 ab08 = (Ab08) getRegistro();
				if (ab08 != null) {
					if (ab08.getAb082s() != null && ab08.getAb082s().size() > 0) {
						valores = new HashMap<>();
						for (Ab082 ab082 : ab08.getAb082s())
							valores.put(ab082.getAa291().getAa291id(), ab082.getAb082valor());
					}
				}
			}
			if (valores != null && valores.size() > 0) {
				// a especificação vem do primeiro atributo já gravado
				for (Long key : valores.keySet()) {
					// The keys come from a HashMap, whose order is unspecified, so the Aa29 comes
					// from whichever key the map yields first.
					Aa291 aa291 = aa291dao.get(key, false);
					// If that Aa291 is not found, no panel is built and pnlAa29 stays null, so the
					// next switch to this tab tries again.
					if (aa291 == null)
						return;
					aa29 = aa291.getAa29();
					break;
				}
			} else {
				aa29 = ((Ab07) controleAb07Repositorio.getObjeto()).getAa29();
			}

			// With no Aa29, nothing is added, the tab stays empty, and comporObjeto leaves the
			// Ab082 children untouched.
			if (aa29 != null) {
				pnlAa29 = new PanelAa29(aa29, 950);
				panelEspecificacoes.add(pnlAa29, BorderLayout.CENTER);
				if (valores != null && valores.size() > 0)
					pnlAa29.setValores(valores);

				// The panel is read-only in c and editable in other operations; comporObjeto reads
				// its values back with getValores.
				if (getOperacao() == "c")
					pnlAa29.setHabilitado(false);
				else
					pnlAa29.setHabilitado(true);
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro mudar guia.");
		}
	}

	/**
	 * Refills the Consulta grid from ab08dao, using the repository range from btlAb07 and the two
	 * dates. A null or empty result leaves the grid cleared. Each row gets its repository through
	 * controleAb07RepositorioSpr by ab07id, the date, value and history from the result set, and
	 * in Instancia the full Ab08 fetched by its id, which costs one extra ab08dao.get per row.
	 */
	@SuppressWarnings("unused")
	private void btnMostrarActionPerformed(ActionEvent e) {
		sprRepositorios.apagarSpread();
		ListResultSet ab08Rs = ab08dao.findDadosAb08sByRepositorioAndPeriodo(btlAb07.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate());
		if (ab08Rs == null || ab08Rs.size() <= 0)
			return;

		for (int i = 0; i < ab08Rs.size(); i++) {
			sprRepositorios.addRow();
			// Row index i matches the row just added, because the grid was emptied before the
			// loop.
			controleAb07RepositorioSpr.setObjetoIdSpread(ab08Rs.getLong(i, "ab07id"), i);
			sprRepositorios.setValueAt(ab08Rs.getDate(i, "ab08data"), i, "Data");
			sprRepositorios.setValueAt(ab08Rs.getDecimal(i, "ab08vlr"), i, "Valor");
			sprRepositorios.setValueAt(ab08Rs.getString(i, "ab08historico"), i, "Histórico");
			sprRepositorios.setValueAt(ab08dao.get(ab08Rs.getLong(i, "ab08id")), i, "Instancia");
		}
	}

	/**
	 * On a double click, opens another CGS0121 dialog, owned by this one, on the Ab08 stored in
	 * the selected row. Single clicks do nothing, and a row with no stored instance does nothing.
	 */
	private void sprRepositoriosMouseClicked(final MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				Ab08 ab08 = (Ab08) sprRepositorios.getValueAt(sprRepositorios.getSelectedRow(), "Instancia");
				if (ab08 == null)
					return;

				// The child dialog loads the record itself in its windowLoad, so nothing else is
				// passed to it.
				new CGS0121(this, ab08).setVisible(true);
			} catch (Exception e2) {
				TelaErro.trataErro(e2, "Erro ao carregar lançamento de repositório.");
			}
		}
	}

	/**
	 * Pushes an Ab08 into the widgets. Ab07 is read without a null check, so the record must have
	 * one; every other reference passes a null id when absent. The radio is set from the item's
	 * ab50mps before the item id, so the item lookup's filter matches the item's kind: 0 selects
	 * Material, 1 Produto, any other value Serviço, and with no item Material is selected.
	 */
	@Override
	protected void exibirObjeto(final EntidadeMultitec objeto) {
		Ab08 ab08 = (Ab08) objeto;

		controleAb07Repositorio.setObjetoIdTextFieldNavegacao(ab08.getAb07().getAb07id());
		txtAb08Data.setValor(ab08.getAb08data());
		txtAb08Valor.setValor(ab08.getAb08vlr());
		txtAb08CI.setValor(ab08.getAb08ci());
		controleAb80Entidade.setObjetoIdTextFieldNavegacao(ab08.getAb80() != null ? ab08.getAb80().getAb80id() : null);
		controleAb36UnidNegocio.setObjetoIdTextFieldNavegacao(ab08.getAb36() != null ? ab08.getAb36().getAb36id() : null);
		controleAb21CtaContabil.setObjetoIdTextFieldNavegacao(ab08.getAb21() != null ? ab08.getAb21().getAb21id() : null);
		controleAb02Portador.setObjetoIdTextFieldNavegacao(ab08.getAb02() != null ? ab08.getAb02().getAb02id() : null);
		controleAb25BemPatr.setObjetoIdTextFieldNavegacao(ab08.getAb25() != null ? ab08.getAb25().getAb25id() : null);
		controleAb19Operacao.setObjetoIdTextFieldNavegacao(ab08.getAb19ByAb08oper() != null ? ab08.getAb19ByAb08oper().getAb19id() : null);
		controleAb83trabalhador.setObjetoIdTextFieldNavegacao(ab08.getAb83() != null ? ab08.getAb83().getAb83id() : null);
		if (ab08.getAb50() != null) {
			Integer mps = ab08.getAb50().getAb50mps();
			if (mps.equals(0))
				rdoMaterial.setSelected(true);
			else if (mps.equals(1))
				rdoProduto.setSelected(true);
			else
				rdoServico.setSelected(true);

			controleAb50Item.setObjetoIdTextFieldNavegacao(ab08.getAb50().getAb50id());
		} else {
			rdoMaterial.setSelected(true);
			controleAb50Item.setObjetoIdTextFieldNavegacao(null);
		}
		controleAb50Item.setObjetoIdTextFieldNavegacao(ab08.getAb50() != null ? ab08.getAb50().getAb50id() : null);
		controleAb23Historico.setObjetoIdTextFieldNavegacao(ab08.getAb23() != null ? ab08.getAb23().getAb23id() : null);
		txtAb08Historico.setValor(ab08.getAb08historico());
		controleAb40Natureza.setObjetoIdTextFieldNavegacao(ab08.getAb40() != null ? ab08.getAb40().getAb40id() : null);
		controleAb20CCusto.setObjetoIdTextFieldNavegacao(ab08.getAb20() != null ? ab08.getAb20().getAb20id() : null);
		controleAb15TipoDoc.setObjetoIdTextFieldNavegacao(ab08.getAb15() != null ? ab08.getAb15().getAb15id() : null);
		txtAb08Numero.setValor(ab08.getAb08num());
		txtAb08DtEmis.setValor(ab08.getAb08dtemis());
		controleAa601Municipio.setObjetoIdTextFieldNavegacao(ab08.getAa601() != null ? ab08.getAa601().getAa601id() : null);
		controleAa60UF.setObjetoIdTextFieldNavegacao(ab08.getAa60() != null ? ab08.getAa60().getAa60id() : null);
		controleAa66Pais.setObjetoIdTextFieldNavegacao(ab08.getAa66() != null ? ab08.getAa66().getAa66id() : null);
		controleAa64Regiao.setObjetoIdTextFieldNavegacao(ab08.getAa64() != null ? ab08.getAa64().getAa64id() : null);
		controleAb54Status.setObjetoIdTextFieldNavegacao(ab08.getAb54() != null ? ab08.getAb54().getAb54id() : null);
		controleAb19Local.setObjetoIdTextFieldNavegacao(ab08.getAb19ByAb08local() != null ? ab08.getAb19ByAb08local().getAb19id() : null);

		// A set ab08di shows as Inativado em: followed by the date as day, month and four-digit
		// year, with the box checked. Otherwise the plain Inativar label returns, unchecked.
		if (ab08.getAb08di() != null) {
			chkAb08di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab08.getAb08di()));
			chkAb08di.setSelected(true);
		} else {
			chkAb08di.setText("Inativar");
			chkAb08di.setSelected(false);
		}

		// Both grids are cleared before refilling, so rows from the previous record do not remain.
		sprAb081s.apagarSpread();
		sprAb0811s.apagarSpread();

		int rowNumber = 0;
		// Cost centers are listed in ab20codigo order, and children that compare equal on that
		// code are kept once.
		TreeSet<Ab081> ab081Set = new TreeSet<Ab081>(new Comparator<Ab081>() {

			@Override
			public int compare(final Ab081 o1, final Ab081 o2) {
				return o1.getAb20().getAb20codigo().compareTo(o2.getAb20().getAb20codigo());
			}
		});
		ab081Set.addAll(ab08.getAb081s());

		for (Ab081 ab081 : ab081Set) {
			if (ab081 == null)
				continue;

			sprAb081s.addRow();
			sprAb081s.setValueAt(ab081.getAb081valor(), rowNumber, "Valor");
			// The id lets controleAb20CCustoSpr fill the code and name columns, and the instance
			// in Instancia is what Fixar and comporObjeto reuse.
			controleAb20CCustoSpr.setObjetoIdSpread(ab081.getAb20() == null ? null : ab081.getAb20().getAb20id(), rowNumber);
			sprAb081s.setValueAt(ab081, rowNumber, "Instancia");

			// Only the first listed cost center's natures are loaded here; the others appear when
			// their row is clicked and sprAb081sMouseClicked runs. With two cost centers, the
			// nature grid starts out showing those of the lower code.
			if (rowNumber == 0) {
				int naturezaRowNumber = 0;
				TreeSet<Ab0811> ab0811Set = new TreeSet<Ab0811>(new Comparator<Ab0811>() {

					@Override
					public int compare(final Ab0811 o1, final Ab0811 o2) {
						return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
					}
				});
				ab0811Set.addAll(ab081.getAb0811s());

				for (Ab0811 ab0811 : ab0811Set) {
					if (ab0811 == null)
						continue;

					sprAb0811s.addRow();
					sprAb0811s.setValueAt(ab0811.getAb0811valor(), naturezaRowNumber, "Valor");
					controleAb40NaturezaSpr.setObjetoIdSpread(ab0811.getAb40() == null ? null : ab0811.getAb40().getAb40id(), naturezaRowNumber);
					sprAb0811s.setValueAt(ab0811, naturezaRowNumber, "instancia");
					naturezaRowNumber++;
				}
			}
			rowNumber++;
		}
	}

	/**
	 * Rejects the record unless a repository is chosen and every cost-center row passes. Each row
	 * needs a cost center, a code not repeated, a nonzero value, and an Ab081 with at least one
	 * Ab0811. Each nature must be set, not repeated within the row and nonzero, and the natures
	 * must sum exactly to the row value. Each failure throws with the row and the C. Custo column.
	 * An empty cost-center grid passes.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (controleAb07Repositorio.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o repositório.", "ab07repositorio");

		if (sprAb081s.getRowCount() > 0) {
			Set<String> hashCentroDeCusto = new HashSet<String>();
			for (int i = 0; i < sprAb081s.getRowCount(); i++) {
				Ab20 ab20 = (Ab20) controleAb20CCustoSpr.getObjetoInSpread(i);
				if (ab20 == null)
					throw new ValidacaoSpreadException("O centro de custo não foi informado.", sprAb081s, i, "C. Custo");

				String ab20codigo = ab20.getAb20codigo();
				// Codes are compared through the set, so two rows that pick the same Ab20 fail on
				// the second one.
				if (hashCentroDeCusto.size() > 0 && hashCentroDeCusto.contains(ab20codigo))
					throw new ValidacaoSpreadException("Existem centros de custo repetidos.", sprAb081s, i, "C. Custo");

				if (sprAb081s.getValorDecimal(i, "Valor").compareTo(0.0) == 0)
					throw new ValidacaoSpreadException("Valor do centro de custo não pode ser zero.", sprAb081s, i, "C. Custo");

				hashCentroDeCusto.add(ab20codigo);

				super.setMensagem("Validando as naturezas");
				// The Ab081 exists in the row only if exibirObjeto loaded it or Fixar created it,
				// so a newly typed cost center fails here until Fixar has been pressed for it.
				Ab081 ab081 = (Ab081) sprAb081s.getValueAt(i, "Instancia");
				if (ab081 == null)
					throw new ValidacaoSpreadException("Necessário informar ao menos uma natureza.", sprAb081s, i, "C. Custo");

				if (ab081.getAb0811s() == null || ab081.getAb0811s().size() == 0)
					throw new ValidacaoSpreadException("Necessário informar ao menos uma natureza.", sprAb081s, i, "C. Custo");

				// Nature codes are checked per cost center, so the same nature may appear under
				// different cost centers.
				Set<String> hashNatureza = new HashSet<String>();

				Decimal somaAb0811valor = new Decimal(0);
				for (Ab0811 ab0811 : ab081.getAb0811s()) {
					if (ab0811.getAb40() == null)
						throw new ValidacaoSpreadException("A natureza não foi informada para o centro de custo " + ab20codigo + ".", sprAb081s, i, "C. Custo");

					String ab40codigo = ab0811.getAb40().getAb40codigo();
					if (hashNatureza.size() > 0 && hashNatureza.contains(ab40codigo))
						throw new ValidacaoSpreadException("Existem naturezas repetidas para o centro de custo " + ab20codigo + ".", sprAb081s, i, "C. Custo");

					if (ab0811.getAb0811valor().compareTo(0.0) == 0)
						throw new ValidacaoSpreadException("Valor da natureza " + ab40codigo + " do centro de custo " + ab20codigo +
								" não pode ser zero.", sprAb081s, i, "C. Custo");

					somaAb0811valor = somaAb0811valor.sum(ab0811.getAb0811valor());

					hashNatureza.add(ab40codigo);
				}

				// Example: a row worth 150.00 with natures of 100.00 and 50.00 sums to 150.00 and
				// passes. A single nature of 100.00 fails, and the message quotes the expected
				// 150.00.
				if (sprAb081s.getValorDecimal(i, "Valor").compareTo(somaAb0811valor) != 0)
					throw new ValidacaoSpreadException("A soma dos valores das naturezas referentes ao centro de custo: " + ab20codigo +
							" deve ser igual a " + sprAb081s.getValorDecimal(i, "Valor") + ".", sprAb081s, i, "C. Custo");
			}
		}
	}

	/**
	 * Copies the widgets into the Ab08 being saved: lookups, dates, numbers, the centralizing
	 * company from the system variables, the user date and the parent's level field. It then
	 * rebuilds the Ab081 list from the cost-center grid. When the specification panel exists, it
	 * also rebuilds the Ab082 list from the panel's values. Cancelling the parent's thread is
	 * checked before each cost-center row and throws ThreadCanceladaException.
	 */
	@Override
	protected void comporObjeto(final EntidadeMultitec objeto) throws ThreadCanceladaException {
		Ab08 ab08 = (Ab08) objeto;

		ab08.setAb07((Ab07) controleAb07Repositorio.getObjeto());
		ab08.setAb08data(txtAb08Data.getValorDate());
		ab08.setAb08vlr(txtAb08Valor.getValorDecimal());
		ab08.setAb08ci(txtAb08CI.getValorInteger());
		ab08.setAb80((Ab80) controleAb80Entidade.getObjeto());
		ab08.setAb36((Ab36) controleAb36UnidNegocio.getObjeto());
		ab08.setAb21((Ab21) controleAb21CtaContabil.getObjeto());
		ab08.setAb02((Ab02) controleAb02Portador.getObjeto());
		ab08.setAb25((Ab25) controleAb25BemPatr.getObjeto());
		ab08.setAb19ByAb08oper((Ab19) controleAb19Operacao.getObjeto());
		ab08.setAb50((Ab50) controleAb50Item.getObjeto());
		ab08.setAb23((Ab23) controleAb23Historico.getObjeto());
		ab08.setAb08historico(txtAb08Historico.getValorString());
		ab08.setAb40((Ab40) controleAb40Natureza.getObjeto());
		ab08.setAb20((Ab20) controleAb20CCusto.getObjeto());
		ab08.setAb15((Ab15) controleAb15TipoDoc.getObjeto());
		ab08.setAb08num(txtAb08Numero.getValorInteger());
		ab08.setAb08dtemis(txtAb08DtEmis.getValorDate());
		ab08.setAa601((Aa601) controleAa601Municipio.getObjeto());
		ab08.setAa60((Aa60) controleAa60UF.getObjeto());
		ab08.setAa66((Aa66) controleAa66Pais.getObjeto());
		ab08.setAa64((Aa64) controleAa64Regiao.getObjeto());
		ab08.setAb54((Ab54) controleAb54Status.getObjeto());
		ab08.setAb19ByAb08local((Ab19) controleAb19Local.getObjeto());
		ab08.setAb83((Ab83) controleAb83trabalhador.getObjeto());
		ab08.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab08.getNomeEmpCentralizadora()));
		ab08.setAb08du(super.getDataUsrUltimaAlteracao());
		ab08.setAb08nv(txtNivel.getValorInteger());

		// Inactivation: an insert or an unchecked box clears ab08di. A checked box keeps an
		// existing date and stamps the current time only the first time it is saved checked.
		if (super.getOperacao().equals("i") || !chkAb08di.isSelected()) {
			ab08.setAb08di(null);
		} else {
			if (ab08.getAb08di() == null)
				ab08.setAb08di(new Date());
		}

		// The list is emptied and refilled with the reused Ab081 instances, so their Ab0811
		// children from Fixar or loading are kept, and rows removed from the grid drop out.
		if(ab08.getAb081s() != null)
		ab08.getAb081s().clear();

		for (int i = 0; i < sprAb081s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();

			// The progress message names the cost-center code being composed, for the parent's
			// thread display.
			super.setMensagem("Compondo centro de custo: " + sprAb081s.getValorString(i, "C. Custo"));

			Ab081 ab081 = (Ab081) sprAb081s.getValueAt(i, "Instancia");
			// A row with no stored instance gets a fresh Ab081 with no natures. validarRegistro
			// rejects such a row first, because it requires the instance.
			if (ab081 == null)
				ab081 = new Ab081();
			ab081.setAb08(ab08);
			ab081.setAb20((Ab20) controleAb20CCustoSpr.getObjetoInSpread(i));
			ab081.setAb081valor(sprAb081s.getValorDecimal(i, "Valor"));

			ab08.addToAb081s(ab081);
		}

		// Without a built panel, the Ab082 children are left as they are, so a record whose
		// Especificação tab was never opened keeps its saved values.
		if (pnlAa29 != null) {
			if (ab08.getAb082s() != null)
				ab08.getAb082s().clear();

			Map<Long, String> valores = pnlAa29.getValores();
			if (valores != null && valores.size() > 0) {
				for (Long key : valores.keySet()) {
					Aa291 aa291 = aa291dao.load(key);
					Ab082 ab082 = null;
					// For a saved record, the existing Ab082 for this record and Aa291 is reused,
					// so it is updated rather than added twice. A new record has no id and always
					// gets new Ab082 objects.
					if (ab08.getAb08id() != null)
						ab082 = ab082dao.findByUniqueKey(ab08.getAb08id(), aa291.getAa291id());
					if (ab082 == null)
						ab082 = new Ab082();

					ab082.setAa291(aa291);
					ab082.setAb082valor(valores.get(key));
					ab08.addToAb082s(ab082);
				}
			}
		}
	}

	/**
	 * Plain accessors that return the widgets, navigation controls, DAOs and passed record as
	 * fields, without building or changing anything.
	 */
	public Panel getPanel7() { return panel7; }
	public TextFieldNavegacao getNvgAb07Repositorio() { return nvgAb07Repositorio; }
	public Label getLblAb07Repositorio() { return lblAb07Repositorio; }
	public Label getLabel1() { return label1; }
	public TextFieldData getTxtAb08Data() { return txtAb08Data; }
	public Label getLabel2() { return label2; }
	public TextFieldDecimal getTxtAb08Valor() { return txtAb08Valor; }
	public Label getLabel3() { return label3; }
	public Panel getPanel10() { return panel10; }
	public Label getLabel4() { return label4; }
	public TextFieldNavegacao getNvgAb80Entidade() { return nvgAb80Entidade; }
	public Label getLblAb80Entidade() { return lblAb80Entidade; }
	public Label getLabel5() { return label5; }
	public TextFieldNavegacao getNvgAb36UnidNegocio() { return nvgAb36UnidNegocio; }
	public Label getLblAb36UnidNegocio() { return lblAb36UnidNegocio; }
	public Label getLabel6() { return label6; }
	public TextFieldNavegacao getNvgAb21CtaContabil() { return nvgAb21CtaContabil; }
	public Label getLblAb21CtaContabil() { return lblAb21CtaContabil; }
	public Label getLabel7() { return label7; }
	public TextFieldNavegacao getNvgAb02Portador() { return nvgAb02Portador; }
	public Label getLblAb02Portador() { return lblAb02Portador; }
	public Label getLabel8() { return label8; }
	public TextFieldNavegacao getNvgAb19Operacao() { return nvgAb19Operacao; }
	public Label getLblAb19Operacao() { return lblAb19Operacao; }
	public Panel getPanel11() { return panel11; }
	public RadioButton getRdoMaterial() { return rdoMaterial; }
	public RadioButton getRdoProduto() { return rdoProduto; }
	public RadioButton getRdoServico() { return rdoServico; }
	public TextFieldNavegacao getNvgAb50Item() { return nvgAb50Item; }
	public Label getLblAb50Item() { return lblAb50Item; }
	public Label getLabel11() { return label11; }
	public Label getLabel9() { return label9; }
	public Label getLabel10() { return label10; }
	public Panel getPanel12() { return panel12; }
	public TextFieldNavegacao getNvgAb23Historico() { return nvgAb23Historico; }
	public Label getLblAb23Historico() { return lblAb23Historico; }
	public Label getLabel12() { return label12; }
	public JScrollPane getScrollPane1() { return scrollPane1; }
	public TextArea getTxtAb08Historico() { return txtAb08Historico; }
	public Panel getPanel13() { return panel13; }
	public Label getLabel13() { return label13; }
	public TextFieldNavegacao getNvgAb15TipoDoc() { return nvgAb15TipoDoc; }
	public Label getLblAb15TipoDoc() { return lblAb15TipoDoc; }
	public Label getLabel14() { return label14; }
	public Label getLabel15() { return label15; }
	public TextFieldData getTxtAb08DtEmis() { return txtAb08DtEmis; }
	public Label getLabel16() { return label16; }
	public TextFieldInteger getTxtAb08Numero() { return txtAb08Numero; }
	public Label getLabel17() { return label17; }
	public Panel getPanel14() { return panel14; }
	public TextFieldNavegacao getNvgAa601Municipio() { return nvgAa601Municipio; }
	public TextFieldNavegacao getNvgAa60UF() { return nvgAa60UF; }
	public TextFieldNavegacao getNvgAa66Pais() { return nvgAa66Pais; }
	public TextFieldNavegacao getNvgAa64Regiao() { return nvgAa64Regiao; }
	public TextFieldNavegacao getNvgAb54Status() { return nvgAb54Status; }
	public TextFieldNavegacao getNvgAb19Local() { return nvgAb19Local; }
	public Label getLabel18() { return label18; }
	public Label getLabel19() { return label19; }
	public Label getLabel20() { return label20; }
	public Label getLabel21() { return label21; }
	public Label getLabel22() { return label22; }
	public Label getLabel23() { return label23; }
	public Panel getPanel15() { return panel15; }
	public Label getLabel24() { return label24; }
	public TextFieldNavegacao getNvgAb40Natureza() { return nvgAb40Natureza; }
	public Label getLblAb40Natureza() { return lblAb40Natureza; }
	public Label getLabel25() { return label25; }
	public TextFieldNavegacao getNvgAb20CCusto() { return nvgAb20CCusto; }
	public Label getLblAb20CCusto() { return lblAb20CCusto; }
	public Panel getPanel16() { return panel16; }
	public ScrollPane getScrollPane2() { return scrollPane2; }
	public Panel getPanel17() { return panel17; }
	public Button getBtnFixar() { return btnFixar; }
	public ScrollPane getScrollPane3() { return scrollPane3; }
	public Panel getPanel8() { return panel8; }
	public Panel getPanel9() { return panel9; }
	public Label getLabel26() { return label26; }
	public TextFieldData getTxtDataInicial() { return txtDataInicial; }
	public TextFieldData getTxtDataFinal() { return txtDataFinal; }
	public Label getLabel27() { return label27; }
	public Label getLabel28() { return label28; }
	public TextFieldNavegacao getNvgAb07RepConsultaInicial() { return nvgAb07RepConsultaInicial; }
	public Label getLblAb07RepConsultaInicial() { return lblAb07RepConsultaInicial; }
	public Label getLabel29() { return label29; }
	public TextFieldNavegacao getNvgAb07RepConsultaFinal() { return nvgAb07RepConsultaFinal; }
	public Label getLblAb07RepConsultaFinal() { return lblAb07RepConsultaFinal; }
	public ButtonList getBtlAb07() { return btlAb07; }
	public Button getBtnMostrar() { return btnMostrar; }
	public ScrollPane getScrollPane4() { return scrollPane4; }
	public Spread getSprRepositorios() { return sprRepositorios; }
	public Label getLabel30() { return label30; }
	public Spread getSprAb081s() { return sprAb081s; }
	public Spread getSprAb0811s() { return sprAb0811s; }
	public Label getLabel31() { return label31; }
	public TextFieldInteger getTxtAb08CI() { return txtAb08CI; }
	public CheckBox getChkAb08di() { return chkAb08di; }
	public TabbedPane getTab() { return tab; }
	public Panel getPanelEspecificacoes() { return panelEspecificacoes; }
	public PanelAa29 getPnlAa29() { return pnlAa29; }
	public Panel getPnlPeriodo() { return pnlPeriodo; }
	public Panel getPnlRepositorio() { return pnlRepositorio; }
	public Label getLabel32() { return label32; }
	public TextFieldNavegacao getNvgAb25BemPatr() { return nvgAb25BemPatr; }
	public Label getLblAb25BemPatr() { return lblAb25BemPatr; }
	public Label getLabel33() { return label33; }
	public TextFieldNavegacao getNvgAb83codigo() { return nvgAb83codigo; }
	public Label getLblAb83nome() { return lblAb83nome; }
	/**
	 * Accessors for the navigation controls that initComponents creates during construction.
	 */
	public ControleDeNavegacao getControleAb07Repositorio() { return controleAb07Repositorio; }
	public ControleDeNavegacao getControleAb80Entidade() { return controleAb80Entidade; }
	public ControleDeNavegacao getControleAb36UnidNegocio() { return controleAb36UnidNegocio; }
	public ControleDeNavegacao getControleAb21CtaContabil() { return controleAb21CtaContabil; }
	public ControleDeNavegacao getControleAb02Portador() { return controleAb02Portador; }
	public ControleDeNavegacao getControleAb25BemPatr() { return controleAb25BemPatr; }
	public ControleDeNavegacao getControleAb19Operacao() { return controleAb19Operacao; }
	public ControleDeNavegacao getControleAb50Item() { return controleAb50Item; }
	public ControleDeNavegacao getControleAb23Historico() { return controleAb23Historico; }
	public ControleDeNavegacao getControleAb40Natureza() { return controleAb40Natureza; }
	public ControleDeNavegacao getControleAb20CCusto() { return controleAb20CCusto; }
	public ControleDeNavegacao getControleAb15TipoDoc() { return controleAb15TipoDoc; }
	public ControleDeNavegacao getControleAa601Municipio() { return controleAa601Municipio; }
	public ControleDeNavegacao getControleAa60UF() { return controleAa60UF; }
	public ControleDeNavegacao getControleAa66Pais() { return controleAa66Pais; }
	public ControleDeNavegacao getControleAa64Regiao() { return controleAa64Regiao; }
	public ControleDeNavegacao getControleAb54Status() { return controleAb54Status; }
	public ControleDeNavegacao getControleAb19Local() { return controleAb19Local; }
	public ControleDeNavegacao getControleAb07RepConsultaInicial() { return controleAb07RepConsultaInicial; }
	public ControleDeNavegacao getControleAb07RepConsultaFinal() { return controleAb07RepConsultaFinal; }
	public ControleDeNavegacao getControleAb20CCustoSpr() { return controleAb20CCustoSpr; }
	public ControleDeNavegacao getControleAb40NaturezaSpr() { return controleAb40NaturezaSpr; }
	public ControleDeNavegacao getControleAb07RepositorioSpr() { return controleAb07RepositorioSpr; }
	/**
	 * Accessors for the DAOs and for the record given to the dialog constructor, which is null
	 * when the frame constructor was used.
	 */
	public Aa291DAO getAa291dao() { return aa291dao; }
	public Ab082DAO getAb082dao() { return ab082dao; }
	public Ab08DAO getAb08dao() { return ab08dao; }
	public Ab08 getLancamento() { return lancamento; }
}
