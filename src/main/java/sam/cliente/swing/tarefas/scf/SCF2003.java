/*
 * Builds a report filter screen for documents grouped by cost centre and, on print, turns the
 * chosen filters into one call to the SCF2003 business object. initComponents places every panel
 * at absolute bounds and sets up five initial/final code ranges (Ab20, Ab15, Ab02, Ab19, Ab49).
 * Each range links a pair of ControleDeNavegacao objects to a ButtonList lookup. The six class
 * radio buttons all go through tituloRelatorio, which rewrites the report title, and they switch
 * the payment-date panel on or off. windowLoad fills the ranges when the window opens, and
 * executaImprimir reads every control, registers report parameters and runs the query on a
 * MultitecSwingThread, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.ComponentOrientation;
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

import sam.business.scf.SCF2003BO;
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
 * Classe da tela de filtros do relatório de Documentos por Centros de Custo
 */
@SuppressWarnings({"serial", "rawtypes"})
public class SCF2003 extends TelaRelatorio {
	// Holds the six class radio buttons. buttonGroup1, built near the end of initComponents, makes
	// them mutually exclusive, and the selected one decides both the report title and whether
	// pnlPgto is enabled.
	private Panel panel2;
	private RadioButton rdoAReceber;
	private RadioButton rdoRecebidos;
	private RadioButton rdoAPagar;
	private RadioButton rdoPagos;
	private RadioButton rdoARecRecbidos;
	private RadioButton rdoAPagPagos;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb02I;
	private Label lblAb02descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb02F;
	private Label lblAb02descrF;
	private ButtonList btlAb02;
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
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel panel5;
	private Panel panel6;
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel panel7;
	private RadioButton rdoNA;
	private RadioButton rdoNome;
	private Panel panel8;
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	private Panel panel1;
	private RadioButton rdoOrdDocto;
	private RadioButton rdoOrdVcto;
	private RadioButton rdoOrdEnt;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20I;
	private Label lblAb20nomeI;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20F;
	private Label lblAb20nomeF;
	private ButtonList btlAb20;
	// Payment-date panel. It is disabled whenever an open-only class (A receber or A pagar) is
	// chosen, and at that moment its two dates are reset to the wide default range.
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	private RadioButton rdoBaixa;
	private RadioButton rdoPagamento;
	private CheckBox chkSaltarPagina;
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni4;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtDtLctoIni;
	private TextFieldData txtDtLctoFin;
	private CheckBox chkTotalizar;
	// Each code range has one control for the initial field and one for the final field. All ten
	// are created after pack and handed to the ButtonLists and to windowLoad. executaImprimir
	// reads the ranges only through each ButtonList's getWhereInicialFinal.
	private ControleDeNavegacao controleAb49Ini, controleAb49Fin, controleAb02Ini, controleAb02Fin,
			controleAb19Ini, controleAb19Fin, controleAb15Ini, controleAb15Fin,
			controleAb20Ini, controleAb20Fin;

	/**
	 * Construtor da tela de filtros do relatório de Documentos por Centros de Custo
	 */
	public SCF2003(Frame frame) {
		super(frame);
		// setTitle changes only the window caption. The report's own title lives in the inherited
		// text field, which executaImprimir later sends as TITULO_RELATORIO.
		setTitle("SCF2003 - Documentos por Centros de Custo");
		initComponents();
		// This text has to be set here. rdoAReceber is marked selected in initComponents before
		// its listener is attached, so no item event fires and tituloRelatorio never runs for the
		// initial choice; this line supplies the same text that tituloRelatorio gives for A
		// receber.
		super.getTxtNomeRelatorio().setText("Documentos a Receber por Centros de Custo");
	}

	/** Constrói os componentes gráficos da tela
	 */
	protected void initComponents() {
		// Every component is created before any panel is configured, so each block below can add,
		// size or refer to any field no matter where it appears in the sequence.
		panel2 = new Panel();
		rdoAReceber = new RadioButton();
		rdoRecebidos = new RadioButton();
		rdoAPagar = new RadioButton();
		rdoPagos = new RadioButton();
		rdoARecRecbidos = new RadioButton();
		rdoAPagPagos = new RadioButton();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtVctoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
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
		panel1 = new Panel();
		rdoOrdDocto = new RadioButton();
		rdoOrdVcto = new RadioButton();
		rdoOrdEnt = new RadioButton();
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
		chkSaltarPagina = new CheckBox();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni4 = new Label();
		lblDa02DtVctoFim4 = new Label();
		txtDtLctoIni = new TextFieldData();
		txtDtLctoFin = new TextFieldData();
		chkTotalizar = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout the content pane computes nothing itself. Every child needs explicit
		// bounds, and pack relies on the preferred-size block at the end of this method.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- rdoAReceber ----
			rdoAReceber.setText("A receber");
			// setSelected runs before addItemListener, so this initial selection fires no item
			// event. For that reason the title and the disabled state of pnlPgto are set
			// explicitly elsewhere.
			rdoAReceber.setSelected(true);
			rdoAReceber.setSelectDefault(true);
			// Swing fires itemStateChanged both for the button losing the selection and for the
			// one gaining it, and inside a ButtonGroup the deselection fires first. The newly
			// selected button's handler therefore runs last, and it decides the final title and
			// panel state.
			rdoAReceber.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAReceberItemStateChanged(e);
				}
			});
			panel2.add(rdoAReceber);
			rdoAReceber.setBounds(11, 14, 72, 16);

			//---- rdoRecebidos ----
			rdoRecebidos.setText("Recebidos");
			rdoRecebidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoRecebidosItemStateChanged(e);
				}
			});
			panel2.add(rdoRecebidos);
			rdoRecebidos.setBounds(11, 30, 72, 16);

			//---- rdoAPagar ----
			rdoAPagar.setText("A Pagar");
			rdoAPagar.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAPagarItemStateChanged(e);
				}
			});
			panel2.add(rdoAPagar);
			rdoAPagar.setBounds(11, 46, 72, 16);

			//---- rdoPagos ----
			rdoPagos.setText("Pagos");
			rdoPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoPagosItemStateChanged(e);
				}
			});
			panel2.add(rdoPagos);
			rdoPagos.setBounds(11, 62, 72, 16);

			//---- rdoARecRecbidos ----
			rdoARecRecbidos.setText("Receber/Recebidos");
			rdoARecRecbidos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// This inline listener, unlike the A receber and A pagar handlers, leaves the
					// payment dates as they are. A range typed earlier therefore survives the
					// switch to this class.
					tituloRelatorio();
					pnlPgto.setHabilitado(true);
				}
			});
			panel2.add(rdoARecRecbidos);
			// These two combined classes update the title and enable the payment panel, since
			// they include settled documents.
			rdoARecRecbidos.setBounds(11, 78, rdoARecRecbidos.getPreferredSize().width, 16);

			//---- rdoAPagPagos ----
			rdoAPagPagos.setText("Pagar/Pagos");
			rdoAPagPagos.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					tituloRelatorio();
					// Mirrors the Receber/Recebidos listener. When this button is selected,
					// tituloRelatorio's final else branch produces the Pagar e Pagos title.
					pnlPgto.setHabilitado(true);
				}
			});
			panel2.add(rdoAPagPagos);
			rdoAPagPagos.setBounds(11, 94, rdoAPagPagos.getPreferredSize().width, 16);

			{ // compute preferred size
				// With no layout manager, a panel cannot work out a preferred size from its
				// contents, so it is derived from the children. The loop takes the furthest right
				// and bottom edge of any child and then adds the right and bottom insets. Left and
				// top insets are not added because child coordinates are already measured from the
				// panel's outer corner. For panel2 the lowest child ends at 94 + 16 = 110, so the
				// preferred height is 110 plus the bottom inset.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					// The width takes the furthest reach. rdoAReceber gives 11 + 72 = 83, and the
					// combined-class buttons, whose width comes from their text, can reach
					// further.
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred size are set to the same value. The panel's real bounds
				// are still fixed explicitly right after it is added to the content pane.
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// The left column starts at x 3 and is 144 wide. The filter panels in the right column
		// start at x 148 and are 407 wide.
		panel2.setBounds(3, 2, 144, 114);

		//======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas.setLayout(null);

			//---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni.getPreferredSize()));

			//---- txtDtVctoIni ----
			txtDtVctoIni.setText("01/01/1900");
			pnlDatas.add(txtDtVctoIni);
			// The date fields keep a fixed width of 100 and take only their height from the
			// component, while the labels beside them use their full preferred size.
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
		// panel2 spans y 2 to 116 and this panel starts at 115, so the two borders overlap by one
		// pixel.
		pnlDatas.setBounds(3, 115, 144, 69);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 15, 67, 20);

			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			// The description label beside the code field is filled through the navigation control
			// bound to it later in this method, not by this panel.
			lblAb15DescrI.setBounds(107, 15, 249, 20);
			panel9.add(btlAb15);
			// The ButtonList spans both rows (y 21 to 52), so one button serves the initial and
			// the final field.
			btlAb15.setBounds(359, 21, 40, 31);

			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			// The final code field sits one row below the initial one at the same x, so the
			// Inicial and Final labels at x 7 line up with both.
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
		// Placed directly under the Centros de Custo panel, which ends at y 64.
		panel9.setBounds(148, 65, 407, 62);

		//======== pnlControleDa02port2 ========
		{
			pnlControleDa02port2.setBorder(new TitledBorder(null, "Portador", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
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
		// Right column from top to bottom: Centros de Custo (y 2), Documentos (65), Portador
		// (125), Operação (188), Códigos de Lançamentos (253), Considerar (317). Each box starts
		// within two pixels of where the one above ends.
		pnlControleDa02port2.setBounds(148, 125, 407, 65);

		//======== pnlControleDa02port3 ========
		{
			pnlControleDa02port3.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlControleDa02port3.setLayout(null);

			//---- labelDa02oper3 ----
			labelDa02oper3.setText("Final");
			pnlControleDa02port3.add(labelDa02oper3);
			// Here the Final row is added before the Inicial row. That only changes the child
			// index, and neither the preferred-size loop nor the fixed bounds depend on it.
			labelDa02oper3.setBounds(new Rectangle(new Point(8, 44), labelDa02oper3.getPreferredSize()));

			//---- nvgAb19F ----
			nvgAb19F.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19F);
			// Operation codes are the shortest of the five ranges, so this field and its
			// description label start further left (x 40 and 92) than in the Portador panel.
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
		pnlControleDa02port3.setBounds(148, 188, 407, 65);

		//======== pnlControleAb49 ========
		{
			pnlControleAb49.setBorder(new TitledBorder(null, "Códigos de Lançamentos", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb49.setLayout(null);

			//---- labelAb49codigoIni ----
			labelAb49codigoIni.setText("Inicial");
			pnlControleAb49.add(labelAb49codigoIni);
			labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22), labelAb49codigoIni.getPreferredSize()));

			//---- nvgAb49I ----
			nvgAb49I.setMaxLength(3);
			pnlControleAb49.add(nvgAb49I);
			// Height comes from the field's own preferred size here, while the Ab15, Ab02 and Ab19
			// code fields use a fixed 20.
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
		pnlControleAb49.setBounds(148, 253, 407, 65);

		//======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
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
			// Both emission date fields are fixed at 100 by 20, unlike the due-date fields, which
			// take their height from the component.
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
		pnlDatas2.setBounds(3, 184, 144, 69);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			// panel5 nests four option boxes side by side: due-date mode (x 4), entity name form
			// (91), real/forecast (205) and sort order (308).
			panel5.setLayout(null);

			//======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				//---- rdoVctoReal ----
				rdoVctoReal.setText("Real");
				// Real is the default due-date mode. executaImprimir passes
				// rdoVctoReal.isSelected(), so choosing Nominal sends false.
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
			panel6.setBounds(4, 13, 88, 60);

			//======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				//---- rdoNA ----
				rdoNA.setText("Nome abreviado");
				// The abbreviated name is the default. executaImprimir passes rdoNA.isSelected(),
				// so true asks for abbreviated names and false for full names.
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
			panel7.setBounds(91, 13, 114, 60);

			//======== panel8 ========
			{
				// This box has an empty title and sits lower (y 20) than its siblings (y 13). Its
				// three options are packed 16 px apart, starting at y 1.
				panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				//---- rdoPrevisao ----
				rdoPrevisao.setText("Previsão");
				panel8.add(rdoPrevisao);
				rdoPrevisao.setBounds(5, 17, rdoPrevisao.getPreferredSize().width, 16);

				//---- rdoReal ----
				rdoReal.setText("Real");
				panel8.add(rdoReal);
				rdoReal.setBounds(5, 33, rdoReal.getPreferredSize().width, 16);

				//---- rdoRealPrev ----
				rdoRealPrev.setText("Real e Previsão");
				rdoRealPrev.setSelected(true);
				rdoRealPrev.setSelectDefault(true);
				panel8.add(rdoRealPrev);
				// Real e Previsão appears first on screen (y 1) and is the default.
				// executaImprimir maps Real to 0, Previsão to 1 and this option to 2.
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
			panel8.setBounds(205, 20, 102, 51);

			//======== panel1 ========
			{
				// Unlike the other boxes, this title uses DEFAULT_POSITION, and its three options
				// sit 15 px apart.
				panel1.setBorder(new TitledBorder(null, "Ordem", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);

				//---- rdoOrdDocto ----
				rdoOrdDocto.setText("Documento");
				// Documento is the default sort order. It becomes 0 both in the ORDEM parameter
				// and in the query's order argument.
				rdoOrdDocto.setSelectDefault(true);
				rdoOrdDocto.setSelected(true);
				panel1.add(rdoOrdDocto);
				rdoOrdDocto.setBounds(6, 11, rdoOrdDocto.getPreferredSize().width, 16);

				//---- rdoOrdVcto ----
				rdoOrdVcto.setText("Vencimento");
				panel1.add(rdoOrdVcto);
				rdoOrdVcto.setBounds(6, 26, rdoOrdVcto.getPreferredSize().width, 16);

				//---- rdoOrdEnt ----
				rdoOrdEnt.setText("Entidade");
				panel1.add(rdoOrdEnt);
				rdoOrdEnt.setBounds(6, 41, rdoOrdEnt.getPreferredSize().width, 16);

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
			panel5.add(panel1);
			panel1.setBounds(308, 13, 95, 60);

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
		// Ends at y 393, level with the bottom of pnlDatas3 in the left column (322 + 71), so both
		// check boxes can sit on one row just below.
		panel5.setBounds(148, 317, 407, 76);

		//======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
		// Topmost box of the right column, level with the class panel on the left (both at y 2).
		pnlControleAb20.setBounds(148, 2, 407, 62);

		//======== pnlPgto ========
		{
			// The border title is empty. The two radio buttons at the top of the panel act as its
			// heading.
			pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlPgto.setLayout(null);

			//---- lblDa02DtVctoIni3 ----
			lblDa02DtVctoIni3.setText("Inicial");
			pnlPgto.add(lblDa02DtVctoIni3);
			lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(7, 25), lblDa02DtVctoIni3.getPreferredSize()));

			//---- lblDa02DtVctoFim3 ----
			lblDa02DtVctoFim3.setText("Final");
			pnlPgto.add(lblDa02DtVctoFim3);
			lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim3.getPreferredSize()));

			//---- txtDtPgtoIni ----
			txtDtPgtoIni.setText("01/01/1900");
			pnlPgto.add(txtDtPgtoIni);
			// Payment dates start with the same wide range that the A receber and A pagar handlers
			// restore when they disable this panel.
			txtDtPgtoIni.setBounds(37, 19, 100, 20);

			//---- txtDtPgtoFim ----
			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.add(txtDtPgtoFim);
			txtDtPgtoFim.setBounds(37, 42, 100, 20);

			//---- rdoBaixa ----
			rdoBaixa.setText("Baixa");
			// Baixa and Pagamento form buttonGroup6. Only rdoPagamento.isSelected() is read, and
			// it is sent both as the ISPAGAMENTO report parameter and as a query argument.
			pnlPgto.add(rdoBaixa);
			rdoBaixa.setBounds(93, 2, rdoBaixa.getPreferredSize().width, 15);

			//---- rdoPagamento ----
			rdoPagamento.setText("Pagamento");
			rdoPagamento.setSelected(true);
			rdoPagamento.setSelectDefault(true);
			pnlPgto.add(rdoPagamento);
			// Pagamento sits to the left of Baixa (x 5 versus 93) and is the default choice.
			rdoPagamento.setBounds(5, 2, rdoPagamento.getPreferredSize().width, 15);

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
		pnlPgto.setBounds(4, 255, 142, 67);

		//---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar p\u00e1gina");
		contentPane.add(chkSaltarPagina);
		// Saltar página sits at the bottom left, and its state is passed to the query as a plain
		// boolean.
		chkSaltarPagina.setBounds(7, 395, 90, 18);

		//======== pnlDatas3 ========
		{
			pnlDatas3.setBorder(new TitledBorder(null, "Lançamento", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlDatas3.setLayout(null);

			//---- lblDa02DtVctoIni4 ----
			lblDa02DtVctoIni4.setText("Inicial");
			pnlDatas3.add(lblDa02DtVctoIni4);
			lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(5, 22), lblDa02DtVctoIni4.getPreferredSize()));

			//---- lblDa02DtVctoFim4 ----
			lblDa02DtVctoFim4.setText("Final");
			pnlDatas3.add(lblDa02DtVctoFim4);
			lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(5, 48), lblDa02DtVctoFim4.getPreferredSize()));

			//---- txtDtLctoIni ----
			txtDtLctoIni.setText("01/01/1900");
			pnlDatas3.add(txtDtLctoIni);
			txtDtLctoIni.setBounds(35, 16, 100, 20);

			//---- txtDtLctoFin ----
			txtDtLctoFin.setText("31/12/2099");
			pnlDatas3.add(txtDtLctoFin);
			txtDtLctoFin.setBounds(35, 42, 100, 20);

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
		// The left column ends here at y 393. pnlPgto (255 to 322) and this panel (322 to 393)
		// meet without a gap.
		pnlDatas3.setBounds(4, 322, 142, 71);

		//---- chkTotalizar ----
		chkTotalizar.setText("Totalizar pela ordem");
		// Right-to-left orientation puts the box after its text. With bounds ending at 428 + 126 =
		// 554, the box lines up with the right edge of the filter panels (148 + 407 = 555).
		chkTotalizar.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		contentPane.add(chkTotalizar);
		chkTotalizar.setBounds(428, 395, 126, 18);

		{ // compute preferred size
			// For the content pane the furthest edges come from the right column (555) and the
			// bottom check boxes (395 + 18 = 413). The preferred size is therefore 555 by 413 plus
			// the right and bottom insets, and pack sizes the window from it.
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

		// pack must follow the preferred-size block, and setLocationRelativeTo must follow pack,
		// because centring on the owner uses the packed window size.
		pack();
		setLocationRelativeTo(getOwner());

		// Groups are formed after layout and only enforce exclusivity. rdoAReceber was already
		// selected before joining, and ButtonGroup.add keeps the first selected button it receives
		// as the group's selection.
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoAReceber);
		buttonGroup1.add(rdoRecebidos);
		buttonGroup1.add(rdoAPagar);
		buttonGroup1.add(rdoPagos);
		buttonGroup1.add(rdoARecRecbidos);
		buttonGroup1.add(rdoAPagPagos);

		// Each remaining group holds exactly one button that was marked selected earlier in this
		// method, so every option box starts with a defined choice.
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoVctoReal);
		buttonGroup2.add(rdoVctoNominal);

		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoNA);
		buttonGroup3.add(rdoNome);

		ButtonGroup buttonGroup4 = new ButtonGroup();
		buttonGroup4.add(rdoPrevisao);
		buttonGroup4.add(rdoReal);
		buttonGroup4.add(rdoRealPrev);

		ButtonGroup buttonGroup5 = new ButtonGroup();
		buttonGroup5.add(rdoOrdDocto);
		buttonGroup5.add(rdoOrdVcto);
		buttonGroup5.add(rdoOrdEnt);

		ButtonGroup buttonGroup6 = new ButtonGroup();
		buttonGroup6.add(rdoBaixa);
		buttonGroup6.add(rdoPagamento);

		// Each range is two independent ControleDeNavegacao objects over the same value class.
		// Each binds its code field to the key column and its label to the descriptive column.
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20I, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeI, "ab20nome");

		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		// The final control mirrors the initial one with its own field and label, so the two ends
		// of a range can point at different rows.
		controleAb20Fin.adicionaComponente(nvgAb20F, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeF, "ab20nome");

		// -- Centros de Custo --
		btlAb20.configurarButtonList(this, "Centros de Custo",
				new String[] { "ab20codigo;Código", "ab20nome;Nome" },
				controleAb20Ini, controleAb20Fin);

		// -- Códigos de Lançamentos --
		controleAb49Ini = new ControleDeNavegacao(Ab49.class);
		controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
		controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");

		controleAb49Fin = new ControleDeNavegacao(Ab49.class);
		controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
		controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");

		// Column specs are "column;header" strings. The first entry is the same key column the
		// code fields are bound to.
		btlAb49.configurarButtonList(this, "Códigos de Lançamentos",
				new String[] { "ab49codigo;Código", "ab49descr;Descrição" },
				controleAb49Ini, controleAb49Fin);

		// -- Portadores Financeiros --
		controleAb02Ini = new ControleDeNavegacao(Ab02.class);
		controleAb02Ini.adicionaComponente(nvgAb02I, "ab02codigo");
		controleAb02Ini.adicionaComponente(lblAb02descrI, "ab02nome");

		controleAb02Fin = new ControleDeNavegacao(Ab02.class);
		controleAb02Fin.adicionaComponente(nvgAb02F, "ab02codigo");
		controleAb02Fin.adicionaComponente(lblAb02descrF, "ab02nome");

		btlAb02.configurarButtonList(this, "Portadores Financeiros",
				new String[] { "ab02codigo;Código", "ab02nome;Nome" },
				controleAb02Ini, controleAb02Fin);

		// -- Operações --
		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
			// The operation lookup overrides the navigation filter to keep only rows with
			// ab19grupo = 1. RootDAO's default clause, built for this screen's client/server id,
			// is appended with an AND. colunaChaveVO is not used, so the same filter applies
			// whichever key column is navigated.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer colunaChaveVO) {
				// The space after "ab19grupo = 1" separates that condition from whatever
				// getWherePadrao returns.
				return ParametrosWhere.createWhere("ab19grupo = 1 "
						+ RootDAO.getWherePadrao("AND", Ab19.class, SCF2003.this.getIdClientServer()));
			}
		};
		controleAb19Ini.adicionaComponente(nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");

		// The final control repeats the same override, so both ends of the range browse the same
		// restricted set of operations. Changing only one of them would let the two fields offer
		// different rows.
		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer colunaChaveVO) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "
						+ RootDAO.getWherePadrao("AND", Ab19.class, SCF2003.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");

		btlAb19.configurarButtonList(this, "Operações",
				new String[] { "ab19codigo;Código", "ab19descr;Descrição" },
				controleAb19Ini, controleAb19Fin);

		// -- Tipos de Documentos --
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;Código", "ab15nome;Nome" },
				controleAb15Ini, controleAb15Fin);

		// O painel de pagamento começa desabilitado, pois "A receber" é a classe inicial
		pnlPgto.setHabilitado(false);
		// Focus starts on the default class button. The focus order runs through the class
		// buttons, then the date ranges with the payment mode, then the five code ranges, then the
		// option boxes and the two check boxes.
		super.setComponenteFocoInicial(rdoAReceber);
		super.setFocusOrder(rdoAReceber, rdoRecebidos, rdoAPagar, rdoPagos, rdoARecRecbidos, rdoAPagPagos,
							txtDtVctoIni, txtDtVctoFin, txtDtEmisIni, txtDtEmisFim, rdoPagamento, rdoBaixa,
							txtDtPgtoIni, txtDtPgtoFim, txtDtLctoIni, txtDtLctoFin, nvgAb20I, nvgAb20F, nvgAb15I,
							nvgAb15F, nvgAb02I, nvgAb02F, nvgAb19I, nvgAb19F, nvgAb49I, nvgAb49F, rdoVctoReal,
							rdoVctoNominal, rdoNA, rdoNome, rdoRealPrev, rdoPrevisao, rdoReal, rdoOrdDocto, rdoOrdVcto,
							rdoOrdEnt, chkSaltarPagina, chkTotalizar
		);
	}

    /**
     * Método executado a abertura da janela. Preenche os campos Iniciais e Finais.
     */
    @Override
    protected void windowLoad() {
		// Each call receives a control pair built in initComponents, which the constructor has
		// already run, so the pairs are never null here.
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
		ControleDeNavegacao.inicialFinal(controleAb02Ini, controleAb02Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
    }

	/**
	 * Gera o relatório através dos filtros informados.
	 *
	 * @exception Exception Exceção genérica.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Report parameters are read on the calling thread before the background task starts. The
		// title is whatever the title field holds now, which tituloRelatorio last overwrote when
		// the class changed.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());
		super.addParametro("TOTALIZAR", chkTotalizar.isSelected());
		// Order code: Documento gives 0, Vencimento 1, and anything else (Entidade) 2. The same
		// expression is passed again as the query's order argument, so the two must change
		// together.
		super.addParametro("ORDEM", rdoOrdDocto.isSelected() ? 0 : (rdoOrdVcto.isSelected() ? 1 : 2));
		// The query runs inside a MultitecSwingThread that shows "Aguarde...". The anonymous
		// subclass supplies execucao, and iniciaExecucao starts it.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A business object is taken from the shared factory on each run and given this
				// thread's control object before the query is made.
				SCF2003BO scf2003bo = ProcessoMultitec.factory.getSCF2003BO();
				scf2003bo.setControleThread(getControleThread());
				// Class code for the query: 0 when an open class (A receber or A pagar) is
				// selected, 1 for a settled class (Recebidos or Pagos), and the default 2 stays
				// for the two combined classes. Pagar/Pagos, for example, gives 2.
				int classeAtivo = 2;
				if (rdoAReceber.isSelected() || rdoAPagar.isSelected()) {
					classeAtivo = 0;
				} else if (rdoRecebidos.isSelected() || rdoPagos.isSelected()) {
					classeAtivo = 1;
				}
				// The first argument is true for the receivable side (A receber, Recebidos or
				// Receber/Recebidos) and false for payables, so together with classeAtivo it
				// encodes all six classes; Pagos becomes false with 1. The forecast argument maps
				// Real to 0, Previsão to 1 and Real e Previsão to 2. The payment dates are passed
				// even while pnlPgto is disabled, and the result is stored in the inherited print
				// field.
				SCF2003.this.print = scf2003bo.getDocumentosByCentrosCusto(
						(rdoAReceber.isSelected() || rdoRecebidos.isSelected() || rdoARecRecbidos.isSelected()),
						classeAtivo,
						btlAb20.getWhereInicialFinal(),
						btlAb02.getWhereInicialFinal(),
						btlAb19.getWhereInicialFinal(),
						btlAb15.getWhereInicialFinal(),
						btlAb49.getWhereInicialFinal(),
						rdoVctoReal.isSelected(),
						txtDtVctoIni.getValorDate(), txtDtVctoFin.getValorDate(),
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
						txtDtLctoIni.getValorDate(), txtDtLctoFin.getValorDate(),
						rdoPagamento.isSelected(),
						txtDtPgtoIni.getValorDate(), txtDtPgtoFim.getValorDate(),
						rdoReal.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 : 2),
						rdoNA.isSelected(), chkSaltarPagina.isSelected(),
						rdoOrdDocto.isSelected() ? 0 : (rdoOrdVcto.isSelected() ? 1 : 2), SCF2003.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
    }

	/**
	 * Método executado na mudança do radio button A receber.
	 * Desabilita o painel de filtro de pagamentos e restaura as datas padrão.
	 */
	private void rdoAReceberItemStateChanged (ItemEvent e) {
		// The listener does not check e.getStateChange(), so this runs both when A receber is
		// selected and when it is deselected. Moving from A receber to any other class therefore
		// resets the payment dates before the new button's handler runs.
		tituloRelatorio();
		// Restoring the wide default range means a later switch to a settled class starts from
		// defaults, not from dates typed earlier.
		txtDtPgtoIni.setText("01/01/1900");
		txtDtPgtoFim.setText("31/12/2099");
		pnlPgto.setHabilitado(false);
	}

	/**
	 * Método executado na mudança do radio button Recebidos.
	 * Habilita o painel de filtro de pagamentos.
	 */
	private void rdoRecebidosItemStateChanged (ItemEvent e) {
		// Like every class handler, this also runs on deselection. In that case it briefly enables
		// the panel before the newly selected button's handler sets the final state.
		tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}

	/**
	 * Método executado na mudança do radio button A Pagar.
	 * Desabilita o painel de filtro de pagamentos e restaura as datas padrão.
	 */
	private void rdoAPagarItemStateChanged (ItemEvent e) {
		// Same reset as for A receber, including when A pagar loses the selection. Any move away
		// from A pagar also restores the default payment dates.
		tituloRelatorio();
		txtDtPgtoIni.setText("01/01/1900");
		txtDtPgtoFim.setText("31/12/2099");
		pnlPgto.setHabilitado(false);
	}

	/**
	 * Método executado na mudança do radio button Pagos.
	 * Habilita o painel de filtro de pagamentos.
	 */
	private void rdoPagosItemStateChanged (ItemEvent e) {
		// Enables the payment panel. The same listener also runs when Pagos loses the selection,
		// before the next button's handler sets the final state.
		tituloRelatorio();
		pnlPgto.setHabilitado(true);
	}

	/**
	 * Preenche o título do relatório conforme a classe selecionada.
	 */
	private void tituloRelatorio () {
		// Buttons are checked in on-screen order and the first selected one wins. During a
		// deselection event no button reports selected yet, so the else branch briefly writes the
		// Pagar e Pagos title until the newly selected button's handler rewrites it.
		if (rdoAReceber.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos a Receber por Centros de Custo");
		} else if (rdoRecebidos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos Recebidos por Centros de Custo");
		} else if (rdoAPagar.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos a Pagar por Centros de Custo");
		} else if (rdoPagos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos Pagos por Centros de Custo");
		} else if (rdoARecRecbidos.isSelected()) {
			super.getTxtNomeRelatorio().setText("Documentos a Receber e Recebidos por Centros de Custo");
		} else { // rdoAPagPagos
			super.getTxtNomeRelatorio().setText("Documentos a Pagar e Pagos por Centros de Custo");
		}
	}

	// These are plain accessors that return the components themselves, so a caller that changes
	// one changes this screen directly.
	public ButtonList getBtlAb02() { return btlAb02; }
	public ButtonList getBtlAb15() { return btlAb15; }
	public ButtonList getBtlAb19() { return btlAb19; }
    public RadioButton getRdoARecRecbidos() { return rdoARecRecbidos; }
	public RadioButton getRdoAPagPagos() { return rdoAPagPagos; }
	public Panel getPanel1() { return panel1; }
	public RadioButton getRdoOrdDocto() { return rdoOrdDocto; }
	public RadioButton getRdoOrdVcto() { return rdoOrdVcto; }
	public ButtonList getBtlAb20() { return btlAb20; }
	public ButtonList getBtlAb49() { return btlAb49; }
	public Label getLabel2() { return label2; }
	public Panel getPnlDatas3() { return pnlDatas3; }
	public Label getLblDa02DtVctoIni4() { return lblDa02DtVctoIni4; }
	public Label getLblDa02DtVctoFim4() { return lblDa02DtVctoFim4; }
	public TextFieldData getTxtDtLctoIni() { return txtDtLctoIni; }
	public TextFieldData getTxtDtLctoFin() { return txtDtLctoFin; }
	public Label getLabel3() { return label3; }
	public Label getLabelAb20codigoFin() { return labelAb20codigoFin; }
	public Label getLabelAb20codigoIni() { return labelAb20codigoIni; }
	public Label getLabelAb49codigoFin() { return labelAb49codigoFin; }
	public Label getLabelAb49codigoIni() { return labelAb49codigoIni; }
	public Label getLabelDa02oper2() { return labelDa02oper2; }
	public Label getLabelDa02oper3() { return labelDa02oper3; }
	public Label getLabelDa02port2() { return labelDa02port2; }
	public Label getLabelDa02port3() { return labelDa02port3; }
	public Label getLblAb02descrF() { return lblAb02descrF; }
	public Label getLblAb02descrI() { return lblAb02descrI; }
	public Label getLblAb15DescrF() { return lblAb15DescrF; }
	public Label getLblAb15DescrI() { return lblAb15DescrI; }
	public Label getLblAb19descrF() { return lblAb19descrF; }
	public Label getLblAb19descrI() { return lblAb19descrI; }
	public Label getLblAb20nomeF() { return lblAb20nomeF; }
	public Label getLblAb20nomeI() { return lblAb20nomeI; }
	public Label getLblAb49descrF() { return lblAb49descrF; }
	public Label getLblAb49descrI() { return lblAb49descrI; }
	public Label getLblDa02DtVctoFim() { return lblDa02DtVctoFim; }
	public Label getLblDa02DtVctoFim2() { return lblDa02DtVctoFim2; }
	public Label getLblDa02DtVctoFim3() { return lblDa02DtVctoFim3; }
	public Label getLblDa02DtVctoIni() { return lblDa02DtVctoIni; }
	public Label getLblDa02DtVctoIni2() { return lblDa02DtVctoIni2; }
	public Label getLblDa02DtVctoIni3() { return lblDa02DtVctoIni3; }
	public TextFieldNavegacao getNvgAb02F() { return nvgAb02F; }
	public TextFieldNavegacao getNvgAb02I() { return nvgAb02I; }
	public TextFieldNavegacao getNvgAb15F() { return nvgAb15F; }
	public TextFieldNavegacao getNvgAb15I() { return nvgAb15I; }
	public TextFieldNavegacao getNvgAb19F() { return nvgAb19F; }
	public TextFieldNavegacao getNvgAb19I() { return nvgAb19I; }
	public TextFieldNavegacao getNvgAb20F() { return nvgAb20F; }
	public TextFieldNavegacao getNvgAb20I() { return nvgAb20I; }
	public TextFieldNavegacao getNvgAb49F() { return nvgAb49F; }
	public TextFieldNavegacao getNvgAb49I() { return nvgAb49I; }
	public Panel getPanel2() { return panel2; }
	public Panel getPanel5() { return panel5; }
	public Panel getPanel6() { return panel6; }
	public Panel getPanel7() { return panel7; }
	public Panel getPanel8() { return panel8; }
	public Panel getPanel9() { return panel9; }
	public Panel getPnlControleAb20() { return pnlControleAb20; }
	public Panel getPnlControleAb49() { return pnlControleAb49; }
	public Panel getPnlControleDa02port2() { return pnlControleDa02port2; }
	public Panel getPnlControleDa02port3() { return pnlControleDa02port3; }
	public Panel getPnlDatas() { return pnlDatas; }
	public Panel getPnlDatas2() { return pnlDatas2; }
	public Panel getPnlPgto() { return pnlPgto; }
	public RadioButton getRdoAPagar() { return rdoAPagar; }
	public RadioButton getRdoAReceber() { return rdoAReceber; }
	public RadioButton getRdoNA() { return rdoNA; }
	public RadioButton getRdoNome() { return rdoNome; }
	public RadioButton getRdoPagos() { return rdoPagos; }
	public RadioButton getRdoPrevisao() { return rdoPrevisao; }
	public RadioButton getRdoReal() { return rdoReal; }
	public RadioButton getRdoRealPrev() { return rdoRealPrev; }
	public RadioButton getRdoRecebidos() { return rdoRecebidos; }
	public RadioButton getRdoBaixa() { return rdoBaixa; }
	public RadioButton getRdoPagamento() { return rdoPagamento; }
	public RadioButton getRdoVctoNominal() { return rdoVctoNominal; }
	public RadioButton getRdoVctoReal() { return rdoVctoReal; }
	public TextFieldData getTxtDtEmisFim() { return txtDtEmisFim; }
	public TextFieldData getTxtDtEmisIni() { return txtDtEmisIni; }
	public TextFieldData getTxtDtPgtoFim() { return txtDtPgtoFim; }
	public TextFieldData getTxtDtPgtoIni() { return txtDtPgtoIni; }
	public CheckBox getChkSaltarPagina() { return chkSaltarPagina; }
	// These return the same navigation controls that were handed to the ButtonLists and used by
	// windowLoad.
	public ControleDeNavegacao getControleAb02Fin() { return controleAb02Fin; }
	public ControleDeNavegacao getControleAb02Ini() { return controleAb02Ini; }
	public ControleDeNavegacao getControleAb15Fin() { return controleAb15Fin; }
	public ControleDeNavegacao getControleAb15Ini() { return controleAb15Ini; }
	public ControleDeNavegacao getControleAb19Fin() { return controleAb19Fin; }
	public ControleDeNavegacao getControleAb19Ini() { return controleAb19Ini; }
	public ControleDeNavegacao getControleAb20Fin() { return controleAb20Fin; }
	public ControleDeNavegacao getControleAb20Ini() { return controleAb20Ini; }
	public ControleDeNavegacao getControleAb49Fin() { return controleAb49Fin; }
	public ControleDeNavegacao getControleAb49Ini() { return controleAb49Ini; }
	public TextFieldData getTxtDtVctoFin() { return txtDtVctoFin; }
	public TextFieldData getTxtDtVctoIni() { return txtDtVctoIni; }
}
