/*
 * Builds a report filter screen and, on print, hands the chosen filters to a business object that
 * returns the report data. The constructor lays out the fields, radio buttons and check boxes with
 * absolute coordinates. Each pair of initial and final code fields is bound to a Da40, Ab80 or
 * Ab15 property through its own pair of ControleDeNavegacao objects. windowLoad syncs each final
 * control with its initial one. executaImprimir registers the title and subreport paths, then runs
 * the data fetch on a MultitecSwingThread, passing the range filters, the two option codes and the
 * two check boxes.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF6012BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;

/**
 * All screen state lives in the widget fields below. The six ControleDeNavegacao fields are only
 * created inside initComponents, so windowLoad and executaImprimir depend on the constructor
 * having run it first.
 */
public class SCF6012 extends TelaRelatorio
{
	private Panel panel10;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgDa40Ini;
	private TextFieldNavegacao nvgDa40Fin;
	private ButtonList btlDa40;
	private Panel panel2;
	private RadioButton rdoPagar;
	private RadioButton rdoReceber;
	private RadioButton rdoAmbos;
	private CheckBox chkSaltarPagina;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel8;
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	private CheckBox chkAdiantNegativo;
	/**
	 * Controls come in initial/final pairs, one pair per filter range. Each pair is registered
	 * with its ButtonList, which later builds that range's filter from the two.
	 */
	private ControleDeNavegacao controleDa40Ini;
	private ControleDeNavegacao controleDa40Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;

	public SCF6012(Frame frame)
	{
		super(frame);

		setTitle("SCF6012 - Documentos a Realizar por Entidade de Adiantamentos");

		// Every widget field and control is created here, so initComponents must run before
		// anything reads them.
		initComponents();
		
		// At print time, executaImprimir reads this field again and sends whatever text it then
		// holds as TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText("Documentos a Realizar por Entidade de Adiantamentos");
	}


	/**
	 * Creates every widget and places it by pixel coordinates. It then packs and positions the
	 * window, groups the radio buttons, binds the navigation fields to their entity properties and
	 * sets the focus order. Layout must come before pack, because pack sizes the window from the
	 * preferred size computed at the end of the layout.
	 */
	protected void initComponents()
	{
		panel10 = new Panel();
		label6 = new Label();
		label7 = new Label();
		nvgDa40Ini = new TextFieldNavegacao();
		nvgDa40Fin = new TextFieldNavegacao();
		btlDa40 = new ButtonList();
		panel2 = new Panel();
		rdoPagar = new RadioButton();
		rdoReceber = new RadioButton();
		rdoAmbos = new RadioButton();
		chkSaltarPagina = new CheckBox();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();
		chkAdiantNegativo = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so each child gets an explicit
		// setBounds. A child added without one keeps a zero size and does not show.
		contentPane.setLayout(null);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Adiantamentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 22), label6.getPreferredSize()));

			//---- label7 ----
			label7.setText("Final");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 46), label7.getPreferredSize()));

			//---- nvgDa40Ini ----
			nvgDa40Ini.setMaxLength(25);
			panel10.add(nvgDa40Ini);
			nvgDa40Ini.setBounds(40, 15, 209, 21);

			//---- nvgDa40Fin ----
			nvgDa40Fin.setMaxLength(25);
			panel10.add(nvgDa40Fin);
			nvgDa40Fin.setBounds(40, 39, 209, 21);
			panel10.add(btlDa40);
			// The list button sits to the right of both code fields and spans their rows, from y
			// 22 to 53.
			btlDa40.setBounds(253, 22, 40, 31);

			{ // compute preferred size
				// Takes the farthest right and bottom edges of the children and adds the right and
				// bottom insets. Left and top insets are not added because child coordinates
				// already start at the panel edge. Here the button gives a width of 253+40=293 and
				// the final field gives a height of 39+21=60, before the insets are added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++)
				{
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		// These fixed bounds set the panel's on-screen size inside the null-layout content pane,
		// whatever preferred size was computed above.
		panel10.setBounds(3, 2, 300, 67);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- rdoPagar ----
			rdoPagar.setText("Pagamento");
			panel2.add(rdoPagar);
			// The three type options stack with Ambos on top (y 14), then Recebimento (31), then
			// Pagamento (48). The focus order below follows the same visual order.
			rdoPagar.setBounds(8, 48, rdoPagar.getPreferredSize().width, 15);

			//---- rdoReceber ----
			rdoReceber.setText("Recebimento");
			panel2.add(rdoReceber);
			rdoReceber.setBounds(8, 31, rdoReceber.getPreferredSize().width, 15);

			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			rdoAmbos.setSelectDefault(true);
			// Ambos starts selected. If the user changes nothing, the type code sent to the
			// business object is 2.
			rdoAmbos.setSelected(true);
			panel2.add(rdoAmbos);
			rdoAmbos.setBounds(8, 14, rdoAmbos.getPreferredSize().width, 15);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++)
				{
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
		panel2.setBounds(305, 2, 105, 67);

		//---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar p\u00e1gina");
		// Right-to-left orientation puts the check box square after the text rather than before
		// it.
		chkSaltarPagina.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		chkSaltarPagina.setHorizontalAlignment(SwingConstants.LEFT);
		contentPane.add(chkSaltarPagina);
		// Shares the bottom row (y 207) with chkAdiantNegativo, which starts at x 3.
		chkSaltarPagina.setBounds(324, 207, chkSaltarPagina.getPreferredSize().width, 16);

		//======== panel9 ========
		{
			// This panel also carries the title Tipo, like panel2, but it holds the Ab15 code
			// range whose list button is titled Tipos de Documentos.
			panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 17, 67, 20);

			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			// The lowered label beside each code field is bound to ab15nome further down. It shows
			// the name that matches the typed code.
			lblAb15DescrI.setBounds(107, 17, 148, 20);
			panel9.add(btlAb15);
			btlAb15.setBounds(258, 25, 40, 31);

			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 42, 67, 20);

			//---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(107, 42, 148, 20);

			//---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++)
				{
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(3, 137, 304, 68);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			//---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			// Only the width is fixed here. The height follows the field's own preferred size.
			nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// The button is placed just after the description labels, which end at 139+218=357.
			btlAb80.setBounds(360, 22, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(139, 16, 218, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(139, 41, 218, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa80.getComponentCount(); i++)
				{
					Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa80.setMinimumSize(preferredSize);
				pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa80);
		// The panel is 407 wide from x 3, so it ends at x 410, the same right edge as the Tipo
		// panel (305+105).
		pnlControleAa80.setBounds(3, 68, 407, 70);

		//======== panel8 ========
		{
			// The border has an empty title, so only the line frames the three Real/Previsão
			// options.
			panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			//---- rdoPrevisao ----
			rdoPrevisao.setText("Previs\u00e3o");
			panel8.add(rdoPrevisao);
			rdoPrevisao.setBounds(5, 20, rdoPrevisao.getPreferredSize().width, 16);

			//---- rdoReal ----
			rdoReal.setText("Real");
			panel8.add(rdoReal);
			rdoReal.setBounds(5, 38, rdoReal.getPreferredSize().width, 16);

			//---- rdoRealPrev ----
			rdoRealPrev.setText("Real e Previs\u00e3o");
			rdoRealPrev.setSelected(true);
			rdoRealPrev.setSelectDefault(true);
			panel8.add(rdoRealPrev);
			// Real e Previsão is placed first at y 2, with Previsão at 20 and Real at 38 below it.
			// The focus order matches this visual order.
			rdoRealPrev.setBounds(5, 2, rdoRealPrev.getPreferredSize().width, 16);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++)
				{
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
		// Sits to the right of the Ab15 panel (3+304=307) and above the bottom check box row.
		panel8.setBounds(308, 144, 101, 59);

		//---- chkAdiantNegativo ----
		chkAdiantNegativo.setText("Lista somente adiantamentos com saldo negativo");
		contentPane.add(chkAdiantNegativo);
		chkAdiantNegativo.setBounds(3, 207, chkAdiantNegativo.getPreferredSize().width, 16);

		{ // compute preferred size
			// Same bounds scan, applied to the whole window content. Width is at least 410, from
			// the Tipo and Entidades panels, unless the long check box text reaches further.
			// Height is at least 207+16=223, from the bottom check boxes.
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
		// pack sizes the window from the content pane preferred size just set.
		// setLocationRelativeTo must come after it, because centering uses the packed size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- RadioButtons ----
		ButtonGroup grupoRadio = new ButtonGroup();
		grupoRadio.add(rdoPagar);
		grupoRadio.add(rdoReceber);
		grupoRadio.add(rdoAmbos);
		ButtonGroup grupoRadio2 = new ButtonGroup();
		grupoRadio2.add(rdoPrevisao);
		grupoRadio2.add(rdoReal);
		grupoRadio2.add(rdoRealPrev);

		//---- Controle de Navegacao ----
		controleDa40Ini = new sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao(Da40.class);
		// Binds the text field to the Da40 property da40codigo. This control holds the lower end
		// of the advance code range.
		controleDa40Ini.adicionaComponente(nvgDa40Ini, "da40codigo");

		controleDa40Fin = new sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao(Da40.class);
		controleDa40Fin.adicionaComponente(nvgDa40Fin, "da40codigo");

		// Each column entry has the form "property;header". Both range controls are handed to the
		// list, and its getWhereInicialFinal is what executaImprimir sends as the advance filter.
		btlDa40.configurarButtonList(this,
						"Adiantamentos" ,
						new String[] {"da40codigo;C\u00f3digo"},
						controleDa40Ini,
						controleDa40Fin);

		//---- Controle de Navegacao ----
		controleAb80Ini = new sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I,"ab80codigo");
		// A second binding fills the lowered label from aa80na for the entity chosen in the
		// initial field.
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F,"ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		// The entity list shows two columns, code and short name, and feeds both Ab80 range
		// controls.
		btlAb80.configurarButtonList(this,
						"Entidades" ,
						new String[] {"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"},
						controleAb80Ini,
						controleAb80Fin);

		//---- Controle de Navegacao ----
		controleAb15Ini = new sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I,"ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F,"ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// The Ab15 list shows code and name and feeds both Ab15 range controls. Its filter becomes
		// the fourth argument of getDadosRelatorio.
		btlAb15.configurarButtonList(this,
						"Tipos de Documentos" ,
						new String[] {"ab15codigo;C\u00f3digo", "ab15nome;Nome"},
						controleAb15Ini,
						controleAb15Fin);

		// The cursor starts in the initial advance code field when the screen opens.
		super.setComponenteFocoInicial(nvgDa40Ini);

		// Tab order follows the panels top to bottom: advances, type, entities, document types,
		// Real/Previsão, then the two check boxes. Within each radio group it follows the
		// on-screen stacking rather than the order the buttons were created.
		super.setFocusOrder(nvgDa40Ini,
						nvgDa40Fin,
						rdoAmbos,
						rdoReceber,
						rdoPagar,
						nvgAb80I,
						nvgAb80F,
						nvgAb15I,
						nvgAb15F,
						rdoRealPrev,
						rdoPrevisao,
						rdoReal,
						chkAdiantNegativo,
						chkSaltarPagina );

	}


	@Override
	protected void windowLoad()
	{
		// inicializa campos FINALS com dados dos INITs quando estes estiverem
		// preenchidos
		ControleDeNavegacao.inicialFinal(controleDa40Ini, controleDa40Fin);
		// Each call handles one initial/final pair on its own, so the three calls do not depend on
		// each other's order.
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
	}

	@Override
	protected void executaImprimir() throws Exception
	{
		// Parameters collected through addParametro are passed below as parametros. The two
		// subreport entries hold the paths that getCaminhoRelatorio resolves for each compiled
		// .jasper file.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("scf6012r1s1Path", super.getCaminhoRelatorio("SCF6012R1S1.jasper"));
		super.addParametro("scf6012r1s2Path", super.getCaminhoRelatorio("SCF6012R1S2.jasper"));

		// The fetch runs inside this thread's execucao rather than directly in executaImprimir.
		// The text given is the message the thread is created with.
		new MultitecSwingThread("Aguarde... ",true){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				SCF6012BO scf6012BO = ProcessoMultitec.factory.getSCF6012BO();
				// The business object receives this thread's control object before the query
				// starts. execucao declares ThreadCanceladaException, so a cancellation can end
				// the fetch through that exception.
				scf6012BO.setControleThread(getControleThread());

				// Option codes are Recebimento=0, Pagamento=1, Ambos=2 and Real=0, Previsão=1,
				// Real e Previsão=2. This numbering differs from the on-screen order. With the
				// default selections both codes are 2, because neither earlier test in each
				// ternary matches. The result goes into the inherited print field.
				print = scf6012BO.getDadosRelatorio(	btlDa40.getWhereInicialFinal(),
						rdoReceber.isSelected() ? 0 : (rdoPagar.isSelected() ? 1 : 2),
						btlAb80.getWhereInicialFinal(),
						btlAb15.getWhereInicialFinal(),
						rdoReal.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 : 2),
						chkAdiantNegativo.isSelected() , 
						chkSaltarPagina.isSelected() , parametros);

				// Reached only when getDadosRelatorio returns without throwing.
				return true;
			}
		}.iniciaExecucao();
	}

	//---------------------------------------------------------------------------------
	
	public Panel getPanel2() { return panel2; }
	/**
	 * These getters return the live widgets. Changing their state from outside changes what
	 * executaImprimir reads at print time.
	 */
	public CheckBox getChkAdiantNegativo() { return chkAdiantNegativo; }
	public RadioButton getRdoPagar() { return rdoPagar; }
	public Panel getPanel9() { return panel9; }
	public TextFieldNavegacao getNvgAb15I() { return nvgAb15I; }
	public Label getLblAb15DescrI() { return lblAb15DescrI; }
	public ButtonList getBtlAb15() { return btlAb15; }
	public TextFieldNavegacao getNvgAb15F() { return nvgAb15F; }
	public Label getLblAb15DescrF() { return lblAb15DescrF; }
	public Label getLabel2() { return label2; }
	public Label getLabel3() { return label3; }
	public Panel getPanel8() { return panel8; }
	public RadioButton getRdoPrevisao() { return rdoPrevisao; }
	public RadioButton getRdoReal() { return rdoReal; }
	public RadioButton getRdoRealPrev() { return rdoRealPrev; }
	public RadioButton getRdoReceber() { return rdoReceber; }
	public RadioButton getRdoAmbos() { return rdoAmbos; }
	public CheckBox getChkSaltarPagina() { return chkSaltarPagina; }
	public Panel getPanel10() { return panel10; }
	public Label getLabel6() { return label6; }
	public Label getLabel7() { return label7; }
	public TextFieldNavegacao getNvgDa40Ini() { return nvgDa40Ini; }
	public TextFieldNavegacao getNvgDa40Fin() { return nvgDa40Fin; }
	public ButtonList getBtlDa40() { return btlDa40; }
	public Panel getPnlControleAa80() { return pnlControleAa80; }
	public Label getLabelAb80codigoIni() { return labelAb80codigoIni; }
	public TextFieldNavegacao getNvgAb80I() { return nvgAb80I; }
	public Label getLabelAb80codigoFin() { return labelAb80codigoFin; }
	public TextFieldNavegacao getNvgAb80F() { return nvgAb80F; }
	public ButtonList getBtlAb80() { return btlAb80; }
	public Label getLblAa80naI() { return lblAa80naI; }
	public Label getLblAa80naF() { return lblAa80naF; }
}
