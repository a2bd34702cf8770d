/*
 * Window that shows the planned Ba1113 and Ba1114 lines of a chosen Ba111 and lets the user enter
 * and save timed entries against them. The user picks a Ba111 by number, presses Mostrar, and the
 * two left-hand grids fill in seq order. Clicking a planned line loads its Ba11131 or Ba11141
 * entries into the matching right-hand grid, whose rows hold a date, start and end times, a
 * minutes total, an Ab77 classification, an Aa30 user and notes. The Instancia column of every
 * grid holds the object its row came from, which is how the click and save handlers find their
 * data. Each save button checks every row, packs the rows into a MultiMap and hands them, with the
 * selected planned line, to SPP0706BO on a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Time;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0706BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab71;
import sam.vo.cgs.Ab72;
import sam.vo.cgs.Ab77;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1113;
import sam.vo.spp.Ba11131;
import sam.vo.spp.Ba1114;
import sam.vo.spp.Ba11141;

/**
 * Apontamento da produção.
 */
public class SPP0706 extends TelaProcesso {
	
	/**
	 * Caption before the number field; windowLoad replaces its default text with the Ab15 name
	 * found through the SUBDOCTIPO parameter.
	 */
	private Label lblSubDoc;
	/**
	 * Entry for the Ba111 number; controleBa111num binds it to ba111num, and its inner text field
	 * is replaced by an integer field near the end of initComponents.
	 */
	private TextFieldNavegacao nvgBa111num;
	/**
	 * Shows ab73descr of the chosen Ba111, filled by controleBa111num.
	 */
	private Label lblAb73descr;
	private Panel panel1;
	private ScrollPane scrollPane2;
	private Panel panel5;
	private Panel panel2;
	/**
	 * The plan grids change only when this button is pressed, not when the number field changes.
	 */
	private Button btnMostrar;
	/**
	 * Planned Ba1113 lines, read-only and ordered by seq; a click on a row reloads sprAtivReal.
	 */
	private Spread sprBa1113s;
	private ScrollPane scrollPane1;
	private Panel panel6;
	private ScrollPane scrollPane3;
	private Panel panel7;
	private Button btnAtividades;
	private ScrollPane scrollPane4;
	private Panel panel8;
	private Button btnRecursos;
	/**
	 * Planned Ba1114 lines, read-only and ordered by seq; a click on a row reloads sprRecReal.
	 */
	private Spread sprBa1114s;
	/**
	 * Editable Ba11131 entries of the Ba1113 selected in sprBa1113s, saved by btnAtividades.
	 */
	private Spread sprAtivReal;
	/**
	 * Editable Ba11141 entries of the Ba1114 selected in sprBa1114s, saved by btnRecursos.
	 */
	private Spread sprRecReal;
	
	/**
	 * Planned start date of the chosen Ba111, filled from ba111dti; disabled, so it only displays.
	 */
	private TextFieldData txtDataIPlan;
	private TextFieldHora txtHIPlan;
	/**
	 * Planned end date, filled from ba111dtf; the two time fields beside these dates come from
	 * ba111hi and ba111hf.
	 */
	private TextFieldData txtDataFPlan;
	private TextFieldHora txtHFPlan;
	
	/**
	 * Shows ab73codigo of the chosen Ba111.
	 */
	private Label lblAb73codigo;
	private Label label2;
	private Label label3;
	
	private String nomeSubDoc;
	
	//controles de navegaçao
	private ControleDeNavegacao controleAb71;
	/**
	 * Fills Recurso and Nome of sprBa1114s from an Ab72 id, with Ab25 joined in for the code and
	 * name.
	 */
	private ControleDeNavegacao controleAb72;
	/**
	 * Holds the Ba111 chosen by number; its getObjeto is the record btnMostrar reads.
	 */
	private ControleDeNavegacao controleBa111num;
	/**
	 * Classification lookup for sprAtivReal, restricted to one set of ab77tipo codes.
	 */
	private ControleDeNavegacao controleAb77_Ativ;
	/**
	 * Classification lookup for sprRecReal, restricted to a set of ab77tipo codes with no overlap
	 * with the activity set.
	 */
	private ControleDeNavegacao controleAb77_Rec;
	/**
	 * Resolves the Usuário and Nome columns of sprAtivReal from an Aa30.
	 */
	private ControleDeNavegacao controleAa30_Ativ;
	/**
	 * Resolves the Usuário and Nome columns of sprRecReal from an Aa30.
	 */
	private ControleDeNavegacao controleAa30_Rec;
	/**
	 * - Construtor da classe.
	 */
	public SPP0706(Frame pai) {
		super(pai);
		setTitle("SPP0706 - Apontar Produção");
		// Builds components, columns and lookup controls; every handler below relies on the fields
		// it assigns.
		initComponents();
		// Runs after initComponents, so this fixed position and size replace the placement
		// setLocationRelativeTo made there.
		setBounds(100,100,1024,737);
	}
	
	/**
	 * - Inicializa os parâmetros de formatação na construção da tela (classe Spread).
	 */
	protected void initComponents() {
		// All components are created before layout starts because containers are filled out of
		// creation order, e.g. panel5 goes into panel1 before panel1 goes into the content pane.
		lblSubDoc = new Label();
		nvgBa111num = new TextFieldNavegacao();
		lblAb73descr = new Label();
		panel1 = new Panel();
		label2 = new Label();
		txtDataIPlan = new TextFieldData();
		txtHIPlan = new TextFieldHora();
		label3 = new Label();
		txtDataFPlan = new TextFieldData();
		txtHFPlan = new TextFieldHora();
		panel5 = new Panel();
		scrollPane2 = new ScrollPane();
		sprBa1114s = new Spread();
		panel6 = new Panel();
		scrollPane1 = new ScrollPane();
		sprBa1113s = new Spread();
		panel2 = new Panel();
		panel7 = new Panel();
		scrollPane3 = new ScrollPane();
		sprAtivReal = new Spread();
		btnAtividades = new Button();
		panel8 = new Panel();
		scrollPane4 = new ScrollPane();
		sprRecReal = new Spread();
		btnRecursos = new Button();
		btnMostrar = new Button();
		lblAb73codigo = new Label();
		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: each child is placed by explicit setBounds, so the preferred-size blocks
		// below are what give each container a size when a parent asks for one.
		contentPane.setLayout(null);
		
		//---- lblSubDoc ----
		lblSubDoc.setText("Sub-Documento");
		contentPane.add(lblSubDoc);
		// Height comes from the label's preferred size, so it follows the font while x, y and
		// width stay fixed.
		lblSubDoc.setBounds(5, 9, 103, lblSubDoc.getPreferredSize().height);
		
		//---- nvgBa111num ----
		nvgBa111num.setMaxLength(10);
		// The navigation key is an integer, matching the TextFieldInteger installed later in this
		// method.
		nvgBa111num.setNavegacaoIsInteger(true);
		contentPane.add(nvgBa111num);
		nvgBa111num.setBounds(110, 3, 95, 20);
		
		//---- lblAb73descr ----
		lblAb73descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb73descr);
		lblAb73descr.setBounds(300, 3, 561, 20);
		
		//======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Planejamento", TitledBorder.LEADING, TitledBorder.TOP));
		// Null layout here too; panel6 and panel5 are stacked inside panel1 by their bounds.
		panel1.setLayout(null);
		
		//---- label2 ----
		label2.setText("In\u00edcio");
		label2.setVerticalAlignment(SwingConstants.BOTTOM);
		panel1.add(label2);
		label2.setBounds(8, 18, 29, 20);
		
		//---- txtDataIPlan ----
		txtDataIPlan.setEnabled(false);
		panel1.add(txtDataIPlan);
		txtDataIPlan.setBounds(40, 18, 100, 20);
		
		//---- txtHIPlan ----
		txtHIPlan.setEditable(false);
		txtHIPlan.setEnabled(false);
		panel1.add(txtHIPlan);
		txtHIPlan.setBounds(146, 18, 57, txtHIPlan.getPreferredSize().height);
		
		//---- label3 ----
		label3.setText("Fim");
		label3.setVerticalAlignment(SwingConstants.BOTTOM);
		panel1.add(label3);
		label3.setBounds(312, 18, 20, 20);
		
		//---- txtDataFPlan ----
		txtDataFPlan.setEnabled(false);
		panel1.add(txtDataFPlan);
		txtDataFPlan.setBounds(333, 18, 100, txtDataFPlan.getPreferredSize().height);
		
		//---- txtHFPlan ----
		txtHFPlan.setEnabled(false);
		txtHFPlan.setEditable(false);
		panel1.add(txtHFPlan);
		txtHFPlan.setBounds(438, 18, 57, txtHFPlan.getPreferredSize().height);
		
		//======== panel5 ========
		panel5.setBorder(new TitledBorder(null, "Recursos", TitledBorder.LEADING, TitledBorder.TOP));
		panel5.setLayout(null);
		
	
		
		//---- sprBa1114s ----

		sprBa1114s.addMouseListener(
			new MouseAdapter() {
				public void mouseClicked (MouseEvent e) {
				// Any click on the resource plan grid reloads sprRecReal for whichever row is now
				// selected.
				sprBa1114sMouseClicked (e);
			}
		}
		);
		
		scrollPane2.setViewportView(sprBa1114s);
		
		panel5.add(scrollPane2);
		scrollPane2.setBounds(7, 16, 479, 277);
		
		{ // compute preferred size
			// Preferred size is the furthest right and bottom edge of any child plus the right and
			// bottom insets; left and top insets are already inside the child coordinates. For
			// panel5 the only child ends at 7+479 = 486 and 16+277 = 293, so the size is 486 by
			// 293 plus the border insets.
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
		panel1.add(panel5);
		// panel5 sits below panel6 inside panel1: panel6 covers y 39 to 350 and panel5 starts at
		// 351.
		panel5.setBounds(6, 351, 492, 300);
		
		//======== panel6 ========
		panel6.setBorder(new TitledBorder(null, "Atividades", TitledBorder.LEADING, TitledBorder.TOP));
		panel6.setLayout(null);
		
		
		
		//---- sprBa1113s ----	

		sprBa1113s.addMouseListener(
			new MouseAdapter() {
				public void mouseClicked (MouseEvent e) {
				// Any click on the activity plan grid reloads sprAtivReal for whichever row is now
				// selected.
				sprBa1113sMouseClicked (e);
			}
		}
		);
			
		scrollPane1.setViewportView(sprBa1113s);
		
		panel6.add(scrollPane1);
		scrollPane1.setBounds(6, 16, 480, 288);
		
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
		panel1.add(panel6);
		panel6.setBounds(6, 39, 492, 311);
		
		{ // compute preferred size
			// panel1 is measured only after both sub-panels are placed; its furthest child edge is
			// panel5 at 6+492 = 498 wide and 351+300 = 651 high.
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
		contentPane.add(panel1);
		// Left half of the window; panel2 mirrors it at x 509 with the same size.
		panel1.setBounds(4, 24, 504, 656);
		
		//======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Apontamento", TitledBorder.LEADING, TitledBorder.TOP));
		// Right half: entry grids and their save buttons.
		panel2.setLayout(null);
		
		//======== panel7 ========
		panel7.setBorder(new TitledBorder(null, "Atividades", TitledBorder.LEADING, TitledBorder.TOP));
		panel7.setLayout(null);
		

		
		//---- sprAtivReal ----

		
		scrollPane3.setViewportView(sprAtivReal);
		
		panel7.add(scrollPane3);
		scrollPane3.setBounds(6, 16, 480, 283);
		
		//---- btnAtividades ----
		btnAtividades.setText("Gravar Atividades");
		btnAtividades.setMnemonic('A');
		btnAtividades.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
			// Saves the sprAtivReal rows against the Ba1113 selected in the plan grid.
			btnAtividadesActionPerformed(e);

		}
		}
		);
		panel7.add(btnAtividades);
		// The button sits just below the grid, which ends at 16+283 = 299.
		btnAtividades.setBounds(6, 303, 480, 27);
		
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
		panel2.add(panel7);
		panel7.setBounds(6, 15, 492, 336);
		
		//======== panel8 ========
		panel8.setBorder(new TitledBorder(null, "Recursos", TitledBorder.LEADING, TitledBorder.TOP));
		panel8.setLayout(null);
		
		
	
		
		//---- sprRecReal ----

		
		scrollPane4.setViewportView(sprRecReal);
		
		panel8.add(scrollPane4);
		scrollPane4.setBounds(7, 16, 480, 249);
		
		//---- btnRecursos ----
		btnRecursos.setText("Gravar Recursos");
		btnRecursos.setMnemonic('R');
		btnRecursos.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
			// Saves the sprRecReal rows against the Ba1114 selected in the plan grid.
			btnRecursosActionPerformed(e);

		}
		}
		);
		panel8.add(btnRecursos);
		// The button sits just below the grid, which ends at 16+249 = 265.
		btnRecursos.setBounds(7, 268, 480, 27);
		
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
		panel2.add(panel8);
		panel8.setBounds(6, 350, 492, 301);
		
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
		contentPane.add(panel2);
		panel2.setBounds(509, 24, 504, 656);
		
		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
			// Mostrar is the only path that fills the two plan grids.
			btnMostrarActionPerformed(e);

		}
		}
		);
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(864, 1, 145, 23);
		
		//---- lblAb73codigo ----
		lblAb73codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb73codigo);
		// Placed between the number field, which ends at 110+95 = 205, and lblAb73descr, which
		// starts at 300.
		lblAb73codigo.setBounds(207, 3, 91, 20);
		
		{ // compute preferred size
			// Measured after every top-level child is added: panel2 ends at 509+504 = 1013 wide
			// and panels end at 24+656 = 680 high, so the preferred size is 1013 by 680 plus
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
		// Centers on the owner, but the constructor's setBounds afterwards moves the window to
		// 100,100.
		setLocationRelativeTo(getOwner());
        
		// The names given with setNome are how the rest of the class addresses cells, e.g.
		// setValueAt(value, x, "Tempo"); renaming a column here needs the same change at every
		// lookup by that name.
		sprBa1113s.adicionaColuna(new ColunaInteger(false,true,0L,999L).setNome("Seq").setEditavel(false).setLarguraTexto(3));
		sprBa1113s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6,true)).setNome("Ativ.").setEditavel(false).setLarguraTexto(6));
		sprBa1113s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(40));
		sprBa1113s.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Tempo").setEditavel(false).setLarguraTexto(9));
		sprBa1113s.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Setup").setEditavel(false).setLarguraTexto(9));
		sprBa1113s.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Func.").setEditavel(false).setLarguraTexto(5));
		sprBa1113s.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Tempo Real").setEditavel(false).setLarguraTexto(9));
		sprBa1113s.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Setup Real").setEditavel(false).setLarguraTexto(9));
		sprBa1113s.adicionaColuna(new ColunaInteger(false,true,0L,9999L).setNome("Func. Real").setEditavel(false).setLarguraTexto(10));
		// Instancia holds the Ba1113 of each row; btnMostrar writes it and the click and save
		// handlers read it back.
		sprBa1113s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Inclusion and exclusion are switched off, so the row set of this grid comes only from
		// btnMostrar.
		sprBa1113s.setPermiteInclusao(false);
		sprBa1113s.setPermiteExclusao(false);
		// Auto-resize off keeps the widths derived from setLarguraTexto, and the wide grid scrolls
		// horizontally inside scrollPane1.
		sprBa1113s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Called once all columns exist; the controls bound afterwards refer to these column
		// names.
		sprBa1113s.configuraSpread();
		
		
		// Binds ab71codigo to Ativ. and ab71descr to Descrição, so one setObjetoIdSpread call in
		// btnMostrar fills both cells from an id.
		controleAb71 = new ControleDeNavegacao(Ab71.class);
		controleAb71.adicionaComponente(sprBa1113s, "ab71codigo", "Ativ.", true);
		controleAb71.adicionaComponente(sprBa1113s, "ab71descr", "Descrição");
		
		
		/**listener do spread: calcular o tempo total em minutos da classificação(dif. entre hi e hf)*/
		
		ColunaHora colHoraAtivHI= new ColunaHora();
		((TextFieldHora)colHoraAtivHI.getEditorComponent()).addFocusListener(new FocusAdapter(){
			// When the HI editor loses focus, Total of the selected row is recomputed from its HI
			// and HF.
			public void focusLost (FocusEvent e) {
				try {
					Time tmInicial = sprAtivReal.getValorTime(sprAtivReal.getSelectedRow(),"HI");
					Time tmFinal = sprAtivReal.getValorTime(sprAtivReal.getSelectedRow(),"HF");
					// Only hour and minute are copied into calendars built from the current
					// moment, so both share today's date. For HI 08:15 and HF 10:00 the calendars
					// are 105 minutes apart, the span dateDif is asked to measure in MINUTOS. No
					// day is added when HF is earlier than HI.
					if (tmInicial!=null && tmFinal!=null) {
						Calendar dataInicial = new GregorianCalendar();
						dataInicial.set(Calendar.HOUR_OF_DAY,tmInicial.getHours());
						dataInicial.set(Calendar.MINUTE,tmInicial.getMinutes());
						
						Calendar dataFinal = new GregorianCalendar();
						dataFinal.set(Calendar.HOUR_OF_DAY,tmFinal.getHours());
						dataFinal.set(Calendar.MINUTE,tmFinal.getMinutes());
						
						// Writes into Total of the row being edited, the same column the save
						// reads with getValorInteger.
						sprAtivReal.setValueAt(new Long(MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.MINUTOS)),sprAtivReal.getSelectedRow(),"Total");
					} else {
						// With either time still empty, Total is reset to 0 instead of keeping an
						// older value.
						sprAtivReal.setValueAt(new Integer(0),sprAtivReal.getSelectedRow(),"Total");
					}					
				} catch (Exception e1) {
					// The error is shown through TelaErro and editing continues.
					TelaErro.trataErro(e1, "Erro ao calcular tempo total em segundos do apontamento.");
				}				
			}
		});
		
		ColunaHora colHoraAtivHF= new ColunaHora();
		((TextFieldHora)colHoraAtivHF.getEditorComponent()).addFocusListener(new FocusAdapter(){
			// Same recomputation for the HF editor, so Total follows whichever of the two times is
			// edited last.
			public void focusLost (FocusEvent e) {
				try {
					Time tmInicial = sprAtivReal.getValorTime(sprAtivReal.getSelectedRow(),"HI");
					Time tmFinal = sprAtivReal.getValorTime(sprAtivReal.getSelectedRow(),"HF");
					if (tmInicial!=null && tmFinal!=null) {
						Calendar dataInicial = new GregorianCalendar();
						dataInicial.set(Calendar.HOUR_OF_DAY,tmInicial.getHours());
						dataInicial.set(Calendar.MINUTE,tmInicial.getMinutes());
						
						Calendar dataFinal = new GregorianCalendar();
						dataFinal.set(Calendar.HOUR_OF_DAY,tmFinal.getHours());
						dataFinal.set(Calendar.MINUTE,tmFinal.getMinutes());
						
						sprAtivReal.setValueAt(new Long(MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.MINUTOS)),sprAtivReal.getSelectedRow(),"Total");
					} else {
						sprAtivReal.setValueAt(new Integer(0),sprAtivReal.getSelectedRow(),"Total");
					}					
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao calcular tempo total em segundos do apontamento.");
				}				
			}
		});
		
		// Column order: Data, HI, HF, Total, Clas., Descrição, Usuário, Nome, Observações,
		// Instancia. HI and HF use the column objects whose editors carry the focus listeners
		// above.
		sprAtivReal.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
		sprAtivReal.adicionaColuna(colHoraAtivHI.setNome("HI").setLarguraTexto(5));
		sprAtivReal.adicionaColuna(colHoraAtivHF.setNome("HF").setLarguraTexto(5));
		sprAtivReal.adicionaColuna(new ColunaInteger(false,true, 0l, 999999999l).setNome("Total").setLarguraTexto(9));
		sprAtivReal.adicionaColuna(new ColunaNavegacao(new TextFieldString(3,true)).setNome("Clas.").setLarguraTexto(5));
		// Descrição and Nome are not editable; the Ab77 and Aa30 controls fill them from the codes
		// typed in Clas. and Usuário.
		sprAtivReal.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprAtivReal.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Usuário").setLarguraTexto(10));
		sprAtivReal.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprAtivReal.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(50));
		// Holds the Ba11131 each loaded row came from; the save passes it to the BO under
		// instancia.
		sprAtivReal.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAtivReal.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprAtivReal.configuraSpread();
		
		// Overrides the lookup filter: only Ab77 with ab77tipo 0, 1 or 2, plus the company clause
		// RootDAO.getWhereEmpresa builds for this client server.
		controleAb77_Ativ = new ControleDeNavegacao(Ab77.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idx) {
				// The company clause is built with a leading AND, so it can follow the type
				// condition directly.
				return ParametrosWhere.createWhere("ab77tipo IN (0,1,2) " + RootDAO.getWhereEmpresa("AND", Ab77.class, SPP0706.this.getIdClientServer()));
			}
		};
		controleAb77_Ativ.adicionaComponente(sprAtivReal, "ab77codigo", "Clas.", true);
		controleAb77_Ativ.adicionaComponente(sprAtivReal, "ab77descr", "Descrição");
		
		// No extra filter for users; aa30user goes to Usuário and aa30nome to Nome.
		controleAa30_Ativ = new ControleDeNavegacao(Aa30.class);
		controleAa30_Ativ.adicionaComponente(sprAtivReal, "aa30user", "Usuário", true);
		controleAa30_Ativ.adicionaComponente(sprAtivReal, "aa30nome", "Nome");

		
		
		// Same layout as sprBa1113s minus the Func. columns; Instancia holds the Ba1114 of each
		// row.
		sprBa1114s.adicionaColuna(new ColunaInteger(false,true,0L,999L).setNome("Seq").setEditavel(false).setLarguraTexto(3));
		sprBa1114s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Recurso").setEditavel(false).setLarguraTexto(10));
		sprBa1114s.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(40));
		sprBa1114s.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Tempo").setEditavel(false).setLarguraTexto(9));
		sprBa1114s.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Setup").setEditavel(false).setLarguraTexto(9));		
		sprBa1114s.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Tempo Real").setEditavel(false).setLarguraTexto(9));
		sprBa1114s.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Setup Real").setEditavel(false).setLarguraTexto(9));
		sprBa1114s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprBa1114s.setPermiteInclusao(false);
		sprBa1114s.setPermiteExclusao(false);
		sprBa1114s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprBa1114s.configuraSpread();
		
		// Ab72 rows are joined to Ab25 through ab72bem, so Recurso and Nome show ab25codigo and
		// ab25nome; the Ab25 default clause from getWherePadrao is appended to the join text.
		controleAb72 = new ControleDeNavegacao(Ab72.class,"INNER JOIN Ab25 ON ab25id = ab72bem"+RootDAO.getWherePadrao("AND", Ab25.class, getIdClientServer()));
		controleAb72.adicionaComponente(sprBa1114s, "ab25codigo", "Recurso", true);
		controleAb72.adicionaComponente(sprBa1114s, "ab25nome", "Nome");
		
		
		/**listener do spread: calcular o tempo total em minutos da classificação(dif. entre hi e hf)*/
		
		ColunaHora colHoraRecHI= new ColunaHora();
		((TextFieldHora)colHoraRecHI.getEditorComponent()).addFocusListener(new FocusAdapter(){
			// Resource entries recompute Total exactly as the activity listeners do, but on
			// sprRecReal.
			public void focusLost (FocusEvent e) {
				try {
					Time tmInicial = sprRecReal.getValorTime(sprRecReal.getSelectedRow(),"HI");
					Time tmFinal = sprRecReal.getValorTime(sprRecReal.getSelectedRow(),"HF");
					if (tmInicial!=null && tmFinal!=null) {
						Calendar dataInicial = new GregorianCalendar();
						dataInicial.set(Calendar.HOUR_OF_DAY,tmInicial.getHours());
						dataInicial.set(Calendar.MINUTE,tmInicial.getMinutes());
						
						Calendar dataFinal = new GregorianCalendar();
						dataFinal.set(Calendar.HOUR_OF_DAY,tmFinal.getHours());
						dataFinal.set(Calendar.MINUTE,tmFinal.getMinutes());
						
						sprRecReal.setValueAt(new Long(MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.MINUTOS)),sprRecReal.getSelectedRow(),"Total");
					} else {
						sprRecReal.setValueAt(new Integer(0),sprRecReal.getSelectedRow(),"Total");
					}					
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao calcular tempo total em segundos do apontamento.");
				}				
			}
		});
		
		ColunaHora colHoraRecHF= new ColunaHora();
		((TextFieldHora)colHoraRecHF.getEditorComponent()).addFocusListener(new FocusAdapter(){
			// HF counterpart for sprRecReal, so Total follows whichever time is edited last.
			public void focusLost (FocusEvent e) {
				try {
					Time tmInicial = sprRecReal.getValorTime(sprRecReal.getSelectedRow(),"HI");
					Time tmFinal = sprRecReal.getValorTime(sprRecReal.getSelectedRow(),"HF");
					if (tmInicial!=null && tmFinal!=null) {
						Calendar dataInicial = new GregorianCalendar();
						dataInicial.set(Calendar.HOUR_OF_DAY,tmInicial.getHours());
						dataInicial.set(Calendar.MINUTE,tmInicial.getMinutes());
						
						Calendar dataFinal = new GregorianCalendar();
						dataFinal.set(Calendar.HOUR_OF_DAY,tmFinal.getHours());
						dataFinal.set(Calendar.MINUTE,tmFinal.getMinutes());
						
						sprRecReal.setValueAt(new Long(MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.MINUTOS)),sprRecReal.getSelectedRow(),"Total");
					} else {
						sprRecReal.setValueAt(new Integer(0),sprRecReal.getSelectedRow(),"Total");
					}					
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao calcular tempo total em segundos do apontamento.");
				}				
			}
		});
		
		// Column layout identical to sprAtivReal, so both save paths build their MultiMap rows
		// from the same column names.
		sprRecReal.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
		sprRecReal.adicionaColuna(colHoraRecHI.setNome("HI").setLarguraTexto(5));
		sprRecReal.adicionaColuna(colHoraRecHF.setNome("HF").setLarguraTexto(5));
		sprRecReal.adicionaColuna(new ColunaInteger(false,true, 0l, 999999999l).setNome("Total").setLarguraTexto(9));
		sprRecReal.adicionaColuna(new ColunaNavegacao(new TextFieldString(3,true)).setNome("Clas.").setLarguraTexto(5));
		sprRecReal.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprRecReal.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Usuário").setLarguraTexto(10));
		sprRecReal.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprRecReal.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(50));
		sprRecReal.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprRecReal.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprRecReal.configuraSpread();
		
		// Resource classifications use ab77tipo 3, 4 or 5, a set with no overlap with the activity
		// filter.
		controleAb77_Rec = new ControleDeNavegacao(Ab77.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idx) {
				return ParametrosWhere.createWhere("ab77tipo IN (3,4,5) " + RootDAO.getWhereEmpresa("AND", Ab77.class, SPP0706.this.getIdClientServer()));
			}
		};
		controleAb77_Rec.adicionaComponente(sprRecReal, "ab77codigo", "Clas.", true);
		controleAb77_Rec.adicionaComponente(sprRecReal, "ab77descr", "Descrição");
		
		controleAa30_Rec = new ControleDeNavegacao(Aa30.class);
		controleAa30_Rec.adicionaComponente(sprRecReal, "aa30user", "Usuário", true);
		controleAa30_Rec.adicionaComponente(sprRecReal, "aa30nome", "Nome");
		
		// Replaces the inner text field of the navigation component with an integer field, in line
		// with setNavegacaoIsInteger(true) above.
		nvgBa111num.setTextField(new TextFieldInteger(false,true,true,0L, 999999999L));
		
		// Ba111 lookup joins Ab73, Ba11, Ab50 and Aa50, so fields such as ab73codigo and ab73descr
		// come from the same query.
		controleBa111num = new ControleDeNavegacao(Ba111.class,"INNER JOIN Ab73 ON ba111proc = ab73id INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab50 ON ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id"){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idx) {
				// Offers only Ba111 with ba111producao = 1, ba111encdata still null and an ab73id
				// listed in Ab733 for the logged user; :idUser is bound to that user's aa30id, and
				// the Ba11 default clause is appended.
				return ParametrosWhere.createWhere("ba111producao = 1 AND ba111encdata IS NULL AND ab73id IN (SELECT ab733proc FROM Ab733 WHERE ab733user = :idUser) " + RootDAO.getWherePadrao("AND", Ba11.class, SPP0706.this.getIdClientServer()), "idUser", SPP0706.this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());
			}
		};
		// Each binding copies one field of the chosen Ba111 into a component, so choosing a number
		// fills the code, description and planned dates and times together.
		controleBa111num.adicionaComponente(nvgBa111num, "ba111num");
		controleBa111num.adicionaComponente(lblAb73codigo, "ab73codigo");
		controleBa111num.adicionaComponente(lblAb73descr, "ab73descr");
		controleBa111num.adicionaComponente(txtDataIPlan, "ba111dti");
		controleBa111num.adicionaComponente(txtDataFPlan, "ba111dtf");
		controleBa111num.adicionaComponente(txtHIPlan, "ba111hi");
		controleBa111num.adicionaComponente(txtHFPlan, "ba111hf");
		
		// Focus starts on the number field.
		super.setComponenteFocoInicial(nvgBa111num);
		
		// Tab order follows the workflow: choose a number, Mostrar, plan activity, its entries,
		// save, then the same for resources.
		super.setFocusOrder(nvgBa111num, btnMostrar, sprBa1113s, sprAtivReal, btnAtividades, sprBa1114s, sprRecReal, btnRecursos);
	}
	
	@Override
	protected void windowLoad() {
		try {
			// Reads the SUBDOCTIPO parameter for SPP; a null code stops here with a message, and
			// the caption keeps its default text.
			String code = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO", "SPP");
			if(code == null) {
				Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
				return;
			}
			// The code is the unique key of an Ab15; a missing Ab15 also stops with a message.
			Ab15 tipo = RootDAO.factory.getAb15DAO().findByUniqueKey(code);
			if (tipo == null) {
				Mensagem.exibirMensagem("Tipo de documento " + code + " não encontrado para sub-documento.", TipoMensagem.INFORMATION);
				return;
			}
			
			String s = tipo.getAb15nome();			
			// A null name leaves the caption unchanged.
			if(s != null) lblSubDoc.setText(s);
			lblSubDoc.repaint();
			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir dados para input dos apontamentos.");
			// On an exception the error is shown and the window is closed.
			dispose();
		}
	}

	
	/**
	 * - Evento do botão 'Mostrar'.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		// All four grids are cleared before anything else, so pressing Mostrar with no Ba111
		// chosen leaves the screen empty instead of showing the previous one.
		try {
			//executar limpeza nos dados da tela
			sprBa1113s.apagarSpread();			
			sprBa1114s.apagarSpread();			
			sprAtivReal.apagarSpread();			
			sprRecReal.apagarSpread();

			if (controleBa111num.getObjeto() == null) return;
			
			Ba111 ba = (Ba111) controleBa111num.getObjeto();
			
			// x is the index of the row just appended; it starts at 0 because the grid was cleared
			// above.
			int x = 0;
			if(ba.getBa1113s() != null && ba.getBa1113s().size() > 0) {
				
				//ordeno as Ba1113 por Sequência
				TreeSet set1113sOrdenado = new TreeSet(new Comparator<Ba1113>(){
					public int compare(Ba1113 o1, Ba1113 o2) {
							return o1.getBa1113seq().compareTo(o2.getBa1113seq());
						}
				});
				// addAll copies references into the new set, so the Ba111's own collection is not
				// reordered.
				set1113sOrdenado.addAll(ba.getBa1113s());
				
				TreeSet<Ba1113> atividadesOrdenadas = set1113sOrdenado;
				for (Ba1113 ba1113 : atividadesOrdenadas) {
					sprBa1113s.addRow();
					sprBa1113s.setValueAt(ba1113.getBa1113seq(), x, "Seq");
					// Fills Ativ. and Descrição from the Ab71 id; a null getAb71 throws, leaving
					// the rows already added and reporting through the catch.
					controleAb71.setObjetoIdSpread(ba1113.getAb71().getAb71id(), x);
					sprBa1113s.setValueAt(ba1113.getBa1113tempo(), x, "Tempo");
					sprBa1113s.setValueAt(ba1113.getBa1113setup(), x, "Setup");
					sprBa1113s.setValueAt(ba1113.getBa1113func(), x, "Func.");
					sprBa1113s.setValueAt(ba1113.getBa1113realtempo(), x, "Tempo Real");
					sprBa1113s.setValueAt(ba1113.getBa1113realsetup(), x, "Setup Real");
					sprBa1113s.setValueAt(ba1113.getBa1113realfunc(), x, "Func. Real");
					// The row keeps the Ba1113 itself for the click and save handlers.
					sprBa1113s.setValueAt(ba1113, x, "Instancia");
					x++;
				}
			}
			
			// Row index restarts for the second grid.
			x = 0;
			if(ba.getBa1114s() != null && ba.getBa1114s().size() > 0) {
				
				//ordeno as Ba1114 por Sequência
				TreeSet set1114sOrdenado = new TreeSet(new Comparator<Ba1114>(){
					public int compare(Ba1114 o1, Ba1114 o2) {
							return o1.getBa1114seq().compareTo(o2.getBa1114seq());
						}
				});
				set1114sOrdenado.addAll(ba.getBa1114s());
				
				TreeSet<Ba1114> recursosOrdenados = set1114sOrdenado;
				for (Ba1114 ba1114 : recursosOrdenados) {
					sprBa1114s.addRow();
					sprBa1114s.setValueAt(ba1114.getBa1114seq(), x, "Seq");
					// Fills Recurso and Nome through the Ab72 id; getAb72 must not be null.
					controleAb72.setObjetoIdSpread(ba1114.getAb72().getAb72id(), x);
					sprBa1114s.setValueAt(ba1114.getBa1114tempo(), x, "Tempo");
					sprBa1114s.setValueAt(ba1114.getBa1114setup(), x, "Setup");
					sprBa1114s.setValueAt(ba1114.getBa1114realtempo(), x, "Tempo Real");
					sprBa1114s.setValueAt(ba1114.getBa1114realsetup(), x, "Setup Real");
					// The row keeps the Ba1114 itself for the click and save handlers.
					sprBa1114s.setValueAt(ba1114, x, "Instancia");
					x++;
				}
				
			}
			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir dados do sub-documento.");
		}
		
	}
	
	/**
	 * - Evento de seleção das atividades do planejamento.
	 */
	private void sprBa1113sMouseClicked(MouseEvent e) {
		// Rebuilds sprAtivReal from the Ba11131 set of the Ba1113 in the selected row; entries
		// appear in the set's own iteration order, without sorting.
		try {
			//executar limpeza nos dados da tela
			sprAtivReal.apagarSpread();
			
			// The clear runs before this check, so a click on an empty grid also empties
			// sprAtivReal.
			if (sprBa1113s.getRowCount() <= 0) return;
			
			// The Instancia column holds the Ba1113 placed there by btnMostrar.
			Ba1113 ba1113 = (Ba1113) sprBa1113s.getValueAt(sprBa1113s.getSelectedRow(),"Instancia");
			if (ba1113 == null) return;
			
			int x = 0;
			if(ba1113.getBa11131s() != null && ba1113.getBa11131s().size() > 0) {
				
				// The raw set is cast through Set to Set<Ba11131> for the typed loop; an element
				// of another type fails at the assignment and ends in the catch.
				for (Ba11131 ba11131 : (Set<Ba11131>) (Set) ba1113.getBa11131s()) {
					sprAtivReal.addRow();
					
					sprAtivReal.setValueAt(ba11131.getBa11131data(), x, "Data");
					sprAtivReal.setValueAt(ba11131.getBa11131hi(), x, "HI");
					sprAtivReal.setValueAt(ba11131.getBa11131hf(), x, "HF");
					
					// Total is computed as in the HI and HF listeners, and entries without both
					// times show 0; with HI 13:00 and HF 13:45 the calendars are 45 minutes apart.
					long tempoEmMin = 0;
					if (ba11131.getBa11131hi() != null && ba11131.getBa11131hf() != null) {
						Time tmInicial = ba11131.getBa11131hi();					
						Time tmFinal = ba11131.getBa11131hf();
												
						Calendar dataInicial = new GregorianCalendar();
						dataInicial.set(Calendar.HOUR_OF_DAY,tmInicial.getHours());
						dataInicial.set(Calendar.MINUTE,tmInicial.getMinutes());
						
						Calendar dataFinal = new GregorianCalendar();
						dataFinal.set(Calendar.HOUR_OF_DAY,tmFinal.getHours());
						dataFinal.set(Calendar.MINUTE,tmFinal.getMinutes());
												
						tempoEmMin = MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.MINUTOS);
					}					
					sprAtivReal.setValueAt(tempoEmMin, x, "Total");
					
					// getAb77 must be non-null; a null throws and is reported by the catch,
					// keeping the rows added so far.
					controleAb77_Ativ.setObjetoIdSpread(ba11131.getAb77().getAb77id(), x);
					// The user is optional: a missing Aa30 passes a null id.
					controleAa30_Ativ.setObjetoIdSpread((ba11131.getAa30()!=null ? ba11131.getAa30().getAa30id() : null), x);
					
					sprAtivReal.setValueAt(ba11131.getBa11131obs(), x, "Observações");
					// The row keeps its Ba11131, which the save hands to the BO.
					sprAtivReal.setValueAt(ba11131, x, "Instancia");
					
					x++;					
				}
			}			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir dados de apontamentos das atividades.");
		}
	}
	
	/**
	 * - Evento de seleção dos recursos do planejamento.
	 */
	private void sprBa1114sMouseClicked(MouseEvent e) {
		// Rebuilds sprRecReal from the Ba11141 set of the Ba1114 in the selected row, in the set's
		// own iteration order.
		try {
			//executar limpeza nos dados da tela
			sprRecReal.apagarSpread();
			
			// The clear runs before this check, so a click on an empty grid also empties
			// sprRecReal.
			if (sprBa1114s.getRowCount() <= 0) return;
			
			Ba1114 ba1114 = (Ba1114) sprBa1114s.getValueAt(sprBa1114s.getSelectedRow(),"Instancia");
			if (ba1114 == null) return;
			
			int x = 0;
			if(ba1114.getBa11141s() != null && ba1114.getBa11141s().size() > 0) {
				
				// Same raw-set cast as the activity handler, here to Set<Ba11141>.
				for (Ba11141 ba11141 : (Set<Ba11141>) (Set) ba1114.getBa11141s()) {
					sprRecReal.addRow();
					
					sprRecReal.setValueAt(ba11141.getBa11141data(), x, "Data");
					sprRecReal.setValueAt(ba11141.getBa11141hi(), x, "HI");
					sprRecReal.setValueAt(ba11141.getBa11141hf(), x, "HF");
					
					// Same minutes total as the listeners; entries without both times show 0.
					long tempoEmMin = 0;
					if (ba11141.getBa11141hi() != null && ba11141.getBa11141hf() != null) {
						Time tmInicial = ba11141.getBa11141hi();					
						Time tmFinal = ba11141.getBa11141hf();
						
						Calendar dataInicial = new GregorianCalendar();
						dataInicial.set(Calendar.HOUR_OF_DAY,tmInicial.getHours());
						dataInicial.set(Calendar.MINUTE,tmInicial.getMinutes());
						
						Calendar dataFinal = new GregorianCalendar();
						dataFinal.set(Calendar.HOUR_OF_DAY,tmFinal.getHours());
						dataFinal.set(Calendar.MINUTE,tmFinal.getMinutes());
												
						tempoEmMin = MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.MINUTOS);
					}
					sprRecReal.setValueAt(tempoEmMin, x, "Total");
					
					// getAb77 must be non-null; a missing user passes a null id on the next line.
					controleAb77_Rec.setObjetoIdSpread(ba11141.getAb77().getAb77id(), x);
					controleAa30_Rec.setObjetoIdSpread((ba11141.getAa30()!=null ? ba11141.getAa30().getAa30id() : null), x);
					
					sprRecReal.setValueAt(ba11141.getBa11141obs(), x, "Observações");
					// The row keeps its Ba11141, which the save hands to the BO.
					sprRecReal.setValueAt(ba11141, x, "Instancia");
					
					x++;					
				}
			}			
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir dados de apontamentos dos recursos.");
		}
	}
	
	
	/**
	 * - Evento do botão 'Gravar Atividades'.
	 */
	private void btnAtividadesActionPerformed(ActionEvent e) {
		// Saves the sprAtivReal rows against the Ba1113 selected in the plan grid; the selection
		// is checked before any thread starts.
		try {

			// Both a missing selection and a row without Instancia give the same message and
			// return without saving.
			if (sprBa1113s.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("É necessário selecionar a atividade do planejamento.", TipoMensagem.INFORMATION);
				return;
			}
			
			// final so the anonymous thread below can use it.
			final Ba1113 ba1113 = (Ba1113) sprBa1113s.getValueAt(sprBa1113s.getSelectedRow(),"Instancia");
			if (ba1113 == null) {
				Mensagem.exibirMensagem("É necessário selecionar a atividade do planejamento.", TipoMensagem.INFORMATION);
				return;
			}
			
			// Rows are read, checked and saved inside execucao of a MultitecSwingThread, which
			// iniciaExecucao starts with this waiting text.
			new MultitecSwingThread("Aguarde... Gravando apontamentos das atividades", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0706BO bo = ProcessoMultitec.factory.getSPP0706BO();
					// The BO gets the thread's control before any work.
					bo.setControleThread(getControleThread());
					
					// The MultiMap column keys come from this comma-separated list and are used by
					// name in setValueAt below.
					MultiMap multMap = new MultiMap("data, hi, hf, total, clas, aa30, obs, instancia"); 
										
					// Rows are checked in order; the first row without a classification, date or
					// start time throws ValidacaoException, so gravarApontamentosAtividades is not
					// reached and nothing is sent. HF, Total, user and notes may be empty.
					for (int i = 0; i < sprAtivReal.getRowCount(); i++) {
						
						if (controleAb77_Ativ.getObjetoInSpread(i) == null) {
							throw new ValidacaoException("Necessário informar a classificação do tempo para os apontamentos.");
						}
						if (sprAtivReal.getValorDate(i, "Data") == null) {
							throw new ValidacaoException("Necessário informar a data do apontamento da atividade.");
						}
						if (sprAtivReal.getValorTime(i, "HI") == null) {
							throw new ValidacaoException("Necessário informar a hora inicial do apontamento da atividade.");
						}						
						
						
						// addRow comes before the setValueAt calls so row i exists; MultiMap row i
						// always matches grid row i.
						multMap.addRow();
						
						multMap.setValueAt(sprAtivReal.getValorDate(i, "Data"), i, "data");
						multMap.setValueAt(sprAtivReal.getValorTime(i, "HI"), i, "hi");
						multMap.setValueAt(sprAtivReal.getValorTime(i, "HF"), i, "hf");
						// Total is sent as it stands in the grid, whether set on load or by the
						// focus listeners.
						multMap.setValueAt(sprAtivReal.getValorInteger(i, "Total"), i, "total");
						multMap.setValueAt((Ab77) controleAb77_Ativ.getObjetoInSpread(i), i, "clas");
						multMap.setValueAt((Aa30) controleAa30_Ativ.getObjetoInSpread(i), i, "aa30");
						multMap.setValueAt(sprAtivReal.getValorString(i, "Observações"), i, "obs");
						// The Ba11131 the row was loaded from, read from Instancia.
						multMap.setValueAt((Ba11131) sprAtivReal.getValueAt(i, "Instancia"), i, "instancia");
					}
					
					// One call receives the planned Ba1113 and every row together.
					bo.gravarApontamentosAtividades(ba1113,multMap);
					
					return true;
				}
			}.iniciaExecucao();
			
		} catch (ValidacaoException ex) {
			// Validation messages appear as warnings; other errors go to TelaErro.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar apontamentos das atividades.");
		}
	}
	
	/**
	 * - Evento do botão 'Gravar Recursos'.
	 */
	private void btnRecursosActionPerformed(ActionEvent e) {
		// Saves the sprRecReal rows against the Ba1114 selected in the plan grid, checking the
		// selection first.
		try {
		
			if (sprBa1114s.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("É necessário selecionar o recurso do planejamento.", TipoMensagem.INFORMATION);
				return;
			}
			
			// final so the anonymous thread below can use it.
			final Ba1114 ba1114 = (Ba1114) sprBa1114s.getValueAt(sprBa1114s.getSelectedRow(),"Instancia");
			if (ba1114 == null) {
				Mensagem.exibirMensagem("É necessário selecionar o recurso do planejamento.", TipoMensagem.INFORMATION);
				return;
			}
			
			new MultitecSwingThread("Aguarde... Gravando apontamentos dos recursos", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0706BO bo = ProcessoMultitec.factory.getSPP0706BO();
					// The BO gets the thread's control before any work.
					bo.setControleThread(getControleThread());

					MultiMap multMap = new MultiMap("data, hi, hf, total, clas, aa30, obs, instancia"); 
					
					// Same rule as the activity save: the first row without a classification, date
					// or start time throws, so gravarApontamentosRecursos is not reached.
					for (int i = 0; i < sprRecReal.getRowCount(); i++) {
						
						if (controleAb77_Rec.getObjetoInSpread(i) == null) {
							throw new ValidacaoException("Necessário informar a classificação do tempo para os apontamentos.");
						}						
						if (sprRecReal.getValorDate(i, "Data") == null) {
							throw new ValidacaoException("Necessário informar a data do apontamento do recurso.");
						}
						if (sprRecReal.getValorTime(i, "HI") == null) {
							throw new ValidacaoException("Necessário informar a hora inicial do apontamento do recurso.");
						}						
						
						// addRow before the setValueAt calls keeps MultiMap row i matched to grid
						// row i.
						multMap.addRow();
						
						multMap.setValueAt(sprRecReal.getValorDate(i, "Data"), i, "data");
						multMap.setValueAt(sprRecReal.getValorTime(i, "HI"), i, "hi");
						multMap.setValueAt(sprRecReal.getValorTime(i, "HF"), i, "hf");
						multMap.setValueAt(sprRecReal.getValorInteger(i, "Total"), i, "total");
						multMap.setValueAt((Ab77) controleAb77_Rec.getObjetoInSpread(i), i, "clas");
						multMap.setValueAt((Aa30) controleAa30_Rec.getObjetoInSpread(i), i, "aa30");
						multMap.setValueAt(sprRecReal.getValorString(i, "Observações"), i, "obs");
						// The Ba11141 the row was loaded from, read from Instancia.
						multMap.setValueAt((Ba11141) sprRecReal.getValueAt(i, "Instancia"), i, "instancia");
					}
					
					// One call receives the planned Ba1114 and every row together.
					bo.gravarApontamentosRecursos(ba1114, multMap);
					
					return true;
				}
			}.iniciaExecucao();
			
		} catch (ValidacaoException ex) {
			// Validation messages appear as warnings; other errors go to TelaErro.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar apontamentos dos recursos.");
		}
	}
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de btnMostrar ">
	/**
	 * Getter que retorna o value de btnMostrar.
	 * @return btnMostrar.
	 */
	public Button getBtnMostrar() {
		return btnMostrar;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de lblAb73codigo ">
	/**
	 * Getter que retorna o value de lblAb73codigo.
	 * @return lblAb73codigo.
	 */
	public Label getLblAb73codigo() {
		return lblAb73codigo;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de nvgBa111num ">
	/**
	 * Getter que retorna o value de nvgBa111num.
	 * @return nvgBa111num.
	 */
	public TextFieldNavegacao getNvgBa111num() {
		return nvgBa111num;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de btnAtividades ">
	/**
	 * Getter que retorna o value de btnAtividades.
	 * @return btnAtividades.
	 */
	public Button getBtnAtividades() {
		return btnAtividades;
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de btnRecursos ">
	/**
	 * Getter que retorna o value de btnRecursos.
	 * @return btnRecursos.
	 */
	public Button getBtnRecursos() {
		return btnRecursos;
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de label2 ">
	/**
	 * Getter que retorna o value de label2.
	 * @return label2.
	 */
	public Label getLabel2() {
		return label2;
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de label3 ">
	/**
	 * Getter que retorna o value de label3.
	 * @return label3.
	 */
	public Label getLabel3() {
		return label3;
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de lblAb73descr ">
	/**
	 * Getter que retorna o value de lblAb73descr.
	 * @return lblAb73descr.
	 */
	public Label getLblAb73descr() {
		return lblAb73descr;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de lblSubDoc ">
	/**
	 * Getter que retorna o value de lblSubDoc.
	 * @return lblSubDoc.
	 */
	public Label getLblSubDoc() {
		return lblSubDoc;
	}	
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de nomeSubDoc ">
	/**
	 * Getter que retorna o value de nomeSubDoc.
	 * @return nomeSubDoc.
	 */
	public String getNomeSubDoc() {
		return nomeSubDoc;
	}
	//</editor-fold>
		
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de panel1 ">
	/**
	 * Getter que retorna o value de panel1.
	 * @return panel1.
	 */
	public Panel getPanel1() {
		return panel1;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de panel2 ">
	/**
	 * Getter que retorna o value de panel2.
	 * @return panel2.
	 */
	public Panel getPanel2() {
		return panel2;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de panel5 ">
	/**
	 * Getter que retorna o value de panel5.
	 * @return panel5.
	 */
	public Panel getPanel5() {
		return panel5;
	}
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de panel6 ">
	/**
	 * Getter que retorna o value de panel6.
	 * @return panel6.
	 */
	public Panel getPanel6() {
		return panel6;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de panel7 ">
	/**
	 * Getter que retorna o value de panel7.
	 * @return panel7.
	 */
	public Panel getPanel7() {
		return panel7;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de panel8 ">
	/**
	 * Getter que retorna o value de panel8.
	 * @return panel8.
	 */
	public Panel getPanel8() {
		return panel8;
	}
	//</editor-fold>
		
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de scrollPane1 ">
	/**
	 * Getter que retorna o value de scrollPane1.
	 * @return scrollPane1.
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de scrollPane2 ">
	/**
	 * Getter que retorna o value de scrollPane2.
	 * @return scrollPane2.
	 */
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	//</editor-fold>
		
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de scrollPane3 ">
	/**
	 * Getter que retorna o value de scrollPane3.
	 * @return scrollPane3.
	 */
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de scrollPane4 ">
	/**
	 * Getter que retorna o value de scrollPane4.
	 * @return scrollPane4.
	 */
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	//</editor-fold>
		
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de sprAtivReal ">
	/**
	 * Getter que retorna o value de sprAtivReal.
	 * @return sprAtivReal.
	 */
	public Spread getSprAtivReal() {
		// Returns the grid whose rows btnAtividades sends to the BO.
		return sprAtivReal;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de sprBa1113s ">
	/**
	 * Getter que retorna o value de sprBa1113s.
	 * @return sprBa1113s.
	 */
	public Spread getSprBa1113s() {
		// Returns the plan grid whose Instancia column holds a Ba1113 per row.
		return sprBa1113s;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de sprBa1114s ">
	/**
	 * Getter que retorna o value de sprBa1114s.
	 * @return sprBa1114s.
	 */
	public Spread getSprBa1114s() {
		// Returns the plan grid whose Instancia column holds a Ba1114 per row.
		return sprBa1114s;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de sprRecReal ">
	/**
	 * Getter que retorna o value de sprRecReal.
	 * @return sprRecReal.
	 */
	public Spread getSprRecReal() {
		// Returns the grid whose rows btnRecursos sends to the BO.
		return sprRecReal;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de txtDataFPlan ">
	/**
	 * Getter que retorna o value de txtDataFPlan.
	 * @return txtDataFPlan.
	 */
	public TextFieldData getTxtDataFPlan() {
		return txtDataFPlan;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de txtDataIPlan ">
	/**
	 * Getter que retorna o value de txtDataIPlan.
	 * @return txtDataIPlan.
	 */
	public TextFieldData getTxtDataIPlan() {
		return txtDataIPlan;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de txtHFPlan ">
	/**
	 * Getter que retorna o value de txtHFPlan.
	 * @return txtHFPlan.
	 */
	public TextFieldHora getTxtHFPlan() {
		return txtHFPlan;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de txtHIPlan ">
	/**
	 * Getter que retorna o value de txtHIPlan.
	 * @return txtHIPlan.
	 */
	public TextFieldHora getTxtHIPlan() {
		return txtHIPlan;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de controleAb71 ">
	/**
	 * Getter que retorna o value de controleAb71.
	 * @return controleAb71.
	 */
	public ControleDeNavegacao getControleAb71() {
		return controleAb71;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de controleAb72 ">
	/**
	 * Getter que retorna o value de controleAb72.
	 * @return controleAb72.
	 */
	public ControleDeNavegacao getControleAb72() {
		return controleAb72;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de controleBa111num ">
	/**
	 * Getter que retorna o value de controleBa111num.
	 * @return controleBa111num.
	 */
	public ControleDeNavegacao getControleBa111num() {
		// Returns the control whose getObjeto gives the Ba111 that Mostrar loads.
		return controleBa111num;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de controleAb77_Ativ ">
	/**
	 * Getter que retorna o value de controleAb77_Ativ.
	 * @return controleAb77_Ativ.
	 */
	public ControleDeNavegacao getControleAb77_Ativ() {
		// Returns the classification control read row by row by the activity save.
		return controleAb77_Ativ;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de controleAb77_Rec ">
	/**
	 * Getter que retorna o value de controleAb77_Rec.
	 * @return controleAb77_Rec.
	 */
	public ControleDeNavegacao getControleAb77_Rec() {
		// Returns the classification control read row by row by the resource save.
		return controleAb77_Rec;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de controleAa30_Ativ ">
	/**
	 * Getter que retorna o value de controleAa30_Ativ.
	 * @return controleAa30_Ativ.
	 */
	public ControleDeNavegacao getControleAa30_Ativ() {
		return controleAa30_Ativ;
	}
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc=" - Getter que retorna o value de controleAa30_Rec ">
	/**
	 * Getter que retorna o value de controleAa30_Rec.
	 * @return controleAa30_Rec.
	 */
	public ControleDeNavegacao getControleAa30_Rec() {
		return controleAa30_Rec;
	}
	//</editor-fold>

}
