/*
 * A report dialog that gathers filters for a production report and sends them to SPP0222BO when
 * printing. The filters are a document type, a date range, a product or service choice, an item
 * code range, and ordering by date or by item. initComponents lays out the panels by hand and
 * binds navigation controllers to Ab15 and Ab50 lookups. windowLoad clicks the first enabled
 * product or service radio so the item controllers run ControleDeNavegacao.inicialFinal before the
 * user types a code. executaImprimir then calls getDadosRelatorio on a MultitecSwingThread and
 * stores the result in the inherited print field, while two radio listeners keep the report title
 * in step with the ordering option.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0222BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;

/**
 * Inherits from TelaRelatorio the report name field, the parameter map read by getParametros and
 * the print field that executaImprimir fills.
 */
public class SPP0222 extends TelaRelatorio {

	/**
	 * Product or service selector; the MATERIAL radio is removed, and its controllers are handed
	 * to both item lookups.
	 */
	private PanelRadioMPS pnlMps;
	private Panel panel2;
	private Label lblInicial;
	/**
	 * Start of the item code range, up to 15 characters, bound to ab50codigo by
	 * controleAb50codigoInicial.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	/**
	 * Shows the aa50na description of the item found for the start code; lblab50naFinal does the
	 * same for the end code.
	 */
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	/**
	 * Built from both item controllers; its getWhereInicialFinal supplies the item range filter
	 * passed to the report.
	 */
	private ButtonList btlAb50;

	private Panel panel1;
	/**
	 * Document type code, up to 5 characters, bound to ab15codigo; executaImprimir sends its
	 * record id, or null when no record is loaded.
	 */
	private TextFieldNavegacao nvgBa10tipo;
	private Label lblAb15nome;

	private Panel panel3;
	/**
	 * Set to 01/01/1900 and 31/12/2100 at startup, so an untouched range takes in every date
	 * between those two.
	 */
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;

	private Label label1;
	private Label label2;
	private Panel panel4;
	/**
	 * Grouped in one ButtonGroup; executaImprimir sends 0 when rdoData is selected and 1
	 * otherwise.
	 */
	private RadioButton rdoData;
	private RadioButton rdoItem;

	// Controladores dos componentes
	private ControleDeNavegacao controleBa10tipo;
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;

	/**
	 * setBounds runs after initComponents, so its position (100,100) and its 630x254 size replace
	 * the placement and size chosen inside initComponents.
	 */
	public SPP0222(Frame owner) {
		super(owner);
		this.setTitle("SPP0222 - Produção Efetuada");
		this.initComponents();
		this.setBounds(100, 100, 630, 254);
	}

	protected void initComponents() {

		pnlMps = new PanelRadioMPS();
		panel2 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		panel1 = new Panel();
		nvgBa10tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		panel3 = new Panel();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label1 = new Label();
		label2 = new Label();
		panel4 = new Panel();
		rdoData = new RadioButton();
		rdoItem = new RadioButton();

		// ======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every child is placed only by its setBounds call, and the
		// preferred-size blocks below derive sizes from those same bounds.
		contentPane.setLayout(null);

		contentPane.add(pnlMps);
		pnlMps.setBounds(14, 73, 187, 28);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
					TitledBorder.TOP));
			panel2.setLayout(null);

			//---- lblInicial ----
			lblInicial.setText("Inicial");
			panel2.add(lblInicial);
			lblInicial.setBounds(12, 19, 27, 14);

			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(46, 15, 134, 20);

			//---- lblFinal ----
			lblFinal.setText("Final");
			panel2.add(lblFinal);
			lblFinal.setBounds(12, 47, 22, 14);
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(46, 41, 134, 20);

			//---- lblab50naInicial ----
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50naInicial);
			lblab50naInicial.setBounds(183, 15, 278, 20);

			//---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblab50naFinal);
			lblab50naFinal.setBounds(183, 41, 278, 20);

			panel2.add(btlAb50);
			btlAb50.setBounds(466, 21, 40, 31);

			// Calcula o tamanho do Painel conforme os componentes adicionados
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets; left and top insets are already inside the child offsets. Here
			// btlAb50 gives 466+40=506 wide, and the final row gives 41+20=61 high, so 506x61 plus
			// insets.
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		// Under the content pane's null layout this explicit 512x69 is what shows; the computed
		// preferred size only matters to code that asks for it.
		panel2.setBounds(8, 87, 512, 69);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Tipo de Documento", TitledBorder.LEADING,
					TitledBorder.TOP));
			panel1.setLayout(null);

			//---- nvgBa10tipo ----
			nvgBa10tipo.setMaxLength(5);
			panel1.add(nvgBa10tipo);
			nvgBa10tipo.setBounds(13, 27, 64, 20);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb15nome);
			lblAb15nome.setBounds(81, 27, 314, 20);

			// Calcula o tamanho do Painel
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			// Same sizing rule: lblAb15nome ends at 81+314=395 wide and 27+20=47 high before
			// insets.
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		panel1.setBounds(6, 5, 403, 68);
		
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);
			panel3.add(txtDataInicial);
			txtDataInicial.setBounds(66, 16, 100, 20);
			panel3.add(txtDataFinal);
			txtDataFinal.setBounds(66, 40, 100, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel3.add(label1);
			// getPreferredSize depends on the text, so setText must come before this call or the
			// label gets a size that does not fit its text.
			label1.setBounds(new Rectangle(new Point(12, 22), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel3.add(label2);
			label2.setBounds(new Rectangle(new Point(12, 46), label2.getPreferredSize()));

			// Calcula tamanho
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(414, 5, 202, 68);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Op\u00e7\u00e3o"));
			panel4.setLayout(null);

			//---- rdoData ----
			rdoData.setText("por Data");
			// Selected before any listener is attached, so no item event fires here; the matching
			// "por Data" title is set at the end of initComponents.
			rdoData.setSelected(true);
			rdoData.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoDataItemStateChanged(e);
				}
			});
			panel4.add(rdoData);
			rdoData.setBounds(new Rectangle(new Point(13, 22), rdoData.getPreferredSize()));

			//---- rdoItem ----
			rdoItem.setText("por Item");
			rdoItem.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoItemItemStateChanged(e);
				}
			});
			panel4.add(rdoItem);
			rdoItem.setBounds(new Rectangle(new Point(13, 46), rdoItem.getPreferredSize()));

			// Calcula tamanho
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for (int i = 0; i < panel4.getComponentCount(); i++) {
				Rectangle bounds = panel4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		contentPane.add(panel4);
		panel4.setBounds(525, 80, 90, 78);

		{ // compute preferred size
			// Content pane size from the same rule: panel3 ends at 414+202=616 wide and panel4 at
			// 80+78=158 high, giving 616x158 plus insets.
			java.awt.Dimension preferredSize = new java.awt.Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			java.awt.Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		setLocationRelativeTo(getOwner());

		// Botões
		ButtonGroup btg = new ButtonGroup();
		btg.add(rdoData);
		btg.add(rdoItem);

		/** Componentes para configuração **/

		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);

		// Campos Pesquisa de Itens
		controleBa10tipo = new ControleDeNavegacao(Ab15.class);
		controleBa10tipo.adicionaComponente(nvgBa10tipo, "ab15codigo");
		controleBa10tipo.adicionaComponente(lblAb15nome, "ab15nome");

		// Ab50 is joined to Aa50 through ab50item = aa50id so the aa50na description can be shown,
		// and RootDAO.getWhereEmpresa adds an AND clause for this client's company. The controller
		// also receives pnlMps's controllers.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50na");

		// Built the same way as the start controller, so both ends of the range search the same
		// joined, company-filtered set.
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");

		// ButtonList
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
				controleAb50codigoInicial, controleAb50codigoFinal);

		// Listeners dos RadioButton

		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});

		// Same call for the service radio, keeping both choices handled alike.
		pnlMps.getRdoServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});

		txtDataInicial.setText("01/01/1900");
		txtDataFinal.setText("31/12/2100");

		// Must match the default rdoData selection, because the item listeners only rewrite the
		// title when a radio changes.
		super.getTxtNomeRelatorio().setText("Produção Efetuada por Data");

		super.setComponenteFocoInicial(nvgBa10tipo);
		// Tab order runs from document type through dates, product or service, item range and then
		// ordering.
		super.setFocusOrder(nvgBa10tipo, txtDataInicial, txtDataFinal, pnlMps.getRdoProduto(), pnlMps.getRdoServico(),
				nvgAb50codigoInicial, nvgAb50codigoFinal, rdoData, rdoItem);
	}

	/**
	 * doClick fires the action listeners added in initComponents, so the item controllers are set
	 * for the chosen type at load. If neither radio is enabled, nothing is clicked and the first
	 * focus stays on nvgBa10tipo.
	 */
	protected void windowLoad() {
		if (pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		} else if (pnlMps.getRdoServico().isEnabled()) {
			pnlMps.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoServico());
		}
	}

	/**
	 * Title chosen from rdoData's state, not from the event, so this handler and rdoItem's give
	 * the same text; any exception goes to TelaErro with a message.
	 */
	private void rdoDataItemStateChanged(ItemEvent e) {
		try {
			if (this.rdoData.isSelected()) {
				super.getTxtNomeRelatorio().setText("Produção Efetuada por Data");
			} else {
				super.getTxtNomeRelatorio().setText("Produção Efetuada por Item");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro clicar em por Data.");
		}
	}

	private void rdoItemItemStateChanged(ItemEvent e) {
		try {
			if (this.rdoData.isSelected()) {
				super.getTxtNomeRelatorio().setText("Produção Efetuada por Data");
			} else {
				super.getTxtNomeRelatorio().setText("Produção Efetuada por Item");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao clicar em por item.");
		}
	}

	/**
	 * The title parameter is added before the thread starts, so the getParametros map passed to
	 * the business object already contains it.
	 */
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		new MultitecSwingThread("Aguarde... Imprimindo Produção Efetuada", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The business object shares this thread's control object, and the report data it
				// returns is kept in the inherited print field.
				SPP0222BO spp0222BO = ProcessoMultitec.factory.getSPP0222BO();
				spp0222BO.setControleThread(this.getControleThread());
				// Arguments in order: Ab15 id or null, selected product or service, item range
				// clause, the two dates, 0 for date or 1 for item ordering, and the report
				// parameters.
				SPP0222.this.print = spp0222BO.getDadosRelatorio(
						(SPP0222.this.controleBa10tipo.getObjeto() == null ? null : SPP0222.this.controleBa10tipo
								.getObjeto().getValorId()), SPP0222.this.pnlMps.getSelectedMPS(),
						SPP0222.this.btlAb50.getWhereInicialFinal(), SPP0222.this.txtDataInicial.getValorDate(),
						SPP0222.this.txtDataFinal.getValorDate(), (SPP0222.this.rdoData.isSelected() ? 0 : 1),
						SPP0222.this.getParametros());

				// Returns true once the data is fetched; any failure leaves execucao as an
				// exception instead.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The getters return the live components held in the fields, so a caller that changes one
	 * changes what this dialog shows.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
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

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

}
