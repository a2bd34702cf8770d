/*
 * Swing report screen for documents grouped by Pis/Cofins credit base. It collects filters for
 * operation, operation type, document type, a CST range within group 33, document number, emission
 * and entry/exit dates, and a calculation parameter range, plus six user-chosen value columns.
 * initComponents builds every widget with absolute bounds and looks up the DAO and BOs that the
 * later steps use, so it must run before windowLoad and executaImprimir. windowLoad fills the
 * combos and loads the value-name map shared by the six column panels. executaImprimir turns the
 * selections into report parameters and runs SRF8110BO in a background thread that stores its
 * result in the inherited print field.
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
import sam.business.srf.SRF8110BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;

/**
 * Screen built on TelaRelatorio; the inherited parameter map and print field carry values between
 * executaImprimir and the report output.
 */
public class SRF8110 extends TelaRelatorio {

	private Panel panel1;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	private Panel panel3;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	private Panel pnlParametroCalculo;
	private Label label8;
	private TextFieldNavegacao nvgAb18Ini;
	private Label lblAb18descrInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb18Fin;
	private Label lblAb18descrFinal;
	private ButtonList btlAb18;
	private Panel panel6;
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel panel4;
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;
	private Panel pnlAb19;
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb19I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb19F;
	private ButtonList btlAb19;
	private Label lblAb19descrF;
	private Label lblAb19descrI;
	/**
	 * Each Ab15, Ab18 and Ab19 range uses a pair of navigation controls, one for the initial and
	 * one for the final code field, and both are handed to the matching ButtonList.
	 */
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;

	/**
	 * Maps a value field number to its display name; it stays null until windowLoad loads it, and
	 * the same instance is given to all six column panels.
	 */
	private Map<Integer, String> mapNomeByCpo;

	/**
	 * Source of the option lists for the operation and operation-type combos, read in windowLoad.
	 */
	private Aa131DAO aa131Dao;

	/**
	 * Obtained from the factory in initComponents and used in windowLoad to build the value-name
	 * map.
	 */
	private Ab01BO ab01bo;
	/**
	 * Used only to turn the entry/exit date pair into a where clause passed to the report query.
	 */
	private SRFBO srfBo;

	/**
	 * The title is set before the components are built, and the report-name field is filled
	 * afterwards; executaImprimir later reads that field back as TITULO_RELATORIO.
	 */
	public SRF8110(Frame parent) {
		super(parent);
		setTitle("SRF8110 - Documentos por BC Crédito de Pis/Cofins");
		initComponents();
		super.getTxtNomeRelatorio().setText("Documentos por BC Crédito de Pis/Cofins");
	}

	/**
	 * Every panel uses a null layout with hard-coded bounds, and each one repeats the same
	 * preferred-size loop. After the layout work, the method looks up the DAO and BOs, binds the
	 * navigation controls to their entity properties and sets the focus chain, so those services
	 * and controls exist before windowLoad uses them.
	 */
	protected void initComponents() {

		panel1 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		panel3 = new Panel();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel5 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtESIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtESFin = new TextFieldData();
		pnlParametroCalculo = new Panel();
		label8 = new Label();
		nvgAb18Ini = new TextFieldNavegacao();
		lblAb18descrInicial = new Label();
		label9 = new Label();
		nvgAb18Fin = new TextFieldNavegacao();
		lblAb18descrFinal = new Label();
		btlAb18 = new ButtonList();
		panel6 = new Panel();
		rdoDtEmis = new RadioButton();
		rdoDtES = new RadioButton();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		panelColunaCalculada4 = new PanelColunaCalculada();
		panelColunaCalculada5 = new PanelColunaCalculada();
		panelColunaCalculada6 = new PanelColunaCalculada();
		pnlAb19 = new Panel();
		labelAb49codigoIni = new Label();
		nvgAb19I = new TextFieldNavegacao();
		labelAb49codigoFin = new Label();
		nvgAb19F = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		lblAb19descrF = new Label();
		lblAb19descrI = new Label();

		Container contentPane = getContentPane();
		// With a null layout, nothing positions children automatically, so every component added
		// below needs its own setBounds or it would have no visible size.
		contentPane.setLayout(null);

		{
			panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 20, 207, 21);
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);

			// Preferred size is the furthest right and bottom edge of any child plus the right and
			// bottom insets. Child coordinates already include the left and top insets. For
			// example, the two combos end at x 8+207=215 and y 47+21=68, so the panel asks for 215
			// by 68 plus its border insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		contentPane.add(panel1);
		panel1.setBounds(3, 2, 223, 76);

		{
			panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
				panel9.setLayout(null);

				// Codes for the initial and final document types are limited to five characters
				// each.
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 64, 20);

				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 145, 20);
				panel9.add(btlAb15);
				// One button list serves both the initial and final type fields; it is configured
				// with both Ab15 controls near the end of initComponents.
				btlAb15.setBounds(251, 25, 40, 31);

				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 145, 20);

				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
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
			panel3.add(panel9);
			panel9.setBounds(6, 15, 298, 70);

			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
				panel5.setLayout(null);

				label4.setText("Final");
				panel5.add(label4);
				label4.setBounds(8, 48, 22, 14);

				label5.setText("Inicial");
				panel5.add(label5);
				label5.setBounds(8, 23, 27, 14);

				// Both bounds are capped at 999999999, nine digits, which stays below the int
				// maximum of 2147483647 that getValorInteger must fit. The defaults of 0 and
				// 999999999 leave every document number inside the range.
				txtNumDocIni.setMaxValue(999999999L);
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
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
			panel3.add(panel5);
			panel5.setBounds(312, 15, 114, 70);

			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
				pnlDatas2.setLayout(null);

				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

				// The emission defaults of 01/01/1900 to 31/12/2099 leave the date filter open
				// unless the user narrows it.
				txtDtEmisIni.setText("01/01/1900");
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 17, 100, 20);

				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 42, 100, 20);

				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
			panel3.add(pnlDatas2);
			pnlDatas2.setBounds(434, 15, 145, 70);

			{
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
				pnlDatas.setLayout(null);

				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
				// The initial entry/exit date gets no default text and, unlike the other three
				// date fields, no setExibeDefault call, so it starts empty. Only the final date is
				// preset.
				pnlDatas.add(txtDtESIni);
				// Width is fixed at 100 while the height follows the field's own preferred height.
				txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

				lblDa02DtVctoFim.setText("Final");
				pnlDatas.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

				txtDtESFin.setText("31/12/2099");
				pnlDatas.add(txtDtESFin);
				txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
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
			panel3.add(pnlDatas);
			pnlDatas.setBounds(587, 15, 144, 70);

			{
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP));
				pnlParametroCalculo.setLayout(null);

				label8.setText("Inicial");
				pnlParametroCalculo.add(label8);
				label8.setBounds(7, 25, 30, 14);

				// Calculation parameter codes are limited to five characters, and the wide
				// description labels (561 px) show the Ab18 descriptions.
				nvgAb18Ini.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Ini);
				nvgAb18Ini.setBounds(37, 19, 64, 20);

				lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrInicial);
				lblAb18descrInicial.setBounds(103, 19, 561, 20);

				label9.setText("Final");
				pnlParametroCalculo.add(label9);
				label9.setBounds(7, 50, 30, 14);

				nvgAb18Fin.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Fin);
				nvgAb18Fin.setBounds(37, 44, 64, 20);

				lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrFinal);
				lblAb18descrFinal.setBounds(103, 44, 561, 20);
				pnlParametroCalculo.add(btlAb18);
				btlAb18.setBounds(674, 25, 38, 31);

				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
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
			panel3.add(pnlParametroCalculo);
			pnlParametroCalculo.setBounds(6, 84, 725, 74);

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
		contentPane.add(panel3);
		panel3.setBounds(3, 80, 740, 164);

		{
			panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			panel6.setLayout(null);

			// Emission is selected on open. The radio choice only decides which date pair is
			// printed in the PERIODO header; both date ranges are always passed to the query.
			rdoDtEmis.setText("Emiss\u00e3o");
			rdoDtEmis.setSelected(true);
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(8, 13), rdoDtEmis.getPreferredSize()));

			rdoDtES.setText("Entrada/Sa\u00edda");
			panel6.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(8, 30), rdoDtES.getPreferredSize()));

			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel6.getComponentCount(); i++) {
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
		contentPane.add(panel6);
		panel6.setBounds(618, 295, 125, 52);

		{
			// The six value-column panels sit in a 3-by-2 grid, with the left column at x 7 and
			// the right column at x 312, each row 25 px apart.
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);
			panel4.add(panelColunaCalculada1);
			panelColunaCalculada1.setBounds(7, 22, 295, 21);
			panel4.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 47, 295, 21);
			panel4.add(panelColunaCalculada3);
			panelColunaCalculada3.setBounds(7, 72, 295, 21);
			panel4.add(panelColunaCalculada4);
			panelColunaCalculada4.setBounds(312, 22, 295, 21);
			panel4.add(panelColunaCalculada5);
			panelColunaCalculada5.setBounds(312, 47, 295, 21);
			panel4.add(panelColunaCalculada6);
			panelColunaCalculada6.setBounds(312, 72, 295, 21);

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
		contentPane.add(panel4);
		panel4.setBounds(3, 244, 614, 103);

		{
			// This panel shares the top row with the operation panel, starting at x 225 just right
			// of its 223-px width.
			pnlAb19.setBorder(new TitledBorder(null, "BC do Cr\u00e9dito de Pis/Cofins", TitledBorder.LEADING, TitledBorder.TOP));
			pnlAb19.setLayout(null);

			labelAb49codigoIni.setText("Inicial");
			pnlAb19.add(labelAb49codigoIni);
			labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 26), labelAb49codigoIni.getPreferredSize()));

			// CST codes are limited to two characters in both range fields.
			nvgAb19I.setMaxLength(2);
			pnlAb19.add(nvgAb19I);
			nvgAb19I.setBounds(36, 20, 46, nvgAb19I.getPreferredSize().height);

			labelAb49codigoFin.setText("Final");
			pnlAb19.add(labelAb49codigoFin);
			labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 51), labelAb49codigoFin.getPreferredSize()));

			nvgAb19F.setMaxLength(2);
			pnlAb19.add(nvgAb19F);
			nvgAb19F.setBounds(36, 45, 46, nvgAb19F.getPreferredSize().height);
			pnlAb19.add(btlAb19);
			btlAb19.setBounds(471, 30, 40, 31);

			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlAb19.add(lblAb19descrF);
			lblAb19descrF.setBounds(83, 45, 384, 20);

			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlAb19.add(lblAb19descrI);
			lblAb19descrI.setBounds(83, 20, 384, 20);

			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlAb19.getComponentCount(); i++) {
				Rectangle bounds = pnlAb19.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlAb19.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlAb19.setMinimumSize(preferredSize);
			pnlAb19.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlAb19);
		pnlAb19.setBounds(225, 2, 518, 76);

		// The same edge calculation sizes the whole window. The right edge is the maximum of
		// 3+740, 618+125 and 225+518, which is 743. The bottom is the maximum of 244+103 and
		// 295+52, which is 347. pack() then fits the frame to that, and the frame is centred on
		// its owner.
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
		pack();
		setLocationRelativeTo(getOwner());


		// The group makes the two period radios mutually exclusive, so exactly one of the PERIODO
		// branches in executaImprimir applies.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoDtEmis);
		group.add(rdoDtES);

		// These lookups must happen here, because windowLoad and executaImprimir dereference the
		// three fields without checking them.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		// These three date fields show their default text; the initial entry/exit date is left
		// out.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);

		// Each control ties a code field to the code property and a description label to the name
		// property of the entity. The ButtonList receives the initial and final pair and later
		// builds the range where clause from them.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		// The anonymous override limits navigation to Ab19 rows whose ab19grupo equals 33,
		// combined with the standard where clause for this client server. The final control
		// repeats the identical restriction, so both ends of the CST range come from the same
		// group.
		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SRF8110.this.getIdClientServer()), "grupo", Integer.valueOf(33));
			}
		};
		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SRF8110.this.getIdClientServer()), "grupo", Integer.valueOf(33));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
		// The CST button list shows code and description columns and drives both Ab19 controls,
		// whose range is later read with the qualified columns codbc.ab19codigo and codbc.ab19id.
		btlAb19.configurarButtonList(this, "CST", new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19Ini, controleAb19Fin);

		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");
		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
		// The calculation parameter range works like the document type range, with no extra where
		// restriction on Ab18.
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] { "ab18codigo;Código", "ab18descr;Descrição" }, controleAb18Ini, controleAb18Fin);

		// Focus starts on the operation combo and then follows the order listed. The column panels
		// contribute their totalize checkbox, net checkbox and field combo in turn.
		super.setComponenteFocoInicial(cmbEa01oper);
		super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb19I, nvgAb19F, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFin, nvgAb18Ini, nvgAb18Fin, rdoDtEmis, rdoDtES, panelColunaCalculada1.getChkTotalizar(),
		        panelColunaCalculada1.getChkLiquido(), panelColunaCalculada1.getCmbCampos(), panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(), panelColunaCalculada2.getCmbCampos(), panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3
		                .getChkLiquido(), panelColunaCalculada3.getCmbCampos(), panelColunaCalculada4.getChkTotalizar(), panelColunaCalculada4.getChkLiquido(), panelColunaCalculada4.getCmbCampos());
	}

	@Override
	protected void windowLoad() {

		// Each initial and final control pair is passed to ControleDeNavegacao.inicialFinal once,
		// for document type, calculation parameter and CST.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);

		// Only the initial CST control has its navigation object id cleared here; the final one is
		// left as initComponents configured it.
		controleAb19Ini.setObjetoIdTextFieldNavegacao(null);

		// Both combo lists come from stored legends looked up by name. "99-Todas" is appended
		// after the loaded operation types, so it is always the last entry.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		cmbEa01tipooper.addItem("99-Todas");

		// The status message is shown before the value-name map is loaded, which can take a
		// moment.
		setMensagem("Carregando nomes dos valores");
		// One map serves all six column panels, each configured with the same starting value 0.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
		panelColunaCalculada5.configurar(mapNomeByCpo, 0);
		panelColunaCalculada6.configurar(mapNomeByCpo, 0);
	}

	/**
	 * Column panels are read twice. The first pass, on the calling thread, names the columns
	 * valor1 to valor6 and supplies the header names, totalize flags and net flags. The second
	 * pass, inside the worker, uses no name. Both passes use the alias ea011, and the columns from
	 * each pass are sent to the query side by side.
	 */
	@Override
	protected void executaImprimir() throws Exception {

		ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
		ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
		ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
		ColunaCalculadaRelatorio coluna4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea011");
		ColunaCalculadaRelatorio coluna5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea011");
		ColunaCalculadaRelatorio coluna6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea011");

		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Each column name is upper-cased, so getNome must not return null for any of the six
		// panels.
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
		super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());
		super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
		super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
		super.addParametro("TOTALIZAR4", coluna4.isTotalizar());
		super.addParametro("TOTALIZAR5", coluna5.isTotalizar());
		super.addParametro("TOTALIZAR6", coluna6.isTotalizar());
		// The combos need a selected item here, since toString is called on it; windowLoad is what
		// fills them.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
		// The header uses the raw field text of the chosen pair. With the defaults and Emission
		// selected, it reads "Período: 01/01/1900 à 31/12/2099".
		if (rdoDtEmis.isSelected()) {
			super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
		} else {
			super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());
		}

		// All parameters are added before the thread starts, so the worker passes the completed
		// parametros map to the BO. The BO receives this thread's control object, and execucao
		// returns true after storing the result in print.
		new MultitecSwingThread("Aguarde...", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SRF8110BO srf8110BO = ProcessoMultitec.factory.getSRF8110BO();
				srf8110BO.setControleThread(getControleThread());

				ColunaCalculadaRelatorio colunaRelatorio1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio4 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio5 = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio6 = panelColunaCalculada6.getColunaRelatorio(null, "ea011");

				// getStartNumber returns a reference type here, because it is compared with null.
				// Unboxing it into operacao throws if the selected operation yields null.
				int operacao = cmbEa01oper.getStartNumber(1);
				// The two-character start number is tried first, and the one-character number is
				// used only when that returns null. This lets an entry such as "99-Todas" be read
				// as a two-digit code.
				int tipoOperacao = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);

				// The document type and calculation parameter ranges go as where clauses from
				// their button lists, and the CST range is built on the codbc alias. Emission
				// dates are passed as dates, while entry/exit dates are first turned into a where
				// clause by srfBo. After these come the six first-pass columns, the six
				// second-pass columns, the six net flags and the parameter map.
				print = srf8110BO.getDadosRelatorio(operacao, tipoOperacao, btlAb15.getWhereInicialFinal(), btlAb19.getWhereInicialFinal("codbc.ab19codigo", "codbc.ab19id"), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(),
				        txtDtEmisFim.getValorDate(), srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()), btlAb18.getWhereInicialFinal(), coluna1.getColuna(), coluna2.getColuna(), coluna3.getColuna(), coluna4.getColuna(), coluna5.getColuna(), coluna6
				                .getColuna(), colunaRelatorio1.getColuna(), colunaRelatorio2.getColuna(), colunaRelatorio3.getColuna(), colunaRelatorio4.getColuna(), colunaRelatorio5.getColuna(), colunaRelatorio6.getColuna(), coluna1.isLiquido(), coluna2.isLiquido(), coluna3
				                        .isLiquido(), coluna4.isLiquido(), coluna5.isLiquido(), coluna6.isLiquido(), parametros);
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The accessors below return the same instances created in initComponents and assigned nowhere
	 * else, so callers share the live widgets and services.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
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

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}

	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	/**
	 * Returns null if called before windowLoad; afterwards it is the same map the six column
	 * panels were configured with.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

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

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public RadioButton getRdoDtEmis() {
		return rdoDtEmis;
	}

	public RadioButton getRdoDtES() {
		return rdoDtES;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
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

	public Label getLabel5() {
		return label5;
	}

	public Panel getPnlParametroCalculo() {
		return pnlParametroCalculo;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb18Ini() {
		return nvgAb18Ini;
	}

	public Label getLblAb18descrInicial() {
		return lblAb18descrInicial;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb18Fin() {
		return nvgAb18Fin;
	}

	public Label getLblAb18descrFinal() {
		return lblAb18descrFinal;
	}

	public ButtonList getBtlAb18() {
		return btlAb18;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	/**
	 * The first three column panels fill the left column of the values grid; together with
	 * accessors 4 to 6 above, all six are exposed.
	 */
	public PanelColunaCalculada getPanelColunaCalculada1() {
		return panelColunaCalculada1;
	}

	public PanelColunaCalculada getPanelColunaCalculada2() {
		return panelColunaCalculada2;
	}

	public PanelColunaCalculada getPanelColunaCalculada3() {
		return panelColunaCalculada3;
	}

}
