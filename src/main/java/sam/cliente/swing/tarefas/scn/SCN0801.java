/*
 * Builds a dialog that collects filters and parameters and, after the user confirms, passes them
 * to the business object from getSCN0801BO to generate documents. initComponents places four
 * titled panels and a button at absolute coordinates. It then wires ControleDeNavegacao instances
 * that bind code fields and description labels to Ab35, Ab36, Ab80, Ab18 and Ab31 records. The
 * text of nvgAb35codigo is shared state: both Ab36 controls read it on every lookup, and leaving
 * that field re-prepares the Ab36 range and may preload an Ab18 taken from the chosen group. The
 * save button asks for confirmation, runs generation in a MultitecSwingThread and reports the
 * outcome through Mensagem or TelaErro.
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
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab80;

/**
 * The screen relies on TelaProcesso hooks: setComponenteFocoInicial and setFocusOrder are called
 * from initComponents, and windowLoad is overridden below.
 */
@SuppressWarnings({ "serial", "unchecked" })
public class SCN0801 extends TelaProcesso {

	// Widgets created in initComponents; the code fields feed the navigation controls, while the
	// four date fields are read directly in btnGravarActionPerformed.
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa80codigoFinal;
	private ButtonList btlAb80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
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
	private Panel pnlData2;
	private TextFieldNavegacao nvgAb31codigo;
	private Label lblAb31nome;
	private Label label2;
	private TextFieldNavegacao nvgAb18codigo;
	private Label lblAb18descr;
	private Label label3;
	private Label lblAb15codigo;
	private Label lblAb15nome;
	private Label label4;
	private TextFieldData txtDtEmis;
	private Label label5;
	private TextFieldData txtDtES;
	private Button btnGravar;

	// Navigation controls built at the end of initComponents. They stay null until then, so
	// windowLoad, the listeners and the getters depend on the constructor having run
	// initComponents first.
	private ControleDeNavegacao controleAb35;
	private ControleDeNavegacao controleAb36Inicial;
	private ControleDeNavegacao controleAb36Final;
	private ControleDeNavegacao controleAb80Inicial;
	private ControleDeNavegacao controleAb80Final;
	private ControleDeNavegacao controleAb18;
	private ControleDeNavegacao controleAb31;

	// The title is set and every component and control is created before the constructor returns,
	// so all fields are non-null for any later call.
	public SCN0801(Frame janelaPai) {
		super(janelaPai);	
		this.setTitle("SCN0801 - Gerar Documentos a Partir dos Lançamentos");
		initComponents();
	}

	// Runs in four stages: create the widgets, place them with absolute bounds and size each
	// panel, pack and center the window, then build the navigation controls and focus order. The
	// controls come last because adicionaComponente receives the widget instances created here.
	protected void initComponents() {

		// Criação
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa80codigoFinal = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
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
		pnlData2 = new Panel();
		nvgAb31codigo = new TextFieldNavegacao();
		lblAb31nome = new Label();
		label2 = new Label();
		nvgAb18codigo = new TextFieldNavegacao();
		lblAb18descr = new Label();
		label3 = new Label();
		lblAb15codigo = new Label();
		lblAb15nome = new Label();
		label4 = new Label();
		txtDtEmis = new TextFieldData();
		label5 = new Label();
		txtDtES = new TextFieldData();
		btnGravar = new Button();

		// Configurações
		Container contentPane = getContentPane();
		// With a null layout nothing is placed or resized automatically, so each add below is
		// followed by an explicit setBounds in pixels.
		contentPane.setLayout(null);
		// A TitledBorder given a null border draws the look and feel's default border under the
		// bold title.
		pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlData.setLayout(null);
		label13.setText("Inicial");
		pnlData.add(label13);
		// Labels take their size from getPreferredSize, so their width follows the text; fields
		// below fix the width and take only the preferred height.
		label13.setBounds(new Rectangle(new Point(10, 23), label13.getPreferredSize()));
		label14.setText("Final");
		pnlData.add(label14);
		label14.setBounds(new Rectangle(new Point(10, 49), label14.getPreferredSize()));
		pnlData.add(txtDataInicial);
		txtDataInicial.setBounds(42, 17, 99, txtDataInicial.getPreferredSize().height);
		pnlData.add(txtDataFinal);
		txtDataFinal.setBounds(42, 43, 99, txtDataFinal.getPreferredSize().height);

		{ // compute preferred size
			// The preferred size is the furthest right and bottom edge of any child plus the right
			// and bottom insets. Left and top insets need no adding because child coordinates
			// already include them. For pnlData the widest child is txtDataFinal at x 42 with
			// width 99, giving 141 plus insets.right.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlData.getComponentCount(); i++) {
				Rectangle bounds = pnlData.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlData.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlData.setMinimumSize(preferredSize);
			pnlData.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlData);
		// Placed at the same y as the Entidades panel, so the two panels share a row.
		pnlData.setBounds(449, 111, 150, 74);
		pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAa80.setLayout(null);
		labelAa80codigoIni.setText("Inicial");
		pnlControleAa80.add(labelAa80codigoIni);
		labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 23), labelAa80codigoIni.getPreferredSize()));
		nvgAa80codigoInicial.setMaxLength(10);
		pnlControleAa80.add(nvgAa80codigoInicial);
		nvgAa80codigoInicial.setBounds(38, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);
		labelAa80codigoFin.setText("Final");
		pnlControleAa80.add(labelAa80codigoFin);
		labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 49), labelAa80codigoFin.getPreferredSize()));
		nvgAa80codigoFinal.setMaxLength(10);
		pnlControleAa80.add(nvgAa80codigoFinal);
		nvgAa80codigoFinal.setBounds(38, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);
		pnlControleAa80.add(btlAb80);
		btlAb80.setBounds(400, 26, 40, 31);
		lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED) );
		pnlControleAa80.add(lblAa80naInicial);
		lblAa80naInicial.setBounds(140, 17, 256, 20);
		lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED) );
		pnlControleAa80.add(lblAa80naFinal);
		lblAa80naFinal.setBounds(140, 43, 256, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa80.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa80.setMinimumSize(preferredSize);
			pnlControleAa80.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(4, 111, 446, 74);
		panel1.setBorder(new TitledBorder(null, "Unidades de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		labelDb01un.setText("Inicial");
		panel1.add(labelDb01un);
		labelDb01un.setBounds(12, 57, 31, 14);
		nvgAb36codigoInicial.setMaxLength(20);
		panel1.add(nvgAb36codigoInicial);
		nvgAb36codigoInicial.setBounds(44, 51, 169, 20);
		lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED) );
		panel1.add(lblAb36descrInicial);
		lblAb36descrInicial.setBounds(216, 51, 622, 20);
		labelDb01un2.setText("Final");
		panel1.add(labelDb01un2);
		labelDb01un2.setBounds(12, 79, 31, 14);
		nvgAb36codigoFinal.setMaxLength(20);
		panel1.add(nvgAb36codigoFinal);
		nvgAb36codigoFinal.setBounds(44, 73, 169, 20);
		lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED) );
		panel1.add(lblAb36descrFinal);
		lblAb36descrFinal.setBounds(216, 73, 622, 20);
		label1.setText("Grupo de Unidades de Neg\u00f3cio");
		panel1.add(label1);
		label1.setBounds(12, 27, 147, 14);
		// Leaving the group field triggers nvgAb35codigoFocusLost. Entering a group and tabbing
		// away is therefore the step that prepares the unit range and may prefill the calculation
		// parameter.
		nvgAb35codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb35codigoFocusLost(e);
			}
		});
		panel1.add(nvgAb35codigo);
		nvgAb35codigo.setBounds(169, 21, 44, 20);
		lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED) );
		panel1.add(lblAb35descr);
		lblAb35descr.setBounds(216, 21, 130, 20);
		panel1.add(btlAb36);
		btlAb36.setBounds(843, 55, 33, 32);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		panel1.setBounds(4, 4, 884, 101);
		pnlData2.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlData2.setLayout(null);
		nvgAb31codigo.setMaxLength(3);
		pnlData2.add(nvgAb31codigo);
		nvgAb31codigo.setBounds(9, 97, 51, 20);
		lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED) );
		pnlData2.add(lblAb31nome);
		lblAb31nome.setBounds(62, 97, 407, 20);
		label2.setText("Condi\u00e7\u00e3o de Pagamento quando n\u00e3o fixada na entidade");
		pnlData2.add(label2);
		label2.setBounds(new Rectangle(new Point(9, 82), label2.getPreferredSize()));
		nvgAb18codigo.setMaxLength(5);
		pnlData2.add(nvgAb18codigo);
		nvgAb18codigo.setBounds(9, 34, 63, 20);
		lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED) );
		pnlData2.add(lblAb18descr);
		lblAb18descr.setBounds(74, 34, 395, 20);
		label3.setText("Par\u00e2metro de C\u00e1lculo");
		pnlData2.add(label3);
		label3.setBounds(10, 18, 105, 14);
		lblAb15codigo.setBorder(new BevelBorder(BevelBorder.LOWERED) );
		pnlData2.add(lblAb15codigo);
		lblAb15codigo.setBounds(74, 55, 18, 20);
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED) );
		pnlData2.add(lblAb15nome);
		lblAb15nome.setBounds(92, 55, 96, 20);
		label4.setText("Emiss\u00e3o");
		pnlData2.add(label4);
		label4.setBounds(new Rectangle(new Point(486, 18), label4.getPreferredSize()));
		pnlData2.add(txtDtEmis);
		txtDtEmis.setBounds(486, 34, 99, txtDtEmis.getPreferredSize().height);
		label5.setText("Entrada/Sa\u00edda");
		pnlData2.add(label5);
		label5.setBounds(new Rectangle(new Point(486, 82), label5.getPreferredSize()));
		pnlData2.add(txtDtES);
		txtDtES.setBounds(486, 97, 99, txtDtES.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlData2.getComponentCount(); i++) {
				Rectangle bounds = pnlData2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlData2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlData2.setMinimumSize(preferredSize);
			pnlData2.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlData2);
		pnlData2.setBounds(4, 191, 595, 126);
		btnGravar.setText("Gravar");
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(763, 285, 123, 32);

		{ // compute preferred size
			// For the content pane this gives width 888 from panel1 (4 + 884) and height 317,
			// reached by both pnlData2 (191 + 126) and btnGravar (285 + 32), before insets. pack()
			// below sizes the window from this value, since a null layout supplies no preferred
			// size of its own.
			Dimension preferredSize = new Dimension();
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
		pack();
		// Centering comes after pack so that the final window size is known.
		setLocationRelativeTo(getOwner());

		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		txtDtEmis.setExibeDefault(true);
		txtDtES.setExibeDefault(true);

		// Configuração da Navegação ===========================================
		controleAb35 = new ControleDeNavegacao(Ab35.class);
		controleAb35.adicionaComponente(nvgAb35codigo, "ab35codigo");
		controleAb35.adicionaComponente(lblAb35descr, "ab35descr");

		// The join string brings Ab35, Ab80 and Aa80 into each Ab36 query; the Ab35 join is needed
		// because the filter below compares ab35codigo.
		controleAb36Inicial = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer evento) {
				// The group code is read at every navigation event, so the filter follows the
				// field's current text. It is bound as parameter gun rather than concatenated into
				// the query, and the clause from RootDAO.getWherePadrao is appended after it with
				// AND.
				String gun = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class, getIdClientServer()), "gun", gun);
			}
		};
		controleAb36Inicial.adicionaComponente(nvgAb36codigoInicial, "ab36codigo");
		controleAb36Inicial.adicionaComponente(lblAb36descrInicial, "ab36descr");

		// Same join and filter as the initial control, so both ends of the range are limited to
		// the same group. A change to one override must be mirrored in the other.
		controleAb36Final = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer evento) {
				String gun = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class, getIdClientServer()), "gun", gun);
			}			
		};
		controleAb36Final.adicionaComponente(nvgAb36codigoFinal, "ab36codigo");
		controleAb36Final.adicionaComponente(lblAb36descrFinal, "ab36descr");
		// Ties both Ab36 controls to the list button under the given title; each string pairs a
		// column name and its display title with a semicolon. btnGravarActionPerformed later reads
		// the combined range from btlAb36.getWhereInicialFinal.
		btlAb36.configurarButtonList(this, "Unidades de Neg\u00f3cio", new String[] { "ab36codigo;C\u00f3digo", "ab36descr;Descri\u00e7\u00e3o" }, controleAb36Inicial, controleAb36Final);

		// The entity controls have no filter override and so do not depend on the group field.
		controleAb80Inicial = new ControleDeNavegacao(Ab80.class);
		controleAb80Inicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
		controleAb80Inicial.adicionaComponente(lblAa80naInicial, "aa80na");

		controleAb80Final = new ControleDeNavegacao(Ab80.class);
		controleAb80Final.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
		controleAb80Final.adicionaComponente(lblAa80naFinal, "aa80na");
		btlAb80.configurarButtonList(this, "Entidade", new String[] {"ab80codigo;Código", "aa80na;Nome"}, controleAb80Inicial, controleAb80Final);

		// Joins Ab15 so the ab15codigo and ab15nome labels bound below can be filled from the same
		// lookup.
		controleAb18 = new ControleDeNavegacao(Ab18.class, "INNER JOIN Ab15 ON ab15id = ab18doctipo") {		
			@Override
			public ParametrosWhere getWhereNavegacao(Integer evento) {
				// Offers only records whose ab18di is null or later than the current moment. new
				// Date() is taken on every call, so a screen left open filters by the time of each
				// lookup, not the time it was opened.
				return ParametrosWhere.createWhere("(:data < ab18di OR ab18di IS NULL) " + RootDAO.getWherePadrao("And", Ab18.class, getIdClientServer()), "data", new Date());
			}			
		};
		controleAb18.adicionaComponente(nvgAb18codigo, "ab18codigo");
		controleAb18.adicionaComponente(lblAb18descr, "ab18descr");
		controleAb18.adicionaComponente(lblAb15codigo, "ab15codigo");
		controleAb18.adicionaComponente(lblAb15nome, "ab15nome");

		controleAb31 = new ControleDeNavegacao(Ab31.class);
		controleAb31.adicionaComponente(nvgAb31codigo, "ab31codigo");
		controleAb31.adicionaComponente(lblAb31nome, "ab31nome");
		// ======================================================================

		super.setComponenteFocoInicial(nvgAb35codigo);
		// Tab order follows the form's dependencies. The group comes first because both Ab36
		// lookups read it, then the unit and entity ranges, the period, the document parameters
		// and finally the save button.
		super.setFocusOrder(nvgAb35codigo,
							nvgAb36codigoInicial, nvgAb36codigoFinal,
							nvgAa80codigoInicial, nvgAa80codigoFinal,
							txtDataInicial, txtDataFinal,
							nvgAb18codigo, nvgAb31codigo,
							txtDtEmis, txtDtES,
							btnGravar);
		
	}

	// The initial/final pairing for units and entities is run once when the window loads; the unit
	// pair is run again whenever the group field loses focus.
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb36Inicial, controleAb36Final);
		ControleDeNavegacao.inicialFinal(controleAb80Inicial, controleAb80Final);		
	}

	// Nothing is sent to the business object until the confirmation succeeds. Generation runs
	// inside the thread object, and only its boolean result decides whether the success path runs.
	private void btnGravarActionPerformed(ActionEvent e) {

		try {
			// Only an explicit "yes" continues with generation. Any other answer from the dialog
			// aborts.
			if (Mensagem.exibirMensagem("Confirma a geração dos documentos?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION)
				return;

			// The title string is the wait text shown while execucao runs.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// All filters and values are read when execucao runs, not when the button is
					// pressed. The four dates share one type and are positional, so swapping two
					// would still compile but pass the wrong dates; their order must match the
					// gerarDocumentos signature.
					ProcessoMultitec.factory.getSCN0801BO().gerarDocumentos(
							btlAb36.getWhereInicialFinal(),
							btlAb80.getWhereInicialFinal(),
							(Ab18) controleAb18.getObjeto(),
							(Ab31) controleAb31.getObjeto(),
							txtDataInicial.getValorDate(),
							txtDataFinal.getValorDate(),
							txtDtEmis.getValorDate(),
							txtDtES.getValorDate());
					// Reached only when gerarDocumentos returns without throwing.
					return true;
				}			
			};
			// The success message and limparCampos run only when iniciaExecucao returns true; on
			// false nothing is shown or cleared here.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Documentos gerados com sucesso.");
				limparCampos();
			}
		}
		catch (ValidacaoException ex) {
			// Validation failures appear as a warning carrying the exception's own text; any other
			// exception goes to TelaErro with a generic message. This catch must stay before the
			// Exception catch, which Java enforces by rejecting an unreachable catch.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar documentos.");
		}
	}

	// Keeps the dependent fields in step with the group just chosen. Both Ab36 filters read the
	// group text, and the group's own Ab18 link can prefill the calculation parameter.
	private void nvgAb35codigoFocusLost(FocusEvent e) {

		try {
			// Runs before the Ab18 step so the unit range is re-prepared even when no Ab35 record
			// is loaded.
			ControleDeNavegacao.inicialFinal(controleAb36Inicial, controleAb36Final);
			
			Ab35 ab35 = (Ab35) controleAb35.getObjeto();
			// With no group loaded, the Ab18 field keeps whatever it already holds.
			if (ab35 != null) {
				// Passes the linked Ab18 id, or null when the group has no Ab18, so a group
				// without a parameter never carries over the id from a previous group through this
				// call.
				controleAb18.setObjetoIdTextFieldNavegacao(ab35.getAb18() == null ? null : ab35.getAb18().getAb18id());
			}
		}
		catch (Exception ex) {
			// Any failure during the refresh is shown through TelaErro and leaves focus handling
			// to continue normally.
			TelaErro.trataErro(ex, "Erro ao exibir unidades de negócio");
		}
	}

	// The getters return the live instances created in initComponents, so a caller that changes
	// them changes this screen directly.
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

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	// These controls hold the Ab18 and Ab31 objects that btnGravarActionPerformed passes to
	// gerarDocumentos; setting objects on them from outside changes what is generated.
	public ControleDeNavegacao getControleAb18() {
		return controleAb18;
	}

	public ControleDeNavegacao getControleAb31() {
		return controleAb31;
	}

	public ControleDeNavegacao getControleAb35() {
		return controleAb35;
	}

	public ControleDeNavegacao getControleAb36Final() {
		return controleAb36Final;
	}

	public ControleDeNavegacao getControleAb36Inicial() {
		return controleAb36Inicial;
	}

	public ControleDeNavegacao getControleAb80Final() {
		return controleAb80Final;
	}

	public ControleDeNavegacao getControleAb80Inicial() {
		return controleAb80Inicial;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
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

	public ButtonList getBtlAb36() {
		return btlAb36;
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

	public Panel getPnlData2() {
		return pnlData2;
	}

	public TextFieldNavegacao getNvgAb31codigo() {
		return nvgAb31codigo;
	}

	public Label getLblAb31nome() {
		return lblAb31nome;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgAb18codigo() {
		return nvgAb18codigo;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblAb15codigo() {
		return lblAb15codigo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtDtEmis() {
		return txtDtEmis;
	}

	public Label getLabel5() {
		return label5;
	}

	// txtDtES supplies the last date argument passed to gerarDocumentos.
	public TextFieldData getTxtDtES() {
		return txtDtES;
	}

}
