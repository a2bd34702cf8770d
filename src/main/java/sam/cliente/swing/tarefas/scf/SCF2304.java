/*
 * A report dialog that collects filters and passes them to a business object that returns the
 * report data. The filters are a cost-center code range, a financial-nature code range, a date
 * range, a grouping choice and a detail level. The constructor sets the title, builds every
 * component through initComponents, and then names the report. windowLoad pairs each initial and
 * final navigation control. executaImprimir records the title and period parameters, then runs a
 * MultitecSwingThread that stores the business object's result in the inherited print field. Every
 * field is created in initComponents, so windowLoad and executaImprimir depend on it having run
 * first.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2304BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

/**
 * Each group of fields is one filter: a code input, a bevelled label for the matching name, and a
 * ButtonList that owns both ends of the range.
 */
public class SCF2304 extends TelaRelatorio
{
	private Panel pnlData;
	private Label lblaIni;
	private TextFieldData txtDataIni;
	private Label lblaFim;
	private TextFieldData txtDataFim;
	private Panel pnlControleAb40;
	private Label labelAb40codigoIni;
	private TextFieldNavegacao nvgAb40I;
	private Label lblAb40nomeI;
	private Label labelAb40codigoFin;
	private TextFieldNavegacao nvgAb40F;
	private Label lblAb40nomeF;
	private ButtonList btlAb40;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni2;
	private TextFieldNavegacao nvgAb20I;
	private Label lblAb20nomeI;
	private Label labelAb20codigoFin2;
	private TextFieldNavegacao nvgAb20F;
	private Label lblAb20nomeF;
	private ButtonList btlAb20;
	private Panel panel7;
	private RadioButton rdoCCusto;
	private RadioButton rdoNatureza;
	private Panel panel1;
	private RadioButton rdoAnalitico;
	private RadioButton rdoSintetico;
	/**
	 * These navigation controls stay null until initComponents creates them near its end. Each one
	 * binds a code field and a name label to an Ab20 or Ab40 attribute.
	 */
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;	
	private ControleDeNavegacao controleAb40Ini;
	private ControleDeNavegacao controleAb40Fin;	

	/**
	 * Order matters here: initComponents must run before getTxtNomeRelatorio is filled and before
	 * any other method touches the fields.
	 */
	public SCF2304(Frame frame)
	{
		super(frame);
		super.setTitle("SCF2304 - Lan\u00e7amentos por Centros de Custo e Naturezas");

		initComponents();

		// This text is read back in executaImprimir as the TITULO_RELATORIO parameter.
		super.getTxtNomeRelatorio().setText("Lan\u00e7amentos");
	}

	/**
	 * Builds the whole dialog with absolute positioning. Every container uses a null layout, so
	 * each child gets explicit bounds right after it is added. Each panel's preferred size is
	 * derived from those bounds, so pack can size the window. Radio groups, navigation controls,
	 * initial focus and focus order are wired last, once the components exist.
	 */
	protected void initComponents()
	{
		pnlData = new Panel();
		lblaIni = new Label();
		txtDataIni = new TextFieldData();
		lblaFim = new Label();
		txtDataFim = new TextFieldData();
		pnlControleAb40 = new Panel();
		labelAb40codigoIni = new Label();
		nvgAb40I = new TextFieldNavegacao();
		lblAb40nomeI = new Label();
		labelAb40codigoFin = new Label();
		nvgAb40F = new TextFieldNavegacao();
		lblAb40nomeF = new Label();
		btlAb40 = new ButtonList();
		pnlControleAb20 = new Panel();
		labelAb20codigoIni2 = new Label();
		nvgAb20I = new TextFieldNavegacao();
		lblAb20nomeI = new Label();
		labelAb20codigoFin2 = new Label();
		nvgAb20F = new TextFieldNavegacao();
		lblAb20nomeF = new Label();
		btlAb20 = new ButtonList();
		panel7 = new Panel();
		rdoCCusto = new RadioButton();
		rdoNatureza = new RadioButton();
		panel1 = new Panel();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();

		// ======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, the content pane places nothing itself; the setBounds calls below
		// decide every position.
		contentPane.setLayout(null);

		// ======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
			pnlData.setLayout(null);

			// ---- lblaIni ----
			lblaIni.setText("Inicial");
			pnlData.add(lblaIni);
			// The label sits at a fixed point but keeps its natural size, so longer text grows
			// rightward instead of being clipped.
			lblaIni.setBounds(new Rectangle(new Point(7, 21), lblaIni.getPreferredSize()));

			// ---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			pnlData.add(txtDataIni);
			txtDataIni.setBounds(36, 15, 99, txtDataIni.getPreferredSize().height);

			// ---- lblaFim ----
			lblaFim.setText("Final");
			pnlData.add(lblaFim);
			lblaFim.setBounds(new Rectangle(new Point(7, 44), lblaFim.getPreferredSize()));

			// ---- txtDataFim ----
			txtDataFim.setText("31/12/2099");
			pnlData.add(txtDataFim);
			txtDataFim.setBounds(36, 38, 99, txtDataFim.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the farthest right and bottom edge of any child. For
				// example, txtDataFim at x 36 with width 99 gives a right edge of 135. An empty
				// panel would yield zero before the insets.
				for(int i = 0; i < pnlData.getComponentCount(); i++)
				{
					Rectangle bounds = pnlData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added because the children are already
				// placed past the top and left border at offsets such as x 7 and y 15.
				Insets insets = pnlData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlData.setMinimumSize(preferredSize);
				pnlData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlData);
		// The content pane also has no layout manager, so these fixed bounds, not the computed
		// preferred size, decide where the panel appears.
		pnlData.setBounds(3, 136, 142, 64);

		// ======== pnlControleAb40 ========
		{
			pnlControleAb40.setBorder(new TitledBorder(null, "Natureza", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb40.setLayout(null);

			// ---- labelAb40codigoIni ----
			labelAb40codigoIni.setText("Inicial");
			pnlControleAb40.add(labelAb40codigoIni);
			labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb40codigoIni.getPreferredSize()));

			// ---- nvgAb40I ----
			nvgAb40I.setMaxLength(9);
			pnlControleAb40.add(nvgAb40I);
			nvgAb40I.setBounds(38, 15, 92, nvgAb40I.getPreferredSize().height);

			// ---- lblAb40nomeI ----
			lblAb40nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeI);
			lblAb40nomeI.setBounds(133, 15, 222, 20);

			// ---- labelAb40codigoFin ----
			labelAb40codigoFin.setText("Final");
			pnlControleAb40.add(labelAb40codigoFin);
			labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb40codigoFin.getPreferredSize()));

			// ---- nvgAb40F ----
			nvgAb40F.setMaxLength(9);
			pnlControleAb40.add(nvgAb40F);
			nvgAb40F.setBounds(38, 38, 92, nvgAb40F.getPreferredSize().height);

			// ---- lblAb40nomeF ----
			lblAb40nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeF);
			lblAb40nomeF.setBounds(133, 38, 222, 20);
			// The button list starts at x 359, just past the name labels' right edge of 133 + 222
			// = 355.
			pnlControleAb40.add(btlAb40);
			btlAb40.setBounds(359, 20, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb40.getComponentCount(); i++)
				{
					Rectangle bounds = pnlControleAb40.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb40.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb40.setMinimumSize(preferredSize);
				pnlControleAb40.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb40);
		// Stacked below the cost-center panel, which spans y 3 to 67, leaving a 3-pixel gap before
		// y 70.
		pnlControleAb40.setBounds(3, 70, 407, 65);

		// ======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb20.setLayout(null);

			// ---- labelAb20codigoIni2 ----
			labelAb20codigoIni2.setText("Inicial");
			pnlControleAb20.add(labelAb20codigoIni2);
			labelAb20codigoIni2.setBounds(new Rectangle(new Point(8, 18), labelAb20codigoIni2.getPreferredSize()));

			// ---- nvgAb20I ----
			nvgAb20I.setMaxLength(7);
			pnlControleAb20.add(nvgAb20I);
			nvgAb20I.setBounds(39, 15, 78, nvgAb20I.getPreferredSize().height);

			// ---- lblAb20nomeI ----
			lblAb20nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeI);
			lblAb20nomeI.setBounds(120, 15, 235, 20);

			// ---- labelAb20codigoFin2 ----
			labelAb20codigoFin2.setText("Final");
			pnlControleAb20.add(labelAb20codigoFin2);
			labelAb20codigoFin2.setBounds(new Rectangle(new Point(8, 40), labelAb20codigoFin2.getPreferredSize()));

			// ---- nvgAb20F ----
			nvgAb20F.setMaxLength(7);
			pnlControleAb20.add(nvgAb20F);
			nvgAb20F.setBounds(39, 37, 78, nvgAb20F.getPreferredSize().height);

			// ---- lblAb20nomeF ----
			lblAb20nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeF);
			lblAb20nomeF.setBounds(120, 37, 235, 20);
			pnlControleAb20.add(btlAb20);
			btlAb20.setBounds(359, 20, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb20.getComponentCount(); i++)
				{
					Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb20.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb20.setMinimumSize(preferredSize);
				pnlControleAb20.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb20);
		pnlControleAb20.setBounds(3, 3, 407, 64);

		// ======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Agrupamento", TitledBorder.LEADING, TitledBorder.TOP));
			panel7.setLayout(null);

			// ---- rdoCCusto ----
			rdoCCusto.setText("Centro de Custo");
			// setSelected fixes the initial choice, and setSelectDefault on the same button marks
			// cost-center grouping as the default.
			rdoCCusto.setSelected(true);
			rdoCCusto.setSelectDefault(true);
			panel7.add(rdoCCusto);
			rdoCCusto.setBounds(new Rectangle(new Point(8, 16), rdoCCusto.getPreferredSize()));

			// ---- rdoNatureza ----
			rdoNatureza.setText("Natureza");
			panel7.add(rdoNatureza);
			// The width is fixed at 97 so the shorter "Natureza" text still lines up with the
			// button above.
			rdoNatureza.setBounds(8, 36, 97, rdoNatureza.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++)
				{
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
		panel7.setBounds(169, 136, 117, 64);

		// ======== panel1 ========
		{
			// This border uses the one-argument TitledBorder constructor, unlike the other panels,
			// which pass LEADING and TOP explicitly.
			panel1.setBorder(new TitledBorder("Detalhamento"));
			panel1.setLayout(null);

			// ---- rdoAnalitico ----
			rdoAnalitico.setText("Anal\u00edtico");
			rdoAnalitico.setSelectDefault(true);
			rdoAnalitico.setSelected(true);
			panel1.add(rdoAnalitico);
			// The height is fixed at 17 while the width follows the text, so the two detail
			// options sit 22 pixels apart.
			rdoAnalitico.setBounds(8, 17, rdoAnalitico.getPreferredSize().width, 17);

			// ---- rdoSintetico ----
			rdoSintetico.setText("Sint\u00e9tico");
			panel1.add(rdoSintetico);
			rdoSintetico.setBounds(8, 39, rdoSintetico.getPreferredSize().width, 17);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++)
				{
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
		panel1.setBounds(310, 136, 100, 64);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// pack depends on the preferred size set just above; centering must come after pack so it
		// uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// Without these groups, both grouping buttons could be selected at once. Only rdoCCusto
		// was preselected, so the group starts consistent.
		ButtonGroup rdogrpAgrupamento = new ButtonGroup();
		rdogrpAgrupamento.add(rdoCCusto);
		rdogrpAgrupamento.add(rdoNatureza);

		ButtonGroup rdogrpDetalhamento = new ButtonGroup();
		rdogrpDetalhamento.add(rdoAnalitico);
		rdogrpDetalhamento.add(rdoSintetico);

		// ---- INIT CONTROLE CENTROS DE CUSTOS ----
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20I, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeI, "ab20nome");

		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20F, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeF, "ab20nome");

		// Each column string joins an attribute name and a caption with a semicolon. Both range
		// controls are handed over so the list can later build the where clause read in
		// executaImprimir.
		btlAb20.configurarButtonList(this, "Centros de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20Ini, controleAb20Fin);

		// ---- INIT CONTROLE NATUREZAS FINANCEIRAS ----
		controleAb40Ini = new ControleDeNavegacao(Ab40.class);
		controleAb40Ini.adicionaComponente(nvgAb40I, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeI, "ab40nome");

		controleAb40Fin = new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40F, "ab40codigo");
		controleAb40Fin.adicionaComponente(lblAb40nomeF, "ab40nome");

		btlAb40.configurarButtonList(this, "Naturezas Financeiras", new String[] { "ab40codigo;Código", "ab40nome;Nome" }, controleAb40Ini, controleAb40Fin);

		// Initial focus goes to the first cost-center code, which sits in the top panel.
		super.setComponenteFocoInicial(nvgAb20I);

		// Setando o focus order componente por forma de trabalho.
		super.setFocusOrder(nvgAb20I, nvgAb20F, nvgAb40I, nvgAb40F, txtDataIni, txtDataFim, rdoCCusto, rdoNatureza, rdoAnalitico, rdoSintetico);
	}

	/**
	 * Links each initial control to its final counterpart. It relies on all four controls created
	 * in initComponents.
	 */
	protected void windowLoad()
	{
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
	}

	protected void executaImprimir() throws Exception
	{
		// Parameters are added before the thread starts, so getParametros inside execucao already
		// holds them.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// PERIODO uses the raw text of both date fields, while the query below receives the parsed
		// dates from getValorDate.
		super.addParametro("PERIODO", txtDataIni.getText() + " a " + txtDataFim.getText());

		// The data fetch runs inside execucao of this MultitecSwingThread, which is started by
		// iniciaExecucao. Its execucao method declares ThreadCanceladaException.
		new MultitecSwingThread("Aguarde... ", false)
		{
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				SCF2304BO scf2405BO = ProcessoMultitec.factory.getSCF2405BO();
				// The business object gets this thread's control object before any query runs.
				scf2405BO.setControleThread(getControleThread());

				// Arguments in order: the cost-center and nature where clauses, the start and end
				// dates, true for cost-center grouping (false for nature), true for analytic
				// detail (false for synthetic), and the report parameters. The result replaces the
				// inherited print field.
				SCF2304.this.print = scf2405BO.getDadosRelatorio(	btlAb20.getWhereInicialFinal(), btlAb40.getWhereInicialFinal(), txtDataIni.getValorDate(), txtDataFim.getValorDate(), rdoCCusto.isSelected(), rdoAnalitico.isSelected(), SCF2304.this.getParametros());

				// Returning true reports that execucao completed its work.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * These getters return the live component fields, not copies. Each one is null until
	 * initComponents has run.
	 */
	public ButtonList getBtlAb20()
	{
		return btlAb20;
	}

	public ButtonList getBtlAb40()
	{
		return btlAb40;
	}

	public Panel getPanel7()
	{
		return panel7;
	}

	public RadioButton getRdoCCusto()
	{
		return rdoCCusto;
	}

	public RadioButton getRdoNatureza()
	{
		return rdoNatureza;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public RadioButton getRdoAnalitico()
	{
		return rdoAnalitico;
	}

	public RadioButton getRdoSintetico()
	{
		return rdoSintetico;
	}

	/**
	 * The range controls exposed here are the same objects windowLoad pairs and the ButtonLists
	 * use for their where clauses.
	 */
	public ControleDeNavegacao getControleAb20Fin()
	{
		return controleAb20Fin;
	}

	public ControleDeNavegacao getControleAb20Ini()
	{
		return controleAb20Ini;
	}

	public ControleDeNavegacao getControleAb40Fin()
	{
		return controleAb40Fin;
	}

	public ControleDeNavegacao getControleAb40Ini()
	{
		return controleAb40Ini;
	}

	public Label getLabelAb20codigoFin2()
	{
		return labelAb20codigoFin2;
	}

	public Label getLabelAb20codigoIni2()
	{
		return labelAb20codigoIni2;
	}

	public Label getLabelAb40codigoFin()
	{
		return labelAb40codigoFin;
	}

	public Label getLabelAb40codigoIni()
	{
		return labelAb40codigoIni;
	}

	public Label getLblAb20nomeF()
	{
		return lblAb20nomeF;
	}

	public Label getLblAb20nomeI()
	{
		return lblAb20nomeI;
	}

	public Label getLblAb40nomeF()
	{
		return lblAb40nomeF;
	}

	public Label getLblAb40nomeI()
	{
		return lblAb40nomeI;
	}

	public Label getLblaFim()
	{
		return lblaFim;
	}

	public Label getLblaIni()
	{
		return lblaIni;
	}

	public TextFieldNavegacao getNvgAb20F()
	{
		return nvgAb20F;
	}

	public TextFieldNavegacao getNvgAb20I()
	{
		return nvgAb20I;
	}

	public TextFieldNavegacao getNvgAb40F()
	{
		return nvgAb40F;
	}

	public TextFieldNavegacao getNvgAb40I()
	{
		return nvgAb40I;
	}

	public Panel getPnlControleAb20()
	{
		return pnlControleAb20;
	}

	public Panel getPnlControleAb40()
	{
		return pnlControleAb40;
	}

	public Panel getPnlData()
	{
		return pnlData;
	}

	/**
	 * The same field is read twice in executaImprimir: as text for PERIODO and through
	 * getValorDate for the query.
	 */
	public TextFieldData getTxtDataFim()
	{
		return txtDataFim;
	}

	public TextFieldData getTxtDataIni()
	{
		return txtDataIni;
	}
}
