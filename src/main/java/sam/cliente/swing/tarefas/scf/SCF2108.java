/*
 * Builds a report filter dialog on TelaRelatorio for a summary of documents by business unit, then
 * passes the chosen filters to SCF2108BO to fill the report. initComponents places every widget at
 * absolute coordinates and groups the radio buttons. It also binds six pairs of
 * ControleDeNavegacao objects (an initial and a final code field, most with a description label)
 * to ButtonList widgets. windowLoad links each pair and applies configurarTela, which the six
 * class radio buttons also trigger, so the report title and the payment date panel follow the
 * selected class. executaImprimir turns radio buttons and date fields into flags and small integer
 * codes, then calls getDadosRelatorio inside a MultitecSwingThread and stores the result in the
 * inherited print field.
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

import sam.business.scf.SCF2108BO;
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
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;

/**
 * The screen keeps all of its state in its Swing components, with no separate model, so every
 * filter sent by executaImprimir is read straight from a field below at print time.
 */
public class SCF2108 extends TelaRelatorio 
{	
	/**
	 * Titled 'Classe'. It holds the six mutually exclusive class options that drive the report
	 * title, the payment panel, and the isReceber and tipoSituacao arguments.
	 */
	private Panel panel2;
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	/**
	 * The combined receivable option. executaImprimir counts it as receivable and, like
	 * rdoAPagPagos, maps it to tipoSituacao 2.
	 */
	private RadioButton rdoARecRecbidos;
	private RadioButton rdoAPagPagos;
	/**
	 * 'Natureza' range panel with initial and final Ab40 code fields, each limited to 9
	 * characters, and a lowered-bevel name label beside each one.
	 */
	private Panel pnlControleAb40;
	private Label labelAb40codigoIni;
	private TextFieldNavegacao nvgAb40I;
	private Label lblAb40nomeI;
	private Label labelAb40codigoFin;
	private TextFieldNavegacao nvgAb40F;
	private Label lblAb40nomeF;
	/**
	 * Each ButtonList is configured with both controls of its pair. Its getWhereInicialFinal
	 * result becomes one filter argument of getDadosRelatorio.
	 */
	private ButtonList btlAb40;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	/**
	 * 'Portador' range panel, bound to Ab02 codes of at most 4 characters and their ab02nome
	 * labels.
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
	 * 'Operação' range panel for Ab19 codes of at most 2 characters. Both of its controls restrict
	 * lookups to ab19grupo = 1.
	 */
	private Panel pnlControleDa02port3;
	private Label labelDa02oper3;
	private TextFieldNavegacao nvgAb19F;
	private Label lblAb19descrF;
	private Label labelDa02oper2;
	private TextFieldNavegacao nvgAb19I;
	private Label lblAb19descrI;
	private ButtonList btlAb19;
	private Panel pnlControleAb49;
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb49I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb49F;
	private ButtonList btlAb49;
	private Label lblAb49descrF;
	private Label lblAb49descrI;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * The emission, vencimento, payment and lançamento date pairs all start at 01/01/1900 and
	 * 31/12/2099, so a range applies no real limit until the user narrows it.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	/**
	 * Payment date panel with an empty title. configurarTela enables it only for the settled and
	 * combined classes.
	 */
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	/**
	 * rdoBaixa and rdoPagamento form their own group. rdoPagamento starts selected, and its state
	 * is sent both as the ISPAGAMENTO parameter and as a getDadosRelatorio argument.
	 */
	private RadioButton rdoBaixa;
	private RadioButton rdoPagamento;
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni4;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtDtLctoIni;
	private TextFieldData txtDtLctoFin;
	private Panel panel10;
	private ButtonList btlAb36;
	private Label label6;
	private Label label7;
	/**
	 * Ab36 range fields accept up to 20 characters and have no description labels, unlike the
	 * other five ranges.
	 */
	private TextFieldNavegacao nvgAb36Ini;
	private TextFieldNavegacao nvgAb36Fin;
	private Panel panel5;
	private Panel panel6;
	/**
	 * Vencimento choice inside 'Considerar'. Only rdoVctoReal.isSelected() is sent, so false
	 * stands for the nominal option.
	 */
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel panel8;
	/**
	 * Three-way choice, encoded for getDadosRelatorio as 0 for rdoReal, 1 for rdoPrevisao and 2
	 * otherwise. The default is rdoRealPrev, which gives 2.
	 */
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	/**
	 * Six pairs of navigation controls. Each binds an initial or final code field, and its
	 * description label where one exists, to record columns. Each pair is given to one ButtonList
	 * and linked in windowLoad.
	 */
	private ControleDeNavegacao controleAb49Ini;
	private ControleDeNavegacao controleAb49Fin;
	private ControleDeNavegacao controleAb02Ini;
	private ControleDeNavegacao controleAb02Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb40Ini;
	private ControleDeNavegacao controleAb40Fin;
	private ControleDeNavegacao controleAb36Ini;
	private ControleDeNavegacao controleAb36Fin;

	/**
	 * initComponents must run first because it creates the widgets. The report name is written
	 * here to match the default rdoAReceber selection: that selection was made before its listener
	 * was attached, so it triggered no configurarTela. windowLoad later writes the same text
	 * again.
	 */
	public SCF2108(final Frame parent) {
		super(parent);
		setTitle("SCF2108 - Resumo dos Documentos por Unidades de Negócio");
	
		initComponents();
		
		super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber por Unid. Negócio");
	}
	
	/**
	 * Creates every widget and positions it with a null layout and fixed pixel bounds, then builds
	 * the radio groups, the navigation controls, the initial disabled payment panel and the focus
	 * order. Each preferred-size block reads the bounds set just before it, and each ButtonList is
	 * configured only after both of its controls exist.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		rdoAReceber = new RadioButton();
		rdoRecebidos = new RadioButton();
		rdoAPagar = new RadioButton();
		rdoPagos = new RadioButton();
		rdoARecRecbidos = new RadioButton();
		rdoAPagPagos = new RadioButton();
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
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb02I = new TextFieldNavegacao();
		lblAb02descrI = new Label();
		labelDa02port3 = new Label();
		nvgAb02F = new TextFieldNavegacao();
		lblAb02descrF = new Label();
		btlAb02 = new ButtonList();
		pnlControleDa02port3 = new Panel();
		labelDa02oper3 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19 = new ButtonList();
		pnlControleAb49 = new Panel();
		labelAb49codigoIni = new Label();
		nvgAb49I = new TextFieldNavegacao();
		labelAb49codigoFin = new Label();
		nvgAb49F = new TextFieldNavegacao();
		btlAb49 = new ButtonList();
		lblAb49descrF = new Label();
		lblAb49descrI = new Label();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtVctoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
		pnlPgto = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtPgtoIni = new TextFieldData();
		txtDtPgtoFim = new TextFieldData();
		rdoBaixa = new RadioButton();
		rdoPagamento = new RadioButton();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni4 = new Label();
		lblDa02DtVctoFim4 = new Label();
		txtDtLctoIni = new TextFieldData();
		txtDtLctoFin = new TextFieldData();
		panel10 = new Panel();
		btlAb36 = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgAb36Ini = new TextFieldNavegacao();
		nvgAb36Fin = new TextFieldNavegacao();
		panel5 = new Panel();
		panel6 = new Panel();
		rdoVctoReal = new RadioButton();
		rdoVctoNominal = new RadioButton();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child keeps exactly the bounds it is given. Moving a widget
		// means editing its setBounds numbers, and preferred sizes have to be computed by hand, as
		// the blocks below do.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- rdoAReceber ----
			rdoAReceber.setText("A receber");
			// Selected before the listener on the next lines is attached, so this default triggers
			// no rdoAReceberItemStateChanged call.
			rdoAReceber.setSelected(true);
			rdoAReceber.setSelectDefault(true);
			// Each class button forwards its item events to a handler that calls configurarTela.
			// Swing fires item events on deselection as well as selection, so one click can run
			// configurarTela twice. Only the last run matters, because each run re-reads every
			// button.
			rdoAReceber.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAReceberItemStateChanged(e);
				}
			});
			panel2.add(rdoAReceber);
			rdoAReceber.setBounds(11, 14, 72, 18);

			//---- rdoRecebidos ----
			rdoRecebidos.setText("Recebidos");
			rdoRecebidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoRecebidosItemStateChanged(e);
				}
			});
			panel2.add(rdoRecebidos);
			rdoRecebidos.setBounds(11, 33, 72, 18);

			//---- rdoAPagar ----
			rdoAPagar.setText("A Pagar");
			rdoAPagar.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagarItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagar);
			rdoAPagar.setBounds(11, 52, 72, 18);

			//---- rdoPagos ----
			rdoPagos.setText("Pagos");
			rdoPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoPagos);
			rdoPagos.setBounds(11, 71, 72, 18);

			//---- rdoARecRecbidos ----
			rdoARecRecbidos.setText("Receber/Recebidos");
			rdoARecRecbidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoARecRecbidosItemStateChanged(e);
				}
			});
			panel2.add(rdoARecRecbidos);
			// Width comes from the button's preferred size so the longer text is not clipped,
			// unlike the fixed 72-pixel width of the four buttons above.
			rdoARecRecbidos.setBounds(new Rectangle(new Point(11, 90), rdoARecRecbidos.getPreferredSize()));

			//---- rdoAPagPagos ----
			rdoAPagPagos.setText("Pagar/Pagos");
			rdoAPagPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagPagos);
			rdoAPagPagos.setBounds(new Rectangle(new Point(11, 109), rdoAPagPagos.getPreferredSize()));

			{ // compute preferred size
				// A panel's preferred size is the farthest right edge and the farthest bottom edge
				// of any child, plus the right and bottom insets. The left and top insets are
				// already inside the child coordinates, so they are not added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Both minimum and preferred size are set, so either query returns the full extent
				// of the children. Inside the null-layout content pane, the setBounds call after
				// the block is what actually sizes the panel.
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// The left column, 144 pixels wide, stacks the Classe, Vencimento, Emissão, payment and
		// Lançamento panels at y 2, 134, 204, 274 and 343.
		panel2.setBounds(3, 2, 144, 133);

		//======== pnlControleAb40 ========
		{
			pnlControleAb40.setBorder(new TitledBorder(null, "Natureza", TitledBorder.LEADING, TitledBorder.TOP));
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
			btlAb40.setBounds(359, 20, 40, 31);

			{ // compute preferred size
				// Worked example: btlAb40 ends at 359 + 40 = 399 and lblAb40nomeF at 38 + 20 = 58.
				// Width becomes 399 plus the right inset; height becomes the larger of 58 and the
				// bottom of nvgAb40F, plus the bottom inset.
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
		// Placed at x 148, just right of the left column, among the 407-wide range panels stacked
		// from y 72 down to 349.
		pnlControleAb40.setBounds(148, 72, 407, 65);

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
			lblAb15DescrI.setBounds(107, 15, 248, 20);
			panel9.add(btlAb15);
			btlAb15.setBounds(359, 21, 40, 31);

			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 37, 67, 20);

			//---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(107, 37, 248, 20);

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
		panel9.setBounds(148, 142, 407, 62);

		//======== pnlControleDa02port2 ========
		{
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
			lblAb02descrI.setBounds(100, 14, 255, 20);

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
			lblAb02descrF.setBounds(100, 37, 255, 20);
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
		pnlControleDa02port2.setBounds(148, 209, 407, 65);

		//======== pnlControleDa02port3 ========
		{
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
		pnlControleDa02port3.setBounds(148, 279, 407, 65);

		//======== pnlControleAb49 ========
		{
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
		pnlControleAb49.setBounds(148, 349, 407, 65);

		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas2.setLayout(null);

			//---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni2.getPreferredSize()));

			//---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

			//---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(37, 16, 100, 20);

			//---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(37, 42, 100, 20);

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
		pnlDatas2.setBounds(3, 204, 144, 71);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtVctoIni ----
			txtDtVctoIni.setText("01/01/1900");
			pnlDatas.add(txtDtVctoIni);
			txtDtVctoIni.setBounds(37, 16, 100, txtDtVctoIni.getPreferredSize().height);

			//---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim.getPreferredSize()));

			//---- txtDtVctoFin ----
			txtDtVctoFin.setText("31/12/2099");
			pnlDatas.add(txtDtVctoFin);
			txtDtVctoFin.setBounds(37, 42, 100, txtDtVctoFin.getPreferredSize().height);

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
		pnlDatas.setBounds(3, 134, 144, 71);

		//======== pnlPgto ========
		{
			// The title is empty. The two radio buttons placed at y 3 take the top strip of the
			// panel instead.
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
			// rdoBaixa sits at x 93, right of rdoPagamento at x 5. Its height is fixed at 15 to
			// fit above the date field at y 22.
			rdoBaixa.setBounds(93, 3, rdoBaixa.getPreferredSize().width, 15);

			//---- rdoPagamento ----
			rdoPagamento.setText("Pagamento");
			// Default of the pair. Both ISPAGAMENTO and the getDadosRelatorio flag read
			// rdoPagamento.isSelected(), so choosing Baixa is sent as false.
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
		pnlPgto.setBounds(5, 274, 139, 68);

		//======== pnlDatas3 ========
		{
			pnlDatas3.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas3.setLayout(null);

			//---- lblDa02DtVctoIni4 ----
			lblDa02DtVctoIni4.setText("Inicial");
			pnlDatas3.add(lblDa02DtVctoIni4);
			lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(7, 23), lblDa02DtVctoIni4.getPreferredSize()));

			//---- lblDa02DtVctoFim4 ----
			lblDa02DtVctoFim4.setText("Final");
			pnlDatas3.add(lblDa02DtVctoFim4);
			lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(7, 49), lblDa02DtVctoFim4.getPreferredSize()));

			//---- txtDtLctoIni ----
			txtDtLctoIni.setText("01/01/1900");
			pnlDatas3.add(txtDtLctoIni);
			txtDtLctoIni.setBounds(38, 17, 100, 20);

			//---- txtDtLctoFin ----
			txtDtLctoFin.setText("31/12/2099");
			pnlDatas3.add(txtDtLctoFin);
			txtDtLctoFin.setBounds(38, 43, 100, 20);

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
		pnlDatas3.setBounds(3, 343, 144, 71);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Unidade de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.TOP));
			panel10.setLayout(null);
			panel10.add(btlAb36);
			// This ButtonList is 31 wide instead of the 40 used elsewhere, so it fits beside the
			// 186-wide code fields in the 263-wide panel.
			btlAb36.setBounds(225, 22, 31, 29);

			//---- label6 ----
			label6.setText("Inicial");
			panel10.add(label6);
			label6.setBounds(new Rectangle(new Point(6, 23), label6.getPreferredSize()));

			//---- label7 ----
			label7.setText("Final");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(6, 45), label7.getPreferredSize()));

			//---- nvgAb36Ini ----
			nvgAb36Ini.setMaxLength(20);
			panel10.add(nvgAb36Ini);
			nvgAb36Ini.setBounds(36, 17, 186, 20);

			//---- nvgAb36Fin ----
			nvgAb36Fin.setMaxLength(20);
			panel10.add(nvgAb36Fin);
			nvgAb36Fin.setBounds(36, 39, 186, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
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
		panel10.setBounds(148, 2, 263, 65);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP));
			panel5.setLayout(null);

			//======== panel6 ========
			{
				// Nested in 'Considerar', so its bounds and those of panel8 are relative to
				// panel5, not to the content pane.
				panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
				panel6.setLayout(null);

				//---- rdoVctoReal ----
				rdoVctoReal.setText("Real");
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
			panel5.add(panel6);
			panel6.setBounds(7, 15, 144, 42);

			//======== panel8 ========
			{
				panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
				panel8.setLayout(null);

				//---- rdoPrevisao ----
				rdoPrevisao.setText("Previs\u00e3o");
				panel8.add(rdoPrevisao);
				rdoPrevisao.setBounds(110, 8, rdoPrevisao.getPreferredSize().width, 16);

				//---- rdoReal ----
				rdoReal.setText("Real");
				panel8.add(rdoReal);
				rdoReal.setBounds(188, 8, rdoReal.getPreferredSize().width, 16);

				//---- rdoRealPrev ----
				rdoRealPrev.setText("Real e Previs\u00e3o");
				// Default of the three. In executaImprimir, any state where neither rdoReal nor
				// rdoPrevisao is selected becomes code 2.
				rdoRealPrev.setSelected(true);
				rdoRealPrev.setSelectDefault(true);
				panel8.add(rdoRealPrev);
				rdoRealPrev.setBounds(5, 8, rdoRealPrev.getPreferredSize().width, 16);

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
			panel8.setBounds(152, 22, 233, 33);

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
		panel5.setBounds(5, 415, 393, 63);

		{ // compute preferred size
			// Applies the same rule to the content pane. Width is the widest right edge, 148 + 407
			// = 555; height is panel5's bottom, 415 + 63 = 478; the right and bottom insets are
			// added to each.
			Dimension prefSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
				prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
			}
			Insets insets = contentPane.getInsets();
			prefSize.width += insets.right;
			prefSize.height += insets.bottom;
			contentPane.setMinimumSize(prefSize);
			contentPane.setPreferredSize(prefSize);
		}
		// pack sizes the window from the preferred size set just above. With a null layout there
		// is no layout manager to compute one, so that block must run first. setLocationRelativeTo
		// then centres the window on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoAReceber);
		buttonGroup1.add(rdoRecebidos);
		buttonGroup1.add(rdoAPagar);
		buttonGroup1.add(rdoPagos);
		buttonGroup1.add(rdoARecRecbidos);
		buttonGroup1.add(rdoAPagPagos);

		//---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoBaixa);
		buttonGroup3.add(rdoPagamento);

		//---- buttonGroup5 ----
		ButtonGroup buttonGroup5 = new ButtonGroup();
		buttonGroup5.add(rdoVctoReal);
		buttonGroup5.add(rdoVctoNominal);

		//---- buttonGroup7 ----
		ButtonGroup buttonGroup7 = new ButtonGroup();
		buttonGroup7.add(rdoPrevisao);
		buttonGroup7.add(rdoReal);
		buttonGroup7.add(rdoRealPrev);

		// Each control maps its code field to ab40codigo and its label to ab40nome. The ButtonList
		// call that follows takes a title, 'column;header' strings and both controls.
		controleAb40Ini = new ControleDeNavegacao(Ab40.class);
		controleAb40Ini.adicionaComponente(nvgAb40I, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeI, "ab40nome");

		controleAb40Fin = new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40F, "ab40codigo");
		controleAb40Fin.adicionaComponente(lblAb40nomeF, "ab40nome");
		
		btlAb40.configurarButtonList(this, "Naturezas Financeiras", new String[] { "ab40codigo;Código", "ab40nome;Nome" }, controleAb40Ini, controleAb40Fin);
		
		
		controleAb49Ini = new ControleDeNavegacao(Ab49.class);
		controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
		controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");

		controleAb49Fin = new ControleDeNavegacao(Ab49.class);
		controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
		controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");
		
		btlAb49.configurarButtonList(this, "Códigos de Lançamentos", new String[] { "ab49codigo;Código", "ab49descr;Descrição" }, controleAb49Ini, controleAb49Fin);
		
		
		controleAb02Ini = new ControleDeNavegacao(Ab02.class);
		controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
		controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");
		
		controleAb02Fin = new ControleDeNavegacao(Ab02.class);
		controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
		controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");
		
		btlAb02.configurarButtonList(this, "Portadores Financeiros", new String[] { "ab02codigo;Código", "ab02nome;Nome" }, controleAb02Ini, controleAb02Fin);
		
		// This anonymous subclass narrows navigation to ab19grupo = 1 and appends the clause
		// RootDAO.getWherePadrao builds for Ab19 and this screen's client server id. The space
		// after 1 keeps the appended AND separate. controleAb19Fin repeats the same override, so a
		// filter change must be made in both.
		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer limiteResultados) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2108.this.getIdClientServer()));
			}
		};
		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
		
		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer limiteResultados) {
				return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF2108.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
		
		btlAb19.configurarButtonList(this, "Operações", new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19Ini, controleAb19Fin);
		
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);
		
		// The Ab36 controls bind only the code column, since panel10 has no description labels.
		// Their ButtonList gets a single 'ab36codigo;Código' column.
		controleAb36Ini = new ControleDeNavegacao(Ab36.class);
		controleAb36Ini.adicionaComponente(nvgAb36Ini, "ab36codigo");
		
		controleAb36Fin = new ControleDeNavegacao(Ab36.class);
		controleAb36Fin.adicionaComponente(nvgAb36Fin, "ab36codigo");
		
		btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[] { "ab36codigo;Código" }, controleAb36Ini, controleAb36Fin);
		
		// Starts with the payment panel disabled, matching the default rdoAReceber. configurarTela
		// sets the same state again in windowLoad.
		pnlPgto.setHabilitado(false);
		
		// Initial focus goes to the default class button. The focus order walks the left column
		// from top to bottom, then the business unit and other right-column ranges, then the
		// Considerar options.
		super.setComponenteFocoInicial(rdoAReceber);
		super.setFocusOrder(
			rdoAReceber, rdoRecebidos, rdoAPagar, rdoPagos, rdoARecRecbidos,
			rdoAPagPagos, txtDtVctoIni, txtDtVctoFin, txtDtEmisIni, txtDtEmisFim,
			rdoPagamento, rdoBaixa, txtDtPgtoIni, txtDtPgtoFim, txtDtLctoIni,
			txtDtLctoFin, nvgAb36Ini, nvgAb36Fin, nvgAb40I, nvgAb40F,
			nvgAb15I, nvgAb15F, nvgAb02I, nvgAb02F, nvgAb19I,
			nvgAb19F, nvgAb49I, nvgAb49F, rdoVctoReal, rdoVctoNominal,
			rdoRealPrev, rdoPrevisao, rdoReal
		);

	}

	/**
	 * Links each of the six initial/final control pairs through ControleDeNavegacao.inicialFinal,
	 * then calls configurarTela so the title and the payment panel reflect the current class
	 * selection.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
		ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
		ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb36Ini, controleAb36Fin);
		
		configurarTela();
	}

	/**
	 * First adds the current report name and the Pagamento choice as report parameters, so they
	 * are already in place when getParametros() is read inside execucao. Then it starts the query
	 * in a MultitecSwingThread with the 'Aguarde... ' text. All filters are read from the widgets
	 * inside execucao.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("ISPAGAMENTO", this.rdoPagamento.isSelected());
		
		new MultitecSwingThread("Aguarde... ", true) {
			
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Each print gets a fresh SCF2108BO from the process factory, and
				// setControleThread hands it this thread's control object.
				final SCF2108BO scf2108sql = ProcessoMultitec.factory.getSCF2108BO();
				scf2108sql.setControleThread(getControleThread());
				
				// isReceber is true for A receber, Recebidos and Receber/Recebidos, and false for
				// the three payable options.
				final boolean isReceber = rdoAReceber.isSelected() || rdoRecebidos.isSelected() || rdoARecRecbidos.isSelected();
				// Example: rdoAPagPagos matches neither branch below, giving isReceber false and
				// tipoSituacao 2. rdoRecebidos gives true and 1; rdoAPagar gives false and 0.
				int tipoSituacao = 2; //NA
				
				if (rdoAReceber.isSelected() || rdoAPagar.isSelected()) {
					tipoSituacao = 0; //abertas
				} else if (rdoRecebidos.isSelected() || rdoPagos.isSelected()) {
					tipoSituacao = 1; //baixadas
				}
				
				// The result goes into the inherited print field. Argument order matters: the six
				// ButtonList clauses (Ab36, Ab40, Ab02, Ab19, Ab15, Ab49), the vencimento flag and
				// dates, the emission and lançamento dates, the Pagamento flag with the payment
				// dates, the real/previsão code, and the parameters. Example: rdoPrevisao gives
				// code 1.
				print = scf2108sql.getDadosRelatorio(isReceber, tipoSituacao, btlAb36.getWhereInicialFinal(), 
						btlAb40.getWhereInicialFinal(), btlAb02.getWhereInicialFinal(), 
						btlAb19.getWhereInicialFinal(), btlAb15.getWhereInicialFinal(), btlAb49.getWhereInicialFinal(), 
						rdoVctoReal.isSelected(), txtDtVctoIni.getValorDate(), txtDtVctoFin.getValorDate(), 
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), 
						txtDtLctoIni.getValorDate(), txtDtLctoFin.getValorDate(),
						rdoPagamento.isSelected(), txtDtPgtoIni.getValorDate(), txtDtPgtoFim.getValorDate(),
						rdoReal.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 : 2),
						getParametros());
				// Returns true once print is assigned. An exception from getDadosRelatorio leaves
				// execucao before this line.
				return true;
			}
			
		}.iniciaExecucao();
	}
	
	/**
	 * All six class handlers ignore the event object and only re-run configurarTela.
	 */
	private void rdoAReceberItemStateChanged(final ItemEvent e) {
		configurarTela();
	}

	private void rdoRecebidosItemStateChanged(final ItemEvent e) {
		configurarTela();
	}

	private void rdoAPagarItemStateChanged(final ItemEvent e) {
		configurarTela();
	}

	private void rdoPagosItemStateChanged(final ItemEvent e) {
		configurarTela();
	}

	private void rdoARecRecbidosItemStateChanged(final ItemEvent e) {
		configurarTela();
	}

	private void rdoAPagPagosItemStateChanged(final ItemEvent e) {
		configurarTela();
	}
	
	/**
	 * The payment panel is enabled for Recebidos, Pagos and both combined options. For A receber
	 * or A pagar, the payment dates are reset to the full default range before the panel is
	 * disabled. executaImprimir still sends txtDtPgtoIni and txtDtPgtoFim, so the reset stops
	 * leftover dates from narrowing a report whose panel is off.
	 */
	private void configurarTela() {
		tituloRelatorio();
		
		if (!rdoAReceber.isSelected() && !rdoAPagar.isSelected()) {
			pnlPgto.setHabilitado(true);
		} else {
			txtDtPgtoIni.setText("01/01/1900");
			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.setHabilitado(false);
		}
	}
	
	/**
	 * Writes the name matching the selected class into the inherited report name field, replacing
	 * whatever text it held. The final else covers Pagar/Pagos and also any moment when no button
	 * of the group is selected. executaImprimir then sends this text as TITULO_RELATORIO.
	 */
	private void tituloRelatorio() {
		if (rdoAReceber.isSelected()) {
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber por Unid. Negócio");
		} else if (rdoRecebidos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos Recebidos por Unid. Negócio");			
		} else if (rdoAPagar.isSelected()) {
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Pagar por Unid. Negócio");
		} else if (rdoPagos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos Pagos por Unid. Negócio");
		} else if (rdoARecRecbidos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber e Recebidos por Unid. Negócio");		
		} else {
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Pagar e Pagos por Unid. Negócio");	
		}
	}

	/**
	 * The public accessors below return the live widgets and controls themselves, so a caller that
	 * changes one changes the state that executaImprimir will read.
	 */
	public ButtonList getBtlAb02() {
		return btlAb02;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public RadioButton getRdoARecRecbidos() {
		return rdoARecRecbidos;
	}

	public RadioButton getRdoAPagPagos() {
		return rdoAPagPagos;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Panel getPnlDatas3() {
		return pnlDatas3;
	}

	public Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public Label getLblDa02DtVctoFim4() {
		return lblDa02DtVctoFim4;
	}

	public TextFieldData getTxtDtLctoIni() {
		return txtDtLctoIni;
	}

	public TextFieldData getTxtDtLctoFin() {
		return txtDtLctoFin;
	}

	public ButtonList getBtlAb40() {
		return btlAb40;
	}

	public ButtonList getBtlAb49() {
		return btlAb49;
	}

	public RadioButton getRdoBaixa() {
		return rdoBaixa;
	}

	/**
	 * Its selection state feeds both the ISPAGAMENTO parameter and the payment flag passed to
	 * getDadosRelatorio.
	 */
	public RadioButton getRdoPagamento() {
		return rdoPagamento;
	}
	
	public ControleDeNavegacao getControleAb02Fin() {
		return controleAb02Fin;
	}

	public ControleDeNavegacao getControleAb02Ini() {
		return controleAb02Ini;
	}
	
	public Panel getPanel10() {
		return panel10;
	}

	/**
	 * Its getWhereInicialFinal result is the first filter argument of getDadosRelatorio.
	 */
	public ButtonList getBtlAb36() {
		return btlAb36;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb36Ini() {
		return nvgAb36Ini;
	}

	public TextFieldNavegacao getNvgAb36Fin() {
		return nvgAb36Fin;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public ControleDeNavegacao getControleAb36Ini() {
		return controleAb36Ini;
	}

	public ControleDeNavegacao getControleAb36Fin() {
		return controleAb36Fin;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	/**
	 * Returns the anonymous subclass whose getWhereNavegacao adds the ab19grupo = 1 restriction.
	 */
	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public ControleDeNavegacao getControleAb40Fin() {
		return controleAb40Fin;
	}

	public ControleDeNavegacao getControleAb40Ini() {
		return controleAb40Ini;
	}

	public ControleDeNavegacao getControleAb49Fin() {
		return controleAb49Fin;
	}

	public ControleDeNavegacao getControleAb49Ini() {
		return controleAb49Ini;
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

	public Label getLabelAb49codigoFin() {
		return labelAb49codigoFin;
	}

	public Label getLabelAb49codigoIni() {
		return labelAb49codigoIni;
	}

	public Label getLabelDa02oper2() {
		return labelDa02oper2;
	}

	public Label getLabelDa02oper3() {
		return labelDa02oper3;
	}

	public Label getLabelDa02port2() {
		return labelDa02port2;
	}

	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	public Label getLblAb02descrF() {
		return lblAb02descrF;
	}

	public Label getLblAb02descrI() {
		return lblAb02descrI;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	public Label getLblAb40nomeF() {
		return lblAb40nomeF;
	}

	public Label getLblAb40nomeI() {
		return lblAb40nomeI;
	}

	public Label getLblAb49descrF() {
		return lblAb49descrF;
	}

	public Label getLblAb49descrI() {
		return lblAb49descrI;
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

	public TextFieldNavegacao getNvgAb02F() {
		return nvgAb02F;
	}

	public TextFieldNavegacao getNvgAb02I() {
		return nvgAb02I;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	public TextFieldNavegacao getNvgAb40F() {
		return nvgAb40F;
	}

	public TextFieldNavegacao getNvgAb40I() {
		return nvgAb40I;
	}

	public TextFieldNavegacao getNvgAb49F() {
		return nvgAb49F;
	}

	public TextFieldNavegacao getNvgAb49I() {
		return nvgAb49I;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel6() {
		return panel6;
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

	public Panel getPnlControleAb49() {
		return pnlControleAb49;
	}

	public Panel getPnlControleDa02port2() {
		return pnlControleDa02port2;
	}

	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	/**
	 * configurarTela toggles this panel through setHabilitado whenever the class selection
	 * changes.
	 */
	public Panel getPnlPgto() {
		return pnlPgto;
	}

	public RadioButton getRdoAPagar() {
		return rdoAPagar;
	}

	public RadioButton getRdoAReceber() {
		return rdoAReceber;
	}

	public RadioButton getRdoPagos() {
		return rdoPagos;
	}

	/**
	 * When this button is selected, executaImprimir sends code 1.
	 */
	public RadioButton getRdoPrevisao() {
		return rdoPrevisao;
	}

	public RadioButton getRdoReal() {
		return rdoReal;
	}

	public RadioButton getRdoRealPrev() {
		return rdoRealPrev;
	}

	public RadioButton getRdoRecebidos() {
		return rdoRecebidos;
	}

	public RadioButton getRdoVctoNominal() {
		return rdoVctoNominal;
	}

	public RadioButton getRdoVctoReal() {
		return rdoVctoReal;
	}

	/**
	 * Its date is read by getValorDate at print time as the upper emission bound.
	 */
	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtPgtoFim() {
		return txtDtPgtoFim;
	}

	/**
	 * configurarTela overwrites this field with 01/01/1900 whenever A receber or A pagar is
	 * selected, so a value set through this getter does not survive that change.
	 */
	public TextFieldData getTxtDtPgtoIni() {
		return txtDtPgtoIni;
	}

	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}

	/**
	 * Its date is the lower vencimento bound. Whether the real or the nominal vencimento applies
	 * is chosen by rdoVctoReal.
	 */
	public TextFieldData getTxtDtVctoIni() {
		return txtDtVctoIni;
	}

	
}
