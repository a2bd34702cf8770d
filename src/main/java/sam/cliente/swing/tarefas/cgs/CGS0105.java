/*
 * A Swing maintenance screen for Ab05 records, each holding a consistency script, the processes
 * that run it, the users allowed to unlock it and the Ab15 document types it covers. windowLoad
 * fills the variable tree from Ab04BO and writes eighteen fixed process rows. exibirObjeto copies
 * an Ab05 into the widgets and comporObjeto copies them back, and both map process row i to the
 * same Ab05 flag, so row order is the shared contract. Validate compiles the stored script through
 * ConsistenciaBO. Distribute copies the edited text into ab05scriptcomp, saves, recompiles and
 * refreshes. Double-clicking a tree leaf inserts its dotted variable path into the script.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;

import org.codehaus.groovy.control.CompilationFailedException;

import sam.business.cgs.Ab04BO;
import sam.business.kernel.ConsistenciaBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab05DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab05;
import sam.vo.cgs.Ab051;
import sam.vo.cgs.Ab052;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.TreeNodeFormula;

/**
 * CGS0105 - Script de Consistência de Documentos.
 *
 */
public class CGS0105 extends TelaCadastro {

	private Label lblAb05codigo;
	private TextFieldString txtAb05codigo;
	private Label lblAb05descr;
	private TextFieldString txtAb05descr;
	private Label lblAb05scriptedit;
	private ScrollPane scrollPane1;
	private JTextArea txtAb05scriptedit;
	/**
	 * Shows whether the stored script matches the distributed one; its text is rewritten by
	 * exibirObjeto and emptied by limparCampos.
	 */
	private JLabel lblVersaoFormula;
	private ScrollPane scrollPane2;
	/**
	 * Holds the variables that can be inserted into the script; children below the first level are
	 * loaded on demand when a node expands.
	 */
	private JTree treCampos;
	/**
	 * Scroll pane for the unlocking users grid; each row pairs an Aa30 chosen through
	 * controleAb051user with the Ab051 instance it came from.
	 */
	private ScrollPane scrAb051s;
	private Spread sprAb051s;
	private Panel panel2;
	/**
	 * Scroll pane for the process grid, whose eighteen rows are addressed by index 0 to 17; the
	 * index picks the Ab05 flag for each row.
	 */
	private ScrollPane scrProcessos;
	private Spread sprProcessos;
	private Label label1;
	private Panel panel3;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label label6;
	/**
	 * When ticked, posSalvar skips the base post-save step, matching its caption "Manter tela ao
	 * Salvar".
	 */
	private CheckBox chkSalvar;
	private Button btnValidar;
	private Button btnDistribuir;
	private Button btnExibirTextoScript;
	private ScrollPane scrollPane3;
	/**
	 * Document type grid; each row pairs an Ab15 chosen through controleAb05tipo with the Ab052
	 * instance it came from.
	 */
	private Spread sprAb052s;
	private CheckBox chkAb05manterdes;
	private CheckBox chkAb05reprocessardes;
	/**
	 * Binds Ab15 lookups to the Tipo and Documento columns of sprAb052s; comporObjeto reads the
	 * chosen Ab15 per row from it.
	 */
	private ControleDeNavegacao controleAb05tipo;
	private ControleDeNavegacao controleAb051user;
	private Ab05DAO ab05dao;
	private ConsistenciaBO consistenciaBO;
	private Ab04BO ab04bo;
	/**
	 * Renders TreeNodeFormula nodes with one shared JLabel and renders any other node as a fresh
	 * plain JLabel of its toString. Unselected nodes are blue when neither editable nor holding
	 * editable fields, and green otherwise.
	 */
	private DefaultTreeCellRenderer variaveisTreCellRenderer = new DefaultTreeCellRenderer() {

		// destaca os campos que podem ser editados no campo tipo Entidade
		// (instance especializados)
		JLabel itemRenderer = new JLabel();

		// The label text is HTML: the bold name, then "(tipo)" only when a type is set and there
		// is no FK table, then "-" and the label. Example: name x, type T, no FK, label Y gives
		// x(T)-Y, with the type and label black, or white when the row is selected.
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean selected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {

			if (value == null) {
				return itemRenderer;
			}

			DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

			// Nodes without a TreeNodeFormula, such as the single-space placeholder root set in
			// initComponents, get no colouring or icon.
			if (!(node.getUserObject() instanceof TreeNodeFormula)) {
				return new JLabel(value.toString());
			}
			TreeNodeFormula userObject = (TreeNodeFormula) node.getUserObject();

			// JLabel is not opaque by default, so without this line the background colours set
			// below would not be painted.
			itemRenderer.setOpaque(true);

			if (value == null) {
				return itemRenderer;
			}

			// The selection colours come from the look and feel, so a selected row matches the
			// rest of the tree.
			if (selected) {
				itemRenderer.setBackground(UIManager
						.getColor("Tree.selectionBackground"));
				itemRenderer.setForeground(UIManager
						.getColor("Tree.selectionForeground"));
			} else {
				itemRenderer.setForeground(!userObject.isEditable()
						&& !userObject.isHasEditableFields() ? Color.BLUE
						: new Color(74, 136, 63));
				itemRenderer.setBackground(Color.white);
			}

			// Only nodes with children get an open or closed folder icon; the icon is cleared for
			// leaves because the shared label keeps the previous node's icon.
			if (node.getChildCount() > 0) {
				if (expanded) {
					itemRenderer.setIcon(getOpenIcon());
				} else {
					itemRenderer.setIcon(getClosedIcon());
				}
			} else {
				itemRenderer.setIcon(null);
			}

			itemRenderer.setText("<html><b>"
					+ userObject.getNome()
					+ "</b><font color='"
					+ (selected ? "white" : "black")
					+ "'><b>"
					+ (userObject.getTipo() != null
							&& userObject.getTabelaFk() == null ? "("
							+ userObject.getTipo() + ")" : "") + "</b>-"
					+ userObject.getLabel() + "</font>");

			return itemRenderer;
		};
	};

	/**
	 * Both arrays list the same 22 Ab05 fields in the same order as "field;caption". The second
	 * array adds a third token, which is C only for ab05codigo and N for the rest; its use is
	 * decided by TelaCadastro. initComponents runs only after the super constructor returns.
	 */
	public CGS0105(Frame parent) {
		super(parent, new Ab05(), new String[] { "ab05codigo;C\u00f3digo",
				"ab05descr;Descri\u00e7\u00e3o",
				"ab05manterdes;Manter Consist Desbloq",
				"ab05reprocessardes;Reprocessar Consist Desbloq",
				"ab05scv3001;SCV3001 salvar",
				"ab05scv3001ent;SCV3001 entidade", "ab05scv3002;SCV3002",
				"ab05scv3003;SCV3003", "ab05scv3010;SCV3010",
				"ab05scv3014;SCV3014", "ab05srf0201;SRF0201 salvar",
				"ab05srf0201ent;SRF0201 entidade", "ab05srf2001;SRF2001",
				"ab05srf1501;SRF1501", "ab05srf1501p1;SRF1501P1",
				"ab05srf1504;SRF1504", "ab05spv0201ent;SPV0201 entidade",
				"ab05spv0201;SPV0201 encerrar venda",
				"ab05spv0202ent;SPV0202 entidade",
				"ab05spv0202;SPV0202 encerrar venda", "ab05spv0203;SPV0203",
				"ab05scf5015;SCF5015" }, new String[] { "ab05codigo;C\u00f3digo;C",
				"ab05descr;Descri\u00e7\u00e3o;N",
				"ab05manterdes;Manter Consist Desbloq;N",
				"ab05reprocessardes;Reprocessar Consist Desbloq;N",
				"ab05scv3001;SCV3001 salvar;N",
				"ab05scv3001ent;SCV3001 entidade;N", "ab05scv3002;SCV3002;N",
				"ab05scv3003;SCV3003;N", "ab05scv3010;SCV3010;N",
				"ab05scv3014;SCV3014;N", "ab05srf0201;SRF0201 salvar;N",
				"ab05srf0201ent;SRF0201 entidade;N", "ab05srf2001;SRF2001;N",
				"ab05srf1501;SRF1501;N", "ab05srf1501p1;SRF1501P1;N",
				"ab05srf1504;SRF1504;N",
				"ab05spv0201ent;SPV0201 entidade;N",
				"ab05spv0201;SPV0201 encerrar venda;N",
				"ab05spv0202ent;SPV0202 entidade;N",
				"ab05spv0202;SPV0202 encerrar venda;N", "ab05spv0203;SPV0203;N",
				"ab05scf5015;SCF5015;N" });
		super.setTitle("CGS0105 - Script de Consist\u00eancia de Documentos");
		initComponents();
	}

	protected void initComponents() {
		this.lblAb05codigo = new Label();
		this.txtAb05codigo = new TextFieldString();
		this.lblAb05descr = new Label();
		this.txtAb05descr = new TextFieldString();
		this.lblAb05scriptedit = new Label();
		this.scrollPane1 = new ScrollPane();
		this.txtAb05scriptedit = new JTextArea();
		this.lblVersaoFormula = new JLabel();
		this.scrollPane2 = new ScrollPane();
		this.treCampos = new JTree();
		this.scrAb051s = new ScrollPane();
		this.sprAb051s = new Spread();
		this.panel2 = new Panel();
		this.scrProcessos = new ScrollPane();
		this.sprProcessos = new Spread();
		this.label1 = new Label();
		this.panel3 = new Panel();
		this.label2 = new Label();
		this.label3 = new Label();
		this.label4 = new Label();
		this.label5 = new Label();
		this.label6 = new Label();
		this.chkSalvar = new CheckBox();
		// Each of the three action buttons ignores the requested state b and is enabled only when
		// the operation is neither "i" nor "a", compared case-insensitively. The permission is
		// still passed on. The buttons act on the stored record, found by id or by code.
		this.btnValidar = new Button() {
			@Override
			public void setHabilitado(boolean b, Integer permissao) {
				super.setHabilitado(!CGS0105.this.getOperacao().equalsIgnoreCase("i")
						&& !CGS0105.this.getOperacao().equalsIgnoreCase("a"), permissao);
			}
		};
		this.btnDistribuir = new Button() {
			@Override
			public void setHabilitado(boolean b, Integer permissao) {
				super.setHabilitado(!CGS0105.this.getOperacao().equalsIgnoreCase("i")
						&& !CGS0105.this.getOperacao().equalsIgnoreCase("a"), permissao);
			}
		};
		this.btnExibirTextoScript = new Button() {
			@Override
			public void setHabilitado(boolean b, Integer permissao) {
				super.setHabilitado(!CGS0105.this.getOperacao().equalsIgnoreCase("i")
						&& !CGS0105.this.getOperacao().equalsIgnoreCase("a"), permissao);
			}
		};
		this.scrollPane3 = new ScrollPane();
		this.sprAb052s = new Spread();
		this.chkAb05manterdes = new CheckBox();
		this.chkAb05reprocessardes = new CheckBox();

		final Container contentPane = getContentPane();
		// With a null layout every component is placed by setBounds. For that reason the
		// preferred-size blocks below derive sizes from those bounds.
		contentPane.setLayout(null);

		// ---- lblAb05codigo ----
		this.lblAb05codigo.setText("C\u00f3digo");
		contentPane.add(this.lblAb05codigo);
		this.lblAb05codigo.setBounds(6, 1, 33, 14);

		// ---- txtAb05codigo ----
		this.txtAb05codigo.setMaxLength(3);
		this.txtAb05codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				CGS0105.this.txtAb05codigoFocusLost(e);
			}
		});
		contentPane.add(this.txtAb05codigo);
		this.txtAb05codigo.setBounds(6, 16, 29, 21);

		// ---- lblAb05descr ----
		this.lblAb05descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(this.lblAb05descr);
		this.lblAb05descr.setBounds(46, 2, 46, 14);

		// ---- txtAb05descr ----
		this.txtAb05descr.setMaxLength(100);
		contentPane.add(this.txtAb05descr);
		this.txtAb05descr.setBounds(46, 16, 577, 21);

		// ---- lblAb05scriptedit ----
		this.lblAb05scriptedit.setText("Script de Consist\u00eancia");
		contentPane.add(this.lblAb05scriptedit);
		this.lblAb05scriptedit.setBounds(5, 62, 112, 14);
		this.scrollPane1.setViewportView(this.txtAb05scriptedit);

		contentPane.add(this.scrollPane1);
		this.scrollPane1.setBounds(5, 77, 711, 382);

		// ---- lblVersaoFormula ----
		this.lblVersaoFormula.setText("text");
		this.lblVersaoFormula.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(this.lblVersaoFormula);
		this.lblVersaoFormula.setBounds(3, 39, 842, 22);

		// ======== scrollPane2 ========

		// ---- treCampos ----
		this.treCampos.setModel(new DefaultTreeModel(new DefaultMutableTreeNode(
				" ") {
		}));
		// Collapsing needs no handling. Expanding is routed to treCamposTreeWillExpand, which may
		// load the node's children before Swing shows them.
		this.treCampos.addTreeWillExpandListener(new TreeWillExpandListener() {
			@Override
			public void treeWillCollapse(TreeExpansionEvent e)
					throws ExpandVetoException {
				// Não precisa definir nenhum comportamento quando o nó for
				// colapsado
			}

			@Override
			public void treeWillExpand(TreeExpansionEvent e)
					throws ExpandVetoException {
				CGS0105.this.treCamposTreeWillExpand(e);
			}
		});
		// Double clicks here insert variable names into the script; see treCamposMouseClicked.
		this.treCampos.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				CGS0105.this.treCamposMouseClicked(e);
			}
		});
		this.scrollPane2.setViewportView(this.treCampos);

		contentPane.add(this.scrollPane2);
		this.scrollPane2.setBounds(720, 77, 268, 382);

		// ======== scrAb051s ========
		this.scrAb051s.setBorder(new TitledBorder(null, "Desbloqueadores",
				TitledBorder.LEADING, TitledBorder.TOP));
		this.scrAb051s.setViewportView(this.sprAb051s);

		contentPane.add(this.scrAb051s);
		this.scrAb051s.setBounds(878, 460, 112, 181);

		// ======== panel2 ========
		this.panel2.setBorder(new TitledBorder(null,
				"Processos (A\u00e7\u00f5es Permitidas)", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION,
				new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		this.panel2.setLayout(null);

		// ---- sprProcessos ----
		this.scrProcessos.setViewportView(this.sprProcessos);

		this.panel2.add(this.scrProcessos);
		this.scrProcessos.setBounds(5, 14, 277, 162);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel2.getComponentCount(); i++) {
				final Rectangle bounds = this.panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			final Insets insets = this.panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel2.setMinimumSize(preferredSize);
			this.panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(434, 460, 288, 181);

		// ---- label1 ----
		this.label1.setText("Vari\u00e1veis");
		contentPane.add(this.label1);
		// The bounds use the label's own preferred size, anchored at a fixed point above the
		// variable tree.
		this.label1.setBounds(new Rectangle(new Point(719, 62), this.label1
				.getPreferredSize()));

		// ======== panel3 ========
		this.panel3
				.setBorder(new TitledBorder(
						null,
						"A\u00e7\u00f5es Permitidas para Consistir Documentos (M\u00e9todos)",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
		this.panel3.setLayout(null);

		// ---- label2 ----
		this.label2
				.setText("a ) Avisar o usu\u00e1rio e opcionalmente continuar o processo (consContinuar)");
		this.panel3.add(this.label2);
		this.label2.setBounds(5, 17, 424, this.label2.getPreferredSize().height);

		// ---- label3 ----
		this.label3.setText("b ) Avisar o usu\u00e1rio e interromper o processo (consInterromper)");
		this.panel3.add(this.label3);
		this.label3.setBounds(5, 41, 424, 14);

		// ---- label4 ----
		this.label4.setText("c ) Avisar o usu\u00e1rio e interromper o processo solicitando usu\u00e1rio superior (consUserSup)");
		this.panel3.add(this.label4);
		this.label4.setBounds(5, 65, 424, 14);

		// ---- label5 ----
		this.label5.setText("d ) Avisar o usu\u00e1rio e bloquear o documento (consAvisarBloquear)");
		this.panel3.add(this.label5);
		this.label5.setBounds(5, 89, 424, 14);

		// ---- label6 ----
		this.label6.setText("e ) Bloquear o documento (consBloquear)");
		this.panel3.add(this.label6);
		this.label6.setBounds(5, 113, 424, 14);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel3.getComponentCount(); i++) {
				final Rectangle bounds = this.panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			final Insets insets = this.panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel3.setMinimumSize(preferredSize);
			this.panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(4, 460, 432, 137);

		// ---- chkSalvar ----
		this.chkSalvar.setText("Manter tela ao Salvar");
		contentPane.add(this.chkSalvar);
		this.chkSalvar.setBounds(632, 17, 133, 18);

		// ---- btnValidar ----
		this.btnValidar.setText("Validar Script");
		this.btnValidar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				CGS0105.this.btnValidarActionPerformed(e);
			}
		});
		contentPane.add(this.btnValidar);
		this.btnValidar.setBounds(852, 3, 135, 21);

		// ---- btnDistribuir ----
		this.btnDistribuir.setText("Distribuir Script");
		this.btnDistribuir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				CGS0105.this.btnDistribuirActionPerformed(e);
			}
		});
		contentPane.add(this.btnDistribuir);
		this.btnDistribuir.setBounds(852, 27, 135, 21);

		// ---- btnExibirTextoScript ----
		this.btnExibirTextoScript.setText("Exibir texto do Script");
		this.btnExibirTextoScript.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				CGS0105.this.btnExibirTextoScriptActionPerformed(e);
			}
		});
		contentPane.add(this.btnExibirTextoScript);
		this.btnExibirTextoScript.setBounds(852, 51, 135, 21);

		// ======== scrollPane3 ========
		this.scrollPane3.setBorder(new TitledBorder("Tipos de Documentos"));
		this.scrollPane3.setViewportView(this.sprAb052s);

		contentPane.add(this.scrollPane3);
		this.scrollPane3.setBounds(722, 460, 157, 181);

		// ---- chkAb05manterdes ----
		this.chkAb05manterdes
				.setText("Manter consist\u00eancia desbloqueada/aprovada ao alterar pedido");
		contentPane.add(this.chkAb05manterdes);
		this.chkAb05manterdes.setBounds(new Rectangle(new Point(9, 599),
				this.chkAb05manterdes.getPreferredSize()));

		// ---- chkAb05reprocessardes ----
		this.chkAb05reprocessardes
				.setText("Reprocessar consist\u00eancia desbloqueada/aprovada ao alterar pedido");
		contentPane.add(this.chkAb05reprocessardes);
		this.chkAb05reprocessardes.setBounds(new Rectangle(new Point(9, 619),
				this.chkAb05reprocessardes.getPreferredSize()));

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() must follow the size computation above. The window is then centred on its owner.
		pack();
		this.setLocationRelativeTo(this.getOwner());

		// The DAO and business objects are set up here, before windowLoad and the button handlers
		// use them.
		this.ab05dao = RootDAO.factory.getAb05DAO();
		this.consistenciaBO = ProcessoMultitec.factory.getConsistenciaBO();
		this.ab04bo = ProcessoMultitec.factory.getAb04BO();

		// Only the Ok column is editable. Insert, delete and sort are turned off, so the grid
		// keeps exactly the eighteen rows windowLoad adds, in that order. Row index is the key
		// used by exibirObjeto, comporObjeto and operarTela.
		this.sprProcessos.adicionaColuna(new ColunaCheckBox().setNome("Ok")
				.setLarguraTexto(3));
		this.sprProcessos.adicionaColuna(new ColunaString().setNome("Tarefa")
				.setLarguraTexto(8).setEditavel(false));
		this.sprProcessos.adicionaColuna(new ColunaString().setNome(
				"Descri\u00e7\u00e3o").setLarguraTexto(38).setEditavel(false));
		this.sprProcessos.adicionaColuna(new ColunaString().setNome("A\u00e7\u00f5es")
				.setLarguraTexto(8).setEditavel(false));
		this.sprProcessos.setPermiteInclusao(false);
		this.sprProcessos.setPermiteExclusao(false);
		this.sprProcessos.setPermiteOrdenacao(false);
		this.sprProcessos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.sprProcessos.configuraSpread();

		// The Tipo column takes up to five characters and is resolved to Ab15 through
		// controleAb05tipo. The Instancia column keeps the Ab052 object so comporObjeto can reuse
		// it.
		this.sprAb052s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true))
				.setNome("Tipo").setLarguraTexto(4));
		this.sprAb052s.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false)
				.setLarguraTexto(10));
		this.sprAb052s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprAb052s.configuraSpread();
		this.controleAb05tipo = new ControleDeNavegacao(Ab15.class);
		this.controleAb05tipo.adicionaComponente(this.sprAb052s, "ab15codigo", "Tipo", true);
		this.controleAb05tipo.adicionaComponente(this.sprAb052s, "ab15nome", "Documento");

		// The Usuário column takes up to ten characters and is resolved to Aa30 by aa30user
		// through controleAb051user.
		this.sprAb051s
				.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true))
						.setNome("Usu\u00e1rio").setLarguraTexto(13));
		this.sprAb051s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprAb051s.configuraSpread();
		this.controleAb051user = new ControleDeNavegacao(Aa30.class);
		this.controleAb051user.adicionaComponente(this.sprAb051s, "aa30user",
				"Usu\u00e1rio", true);

		// The custom renderer is installed only after the tree exists; it supplies the colours and
		// HTML described on the renderer field.
		this.treCampos.setCellRenderer(this.variaveisTreCellRenderer);

		super.setEntidadesObrigatorias(Ab15.class);
		super.setComponenteFocoDefault(this.txtAb05codigo);
		// Sets the keyboard focus sequence, starting at the code field, which is also the default
		// focus component.
		super.setFocusOrder(this.txtAb05codigo, this.txtAb05descr,
				this.txtAb05scriptedit, this.btnValidar, this.btnDistribuir,
				this.btnExibirTextoScript, this.chkAb05manterdes,
				this.chkAb05reprocessardes);

	}

	/**
	 * Replaces the placeholder tree with the tree Ab04BO builds from the consistency tables, then
	 * appends the eighteen process rows. Each row is added and then written at index i, so the
	 * grid must be empty on entry. The base windowLoad runs last, after the rows exist.
	 */
	@Override
	protected void windowLoad() {

		DefaultMutableTreeNode treeNode = this.ab04bo
				.getTreeNode(this.consistenciaBO.getTabelasConsistencia());
		this.treCampos.setModel(new DefaultTreeModel(treeNode));

		// Row i here must describe the same process whose flag exibirObjeto and comporObjeto
		// handle at case i. For example, row 1 is the SCV3001 entity step stored in
		// ab05scv3001ent.
		for (int i = 0; i <= 17; i++) {
			// Seta os processos de consistência a serem realizados

			String tarefa = "", descr = "", acao = "";
			switch (i) {
			case 0:
				tarefa = "SCV3001";
				descr = "Pedidos (ao salvar)";
				// The action letters refer to the a to e legend in panel3; for example "b, e"
				// allows interrupting or blocking only.
				acao = "a, b, c, d, e";
				break;
			case 1:
				tarefa = "SCV3001";
				descr = "Pedidos (ap\u00f3s informada a entidade)";
				acao = "a, b, c";
				break;
			case 2:
				tarefa = "SCV3002";
				descr = "Gerar Pedidos de Compra a Partir da OC";
				acao = "b, e";
				break;
			case 3:
				tarefa = "SCV3003";
				descr = "XML de Pedidos";
				acao = "b, e";
				break;
			case 4:
				tarefa = "SCV3010";
				descr = "Aprova\u00e7\u00e3o de Pedidos";
				acao = "a, b, c";
				break;
			case 5:
				tarefa = "SCV3014";
				descr = "Alterar Tipo de Documento";
				acao = "b, e";
				break;
			case 6:
				tarefa = "SRF0201";
				descr = "Documentos (ao salvar)";
				acao = "a, b, c";
				break;
			case 7:
				tarefa = "SRF0201";
				descr = "Doc. (ap\u00f3s informada a entidade)";
				acao = "a, b, c";
				break;

			case 8:
				tarefa = "SRF2001";
				descr = "Faturamento de Pedidos";
				acao = "a, b, c";
				break;
			case 9:
				tarefa = "SRF1501";
				descr = "Lote de Pedidos";
				acao = "a, b, c";
				break;
			case 10:
				tarefa = "SRF1501P1";
				descr = "Lote de Pedidos - Importar Peds";
				acao = "b";
				break;
			case 11:
				tarefa = "SRF1504";
				descr = "Montagem de Lotes Peds/Cargas";
				acao = "b";
				break;
			case 12:
				tarefa = "SPV0201";
				descr = "Venda (ao encerrar venda)";
				acao = "a, b, c";
				break;
			case 13:
				tarefa = "SPV0201";
				descr = "Venda (ao informar primeiro item)";
				acao = "a, b, c";
				break;
			case 14:
				tarefa = "SPV0202";
				descr = "Totaliza\u00e7\u00e3o (ao encerrar venda)";
				acao = "a, b, c";
				break;
			case 15:
				tarefa = "SPV0202";
				descr = "Totaliza\u00e7\u00e3o (ap\u00f3s informada a entidade/elemento/C.C)";
				acao = "a, b, c";
				break;
			case 16:
				tarefa = "SPV0203";
				descr = "Fechamento (ao encerrar venda)";
				acao = "a, b, c";
				break;
			case 17:
				tarefa = "SCF5015";
				descr = "Gerar documentos (pedidos) a partir de contratos";
				acao = "b, e";
				break;
			default:
				throw new RuntimeException(
						"H\u00e1 op\u00e7\u00e3o n\u00e3o definida para executar os processos de consist\u00eancia.");
			}
			this.sprProcessos.addRow();
			this.sprProcessos.setValueAt(tarefa, i, "Tarefa");
			this.sprProcessos.setValueAt(descr, i, "Descri\u00e7\u00e3o");
			this.sprProcessos.setValueAt(acao, i, "A\u00e7\u00f5es");
		}

		super.windowLoad();
	}

	/**
	 * The script area and the distribution label are cleared here before the base class clears its
	 * own fields.
	 */
	@Override
	protected void limparCampos() {
		this.lblVersaoFormula.setText("");
		this.txtAb05scriptedit.setText("");
		super.limparCampos();
	}

	/**
	 * The script area follows the same enabled state as the other fields. Its enabled state also
	 * gates inserting variables by double click.
	 */
	@Override
	protected void habilitaCampos(boolean b, int modo) {
		super.habilitaCampos(b, modo);
		this.txtAb05scriptedit.setEnabled(b);
	}

	/**
	 * For operation "i" all eighteen Ok boxes are unticked, so a new record starts with no process
	 * selected.
	 */
	@Override
	protected void operarTela() {
		if (super.getOperacao() == "i") {
			for (int i = 0; i <= 17; i++) {
				this.sprProcessos.setValueAt(false, i, "Ok");
			}
		}
	}

	/**
	 * Copies a loaded Ab05 into the screen. Each Integer flag counts as ticked only when it equals
	 * 1, so 0 or any other value leaves the box empty. The flags must be non-null, because equals
	 * is called on them.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {

		Ab05 ab05 = (Ab05) objeto;
		this.txtAb05codigo.setValor(ab05.getAb05codigo());
		this.txtAb05descr.setValor(ab05.getAb05descr());
		this.txtAb05scriptedit.setText(ab05.getAb05scriptedit());
		this.chkAb05manterdes.setSelected(ab05.getAb05manterdes().equals(1));
		this.chkAb05reprocessardes.setSelected(ab05.getAb05reprocessardes()
				.equals(1));

		// Case i reads the flag that windowLoad's row i describes; changing one side without the
		// other would tick the wrong process.
		for (int i = 0; i <= 17; i++) {
			boolean selecionado = false;
			switch (i) {
			case 0:
				selecionado = ab05.getAb05scv3001().equals(1);
				break;
			case 1:
				selecionado = ab05.getAb05scv3001ent().equals(1);
				break;
			case 2:
				selecionado = ab05.getAb05scv3002().equals(1);
				break;
			case 3:
				selecionado = ab05.getAb05scv3003().equals(1);
				break;
			case 4:
				selecionado = ab05.getAb05scv3010().equals(1);
				break;
			case 5:
				selecionado = ab05.getAb05scv3014().equals(1);
				break;
			case 6:
				selecionado = ab05.getAb05srf0201().equals(1);
				break;
			case 7:
				selecionado = ab05.getAb05srf0201ent().equals(1);
				break;
			case 8:
				selecionado = ab05.getAb05srf2001().equals(1);
				break;
			case 9:
				selecionado = ab05.getAb05srf1501().equals(1);
				break;
			case 10:
				selecionado = ab05.getAb05srf1501p1().equals(1);
				break;
			case 11:
				selecionado = ab05.getAb05srf1504().equals(1);
				break;
			case 12:
				selecionado = ab05.getAb05spv0201().equals(1);
				break;
			case 13:
				selecionado = ab05.getAb05spv0201ent().equals(1);
				break;
			case 14:
				selecionado = ab05.getAb05spv0202().equals(1);
				break;
			case 15:
				selecionado = ab05.getAb05spv0202ent().equals(1);
				break;
			case 16:
				selecionado = ab05.getAb05spv0203().equals(1);
				break;
			case 17:
				selecionado = ab05.getAb05scf5015().equals(1);
				break;
			}
			this.sprProcessos.setValueAt(selecionado, i, "Ok");
		}

		// The child grids are rebuilt from scratch. linha advances only for non-null elements, so
		// rows stay contiguous. Each row stores its child object so comporObjeto can reuse it. Row
		// order follows the set's iteration order.
		this.sprAb051s.apagarSpread();
		int linha = 0;
		for (Ab051 ab051 : (Set<Ab051>) (Set) ab05.getAb051s()) {
			if (ab051 != null) {
				this.sprAb051s.addRow();
				// A child without an Aa30 passes a null id, which leaves the user cell unset for
				// that row.
				this.controleAb051user.setObjetoIdSpread(ab051.getAa30() == null ? null : ab051.getAa30().getAa30id(),
						linha);
				this.sprAb051s.setValueAt(ab051, linha++, "instancia");
			}
		}
		this.sprAb052s.apagarSpread();
		linha = 0;
		for (Ab052 ab052 : (Set<Ab052>) (Set) ab05.getAb052s()) {
			if (ab052 != null) {
				this.sprAb052s.addRow();
				this.controleAb05tipo.setObjetoIdSpread(ab052.getAb15() == null ? null : ab052.getAb15().getAb15id(),
						linha);
				this.sprAb052s.setValueAt(ab052, linha++, "instancia");
			}
		}

		// txtNivel is inherited from the base screen and is written back by comporObjeto.
		this.txtNivel.setValor(ab05.getAb05nv());

		// Informa se o script editado já foi distribuído
		if (ab05.getAb05scriptcomp() != null
				&& ab05.getAb05scriptcomp().equals(ab05.getAb05scriptedit())) {
			this.lblVersaoFormula
					.setText("<html><b>O Script abaixo j\u00e1 est\u00e1 distribu\u00eddo</b></html>");
		} else {
			this.lblVersaoFormula
					.setText("<html><b>O Script abaixo ainda <font color='red'>n\u00e3o</font> foi distribu\u00eddo</b></html>");
		}
	}

	/**
	 * Copies the screen into the Ab05 before it is saved. A ticked box becomes 1 and an unticked
	 * one 0. Case i writes the flag for row i, mirroring exibirObjeto.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec objeto)
			throws ThreadCanceladaException {

		Ab05 ab05 = (Ab05) objeto;

		ab05.setAb05codigo(this.txtAb05codigo.getValorString());
		ab05.setAb05descr(this.txtAb05descr.getValorString());
		ab05.setAb05scriptedit(this.txtAb05scriptedit.getText());
		ab05.setAb05manterdes(this.chkAb05manterdes.isSelected() ? 1 : 0);
		ab05.setAb05reprocessardes(this.chkAb05reprocessardes.isSelected() ? 1 : 0);

		for (int i = 0; i <= 17; i++) {
			Integer selecionado = this.sprProcessos.getValorBoolean(i, "Ok") ? 1 : 0;
			switch (i) {
			case 0:
				ab05.setAb05scv3001(selecionado);
				break;
			case 1:
				ab05.setAb05scv3001ent(selecionado);
				break;
			case 2:
				ab05.setAb05scv3002(selecionado);
				break;
			case 3:
				ab05.setAb05scv3003(selecionado);
				break;
			case 4:
				ab05.setAb05scv3010(selecionado);
				break;
			case 5:
				ab05.setAb05scv3014(selecionado);
				break;
			case 6:
				ab05.setAb05srf0201(selecionado);
				break;
			case 7:
				ab05.setAb05srf0201ent(selecionado);
				break;
			case 8:
				ab05.setAb05srf2001(selecionado);
				break;
			case 9:
				ab05.setAb05srf1501(selecionado);
				break;
			case 10:
				ab05.setAb05srf1501p1(selecionado);
				break;
			case 11:
				ab05.setAb05srf1504(selecionado);
				break;
			case 12:
				ab05.setAb05spv0201(selecionado);
				break;
			case 13:
				ab05.setAb05spv0201ent(selecionado);
				break;
			case 14:
				ab05.setAb05spv0202(selecionado);
				break;
			case 15:
				ab05.setAb05spv0202ent(selecionado);
				break;
			case 16:
				ab05.setAb05spv0203(selecionado);
				break;
			case 17:
				ab05.setAb05scf5015(selecionado);
				break;
			}
		}

		// The child sets are emptied and refilled from the grid, so rows deleted in the grid
		// disappear from the entity. The instances kept in the Instancia column are re-added
		// rather than duplicated.
		if (ab05.getAb051s() != null) {
			ab05.getAb051s().clear();
		}
		for (int i = 0; i < this.sprAb051s.getRowCount(); i++) {
			// Cancellation is checked once per row and aborts composition with
			// ThreadCanceladaException before the next child is added.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			Ab051 ab051 = (Ab051) this.sprAb051s.getValueAt(i, "Instancia");
			// A row added by the user has no stored instance yet, so a new child is created for
			// it.
			if (ab051 == null) {
				ab051 = new Ab051();
			}
			ab051.setAa30((Aa30) this.controleAb051user.getObjetoInSpread(i));
			ab05.addToAb051s(ab051);
		}
		if (ab05.getAb052s() != null) {
			ab05.getAb052s().clear();
		}
		for (int i = 0; i < this.sprAb052s.getRowCount(); i++) {
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			Ab052 ab052 = (Ab052) this.sprAb052s.getValueAt(i, "Instancia");
			if (ab052 == null) {
				ab052 = new Ab052();
			}
			ab052.setAb15((Ab15) this.controleAb05tipo.getObjetoInSpread(i));
			ab05.addToAb052s(ab052);
		}

		// The owning company is resolved from the system variables using the name the entity
		// reports. The last-change date and the level are stamped as well.
		ab05.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(
				ab05.getNomeEmpCentralizadora()));
		ab05.setAb05du(super.getDataUsrUltimaAlteracao());
		ab05.setAb05nv(this.txtNivel.getValorInteger());

	}

	/**
	 * With chkSalvar ticked the base post-save handling is skipped entirely, including for a
	 * discarded change.
	 */
	@Override
	protected void posSalvar(boolean descartarAlteracao) {
		if (this.chkSalvar.isSelected()) {
			return;
		}
		super.posSalvar(descartarAlteracao);
	}

	private void txtAb05codigoFocusLost(FocusEvent e) {
		this.validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	/**
	 * The where clause matches ab05codigo against the field text and appends the company filter
	 * from RootDAO, joined with AND. A blank field binds null.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		String valor = this.txtAb05codigo.getValorString() == null ? null
				: this.txtAb05codigo.getValorString();
		return ParametrosWhere.createWhere("ab05codigo = :codigo "
				+ RootDAO.getWhereEmpresa("AND", Ab05.class, this.getIdClientServer()), "codigo",
				valor);
	}

	/**
	 * Compiles the script of the stored record, selected by its id, with the flag true. The cursor
	 * is reset on every path before any dialog opens. CompilationFailedException is caught before
	 * the generic handler so the compiler's message reaches the user.
	 */
	private void btnValidarActionPerformed(ActionEvent e) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			this.consistenciaBO.compilarConsistencia(getRegistro().getValorId(), true);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			Mensagem.exibirMensagem("Compila\u00e7\u00e3o do script validado com sucesso!");
		} catch (CompilationFailedException e2) {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			TelaErro.trataErro(e2, "Erro ao compilar script. Mensagem retornada pelo compilador:\n"
					+ e2.getMessage());
		} catch (Exception e2) {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			TelaErro.trataErro(e2, "Erro ao validar compila\u00e7\u00e3o do script");
		}
	}

	/**
	 * Runs only when the confirmation returns 0. The record is reloaded by the code in the field
	 * and not by the record id. If that lookup finds nothing, a warning is shown and nothing is
	 * saved.
	 */
	private void btnDistribuirActionPerformed(ActionEvent e) {
		if (Mensagem
				.exibirMensagem(
						"Este processo ir\u00e1 distribuir o script. Confirma a execu\u00e7\u00e3o deste processo?",
						TipoMensagem.QUESTION) == 0) {
			try {
				this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				Ab05 ab05 = this.ab05dao.findByUniqueKey(this.txtAb05codigo
						.getValorString());
				if (ab05 != null) {
					// The distributed copy is set to the text currently in the script area, then
					// saved.
					ab05.setAb05scriptcomp(this.txtAb05scriptedit.getText());
					this.ab05dao.saveOrUpdate(ab05);
					// The cursor goes back to normal while the success dialog is open, then to the
					// wait cursor again for the recompilation.
					this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					Mensagem.exibirMensagem("Distribui\u00e7\u00e3o efetuada com sucesso!");
					this.setCursor(Cursor
							.getPredefinedCursor(Cursor.WAIT_CURSOR));

					// This record's entry is removed from the static cacheConsistencias map, keyed
					// by record id, before compiling again with the flag false.
					if (ConsistenciaBO.cacheConsistencias != null) {
						ConsistenciaBO.cacheConsistencias.remove(this
								.getRegistro().getValorId());
					}
					this.consistenciaBO.compilarConsistencia(getRegistro().getValorId(),
							false);

					this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					// Reloading the record lets exibirObjeto rerun, which now shows the script as
					// distributed.
					this.atualizarAction.actionPerformed(new ActionEvent(this,
							1, "Atualizar"));
				} else {
					Mensagem.exibirMensagem("Distribui\u00e7\u00e3o n\u00e3o efetuada!",
									TipoMensagem.WARNING);
				}
			} catch (Exception e2) {
				this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				TelaErro.trataErro(e2, "Erro ao distribuir script");
			}
		}
	}

	/**
	 * The expanding path is selected first, so getLastSelectedPathComponent returns the node being
	 * expanded. Only a node with exactly one child holding a String is passed to
	 * Ab04BO.expandirNode. Nodes whose children are already TreeNodeFormula objects are left as
	 * they are. Errors are reported and the expansion is never vetoed.
	 */
	private void treCamposTreeWillExpand(TreeExpansionEvent e)
			throws ExpandVetoException {
		try {
			this.treCampos.setSelectionPath(e.getPath());
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.treCampos
					.getLastSelectedPathComponent();
			if (node != null
					&& node.getChildCount() == 1
					&& ((DefaultMutableTreeNode) node.getChildAt(0))
							.getUserObject() instanceof String) {
				this.ab04bo.expandirNode(node);
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao expandir TreeNode");
		}
	}

	/**
	 * Works only on a double click while the script area is enabled. Group nodes are refused with
	 * a message. For a leaf, its dotted path is inserted at the caret. Example: leaf c under b
	 * under a, all TreeNodeFormula nodes, inserts "a.b.c". A leaf without a TreeNodeFormula fails
	 * the cast and ends in the error dialog.
	 */
	private void treCamposMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2 && this.txtAb05scriptedit.isEnabled()) {
			try {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.treCampos
						.getLastSelectedPathComponent();
				if (node != null) {
					if (node.getChildCount() > 0) {
						Mensagem.exibirMensagem("A vari\u00e1vel selecionada n\u00e3o pode ser adicionada ao script por ser um agrupamento de v\u00e1rias outras vari\u00e1veis.");
						return;
					}

					// The caret is read before setText replaces the whole text, so the insert
					// lands where the user was typing.
					int position = this.txtAb05scriptedit.getCaretPosition();
					StringBuilder nome = new StringBuilder(
							((TreeNodeFormula) node.getUserObject()).getNome());

					comporNomeVariavel((DefaultMutableTreeNode) node.getParent(),
							nome);

					StringBuilder textoOriginal = new StringBuilder(
							this.txtAb05scriptedit.getText());
					textoOriginal.insert(position, nome.toString());

					this.txtAb05scriptedit.setText(textoOriginal.toString());
					this.txtAb05scriptedit.requestFocus();
				}
			} catch (Exception e2) {
				TelaErro.trataErro(e2, "Erro ao incluir campo selecionado ao script");
			}
		}
	}

	/**
	 * Walks up from the given ancestor and prefixes "name." for each TreeNodeFormula node. It
	 * stops at the first node holding anything else, or at the root.
	 */
	private void comporNomeVariavel(DefaultMutableTreeNode no,
			StringBuilder nome) {
		if (no.getUserObject() instanceof TreeNodeFormula) {
			TreeNodeFormula sg = (TreeNodeFormula) no.getUserObject();
			nome.insert(0, sg.getNome() + ".");
			if (no.getParent() != null) {
				this.comporNomeVariavel((DefaultMutableTreeNode) no.getParent(),
						nome);
			}
		}
	}

	/**
	 * The business object writes the complete script text for the record id into the builder, with
	 * the flag true. The result is shown read-only.
	 */
	private void btnExibirTextoScriptActionPerformed(ActionEvent e) {
		try {

			StringBuilder scriptCompilado = new StringBuilder();
			this.consistenciaBO.montarConsistenciaByTipo(scriptCompilado,
					getRegistro().getValorId(), true);

			exibirTextoScript(scriptCompilado.toString());

		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao exibir texto do Script");
		}
	}

	/**
	 * Shows the text in a read-only, non-wrapping area sized 800 by 600 inside a plain modal
	 * message dialog with no parent window.
	 */
	private void exibirTextoScript(String textoScript) {
		ScrollPane scrEditor = new ScrollPane();
		TextArea txtEditor = new TextArea();
		txtEditor.setEditable(false);
		txtEditor.setText(textoScript);
		txtEditor.setWrapStyleWord(false);
		txtEditor.setLineWrap(false);
		scrEditor.setPreferredSize(new Dimension(800, 600));
		scrEditor.setViewportView(txtEditor);

		Panel panel = new Panel();
		panel.setLayout(new BorderLayout());
		panel.add(scrEditor, BorderLayout.CENTER);

		JOptionPane.showMessageDialog(null, panel, "Texto do Script",
				JOptionPane.PLAIN_MESSAGE);

	}

	/**
	 * The accessors below return the screen's own component and collaborator references, not
	 * copies.
	 */
	public TextFieldString getTxtAb05codigo() {
		return this.txtAb05codigo;
	}

	public TextFieldString getTxtAb05descr() {
		return this.txtAb05descr;
	}

	public JTextArea getTxtAb05scriptedit() {
		return this.txtAb05scriptedit;
	}

	public Spread getSprAb051s() {
		return this.sprAb051s;
	}

	public Label getLblAb05codigo() {
		return lblAb05codigo;
	}

	public Label getLblAb05descr() {
		return lblAb05descr;
	}

	public Label getLblAb05scriptedit() {
		return lblAb05scriptedit;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public JLabel getLblVersaoFormula() {
		return lblVersaoFormula;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public JTree getTreCampos() {
		return treCampos;
	}

	public ScrollPane getScrAb051s() {
		return scrAb051s;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel3() {
		return panel3;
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

	public ControleDeNavegacao getControleAb05tipo() {
		return controleAb05tipo;
	}

	public ControleDeNavegacao getControleAb051user() {
		return controleAb051user;
	}

	public CheckBox getChkSalvar() {
		return chkSalvar;
	}

	public Button getBtnValidar() {
		return btnValidar;
	}

	public Button getBtnDistribuir() {
		return btnDistribuir;
	}

	public Button getBtnExibirTextoScript() {
		return btnExibirTextoScript;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprAb052s() {
		return sprAb052s;
	}

	public Ab05DAO getAb05dao() {
		return ab05dao;
	}

	public ConsistenciaBO getConsistenciaBO() {
		return consistenciaBO;
	}

	public Ab04BO getAb04bo() {
		return ab04bo;
	}

	public DefaultTreeCellRenderer getVariaveisTreCellRenderer() {
		return variaveisTreCellRenderer;
	}

	public ScrollPane getScrProcessos() {
		return scrProcessos;
	}

	public Spread getSprProcessos() {
		return sprProcessos;
	}

	public CheckBox getChkAb05manterdes() {
		return chkAb05manterdes;
	}

	public CheckBox getChkAb05reprocessardes() {
		return chkAb05reprocessardes;
	}

}
