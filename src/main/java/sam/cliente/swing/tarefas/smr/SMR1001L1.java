/*
 * Swing report dialog that collects filters for printing service requests: a date range, a number
 * range, a request type (corrective, preventive or both), a start and end record from the "Bens
 * Patrimoniais" panel, and the path of the Jasper file to print with. The constructor builds the
 * fixed-position layout and wires the navigation controls through initComponents. windowLoad then
 * fills in the Jasper path, looking it up through Ab01DAO when the caller passed none. preImprimir
 * refuses to print without a path. executaImprimir adds header parameters from the active company,
 * then runs SMR1001L1BO on a worker thread and stores its result in the inherited print field.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR1001L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab25;

/**
 * Extends TelaRelatorio, which supplies the report name field, the parameter map (addParametro and
 * parametros), the print field and the windowLoad, preImprimir and executaImprimir hooks
 * overridden here.
 */
public class SMR1001L1 extends TelaRelatorio {

	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Panel panel2;
	private Label label3;
	private Label label4;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel3;
	private RadioButton rdoCorretiva;
	private RadioButton rdoPreventiva;
	private RadioButton rdoAmbas;
	private Label lblDa10idmcheque;
	private TextFieldArquivo txtIDMOrdem;

	/**
	 * Two independent controls bind the start and end code fields, so each end of the range is
	 * looked up on its own.
	 */
	private ControleDeNavegacao controleAb25Ini, controleAb25Fin;

	/**
	 * Obtained in initComponents and used only in windowLoad to read the default Jasper path.
	 */
	private Ab01DAO ab01Dao;

	/**
	 * The Jasper path given by the caller; when it is null, windowLoad replaces it with the stored
	 * default.
	 */
	private String localIDM = null;

	/**
	 * initComponents runs before localIDM is assigned, so the path field stays empty until
	 * windowLoad copies the value in.
	 */
	public SMR1001L1(final Dialog dialog, final String localIDM) {
		super(dialog);
		setTitle("SMR1001L1 - Emissão das Solicitações de Serviço");
		this.initComponents();
		this.localIDM = localIDM;
		super.getTxtNomeRelatorio().setText("Solicitações de Serviço");
	}

	protected void initComponents() {

		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		panel2 = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtNumIni = new TextFieldInteger();
		txtNumFin = new TextFieldInteger();
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel3 = new Panel();
		rdoCorretiva = new RadioButton();
		rdoPreventiva = new RadioButton();
		rdoAmbas = new RadioButton();
		lblDa10idmcheque = new Label();
		txtIDMOrdem = new TextFieldArquivo();

		// ======== this ========
		final Container contentPane = getContentPane();
		// With a null layout, every child is placed by setBounds and no preferred size is computed
		// automatically; each "compute preferred size" block below makes up for that.
		contentPane.setLayout(null);

		// ======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder(null,
					"Bens Patrimoniais", TitledBorder.LEADING,
					TitledBorder.TOP));
			pnlControleAb25.setLayout(null);

			// ---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			labelAb25codigoIni.setBounds(new Rectangle(new Point(8, 21),
					labelAb25codigoIni.getPreferredSize()));

			// ---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			nvgAb25codigoIni.setBounds(37, 15, 99,
					nvgAb25codigoIni.getPreferredSize().height);

			// ---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(139, 15, 268, 20);

			// ---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(8, 44),
					labelAb25codigoFin.getPreferredSize()));

			// ---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(37, 38, 99,
					nvgAb25codigoFin.getPreferredSize().height);

			// ---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(139, 38, 268, 20);

			// ---- btlAb25 ----
			pnlControleAb25.add(btlAb25);
			btlAb25.setBounds(412, 21, 40, 31);

			{
				// compute preferred size
				final Dimension preferredSize = new Dimension();
				// Preferred size is the largest right and bottom edge among the children, plus the
				// right and bottom insets. Left and top insets are not added because child
				// coordinates already start inside them. For example, btlAb25 at x 412 with width
				// 40 gives a width of 452 plus the right inset.
				for (int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
					final Rectangle bounds = pnlControleAb25.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				final Insets insets = pnlControleAb25.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb25.setMinimumSize(preferredSize);
				pnlControleAb25.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb25);
		// The panel gets explicit bounds in the content pane, so its computed preferred size only
		// feeds the content pane's own size calculation further down.
		pnlControleAb25.setBounds(3, 67, 460, 65);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("N\u00famero"));
			panel2.setLayout(null);

			// ---- label3 ----
			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(7, 45, 22, 14);

			// ---- label4 ----
			label4.setText("Inicial");
			panel2.add(label4);
			label4.setBounds(7, 21, 27, 14);

			// ---- txtNumIni ----
			txtNumIni.setMaxValue(999999999L);
			panel2.add(txtNumIni);
			txtNumIni.setBounds(new Rectangle(new Point(38, 14), txtNumIni
					.getPreferredSize()));

			// ---- txtNumFin ----
			txtNumFin.setMaxValue(999999999L);
			// The final number starts at the maximum, so an untouched range runs from an empty
			// start to 999999999 and covers every number.
			txtNumFin.setText("999999999");
			panel2.add(txtNumFin);
			txtNumFin.setBounds(38, 38, 69, 21);

			{
				// compute preferred size
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					final Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				final Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(153, 2, 116, 65);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Data"));
			panel1.setLayout(null);

			// ---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 21), label1
					.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 45), label2
					.getPreferredSize()));

			// ---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			panel1.add(txtDataIni);
			txtDataIni.setBounds(40, 14, 99,
					txtDataIni.getPreferredSize().height);

			// ---- txtDataFin ----
			txtDataFin.setText("31/12/2099");
			panel1.add(txtDataFin);
			txtDataFin.setBounds(40, 38, 99,
					txtDataFin.getPreferredSize().height);

			{
				// compute preferred size
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					final Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				final Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 2, 147, 65);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Tipo"));
			panel3.setLayout(null);

			// ---- rdoCorretiva ----
			rdoCorretiva.setText("Corretiva");
			panel3.add(rdoCorretiva);
			rdoCorretiva.setBounds(9, 14,
					rdoCorretiva.getPreferredSize().width, 16);

			// ---- rdoPreventiva ----
			rdoPreventiva.setText("Preventiva");
			panel3.add(rdoPreventiva);
			rdoPreventiva.setBounds(9, 30,
					rdoPreventiva.getPreferredSize().width, 16);

			// ---- rdoAmbas ----
			rdoAmbas.setText("Ambas");
			// Both types is selected at start, so the type code sent to the business object
			// defaults to 2.
			rdoAmbas.setSelected(true);
			rdoAmbas.setSelectDefault(true);
			panel3.add(rdoAmbas);
			rdoAmbas.setBounds(9, 46, rdoAmbas.getPreferredSize().width, 16);

			{
				// compute preferred size
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					final Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				final Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(273, 2, 109, 65);

		// ---- lblDa10idmcheque ----
		lblDa10idmcheque
				.setText("Local do arquivo Jasper para impress\u00e3o da solicita\u00e7\u00e3o");
		contentPane.add(lblDa10idmcheque);
		lblDa10idmcheque.setBounds(5, 133, 377, 14);
		contentPane.add(txtIDMOrdem);
		txtIDMOrdem.setBounds(5, 148, 456, 21);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must follow the preferred-size calculation; otherwise the null-layout content pane
		// would give the window no usable size.
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the three radio buttons mutually exclusive, so at most one is selected
		// when executaImprimir reads them.
		final ButtonGroup group = new ButtonGroup();
		group.add(this.rdoCorretiva);
		group.add(this.rdoPreventiva);
		group.add(this.rdoAmbas);

		ab01Dao = RootDAO.factory.getAb01DAO();

		// Each control maps its code field to the ab25codigo property and its name label to
		// ab25nome of Ab25.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(this.nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(this.lblAb25nomeIni, "ab25nome");

		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(this.nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(this.lblAb25nomeFin, "ab25nome");

		// Each string joins a property name and a caption with a semicolon. The button list
		// receives both controls, and its getWhereInicialFinal later supplies the range condition
		// passed to the business object.
		this.btlAb25.configurarButtonList(this, "Bens Patrimoniais",
				new String[] { "ab25codigo;Código", "ab25nome;Nome" },
				controleAb25Ini, controleAb25Fin);

		// Marks the two date fields to show their defaults.
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);
		// Focus starts on the start date and then follows the order of the filters on screen,
		// ending with the two code fields.
		super.setComponenteFocoInicial(txtDataIni);
		super.setFocusOrder(txtDataIni, txtDataFin, txtNumIni, txtNumFin,
				rdoCorretiva, rdoPreventiva, rdoAmbas, nvgAb25codigoIni,
				nvgAb25codigoFin);
	}

	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		// The lookup by the keys "PATHIDMSOLIC" and "SMR" happens only when the constructor
		// received no path, so a path given by the caller always wins.
		if (localIDM == null) localIDM = ab01Dao.findOneStringByCcp("PATHIDMSOLIC", "SMR");
		txtIDMOrdem.setValor(localIDM);
	}

	@Override
	protected boolean preImprimir() {
		// A null value from the path field stops printing: a warning is shown, focus moves to the
		// field, and false is returned. Returning true lets the print go ahead.
		if (txtIDMOrdem.getValorString() == null) {
			Mensagem
					.exibirMensagem(
							"Necessário informar o Local/Nome do arquivo Jasper para impressão das solicitações.",
							TipoMensagem.WARNING);
			txtIDMOrdem.requestFocus();
			return false;
		}
		return true;
	}

	@Override
	protected void executaImprimir() throws Exception {

		// Parameters are added here, before the thread starts, because the thread passes the same
		// parametros map to getDadosRelatorio.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		// Uses the raw field text, for example "Período: 01/01/1900 a 31/12/2099" with the
		// defaults.
		super.addParametro("PERIODO", "Período: " + txtDataIni.getText()
				+ " a " + txtDataFin.getText());

		final Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
		super.addParametro("AA65RS", empresaAtiva.getAa65rs());
		// If both street and number are set, the result is "street, number", for example "Rua A,
		// 120". If the number is set but the street is null, the result is null. If the number is
		// null, the street is passed as it is, possibly null.
		super
				.addParametro(
						"AA65ENDERECO",
						(empresaAtiva.getAa65numero() != null) ? (empresaAtiva
								.getAa65endereco() == null) ? null
								: empresaAtiva.getAa65endereco() + ", "
										+ empresaAtiva.getAa65numero()
								: empresaAtiva.getAa65endereco());
		// Null when the company has no linked municipality. Otherwise it is the municipality name,
		// a slash and the state code from its Aa60, for example "Campinas/SP".
		super
				.addParametro(
						"AA65MUNICIPIO",
						(empresaAtiva.getAa601ByAa65amunicipio() == null) ? null
								: empresaAtiva.getAa601ByAa65amunicipio()
										.getAa601nome()
										+ "/"
										+ empresaAtiva
												.getAa601ByAa65amunicipio()
												.getAa60().getAa60uf());

		// The data query runs in a MultitecSwingThread captioned "Aguarde... ", started by
		// iniciaExecucao below.
		new MultitecSwingThread("Aguarde... ", false) {

			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {
				final SMR1001L1BO smr1001L1BO = ProcessoMultitec.factory
						.getSMR1001L1BO();
				// Hands the thread's control to the business object; execucao declares
				// ThreadCanceladaException so a cancellation can propagate from the query.
				smr1001L1BO.setControleThread(getControleThread());
				// The result goes into the inherited print field. The type code is 0 for
				// corrective, 1 for preventive and 2 otherwise. With Preventiva selected, for
				// example, the first test fails and the second gives 1.
				SMR1001L1.this.print = smr1001L1BO
						.getDadosRelatorio(
								SMR1001L1.this.txtIDMOrdem.getValorString(),
								SMR1001L1.this.txtNumIni.getValorInteger(),
								SMR1001L1.this.txtNumFin.getValorInteger(),
								SMR1001L1.this.txtDataIni.getValorDate(),
								SMR1001L1.this.txtDataFin.getValorDate(),
								btlAb25.getWhereInicialFinal(),
								rdoCorretiva.isSelected() ? 0
										: (rdoPreventiva.isSelected() ? 1 : 2),
								SMR1001L1.this.parametros);

				// Returning true reports the run as finished once print has been set.
				return true;
			}

		}.iniciaExecucao();
	}

	/**
	 * The accessors from here to the end return the components created in initComponents; each is
	 * non-null once the constructor has returned.
	 */
	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public Label getLblDa10idmcheque() {
		return lblDa10idmcheque;
	}

	public TextFieldArquivo getTxtIDMOrdem() {
		return txtIDMOrdem;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public RadioButton getRdoCorretiva() {
		return rdoCorretiva;
	}

	public RadioButton getRdoPreventiva() {
		return rdoPreventiva;
	}

	public RadioButton getRdoAmbas() {
		return rdoAmbas;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	/**
	 * The two navigation controls returned here are the same instances passed to btlAb25, so any
	 * change made through them also affects the range condition used for printing.
	 */
	public ControleDeNavegacao getControleAb25Ini() {
		return controleAb25Ini;
	}

	public ControleDeNavegacao getControleAb25Fin() {
		return controleAb25Fin;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	public ButtonList getBtlAb25() {
		return btlAb25;
	}
}
