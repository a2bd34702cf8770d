/*
 * Shows a report dialog for one record passed in as lcto, listing the Ab79 entries registered
 * under task "SCF0201L4" whose file exists on disk so the user can pick one to print with. The
 * constructor builds the layout and DAO through initComponents, and windowLoad fills the list.
 * preImprimir confirms the chosen entry still has a file path. executaImprimir then adds the user
 * parameter and starts a worker thread. The worker asks SCF0201L4BO.getDadosIDM for the print,
 * using that path and the id of lcto, and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0201L4BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab79DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab79;
import sam.vo.scf.Da201;

public class SPV0230L1 extends TelaRelatorio {

	private Panel panel10;
	private Label label19;
	private ScrollPane scrollPane1;
	private ListComponent lstIDMs;
	private Ab79DAO ab79Dao;
	/**
	 * Stored after initComponents has run and read only at print time, so the layout code must not
	 * depend on it.
	 */
	private Da201 lcto;

	public SPV0230L1(Dialog parent, Da201 lcto) {
		super(parent);
		this.initComponents();
		setTitle("SCF0201L4 - Impressão de Lançamentos - IDM");
		this.lcto = lcto;
	}

	protected void initComponents() {

		this.panel10 = new Panel();
		this.label19 = new Label();
		this.scrollPane1 = new ScrollPane();
		// The override ignores the habilitado value it is given: the list is enabled only for
		// criteria 0 and 5 and disabled for every other criterion.
		this.lstIDMs = new ListComponent() {
			@Override
			public void setHabilitado(boolean habilitado, Integer criterio) {
				//Criterios comuns
				if (criterio == 0 || criterio == 5) {
					habilitado = true;
				} else {
					habilitado = false;
				}
				super.setHabilitado(habilitado, criterio);
			}

			@Override
			public void limpaComponente() {
			}
		};

		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		this.panel10.setBorder(new TitledBorder(null, "IDM's Disponíveis", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		this.panel10.setLayout(null);
		this.panel10.add(this.label19);
		this.label19.setBounds(new Rectangle(new Point(7, 46), this.label19.getPreferredSize()));

		this.lstIDMs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.scrollPane1.setViewportView(this.lstIDMs);

		this.panel10.add(this.scrollPane1);
		this.scrollPane1.setBounds(7, 15, 549, 54);

		{
			// Preferred size is the farthest right and bottom edge among the children plus the
			// right and bottom insets. For example, the scroll pane at x 7 with width 549 gives a
			// width of 556 plus the right inset.
			Insets insets = this.panel10.getInsets();
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel10.getComponentCount(); i++) {
				Rectangle bounds = this.panel10.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel10.setMinimumSize(preferredSize);
			this.panel10.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel10);
		this.panel10.setBounds(1, 3, 564, 75);

		{
			Insets insets = contentPane.getInsets();
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// Taken at the end of initComponents, so the DAO is set before windowLoad, preImprimir and
		// the worker thread use it.
		ab79Dao = RootDAO.factory.getAb79DAO();
		super.getTxtNomeRelatorio().setVisible(false);
		super.getLblNomeRelatorio().setVisible(false);
		super.setComponenteFocoInicial(lstIDMs);
		super.setFocusOrder(lstIDMs);
	}

	@Override
	protected void windowLoad() {

		lstIDMs.removeAll();
		List<Ab79> idms = ab79Dao.findAb79ByTarefa("SCF0201L4");
		if (idms != null && idms.size() > 0) {
			for (Ab79 ab79 : idms) {
				// Entries with a null path, or a path not found on disk, are left out. Each item
				// shows "codigo - nome" and keeps the Ab79 id, which is read back later through
				// getSelectedId.
				if (ab79.getAb79idm() != null && new File(ab79.getAb79idm()).exists()) {
					lstIDMs.addItem(ab79.getAb79codigo() + " - " + ab79.getAb79nome(), ab79.getAb79id());
				}
			}
		}
		// The first item is preselected so a print can run at once. An empty list keeps no
		// selection.
		if (lstIDMs.getModel().getSize() > 0) {
			lstIDMs.setSelectedIndex(0);
		}
	}

	@Override
	protected boolean preImprimir() {

		// The record is reloaded by id rather than taken from the list text. A missing record or a
		// null path shows a warning and returns false.
		Ab79 idM = ab79Dao.findAb79ById((Long) lstIDMs.getSelectedId());
		if (idM == null || idM.getAb79idm() == null) {
			Mensagem.exibirMensagem("Necessário informar o arquivo Jasper para impressão de documentos.", TipoMensagem.WARNING);
			return false;
		}
		return true;
	}

	@Override
	protected void executaImprimir() throws Exception {

		// Added before the thread starts, so the parameter is in place before the print is built.
		super.addParametro("aa30user", getVariaveisDoSistema().getUsuarioLogado().getAa30user());

		MultitecSwingThread threadExecucao = new MultitecSwingThread("Aguarde...", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SCF0201L4BO bo = ProcessoMultitec.factory.getSCF0201L4BO();
				bo.setControleThread(this.getControleThread()); // IMPORTANTE!

				// The record is read again inside the worker thread. preImprimir already checked
				// that its path was present.
				Ab79 idM = ab79Dao.findAb79ById((Long) lstIDMs.getSelectedId());

				//Apenas compoe o print
				print = bo.getDadosIDM(idM.getAb79idm(), lcto.getDa201id());
				return true;
			}
		};

		threadExecucao.iniciaExecucao();

	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel19() {
		return label19;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ListComponent getLstIDMs() {
		return lstIDMs;
	}
}
