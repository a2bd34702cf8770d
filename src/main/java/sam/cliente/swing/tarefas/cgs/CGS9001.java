/*
 * A Swing dialog that copies chosen registration tables from one source company, using the
 * business object's copy routine. On load it fills one grid with the tables named in two lists
 * held by CGS9001BO, each list sorted by name, and fills another grid with the companies found for
 * the logged-in user and the active company. The Copiar button checks that a company and at least
 * one table are selected and asks for confirmation. It then runs the copy on a worker thread under
 * a wait message, passing the flag that says whether the destination's data is deleted first.
 * windowLoad depends on the DAOs that initComponents creates.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS9001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa12DAO;
import sam.dao.cas.Aa34DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa34;
import sam.vo.cas.Aa65;

public class CGS9001 extends TelaProcesso {

	private Button btnCopiar;
	private Panel panel2;
	private ScrollPane scrollPane2;
	private Spread sprEmpresas;
	private CheckBox chkExcluirDadosDestino;
	private Panel panel3;
	private ScrollPane scrollPane3;
	private Spread sprTabelas;
	/**
	 * Created in initComponents; windowLoad reads through it the companies available as copy
	 * sources.
	 */
	private Aa34DAO aa34dao;
	/**
	 * Created in initComponents; windowLoad looks up through it the table records shown in
	 * sprTabelas.
	 */
	private Aa12DAO aa12dao;

	/**
	 * Constructor
	 * @param owner
	 */
	public CGS9001(Frame owner) {
		super(owner);
		setTitle("CGS9001 - Copiar Cadastros");
		initComponents();
	}

	/**
	 * Lays out every component at fixed coordinates, because each container has a null layout. It
	 * then configures both grids' columns and the focus order.
	 */
	protected void initComponents() {
		btnCopiar = new Button();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprEmpresas = new Spread();
		chkExcluirDadosDestino = new CheckBox();
		panel3 = new Panel();
		scrollPane3 = new ScrollPane();
		sprTabelas = new Spread();

		// ======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ---- btnCopiar ----
		btnCopiar.setText("Copiar");
		btnCopiar.setMnemonic('C');
		btnCopiar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCopiarActionPerformed(e);
			}
		});
		contentPane.add(btnCopiar);
		btnCopiar.setBounds(344, 369, 134, 34);

		// ======== panel2 ========
		panel2.setBorder(new TitledBorder(null,
				"Empresa de ORIGEM das tabelas", TitledBorder.LEADING,
				TitledBorder.TOP));
		panel2.setLayout(null);

		// ======== scrollPane2 ========
		scrollPane2.setViewportView(sprEmpresas);
		panel2.add(scrollPane2);
		scrollPane2.setBounds(6, 15, 250, 305);

		// With no layout manager, the panel's size is computed here: the furthest right and bottom
		// edge of its children plus the right and bottom insets. For example, scrollPane2 at
		// (6,15) with size 250x305 gives 256x320 before insets are added.
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < panel2.getComponentCount(); i++) {
			Rectangle bounds = panel2.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width,
					preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height,
					preferredSize.height);
		}
		Insets insets = panel2.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel2.setMinimumSize(preferredSize);
		panel2.setPreferredSize(preferredSize);
		contentPane.add(panel2);
		panel2.setBounds(340, 2, 262, 327);

		// ---- chkExcluirDadosDestino ----
		chkExcluirDadosDestino.setText("Excluir dados da empresa destino");
		chkExcluirDadosDestino.setSelected(true);
		chkExcluirDadosDestino.setSelectDefault(true);
		contentPane.add(chkExcluirDadosDestino);
		// The checkbox takes its own preferred size, placed just below the source-company panel.
		chkExcluirDadosDestino.setBounds(new Rectangle(new Point(343, 329),
				chkExcluirDadosDestino.getPreferredSize()));

		// ======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Tabelas",
				TitledBorder.LEADING, TitledBorder.TOP));
		panel3.setLayout(null);

		// ======== scrollPane3 ========
		scrollPane3.setViewportView(sprTabelas);
		panel3.add(scrollPane3);
		scrollPane3.setBounds(6, 15, 327, 382);

		Dimension preferredSize_panel3 = new Dimension();
		for (int i = 0; i < panel3.getComponentCount(); i++) {
			Rectangle bounds = panel3.getComponent(i).getBounds();
			preferredSize_panel3.width = Math.max(bounds.x + bounds.width,
					preferredSize_panel3.width);
			preferredSize_panel3.height = Math.max(bounds.y + bounds.height,
					preferredSize_panel3.height);
		}
		Insets insets_panel3 = panel3.getInsets();
		preferredSize_panel3.width += insets_panel3.right;
		preferredSize_panel3.height += insets_panel3.bottom;
		panel3.setMinimumSize(preferredSize_panel3);
		panel3.setPreferredSize(preferredSize_panel3);
		contentPane.add(panel3);
		panel3.setBounds(0, 2, 338, 402);

		// The same edge calculation runs over the content pane's direct children, so pack() below
		// can size the window to fit them.
		Dimension preferredSize_contentPane = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize_contentPane.width = Math.max(bounds.x + bounds.width,
					preferredSize_contentPane.width);
			preferredSize_contentPane.height = Math.max(bounds.y
					+ bounds.height, preferredSize_contentPane.height);
		}
		Insets insets_contentPane = contentPane.getInsets();
		preferredSize_contentPane.width += insets_contentPane.right;
		preferredSize_contentPane.height += insets_contentPane.bottom;
		contentPane.setMinimumSize(preferredSize_contentPane);
		contentPane.setPreferredSize(preferredSize_contentPane);

		pack();
		setLocationRelativeTo(getOwner());

		// Cria objeto do BC para consultar o banco de dados
		aa12dao = RootDAO.factory.getAa12DAO();
		aa34dao = RootDAO.factory.getAa34DAO();

		sprTabelas.adicionaColuna(new ColunaString().setNome("Tabela")
				.setEditavel(false).setLarguraTexto(7));
		sprTabelas.adicionaColuna(new ColunaString().setNome("Nome")
				.setEditavel(false).setLarguraTexto(35));
		// Holds the Aa12 object itself for each row, so btnCopiarActionPerformed can read it back
		// by the column name "Instancia".
		sprTabelas.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprTabelas.setPermiteExclusao(false);
		sprTabelas.setPermiteInclusao(false);
		sprTabelas.configuraSpread();

		sprEmpresas.adicionaColuna(new ColunaString().setNome("Empresas")
				.setEditavel(false).setLarguraTexto(3));
		sprEmpresas.adicionaColuna(new ColunaString().setNome("Nome")
				.setEditavel(false).setLarguraTexto(20));
		sprEmpresas.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEmpresas.setPermiteExclusao(false);
		sprEmpresas.setPermiteInclusao(false);
		sprEmpresas.configuraSpread();
		// Single selection matches btnCopiarActionPerformed, which reads only getSelectedRow() as
		// the one source company.
		sprEmpresas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		super.setComponenteFocoInicial(sprTabelas);
		super.setFocusOrder(sprTabelas, sprEmpresas, chkExcluirDadosDestino,
				btnCopiar);

	}

	@Override
	protected void windowLoad() {
		try {
			// Tabelas ordenadas pelo nome
			TreeSet<Aa12> tabelas = new TreeSet<Aa12>(new Comparator<Aa12>() {
				@Override
				public int compare(Aa12 o1, Aa12 o2) {
					return o1.getAa12nome().compareTo(o2.getAa12nome());
				}
			});
			tabelas.addAll(aa12dao
					.findByInNome(CGS9001BO.tabelasCopiaSimples));
			// idx is the row index of the first block. It starts at 0 because the grid is empty
			// when the window loads.
			int idx = 0;
			for (Aa12 aa : tabelas) {
				sprTabelas.addRow();
				sprTabelas.setValueAt(aa.getAa12nome(), idx, "Tabela");
				sprTabelas.setValueAt(aa.getAa12descr(), idx, "Nome");
				sprTabelas.setValueAt(aa, idx, "Instancia");
				idx++;
			}

			// The set is cleared and refilled, so the second list is sorted on its own and
			// appended after the first, not merged into one sorted order.
			tabelas.clear();
			tabelas.addAll(aa12dao
					.findByInNome(CGS9001BO.tabelasCopiaFk));
			for (Aa12 aa : tabelas) {
				sprTabelas.addRow();
				// Rows keep going after the first block, so the newly added last row is addressed
				// through getRowCount() - 1 instead of idx.
				sprTabelas.setValueAt(aa.getAa12nome(),
						sprTabelas.getRowCount() - 1, "Tabela");
				sprTabelas.setValueAt(aa.getAa12descr(),
						sprTabelas.getRowCount() - 1, "Nome");
				sprTabelas.setValueAt(aa, sprTabelas.getRowCount() - 1,
						"Instancia");
			}

			List<Aa34> listAa34 = aa34dao.findByUserAndEmpresa(
					getVariaveisDoSistema().getUsuarioLogado().getAa30id(),
					getVariaveisDoSistema().getEmpresaAtiva().getAa65id());
			// When no companies come back, null or empty, the user is told and the dialog closes,
			// since there would be no source to copy from.
			if (listAa34 != null && listAa34.size() > 0) {
				int indice = 0;
				for (Aa34 aa : listAa34) {
					sprEmpresas.addRow();
					sprEmpresas.setValueAt(aa.getAa65().getAa65codigo(),
							indice, "Empresas");
					sprEmpresas.setValueAt(aa.getAa65().getAa65na(), indice,
							"Nome");
					sprEmpresas.setValueAt(aa.getAa65(), indice, "Instancia");
					indice++;
				}
			} else {
				Mensagem.exibirMensagem("Não existem outras empresas para o usuário "
						+ getVariaveisDoSistema().getUsuarioLogado().getAa30user(),
						TipoMensagem.INFORMATION);
				dispose();
			}
		} catch (Exception e) {
			// Any failure while loading, including one from the table lookups, is wrapped with the
			// logged-in user's name.
			throw new MultitecRuntimeException(
					"Erro ao carregar lista de empresas do usuário "
							+ getVariaveisDoSistema().getUsuarioLogado()
									.getAa30user(), e);
		}

	}

	/**
	 * Validates selection, confirms, then runs the copy. It returns early with an information
	 * message when no company or no table is selected.
	 */
	private void btnCopiarActionPerformed(ActionEvent e) {

		try {
			// Declared final so the anonymous worker-thread class below can read the selected row
			// index.
			final int empresaSelecionadas;
			if ((empresaSelecionadas = sprEmpresas.getSelectedRow()) == -1) {
				Mensagem.exibirMensagem(
						"Nenhuma empresa origem foi selecionada para cópia.",
						TipoMensagem.INFORMATION);
				return;
			}
			final int[] tabelasSelecionadas;
			// A null or empty array both count as nothing selected.
			if ((tabelasSelecionadas = sprTabelas.getSelectedRows()) == null
					|| tabelasSelecionadas.length <= 0) {
				Mensagem.exibirMensagem(
						"Nenhuma tabela foi selecionada para cópia.",
						TipoMensagem.INFORMATION);
				return;
			}

			// Only YES_OPTION lets the copy proceed; any other answer, such as closing the dialog, stops it.
			if (Mensagem
					.exibirMensagem("Confirma a cópia dos cadastros selecionados?",
							TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) {
				return;
			}

			// The success message and dispose() happen only when iniciaExecucao() returns true.
			// execucao() returns true after copiarCadastros finishes.
			if (new MultitecSwingThread("Aguarde...", false) {

				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					// The grid rows are turned back into the Aa12 instances stored in the
					// "Instancia" column, in the order of the selected rows.
					List<Aa12> tabelas = new ArrayList<Aa12>();
					for (int row : tabelasSelecionadas) {
						tabelas.add((Aa12) sprTabelas.getValueAt(row,
								"Instancia"));
					}
					Aa65 aa = (Aa65) sprEmpresas.getValueAt(empresaSelecionadas,
							"Instancia");

					CGS9001BO bo = ProcessoMultitec.factory.getCGS9001BO();
					// Hands this worker's thread-control object to the business object before the
					// copy starts.
					bo.setControleThread(getControleThread());
					bo.copiarCadastros(aa, tabelas,
							chkExcluirDadosDestino.isSelected());
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Cópia de cadastros efetuada com sucesso.");
				dispose();
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(),
					TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao copiar cadastros.");
		}
	}

	/**
	 * Public accessors for the dialog's components and DAOs. They return the fields as they are,
	 * so they are null until initComponents has run.
	 */
	public Button getBtnCopiar() {
		return btnCopiar;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprEmpresas() {
		return sprEmpresas;
	}

	public CheckBox getChkExcluirDadosDestino() {
		return chkExcluirDadosDestino;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprTabelas() {
		return sprTabelas;
	}

	public Aa34DAO getAa34dao() {
		return aa34dao;
	}

	public Aa12DAO getAa12dao() {
		return aa12dao;
	}

}
