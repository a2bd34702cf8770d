/*
 * Builds a Swing report screen titled "Resumo Anual por Entidade" that gathers many start/end
 * filters and hands them to SRF8016BO to fetch the report data. initComponents places every widget
 * at fixed coordinates, gets the DAOs and BOs, and links each start/end pair of lookup fields to
 * navigation controls and a list button. windowLoad relies on those objects: it pairs the
 * controls, fills the two operation combos and loads the value-name map that sets up the
 * value-column panel. executaImprimir records the report parameters on the calling thread, then
 * runs the query inside a MultitecSwingThread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8016BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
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
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Keeps every widget in a field so that executaImprimir and the getters below can reach it after
 * initComponents. Most filters are an "Inicial"/"Final" pair whose list button later turns the
 * range into a where fragment for the query.
 */
public class SRF8016 extends TelaRelatorio {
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
	private Panel pnlParametroCalculo;
	private Label label8;
	private TextFieldNavegacao nvgAb18Ini;
	private Label lblAb18descrInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb18Fin;
	private Label lblAb18descrFinal;
	private ButtonList btlAb18;
	private Panel pnlControleAb80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterio;
	private TextFieldInteger txtAno;
	private Label label1;
	private Panel panel4;
	private PanelColunaCalculada panelColunaCalculada1;
	private Panel pnlControleAa81;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Label lblAa80nomeRepI;
	private Label lblAa80nomeRepF;
	private Panel panel2;
	private TextFieldNavegacao nvgAa601I;
	private Label label10;
	private Label label11;
	private TextFieldNavegacao nvgAa601F;
	private ButtonList btlAa601;
	private Label lblAa60I;
	private Label lblAa60F;

	/**
	 * Each control binds a code field and a description label to one table class. windowLoad joins
	 * every Ini/Fin pair with ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	
	/**
	 * The Aa601 pair looks rows up by name, not by code. The Ab80Rep pair is an anonymous subclass
	 * that only offers rows with ab80rep = 1.
	 */
	private ControleDeNavegacao controleAa601Ini;
	private ControleDeNavegacao controleAa601Fin;
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;

	
	/**
	 * Maps field numbers to value names. It stays null until windowLoad fills it from Ab01BO, and
	 * it supplies the choices of panelColunaCalculada1.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * These are set from the DAO and BO factories near the end of initComponents, after the window
	 * has been packed.
	 */
	private Aa131DAO aa131Dao;
	private Ab03DAO ab03Dao;
	private Ab01BO ab01bo;
	private SRFBO srfBo;

	/**
	 * The report-name text is set after initComponents has built the widgets. executaImprimir
	 * later reads it back as TITULO_RELATORIO, so the user can edit it before printing.
	 */
	public SRF8016(Frame frame) {
		super(frame);
		setTitle("SRF8016 - Resumo Anual por Entidade");
		initComponents();
        super.getTxtNomeRelatorio().setText("Resumo Anual por Entidade");
	}

	/**
	 * Creates every component, places each at fixed bounds and packs the window. It then gets the
	 * DAOs and BOs, wires the navigation controls and list buttons, sets the year to the current
	 * one and fixes the focus order. The order matters: a button list is configured only after
	 * both of its controls exist, and the criteria panel needs ab03Dao.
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
		pnlParametroCalculo = new Panel();
		label8 = new Label();
		nvgAb18Ini = new TextFieldNavegacao();
		lblAb18descrInicial = new Label();
		label9 = new Label();
		nvgAb18Fin = new TextFieldNavegacao();
		lblAb18descrFinal = new Label();
		btlAb18 = new ButtonList();
		pnlControleAb80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		txtAno = new TextFieldInteger();
		label1 = new Label();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		pnlControleAa81 = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		lblAa80nomeRepI = new Label();
		lblAa80nomeRepF = new Label();
		panel2 = new Panel();
		nvgAa601I = new TextFieldNavegacao();
		label10 = new Label();
		label11 = new Label();
		nvgAa601F = new TextFieldNavegacao();
		btlAa601 = new ButtonList();
		lblAa60I = new Label();
		lblAa60F = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so each child below needs setBounds.
		// Each "compute preferred size" block also derives a panel's size by hand, because no
		// layout manager reports one.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- cmbEa01oper ----
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 20, 207, 21);

			//---- cmbEa01tipooper ----
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child, plus the
				// right and bottom insets. Left and top insets are not added because child
				// coordinates already start inside them. For panel1 the combos reach x 8+207=215
				// and y 47+21=68, so its size is 215×68 plus the right and bottom border insets.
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
		panel1.setBounds(2, 1, 223, 76);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 121, 20);

				//---- btlAb15 ----
				panel9.add(btlAb15);
				btlAb15.setBounds(228, 25, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 121, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				// A label keeps its own preferred size and gets only a fixed top-left point, so
				// longer text widens it instead of clipping it.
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
			panel9.setBounds(4, 15, 274, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
				// The document-number range starts as 0 to 999999999, equal to both fields'
				// maximum, so by default no document is left out by number.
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
			panel5.setBounds(277, 15, 114, 70);

			//======== pnlParametroCalculo ========
			{
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
				lblAb18descrInicial.setBounds(103, 19, 164, 20);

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
				lblAb18descrFinal.setBounds(103, 44, 164, 20);

				//---- btlAb18 ----
				pnlParametroCalculo.add(btlAb18);
				btlAb18.setBounds(270, 25, 38, 31);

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
			pnlParametroCalculo.setBounds(390, 15, 313, 70);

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
		panel3.setBounds(2, 77, 707, 90);

		//======== pnlControleAb80 ========
		{
			pnlControleAb80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb80.setLayout(null);

			//---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAb80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAb80.add(nvgAb80I);
			// The width is fixed at 99 pixels while the height follows the field's preferred
			// height. The labels beside it are placed from x 140 to leave room for it.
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
			btlAb80.setBounds(435, 25, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb80.add(lblAa80naI);
			lblAa80naI.setBounds(140, 20, 290, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 45, 290, 20);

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
		pnlControleAb80.setBounds(227, 1, 482, 76);

		//======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao.setLayout(null);

			//---- pnlCriterio ----
			pnlCriteriosSelecao.add(pnlCriterio);
			pnlCriterio.setBounds(9, 17, 408, 140);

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
		pnlCriteriosSelecao.setBounds(2, 313, 427, 165);

		//---- txtAno ----
		txtAno.setMaxValue(9999L);
		contentPane.add(txtAno);
		txtAno.setBounds(new Rectangle(new Point(460, 323), txtAno.getPreferredSize()));

		//---- label1 ----
		label1.setText("Ano");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(435, 328), label1.getPreferredSize()));

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valor do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- panelColunaCalculada1 ----
			panel4.add(panelColunaCalculada1);
			panelColunaCalculada1.setBounds(7, 15, 263, 21);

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
		panel4.setBounds(430, 434, 279, 43);

		//======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa81.setLayout(null);

			//---- labelAb80codigoIni2 ----
			labelAb80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAb80codigoIni2);
			labelAb80codigoIni2.setBounds(new Rectangle(new Point(8, 26), labelAb80codigoIni2.getPreferredSize()));

			//---- nvgAb80RepI ----
			nvgAb80RepI.setMaxLength(10);
			pnlControleAa81.add(nvgAb80RepI);
			nvgAb80RepI.setBounds(38, 20, 99, nvgAb80RepI.getPreferredSize().height);

			//---- labelAb80codigoFin2 ----
			labelAb80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAb80codigoFin2);
			labelAb80codigoFin2.setBounds(new Rectangle(new Point(8, 51), labelAb80codigoFin2.getPreferredSize()));

			//---- nvgAb80RepF ----
			nvgAb80RepF.setMaxLength(10);
			pnlControleAa81.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(38, 45, 99, nvgAb80RepF.getPreferredSize().height);

			//---- btlAb80Rep ----
			pnlControleAa81.add(btlAb80Rep);
			// The list button sits at x 661, past the name labels that end at 346+311=657, so it
			// clears both columns of labels.
			btlAb80Rep.setBounds(661, 26, 40, 31);

			//---- lblAa80naRepI ----
			lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naRepI);
			lblAa80naRepI.setBounds(140, 20, 205, 20);

			//---- lblAa80naRepF ----
			lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naRepF);
			lblAa80naRepF.setBounds(140, 45, 205, 20);

			//---- lblAa80nomeRepI ----
			lblAa80nomeRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80nomeRepI);
			lblAa80nomeRepI.setBounds(346, 20, 311, 20);

			//---- lblAa80nomeRepF ----
			lblAa80nomeRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80nomeRepF);
			lblAa80nomeRepF.setBounds(346, 45, 311, 20);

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
		pnlControleAa81.setBounds(2, 166, 707, 76);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Munic\u00edpios", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAa601I ----
			nvgAa601I.setMaxLength(40);
			panel2.add(nvgAa601I);
			nvgAa601I.setBounds(42, 17, 252, 21);

			//---- label10 ----
			label10.setText("Inicial");
			panel2.add(label10);
			label10.setBounds(9, 24, 30, 14);

			//---- label11 ----
			label11.setText("Final");
			panel2.add(label11);
			label11.setBounds(9, 49, 30, 14);

			//---- nvgAa601F ----
			nvgAa601F.setMaxLength(40);
			panel2.add(nvgAa601F);
			nvgAa601F.setBounds(42, 42, 252, 21);

			//---- btlAa601 ----
			panel2.add(btlAa601);
			btlAa601.setBounds(327, 25, 40, 31);

			//---- lblAa60I ----
			lblAa60I.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAa60I);
			lblAa60I.setBounds(297, 17, 26, 21);

			//---- lblAa60F ----
			lblAa60F.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAa60F);
			lblAa60F.setBounds(297, 42, 26, 21);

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
		panel2.setBounds(2, 241, 374, 71);

		{ // compute preferred size
			// The same sum applied to the content pane gives the window's inner size. The widest
			// child ends at 2+707=709, and pnlCriteriosSelecao ends lowest at 313+165=478, just
			// below panel4 at 434+43=477. That gives 709×478 plus the right and bottom insets.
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
		// pack uses the preferred size computed above; the window is then centred over its owner
		// frame.
		pack();
		setLocationRelativeTo(getOwner());

		// The DAOs must be set before the line that calls ab03Dao.findToEntidade further down, or
		// that call would fail on a null field.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();

		ab01bo = ProcessoMultitec.factory.getAb01BO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// One list button serves both ends of the range. It receives the start and end controls,
		// and executaImprimir later asks it for the matching where fragment.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);
		// The criteria panel is built from the list that ab03Dao.findToEntidade returns.
		// executaImprimir later reads its where text with "AND" and the alias ab80.
		pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);

		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] { "ab18codigo;Código", "ab18descr;Descrição" }, controleAb18Ini,
				controleAb18Fin);
		
		// Overrides the lookup filter so that only rows with ab80rep = 1 can be picked.
		// RootDAO.getWherePadrao appends the standard clause for this screen's client/server id
		// with "AND", which is why the literal ends in a space. The codigo argument is not used.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + 
				RootDAO.getWherePadrao("AND", Ab80.class, SRF8016.this.getIdClientServer()));
			}
		};
		// Unlike the entity pair, each representative control also fills an aa80nome label, so the
		// full name shows beside the short name.
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");
		controleAb80RepI.adicionaComponente(lblAa80nomeRepI, "aa80nome");

		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + 
				RootDAO.getWherePadrao("AND", Ab80.class, SRF8016.this.getIdClientServer()));
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
		controleAb80RepF.adicionaComponente(lblAa80nomeRepF, "aa80nome");

		btlAb80Rep.configurarButtonList(this, "Representantes", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80RepI, controleAb80RepF);
		
		// The navigation key here is aa601nome, so the range and its where fragment run over
		// municipality names rather than codes.
		controleAa601Ini = new ControleDeNavegacao(Aa601.class);
		controleAa601Ini.adicionaComponente(nvgAa601I, "aa601nome");
		controleAa601Ini.adicionaComponente(lblAa60I, "aa60uf");

		controleAa601Fin = new ControleDeNavegacao(Aa601.class);
		controleAa601Fin.adicionaComponente(nvgAa601F, "aa601nome");
		controleAa601Fin.adicionaComponente(lblAa60F, "aa60uf");

		btlAa601.configurarButtonList(this, "Municípios", new String[] { "aa601nome;Nome" }, controleAa601Ini, controleAa601Fin);
		
		// A GregorianCalendar created with no arguments holds the current date in the default time
		// zone and locale. The year field therefore opens on the current year, within its 9999
		// maximum.
		Calendar data = new GregorianCalendar();
		txtAno.setValor(data.get(Calendar.YEAR));
		
		super.setComponenteFocoInicial(cmbEa01oper);
		// The Tab order follows the controls from operation and entities through documents,
		// calculation parameters, representatives and municipalities. It ends on the three inner
		// controls of the value-column panel.
		super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb80I, nvgAb80F, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, nvgAb18Ini, nvgAb18Fin, nvgAb80RepI, nvgAb80RepF, nvgAa601I, nvgAa601F, panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(), panelColunaCalculada1.getCmbCampos());
	}

	

	@Override
	protected void windowLoad() {
		// Pairs each start control with its end control. This runs here, once the window loads,
		// and not in initComponents.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
		ControleDeNavegacao.inicialFinal(controleAa601Ini, controleAa601Fin);
		
		controleAa601Ini.setObjetoIdTextFieldNavegacao(null);

		// Both combos are filled from the Aa131 legend lists named after the fields ea01oper and
		// ea01tipooper. The items must be loaded before executaImprimir reads a selection.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// "99-Todas" is added after the legend items, so it is always the last choice in the
		// operation-type combo.
		cmbEa01tipooper.addItem("99-Todas");

		// The status message appears before the value-name map is loaded by Ab01BO.
		setMensagem("Carregando nomes dos valores");

		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		// Configures the value-column panel from the map just loaded, passing 0 as its second
		// argument.
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);

	}

	@Override
	protected void executaImprimir() throws Exception  {
		
		// Computed before the thread starts and declared final so the anonymous thread class can
		// use it. It supplies the value name, the total and net flags, and the first column passed
		// to the BO.
		final ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea01");
		
		// These parameters travel with the report. The value name is upper-cased, and the
		// operation and type are passed as the full text of the selected items.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());		
		// ANO is passed as the field's raw text, while the query below receives the same field as
		// an Integer.
		super.addParametro("ANO", txtAno.getText());

		// The query runs inside a MultitecSwingThread labelled "Aguarde...". The report parameters
		// have already been added on the calling thread before iniciaExecucao starts it.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SRF8016BO srf8016BO = ProcessoMultitec.factory.getSRF8016BO();
				// Hands the BO this thread's control object before the query, so the BO works with
				// the same thread control that execucao runs under.
				srf8016BO.setControleThread(this.getControleThread());
				// Reads a second column from the same panel with a null name and the "ea011"
				// prefix. Its column goes to the BO next to coluna1's.
				ColunaCalculadaRelatorio colunaRelatorio = panelColunaCalculada1.getColunaRelatorio(null, "ea011");

				// getStartNumber returns an object that is unboxed into int here. A null result,
				// for example with no selection, would throw a NullPointerException.
				int operacao = cmbEa01oper.getStartNumber(1);
				// Asks the type combo for its start number with argument 2, and uses argument 1
				// only when that returns null.
				int tipoOperacao = (cmbEa01tipooper.getStartNumber(2) == null) ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);
				
				// The entity range is built with explicit ab80 code and id columns. The one
				// representative range is repeated for the aliases ab80rep0 to ab80rep4, so it
				// applies to each of the five representative joins. The other list buttons use
				// their default columns. The BO's result replaces the inherited print field.
				SRF8016.this.print = srf8016BO.getDadosRelatorio(operacao, tipoOperacao, txtAno.getValorInteger(), btlAb15.getWhereInicialFinal(), 
						btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"), 
						txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), btlAb18.getWhereInicialFinal(), 
						coluna1.getColuna(), colunaRelatorio.getColuna(), coluna1.isLiquido(), 
						btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ab80rep0.ab80id"), 
						btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ab80rep1.ab80id"), 
						btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ab80rep2.ab80id"), 
						btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ab80rep3.ab80id"), 
						btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ab80rep4.ab80id"), 
						btlAa601.getWhereInicialFinal(), 
						pnlCriterio.getSqlWhereEntidade("AND", "ab80"), SRF8016.this.getParametros());
				
				// Returns true once the data has been stored in print.
				return true;
			}
		}.iniciaExecucao();
	}
	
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
	
	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}
	
	public Label getLabel1() {
		return label1;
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

	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}
	
	/**
	 * getControleAa80Fin and getControleAa80Ini return the same Ab80 controls as
	 * getControleAb80Fin and getControleAb80Ini further down.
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
	
	/**
	 * Returns null until windowLoad has loaded the map.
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
	
	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * This button builds the entity range that executaImprimir filters by ab80.ab80codigo and
	 * ab80.ab80id.
	 */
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

	public TextFieldInteger getTxtAno() {
		return txtAno;
	}

	public Panel getPnlControleAb80() {
		return pnlControleAb80;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	/**
	 * The panel returned here supplies both columns passed to the query and the value name and
	 * total flag used as report parameters.
	 */
	public PanelColunaCalculada getPanelColunaCalculada1() {
		return panelColunaCalculada1;
	}
}
