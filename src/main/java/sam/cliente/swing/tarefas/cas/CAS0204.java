/*
 * Lets an operator build a user's task menu by copying entries from a source tree into a
 * destination tree and then saving it. The Carregar button fills the left tree from the combo
 * choice: all tasks, tasks new for the current record, customized listings, or another active
 * user's menu. exibirObjeto fills the right tree from the selected Aa30 record. Copying, creating,
 * renaming, reordering and Delete-key removal change only the in-memory destination nodes. On
 * save, reordenaNivelDosItens renumbers every node by its depth, all of the user's Aa33 rows are
 * deleted, and one row is written per node in tree order. Both trees are enabled only while the
 * inherited operation is "i" or "a".
 */
package sam.cliente.swing.tarefas.cas;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import sam.cliente.business.kernel.MenuPrincipalLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.modelo.MenuCellRenderer;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.ItemMenu;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa33;

/**
 * <p>
 * Title: CAS0204
 * </p>
 * 
 * <p>
 * Description: Controlador da Tela usada para montar as tarefas de cada usuário
 * </p>
 */
public class CAS0204 extends TelaCadastro
{
	private Panel panel3;

	private Label label1;

	private ComboBox cmbUsuarios;

	private Button btnCarregar;

	private ScrollPane scrOrigem;

	/**
	 * Source tree the operator copies from; it starts disabled and is refilled by the Carregar
	 * button, and copying takes clones of its entries rather than moving its nodes.
	 */
	private JTree treOrigem;

	private Panel panel1;

	private Button btnCopiar;

	private Panel panel4;

	private Label label2;

	private Label lblUsuario;

	private ScrollPane scrDestino;

	/**
	 * Menu of the Aa30 record on display; its node order and depth alone decide the menu1, menu2
	 * and menu3 numbers written on save.
	 */
	private JTree treDestino;

	private Panel panel2;

	private Button btnCima;

	private Button btnBaixo;

	private Panel panel5;

	private Label label3;

	private TextFieldString txtEdit;

	private Button btnEditar;

	private Button btnCriar;
	
	private Aa30DAO aa30Dao;

	/**
	 * Business object shared by both trees for building and expanding nodes; each background load
	 * hands it the current thread control before calling its loaders.
	 */
	private MenuPrincipalLBO bo;

	public CAS0204()
	{
		this(null);
	}

	public CAS0204(Frame frame)
	{
		// The record template is a fresh Aa30 and initComponents runs last, so every component
		// field stays null until the constructor finishes.
		super(frame, new Aa30(), new String[] { "aa30user;Usuário", "aa30nome;Nome" }, new String[] { "aa30user;Usuário;C", "aa30nome;Nome;N" });
		this.setTitle("CAS0204 - Tarefas por Usuário");
		this.setBounds(100, 100, 1024, 768);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setResizable(false);
		this.setModal(true);
		initComponents();
	}

	protected void initComponents()
	{
		//-----------------------------------------------------
		// COMPONENTES SWING
		//-----------------------------------------------------
		panel3 = new Panel();
		label1 = new Label();
		cmbUsuarios = new ComboBox();
		btnCarregar = new Button();
		scrOrigem = new ScrollPane();
		treOrigem = new JTree();
		panel1 = new Panel();
		btnCopiar = new Button();
		panel4 = new Panel();
		label2 = new Label();
		lblUsuario = new Label();
		scrDestino = new ScrollPane();
		treDestino = new JTree();
		panel2 = new Panel();
		btnCima = new Button();
		btnBaixo = new Button();
		panel5 = new Panel();
		label3 = new Label();
		txtEdit = new TextFieldString();
		btnEditar = new Button();
		btnCriar = new Button();

		//----------------------------------------
		// JFORMDESIGNER
		//----------------------------------------
		CellConstraints cc = new CellConstraints();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, the three side-by-side panels below are placed only by their
		// setBounds calls, and the preferred size has to be computed by hand at the end.
		contentPane.setLayout(null);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Tarefas", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(new FormLayout(
					new ColumnSpec[] {
						FormFactory.PREF_COLSPEC,
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(100), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(50))
					},
					new RowSpec[] {
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 1)
					}));

			//---- label1 ----
			label1.setText("Origem");
			panel3.add(label1, cc.xy(1, 1));
			panel3.add(cmbUsuarios, cc.xy(3, 1));

			//---- btnCarregar ----
			btnCarregar.setText("Carregar");
			btnCarregar.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					btnCarregarActionPerformed(e);
				}
			});
			panel3.add(btnCarregar, cc.xy(5, 1));

			//======== scrOrigem ========
			{

				//---- treOrigem ----
				treOrigem.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("Sem Tarefas Carregadas") {
				}));
				// Stays disabled until operarTela sees an insert or edit operation.
				treOrigem.setEnabled(false);
				treOrigem.setRootVisible(false);
				scrOrigem.setViewportView(treOrigem);
			}
			panel3.add(scrOrigem, cc.xywh(1, 3, 5, 1));
		}
		contentPane.add(panel3);
		panel3.setBounds(0, 0, 492, 637);

		//======== panel1 ========
		{
			panel1.setLayout(new FormLayout("min", "13dlu:grow"));

			//---- btnCopiar ----
			btnCopiar.setIcon(null);
			btnCopiar.setText(">>");
			btnCopiar.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					btnCopiarActionPerformed(e);
				}
			});
			panel1.add(btnCopiar, cc.xy(1, 1));
		}
		contentPane.add(panel1);
		// The copy column sits between the two titled panels; its width comes from the button's
		// preferred size, while the right panel starts at the fixed x of 520.
		panel1.setBounds(492, 0, panel1.getPreferredSize().width, 637);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Usu\u00e1rio Destino", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(new FormLayout(
					new ColumnSpec[] {
						FormFactory.PREF_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(50), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(23))
					},
					new RowSpec[] {
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 1),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0)
					}));

			//---- label2 ----
			label2.setText("Usu\u00e1rio:");
			panel4.add(label2, cc.xy(1, 1));
			panel4.add(lblUsuario, cc.xy(2, 1));

			//======== scrDestino ========
			{

				//---- treDestino ----
				treDestino.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("Sem Tarefas Carregadas") {
				}));
				treDestino.setShowsRootHandles(true);
				treDestino.setDragEnabled(true);
				treDestino.addKeyListener(new KeyAdapter()
				{
					public void keyReleased(KeyEvent e)
					{
						treDestinoKeyReleased(e);
					}
				});
				scrDestino.setViewportView(treDestino);
			}
			panel4.add(scrDestino, cc.xywh(1, 2, 2, 1));

			//======== panel2 ========
			{
				panel2.setLayout(new FormLayout("23dlu:grow", "fill:25dlu, fill:25dlu"));

				//---- btnCima ----
				btnCima.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta_cima_24.gif")));
				panel2.add(btnCima, cc.xy(1, 1));

				//---- btnBaixo ----
				btnBaixo.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta_baixo_24.gif")));
				panel2.add(btnBaixo, cc.xy(1, 2));
			}
			panel4.add(panel2, cc.xywh(4, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.CENTER));

			//======== panel5 ========
			{
				panel5.setLayout(new FormLayout(
					new ColumnSpec[] {
						FormFactory.PREF_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(50), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						FormFactory.MIN_COLSPEC,
						FormFactory.MIN_COLSPEC
					},
					new RowSpec[] {
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0)
					}));

				//---- label3 ----
				label3.setText("Editar tarefa");
				panel5.add(label3, cc.xy(1, 1));
				panel5.add(txtEdit, cc.xy(2, 1));

				//---- btnEditar ----
				btnEditar.setText("Editar");
				btnEditar.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						btnEditarActionPerformed(e);
					}
				});
				panel5.add(btnEditar, cc.xy(4, 1));

				//---- btnCriar ----
				btnCriar.setText("Criar");
				btnCriar.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						btnCriarActionPerformed(e);
					}
				});
				panel5.add(btnCriar, cc.xy(5, 1));
			}
			panel4.add(panel5, cc.xywh(1, 4, 4, 1));
		}
		contentPane.add(panel4);
		panel4.setBounds(520, 0, 492, 637);

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child plus the right
			// and bottom insets; with the bounds above that is 1012 by 637 before the insets are
			// added.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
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
		// JFormDesigner - End of component initialization //GEN-END:initComponents
		this.setLocationRelativeTo(this.getOwner());

		//informa o dao de aa30
		aa30Dao = RootDAO.factory.getAa30DAO();
		treOrigem.setCellRenderer(new MenuCellRenderer());
		treDestino.setCellRenderer(new MenuCellRenderer(false, false));

		//eventos
		btnBaixo.addActionListener(new MoveItensAction());
		// Each arrow button gets its own MoveItensAction, which tells the direction apart by
		// comparing the event source with btnCima.
		btnCima.addActionListener(new MoveItensAction());

		//botões da barra de menu
		super.getMenu().setMenuNovoEnabled(false);
		// Saving here writes only the user's Aa33 rows and returns the Aa30 unchanged, so the
		// inherited new and delete menu entries are switched off.
		super.getMenu().setMenuExcluirEnabled(false);
		bo = new MenuPrincipalLBO();
	}

	@Override
	protected void operarTela()
	{
		// Habilita ou desabilita as árvores de acordo com a operação selecionada
		if (this.getOperacao().equalsIgnoreCase("i") || this.getOperacao().equalsIgnoreCase("a"))
		{
			// The operation code is compared without case; any code other than "i" or "a" disables
			// both trees.
			treOrigem.setEnabled(true);
			treDestino.setEnabled(true);
		}
		else
		{
			treOrigem.setEnabled(false);
			treDestino.setEnabled(false);
		}
	}

	@Override
	protected void windowLoad()
	{
		// The three fixed entries come first, so they take combo indices 0, 1 and 2 and active
		// user names start at index 3; btnCarregarActionPerformed and exibirObjeto depend on these
		// positions.
		List<String> users = (List<String>) aa30Dao.findAa30userAtivos();
		cmbUsuarios.addItem("Todas as tarefas");
		cmbUsuarios.addItem("Tarefas novas para o usu\u00e1rio");
		cmbUsuarios.addItem("Listagens Customizadas");
		for (String a : users)
			cmbUsuarios.addItem(a);
	}
	
	@Override
	public ParametrosWhere getWhereNavegacao() 
	{
		ParametrosWhere parametros = super.getWhereNavegacao();
		if(parametros == null)
			parametros = new ParametrosWhere();
		// Navigation is limited to Aa30 rows whose aa30di is null. The condition is joined with
		// AND to whatever filter the superclass built, or added to a new ParametrosWhere when the
		// superclass returned none.
		parametros.addWhere("AND", "aa30di IS NULL");
		return parametros;
	}

	@Override
	protected void exibirObjeto(final EntidadeMultitec obj)
	{
		try
		{
			// Loading runs inside a MultitecSwingThread that shows a wait message; an exception
			// thrown out of iniciaExecucao reaches the catch, which reports it and closes the
			// dialog.
			new MultitecSwingThread("Aguarde carregando tarefas para o usu\u00e1rio selecionado...", false)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					Aa30 aa30 = (Aa30) obj;
					lblUsuario.setText(aa30.getAa30user().toString());
					bo.setControleThread(this.getControleThread());

					//carrega o menu do usuário
					DefaultMutableTreeNode root = bo.getTreeNode(aa30.getAa30id());
					// The new model replaces the whole destination tree, discarding any unsaved
					// edits made for the previously shown record.
					treDestino.setModel(new DefaultTreeModel(root, false));
					treDestino.setSelectionRow(0);
					bo.expandAllJTree(treDestino, true);
					// Index 1 lists tasks new for the current record, so a list loaded for the
					// previous record no longer applies and the source tree is reset to its
					// placeholder.
					if (cmbUsuarios.getSelectedIndex() == 1)
					{
						treOrigem.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("Sem Tarefas Carregadas") {
						}));
						treOrigem.repaint();
					}
					return true;
				}
			}.iniciaExecucao();
		}
		catch (Exception e)
		{
			TelaErro.trataErro(e, "Erro ao exibir registro selecionado");
			this.dispose();
		}
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException
	{
		//Atualiza o menu do usuário pelo Dao de aa33
		Aa30 aa30 = (Aa30) super.getRegistro();
		Aa33DAO aa33Dao = RootDAO.factory.getAa33DAO();
		List<ItemMenu> itens = new ArrayList<ItemMenu>();
		//primeiro verifica se os niveis dos itens estão com os valores corretos
		reordenaNivelDosItens(itens, (DefaultMutableTreeNode) treDestino.getModel().getRoot(), 0, 0, 0, 1);
		// Renumbering has already mutated the ItemMenu objects held by the destination tree. All
		// Aa33 rows for the user are then deleted and one row per node is inserted in pre-order,
		// so the stored menu becomes exactly the tree with nothing merged from the old one.
		aa33Dao.deleteByUser(aa30.getAa30id());
		for (ItemMenu item : itens)
		{
			// Cancellation is checked before each row, so a cancel stops the save between two
			// rows.
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando tarefa " + item.getDescr());
			Aa33 aa33 = new Aa33();
			aa33.setAa30(aa30);
			aa33.setAa33descr(item.getDescr());
			aa33.setAa33exe("");
			aa33.setAa33menu1(item.getMenu1());
			aa33.setAa33menu2(item.getMenu2());
			aa33.setAa33menu3(item.getMenu3());
			aa33.setAa33tarefa(item.getNome());
			aa33.setAa33idrelcustom(item.getAa28id());
			aa33Dao.saveOrUpdate(aa33);
		}
		// verifica se o usuário logado é o mesmo da tela, para ser exibida uma mensagem
		if (aa30.getAa30id().equals(getVariaveisDoSistema().getUsuarioLogado().getAa30id()))
			Mensagem.exibirMensagem("Foram efetuadas altera\u00e7\u00f5es no Menu Principal do usu\u00e1rio logado, essas altera\u00e7\u00f5es s\u00f3 ter\u00e3o efeito ap\u00f3s o sistema ser reiniciado");
		// Only Aa33 rows are written here; the Aa30 record is returned as it was read.
		return aa30;
	}

	//-------------------------------------------------------------------------
	//
	//	EVENTOS DOS COMPONENTES DA TELA
	//
	//-------------------------------------------------------------------------

	//classe interna utilizada para mover o item para cima ou para baixo
	private class MoveItensAction implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			try
			{
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// btnCima moves the node up (-1); any other source, in practice btnBaixo, moves it
				// down (+1).
				int direcao = (e.getSource() == btnCima ? -1 : 1);
				TreePath treePath = treDestino.getSelectionPath();
				DefaultMutableTreeNode itemSelecionado = (DefaultMutableTreeNode) treDestino.getLastSelectedPathComponent();
				// The root has no parent and cannot move; a node moves only among its own
				// siblings, never into another folder.
				if (itemSelecionado != null && itemSelecionado.getParent() != null)
				{
					int index = itemSelecionado.getParent().getIndex(itemSelecionado);
					DefaultMutableTreeNode pai = (DefaultMutableTreeNode) itemSelecionado.getParent();
					// Moves past either end are ignored. With three siblings, index 0 cannot go up
					// and index 2 cannot go down, while index 1 going up is removed and reinserted
					// at 0.
					if ((direcao == -1 && index > 0) || (direcao == 1 && index < pai.getChildCount() - 1))
					{
						pai.remove(itemSelecionado);
						pai.insert(itemSelecionado, index + direcao);
						((DefaultTreeModel) treDestino.getModel()).reload();
						// reload drops the selection, so the saved path is selected again; the
						// moved node and its parent are the same objects, so the old path still
						// reaches it.
						treDestino.setSelectionPath(treePath);
					}
				}
			}
			catch (Exception e1)
			{
				TelaErro.trataErro(e1, "Erro ao copiar as tarefas selecionadas");
			}
			finally
			{
				setCursor(Cursor.getDefaultCursor());
			}
		}
	}

	private void btnCarregarActionPerformed(ActionEvent e)
	{
		try
		{
			new MultitecSwingThread("Aguarde carregando tarefas para o usu\u00e1rio selecionado...", false)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// The business object receives this thread's control before any of its loaders
					// run.
					bo.setControleThread(this.getControleThread());
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					try
					{
					DefaultMutableTreeNode parent = null;
					// The branch follows the combo positions set up in windowLoad: 0 is all tasks,
					// 1 is tasks new for the record on display, 2 is customized listings, and 3
					// and above are the menu of the named user.
					if (cmbUsuarios.getSelectedIndex() == 0)
						parent = bo.getTreeNodeDasTarefas(null);
					else if (cmbUsuarios.getSelectedIndex() == 1)
						parent = bo.getTreeNodeDasTarefas((Aa30) getRegistro());
					else if (cmbUsuarios.getSelectedIndex() == 2) {
						parent = bo.getTreeNodeRelatoriosPersonalizados();
					}
					else
					{
						String userName = (String) cmbUsuarios.getSelectedItem();
						Aa30 aa30 = aa30Dao.findByUniqueKey(userName);
						// A name with no matching Aa30 row passes a null id to getTreeNode rather
						// than failing here.
						Long aa30id = (aa30 == null ? null : aa30.getAa30id());
						parent = bo.getTreeNode(aa30id);
					}
					treOrigem.setModel(new DefaultTreeModel(parent, false));
					}
					finally
					{
						setCursor(Cursor.getDefaultCursor());
					}
					return true;
				}
			}.iniciaExecucao();
		}
		catch (Exception e1)
		{
			// A failure to start the load reports the error and closes the whole dialog, as
			// exibirObjeto does.
			TelaErro.trataErro(e1, "Erro ao carregar menu para o usu\u00e1rio selecionado");
			this.dispose();
		}
		finally
		{
			setCursor(Cursor.getDefaultCursor());
		}
	}

	private void btnCopiarActionPerformed(ActionEvent e)
	{
		try
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Copying targets the selected destination node; with nothing selected, the tree is
			// expanded to help the operator pick one.
			DefaultMutableTreeNode itemSelecionado = (DefaultMutableTreeNode) treDestino.getLastSelectedPathComponent();
			if (itemSelecionado == null)
			{
				Mensagem.exibirMensagem("Favor selecionar alguma pasta no Menu de destino", TipoMensagem.WARNING);
				bo.expandAllJTree(treDestino, true);
				return;
			}
			else if (itemSelecionado.isLeaf() && itemSelecionado.getUserObject() instanceof ItemMenu && ((ItemMenu) itemSelecionado.getUserObject()).getTipo() != null)
			{
				// Leaf ItemMenu nodes with a non-null tipo are refused as targets; the root, inner
				// nodes and nodes whose tipo is null are accepted.
				Mensagem.exibirMensagem("S\u00f3 \u00e9 permitido copiar itens para as pastas destinos e n\u00e3o para os itens no menu destino. Favor selecionar uma pasta no menu destino.",
						TipoMensagem.WARNING);
				return;
			}
			TreePath[] paths = treOrigem.getSelectionPaths();
			// getSelectionPaths returns null when nothing is selected in the source tree, so both
			// null and an empty array are handled.
			if (paths == null || paths.length == 0)
			{
				Mensagem.exibirMensagem("Favor selecionar ao menos um item ou pasta no menu origem.", TipoMensagem.WARNING);
				bo.expandAllJTree(treOrigem, true);
				return;
			}
			copiarItensEntreOsMenus(paths);
		}
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao copiar as tarefas selecionadas");
		}
		finally
		{
			setCursor(Cursor.getDefaultCursor());
		}
	}

	private void btnEditarActionPerformed(ActionEvent e)
	{
		try
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// A null from getValorString is treated as an empty field; btnCriarActionPerformed
			// uses the same check.
			if (txtEdit.getValorString() == null)
			{
				Mensagem.exibirMensagem("Fovor informar uma descri\u00e7\u00e3o para que o item seja renomeado", TipoMensagem.WARNING);
				txtEdit.requestFocus();
				return;
			}
			TreePath treePath = treDestino.getSelectionPath();
			// Renaming changes the description on the tree's own ItemMenu; a selected node holding
			// no ItemMenu, such as the placeholder root, is left alone without a message.
			DefaultMutableTreeNode itemSelecionado = (DefaultMutableTreeNode) treDestino.getLastSelectedPathComponent();
			if (itemSelecionado == null)
			{
				Mensagem.exibirMensagem("Favor selecionar algum item ou pasta para ser renomeado", TipoMensagem.WARNING);
				treDestino.setSelectionPath(treePath);
			}
			else if (itemSelecionado.getUserObject() instanceof ItemMenu)
			{
				((ItemMenu) itemSelecionado.getUserObject()).setDescr(txtEdit.getValorString());
				// A repaint is enough because the node structure is unchanged; only the text drawn
				// by the renderer differs.
				treDestino.repaint();
				treDestino.setSelectionPath(treePath);
				txtEdit.setValor(null);
			}
		}
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao editar a tarefa selecionada");
		}
		finally
		{
			setCursor(Cursor.getDefaultCursor());
		}
	}

	private void btnCriarActionPerformed(ActionEvent e)
	{
		try
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			if (txtEdit.getValorString() == null)
			{
				Mensagem.exibirMensagem("Fovor informar uma descri\u00e7\u00e3o para que o item seja criado", TipoMensagem.WARNING);
				txtEdit.requestFocus();
				return;
			}
			TreePath treePath = treDestino.getSelectionPath();
			DefaultMutableTreeNode itemSelecionado = (DefaultMutableTreeNode) treDestino.getLastSelectedPathComponent();
			if (itemSelecionado == null)
			{
				Mensagem.exibirMensagem("Favor selecionar alguma pasta para que a cria\u00e7\u00e3o seja feita", TipoMensagem.WARNING);
				treDestino.setSelectionPath(treePath);
				return;
			}
			else
			{
				//verifica se o item gerado não será de 4 nivel ou maior
				if (itemSelecionado.isLeaf() && itemSelecionado.getUserObject() instanceof ItemMenu && ((ItemMenu) itemSelecionado.getUserObject()).getTipo() != null)
				{
					// New folders cannot go under a task leaf; this uses the same leaf-and-tipo
					// test as copying.
					Mensagem.exibirMensagem("N\u00e3o \u00e9 permitido criar pastas a partir de itens. Favor selecionar uma pasta no menu destino.", TipoMensagem.WARNING);
					return;
				}
				if (itemSelecionado.getUserObject() instanceof ItemMenu)
				{
					// Folders are created only under the root or a level 1 folder. A selected
					// folder with menu1 3 and menu2 1 is level 2 and is refused, so this button
					// never adds a node deeper than the third level.
					if (getNivelDoItem((ItemMenu) itemSelecionado.getUserObject()) >= 2)
					{
						Mensagem.exibirMensagem(
								"S\u00f3 \u00e9 permitido criar novas pastas de n\u00edvel 1 (2 digitos ex: 01) ou 2 (4 digitos ex:0101). Favor selecionar uma pasta de nivel 0 ou 1 para a criacao",
								TipoMensagem.WARNING);
						return;
					}
					// The menu numbers given to the new node are temporary; reordenaNivelDosItens
					// rewrites menu1, menu2 and menu3 from the node's tree position when saving.
					itemSelecionado
							.add(new DefaultMutableTreeNode(new ItemMenu(999, 999, 0, txtEdit.getValorString(), null, null, null, null)));
					txtEdit.setValor(null);
				}
				else
				{
					// A selected node without an ItemMenu, such as the root, gets the new folder
					// as a direct child.
					itemSelecionado.add(new DefaultMutableTreeNode(new ItemMenu(999, 0, 0, txtEdit.getValorString(), null, null, null, null)));
					txtEdit.setValor(null);
				}
			}
			((DefaultTreeModel) treDestino.getModel()).reload();
			// The tree collapses on reload, so it is expanded again from the saved path and that
			// path is reselected.
			bo.expandAllJTree(treDestino, treePath, true, false);
			treDestino.setSelectionPath(treePath);
		}
		catch (Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao criar uma pasta");
		}
		finally
		{
			setCursor(Cursor.getDefaultCursor());
		}
	}
	private void treDestinoKeyReleased(KeyEvent event) {
		try {
			// Delete removes each selected node with its whole subtree through the model, which
			// notifies the tree; the root, having no parent, is kept.
			if (event.getKeyCode() == KeyEvent.VK_DELETE) {
				TreePath[] paths = treDestino.getSelectionPaths();
				if (paths == null)
					return;
				for (TreePath a : paths) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) a.getLastPathComponent();
					if (node.getParent() != null)
						((DefaultTreeModel) treDestino.getModel()).removeNodeFromParent(node);
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao deletar ítem");			
		}
	}

	//-------------------------------------------------------------------------
	//
	//	MÉTODOS UTILIZADOS DENTRO DA CLASSE PARA CÓPIA DE NODES
	//
	//-------------------------------------------------------------------------

	private void copiarItensEntreOsMenus(TreePath[] paths)
	{
		//localiza a pasta selecionada e seleciona o node, assim será feito o refresh correto apos a copia dos itens
		TreePath treePath = treDestino.getSelectionPath();
		// btnCopiarActionPerformed has already checked that a destination node is selected; its
		// level comes from its ItemMenu.
		DefaultMutableTreeNode destinoNode = (DefaultMutableTreeNode) treDestino.getLastSelectedPathComponent();
		int nivel = 0;
		try
		{
			// A node without an ItemMenu, such as the root, throws on the cast and counts as level
			// 0, below every folder.
			nivel = getNivelDoItem((ItemMenu) destinoNode.getUserObject());
		}
		catch(Exception e)
		{
			nivel = 0;
		}

		//cria uma lista com os itens que serão copiados
		List<ItemMenu> lista = new ArrayList<ItemMenu>();
		for (TreePath caminho : paths)
		{
			try
			{
				// Each copied entry is a clone of the source's ItemMenu with idTarefa cleared
				// before it is added to the list.
				DefaultMutableTreeNode sourceNode = (DefaultMutableTreeNode) caminho.getLastPathComponent();
				ItemMenu item = (ItemMenu) ((ItemMenu) sourceNode.getUserObject()).clone();
				item.setIdTarefa(null);
				// A folder may only go into a destination of lower level. Into a level 2 folder
				// (menu2 set, menu3 0), a level 1 or 2 source folder is refused and a level 3 one
				// is accepted; leaves are never refused. A refusal returns before anything is
				// inserted, dropping the whole selection.
				if (!sourceNode.isLeaf() && nivel >= getNivelDoItem(item))
				{
					Mensagem.exibirMensagem(
							"N\u00e3o \u00e9 permitido a c\u00f3pia de pastas de n\u00edveis mais baixos (ex: 0101) para n\u00edveis mais altos (ex: 010101)",
							TipoMensagem.WARNING);
					return;
				}
				lista.add(item);
				// The folder's descendants follow it in pre-order in the same flat list; a path
				// whose node holds no ItemMenu throws and is skipped by the empty catch.
				copiarTodosOsFilhos(sourceNode, lista);
			}
			catch (Exception e)
			{
			}
		}
		//insere todos os itens no node
		bo.castItemMenuToNode(destinoNode, lista);

		//atualiza o node
		((DefaultTreeModel) treDestino.getModel()).reload();
		// castItemMenuToNode has placed the flat list under the destination node; after the
		// reload, the destination path is expanded again and reselected.
		bo.expandAllJTree(treDestino, treePath, true, false);
		treDestino.setSelectionPath(treePath);
	}

	//metodo recursivo, copia todos os itens dos nodes filhos para o mesmo destino
	private void copiarTodosOsFilhos(DefaultMutableTreeNode sourceNode, List<ItemMenu> lista)
	{
		try
		{
			// Walks the children depth-first, appending each clone before its own descendants; an
			// exception silently ends the walk for this subtree, keeping whatever was already
			// added.
			for (Enumeration e = sourceNode.children(); e.hasMoreElements();)
			{
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
				ItemMenu item = (ItemMenu) ((ItemMenu) node.getUserObject()).clone();
				item.setIdTarefa(null);
				lista.add(item);
				copiarTodosOsFilhos(node, lista);
			}
		}
		catch (Exception e)
		{
		}
	}

	private int getNivelDoItem(ItemMenu item)
	{
		// The level is the deepest non-zero menu number: menu1 2, menu2 3, menu3 0 gives 2, and
		// with menu2 and menu3 both 0 it is 1.
		return ((item.getMenu3() != 0 ? 3 : (item.getMenu2() != 0 ? 2 : 1)));
	}

	//método recursivo utilizado para ordenar os item menus quando salvos no banco de dados
	private void reordenaNivelDosItens(List<ItemMenu> lista, DefaultMutableTreeNode itemSelecionado, int menu1, int menu2, int menu3, int nivel)
	{
		// Numbers follow tree position. For root children A (with A1, which holds X, then A2) and
		// B, this yields A 1.0.0, A1 1.1.0, X 1.1.1, A2 1.2.0 and B 2.0.0.
		for (Enumeration e = itemSelecionado.children(); e.hasMoreElements();)
		{
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
			ItemMenu item = (ItemMenu) node.getUserObject();
			// At depth 1, menu1 counts up and clears the lower two; at depth 2, menu2 counts up
			// and clears menu3. Deeper than three levels no case matches, so those nodes receive
			// their parent's numbers.
			switch (nivel)
			{
				case 1:
					menu1++;
					menu2 = 0;
					menu3 = 0;
					break;
				case 2:
					menu2++;
					menu3 = 0;
					break;
				case 3:
					menu3++;
					break;
			}
			item.setMenu1(menu1);
			item.setMenu2(menu2);
			item.setMenu3(menu3);
			lista.add(item);
			// Counters are passed by value, so each child's recursion starts from its parent's
			// numbers while sibling counting in this loop carries on unaffected.
			reordenaNivelDosItens(lista, node, menu1, menu2, menu3, nivel + 1);
		}
	}

	//-------------------------------------------------------------------------
	//
	//	GETTERS E SETTERS
	//
	//-------------------------------------------------------------------------

	public Button getBtnBaixo()
	{
		return btnBaixo;
	}

	public Button getBtnCarregar()
	{
		return btnCarregar;
	}

	public Button getBtnCima()
	{
		return btnCima;
	}

	public Button getBtnCopiar()
	{
		return btnCopiar;
	}

	public Button getBtnCriar()
	{
		return btnCriar;
	}

	public Button getBtnEditar()
	{
		return btnEditar;
	}

	public ComboBox getCmbUsuarios()
	{
		return cmbUsuarios;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Label getLblUsuario()
	{
		return lblUsuario;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public Panel getPanel4()
	{
		return panel4;
	}

	public Panel getPanel5()
	{
		return panel5;
	}

	public ScrollPane getScrDestino()
	{
		return scrDestino;
	}

	public ScrollPane getScrOrigem()
	{
		return scrOrigem;
	}

	public JTree getTreDestino()
	{
		return treDestino;
	}

	public JTree getTreOrigem()
	{
		return treOrigem;
	}

	public TextFieldString getTxtEdit()
	{
		return txtEdit;
	}
}
