/*
 * Shows one carga record of the active company group, read from the database, with its
 * occurrences, check-out approvals, documents, document items, value entries and annotations, and
 * offers two write actions: undoing the check-in and adding an annotation. isTarefaValida resolves
 * the group id and four configured value fields (total1 to total4 and their display names), and
 * the navigation filter, the document and item queries and the grid columns all read them. Picking
 * a carga through controleGa10num runs preencherComponentes, which fills the header and then calls
 * exibeOcorrenciasDocumentos to reload every grid. Selecting a document row fills the per-document
 * grids from data cached in hidden columns of sprDocumentos. Built with an idCarga, the screen
 * opens as a modal dialog locked to that carga.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sge.Ga10BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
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
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa90DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sge.Ga101DAO;
import sam.dao.sge.Ga1021DAO;
import sam.dao.sge.Ga1022DAO;
import sam.dao.sge.Ga102DAO;
import sam.dao.sge.Ga103DAO;
import sam.dao.sge.Ga104DAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa85;
import sam.vo.cas.Aa90;
import sam.vo.sge.Ga10;
import sam.vo.sge.Ga101;
import sam.vo.sge.Ga1021;
import sam.vo.sge.Ga1022;
import sam.vo.sge.Ga104;

/**
 * Consulta de Cargas
 */
public class SGE1005 extends TelaProcesso {
  /**
   * The fields from here down to txtGa10kmin are the Swing widgets that initComponents creates and
   * places with absolute coordinates. Most of the header fields are later bound to Ga10 attributes
   * through controleGa10num.
   */
  private Panel panel1;
  private Label label1;
  private Label label2;
  private Label label3;
  private TextFieldNavegacao nvgGa10num;
  private TextFieldNavegacao nvgAa85codigo;
  private Label lblAa85nome;
  private TextFieldData txtGa10datacria;
  private ScrollPane scrollPane1;
  private TextArea txtGa10orienta;
  private Panel panel4;
  private ScrollPane scrollPane3;
  private Spread sprOcorrenciasCarga;
  private Panel panel2;
  private Label label4;
  private TextFieldData txtGa10dataout;
  private TextFieldHora txtGa10horaout;
  private Label label5;
  private Label label6;
  private Label lblAa30userOut;
  private Panel panel3;
  private Label label8;
  private TextFieldData txtGa10datain;
  private TextFieldHora txtGa10horain;
  private Label label9;
  private Label label10;
  private Label lblAa30userin;
  private Panel panel5;
  private Label label12;
  private TextFieldData txtGa10dataretp;
  private TextFieldHora txtGa10horaretp;
  private Label label13;
  private TextFieldHora txtGa10horaretr;
  private TextFieldData txtGa10dataretr;
  private Label label16;
  private Label label17;
  private Button btnDesfazerCheckIn;
  private Label label18;
  private Label lblGa10motorista;
  private Label label22;
  private Label label23;
  private Label label24;
  private TextFieldDecimal txtCapacidade;
  private TextFieldDecimal txtDocumentos;
  private TextFieldDecimal txtDiferenca;
  private TabbedPane tabbedPane1;
  private Panel panel6;
  private Panel panel7;
  private ScrollPane scrollPane2;
  private Spread sprDocumentos;
  private Panel panel9;
  private ScrollPane scrollPane5;
  private Spread sprItensDoc;
  private Label label20;
  private Button btnMostrarItensDocumento;
  private Button btnMostrarTodosItens;
  private TabbedPane tabbedPane2;
  private Panel panel8;
  private ScrollPane scrollPane4;
  private Spread sprOcorrenciasDoc;
  private Panel panel14;
  private ScrollPane scrollPane6;
  private Spread sprGa1022s;
  private Panel panel10;
  private ScrollPane scrAnotacoes;
  private Spread sprAnotacoes;
  private Button btnIncluirAnotacao;
  private Panel panel12;
  private Panel panel13;
  private ScrollPane scrGa104s;
  private Spread sprGa104s;
  private Panel panel11;
  private Label label7;
  private Label label11;
  private TextFieldInteger txtGa10kmout;
  private TextFieldInteger txtGa10kmin;
  /**
   * Id of the company group for the active company, assigned only in isTarefaValida. The carga
   * navigation filter, windowLoad and every DAO query on this screen pass it, so it must be set
   * before a carga is loaded.
   */
  private Long aa90id;
  /**
   * DAOs and the business object are obtained once from the factories near the end of
   * initComponents and then reused by every load and action.
   */
  private Aa30DAO aa30Dao;
  private Aa90DAO aa90Dao;
  private Ga101DAO ga101Dao;
  private Ga102DAO ga102Dao;
  private Ga1021DAO ga1021Dao;
  private Ga1022DAO ga1022Dao;
  private Ga103DAO ga103Dao;
  private Ga104DAO ga104Dao;
  private Ea011DAO ea011Dao;
  private Ga10BO ga10Bo;
  /**
   * Three navigation controls: controleGa10num selects the carga and drives the whole screen,
   * controleAa85codigo shows the vehicle linked to the carga, and controleGa104user fills the user
   * column of the approvals grid row by row.
   */
  private ControleDeNavegacao controleGa10num;
  private ControleDeNavegacao controleAa85codigo;
  private ControleDeNavegacao controleGa104user;
  /**
   * total1 to total4 hold the numbers read from the SGE parameters CAMPOTOTAL1 to CAMPOTOTAL4.
   * Their int values are appended to column names such as "ea01vlr" and "ea011vlr" to choose which
   * value columns the queries read.
   */
  private Decimal total1;
  private Decimal total2;
  private Decimal total3;
  private Decimal total4;
  /**
   * Display names for the four value fields, read from the CAS parameters NOMEVALOR plus the
   * adjusted total number. They double as the column names in sprDocumentos and sprItensDoc, so
   * setValueAt and getValorDecimal address those columns by these strings.
   */
  private String campoTotal1;
  private String campoTotal2;
  private String campoTotal3;
  private String campoTotal4;
  /**
   * Maps each value-field display name to its number. Two parameters with the same display name
   * collapse into one entry, because the later put replaces the earlier one.
   */
  private Map<String,Integer> mapValores;
  /**
   * Maps a value-field number to its name; sprDocumentosMouseClicked uses it to label the ga1022
   * entries of the selected document.
   */
  private Map<Integer,String> mapValoresNomes;
  /**
   * Null when opened from a Frame. When set, the screen is locked to this carga: navigation is
   * disabled in windowLoad and a successful check-in undo closes the dialog instead of clearing
   * the screen.
   */
  private Long idCarga;
  /**
   * Package-private flag read inside initComponents to disable the check-in undo button; it stays
   * false in the Frame constructor.
   */
  boolean bloqueiaDesfazerCheckIn;
	
	/**
	 * Standalone entry: idCarga stays null and bloqueiaDesfazerCheckIn stays false, so the user
	 * navigates freely between cargas and the undo button stays enabled.
	 */
	public SGE1005(Frame frame) {
    super(frame);
    setTitle("SGE1005 - Consulta de Cargas");
    initComponents();
  }
  
  /**
   * @param dialog
   * @param idCarga Se for informado idCarga, o sistema executa dentro de uma dialog, exibindo os itens da carga informada.
   */
  public SGE1005(Dialog dialog, Long idCarga, boolean bloqueiaDesfazerCheckIn) {
    super(dialog);
    setTitle("SGE1005 - Consulta de Cargas");
    this.idCarga=idCarga;
    // Both fields are assigned before initComponents because initComponents reads them to choose
    // the initial focus and to disable the undo button; assigning them afterwards would leave
    // those decisions based on null and false.
    this.bloqueiaDesfazerCheckIn=bloqueiaDesfazerCheckIn;
    initComponents();
    // Modal is set after the layout is built, so the caller's code waits until this dialog is
    // closed.
    this.setModal(true);
  }
  
  /**
   * Builds the widgets, lays them out in the content pane, wires the listeners, gets the DAOs,
   * registers the navigation bindings and defines the columns of every grid. The layout part runs
   * first and ends with pack, and the data setup comes after it.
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
		scrollPane1 = new ScrollPane();
		txtGa10orienta = new TextArea();
		panel4 = new Panel();
		scrollPane3 = new ScrollPane();
		sprOcorrenciasCarga = new Spread();
		panel2 = new Panel();
		label4 = new Label();
		txtGa10dataout = new TextFieldData();
		txtGa10horaout = new TextFieldHora();
		label5 = new Label();
		label6 = new Label();
		lblAa30userOut = new Label();
		panel3 = new Panel();
		label8 = new Label();
		txtGa10datain = new TextFieldData();
		txtGa10horain = new TextFieldHora();
		label9 = new Label();
		label10 = new Label();
		lblAa30userin = new Label();
		panel5 = new Panel();
		label12 = new Label();
		txtGa10dataretp = new TextFieldData();
		txtGa10horaretp = new TextFieldHora();
		label13 = new Label();
		txtGa10horaretr = new TextFieldHora();
		txtGa10dataretr = new TextFieldData();
		label16 = new Label();
		label17 = new Label();
		btnDesfazerCheckIn = new Button();
		label18 = new Label();
		lblGa10motorista = new Label();
		label22 = new Label();
		label23 = new Label();
		label24 = new Label();
		txtCapacidade = new TextFieldDecimal();
		txtDocumentos = new TextFieldDecimal();
		txtDiferenca = new TextFieldDecimal();
		tabbedPane1 = new TabbedPane();
		panel6 = new Panel();
		panel7 = new Panel();
		scrollPane2 = new ScrollPane();
		sprDocumentos = new Spread();
		panel9 = new Panel();
		scrollPane5 = new ScrollPane();
		sprItensDoc = new Spread();
		label20 = new Label();
		btnMostrarItensDocumento = new Button();
		btnMostrarTodosItens = new Button();
		tabbedPane2 = new TabbedPane();
		panel8 = new Panel();
		scrollPane4 = new ScrollPane();
		sprOcorrenciasDoc = new Spread();
		panel14 = new Panel();
		scrollPane6 = new ScrollPane();
		sprGa1022s = new Spread();
		panel10 = new Panel();
		scrAnotacoes = new ScrollPane();
		sprAnotacoes = new Spread();
		btnIncluirAnotacao = new Button();
		panel12 = new Panel();
		panel13 = new Panel();
		scrGa104s = new ScrollPane();
		sprGa104s = new Spread();
		panel11 = new Panel();
		label7 = new Label();
		label11 = new Label();
		txtGa10kmout = new TextFieldInteger();
		txtGa10kmin = new TextFieldInteger();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child is placed only by its setBounds call, so the coordinates
		// below are the real positions and the preferred-size blocks must be computed by hand.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Carga", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("N\u00famero");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 16), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Ve\u00edculo");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 37), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Data");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 80), label3.getPreferredSize()));

			//---- nvgGa10num ----
			nvgGa10num.setNavegacaoIsInteger(true);
			// This text only gives the field a width at design time; later in this method
			// setTextField replaces the inner field with an integer field limited to 0 to
			// 999999999.
			nvgGa10num.setText("000000000");
			panel1.add(nvgGa10num);
			nvgGa10num.setBounds(48, 10, 93, nvgGa10num.getPreferredSize().height);

			// The vehicle code is limited to 7 characters. The field is disabled later and is
			// filled only through controleAa85codigo from the vehicle of the loaded carga.
			nvgAa85codigo.setMaxLength(7);
			panel1.add(nvgAa85codigo);
			nvgAa85codigo.setBounds(48, 31, 79, nvgAa85codigo.getPreferredSize().height);

			//---- lblAa85nome ----
			lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa85nome);
			lblAa85nome.setBounds(48, 52, 160, 20);
			panel1.add(txtGa10datacria);
			txtGa10datacria.setBounds(48, 73, 100, txtGa10datacria.getPreferredSize().height);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets; the left and top insets are already inside the child
				// coordinates. For panel1 the widest child is lblAa85nome at 48 + 160 = 208, so
				// the width is 208 plus insets.right. The same block is repeated for each panel
				// below.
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
		// The panel gets an explicit size of 214 by 98 in the content pane, which wins over the
		// computed preferred size under a null layout.
		panel1.setBounds(2, 0, 214, 98);

		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder(null, "Orienta\u00e7\u00e3o para a Viagem", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			scrollPane1.setViewportView(txtGa10orienta);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(690, 96, 325, 107);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Ocorr\u00eancias da Carga", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//======== scrollPane3 ========
			{
				scrollPane3.setViewportView(sprOcorrenciasCarga);
			}
			panel4.add(scrollPane3);
			scrollPane3.setBounds(6, 15, 675, 128);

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
		}
		contentPane.add(panel4);
		panel4.setBounds(2, 96, 688, 148);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Check-Out", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label4 ----
			label4.setText("Data");
			panel2.add(label4);
			label4.setBounds(8, 23, 23, 14);
			panel2.add(txtGa10dataout);
			txtGa10dataout.setBounds(47, 16, 100, 21);
			panel2.add(txtGa10horaout);
			txtGa10horaout.setBounds(47, 42, 43, 21);

			//---- label5 ----
			label5.setText("Hora");
			panel2.add(label5);
			label5.setBounds(7, 49, 23, 14);

			//---- label6 ----
			label6.setText("Usu\u00e1rio");
			panel2.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 74), label6.getPreferredSize()));

			//---- lblAa30userOut ----
			lblAa30userOut.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAa30userOut);
			lblAa30userOut.setBounds(47, 67, 100, 21);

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
		panel2.setBounds(217, 0, 153, 98);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Check-In", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- label8 ----
			label8.setText("Data");
			panel3.add(label8);
			label8.setBounds(8, 23, 23, 14);
			panel3.add(txtGa10datain);
			txtGa10datain.setBounds(47, 16, 100, 21);
			panel3.add(txtGa10horain);
			txtGa10horain.setBounds(47, 42, 43, 21);

			//---- label9 ----
			label9.setText("Hora");
			panel3.add(label9);
			label9.setBounds(7, 49, 23, 14);

			//---- label10 ----
			label10.setText("Usu\u00e1rio");
			panel3.add(label10);
			label10.setBounds(new Rectangle(new Point(7, 74), label10.getPreferredSize()));

			//---- lblAa30userin ----
			lblAa30userin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAa30userin);
			lblAa30userin.setBounds(47, 67, 100, 21);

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
		}
		contentPane.add(panel3);
		panel3.setBounds(371, 0, 153, 98);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Retorno", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- label12 ----
			label12.setText("Data");
			panel5.add(label12);
			label12.setBounds(8, 41, 23, 14);
			panel5.add(txtGa10dataretp);
			txtGa10dataretp.setBounds(38, 34, 100, 21);
			panel5.add(txtGa10horaretp);
			txtGa10horaretp.setBounds(38, 60, 43, 21);

			//---- label13 ----
			label13.setText("Hora");
			panel5.add(label13);
			label13.setBounds(7, 67, 23, 14);
			panel5.add(txtGa10horaretr);
			txtGa10horaretr.setBounds(141, 60, 43, 21);
			panel5.add(txtGa10dataretr);
			txtGa10dataretr.setBounds(141, 34, 100, 21);

			//---- label16 ----
			label16.setText("Previsto");
			panel5.add(label16);
			label16.setBounds(new Rectangle(new Point(62, 18), label16.getPreferredSize()));

			//---- label17 ----
			label17.setText("Real");
			panel5.add(label17);
			label17.setBounds(new Rectangle(new Point(170, 18), label17.getPreferredSize()));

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
		panel5.setBounds(525, 0, 247, 98);

		//---- btnDesfazerCheckIn ----
		btnDesfazerCheckIn.setText("Desfazer Check-In");
		btnDesfazerCheckIn.setMnemonic('I');
		// Each button listener only forwards to a private handler method further down, so the
		// behaviour lives in those handlers.
		btnDesfazerCheckIn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnDesfazerCheckInActionPerformed(e);
			}
		});
		contentPane.add(btnDesfazerCheckIn);
		btnDesfazerCheckIn.setBounds(870, 7, 141, 30);

		//---- label18 ----
		label18.setText("Motorista");
		contentPane.add(label18);
		label18.setBounds(new Rectangle(new Point(866, 57), label18.getPreferredSize()));

		//---- lblGa10motorista ----
		lblGa10motorista.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblGa10motorista);
		lblGa10motorista.setBounds(865, 71, 150, 22);

		//---- label22 ----
		label22.setText("Capacidade");
		contentPane.add(label22);
		label22.setBounds(new Rectangle(new Point(742, 207), label22.getPreferredSize()));

		//---- label23 ----
		label23.setText("Documentos");
		contentPane.add(label23);
		label23.setBounds(new Rectangle(new Point(846, 207), label23.getPreferredSize()));

		//---- label24 ----
		label24.setText("Diferen\u00e7a");
		contentPane.add(label24);
		label24.setBounds(new Rectangle(new Point(966, 207), label24.getPreferredSize()));

		//---- txtCapacidade ----
		txtCapacidade.setMaxCasasDecimais(6);
		txtCapacidade.setEditable(false);
		contentPane.add(txtCapacidade);
		txtCapacidade.setBounds(693, 223, 105, txtCapacidade.getPreferredSize().height);

		//---- txtDocumentos ----
		txtDocumentos.setMaxCasasDecimais(6);
		txtDocumentos.setEditable(false);
		contentPane.add(txtDocumentos);
		txtDocumentos.setBounds(800, 223, 105, txtDocumentos.getPreferredSize().height);

		//---- txtDiferenca ----
		txtDiferenca.setMaxCasasDecimais(6);
		txtDiferenca.setEditable(false);
		contentPane.add(txtDiferenca);
		txtDiferenca.setBounds(907, 223, 105, txtDiferenca.getPreferredSize().height);

		//======== panel6 ========
		{
			panel6.setLayout(null);

			//======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				//======== scrollPane2 ========
				{
					// A click on any document row reloads the occurrence and value grids for the
					// selected row. exibeOcorrenciasDocumentos calls the same handler directly
					// after selecting the first row.
					sprDocumentos.addMouseListener(new MouseAdapter() {
						@Override
						public void mouseClicked(MouseEvent e) {
							sprDocumentosMouseClicked(e);
						}
					});
					scrollPane2.setViewportView(sprDocumentos);
				}
				panel7.add(scrollPane2);
				scrollPane2.setBounds(6, 14, 992, 154);

				//======== panel9 ========
				{
					panel9.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
					panel9.setLayout(null);

					//======== scrollPane5 ========
					{
						scrollPane5.setViewportView(sprItensDoc);
					}
					panel9.add(scrollPane5);
					scrollPane5.setBounds(6, 14, 485, 152);

					//---- label20 ----
					label20.setText("Mostrar Itens:");
					panel9.add(label20);
					label20.setBounds(9, 175, 69, 14);

					//---- btnMostrarItensDocumento ----
					btnMostrarItensDocumento.setText("Documento");
					btnMostrarItensDocumento.setMnemonic('D');
					btnMostrarItensDocumento.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnMostrarItensDocumentoActionPerformed(e);
						}
					});
					panel9.add(btnMostrarItensDocumento);
					btnMostrarItensDocumento.setBounds(186, 168, 97, 25);

					//---- btnMostrarTodosItens ----
					btnMostrarTodosItens.setText("Todos");
					btnMostrarTodosItens.setMnemonic('T');
					btnMostrarTodosItens.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnMostrarTodosItensActionPerformed(e);
						}
					});
					panel9.add(btnMostrarTodosItens);
					btnMostrarTodosItens.setBounds(394, 168, 97, 25);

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
				panel7.add(panel9);
				panel9.setBounds(501, 168, 498, 197);

				//======== panel8 ========
				{
					panel8.setLayout(null);

					//======== scrollPane4 ========
					{
						scrollPane4.setViewportView(sprOcorrenciasDoc);
					}
					panel8.add(scrollPane4);
					scrollPane4.setBounds(2, 0, 486, 166);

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
				// The lower-left tab pane switches between the selected document's own occurrences
				// (sprOcorrenciasDoc) and its ga1022 value entries (sprGa1022s); both are refilled
				// on every document selection.
				tabbedPane2.addTab("Ocorr\u00eancias do Documento", panel8);

				//======== panel14 ========
				{
					panel14.setLayout(null);

					//======== scrollPane6 ========
					{
						scrollPane6.setViewportView(sprGa1022s);
					}
					panel14.add(scrollPane6);
					scrollPane6.setBounds(2, 3, 486, 163);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel14.getComponentCount(); i++) {
							Rectangle bounds = panel14.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel14.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel14.setMinimumSize(preferredSize);
						panel14.setPreferredSize(preferredSize);
					}
				}
				tabbedPane2.addTab("Valores - Ocorr\u00eancias da Carga para o Documento", panel14);
				panel7.add(tabbedPane2);
				tabbedPane2.setBounds(7, 169, 494, 195);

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
			panel6.add(panel7);
			panel7.setBounds(0, 0, 1004, 370);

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
		tabbedPane1.addTab("Documentos", panel6);

		//======== panel10 ========
		{
			panel10.setLayout(null);

			//======== scrAnotacoes ========
			{
				scrAnotacoes.setViewportView(sprAnotacoes);
			}
			panel10.add(scrAnotacoes);
			scrAnotacoes.setBounds(3, 3, 998, 339);

			//---- btnIncluirAnotacao ----
			btnIncluirAnotacao.setText("Incluir Anota\u00e7\u00e3o");
			btnIncluirAnotacao.setMnemonic('A');
			btnIncluirAnotacao.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnIncluirAnotacaoActionPerformed(e);
				}
			});
			panel10.add(btnIncluirAnotacao);
			btnIncluirAnotacao.setBounds(839, 344, 162, 26);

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
		tabbedPane1.addTab("Anota\u00e7\u00f5es", panel10);

		//======== panel12 ========
		{
			panel12.setLayout(null);

			//======== panel13 ========
			{
				panel13.setBorder(new TitledBorder(null, "Aprova\u00e7\u00f5es Check-Out", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel13.setLayout(null);

				//======== scrGa104s ========
				{
					scrGa104s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
					scrGa104s.setViewportView(sprGa104s);
				}
				panel13.add(scrGa104s);
				scrGa104s.setBounds(6, 15, 277, 129);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel13.getComponentCount(); i++) {
						Rectangle bounds = panel13.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel13.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel13.setMinimumSize(preferredSize);
					panel13.setPreferredSize(preferredSize);
				}
			}
			panel12.add(panel13);
			panel13.setBounds(5, 4, 290, 150);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel12.getComponentCount(); i++) {
					Rectangle bounds = panel12.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel12.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel12.setMinimumSize(preferredSize);
				panel12.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Aprova\u00e7\u00f5es Check-Out", panel12);
		contentPane.add(tabbedPane1);
		tabbedPane1.setBounds(4, 243, 1009, 399);

		//======== panel11 ========
		{
			panel11.setBorder(new TitledBorder(null, "Km", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel11.setLayout(null);

			//---- label7 ----
			label7.setText("Check-Out");
			panel11.add(label7);
			label7.setBounds(new Rectangle(new Point(9, 15), label7.getPreferredSize()));

			//---- label11 ----
			label11.setText("Check-In");
			panel11.add(label11);
			label11.setBounds(new Rectangle(new Point(9, 54), label11.getPreferredSize()));

			//---- txtGa10kmout ----
			txtGa10kmout.setMaxValue(999999999L);
			panel11.add(txtGa10kmout);
			txtGa10kmout.setBounds(new Rectangle(new Point(9, 29), txtGa10kmout.getPreferredSize()));

			//---- txtGa10kmin ----
			txtGa10kmin.setMaxValue(999999999L);
			panel11.add(txtGa10kmin);
			txtGa10kmin.setBounds(new Rectangle(new Point(9, 70), txtGa10kmin.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel11);
		panel11.setBounds(773, 0, 87, 98);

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
		// pack sizes the window from the content pane's preferred size computed just above; the
		// window is then centred on its owner Frame or Dialog.
		pack();
		setLocationRelativeTo(getOwner());

    // The DAOs come from the RootDAO factory and the Ga10BO from the ProcessoMultitec factory.
    // These calls sit after the widget setup but before the navigation controls, whose callbacks
    // use the DAOs.
    aa30Dao = RootDAO.factory.getAa30DAO();
    aa90Dao = RootDAO.factory.getAa90DAO();
    ga101Dao = RootDAO.factory.getGa101DAO();
    ga102Dao = RootDAO.factory.getGa102DAO();
    ga1021Dao = RootDAO.factory.getGa1021DAO();
    ga1022Dao = RootDAO.factory.getGa1022DAO();
    ga103Dao = RootDAO.factory.getGa103DAO();
    ga104Dao = RootDAO.factory.getGa104DAO();
    ea011Dao = RootDAO.factory.getEa011DAO();
    ga10Bo = ProcessoMultitec.factory.getGa10BO();
    
    // Replaces the navigation's inner field with an integer field limited to 0 to 999999999, which
    // matches the nine-digit placeholder set earlier.
    nvgGa10num.setTextField(new TextFieldInteger(false, true, true, 0l, 999999999l));
    // The vehicle code cannot be typed; it changes only when a carga is loaded and
    // preencherComponentes passes the vehicle id to controleAa85codigo.
    nvgAa85codigo.setHabilitado(false);
    
    // Every carga header field is disabled, so on this screen the only input is the carga number;
    // changes go only through the two action buttons.
    txtGa10datacria.setHabilitado(false);
    txtGa10dataout.setHabilitado(false);
    txtGa10horaout.setHabilitado(false);
    txtGa10datain.setHabilitado(false);
    txtGa10horain.setHabilitado(false);
    txtGa10dataretp.setHabilitado(false);
    txtGa10horaretp.setHabilitado(false);
    txtGa10dataretr.setHabilitado(false);
    txtGa10horaretr.setHabilitado(false);
    txtGa10orienta.setHabilitado(false);
    txtGa10kmout.setHabilitado(false);
    txtGa10kmin.setHabilitado(false);
    
    // Navigation over Ga10 records. The anonymous subclass narrows the search to the current
    // company group and, after each load, fills the extra header fields and reloads every grid.
    controleGa10num = new ControleDeNavegacao(Ga10.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indiceNavegacao) {
				// Restricts navigation to cargas whose ga10agrup equals aa90id; if aa90id were
				// still null the filter would compare against null.
				return ParametrosWhere.createWhere("ga10agrup = :agrup",
																					 "agrup", aa90id);
			}
			@Override
			protected void preencherComponentes(Object[] atributos, int indiceNavegacao) {
				// Fourteen components are registered before the three hidden attributes, so
				// positions 14, 15 and 16 are read here as the vehicle id and the check-out and
				// check-in user ids. Reordering the registrations below would shift these indices.
				if (atributos != null && atributos.length > 0) {
					controleAa85codigo.setObjetoIdTextFieldNavegacao(atributos[14]);

					// The user ids are resolved to names through aa30Dao; a missing id shows an
					// empty label instead of calling the DAO with null.
					Long idUserOut = (Long) atributos[15];
					lblAa30userOut.setText(idUserOut != null ? aa30Dao.findUserById(idUserOut) : "");
					
					Long idUserIn = (Long) atributos[16];
					lblAa30userin.setText(idUserIn != null ? aa30Dao.findUserById(idUserIn) : "");
				} else {
					controleAa85codigo.setObjetoIdTextFieldNavegacao(null);
					lblAa30userOut.setText("");
					lblAa30userin.setText("");
				}
				
				// The base class fills the registered components after the vehicle and user fields
				// have been set here.
				super.preencherComponentes(atributos, indiceNavegacao);
				
				// Runs after the base fill so that controleGa10num.getObjeto() already holds the
				// carga just loaded, or null, which exibeOcorrenciasDocumentos checks.
				exibeOcorrenciasDocumentos();
			}
		};
		// Each visible component is bound to a Ga10 attribute by name, and the order of these
		// calls decides the attribute positions read in preencherComponentes.
		controleGa10num.adicionaComponente(nvgGa10num, "ga10num");
		controleGa10num.adicionaComponente(txtGa10datacria, "ga10datacria");
		controleGa10num.adicionaComponente(txtGa10dataretp, "ga10dataretp");
		controleGa10num.adicionaComponente(txtGa10horaretp, "ga10horaretp");
		controleGa10num.adicionaComponente(txtGa10dataretr, "ga10dataretr");
		controleGa10num.adicionaComponente(txtGa10horaretr, "ga10horaretr");
		controleGa10num.adicionaComponente(lblGa10motorista, "ga10motorista");
		controleGa10num.adicionaComponente(txtGa10orienta, "ga10orienta");
		controleGa10num.adicionaComponente(txtGa10dataout, "ga10dataout");
		controleGa10num.adicionaComponente(txtGa10horaout, "ga10horaout");
		controleGa10num.adicionaComponente(txtGa10datain, "ga10datain");
		controleGa10num.adicionaComponente(txtGa10horain, "ga10horain");
		controleGa10num.adicionaComponente(txtGa10kmout, "ga10kmout");
		controleGa10num.adicionaComponente(txtGa10kmin, "ga10kmin");
		// Hidden attributes are loaded with the record but shown nowhere; preencherComponentes
		// reads them by position at 14, 15 and 16.
		controleGa10num.adicionaAtributoOculto("ga10veiculo");
		controleGa10num.adicionaAtributoOculto("ga10userout");
		controleGa10num.adicionaAtributoOculto("ga10userin");
		
		// Vehicle lookup: sets the code, the name label and the capacity box. The capacity box
		// then feeds the difference computed in calcularTotais.
		controleAa85codigo = new ControleDeNavegacao(Aa85.class);
    controleAa85codigo.adicionaComponente(nvgAa85codigo, "aa85codigo");
    controleAa85codigo.adicionaComponente(lblAa85nome, "aa85nome");
    controleAa85codigo.adicionaComponente(txtCapacidade, "aa85capac");
    
    // Grid of carga occurrences, filled in exibeOcorrenciasDocumentos. Its columns are not
    // editable and it allows no insertion or deletion, so it only displays data.
    sprOcorrenciasCarga.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(6).setEditavel(false));
    sprOcorrenciasCarga.adicionaColuna(new ColunaString().setNome("Ocorrência").setLarguraTexto(30).setEditavel(false));
    sprOcorrenciasCarga.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999.99D)).setNome("Valor").setLarguraTexto(12).setEditavel(false));
    // The status combo starts with no items; windowLoad adds the entries from the ga101stat legend
    // so that the stored codes display as text.
    sprOcorrenciasCarga.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Status").setLarguraTexto(16).setEditavel(false));
    sprOcorrenciasCarga.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(50).setEditavel(false));
    // The hidden column keeps the whole Ga101 object for each row, so a row can be traced back to
    // its record without another query.
    sprOcorrenciasCarga.adicionaColuna(new ColunaObject().setNome("Instancia").setVisivel(false));
    sprOcorrenciasCarga.setPermiteInclusao(false);
    sprOcorrenciasCarga.setPermiteExclusao(false);
    // JTable's AUTO_RESIZE_OFF keeps the configured column widths and lets the grid scroll
    // horizontally instead of squeezing the columns into the viewport.
    sprOcorrenciasCarga.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    sprOcorrenciasCarga.configuraSpread();
        
    sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0l, 99999l).setNome("Docum").setLarguraTexto(5).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaString().setNome("Empresa").setLarguraTexto(7).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(4).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setLarguraTexto(9).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(20).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Entrega").setLarguraTexto(13).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaData().setNome("Dt. Entrega").setLarguraTexto(10).setEditavel(false));
    // These four value columns are named by campoTotal1 to campoTotal4. Rows are written and read
    // with those same strings, so the names here must equal the ones used in
    // exibeOcorrenciasDocumentos and calcularTotais.
    sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome(campoTotal1).setLarguraTexto(15).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome(campoTotal2).setLarguraTexto(15).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome(campoTotal3).setLarguraTexto(15).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome(campoTotal4).setLarguraTexto(15).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaString().setNome("Região Entrega").setLarguraTexto(30).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaString().setNome("Município Entrega").setLarguraTexto(20).setEditavel(false));
    sprDocumentos.adicionaColuna(new ColunaString().setNome("Orientações").setLarguraTexto(50).setEditavel(false));
    // Hidden per-row data: ga102id and ea01id identify the document, while ga1021s and ga1022s
    // cache the occurrence and value sets loaded for that row. The click and item handlers read
    // them instead of querying again.
    sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("ga102id").setVisivel(false));
    sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
    sprDocumentos.adicionaColuna(new ColunaObject().setNome("ga1021s").setVisivel(false));
    sprDocumentos.adicionaColuna(new ColunaObject().setNome("ga1022s").setVisivel(false));
    sprDocumentos.setPermiteInclusao(false);
    sprDocumentos.setPermiteExclusao(false);
    sprDocumentos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    sprDocumentos.configuraSpread();
    
    sprOcorrenciasDoc.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(6).setEditavel(false));
    sprOcorrenciasDoc.adicionaColuna(new ColunaString().setNome("Ocorrência").setLarguraTexto(30).setEditavel(false));
    sprOcorrenciasDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999999.99D)).setNome("Valor").setLarguraTexto(12).setEditavel(false));
    sprOcorrenciasDoc.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Status").setLarguraTexto(16).setEditavel(false));
    sprOcorrenciasDoc.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(50).setEditavel(false));
    sprOcorrenciasDoc.adicionaColuna(new ColunaObject().setNome("Instancia").setVisivel(false));
    sprOcorrenciasDoc.setPermiteInclusao(false);
    sprOcorrenciasDoc.setPermiteExclusao(false);
    sprOcorrenciasDoc.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    sprOcorrenciasDoc.configuraSpread();
    
    // Item grid shared by both item buttons; Docum holds the document's row number from
    // sprDocumentos, so items can be matched to their document when all of them are listed
    // together.
    sprItensDoc.adicionaColuna(new ColunaInteger(false, true, 0l, 99999l).setNome("Docum").setLarguraTexto(5).setEditavel(false));
    sprItensDoc.adicionaColuna(new ColunaInteger(false, true, 0l, 999l).setNome("Item").setLarguraTexto(3).setEditavel(false));
    sprItensDoc.adicionaColuna(new ColunaString().setNome("MPS").setLarguraTexto(3).setEditavel(false));
    sprItensDoc.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(15).setEditavel(false));
    sprItensDoc.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
    sprItensDoc.adicionaColuna(new ColunaString().setNome("UMV").setLarguraTexto(6).setEditavel(false));
    sprItensDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome(campoTotal1).setLarguraTexto(15).setEditavel(false));
    sprItensDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome(campoTotal2).setLarguraTexto(15).setEditavel(false));
    sprItensDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome(campoTotal3).setLarguraTexto(15).setEditavel(false));
    sprItensDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome(campoTotal4).setLarguraTexto(15).setEditavel(false));
    sprItensDoc.setPermiteInclusao(false);
    sprItensDoc.setPermiteExclusao(false);
    sprItensDoc.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    sprItensDoc.configuraSpread();
    
    // Annotation grid; the operation combo gets its legend in windowLoad, and the rows come from
    // mostrarAnotacoes.
    sprAnotacoes.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Operação").setLarguraTexto(19).setEditavel(false));
    sprAnotacoes.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(120).setEditavel(false));
    sprAnotacoes.adicionaColuna(new ColunaString().setNome("Usuário").setLarguraTexto(30).setEditavel(false));
    sprAnotacoes.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
    sprAnotacoes.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(5).setEditavel(false));
    sprAnotacoes.setPermiteInclusao(false);
    sprAnotacoes.setPermiteExclusao(false);
    sprAnotacoes.configuraSpread();
    
    // Check-out approvals grid. The user column is a navigation column that controleGa104user
    // fills per row from the approving user's id.
    sprGa104s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Usuário").setLarguraTexto(13).setEditavel(false));
    sprGa104s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
    sprGa104s.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(10).setEditavel(false));
    sprGa104s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
    sprGa104s.setPermiteExclusao(false);
    sprGa104s.setPermiteInclusao(false);
    sprGa104s.configuraSpread();
    
    // Value entries of the selected document: the Campo column receives the name looked up in
    // mapValoresNomes and Valor the stored amount.
    sprGa1022s.adicionaColuna(new ColunaString().setNome("Campo").setLarguraTexto(120).setEditavel(false));
    sprGa1022s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome("Valor").setLarguraTexto(15).setEditavel(false));
    sprGa1022s.setPermiteExclusao(false);
    sprGa1022s.setPermiteInclusao(false);
    sprGa1022s.configuraSpread();
    
    // Binds the approvals grid's user column to Aa30, showing aa30user, so mostrarAprovacoes can
    // set a user id per row with setObjetoIdSpread.
    controleGa104user = new ControleDeNavegacao(Aa30.class);
    controleGa104user.adicionaComponente(sprGa104s, "aa30user", "Usuário", true);
    
    // When the caller asks for it, the check-in undo button is disabled for the life of this
    // screen.
    if (bloqueiaDesfazerCheckIn)
    	btnDesfazerCheckIn.setHabilitado(false);
    
    // In dialog mode the carga number is disabled in windowLoad, so focus starts on the item
    // button; otherwise it starts on the carga number.
    super.setComponenteFocoInicial(idCarga != null ? btnMostrarItensDocumento : nvgGa10num);
    
    // Explicit tab order across the four main controls.
    super.setFocusOrder(nvgGa10num, btnMostrarItensDocumento, btnMostrarTodosItens, btnDesfazerCheckIn);
  }
  
  @Override
  protected boolean isTarefaValida() {    
    try {
      // The group id for module GA. Without it nothing on this screen can be filtered, so its
      // absence is raised as a ValidacaoException and reported by the first catch below.
      aa90id = RootDAO.getIdAgrupamento("GA");
      
      if (aa90id == null)
        throw new ValidacaoException("Não foi encontrado agrupamento de empresas para a empresa ativa.");
      
      Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
      
      // The same two-step lookup is repeated for each of the four value fields: read the number,
      // then use it to build the key of the display-name parameter.
      this.total1 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL1", "SGE");
      if (this.total1 == null) {
        Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL1 - SGE não encontrado.", TipoMensagem.INFORMATION);
        return false;
      }
      
      // The parameter key depends on the number just read: if total1 were 7, the key would be
      // NOMEVALOR followed by StringUtils.ajustarCampo(7, 3).
      String nomeValor1 = "NOMEVALOR" + StringUtils.ajustarCampo(this.total1.intValue(), 3);
      
      this.campoTotal1 = ab01DAO.findOneStringByCcp(nomeValor1, "CAS");
      if (this.campoTotal1 == null) {
        Mensagem.exibirMensagem("Parâmetro " + nomeValor1 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
        return false;
      }
      
      this.total2 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL2", "SGE");
      if (this.total2 == null) {
        Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL2 - SGE não encontrado.", TipoMensagem.INFORMATION);
        return false;
      }
      
      String nomeValor2 = "NOMEVALOR" + StringUtils.ajustarCampo(this.total2.intValue(), 3);
      
      this.campoTotal2 = ab01DAO.findOneStringByCcp(nomeValor2, "CAS");
      if (this.campoTotal2 == null) {
        Mensagem.exibirMensagem("Parâmetro " + nomeValor2 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
        return false;
      }
      
      this.total3 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL3", "SGE");
      if (this.total3 == null) {
        Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL3 - SGE não encontrado.", TipoMensagem.INFORMATION);
        return false;
      }
      
      String nomeValor3 = "NOMEVALOR" + StringUtils.ajustarCampo(this.total3.intValue(), 3);
      
      this.campoTotal3 = ab01DAO.findOneStringByCcp(nomeValor3, "CAS");
      if (this.campoTotal3 == null) {
        Mensagem.exibirMensagem("Parâmetro " + nomeValor3 + " - CAS não encontrado.", TipoMensagem.INFORMATION);
        return false;
      }
      
      this.total4 = ab01DAO.findOneDecimalByCcp("CAMPOTOTAL4", "SGE");
      if (this.total4 == null) {
        Mensagem.exibirMensagem("Parâmetro CAMPOTOTAL4 - SGE não encontrado.", TipoMensagem.INFORMATION);
        return false;
      }
      
      // The fourth lookup builds the key inline, and the error message rebuilds the same key so it
      // names the exact parameter that was missing.
      this.campoTotal4 = ab01DAO.findOneStringByCcp("NOMEVALOR" + StringUtils.ajustarCampo(this.total4.intValue(), 3), "CAS");
      if (this.campoTotal4 == null) {
        Mensagem.exibirMensagem("Parâmetro NOMEVALOR" + StringUtils.ajustarCampo(this.total4.intValue(), 3) + " - CAS não encontrado.", TipoMensagem.INFORMATION);
        return false;
      }
      
      // Built only after all four names and numbers are known, so the map never holds a null name
      // from a failed lookup.
      this.mapValores = new HashMap<>();
      this.mapValores.put(this.campoTotal1, this.total1.intValue());
      this.mapValores.put(this.campoTotal2, this.total2.intValue());
      this.mapValores.put(this.campoTotal3, this.total3.intValue());
      this.mapValores.put(this.campoTotal4, this.total4.intValue());
      
      // Name lookup by value-field number, provided by the Ab01 business object and used to label
      // the ga1022 entries.
      this.mapValoresNomes = ProcessoMultitec.factory.getAb01BO().comporCposNomeVlrsByNumero();
      
      return true;
    } catch (MultitecRuntimeException e) {
      Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
      return false;
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
      return false;
    }
  }
  
  @Override
  protected void windowLoad() {
    // The legends are added to combo columns that were created with no items, so the stored
    // status, delivery and operation codes display as their legend text.
    Aa131DAO legendaDAO = RootDAO.factory.getAa131DAO();
    
    ((ColunaComboBox)this.sprOcorrenciasCarga.getColuna("Status")).addItens(legendaDAO.findLegendaByNome("ga101stat"));
    ((ColunaComboBox)this.sprDocumentos.getColuna("Entrega")).addItens(legendaDAO.findLegendaByNome("ga102entrega"));
    ((ColunaComboBox)this.sprOcorrenciasDoc.getColuna("Status")).addItens(legendaDAO.findLegendaByNome("ga1021stat"));
    ((ColunaComboBox)this.sprAnotacoes.getColuna("Operação")).addItens(legendaDAO.findLegendaByNome("ga103operacao"));
    
    // Assumes the group found in isTarefaValida exists; its code and name are appended to the
    // window title after four spaces.
    Aa90 aa = this.aa90Dao.get(this.aa90id, false);
    setTitle(getTitle() + "    " + aa.getAa90codigo() + " - " + aa.getAa90nome());
    
    // Dialog mode: the carga number is disabled first and then the carga is loaded by id, which
    // triggers preencherComponentes and fills every grid.
    if (this.idCarga != null) {
      nvgGa10num.setHabilitado(false);
      controleGa10num.setObjetoIdTextFieldNavegacao(this.idCarga);
    }
  }
  
  /**
   * Calcula totais de Documentos e Capacidade da carga
   */
  private void calcularTotais() {
    try {
      // With no document rows the boxes keep the zeros set by exibeOcorrenciasDocumentos just
      // before this call.
      if (sprDocumentos.getRowCount() == 0)
        return;
      
      // Starts at zero and adds each row's campoTotal1 value through Decimal.sum.
      Decimal totalCarga = new Decimal(0);
      for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
        //totais de valor
        totalCarga = totalCarga.sum(sprDocumentos.getValorDecimal(i, campoTotal1));
      }
      
      //exibe informação dos totais
      txtDocumentos.setValor(totalCarga);
      // The difference reads both values back from the text fields, so it uses the capacity shown
      // by controleAa85codigo and the total just written.
      txtDiferenca.setValor(txtCapacidade.getValorDecimal().subtract(txtDocumentos.getValorDecimal()));
    } catch (Exception e) {
      // Any failure is rethrown as a MultitecRuntimeException, which exibeOcorrenciasDocumentos
      // wraps again with its own message.
      throw new MultitecRuntimeException("Erro ao calcular totais.", e);
    }
  }

  /**
   * Exibe a Carga selecionada
   * 
   * 1 - Busca as ocorrências da carga<br>
   * 2 - monta a lista dos documentos<br>
   * 3 - seleciona o primeiro documento<br>
   * 4 - dispara o evento mouseClicked no componente sprDocumentos
   */
  private void exibeOcorrenciasDocumentos() {
    // The wait cursor is set first and restored in finally, so even a failed load returns the
    // normal cursor.
    try {
      this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      
      //limpa os controles da tela
      sprOcorrenciasCarga.apagarSpread();
      // All seven grids are cleared before loading; the fill loops below write rows from index 0,
      // so stale rows from the previous carga would otherwise mix with the new ones.
      sprGa104s.apagarSpread();
      sprDocumentos.apagarSpread();
      sprOcorrenciasDoc.apagarSpread();
      sprGa1022s.apagarSpread();
      sprItensDoc.apagarSpread();
      sprAnotacoes.apagarSpread();
      
      // Totals are reset to zero; they stay zero when no carga is selected or the carga has no
      // documents.
      txtDocumentos.setValor(new Decimal(0));
      txtDiferenca.setValor(new Decimal(0));
      
      // With no carga selected the method stops after clearing, which leaves the screen empty.
      if (controleGa10num.getObjeto() != null) {
      	Long idGa10 = controleGa10num.getObjeto().getValorId();
      	
        // Occurrences of the carga; each Ga101 fills one row and is also stored in the hidden
        // Instancia column.
        List lista = this.ga101Dao.findOcorrenciasCargaById(this.aa90id, idGa10);
        if (lista != null && lista.size() > 0) {
          // The row index starts at 0 and rises with each addRow, so the values are written to the
          // row just appended.
          int linha = 0;
          for (Ga101 ga101 : (List<Ga101>)lista) {
            this.sprOcorrenciasCarga.addRow();
            this.sprOcorrenciasCarga.setValueAt(ga101.getGa01().getGa01codigo(), linha, "Código");
            this.sprOcorrenciasCarga.setValueAt(ga101.getGa01().getGa01nome(), linha, "Ocorrência");
            this.sprOcorrenciasCarga.setValueAt(ga101.getGa101valor(), linha, "Valor");
            this.sprOcorrenciasCarga.setValueAt(ga101.getGa101stat(), linha, "Status");
            this.sprOcorrenciasCarga.setValueAt(ga101.getGa101obs(), linha, "Observação");
            this.sprOcorrenciasCarga.setValueAt(ga101, linha, "Instancia");
            linha++;
          }
        }
        
        // Approvals are loaded before the documents; mostrarAprovacoes clears its own grid, so it
        // can also be called on its own.
        mostrarAprovacoes(idGa10);
        
        //mostra os documentos
        ListResultSet rs = this.ga102Dao.findDocumentosByIdCarga(this.aa90id, idGa10, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
        
        // The query receives the four value-field numbers so the result set holds the matching
        // ea01vlrN columns read below.
        if (rs != null && rs.size() > 0) {
          for (int i = 0; i < rs.size(); i++) {
            this.sprDocumentos.addRow();
            // Docum is a 1-based row number shown to the user: the third document gets 3. The item
            // grids copy this number to show which document an item belongs to.
            this.sprDocumentos.setValueAt(Integer.valueOf(i + 1), i, "Docum");
            this.sprDocumentos.setValueAt(rs.getString(i, "aa65codigo"), i, "Empresa");
            this.sprDocumentos.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
            this.sprDocumentos.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
            this.sprDocumentos.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
            this.sprDocumentos.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
            this.sprDocumentos.setValueAt(rs.getString(i, "aa80na"), i, "Nome");
            this.sprDocumentos.setValueAt(rs.getInteger(i, "ga102entrega"), i, "Entrega");
            this.sprDocumentos.setValueAt(rs.getDate(i, "ea01dtentrega"), i, "Dt. Entrega");
            // The result column is chosen by number: with total1 = 3 the value comes from
            // "ea01vlr3" and goes into the column named campoTotal1.
            this.sprDocumentos.setValueAt(rs.getDecimal(i, "ea01vlr" + total1.intValue()), i, this.campoTotal1);
            this.sprDocumentos.setValueAt(rs.getDecimal(i, "ea01vlr" + total2.intValue()), i, this.campoTotal2);
            this.sprDocumentos.setValueAt(rs.getDecimal(i, "ea01vlr" + total3.intValue()), i, this.campoTotal3);
            this.sprDocumentos.setValueAt(rs.getDecimal(i, "ea01vlr" + total4.intValue()), i, this.campoTotal4);
            this.sprDocumentos.setValueAt(rs.getString(i, "aa64nome"), i, "Região Entrega");
            this.sprDocumentos.setValueAt(rs.getString(i, "aa601nome"), i, "Município Entrega");
            //vo's
            this.sprDocumentos.setValueAt(rs.getLong(i, "ea01id"), i, "ea01id");
            
            // Each document's ga102 id is kept in a hidden column and used right away to fetch
            // that document's occurrences and value entries.
            Long idGa102 = rs.getLong(i, "ga102id");
            this.sprDocumentos.setValueAt(idGa102, i, "ga102id");
            
            // Both sets are loaded for every document during this pass and cached in hidden
            // columns, so later row clicks need no database access.
            Set ga1021s = ga1021Dao.findOcorrenciasCargaDocById(idGa102);
            this.sprDocumentos.setValueAt(ga1021s, i, "ga1021s");
            
            Set ga1022s = ga1022Dao.findValoresCargaDocById(idGa102);
            this.sprDocumentos.setValueAt(ga1022s, i, "ga1022s");
          }
          
          // The first document is selected so the per-document grids show something as soon as a
          // carga loads.
          sprDocumentos.setRowSelectionInterval(0, 0);
          
          // The click handler ignores its event argument, so null is passed to reuse it for the
          // first row.
          sprDocumentosMouseClicked(null);
        }
        
        // Annotations and totals are loaded even when the carga has no documents.
        mostrarAnotacoes(idGa10);
        
        //calcula os totais
        calcularTotais();
      }
    } catch(Exception ex) {
      // Errors are rethrown to the caller, preencherComponentes, rather than shown here.
      throw new MultitecRuntimeException("Erro ao exibir ocorrências e documentos.", ex);
    } finally {
      // Restores the normal cursor on every exit path.
      this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }

  /**
   * Appends one row per annotation, writing from row 0 upward. It does not clear sprAnotacoes, so
   * callers must clear it first, as exibeOcorrenciasDocumentos and the add-annotation handler do.
   */
  private void mostrarAnotacoes(Long idCarga) {
    ListResultSet rs;
    rs = ga103Dao.findAnotacoesByIdCarga(aa90id, idCarga);
    // A null or empty result adds no rows.
    if (rs != null && rs.size() > 0)
      for (int i=0; i < rs.size(); i++) {
        sprAnotacoes.addRow();
        sprAnotacoes.setValueAt(rs.getInteger(i,"ga103operacao"), i, "Operação");
        sprAnotacoes.setValueAt(rs.getString(i,"ga103descr"), i, "Descrição");
        sprAnotacoes.setValueAt(rs.getString(i,"aa30nome"), i, "Usuário");
        sprAnotacoes.setValueAt(rs.getDate(i,"ga103data"), i, "Data");
        sprAnotacoes.setValueAt(rs.getTime(i,"ga103hora"), i, "Hora");
      }
  }
  
	/**
	 * Clears and refills the check-out approvals grid for a carga; each Ga104 gives the approving
	 * user, date and time of one row.
	 */
	private void mostrarAprovacoes(Long idCarga) {
		sprGa104s.apagarSpread();
		List<Ga104> ga104s = ga104Dao.findAprovacoesCargaCheckOutById(aa90id, idCarga);
		
		if (ga104s != null && ga104s.size() > 0) {
			int linha = 0;
			for (Ga104 ga104 : ga104s) {
				// Null entries in the list are skipped without taking a row, because linha only
				// advances after a row is filled.
				if (ga104 == null)
					continue;
				
				sprGa104s.addRow();
				// A missing user writes a null id into the user column of that row instead of
				// failing.
				controleGa104user.setObjetoIdSpread(ga104.getAa30() == null ? null : ga104.getAa30().getAa30id(), linha);
				sprGa104s.setValueAt(ga104.getGa104data(), linha, "Data");
				sprGa104s.setValueAt(ga104.getGa104hora(), linha, "Hora");
				sprGa104s.setValueAt(ga104, linha, "instancia");
				linha++;
			}
		}
	}
  
  /**
   * Refills the per-document grids for the selected document row from the sets cached in its
   * hidden columns. The event parameter is not read, so the method is also called directly with
   * null.
   */
  private void sprDocumentosMouseClicked(MouseEvent evt) {
    try {
      //limpa o controle
      sprOcorrenciasDoc.apagarSpread();
      // The three dependent grids are cleared before the guards, so an empty or unselected
      // document grid also leaves them empty.
      sprItensDoc.apagarSpread();
      sprGa1022s.apagarSpread();
      
      if (sprDocumentos.getRowCount() == 0)
        return;
      
      if (sprDocumentos.getSelectedRow() < 0)
        return;
      
      //ocorrências do documento
      Set ocorrencias = (Set)sprDocumentos.getValueAt(sprDocumentos.getSelectedRow(), "ga1021s");
      // Occurrences of the selected document, one row per Ga1021, each with its object kept in the
      // hidden Instancia column.
      if (ocorrencias != null && ocorrencias.size() > 0) {
        int linha = 0;
        for (Ga1021 ga1021 : (Set<Ga1021>)ocorrencias) {
          this.sprOcorrenciasDoc.addRow();
          this.sprOcorrenciasDoc.setValueAt(ga1021.getGa01().getGa01codigo(), linha, "Código");
          this.sprOcorrenciasDoc.setValueAt(ga1021.getGa01().getGa01nome(), linha, "Ocorrência");
          this.sprOcorrenciasDoc.setValueAt(ga1021.getGa1021valor(), linha, "Valor");
          this.sprOcorrenciasDoc.setValueAt(ga1021.getGa1021stat(), linha, "Status");
          this.sprOcorrenciasDoc.setValueAt(ga1021.getGa1021obs(), linha, "Observação");
          this.sprOcorrenciasDoc.setValueAt(ga1021, linha, "Instancia");
          linha++;
        }
      }
      
      //valores do documento
      Set valoresDoc = (Set)sprDocumentos.getValueAt(sprDocumentos.getSelectedRow(), "ga1022s");
      // Value entries of the selected document. Each ga1022campo is looked up in mapValoresNomes,
      // and a number with no entry in that map leaves the Campo cell null.
      if (valoresDoc != null && valoresDoc.size() > 0) {
        int linha = 0;
        for (Ga1022 ga1022 : (Set<Ga1022>)valoresDoc) {
          sprGa1022s.addRow();
          sprGa1022s.setValueAt(mapValoresNomes.get(ga1022.getGa1022campo()), linha, "Campo");
          sprGa1022s.setValueAt(ga1022.getGa1022valor(), linha, "Valor");
          linha++;
        }
      }
    } catch (Exception ex) {
      // Errors are shown here rather than rethrown, so a failed click leaves the screen usable.
      TelaErro.trataErro(ex, "Erro ao clicar no documento.");
    }
  }
  
  /**
   * Lists the items of the selected document only. The document id and its Docum number come from
   * the selected row of sprDocumentos, and the items are queried each time the button is pressed.
   */
  private void btnMostrarItensDocumentoActionPerformed(ActionEvent evt) {
    try {
      //limpa o controle
      sprItensDoc.apagarSpread();
      
      if (sprDocumentos.getRowCount() == 0)
        return;
      
      if (sprDocumentos.getSelectedRow() < 0)
        return;
      
      // ea01id comes from the hidden column filled in exibeOcorrenciasDocumentos.
      Long ea01id = sprDocumentos.getValorLong(sprDocumentos.getSelectedRow(), "ea01id");
      Integer docum = sprDocumentos.getValorInteger(sprDocumentos.getSelectedRow(), "Docum");
      
      // As with the documents, the four value-field numbers pick which ea011vlrN columns come
      // back, for example "ea011vlr3" when total1 is 3.
      ListResultSet itens = this.ea011Dao.findByIdDoc(ea01id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
      if (itens != null && itens.size() > 0) {
        for (int i = 0; i < itens.size(); i++) {
          sprItensDoc.addRow();
          sprItensDoc.setValueAt(docum, i, "Docum");
          sprItensDoc.setValueAt(itens.getInteger(i, "ea011seq"), i, "Item");
          // ab50mps code 0 is shown as M, 1 as P and any other value as S; a null code would throw
          // here and go to the catch below.
          sprItensDoc.setValueAt(itens.getInteger(i, "ab50mps").equals(Integer.valueOf(0)) ? "M" : ((itens.getInteger(i, "ab50mps").equals(Integer.valueOf(1))) ? "P" : "S"), i, "MPS");
          sprItensDoc.setValueAt(itens.getString(i, "ab50codigo"), i, "Código");
          sprItensDoc.setValueAt(itens.getString(i, "aa50na"), i, "Descrição");
          sprItensDoc.setValueAt(itens.getString(i, "ea011umv"), i, "UMV");
          sprItensDoc.setValueAt(itens.getDecimal(i, "ea011vlr" + total1.intValue()), i, this.campoTotal1);
          sprItensDoc.setValueAt(itens.getDecimal(i, "ea011vlr" + total2.intValue()), i, this.campoTotal2);
          sprItensDoc.setValueAt(itens.getDecimal(i, "ea011vlr" + total3.intValue()), i, this.campoTotal3);
          sprItensDoc.setValueAt(itens.getDecimal(i, "ea011vlr" + total4.intValue()), i, this.campoTotal4);
        }
      }
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao mostrar itens do documento selecionado.");
    }
  }
  
  /**
   * Lists the items of every document in the carga, one query per document, in one grid.
   */
  private void btnMostrarTodosItensActionPerformed(ActionEvent evt) {
    try {
      //limpa o controle
      sprItensDoc.apagarSpread();
      
      if (sprDocumentos.getRowCount() == 0)
        return;
      
      // x is the running row index across all documents, while j restarts at 0 for each document.
      // If the first document has 2 items and the second has 3, the second document's items go to
      // rows 2, 3 and 4.
      int x = 0;
      //para cada documento da carga
      for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
        Long ea01id = sprDocumentos.getValorLong(i, "ea01id");
        Integer docum = sprDocumentos.getValorInteger(i, "Docum");
        
        //mostra os itens do documento
        ListResultSet itens = this.ea011Dao.findByIdDoc(ea01id, total1.intValue(), total2.intValue(), total3.intValue(), total4.intValue());
        if (itens != null && itens.size() > 0) {
          for (int j = 0; j < itens.size(); j++) {
            sprItensDoc.addRow();
            sprItensDoc.setValueAt(docum, x, "Docum");
            sprItensDoc.setValueAt(itens.getInteger(j, "ea011seq"), x, "Item");
            sprItensDoc.setValueAt(itens.getInteger(j, "ab50mps").equals(Integer.valueOf(0)) ? "M" : ((itens.getInteger(j, "ab50mps").equals(Integer.valueOf(1))) ? "P" : "S"), x, "MPS");
            sprItensDoc.setValueAt(itens.getString(j, "ab50codigo"), x, "Código");
            sprItensDoc.setValueAt(itens.getString(j, "aa50na"), x, "Descrição");
            sprItensDoc.setValueAt(itens.getString(j, "ea011umv"), x, "UMV");
            sprItensDoc.setValueAt(itens.getDecimal(j, "ea011vlr" + total1.intValue()), x, this.campoTotal1);
            sprItensDoc.setValueAt(itens.getDecimal(j, "ea011vlr" + total2.intValue()), x, this.campoTotal2);
            sprItensDoc.setValueAt(itens.getDecimal(j, "ea011vlr" + total3.intValue()), x, this.campoTotal3);
            sprItensDoc.setValueAt(itens.getDecimal(j, "ea011vlr" + total4.intValue()), x, this.campoTotal4);
            x++;
          } // for
        } // if
      } // for
    } catch (Exception ex) {
      TelaErro.trataErro(ex, "Erro ao mostrar itens de todos os documentos.");
    }
  }
  
  /**
   * Undoes the check-in of the loaded carga through Ga10BO after three checks and a confirmation,
   * asking first for the text of the annotation. The undo runs inside a MultitecSwingThread with a
   * progress message.
   */
  private void btnDesfazerCheckInActionPerformed(ActionEvent evt) {
    try {
    	// The first check refuses when no carga is loaded.
    	if (controleGa10num.getObjeto() == null) {
    		Mensagem.exibirMensagem("Não foi informada carga para ser desfeito o check-in.");
    		return;
    	}
    	
    	// The check-in date shown on screen is the test: without it there is no check-in to undo.
    	if (txtGa10datain.getValorDate() == null) {
    		Mensagem.exibirMensagem("Check-In ainda não efetuado para esta carga.");
    		return;
    	}
    	
      //Questiona se deve prosseguir com o processo
      if (Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
        return;
      
      // The annotation window is shown, its descricaoJustificativa field is read after setVisible
      // returns, and only then is the window disposed; the final copy is what the background task
      // uses.
      TelaDescrAnotacao t = new TelaDescrAnotacao("Check in desfeito");
      t.setVisible(true);
      final String descricao = t.descricaoJustificativa; 
      t.dispose();
      
      // The business object receives this thread's control before the call, and returning true
      // reports success to iniciaExecucao.
      MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Desfazendo Check-In", true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          ga10Bo.setControleThread(getControleThread());
          ga10Bo.desfazerCheckIn((Ga10)controleGa10num.getObjeto(), descricao);
          return true;
        }
      };
      
      // Only a successful run shows the message and changes the screen.
      if (thread.iniciaExecucao()) {
      	Mensagem.exibirMensagem("Check-In desfeito com sucesso!");
        
    		// Standalone: the navigation is reset to no carga, which clears the screen through
    		// preencherComponentes. Dialog: the dialog is closed, since it was opened for this one
    		// carga.
    		if (idCarga == null)
    			controleGa10num.setObjetoIdTextFieldNavegacao(null);
    		else
    			dispose();
      }
    } catch (ValidacaoException e) {
      // Validation failures from the business object appear as warnings; other errors go to the
      // error screen.
      Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao desfazer check-in.");
    }
  }
  
  
  /**
   * Adds an annotation to the loaded carga after a confirmation and a text prompt, then reloads
   * only the annotation grid.
   */
  private void btnIncluirAnotacaoActionPerformed(ActionEvent evt) {
    try {
      if (controleGa10num.getObjeto()==null) {
        Mensagem.exibirMensagem("Não foi informada carga para incluir anotação.");
        return;
      }
      
      //Questiona se deve prosseguir com o processo
      if (Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
        return;
      
      TelaDescrAnotacao t = new TelaDescrAnotacao("Inclusão de Anotação");
      t.setVisible(true);
      final String descr = t.descricaoJustificativa; 
      t.dispose();
      
      MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Incluindo Anotação", true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          ga10Bo.setControleThread(getControleThread());
          // Operation code 9 is passed with the carga and the text typed in the annotation window.
          ga10Bo.incluirAnotacao((Ga10)controleGa10num.getObjeto(), 9, descr);
          return true;
        }
      };
      if (thread.iniciaExecucao()) {
        Mensagem.exibirMensagem("Anotação incluída com sucesso!");
        // The grid is cleared before the reload because mostrarAnotacoes writes from row 0 and
        // does not clear it.
        sprAnotacoes.apagarSpread();
        Long idCarga = controleGa10num.getObjeto().getValorId();
        mostrarAnotacoes(idCarga);
      }
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao incluir anotação.");
    }
  }

  /**
   * The getters below return the widgets and state fields as they stand; they compute nothing.
   */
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

  public ScrollPane getScrollPane1() {
    return scrollPane1;
  }

  public TextArea getTxtGa10orienta() {
    return txtGa10orienta;
  }

  public Panel getPanel4() {
    return panel4;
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

  public Label getLabel20() {
    return label20;
  }

  public Button getBtnMostrarItensDocumento() {
    return btnMostrarItensDocumento;
  }

  public Button getBtnMostrarTodosItens() {
    return btnMostrarTodosItens;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public Label getLabel4() {
    return label4;
  }

  public TextFieldData getTxtGa10dataout() {
    return txtGa10dataout;
  }

  public TextFieldHora getTxtGa10horaout() {
    return txtGa10horaout;
  }

  public Label getLabel5() {
    return label5;
  }

  public Label getLabel6() {
    return label6;
  }

  public Label getLblAa30userOut() {
    return lblAa30userOut;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public Label getLabel8() {
    return label8;
  }

  public TextFieldData getTxtGa10datain() {
    return txtGa10datain;
  }

  public TextFieldHora getTxtGa10horain() {
    return txtGa10horain;
  }

  public Label getLabel9() {
    return label9;
  }

  public Label getLabel10() {
    return label10;
  }

  public Label getLblAa30userin() {
    return lblAa30userin;
  }

  public Panel getPanel5() {
    return panel5;
  }

  public Label getLabel12() {
    return label12;
  }

  public TextFieldData getTxtGa10dataretp() {
    return txtGa10dataretp;
  }

  public TextFieldHora getTxtGa10horaretp() {
    return txtGa10horaretp;
  }

  public Label getLabel13() {
    return label13;
  }

  public TextFieldHora getTxtGa10horaretr() {
    return txtGa10horaretr;
  }

  public TextFieldData getTxtGa10dataretr() {
    return txtGa10dataretr;
  }

  public Label getLabel16() {
    return label16;
  }

  public Label getLabel17() {
    return label17;
  }

  public Button getBtnDesfazerCheckIn() {
    return btnDesfazerCheckIn;
  }

  public Label getLabel18() {
    return label18;
  }

  public Label getLblGa10motorista() {
    return lblGa10motorista;
  }

  public Label getLabel22() {
    return label22;
  }

  public Label getLabel23() {
    return label23;
  }

  public Label getLabel24() {
    return label24;
  }

  public TextFieldDecimal getTxtCapacidade() {
    return txtCapacidade;
  }

  public TextFieldDecimal getTxtDocumentos() {
    return txtDocumentos;
  }

  public TextFieldDecimal getTxtDiferenca() {
    return txtDiferenca;
  }

  public TabbedPane getTabbedPane1() {
    return tabbedPane1;
  }

  public Panel getPanel9() {
    return panel9;
  }

  public Panel getPanel10() {
    return panel10;
  }

  public ScrollPane getScrAnotacoes() {
    return scrAnotacoes;
  }

  public Spread getSprAnotacoes() {
    return sprAnotacoes;
  }

  public Button getBtnIncluirAnotacao() {
    return btnIncluirAnotacao;
  }

  public Panel getPanel11() {
    return panel11;
  }

  public Label getLabel7() {
    return label7;
  }

  public Label getLabel11() {
    return label11;
  }

  public TextFieldInteger getTxtGa10kmout() {
    return txtGa10kmout;
  }

  public TextFieldInteger getTxtGa10kmin() {
    return txtGa10kmin;
  }

  /**
   * Null until isTarefaValida has found the company group.
   */
  public Long getAa90id() {
    return aa90id;
  }

  public Aa30DAO getAa30Dao() {
    return aa30Dao;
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

  public Ga103DAO getGa103Dao() {
    return ga103Dao;
  }

  public Ea011DAO getEa011Dao() {
    return ea011Dao;
  }

  public Ga10BO getGa10Bo() {
    return ga10Bo;
  }

  public ControleDeNavegacao getControleGa10num() {
    return controleGa10num;
  }

  public ControleDeNavegacao getControleAa85codigo() {
    return controleAa85codigo;
  }

  /**
   * Null until isTarefaValida completes; it then holds up to four display-name-to-number entries.
   */
  public Map<String, Integer> getMapValores() {
    return mapValores;
  }

  /**
   * Null when the screen was opened from a Frame.
   */
  public Long getIdCarga() {
    return idCarga;
  }

  public boolean isBloqueiaDesfazerCheckIn() {
    return bloqueiaDesfazerCheckIn;
  }

	public Panel getPanel12() {
		return panel12;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public ScrollPane getScrGa104s() {
		return scrGa104s;
	}

	public Spread getSprGa104s() {
		return sprGa104s;
	}

	public Ga104DAO getGa104Dao() {
		return ga104Dao;
	}

	public ControleDeNavegacao getControleGa104user() {
		return controleGa104user;
	}

	/**
	 * The four totals are null until isTarefaValida has read their parameters.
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
	 * The four names are null until isTarefaValida has read their parameters.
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
