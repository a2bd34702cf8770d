/*
 * Builds a Swing report screen that gathers range filters for inspection sheets, stock entries and
 * their routing, and hands them to a business object that returns the report data. The constructor
 * calls initComponents, which lays out every widget with absolute bounds and then ties the code
 * fields to navigation controls and lookup buttons. windowLoad clicks the item-type boxes once the
 * window opens, and preImprimir blocks printing unless at least one of them is selected.
 * executaImprimir adds the title and subreport path to the inherited parameter map, then runs the
 * query on a worker thread and stores the result in the inherited print field. Every field read at
 * print time is created in initComponents, so that method must run before anything else uses them.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQ3003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

/**
 * Report window built on TelaRelatorio, whose print, parametros and report-name field carry state
 * between this class's hooks and the base class.
 */
public class SCQ3003 extends TelaRelatorio{

	/**
	 * Layout containers and captions; they are only created, placed and exposed through getters,
	 * never read at print time.
	 */
	private Panel panel1;
	private Panel panel2;
	private Label label1;
	private Label label2;
	/**
	 * Sheet-number range; both bounds are read with getValorInteger and passed as the first two
	 * report arguments.
	 */
	private TextFieldInteger txtBb10numInicial;
	private TextFieldInteger txtBb10numFinal;
	private Panel panel3;
	private Label label3;
	private Label label4;
	/**
	 * Sheet-date range, passed third and fourth as dates.
	 */
	private TextFieldData txtBb10dataInicial;
	private TextFieldData txtBb10dataFinal;
	private Panel panel4;
	private Label label5;
	private Label label6;
	/**
	 * Closing/routing date range, passed fifth and sixth.
	 */
	private TextFieldData txtBb10dtencInicial;
	private TextFieldData txtBb10dtencFinal;
	private Panel panel5;
	/**
	 * Four status boxes; each selection state is passed on its own as a boolean, in the order
	 * Criada, Validada, Rejeitada, Restrita.
	 */
	private CheckBox chkCriada;
	private CheckBox chkValidada;
	private CheckBox chkRejeitada;
	private CheckBox chkRestrita;
	private Panel panel6;
	private Label label7;
	private Label label8;
	/**
	 * Entity code range typed or looked up through controleAb80codigoInicial/Final; the two
	 * lblAa80na labels show the aa80na value for each bound.
	 */
	private TextFieldNavegacao nvgAb80codigoInicial;
	private TextFieldNavegacao nvgAb80codigoFinal;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private ButtonList btlAb80;
	private Panel panel7;
	/**
	 * Item-type check panel; its selection feeds both the item lookup controllers and the MPS
	 * argument of the report.
	 */
	private PanelCheckMPS pnlChkMps;
	private Label label11;
	/**
	 * Item code range bound to the Ab50 controls, with descriptions shown in
	 * lblAb50naInicial/Final.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label label12;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private Panel pnlSelecaoSaldos;
	private Panel pnlLocal;
	private Label labelBc02localSaida;
	/**
	 * Local code range, filtered to ab19grupo 10 by the Ab19 controls' overridden where clause.
	 */
	private TextFieldNavegacao nvgLocalInicial;
	private Label labelBc02localSaida2;
	private TextFieldNavegacao nvgLocalFinal;
	private ButtonList btlAb19;
	private Panel pnlLote;
	private Label labelBc02localSaida3;
	private Label labelBc02localSaida4;
	/**
	 * Free-text lot range, passed as plain strings with no lookup control behind it.
	 */
	private TextFieldString txtLoteInicial;
	private TextFieldString txtLoteFinal;
	private Panel pnlSerie;
	private Label labelBc02localSaida5;
	private Label labelBc02localSaida6;
	/**
	 * Free-text series range, handled the same way as the lot range.
	 */
	private TextFieldString txtSerieInicial;
	private TextFieldString txtSerieFinal;
	private Panel pnlStatus;
	private Label labelBc02localSaida7;
	/**
	 * Status code range bound to the Ab54 controls, with no description label.
	 */
	private TextFieldNavegacao nvgStatusInicial;
	private Label labelBc02localSaida8;
	private TextFieldNavegacao nvgStatusFinal;
	private ButtonList btlAb54;
	
	/**
	 * Navigation controls created in initComponents; each binds a text field, and some also a
	 * label, to fields of one entity class, and each pair is handed to a ButtonList that builds
	 * the where clause read at print time.
	 */
	private ControleDeNavegacao controleAb80codigoInicial;
	private ControleDeNavegacao controleAb80codigoFinal;
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;

	/**
	 * The frame is passed to the base dialog as owner; setLocationRelativeTo later centres the
	 * window over it.
	 */
	public SCQ3003(Frame frame) {
		super(frame);
		setTitle("SCQ3003 - An\u00E1lise do Direcionamento");
		initComponents();
	}

	/**
	 * Creates all widgets, places them with absolute bounds under a null layout, sizes the window
	 * with pack, then wires navigation controls, lookup buttons, the report name and focus order.
	 */
	protected void initComponents() {

		panel1 = new Panel();
		panel2 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtBb10numInicial = new TextFieldInteger();
		txtBb10numFinal = new TextFieldInteger();
		panel3 = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtBb10dataInicial = new TextFieldData();
		txtBb10dataFinal = new TextFieldData();
		panel4 = new Panel();
		label5 = new Label();
		label6 = new Label();
		txtBb10dtencInicial = new TextFieldData();
		txtBb10dtencFinal = new TextFieldData();
		panel5 = new Panel();
		chkCriada = new CheckBox();
		chkValidada = new CheckBox();
		chkRejeitada = new CheckBox();
		chkRestrita = new CheckBox();
		panel6 = new Panel();
		label7 = new Label();
		label8 = new Label();
		nvgAb80codigoInicial = new TextFieldNavegacao();
		nvgAb80codigoFinal = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80 = new ButtonList();
		panel7 = new Panel();
		pnlChkMps = new PanelCheckMPS();
		label11 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		label12 = new Label();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlSelecaoSaldos = new Panel();
		pnlLocal = new Panel();
		labelBc02localSaida = new Label();
		nvgLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida2 = new Label();
		nvgLocalFinal = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		pnlLote = new Panel();
		labelBc02localSaida3 = new Label();
		labelBc02localSaida4 = new Label();
		txtLoteInicial = new TextFieldString();
		txtLoteFinal = new TextFieldString();
		pnlSerie = new Panel();
		labelBc02localSaida5 = new Label();
		labelBc02localSaida6 = new Label();
		txtSerieInicial = new TextFieldString();
		txtSerieFinal = new TextFieldString();
		pnlStatus = new Panel();
		labelBc02localSaida7 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida8 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();
		Container contentPane = getContentPane();
		// With a null layout nothing is arranged automatically, so every child below needs an
		// explicit setBounds or it keeps a zero size and is not shown.
		contentPane.setLayout(null);
		
		//======== panel1 ========
		{
			// The panels under Direcionamentos put their titles at the TOP position.
			panel1.setBorder(new TitledBorder(null, "Fichas de Inspe\u00E7\u00E3o / Lan\u00E7amentos do Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			// Children of panel1 are placed edge to edge in one row: panel2 spans x 7 to 122,
			// panel3 122 to 272, panel4 273 to 465 and panel5 465 to 547.
			panel1.setLayout(null);
			
			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Ficha", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);
				
				//---- label1 ----
				label1.setText("Inicial");
				panel2.add(label1);
				// The label takes its preferred size at a fixed origin, so its width follows the
				// text and font.
				label1.setBounds(new Rectangle(new Point(8, 19), label1.getPreferredSize()));
				
				//---- label2 ----
				label2.setText("Final");
				panel2.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 46), label2.getPreferredSize()));
				
				//---- txtBb10numInicial ----
				txtBb10numInicial.setMaxValue(999999999L);
				panel2.add(txtBb10numInicial);
				txtBb10numInicial.setBounds(new Rectangle(new Point(39, 14), txtBb10numInicial.getPreferredSize()));
				
				//---- txtBb10numFinal ----
				txtBb10numFinal.setMaxValue(999999999L);
				// The final number defaults to 999999999, the same cap both number fields get from
				// setMaxValue, so by default the upper bound is the largest value the field
				// accepts.
				txtBb10numFinal.setText("999999999");
				panel2.add(txtBb10numFinal);
				txtBb10numFinal.setBounds(new Rectangle(new Point(39, 41), txtBb10numFinal.getPreferredSize()));
				
				{ // compute preferred size
					// Takes the furthest right and bottom edges of the children and adds only the
					// right and bottom insets, because child bounds already start inside the left
					// and top insets. The parent's own loop reads getBounds rather than this
					// preferred size, so panel2's on-screen size comes from the setBounds call
					// that follows.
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
			panel1.add(panel2);
			// Width 115 ends at x 122, where panel3 begins.
			panel2.setBounds(7, 15, 115, 68);
			
			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);
				
				//---- label3 ----
				label3.setText("Inicial");
				panel3.add(label3);
				label3.setBounds(9, 21, 27, 14);
				
				//---- label4 ----
				label4.setText("Final");
				panel3.add(label4);
				label4.setBounds(9, 47, 22, 14);
				
				//---- txtBb10dataInicial ----
				txtBb10dataInicial.setText("01/01/1900");
				panel3.add(txtBb10dataInicial);
				// Date fields get a fixed width of 100 but take their height from their preferred
				// size.
				txtBb10dataInicial.setBounds(42, 14, 100, txtBb10dataInicial.getPreferredSize().height);
				
				//---- txtBb10dataFinal ----
				txtBb10dataFinal.setText("31/12/2099");
				panel3.add(txtBb10dataFinal);
				txtBb10dataFinal.setBounds(42, 40, 100, txtBb10dataFinal.getPreferredSize().height);
				
				{ // compute preferred size
					// For panel3 the right edge is txtBb10dataInicial at 42 + 100 = 142, so the
					// preferred width is 142 plus the right inset; the height is the larger of
					// label4's 47 + 14 = 61 and the final field's y of 40 plus its preferred
					// height.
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
			panel1.add(panel3);
			// panel3 spans x 122 to 272, leaving one pixel before panel4 at 273.
			panel3.setBounds(122, 15, 150, 68);
			
			//======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Encerramento/Direcionamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);
				
				//---- label5 ----
				label5.setText("Inicial");
				panel4.add(label5);
				label5.setBounds(21, 21, 27, 14);
				
				//---- label6 ----
				label6.setText("Final");
				panel4.add(label6);
				label6.setBounds(21, 47, 22, 14);
				
				//---- txtBb10dtencInicial ----
				txtBb10dtencInicial.setText("01/01/1900");
				panel4.add(txtBb10dtencInicial);
				txtBb10dtencInicial.setBounds(56, 14, 100, txtBb10dtencInicial.getPreferredSize().height);
				
				//---- txtBb10dtencFinal ----
				txtBb10dtencFinal.setText("31/12/2099");
				panel4.add(txtBb10dtencFinal);
				txtBb10dtencFinal.setBounds(56, 40, 100, txtBb10dtencFinal.getPreferredSize().height);
				
				{ // compute preferred size
					// Here the widest child ends at 56 + 100 = 156, so the preferred width is 156
					// plus the right inset, smaller than the 192 that setBounds gives panel4
					// below.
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
			panel1.add(panel4);
			panel4.setBounds(273, 15, 192, 68);
			
			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);
				
				//---- chkCriada ----
				chkCriada.setText("Criada");
				// All four status boxes start selected, so the default report includes every
				// status.
				chkCriada.setSelected(true);
				panel5.add(chkCriada);
				chkCriada.setBounds(6, 12, 71, 18);
				
				//---- chkValidada ----
				chkValidada.setText("Validada");
				chkValidada.setSelected(true);
				panel5.add(chkValidada);
				chkValidada.setBounds(6, 30, 71, 18);
				
				//---- chkRejeitada ----
				chkRejeitada.setText("Rejeitada");
				chkRejeitada.setSelected(true);
				panel5.add(chkRejeitada);
				chkRejeitada.setBounds(6, 48, 71, 18);
				
				//---- chkRestrita ----
				chkRestrita.setText("Restrita");
				chkRestrita.setSelected(true);
				chkRestrita.setSelectDefault(true);
				panel5.add(chkRestrita);
				chkRestrita.setBounds(new Rectangle(new Point(6, 64), chkRestrita.getPreferredSize()));
				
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
			panel1.add(panel5);
			// panel5 is taller than its neighbours, 87 against 68, so its bottom edge lands at 15
			// + 87 = 102.
			panel5.setBounds(465, 15, 82, 87);
			
			//======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);
				
				//---- label7 ----
				label7.setText("Inicial");
				panel6.add(label7);
				label7.setBounds(9, 20, 27, 14);
				
				//---- label8 ----
				label8.setText("Final");
				panel6.add(label8);
				label8.setBounds(9, 46, 22, 14);
				
				//---- nvgAb80codigoInicial ----
				nvgAb80codigoInicial.setMaxLength(10);
				// Entity codes are limited to 10 characters.
				panel6.add(nvgAb80codigoInicial);
				nvgAb80codigoInicial.setBounds(45, 14, 101, nvgAb80codigoInicial.getPreferredSize().height);
				
				//---- nvgAb80codigoFinal ----
				nvgAb80codigoFinal.setMaxLength(10);
				panel6.add(nvgAb80codigoFinal);
				nvgAb80codigoFinal.setBounds(45, 40, 101, nvgAb80codigoFinal.getPreferredSize().height);
				
				//---- lblAa80naInicial ----
				lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAa80naInicial);
				// The description label is 341 wide and ends at 489, before the lookup button at
				// 497.
				lblAa80naInicial.setBounds(148, 14, 341, 20);
				
				//---- lblAa80naFinal ----
				lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel6.add(lblAa80naFinal);
				lblAa80naFinal.setBounds(148, 40, 341, 20);
				panel6.add(btlAb80);
				btlAb80.setBounds(497, 24, 30, 25);
				
				{ // compute preferred size
					// The lookup button gives the right edge 497 + 30 = 527 and the final-row
					// labels give the bottom 40 + 20 = 60, both before insets.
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
			panel1.add(panel6);
			panel6.setBounds(7, 98, 538, 68);
			
			//======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);
				panel7.add(pnlChkMps);
				// A y of -5 places the top five pixels of the check panel above panel7's origin,
				// where they are clipped; the rest overlaps the titled border's top row.
				pnlChkMps.setBounds(38, -5, 141, 24);
				
				//---- label11 ----
				label11.setText("Inicial");
				panel7.add(label11);
				label11.setBounds(8, 25, 27, 14);
				
				//---- nvgAb50codigoInicial ----
				nvgAb50codigoInicial.setMaxLength(15);
				// Item codes are limited to 15 characters, which allows longer codes than the
				// entity fields.
				panel7.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(38, 19, 136, 20);
				
				//---- nvgAb50codigoFinal ----
				nvgAb50codigoFinal.setMaxLength(15);
				panel7.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(38, 41, 136, 20);
				
				//---- label12 ----
				label12.setText("Final");
				panel7.add(label12);
				label12.setBounds(8, 47, 22, 14);
				
				//---- lblAb50naFinal ----
				lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb50naFinal);
				lblAb50naFinal.setBounds(175, 41, 312, 20);
				
				//---- lblAb50naInicial ----
				lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel7.add(lblAb50naInicial);
				lblAb50naInicial.setBounds(175, 19, 312, 20);
				panel7.add(btlAb50);
				btlAb50.setBounds(496, 26, 30, 25);
				
				{ // compute preferred size
					// The button ends at 496 + 30 = 526, the widest child; the check panel's
					// bottom is only -5 + 24 = 19, so the final-row fields at 41 + 20 = 61 set the
					// height.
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
			panel1.add(panel7);
			panel7.setBounds(7, 167, 538, 68);
			
			{ // compute preferred size
				// Across panel1's children the right edge is panel5 at 465 + 82 = 547 and the
				// bottom is panel7 at 167 + 68 = 235, so the preferred size is 547 by 235 plus the
				// right and bottom insets, inside the 552 by 240 given below.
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
		// panel1 ends at y 2 + 240 = 242, exactly where pnlSelecaoSaldos starts below.
		panel1.setBounds(4, 2, 552, 240);
		
		//======== pnlSelecaoSaldos ========
		{
			pnlSelecaoSaldos.setBorder(new TitledBorder(null, "Direcionamentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlSelecaoSaldos.setLayout(null);
			
			//======== pnlLocal ========
			{
				pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLocal.setLayout(null);
				
				//---- labelBc02localSaida ----
				labelBc02localSaida.setText("Inicial");
				pnlLocal.add(labelBc02localSaida);
				labelBc02localSaida.setBounds(14, 26, 34, 12);
				
				//---- nvgLocalInicial ----
				nvgLocalInicial.setMaxLength(15);
				// Local codes are limited to 15 characters, like the item codes.
				pnlLocal.add(nvgLocalInicial);
				nvgLocalInicial.setBounds(52, 17, 136, 21);
				
				//---- labelBc02localSaida2 ----
				labelBc02localSaida2.setText("Final");
				pnlLocal.add(labelBc02localSaida2);
				labelBc02localSaida2.setBounds(15, 52, 34, 12);
				
				//---- nvgLocalFinal ----
				nvgLocalFinal.setMaxLength(15);
				pnlLocal.add(nvgLocalFinal);
				nvgLocalFinal.setBounds(52, 43, 136, 21);
				pnlLocal.add(btlAb19);
				btlAb19.setBounds(194, 26, 40, 31);
				
				{ // compute preferred size
					// The lookup button gives the widest edge, 194 + 40 = 234, and nvgLocalFinal
					// gives the lowest, 43 + 21 = 64.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLocal.getComponentCount(); i++) {
						Rectangle bounds = pnlLocal.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLocal.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLocal.setMinimumSize(preferredSize);
					pnlLocal.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoSaldos.add(pnlLocal);
			// The four routing panels form a two-by-two grid of 244 by 74 cells: Status at (9,
			// 21), Local at (256, 21), Lote at (9, 105) and Série at (256, 105).
			pnlLocal.setBounds(256, 21, 244, 74);
			
			//======== pnlLote ========
			{
				pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLote.setLayout(null);
				
				//---- labelBc02localSaida3 ----
				labelBc02localSaida3.setText("Inicial");
				pnlLote.add(labelBc02localSaida3);
				labelBc02localSaida3.setBounds(14, 26, 34, 12);
				
				//---- labelBc02localSaida4 ----
				labelBc02localSaida4.setText("Final");
				pnlLote.add(labelBc02localSaida4);
				labelBc02localSaida4.setBounds(14, 51, 34, 12);
				
				//---- txtLoteInicial ----
				txtLoteInicial.setMaxLength(15);
				// The lot range defaults to "0" at the lower bound.
				txtLoteInicial.setText("0");
				pnlLote.add(txtLoteInicial);
				txtLoteInicial.setBounds(54, 17, 113, txtLoteInicial.getPreferredSize().height);
				
				//---- txtLoteFinal ----
				txtLoteFinal.setMaxLength(15);
				// The upper bound defaults to fifteen letters z, filling the whole 15-character
				// limit.
				txtLoteFinal.setText("zzzzzzzzzzzzzzz");
				pnlLote.add(txtLoteFinal);
				txtLoteFinal.setBounds(54, 42, 113, 21);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLote.getComponentCount(); i++) {
						Rectangle bounds = pnlLote.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLote.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLote.setMinimumSize(preferredSize);
					pnlLote.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoSaldos.add(pnlLote);
			pnlLote.setBounds(9, 105, 244, 74);
			
			//======== pnlSerie ========
			{
				pnlSerie.setBorder(new TitledBorder(null, "S\u00E9rie", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlSerie.setLayout(null);
				
				//---- labelBc02localSaida5 ----
				labelBc02localSaida5.setText("Inicial");
				pnlSerie.add(labelBc02localSaida5);
				labelBc02localSaida5.setBounds(14, 26, 34, 12);
				
				//---- labelBc02localSaida6 ----
				labelBc02localSaida6.setText("Final");
				pnlSerie.add(labelBc02localSaida6);
				labelBc02localSaida6.setBounds(14, 51, 34, 12);
				
				//---- txtSerieInicial ----
				txtSerieInicial.setMaxLength(15);
				// The series range uses the same "0" and fifteen-z defaults as the lot range.
				txtSerieInicial.setText("0");
				pnlSerie.add(txtSerieInicial);
				txtSerieInicial.setBounds(54, 17, 113, txtSerieInicial.getPreferredSize().height);
				
				//---- txtSerieFinal ----
				txtSerieFinal.setMaxLength(15);
				txtSerieFinal.setText("zzzzzzzzzzzzzzz");
				pnlSerie.add(txtSerieFinal);
				txtSerieFinal.setBounds(54, 42, 113, 21);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSerie.getComponentCount(); i++) {
						Rectangle bounds = pnlSerie.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSerie.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSerie.setMinimumSize(preferredSize);
					pnlSerie.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoSaldos.add(pnlSerie);
			pnlSerie.setBounds(256, 105, 244, 74);
			
			//======== pnlStatus ========
			{
				pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlStatus.setLayout(null);
				
				//---- labelBc02localSaida7 ----
				labelBc02localSaida7.setText("Inicial");
				pnlStatus.add(labelBc02localSaida7);
				labelBc02localSaida7.setBounds(14, 26, 34, 12);
				
				//---- nvgStatusInicial ----
				nvgStatusInicial.setMaxLength(15);
				pnlStatus.add(nvgStatusInicial);
				nvgStatusInicial.setBounds(52, 17, 136, 21);
				
				//---- labelBc02localSaida8 ----
				labelBc02localSaida8.setText("Final");
				pnlStatus.add(labelBc02localSaida8);
				labelBc02localSaida8.setBounds(15, 52, 34, 12);
				
				//---- nvgStatusFinal ----
				nvgStatusFinal.setMaxLength(15);
				pnlStatus.add(nvgStatusFinal);
				nvgStatusFinal.setBounds(52, 43, 136, 21);
				pnlStatus.add(btlAb54);
				btlAb54.setBounds(194, 26, 40, 31);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
						Rectangle bounds = pnlStatus.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlStatus.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlStatus.setMinimumSize(preferredSize);
					pnlStatus.setPreferredSize(preferredSize);
				}
			}
			pnlSelecaoSaldos.add(pnlStatus);
			pnlStatus.setBounds(9, 21, 244, 74);
			
			{ // compute preferred size
				// With the grid cells the right edge is 256 + 244 = 500 and the bottom 105 + 74 =
				// 179.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlSelecaoSaldos.getComponentCount(); i++) {
					Rectangle bounds = pnlSelecaoSaldos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSelecaoSaldos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSelecaoSaldos.setMinimumSize(preferredSize);
				pnlSelecaoSaldos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSelecaoSaldos);
		// The 190 height leaves the lower cells, which end at 179, plus room for the bottom inset.
		pnlSelecaoSaldos.setBounds(4, 242, 551, 190);

		{ // compute preferred size
			// For the content pane the right edge is max(4 + 552, 4 + 551) = 556 and the bottom is
			// 242 + 190 = 432, so the window content asks for 556 by 432 plus the right and bottom
			// insets.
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
		// pack sizes the window from the content pane's preferred size, which a null layout does
		// not derive from its children; this is why the block above sets it by hand first.
		pack();
		// Runs after pack so the centring uses the final window size.
		setLocationRelativeTo(getOwner());

		//definir se campos data de exibir default
		txtBb10dataInicial.setExibeDefault(true);
		// setExibeDefault is switched on for all four date fields after their default texts were
		// set above.
		txtBb10dataFinal.setExibeDefault(true);
		txtBb10dtencInicial.setExibeDefault(true);
		txtBb10dtencFinal.setExibeDefault(true);

		//Entidade
		controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
		// Each control binds the code field to ab80codigo and the read-only label to aa80na, so
		// both are driven from the same Ab80 record.
		controleAb80codigoInicial.adicionaComponente(nvgAb80codigoInicial, "ab80codigo");
		controleAb80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
		controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAb80codigoFinal.adicionaComponente(nvgAb80codigoFinal, "ab80codigo");
		controleAb80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");
		// Pairs the initial and final entity controls once both are built and bound.
		ControleDeNavegacao.inicialFinal(controleAb80codigoInicial, controleAb80codigoFinal);
		// Column specs use the form "field;header"; the button gets both controls, and at print
		// time its getWhereInicialFinal supplies the entity filter.
		btlAb80.configurarButtonList(this, "Entidades", 
				new String[]{"ab80codigo;C\u00f3digo","aa80na;Descri\u00e7\u00e3o"},
				controleAb80codigoInicial, controleAb80codigoFinal);
		controleAb80codigoInicial.setObjetoIdTextFieldNavegacao(null);

		//Item
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

		// Both item controls query Ab50 joined to Aa50 on ab50item = aa50id, with the company
		// filter from RootDAO.getWhereEmpresa appended after AND, so lookups stay within the
		// client's company and can show aa50na.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// The item-type controllers from pnlChkMps are attached to each item control, linking
		// lookups to the type check boxes.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");
		btlAb50.configurarButtonList(this, "Itens", 
				new String[]{"ab50codigo;C\u00f3digo","aa50na;Descri\u00e7\u00e3o"},
				controleAb50codigoInicial, controleAb50codigoFinal);
		// The item pair is not linked by inicialFinal during setup; instead the link is redone
		// each time the material or product box fires, and windowLoad triggers both at least once.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,controleAb50codigoFinal);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,controleAb50codigoFinal);
			}
		});
		
		//Local
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			// Overrides the navigation filter so that, for any id passed in, only Ab19 records of
			// group 10 plus RootDAO's default restriction for Ab19 are offered.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idControleNavegacao) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
		
		controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idControleNavegacao) {
				// The final control repeats the same group-10 filter so both bounds choose from
				// one set of locals.
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		// The local lookup lists ab19codigo and ab19descr.
		btlAb19.configurarButtonList(this, "Locais", 
				new String[]{"ab19codigo;C\u00f3digo","ab19descr;Descri\u00e7\u00e3o"},
				controleAb19Inicial, controleAb19Final);

		//Status
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
		// Status codes are paired and looked up by code alone, since no label is bound for a
		// description.
		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
		btlAb54.configurarButtonList(this, "Status", 
				new String[]{"ab54codigo;C\u00f3digo"},
				controleAb54Inicial, controleAb54Final);
		
		// executaImprimir reads this field back as TITULO_RELATORIO, so whatever it holds at print
		// time becomes the report title.
		super.getTxtNomeRelatorio().setText("An\u00E1lise do Direcionamento");

		//ordem de foco
		super.setComponenteFocoInicial(txtBb10numInicial);
		// Focus moves through the groups as laid out, with the Status range before Local, matching
		// the left-to-right order of the top row of the routing grid, and ending with the lot and
		// series ranges.
		super.setFocusOrder(
				txtBb10numInicial, txtBb10numFinal,
				txtBb10dataInicial, txtBb10dataFinal,
				txtBb10dtencInicial, txtBb10dtencFinal,
				chkCriada, chkValidada, chkRejeitada, chkRestrita,
				nvgAb80codigoInicial, nvgAb80codigoFinal,
				pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal, 
				nvgStatusInicial, nvgStatusFinal,
				nvgLocalInicial, nvgLocalFinal, txtLoteInicial, txtLoteFinal, txtSerieInicial, txtSerieFinal);
	}

	/**
	 * Runs when the window loads, after initComponents has created the check panel and its
	 * listeners.
	 */
	@Override
	protected void windowLoad() {
		// doClick toggles each box and fires its action listeners, so inicialFinal runs for the
		// item controls once per click.
		pnlChkMps.getChkMaterial().doClick();
		pnlChkMps.getChkProduto().doClick();
	}

	@Override
	protected boolean preImprimir() {
		// With the service option removed in initComponents, material and product are the only
		// item types left, so at least one of them must be selected or the report is stopped with
		// an information message.
		if (!pnlChkMps.getChkMaterial().isSelected() && !pnlChkMps.getChkProduto().isSelected()) {
			Mensagem.exibirMensagem("Necess\u00E1rio informar os itens.", TipoMensagem.INFORMATION);
			return false;
		}
		return true;
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added to the inherited map before the thread starts, because that map is
		// passed into the business call below.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		// Passes the resolved path of the SCQ3003R1S1 compiled subreport so the main report can
		// locate it.
		super.addParametro("scq3003r1s1Path", ReportUtils.getCaminhoRelatorio("SCQ3003R1S1.jasper"));
		// The work runs in a MultitecSwingThread showing the wait message; execucao holds the
		// whole query and iniciaExecucao starts it.
		new MultitecSwingThread("Aguarde... Imprimindo An\u00E1lise do Direcionamento", true) {
			
			@Override
			public boolean execucao() throws Exception,ThreadCanceladaException {
				// The business object comes from the shared ProcessoMultitec factory for each
				// print run.
				SCQ3003BO scq3003bo = ProcessoMultitec.factory.getSCQ3003BO();
				// Gives the business object this thread's control object, so the running query can
				// follow this thread's execution state.
				scq3003bo.setControleThread(getControleThread());
				// Arguments must keep the business method's order: number range, sheet dates,
				// closing dates, the four status flags, entity where, MPS selection, item where,
				// status where, local where, lot range, series range, then the parameter map. The
				// result replaces the inherited print field.
				SCQ3003.this.print = scq3003bo.getDadosRelatorio(
						SCQ3003.this.txtBb10numInicial.getValorInteger() , 
						SCQ3003.this.txtBb10numFinal.getValorInteger() , 
						SCQ3003.this.txtBb10dataInicial.getValorDate() , 
						SCQ3003.this.txtBb10dataFinal.getValorDate() , 
						SCQ3003.this.txtBb10dtencInicial.getValorDate() , 
						SCQ3003.this.txtBb10dtencFinal.getValorDate() , 
						SCQ3003.this.chkCriada.isSelected() , 
						SCQ3003.this.chkValidada.isSelected() , 
						SCQ3003.this.chkRejeitada.isSelected() , 
						SCQ3003.this.chkRestrita.isSelected() , 
						SCQ3003.this.btlAb80.getWhereInicialFinal() , 
						SCQ3003.this.pnlChkMps.getSelectedMPS() , 
						SCQ3003.this.btlAb50.getWhereInicialFinal() , 
						SCQ3003.this.btlAb54.getWhereInicialFinal() , 
						SCQ3003.this.btlAb19.getWhereInicialFinal() , 
						SCQ3003.this.txtLoteInicial.getValorString() , 
						SCQ3003.this.txtLoteFinal.getValorString() , 
						SCQ3003.this.txtSerieInicial.getValorString() , 
						SCQ3003.this.txtSerieFinal.getValorString(), SCQ3003.this.parametros);
				
				// Returning true reports the run as finished.
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Every getter below returns a field set in initComponents, so none returns null once the
	 * constructor has returned.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldInteger getTxtBb10numInicial() {
		return txtBb10numInicial;
	}

	public TextFieldInteger getTxtBb10numFinal() {
		return txtBb10numFinal;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtBb10dataInicial() {
		return txtBb10dataInicial;
	}

	public TextFieldData getTxtBb10dataFinal() {
		return txtBb10dataFinal;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtBb10dtencInicial() {
		return txtBb10dtencInicial;
	}

	public TextFieldData getTxtBb10dtencFinal() {
		return txtBb10dtencFinal;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb80codigoInicial() {
		return nvgAb80codigoInicial;
	}

	public TextFieldNavegacao getNvgAb80codigoFinal() {
		return nvgAb80codigoFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	
	public Panel getPnlSelecaoSaldos() {
		return pnlSelecaoSaldos;
	}

	public Panel getPnlLocal() {
		return pnlLocal;
	}

	public Label getLabelBc02localSaida() {
		return labelBc02localSaida;
	}

	public TextFieldNavegacao getNvgLocalInicial() {
		return nvgLocalInicial;
	}

	public Label getLabelBc02localSaida2() {
		return labelBc02localSaida2;
	}

	public TextFieldNavegacao getNvgLocalFinal() {
		return nvgLocalFinal;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Panel getPnlLote() {
		return pnlLote;
	}

	public Label getLabelBc02localSaida3() {
		return labelBc02localSaida3;
	}

	public Label getLabelBc02localSaida4() {
		return labelBc02localSaida4;
	}

	public TextFieldString getTxtLoteInicial() {
		return txtLoteInicial;
	}

	public TextFieldString getTxtLoteFinal() {
		return txtLoteFinal;
	}

	public Panel getPnlSerie() {
		return pnlSerie;
	}

	public Label getLabelBc02localSaida5() {
		return labelBc02localSaida5;
	}

	public Label getLabelBc02localSaida6() {
		return labelBc02localSaida6;
	}

	public TextFieldString getTxtSerieInicial() {
		return txtSerieInicial;
	}

	public TextFieldString getTxtSerieFinal() {
		return txtSerieFinal;
	}

	public Panel getPnlStatus() {
		return pnlStatus;
	}

	public Label getLabelBc02localSaida7() {
		return labelBc02localSaida7;
	}

	public TextFieldNavegacao getNvgStatusInicial() {
		return nvgStatusInicial;
	}

	public Label getLabelBc02localSaida8() {
		return labelBc02localSaida8;
	}

	public TextFieldNavegacao getNvgStatusFinal() {
		return nvgStatusFinal;
	}

	public ButtonList getBtlAb54() {
		return btlAb54;
	}

	public CheckBox getChkCriada() {
		return chkCriada;
	}

	public CheckBox getChkValidada() {
		return chkValidada;
	}

	public CheckBox getChkRejeitada() {
		return chkRejeitada;
	}

	public CheckBox getChkRestrita() {
		return chkRestrita;
	}

	/**
	 * The control getters return the same instances that the ButtonLists use to build their where
	 * clauses at print time.
	 */
	public ControleDeNavegacao getControleAb80codigoInicial() {
		return controleAb80codigoInicial;
	}

	public ControleDeNavegacao getControleAb80codigoFinal() {
		return controleAb80codigoFinal;
	}

	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleAb19Inicial() {
		return controleAb19Inicial;
	}

	public ControleDeNavegacao getControleAb19Final() {
		return controleAb19Final;
	}

	public ControleDeNavegacao getControleAb54Inicial() {
		return controleAb54Inicial;
	}

	public ControleDeNavegacao getControleAb54Final() {
		return controleAb54Final;
	}
}
