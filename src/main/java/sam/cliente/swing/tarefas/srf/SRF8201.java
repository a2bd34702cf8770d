/*
 * Builds a report form for items by document, collects the user's filters and calls a report
 * service that fills the printable result. The constructor runs initComponents, which places every
 * control at fixed pixel positions. It also binds each Inicial/Final field pair to a record type
 * through a ControleDeNavegacao and fetches the services the screen uses. When the window opens,
 * windowLoad preselects the first enabled item-type checkbox, runs inicialFinal on each navigation
 * pair, fills both operation combos and loads the value names for the four calculated columns. On
 * print, executaImprimir first adds the header parameters. It then starts a MultitecSwingThread
 * that builds the remaining filters from the same controls and stores the service result in the
 * inherited print field.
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
import sam.business.srf.SRF8201BO;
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
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * <p>Relatório Itens por Documento</p>
 * <p>SRF8201.java</p>
 * 
 */
public class SRF8201 extends TelaRelatorio {
	/**
	 * Containers and controls are created in initComponents and never replaced. The getters below
	 * hand out these same instances, so outside code that changes them changes the visible form.
	 */
	private Panel panel1;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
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
	private Panel panel2;
	private Label label6;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Panel panel4;
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterioEnt;
	private Panel pnlCriteriosSelecao2;
	private PanelCriterio pnlCriterioItem;
	private Panel pnlControleAa83;
	private Label lblCfopI2;
	private TextFieldNavegacao nvgAb10Ini;
	private Label lblCfopF2;
	private TextFieldNavegacao nvgAb10Fin;
	private ButtonList btlAb10;
	private Label lblAb10nomeIni;
	private Label lblAb10nomeFin;
	private Panel panel10;
	private TextFieldNavegacao nvgAb20I;
	private Label lblAb20nomeI;
	private ButtonList btlAb20;
	private TextFieldNavegacao nvgAb20F;
	private Label lblAb20nomeF;
	private Label label10;
	private Label label11;
	private Panel panel11;
	private TextFieldNavegacao nvgAb40I;
	private Label lblAb40nomeI;
	private ButtonList btlAb40;
	private TextFieldNavegacao nvgAb40F;
	private Label lblAb40nomeF;
	private Label label12;
	private Label label13;
	/**
	 * Each Ini/Fin pair drives one Inicial/Final range, one controller per row. Every pair is also
	 * handed to the matching ButtonList, which later turns the range into a filter through
	 * getWhereInicialFinal.
	 */
	private ControleDeNavegacao controleAb80Ini, controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini, controleAb15Fin;
	private ControleDeNavegacao controleAb50Ini, controleAb50Fin;
	private ControleDeNavegacao controleAb18Ini, controleAb18Fin;
	private ControleDeNavegacao controleAb10Ini, controleAb10Fin;
	private ControleDeNavegacao controleAb20Ini, controleAb20Fin;
	private ControleDeNavegacao controleAb40Ini, controleAb40Fin;

	/**
	 * Maps a field number to a display name. It stays null until windowLoad fills it, and then the
	 * same map is passed to all four calculated-column panels.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * The services and DAOs below are assigned once in initComponents. windowLoad and
	 * executaImprimir read them afterwards, so neither may run before the constructor has
	 * finished.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private Ab03DAO ab03Dao;
	private SRFBO srfBo;

	/**
	 * The owner frame goes to the base report screen, and the dialog is later centred on it by
	 * setLocationRelativeTo in initComponents.
	 */
	public SRF8201(final Frame owner) {
		super(owner);// FrameOwner passado como parâmetro
		setTitle("SRF8201 - Itens por Documentos");

		initComponents();

		// This runs after initComponents. executaImprimir reads the text back as the
		// TITULO_RELATORIO parameter, so editing the field on screen changes the printed title.
		getTxtNomeRelatorio().setText("Itens por Documentos");
	}

	/**
	 * Gerenciamento gráfico
	 */
	protected void initComponents() {

		//inicializa componentes sem validadores (modeladores)
		panel1 = new Panel();
		// All controls are created before any layout work, because the blocks below add them to
		// panels and read their preferred sizes.
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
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
		panel2 = new Panel();
		label6 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label7 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		panelColunaCalculada4 = new PanelColunaCalculada();
		pnlCriteriosSelecao = new Panel();
		pnlCriterioEnt = new PanelCriterio();
		pnlCriteriosSelecao2 = new Panel();
		pnlCriterioItem = new PanelCriterio();
		pnlControleAa83 = new Panel();
		lblCfopI2 = new Label();
		nvgAb10Ini = new TextFieldNavegacao();
		lblCfopF2 = new Label();
		nvgAb10Fin = new TextFieldNavegacao();
		btlAb10 = new ButtonList();
		lblAb10nomeIni = new Label();
		lblAb10nomeFin = new Label();
		panel10 = new Panel();
		nvgAb20I = new TextFieldNavegacao();
		lblAb20nomeI = new Label();
		btlAb20 = new ButtonList();
		nvgAb20F = new TextFieldNavegacao();
		lblAb20nomeF = new Label();
		label10 = new Label();
		label11 = new Label();
		panel11 = new Panel();
		nvgAb40I = new TextFieldNavegacao();
		lblAb40nomeI = new Label();
		btlAb40 = new ButtonList();
		nvgAb40F = new TextFieldNavegacao();
		lblAb40nomeF = new Label();
		label12 = new Label();
		label13 = new Label();

		//---- this ----------------------------------------------------------
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically. Every child must get explicit
		// bounds through setBounds, or it shows with zero size, and all coordinates are pixels
		// relative to the parent container.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// The titled border also adds insets, so children are placed below the title text, for
			// example at y = 20 rather than 0.
			panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- cmbEa01oper ----
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 20, 207, 21);

			//---- cmbEa01tipooper ----
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the largest right edge and the largest bottom edge over all
				// children. For this panel, the first combo ends at 8 + 207 = 215 by 20 + 21 = 41
				// and the second at 215 by 47 + 21 = 68, giving 215 × 68 before insets. This loop
				// reads bounds, so it must follow every add and setBounds in the block.
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added, because child x and y values already
				// include the space left for the left and top border.
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// The panel's actual size comes from these bounds inside the null-layout content pane. The
		// preferred size computed above only feeds the content pane's own preferred-size pass
		// before pack.
		panel1.setBounds(3, 2, 223, 76);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80
					.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			// Each navigation field is registered with a controller later in initComponents, which
			// pairs it with the bevelled label beside it. Its maximum length of 10 limits what can
			// be typed into the code field.
			pnlControleAa80.add(nvgAb80I);
			nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);

			//---- btlAb80 ----
			pnlControleAa80.add(btlAb80);
			// The ButtonList sits to the right of both rows and spans them vertically, from y = 25
			// to y = 56.
			btlAb80.setBounds(325, 25, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			// The bevelled label starts at x = 140, just past the code field's right edge of 38 +
			// 99 = 137. The controller fills it from the aa80na field.
			lblAa80naI.setBounds(140, 20, 180, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 45, 180, 20);
			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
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
		// The entities panel starts at x = 228, two pixels past panel1's right edge of 3 + 223 =
		// 226.
		pnlControleAa80.setBounds(228, 2, 373, 76);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
					Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				// The document-type codes accept at most 5 characters. Both fields are bound to
				// ab15codigo through the Ab15 controllers.
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(105, 17, 144, 20);

				//---- btlAb15 ----
				panel9.add(btlAb15);
				btlAb15.setBounds(251, 25, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(105, 42, 144, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				{
					// compute preferred size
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
			}
			panel3.add(panel9);
			// Nested panels use coordinates relative to panel3, not to the content pane. This
			// sub-panel therefore sits 6 pixels in from panel3's left edge.
			panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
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
				// The document-number range defaults to 0 through 999999999. That maximum is below
				// the int limit of 2147483647, so the getValorInteger values read in
				// executaImprimir fit in an int.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				// The default final number equals the maximum value, so with the defaults every
				// document number is inside the range.
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

				{
					// compute preferred size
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
			}
			panel3.add(panel5);
			panel5.setBounds(303, 15, 114, 70);

			//======== pnlDatas2 ========
			{
				pnlDatas2
						.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
								Font.BOLD, 11)));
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
				// The emission range defaults to 01/01/1900 through 31/12/2099. With rdoDtEmis
				// selected, PERIODO then prints "Período: 01/01/1900 à 31/12/2099".
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 17, 100, 20);

				//---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 42, 100, 20);

				{
					// compute preferred size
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
			}
			panel3.add(pnlDatas2);
			pnlDatas2.setBounds(416, 15, 145, 70);

			//======== pnlDatas ========
			{
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Saída", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
				// The entry/exit start field is added without setting text here. Its height
				// follows its preferred size, and the label beside it is placed at (7, 22).
				pnlDatas.add(txtDtESIni);
				txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

				//---- lblDa02DtVctoFim ----
				lblDa02DtVctoFim.setText("Final");
				pnlDatas.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

				//---- txtDtESFin ----
				txtDtESFin.setText("31/12/2099");
				// The entry/exit final date defaults to 31/12/2099. executaImprimir passes both
				// entry/exit dates to srfBo.getWhereDataES.
				pnlDatas.add(txtDtESFin);
				txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

				{
					// compute preferred size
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
			}
			panel3.add(pnlDatas);
			pnlDatas.setBounds(560, 15, 144, 70);

			//======== pnlParametroCalculo
			{
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Parâmetro de Cálculo", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlParametroCalculo.setLayout(null);

				//---- label8 ----
				label8.setText("Inicial");
				pnlParametroCalculo.add(label8);
				label8.setBounds(10, 25, 30, 14);

				//---- nvgAb18Ini ----
				nvgAb18Ini.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Ini);
				nvgAb18Ini.setBounds(42, 19, 64, 20);

				//---- lblAb18descrInicial ----
				lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrInicial);
				lblAb18descrInicial.setBounds(108, 19, 537, 20);

				//---- label9 ----
				label9.setText("Final");
				pnlParametroCalculo.add(label9);
				label9.setBounds(10, 50, 30, 14);

				//---- nvgAb18Fin ----
				nvgAb18Fin.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Fin);
				nvgAb18Fin.setBounds(42, 44, 64, 20);

				//---- lblAb18descrFinal ----
				lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrFinal);
				lblAb18descrFinal.setBounds(108, 44, 537, 20);

				//---- btlAb18 ----
				pnlParametroCalculo.add(btlAb18);
				btlAb18.setBounds(650, 25, 40, 31);

				{
					// compute preferred size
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
			}
			panel3.add(pnlParametroCalculo);
			// This panel is the only one in panel3's second row. It spans 697 pixels, almost the
			// full 709-pixel width of panel3.
			pnlParametroCalculo.setBounds(6, 84, 697, 74);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// panel3's preferred size comes from its nested panels. pnlParametroCalculo ends
				// at 6 + 697 = 703 by 84 + 74 = 158, and that is the largest extent here.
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
		}
		contentPane.add(panel3);
		// panel3 starts at y = 78, just below the top row, which ends at 2 + 76.
		panel3.setBounds(3, 78, 709, 164);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Imprimir Período", TitledBorder.LEADING, TitledBorder.TOP, new Font(
					"Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- rdoDtEmis ----
			rdoDtEmis.setText("Emissão");
			// Emission is selected at start. setSelectDefault marks it as the default choice for
			// this RadioButton.
			rdoDtEmis.setSelected(true);
			// Once both radio buttons are in the ButtonGroup, selecting one clears the other. This
			// choice only changes the PERIODO text: both date ranges are always sent to the
			// service.
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(9, 21), rdoDtEmis.getPreferredSize()));

			//---- rdoDtES ----
			rdoDtES.setText("Entrada/Saída");
			panel6.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(9, 43), rdoDtES.getPreferredSize()));

			{
				// compute preferred size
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
		}
		contentPane.add(panel6);
		// This panel fills the top row from 602 to 712 pixels, matching the right edge of panel3.
		panel6.setBounds(602, 2, 110, 76);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
					Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			panel2.add(label6);
			label6.setBounds(5, 42, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			// Item codes accept up to 15 characters. They are bound to ab50codigo, and the
			// description label to aa50na from the joined Aa50.
			nvgAb50codigoInicial.setBounds(36, 36, 136, 20);

			//---- label7 ----
			label7.setText("Final");
			panel2.add(label7);
			label7.setBounds(5, 65, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(36, 59, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(173, 59, 221, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(173, 36, 221, 20);

			//---- btlAb50 ----
			panel2.add(btlAb50);
			btlAb50.setBounds(398, 42, 36, 31);

			//---- pnlChkMps ----
			panel2.add(pnlChkMps);
			// The checkbox panel sits above the item rows. Its three checkboxes trigger
			// inicialFinal on the item controllers, and getSelectedMPS is passed to the report
			// service.
			pnlChkMps.setBounds(new Rectangle(new Point(32, 12), pnlChkMps.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		// The items panel runs from y = 242 to 329. The NCM panel below starts at 330.
		panel2.setBounds(3, 242, 440, 87);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relatório", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			panel4.add(panelColunaCalculada1);
			// The four column panels sit in a 2 × 2 grid. Panels 1 and 3 share row y = 16, and
			// panels 2 and 4 share row y = 40.
			panelColunaCalculada1.setBounds(7, 16, 338, 21);
			panel4.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 40, 338, 21);
			panel4.add(panelColunaCalculada3);
			panelColunaCalculada3.setBounds(363, 16, 338, 21);
			panel4.add(panelColunaCalculada4);
			panelColunaCalculada4.setBounds(363, 40, 338, 21);

			{
				// compute preferred size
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
		}
		contentPane.add(panel4);
		// The values panel starts at y = 399, directly below the NCM and nature panels, which end
		// at 330 + 69 and 329 + 70.
		panel4.setBounds(3, 399, 709, 67);

		//======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção - Entidades", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterioEnt);
			// The criteria panel is filled in initComponents from ab03Dao.findToEntidade().
			// executaImprimir reads it back as an SQL fragment with the prefix "ab80".
			pnlCriterioEnt.setBounds(5, 15, 343, 145);

			{
				// compute preferred size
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
		}
		contentPane.add(pnlCriteriosSelecao);
		// The two criteria panels share the bottom row: 3 to 358 pixels and 357 to 712 pixels,
		// from y = 466 to 631.
		pnlCriteriosSelecao.setBounds(3, 466, 355, 165);

		//======== pnlCriteriosSelecao2 ========
		{
			pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Critérios de Seleção - Item", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao2.setLayout(null);
			pnlCriteriosSelecao2.add(pnlCriterioItem);
			pnlCriterioItem.setBounds(5, 15, 344, 145);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
					Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCriteriosSelecao2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCriteriosSelecao2.setMinimumSize(preferredSize);
				pnlCriteriosSelecao2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCriteriosSelecao2);
		pnlCriteriosSelecao2.setBounds(357, 466, 355, 165);

		//======== pnlControleAa83 ========
		{
			pnlControleAa83.setBorder(new TitledBorder(null, "NCM", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
					Font.BOLD, 11)));
			pnlControleAa83.setLayout(null);

			//---- lblCfopI2 ----
			lblCfopI2.setText("Inicial");
			pnlControleAa83.add(lblCfopI2);
			lblCfopI2.setBounds(new Rectangle(new Point(6, 23), lblCfopI2.getPreferredSize()));

			//---- nvgAb10Ini ----
			nvgAb10Ini.setMaxLength(15);
			pnlControleAa83.add(nvgAb10Ini);
			nvgAb10Ini.setBounds(34, 17, 137, nvgAb10Ini.getPreferredSize().height);

			//---- lblCfopF2 ----
			lblCfopF2.setText("Final");
			pnlControleAa83.add(lblCfopF2);
			lblCfopF2.setBounds(new Rectangle(new Point(6, 47), lblCfopF2.getPreferredSize()));

			//---- nvgAb10Fin ----
			nvgAb10Fin.setMaxLength(15);
			pnlControleAa83.add(nvgAb10Fin);
			nvgAb10Fin.setBounds(34, 41, 137, nvgAb10Fin.getPreferredSize().height);

			//---- btlAb10 ----
			pnlControleAa83.add(btlAb10);
			btlAb10.setBounds(398, 25, 37, 31);

			//---- lblAb10nomeIni ----
			lblAb10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa83.add(lblAb10nomeIni);
			lblAb10nomeIni.setBounds(172, 17, 223, 20);

			//---- lblAb10nomeFin ----
			lblAb10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa83.add(lblAb10nomeFin);
			lblAb10nomeFin.setBounds(172, 41, 223, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa83.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa83.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa83.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa83.setMinimumSize(preferredSize);
				pnlControleAa83.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa83);
		// The NCM panel is bound to Ab10 records; only its titled border reads NCM.
		pnlControleAa83.setBounds(3, 330, 440, 69);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font(
					"Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//---- nvgAb20I ----
			nvgAb20I.setMaxLength(7);
			panel10.add(nvgAb20I);
			nvgAb20I.setBounds(38, 17, 80, 20);

			//---- lblAb20nomeI ----
			lblAb20nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb20nomeI);
			lblAb20nomeI.setBounds(118, 17, 112, 20);

			//---- btlAb20 ----
			panel10.add(btlAb20);
			btlAb20.setBounds(233, 25, 32, 31);

			//---- nvgAb20F ----
			nvgAb20F.setMaxLength(7);
			panel10.add(nvgAb20F);
			nvgAb20F.setBounds(38, 42, 80, 20);

			//---- lblAb20nomeF ----
			lblAb20nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb20nomeF);
			lblAb20nomeF.setBounds(118, 42, 112, 20);

			//---- label10 ----
			label10.setText("Inicial");
			panel10.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 23), label10.getPreferredSize()));

			//---- label11 ----
			label11.setText("Final");
			panel10.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 48), label11.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		// The cost-centre panel is bound to Ab20 records, and its codes accept up to 7 characters.
		panel10.setBounds(442, 242, 270, 70);

		//======== panel11 ========
		{
			panel11.setBorder(new TitledBorder(null, "Natureza", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
					Font.BOLD, 11)));
			panel11.setLayout(null);

			//---- nvgAb40I ----
			nvgAb40I.setMaxLength(9);
			panel11.add(nvgAb40I);
			nvgAb40I.setBounds(38, 17, 92, 20);

			//---- lblAb40nomeI ----
			lblAb40nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel11.add(lblAb40nomeI);
			lblAb40nomeI.setBounds(129, 17, 101, 20);

			//---- btlAb40 ----
			panel11.add(btlAb40);
			btlAb40.setBounds(233, 25, 32, 31);

			//---- nvgAb40F ----
			nvgAb40F.setMaxLength(9);
			panel11.add(nvgAb40F);
			nvgAb40F.setBounds(38, 42, 92, 20);

			//---- lblAb40nomeF ----
			lblAb40nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel11.add(lblAb40nomeF);
			lblAb40nomeF.setBounds(129, 42, 101, 20);

			//---- label12 ----
			label12.setText("Inicial");
			panel11.add(label12);
			label12.setBounds(new Rectangle(new Point(8, 23), label12.getPreferredSize()));

			//---- label13 ----
			label13.setText("Final");
			panel11.add(label13);
			label13.setBounds(new Rectangle(new Point(8, 48), label13.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel11);
		// The nature panel is bound to Ab40 records, and its codes accept up to 9 characters.
		panel11.setBounds(442, 329, 270, 70);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The largest right edge among the top-level panels is 712, and the largest bottom
			// edge is 466 + 165 = 631. So the content pane prefers 712 × 631 plus its right and
			// bottom insets, and pack sizes the dialog from that.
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
		// pack must come after the content-pane preferred size is set, or the window would take
		// the null layout's default size.
		pack();
		// Centring happens after pack, so the final window size is used when positioning on the
		// owner.
		setLocationRelativeTo(getOwner());

		//---- Agrupamento dos componentes RadioButton
		ButtonGroup group = new ButtonGroup();
		// Without the group, both radio buttons could be selected at once. executaImprimir tests
		// only rdoDtEmis and treats every other state as entry/exit.
		group.add(rdoDtEmis);
		group.add(rdoDtES);
		//-------------

		//------------- Serviço -----------------------------
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		//---- Datas
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);

		//---- Tipos de Documentos
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// Each column entry is "property;header", split on the semicolon. For example,
		// "ab15codigo;Código" shows ab15codigo under the header Código.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código",
				"ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		//---- Entidades
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		// Configuração Buttonlist
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código",
				"aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);

		//---- Itens
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// Both item controllers receive the checkbox panel's record controllers, so the type
		// selection in pnlChkMps also applies to the item lookups.
		controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

		// The final item controller needs the same join and company filter as the initial one. The
		// bound aa50na label comes from the joined Aa50, so both strings must agree with that
		// property name.
		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

		// The item lookup shows ab50codigo and the aa50na description from the join.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
				controleAb50Ini, controleAb50Fin);

		// The three checkbox listeners each call inicialFinal on the item pair. A doClick in
		// windowLoad also fires them, so registration must happen here, before the window opens.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent evento) {
				// The listener is an anonymous class that reads the controller fields when it
				// runs, so it sees the instances assigned above.
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});

		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent evento) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});

		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent evento) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});

		//---- NCM
		controleAb10Ini = new ControleDeNavegacao(Ab10.class);
		// The NCM, calculation-parameter, cost-centre and nature blocks each repeat the same
		// pattern. Two controllers of one class bind code and name, and one ButtonList receives
		// both.
		controleAb10Ini.adicionaComponente(nvgAb10Ini, "ab10codigo");
		controleAb10Ini.adicionaComponente(lblAb10nomeIni, "ab10nome");

		controleAb10Fin = new ControleDeNavegacao(Ab10.class);
		controleAb10Fin.adicionaComponente(nvgAb10Fin, "ab10codigo");
		controleAb10Fin.adicionaComponente(lblAb10nomeFin, "ab10nome");

		btlAb10.configurarButtonList(this, "NCM", new String[] { "ab10codigo;Código", "ab10nome;Nome" }, controleAb10Ini,
				controleAb10Fin);

		//---- Parâmetros de Cálculo
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		// Calculation parameters bind the label to ab18descr rather than a name property.
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] { "ab18codigo;Código",
				"ab18descr;Descrição" }, controleAb18Ini, controleAb18Fin);

		//---- Centros de Custo
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		// The cost-centre controllers use Ab20 with ab20codigo and ab20nome.
		controleAb20Ini.adicionaComponente(nvgAb20I, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeI, "ab20nome");

		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20F, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeF, "ab20nome");

		btlAb20.configurarButtonList(this, "Centros de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" },
				controleAb20Ini, controleAb20Fin);

		//--- Naturezas Financeiras
		controleAb40Ini = new ControleDeNavegacao(Ab40.class);
		// The nature controllers use Ab40 with ab40codigo and ab40nome.
		controleAb40Ini.adicionaComponente(nvgAb40I, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeI, "ab40nome");

		controleAb40Fin = new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40F, "ab40codigo");
		controleAb40Fin.adicionaComponente(lblAb40nomeF, "ab40nome");

		btlAb40.configurarButtonList(this, "Naturezas Financeiras", new String[] { "ab40codigo;Código", "ab40nome;Nome" },
				controleAb40Ini, controleAb40Fin);

		//entidades tab03
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		//itens tab03
		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);
		//------------------------------------------

		//-------Configuração Foco------------------
		super.setComponenteFocoInicial(cmbEa01oper);
		// Tab order runs through the form roughly top to bottom. The first three column panels
		// contribute their totalize checkbox, net checkbox and field combo, while the fourth panel
		// is listed as a whole component.
		super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, //1
				nvgAb80I, nvgAb80F, //2
				rdoDtEmis, rdoDtES, //3
				nvgAb15I, nvgAb15F, //4
				txtNumDocIni, txtNumDocFin,//5
				txtDtEmisIni, txtDtEmisFim, //6
				txtDtESIni, txtDtESFin, //7
				nvgAb18Ini, nvgAb18Fin, //9
				nvgAb50codigoInicial, nvgAb50codigoFinal, //10
				nvgAb20I, nvgAb20F, //11
				nvgAb10Ini, nvgAb10Fin, //12
				nvgAb40I, nvgAb40F, //13
				panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(), panelColunaCalculada1.getCmbCampos(),
				panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(), panelColunaCalculada2.getCmbCampos(),
				panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(), panelColunaCalculada3.getCmbCampos(),
				panelColunaCalculada4);
	}

	/**
	 * Ao abrir o relatório
	 */
	@Override
	protected void windowLoad() {

		// At most one checkbox is clicked: the first enabled among Material, Produto and Servico.
		// If none is enabled, nothing is clicked, and the item pair only gets the explicit
		// inicialFinal call below.
		if (pnlChkMps.getChkMaterial().isEnabled()) {
			pnlChkMps.getChkMaterial().doClick();
		} else if (pnlChkMps.getChkProduto().isEnabled()) {
			pnlChkMps.getChkProduto().doClick();
		} else if (pnlChkMps.getChkServico().isEnabled()) {
			pnlChkMps.getChkServico().doClick();
		}

		// inicialFinal runs once for every Inicial/Final pair. When a checkbox was clicked above,
		// the item pair gets it twice, once from the listener and once here.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		ControleDeNavegacao.inicialFinal(controleAb10Ini, controleAb10Fin);
		// This null is applied to the NCM, cost-centre and nature initial controllers only. Each
		// comes right after that pair's inicialFinal, so it overrides what inicialFinal set on the
		// initial side.
		controleAb10Ini.setObjetoIdTextFieldNavegacao(null);
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		controleAb20Ini.setObjetoIdTextFieldNavegacao(null);
		ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
		controleAb40Ini.setObjetoIdTextFieldNavegacao(null);

		//---- Inseridos valores nos ComboBoxes relacionado aos parâmetros de operação
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		// Both combos are filled from aa131Dao.findLegendaByNome, using the keys "ea01oper" and
		// "ea01tipooper".
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// The "99-Todas" entry is added after the loaded entries, so it is always the last option
		// in the operation-type combo.
		cmbEa01tipooper.addItem("99-Todas");

		// The message is shown before comporCposNomeVlrsByNumero, which produces the
		// number-to-name map used by the calculated-column panels.
		setMensagem("Carregando nomes dos valores");
		//---- Inseridos valores nas Tabelas e informações aos Colunas Calculadas referentes aos Valores
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

		// All four panels are configured from the same map and the same argument 0, so they offer
		// the same field choices.
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
	}

	/**
	 * The header parameters are added on the calling thread before the background task starts. The
	 * task later passes getParametros() to the service, so these values must be added first. Only
	 * the data fetch runs inside MultitecSwingThread, and its result goes to the inherited print
	 * field.
	 */
	@Override
	protected void executaImprimir() throws Exception {

		//-- Colunas Calculadas
		final ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valorOriginal1", "ea011");
		// These named columns use the keys valorOriginal1 to valorOriginal4 with "ea011". Their
		// getNome values become the uppercase headers NOME_VLR_1 to NOME_VLR_4, and their
		// getColuna values go to the service.
		final ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valorOriginal2", "ea011");
		final ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valorOriginal3", "ea011");
		final ColunaCalculadaRelatorio coluna4 = panelColunaCalculada4.getColunaRelatorio("valorOriginal4", "ea011");

		//-- Dados do Relatório/Parâmetros de Operação/Período
		super.addParametro("TITULO_RELATORIO", getTxtNomeRelatorio().getValorString());

		// Headers are uppercased before being stored, so a column named Valor prints as VALOR.
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());

		// The TOTALIZAR flags come from each panel's current state at print time; the net flags
		// are read later inside the task.
		super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
		super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
		super.addParametro("TOTALIZAR4", coluna4.isTotalizar());

		// The selected combo item's toString is stored as displayed, including any leading code
		// text such as "99-Todas".
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());

		// Only this text depends on the radio choice. Emission dates and entry/exit dates are both
		// sent to the service whatever is selected.
		if (rdoDtEmis.isSelected()) {
			// With the default dates this yields "Período: 01/01/1900 à 31/12/2099". getText is
			// used, so the value appears exactly as typed.
			super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
		} else {
			super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());
		}

		// The task is created with the message "Aguarde..." and true, and the work inside it runs
		// when iniciaExecucao is called.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				// A new SRF8201BO is taken from the factory on each print. It is given this task's
				// thread control before the data call.
				SRF8201BO srf8201BO = ProcessoMultitec.factory.getSRF8201BO();
				srf8201BO.setControleThread(this.getControleThread());

				//-- Colunas calculadas sem nome
				ColunaCalculadaRelatorio colunaRelatorio1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				// This second set of column descriptions is built with a null name. Both the named
				// and unnamed getColuna results go to the service, in the order 1 to 4.
				ColunaCalculadaRelatorio colunaRelatorio2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio4 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");

				//-- Operação/tipo de operação
				int oper = cmbEa01oper.getStartNumber(1);
				// The operation type uses getStartNumber(2) when that returns a value, and
				// otherwise falls back to getStartNumber(1). When the first call is non-null it is
				// made twice.
				int tipoOper = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);

				// The argument order must match getDadosRelatorio exactly. In order these are:
				// operation, type, range filters for types and entities, document numbers,
				// emission dates, entry/exit filter, named columns, unnamed columns, net flags,
				// item-type selection, further range filters, both criteria fragments and finally
				// the parameter map.
				SRF8201.this.print = srf8201BO.getDadosRelatorio(oper, tipoOper, btlAb15.getWhereInicialFinal(),
						btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"), txtNumDocIni.getValorInteger(),
						txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
						srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()), coluna1.getColuna(), coluna2.getColuna(),
						coluna3.getColuna(), coluna4.getColuna(), colunaRelatorio1.getColuna(), colunaRelatorio2.getColuna(),
						colunaRelatorio3.getColuna(), colunaRelatorio4.getColuna(), coluna1.isLiquido(), coluna2.isLiquido(),
						coluna3.isLiquido(), coluna4.isLiquido(),
						pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), btlAb18.getWhereInicialFinal(),
						btlAb10.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb40.getWhereInicialFinal(),
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"), pnlCriterioItem.getSqlWhereItem("AND"),
						SRF8201.this.getParametros());

				// Returning true ends the task after print has been assigned; any exception from
				// the service propagates out of execucao instead.
				return true;
			}
		}.iniciaExecucao();
	}

	/***********************************************************************************************
	 * GET
	 **********************************************************************************************/

	public Aa131DAO getAa131Dao() {
		// This getter and the others below return the live field without copying. Values assigned
		// in initComponents are available once the constructor returns.
		return aa131Dao;
	}

	public Panel getPnlControleAa83() {
		return pnlControleAa83;
	}

	public Label getLblCfopI2() {
		return lblCfopI2;
	}

	public TextFieldNavegacao getNvgAb10Ini() {
		return nvgAb10Ini;
	}

	public Label getLblCfopF2() {
		return lblCfopF2;
	}

	public TextFieldNavegacao getNvgAb10Fin() {
		return nvgAb10Fin;
	}

	public ButtonList getBtlAb10() {
		return btlAb10;
	}

	public Label getLblAb10nomeIni() {
		return lblAb10nomeIni;
	}

	public Label getLblAb10nomeFin() {
		return lblAb10nomeFin;
	}

	/**
	 * The NCM controllers returned here have their initial side's object id set to null in
	 * windowLoad, after inicialFinal.
	 */
	public ControleDeNavegacao getControleAb10Ini() {
		return controleAb10Ini;
	}

	public ControleDeNavegacao getControleAb10Fin() {
		return controleAb10Fin;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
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

	public PanelCriterio getPnlCriterioEnt() {
		return pnlCriterioEnt;
	}

	public Panel getPnlCriteriosSelecao2() {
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
	 * getControleAa80Fin and getControleAa80Ini return the same fields as getControleAb80Fin and
	 * getControleAb80Ini.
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
	 * This is null until windowLoad has run comporCposNomeVlrsByNumero.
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
	 * Each column panel is configured in windowLoad and read in executaImprimir. Changing one
	 * through this getter before printing changes the NOME_VLR and TOTALIZAR parameters.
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

}//fim relatório
