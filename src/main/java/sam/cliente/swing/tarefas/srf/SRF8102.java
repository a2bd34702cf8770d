/*
 * Collects the filters for a documents-by-items report and hands them to SRF8102BO, which builds
 * the report data. The constructor runs initComponents. That method places every panel at fixed
 * pixel positions and fetches the DAOs and BOs from the factories. It also binds each
 * initial/final code field to a ControleDeNavegacao that it shares with a ButtonList. windowLoad,
 * an override of TelaRelatorio, then seeds the item checkboxes, the combos and the
 * calculated-column panels from the database, so it depends on everything initComponents created.
 * executaImprimir reads the widgets, adds the report parameters and runs the query on a
 * MultitecSwingThread, which stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8102BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * @description Relatorio de documentos por itens
 */
public class SRF8102 extends TelaRelatorio{
	/**
	 * Widgets are created in initComponents rather than at declaration, so every field below stays
	 * null until the constructor has called that method. The getters at the end of the class
	 * return these fields as they are.
	 */
	private Panel panel1;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	/**
	 * Holds the entity code range: two code fields, two name labels bound through the Ab80
	 * controllers, and the list button that serves both rows.
	 */
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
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
	 * Document number range; both are integer fields capped at 999999999 and read back with
	 * getValorInteger when printing.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range; executaImprimir passes these two to the BO as Date values, not as an
	 * SQL clause.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit date range; srfBo.getWhereDataES turns these into an SQL clause before it reaches
	 * the BO.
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
	private Panel panel2;
	private Label label6;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Panel panel6;
	/**
	 * A ButtonGroup created in initComponents makes these two mutually exclusive; they only choose
	 * which date pair the PERIODO parameter shows.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel panel4;
	/**
	 * Each panel yields a ColunaCalculadaRelatorio at print time. The three spinners declared
	 * below set the decimal places, paired with the panels by position on screen.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private TextFieldSpinnerInteger txtCasasDecimaisPrimeiroValor;
	private TextFieldSpinnerInteger txtCasasDecimaisSegundoValor;
	private TextFieldSpinnerInteger txtCasasDecimaisTerceiroValor;
	private Panel pnlCriteriosSelecao;
	/**
	 * Criteria panels for entities and items; they are configured from ab03Dao and read back as
	 * SQL where fragments when printing.
	 */
	private PanelCriterio pnlCriterioEnt;
	private Panel pnlCriteriosSelecao2;
	private PanelCriterio pnlCriterioItem;

	/**
	 * Each Ini/Fin pair binds one code field and its name label to a table class. The pair is
	 * handed together to the matching ButtonList and is reset together through
	 * ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;

	/**
	 * Filled in windowLoad by ab01bo.comporCposNomeVlrsByNumero and given to all three
	 * calculated-column panels. It is null until windowLoad has run.
	 */
	private Map<Integer, String> mapNomeByCpo;

	/**
	 * Assigned from the factories near the end of initComponents; later steps in that method and
	 * both overridden methods read them, so nothing placed earlier in initComponents may use them.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private Ab03DAO ab03Dao;
	private SRFBO srfBo;

	/**
	 * Construtor padrao
	 */
	public SRF8102(java.awt.Frame parent) {
		// The parent frame goes to TelaRelatorio first. initComponents must follow because it
		// fills the content pane of the window built there. The report name is written last;
		// executaImprimir sends that text as TITULO_RELATORIO.
		super(parent);
		setTitle("SRF8102 - Documentos por Itens");
		initComponents();
		super.getTxtNomeRelatorio().setText("Documentos Por Itens");
	}

	/**
	 * Builds the screen in one pass. It creates all widgets, places them with absolute bounds,
	 * sizes each panel from its children, and packs and centres the window. It then groups the
	 * radio buttons, fetches the DAOs and BOs, wires the lookup controllers and criteria panels,
	 * and sets the focus order.
	 */
	protected void initComponents() {
		this.panel1 = new sam.cliente.swing.kernel.componentes.Panel();
		this.cmbEa01oper = new sam.cliente.swing.kernel.componentes.ComboBox();
		this.cmbEa01tipooper = new sam.cliente.swing.kernel.componentes.ComboBox();
		this.pnlControleAa80 = new sam.cliente.swing.kernel.componentes.Panel();
		this.labelAa80codigoIni = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb80I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.labelAa80codigoFin = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb80F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.btlAb80 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.lblAa80naI = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAa80naF = new sam.cliente.swing.kernel.componentes.Label();
		this.panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		this.panel9 = new sam.cliente.swing.kernel.componentes.Panel();
		this.nvgAb15I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb15DescrI = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb15 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.nvgAb15F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb15DescrF = new sam.cliente.swing.kernel.componentes.Label();
		this.label2 = new sam.cliente.swing.kernel.componentes.Label();
		this.label3 = new sam.cliente.swing.kernel.componentes.Label();
		this.panel5 = new sam.cliente.swing.kernel.componentes.Panel();
		this.label4 = new sam.cliente.swing.kernel.componentes.Label();
		this.label5 = new sam.cliente.swing.kernel.componentes.Label();
		this.txtNumDocIni = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		this.txtNumDocFin = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
		this.pnlDatas2 = new sam.cliente.swing.kernel.componentes.Panel();
		this.lblDa02DtVctoIni2 = new sam.cliente.swing.kernel.componentes.Label();
		this.lblDa02DtVctoFim2 = new sam.cliente.swing.kernel.componentes.Label();
		this.txtDtEmisIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.txtDtEmisFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.pnlDatas = new sam.cliente.swing.kernel.componentes.Panel();
		this.lblDa02DtVctoIni = new sam.cliente.swing.kernel.componentes.Label();
		this.txtDtESIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.lblDa02DtVctoFim = new sam.cliente.swing.kernel.componentes.Label();
		this.txtDtESFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		this.pnlParametroCalculo = new sam.cliente.swing.kernel.componentes.Panel();
		this.label8 = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb18Ini = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb18descrInicial = new sam.cliente.swing.kernel.componentes.Label();
		this.label9 = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb18Fin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb18descrFinal = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb18 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		this.label6 = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb50codigoInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.label7 = new sam.cliente.swing.kernel.componentes.Label();
		this.nvgAb50codigoFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		this.lblAb50naFinal = new sam.cliente.swing.kernel.componentes.Label();
		this.lblAb50naInicial = new sam.cliente.swing.kernel.componentes.Label();
		this.btlAb50 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		this.pnlChkMps = new sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS();
		this.panel6 = new sam.cliente.swing.kernel.componentes.Panel();
		this.rdoDtEmis = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.rdoDtES = new sam.cliente.swing.kernel.componentes.RadioButton();
		this.panel4 = new sam.cliente.swing.kernel.componentes.Panel();
		this.panelColunaCalculada1 = new sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada();
		this.panelColunaCalculada2 = new sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada();
		this.panelColunaCalculada3 = new sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada();
		this.txtCasasDecimaisPrimeiroValor = new sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger();
		this.txtCasasDecimaisSegundoValor = new sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger();
		this.txtCasasDecimaisTerceiroValor = new sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger();
		this.pnlCriteriosSelecao = new sam.cliente.swing.kernel.componentes.Panel();
		this.pnlCriterioEnt = new sam.cliente.swing.kernel.componentes.compostos.PanelCriterio();
		this.pnlCriteriosSelecao2 = new sam.cliente.swing.kernel.componentes.Panel();
		this.pnlCriterioItem = new sam.cliente.swing.kernel.componentes.compostos.PanelCriterio();

		Container contentPane = getContentPane();
		// With a null layout no manager positions or sizes the children, so each component added
		// below needs an explicit setBounds; without one it keeps a zero size and does not show.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// Every panel title uses a TitledBorder with bold Tahoma 11; the same construction
			// repeats for all panels below.
			this.panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);
			this.panel1.add(cmbEa01oper);
			this.cmbEa01oper.setBounds(8, 20, 207, 21);
			this.panel1.add(cmbEa01tipooper);
			this.cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{ //compute preferred size
				// A null-layout panel has no layout manager to report a size, so this block takes
				// the farthest right and bottom edges among the children and adds the right and
				// bottom insets. Left and top need no adding because child coordinates already
				// start inside the border. For panel1 the combos end at x 8+207=215 and y
				// 47+21=68, giving 215 plus the right inset by 68 plus the bottom inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		// The panel's real size comes from this setBounds, not from the preferred size just
		// computed. panel1 spans x 3 to 226, the entity panel then runs from 228 to 598, and
		// panel6 starts at 598.
		this.panel1.setBounds(3, 2, 223, 76);

		//======== pnlControleAa80 ========
		{
			this.pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			this.labelAa80codigoIni.setText("Inicial");
			this.pnlControleAa80.add(this.labelAa80codigoIni);
			// Labels take their own preferred size at a fixed point, so changing their text
			// changes their width without moving any neighbour.
			this.labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), this.labelAa80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			this.nvgAb80I.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80I);
			// The width is fixed at 99 pixels while the height follows the field's preferred
			// height; the name label begins just after it at x 140.
			this.nvgAb80I.setBounds(38, 20, 99, this.nvgAb80I.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			this.labelAa80codigoFin.setText("Final");
			this.pnlControleAa80.add(this.labelAa80codigoFin);
			this.labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), this.labelAa80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			this.nvgAb80F.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80F);
			this.nvgAb80F.setBounds(38, 45, 99, this.nvgAb80F.getPreferredSize().height);
			this.pnlControleAa80.add(this.btlAb80);
			// The list button sits right of both name labels (140+177=317, button at 322) and
			// spans both rows, because btlAb80 is configured with both the initial and the final
			// Ab80 controllers.
			this.btlAb80.setBounds(322, 25, 40, 31);

			//---- lblAa80naI ----
			this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naI);
			// This lowered-bevel label is display only; controleAb80Ini binds it to the aa80na
			// field of the chosen record.
			this.lblAa80naI.setBounds(140, 20, 177, 20);

			//---- lblAa80naF ----
			this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naF);
			this.lblAa80naF.setBounds(140, 45, 177, 20);

			{ //compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa80.setMinimumSize(preferredSize);
				this.pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAa80);
		this.pnlControleAa80.setBounds(228, 2, 370, 76);

		//======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel3.setLayout(null);

			//======== panel9 ========
			{
				this.panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.panel9.setLayout(null);

				//---- nvgAb15I ----
				this.nvgAb15I.setMaxLength(5);
				this.panel9.add(this.nvgAb15I);
				// Five-character document type code field; its name label starts at x 104 and the
				// list button at x 251.
				this.nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrI);
				this.lblAb15DescrI.setBounds(104, 17, 145, 20);
				this.panel9.add(this.btlAb15);
				this.btlAb15.setBounds(251, 25, 40, 31);

				//---- nvgAb15F ----
				this.nvgAb15F.setMaxLength(5);
				this.panel9.add(this.nvgAb15F);
				this.nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrF);
				this.lblAb15DescrF.setBounds(104, 42, 145, 20);

				//---- label2 ----
				this.label2.setText("Inicial");
				this.panel9.add(this.label2);
				this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2.getPreferredSize()));

				//---- label3 ----
				this.label3.setText("Final");
				this.panel9.add(this.label3);
				this.label3.setBounds(new Rectangle(new Point(8, 48), this.label3.getPreferredSize()));

				{ //compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.panel9.getComponentCount(); i++) {
						Rectangle bounds = this.panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel9.setMinimumSize(preferredSize);
					this.panel9.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.panel9);
			// panel3 holds four 70-pixel-high boxes side by side (type, number, emission,
			// entry/exit) and, below them at y 86, the calculation-parameter box.
			this.panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				this.panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.panel5.setLayout(null);

				//---- label4 ----
				this.label4.setText("Final");
				this.panel5.add(this.label4);
				this.label4.setBounds(8, 48, 22, 14);

				//---- label5 ----
				this.label5.setText("Inicial");
				this.panel5.add(this.label5);
				this.label5.setBounds(8, 23, 27, 14);

				//---- txtNumDocIni ----
				this.txtNumDocIni.setMaxValue(999999999L);
				// The defaults run from 0 to 999999999, the cap that setMaxValue puts on both
				// fields, so together they span the widest range these fields accept.
				this.txtNumDocIni.setText("0");
				this.panel5.add(this.txtNumDocIni);
				this.txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), this.txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				this.txtNumDocFin.setMaxValue(999999999L);
				this.txtNumDocFin.setText("999999999");
				this.panel5.add(this.txtNumDocFin);
				this.txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), this.txtNumDocFin.getPreferredSize()));

				{ //compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.panel5.getComponentCount(); i++) {
						Rectangle bounds = this.panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel5.setMinimumSize(preferredSize);
					this.panel5.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.panel5);
			this.panel5.setBounds(303, 15, 114, 70);

			//======== pnlDatas2 ========
			{
				this.pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				this.lblDa02DtVctoIni2.setText("Inicial");
				this.pnlDatas2.add(this.lblDa02DtVctoIni2);
				this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), this.lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				this.lblDa02DtVctoFim2.setText("Final");
				this.pnlDatas2.add(this.lblDa02DtVctoFim2);
				this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), this.lblDa02DtVctoFim2.getPreferredSize()));

				//---- txtDtEmisIni ----
				this.txtDtEmisIni.setText("01/01/1900");
				// The emission range is preset wide. executaImprimir sends these values to the BO
				// as dates and also prints their text in PERIODO when rdoDtEmis is selected.
				this.pnlDatas2.add(this.txtDtEmisIni);
				this.txtDtEmisIni.setBounds(38, 17, 100, 20);

				//---- txtDtEmisFim ----
				this.txtDtEmisFim.setText("31/12/2099");
				this.pnlDatas2.add(this.txtDtEmisFim);
				this.txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ //compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlDatas2.setMinimumSize(preferredSize);
					this.pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlDatas2);
			this.pnlDatas2.setBounds(416, 15, 145, 70);

			//======== pnlDatas ========
			{
				this.pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				this.lblDa02DtVctoIni.setText("Inicial");
				this.pnlDatas.add(this.lblDa02DtVctoIni);
				this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), this.lblDa02DtVctoIni.getPreferredSize()));
				// The entry/exit start field gets no preset text here, while txtDtESFin below
				// does; both feed srfBo.getWhereDataES in executaImprimir.
				this.pnlDatas.add(this.txtDtESIni);
				this.txtDtESIni.setBounds(37, 16, 100, this.txtDtESIni.getPreferredSize().height);

				//---- lblDa02DtVctoFim ----
				this.lblDa02DtVctoFim.setText("Final");
				this.pnlDatas.add(this.lblDa02DtVctoFim);
				this.lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), this.lblDa02DtVctoFim.getPreferredSize()));

				//---- txtDtESFin ----
				this.txtDtESFin.setText("31/12/2099");
				this.pnlDatas.add(this.txtDtESFin);
				this.txtDtESFin.setBounds(37, 42, 100, this.txtDtESFin.getPreferredSize().height);

				{ //compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
						Rectangle bounds = this.pnlDatas.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlDatas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlDatas.setMinimumSize(preferredSize);
					this.pnlDatas.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlDatas);
			this.pnlDatas.setBounds(560, 15, 144, 70);

			//======== pnlParametroCalculo ========
			{
				// Calculation-parameter range, bound to Ab18 by controleAb18Ini and
				// controleAb18Fin; its where clause reaches the BO through
				// btlAb18.getWhereInicialFinal.
				this.pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				this.pnlParametroCalculo.setLayout(null);

				//---- label8 ----
				this.label8.setText("Inicial");
				this.pnlParametroCalculo.add(this.label8);
				this.label8.setBounds(10, 25, 30, 14);

				//---- nvgAb18Ini ----
				this.nvgAb18Ini.setMaxLength(5);
				this.pnlParametroCalculo.add(this.nvgAb18Ini);
				this.nvgAb18Ini.setBounds(42, 19, 64, 20);

				//---- lblAb18descrInicial ----
				this.lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.pnlParametroCalculo.add(this.lblAb18descrInicial);
				this.lblAb18descrInicial.setBounds(108, 19, 537, 20);

				//---- label9 ----
				this.label9.setText("Final");
				this.pnlParametroCalculo.add(this.label9);
				this.label9.setBounds(10, 50, 30, 14);

				//---- nvgAb18Fin ----
				this.nvgAb18Fin.setMaxLength(5);
				this.pnlParametroCalculo.add(this.nvgAb18Fin);
				this.nvgAb18Fin.setBounds(42, 44, 64, 20);

				//---- lblAb18descrFinal ----
				this.lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.pnlParametroCalculo.add(this.lblAb18descrFinal);
				this.lblAb18descrFinal.setBounds(108, 44, 537, 20);
				this.pnlParametroCalculo.add(this.btlAb18);
				// The list button is placed at x 650, just right of the description labels, which
				// end at 108+537=645.
				this.btlAb18.setBounds(650, 25, 40, 31);

				{ //compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlParametroCalculo.getComponentCount(); i++) {
						Rectangle bounds = this.pnlParametroCalculo.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlParametroCalculo.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlParametroCalculo.setMinimumSize(preferredSize);
					this.pnlParametroCalculo.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlParametroCalculo);
			this.pnlParametroCalculo.setBounds(7, 86, 697, 74);

			{ //compute preferred size
				// This runs after the five inner boxes have bounds, so it reflects them: the
				// farthest edges are 560+144=704 across and 86+74=160 down, before the insets are
				// added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel3.getComponentCount(); i++) {
					Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		// panel3 sits below the top row, which ends at y 2+76=78.
		this.panel3.setBounds(3, 78, 709, 165);

		//======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel2.setLayout(null);

			//---- label6 ----
			this.label6.setText("Inicial");
			this.panel2.add(this.label6);
			this.label6.setBounds(5, 42, 27, 14);

			//---- nvgAb50codigoInicial ----
			this.nvgAb50codigoInicial.setMaxLength(15);
			this.panel2.add(this.nvgAb50codigoInicial);
			// The item code takes up to 15 characters, the longest code field on the screen; the
			// Ab50 controllers fill the aa50na labels to its right.
			this.nvgAb50codigoInicial.setBounds(36, 36, 136, 20);

			//---- label7 ----
			this.label7.setText("Final");
			this.panel2.add(this.label7);
			this.label7.setBounds(5, 65, 22, 14);

			//---- nvgAb50codigoFinal ----
			this.nvgAb50codigoFinal.setMaxLength(15);
			this.panel2.add(this.nvgAb50codigoFinal);
			this.nvgAb50codigoFinal.setBounds(36, 59, 136, 20);

			//---- lblAb50naFinal ----
			this.lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb50naFinal);
			this.lblAb50naFinal.setBounds(176, 59, 486, 20);

			//---- lblAb50naInicial ----
			this.lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb50naInicial);
			this.lblAb50naInicial.setBounds(176, 36, 486, 20);
			this.panel2.add(this.btlAb50);
			this.btlAb50.setBounds(668, 44, 32, 27);
			this.panel2.add(this.pnlChkMps);
			// The checkbox panel sits at the top of panel2, above the code rows. Its record
			// controllers are attached to both Ab50 controllers, and each of its three checkboxes
			// re-runs inicialFinal on them.
			this.pnlChkMps.setBounds(new Rectangle(new Point(32, 12), this.pnlChkMps.getPreferredSize()));

			{ //compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(3, 244, 709, 87);

		//======== panel6 ========
		{
			this.panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel6.setLayout(null);

			//---- rdoDtEmis ----
			this.rdoDtEmis.setText("Emiss\u00e3o");
			// Emission is selected at start. The radio pair only decides which date pair is
			// printed in PERIODO; both date filters always reach getDadosRelatorio.
			this.rdoDtEmis.setSelected(true);
			this.rdoDtEmis.setSelectDefault(true);
			this.panel6.add(this.rdoDtEmis);
			this.rdoDtEmis.setBounds(new Rectangle(new Point(8, 19), this.rdoDtEmis.getPreferredSize()));

			//---- rdoDtES ----
			this.rdoDtES.setText("Entrada/Sa\u00edda");
			this.panel6.add(this.rdoDtES);
			// rdoDtES sits below rdoDtEmis at y 44; neither radio sets a width, so both take their
			// preferred size.
			this.rdoDtES.setBounds(new Rectangle(new Point(8, 44), this.rdoDtES.getPreferredSize()));

			{ //compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel6.getComponentCount(); i++) {
					Rectangle bounds = this.panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel6.setMinimumSize(preferredSize);
				this.panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel6);
		// panel6 closes the top row at x 598+114=712, the same right edge as the full-width panels
		// below (3+709).
		this.panel6.setBounds(598, 2, 114, 76);

		//======== panel4 ========
		{
			this.panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.panel4.setLayout(null);
			// Column panels 1 and 2 are stacked on the left and panel 3 is on the right. Each has
			// a decimal spinner just past its right edge: 7+315=322 with the spinner at 324, and
			// 358+315=673 with the spinner at 675.
			this.panel4.add(this.panelColunaCalculada1);
			this.panelColunaCalculada1.setBounds(7, 16, 315, 21);
			this.panel4.add(this.panelColunaCalculada2);
			this.panelColunaCalculada2.setBounds(7, 40, 315, 21);
			this.panel4.add(this.panelColunaCalculada3);
			this.panelColunaCalculada3.setBounds(358, 16, 315, 21);

			//---- txtCasasDecimaisPrimeiroValor ----
			this.txtCasasDecimaisPrimeiroValor.setMaxValor(6);
			// Decimal places range from 2 to 6 with 2 as the start text. The three spinners go to
			// getDadosRelatorio in first, second, third order, the same order as the three
			// columns.
			this.txtCasasDecimaisPrimeiroValor.setMinValor(2);
			this.txtCasasDecimaisPrimeiroValor.setText("2");
			this.panel4.add(this.txtCasasDecimaisPrimeiroValor);
			this.txtCasasDecimaisPrimeiroValor.setBounds(324, 17, 29, 20);

			//---- txtCasasDecimaisSegundoValor ----
			this.txtCasasDecimaisSegundoValor.setMaxValor(6);
			this.txtCasasDecimaisSegundoValor.setMinValor(2);
			this.txtCasasDecimaisSegundoValor.setText("2");
			this.panel4.add(this.txtCasasDecimaisSegundoValor);
			this.txtCasasDecimaisSegundoValor.setBounds(324, 41, 29, 20);

			//---- txtCasasDecimaisTerceiroValor ----
			this.txtCasasDecimaisTerceiroValor.setMaxValor(6);
			this.txtCasasDecimaisTerceiroValor.setMinValor(2);
			this.txtCasasDecimaisTerceiroValor.setText("2");
			this.panel4.add(this.txtCasasDecimaisTerceiroValor);
			this.txtCasasDecimaisTerceiroValor.setBounds(675, 17, 29, 20);

			{ //compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel4.getComponentCount(); i++) {
					Rectangle bounds = this.panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel4.setMinimumSize(preferredSize);
				this.panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel4);
		this.panel4.setBounds(3, 333, 709, 67);

		//======== pnlCriteriosSelecao ========
		{
			this.pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlCriteriosSelecao.setLayout(null);
			this.pnlCriteriosSelecao.add(this.pnlCriterioEnt);
			// configurarPainel fills this panel later with ab03Dao.findToEntidade(); its SQL comes
			// back through getSqlWhereEntidade with the alias ab80.
			this.pnlCriterioEnt.setBounds(5, 15, 343, 145);

			{ //compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlCriteriosSelecao.getComponentCount(); i++) {
					Rectangle bounds = this.pnlCriteriosSelecao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlCriteriosSelecao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlCriteriosSelecao.setMinimumSize(preferredSize);
				this.pnlCriteriosSelecao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlCriteriosSelecao);
		this.pnlCriteriosSelecao.setBounds(3, 400, 355, 165);

		//======== pnlCriteriosSelecao2 ========
		{
			this.pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			this.pnlCriteriosSelecao2.setLayout(null);
			this.pnlCriteriosSelecao2.add(this.pnlCriterioItem);
			this.pnlCriterioItem.setBounds(5, 15, 344, 145);

			{ //compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlCriteriosSelecao2.getComponentCount(); i++) {
					Rectangle bounds = this.pnlCriteriosSelecao2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlCriteriosSelecao2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlCriteriosSelecao2.setMinimumSize(preferredSize);
				this.pnlCriteriosSelecao2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlCriteriosSelecao2);
		// The item criteria box starts at x 357, one pixel left of the entity box's right edge at
		// 3+355=358, so the two boxes meet with a one-pixel overlap.
		this.pnlCriteriosSelecao2.setBounds(357, 400, 355, 165);

		{ //compute preferred size
			// Sizes the content pane from the top-level panels. The farthest right edge is 712
			// (3+709 and 357+355) and the farthest bottom is 400+165=565, so the pane asks for 712
			// plus the right inset by 565 plus the bottom inset.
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
		// This must follow the block above, because pack sizes the window from the content pane's
		// preferred size set there.
		pack();
		// Centring comes after pack so that it uses the packed window size.
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// Adding both radios to one ButtonGroup makes them mutually exclusive. The group is a
		// local variable, but each button's model keeps a reference to it, so it stays in effect.
		buttonGroup1.add(this.rdoDtEmis);
		buttonGroup1.add(this.rdoDtES);
		
		// The factory lookups must stay above the controller and criteria setup. The
		// configurarPainel calls below read ab03Dao, windowLoad reads aa131Dao and ab01bo, and
		// executaImprimir reads srfBo.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		//---- Configuração dos campos inicial/final ----

        this.txtDtEmisIni.setExibeDefault(true);
        // setExibeDefault is set on both emission fields and on the final entry/exit field, but
        // not on txtDtESIni.
        this.txtDtEmisFim.setExibeDefault(true);
        this.txtDtESFin.setExibeDefault(true);
        
        // Each controller binds a code field and a name label to fields of one class. The Ini and
        // Fin controllers are separate objects for the same class, so each end of the range keeps
        // its own record.
        this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        this.controleAb15Ini.adicionaComponente(this.nvgAb15I, "ab15codigo");
        this.controleAb15Ini.adicionaComponente(this.lblAb15DescrI, "ab15nome");

        this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        this.controleAb15Fin.adicionaComponente(this.nvgAb15F, "ab15codigo");
        this.controleAb15Fin.adicionaComponente(this.lblAb15DescrF, "ab15nome");

        // configurarButtonList receives this window, a title, the list columns and both
        // controllers. Each column string joins with a semicolon a field name, also bound above,
        // and its heading.
        this.btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] {"ab15codigo;Código","ab15nome;Nome"},
        controleAb15Ini, controleAb15Fin);
        
        this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        this.controleAb80Ini.adicionaComponente(this.nvgAb80I, "ab80codigo");
        // The Ab80 name label is bound to aa80na, and the Ab80 list shows that same field as its
        // second column.
        this.controleAb80Ini.adicionaComponente(this.lblAa80naI, "aa80na");

        this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        this.controleAb80Fin.adicionaComponente(this.nvgAb80F, "ab80codigo");
        this.controleAb80Fin.adicionaComponente(this.lblAa80naF, "aa80na");

        this.btlAb80.configurarButtonList(this, "Entidades", new String[] {"ab80codigo;Código","aa80na;Nome Abreviado"},
        controleAb80Ini, controleAb80Fin);

        // Unlike the other pairs, the item controllers take an extra clause. An inner join from
        // Ab50 to Aa50 on ab50item = aa50id supplies aa50na for the name labels.
        // RootDAO.getWhereEmpresa then adds the company filter, with a leading AND, for
        // getIdClientServer(). The string is built separately for the Ini and Fin controllers.
        this.controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        // Both item controllers receive the same record controllers from pnlChkMps, so the
        // checkbox panel takes part in the initial and the final item lookups alike.
        this.controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        this.controleAb50Ini.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
        this.controleAb50Ini.adicionaComponente(this.lblAb50naInicial, "aa50na");

        this.controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        this.controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        this.controleAb50Fin.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
        this.controleAb50Fin.adicionaComponente(this.lblAb50naFinal, "aa50na");

        this.btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;Código","aa50na;Descrição"},
        controleAb50Ini, controleAb50Fin);

        // Each of the three checkboxes re-runs inicialFinal on the item pair when clicked, the
        // same call windowLoad makes for every pair. The listeners read the controller fields at
        // click time, and by then initComponents has assigned them.
        this.pnlChkMps.getChkMaterial().addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });

        this.pnlChkMps.getChkProduto().addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });

        this.pnlChkMps.getChkServico().addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
        
        this.controleAb18Ini = new ControleDeNavegacao(Ab18.class);
        this.controleAb18Ini.adicionaComponente(this.nvgAb18Ini, "ab18codigo");
        this.controleAb18Ini.adicionaComponente(this.lblAb18descrInicial, "ab18descr");
        
        // The description labels bind ab18descr, which is also the second column of the Ab18 list
        // configured below.
        this.controleAb18Fin = new ControleDeNavegacao(Ab18.class);
        this.controleAb18Fin.adicionaComponente(this.nvgAb18Fin, "ab18codigo");
        this.controleAb18Fin.adicionaComponente(this.lblAb18descrFinal, "ab18descr");
        
        this.btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] {"ab18codigo;Código","ab18descr;Descrição"},
        controleAb18Ini, controleAb18Fin);
       
		// Both criteria panels are configured from ab03Dao with the flag true; this needs ab03Dao,
		// assigned from RootDAO.factory a few statements above.
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);
        
		//---- Configuração visão, navegação ----
        super.setComponenteFocoInicial(cmbEa01oper);

        // Tab order runs through operation, entities, the period radios, document type, number,
        // both date pairs, calculation parameter, items, and then each column panel's
        // getChkTotalizar, getChkLiquido and getCmbCampos controls. The pnlChkMps checkboxes, the
        // decimal spinners, the list buttons and the criteria panels are not in this list, so a
        // new input must be added here to join the sequence.
        super.setFocusOrder(
        		cmbEa01oper,
        		cmbEa01tipooper,
				nvgAb80I,
				nvgAb80F,
				rdoDtEmis,
				rdoDtES,
				nvgAb15I,
				nvgAb15F,
				txtNumDocIni,
				txtNumDocFin,
				txtDtEmisIni,
				txtDtEmisFim,
				txtDtESIni,
				txtDtESFin,
				nvgAb18Ini,
				nvgAb18Fin,
				nvgAb50codigoInicial,
				nvgAb50codigoFinal,
               
				panelColunaCalculada1.getChkTotalizar(),
				panelColunaCalculada1.getChkLiquido(),
				panelColunaCalculada1.getCmbCampos(),
				panelColunaCalculada2.getChkTotalizar(),
				panelColunaCalculada2.getChkLiquido(),
				panelColunaCalculada2.getCmbCampos(),
				panelColunaCalculada3.getChkTotalizar(),
				panelColunaCalculada3.getChkLiquido(),
				panelColunaCalculada3.getCmbCampos());
	}

	/**
	 * Seeds the screen after construction. It clicks one item checkbox, resets all four
	 * initial/final pairs, loads the two operation combos and configures the column panels with
	 * the value names. All of it uses controllers, DAOs and BOs created in initComponents.
	 */
	@Override
	protected void windowLoad() {
		// Only the first enabled checkbox, in the order Material, Produto, Servico as written, is
		// clicked. doClick fires its listener, which runs inicialFinal on the item pair. When none
		// is enabled, nothing is clicked and only the call further down resets that pair.
		if (pnlChkMps.getChkMaterial().isEnabled()){
            pnlChkMps.getChkMaterial().doClick();
        }else if (pnlChkMps.getChkProduto().isEnabled()){
            pnlChkMps.getChkProduto().doClick();
        }else if (pnlChkMps.getChkServico().isEnabled()){
            pnlChkMps.getChkServico().doClick();
        }
	    
        // When a checkbox was clicked above, its listener has already reset the item pair; the
        // third call here runs inicialFinal on it again, alongside the other three pairs.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);

        // Each combo is filled from aa131Dao legends found by the field name given.
        // cmbEa01tipooper then gets the extra entry "99-Todas" appended after them, and
        // executaImprimir reads it back through getStartNumber like any other entry.
        cmbEa01oper.addItens( this.aa131Dao.findLegendaByNome("ea01oper"));
        cmbEa01tipooper.addItens( this.aa131Dao.findLegendaByNome("ea01tipooper"));
        cmbEa01tipooper.addItem("99-Todas");

        // The status message is set before the names map is built, the last data load in this
        // method.
        super.setMensagem("Carregando nomes dos valores");
        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

        // All three column panels receive the same map instance with 0 as the second argument; the
        // map is also kept in mapNomeByCpo for its getter.
        panelColunaCalculada1.configurar(mapNomeByCpo, 0);
        panelColunaCalculada2.configurar(mapNomeByCpo, 0);
        panelColunaCalculada3.configurar(mapNomeByCpo, 0);
	}

	/**
	 * Turns the widget state into report parameters and a BO call. The column choices and labels
	 * are read first and the parameters added, then a MultitecSwingThread runs getDadosRelatorio
	 * and stores the result in print. Every parameter has to be added before iniciaExecucao,
	 * because the thread passes getParametros() to the BO.
	 */
	@Override
	protected void executaImprimir() throws Exception {

		// These columns carry the aliases valorOriginal1 to valorOriginal3 and the argument
		// "ea011". They supply the names, the totalize and net flags and the aliased expressions;
		// the thread asks the same panels again with a null alias for the unaliased expressions.
		final ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valorOriginal1", "ea011");
		final ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valorOriginal2", "ea011");
		final ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valorOriginal3", "ea011");

		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		// Column names are upper-cased for the header parameters NOME_VLR_1 to NOME_VLR_3.
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		
        // The totalize flags go to the report as parameters, while the net flags of the same
        // columns go to getDadosRelatorio as arguments.
        super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
        super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
        super.addParametro("TOTALIZAR3", coluna3.isTotalizar());        
                
        // OPER and TIPO_OPER receive the full text of the selected entries, while the query itself
        // gets only the leading numbers from getStartNumber.
        super.addParametro("OPER",  cmbEa01oper.getSelectedItem().toString());
        super.addParametro("TIPO_OPER",  cmbEa01tipooper.getSelectedItem().toString());
        	
        // Only the selected radio decides which date pair is shown. With rdoDtEmis selected, the
        // parameter reads "Período: ", then the txtDtEmisIni text, " à " and the txtDtEmisFim
        // text. The filters passed to the BO do not depend on this choice.
        if (rdoDtEmis.isSelected()){
            super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText() );
        }else{
            super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText() );
        }
        
        // getCaminhoRelatorio resolves the path of SRF8102R1S1.jasper, which is handed to the
        // report under the parameter srf8102r1s1Path.
        super.addParametro("srf8102r1s1Path", super.getCaminhoRelatorio("SRF8102R1S1.jasper"));

		// The query lives in execucao, which iniciaExecucao starts; the "Aguarde..." text and the
		// flag true are this thread's constructor arguments.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				
				// A fresh SRF8102BO is fetched on each run and given this thread's control object
				// through setControleThread before the query call.
				SRF8102BO srf8102BO = ProcessoMultitec.factory.getSRF8102BO();
                srf8102BO.setControleThread(getControleThread());

                // colunas sem nome de alias
                ColunaCalculadaRelatorio colunaSemNome1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
        	    ColunaCalculadaRelatorio colunaSemNome2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
        	    ColunaCalculadaRelatorio colunaSemNome3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");

                // oper unboxes getStartNumber(1) directly. tipoOper first tries getStartNumber(2)
                // and falls back to getStartNumber(1) when that returns null; the appended
                // "99-Todas" entry goes through the same branch.
                int oper = cmbEa01oper.getStartNumber(1);
        		int tipoOper = (cmbEa01tipooper.getStartNumber(2) == null) ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);
        	    	
				// Arguments are positional and must match getDadosRelatorio's parameter order.
				// They are: operation and type; the document-type clause; the entity clause, which
				// names ab80.ab80codigo and ab80.ab80id explicitly; the number range; the emission
				// dates as Date values; and the entry/exit clause from srfBo.getWhereDataES. Then
				// come three aliased and three unaliased column expressions, three net flags, the
				// selected item kinds, the item, entity-criteria, item-criteria and
				// calculation-parameter clauses, the three decimal counts and all parameters
				// collected above.
				print = srf8102BO.getDadosRelatorio(
						oper,
						tipoOper,
						btlAb15.getWhereInicialFinal(),
						btlAb80.getWhereInicialFinal("ab80.ab80codigo","ab80.ab80id"),
						txtNumDocIni.getValorInteger(),
						txtNumDocFin.getValorInteger(),
						txtDtEmisIni.getValorDate(),
						txtDtEmisFim.getValorDate(),
						srfBo.getWhereDataES(txtDtESIni.getValorDate(),txtDtESFin.getValorDate()),

						coluna1.getColuna(),
		                coluna2.getColuna(),
		                coluna3.getColuna(),

		                colunaSemNome1.getColuna(),
		                colunaSemNome2.getColuna(),
		                colunaSemNome3.getColuna(),

		                coluna1.isLiquido(),
		                coluna2.isLiquido(),
		                coluna3.isLiquido(),

						pnlChkMps.getSelectedMPS(),
						btlAb50.getWhereInicialFinal(),
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
						pnlCriterioItem.getSqlWhereItem("AND"),
						btlAb18.getWhereInicialFinal(),
						txtCasasDecimaisPrimeiroValor.getValorInteger(),
						txtCasasDecimaisSegundoValor.getValorInteger(),
						txtCasasDecimaisTerceiroValor.getValorInteger(),
						getParametros());

				// Returned only after print has been assigned; this is the value
				// MultitecSwingThread receives from execucao.
				return true;
			}
		}.iniciaExecucao();
	}
	/** Getters dos componentes **/
	public Aa131DAO getAa131Dao() {
		// The getters below return the fields directly, with no checks. Widget getters are usable
		// after construction; getMapNomeByCpo returns null until windowLoad has run.
		return aa131Dao;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlParametroCalculo() {
		return pnlParametroCalculo;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb18Ini() {
		return nvgAb18Ini;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb18descrInicial() {
		return lblAb18descrInicial;
	}

	public sam.cliente.swing.kernel.componentes.Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb18Fin() {
		return nvgAb18Fin;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb18descrFinal() {
		return lblAb18descrFinal;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb18() {
		return btlAb18;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterioEnt() {
		return pnlCriterioEnt;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlCriteriosSelecao2() {
		return pnlCriteriosSelecao2;
	}

	public PanelCriterio getPnlCriterioItem() {
		return pnlCriterioItem;
	}

	public ControleDeNavegacao getControleAb18Ini() {
		return controleAb18Ini;
	}

	public ControleDeNavegacao getControleAb18Fin() {
		return controleAb18Fin;
	}

	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	public SRFBO getSrfBo() {
		return srfBo;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}

	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}

	/**
	 * Returns the same object as getControleAb80Fin further down; getControleAa80Ini likewise
	 * returns the same object as getControleAb80Ini.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}

	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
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

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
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

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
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
	 * null until windowLoad has loaded the map from ab01bo.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	/**
	 * Same field as getControleAa80Fin above.
	 */
	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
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

	/**
	 * This is the panel whose record controllers were attached to both item controllers; its
	 * selection reaches the BO through getSelectedMPS.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	/**
	 * Read only in executaImprimir, for the PERIODO text; rdoDtES is its partner in the button
	 * group.
	 */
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

	/**
	 * The column panels are configured in windowLoad with mapNomeByCpo, and each print reads them
	 * twice, once with an alias and once without.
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
