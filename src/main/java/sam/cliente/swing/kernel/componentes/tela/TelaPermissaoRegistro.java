/*
 * A modal dialog that edits which users are linked, through Aa43 records, to one record identified
 * by a table name and an id. On open, it loads the existing links into the right-hand grid and
 * collects their user ids. It then passes those ids to findUserNotInId to fill the left-hand grid.
 * The ">" button saves a link for each selected left row, reusing a link that already exists, and
 * moves the row across. The "<" button deletes the link for each selected right row and moves the
 * user back. Each grid row carries its Aa30 and, on the right, its Aa43, so the handlers never
 * re-query to find what a row stands for.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa43DAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa43;

public class TelaPermissaoRegistro extends JDialog {

	private Panel panel4;
	private ScrollPane scrollPane1;
	private Spread sprUser;
	private Button btnAddUser;
	private Button btnRemoveUser;
	private Panel panel1;
	private ScrollPane scrollPane4;
	private Spread sprUsrPermitidos;
	private Label label1;
	private Label label2;

	private Aa30DAO aa30Dao;
	private Aa43DAO aa43Dao;
	/**
	 * Together with idRegistro, this is the key for every Aa43 lookup, for every new link and for
	 * the initial load.
	 */
	private String tabela;
	private Long idRegistro;

	public TelaPermissaoRegistro(Dialog dialog, String tabela, Long idRegistro) {
		super(dialog);
		// This centring is overridden later by setLocationRelativeTo(getOwner()) after pack()
		// inside initComponents.
		setLocationRelativeTo(null);
		// initComponents runs before tabela and idRegistro are assigned, so it must not read them.
		// They are first used when the window opens or a button is pressed.
		initComponents();
		this.tabela = tabela;
		this.idRegistro = idRegistro;
		
	}

	@SuppressWarnings("unchecked")
	protected void initComponents() {
		panel4 = new Panel();
		scrollPane1 = new ScrollPane();
		sprUser = new Spread();
		btnAddUser = new Button();
		btnRemoveUser = new Button();
		panel1 = new Panel();
		scrollPane4 = new ScrollPane();
		sprUsrPermitidos = new Spread();
		label1 = new Label();
		label2 = new Label();

		// ======== this ========
		setModal(true);
		setTitle("Permissão de Usuários por Registro");
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		// With a null layout, every child is placed by the explicit setBounds calls. The "compute
		// preferred size" blocks give pack() a size to work from.
		contentPane.setLayout(null);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Usuários", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ======== scrollPane1 ========
			{
				scrollPane1.setViewportView(sprUser);
			}
			panel4.add(scrollPane1);
			scrollPane1.setBounds(7, 15, 163, 271);

			{ // compute preferred size
				// Takes the farthest right and bottom edge of the children and then adds the right
				// and bottom insets. For scrollPane1 at (7, 15, 163, 271) this gives 170 plus the
				// right inset by 286 plus the bottom inset.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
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
		panel4.setBounds(3, 3, 176, 294);

		// ---- btnAddUser ----
		btnAddUser.setText(">");
		btnAddUser.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAddUserActionPerformed(e);
			}
		});
		contentPane.add(btnAddUser);
		btnAddUser.setBounds(182, 117, 49, 32);

		// ---- btnRemoveUser ----
		btnRemoveUser.setText("<");
		btnRemoveUser.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnRemoveUserActionPerformed(e);
			}
		});
		contentPane.add(btnRemoveUser);
		btnRemoveUser.setBounds(182, 160, 49, 32);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Permissão para:", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ======== scrollPane4 ========
			{
				scrollPane4.setViewportView(sprUsrPermitidos);
			}
			panel1.add(scrollPane4);
			scrollPane4.setBounds(6, 15, 164, 271);

			{ // compute preferred size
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
		}
		contentPane.add(panel1);
		panel1.setBounds(234, 3, 176, 294);

		// ---- label1 ----
		label1.setText("- Usuários que não possuem permissão em nenhum registro, terá acesso a todos.");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(6, 297), label1.getPreferredSize()));

		// ---- label2 ----
		label2.setText("- A permissão é somente para seleção do registro nos componentes de navegação.");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(6, 312), label2.getPreferredSize()));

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
		// pack() sizes the dialog from the content pane's preferred size computed just above.
		pack();
		setLocationRelativeTo(getOwner());
		
		this.aa30Dao =  RootDAO.factory.getAa30DAO();
		this.aa43Dao = RootDAO.factory.getAa43DAO();
		
		sprUser.adicionaColuna(new ColunaString().setNome("Usuário").setEditavel(false));
		// In sprUser the "Instancia" column holds the Aa30 itself. In sprUsrPermitidos,
		// "Instancia" holds the Aa43 link and the Aa30 sits in the "Aa30" column. The button
		// handlers cast according to this.
		sprUser.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprUser.setShowVerticalLines(false);
		sprUser.setPermiteExclusao(false);
		sprUser.setPermiteInclusao(false);
		sprUser.configuraSpread();
		
		sprUsrPermitidos.adicionaColuna(new ColunaString().setNome("Usuário").setEditavel(false).setLarguraTexto(16));
		sprUsrPermitidos.adicionaColuna(new ColunaObject().setNome("Aa30"));
		sprUsrPermitidos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprUsrPermitidos.setShowVerticalLines(false);
		sprUsrPermitidos.setPermiteExclusao(false);
		sprUsrPermitidos.setPermiteInclusao(false);
		sprUsrPermitidos.configuraSpread();
	}

	private void thisWindowOpened(WindowEvent e) {
		try {
			// The links are loaded first so that their user ids can be passed on when the
			// left-hand list is built.
			List<Aa43> usrPermitidos = aa43Dao.findUsuariosByTabelaAndRegistro(tabela, idRegistro);
			List<Long> usrPermitidosId = new ArrayList<>();
			
			sprUsrPermitidos.apagarSpread();
			int x = 0;
			for(Aa43 aa43 : usrPermitidos){
				sprUsrPermitidos.addRow();
				// x follows the row just added, which matches because the grid was cleared before
				// the loop.
				sprUsrPermitidos.setValueAt(aa43.getAa30().getAa30user(), x, "Usuário");
				sprUsrPermitidos.setValueAt(aa43.getAa30(), x, "Aa30");
				sprUsrPermitidos.setValueAt(aa43, x, "Instancia");
				x++;
				usrPermitidosId.add(aa43.getAa30().getAa30id());
			}
			// With no links, the id list is empty and is passed to the DAO as it is.
			List<Aa30> users = aa30Dao.findUserNotInId(usrPermitidosId);
			sprUser.apagarSpread();
			x = 0;
			for(Aa30 aa30 : users){
				sprUser.addRow();
				sprUser.setValueAt(aa30.getAa30user(), x, "Usuário");
				sprUser.setValueAt(aa30, x, "Instancia");
				x++;
			}
		} catch (Exception ex) {
			// A failure here leaves whatever rows were filled before it, and the dialog stays
			// open.
			TelaErro.trataErro(ex, "Erro ao carregar usuários");
		}
	}

	private void btnAddUserActionPerformed(ActionEvent ev) {
		try {
			int[] selecionados = sprUser.getSelectedRows();
			// Counts the rows whose link was saved or found and which were added to the right-hand
			// grid. The finally block removes only that many rows from the left-hand grid.
			int feitos = 0;
			try {
				for (int sel : selecionados) {
					Aa30 aa = (Aa30) sprUser.getValueAt(sel, "Instancia");

					// An existing link for this user, table and record is reused rather than saved
					// again. Either way the user is added to the right-hand grid with that link.
					Aa43 aa43 = aa43Dao.findByUniqueKey(aa.getAa30id(), tabela, idRegistro);
					if (aa43 == null) {
						aa43 = new Aa43();
						aa43.setAa30(aa);
						aa43.setAa43registro(idRegistro);
						aa43.setAa43tabela(tabela);
						aa43Dao.saveOrUpdate(aa43);
					}
					sprUsrPermitidos.addRow();
					sprUsrPermitidos.setValueAt(aa.getAa30user(), sprUsrPermitidos.getRowCount() - 1, "Usuário");
					sprUsrPermitidos.setValueAt(aa, sprUsrPermitidos.getRowCount() - 1, "Aa30");
					sprUsrPermitidos.setValueAt(aa43, sprUsrPermitidos.getRowCount() - 1, "Instancia");
					feitos++;
				}
			} finally {
				// Removal runs from the last moved index down, so earlier indices stay valid while
				// rows shift; this assumes getSelectedRows is in ascending order.
				for (int x = feitos - 1; x >= 0; x--) {
					sprUser.removeRow(selecionados[x]);
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao adicionar dados na lista de Usuários Permitidos");
		}
	}

	private void btnRemoveUserActionPerformed(ActionEvent ev) {
		try {
			int[] selecionados = sprUsrPermitidos.getSelectedRows();
			// Filled before any row is removed, so the finally block can still restore users whose
			// rows are gone.
			Aa30[] usuarios = new Aa30[selecionados.length];
			for (int i = 0; i < selecionados.length; i++) {
				// Users are read first, by the original indices before any removal changes them.
				usuarios[i] = (Aa30) sprUsrPermitidos.getValueAt(selecionados[i], "Aa30");
			}
			// Starting at the array length means nothing is restored if the very first delete
			// fails. Example: with selection [0, 2], if row 2 is deleted and row 0 fails, inicio
			// is 1 and only usuarios[1] goes back to the left grid.
			int inicio = selecionados.length;
			try {
				// Each link is deleted before its row is removed, in reverse order, so the index still
				// points at the same row; if delete fails, that row and the rows before it stay in the
				// list and only the users already removed go back to the pool.
				for (int x = selecionados.length - 1; x >= 0; x--) {
					aa43Dao.delete((Aa43) sprUsrPermitidos.getValueAt(selecionados[x], "Instancia"));
					sprUsrPermitidos.removeRow(selecionados[x]);
					inicio = x;
				}
			} finally {
				for (int x = inicio; x < selecionados.length; x++) {
					Aa30 aa = usuarios[x];
					sprUser.addRow();
					sprUser.setValueAt(aa.getAa30user(), sprUser.getRowCount() - 1, "Usuário");
					sprUser.setValueAt(aa, sprUser.getRowCount() - 1, "Instancia");
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao remover Usuários Permitidos");
		}
	}

	/**
	 * The getters below return the dialog's own component instances and the record id passed to
	 * the constructor.
	 */
	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprUser() {
		return sprUser;
	}

	public Button getBtnAddUser() {
		return btnAddUser;
	}

	public Button getBtnRemoveUser() {
		return btnRemoveUser;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprUsrPermitidos() {
		return sprUsrPermitidos;
	}

	public Long getIdRegistro() {
		return idRegistro;
	}

}
