/*
 * Modal dialog that lists the NFe XML files found in a configured directory and turns the one the
 * user picks into an Ea01 document. windowLoad reads the source and backup directories from SRF
 * parameters, has SRF0201P4BO parse the files, and fills the spread. The key and number fields
 * only move the selection in the spread. btnImportarActionPerformed resolves the entity by
 * CNPJ/CPF and optionally checks a purchase order. It then opens follow-up dialogs for
 * unregistered items or units, optionally sends the file through MultiNFeLBO, and builds the
 * document in a worker thread. The outcome stays in ea01, ab80, pathNfe and ea01idPedCompra for
 * the getters, and a successful import hides the dialog instead of disposing it.
 */
package sam.cliente.swing.tarefas.srf;

import br.com.multitec.utils.Utils;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0201P4BO;
import sam.cliente.business.kernel.MultiNFeLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.multinfe.DialogFalhasMultiNFe;
import sam.cliente.swing.kernel.multinfe.MultinfeUtils;
import sam.cliente.swing.tarefas.cgs.CGS0122;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cgs.Ab09;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

public class SRF0201P4 extends TelaProcesso {

	private ScrollPane scrNfes;
	private Spread sprNfes;
	private Button btnImportar;
	private Label label1;
	private Panel panel1;
	private Label lblAb18descr;
	private TextFieldNavegacao nvgAb18codigo;
	private Label label2;
	private CheckBox chkNCMXML;
	private CheckBox chkCFOPXML;
	private CheckBox chkCSTsXML;
	private Panel panel2;
	private TextFieldString txtChaveNFe;
	private Label label3;
	private Label label4;
	private TextFieldInteger txtNumNFe;
	private Button btnAcessarPainel;
	private CheckBox chkMultiNFe;
	private Panel pnlPedidoCompra;
	private Label label114;
	private TextFieldNavegacao nvgEa01tipoPedCompra;
	private Label lblAb15nomePedCompra;
	private TextFieldNavegacao nvgEa01numPedCompra;
	private Label label115;
	private Label label5;

	/**
	 * Navigation controls that bind lookup fields to entities; the pedido number control reads the
	 * object chosen in the tipo control to filter its own query.
	 */
	private ControleDeNavegacao controleAb18codigo;
	private ControleDeNavegacao controleEa01tipoPedCompra;
	private ControleDeNavegacao controleEa01numPedCompra;

	private Ab01DAO ab01Dao;
	private Ab80DAO ab80Dao;
	private SRF0201P4BO srf0201P4BO;

	/**
	 * Results of an import, read through the getters once the dialog closes; each import attempt
	 * sets them to null first, and both error paths set them to null again.
	 */
	private Ea01 ea01;
	private Ab80 ab80;
	/**
	 * Full path of the chosen XML, taken from the Arquivo XML column of the selected row.
	 */
	private String pathNfe;
	/**
	 * Loaded in windowLoad and only exposed through getPathNfeBackup.
	 */
	private String pathNfeBackup;
	private Long ea01idPedCompra;
	/**
	 * Mode flags, as the window title shows: oper 0 is entrada and any other value saída, emissao
	 * 0 is própria otherwise terceiro, tipoent 0 is cliente otherwise fornecedor.
	 */
	private int oper = 0;
	private int emissao = 0;
	private int tipoent = 0;

	/**
	 * initComponents runs before the flags are assigned. This works because the navigation
	 * where-clauses read the oper field when a query runs, not when the controls are built.
	 */
	public SRF0201P4(Dialog parent, int oper, int emissao, int tipoent) {
		super(parent);
		this.setTitle("SRF0201P4 - Importar XML de NFe" + (oper == 0 ? " ENTRADA" : " SAÍDA")
				+ (emissao == 0 ? " - PRÓPRIA" : " - TERCEIRO") + (tipoent == 0 ? " - CLIENTE " : " - FORNECEDOR "));
		this.initComponents();
		this.oper = oper;
		this.emissao = emissao;
		this.tipoent = tipoent;
		// The pedido de compra panel is hidden for saída; btnImportar also reads the chosen order
		// only when oper is 0.
		if (this.oper == 1)
			pnlPedidoCompra.setVisible(false);
		this.setModal(true);
	}

	protected void initComponents() {

		scrNfes = new ScrollPane();
		sprNfes = new Spread();
		btnImportar = new Button();
		label1 = new Label();
		panel1 = new Panel();
		lblAb18descr = new Label();
		nvgAb18codigo = new TextFieldNavegacao();
		label2 = new Label();
		chkNCMXML = new CheckBox();
		chkCFOPXML = new CheckBox();
		chkCSTsXML = new CheckBox();
		panel2 = new Panel();
		txtChaveNFe = new TextFieldString();
		label3 = new Label();
		label4 = new Label();
		txtNumNFe = new TextFieldInteger();
		btnAcessarPainel = new Button();
		chkMultiNFe = new CheckBox();
		pnlPedidoCompra = new Panel();
		label114 = new Label();
		nvgEa01tipoPedCompra = new TextFieldNavegacao();
		lblAb15nomePedCompra = new Label();
		nvgEa01numPedCompra = new TextFieldNavegacao();
		label115 = new Label();
		label5 = new Label();

		Container contentPane = this.getContentPane();
		// With a null layout, every component is placed by its absolute setBounds call.
		contentPane.setLayout(null);

		scrNfes.setBorder(new TitledBorder(null, "XMLs de NFe", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		scrNfes.setViewportView(sprNfes);
		contentPane.add(scrNfes);
		scrNfes.setBounds(4, 1, 816, 457);

		btnImportar.setText("Importar");
		btnImportar.setMnemonic('I');
		btnImportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImportarActionPerformed(e);
			}
		});
		contentPane.add(btnImportar);
		btnImportar.setBounds(677, 514, 141, 30);

		label1.setText("Selecione o XML de NFe a ser importado");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(627, 457), label1.getPreferredSize()));

		panel1.setBorder(new TitledBorder(null, "Parâmetros", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb18descr);
		lblAb18descr.setBounds(151, 19, 314, 20);

		nvgAb18codigo.setMaxLength(5);
		panel1.add(nvgAb18codigo);
		nvgAb18codigo.setBounds(84, 19, 65, 20);

		label2.setText("Param. Cálculo");
		panel1.add(label2);
		label2.setBounds(8, 25, 71, 14);

		chkNCMXML.setText("NCM considerar do XML");
		panel1.add(chkNCMXML);
		chkNCMXML.setBounds(164, 46, 153, 20);

		chkCFOPXML.setText("CFOP considerar do XML");
		panel1.add(chkCFOPXML);
		chkCFOPXML.setBounds(7, 46, 153, chkCFOPXML.getPreferredSize().height);

		chkCSTsXML.setText("CSTs considerar do XML");
		panel1.add(chkCSTsXML);
		chkCSTsXML.setBounds(new Rectangle(new Point(319, 46), chkCSTsXML.getPreferredSize()));

		{ // compute preferred size
			// Preferred size is the furthest right and bottom edge among the children, plus the
			// right and bottom insets. For example, lblAb18descr ends at x 151+314=465 and
			// chkNCMXML ends at y 46+20=66. Unless a child sized by its preferred size reaches
			// further, the panel asks for 465 by 66 plus insets.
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
		panel1.setBounds(4, 508, 471, 76);

		panel2.setBorder(new TitledBorder(null, "Selecionar o XML a partir de:", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		txtChaveNFe.setMaxLength(50);
		txtChaveNFe.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtChaveNFeFocusLost(e);
			}
		});
		panel2.add(txtChaveNFe);
		txtChaveNFe.setBounds(7, 28, 359, txtChaveNFe.getPreferredSize().height);

		label3.setText("Chave de Acesso da NFe");
		panel2.add(label3);
		label3.setBounds(new Rectangle(new Point(7, 14), label3.getPreferredSize()));

		label4.setText("Número da NFe");
		panel2.add(label4);
		label4.setBounds(new Rectangle(new Point(383, 14), label4.getPreferredSize()));

		txtNumNFe.setMaxValue(999999999L);
		txtNumNFe.setExibeDefault(false);
		txtNumNFe.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtNumNFeFocusLost(e);
			}
		});
		panel2.add(txtNumNFe);
		txtNumNFe.setBounds(383, 28, 71, txtNumNFe.getPreferredSize().height);

		{ // compute preferred size
			// Same edge-plus-insets calculation as for panel1, applied to the key and number
			// fields.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		contentPane.add(panel2);
		panel2.setBounds(4, 457, 471, 52);

		btnAcessarPainel.setText("Acessar Painel do MultiNFe");
		btnAcessarPainel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAcessarPainelActionPerformed(e);
			}
		});
		contentPane.add(btnAcessarPainel);
		btnAcessarPainel.setBounds(677, 551, 141, 31);

		chkMultiNFe.setText("Armazenar os XML´s importados no MultiNFe");
		chkMultiNFe.setHorizontalAlignment(SwingConstants.RIGHT);
		chkMultiNFe.setHorizontalTextPosition(SwingConstants.LEFT);
		chkMultiNFe.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				chkMultiNFeActionPerformed(e);
			}
		});
		contentPane.add(chkMultiNFe);
		chkMultiNFe.setBounds(527, 491, 292, 20);

		pnlPedidoCompra.setBorder(new TitledBorder(null, "Pedido de Compra", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlPedidoCompra.setLayout(null);

		label114.setText("Tipo");
		pnlPedidoCompra.add(label114);
		label114.setBounds(5, 22, 23, 14);

		nvgEa01tipoPedCompra.setMaxLength(5);
		pnlPedidoCompra.add(nvgEa01tipoPedCompra);
		nvgEa01tipoPedCompra.setBounds(29, 15, 66, 20);

		lblAb15nomePedCompra.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlPedidoCompra.add(lblAb15nomePedCompra);
		lblAb15nomePedCompra.setBounds(96, 15, 97, 20);

		pnlPedidoCompra.add(nvgEa01numPedCompra);
		nvgEa01numPedCompra.setBounds(29, 38, 95, 20);

		label115.setText("Núm");
		pnlPedidoCompra.add(label115);
		label115.setBounds(5, 44, 25, 14);

		label5.setText("Considerado quando não citado no XML");
		pnlPedidoCompra.add(label5);
		label5.setBounds(new Rectangle(new Point(5, 58), label5.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlPedidoCompra.getComponentCount(); i++) {
				Rectangle bounds = pnlPedidoCompra.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlPedidoCompra.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlPedidoCompra.setMinimumSize(preferredSize);
			pnlPedidoCompra.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlPedidoCompra);
		pnlPedidoCompra.setBounds(475, 508, 200, 76);

		{ // compute preferred size
			// Content pane size from the same calculation; pack below sizes the window from it.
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
		// Because of the null layout, pack relies on the preferred size set just above.
		this.pack();
		this.setLocationRelativeTo(getOwner());

		ab01Dao = RootDAO.factory.getAb01DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		srf0201P4BO = ProcessoMultitec.factory.getSRF0201P4BO();

		// The column names are the keys used by every setValueAt and getValor call below. Renaming
		// one here means changing each lookup. Only CNPJ/CPF/NI is left editable, and windowLoad
		// then enables it per row.
		sprNfes.adicionaColuna(new ColunaInteger(false, true, 0l, 99999l).setNome("Seq").setEditavel(false)
				.setLarguraTexto(5));
		sprNfes.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(50));
		sprNfes.adicionaColuna(new ColunaString().setNome("CNPJ/CPF/NI").setLarguraTexto(14));
		sprNfes.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Núm. NFe").setEditavel(false)
				.setLarguraTexto(9));
		sprNfes.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(9));
		sprNfes.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(5));
		sprNfes.adicionaColuna(new ColunaString().setNome("Nat. Oper.").setEditavel(false).setLarguraTexto(50));
		sprNfes.adicionaColuna(new ColunaString().setNome("Versão").setEditavel(false).setLarguraTexto(5));
		sprNfes.adicionaColuna(new ColunaString().setNome("Chave NFe").setEditavel(false).setLarguraTexto(50));
		sprNfes.adicionaColuna(new ColunaString().setNome("Arquivo XML").setEditavel(false).setLarguraTexto(100));
		sprNfes.setPermiteInclusao(false);
		sprNfes.setPermiteExclusao(false);
		// Single selection lets btnImportar treat getSelectedRow as the one file to import.
		sprNfes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprNfes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprNfes.configuraSpread();

		controleAb18codigo = new ControleDeNavegacao(Ab18.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valorNavegacao) {
				// Offers only Ab18 rows of the same operation whose ab18di is later than the
				// current moment or unset, plus the standard client/server filter.
				return ParametrosWhere.createWhere("ab18oper = :oper AND (:data < ab18di OR ab18di IS NULL) "
						+ RootDAO.getWherePadrao("And", Ab18.class, getIdClientServer()), new String[] { "oper",
						"data" }, new Object[] { oper, new Date() });
			}
		};
		controleAb18codigo.adicionaComponente(nvgAb18codigo, "ab18codigo");
		controleAb18codigo.adicionaComponente(lblAb18descr, "ab18descr");

		controleEa01tipoPedCompra = new ControleDeNavegacao(Ab15.class);
		controleEa01tipoPedCompra.adicionaComponente(nvgEa01tipoPedCompra, "ab15codigo");
		controleEa01tipoPedCompra.adicionaComponente(lblAb15nomePedCompra, "ab15nome");

		controleEa01numPedCompra = new ControleDeNavegacao(Ea01.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valorNavegacao) {
				// Lists orders matching the fixed status conditions and the Ab15 type chosen in
				// the tipo control. When no type is chosen, the ab15id parameter is passed as
				// null.
				return ParametrosWhere
						.createWhere(
								" ea01oper = 2 AND ea01pedatend < 2 AND ea01cancdata IS NULL AND ea01aprovdata IS NOT NULL AND ea01dtdesbloq IS NOT NULL AND ea01atreldata IS NULL AND ea01tipo = :ab15id "
										+ RootDAO.getWherePadrao("And", Ea01.class, getIdClientServer()), "ab15id",
								controleEa01tipoPedCompra.getObjeto() == null ? null : controleEa01tipoPedCompra
										.getObjeto().getValorId());
			}
		};
		controleEa01numPedCompra.adicionaComponente(nvgEa01numPedCompra, "ea01num");
		// Replaces the navigation text field with an integer field limited to 0 to 999999999.
		nvgEa01numPedCompra.setTextField(new TextFieldInteger(false, true, true, 0l, 999999999l));

		super.setComponenteFocoInicial(txtChaveNFe);
		// Tab order runs from the two search fields through the parameters to Importar.
		super.setFocusOrder(txtChaveNFe, txtNumNFe, nvgAb18codigo, chkCFOPXML, chkNCMXML, chkCSTsXML,
				nvgEa01tipoPedCompra, nvgEa01numPedCompra, btnImportar);
	}

	@Override
	protected void windowLoad() {
		try {
			MultiKeyMap listaNfes;

			// The parameter names depend on oper: entrada reads the ENTR pair and saída the SAIDA
			// pair.
			String path = ab01Dao.findOneStringByCcp(oper == 0 ? "PATHNFEENTR" : "PATHNFESAIDA", "SRF");
			pathNfeBackup = ab01Dao.findOneStringByCcp(oper == 0 ? "PATHNFEENTRBACKUP" : "PATHNFESAIDABACKUP", "SRF");
			// The backup path is checked before the source path, so when both are missing the
			// backup message is the one shown.
			if (pathNfeBackup == null)
				throw new ValidacaoException("O parâmetro " + (oper == 0 ? "SRF-PATHNFEENTRBACKUP" : "SRF-PATHNFESAIDABACKUP")
						+ " não foi informado com o diretório onde os XMLs de NFe de "
						+ (oper == 0 ? "Entrada" : "Saída") + " serão copiados para backup.");
			if (path == null)
				throw new ValidacaoException("O parâmetro " + (oper == 0 ? "SRF-PATHNFEENTR" : "SRF-PATHNFESAIDA")
						+ " não foi informado com o diretório onde os XMLs de NFe de "
						+ (oper == 0 ? "Entrada" : "Saída") + " estão localizados.");
			File diretorio = new File(path);
			if (!diretorio.exists())
				throw new ValidacaoException("O diretório dos XMLs de NFe de " + (oper == 0 ? "Entrada" : "Saída")
						+ ", informado no parâmetro " + (oper == 0 ? "SRF-PATHNFEENTR" : "SRF-PATHNFESAIDA")
						+ ", não foi encontrado.");
			// The extension test is case-insensitive: "a.xml" and "b.XML" are both accepted,
			// "a.xml.bak" is not.
			File[] files = diretorio.listFiles(new FilenameFilter() {

				@Override
				public boolean accept(File pasta, String nome) {
					if (nome.toUpperCase().endsWith(".XML"))
						return true;
					return false;
				}
			});
			// The business object returns a map keyed per file, with the fields xNome, CNPJCPF,
			// nNF, dEmi, serie, natOp, versao, chNFe and arquivoxml read below.
			listaNfes = srf0201P4BO.obterListaNFe(files, emissao);
			if (listaNfes != null && listaNfes.size() > 0) {
				// The TreeSet sorts the keys, so rows appear in ascending key order whatever order
				// the map yields; the keys must be mutually comparable. row is kept separately
				// because the keys need not be 0, 1, 2.
				TreeSet<Object> keys = new TreeSet<Object>();
				keys.addAll(listaNfes.keySet());
				int row = 0;
				for (Object key : keys) {
					sprNfes.addRow();
					sprNfes.setValueAt(key, row, "Seq");
					sprNfes.setValueAt(listaNfes.getValorString(key, "xNome"), row, "Entidade");
					String s = listaNfes.getValorString(key, "CNPJCPF");
					sprNfes.setValueAt(s, row, "CNPJ/CPF/NI");
					// The document cell is editable only when the XML gave none, so the user can
					// type it before importing.
					sprNfes.setCellEnabled(s == null || s.length() == 0, row, "CNPJ/CPF/NI");
					sprNfes.setValueAt(listaNfes.getValorInteger(key, "nNF"), row, "Núm. NFe");
					sprNfes.setValueAt(listaNfes.getValorDate(key, "dEmi"), row, "Emissão");
					sprNfes.setValueAt(listaNfes.getValorString(key, "serie"), row, "Série");
					sprNfes.setValueAt(listaNfes.getValorString(key, "natOp"), row, "Nat. Oper.");
					sprNfes.setValueAt(listaNfes.getValorString(key, "versao"), row, "Versão");
					sprNfes.setValueAt(listaNfes.getValorString(key, "chNFe"), row, "Chave NFe");
					sprNfes.setValueAt(listaNfes.getValorString(key, "arquivoxml"), row, "Arquivo XML");
					row++;
				}
			} else
				Mensagem
						.exibirMensagem("Não foram encontrados arquivos XML de NFe válidos no diretório informado no parâmetro "
								+ (oper == 0 ? "PathNfeEntr" : "PathNfeSaida")
								+ ".\nSomente é importado XML de NFe com protocolo de recebimento, em produção e com chave de acesso.\nTambém verificar operação, emissão, CNPJ da empresa, emitente e destinatário.");
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			dispose();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar XMLs de NFe.");
			dispose();
		}
	}

	/**
	 * Does nothing when the list is empty or the field is null. Otherwise it clears the selection
	 * and selects the first row whose key equals the typed text exactly, moving focus to Importar.
	 * With no match it warns and puts focus back in the field.
	 */
	private void txtChaveNFeFocusLost(FocusEvent e) {
		try {
			if (sprNfes.getRowCount() == 0)
				return;
			String chave = txtChaveNFe.getValorString();
			if (chave == null)
				return;
			sprNfes.clearSelection();
			boolean achou = false;
			for (int row = 0; row < sprNfes.getRowCount(); row++) {
				if (chave.equals(sprNfes.getValorString(row, "Chave NFe"))) {
					sprNfes.setRowSelectionInterval(row, row);
					achou = true;
					btnImportar.requestFocus();
					break;
				}
			}
			if (!achou) {
				Mensagem.exibirMensagem("Não foi encontrado/selecionado na lista o XML a partir da chave de acesso informada.");
				txtChaveNFe.requestFocus();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar XML a partir da Chave de Acesso da NFe.");
		}
	}

	/**
	 * Same search as the key field but on Núm. NFe; when several files share a number, for example
	 * from different series, the first row wins.
	 */
	private void txtNumNFeFocusLost(FocusEvent e) {
		try {
			if (sprNfes.getRowCount() == 0)
				return;
			Integer num = txtNumNFe.getValorInteger();
			if (num == null)
				return;
			sprNfes.clearSelection();
			boolean achou = false;
			for (int row = 0; row < sprNfes.getRowCount(); row++) {
				if (num.equals(sprNfes.getValorInteger(row, "Núm. NFe"))) {
					sprNfes.setRowSelectionInterval(row, row);
					achou = true;
					btnImportar.requestFocus();
					break;
				}
			}
			if (!achou) {
				Mensagem.exibirMensagem("Não foi encontrado/selecionado na lista o XML a partir do número de NFe informado.");
				txtNumNFe.requestFocus();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar XML a partir do Número da NFe.");
		}
	}

	private void btnImportarActionPerformed(ActionEvent e) {
		try {
			// Clears the previous outcome so a failed attempt never leaves values from an earlier
			// one.
			ab80 = null;
			ea01 = null;
			pathNfe = null;
			ea01idPedCompra = null;
			if (sprNfes.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há XML de NFe para ser importado.");
				return;
			}
			if (sprNfes.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Não há XML de NFe selecionado para ser importado.");
				return;
			}

			int indice = sprNfes.getSelectedRow();

			pathNfe = sprNfes.getValorString(indice, "Arquivo XML");
			final String cnpjcpf = sprNfes.getValorString(indice, "CNPJ/CPF/NI");
			// With no document, the cell is opened for editing and the method stops; the user
			// presses Importar again after typing it.
			if (cnpjcpf == null || cnpjcpf.length() == 0) {
				Mensagem
						.exibirMensagem("No XML selecionado não foi encontrado CNPJ/CPF/NI para identificar a entidade.\nPortanto, será necessário informá-lo.");
				sprNfes.editarCelula(indice, "CNPJ/CPF/NI");
				sprNfes.requestFocus();
				return;
			}

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Verificando entidade", true) {
				@Override
				public boolean execucao() throws Exception {
					// Queries by the first two characters, for example "12345678000199" gives
					// "12", with flag 1 when tipoent is 0 and 0 otherwise. Each stored NI is
					// reduced to digits and compared with the cell text as typed, so the cell
					// matches only when it holds digits alone. The first match loads ab80.
					ListResultSet rs = ab80Dao.findIdsEntidadesAndNI(cnpjcpf.length() >= 2 ? cnpjcpf.substring(0, 2)
							: cnpjcpf, tipoent == 0 ? 1 : 0);
					if (rs != null && rs.size() > 0) {
						for (int row = 0; row < rs.size(); row++) {
							String ni = StringUtils.filtrarNumeros(rs.getString(row, "aa80ni"));
							// Cancellation is checked once per candidate row.
							if (isCancelado()) {
								throw new ThreadCanceladaException();
							}
							super.setMensagem("Verificando número de inscrição " + ni);
							if (ni.equals(cnpjcpf)) {
								Long idEntidade = rs.getLong(row, "ab80id");
								ab80 = ab80Dao.get(idEntidade, false);
								break;
							}
						}
					}
					// When no candidate matches, ab80 stays null and a ValidacaoException names
					// the entity type and the document searched.
					if (ab80 == null)
						throw new ValidacaoException("Não foi encontrada entidade "
								+ (tipoent == 1 ? "fornecedor" : "cliente")
								+ " ativa cadastrada com o CNPJ/CPF/NI " + cnpjcpf);
					return true;
				}
			};
			thread.iniciaExecucao();

			if (oper == 0) {
				// For entrada with an order chosen, the order's entity must be the XML's entity;
				// its id is kept in ea01idPedCompra.
				Ea01 pedCompra = (Ea01) controleEa01numPedCompra.getObjeto();
				if (pedCompra != null) {
					if (!pedCompra.getAb80ByEa01ent().getValorId().equals(ab80.getValorId()))
						throw new ValidacaoException(
								"A entidade do pedido de compra informado não é a mesma do XML de NFe selecionado.");
					ea01idPedCompra = pedCompra.getValorId();
				}
			}
			// Wait cursor while items and units are parsed; the finally block resets it even if a
			// step below throws.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// If any item has cadastrado 0, SRF0201P4P1 opens once with the whole list; break
			// keeps it from opening again for later items.
			MultiKeyMap listaItensNFe = srf0201P4BO.obterListaItensNFe(pathNfe, ab80.getAb80id(), emissao, true);
			if (listaItensNFe != null && listaItensNFe.size() > 0) {
				for (Object key : listaItensNFe.keySet()) {
					if (listaItensNFe.getValorInteger(key, "cadastrado").equals(0)) {
						new SRF0201P4P1(this, ab80, listaItensNFe, emissao).setVisible(true);
						break;
					}
				}
			}

			// Only for emissao 1, the units of measure go through the same check, opening
			// SRF0201P4P2 once.
			if (emissao == 1) {
				MultiKeyMap listaUnidadesMedidaItensNFe = srf0201P4BO.obterListaUnidadesMedidaItensNFe(pathNfe,
						ab80.getAb80id());
				if (listaUnidadesMedidaItensNFe != null && listaUnidadesMedidaItensNFe.size() > 0) {
					for (Object key : listaUnidadesMedidaItensNFe.keySet()) {
						if (listaUnidadesMedidaItensNFe.getValorInteger(key, "cadastrado").equals(0)) {
							new SRF0201P4P2(this, ab80, listaUnidadesMedidaItensNFe).setVisible(true);
							break;
						}
					}
				}
			}
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			// Collects [path, message] pairs whenever transmitirArmazenamento returns a non-null
			// string. The thread is always built but runs only when the checkbox is selected;
			// otherwise the list stays empty and no failure dialog opens.
			final List resultArmazMultiNFe = new ArrayList();
			thread = new MultitecSwingThread("Aguarde... Enviando notas para armazenamento no MultiNFe", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					MultiNFeLBO multiNFe = new MultiNFeLBO();
					String sEntrada = multiNFe.transmitirArmazenamento(new File(pathNfe));
					if (sEntrada != null) {
						resultArmazMultiNFe.add(new String[] { pathNfe, sEntrada });
					}
					return true;
				}
			};
			if (chkMultiNFe.isSelected())
				thread.iniciaExecucao();
			if (resultArmazMultiNFe.size() > 0) {
				new DialogFalhasMultiNFe(this, resultArmazMultiNFe).setVisible(true);
			}
			// The business object gets this thread's control before building the document. The
			// three checkboxes decide whether CFOP, NCM and CSTs come from the XML.
			thread = new MultitecSwingThread("Aguarde... Compondo documento a partir de XML de NFe", true) {
				@Override
				public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
					srf0201P4BO.setControleThread(getControleThread());
					ea01 = srf0201P4BO.gerarDocEa01ByXMLNFe(pathNfe, ab80, (Ab18) controleAb18codigo.getObjeto(),
							chkCFOPXML.isSelected(), chkNCMXML.isSelected(), chkCSTsXML.isSelected(), false, oper,
							emissao, tipoent);
					return true;
				}
			};
			// Hides the dialog only when the worker reports true. For a modal dialog, hiding lets
			// the caller's blocked setVisible call return while the result fields are still set.
			if (thread.iniciaExecucao()) {
				this.setVisible(false);
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			ab80 = null;
			ea01 = null;
			pathNfe = null;
			ea01idPedCompra = null;
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar XML de NFe.");
			ab80 = null;
			ea01 = null;
			pathNfe = null;
			ea01idPedCompra = null;
		} finally {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * When a configuration exists, the stored user and password are encrypted and joined with ";"
	 * to form the auto-login parameter, and the result opens in the default browser. Any failure
	 * in that path falls back to the plain portal page, and failures of the fallback are ignored.
	 * Passing false means the configuration dialog is never offered here.
	 */
	private void btnAcessarPainelActionPerformed(ActionEvent e) {
		String chaveLogin = "";

		if (validarConfigMultiNFe(false)) {
			Ab09 ab09 = RootDAO.factory.getAb09DAO().findByUniqueKey();

			try {
				chaveLogin = Utils.criptografaPWD(ab09.getAb09user().toCharArray()) + ";"
						+ MetodosDiversos.criptografa(ab09.getAb09senha());

				Desktop.getDesktop().browse(
						new URI("https://portal.example/app/integrador/autologin?p=" + chaveLogin));
			} catch (Exception ex) {
				try {
					Desktop.getDesktop().browse(new URI("http://portal.example/app"));
				} catch (Exception ex2) {
				}
			}
		} else {
			try {
				Desktop.getDesktop().browse(new URI("http://portal.example/app"));
			} catch (Exception ex2) {
			}
		}

	}

	private void chkMultiNFeActionPerformed(ActionEvent e) {
		// Only when the box is being checked and the integration is not installed: answer 0 starts
		// the download, and download errors are reported without unchecking. Any other answer
		// unchecks and stops.
		if (chkMultiNFe.isSelected() && !MultinfeUtils.isMultiNfeInstalado()) {
			if (Mensagem
					.exibirMensagem(
							"O MultiNFe não está instalado dentro do SAM, deseja fazer download e instalação dele?",
							TipoMensagem.QUESTION) == 0) {
				try {
					MultinfeUtils.downloadIntegradorMultiNFe();
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao efetuar o download do MultiNFe para instalação no SAM");
				}
			} else {
				chkMultiNFe.setSelected(false);
				return;
			}
		}
		// The configuration check can open CGS0122 and unchecks the box if the configuration is
		// still missing. It also runs when the box was just unchecked.
		if (!validarConfigMultiNFe(true)) {
			chkMultiNFe.setSelected(false);
			return;
		}
	}

	/**
	 * Returns true once an Ab09 record exists. With abrirConfig true, each Yes opens CGS0122 and
	 * checks again, so the recursion ends either when a configuration is saved (true) or when the
	 * user declines (false).
	 */
	private boolean validarConfigMultiNFe(boolean abrirConfig) {
		if (RootDAO.factory.getAb09DAO().findByUniqueKey() == null) {
			if (abrirConfig) {
				if (Mensagem.exibirMensagem(
						"Não foi possível localizar a configuração do MultiNFe no sistema. Deseja configurar agora?",
						TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
					new CGS0122(this).setVisible(true);
					return validarConfigMultiNFe(abrirConfig);
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Null until a worker run succeeds; set back to null on each new attempt and on failure.
	 */
	public Ea01 getEa01() {
		return ea01;
	}

	public ScrollPane getScrNfes() {
		return scrNfes;
	}

	public Spread getSprNfes() {
		return sprNfes;
	}

	public Button getBtnImportar() {
		return btnImportar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public TextFieldNavegacao getNvgAb18codigo() {
		return nvgAb18codigo;
	}

	public Label getLabel2() {
		return label2;
	}

	public ControleDeNavegacao getControleAb18codigo() {
		return controleAb18codigo;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}

	public SRF0201P4BO getSrf0201P4BO() {
		return srf0201P4BO;
	}

	public CheckBox getChkNCMXML() {
		return chkNCMXML;
	}

	public CheckBox getChkCFOPXML() {
		return chkCFOPXML;
	}

	public CheckBox getChkCSTsXML() {
		return chkCSTsXML;
	}

	public String getPathNfe() {
		return pathNfe;
	}

	/**
	 * Set by windowLoad even when the later source-path check fails.
	 */
	public String getPathNfeBackup() {
		return pathNfeBackup;
	}

	public Ab80 getAb80() {
		return ab80;
	}

	/**
	 * Raw mode flag as given to the constructor; 0 is entrada.
	 */
	public int getOper() {
		return oper;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldString getTxtChaveNFe() {
		return txtChaveNFe;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtNumNFe() {
		return txtNumNFe;
	}

	public Button getBtnAcessarPainel() {
		return btnAcessarPainel;
	}

	public CheckBox getChkMultiNFe() {
		return chkMultiNFe;
	}

	public int getEmissao() {
		return emissao;
	}

	public int getTipoent() {
		return tipoent;
	}

	public Panel getPnlPedidoCompra() {
		return pnlPedidoCompra;
	}

	public Label getLabel114() {
		return label114;
	}

	public TextFieldNavegacao getNvgEa01tipoPedCompra() {
		return nvgEa01tipoPedCompra;
	}

	public Label getLblAb15nomePedCompra() {
		return lblAb15nomePedCompra;
	}

	public TextFieldNavegacao getNvgEa01numPedCompra() {
		return nvgEa01numPedCompra;
	}

	public Label getLabel115() {
		return label115;
	}

	public Label getLabel5() {
		return label5;
	}

	public ControleDeNavegacao getControleEa01tipoPedCompra() {
		return controleEa01tipoPedCompra;
	}

	public ControleDeNavegacao getControleEa01numPedCompra() {
		return controleEa01numPedCompra;
	}

	/**
	 * Null for saída, when no order was chosen, or after a failed import.
	 */
	public Long getEa01idPedCompra() {
		return ea01idPedCompra;
	}
}
