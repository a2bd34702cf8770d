/*
 * Builds a report form whose window title and default report name read "Resumo por Regiões", and
 * runs that report from the filters the user enters. The constructor calls initComponents, which
 * places every widget by absolute bounds, binds code and description pairs to ControleDeNavegacao
 * objects and ButtonList pickers, and fetches the DAO and BO instances from the two factories. The
 * overridden windowLoad fills the two operation combos and gives the value-name map to the six
 * calculated-column panels. The overridden executaImprimir records header parameters on the
 * calling thread, then a MultitecSwingThread reads the filters, asks SRF8008BO for the data and
 * stores the result in the inherited print field.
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
import sam.business.srf.SRF8008BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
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
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Relatório de Resumo por Região.
 *
 */
public class SRF8008 extends TelaRelatorio {

	/**
	 * Widgets are all created at the top of initComponents and positioned with explicit bounds;
	 * the numbered panels are layout groups told apart by their titled borders (Operação,
	 * Entidades, Imprimir Período, Documentos and so on).
	 */
	private Panel panel1;
	/**
	 * Filled in windowLoad; executaImprimir sends the selected items as OPER and TIPO_OPER text
	 * and, through getStartNumber, as the numeric operation codes passed to the BO.
	 */
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	/**
	 * Code fields limited to 10 characters; the Ab80 controls pair each one with the bevelled
	 * label beside it, which shows the aa80na value.
	 */
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel6;
	/**
	 * Both radios share one ButtonGroup and rdoDtEmis starts selected; the choice decides which
	 * date pair goes into the PERIODO text and is also passed to the BO as a flag.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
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
	 * Document number range; defaults 0 and 999999999 cover every value the fields accept.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range, defaulting to 01/01/1900 through 31/12/2099; sent to the BO as plain
	 * dates.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit date range; unlike the emission dates, it reaches the BO as a clause built by
	 * srfBo.getWhereDataES.
	 */
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	private Panel pnlParametroCalculo;
	private Label label8;
	/**
	 * Ab18 code range, each code field bound to the bevelled label that shows ab18descr.
	 */
	private TextFieldNavegacao nvgAb18Ini;
	private Label lblAb18descrInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb18Fin;
	private Label lblAb18descrFinal;
	private ButtonList btlAb18;
	private Panel panel7;
	private Label label6;
	private Label label7;
	/**
	 * Birth date range, defaulting to 01/01/1900 through 31/12/2099.
	 */
	private TextFieldData txtDtNascInicial;
	private TextFieldData txtDtNascFinal;
	private Panel pnlCriteriosSelecao;
	/**
	 * Criteria panel whose clause is read with getSqlWhereEntidade("AND", "ab80") when the report
	 * runs.
	 */
	private PanelCriterio pnlCriterio;
	private Panel panel4;
	/**
	 * Six value-column rows; panel k yields both report column k (ea01) and column k+6 (ea011) in
	 * executaImprimir.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;

	/**
	 * Each Ini/Fin pair binds to the same entity class; initComponents hands the pair to a
	 * ButtonList and windowLoad passes it to ControleDeNavegacao.inicialFinal, so both must be
	 * built before windowLoad runs.
	 */
	private ControleDeNavegacao	controleAb80Ini;
	private ControleDeNavegacao	controleAb80Fin;
	private ControleDeNavegacao	controleAb15Ini;
	private ControleDeNavegacao	controleAb15Fin;
	private ControleDeNavegacao	controleAb18Ini;
	private ControleDeNavegacao	controleAb18Fin;
	
	/**
	 * Integer-keyed name map from Ab01BO.comporCposNomeVlrsByNumero; null until windowLoad assigns
	 * it, then shared by all six column panels.
	 */
	private Map<Integer, String>	mapNomeByCpo;

	/**
	 * Assigned from ProcessoMultitec.factory and RootDAO.factory inside initComponents: ab131Dao
	 * gives the combo legends, ab03Dao the criteria-panel data, ab01bo the value-name map and
	 * srfBo the entry/exit date clause.
	 */
	private Aa131DAO ab131Dao;
	private Ab01BO		 ab01bo;
	private Ab03DAO	 ab03Dao;
	private SRFBO		 srfBo;

	/**
	 * Construtor
	 *
	 */
	public SRF8008(final Frame owner){
		// The owner frame is also the reference for setLocationRelativeTo at the end of
		// initComponents.
		super(owner);
		this.setTitle("SRF8008 - Resumo por Regiões");
		// Builds every widget and fetches the services; windowLoad and executaImprimir both depend
		// on the fields set here.
		this.initComponents();
		// This text field belongs to the base class; executaImprimir reads it back as
		// TITULO_RELATORIO, so a user edit changes the printed title.
		super.getTxtNomeRelatorio().setText("Resumo Por Regiões");
	}

	/**
	 * Creates all widgets first, then fills each panel with a null layout and explicit bounds. It
	 * computes preferred sizes from the inner panels outwards so pack() can size the window, and
	 * finally wires the radio group, services, navigation controls and focus order. Field creation
	 * comes first because the layout blocks add nested panels, such as panel9 inside panel3, that
	 * must already exist.
	 */
	protected void initComponents() {
		this.panel1 = new Panel();
		this.cmbEa01oper = new ComboBox();
		this.cmbEa01tipooper = new ComboBox();
		this.pnlControleAa80 = new Panel();
		this.labelAa80codigoIni = new Label();
		this.nvgAb80I = new TextFieldNavegacao();
		this.labelAa80codigoFin = new Label();
		this.nvgAb80F = new TextFieldNavegacao();
		this.btlAb80 = new ButtonList();
		this.lblAa80naI = new Label();
		this.lblAa80naF = new Label();
		this.panel6 = new Panel();
		this.rdoDtEmis = new RadioButton();
		this.rdoDtES = new RadioButton();
		this.panel3 = new Panel();
		this.panel9 = new Panel();
		this.nvgAb15I = new TextFieldNavegacao();
		this.lblAb15DescrI = new Label();
		this.btlAb15 = new ButtonList();
		this.nvgAb15F = new TextFieldNavegacao();
		this.lblAb15DescrF = new Label();
		this.label2 = new Label();
		this.label3 = new Label();
		this.panel5 = new Panel();
		this.label4 = new Label();
		this.label5 = new Label();
		this.txtNumDocIni = new TextFieldInteger();
		this.txtNumDocFin = new TextFieldInteger();
		this.pnlDatas2 = new Panel();
		this.lblDa02DtVctoIni2 = new Label();
		this.lblDa02DtVctoFim2 = new Label();
		this.txtDtEmisIni = new TextFieldData();
		this.txtDtEmisFim = new TextFieldData();
		this.pnlDatas = new Panel();
		this.lblDa02DtVctoIni = new Label();
		this.txtDtESIni = new TextFieldData();
		this.lblDa02DtVctoFim = new Label();
		this.txtDtESFin = new TextFieldData();
		this.pnlParametroCalculo = new Panel();
		this.label8 = new Label();
		this.nvgAb18Ini = new TextFieldNavegacao();
		this.lblAb18descrInicial = new Label();
		this.label9 = new Label();
		this.nvgAb18Fin = new TextFieldNavegacao();
		this.lblAb18descrFinal = new Label();
		this.btlAb18 = new ButtonList();
		this.panel7 = new Panel();
		this.label6 = new Label();
		this.label7 = new Label();
		this.txtDtNascInicial = new TextFieldData();
		this.txtDtNascFinal = new TextFieldData();
		this.pnlCriteriosSelecao = new Panel();
		this.pnlCriterio = new PanelCriterio();
		this.panel4 = new Panel();
		this.panelColunaCalculada1 = new PanelColunaCalculada();
		this.panelColunaCalculada2 = new PanelColunaCalculada();
		this.panelColunaCalculada3 = new PanelColunaCalculada();
		this.panelColunaCalculada4 = new PanelColunaCalculada();
		this.panelColunaCalculada5 = new PanelColunaCalculada();
		this.panelColunaCalculada6 = new PanelColunaCalculada();

		//======== this ========
		final Container contentPane = this.getContentPane();
		// With a null layout every child needs setBounds; a child without bounds stays at zero
		// size and is not seen.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel1.setLayout(null);
			this.panel1.add(this.cmbEa01oper);
			this.cmbEa01oper.setBounds(8, 20, 207, 21);
			this.panel1.add(this.cmbEa01tipooper);
			this.cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{ // compute preferred size
				// A null-layout container cannot derive a preferred size from its children, so it
				// is computed by hand as the furthest right and bottom edge of any child. Example
				// for panel1: cmbEa01oper (8,20,207,21) ends at 215 by 41 and cmbEa01tipooper
				// (8,47,207,21) ends at 215 by 68. The result is 215 by 68 before insets.
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel1.getComponentCount(); i++){
					final Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added because the children's coordinates
				// already include the left and top border offset.
				final Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred size are both set to the same value so the panel reports
				// one fixed size.
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		// The parent also uses a null layout, so these explicit bounds, not the computed preferred
		// size, decide where panel1 sits.
		this.panel1.setBounds(2, 1, 223, 76);

		//======== pnlControleAa80 ========
		{
			this.pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			this.labelAa80codigoIni.setText("Inicial");
			this.pnlControleAa80.add(this.labelAa80codigoIni);
			// Labels keep their preferred size and only get a fixed top-left point; the code field
			// rows sit at y 20 and 45, 25 pixels apart.
			this.labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), this.labelAa80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			this.nvgAb80I.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80I);
			// Width is fixed at 99 while the height follows the field's own preferred height.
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
			// The picker button sits at x 323 to the right of both description labels (140 to
			// 318), and its height of 31 from y 25 spans both rows.
			this.btlAb80.setBounds(323, 25, 40, 31);

			//---- lblAa80naI ----
			this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naI);
			// Bevelled read-only description area; the Ab80 initial control writes aa80na into it.
			this.lblAa80naI.setBounds(140, 20, 178, 20);

			//---- lblAa80naF ----
			this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naF);
			this.lblAa80naF.setBounds(140, 45, 178, 20);

			{ // compute preferred size
				// Width comes from btlAb80, whose right edge is 323 + 40 = 363; height is at least
				// 65 from the final row (45 + 20).
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleAa80.getComponentCount(); i++){
					final Rectangle bounds = this.pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa80.setMinimumSize(preferredSize);
				this.pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAa80);
		// x 227 leaves a 2 pixel gap after panel1, which ends at 2 + 223 = 225.
		this.pnlControleAa80.setBounds(227, 1, 372, 76);

		//======== panel6 ========
		{
			this.panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel6.setLayout(null);

			//---- rdoDtEmis ----
			this.rdoDtEmis.setText("Emiss\u00e3o");
			// rdoDtEmis starts selected and is also flagged as the group's default choice through
			// setSelectDefault.
			this.rdoDtEmis.setSelected(true);
			this.rdoDtEmis.setSelectDefault(true);
			this.panel6.add(this.rdoDtEmis);
			this.rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), this.rdoDtEmis.getPreferredSize()));

			//---- rdoDtES ----
			this.rdoDtES.setText("Entrada/Sa\u00edda");
			this.panel6.add(this.rdoDtES);
			this.rdoDtES.setBounds(new Rectangle(new Point(8, 46), this.rdoDtES.getPreferredSize()));

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel6.getComponentCount(); i++){
					final Rectangle bounds = this.panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel6.setMinimumSize(preferredSize);
				this.panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel6);
		// x 601 follows pnlControleAa80 (227 + 372 = 599, plus 2); the right edge 601 + 110 = 711
		// is the form's full width.
		this.panel6.setBounds(601, 1, 110, 76);

		//======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel3.setLayout(null);

			//======== panel9 ========
			{
				this.panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
				this.panel9.setLayout(null);

				//---- nvgAb15I ----
				this.nvgAb15I.setMaxLength(5);
				this.panel9.add(this.nvgAb15I);
				// Ab15 codes are limited to 5 characters, shorter than the 10 allowed for Ab80
				// codes.
				this.nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrI);
				this.lblAb15DescrI.setBounds(105, 17, 143, 20);
				this.panel9.add(this.btlAb15);
				// Like btlAb80, the button's height of 31 from y 25 spans both code rows (17 to 37
				// and 42 to 62).
				this.btlAb15.setBounds(251, 25, 40, 31);

				//---- nvgAb15F ----
				this.nvgAb15F.setMaxLength(5);
				this.panel9.add(this.nvgAb15F);
				this.nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrF);
				this.lblAb15DescrF.setBounds(105, 42, 143, 20);

				//---- label2 ----
				this.label2.setText("Inicial");
				this.panel9.add(this.label2);
				this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2.getPreferredSize()));

				//---- label3 ----
				this.label3.setText("Final");
				this.panel9.add(this.label3);
				this.label3.setBounds(new Rectangle(new Point(8, 48), this.label3.getPreferredSize()));

				{ // compute preferred size
					final Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.panel9.getComponentCount(); i++){
						final Rectangle bounds = this.panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					final Insets insets = this.panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel9.setMinimumSize(preferredSize);
					this.panel9.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.panel9);
			// First row of the Documentos panel, which is itself placed at y 15 inside panel3.
			this.panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				this.panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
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
				this.txtNumDocIni.setText("0");
				this.panel5.add(this.txtNumDocIni);
				this.txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), this.txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				this.txtNumDocFin.setMaxValue(999999999L);
				this.txtNumDocFin.setText("999999999");
				this.panel5.add(this.txtNumDocFin);
				this.txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), this.txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					final Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.panel5.getComponentCount(); i++){
						final Rectangle bounds = this.panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					final Insets insets = this.panel5.getInsets();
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
				this.pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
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
				this.pnlDatas2.add(this.txtDtEmisIni);
				// Both date fields sit at x 38, width 100, so their right edge at 138 sets this
				// panel's width.
				this.txtDtEmisIni.setBounds(38, 17, 100, 20);

				//---- txtDtEmisFim ----
				this.txtDtEmisFim.setText("31/12/2099");
				this.pnlDatas2.add(this.txtDtEmisFim);
				this.txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
					final Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlDatas2.getComponentCount(); i++){
						final Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					final Insets insets = this.pnlDatas2.getInsets();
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
				this.pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING,
						TitledBorder.TOP));
				this.pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				this.lblDa02DtVctoIni.setText("Inicial");
				this.pnlDatas.add(this.lblDa02DtVctoIni);
				this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), this.lblDa02DtVctoIni.getPreferredSize()));
				// The start field gets no default text here, only position and height; its end
				// partner below defaults to 31/12/2099.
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

				{ // compute preferred size
					final Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlDatas.getComponentCount(); i++){
						final Rectangle bounds = this.pnlDatas.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					final Insets insets = this.pnlDatas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlDatas.setMinimumSize(preferredSize);
					this.pnlDatas.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlDatas);
			// Fourth box of the first row; its right edge 560 + 144 = 704 matches panel7 below it.
			this.pnlDatas.setBounds(560, 15, 144, 70);

			//======== pnlParametroCalculo ========
			{
				this.pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING,
						TitledBorder.TOP));
				this.pnlParametroCalculo.setLayout(null);

				//---- label8 ----
				this.label8.setText("Inicial");
				this.pnlParametroCalculo.add(this.label8);
				this.label8.setBounds(7, 25, 30, 14);

				//---- nvgAb18Ini ----
				this.nvgAb18Ini.setMaxLength(5);
				this.pnlParametroCalculo.add(this.nvgAb18Ini);
				this.nvgAb18Ini.setBounds(37, 19, 64, 20);

				//---- lblAb18descrInicial ----
				this.lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.pnlParametroCalculo.add(this.lblAb18descrInicial);
				// The wide description labels (103 to 503) leave room for btlAb18 at x 508, which
				// sets the width at 546.
				this.lblAb18descrInicial.setBounds(103, 19, 400, 20);

				//---- label9 ----
				this.label9.setText("Final");
				this.pnlParametroCalculo.add(this.label9);
				this.label9.setBounds(7, 50, 30, 14);

				//---- nvgAb18Fin ----
				this.nvgAb18Fin.setMaxLength(5);
				this.pnlParametroCalculo.add(this.nvgAb18Fin);
				this.nvgAb18Fin.setBounds(37, 44, 64, 20);

				//---- lblAb18descrFinal ----
				this.lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.pnlParametroCalculo.add(this.lblAb18descrFinal);
				this.lblAb18descrFinal.setBounds(103, 44, 400, 20);
				this.pnlParametroCalculo.add(this.btlAb18);
				this.btlAb18.setBounds(508, 25, 38, 31);

				{ // compute preferred size
					final Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.pnlParametroCalculo.getComponentCount(); i++){
						final Rectangle bounds = this.pnlParametroCalculo.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					final Insets insets = this.pnlParametroCalculo.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlParametroCalculo.setMinimumSize(preferredSize);
					this.pnlParametroCalculo.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlParametroCalculo);
			// Second row of panel3 starts at y 85, right below the first row (15 + 70).
			this.pnlParametroCalculo.setBounds(6, 85, 555, 74);

			//======== panel7 ========
			{
				// The single-argument TitledBorder keeps the default position, unlike the other
				// panels, which state LEADING and TOP explicitly.
				this.panel7.setBorder(new TitledBorder("Data Nascimento"));
				this.panel7.setLayout(null);

				//---- label6 ----
				this.label6.setText("Inicial");
				this.panel7.add(this.label6);
				this.label6.setBounds(new Rectangle(new Point(6, 23), this.label6.getPreferredSize()));

				//---- label7 ----
				this.label7.setText("Final");
				this.panel7.add(this.label7);
				this.label7.setBounds(new Rectangle(new Point(7, 49), this.label7.getPreferredSize()));

				//---- txtDtNascInicial ----
				this.txtDtNascInicial.setText("01/01/1900");
				this.panel7.add(this.txtDtNascInicial);
				this.txtDtNascInicial.setBounds(37, 16, 100, this.txtDtNascInicial.getPreferredSize().height);

				//---- txtDtNascFinal ----
				this.txtDtNascFinal.setText("31/12/2099");
				this.panel7.add(this.txtDtNascFinal);
				this.txtDtNascFinal.setBounds(37, 42, 100, this.txtDtNascFinal.getPreferredSize().height);

				{ // compute preferred size
					final Dimension preferredSize = new Dimension();
					for(int i = 0; i < this.panel7.getComponentCount(); i++){
						final Rectangle bounds = this.panel7.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					final Insets insets = this.panel7.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel7.setMinimumSize(preferredSize);
					this.panel7.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.panel7);
			this.panel7.setBounds(560, 85, 144, 74);

			{ // compute preferred size
				// For panel3 the widest child is panel7 (560 + 144 = 704) and the lowest is also
				// panel7 (85 + 74 = 159), so the preferred size is 704 by 159 plus the right and
				// bottom insets.
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel3.getComponentCount(); i++){
					final Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		// y 79 starts the second row of the form, 2 pixels below the 76-pixel-tall first row at y
		// 1.
		this.panel3.setBounds(2, 79, 709, 166);

		//======== pnlCriteriosSelecao ========
		{
			this.pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlCriteriosSelecao.setLayout(null);
			this.pnlCriteriosSelecao.add(this.pnlCriterio);
			// The criteria panel fills this box; its data is supplied later in initComponents by
			// configurarPainel.
			this.pnlCriterio.setBounds(9, 17, 409, 140);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlCriteriosSelecao.getComponentCount(); i++){
					final Rectangle bounds = this.pnlCriteriosSelecao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.pnlCriteriosSelecao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlCriteriosSelecao.setMinimumSize(preferredSize);
				this.pnlCriteriosSelecao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlCriteriosSelecao);
		// y 247 follows panel3 (79 + 166 = 245, plus 2).
		this.pnlCriteriosSelecao.setBounds(2, 247, 428, 165);

		//======== panel4 ========
		{
			this.panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel4.setLayout(null);
			this.panel4.add(this.panelColunaCalculada1);
			// The six rows are 24 pixels apart (15, 39, 63, 87, 111, 135), so the last ends at 156
			// inside a 165-pixel box.
			this.panelColunaCalculada1.setBounds(7, 15, 263, 21);
			this.panel4.add(this.panelColunaCalculada2);
			this.panelColunaCalculada2.setBounds(7, 39, 263, 21);
			this.panel4.add(this.panelColunaCalculada3);
			this.panelColunaCalculada3.setBounds(7, 63, 263, 21);
			this.panel4.add(this.panelColunaCalculada4);
			this.panelColunaCalculada4.setBounds(7, 87, 263, 21);
			this.panel4.add(this.panelColunaCalculada5);
			this.panelColunaCalculada5.setBounds(7, 111, 263, 21);
			this.panel4.add(this.panelColunaCalculada6);
			this.panelColunaCalculada6.setBounds(7, 135, 263, 21);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel4.getComponentCount(); i++){
					final Rectangle bounds = this.panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				final Insets insets = this.panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel4.setMinimumSize(preferredSize);
				this.panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel4);
		// x 432 follows pnlCriteriosSelecao (2 + 428 = 430, plus 2); its right edge 711 lines up
		// with panel6 and panel3.
		this.panel4.setBounds(432, 247, 279, 165);

		{ // compute preferred size
			// For the content pane, panel4 and panel6 both end at x 711, and the bottom row ends
			// at 247 + 165 = 412, giving 711 by 412 plus the pane's right and bottom insets.
			final Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++){
				final Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the content pane's preferred size computed just above, so it
		// must come after that block and before setLocationRelativeTo, which centres using the
		// final size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// Agrupa os botões
		final ButtonGroup grupo = new ButtonGroup();
		grupo.add(this.rdoDtEmis);
		grupo.add(this.rdoDtES);

		// The services must be assigned before the criteria panel is configured below, since that
		// call uses ab03Dao.
		this.ab01bo	= ProcessoMultitec.factory.getAb01BO();
		this.ab131Dao = RootDAO.factory.getAa131DAO();
		this.ab03Dao = RootDAO.factory.getAb03DAO();
		this.srfBo = ProcessoMultitec.factory.getSRFBO();

		// Turns on default display for the listed date fields, the ones given default text above.
		this.txtDtEmisIni.setExibeDefault(true);
		this.txtDtEmisFim.setExibeDefault(true);
		this.txtDtESFin.setExibeDefault(true);
		this.txtDtNascInicial.setExibeDefault(true);
		this.txtDtNascFinal.setExibeDefault(true);

		// Configurando o controle dos Tipos de Documentos
		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Ini.adicionaComponente(this.nvgAb15I, "ab15codigo");
		this.controleAb15Ini.adicionaComponente(this.lblAb15DescrI, "ab15nome");
		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(this.nvgAb15F, "ab15codigo");
		this.controleAb15Fin.adicionaComponente(this.lblAb15DescrF, "ab15nome");
		this.btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, this.controleAb15Ini, this.controleAb15Fin);

		// Configurando o controle das Entidades
		this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Ini.adicionaComponente(this.nvgAb80I, "ab80codigo");
		this.controleAb80Ini.adicionaComponente(this.lblAa80naI, "aa80na");
		this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Fin.adicionaComponente(this.nvgAb80F, "ab80codigo");
		this.controleAb80Fin.adicionaComponente(this.lblAa80naF, "aa80na");
		this.btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, this.controleAb80Ini, this.controleAb80Fin);

		//Configura o painel de selecao dos Critérios de Entidade
		this.pnlCriterio.configurarPainel(this.ab03Dao.findToEntidade(), true);
		
		// Configurando o controle dos Parâmetros de Cálculo
		this.controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		this.controleAb18Ini.adicionaComponente(this.nvgAb18Ini, "ab18codigo");
		this.controleAb18Ini.adicionaComponente(this.lblAb18descrInicial, "ab18descr");
		this.controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		this.controleAb18Fin.adicionaComponente(this.nvgAb18Fin, "ab18codigo");
		this.controleAb18Fin.adicionaComponente(this.lblAb18descrFinal, "ab18descr");
		this.btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[]{"ab18codigo;Código", "ab18descr;Descrição"}, this.controleAb18Ini, this.controleAb18Fin);

		// Focus starts on the operation combo, the first entry in the order below.
		super.setComponenteFocoInicial(this.cmbEa01oper);
		// Tab order follows the screen from top to bottom: header filters, then the Documentos
		// boxes, then the three sub-controls of each value-column row in turn.
		super.setFocusOrder(this.cmbEa01oper,
							this.cmbEa01tipooper,
							this.nvgAb80I,
							this.nvgAb80F, 
							this.rdoDtEmis, 
							this.rdoDtES,
							this.nvgAb15I,
							this.nvgAb15F,
							this.txtNumDocIni,
							this.txtNumDocFin,
							this.txtDtEmisIni,
							this.txtDtEmisFim,
							this.txtDtESIni,
							this.txtDtESFin,
							this.nvgAb18Ini,
							this.nvgAb18Fin,
							this.txtDtNascInicial,
							this.txtDtNascFinal,
							this.panelColunaCalculada1.getChkTotalizar(),
							this.panelColunaCalculada1.getChkLiquido(),
							this.panelColunaCalculada1.getCmbCampos(),
							this.panelColunaCalculada2.getChkTotalizar(),
							this.panelColunaCalculada2.getChkLiquido(),
							this.panelColunaCalculada2.getCmbCampos(),
							this.panelColunaCalculada3.getChkTotalizar(),
							this.panelColunaCalculada3.getChkLiquido(),
							this.panelColunaCalculada3.getCmbCampos(),
							this.panelColunaCalculada4.getChkTotalizar(),
							this.panelColunaCalculada4.getChkLiquido(),
							this.panelColunaCalculada4.getCmbCampos(),
							this.panelColunaCalculada5.getChkTotalizar(),
							this.panelColunaCalculada5.getChkLiquido(),
							this.panelColunaCalculada5.getCmbCampos(),
							this.panelColunaCalculada6.getChkTotalizar(),
							this.panelColunaCalculada6.getChkLiquido(),
							this.panelColunaCalculada6.getCmbCampos());


	}

	@Override
	protected void windowLoad() {
		// Each initial and final control pair is passed together, one pair per picker; these
		// controls are built in initComponents, so that must have run first.
		ControleDeNavegacao.inicialFinal(this.controleAb15Ini, this.controleAb15Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb80Ini, this.controleAb80Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb18Ini, this.controleAb18Fin);

		// Both combos are filled from legend lists looked up by name; "99-Todas" is appended after
		// the loaded items, so it is always the last choice.
		this.cmbEa01oper.addItens(this.ab131Dao.findLegendaByNome("ea01oper"));
		this.cmbEa01tipooper.addItens(this.ab131Dao.findLegendaByNome("ea01tipooper"));
		this.cmbEa01tipooper.addItem("99-Todas");

		// A status message is shown before the value-name map is loaded, as the panels below
		// cannot be filled until it arrives.
		this.setMensagem("Carregando nomes dos valores");

		// Loaded once and shared: all six column panels are configured with the same map and the
		// same 0 argument.
		this.mapNomeByCpo = this.ab01bo.comporCposNomeVlrsByNumero();
		
		this.panelColunaCalculada1.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada2.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada3.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada4.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada5.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada6.configurar(this.mapNomeByCpo, 0);

	}

	@Override
	protected void executaImprimir() throws Exception {

		// The first six columns use aliases valor1 to valor6 and the ea01 prefix; their names and
		// totalling flags are read here, on the calling thread, before the background work starts.
		final ColunaCalculadaRelatorio coluna1 = this.panelColunaCalculada1.getColunaRelatorio("valor1", "ea01");
		final ColunaCalculadaRelatorio coluna2 = this.panelColunaCalculada2.getColunaRelatorio("valor2", "ea01");
		final ColunaCalculadaRelatorio coluna3 = this.panelColunaCalculada3.getColunaRelatorio("valor3", "ea01");
		final ColunaCalculadaRelatorio coluna4 = this.panelColunaCalculada4.getColunaRelatorio("valor4", "ea01");
		final ColunaCalculadaRelatorio coluna5 = this.panelColunaCalculada5.getColunaRelatorio("valor5", "ea01");
		final ColunaCalculadaRelatorio coluna6 = this.panelColunaCalculada6.getColunaRelatorio("valor6", "ea01");

		// Header parameters are added before the thread starts, so getParametros in the thread
		// already holds them.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Column names are uppercased for the report header; each column k yields NOME_VLR_k.
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
		super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());

		// One totalling flag per column, taken from that row's panel.
		super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
		super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
		super.addParametro("TOTALIZAR4", coluna4.isTotalizar());
		super.addParametro("TOTALIZAR5", coluna5.isTotalizar());
		super.addParametro("TOTALIZAR6", coluna6.isTotalizar());

		// The combos' display text goes into the header, while their numeric codes are read
		// separately inside the thread.
		super.addParametro("OPER", this.cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", this.cmbEa01tipooper.getSelectedItem().toString());

		// Only the selected period goes into the header; with the defaults and Emissão selected,
		// this gives "Período: 01/01/1900 à 31/12/2099".
		if(this.rdoDtEmis.isSelected()){
			super.addParametro("PERIODO", "Período: " + this.txtDtEmisIni.getText() + " à " + this.txtDtEmisFim.getText());
		} else {
			super.addParametro("PERIODO", "Período: " + this.txtDtESIni.getText() + " à " + this.txtDtESFin.getText());
		}

		// The data query runs in a MultitecSwingThread that shows "Aguarde..."; iniciaExecucao
		// starts it, and execucao fills the inherited print field.
		new MultitecSwingThread("Aguarde...", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A new SRF8008BO is fetched for each run and given this thread's control object,
				// so the query runs under the same thread whose execucao can throw
				// ThreadCanceladaException.
				final SRF8008BO srf8008BO = ProcessoMultitec.factory.getSRF8008BO();
				srf8008BO.setControleThread(this.getControleThread());

				// The same six panels are read again with no alias and the ea011 prefix, so panel
				// k gives column k for ea01 and column k+6 for ea011 with the same chosen value.
				final ColunaCalculadaRelatorio coluna7 = SRF8008.this.panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio coluna8 = SRF8008.this.panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio coluna9 = SRF8008.this.panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio coluna10 = SRF8008.this.panelColunaCalculada4.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio coluna11 = SRF8008.this.panelColunaCalculada5.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio coluna12 = SRF8008.this.panelColunaCalculada6.getColunaRelatorio(null, "ea011");

				// The operation code is the number from getStartNumber(1) of the selected item.
				final int codOper = SRF8008.this.cmbEa01oper.getStartNumber(1);
				// getStartNumber(2) is tried first and getStartNumber(1) is used only when it
				// returns null; the Integer result is unboxed into an int.
				final int codTipoOper = SRF8008.this.cmbEa01tipooper.getStartNumber(2) == null ? SRF8008.this.cmbEa01tipooper
						.getStartNumber(1) : SRF8008.this.cmbEa01tipooper.getStartNumber(2);

				// Entry/exit dates go in as a ready clause from srfBo, while emission and birth
				// dates go in as plain dates. Only the first six columns pass liquid flags, then
				// the emission-radio flag, the criteria clause and the full parameter map follow.
				SRF8008.this.print = srf8008BO.getDadosRelatorio(
						codOper,
						codTipoOper,
						SRF8008.this.btlAb15.getWhereInicialFinal(), 
						SRF8008.this.btlAb80.getWhereInicialFinal(),
						SRF8008.this.txtNumDocIni.getValorInteger(), 
						SRF8008.this.txtNumDocFin.getValorInteger(), 
						SRF8008.this.txtDtEmisIni.getValorDate(), 
						SRF8008.this.txtDtEmisFim.getValorDate(),
						SRF8008.this.srfBo.getWhereDataES(SRF8008.this.txtDtESIni.getValorDate(), SRF8008.this.txtDtESFin.getValorDate()),
						SRF8008.this.btlAb18.getWhereInicialFinal(), 
						SRF8008.this.txtDtNascInicial.getValorDate(), 
						SRF8008.this.txtDtNascFinal.getValorDate(), 
						coluna1.getColuna(),
						coluna2.getColuna(),
						coluna3.getColuna(),
						coluna4.getColuna(),
						coluna5.getColuna(),
						coluna6.getColuna(),
						coluna7.getColuna(),
						coluna8.getColuna(),
						coluna9.getColuna(),
						coluna10.getColuna(),
						coluna11.getColuna(),
						coluna12.getColuna(),
						coluna1.isLiquido(),
						coluna2.isLiquido(),
						coluna3.isLiquido(),
						coluna4.isLiquido(),
						coluna5.isLiquido(),
						coluna6.isLiquido(),
						SRF8008.this.rdoDtEmis.isSelected(),
						SRF8008.this.pnlCriterio.getSqlWhereEntidade("AND", "ab80"),
						SRF8008.this.getParametros());
				// Returning true ends execucao once print has been assigned.
				return true;
			}
		}.iniciaExecucao();
	}
	
	
	
	/**
	 * These accessors expose the live DAO, BO, widgets and controls without copying, so changes
	 * made through them show on this form.
	 */
	public Aa131DAO getAa131Dao() {
		return this.ab131Dao;
	}
	public Ab01BO getAb01bo() {
		return this.ab01bo;
	}
	public ButtonList getBtlAb15() {
		return this.btlAb15;
	}
	public ComboBox getCmbEa01oper() {
		return this.cmbEa01oper;
	}
	public ComboBox getCmbEa01tipooper() {
		return this.cmbEa01tipooper;
	}
	/**
	 * Returns the final-side control bound to Ab80, the one paired with nvgAb80F and lblAa80naF.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return this.controleAb80Fin;
	}
	/**
	 * Returns the initial-side control bound to Ab80, the one paired with nvgAb80I and lblAa80naI.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return this.controleAb80Ini;
	}
	public ControleDeNavegacao getControleAb15Fin() {
		return this.controleAb15Fin;
	}
	public ControleDeNavegacao getControleAb15Ini() {
		return this.controleAb15Ini;
	}
	public Label getLabel2() {
		return this.label2;
	}
	public Label getLabel3() {
		return this.label3;
	}
	public Label getLabel4() {
		return this.label4;
	}
	public Label getLabel5() {
		return this.label5;
	}
	public Label getLabelAa80codigoFin() {
		return this.labelAa80codigoFin;
	}
	public Label getLabelAa80codigoIni() {
		return this.labelAa80codigoIni;
	}
	public Label getLblAa80naF() {
		return this.lblAa80naF;
	}
	public Label getLblAa80naI() {
		return this.lblAa80naI;
	}
	public Label getLblAb15DescrF() {
		return this.lblAb15DescrF;
	}
	public Label getLblAb15DescrI() {
		return this.lblAb15DescrI;
	}
	public Label getLblDa02DtVctoFim() {
		return this.lblDa02DtVctoFim;
	}
	public Label getLblDa02DtVctoFim2() {
		return this.lblDa02DtVctoFim2;
	}
	public Label getLblDa02DtVctoIni() {
		return this.lblDa02DtVctoIni;
	}
	public Label getLblDa02DtVctoIni2() {
		return this.lblDa02DtVctoIni2;
	}
	/**
	 * Returns null until windowLoad has run, since only windowLoad assigns this map.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return this.mapNomeByCpo;
	}
	public TextFieldNavegacao getNvgAb15F() {
		return this.nvgAb15F;
	}
	public TextFieldNavegacao getNvgAb15I() {
		return this.nvgAb15I;
	}
	public Panel getPanel1() {
		return this.panel1;
	}
	public Panel getPanel3() {
		return this.panel3;
	}
	public Panel getPanel4() {
		return this.panel4;
	}
	public Panel getPanel5() {
		return this.panel5;
	}
	public Panel getPanel6() {
		return this.panel6;
	}
	public Panel getPanel9() {
		return this.panel9;
	}
	public Panel getPnlControleAa80() {
		return this.pnlControleAa80;
	}
	public Panel getPnlDatas() {
		return this.pnlDatas;
	}
	public Panel getPnlDatas2() {
		return this.pnlDatas2;
	}
	public RadioButton getRdoDtEmis() {
		return this.rdoDtEmis;
	}
	public RadioButton getRdoDtES() {
		return this.rdoDtES;
	}
	public TextFieldData getTxtDtEmisFim() {
		return this.txtDtEmisFim;
	}
	public TextFieldData getTxtDtEmisIni() {
		return this.txtDtEmisIni;
	}
	public TextFieldData getTxtDtESFin() {
		return this.txtDtESFin;
	}
	public TextFieldData getTxtDtESIni() {
		return this.txtDtESIni;
	}
	public TextFieldInteger getTxtNumDocFin() {
		return this.txtNumDocFin;
	}
	public TextFieldInteger getTxtNumDocIni() {
		return this.txtNumDocIni;
	}
}
