/*
 * Builds a report screen that gathers filters for a documents-by-entity listing and then fetches
 * the report data. The filters are operation and operation type, entity codes, activity branch,
 * document type and number, issue and entry/exit dates, and calculation parameter, plus entity
 * criteria and three value columns. initComponents lays out absolutely positioned panels and links
 * each initial/final pair of lookup fields to a ControleDeNavegacao pair and a ButtonList.
 * windowLoad fills the two operation combos and the three value-column panels. executaImprimir
 * reads those filled controls, adds header parameters, then asks SRF8103BO in a
 * MultitecSwingThread for the data, stored in the inherited print field.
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
import sam.business.srf.SRF8103BO;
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
 * Esta classe representa a tarefa de Documentos por Entidades (SRF8103).
 * 
 */
public class SRF8103 extends TelaRelatorio {

	/**
	 * Painel para parâmetro da geração do relatório: Tipo e Operação
	 */
	private Panel panel1;
	/**
	 * Operation combo, filled in windowLoad from the "ea01oper" legend. executaImprimir sends its
	 * full text as OPER and its leading number, via getStartNumber(1), to the BO.
	 */
	private ComboBox cmbEa01oper;
	/**
	 * Operation-type combo, filled from the "ea01tipooper" legend plus an extra "99-Todas" item.
	 * Its text becomes TIPO_OPER and its number is read with getStartNumber(2), falling back to
	 * getStartNumber(1).
	 */
	private ComboBox cmbEa01tipooper;
	/**
	 * Painel da busca de entidades inicial e final
	 */
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	/**
	 * Initial entity code, at most 10 characters, bound to controleAb80Ini under "ab80codigo";
	 * lblAa80naI shows the matching "aa80na".
	 */
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	/**
	 * Turns the entity code range into a where-clause on ab80.ab80codigo / ab80.ab80id when the
	 * report runs.
	 */
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	/**
	 * Outer "Documentos" panel that holds the type, number, emission, entry/exit and
	 * calculation-parameter sub-panels.
	 */
	private Panel panel3;

	/**
	 * Painel de busca do tipo de documento
	 */
	private Panel panel9;
	/**
	 * Initial document-type code, at most 5 characters, bound to controleAb15Ini under
	 * "ab15codigo".
	 */
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	/**
	 * Lookup list for both document-type controls; its where-clause is passed to the BO without
	 * explicit column names.
	 */
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	/**
	 * Painel do número de documento
	 */
	private Panel panel5;
	private Label label4;
	private Label label5;
	/**
	 * Lower bound of the document number range, starting at 0; read with getValorInteger when
	 * printing.
	 */
	private TextFieldInteger txtNumDocIni;
	/**
	 * Upper bound of the document number range, starting at the field's maximum of 999999999.
	 */
	private TextFieldInteger txtNumDocFin;
	/**
	 * Período de emissão do documento
	 */
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission start date, shown as 01/01/1900 at start. It is passed to the BO as a Date and
	 * printed in PERIODO when rdoDtEmis is selected.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	/**
	 * Período de entrada/saida do documento
	 */
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit start date. Unlike the other three date fields it gets no initial text and no
	 * setExibeDefault call; its value goes through srfBo.getWhereDataES together with txtDtESFin.
	 */
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	/**
	 * Painel de parâmetro de cálculo
	 */
	private Panel pnlParametroCalculo;
	private Label label8;
	/**
	 * Initial calculation-parameter code, bound to controleAb18Ini under "ab18codigo".
	 */
	private TextFieldNavegacao nvgAb18Ini;
	private Label lblAb18descrInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb18Fin;
	private Label lblAb18descrFinal;
	/**
	 * Lookup list shared by the two calculation-parameter controls.
	 */
	private ButtonList btlAb18;
	/**
	 * Painel do período e data que será impresso: Emissão / Entrada - Saída
	 */
	private Panel panel6;
	/**
	 * Picks which date pair appears in the PERIODO header. Both date ranges are sent to the BO
	 * whichever button is selected.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	/**
	 * Painel de critérios de seleção das entidades
	 */
	private Panel pnlCriteriosSelecao;
	/**
	 * Entity criteria panel, configured from ab03Dao.findToEntidade(); getSqlWhereEntidade("AND",
	 * "ab80") adds its conditions to the query.
	 */
	private PanelCriterio pnlCriterio;
	/**
	 * Painel de ramo de atividade inicial e final
	 */
	private Panel pnlRamoAtividade;
	private Label label1;
	private Label label6;
	/**
	 * Initial activity-branch code, at most 5 characters, looked up only among Ab19 rows of group
	 * 3.
	 */
	private TextFieldNavegacao nvgAb19ramoInicial;
	private TextFieldNavegacao nvgAb19ramoFinal;
	private Label lblAb19descrInicial;
	private Label lblAb19descrFinal;
	/**
	 * One branch range feeds two where-clauses when printing: one on ab19cramo against
	 * ab80.ab80cramo and one on ab19framo against ab80.ab80framo.
	 */
	private ButtonList btlAb19ramo;
	/**
	 * Sent twice, as the TOTAL_BY_RAMO report parameter and as a BO argument.
	 */
	private CheckBox chkTotalizarPorRamo;
	/**
	 * Painel dos campos calculados
	 */
	private Panel panel4;
	/**
	 * Each column panel yields two column definitions. One is aliased "valorOriginalN" on ea01 for
	 * the header and value, and one has a null alias on ea011 for items.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	/**
	 * Nome abreviado/completo das entidades
	 */
	private Panel panel7;
	/**
	 * Only this button is read when printing (rdoNA.isSelected()); rdoNome counts through the
	 * button group that makes the two exclusive.
	 */
	private RadioButton rdoNA;
	private RadioButton rdoNome;

	/**
	 * Navigation controls for the initial and final ends of each lookup range, created in
	 * initComponents and paired in windowLoad.
	 */
	private ControleDeNavegacao controleAb80Ini;

	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb19ramoIni;
	private ControleDeNavegacao controleAb19ramoFin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	/**
	 * Value names keyed by field number, loaded in windowLoad and shared by all three column
	 * panels; null before windowLoad.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Collaborators fetched from ProcessoMultitec.factory and RootDAO.factory during
	 * initComponents.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private Ab03DAO ab03Dao;
	private SRFBO srfBo;

	/**
	 * Builds the screen, then sets the report name after initComponents; executaImprimir sends
	 * that field's value as TITULO_RELATORIO.
	 */
	public SRF8103(Frame parent) {
		super(parent);
		setTitle("SRF8103 - Documentos por Entidades");
		initComponents();
		super.getTxtNomeRelatorio().setText("Documentos por Entidades");
	}

	/**
	 * Creates every component and places it with fixed pixel bounds. It then sizes and centres the
	 * window, groups the radio buttons, and fetches the DAOs and BOs. Last it wires the lookup
	 * controls and the focus order. The DAOs must exist before pnlCriterio.configurarPainel, which
	 * calls ab03Dao.
	 */
	protected void initComponents() {

		panel1 = new Panel();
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
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		pnlRamoAtividade = new Panel();
		label1 = new Label();
		label6 = new Label();
		nvgAb19ramoInicial = new TextFieldNavegacao();
		nvgAb19ramoFinal = new TextFieldNavegacao();
		lblAb19descrInicial = new Label();
		lblAb19descrFinal = new Label();
		btlAb19ramo = new ButtonList();
		chkTotalizarPorRamo = new CheckBox();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		panel7 = new Panel();
		rdoNA = new RadioButton();
		rdoNome = new RadioButton();

		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every child below needs its own
		// setBounds.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// pnlRamoAtividade, further down, uses the default justification and position.
			panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			// Each titled panel also uses a null layout; child coordinates are pixels inside the
			// panel, border included.
			panel1.setLayout(null);
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 20, 207, 21);
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom child edge plus the right and
				// bottom insets. Left and top insets are not added because child coordinates
				// already include them. Here both combos end at x 8+207=215 and the lower one at y
				// 47+21=68, so the result is 215x68 plus the insets. Each panel below repeats this
				// block.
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
		}
		contentPane.add(panel1);
		// The panel's actual bounds are fixed here; its computed preferred size only feeds the
		// containers' own sizing blocks.
		panel1.setBounds(3, 2, 223, 76);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			// A label's bounds are its origin point plus the preferred size of its text, so the
			// width follows the text.
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			// The field width is fixed at 99 while its height comes from the field's own preferred
			// size.
			nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// The lookup button spans both rows (y 26, height 31) at the right of the description
			// labels.
			btlAb80.setBounds(310, 26, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			// Bevelled read-only area where the navigation control shows the entity's abbreviated
			// name.
			lblAa80naI.setBounds(140, 20, 166, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 45, 166, 20);

			{ // compute preferred size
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
		pnlControleAa80.setBounds(225, 2, 357, 76);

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
				// Type codes are capped at 5 characters, the same cap as the calculation-parameter
				// and branch fields.
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				// Description label filled from "ab15nome" by the navigation control.
				lblAb15DescrI.setBounds(104, 17, 145, 20);
				panel9.add(btlAb15);
				btlAb15.setBounds(251, 25, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 145, 20);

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
			// Type sub-panel at the left of the "Documentos" panel; number, emission and
			// entry/exit sub-panels follow at x 309, 431 and 584.
			panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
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
			panel5.setBounds(309, 15, 114, 70);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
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
				// Emission dates start at 01/01/1900 and 31/12/2099, so by default no issue date
				// is excluded within that span.
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 17, 100, 20);

				//---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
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
			pnlDatas2.setBounds(431, 15, 145, 70);

			//======== pnlDatas ========
			{
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
				pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
				// Added without default text, unlike its partner txtDtESFin below.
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
			pnlDatas.setBounds(584, 15, 144, 70);

			//======== pnlParametroCalculo ========
			{
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP));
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
				// Long description labels stretch almost the full width of the "Documentos" panel.
				lblAb18descrInicial.setBounds(103, 19, 563, 20);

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
				lblAb18descrFinal.setBounds(103, 44, 563, 20);
				pnlParametroCalculo.add(btlAb18);
				btlAb18.setBounds(673, 25, 38, 31);

				{ // compute preferred size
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
			// Calculation-parameter sub-panel sits below the four small sub-panels, across the
			// whole width.
			pnlParametroCalculo.setBounds(6, 85, 722, 74);

			{ // compute preferred size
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
		}
		contentPane.add(panel3);
		// "Documentos" panel sits below the top row, which ends at y 2+76=78.
		panel3.setBounds(3, 80, 739, 165);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			panel6.setLayout(null);

			//---- rdoDtEmis ----
			rdoDtEmis.setText("Emiss\u00e3o");
			// Emission is the period shown by default.
			rdoDtEmis.setSelected(true);
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(8, 24), rdoDtEmis.getPreferredSize()));

			//---- rdoDtES ----
			rdoDtES.setText("Entrada/Sa\u00edda");
			panel6.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(8, 53), rdoDtES.getPreferredSize()));

			{ // compute preferred size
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
		// The print-period box sits to the right of "Documentos", aligned with its top at y 80.
		panel6.setBounds(745, 80, 157, 91);

		//======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterio);
			// The criteria component is 600x112 inside a 616x138 bordered panel.
			pnlCriterio.setBounds(7, 17, 600, 112);

			{ // compute preferred size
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
		pnlCriteriosSelecao.setBounds(3, 245, 616, 138);

		//======== pnlRamoAtividade ========
		{
			// This titled border uses only the title argument, unlike the other panels.
			pnlRamoAtividade.setBorder(new TitledBorder("Ramo de Atividade"));
			pnlRamoAtividade.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			pnlRamoAtividade.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 25), label1.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			pnlRamoAtividade.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 52), label6.getPreferredSize()));

			//---- nvgAb19ramoInicial ----
			nvgAb19ramoInicial.setMaxLength(5);
			pnlRamoAtividade.add(nvgAb19ramoInicial);
			nvgAb19ramoInicial.setBounds(37, 19, 64, nvgAb19ramoInicial.getPreferredSize().height);

			//---- nvgAb19ramoFinal ----
			nvgAb19ramoFinal.setMaxLength(5);
			pnlRamoAtividade.add(nvgAb19ramoFinal);
			nvgAb19ramoFinal.setBounds(37, 46, 64, nvgAb19ramoFinal.getPreferredSize().height);

			//---- lblAb19descrInicial ----
			lblAb19descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRamoAtividade.add(lblAb19descrInicial);
			lblAb19descrInicial.setBounds(104, 19, 166, 20);

			//---- lblAb19descrFinal ----
			lblAb19descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRamoAtividade.add(lblAb19descrFinal);
			lblAb19descrFinal.setBounds(104, 46, 166, 20);
			pnlRamoAtividade.add(btlAb19ramo);
			// Branch lookup button spans both code rows, as in the entity panel.
			btlAb19ramo.setBounds(274, 27, 40, 31);

			{ // compute preferred size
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
		}
		contentPane.add(pnlRamoAtividade);
		// Branch panel fills the top row right after the entity panel, ending at x 581+321=902.
		pnlRamoAtividade.setBounds(581, 2, 321, 76);

		//---- chkTotalizarPorRamo ----
		chkTotalizarPorRamo.setText("Totalizar por ramo de atividade");
		contentPane.add(chkTotalizarPorRamo);
		// Checkbox placed just under the criteria panel, which ends at y 245+138=383.
		chkTotalizarPorRamo.setBounds(new Rectangle(new Point(5, 384), chkTotalizarPorRamo.getPreferredSize()));

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);
			panel4.add(panelColunaCalculada1);
			// The three column panels are spaced 38 pixels apart vertically (22, 60, 98).
			panelColunaCalculada1.setBounds(7, 22, 263, 21);
			panel4.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 60, 263, 21);
			panel4.add(panelColunaCalculada3);
			panelColunaCalculada3.setBounds(7, 98, 263, 21);

			{ // compute preferred size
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
		panel4.setBounds(623, 245, 279, 138);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP));
			panel7.setLayout(null);

			//---- rdoNA ----
			rdoNA.setText("Nome abreviado");
			// Abbreviated name is the default form of the entity name.
			rdoNA.setSelected(true);
			rdoNA.setSelectDefault(true);
			panel7.add(rdoNA);
			rdoNA.setBounds(new Rectangle(new Point(10, 20), rdoNA.getPreferredSize()));

			//---- rdoNome ----
			rdoNome.setText("Nome completo");
			panel7.add(rdoNome);
			// Explicit height of 19 here, while the other radio buttons take their full preferred
			// size.
			rdoNome.setBounds(10, 44, rdoNome.getPreferredSize().width, 19);

			{ // compute preferred size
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
		}
		contentPane.add(panel7);
		panel7.setBounds(745, 170, 157, 75);

		{ // compute preferred size
			// The window's preferred size comes from all top-level panels. Its width is 902, the
			// right edge shared by panel6, panel7, panel4 and the branch panel. Its height is set
			// by the checkbox at y 384 plus the checkbox's height, then the insets are added.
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
		// pack uses the preferred size just set on the content pane; centring on the owner must
		// follow pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// ButtonGroup
		ButtonGroup grupoRd1 = new ButtonGroup();
		// Imprimir Período
		grupoRd1.add(rdoDtEmis);
		grupoRd1.add(rdoDtES);

		ButtonGroup grupoRd2 = new ButtonGroup();
		// Name-format group: abbreviated or full entity name.
		grupoRd2.add(rdoNA);
		grupoRd2.add(rdoNome);

		// Obtendo BOs e DAOs
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		// Configurando Compentes de Tela

		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);

		// Document(ab15)
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// The column specs take the form "attribute;header", and the list drives both the initial
		// and final controls.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;C\u00F3digo", "ab15nome;Nome" },
				controleAb15Ini, controleAb15Fin);

		// Ab80
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00F3digo", "aa80na;Nome Abreviado" },
				controleAb80Ini, controleAb80Fin);
		// ab19Cramo: somente registros do grupo 3
		controleAb19ramoIni = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere(
						" ab19grupo = 3 " + RootDAO.getWherePadrao("And", Ab19.class, SRF8103.this.getIdClientServer()));
			}
		};
		controleAb19ramoIni.adicionaComponente(nvgAb19ramoInicial, "ab19codigo");
		controleAb19ramoIni.adicionaComponente(lblAb19descrInicial, "ab19descr");

		controleAb19ramoFin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere(
						" ab19grupo = 3 " + RootDAO.getWherePadrao("And", Ab19.class, SRF8103.this.getIdClientServer()));
			}
		};
		controleAb19ramoFin.adicionaComponente(nvgAb19ramoFinal, "ab19codigo");
		controleAb19ramoFin.adicionaComponente(lblAb19descrFinal, "ab19descr");

		btlAb19ramo.configurarButtonList(this, "Ramo de Atividade", new String[] { "ab19codigo;C\u00F3digo", "ab19descr;Descri\u00E7\u00E3o" },
				controleAb19ramoIni, controleAb19ramoFin);

		// Critérios de Seleção
		// Entidade
		pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);

		// parâmetro de cálculo
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

		btlAb18.configurarButtonList(this, "Par\u00E2metros de C\u00E1lculo", new String[] { "ab18codigo;C\u00F3digo", "ab18descr;Descri\u00E7\u00E3o" },
				controleAb18Ini, controleAb18Fin);

		// Foco inicial
		super.setComponenteFocoInicial(this.cmbEa01oper);

		// Foco
		super.setFocusOrder(this.cmbEa01oper, this.cmbEa01tipooper, this.nvgAb80I, this.nvgAb80F, this.nvgAb19ramoInicial, this.nvgAb19ramoFinal,
				this.nvgAb15I, this.nvgAb15F, this.txtNumDocIni, this.txtNumDocFin, this.txtDtEmisIni, this.txtDtEmisFim, this.txtDtESIni, this.txtDtESFin, this.nvgAb18Ini,
				this.nvgAb18Fin, this.rdoDtEmis, this.rdoDtES, this.rdoNA, this.rdoNome, this.panelColunaCalculada1.getChkTotalizar(),
				this.panelColunaCalculada1.getChkLiquido(), this.panelColunaCalculada1.getCmbCampos(), this.panelColunaCalculada2.getChkTotalizar(),
				this.panelColunaCalculada2.getChkLiquido(), this.panelColunaCalculada2.getCmbCampos(), this.panelColunaCalculada3.getChkTotalizar(),
				this.panelColunaCalculada3.getChkLiquido(), this.panelColunaCalculada3.getCmbCampos(), chkTotalizarPorRamo);

	}

	/**
	 * Carrega os dados iniciais
	 */
	@Override
	protected void windowLoad() {
		// navegação
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		ControleDeNavegacao.inicialFinal(controleAb19ramoIni, controleAb19ramoFin);

		// Called for the initial branch control only.
		controleAb19ramoIni.setObjetoIdTextFieldNavegacao(null);
		// Combos are filled from the Aa131 legends named after the fields.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// Appended after the legend items and starting with a number like them, which
		// executaImprimir reads back through getStartNumber.
		cmbEa01tipooper.addItem("99-Todas");

		// nomes
		setMensagem("Carregando nomes dos valores");
		// One map is built and handed to all three column panels, each configured with 0.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);

	}

	/**
	 * Inicia a geração do relatório
	 */

	@Override
	protected void executaImprimir() throws Exception {
		// Header columns are read on the calling thread. Their names (upper-cased) and totalize
		// flags become report parameters, while their SQL column and net flag go to the BO inside
		// the worker.
		ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valorOriginal1", "ea01");
		ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valorOriginal2", "ea01");
		ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valorOriginal3", "ea01");
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
		super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
		// OPER and TIPO_OPER carry the full displayed item text, not only the number.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
		super.addParametro("TOTAL_BY_RAMO", chkTotalizarPorRamo.isSelected());
		// With the defaults and Emission selected, PERIODO reads "Período: 01/01/1900 à
		// 31/12/2099".
		if (rdoDtEmis.isSelected())
			super.addParametro("PERIODO", "Per\u00EDodo: " + txtDtEmisIni.getText() + " \u00E0 " + txtDtEmisFim.getText());
		else
			super.addParametro("PERIODO", "Per\u00EDodo: " + txtDtESIni.getText() + " \u00E0 " + txtDtESFin.getText());
		// Runs the data fetch under a "Aguarde..." worker; execucao declares
		// ThreadCanceladaException, and the BO receives this worker's control object.
		new MultitecSwingThread("Aguarde...", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SRF8103BO srf8103bo = ProcessoMultitec.factory.getSRF8103BO();
				srf8103bo.setControleThread(getControleThread());

				// Item-level columns use a null alias on ea011, from the same three panels as the
				// header columns.
				ColunaCalculadaRelatorio colunaItem1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaItem2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaItem3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");

				// Stored in an int, so the selected operation item must give a number here.
				int ea01oper = cmbEa01oper.getStartNumber(1);
				// Reads two leading characters first; when that gives null it reads one.
				Integer operacao = cmbEa01tipooper.getStartNumber(2);
				if (operacao == null)
					operacao = cmbEa01tipooper.getStartNumber(1);
				// The result is stored in the inherited print field. The branch range is sent
				// twice (cramo and framo columns), and emission dates go as raw Dates. Entry/exit
				// dates go pre-built as a where-clause from srfBo. The parameters added above are
				// passed along through getParametros.
				SRF8103.this.print = srf8103bo.getDadosRelatorio(ea01oper, operacao, btlAb15.getWhereInicialFinal(), btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"),
						btlAb19ramo.getWhereInicialFinal("ab19cramo.ab19codigo", "ab80.ab80cramo"),
						btlAb19ramo.getWhereInicialFinal("ab19framo.ab19codigo", "ab80.ab80framo"), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
						btlAb18.getWhereInicialFinal(), coluna1.getColuna(), coluna2.getColuna(), coluna3.getColuna(), colunaItem1.getColuna(), colunaItem2.getColuna(),
						colunaItem3.getColuna(), coluna1.isLiquido(), coluna2.isLiquido(), coluna3.isLiquido(), pnlCriterio.getSqlWhereEntidade("AND", "ab80"),
						chkTotalizarPorRamo.isSelected(), rdoNA.isSelected(), SRF8103.this.getParametros());
				// Always returns true once the BO call finishes without throwing.
				return true;
			}

		}.iniciaExecucao();

	}

	/**
	 * Plain accessors follow; each returns its field as is, so callers share the live components
	 * and collaborators.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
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

	public Panel getPanel7() {
		return panel7;
	}

	public RadioButton getRdoNA() {
		return rdoNA;
	}

	public RadioButton getRdoNome() {
		return rdoNome;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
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

	public Label getLabel6() {
		return label6;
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

	public CheckBox getChkTotalizarPorRamo() {
		return chkTotalizarPorRamo;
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

	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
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
	 * Null until windowLoad has run.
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
	 * Column panels whose choices executaImprimir turns into report columns.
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
