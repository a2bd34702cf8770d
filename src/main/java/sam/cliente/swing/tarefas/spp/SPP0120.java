/*
 * Builds a report dialog that lists production plans, filtered by plan-number range, item-code
 * range (product or service), a date range and three status checkboxes. The constructor calls
 * initComponents, which lays out four titled panels plus the product/service radio panel with
 * absolute coordinates. It then binds each pair of start/end fields to ControleDeNavegacao lookups
 * over Ba01 and over Ab50 joined to Aa50. windowLoad clicks the first enabled radio, which re-runs
 * the item-range linking. Printing first passes preImprimir's status check, then executaImprimir
 * runs SPP0120BO.getDadosRelatorio in a MultitecSwingThread and stores the result in print.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0120BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba01;

public class SPP0120 extends TelaRelatorio {

	private Panel pnlControleBa01;
	private Label labelBa01numIni;
	private TextFieldNavegacao nvgBa01numIni;
	private Label labelBa01numFin;
	private TextFieldNavegacao nvgBa01numFin;
	private ButtonList btlBa01;
	private Label lblPlanoInicial;
	private Label lblPlanoFinal;
	private Panel pnlData;
	private Label lblaIni;
	private TextFieldData txtdataIni;
	private Label lblaFim;
	private TextFieldData txtdataFim;
	private Panel panel2;
	private CheckBox chkPlanejado;
	private CheckBox chkEmProcesso;
	private CheckBox chkConcluido;
	private PanelRadioMPS pnlMps;
	private Panel panel1;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private ControleDeNavegacao controleBa01Ini;
	private ControleDeNavegacao controleBa01Fin;
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;

	/**
	 * setBounds runs after initComponents, so its location 100,100 and size 688x250 replace the
	 * position set by setLocationRelativeTo inside initComponents.
	 */
	public SPP0120(Frame parent) {
		super(parent);

		setTitle("SPP0120 - Listar Planos de Produção");
		initComponents();

		setBounds(100, 100, 688, 250);
	}

	protected void initComponents() {
		pnlControleBa01 = new Panel();
		labelBa01numIni = new Label();
		nvgBa01numIni = new TextFieldNavegacao();
		labelBa01numFin = new Label();
		nvgBa01numFin = new TextFieldNavegacao();
		btlBa01 = new ButtonList();
		lblPlanoInicial = new Label();
		lblPlanoFinal = new Label();
		pnlData = new Panel();
		lblaIni = new Label();
		txtdataIni = new TextFieldData();
		lblaFim = new Label();
		txtdataFim = new TextFieldData();
		panel2 = new Panel();
		chkPlanejado = new CheckBox();
		chkEmProcesso = new CheckBox();
		chkConcluido = new CheckBox();
		pnlMps = new PanelRadioMPS();
		panel1 = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();

		Container contentPane = getContentPane();
		// With a null layout every child must get explicit bounds through setBounds; without them
		// a child keeps a zero size and does not show.
		contentPane.setLayout(null);

		// ======== pnlControleBa01 ========
		{
			pnlControleBa01.setBorder(new TitledBorder(null, "Plano de Produ\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlControleBa01.setLayout(null);

			// ---- labelBa01numIni ----
			labelBa01numIni.setText("Inicial");
			pnlControleBa01.add(labelBa01numIni);
			// Labels keep their preferred size at a fixed origin, while the text fields below take
			// a fixed width and only their preferred height.
			labelBa01numIni.setBounds(new Rectangle(new Point(11, 22), labelBa01numIni.getPreferredSize()));

			// ---- nvgBa01numIni ----
			nvgBa01numIni.setNavegacaoIsInteger(true);
			pnlControleBa01.add(nvgBa01numIni);
			nvgBa01numIni.setBounds(54, 19, 95, nvgBa01numIni.getPreferredSize().height);

			// ---- labelBa01numFin ----
			labelBa01numFin.setText("Final");
			pnlControleBa01.add(labelBa01numFin);
			labelBa01numFin.setBounds(new Rectangle(new Point(11, 47), labelBa01numFin.getPreferredSize()));

			// ---- nvgBa01numFin ----
			nvgBa01numFin.setNavegacaoIsInteger(true);
			pnlControleBa01.add(nvgBa01numFin);
			nvgBa01numFin.setBounds(54, 44, 95, nvgBa01numFin.getPreferredSize().height);
			pnlControleBa01.add(btlBa01);
			btlBa01.setBounds(459, 25, 40, 31);

			// ---- lblPlanoInicial ----
			lblPlanoInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleBa01.add(lblPlanoInicial);
			lblPlanoInicial.setBounds(151, 19, 302, 20);

			// ---- lblPlanoFinal ----
			lblPlanoFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleBa01.add(lblPlanoFinal);
			lblPlanoFinal.setBounds(151, 44, 302, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The panel's preferred size is the farthest right and bottom edge of any child,
				// plus the right and bottom insets. Here btlBa01 gives 459+40=499 wide, and
				// lblPlanoFinal gives 44+20=64 high. The left and top insets are not added because
				// child coordinates already start from the panel's origin.
				for (int i = 0; i < pnlControleBa01.getComponentCount(); i++) {
					Rectangle bounds = pnlControleBa01.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleBa01.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleBa01.setMinimumSize(preferredSize);
				pnlControleBa01.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleBa01);
		// The explicit bounds of 508x74 are what the null-layout content pane uses; the computed
		// preferred size matters only to code that asks for it.
		pnlControleBa01.setBounds(8, 3, 508, 74);

		// ======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlData.setLayout(null);

			// ---- lblaIni ----
			lblaIni.setText("Inicial");
			pnlData.add(lblaIni);
			lblaIni.setBounds(new Rectangle(new Point(11, 22), lblaIni.getPreferredSize()));

			// ---- txtdataIni ----
			txtdataIni.setText("01/01/1900");
			pnlData.add(txtdataIni);
			txtdataIni.setBounds(46, 19, 99, txtdataIni.getPreferredSize().height);

			// ---- lblaFim ----
			lblaFim.setText("Final");
			pnlData.add(lblaFim);
			lblaFim.setBounds(new Rectangle(new Point(11, 45), lblaFim.getPreferredSize()));

			// ---- txtdataFim ----
			txtdataFim.setText("31/12/2099");
			pnlData.add(txtdataFim);
			txtdataFim.setBounds(46, 42, 99, txtdataFim.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlData.getComponentCount(); i++) {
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
		}
		contentPane.add(pnlData);
		pnlData.setBounds(519, 3, 155, 74);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- chkPlanejado ----
			chkPlanejado.setText("Planejado");
			panel2.add(chkPlanejado);
			chkPlanejado.setBounds(new Rectangle(new Point(11, 15), chkPlanejado.getPreferredSize()));

			// ---- chkEmProcesso ----
			chkEmProcesso.setText("Em processo");
			panel2.add(chkEmProcesso);
			chkEmProcesso.setBounds(new Rectangle(new Point(11, 35), chkEmProcesso.getPreferredSize()));

			// ---- chkConcluido ----
			chkConcluido.setText("Conclu\u00eddo");
			panel2.add(chkConcluido);
			chkConcluido.setBounds(new Rectangle(new Point(11, 55), chkConcluido.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		}
		contentPane.add(panel2);
		panel2.setBounds(519, 78, 155, 78);
		contentPane.add(pnlMps);
		pnlMps.setBounds(17, 72, 187, 28);

		// ======== panel1 ========
		{
			// This border has an empty title, unlike the other three panels.
			panel1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- lblInicial ----
			lblInicial.setText("Inicial");
			panel1.add(lblInicial);
			lblInicial.setBounds(12, 19, 27, 14);

			// ---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel1.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(46, 15, 134, 20);

			// ---- lblFinal ----
			lblFinal.setText("Final");
			panel1.add(lblFinal);
			lblFinal.setBounds(12, 47, 22, 14);

			// ---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel1.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(46, 41, 134, 20);

			// ---- lblab50naInicial ----
			lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50naInicial);
			lblab50naInicial.setBounds(182, 15, 271, 20);

			// ---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblab50naFinal);
			lblab50naFinal.setBounds(182, 41, 271, 20);
			panel1.add(btlAb50);
			btlAb50.setBounds(459, 21, 40, 31);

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
		panel1.setBounds(9, 85, 506, 69);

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

		setLocationRelativeTo(getOwner());

		// The plan-number fields get integer text fields bounded to 0..999999999; this must happen
		// before the fields are registered with controleBa01Ini and controleBa01Fin below.
		nvgBa01numIni.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa01numFin.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		// Each plan controller binds its number field to column ba01num and its description label
		// to ba01descr of Ba01.
		controleBa01Ini = new ControleDeNavegacao(Ba01.class);
		controleBa01Ini.adicionaComponente(nvgBa01numIni, "ba01num");
		controleBa01Ini.adicionaComponente(lblPlanoInicial, "ba01descr");

		controleBa01Fin = new ControleDeNavegacao(Ba01.class);
		controleBa01Fin.adicionaComponente(nvgBa01numFin, "ba01num");
		controleBa01Fin.adicionaComponente(lblPlanoFinal, "ba01descr");

		// The start and end controllers are passed together to inicialFinal, as they are to
		// btlBa01 just below.
		ControleDeNavegacao.inicialFinal(controleBa01Ini, controleBa01Fin);

		// Each column spec is "field;heading", separated by a semicolon.
		btlBa01.configurarButtonList(this, "Plano de Produção", new String[] { "ba01num;Número", "ba01descr;Descrição" }, controleBa01Ini, controleBa01Fin);

		// Both item controllers get the same extra clause, joining Aa50 on ab50item = aa50id and
		// appending the company restriction from RootDAO.getWhereEmpresa with "AND". Both also
		// receive pnlMps's record controllers, so the start and end lookups search the same set.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50na");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50na");

		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código",
				"aa50na;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal);

		// Only the product and service radios remain after this.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);

		// Clicking either radio re-runs inicialFinal on the item controllers. windowLoad's doClick
		// relies on these listeners to set up the item range when the dialog opens.
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlMps.getRdoServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});

		// All three statuses start selected, so preImprimir passes unless the user clears every
		// one.
		chkPlanejado.setSelected(true);
		chkEmProcesso.setSelected(true);
		chkConcluido.setSelected(true);

		super.getTxtNomeRelatorio().setText("Planos de Produção");

		super.setComponenteFocoInicial(nvgBa01numIni);

		// Tab order goes plan range, product/service radios, item range, dates, then the statuses;
		// it skips btlBa01 and btlAb50.
		super.setFocusOrder(nvgBa01numIni, nvgBa01numFin, pnlMps.getRdoProduto(), pnlMps.getRdoServico(), nvgAb50codigoInicial, nvgAb50codigoFinal, txtdataIni, txtdataFim,
				chkPlanejado, chkEmProcesso, chkConcluido);

	}

	@Override
	protected void windowLoad() {
		if (pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());

		} else if (pnlMps.getRdoServico().isEnabled()) {
			pnlMps.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoServico());
		}
	}

	@Override
	protected boolean preImprimir() {
		if (!chkConcluido.isSelected() && !chkEmProcesso.isSelected() && !chkPlanejado.isSelected()) {
			Mensagem.exibirMensagem("Necessário informar Status.");
			return false;
		}
		return true;
	}

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", "Planos de Produção");

		new MultitecSwingThread("Aguarde... Listando Planos de Produção", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				final SPP0120BO spp0120BO = ProcessoMultitec.factory.getSPP0120BO();
				// The BO receives this thread's control object before the query runs.
				// getDadosRelatorio then takes the two range clauses from the button lists, the
				// selected MPS type, both dates, the three status flags and the report parameters.
				// Its result goes into the inherited print field, and execucao then returns true.
				spp0120BO.setControleThread(getControleThread());
				print =
						spp0120BO.getDadosRelatorio(//
								btlBa01.getWhereInicialFinal(),//
								pnlMps.getSelectedMPS(),//
								btlAb50.getWhereInicialFinal(),//
								txtdataIni.getValorDate(),//
								txtdataFim.getValorDate(),//
								chkPlanejado.isSelected(),//
								chkEmProcesso.isSelected(),//
								chkConcluido.isSelected(),//
								getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Accessors return the component instances created in initComponents, which the constructor
	 * always calls, so they are set once construction finishes.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public ButtonList getBtlBa01() {
		return btlBa01;
	}

	public CheckBox getChkConcluido() {
		return chkConcluido;
	}

	public CheckBox getChkEmProcesso() {
		return chkEmProcesso;
	}

	public CheckBox getChkPlanejado() {
		return chkPlanejado;
	}

	public Label getLabelBa01numFin() {
		return labelBa01numFin;
	}

	public Label getLabelBa01numIni() {
		return labelBa01numIni;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblaFim() {
		return lblaFim;
	}

	public Label getLblaIni() {
		return lblaIni;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public Label getLblPlanoFinal() {
		return lblPlanoFinal;
	}

	public Label getLblPlanoInicial() {
		return lblPlanoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgBa01numFin() {
		return nvgBa01numFin;
	}

	public TextFieldNavegacao getNvgBa01numIni() {
		return nvgBa01numIni;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPnlControleBa01() {
		return pnlControleBa01;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public TextFieldData getTxtdataFim() {
		return txtdataFim;
	}

	public TextFieldData getTxtdataIni() {
		return txtdataIni;
	}

}
