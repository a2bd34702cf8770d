/*
 * Builds a Swing report dialog for documents grouped by carrier, then sends the user's filters to
 * a report business object. The constructor calls initComponents, which places every panel at
 * fixed pixel positions. It then wires each pair of initial/final lookup fields to a ButtonList
 * and sets the tab order. The windowLoad override fills the two operation combos and the three
 * value-column panels. executaImprimir records the report header parameters and then, on a
 * MultitecSwingThread, gathers every range, column and WHERE fragment into one getDadosRelatorio
 * call whose result goes to print. All three methods share the component and DAO/BO fields, so
 * initComponents must run before the other two.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8105BO;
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
import sam.types.ParametrosWhere;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Report screen whose fields are all null until initComponents assigns them; the getters below
 * return these same instances.
 */
public class SRF8105 extends TelaRelatorio{
	/**
	 * Titled "Entidades"; holds the initial/final Ab80 code range, with the lookup button to its
	 * right.
	 */
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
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
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterio;
	private Panel panel4;
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private RadioButton rdoDespacho;
	private RadioButton rdoRedespacho;
	/**
	 * Titled "Transportadoras" but also navigates Ab80, through controls limited to rows with
	 * ab80trans = 1.
	 */
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni2;
	private TextFieldNavegacao nvgAb80TransI;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAb80TransF;
	private ButtonList btlAb80Trans;
	private Label lblAa80naTransI;
	private Label lblAa80naTransF;
	private Label lblAa80nomeTransI;
	private Label lblAa80nomeTransF;
	/**
	 * Eight navigation controls in four initial/final pairs (Ab80, Ab15, carrier Ab80, Ab18), each
	 * pair shared by one ButtonList.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb80TransI;
	private ControleDeNavegacao controleAb80TransF;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	/**
	 * Filled in windowLoad by ab01bo.comporCposNomeVlrsByNumero and handed to all three
	 * value-column panels; null before that.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * These four references come from the ProcessoMultitec and RootDAO factories near the end of
	 * initComponents and are read later in windowLoad and executaImprimir.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private Ab03DAO ab03Dao;
	private SRFBO srfBo;

	/**
	 * initComponents runs after super(owner) so the window exists before components are added to
	 * its content pane; the report name is set after layout and is read back in executaImprimir as
	 * TITULO_RELATORIO.
	 */
	public SRF8105(Frame owner) {
		super(owner);
		this.setTitle("SRF8105 - Documentos por Transportadoras");
		this.initComponents();
		super.getTxtNomeRelatorio().setText("Documentos por Transportadoras");
	}
	
	/**
	 * Creates every component first, then lays out each panel with absolute bounds, sizes and
	 * packs the window, and only afterwards wires radio groups, DAOs, navigation controls and
	 * focus order; the wiring depends on the components already existing.
	 */
	protected void initComponents() {
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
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
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		rdoDespacho = new RadioButton();
		rdoRedespacho = new RadioButton();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAb80TransI = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAb80TransF = new TextFieldNavegacao();
		btlAb80Trans = new ButtonList();
		lblAa80naTransI = new Label();
		lblAa80naTransF = new Label();
		lblAa80nomeTransI = new Label();
		lblAa80nomeTransF = new Label();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing is positioned automatically, so every child added below needs
		// its own setBounds or it keeps zero size and does not show.
		contentPane.setLayout(null);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades",
				TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			// Labels are placed at a fixed point with their own preferred size, so the text
			// decides the width.
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));
			// The entity code fields here and the carrier code fields at 654 and 662 all navigate
			// Ab80 and share this maximum length of 10.
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// The button starts at x 323, just past the description labels that end at 140 + 177 =
			// 317.
			btlAb80.setBounds(323, 25, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(140, 20, 177, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 45, 177, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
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
		// Fits between the operation panel (x 3 to 226) and the period panel that starts at x 602:
		// 228 + 372 = 600.
		pnlControleAa80.setBounds(228, 2, 372, 76);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o",
				TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- cmbEa01oper ----
			panel1.add(cmbEa01oper);
			// Both combos stay empty here; windowLoad fills them from aa131Dao legends.
			cmbEa01oper.setBounds(8, 20, 207, 21);

			//---- cmbEa01tipooper ----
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
		// Leftmost panel of the top row: x 3 to 226, 76 high like its neighbours.
		panel1.setBounds(3, 2, 223, 76);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Documentos",
				TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				// Ab15 code fields, initial and final, both allow up to 5 characters.
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 144, 20);
				panel9.add(btlAb15);
				// Button at x 251, clear of the description labels ending at 104 + 144 = 248.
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
			panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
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
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
				// txtDtESIni gets no preset text, whereas its final field below is preset to
				// 31/12/2099.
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
				// The Ab18 range sits on its own row under the four smaller panels because its
				// description labels are wide.
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
				// Description ends at 103 + 535 = 638, leaving room for the button at x 647.
				lblAb18descrInicial.setBounds(103, 19, 535, 20);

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
				lblAb18descrFinal.setBounds(103, 44, 535, 20);
				pnlParametroCalculo.add(btlAb18);
				btlAb18.setBounds(647, 25, 38, 31);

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
			// Spans x 7 to 704, the same right edge as the date panel above (560 + 144).
			pnlParametroCalculo.setBounds(7, 86, 697, 74);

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
		// Second row of the form: y 80 to 246, directly under the 76-high top row that starts at y
		// 2.
		panel3.setBounds(3, 80, 709, 166);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo",
				TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- rdoDtEmis ----
			rdoDtEmis.setText("Emiss\u00e3o");
			// Emission is the preselected period; executaImprimir checks rdoDtEmis to decide which
			// dates go into the PERIODO caption.
			rdoDtEmis.setSelected(true);
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(8, 19), rdoDtEmis.getPreferredSize()));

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
		// Rightmost top panel: 602 + 110 = 712, the widest extent of the whole form.
		panel6.setBounds(602, 2, 110, 76);

		//======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades",
				TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterio);
			// Holds the entity criteria editor, configured later from ab03Dao.findToEntidade().
			pnlCriterio.setBounds(7, 17, 415, 115);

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
		// Starts at y 324, just below the carrier panel, which ends at 245 + 76 = 321.
		pnlCriteriosSelecao.setBounds(0, 324, 430, 138);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio",
				TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			panel4.add(panelColunaCalculada1);
			// The three value-column panels are stacked 38 pixels apart (y 22, 60, 98) and map in
			// order to valor1, valor2 and valor3 in the report.
			panelColunaCalculada1.setBounds(7, 22, 263, 21);
			panel4.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 60, 263, 21);
			panel4.add(panelColunaCalculada3);
			panelColunaCalculada3.setBounds(7, 98, 263, 21);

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
		panel4.setBounds(433, 324, 279, 138);

		//---- rdoDespacho ----
		rdoDespacho.setText("Despacho");
		rdoDespacho.setSelectDefault(true);
		rdoDespacho.setSelected(true);
		contentPane.add(rdoDespacho);
		rdoDespacho.setBounds(121, 245, 65, 18);

		//---- rdoRedespacho ----
		rdoRedespacho.setText("Redespacho");
		contentPane.add(rdoRedespacho);
		rdoRedespacho.setBounds(197, 245, 77, 18);

		//======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder(null, "Transportadoras",
				TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa81.setLayout(null);

			//---- labelAa80codigoIni2 ----
			labelAa80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAa80codigoIni2);
			labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni2.getPreferredSize()));
			nvgAb80TransI.setMaxLength(10);
			pnlControleAa81.add(nvgAb80TransI);
			nvgAb80TransI.setBounds(38, 20, 99, nvgAb80TransI.getPreferredSize().height);

			//---- labelAa80codigoFin2 ----
			labelAa80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAa80codigoFin2);
			labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin2.getPreferredSize()));
			nvgAb80TransF.setMaxLength(10);
			pnlControleAa81.add(nvgAb80TransF);
			nvgAb80TransF.setBounds(38, 45, 99, nvgAb80TransF.getPreferredSize().height);
			pnlControleAa81.add(btlAb80Trans);
			btlAb80Trans.setBounds(662, 26, 40, 31);

			//---- lblAa80naTransI ----
			lblAa80naTransI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naTransI);
			lblAa80naTransI.setBounds(140, 20, 205, 20);

			//---- lblAa80naTransF ----
			lblAa80naTransF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naTransF);
			lblAa80naTransF.setBounds(140, 45, 205, 20);

			//---- lblAa80nomeTransI ----
			lblAa80nomeTransI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80nomeTransI);
			lblAa80nomeTransI.setBounds(346, 20, 312, 20);

			//---- lblAa80nomeTransF ----
			lblAa80nomeTransF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80nomeTransF);
			lblAa80nomeTransF.setBounds(346, 45, 312, 20);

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
		// Full-width carrier row: x 2 to 711, y 245 to 321.
		pnlControleAa81.setBounds(2, 245, 709, 76);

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
		// pack must come after the content pane's preferred size is set, since its null layout
		// gives no usable size of its own.
		pack();
		// Centering uses the packed size, so it has to follow pack.
		setLocationRelativeTo(getOwner());
		//==== Ajustes ====
		//=== RadioButton ===
		ButtonGroup group = new ButtonGroup();
		group.add(rdoDtEmis);
		group.add(rdoDtES);
		//=== RadioButton ===
		ButtonGroup group1 = new ButtonGroup();
		group1.add(rdoDespacho);
		group1.add(rdoRedespacho);
		/*=== PonteiroBO ===*/
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		// Only three of the four date fields are flagged here; txtDtESIni is not included.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);
		/*==== Campos ====*/
		controleAb15Ini = new  ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I,"ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI,"ab15nome");
		/*==== Campos ====*/
		controleAb15Fin = new  ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F,"ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF,"ab15nome");
		// One lookup button serves both the initial and final controls; each column spec joins a
		// field name and its caption with a semicolon.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", 
						new String[] {"ab15codigo;Código", "ab15nome;Nome"}, 
						controleAb15Ini,controleAb15Fin);
		/*==== Campos ====*/
		controleAb80Ini = new  ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I,"ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI,"aa80na");
		/*==== Campos ====*/
		controleAb80Fin = new  ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F,"ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF,"aa80na");
		btlAb80.configurarButtonList(this, "Entidades", 
				new String[] {"ab80codigo;Código", "aa80na;Nome Abreviado"}, 
				controleAb80Ini,controleAb80Fin);
		/*==== Campos ====*/
		controleAb80TransI = new  ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor) {
				return ParametrosWhere.createWhere("ab80trans = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class,
								SRF8105.this.getIdClientServer()));
			}
		};
		controleAb80TransI.adicionaComponente(nvgAb80TransI,"ab80codigo");
		controleAb80TransI.adicionaComponente(lblAa80naTransI,"aa80na");
		// The carrier controls fill three components: code, abbreviated name and full name.
		controleAb80TransI.adicionaComponente(lblAa80nomeTransI,"aa80nome");
		/*=== Campos ===*/
		controleAb80TransF = new  ControleDeNavegacao(Ab80.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor) {
				return ParametrosWhere.createWhere("ab80trans = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class,
								SRF8105.this.getIdClientServer()));
			}
		};
		controleAb80TransF.adicionaComponente(nvgAb80TransF,"ab80codigo");
		controleAb80TransF.adicionaComponente(lblAa80naTransF,"aa80na");
		controleAb80TransF.adicionaComponente(lblAa80nomeTransF,"aa80nome");
		// The list dialog shows only code and abbreviated name, even though the controls also fill
		// aa80nome.
		btlAb80Trans.configurarButtonList(this, "Transportadoras", 
				new String[] {"ab80codigo;Código", "aa80na;Nome Abreviado"}, 
				controleAb80TransI, controleAb80TransF);
		/*==== PanelCriterios ====*/
		pnlCriterio.configurarPainel(
				ab03Dao.findToEntidade(),
				true
		);
		/*==== Campos ====*/
		controleAb18Ini = new  ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini,"ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial,"ab18descr");
		/*==== Campos ====*/
		controleAb18Fin = new  ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin,"ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal,"ab18descr");
		/*==== Campo ====*/
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", 
				new String[] {"ab18codigo;Código", "ab18descr;Descrição"},
				controleAb18Ini, controleAb18Fin);
		/*=== Focos ===*/
		super.setComponenteFocoInicial(cmbEa01oper);
		super.setFocusOrder(
			cmbEa01oper, cmbEa01tipooper,
			nvgAb80I, nvgAb80F,
			rdoDtEmis, rdoDtES,
			nvgAb15I, nvgAb15F,
			txtNumDocIni, txtNumDocFin,
			txtDtEmisIni, txtDtEmisFim,
			txtDtESIni, txtDtESFin,
			nvgAb18Ini, nvgAb18Fin,
			rdoDespacho, rdoRedespacho,
			nvgAb80TransI, nvgAb80TransF,
			panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(), panelColunaCalculada1.getCmbCampos(),
			panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(), panelColunaCalculada2.getCmbCampos(),
			panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(), panelColunaCalculada3.getCmbCampos()
		);
			
	}

	/**
	 * Populates data-driven content: it pairs each of the four initial/final controls, loads the
	 * two operation combos, and configures the value panels from mapNomeByCpo.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb15Ini,controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini,controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini,controleAb18Fin);
		ControleDeNavegacao.inicialFinal(controleAb80TransI,controleAb80TransF);
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// Appended after the ea01tipooper legend items, so it is the last choice in the combo.
		cmbEa01tipooper.addItem("99-Todas");
		
		// The status message is set before comporCposNomeVlrsByNumero runs, so it is up while the
		// map is built.
		setMensagem("Carregando nomes dos valores");
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		// All three panels receive the same name map and the same second argument 0; they differ
		// only in what the user picks.
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
	}
	
	
	/**
	 * Header-level columns use the "ea01" prefix and the names valor1..valor3; item-level columns
	 * are built inside the thread with "ea011" and no name. All parameters are added before the
	 * thread starts, so getParametros() inside it already holds them.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1",  "ea01");
		ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2",  "ea01");
		ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3",  "ea01");
		
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// getNome() is upper-cased for the column headers, so each panel must give a non-null
		// name.
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
		super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
		
		// Both combos need a selected item, since getSelectedItem() is dereferenced directly.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());

		// The radio choice only picks which date pair is printed in the PERIODO caption; both the
		// emission dates and the entry/exit WHERE are always passed to the query below.
		if (rdoDtEmis.isSelected()) {
			super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
		}
		else{
			super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());
		}
				
		// Runs the data fetch on a MultitecSwingThread titled "Aguarde..."; iniciaExecucao starts
		// it, and execucao reads the dialog's components through the enclosing instance.
		new MultitecSwingThread("Aguarde...", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A new SRF8105BO per run, given this thread's control object so it shares the
				// thread's control; execucao declares ThreadCanceladaException.
				SRF8105BO srf8105BO = ProcessoMultitec.factory.getSRF8105BO();
				srf8105BO.setControleThread(getControleThread());
				ColunaCalculadaRelatorio colunaItem1 = panelColunaCalculada1.getColunaRelatorio(null,  "ea011");
				ColunaCalculadaRelatorio colunaItem2 = panelColunaCalculada2.getColunaRelatorio(null,  "ea011");
				ColunaCalculadaRelatorio colunaItem3 = panelColunaCalculada3.getColunaRelatorio(null,  "ea011");
				
				// The value is assigned to int, so a null from getStartNumber would throw on
				// unboxing; an operation item must be selected.
				int oper = cmbEa01oper.getStartNumber(1);
				// Uses the two-character read when it is not null and falls back to the
				// one-character read otherwise.
				int tipoOper = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);
				// btlAb80Trans is read twice: once with its default columns and once qualified
				// with the transpAb80 alias, while the entity range uses the ab80 alias.
				// rdoDespacho.isSelected() alone carries the dispatch choice, because the group
				// makes rdoRedespacho its complement.
				print = srf8105BO.getDadosRelatorio(
						oper,
						tipoOper,
						btlAb15.getWhereInicialFinal(),
						btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"),
						txtNumDocIni.getValorInteger(),
						txtNumDocFin.getValorInteger(),
						
						txtDtEmisIni.getValorDate(),
						txtDtEmisFim.getValorDate(),
						srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
						btlAb18.getWhereInicialFinal(),
						coluna1.getColuna(),
						coluna2.getColuna(),
						coluna3.getColuna(),
						colunaItem1.getColuna(),
						colunaItem2.getColuna(),
						colunaItem3.getColuna(),
						
						coluna1.isLiquido(),
						coluna2.isLiquido(),
						coluna3.isLiquido(),
						btlAb80Trans.getWhereInicialFinal(),
						rdoDespacho.isSelected(), 
						btlAb80Trans.getWhereInicialFinal("transpAb80.ab80codigo", "transpAb80.ab80id"), 
						pnlCriterio.getSqlWhereEntidade("AND", "ab80"), 
						getParametros()
				);

				// Returns true once the report data has been assigned to print.
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * These getters return the live instances created in initComponents, or null before it runs;
	 * none of them makes a copy.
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

	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}

	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}

	/**
	 * getControleAa80Fin and getControleAa80Ini return the same objects as getControleAb80Fin and
	 * getControleAb80Ini further down.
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

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public Label getLabelAa80codigoFin2() {
		return labelAa80codigoFin2;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public Label getLabelAa80codigoIni2() {
		return labelAa80codigoIni2;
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
	 * Null until windowLoad has run; it is the same map instance shared by the three value panels.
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

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	/**
	 * Selection of this button decides which date pair appears in the PERIODO caption.
	 */
	public RadioButton getRdoDtEmis() {
		return rdoDtEmis;
	}

	public RadioButton getRdoDtES() {
		return rdoDtES;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	/**
	 * The same button list supplies both carrier WHERE fragments passed in executaImprimir.
	 */
	public ButtonList getBtlAb80Trans() {
		return btlAb80Trans;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	/**
	 * Returns the carrier control whose lookups are limited to ab80trans = 1.
	 */
	public ControleDeNavegacao getControleAb80TransF() {
		return controleAb80TransF;
	}

	public ControleDeNavegacao getControleAb80TransI() {
		return controleAb80TransI;
	}

	public Label getLblAa80naTransF() {
		return lblAa80naTransF;
	}

	public Label getLblAa80naTransI() {
		return lblAa80naTransI;
	}

	public Label getLblAa80nomeTransF() {
		return lblAa80nomeTransF;
	}

	public Label getLblAa80nomeTransI() {
		return lblAa80nomeTransI;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public TextFieldNavegacao getNvgAb80TransF() {
		return nvgAb80TransF;
	}

	public TextFieldNavegacao getNvgAb80TransI() {
		return nvgAb80TransI;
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
	 * The value panels are unconfigured until windowLoad passes them mapNomeByCpo.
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

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	/**
	 * Its entity WHERE fragment is taken with the "AND" prefix and the "ab80" alias during
	 * printing.
	 */
	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	/**
	 * Selected by default; its state is passed as the dispatch flag to getDadosRelatorio.
	 */
	public RadioButton getRdoDespacho() {
		return rdoDespacho;
	}

	public RadioButton getRdoRedespacho() {
		return rdoRedespacho;
	}

	public ControleDeNavegacao getControleAb18Ini() {
		return controleAb18Ini;
	}

	public ControleDeNavegacao getControleAb18Fin() {
		return controleAb18Fin;
	}

	/**
	 * Assigned in initComponents and used there once to load the entity criteria.
	 */
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	/**
	 * Used in executaImprimir to turn the entry/exit date range into a WHERE fragment.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}
	
}
