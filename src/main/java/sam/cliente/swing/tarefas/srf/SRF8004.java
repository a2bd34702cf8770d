/*
 * A report dialog that gathers filter ranges and up to six configurable value columns, then
 * fetches the report data on a background thread. The constructor calls initComponents, which lays
 * out every panel with fixed coordinates and binds each pair of initial/final lookup fields to a
 * ButtonList. windowLoad links those pairs, fills the two operation combos and loads the
 * value-name map that the six column panels choose from. executaImprimir first stores header
 * parameters for the report, then starts a MultitecSwingThread that calls
 * SRF8004BO.getDadosRelatorio with every filter and stores the result in the inherited print
 * field. The combos and column panels are filled only in windowLoad, so they are empty until it
 * has run.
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
import sam.business.srf.SRF8004BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;


/**
 * Report screen built on TelaRelatorio. Every container here uses a null layout, so each child's
 * position and size come only from the setBounds calls in initComponents; moving a widget means
 * editing its coordinates and, for a wider one, the bounds of its parent panel.
 */
@SuppressWarnings("serial")
public class SRF8004 extends TelaRelatorio {

	/**
	 * Widgets are created in initComponents; the navigation controls, DAOs and BOs further down
	 * are assigned there too, after the layout is packed.
	 */
	private Panel panel1;
	/**
	 * Operation combo. windowLoad fills it from the "ea01oper" legend; printing sends its display
	 * text as OPER and its leading number to the query.
	 */
	private ComboBox cmbEa01oper;
	/**
	 * Operation-type combo, filled from the "ea01tipooper" legend plus a trailing "99-Todas"
	 * entry.
	 */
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
	/**
	 * Document number range; its defaults set in initComponents span 0 to the field's maximum
	 * value.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range. Its dates are passed to the query as plain Date values, unlike the
	 * entry/exit range.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit date range. srfBo turns it into a where fragment before it reaches the query.
	 */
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
	private Panel panel7;
	private Label label6;
	private Label label7;
	private TextFieldData txtDtNascInicial;
	private TextFieldData txtDtNascFinal;
	private Panel pnlControleAb80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel6;
	/**
	 * These two radios choose only which date pair is written into the PERIODO header text. Both
	 * date ranges are sent to the query whichever one is selected.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel pnlCriteriosSelecao;
	/**
	 * Entity criteria panel, configured from ab03Dao.findToEntidade(); at print time its where
	 * fragment is requested with the "AND" connector.
	 */
	private PanelCriterio pnlCriterio;
	private Panel panel4;
	/**
	 * Each column panel yields two ColunaCalculadaRelatorio objects at print time: a named one on
	 * the "ea01" prefix, used for headers, totals and liquid flags, and an unnamed one on "ea011"
	 * whose column goes to the query as the item column.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;
	private Panel pnlRamoAtividade;
	private Label label1;
	private Label label10;
	private TextFieldNavegacao nvgAb19ramoInicial;
	private TextFieldNavegacao nvgAb19ramoFinal;
	private Label lblAb19descrInicial;
	private Label lblAb19descrFinal;
	private ButtonList btlAb19ramo;
	/**
	 * Sent both as the TOTAL_BY_RAMO report parameter and as a boolean argument of
	 * getDadosRelatorio.
	 */
	private CheckBox chkTotalizarPorRamo;

	/**
	 * Initial/final navigation controls, created in pairs per entity class. Each pair is handed to
	 * one ButtonList, and windowLoad joins them with ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	private ControleDeNavegacao controleAb19ramoIni;
	private ControleDeNavegacao controleAb19ramoFin;
	/**
	 * Maps a value number to its display name. Loaded in windowLoad from
	 * ab01bo.comporCposNomeVlrsByNumero and shared by all six column panels; null before
	 * windowLoad runs.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Obtained from the DAO and BO factories at the end of initComponents. aa131Dao supplies the
	 * combo legends, ab03Dao the criteria list, ab01bo the value names, and srfBo the entry/exit
	 * date where clause.
	 */
	private Aa131DAO aa131Dao;
	private Ab03DAO ab03Dao;
	private Ab01BO ab01bo;
	private SRFBO srfBo;

	/**
	 * initComponents must run before the report name is set, because it builds the dialog's
	 * content. The name written here is later read back as TITULO_RELATORIO when printing.
	 */
	public SRF8004(Frame parent) {
		super(parent);
		setTitle("SRF8004 - Resumo por Entidades");
		initComponents();

		super.getTxtNomeRelatorio().setText("Resumo por Entidades");
	}

	/**
	 * Runs in three phases. It creates the widgets, places them with absolute bounds and packs the
	 * dialog. It then groups the radios and fetches the DAOs and BOs. Finally it binds the lookup
	 * controls and sets the focus order. ab03Dao is used to configure pnlCriterio, so the DAO
	 * assignments must stay before that call.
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
		panel7 = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtDtNascInicial = new TextFieldData();
		txtDtNascFinal = new TextFieldData();
		pnlControleAb80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		panel6 = new Panel();
		rdoDtEmis = new RadioButton();
		rdoDtES = new RadioButton();
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		panelColunaCalculada4 = new PanelColunaCalculada();
		panelColunaCalculada5 = new PanelColunaCalculada();
		panelColunaCalculada6 = new PanelColunaCalculada();
		pnlRamoAtividade = new Panel();
		label1 = new Label();
		label10 = new Label();
		nvgAb19ramoInicial = new TextFieldNavegacao();
		nvgAb19ramoFinal = new TextFieldNavegacao();
		lblAb19descrInicial = new Label();
		lblAb19descrFinal = new Label();
		btlAb19ramo = new ButtonList();
		chkTotalizarPorRamo = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout, getPreferredSize of the content pane is not computed by a layout
		// manager; the block at the end of this method sets it by hand so that pack has a size to
		// use.
		contentPane.setLayout(null);

		panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP));
		panel1.setLayout(null);
		panel1.add(cmbEa01oper);
		cmbEa01oper.setBounds(8, 20, 207, 21);

		panel1.add(cmbEa01tipooper);
		cmbEa01tipooper.setBounds(8, 47, 207, 21);

		{
			// Sets the panel's preferred and minimum size to the farthest right and bottom edge of
			// any child, plus the right and bottom insets. Left and top insets are not added
			// because child coordinates already sit inside them. Here cmbEa01tipooper at x 8,
			// width 207, y 47, height 21 gives 215 by 68 before insets.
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
		// The explicit bounds, not the computed preferred size, decide the panel's real size
		// inside the null-layout content pane.
		panel1.setBounds(2, 1, 223, 76);

		panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
		panel3.setLayout(null);

		panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
		panel9.setLayout(null);

		// Type codes are limited to five characters; the same limit is used for the Ab18 and Ab19
		// code fields.
		nvgAb15I.setMaxLength(5);
		panel9.add(nvgAb15I);
		nvgAb15I.setBounds(38, 17, 64, 20);

		lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrI);
		lblAb15DescrI.setBounds(104, 17, 142, 20);

		panel9.add(btlAb15);
		// The lookup button sits between the two rows, spanning y 25 to 56 beside fields at y 17
		// and 42.
		btlAb15.setBounds(248, 25, 40, 31);

		nvgAb15F.setMaxLength(5);
		panel9.add(nvgAb15F);
		nvgAb15F.setBounds(38, 42, 64, 20);

		lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrF);
		lblAb15DescrF.setBounds(104, 42, 142, 20);

		label2.setText("Inicial");
		panel9.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

		label3.setText("Final");
		panel9.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

		{
			// Same extent rule: the widest child is btlAb15 at 248 plus 40, giving 288, and the
			// lowest are the final field and label at 42 plus 20, giving 62, before insets.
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

		panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP));
		panel5.setLayout(null);

		label4.setText("Final");
		panel5.add(label4);
		label4.setBounds(8, 48, 22, 14);

		label5.setText("Inicial");
		panel5.add(label5);
		label5.setBounds(8, 23, 27, 14);

		// The initial number defaults to 0 and the final one to the same maximum that the field
		// accepts, so the default range covers every accepted value.
		txtNumDocIni.setMaxValue(999999999L);
		txtNumDocIni.setText("0");
		panel5.add(txtNumDocIni);
		txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni
				.getPreferredSize()));

		txtNumDocFin.setMaxValue(999999999L);
		txtNumDocFin.setText("999999999");
		panel5.add(txtNumDocFin);
		txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin
				.getPreferredSize()));

		{
			// Here the extent depends on the two integer fields, whose bounds come from their own
			// preferred size rather than fixed numbers.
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
		panel5.setBounds(303, 15, 114, 70);

		pnlDatas2.setBorder(new TitledBorder("Emissão"));
		pnlDatas2.setLayout(null);

		lblDa02DtVctoIni2.setText("Inicial");
		pnlDatas2.add(lblDa02DtVctoIni2);
		lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2
				.getPreferredSize()));

		lblDa02DtVctoFim2.setText("Final");
		pnlDatas2.add(lblDa02DtVctoFim2);
		lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2
				.getPreferredSize()));

		// The emission range defaults to 01/01/1900 to 31/12/2099 in day/month/year text; the
		// birth date fields use the same pair.
		txtDtEmisIni.setText("01/01/1900");
		pnlDatas2.add(txtDtEmisIni);
		txtDtEmisIni.setBounds(38, 17, 100, 20);

		txtDtEmisFim.setText("31/12/2099");
		pnlDatas2.add(txtDtEmisFim);
		txtDtEmisFim.setBounds(38, 42, 100, 20);

		{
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
		pnlDatas2.setBounds(416, 15, 145, 70);

		pnlDatas.setBorder(new TitledBorder(null, "Entrada/Saída", TitledBorder.LEADING,
				TitledBorder.TOP));
		pnlDatas.setLayout(null);

		lblDa02DtVctoIni.setText("Inicial");
		pnlDatas.add(lblDa02DtVctoIni);
		lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni
				.getPreferredSize()));
		pnlDatas.add(txtDtESIni);
		// Only the width is fixed at 100; the height follows the field's preferred height, as for
		// the other date fields in this panel and in the birth date panel.
		txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

		lblDa02DtVctoFim.setText("Final");
		pnlDatas.add(lblDa02DtVctoFim);
		lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim
				.getPreferredSize()));

		txtDtESFin.setText("31/12/2099");
		pnlDatas.add(txtDtESFin);
		txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

		{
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
		pnlDatas.setBounds(560, 15, 144, 70);

		// The calculation parameter panel spans most of the second row of the documents panel,
		// with description labels 403 px wide.
		pnlParametroCalculo.setBorder(new TitledBorder(null, "Parâmetro de Cálculo",
				TitledBorder.LEADING, TitledBorder.TOP));
		pnlParametroCalculo.setLayout(null);

		label8.setText("Inicial");
		pnlParametroCalculo.add(label8);
		label8.setBounds(7, 25, 30, 14);

		nvgAb18Ini.setMaxLength(5);
		pnlParametroCalculo.add(nvgAb18Ini);
		nvgAb18Ini.setBounds(37, 19, 64, 20);

		lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlParametroCalculo.add(lblAb18descrInicial);
		lblAb18descrInicial.setBounds(103, 19, 403, 20);

		label9.setText("Final");
		pnlParametroCalculo.add(label9);
		label9.setBounds(7, 50, 30, 14);

		nvgAb18Fin.setMaxLength(5);
		pnlParametroCalculo.add(nvgAb18Fin);
		nvgAb18Fin.setBounds(37, 44, 64, 20);

		lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlParametroCalculo.add(lblAb18descrFinal);
		lblAb18descrFinal.setBounds(103, 44, 403, 20);

		pnlParametroCalculo.add(btlAb18);
		btlAb18.setBounds(510, 25, 38, 31);

		{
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
		pnlParametroCalculo.setBounds(6, 86, 555, 74);

		panel7.setBorder(new TitledBorder("Data Nascimento"));
		panel7.setLayout(null);

		label6.setText("Inicial");
		panel7.add(label6);
		label6.setBounds(new Rectangle(new Point(6, 23), label6.getPreferredSize()));

		label7.setText("Final");
		panel7.add(label7);
		label7.setBounds(new Rectangle(new Point(7, 49), label7.getPreferredSize()));

		txtDtNascInicial.setText("01/01/1900");
		panel7.add(txtDtNascInicial);
		txtDtNascInicial.setBounds(37, 16, 100, txtDtNascInicial.getPreferredSize().height);

		txtDtNascFinal.setText("31/12/2099");
		panel7.add(txtDtNascFinal);
		txtDtNascFinal.setBounds(37, 42, 100, txtDtNascFinal.getPreferredSize().height);

		{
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
		panel3.add(panel7);
		panel7.setBounds(561, 86, 144, 74);

		{
			// The documents panel's extent comes from its nested panels: panel7 reaches 561 plus
			// 144, giving 705 across, and 86 plus 74, giving 160 down. That fits inside the 709 by
			// 166 bounds set next.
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
		panel3.setBounds(2, 79, 709, 166);

		pnlControleAb80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING,
				TitledBorder.TOP));
		pnlControleAb80.setLayout(null);

		labelAb80codigoIni.setText("Inicial");
		pnlControleAb80.add(labelAb80codigoIni);
		labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAb80codigoIni
				.getPreferredSize()));

		// Entity codes allow ten characters, twice the limit of the other code fields.
		nvgAb80I.setMaxLength(10);
		pnlControleAb80.add(nvgAb80I);
		nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

		labelAb80codigoFin.setText("Final");
		pnlControleAb80.add(labelAb80codigoFin);
		labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAb80codigoFin
				.getPreferredSize()));

		nvgAb80F.setMaxLength(10);
		pnlControleAb80.add(nvgAb80F);
		nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);

		pnlControleAb80.add(btlAb80);
		// The entity lookup button is placed right of the description labels, which end at x 430.
		btlAb80.setBounds(435, 25, 40, 31);

		lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb80.add(lblAa80naI);
		lblAa80naI.setBounds(140, 20, 290, 20);

		lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb80.add(lblAa80naF);
		lblAa80naF.setBounds(140, 45, 290, 20);

		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAb80.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb80.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAb80.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb80.setMinimumSize(preferredSize);
			pnlControleAb80.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb80);
		pnlControleAb80.setBounds(227, 1, 482, 76);

		panel6.setBorder(new TitledBorder(null, "Imprimir Período", TitledBorder.LEADING,
				TitledBorder.TOP));
		panel6.setLayout(null);

		rdoDtEmis.setText("Emissão");
		// setSelected marks emission as the current choice; setSelectDefault is also called on it
		// and not on the entry/exit radio.
		rdoDtEmis.setSelected(true);
		rdoDtEmis.setSelectDefault(true);
		panel6.add(rdoDtEmis);
		rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), rdoDtEmis.getPreferredSize()));

		rdoDtES.setText("Entrada/Saída");
		panel6.add(rdoDtES);
		rdoDtES.setBounds(new Rectangle(new Point(8, 46), rdoDtES.getPreferredSize()));

		{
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
		panel6.setBounds(322, 245, 110, 76);

		pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção - Entidades",
				TitledBorder.LEADING, TitledBorder.TOP));
		pnlCriteriosSelecao.setLayout(null);

		pnlCriteriosSelecao.add(pnlCriterio);
		// The criteria panel is given fixed bounds here; its contents are built later by
		// configurarPainel.
		pnlCriterio.setBounds(9, 17, 408, 140);

		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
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
		contentPane.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(2, 322, 427, 165);

		panel4.setBorder(new TitledBorder(null, "Valores do Relatório", TitledBorder.LEADING,
				TitledBorder.TOP));
		panel4.setLayout(null);
		// The six column panels are stacked 24 px apart, at y 15, 39, 63, 87, 111 and 135, each 21
		// px high.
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

		{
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
		panel4.setBounds(432, 322, 279, 165);

		pnlRamoAtividade.setBorder(new TitledBorder("Ramo de Atividade"));
		pnlRamoAtividade.setLayout(null);

		label1.setText("Inicial");
		pnlRamoAtividade.add(label1);
		label1.setBounds(new Rectangle(new Point(7, 25), label1.getPreferredSize()));

		label10.setText("Final");
		pnlRamoAtividade.add(label10);
		label10.setBounds(new Rectangle(new Point(7, 52), label10.getPreferredSize()));

		nvgAb19ramoInicial.setMaxLength(5);
		pnlRamoAtividade.add(nvgAb19ramoInicial);
		nvgAb19ramoInicial.setBounds(37, 19, 64, nvgAb19ramoInicial.getPreferredSize().height);

		nvgAb19ramoFinal.setMaxLength(5);
		pnlRamoAtividade.add(nvgAb19ramoFinal);
		nvgAb19ramoFinal.setBounds(37, 46, 64, nvgAb19ramoFinal.getPreferredSize().height);

		lblAb19descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlRamoAtividade.add(lblAb19descrInicial);
		lblAb19descrInicial.setBounds(104, 19, 166, 20);

		lblAb19descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlRamoAtividade.add(lblAb19descrFinal);
		lblAb19descrFinal.setBounds(104, 46, 166, 20);

		pnlRamoAtividade.add(btlAb19ramo);
		btlAb19ramo.setBounds(274, 27, 40, 31);

		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlRamoAtividade.getComponentCount(); i++) {
				Rectangle bounds = pnlRamoAtividade.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlRamoAtividade.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlRamoAtividade.setMinimumSize(preferredSize);
			pnlRamoAtividade.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlRamoAtividade);
		pnlRamoAtividade.setBounds(2, 245, 321, 76);

		chkTotalizarPorRamo.setText("Totalizar por ramo de atividade");
		contentPane.add(chkTotalizarPorRamo);
		chkTotalizarPorRamo.setBounds(4, 488, 182, 17);

		{
			// Extent of the whole dialog: panel3 and panel4 both end at x 711 (2 plus 709 and 432
			// plus 279), and chkTotalizarPorRamo is lowest at 488 plus 17, giving 505. pack then
			// sizes the window from this.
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
		// pack must follow the preferred-size block above; the dialog is then centered relative to
		// its owner frame.
		pack();
		setLocationRelativeTo(getOwner());

		// Without the ButtonGroup both radios could be selected at once, and the emission test in
		// executaImprimir would then ignore the entry/exit choice.
		ButtonGroup grupoDatas = new ButtonGroup();
		grupoDatas.add(rdoDtEmis);
		grupoDatas.add(rdoDtES);

		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		// Enables default display on the date fields that were given default text; txtDtESIni is
		// left out of this list.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);
		txtDtNascInicial.setExibeDefault(true);
		txtDtNascFinal.setExibeDefault(true);

		// Each control maps its code field to a key property and its label to a description
		// property of Ab15. The ButtonList gets a title, its column specs written as
		// "property;header", and both controls.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini,
				controleAb15Fin);

		// Entity controls show the abbreviated name property "aa80na" in their labels, though the
		// class is Ab80.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código",
				"aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);

		// Needs ab03Dao, so it must stay after the DAO factory calls above.
		pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);

		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");
		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] {
				"ab18codigo;Código", "ab18descr;Descrição" }, controleAb18Ini, controleAb18Fin);

		// Anonymous subclass that narrows Ab19 lookups to rows with ab19grupo = 3, then appends
		// the standard where clause for Ab19 and this screen's client/server id with an "And"
		// connector. The idFilial argument is not used.
		controleAb19ramoIni = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idFilial) {
				return ParametrosWhere.createWhere(" ab19grupo = 3 "
						+ RootDAO.getWherePadrao("And", Ab19.class, SRF8004.this.getIdClientServer()));
			}
		};
		controleAb19ramoIni.adicionaComponente(nvgAb19ramoInicial, "ab19codigo");
		controleAb19ramoIni.adicionaComponente(lblAb19descrInicial, "ab19descr");
		// The final ramo control repeats the same group-3 restriction; a change to one override
		// must be made in both.
		controleAb19ramoFin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idFilial) {
				return ParametrosWhere.createWhere(" ab19grupo = 3 "
						+ RootDAO.getWherePadrao("And", Ab19.class, SRF8004.this.getIdClientServer()));
			}
		};
		controleAb19ramoFin.adicionaComponente(nvgAb19ramoFinal, "ab19codigo");
		controleAb19ramoFin.adicionaComponente(lblAb19descrFinal, "ab19descr");
		btlAb19ramo.configurarButtonList(this, "Ramo de Atividade", new String[] {
				"ab19codigo;Código", "ab19descr;Descrição" }, controleAb19ramoIni,
				controleAb19ramoFin);

		// Tab order follows the screen from top to bottom. Each column panel adds its totalize
		// checkbox, liquid checkbox and field combo in that order.
		super.setComponenteFocoInicial(cmbEa01oper);
		super.setFocusOrder(cmbEa01oper,
				cmbEa01tipooper, nvgAb80I, nvgAb80F,
				nvgAb15I, nvgAb15F,
				txtNumDocIni, txtNumDocFin,
				txtDtEmisIni, txtDtEmisFim,
				txtDtESIni, txtDtESFin,
				nvgAb18Ini, nvgAb18Fin,
				txtDtNascInicial, txtDtNascFinal,
				nvgAb19ramoInicial, nvgAb19ramoFinal,
				rdoDtEmis, rdoDtES,
				panelColunaCalculada1.getChkTotalizar(),
				panelColunaCalculada1.getChkLiquido(),
				panelColunaCalculada1.getCmbCampos(),
				panelColunaCalculada2.getChkTotalizar(),
				panelColunaCalculada2.getChkLiquido(),
				panelColunaCalculada2.getCmbCampos(),
				panelColunaCalculada3.getChkTotalizar(),
				panelColunaCalculada3.getChkLiquido(),
				panelColunaCalculada3.getCmbCampos(),
				panelColunaCalculada4.getChkTotalizar(),
				panelColunaCalculada4.getChkLiquido(),
				panelColunaCalculada4.getCmbCampos(),
				panelColunaCalculada5.getChkTotalizar(),
				panelColunaCalculada5.getChkLiquido(),
				panelColunaCalculada5.getCmbCampos(),
				panelColunaCalculada6.getChkTotalizar(),
				panelColunaCalculada6.getChkLiquido(),
				panelColunaCalculada6.getCmbCampos(),
				chkTotalizarPorRamo);

	}

	/**
	 * Runs after construction. It links each initial/final pair, clears the object id of the
	 * initial ramo field, fills both combos and configures the column panels from one shared
	 * value-name map.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		ControleDeNavegacao.inicialFinal(controleAb19ramoIni, controleAb19ramoFin);
		controleAb19ramoIni.setObjetoIdTextFieldNavegacao(null);

		// Combo items come from aa131Dao legends looked up by field name.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// Added after the legend items, so "99-Todas" is always the last entry of the type combo.
		cmbEa01tipooper.addItem("99-Todas");

		// The status message is set before the value-name load, which runs next on this method's
		// thread.
		setMensagem("Carregando nomes dos valores");
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		// All six panels receive the same map instance and the same argument 0.
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
		panelColunaCalculada5.configurar(mapNomeByCpo, 0);
		panelColunaCalculada6.configurar(mapNomeByCpo, 0);

	}

	/**
	 * Works in two phases. On the calling thread it reads the column panels and stores every
	 * header parameter. It then starts a background thread that runs the query. Parameters must be
	 * added before the thread starts, because the query receives getParametros().
	 */
	@Override
	protected void executaImprimir() throws Exception {

		// The named header columns "valor1" to "valor6" on the "ea01" prefix. Their names,
		// totalize flags, columns and liquid flags are all used, both here and inside the thread.
		ColunaCalculadaRelatorio colunaRelatorio1 = panelColunaCalculada1.getColunaRelatorio(
				"valor1", "ea01");
		ColunaCalculadaRelatorio colunaRelatorio2 = panelColunaCalculada2.getColunaRelatorio(
				"valor2", "ea01");
		ColunaCalculadaRelatorio colunaRelatorio3 = panelColunaCalculada3.getColunaRelatorio(
				"valor3", "ea01");
		ColunaCalculadaRelatorio colunaRelatorio4 = panelColunaCalculada4.getColunaRelatorio(
				"valor4", "ea01");
		ColunaCalculadaRelatorio colunaRelatorio5 = panelColunaCalculada5.getColunaRelatorio(
				"valor5", "ea01");
		ColunaCalculadaRelatorio colunaRelatorio6 = panelColunaCalculada6.getColunaRelatorio(
				"valor6", "ea01");
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// toUpperCase is called on each column name, so every panel must return a non-null name
		// here.
		super.addParametro("NOME_VLR_1", colunaRelatorio1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", colunaRelatorio2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", colunaRelatorio3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", colunaRelatorio4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", colunaRelatorio5.getNome().toUpperCase());
		super.addParametro("NOME_VLR_6", colunaRelatorio6.getNome().toUpperCase());
		super.addParametro("TOTALIZAR1", colunaRelatorio1.isTotalizar());
		super.addParametro("TOTALIZAR2", colunaRelatorio2.isTotalizar());
		super.addParametro("TOTALIZAR3", colunaRelatorio3.isTotalizar());
		super.addParametro("TOTALIZAR4", colunaRelatorio4.isTotalizar());
		super.addParametro("TOTALIZAR5", colunaRelatorio5.isTotalizar());
		super.addParametro("TOTALIZAR6", colunaRelatorio6.isTotalizar());
		// The header shows the combos' display text, while the thread sends their leading numbers
		// to the query.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
		super.addParametro("TOTAL_BY_RAMO", chkTotalizarPorRamo.isSelected());
		// The period label uses the raw field text of whichever range the radio selects, for
		// example "Período: 01/01/1900 à 31/12/2099" with the default emission dates.
		if (rdoDtEmis.isSelected()) {
			super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à "
					+ txtDtEmisFim.getText());
		} else {
			super.addParametro("PERIODO",
					"Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());
		}

		// Runs execucao in the background with the "Aguarde..." message; the true argument is
		// passed through to MultitecSwingThread as given.
		new MultitecSwingThread("Aguarde...", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SRF8004BO srf8004BO = ProcessoMultitec.factory.getSRF8004BO();
				// Hands this thread's control object to the BO before the query starts.
				srf8004BO.setControleThread(getControleThread());

				// Item columns are built with a null name and the "ea011" prefix; only their
				// getColuna values reach the query.
				ColunaCalculadaRelatorio colunaItem1 = panelColunaCalculada1
						.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaItem2 = panelColunaCalculada2
						.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaItem3 = panelColunaCalculada3
						.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaItem4 = panelColunaCalculada4
						.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaItem5 = panelColunaCalculada5
						.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaItem6 = panelColunaCalculada6
						.getColunaRelatorio(null, "ea011");

				// Unboxed into int, so getStartNumber(1) is expected to return a value for the
				// selected operation.
				int oper = cmbEa01oper.getStartNumber(1);
				// Tries getStartNumber(2) first and falls back to getStartNumber(1) only when the
				// two-digit form is null.
				int tipoOper = (cmbEa01tipooper.getStartNumber(2) == null) ? cmbEa01tipooper
						.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);

				// Sends every filter to the BO and stores the result in the inherited print field.
				// The ramo range is sent twice, once matched against the "ab80.ab80cramo" column
				// and once against "ab80.ab80framo". The liquid flags come from the header
				// columns, not the item columns.
				SRF8004.this.print = srf8004BO
						.getDadosRelatorio(oper,
								tipoOper,
								btlAb15.getWhereInicialFinal(),
								btlAb80.getWhereInicialFinal(),
								txtNumDocIni.getValorInteger(),
								txtNumDocFin.getValorInteger(),
								txtDtEmisIni.getValorDate(),
								txtDtEmisFim.getValorDate(),
								srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin
										.getValorDate()),
								btlAb18.getWhereInicialFinal(),
								btlAb19ramo.getWhereInicialFinal("ab19cramo.ab19codigo",
										"ab80.ab80cramo"),

								btlAb19ramo.getWhereInicialFinal("ab19framo.ab19codigo",
										"ab80.ab80framo"),
								txtDtNascInicial.getValorDate(),
								txtDtNascFinal.getValorDate(),
								colunaRelatorio1.getColuna(),
								colunaRelatorio2.getColuna(),
								colunaRelatorio3.getColuna(),
								colunaRelatorio4.getColuna(),
								colunaRelatorio5.getColuna(),
								colunaRelatorio6.getColuna(),
								colunaItem1.getColuna(),
								colunaItem2.getColuna(),
								colunaItem3.getColuna(),
								colunaItem4.getColuna(),
								colunaItem5.getColuna(),
								colunaItem6.getColuna(),
								colunaRelatorio1.isLiquido(),
								colunaRelatorio2.isLiquido(),
								colunaRelatorio3.isLiquido(),
								colunaRelatorio4.isLiquido(),
								colunaRelatorio5.isLiquido(),
								colunaRelatorio6.isLiquido(),
								pnlCriterio.getSqlWhereEntidade("AND"),
								chkTotalizarPorRamo.isSelected(),
								SRF8004.this.getParametros());
				// Returns true once the query has completed.
				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * The accessors below only return fields; none of them copies or changes state.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public CheckBox getChkTotalizarPorRamo() {
		return chkTotalizarPorRamo;
	}

	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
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

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDtNascInicial() {
		return txtDtNascInicial;
	}

	public TextFieldData getTxtDtNascFinal() {
		return txtDtNascFinal;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	public Panel getPnlRamoAtividade() {
		return pnlRamoAtividade;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldNavegacao getNvgAb19ramoInicial() {
		return nvgAb19ramoInicial;
	}

	public TextFieldNavegacao getNvgAb19ramoFinal() {
		return nvgAb19ramoFinal;
	}

	public Label getLblAb19descrInicial() {
		return lblAb19descrInicial;
	}

	public Label getLblAb19descrFinal() {
		return lblAb19descrFinal;
	}

	public ButtonList getBtlAb19ramo() {
		return btlAb19ramo;
	}

	public ControleDeNavegacao getControleAb18Ini() {
		return controleAb18Ini;
	}

	public ControleDeNavegacao getControleAb18Fin() {
		return controleAb18Fin;
	}

	public ControleDeNavegacao getControleAb19ramoIni() {
		return controleAb19ramoIni;
	}

	public ControleDeNavegacao getControleAb19ramoFin() {
		return controleAb19ramoFin;
	}

	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	public SRFBO getSrfBo() {
		return srfBo;
	}

	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}

	/**
	 * Returns the same object as getControleAb80Fin further down.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	/**
	 * Returns the same object as getControleAb80Ini further down.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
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

	public Label getLabel5() {
		return label5;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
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
	 * Null until windowLoad has loaded the value names.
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

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public Panel getPnlControleAb80() {
		return pnlControleAb80;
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

	/**
	 * Returns the entry/exit start field, which is given no default text in initComponents.
	 */
	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	/**
	 * The column panels are configured only in windowLoad; before that their field combos hold no
	 * value names.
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

	public PanelColunaCalculada getPanelColunaCalculada4() {
		return panelColunaCalculada4;
	}

	public PanelColunaCalculada getPanelColunaCalculada5() {
		return panelColunaCalculada5;
	}

	public PanelColunaCalculada getPanelColunaCalculada6() {
		return panelColunaCalculada6;
	}

}
