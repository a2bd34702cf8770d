/*
 * Builds a report screen that collects four filter ranges and hands them to SAC5031BO to produce
 * the report data: main subject (Ca50), entity (Ab80), a date period, and responses (Ca51).
 * initComponents lays out four titled panels with absolute positions. It then binds each
 * initial/final field pair to its own ControleDeNavegacao and to a ButtonList that owns both ends
 * of the range. windowLoad applies inicialFinal to each pair after construction. executaImprimir
 * adds the title and period parameters, then runs the query on a MultitecSwingThread and stores
 * the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sac.SAC5031BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;
import sam.vo.sac.Ca50;
import sam.vo.sac.Ca51;

/**
 * Relies on TelaRelatorio for getTxtNomeRelatorio, addParametro, getParametros, getIdClientServer
 * and the print field that executaImprimir fills.
 */
public class SAC5031 extends TelaRelatorio {
	/**
	 * The constructor runs initComponents before setting the report name, and the text set here is
	 * later sent as TITULO_RELATORIO, so editing it in the screen changes the printed title.
	 */
	public SAC5031(Frame telaMae) {
		super(telaMae);
		super.setTitle("SAC5031 - Estatística de Respostas");
		initComponents();

		this.getTxtNomeRelatorio().setText("Estatística de Respostas");
	}

	/**
	 * Creates every component first, then positions them inside null-layout panels and packs the
	 * window. Only after that does it build the navigation controllers that bind fields to
	 * columns. Focus setup comes last, once the target field exists.
	 */
	protected void initComponents() {
		pnlControleCa2 = new Panel();
		label5 = new Label();
		nvgCa50AssuntoIni = new TextFieldNavegacao();
		lblCa50AssuntoIni = new Label();
		label12 = new Label();
		nvgCa50AssuntoFin = new TextFieldNavegacao();
		lblCa50AssuntoFin = new Label();
		btlCa50Assunto = new ButtonList();
		pnlControleCa01 = new Panel();
		label3 = new Label();
		nvgAb80CodigoIni = new TextFieldNavegacao();
		lblAa80naIni = new Label();
		label4 = new Label();
		nvgAb80CodigoFin = new TextFieldNavegacao();
		lblAa80naFin = new Label();
		btlAb80Entidade = new ButtonList();
		panel14 = new Panel();
		label15 = new Label();
		label16 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		pnlControleCa3 = new Panel();
		label6 = new Label();
		nvgCa51CodigoIni = new TextFieldNavegacao();
		lblCa51DescrIni = new Label();
		label13 = new Label();
		nvgCa51CodigoFin = new TextFieldNavegacao();
		lblCa51DescrFin = new Label();
		btlCa51 = new ButtonList();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child added below needs an
		// explicit setBounds or it stays zero-sized and invisible.
		contentPane.setLayout(null);

		// ======== pnlControleCa2 ========
		{
			pnlControleCa2.setBorder(new TitledBorder(null, "Assunto Principal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleCa2.setLayout(null);

			// ---- label5 ----
			label5.setText("Inicial");
			pnlControleCa2.add(label5);
			// Labels keep their preferred size at a fixed point, while navigation fields get a
			// fixed width and only borrow their preferred height.
			label5.setBounds(new Rectangle(new Point(6, 25), label5.getPreferredSize()));
			// Codes typed into either end of this range are limited to 10 characters, as are the
			// entity and response codes below.
			nvgCa50AssuntoIni.setMaxLength(10);
			pnlControleCa2.add(nvgCa50AssuntoIni);
			nvgCa50AssuntoIni.setBounds(37, 19, 66, nvgCa50AssuntoIni.getPreferredSize().height);

			// ---- lblCa50AssuntoIni ----
			lblCa50AssuntoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa2.add(lblCa50AssuntoIni);
			lblCa50AssuntoIni.setBounds(104, 19, 160, 20);

			// ---- label12 ----
			label12.setText("Final");
			pnlControleCa2.add(label12);
			label12.setBounds(new Rectangle(new Point(6, 50), label12.getPreferredSize()));
			nvgCa50AssuntoFin.setMaxLength(10);
			pnlControleCa2.add(nvgCa50AssuntoFin);
			nvgCa50AssuntoFin.setBounds(37, 44, 66, nvgCa50AssuntoFin.getPreferredSize().height);

			// ---- lblCa50AssuntoFin ----
			lblCa50AssuntoFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa2.add(lblCa50AssuntoFin);
			lblCa50AssuntoFin.setBounds(104, 44, 160, 20);

			// ---- btlCa50Assunto ----
			pnlControleCa2.add(btlCa50Assunto);
			btlCa50Assunto.setBounds(268, 27, 32, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleCa2.getComponentCount(); i++) {
					Rectangle bounds = pnlControleCa2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleCa2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCa2.setMinimumSize(preferredSize);
				pnlControleCa2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleCa2);
		// Inside the null-layout content pane these explicit bounds, not the preferred size just
		// computed, decide where and how large the panel appears.
		pnlControleCa2.setBounds(0, 0, 305, 75);

		// ======== pnlControleCa01 ========
		{
			pnlControleCa01.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleCa01.setLayout(null);

			// ---- label3 ----
			label3.setText("Inicial");
			pnlControleCa01.add(label3);
			label3.setBounds(new Rectangle(new Point(6, 25), label3.getPreferredSize()));
			nvgAb80CodigoIni.setMaxLength(10);
			pnlControleCa01.add(nvgAb80CodigoIni);
			// The entity code field is 99 wide, against 66 for subject codes, which is why its
			// description label starts at 138 and its button at 302.
			nvgAb80CodigoIni.setBounds(37, 19, 99, nvgAb80CodigoIni.getPreferredSize().height);

			// ---- lblAa80naIni ----
			lblAa80naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa01.add(lblAa80naIni);
			lblAa80naIni.setBounds(138, 19, 160, 20);

			// ---- label4 ----
			label4.setText("Final");
			pnlControleCa01.add(label4);
			label4.setBounds(new Rectangle(new Point(6, 50), label4.getPreferredSize()));
			nvgAb80CodigoFin.setMaxLength(10);
			pnlControleCa01.add(nvgAb80CodigoFin);
			nvgAb80CodigoFin.setBounds(37, 44, 99, nvgAb80CodigoFin.getPreferredSize().height);

			// ---- lblAa80naFin ----
			lblAa80naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa01.add(lblAa80naFin);
			lblAa80naFin.setBounds(138, 44, 160, 20);

			// ---- btlAb80Entidade ----
			pnlControleCa01.add(btlAb80Entidade);
			btlAb80Entidade.setBounds(302, 27, 32, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleCa01.getComponentCount(); i++) {
					Rectangle bounds = pnlControleCa01.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleCa01.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCa01.setMinimumSize(preferredSize);
				pnlControleCa01.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleCa01);
		// Placed at x 304 so it sits beside the subject panel on the first row.
		pnlControleCa01.setBounds(304, 0, 339, 75);

		// ======== panel14 ========
		{
			panel14.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel14.setLayout(null);

			// ---- label15 ----
			label15.setText("Inicial");
			panel14.add(label15);
			// The date labels start at 7 rather than 6, and they are the only children with no
			// navigation field or button next to them.
			label15.setBounds(new Rectangle(new Point(7, 26), label15.getPreferredSize()));

			// ---- label16 ----
			label16.setText("Final");
			panel14.add(label16);
			label16.setBounds(new Rectangle(new Point(7, 51), label16.getPreferredSize()));
			panel14.add(txtDataIni);
			// Unlike the navigation fields, the date fields use a fixed height of 21 instead of
			// their preferred height.
			txtDataIni.setBounds(37, 19, 99, 21);
			panel14.add(txtDataFin);
			txtDataFin.setBounds(37, 44, 99, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel14.getComponentCount(); i++) {
					Rectangle bounds = panel14.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel14.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel14.setMinimumSize(preferredSize);
				panel14.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel14);
		// Starts the second row at y 77, just below the first row's panels, which are 75 high.
		panel14.setBounds(0, 77, 141, 75);

		// ======== pnlControleCa3 ========
		{
			pnlControleCa3.setBorder(new TitledBorder(null, "Respostas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleCa3.setLayout(null);

			// ---- label6 ----
			label6.setText("Inicial");
			pnlControleCa3.add(label6);
			label6.setBounds(new Rectangle(new Point(6, 25), label6.getPreferredSize()));
			nvgCa51CodigoIni.setMaxLength(10);
			pnlControleCa3.add(nvgCa51CodigoIni);
			nvgCa51CodigoIni.setBounds(37, 19, 66, nvgCa51CodigoIni.getPreferredSize().height);

			// ---- lblCa51DescrIni ----
			lblCa51DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa3.add(lblCa51DescrIni);
			lblCa51DescrIni.setBounds(104, 19, 160, 20);

			// ---- label13 ----
			label13.setText("Final");
			pnlControleCa3.add(label13);
			label13.setBounds(new Rectangle(new Point(6, 50), label13.getPreferredSize()));
			nvgCa51CodigoFin.setMaxLength(10);
			pnlControleCa3.add(nvgCa51CodigoFin);
			nvgCa51CodigoFin.setBounds(37, 44, 66, nvgCa51CodigoFin.getPreferredSize().height);

			// ---- lblCa51DescrFin ----
			lblCa51DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCa3.add(lblCa51DescrFin);
			lblCa51DescrFin.setBounds(104, 44, 160, 20);

			// ---- btlCa51 ----
			pnlControleCa3.add(btlCa51);
			btlCa51.setBounds(268, 27, 32, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleCa3.getComponentCount(); i++) {
					Rectangle bounds = pnlControleCa3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleCa3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCa3.setMinimumSize(preferredSize);
				pnlControleCa3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleCa3);
		// Sits right after the date panel, whose width is 141, on the same second row.
		pnlControleCa3.setBounds(141, 77, 306, 75);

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
		// pack must follow the preferred-size computation, and centring on the owner must follow
		// pack so it uses the final window size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// ---- controleCa50AssuntoIni ----
		controleCa50AssuntoIni = new ControleDeNavegacao(Ca50.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer controleNavegacao) {
				return ParametrosWhere.createWhere("ca50di IS NULL ");
			}
		};
		// Each adicionaComponente pairs a component with a column: the code field with ca50codigo
		// and the bevelled label with ca50descr, so a found record fills both.
		controleCa50AssuntoIni.adicionaComponente(nvgCa50AssuntoIni, "ca50codigo");
		controleCa50AssuntoIni.adicionaComponente(lblCa50AssuntoIni, "ca50descr");

		// ---- controleCa50AssuntoFin ----
		controleCa50AssuntoFin = new ControleDeNavegacao(Ca50.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer controleNavegacao) {
				return ParametrosWhere.createWhere("ca50di IS NULL ");
			}
		};
		controleCa50AssuntoFin.adicionaComponente(nvgCa50AssuntoFin, "ca50codigo");
		controleCa50AssuntoFin.adicionaComponente(lblCa50AssuntoFin, "ca50descr");

		// ---- btlCa50Assunto ----
		btlCa50Assunto.configurarButtonList(this, "Assuntos", new String[] {"ca50codigo;Código", "ca50descr;Descrição"},
				controleCa50AssuntoIni, controleCa50AssuntoFin);

		// ---- controleAb80EntidadeIni ----
		controleAb80EntidadeIni = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer controleNavegacao) {
				return ParametrosWhere.createWhere("ab80cli = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SAC5031.this.getIdClientServer()));
			}
		};
		controleAb80EntidadeIni.adicionaComponente(nvgAb80CodigoIni, "ab80codigo");
		// The entity description label shows the aa80na column rather than a descr column.
		controleAb80EntidadeIni.adicionaComponente(lblAa80naIni, "aa80na");

		// ---- controleAb80EntidadeFin ----
		controleAb80EntidadeFin = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer controleNavegacao) {
				return ParametrosWhere.createWhere("ab80cli = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SAC5031.this.getIdClientServer()));
			}
		};
		controleAb80EntidadeFin.adicionaComponente(nvgAb80CodigoFin, "ab80codigo");
		controleAb80EntidadeFin.adicionaComponente(lblAa80naFin, "aa80na");

		// ---- btlAb80Entidade ----
		btlAb80Entidade.configurarButtonList(this, "Entidades", new String[] {"ab80codigo;Código", "aa80na;Nome Abreviado"},
				controleAb80EntidadeIni, controleAb80EntidadeFin);

		// ---- controleCa51Ini ----
		controleCa51Ini = new ControleDeNavegacao(Ca51.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer controleNavegacao) {
				return ParametrosWhere.createWhere("ca51di IS NULL ");
			}
		};
		controleCa51Ini.adicionaComponente(nvgCa51CodigoIni, "ca51codigo");
		controleCa51Ini.adicionaComponente(lblCa51DescrIni, "ca51descr");

		// ---- controleCa51Fin ----
		controleCa51Fin = new ControleDeNavegacao(Ca51.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer controleNavegacao) {
				return ParametrosWhere.createWhere("ca51di IS NULL ");
			}
		};
		controleCa51Fin.adicionaComponente(nvgCa51CodigoFin, "ca51codigo");
		controleCa51Fin.adicionaComponente(lblCa51DescrFin, "ca51descr");

		// The third range list ties the two response controllers together under the title
		// "Respostas".
		btlCa51.configurarButtonList(this, "Respostas", new String[] {"ca51codigo;Código", "ca51descr;Descrição"},
				controleCa51Ini, controleCa51Fin);

		// ---- txtDataIni ----
		txtDataIni.setPattern(0);
		txtDataIni.setExibeDefault(true);
		// ---- txtDataFin ----

		txtDataFin.setPattern(0);
		txtDataFin.setExibeDefault(true);

		// Focus starts on the initial subject field, and only the two subject fields are given an
		// explicit focus order here.
		super.setComponenteFocoInicial(nvgCa50AssuntoIni);
		super.setFocusOrder(nvgCa50AssuntoIni, nvgCa50AssuntoFin);
	}

	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleCa50AssuntoIni, controleCa50AssuntoFin);

		ControleDeNavegacao.inicialFinal(controleAb80EntidadeIni, controleAb80EntidadeFin);

		ControleDeNavegacao.inicialFinal(controleCa51Ini, controleCa51Fin);
		// This comes after inicialFinal for the response pair, so whatever that call placed in the
		// initial response field is then replaced by null. Only this range's initial end is
		// treated this way.
		controleCa51Ini.setObjetoIdTextFieldNavegacao(null);
	}

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("PERIODO", "Período: " + txtDataIni.getText() + " a " + txtDataFin.getText());
		// The work runs through MultitecSwingThread with the message "Aguarde... ", and execucao
		// returns true once print has been assigned.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SAC5031BO bo = ProcessoMultitec.factory.getSAC5031BO();
				// Giving the BO the thread's control object links the query to this thread, and
				// execucao declares ThreadCanceladaException for that path.
				bo.setControleThread(getControleThread());

				// The argument order must match the BO's parameters: subject range, entity range,
				// start date, end date, response range, then report parameters. The result goes to
				// the outer instance's print field, reached through SAC5031.this from the
				// anonymous thread class.
				SAC5031.this.print = bo.getDadosRelatorio(btlCa50Assunto.getWhereInicialFinal(),
						btlAb80Entidade.getWhereInicialFinal(),
						txtDataIni.getValorDate(),
						txtDataFin.getValorDate(),
						btlCa51.getWhereInicialFinal(),
						SAC5031.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * These accessors return the component instances built in initComponents, so anything done
	 * through them acts directly on the live screen.
	 */
	public Panel getPnlControleCa2() {
		return pnlControleCa2;
	}

	public ButtonList getBtlCa51() {
		return btlCa51;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgCa50AssuntoIni() {
		return nvgCa50AssuntoIni;
	}

	public Label getLblCa50AssuntoIni() {
		return lblCa50AssuntoIni;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldNavegacao getNvgCa50AssuntoFin() {
		return nvgCa50AssuntoFin;
	}

	public Label getLblCa50AssuntoFin() {
		return lblCa50AssuntoFin;
	}

	public ButtonList getBtlCa50Assunto() {
		return btlCa50Assunto;
	}

	public Panel getPnlControleCa01() {
		return pnlControleCa01;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAb80CodigoIni() {
		return nvgAb80CodigoIni;
	}

	public Label getLblAa80naIni() {
		return lblAa80naIni;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAb80CodigoFin() {
		return nvgAb80CodigoFin;
	}

	public Label getLblAa80naFin() {
		return lblAa80naFin;
	}

	public ButtonList getBtlAb80Entidade() {
		return btlAb80Entidade;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Panel getPnlControleCa3() {
		return pnlControleCa3;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgCa51CodigoIni() {
		return nvgCa51CodigoIni;
	}

	public Label getLblCa51DescrIni() {
		return lblCa51DescrIni;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldNavegacao getNvgCa51CodigoFin() {
		return nvgCa51CodigoFin;
	}

	public Label getLblCa51DescrFin() {
		return lblCa51DescrFin;
	}

	// Variaveis
	private Panel pnlControleCa2;
	/**
	 * Component fields are assigned only in initComponents, which the constructor calls, so they
	 * are non-null once construction finishes.
	 */
	private Label label5;
	private TextFieldNavegacao nvgCa50AssuntoIni;
	private Label lblCa50AssuntoIni;
	private Label label12;
	private TextFieldNavegacao nvgCa50AssuntoFin;
	private Label lblCa50AssuntoFin;
	private ButtonList btlCa50Assunto;
	private Panel pnlControleCa01;
	private Label label3;
	private TextFieldNavegacao nvgAb80CodigoIni;
	private Label lblAa80naIni;
	private Label label4;
	private TextFieldNavegacao nvgAb80CodigoFin;
	private Label lblAa80naFin;
	private ButtonList btlAb80Entidade;
	private Panel panel14;
	private Label label15;
	private Label label16;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel pnlControleCa3;
	private Label label6;
	private TextFieldNavegacao nvgCa51CodigoIni;
	private Label lblCa51DescrIni;
	private Label label13;
	private TextFieldNavegacao nvgCa51CodigoFin;
	private Label lblCa51DescrFin;
	private ButtonList btlCa51;
	// Variaveis Controles
	private ControleDeNavegacao controleCa50AssuntoIni;
	/**
	 * Each range keeps separate initial and final controllers; windowLoad and the matching
	 * ButtonList both rely on these references.
	 */
	private ControleDeNavegacao controleCa50AssuntoFin;
	private ControleDeNavegacao controleAb80EntidadeIni;
	private ControleDeNavegacao controleAb80EntidadeFin;
	private ControleDeNavegacao controleCa51Ini;

	/**
	 * Like the other controllers, this is set only in initComponents, after pack, and it is used
	 * by btlCa51 and by windowLoad.
	 */
	private ControleDeNavegacao controleCa51Fin;
}
