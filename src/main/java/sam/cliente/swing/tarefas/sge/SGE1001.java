/*
 * Builds a dispatch window that lists delivery loads by stage, along with related vehicles and
 * documents, and lets the user create or delete loads. The constructor lays out the grids.
 * isTarefaValida resolves aa90id, and windowLoad adds that grouping's code and name to the title
 * and fills five grids through atualizarView. Every query and load creation reads aa90id, which
 * only isTarefaValida assigns, so it must run before windowLoad. Double clicks, buttons and F1, F3
 * and F10 check the user's access, open another task with a hidden row id, then refresh. Creation
 * and deletion run through Ga10BO on a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.sge;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sge.Ga10BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa33DAO;
import sam.dao.cas.Aa85DAO;
import sam.dao.cas.Aa90DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga102DAO;
import sam.dao.sge.Ga10DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;

/**
 * A TelaProcesso window with a fixed, absolute layout. Its state is the visible components, the
 * grouping id and the DAOs and business object created once in initComponents. Public getters at
 * the end hand out each of these.
 */
public class SGE1001 extends TelaProcesso
{
	private Panel panel1;
	private Button btnExcluirCargasCheckOut;
	private ScrollPane scrollPane2;
	/**
	 * Grid of loads waiting for check-out. Its hidden ga10id column is read by the double-click
	 * handler, the delete button and the F1 lookup. Its hidden aa85id column is filled but not
	 * read in this class.
	 */
	private Spread sprCargasCheckOut;
	private Label label7;
	private Label label12;
	private Panel panel2;
	private ScrollPane scrollPane5;
	/**
	 * Grid of loads waiting for check-in. atualizarView paints a row red when its predicted return
	 * date and time have already passed. F3 and double click read its hidden ga10id.
	 */
	private Spread sprCargasCheckIn;
	private Label label8;
	private Label label11;
	private Button btnAprovacaoCheckOut;
	private Panel panel3;
	private Panel panel8;
	private Label label9;
	private Label label10;
	private TextFieldNavegacao nvgAa85codigoInicial;
	private TextFieldNavegacao nvgAa85codigoFinal;
	private Label lblAa85nomeInicial;
	private Label lblAa85nomeFinal;
	private ButtonList btlAa85;
	private Label label13;
	private ScrollPane scrollPane7;
	/**
	 * Grid of completed loads. Only btnMostrarCargasConcluidasActionPerformed fills it, so
	 * atualizarView and the refreshes after other windows close leave its rows as they were.
	 */
	private Spread sprCargasConcluidas;
	private Panel panel9;
	private Label label14;
	private Label label15;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Button btnMostrarCargasConcluidas;
	private Label label16;
	private Panel panel4;
	private ScrollPane scrollPane3;
	/**
	 * Grid of available vehicles. Besides being shown, its hidden aa85id column feeds the IN list
	 * built by controleAa85codigo when the availability checkbox is ticked.
	 */
	private Spread sprVeiculosDisponiveis;
	private Label label2;
	private Panel panel5;
	private ScrollPane scrollPane4;
	private Spread sprDocsNaoEntregues;
	private Panel panel6;
	private ScrollPane scrollPane6;
	private Spread sprDocsAguardandoCarga;
	private Button btnAtualizarView;
	private Panel panel7;
	private Label label1;
	private TextFieldNavegacao nvgAa85codigo;
	private Label lblAa85nome;
	private Label label3;
	/**
	 * Capacity of the chosen vehicle. It is filled by controleAa85codigo from the aa85capac
	 * property and is made read-only in initComponents.
	 */
	private TextFieldDecimal txtAa85capac;
	private Label label4;
	private Label label5;
	private TextFieldString txtAa85motorista;
	private Label label6;
	private TextFieldString txtAa85cpf;
	private ScrollPane scrollPane1;
	private TextArea txtGa10orienta;
	private Button btnCriarCarga;
	private Label lblAa85ufplaca;
	private Label lblAa85placa;
	/**
	 * Starts selected. It switches the vehicle lookup between available vehicles and all vehicles,
	 * and its state is checked again when a load is created and passed to criarCarga.
	 */
	private CheckBox chkConsiderarSomenteVeiculosDisponiveis;
	
	/**
	 * Grouping id from RootDAO.getIdAgrupamento("GA"). It stays null until isTarefaValida
	 * succeeds, and is then passed to every query, to the availability check and to criarCarga.
	 */
	private Long aa90id;
	
	/**
	 * Used only for isVisibleToUser checks that gate opening the other task windows.
	 */
	private Aa33DAO aa33Dao;
	private Aa85DAO aa85Dao;
	private Aa90DAO aa90Dao;
	/**
	 * Source of the check-out, check-in and completed load lists.
	 */
	private Ga10DAO ga10Dao;
	private Ga102DAO ga102Dao;
	private Ea01DAO ea01Dao;
	
	/**
	 * Business object for creating and deleting loads. Each background run first gives it the
	 * running thread's control through setControleThread.
	 */
	private Ga10BO ga10Bo;
	
	/**
	 * Binds the vehicle code field in the creation panel to the other fields showing that vehicle.
	 * Its lookup filter is overridden in initComponents to depend on the checkbox.
	 */
	private ControleDeNavegacao controleAa85codigo;
	/**
	 * The initial and final vehicle controls form the range used by btlAa85 to filter completed
	 * loads.
	 */
	private ControleDeNavegacao controleAa85codigoInicial;
	private ControleDeNavegacao controleAa85codigoFinal;
	
	/**
	 * Builds the whole window right away, so the DAOs and grids exist once construction returns.
	 * windowLoad later appends the grouping code and name to this title.
	 */
	public SGE1001(Frame frame)
	{
		super(frame);
		
		setTitle("SGE1001 - View da Expedição e Criação de Cargas");
		
		initComponents();
	}
	
	/**
	 * Creates every component and places it by absolute bounds. It then gets the DAOs, defines the
	 * grid columns, wires the vehicle lookups, key bindings and focus order. The column names
	 * defined here are the keys used by every setValueAt and getValorLong call elsewhere in the
	 * class.
	 */
	protected void initComponents()
	{
		panel1 = new Panel();
		btnExcluirCargasCheckOut = new Button();
		scrollPane2 = new ScrollPane();
		sprCargasCheckOut = new Spread();
		label7 = new Label();
		label12 = new Label();
		panel2 = new Panel();
		scrollPane5 = new ScrollPane();
		sprCargasCheckIn = new Spread();
		label8 = new Label();
		label11 = new Label();
		btnAprovacaoCheckOut = new Button();
		panel3 = new Panel();
		panel8 = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgAa85codigoInicial = new TextFieldNavegacao();
		nvgAa85codigoFinal = new TextFieldNavegacao();
		lblAa85nomeInicial = new Label();
		lblAa85nomeFinal = new Label();
		btlAa85 = new ButtonList();
		label13 = new Label();
		scrollPane7 = new ScrollPane();
		sprCargasConcluidas = new Spread();
		panel9 = new Panel();
		label14 = new Label();
		label15 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		btnMostrarCargasConcluidas = new Button();
		label16 = new Label();
		panel4 = new Panel();
		scrollPane3 = new ScrollPane();
		sprVeiculosDisponiveis = new Spread();
		label2 = new Label();
		panel5 = new Panel();
		scrollPane4 = new ScrollPane();
		sprDocsNaoEntregues = new Spread();
		panel6 = new Panel();
		scrollPane6 = new ScrollPane();
		sprDocsAguardandoCarga = new Spread();
		btnAtualizarView = new Button();
		panel7 = new Panel();
		label1 = new Label();
		nvgAa85codigo = new TextFieldNavegacao();
		lblAa85nome = new Label();
		label3 = new Label();
		txtAa85capac = new TextFieldDecimal();
		label4 = new Label();
		label5 = new Label();
		txtAa85motorista = new TextFieldString();
		label6 = new Label();
		txtAa85cpf = new TextFieldString();
		scrollPane1 = new ScrollPane();
		txtGa10orienta = new TextArea();
		btnCriarCarga = new Button();
		lblAa85ufplaca = new Label();
		lblAa85placa = new Label();
		chkConsiderarSomenteVeiculosDisponiveis = new CheckBox();
		
		Container contentPane = getContentPane();
		// With a null layout, each child appears only where its own setBounds puts it. That is why
		// every panel below computes its preferred size by hand.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// Each panel gets a titled border, and its interior is also laid out absolutely by
			// pixel bounds.
			panel1.setBorder(new TitledBorder(null, "Cargas Aguardando Check-Out", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- btnExcluirCargasCheckOut ----
			btnExcluirCargasCheckOut.setText("Excluir");
			btnExcluirCargasCheckOut.setMnemonic('E');
			// The anonymous listeners only forward to private handler methods, so the behaviour
			// lives in those methods and not here.
			btnExcluirCargasCheckOut.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExcluirCargasCheckOutActionPerformed(e);
				}
			});
			panel1.add(btnExcluirCargasCheckOut);
			// Bounds are in pixels relative to panel1 and are set after adding. The button sits
			// below the grid, at the right edge of its 346-pixel width.
			btnExcluirCargasCheckOut.setBounds(288, 190, 64, 24);

			//======== scrollPane2 ========
			{
				
				//---- sprCargasCheckOut ----
				sprCargasCheckOut.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						sprCargasCheckOutMouseClicked(e);
					}
				});
				scrollPane2.setViewportView(sprCargasCheckOut);
			}
			panel1.add(scrollPane2);
			scrollPane2.setBounds(6, 16, 346, 172);

			//---- label7 ----
			label7.setText("Duplo clique na carga desejada para efetuar o check-out.");
			panel1.add(label7);
			// Width is fixed at 280 so the hint text stops before the Excluir button at x 288.
			// Height comes from the font.
			label7.setBounds(7, 189, 280, label7.getPreferredSize().height);

			//---- label12 ----
			label12.setText("<F1> para consultar carga selecionada.");
			panel1.add(label12);
			label12.setBounds(new Rectangle(new Point(5, 202), label12.getPreferredSize()));

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child, plus the
				// right and bottom insets. The left and top insets are already part of the
				// children's offsets. For panel1, the grid ends at 6+346=352 and the button at
				// 288+64=352, so width is 352 plus the right inset. Height is at least the
				// button's 190+24=214.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++)
				{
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
		// Top-left cell of the window. Panels two and three stack below it at y 223 and 444, and
		// the right-hand column starts at x 681.
		panel1.setBounds(3, 3, 359, 220);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Cargas Aguardando Check-In", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== scrollPane5 ========
			{
				
				//---- sprCargasCheckIn ----
				sprCargasCheckIn.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						sprCargasCheckInMouseClicked(e);
					}
				});
				scrollPane5.setViewportView(sprCargasCheckIn);
			}
			panel2.add(scrollPane5);
			scrollPane5.setBounds(6, 16, 665, 173);

			//---- label8 ----
			label8.setText("Duplo clique na carga desejada para efetuar o check-in.");
			panel2.add(label8);
			label8.setBounds(new Rectangle(new Point(7, 190), label8.getPreferredSize()));

			//---- label11 ----
			label11.setText("<F3> para consultar carga selecionada.");
			panel2.add(label11);
			label11.setBounds(new Rectangle(new Point(7, 202), label11.getPreferredSize()));

			//---- btnAprovacaoCheckOut ----
			btnAprovacaoCheckOut.setText("Aprova\u00e7\u00e3o de Check-Out");
			// Opens the approval task. The handler refreshes the view afterwards because approvals
			// may move loads between lists.
			btnAprovacaoCheckOut.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAprovacaoCheckOutActionPerformed(e);
				}
			});
			panel2.add(btnAprovacaoCheckOut);
			btnAprovacaoCheckOut.setBounds(530, 191, 140, 24);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++)
				{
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
		panel2.setBounds(3, 223, 678, 220);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Cargas Conclu\u00eddas", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== panel8 ========
			{
				panel8.setBorder(new TitledBorder(null, "Ve\u00edculo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				//---- label9 ----
				label9.setText("Inicial");
				panel8.add(label9);
				label9.setBounds(new Rectangle(new Point(8, 21), label9.getPreferredSize()));

				//---- label10 ----
				label10.setText("Final");
				panel8.add(label10);
				label10.setBounds(new Rectangle(new Point(9, 43), label10.getPreferredSize()));

				//---- nvgAa85codigoInicial ----
				nvgAa85codigoInicial.setMaxLength(7);
				panel8.add(nvgAa85codigoInicial);
				nvgAa85codigoInicial.setBounds(39, 15, 79, nvgAa85codigoInicial.getPreferredSize().height);

				//---- nvgAa85codigoFinal ----
				nvgAa85codigoFinal.setMaxLength(7);
				panel8.add(nvgAa85codigoFinal);
				nvgAa85codigoFinal.setBounds(39, 37, 79, nvgAa85codigoFinal.getPreferredSize().height);

				//---- lblAa85nomeInicial ----
				lblAa85nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel8.add(lblAa85nomeInicial);
				lblAa85nomeInicial.setBounds(121, 15, 198, 20);

				//---- lblAa85nomeFinal ----
				lblAa85nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel8.add(lblAa85nomeFinal);
				lblAa85nomeFinal.setBounds(121, 37, 198, 20);

				//---- btlAa85 ----
				panel8.add(btlAa85);
				// The button list beside the two code fields is configured at the end of
				// initComponents with both range controls.
				btlAa85.setBounds(323, 23, 35, btlAa85.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel8.getComponentCount(); i++)
					{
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
			panel3.add(panel8);
			panel8.setBounds(6, 14, 367, 63);

			//---- label13 ----
			label13.setText("Duplo clique na carga desejada para consult\u00e1-la.");
			panel3.add(label13);
			label13.setBounds(new Rectangle(new Point(8, 178), label13.getPreferredSize()));

			//======== scrollPane7 ========
			{
				
				//---- sprCargasConcluidas ----
				sprCargasConcluidas.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						sprCargasConcluidasMouseClicked(e);
					}
				});
				scrollPane7.setViewportView(sprCargasConcluidas);
			}
			panel3.add(scrollPane7);
			scrollPane7.setBounds(8, 77, 664, 100);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				//---- label14 ----
				label14.setText("Inicial");
				panel9.add(label14);
				label14.setBounds(8, 21, 27, 14);

				//---- label15 ----
				label15.setText("Final");
				panel9.add(label15);
				label15.setBounds(9, 44, 22, 14);

				//---- txtDataInicial ----
				txtDataInicial.setText("01/01/1900");
				panel9.add(txtDataInicial);
				txtDataInicial.setBounds(41, 14, 100, txtDataInicial.getPreferredSize().height);

				//---- txtDataFinal ----
				txtDataFinal.setText("31/12/2099");
				panel9.add(txtDataFinal);
				txtDataFinal.setBounds(41, 37, 100, txtDataFinal.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel9.getComponentCount(); i++)
					{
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
			panel9.setBounds(373, 14, 148, 63);

			//---- btnMostrarCargasConcluidas ----
			btnMostrarCargasConcluidas.setText("Mostrar");
			// Alt+M presses Mostrar, just as the Excluir, Atualizar and Criar buttons have their
			// own mnemonics.
			btnMostrarCargasConcluidas.setMnemonic('M');
			btnMostrarCargasConcluidas.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMostrarCargasConcluidasActionPerformed(e);
				}
			});
			panel3.add(btnMostrarCargasConcluidas);
			btnMostrarCargasConcluidas.setBounds(535, 34, 127, 26);

			//---- label16 ----
			label16.setText("<F10> para consultar carga selecionada.");
			panel3.add(label16);
			label16.setBounds(471, 178, 202, label16.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++)
				{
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
		panel3.setBounds(3, 444, 678, 197);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Ve\u00edculos Dispon\u00edveis", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//======== scrollPane3 ========
			{
				
				//---- sprVeiculosDisponiveis ----
				sprVeiculosDisponiveis.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						sprVeiculosDisponiveisMouseClicked(e);
					}
				});
				scrollPane3.setViewportView(sprVeiculosDisponiveis);
			}
			panel4.add(scrollPane3);
			scrollPane3.setBounds(7, 15, 316, 146);

			//---- label2 ----
			label2.setText("Duplo clique no ve\u00edculo dispon\u00edvel para efetuar a cria\u00e7\u00e3o da carga");
			panel4.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 161), label2.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++)
				{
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
		panel4.setBounds(681, 44, 331, 179);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Documentos n\u00e3o Entregues", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//======== scrollPane4 ========
			{
				// This grid and the next have no mouse listener, so their rows are for display
				// only.
				scrollPane4.setViewportView(sprDocsNaoEntregues);
			}
			panel5.add(scrollPane4);
			scrollPane4.setBounds(7, 15, 316, 199);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++)
				{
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
		panel5.setBounds(681, 223, 331, 220);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Documentos Aguardando Carga", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//======== scrollPane6 ========
			{
				scrollPane6.setViewportView(sprDocsAguardandoCarga);
			}
			panel6.add(scrollPane6);
			scrollPane6.setBounds(6, 16, 317, 175);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++)
				{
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
		panel6.setBounds(682, 444, 330, 197);

		//---- btnAtualizarView ----
		btnAtualizarView.setText("Atualizar View");
		btnAtualizarView.setMnemonic('A');
		// Manual refresh. It reloads the same five grids as windowLoad and leaves the
		// completed-loads grid untouched.
		btnAtualizarView.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtualizarViewActionPerformed(e);
			}
		});
		contentPane.add(btnAtualizarView);
		btnAtualizarView.setBounds(778, 11, 156, 28);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Cria\u00e7\u00e3o de Cargas", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- label1 ----
			label1.setText("Ve\u00edculo");
			panel7.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 40), label1.getPreferredSize()));

			//---- nvgAa85codigo ----
			nvgAa85codigo.setMaxLength(7);
			panel7.add(nvgAa85codigo);
			nvgAa85codigo.setBounds(66, 36, 79, nvgAa85codigo.getPreferredSize().height);

			//---- lblAa85nome ----
			lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAa85nome);
			lblAa85nome.setBounds(146, 36, 165, 20);

			//---- label3 ----
			label3.setText("Capacidade");
			panel7.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 67), label3.getPreferredSize()));

			//---- txtAa85capac ----
			txtAa85capac.setMaxCasasDecimais(6);
			// Read-only because the capacity always comes from the chosen vehicle record and is
			// not typed in.
			txtAa85capac.setEditable(false);
			panel7.add(txtAa85capac);
			txtAa85capac.setBounds(66, 60, 116, txtAa85capac.getPreferredSize().height);

			//---- label4 ----
			label4.setText("Placa");
			panel7.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 92), label4.getPreferredSize()));

			//---- label5 ----
			label5.setText("Motorista");
			panel7.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 117), label5.getPreferredSize()));

			//---- txtAa85motorista ----
			txtAa85motorista.setMaxLength(50);
			panel7.add(txtAa85motorista);
			txtAa85motorista.setBounds(66, 110, 244, txtAa85motorista.getPreferredSize().height);

			//---- label6 ----
			label6.setText("CPF");
			panel7.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 142), label6.getPreferredSize()));

			//---- txtAa85cpf ----
			txtAa85cpf.setMaxLength(18);
			panel7.add(txtAa85cpf);
			txtAa85cpf.setBounds(66, 135, 133, txtAa85cpf.getPreferredSize().height);

			//======== scrollPane1 ========
			{
				scrollPane1.setBorder(new TitledBorder(null, "Orienta\u00e7\u00f5es referente a Viagem", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				scrollPane1.setViewportView(txtGa10orienta);
			}
			panel7.add(scrollPane1);
			scrollPane1.setBounds(5, 158, 307, 58);

			//---- btnCriarCarga ----
			btnCriarCarga.setText("Criar");
			// Alt+C presses Criar. The button is placed to the right of the capacity field.
			btnCriarCarga.setMnemonic('C');
			btnCriarCarga.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnCriarCargaActionPerformed(e);
				}
			});
			panel7.add(btnCriarCarga);
			btnCriarCarga.setBounds(234, 70, 75, 26);

			//---- lblAa85ufplaca ----
			lblAa85ufplaca.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAa85ufplaca);
			lblAa85ufplaca.setBounds(66, 87, 28, 19);

			//---- lblAa85placa ----
			lblAa85placa.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAa85placa);
			lblAa85placa.setBounds(98, 87, 58, 19);

			//---- chkConsiderarSomenteVeiculosDisponiveis ----
			chkConsiderarSomenteVeiculosDisponiveis.setText("Considerar somente ve\u00edculos dispon\u00edveis");
			// Starts selected, so the first vehicle lookup is already limited to the
			// available-vehicles grid.
			chkConsiderarSomenteVeiculosDisponiveis.setSelected(true);
			chkConsiderarSomenteVeiculosDisponiveis.setSelectDefault(true);
			// Fires on every toggle, both select and deselect, and clears the chosen vehicle so it
			// cannot outlive the filter it was picked under.
			chkConsiderarSomenteVeiculosDisponiveis.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkConsiderarSomenteVeiculosDisponiveisItemStateChanged(e);
				}
			});
			panel7.add(chkConsiderarSomenteVeiculosDisponiveis);
			chkConsiderarSomenteVeiculosDisponiveis.setBounds(10, 15, chkConsiderarSomenteVeiculosDisponiveis.getPreferredSize().width, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++)
				{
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
		panel7.setBounds(364, 3, 317, 220);

		{ // compute preferred size
			// Same right and bottom edge calculation as the panels, applied to the whole window.
			// pack then sizes the frame to this preferred size, which ends near x 1012 and y 641.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// Centres the window over the frame passed to the constructor.
		setLocationRelativeTo(getOwner());
		
		// The casts assume the factories return these concrete DAO types. Any other type throws a
		// ClassCastException while the window is still being built.
		aa33Dao = (Aa33DAO) RootDAO.factory.getAa33DAO();
		aa85Dao = (Aa85DAO) RootDAO.factory.getAa85DAO();
		aa90Dao = (Aa90DAO) RootDAO.factory.getAa90DAO();
		ga10Dao = (Ga10DAO) RootDAO.factory.getGa10DAO();
		ga102Dao = (Ga102DAO) RootDAO.factory.getGa102DAO();
		ea01Dao = (Ea01DAO) RootDAO.factory.getEa01DAO();
		ga10Bo = ProcessoMultitec.factory.getGa10BO();
		
		// Column names given through setNome are lookup keys. Renaming one here without changing
		// the matching setValueAt or getValorLong string breaks that lookup.
		sprCargasCheckOut.adicionaColuna(new ColunaInteger(
				false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprCargasCheckOut.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(7).setEditavel(false));
		sprCargasCheckOut.adicionaColuna(new ColunaString().setNome("Veículo Nome").setLarguraTexto(30).setEditavel(false));
		sprCargasCheckOut.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		// Hidden id columns carry the database ids for each row, so handlers can act on a row
		// without showing the ids.
		sprCargasCheckOut.adicionaColuna(new ColunaInteger(true).setNome("aa85id").setVisivel(false));
		sprCargasCheckOut.adicionaColuna(new ColunaInteger(true).setNome("ga10id").setVisivel(false));
		// Users cannot add or remove grid rows themselves. Rows appear only through addRow in the
		// fill loops.
		sprCargasCheckOut.setPermiteInclusao(false);
		sprCargasCheckOut.setPermiteExclusao(false);
		// configuraSpread is called after the last column is added, and each grid below follows
		// the same order.
		sprCargasCheckOut.configuraSpread();
		
		// The check-in grid has eleven columns, nine of them visible, adding check-out and
		// predicted return dates and times.
		sprCargasCheckIn.adicionaColuna(new ColunaInteger(
				false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprCargasCheckIn.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(7).setEditavel(false));
		sprCargasCheckIn.adicionaColuna(new ColunaString().setNome("Veículo Nome").setLarguraTexto(25).setEditavel(false));
		sprCargasCheckIn.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprCargasCheckIn.adicionaColuna(new ColunaData().setNome("Chk-Out Data").setLarguraTexto(11).setEditavel(false));
		sprCargasCheckIn.adicionaColuna(new ColunaHora().setNome("Chk-Out Hora").setLarguraTexto(11).setEditavel(false));
		sprCargasCheckIn.adicionaColuna(new ColunaData().setNome("Chk-Out Aprov").setLarguraTexto(12).setEditavel(false));
		sprCargasCheckIn.adicionaColuna(new ColunaData().setNome("Prev Ret Data").setLarguraTexto(12).setEditavel(false));
		sprCargasCheckIn.adicionaColuna(new ColunaHora().setNome("Prev Ret Hora").setLarguraTexto(12).setEditavel(false));
		sprCargasCheckIn.adicionaColuna(new ColunaInteger(true).setNome("aa85id").setVisivel(false));
		sprCargasCheckIn.adicionaColuna(new ColunaInteger(true).setNome("ga10id").setVisivel(false));
		sprCargasCheckIn.setPermiteInclusao(false);
		sprCargasCheckIn.setPermiteExclusao(false);
		// JTable.AUTO_RESIZE_OFF keeps each column at its own width instead of squeezing all nine
		// visible columns into the 665-pixel viewport.
		sprCargasCheckIn.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprCargasCheckIn.configuraSpread();
		
		// The completed grid has fifteen columns, thirteen visible, including check-in, actual
		// return, driver, odometer readings and check-out.
		sprCargasConcluidas.adicionaColuna(new ColunaInteger(
				false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(7).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaString().setNome("Veículo Nome").setLarguraTexto(30).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaData().setNome("Chk-In Data").setLarguraTexto(11).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaHora().setNome("Chk-In Hora").setLarguraTexto(11).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaData().setNome("Ret Real Data").setLarguraTexto(12).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaHora().setNome("Ret Real Hora").setLarguraTexto(12).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaString().setNome("Motorista").setLarguraTexto(15).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaInteger(
				false, true, 0L, 999999999L).setNome("Chk-Out Km").setLarguraTexto(9).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaInteger(
				false, true, 0L, 999999999L).setNome("Chk-In Km").setLarguraTexto(9).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaData().setNome("Chk-Out Data").setLarguraTexto(11).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaHora().setNome("Chk-Out Hora").setLarguraTexto(11).setEditavel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaInteger(true).setNome("aa85id").setVisivel(false));
		sprCargasConcluidas.adicionaColuna(new ColunaInteger(true).setNome("ga10id").setVisivel(false));
		sprCargasConcluidas.setPermiteInclusao(false);
		sprCargasConcluidas.setPermiteExclusao(false);
		sprCargasConcluidas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprCargasConcluidas.configuraSpread();
		
		// Capacity is the one decimal column here. Its maximum is just under one billion.
		sprVeiculosDisponiveis.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(7).setEditavel(false));
		sprVeiculosDisponiveis.adicionaColuna(new ColunaString().setNome("Veículo Nome").setLarguraTexto(20).setEditavel(false));
		sprVeiculosDisponiveis.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.99999999999999E08)).setNome("Capacidade").setLarguraTexto(13).setEditavel(false));
		sprVeiculosDisponiveis.adicionaColuna(new ColunaString().setNome("UF Placa").setLarguraTexto(8).setEditavel(false));
		sprVeiculosDisponiveis.adicionaColuna(new ColunaString().setNome("Placa").setLarguraTexto(7).setEditavel(false));
		sprVeiculosDisponiveis.adicionaColuna(new ColunaInteger(true).setNome("aa85id").setVisivel(false));
		sprVeiculosDisponiveis.setPermiteInclusao(false);
		sprVeiculosDisponiveis.setPermiteExclusao(false);
		sprVeiculosDisponiveis.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprVeiculosDisponiveis.configuraSpread();
		
		// The first column of the undelivered-documents grid shows the load number, ga10num, under
		// the header Carga. Its hidden id is the document's ea01id, not a load id.
		sprDocsNaoEntregues.adicionaColuna(new ColunaInteger(
				false, true, 0L, 999999999L).setNome("Carga").setLarguraTexto(8).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(6).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Descr").setLarguraTexto(10).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Emp").setLarguraTexto(3).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(4).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaInteger(
				false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Região Entrega").setLarguraTexto(30).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Município Entrega").setLarguraTexto(20).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("CEP Entrega").setLarguraTexto(10).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Transp").setLarguraTexto(10).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString().setNome("Descr Transp").setLarguraTexto(20).setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprDocsNaoEntregues.setPermiteInclusao(false);
		sprDocsNaoEntregues.setPermiteExclusao(false);
		sprDocsNaoEntregues.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocsNaoEntregues.configuraSpread();
		
		// Same document fields as the undelivered grid, ordered with company, type and number
		// first and the vehicle near the end.
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("Emp").setLarguraTexto(3).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(4).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaInteger(
				false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("Região Entrega").setLarguraTexto(30).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("Município Entrega").setLarguraTexto(20).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("CEP Entrega").setLarguraTexto(10).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("Veículo").setLarguraTexto(6).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("Descr").setLarguraTexto(10).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("Transp").setLarguraTexto(10).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString().setNome("Descr Transp").setLarguraTexto(20).setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprDocsAguardandoCarga.setPermiteInclusao(false);
		sprDocsAguardandoCarga.setPermiteExclusao(false);
		sprDocsAguardandoCarga.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocsAguardandoCarga.configuraSpread();
		
		// Anonymous subclass that overrides getWhereNavegacao, so the vehicle lookup filter is
		// rebuilt from the current checkbox and grid state every time a search runs.
		controleAa85codigo = new ControleDeNavegacao(Aa85.class)
		{
			public ParametrosWhere getWhereNavegacao(Integer tipoPesquisa)
			{
				if(chkConsiderarSomenteVeiculosDisponiveis.isSelected())
				{
					List lista = new ArrayList();
					// The -1 entry means the list is never empty. With zero available vehicles the
					// clause becomes aa85id IN (-1) instead of an empty IN list.
					lista.add(-1L);
					
					// The list comes from the grid as last filled, not from a new query. If the
					// grid holds ids 7 and 12, the list is [-1, 7, 12].
					for(int i=0; i < sprVeiculosDisponiveis.getRowCount(); i++)
						lista.add(sprVeiculosDisponiveis.getValorLong(i,"aa85id"));
					
					// aa85di IS NULL appears in both branches, so only the IN restriction depends
					// on the checkbox.
					return ParametrosWhere.createWhere(" aa85di IS NULL AND aa85id IN (:aa85ids) ", "aa85ids", lista);
				}
				else
					return ParametrosWhere.createWhere(" aa85di IS NULL ");
			}
		};
		// Each component is tied to an Aa85 property name. Choosing a vehicle fills name,
		// capacity, plate state, plate, driver and tax id together.
		controleAa85codigo.adicionaComponente(nvgAa85codigo, "aa85codigo");
		controleAa85codigo.adicionaComponente(lblAa85nome, "aa85nome");
		controleAa85codigo.adicionaComponente(txtAa85capac, "aa85capac");
		controleAa85codigo.adicionaComponente(lblAa85ufplaca, "aa85ufplaca");
		controleAa85codigo.adicionaComponente(lblAa85placa, "aa85placa");
		controleAa85codigo.adicionaComponente(txtAa85motorista, "aa85motorista");
		controleAa85codigo.adicionaComponente(txtAa85cpf, "aa85cpf");
		
		// The two range controls use a plain ControleDeNavegacao with no overridden filter, so
		// they can pick any vehicle.
		controleAa85codigoInicial = new ControleDeNavegacao(Aa85.class);
		controleAa85codigoInicial.adicionaComponente(nvgAa85codigoInicial, "aa85codigo");
		controleAa85codigoInicial.adicionaComponente(lblAa85nomeInicial, "aa85nome");
		
		controleAa85codigoFinal = new ControleDeNavegacao(Aa85.class);
		controleAa85codigoFinal.adicionaComponente(nvgAa85codigoFinal, "aa85codigo");
		controleAa85codigoFinal.adicionaComponente(lblAa85nomeFinal, "aa85nome");
		
		// Each column spec joins a property name and a header with a semicolon. Passing both range
		// controls lets btlAa85 later build the where clause read in
		// btnMostrarCargasConcluidasActionPerformed.
		btlAa85.configurarButtonList(this, "Veículos", new String[]{"aa85codigo;Código", "aa85nome;Nome"}, controleAa85codigoInicial, controleAa85codigoFinal);
		// Links the initial and final controls as one range pair.
		ControleDeNavegacao.inicialFinal(controleAa85codigoInicial, controleAa85codigoFinal);
		
		// Both date fields are marked to show their defaults, which are the 1900 and 2099 texts
		// set during layout.
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		// TECLAS DE ATALHO 
		configuraTeclasDeAtalho();
		
		// Focus starts on the refresh button, which is also first in the tab order below.
		super.setComponenteFocoInicial(btnAtualizarView);
		
		// Tab order runs from refresh, through the creation fields and Criar, then the check-out,
		// check-in and completed-load controls.
		super.setFocusOrder(
			btnAtualizarView,
			chkConsiderarSomenteVeiculosDisponiveis,
			nvgAa85codigo,
			txtAa85motorista,
			txtAa85cpf,
			txtGa10orienta,
			btnCriarCarga,
			sprCargasCheckOut,
			btnExcluirCargasCheckOut,
			sprCargasCheckIn,
			nvgAa85codigoInicial,
			nvgAa85codigoFinal,
			txtDataInicial,
			txtDataFinal,
			btnMostrarCargasConcluidas,
			sprCargasConcluidas);
	}
	
	/**
	 * Runs the grouping check and shows any failure itself. It returns true only when aa90id was
	 * found, leaving the field set for windowLoad and the queries.
	 */
	protected boolean isTarefaValida()
	{
		try
		{
			// A null result becomes a ValidacaoException. Depending on its type, one of the two
			// catch blocks shows it, either as a warning or through TelaErro, and both return
			// false.
			aa90id = RootDAO.getIdAgrupamento("GA");
			if(aa90id == null)
				throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
		}
		catch(MultitecRuntimeException e)
		{
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}
	
	/**
	 * Has no try block, so a failed lookup or a null aa90 record throws to the caller before
	 * atualizarView runs. Four spaces separate the task title from the grouping code and name.
	 */
	protected void windowLoad()
	{
		Aa90 aa90 = (Aa90) aa90Dao.get(aa90id, false);
		
		setTitle(getTitle() + "    " + aa90.getAa90codigo() + " - " + aa90.getAa90nome());
		
		atualizarView();
	}
	
	/**
	 * Clearing the vehicle object through the same control used for double clicks resets the code
	 * field and its bound fields at once.
	 */
	private void chkConsiderarSomenteVeiculosDisponiveisItemStateChanged(ItemEvent e)
	{
		try
		{
			controleAa85codigo.setObjetoIdTextFieldNavegacao(null);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao clicar em considerar somente veículos disponíveis.");
		}
	}
	
	/**
	 * Refills the check-out, check-in, available-vehicles and both document grids for aa90id,
	 * showing a wait cursor throughout. The completed-loads grid is not refreshed here.
	 */
	private void atualizarView()
	{
		try
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// Grids are reset first because the loops write rows by index starting at 0 after each
			// addRow. Leftover rows would misplace the new values.
			sprCargasCheckOut.apagarSpread();
			sprCargasCheckIn.apagarSpread();
			sprVeiculosDisponiveis.apagarSpread();
			sprDocsNaoEntregues.apagarSpread();
			sprDocsAguardandoCarga.apagarSpread();
			
			ListResultSet lrs;
			
			lrs = ga10Dao.findCargasAguardandoCheckOut(aa90id);
			// A null or empty result skips the loop and leaves the grid with no rows. The same
			// guard is used for each query below.
			if((lrs != null) && (lrs.size() > 0))
			{
				for(int i=0; i < lrs.size(); i++)
				{
					sprCargasCheckOut.addRow();
					
					sprCargasCheckOut.setValueAt(lrs.getInteger(i,"ga10num"), i, "Número");
					sprCargasCheckOut.setValueAt(lrs.getString(i,"aa85codigo"), i, "Veículo");
					sprCargasCheckOut.setValueAt(lrs.getString(i,"aa85nome"), i, "Veículo Nome");
					sprCargasCheckOut.setValueAt(lrs.getDate(i,"ga10datacria"), i, "Data");
					sprCargasCheckOut.setValueAt(lrs.getLong(i,"ga10id"), i, "ga10id");
					sprCargasCheckOut.setValueAt(lrs.getLong(i,"aa85id"), i, "aa85id");
				}
			}
			
			// cal holds the current moment after zerarTempoCalendar, and hora keeps the full
			// current time of day. These are the reference values for the overdue-return colouring
			// below.
			Date data = new Date();
			Calendar cal = new GregorianCalendar();
			cal.setTime(data);
			MetodosDiversos.zerarTempoCalendar(cal);
			Time hora = new Time(data.getTime());
			MetodosDiversos.zerarTempoCalendar(cal);
			
			lrs = ga10Dao.findCargasAguardandoCheckIn(aa90id);
			if((lrs != null) && (lrs.size() > 0))
			{
				
				for(int i=0; i < lrs.size(); i++)
				{
					sprCargasCheckIn.addRow();
					
					sprCargasCheckIn.setValueAt(lrs.getInteger(i,"ga10num"), i, "Número");
					sprCargasCheckIn.setValueAt(lrs.getString(i,"aa85codigo"), i, "Veículo");
					sprCargasCheckIn.setValueAt(lrs.getString(i,"aa85nome"), i, "Veículo Nome");
					sprCargasCheckIn.setValueAt(lrs.getDate(i,"ga10datacria"), i, "Data");
					sprCargasCheckIn.setValueAt(lrs.getDate(i,"ga10dataout"), i, "Chk-Out Data");
					sprCargasCheckIn.setValueAt(lrs.getTime(i,"ga10horaout"), i, "Chk-Out Hora");
					sprCargasCheckIn.setValueAt(lrs.getDate(i,"ga10dtaprovout"), i, "Chk-Out Aprov");
					// The predicted return date and time are kept in locals because the colour
					// test below uses them after they are placed in the grid.
					Date dtRetPrev = lrs.getDate(i,"ga10dataretp");
					Time hrRetPrev = lrs.getTime(i,"ga10horaretp");
					sprCargasCheckIn.setValueAt(dtRetPrev, i, "Prev Ret Data");
					sprCargasCheckIn.setValueAt(hrRetPrev, i, "Prev Ret Hora");
					sprCargasCheckIn.setValueAt(lrs.getLong(i,"ga10id"), i, "ga10id");
					sprCargasCheckIn.setValueAt(lrs.getLong(i,"aa85id"), i, "aa85id");
					
					// A row turns red when today is after the predicted return day, or on the same
					// day when the current time is later. With no predicted date, the row keeps
					// its normal colour.
					if(dtRetPrev != null)
					{
						Calendar calDtRetPrev = new GregorianCalendar();
						calDtRetPrev.setTime(dtRetPrev);
						// The predicted date goes through the same zerarTempoCalendar call as cal,
						// so compareTo compares both calendars on equal terms.
						MetodosDiversos.zerarTempoCalendar(calDtRetPrev);
						
						if(cal.compareTo(calDtRetPrev) > 0)
							sprCargasCheckIn.setRowColor(i, null, Color.RED);
						else if((cal.compareTo(calDtRetPrev) == 0) && (hrRetPrev != null) && (hora.toString().compareTo(hrRetPrev.toString()) > 0))
							sprCargasCheckIn.setRowColor(i, null, Color.RED);
					}
				}
			}
			
			// Rows added here are also the only ids the vehicle lookup accepts while the
			// availability checkbox is ticked.
			lrs = aa85Dao.findVeiculosDisponiveisByAgrupamento(aa90id);
			if((lrs != null) && (lrs.size() > 0))
			{
				for(int i=0; i < lrs.size(); i++)
				{
					sprVeiculosDisponiveis.addRow();
					
					sprVeiculosDisponiveis.setValueAt(lrs.getString(i,"aa85codigo"), i, "Veículo");
					sprVeiculosDisponiveis.setValueAt(lrs.getString(i,"aa85nome"), i, "Veículo Nome");
					sprVeiculosDisponiveis.setValueAt(lrs.getDecimal(i,"aa85capac"), i, "Capacidade");
					sprVeiculosDisponiveis.setValueAt(lrs.getString(i,"aa85ufplaca"), i, "UF Placa");
					sprVeiculosDisponiveis.setValueAt(lrs.getString(i,"aa85placa"), i, "Placa");
					sprVeiculosDisponiveis.setValueAt(lrs.getLong(i,"aa85id"), i, "aa85id");
				}
			}
			
			// Documents not yet delivered carry the load number and vehicle, so the grid shows
			// which load each one belongs to.
			lrs = ga102Dao.findDocsNaoEntreguesByAgrup(aa90id);
			if((lrs != null) && (lrs.size() > 0))
			{
				for(int i=0; i < lrs.size(); i++)
				{
					sprDocsNaoEntregues.addRow();
					
					sprDocsNaoEntregues.setValueAt(lrs.getInteger(i,"ga10num"), i, "Carga");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"aa85codigo"), i, "Veículo");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"aa85nome"), i, "Descr");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"aa65codigo"), i, "Emp");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"ab15codigo"), i, "Tipo");
					sprDocsNaoEntregues.setValueAt(lrs.getInteger(i,"ea01num"), i, "Número");
					sprDocsNaoEntregues.setValueAt(lrs.getDate(i,"ea01dtemis"), i, "Emissão");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"codigoEntidade"), i, "Entidade");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"naEntidade"), i, "Nome");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"aa64nome"), i, "Região Entrega");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"aa601nome"), i, "Município Entrega");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"aa62cep"), i, "CEP Entrega");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"codigoTransp"), i, "Transp");
					sprDocsNaoEntregues.setValueAt(lrs.getString(i,"naTransp"), i, "Descr Transp");
					sprDocsNaoEntregues.setValueAt(lrs.getLong(i,"ea01id"), i, "ea01id");
				}
			}
			
			// Documents waiting for a load have no load number column, and their vehicle and
			// carrier fields are shown as the query returns them.
			lrs = ea01Dao.findDocsAguardandoCargaByEmpresasAgrupadas(aa90id);
			if((lrs != null) && (lrs.size() > 0))
			{
				for(int i=0; i < lrs.size(); i++)
				{
					sprDocsAguardandoCarga.addRow();
					
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"aa65codigo"), i, "Emp");
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"ab15codigo"), i, "Tipo");
					sprDocsAguardandoCarga.setValueAt(lrs.getInteger(i,"ea01num"), i, "Número");
					sprDocsAguardandoCarga.setValueAt(lrs.getDate(i,"ea01dtemis"), i, "Emissão");
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"codigoEntidade"), i, "Entidade");
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"naEntidade"), i, "Nome");
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"aa64nome"), i, "Região Entrega");
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"aa601nome"), i, "Município Entrega");
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"aa62cep"), i, "CEP Entrega");
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"aa85codigo"), i, "Veículo");
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"aa85nome"), i, "Descr");
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"codigoTransp"), i, "Transp");
					sprDocsAguardandoCarga.setValueAt(lrs.getString(i,"naTransp"), i, "Descr Transp");
					sprDocsAguardandoCarga.setValueAt(lrs.getLong(i,"ea01id"), i, "ea01id");
				}
			}
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao atualizar view.");
		}
		finally
		{
			// The finally block restores the default cursor on both success and error.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Delegates to atualizarView so the button and every post-dialog refresh share one code path.
	 */
	private void btnAtualizarViewActionPerformed(ActionEvent e)
	{
		atualizarView();
	}
	
	/**
	 * A double click opens the check-out task for the selected load. It returns quietly when the
	 * grid is empty or nothing is selected.
	 */
	private void sprCargasCheckOutMouseClicked(MouseEvent e)
	{
		if(e.getClickCount() == 2)
		{
			try
			{
				if(sprCargasCheckOut.getRowCount() == 0)
					return;
				
				if(sprCargasCheckOut.getSelectedRow() < 0)
					return;
				
				// Access is checked by the full class name of the target task. A user without
				// access gets a message and no window opens.
				if(aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sge.SGE1010"))
				{
					Long ga10id = sprCargasCheckOut.getValorLong(sprCargasCheckOut.getSelectedRow(),"ga10id");
					
					// The hidden ga10id of the selected row identifies the load. The view is
					// refreshed once setVisible returns.
					new SGE1010(this, ga10id).setVisible(true);
					
					atualizarView();
				}
				else
					Mensagem.exibirMensagem("Este usuário não possui acesso a tarefa de check-out.");
			}
			catch (Exception ex)
			{
				TelaErro.trataErro(ex, "Erro ao abrir tela para check-out.");
			}
		}
	}
	
	/**
	 * Deletes every selected check-out load in one background run, after the user confirms.
	 * Success is followed by a message and a refresh.
	 */
	private void btnExcluirCargasCheckOutActionPerformed(ActionEvent e)
	{
		try
		{
			if(sprCargasCheckOut.getRowCount() == 0)
				return;
			
			// The list is final so the anonymous thread below can capture it. It holds the ga10id
			// of each selected row, so a multi-row selection deletes several loads.
			final List ga10ids = new ArrayList();
			
			for(int i=0;i < sprCargasCheckOut.getRowCount();i++)
				if(sprCargasCheckOut.isRowSelected(i))
					ga10ids.add(sprCargasCheckOut.getValorLong(i,"ga10id"));
			
			// If rows exist but none are selected, the user gets a message and nothing is deleted.
			if(ga10ids.size() == 0)
			{
				Mensagem.exibirMensagem("Não foram selecionadas cargas para serem excluídas.");
				return;
			}
			
			// Answering No stops the process. Any other answer goes on to the delete.
			if(Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			// iniciaExecucao returns the outcome of the run. The success message and refresh
			// appear only when it returns true.
			if(new MultitecSwingThread("Aguarde... Excluindo Cargas", true)
			{
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// The business object gets this thread's control before the delete.
					ga10Bo.setControleThread(getControleThread());
					
					ga10Bo.excluirCargas(ga10ids, true);
					
					return true;
				}
			}.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Exclusão de Cargas realizada com sucesso!");
				atualizarView();
			}
		}
		catch (ValidacaoException ex)
		{
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao excluir carga aguardando check-out.");
		}
	}
	
	/**
	 * Copies the double-clicked available vehicle into the creation panel by its hidden aa85id,
	 * filling every bound field.
	 */
	private void sprVeiculosDisponiveisMouseClicked(MouseEvent e)
	{
		if(e.getClickCount() == 2)
		{
			try
			{
				if(sprVeiculosDisponiveis.getRowCount() == 0)
					return;
				
				if(sprVeiculosDisponiveis.getSelectedRow() < 0)
					return;
				
				Long id = sprVeiculosDisponiveis.getValorLong(sprVeiculosDisponiveis.getSelectedRow(),"aa85id");
				
				controleAa85codigo.setObjetoIdTextFieldNavegacao(id);
			}
			catch (Exception ex)
			{
				TelaErro.trataErro(ex, "Erro ao dar duplo clique nos veículos disponíveis.");
			}
		}
	}
	
	/**
	 * Creates a load for the chosen vehicle after several checks. The vehicle must be set, and
	 * when the checkbox is ticked it must still be available. The user must also confirm, and the
	 * view and inputs are reset afterwards.
	 */
	private void btnCriarCargaActionPerformed(ActionEvent e)
	{
		try
		{
			// No vehicle object means the code field is empty or unresolved, so focus returns
			// there.
			if(controleAa85codigo.getObjeto() == null)
			{
				Mensagem.exibirMensagem("Necessário informar o veículo.");
				nvgAa85codigo.requestFocus();
				return;
			}
			
			// Availability is checked again against the database at click time, because the grid
			// may be out of date since the last refresh.
			if(chkConsiderarSomenteVeiculosDisponiveis.isSelected())
			{
				Long aa85id = (Long) ((Aa85)controleAa85codigo.getObjeto()).getValorId();
				if(!aa85Dao.isVeiculoDisponivelByAgrupamento(aa85id,aa90id))
				{
					Mensagem.exibirMensagem("Somente pode ser criada carga para veículo disponível.");
					nvgAa85codigo.requestFocus();
					return;
				}
			}
			
			if(Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			if(new MultitecSwingThread("Aguarde... Criando Carga", true)
			{
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					ga10Bo.setControleThread(getControleThread());
					
					// Driver, tax id and guidance text are read inside the thread body, so their
					// values are those present when the run starts. The checkbox state is passed
					// on as the last argument.
					ga10Bo.criarCarga(aa90id, (Aa85)controleAa85codigo.getObjeto(), txtAa85motorista.getValorString(), txtAa85cpf.getValorString(), txtGa10orienta.getValorString(), chkConsiderarSomenteVeiculosDisponiveis.isSelected());
					
					return true;
				}
			}.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Criação de Carga realizada com sucesso!");
				// After a successful creation, the vehicle and guidance text are cleared and the
				// grids refreshed so the used vehicle's new state shows, then focus returns to the
				// vehicle code.
				controleAa85codigo.setObjetoIdTextFieldNavegacao(null);
				txtGa10orienta.setValor(null);
				atualizarView();
				nvgAa85codigo.requestFocus();
			}
		}
		catch (ValidacaoException ex)
		{
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao criar carga.");
		}
	}
	
	/**
	 * A double click opens the check-in task for the selected load, after the access check, and
	 * then refreshes the view.
	 */
	private void sprCargasCheckInMouseClicked(MouseEvent e)
	{
		if(e.getClickCount() == 2)
		{
			try
			{
				if(sprCargasCheckIn.getRowCount() == 0)
					return;
				
				if(aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sge.SGE1015"))
				{
					// The row index comes straight from getSelectedRow, with no separate test for
					// a missing selection. Any failure here lands in the catch below.
					Long ga10id = sprCargasCheckIn.getValorLong(sprCargasCheckIn.getSelectedRow(),"ga10id");
					
					new SGE1015(this, ga10id).setVisible(true);
					
					atualizarView();
				}
				else
					Mensagem.exibirMensagem("Este usuário não possui acesso a tarefa de check-in.");
			}
			catch (Exception ex)
			{
				TelaErro.trataErro(ex, "Erro ao abrir tela para check-in.");
			}
		}
	}
	
	/**
	 * Fills the completed-loads grid from the vehicle range in btlAa85 and the two date fields.
	 * The grid changes only when this button is pressed.
	 */
	private void btnMostrarCargasConcluidasActionPerformed(ActionEvent e)
	{
		try
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// The grid is reset before rows are written from index 0, the same rule as in
			// atualizarView.
			sprCargasConcluidas.apagarSpread();
			
			// The filter combines aa90id, the where clause from the vehicle range pair and the two
			// dates. The dates default to the wide range set during layout.
			ListResultSet lrs = ga10Dao.findCargasConcluidasBetweenVeiculoBetweenData(aa90id, btlAa85.getWhereInicialFinal(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate());
			if((lrs != null) && (lrs.size() > 0))
			{
				for(int i=0; i < lrs.size(); i++)
				{
					sprCargasConcluidas.addRow();
					
					sprCargasConcluidas.setValueAt(lrs.getInteger(i,"ga10num"), i, "Número");
					sprCargasConcluidas.setValueAt(lrs.getString(i,"aa85codigo"), i, "Veículo");
					sprCargasConcluidas.setValueAt(lrs.getString(i,"aa85nome"), i, "Veículo Nome");
					sprCargasConcluidas.setValueAt(lrs.getDate(i,"ga10datacria"), i, "Data");
					sprCargasConcluidas.setValueAt(lrs.getDate(i,"ga10datain"), i, "Chk-In Data");
					sprCargasConcluidas.setValueAt(lrs.getTime(i,"ga10horain"), i, "Chk-In Hora");
					sprCargasConcluidas.setValueAt(lrs.getDate(i,"ga10dataretr"), i, "Ret Real Data");
					sprCargasConcluidas.setValueAt(lrs.getTime(i,"ga10horaretr"), i, "Ret Real Hora");
					sprCargasConcluidas.setValueAt(lrs.getString(i,"ga10motorista"), i, "Motorista");
					sprCargasConcluidas.setValueAt(lrs.getInteger(i,"ga10kmout"), i, "Chk-Out Km");
					sprCargasConcluidas.setValueAt(lrs.getInteger(i,"ga10kmin"), i, "Chk-In Km");
					sprCargasConcluidas.setValueAt(lrs.getDate(i,"ga10dataout"), i, "Chk-Out Data");
					sprCargasConcluidas.setValueAt(lrs.getTime(i,"ga10horaout"), i, "Chk-Out Hora");
					sprCargasConcluidas.setValueAt(lrs.getLong(i,"ga10id"), i, "ga10id");
					sprCargasConcluidas.setValueAt(lrs.getLong(i,"aa85id"), i, "aa85id");
				}
			}
		}
		catch (Exception ex)
		{
			// A failed query leaves the grid reset. The finally block below restores the cursor.
			TelaErro.trataErro(ex, "Erro ao mostrar cargas concluídas.");
		}
		finally
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Shared lookup action for any of the three load grids. It reads the selected row's hidden
	 * ga10id and opens the consultation task with it, then refreshes the view.
	 */
	private void consultarCarga(Spread s)
	{
		try
		{
			if(s.getRowCount() == 0)
				return;
			
			if(s.getSelectedRow() < 0)
				return;
			
			if(aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sge.SGE1005"))
			{
				Long ga10id = s.getValorLong(s.getSelectedRow(),"ga10id");
				
				// The third constructor argument is false here. Afterwards only the five grids
				// handled by atualizarView are refreshed.
				new SGE1005(this, ga10id, false).setVisible(true);
				
				atualizarView();
			}
			else
				Mensagem.exibirMensagem("Este usuário não possui acesso a tarefa de consulta de cargas.");
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao abrir tela de consulta.");
		}
	}
	
	/**
	 * Double-click entry to consultarCarga for completed loads. Single clicks are ignored.
	 */
	private void sprCargasConcluidasMouseClicked(MouseEvent e)
	{
		if(e.getClickCount() == 2)
			consultarCarga(this.sprCargasConcluidas);
	}
	
	/**
	 * Opens the check-out approval task when allowed, then refreshes because approvals can change
	 * the check-out and check-in lists.
	 */
	private void btnAprovacaoCheckOutActionPerformed(ActionEvent e)
	{
		try
		{
			if(aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sge.SGE1011"))
			{
				new SGE1011(this).setVisible(true);
				atualizarView();
			}
			else
				Mensagem.exibirMensagem("Este usuário não possui acesso a tarefa de aprovação de check-out.");
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao abrir tela de aprovação de check-out.");
		}
	}
	
	/**
	 * Binds the three function keys on the root pane so they work whichever component has focus.
	 * Each one consults the load selected in one grid.
	 */
	private void configuraTeclasDeAtalho()
	{
		// JTable.WHEN_IN_FOCUSED_WINDOW is the inherited JComponent constant. It makes these
		// bindings fire whenever focus is anywhere in this window.
		InputMap inputMap = rootPane.getInputMap(JTable.WHEN_IN_FOCUSED_WINDOW);
		
		final String ACTION_F1 = "F1";
		
		KeyStroke keyF1 = KeyStroke.getKeyStroke("F1");
		
		AbstractAction actF1 = new AbstractAction()
		{
			public void actionPerformed(ActionEvent e) 
			{
				consultarCarga(sprCargasCheckOut);
			}
		};
		
		// The input map links the key to an action name, and the action map links that name to the
		// action. Both entries are needed for the key to work.
		inputMap.put(keyF1, ACTION_F1);
		rootPane.getActionMap().put(ACTION_F1, actF1);
		
		
		
		// F3 uses the check-in grid, as its hint label under that grid says.
		final String ACTION_F3 = "F3";
		
		KeyStroke keyF3 = KeyStroke.getKeyStroke("F3");
		
		AbstractAction actF3 = new AbstractAction()
		{
			public void actionPerformed(ActionEvent e) 
			{
				consultarCarga(sprCargasCheckIn);
			}
		};
		
		inputMap.put(keyF3, ACTION_F3);
		rootPane.getActionMap().put(ACTION_F3, actF3);
		
		
		
		// F10 uses the completed-loads grid, so it acts on whatever the last Mostrar search
		// returned.
		final String ACTION_F10 = "F10";
		
		KeyStroke keyF10 = KeyStroke.getKeyStroke("F10");
		
		AbstractAction actF10 = new AbstractAction()
		{
			public void actionPerformed(ActionEvent e) 
			{
				consultarCarga(sprCargasConcluidas);
			}
		};
		
		inputMap.put(keyF10, ACTION_F10);
		rootPane.getActionMap().put(ACTION_F10, actF10);
	}
	
	/**
	 * Accessors from here on return the field itself, so callers share the live component and can
	 * change what this window shows.
	 */
	public Panel getPanel1()
	{
		return panel1;
	}
	
	public Button getBtnExcluirCargasCheckOut()
	{
		return btnExcluirCargasCheckOut;
	}
	
	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}
	
	/**
	 * Returns the grid that the delete button and F1 read. Changing its columns from outside
	 * breaks the name lookups in this class.
	 */
	public Spread getSprCargasCheckOut()
	{
		return sprCargasCheckOut;
	}
	
	public Label getLabel7()
	{
		return label7;
	}
	
	public Panel getPanel2()
	{
		return panel2;
	}
	
	public ScrollPane getScrollPane5()
	{
		return scrollPane5;
	}
	
	public Spread getSprCargasCheckIn()
	{
		return sprCargasCheckIn;
	}
	
	public Label getLabel8()
	{
		return label8;
	}
	
	public Panel getPanel3()
	{
		return panel3;
	}
	
	public Panel getPanel8()
	{
		return panel8;
	}
	
	public Label getLabel9()
	{
		return label9;
	}
	
	public Label getLabel10()
	{
		return label10;
	}
	
	public TextFieldNavegacao getNvgAa85codigoInicial()
	{
		return nvgAa85codigoInicial;
	}
	
	public TextFieldNavegacao getNvgAa85codigoFinal()
	{
		return nvgAa85codigoFinal;
	}
	
	public Label getLblAa85nomeInicial()
	{
		return lblAa85nomeInicial;
	}
	
	public Label getLblAa85nomeFinal()
	{
		return lblAa85nomeFinal;
	}
	
	/**
	 * The range button list, whose getWhereInicialFinal result filters the completed-loads query.
	 */
	public ButtonList getBtlAa85()
	{
		return btlAa85;
	}
	
	public Label getLabel13()
	{
		return label13;
	}
	
	public ScrollPane getScrollPane7()
	{
		return scrollPane7;
	}
	
	public Spread getSprCargasConcluidas()
	{
		return sprCargasConcluidas;
	}
	
	public Panel getPanel9()
	{
		return panel9;
	}
	
	public Label getLabel14()
	{
		return label14;
	}
	
	public Label getLabel15()
	{
		return label15;
	}
	
	/**
	 * Date fields read as dates by the completed-loads query, with the wide default range unless
	 * the user edits them.
	 */
	public TextFieldData getTxtDataInicial()
	{
		return txtDataInicial;
	}
	
	public TextFieldData getTxtDataFinal()
	{
		return txtDataFinal;
	}
	
	public Button getBtnMostrarCargasConcluidas()
	{
		return btnMostrarCargasConcluidas;
	}
	
	public Panel getPanel4()
	{
		return panel4;
	}
	
	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}
	
	/**
	 * Rows in this grid also restrict the vehicle lookup while the checkbox is ticked.
	 */
	public Spread getSprVeiculosDisponiveis()
	{
		return sprVeiculosDisponiveis;
	}
	
	public Panel getPanel5()
	{
		return panel5;
	}
	
	public ScrollPane getScrollPane4()
	{
		return scrollPane4;
	}
	
	public Spread getSprDocsNaoEntregues()
	{
		return sprDocsNaoEntregues;
	}
	
	public Panel getPanel6()
	{
		return panel6;
	}
	
	public ScrollPane getScrollPane6()
	{
		return scrollPane6;
	}
	
	public Spread getSprDocsAguardandoCarga()
	{
		return sprDocsAguardandoCarga;
	}
	
	public Button getBtnAtualizarView()
	{
		return btnAtualizarView;
	}
	
	public Panel getPanel7()
	{
		return panel7;
	}
	
	public Label getLabel1()
	{
		return label1;
	}
	
	/**
	 * The vehicle code field that validation in btnCriarCargaActionPerformed sends focus back to.
	 */
	public TextFieldNavegacao getNvgAa85codigo()
	{
		return nvgAa85codigo;
	}
	
	public Label getLblAa85nome()
	{
		return lblAa85nome;
	}
	
	public Label getLabel3()
	{
		return label3;
	}
	
	public TextFieldDecimal getTxtAa85capac()
	{
		return txtAa85capac;
	}
	
	public Label getLabel4()
	{
		return label4;
	}
	
	public Label getLabel5()
	{
		return label5;
	}
	
	public TextFieldString getTxtAa85motorista()
	{
		return txtAa85motorista;
	}
	
	public Label getLabel6()
	{
		return label6;
	}
	
	public TextFieldString getTxtAa85cpf()
	{
		return txtAa85cpf;
	}
	
	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}
	
	public TextArea getTxtGa10orienta()
	{
		return txtGa10orienta;
	}
	
	public Button getBtnCriarCarga()
	{
		return btnCriarCarga;
	}
	
	public Label getLblAa85ufplaca()
	{
		return lblAa85ufplaca;
	}
	
	public Label getLblAa85placa()
	{
		return lblAa85placa;
	}
	
	/**
	 * Returns null if isTarefaValida has not yet run or found no grouping.
	 */
	public Long getAa90id()
	{
		return aa90id;
	}
	
	/**
	 * The DAO and business object getters return instances set once in initComponents. They are
	 * already set once the constructor finishes.
	 */
	public Aa33DAO getAa33Dao()
	{
		return aa33Dao;
	}
	
	public Aa85DAO getAa85Dao()
	{
		return aa85Dao;
	}
	
	public Aa90DAO getAa90Dao()
	{
		return aa90Dao;
	}
	
	public Ga10DAO getGa10Dao()
	{
		return ga10Dao;
	}
	
	public Ga102DAO getGa102Dao()
	{
		return ga102Dao;
	}
	
	public Ea01DAO getEa01Dao()
	{
		return ea01Dao;
	}
	
	public Ga10BO getGa10Bo()
	{
		return ga10Bo;
	}
	
	/**
	 * The vehicle lookup control whose filter depends on the availability checkbox and the
	 * available-vehicles grid.
	 */
	public ControleDeNavegacao getControleAa85codigo()
	{
		return controleAa85codigo;
	}
	
	/**
	 * The initial and final controls are linked as a range pair by
	 * ControleDeNavegacao.inicialFinal.
	 */
	public ControleDeNavegacao getControleAa85codigoInicial()
	{
		return controleAa85codigoInicial;
	}
	
	public ControleDeNavegacao getControleAa85codigoFinal()
	{
		return controleAa85codigoFinal;
	}
	
	public Label getLabel2()
	{
		return label2;
	}
	
	public Label getLabel12()
	{
		return label12;
	}
	
	public Label getLabel11()
	{
		return label11;
	}
	
	public Label getLabel16()
	{
		return label16;
	}
	
	/**
	 * Toggling this checkbox through the returned reference also clears the chosen vehicle,
	 * because the item listener runs on every state change.
	 */
	public CheckBox getChkConsiderarSomenteVeiculosDisponiveis()
	{
		return chkConsiderarSomenteVeiculosDisponiveis;
	}
	
	/**
	 * The approval button sits in the check-in panel, at its lower right.
	 */
	public Button getBtnAprovacaoCheckOut()
	{
		return btnAprovacaoCheckOut;
	}
}
