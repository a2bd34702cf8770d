/*
 * Builds a report dialog titled "Integração Bancária" that gathers filter ranges and hands them to
 * a business object that produces the report data. The ranges are a movement number range, initial
 * and final codes for the "Banco" and "Entidades" groups, and initial and final dates for
 * "Remessa" and "Retorno". The constructor runs initComponents, which creates every widget, places
 * it by absolute coordinates, sizes the window, and wires each code pair to a ControleDeNavegacao
 * and a ButtonList. executaImprimir adds the report title and path as parameters, then on a
 * MultitecSwingThread passes all field values to SCF3002BO.getDadosIntegracaoBancaria and stores
 * the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF3002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio, which supplies the report-name field, the parameter map,
 * addParametro, getCaminhoRelatorio and the print field that this class fills.
 */
public class SCF3002 extends TelaRelatorio{


	/**
	 * Widgets for the "Banco" group: two code fields with lowered name labels beside them, plus a
	 * ButtonList between the rows.
	 */
	private Panel pnlControleAb45;
	private Label labelAb45codigoIni;
	private TextFieldNavegacao nvgAb45codigoIni;
	private Label lblAb45nomeIni;
	private Label labelAb45codigoFin;
	private TextFieldNavegacao nvgAb45codigoFin;
	private Label lblAb45nomeFin;
	private ButtonList btlAb45;
	/**
	 * Widgets for the "Movimento" group: two integer fields for the initial and final movement
	 * numbers.
	 */
	private Panel pnlControleDa022;
	private Label labelDa022movimIni;
	private Label labelDa022movimFin;
	private TextFieldInteger txtDa022movimIni;
	private TextFieldInteger txtDa022movimFin;
	/**
	 * Widgets for the "Remessa" date range.
	 */
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtRemIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtRemFin;
	/**
	 * Widgets for the "Retorno" date range; apart from field names it repeats the Remessa layout.
	 */
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private TextFieldData txtDtRetIni;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtRetFin;
	/**
	 * Widgets for the "Entidades" group, laid out like the Banco group but with wider code fields
	 * and name labels.
	 */
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	/**
	 * Initial and final navigation controllers; initComponents creates the Ab45 and Ab80 pairs and
	 * passes them to their ButtonLists.
	 */
	private ControleDeNavegacao controleAb45Ini;
	private ControleDeNavegacao controleAb45Fin;
	private ControleDeNavegacao controleDa022Ini;
	private ControleDeNavegacao controleDa022Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	

	/**
	 * After initComponents has built and packed the dialog, the report-name text is set;
	 * executaImprimir later reads it back as TITULO_RELATORIO.
	 */
	public SCF3002(Frame pai){
		super(pai);
		this.setTitle("SCF3002 - Integração Bancária");
		initComponents();
		this.getTxtNomeRelatorio().setText("Integração Bancária");
	}

	
	/**
	 * Works in three phases: create every component, lay out each titled panel with fixed bounds
	 * and compute its preferred size, then pack and attach the navigation controllers, defaults
	 * and focus order.
	 */
	protected void initComponents() {
		pnlControleAb45 = new Panel();
		labelAb45codigoIni = new Label();
		nvgAb45codigoIni = new TextFieldNavegacao();
		lblAb45nomeIni = new Label();
		labelAb45codigoFin = new Label();
		nvgAb45codigoFin = new TextFieldNavegacao();
		lblAb45nomeFin = new Label();
		btlAb45 = new ButtonList();
		pnlControleDa022 = new Panel();
		labelDa022movimIni = new Label();
		labelDa022movimFin = new Label();
		txtDa022movimIni = new TextFieldInteger();
		txtDa022movimFin = new TextFieldInteger();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtRemIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtRemFin = new TextFieldData();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		txtDtRetIni = new TextFieldData();
		lblDa02DtVctoFim2 = new Label();
		txtDtRetFin = new TextFieldData();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout no manager moves children, so every setBounds call below is the final
		// on-screen position.
		contentPane.setLayout(null);

		//======== pnlControleAb45 ========
		{
			// A TitledBorder built with a null inner border falls back to the look-and-feel's
			// default border.
			pnlControleAb45.setBorder(new TitledBorder(null, "Banco", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb45.setLayout(null);

			//---- labelAb45codigoIni ----
			labelAb45codigoIni.setText("Inicial");
			pnlControleAb45.add(labelAb45codigoIni);
			// Only the position is fixed here; width and height come from the label's preferred
			// size, so the whole text always fits.
			labelAb45codigoIni.setBounds(new Rectangle(new Point(8, 19), labelAb45codigoIni.getPreferredSize()));

			//---- nvgAb45codigoIni ----
			nvgAb45codigoIni.setMaxLength(4);
			// The code field is capped at 4 characters by the setMaxLength call just above.
			pnlControleAb45.add(nvgAb45codigoIni);
			nvgAb45codigoIni.setBounds(39, 16, 57, nvgAb45codigoIni.getPreferredSize().height);

			//---- lblAb45nomeIni ----
			lblAb45nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb45.add(lblAb45nomeIni);
			// The lowered label takes the name that the Ab45 controller fills through its
			// "ab45nome" binding.
			lblAb45nomeIni.setBounds(99, 16, 183, 20);

			//---- labelAb45codigoFin ----
			labelAb45codigoFin.setText("Final");
			pnlControleAb45.add(labelAb45codigoFin);
			labelAb45codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb45codigoFin.getPreferredSize()));

			//---- nvgAb45codigoFin ----
			nvgAb45codigoFin.setMaxLength(4);
			pnlControleAb45.add(nvgAb45codigoFin);
			nvgAb45codigoFin.setBounds(39, 41, 57, nvgAb45codigoFin.getPreferredSize().height);

			//---- lblAb45nomeFin ----
			lblAb45nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb45.add(lblAb45nomeFin);
			lblAb45nomeFin.setBounds(99, 41, 183, 20);

			//---- btlAb45 ----
			pnlControleAb45.add(btlAb45);
			// At y 23 with height 31 the button spans rows 23 to 54, sitting between the initial
			// row at y 16 and the final row at y 41.
			btlAb45.setBounds(287, 23, 40, 31);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge of any child. Here btlAb45
				// gives 287+40 = 327 wide and lblAb45nomeFin gives 41+20 = 61 high.
				for(int i = 0; i < pnlControleAb45.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb45.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Child bounds are measured from the panel's outer corner, which already includes
				// the left and top insets, so only the right and bottom insets are added.
				Insets insets = pnlControleAb45.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred sizes are made equal. Under the null parent layout the
				// setBounds call that follows still sets the actual 335 by 68 size.
				pnlControleAb45.setMinimumSize(preferredSize);
				pnlControleAb45.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb45);
		// Starts at x 121, just right of the Movimento panel, which runs from x 2 to 120.
		pnlControleAb45.setBounds(121, 0, 335, 68);

		//======== pnlControleDa022 ========
		{
			pnlControleDa022.setBorder(new TitledBorder(null, "Movimento", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa022.setLayout(null);

			//---- labelDa022movimIni ----
			labelDa022movimIni.setText("Inicial");
			pnlControleDa022.add(labelDa022movimIni);
			labelDa022movimIni.setBounds(new Rectangle(new Point(8, 22), labelDa022movimIni.getPreferredSize()));

			//---- labelDa022movimFin ----
			labelDa022movimFin.setText("Final");
			pnlControleDa022.add(labelDa022movimFin);
			labelDa022movimFin.setBounds(new Rectangle(new Point(8, 47), labelDa022movimFin.getPreferredSize()));

			//---- txtDa022movimIni ----
			txtDa022movimIni.setMinValue(1L);
			// Nine digits, the same width as the 999999999 maximum; setWorkLong lets
			// executaImprimir read the value with getValorLong.
			txtDa022movimIni.setText("000000001");
			txtDa022movimIni.setMaxValue(999999999L);
			txtDa022movimIni.setWorkLong(true);
			pnlControleDa022.add(txtDa022movimIni);
			txtDa022movimIni.setBounds(40, 15, 71, txtDa022movimIni.getPreferredSize().height);

			//---- txtDa022movimFin ----
			txtDa022movimFin.setMinValue(1L);
			txtDa022movimFin.setText("000000001");
			txtDa022movimFin.setMaxValue(999999999L);
			txtDa022movimFin.setWorkLong(true);
			pnlControleDa022.add(txtDa022movimFin);
			txtDa022movimFin.setBounds(40, 40, 71, txtDa022movimFin.getPreferredSize().height);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa022.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa022.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa022.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa022.setMinimumSize(preferredSize);
				pnlControleDa022.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa022);
		// Top-left block of the dialog; Banco sits beside it on the same row.
		pnlControleDa022.setBounds(2, 0, 118, 68);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Remessa", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtRemIni ----
			pnlDatas.add(txtDtRemIni);
			txtDtRemIni.setBounds(37, 16, 100, txtDtRemIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtDtRemFin ----
			txtDtRemFin.setText("31/12/2099");
			// The final date gets a preset text, and setExibeDefault(true) is applied to it later
			// in this method.
			pnlDatas.add(txtDtRemFin);
			txtDtRemFin.setBounds(37, 42, 100, txtDtRemFin.getPreferredSize().height);

			{
				// compute preferred size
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
		contentPane.add(pnlDatas);
		// Entidades ends at y 67+70 = 137, so starting at 136 makes the two borders overlap by one
		// pixel. Banco (ending at 68) and Entidades (starting at 67) overlap the same way.
		pnlDatas.setBounds(2, 136, 143, 71);

		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Retorno", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni2.getPreferredSize()));

			//---- txtDtRetIni ----
			pnlDatas2.add(txtDtRetIni);
			txtDtRetIni.setBounds(37, 16, 100, txtDtRetIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim2.getPreferredSize()));

			//---- txtDtRetFin ----
			txtDtRetFin.setText("31/12/2099");
			pnlDatas2.add(txtDtRetFin);
			txtDtRetFin.setBounds(37, 42, 100, txtDtRetFin.getPreferredSize().height);

			{
				// compute preferred size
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
		contentPane.add(pnlDatas2);
		// Placed at x 145 = 2+143, directly right of the Remessa panel, on the same row.
		pnlDatas2.setBounds(145, 136, 143, 71);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa80.setLayout(null);

			//---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			// The entity code fields accept up to 10 characters, against 4 for the Banco codes.
			pnlControleAa80.add(nvgAb80I);
			nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);

			//---- btlAb80 ----
			pnlControleAa80.add(btlAb80);
			// Sits right of the name labels, which end at x 139+264 = 403.
			btlAb80.setBounds(407, 23, 40, 31);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(139, 16, 264, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			// Matches the initial-name label one row lower; the Ab80 final controller fills it
			// through "aa80na".
			lblAa80naF.setBounds(139, 41, 264, 20);

			{
				// compute preferred size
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
		// Spans x 2 to 456, the same right edge as Banco (121+335), so the two rows line up.
		pnlControleAa80.setBounds(2, 67, 454, 70);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The same edge scan over the top-level panels gives a width of 456 (Banco and
			// Entidades) and a height of 136+71 = 207 (date panels), plus the right and bottom
			// insets.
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
		// pack sizes the window from the content pane's preferred size, so it must follow the
		// computation above.
		pack();
		// Centering needs the final window size, so it comes after pack.
		setLocationRelativeTo(getOwner());
		
		// Replaces the preset text with the full allowed range, 1 through 999999999, so an
		// untouched form selects every movement.
		txtDa022movimIni.setValor(1);
		txtDa022movimFin.setValor(999999999);
		
		// Each bound gets its own controller. Both use Ab45 and bind the code field to
		// "ab45codigo" and the name label to "ab45nome".
		controleAb45Ini = new ControleDeNavegacao(Ab45.class);
		controleAb45Ini.adicionaComponente(nvgAb45codigoIni, "ab45codigo");
		controleAb45Ini.adicionaComponente(lblAb45nomeIni, "ab45nome");
		controleAb45Fin = new ControleDeNavegacao(Ab45.class);
		controleAb45Fin.adicionaComponente(nvgAb45codigoFin, "ab45codigo");
		controleAb45Fin.adicionaComponente(lblAb45nomeFin, "ab45nome");
		// Column specs use the "field;header" form. Both controllers are handed over, and
		// executaImprimir later asks the ButtonList for getWhereInicialFinal.
		btlAb45.configurarButtonList(this, "Bancos", new String[]{"ab45codigo;Código","ab45nome;Nome"}, controleAb45Ini, controleAb45Fin);
		
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		// Same wiring for the Entidades pair, with its columns "ab80codigo" and "aa80na".
		btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);
		
		// Applies only to the final dates, which are the two fields given preset text above.
		txtDtRemFin.setExibeDefault(true);
		txtDtRetFin.setExibeDefault(true);
		
		super.setComponenteFocoInicial(txtDa022movimIni);
		// Tab order runs movement, Banco, Entidades, Remessa, Retorno, following the fields'
		// top-to-bottom placement rather than the order they were created.
		super.setFocusOrder(txtDa022movimIni,txtDa022movimFin,nvgAb45codigoIni,nvgAb45codigoFin
				,nvgAb80I,nvgAb80F,txtDtRemIni,txtDtRemFin,txtDtRetIni,txtDtRetFin);
		
	}
	

	/**
	 * Base-class hook that receives the initial/final controller pairs, so it depends on
	 * initComponents having run, which the constructor guarantees.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb45Ini, controleAb45Fin);
		ControleDeNavegacao.inicialFinal(controleDa022Ini, controleDa022Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
	}


	/**
	 * Parameters are added before the worker starts, so the parametros map passed to the business
	 * object already holds the title and the subreport path.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The compiled report file's location is resolved by the base class and passed on under
		// the key scf3002r1s1Path.
		super.addParametro("scf3002r1s1Path", super.getCaminhoRelatorio("SCF3002R1S1.jasper"));
		// The work runs in execucao on a MultitecSwingThread that shows the "Aguarde... " message;
		// iniciaExecucao starts it.
		new MultitecSwingThread("Aguarde... ",true){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF3002BO scf3002BO = ProcessoMultitec.factory.getSCF3002BO();
				// Gives the business object this thread's control, whose cancellation surfaces as
				// ThreadCanceladaException from execucao.
				scf3002BO.setControleThread(getControleThread());
				
				// Argument order: movement range as longs, Banco and Entidades where clauses from
				// the ButtonLists, Remessa dates, Retorno dates, then the parameter map. The
				// result goes to the outer class's print field through SCF3002.this.
				SCF3002.this.print = scf3002BO.getDadosIntegracaoBancaria(txtDa022movimIni.getValorLong(), txtDa022movimFin.getValorLong()
						,btlAb45.getWhereInicialFinal(), btlAb80.getWhereInicialFinal()
						,txtDtRemIni.getValorDate(),txtDtRemFin.getValorDate()
						,txtDtRetIni.getValorDate(),txtDtRetFin.getValorDate(), parametros);
				
				// Returning true reports that the run finished normally.
				return true;
			}
		}.iniciaExecucao();
	}


	/**
	 * Plain accessors follow for each widget and controller; none of them copies or checks the
	 * value it returns.
	 */
	public ButtonList getBtlAb45() {
		return btlAb45;
	}
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}
	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}
	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}
	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}
	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}
	public ButtonList getBtlAb80() {
		return btlAb80;
	}
	public Label getLblAa80naI() {
		return lblAa80naI;
	}
	public Label getLblAa80naF() {
		return lblAa80naF;
	}
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}
	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}
	public ControleDeNavegacao getControleAb45Fin() {
		return controleAb45Fin;
	}
	public ControleDeNavegacao getControleAb45Ini() {
		return controleAb45Ini;
	}
	public Label getLabelAb45codigoFin() {
		return labelAb45codigoFin;
	}
	public Label getLabelAb45codigoIni() {
		return labelAb45codigoIni;
	}
	public Panel getPnlDatas() {
		return pnlDatas;
	}
	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}
	public TextFieldData getTxtDtRemIni() {
		return txtDtRemIni;
	}
	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}
	public TextFieldData getTxtDtRemFin() {
		return txtDtRemFin;
	}
	public Panel getPnlDatas2() {
		return pnlDatas2;
	}
	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}
	public TextFieldData getTxtDtRetIni() {
		return txtDtRetIni;
	}
	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}
	public TextFieldData getTxtDtRetFin() {
		return txtDtRetFin;
	}
	public Label getLblAb45nomeFin() {
		return lblAb45nomeFin;
	}
	public Label getLblAb45nomeIni() {
		return lblAb45nomeIni;
	}
	public TextFieldNavegacao getNvgAb45codigoFin() {
		return nvgAb45codigoFin;
	}
	public TextFieldNavegacao getNvgAb45codigoIni() {
		return nvgAb45codigoIni;
	}
	public Label getLabelDa022movimFin() {
		return labelDa022movimFin;
	}
	public ControleDeNavegacao getControleDa022Fin() {
		return controleDa022Fin;
	}
	public ControleDeNavegacao getControleDa022Ini() {
		return controleDa022Ini;
	}
	public Label getLabelDa022movimIni() {
		return labelDa022movimIni;
	}
	public Panel getPnlControleDa022() {
		return pnlControleDa022;
	}
	public TextFieldInteger getTxtDa022movimFin() {
		return txtDa022movimFin;
	}
	public TextFieldInteger getTxtDa022movimIni() {
		return txtDa022movimIni;
	}
	public Panel getPnlControleAb45() {
		return pnlControleAb45;
	}


}
