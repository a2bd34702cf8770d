/*
 * Builds a report dialog that collects a range of Ab83 records, a range of Ab20 records and an
 * ordering choice, then asks SFP1013BO for the report data on a background thread. initComponents
 * lays out every component with absolute bounds and then binds each code field and its name label
 * to a ControleDeNavegacao. A ButtonList pairs the start and end controllers of each range.
 * windowLoad sets up those pairs when the window opens. executaImprimir reads both ranges and the
 * radio choice and stores the business object's result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP1013BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;

/**
 * Relatorio de Saldo de Férias.
 * 
 */
public class SFP1013 extends TelaRelatorio {

	/**
	 * The title is set before initComponents, because initComponents ends by packing the dialog
	 * and placing it relative to the owner frame passed to super.
	 */
	public SFP1013(Frame frame) {
		super(frame);
		setTitle("SFP1013 - Saldo de Férias");
		initComponents();
	}

	/**
	 * The steps run in this order: create the components, lay them out, pack the dialog, then wire
	 * the navigation controllers. The controllers must exist before windowLoad and executaImprimir
	 * use them.
	 */
	private void initComponents() {

		panel2 = new Panel();
		nvgAb83TrabIni = new TextFieldNavegacao();
		nvgAb83TrabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83NomeIni = new Label();
		lblAb83NomeFim = new Label();
		btlAb83 = new ButtonList();
		panel3 = new Panel();
		nvgAb20CcIni = new TextFieldNavegacao();
		nvgAb20CcFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20NomeIni = new Label();
		lblAb20NomeFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		rdoTrabalhador = new RadioButton();
		rdoCentroCusto = new RadioButton();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing positions the panels, so each child gets explicit bounds. The
		// size blocks further down work out the preferred sizes from those bounds.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- nvgAb83TrabIni ----
			nvgAb83TrabIni.setMaxLength(10);
			panel2.add(nvgAb83TrabIni);
			// The width is fixed at 99, but the height comes from the field's own preferred
			// height, so the field keeps its natural height whatever font it has.
			nvgAb83TrabIni.setBounds(40, 16, 99, nvgAb83TrabIni
					.getPreferredSize().height);

			// ---- nvgAb83TrabFim ----
			nvgAb83TrabFim.setMaxLength(10);
			panel2.add(nvgAb83TrabFim);
			nvgAb83TrabFim.setBounds(40, 41, 99, nvgAb83TrabFim
					.getPreferredSize().height);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 22), label1
					.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 47), label2
					.getPreferredSize()));

			// ---- lblAb83NomeIni ----
			lblAb83NomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83NomeIni);
			// This bevelled label shows the name for the start code. The navigation controller
			// fills it through the ab83nome binding made further down.
			lblAb83NomeIni.setBounds(141, 16, 245, 20);

			// ---- lblAb83NomeFim ----
			lblAb83NomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83NomeFim);
			lblAb83NomeFim.setBounds(141, 41, 245, 20);

			// ---- btlAb83 ----
			panel2.add(btlAb83);
			// The list button sits to the right of both rows and spans them, from y 23 to 56.
			btlAb83.setBounds(391, 23, 40, 33);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child, plus the
				// right and bottom insets. For example, btlAb83 at x 391 with width 40 gives a
				// width of 431 before the inset. The name labels give a height of at least 41 + 20
				// = 61.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// The content pane's own size calculation reads these fixed bounds, not the panel's
		// computed preferred size.
		panel2.setBounds(1, 0, 440, 71);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- nvgAb20CcIni ----
			nvgAb20CcIni.setMaxLength(7);
			panel3.add(nvgAb20CcIni);
			// Cost center codes are limited to 7 characters, against 10 for the worker codes. The
			// field is narrower at 80 pixels to match.
			nvgAb20CcIni.setBounds(40, 16, 80, nvgAb20CcIni.getPreferredSize().height);

			// ---- nvgAb20CcFim ----
			nvgAb20CcFim.setMaxLength(7);
			panel3.add(nvgAb20CcFim);
			nvgAb20CcFim.setBounds(40, 41, 80, nvgAb20CcFim
					.getPreferredSize().height);

			// ---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 22), label3.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 47), label4.getPreferredSize()));

			// ---- lblAb20NomeIni ----
			lblAb20NomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20NomeIni);
			lblAb20NomeIni.setBounds(122, 16, 264, 20);

			// ---- lblAb20NomeFim ----
			lblAb20NomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20NomeFim);
			lblAb20NomeFim.setBounds(122, 41, 264, 20);

			// ---- btlAb20 ----
			panel3.add(btlAb20);
			btlAb20.setBounds(391, 21, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		// The panel is stacked under the worker panel with the same 440 by 71 size.
		panel3.setBounds(1, 70, 440, 71);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- rdoTrabalhador ----
			rdoTrabalhador.setText("Trabalhador");
			// Worker is the default ordering. Only rdoCentroCusto.isSelected() is passed to the
			// report, so this selection means the flag is false.
			rdoTrabalhador.setSelectDefault(true);
			rdoTrabalhador.setSelected(true);
			panel4.add(rdoTrabalhador);
			rdoTrabalhador.setBounds(new Rectangle(new Point(8, 19),
					rdoTrabalhador.getPreferredSize()));

			// ---- rdoCentroCusto ----
			rdoCentroCusto.setText("Centro de custo");
			panel4.add(rdoCentroCusto);
			rdoCentroCusto.setBounds(new Rectangle(new Point(8, 42),
					rdoCentroCusto.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		// The ordering panel holds only the two radio buttons, so it is 116 pixels wide.
		panel4.setBounds(1, 140, 116, 72);

		{ // compute preferred size
			// The same edge-maximum rule is applied to the three panels. The widest right edge is
			// 1 + 440 = 441 and the lowest bottom edge is 140 + 72 = 212, before the insets. pack
			// then sizes the dialog from this preferred size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// criando buttongroup dos radio buttons
		ButtonGroup bg = new ButtonGroup();
		// The ButtonGroup makes the two options exclusive, so the boolean passed to the business
		// object always matches exactly one ordering.
		bg.add(rdoTrabalhador);
		bg.add(rdoCentroCusto);

		// CONFIGURANDO OS CONTROLES DE NAVEGAÇÃO
		controleAb83TrabIni = new ControleDeNavegacao(Ab83.class) {
			// The filter is built again on each navigation call. It keeps only rows with ab83tipo
			// = 0 and adds RootDAO's standard clause for Ab83, joined with AND and using this
			// screen's current client-server id.
			public ParametrosWhere getWhereNavegacao(Integer operacao) {

				return ParametrosWhere
						.createWhere("ab83tipo = 0 "
								+ RootDAO.getWherePadrao(
										"AND",
										Ab83.class, SFP1013.this.getIdClientServer()));
			}
		};
		// The code field is bound to ab83codigo and the label to ab83nome, so one controller keeps
		// the typed code and its displayed name together.
		controleAb83TrabIni
				.adicionaComponente(nvgAb83TrabIni, "ab83codigo");
		controleAb83TrabIni
				.adicionaComponente(lblAb83NomeIni, "ab83nome");
		// The end controller repeats the start controller's filter, so both ends of the range are
		// chosen from the same set of Ab83 rows.
		controleAb83TrabFim = new ControleDeNavegacao(Ab83.class) {
			public ParametrosWhere getWhereNavegacao(Integer operacao) {
				return ParametrosWhere
						.createWhere("ab83tipo = 0 "
								+ RootDAO.getWherePadrao(
										"AND",
										Ab83.class, SFP1013.this.getIdClientServer()));
			}
		};
		controleAb83TrabFim
				.adicionaComponente(nvgAb83TrabFim, "ab83codigo");
		controleAb83TrabFim
				.adicionaComponente(lblAb83NomeFim, "ab83nome");
		// Each column spec has the form "field;header". The ButtonList ties the start and end
		// controllers together, and its getWhereInicialFinal is what executaImprimir sends as the
		// worker range.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {"ab83codigo;Código","ab83nome;Nome"},
				controleAb83TrabIni, controleAb83TrabFim);

        // CONFIGURANDO CONTROLE DE NAVEGAÇÃO E BUTTONLIST DE CC
		controleAb20CcIni = new ControleDeNavegacao(Ab20.class);
		controleAb20CcIni.adicionaComponente(nvgAb20CcIni, "ab20codigo");
		controleAb20CcIni.adicionaComponente(lblAb20NomeIni, "ab20nome");
		controleAb20CcFim = new ControleDeNavegacao(Ab20.class);
		controleAb20CcFim.adicionaComponente(nvgAb20CcFim, "ab20codigo");
		controleAb20CcFim.adicionaComponente(lblAb20NomeFim, "ab20nome");
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] {"ab20codigo;Código","ab20nome;Nome"},
				controleAb20CcIni, controleAb20CcFim);

		// This text is read back in executaImprimir and sent as the TITULO_RELATORIO parameter.
		getTxtNomeRelatorio().setText("Saldo de Férias");
		setComponenteFocoInicial(nvgAb83TrabIni);

		// Incluir componentes na ordem específica de GetFoco
		setFocusOrder(nvgAb83TrabIni, nvgAb83TrabFim, nvgAb20CcIni,
				nvgAb20CcFim, rdoTrabalhador, rdoCentroCusto);

	}

	@Override
	protected void windowLoad() {
		// Both range pairs are set up with inicialFinal when the window loads. If either fails,
		// the error is shown and the dialog is disposed, so the screen does not stay open with its
		// ranges half set up.
		try {
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni,
					controleAb83TrabFim);
			ControleDeNavegacao.inicialFinal(controleAb20CcIni,
					controleAb20CcFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	@Override
	protected void executaImprimir() throws Exception, ThreadCanceladaException {

		// The title parameter is added before the thread starts, so getParametros() inside the
		// thread already includes it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());

		new MultitecSwingThread("Aguarde... ", false) {

			public boolean execucao() throws Exception,
					ThreadCanceladaException {

				// The business object is obtained inside the background task, so the report query
				// runs off the calling thread.
				SFP1013BO sfp1013BO = ProcessoMultitec.factory
						.getSFP1013BO();
				// The thread's control object is handed to the business object before the data
				// request is made.
				sfp1013BO.setControleThread(getControleThread());

				// The result goes into the inherited print field. Both arguments are built by each
				// ButtonList from its start and end controllers. Passing true for rdoCentroCusto
				// selects cost center ordering, and false selects worker ordering.
				SFP1013.this.print = sfp1013BO.getDadosRelatorioSaldoDeFerias(btlAb83
						.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), rdoCentroCusto
						.isSelected(), SFP1013.this.getParametros());

				return true;
			}

		}.iniciaExecucao();
	}


	private Panel panel2;

	private TextFieldNavegacao nvgAb83TrabIni;

	private TextFieldNavegacao nvgAb83TrabFim;

	private Label label1;

	private Label label2;

	private Label lblAb83NomeIni;

	private Label lblAb83NomeFim;

	private ButtonList btlAb83;

	private Panel panel3;

	private TextFieldNavegacao nvgAb20CcIni;

	private TextFieldNavegacao nvgAb20CcFim;

	private Label label3;

	private Label label4;

	private Label lblAb20NomeIni;

	private Label lblAb20NomeFim;

	private ButtonList btlAb20;

	private Panel panel4;

	private RadioButton rdoTrabalhador;

	private RadioButton rdoCentroCusto;

	/**
	 * The four controllers are null until initComponents creates them. windowLoad and the
	 * ButtonLists depend on their being set.
	 */
	private ControleDeNavegacao controleAb83TrabIni;

	private ControleDeNavegacao controleAb83TrabFim;

	private ControleDeNavegacao controleAb20CcIni;

	private ControleDeNavegacao controleAb20CcFim;


	/**
	 * These getters return the same component instances the dialog lays out and binds, so changes
	 * made through them affect the live screen.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83TrabIni() {
		return nvgAb83TrabIni;
	}

	public TextFieldNavegacao getNvgAb83TrabFim() {
		return nvgAb83TrabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83NomeIni() {
		return lblAb83NomeIni;
	}

	public Label getLblAb83NomeFim() {
		return lblAb83NomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20CcIni() {
		return nvgAb20CcIni;
	}

	public TextFieldNavegacao getNvgAb20CcFim() {
		return nvgAb20CcFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20NomeIni() {
		return lblAb20NomeIni;
	}

	public Label getLblAb20NomeFim() {
		return lblAb20NomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public RadioButton getRdoTrabalhador() {
		return rdoTrabalhador;
	}

	public RadioButton getRdoCentroCusto() {
		return rdoCentroCusto;
	}

}
