/*
 * A Swing report dialog for the "Itens dos Lançamentos" listing. The user picks a date period, an
 * initial/final entity range (Ab80), an initial/final CFOP range (Ab13), the Entrada/Saída
 * operation, analytic or synthetic detail, and up to six value columns. initComponents builds
 * every control with absolute bounds and binds the navigation fields to ControleDeNavegacao
 * objects. windowLoad pairs those controls and fills the six value combos. executaImprimir turns
 * the selections into report parameters and arguments for SLF4005BO.getDadosRelatorio, which runs
 * inside a MultitecSwingThread; its result goes into print. Two parallel lookups turn each combo's
 * leading number into a column name and a header text, so they must stay aligned with the combo
 * item list.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF4005BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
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
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab80;

/**
 * The report plumbing comes from TelaRelatorio, not from here: the report-name field,
 * addParametro, getParametros, the initial-focus and focus-order helpers, and the inherited print
 * field.
 */
public class SLF4005 extends TelaRelatorio {

	/**
	 * Holds the two date fields for the report period.
	 */
	private Panel pnlPerido;
	private Label label3;
	private Label label4;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	/**
	 * Despite its name, this panel holds the entity (Ab80) range controls, not anything numbered
	 * Aa81.
	 */
	private Panel pnlControleAa81;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel3;
	private RadioButton rdoEntrada;
	private RadioButton rdoSaida;
	private Panel panel1;
	private RadioButton rdoAnalitico;
	private RadioButton rdoSintetico;
	/**
	 * Holds the CFOP (Ab13) range controls.
	 */
	private Panel pnlControleAa82;
	private Label lblCfopI;
	private TextFieldNavegacao nvgAb13Ini;
	private Label lblCfopF;
	private TextFieldNavegacao nvgAb13Fin;
	private ButtonList btlAb13;
	private Label lblAb13descrI;
	private Label lblAb13descrF;
	private Panel panel4;
	/**
	 * Each of the six combos selects one value column; windowLoad loads the same item list into
	 * all of them.
	 */
	private ComboBox cmbValor1;
	private ComboBox cmbValor2;
	private ComboBox cmbValor3;
	private ComboBox cmbValor4;
	private ComboBox cmbValor5;
	private ComboBox cmbValor6;
	/**
	 * These four controls each tie one navigation field and one description label to an entity
	 * class; the Ini/Fin pairs are linked in windowLoad.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb13Ini;
	private ControleDeNavegacao controleAb13Fin;
	
	/**
	 * initComponents must run before the report name is touched, because the components only exist
	 * after it.
	 */
	public SLF4005(Frame owner) {
		super(owner);
		setTitle("SLF4005 - Itens dos Lançamentos");
		initComponents();
		
		// Sets the starting title by hand because rdoEntrada starts selected but comporTitulo only
		// runs on a radio click.
		super.getTxtNomeRelatorio().setValor("Itens dos Lançamentos - Entrada");
	}

	/**
	 * Lays out the whole dialog with null layouts, so each component's position and size come from
	 * its setBounds call. Each panel then derives its own preferred size from its children.
	 */
	protected void initComponents() {
		pnlPerido = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		pnlControleAa81 = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		panel3 = new Panel();
		rdoEntrada = new RadioButton();
		rdoSaida = new RadioButton();
		panel1 = new Panel();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();
		pnlControleAa82 = new Panel();
		lblCfopI = new Label();
		nvgAb13Ini = new TextFieldNavegacao();
		lblCfopF = new Label();
		nvgAb13Fin = new TextFieldNavegacao();
		btlAb13 = new ButtonList();
		lblAb13descrI = new Label();
		lblAb13descrF = new Label();
		panel4 = new Panel();
		cmbValor1 = new ComboBox();
		cmbValor2 = new ComboBox();
		cmbValor3 = new ComboBox();
		cmbValor4 = new ComboBox();
		cmbValor5 = new ComboBox();
		cmbValor6 = new ComboBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout the content pane never positions children, so any child added without
		// setBounds would keep a zero size and stay invisible.
		contentPane.setLayout(null);

		//======== pnlPerido ========
		{
			pnlPerido.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlPerido.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			pnlPerido.add(label3);
			// Label width follows its preferred size while the height is pinned at 13, so longer
			// text widens the label but never grows it vertically.
			label3.setBounds(6, 23, label3.getPreferredSize().width, 13);

			//---- label4 ----
			label4.setText("Final");
			pnlPerido.add(label4);
			label4.setBounds(6, 50, label4.getPreferredSize().width, 13);
			pnlPerido.add(txtDataInicial);
			txtDataInicial.setBounds(35, 16, 100, txtDataInicial.getPreferredSize().height);
			pnlPerido.add(txtDataFinal);
			txtDataFinal.setBounds(35, 43, 100, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom child edge plus the right
				// and bottom insets. Child bounds are measured from the panel origin, so the left
				// and top offsets are already included. Example: txtDataInicial at x 35 with width
				// 100 gives a width of 135 before the right inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPerido.getComponentCount(); i++) {
					Rectangle bounds = pnlPerido.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPerido.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPerido.setMinimumSize(preferredSize);
				pnlPerido.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPerido);
		// Under the content pane's null layout these bounds, not the computed preferred size,
		// decide the panel's on-screen size.
		pnlPerido.setBounds(3, 1, 141, 72);

		//======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa81.setLayout(null);

			//---- labelAb80codigoIni2 ----
			labelAb80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAb80codigoIni2);
			labelAb80codigoIni2.setBounds(new Rectangle(new Point(7, 23), labelAb80codigoIni2.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa81.add(nvgAb80I);
			nvgAb80I.setBounds(36, 17, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin2 ----
			labelAb80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAb80codigoFin2);
			labelAb80codigoFin2.setBounds(new Rectangle(new Point(7, 49), labelAb80codigoFin2.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa81.add(nvgAb80F);
			nvgAb80F.setBounds(36, 43, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa81.add(btlAb80);
			// The button list sits just right of the description labels, which end at x 346.
			btlAb80.setBounds(351, 23, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naI);
			// The bevelled label shows the aa80na value of the entity typed in nvgAb80I, once
			// controleAb80Ini binds them below.
			lblAa80naI.setBounds(136, 17, 210, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naF);
			lblAa80naF.setBounds(136, 43, 210, 20);

			{ // compute preferred size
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
		pnlControleAa81.setBounds(144, 1, 398, 72);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoEntrada ----
			rdoEntrada.setText("Entrada");
			rdoEntrada.setSelectDefault(true);
			// Entrada starts selected, which matches the constructor's title and the operation
			// code 0 sent to getDadosRelatorio.
			rdoEntrada.setSelected(true);
			// A click fires this after the selection has changed, so comporTitulo reads the new
			// state.
			rdoEntrada.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoEntradaActionPerformed(e);
				}
			});
			panel3.add(rdoEntrada);
			rdoEntrada.setBounds(8, 23, rdoEntrada.getPreferredSize().width, 13);

			//---- rdoSaida ----
			rdoSaida.setText("Sa\u00edda");
			rdoSaida.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoSaidaActionPerformed(e);
				}
			});
			panel3.add(rdoSaida);
			rdoSaida.setBounds(8, 44, rdoSaida.getPreferredSize().width, 13);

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
		// Placed at x 541, next to the entities panel, which spans 144 to 542.
		panel3.setBounds(541, 1, 72, 72);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Detalhamento"));
			panel1.setLayout(null);

			//---- rdoAnalitico ----
			rdoAnalitico.setText("Anal\u00edtico");
			// Analítico starts selected, so rdoAnalitico.isSelected() passes true to the business
			// call unless the user changes it.
			rdoAnalitico.setSelectDefault(true);
			rdoAnalitico.setSelected(true);
			panel1.add(rdoAnalitico);
			rdoAnalitico.setBounds(new Rectangle(new Point(11, 18), rdoAnalitico.getPreferredSize()));

			//---- rdoSintetico ----
			rdoSintetico.setText("Sint\u00e9tico");
			panel1.add(rdoSintetico);
			rdoSintetico.setBounds(new Rectangle(new Point(11, 40), rdoSintetico.getPreferredSize()));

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
		// Placed at x 518, right where the CFOP panel ends (3 + 515).
		panel1.setBounds(518, 74, 95, 70);

		//======== pnlControleAa82 ========
		{
			pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa82.setLayout(null);

			//---- lblCfopI ----
			lblCfopI.setText("Inicial");
			pnlControleAa82.add(lblCfopI);
			lblCfopI.setBounds(new Rectangle(new Point(8, 23), lblCfopI.getPreferredSize()));

			//---- nvgAb13Ini ----
			nvgAb13Ini.setMaxLength(4);
			pnlControleAa82.add(nvgAb13Ini);
			nvgAb13Ini.setBounds(38, 17, 59, nvgAb13Ini.getPreferredSize().height);

			//---- lblCfopF ----
			lblCfopF.setText("Final");
			pnlControleAa82.add(lblCfopF);
			lblCfopF.setBounds(new Rectangle(new Point(8, 47), lblCfopF.getPreferredSize()));

			//---- nvgAb13Fin ----
			nvgAb13Fin.setMaxLength(4);
			pnlControleAa82.add(nvgAb13Fin);
			nvgAb13Fin.setBounds(38, 41, 59, nvgAb13Fin.getPreferredSize().height);
			pnlControleAa82.add(btlAb13);
			// Sits right of the CFOP description labels, which span x 100 to 464.
			btlAb13.setBounds(468, 25, 40, 31);

			//---- lblAb13descrI ----
			lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAb13descrI);
			lblAb13descrI.setBounds(100, 17, 364, 20);

			//---- lblAb13descrF ----
			lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAb13descrF);
			lblAb13descrF.setBounds(100, 41, 364, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa82.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa82.setMinimumSize(preferredSize);
				pnlControleAa82.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa82);
		pnlControleAa82.setBounds(3, 74, 515, 70);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);
			panel4.add(cmbValor1);
			cmbValor1.setBounds(8, 20, 192, cmbValor1.getPreferredSize().height);
			panel4.add(cmbValor2);
			cmbValor2.setBounds(8, 47, 192, cmbValor2.getPreferredSize().height);
			panel4.add(cmbValor3);
			cmbValor3.setBounds(209, 20, 192, cmbValor3.getPreferredSize().height);
			panel4.add(cmbValor4);
			cmbValor4.setBounds(209, 47, 192, cmbValor4.getPreferredSize().height);
			panel4.add(cmbValor5);
			cmbValor5.setBounds(410, 20, 192, cmbValor5.getPreferredSize().height);
			panel4.add(cmbValor6);
			cmbValor6.setBounds(410, 47, 192, 21);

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
		// The values panel starts at y 144, just below the CFOP and detail rows (74 + 70).
		panel4.setBounds(3, 144, 610, 78);

		{ // compute preferred size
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
		setLocationRelativeTo(getOwner());
		
		// Without the groups both radios in a pair could be selected at once. Each group keeps
		// exactly one choice, so the isSelected checks in executaImprimir and comporTitulo stay
		// meaningful.
		ButtonGroup group1 = new ButtonGroup();
		group1.add(rdoEntrada);
		group1.add(rdoSaida);
		
		ButtonGroup group2 = new ButtonGroup();
		group2.add(rdoAnalitico);
		group2.add(rdoSintetico);

		//=============================================================================================
		// Configuração dos Componentes
		//=============================================================================================
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		 //controles de navegação Ab80: Ini e Fin
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		// The button list gets both entity controls and "field;header" column specs.
		// executaImprimir later reads the range from it through getWhereInicialFinal.
		btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);
		
		// Same binding scheme for CFOP: code field to ab13codigo, label to ab13descr of Ab13.
		controleAb13Ini = new ControleDeNavegacao(Ab13.class);
		controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
		controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");
		
		controleAb13Fin = new ControleDeNavegacao(Ab13.class);
		controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
		controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");
		
		btlAb13.configurarButtonList(this, "CFOP", new String[]{"ab13codigo;Código","ab13descr;Descrição"}, controleAb13Ini, controleAb13Fin);
		
		// Focus starts on the initial date, and the tab order below follows the panels top-left to
		// bottom-right.
		super.setComponenteFocoInicial(txtDataInicial);
		
		super.setFocusOrder(txtDataInicial,txtDataFinal,
				            nvgAb80I,nvgAb80F,
				            rdoEntrada,rdoSaida,
				            nvgAb13Ini,nvgAb13Fin,
				            rdoAnalitico,rdoSintetico,
				            cmbValor1,cmbValor2,cmbValor3,
				            cmbValor4,cmbValor5,cmbValor6);
	}

	@Override
	protected void windowLoad() {
		// Links each initial control to its final partner. This runs at window load, after
		// initComponents has created both.
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);
		
		// Every non-empty item starts with a two-digit number that getStartNumber(2) reads back as
		// the index for selecionarCampo and selecionarNomeCampo. For example, "03-BC ICMS" gives
		// 3, which maps to "ea041bcicms" and "BC ICMS". The empty first entry carries no number.
		Object[] itens = new Object[]{"",
				      "00-Quantidade","01-Valor","02-Desconto",
				      "03-BC ICMS","04-ICMS","05-Tx ICMS","06-BC ICMS ST",
				      "07-ICMS ST","08-ICMS ST COMP","09-BC ICMS ST REMESSA",
				      "10-ICMS ST REMESSA","11-IPI"};
		
		// The same array instance is passed to all six combos.
		cmbValor1.addItens(itens);
		cmbValor2.addItens(itens);
		cmbValor3.addItens(itens);
		cmbValor4.addItens(itens);
		cmbValor5.addItens(itens);
		cmbValor6.addItens(itens);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts, so getParametros() inside execucao
		// already contains them.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PERIODO", "Período: "+ txtDataInicial.getText() + " a " + txtDataFinal.getText());

		// Each CPOVALORn header comes from the same combo index as the nth column argument, so
		// header n always labels column n. An unmapped selection yields null.
		super.addParametro("CPOVALOR1", selecionarNomeCampo(cmbValor1.getStartNumber(2)));
		super.addParametro("CPOVALOR2", selecionarNomeCampo(cmbValor2.getStartNumber(2)));
		super.addParametro("CPOVALOR3", selecionarNomeCampo(cmbValor3.getStartNumber(2)));
		super.addParametro("CPOVALOR4", selecionarNomeCampo(cmbValor4.getStartNumber(2)));
		super.addParametro("CPOVALOR5", selecionarNomeCampo(cmbValor5.getStartNumber(2)));
		super.addParametro("CPOVALOR6", selecionarNomeCampo(cmbValor6.getStartNumber(2)));
		
		//=============================================================================================
		// Execução em Thread
		//=============================================================================================
		new MultitecSwingThread("Aguarde... ", false){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {				
				// The business object comes from the shared ProcessoMultitec factory. It gets this
				// run's control object before the query starts.
				SLF4005BO abBO = ProcessoMultitec.factory.getSLF4005BO();
				abBO.setControleThread(getControleThread());
				
				// Widget values are read here, when execucao runs. The operation is 0 for Entrada
				// and 1 for Saída. The six column names may be null for combos with no mapped
				// selection. The last boolean is true for Analítico. The returned data is stored
				// in the inherited print field.
				print = abBO.getDadosRelatorio(rdoEntrada.isSelected() ? 0 : 1, 
											   txtDataInicial.getValorDate(), 
											   txtDataFinal.getValorDate(),
											   btlAb80.getWhereInicialFinal(), 
											   btlAb13.getWhereInicialFinal(), 
											   selecionarCampo(cmbValor1.getStartNumber(2)),
											   selecionarCampo(cmbValor2.getStartNumber(2)),
											   selecionarCampo(cmbValor3.getStartNumber(2)),
											   selecionarCampo(cmbValor4.getStartNumber(2)),
											   selecionarCampo(cmbValor5.getStartNumber(2)),
											   selecionarCampo(cmbValor6.getStartNumber(2)),
											   rdoAnalitico.isSelected(),
											   getParametros());
				// Returning true reports that execucao completed.
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Entrada and Saída share one handler body, so both only rebuild the title.
	 */
	private void rdoEntradaActionPerformed(ActionEvent e) {
		comporTitulo();
	}

	private void rdoSaidaActionPerformed(ActionEvent e) {
		comporTitulo();
	}
	
	/**
	 * Builds the fixed prefix plus the operation; for example, with Saída selected the report name
	 * becomes "Itens dos Lançamentos - Saída". Only the Entrada radio is tested, so anything other
	 * than Entrada yields Saída.
	 */
	private void comporTitulo(){
		StringBuilder nomeRelatorio = new StringBuilder("Itens dos Lançamentos - ");		
		
		if(rdoEntrada.isSelected()){
			nomeRelatorio.append("Entrada");
		}else{
			nomeRelatorio.append("Saída");
		}
		
		super.getTxtNomeRelatorio().setValor(nomeRelatorio.toString());
	}
	
    /**
     * Maps the combo index to an ea041 column name passed to getDadosRelatorio. Indexes 0 to 11
     * follow the item order built in windowLoad; null or any other number returns null. A new
     * combo item needs a branch here and in selecionarNomeCampo with the same number.
     */
    private String selecionarCampo(Integer val){
    	if(val == null)
    		return null;
    	
    	if(val.equals(0)){
    		return "ea041qt";
    	}else if(val.equals(1)){
    		return "ea041valor";
    	}else if(val.equals(2)){
    		return "ea041desconto";
    	}else if(val.equals(3)){
    		return "ea041bcicms";
    	}else if(val.equals(4)){
    		return "ea041icms";
    	}else if(val.equals(5)){
    		return "ea041txicms";
    	}else if(val.equals(6)){
    		return "ea041bcicmsst";
    	}else if(val.equals(7)){
    		return "ea041icmsst";
    	}else if(val.equals(8)){
    		return "ea041icmsstcomp";
    	}else if(val.equals(9)){
    		return "ea041bcicmsstrem";
    	}else if(val.equals(10)){
    		return "ea041icmsstrem";
    	}else if(val.equals(11)){
    		return "ea041ipi";
    	}
    	
    	return null;
	}
    
    /**
     * Maps the same indexes to the header text sent as CPOVALORn, in the same order as
     * selecionarCampo. For example, 11 gives "IPI" here and "ea041ipi" there; null or unknown
     * values return null.
     */
    private String selecionarNomeCampo(Integer val){
    	if(val == null)
    		return null;
    	
    	if(val.equals(0)){
    		return "QUANTIDADE";
    	}else if(val.equals(1)){
    		return "VALOR";
    	}else if(val.equals(2)){
    		return "DESCONTO";
    	}else if(val.equals(3)){
    		return "BC ICMS";
    	}else if(val.equals(4)){
    		return "ICMS";
    	}else if(val.equals(5)){
    		return "TX ICMS";
    	}else if(val.equals(6)){
    		return "BC ICMS ST";
    	}else if(val.equals(7)){
    		return "ICMS ST";
    	}else if(val.equals(8)){
    		return "ICMS ST COMP";
    	}else if(val.equals(9)){
    		return "BC ICMS ST REMESSA";
    	}else if(val.equals(10)){
    		return "ICMS ST REMESSA";
    	}else if(val.equals(11)){
    		return "IPI";
    	}
    	
    	return null;
	}
	
	/**
	 * The getters from here down return the live component and control references held in the
	 * fields, not copies.
	 */
	public ButtonList getBtlAb13() {	
		return btlAb13;
	}
	
	public ControleDeNavegacao getControleAb13Fin() {	
		return controleAb13Fin;
	}
	
	public ControleDeNavegacao getControleAb13Ini() {	
		return controleAb13Ini;
	}
	
	public Label getLabel3() {	
		return label3;
	}
	
	public Label getLabel4() {	
		return label4;
	}
	
	public RadioButton getRdoSaida() {	
		return rdoSaida;
	}
	
	public TextFieldNavegacao getNvgAb13Fin() {	
		return nvgAb13Fin;
	}
	
	public TextFieldNavegacao getNvgAb13Ini() {	
		return nvgAb13Ini;
	}
	
	public Panel getPanel3() {	
		return panel3;
	}

	public Panel getPnlControleAa82() {
		return pnlControleAa82;
	}

	public Label getLblCfopI() {
		return lblCfopI;
	}

	public Label getLblCfopF() {
		return lblCfopF;
	}

	public Label getLblAb13descrI() {
		return lblAb13descrI;
	}

	public Label getLblAb13descrF() {
		return lblAb13descrF;
	}

	public Panel getPnlPerido() {
		return pnlPerido;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Label getLabelAb80codigoIni2() {
		return labelAb80codigoIni2;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public Label getLabelAb80codigoFin2() {
		return labelAb80codigoFin2;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ComboBox getCmbValor1() {
		return cmbValor1;
	}

	public ComboBox getCmbValor4() {
		return cmbValor4;
	}

	public ComboBox getCmbValor2() {
		return cmbValor2;
	}

	public ComboBox getCmbValor5() {
		return cmbValor5;
	}

	public ComboBox getCmbValor3() {
		return cmbValor3;
	}

	public ComboBox getCmbValor6() {
		return cmbValor6;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public RadioButton getRdoEntrada() {
		return rdoEntrada;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}	
}
