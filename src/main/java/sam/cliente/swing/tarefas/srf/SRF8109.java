/*
 * Report screen for a document analysis: it collects filter choices and, on print, runs a data
 * query on a background thread. The constructor builds a fixed-position layout in initComponents,
 * binds each code field to its description label through a ControleDeNavegacao, and sets the focus
 * order. windowLoad runs later and fills the two operation combos. It also loads a map from field
 * number to value name and configures the six calculated-column panels with it. executaImprimir
 * first adds the report header parameters. It then starts a MultitecSwingThread that passes every
 * filter, the column choices and the parameter map to SRF8109BO.getDadosRelatorio, and stores the
 * result in print.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8109BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Inherits addParametro, getParametros, getCaminhoRelatorio, getTxtNomeRelatorio and setMensagem
 * from TelaRelatorio, which this screen uses to assemble the report. The field print, written in
 * executaImprimir, is not declared in this class.
 */
public class SRF8109 extends sam.cliente.swing.kernel.componentes.tela.TelaRelatorio  {

	/**
	 * The title is set before the components are built. The report name is written into the
	 * superclass's name field afterwards, and executaImprimir later sends that text as
	 * TITULO_RELATORIO.
	 */
	public SRF8109(Frame parent) {
		
		super(parent);
		
		setTitle("SRF8109 - Análise de Documentos");

		initComponents();
		
		super.getTxtNomeRelatorio().setText("Análise de Documentos"); 
		
	}

	/**
	 * Runs in three stages. First it creates every component, then places each one by absolute
	 * bounds inside null-layout panels, then packs the window. After that it wires the services,
	 * navigation controls and focus order. Services and navigation controls must come after the
	 * components exist, because the controls take those components as arguments. This method is
	 * called from the constructor, so an override in a subclass would run before that subclass's
	 * own field initializers.
	 */
	protected void initComponents() {

		pnlControleAa80 = new sam.cliente.swing.kernel.componentes.Panel();
		labelAa80codigoIni = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAa80codigoFin = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		lblAa80naI = new sam.cliente.swing.kernel.componentes.Label();
		lblAa80naF = new sam.cliente.swing.kernel.componentes.Label();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		panel9 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new sam.cliente.swing.kernel.componentes.Label();
		btlAb15 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new sam.cliente.swing.kernel.componentes.Label();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		panel5 = new sam.cliente.swing.kernel.componentes.Panel();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		txtNumDocIni = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		txtNumDocFin = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		pnlDatas2 = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni2 = new sam.cliente.swing.kernel.componentes.Label();
		lblDa02DtVctoFim2 = new sam.cliente.swing.kernel.componentes.Label();
		txtDtEmisIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		txtDtEmisFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		pnlDatas = new sam.cliente.swing.kernel.componentes.Panel();
		lblDa02DtVctoIni = new sam.cliente.swing.kernel.componentes.Label();
		txtDtESIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		lblDa02DtVctoFim = new sam.cliente.swing.kernel.componentes.Label();
		txtDtESFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		pnlParametroCalculo = new sam.cliente.swing.kernel.componentes.Panel();
		label8 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb18Ini = new TextFieldNavegacao();
		lblAb18descrInicial = new sam.cliente.swing.kernel.componentes.Label();
		label9 = new sam.cliente.swing.kernel.componentes.Label();
		nvgAb18Fin = new TextFieldNavegacao();
		lblAb18descrFinal = new sam.cliente.swing.kernel.componentes.Label();
		btlAb18 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		cmbEa01oper = new sam.cliente.swing.kernel.componentes.ComboBox();
		cmbEa01tipooper = new sam.cliente.swing.kernel.componentes.ComboBox();
		panel6 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoDtEmis = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoDtES = new sam.cliente.swing.kernel.componentes.RadioButton();
		pnlCriteriosSelecao = new sam.cliente.swing.kernel.componentes.Panel();
		pnlCriterio = new sam.cliente.swing.kernel.componentes.compostos.PanelCriterio();
		chkSaltarPagina = new sam.cliente.swing.kernel.componentes.CheckBox();
		panel2 = new Panel();
		rdoAtualizados = new RadioButton();
		rdoNaoAtualizados = new RadioButton();
		rdoAmbos = new RadioButton();
		panel4 = new Panel();
		panelColunaCalculada1 = new sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada();
		panelColunaCalculada2 = new sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada();
		panelColunaCalculada3 = new sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada();
		panelColunaCalculada4 = new sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada();
		panelColunaCalculada5 = new sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada();
		panelColunaCalculada6 = new sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada();
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, no layout manager places anything, so every child added below needs
		// an explicit setBounds or it keeps a zero size and does not show.
		contentPane.setLayout(null);

		//======== pnlControleAa80 ========
		{
			// Groups the initial and final entity code fields, their abbreviated-name labels and
			// the list button.
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			// The label is sized from its preferred size, so setText must come first or the label
			// would be measured with no text.
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			// Only the height comes from the preferred size; the width is fixed at 99 so the
			// description label can start at x 140.
			nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// The list button sits to the right of both rows. It starts at y 25 with height 31, so
			// it spans the initial row (y 20) and the final row (y 45).
			btlAb80.setBounds(322, 25, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			// Lowered bevel, read-only look; its text is filled by controleAb80Ini through the
			// aa80na property.
			lblAa80naI.setBounds(140, 20, 176, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 45, 176, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the furthest right and bottom edge over all children, plus the
				// right and bottom insets. Child positions are already measured from the panel
				// origin, so the left and top insets are counted in x and y. Example: btlAb80 ends
				// at 322+40 = 362 and lblAa80naF ends at 45+20 = 65, so the size is at least 362
				// by 65 before the insets are added.
				for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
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
		// The content pane has a null layout, so this setBounds alone places the panel; the
		// preferred size computed above does not move it.
		pnlControleAa80.setBounds(228, 2, 372, 76);

		//======== panel3 ========
		{
			// Outer document filter group; it holds the type, number, emission, entry/exit and
			// calculation-parameter sub-panels side by side in two rows.
			panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				// Type codes are limited to 5 characters. The code field is 64 wide and the
				// description label starts just after it, at x 104.
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 144, 20);
				panel9.add(btlAb15);
				// The list button spans both type rows (y 17 and y 42), as in the entity panel.
				btlAb15.setBounds(251, 25, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 144, 20);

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
					for(int i = 0; i < panel9.getComponentCount(); i++) {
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
			panel3.add(panel9);
			// The four small sub-panels sit in one row at y 15, each 70 high. Their x positions
			// (6, 303, 416, 560) each start about where the previous one ends.
			panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
				panel5.setLayout(null);

				//---- label4 ----
				label4.setText("Final");
				panel5.add(label4);
				label4.setBounds(8, 48, 22, 14);

				//---- label5 ----
				label5.setText("Inicial");
				panel5.add(label5);
				label5.setBounds(8, 23, 27, 14);

				//---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// The initial number defaults to 0 and the final number to the 999999999 maximum,
				// so by default the whole allowed number range is selected.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				// Both number fields share the same maximum, so the final value can never exceed
				// the default upper bound.
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel5.getComponentCount(); i++) {
						Rectangle bounds = panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel5.setMinimumSize(preferredSize);
					panel5.setPreferredSize(preferredSize);
				}
			}
			panel3.add(panel5);
			panel5.setBounds(303, 15, 114, 70);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
				pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

				//---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 17, 100, 20);

				//---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas2.setMinimumSize(preferredSize);
					pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			panel3.add(pnlDatas2);
			pnlDatas2.setBounds(416, 15, 145, 70);

			//======== pnlDatas ========
			{
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
				pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
				// Placed with a width of 100 and its preferred height, lined up with the Final
				// field below at the same x (37).
				pnlDatas.add(txtDtESIni);
				txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

				//---- lblDa02DtVctoFim ----
				lblDa02DtVctoFim.setText("Final");
				pnlDatas.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

				//---- txtDtESFin ----
				txtDtESFin.setText("31/12/2099");
				pnlDatas.add(txtDtESFin);
				txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas.setMinimumSize(preferredSize);
					pnlDatas.setPreferredSize(preferredSize);
				}
			}
			panel3.add(pnlDatas);
			pnlDatas.setBounds(560, 15, 144, 70);

			//======== pnlParametroCalculo ========
			{
				// Calculation-parameter range; it spans the full inner width below the four small
				// panels.
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP));
				pnlParametroCalculo.setLayout(null);

				//---- label8 ----
				label8.setText("Inicial");
				pnlParametroCalculo.add(label8);
				label8.setBounds(7, 25, 30, 14);

				//---- nvgAb18Ini ----
				nvgAb18Ini.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Ini);
				nvgAb18Ini.setBounds(37, 19, 64, 20);

				//---- lblAb18descrInicial ----
				lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrInicial);
				// The description labels are 537 wide, which fills the space up to the list button
				// at x 649.
				lblAb18descrInicial.setBounds(103, 19, 537, 20);

				//---- label9 ----
				label9.setText("Final");
				pnlParametroCalculo.add(label9);
				label9.setBounds(7, 50, 30, 14);

				//---- nvgAb18Fin ----
				nvgAb18Fin.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Fin);
				nvgAb18Fin.setBounds(37, 44, 64, 20);

				//---- lblAb18descrFinal ----
				lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrFinal);
				lblAb18descrFinal.setBounds(103, 44, 537, 20);
				pnlParametroCalculo.add(btlAb18);
				// The button at y 25, height 31 spans both rows (y 19 and y 44).
				btlAb18.setBounds(649, 25, 38, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
						Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlParametroCalculo.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlParametroCalculo.setMinimumSize(preferredSize);
					pnlParametroCalculo.setPreferredSize(preferredSize);
				}
			}
			panel3.add(pnlParametroCalculo);
			// Starts at y 85, just below the 70-high row at y 15, and is 697 wide to line up with
			// the right edge of pnlDatas (560+144 = 704).
			pnlParametroCalculo.setBounds(6, 85, 697, 74);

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
		// The documents group sits below the top row of panels, which all end at y 78.
		panel3.setBounds(3, 80, 709, 165);

		//======== panel1 ========
		{
			// Operation and operation-type combos. They are filled in windowLoad, not here, so
			// they are empty until the window loads.
			panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 20, 207, 21);
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);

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
		panel1.setBounds(3, 2, 223, 76);

		//======== panel6 ========
		{
			// Chooses which date range, emission or entry/exit, is printed in the PERIODO header
			// text of executaImprimir.
			panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			panel6.setLayout(null);

			//---- rdoDtEmis ----
			rdoDtEmis.setText("Emiss\u00e3o");
			// Emission starts selected, so the PERIODO header uses the emission dates unless the
			// user picks entry/exit.
			rdoDtEmis.setSelected(true);
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), rdoDtEmis.getPreferredSize()));

			//---- rdoDtES ----
			rdoDtES.setText("Entrada/Sa\u00edda");
			panel6.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(8, 43), rdoDtES.getPreferredSize()));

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
		panel6.setBounds(601, 2, 111, 76);

		//======== pnlCriteriosSelecao ========
		{
			// Hosts pnlCriterio. Its SQL condition is later taken with getSqlWhereEntidade("AND")
			// and passed to the query.
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterio);
			pnlCriterio.setBounds(6, 17, 414, 108);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
					Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCriteriosSelecao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCriteriosSelecao.setMinimumSize(preferredSize);
				pnlCriteriosSelecao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(3, 280, 427, 131);

		//---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar p\u00e1gina entre documentos");
		contentPane.add(chkSaltarPagina);
		// Its state is passed as-is to getDadosRelatorio as the page-break flag.
		chkSaltarPagina.setBounds(new Rectangle(new Point(258, 262), chkSaltarPagina.getPreferredSize()));

		//======== panel2 ========
		{
			// The three radios here map to the update-status code in executaImprimir: not updated
			// 0, updated 1, both 2.
			panel2.setBorder(new TitledBorder("Atualiza\u00e7\u00e3o"));
			panel2.setLayout(null);

			//---- rdoAtualizados ----
			rdoAtualizados.setText("Atualizados");
			// Updated starts selected, so the default code sent to the query is 1.
			rdoAtualizados.setSelectDefault(true);
			rdoAtualizados.setSelected(true);
			panel2.add(rdoAtualizados);
			rdoAtualizados.setBounds(7, 14, rdoAtualizados.getPreferredSize().width, 16);

			//---- rdoNaoAtualizados ----
			rdoNaoAtualizados.setText("N\u00e3o atualizados");
			panel2.add(rdoNaoAtualizados);
			rdoNaoAtualizados.setBounds(88, 14, rdoNaoAtualizados.getPreferredSize().width, 16);

			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			panel2.add(rdoAmbos);
			rdoAmbos.setBounds(190, 14, rdoAmbos.getPreferredSize().width, 16);

			{ // compute preferred size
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
		panel2.setBounds(3, 246, 249, 34);

		//======== panel4 ========
		{
			// Six calculated-value column pickers stacked 24 pixels apart (y 15, 39, …, 135), each
			// 21 high. The last one ends at 156, inside the panel's height of 165.
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);
			panel4.add(panelColunaCalculada1);
			panelColunaCalculada1.setBounds(7, 15, 263, 21);
			panel4.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 39, 263, 21);
			panel4.add(panelColunaCalculada3);
			panelColunaCalculada3.setBounds(7, 63, 263, 21);
			panel4.add(panelColunaCalculada4);
			panelColunaCalculada4.setBounds(7, 87, 263, 21);
			panel4.add(panelColunaCalculada5);
			panelColunaCalculada5.setBounds(7, 111, 263, 21);
			panel4.add(panelColunaCalculada6);
			panelColunaCalculada6.setBounds(7, 135, 263, 21);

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
		panel4.setBounds(433, 246, 279, 165);

		{ // compute preferred size
			// This preferred size is what pack() uses. Example: panel3 (3+709), panel4 (433+279)
			// and panel6 (601+111) all end at x 712. pnlCriteriosSelecao (280+131) and panel4
			// (246+165) both end at y 411. So the content is 712 by 411 plus insets.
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
		// pack must follow the preferred-size computation. setLocationRelativeTo comes after pack
		// because centring on the owner uses the window's final size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoDtEmis);
		buttonGroup1.add(rdoDtES);

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoAtualizados);
		buttonGroup2.add(rdoNaoAtualizados);
		buttonGroup2.add(rdoAmbos);

		// Services come from the factories here because ab03Dao is needed a few lines below to
		// configure pnlCriterio. aa131Dao and ab01bo are used in windowLoad.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);


		// Each ControleDeNavegacao ties a code field and a description label to Ab15 properties.
		// Separate initial and final controls let the range ends be looked up on their own.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// The list button receives both range controls. Each column spec pairs a property name
		// with a caption, separated by a semicolon. getWhereInicialFinal on this button later
		// supplies the type filter.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		
		// Same pattern for Ab80. Here the label shows the aa80na property, captioned "Nome
		// Abreviado" in the list.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);
		

		// The criteria panel is configured from the result of ab03Dao.findToEntidade(), so this
		// query runs while the screen is being built.
		pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);
		
		
		// Same pattern for Ab18; btlAb18.getWhereInicialFinal later gives the
		// calculation-parameter filter.
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] { "ab18codigo;Código", "ab18descr;Descrição" }, controleAb18Ini, controleAb18Fin);
		
		
		// -- Focus
		super.setComponenteFocoInicial(cmbEa01oper);
		
		// Focus follows the visual groups: operation, entities, date choice, document type,
		// number, the two date ranges, the parameter range, then each column's check box followed
		// by its field combo.
		super.setFocusOrder(
			cmbEa01oper,
			cmbEa01tipooper,
			nvgAb80I, 
			nvgAb80F,
			rdoDtEmis, rdoDtES,
			nvgAb15I, 
			nvgAb15F,
			txtNumDocIni, txtNumDocFin,
			txtDtEmisIni, txtDtEmisFim,
			txtDtESIni, txtDtESFin, 
			nvgAb18Ini, 
			nvgAb18Fin,
			panelColunaCalculada1.getChkLiquido(),panelColunaCalculada1.getCmbCampos(),
			panelColunaCalculada2.getChkLiquido(),panelColunaCalculada2.getCmbCampos(),
			panelColunaCalculada3.getChkLiquido(),panelColunaCalculada3.getCmbCampos(),
			panelColunaCalculada4.getChkLiquido(),panelColunaCalculada4.getCmbCampos(),
			panelColunaCalculada5.getChkLiquido(),panelColunaCalculada5.getCmbCampos(),
			panelColunaCalculada6.getChkLiquido(),panelColunaCalculada6.getCmbCampos()
		);

	}
	
	/**
	 * Runs after construction, so every component and service created in initComponents already
	 * exists. It links each initial/final control pair, fills the combos, and configures the
	 * column panels.
	 */
	@Override
	protected void windowLoad() {
		
		// Each call links an initial control with its final counterpart for the three navigated
		// ranges.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		
		// Both combos are filled from aa131Dao legends looked up by the field names ea01oper and
		// ea01tipooper.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// Appended after the stored legends, so it is always the last entry of the operation-type
		// combo.
		cmbEa01tipooper.addItem("99-Todas");
		
		// Status message shown before the map load, which may take time.
		setMensagem("Carregando nomes dos valores");
		
		// Field number to value name map, loaded once and shared by all six column panels. It must
		// be loaded before the configurar calls that follow.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		
		// Every panel gets the same map and the same second argument, 0.
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
		panelColunaCalculada5.configurar(mapNomeByCpo, 0);
		panelColunaCalculada6.configurar(mapNomeByCpo, 0);
		
		// Totalizer boxes are hidden on all six panels. The query call below passes only the
		// column expressions and isLiquido, never a totalizer flag.
		panelColunaCalculada1.getChkTotalizar().setVisible(false);
		panelColunaCalculada2.getChkTotalizar().setVisible(false);
		panelColunaCalculada3.getChkTotalizar().setVisible(false);
		panelColunaCalculada4.getChkTotalizar().setVisible(false);
		panelColunaCalculada5.getChkTotalizar().setVisible(false);
		panelColunaCalculada6.getChkTotalizar().setVisible(false);
		
	}
	
	/**
	 * Builds the header parameters on the calling thread, then fetches the data in a
	 * MultitecSwingThread. Each column panel is read three ways: as "valorN" on the ea01 prefix
	 * for names, main values and the liquid flag; as "valorOriginalN" on ea011; and with no alias
	 * on ea011.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		
		// These six objects are read again inside the anonymous thread, so they must stay
		// unassigned after this point for the inner class to capture them.
		ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea01");
		ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea01");
		ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea01");
		ColunaCalculadaRelatorio coluna4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea01");
		ColunaCalculadaRelatorio coluna5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea01");
		ColunaCalculadaRelatorio coluna6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea01");
		
		// Header title comes from the report name field, which the constructor fills.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		
		// Value captions are uppercased. toUpperCase is called directly, so each column must
		// return a non-null name.
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
		super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());
		
		// The selected items' display text goes into the header unchanged. The numeric codes for
		// the query are taken separately by getStartNumber.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
		// Only the chosen date pair appears in the PERIODO text. Both the emission range and the
		// entry/exit condition are still passed to the query below.
		if ( rdoDtEmis.isSelected() )
			super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText() );
		else			
			super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText() );
		
		// Four sub-report file paths are resolved through getCaminhoRelatorio and passed as
		// parameters for the main report to find them.
		super.addParametro("srf8109r1s1Path", super.getCaminhoRelatorio("SRF8109R1S1.jasper"));
		super.addParametro("srf8109r1s2Path", super.getCaminhoRelatorio("SRF8109R1S2.jasper"));
		super.addParametro("srf8109r1s3Path", super.getCaminhoRelatorio("SRF8109R1S3.jasper"));
		super.addParametro("srf8109r1s4Path", super.getCaminhoRelatorio("SRF8109R1S4.jasper"));
		
		// The thread is built with a waiting message and a true flag. iniciaExecucao at the end
		// starts it, and execucao returns true when the data has been stored in print.
		new MultitecSwingThread("Aguarde...", true) {

			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {
				
				// A new BO is taken for each print and given this thread's control object before
				// any query runs.
				SRF8109BO srf8109BO = ProcessoMultitec.factory.getSRF8109BO();
				srf8109BO.setControleThread(getControleThread());
		
				
				// Same panels, now with an ea011 prefix and "valorOriginalN" aliases. These are
				// passed as the second group of six columns.
				ColunaCalculadaRelatorio colunaOrig1 = panelColunaCalculada1.getColunaRelatorio("valorOriginal1", "ea011");
				ColunaCalculadaRelatorio colunaOrig2 = panelColunaCalculada2.getColunaRelatorio("valorOriginal2", "ea011");
				ColunaCalculadaRelatorio colunaOrig3 = panelColunaCalculada3.getColunaRelatorio("valorOriginal3", "ea011");
				ColunaCalculadaRelatorio colunaOrig4 = panelColunaCalculada4.getColunaRelatorio("valorOriginal4", "ea011");
				ColunaCalculadaRelatorio colunaOrig5 = panelColunaCalculada5.getColunaRelatorio("valorOriginal5", "ea011");
				ColunaCalculadaRelatorio colunaOrig6 = panelColunaCalculada6.getColunaRelatorio("valorOriginal6", "ea011");
				
				// A null alias on the ea011 prefix yields the third group of six columns passed to
				// the query.
				ColunaCalculadaRelatorio colunaVlr1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaVlr2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaVlr3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaVlr4 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaVlr5 = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaVlr6 = panelColunaCalculada6.getColunaRelatorio(null, "ea011");
				
				// tipoOper uses getStartNumber(2) when it is not null and otherwise falls back to
				// getStartNumber(1). oper always uses getStartNumber(1).
				final int oper = cmbEa01oper.getStartNumber(1);
				final int tipoOper = 
					cmbEa01tipooper.getStartNumber(2) == null ?
						cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);
				
				// The result goes into print. Entity, type and parameter ranges come as conditions
				// from the list buttons. The number range and emission dates are passed as values.
				// The entry/exit range is first turned into a condition by srfBo.getWhereDataES.
				// Update status is computed inline, for example with Ambos selected both earlier
				// tests are false, giving 2. getParametros() carries the header parameters added
				// above, so those addParametro calls must run before this point.
				print = 
					srf8109BO.getDadosRelatorio(
						oper,tipoOper,
						btlAb15.getWhereInicialFinal(), btlAb80.getWhereInicialFinal(),
						txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), 
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
						srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
						btlAb18.getWhereInicialFinal(),coluna1.getColuna(),coluna2.getColuna(),coluna3.getColuna(),coluna4.getColuna(),coluna5.getColuna(),coluna6.getColuna(),
						colunaOrig1.getColuna(),
						colunaOrig2.getColuna(),
						colunaOrig3.getColuna(),
						colunaOrig4.getColuna(),
						colunaOrig5.getColuna(),
						colunaOrig6.getColuna(),
						colunaVlr1.getColuna(),
						colunaVlr2.getColuna(),
						colunaVlr3.getColuna(),
						colunaVlr4.getColuna(),
						colunaVlr5.getColuna(),
						colunaVlr6.getColuna(),
						coluna1.isLiquido(),
						coluna2.isLiquido(),
						coluna3.isLiquido(),
						coluna4.isLiquido(),
						coluna5.isLiquido(),
						coluna6.isLiquido(),
						rdoNaoAtualizados.isSelected() ? 0 : rdoAtualizados.isSelected() ?  1 : 2,						
						pnlCriterio.getSqlWhereEntidade("AND"),
						chkSaltarPagina.isSelected(),
						getParametros()
				);
					
				// Returning true marks the execution as finished normally.
				return true;
			}
		
		}.iniciaExecucao();
		
	}
	
	/**
	 * The three services below are set once in initComponents from the factories. aa131Dao is used
	 * for the combo legends and ab03Dao for the criteria panel.
	 */
	private Aa131DAO aa131Dao;
	/**
	 * Source of the field-number-to-name map loaded in windowLoad.
	 */
	private Ab01BO ab01bo;
	private Ab03DAO ab03Dao;
	
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}
	public Ab01BO getAb01bo() {
		return ab01bo;
	}
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15;
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15() {
		return btlAb15;
	}
	/**
	 * Operation combo; its first number, from getStartNumber(1), is the oper argument of the
	 * query.
	 */
	private sam.cliente.swing.kernel.componentes.ComboBox cmbEa01oper;
	public sam.cliente.swing.kernel.componentes.ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}
	/**
	 * Operation-type combo; holds the aa131 legends plus the extra entry appended in windowLoad.
	 */
	private sam.cliente.swing.kernel.componentes.ComboBox cmbEa01tipooper;
	public sam.cliente.swing.kernel.componentes.ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}
	/**
	 * Returns the same object as getControleAb80Fin.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}
	/**
	 * Returns the same object as getControleAb80Ini.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}
	/**
	 * Final-range control for Ab15; linked to controleAb15Ini in windowLoad.
	 */
	private ControleDeNavegacao controleAb15Fin;
	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}
	private ControleDeNavegacao controleAb15Ini;
	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}
	private sam.cliente.swing.kernel.componentes.Label label2;
	public sam.cliente.swing.kernel.componentes.Label getLabel2() {
		return label2;
	}
	private sam.cliente.swing.kernel.componentes.Label label3;
	public sam.cliente.swing.kernel.componentes.Label getLabel3() {
		return label3;
	}
	private sam.cliente.swing.kernel.componentes.Label label4;
	public sam.cliente.swing.kernel.componentes.Label getLabel4() {
		return label4;
	}
	private sam.cliente.swing.kernel.componentes.Label label5;
	public sam.cliente.swing.kernel.componentes.Label getLabel5() {
		return label5;
	}
	private sam.cliente.swing.kernel.componentes.Panel panel1;
	private sam.cliente.swing.kernel.componentes.Panel panel3;
	private sam.cliente.swing.kernel.componentes.Panel panel4;
	private sam.cliente.swing.kernel.componentes.Panel panel5;
	private sam.cliente.swing.kernel.componentes.Panel panel9;
	private sam.cliente.swing.kernel.componentes.Label labelAa80codigoFin;
	public sam.cliente.swing.kernel.componentes.Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}
	private sam.cliente.swing.kernel.componentes.Label labelAa80codigoIni;
	public sam.cliente.swing.kernel.componentes.Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}
	private sam.cliente.swing.kernel.componentes.Label lblAa80naF;
	public sam.cliente.swing.kernel.componentes.Label getLblAa80naF() {
		return lblAa80naF;
	}
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb80;
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb80() {
		return btlAb80;
	}
	private sam.cliente.swing.kernel.componentes.Panel pnlControleAa80;
	/**
	 * Final-range control for Ab80, bound to nvgAb80F and lblAa80naF.
	 */
	private ControleDeNavegacao controleAb80Fin;
	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}
	private ControleDeNavegacao controleAb80Ini;
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}
	private TextFieldNavegacao nvgAb80F;
	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}
	private TextFieldNavegacao nvgAb80I;
	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}
	private sam.cliente.swing.kernel.componentes.Panel panel6;
	public sam.cliente.swing.kernel.componentes.Panel getPanel6() {
		return panel6;
	}
	private sam.cliente.swing.kernel.componentes.RadioButton rdoDtEmis;
	public sam.cliente.swing.kernel.componentes.RadioButton getRdoDtEmis() {
		return rdoDtEmis;
	}
	private sam.cliente.swing.kernel.componentes.RadioButton rdoDtES;
	public sam.cliente.swing.kernel.componentes.RadioButton getRdoDtES() {
		return rdoDtES;
	}
	private sam.cliente.swing.kernel.componentes.CheckBox chkSaltarPagina;
	public sam.cliente.swing.kernel.componentes.CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}
	private sam.cliente.swing.kernel.componentes.Label lblAa80naI;
	public sam.cliente.swing.kernel.componentes.Label getLblAa80naI() {
		return lblAa80naI;
	}
	private sam.cliente.swing.kernel.componentes.Label lblAb15DescrF;
	public sam.cliente.swing.kernel.componentes.Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}
	private sam.cliente.swing.kernel.componentes.Label lblAb15DescrI;
	public sam.cliente.swing.kernel.componentes.Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim;
	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim2;
	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni;
	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni2;
	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}
	/**
	 * Null until windowLoad assigns it from ab01bo.comporCposNomeVlrsByNumero().
	 */
	private Map<Integer, String> mapNomeByCpo;
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}
	private TextFieldNavegacao nvgAb15F;
	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}
	private TextFieldNavegacao nvgAb15I;
	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public Panel getPanel5() {
		return panel5;
	}
	public Panel getPanel9() {
		return panel9;
	}
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}
	private sam.cliente.swing.kernel.componentes.Panel pnlDatas;
	private sam.cliente.swing.kernel.componentes.Panel pnlDatas2;
	public sam.cliente.swing.kernel.componentes.Panel getPnlDatas() {
		return pnlDatas;
	}
	public sam.cliente.swing.kernel.componentes.Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterio;
	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}
	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}
	public ControleDeNavegacao getControleAb18Ini() {
		return controleAb18Ini;
	}
	public ControleDeNavegacao getControleAb18Fin() {
		return controleAb18Fin;
	}
	/**
	 * Initial and final calculation-parameter controls, created in initComponents and linked in
	 * windowLoad.
	 */
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}
	/**
	 * Used only to turn the entry/exit date range into a condition for the query.
	 */
	private SRFBO srfBo;
	public SRFBO getSrfBo() {
		return srfBo;
	}
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}
	public TextFieldData getTxtDtESFin() {
		return txtDtESFin;
	}
	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}
	public PanelColunaCalculada getPanelColunaCalculada1() {
		return panelColunaCalculada1;
	}
	public PanelColunaCalculada getPanelColunaCalculada2() {
		return panelColunaCalculada2;
	}
	public PanelColunaCalculada getPanelColunaCalculada3() {
		return panelColunaCalculada3;
	}
	public PanelColunaCalculada getPanelColunaCalculada4() {
		return panelColunaCalculada4;
	}
	public PanelColunaCalculada getPanelColunaCalculada5() {
		return panelColunaCalculada5;
	}
	public PanelColunaCalculada getPanelColunaCalculada6() {
		return panelColunaCalculada6;
	}
	private sam.cliente.swing.kernel.componentes.Label label8;
	private TextFieldNavegacao nvgAb18Ini;
	private sam.cliente.swing.kernel.componentes.Label lblAb18descrInicial;
	private sam.cliente.swing.kernel.componentes.Label label9;
	private TextFieldNavegacao nvgAb18Fin;
	private sam.cliente.swing.kernel.componentes.Label lblAb18descrFinal;
	private sam.cliente.swing.kernel.componentes.Panel pnlParametroCalculo;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb18;
	/**
	 * Emission and entry/exit date fields. The emission pair goes to the query as Date values; the
	 * entry/exit pair is first passed through getWhereDataES.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private TextFieldData txtDtESIni;
	private TextFieldData txtDtESFin;
	/**
	 * Document number range; the initial default is 0 and the final default is the 999999999
	 * maximum.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	/**
	 * Six column pickers, each read three times in executaImprimir with different aliases and
	 * prefixes.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;
	
	/**
	 * Holds the update-status radios, which buttonGroup2 keeps mutually exclusive.
	 */
	private Panel panel2;
	private RadioButton rdoAtualizados;
	private RadioButton rdoNaoAtualizados;
	private RadioButton rdoAmbos;
}
