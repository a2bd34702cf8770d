/*
 * A report-filter dialog for courses and trainings not taken: it gathers code ranges for workers
 * (Ab83), positions (Ab98) and courses (Fa25), a date period, and a set of worker-type checkboxes,
 * then asks SRH2550BO for the report data on a background thread. The constructor calls
 * initComponents, which lays out the panels by absolute position and binds each code field and
 * name label to a ControleDeNavegacao pair. windowLoad and the checkbox handler run
 * ControleDeNavegacao.inicialFinal on those pairs. executaImprimir reads the button lists, dates
 * and checkbox state. obterTipoTrabalhador is shared state between the worker lookup filter and
 * the report call, so both always see the same worker types.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH2550BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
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
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa25;

/**
 * Report screen built on TelaRelatorio. It holds the filter widgets and their navigation controls
 * and supplies the printing step through executaImprimir.
 */
public class SRH2550 extends TelaRelatorio {
	public SRH2550(Frame parent) {
		super(parent);
		setTitle("SRH2550 - Cursos e Treinamentos não Realizados");
		// Runs after setTitle and after the superclass constructor, so every field used by the
		// listeners and controls exists before any window event can reach them.
		initComponents();
	}// Fim SRH2550
	
	/**
	 * Creates every component first, then places each one inside its panel, then sizes the window,
	 * and only then wires the navigation controls. The anonymous ControleDeNavegacao subclasses
	 * call obterTipoTrabalhador, which reads the checkbox fields, so those fields must already be
	 * assigned.
	 */
	private void initComponents() {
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
		nvgFa25CursoIni = new TextFieldNavegacao();
		nvgFa25CursoFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblFa25CursoIni = new Label();
		lblFa25CursoFim = new Label();
		btlFa25 = new ButtonList();
		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98nomeIni = new Label();
		lblAb98nomeFim = new Label();
		btlAb98 = new ButtonList();
		panel1 = new Panel();
		label7 = new Label();
		label8 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is arranged automatically: each child appears only where its
		// own setBounds call puts it, and pack depends on the preferred size computed further
		// down.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Trabalhadores"));
			panel2.setLayout(null);
			// The worker code fields accept 10 characters; the course fields below accept 9 and
			// the position fields 5.
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(39, 16, 100, 20);
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(39, 41, 100, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 22), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 47), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(141, 16, 268, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(141, 41, 268, 20);

			//---- btlAb83 ----
			panel2.add(btlAb83);
			btlAb83.setBounds(416, 28, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type checkboxes route to the same handler. An ItemListener fires on both
			// selection and deselection, so every click refreshes the worker range.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(7, 62), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(124, 62), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(233, 62), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(349, 62), chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child, plus the
				// right and bottom insets. For example, the button list ends at 416+40=456, which
				// is wider than the name label at 141+268=409. The height is driven by the
				// checkbox row, which starts at y=62 plus its preferred height. The left and top
				// insets are already included in the children's x and y.
				Dimension preferredSize = new Dimension();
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
		}
		contentPane.add(panel2);
		// The explicit bounds decide where the panel actually sits, because the content pane has a
		// null layout. The preferred size computed above only feeds the content-pane calculation.
		panel2.setBounds(1, 0, 467, 88);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Curso"));
			panel3.setLayout(null);
			nvgFa25CursoIni.setMaxLength(9);
			panel3.add(nvgFa25CursoIni);
			nvgFa25CursoIni.setBounds(39, 17, 93, 20);
			nvgFa25CursoFim.setMaxLength(9);
			panel3.add(nvgFa25CursoFim);
			nvgFa25CursoFim.setBounds(39, 42, 93, 20);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 23), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 48), label4.getPreferredSize()));

			//---- lblFa25CursoIni ----
			lblFa25CursoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblFa25CursoIni);
			lblFa25CursoIni.setBounds(134, 17, 275, 20);

			//---- lblFa25CursoFim ----
			lblFa25CursoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblFa25CursoFim);
			lblFa25CursoFim.setBounds(134, 42, 275, 20);

			//---- btlFa25 ----
			panel3.add(btlFa25);
			btlFa25.setBounds(416, 23, 40, 33);

			{ // compute preferred size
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
		}
		contentPane.add(panel3);
		// The course panel sits below the position panel even though it is built first. The
		// vertical order is workers at 0, positions at 87, courses at 159 and period at 231, and
		// each panel overlaps the previous one by one pixel.
		panel3.setBounds(1, 159, 467, 73);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Cargo"));
			panel4.setLayout(null);
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(39, 17, 66, 20);
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(39, 42, 66, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 23), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 48), label6.getPreferredSize()));

			//---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(107, 17, 302, 20);

			//---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(107, 42, 302, 20);

			//---- btlAb98 ----
			panel4.add(btlAb98);
			btlAb98.setBounds(416, 23, 40, 33);

			{ // compute preferred size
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
		}
		contentPane.add(panel4);
		panel4.setBounds(1, 87, 467, 73);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Per\u00edodo"));
			panel1.setLayout(null);

			//---- label7 ----
			label7.setText("Inicial");
			panel1.add(label7);
			label7.setBounds(7, 23, 27, 14);

			//---- label8 ----
			label8.setText("Final");
			panel1.add(label8);
			label8.setBounds(7, 48, 22, 14);

			//---- txtDataInicial ----
			txtDataInicial.setText("01/01/1900");
			panel1.add(txtDataInicial);
			txtDataInicial.setBounds(39, 17, 100, 20);

			//---- txtDataFinal ----
			txtDataFinal.setText("31/12/2099");
			panel1.add(txtDataFinal);
			txtDataFinal.setBounds(39, 42, 100, 20);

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
		}
		contentPane.add(panel1);
		panel1.setBounds(1, 231, 148, 73);

		{ // compute preferred size
			// The same edge calculation runs over the four panels. The widest panels reach
			// 1+467=468 and the period panel bottom reaches 231+73=304, so pack sizes the window
			// to 468x304 plus the content-pane insets.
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
		// Centering happens after pack so that the final size is known when the position is
		// computed.
		setLocationRelativeTo(getOwner());
		
		// Overrides the lookup filter so only workers whose ab83tipo is among the checked types
		// are offered, followed by the standard RootDAO clause joined with AND. The set is rebuilt
		// on each call, so it follows the current checkbox state. The IN list is never empty,
		// because obterTipoTrabalhador falls back to all four types.
		controleAb83TrabIni = new ControleDeNavegacao(Ab83.class) {
			public ParametrosWhere getWhereNavegacao(Integer atributo) {
				Set<Integer> tipo = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " 
						+ RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", tipo);
			}
		};
		// Binds the code field to ab83codigo and the bevelled label to ab83nome, so a code entered
		// in the field fills in the matching name.
		controleAb83TrabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83TrabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		// The final-worker control repeats the initial control's filter, so both ends of the range
		// are limited to the same types.
		controleAb83TrabFim = new ControleDeNavegacao(Ab83.class) {
			public ParametrosWhere getWhereNavegacao(Integer atributo) {
				Set<Integer> tipo = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "
						+ RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", tipo);
			}
		};
		controleAb83TrabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83TrabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		// Each column entry is "field;header". The button list receives both the initial and the
		// final control, and executaImprimir later turns the pair into a where clause through
		// getWhereInicialFinal.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {
				"ab83codigo;Código","ab83nome;Nome"},
				controleAb83TrabIni, controleAb83TrabFim);
		
		// Positions and courses use the plain ControleDeNavegacao with no getWhereNavegacao
		// override, so no worker-type restriction applies to them.
		controleAb98CargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98CargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98CargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
		controleAb98CargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98CargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98CargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
		btlAb98.configurarButtonList(this, "Cargos", new String[] {
				"ab98codigo;Código","ab98nome;Nome"},
				controleAb98CargoIni, controleAb98CargoFim);
		
		controleFa25CursoIni = new ControleDeNavegacao(Fa25.class);
		controleFa25CursoIni.adicionaComponente(nvgFa25CursoIni, "fa25codigo");
		controleFa25CursoIni.adicionaComponente(lblFa25CursoIni, "fa25descr");
		controleFa25CursoFim = new ControleDeNavegacao(Fa25.class);
		controleFa25CursoFim.adicionaComponente(nvgFa25CursoFim, "fa25codigo");
		controleFa25CursoFim.adicionaComponente(lblFa25CursoFim, "fa25descr");
		btlFa25.configurarButtonList(this, "Cursos", new String[] {
				"fa25codigo;Código", "fa25descr;Descrição"},
				controleFa25CursoIni, controleFa25CursoFim);

		// The text set here is read back in executaImprimir as the TITULO_RELATORIO parameter, so
		// user edits to it reach the report.
		super.getTxtNomeRelatorio().setText("Cursos e Treinamentos não Realizados");
		
		// Ordem que o foco atravessará a dialog:
		super.setComponenteFocoInicial(nvgAb83trabIni);
		// The tab order follows the on-screen order: workers, position, course, then dates. Focus
		// starts on the initial worker code.
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim,	btlAb83,
				chkTrabTrabalhador,	chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
				nvgAb98cargoIni, nvgAb98cargoFim, btlAb98,
				nvgFa25CursoIni, nvgFa25CursoFim, btlFa25, 
				txtDataInicial, txtDataFinal);
	} // Fim initComponents

	/**
	 * Runs inicialFinal on all three range pairs. If any call throws, the error is shown and the
	 * dialog is disposed, so the screen never stays open with half-loaded ranges.
	 */
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni,controleAb83TrabFim);
			ControleDeNavegacao.inicialFinal(controleAb98CargoIni,controleAb98CargoFim);
			ControleDeNavegacao.inicialFinal(controleFa25CursoIni,controleFa25CursoFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}//Fim windowLoad()

	/**
	 * The event itself is ignored. Any type change re-runs inicialFinal on the worker pair because
	 * the set of allowed worker types used by their filter has changed.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try{
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni,controleAb83TrabFim);
		} catch (Exception e1) {
			// Unlike windowLoad, a failure here only reports the error and leaves the dialog open.
			TelaErro.trataErro(e1, "Erro ao selecionar tipo de trabalhador.");
		}
	}// Fim chkTrabTrabalhadorItemStateChanged

	protected void executaImprimir() throws Exception, ThreadCanceladaException {
		// The title parameter is added before the thread starts, so the getParametros() call
		// inside the thread already contains it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		new MultitecSwingThread("Aguarde... ",true) {
			// Runs in the MultitecSwingThread. It takes the business object from
			// ProcessoMultitec.factory and hands it this thread's control before the query runs.
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SRH2550BO srh2550BO = ProcessoMultitec.factory.getSRH2550BO();
				srh2550BO.setControleThread(getControleThread());

				// The result is stored in the print field inherited from TelaRelatorio. The BO
				// receives three where clauses from the button lists, both dates, the same
				// worker-type set used by the lookup filter, and the accumulated parameters.
				print = srh2550BO.getDadosRelatorioCursosNaoRealizados(
						btlAb83.getWhereInicialFinal(),
						btlAb98.getWhereInicialFinal(),
						btlFa25.getWhereInicialFinal(),
						txtDataInicial.getValorDate(),
						txtDataFinal.getValorDate(),
						obterTipoTrabalhador(),
						getParametros());

				// Returns true once the data is assigned; any exception from the BO propagates out
				// of execucao.
				return true;
			}
		}.iniciaExecucao();
	}// Fim executaImprimir()
	
	/**
	 * Maps each checked box to a type code: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
	 * For example, checking Autônomo and Terceiros gives {1,3}. With nothing checked the set is
	 * {0,1,2,3}, so no selection means all types. A new set is built on every call.
	 */
	private Set<Integer> obterTipoTrabalhador(){
		Set<Integer> set = new HashSet<Integer>();
		if(chkTrabTrabalhador.isSelected()){
			set.add(0);
		}
		if(chkTrabAutonomo.isSelected()){
			set.add(1);
		}
		if(chkTrabLabore.isSelected()){
			set.add(2);
		}
		if(chkTrabTerceiros.isSelected()){
			set.add(3);
		}
		if(set.size() == 0){
			set.add(0);
			set.add(1);
			set.add(2);
			set.add(3);
			}
		return set;
	}//Fim obterTipoTrabalhador()

	/**
	 * Plain accessors that return the component instances held in the fields below.
	 */
	public Panel getPanel2() {return panel2;}
	public TextFieldNavegacao getNvgAb83trabIni() {return nvgAb83trabIni;}
	public TextFieldNavegacao getNvgAb83trabFim() {return nvgAb83trabFim;}
	public Label getLabel1() {return label1;}
	public Label getLabel2() {return label2;}
	public Label getLblAb83nomeIni() {return lblAb83nomeIni;}
	public Label getLblAb83nomeFim() {return lblAb83nomeFim;}
	public ButtonList getBtlAb83() {return btlAb83;}
	public CheckBox getChkTrabTrabalhador() {return chkTrabTrabalhador;}
	public CheckBox getChkTrabAutonomo() {return chkTrabAutonomo;}
	public CheckBox getChkTrabLabore() {return chkTrabLabore;}
	public CheckBox getChkTrabTerceiros() {return chkTrabTerceiros;}
	public Panel getPanel3() {return panel3;}
	public TextFieldNavegacao getNvgFa25CursoIni() {return nvgFa25CursoIni;}
	public TextFieldNavegacao getNvgFa25CursoFim() {return nvgFa25CursoFim;}
	public Label getLabel3() {return label3;}
	public Label getLabel4() {return label4;}
	public Label getLblFa25CursoIni() {return lblFa25CursoIni;}
	public Label getLblFa25CursoFim() {return lblFa25CursoFim;}
	public ButtonList getBtlFa25() {return btlFa25;}
	public Panel getPanel4() {return panel4;}
	public TextFieldNavegacao getNvgAb98cargoIni() {return nvgAb98cargoIni;}
	public TextFieldNavegacao getNvgAb98cargoFim() {return nvgAb98cargoFim;}
	public Label getLabel5() {return label5;}
	public Label getLabel6() {return label6;}
	public Label getLblAb98nomeIni() {return lblAb98nomeIni;}
	public Label getLblAb98nomeFim() {return lblAb98nomeFim;}
	public ButtonList getBtlAb98() {return btlAb98;}
	public Panel getPanel1() {return panel1;}
	public Label getLabel7() {return label7;}
	public Label getLabel8() {return label8;}
	public TextFieldData getTxtDataInicial() {return txtDataInicial;}
	public TextFieldData getTxtDataFinal() {return txtDataFinal;}
	/**
	 * Component fields assigned once in initComponents and referenced by the listeners, the
	 * navigation controls and executaImprimir.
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
	private TextFieldNavegacao nvgFa25CursoIni;
	private TextFieldNavegacao nvgFa25CursoFim;
	private Label label3;
	private Label label4;
	private Label lblFa25CursoIni;
	private Label lblFa25CursoFim;
	private ButtonList btlFa25;
	private Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	private Panel panel1;
	private Label label7;
	private Label label8;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	/**
	 * Navigation controls in initial/final pairs, one pair per filter range. Each pair is created
	 * in initComponents and passed together to both configurarButtonList and inicialFinal.
	 */
	private ControleDeNavegacao controleAb83TrabIni;
	private ControleDeNavegacao controleAb83TrabFim;
	private ControleDeNavegacao controleAb98CargoIni;
	private ControleDeNavegacao controleAb98CargoFim;
	private ControleDeNavegacao controleFa25CursoIni;
	private ControleDeNavegacao controleFa25CursoFim;

}  // Fim SRH2550
