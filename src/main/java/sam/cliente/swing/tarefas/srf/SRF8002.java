/*
 * Builds a report-parameter screen with fixed pixel positions and, on print, hands its filters to
 * SRF8002BO on a worker thread to get the report data. The constructor runs initComponents, which
 * lays out every panel, works out each container's preferred size from its children, packs the
 * window and binds the three lookup ranges (Ab15, Ab80, Ab18) to navigation controls. The
 * windowLoad override then fills the two operation combos and loads the value-name map into the
 * six calculated-column panels. executaImprimir reads those same fields, registers report
 * parameters on the base screen and stores the query result in the inherited print field.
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
import sam.business.srf.SRF8002BO;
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
 * Components are kept as fields because windowLoad and executaImprimir run after construction and
 * read what initComponents created and what the user edited.
 */
@SuppressWarnings("serial")
public class SRF8002 extends TelaRelatorio {

	/**
	 * Operation group. Both combos are empty until windowLoad adds their items. executaImprimir
	 * sends their selected text as OPER and TIPO_OPER, and sends numbers read from the same
	 * selections to the query.
	 */
	private Panel panel1;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	/**
	 * Entity range: initial and final code fields with their bevelled name labels, plus btlAb80,
	 * which is configured with both navigation controls of the pair.
	 */
	private Panel pnlControleAb80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAb80naI;
	private Label lblAb80naF;
	/**
	 * panel3 is the Documentos container. panel9, panel5, pnlDatas2, pnlDatas, pnlParametroCalculo
	 * and panel7 are nested inside it, with coordinates relative to panel3.
	 */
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
	 * Document number range, preset in initComponents to 0 and 999999999. The upper value equals
	 * the maximum set on both fields.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range, passed to the query as two dates whichever radio button is selected.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entrada/Saída date range. Unlike the emission range, it reaches the query as the single
	 * value returned by srfBo.getWhereDataES.
	 */
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	private Panel pnlParametroCalculo;
	private Label label8;
	/**
	 * Calculation-parameter range for Ab18, wired to controleAb18Ini/Fin and btlAb18.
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
	 * Birth-date range, preset to 01/01/1900 and 31/12/2099 and passed to the query as two dates.
	 */
	private TextFieldData txtDtNascInicial;
	private TextFieldData txtDtNascFinal;
	private Panel panel6;
	/**
	 * Both radios sit in buttonGroup1. rdoDtEmis.isSelected() picks which dates fill the PERIODO
	 * text and is also passed to getDadosRelatorio.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel pnlCriteriosSelecao;
	/**
	 * Entity selection criteria. Its options come from ab03Dao.findToEntidade(), and its output is
	 * read with getSqlWhereEntidade("AND").
	 */
	private PanelCriterio pnlCriterio;
	private Panel panel4;
	/**
	 * Six rows, each choosing one value field. Every panel is read twice at print time: once with
	 * "ea01" and once with "ea011".
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;

	/**
	 * Each ControleDeNavegacao binds one code field and one description label to a type and to
	 * field names. Ini and Fin are separate objects so that each end of a range keeps its own
	 * component pair.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	
	/**
	 * Value names keyed by number, loaded in windowLoad and shared by all six column panels. It
	 * stays null until windowLoad runs.
	 */
	private Map<Integer, String> mapNomeByCpo;
	
	/**
	 * Services taken from the factories near the end of initComponents. ab03Dao is used there
	 * already, aa131Dao and ab01bo in windowLoad, and srfBo in executaImprimir.
	 */
	private Aa131DAO aa131Dao;
	private Ab03DAO ab03Dao;
	private Ab01BO ab01bo;
	private SRFBO srfBo;


	/**
	 * Sets the title, builds the form, then writes the default report name, which executaImprimir
	 * later sends as TITULO_RELATORIO.
	 */
	public SRF8002(Frame parent) {
		super(parent);
		setTitle("SRF8002 - Resumo por Condição de Pagamento");
		initComponents();
		
		super.getTxtNomeRelatorio().setText("Resumo Por Condição de Pagamento");
	}

	/**
	 * Creates every component first, then places them, then wires services and lookups.
	 * configurarPainel needs ab03Dao, so the factory calls must stay above it.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		pnlControleAb80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAb80naI = new Label();
		lblAb80naF = new Label();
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

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing is positioned automatically, so every child below needs an
		// explicit setBounds or it keeps a zero size.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// Each panel also uses a null layout, so its children's bounds are measured from the
			// panel's own origin, with the titled border included in that area.
			panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- cmbEa01oper ----
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 20, 207, 21);

			//---- cmbEa01tipooper ----
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child. For panel1,
				// cmbEa01oper ends at 8+207=215 and 20+21=41, and cmbEa01tipooper at 215 and
				// 47+21=68, so the size is 215x68 before insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added, because each child's x and y already
				// leave room for the left and top border.
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// The bounds set here by the content pane decide the panel's size on screen; the preferred
		// size computed above is what pack and other callers see.
		panel1.setBounds(2, 2, 223, 76);

		//======== pnlControleAb80 ========
		{
			pnlControleAb80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb80.setLayout(null);

			//---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAb80.add(labelAb80codigoIni);
			// Labels are sized to their preferred size at a fixed point, so a longer text makes
			// them wider without moving their neighbours.
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAb80.add(nvgAb80I);
			// Only the height follows the field's preferred size; the width is fixed at 99, ending
			// at 137, just left of the name labels at 140.
			nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAb80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAb80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAb80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAb80.add(btlAb80);
			// y 26 with height 31 spans both rows (20 and 45), to the right of the name labels,
			// which end at 140+179=319.
			btlAb80.setBounds(323, 26, 40, 31);

			//---- lblAb80naI ----
			lblAb80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb80.add(lblAb80naI);
			// The lowered bevel marks a display-only label. controleAb80Ini binds it to field
			// aa80na.
			lblAb80naI.setBounds(140, 20, 179, 20);

			//---- lblAb80naF ----
			lblAb80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb80.add(lblAb80naF);
			lblAb80naF.setBounds(140, 45, 179, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb80.getComponentCount(); i++) {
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
		}
		contentPane.add(pnlControleAb80);
		// The entity panel sits right of panel1 (2+223=225, then a 2 px gap) with the same height
		// of 76.
		pnlControleAb80.setBounds(227, 2, 371, 76);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				// Type codes are limited to 5 characters, against 10 for the entity codes.
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(103, 17, 143, 20);
				panel9.add(btlAb15);
				// Placed at y 25 to 56, so it spans both rows (17 and 42) to the right of the
				// descriptions, which end at 103+143=246.
				btlAb15.setBounds(249, 25, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(103, 42, 143, 20);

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
			// Top row of panel3 at y 15 with height 70; the second row starts at 85 = 15+70.
			panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP));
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
				// Together 0 and 999999999 span every value the fields accept, so an untouched
				// range covers all document numbers the fields can hold.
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
				pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP));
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
				// Default dates 01/01/1900 and 31/12/2099 give a wide range when the user leaves
				// the fields untouched.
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
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Saída", TitledBorder.LEADING, TitledBorder.TOP));
				pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
				// Width fixed at 100 and height taken from the field's preferred size, the same as
				// txtDtESFin below.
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
				// Second row of panel3, y 85 to 159. It runs from x 6 to 6+555=561, which is also
				// where pnlDatas2 ends in the first row.
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Parâmetro de Cálculo", TitledBorder.LEADING, TitledBorder.TOP));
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
				// Description labels are 401 wide and end at 504; btlAb18 follows at 508 and spans
				// both rows.
				lblAb18descrInicial.setBounds(103, 19, 401, 20);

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
				lblAb18descrFinal.setBounds(103, 44, 401, 20);
				pnlParametroCalculo.add(btlAb18);
				btlAb18.setBounds(508, 25, 38, 31);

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
			pnlParametroCalculo.setBounds(6, 85, 555, 74);

			//======== panel7 ========
			{
				panel7.setBorder(new TitledBorder("Data Nascimento"));
				panel7.setLayout(null);

				//---- label6 ----
				label6.setText("Inicial");
				panel7.add(label6);
				label6.setBounds(new Rectangle(new Point(6, 23), label6.getPreferredSize()));

				//---- label7 ----
				label7.setText("Final");
				panel7.add(label7);
				label7.setBounds(new Rectangle(new Point(7, 49), label7.getPreferredSize()));

				//---- txtDtNascInicial ----
				txtDtNascInicial.setText("01/01/1900");
				panel7.add(txtDtNascInicial);
				txtDtNascInicial.setBounds(37, 16, 100, txtDtNascInicial.getPreferredSize().height);

				//---- txtDtNascFinal ----
				txtDtNascFinal.setText("31/12/2099");
				panel7.add(txtDtNascFinal);
				txtDtNascFinal.setBounds(37, 42, 100, txtDtNascFinal.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel7.getComponentCount(); i++) {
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
			}
			panel3.add(panel7);
			// panel7 lines up under pnlDatas at x 560 with the same width of 144.
			panel7.setBounds(560, 85, 144, 74);

			{ // compute preferred size
				// For panel3, right edges reach 560+144=704 (pnlDatas, panel7) and bottom edges
				// 85+74=159, so the size is 704x159 plus the right and bottom insets. panel3
				// itself is then placed at 709x166.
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
		panel3.setBounds(2, 80, 709, 166);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Imprimir Período", TitledBorder.LEADING, TitledBorder.TOP));
			panel6.setLayout(null);

			//---- rdoDtEmis ----
			rdoDtEmis.setText("Emiss\u00e3o");
			// rdoDtEmis starts selected, so PERIODO uses the emission dates unless the user picks
			// Entrada/Saída. setSelectDefault(true) is set on this radio only.
			rdoDtEmis.setSelected(true);
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), rdoDtEmis.getPreferredSize()));

			//---- rdoDtES ----
			rdoDtES.setText("Entrada/Sa\u00edda");
			panel6.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(8, 46), rdoDtES.getPreferredSize()));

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
		// Right column of the top row: 601+110=711, the same right edge as panel3 (2+709) and
		// panel4 (432+279).
		panel6.setBounds(601, 2, 110, 76);

		//======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterio);
			// pnlCriterio fills its panel: 9+407=416 fits in width 425, and 17+141=158 fits in
			// height 165.
			pnlCriterio.setBounds(9, 17, 407, 141);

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
		pnlCriteriosSelecao.setBounds(2, 247, 425, 165);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);
			// Six rows 24 px apart, at y = 15, 39, 63, 87, 111, 135. The last row ends at 156,
			// inside the 165-high panel.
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
		panel4.setBounds(432, 247, 279, 165);

		{ // compute preferred size
			// For the content pane, the widest right edge is 711 and the deepest bottom is
			// 247+165=412, so the size is 711x412 plus the right and bottom insets.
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
		// With a null layout, no layout manager derives the content pane's size, so pack relies on
		// the preferred size set just above. setLocationRelativeTo comes after pack so that it
		// positions the window at its final size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// One ButtonGroup for both radios makes selecting either one clear the other.
		buttonGroup1.add(rdoDtEmis);
		buttonGroup1.add(rdoDtES);
		
		// Factories are read after layout and before the lookup wiring; ab03Dao has to be set
		// before configurarPainel uses it below.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		
		// Called for exactly the five date fields that received preset text above.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);
		txtDtNascInicial.setExibeDefault(true);
		txtDtNascFinal.setExibeDefault(true);
		
		// Each Ab15 control maps its code field to ab15codigo and its description label to
		// ab15nome.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		
		// Each column entry joins a field name bound above and a caption with a semicolon. Both
		// the Ini and the Fin control are handed over, and btlAb15.getWhereInicialFinal() is read
		// later for the query.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] {"ab15codigo;Código", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
		
		// Entity lookups use Ab80 and show field aa80na in the label, the same field listed in the
		// Entidades column spec below.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAb80naI, "aa80na");
		
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAb80naF, "aa80na");
		
		btlAb80.configurarButtonList(this, "Entidades", new String[] {"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);
		
		// Fills the criteria panel once at build time from ab03Dao.findToEntidade(), passing true
		// as the second argument.
		pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);
		
		// The Ab18 pair follows the Ab15 pattern, with ab18descr as the description field.
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");
		
		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
		
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] {"ab18codigo;Código", "ab18descr;Descrição"}, controleAb18Ini, controleAb18Fin);
		
		// cmbEa01oper gets the initial focus and is also first in the order below.
		super.setComponenteFocoInicial(cmbEa01oper);
		
		// The order runs through the top row, then the Documentos fields, then each value row's
		// totalize check, net check and field combo. A new input has to be added here to take part
		// in this order.
		super.setFocusOrder(
			cmbEa01oper, cmbEa01tipooper,
			nvgAb80I, nvgAb80F,
			rdoDtEmis, rdoDtES,
			nvgAb15I, nvgAb15F,
			txtNumDocIni, txtNumDocFin,
			txtDtEmisIni, txtDtEmisFim,
			txtDtESIni, txtDtESFin,
			nvgAb18Ini, nvgAb18Fin,
			txtDtNascInicial, txtDtNascFinal,
			panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(), panelColunaCalculada1.getCmbCampos(),
			panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(), panelColunaCalculada2.getCmbCampos(),
			panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(), panelColunaCalculada3.getCmbCampos(),
			panelColunaCalculada4.getChkTotalizar(), panelColunaCalculada4.getChkLiquido(), panelColunaCalculada4.getCmbCampos(),
			panelColunaCalculada5.getChkTotalizar(), panelColunaCalculada5.getChkLiquido(), panelColunaCalculada5.getCmbCampos(),
			panelColunaCalculada6.getChkTotalizar(), panelColunaCalculada6.getChkLiquido(), panelColunaCalculada6.getCmbCampos());
	}

	/**
	 * Sets up the three lookup ranges and loads the data-driven lists. executaImprimir reads the
	 * combos and the map filled here.
	 */
	@Override
	protected void windowLoad() {
		// inicialFinal is called once for each of the three Ini/Fin pairs.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		
		// Items come from aa131Dao legends looked up by field name. executaImprimir later reads
		// getStartNumber from the selected item.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// An extra "99-Todas" entry is appended after the loaded legends, in the operation-type
		// combo only.
		cmbEa01tipooper.addItem("99-Todas");
		
		// Status message shown while the value-name map is loaded.
		setMensagem("Carregando nomes dos valores");
		// One map is built and shared: every column panel is configured from the same instance,
		// with 0 as the second argument.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
		panelColunaCalculada5.configurar(mapNomeByCpo, 0);
		panelColunaCalculada6.configurar(mapNomeByCpo, 0);
	}

	/**
	 * Works in two passes. On the calling thread it reads the six columns and registers the title,
	 * names, totals, operation and period parameters. A MultitecSwingThread then calls
	 * getDadosRelatorio and stores the result in print. Parameters are added before the thread
	 * starts because getParametros() is read inside it.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Columns are labelled valor1 to valor6 with "ea01". Their names become NOME_VLR_n in
		// upper case, and their getColuna and isLiquido values go to the query.
		ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea01");
		ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea01");
		ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea01");
		ColunaCalculadaRelatorio coluna4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea01");
		ColunaCalculadaRelatorio coluna5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea01");
		ColunaCalculadaRelatorio coluna6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea01");
		
		// The title comes from the report-name field filled in the constructor, read at print
		// time.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
		super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());
		
		// One TOTALIZARn boolean per column, where n matches the column panel number.
		super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
		super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
		super.addParametro("TOTALIZAR4", coluna4.isTotalizar());
		super.addParametro("TOTALIZAR5", coluna5.isTotalizar());
		super.addParametro("TOTALIZAR6", coluna6.isTotalizar());
		
		// The full selected text of each combo is sent as a parameter, for example "99-Todas" when
		// that entry is picked. The query receives numbers instead.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
		
		// With Emissão selected and the defaults untouched, PERIODO reads "Período: 01/01/1900 à
		// 31/12/2099". The text is taken directly from the fields, not from parsed dates.
		if (rdoDtEmis.isSelected())
			super.addParametro("PERIODO", "Período: " 
					+ txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText()); 
		else
			super.addParametro("PERIODO", "Período: " 
					+ txtDtESIni.getText() + " à " + txtDtESFin.getText());
		
		// The query work sits in execucao of this anonymous thread and is started by
		// iniciaExecucao, with "Aguarde..." as its message.
		new MultitecSwingThread("Aguarde...", true){
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A business object is fetched for each run and given this thread's control
				// object. execucao declares ThreadCanceladaException.
				SRF8002BO srf8002BO = ProcessoMultitec.factory.getSRF8002BO();
				srf8002BO.setControleThread(getControleThread());
				
				// Second reading of the same six panels, with a null name and "ea011". Only
				// getColuna of these columns is passed, after the six "ea01" columns.
				ColunaCalculadaRelatorio colunaRelatorio = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio1 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio2 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio3 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio4 = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio5 = panelColunaCalculada6.getColunaRelatorio(null, "ea011");
							
				// getStartNumber(1) of the operation combo gives the operation number, which is
				// the first argument to the query.
				int numeroOper = cmbEa01oper.getStartNumber(1);
				// Tries getStartNumber(2) first and falls back to getStartNumber(1) only when that
				// returns null. The result is unboxed into an int.
				int numeroTipoOper = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);
							
				// Argument order matters: Ab15 and Ab80 ranges, document numbers, emission dates,
				// the E/S value, the Ab18 range, birth dates, six ea01 columns, six ea011 columns,
				// six net flags, the emission radio, the entity criteria, then the parameter map.
				// The result replaces print on the enclosing screen.
				SRF8002.this.print = srf8002BO.getDadosRelatorio(numeroOper, numeroTipoOper, btlAb15.getWhereInicialFinal(), btlAb80.getWhereInicialFinal(),
					txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(),
					txtDtEmisFim.getValorDate(), srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()), 
					btlAb18.getWhereInicialFinal(), txtDtNascInicial.getValorDate(), txtDtNascFinal.getValorDate(), 
					coluna1.getColuna(), coluna2.getColuna(), coluna3.getColuna(), 
					coluna4.getColuna(), coluna5.getColuna(),coluna6.getColuna(),
					colunaRelatorio.getColuna(),colunaRelatorio1.getColuna(),colunaRelatorio2.getColuna(),colunaRelatorio3.getColuna(),colunaRelatorio4.getColuna(),colunaRelatorio5.getColuna(),								 
					
					coluna1.isLiquido(), coluna2.isLiquido(), coluna3.isLiquido(), coluna4.isLiquido(), coluna5.isLiquido(), coluna6.isLiquido(),
					rdoDtEmis.isSelected(), pnlCriterio.getSqlWhereEntidade("AND"), SRF8002.this.getParametros());
				// Returns true once print is assigned. Any exception from getDadosRelatorio
				// propagates out of execucao.
				return true;
			}
		}.iniciaExecucao();
		
	}

	/**
	 * Plain accessors from here on. Each returns the field reference created in initComponents or
	 * taken from a factory.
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
	public Label getLblAb80naF() {
		return lblAb80naF;
	}
	public Label getLblAb80naI() {
		return lblAb80naI;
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
	 * Returns null before windowLoad has run, since the map is only assigned there.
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
	/**
	 * The six column-panel accessors return the same panels that executaImprimir reads twice per
	 * print.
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
