/*
 * Builds a reservation grid with one row per business unit in the chosen group range and one
 * column per day of the period. btnMostrarActionPerformed calls configurarSpread to build the rows
 * and columns. It then loads the period's reservations for the chosen entity range, colors each
 * covered cell by status, and files each reservation in mapReservas under a "row|dd/MM" key. When
 * a day cell gains focus, ColunaNova.pintarCelula reads that map and fills the details panel
 * through preencherDadosReserva. It also shares the cell's list with the reservation combo and the
 * fixed-items button through the field db20s. windowLoad fills the status legend and, when an Ab35
 * was passed in, presets the group range. With the Dialog constructor, a double-click stores a
 * unit and a day and hides the screen, and getAb36Escolhida and getCalDiaEscolhido then return
 * that choice.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.ScrollPaneFroozen;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab36DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db20DAO;
import sam.dao.scn.Db21DAO;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db20;
import sam.vo.scn.Db201;
import sam.vo.scn.Db21;

/**
 * Overrides the windowLoad hook of TelaProcesso. The two constructors differ only in whether a
 * double-click on the grid may choose a unit and a day, and in whether a group is preset.
 */
public class SCN0503 extends TelaProcesso {

	private Panel panel1;
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;
	private Label label2;
	private Label label3;
	private Button btnMostrar;
	private Panel panel2;
	private ScrollPaneFroozen scrollPane1;
	private Spread sprReservas;
	private Panel panel3;
	private ScrollPane scrollPane2;
	private Spread sprLegenda;
	private Panel panel4;
	private TextFieldNavegacao nvgAb35codigoI;
	private Label lblAb35descrI;
	private Label label4;
	private Label label5;
	private TextFieldNavegacao nvgAb35codigoF;
	private Label lblAb35descrF;
	private ButtonList btlAb35;
	private Panel panel5;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgAb80codigoI;
	private TextFieldNavegacao nvgAb80codigoF;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private ButtonList btlAb80;
	private Panel panel6;
	private Label label1;
	private Label lblDb20un;
	private Label lblDb20unr;
	private Label label10;
	private Label label11;
	private Label lblDb20entcodigo;
	private Label lblDb20entna;
	private Label label14;
	private Label lblDb20reservante;
	private Label label16;
	private TextFieldDecimal txtDb20deposito;
	private Label label17;
	private TextFieldData txtDb20reservaiData;
	private TextFieldData txtDb20reservafData;
	private Label label18;
	private TextFieldHora txtDb20reservaiHora;
	private TextFieldHora txtDb20reservafHora;
	private Label label19;
	private TextFieldData txtDb20checkinData;
	private TextFieldHora txtDb20checkinHora;
	private Label label20;
	private TextFieldData txtDb20checkoutData;
	private TextFieldHora txtDb20checkoutHora;
	private Label label21;
	private Label lblDb20statusCodigo;
	private Label lblDb20statusDescricao;
	private Label label8;
	private ComboBox cmbReserva;
	private Label label9;
	private TextFieldInteger txtDb20num;
	private Label label12;
	private TextFieldData txtDb20datahora;
	private TextFieldHora txtHora;
	private Button btnItensFixadosReserva;

	// Variável auxiliar
	private SimpleDateFormat sdf;
	// Mapa de reservas, cuja chave é formada pela linha + "|" + a coluna ("dd/MM") da reserva.
	private Map<String, List<Db20>> mapReservas;
	// Guarda a linha e a coluna selecionada
	private Integer linSel;
	/**
	 * Together with linSel, the line above, this records the last cell whose focus paint loaded
	 * details. btnMostrarActionPerformed sets both to null, so the first cell focused on a new
	 * grid always reloads.
	 */
	private Integer colSel;
	
	//Guarda a reserva que estah sendo visualizada
	List<Db20> db20s = null;

	// DAO
	private Ab36DAO ab36Dao;
	private Db20DAO db20Dao;
	private Db21DAO db21Dao;

	// Controles de navegação
	private ControleDeNavegacao controleAb35I;
	private ControleDeNavegacao controleAb35F;
	private ControleDeNavegacao controleAb80I;
	private ControleDeNavegacao controleAb80F;
	
	/**
	 * Set only by the Dialog constructor. windowLoad copies its id into both the initial and the
	 * final group fields.
	 */
	private Ab35 ab35;
	/**
	 * Stays false unless the Dialog constructor runs. While it is false, sprReservasMouseClicked
	 * returns at once, so the Frame variant can only display the grid.
	 */
	private boolean permiteEscolhaPeloMapa;
	/**
	 * Holds the result of a double-click choice: the unit loaded by the id in the hidden ab36id
	 * column. It stays null until a choice is made.
	 */
	private Ab36 ab36Escolhida;
	/**
	 * The Calendar of the double-clicked day column, which is the column's own object and not a
	 * copy. It is left unchanged when the first column, holding the unit code, is clicked.
	 */
	private Calendar calDiaEscolhido;

	/** Construtor de SCN0503
	 */
	public SCN0503(Dialog owner, Ab35 ab35) {
		super(owner);
		setTitle("SCN0503 - Mapa de Reservas");
		initComponents();
		
		// initComponents has already run at this point, which is acceptable because ab35 is read
		// only later, in windowLoad.
		this.ab35 = ab35;
		permiteEscolhaPeloMapa = true;
		// Because the screen is modal, the opener's setVisible(true) blocks until
		// sprReservasMouseClicked hides the screen after a choice.
		setModal(true);
	}

	/**
	 * This variant leaves ab35 null and permiteEscolhaPeloMapa false, so no group is preset and
	 * double-clicks are ignored.
	 */
	public SCN0503(Frame owner) {
		super(owner);
		setTitle("SCN0503 - Mapa de Reservas");
		initComponents();
	}

	/**
	 * Creates every widget and places it with absolute bounds. It then wires the DAOs, the range
	 * controls, the grid and legend settings, and the focus order. windowLoad relies on the legend
	 * grid and the navigation controls created here.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		txtPeriodoI = new TextFieldData();
		txtPeriodoF = new TextFieldData();
		label2 = new Label();
		label3 = new Label();
		btnMostrar = new Button();
		panel2 = new Panel();
		scrollPane1 = new ScrollPaneFroozen();
		sprReservas = new Spread();
		panel3 = new Panel();
		scrollPane2 = new ScrollPane();
		sprLegenda = new Spread();
		panel4 = new Panel();
		nvgAb35codigoI = new TextFieldNavegacao();
		lblAb35descrI = new Label();
		label4 = new Label();
		label5 = new Label();
		nvgAb35codigoF = new TextFieldNavegacao();
		lblAb35descrF = new Label();
		btlAb35 = new ButtonList();
		panel5 = new Panel();
		label6 = new Label();
		label7 = new Label();
		nvgAb80codigoI = new TextFieldNavegacao();
		nvgAb80codigoF = new TextFieldNavegacao();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		btlAb80 = new ButtonList();
		panel6 = new Panel();
		label1 = new Label();
		lblDb20un = new Label();
		lblDb20unr = new Label();
		label10 = new Label();
		label11 = new Label();
		lblDb20entcodigo = new Label();
		lblDb20entna = new Label();
		label14 = new Label();
		lblDb20reservante = new Label();
		label16 = new Label();
		txtDb20deposito = new TextFieldDecimal();
		label17 = new Label();
		txtDb20reservaiData = new TextFieldData();
		txtDb20reservafData = new TextFieldData();
		label18 = new Label();
		txtDb20reservaiHora = new TextFieldHora();
		txtDb20reservafHora = new TextFieldHora();
		label19 = new Label();
		txtDb20checkinData = new TextFieldData();
		txtDb20checkinHora = new TextFieldHora();
		label20 = new Label();
		txtDb20checkoutData = new TextFieldData();
		txtDb20checkoutHora = new TextFieldHora();
		label21 = new Label();
		lblDb20statusCodigo = new Label();
		lblDb20statusDescricao = new Label();
		label8 = new Label();
		cmbReserva = new ComboBox();
		label9 = new Label();
		txtDb20num = new TextFieldInteger();
		label12 = new Label();
		txtDb20datahora = new TextFieldData();
		txtHora = new TextFieldHora();
		btnItensFixadosReserva = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child is placed only by its setBounds call, so moving a widget
		// means editing its coordinates here.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- txtPeriodoI ----
			txtPeriodoI.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtPeriodoIFocusLost();
				}
			});
			panel1.add(txtPeriodoI);
			txtPeriodoI.setBounds(44, 15, 99, txtPeriodoI.getPreferredSize().height);
			panel1.add(txtPeriodoF);
			txtPeriodoF.setBounds(44, 38, 99, 21);

			//---- label2 ----
			label2.setText("Inicial");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(9, 22), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(9, 45), label3.getPreferredSize()));

			{
				// preferredSize - Compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the furthest right and bottom edge among the children,
				// plus the right and bottom insets. Here txtPeriodoI and txtPeriodoF both end at
				// 44 + 99 = 143, so the width is at least 143 plus the border's right inset.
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
		panel1.setBounds(5, 2, 150, 64);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(878, 22, 110, 30);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Reservas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- sprReservas ----
			sprReservas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Every click reaches the handler, but the handler acts only on double-clicks.
			sprReservas.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprReservasMouseClicked(e);
				}
			});
			// scrollPane1 is a ScrollPaneFroozen, and setColumnsFroozen(1, scrollPane1) receives
			// it below and again in configurarSpread.
			scrollPane1.setViewportView(sprReservas);
			panel2.add(scrollPane1);
			scrollPane1.setBounds(5, 15, 813, 498);

			{
				// preferredSize - Compute preferred size
				Dimension preferredSize = new Dimension();
				// Uses the same extent rule as panel1. Its only child, at 5,15 with size 813x498,
				// gives 818x513 before the insets.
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
		panel2.setBounds(5, 66, 824, 518);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Legenda", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprLegenda);
			}
			panel3.add(scrollPane2);
			scrollPane2.setBounds(5, 15, 155, 422);

			{
				// preferredSize - Compute preferred size
				Dimension preferredSize = new Dimension();
				// The only child, at 5,15 with size 155x422, gives an extent of 160x437 before the
				// insets.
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
		panel3.setBounds(829, 66, 165, 444);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Grupo de Unidade de Neg\u00f3cio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			panel4.add(nvgAb35codigoI);
			nvgAb35codigoI.setBounds(41, 16, 44, 20);

			//---- lblAb35descrI ----
			lblAb35descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb35descrI);
			lblAb35descrI.setBounds(88, 16, 197, 20);

			//---- label4 ----
			label4.setText("Inicial");
			panel4.add(label4);
			label4.setBounds(8, 22, 27, 14);

			//---- label5 ----
			label5.setText("Final");
			panel4.add(label5);
			label5.setBounds(8, 44, 22, 14);
			panel4.add(nvgAb35codigoF);
			nvgAb35codigoF.setBounds(41, 38, 44, 20);

			//---- lblAb35descrF ----
			lblAb35descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb35descrF);
			lblAb35descrF.setBounds(88, 38, 197, 20);
			panel4.add(btlAb35);
			btlAb35.setBounds(289, 25, 29, btlAb35.getPreferredSize().height);

			{
				// preferredSize - Compute preferred size
				Dimension preferredSize = new Dimension();
				// Takes the extent over the group fields, the description labels and btlAb35,
				// which ends at 289 + 29 = 318.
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
		panel4.setBounds(156, 2, 326, 64);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			panel5.add(label6);
			label6.setBounds(8, 21, 27, 14);

			//---- label7 ----
			label7.setText("Final");
			panel5.add(label7);
			label7.setBounds(8, 44, 22, 14);

			//---- nvgAb80codigoI ----
			nvgAb80codigoI.setMaxLength(10);
			panel5.add(nvgAb80codigoI);
			nvgAb80codigoI.setBounds(42, 15, 101, nvgAb80codigoI.getPreferredSize().height);
			panel5.add(nvgAb80codigoF);
			nvgAb80codigoF.setBounds(42, 38, 101, nvgAb80codigoF.getPreferredSize().height);

			//---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAa80naI);
			lblAa80naI.setBounds(146, 15, 203, 20);

			//---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAa80naF);
			lblAa80naF.setBounds(146, 37, 203, 20);
			panel5.add(btlAb80);
			btlAb80.setBounds(355, 24, 29, 25);

			{
				// preferredSize - Compute preferred size
				Dimension preferredSize = new Dimension();
				// btlAb80, at 355 + 29 = 384, sets the width of this extent.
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
		panel5.setBounds(482, 2, 393, 64);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Reserva selecionada", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- label1 ----
			label1.setText("U. N.");
			panel6.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 14), label1.getPreferredSize()));

			//---- lblDb20un ----
			lblDb20un.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblDb20un);
			lblDb20un.setBounds(6, 28, 168, 19);

			//---- lblDb20unr ----
			lblDb20unr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblDb20unr);
			lblDb20unr.setBounds(812, 28, 168, 19);

			//---- label10 ----
			label10.setText("U. N. Resp.");
			panel6.add(label10);
			label10.setBounds(812, 14, 59, 14);

			//---- label11 ----
			label11.setText("Entidade");
			panel6.add(label11);
			label11.setBounds(190, 14, 47, 14);

			//---- lblDb20entcodigo ----
			lblDb20entcodigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblDb20entcodigo);
			lblDb20entcodigo.setBounds(188, 28, 86, 19);

			//---- lblDb20entna ----
			lblDb20entna.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblDb20entna);
			lblDb20entna.setBounds(276, 28, 168, 19);

			//---- label14 ----
			label14.setText("Reservante");
			panel6.add(label14);
			label14.setBounds(new Rectangle(new Point(457, 14), label14.getPreferredSize()));

			//---- lblDb20reservante ----
			lblDb20reservante.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblDb20reservante);
			lblDb20reservante.setBounds(457, 28, 232, 19);

			//---- label16 ----
			label16.setText("Dep\u00f3sito");
			panel6.add(label16);
			label16.setBounds(new Rectangle(new Point(704, 14), label16.getPreferredSize()));

			//---- txtDb20deposito ----
			txtDb20deposito.setEditable(false);
			txtDb20deposito.setEnabled(false);
			panel6.add(txtDb20deposito);
			txtDb20deposito.setBounds(704, 28, 96, txtDb20deposito.getPreferredSize().height);

			//---- label17 ----
			label17.setText("Res. In\u00edcio");
			panel6.add(label17);
			label17.setBounds(new Rectangle(new Point(7, 48), label17.getPreferredSize()));
			panel6.add(txtDb20reservaiData);
			txtDb20reservaiData.setBounds(7, 62, 100, 19);
			panel6.add(txtDb20reservafData);
			txtDb20reservafData.setBounds(188, 62, 100, 19);

			//---- label18 ----
			label18.setText("Res. Fim");
			panel6.add(label18);
			label18.setBounds(189, 48, 44, 14);
			panel6.add(txtDb20reservaiHora);
			txtDb20reservaiHora.setBounds(109, 62, 44, txtDb20reservaiHora.getPreferredSize().height);
			panel6.add(txtDb20reservafHora);
			txtDb20reservafHora.setBounds(290, 62, 44, txtDb20reservafHora.getPreferredSize().height);

			//---- label19 ----
			label19.setText("Check-In");
			panel6.add(label19);
			label19.setBounds(364, 48, 46, 14);
			panel6.add(txtDb20checkinData);
			txtDb20checkinData.setBounds(364, 62, 100, 19);
			panel6.add(txtDb20checkinHora);
			txtDb20checkinHora.setBounds(466, 62, 44, 19);

			//---- label20 ----
			label20.setText("Check-Out");
			panel6.add(label20);
			label20.setBounds(543, 48, 56, 14);
			panel6.add(txtDb20checkoutData);
			txtDb20checkoutData.setBounds(543, 62, 100, 19);
			panel6.add(txtDb20checkoutHora);
			txtDb20checkoutHora.setBounds(645, 62, 44, 19);

			//---- label21 ----
			label21.setText("Status");
			panel6.add(label21);
			label21.setBounds(new Rectangle(new Point(704, 48), label21.getPreferredSize()));

			//---- lblDb20statusCodigo ----
			lblDb20statusCodigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblDb20statusCodigo);
			lblDb20statusCodigo.setBounds(704, 62, 29, 19);

			//---- lblDb20statusDescricao ----
			lblDb20statusDescricao.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblDb20statusDescricao);
			lblDb20statusDescricao.setBounds(736, 62, 180, 19);

			//---- label8 ----
			label8.setText("Reserva");
			panel6.add(label8);
			label8.setBounds(new Rectangle(new Point(921, 48), label8.getPreferredSize()));

			//---- cmbReserva ----
			cmbReserva.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					cmbReservaItemStateChanged(e);
				}
			});
			panel6.add(cmbReserva);
			cmbReserva.setBounds(921, 62, 59, 20);

			{
				// preferredSize - Compute preferred size
				Dimension preferredSize = new Dimension();
				// The widest child is lblDb20unr at 812 + 168 = 980, and the tallest is cmbReserva
				// at 62 + 20 = 82.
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
		panel6.setBounds(5, 584, 989, 87);

		//---- label9 ----
		label9.setText("N\u00famero");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(834, 510), label9.getPreferredSize()));

		//---- txtDb20num ----
		txtDb20num.setMaxValue(999999999L);
		txtDb20num.setEditable(false);
		txtDb20num.setEnabled(false);
		txtDb20num.setRequestFocusEnabled(false);
		contentPane.add(txtDb20num);
		txtDb20num.setBounds(834, 526, 71, txtDb20num.getPreferredSize().height);

		//---- label12 ----
		label12.setText("Data/Hora");
		contentPane.add(label12);
		label12.setBounds(new Rectangle(new Point(834, 547), label12.getPreferredSize()));
		contentPane.add(txtDb20datahora);
		txtDb20datahora.setBounds(834, 561, 100, txtDb20datahora.getPreferredSize().height);
		contentPane.add(txtHora);
		txtHora.setBounds(936, 561, 44, 21);

		//---- btnItensFixadosReserva ----
		btnItensFixadosReserva.setText("<html><center>Itens Fixados<br>Observação</center></html>");
		btnItensFixadosReserva.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnItensFixadosReservaActionPerformed(e);
			}
		});
		contentPane.add(btnItensFixadosReserva);
		btnItensFixadosReserva.setBounds(912, 518, 78, 33);

		{
			// preferredSize - Compute preferred size
			Dimension preferredSize = new Dimension();
			// panel3 and panel6 reach x = 994, and panel6 reaches y = 584 + 87 = 671, so the
			// content pane is 994x671 plus insets before pack() sizes the window from it.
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
		pack();
		// Centers on the owner passed to the constructor, once pack() has fixed the size.
		setLocationRelativeTo(getOwner());

		// The three DAOs serve the whole screen: the unit rows, the reservations of the period,
		// and the status legend.
		ab36Dao = RootDAO.factory.getAb36DAO();
		db20Dao = RootDAO.factory.getDb20DAO();
		db21Dao = RootDAO.factory.getDb21DAO();

		// Controle de navegação
		controleAb35I = new ControleDeNavegacao(Ab35.class);
		controleAb35I.adicionaComponente(nvgAb35codigoI, "ab35codigo");
		controleAb35I.adicionaComponente(lblAb35descrI, "ab35descr");

		controleAb35F = new ControleDeNavegacao(Ab35.class);
		controleAb35F.adicionaComponente(nvgAb35codigoF, "ab35codigo");
		controleAb35F.adicionaComponente(lblAb35descrF, "ab35descr");

		// ControleDeNavegacao.inicialFinal receives the initial and final controls as a pair.
		// btlAb35 is configured with the same pair, and its getWhereInicialFinal later feeds
		// ab36Dao.findUNByGUN in configurarSpread.
		ControleDeNavegacao.inicialFinal(controleAb35I, controleAb35F);

		btlAb35.configurarButtonList(this, "Grupos de Un. Neg.", 
				new String[]{"ab35codigo;Código", "ab35descr;Descrição"}, 
				controleAb35I, controleAb35F);

		controleAb80I = new ControleDeNavegacao(Ab80.class);
		controleAb80I.adicionaComponente(nvgAb80codigoI, "ab80codigo");
		controleAb80I.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80F = new ControleDeNavegacao(Ab80.class);
		controleAb80F.adicionaComponente(nvgAb80codigoF, "ab80codigo");
		controleAb80F.adicionaComponente(lblAa80naF, "aa80na");

		// The entity pair works like the group pair. btlAb80.getWhereInicialFinal feeds
		// db20Dao.findByReservasEntidadesDoPeriodo in btnMostrarActionPerformed.
		ControleDeNavegacao.inicialFinal(controleAb80I, controleAb80F);

		btlAb80.configurarButtonList(this, "Entidades", 
				new String[]{"ab80codigo;Código", "aa80na;Descrição"}, 
				controleAb80I, controleAb80F);

		// Período
		txtPeriodoI.setExibeDefault(true);
		txtPeriodoF.setExibeDefault(true);
		// Derives the starting final date, 30 days after whatever txtPeriodoI holds at this point.
		setarPeriodo();

		// Reservas
		sprReservas.adicionaColuna(new ColunaString()
		.setNome("Unidade de Negócio")
		.setLarguraTexto(20)
		.setEditavel(false));

		// These settings give the single-column layout shown before the first Mostrar.
		// configurarSpread rebuilds the columns and repeats each setting before calling
		// configuraSpread again.
		sprReservas.setPermiteExclusao(false);
		sprReservas.setPermiteInclusao(false);
		sprReservas.setPermiteOrdenacao(false);

		sprReservas.setMarcarLinhaSelecionada(false);

		sprReservas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Freezes the first column, which holds the unit codes, so it stays in view while the day
		// columns scroll.
		sprReservas.setColumnsFroozen(1, scrollPane1);
		
		sprReservas.configuraSpread();
		
		// Single-cell selection lets the double-click handler read exactly one row and one column.
		sprReservas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprReservas.setCellSelectionEnabled(true);

		// Legenda
		sprLegenda.adicionaColuna(new ColunaString()
		.setNome("Status")
		.setLarguraTexto(35)
		.setEditavel(false));

		sprLegenda.setPermiteExclusao(false);
		sprLegenda.setPermiteInclusao(false);
		sprLegenda.setPermiteOrdenacao(false);
		// The legend has a single text column whose rows windowLoad colors, one per status.
		sprLegenda.configuraSpread();

		// Formats both the day column names and the day part of the mapReservas keys. The lookup
		// in pintarCelula works only while both uses share this one format. For example, 5 March
		// gives "05/03".
		sdf = new SimpleDateFormat("dd/MM");

		// Desabilitando alguns campos
		txtDb20reservaiData.setHabilitado(false);
		txtDb20reservaiHora.setHabilitado(false);
		txtDb20reservafData.setHabilitado(false);
		txtDb20reservafHora.setHabilitado(false);
		txtDb20checkinData.setHabilitado(false);
		txtDb20checkinHora.setHabilitado(false);
		txtDb20checkoutData.setHabilitado(false);
		txtDb20checkoutHora.setHabilitado(false);
		txtDb20datahora.setHabilitado(false);
		txtHora.setHabilitado(false);

		// Focus starts on the initial date and moves through the period, group and entity fields
		// to btnMostrar.
		super.setComponenteFocoInicial(txtPeriodoI);
		super.setFocusOrder(txtPeriodoI, 
							txtPeriodoF, 
							nvgAb35codigoI, 
							nvgAb35codigoF, 
							nvgAb80codigoI, 
							nvgAb80codigoF, 
							btnMostrar);
	}

	/* (non-Javadoc)
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#windowLoad()
	 */
	@Override
	protected void windowLoad() {
		try {
			// i follows addRow, so each status goes into the row just added. Its color comes from
			// SCN0502.corDoStatus, the same mapping used for grid cells and status labels, so the
			// legend matches them.
			int i = 0;
			for (Db21 db21 : db21Dao.findAllStatus()) {
				sprLegenda.addRow();
				sprLegenda.setValueAt(db21.getDb21descr(), i, "Status");
				sprLegenda.setRowColor(i, SCN0502.corDoStatus(db21), null);
				i++;
			}
			
			// Sets both ends of the group range to the id of the Ab35 given to the Dialog
			// constructor.
			if (ab35 != null) {
				controleAb35I.setObjetoIdTextFieldNavegacao(ab35.getAb35id());
				controleAb35F.setObjetoIdTextFieldNavegacao(ab35.getAb35id());
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir legenda.");
		}
	}

	/**
	 * Rebuilds the grid and repaints the reservations for the current period, group range and
	 * entity range. The steps run in order: reset the selection memory, clear the details, rebuild
	 * the rows and columns, then walk each reservation day by day. The finally block restores the
	 * default cursor even on error.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Forgets the last painted cell, so the next focused cell reloads its details instead
			// of matching a position from the previous grid.
			linSel = null;
			colSel = null;

			// Limpar os dados da reserva
			preencherDadosReserva(null);
			
			// Despite its name, mapColunas maps each unit id (ab36id) to its row index. A
			// reservation whose unit has no row is skipped below.
			Map<Long, Integer> mapColunas = configurarSpread();

			// calAux is the day cursor. calAuxF is the last day of the period, passed through
			// zerarTempoCalendar like the cursor so the two compare on the same basis.
			Calendar calAux = new GregorianCalendar();
			Calendar calAuxF = new GregorianCalendar();
			calAuxF.setTime(txtPeriodoF.getValorDate());
			MetodosDiversos.zerarTempoCalendar(calAuxF);

			// Os Calendar com 'r' no nome serão utilizados para manipular 
			// os dados das reservas.
			Calendar calRI = new GregorianCalendar();
			Calendar calRF = new GregorianCalendar();

			Calendar calI = new GregorianCalendar();
			// calI is the first day after zerarTempoCalendar and serves as the query's lower
			// bound.
			calI.setTime(txtPeriodoI.getValorDate());
			MetodosDiversos.zerarTempoCalendar(calI);
			
			Calendar calF = new GregorianCalendar();
			calF.setTime(txtPeriodoF.getValorDate());
			// calF is the last day pushed to its latest instant, for example 31/03 at
			// 23:59:59.999, so the query's upper bound takes in that whole day.
			calF.set(Calendar.HOUR_OF_DAY, calF.getActualMaximum(Calendar.HOUR_OF_DAY));
			calF.set(Calendar.MINUTE, calF.getActualMaximum(Calendar.MINUTE));
			calF.set(Calendar.SECOND, calF.getActualMaximum(Calendar.SECOND));
			calF.set(Calendar.MILLISECOND, calF.getActualMaximum(Calendar.MILLISECOND));

			// Trazendo as reservas do período
			mapReservas = new HashMap<String, List<Db20>>();

			// This local db20s hides the field of the same name, which stays null after
			// preencherDadosReserva(null) until a cell is focused. The query takes both bounds in
			// epoch milliseconds, plus the entity range clause, and fills the freshly created
			// mapReservas.
			List<Db20> db20s = db20Dao.findByReservasEntidadesDoPeriodo(
				calI.getTime().getTime(),
				calF.getTime().getTime(),
				btlAb80.getWhereInicialFinal());

			// With no reservations, the grid keeps its unit rows with no colored cells, and the
			// map stays empty.
			if (db20s != null && db20s.size() > 0) {

				// Colocando-as na Spread de Reservas
				for (Db20 db20 : db20s) {
					// Without a status there is no color, so the reservation is left out of both
					// the grid and mapReservas.
					Db21 db21 = db20.getDb21();
					if (db21 == null)
						continue;
					
					// Inicializando os calendários da reserva
					calRI.setTimeInMillis(db20.getDb20reservai());
					MetodosDiversos.zerarTempoCalendar(calRI);
					calRF.setTimeInMillis(db20.getDb20reservaf());
					MetodosDiversos.zerarTempoCalendar(calRF);

					// Voltando o calendário ao início do período
					calAux.setTime(txtPeriodoI.getValorDate());
					MetodosDiversos.zerarTempoCalendar(calAux);

					// Looks up the grid row of the reservation's unit, the one returned by
					// getAb36ByDb20un.
					Integer linha = mapColunas.get(db20.getAb36ByDb20un().getAb36id());
					
					// Se a unidade de negócio não estiver na spread, a
					// reserva não será exibida!
					if (linha == null)
						continue;

					// Walks every day column. Only days inside [start, end], both ends included,
					// are marked, so reservation days outside the period are ignored.
					while (calAux.compareTo(calAuxF) <= 0) {
						// Colocando a reserva no mapa de reservas.
						if (calAux.getTime().compareTo(calRI.getTime()) >= 0
							&& calAux.getTime().compareTo(calRF.getTime()) <= 0) {

							// The first reservation on a cell paints the cell with its status
							// color.
							sprReservas.setCellColor(linha,
								sdf.format(calAux.getTime()),
								SCN0502.corDoStatus(db21),
								null);

							// The key has the form "2|05/03" for row 2 and column 05/03.
							// ColunaNova.pintarCelula builds the same key from the painted row and
							// the column name.
							String chaveMap = linha + "|" + sdf.format(calAux.getTime());

							if (!mapReservas.containsKey(chaveMap)) {
								List<Db20> reservas = new ArrayList<Db20>();

								reservas.add(db20);
								mapReservas.put(chaveMap, reservas);
							} else {
								List<Db20> reservas = mapReservas.get(chaveMap);

								reservas.add(db20);
								mapReservas.put(chaveMap, reservas);

								// A second reservation on the same day replaces the status color
								// with the plain background. It then writes the list size through
								// StringUtils.ajustarCampo(size, 3), and a third reservation
								// rewrites the count from 2 to 3.
								sprReservas.setCellColor(linha, sdf.format(calAux.getTime()), SpreadColumn.BACKGROUD_COLOR, null);
								sprReservas.setValueAt(StringUtils.ajustarCampo(reservas.size(), 3), linha, sdf.format(calAux.getTime()));
							}
						}

						// Advances the cursor one day and normalizes it again before the next
						// comparison with calAuxF.
						calAux.add(Calendar.DATE, 1);
						MetodosDiversos.zerarTempoCalendar(calAux);
					}
				}
			}
		} catch (Exception ex) {
			// A failure leaves the grid partly filled with whatever was painted before the error.
			TelaErro.trataErro(ex, "Erro ao mostrar mapa de reservas.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * @return um Map com as linhas da spread.
	 */
	private Map<Long,Integer> configurarSpread() {
		// Rebuilds the grid from scratch: a unit code column, one ColunaNova per day from the
		// initial to the final date inclusive, a hidden ab36id column, then one row per unit in
		// the group range. For example, 01/03 to 03/03 yields Unidade de Negócio, 01/03, 02/03,
		// 03/03 and ab36id. A final date before the initial date leaves only the unit and ab36id
		// columns.
		Calendar calAux = new GregorianCalendar();
		calAux.setTime(txtPeriodoI.getValorDate());
		MetodosDiversos.zerarTempoCalendar(calAux);

		Calendar calAuxF = new GregorianCalendar();
		calAuxF.setTime(txtPeriodoF.getValorDate());
		MetodosDiversos.zerarTempoCalendar(calAuxF);

		// Drops the old day columns, whose count depends on the previous period.
		sprReservas.removeAllColumns();
		sprReservas.adicionaColuna(new ColunaString()
			.setNome("Unidade de Negócio")
			.setLarguraTexto(20)
			.setEditavel(false));

		while (calAux.compareTo(calAuxF) <= 0) {
			// The day columns are ColunaNova so that focusing them loads reservation details. The
			// unit column is a plain ColunaString, so focusing it does not.
			ColunaNova colunaNova = new ColunaNova();
			colunaNova
				.setNome(sdf
					.format(calAux
						.getTime()))
				.setLarguraTexto(5)
				.setEditavel(false);
			
			// Each column gets its own Calendar because calAux keeps moving. Sharing calAux would
			// leave every column holding the day after the last one.
			Calendar calDia = new GregorianCalendar();
			calDia.setTime(calAux.getTime());
			colunaNova.setCalDia(calDia);

			sprReservas.adicionaColuna(colunaNova);
			calAux.add(Calendar.DATE, 1);
			MetodosDiversos.zerarTempoCalendar(calAux);
		}

		// This column stays hidden, and sprReservasMouseClicked reads the unit id back from it.
		sprReservas.adicionaColuna(new ColunaInteger(true)
			.setNome("ab36id")
			.setVisivel(false));

		sprReservas.setPermiteExclusao(false);
		sprReservas.setPermiteInclusao(false);
		sprReservas.setPermiteOrdenacao(false);
		sprReservas.setMarcarLinhaSelecionada(false);
		sprReservas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Repeats the settings from initComponents, since the columns are new. configuraSpread is
		// then called only after every column has been added.
		sprReservas.setColumnsFroozen(1, scrollPane1);
		
		sprReservas.configuraSpread();

		sprReservas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprReservas.setCellSelectionEnabled(true);
		
		Map<Long, Integer> mapLinhas = new HashMap<Long, Integer>();
		
		// Each row index is getRowCount() - 1, read right after addRow. If a unit id appeared
		// twice, the map would keep its later row.
		for (Ab36 ab36 : ab36Dao.findUNByGUN(btlAb35.getWhereInicialFinal())) {
			sprReservas.addRow();
			sprReservas.setValueAt(ab36.getAb36codigo(), sprReservas.getRowCount() - 1, "Unidade de Negócio");
			sprReservas.setValueAt(ab36.getAb36id(), sprReservas.getRowCount() - 1, "ab36id");
			mapLinhas.put(ab36.getAb36id(), sprReservas.getRowCount() - 1);
		}
		
		return mapLinhas;
	}

	/**
	 * Runs on every focus loss of the initial date, even when its value did not change.
	 */
	private void txtPeriodoIFocusLost() {
		setarPeriodo();
	}

	/**
	 * The final date is the initial date plus 30 days through Calendar.add, which rolls over
	 * months: 15/01 gives 14/02, and 01/03 gives 31/03.
	 */
	private void setarPeriodo() {
		Calendar cal = new GregorianCalendar();
		cal.setTime(txtPeriodoI.getValorDate());
		cal.add(Calendar.DATE, 30);
		txtPeriodoF.setValor(cal.getTime());
	}

	/**
	 * Irá preencher os dados da reserva passada por parâmetro.
	 * @param db20
	 */
	public void preencherDadosReserva(Db20 db20) {
		// A non-null reservation fills every detail field but leaves cmbReserva and the field
		// db20s as they are, so callers showing one of several reservations keep the combo. A null
		// reservation clears all fields, empties and disables the combo, and sets db20s to null.
		if (db20 != null) {
			txtDb20num.setValor(db20.getDb20num());
			
			// When the creation time is null, txtDb20datahora and txtHora are cleared.
			if (db20.getDb20datahora() != null) {
				// The same epoch milliseconds are shown twice, as a date in one field and as a
				// java.sql.Time in the other.
				txtDb20datahora.setValor(new Date(db20.getDb20datahora().longValue()));
				txtHora.setValor(new Time(db20.getDb20datahora().longValue()));
			} else {
				txtDb20datahora.setValor(null);
				txtHora.setValor(null);
			}
			
			// These getters are called without null checks, so the reservation must carry its
			// unit, its entity and the entity's Aa80. Only the responsible unit, below, may be
			// null.
			lblDb20un.setText(db20.getAb36ByDb20un().getAb36codigo());
			lblDb20entcodigo.setText(db20.getAb80().getAb80codigo());
			lblDb20entna.setText(db20.getAb80().getAa80().getAa80na());
			lblDb20reservante.setText(db20.getDb20reservante());
			
			/* Tratamento abaixo para
			 * evitar a exceção de NullPointerException.
			 */
			lblDb20unr.setText(db20.getAb36ByDb20unr() == null ? null : db20.getAb36ByDb20unr().getAb36codigo());
			
			txtDb20deposito.setValor(db20.getDb20deposito());

			// The reservation start and end are unboxed with longValue, so both must be present.
			// Check-in and check-out below may be null and then clear their fields.
			Date data = new Date(db20.getDb20reservai().longValue());
			txtDb20reservaiData.setValor(data);
			Time hora = new Time(db20.getDb20reservai().longValue());
			txtDb20reservaiHora.setValor(hora);
			
			data = new Date(db20.getDb20reservaf().longValue());
			txtDb20reservafData.setValor(data);
			hora = new Time(db20.getDb20reservaf().longValue());
			txtDb20reservafHora.setValor(hora);

			if (db20.getDb20checkin() != null) {
				data = new Date(db20.getDb20checkin().longValue());
				txtDb20checkinData.setValor(data);
				hora = new Time(db20.getDb20checkin().longValue());
				txtDb20checkinHora.setValor(hora);
			} else {
				txtDb20checkinData.setValor(null);
				txtDb20checkinHora.setValor(null);
			}

			if (db20.getDb20checkout() != null) {
				data = new Date(db20.getDb20checkout().longValue());
				txtDb20checkoutData.setValor(data);
				hora = new Time(db20.getDb20checkout().longValue());
				txtDb20checkoutHora.setValor(hora);
			} else {
				txtDb20checkoutData.setValor(null);
				txtDb20checkoutHora.setValor(null);
			}

			// Both status labels use the SCN0502.corDoStatus color, matching the grid cell and the
			// legend row.
			lblDb20statusCodigo.setText(db20.getDb21().getDb21codigo());
			lblDb20statusCodigo.setBackground(SCN0502.corDoStatus(db20.getDb21()));

			lblDb20statusDescricao.setText(db20.getDb21().getDb21descr());
			lblDb20statusDescricao.setBackground(SCN0502.corDoStatus(db20.getDb21()));
		} else {
			// Clears every detail field, including the combo and db20s, which the non-null branch
			// leaves alone.
			lblDb20un.setText("");
			lblDb20entcodigo.setText("");
			lblDb20entna.setText("");
			lblDb20reservante.setText("");
			lblDb20unr.setText("");
			// The deposit resets to zero rather than null.
			txtDb20deposito.setValor(new Decimal(0));

			txtDb20reservaiData.setValor(null);
			txtDb20reservaiHora.setValor(null);

			txtDb20reservafData.setValor(null);
			txtDb20reservafHora.setValor(null);

			txtDb20checkinData.setValor(null);
			txtDb20checkinHora.setValor(null);

			txtDb20checkoutData.setValor(null);
			txtDb20checkoutHora.setValor(null);
			
			lblDb20statusCodigo.setText("");
			lblDb20statusDescricao.setText("");
			// Copies the background of lblDb20unr, which these methods never recolor, to undo the
			// status color set by the other branch.
			lblDb20statusCodigo.setBackground(lblDb20unr.getBackground());
			lblDb20statusDescricao.setBackground(lblDb20unr.getBackground());
			
			cmbReserva.removeAllItems();
			cmbReserva.setHabilitado(false);

			txtDb20num.setValor(0);
			txtDb20datahora.setValor(null);
			txtHora.setValor(null);
			
			// With db20s null, the combo handler and the fixed-items button do nothing until
			// another cell is focused.
			db20s = null;
		}
	}

	/**
	 * Double-click choice, available only through the Dialog constructor. It reads the unit id of
	 * the selected row from the hidden column and the day from the selected column's Calendar. It
	 * loads the unit, then hides the screen.
	 */
	private void sprReservasMouseClicked(MouseEvent e) {
		if (!permiteEscolhaPeloMapa)
			return;
		
		if (e.getClickCount() == 2) {
			try {
				int linhaSel = sprReservas.getSelectedRow();
				
				// Capturando o valor do ab36id do UN a partir da grade.
				Long ab36id = sprReservas.getValorLong(linhaSel, "ab36id");
				Integer colunaSel = sprReservas.getSelectedColumn();
				
				// Column 0 holds the unit code and is not a ColunaNova, so the cast happens only
				// for day columns. Double-clicking a unit code chooses the unit and keeps any
				// previously chosen day.
				if (colunaSel > 0) {
					ColunaNova colunaNova = (ColunaNova) sprReservas.getColuna(sprReservas.getColumnName(colunaSel));
					calDiaEscolhido = colunaNova.getCalDia();
				}
				
				// Fetches the unit by the id stored in the row, with false as the second argument
				// to ab36Dao.get.
				ab36Escolhida = ab36Dao.get(ab36id, false);
				
				// Hides the screen instead of disposing it, so the object remains and the opener
				// can still read the choice through the getters.
				setVisible(false);
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao dar duplo clique na unidade de negócio/data para efetuar a escolha.");
			}
		}
	}
	
	/**
	 * A day column that carries its Calendar and, while painting, loads the reservations of a
	 * focused cell into the details panel. It reads and writes the outer fields linSel, colSel,
	 * db20s and mapReservas.
	 */
	class ColunaNova extends ColunaString {
		private Calendar calDia;
		
		@Override
		protected void pintarCelula(boolean isSelected, Component c, Integer row, Integer column, boolean focus,
				boolean hasFocus) {
			// Lets the base column do its normal painting, including the colors set by
			// setCellColor, before the detail logic runs.
			super.pintarCelula(isSelected, c, row, column, focus, hasFocus);

			// A cell is painted many times. The linSel/colSel check skips the reload when the
			// focused cell is the one already shown. For example, while focus stays on row 1,
			// column 4, only the first paint passes.
			if (focus &&
					(linSel == null 
					|| colSel == null
					|| row.compareTo(linSel) != 0
					|| column.compareTo(colSel) != 0)) {
				// Before the first Mostrar, or when the period had no reservations, the map is
				// null or empty. The details are then left as they are, but linSel and colSel
				// still move.
				if (mapReservas != null && mapReservas.size() > 0) {
					// The column name has the same dd/MM form used when btnMostrarActionPerformed
					// built the key, so the two keys match.
					String colunas = sprReservas.getColumnName(column);
					String chaveMap = row + "|" + colunas;

					Db20 db20 = null;
					cmbReserva.removeAllItems();
					cmbReserva.setHabilitado(false);

					// db20s is set before any combo item is added, so a selection event fired
					// while the combo fills indexes into this cell's list.
					db20s = mapReservas.get(chaveMap);

					if (db20s != null && db20s.size() > 0) {
						// A cell with one reservation shows it directly and leaves the combo empty
						// and disabled. With several, the combo gets one numbered entry per
						// reservation in list order, and the last entry is selected and shown. For
						// example, three reservations give entries for 1, 2 and 3, with index 2
						// selected.
						if (db20s.size() == 1) {
							db20 = db20s.get(0);
						} else {
							for (int i = 1; i <= db20s.size(); i++) {
								cmbReserva.addItem(StringUtils.ajustarCampo(i, 3));
							}
							db20 = db20s.get(db20s.size()-1);
							cmbReserva.setSelectedIndex(db20s.size() - 1);
							cmbReserva.setHabilitado(true);
						}
					}

					// A focused cell with no reservations passes null, which clears the details
					// and the combo.
					preencherDadosReserva(db20);
				}
				linSel = row;
				colSel = column;
			}
		}
		
		/**
		 * Set once in configurarSpread and read by sprReservasMouseClicked, which hands this same
		 * object to the opener.
		 */
		public Calendar getCalDia() {
			return calDia;
		}
		
		public void setCalDia(Calendar calDia) {
			this.calDia = calDia;
		}
	}

	/**
	 * Acts only on SELECTED events. The combo index maps to db20s by position, since pintarCelula
	 * adds entry i for list element i - 1. When db20s is null, nothing happens.
	 */
	private void cmbReservaItemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			try {
				if (db20s != null) {
					int indice = cmbReserva.getSelectedIndex();
					preencherDadosReserva(db20s.get(indice));
				}
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao clicar no combo de reservas.");
			}
		}
	}

	/**
	 * Uses the single reservation directly, or the one at the combo's index when the cell holds
	 * several. If no cell has been focused since the last clear, db20s is null and nothing opens.
	 */
	private void btnItensFixadosReservaActionPerformed(ActionEvent e) {
		try {
			if (db20s != null) {
				JDialog jDialog = null;
				Db20 db20;
				
				if (db20s.size() == 1)
					db20 = db20s.get(0);
				else {
					int indice = cmbReserva.getSelectedIndex();
					db20 = db20s.get(indice);
				}
				
				// The dialog is modal, so this call returns only after it closes.
				new InnerClassItensFixadosReserva(db20).setVisible(true);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao visualizar itens fixados na reserva.");
		}
	}
	
	/**
	 * A modal, read-only dialog that lists the reservation's fixed items and shows its
	 * observations. Its combo switches the text area between the general observation and six
	 * numbered ones.
	 */
	class InnerClassItensFixadosReserva extends JDialog {

		/**
		 * Cria uma nova instância da classe.
		 */
		InnerClassItensFixadosReserva(Db20 db20) {
			// The dialog has no owner, and setLocationRelativeTo(null) centers it on the screen.
			super();
			setTitle("Itens Fixados na Reserva");
			setSize(350, 400);
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			setResizable(false);
			setModal(true);
			getContentPane().setLayout(new BorderLayout());
			setLocationRelativeTo(null);
			
			scr = new ScrollPane();
			sprItens = new Spread();
			sprItens.adicionaColuna(new ColunaString()
				.setNome("Item")
				.setLarguraTexto(30)
				.setEditavel(false));
			
			sprItens.adicionaColuna(new ColunaDecimal()
				.setNome("Qtde")
				.setLarguraTexto(15)
				.setEditavel(false));
			
			sprItens.setPermiteExclusao(false);
			sprItens.setPermiteInclusao(false);
			sprItens.configuraSpread();
			scr.setViewportView(sprItens);
			
			// The item rows are added only when the reservation has items. Otherwise the grid
			// stays empty but keeps its two columns.
			if (db20 != null && 
				db20.getDb201s() != null && db20.getDb201s().size() > 0) {
					
					int i = 0;
					for (Db201 db201 : db20.getDb201s()) {
						sprItens.addRow();
						// Each item name is reached through getAb50, then getAa50, then getAa50na,
						// so each item must carry both links.
						sprItens.setValueAt(db201.getAb50().getAa50().getAa50na(), i, "Item");
						sprItens.setValueAt(db201.getDb201qt(), i, "Qtde");
						
						i++;
					}
			}
			
			// Stored for cmbObsItemStateChanged, which reads the observation fields from it after
			// the constructor returns.
			this.db20 = db20;
			
			Ab01DAO ab01Dao = RootDAO.factory.getAb01DAO();
			
			// The label of each numbered observation comes from Ab01DAO.findOneStringByCcp with
			// key LABELOBSn and "SCN". A null result falls back to "Observação n" below.
			String obs1 = ab01Dao.findOneStringByCcp("LABELOBS1", "SCN");
			String obs2 = ab01Dao.findOneStringByCcp("LABELOBS2", "SCN");
			String obs3 = ab01Dao.findOneStringByCcp("LABELOBS3", "SCN");
			String obs4 = ab01Dao.findOneStringByCcp("LABELOBS4", "SCN");
			String obs5 = ab01Dao.findOneStringByCcp("LABELOBS5", "SCN");
			String obs6 = ab01Dao.findOneStringByCcp("LABELOBS6", "SCN");
			
			cmbObs = new ComboBox();
			cmbObs.setPreferredSize(new Dimension(350, 20));
			cmbObs.setMinimumSize(new Dimension(350, 20));
			// The order of the items matters: index 0 is the general observation and indexes 1 to
			// 6 are the numbered ones, which is the mapping cmbObsItemStateChanged uses.
			cmbObs.addItem("Observações Gerais");
			cmbObs.addItem(obs1 != null ? obs1 : "Observação 1");
			cmbObs.addItem(obs2 != null ? obs2 : "Observação 2");
			cmbObs.addItem(obs3 != null ? obs3 : "Observação 3");
			cmbObs.addItem(obs4 != null ? obs4 : "Observação 4");
			cmbObs.addItem(obs5 != null ? obs5 : "Observação 5");
			cmbObs.addItem(obs6 != null ? obs6 : "Observação 6");
			cmbObs.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					cmbObsItemStateChanged(e);
				}
			});
			
			// Definindo a área de texto
			txtObs = new TextArea(1000, true, true);
			// Starts on the general observation, matching the combo's first item. The area is
			// disabled so the text can be viewed but not changed.
			txtObs.setValor(db20.getDb20obs());
			txtObs.setHabilitado(false);
			
			// Definindo o scrollpane.
			scrObs = new ScrollPane();
			scrObs.setViewportView(txtObs);
			scrObs.setPreferredSize(new Dimension(350, 50));
			scrObs.setMinimumSize(new Dimension(350, 50));
			// The 5-pixel top border separates the text area from the combo above it within
			// panelObs.
			scrObs.setBorder(new EmptyBorder(5, 0, 0, 0));
			
			Panel panelObs = new Panel();
			panelObs.setLayout(new BorderLayout());
			panelObs.add(cmbObs, BorderLayout.CENTER);
			panelObs.add(scrObs, BorderLayout.SOUTH);
			panelObs.setBorder(new EmptyBorder(5, 0, 5, 0));
			
			// botão ok
			btnOk = new Button("OK");
			btnOk.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed(e);
				}
			});
			
			// Enter on the OK button is handled by keyListnerOk. That field is set by an instance
			// initializer, which Java runs before this constructor body, so it is already non-null
			// here.
			MetodosDiversos.retiraEnterComoTab(btnOk);
			btnOk.addKeyListener(keyListnerOk);
			
			Panel panel = new Panel();
			panel.setLayout(new BorderLayout());
			panel.add(scr, BorderLayout.CENTER);
			panel.add(panelObs, BorderLayout.SOUTH);
			panel.setBorder(new EmptyBorder(5, 5, 0, 5));
			
			Panel panelBtn = new Panel();
			panelBtn.setLayout(new BorderLayout());
			panelBtn.setBorder(new EmptyBorder(0, 5, 5, 5));
			panelBtn.add(btnOk);
			
			// The item grid and the observation panel fill the center, and the OK button takes the
			// bottom edge.
			getContentPane().add(panel, BorderLayout.CENTER);
			getContentPane().add(panelBtn, BorderLayout.SOUTH);
		}
		
		//************************************************************************
		// *********************************************ATRIBUTOS
		//************************************************************************
		private ScrollPane scr;
		private Spread sprItens;
		private ScrollPane scrObs;
		private TextArea txtObs;
		private Button btnOk;
		private ComboBox cmbObs;
		/**
		 * The reservation being shown, and the source of the text for every observation choice.
		 */
		private Db20 db20;
		
		//************************************************************************
		// *********************************************MÉTODOS
		//************************************************************************
		private void cmbObsItemStateChanged(ItemEvent e) {
			// invokeLater defers the text swap until the current combo event is done. The selected
			// index picks the observation field, so items 0 to 6 must stay in the order added in
			// the constructor.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						try {
							int indice = cmbObs.getSelectedIndex();
							
							if (indice == 0)
								txtObs.setValor(db20.getDb20obs());
							else if (indice == 1)
								txtObs.setValor(db20.getDb20obs1());
							else if (indice == 2)
								txtObs.setValor(db20.getDb20obs2());
							else if (indice == 3)
								txtObs.setValor(db20.getDb20obs3());
							else if (indice == 4)
								txtObs.setValor(db20.getDb20obs4());
							else if (indice == 5)
								txtObs.setValor(db20.getDb20obs5());
							else if (indice == 6)
								txtObs.setValor(db20.getDb20obs6());
								
						} catch(Exception ex) {
							TelaErro.trataErro(ex, "Erro ao escolher observação.");
						}
					}
				});
			}
		}
	
		/**
		 * Hides the dialog first, which releases the modal setVisible(true) in
		 * btnItensFixadosReservaActionPerformed, then disposes it, since it is not reused.
		 */
		private void btnOkActionPerformed(ActionEvent e) {
			try {
				setVisible(false);
				dispose();
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao escolher opção.");
			}
		}
		
		//Enter aciona o botão OK
		KeyListener keyListnerOk = new KeyAdapter() {
			// Pressing Enter closes the dialog through the same path as a click. The null event
			// passes harmlessly because btnOkActionPerformed never reads it.
			public void keyPressed(java.awt.event.KeyEvent e) {
				try {
					if(e.getKeyCode()==KeyEvent.VK_ENTER) btnOkActionPerformed(null);
				} catch(Exception ex) {
					TelaErro.trataErro(ex, "Erro ao ativar botão.");
				}
			}
		};
	}
	
	//************************************************************************
	// *********************************************GET/SETERS
	//************************************************************************
	
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtPeriodoI() {
		return txtPeriodoI;
	}

	public TextFieldData getTxtPeriodoF() {
		return txtPeriodoF;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPaneFroozen getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the live grid, whose columns configurarSpread replaces on each Mostrar.
	 */
	public Spread getSprReservas() {
		return sprReservas;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprLegenda() {
		return sprLegenda;
	}

	/**
	 * This format's "dd/MM" pattern defines both the column names and the mapReservas keys.
	 */
	public SimpleDateFormat getSdf() {
		return sdf;
	}

	public Ab36DAO getAb36Dao() {
		return ab36Dao;
	}

	public Db20DAO getDb20Dao() {
		return db20Dao;
	}

	public Db21DAO getDb21Dao() {
		return db21Dao;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb35codigoI() {
		return nvgAb35codigoI;
	}

	public Label getLblAb35descrI() {
		return lblAb35descrI;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgAb35codigoF() {
		return nvgAb35codigoF;
	}

	public Label getLblAb35descrF() {
		return lblAb35descrF;
	}

	public ButtonList getBtlAb35() {
		return btlAb35;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb80codigoI() {
		return nvgAb80codigoI;
	}

	public TextFieldNavegacao getNvgAb80codigoF() {
		return nvgAb80codigoF;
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
	 * Returns null when the screen was built with the Frame constructor.
	 */
	public Ab35 getAb35() {
		return ab35;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblDb20un() {
		return lblDb20un;
	}

	public Label getLblDb20unr() {
		return lblDb20unr;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLblDb20entcodigo() {
		return lblDb20entcodigo;
	}

	public Label getLblDb20entna() {
		return lblDb20entna;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLblDb20reservante() {
		return lblDb20reservante;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldDecimal getTxtDb20deposito() {
		return txtDb20deposito;
	}

	public Label getLabel17() {
		return label17;
	}

	public TextFieldData getTxtDb20reservaiData() {
		return txtDb20reservaiData;
	}

	public TextFieldData getTxtDb20reservafData() {
		return txtDb20reservafData;
	}

	public Label getLabel18() {
		return label18;
	}

	public TextFieldHora getTxtDb20reservaiHora() {
		return txtDb20reservaiHora;
	}

	public TextFieldHora getTxtDb20reservafHora() {
		return txtDb20reservafHora;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldData getTxtDb20checkinData() {
		return txtDb20checkinData;
	}

	public TextFieldHora getTxtDb20checkinHora() {
		return txtDb20checkinHora;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldData getTxtDb20checkoutData() {
		return txtDb20checkoutData;
	}

	public TextFieldHora getTxtDb20checkoutHora() {
		return txtDb20checkoutHora;
	}

	public Label getLabel21() {
		return label21;
	}

	public Label getLblDb20statusCodigo() {
		return lblDb20statusCodigo;
	}

	public Label getLblDb20statusDescricao() {
		return lblDb20statusDescricao;
	}

	/**
	 * Returns null after each Mostrar until a day cell is painted with focus.
	 */
	public Integer getLinSel() {
		return linSel;
	}

	public Integer getColSel() {
		return colSel;
	}

	public ControleDeNavegacao getControleAb35I() {
		return controleAb35I;
	}

	public ControleDeNavegacao getControleAb35F() {
		return controleAb35F;
	}

	public ControleDeNavegacao getControleAb80I() {
		return controleAb80I;
	}

	public ControleDeNavegacao getControleAb80F() {
		return controleAb80F;
	}

	public Label getLabel8() {
		return label8;
	}

	public ComboBox getCmbReserva() {
		return cmbReserva;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldInteger getTxtDb20num() {
		return txtDb20num;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldData getTxtDb20datahora() {
		return txtDb20datahora;
	}

	public TextFieldHora getTxtHora() {
		return txtHora;
	}

	/**
	 * Returns the live map, which each Mostrar replaces with a new one, or null before the first
	 * Mostrar.
	 */
	public Map<String, List<Db20>> getMapReservas() {
		return mapReservas;
	}

	/**
	 * Returns the reservations of the focused cell, or null after the details are cleared.
	 */
	public List<Db20> getDb20s() {
		return db20s;
	}

	public Button getBtnItensFixadosReserva() {
		return btnItensFixadosReserva;
	}

	/**
	 * Returns null until a double-click choice is made through the Dialog constructor's variant.
	 */
	public Ab36 getAb36Escolhida() {
		return ab36Escolhida;
	}

	/**
	 * Returns the double-clicked column's own Calendar, so changing it also changes that column's
	 * day.
	 */
	public Calendar getCalDiaEscolhido() {
		return calDiaEscolhido;
	}
}
