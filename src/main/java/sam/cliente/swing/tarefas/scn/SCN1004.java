/*
 * Builds a Swing screen that prints a report from a template chosen in a list. The user filters it
 * by a group of business units, a range of units within that group, a range of entities and a date
 * range. The constructor lays out the window and binds the lookup fields to their Ab35, Ab36 and
 * Ab80 navigation controls. windowLoad fills the list from the Ab79 records for task "SCN1004".
 * The print button checks the group, asks for confirmation and runs SCN1004BO in a
 * MultitecSwingThread. That task stores its result in viewManager, and ReportView then reads it.
 * ab79dao is shared by the list loading and the background task.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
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
import java.io.File;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN1004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab79DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab79;
import sam.vo.cgs.Ab80;

/**
 * The navigation controls declared below own the link between each code field and its description
 * label; the Ab36 pair reads the group field through its where clause.
 */
public class SCN1004 extends TelaProcesso {
	private Panel panel9;
	private Label label19;
	private ScrollPane scrollPane1;
	private ListComponent lstIDMs;
	private Button btnImprimir;
	private Panel panel1;
	private Label labelDb01un;
	private TextFieldNavegacao nvgAb36codigoInicial;
	private Label lblAb36descrInicial;
	private Label labelDb01un2;
	private TextFieldNavegacao nvgAb36codigoFinal;
	private Label lblAb36descrFinal;
	private Label label1;
	private TextFieldNavegacao nvgAb35codigo;
	private Label lblAb35descr;
	private ButtonList btlAb36;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa80codigoFinal;
	private ButtonList btlAa80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private ControleDeNavegacao controleAb35;
	private ControleDeNavegacao controleAb36Ini;
	private ControleDeNavegacao controleAb36Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private Ab79DAO ab79dao;
	/**
	 * Written inside the background print task and read right after it on the event thread; it
	 * holds the most recently generated report and stays null until a print succeeds.
	 */
	private ReportViewManager viewManager;

	/**
	 * Only builds the window; the template list is not queried until windowLoad runs.
	 */
	public SCN1004(Frame parent) {
		super(parent);
		setTitle("SCN1004 - Impressão de Reserva - IDM");
		initComponents();
	}

	protected void initComponents() {
		panel9 = new Panel();
		label19 = new Label();
		scrollPane1 = new ScrollPane();
		// Overrides two behaviours: clearing does nothing, so a generic clear of the screen keeps
		// the loaded templates, and enabling ignores the requested flag b. With sistema 0 or 5 the
		// list is enabled, and with any other value, say 3, it is disabled even when b is true.
		lstIDMs = new ListComponent() {
			@Override
			public void limpaComponente() {
			}

			@Override
			public void setHabilitado(boolean b, Integer sistema) {
				boolean habilitar = false;
				// Habilitado apenas nos modos 0 e 5
				if (sistema.intValue() == 0 || sistema.intValue() == 5) {
					habilitar = true;
				}
				super.setHabilitado(habilitar, sistema);
			}
		};
		btnImprimir = new Button();
		panel1 = new Panel();
		labelDb01un = new Label();
		nvgAb36codigoInicial = new TextFieldNavegacao();
		lblAb36descrInicial = new Label();
		labelDb01un2 = new Label();
		nvgAb36codigoFinal = new TextFieldNavegacao();
		lblAb36descrFinal = new Label();
		label1 = new Label();
		nvgAb35codigo = new TextFieldNavegacao();
		lblAb35descr = new Label();
		btlAb36 = new ButtonList();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa80codigoFinal = new TextFieldNavegacao();
		btlAa80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes components automatically, so every child below must get
		// explicit bounds or it stays at zero size.
		contentPane.setLayout(null);

		// ======== panel9 ========
		panel9.setBorder(new TitledBorder(null, "IDM's Disponíveis",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		panel9.setLayout(null);
		panel9.add(label19);
		label19.setBounds(new Rectangle(new Point(7, 46), label19
				.getPreferredSize()));

		// ---- lstIDMs ----
		lstIDMs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scrollPane1.setViewportView(lstIDMs);
		panel9.add(scrollPane1);
		scrollPane1.setBounds(7, 17, 523, 93);

		// Derives panel9's preferred size from its children's furthest right and bottom edges plus
		// the right and bottom insets; scrollPane1 ends at x 7 + 523 = 530 and y 17 + 93 = 110, so
		// the size is 530 and 110 plus the insets. The setBounds call below still decides the size
		// on screen.
		Dimension psize = new Dimension();
		for (int i = 0; i < panel9.getComponentCount(); i++) {
			Rectangle bounds = panel9.getComponent(i).getBounds();
			psize.width = Math.max(bounds.x + bounds.width, psize.width);
			psize.height = Math.max(bounds.y + bounds.height, psize.height);
		}
		Insets insets = panel9.getInsets();
		psize.width += insets.right;
		psize.height += insets.bottom;
		panel9.setMinimumSize(psize);
		panel9.setPreferredSize(psize);
		contentPane.add(panel9);
		panel9.setBounds(3, 191, 539, 116);

		// ---- btnImprimir ----
		btnImprimir.setText("Imprimir");
		// The listener only forwards, so all print logic and error handling stays in
		// btnImprimirActionPerformed.
		btnImprimir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnImprimirActionPerformed(e);
			}
		});
		contentPane.add(btnImprimir);
		btnImprimir.setBounds(443, 310, 97, 19);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Unidades de Negócio",
				TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		// ---- labelDb01un ----
		labelDb01un.setText("Inicial");
		panel1.add(labelDb01un);
		labelDb01un.setBounds(12, 57, 31, 14);

		nvgAb36codigoInicial.setMaxLength(20);
		panel1.add(nvgAb36codigoInicial);
		nvgAb36codigoInicial.setBounds(44, 51, 169, 20);

		// ---- lblAb36descrInicial ----
		lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb36descrInicial);
		lblAb36descrInicial.setBounds(216, 51, 267, 20);

		// ---- labelDb01un2 ----
		labelDb01un2.setText("Final");
		panel1.add(labelDb01un2);
		labelDb01un2.setBounds(12, 79, 31, 14);

		nvgAb36codigoFinal.setMaxLength(20);
		panel1.add(nvgAb36codigoFinal);
		nvgAb36codigoFinal.setBounds(44, 73, 169, 20);

		// ---- lblAb36descrFinal ----
		lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb36descrFinal);
		lblAb36descrFinal.setBounds(216, 73, 267, 20);

		// ---- label1 ----
		label1.setText("Grupo de Unidades de Negócio");
		panel1.add(label1);
		label1.setBounds(12, 27, 147, 14);

		// Leaving the group field resets the unit range, because both unit lookups filter by the
		// group code typed here.
		nvgAb35codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb35codigoFocusLost(e);
			}
		});
		panel1.add(nvgAb35codigo);
		nvgAb35codigo.setBounds(169, 21, 44, 20);

		// ---- lblAb35descr ----
		lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb35descr);
		lblAb35descr.setBounds(216, 21, 234, 20);
		panel1.add(btlAb36);
		btlAb36.setBounds(490, 55, 40, 31);

		// Same edge-plus-insets sizing as panel9; the furthest right child is btlAb36 at 490 + 40
		// = 530.
		Dimension psize2 = new Dimension();
		for (int i = 0; i < panel1.getComponentCount(); i++) {
			Rectangle bounds = panel1.getComponent(i).getBounds();
			psize2.width = Math.max(bounds.x + bounds.width, psize2.width);
			psize2.height = Math.max(bounds.y + bounds.height, psize2.height);
		}
		Insets insets2 = panel1.getInsets();
		psize2.width += insets2.right;
		psize2.height += insets2.bottom;
		panel1.setMinimumSize(psize2);
		panel1.setPreferredSize(psize2);
		contentPane.add(panel1);
		panel1.setBounds(3, 5, 539, 101);

		// ======== pnlControleAa80 ========
		pnlControleAa80.setBorder(new TitledBorder(null, "Entidades",
				TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
		pnlControleAa80.setLayout(null);

		// ---- labelAa80codigoIni ----
		labelAa80codigoIni.setText("Inicial");
		pnlControleAa80.add(labelAa80codigoIni);
		labelAa80codigoIni.setBounds(
				new Rectangle(new Point(11, 23), labelAa80codigoIni
						.getPreferredSize()));

		// ---- nvgAa80codigoInicial ----
		nvgAa80codigoInicial.setMaxLength(10);
		pnlControleAa80.add(nvgAa80codigoInicial);
		nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial
				.getPreferredSize().height);

		// ---- labelAa80codigoFin ----
		labelAa80codigoFin.setText("Final");
		pnlControleAa80.add(labelAa80codigoFin);
		labelAa80codigoFin.setBounds(
				new Rectangle(new Point(11, 49), labelAa80codigoFin
						.getPreferredSize()));

		// ---- nvgAa80codigoFinal ----
		nvgAa80codigoFinal.setMaxLength(10);
		pnlControleAa80.add(nvgAa80codigoFinal);
		nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal
				.getPreferredSize().height);
		pnlControleAa80.add(btlAa80);
		btlAa80.setBounds(343, 25, 40, 31);

		// ---- lblAa80naInicial ----
		lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naInicial);
		lblAa80naInicial.setBounds(143, 17, 197, 20);

		// ---- lblAa80naFinal ----
		lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naFinal);
		lblAa80naFinal.setBounds(143, 43, 197, 20);

		// Same sizing rule; btlAa80 gives the right edge 343 + 40 = 383 and the final-code row
		// gives the bottom.
		Dimension psize3 = new Dimension();
		for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
			Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
			psize3.width = Math.max(bounds.x + bounds.width, psize3.width);
			psize3.height = Math.max(bounds.y + bounds.height, psize3.height);
		}
		Insets insets3 = pnlControleAa80.getInsets();
		psize3.width += insets3.right;
		psize3.height += insets3.bottom;
		pnlControleAa80.setMinimumSize(psize3);
		pnlControleAa80.setPreferredSize(psize3);
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(3, 111, 389, 74);

		// ======== pnlData ========
		pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlData.setLayout(null);

		// ---- label13 ----
		label13.setText("Inicial");
		pnlData.add(label13);
		label13.setBounds(new Rectangle(new Point(9, 23), label13
				.getPreferredSize()));

		// ---- label14 ----
		label14.setText("Final");
		pnlData.add(label14);
		label14.setBounds(new Rectangle(new Point(9, 49), label14
				.getPreferredSize()));

		// ---- txtDataInicial ----
		txtDataInicial.setText("01/01/1900");
		pnlData.add(txtDataInicial);
		txtDataInicial.setBounds(40, 17, 100, txtDataInicial
				.getPreferredSize().height);

		// ---- txtDataFinal ----
		txtDataFinal.setText("31/12/2099");
		pnlData.add(txtDataFinal);
		txtDataFinal.setBounds(40, 43, 100, txtDataFinal.getPreferredSize().height);

		Dimension psize4 = new Dimension();
		for (int i = 0; i < pnlData.getComponentCount(); i++) {
			Rectangle bounds = pnlData.getComponent(i).getBounds();
			psize4.width = Math.max(bounds.x + bounds.width, psize4.width);
			psize4.height = Math.max(bounds.y + bounds.height, psize4.height);
		}
		Insets insets4 = pnlData.getInsets();
		psize4.width += insets4.right;
		psize4.height += insets4.bottom;
		pnlData.setMinimumSize(psize4);
		pnlData.setPreferredSize(psize4);
		contentPane.add(pnlData);
		pnlData.setBounds(393, 111, 149, 74);

		// Must run after every panel and the button have their bounds, since it reads them.
		// btnImprimir ends at 443 + 97 = 540 and 310 + 19 = 329, and panel9 ends at 3 + 539 = 542,
		// so the preferred width is 542 plus the right inset. pack then sizes the window from this
		// value.
		Dimension psize5 = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			psize5.width = Math.max(bounds.x + bounds.width, psize5.width);
			psize5.height = Math.max(bounds.y + bounds.height, psize5.height);
		}
		Insets insets5 = contentPane.getInsets();
		psize5.width += insets5.right;
		psize5.height += insets5.bottom;
		contentPane.setMinimumSize(psize5);
		contentPane.setPreferredSize(psize5);
		pack();
		setLocationRelativeTo(getOwner());

		// Taken once here and reused by exibirIDMs and by the background print task.
		ab79dao = RootDAO.factory.getAb79DAO();
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);

		// Ties the group code field and its description label to the Ab35 columns;
		// btnImprimirActionPerformed later reads the chosen object from this control.
		controleAb35 = new ControleDeNavegacao(Ab35.class);
		controleAb35.adicionaComponente(nvgAb35codigo, "ab35codigo");
		controleAb35.adicionaComponente(lblAb35descr, "ab35descr");

		// Unit lookups join Ab35 and accept only units whose group code equals the text currently
		// in nvgAb35codigo. That text is bound as the parameter gun, and RootDAO's standard clause
		// for Ab36 is appended with AND, using the screen's client-server id.
		controleAb36Ini = new ControleDeNavegacao(Ab36.class,
				"INNER JOIN Ab35 ON ab35id = ab36gun") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				String codigoGUN = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun "
						+ RootDAO.getWherePadrao("AND", Ab36.class, SCN1004.this.getIdClientServer()),
						"gun", codigoGUN);
			}
		};
		controleAb36Ini.adicionaComponente(nvgAb36codigoInicial,
				"ab36codigo");
		controleAb36Ini.adicionaComponente(lblAb36descrInicial,
				"ab36descr");

		// Same filter as the initial control, so both ends of the range are restricted to the same
		// group.
		controleAb36Fin = new ControleDeNavegacao(Ab36.class,
				"INNER JOIN Ab35 ON ab35id = ab36gun") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				String codigoGUN = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun "
						+ RootDAO.getWherePadrao("AND", Ab36.class, SCN1004.this.getIdClientServer()),
						"gun", codigoGUN);
			}
		};
		controleAb36Fin.adicionaComponente(nvgAb36codigoFinal,
				"ab36codigo");
		controleAb36Fin.adicionaComponente(lblAb36descrFinal,
				"ab36descr");

		// Each column entry is "field;heading". The button list drives both Ab36 controls, and its
		// getWhereInicialFinal result becomes the unit filter passed to the business object.
		btlAb36.configurarButtonList(this, "Unidades de Negócio",
				new String[] {
						"ab36codigo;Código",
						"ab36descr;Descrição" }, controleAb36Ini,
				controleAb36Fin);

		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAa80codigoInicial,
				"ab80codigo");
		controleAb80Ini
				.adicionaComponente(lblAa80naInicial, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAa80codigoFinal,
				"ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naFinal, "aa80na");

		// Same pattern for entities, with three columns; its where clause becomes the entity
		// filter at print time.
		btlAa80.configurarButtonList(this, "Entidades", new String[] {
				"ab80codigo;Código",
				"aa80na;Nome Abreviado",
				"aa80nome;Nome" },
				controleAb80Ini, controleAb80Fin);

		// Runs only after both entity controls have their fields bound; the Ab36 pair gets the
		// same call in nvgAb35codigoFocusLost, once a group is known.
		ControleDeNavegacao.inicialFinal(controleAb80Ini,
				controleAb80Fin);
		controleAb80Ini.setObjetoIdTextFieldNavegacao(null);

		// Para não dar foco no JList
		lstIDMs.setFocusable(false);

		// Focus starts on the group because the unit lookups depend on it. The order then runs
		// through the unit range, entity range and dates; the template list is left out.
		super.setComponenteFocoInicial(nvgAb35codigo);
		super.setFocusOrder(nvgAb35codigo, nvgAb36codigoInicial,
				nvgAb36codigoFinal, nvgAa80codigoInicial, nvgAa80codigoFinal,
				txtDataInicial, txtDataFinal);
	}

	/**
	 * Loads the templates and preselects the first one, so printing has a selected id without a
	 * click. An empty list leaves nothing selected and the window open. A ValidacaoException shows
	 * a warning, and any other error goes to TelaErro; both then close the window.
	 */
	@Override
    protected void windowLoad () {
        try {

        	exibirIDMs ();
        	
        	if (lstIDMs.getModel().getSize() > 0){
        		lstIDMs.setSelectedIndex(0);
        	}
        	
        } catch (ValidacaoException e){
        	Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        	dispose();
        } catch (Exception e){
        	TelaErro.trataErro(e, "Erro ao carregar tela SCN1004.");
        	dispose();
        }
    }

	/**
	 * Clears the object id of both unit controls and pairs them again. Any failure is reported
	 * through TelaErro instead of propagating out of the focus event.
	 */
	private void nvgAb35codigoFocusLost(FocusEvent e) {
		try {
			controleAb36Ini.setObjetoIdTextFieldNavegacao(null);
			controleAb36Fin.setObjetoIdTextFieldNavegacao(null);
			ControleDeNavegacao.inicialFinal(controleAb36Ini,
					controleAb36Fin);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao sair foco do grupo de UN.");
		}
	}

	private void btnImprimirActionPerformed(ActionEvent e) {
		try {
			
			// A group is required because its id is passed to getDadosIDM; without one the handler
			// stops and returns focus to the group field.
			if (controleAb35.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar um grupo de unidade de negócio.", TipoMensagem.INFORMATION);
				nvgAb35codigo.requestFocus();
				return;
			}

			
		    // A result of 1 ends the handler without printing; any other answer continues.
		    int confirmacao = Mensagem.exibirMensagem("Confirma a Impressão da Reserva?", TipoMensagem.QUESTION);
		    
		    if (confirmacao == 1) {
		    	return;
		    }
			
			// The task body runs through MultitecSwingThread under the "Aguarde..." message; its
			// only output is the viewManager field.
			new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					SCN1004BO bo = ProcessoMultitec.factory.getSCN1004BO();
					// Hands the thread's control object to the business object before any work
					// starts.
					bo.setControleThread(getControleThread());
					
					// The list value is the Ab79 id stored by exibirIDMs, cast back to Long for
					// the lookup. A missing record or one without a path both end in the same
					// ValidacaoException.
					Ab79 ab79 = ab79dao.findAb79ById((Long) lstIDMs.getSelectedId());
					String caminhoIDM = ab79 != null ? ab79.getAb79idm() : null;
					
					if (caminhoIDM == null){
						throw new ValidacaoException ("Não foi encontrado caminho do relatório em tela.");
					}
					
					// Passes the template path, the group id, both dates as Date values and the
					// unit and entity where clauses from the two button lists. The returned data
					// is wrapped in a new ReportViewManager, replacing any earlier one.
					viewManager = new ReportViewManager(bo.getDadosIDM(caminhoIDM, controleAb35.getObjeto().getValorId(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), btlAb36.getWhereInicialFinal(), btlAa80.getWhereInicialFinal()), null);
					
					return true;
				}
				
			}.iniciaExecucao();
			
            // Builds the viewer from viewManager as set by the task, so this depends on that task
            // having finished before iniciaExecucao returns.
            ReportView reportView = new ReportView(viewManager, getTitle());
            reportView.setResizable(true);
            reportView.setVisible(true);
			
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao Imprimir Reserva");
		}
	}

	/**
	 * Clears the list first so a reload does not duplicate entries, then queries the Ab79 records
	 * linked to task "SCN1004". A null or empty result leaves the list empty.
	 */
	private void exibirIDMs() {
		lstIDMs.removeAll();

		List<Ab79> idms = ab79dao
				.findAb79ByTarefa("SCN1004");

		if (idms != null && idms.size() > 0) {
			for (Ab79 ab79 : idms) {
				// An entry with no stored path is skipped, like one whose file does not exist.
				if (ab79.getAb79idm() != null && new File(ab79.getAb79idm()).exists()) {
					// The entry shows as "code - name", for example code 12 and name "Reserva"
					// give "12 - Reserva". The Ab79 id is kept as the item's value for the print
					// lookup.
					lstIDMs.addItem(
							ab79.getAb79codigo() + " - " + ab79.getAb79nome(),
							ab79.getAb79id());
				}
			}
		}
	}

	/**
	 * The getters expose the screen's components, controls and DAO as fields; none of them copies
	 * or creates anything.
	 */
	public Panel getPanel9() {
		return panel9;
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

	public Button getBtnImprimir() {
		return btnImprimir;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabelDb01un() {
		return labelDb01un;
	}

	public TextFieldNavegacao getNvgAb36codigoInicial() {
		return nvgAb36codigoInicial;
	}

	public Label getLblAb36descrInicial() {
		return lblAb36descrInicial;
	}

	public Label getLabelDb01un2() {
		return labelDb01un2;
	}

	public TextFieldNavegacao getNvgAb36codigoFinal() {
		return nvgAb36codigoFinal;
	}

	public Label getLblAb36descrFinal() {
		return lblAb36descrFinal;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgAb35codigo() {
		return nvgAb35codigo;
	}

	public Label getLblAb35descr() {
		return lblAb35descr;
	}

	public ButtonList getBtlAb36() {
		return btlAb36;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public TextFieldNavegacao getNvgAa80codigoInicial() {
		return nvgAa80codigoInicial;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public TextFieldNavegacao getNvgAa80codigoFinal() {
		return nvgAa80codigoFinal;
	}

	public ButtonList getBtlAa80() {
		return btlAa80;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public ControleDeNavegacao getControleAb35() {
		return controleAb35;
	}

	public ControleDeNavegacao getControleAb36Ini() {
		return controleAb36Ini;
	}

	public ControleDeNavegacao getControleAb36Fin() {
		return controleAb36Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public Ab79DAO getAb79dao() {
		return ab79dao;
	}

	/**
	 * Returns null until a print has run and its task has set the field.
	 */
	public ReportViewManager getViewManager() {
		return viewManager;
	}
}
