/*
 * Screen that collects filters for a production-document cost report and sends them to the
 * report's business object. Its filters are a document type, a range of document numbers of that
 * type, a product/service choice, a range of item codes, four status boxes and a choice between
 * planned and real cost. Each navigation field is bound to an entity property through a
 * ControleDeNavegacao. The document-number controls build their query from the entity currently
 * held by the type control. When printing, preImprimir checks the status boxes first, then
 * executaImprimir adds report parameters and runs the query on a background thread, storing the
 * result in the inherited print field.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0221BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba10;

public class SPP0221 extends TelaRelatorio {

	private Panel panel1;

	/**
	 * Start of the document-number range; initComponents swaps its text field for an integer field
	 * limited to 0 through 999999999.
	 */
	private TextFieldNavegacao nvgBa10numInicial;

	private Label label2;

	private Label label3;

	/**
	 * Shows the date of the document picked in the initial number field; it is disabled and filled
	 * only through the "ba10data" binding of controleBa10numInicial.
	 */
	private TextFieldData txtDataInicial;

	private TextFieldNavegacao nvgBa10numFinal;

	private TextFieldData txtDataFinal;

	private ButtonList btlBa10num;

	private Label labelBa10tipo;

	/**
	 * Document type code, at most 5 characters; losing focus clears both number fields, because
	 * numbers chosen under the old type no longer match the filter.
	 */
	private TextFieldNavegacao nvgBa10tipo;

	private Label lblAb15nome;

	/**
	 * Product/service selector; the material option is removed in initComponents, so only those
	 * two radios remain for windowLoad to click.
	 */
	private PanelRadioMPS pnlMps;

	private Panel panel3;

	/**
	 * Planejado starts checked, so the status check in preImprimir passes unless the user clears
	 * all four boxes.
	 */
	private CheckBox chkPlanejado;

	private CheckBox chkSubDoc;

	private CheckBox chkEmProducao;

	private CheckBox chkConcluido;

	private Panel panel2;

	private Label lblInicial;

	private TextFieldNavegacao nvgAb50codigoInicial;

	private Label lblFinal;

	private TextFieldNavegacao nvgAb50codigoFinal;
	
	/**
	 * Shows the aa50na value of the initial item, which the Aa50 join in the item controls makes
	 * available.
	 */
	private Label lblab50naInicial;

	private Label lblab50naFinal;

	private ButtonList btlAb50;
	

	private Panel panel4;

	/**
	 * Planned and real cost are made mutually exclusive by the ButtonGroup in initComponents, and
	 * each state is passed to the report as a boolean parameter.
	 */
	private RadioButton rdoCustoPlan;

	private RadioButton rdoCustoReal;
	
	/**
	 * Holds the selected Ab15 type; its object's id feeds both the document-number queries and the
	 * first argument of getDadosRelatorio, with null when no type is loaded.
	 */
	private ControleDeNavegacao controleBa10tipo;
	/**
	 * Two controls over Ba10 that each bind a number field and a date field; they are linked as an
	 * initial/final pair by ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleBa10numInicial;
	private ControleDeNavegacao controleBa10numFinal;
	/**
	 * Two item controls over Ab50 joined to Aa50; both take the MPS panel's controllers, so what
	 * they find follows the product/service choice.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	

	/**
	 * initComponents must run before setBounds, because the controls and layout it builds are used
	 * by the rest of the screen; the window then ends up at 100,100 with a size of 630 by 287.
	 */
	public SPP0221(Frame frame) {
		super(frame);
		setTitle("SPP0221 - Listar Documentos de Produção - Custos");
		initComponents();
		setBounds(100, 100, 630, 287);
	}

	/**
	 * Builds every component, positions it absolutely, then wires the navigation controls, button
	 * lists and listeners that connect the filters to each other.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		nvgBa10numInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		txtDataInicial = new TextFieldData();
		nvgBa10numFinal = new TextFieldNavegacao();
		txtDataFinal = new TextFieldData();
		btlBa10num = new ButtonList();
		labelBa10tipo = new Label();
		nvgBa10tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		pnlMps = new PanelRadioMPS();
		panel3 = new Panel();
		chkPlanejado = new CheckBox();
		chkSubDoc = new CheckBox();
		chkEmProducao = new CheckBox();
		chkConcluido = new CheckBox();
		panel2 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		
		btlAb50 = new ButtonList();
		panel4 = new Panel();
		rdoCustoPlan = new RadioButton();
		rdoCustoReal = new RadioButton();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so each child below gets explicit
		// bounds and each panel computes its own preferred size.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Documento de Produção", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);
			panel1.add(nvgBa10numInicial);
			nvgBa10numInicial.setBounds(48, 47, 95, nvgBa10numInicial.getPreferredSize().height);

			// ---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(12, 53), label2.getPreferredSize()));

			// ---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(12, 81), label3.getPreferredSize()));
			panel1.add(txtDataInicial);
			txtDataInicial.setBounds(146, 47, 100, txtDataInicial.getPreferredSize().height);
			panel1.add(nvgBa10numFinal);
			nvgBa10numFinal.setBounds(48, 75, 95, nvgBa10numFinal.getPreferredSize().height);
			panel1.add(txtDataFinal);
			txtDataFinal.setBounds(146, 75, 100, txtDataFinal.getPreferredSize().height);
			panel1.add(btlBa10num);
			btlBa10num.setBounds(250, 55, 47, 31);

			// ---- labelBa10tipo ----
			labelBa10tipo.setText("Tipo");
			panel1.add(labelBa10tipo);
			labelBa10tipo.setBounds(12, 28, 25, 14);

			// ---- nvgBa10tipo ----
			nvgBa10tipo.setMaxLength(5);
			nvgBa10tipo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgBa10tipoFocusLost(e);
				}
			});
			panel1.add(nvgBa10tipo);
			nvgBa10tipo.setBounds(48, 22, 64, 20);

			// ---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb15nome);
			lblAb15nome.setBounds(114, 22, 183, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the furthest right and bottom edge of any child; for panel1,
			// lblAb15nome at 114 plus 183 and btlBa10num at 250 plus 47 both end at 297. Only the
			// right and bottom insets are added, because the child coordinates already include the
			// left and top insets.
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
		// In the null-layout content pane these explicit bounds decide the panel's real size,
		// whatever preferred size was computed above.
		panel1.setBounds(6, 1, 304, 107);
		contentPane.add(pnlMps);
		pnlMps.setBounds(15, 107, 187, 28);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			// ---- chkPlanejado ----
			chkPlanejado.setText("Planejado");
			panel3.add(chkPlanejado);
			chkPlanejado.setBounds(new Rectangle(new Point(11, 15), chkPlanejado.getPreferredSize()));

			// ---- chkSubDoc ----
			chkSubDoc.setText("Sub-Documentos");
			panel3.add(chkSubDoc);
			chkSubDoc.setBounds(new Rectangle(new Point(11, 36), chkSubDoc.getPreferredSize()));

			// ---- chkEmProducao ----
			chkEmProducao.setText("Em Produ\u00e7\u00e3o");
			panel3.add(chkEmProducao);
			chkEmProducao.setBounds(new Rectangle(new Point(11, 57), chkEmProducao.getPreferredSize()));

			// ---- chkConcluido ----
			chkConcluido.setText("Conclu\u00eddo");
			panel3.add(chkConcluido);
			chkConcluido.setBounds(new Rectangle(new Point(11, 78), chkConcluido.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(312, 1, 151, 107);

		// ======== panel2 ========
		{
			// Empty title, so the item range is framed by a border with no caption.
			panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			// ---- lblInicial ----
			lblInicial.setText("Inicial");
			panel2.add(lblInicial);
			lblInicial.setBounds(12, 19, 27, 14);

			// ---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(46, 15, 135, 20);

			// ---- lblFinal ----
			lblFinal.setText("Final");
			panel2.add(lblFinal);
			lblFinal.setBounds(12, 47, 22, 14);

			// ---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(46, 41, 135, 20);

			// ---- lblab50naInicial ----
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50naInicial);
			lblab50naInicial.setBounds(184, 15, 367, 20);

			// ---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50naFinal);
			lblab50naFinal.setBounds(184, 41, 367, 20);
			panel2.add(btlAb50);
			btlAb50.setBounds(558, 21, 40, 31);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// For panel2 the widest child is btlAb50, ending at 558 plus 40, or 598, plus the
			// right inset.
			for(int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(9, 121, 607, 69);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Listar", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			// ---- rdoCustoPlan ----
			rdoCustoPlan.setText("Custo Planejado");
			rdoCustoPlan.setSelected(true);
			panel4.add(rdoCustoPlan);
			rdoCustoPlan.setBounds(new Rectangle(new Point(12, 30), rdoCustoPlan.getPreferredSize()));

			// ---- rdoCustoReal ----
			rdoCustoReal.setText("Custo Real");
			panel4.add(rdoCustoReal);
			rdoCustoReal.setBounds(new Rectangle(new Point(12, 65), rdoCustoReal.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel4.getComponentCount(); i++) {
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
		contentPane.add(panel4);
		panel4.setBounds(467, 2, 150, 107);

		// compute preferred size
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
		setLocationRelativeTo(getOwner());

		// Grouping the radios makes selecting one clear the other, so exactly one cost type stays
		// selected, starting with Custo Planejado.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoCustoPlan);
		group.add(rdoCustoReal);

		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);

		// Both ends of the number range accept only integers from 0 to 999999999.
		nvgBa10numInicial.setTextField(new TextFieldInteger(false,true, true, 0L, 999999999L));
		nvgBa10numFinal.setTextField(new TextFieldInteger(false,true, true, 0L, 999999999L));

		// Binds the code field to ab15codigo and the name label to ab15nome, so loading a type
		// also fills its name.
		controleBa10tipo = new ControleDeNavegacao(Ab15.class);
		controleBa10tipo.adicionaComponente(nvgBa10tipo, "ab15codigo");
		controleBa10tipo.adicionaComponente(lblAb15nome, "ab15nome");

		// Narrows navigation to documents whose ba10tipo equals the id of the type currently
		// loaded, plus the standard filter joined with "And" for this client/server id. With no
		// type loaded the parameter is bound as null.
		controleBa10numInicial = new ControleDeNavegacao(Ba10.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ba10tipo = :ab15id " + RootDAO.getWherePadrao("And", Ba10.class, SPP0221.this.getIdClientServer()), "ab15id", controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId());
			}
		};
		controleBa10numInicial.adicionaComponente(nvgBa10numInicial, "ba10num");
		controleBa10numInicial.adicionaComponente(txtDataInicial, "ba10data");

		// Same query as the initial control, so both ends of the range search the same set of
		// documents.
		controleBa10numFinal = new ControleDeNavegacao(Ba10.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ba10tipo = :ab15id " + RootDAO.getWherePadrao("And", Ba10.class, SPP0221.this.getIdClientServer()), "ab15id", controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId());
			}
		};
		controleBa10numFinal.adicionaComponente(nvgBa10numFinal, "ba10num");
		controleBa10numFinal.adicionaComponente(txtDataFinal, "ba10data");

		// The initial and final controls are paired here, and the same pairing is repeated in
		// nvgBa10tipoFocusLost whenever the type that their queries depend on changes.
		ControleDeNavegacao.inicialFinal(controleBa10numInicial, controleBa10numFinal);

		// Each column string pairs a property with a heading, separated by a semicolon, and the
		// list works on the two number controls as an initial/final range.
		btlBa10num.configurarButtonList(this, "Documentos de Produção", new String[] { "ba10num;Número", "ba10Data;Data" }, controleBa10numInicial, controleBa10numFinal);

		// The inner join with Aa50 through ab50item is what lets the aa50na description be bound
		// below, and getWhereEmpresa adds the company filter for this client/server id.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50na");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");

		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal);

		// Changing between product and service pairs the item controls again, so they work under
		// the new selection.
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});

		pnlMps.getRdoServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});

		chkPlanejado.setSelected(true);

		// Dates are display-only; they change only when a document number is loaded.
		txtDataInicial.setEnabled(false);
		txtDataFinal.setEnabled(false);

		super.getTxtNomeRelatorio().setText("Documentos de Produção - Custos");
		super.setComponenteFocoInicial(nvgBa10tipo);
		// Tab order runs from type and numbers through dates, the MPS radios, the item range and
		// the statuses, then to the cost radios.
		super.setFocusOrder(nvgBa10tipo, nvgBa10numInicial, nvgBa10numFinal, txtDataInicial, txtDataFinal, pnlMps.getRdoProduto(), pnlMps.getRdoServico(), nvgAb50codigoInicial, nvgAb50codigoFinal, chkPlanejado, chkSubDoc, chkEmProducao, chkConcluido,
				rdoCustoPlan, rdoCustoReal);
	}

	@Override
	protected void windowLoad() {
		// Clicks the first enabled MPS radio, product before service, so its listener pairs the
		// item controls and focus starts there. If neither radio is enabled, nothing is clicked
		// and focus stays on nvgBa10tipo.
		if(pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		} else if(pnlMps.getRdoServico().isEnabled()){
			pnlMps.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoServico());
		}
	}

	/**
	 * Clears both numbers before pairing the controls again, because a number chosen under one
	 * type can fall outside the query for another; any exception is shown through TelaErro instead
	 * of escaping the focus event.
	 */
	private void nvgBa10tipoFocusLost(FocusEvent e) {
		try {
			nvgBa10numInicial.setText("");
			nvgBa10numFinal.setText("");
			ControleDeNavegacao.inicialFinal(controleBa10numInicial, controleBa10numFinal);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	@Override
	protected boolean preImprimir() {
		// Returning false blocks printing when no status is checked, because the report needs at
		// least one status.
		if(!chkConcluido.isSelected() && !chkEmProducao.isSelected() && !chkPlanejado.isSelected() && !chkSubDoc.isSelected()) {
			Mensagem.exibirMensagem("Necessário informar Status.");
			return false;
		}
		return true;
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts, so getParametros inside execucao already
		// contains the cost choice and the title.
		super.addParametro("CUSTO_PLANEJADO", rdoCustoPlan.isSelected());
		super.addParametro("CUSTO_REAL", rdoCustoReal.isSelected());
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		// The query runs inside execucao on a MultitecSwingThread with a waiting message. The BO
		// receives the type id or null, the where clauses of both button lists, the MPS selection,
		// the four status flags and the parameters, and its result goes into print.
		new MultitecSwingThread("Aguarde... Imprimindo Documentos de Produção", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SPP0221BO spp0221BO = ProcessoMultitec.factory.getSPP0221BO();
				// Passes this thread's control object to the business object before it is called.
				spp0221BO.setControleThread(getControleThread());
				print = spp0221BO.getDadosRelatorio(controleBa10tipo.getObjeto() == null ? null : controleBa10tipo.getObjeto().getValorId(), btlBa10num.getWhereInicialFinal(), pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), chkPlanejado.isSelected(), chkSubDoc.isSelected(),
						chkEmProducao.isSelected(), chkConcluido.isSelected(), SPP0221.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Plain accessors from here to the end; they return the components built in initComponents and
	 * hold no logic.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public ButtonList getBtlBa10num() {
		return btlBa10num;
	}

	public CheckBox getChkConcluido() {
		return chkConcluido;
	}

	public CheckBox getChkEmProducao() {
		return chkEmProducao;
	}

	public CheckBox getChkPlanejado() {
		return chkPlanejado;
	}

	public CheckBox getChkSubDoc() {
		return chkSubDoc;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgBa10numFinal() {
		return nvgBa10numFinal;
	}

	public TextFieldNavegacao getNvgBa10numInicial() {
		return nvgBa10numInicial;
	}

	public TextFieldNavegacao getNvgBa10tipo() {
		return nvgBa10tipo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public RadioButton getRdoCustoPlan() {
		return rdoCustoPlan;
	}

	public RadioButton getRdoCustoReal() {
		return rdoCustoReal;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

}
