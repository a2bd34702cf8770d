/*
 * Lists the saved IDM entries registered for this task and prints the one the user selects against
 * the entry passed to the constructor. When the window loads, windowLoad fills the
 * single-selection list and selects the first item. preImprimir checks that the selected Ab79 row
 * still has a file path. executaImprimir then adds the user code as a parameter and, inside a
 * worker thread, asks SCF0201L4BO for the print data, keyed by that path and the entry's Da201 id.
 */
package sam.cliente.swing.tarefas.scf;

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

/**
 * Tela filha utilizada para seleção do IDM a ser impresso
 */
public class SCF0201L4 extends TelaRelatorio {

	private Panel panel10;
	private Label label19;
	private ScrollPane scrollPane1;
	private ListComponent lstIDMs;
	private Ab79DAO ab79Dao;
	/**
	 * Entry to print; it is set after initComponents, and only executaImprimir reads it, through
	 * getDa201id.
	 */
	private Da201 lcto;

	public SCF0201L4(Dialog parent, Da201 lcto) {
		super(parent);
		initComponents();
		this.setTitle("SCF0201L4 - Impress\u00e3o de Lan\u00e7amentos - IDM");
		this.lcto = lcto;
	}

	protected void initComponents() {
		panel10 = new Panel();
		label19 = new Label();
		scrollPane1 = new ScrollPane();
		lstIDMs = new ListComponent(){
			// Ignores the habilitado argument: the list is enabled only when situacao is 0 or 5,
			// and disabled for any other value.
			public void setHabilitado(boolean habilitado, Integer situacao) {
				boolean habilitar;
				if(situacao == 0 || situacao == 5){
					habilitar = true;
				}else{
					habilitar = false;
				}

				super.setHabilitado(habilitar, situacao);
			}
			// Left empty, so a generic clear of the screen keeps the loaded items; windowLoad
			// empties the list itself with removeAll.
			@Override
			public void limpaComponente() {
			}
		};
		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);
		panel10.setBorder(new TitledBorder(null, "IDM's Dispon\u00edveis", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel10.setLayout(null);
		panel10.add(label19);
		label19.setBounds(new Rectangle(new Point(7, 46), label19.getPreferredSize()));
		lstIDMs.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		scrollPane1.setViewportView(lstIDMs);
		panel10.add(scrollPane1);
		scrollPane1.setBounds(7, 15, 549, 54);
		{
			Dimension preferredSize;
			preferredSize = new Dimension();
			// The preferred size is the furthest right and bottom edge of any child plus the right
			// and bottom insets; for example scrollPane1 at (7, 15, 549, 54) gives 556 by 69
			// before the insets are added.
			for(int i = 0; i < panel10.getComponentCount(); i++) {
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
		contentPane.add(panel10);
		panel10.setBounds(1, 3, 564, 75);

		{
			Dimension preferredSize;
			preferredSize = new Dimension();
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
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// The DAO is created after pack, and windowLoad and both print steps use it.
		this.ab79Dao = RootDAO.factory.getAb79DAO();

		super.getTxtNomeRelatorio().setVisible(false);
		super.getLblNomeRelatorio().setVisible(false);
		super.setComponenteFocoInicial(this.lstIDMs);
		super.setFocusOrder( this.lstIDMs );
	}

	@Override
	protected void windowLoad() {
		// Clears earlier items so that reopening the window does not add the same rows twice.
		this.lstIDMs.removeAll();
		List<Ab79> lstAb79 = this.ab79Dao.findAb79ByTarefa("SCF0201L4");
		if(lstAb79 != null && lstAb79.size() > 0){
			for (Ab79 ab79 : lstAb79) {

				//Verifica se o arquivo IDM existe
				if(ab79.getAb79idm() != null && new File(ab79.getAb79idm()).exists()){
					// The visible text is "codigo - nome", while the item id is ab79id;
					// preImprimir and executaImprimir cast that id to Long to read the row again.
					this.lstIDMs.addItem(ab79.getAb79codigo()+" - "+ab79.getAb79nome(), ab79.getAb79id());
				}
			}
		}

		//Seleciona o primeiro IDM da lista se houver ao menos um
		if(this.lstIDMs.getModel().getSize() > 0){
			this.lstIDMs.setSelectedIndex(0);
		}
	}

	@Override
	protected boolean preImprimir() {
		// Reads the row again by id instead of trusting the list, so a path cleared since the
		// window loaded is caught here, and the warning shown stops the print.
		Ab79 ab79 = this.ab79Dao.findAb79ById((Long)this.lstIDMs.getSelectedId());
		if(ab79 != null && ab79.getAb79idm() != null){
			return true;
		}else{
			Mensagem.exibirMensagem("Necess\u00e1rio informar o arquivo Jasper para impress\u00e3o de documentos.", TipoMensagem.WARNING);
			return false;
		}
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The user code is added on the calling thread, before the worker starts.
		this.addParametro("aa30user",this.getVariaveisDoSistema().getUsuarioLogado().getAa30user());

		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF0201L4BO scf0201l4bo = ProcessoMultitec.factory.getSCF0201L4BO();
				scf0201l4bo.setControleThread(this.getControleThread());
				
				//Obtem o arquivo Jasper
				Ab79 ab79 = ab79Dao.findAb79ById((Long)lstIDMs.getSelectedId());
				
				// Assigns the inherited print field; returning true reports the run as successful
				// to MultitecSwingThread.
				print = scf0201l4bo.getDadosIDM(ab79.getAb79idm(), lcto.getDa201id());
				return true;
			}
		}.iniciaExecucao();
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
