/*
 * Runs the vehicle check-out screen. The user picks an open carga of the current group, edits its
 * carga occurrences and its documents with their document occurrences, moves documents in from the
 * "not delivered" and "awaiting carga" lists or back out to them, and records the check-out
 * through Ga10BO.gravarCheckOut. isTarefaValida loads the group id and the four configured value
 * columns, initComponents builds the layout, spreads and navigation controls, and windowLoad fills
 * the combos and, when a carga id was passed in, loads that carga at once. Leaving the carga
 * number field (nvgGa10numFocusLost) clears and reloads every spread, and sprDocumentos is the
 * shared working set that linking, unlinking, totals, conference and saving all read and write.
 * dataHoraConferencia holds the result of the conference dialog and is reset whenever a document
 * enters or leaves the list, so it is saved only with a list that has not changed since the
 * conference.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.business.sge.Ga10BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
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
import sam.cliente.swing.kernel.componentes.tela.TelaListar;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa90DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga01DAO;
import sam.dao.sge.Ga101DAO;
import sam.dao.sge.Ga1021DAO;
import sam.dao.sge.Ga102DAO;
import sam.dao.sge.Ga104DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;
import sam.vo.cgs.Ab80;
import sam.vo.sge.Ga01;
import sam.vo.sge.Ga10;
import sam.vo.sge.Ga101;
import sam.vo.sge.Ga1021;
import sam.vo.sge.Ga104;
import sam.vo.srf.Ea01;

/**
 * Screen built on TelaProcesso, overriding its isTarefaValida and windowLoad hooks; all data
 * access goes through the DAOs and the two BOs obtained at the end of initComponents.
 */
public class SGE1010 extends TelaProcesso {
	
	private Label label1;
	private Label label2;
	private Label label3;
	private Panel panel1;
	private TextFieldNavegacao nvgGa10num;
	private TextFieldNavegacao nvgAa85codigo;
	private Label lblAa85nome;
	private Label label4;
	private Label label5;
	private Label label6;
	private Label label7;
	private ScrollPane scrollPane1;
	private TextArea txtGa10orienta;
	private Panel panel2;
	private Panel panel3;
	private TextFieldString txtGa10motorista;
	private TextFieldString txtGa10cpf;
	private Panel panel6;
	private ScrollPane scrollPane2;
	/**
	 * Working list of documents on the carga. Besides the visible columns, each row carries hidden
	 * ga102id, ea01id, doc, ga1021s and aa65idEnt values, and everything saved on check-out is
	 * read back from this spread, so any new per-document data must get a column here first.
	 */
	private Spread sprDocumentos; 
	private Panel panel7;
	private Label label10;
	private Button btnFixarOcorrenciasDoc;
	private ScrollPane scrollPane4;
	/**
	 * Shows the occurrences of the selected document row only; edits made here reach that row's
	 * ga1021s set, and so the saved data, only when Fixar is pressed.
	 */
	private Spread sprOcorrenciasDoc;
	private Panel panel8;
	private ScrollPane scrollPane5;
	private Spread sprItensDoc;
	private Label label11;
	private Button btnMostrarItensDocumento;
	private Button btnMostrarTodosItens;
	private Label label12;
	private TextFieldDecimal txtCapacidade;
	private Label label13;
	private TextFieldDecimal txtDocumentos;
	private Label label14;
	private TextFieldDecimal txtDiferenca;
	private Panel panel5;
	private ScrollPane scrollPane6;
	/**
	 * Documents listed by findDocsNaoEntreguesByAgrup; a double click moves one into sprDocumentos
	 * marked "DNE", and deleting a "DNE" row from sprDocumentos puts it back here.
	 */
	private Spread sprDocsNaoEntregues; 
	private Panel panel9;
	private ScrollPane scrollPane7;
	/**
	 * Documents listed by findDocsAguardandoCargaByEmpresasAgrupadas; a double click or the
	 * "Vincular" button moves them into sprDocumentos marked "DAC", and deleting any row not
	 * marked "DNE" from sprDocumentos adds it back here.
	 */
	private Spread sprDocsAguardandoCarga; 
	private Label label16;
	private Button btnGravarCheckOut;
	private TextFieldData txtGa10datacria;
	private TextFieldData txtGa10dataretp;
	private TextFieldHora txtGa10horaretp;
	private Label label17;
	private TextFieldInteger txtGa10kmout;
	private Panel panel4;
	private Label label9;
	private ScrollPane scrollPane3;
	/**
	 * Carga occurrences; the hidden "Instancia" column keeps the Ga101 loaded from the database so
	 * that saving reuses it, and rows added by the user have no instance until save time.
	 */
	private Spread sprOcorrenciasCarga;
	private Button btnConferencia;
	private TextFieldString txtConferenciaOk;
	private Button btnVincularDocumentosSelecionados;
	private Button btnFiltroSelecaoDocsAguardandoCarga;
	private Button btnSetarTranspDocs;
	private Label label15;
	private Label label8;
	private Panel panel10;
	private ScrollPane scrGa104s;
	/**
	 * Read-only list of approvals filled by mostrarAprovacoes.
	 */
	private Spread sprGa104s; 
	
	/**
	 * Group id taken from RootDAO.getIdAgrupamento("GA") in isTarefaValida; every query and
	 * navigation filter that is scoped by group receives it, so it must be set before any of them
	 * runs.
	 */
	private Long aa90id;
	private Aa90DAO aa90Dao;
	private Ga01DAO ga01Dao;
	private Ga101DAO ga101Dao;
	private Ga102DAO ga102Dao;
	private Ga1021DAO ga1021Dao;
	private Ga104DAO ga104Dao;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
	private Ga10BO ga10Bo;
	private Ea01BO ea01Bo;
	
	private ControleDeNavegacao controleGa10num;
	private ControleDeNavegacao controleAa85codigo;
	private ControleDeNavegacao controleGa101oco;
	private ControleDeNavegacao controleGa1021oco;
	private ControleDeNavegacao controleEa012despacho;	
	private ControleDeNavegacao controleEa012redespacho;	
	private ControleDeNavegacao controleGa104user;	
	
	/**
	 * Values of the SGE parameters CAMPOTOTAL1 to CAMPOTOTAL4. Each intValue selects a value
	 * column by suffix, for example a value of 5 makes the document queries read "ea01vlr5" and
	 * the item query read "ea011vlr5", and the same four numbers are passed to every DAO call that
	 * returns those columns.
	 */
	private Decimal total1;
	private Decimal total2;
	private Decimal total3;
	private Decimal total4;
	/**
	 * Display names read from the CAS parameters built from "NOMEVALOR" and the fitted total
	 * numbers. They serve both as the header of the value columns in four spreads and as the key
	 * used to read those values back, so a name must be unique per spread to address the right
	 * column.
	 */
	private String campoTotal1;
	private String campoTotal2;
	private String campoTotal3;
	private String campoTotal4;
	/**
	 * Maps each display name to its total number, built at the end of isTarefaValida; if two names
	 * are equal, the later put overwrites the earlier and the map holds fewer than four entries.
	 */
	private Map<String, Integer> mapValores;
	/**
	 * Set only by the Dialog constructor. When present, the carga number field is disabled, the
	 * carga is loaded in windowLoad, the initial focus goes to the return date, and a successful
	 * check-out closes the window instead of clearing it.
	 */
	private Long idCarga;
	/**
	 * Date and time returned by the conference dialog, passed unchanged to gravarCheckOut. It is
	 * set back to null on carga change, on reload, on linking and on deleting documents, and
	 * txtConferenciaOk mirrors it with "Ok" or an empty text.
	 */
	private Date dataHoraConferencia = null;
	
	// Construtor principal.
	public SGE1010(Frame parent) {
		super(parent);
		setTitle("SGE1010 - Check-Out de Veículos");
		initComponents();
	}
	
	// Construtor para abrir a tarefa a partir de outra tela, com a carga já definida.
	public SGE1010(Dialog parent, Long idCarga) {
		super(parent);
		setTitle("SGE1010 - Check-Out de Veículos");
		this.idCarga = idCarga;
		initComponents();
		// Set after initComponents so the dialog is modal; the caller's setVisible then waits
		// until this window is closed.
		super.setModal(true);
	}
	
	/**
	 * Builds the screen in three phases: creating every component, placing them with absolute
	 * bounds, then wiring DAOs, BOs, spread columns and navigation controls. The spreads are
	 * configured after pack, so their column setup does not affect the computed window size.
	 */
	protected void initComponents() {

		//======================
		// Costrutor dos Objetos 
		//======================
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		nvgGa10num = new TextFieldNavegacao();
		nvgAa85codigo = new TextFieldNavegacao();
		lblAa85nome = new Label();
		txtGa10datacria = new TextFieldData();
		panel2 = new Panel();
		label4 = new Label();
		txtGa10dataretp = new TextFieldData();
		label5 = new Label();
		txtGa10horaretp = new TextFieldHora();
		panel3 = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtGa10motorista = new TextFieldString();
		txtGa10cpf = new TextFieldString();
		scrollPane1 = new ScrollPane();
		txtGa10orienta = new TextArea();
		panel6 = new Panel();
		scrollPane2 = new ScrollPane();
		sprDocumentos = new Spread();
		panel7 = new Panel();
		label10 = new Label();
		btnFixarOcorrenciasDoc = new Button();
		scrollPane4 = new ScrollPane();
		sprOcorrenciasDoc = new Spread();
		label8 = new Label();
		btnSetarTranspDocs = new Button();
		panel8 = new Panel();
		scrollPane5 = new ScrollPane();
		sprItensDoc = new Spread();
		label11 = new Label();
		btnMostrarItensDocumento = new Button();
		btnMostrarTodosItens = new Button();
		label12 = new Label();
		txtCapacidade = new TextFieldDecimal();
		label13 = new Label();
		txtDocumentos = new TextFieldDecimal();
		label14 = new Label();
		txtDiferenca = new TextFieldDecimal();
		panel5 = new Panel();
		scrollPane6 = new ScrollPane();
		sprDocsNaoEntregues = new Spread();
		label15 = new Label();
		panel9 = new Panel();
		scrollPane7 = new ScrollPane();
		sprDocsAguardandoCarga = new Spread();
		label16 = new Label();
		btnVincularDocumentosSelecionados = new Button();
		btnFiltroSelecaoDocsAguardandoCarga = new Button();
		btnGravarCheckOut = new Button();
		label17 = new Label();
		txtGa10kmout = new TextFieldInteger();
		panel4 = new Panel();
		label9 = new Label();
		scrollPane3 = new ScrollPane();
		sprOcorrenciasCarga = new Spread();
		btnConferencia = new Button();
		txtConferenciaOk = new TextFieldString();
		panel10 = new Panel();
		scrGa104s = new ScrollPane();
		sprGa104s = new Spread();
		
		//======================
		// Construindo a tela.
		//====================== 		
		Container contentPane = getContentPane();
		// With a null layout, nothing is positioned automatically; every component added below
		// needs its own setBounds call or it stays at zero size.
		contentPane.setLayout(null);
		
		//---- panel1 ----
		panel1.setBorder(new TitledBorder(null, "Carga", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		//---- label1 ----
		label1.setText("Número");
		panel1.add(label1);
		label1.setBounds(new Rectangle(new Point(7, 22), label1.getPreferredSize()));

		//---- label2 ----
		label2.setText("Veículo");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 48), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("Data");
		panel1.add(label3);
		label3.setBounds(new Rectangle(new Point(146, 22), label3.getPreferredSize()));
		
		//---- nvgGa10num ----
		nvgGa10num.setNavegacaoIsInteger(true);
		// Initial text of nine zeros, matching the 0 to 999999999 range of the integer field
		// attached later with setTextField.
		nvgGa10num.setText("000000000");
		// Losing focus on the carga number is the trigger that loads or clears the whole screen.
		nvgGa10num.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgGa10numFocusLost(e);
			}
		});
		panel1.add(nvgGa10num);
		nvgGa10num.setBounds(48, 16, 93, nvgGa10num.getPreferredSize().height);

		//---- nvgAa85codigo ----
		nvgAa85codigo.setMaxLength(7);
		panel1.add(nvgAa85codigo);
		nvgAa85codigo.setBounds(48, 42, 79, nvgAa85codigo.getPreferredSize().height);

		//---- lblAa85nome ----
		lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAa85nome);
		lblAa85nome.setBounds(130, 42, 143, 20);
		panel1.add(txtGa10datacria);
		txtGa10datacria.setBounds(172, 15, 100, txtGa10datacria.getPreferredSize().height);
		
		{ // compute preferred size
			// Preferred size is derived from the furthest right and bottom edges of the children
			// plus the right and bottom insets. For this panel the widest edge is lblAa85nome at
			// 130 + 143 = 273 (txtGa10datacria ends at 172 + 100 = 272), so the width is 273 plus
			// the border's right inset.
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
		// Explicit bounds on the content pane decide the real size; the preferred size computed
		// above matters only to the final pack.
		panel1.setBounds(2, 1, 281, 71);
		
		//---- panel2 ----
		panel2.setBorder(new TitledBorder(null, "Previsão de Retorno", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		//---- label4 ----
		label4.setText("Data");
		panel2.add(label4);
		label4.setBounds(new Rectangle(new Point(8, 24), label4.getPreferredSize()));
		panel2.add(txtGa10dataretp);
		txtGa10dataretp.setBounds(36, 17, 100, txtGa10dataretp.getPreferredSize().height);

		//---- label5 ----
		label5.setText("Hora");
		panel2.add(label5);
		label5.setBounds(new Rectangle(new Point(7, 50), label5.getPreferredSize()));
		panel2.add(txtGa10horaretp);
		txtGa10horaretp.setBounds(36, 44, 43, txtGa10horaretp.getPreferredSize().height);
		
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
		panel2.setBounds(284, 1, 143, 71);

		//---- panel3 ----
		panel3.setBorder(new TitledBorder(null, "Motorista", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		//---- label6 ----
		label6.setText("Nome");
		panel3.add(label6);
		label6.setBounds(new Rectangle(new Point(8, 21), label6.getPreferredSize()));

		//---- label7 ----
		label7.setText("CPF");
		panel3.add(label7);
		label7.setBounds(new Rectangle(new Point(9, 42), label7.getPreferredSize()));

		//---- txtGa10motorista ----
		txtGa10motorista.setMaxLength(50);
		panel3.add(txtGa10motorista);
		txtGa10motorista.setBounds(41, 14, 214, txtGa10motorista.getPreferredSize().height);

		//---- txtGa10cpf ----
		txtGa10cpf.setMaxLength(18);
		panel3.add(txtGa10cpf);
		txtGa10cpf.setBounds(41, 35, 134, txtGa10cpf.getPreferredSize().height);
		
		{ // compute preferred size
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
		contentPane.add(panel3);
		panel3.setBounds(428, 1, 262, 59);

		//---- scrollPane1 ----
		scrollPane1.setBorder(new TitledBorder(null, "Orientação para a Viagem", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		scrollPane1.setViewportView(txtGa10orienta);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(690, 1, 325, 75);

		//======== panel6 ========
		panel6.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);

		// Any click on the document list reloads the occurrence spread from the selected row's
		// ga1021s set.
		sprDocumentos.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				sprDocumentosMouseClicked(e);
			}
		});
		// The same preferred-size computation as for panel1 follows for each panel; a child moved
		// beyond a panel's edge enlarges its preferred size but not its fixed bounds.
		scrollPane2.setViewportView(sprDocumentos);
		panel6.add(scrollPane2);
		scrollPane2.setBounds(6, 14, 675, 149);

		//======== panel7 ========
		panel7.setBorder(new TitledBorder(null, "Ocorrências", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel7.setLayout(null);

		//---- label10 ----
		label10.setText("F7 para excluir ocorrências");
		panel7.add(label10);
		label10.setBounds(new Rectangle(new Point(6, 163), label10.getPreferredSize()));

		//---- btnFixarOcorrenciasDoc ----
		btnFixarOcorrenciasDoc.setText("Fixar");
		btnFixarOcorrenciasDoc.setMnemonic('F');
		btnFixarOcorrenciasDoc.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnFixarOcorrenciasDocActionPerformed(e);
			}
		});
		panel7.add(btnFixarOcorrenciasDoc);
		btnFixarOcorrenciasDoc.setBounds(238, 164, 97, 25);

		scrollPane4.setViewportView(sprOcorrenciasDoc);
		panel7.add(scrollPane4);
		scrollPane4.setBounds(6, 14, 329, 148);
		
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
		panel6.add(panel7);
		panel7.setBounds(5, 188, 342, 195);

		//---- label8 ----
		label8.setText("F7 para excluir documentos");
		panel6.add(label8);
		label8.setBounds(new Rectangle(new Point(10, 164), label8.getPreferredSize()));
		
		//---- btnSetarTranspDocs ----
		btnSetarTranspDocs.setText("Setar Transp. nos Docs");
		btnSetarTranspDocs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnSetarTranspDocsActionPerformed(e);
			}
		});
		panel6.add(btnSetarTranspDocs);
		btnSetarTranspDocs.setBounds(542, 166, 139, 25);
		
		//======== panel8 ========
		panel8.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel8.setLayout(null);

		scrollPane5.setViewportView(sprItensDoc);
		panel8.add(scrollPane5);
		scrollPane5.setBounds(6, 14, 323, 148);

		//---- label11 ----
		label11.setText("Mostrar Itens:");
		panel8.add(label11);
		label11.setBounds(new Rectangle(new Point(10, 171), label11.getPreferredSize()));

		//---- btnMostrarItensDocumento ----
		btnMostrarItensDocumento.setText("Documento");
		btnMostrarItensDocumento.setMnemonic('D');
		btnMostrarItensDocumento.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarItensDocumentoActionPerformed(e);
			}
		});
		panel8.add(btnMostrarItensDocumento);
		btnMostrarItensDocumento.setBounds(105, 164, 97, 25);

		//---- btnMostrarTodosItens ----
		btnMostrarTodosItens.setText("Todos");
		btnMostrarTodosItens.setMnemonic('T');
		btnMostrarTodosItens.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarTodosItensActionPerformed(e);
			}
		});
		panel8.add(btnMostrarTodosItens);
		btnMostrarTodosItens.setBounds(232, 164, 97, 25);
		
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
		panel6.add(panel8);
		panel8.setBounds(347, 188, 336, 195);
		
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
		panel6.setBounds(2, 223, 688, 387);

		//---- label12 ----
		label12.setText("Capacidade");
		contentPane.add(label12);
		label12.setBounds(new Rectangle(new Point(47, 620), label12.getPreferredSize()));

		//---- txtCapacidade ----
		txtCapacidade.setMaxCasasDecimais(6);
		// Read-only; controleAa85codigo fills it from aa85capac, and calcularTotais subtracts the
		// document total from it.
		txtCapacidade.setEditable(false);
		contentPane.add(txtCapacidade);
		txtCapacidade.setBounds(110, 613, 115, txtCapacidade.getPreferredSize().height);

		//---- label13 ----
		label13.setText("Documentos");
		contentPane.add(label13);
		label13.setBounds(new Rectangle(new Point(287, 620), label13.getPreferredSize()));

		//---- txtDocumentos ----
		txtDocumentos.setEditable(false);
		txtDocumentos.setMaxCasasDecimais(6);
		contentPane.add(txtDocumentos);
		txtDocumentos.setBounds(350, 613, 115, txtDocumentos.getPreferredSize().height);

		//---- label14 ----
		label14.setText("Diferença");
		contentPane.add(label14);
		label14.setBounds(new Rectangle(new Point(523, 620), label14.getPreferredSize()));

		//---- txtDiferenca ----
		txtDiferenca.setEditable(false);
		txtDiferenca.setMaxCasasDecimais(6);
		contentPane.add(txtDiferenca);
		txtDiferenca.setBounds(573, 613, 115, txtDiferenca.getPreferredSize().height);

		//======== panel5 ========
		panel5.setBorder(new TitledBorder(null, "Documentos não Entregues", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel5.setLayout(null);

		// Only a double click links a document; the handler ignores single clicks by checking
		// getClickCount.
		sprDocsNaoEntregues.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				sprDocsNaoEntreguesMouseClicked(e);
			}
		});
		scrollPane6.setViewportView(sprDocsNaoEntregues);
		panel5.add(scrollPane6);
		scrollPane6.setBounds(7, 15, 311, 117);

		//---- label15 ----
		label15.setText("Duplo clique para vincular à Carga");
		panel5.add(label15);
		label15.setBounds(new Rectangle(new Point(8, 133), label15.getPreferredSize()));
		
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
		contentPane.add(panel5);
		panel5.setBounds(690, 74, 325, 150);

		//======== panel9 ========
		panel9.setBorder(new TitledBorder(null, "Documentos Aguardando Carga", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel9.setLayout(null);

		// Same double-click rule as the not-delivered list, delegating to
		// vincularDocsAguardandoCarga.
		sprDocsAguardandoCarga.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				sprDocsAguardandoCargaMouseClicked(e);
			}
		});
		scrollPane7.setViewportView(sprDocsAguardandoCarga);
		panel9.add(scrollPane7);
		scrollPane7.setBounds(6, 16, 311, 329);

		//---- label16 ----
		label16.setText("Duplo clique para vincular à Carga");
		panel9.add(label16);
		label16.setBounds(7, 345, 163, 14);
		
		//---- btnVincularDocumentosSelecionados ----
		btnVincularDocumentosSelecionados.setText("Vincular documentos selecionados");
		btnVincularDocumentosSelecionados.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnVincularDocumentosSelecionadosActionPerformed(e);
			}
		});
		panel9.add(btnVincularDocumentosSelecionados);
		btnVincularDocumentosSelecionados.setBounds(7, 359, 178, 23);
		
		//---- btnFiltroSelecaoDocsAguardandoCarga ----
		btnFiltroSelecaoDocsAguardandoCarga.setText("Filtro para Seleção");
		btnFiltroSelecaoDocsAguardandoCarga.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnFiltroSelecaoDocsAguardandoCargaActionPerformed(e);
			}
		});
		panel9.add(btnFiltroSelecaoDocsAguardandoCarga);
		// Width taken from the button's preferred size so the full text fits; the height is fixed
		// at 23 like the button beside it.
		btnFiltroSelecaoDocsAguardandoCarga.setBounds(216, 359, btnFiltroSelecaoDocsAguardandoCarga.getPreferredSize().width, 23);
		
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
		contentPane.add(panel9);
		panel9.setBounds(691, 223, 324, 387);

		//---- btnGravarCheckOut ----
		btnGravarCheckOut.setText("Gravar Check-Out");
		btnGravarCheckOut.setMnemonic('G');
		btnGravarCheckOut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarCheckOutActionPerformed(e);
			}
		});
		contentPane.add(btnGravarCheckOut);
		btnGravarCheckOut.setBounds(840, 610, 173, 31);

		//---- label17 ----
		label17.setText("(Km) Quilometragem do Veículo");
		contentPane.add(label17);
		label17.setBounds(new Rectangle(new Point(460, 60), label17.getPreferredSize()));

		//---- txtGa10kmout ----
		txtGa10kmout.setMaxValue(999999999L);
		contentPane.add(txtGa10kmout);
		txtGa10kmout.setBounds(611, 60, 72, txtGa10kmout.getPreferredSize().height);

		//======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "Ocorrências da Carga", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel4.setLayout(null);

		//---- label9 ----
		label9.setText("F7 para excluir ocorrências");
		panel4.add(label9);
		label9.setBounds(new Rectangle(new Point(7, 132), label9.getPreferredSize()));

		scrollPane3.setViewportView(sprOcorrenciasCarga);
		panel4.add(scrollPane3);
		scrollPane3.setBounds(6, 15, 479, 117);
		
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
		panel4.setBounds(2, 74, 493, 150);

		//---- btnConferencia ----
		btnConferencia.setText("Conferência");
		btnConferencia.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnConferenciaActionPerformed(e);
			}
		});
		contentPane.add(btnConferencia);
		btnConferencia.setBounds(693, 610, 79, 31);

		//---- txtConferenciaOk ----
		txtConferenciaOk.setFont(txtConferenciaOk.getFont().deriveFont(txtConferenciaOk.getFont().getStyle() | Font.BOLD));
		txtConferenciaOk.setEditable(false);
		txtConferenciaOk.setEnabled(false);
		contentPane.add(txtConferenciaOk);
		txtConferenciaOk.setBounds(775, 617, 24, 19);

		//======== panel10 ========
		panel10.setBorder(new TitledBorder(null, "Aprovações", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel10.setLayout(null);

		//======== scrGa104s ========
		{
			scrGa104s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
			scrGa104s.setViewportView(sprGa104s);
		}
		panel10.add(scrGa104s);
		scrGa104s.setBounds(6, 15, 181, 129);
		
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
		panel10.setBounds(496, 74, 193, 150);
		
		{ // compute preferred size
			// Content pane preferred size covers every panel and loose field placed above; pack
			// then sizes the window from it, and the window is centred on its owner.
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
		pack();
		setLocationRelativeTo(getOwner());
		
		//======================
		// Propriedades do Controller.
		//======================
		aa90Dao = RootDAO.factory.getAa90DAO();
		ga01Dao = RootDAO.factory.getGa01DAO();
		ga101Dao = RootDAO.factory.getGa101DAO();
		ga102Dao = RootDAO.factory.getGa102DAO();
		ga1021Dao = RootDAO.factory.getGa1021DAO();
		ga104Dao = RootDAO.factory.getGa104DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();
		ga10Bo = ProcessoMultitec.factory.getGa10BO();
		ea01Bo = ProcessoMultitec.factory.getEa01BO();
		
		//**********************************************************************************************
		// Controles da Carga
		//**********************************************************************************************
		nvgGa10num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		// Vehicle and creation date are filled from the loaded carga, so they are disabled for
		// direct input.
		nvgAa85codigo.setHabilitado(false);
		txtGa10datacria.setHabilitado(false);
		
		// Navigation over Ga10 restricted to the current group and to cargas whose ga10dataout is
		// still null, so a carga that already has a check-out date cannot be chosen.
		controleGa10num = new ControleDeNavegacao(Ga10.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ga10agrup = :agrup AND ga10dataout IS NULL ", "agrup", aa90id);
			}
			// Runs whenever a carga is loaded or cleared. Element 7 of the loaded values goes to
			// the vehicle control; eight attributes are registered below, the eighth being the
			// hidden ga10veiculo. Clearing all spreads and the conference here, before super fills
			// the fields, means a newly chosen carga never shows lists or a conference left from
			// the previous one.
			protected void preencherComponentes(Object[] instancias, int tipo) {
				// controleAa85codigo is created further down but only used here at run time, after
				// initComponents has finished.
				if (instancias != null && instancias.length > 0)
					controleAa85codigo.setObjetoIdTextFieldNavegacao(instancias[7]);
				else
					controleAa85codigo.setObjetoIdTextFieldNavegacao(null);

				// apagando os spreads
				sprOcorrenciasCarga.apagarSpread();
				sprGa104s.apagarSpread();
				sprDocumentos.apagarSpread();
				sprOcorrenciasDoc.apagarSpread();
				sprItensDoc.apagarSpread();
				sprDocsNaoEntregues.apagarSpread();
				sprDocsAguardandoCarga.apagarSpread();
				
				txtDocumentos.setValor(new Decimal(0));
				txtDiferenca.setValor(new Decimal(0));
				
				dataHoraConferencia = null;
				txtConferenciaOk.setValor("");
				
				super.preencherComponentes(instancias, tipo);
			}
		}; 
		// Each registered component is filled from the named attribute of the chosen Ga10;
		// ga10veiculo is kept hidden and only feeds the vehicle control.
		controleGa10num.adicionaComponente(nvgGa10num, "ga10num");
		controleGa10num.adicionaComponente(txtGa10datacria, "ga10datacria");
		controleGa10num.adicionaComponente(txtGa10dataretp, "ga10dataretp");
		controleGa10num.adicionaComponente(txtGa10horaretp, "ga10horaretp");
		controleGa10num.adicionaComponente(txtGa10motorista, "ga10motorista");
		controleGa10num.adicionaComponente(txtGa10cpf, "ga10cpf");
		controleGa10num.adicionaComponente(txtGa10orienta, "ga10orienta");
		controleGa10num.adicionaAtributoOculto("ga10veiculo");
		
		// Vehicle lookup filling code, name and capacity; its loaded object is also required by
		// the linking methods, which pass its id to findOcorrenciasDefaultDocByAgrup.
		controleAa85codigo = new ControleDeNavegacao(Aa85.class); 
		controleAa85codigo.adicionaComponente(nvgAa85codigo, "aa85codigo");
		controleAa85codigo.adicionaComponente(lblAa85nome, "aa85nome");
		controleAa85codigo.adicionaComponente(txtCapacidade, "aa85capac");
		
		// Carga occurrence columns: the editable "Código" drives the Ga01 lookup, "Ocorrência" is
		// filled from it, "Valor" is limited to 0..999999999.99 with two decimals, and "Instancia"
		// is hidden.
		sprOcorrenciasCarga.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true))
				.setNome("Código")
				.setLarguraTexto(6));
		sprOcorrenciasCarga.adicionaColuna(new ColunaString()
				.setNome("Ocorrência")
				.setLarguraTexto(30)
				.setEditavel(false));
		sprOcorrenciasCarga.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999.99))
				.setNome("Valor")
				.setLarguraTexto(12));
		sprOcorrenciasCarga.adicionaColuna(new ColunaString()
				.setNome("Observação")
				.setLarguraTexto(50));
		sprOcorrenciasCarga.adicionaColuna(new ColunaObject()
				.setNome("Instancia")
				.setVisivel(false));
		// Automatic column resizing is off so the fixed text widths are kept and the spread
		// scrolls horizontally.
		sprOcorrenciasCarga.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprOcorrenciasCarga.configuraSpread();
		
		// Ga01 lookup for carga occurrences, limited to the current group; it fills code, name and
		// default value into the row being edited.
		controleGa101oco = new ControleDeNavegacao(Ga01.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ga01agrup = :agrup ", "agrup", aa90id);
			}
		};
		controleGa101oco.adicionaComponente(sprOcorrenciasCarga, "ga01codigo", "Código", true);
		controleGa101oco.adicionaComponente(sprOcorrenciasCarga, "ga01nome", "Ocorrência");
		controleGa101oco.adicionaComponente(sprOcorrenciasCarga, "ga01valor", "Valor");
		
		//**********************************************************************************************
		// Controles do documento
		//**********************************************************************************************
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L)
				.setNome("Docum")
				.setLarguraTexto(5)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("Empresa")
				.setLarguraTexto(7)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("Tipo")
				.setLarguraTexto(4)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
				.setNome("Número")
				.setLarguraTexto(9)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaData()
				.setNome("Emissão")
				.setLarguraTexto(9)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("Entidade")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("Nome")
				.setLarguraTexto(20)
				.setEditavel(false));
		// Four value columns named after campoTotal1..4; values have six decimals and range
		// 0..99999999.999999.
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal1)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal2)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal3)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal4)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("Região Entrega")
				.setLarguraTexto(30)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("Município Entrega")
				.setLarguraTexto(20)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("CEP Entrega")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true))
				.setNome("Despacho")
				.setLarguraTexto(10));		
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("NA Despacho")
				.setEditavel(false)
				.setLarguraTexto(20));
		// Combo boxes start empty; windowLoad adds the legend items for ea012despfrete and
		// ea012despfretered.
		sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1)
				.setNome("Desp Frete")
				.setLarguraTexto(20));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true))
				.setNome("Redespacho")
				.setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("NA Redespacho")
				.setEditavel(false)
				.setLarguraTexto(20));
		sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1)
				.setNome("Desp Frete Red")
				.setLarguraTexto(20));
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("Orientações")
				.setLarguraTexto(50));
		// Hidden columns: ga102id links the row to its earlier carga record, ea01id is the
		// document id, doc marks the origin ("DNE", "DAC" or null for rows loaded with the carga),
		// ga1021s holds the document occurrence set and aa65idEnt filters the carrier lookups.
		sprDocumentos.adicionaColuna(new ColunaInteger(true)
				.setNome("ga102id")
				.setVisivel(false));
		sprDocumentos.adicionaColuna(new ColunaInteger(true)
				.setNome("ea01id")
				.setVisivel(false));
		sprDocumentos.adicionaColuna(new ColunaString()
				.setNome("doc")
				.setVisivel(false));
		sprDocumentos.adicionaColuna(new ColunaObject()
				.setNome("ga1021s")
				.setVisivel(false));
		sprDocumentos.adicionaColuna(new ColunaInteger(true)
				.setNome("aa65idEnt")
				.setVisivel(false));
		// Rows cannot be added by the user; every row comes from loading the carga or from linking
		// a document.
		sprDocumentos.setPermiteInclusao(false);
		sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocumentos.configuraSpread();
		
		// Carrier lookup for "Despacho": only records with ab80trans = 1 whose ab80empresa equals
		// the row's aa65idEnt. The tipo argument is used as the row index to read aa65idEnt, and
		// the list window's register button is disabled.
		controleEa012despacho = new ControleDeNavegacao(Ab80.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab80trans = 1 AND ab80empresa = :emp", "emp", sprDocumentos.getValorLong(tipo, "aa65idEnt"));
			}
			protected TelaListar criaTelaListar() {
				TelaListar tela = super.criaTelaListar();
				tela.getBtnAbrirCadastro().setEnabled(false);
				return tela;
			}
		};
		controleEa012despacho.adicionaComponente(sprDocumentos, "ab80codigo", "Despacho", true);
		controleEa012despacho.adicionaComponente(sprDocumentos, "aa80na", "NA Despacho");
		
		// Same filter and list window for "Redespacho", filling the redespacho code and name
		// columns instead.
		controleEa012redespacho = new ControleDeNavegacao(Ab80.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab80trans = 1 AND ab80empresa = :emp", "emp", sprDocumentos.getValorLong(tipo, "aa65idEnt"));
			}
			protected TelaListar criaTelaListar() {
				TelaListar tela = super.criaTelaListar();
				tela.getBtnAbrirCadastro().setEnabled(false);
				return tela;
			}
		};
		controleEa012redespacho.adicionaComponente(sprDocumentos, "ab80codigo", "Redespacho", true);
		controleEa012redespacho.adicionaComponente(sprDocumentos, "aa80na", "NA Redespacho");
		
		// Deleting a document row sends the document back to the list it came from, with the row
		// rebuilt from findDocById; returning false keeps the row in place.
		sprDocumentos.addSpreadRowListner(new SpreadRowAdapter() {
			public boolean deleteRow(SpreadRowEvent e) {
				try {
					int linha = e.getRow();
					Long ea01id = sprDocumentos.getValorLong(linha, "ea01id");
					Long ga102id = sprDocumentos.getValorLong(linha, "ga102id");
					String doc = sprDocumentos.getValorString(linha, "doc");
					
					// The document is queried again because the source lists need columns
					// sprDocumentos does not keep; if the query returns no row, the deletion is
					// refused.
					ListResultSet rs = ea01Dao.findDocById(ea01id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
					if (rs == null || rs.size() == 0)
						return false;
					
					// o documento volta para a lista de onde foi vinculado
					if (doc != null && doc.equals("DNE")) {
						int linhaSpread = sprDocsNaoEntregues.getRowCount();
						sprDocsNaoEntregues.addRow();
						sprDocsNaoEntregues.setValueAt(rs.getString(0, "aa65codigo"), linhaSpread, "Emp");
						sprDocsNaoEntregues.setValueAt(rs.getString(0, "ab15codigo"), linhaSpread, "Tipo");
						sprDocsNaoEntregues.setValueAt(rs.getInteger(0, "ea01num"), linhaSpread, "Número");
						sprDocsNaoEntregues.setValueAt(rs.getDate(0, "ea01dtemis"), linhaSpread, "Emissão");
						sprDocsNaoEntregues.setValueAt(rs.getString(0, "codigoEntidade"), linhaSpread, "Entidade");
						sprDocsNaoEntregues.setValueAt(rs.getString(0, "naEntidade"), linhaSpread, "Nome");
						sprDocsNaoEntregues.setValueAt(rs.getString(0, "aa64nome"), linhaSpread, "Região Entrega");
						sprDocsNaoEntregues.setValueAt(rs.getString(0, "aa601nome"), linhaSpread, "Município Entrega");
						sprDocsNaoEntregues.setValueAt(rs.getString(0, "aa62cep"), linhaSpread, "CEP Entrega");
						sprDocsNaoEntregues.setValueAt(rs.getString(0, "codigoTransp"), linhaSpread, "Transp");
						sprDocsNaoEntregues.setValueAt(rs.getString(0, "naTransp"), linhaSpread, "Descr Transp");
						sprDocsNaoEntregues.setValueAt(rs.getDecimal(0, "ea01vlr" + total1.intValue()), linhaSpread, campoTotal1);
						sprDocsNaoEntregues.setValueAt(rs.getDecimal(0, "ea01vlr" + total2.intValue()), linhaSpread, campoTotal2);
						sprDocsNaoEntregues.setValueAt(rs.getDecimal(0, "ea01vlr" + total3.intValue()), linhaSpread, campoTotal3);
						sprDocsNaoEntregues.setValueAt(rs.getDecimal(0, "ea01vlr" + total4.intValue()), linhaSpread, campoTotal4);
						
						sprDocsNaoEntregues.setValueAt(ea01id, linhaSpread, "ea01id");
						sprDocsNaoEntregues.setValueAt(ga102id, linhaSpread, "ga102id");

						// Stays 0 when findDadosCargaById returns nothing; the "Carga", "Veículo"
						// and "Descr" columns then stay empty and the sort key starts with the
						// fitted value of 0.
						Integer ga10num = 0;
						ListResultSet rsCarga = ga102Dao.findDadosCargaById(aa90id, ga102id);
						if (rsCarga != null && rsCarga.size() > 0) {
							ga10num = rsCarga.getInteger(0, "ga10num");
							sprDocsNaoEntregues.setValueAt(ga10num, linhaSpread, "Carga");
							sprDocsNaoEntregues.setValueAt(rsCarga.getString(0, "aa85codigo"), linhaSpread, "Veículo");
							sprDocsNaoEntregues.setValueAt(rsCarga.getString(0, "aa85nome"), linhaSpread, "Descr");
						}
						
						setColunaOrdenaDocsNaoEntregues(linhaSpread, ga10num, rs.getString(0, "aa65codigo"), rs.getString(0, "ab15codigo"), rs.getInteger(0, "ea01num"));
						
						// The appended row is placed by re-sorting the whole spread in descending
						// order rather than inserting it at a computed position.
						sprDocsNaoEntregues.setOrdemCrescente(false);
						sprDocsNaoEntregues.ordenarSpread(17);					
					} else {
						int linhaSpread = sprDocsAguardandoCarga.getRowCount();
						sprDocsAguardandoCarga.addRow();
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "aa65codigo"), linhaSpread, "Emp");
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "ab15codigo"), linhaSpread, "Tipo");
						sprDocsAguardandoCarga.setValueAt(rs.getInteger(0, "ea01num"), linhaSpread, "Número");
						sprDocsAguardandoCarga.setValueAt(rs.getDate(0, "ea01dtemis"), linhaSpread, "Emissão");
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "codigoEntidade"), linhaSpread, "Entidade");
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "naEntidade"), linhaSpread, "Nome");
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "aa64nome"), linhaSpread, "Região Entrega");
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "aa601nome"), linhaSpread, "Município Entrega");
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "aa62cep"), linhaSpread, "CEP Entrega");
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "codigoTransp"), linhaSpread, "Transp");
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "naTransp"), linhaSpread, "Descr Transp");
						sprDocsAguardandoCarga.setValueAt(rs.getDecimal(0, "ea01vlr" + total1.intValue()), linhaSpread, campoTotal1);
						sprDocsAguardandoCarga.setValueAt(rs.getDecimal(0, "ea01vlr" + total2.intValue()), linhaSpread, campoTotal2);
						sprDocsAguardandoCarga.setValueAt(rs.getDecimal(0, "ea01vlr" + total3.intValue()), linhaSpread, campoTotal3);
						sprDocsAguardandoCarga.setValueAt(rs.getDecimal(0, "ea01vlr" + total4.intValue()), linhaSpread, campoTotal4);
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "aa85codigo"), linhaSpread, "Veículo");
						sprDocsAguardandoCarga.setValueAt(rs.getString(0, "aa85nome"), linhaSpread, "Descr");
						// Only ea01id is kept for the awaiting list; its rows do not carry a
						// ga102id.
						sprDocsAguardandoCarga.setValueAt(ea01id, linhaSpread, "ea01id");

						setColunaOrdenaDocsAguardandoCarga(linhaSpread, rs.getString(0, "aa65codigo"), rs.getString(0, "ab15codigo"), rs.getInteger(0, "ea01num"));
						
						sprDocsAguardandoCarga.setOrdemCrescente(false);
						sprDocsAguardandoCarga.ordenarSpread(16);
					}
					
					// The occurrence and item spreads belonged to the row being deleted, so they
					// are cleared before the row disappears.
					sprOcorrenciasDoc.apagarSpread();
					sprItensDoc.apagarSpread();
					
					return super.deleteRow(e);
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao deletar documento.");
					return false;
				}
			}
			// Runs after the row is gone: totals are recomputed from the remaining rows and the
			// conference is dropped because the document list changed.
			public void rowDeleted() {
				try {
					calcularTotais();
					dataHoraConferencia = null;
					txtConferenciaOk.setValor("");
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao deletar documento.");
				}
			}
		});
		// When the editor of the occurrence "Código" column loses focus, the value of the selected
		// occurrence is recalculated for the selected document. It needs a selected row in both
		// spreads, builds a temporary Ga1021 from the chosen Ga01 and the current "Valor", lets
		// Ea01BO.calcularOcorrenciaDocumento adjust it, and writes the result back only to the
		// spread cell.
		SpreadColumnFocusAdapter focoColuna = new SpreadColumnFocusAdapter() {

			public void editorFocusLost() {
				try {
					if (sprDocumentos.getSelectedRow() < 0)
						return;
					if (sprOcorrenciasDoc.getSelectedRow() < 0)
						return;
					Ea01 doc = ea01Dao.get(sprDocumentos.getValorLong(sprDocumentos.getSelectedRow(), "ea01id"), false);
					
					Ga1021 ocorrencia = new Ga1021();
					ocorrencia.setGa01((Ga01) controleGa1021oco.getObjetoInSpread(sprOcorrenciasDoc.getSelectedRow()));
					ocorrencia.setGa1021valor(sprOcorrenciasDoc.getValorDecimal(sprOcorrenciasDoc.getSelectedRow(),"Valor"));
					
					ea01Bo.calcularOcorrenciaDocumento(doc, ocorrencia);
					sprOcorrenciasDoc.setValueAt(ocorrencia.getGa1021valor(), sprOcorrenciasDoc.getSelectedRow(),"Valor");
					
				} catch (Exception err) {
					// The error dialog is queued with invokeLater so it opens after the focus
					// event in progress has finished instead of inside it.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}

		};
		sprOcorrenciasDoc.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true))
				.setNome("Código")
				.setLarguraTexto(6)
				.addFocusListener(focoColuna));
		sprOcorrenciasDoc.adicionaColuna(new ColunaString()
				.setNome("Ocorrência")
				.setLarguraTexto(25)
				.setEditavel(false));
		sprOcorrenciasDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999.99))
				.setNome("Valor")
				.setLarguraTexto(12));
		sprOcorrenciasDoc.adicionaColuna(new ColunaString()
				.setNome("Observação")
				.setLarguraTexto(50));
		sprOcorrenciasDoc.adicionaColuna(new ColunaObject()
				.setNome("Instancia")
				.setVisivel(false));

		sprOcorrenciasDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprOcorrenciasDoc.configuraSpread();
		// Ga01 lookup for document occurrences, limited to the current group, filling code, name
		// and default value in sprOcorrenciasDoc.
		controleGa1021oco = new ControleDeNavegacao(Ga01.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ga01agrup = :agrup ", "agrup", aa90id);
			}
		};
		controleGa1021oco.adicionaComponente(sprOcorrenciasDoc, "ga01codigo", "Código", true);
		controleGa1021oco.adicionaComponente(sprOcorrenciasDoc, "ga01nome", "Ocorrência");
		controleGa1021oco.adicionaComponente(sprOcorrenciasDoc, "ga01valor", "Valor");
		
		//**********************************************************************************************
		// Itens do documento
		//**********************************************************************************************
		sprItensDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L)
				.setNome("Docum")
				.setLarguraTexto(5)
				.setEditavel(false));
		sprItensDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 999L)
				.setNome("Item")
				.setLarguraTexto(3)
				.setEditavel(false));
		sprItensDoc.adicionaColuna(new ColunaString()
				.setNome("MPS")
				.setLarguraTexto(3)
				.setEditavel(false));
		sprItensDoc.adicionaColuna(new ColunaString()
				.setNome("Código")
				.setLarguraTexto(15)
				.setEditavel(false));
		sprItensDoc.adicionaColuna(new ColunaString()
				.setNome("Descrição")
				.setLarguraTexto(30)
				.setEditavel(false));
		sprItensDoc.adicionaColuna(new ColunaString()
				.setNome("UMV")
				.setLarguraTexto(6)
				.setEditavel(false));
		sprItensDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal1)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprItensDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal2)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprItensDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal3)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprItensDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal4)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprItensDoc.setPermiteInclusao(false);
		sprItensDoc.setPermiteExclusao(false);
		sprItensDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItensDoc.configuraSpread();
		
		//**********************************************************************************************
		// Documentos não entregues
		//**********************************************************************************************
		sprDocsNaoEntregues.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
				.setNome("Carga")
				.setLarguraTexto(8)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Veículo")
				.setLarguraTexto(6)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Descr")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Emp")
				.setLarguraTexto(3)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Tipo")
				.setLarguraTexto(4)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
				.setNome("Número")
				.setLarguraTexto(8)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaData()
				.setNome("Emissão")
				.setLarguraTexto(9)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Entidade")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Nome")
				.setLarguraTexto(20)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Região Entrega")
				.setLarguraTexto(30)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Município Entrega")
				.setLarguraTexto(20)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("CEP Entrega")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Transp")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Descr Transp")
				.setLarguraTexto(20)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal1)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal2)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal3)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal4)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaString()
				.setNome("Ordena")
				.setLarguraTexto(26)
				.setEditavel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaInteger(true)
				.setNome("ea01id")
				.setVisivel(false));
		sprDocsNaoEntregues.adicionaColuna(new ColunaInteger(true)
				.setNome("ga102id")
				.setVisivel(false));
		sprDocsNaoEntregues.setPermiteInclusao(false);
		sprDocsNaoEntregues.setPermiteExclusao(false);
		sprDocsNaoEntregues.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocsNaoEntregues.configuraSpread();
		
		//**********************************************************************************************
		// Documentos aguardando carga
		//**********************************************************************************************
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Emp")
				.setLarguraTexto(3)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Tipo")
				.setLarguraTexto(4)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
				.setNome("Número")
				.setLarguraTexto(8)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaData()
				.setNome("Emissão")
				.setLarguraTexto(9)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Entidade")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Nome")
				.setLarguraTexto(20)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Região Entrega")
				.setLarguraTexto(30)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Município Entrega")
				.setLarguraTexto(20)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("CEP Entrega")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Transp")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Descr Transp")
				.setLarguraTexto(20)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal1)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal2)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal3)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome(campoTotal4)
				.setLarguraTexto(15)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Veículo")
				.setLarguraTexto(6)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Descr")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaString()
				.setNome("Ordena")
				.setLarguraTexto(14)
				.setEditavel(false));
		sprDocsAguardandoCarga.adicionaColuna(new ColunaInteger(true)
				.setNome("ea01id")
				.setVisivel(false));
		sprDocsAguardandoCarga.setPermiteInclusao(false);
		sprDocsAguardandoCarga.setPermiteExclusao(false);
		sprDocsAguardandoCarga.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocsAguardandoCarga.configuraSpread();
		
		//**********************************************************************************************
		// Controles do sprGa104s
		//**********************************************************************************************
		sprGa104s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true))
				.setNome("Usuário")
				.setLarguraTexto(13)
				.setEditavel(false));
		sprGa104s.adicionaColuna(new ColunaData()
				.setNome("Data")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprGa104s.adicionaColuna(new ColunaInstancia()
				.setNome("Instancia"));
		sprGa104s.setPermiteExclusao(false);
		sprGa104s.setPermiteInclusao(false);
		sprGa104s.configuraSpread();
		controleGa104user = new ControleDeNavegacao(Aa30.class);
		controleGa104user.adicionaComponente(sprGa104s, "aa30user", "Usuário", true);
		
		///// Propriedades que controlam a tela...
		super.setComponenteFocoInicial((idCarga != null ? txtGa10dataretp : nvgGa10num));
		super.setFocusOrder(nvgGa10num,
							txtGa10dataretp,
							txtGa10horaretp,
							txtGa10motorista,
							txtGa10cpf,
							txtGa10orienta,
							sprOcorrenciasCarga,
							sprOcorrenciasDoc,
							sprOcorrenciasDoc,
							btnFixarOcorrenciasDoc,
							sprItensDoc,
							btnMostrarItensDocumento,
							btnMostrarTodosItens,
							btnGravarCheckOut);
	}

	/**
	 * Loads the group id and the four value parameters before the screen is used. Each missing
	 * parameter shows an information message and returns false, a MultitecRuntimeException is
	 * shown as a warning, and any other exception goes to TelaErro; only a full run returns true.
	 */
	@Override
	protected boolean isTarefaValida() {
		// Validando a tarefa
		try {
			// Carregar o id do agrupamento das empresas
			aa90id = RootDAO.getIdAgrupamento("GA");
			if (aa90id == null) throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
			
			// Obter os parâmetros do SGE
			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
			// Each pair reads the SGE parameter with the column number and then the CAS parameter
			// with its display name; a missing value at any step stops validation there.
			total1 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL1", "SGE");
			if (total1 == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL1 - SGE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			// The CAS parameter name is "NOMEVALOR" followed by the total number fitted by
			// ajustarCampo to three positions, so a CAMPOTOTAL1 of 5 looks up "NOMEVALOR" plus 5
			// fitted that way.
			String ds_total1 = "NOMEVALOR" + StringUtils.ajustarCampo(total1.intValue(), 3);
			campoTotal1 = ab01DAO.findOneStringByCcp(ds_total1, "CAS");
			if (campoTotal1 == null) {
				Mensagem.exibirMensagem("Parâmetro " + ds_total1 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			total2 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL2", "SGE");
			if (total2 == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL2 - SGE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String ds_total2 = "NOMEVALOR" + StringUtils.ajustarCampo(total2.intValue(), 3);
			campoTotal2 = ab01DAO.findOneStringByCcp(ds_total2, "CAS");
			if (campoTotal2 == null) {
				Mensagem.exibirMensagem("Parâmetro " + ds_total2 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			total3 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL3", "SGE");
			if (total3 == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL3 - SGE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String ds_total3 = "NOMEVALOR" + StringUtils.ajustarCampo(total3.intValue(), 3);
			campoTotal3 = ab01DAO.findOneStringByCcp(ds_total3, "CAS");
			if (campoTotal3 == null) {
				Mensagem.exibirMensagem("Parâmetro " + ds_total3 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			total4 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL4", "SGE");
			if (total4 == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL4 - SGE não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			String ds_total4 = "NOMEVALOR" + StringUtils.ajustarCampo(total4.intValue(), 3);
			campoTotal4 = ab01DAO.findOneStringByCcp(ds_total4, "CAS");
			if (campoTotal4 == null) {
				Mensagem.exibirMensagem("Parâmetro " + ds_total4 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			// Built only after all four pairs were found, so it is either complete or never
			// created.
			mapValores = new HashMap<String, Integer>();
			mapValores.put(campoTotal1, total1.intValue());
			mapValores.put(campoTotal2, total2.intValue());
			mapValores.put(campoTotal3, total3.intValue());
			mapValores.put(campoTotal4, total4.intValue());
		} catch (MultitecRuntimeException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		// Tudo ok. 
		return true;
	}

	/**
	 * Fills the two freight combos, appends the group code and name to the title and, when a carga
	 * id was given, loads it. aa90id must already be set, since aa90Dao.get reads it and the title
	 * uses the result.
	 */
	@Override
	protected void windowLoad() {
		// obter os valores da combo-box.
		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
		((ColunaComboBox) sprDocumentos.getColuna("Desp Frete")).addItens(aa131DAO.findLegendaByNome("ea012despfrete"));
		((ColunaComboBox) sprDocumentos.getColuna("Desp Frete Red")).addItens(aa131DAO.findLegendaByNome("ea012despfretered"));
		// carregar os dados do agrupamento das empresas
		Aa90 aa90 = aa90Dao.get(aa90id, false);
		setTitle(getTitle() + "    " + aa90.getAa90codigo() + " - " + aa90.getAa90nome());
		// verificar se tarefa executada de dentro de outra tarefa.
		if (idCarga != null) {
			nvgGa10num.setHabilitado(false);
			controleGa10num.setObjetoIdTextFieldNavegacao(idCarga);
			nvgGa10numFocusLost(null);
		}
	}

	
	// Métodos disparados por componentes
	private void nvgGa10numFocusLost(FocusEvent e) {
		try {
			// Wait cursor for the duration of the queries; the finally block restores the default
			// cursor even on error.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprOcorrenciasCarga.apagarSpread();
			sprGa104s.apagarSpread();
			sprDocumentos.apagarSpread();
			dataHoraConferencia = null;
			txtConferenciaOk.setValor("");
			sprOcorrenciasDoc.apagarSpread();
			sprItensDoc.apagarSpread();
			sprDocsNaoEntregues.apagarSpread();
			sprDocsAguardandoCarga.apagarSpread();
			txtDocumentos.setValor(new Decimal(0));
			txtDiferenca.setValor(new Decimal(0));

			// Verificar se existe informação da carga para ser carregada. 
			if (controleGa10num.getObjeto() != null) {
				// Recebendo o id da instancia da carga.
				Long ga10id = controleGa10num.getObjeto().getValorId();
				// Row index i is kept by hand because the list is iterated with for-each; the Ga01
				// id is null when the occurrence has no Ga01, leaving that row's code empty.
				List<Ga101> ocorrencias = ga101Dao.findOcorrenciasCargaById(aa90id, ga10id);
				if (ocorrencias != null && ocorrencias.size() > 0) {
					int i = 0;
					for (Ga101 oco : ocorrencias) {
						sprOcorrenciasCarga.addRow();
						controleGa101oco.setObjetoIdSpread((oco.getGa01() != null ? oco.getGa01().getGa01id() : null), i);
						sprOcorrenciasCarga.setValueAt(oco.getGa101valor(), i, "Valor");
						sprOcorrenciasCarga.setValueAt(oco.getGa101obs(), i, "Observação");
						sprOcorrenciasCarga.setValueAt(oco, i, "Instancia");
						i++;
					}
				}
				
				mostrarAprovacoes(ga10id);

				// Documents already on the carga. "Docum" numbers them from 1 in query order, and
				// the doc column is left null, which the delete handler and gravarCheckOut use to
				// tell them apart from linked rows.
				ListResultSet rs = ga102Dao.findDocumentosByIdCarga(aa90id, ga10id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
				if (rs != null && rs.size() > 0) {
					for (int i = 0; i < rs.size(); i++) {
						sprDocumentos.addRow();
						sprDocumentos.setValueAt(i+1, i, "Docum");
						sprDocumentos.setValueAt(rs.getString(i, "aa65codigo"), i, "Empresa");
						sprDocumentos.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
						sprDocumentos.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
						sprDocumentos.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
						sprDocumentos.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
						sprDocumentos.setValueAt(rs.getString(i, "aa80na"), i, "Nome");
						sprDocumentos.setValueAt(rs.getDecimal(i, "ea01vlr" + total1.intValue()), i, campoTotal1);
						sprDocumentos.setValueAt(rs.getDecimal(i, "ea01vlr" + total2.intValue()), i, campoTotal2);
						sprDocumentos.setValueAt(rs.getDecimal(i, "ea01vlr" + total3.intValue()), i, campoTotal3);
						sprDocumentos.setValueAt(rs.getDecimal(i, "ea01vlr" + total4.intValue()), i, campoTotal4);
						sprDocumentos.setValueAt(rs.getString(i, "aa64nome"), i, "Região Entrega");
						sprDocumentos.setValueAt(rs.getString(i, "aa601nome"), i, "Município Entrega");
						sprDocumentos.setValueAt(rs.getString(i, "aa62cep"), i, "CEP Entrega");
						sprDocumentos.setValueAt(rs.getLong(i, "ea01id"), i, "ea01id");
						sprDocumentos.setValueAt(rs.getLong(i, "ab80empresa"), i, "aa65idEnt");
						sprDocumentos.setValueAt(rs.getInteger(i, "ea012despfrete"), i, "Desp Frete");
						sprDocumentos.setValueAt(rs.getInteger(i, "ea012despfretered"), i, "Desp Frete Red");
						
						Long ga102id = rs.getLong(i, "ga102id");
						sprDocumentos.setValueAt(ga102id, i, "ga102id");
						
						// Carrier columns are filled through the navigation controls from the
						// stored ids so the code and name columns show the carrier records.
						controleEa012despacho.setObjetoIdSpread(rs.getLong(i, "ea012despacho"), i); 
						controleEa012redespacho.setObjetoIdSpread(rs.getLong(i, "ea012redespacho"), i);
						
						// carregando as ocorrencias do documento
						Set<Ga1021> ocorrenciasDocs = ga1021Dao.findOcorrenciasCargaDocById(ga102id);
						sprDocumentos.setValueAt(ocorrenciasDocs, i, "ga1021s");
					}
					// simulando um clique no documento.
					sprDocumentos.setRowSelectionInterval(0, 0);
					sprDocumentosMouseClicked(null);

				}
				
				// Called only when a carga is loaded; otherwise the zero totals set at the start
				// remain.
				calcularTotais();
			}
			
			ListResultSet rs = ga102Dao.findDocsNaoEntreguesByAgrup(aa90id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
			if (rs != null && rs.size() > 0) {
				for (int i = 0; i < rs.size(); i++) {
					sprDocsNaoEntregues.addRow();
					sprDocsNaoEntregues.setValueAt(rs.getInteger(i, "ga10num"), i, "Carga");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "aa85codigo"), i, "Veículo");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "aa85nome"), i, "Descr");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "aa65codigo"), i, "Emp");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
					sprDocsNaoEntregues.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
					sprDocsNaoEntregues.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "codigoEntidade"), i, "Entidade");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "naEntidade"), i, "Nome");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "aa64nome"), i, "Região Entrega");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "aa601nome"), i, "Município Entrega");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "aa62cep"), i, "CEP Entrega");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "codigoTransp"), i, "Transp");
					sprDocsNaoEntregues.setValueAt(rs.getString(i, "naTransp"), i, "Descr Transp");
					sprDocsNaoEntregues.setValueAt(rs.getDecimal(i, "ea01vlr" + total1.intValue()), i, campoTotal1);
					sprDocsNaoEntregues.setValueAt(rs.getDecimal(i, "ea01vlr" + total2.intValue()), i, campoTotal2);
					sprDocsNaoEntregues.setValueAt(rs.getDecimal(i, "ea01vlr" + total3.intValue()), i, campoTotal3);
					sprDocsNaoEntregues.setValueAt(rs.getDecimal(i, "ea01vlr" + total4.intValue()), i, campoTotal4);
					sprDocsNaoEntregues.setValueAt(rs.getLong(i, "ea01id"), i, "ea01id");
					sprDocsNaoEntregues.setValueAt(rs.getLong(i, "ga102id"), i, "ga102id");

					// setar a coluna oculta para ordenação em um só campo.
					setColunaOrdenaDocsNaoEntregues(i, rs.getInteger(i, "ga10num"), rs.getString(i, "aa65codigo"), rs.getString(i, "ab15codigo"), rs.getInteger(i, "ea01num"));
					
				}
			}
			
			rs = ea01Dao.findDocsAguardandoCargaByEmpresasAgrupadas(aa90id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
			if (rs != null && rs.size() > 0) {
				for (int i = 0; i < rs.size(); i++) {
					sprDocsAguardandoCarga.addRow();
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "aa65codigo"), i, "Emp");
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
					sprDocsAguardandoCarga.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
					sprDocsAguardandoCarga.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "codigoEntidade"), i, "Entidade");
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "naEntidade"), i, "Nome");
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "aa64nome"), i, "Região Entrega");
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "aa601nome"), i, "Município Entrega");
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "aa62cep"), i, "CEP Entrega");
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "codigoTransp"), i, "Transp");
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "naTransp"), i, "Descr Transp");
					sprDocsAguardandoCarga.setValueAt(rs.getDecimal(i, "ea01vlr" + total1.intValue()), i, campoTotal1);
					sprDocsAguardandoCarga.setValueAt(rs.getDecimal(i, "ea01vlr" + total2.intValue()), i, campoTotal2);
					sprDocsAguardandoCarga.setValueAt(rs.getDecimal(i, "ea01vlr" + total3.intValue()), i, campoTotal3);
					sprDocsAguardandoCarga.setValueAt(rs.getDecimal(i, "ea01vlr" + total4.intValue()), i, campoTotal4);
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "aa85codigo"), i, "Veículo");
					sprDocsAguardandoCarga.setValueAt(rs.getString(i, "aa85nome"), i, "Descr");
					sprDocsAguardandoCarga.setValueAt(rs.getLong(i, "ea01id"), i, "ea01id");

					// setar a coluna oculta para ordenação em um só campo.
					setColunaOrdenaDocsAguardandoCarga(i, rs.getString(i, "aa65codigo"), rs.getString(i, "ab15codigo"), rs.getInteger(i, "ea01num"));
				}
			}
		
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao sair foco do número da carga.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	// Método que mostra as aprovações da carga
	private void mostrarAprovacoes(Long ga10id) {
		sprGa104s.apagarSpread();
		List<Ga104> aprovacoes = ga104Dao.findAprovacoesCargaCheckOutById(aa90id, ga10id);
		if (aprovacoes != null && aprovacoes.size() > 0) {
			int i = 0;
			for (Ga104 apr : aprovacoes) {
				if (apr == null)
					continue;
				sprGa104s.addRow();
				controleGa104user.setObjetoIdSpread((apr.getAa30() == null ? null : apr.getAa30().getAa30id()), i);
				sprGa104s.setValueAt(apr.getGa104data(), i, "Data");
				sprGa104s.setValueAt(apr, i, "instancia");
				i++;
			}
		}
	}
	
	/**
	 * Builds the "Ordena" value by fitting carga number (9), company (3), type (5) and document
	 * number (9) with ajustarCampo and joining them with "|", so one text column orders rows by
	 * all four fields in that priority.
	 */
	private void setColunaOrdenaDocsNaoEntregues(int linha, Integer ga10num, String aa65codigo, String ab15codigo, Integer ea01num) {
		StringBuilder ordena = new StringBuilder();
		ordena.append(StringUtils.ajustarCampo(ga10num, 9) + "|");		
		ordena.append(StringUtils.ajustarCampo(aa65codigo, 3) + "|");
		ordena.append(StringUtils.ajustarCampo(ab15codigo, 5) + "|");
		ordena.append(StringUtils.ajustarCampo(ea01num, 9));		
		sprDocsNaoEntregues.setValueAt(ordena.toString(), linha, "Ordena");
	}
	
	/**
	 * Same key without the carga part: company (3), type (5) and document number (9), joined with
	 * "|".
	 */
	private void setColunaOrdenaDocsAguardandoCarga(int linha, String aa65codigo, String ab15codigo, Integer ea01num) {
		StringBuilder ordena = new StringBuilder();
		ordena.append(StringUtils.ajustarCampo(aa65codigo, 3) + "|");
		ordena.append(StringUtils.ajustarCampo(ab15codigo, 5) + "|");
		ordena.append(StringUtils.ajustarCampo(ea01num, 9));		
		sprDocsAguardandoCarga.setValueAt(ordena.toString(), linha, "Ordena");
	}
	
	/**
	 * Shows the selected document's occurrences. Both dependent spreads are cleared first, so with
	 * no rows or no selection they stay empty; the ga1021s set is a HashSet, so row order follows
	 * its iteration, not insertion.
	 */
	private void sprDocumentosMouseClicked(MouseEvent evt) {
		try {
			sprOcorrenciasDoc.apagarSpread();
			sprItensDoc.apagarSpread();
			
			if (sprDocumentos.getRowCount() == 0)
				return;
			
			if (sprDocumentos.getSelectedRow() < 0)
				return;
			
			@SuppressWarnings("unchecked")
			Set<Ga1021> ocorrencias = (Set<Ga1021>) sprDocumentos.getValueAt(sprDocumentos.getSelectedRow(), "ga1021s");
			if (ocorrencias != null && ocorrencias.size() > 0) {
				int i = 0;
				for (Ga1021 oco : ocorrencias) {
					sprOcorrenciasDoc.addRow();
					controleGa1021oco.setObjetoIdSpread(oco.getGa01().getGa01id(), i);
					sprOcorrenciasDoc.setValueAt(oco.getGa1021valor(), i, "Valor");
					sprOcorrenciasDoc.setValueAt(oco.getGa1021obs(), i, "Observação");
					sprOcorrenciasDoc.setValueAt(oco, i, "Instancia");
					i++;
				}
			}

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao clicar no documento.");
		}
	}

	/**
	 * Sums only the campoTotal1 column over all documents and shows capacity minus that sum. With
	 * capacity 1000 and documents of 300 and 450, "Documentos" shows 750 and "Diferença" 250; an
	 * empty list sets both to zero. Errors are rethrown as MultitecRuntimeException for the caller
	 * to report.
	 */
	private void calcularTotais() {
		try {
			if (sprDocumentos.getRowCount() == 0) {
				txtDocumentos.setValor(new Decimal(0));
				txtDiferenca.setValor(new Decimal(0));
				return;
			}
			Decimal totalDoc = new Decimal(0);
			for(int i = 0; i < sprDocumentos.getRowCount(); i++)
				totalDoc = totalDoc.sum(sprDocumentos.getValorDecimal(i, campoTotal1));
			txtDocumentos.setValor(totalDoc);
			txtDiferenca.setValor(txtCapacidade.getValorDecimal().subtract(txtDocumentos.getValorDecimal()));
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular totais.", e);
		}
	}
	
	/**
	 * Rebuilds the selected document's ga1021s set from the occurrence spread. Every row must have
	 * a code and no Ga01 may appear twice; on the first violation a message is shown and the
	 * existing set is left untouched. For example, two rows with the same code stop the whole
	 * operation.
	 */
	private void btnFixarOcorrenciasDocActionPerformed(ActionEvent e) {
		try {
			if (sprDocumentos.getSelectedRow() < 0)
				return;
			
			Set<Ga1021> ga1021s = new HashSet<Ga1021>();
			Set<Long> ga01ids = new HashSet<Long>();
			for(int i = 0; i < sprOcorrenciasDoc.getRowCount(); i++) {
				Ga1021 ocorrencia = (Ga1021) sprOcorrenciasDoc.getValueAt(i, "Instancia");
				// Verificar se esta linha já possui instância
				if (ocorrencia == null) {
					ocorrencia = new Ga1021();
					ocorrencia.setGa1021stat(0);
				}
				if (controleGa1021oco.getObjetoInSpread(i) == null) {							
					Mensagem.exibirMensagem("Ocorrências para documento não fixadas. Há ocorrência sem o código informado.");
					return;									
				}										
				Long idGa01 = controleGa1021oco.getObjetoInSpread(i).getValorId();											
				if (ga01ids.contains(idGa01)) {							
					Mensagem.exibirMensagem("Ocorrências para documento não fixadas. Há ocorrência repetida informada.");
					return;
				}	
				ga01ids.add(idGa01);								
				ocorrencia.setGa01((Ga01) controleGa1021oco.getObjetoInSpread(i));
				ocorrencia.setGa1021valor(sprOcorrenciasDoc.getValorDecimal(i, "Valor"));
				ocorrencia.setGa1021obs(sprOcorrenciasDoc.getValorString(i, "Observação"));
				ga1021s.add(ocorrencia);				
			}
			// The old set is replaced as a whole, so an occurrence row removed from the spread is
			// no longer in the saved set.
			sprDocumentos.setValueAt(ga1021s, sprDocumentos.getSelectedRow(), "ga1021s");
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao fixar ocorrências.");
		}
	}

	/**
	 * Lists the items of the selected document, each row tagged with the document's "Docum"
	 * number; it does nothing beyond clearing when no document is selected.
	 */
	private void btnMostrarItensDocumentoActionPerformed(ActionEvent e) {
		try {
			sprItensDoc.apagarSpread();
			if (sprDocumentos.getRowCount() == 0)
				return;
			if (sprDocumentos.getSelectedRow() < 0)
				return;
			Long ea01id = sprDocumentos.getValorLong(sprDocumentos.getSelectedRow(), "ea01id");
			Integer numDoc = sprDocumentos.getValorInteger(sprDocumentos.getSelectedRow(), "Docum");
			// Executar a consulta
			ListResultSet rs = ea011Dao.findByIdDoc(ea01id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
			if (rs != null && rs.size() > 0) {
				for (int i = 0; i < rs.size(); i++) {
					sprItensDoc.addRow();
					sprItensDoc.setValueAt(numDoc, i, "Docum");
					sprItensDoc.setValueAt(rs.getInteger(i, "ea011seq"), i, "Item");
					// Item type code: 0 shows "M", 1 shows "P" and any other value shows "S".
					sprItensDoc.setValueAt((rs.getInteger(i, "ab50mps").equals(0) ? "M" : (rs.getInteger(i, "ab50mps").equals(1) ? "P" : "S")), i, "MPS");
					sprItensDoc.setValueAt(rs.getString(i, "ab50codigo"), i, "Código");
					sprItensDoc.setValueAt(rs.getString(i, "aa50na"), i, "Descrição");
					sprItensDoc.setValueAt(rs.getString(i, "ea011umv"), i, "UMV");
					sprItensDoc.setValueAt(rs.getDecimal(i, "ea011vlr" + total1.intValue()), i, campoTotal1);
					sprItensDoc.setValueAt(rs.getDecimal(i, "ea011vlr" + total2.intValue()), i, campoTotal2);
					sprItensDoc.setValueAt(rs.getDecimal(i, "ea011vlr" + total3.intValue()), i, campoTotal3);
					sprItensDoc.setValueAt(rs.getDecimal(i, "ea011vlr" + total4.intValue()), i, campoTotal4);
				}
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao mostrar itens do documento selecionado.");
		}
	}

	/**
	 * Lists the items of every document in order. A separate row counter runs across documents, so
	 * a first document with 2 items fills rows 0 and 1 and a second with 3 items fills rows 2 to
	 * 4.
	 */
	private void btnMostrarTodosItensActionPerformed(ActionEvent e) {
		try {
			sprItensDoc.apagarSpread();
			if (sprDocumentos.getRowCount() == 0)
				return;
			int linha = 0;
			for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
				Long ea01id = sprDocumentos.getValorLong(i, "ea01id");
				Integer numDoc = sprDocumentos.getValorInteger(i, "Docum");
				// Executar a consulta
				ListResultSet rs = ea011Dao.findByIdDoc(ea01id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
				if (rs != null && rs.size() > 0) {
					for (int j = 0; j < rs.size(); j++) {
						sprItensDoc.addRow();
						sprItensDoc.setValueAt(numDoc, linha, "Docum");
						sprItensDoc.setValueAt(rs.getInteger(j, "ea011seq"), linha, "Item");
						sprItensDoc.setValueAt((rs.getInteger(j, "ab50mps").equals(0) ? "M" : (rs.getInteger(j, "ab50mps").equals(1) ? "P" : "S")), linha, "MPS");
						sprItensDoc.setValueAt(rs.getString(j, "ab50codigo"), linha, "Código");
						sprItensDoc.setValueAt(rs.getString(j, "aa50na"), linha, "Descrição");
						sprItensDoc.setValueAt(rs.getString(j, "ea011umv"), linha, "UMV");
						sprItensDoc.setValueAt(rs.getDecimal(j, "ea011vlr" + total1.intValue()), linha, campoTotal1);
						sprItensDoc.setValueAt(rs.getDecimal(j, "ea011vlr" + total2.intValue()), linha, campoTotal2);
						sprItensDoc.setValueAt(rs.getDecimal(j, "ea011vlr" + total3.intValue()), linha, campoTotal3);
						sprItensDoc.setValueAt(rs.getDecimal(j, "ea011vlr" + total4.intValue()), linha, campoTotal4);
						linha++;
					}
				}
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao mostrar itens de todos os documentos.");
		}
	}

	/**
	 * Double click moves a not-delivered document into the carga. It requires a loaded vehicle, a
	 * selected row and a result from findDocById; the new row gets the next "Docum", doc "DNE" and
	 * the row's ga102id, default occurrences are computed, the source row is removed and totals
	 * are recomputed.
	 */
	private void sprDocsNaoEntreguesMouseClicked(MouseEvent evt) {
		if (evt.getClickCount() == 2) {
			try {
				// The vehicle id is needed by the default-occurrence query below, so nothing is
				// linked until a vehicle is loaded with the carga.
				if (controleAa85codigo.getObjeto() == null)
					return;
				
				if (sprDocsNaoEntregues.getRowCount() == 0)
					return;
				
				if (sprDocsNaoEntregues.getSelectedRow() < 0)
					return;

				int linha = sprDocsNaoEntregues.getSelectedRow();
				Long ea01id = sprDocsNaoEntregues.getValorLong(linha, "ea01id");
				Long ga102id = sprDocsNaoEntregues.getValorLong(linha, "ga102id");
				
				ListResultSet rs = ea01Dao.findDocById(ea01id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
				if (rs == null || rs.size() == 0)
					return;
				
				// The new number is the last row's "Docum" plus 1, not the row count; rows
				// numbered 1 and 3 after a deletion give the new row 4.
				int linhaSpread = sprDocumentos.getRowCount();
				
				// Variável usada para setar o documento
				int linhaSprDoc = 0;
				// verificar se existe linha anterior.
				if (linhaSpread > 0)
					linhaSprDoc = sprDocumentos.getValorInteger(linhaSpread-1, "Docum");
				
				sprDocumentos.addRow();
				// Atualizar a linha que será alterada.
				sprDocumentos.setValueAt(linhaSprDoc+1, linhaSpread, "Docum"); 
				sprDocumentos.setValueAt(rs.getString(0, "aa65codigo"), linhaSpread, "Empresa");
				sprDocumentos.setValueAt(rs.getString(0, "ab15codigo"), linhaSpread, "Tipo");
				sprDocumentos.setValueAt(rs.getInteger(0, "ea01num"), linhaSpread, "Número");
				sprDocumentos.setValueAt(rs.getDate(0, "ea01dtemis"), linhaSpread, "Emissão");
				sprDocumentos.setValueAt(rs.getString(0, "codigoEntidade"), linhaSpread, "Entidade");
				sprDocumentos.setValueAt(rs.getString(0, "naEntidade"), linhaSpread, "Nome");
				sprDocumentos.setValueAt(rs.getDecimal(0, "ea01vlr" + total1.intValue()), linhaSpread, campoTotal1);
				sprDocumentos.setValueAt(rs.getDecimal(0, "ea01vlr" + total2.intValue()), linhaSpread, campoTotal2);
				sprDocumentos.setValueAt(rs.getDecimal(0, "ea01vlr" + total3.intValue()), linhaSpread, campoTotal3);
				sprDocumentos.setValueAt(rs.getDecimal(0, "ea01vlr" + total4.intValue()), linhaSpread, campoTotal4);
				sprDocumentos.setValueAt(rs.getString(0, "aa64nome"), linhaSpread, "Região Entrega");
				sprDocumentos.setValueAt(rs.getString(0, "aa601nome"), linhaSpread, "Município Entrega");
				sprDocumentos.setValueAt(rs.getString(0, "aa62cep"), linhaSpread, "CEP Entrega");
				
				Long ea01idNovo = rs.getLong(0, "ea01id");
				sprDocumentos.setValueAt(ea01idNovo, linhaSpread, "ea01id");
				sprDocumentos.setValueAt(ga102id, linhaSpread, "ga102id");
				// "DNE" sends the row back to the not-delivered list if it is deleted, and keeps
				// its ga102id out of the exclusion set built when saving.
				sprDocumentos.setValueAt("DNE", linhaSpread, "doc");
				sprDocumentos.setValueAt(rs.getLong(0, "aa65idEnt"), linhaSpread, "aa65idEnt");
				
				sprDocumentos.setValueAt(rs.getInteger(0, "ea012despfrete"), linhaSpread, "Desp Frete");
				sprDocumentos.setValueAt(rs.getInteger(0, "ea012despfretered"), linhaSpread, "Desp Frete Red");
				
				controleEa012despacho.setObjetoIdSpread(rs.getLong(0, "ea012despacho"), linhaSpread); 
				controleEa012redespacho.setObjetoIdSpread(rs.getLong(0, "ea012redespacho"), linhaSpread);
								
				dataHoraConferencia = null;
				txtConferenciaOk.setValor("");
				
				// Carregar o documento para processar as ocorrências nele. 
				Ea01 doc = ea01Dao.get(ea01idNovo, false);
				Set<Ga1021> ocorrenciasDocs = null;						
				// Fazendo a busca das ocorrencias default para documentos.
				List<Ga01> oco = ga01Dao.findOcorrenciasDefaultDocByAgrup(aa90id, controleAa85codigo.getObjeto().getValorId(), new Integer[] { 1, 2 });
				if (oco != null && oco.size() > 0) {
					ocorrenciasDocs = new HashSet<Ga1021>();
					for (Ga01 ga01 : oco) {
						Ga1021 ga1021 = new Ga1021();
						ga1021.setGa01(ga01);
						ga1021.setGa1021stat(0);
						ga1021.setGa1021valor(ga01.getGa01valor());
						String observacao = null;
						// Observation is built from document observation 1 and 4 when the
						// occurrence flags them with 1; with both present it is obs1, a line
						// break, then obs4, and with only one, that one alone.
						if (ga01.getGa01docobs1().equals(1) && rs.getString(0, "ea01obs1") != null)
							observacao = rs.getString(0, "ea01obs1");
						if (ga01.getGa01docobs4().equals(1) && rs.getString(0, "ea01obs4") != null) {
							if (observacao != null && observacao.length() != 0)
								observacao += "\n" + rs.getString(0, "ea01obs4");
							else
								observacao = rs.getString(0, "ea01obs4");
						}
						ga1021.setGa1021obs(observacao);
						// A non-negative ga01docvlr replaces the default ga01valor with the value
						// returned by findValorByDoc; a negative one keeps the default.
						// calcularOcorrenciaDocumento then gets the last word on the value.
						if (ga01.getGa01docvlr().compareTo(0) >= 0)
							ga1021.setGa1021valor(ea01Dao.findValorByDoc(ea01idNovo, ga01.getGa01docvlr()));
						ea01Bo.calcularOcorrenciaDocumento(doc, ga1021);
						ocorrenciasDocs.add(ga1021);
					}
				}
				// Left null when no default occurrence exists; the click handler and
				// gravarCheckOut then see no occurrences for this row.
				sprDocumentos.setValueAt(ocorrenciasDocs, linhaSpread, "ga1021s");

				// deletar a linha selecionada nos documentos não entregues.
				sprDocsNaoEntregues.removeRow(linha);
				calcularTotais();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao clicar nos documentos não entregues.");
			}
		}
	}
	
	/**
	 * Moves one awaiting-carga row into sprDocumentos in the same way as the not-delivered path,
	 * but with ga102id null, doc "DAC" and the default-occurrence filter {1}. It assumes a loaded
	 * vehicle, which both callers check, and rethrows errors so a batch caller stops at the first
	 * failure.
	 */
	private void vincularDocsAguardandoCarga(int linha) {
		try {
			Long ea01id = sprDocsAguardandoCarga.getValorLong(linha, "ea01id");
			ListResultSet rs = ea01Dao.findDocById(ea01id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
			if (rs == null || rs.size() == 0)
				return;
			int linhaSpread = sprDocumentos.getRowCount();
			// Variável usada para setar o documento.
			int linhaSprDoc = 0;
			// verificar se existe linha anterior.
			if (linhaSpread > 0)
				linhaSprDoc = sprDocumentos.getValorInteger(linhaSpread-1, "Docum");
			sprDocumentos.addRow();
			// atualizar o Docum da linha que será inserida
			sprDocumentos.setValueAt(linhaSprDoc+1, linhaSpread, "Docum"); 
			sprDocumentos.setValueAt(rs.getString(0, "aa65codigo"), linhaSpread, "Empresa");
			sprDocumentos.setValueAt(rs.getString(0, "ab15codigo"), linhaSpread, "Tipo");
			sprDocumentos.setValueAt(rs.getInteger(0, "ea01num"), linhaSpread, "Número");
			sprDocumentos.setValueAt(rs.getDate(0, "ea01dtemis"), linhaSpread, "Emissão");
			sprDocumentos.setValueAt(rs.getString(0, "codigoEntidade"), linhaSpread, "Entidade");
			sprDocumentos.setValueAt(rs.getString(0, "naEntidade"), linhaSpread, "Nome");
			sprDocumentos.setValueAt(rs.getDecimal(0, "ea01vlr" + total1.intValue()), linhaSpread, campoTotal1);
			sprDocumentos.setValueAt(rs.getDecimal(0, "ea01vlr" + total2.intValue()), linhaSpread, campoTotal2);
			sprDocumentos.setValueAt(rs.getDecimal(0, "ea01vlr" + total3.intValue()), linhaSpread, campoTotal3);
			sprDocumentos.setValueAt(rs.getDecimal(0, "ea01vlr" + total4.intValue()), linhaSpread, campoTotal4);
			sprDocumentos.setValueAt(rs.getString(0, "aa64nome"), linhaSpread, "Região Entrega");
			sprDocumentos.setValueAt(rs.getString(0, "aa601nome"), linhaSpread, "Município Entrega");
			sprDocumentos.setValueAt(rs.getString(0, "aa62cep"), linhaSpread, "CEP Entrega");
			
			Long ea01idNovo = rs.getLong(0, "ea01id"); // id do documento.
			sprDocumentos.setValueAt(ea01idNovo, linhaSpread, "ea01id");
			// Awaiting documents have no earlier carga record, so ga102id is cleared explicitly.
			sprDocumentos.setValueAt(null, linhaSpread, "ga102id");
			sprDocumentos.setValueAt("DAC", linhaSpread, "doc");
			sprDocumentos.setValueAt(rs.getLong(0, "aa65idEnt"), linhaSpread, "aa65idEnt");
			
			sprDocumentos.setValueAt(rs.getInteger(0, "ea012despfrete"), linhaSpread, "Desp Frete");
			sprDocumentos.setValueAt(rs.getInteger(0, "ea012despfretered"), linhaSpread, "Desp Frete Red");
			
			controleEa012despacho.setObjetoIdSpread(rs.getLong(0, "ea012despacho"), linhaSpread); 
			controleEa012redespacho.setObjetoIdSpread(rs.getLong(0, "ea012redespacho"), linhaSpread);
			
			dataHoraConferencia = null;
			txtConferenciaOk.setValor("");
			
			// Carregar o documento para processar as ocorrências nele. 
			Ea01 doc = ea01Dao.get(ea01idNovo, false);
			Set<Ga1021> ocorrenciasDocs = null;						
			// Fazendo a busca das ocorrencias default para documentos.
			List<Ga01> oco = ga01Dao.findOcorrenciasDefaultDocByAgrup(aa90id, controleAa85codigo.getObjeto().getValorId(), new Integer[] { 1 });
			if (oco != null && oco.size() > 0) {
				ocorrenciasDocs = new HashSet<Ga1021>();
				for (Ga01 ga01 : oco) {
					Ga1021 ga1021 = new Ga1021();
					ga1021.setGa01(ga01);
					ga1021.setGa1021stat(0);
					ga1021.setGa1021valor(ga01.getGa01valor());
					String observacao = null;
					if (ga01.getGa01docobs1().equals(1) && rs.getString(0, "ea01obs1") != null)
						observacao = rs.getString(0, "ea01obs1");
					if (ga01.getGa01docobs4().equals(1) && rs.getString(0, "ea01obs4") != null) {
						if (observacao != null && observacao.length() != 0)
							observacao += "\n" + rs.getString(0, "ea01obs4");
						else
							observacao = rs.getString(0, "ea01obs4");
					}
					ga1021.setGa1021obs(observacao);
					if (ga01.getGa01docvlr().compareTo(0) >= 0)
						ga1021.setGa1021valor(ea01Dao.findValorByDoc(ea01idNovo, ga01.getGa01docvlr()));
					ea01Bo.calcularOcorrenciaDocumento(doc, ga1021);
					ocorrenciasDocs.add(ga1021);
				}
			}
			sprDocumentos.setValueAt(ocorrenciasDocs, linhaSpread, "ga1021s");

			// deletar a linha selecionada dos documentos aguardando carga.
			sprDocsAguardandoCarga.removeRow(linha);
			calcularTotais();
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao vincular documento aguardando carga.", e);
		}
	}
	
	/**
	 * Links the selected awaiting document on double click; requires a loaded vehicle and a
	 * non-empty list, and does nothing without a selection.
	 */
	private void sprDocsAguardandoCargaMouseClicked(MouseEvent evt) {
		if (evt.getClickCount() == 2) {
			try {
				if (controleAa85codigo.getObjeto() == null)
					return;
				if (sprDocsAguardandoCarga.getRowCount() == 0)
					return;
				if (sprDocsAguardandoCarga.getSelectedRow() >= 0) {
					vincularDocsAguardandoCarga(sprDocsAguardandoCarga.getSelectedRow());
				}
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao clicar nos documentos aguardando carga.");
			}
		}
	}
	
	/**
	 * Links every selected awaiting document. The loop runs from the last row to the first because
	 * each link removes its row: with rows 2 and 5 selected, row 5 goes first and row 2 still
	 * points to the same document. A failure stops the loop, leaving already linked rows in place.
	 */
	private void btnVincularDocumentosSelecionadosActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// verificar se o veículo da carga foi informado
			if (controleAa85codigo.getObjeto() == null)
				return;
			// verificar se há documentos aguardando carga
			if (sprDocsAguardandoCarga.getRowCount() == 0)
				return;
			// percorrer de trás para frente a spread documentos aguardando carga
			for(int i = sprDocsAguardandoCarga.getRowCount()-1; i >= 0; i--) {
				if (sprDocsAguardandoCarga.isRowSelected(i)) {
					vincularDocsAguardandoCarga(i);
				}
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao vincular documentos aguardando carga.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Opens the selection filter with a copy of the awaiting list and then reselects the rows it
	 * returns. The filter's result is read after setVisible returns, the current selection is
	 * cleared, each returned index is selected, and linking is left to the "Vincular" button.
	 */
	private void btnFiltroSelecaoDocsAguardandoCargaActionPerformed(ActionEvent e) {
		try {
			// verificar se há documentos aguardando carga
			if (sprDocsAguardandoCarga.getRowCount() == 0)
				return;
			// montar estrutura que será enviada para a tela SGE1006
			MultiMap mpDocs = new MultiMap("empresa, tipo, numero, emissao, entidade, nome, regiaoEntrega, municipioEntrega, veiculo, descricao, codigoTransp, naTransp, ea01vlr" + total1.intValue() + ", ea01vlr" + total2.intValue() + ", ea01vlr" + total3.intValue() + ", ea01vlr" + total4.intValue() + ", linha, ea01id");
			// adicionar as linhas
			for(int i = 0; i < sprDocsAguardandoCarga.getRowCount(); i++) {
				mpDocs.addRow();
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorString(i, "Emp"), i, "empresa");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorString(i, "Tipo"), i, "tipo");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorInteger(i, "Número"), i, "numero");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorDate(i, "Emissão"), i, "emissao");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorString(i, "Entidade"), i, "entidade");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorString(i, "Nome"), i, "nome");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorString(i, "Região Entrega"), i, "regiaoEntrega");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorString(i, "Município Entrega"), i, "municipioEntrega");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorString(i, "Transp"), i, "codigoTransp");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorString(i, "Descr Transp"), i, "naTransp");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorDecimal(i, campoTotal1), i, "ea01vlr" + total1.intValue());
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorDecimal(i, campoTotal2), i, "ea01vlr" + total2.intValue());
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorDecimal(i, campoTotal3), i, "ea01vlr" + total3.intValue());
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorDecimal(i, campoTotal4), i, "ea01vlr" + total4.intValue());
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorString(i, "Veículo"), i, "veiculo");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorString(i, "Descr"), i, "descricao");
				// Original row index, so the indexes returned in linhasSelecionadas map back to
				// rows of sprDocsAguardandoCarga.
				mpDocs.setValueAt(i, i, "linha");
				mpDocs.setValueAt(sprDocsAguardandoCarga.getValorLong(i, "ea01id"), i, "ea01id");
			}
			// instanciar e solicitar tela SGE1006
			SGE1006 telaSge1006 = new SGE1006(this, mpDocs, (controleAa85codigo.getObjeto() != null ? controleAa85codigo.getObjeto().getValorId() : null));
			telaSge1006.setVisible(true);
			// limpar linhas selecionadas
			sprDocsAguardandoCarga.clearSelection();
			if (telaSge1006 != null) {
				// obter as linhas que foram selecionadas
				List<Integer> linhasSelecionadas = telaSge1006.linhasSelecionadas;
				if (linhasSelecionadas != null && linhasSelecionadas.size() > 0) {
					ListSelectionModel sm = sprDocsAguardandoCarga.getSelectionModel();
					for(int linha : linhasSelecionadas)
						sm.addSelectionInterval(linha, linha);
				}
				// destruir a tela
				telaSge1006.dispose();
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao abrir tela de filtro para seleção.");
		}
	}
	
	/**
	 * Lets the user set carrier and freight values for all documents per entity. Company codes are
	 * grouped by entity id, SGE1010P2 is shown with that grouping, and its mapDespacho result is
	 * written into every matching document row.
	 */
	private void btnSetarTranspDocsActionPerformed(ActionEvent e) {
		try {
			// verificar se há documentos
			if (sprDocumentos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos para serem setadas as transportadoras (despacho/redespacho) e despesa de fretes.");
				return;
			}
			// obter os ids das empresas
			Map<String, Long> mapaEmpresas = new HashMap<String, Long>();
			for(int i = 0; i < sprDocumentos.getRowCount(); i++)
				mapaEmpresas.put(sprDocumentos.getValorString(i, "Empresa"), sprDocumentos.getValorLong(i, "aa65idEnt"));
			
			// agrupar os códigos das empresas (separados por "|") pelo id da entidade
			Map<Long, String> mapaEntidades = new HashMap<Long, String>();
			for (String empresa : mapaEmpresas.keySet()) {
				Long idEnt = mapaEmpresas.get(empresa);
				String empresas = null;
				if (mapaEntidades.containsKey(idEnt))
					empresas = mapaEntidades.get(idEnt);
				mapaEntidades.put(idEnt, empresas != null ? empresas + "|" + empresa : empresa);
			}

			// instanciar a tela SGE1010P2 com os dados pertinentes
			SGE1010P2 telaDespTransp = new SGE1010P2(this, mapaEntidades);
			telaDespTransp.setVisible(true);
			// obter os dados retornados para setar nos documentos
			MultiKeyMap mapaDados = telaDespTransp.mapDespacho;
			// destruir a tela
			telaDespTransp.dispose();
			// processar os dados para setar no spread documentos
			if (mapaDados != null && mapaDados.size() > 0) {
				// percorrer as chaves
				for(Object chaveObj : mapaDados.keySet()) {
					String keyEmpresa = (String) chaveObj;
					// setar as empresas no spread
					for(int i = 0; i < sprDocumentos.getRowCount(); i++) {
						// Matching uses contains, so a key joining several codes with "|" applies
						// its values to the rows of each of those companies.
						if (keyEmpresa.contains(sprDocumentos.getValorString(i, "Empresa"))) {
							sprDocumentos.setValueAt(mapaDados.getValorInteger(keyEmpresa, "ea012despfrete"), i, "Desp Frete");
							sprDocumentos.setValueAt(mapaDados.getValorInteger(keyEmpresa, "ea012despfretered"), i, "Desp Frete Red");
							controleEa012despacho.setObjetoIdSpread(mapaDados.getValorLong(keyEmpresa, "ea012despacho"), i);
							controleEa012redespacho.setObjetoIdSpread(mapaDados.getValorLong(keyEmpresa, "ea012redespacho"), i);
						}
					}
				}
			}
			
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao setar transportadora (despacho/redespacho) e despesa de frete.");
		}
	}
	
	/**
	 * Validates and saves the check-out. A carga and at least one document are required, carga
	 * occurrences must have codes and no repeated Ga01, no document may appear twice, and the user
	 * must confirm; the save then runs in a MultitecSwingThread.
	 */
	private void btnGravarCheckOutActionPerformed(ActionEvent e) {
		try {
			if (controleGa10num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a carga.");
				nvgGa10num.requestFocus();
				return;
			}
			
			if (sprDocumentos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos nesta carga para realizar o check-out.");
				return;
			}
			// Repeated Ga01 ids are rejected because each carga occurrence is also looked up by
			// carga and Ga01 through findByUniqueKey below.
			Set<Long> ga01ids = new HashSet<Long>();
			for(int i = 0; i < sprOcorrenciasCarga.getRowCount(); i++) {
				if (controleGa101oco.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Há código de ocorrência para carga não informado.");
					return;
				}
				Long idGa01 = controleGa101oco.getObjetoInSpread(i).getValorId();
				if (ga01ids.contains(idGa01)) {
					Mensagem.exibirMensagem("Há ocorrência para carga repetida.");
					return;
				}
				ga01ids.add(idGa01);
			}
			// Duplicate documents are rejected because docs below is keyed by ea01id, where a
			// second row would overwrite the first.
			Set<Long> ea01ids = new HashSet<Long>();
			for(int i = 0; i < sprDocumentos.getRowCount(); i++) {
				Long idDoc = sprDocumentos.getValorLong(i, "ea01id");
				if (ea01ids.contains(idDoc)) {
					Mensagem.exibirMensagem("Há documento repetido na carga.");
					return;
				}
				ea01ids.add(idDoc);
			}
			// Confirmar a execução do processo.
			if (Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
							
			// executando o método que vai salvar os dados. 
			MultitecSwingThread gravaTread = new MultitecSwingThread("Aguarde... Efetuando Check-Out", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					// setar a thread no BO.
					ga10Bo.setControleThread(getControleThread());
					
					// Recebendo a instancia da carga.
					Ga10 ga10 = (Ga10) (Object) controleGa10num.getObjeto();
					
					// Variavel para guardar as ocorrências de carga.
					Set<Ga101> ga101s = new HashSet<Ga101>();
					// Each occurrence row reuses its loaded Ga101, or the one found by carga id
					// and Ga01 id, or else a new Ga101; status is set to 0 and value and
					// observation are copied from the row.
					for(int i = 0; i < sprOcorrenciasCarga.getRowCount(); i++) {			
						// Verificar se esta instancia ja existe ga101
						Ga101 ga101 = (Ga101) sprOcorrenciasCarga.getValueAt(i, "Instancia");
						if (ga101 == null) {
							// Variavel para receber a instancia retornada.
							ga101 = ga101Dao.findByUniqueKey(ga10.getGa10id(), controleGa101oco.getObjetoInSpread(i).getValorId()); 
							if (ga101 == null)
								ga101 = new Ga101();
						}
						ga101.setGa01((Ga01) controleGa101oco.getObjetoInSpread(i));
						ga101.setGa101stat(0);
						ga101.setGa101valor(sprOcorrenciasCarga.getValorDecimal(i, "Valor"));
						ga101.setGa101obs(sprOcorrenciasCarga.getValorString(i, "Observação"));
						// Adicionando o ga101 no set.
						ga101s.add(ga101);
					}
					
					// Variável que salva os IDs da tabela ga102.
					Set<Long> ga102idsExclusao = new HashSet<Long>();
					// Variavel que receberá os documentos e as ocorrências para salvar na base de dados.
					MultiKeyMap docs = new MultiKeyMap("ga102id, ga1021s, doc, orienta, ea012despacho, ea012despfrete, ea012redespacho, ea012despfretered");
					for(int i = 0; i < sprDocumentos.getRowCount(); i++) {
						Long ea01id = sprDocumentos.getValorLong(i, "ea01id");
						// Setar o ga102id para as alterações.
						docs.put(ea01id, "ga102id", sprDocumentos.getValorLong(i, "ga102id"));
						// setar as ocorrências de documentos 
						docs.put(ea01id, "ga1021s", sprDocumentos.getValueAt(i, "ga1021s"));
						// setando o documento de identificação
						docs.put(ea01id, "doc", sprDocumentos.getValorString(i, "doc"));
						// setar as orientações de cada documento.
						docs.put(ea01id, "orienta", sprDocumentos.getValorString(i, "Orientações"));
						// setar a transportadora para despacho.
						docs.put(ea01id, "ea012despacho", ((controleEa012despacho.getObjetoInSpread(i) != null) ? controleEa012despacho.getObjetoInSpread(i).getValorId() : null));
						docs.put(ea01id, "ea012despfrete", sprDocumentos.getValorInteger(i, "Desp Frete"));
						// setar a transportadora para redespacho.
						docs.put(ea01id, "ea012redespacho", ((controleEa012redespacho.getObjetoInSpread(i) != null) ? controleEa012redespacho.getObjetoInSpread(i).getValorId() : null));
						// setando a despesa de frete do redespacho.
						docs.put(ea01id, "ea012despfretered", sprDocumentos.getValorInteger(i, "Desp Frete Red"));
						// Collects ga102id of rows loaded with the carga (ga102id set, doc null).
						// "DNE" rows carry a ga102id but doc "DNE", and "DAC" rows have ga102id
						// null, so neither enters this set.
						if (sprDocumentos.getValorLong(i, "ga102id") != null && sprDocumentos.getValorString(i, "doc") == null)
							ga102idsExclusao.add(sprDocumentos.getValorLong(i, "ga102id"));
					}
					
					// Chamando o BO passando todas as instancias.
					ga10Bo.gravarCheckOut(ga10, 
										  txtGa10dataretp.getValorDate(), 
										  txtGa10horaretp.getValorTime(), 
										  txtGa10motorista.getValorString(), 
										  txtGa10cpf.getValorString(), 
										  txtGa10orienta.getValorString(),
										  txtGa10kmout.getValorInteger(),
										  ga101s, 
										  docs, 
										  ga102idsExclusao,
										  dataHoraConferencia);
					
					return true;
				}
			};
			// The success message and the reset run only when iniciaExecucao returns true.
			if (gravaTread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Check-Out realizado com sucesso!");
				
				// Standalone use clears the carga for the next one; when opened with a fixed carga
				// the window closes.
				if (idCarga == null) {
					controleGa10num.setObjetoIdTextFieldNavegacao(null);
					txtDocumentos.setValor(new Decimal(0));
					txtDiferenca.setValor(new Decimal(0));
					nvgGa10num.requestFocus();
				} else {
					dispose();
				}
			}
							
		} catch (ValidacaoException e2) {
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao gravar check-out.");
		}
	}
	
	/**
	 * Opens the conference dialog for the loaded carga and all document ids in the list. After
	 * setVisible returns, its dataHoraConferencia is copied here and "Ok" is shown when it is not
	 * null; a null result clears the mark.
	 */
	private void btnConferenciaActionPerformed(ActionEvent e) {
		try {
			if (controleGa10num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário ter uma carga informada.");
				return;
			}
			if (sprDocumentos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário ter documentos na carga.");
				return;
			}
			List<Long> idsDocs = new ArrayList<Long>();
			for(int i = 0; i < sprDocumentos.getRowCount(); i++)
				idsDocs.add(sprDocumentos.getValorLong(i, "ea01id"));
			SGE1010P1 telaConferencia = new SGE1010P1(this, (Ga10) (Object) controleGa10num.getObjeto(), idsDocs);
			telaConferencia.setVisible(true);
			dataHoraConferencia = telaConferencia.dataHoraConferencia;
			telaConferencia.dispose();
			if (dataHoraConferencia != null)
				txtConferenciaOk.setValor("Ok");
			else {
				dataHoraConferencia = null;
				txtConferenciaOk.setValor("");
			}
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao abrir tela de conferência.");
		}
	}
	
	
	// Método Getters.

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

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldString getTxtGa10motorista() {
		return txtGa10motorista;
	}

	public TextFieldString getTxtGa10cpf() {
		return txtGa10cpf;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtGa10orienta() {
		return txtGa10orienta;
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

	public Panel getPanel6() {
		return panel6;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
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

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprOcorrenciasDoc() {
		return sprOcorrenciasDoc;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}

	public Spread getSprItensDoc() {
		return sprItensDoc;
	}

	public Label getLabel11() {
		return label11;
	}

	public Button getBtnMostrarItensDocumento() {
		return btnMostrarItensDocumento;
	}

	public Button getBtnMostrarTodosItens() {
		return btnMostrarTodosItens;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldDecimal getTxtCapacidade() {
		return txtCapacidade;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldDecimal getTxtDocumentos() {
		return txtDocumentos;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldDecimal getTxtDiferenca() {
		return txtDiferenca;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}

	public Spread getSprDocsNaoEntregues() {
		return sprDocsNaoEntregues;
	}

	public Label getLabel15() {
		return label15;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}

	public Spread getSprDocsAguardandoCarga() {
		return sprDocsAguardandoCarga;
	}

	public Label getLabel16() {
		return label16;
	}

	public Button getBtnGravarCheckOut() {
		return btnGravarCheckOut;
	}

	public TextFieldData getTxtGa10dataretp() {
		return txtGa10dataretp;
	}

	public TextFieldHora getTxtGa10horaretp() {
		return txtGa10horaretp;
	}

	/**
	 * Group id used by every group-scoped query; null before isTarefaValida.
	 */
	public Long getAa90id() {
		return aa90id;
	}

	public Aa90DAO getAa90Dao() {
		return aa90Dao;
	}

	public ControleDeNavegacao getControleGa10num() {
		return controleGa10num;
	}

	public ControleDeNavegacao getControleAa85codigo() {
		return controleAa85codigo;
	}

	public Button getBtnVincularDocumentosSelecionados() {
		return btnVincularDocumentosSelecionados;
	}

	public Button getBtnFiltroSelecaoDocsAguardandoCarga() {
		return btnFiltroSelecaoDocsAguardandoCarga;
	}

	public Label getLabel17() {
		return label17;
	}

	public TextFieldInteger getTxtGa10kmout() {
		return txtGa10kmout;
	}

	public Ga01DAO getGa01Dao() {
		return ga01Dao;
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

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}

	public Ga10BO getGa10Bo() {
		return ga10Bo;
	}

	public ControleDeNavegacao getControleGa101oco() {
		return controleGa101oco;
	}

	public ControleDeNavegacao getControleGa1021oco() {
		return controleGa1021oco;
	}

	/**
	 * Display name to total number map; null if isTarefaValida stopped before building it.
	 */
	public Map<String, Integer> getMapValores() {
		return mapValores;
	}

	/**
	 * Non-null only when the screen was opened through the Dialog constructor with a carga id.
	 */
	public Long getIdCarga() {
		return idCarga;
	}

	public Button getBtnConferencia() {
		return btnConferencia;
	}

	public Ea01BO getEa01Bo() {
		return ea01Bo;
	}

	/**
	 * Result of the last conference since the last change to the document list, or null.
	 */
	public Date getDataHoraConferencia() {
		return dataHoraConferencia;
	}

	public Button getBtnSetarTranspDocs() {
		return btnSetarTranspDocs;
	}

	public TextFieldString getTxtConferenciaOk() {
		return txtConferenciaOk;
	}

	public ControleDeNavegacao getControleEa012despacho() {
		return controleEa012despacho;
	}

	public ControleDeNavegacao getControleEa012redespacho() {
		return controleEa012redespacho;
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

	public ControleDeNavegacao getControleGa104user() {
		return controleGa104user;
	}

	public Ga104DAO getGa104Dao() {
		return ga104Dao;
	}

	
	/**
	 * Parameter value whose intValue selects the first value column, for example 5 for "ea01vlr5".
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
	 * Display name of the first value column, also the only column summed by calcularTotais.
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
	
}
