/*
 * Builds a report dialog with filters and, on print, hands those filters to the report's business
 * object on a background thread. The filters are a worker code range narrowed by the checked
 * worker types, a cost center range, a role range, a date period, a sort choice and an
 * experience-days option. initComponents lays out every widget at fixed pixel positions, then
 * attaches one ControleDeNavegacao to each start and end field and joins each pair to its
 * ButtonList. windowLoad runs inicialFinal on the three pairs, and each worker-type checkbox runs
 * it again on the worker pair. obterTipoTrabalhador turns the checkboxes into a set of type codes,
 * which both the worker lookups and the print call use.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5038BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

public class SFP5038 extends TelaRelatorio {

	/**
	 * Passes the parent frame to the base report screen, then builds the form; setTitle runs first
	 * so the title is in place before initComponents packs and centres the window.
	 */
	public SFP5038(Frame parent) {
		super(parent);
		setTitle("SFP5038 - Relação de Admitidos");
		initComponents();
	}

	/**
	 * Creates every widget before any layout, because later blocks (the ButtonGroup, the
	 * navigation controls, the focus order) refer to components from several panels at once.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98nomeIni = new Label();
		lblAb98nomeFim = new Label();
		btlAb98 = new ButtonList();
		panel7 = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label8 = new Label();
		panel8 = new Panel();
		rdoCodigoTrabalhador = new RadioButton();
		rdoCentroCusto = new RadioButton();
		rdoNomeTrabalhador = new RadioButton();
		chkConsiderarExp = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child needs explicit bounds and the content pane's preferred
		// size has to be computed by hand before pack() can size the window.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			// Each component is added before setBounds; with a null layout the bounds given here
			// are final and nothing resizes the field later.
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			// ---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 100, 20);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Labels take their size from their text, so changing the text or font moves their
			// right edge but not their top-left corner.
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

			// ---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 268, 20);

			// ---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 44, 268, 20);
			panel2.add(btlAb83);
			// The list button sits to the right of both code rows and spans them vertically (y 30
			// to 63), so it serves the start and end fields together.
			btlAb83.setBounds(415, 30, 40, 33);

			// ---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			// Worker is the only type checkbox marked as selected by default; the other three
			// start unmarked.
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type checkboxes share one handler, and an ItemListener fires on both
			// checking and unchecking, so every change to the type set re-runs the worker range
			// setup.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

			// ---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));

			// ---- chkTrabLabore ----
			chkTrabLabore.setText("Pró-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));

			// ---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));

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
		// Panels are stacked at y 0, 91, 168 and 245; each y is the previous y plus that panel's
		// height, so changing one height means moving every panel below it.
		panel2.setBounds(0, 0, 464, 91);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Unlike the worker fields, the cost center fields take their width from their own
			// preferred size rather than a fixed 100 pixels.
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

			// ---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

			// ---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

			// ---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 288, 20);

			// ---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 45, 288, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(415, 24, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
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
		}
		contentPane.add(panel3);
		// Height 77 here, against 91 for the worker panel, because this panel has no checkbox row.
		panel3.setBounds(0, 91, 464, 77);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 18, 67, 20);

			// ---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 45, 67, 20);

			// ---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

			// ---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));

			// ---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 18, 301, 20);

			// ---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 45, 301, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(415, 25, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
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
		}
		contentPane.add(panel4);
		panel4.setBounds(0, 168, 464, 77);

		// ======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			// ---- label7 ----
			label7.setText("Inicial");
			panel7.add(label7);
			// This panel gives its labels fixed sizes instead of preferred sizes, so longer label
			// text would be clipped.
			label7.setBounds(8, 24, 27, 14);
			panel7.add(txtDataInicial);
			txtDataInicial.setBounds(40, 17, 100, 21);
			panel7.add(txtDataFinal);
			txtDataFinal.setBounds(40, 44, 100, 21);

			// ---- label8 ----
			label8.setText("Final");
			panel7.add(label8);
			label8.setBounds(8, 51, 22, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		// Period and sort panels share the bottom row; the sort panel starts at x 153, three
		// pixels past this panel's 150-pixel width.
		panel7.setBounds(0, 245, 150, 75);

		// ======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Ordenação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			// ---- rdoCodigoTrabalhador ----
			rdoCodigoTrabalhador.setText("Código do trabalhador");
			// Sort by worker code is both the default and the initially selected option, so a
			// report without a choice sorts by code.
			rdoCodigoTrabalhador.setSelectDefault(true);
			rdoCodigoTrabalhador.setSelected(true);
			panel8.add(rdoCodigoTrabalhador);
			rdoCodigoTrabalhador.setBounds(new Rectangle(new Point(8, 16), rdoCodigoTrabalhador.getPreferredSize()));

			// ---- rdoCentroCusto ----
			rdoCentroCusto.setText("Centro de custo");
			panel8.add(rdoCentroCusto);
			rdoCentroCusto.setBounds(new Rectangle(new Point(8, 52), rdoCentroCusto.getPreferredSize()));

			// ---- rdoNomeTrabalhador ----
			rdoNomeTrabalhador.setText("Nome do trabalhador");
			panel8.add(rdoNomeTrabalhador);
			// Added after the cost center button but placed above it (y 34 versus 52), so the
			// on-screen order is code, name, cost center, which matches the 0, 1, 2 codes in
			// executaImprimir.
			rdoNomeTrabalhador.setBounds(new Rectangle(new Point(8, 34), rdoNomeTrabalhador.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(153, 245, 138, 75);

		// ---- chkConsiderarExp ----
		chkConsiderarExp.setText("<html>Considerar dias de experiência <br>e renovação de experiência do<br> sindicato");
		contentPane.add(chkConsiderarExp);
		chkConsiderarExp.setBounds(new Rectangle(new Point(296, 247), chkConsiderarExp.getPreferredSize()));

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
		// pack() must run after the preferred size is set, and centring on the owner must follow
		// pack(), otherwise the dialog would be centred using its unsized dimensions.
		pack();
		setLocationRelativeTo(getOwner());

		// Grouping the radio buttons makes them mutually exclusive, so exactly one sort option
		// stays selected and the chained test in executaImprimir always resolves.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoCodigoTrabalhador);
		group.add(rdoCentroCusto);
		group.add(rdoNomeTrabalhador);
		
		// Overrides the lookup filter so the start worker field only offers workers whose type is
		// in the checked set. The checkboxes are read every time a filter is built, not once at
		// setup.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer integer) {
				Set<Integer> tipos = obterTipoTrabalhador();
				// The trailing space keeps "IN (:tipo)" apart from the default clause, which
				// RootDAO.getWherePadrao builds for Ab83 and this client and which starts with
				// "AND". The set from obterTipoTrabalhador is bound as the tipo parameter.
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP5038.this.getIdClientServer()), "tipo", tipos);
			}
		};
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		// The end worker field gets the same filter as the start field, so both ends of the range
		// are limited to the same worker types.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer integer) {
				Set<Integer> tipos = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP5038.this.getIdClientServer()), "tipo", tipos);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Ties the list button to both worker controls, so the button and the two fields use the
		// same start and end pair that executaImprimir later reads through getWhereInicialFinal.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);

		// Cost center and role controls have no overridden filter, unlike the worker controls, so
		// their lookups are not narrowed by any checkbox.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni, controleAb20ccFim);

		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

		btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" }, controleAb98cargoIni, controleAb98cargoFim);
		// Both date fields are set to show their default value, so the period has starting values
		// before the user types anything.
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);

		// Sets the editable report name; executaImprimir reads it back from the same field, so a
		// name the user edits is the one sent as TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText("Relação de Admitidos");
		super.setComponenteFocoInicial(nvgAb83trabIni);
		// Tab order goes down the screen and lists the sort buttons in their on-screen order
		// (code, name, cost center), not the order in which they were created.
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, txtDataInicial, txtDataFinal, rdoCodigoTrabalhador, rdoNomeTrabalhador, rdoCentroCusto, chkConsiderarExp);
	}

	/**
	 * Runs inicialFinal on all three start and end pairs when the window loads. If any call
	 * throws, the error is shown and the dialog is disposed, so the screen never opens with a
	 * partly set up pair.
	 */
	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Report parameters are added on the calling thread before the background job starts, so the
	 * job only fetches data and fills print.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Builds the period text as the start date, " a ", then the end date, each formatted
		// day/month/four-digit year.
		super.addParametro("PERIODO", new SimpleDateFormat("dd/MM/yyyy").format(txtDataInicial.getValorDate()) + " a " + new SimpleDateFormat("dd/MM/yyyy").format(txtDataFinal.getValorDate()));

		// The work runs inside a MultitecSwingThread that shows a wait message; iniciaExecucao
		// starts it after execucao has been defined in this anonymous subclass.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SFP5038BO bo = ProcessoMultitec.factory.getSFP5038BO();

				// Gives the business object this thread's control before the data call, so both
				// share one control object for the run.
				bo.setControleThread(this.getControleThread());

				// Maps the sort radio buttons to a code: 0 for worker code, 1 for worker name,
				// otherwise 2 for cost center. The ButtonGroup keeps only one selected, so the
				// order of the tests does not change the result.
				int ordenadoPor = rdoCodigoTrabalhador.isSelected() ? 0 : rdoNomeTrabalhador.isSelected() ? 1 : 2;

				// Sends the three range filters, both dates, the worker type set, the sort code,
				// the experience option and the shared parameters. The result goes into the
				// inherited print field, which the base report screen holds.
				print = bo.getDadosRelacaoAdmitidos(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), obterTipoTrabalhador(), ordenadoPor, chkConsiderarExp.isSelected(), parametros);

				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Because getWhereNavegacao reads the checkboxes each time it is called, re-running
	 * inicialFinal on the worker pair lets it be recomputed with the new type set. A failure only
	 * shows an error; unlike windowLoad, the dialog stays open.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Turns the four checkboxes into type codes: Worker 0, Autonomous 1, Pro-labore 2, Third
	 * parties 3. For example, checking only Autonomous and Third parties gives {1, 3}.
	 */
	private Set<Integer> obterTipoTrabalhador() {
		Set<Integer> retorno = new HashSet<Integer>();

		if (chkTrabTrabalhador.isSelected())
			retorno.add(0);
		if (chkTrabAutonomo.isSelected())
			retorno.add(1);
		if (chkTrabLabore.isSelected())
			retorno.add(2);
		if (chkTrabTerceiros.isSelected())
			retorno.add(3);

		// With nothing checked the set would be empty and the IN (:tipo) filter would have no
		// values, so all four codes are added instead; unchecking every box behaves like checking
		// all four.
		if (retorno.size() == 0) {
			retorno.add(0);
			retorno.add(1);
			retorno.add(2);
			retorno.add(3);
		}

		return retorno;
	}

	/**
	 * Component fields are set once in initComponents and never reassigned, so the accessors below
	 * always return the same live widgets the dialog shows.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	private Panel panel8;
	private RadioButton rdoCodigoTrabalhador;
	private RadioButton rdoCentroCusto;
	private RadioButton rdoNomeTrabalhador;
	private CheckBox chkConsiderarExp;
	/**
	 * One navigation control per range end; the worker pair filters its lookups by the checked
	 * types, while the cost center and role pairs use plain lookups.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;

	/**
	 * These accessors return the live components rather than copies, so callers that change them
	 * alter what the dialog displays and what executaImprimir reads.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}

	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPanel8() {
		return panel8;
	}

	/**
	 * The sort radio buttons are read by selection state only; changing them from outside still
	 * goes through the ButtonGroup, so only one stays selected.
	 */
	public RadioButton getRdoCodigoTrabalhador() {
		return rdoCodigoTrabalhador;
	}

	public RadioButton getRdoCentroCusto() {
		return rdoCentroCusto;
	}

	/**
	 * The state of this checkbox is passed directly as a boolean argument to
	 * getDadosRelacaoAdmitidos when printing.
	 */
	public CheckBox getChkConsiderarExp() {
		return chkConsiderarExp;
	}

	public RadioButton getRdoNomeTrabalhador() {
		return rdoNomeTrabalhador;
	}
}
