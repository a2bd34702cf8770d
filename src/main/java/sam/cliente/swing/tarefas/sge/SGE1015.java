/*
 * Lets the user check a vehicle load back in. The user picks a load of the active grouping that
 * has a check-out date and no check-in date. Picking it fills four grids: the load's occurrences,
 * the check-out approvals, the documents carried, and the occurrences of the selected document.
 * Each document row keeps its own set of document occurrences in a hidden column, and the
 * occurrence grid below shows that set. Edits to that grid only reach the hidden set through the
 * Fixar button or the status button. Gravar checks the grids and the hidden sets, then hands
 * everything to the load business object on a background thread. Undoing the check-out and
 * approving it also run on background threads. isTarefaValida must run before the other handlers,
 * since they all depend on the grouping id and the four total-column parameters it stores.
 */
package sam.cliente.swing.tarefas.sge;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.business.sge.Ga10BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa90DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga101DAO;
import sam.dao.sge.Ga1021DAO;
import sam.dao.sge.Ga102DAO;
import sam.dao.sge.Ga104DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;
import sam.vo.sge.Ga01;
import sam.vo.sge.Ga10;
import sam.vo.sge.Ga101;
import sam.vo.sge.Ga1021;
import sam.vo.sge.Ga104;
import sam.vo.srf.Ea01;

/**
 * The screen works in two modes. In the first, any open load can be picked. In the second, the
 * caller passes a load id, the number field is locked, and the screen disposes itself after a
 * successful save or undo.
 */
public class SGE1015 extends TelaProcesso {
		
	private Panel panel1;
	private Label label1;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgGa10num;
	private TextFieldNavegacao nvgAa85codigo;
	private Label lblAa85nome;
	private TextFieldData txtGa10datacria;
	private Label label4;
	private Label lblGa10motorista;
	private Label label6;
	private TextFieldData txtGa10dataretp;
	private TextFieldHora txtGa10horaretp;
	private Panel panel2;
	private Label label5;
	private TextFieldData txtGa10dataretr;
	private Label label7;
	private TextFieldHora txtGa10horaretr;
	private Button btnDesfazerCheckOut;
	private ScrollPane scrollPane1;
	private TextArea txtGa10orienta;
	private ScrollPane scrollPane2;
	private TextArea txtObsCheckIn;
	private Panel panel4;
	private Label label9;
	private ScrollPane scrollPane3;
	private Spread sprOcorrenciasCarga;
	private Button btnExecutarStatusOcorrenciasCarga;
	private Label label11;
	private TextFieldDecimal txtTotalCustoDespesa;
	private Label label12;
	private TextFieldDecimal txtTotalOutros;
	private Panel panel6;
	private ScrollPane scrollPane4;
	private Spread sprDocumentos;
	private Panel panel7;
	private Label label10;
	private Button btnFixarOcorrenciasDoc;
	private ScrollPane scrollPane5;
	private Spread sprOcorrenciasDoc;
	private Button btnExecutarEntregas;
	private Button btnExecutarStatusOcorrenciasDoc;
	private Button btnGravarCheckIn;
	private Label label8;
	private TextFieldInteger txtGa10kmin;
	private Panel panel10;
	private ScrollPane scrGa104s;
	private Spread sprGa104s;
	private Button btnAprovar;
	private CheckBox chkFinalizarCheckInGravar;
	
	/**
	 * Grouping id resolved in isTarefaValida. Every navigation where-clause and most DAO calls
	 * filter by it, so lookups made before it is set run with a null grouping.
	 */
	private Long aa90id;
	private Aa90DAO aa90Dao;
	private Ga101DAO ga101Dao;
	private Ga102DAO ga102Dao;
	private Ga1021DAO ga1021Dao;
	private Ga104DAO ga104Dao;
	private Ea01DAO ea01Dao;
	private Ga10BO ga10Bo;
	private Ea01BO ea01Bo;
	/**
	 * Binds the load number to the load fields and drives the full reload of every grid whenever a
	 * different load is chosen.
	 */
	private ControleDeNavegacao controleGa10num;
	private ControleDeNavegacao controleAa85codigo;
	/**
	 * Resolves the "Código" column of the load occurrence grid to Ga01 records, per row,
	 * restricted to the active grouping.
	 */
	private ControleDeNavegacao controleGa101oco;
	/**
	 * Does the same lookup as the load occurrence control, but for the document occurrence grid.
	 */
	private ControleDeNavegacao controleGa1021oco;
	/**
	 * Resolves the user column of the approvals grid to Aa30 records, so btnAprovar can read the
	 * selected row's user.
	 */
	private ControleDeNavegacao controleGa104user;
	/**
	 * Numeric values of the parameters CAMPOTOTAL1 to CAMPOTOTAL4. The int value picks which
	 * ea01vlrN result-set column fills each document total column; for example, 5 reads
	 * "ea01vlr5".
	 */
	private Decimal total1;
	private Decimal total2;
	private Decimal total3;
	private Decimal total4;
	/**
	 * Labels read from the NOMEVALOR parameters that match total1 to total4. They serve both as
	 * document grid column names and as the keys that setValueAt uses to fill those columns.
	 */
	private String campoTotal1;
	private String campoTotal2;
	private String campoTotal3;
	private String campoTotal4;
	/**
	 * Maps each total-column label to its parameter number. Built in isTarefaValida; if two labels
	 * are equal, the later put overwrites the earlier entry.
	 */
	private Map<String, Integer> mapValores;
	/**
	 * Null for free navigation. When set, windowLoad preselects this load, initial focus goes to
	 * the return date, and successful operations dispose the dialog instead of clearing the
	 * screen.
	 */
	private Long idCarga;

	public SGE1015(Frame parent) {
		// Shared setup for free navigation; the load is chosen by the user through the number
		// field.
		super(parent);
		this.setTitle("SGE1015 - Check-In de Veículos");
		initComponents();
	}
	
	public SGE1015(Dialog parent, Long idCarga){
		// The Dialog-parented form is the only one that sets idCarga and makes the window modal.
		// The modal call comes after initComponents, so the components are built before the dialog
		// can block.
		super(parent);
		this.setTitle("SGE1015 - Check-In de Veículos");
		this.idCarga = idCarga;
		initComponents();
		this.setModal(true);
	}
	
	/**
	 * Builds the whole window with absolute coordinates, then obtains DAOs and business objects,
	 * then wires navigation controls to fields and grid columns. Grid columns must be added before
	 * configuraSpread, and the controls refer to columns by the names given here, so renaming a
	 * column means updating every setValueAt/getValorX call that uses it.
	 */
	protected void initComponents() {

		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		nvgGa10num = new TextFieldNavegacao();
		nvgAa85codigo = new TextFieldNavegacao();
		lblAa85nome = new Label();
		txtGa10datacria = new TextFieldData();
		label4 = new Label();
		lblGa10motorista = new Label();
		label6 = new Label();
		txtGa10dataretp = new TextFieldData();
		txtGa10horaretp = new TextFieldHora();
		panel2 = new Panel();
		label5 = new Label();
		txtGa10dataretr = new TextFieldData();
		label7 = new Label();
		txtGa10horaretr = new TextFieldHora();
		btnDesfazerCheckOut = new Button();
		scrollPane1 = new ScrollPane();
		txtGa10orienta = new TextArea();
		scrollPane2 = new ScrollPane();
		txtObsCheckIn = new TextArea();
		panel4 = new Panel();
		label9 = new Label();
		scrollPane3 = new ScrollPane();
		sprOcorrenciasCarga = new Spread();
		btnExecutarStatusOcorrenciasCarga = new Button();
		label11 = new Label();
		txtTotalCustoDespesa = new TextFieldDecimal();
		label12 = new Label();
		txtTotalOutros = new TextFieldDecimal();
		panel6 = new Panel();
		scrollPane4 = new ScrollPane();
		sprDocumentos = new Spread();
		panel7 = new Panel();
		label10 = new Label();
		btnFixarOcorrenciasDoc = new Button();
		scrollPane5 = new ScrollPane();
		sprOcorrenciasDoc = new Spread();
		btnExecutarEntregas = new Button();
		btnExecutarStatusOcorrenciasDoc = new Button();
		btnGravarCheckIn = new Button();
		label8 = new Label();
		txtGa10kmin = new TextFieldInteger();
		panel10 = new Panel();
		scrGa104s = new ScrollPane();
		sprGa104s = new Spread();
		btnAprovar = new Button();
		chkFinalizarCheckInGravar = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component is placed by its own setBounds call, so sizes in the blocks
		// below are the only source of geometry.
		contentPane.setLayout(null);

		//======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Carga", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		//---- label1 ----
		label1.setText("Número");
		panel1.add(label1);
		label1.setBounds(new Rectangle(new Point(7, 22), label1.getPreferredSize()));

		//---- label2 ----
		label2.setText("Veículo");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 49), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("Data");
		panel1.add(label3);
		label3.setBounds(new Rectangle(new Point(158, 22), label3.getPreferredSize()));

		//---- nvgGa10num ----
		nvgGa10num.setNavegacaoIsInteger(true);
		nvgGa10num.setText("000000000");
		// Leaving the number field reloads all grids for whatever load the navigation control now
		// holds, discarding unsaved grid edits.
		nvgGa10num.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgGa10numFocusLost(e);
			}
		});
		// Sized by width 93 and the field's own preferred height rather than a fixed height.
		panel1.add(nvgGa10num);
		nvgGa10num.setBounds(60, 16, 93, nvgGa10num.getPreferredSize().height);

		//---- nvgAa85codigo ----
		nvgAa85codigo.setMaxLength(7);
		panel1.add(nvgAa85codigo);
		nvgAa85codigo.setBounds(60, 43, 79, nvgAa85codigo.getPreferredSize().height);

		//---- lblAa85nome ----
		lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAa85nome);
		lblAa85nome.setBounds(142, 43, 143, 20);
		// The creation-date field has no label block of its own; label3 at x 158 is its caption.
		panel1.add(txtGa10datacria);
		txtGa10datacria.setBounds(184, 15, 100, txtGa10datacria.getPreferredSize().height);

		//---- label4 ----
		label4.setText("Motorista");
		panel1.add(label4);
		label4.setBounds(new Rectangle(new Point(7, 76), label4.getPreferredSize()));

		//---- lblGa10motorista ----
		lblGa10motorista.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblGa10motorista);
		lblGa10motorista.setBounds(60, 70, 225, 20);

		//---- label6 ----
		label6.setText("Prev. Ret.");
		panel1.add(label6);
		label6.setBounds(new Rectangle(new Point(8, 104), label6.getPreferredSize()));
		panel1.add(txtGa10dataretp);
		txtGa10dataretp.setBounds(60, 97, 100, 21);
		panel1.add(txtGa10horaretp);
		txtGa10horaretp.setBounds(164, 97, 43, 21);

		{ // compute preferred size
			// Preferred size is the farthest right and bottom edge of the children plus the right
			// and bottom insets. For example, nvgGa10num at x 60 with width 93 reaches 153, and
			// lblAa85nome at x 142 with width 143 reaches 285; the largest such edge, plus the
			// inset, becomes the width.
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
		// Explicit bounds on the content pane override the computed preferred size for actual
		// placement; the preferred size still feeds pack below.
		panel1.setBounds(2, 0, 293, 127);

		//======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Retorno", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		//---- label5 ----
		label5.setText("Data");
		panel2.add(label5);
		label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));
		panel2.add(txtGa10dataretr);
		txtGa10dataretr.setBounds(36, 17, 100, txtGa10dataretr.getPreferredSize().height);

		//---- label7 ----
		label7.setText("Hora");
		panel2.add(label7);
		label7.setBounds(new Rectangle(new Point(7, 49), label7.getPreferredSize()));
		panel2.add(txtGa10horaretr);
		txtGa10horaretr.setBounds(36, 42, 43, txtGa10horaretr.getPreferredSize().height);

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
		panel2.setBounds(296, 0, 143, 71);

		//---- btnDesfazerCheckOut ----
		btnDesfazerCheckOut.setText("Desfazer Check-Out");
		btnDesfazerCheckOut.setMnemonic('O');
		// The handler is wired here but reads controleGa10num at click time, so it works only
		// after a load is selected.
		btnDesfazerCheckOut.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnDesfazerCheckOutActionPerformed(e);
			}
		});
		contentPane.add(btnDesfazerCheckOut);
		btnDesfazerCheckOut.setBounds(298, 100, 138, 25);

		//======== scrollPane1 ========
		scrollPane1.setBorder(new TitledBorder(null, "Orienta\u00e7\u00e3o de Viagens", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		scrollPane1.setViewportView(txtGa10orienta);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(440, 0, 575, 65);

		//======== scrollPane2 ========
		scrollPane2.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es do Check-In", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		scrollPane2.setViewportView(txtObsCheckIn);
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(440, 63, 575, 65);

		//======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "Ocorr\u00eancias da Carga", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);

		//---- label9 ----
		label9.setText("F7 para excluir ocorrências");
		panel4.add(label9);
		label9.setBounds(new Rectangle(new Point(7, 132), label9.getPreferredSize()));

		//---- sprOcorrenciasCarga ----
		scrollPane3.setViewportView(sprOcorrenciasCarga);

		// The grid sits in scrollPane3; label9 under it documents F7 as the delete key, which
		// feeds the row listener registered later.
		panel4.add(scrollPane3);
		scrollPane3.setBounds(6, 15, 680, 117);

		//---- btnExecutarStatusOcorrenciasCarga ----
		btnExecutarStatusOcorrenciasCarga.setText("Executar Status");
		btnExecutarStatusOcorrenciasCarga.setMnemonic('X');
		btnExecutarStatusOcorrenciasCarga.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExecutarStatusOcorrenciasCargaActionPerformed(e);
			}
		});
		panel4.add(btnExecutarStatusOcorrenciasCarga);
		btnExecutarStatusOcorrenciasCarga.setBounds(689, 100, 119, 32);

		//---- label11 ----
		label11.setText("Total Custo/Despesa");
		panel4.add(label11);
		label11.setBounds(new Rectangle(new Point(701, 51), label11.getPreferredSize()));

		//---- txtTotalCustoDespesa ----
		txtTotalCustoDespesa.setEditable(false);
		panel4.add(txtTotalCustoDespesa);
		txtTotalCustoDespesa.setBounds(701, 66, 99, txtTotalCustoDespesa.getPreferredSize().height);

		//---- label12 ----
		label12.setText("Total Outros");
		panel4.add(label12);
		label12.setBounds(new Rectangle(new Point(701, 15), label12.getPreferredSize()));

		//---- txtTotalOutros ----
		txtTotalOutros.setEditable(false);
		panel4.add(txtTotalOutros);
		txtTotalOutros.setBounds(701, 29, 99, txtTotalOutros.getPreferredSize().height);

		{ // compute preferred size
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
		contentPane.add(panel4);
		panel4.setBounds(2, 126, 821, 150);

		//======== panel6 ========
		panel6.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);

		//---- sprDocumentos ----
		sprDocumentos.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprDocumentosMouseClicked(e);
			}
		});
		scrollPane4.setViewportView(sprDocumentos);

		panel6.add(scrollPane4);
		scrollPane4.setBounds(6, 14, 877, 157);

		//======== panel7 ========
		panel7.setBorder(new TitledBorder(null, "Ocorr\u00eancias", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);

		//---- label10 ----
		label10.setText("F7 para excluir ocorrências");
		panel7.add(label10);
		label10.setBounds(new Rectangle(new Point(6, 123), label10.getPreferredSize()));

		//---- btnFixarOcorrenciasDoc ----
		btnFixarOcorrenciasDoc.setText("Fixar");
		btnFixarOcorrenciasDoc.setMnemonic('F');
		btnFixarOcorrenciasDoc.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnFixarOcorrenciasDocActionPerformed(e);
			}
		});
		panel7.add(btnFixarOcorrenciasDoc);
		btnFixarOcorrenciasDoc.setBounds(777, 124, 97, 25);

		//---- sprOcorrenciasDoc ----
		scrollPane5.setViewportView(sprOcorrenciasDoc);

		panel7.add(scrollPane5);
		scrollPane5.setBounds(6, 14, 868, 107);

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
		// The document occurrence panel is nested inside the documents panel, so its bounds are
		// relative to panel6, not to the window.
		panel6.add(panel7);
		panel7.setBounds(5, 172, 881, 154);

		//---- btnExecutarEntregas ----
		btnExecutarEntregas.setText("Executar Entregas");
		btnExecutarEntregas.setMnemonic('E');
		btnExecutarEntregas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExecutarEntregasActionPerformed(e);
			}
		});
		panel6.add(btnExecutarEntregas);
		btnExecutarEntregas.setBounds(887, 81, 119, 32);

		//---- btnExecutarStatusOcorrenciasDoc ----
		btnExecutarStatusOcorrenciasDoc.setText("Executar Status");
		btnExecutarStatusOcorrenciasDoc.setMnemonic('S');
		btnExecutarStatusOcorrenciasDoc.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExecutarStatusOcorrenciasDocActionPerformed(e);
			}
		});
		panel6.add(btnExecutarStatusOcorrenciasDoc);
		btnExecutarStatusOcorrenciasDoc.setBounds(888, 242, 119, 32);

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
		contentPane.add(panel6);
		panel6.setBounds(2, 275, 1014, 331);

		//---- btnGravarCheckIn ----
		btnGravarCheckIn.setText("Gravar Check-In");
		btnGravarCheckIn.setMnemonic('I');
		btnGravarCheckIn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarCheckInActionPerformed(e);
			}
		});
		contentPane.add(btnGravarCheckIn);
		btnGravarCheckIn.setBounds(891, 608, 119, 32);

		//---- label8 ----
		label8.setText("Km Ve\u00edculo");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(302, 78), label8.getPreferredSize()));

		//---- txtGa10kmin ----
		txtGa10kmin.setMaxValue(999999999L);
		contentPane.add(txtGa10kmin);
		txtGa10kmin.setBounds(359, 73, 72, txtGa10kmin.getPreferredSize().height);

		//======== panel10 ========
		panel10.setBorder(new TitledBorder(null, "Aprova\u00e7\u00f5es Check-Out", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel10.setLayout(null);

		//======== scrGa104s ========
		scrGa104s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
		scrGa104s.setViewportView(sprGa104s);

		panel10.add(scrGa104s);
		scrGa104s.setBounds(6, 15, 181, 102);

		//---- btnAprovar ----
		btnAprovar.setText("Aprovar");
		btnAprovar.setMnemonic('A');
		btnAprovar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAprovarActionPerformed(e);
			}
		});
		panel10.add(btnAprovar);
		btnAprovar.setBounds(49, 119, 100, 25);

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
		contentPane.add(panel10);
		panel10.setBounds(822, 126, 193, 150);

		//---- chkFinalizarCheckInGravar ----
		chkFinalizarCheckInGravar.setText("Finalizar Check-In ao gravar");
		// Starts checked, which makes Gravar apply the stricter rule that no load occurrence may
		// have status 0.
		chkFinalizarCheckInGravar.setSelectDefault(true);
		contentPane.add(chkFinalizarCheckInGravar);
		chkFinalizarCheckInGravar.setBounds(new Rectangle(new Point(720, 614), chkFinalizarCheckInGravar.getPreferredSize()));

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
		// pack uses the preferred size computed just above, so it must come after that block;
		// centering then uses the packed size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// DAOs and business objects come from static factories; these fields must be set before
		// any handler or navigation callback runs, which is why they are assigned inside
		// initComponents.
		aa90Dao = RootDAO.factory.getAa90DAO();
		ga101Dao = RootDAO.factory.getGa101DAO();
		ga102Dao = RootDAO.factory.getGa102DAO();
		ga1021Dao = RootDAO.factory.getGa1021DAO();
		ga104Dao = RootDAO.factory.getGa104DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ga10Bo = ProcessoMultitec.factory.getGa10BO();
		ea01Bo = ProcessoMultitec.factory.getEa01BO();
		
		// Replaces the navigation's inner text field with an integer field limited to 0 to
		// 999999999.
		nvgGa10num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// These fields are filled only by navigation, so the user cannot change them directly.
		nvgAa85codigo.setHabilitado(false);
		txtGa10datacria.setHabilitado(false);
		txtGa10dataretp.setHabilitado(false);
		txtGa10horaretp.setHabilitado(false);
		txtGa10orienta.setHabilitado(false);
		
		controleGa10num = new ControleDeNavegacao(Ga10.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer resultado) {
				// Only loads of the active grouping that have a check-out date and no check-in
				// date can be selected.
				return ParametrosWhere.createWhere("ga10agrup = :agrup AND ga10dataout IS NOT NULL AND ga10datain IS NULL", "agrup", aa90id);
			}

			@Override
			protected void preencherComponentes(Object[] camposSelect,	int resultado) {
				// The element at index 6 of the selected fields is handed to the vehicle control;
				// with no selection, the vehicle control is cleared.
				if (camposSelect != null && camposSelect.length > 0){
					controleAa85codigo.setObjetoIdTextFieldNavegacao(camposSelect[6]);					
				}else{
					controleAa85codigo.setObjetoIdTextFieldNavegacao(null);					
				}
				
				// The grids and totals are cleared before the base fill so rows of a previously
				// chosen load do not survive; the focus-lost handler refills them afterwards.
				sprOcorrenciasCarga.apagarSpread();
				sprGa104s.apagarSpread();
				sprDocumentos.apagarSpread();
				sprOcorrenciasDoc.apagarSpread();
				txtTotalOutros.setValor(0);
				txtTotalCustoDespesa.setValor(0);
				super.preencherComponentes(camposSelect, resultado);
			}
		};
		
		controleGa10num.adicionaComponente(nvgGa10num, "ga10num");
		controleGa10num.adicionaComponente(txtGa10datacria, "ga10datacria");
		controleGa10num.adicionaComponente(txtGa10dataretp, "ga10dataretp");
		controleGa10num.adicionaComponente(txtGa10horaretp, "ga10horaretp");
		controleGa10num.adicionaComponente(txtGa10orienta, "ga10orienta");		
		controleGa10num.adicionaComponente(lblGa10motorista, "ga10motorista");		
		// Fetched with the load but not shown; it supplies the value that the override above hands
		// to the vehicle control.
		controleGa10num.adicionaAtributoOculto("ga10veiculo");
		
		// Has no where-override and its field is disabled, so it is filled only through
		// setObjetoIdTextFieldNavegacao from the load control.
		controleAa85codigo = new ControleDeNavegacao(Aa85.class);
		controleAa85codigo.adicionaComponente(nvgAa85codigo, "aa85codigo");
		controleAa85codigo.adicionaComponente(lblAa85nome, "aa85nome");
		
		// Recomputes the two load totals when the Código or Valor editor loses focus. Errors are
		// shown through invokeLater so the dialog opens after the focus event has been processed.
		SpreadColumnFocusAdapter focoOcorrenciaCarga = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					totalizarOcorrenciasCarga();
				}
				catch (final Exception err) {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus) - Ocorrência Carga.");
						}
					});
				}
			}
		};
		
		// The load occurrence grid has six columns. Código is a 4-character lookup column.
		// Ocorrência is display-only. Valor ranges from 0 to 999999999.99 with 2 decimals. Status
		// is a combo filled in windowLoad. Observação is free text. The hidden Instancia column
		// holds the Ga101 for rows read from the database and stays null for rows added by the
		// user.
		sprOcorrenciasCarga.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Código").setLarguraTexto(6).addFocusListener(focoOcorrenciaCarga));
		sprOcorrenciasCarga.adicionaColuna(new ColunaString().setNome("Ocorrência").setLarguraTexto(30).setEditavel(false));
		sprOcorrenciasCarga.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999.99)).setNome("Valor").setLarguraTexto(12).addFocusListener(focoOcorrenciaCarga));
		sprOcorrenciasCarga.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Status").setLarguraTexto(16));
		sprOcorrenciasCarga.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(50));
		sprOcorrenciasCarga.adicionaColuna(new ColunaObject().setNome("Instancia").setVisivel(false));
		sprOcorrenciasCarga.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprOcorrenciasCarga.configuraSpread();
		
		controleGa101oco = new ControleDeNavegacao(Ga01.class) {
			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campoRetorno) {
				// Occurrence codes are limited to the active grouping.
				return ParametrosWhere.createWhere("ga01agrup = :agrup ", "agrup", aa90id);
			}						
		};
				
		// The fourth argument marks Código as the lookup key; Ocorrência and Valor are bound to
		// ga01nome and ga01valor of the found record.
		controleGa101oco.adicionaComponente(sprOcorrenciasCarga, "ga01codigo", "Código", true);
		controleGa101oco.adicionaComponente(sprOcorrenciasCarga, "ga01nome", "Ocorrência");
		controleGa101oco.adicionaComponente(sprOcorrenciasCarga, "ga01valor", "Valor");
		
		
		// Rows with a non-null Instancia came from the stored check-out and refuse deletion;
		// returning false keeps the row. Only user-added rows reach super.deleteRow.
		sprOcorrenciasCarga.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent e) {
				try{
					int line = e.getRow();
					if (sprOcorrenciasCarga.getValueAt(line, "Instancia") != null) {
						Mensagem.exibirMensagem("Não é permitido excluir ocorrência proveniente do check-out.");
						return false;
					}
					return super.deleteRow(e);
				}catch (Exception eR){
					TelaErro.trataErro(eR, "Erro ao deletar ocorrência da carga.");
				}
				return false;
			}
			
			@Override
			public void rowDeleted() {
				try{
					totalizarOcorrenciasCarga();
				}catch (Exception eR){
					TelaErro.trataErro(eR, "Erro ao deletar ocorrência da carga.");
				}
			}
		});
		
		
		// Keeps the delivery date tied to the Entrega combo. Value 1 enables the date cell and
		// stamps the current date and time. Any other value disables the cell and clears it, so
		// switching a row from 1 to 0 discards its date.
		SpreadColumnFocusAdapter focoEntregaDocumento = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					if( sprDocumentos.getSelectedRow() < 0 ) {
						return;
					}
					if( sprDocumentos.getSelectedRow() < 0 ) {
						return;
					}
					int selectedRow = sprDocumentos.getSelectedRow();
					if( sprDocumentos.getValorInteger(selectedRow, "Entrega") == 1 ) {
						sprDocumentos.setCellEnabled(true, selectedRow, "Dt. Entrega");
						sprDocumentos.setValueAt(new Date(), selectedRow, "Dt. Entrega");
					}
					else {
						sprDocumentos.setCellEnabled(false, selectedRow, "Dt. Entrega");
						sprDocumentos.setValueAt(null, selectedRow, "Dt. Entrega");
					}
				}
				catch (final Exception err) {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}
		};
		
		// Docum is a display sequence (1, 2, 3...) rather than a stored id. Every visible column
		// except Entrega and Dt. Entrega is read-only.
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L).setNome("Docum").setLarguraTexto(5).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Empresa").setLarguraTexto(7).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(4).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Entrega").setLarguraTexto(13).addFocusListener(focoEntregaDocumento));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Dt. Entrega").setLarguraTexto(10));
		// These four columns are named by campoTotal1 to campoTotal4, which nvgGa10numFocusLost
		// also uses as keys when writing the total values.
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoTotal1).setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoTotal2).setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoTotal3).setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome(campoTotal4).setLarguraTexto(15).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Região Entrega").setLarguraTexto(30).setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Município Entrega").setLarguraTexto(20).setEditavel(false));		
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Orientações").setLarguraTexto(50).setEditavel(false));
		// Hidden columns: ga102id and ea01id identify the document and its link to the load.
		// ga1021s holds the working Set of Ga1021 occurrences that Fixar replaces and Gravar
		// sends.
		sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("ga102id").setVisivel(false));
		sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprDocumentos.adicionaColuna(new ColunaString().setNome("doc").setVisivel(false));
		sprDocumentos.adicionaColuna(new ColunaObject().setNome("ga1021s").setVisivel(false));
		// The document list comes entirely from the load, so rows cannot be added or removed here.
		sprDocumentos.setPermiteInclusao(false);
		sprDocumentos.setPermiteExclusao(false);
		sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocumentos.configuraSpread();
		
		
		// When the Código editor loses focus, a Ga1021 is built from the chosen Ga01 and the typed
		// Valor for the selected document's Ea01. ea01Bo.calcularOcorrenciaDocumento then adjusts
		// the value, and the result is written back to Valor. Both grids need a selected row, or
		// nothing happens.
		SpreadColumnFocusAdapter focoOcorrenciaDoc = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					if( sprDocumentos.getSelectedRow() < 0 ) {
						return;
					}
					if( sprOcorrenciasDoc.getSelectedRow() < 0 ) {
						return;
					}
					// Loads the selected document by the hidden ea01id column for the calculation.
					Ea01 ea01 = ea01Dao.get(sprDocumentos.getValorLong(sprDocumentos.getSelectedRow(), "ea01id"), false);
					Ga1021 ga1021 = new Ga1021();
					ga1021.setGa01((Ga01)controleGa1021oco.getObjetoInSpread(sprOcorrenciasDoc.getSelectedRow()));
					ga1021.setGa1021valor(sprOcorrenciasDoc.getValorDecimal(sprOcorrenciasDoc.getSelectedRow(), "Valor"));
					ea01Bo.calcularOcorrenciaDocumento(ea01, ga1021);
					sprOcorrenciasDoc.setValueAt(ga1021.getGa1021valor(), sprOcorrenciasDoc.getSelectedRow(), "Valor");
				}
				catch (final Exception err) {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus) - Ocorrência Documento.");
						}
					});
				}
			}
		};
		
		// Same layout as the load occurrence grid, but only Código triggers a recalculation;
		// editing Valor by hand is kept as typed.
		sprOcorrenciasDoc.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Código").setLarguraTexto(6).addFocusListener(focoOcorrenciaDoc));
		sprOcorrenciasDoc.adicionaColuna(new ColunaString().setNome("Ocorrência").setLarguraTexto(30).setEditavel(false));
		sprOcorrenciasDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999.99)).setNome("Valor").setLarguraTexto(12));
		sprOcorrenciasDoc.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Status").setLarguraTexto(16));
		sprOcorrenciasDoc.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(50));
		sprOcorrenciasDoc.adicionaColuna(new ColunaObject().setNome("Instancia").setVisivel(false));
		sprOcorrenciasDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprOcorrenciasDoc.configuraSpread();
		
		
		controleGa1021oco = new ControleDeNavegacao(Ga01.class) {
			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campoRetorno) {
				return ParametrosWhere.createWhere("ga01agrup = :agrup ", "agrup", aa90id);
			}						
		};
				
		controleGa1021oco.adicionaComponente(sprOcorrenciasDoc, "ga01codigo", "Código", true);
		controleGa1021oco.adicionaComponente(sprOcorrenciasDoc, "ga01nome", "Ocorrência");
		controleGa1021oco.adicionaComponente(sprOcorrenciasDoc, "ga01valor", "Valor");
		
		
		// Blocks deletion of occurrences that came from the check-out, detected by a non-null
		// Instancia. Unlike the load grid, no totals depend on this grid, so there is no
		// rowDeleted hook.
		sprOcorrenciasDoc.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent e) {
				try{
					int line = e.getRow();
					if (sprOcorrenciasDoc.getValueAt(line, "Instancia") != null) {
						Mensagem.exibirMensagem("Não é permitido excluir ocorrência de documento proveniente do check-out.");
						return false;
					}
					return super.deleteRow(e);
				}catch (Exception eR){
					TelaErro.trataErro(eR, "Erro ao deletar ocorrência do documento.");
				}
				return false;
			}			
		});
		
		
		
		// The approvals grid shows the approving user (read-only lookup), the approval date, and
		// the Ga104 instance. Rows can be neither added nor removed by the user.
		sprGa104s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Usuário").setLarguraTexto(13).setEditavel(false));
		sprGa104s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprGa104s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprGa104s.setPermiteExclusao(false);
		sprGa104s.setPermiteInclusao(false);
		sprGa104s.configuraSpread();
		
		controleGa104user = new ControleDeNavegacao(Aa30.class);
		controleGa104user.adicionaComponente(sprGa104s, "aa30user", "Usuário", true);
		
		// With a fixed load, the number field is disabled, so focus starts at the return date
		// instead.
		super.setComponenteFocoInicial(idCarga != null ? txtGa10dataretr : nvgGa10num);
		
		super.setFocusOrder(nvgGa10num, txtGa10dataretr, txtGa10horaretr, txtObsCheckIn, 
				sprOcorrenciasCarga, btnExecutarStatusOcorrenciasCarga,
				sprDocumentos, sprOcorrenciasDoc, btnFixarOcorrenciasDoc, btnExecutarEntregas,
				btnExecutarStatusOcorrenciasDoc, btnGravarCheckIn);
				
	}

	@Override
	protected boolean isTarefaValida() {
		
		try {
			// Fails with a validation message when the active company has no "GA" grouping.
			aa90id = RootDAO.getIdAgrupamento("GA");
			
			if( aa90id == null ) {
				throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
			}

			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
			
	        this.total1 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL1", "SGE");			
			if (this.total1 == null) {
	            Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL1 - SGE não encontrado.", TipoMensagem.INFORMATION);
	            return false;
	        }
	        // The key is "NOMEVALOR" plus total1 passed through StringUtils.ajustarCampo with
	        // width 3. The label found becomes the grid column name, and a missing label aborts
	        // with the key in the message.
	        String ccp = "NOMEVALOR" + StringUtils.ajustarCampo(this.total1.intValue(), 3);
	        this.campoTotal1 = ab01DAO.findOneStringByCcp(ccp, "CAS");
	        if (this.campoTotal1 == null) {
	            Mensagem.exibirMensagem("Parâmetro " + ccp + " - CAS não encontrado.", TipoMensagem.INFORMATION);
	            return false;
	        }
	        // The next three parameter pairs repeat the CAMPOTOTAL1 lookup for total columns 2 to
	        // 4.
	        this.total2 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL2", "SGE");
	        if (this.total2 == null) {
	            Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL2 - SGE não encontrado.", TipoMensagem.INFORMATION);
	            return false;
	        }
	        ccp = "NOMEVALOR" + StringUtils.ajustarCampo(this.total2.intValue(), 3);
	        this.campoTotal2 = ab01DAO.findOneStringByCcp(ccp, "CAS");
	        if (this.campoTotal2 == null) {
	            Mensagem.exibirMensagem("Parâmetro " + ccp + " - CAS não encontrado.", TipoMensagem.INFORMATION);
	            return false;
	        }
	        this.total3 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL3", "SGE");
	        if (this.total3 == null) {
	            Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL3 - SGE não encontrado.", TipoMensagem.INFORMATION);
	            return false;
	        }
	        ccp = "NOMEVALOR" + StringUtils.ajustarCampo(this.total3.intValue(), 3);
	        this.campoTotal3 = ab01DAO.findOneStringByCcp(ccp, "CAS");
	        if (this.campoTotal3 == null) {
	            Mensagem.exibirMensagem("Parâmetro " + ccp + " - CAS não encontrado.", TipoMensagem.INFORMATION);
	            return false;
	        }
	        this.total4 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL4", "SGE");
	        if (this.total4 == null) {
	            Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL4 - SGE não encontrado.", TipoMensagem.INFORMATION);
	            return false;
	        }
	        ccp = "NOMEVALOR" + StringUtils.ajustarCampo(this.total4.intValue(), 3);
	        this.campoTotal4 = ab01DAO.findOneStringByCcp(ccp, "CAS");
	        if (this.campoTotal4 == null) {
	            Mensagem.exibirMensagem("Parâmetro " + ccp + " - CAS não encontrado.", TipoMensagem.INFORMATION);
	            return false;
	        }
	        
	        // Filled only after all four pairs are found, so a false return leaves mapValores
	        // unset.
	        this.mapValores = new HashMap<String, Integer>();
	        this.mapValores.put(this.campoTotal1, this.total1.intValue());
	        this.mapValores.put(this.campoTotal2, this.total2.intValue());
	        this.mapValores.put(this.campoTotal3, this.total3.intValue());
	        this.mapValores.put(this.campoTotal4, this.total4.intValue());
	        

		} catch (MultitecRuntimeException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	@Override
	protected void windowLoad() {		
		// Fills three combos from stored legend lists: load occurrence status, document delivery,
		// and document occurrence status.
		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
		((ColunaComboBox)sprOcorrenciasCarga.getColuna("Status")).addItens(aa131DAO.findLegendaByNome("ga101stat"));
		((ColunaComboBox)sprDocumentos.getColuna("Entrega")).addItens(aa131DAO.findLegendaByNome("ga102entrega"));
		((ColunaComboBox)sprOcorrenciasDoc.getColuna("Status")).addItens(aa131DAO.findLegendaByNome("ga1021stat"));
		// Depends on aa90id already set by isTarefaValida; the grouping code and name are appended
		// to the title.
		Aa90 aa = aa90Dao.get(aa90id, false);
		setTitle(getTitle() + "    " + aa.getAa90codigo() + " - " + aa.getAa90nome());
		
		// With a fixed load, the number field is locked, the load is selected, and the reload is
		// called directly. The null event is acceptable because the handler never reads its
		// argument.
		if (idCarga != null){
			nvgGa10num.setHabilitado(false);
			controleGa10num.setObjetoIdTextFieldNavegacao(idCarga);
			nvgGa10numFocusLost(null);
		}
	}
	
	/**
	 * Recomputes both load totals from the current grid rows. Rows whose Ga01 has ga01custo equal
	 * to 0 add to "outros"; any other value adds to "custo"; rows without a resolved code are
	 * skipped. For example, rows (custo 0, 10.00), (custo 1, 25.50) and one blank code give outros
	 * 10.00 and custo 25.50.
	 */
	private void totalizarOcorrenciasCarga() {
		Decimal outros = new Decimal(0);
		Decimal custo = new Decimal(0);		
		for( int i=0;i<sprOcorrenciasCarga.getRowCount();i++ ) {
			Ga01 ga01 = (Ga01)controleGa101oco.getObjetoInSpread(i);
			if( ga01 != null ) {
				if( ga01.getGa01custo().equals(0) ) {
					outros = outros.sum(sprOcorrenciasCarga.getValorDecimal(i, "Valor"));
				}
				else {
					custo = custo.sum(sprOcorrenciasCarga.getValorDecimal(i, "Valor"));
				}
			}
		}
		
		txtTotalOutros.setValor(outros);
		txtTotalCustoDespesa.setValor(custo);
		
	}
	
	/**
	 * Reloads everything for the selected load, or just clears the screen when none is selected.
	 * Unsaved edits in every grid are discarded. The wait cursor is always restored by the finally
	 * block, even on error.
	 */
	private void nvgGa10numFocusLost(FocusEvent e) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprOcorrenciasCarga.apagarSpread();
			sprGa104s.apagarSpread();
			sprDocumentos.apagarSpread();
			sprOcorrenciasDoc.apagarSpread();
			txtTotalOutros.setValor(0);
			txtTotalCustoDespesa.setValor(0);
			if( controleGa10num.getObjeto() != null ) {
				Long ga10id = controleGa10num.getObjeto().getValorId();
				// Load occurrences read from the database arrive with their Ga101 kept in
				// Instancia, which later marks them as not deletable.
				List<Ga101> listGa101 = ga101Dao.findOcorrenciasCargaById(aa90id, ga10id);
				if( listGa101 != null && listGa101.size() > 0 ) {
					// The grid was just cleared, so nL equals the index of the row that addRow
					// appended.
					int nL = 0;
					Decimal outros = new Decimal(0);
					Decimal custo = new Decimal(0);				
					for( Ga101 ga101 : listGa101 ) {
						sprOcorrenciasCarga.addRow();
						controleGa101oco.setObjetoIdSpread((ga101.getGa01() != null ? ga101.getGa01().getGa01id() : null), nL);
						sprOcorrenciasCarga.setValueAt(ga101.getGa101valor(), nL, "Valor");
						sprOcorrenciasCarga.setValueAt(ga101.getGa101stat(), nL, "Status");
						sprOcorrenciasCarga.setValueAt(ga101.getGa101obs(), nL, "Observação");
						sprOcorrenciasCarga.setValueAt(ga101, nL, "Instancia");
						// Stored rows keep their code and observation fixed; only Status and Valor
						// stay editable, and Status is also locked when it is 9.
						sprOcorrenciasCarga.setCellEnabled(false, nL, "Código");
						sprOcorrenciasCarga.setCellEnabled(false, nL, "Observação");
						if( ga101.getGa101stat().equals(9) ) {
							sprOcorrenciasCarga.setCellEnabled(false, nL, "Status");
						}
						// The same custo/outros split as totalizarOcorrenciasCarga, computed
						// during the load so no second pass is needed.
						if( ga101.getGa01().getGa01custo().equals(0) ) {
							outros = outros.sum(ga101.getGa101valor());
						}
						else {
							custo = custo.sum(ga101.getGa101valor());
						}
						
						nL++;
					}
					txtTotalOutros.setValor(outros);
					txtTotalCustoDespesa.setValor(custo);
				}
				// Approvals are loaded independently of whether the load has any occurrences.
				mostrarAprovacoes(ga10id);
				
				// The four parameter numbers pick the value columns in the result set; each row
				// then fills one document row.
				ListResultSet resultSet = ga102Dao.findDocumentosByIdCarga(aa90id, ga10id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
				if( resultSet != null && resultSet.size() > 0 ) {
					for( int i=0;i<resultSet.size();i++ ) {
						sprDocumentos.addRow();
						// Docum is the 1-based row position: row index 0 shows 1.
						sprDocumentos.setValueAt(i+1, i, "Docum");
						sprDocumentos.setValueAt(resultSet.getString(i, "aa65codigo"), i, "Empresa");
						sprDocumentos.setValueAt(resultSet.getString(i, "ab15codigo"), i, "Tipo");
						sprDocumentos.setValueAt(resultSet.getInteger(i, "ea01num"), i, "Número");
						sprDocumentos.setValueAt(resultSet.getDate(i, "ea01dtemis"), i, "Emissão");
						sprDocumentos.setValueAt(resultSet.getString(i, "ab80codigo"), i, "Entidade");
						sprDocumentos.setValueAt(resultSet.getString(i, "aa80na"), i, "Nome");
						
						sprDocumentos.setValueAt(resultSet.getInteger(i, "ga102entrega"), i, "Entrega");
						sprDocumentos.setValueAt(resultSet.getDate(i, "ea01dtentrega"), i, "Dt. Entrega");
						
						// For example, with total1 = 3, the column "ea01vlr3" is copied into the
						// column labelled campoTotal1.
						sprDocumentos.setValueAt(resultSet.getDecimal(i, "ea01vlr" + total1.intValue()), i, campoTotal1);
						sprDocumentos.setValueAt(resultSet.getDecimal(i, "ea01vlr" + total2.intValue()), i, campoTotal2);
						sprDocumentos.setValueAt(resultSet.getDecimal(i, "ea01vlr" + total3.intValue()), i, campoTotal3);
						sprDocumentos.setValueAt(resultSet.getDecimal(i, "ea01vlr" + total4.intValue()), i, campoTotal4);
						
						sprDocumentos.setValueAt(resultSet.getString(i, "ga102orienta"), i, "Orientações");
						sprDocumentos.setValueAt(resultSet.getString(i, "aa64nome"), i, "Região Entrega");
						sprDocumentos.setValueAt(resultSet.getString(i, "aa601nome"), i, "Município Entrega");
												
						sprDocumentos.setValueAt(resultSet.getLong(i, "ea01id"), i, "ea01id");
						Long ga102id = resultSet.getLong(i, "ga102id");
						sprDocumentos.setValueAt(ga102id, i, "ga102id");
						// Each document's occurrences come from their own query, so a load with n
						// documents issues n extra lookups. The Set is stored as-is in the hidden
						// column and becomes the working copy.
						Set<Ga1021> ocos = ga1021Dao.findOcorrenciasCargaDocById(ga102id);

						sprDocumentos.setValueAt(ocos, i, "ga1021s");
						
					}
					// Selecting the first document and calling the click handler fills the
					// occurrence grid without user action.
					sprDocumentos.setRowSelectionInterval(0, 0);
					sprDocumentosMouseClicked(null);
				}				
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao sair foco do número da carga.");
		}finally{
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Rebuilds the document occurrence grid from the Set stored on the selected document. Unfixed
	 * edits in that grid are lost, because the grid is cleared first and refilled from the stored
	 * Set. Row order follows the Set's iteration order.
	 */
	private void sprDocumentosMouseClicked(MouseEvent e) {
		try {
			sprOcorrenciasDoc.apagarSpread();
			// Returns with the grid already cleared when there are no documents or no selection.
			if( sprDocumentos.getRowCount() == 0 ) {
				return;
			}
			if( sprDocumentos.getSelectedRow() < 0 ) {
				return;
			}
			@SuppressWarnings("unchecked")
			Set<Ga1021> ga1021s = (Set<Ga1021>)sprDocumentos.getValueAt(sprDocumentos.getSelectedRow(), "ga1021s");
			if( ga1021s != null && ga1021s.size() > 0 ) {
				int nL = 0;
				for( Ga1021 ga1021 : ga1021s ) {
					sprOcorrenciasDoc.addRow();
					controleGa1021oco.setObjetoIdSpread(ga1021.getGa01().getGa01id(), nL);
					sprOcorrenciasDoc.setValueAt(ga1021.getGa1021valor(), nL, "Valor");
					sprOcorrenciasDoc.setValueAt(ga1021.getGa1021stat(), nL, "Status");
					sprOcorrenciasDoc.setValueAt(ga1021.getGa1021obs(), nL, "Observação");
					sprOcorrenciasDoc.setValueAt(ga1021, nL, "Instancia");
					// As in the load grid, code and observation are fixed for listed rows, and
					// Status is also fixed when it is 9.
					sprOcorrenciasDoc.setCellEnabled(false, nL, "Código");
					sprOcorrenciasDoc.setCellEnabled(false, nL, "Observação");
					if( ga1021.getGa1021stat().equals(9) ) {
						sprOcorrenciasDoc.setCellEnabled(false, nL, "Status");
					}
					nL++;
				}
			}		
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao clicar no documento.");
		}
	}
	
	/**
	 * Copies the occurrence grid back into the selected document's hidden Set. Rows with an
	 * Instancia reuse that Ga1021 object; new rows get a fresh one. The whole fix is aborted,
	 * leaving the stored Set in place, when a row lacks a code or a Ga01 appears twice. For
	 * example, codes A, B, A stop at the third row.
	 */
	private void btnFixarOcorrenciasDocActionPerformed(ActionEvent e) {
		try {	
			if( sprDocumentos.getSelectedRow() < 0 ) {
				return;
			}		
			Set<Ga1021> ga1021s = new HashSet<Ga1021>();
			// Despite its name, this set collects the Ga01 ids already seen, to detect duplicates.
			Set<Long> ga1021ExcluirIDs = new HashSet<Long>();
			for( int i=0;i<sprOcorrenciasDoc.getRowCount();i++ ) {
				Ga1021 ga1021 = (Ga1021)sprOcorrenciasDoc.getValueAt(i, "Instancia");
				if( ga1021 == null ) {
					ga1021 = new Ga1021();
				}
				if( controleGa1021oco.getObjetoInSpread(i) == null ) {
					Mensagem.exibirMensagem("Ocorrências para documento não fixadas. Há ocorrência sem o código informado.");
					return;
				}
				Long ga01id = controleGa1021oco.getObjetoInSpread(i).getValorId();
				if( ga1021ExcluirIDs.contains(ga01id) ) {
					Mensagem.exibirMensagem("Ocorrências para documento não fixadas. Há ocorrência repetida informada.");
					return;
				}
				ga1021ExcluirIDs.add(ga01id);
				ga1021.setGa01((Ga01)controleGa1021oco.getObjetoInSpread(i));
				ga1021.setGa1021valor(sprOcorrenciasDoc.getValorDecimal(i, "Valor"));
				ga1021.setGa1021stat(sprOcorrenciasDoc.getValorInteger(i, "Status"));
				ga1021.setGa1021obs(sprOcorrenciasDoc.getValorString(i, "Observação"));
				ga1021s.add(ga1021);
			}
			// Replaces the stored Set only after every row passed the checks; an empty grid stores
			// an empty Set.
			sprDocumentos.setValueAt(ga1021s, sprDocumentos.getSelectedRow(), "ga1021s");
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao fixar ocorrências.");
		}
	}
	
	/**
	 * Refills the approvals grid for a load. Null entries are skipped, and nL counts only rows
	 * actually added, so no blank rows appear.
	 */
	private void mostrarAprovacoes(Long ga10id) {
		sprGa104s.apagarSpread();
		List<Ga104> list = ga104Dao.findAprovacoesCargaCheckOutById(aa90id, ga10id);
		if( list != null && list.size() > 0 ) {
			int nL = 0;
			for( Ga104 ga104 : list ) {
				if( ga104 == null ) {
					continue;
				}
				sprGa104s.addRow();
				
				controleGa104user.setObjetoIdSpread((ga104.getAa30() == null ? null : ga104.getAa30().getAa30id()), nL);
				sprGa104s.setValueAt(ga104.getGa104data(), nL, "Data");
				sprGa104s.setValueAt(ga104, nL, "instancia");
				nL++;
			}
		}		
	}

	/**
	 * Undoes the check-out of the selected load after a confirmation and a justification text. The
	 * business call runs on a MultitecSwingThread. On success, the screen is cleared, or closed
	 * when a fixed load was given.
	 */
	private void btnDesfazerCheckOutActionPerformed(ActionEvent e) {
        try {
			if (this.controleGa10num.getObjeto() == null) {
				Mensagem.exibirMensagem("Não foi informada carga para ser desfeito o check-out.");
				return;
			}
			
			if( Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION ) {
				return;
			}
			
			// The justification is read from the dialog's field after setVisible returns, then the
			// dialog is disposed.
			TelaDescrAnotacao telaDescrAnotacao = new TelaDescrAnotacao("Check out desfeito");
			telaDescrAnotacao.setVisible(true);
			
			// Copied into a final local so the anonymous thread class below can capture it.
			final String descricao = telaDescrAnotacao.descricaoJustificativa; 
			telaDescrAnotacao.dispose();
			
			MultitecSwingThread msthread = new MultitecSwingThread("Aguarde... Desfazendo Check-Out", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
	            	ga10Bo.setControleThread(getControleThread());
	            	ga10Bo.desfazerCheckOut((Ga10)controleGa10num.getObjeto(), descricao);
	            	return true;
	            }
			};
			
			// iniciaExecucao returns true only when execucao completed; otherwise no success
			// message is shown and the screen stays as it was.
			if( msthread.iniciaExecucao() ) {
				Mensagem.exibirMensagem("Check-Out desfeito com sucesso!");
				if (idCarga == null){
					controleGa10num.setObjetoIdTextFieldNavegacao(null);					
				}else{
					this.dispose();
				}
			}
        } catch(ValidacaoException err) {
            Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
        } catch(Exception err) {
            TelaErro.trataErro(err, "Erro ao desfazer check-out.");
        }		
    }
	
	/**
	 * Sets Status to 1 on every load occurrence whose status is not 9. For example, statuses 0, 9,
	 * 1 become 1, 9, 1. It changes only the grid; nothing is saved until Gravar.
	 */
	private void btnExecutarStatusOcorrenciasCargaActionPerformed(ActionEvent e) {
		try {
			if( sprOcorrenciasCarga.getRowCount() == 0 ) {
				return;
			}
			for( int i=0;i<sprOcorrenciasCarga.getRowCount();i++ ) {
				if( !sprOcorrenciasCarga.getValorInteger(i, "Status").equals(9) ) {
					sprOcorrenciasCarga.setValueAt(1, i, "Status");
				}
			}		
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao executar status ocorrências da carga.");
		}
	}
	
	/**
	 * Marks every document as Entrega 1 with the current date and time and enables the date cell.
	 * Document occurrences are not touched, so Gravar may still reject documents whose occurrences
	 * have status 0.
	 */
	private void btnExecutarEntregasActionPerformed(ActionEvent e) {
		try {
			if( sprDocumentos.getRowCount() == 0 ) {
				return;
			}
			for( int i=0;i<sprDocumentos.getRowCount();i++ ) {
				sprDocumentos.setValueAt(1, i, "Entrega");
				sprDocumentos.setValueAt(new Date(), i, "Dt. Entrega");
				sprDocumentos.setCellEnabled(true, i, "Dt. Entrega");
			}		
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao executar entregas dos documentos.");
		}
	}

	/**
	 * Works on the stored Sets rather than the grid. Every document occurrence not at status 9 is
	 * set to 1, in place, across all documents. The first document is then reselected and
	 * redisplayed, so the grid shows the new statuses and any unfixed edits there are lost.
	 */
	private void btnExecutarStatusOcorrenciasDocActionPerformed(ActionEvent e) {
		try {
			if( sprDocumentos.getRowCount() == 0 ) {
				return;
			}
			for( int i=0;i<sprDocumentos.getRowCount();i++ ) {
				@SuppressWarnings("unchecked")
				Set<Ga1021> ga1021s = (Set<Ga1021>)sprDocumentos.getValueAt(i, "ga1021s");
				if( ga1021s != null && ga1021s.size() > 0 ) {				
					for( Ga1021 ga1021 : ga1021s ) {
						if( !ga1021.getGa1021stat().equals(9) ) {
							ga1021.setGa1021stat(1);
						}
					}
				}
			}
			sprDocumentos.setRowSelectionInterval(0, 0);
			sprDocumentosMouseClicked(null);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao executar status das ocorrências dos documentos.");
		}
	}
	
	/**
	 * Validates the whole screen, confirms with the user, then saves in a background thread. The
	 * checks run in order, and the first failure shows its message and stops, so nothing is saved
	 * on any failure.
	 */
	private void btnGravarCheckInActionPerformed(ActionEvent e) {
		try {
			if( controleGa10num.getObjeto() == null ) {
				Mensagem.exibirMensagem("Necessário informar a carga.");
				nvgGa10num.requestFocus();
				return;
			}
			if( sprDocumentos.getRowCount() == 0 ) {
				Mensagem.exibirMensagem("Não há documentos nesta carga para realizar o check-in.");
				return;
			}
			// Collects the Ga01 ids seen so far among the load occurrences, so a repeated code
			// stops the save.
			Set<Long> ga101ExcluirIDs = new HashSet<Long>();
			for( int i=0;i<sprOcorrenciasCarga.getRowCount();i++ ) {
				if( controleGa101oco.getObjetoInSpread(i) == null ) {
					Mensagem.exibirMensagem("Há código de ocorrência para carga não informado.");
					return;
				}		
				Long ga01id = controleGa101oco.getObjetoInSpread(i).getValorId();
				if( ga101ExcluirIDs.contains(ga01id) ) {
					Mensagem.exibirMensagem("Há ocorrência para carga repetida.");
					return;
				}
				ga101ExcluirIDs.add(ga01id);
				// With the finalize box checked, any load occurrence at status 0 blocks saving;
				// unchecked, status 0 is allowed.
				if( chkFinalizarCheckInGravar.isSelected() && sprOcorrenciasCarga.getValorInteger(i, "Status").equals(0) ) {
					Mensagem.exibirMensagem("Há ocorrência de carga com status 0-Não Executada.");
					return;
				}
			}
			
			// Document checks are keyed by ea01id, so the same document listed twice stops the
			// save.
			Set<Long> ga102ExcluirIDs = new HashSet<Long>();
			for( int i=0;i<sprDocumentos.getRowCount();i++ ) {
				Long ea01id = sprDocumentos.getValorLong(i, "ea01id");
				if( ga102ExcluirIDs.contains(ea01id) ) {
					Mensagem.exibirMensagem("Há documento repetido na carga.");
					return;
				}
				ga102ExcluirIDs.add(ea01id);
				
				Integer valorEntrega = sprDocumentos.getValorInteger(i, "Entrega");
				
				// The delivery answers 2 cannot be saved here; 1 needs a delivery date.
				if( valorEntrega.equals(2) ) {
					Mensagem.exibirMensagem("Os documentos não podem receber a resposta 2-Re-Entregar no check-in.");
					return;
				}
				if( valorEntrega.equals(1) && sprDocumentos.getValorDate(i, "Dt. Entrega") == null ) {
					Mensagem.exibirMensagem("Há documento marcado como Entrega 1-Sim, porém está sem a data de entrega.");
					return;
				}
				
				// Consistency is checked against the stored Set, not the occurrence grid, so grid
				// edits not yet fixed are neither checked nor saved.
				@SuppressWarnings("unchecked")
				Set<Ga1021> ga1021s = (Set<Ga1021>)sprDocumentos.getValueAt(i, "ga1021s");
				if( ga1021s != null && ga1021s.size() > 0 ) {				
					for( Ga1021 ga1021 : ga1021s ) {
						// Entrega 1 or 3 with any occurrence at status 0 blocks, as does Entrega 0
						// with any occurrence at status 1. For example, a document at Entrega 3
						// with one occurrence at 0 is refused.
						if( (valorEntrega.equals(1) || valorEntrega.equals(3)) && ga1021.getGa1021stat().equals(0) ) {
							Mensagem.exibirMensagem("Há documento marcado como entregue ou devolvido,\nmas há ocorrência para o mesmo com status 0-Não Executada.");
							return;
						}
						if( valorEntrega.equals(0) && ga1021.getGa1021stat().equals(1) ) {
							Mensagem.exibirMensagem("Há documento marcado como não entregue,\nmas há ocorrência para o mesmo com status 1-Executada.");
							return;
						}
					}
				}
			}
			
			// Read-only local used by the thread below; the check-out approval date comes from the
			// record loaded when the load was selected.
			final Ga10 ga10 = (Ga10)controleGa10num.getObjeto();
			
			if (ga10.getGa10dtaprovout() == null){
				Mensagem.exibirMensagem("Necessário efetuar todas as aprovações do Check-Out.");
				return;
			}
			
			if( Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION ) {
				return;
			}	
			
			MultitecSwingThread msthread = new MultitecSwingThread("Aguarde... Efetuando Check-In", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException {
	            	ga10Bo.setControleThread(getControleThread());
	            	
	            	// ocorrencias carga
	            	Set<Ga101> ga101s = new HashSet<Ga101>();
	            	
	            	// Builds the load occurrences to save. Rows with an Instancia reuse their
	            	// Ga101. User-added rows are first matched by load id and Ga01 id through
	            	// findByUniqueKey, and only if none is found does a new Ga101 get created.
	            	Ga101 ga101;
	        		for( int i=0;i<sprOcorrenciasCarga.getRowCount();i++ ) {
	        			ga101 = (Ga101)sprOcorrenciasCarga.getValueAt(i, "Instancia");
	        			if( ga101 == null ) {
	        				ga101 = ga101Dao.findByUniqueKey(ga10.getGa10id(), controleGa101oco.getObjetoInSpread(i).getValorId());
	        				if( ga101 == null ) {
	        					ga101 = new Ga101();
	        				}
	        			}
	        			ga101.setGa01((Ga01)controleGa101oco.getObjetoInSpread(i));
	        			ga101.setGa101stat(sprOcorrenciasCarga.getValorInteger(i, "Status"));
	        			ga101.setGa101valor(sprOcorrenciasCarga.getValorDecimal(i, "Valor"));
	        			ga101.setGa101obs(sprOcorrenciasCarga.getValorString(i, "Observação"));
	        			ga101s.add(ga101);
	        		}
	        		
	        		// One entry per document keyed by ea01id, holding the link id, the occurrence
	        		// Set, the delivery answer and the delivery date. The duplicate check above
	        		// guarantees each key is written once.
	        		MultiKeyMap documentos = new MultiKeyMap("ga102id, ga1021s, entrega, dtEntrega");
	        		
	        		for( int i=0;i<sprDocumentos.getRowCount();i++ ) {
	        			Long ea01id = sprDocumentos.getValorLong(i, "ea01id");
	        			documentos.put(ea01id, "ga102id", sprDocumentos.getValorLong(i, "ga102id"));
	        			documentos.put(ea01id, "ga1021s", sprDocumentos.getValueAt(i, "ga1021s"));
	        			documentos.put(ea01id, "entrega", sprDocumentos.getValorInteger(i, "Entrega"));
	        			documentos.put(ea01id, "dtEntrega", sprDocumentos.getValorDate(i, "Dt. Entrega"));
	        		}		        		
	        		
	            	// Passes the return date and time, the check-in notes, the km reading, the
	            	// occurrences, the documents and the finalize flag. Persistence and any status
	            	// changes happen inside the business object.
	            	ga10Bo.gravarCheckIn(
	            			ga10, 
	            			txtGa10dataretr.getValorDate(), 
	            			txtGa10horaretr.getValorTime(), 
	            			txtObsCheckIn.getValorString(), 
	            			txtGa10kmin.getValorInteger(),
	            			ga101s,
	            			documentos,
	            			chkFinalizarCheckInGravar.isSelected()
	            	);
	            	return true;
	            }
			};
			
			// The success message reflects the finalize flag. Free navigation clears the load and
			// refocuses the number field; a fixed load closes the dialog.
			if( msthread.iniciaExecucao() ) {
				Mensagem.exibirMensagem(chkFinalizarCheckInGravar.isSelected() ? "Check-In realizado/finalizado com sucesso!" : "Check-In gravado com sucesso!");
				if (idCarga == null){
					controleGa10num.setObjetoIdTextFieldNavegacao(null);
					nvgGa10num.requestFocus();
				}else{
					this.dispose();
				}
			}
			
        } catch(ValidacaoException err) {
            Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
        } catch(Exception err) {
            TelaErro.trataErro(err, "Erro ao gravar check-in.");
        }		
	}

	/**
	 * Approves the selected check-out approval row. The row must have no date yet. If its user is
	 * the logged user, that user approves directly. Otherwise CAS0155 asks for that user's
	 * credentials and returns the authorised user, or null with a reason. The business call then
	 * records the approval, and the grid is reloaded.
	 */
	private void btnAprovarActionPerformed(ActionEvent e) {
		try {
			if (controleGa10num.getObjeto() == null){
				return;
			}
			if (sprGa104s.getSelectedRow() < 0){
				return;
			}
			if (sprGa104s.getRowCount() <= 0){
				Mensagem.exibirMensagem("Não há usuários que necessitam aprovar check-out.",  TipoMensagem.INFORMATION);
				return;
			}			
			
			if (sprGa104s.getValorDate(sprGa104s.getSelectedRow(), "Data") != null){
				Mensagem.exibirMensagem("Check-out já foi aprovado pelo usuário: " + 
						sprGa104s.getValorString(sprGa104s.getSelectedRow(), "Usuário") + ".",  
						TipoMensagem.INFORMATION);
				return;
			}			
			if( Mensagem.exibirMensagem("Confirma aprovação do Check-out?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION ) {
				return;
			}			
			// Final so the background thread can use the approving user.
			final Aa30 aa30;
			
			Ga104 ga104 = (Ga104)sprGa104s.getValueAt(sprGa104s.getSelectedRow(), "Instancia");
			
			// Compares the row's required user with the logged user; only a mismatch opens the
			// credential dialog.
			if (ga104.getAa30().equals(getVariaveisDoSistema().getUsuarioLogado())){
				aa30 = getVariaveisDoSistema().getUsuarioLogado();
			}else{
				CAS0155 tela = new CAS0155(this, getClass().getName(), "Aprovação do Check-Out", false, 
						null, (Aa30)controleGa104user.getObjetoInSpread(sprGa104s.getSelectedRow()));
				tela.setVisible(true);
				aa30 = tela.getUsuarioHabilitado();
				String msg = tela.getMsg();
				tela.dispose();
				// A null user means the credential dialog did not authorise anyone; its message
				// explains why and nothing is approved.
				if (aa30 == null){
					Mensagem.exibirMensagem(msg);
					return;
				}
			}			
			
			try {
				MultitecSwingThread msThread = new MultitecSwingThread("Aguarde...", true) {
					@Override
					public boolean execucao() throws Exception,
							ThreadCanceladaException {
						ga10Bo.setControleThread(getControleThread());
						// The Ga104 is read again from the selected row inside the thread and
						// passed with the load id and the approving user.
						Ga104 ga104 = (Ga104)sprGa104s.getValueAt(sprGa104s.getSelectedRow(), "Instancia");
						ga10Bo.aprovarCheckOut(controleGa10num.getObjeto().getValorId(), ga104.getAa30(), aa30);
						return true;
					}					
				};
				if (msThread.iniciaExecucao()){
					Mensagem.exibirMensagem("Aprovação realizada com sucesso.");
					// Only the approvals grid is refreshed; the other grids and the loaded load
					// fields are left as they are.
					mostrarAprovacoes(controleGa10num.getObjeto().getValorId());					
				}				
            } catch(ValidacaoException err) {
                Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
            } catch(Exception err2) {
                TelaErro.trataErro(err2, "Erro ao aprovar ficha de inspeção.");
            }
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao aprovar ficha de inspeção.");
		}
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgGa10num() {
		return nvgGa10num;
	}

	public TextFieldNavegacao getNvgAa85codigo() {
		return nvgAa85codigo;
	}

	public Label getLblAa85nome() {
		return lblAa85nome;
	}

	public TextFieldData getTxtGa10datacria() {
		return txtGa10datacria;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblGa10motorista() {
		return lblGa10motorista;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtGa10dataretp() {
		return txtGa10dataretp;
	}

	public TextFieldHora getTxtGa10horaretp() {
		return txtGa10horaretp;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldData getTxtGa10dataretr() {
		return txtGa10dataretr;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldHora getTxtGa10horaretr() {
		return txtGa10horaretr;
	}

	public Button getBtnDesfazerCheckOut() {
		return btnDesfazerCheckOut;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtGa10orienta() {
		return txtGa10orienta;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextArea getTxtObsCheckIn() {
		return txtObsCheckIn;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel9() {
		return label9;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprOcorrenciasCarga() {
		return sprOcorrenciasCarga;
	}

	public Button getBtnExecutarStatusOcorrenciasCarga() {
		return btnExecutarStatusOcorrenciasCarga;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprDocumentos() {
		return sprDocumentos;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel10() {
		return label10;
	}

	public Button getBtnFixarOcorrenciasDoc() {
		return btnFixarOcorrenciasDoc;
	}

	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}

	public Spread getSprOcorrenciasDoc() {
		return sprOcorrenciasDoc;
	}

	public Button getBtnExecutarEntregas() {
		return btnExecutarEntregas;
	}

	public Button getBtnExecutarStatusOcorrenciasDoc() {
		return btnExecutarStatusOcorrenciasDoc;
	}

	public Button getBtnGravarCheckIn() {
		return btnGravarCheckIn;
	}

	/**
	 * Null until isTarefaValida has run.
	 */
	public Long getAa90id() {
		return aa90id;
	}

	public Aa90DAO getAa90Dao() {
		return aa90Dao;
	}

	public Ga101DAO getGa101Dao() {
		return ga101Dao;
	}

	public Ga102DAO getGa102Dao() {
		return ga102Dao;
	}

	public Ga1021DAO getGa1021Dao() {
		return ga1021Dao;
	}

	public ControleDeNavegacao getControleGa10num() {
		return controleGa10num;
	}

	public ControleDeNavegacao getControleAa85codigo() {
		return controleAa85codigo;
	}

	public ControleDeNavegacao getControleGa101oco() {
		return controleGa101oco;
	}

	public ControleDeNavegacao getControleGa1021oco() {
		return controleGa1021oco;
	}

	/**
	 * Null until isTarefaValida completes all four parameter lookups.
	 */
	public Map<String, Integer> getMapValores() {
		return mapValores;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldDecimal getTxtTotalCustoDespesa() {
		return txtTotalCustoDespesa;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldDecimal getTxtTotalOutros() {
		return txtTotalOutros;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldInteger getTxtGa10kmin() {
		return txtGa10kmin;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public ScrollPane getScrGa104s() {
		return scrGa104s;
	}

	public Spread getSprGa104s() {
		return sprGa104s;
	}

	public Button getBtnAprovar() {
		return btnAprovar;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Ga10BO getGa10Bo() {
		return ga10Bo;
	}

	public Ea01BO getEa01Bo() {
		return ea01Bo;
	}

	public ControleDeNavegacao getControleGa104user() {
		return controleGa104user;
	}

	/**
	 * Null when the screen was opened for free navigation.
	 */
	public Long getIdCarga() {
		return idCarga;
	}

	public Ga104DAO getGa104Dao() {
		return ga104Dao;
	}

	/**
	 * Like the other three totals, this value is null until isTarefaValida reads the CAMPOTOTAL
	 * parameters.
	 */
	public Decimal getTotal1() {
		return total1;
	}

	public Decimal getTotal2() {
		return total2;
	}

	public Decimal getTotal3() {
		return total3;
	}

	public Decimal getTotal4() {
		return total4;
	}

	/**
	 * Holds the label used as a document grid column name; null before isTarefaValida.
	 */
	public String getCampoTotal1() {
		return campoTotal1;
	}

	public String getCampoTotal2() {
		return campoTotal2;
	}

	public String getCampoTotal3() {
		return campoTotal3;
	}

	public String getCampoTotal4() {
		return campoTotal4;
	}

	/**
	 * Its state decides both the stricter status-0 check and the finalize flag passed to
	 * gravarCheckIn.
	 */
	public CheckBox getChkFinalizarCheckInGravar() {
		return chkFinalizarCheckInGravar;
	}

	
}
