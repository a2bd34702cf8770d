/*
 * Builds a report dialog that gathers filters and up to six value columns, then asks a business
 * object to fetch the report data. initComponents lays every component out at fixed pixel
 * positions. It then pairs each initial/final lookup field with a ControleDeNavegacao and hands
 * each pair to a ButtonList, which later turns the pair into a range condition. windowLoad reuses
 * those controls and fills the operation combos and the six column panels. executaImprimir first
 * records report parameters on the calling thread, then runs the data query in a
 * MultitecSwingThread and stores the result in the inherited print field. windowLoad depends on
 * objects created in initComponents, so it must run after the constructor.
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
import sam.business.srf.SRF8007BO;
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
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Members used here but not declared here, such as addParametro, getParametros, setMensagem,
 * setFocusOrder and the print field, are inherited through TelaRelatorio.
 */
public class SRF8007 extends TelaRelatorio {

	private Panel panel1;
	/**
	 * Operation filter; its items come from aa131Dao in windowLoad, and executaImprimir reads the
	 * one-digit number at the start of the selected item.
	 */
	private ComboBox cmbEa01oper;
	/**
	 * Operation-type filter; windowLoad loads it the same way and then appends a "99-Todas" item.
	 */
	private ComboBox cmbEa01tipooper;
	private Panel panel6;
	/**
	 * Selected by default. Its state chooses which date pair fills the PERIODO parameter, and it
	 * is also passed to the business object as a flag.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel panel3;
	private Panel panel9;
	/**
	 * Initial Ab15 code, matched by controleAb15Ini against "ab15codigo"; its description label
	 * shows "ab15nome".
	 */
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
	 * The document-number range starts as 0 to 999999999, the full range that setMaxValue allows.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * The emission range defaults to 01/01/1900 to 31/12/2099; both dates are passed to the
	 * business object as Date values.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * The entry/exit range is not passed directly; srfBo.getWhereDataES first turns it into a
	 * condition.
	 */
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	private Panel pnlParametroCalculo;
	private Label label8;
	/**
	 * Initial Ab18 code; its label shows "ab18descr" and btlAb18 turns the pair into a range
	 * condition.
	 */
	private TextFieldNavegacao nvgAb18Ini;
	private Label lblAb18descrInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb18Fin;
	private Label lblAb18descrFinal;
	private ButtonList btlAb18;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	/**
	 * Initial Ab80 code (up to 10 characters); its label shows the "aa80na" field.
	 */
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlCriteriosSelecao;
	/**
	 * Builds the extra entity condition that executaImprimir requests with the "AND" connector and
	 * the "ab80" alias.
	 */
	private PanelCriterio pnlCriterio;
	private Panel panel4;
	/**
	 * Each of these six panels yields a named value column for the report. All of them use the
	 * same number-to-name map loaded in windowLoad.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;
	private Panel panel2;
	/**
	 * Initial municipality, matched on the "aa601nome" field rather than on a code; the narrow
	 * label beside it shows "aa60uf".
	 */
	private TextFieldNavegacao nvgAa601I;
	private Label label10;
	private Label label11;
	private TextFieldNavegacao nvgAa601F;
	private ButtonList btlAa601;
	private Label lblAa60I;
	private Label lblAa60F;
	/**
	 * Navigation controls, one pair per lookup. Each pair is handed to its ButtonList and linked
	 * as initial/final in windowLoad.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	private ControleDeNavegacao controleAa601Ini;
	private ControleDeNavegacao controleAa601Fin;

	/**
	 * Maps a value number to its display name. It stays null until windowLoad runs.
	 */
	private Map<Integer, String> mapNomeByCpo;

	/**
	 * Looks up legend items for the two operation combos.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	/**
	 * Supplies the entity list used to configure pnlCriterio.
	 */
	private Ab03DAO ab03Dao;
	/**
	 * Used only to turn the entry/exit date range into a condition.
	 */
	private SRFBO srfBo;

	/**
	 * The title is set before initComponents, but the report-name field is filled after it. The
	 * superclass creates that field, and its text later becomes TITULO_RELATORIO.
	 */
	public SRF8007(Frame frame) {
		super(frame);
		this.setTitle("SRF8007 - Resumo por Municípios");
		initComponents();
		super.getTxtNomeRelatorio().setText("Resumo Por Muncípios");
	}

	/**
	 * Creates every component first, so the layout blocks below can refer to any field. Once the
	 * panels are built, it sets up DAOs and business objects, lookup controls and focus order, and
	 * nothing here reads from the database except the entity list for pnlCriterio.
	 */
	protected void initComponents() {

		this.panel1 = new Panel();
		this.cmbEa01oper = new ComboBox();
		this.cmbEa01tipooper = new ComboBox();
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
		this.pnlControleAa80 = new Panel();
		this.labelAa80codigoIni = new Label();
		this.nvgAb80I = new TextFieldNavegacao();
		this.labelAa80codigoFin = new Label();
		this.nvgAb80F = new TextFieldNavegacao();
		this.btlAb80 = new ButtonList();
		this.lblAa80naI = new Label();
		this.lblAa80naF = new Label();
		this.pnlCriteriosSelecao = new Panel();
		this.pnlCriterio = new PanelCriterio();
		this.panel4 = new Panel();
		this.panelColunaCalculada1 = new PanelColunaCalculada();
		this.panelColunaCalculada2 = new PanelColunaCalculada();
		this.panelColunaCalculada3 = new PanelColunaCalculada();
		this.panelColunaCalculada4 = new PanelColunaCalculada();
		this.panelColunaCalculada5 = new PanelColunaCalculada();
		this.panelColunaCalculada6 = new PanelColunaCalculada();
		this.panel2 = new Panel();
		this.nvgAa601I = new TextFieldNavegacao();
		this.label10 = new Label();
		this.label11 = new Label();
		this.nvgAa601F = new TextFieldNavegacao();
		this.btlAa601 = new ButtonList();
		this.lblAa60I = new Label();
		this.lblAa60F = new Label();

		// ======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing sizes the children, so each component below needs an explicit
		// setBounds call or it stays at zero size.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Operação",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel1.setLayout(null);
			this.panel1.add(this.cmbEa01oper);
			this.cmbEa01oper.setBounds(8, 20, 207, 21);
			this.panel1.add(this.cmbEa01tipooper);
			this.cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		// This fixed size overrides the computed preferred size for placement inside the
		// null-layout content pane.
		this.panel1.setBounds(2, 1, 223, 76);

		// ======== panel6 ========
		{
			this.panel6.setBorder(new TitledBorder(null, "Imprimir Período",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel6.setLayout(null);

			// ---- rdoDtEmis ----
			this.rdoDtEmis.setText("Emissão");
			// Starts on emission dates, so an untouched form prints the emission period in
			// PERIODO.
			this.rdoDtEmis.setSelected(true);
			this.rdoDtEmis.setSelectDefault(true);
			this.panel6.add(this.rdoDtEmis);
			// Sized from its own preferred size, so the text length sets the width.
			this.rdoDtEmis.setBounds(new Rectangle(new Point(8, 21),
					this.rdoDtEmis.getPreferredSize()));

			// ---- rdoDtES ----
			this.rdoDtES.setText("Entrada/Saída");
			this.panel6.add(this.rdoDtES);
			this.rdoDtES.setBounds(new Rectangle(new Point(8, 46),
					this.rdoDtES.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel6.getComponentCount(); i++) {
					Rectangle bounds = this.panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel6.setMinimumSize(preferredSize);
				this.panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel6);
		this.panel6.setBounds(601, 1, 110, 76);

		// ======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Documentos",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel3.setLayout(null);

			// ======== panel9 ========
			{
				this.panel9.setBorder(new TitledBorder(null, "Tipo",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.panel9.setLayout(null);

				// ---- nvgAb15I ----
				this.nvgAb15I.setMaxLength(5);
				this.panel9.add(this.nvgAb15I);
				this.nvgAb15I.setBounds(38, 17, 64, 20);

				// ---- lblAb15DescrI ----
				this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrI);
				this.lblAb15DescrI.setBounds(103, 17, 146, 20);
				this.panel9.add(this.btlAb15);
				// Placed at y 25 with height 31 so that it sits between the Inicial row (y 17) and
				// the Final row (y 42).
				this.btlAb15.setBounds(251, 25, 40, 31);

				// ---- nvgAb15F ----
				this.nvgAb15F.setMaxLength(5);
				this.panel9.add(this.nvgAb15F);
				this.nvgAb15F.setBounds(38, 42, 64, 20);

				// ---- lblAb15DescrF ----
				this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrF);
				this.lblAb15DescrF.setBounds(103, 42, 146, 20);

				// ---- label2 ----
				this.label2.setText("Inicial");
				this.panel9.add(this.label2);
				this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2
						.getPreferredSize()));

				// ---- label3 ----
				this.label3.setText("Final");
				this.panel9.add(this.label3);
				this.label3.setBounds(new Rectangle(new Point(8, 48), this.label3
						.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel9.getComponentCount(); i++) {
						Rectangle bounds = this.panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
					}
					Insets insets = this.panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel9.setMinimumSize(preferredSize);
					this.panel9.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.panel9);
			// panel9, panel5, pnlDatas2 and pnlDatas sit side by side at x 6, 303, 416 and 560,
			// all 70 px high.
			this.panel9.setBounds(6, 15, 298, 70);

			// ======== panel5 ========
			{
				this.panel5.setBorder(new TitledBorder(null, "Número",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.panel5.setLayout(null);

				// ---- label4 ----
				this.label4.setText("Final");
				this.panel5.add(this.label4);
				this.label4.setBounds(8, 48, 22, 14);

				// ---- label5 ----
				this.label5.setText("Inicial");
				this.panel5.add(this.label5);
				this.label5.setBounds(8, 23, 27, 14);

				// ---- txtNumDocIni ----
				this.txtNumDocIni.setMaxValue(999999999L);
				this.txtNumDocIni.setText("0");
				this.panel5.add(this.txtNumDocIni);
				this.txtNumDocIni.setBounds(new Rectangle(new Point(38, 16),
						this.txtNumDocIni.getPreferredSize()));

				// ---- txtNumDocFin ----
				this.txtNumDocFin.setMaxValue(999999999L);
				this.txtNumDocFin.setText("999999999");
				this.panel5.add(this.txtNumDocFin);
				this.txtNumDocFin.setBounds(new Rectangle(new Point(38, 41),
						this.txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel5.getComponentCount(); i++) {
						Rectangle bounds = this.panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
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

			// ======== pnlDatas2 ========
			{
				this.pnlDatas2.setBorder(new TitledBorder(null, "Emissão",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.pnlDatas2.setLayout(null);

				// ---- lblDa02DtVctoIni2 ----
				this.lblDa02DtVctoIni2.setText("Inicial");
				this.pnlDatas2.add(this.lblDa02DtVctoIni2);
				this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23),
						this.lblDa02DtVctoIni2.getPreferredSize()));

				// ---- lblDa02DtVctoFim2 ----
				this.lblDa02DtVctoFim2.setText("Final");
				this.pnlDatas2.add(this.lblDa02DtVctoFim2);
				this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48),
						this.lblDa02DtVctoFim2.getPreferredSize()));

				// ---- txtDtEmisIni ----
				this.txtDtEmisIni.setText("01/01/1900");
				this.pnlDatas2.add(this.txtDtEmisIni);
				this.txtDtEmisIni.setBounds(38, 17, 100, 20);

				// ---- txtDtEmisFim ----
				this.txtDtEmisFim.setText("31/12/2099");
				this.pnlDatas2.add(this.txtDtEmisFim);
				this.txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = this.pnlDatas2.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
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

			// ======== pnlDatas ========
			{
				this.pnlDatas
						.setBorder(new TitledBorder(null, "Entrada/Saída",
								TitledBorder.LEADING,
								TitledBorder.TOP));
				this.pnlDatas.setLayout(null);

				// ---- lblDa02DtVctoIni ----
				this.lblDa02DtVctoIni.setText("Inicial");
				this.pnlDatas.add(this.lblDa02DtVctoIni);
				this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22),
						this.lblDa02DtVctoIni.getPreferredSize()));
				this.pnlDatas.add(this.txtDtESIni);
				// The width is fixed at 100, but the height follows the field's preferred height.
				this.txtDtESIni.setBounds(37, 16, 100,
						this.txtDtESIni.getPreferredSize().height);

				// ---- lblDa02DtVctoFim ----
				this.lblDa02DtVctoFim.setText("Final");
				this.pnlDatas.add(this.lblDa02DtVctoFim);
				this.lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48),
						this.lblDa02DtVctoFim.getPreferredSize()));

				// ---- txtDtESFin ----
				this.txtDtESFin.setText("31/12/2099");
				this.pnlDatas.add(this.txtDtESFin);
				this.txtDtESFin.setBounds(37, 42, 100,
						this.txtDtESFin.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
						Rectangle bounds = this.pnlDatas.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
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

			// ======== pnlParametroCalculo ========
			{
				this.pnlParametroCalculo.setBorder(new TitledBorder(null,
						"Parâmetro de Cálculo", TitledBorder.LEADING,
						TitledBorder.TOP));
				this.pnlParametroCalculo.setLayout(null);

				// ---- label8 ----
				this.label8.setText("Inicial");
				this.pnlParametroCalculo.add(this.label8);
				this.label8.setBounds(7, 25, 30, 14);

				// ---- nvgAb18Ini ----
				this.nvgAb18Ini.setMaxLength(5);
				this.pnlParametroCalculo.add(this.nvgAb18Ini);
				this.nvgAb18Ini.setBounds(37, 19, 64, 20);

				// ---- lblAb18descrInicial ----
				this.lblAb18descrInicial.setBorder(new BevelBorder(
						BevelBorder.LOWERED));
				this.pnlParametroCalculo.add(this.lblAb18descrInicial);
				// The description labels stretch to 539 px, which pushes btlAb18 out to x 649.
				this.lblAb18descrInicial.setBounds(103, 19, 539, 20);

				// ---- label9 ----
				this.label9.setText("Final");
				this.pnlParametroCalculo.add(this.label9);
				this.label9.setBounds(7, 50, 30, 14);

				// ---- nvgAb18Fin ----
				this.nvgAb18Fin.setMaxLength(5);
				this.pnlParametroCalculo.add(this.nvgAb18Fin);
				this.nvgAb18Fin.setBounds(37, 44, 64, 20);

				// ---- lblAb18descrFinal ----
				this.lblAb18descrFinal
						.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.pnlParametroCalculo.add(this.lblAb18descrFinal);
				this.lblAb18descrFinal.setBounds(103, 44, 539, 20);
				this.pnlParametroCalculo.add(this.btlAb18);
				this.btlAb18.setBounds(649, 25, 38, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.pnlParametroCalculo
							.getComponentCount(); i++) {
						Rectangle bounds = this.pnlParametroCalculo
								.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height,
								preferredSize.height);
					}
					Insets insets = this.pnlParametroCalculo.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlParametroCalculo.setMinimumSize(preferredSize);
					this.pnlParametroCalculo.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlParametroCalculo);
			// Spans the full width of panel3 below the row of four small panels: 85 + 74 = 159,
			// inside panel3's 166 height.
			this.pnlParametroCalculo.setBounds(6, 85, 697, 74);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel3.getComponentCount(); i++) {
					Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		this.panel3.setBounds(2, 79, 709, 166);

		// ======== pnlControleAa80 ========
		{
			this.pnlControleAa80.setBorder(new TitledBorder(null, "Entidades",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleAa80.setLayout(null);

			// ---- labelAa80codigoIni ----
			this.labelAa80codigoIni.setText("Inicial");
			this.pnlControleAa80.add(this.labelAa80codigoIni);
			this.labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26),
					this.labelAa80codigoIni.getPreferredSize()));

			// ---- nvgAb80I ----
			this.nvgAb80I.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80I);
			// Ab80 codes allow 10 characters, twice the Ab15 and Ab18 limit.
			this.nvgAb80I.setBounds(38, 20, 99, this.nvgAb80I.getPreferredSize().height);

			// ---- labelAa80codigoFin ----
			this.labelAa80codigoFin.setText("Final");
			this.pnlControleAa80.add(this.labelAa80codigoFin);
			this.labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51),
					this.labelAa80codigoFin.getPreferredSize()));

			// ---- nvgAb80F ----
			this.nvgAb80F.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80F);
			this.nvgAb80F.setBounds(38, 45, 99, this.nvgAb80F.getPreferredSize().height);
			this.pnlControleAa80.add(this.btlAb80);
			this.btlAb80.setBounds(324, 25, 40, 31);

			// ---- lblAa80naI ----
			this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naI);
			this.lblAa80naI.setBounds(140, 20, 179, 20);

			// ---- lblAa80naF ----
			this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naF);
			this.lblAa80naF.setBounds(140, 45, 179, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAa80.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa80.setMinimumSize(preferredSize);
				this.pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAa80);
		// Fills the gap between panel1 (ends at x 225) and panel6 (starts at x 601) on the top
		// row.
		this.pnlControleAa80.setBounds(227, 1, 372, 76);

		// ======== pnlCriteriosSelecao ========
		{
			this.pnlCriteriosSelecao.setBorder(new TitledBorder(null,
					"Critérios de Seleção - Entidades", TitledBorder.LEADING,
					TitledBorder.TOP));
			this.pnlCriteriosSelecao.setLayout(null);
			this.pnlCriteriosSelecao.add(this.pnlCriterio);
			// The criteria panel receives its entity list later, when initComponents reaches
			// configurarPainel.
			this.pnlCriterio.setBounds(9, 17, 411, 141);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlCriteriosSelecao.getComponentCount(); i++) {
					Rectangle bounds = this.pnlCriteriosSelecao.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlCriteriosSelecao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlCriteriosSelecao.setMinimumSize(preferredSize);
				this.pnlCriteriosSelecao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlCriteriosSelecao);
		this.pnlCriteriosSelecao.setBounds(2, 322, 428, 165);

		// ======== panel4 ========
		{
			this.panel4
					.setBorder(new TitledBorder(null, "Valores do Relatório",
							TitledBorder.LEADING,
							TitledBorder.TOP));
			this.panel4.setLayout(null);
			this.panel4.add(this.panelColunaCalculada1);
			// The six column panels are stacked every 24 px (y 15, 39, 63, 87, 111, 135). Each is
			// 21 high, so the last one ends at 156, inside panel4's 165.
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
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel4.getComponentCount(); i++) {
					Rectangle bounds = this.panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel4.setMinimumSize(preferredSize);
				this.panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel4);
		// Sits to the right of the criteria panel (2+428=430), so both panels share the row
		// starting at y 322.
		this.panel4.setBounds(432, 322, 279, 165);

		// ======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder("Municípios"));
			this.panel2.setLayout(null);

			// ---- nvgAa601I ----
			this.nvgAa601I.setMaxLength(40);
			this.panel2.add(this.nvgAa601I);
			this.nvgAa601I.setBounds(42, 17, 252, 21);

			// ---- label10 ----
			this.label10.setText("Inicial");
			this.panel2.add(this.label10);
			this.label10.setBounds(9, 24, 30, 14);

			// ---- label11 ----
			this.label11.setText("Final");
			this.panel2.add(this.label11);
			this.label11.setBounds(9, 49, 30, 14);

			// ---- nvgAa601F ----
			this.nvgAa601F.setMaxLength(40);
			this.panel2.add(this.nvgAa601F);
			this.nvgAa601F.setBounds(42, 42, 252, 21);
			this.panel2.add(this.btlAa601);
			this.btlAa601.setBounds(327, 25, 40, 31);

			// ---- lblAa60I ----
			this.lblAa60I.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAa60I);
			// This 26 px wide label shows only the "aa60uf" value bound in initComponents.
			this.lblAa60I.setBounds(297, 17, 26, 21);

			// ---- lblAa60F ----
			this.lblAa60F.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAa60F);
			this.lblAa60F.setBounds(297, 42, 26, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		// Placed between panel3, which ends at y 245, and the criteria row at y 322.
		this.panel2.setBounds(2, 250, 374, 71);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must come after the preferred size is set. Centering on the owner then uses the
		// packed size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// ---- group1 ----
		ButtonGroup group1 = new ButtonGroup();
		group1.add(this.rdoDtEmis);
		group1.add(this.rdoDtES);

		// Obtains business objects and DAOs from the shared factories once. The worker thread in
		// executaImprimir gets its own SRF8007BO separately.
		this.ab01bo = ProcessoMultitec.factory.getAb01BO();
		this.aa131Dao = RootDAO.factory.getAa131DAO();
		this.ab03Dao = RootDAO.factory.getAb03DAO();
		this.srfBo = ProcessoMultitec.factory.getSRFBO();
		// Only three of the four date fields get this flag; txtDtESIni is left out, matching its
		// lack of default text.
		this.txtDtEmisIni.setExibeDefault(true);
		this.txtDtEmisFim.setExibeDefault(true);
		this.txtDtESFin.setExibeDefault(true);

		// CONTROLES DE CONSULTA

		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Ini.adicionaComponente(this.nvgAb15I, "ab15codigo");
		this.controleAb15Ini.adicionaComponente(this.lblAb15DescrI, "ab15nome");

		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(this.nvgAb15F, "ab15codigo");
		this.controleAb15Fin.adicionaComponente(this.lblAb15DescrF, "ab15nome");

		// Each column spec is "field;header". Both controls are passed so that
		// getWhereInicialFinal can later build the range from the pair.
		this.btlAb15.configurarButtonList(
				this,
				"Tipos de Documentos",
				new String[] { "ab15codigo;Código", "ab15nome;Nome" },
				this.controleAb15Ini, this.controleAb15Fin);

		this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Ini.adicionaComponente(this.nvgAb80I, "ab80codigo");
		this.controleAb80Ini.adicionaComponente(this.lblAa80naI, "aa80na");

		this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Fin.adicionaComponente(this.nvgAb80F, "ab80codigo");
		this.controleAb80Fin.adicionaComponente(this.lblAa80naF, "aa80na");

		// Same pattern for entities, using the abbreviated name "aa80na" as the second column.
		this.btlAb80.configurarButtonList(
				this,
				"Entidades",
				new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" },
				this.controleAb80Ini, this.controleAb80Fin);

		// This is the only database read in initComponents. The entity list from ab03Dao defines
		// the choices pnlCriterio offers.
		this.pnlCriterio.configurarPainel(this.ab03Dao.findToEntidade(), true);

		this.controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		this.controleAb18Ini.adicionaComponente(this.nvgAb18Ini, "ab18codigo");
		this.controleAb18Ini.adicionaComponente(this.lblAb18descrInicial,
				"ab18descr");

		this.controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		this.controleAb18Fin.adicionaComponente(this.nvgAb18Fin, "ab18codigo");
		this.controleAb18Fin.adicionaComponente(this.lblAb18descrFinal,
				"ab18descr");

		this.btlAb18.configurarButtonList(this, "Parâmetros de Cálculo",
				new String[] { "ab18codigo;Código", "ab18descr;Descrição" },
				this.controleAb18Ini, this.controleAb18Fin);

		// The municipality controls key on "aa601nome" and show "aa60uf", so their range is by
		// name.
		this.controleAa601Ini = new ControleDeNavegacao(Aa601.class);
		this.controleAa601Ini.adicionaComponente(this.nvgAa601I, "aa601nome");
		this.controleAa601Ini.adicionaComponente(this.lblAa60I, "aa60uf");

		this.controleAa601Fin = new ControleDeNavegacao(Aa601.class);
		this.controleAa601Fin.adicionaComponente(this.nvgAa601F, "aa601nome");
		this.controleAa601Fin.adicionaComponente(this.lblAa60F, "aa60uf");

		// Only the name column is listed, unlike the other button lists, which show code and
		// description.
		this.btlAa601.configurarButtonList(this, "Municípios",
				new String[] { "aa601nome;Nome" }, this.controleAa601Ini,
				this.controleAa601Fin);

		// Focus starts on the operation combo. The order then runs through the top row, the
		// document filters and the municipalities, and ends with each column panel's totalize
		// check, net check and field combo.
		this.setComponenteFocoInicial(this.cmbEa01oper);
		this.setFocusOrder(this.cmbEa01oper, this.cmbEa01tipooper,
				this.nvgAb80I, this.nvgAb80F, this.rdoDtEmis, this.rdoDtES,
				this.nvgAb15I, this.nvgAb15F, this.txtNumDocIni,
				this.txtNumDocFin, this.txtDtEmisIni, this.txtDtEmisFim,
				this.txtDtESIni, this.txtDtESFin, this.nvgAb18Ini,
				this.nvgAb18Fin, this.nvgAa601I, this.nvgAa601F,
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

	/**
	 * Links each initial/final pair. It then clears the object id only on the initial municipality
	 * control, loads the combo legends and loads the value-name map shared by all six column
	 * panels.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(this.controleAb15Ini, this.controleAb15Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb80Ini, this.controleAb80Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb18Ini, this.controleAb18Fin);
		ControleDeNavegacao.inicialFinal(this.controleAa601Ini, this.controleAa601Fin);
		this.controleAa601Ini.setObjetoIdTextFieldNavegacao(null);

		// Legend items are looked up by field name. The order of items here is the order that
		// getStartNumber later parses.
		this.cmbEa01oper.addItens(this.aa131Dao.findLegendaByNome("ea01oper"));
		this.cmbEa01tipooper.addItens(this.aa131Dao
				.findLegendaByNome("ea01tipooper"));
		// Appended after the loaded legends. Its two-digit prefix is why executaImprimir tries
		// getStartNumber(2) first.
		this.cmbEa01tipooper.addItem("99-Todas");

		// The status message is set before the map query so the user sees progress while it runs.
		this.setMensagem("Carregando nomes dos valores");
		this.mapNomeByCpo = this.ab01bo.comporCposNomeVlrsByNumero();
		// Each panel gets the same map and 0 as its second argument, so all six start configured
		// identically.
		this.panelColunaCalculada1.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada2.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada3.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada4.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada5.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada6.configurar(this.mapNomeByCpo, 0);
	}

	/**
	 * Works in two phases. On the calling thread it records report parameters. It then starts a
	 * worker that builds the data through SRF8007BO and stores it in print.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Requests each column with name "valorN" and alias "ea01". The worker later asks the same
		// panels again with a null name and alias "ea011", and both versions are passed to the
		// business object.
		final ColunaCalculadaRelatorio coluna1 = this.panelColunaCalculada1
				.getColunaRelatorio("valor1", "ea01");
		final ColunaCalculadaRelatorio coluna2 = this.panelColunaCalculada2
				.getColunaRelatorio("valor2", "ea01");
		final ColunaCalculadaRelatorio coluna3 = this.panelColunaCalculada3
				.getColunaRelatorio("valor3", "ea01");
		final ColunaCalculadaRelatorio coluna4 = this.panelColunaCalculada4
				.getColunaRelatorio("valor4", "ea01");
		final ColunaCalculadaRelatorio coluna5 = this.panelColunaCalculada5
				.getColunaRelatorio("valor5", "ea01");
		final ColunaCalculadaRelatorio coluna6 = this.panelColunaCalculada6
				.getColunaRelatorio("valor6", "ea01");

		this.addParametro("TITULO_RELATORIO", this.getTxtNomeRelatorio()
				.getValorString());
		// The headers are uppercased here. If a column's getNome returned null, toUpperCase would
		// throw before the worker starts.
		this.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		this.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		this.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		this.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
		this.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
		this.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());
		this.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		this.addParametro("TOTALIZAR2", coluna2.isTotalizar());
		this.addParametro("TOTALIZAR3", coluna3.isTotalizar());
		this.addParametro("TOTALIZAR4", coluna4.isTotalizar());
		this.addParametro("TOTALIZAR5", coluna5.isTotalizar());
		this.addParametro("TOTALIZAR6", coluna6.isTotalizar());
		// getSelectedItem().toString() requires each combo to have a selection, which windowLoad's
		// item loading normally provides.
		this.addParametro("OPER", this.cmbEa01oper.getSelectedItem().toString());
		this.addParametro("TIPO_OPER", this.cmbEa01tipooper.getSelectedItem()
				.toString());

		// Chooses the period label from the selected radio. With the defaults this gives "Período:
		// 01/01/1900 à 31/12/2099".
		if (this.rdoDtEmis.isSelected()) {
			this.addParametro("PERIODO", "Período: "
					+ this.txtDtEmisIni.getText() + " à "
					+ this.txtDtEmisFim.getText());
		} else {
			this.addParametro("PERIODO", "Período: "
					+ this.txtDtESIni.getText() + " à "
					+ this.txtDtESFin.getText());
		}

		// iniciaExecucao at the end starts this anonymous thread. The body returns true once the
		// data has been assigned.
		new MultitecSwingThread("Aguarde...", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				final SRF8007BO srf8007BO = ProcessoMultitec.factory.getSRF8007BO();

				// Shares this thread's control object with the business object. execucao declares
				// ThreadCanceladaException, so a cancellation surfaces as that exception.
				srf8007BO.setControleThread(this.getControleThread());

				final ColunaCalculadaRelatorio colunaRelatorio = SRF8007.this.panelColunaCalculada1
						.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio1 = SRF8007.this.panelColunaCalculada2
						.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio2 = SRF8007.this.panelColunaCalculada3
						.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio3 = SRF8007.this.panelColunaCalculada4
						.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio4 = SRF8007.this.panelColunaCalculada5
						.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio5 = SRF8007.this.panelColunaCalculada6
						.getColunaRelatorio(null, "ea011");
				// Reads the leading digit of the selected operation. The result is unboxed to int,
				// so a null would throw NullPointerException.
				final int intValue = SRF8007.this.cmbEa01oper.getStartNumber(1);
				// Tries a two-digit prefix first and falls back to one digit. "99-Todas" yields
				// 99; a one-digit item makes the first read null, so the second read supplies the
				// value.
				final int intValue1 = SRF8007.this.cmbEa01tipooper
						.getStartNumber(2) == null ? SRF8007.this.cmbEa01tipooper
						.getStartNumber(1) : SRF8007.this.cmbEa01tipooper
						.getStartNumber(2);

				// Arguments are positional and must match getDadosRelatorio's order. getParametros
				// comes last, after every addParametro call above, so the titles, totals and
				// period are already recorded.
				SRF8007.this.print = srf8007BO
						.getDadosRelatorio(
								intValue,
								intValue1,
								SRF8007.this.btlAb15.getWhereInicialFinal(),
								SRF8007.this.btlAb80.getWhereInicialFinal(),
								SRF8007.this.txtNumDocIni.getValorInteger(),
								SRF8007.this.txtNumDocFin.getValorInteger(),
								SRF8007.this.txtDtEmisIni.getValorDate(),
								SRF8007.this.txtDtEmisFim.getValorDate(),
								SRF8007.this.srfBo.getWhereDataES(
										SRF8007.this.txtDtESIni.getValorDate(),
										SRF8007.this.txtDtESFin.getValorDate()),
								SRF8007.this.btlAb18.getWhereInicialFinal(),
								SRF8007.this.btlAa601.getWhereInicialFinal(),
								coluna1.getColuna(), coluna2.getColuna(),
								coluna3.getColuna(), coluna4.getColuna(),
								coluna5.getColuna(), coluna6.getColuna(),
								colunaRelatorio.getColuna(),
								colunaRelatorio1.getColuna(),
								colunaRelatorio2.getColuna(),
								colunaRelatorio3.getColuna(),
								colunaRelatorio4.getColuna(),
								colunaRelatorio5.getColuna(),
								coluna1.isLiquido(), coluna2.isLiquido(),
								coluna3.isLiquido(), coluna4.isLiquido(),
								coluna5.isLiquido(), coluna6.isLiquido(),
								SRF8007.this.rdoDtEmis.isSelected(),
								SRF8007.this.pnlCriterio.getSqlWhereEntidade(
										"AND", "ab80"), SRF8007.this.getParametros());

				// Reached only if getDadosRelatorio returns without throwing.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The getters below expose components and collaborators created in initComponents.
	 */
	public Aa131DAO getAa131Dao() {
		return this.aa131Dao;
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
	 * Returns the same object as getControleAb80Fin further down.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return this.controleAb80Fin;
	}

	/**
	 * Returns the same object as getControleAb80Ini further down.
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
	 * Null until windowLoad has loaded the map.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return this.mapNomeByCpo;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return this.nvgAb15F;
	}

	public ButtonList getBtlAb80() {
		return this.btlAb80;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return this.controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return this.controleAb80Ini;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return this.nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return this.nvgAb80I;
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

	/**
	 * executaImprimir reads this radio's selection to choose the period and the date flag.
	 */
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

	/**
	 * These panels hold no choices until windowLoad configures them with the value-name map.
	 */
	public PanelColunaCalculada getPanelColunaCalculada1() {
		return this.panelColunaCalculada1;
	}

	public PanelColunaCalculada getPanelColunaCalculada2() {
		return this.panelColunaCalculada2;
	}

	public PanelColunaCalculada getPanelColunaCalculada3() {
		return this.panelColunaCalculada3;
	}

	public PanelColunaCalculada getPanelColunaCalculada4() {
		return this.panelColunaCalculada4;
	}

	public PanelColunaCalculada getPanelColunaCalculada5() {
		return this.panelColunaCalculada5;
	}

	public PanelColunaCalculada getPanelColunaCalculada6() {
		return this.panelColunaCalculada6;
	}
}
