/*
 * Builds a report dialog for income tax entries. The user picks an entity code range, a retention
 * code range limited to rows with ab19grupo = 24, and a listing mode: analytic, filtered by a date
 * period, or synthetic, filtered by a year. initComponents lays out the form with absolute
 * positions and links each code field and its description label through a ControleDeNavegacao.
 * windowLoad pairs the initial and final controls, presets the year and syncs the form to the
 * selected mode. executaImprimir adds report parameters, then fetches the data from SGT6001L1BO on
 * a MultitecSwingThread and stores it in the inherited print field.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT6001L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

/**
 * Relies on TelaRelatorio for the report-name field, the parameter map (addParametro,
 * getParametros), the print target, focus helpers and getIdClientServer.
 */
public class SGT6001L1 extends TelaRelatorio {

	private Panel pnlControleAa81;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80F;
	/**
	 * Configured with both entity controls, it produces the where clause for the entity range
	 * passed to the business object.
	 */
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	/**
	 * Configured with both retention controls, it produces the retention where clause, built with
	 * the cr.ab19codigo and cr.ab19id column names.
	 */
	private ButtonList btlAb19;
	private Panel panel6;
	private RadioButton rdoAnalitica;
	private RadioButton rdoSintetica;
	/**
	 * Holds the year, capped at 9999 by setMaxValue. configurarTela enables it only while the
	 * synthetic mode is selected.
	 */
	private TextFieldInteger txtAno;
	private Panel pnlPeriodo;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Label label7;
	private Label label6;
	/**
	 * Each of these four controls binds one navigation field to one description label by property
	 * name, so a code typed in the field fills the matching label.
	 */
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;

	/**
	 * The title is set before initComponents and the report name after it; configurarTela later
	 * replaces the report name whenever the mode changes.
	 */
	public SGT6001L1(Dialog owner) {
		super(owner);
		this.setTitle("SGT6001L1 - Listar Lançamentos de IR");
		initComponents();
		super.getTxtNomeRelatorio().setText("Lançamentos de Imposto de Renda");
	}

	/**
	 * Creates every widget first, then places each panel and child with explicit bounds, then
	 * wires the radio group, the navigation controls, the button lists and the focus order.
	 */
	protected void initComponents() {
		pnlControleAa81 = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19 = new ButtonList();
		panel6 = new Panel();
		rdoAnalitica = new RadioButton();
		rdoSintetica = new RadioButton();
		txtAno = new TextFieldInteger();
		pnlPeriodo = new Panel();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		label7 = new Label();
		label6 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every child below needs its own
		// setBounds call or it stays at zero size.
		contentPane.setLayout(null);

		//======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder("Entidades"));
			pnlControleAa81.setLayout(null);

			//---- labelAb80codigoIni2 ----
			labelAb80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAb80codigoIni2);
			labelAb80codigoIni2.setBounds(6, 23, 29, labelAb80codigoIni2.getPreferredSize().height);

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa81.add(nvgAb80I);
			nvgAb80I.setBounds(35, 17, 102, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin2 ----
			labelAb80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAb80codigoFin2);
			labelAb80codigoFin2.setBounds(6, 47, 24, labelAb80codigoFin2.getPreferredSize().height);

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa81.add(nvgAb80F);
			nvgAb80F.setBounds(35, 41, 102, nvgAb80F.getPreferredSize().height);
			pnlControleAa81.add(btlAb80);
			btlAb80.setBounds(360, 24, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naI);
			lblAa80naI.setBounds(140, 17, 216, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naF);
			lblAa80naF.setBounds(140, 41, 216, 20);

			{ // compute preferred size
				// The preferred size is the farthest right edge and bottom edge among the
				// children, plus the right and bottom insets. Left and top insets are already
				// inside the child coordinates. Here the widest child is btlAb80 at 360 + 40 =
				// 400, and lblAa80naF reaches 41 + 20 = 61 in height.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa81.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa81.setMinimumSize(preferredSize);
				pnlControleAa81.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa81);
		// This explicit bounds call (407 by 70) decides where the panel actually appears in the
		// null-layout content pane; the computed preferred size above only feeds pack.
		pnlControleAa81.setBounds(2, 1, 407, 70);

		//======== pnlControleDa02port3 ========
		{
			pnlControleDa02port3.setBorder(new TitledBorder("Retenção"));
			pnlControleDa02port3.setLayout(null);

			//---- labelDa02oper3 ----
			labelDa02oper3.setText("Final");
			pnlControleDa02port3.add(labelDa02oper3);
			labelDa02oper3.setBounds(new Rectangle(new Point(6, 48), labelDa02oper3.getPreferredSize()));

			//---- nvgAb19F ----
			nvgAb19F.setMaxLength(4);
			pnlControleDa02port3.add(nvgAb19F);
			nvgAb19F.setBounds(35, 42, 58, 20);

			//---- lblAb19descrF ----
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrF);
			lblAb19descrF.setBounds(96, 42, 260, 20);

			//---- labelDa02oper2 ----
			labelDa02oper2.setText("Inicial");
			pnlControleDa02port3.add(labelDa02oper2);
			labelDa02oper2.setBounds(new Rectangle(new Point(6, 24), labelDa02oper2.getPreferredSize()));

			//---- nvgAb19I ----
			nvgAb19I.setMaxLength(4);
			pnlControleDa02port3.add(nvgAb19I);
			nvgAb19I.setBounds(35, 18, 58, 20);

			//---- lblAb19descrI ----
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrI);
			lblAb19descrI.setBounds(96, 18, 260, 20);
			pnlControleDa02port3.add(btlAb19);
			btlAb19.setBounds(360, 25, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port3.setMinimumSize(preferredSize);
				pnlControleDa02port3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port3);
		pnlControleDa02port3.setBounds(2, 72, 407, 70);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder("Listagem"));
			panel6.setLayout(null);

			//---- rdoAnalitica ----
			rdoAnalitica.setText("Analítica");
			// Analytic is the starting mode, so on open the period panel is active and the year
			// field is disabled.
			rdoAnalitica.setSelectDefault(true);
			rdoAnalitica.setSelected(true);
			rdoAnalitica.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoAnaliticaActionPerformed(e);
				}
			});
			panel6.add(rdoAnalitica);
			rdoAnalitica.setBounds(new Rectangle(new Point(8, 19), rdoAnalitica.getPreferredSize()));

			//---- rdoSintetica ----
			rdoSintetica.setText("Sintética");
			rdoSintetica.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoSinteticaActionPerformed(e);
				}
			});
			panel6.add(rdoSintetica);
			rdoSintetica.setBounds(new Rectangle(new Point(8, 44), rdoSintetica.getPreferredSize()));
			// Keeps the year within four digits.
			txtAno.setMaxValue(9999L);
			panel6.add(txtAno);
			txtAno.setBounds(new Rectangle(new Point(70, 41), txtAno.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(2, 144, 110, 70);

		//======== pnlPeriodo ========
		{
			pnlPeriodo.setBorder(new TitledBorder("Período"));
			pnlPeriodo.setLayout(null);

			//---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			pnlPeriodo.add(txtDataIni);
			txtDataIni.setBounds(38, 17, 100, 20);

			//---- txtDataFin ----
			txtDataFin.setText("31/12/2099");
			pnlPeriodo.add(txtDataFin);
			txtDataFin.setBounds(38, 42, 100, 20);

			//---- label7 ----
			label7.setText("Final");
			pnlPeriodo.add(label7);
			label7.setBounds(8, 48, 22, 14);

			//---- label6 ----
			label6.setText("Inicial");
			pnlPeriodo.add(label6);
			label6.setBounds(8, 23, 27, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
					Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPeriodo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPeriodo.setMinimumSize(preferredSize);
				pnlPeriodo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPeriodo);
		pnlPeriodo.setBounds(113, 144, 147, 70);

		{ // compute preferred size
			// Uses the same bounds scan for the whole dialog. The rightmost panel ends at 2 + 407
			// = 409 and the lowest panels at 144 + 70 = 214, so pack sizes the content pane to
			// about 409 by 214 plus insets.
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
		// pack must run after the preferred sizes are set. Centering on the owner comes after pack
		// so it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- Estabelecendo os grupos
		ButtonGroup group = new ButtonGroup();
		group.add(rdoAnalitica);
		group.add(rdoSintetica);

		//---- Exibindo as datas padrão
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);

		//---- ControleDeNavegacao da entidade inicial
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		//---- ControleDeNavegacao da entidade final
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		//---- ButtonList de entidades
		btlAb80.configurarButtonList(this,
				"Entidades",
				new String[] {
					"ab80codigo;Código", "aa80na;Nome Abreviado", },
					controleAb80Ini, controleAb80Fin);

		//---- ControleDeNavegacao da Retenção Inicial
		controleAb19Ini = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClienteServer) {
				return ParametrosWhere.createWhere("ab19grupo = 24 " + RootDAO.getWherePadrao("AND", Ab19.class,
						SGT6001L1.this.getIdClientServer()));
			}
		};
		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");

		//---- ControleDeNavegacao da Retenção Final
		controleAb19Fin = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClienteServer) {
				return ParametrosWhere.createWhere("ab19grupo = 24 " + RootDAO.getWherePadrao("AND", Ab19.class,
						SGT6001L1.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");

		//---- ButtonList de Retenção
		btlAb19.configurarButtonList(this,
				"Retenção",
				new String[] {
					"ab19codigo;Código", "ab19descr;Descrição", },
					controleAb19Ini, controleAb19Fin);

		//---- Setando o foco inicial
		super.setComponenteFocoInicial(nvgAb80I);

		//---- Set tab order
		super.setFocusOrder(nvgAb80I,
							nvgAb80F,
							nvgAb19I,
							nvgAb19F,
							rdoAnalitica,
							rdoSintetica,
							txtAno,
							txtDataIni,
							txtDataFin
							);
	}

	/**
	 * Links each initial control with its final partner, fills in the current year, and applies
	 * the enabled states and report name for the selected radio.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
		// Setando ano
		Calendar calendar = new GregorianCalendar();
		txtAno.setValor(calendar.get(Calendar.YEAR));

		// Configurando a Tela
		configurarTela();
	}

	/**
	 * The parameters are added on the calling thread before the background work starts. Analytic
	 * mode adds PERIODO, built from the raw date field texts; synthetic mode adds ANO from the
	 * year field text. TITULO_RELATORIO always carries the current report name.
	 */
	@Override
	protected void executaImprimir() throws Exception {

		// Setando o titulo do relatorio
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		if (rdoAnalitica.isSelected()) {
			super.addParametro("PERIODO", "Período: "
					+ txtDataIni.getText() + " a " + txtDataFin.getText());
		} else {
			super.addParametro("ANO", "Ano: " + txtAno.getText());
		}

		MultitecSwingThread thread;
		// The anonymous thread shows the message "Aguarde..." and runs execucao off the caller.
		// The business object comes from ProcessoMultitec.factory and receives this thread's
		// control object through setControleThread.
		thread = new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception,
			ThreadCanceladaException {
				SGT6001L1BO sgt6001L1BO = ProcessoMultitec.factory
				.getSGT6001L1BO();
				sgt6001L1BO.setControleThread(getControleThread());
				// The radio state is read again here, so the data query follows the same mode that
				// chose the parameters above. Both branches pass the entity where clause unchanged
				// and the retention where clause built with the cr-prefixed column names.
				if (rdoAnalitica.isSelected()) {
					// Analytic data takes the date range as Date values from the period fields,
					// and the result replaces the screen's print field for the base class to use.
					SGT6001L1.this.print = sgt6001L1BO.getDadosAnalitico(
									btlAb80.getWhereInicialFinal(),
									btlAb19.getWhereInicialFinal("cr.ab19codigo", "cr.ab19id"),
									txtDataIni.getValorDate(),
									txtDataFin.getValorDate(),
									SGT6001L1.this.getParametros());
					} else {
					// Synthetic data takes the year as an Integer instead of dates, along with the
					// same filters and report parameters.
					SGT6001L1.this.print = sgt6001L1BO.getDadosSintetico(
									btlAb80.getWhereInicialFinal(),
									btlAb19.getWhereInicialFinal("cr.ab19codigo", "cr.ab19id"),
									txtAno.getValorInteger(),
									SGT6001L1.this.getParametros());
					}
				return true;
			}
		};
		// Starts the background execution defined above.
		thread.iniciaExecucao();
	}

	/**
	 * Both radio handlers only call configurarTela, which reads the current selection itself
	 * rather than using the event.
	 */
	private void rdoAnaliticaActionPerformed(ActionEvent e) {
		configurarTela();
	}

	private void rdoSinteticaActionPerformed(ActionEvent e) {
		configurarTela();
	}

	/**
	 * Analytic mode enables the period and disables the year, and synthetic mode does the reverse.
	 * Each call also overwrites the report-name field, so a name the user typed is lost when the
	 * mode changes.
	 */
	private void configurarTela() {
		if (rdoAnalitica.isSelected()) {
			pnlPeriodo.setHabilitado(true);
			txtAno.setHabilitado(false);
			super.getTxtNomeRelatorio().setText(
			"Lançamentos de Imposto de Renda");
		} else {
			pnlPeriodo.setHabilitado(false);
			txtAno.setHabilitado(true);
			super.getTxtNomeRelatorio().setText(
			"Resumo dos Lançamentos de Imposto de Renda");
		}
	}

	/**
	 * These accessors return the live widget and control instances, so callers can change the
	 * form's state directly.
	 */
	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	/**
	 * Despite the Aa80 in its name, this returns the final entity control built on Ab80, and the
	 * next accessor returns the initial one.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLabelAb80codigoFin2() {
		return labelAb80codigoFin2;
	}

	public Label getLabelAb80codigoIni2() {
		return labelAb80codigoIni2;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	public Panel getPnlPeriodo() {
		return pnlPeriodo;
	}

	public RadioButton getRdoAnalitica() {
		return rdoAnalitica;
	}

	public RadioButton getRdoSintetica() {
		return rdoSintetica;
	}

	public TextFieldInteger getTxtAno() {
		return txtAno;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

}
