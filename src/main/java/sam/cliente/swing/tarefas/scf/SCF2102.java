/*
 * Builds a report-filter dialog with fixed-position widgets and hands the chosen filters to a
 * business object that loads the report data. The constructor calls initComponents and then sets
 * the report name. windowLoad links each initial/final pair of navigation controls and calls
 * configurarTela. After that, every change to the six class radios goes through configurarTela,
 * which rewrites the report name and turns the payment-date panel on or off. executaImprimir first
 * adds the title and payment-mode parameters. It then runs SCF2102BO.getDadosRelatorio inside a
 * MultitecSwingThread, converting radio choices into a boolean, two small integer codes and a set
 * of range filters.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2102BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab49;

/**
 * Subclass of TelaRelatorio. From it this screen uses the report-name field, the parameter map,
 * the print field, the focus helpers and the windowLoad and executaImprimir hooks overridden
 * below.
 */
public class SCF2102 extends TelaRelatorio
{
	/**
	 * Titled "Classe"; holds the six class radios that decide receivable or payable and which date
	 * state is reported.
	 */
	private Panel panel2;
	/**
	 * These six radios share buttonGroup1, so selecting one clears the others. rdoAReceber starts
	 * selected, so one of them is always set.
	 */
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	private RadioButton rdoAPagPagos;
	private RadioButton rdoARecRecbidos;
	/**
	 * Titled "Vencimento"; holds the due-date range whose dates go to the business object.
	 */
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	/**
	 * Titled "Emissão"; same layout as pnlDatas, for the emission-date range.
	 */
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	/**
	 * Holds the lançamento code range bound to Ab49.
	 */
	private Panel pnlControleAb49;
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb49I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb49F;
	private ButtonList btlAb49;
	private Label lblAb49descrF;
	private Label lblAb49descrI;
	/**
	 * Titled "Operação" despite its name; holds the Ab19 code range.
	 */
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
	/**
	 * Titled "Portador"; holds the Ab02 code range.
	 */
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02I;
	private Label lblAb02descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02F;
	private Label lblAb02descrF;
	private ButtonList btlAb02;
	/**
	 * Titled "Documentos"; holds the Ab15 code range.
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
	 * Holds the cost-center range bound to Ab20.
	 */
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20I;
	private Label lblAb20nomeI;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20F;
	private Label lblAb20nomeF;
	private ButtonList btlAb20;
	/**
	 * Holds the payment/baixa choice and its date range. configurarTela enables it only for the
	 * Recebidos, Pagos and combined classes.
	 */
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	/**
	 * Paired with rdoPagamento in buttonGroup2. Only rdoPagamento.isSelected() is read when
	 * printing.
	 */
	private RadioButton rdoBaixa;
	private RadioButton rdoPagamento;
	private Panel panel6;
	/**
	 * Paired in buttonGroup3. Only rdoVctoReal.isSelected() reaches the business object, as a
	 * boolean.
	 */
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel panel8;
	/**
	 * The three radios of panel8 are turned into the code 0, 1 or 2 inside executaImprimir.
	 */
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;

	/**
	 * Each Ini/Fin pair drives one side of a code range. initComponents creates them with their
	 * widgets, and windowLoad links the two sides with inicialFinal.
	 */
	private ControleDeNavegacao controleAb49Ini;
	private ControleDeNavegacao controleAb49Fin;
	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;

	/**
	 * The report name is set after initComponents. The text matches what tituloRelatorio writes
	 * for the default A receber selection, so the name stays consistent until configurarTela runs.
	 */
	public SCF2102(Frame frame)
	{
		super(frame);
		setTitle("SCF2102 - Resumo dos Documentos por Centros de Custo");
		initComponents();
		super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber por Centros de Custo");
	}

	/**
	 * Creates every widget and places each one with absolute coordinates. It then sizes and packs
	 * the dialog, groups the radios and binds the navigation controls to their VO classes. It ends
	 * by disabling the payment panel and setting the focus order. Runs once, from the constructor.
	 */
	protected void initComponents()
	{
		panel2 = new Panel();
		rdoAReceber = new RadioButton();
		rdoRecebidos = new RadioButton();
		rdoAPagar = new RadioButton();
		rdoPagos = new RadioButton();
		rdoAPagPagos = new RadioButton();
		rdoARecRecbidos = new RadioButton();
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
		pnlControleAb49 = new Panel();
		labelAb49codigoIni = new Label();
		nvgAb49I = new TextFieldNavegacao();
		labelAb49codigoFin = new Label();
		nvgAb49F = new TextFieldNavegacao();
		btlAb49 = new ButtonList();
		lblAb49descrF = new Label();
		lblAb49descrI = new Label();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19 = new ButtonList();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb02I = new TextFieldNavegacao();
		lblAb02descrI = new Label();
		labelDa02port3 = new Label();
		nvgAb02F = new TextFieldNavegacao();
		lblAb02descrF = new Label();
		btlAb02 = new ButtonList();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20I = new TextFieldNavegacao();
		lblAb20nomeI = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20F = new TextFieldNavegacao();
		lblAb20nomeF = new Label();
		btlAb20 = new ButtonList();
		pnlPgto = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtPgtoIni = new TextFieldData();
		txtDtPgtoFim = new TextFieldData();
		rdoBaixa = new RadioButton();
		rdoPagamento = new RadioButton();
		panel6 = new Panel();
		rdoVctoReal = new RadioButton();
		rdoVctoNominal = new RadioButton();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically. Every child added below needs
		// its own setBounds call, or it stays zero-sized and invisible.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- rdoAReceber ----
			rdoAReceber.setText("A receber");
			// Selected before the listener is attached, so no configurarTela call happens during
			// construction. setSelectDefault(true) appears on each radio that starts selected
			// here: rdoAReceber, rdoPagamento, rdoVctoReal and rdoRealPrev.
			rdoAReceber.setSelected(true);
			rdoAReceber.setSelectDefault(true);
			// Item events fire for both selection and deselection. A single switch between class
			// radios therefore runs configurarTela twice, which is harmless because it reads only
			// current selections.
			rdoAReceber.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAReceberItemStateChanged(e);
				}
			});
			panel2.add(rdoAReceber);
			rdoAReceber.setBounds(8, 14, 72, 18);

			//---- rdoRecebidos ----
			rdoRecebidos.setText("Recebidos");
			rdoRecebidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoRecebidosItemStateChanged(e);
				}
			});
			panel2.add(rdoRecebidos);
			rdoRecebidos.setBounds(8, 32, 72, 18);

			//---- rdoAPagar ----
			rdoAPagar.setText("A Pagar");
			rdoAPagar.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagarItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagar);
			rdoAPagar.setBounds(8, 50, 72, 18);

			//---- rdoPagos ----
			rdoPagos.setText("Pagos");
			rdoPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoPagos);
			rdoPagos.setBounds(8, 68, 72, 18);

			//---- rdoAPagPagos ----
			rdoAPagPagos.setText("Pagar/Pagos");
			rdoAPagPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagPagos);
			// Placed at y=104, below rdoARecRecbidos at y=86, even though it is created first. The
			// on-screen order differs from the creation order, and the focus order follows the
			// screen.
			rdoAPagPagos.setBounds(8, 104, 79, 18);

			//---- rdoARecRecbidos ----
			rdoARecRecbidos.setText("Receber/Recebidos");
			rdoARecRecbidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoARecRecbidosItemStateChanged(e);
				}
			});
			panel2.add(rdoARecRecbidos);
			rdoARecRecbidos.setBounds(8, 86, 111, 18);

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
		// The panel's real size comes from these bounds, not from the preferred size computed
		// above, because the content pane also has a null layout.
		panel2.setBounds(3, 1, 144, 128);

		//======== pnlDatas ========
		{
			// Both date fields start with the same wide default pair also used for emission and
			// payment. Their getValorDate values become the due-date range passed when printing.
			pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			// The label is sized to its own preferred size at a fixed point; only its position is
			// hard-coded.
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 24), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtVctoIni ----
			txtDtVctoIni.setText("01/01/1900");
			pnlDatas.add(txtDtVctoIni);
			txtDtVctoIni.setBounds(37, 18, 100, txtDtVctoIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 51), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtDtVctoFin ----
			txtDtVctoFin.setText("31/12/2099");
			pnlDatas.add(txtDtVctoFin);
			txtDtVctoFin.setBounds(37, 45, 100, txtDtVctoFin.getPreferredSize().height);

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
		pnlDatas.setBounds(3, 315, 144, 77);

		//======== pnlDatas2 ========
		{
			// Same structure as pnlDatas. The field heights here are fixed at 20 instead of taken
			// from preferred size.
			pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 25), lblDa02DtVctoIni2.getPreferredSize()));

			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 52), lblDa02DtVctoFim2.getPreferredSize()));

			//---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(37, 19, 100, 20);

			//---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(37, 46, 100, 20);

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
		pnlDatas2.setBounds(205, 315, 144, 77);

		//======== pnlControleAb49 ========
		{
			// The code fields in this panel accept at most 3 characters. The other ranges allow 2
			// (Ab19), 4 (Ab02), 5 (Ab15) and 7 (Ab20).
			pnlControleAb49.setBorder(new TitledBorder(null, "C\u00f3digos de Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb49.setLayout(null);

			//---- labelAb49codigoIni ----
			labelAb49codigoIni.setText("Inicial");
			pnlControleAb49.add(labelAb49codigoIni);
			labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22), labelAb49codigoIni.getPreferredSize()));

			//---- nvgAb49I ----
			nvgAb49I.setMaxLength(3);
			pnlControleAb49.add(nvgAb49I);
			nvgAb49I.setBounds(39, 16, 50, nvgAb49I.getPreferredSize().height);

			//---- labelAb49codigoFin ----
			labelAb49codigoFin.setText("Final");
			pnlControleAb49.add(labelAb49codigoFin);
			labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 45), labelAb49codigoFin.getPreferredSize()));

			//---- nvgAb49F ----
			nvgAb49F.setMaxLength(3);
			pnlControleAb49.add(nvgAb49F);
			nvgAb49F.setBounds(39, 39, 50, nvgAb49F.getPreferredSize().height);
			pnlControleAb49.add(btlAb49);
			// Sits to the right of both rows. configurarButtonList wires it further down, and its
			// getWhereInicialFinal supplies the Ab49 filter when printing.
			btlAb49.setBounds(360, 22, 40, 31);

			//---- lblAb49descrF ----
			lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb49.add(lblAb49descrF);
			lblAb49descrF.setBounds(92, 39, 263, 20);

			//---- lblAb49descrI ----
			lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb49.add(lblAb49descrI);
			lblAb49descrI.setBounds(92, 16, 263, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb49.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb49.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb49.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb49.setMinimumSize(preferredSize);
				pnlControleAb49.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb49);
		pnlControleAb49.setBounds(148, 252, 407, 65);

		//======== pnlControleDa02port3 ========
		{
			// Titled "Operação". The "Inicial" row is added after the "Final" row but placed above
			// it.
			pnlControleDa02port3.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02port3.setLayout(null);

			//---- labelDa02oper3 ----
			labelDa02oper3.setText("Final");
			pnlControleDa02port3.add(labelDa02oper3);
			labelDa02oper3.setBounds(new Rectangle(new Point(8, 44), labelDa02oper3.getPreferredSize()));

			//---- nvgAb19F ----
			nvgAb19F.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19F);
			nvgAb19F.setBounds(40, 38, 49, 20);

			//---- lblAb19descrF ----
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrF);
			lblAb19descrF.setBounds(92, 38, 263, 20);

			//---- labelDa02oper2 ----
			labelDa02oper2.setText("Inicial");
			pnlControleDa02port3.add(labelDa02oper2);
			labelDa02oper2.setBounds(new Rectangle(new Point(8, 21), labelDa02oper2.getPreferredSize()));

			//---- nvgAb19I ----
			nvgAb19I.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19I);
			nvgAb19I.setBounds(40, 15, 49, 20);

			//---- lblAb19descrI ----
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrI);
			lblAb19descrI.setBounds(92, 15, 263, 20);
			pnlControleDa02port3.add(btlAb19);
			btlAb19.setBounds(360, 21, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port3.setMinimumSize(preferredSize);
				pnlControleDa02port3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port3);
		pnlControleDa02port3.setBounds(148, 187, 407, 65);

		//======== pnlControleDa02port2 ========
		{
			// Titled "Portador". The "Final" label gets explicit bounds instead of its preferred
			// size.
			pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02port2.setLayout(null);

			//---- labelDa02port2 ----
			labelDa02port2.setText("Inicial");
			pnlControleDa02port2.add(labelDa02port2);
			labelDa02port2.setBounds(new Rectangle(new Point(7, 20), labelDa02port2.getPreferredSize()));

			//---- nvgAb02I ----
			nvgAb02I.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02I);
			nvgAb02I.setBounds(39, 14, 58, 20);

			//---- lblAb02descrI ----
			lblAb02descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrI);
			lblAb02descrI.setBounds(99, 14, 256, 20);

			//---- labelDa02port3 ----
			labelDa02port3.setText("Final");
			pnlControleDa02port2.add(labelDa02port3);
			labelDa02port3.setBounds(7, 43, 27, 14);

			//---- nvgAb02F ----
			nvgAb02F.setMaxLength(4);
			pnlControleDa02port2.add(nvgAb02F);
			nvgAb02F.setBounds(39, 37, 58, 20);

			//---- lblAb02descrF ----
			lblAb02descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb02descrF);
			lblAb02descrF.setBounds(99, 37, 256, 20);
			pnlControleDa02port2.add(btlAb02);
			btlAb02.setBounds(359, 20, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port2.setMinimumSize(preferredSize);
				pnlControleDa02port2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port2);
		pnlControleDa02port2.setBounds(148, 124, 407, 65);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);

			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 15, 67, 20);

			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(107, 15, 247, 20);
			panel9.add(btlAb15);
			btlAb15.setBounds(359, 21, 40, 31);

			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 37, 67, 20);

			//---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(107, 37, 247, 20);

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
		panel9.setBounds(148, 64, 407, 62);

		//======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb20.setLayout(null);

			//---- labelAb20codigoIni ----
			labelAb20codigoIni.setText("Inicial");
			pnlControleAb20.add(labelAb20codigoIni);
			labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 18), labelAb20codigoIni.getPreferredSize()));

			//---- nvgAb20I ----
			nvgAb20I.setMaxLength(7);
			pnlControleAb20.add(nvgAb20I);
			nvgAb20I.setBounds(39, 15, 78, nvgAb20I.getPreferredSize().height);

			//---- lblAb20nomeI ----
			lblAb20nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeI);
			lblAb20nomeI.setBounds(120, 15, 235, 20);

			//---- labelAb20codigoFin ----
			labelAb20codigoFin.setText("Final");
			pnlControleAb20.add(labelAb20codigoFin);
			labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 40), labelAb20codigoFin.getPreferredSize()));

			//---- nvgAb20F ----
			nvgAb20F.setMaxLength(7);
			pnlControleAb20.add(nvgAb20F);
			nvgAb20F.setBounds(39, 37, 78, nvgAb20F.getPreferredSize().height);

			//---- lblAb20nomeF ----
			lblAb20nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeF);
			lblAb20nomeF.setBounds(120, 37, 235, 20);
			pnlControleAb20.add(btlAb20);
			btlAb20.setBounds(359, 21, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb20.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb20.setMinimumSize(preferredSize);
				pnlControleAb20.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb20);
		pnlControleAb20.setBounds(148, 1, 407, 62);

		//======== pnlPgto ========
		{
			// Empty title. The whole panel is enabled or disabled as one unit through
			// setHabilitado.
			pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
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
			txtDtPgtoIni.setBounds(34, 22, 100, 20);

			//---- txtDtPgtoFim ----
			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.add(txtDtPgtoFim);
			txtDtPgtoFim.setBounds(34, 45, 100, 20);

			//---- rdoBaixa ----
			rdoBaixa.setText("Baixa");
			pnlPgto.add(rdoBaixa);
			// rdoBaixa sits at x=93 and rdoPagamento at x=5. Each radio is only 15 pixels high, to
			// fit the top strip above the date rows.
			rdoBaixa.setBounds(93, 3, rdoBaixa.getPreferredSize().width, 15);

			//---- rdoPagamento ----
			rdoPagamento.setText("Pagamento");
			// Pagamento is the default, so ISPAGAMENTO is true unless the user picks Baixa.
			rdoPagamento.setSelected(true);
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
		pnlPgto.setBounds(414, 320, 139, 70);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
			panel6.setLayout(null);

			//---- rdoVctoReal ----
			rdoVctoReal.setText("Real");
			// Real is the default due-date mode, so the boolean passed to the business object
			// starts as true.
			rdoVctoReal.setSelected(true);
			rdoVctoReal.setSelectDefault(true);
			panel6.add(rdoVctoReal);
			rdoVctoReal.setBounds(new Rectangle(new Point(8, 17), rdoVctoReal.getPreferredSize()));

			//---- rdoVctoNominal ----
			rdoVctoNominal.setText("Nominal");
			panel6.add(rdoVctoNominal);
			rdoVctoNominal.setBounds(new Rectangle(new Point(70, 17), rdoVctoNominal.getPreferredSize()));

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
		panel6.setBounds(3, 151, 143, 42);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
			panel8.setLayout(null);

			//---- rdoPrevisao ----
			rdoPrevisao.setText("Previs\u00e3o");
			panel8.add(rdoPrevisao);
			rdoPrevisao.setBounds(5, 31, rdoPrevisao.getPreferredSize().width, 16);

			//---- rdoReal ----
			rdoReal.setText("Real");
			panel8.add(rdoReal);
			rdoReal.setBounds(5, 56, rdoReal.getPreferredSize().width, 16);

			//---- rdoRealPrev ----
			rdoRealPrev.setText("Real e Previs\u00e3o");
			// Created last but placed at the top (y=6). As the default, it makes the code sent to
			// the business object start at 2.
			rdoRealPrev.setSelected(true);
			rdoRealPrev.setSelectDefault(true);
			panel8.add(rdoRealPrev);
			rdoRealPrev.setBounds(5, 6, rdoRealPrev.getPreferredSize().width, 16);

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
		contentPane.add(panel8);
		panel8.setBounds(5, 215, 139, 78);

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
		// pack must follow the preferred-size step above. setLocationRelativeTo then centers the
		// packed dialog over the owner frame.
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoAReceber);
		buttonGroup1.add(rdoRecebidos);
		buttonGroup1.add(rdoAPagar);
		buttonGroup1.add(rdoPagos);
		buttonGroup1.add(rdoAPagPagos);
		buttonGroup1.add(rdoARecRecbidos);

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoBaixa);
		buttonGroup2.add(rdoPagamento);

		//---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoVctoReal);
		buttonGroup3.add(rdoVctoNominal);

		//---- buttonGroup4 ----
		ButtonGroup buttonGroup4 = new ButtonGroup();
		buttonGroup4.add(rdoPrevisao);
		buttonGroup4.add(rdoReal);
		buttonGroup4.add(rdoRealPrev);



		// Each control is bound to one VO class. The code field is registered first and its
		// description label second, as the index notes beside each call record.
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
        controleAb20Ini.adicionaComponente(nvgAb20I, "ab20codigo");       //0
        controleAb20Ini.adicionaComponente(lblAb20nomeI, "ab20nome");     //1

        controleAb20Fin = new ControleDeNavegacao(Ab20.class);
        controleAb20Fin.adicionaComponente(nvgAb20F, "ab20codigo");       //0
        controleAb20Fin.adicionaComponente(lblAb20nomeF, "ab20nome");     //1

        // Takes this screen, the browse title, column specs written as "field;Header" and both
        // ends of the range. Its getWhereInicialFinal later becomes the cost-center filter.
        btlAb20.configurarButtonList(this, "Centros de Custo", new String[] {"ab20codigo;Código", "ab20nome;Nome"}, controleAb20Ini, controleAb20Fin);

        controleAb49Ini = new ControleDeNavegacao(Ab49.class);
        controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");     //0
        controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr"); //1

        controleAb49Fin = new ControleDeNavegacao(Ab49.class);
        controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");     //0
        controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr"); //1

        btlAb49.configurarButtonList(this, "Códigos de Lançamentos", new String[] {"ab49codigo;Código", "ab49descr;Descrição"}, controleAb49Ini, controleAb49Fin);

        // The Ab02 description labels are bound to "ab02nome" even though their names say descr.
        controleAb02Ini = new ControleDeNavegacao(Ab02.class);
        controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");     //0
        controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome"); //1

        controleAb02Fin = new ControleDeNavegacao(Ab02.class);
        controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");     //0
        controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome"); //1

        btlAb02.configurarButtonList(this, "Portadores Financeiros", new String[] {"ab02codigo;Código", "ab02nome;Nome"}, controleAb02Ini, controleAb02Fin);

        // Unlike the other four ranges, both Ab19 controls override getWhereNavegacao. Browsing is
        // limited to rows with ab19grupo = 1 plus the standard clause RootDAO builds for this
        // client server. The meuIndice argument is ignored.
        controleAb19Ini = new ControleDeNavegacao(Ab19.class)
        {
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer meuIndice)
        	{
        		// The space after "1" keeps the appended "AND" clause apart from the condition.
        		// The Fin override below repeats this text exactly, so both ends of the range
        		// browse the same subset.
        		return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2102.this.getIdClientServer()));
        	}
        };
        controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");     //0
        controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr"); //1

        controleAb19Fin = new ControleDeNavegacao(Ab19.class)
        {
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer meuIndice)
        	{
        		return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2102.this.getIdClientServer()));
        	}
        };
        controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");     //0
        controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr"); //1

        btlAb19.configurarButtonList(this, "Operações", new String[] {"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19Ini, controleAb19Fin);

        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");     //0
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome"); //1

        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");     //0
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome"); //1

        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] {"ab15codigo;Código", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

        // Disabled to match the default A receber class. configurarTela applies the same rule
        // again on load and on every class change.
        pnlPgto.setHabilitado(false);

		super.setComponenteFocoInicial(rdoAReceber);

		// Follows the on-screen order rather than creation order. Class radios go top to bottom,
		// then cost centers, documents, due-date mode, portador, the panel8 radios (RealPrev
		// first), operação, lançamentos, the date ranges and finally payment.
		super.setFocusOrder(rdoAReceber, rdoRecebidos, rdoAPagar, rdoPagos, rdoARecRecbidos, rdoAPagPagos,
          nvgAb20I, nvgAb20F, nvgAb15I, nvgAb15F,
          rdoVctoReal, rdoVctoNominal, nvgAb02I, nvgAb02F,
          rdoRealPrev, rdoPrevisao, rdoReal,
          nvgAb19I, nvgAb19F, nvgAb49I,
          nvgAb49F, txtDtVctoIni, txtDtVctoFin, txtDtEmisIni, txtDtEmisFim, rdoPagamento, rdoBaixa, txtDtPgtoIni,
          txtDtPgtoFim);
	}

	/**
	 * Runs after construction. The controls are linked before configurarTela, which then aligns
	 * the title and payment panel with whatever class radio is selected at that point.
	 */
	@Override
	protected void windowLoad()
	{
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
		ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

		configurarTela();
	}

	/**
	 * Parameters are added before the background run starts, so the title and payment flag are
	 * fixed at click time. The thread then fills the inherited print field.
	 */
	@Override
	protected void executaImprimir() throws Exception
	{
        // Uses the current text of the report-name field, which tituloRelatorio rewrites on every
        // class change.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        // The same flag is also passed as an argument to getDadosRelatorio below.
        super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());

        // "Aguarde... " is the message shown while execucao runs. iniciaExecucao starts the run,
        // and execucao returns true after storing the result.
        new MultitecSwingThread("Aguarde... ", true)
        {
        	@Override
        	public boolean execucao() throws Exception, ThreadCanceladaException
        	{
        		SCF2102BO scf2102BO = ProcessoMultitec.factory.getSCF2102BO();
        		// Gives the business object this run's control object. execucao can throw
        		// ThreadCanceladaException.
        		scf2102BO.setControleThread(getControleThread());

        		// True for the three receivable radios and false for A Pagar, Pagos and
        		// Pagar/Pagos.
        		boolean isReceber = (rdoAReceber.isSelected() || rdoRecebidos.isSelected() || rdoARecRecbidos.isSelected());

        		// The default 2 remains only for the two combined radios. For example,
        		// Receber/Recebidos gives isReceber true and tipo 2, while Pagos gives false and
        		// 1.
        		int tipo = 2; //ambos

        		// A receber and A Pagar map to 0. Recebidos and Pagos map to 1 in the next branch.
        		if (rdoAReceber.isSelected() || rdoAPagar.isSelected())
        			tipo = 0; //a receber //avencer
        		else if (rdoRecebidos.isSelected() || rdoPagos.isSelected())
        			tipo = 1; //recebido //vencido

        		// The panel8 choice is coded inline: Real gives 0, Previsão gives 1, and anything
        		// else, including the default Real e Previsão, gives 2. The payment dates are
        		// always passed. When pnlPgto is disabled they hold the defaults restored by
        		// configurarTela.
        		SCF2102.this.print = scf2102BO.getDadosRelatorio(isReceber, tipo, btlAb20.getWhereInicialFinal(),
        		btlAb02.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(), btlAb15.getWhereInicialFinal(),
        		btlAb49.getWhereInicialFinal(), rdoVctoReal.isSelected(), txtDtVctoIni.getValorDate(), txtDtVctoFin.getValorDate(),
        		txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), rdoPagamento.isSelected(),
        		txtDtPgtoIni.getValorDate(), txtDtPgtoFim.getValorDate(), (rdoReal.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 : 2)), SCF2102.this.getParametros());

        		return true;
        	}
        }.iniciaExecucao();
	}

	/**
	 * The six class handlers all ignore the event and call configurarTela, which reads the radios
	 * directly.
	 */
	private void rdoAReceberItemStateChanged(ItemEvent e)
	{
		configurarTela();
	}

	private void rdoRecebidosItemStateChanged(ItemEvent e)
	{
		configurarTela();
	}

	private void rdoAPagarItemStateChanged(ItemEvent e)
	{
		configurarTela();
	}

	private void rdoPagosItemStateChanged(ItemEvent e)
	{
		configurarTela();
	}

	private void rdoAPagPagosItemStateChanged(ItemEvent e)
	{
		configurarTela();
	}

	private void rdoARecRecbidosItemStateChanged(ItemEvent e)
	{
		configurarTela();
	}

    /**
     * Keeps the title and payment panel consistent with the class choice. It is called from
     * windowLoad and from every class radio event.
     */
    private void configurarTela()
    {
    	// Runs before the enable check, so the title changes even when the panel state does not.
    	tituloRelatorio();

        // Enabled for Recebidos, Pagos and both combined options. Only A receber and A Pagar fall
        // to the else branch.
        if (!rdoAReceber.isSelected() && !rdoAPagar.isSelected())
        {
            pnlPgto.setHabilitado(true);
        }
        else
        {
        	// Resetting the dates before disabling means that editing payment dates, then
        	// switching to A receber or A Pagar, sends the wide default range instead of the
        	// edited one.
        	txtDtPgtoIni.setText("01/01/1900");
            txtDtPgtoFim.setText("31/12/2099");
            pnlPgto.setHabilitado(false);
        }
    }

    /**
     * Overwrites the report-name field each time the class changes, discarding any text typed
     * there.
     */
    private void tituloRelatorio()
    {
        // The final else serves rdoAPagPagos. It also serves any state where none of the first
        // five radios is selected.
        if (rdoAReceber.isSelected())
            super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber por Centros de Custo");
        else if (rdoRecebidos.isSelected())
            super.getTxtNomeRelatorio().setText("Resumo dos Documentos Recebidos por Centros de Custo");
        else if (rdoAPagar.isSelected())
            super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Pagar por Centros de Custo");
        else if (rdoPagos.isSelected())
            super.getTxtNomeRelatorio().setText("Resumo dos Documentos Pagos por Centros de Custo");
        else if (rdoARecRecbidos.isSelected())
            super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber e Recebidos por Centros de Custo");
        else
            super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Pagar e Pagos por Centros de Custo");
    }

	/**
	 * @return the btlAb02
	 */
	public ButtonList getBtlAb02()
	{
		// Each getter returns the live field held by this screen, so changes made by callers act
		// on the displayed component.
		return btlAb02;
	}

	/**
	 * @return the btlAb15
	 */
	public ButtonList getBtlAb15()
	{
		return btlAb15;
	}

	/**
	 * @return the btlAb19
	 */
	public ButtonList getBtlAb19()
	{
		return btlAb19;
	}

	/**
	 * @return the btlAb20
	 */
	public ButtonList getBtlAb20()
	{
		// Its getWhereInicialFinal supplies the cost-center filter passed first among the ranges.
		return btlAb20;
	}

	/**
	 * @return the rdoBaixa
	 */
	public RadioButton getRdoBaixa()
	{
		// Selecting it turns both ISPAGAMENTO and the payment argument false.
		return rdoBaixa;
	}

	/**
	 * @return the rdoPagamento
	 */
	public RadioButton getRdoPagamento()
	{
		// Its selection is read twice per print, once as the ISPAGAMENTO parameter and once as a
		// business object argument.
		return rdoPagamento;
	}

	/**
	 * @return the btlAb49
	 */
	public ButtonList getBtlAb49()
	{
		return btlAb49;
	}

	/**
	 * @return the controleAb02Fin
	 */
	public ControleDeNavegacao getControleAb02Fin()
	{
		return controleAb02Fin;
	}

	/**
	 * @return the controleAb02Ini
	 */
	public ControleDeNavegacao getControleAb02Ini()
	{
		return controleAb02Ini;
	}

	/**
	 * @return the controleAb15Fin
	 */
	public ControleDeNavegacao getControleAb15Fin()
	{
		return controleAb15Fin;
	}

	/**
	 * @return the controleAb15Ini
	 */
	public ControleDeNavegacao getControleAb15Ini()
	{
		return controleAb15Ini;
	}

	/**
	 * @return the controleAb19Fin
	 */
	public ControleDeNavegacao getControleAb19Fin()
	{
		// This is the anonymous subclass that limits browsing to ab19grupo = 1, not a plain
		// ControleDeNavegacao.
		return controleAb19Fin;
	}

	/**
	 * @return the controleAb19Ini
	 */
	public ControleDeNavegacao getControleAb19Ini()
	{
		// Like the Fin control, it carries the ab19grupo = 1 navigation filter.
		return controleAb19Ini;
	}

	/**
	 * @return the controleAb20Fin
	 */
	public ControleDeNavegacao getControleAb20Fin()
	{
		return controleAb20Fin;
	}

	/**
	 * @return the controleAb20Ini
	 */
	public ControleDeNavegacao getControleAb20Ini()
	{
		return controleAb20Ini;
	}

	/**
	 * @return the controleAb49Fin
	 */
	public ControleDeNavegacao getControleAb49Fin()
	{
		return controleAb49Fin;
	}

	/**
	 * @return the controleAb49Ini
	 */
	public ControleDeNavegacao getControleAb49Ini()
	{
		return controleAb49Ini;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2()
	{
		return label2;
	}

	/**
	 * @return the label3
	 */
	public Label getLabel3()
	{
		return label3;
	}

	/**
	 * @return the labelAb20codigoFin
	 */
	public Label getLabelAb20codigoFin()
	{
		return labelAb20codigoFin;
	}

	/**
	 * @return the labelAb20codigoIni
	 */
	public Label getLabelAb20codigoIni()
	{
		return labelAb20codigoIni;
	}

	/**
	 * @return the labelAb49codigoFin
	 */
	public Label getLabelAb49codigoFin()
	{
		return labelAb49codigoFin;
	}

	/**
	 * @return the labelAb49codigoIni
	 */
	public Label getLabelAb49codigoIni()
	{
		return labelAb49codigoIni;
	}

	/**
	 * @return the labelDa02oper2
	 */
	public Label getLabelDa02oper2()
	{
		return labelDa02oper2;
	}

	/**
	 * @return the labelDa02oper3
	 */
	public Label getLabelDa02oper3()
	{
		return labelDa02oper3;
	}

	/**
	 * @return the labelDa02port2
	 */
	public Label getLabelDa02port2()
	{
		return labelDa02port2;
	}

	/**
	 * @return the labelDa02port3
	 */
	public Label getLabelDa02port3()
	{
		return labelDa02port3;
	}

	/**
	 * @return the lblAb02descrF
	 */
	public Label getLblAb02descrF()
	{
		return lblAb02descrF;
	}

	/**
	 * @return the lblAb02descrI
	 */
	public Label getLblAb02descrI()
	{
		return lblAb02descrI;
	}

	/**
	 * @return the lblAb15DescrF
	 */
	public Label getLblAb15DescrF()
	{
		return lblAb15DescrF;
	}

	/**
	 * @return the lblAb15DescrI
	 */
	public Label getLblAb15DescrI()
	{
		return lblAb15DescrI;
	}

	/**
	 * @return the lblAb19descrF
	 */
	public Label getLblAb19descrF()
	{
		return lblAb19descrF;
	}

	/**
	 * @return the lblAb19descrI
	 */
	public Label getLblAb19descrI()
	{
		return lblAb19descrI;
	}

	/**
	 * @return the lblAb20nomeF
	 */
	public Label getLblAb20nomeF()
	{
		return lblAb20nomeF;
	}

	/**
	 * @return the lblAb20nomeI
	 */
	public Label getLblAb20nomeI()
	{
		return lblAb20nomeI;
	}

	/**
	 * @return the lblAb49descrF
	 */
	public Label getLblAb49descrF()
	{
		return lblAb49descrF;
	}

	/**
	 * @return the lblAb49descrI
	 */
	public Label getLblAb49descrI()
	{
		return lblAb49descrI;
	}

	/**
	 * @return the lblDa02DtVctoFim
	 */
	public Label getLblDa02DtVctoFim()
	{
		return lblDa02DtVctoFim;
	}

	/**
	 * @return the lblDa02DtVctoFim2
	 */
	public Label getLblDa02DtVctoFim2()
	{
		return lblDa02DtVctoFim2;
	}

	/**
	 * @return the lblDa02DtVctoFim3
	 */
	public Label getLblDa02DtVctoFim3()
	{
		return lblDa02DtVctoFim3;
	}

	/**
	 * @return the lblDa02DtVctoIni
	 */
	public Label getLblDa02DtVctoIni()
	{
		return lblDa02DtVctoIni;
	}

	/**
	 * @return the lblDa02DtVctoIni2
	 */
	public Label getLblDa02DtVctoIni2()
	{
		return lblDa02DtVctoIni2;
	}

	/**
	 * @return the lblDa02DtVctoIni3
	 */
	public Label getLblDa02DtVctoIni3()
	{
		return lblDa02DtVctoIni3;
	}

	/**
	 * @return the nvgAb02F
	 */
	public TextFieldNavegacao getNvgAb02F()
	{
		return nvgAb02F;
	}

	/**
	 * @return the nvgAb02I
	 */
	public TextFieldNavegacao getNvgAb02I()
	{
		return nvgAb02I;
	}

	/**
	 * @return the nvgAb15F
	 */
	public TextFieldNavegacao getNvgAb15F()
	{
		return nvgAb15F;
	}

	/**
	 * @return the nvgAb15I
	 */
	public TextFieldNavegacao getNvgAb15I()
	{
		return nvgAb15I;
	}

	/**
	 * @return the nvgAb19F
	 */
	public TextFieldNavegacao getNvgAb19F()
	{
		return nvgAb19F;
	}

	/**
	 * @return the nvgAb19I
	 */
	public TextFieldNavegacao getNvgAb19I()
	{
		return nvgAb19I;
	}

	/**
	 * @return the nvgAb20F
	 */
	public TextFieldNavegacao getNvgAb20F()
	{
		return nvgAb20F;
	}

	/**
	 * @return the nvgAb20I
	 */
	public TextFieldNavegacao getNvgAb20I()
	{
		return nvgAb20I;
	}

	/**
	 * @return the nvgAb49F
	 */
	public TextFieldNavegacao getNvgAb49F()
	{
		return nvgAb49F;
	}

	/**
	 * @return the nvgAb49I
	 */
	public TextFieldNavegacao getNvgAb49I()
	{
		return nvgAb49I;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2()
	{
		return panel2;
	}

	/**
	 * @return the rdoAPagPagos
	 */
	public RadioButton getRdoAPagPagos()
	{
		return rdoAPagPagos;
	}

	/**
	 * @return the rdoARecRecbidos
	 */
	public RadioButton getRdoARecRecbidos()
	{
		return rdoARecRecbidos;
	}

	/**
	 * @return the panel6
	 */
	public Panel getPanel6()
	{
		return panel6;
	}

	/**
	 * @return the panel8
	 */
	public Panel getPanel8()
	{
		return panel8;
	}

	/**
	 * @return the panel9
	 */
	public Panel getPanel9()
	{
		return panel9;
	}

	/**
	 * @return the pnlControleAb20
	 */
	public Panel getPnlControleAb20()
	{
		return pnlControleAb20;
	}

	/**
	 * @return the pnlControleAb49
	 */
	public Panel getPnlControleAb49()
	{
		return pnlControleAb49;
	}

	/**
	 * @return the pnlControleDa02port2
	 */
	public Panel getPnlControleDa02port2()
	{
		return pnlControleDa02port2;
	}

	/**
	 * @return the pnlControleDa02port3
	 */
	public Panel getPnlControleDa02port3()
	{
		return pnlControleDa02port3;
	}

	/**
	 * @return the pnlDatas
	 */
	public Panel getPnlDatas()
	{
		return pnlDatas;
	}

	/**
	 * @return the pnlDatas2
	 */
	public Panel getPnlDatas2()
	{
		return pnlDatas2;
	}

	/**
	 * @return the pnlPgto
	 */
	public Panel getPnlPgto()
	{
		// Its enabled state is reset by configurarTela on each class change, so outside changes
		// last only until the next one.
		return pnlPgto;
	}

	/**
	 * @return the rdoAPagar
	 */
	public RadioButton getRdoAPagar()
	{
		return rdoAPagar;
	}

	/**
	 * @return the rdoAReceber
	 */
	public RadioButton getRdoAReceber()
	{
		// The default class. With it selected, tipo is 0, isReceber is true and the payment panel
		// is disabled.
		return rdoAReceber;
	}

	/**
	 * @return the rdoPagos
	 */
	public RadioButton getRdoPagos()
	{
		return rdoPagos;
	}

	/**
	 * @return the rdoPrevisao
	 */
	public RadioButton getRdoPrevisao()
	{
		return rdoPrevisao;
	}

	/**
	 * @return the rdoReal
	 */
	public RadioButton getRdoReal()
	{
		return rdoReal;
	}

	/**
	 * @return the rdoRealPrev
	 */
	public RadioButton getRdoRealPrev()
	{
		// The default of panel8. With it selected, executaImprimir passes code 2.
		return rdoRealPrev;
	}

	/**
	 * @return the rdoRecebidos
	 */
	public RadioButton getRdoRecebidos()
	{
		return rdoRecebidos;
	}

	/**
	 * @return the rdoVctoNominal
	 */
	public RadioButton getRdoVctoNominal()
	{
		return rdoVctoNominal;
	}

	/**
	 * @return the rdoVctoReal
	 */
	public RadioButton getRdoVctoReal()
	{
		// Its isSelected value is the only due-date mode information sent to the business object.
		return rdoVctoReal;
	}

	/**
	 * @return the txtDtEmisFim
	 */
	public TextFieldData getTxtDtEmisFim()
	{
		return txtDtEmisFim;
	}

	/**
	 * @return the txtDtEmisIni
	 */
	public TextFieldData getTxtDtEmisIni()
	{
		return txtDtEmisIni;
	}

	/**
	 * @return the txtDtPgtoFim
	 */
	public TextFieldData getTxtDtPgtoFim()
	{
		// configurarTela overwrites its text whenever A receber or A Pagar is selected.
		return txtDtPgtoFim;
	}

	/**
	 * @return the txtDtPgtoIni
	 */
	public TextFieldData getTxtDtPgtoIni()
	{
		// Reset together with txtDtPgtoFim, so both ends return to the default range at once.
		return txtDtPgtoIni;
	}

	/**
	 * @return the txtDtVctoFin
	 */
	public TextFieldData getTxtDtVctoFin()
	{
		return txtDtVctoFin;
	}

	/**
	 * @return the txtDtVctoIni
	 */
	public TextFieldData getTxtDtVctoIni()
	{
		// Together with txtDtVctoFin, forms the due-date range read via getValorDate when
		// printing.
		return txtDtVctoIni;
	}
}
