/*
 * Shows a modal task window that lists the companies the logged-in user can access and switches
 * the session to the chosen one. windowLoad fills the list from the Aa34 rows for the user's Aa30
 * id. It also records in empresaIds the Aa65 id for each list index, and it closes with a warning
 * when the user has none. Double-clicking an item or pressing OK runs carregarEmpresa. That method
 * loads the Aa65, sets it on the logged user, reloads the user's restrictions for it, refreshes
 * the main menu and disposes the window. Any failure during the switch ends the process after
 * trying to finalize the system.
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
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa34DAO;
import sam.dao.kernel.DialogMultitecDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.vo.cas.Aa34;
import sam.vo.cas.Aa65;

/**
 * CAS0151 - Ativa nova empresa
 * 
 */
public class CAS0151 extends TelaProcesso {

	private ScrollPane scrollPane1;
	private ListComponent lstEmpresas;
	private Button btnOk;
	private Aa34DAO aa34dao;
	/**
	 * Maps each list index, starting at 0 in the order items are added, to the Aa65 id shown at
	 * that position.
	 */
	private Map<Integer, Long> empresaIds;

	public CAS0151() {
		this(null);
	}

	public CAS0151(Frame parent) {
		super(parent);
		this.setModal(true);
		this.setTitle("CAS0151 - Ativa Nova Empresa");
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setResizable(false);
		this.initComponents();
		// These bounds replace the size that pack chose in initComponents, giving a fixed 330x400
		// window.
		this.setBounds(100, 100, 330, 400);
	}

	protected void initComponents() {

		this.scrollPane1 = new ScrollPane();
		this.lstEmpresas = new ListComponent();
		this.btnOk = new Button();

		CellConstraints cc = new CellConstraints();

		Container contentPane = this.getContentPane();
		// The columns are: gap, a growing fill column of at least 75 dlu, a fixed 75 dlu column,
		// and a gap. The rows are: gap, a growing list row, gap, a 13 dlu button row, and a gap.
		// The list spans columns 2 and 3, and OK sits in column 3 under its right part.
		contentPane.setLayout(new FormLayout(new ColumnSpec[] {
				FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
				new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(75), 1), new ColumnSpec(
						Sizes.dluX(75)),
				FormFactory.LABEL_COMPONENT_GAP_COLSPEC,}, new RowSpec[] {
				FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL,
						Sizes.dluY(75), 1), FormFactory.LINE_GAP_ROWSPEC,
				new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
				FormFactory.LINE_GAP_ROWSPEC,}));

		this.lstEmpresas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.lstEmpresas.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				lstEmpresasMouseClicked(e);
			}
		});
		this.scrollPane1.setViewportView(this.lstEmpresas);
		contentPane.add(this.scrollPane1, cc.xywh(2, 2, 2, 1));

		// ---- btnOk ----
		this.btnOk.setText("OK");
		this.btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(this.btnOk, cc.xy(3, 4));
		this.pack();

		this.setLocationRelativeTo(this.getOwner());

		// The map and DAO are created here, before windowLoad fills the list from them.
		this.empresaIds = new HashMap<Integer, Long>();
		this.aa34dao = RootDAO.factory.getAa34DAO();

		super.setComponenteFocoInicial(lstEmpresas);
		super.setFocusOrder(lstEmpresas,btnOk);
	}

	@Override
	protected void windowLoad() {
		List<Aa34> list = aa34dao.findByUser(this
				.getVariaveisDoSistema().getUsuarioLogado()
				.getAa30id());
		if (list.size() > 0) {
			int i = 0;
			for (Aa34 aa34 : list) {
				// The label is code, name and, when aa65ni is not null, that value too. For
				// example, code 1 with name Matriz gives "1 - Matriz", and with aa65ni "X" it
				// gives "1 - Matriz - X".
				this.lstEmpresas.addItem(i, aa34.getAa65().getAa65codigo()
						+ " - " + aa34.getAa65().getAa65na()
						+ (aa34.getAa65().getAa65ni() != null ? " - "+ aa34.getAa65().getAa65ni() : "" ));
				this.empresaIds.put(i, aa34.getAa65().getAa65id());
				i++;
			}

			// Preselecting the first item lets OK work without a click first.
			this.lstEmpresas.setSelectedIndex(0);
		} else {
			Mensagem.exibirMensagem(
					"Não existem empresas acessíveis para este usuário",
					TipoMensagem.WARNING);
			// When there are no companies, the window is disposed right after the warning.
			this.dispose();
		}
	}

	private void carregarEmpresa() {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			int idx = lstEmpresas.getSelectedIndex();
			if (idx >= 0) {
				// An index with no mapping throws; the catch below then treats it like any other
				// failure and exits.
				if (this.empresaIds.get(idx) == null) {
					throw new MultitecRuntimeException(
							"Empresa selecionada não mapeada no carregamento");
				}
				Aa65 aa65 = RootDAO.factory.getAa65DAO().get(
						this.empresaIds.get(idx));
				this.getVariaveisDoSistema().getUsuarioLogado().setAa65(aa65);

				// The main frame is read before the restrictions are reloaded and written back
				// afterwards. This way the system variables refer to this same frame once
				// carregarRestricoesUsusario returns.
				JFrame frmPrincipal = this.getVariaveisDoSistema()
						.getFramePrincipal();

				ProcessoMultitec.factory.getVariaveisDoSistemaBO()
						.carregarRestricoesUsusario(
								this.getVariaveisDoSistema().getUsuarioLogado(),
								aa65);

				this.getVariaveisDoSistema().setFramePrincipal(frmPrincipal);
				// Only a MenuPrincipal main frame gets its menu refreshed for the new company.
				if (this.getVariaveisDoSistema().getFramePrincipal() instanceof MenuPrincipal) {
					((MenuPrincipal) this.getVariaveisDoSistema().getFramePrincipal()).atualizaMenuPrincipal();
				}
				this.dispose();
			} else {
				// With no selection, the window stays open after the message.
				Mensagem
						.exibirMensagem("Selecione uma empresa para ser ativada");
			}

		} catch (Exception e) {
			TelaErro.trataErro(e,
					"Erro ao recarregar restrições para a empresa selecionada");
			// Errors while finalizing are ignored, so that System.exit(1) still runs.
			try {
				(new DialogMultitecDAO()).finalizaSistema();
			} catch (Exception e2) {
			}
			System.exit(1);
		} finally {
			// Restores the normal cursor on both the success path and the no-selection path.
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	private void btnOkActionPerformed(ActionEvent evt) {
		this.carregarEmpresa();
	}

	private void lstEmpresasMouseClicked(MouseEvent e) {
		// Only a double-click activates a company; a single click just changes the selection.
		if (e.getClickCount() == 2) {
			this.carregarEmpresa();
		}
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public ListComponent getLstEmpresas() {
		return lstEmpresas;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

}
