/*
 * Edits which companies a user (Aa30) may access, as Aa34 records that link the user to a company
 * (Aa65). The left spread lists companies the user lacks, loaded through
 * aa65Dao.findNotInIdEmpresa. The right spread lists the user's current Aa34 records, loaded
 * through aa34Dao.findByUser. The ">" and "<" buttons move selected rows between the spreads, and
 * removing a row that came from the database queues its Aa34 id in idsDeletar. On save,
 * validarRegistro rejects repeated company codes, then executaSalvar deletes the queued ids before
 * saving every remaining right-hand row.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.cas.Aa34DAO;
import sam.dao.cas.Aa65DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa34;

/**
 * Tela para exibição das empresas que podem ser acessadas por um determinado
 * usuário.
 */
public class CAS0205 extends TelaCadastro {
	private Label lblUsuario;
	private Label lblAa30user;
	private JLabel lblAa30nome;
	private ScrollPane scrEmpresas;
	private Spread sprEmpresas;
	private ScrollPane scrEmpAces;
	private Spread sprEmpAces;
	private Button btnAddEmp;
	private Button btnRemoveEmp;

	/**
	 * Reads, deletes and saves the Aa34 records that pair the user with a company.
	 */
	private Aa34DAO aa34Dao;
	/**
	 * Supplies the candidate company list and re-reads each company by id when saving.
	 */
	private Aa65DAO aa65Dao;

	/**
	 * Ids of persisted Aa34 records taken off the accessible list since the last load.
	 * exibirObjeto resets it to an empty set, executaSalvar sets it to null after deleting, and
	 * the removal paths create it again when needed.
	 */
	private Set<Long> idsDeletar;

	public CAS0205(final Frame parent) {
		super(parent, new Aa30(), new String[] { "aa30user;Usuário", "aa30nome;Nome" }, new String[] {
				"aa30user;Usuário;C", "aa30nome;Nome;C" });
		setTitle("CAS0205 - Empresas Acessíveis por Usuários");
		this.initComponents();
	}

	protected void initComponents() {

		this.lblUsuario = new Label();
		this.lblAa30user = new Label();
		this.lblAa30nome = new JLabel();
		this.scrEmpresas = new ScrollPane();
		this.sprEmpresas = new Spread();
		this.scrEmpAces = new ScrollPane();
		this.sprEmpAces = new Spread();
		this.btnAddEmp = new Button();
		this.btnRemoveEmp = new Button();

		final Container contentPane = this.getContentPane();
		// A null layout makes every setBounds call below an absolute position inside the content
		// pane.
		contentPane.setLayout(null);

		this.lblUsuario.setText("Usuário");
		contentPane.add(this.lblUsuario);
		this.lblUsuario.setBounds(new Rectangle(new Point(9, 11), this.lblUsuario.getPreferredSize()));

		this.lblAa30user.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAa30user);
		this.lblAa30user.setBounds(54, 6, 90, 19);

		this.lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAa30nome);
		this.lblAa30nome.setBounds(148, 6, 451, 19);

		this.scrEmpresas.setBorder(new TitledBorder("Empresas"));
		this.scrEmpresas.setViewportView(this.sprEmpresas);
		contentPane.add(this.scrEmpresas);
		this.scrEmpresas.setBounds(9, 33, 250, 404);

		this.scrEmpAces.setBorder(new TitledBorder("Empresas Acessíveis"));
		this.scrEmpAces.setViewportView(this.sprEmpAces);
		contentPane.add(this.scrEmpAces);
		this.scrEmpAces.setBounds(349, 33, 250, 404);

		this.btnAddEmp.setText(">");
		this.btnAddEmp.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				CAS0205.this.btnAddEmpActionPerformed(e);
			}
		});
		contentPane.add(this.btnAddEmp);
		this.btnAddEmp.setBounds(278, 198, 53, 32);

		this.btnRemoveEmp.setText("<");
		this.btnRemoveEmp.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				CAS0205.this.btnRemoveEmpActionPerformed(e);
			}
		});
		contentPane.add(this.btnRemoveEmp);
		this.btnRemoveEmp.setBounds(278, 241, 53, 32);

		// Ajusta o tamanho da janela conforme tamanho dos componentes.
		final Dimension dimension = new Dimension();
		// Finds the furthest right and bottom edges of all children. Here the right edge is 599
		// (349 + 250 for scrEmpAces, also 148 + 451 for lblAa30nome) and the bottom is 437 (33 +
		// 404 for both scroll panes).
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			final Rectangle rectangle = contentPane.getComponent(i).getBounds();
			dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
			dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
		}
		final Insets insets = contentPane.getInsets();
		// Only the right and bottom insets are added, because the children's coordinates already
		// sit inside the left and top insets.
		dimension.width += insets.right;
		dimension.height += insets.bottom;
		contentPane.setMinimumSize(dimension);
		contentPane.setPreferredSize(dimension);
		// pack sizes the window from the preferred size set just above, then it is centred on the
		// owner.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// Inicia os DAO's.
		this.aa34Dao = RootDAO.factory.getAa34DAO();
		this.aa65Dao = RootDAO.factory.getAa65DAO();

		// Ajusta a barra de progresso.
		super.setExibeControleThread(true);

		// Ajusta as colunas do spread sprEmpresas e constroi.
		this.sprEmpresas.adicionaColuna(new ColunaString().setNome("Empresas").setLarguraTexto(3).setEditavel(false));
		this.sprEmpresas.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(10));
		// Holds each company's aa65id, which is copied into the "Id Empresa" column when a row
		// moves right.
		this.sprEmpresas.adicionaColuna(new ColunaObject().setNome("ID"));
		this.sprEmpresas.setPermiteExclusao(false);
		this.sprEmpresas.setPermiteInclusao(false);
		this.sprEmpresas.configuraSpread();

		// Ajusta as colunas do spread sprEmpAces e constroi.
		this.sprEmpAces.adicionaColuna(new ColunaString().setNome("Emp. Acessíveis").setLarguraTexto(3)
				.setEditavel(false));
		this.sprEmpAces.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(10));
		// Holds the persisted Aa34 for rows loaded from the database. Rows added with ">" leave it
		// null, and executaSalvar treats null as a new record.
		this.sprEmpAces.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprEmpAces.adicionaColuna(new ColunaObject().setNome("Id Empresa"));
		this.sprEmpAces.setPermiteInclusao(false);
		this.sprEmpAces.setPermiteExclusao(false);
		this.sprEmpAces.configuraSpread();
		// A row deleted through the spread queues its Aa34 id just like the "<" button. A row with
		// no instance was never stored, so nothing is queued for it.
		this.sprEmpAces.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(final SpreadRowEvent e) {
				final int linha = e.getRow();
				final Aa34 instancia = (Aa34) CAS0205.this.sprEmpAces.getValueAt(linha, "Instancia");
				if (instancia != null) {
					if (CAS0205.this.idsDeletar == null) {
						CAS0205.this.idsDeletar = new HashSet<Long>();
					}
					CAS0205.this.idsDeletar.add(instancia.getAa34id());
				}
				return true;
			}
		});

		// Desabilita menu Busca, Novo e Excluir.
		super.getMenu().setMenuBuscaEnabled(false);
		super.getMenu().setMenuExcluirEnabled(false);
		super.getMenu().setMenuNovoEnabled(false);

		// Marks Aa30 as the entity this screen is built around, matching the Aa30 given to the
		// constructor.
		super.setEntidadesObrigatorias(Aa30.class);
	}

	/**
	 * Exibe os dados do usuário e as empresas acessíveis por ele.
	 * 
	 * @param entidadeMultitec
	 */
	@Override
	protected void exibirObjeto(final EntidadeMultitec entidadeMultitec) {
		// Ao chamdar esta rotina, este é o estado inicial, em que não existe
		// registros para serem deletados.
		this.idsDeletar = new HashSet<Long>();

		// Carrega objeto Aa30.
		final Aa30 aa30 = (Aa30) entidadeMultitec;
		// Ids das empresas já acessíveis pelo usuário.
		final List<Long> emAdicionadas = new ArrayList<Long>();

		// Carrega labels com os dados de Aa30.
		this.lblAa30user.setText(aa30.getAa30user());
		// lblAa30nome is a plain JLabel rather than the kernel Label used for the login.
		this.lblAa30nome.setText(aa30.getAa30nome());

		// Adiciona a lista de empresas já acessíveis.
		this.sprEmpAces.apagarSpread();
		// Each Aa34 returned carries its Aa65, which supplies the code, name and id shown in the
		// row.
		final List<Aa34> aa34List = this.aa34Dao.findByUser(aa30.getAa30id());
		// The spread was just cleared, so the loop counter matches the index of the row that
		// addRow created.
		int linha = 0;
		for (final Aa34 aa34 : aa34List) {
			this.sprEmpAces.addRow();
			this.sprEmpAces.setValueAt(aa34.getAa65().getAa65codigo(), linha, "Emp. Acessíveis");
			this.sprEmpAces.setValueAt(aa34.getAa65().getAa65na(), linha, "Nome");
			this.sprEmpAces.setValueAt(aa34, linha, "Instancia");
			this.sprEmpAces.setValueAt(aa34.getAa65().getAa65id(), linha, "Id Empresa");
			// The ids collected here are the exclusion list passed to preencheEmpresas, so no
			// company appears in both spreads.
			emAdicionadas.add(aa34.getAa65().getAa65id());
			linha++;
		}

		// Preenche a lista contrária.
		this.preencheEmpresas(emAdicionadas);
	}

	/**
	 * Salva as modificações realizadas.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		// Obtém o registro Aa30.
		final Aa30 aa30 = (Aa30) super.getRegistro();

		// Verifica se possui registros a deletar.
		if ((this.idsDeletar != null) && (this.idsDeletar.size() > 0)) {
			// Deletes run before saves. Suppose company X loads with Aa34 id 7, is moved left with
			// "<" and back with ">". The new row has no instance, so id 7 is deleted and a fresh
			// Aa34 is inserted for X.
			for (final Long id : this.idsDeletar) {
				this.aa34Dao.delete(id);
			}
			// Clearing the set keeps a second save from deleting the same ids again.
			this.idsDeletar = null;
		}

		// Atualiza ou adiciona os registros.
		super.setMensagem("Aguarde... Salvando empresas acessíveis...");
		for (int linha = 0; linha < this.sprEmpAces.getRowCount(); linha++) {
			// Cancellation is checked once per row. Deletes already done and rows already saved
			// stay in effect.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}
			super.setMensagem("Salvando empresa " + this.sprEmpAces.getValueAt(linha, "Emp. Acessíveis"));
			Aa34 aa34 = (Aa34) this.sprEmpAces.getValueAt(linha, "Instancia");
			if (aa34 == null) {
				aa34 = new Aa34();
			}

			// Every row, old or new, gets its company re-read by the stored id and is then saved
			// again.
			aa34.setAa65(this.aa65Dao.get((Long) this.sprEmpAces.getValueAt(linha, "Id Empresa")));
			aa34.setAa30(aa30);

			try {
				this.aa34Dao.saveOrUpdate(aa34);
			} catch (final Exception e) {
				// The failure is rethrown unchecked, naming the user whose record failed.
				throw new MultitecRuntimeException("Erro ao salvar registro para o Usuário " + aa30.getAa30nome(), e);
			}
		}
		// Returns the same Aa30 read from getRegistro; only its Aa34 records were written.
		return aa30;
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Duplicates are detected by company code. For codes "01", "02", "01" the check throws on
		// row 2 and points at that cell.
		final Set<Object> codigos = new HashSet<Object>();
		for (int i = 0; i < this.sprEmpAces.getModeloSpread().getRowCount(); i++) {
			final String codigo = (String) this.sprEmpAces.getValueAt(i, "Emp. Acessíveis");

			if ((codigos.size() > 0) && (codigos.contains(codigo))) {
				throw new ValidacaoSpreadException("Existem empresas repetidas.", this.sprEmpAces, i,
						"Emp. Acessíveis");
			}
			codigos.add(codigo);
		}
	}

	/**
	 * Preenche a lista de empresas que não estão na lista de empresas
	 * acessíveis.
	 * 
	 * @param ids
	 *            Ids das empresas já acessíveis.
	 */
	public void preencheEmpresas(final List<Long> ids) {

		try {
			super.setMensagem("Carregando Empresas");

			// Receives the ids already accessible, which is an empty list when the user has no
			// Aa34 records.
			final ListResultSet dataTable = this.aa65Dao.findNotInIdEmpresa(ids);

			this.sprEmpresas.apagarSpread();
			// A null or empty result leaves the left spread empty.
			if ((dataTable != null) && (dataTable.size() > 0)) {
				for (int i = 0; i < dataTable.size(); i++) {
					this.sprEmpresas.addRow();
					this.sprEmpresas.setValueAt(dataTable.getString(i, "aa65codigo"), i, "Empresas");
					this.sprEmpresas.setValueAt(dataTable.getString(i, "aa65na"), i, "Nome");
					this.sprEmpresas.setValueAt(dataTable.getLong(i, "aa65id"), i, "Id");
				}
			}
		} catch (final Exception e) {
			// Any load failure becomes an unchecked exception carrying this message.
			throw new MultitecRuntimeException("Erro ao carregar lista de empresas.", e);
		}
	}

	/**
	 * Evento executado quando o botão ">" é acionado.
	 * 
	 * @param evt
	 *            ActionEvent
	 */
	private void btnAddEmpActionPerformed(final ActionEvent evt) {
		try {
			// Obtém linhas selecionadas.
			final int[] linhas = this.sprEmpresas.getSelectedRows();

			// Adiciona dados.
			for (final int linha : linhas) {
				this.sprEmpAces.addRow();
				this.sprEmpAces.setValueAt(this.sprEmpresas.getValueAt(linha, "Empresas"),
						this.sprEmpAces.getRowCount() - 1, "Emp. Acessíveis");
				this.sprEmpAces.setValueAt(this.sprEmpresas.getValueAt(linha, "Nome"), this.sprEmpAces.getRowCount() - 1,
						"Nome");
				// No Instancia is set, which marks the row as a new Aa34 for executaSalvar.
				this.sprEmpAces.setValueAt(this.sprEmpresas.getValueAt(linha, "Id"), this.sprEmpAces.getRowCount() - 1,
						"Id Empresa");
			}
			// Remove linhas em ordem descendente para evitar erro.
			for (int i = linhas.length - 1; i >= 0; i--) {
				// Removing from the highest index down keeps the lower indexes valid. With {1, 3}
				// selected, row 3 goes first and then row 1. Going upward would remove row 1
				// first, and the old row 4 would then be removed from index 3.
				this.sprEmpresas.removeRow(linhas[i]);
			}

		} catch (final Exception e) {
			// Errors are shown through TelaErro instead of propagating out of the event handler.
			TelaErro.trataErro(e, "Erro ao adicionar dados na lista de Empresas.");
		}
	}

	/**
	 * Evento executado ao acionar botão "<".
	 * 
	 * @param evt
	 *            ActionEvent
	 */
	private void btnRemoveEmpActionPerformed(final ActionEvent evt) {
		try {

			Aa34 instancia = new Aa34();

			// Obtém linhas selecionadas.
			final int[] linhas = this.sprEmpAces.getSelectedRows();

			// The company goes back to the left spread with its code, name and id, so it can be
			// added again.
			for (final int linha : linhas) {
				this.sprEmpresas.addRow();
				this.sprEmpresas.setValueAt(this.sprEmpAces.getValueAt(linha, "Emp. Acessíveis"),
						this.sprEmpresas.getRowCount() - 1, "Empresas");
				this.sprEmpresas.setValueAt(this.sprEmpAces.getValueAt(linha, "Nome"),
						this.sprEmpresas.getRowCount() - 1, "Nome");
				this.sprEmpresas.setValueAt(this.sprEmpAces.getValueAt(linha, "Id Empresa"),
						this.sprEmpresas.getRowCount() - 1, "Id");
				// Only rows loaded from the database carry an Aa34, so only those are queued for
				// deletion on save.
				if (this.sprEmpAces.getValueAt(linha, "Instancia") != null) {
					instancia = (Aa34) this.sprEmpAces.getValueAt(linha, "Instancia");
					if (this.idsDeletar == null) {
						this.idsDeletar = new HashSet<Long>();
					}
					this.idsDeletar.add(instancia.getAa34id());
				}
			}
			// Remove linhas em ordem descendente para evitar erro.
			for (int i = linhas.length - 1; i >= 0; i--) {
				// Removing in descending order avoids index shifts, as in the ">" handler.
				this.sprEmpAces.removeRow(linhas[i]);
			}

		} catch (final Exception e) {
			// Errors from the move are shown to the user instead of propagating.
			TelaErro.trataErro(e, "Erro ao remover Tabelas Personalizadas");
		}
	}

	/**
	 * @param btnAddEmp
	 *            the btnAddEmp to set
	 */
	public void setBtnAddEmp(final Button btnAddEmp) {
		// Replaces only the field. The button placed on the content pane, and its listener, stay
		// with the instance created in initComponents.
		this.btnAddEmp = btnAddEmp;
	}

	/**
	 * @param btnRemoveEmp
	 *            the btnRemoveEmp to set
	 */
	public void setBtnRemoveEmp(final Button btnRemoveEmp) {
		this.btnRemoveEmp = btnRemoveEmp;
	}

	/**
	 * @param lblAa30nome
	 *            the lblAa30nome to set
	 */
	public void setLblAa30nome(final JLabel lblAa30nome) {
		this.lblAa30nome = lblAa30nome;
	}

	/**
	 * @param lblAa30user
	 *            the lblAa30user to set
	 */
	public void setLblAa30user(final Label lblAa30user) {
		this.lblAa30user = lblAa30user;
	}

	/**
	 * @param lblUsuario
	 *            the lblUsuario to set
	 */
	public void setLblUsuario(final Label lblUsuario) {
		this.lblUsuario = lblUsuario;
	}

	/**
	 * @param scrEmpAces
	 *            the scrEmpAces to set
	 */
	public void setScrEmpAces(final ScrollPane scrEmpAces) {
		this.scrEmpAces = scrEmpAces;
	}

	/**
	 * @param scrEmpresas
	 *            the scrEmpresas to set
	 */
	public void setScrEmpresas(final ScrollPane scrEmpresas) {
		this.scrEmpresas = scrEmpresas;
	}

	/**
	 * @param sprEmpAces
	 *            the sprEmpAces to set
	 */
	public void setSprEmpAces(final Spread sprEmpAces) {
		// executaSalvar, validarRegistro and the button handlers read whichever Spread this field
		// holds when they run, not necessarily the one shown on screen.
		this.sprEmpAces = sprEmpAces;
	}

	/**
	 * @param sprEmpresas
	 *            the sprEmpresas to set
	 */
	public void setSprEmpresas(final Spread sprEmpresas) {
		this.sprEmpresas = sprEmpresas;
	}
}
