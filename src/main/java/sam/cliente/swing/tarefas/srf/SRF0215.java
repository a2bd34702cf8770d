/*
 * Lists NFe XML files from a directory configured per operation and turns selected rows into saved
 * documents. The operation, emission and entity radio groups shape both listing and import, so
 * changing any of them clears the grid. Mostrar reads the directory parameters, has srf0201P4BO
 * parse the files and fills one row per key with the general PCD, payment condition and XML-flag
 * defaults. Importar walks the selected rows: entity lookup, registration of missing items and
 * units, optional storage upload, then document composition and saving in progress threads.
 * Mostrar must run first, since it sets the backup directory each imported document receives.
 */
package sam.cliente.swing.tarefas.srf;

import br.com.multitec.utils.Utils;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FilenameFilter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.business.srf.SRF0201P4BO;
import sam.cliente.business.kernel.MultiNFeLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.multinfe.DialogFalhasMultiNFe;
import sam.cliente.swing.kernel.multinfe.MultinfeUtils;
import sam.cliente.swing.tarefas.cgs.CGS0122;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cgs.Ab09;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * SRF0215 - Importar XML de NFe.
 */
public class SRF0215 extends TelaProcesso {

	private Label label1;
	/**
	 * nvgAb18codigo and nvgAb31codigo pick the general PCD and payment condition that Mostrar
	 * copies into every new grid row; the description labels next to them are filled by their
	 * navigation controls.
	 */
	private TextFieldNavegacao nvgAb18codigo;
	private Label lblAb18descr;
	private Label label2;
	private TextFieldNavegacao nvgAb31codigo;
	private Label lblAb31nome;
	/**
	 * The three XML checkboxes are only defaults: Mostrar copies their state into the CFOP XML,
	 * NCM XML and CST XML columns of each row, and Importar reads the per-row cells, not these
	 * boxes.
	 */
	private CheckBox chkCFOPXML;
	private CheckBox chkNCMXML;
	private CheckBox chkCSTXML;
	private Button btnMostrar;
	private ScrollPane scrNFes;
	private Spread sprNFes;
	private Button btnImportar;
	private Label label3;
	/**
	 * When ticked, each imported XML is also sent for external storage before its document is
	 * composed; ticking it first checks installation and configuration, which may clear it again.
	 */
	private CheckBox chkMultiNFe;
	private Button btnAcessarPainel;
	private Panel panel1;
	/**
	 * Operation pair, Entrada by default; choosing Saída locks emission to Própria and moves the
	 * entity to Cliente.
	 */
	private RadioButton rdoSaida;
	private RadioButton rdoEntrada;
	private Panel panel2;
	private RadioButton rdoEmissaoPropria;
	private RadioButton rdoEmissaoTerceiros;
	private Panel panel3;
	private RadioButton rdoEntidadeCliente;
	private RadioButton rdoEntidadeFornecedor;

	/**
	 * The two general controls feed the top fields; the two NFe controls bind the same record
	 * types to the PCD and C.Pgto grid columns, so each row holds its own choice.
	 */
	private ControleDeNavegacao controleAb18codigo;
	private ControleDeNavegacao controleAb31codigo;
	private ControleDeNavegacao controleAb18codigoNFe;
	private ControleDeNavegacao controleAb31codigoNFe;

	private Ab01DAO ab01Dao;
	private Ab80DAO ab80Dao;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
	private SRF0201P4BO srf0201P4BO;
	private Ea01BO ea01Bo;

	/**
	 * Backup directory read by the last Mostrar and set on each document built by Importar; null
	 * until Mostrar reads the parameter, and null again whenever that parameter is not set.
	 */
	private String pathNfeBackup = null;

	/**
	 * Construtor do form.
	 */
	public SRF0215(Frame frame)  {
		// Every component, DAO and navigation control is created inside initComponents, so no
		// field is set until it returns.
		super(frame);
		setTitle("SRF0215 - Importar XML de NFe");
		initComponents();
	}

	/**
	 * Builds the form in a fixed order: components with absolute bounds, preferred sizes, pack and
	 * centering, radio groups, DAOs and business objects, grid columns, then the navigation
	 * controls, and last the focus settings. The navigation controls are made after
	 * configuraSpread because they reference grid columns by name.
	 */
	protected void initComponents() {

		label1 = new Label();
		nvgAb18codigo = new TextFieldNavegacao();
		lblAb18descr = new Label();
		label2 = new Label();
		nvgAb31codigo = new TextFieldNavegacao();
		lblAb31nome = new Label();
		chkCFOPXML = new CheckBox();
		chkNCMXML = new CheckBox();
		chkCSTXML = new CheckBox();
		btnMostrar = new Button();
		scrNFes = new ScrollPane();
		sprNFes = new Spread();
		btnImportar = new Button();
		label3 = new Label();
		chkMultiNFe = new CheckBox();
		btnAcessarPainel = new Button();
		panel1 = new Panel();
		rdoSaida = new RadioButton();
		rdoEntrada = new RadioButton();
		panel2 = new Panel();
		rdoEmissaoPropria = new RadioButton();
		rdoEmissaoTerceiros = new RadioButton();
		panel3 = new Panel();
		rdoEntidadeCliente = new RadioButton();
		rdoEntidadeFornecedor = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed by setBounds, which is why each panel and
		// the content pane compute their own preferred size before pack.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Param. C\u00e1lculo");
		contentPane.add(label1);
		// Labels take their preferred size at a fixed origin, so a longer text widens them to the
		// right without moving their neighbours.
		label1.setBounds(new Rectangle(new Point(242, 10), label1.getPreferredSize()));
		contentPane.add(nvgAb18codigo);
		nvgAb18codigo.setBounds(319, 4, 67, nvgAb18codigo.getPreferredSize().height);

		//---- lblAb18descr ----
		lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb18descr);
		lblAb18descr.setBounds(389, 4, 164, 20);

		//---- label2 ----
		label2.setText("Cond. Pgto.");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(568, 10), label2.getPreferredSize()));
		contentPane.add(nvgAb31codigo);
		nvgAb31codigo.setBounds(629, 4, 53, nvgAb31codigo.getPreferredSize().height);

		//---- lblAb31nome ----
		lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb31nome);
		lblAb31nome.setBounds(686, 4, 140, 20);

		//---- chkCFOPXML ----
		chkCFOPXML.setText("CFOP considerar do XML");
		contentPane.add(chkCFOPXML);
		chkCFOPXML.setBounds(new Rectangle(new Point(241, 31), chkCFOPXML.getPreferredSize()));

		//---- chkNCMXML ----
		chkNCMXML.setText("NCM considerar do XML");
		contentPane.add(chkNCMXML);
		chkNCMXML.setBounds(new Rectangle(new Point(405, 31), chkNCMXML.getPreferredSize()));

		//---- chkCSTXML ----
		chkCSTXML.setText("CST considerar do XML");
		contentPane.add(chkCSTXML);
		chkCSTXML.setBounds(new Rectangle(new Point(564, 31), chkCSTXML.getPreferredSize()));

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(711, 27, 116, 28);

		//======== scrNFes ========
		scrNFes.setBorder(new TitledBorder("XMLs de NFe"));
		scrNFes.setViewportView(sprNFes);
		contentPane.add(scrNFes);
		scrNFes.setBounds(4, 54, 826, 505);

		//---- btnImportar ----
		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		btnImportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(663, 580, 164, 28);

		//---- label3 ----
		label3.setText("Selecione o(s) XML(s) de NFe que deseja importar");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(6, 560), label3.getPreferredSize()));

		//---- chkMultiNFe ----
		chkMultiNFe.setText("Armazenar os XML\u00b4s importados no MultiNFe");
		chkMultiNFe.setHorizontalAlignment(SwingConstants.RIGHT);
		chkMultiNFe.setHorizontalTextPosition(SwingConstants.LEFT);
		chkMultiNFe.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				chkMultiNFeActionPerformed(e);
			}
		});
		contentPane.add(chkMultiNFe);
		chkMultiNFe.setBounds(364, 584, 292, chkMultiNFe.getPreferredSize().height);

		//---- btnAcessarPainel ----
		btnAcessarPainel.setText("Acessar Painel do MultiNFe");
		btnAcessarPainel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAcessarPainelActionPerformed(e);
			}
		});
		contentPane.add(btnAcessarPainel);
		btnAcessarPainel.setBounds(6, 579, 222, 31);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- rdoSaida ----
			rdoSaida.setText("Sa\u00edda");
			rdoSaida.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoSaidaItemStateChanged(e);
				}
			});
			panel1.add(rdoSaida);
			rdoSaida.setBounds(8, 32, 44, 18);

			//---- rdoEntrada ----
			rdoEntrada.setText("Entrada");
			rdoEntrada.setSelected(true);
			rdoEntrada.setSelectDefault(true);
			rdoEntrada.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEntradaItemStateChanged(e);
				}
			});
			panel1.add(rdoEntrada);
			rdoEntrada.setBounds(8, 14, 56, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the largest right and bottom edge among the children plus the
				// right and bottom insets. For this panel rdoSaida ends at x 8+44=52 and y
				// 32+18=50, rdoEntrada at x 8+56=64 and y 14+18=32, giving 64 plus insets.right by
				// 50 plus insets.bottom.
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
		contentPane.add(panel1);
		panel1.setBounds(3, 2, 73, 53);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- rdoEmissaoPropria ----
			rdoEmissaoPropria.setText("Pr\u00f3pria");
			rdoEmissaoPropria.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEmissaoPropriaItemStateChanged(e);
				}
			});
			panel2.add(rdoEmissaoPropria);
			rdoEmissaoPropria.setBounds(new Rectangle(new Point(6, 14), rdoEmissaoPropria.getPreferredSize()));

			//---- rdoEmissaoTerceiros ----
			rdoEmissaoTerceiros.setText("Terceiros");
			rdoEmissaoTerceiros.setSelectDefault(true);
			rdoEmissaoTerceiros.setSelected(true);
			rdoEmissaoTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEmissaoTerceirosItemStateChanged(e);
				}
			});
			panel2.add(rdoEmissaoTerceiros);
			rdoEmissaoTerceiros.setBounds(new Rectangle(new Point(6, 32), rdoEmissaoTerceiros.getPreferredSize()));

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
		panel2.setBounds(76, 2, 73, 53);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- rdoEntidadeCliente ----
			rdoEntidadeCliente.setText("Cliente");
			rdoEntidadeCliente.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEntidadeClienteItemStateChanged(e);
				}
			});
			panel3.add(rdoEntidadeCliente);
			rdoEntidadeCliente.setBounds(new Rectangle(new Point(6, 14), rdoEntidadeCliente.getPreferredSize()));

			//---- rdoEntidadeFornecedor ----
			rdoEntidadeFornecedor.setText("Fornecedor");
			rdoEntidadeFornecedor.setSelectDefault(true);
			rdoEntidadeFornecedor.setSelected(true);
			rdoEntidadeFornecedor.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoEntidadeFornecedorItemStateChanged(e);
				}
			});
			panel3.add(rdoEntidadeFornecedor);
			rdoEntidadeFornecedor.setBounds(new Rectangle(new Point(6, 32), rdoEntidadeFornecedor.getPreferredSize()));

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
		contentPane.add(panel3);
		panel3.setBounds(149, 2, 85, 53);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same measure for the whole window: the widest right edge is scrNFes at 4+826=830 and
			// btnAcessarPainel reaches 579+31=610 down, while chkMultiNFe starts at 584 with its
			// own height, so pack sizes the content to at least 830 by 610 plus right and bottom
			// insets.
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
		// pack relies on the preferred size just computed; centering on the owner comes afterwards
		// so it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// The groups keep one button of each pair selected; selecting one deselects the other and
		// fires its item listener too, so a single click can run two handlers that both clear the
		// grid.
		ButtonGroup grupoSentido = new ButtonGroup();
		grupoSentido.add(rdoSaida);
		grupoSentido.add(rdoEntrada);

		ButtonGroup grupoEmissao = new ButtonGroup();
		grupoEmissao.add(rdoEmissaoPropria);
		grupoEmissao.add(rdoEmissaoTerceiros);

		ButtonGroup grupoEntidade = new ButtonGroup();
		grupoEntidade.add(rdoEntidadeCliente);
		grupoEntidade.add(rdoEntidadeFornecedor);

		// Data access and business objects come from shared factories and live as long as the
		// form; the import threads also use them during their execution.
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();
		srf0201P4BO = ProcessoMultitec.factory.getSRF0201P4BO();
		ea01Bo = ProcessoMultitec.factory.getEa01BO();

		// Seq holds the map key of each parsed NFe, limited by the column to 0 through 99999, and
		// rows keep the keys' sorted order.
		sprNFes.adicionaColuna(new ColunaInteger(false, true, 0L,
				99999L).setNome("Seq").setEditavel(false).setLarguraTexto(5));

		sprNFes.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(50));

		// CNPJ/CPF/NI is the only text column left editable, and Mostrar enables its cell only on
		// rows whose XML gave no identifier, so the user can type one before importing.
		sprNFes.adicionaColuna(new ColunaString().setNome("CNPJ/CPF/NI").setLarguraTexto(14));

		sprNFes.adicionaColuna(new ColunaInteger(false, true, 0L,
				999999999L).setNome("Núm. NFe").setEditavel(false).setLarguraTexto(9));

		sprNFes.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));

		sprNFes.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(5));

		sprNFes.adicionaColuna(new ColunaString().setNome("Nat. Oper.").setEditavel(false).setLarguraTexto(50));

		// PCD and C.Pgto are navigation columns resolved by controleAb18codigoNFe and
		// controleAb31codigoNFe; their description columns are read-only and filled by those
		// controls.
		sprNFes.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("PCD").setLarguraTexto(5));

		sprNFes.adicionaColuna(new ColunaString().setNome("PCD Descr").setEditavel(false).setLarguraTexto(30));

		sprNFes.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true)).setNome("C.Pgto").setLarguraTexto(6));

		sprNFes.adicionaColuna(new ColunaString().setNome("C.Pgto Descr").setEditavel(false).setLarguraTexto(30));

		// Per-row flags passed to the document composition as cfopXml, ncmXml and cstXml; Importar
		// treats any value other than Boolean.TRUE as false.
		sprNFes.adicionaColuna(new ColunaCheckBox().setNome("CFOP XML").setLarguraTexto(8));

		sprNFes.adicionaColuna(new ColunaCheckBox().setNome("NCM XML").setLarguraTexto(8));

		sprNFes.adicionaColuna(new ColunaCheckBox().setNome("CST XML").setLarguraTexto(8));

		sprNFes.adicionaColuna(new ColunaString().setNome("Versão").setEditavel(false).setLarguraTexto(5));

		sprNFes.adicionaColuna(new ColunaString().setNome("Chave NFe").setEditavel(false).setLarguraTexto(50));

		// Arquivo XML holds the path Importar hands to item and unit checks, to the storage upload
		// and to document composition.
		sprNFes.adicionaColuna(new ColunaString().setNome("Arquivo XML").setEditavel(false).setLarguraTexto(100));

		// Rows are added only by Mostrar and removed only by Importar after a successful import,
		// so the user can neither add nor delete them.
		sprNFes.setPermiteInclusao(false);
		sprNFes.setPermiteExclusao(false);
		// With auto-resize off, the text widths set per column are kept and the grid scrolls
		// horizontally inside scrNFes.
		sprNFes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprNFes.configuraSpread();

		// Controle PCD Geral

		controleAb18codigo = new ControleDeNavegacao(Ab18.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoControle) {
				// Offers only records whose ab18oper matches the current operation, 0 for Entrada
				// and 1 for Saída, and whose ab18di is later than now or empty, plus the default
				// client-server filter. The radio is read each time the query is built, so
				// switching operation changes the list without rebuilding the control.
				return ParametrosWhere.createWhere("ab18oper = :oper AND (:data < "
						+ "ab18di OR ab18di IS NULL) " + RootDAO.getWherePadrao("And", Ab18.class, SRF0215.this.getIdClientServer()),
						new String[]{"oper", "data"}, new Object[]{rdoEntrada.isSelected() ? 0 : 1, new Date()});
			}
		};

		// Binds the code field and the read-only description label, so picking a code fills
		// lblAb18descr.
		controleAb18codigo.adicionaComponente(nvgAb18codigo, "ab18codigo");
		controleAb18codigo.adicionaComponente(lblAb18descr, "ab18descr");

		// Controle PCD NFes

		controleAb18codigoNFe = new ControleDeNavegacao(Ab18.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoControle) {
				// Same filter as the general control, so a row can only get a PCD valid for the
				// operation selected when the query runs.
				return ParametrosWhere.createWhere("ab18oper = :oper AND (:data < "
						+ "ab18di OR ab18di IS NULL) " + RootDAO.getWherePadrao("And", Ab18.class, SRF0215.this.getIdClientServer()),
						new String[]{"oper", "data"}, new Object[]{rdoEntrada.isSelected() ? 0 : 1, new Date()});
			}
		};

		// Binds the code to the PCD column and the description to PCD Descr; Importar reads each
		// row's record through getObjetoInSpread.
		controleAb18codigoNFe.adicionaComponente(sprNFes, "ab18codigo", "PCD", true);
		controleAb18codigoNFe.adicionaComponente(sprNFes, "ab18descr", "PCD Descr");

		// Controle C.Pgto Geral

		controleAb31codigo = new ControleDeNavegacao(Ab31.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoControle) {
				// Payment conditions are filtered only by ab31di being later than now or empty and
				// by the default client-server filter, with no dependence on the operation.
				return ParametrosWhere.createWhere(
						" (:data < ab31di OR ab31di IS NULL) " + RootDAO.getWherePadrao("And", Ab31.class, SRF0215.this.getIdClientServer()),
						new String[]{"data"}, new Object[]{new Date()});
			}
		};

		controleAb31codigo.adicionaComponente(nvgAb31codigo, "ab31codigo");
		controleAb31codigo.adicionaComponente(lblAb31nome, "ab31nome");

		// Controle C.Pgto NFes

		controleAb31codigoNFe = new ControleDeNavegacao(Ab31.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoControle) {
				return ParametrosWhere.createWhere(
						" (:data < ab31di OR ab31di IS NULL) " + RootDAO.getWherePadrao("And", Ab31.class, SRF0215.this.getIdClientServer()),
						new String[]{"data"}, new Object[]{new Date()});
			}
		};

		// Binds to C.Pgto and C.Pgto Descr; a row may keep no payment condition, since Importar
		// does not require one.
		controleAb31codigoNFe.adicionaComponente(sprNFes, "ab31codigo", "C.Pgto", true);
		controleAb31codigoNFe.adicionaComponente(sprNFes, "ab31nome", "C.Pgto Descr");

		// Focus starts on Entrada, the default operation.
		super.setComponenteFocoInicial(rdoEntrada);

		// Focus runs from the radio groups through the general fields and flags to Mostrar, the
		// grid and Importar; the storage checkbox and panel button are left out of this order.
		super.setFocusOrder(rdoEntrada, rdoSaida, rdoEmissaoPropria, rdoEmissaoTerceiros, rdoEntidadeCliente,
				rdoEntidadeFornecedor, nvgAb18codigo, nvgAb31codigo, chkCFOPXML, chkNCMXML, chkCSTXML, btnMostrar,
				sprNFes, btnImportar);
	}

	@Override
	protected void windowLoad() {
		// Applies the Entrada defaults on open by calling its handler directly with a null event,
		// which the handler never reads.
		rdoEntradaItemStateChanged(null);
	}

	/**
	 * Ação ao selecionar entrada.
	 */
	private void rdoEntradaItemStateChanged(ItemEvent e) {
		// Clears rows parsed for the previous operation, re-enables both emission choices and
		// resets the defaults to Terceiros and Fornecedor.
		try {
			sprNFes.apagarSpread();
			rdoEmissaoTerceiros.setHabilitado(true);
			rdoEmissaoPropria.setHabilitado(true);
			rdoEmissaoTerceiros.setSelected(true);
			rdoEntidadeFornecedor.setSelected(true);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao selecionar entrada.");
		}
	}

	/**
	 * Ação ao selecionar saida.
	 */
	private void rdoSaidaItemStateChanged(ItemEvent e) {
		// Clears the grid, disables both emission radios, then selects Própria and Cliente; those
		// selections fire their own handlers, which clear the grid again, while the entity pair
		// stays changeable.
		try {
			sprNFes.apagarSpread();
			rdoEmissaoTerceiros.setHabilitado(false);
			rdoEmissaoPropria.setHabilitado(false);
			rdoEmissaoPropria.setSelected(true);
			rdoEntidadeCliente.setSelected(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar saída.");
		}
	}

	/**
	 * Ação ao selecionar emissão própria.
	 */
	private void rdoEmissaoPropriaItemStateChanged(ItemEvent e) {
		try {
			// Emission changes which XMLs obterListaNFe accepts, 0 for Própria and 1 for
			// Terceiros, so rows listed under the other choice are discarded.
			sprNFes.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar emissão própria.");
		}
	}

	/**
	 * Ação ao selecionar emissão terceiros.
	 */
	private void rdoEmissaoTerceirosItemStateChanged(ItemEvent e) {
		try {
			// Rows listed under Própria are dropped and must be listed again with Mostrar.
			sprNFes.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar emissão terceiros.");
		}
	}

	/**
	 * Ação ao selecionar cliente.
	 */
	private void rdoEntidadeClienteItemStateChanged(ItemEvent e) {
		try {
			// The entity choice decides the role searched for the identifier and the tipoent
			// passed to composition, so rows listed before are dropped.
			sprNFes.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar cliente.");
		}
	}

	/**
	 * Ação ao selecionar fornecedor.
	 */
	private void rdoEntidadeFornecedorItemStateChanged(ItemEvent e) {
		try {
			// Same reset as for Cliente, since tipoent changes to 1.
			sprNFes.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar fornecedor.");
		}
	}

	/**
	 * Ação ao clicar no botão mostrar.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		// Resets the grid and pathNfeBackup, then requires two SRF parameters chosen by operation:
		// the backup directory and the source directory. A missing parameter or missing source
		// path raises ValidacaoException, shown as a warning, and leaves the grid empty.
		try {
			// The wait cursor is reset both after listing and in finally, so it returns to normal
			// even after a validation failure.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprNFes.apagarSpread();
			pathNfeBackup = null;
			// Entrada uses PATHNFEENTRBACKUP and PATHNFEENTR, Saída PATHNFESAIDABACKUP and
			// PATHNFESAIDA; the backup one is checked first, so it is required even just to list
			// files.
			pathNfeBackup = ab01Dao.findOneStringByCcp(rdoEntrada.isSelected() ? "PATHNFEENTRBACKUP" : "PATHNFESAIDABACKUP", "SRF");
			if (pathNfeBackup == null)
				throw new ValidacaoException("O parâmetro " + (rdoEntrada.isSelected()
						? "SRF-PATHNFEENTRBACKUP" : "SRF-PATHNFESAIDABACKUP") + " não foi informado com o " +
						"diretório onde os XMLs de NFe de " + (rdoEntrada.isSelected() ? "Entrada" : "Saída")
						+ " serão copiados para backup.");
			String caminhoNfe = ab01Dao.findOneStringByCcp(rdoEntrada.isSelected() ? "PATHNFEENTR" : "PATHNFESAIDA", "SRF");
			if (caminhoNfe == null)
				throw new ValidacaoException("O parâmetro " + (rdoEntrada.isSelected() ? "SRF-PATHNFEENTR" :
						"SRF-PATHNFESAIDA") + " não foi informado com o diretório onde os XMLs de NFe de " +
						(rdoEntrada.isSelected() ? "Entrada" : "Saída") + " estão localizados.");
			File file = new File(caminhoNfe);
			if (!file.exists())
				throw new ValidacaoException("O diretório dos XMLs de NFe de " + (rdoEntrada.isSelected()
						? "Entrada" : "Saída") + ", informado no parâmetro " + (rdoEntrada.isSelected()
								? "SRF-PATHNFEENTR" : "SRF-PATHNFESAIDA") + ", não foi encontrado.");

			// Keeps entries whose names end in .xml in any letter case, for example nota.XML or
			// nota.Xml; only direct entries of the directory are listed.
			File[] files = file.listFiles(new FilenameFilter() {

				@Override
				public boolean accept(File dir, String name) {
					if (name.toUpperCase().endsWith(".XML"))
						return true;
					return false;
				}
			});

			// obterListaNFe parses the files for the chosen emission, 0 for Própria and 1 for
			// Terceiros, and returns entries keyed by the value shown in Seq, whose fields are
			// read by name such as xNome, CNPJCPF, nNF and chNFe.
			MultiKeyMap map = srf0201P4BO.obterListaNFe(files, rdoEmissaoPropria.isSelected() ? 0 : 1);
			if (map != null && map.size() > 0) {
				// Keys are copied into a TreeSet so rows appear in the keys' natural order
				// whatever the map's iteration order; i counts rows as they are added, so row i
				// holds the i-th sorted key.
				TreeSet set = new TreeSet();
				set.addAll(map.keySet());
				Iterator iterator = set.iterator();
				Object chave = null;
				String cnpjcpf = null;
				int i = 0;
				while (iterator.hasNext()) {
					chave = iterator.next();
					sprNFes.addRow();
					sprNFes.setValueAt(chave, i, "Seq");
					sprNFes.setValueAt(map.getValorString(chave, "xNome"), i, "Entidade");
					cnpjcpf = map.getValorString(chave, "CNPJCPF");
					sprNFes.setValueAt(cnpjcpf, i, "CNPJ/CPF/NI");
					// The identifier cell is editable only when the XML gave none, null or empty,
					// letting the user supply it; a filled identifier stays locked.
					sprNFes.setCellEnabled(cnpjcpf == null || cnpjcpf.length() == 0, i, "CNPJ/CPF/NI");
					sprNFes.setValueAt(map.getValorInteger(chave, "nNF"), i, "Núm. NFe");
					sprNFes.setValueAt(map.getValorDate(chave, "dEmi"), i, "Emissão");
					sprNFes.setValueAt(map.getValorString(chave, "serie"), i, "Série");
					sprNFes.setValueAt(map.getValorString(chave, "natOp"), i, "Nat. Oper.");
					sprNFes.setValueAt(map.getValorString(chave, "versao"), i, "Versão");
					sprNFes.setValueAt(map.getValorString(chave, "chNFe"), i, "Chave NFe");
					sprNFes.setValueAt(map.getValorString(chave, "arquivoxml"), i, "Arquivo XML");

					// Each new row starts with the id of the general PCD and payment condition, or
					// null when the top field is empty.
					controleAb18codigoNFe.setObjetoIdSpread(controleAb18codigo.getObjeto() == null
							? null : controleAb18codigo.getObjeto().getValorId(), i);
					controleAb31codigoNFe.setObjetoIdSpread(controleAb31codigo.getObjeto() == null
							? null : controleAb31codigo.getObjeto().getValorId(), i);

					// Row flags copy the top checkboxes at listing time; ticking them afterwards
					// does not change rows already listed.
					sprNFes.setValueAt(chkCFOPXML.isSelected(), i, "CFOP XML");
					sprNFes.setValueAt(chkNCMXML.isSelected(), i, "NCM XML");
					sprNFes.setValueAt(chkCSTXML.isSelected(), i, "CST XML");
					i++;
				}
			} else
				Mensagem.exibirMensagem("Não foram encontrados arquivos XML de NFe " +
						"válidos no diretório informado no parâmetro " + (rdoEntrada.isSelected()
						? "PathNfeEntr" : "PathNfeSaida") + ".\nSomente é importado XML de NFe com protocolo de " +
						"recebimento, em produção e com chave de acesso.\nTambém verificar operação, emissão, CNPJ da " +
						"empresa, emitente e destinatário.");
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar XMLs de NFe.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Ação ao clicar no botão importar.
	 */
	private void btnImportarActionPerformed(ActionEvent e) {
		// contexto describes the row in progress so error messages can name it; importados
		// collects summary lines and indices the grid rows to remove. Any exception stops the
		// loop, but rows already imported are still reported and removed in finally.
		String contexto = null;
		List importados = null;
		List indices = null;
		try {
			// Both guards return before anything runs; the second only checks that some row is
			// selected, after which every selected row is imported, for example rows 0, 2 and 5 of
			// a multiple selection.
			if (sprNFes.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há XML de NFe para ser importado.");
				return;
			}
			if (sprNFes.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Não há XML de NFe selecionado para ser importado.");
				return;
			}
			// Answering no cancels without touching any row.
			if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			importados = new ArrayList();
			indices = new ArrayList();
			// Storage upload failures are collected as pairs of file path and error text and shown
			// in one dialog after the loop; the list is final because the upload threads add to
			// it.
			final List resultArmazMultiNFe = new ArrayList();
			MultitecSwingThread threadArmazenamento = null;
			for (int i = 0; i < sprNFes.getRowCount(); i++) {
				if (sprNFes.isRowSelected(i)) {
					// Codes read from the radios for each row: oper 0 Entrada and 1 Saída, tipoent
					// 0 Cliente and 1 Fornecedor, and further down emissao 0 Própria and 1
					// Terceiros.
					final int oper = rdoEntrada.isSelected() ? 0 : 1;
					int seq = sprNFes.getValorInteger(i, "Seq");
					String valorString = sprNFes.getValorString(i, "Entidade");
					int numeroNfe = sprNFes.getValorInteger(i, "Núm. NFe");
					final String cnpjcpf = sprNFes.getValorString(i, "CNPJ/CPF/NI");
					final String pathNfe = sprNFes.getValorString(i, "Arquivo XML");
					// Set before the checks so their messages carry it; a row with Seq 3, no
					// identifier and NFe 120 gives "XML Seq. 3 Ent: " plus the entity, then
					// "CNPJ/CPF/NI (vazio) Núm. NFe 120." and the file path.
					contexto = "XML Seq. " + seq + " Ent: " + valorString + " CNPJ/CPF/NI " +
							(cnpjcpf != null && cnpjcpf.length() > 0 ? cnpjcpf : "(vazio)") + " Núm. NFe " +
							numeroNfe + ".\nArquivo: " + pathNfe;
					// An empty identifier stops the import at this row; the user types it into the
					// editable cell and runs Importar again.
					if (cnpjcpf == null || cnpjcpf.length() == 0)
						throw new ValidacaoException("Não foi encontrado CNPJ/CPF/NI para identificar a entidade.\n"
								+ "Portanto, será necessário informá-lo.");
					// A PCD is required per row, while the payment condition read next may be null
					// and is passed on as such.
					final Ab18 ab18 = (Ab18) controleAb18codigoNFe.getObjetoInSpread(i);
					if (ab18 == null)
						throw new ValidacaoException("Não foi encontrado o PCD para importar o XML.");
					final int tipoent = rdoEntidadeCliente.isSelected() ? 0 : 1;

					final Ab31 ab31 = ((Ab31) controleAb31codigoNFe.getObjetoInSpread(i));
					// Boolean.TRUE.equals turns a null cell into false instead of failing on
					// unboxing.
					final boolean cfopXml = Boolean.TRUE.equals(sprNFes.getValueAt(i, "CFOP XML"));
					final boolean ncmXml = Boolean.TRUE.equals(sprNFes.getValueAt(i, "NCM XML"));
					final boolean cstXml = Boolean.TRUE.equals(sprNFes.getValueAt(i, "CST XML"));

					// Verificação entidade
					MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Verificando entidade", true) {

						@Override
						public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
							Ab80 ab = null;
							ListResultSet resultado = ab80Dao.findIdsEntidadesAndNI(cnpjcpf.length() >= 2
									? cnpjcpf.substring(0, 2) : cnpjcpf, tipoent == 0 ? 1 : 0);
							if (resultado != null && resultado.size() > 0) {
								Long l = null;
								String inscricao = null;
								for (int i = 0; i< resultado.size(); i++) {
									inscricao = StringUtils.filtrarNumeros(resultado.getString(i, "aa80ni"));
									// Cancellation is checked once per candidate, so a long
									// candidate list can be stopped between comparisons.
									if (super.isCancelado())
										throw new ThreadCanceladaException();
									super.setMensagem("Verificando número de inscrição " + inscricao);
									// The first exact match wins; its full record is loaded with
									// ab80Dao.get and handed back through setRetornoDaExecucao.
									if (inscricao.equals(cnpjcpf)) {
										l = resultado.getLong(i, "ab80id");
										ab = ab80Dao.get(l, false);
										break;
									}
								}
							}
							// No match, or no candidates at all, ends the import with a warning
							// naming the expected role.
							if (ab == null)
								throw new ValidacaoException("Não foi encontrada entidade " + (tipoent == 1
										? "fornecedor" : "cliente") + " ativa cadastrada com o CNPJ/CPF " + cnpjcpf);
							super.setRetornoDaExecucao(ab);
							return true;
						}
					};
					thread.iniciaExecucao();
					// ab80 is then used for the item check, unit check and document composition of
					// this row.
					final Ab80 ab80 = (Ab80) thread.getRetornoDaExecucao();
					// Fim verificação entidade

					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

					// Verificação itens: abre o cadastro se algum item ainda não está cadastrado
					final int emissao = rdoEmissaoPropria.isSelected() ? 0 : 1;
					MultiKeyMap itens = srf0201P4BO.obterListaItensNFe(pathNfe, ab80.getAb80id(), emissao, true);
					if (itens != null && itens.size() > 0)
						for (Object chave : itens.keySet())
							if (itens.getValorInteger(chave, "cadastrado").equals(0)) {
								new SRF0201P4P1(this, ab80, itens, emissao).setVisible(true);
								break;
							}
					// Fim verificação itens

					// Verificação unidade medida
					if (emissao == 1) {
						MultiKeyMap unidadesMedida = srf0201P4BO.obterListaUnidadesMedidaItensNFe(pathNfe, ab80.getAb80id());
						if (unidadesMedida != null && unidadesMedida.size() > 0)
							for (Object chave : unidadesMedida.keySet())
								if (unidadesMedida.getValorInteger(chave, "cadastrado").equals(0)) {
									new SRF0201P4P2(this, ab80, unidadesMedida).setVisible(true);
									break;
								}
					}
					// Fim verificação unidade medida

					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

					// Processo armazenamento no MultiNFe
					final String pathNfeFinal = pathNfe;
					threadArmazenamento = new MultitecSwingThread("Aguarde... Enviando notas para armazenamento no MultiNFe", true) {

						@Override
						public boolean execucao() throws Exception, ThreadCanceladaException {
							String erro = new MultiNFeLBO().transmitirArmazenamento(new File(pathNfeFinal));
							if (erro != null)
								resultArmazMultiNFe.add(new String[] {pathNfeFinal, erro});
							return true;
						}
					};
					if (chkMultiNFe.isSelected())
						threadArmazenamento.iniciaExecucao();
					// Fim armazenamento MultiNFe

					// Composição do documento
					MultitecSwingThread thread1 = new MultitecSwingThread("Aguarde... Compondo documento a partir de XML de NFe", true) {

						@Override
						public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
							srf0201P4BO.setControleThread(getControleThread());
							ea01Bo.setControleThread(getControleThread());
							// The document is built from the XML, entity, PCD, XML flags and the
							// oper, emissao and tipoent codes; the XML path, the backup path from
							// the last Mostrar and a fixed note are then set on it.
							Ea01 ea = srf0201P4BO.gerarDocEa01ByXMLNFe(pathNfe, ab80, ab18, cfopXml, ncmXml,
									cstXml, true, oper, emissao, tipoent);
							ea.setPathNFe(pathNfe);
							ea.setPathNFeBackup(pathNfeBackup);

							ea.setEa01obs3("Documento criado na importação de XML de NFe no SRF0215.");

							// Relacionamento manual do pedido de compra
							MultiMap mapItens = null;
							Ea01 ea01Modelo = null;
							Ea011 ea011 = null;
							Ea011 ea011Pedido = null;
							// Only for ea01oper 0: each item whose ea011pedcli parses as an
							// integer and that has ea011seqpedcli is looked up as an order item by
							// entity, number, sequence and ab50 id. Values that are not numbers,
							// such as PC-12, are skipped by the empty catch.
							if (ea.getEa01oper().equals(0)) {
								for (Iterator iter = ea.getEa011s().iterator(); iter.hasNext();) {
									ea011 = (Ea011) iter.next();
									String ea011pedcli = ea011.getEa011pedcli();
									Integer ea011seqpedcli = ea011.getEa011seqpedcli();
									Integer pedcli = null;
									try {
										pedcli = Integer.parseInt(ea011pedcli);
									} catch (Exception e1) {}
									if (pedcli == null || ea011seqpedcli == null)
										continue;
									Long id = ea011Dao.findIdItemPedCompraByEntidadeAndNumeroAndSeqAndItem(
											ea.getAb80ByEa01ent().getAb80id(), pedcli, ea011seqpedcli, ea011.getAb50().getAb50id());
									// On a match the pair of item and order item id is kept for
									// saving, the order item's ab20 and ab40 replace the item's
									// when present, and the first matched order's document becomes
									// the model for all later matches.
									if (id != null) {
										if (mapItens == null)
											mapItens = new MultiMap("ea011, id");
										mapItens.addRow(new Object[]{ea011, id});
										ea011Pedido = ea011Dao.get(id, false);
										if (ea011Pedido.getAb20() != null)
											ea011.setAb20(ea011Pedido.getAb20());
										if (ea011Pedido.getAb40() != null)
											ea011.setAb40(ea011Pedido.getAb40());
										if (ea01Modelo == null)
											ea01Modelo = ea011Pedido.getEa01ByEa011doc();
									}
								}
							}
							// With a model, ab60, aa70, the Ab15 of ea01viapgto, ab14, the five
							// rep entities and their commission rates are copied from it, and its
							// Ab31 is preferred over the row's; without one, only the row's Ab31
							// is applied.
							if (ea01Modelo != null) {
								ea.setAb60(ea01Modelo.getAb60());
								ea.setAa70(ea01Modelo.getAa70());
								ea.setAb15ByEa01viapgto(ea01Modelo.getAb15ByEa01viapgto());
								ea.setAb14(ea01Modelo.getAb14());
								ea.setAb80ByEa01rep0(ea01Modelo.getAb80ByEa01rep0());
								ea.setAb80ByEa01rep1(ea01Modelo.getAb80ByEa01rep1());
								ea.setAb80ByEa01rep2(ea01Modelo.getAb80ByEa01rep2());
								ea.setAb80ByEa01rep3(ea01Modelo.getAb80ByEa01rep3());
								ea.setAb80ByEa01rep4(ea01Modelo.getAb80ByEa01rep4());
								ea.setEa01txcomis0(ea01Modelo.getEa01txcomis0());
								ea.setEa01txcomis1(ea01Modelo.getEa01txcomis1());
								ea.setEa01txcomis2(ea01Modelo.getEa01txcomis2());
								ea.setEa01txcomis3(ea01Modelo.getEa01txcomis3());
								ea.setEa01txcomis4(ea01Modelo.getEa01txcomis4());
								srf0201P4BO.complementarEa01(ea, ea01Modelo.getAb31() != null ? ea01Modelo.getAb31() : ab31);
							} else
								srf0201P4BO.complementarEa01(ea, ab31);

							// manipularDocumento runs before the duplicate check, which uses
							// document type, number, entity and ecfserie; a match aborts this row
							// before gravarDadosSistemasIntegrados runs.
							ea01Bo.manipularDocumento(ea, false, "SRF0215", 1, 0, "i", 0);

							if (ea01Dao.findByUniqueKey(ea.getAb15ByEa01tipo().getAb15id(),
									ea.getEa01num(), ea.getAb80ByEa01ent().getAb80id(), ea.getEa01ecfserie()) != null)
								throw new ValidacaoException("O documento de tipo: " + ea.getAb15ByEa01tipo().getAb15codigo() +
										" - Número: " + ea.getEa01num() + " - Entidade: " + ea.getAb80ByEa01ent().getAb80codigo() + " já existe no sistema.");

							// The order-item pairs in mapItens, or null when none matched, go to
							// the save together with fixed flags and a zero Decimal.
							ea01Bo.gravarDadosSistemasIntegrados(ea, "i", null, mapItens, null, new Decimal(0), true, "SRF1501", true, true, true, true, true);

							super.setRetornoDaExecucao(ea);
							return true;
						}
					};
					// Only a successful execution counts: the summary holds the type code, the
					// number passed through ajustarCampo with width 9, and the entity code and
					// aa80na; the row index is kept for removal and contexto is cleared.
					if (thread1.iniciaExecucao()) {
						Ea01 ea01 = (Ea01) thread1.getRetornoDaExecucao();
						importados.add("Documento: " + ea01.getAb15ByEa01tipo().getAb15codigo() + " - " +
								StringUtils.ajustarCampo(ea01.getEa01num(), 9) + " - Entidade: " +
								ea01.getAb80ByEa01ent().getAb80codigo() + "-" + ea01.getAb80ByEa01ent().getAa80().getAa80na());
						indices.add(i);
						contexto = null;
					}
				}
			}
			// Storage failures of every row processed so far are shown together; an exception
			// thrown earlier skips this dialog.
			if (resultArmazMultiNFe != null && resultArmazMultiNFe.size() > 0)
				new DialogFalhasMultiNFe(this, resultArmazMultiNFe).setVisible(true);
		} catch (ValidacaoException ex) {
			// contexto prefixes the warning with the row that was being processed.
			Mensagem.exibirMensagem(contexto + "\n" + ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, contexto + "\nErro ao importar XMLs de NFe.");
		} finally {
			// Runs after success or failure: the cursor is reset, the imported documents are
			// listed in SRF2001P1 and their rows leave the grid.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			if (importados != null && importados.size() > 0) {
				new SRF2001P1(this, importados).setVisible(true);
				// Rows are removed from the highest recorded index down so earlier removals do not
				// shift later ones; with indices 1 and 3, removing 3 then 1 deletes the right
				// rows, whereas removing 1 first would move the old row 3 to index 2.
				for (int i = indices.size() - 1; i >= 0; i--) {
					int indice = (Integer) indices.get(i);
					sprNFes.removeRow(indice);
				}
			}
			Object selecionado = null;
			Object definicao = null;
		}
	}

	/**
	 * Ação ao clicar no botão acessar painel.
	 */
	private void btnAcessarPainelActionPerformed(ActionEvent e) {
		// With a stored configuration, the web panel opens at an auto-login address whose
		// parameter joins the configured user and password, each passed through an encryption
		// helper, with a semicolon; any failure falls back to the panel's base address. Without
		// configuration the base address opens directly, and browser errors are ignored. Passing
		// false means the user is never asked to configure here.
		if (validarConfigMultiNFe(false))
			try {
				Ab09 ab09 = RootDAO.factory.getAb09DAO().findByUniqueKey();
				String credenciais = Utils.criptografaPWD(ab09.getAb09user().toCharArray()) + ";" +
						MetodosDiversos.criptografa(ab09.getAb09senha());
				Desktop.getDesktop().browse(new URI("http://multinfe.example/multinfe2" +
						"/integrador/autologin?p=" + credenciais));
			} catch (Exception ex1) {
				try {
					Desktop.getDesktop().browse(new URI("http://multinfe.example/multinfe2"));
				} catch (Exception ex2) {}
			}
		else
			try {
				Desktop.getDesktop().browse(new URI("http://multinfe.example/multinfe2"));
			} catch (Exception ex) {}
	}

	/**
	 * Ação ao marcar o armazenamento no MultiNFe.
	 */
	private void chkMultiNFeActionPerformed(ActionEvent e) {
		// Runs on every click, including when the box is being cleared. Ticking it without the
		// integrator installed asks to download it: yes downloads, with errors shown on the error
		// screen, and goes on; no clears the box and stops.
		if (chkMultiNFe.isSelected() && !MultinfeUtils.isMultiNfeInstalado()) {
			if (Mensagem.exibirMensagem("O MultiNFe não está instalado dentro do SAM, deseja fazer download e " +
					"instalação dele?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION)
				try {
					MultinfeUtils.downloadIntegradorMultiNFe();
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao efetuar o download do MultiNFe para instalação no SAM");
				}
			else {
				chkMultiNFe.setSelected(false);
				return;
			}
		}
		// The configuration check may prompt to configure; if no configuration exists afterwards,
		// the box is cleared.
		if (!validarConfigMultiNFe(true))
			chkMultiNFe.setSelected(false);
	}

	/**
	 * Método que verifica se há configuração válida para o MultiNFe.
	 * @param perguntar se deve oferecer ao usuário a configuração quando ela não existir
	 * @return true se a configuração do MultiNFe existe
	 */
	private boolean validarConfigMultiNFe(boolean perguntar) {
		// Returns true when the configuration record exists. When it is missing and perguntar is
		// true, a yes opens CGS0122 and the check repeats, so the user is asked again until the
		// record exists or they decline; with perguntar false it returns false without asking.
		boolean result = true;
		if (RootDAO.factory.getAb09DAO().findByUniqueKey() == null) {
			result = false;
			if (perguntar && Mensagem.exibirMensagem("Não foi possível localizar a configuração do MultiNFe " +
					"no sistema. Deseja configurar agora?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
				new CGS0122(this).setVisible(true);
				return validarConfigMultiNFe(perguntar);
			}
		}
		return result;
	}

	/**
	 * Accessors for the form's components, navigation controls, DAOs and business objects; each
	 * returns the field itself, so callers share the form's instances.
	 */
	public RadioButton getRdoEntrada() {
		return rdoEntrada;
	}

	public RadioButton getRdoSaida() {
		return rdoSaida;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgAb18codigo() {
		return nvgAb18codigo;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb31nome() {
		return lblAb31nome;
	}

	public CheckBox getChkCFOPXML() {
		return chkCFOPXML;
	}

	public CheckBox getChkNCMXML() {
		return chkNCMXML;
	}

	public CheckBox getChkCSTXML() {
		return chkCSTXML;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrNFes() {
		return scrNFes;
	}

	public Spread getSprNFes() {
		return sprNFes;
	}

	public Button getBtnImportar() {
		return btnImportar;
	}

	public Label getLabel3() {
		return label3;
	}

	public ControleDeNavegacao getControleAb18codigo() {
		return controleAb18codigo;
	}

	public TextFieldNavegacao getNvgAb31codigo() {
		return nvgAb31codigo;
	}

	public ControleDeNavegacao getControleAb31codigo() {
		return controleAb31codigo;
	}

	public CheckBox getChkMultiNFe() {
		return chkMultiNFe;
	}

	public Button getBtnAcessarPainel() {
		return btnAcessarPainel;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoEmissaoPropria() {
		return rdoEmissaoPropria;
	}

	public RadioButton getRdoEmissaoTerceiros() {
		return rdoEmissaoTerceiros;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public RadioButton getRdoEntidadeCliente() {
		return rdoEntidadeCliente;
	}

	public RadioButton getRdoEntidadeFornecedor() {
		return rdoEntidadeFornecedor;
	}

	public ControleDeNavegacao getControleAb18codigoNFe() {
		return controleAb18codigoNFe;
	}

	public ControleDeNavegacao getControleAb31codigoNFe() {
		return controleAb31codigoNFe;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}

	public SRF0201P4BO getSrf0201P4BO() {
		return srf0201P4BO;
	}

	public Ea01BO getEa01Bo() {
		return ea01Bo;
	}

	/**
	 * Gives the backup directory from the last Mostrar, or null if Mostrar has not run or its
	 * parameter was not set.
	 */
	public String getPathNfeBackup() {
		return pathNfeBackup;
	}
}
