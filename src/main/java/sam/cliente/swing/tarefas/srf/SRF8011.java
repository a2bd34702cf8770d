/*
 * Builds and runs a report-filter dialog titled "Resumo por NCM". The constructor calls
 * initComponents, which lays out fixed-position panels for operation, NCM, CFOP, document, item,
 * period and value-column choices, then ties each initial/final field pair to a navigation
 * controller and a button list. windowLoad fills the combos and the six value-column panels and
 * applies the starting initial/final ranges. executaImprimir first copies names, totals flags,
 * operation and period into report parameters on the calling thread. It then starts a worker
 * thread that passes every filter, in order, to the report BO and stores the result in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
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
import sam.business.srf.SRF8011BO;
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
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;

/**
 * Report screen whose state lives in its Swing components. Components are read only when printing,
 * so the controllers, the name map and the BOs built in initComponents and windowLoad must exist
 * before executaImprimir runs.
 */
public class SRF8011 extends TelaRelatorio {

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
	 * Document number range. Both fields accept values up to the cap set in initComponents, and
	 * their integer values go straight to the BO.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range. Its two values are passed to the BO as dates, and the same text appears
	 * in the PERIODO parameter when rdoDtEmis is selected.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit date range. Unlike the emission pair, it is turned into a where clause by
	 * srfBo.getWhereDataES before it reaches the BO.
	 */
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	private Panel panel6;
	/**
	 * rdoDtEmis and rdoDtES are grouped in initComponents, so exactly one of them decides which
	 * date pair is printed as the PERIODO text.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel panel2;
	private Label label6;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Panel panel1;
	/**
	 * Operation combos filled in windowLoad. executaImprimir reads both their display text and a
	 * leading number from their selected item.
	 */
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	private Panel pnlValores;
	/**
	 * Six value-column panels, each producing a named column, a calculated column, a totals flag
	 * and a net flag for the report.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;
	private Panel pnlControleAa82;
	private Label lblCfopI;
	private TextFieldNavegacao nvgAb13Ini;
	private Label lblCfopF;
	private TextFieldNavegacao nvgAb13Fin;
	private ButtonList btlAb13;
	private Label lblAb13descrI;
	private Label lblAb13descrF;
	private Panel pnlControleAa83;
	private Label lblCfopI2;
	private TextFieldNavegacao nvgAb10Ini;
	private Label lblCfopF2;
	private TextFieldNavegacao nvgAb10Fin;
	private ButtonList btlAb10;
	private Label lblAb10nomeIni;
	private Label lblAb10nomeFin;
	private Panel panel7;
	/**
	 * Item display choice. Document items send 0 to the BO and return items send 1, and the choice
	 * also toggles pnlValores through configurarTela.
	 */
	private RadioButton rdoItensDoc;
	private RadioButton rdoItensRet;

	/**
	 * Paired initial/final navigation controllers, one pair per lookup. Each pair is also handed
	 * to its button list, which later builds the where clause from both ends.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;
	private ControleDeNavegacao controleAb13Ini;
	private ControleDeNavegacao controleAb13Fin;
	private ControleDeNavegacao controleAb10Ini;
	private ControleDeNavegacao controleAb10Fin;

	/**
	 * Field-number-to-name map loaded once in windowLoad and shared by all six value-column
	 * panels. It is null until that method runs.
	 */
	private Map<Integer, String> mapNomeByCpo;

	/**
	 * Collaborators fetched from the factories at the end of initComponents. aa131Dao fills the
	 * combos and srfBo builds the entry/exit date clause.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private SRFBO srfBo;

	/**
	 * The base class is built first, and the components exist before the report name text is set.
	 * That text later becomes the TITULO_RELATORIO parameter.
	 */
	public SRF8011(Frame owner) {
		super(owner);
		setTitle("SRF8011 - Resumo por NCM");
		initComponents();
		super.getTxtNomeRelatorio().setText("Resumo por NCM");
	}

	/**
	 * Creates every component, places each one with absolute bounds, and then wires the radio
	 * groups, BOs, navigation controllers, checkbox listeners and focus order. The wiring steps
	 * run after pack so they work on components that already exist.
	 */
	protected void initComponents() {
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
		this.panel6 = new Panel();
		this.rdoDtEmis = new RadioButton();
		this.rdoDtES = new RadioButton();
		this.panel2 = new Panel();
		this.label6 = new Label();
		this.nvgAb50codigoInicial = new TextFieldNavegacao();
		this.label7 = new Label();
		this.nvgAb50codigoFinal = new TextFieldNavegacao();
		this.lblAb50naFinal = new Label();
		this.lblAb50naInicial = new Label();
		this.btlAb50 = new ButtonList();
		this.pnlChkMps = new PanelCheckMPS();
		this.panel1 = new Panel();
		this.cmbEa01oper = new ComboBox();
		this.cmbEa01tipooper = new ComboBox();
		this.pnlValores = new Panel();
		this.panelColunaCalculada1 = new PanelColunaCalculada();
		this.panelColunaCalculada2 = new PanelColunaCalculada();
		this.panelColunaCalculada3 = new PanelColunaCalculada();
		this.panelColunaCalculada4 = new PanelColunaCalculada();
		this.panelColunaCalculada5 = new PanelColunaCalculada();
		this.panelColunaCalculada6 = new PanelColunaCalculada();
		this.pnlControleAa82 = new Panel();
		this.lblCfopI = new Label();
		this.nvgAb13Ini = new TextFieldNavegacao();
		this.lblCfopF = new Label();
		this.nvgAb13Fin = new TextFieldNavegacao();
		this.btlAb13 = new ButtonList();
		this.lblAb13descrI = new Label();
		this.lblAb13descrF = new Label();
		this.pnlControleAa83 = new Panel();
		this.lblCfopI2 = new Label();
		this.nvgAb10Ini = new TextFieldNavegacao();
		this.lblCfopF2 = new Label();
		this.nvgAb10Fin = new TextFieldNavegacao();
		this.btlAb10 = new ButtonList();
		this.lblAb10nomeIni = new Label();
		this.lblAb10nomeFin = new Label();
		this.panel7 = new Panel();
		this.rdoItensDoc = new RadioButton();
		this.rdoItensRet = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds. The window is stacked in rows:
		// operation and NCM at y 2, CFOP and period at 70, documents at 139, items and item
		// display at 231, and values at 321.
		contentPane.setLayout(null);

		//======== panel3 ========
		{
			// Group panel holding four sub-panels side by side: document type, number, emission
			// and entry/exit.
			this.panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel3.setLayout(null);

			//======== panel9 ========
			{
				this.panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
				this.panel9.setLayout(null);

				//---- nvgAb15I ----
				this.nvgAb15I.setMaxLength(5);
				// Each child of panel9 is added first and then given bounds, because the null
				// layout ignores preferred sizes.
				this.panel9.add(this.nvgAb15I);
				this.nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrI);
				this.lblAb15DescrI.setBounds(104, 17, 144, 20);
				// The list button sits right of both rows, spanning y 25 to 56, so it serves the
				// initial and the final type fields together.
				this.panel9.add(this.btlAb15);
				this.btlAb15.setBounds(251, 25, 40, 31);

				//---- nvgAb15F ----
				this.nvgAb15F.setMaxLength(5);
				this.panel9.add(this.nvgAb15F);
				this.nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrF);
				this.lblAb15DescrF.setBounds(104, 42, 144, 20);

				//---- label2 ----
				this.label2.setText("Inicial");
				this.panel9.add(this.label2);
				this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2.getPreferredSize()));

				//---- label3 ----
				this.label3.setText("Final");
				this.panel9.add(this.label3);
				this.label3.setBounds(new Rectangle(new Point(8, 48), this.label3.getPreferredSize()));

				{ // compute preferred size
					// Preferred size is the furthest right and bottom edge of any child plus the
					// right and bottom insets; left and top are already inside the coordinates.
					// Here btlAb15 reaches 251+40=291 and nvgAb15F reaches 42+20=62, so the result
					// is at least 291x62 plus insets.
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
			// The parent also uses a null layout, so these bounds, not the computed preferred
			// size, set the panel's real size of 298x70.
			this.panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				this.panel5.setBorder(new TitledBorder(null, "N\u00FAmero", TitledBorder.LEADING, TitledBorder.TOP));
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
				// Starting at 0, with the final field at the same cap, makes the default number
				// range cover every accepted value until the user narrows it.
				this.txtNumDocIni.setText("0");
				this.panel5.add(this.txtNumDocIni);
				this.txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), this.txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				this.txtNumDocFin.setMaxValue(999999999L);
				this.txtNumDocFin.setText("999999999");
				this.panel5.add(this.txtNumDocFin);
				this.txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), this.txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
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
				this.pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00E3o", TitledBorder.LEADING, TitledBorder.TOP));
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
				this.txtDtEmisIni.setBounds(38, 17, 100, 20);

				//---- txtDtEmisFim ----
				this.txtDtEmisFim.setText("31/12/2099");
				this.pnlDatas2.add(this.txtDtEmisFim);
				this.txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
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
				this.pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00EDda", TitledBorder.LEADING, TitledBorder.TOP));
				this.pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				this.lblDa02DtVctoIni.setText("Inicial");
				this.pnlDatas.add(this.lblDa02DtVctoIni);
				this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), this.lblDa02DtVctoIni.getPreferredSize()));
				// The entry/exit start field is placed at x 37 rather than 38, with its height
				// taken from its own preferred size instead of a fixed 20.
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

			{ // compute preferred size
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
		// The documents group spans the full window width of 3+709=712, the same right edge as the
		// values, item-display and period panels.
		this.panel3.setBounds(3, 139, 709, 91);

		//======== panel6 ========
		{
			this.panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00EDodo", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel6.setLayout(null);

			//---- rdoDtEmis ----
			this.rdoDtEmis.setText("Emiss\u00E3o");
			// Emission is the preselected period. setSelectDefault is a method of the project's
			// RadioButton, called here only on this button and on rdoItensDoc.
			this.rdoDtEmis.setSelected(true);
			this.rdoDtEmis.setSelectDefault(true);
			this.panel6.add(this.rdoDtEmis);
			this.rdoDtEmis.setBounds(new Rectangle(new Point(9, 19), this.rdoDtEmis.getPreferredSize()));

			//---- rdoDtES ----
			this.rdoDtES.setText("Entrada/Sa\u00EDda");
			this.panel6.add(this.rdoDtES);
			this.rdoDtES.setBounds(new Rectangle(new Point(9, 44), this.rdoDtES.getPreferredSize()));

			{ // compute preferred size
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
		// The period radios sit right of the CFOP panel at x 603, in the same row.
		this.panel6.setBounds(603, 70, 109, 69);

		//======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel2.setLayout(null);

			//---- label6 ----
			this.label6.setText("Inicial");
			this.panel2.add(this.label6);
			this.label6.setBounds(5, 42, 27, 14);

			//---- nvgAb50codigoInicial ----
			this.nvgAb50codigoInicial.setMaxLength(15);
			// Item code fields allow up to 15 characters, the same limit as the NCM code fields.
			this.panel2.add(this.nvgAb50codigoInicial);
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
			this.lblAb50naFinal.setBounds(176, 59, 395, 20);

			//---- lblAb50naInicial ----
			this.lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb50naInicial);
			this.lblAb50naInicial.setBounds(176, 36, 395, 20);
			this.panel2.add(this.btlAb50);
			this.btlAb50.setBounds(575, 44, 32, 27);
			// The material/product/service checkboxes sit above the two item rows at their
			// preferred size. Their listeners are attached later in initComponents.
			this.panel2.add(this.pnlChkMps);
			this.pnlChkMps.setBounds(new Rectangle(new Point(32, 12), this.pnlChkMps.getPreferredSize()));

			{ // compute preferred size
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
		this.panel2.setBounds(3, 231, 614, 87);

		//======== panel1 ========
		{
			// Holds only the two operation combos, which stay empty until windowLoad adds their
			// items.
			this.panel1.setBorder(new TitledBorder(null, "Opera\u00E7\u00E3o", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel1.setLayout(null);
			this.panel1.add(this.cmbEa01oper);
			this.cmbEa01oper.setBounds(8, 16, 207, 21);
			this.panel1.add(this.cmbEa01tipooper);
			this.cmbEa01tipooper.setBounds(8, 41, 207, 21);

			{ // compute preferred size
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
		this.panel1.setBounds(3, 2, 223, 69);

		//======== pnlValores ========
		{
			this.pnlValores.setBorder(new TitledBorder(null, "Valores do Relat\u00F3rio", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlValores.setLayout(null);
			// Six column panels in two columns of three: x 7 and 361, rows at y 15, 39 and 63,
			// each step 24 pixels. Computed preferred size is 361+340=701 by 63+21=84 plus insets,
			// inside the 709x91 bounds set below.
			this.pnlValores.add(this.panelColunaCalculada1);
			this.panelColunaCalculada1.setBounds(7, 15, 338, 21);
			this.pnlValores.add(this.panelColunaCalculada2);
			this.panelColunaCalculada2.setBounds(7, 39, 338, 21);
			this.pnlValores.add(this.panelColunaCalculada3);
			this.panelColunaCalculada3.setBounds(7, 63, 338, 21);
			this.pnlValores.add(this.panelColunaCalculada4);
			this.panelColunaCalculada4.setBounds(361, 15, 340, 21);
			this.pnlValores.add(this.panelColunaCalculada5);
			this.panelColunaCalculada5.setBounds(361, 39, 340, 21);
			this.pnlValores.add(this.panelColunaCalculada6);
			this.panelColunaCalculada6.setBounds(361, 63, 340, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlValores.getComponentCount(); i++) {
					Rectangle bounds = this.pnlValores.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlValores.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlValores.setMinimumSize(preferredSize);
				this.pnlValores.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlValores);
		this.pnlValores.setBounds(3, 321, 709, 91);

		//======== pnlControleAa82 ========
		{
			// Panel titled CFOP holding the Ab13 initial/final code fields, which are limited to 4
			// characters, plus their description labels.
			this.pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleAa82.setLayout(null);

			//---- lblCfopI ----
			this.lblCfopI.setText("Inicial");
			this.pnlControleAa82.add(this.lblCfopI);
			this.lblCfopI.setBounds(new Rectangle(new Point(6, 23), this.lblCfopI.getPreferredSize()));

			//---- nvgAb13Ini ----
			this.nvgAb13Ini.setMaxLength(4);
			this.pnlControleAa82.add(this.nvgAb13Ini);
			this.nvgAb13Ini.setBounds(34, 17, 59, this.nvgAb13Ini.getPreferredSize().height);

			//---- lblCfopF ----
			this.lblCfopF.setText("Final");
			this.pnlControleAa82.add(this.lblCfopF);
			this.lblCfopF.setBounds(new Rectangle(new Point(6, 47), this.lblCfopF.getPreferredSize()));

			//---- nvgAb13Fin ----
			this.nvgAb13Fin.setMaxLength(4);
			this.pnlControleAa82.add(this.nvgAb13Fin);
			this.nvgAb13Fin.setBounds(34, 41, 59, this.nvgAb13Fin.getPreferredSize().height);
			this.pnlControleAa82.add(this.btlAb13);
			this.btlAb13.setBounds(551, 25, 40, 31);

			//---- lblAb13descrI ----
			this.lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa82.add(this.lblAb13descrI);
			this.lblAb13descrI.setBounds(95, 17, 450, 20);

			//---- lblAb13descrF ----
			this.lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa82.add(this.lblAb13descrF);
			this.lblAb13descrF.setBounds(95, 41, 450, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleAa82.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAa82.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleAa82.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa82.setMinimumSize(preferredSize);
				this.pnlControleAa82.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAa82);
		this.pnlControleAa82.setBounds(3, 70, 599, 69);

		//======== pnlControleAa83 ========
		{
			// Panel titled NCM holding the Ab10 initial/final code fields and name labels.
			this.pnlControleAa83.setBorder(new TitledBorder(null, "NCM", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleAa83.setLayout(null);

			//---- lblCfopI2 ----
			this.lblCfopI2.setText("Inicial");
			this.pnlControleAa83.add(this.lblCfopI2);
			this.lblCfopI2.setBounds(new Rectangle(new Point(6, 23), this.lblCfopI2.getPreferredSize()));

			//---- nvgAb10Ini ----
			this.nvgAb10Ini.setMaxLength(15);
			this.pnlControleAa83.add(this.nvgAb10Ini);
			this.nvgAb10Ini.setBounds(34, 17, 137, this.nvgAb10Ini.getPreferredSize().height);

			//---- lblCfopF2 ----
			this.lblCfopF2.setText("Final");
			this.pnlControleAa83.add(this.lblCfopF2);
			this.lblCfopF2.setBounds(new Rectangle(new Point(6, 47), this.lblCfopF2.getPreferredSize()));

			//---- nvgAb10Fin ----
			this.nvgAb10Fin.setMaxLength(15);
			this.pnlControleAa83.add(this.nvgAb10Fin);
			this.nvgAb10Fin.setBounds(34, 41, 137, this.nvgAb10Fin.getPreferredSize().height);
			this.pnlControleAa83.add(this.btlAb10);
			this.btlAb10.setBounds(437, 24, 40, 31);

			//---- lblAb10nomeIni ----
			this.lblAb10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa83.add(this.lblAb10nomeIni);
			this.lblAb10nomeIni.setBounds(173, 17, 261, 20);

			//---- lblAb10nomeFin ----
			this.lblAb10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa83.add(this.lblAb10nomeFin);
			this.lblAb10nomeFin.setBounds(173, 41, 261, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.pnlControleAa83.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAa83.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleAa83.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa83.setMinimumSize(preferredSize);
				this.pnlControleAa83.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAa83);
		this.pnlControleAa83.setBounds(227, 2, 485, 69);

		//======== panel7 ========
		{
			this.panel7.setBorder(new TitledBorder("Exibir Itens"));
			this.panel7.setLayout(null);

			//---- rdoItensDoc ----
			this.rdoItensDoc.setText("Documento");
			this.rdoItensDoc.setSelectDefault(true);
			this.rdoItensDoc.setSelected(true);
			// Both item-display radios send their events to configurarTela, so either click
			// re-evaluates the values panel.
			this.rdoItensDoc.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoItensDocActionPerformed(e);
				}
			});
			this.panel7.add(this.rdoItensDoc);
			this.rdoItensDoc.setBounds(new Rectangle(new Point(8, 22), this.rdoItensDoc.getPreferredSize()));

			//---- rdoItensRet ----
			this.rdoItensRet.setText("Retorno");
			this.rdoItensRet.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoItensRetActionPerformed(e);
				}
			});
			this.panel7.add(this.rdoItensRet);
			this.rdoItensRet.setBounds(new Rectangle(new Point(8, 49), this.rdoItensRet.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < this.panel7.getComponentCount(); i++) {
					Rectangle bounds = this.panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel7.setMinimumSize(preferredSize);
				this.panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel7);
		this.panel7.setBounds(618, 231, 94, 87);

		{ // compute preferred size
			// Same edge scan for the content pane. Several panels end at x 712 and pnlValores ends
			// at 321+91=412, so the preferred size is 712x412 plus the pane's right and bottom
			// insets, and pack then sizes the window from it.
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
		// pack runs first so the window has its final size before being centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// Without the groups both radios of a pair could be selected at once, and the isSelected
		// checks in executaImprimir would then always favour the first branch.
		ButtonGroup groupA = new ButtonGroup();
		groupA.add(this.rdoDtEmis);
		groupA.add(this.rdoDtES);

		ButtonGroup groupB = new ButtonGroup();
		groupB.add(this.rdoItensDoc);
		groupB.add(this.rdoItensRet);

		// Factory lookups happen here, after layout and before windowLoad, which needs ab01bo and
		// aa131Dao.
		this.ab01bo = ProcessoMultitec.factory.getAb01BO();
		this.aa131Dao = RootDAO.factory.getAa131DAO();
		this.srfBo = ProcessoMultitec.factory.getSRFBO();

		// Enables the default-value display on these three date fields; txtDtESIni is not
		// included.
		this.txtDtEmisIni.setExibeDefault(true);
		this.txtDtEmisFim.setExibeDefault(true);
		this.txtDtESFin.setExibeDefault(true);

		// Each controller binds a code field and a name label to named fields of its entity. The
		// initial and final controllers are separate so each end of the range keeps its own
		// record.
		this.controleAb10Ini = new ControleDeNavegacao(Ab10.class);
		this.controleAb10Ini.adicionaComponente(this.nvgAb10Ini, "ab10codigo");
		this.controleAb10Ini.adicionaComponente(this.lblAb10nomeIni, "ab10nome");
		this.controleAb10Fin = new ControleDeNavegacao(Ab10.class);
		this.controleAb10Fin.adicionaComponente(this.nvgAb10Fin, "ab10codigo");
		this.controleAb10Fin.adicionaComponente(this.lblAb10nomeFin, "ab10nome");
		// Column specs use the form "field;Header". The button list receives both controllers, and
		// its getWhereInicialFinal result is what executaImprimir sends as the NCM filter.
		this.btlAb10.configurarButtonList(this, "NCM", new String[] { "ab10codigo;C\u00F3digo", "ab10nome;Nome" }, this.controleAb10Ini, this.controleAb10Fin);

		this.controleAb13Ini = new ControleDeNavegacao(Ab13.class);
		this.controleAb13Ini.adicionaComponente(this.nvgAb13Ini, "ab13codigo");
		this.controleAb13Ini.adicionaComponente(this.lblAb13descrI, "ab13descr");
		this.controleAb13Fin = new ControleDeNavegacao(Ab13.class);
		this.controleAb13Fin.adicionaComponente(this.nvgAb13Fin, "ab13codigo");
		this.controleAb13Fin.adicionaComponente(this.lblAb13descrF, "ab13descr");
		// Same pattern for CFOP, whose ButtonList feeds the Ab13 where clause in the report call.
		this.btlAb13.configurarButtonList(this, "CFOP", new String[] { "ab13codigo;C\u00F3digo", "ab13descr;Descri\u00E7\u00E3o" }, this.controleAb13Ini, this.controleAb13Fin);

		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Ini.adicionaComponente(this.nvgAb15I, "ab15codigo");
		this.controleAb15Ini.adicionaComponente(this.lblAb15DescrI, "ab15nome");
		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(this.nvgAb15F, "ab15codigo");
		this.controleAb15Fin.adicionaComponente(this.lblAb15DescrF, "ab15nome");
		// Same pattern for document types. The resulting clause goes to the BO between the NCM and
		// CFOP clauses.
		this.btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;C\u00F3digo", "ab15nome;Nome" }, this.controleAb15Ini, this.controleAb15Fin);

		// ControleDeNavegacao para o painel de mercadorias
		{
			// One join string is shared by both item controllers. It joins Aa50 on ab50item =
			// aa50id and appends the company filter from RootDAO.getWhereEmpresa, which is why
			// aa50na can be bound to the description labels below.
			String cjpForwardJoin = "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer());

			this.controleAb50Ini = new ControleDeNavegacao(Ab50.class, cjpForwardJoin);
			// The checkbox panel's controllers are registered on both the initial and the final
			// item controllers, so the two ends follow the same checkbox selection.
			this.controleAb50Ini.adicionaControladorDeRegistro(this.pnlChkMps.getControladores()); // designa os componentes chk.
			this.controleAb50Ini.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo"); // nvgInicial
			this.controleAb50Ini.adicionaComponente(this.lblAb50naInicial, "aa50na"); // lblInicial
			this.controleAb50Fin = new ControleDeNavegacao(Ab50.class, cjpForwardJoin);
			this.controleAb50Fin.adicionaControladorDeRegistro(this.pnlChkMps.getControladores()); // designa os componentes chk.
			this.controleAb50Fin.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo"); // nvgFinal
			this.controleAb50Fin.adicionaComponente(this.lblAb50naFinal, "aa50na"); // lblFinal

			// Configura o button de itens aos ControleDeNavegacao existentes.

			this.btlAb50.configurarButtonList(this, "Itens",
				new String[] { "ab50codigo;C\u00F3digo", "aa50na;Descri\u00E7\u00E3o" }, this.controleAb50Ini, this.controleAb50Fin);

			// Each of the three checkboxes repeats the inicialFinal call on the item pair that
			// windowLoad also makes, so the pair is re-run after any checkbox change.
			this.pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					ControleDeNavegacao.inicialFinal(SRF8011.this.controleAb50Ini, SRF8011.this.controleAb50Fin);
				}
			});
			this.pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					ControleDeNavegacao.inicialFinal(SRF8011.this.controleAb50Ini, SRF8011.this.controleAb50Fin);
				}
			});
			this.pnlChkMps.getChkServico().addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					ControleDeNavegacao.inicialFinal(SRF8011.this.controleAb50Ini, SRF8011.this.controleAb50Fin);
				}
			});
		}

		// Focus starts on the operation combo. The order below then walks the period radios, type,
		// number and date fields, the item codes, and the three parts of each column panel in
		// turn.
		super.setComponenteFocoInicial(this.cmbEa01oper);
		// Ordenacao
		super.setFocusOrder(this.cmbEa01oper, this.cmbEa01tipooper, this.rdoDtEmis, this.rdoDtES, this.nvgAb15I, this.nvgAb15F, this.txtNumDocIni, this.txtNumDocFin, this.txtDtEmisIni, this.txtDtEmisFim, this.txtDtESIni, this.txtDtESFin, this.nvgAb50codigoInicial, this.nvgAb50codigoFinal,
			this.panelColunaCalculada1.getChkTotalizar(), this.panelColunaCalculada1.getChkLiquido(), this.panelColunaCalculada1.getCmbCampos(), this.panelColunaCalculada2.getChkTotalizar(), this.panelColunaCalculada2.getChkLiquido(), this.panelColunaCalculada2.getCmbCampos(),
			this.panelColunaCalculada3.getChkTotalizar(), this.panelColunaCalculada3.getChkLiquido(), this.panelColunaCalculada3.getCmbCampos(), this.panelColunaCalculada4.getChkTotalizar(), this.panelColunaCalculada4.getChkLiquido(), this.panelColunaCalculada4.getCmbCampos(),
			this.panelColunaCalculada5.getChkTotalizar(), this.panelColunaCalculada5.getChkLiquido(), this.panelColunaCalculada5.getCmbCampos(), this.panelColunaCalculada6.getChkTotalizar(), this.panelColunaCalculada6.getChkLiquido(), this.panelColunaCalculada6.getCmbCampos());
	}

	/**
	 * Clicks only the first enabled checkbox among material, product and service. doClick fires
	 * the listener, so inicialFinal runs for the item pair. If none is enabled, nothing is
	 * clicked.
	 */
	@Override
	protected void windowLoad() {
		if(this.pnlChkMps.getChkMaterial().isEnabled())
			this.pnlChkMps.getChkMaterial().doClick();
		else if(this.pnlChkMps.getChkProduto().isEnabled())
			this.pnlChkMps.getChkProduto().doClick();
		else if(this.pnlChkMps.getChkServico().isEnabled()) this.pnlChkMps.getChkServico().doClick();

		// Applies the initial/final step to every pair. The item pair gets it again even after the
		// click above.
		ControleDeNavegacao.inicialFinal(this.controleAb15Ini, this.controleAb15Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb13Ini, this.controleAb13Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb10Ini, this.controleAb10Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb50Ini, this.controleAb50Fin);

		// The combos must be filled here. executaImprimir calls getSelectedItem().toString() on
		// both, which fails on an empty combo with no selection.
		this.cmbEa01oper.addItens(this.aa131Dao.findLegendaByNome("ea01oper"));
		this.cmbEa01tipooper.addItens(this.aa131Dao.findLegendaByNome("ea01tipooper"));
		// An extra choice appended after the loaded legends. Its text begins with two digits, the
		// width executaImprimir tries first with getStartNumber(2).
		this.cmbEa01tipooper.addItem("99-Todas");

		// Status message shown while the name map loads. The map is needed by all six column
		// panels.
		this.setMensagem("Carregando nomes dos valores");
		this.mapNomeByCpo = this.ab01bo.comporCposNomeVlrsByNumero();
		// Each panel receives the same map and 0. Until this runs, the panels have no field names
		// to offer, and the getColunaRelatorio calls in executaImprimir depend on this setup.
		this.panelColunaCalculada1.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada2.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada3.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada4.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada5.configurar(this.mapNomeByCpo, 0);
		this.panelColunaCalculada6.configurar(this.mapNomeByCpo, 0);
	}

	/**
	 * Works in two phases. Parameters are built from component state on the calling thread, then a
	 * worker thread fetches the data and stores it in print. Ordering matters because the worker
	 * also passes getParametros(), which must already hold the values added here.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Named columns "valor1" to "valor6" pair by index with NOME_VLR_n and TOTALIZARn. Their
		// getColuna and isLiquido values are reused inside the worker.
		ColunaCalculadaRelatorio ccr1 = this.panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
		ColunaCalculadaRelatorio ccr2 = this.panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
		ColunaCalculadaRelatorio ccr3 = this.panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
		ColunaCalculadaRelatorio ccr4 = this.panelColunaCalculada4.getColunaRelatorio("valor4", "ea011");
		ColunaCalculadaRelatorio ccr5 = this.panelColunaCalculada5.getColunaRelatorio("valor5", "ea011");
		ColunaCalculadaRelatorio ccr6 = this.panelColunaCalculada6.getColunaRelatorio("valor6", "ea011");

		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Column names are upper-cased for the report headers. getNome must not return null here,
		// or toUpperCase throws.
		super.addParametro("NOME_VLR_1", ccr1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", ccr2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", ccr3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", ccr4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", ccr5.getNome().toUpperCase());
		super.addParametro("NOME_VLR_6", ccr6.getNome().toUpperCase());
		super.addParametro("TOTALIZAR1", ccr1.isTotalizar());
		super.addParametro("TOTALIZAR2", ccr2.isTotalizar());
		super.addParametro("TOTALIZAR3", ccr3.isTotalizar());
		super.addParametro("TOTALIZAR4", ccr4.isTotalizar());
		super.addParametro("TOTALIZAR5", ccr5.isTotalizar());
		super.addParametro("TOTALIZAR6", ccr6.isTotalizar());
		// Both combo texts go out as shown, for example "99-Todas" when that extra choice is
		// selected.
		super.addParametro("OPER", this.cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", this.cmbEa01tipooper.getSelectedItem().toString());
		// Only the selected date pair is printed, as raw field text in the form "Período: <start>
		// à <end>". The BO still receives both date pairs regardless of this choice.
		if(this.rdoDtEmis.isSelected())
			super.addParametro("PERIODO", "Per\u00EDodo: " + this.txtDtEmisIni.getText() + " \u00E0 " + this.txtDtEmisFim.getText());
		else
			super.addParametro("PERIODO", "Per\u00EDodo: " + this.txtDtESIni.getText() + " \u00E0 " + this.txtDtESFin.getText());

		// Work runs off the event thread behind an "Aguarde..." message. ThreadCanceladaException
		// is declared on execucao.
		new MultitecSwingThread("Aguarde...", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A new report BO is created on each print and given this thread's control object.
				SRF8011BO bo = ProcessoMultitec.factory.getSRF8011BO();
				bo.setControleThread(this.getControleThread());
				// Calculadas
				ColunaCalculadaRelatorio ccrCalc1 = SRF8011.this.panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio ccrCalc2 = SRF8011.this.panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio ccrCalc3 = SRF8011.this.panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio ccrCalc4 = SRF8011.this.panelColunaCalculada4.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio ccrCalc5 = SRF8011.this.panelColunaCalculada5.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio ccrCalc6 = SRF8011.this.panelColunaCalculada6.getColunaRelatorio(null, "ea011");

				// Operation code is read from one leading position into an int, so a null there
				// would fail on unboxing. For the type, two positions are tried first and one is
				// used as the fallback when that gives null.
				int intOper = SRF8011.this.cmbEa01oper.getStartNumber(1);
				Integer intTipoOper = SRF8011.this.cmbEa01tipooper.getStartNumber(2);
				intTipoOper = intTipoOper == null ? SRF8011.this.cmbEa01tipooper.getStartNumber(1) : intTipoOper;

				// Arguments are positional. In order: operation, type, then the NCM, document-type
				// and CFOP where clauses, number range, emission dates, entry/exit clause, six
				// columns, six calculated columns, six net flags, checkbox selection, item where
				// clause, 0 for document or 1 for return items, and the parameter map.
				SRF8011.this.print = bo.getDadosRelatorio(intOper, intTipoOper, SRF8011.this.btlAb10.getWhereInicialFinal(), SRF8011.this.btlAb15.getWhereInicialFinal(), SRF8011.this.btlAb13.getWhereInicialFinal(),
					SRF8011.this.txtNumDocIni.getValorInteger(), SRF8011.this.txtNumDocFin.getValorInteger(), SRF8011.this.txtDtEmisIni.getValorDate(), SRF8011.this.txtDtEmisFim.getValorDate(), SRF8011.this.srfBo.getWhereDataES(SRF8011.this.txtDtESIni.getValorDate(),
						SRF8011.this.txtDtESFin.getValorDate()), ccr1.getColuna(), ccr2.getColuna(), ccr3.getColuna(), ccr4.getColuna(), ccr5.getColuna(), ccr6.getColuna(), ccrCalc1.getColuna(), ccrCalc2.getColuna(), ccrCalc3.getColuna(), ccrCalc4.getColuna(), ccrCalc5.getColuna(),
					ccrCalc6.getColuna(), ccr1.isLiquido(), ccr2.isLiquido(), ccr3.isLiquido(), ccr4.isLiquido(), ccr5.isLiquido(), ccr6.isLiquido(), SRF8011.this.pnlChkMps.getSelectedMPS(), SRF8011.this.btlAb50.getWhereInicialFinal(), SRF8011.this.rdoItensDoc.isSelected() ? 0
						: 1, SRF8011.this.getParametros());

				// Returning true after print is set; an exception inside getDadosRelatorio skips
				// this line and leaves print unassigned by this call.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Return items were chosen, so configurarTela disables the value columns.
	 */
	private void rdoItensRetActionPerformed(ActionEvent e) {
		configurarTela();
	}

	/**
	 * Document items were chosen, so configurarTela re-enables the value columns.
	 */
	private void rdoItensDocActionPerformed(ActionEvent e) {
		configurarTela();
	}

	/**
	 * Keeps pnlValores enabled only while document items are shown. Errors are reported through
	 * TelaErro.trataErro instead of escaping into the Swing event.
	 */
	private void configurarTela() {
		try {
			boolean exibirItemDoc = this.rdoItensDoc.isSelected();
			this.pnlValores.setHabilitado(exibirItemDoc);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar tela.");
		}
	}

	/**
	 * @return btlAb15
	 */
	public ButtonList getBtlAb15() {
		return this.btlAb15;
	}

	/**
	 * @return btlAb50
	 */
	public ButtonList getBtlAb50() {
		return this.btlAb50;
	}

	/**
	 * @return cmbEa01oper
	 */
	public ComboBox getCmbEa01oper() {
		return this.cmbEa01oper;
	}

	/**
	 * @return cmbEa01tipooper
	 */
	public ComboBox getCmbEa01tipooper() {
		return this.cmbEa01tipooper;
	}

	/**
	 * @return label2
	 */
	public Label getLabel2() {
		return this.label2;
	}

	/**
	 * @return label3
	 */
	public Label getLabel3() {
		return this.label3;
	}

	/**
	 * @return label4
	 */
	public Label getLabel4() {
		return this.label4;
	}

	/**
	 * @return label5
	 */
	public Label getLabel5() {
		return this.label5;
	}

	/**
	 * @return label6
	 */
	public Label getLabel6() {
		return this.label6;
	}

	/**
	 * @return label7
	 */
	public Label getLabel7() {
		return this.label7;
	}

	/**
	 * @return lblAb15DescrF
	 */
	public Label getLblAb15DescrF() {
		return this.lblAb15DescrF;
	}

	/**
	 * @return lblAb15DescrI
	 */
	public Label getLblAb15DescrI() {
		return this.lblAb15DescrI;
	}

	/**
	 * @return lblAb50naFinal
	 */
	public Label getLblAb50naFinal() {
		return this.lblAb50naFinal;
	}

	/**
	 * @return lblAb50naInicial
	 */
	public Label getLblAb50naInicial() {
		return this.lblAb50naInicial;
	}

	/**
	 * @return lblDa02DtVctoFim
	 */
	public Label getLblDa02DtVctoFim() {
		return this.lblDa02DtVctoFim;
	}

	/**
	 * @return lblDa02DtVctoFim2
	 */
	public Label getLblDa02DtVctoFim2() {
		return this.lblDa02DtVctoFim2;
	}

	/**
	 * @return lblDa02DtVctoIni
	 */
	public Label getLblDa02DtVctoIni() {
		return this.lblDa02DtVctoIni;
	}

	/**
	 * @return lblDa02DtVctoIni2
	 */
	public Label getLblDa02DtVctoIni2() {
		return this.lblDa02DtVctoIni2;
	}

	/**
	 * @return the mapNomeByCpo
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		// Null before windowLoad has run; afterwards it is the same map given to every column
		// panel.
		return this.mapNomeByCpo;
	}

	/**
	 * @return nvgAb15F
	 */
	public TextFieldNavegacao getNvgAb15F() {
		return this.nvgAb15F;
	}

	/**
	 * @return nvgAb15I
	 */
	public TextFieldNavegacao getNvgAb15I() {
		return this.nvgAb15I;
	}

	/**
	 * @return nvgAb50codigoFinal
	 */
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return this.nvgAb50codigoFinal;
	}

	/**
	 * @return nvgAb50codigoInicial
	 */
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return this.nvgAb50codigoInicial;
	}

	/**
	 * @return panel1
	 */
	public Panel getPanel1() {
		return this.panel1;
	}

	/**
	 * @return panel2
	 */
	public Panel getPanel2() {
		return this.panel2;
	}

	/**
	 * @return panel3
	 */
	public Panel getPanel3() {
		return this.panel3;
	}

	/**
	 * Its enabled state follows the item-display radios through configurarTela.
	 */
	public Panel getPnlValores() {
		return this.pnlValores;
	}

	/**
	 * @return panel5
	 */
	public Panel getPanel5() {
		return this.panel5;
	}

	/**
	 * @return panel6
	 */
	public Panel getPanel6() {
		return this.panel6;
	}

	/**
	 * @return panel9
	 */
	public Panel getPanel9() {
		return this.panel9;
	}

	/**
	 * @return pnlChkMps
	 */
	public PanelCheckMPS getPnlChkMps() {
		return this.pnlChkMps;
	}

	/**
	 * @return pnlDatas
	 */
	public Panel getPnlDatas() {
		return this.pnlDatas;
	}

	/**
	 * @return the panel7
	 */
	public Panel getPanel7() {
		return this.panel7;
	}

	/**
	 * @return the rdoItensDoc
	 */
	public RadioButton getRdoItensDoc() {
		// Selected by default; its isSelected value chooses 0 rather than 1 in the report call.
		return this.rdoItensDoc;
	}

	/**
	 * @return the rdoItensRet
	 */
	public RadioButton getRdoItensRet() {
		return this.rdoItensRet;
	}

	/**
	 * @return the panelColunaCalculada1
	 */
	public PanelColunaCalculada getPanelColunaCalculada1() {
		return this.panelColunaCalculada1;
	}

	/**
	 * @return the panelColunaCalculada2
	 */
	public PanelColunaCalculada getPanelColunaCalculada2() {
		return this.panelColunaCalculada2;
	}

	/**
	 * @return the panelColunaCalculada3
	 */
	public PanelColunaCalculada getPanelColunaCalculada3() {
		return this.panelColunaCalculada3;
	}

	/**
	 * @return the panelColunaCalculada4
	 */
	public PanelColunaCalculada getPanelColunaCalculada4() {
		return this.panelColunaCalculada4;
	}

	/**
	 * @return the panelColunaCalculada5
	 */
	public PanelColunaCalculada getPanelColunaCalculada5() {
		return this.panelColunaCalculada5;
	}

	/**
	 * @return the panelColunaCalculada6
	 */
	public PanelColunaCalculada getPanelColunaCalculada6() {
		return this.panelColunaCalculada6;
	}

	/**
	 * @return the pnlControleAa82
	 */
	public Panel getPnlControleAa82() {
		return this.pnlControleAa82;
	}

	/**
	 * @return the lblCfopI
	 */
	public Label getLblCfopI() {
		return this.lblCfopI;
	}

	/**
	 * @return the nvgAb13Ini
	 */
	public TextFieldNavegacao getNvgAb13Ini() {
		return this.nvgAb13Ini;
	}

	/**
	 * @return the lblCfopF
	 */
	public Label getLblCfopF() {
		return this.lblCfopF;
	}

	/**
	 * @return the nvgAb13Fin
	 */
	public TextFieldNavegacao getNvgAb13Fin() {
		return this.nvgAb13Fin;
	}

	/**
	 * @return the btlAb13
	 */
	public ButtonList getBtlAb13() {
		// The ButtonList whose where clause carries the CFOP range to getDadosRelatorio.
		return this.btlAb13;
	}

	/**
	 * @return the lblAb13descrI
	 */
	public Label getLblAb13descrI() {
		return this.lblAb13descrI;
	}

	/**
	 * @return the lblAb13descrF
	 */
	public Label getLblAb13descrF() {
		return this.lblAb13descrF;
	}

	/**
	 * @return the pnlControleAa83
	 */
	public Panel getPnlControleAa83() {
		return this.pnlControleAa83;
	}

	/**
	 * @return the lblCfopI2
	 */
	public Label getLblCfopI2() {
		return this.lblCfopI2;
	}

	/**
	 * @return the nvgAb10Ini
	 */
	public TextFieldNavegacao getNvgAb10Ini() {
		return this.nvgAb10Ini;
	}

	/**
	 * @return the lblCfopF2
	 */
	public Label getLblCfopF2() {
		return this.lblCfopF2;
	}

	/**
	 * @return the nvgAb10Fin
	 */
	public TextFieldNavegacao getNvgAb10Fin() {
		return this.nvgAb10Fin;
	}

	/**
	 * @return the btlAb10
	 */
	public ButtonList getBtlAb10() {
		// The ButtonList whose where clause carries the NCM range, the first clause in the report
		// call.
		return this.btlAb10;
	}

	/**
	 * @return the lblAb10nomeIni
	 */
	public Label getLblAb10nomeIni() {
		return this.lblAb10nomeIni;
	}

	/**
	 * @return the lblAb10nomeFin
	 */
	public Label getLblAb10nomeFin() {
		return this.lblAb10nomeFin;
	}

	/**
	 * @return the controleAb13Ini
	 */
	public ControleDeNavegacao getControleAb13Ini() {
		return this.controleAb13Ini;
	}

	/**
	 * @return the controleAb13Fin
	 */
	public ControleDeNavegacao getControleAb13Fin() {
		return this.controleAb13Fin;
	}

	/**
	 * @return the srfBo
	 */
	public SRFBO getSrfBo() {
		// Set from the factory in initComponents and used only to build the entry/exit date
		// clause.
		return this.srfBo;
	}

	/**
	 * @return the pnlDatas2
	 */
	public Panel getPnlDatas2() {
		return this.pnlDatas2;
	}

	/**
	 * @return the rdoDtEmis
	 */
	public RadioButton getRdoDtEmis() {
		// Its selection decides which date pair fills the PERIODO parameter.
		return this.rdoDtEmis;
	}

	/**
	 * @return the rdoDtES
	 */
	public RadioButton getRdoDtES() {
		return this.rdoDtES;
	}

	/**
	 * @return the txtDtEmisFim
	 */
	public TextFieldData getTxtDtEmisFim() {
		return this.txtDtEmisFim;
	}

	/**
	 * @return the txtDtEmisIni
	 */
	public TextFieldData getTxtDtEmisIni() {
		return this.txtDtEmisIni;
	}

	/**
	 * @return the txtDtESFin
	 */
	public TextFieldData getTxtDtESFin() {
		return this.txtDtESFin;
	}

	/**
	 * @return the txtDtESIni
	 */
	public TextFieldData getTxtDtESIni() {
		// This field gets no default text, and its date value is combined with txtDtESFin through
		// srfBo.getWhereDataES.
		return this.txtDtESIni;
	}

	/**
	 * @return the txtNumDocFin
	 */
	public TextFieldInteger getTxtNumDocFin() {
		// Read with getValorInteger as the upper end of the document number range.
		return this.txtNumDocFin;
	}

	/**
	 * @return the txtNumDocIni
	 */
	public TextFieldInteger getTxtNumDocIni() {
		// Read with getValorInteger as the lower end of the document number range; it starts at 0.
		return this.txtNumDocIni;
	}
}
