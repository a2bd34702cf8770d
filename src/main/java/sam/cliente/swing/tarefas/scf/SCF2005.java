/*
 * Builds a report dialog for financial documents, where each filter choice is an exact control on
 * the form, and hands those choices to SCF2005BO, whose result is stored in print. initComponents
 * creates and positions every widget with absolute coordinates. It then groups the radio buttons
 * and binds the code fields and name labels of three code ranges to ControleDeNavegacao instances,
 * and wires each range to a ButtonList. The six class radio buttons drive tituloRelatorio and the
 * enabled state of the pnlPgto date panel through their item listeners. executaImprimir reads all
 * controls, converts the radio selections to flags and small integer codes, and runs the query
 * inside a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2005BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab80;

public class SCF2005 extends TelaRelatorio {
	/**
	 * Panel titled "Vencimento" holding the initial and final date fields whose values go to the
	 * business call as the fifth and sixth date arguments.
	 */
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	/**
	 * Panel titled "Emissão"; its two fields default to 01/01/1900 and 31/12/2099 like every other
	 * date pair on this screen.
	 */
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	/**
	 * Outer panel titled "Considerar" that contains panel6, panel7, panel8 and the page-break
	 * checkbox.
	 */
	private Panel panel5;
	private Panel panel6;
	/**
	 * Only rdoVctoReal is read when printing; rdoVctoNominal matters only because the shared
	 * button group deselects rdoVctoReal when it is chosen.
	 */
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel panel7;
	/**
	 * Same pattern: the business call receives rdoNA.isSelected(), so choosing rdoNome is reported
	 * as false.
	 */
	private RadioButton rdoNA;
	private RadioButton rdoNome;
	private Panel panel8;
	/**
	 * These three buttons are reduced to one integer in executaImprimir: rdoReal gives 0,
	 * rdoPrevisao gives 1, and rdoRealPrev (the default) gives 2.
	 */
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	private CheckBox chkSaltarPagina;
	/**
	 * Range controls for Ab40 codes: the two navigation fields take codes of at most 9 characters,
	 * and the bevelled labels next to them show the bound "ab40nome" value.
	 */
	private Panel pnlControleAb40;
	private Label labelAb40codigoIni;
	private TextFieldNavegacao nvgAb40I;
	private Label lblAb40nomeI;
	private Label labelAb40codigoFin;
	private TextFieldNavegacao nvgAb40F;
	private Label lblAb40nomeF;
	private ButtonList btlAb40;
	/**
	 * Panel titled "Documentos" with the Ab15 code range, 5 characters maximum per code, and its
	 * description labels.
	 */
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	/**
	 * Panel titled "Lançamento"; its dates are both sent to the query and printed in the PERIODO
	 * parameter.
	 */
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni4;
	private TextFieldData txtDtLctoIni;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtDtLctoFin;
	/**
	 * Range controls for Ab80 codes (10 characters maximum); the labels are bound to the "aa80na"
	 * field, not to a name field of Ab80.
	 */
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private ButtonList btlAb80;
	/**
	 * Panel holding the Pagamento/Baixa choice and its date range; the six class handlers enable
	 * or disable it.
	 */
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	private RadioButton rdoBaixa;
	private RadioButton rdoPagamento;
	/**
	 * The six class buttons sit in one group. The receiving three make aReceberOuRecebidos true,
	 * and the position within each trio gives situacao 0, 1 or 2.
	 */
	private Panel panel2;
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	private RadioButton rdoARecRecbidos;
	private RadioButton rdoAPagPagos;

	/**
	 * One navigation control per end of each range. Each pair is passed to configurarButtonList
	 * and to ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb40Ini;
	private ControleDeNavegacao controleAb40Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	
	/**
	 * Sets the report name to "Documentos a Receber e Recebidos" after initComponents. The default
	 * class button is selected before its listener is attached, so tituloRelatorio never runs for
	 * the initial state and the name has to be set here.
	 */
	public SCF2005(Frame parent) {
		super(parent);
		setTitle("SCF2005 - Documentos por Natureza e Entidade");
		initComponents();
		super.getTxtNomeRelatorio().setText("Documentos a Receber e Recebidos");
	}

	/**
	 * Creates every widget first and then lays out each panel with absolute bounds. The last steps
	 * group the radio buttons, bind the navigation controls and set focus order. Bounds read
	 * through getPreferredSize depend on the text already being set, so each component is
	 * configured before it is measured.
	 */
	@SuppressWarnings("unused")
	protected void initComponents() {
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtVctoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		panel5 = new Panel();
		panel6 = new Panel();
		rdoVctoReal = new RadioButton();
		rdoVctoNominal = new RadioButton();
		panel7 = new Panel();
		rdoNA = new RadioButton();
		rdoNome = new RadioButton();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();
		chkSaltarPagina = new CheckBox();
		pnlControleAb40 = new Panel();
		labelAb40codigoIni = new Label();
		nvgAb40I = new TextFieldNavegacao();
		lblAb40nomeI = new Label();
		labelAb40codigoFin = new Label();
		nvgAb40F = new TextFieldNavegacao();
		lblAb40nomeF = new Label();
		btlAb40 = new ButtonList();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni4 = new Label();
		txtDtLctoIni = new TextFieldData();
		lblDa02DtVctoFim4 = new Label();
		txtDtLctoFin = new TextFieldData();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		btlAb80 = new ButtonList();
		pnlPgto = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtPgtoIni = new TextFieldData();
		txtDtPgtoFim = new TextFieldData();
		rdoBaixa = new RadioButton();
		rdoPagamento = new RadioButton();
		panel2 = new Panel();
		rdoAReceber = new RadioButton();
		rdoRecebidos = new RadioButton();
		rdoAPagar = new RadioButton();
		rdoPagos = new RadioButton();
		rdoARecRecbidos = new RadioButton();
		rdoAPagPagos = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means nothing is positioned automatically, so each child below receives
		// explicit bounds through setBounds and would otherwise stay at zero size.
		contentPane.setLayout(null);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			// Labels use their preferred size at a fixed origin, so their width follows the text
			// "Inicial" set just above.
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(6, 24), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtVctoIni ----
			txtDtVctoIni.setText("01/01/1900");
			pnlDatas.add(txtDtVctoIni);
			// Width is fixed at 100 while the height comes from the field's own preferred height,
			// so the field lines up with the label at y 24.
			txtDtVctoIni.setBounds(36, 18, 100, txtDtVctoIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(6, 49), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtDtVctoFin ----
			txtDtVctoFin.setText("31/12/2099");
			pnlDatas.add(txtDtVctoFin);
			txtDtVctoFin.setBounds(36, 43, 100, txtDtVctoFin.getPreferredSize().height);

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
		contentPane.add(pnlDatas);
		// The explicit 142 by 72 bounds set here, not the computed preferred size, decide what is
		// shown inside the content pane.
		pnlDatas.setBounds(283, 190, 142, 72);

		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(7, 24), lblDa02DtVctoIni2.getPreferredSize()));

			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(7, 49), lblDa02DtVctoFim2.getPreferredSize()));

			//---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			// Unlike pnlDatas, these fields use a fixed height of 20. In the size loop below they
			// reach x 136 and y 63, so the computed size is at least 136 by 63 before the border's
			// right and bottom insets are added.
			txtDtEmisIni.setBounds(36, 18, 100, 20);

			//---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(36, 43, 100, 20);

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
		contentPane.add(pnlDatas2);
		// The three date panels sit in one row at y 190: pnlDatas3 at x 3, this one at x 143,
		// pnlDatas at x 283, and pnlPgto at x 425.
		pnlDatas2.setBounds(143, 190, 142, 72);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				//---- rdoVctoReal ----
				rdoVctoReal.setText("Real");
				// The button is selected here before the ButtonGroup exists; the group added later
				// keeps this selection because it is the only selected member.
				rdoVctoReal.setSelected(true);
				rdoVctoReal.setSelectDefault(true);
				panel6.add(rdoVctoReal);
				rdoVctoReal.setBounds(new Rectangle(new Point(8, 15), rdoVctoReal.getPreferredSize()));

				//---- rdoVctoNominal ----
				rdoVctoNominal.setText("Nominal");
				panel6.add(rdoVctoNominal);
				rdoVctoNominal.setBounds(new Rectangle(new Point(8, 35), rdoVctoNominal.getPreferredSize()));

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
			panel5.add(panel6);
			// Nested panels are placed in panel5's coordinates, not the content pane's, so x 7 is
			// relative to the "Considerar" border.
			panel6.setBounds(7, 18, 88, 60);

			//======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				//---- rdoNA ----
				rdoNA.setText("Nome abreviado");
				rdoNA.setSelected(true);
				rdoNA.setSelectDefault(true);
				panel7.add(rdoNA);
				rdoNA.setBounds(new Rectangle(new Point(10, 16), rdoNA.getPreferredSize()));

				//---- rdoNome ----
				rdoNome.setText("Nome completo");
				panel7.add(rdoNome);
				rdoNome.setBounds(new Rectangle(new Point(10, 35), rdoNome.getPreferredSize()));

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
			panel5.add(panel7);
			panel7.setBounds(98, 18, 114, 60);

			//======== panel8 ========
			{
				// An empty title still yields a TitledBorder with its insets, which is why
				// rdoRealPrev can sit at y 1, at the top edge of the border.
				panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				//---- rdoPrevisao ----
				rdoPrevisao.setText("Previs\u00e3o");
				panel8.add(rdoPrevisao);
				rdoPrevisao.setBounds(5, 17, rdoPrevisao.getPreferredSize().width, 16);

				//---- rdoReal ----
				rdoReal.setText("Real");
				panel8.add(rdoReal);
				rdoReal.setBounds(5, 33, rdoReal.getPreferredSize().width, 16);

				//---- rdoRealPrev ----
				rdoRealPrev.setText("Real e Previs\u00e3o");
				rdoRealPrev.setSelected(true);
				rdoRealPrev.setSelectDefault(true);
				panel8.add(rdoRealPrev);
				// rdoRealPrev is added last but placed at y 1, above rdoPrevisao (17) and rdoReal
				// (33). The visual order is therefore Real e Previsão, Previsão, Real, and the
				// focus order matches it.
				rdoRealPrev.setBounds(5, 1, rdoRealPrev.getPreferredSize().width, 16);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel8.getComponentCount(); i++) {
						Rectangle bounds = panel8.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel8.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel8.setMinimumSize(preferredSize);
					panel8.setPreferredSize(preferredSize);
				}
			}
			panel5.add(panel8);
			panel8.setBounds(217, 25, 108, 51);

			//---- chkSaltarPagina ----
			chkSaltarPagina.setText("Saltar p\u00e1gina");
			panel5.add(chkSaltarPagina);
			// The checkbox is placed directly in panel5, to the right of the three nested groups,
			// and its state goes to the business call as the last argument.
			chkSaltarPagina.setBounds(335, 58, 130, 18);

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
		contentPane.add(panel5);
		// The outer panel's 562 by 84 bounds are wider than its children need, since the checkbox
		// ends at x 465.
		panel5.setBounds(3, 262, 562, 84);

		//======== pnlControleAb40 ========
		{
			pnlControleAb40.setBorder(new TitledBorder(null, "Natureza", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb40.setLayout(null);

			//---- labelAb40codigoIni ----
			labelAb40codigoIni.setText("Inicial");
			pnlControleAb40.add(labelAb40codigoIni);
			labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb40codigoIni.getPreferredSize()));

			//---- nvgAb40I ----
			nvgAb40I.setMaxLength(9);
			pnlControleAb40.add(nvgAb40I);
			nvgAb40I.setBounds(38, 15, 92, nvgAb40I.getPreferredSize().height);

			//---- lblAb40nomeI ----
			lblAb40nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeI);
			lblAb40nomeI.setBounds(133, 15, 222, 20);

			//---- labelAb40codigoFin ----
			labelAb40codigoFin.setText("Final");
			pnlControleAb40.add(labelAb40codigoFin);
			labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb40codigoFin.getPreferredSize()));

			//---- nvgAb40F ----
			nvgAb40F.setMaxLength(9);
			pnlControleAb40.add(nvgAb40F);
			nvgAb40F.setBounds(38, 38, 92, nvgAb40F.getPreferredSize().height);

			//---- lblAb40nomeF ----
			lblAb40nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeF);
			lblAb40nomeF.setBounds(133, 38, 222, 20);
			pnlControleAb40.add(btlAb40);
			// The ButtonList sits to the right of both rows; configurarButtonList later hands it
			// both Ab40 controls, and getWhereInicialFinal is read from it when printing.
			btlAb40.setBounds(359, 20, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb40.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb40.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb40.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb40.setMinimumSize(preferredSize);
				pnlControleAb40.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb40);
		// The three range panels are stacked in the right column at y 1, 65 and 128, each 407
		// wide, beside the class panel at x 3.
		pnlControleAb40.setBounds(158, 1, 407, 65);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 15, 67, 20);

			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(107, 15, 249, 20);
			panel9.add(btlAb15);
			btlAb15.setBounds(359, 21, 40, 31);

			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 37, 67, 20);

			//---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(107, 37, 249, 20);

			//---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 43), label3.getPreferredSize()));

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
		contentPane.add(panel9);
		// Its height is taken from the preferred size computed in the block just above, so that
		// block must run first. If it did not, getPreferredSize would come from the panel's
		// default sizing with no layout manager.
		panel9.setBounds(158, 128, 407, panel9.getPreferredSize().height);

		//======== pnlDatas3 ========
		{
			pnlDatas3.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas3.setLayout(null);

			//---- lblDa02DtVctoIni4 ----
			lblDa02DtVctoIni4.setText("Inicial");
			pnlDatas3.add(lblDa02DtVctoIni4);
			lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(6, 24), lblDa02DtVctoIni4.getPreferredSize()));

			//---- txtDtLctoIni ----
			txtDtLctoIni.setText("01/01/1900");
			pnlDatas3.add(txtDtLctoIni);
			txtDtLctoIni.setBounds(35, 18, 100, txtDtLctoIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim4 ----
			lblDa02DtVctoFim4.setText("Final");
			pnlDatas3.add(lblDa02DtVctoFim4);
			lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(6, 49), lblDa02DtVctoFim4.getPreferredSize()));

			//---- txtDtLctoFin ----
			txtDtLctoFin.setText("31/12/2099");
			pnlDatas3.add(txtDtLctoFin);
			txtDtLctoFin.setBounds(35, 43, 100, txtDtLctoFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas3.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas3.setMinimumSize(preferredSize);
				pnlDatas3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas3);
		// Lançamento dates sit at x 35, one pixel left of the other date panels' fields, inside a
		// panel of the same 142 by 72 size.
		pnlDatas3.setBounds(3, 190, 142, 72);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			//---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 20), labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			nvgAb80I.setBounds(40, 14, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 43), labelAb80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(40, 37, 99, nvgAb80F.getPreferredSize().height);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(141, 14, 214, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(141, 37, 214, 20);
			pnlControleAa80.add(btlAb80);
			btlAb80.setBounds(360, 20, 40, 31);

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
		// This panel fills the slot between pnlControleAb40, which ends at y 66, and panel9, which
		// starts at y 128.
		pnlControleAa80.setBounds(158, 65, 407, 65);

		//======== pnlPgto ========
		{
			pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPgto.setLayout(null);

			//---- lblDa02DtVctoIni3 ----
			lblDa02DtVctoIni3.setText("Inicial");
			pnlPgto.add(lblDa02DtVctoIni3);
			lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(5, 28), lblDa02DtVctoIni3.getPreferredSize()));

			//---- lblDa02DtVctoFim3 ----
			lblDa02DtVctoFim3.setText("Final");
			pnlPgto.add(lblDa02DtVctoFim3);
			lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(5, 51), lblDa02DtVctoFim3.getPreferredSize()));

			//---- txtDtPgtoIni ----
			txtDtPgtoIni.setText("01/01/1900");
			pnlPgto.add(txtDtPgtoIni);
			// Payment dates default to the same wide range that the A receber and A Pagar handlers
			// restore when they disable this panel.
			txtDtPgtoIni.setBounds(34, 22, 100, 20);

			//---- txtDtPgtoFim ----
			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.add(txtDtPgtoFim);
			txtDtPgtoFim.setBounds(34, 45, 100, 20);

			//---- rdoBaixa ----
			rdoBaixa.setText("Baixa");
			pnlPgto.add(rdoBaixa);
			rdoBaixa.setBounds(93, 3, rdoBaixa.getPreferredSize().width, 15);

			//---- rdoPagamento ----
			rdoPagamento.setText("Pagamento");
			rdoPagamento.setSelected(true);
			// Pagamento is the default, so both the ISPAGAMENTO parameter and the payment flag
			// passed to the query start as true.
			rdoPagamento.setSelectDefault(true);
			pnlPgto.add(rdoPagamento);
			rdoPagamento.setBounds(5, 3, rdoPagamento.getPreferredSize().width, 15);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPgto.getComponentCount(); i++) {
					Rectangle bounds = pnlPgto.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPgto.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPgto.setMinimumSize(preferredSize);
				pnlPgto.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPgto);
		pnlPgto.setBounds(425, 190, 139, 70);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- rdoAReceber ----
			rdoAReceber.setText("A receber");
			// An ItemListener is called on deselection as well as selection, so the handler also
			// runs when another class button takes over. That is why tituloRelatorio reads the
			// current selection instead of assuming this button is selected.
			rdoAReceber.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAReceberItemStateChanged(e);
				}
			});
			panel2.add(rdoAReceber);
			rdoAReceber.setBounds(7, 56, 72, 18);

			//---- rdoRecebidos ----
			rdoRecebidos.setText("Recebidos");
			rdoRecebidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoRecebidosItemStateChanged(e);
				}
			});
			panel2.add(rdoRecebidos);
			rdoRecebidos.setBounds(7, 76, 72, 18);

			//---- rdoAPagar ----
			rdoAPagar.setText("A Pagar");
			rdoAPagar.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagarItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagar);
			rdoAPagar.setBounds(7, 96, 72, 18);

			//---- rdoPagos ----
			rdoPagos.setText("Pagos");
			rdoPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoPagos);
			rdoPagos.setBounds(7, 116, 72, 18);

			//---- rdoARecRecbidos ----
			rdoARecRecbidos.setText("Receber/Recebidos");
			rdoARecRecbidos.setSelectDefault(true);
			// The listener is attached only after this selection, so the constructor's direct
			// title assignment stands in for the handler call that does not happen here.
			rdoARecRecbidos.setSelected(true);
			rdoARecRecbidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoARecRecbidosItemStateChanged(e);
				}
			});
			panel2.add(rdoARecRecbidos);
			// The two combined options sit at the top (y 15 and 35), above the four single
			// options, which start at y 56.
			rdoARecRecbidos.setBounds(new Rectangle(new Point(7, 15), rdoARecRecbidos.getPreferredSize()));

			//---- rdoAPagPagos ----
			rdoAPagPagos.setText("Pagar/Pagos");
			rdoAPagPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagPagos);
			rdoAPagPagos.setBounds(new Rectangle(new Point(7, 35), rdoAPagPagos.getPreferredSize()));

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
		// The class panel occupies the left column from y 1 to 142, to the left of the three range
		// panels.
		panel2.setBounds(3, 1, 153, 141);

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
		// pack() must follow the content pane's preferred size being set, and the centering call
		// must follow pack(), because centering uses the window's final size.
		pack();
		setLocationRelativeTo(getOwner());

        // Each group makes its buttons mutually exclusive; without the groups every radio button
        // could be selected at once, and the checks in executaImprimir would take whichever match
        // comes first.
        ButtonGroup grupoVencimento = new ButtonGroup();
        grupoVencimento.add(rdoVctoReal);
        grupoVencimento.add(rdoVctoNominal);
        ButtonGroup grupoEntidade = new ButtonGroup();
        grupoEntidade.add(rdoNA);
        grupoEntidade.add(rdoNome);
        ButtonGroup grupoPrevisao = new ButtonGroup();
        grupoPrevisao.add(rdoPrevisao);
        grupoPrevisao.add(rdoReal);
        grupoPrevisao.add(rdoRealPrev);
        ButtonGroup grupoPgto = new ButtonGroup();
        grupoPgto.add(rdoBaixa);
        grupoPgto.add(rdoPagamento);
        ButtonGroup grupoClasse = new ButtonGroup();
        grupoClasse.add(rdoAReceber);
        grupoClasse.add(rdoRecebidos);
        grupoClasse.add(rdoAPagar);
        grupoClasse.add(rdoPagos);
        grupoClasse.add(rdoARecRecbidos);
        grupoClasse.add(rdoAPagPagos);

        // Each range end gets its own control bound to a code field and a name label by field
        // name. The Ini and Fin controls are separate, so the two ends of a range are looked up
        // independently.
        controleAb40Ini = new ControleDeNavegacao(Ab40.class);
		controleAb40Ini.adicionaComponente(nvgAb40I, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeI, "ab40nome");
		controleAb40Fin = new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40F, "ab40codigo");
		controleAb40Fin.adicionaComponente(lblAb40nomeF, "ab40nome");
        // Column specs are "field;caption" pairs, and the two controls are passed initial first,
        // final second.
        btlAb40.configurarButtonList(this,
        		"Naturezas Financeiras",
        		new String[] {"ab40codigo;Código", "ab40nome;Nome"},
        		controleAb40Ini, controleAb40Fin);
		
        
        
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		btlAb15.configurarButtonList(this,
	    		"Tipos de Documentos",
	    		new String[] {"ab15codigo;Código", "ab15nome;Nome"},
	    		controleAb15Ini, controleAb15Fin);
		
		// Ab80 controls bind the label to "aa80na", and the list shows it under the caption "Nome
		// Abreviado".
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        btlAb80.configurarButtonList(this,
        		"Entidades",
        		new String[] {"ab80codigo;Código", "aa80na;Nome Abreviado"},
        		controleAb80Ini, controleAb80Fin);

		// Initial focus goes to the default class button, and the focus order runs through the
		// class buttons first, then the Natureza, Entidades and Documentos ranges, the four date
		// panels and the Considerar options.
		super.setComponenteFocoInicial(rdoARecRecbidos);
		super.setFocusOrder(rdoARecRecbidos, 
				rdoAPagPagos, rdoAReceber, rdoRecebidos, rdoAPagar, rdoPagos, 
				nvgAb40I, nvgAb40F, 
				nvgAb80I, nvgAb80F, 
				nvgAb15I, nvgAb15F, 
				txtDtLctoIni, txtDtLctoFin, 
				txtDtEmisIni, txtDtEmisFim, 
				txtDtVctoIni, txtDtVctoFin, 
				rdoPagamento, rdoBaixa, txtDtPgtoIni, txtDtPgtoFim, 
				rdoVctoReal, rdoVctoNominal, 
				rdoNA, rdoNome,
				rdoRealPrev, rdoPrevisao, rdoReal, 
				chkSaltarPagina);
	}

	/**
	 * Called on window load; each initial control is paired with its final control through
	 * ControleDeNavegacao.inicialFinal, once per range: Ab40, Ab80, Ab15.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
	}

	/**
	 * Adds the report parameters on the calling thread, then runs the query inside a
	 * MultitecSwingThread whose execucao builds every argument from the current state of the form.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The period text uses only the Lançamento dates as typed, for example "Período:
		// 01/01/1900 a 31/12/2099" with the defaults, even when other date filters are narrower.
		super.addParametro("PERIODO", "Período: "+txtDtLctoIni.getText()+" a "+txtDtLctoFin.getText());
		super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());
		
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF2005BO scf2005BO = ProcessoMultitec.factory.getSCF2005BO();
				// The business object gets this thread's control, which is what the cancelable
				// "Aguarde..." thread passes to the call.
				scf2005BO.setControleThread(getControleThread());
				
				// True for any of the three receiving buttons, false for the three paying ones, so
				// the flag picks the side and situacao picks the trio position.
				boolean aReceberOuRecebidos = rdoAReceber.isSelected() || rdoRecebidos.isSelected() || rdoARecRecbidos.isSelected();
				// The default of 2 covers the combined buttons. Tracing: rdoRecebidos gives true
				// with situacao 1; rdoAPagar gives false with 0; rdoAPagPagos falls through both
				// tests and gives false with 2.
				int situacao = 2;
				if (rdoAReceber.isSelected() || rdoAPagar.isSelected())
					situacao = 0;
				else if (rdoRecebidos.isSelected() || rdoPagos.isSelected())
					situacao = 1;
				
				// Argument order must match getDocumentosByNaturezasAndEntidades: class flags, the
				// three range clauses, the due-date kind, then the launch, due, issue and payment
				// date pairs with the payment flag, the forecast code, the abbreviated-name flag,
				// the parameters and the page-break flag.
				print = scf2005BO.getDocumentosByNaturezasAndEntidades(
						aReceberOuRecebidos, 
						situacao, 
						btlAb40.getWhereInicialFinal(), 
						btlAb15.getWhereInicialFinal(), 
						btlAb80.getWhereInicialFinal(), 
						rdoVctoReal.isSelected(), 
						txtDtLctoIni.getValorDate(), 
						txtDtLctoFin.getValorDate(), 
						txtDtVctoIni.getValorDate(), 
						txtDtVctoFin.getValorDate(), 
						txtDtEmisIni.getValorDate(), 
						txtDtEmisFim.getValorDate(), 
						rdoPagamento.isSelected(), 
						txtDtPgtoIni.getValorDate(), 
						txtDtPgtoFim.getValorDate(), 
						(rdoReal.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 : 2)), 
						rdoNA.isSelected(), 
						getParametros(),
						chkSaltarPagina.isSelected());
				// Returning true reports that execution completed; an exception from the business
				// call propagates out of execucao instead.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Besides updating the title, this resets the payment dates to the full default range before
	 * disabling the panel, because executaImprimir always sends those dates even while the panel
	 * is disabled.
	 */
	private void rdoAReceberItemStateChanged(ItemEvent event) {
		tituloRelatorio();
		txtDtPgtoIni.setText("01/01/1900");
		txtDtPgtoFim.setText("31/12/2099");
		pnlPgto.setHabilitado(false);
	}
	/**
	 * Enables the payment panel but keeps whatever payment dates were last entered.
	 */
	private void rdoRecebidosItemStateChanged(ItemEvent event) {
		tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}
	/**
	 * Same reset-and-disable as rdoAReceberItemStateChanged, for the paying side.
	 */
	private void rdoAPagarItemStateChanged(ItemEvent event) {
		tituloRelatorio();
		txtDtPgtoIni.setText("01/01/1900");
		txtDtPgtoFim.setText("31/12/2099");
		pnlPgto.setHabilitado(false);
	}
	private void rdoPagosItemStateChanged(ItemEvent event) {
		tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}
	/**
	 * The combined options also enable the payment panel, matching its enabled state at startup.
	 */
	private void rdoARecRecbidosItemStateChanged(ItemEvent event) {
		tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}
	private void rdoAPagPagosItemStateChanged(ItemEvent event) {
		tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}
	/**
	 * Chooses the title from whichever class button is selected, checking them in a fixed order.
	 * If none reports selected, it falls through to "Documentos a Pagar e Pagos". The title
	 * written here is what executaImprimir sends as TITULO_RELATORIO.
	 */
	private void tituloRelatorio() {
		if (rdoAReceber.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos a Receber");
		} else if (rdoAPagar.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos a Pagar");
		} else if (rdoRecebidos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos Recebidos");
		} else if (rdoPagos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos Pagos");
		} else if (rdoARecRecbidos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos a Receber e Recebidos");
		} else {
			super.getTxtNomeRelatorio().setText("Documentos a Pagar e Pagos");
		}
	}

	/**
	 * Accessors from here to the end return the components and controls created in initComponents.
	 * They hand out the live instances, so changes through them act directly on this screen.
	 */
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public Panel getPnlDatas3() {
		return pnlDatas3;
	}

	public Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public TextFieldData getTxtDtLctoIni() {
		return txtDtLctoIni;
	}

	public Label getLblDa02DtVctoFim4() {
		return lblDa02DtVctoFim4;
	}

	public TextFieldData getTxtDtLctoFin() {
		return txtDtLctoFin;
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

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	/**
	 * The navigation controls exist only after initComponents has run to the binding step, so they
	 * are non-null once the constructor returns.
	 */
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb40Fin() {
		return controleAb40Fin;
	}

	public ControleDeNavegacao getControleAb40Ini() {
		return controleAb40Ini;
	}

	public ButtonList getBtlAb40() {
		return btlAb40;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabelAb40codigoFin() {
		return labelAb40codigoFin;
	}

	public Label getLabelAb40codigoIni() {
		return labelAb40codigoIni;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public Label getLblAb40nomeF() {
		return lblAb40nomeF;
	}

	public Label getLblAb40nomeI() {
		return lblAb40nomeI;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public TextFieldNavegacao getNvgAb40F() {
		return nvgAb40F;
	}

	public TextFieldNavegacao getNvgAb40I() {
		return nvgAb40I;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlControleAb40() {
		return pnlControleAb40;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public RadioButton getRdoBaixa() {
		return rdoBaixa;
	}

	/**
	 * rdoPagamento is the single button read for the payment flag; rdoBaixa counts only through
	 * the group deselecting rdoPagamento.
	 */
	public RadioButton getRdoPagamento() {
		return rdoPagamento;
	}

	public Panel getPnlPgto() {
		return pnlPgto;
	}

	public RadioButton getRdoNA() {
		return rdoNA;
	}

	public RadioButton getRdoNome() {
		return rdoNome;
	}

	public RadioButton getRdoPrevisao() {
		return rdoPrevisao;
	}

	public RadioButton getRdoReal() {
		return rdoReal;
	}

	public RadioButton getRdoRealPrev() {
		return rdoRealPrev;
	}

	public RadioButton getRdoVctoNominal() {
		return rdoVctoNominal;
	}

	public RadioButton getRdoVctoReal() {
		return rdoVctoReal;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	/**
	 * The payment date fields returned here may hold the reset defaults when a non-combined class
	 * without payments is selected.
	 */
	public TextFieldData getTxtDtPgtoFim() {
		return txtDtPgtoFim;
	}

	public TextFieldData getTxtDtPgtoIni() {
		return txtDtPgtoIni;
	}

	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}

	public TextFieldData getTxtDtVctoIni() {
		return txtDtVctoIni;
	}
}
