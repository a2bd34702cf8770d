/*
 * Swing screen titled "Remessa para Cobrança" that builds a batch (movimento) of Da02 documents
 * for the Ab45 record chosen in the Banco panel, then saves it, exports it, deletes it or prints
 * its slips. initComponents lays out the filter panels and the sprDa02s grid with absolute bounds,
 * wires the navigation controls and defines the grid columns. windowLoad then sets up the range
 * pairs and shows the next batch number. Leaving the Ab45 code field clears the grid, loads the
 * last nosso número and can offer an open batch, which exibirDocumentosByMovimento loads. Importar
 * appends filtered documents with new nosso números, and the Documento panel adds single
 * documents. Gravar checks the grid and passes a MultiMap of its rows to SCF3001BO, while
 * Exportar, Emitir Boleto and Excluir Movimento open other screens for the batch in txtNumMovim.
 */
package sam.cliente.swing.tarefas.scf;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpec;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Color;
import java.awt.Container;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.scf.SCF3001BO;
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
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab451DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da022;

/**
 * Every method reads and writes grid cells by column header text, such as "Nosso Número",
 * "Instancia" or the two-line "Em\n Mov". These strings act as shared keys, so each must match the
 * name given in initComponents exactly, line break included.
 */
@SuppressWarnings("unchecked")
public class SCF3001 extends TelaProcesso {

	private Panel panel1;
	private Label labelDa11ent;
	private Label labelDa11ent2;
	private TextFieldNavegacao nvgAb80Inicial;
	private TextFieldNavegacao nvgAb80Final;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	/**
	 * Range picker over the two Ab80 controls. Its getWhereInicialFinal supplies the entity filter
	 * that btnImportarActionPerformed passes to the document query.
	 */
	private ButtonList btlAb80;
	private Panel panel3;
	private Label labelDa11ent3;
	private Label labelDa11ent4;
	/**
	 * The Vencimento range is passed as dates to the import query. It defaults to a very wide
	 * span, so in practice it filters nothing unless the user narrows it.
	 */
	private TextFieldData txtVctoInicial;
	private TextFieldData txtVctoFinal;
	private Panel panel6;
	private TextFieldNavegacao nvgAb15tipoIni;
	private Label lblAb15DescrIni;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15tipoFin;
	private Label lblAb15DescrFin;
	private Label labelDa11ent7;
	private Label labelDa11ent8;
	private Panel panel8;
	private TextFieldNavegacao nvgAb02portIni;
	private Label lblAb02descrIni;
	private TextFieldNavegacao nvgAb02portFin;
	private Label lblAb02descrFin;
	private ButtonList btlAb02;
	private Label labelDa11ent9;
	private Label labelDa11ent10;
	private Panel panel7;
	private TextFieldNavegacao nvgAb19operIni;
	private Label lblAb19descrIni;
	private TextFieldNavegacao nvgAb19operFin;
	private Label lblAb19descrFin;
	private ButtonList btlAb19;
	private Label labelDa11ent11;
	private Label labelDa11ent12;
	private Panel panel4;
	private Label labelDa11ent5;
	private Label labelDa11ent6;
	private TextFieldData txtEmisInicial;
	private TextFieldData txtEmisFinal;
	private Panel panel2;
	private Label label1;
	/**
	 * Number of an existing batch to load, edit, export, print or delete. When it is empty, Gravar
	 * creates a new batch using the next number, and most handlers branch on whether
	 * getValorInteger returns null.
	 */
	private TextFieldInteger txtNumMovim;
	private Button btnImpMovimento;
	private Panel panel5;
	private TextFieldNavegacao nvgAb45Codigo;
	private Label lblAb45nome;
	private Label label2;
	/**
	 * Read-only display of the next batch number from findProximoMovimento. It is refreshed at
	 * load time, just before and after a save, and after a deletion.
	 */
	private TextFieldInteger txtMovimento;
	private Label label4;
	/**
	 * Read-only last nosso número stored for the selected Ab45. Import and renumbering start from
	 * it, and it is reloaded after every save attempt and every deletion.
	 */
	private TextFieldInteger txtNossoNum;
	private Panel pnlDocumentos;
	private ScrollPane scrollPane1;
	/**
	 * Grid of documents for the batch. The hidden-purpose column Instancia holds the Da02 object
	 * behind each row, and Gravar builds its save data from these rows.
	 */
	private Spread sprDa02s;
	private Label label3;
	private Label label8;
	/**
	 * Disabled total field. Different handlers fill it either with the sum of all rows or with the
	 * sum of the selected rows only.
	 */
	private TextFieldDecimal txtTotal;
	private Panel panel10;
	private Label label5;
	private Label label6;
	private Label label7;
	private Label label9;
	/**
	 * Number, tipo, série and parcela in the Documento panel identify one document to add by hand.
	 * Leaving the parcela field triggers the lookup.
	 */
	private TextFieldInteger txtDa02num;
	private TextFieldNavegacao nvgDa02tipo;
	private Label lblDa02tipo;
	private TextFieldString txtDa02serie;
	private TextFieldString txtDa02parcela;
	private Button btnRefazerNossoNum;
	private Panel panel11;
	private Label label11;
	private Label label12;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel panel9;
	private Button btnImportar;
	private Button btnGravar;
	private Button btnEmitirBoleto;
	private Button btnExportar;
	private Button btnExcluirMovimento;
	/**
	 * Passed straight to the import query as a flag next to the filter ranges. Its label says it
	 * widens the search to documents already sent or already in a batch.
	 */
	private CheckBox chkDocEnviados;
	private CheckBox chkNaoConsDocEmisIgualVcto;
	private ControleDeNavegacao controleAb80Inicial;
	private ControleDeNavegacao controleAb80Final;
	private ControleDeNavegacao controleAb15tipoIni;
	private ControleDeNavegacao controleAb15tipoFin;
	private ControleDeNavegacao controleAb02portIni;
	private ControleDeNavegacao controleAb02portFin;
	private ControleDeNavegacao controleAb19operIni;
	private ControleDeNavegacao controleAb19operFin;
	private ControleDeNavegacao controleAb45;
	private ControleDeNavegacao controleAb02;
	private ControleDeNavegacao controleAb19;
	private ControleDeNavegacao controleDa02tipo;
	private Ab451DAO ab451Dao;
	private Da02DAO da02Dao;
	private Da022DAO da022Dao;
	/**
	 * Business object used on the event thread to generate nosso números and check digits. The
	 * save path instead fetches its own instance so it can attach the worker's thread controller.
	 */
	private SCF3001BO scf3001bo;
	/**
	 * The Ab45 handled at the last focus-lost of the bank code. Re-entering the same id returns
	 * early, so tabbing through the field does not wipe the grid.
	 */
	private Ab45 ab45Anterior;
	
	/**
	 * Cria a tela de Remessa para Cobrança
	 */
	public SCF3001(Frame parent) {
		// setBounds runs after initComponents, so it overrides both the size from pack() and the
		// centring done there. The window therefore opens at 1024x768, offset 100,100.
		super(parent);
		setTitle("SCF3001 - Remessa para Cobrança");
		initComponents();
		setBounds(100, 100, 1024, 768);
	}
	
	/**
	 * Builds every widget with absolute bounds, then gets the DAOs and the business object, resets
	 * the default ranges, binds the navigation controls, defines the grid columns and sets the
	 * focus order. The grid columns must all be added before configuraSpread, and every handler
	 * later finds them by their names.
	 */
	protected void initComponents() {
		///////////////////////////////////////////////////////////////////////////////////////
		// Inicializa os componentes graficos
		///////////////////////////////////////////////////////////////////////////////////////
		panel1 = new Panel();
		labelDa11ent = new Label();
		labelDa11ent2 = new Label();
		nvgAb80Inicial = new TextFieldNavegacao();
		nvgAb80Final = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80 = new ButtonList();
		panel3 = new Panel();
		labelDa11ent3 = new Label();
		labelDa11ent4 = new Label();
		txtVctoInicial = new TextFieldData();
		txtVctoFinal = new TextFieldData();
		panel6 = new Panel();
		nvgAb15tipoIni = new TextFieldNavegacao();
		lblAb15DescrIni = new Label();
		btlAb15 = new ButtonList();
		nvgAb15tipoFin = new TextFieldNavegacao();
		lblAb15DescrFin = new Label();
		labelDa11ent7 = new Label();
		labelDa11ent8 = new Label();
		panel8 = new Panel();
		nvgAb02portIni = new TextFieldNavegacao();
		lblAb02descrIni = new Label();
		nvgAb02portFin = new TextFieldNavegacao();
		lblAb02descrFin = new Label();
		btlAb02 = new ButtonList();
		labelDa11ent9 = new Label();
		labelDa11ent10 = new Label();
		panel7 = new Panel();
		nvgAb19operIni = new TextFieldNavegacao();
		lblAb19descrIni = new Label();
		nvgAb19operFin = new TextFieldNavegacao();
		lblAb19descrFin = new Label();
		btlAb19 = new ButtonList();
		labelDa11ent11 = new Label();
		labelDa11ent12 = new Label();
		panel4 = new Panel();
		labelDa11ent5 = new Label();
		labelDa11ent6 = new Label();
		txtEmisInicial = new TextFieldData();
		txtEmisFinal = new TextFieldData();
		panel2 = new Panel();
		label1 = new Label();
		txtNumMovim = new TextFieldInteger();
		btnImpMovimento = new Button();
		panel5 = new Panel();
		nvgAb45Codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		label2 = new Label();
		txtMovimento = new TextFieldInteger();
		label4 = new Label();
		txtNossoNum = new TextFieldInteger();
		pnlDocumentos = new Panel();
		scrollPane1 = new ScrollPane();
		sprDa02s = new Spread();
		label3 = new Label();
		label8 = new Label();
		txtTotal = new TextFieldDecimal();
		panel10 = new Panel();
		label5 = new Label();
		label6 = new Label();
		label7 = new Label();
		label9 = new Label();
		txtDa02num = new TextFieldInteger();
		nvgDa02tipo = new TextFieldNavegacao();
		lblDa02tipo = new Label();
		txtDa02serie = new TextFieldString();
		txtDa02parcela = new TextFieldString();
		btnRefazerNossoNum = new Button();
		panel11 = new Panel();
		label11 = new Label();
		label12 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		panel9 = new Panel();
		btnImportar = new Button();
		btnGravar = new Button();
		btnEmitirBoleto = new Button();
		btnExportar = new Button();
		btnExcluirMovimento = new Button();
		chkDocEnviados = new CheckBox();
		chkNaoConsDocEmisIgualVcto = new CheckBox();
		
		CellConstraints cc = new CellConstraints();
		//======== this ========
		Container contentPane = getContentPane();
		// Null layout throughout. Each panel and widget is placed with setBounds, so moving
		// something means editing its coordinates, and the preferred-size blocks below derive
		// sizes from those bounds.
		contentPane.setLayout(null);
		
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Entidades",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			
			// ---- labelDa11ent ----
			labelDa11ent.setText("Inicial");
			panel1.add(labelDa11ent);
			labelDa11ent.setBounds(7, 22, 29, 14);
			
			// ---- labelDa11ent2 ----
			labelDa11ent2.setText("Final");
			panel1.add(labelDa11ent2);
			labelDa11ent2.setBounds(7, 47, 29, 14);
			
			// ---- nvgAb80Inicial ----
			nvgAb80Inicial.setMaxLength(10);
			panel1.add(nvgAb80Inicial);
			nvgAb80Inicial.setBounds(36, 16, 99, 20);
			
			// ---- nvgAb80Final ----
			nvgAb80Final.setMaxLength(10);
			panel1.add(nvgAb80Final);
			nvgAb80Final.setBounds(36, 41, 99, 20);
			
			// ---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(138, 16, 265, 20);
			
			// ---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(138, 41, 265, 20);
			
			// ---- btlAb80 ----
			panel1.add(btlAb80);
			btlAb80.setBounds(409, 23, 40, 31);
			
			{
				// Compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge of any child, plus the
				// right and bottom insets. For example, btlAb80 at x=409 with width 40 gives a
				// width of 449 before insets. Left and top insets are already part of the child
				// coordinates.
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
		panel1.setBounds(3, 43, 456, 70);
		
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Vencimento",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);
			
			// ---- labelDa11ent3 ----
			labelDa11ent3.setText("Inicial");
			panel3.add(labelDa11ent3);
			labelDa11ent3.setBounds(8, 22, 30, 14);
			
			// ---- labelDa11ent4 ----
			labelDa11ent4.setText("Final");
			panel3.add(labelDa11ent4);
			labelDa11ent4.setBounds(8, 47, 30, 14);
			
			// ---- txtVctoInicial ----
			txtVctoInicial.setText("01/01/1900");
			panel3.add(txtVctoInicial);
			txtVctoInicial.setBounds(41, 16, 100, 20);
			
			// ---- txtVctoFinal ----
			txtVctoFinal.setText("31/12/2099");
			panel3.add(txtVctoFinal);
			txtVctoFinal.setBounds(41, 41, 100, 20);
			
			{
				// Compute preferred size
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
		panel3.setBounds(729, 43, 151, 70);
		
		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Documentos",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);
			
			// ---- nvgAb15tipoIni ----
			nvgAb15tipoIni.setMaxLength(5);
			panel6.add(nvgAb15tipoIni);
			nvgAb15tipoIni.setBounds(38, 16, 67, 20);
			
			// ---- lblAb15DescrIni ----
			lblAb15DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb15DescrIni);
			lblAb15DescrIni.setBounds(107, 16, 174, 20);
			
			// ---- btlAb15 ----
			panel6.add(btlAb15);
			btlAb15.setBounds(283, 25, 40, 31);
			
			// ---- nvgAb15tipoFin ----
			nvgAb15tipoFin.setMaxLength(5);
			panel6.add(nvgAb15tipoFin);
			nvgAb15tipoFin.setBounds(38, 41, 67, 20);
			
			// ---- lblAb15DescrFin ----
			lblAb15DescrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb15DescrFin);
			lblAb15DescrFin.setBounds(107, 41, 174, 20);
			
			// ---- labelDa11ent7 ----
			labelDa11ent7.setText("Inicial");
			panel6.add(labelDa11ent7);
			labelDa11ent7.setBounds(8, 22, 30, 14);
			
			// ---- labelDa11ent8 ----
			labelDa11ent8.setText("Final");
			panel6.add(labelDa11ent8);
			labelDa11ent8.setBounds(8, 47, 30, 14);
			
			{
				// Compute preferred size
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
		panel6.setBounds(3, 112, 331, 70);
		
		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Portador",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);
			
			// ---- nvgAb02portIni ----
			nvgAb02portIni.setMaxLength(4);
			panel8.add(nvgAb02portIni);
			nvgAb02portIni.setBounds(36, 17, 58, 20);
			
			// ---- lblAb02descrIni ----
			lblAb02descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb02descrIni);
			lblAb02descrIni.setBounds(97, 17, 188, 20);
			
			// ---- nvgAb02portFin ----
			nvgAb02portFin.setMaxLength(4);
			panel8.add(nvgAb02portFin);
			nvgAb02portFin.setBounds(36, 42, 58, 20);
			
			// ---- lblAb02descrFin ----
			lblAb02descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel8.add(lblAb02descrFin);
			lblAb02descrFin.setBounds(97, 42, 188, 20);
			
			// ---- btlAb02 ----
			panel8.add(btlAb02);
			btlAb02.setBounds(289, 25, 40, 31);
			
			// ---- labelDa11ent9 ----
			labelDa11ent9.setText("Inicial");
			panel8.add(labelDa11ent9);
			labelDa11ent9.setBounds(6, 23, 29, 14);
			
			// ---- labelDa11ent10 ----
			labelDa11ent10.setText("Final");
			panel8.add(labelDa11ent10);
			labelDa11ent10.setBounds(6, 48, 29, 14);
			
			{
				// Compute preferred size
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
		panel8.setBounds(335, 112, 336, 70);
		
		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Operação",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);
			
			// ---- nvgAb19operIni ----
			nvgAb19operIni.setMaxLength(2);
			panel7.add(nvgAb19operIni);
			nvgAb19operIni.setBounds(35, 17, 49, 20);
			
			// ---- lblAb19descrIni ----
			lblAb19descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb19descrIni);
			lblAb19descrIni.setBounds(87, 17, 198, 20);
			
			// ---- nvgAb19operFin ----
			nvgAb19operFin.setMaxLength(2);
			panel7.add(nvgAb19operFin);
			nvgAb19operFin.setBounds(35, 42, 49, 20);
			
			// ---- lblAb19descrFin ----
			lblAb19descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel7.add(lblAb19descrFin);
			lblAb19descrFin.setBounds(87, 42, 198, 20);
			
			// ---- btlAb19 ----
			panel7.add(btlAb19);
			btlAb19.setBounds(289, 25, 40, 31);
			
			// ---- labelDa11ent11 ----
			labelDa11ent11.setText("Inicial");
			panel7.add(labelDa11ent11);
			labelDa11ent11.setBounds(6, 23, 29, 14);
			
			// ---- labelDa11ent12 ----
			labelDa11ent12.setText("Final");
			panel7.add(labelDa11ent12);
			labelDa11ent12.setBounds(6, 48, 29, 14);
			
			{
				// Compute preferred size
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
		contentPane.add(panel7);
		panel7.setBounds(674, 112, 336, 70);
		
		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Emissão",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			
			// ---- labelDa11ent5 ----
			labelDa11ent5.setText("Inicial");
			panel4.add(labelDa11ent5);
			labelDa11ent5.setBounds(8, 22, 30, 14);
			
			// ---- labelDa11ent6 ----
			labelDa11ent6.setText("Final");
			panel4.add(labelDa11ent6);
			labelDa11ent6.setBounds(8, 47, 30, 14);
			
			// ---- txtEmisInicial ----
			txtEmisInicial.setText("01/01/1900");
			panel4.add(txtEmisInicial);
			txtEmisInicial.setBounds(41, 16, 100, 20);
			
			// ---- txtEmisFinal ----
			txtEmisFinal.setText("31/12/2099");
			panel4.add(txtEmisFinal);
			txtEmisFinal.setBounds(41, 41, 100, 20);
			
			{
				// Compute preferred size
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
		panel4.setBounds(575, 43, 151, 70);
		
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Movimento",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			
			// ---- label1 ----
			label1.setText("N\u00famero");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 35), label1.getPreferredSize()));
			
			// ---- txtNumMovim ----
			txtNumMovim.setMaxValue(999999999L);
			// Default display is turned off, so an untouched batch field stays empty. The handlers
			// rely on an empty value reading as null, meaning "no batch".
			txtNumMovim.setExibeDefault(false);
			txtNumMovim.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// Lets an empty batch number skip the Importar button when tabbing. See
					// txtNumMovimFocusLost.
					txtNumMovimFocusLost(e);
				}
			});
			panel2.add(txtNumMovim);
			txtNumMovim.setBounds(49, 28, 70, txtNumMovim.getPreferredSize().height);
			
			// ---- btnImpMovimento ----
			btnImpMovimento.setText("Importar");
			btnImpMovimento.setMnemonic('M');
			btnImpMovimento.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Loads the batch named in txtNumMovim into the grid, replacing its rows.
					btnImpMovimentoActionPerformed(e);
				}
			});
			panel2.add(btnImpMovimento);
			btnImpMovimento.setBounds(7, 68, 112, 31);
			
			{
				// Compute preferred size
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
		panel2.setBounds(883, 2, 127, 110);
		
		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Banco",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);
			
			// ---- nvgAb45Codigo ----
			nvgAb45Codigo.setMaxLength(4);
			nvgAb45Codigo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// Leaving the bank code field is the single point where a change of Ab45
					// resets the grid, the last nosso número, the Emitir Boleto state and the
					// batch number.
					nvgAb45CodigoFocusLost(e);
				}
			});
			panel5.add(nvgAb45Codigo);
			nvgAb45Codigo.setBounds(8, 15, 58, nvgAb45Codigo.getPreferredSize().height);
			
			// ---- lblAb45nome ----
			lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb45nome);
			lblAb45nome.setBounds(68, 15, 327, 20);
			
			// ---- label2 ----
			label2.setText("Movimento");
			panel5.add(label2);
			label2.setBounds(new Rectangle(new Point(464, 21), label2.getPreferredSize()));
			
			// ---- txtMovimento ----
			txtMovimento.setMaxValue(999999999L);
			// Filled only by code, from findProximoMovimento, so the user cannot type a batch
			// number here. Existing batches are entered in txtNumMovim instead.
			txtMovimento.setEnabled(false);
			panel5.add(txtMovimento);
			txtMovimento.setBounds(519, 14, 70, txtMovimento.getPreferredSize().height);
			
			// ---- label4 ----
			label4.setText("Último nosso número");
			panel5.add(label4);
			label4.setBounds(671, 21, 102, label4.getPreferredSize().height);
			
			// ---- txtNossoNum ----
			txtNossoNum.setMaxValue(999999999999L);
			// Nosso números go up to twelve digits, beyond the int range, so this field works with
			// longs. Callers read it with getValorLong.
			txtNossoNum.setWorkLong(true);
			txtNossoNum.setEnabled(false);
			txtNossoNum.setText("000000000000");
			panel5.add(txtNossoNum);
			txtNossoNum.setBounds(776, 14, 91, txtNossoNum.getPreferredSize().height);
			
			{
				// Compute preferred size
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
		panel5.setBounds(3, 2, 876, 42);
		
		//======== pnlDocumentos ========
		{
			pnlDocumentos.setBorder(new TitledBorder(null, "Documentos para Remessa",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlDocumentos.setLayout(null);
			
			//======== scrollPane1 ========
			{
				
				// ---- sprDa02s ----
				sprDa02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				sprDa02s.addKeyListener(new KeyAdapter() {
					@Override
					public void keyPressed(KeyEvent e) {
						// Any key press in the grid recomputes txtTotal from the selected rows.
						sprDa02sKeyPressed(e);
					}
				});
				sprDa02s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						// A single click sums the selected rows, and a double click also opens the
						// document screen.
						sprDa02sMouseClicked(e);
					}
				});
				scrollPane1.setViewportView(sprDa02s);
			}
			pnlDocumentos.add(scrollPane1);
			scrollPane1.setBounds(6, 24, 995, 344);
			
			// ---- label3 ----
			label3.setText("<html><b>F7 para excluir documentos</html>");
			pnlDocumentos.add(label3);
			// The y of -1 puts the hint text on the titled border line, out of the way of the grid
			// below.
			label3.setBounds(845, -1, 157, label3.getPreferredSize().height);
			
			// ---- label8 ----
			label8.setText("Total dos documentos");
			pnlDocumentos.add(label8);
			label8.setBounds(new Rectangle(new Point(768, 377), label8.getPreferredSize()));
			
			// ---- txtTotal ----
			txtTotal.setEnabled(false);
			pnlDocumentos.add(txtTotal);
			txtTotal.setBounds(878, 370, 121, txtTotal.getPreferredSize().height);
			
			//======== panel10 ========
			{
				panel10.setBorder(new TitledBorder(null, "Documento",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel10.setLayout(null);
				
				// ---- label5 ----
				label5.setText("N\u00famero");
				panel10.add(label5);
				label5.setBounds(new Rectangle(new Point(8, 13), label5.getPreferredSize()));
				
				// ---- label6 ----
				label6.setText("Tipo");
				panel10.add(label6);
				label6.setBounds(new Rectangle(new Point(90, 13), label6.getPreferredSize()));
				
				// ---- label7 ----
				label7.setText("S\u00e9rie");
				panel10.add(label7);
				label7.setBounds(new Rectangle(new Point(296, 13), label7.getPreferredSize()));
				
				// ---- label9 ----
				label9.setText("Parcela");
				panel10.add(label9);
				label9.setBounds(new Rectangle(new Point(350, 13), label9.getPreferredSize()));
				
				// ---- txtDa02num ----
				txtDa02num.setMaxValue(999999999L);
				// The number field starts at 0 rather than empty, so the lookup always receives a
				// number even before the user types one.
				txtDa02num.setText("0");
				panel10.add(txtDa02num);
				txtDa02num.setBounds(8, 27, 69, 21);
				
				// ---- nvgDa02tipo ----
				nvgDa02tipo.setMaxLength(5);
				panel10.add(nvgDa02tipo);
				nvgDa02tipo.setBounds(90, 27, 67, 21);
				
				// ---- lblDa02tipo ----
				lblDa02tipo.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel10.add(lblDa02tipo);
				lblDa02tipo.setBounds(159, 27, 119, 21);
				
				// ---- txtDa02serie ----
				txtDa02serie.setMaxLength(4);
				panel10.add(txtDa02serie);
				txtDa02serie.setBounds(296, 27, 36, 21);
				
				// ---- txtDa02parcela ----
				txtDa02parcela.setMaxLength(5);
				txtDa02parcela.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						// The single-document lookup runs on leaving the parcela field, so the
						// number, tipo and série must be filled in first.
						txtDa02parcelaFocusLost(e);
					}
				});
				panel10.add(txtDa02parcela);
				txtDa02parcela.setBounds(350, 27, 43, 21);
				
				{
					// Compute preferred size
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
			pnlDocumentos.add(panel10);
			panel10.setBounds(5, 368, 404, 54);
			
			// ---- btnRefazerNossoNum ----
			btnRefazerNossoNum.setText("Refazer Nosso N\u00famero");
			btnRefazerNossoNum.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Regenerates nosso números for eligible grid rows. Rows are not added or
					// removed.
					btnRefazerNossoNumActionPerformed(e);
				}
			});
			pnlDocumentos.add(btnRefazerNossoNum);
			btnRefazerNossoNum.setBounds(new Rectangle(new Point(186, 1), btnRefazerNossoNum.getPreferredSize()));
			
			{
				// Compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDocumentos.getComponentCount(); i++) {
					Rectangle bounds = pnlDocumentos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDocumentos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDocumentos.setMinimumSize(preferredSize);
				pnlDocumentos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDocumentos);
		pnlDocumentos.setBounds(3, 198, 1008, 426);
		
		//======== panel11 ========
		{
			panel11.setBorder(new TitledBorder(null, "N\u00famero",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel11.setLayout(null);
			
			// ---- label11 ----
			label11.setText("Final");
			panel11.add(label11);
			label11.setBounds(7, 48, 22, 14);
			
			// ---- label12 ----
			label12.setText("Inicial");
			panel11.add(label12);
			label12.setBounds(7, 23, 27, 14);
			
			// ---- txtNumDocIni ----
			txtNumDocIni.setMaxValue(999999999L);
			// Defaults match the field limits of 0 and 999999999, so the document number filter
			// covers every value until the user narrows it.
			txtNumDocIni.setText("0");
			panel11.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(39, 16), txtNumDocIni.getPreferredSize()));
			
			// ---- txtNumDocFin ----
			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999999");
			panel11.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(39, 41), txtNumDocFin.getPreferredSize()));
			
			{
				// Compute preferred size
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
		panel11.setBounds(460, 43, 116, 70);
		
		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es Auxiliares",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			// FormLayout for the action buttons. Odd columns are label gaps, and the buttons sit
			// in columns 2, 4, 6, 8 and 10. Column 10 is at least 50 horizontal dialog units wide,
			// and the single button row is 18 vertical dialog units high.
			panel9.setLayout(new FormLayout(
					new ColumnSpec[] {
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec(ColumnSpec.FILL, Sizes.DEFAULT, 1),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(50), 1),
							new ColumnSpec(ColumnSpec.LEFT, Sizes.DLUX3, FormSpec.NO_GROW),
							new ColumnSpec("1pt")
					},
					new RowSpec[] {
							new RowSpec(RowSpec.FILL, Sizes.dluY(18), FormSpec.NO_GROW),
							FormFactory.LINE_GAP_ROWSPEC
					}));
			
			// ---- btnImportar ----
			btnImportar.setText("Importar");
			btnImportar.setMnemonic('I');
			btnImportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnImportarActionPerformed(e);
				}
			});
			// The cell constraints are column, row and alignment. FILL vertically stretches the
			// button to the 18-dlu row height.
			panel9.add(btnImportar, cc.xy(2, 1, CellConstraints.DEFAULT, CellConstraints.FILL));
			
			// ---- btnGravar ----
			btnGravar.setText("Gravar");
			btnGravar.setMnemonic('G');
			btnGravar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGravarActionPerformed(e);
				}
			});
			panel9.add(btnGravar, cc.xy(4, 1, CellConstraints.DEFAULT, CellConstraints.FILL));
			
			// ---- btnEmitirBoleto ----
			btnEmitirBoleto.setText("Emitir Boleto");
			btnEmitirBoleto.setMnemonic('B');
			btnEmitirBoleto.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnEmitirBoletoActionPerformed(e);
				}
			});
			panel9.add(btnEmitirBoleto, cc.xy(6, 1));
			
			// ---- btnExportar ----
			btnExportar.setText("Exportar Arquivo");
			btnExportar.setMnemonic('E');
			btnExportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar, cc.xy(8, 1, CellConstraints.DEFAULT, CellConstraints.FILL));
			
			// ---- btnExcluirMovimento ----
			btnExcluirMovimento.setText("Excluir Movimento");
			btnExcluirMovimento.setMnemonic('X');
			btnExcluirMovimento.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExcluirMovimentoActionPerformed(e);
				}
			});
			// Excluir Movimento fills both directions of the widest, 50-dlu column.
			panel9.add(btnExcluirMovimento, cc.xy(10, 1, CellConstraints.FILL, CellConstraints.FILL));
		}
		contentPane.add(panel9);
		// Only the height comes from the FormLayout preferred size. The width is fixed to match
		// pnlDocumentos above it.
		panel9.setBounds(3, 623, 1008, panel9.getPreferredSize().height);
		
		// ---- chkDocEnviados ----
		chkDocEnviados.setText("Considerar documentos enviados e/ou em movimento");
		chkDocEnviados.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(chkDocEnviados);
		chkDocEnviados.setBounds(690, 180, 318, 16);
		
		// ---- chkNaoConsDocEmisIgualVcto ----
		chkNaoConsDocEmisIgualVcto.setText("Não considerar documentos com data de emissão igual a data de vencimento ");
		contentPane.add(chkNaoConsDocEmisIgualVcto);
		// Width comes from the label's preferred size, because the long text must not be clipped.
		chkNaoConsDocEmisIgualVcto.setBounds(5, 180, chkNaoConsDocEmisIgualVcto.getPreferredSize().width, 16);
		
		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Same bounds-based sizing for the content pane. The pack() that follows uses it to
			// size the dialog.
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
		
		// DAOs and the business object come from the shared factories here, after the widgets
		// exist. windowLoad and every handler use them, so they must be set before the screen is
		// shown.
		ab451Dao = RootDAO.factory.getAb451DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da022Dao = RootDAO.factory.getDa022DAO();
		scf3001bo = ProcessoMultitec.factory.getSCF3001BO();
		
		// Values are set explicitly through setValor, so the range is in place as numbers and not
		// only as display text.
		txtNumDocIni.setValor(0);
		txtNumDocFin.setValor(999999999);
		
		// With setExibeDefault(true) and the wide date spans written back, the import query gets
		// the full range for any date field the user leaves alone.
		txtEmisInicial.setExibeDefault(true);
		txtEmisFinal.setExibeDefault(true);
		txtEmisInicial.setText("01/01/1900");
		txtEmisFinal.setText("31/12/2099");
		txtVctoInicial.setExibeDefault(true);
		txtVctoFinal.setExibeDefault(true);
		txtVctoInicial.setText("01/01/1900");
		txtVctoFinal.setText("31/12/2099");
		
		// Each ControleDeNavegacao links a code field and a label to Ab80 properties by name: the
		// code field to ab80codigo and the label to aa80na.
		controleAb80Inicial = new ControleDeNavegacao(Ab80.class);
		controleAb80Inicial.adicionaComponente(nvgAb80Inicial, "ab80codigo");
		controleAb80Inicial.adicionaComponente(lblAa80naInicial, "aa80na");
		
		controleAb80Final = new ControleDeNavegacao(Ab80.class);
		controleAb80Final.adicionaComponente(nvgAb80Final, "ab80codigo");
		controleAb80Final.adicionaComponente(lblAa80naFinal, "aa80na");
		
		// The ButtonList receives a title, column specs written as "property;header", and the
		// initial and final controls. From these it builds the range clause that
		// getWhereInicialFinal returns.
		btlAb80.configurarButtonList(this,
				"Entidades",
				new String[]{"ab80codigo;Código", "aa80na;Nome"},
				controleAb80Inicial, controleAb80Final);
		
		///////////////////////////////////////////////////////////////////////////////////////
		// Adiciona os controles de navegação
		///////////////////////////////////////////////////////////////////////////////////////
		controleAb15tipoIni = new ControleDeNavegacao(Ab15.class);
		controleAb15tipoIni.adicionaComponente(nvgAb15tipoIni, "ab15codigo");
		controleAb15tipoIni.adicionaComponente(lblAb15DescrIni, "ab15nome");
		controleAb15tipoFin = new ControleDeNavegacao(Ab15.class);
		controleAb15tipoFin.adicionaComponente(nvgAb15tipoFin, "ab15codigo");
		controleAb15tipoFin.adicionaComponente(lblAb15DescrFin, "ab15nome");
		
		btlAb15.configurarButtonList(this,
				"Tipos de Documentos",
				new String[]{"ab15codigo;Código", "ab15nome;Nome"},
				controleAb15tipoIni, controleAb15tipoFin);
		
		controleAb02portIni = new ControleDeNavegacao(Ab02.class);
		controleAb02portIni.adicionaComponente(nvgAb02portIni, "ab02codigo");
		controleAb02portIni.adicionaComponente(lblAb02descrIni, "ab02nome");
		controleAb02portFin = new ControleDeNavegacao(Ab02.class);
		controleAb02portFin.adicionaComponente(nvgAb02portFin, "ab02codigo");
		controleAb02portFin.adicionaComponente(lblAb02descrFin, "ab02nome");
		
		btlAb02.configurarButtonList(this,
				"Portadores",
				new String[]{"ab02codigo;Código", "ab02nome;Nome"},
				controleAb02portIni, controleAb02portFin);
		
		// Lookups for the operation range are limited to ab19grupo = 1. RootDAO's standard clause
		// for this screen's client/server id is then joined with AND.
		controleAb19operIni = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "
					+ RootDAO.getWherePadrao("AND", Ab19.class, SCF3001.this.getIdClientServer()));
			}
		};
		controleAb19operIni.adicionaComponente(nvgAb19operIni, "ab19codigo");
		controleAb19operIni.adicionaComponente(lblAb19descrIni, "ab19descr");
		
		controleAb19operFin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				return ParametrosWhere.createWhere("ab19grupo = 1 "
					+ RootDAO.getWherePadrao("AND", Ab19.class, SCF3001.this.getIdClientServer()));
			}
		};
		controleAb19operFin.adicionaComponente(nvgAb19operFin, "ab19codigo");
		controleAb19operFin.adicionaComponente(lblAb19descrFin, "ab19descr");
		
		btlAb19.configurarButtonList(this,
				"Operações",
				new String[]{"ab19codigo;Código", "ab19descr;Descrição"},
				controleAb19operIni, controleAb19operFin);
		
		// Bank lookups accept only Ab45 rows with ab45layout below 500 and with ab45di either null
		// or later than now. new Date() runs inside the method, so the current time is bound to
		// :data at each lookup rather than once when the screen opens.
		controleAb45 = new ControleDeNavegacao(Ab45.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				return ParametrosWhere.createWhere("ab45layout < 500 AND (:data < ab45di OR ab45di IS NULL) "
					+ RootDAO.getWherePadrao("And", Ab45.class, SCF3001.this.getIdClientServer()),
					"data", new Date());
			}
		};
		controleAb45.adicionaComponente(nvgAb45Codigo, "ab45codigo");
		controleAb45.adicionaComponente(lblAb45nome, "ab45nome");
		
		// The editable Nosso Número column accepts 0 up to twelve nines, matching the limit of
		// txtNossoNum.
		ColunaInteger colunaNossoNum = new ColunaInteger(true, false, 0L, 999999999999L);
		// Each key release in the editor recomputes the DV of the selected row from that row's
		// Nosso Número, using the current Ab45, so DV follows edits without a separate action.
		colunaNossoNum.getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				int row = sprDa02s.getSelectedRow();
				Long nossoNum = sprDa02s.getValorLong(row, "Nosso Número");
				String dv = scf3001bo.gerarDigitoVerificador((Ab45)controleAb45.getObjeto(), nossoNum);
				sprDa02s.setValueAt(dv, row, "DV");
			}
		});
		
		///////////////////////////////////////////////////////////////////////////////////////
		// Monta o Spread de documentos
		///////////////////////////////////////////////////////////////////////////////////////
		sprDa02s.adicionaColuna(new ColunaCheckBox()
				.setNome("Em\n Mov")
				.setEditavel(false)
				.setLarguraTexto(4));
		// Only Nosso Número and the two Histórico columns are added without setEditavel(false), so
		// those are the cells a user can change. Column headers are the keys used throughout, so
		// renaming one means changing every getValueAt and setValueAt that uses it.
		sprDa02s.adicionaColuna(new ColunaCheckBox()
				.setNome("Já\n Impresso")
				.setEditavel(false)
				.setLarguraTexto(6));
		sprDa02s.adicionaColuna(colunaNossoNum
				.setNome("Nosso Número")
				.setLarguraTexto(12));
		// DV holds one character and is written only by code, from gerarDigitoVerificador or from
		// a stored Da022 value.
		sprDa02s.adicionaColuna(new ColunaString(1)
				.setNome("DV")
				.setEditavel(false)
				.setLarguraTexto(2));
		sprDa02s.adicionaColuna(new ColunaString(18)
				.setNome("Documento")
				.setEditavel(false)
				.setLarguraTexto(13));
		sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
				.setNome("Número")
				.setEditavel(false)
				.setLarguraTexto(8));
		sprDa02s.adicionaColuna(new ColunaString(4)
				.setNome("Série")
				.setEditavel(false)
				.setLarguraTexto(4));
		sprDa02s.adicionaColuna(new ColunaString(5)
				.setNome("Parcela")
				.setEditavel(false)
				.setLarguraTexto(5));
		sprDa02s.adicionaColuna(new ColunaData()
				.setNome("Emissão")
				.setEditavel(false)
				.setLarguraTexto(8));
		sprDa02s.adicionaColuna(new ColunaData()
				.setNome("Vcto")
				.setEditavel(false)
				.setLarguraTexto(8));
		sprDa02s.adicionaColuna(new ColunaDecimal()
				.setNome("Valor")
				.setEditavel(false)
				.setLarguraTexto(14));
		sprDa02s.adicionaColuna(new ColunaString(25)
				.setNome("Portador")
				.setEditavel(false)
				.setLarguraTexto(18));
		sprDa02s.adicionaColuna(new ColunaString(25)
				.setNome("Operação")
				.setEditavel(false)
				.setLarguraTexto(15));
		sprDa02s.adicionaColuna(new ColunaString(31)
				.setNome("Entidade")
				.setEditavel(false)
				.setLarguraTexto(31));
		// The two history columns hold up to 300 characters each. Histórico Remessa is copied into
		// the save map for every row.
		sprDa02s.adicionaColuna(new ColunaString(300)
				.setNome("Histórico Remessa"));
		sprDa02s.adicionaColuna(new ColunaString(300)
				.setNome("Histórico Retorno"));
		// Holds the Da02 object for the row. Gravar, renumbering, duplicate checks and
		// double-click all read the document from this column, not from the visible cells.
		sprDa02s.adicionaColuna(new ColunaInstancia()
				.setNome("Instancia"));
		// Inclusion is turned off, so rows come from code: the batch load, the import and the
		// manual add from the Documento panel.
		sprDa02s.setPermiteInclusao(false);
		// Must run after the last adicionaColuna, so that every column above is part of the
		// configured grid.
		sprDa02s.configuraSpread();
		
		sprDa02s.getSelectionModel().addListSelectionListener((new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// The body runs only while the selection is still adjusting. It then sums Valor
				// over every row, not only the selected ones, so rows of 100.00 and 50.00 show
				// 150.00. The key and mouse handlers sum the selection instead, so the figure
				// shown depends on which event ran last.
				if (e.getValueIsAdjusting()) {
					txtTotal.setValor(new Decimal(0));
					for (int i=0; i<sprDa02s.getRowCount(); i++)
						txtTotal.setValor(
								txtTotal.getValorDecimal().sum(sprDa02s.getValorDecimal(i, "Valor")));
				}
			}
		}));
		
		///////////////////////////////////////////////////////////////////////////////////////
		// Nova parcela
		///////////////////////////////////////////////////////////////////////////////////////
		controleDa02tipo = new ControleDeNavegacao(Ab15.class);
		// Tipo control for the Documento panel. Its selected Ab15 id is one of the four keys of
		// the single-document lookup.
		controleDa02tipo.adicionaComponente(nvgDa02tipo, "ab15codigo");
		controleDa02tipo.adicionaComponente(lblDa02tipo, "ab15nome");
		
		// Foco Inicial
		super.setComponenteFocoInicial(nvgAb45Codigo);
		
		// Ordem de Foco
		super.setFocusOrder(
				nvgAb45Codigo,
				txtNossoNum,
				nvgAb80Inicial,
				nvgAb80Final,
				txtNumDocIni,
				txtNumDocFin,
				txtEmisInicial,
				txtEmisFinal,
				txtVctoInicial,
				txtVctoFinal,
				txtNumMovim,
				btnImpMovimento,
				nvgAb15tipoIni,
				nvgAb15tipoFin,
				nvgAb02portIni,
				nvgAb02portFin,
				nvgAb19operIni,
				nvgAb19operFin,
				chkNaoConsDocEmisIgualVcto,
				chkDocEnviados, 
				btnImportar,
				btnGravar,
				btnEmitirBoleto,
				btnExportar,
				btnExcluirMovimento
				);
	}

	@Override
	protected void windowLoad() {
		// Each inicialFinal call pairs an initial control with its final one for range entry. This
		// is done at load rather than in initComponents.
		ControleDeNavegacao.inicialFinal(controleAb80Inicial, controleAb80Final);
		ControleDeNavegacao.inicialFinal(controleAb15tipoIni, controleAb15tipoFin);
		ControleDeNavegacao.inicialFinal(controleAb02portIni, controleAb02portFin);
		ControleDeNavegacao.inicialFinal(controleAb19operIni, controleAb19operFin);
		
		// Shows the batch number a new save would use. Gravar fetches it again just before saving.
		txtMovimento.setValor(da022Dao.findProximoMovimento(true));
		
		// Emitir Boleto starts disabled. Only nvgAb45CodigoFocusLost enables it, when a bank with
		// one of its listed layouts is chosen.
		btnEmitirBoleto.setHabilitado(false);
	}
	
	/**
	 * Renumbers eligible rows, starting from the last nosso número field. A row is renumbered when
	 * it is not already printed and either its document has no Da022 entries or its nosso número
	 * is empty or zero. Each new number is fed back into the next gerarNossoNumero call. Starting
	 * from 41 with two eligible rows, the second row is built from the first row's result, not
	 * from 41. Ineligible rows keep their numbers and do not break the chain.
	 */
	private void btnRefazerNossoNumActionPerformed(ActionEvent e) {
		try {
			// The chain starts from the stored last number, not from numbers already in the grid.
			Long nossoNum = txtNossoNum.getValorLong();
			Ab45 ab45 = (Ab45) controleAb45.getObjeto();
			
			for (int i=0; i<sprDa02s.getRowCount(); i++) {
				Da02 da02 = (Da02)sprDa02s.getValueAt(i, "Instancia");
				// A null or empty getDa022s both count as "no movement".
				boolean temMovimento = (da02.getDa022s() != null && da02.getDa022s().size() > 0);
				// Printed rows are never renumbered. Unprinted rows already in a movement keep a
				// non-zero number they already have.
				if ((!sprDa02s.getValorBoolean(i, "Já\n Impresso"))
						&& (!temMovimento || sprDa02s.getValorLong(i, "Nosso Número") == null || sprDa02s.getValorLong(i, "Nosso Número") == 0)) {
					nossoNum = scf3001bo.gerarNossoNumero(nossoNum, ab45, da02);
					sprDa02s.setValueAt(nossoNum, i, "Nosso Número");
					// The DV is recomputed together with the number, so the two columns stay
					// consistent.
					sprDa02s.setValueAt(scf3001bo.gerarDigitoVerificador(ab45, nossoNum), i, "DV");
				}
			}
		} catch (Exception ex) {
			// Any failure, including a missing Ab45 passed to the business object, is reported
			// through TelaErro, and the rows already renumbered keep their new values.
			TelaErro.trataErro(ex, "Erro ao refazer nosso número.");
		}
	}

	/**
	 * Runs exibirDocumentosByMovimento inside a MultitecSwingThread. That method starts its own
	 * worker for the load, so one worker wraps another.
	 */
	private void btnImpMovimentoActionPerformed(ActionEvent e) {
		try {
			new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
					exibirDocumentosByMovimento();
					return true;
				}
			}.iniciaExecucao();

		} catch (ValidacaoException ve) {
			// Validation messages, such as a missing bank or batch number, appear as warnings.
			// Other errors go to the error screen.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar documentos para remessa.");
		}
	}

	/**
	 * Clears the grid and reloads it from the documents already in batch txtNumMovim. It checks
	 * that an Ab45 is selected, that a batch number is given and that the batch does not belong to
	 * another Ab45. Each failed check focuses the related field and throws ValidacaoException for
	 * the caller. Rows take their nosso número, DV and histories from the document's latest Da022
	 * in this batch, and the sum of Valor goes to txtTotal.
	 */
	private void exibirDocumentosByMovimento() {
		// The clear comes before the checks, so the grid is empty even when a check fails.
		sprDa02s.apagarSpread();
		
		Ab45 ab45 = (Ab45) controleAb45.getObjeto();
		if (ab45 == null) {
			nvgAb45Codigo.requestFocus();
			throw new ValidacaoException("Necessário informar o banco.");
		}
		
		if (txtNumMovim.getValorInteger() == null) {
			txtNumMovim.requestFocus();
			throw new ValidacaoException("Necessário informar o número do movimento.");
		}
		
		// Stops when the batch number is already tied to an Ab45 id other than the one selected,
		// so one batch never mixes banks.
		if (da022Dao.existeBancoDiferente(true, txtNumMovim.getValorInteger(), ab45.getAb45id())) {
			nvgAb45Codigo.requestFocus();
			throw new ValidacaoException(
					"O banco informado é diferente do banco da integração bancária. Processo cancelado.");
		}
		
		try {
			new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
					// Passes the batch number as a long, while the later Da022 lookup passes it as
					// an Integer.
					List<Da02> docs = SCF3001.this.da02Dao.findDoctosByMovimento(true, txtNumMovim.getValorLong());
					boolean doctoQuitadoNoMov = false;
					Decimal totalValor = new Decimal(0);
					
					// Starts at 0 because the grid was cleared above, so the row index matches the
					// position of each added row.
					int row = 0;
					if (docs != null && docs.size() > 0) {
						for (Da02 da02 : docs) {
							super.setMensagem("Importando documento " + da02.getDa02num());
							
							sprDa02s.addRow();
							
							// The latest Da022 of this document within this batch supplies the
							// stored nosso número, DV and histories. If there is none, those cells
							// stay null.
							Da022 ultimoMov = SCF3001.this.da022Dao.findUltimaIntegracaoByMovimento(
									da02.getDa02id(), txtNumMovim.getValorInteger());
							
							// Every row loaded here belongs to the batch, so Em Mov is always
							// true. Import instead derives it from the document's Da022 list.
							sprDa02s.setValueAt(true, row, "Em\n Mov");
							sprDa02s.setValueAt(da02.getDa02idmemis() == 1, row, "Já\n Impresso");
							
							// When da02idmemis is 1 the row counts as already printed, and its
							// Nosso Número cell is locked so the stored number cannot be edited.
							if (da02.getDa02idmemis() == 1)
								sprDa02s.setCellEnabled(false, row, "Nosso Número");
							
							sprDa02s.setValueAt(ultimoMov == null ? null : ultimoMov.getDa022nossonum(), row, "Nosso Número");
							sprDa02s.setValueAt(ultimoMov == null ? null : ultimoMov.getDa022dvnossonum(), row, "DV");
							// Code and name are joined with "-". A missing Ab15 gives an empty
							// string instead of failing.
							sprDa02s.setValueAt(da02.getAb15() == null ? ""
									: da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
							sprDa02s.setValueAt(da02.getDa02dtemis(), row, "Emissão");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
							sprDa02s.setValueAt(da02.getAb02() == null ? ""
									: da02.getAb02().getAb02codigo() + "-" + da02.getAb02().getAb02nome(), row, "Portador");
							sprDa02s.setValueAt(da02.getAb19() == null ? ""
									: da02.getAb19().getAb19codigo() + "-" + da02.getAb19().getAb19descr(), row, "Operação");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent() == null ? ""
									: da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(),
									row, "Entidade");
							sprDa02s.setValueAt(ultimoMov == null ? null : ultimoMov.getDa022histrem(), row, "Histórico Remessa");
							sprDa02s.setValueAt(ultimoMov == null ? null : ultimoMov.getDa022histret(), row, "Histórico Retorno");
							sprDa02s.setValueAt(da02, row, "Instancia");
							
							// The total covers every loaded row, whatever its state.
							totalValor = totalValor.sum(da02.getDa02valor());
							
							// Every loaded row gets a light yellow colour. Rows with da02dtbaixa
							// set also get red as the third argument; these are the red rows the
							// warning below mentions.
							sprDa02s.setRowColor(row, new Color(255, 255, 210), null);
							if (da02.getDa02dtbaixa() != null) {
								doctoQuitadoNoMov = true;
								sprDa02s.setRowColor(row, new Color(255, 255, 210), new Color(255, 0, 0));
							}
							
							row++;
						}
						
						// One warning after the loop, not one per row. It asks the user to check
						// or remove the rows with da02dtbaixa set.
						if (doctoQuitadoNoMov) {
							Mensagem.exibirMensagem("Existem documentos que foram quitados e não podem constar no movimento a enviar. " +
									"Verificar os documentos (em vermelho) ou excluí-los do movimento.",
									TipoMensagem.WARNING);
						}
					}
					else
						Mensagem.exibirMensagem("Movimento não encontrado.", TipoMensagem.INFORMATION);
					
					
					// Written in both branches, so an empty batch leaves the total at 0.
					txtTotal.setValor(totalValor);
					return true;
				}
			}.iniciaExecucao();

		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar documentos para remessa.");
		}
	}
	
	/**
	 * Appends to the grid all documents matching every filter panel, each with a new nosso número
	 * and DV, inside a worker that checks isCancelado between documents. The selected Ab45 must
	 * pass the layout check. If a batch number is given, that batch is loaded first and the new
	 * rows are added after it.
	 */
	private void btnImportarActionPerformed(ActionEvent e) {
		try {
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ValidacaoException, ThreadCanceladaException {
					// Verifica se o banco selecionado gera digito verificador
					Ab45 ab45 = (Ab45) controleAb45.getObjeto();
					
					// Runs inside the worker, so the ValidacaoException is reported by the catch
					// around iniciaExecucao.
					if (ab45 == null) {
						nvgAb45Codigo.requestFocus();
						throw new ValidacaoException("Necessário informar o banco.");
					}

					// When ab45gerardv is 1, only the ab45layout values listed here are accepted,
					// and any other layout stops the import with a message. When ab45gerardv is
					// any other value, no layout check is made.
					if (ab45.getAb45gerardv().equals(1)
							&& !ab45.getAb45layout().equals(1)
							&& !ab45.getAb45layout().equals(12)
							&& !ab45.getAb45layout().equals(30)
							&& !ab45.getAb45layout().equals(40)
							&& !ab45.getAb45layout().equals(42)
							&& !ab45.getAb45layout().equals(90)
							&& !ab45.getAb45layout().equals(91)
							&& !ab45.getAb45layout().equals(120)
							&& !ab45.getAb45layout().equals(140)
							&& !ab45.getAb45layout().equals(141)
							&& !ab45.getAb45layout().equals(160)
							&& !ab45.getAb45layout().equals(190)) {
						throw new ValidacaoException("O layout do banco selecionado não está contemplando a " +
								"geração do dígito verificador. Entre em contato com a revenda o mais breve possível " +
								"para solicitar a liberação do processo.");
					}
					
					Decimal totalValor = new Decimal(0);
					
					// With no batch number, the grid is cleared and the running total starts at 0.
					// With one, the batch is loaded and its total carried over, so the final total
					// covers both the loaded and the imported rows.
					if (txtNumMovim.getValorInteger() == null)
						sprDa02s.apagarSpread();
					else {
						exibirDocumentosByMovimento();
						totalValor = txtTotal.getValorDecimal();
					}
					
					// Busca os documentos a movimentar
					List<Da02> listaDocs =  SCF3001.this.da02Dao.findDoctosARealizarNaoEnviadosACobOrPgto(true,
							txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
							txtEmisInicial.getValorDate(), txtEmisFinal.getValorDate(),
							txtVctoInicial.getValorDate(), txtVctoFinal.getValorDate(),
							0, btlAb80.getWhereInicialFinal(), btlAb15.getWhereInicialFinal(), btlAb02.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(),
							chkDocEnviados.isSelected(), chkNaoConsDocEmisIgualVcto.isSelected());

					// Busca o Ultimo nosso número
					txtNossoNum.setValor(SCF3001.this.da022Dao.findUltimoNossoNumero(ab45.getAb45id(), true));
					// Numbering starts from the stored last nosso número for this Ab45, fetched
					// just above. Rows from a loaded batch keep their own stored numbers.
					Long nossoNum = txtNossoNum.getValorLong();
					
					// New rows go after any rows already in the grid, which matters when a batch
					// was loaded first.
					int row = sprDa02s.getRowCount();
					if (listaDocs != null && listaDocs.size() > 0) {
						for (Da02 da02 : listaDocs) {
							// The cancel check runs once per document, so a cancel leaves the rows
							// already added in the grid.
							if (isCancelado())
								throw new ThreadCanceladaException();
							
							super.setMensagem("Importando documento " + da02.getDa02num());
							
							sprDa02s.addRow();
							// Em Mov is true when the document already has any Da022 entries,
							// which can happen when chkDocEnviados widens the query.
							sprDa02s.setValueAt(da02.getDa022s() != null && da02.getDa022s().size() > 0, row, "Em\n Mov");
							sprDa02s.setValueAt(da02.getDa02idmemis() == 1, row, "Já\n Impresso");
							sprDa02s.setValueAt(da02.getAb15() == null ? ""
									: da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
							sprDa02s.setValueAt(da02.getDa02dtemis(), row, "Emissão");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
							
							// Gera o nosso número para a parcela importada
							nossoNum = scf3001bo.gerarNossoNumero(nossoNum, ab45, da02);
							
							// The value just generated is the input for the next document's
							// gerarNossoNumero call, so numbers chain across the whole loop.
							sprDa02s.setValueAt(nossoNum, row, "Nosso Número");
							sprDa02s.setValueAt(scf3001bo.gerarDigitoVerificador(ab45, nossoNum), row, "DV");
							sprDa02s.setValueAt(da02.getAb02() == null ? ""
									: da02.getAb02().getAb02codigo() + "-" + da02.getAb02().getAb02nome(), row, "Portador");
							sprDa02s.setValueAt(da02.getAb19() == null ? ""
									: da02.getAb19().getAb19codigo() + "-" + da02.getAb19().getAb19descr(), row, "Operação");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent() == null ? ""
									: da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(),
									row, "Entidade");
							// New rows take the default remittance history of the selected Ab45.
							// Loaded rows use the stored Da022 history instead.
							sprDa02s.setValueAt(ab45.getAb45historico(), row, "Histórico Remessa");
							sprDa02s.setValueAt(da02, row, "Instancia");
							
							totalValor = totalValor.sum(da02.getDa02valor());
							row++;
						}
					}
					else
						Mensagem.exibirMensagem("Nenhum documento foi encontrado com os parâmetros informados.",
								TipoMensagem.INFORMATION);
					
					// Replaces the total with the loaded total plus the imported total.
					txtTotal.setValor(totalValor);
					return true;
				}
			}.iniciaExecucao();

		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar documentos para remessa.");
		}
	}
	
	/**
	 * Saves the grid as a batch. When txtNumMovim is given, that batch is edited, but not if it
	 * was already sent or the grid is empty; otherwise a new batch is made with the next number.
	 * Every row must have a nosso número and no Da02 may appear twice. A worker then builds a
	 * MultiMap of da02, historico, nossoNum and dv per row and passes it, with the batch number
	 * and Ab45, to gravarMovimentoCobranca.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		// Read before the try so that the finally block can refresh the last nosso número for this
		// same Ab45.
		Ab45 ab45 = (Ab45) controleAb45.getObjeto();
		
		try {
			if (ab45 == null) {
				Mensagem.exibirMensagem("Necessário informar o banco.",
						TipoMensagem.INFORMATION);
				nvgAb45Codigo.requestFocus();
				return;
			}
			
			if (txtNumMovim.getValorInteger() != null) {
				// A batch whose file was already generated cannot be changed. Focus goes back to
				// the bank field.
				if (da022Dao.movimentoJaEnviado(txtNumMovim.getValorInteger(), true)) {
					Mensagem.exibirMensagem(
							"Movimento já gerado arquivo para envio ao banco, portanto não pode ser alterado.",
							TipoMensagem.INFORMATION);
					nvgAb45Codigo.requestFocus();
					return;
				}
				// The empty-grid check applies only when editing an existing batch. A new batch
				// goes on to the confirmation with whatever rows exist.
				if (sprDa02s.getRowCount() == 0) {
					Mensagem.exibirMensagem("É necessário haver ao menos um documento no movimento.",
							TipoMensagem.WARNING);
					return;
				}
				// Answering anything other than NO_OPTION, for example closing the dialog, counts
				// as confirmation.
				if (Mensagem.exibirMensagem("Confirma alteração do movimento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;
			}
			else {
				if (Mensagem.exibirMensagem("Confirma gravação do movimento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;
			}
			
			// Duplicates are found with a HashSet of the Instancia objects, so "same document"
			// here depends on Da02's equals and hashCode. The manual add instead compares da02id.
			Set<Da02> setInstancias = new HashSet<Da02>();
			for (int i=0; i<sprDa02s.getRowCount(); i++) {
				// ValidacaoSpreadException carries the grid, row and column, so the message can
				// point at the offending cell.
				if (sprDa02s.getValorLong(i, "Nosso Número") == null)
					throw new ValidacaoSpreadException("O nosso número não foi informado.",
							sprDa02s, i, "Nosso Número");
				
				Da02 instancia = (Da02) sprDa02s.getValueAt(i, "Instancia");
				
				if (setInstancias != null && setInstancias.contains(instancia))
					throw new ValidacaoSpreadException("Existem documentos informados mais que uma vez.",
							sprDa02s, i, "Nosso Número");
				
				setInstancias.add(instancia);
			}
			
			
			// iniciaExecucao returns whether the worker ran to completion, and that result gates
			// the success message and the reset below.
			boolean executado = new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The next number is fetched again just before saving, so a new batch uses the
					// current value, not the one shown when the screen loaded.
					txtMovimento.setValor(da022Dao.findProximoMovimento(true));
					
					Integer movimento = txtMovimento.getValorInteger();
					// An existing batch number overrides the new one, turning the save into an
					// edit of that batch.
					if (txtNumMovim.getValorInteger() != null)
						movimento = txtNumMovim.getValorInteger();
					
					// Column names are given as one comma-separated string. Map row i mirrors grid
					// row i because rows are added in the same loop.
					MultiMap map = new MultiMap("da02, historico, nossoNum, dv");
					for (int i=0; i<sprDa02s.getRowCount(); i++) {
						map.addRow();
						
						map.setValueAt((Da02) sprDa02s.getValueAt(i, "Instancia"), i, "da02");
						map.setValueAt(sprDa02s.getValorString(i, "Histórico Remessa"), i, "historico");
						
						map.setValueAt(sprDa02s.getValorLong(i, "Nosso Número"), i, "nossoNum");
						map.setValueAt(sprDa02s.getValorString(i, "DV"), i, "dv");
					}

					// A fresh business object gets this worker's thread controller. The shared
					// scf3001bo field is left untouched.
					SCF3001BO scf3001BO = ProcessoMultitec.factory.getSCF3001BO();
					scf3001BO.setControleThread(getControleThread());
					
					scf3001BO.gravarMovimentoCobranca(movimento, ab45, map);
					
					return true;
				}
			}.iniciaExecucao();
			
			// After a successful save, the grid is cleared and the next batch number is shown,
			// ready for a new batch.
			if (executado) {
				Mensagem.exibirMensagem("Gravação realizada com sucesso.");
				
				sprDa02s.apagarSpread();
				txtMovimento.setValor(da022Dao.findProximoMovimento(true));
			}
			
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar movimento.");
		} finally {
			// Runs after success, validation failure or error alike, so the last nosso número
			// field always reflects what is stored for the Ab45.
			if (ab45 != null)
				txtNossoNum.setValor(da022Dao.findUltimoNossoNumero(ab45.getAb45id(), true));
		}
	}
	
	/**
	 * Requires an Ab45 and a batch number, and the batch must contain at least one document. It
	 * then opens SCF3010 with the Ab45 and the batch number.
	 */
	private void btnEmitirBoletoActionPerformed(ActionEvent e) {
		try {
			Ab45 ab45 = (Ab45) controleAb45.getObjeto();
			
			if (ab45 == null) {
				Mensagem.exibirMensagem("Necessário informar o banco.",
						TipoMensagem.INFORMATION);
				nvgAb45Codigo.requestFocus();
				return;
			}
			
			if (txtNumMovim.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necessário informar o número do movimento.",
						TipoMensagem.INFORMATION);
				txtNumMovim.requestFocus();
				return;
			}
			
			// The document list is fetched only to confirm the batch exists. SCF3010 receives the
			// batch number, not this list.
			List<Da02> listaDocs =  da02Dao.findDoctosByMovimento(true, txtNumMovim.getValorLong());
			if (listaDocs == null || listaDocs.size() == 0) {
				Mensagem.exibirMensagem("Movimento não encontrado.");
				return;
			}
			
			new SCF3010(this, ab45, txtNumMovim.getValorInteger()).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir tarefa - SCF3010");
		}
	}
	
	/**
	 * Requires an Ab45 and a batch number, then opens SCF3001P2 for them. After setVisible
	 * returns, it refreshes the next batch number and the last nosso número and clears the grid.
	 * No check is made here that the batch has documents.
	 */
	private void btnExcluirMovimentoActionPerformed(ActionEvent e) {
		try {
			Ab45 ab45 = (Ab45) controleAb45.getObjeto();
			
			if (ab45 == null) {
				Mensagem.exibirMensagem("Necessário informar o banco.",
						TipoMensagem.INFORMATION);
				nvgAb45Codigo.requestFocus();
				return;
			}
			
			if (txtNumMovim.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necessário informar o número do movimento.",
						TipoMensagem.INFORMATION);
				txtNumMovim.requestFocus();
				return;
			}
			
			// The refreshes that follow run after setVisible returns.
			new SCF3001P2(this, ab45, txtNumMovim.getValorInteger()).setVisible(true);
			
			txtMovimento.setValor(da022Dao.findProximoMovimento(true));
			txtNossoNum.setValor(da022Dao.findUltimoNossoNumero(ab45.getAb45id(), true));
			
			sprDa02s.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir tarefa - SCF3001P2.");
		}
	}

	/**
	 * Requires an Ab45, a batch number and at least one document in the batch, then opens
	 * SCF3001P1 for them. Afterwards only the grid is cleared, and the batch and nosso número
	 * fields are left as they are.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			Ab45 ab45 = (Ab45) controleAb45.getObjeto();
			
			if (ab45 == null) {
				Mensagem.exibirMensagem("Necessário informar o banco.",
						TipoMensagem.INFORMATION);
				nvgAb45Codigo.requestFocus();
				return;
			}
			
			if (txtNumMovim.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necessário informar o número do movimento.",
						TipoMensagem.INFORMATION);
				txtNumMovim.requestFocus();
				return;
			}
			
			List<Da02> listaDocs =  da02Dao.findDoctosByMovimento(true, txtNumMovim.getValorLong());
			if (listaDocs == null || listaDocs.size() == 0) {
				Mensagem.exibirMensagem("Movimento não encontrado.");
				return;
			}
			
			new SCF3001P1(this, ab45, txtNumMovim.getValorInteger()).setVisible(true);
			
			sprDa02s.apagarSpread();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir tarefa - SCF3001P1");
		}
	}
	
	/**
	 * Leaving an empty batch field moves focus past the Importar button to the next component,
	 * since loading a batch needs a number.
	 */
	private void txtNumMovimFocusLost(FocusEvent e) {
		if (txtNumMovim.getValorInteger() == null)
			btnImpMovimento.transferFocus();
	}
	
	/**
	 * Looks up one Da02 by number, parcela, série and the tipo from controleDa02tipo (a null id
	 * when no tipo is chosen). If its da02id is not yet in the grid, it appends the document with
	 * a nosso número, DV and history, and adds its Valor to txtTotal. An Ab45 is required only
	 * when a document is found. Focus returns to txtDa02num in every case except the missing-Ab45
	 * message, which also sets focus there.
	 */
	private void txtDa02parcelaFocusLost(FocusEvent e) {
		// Documento
		Ab15 ab15 = (Ab15) controleDa02tipo.getObjeto();
		
		Ab45 ab45 = (Ab45) controleAb45.getObjeto();
		
		// Argument order is number, parcela, série, tipo id, then a flag, which differs from the
		// order of the fields on screen.
		Da02 da02 = da02Dao.findByDocByNumSerParcTipo(txtDa02num.getValorInteger(),
				txtDa02parcela.getValorString(), txtDa02serie.getValorString(), (ab15 == null ? null : ab15.getAb15id()), true);
		
		// The bank is checked only after a document is found, so a lookup that finds nothing never
		// asks for it.
		if (da02 != null && ab45 == null) {
			Mensagem.exibirMensagem("Necessário informar o banco.", TipoMensagem.INFORMATION);
			txtDa02num.requestFocus();
			return;
		}
		
		if (da02 != null) {
			boolean existe = false;
			// Duplicates are detected by comparing da02id across all rows, and a document already
			// present is silently ignored.
			for (int i=0; i<sprDa02s.getRowCount(); i++) {
				Da02 instancia = (Da02) sprDa02s.getValueAt(i, "Instancia");
				if (da02.getDa02id().equals(instancia.getDa02id())) {
					existe = true;
					break;
				}
			}
			
			if (!existe) {
				// The new row's index is the row count before addRow, so it is the last row.
				int row = sprDa02s.getRowCount();
				
				sprDa02s.addRow();
				
				sprDa02s.setValueAt(da02.getDa022s() != null && da02.getDa022s().size() > 0, row, "Em\n Mov");
				sprDa02s.setValueAt(da02.getAb15() == null ? ""
						: da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
				sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
				sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
				sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
				sprDa02s.setValueAt(da02.getDa02dtemis(), row, "Emissão");
				sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
				sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
				
				// When the row is added by hand, the nosso número continues from the previous row,
				// or from the "Último nosso número" field if the grid is empty or the previous row has none. How it is then set
				// depends on ab45nossonum. If it is 0, the value is always 0L. If it is 1, it is
				// the previous value plus one, so a previous value of 41 gives 42. For any other
				// value, it is the document number followed by the digits of the parcela,
				// left-padded with '0' to 3 places, so number 1234 with parcela "2/A" gives
				// 1234002. This path does not call gerarNossoNumero, unlike the import and redo
				// paths, so the two ways of numbering can give different results for the same
				// bank.
				Long nossoNum = row > 0 ? sprDa02s.getValorLong(row-1, "Nosso Número") : txtNossoNum.getValorLong();
				if (nossoNum == null)
					nossoNum = txtNossoNum.getValorLong();
				// ab45 is checked above, so a bank is selected once a document is found.
				if (ab45.getAb45nossonum() == 0)
					nossoNum = 0L;
				else if (ab45.getAb45nossonum() == 1)
					nossoNum = ++nossoNum;
				else
					nossoNum = Long.parseLong(da02.getDa02num() + 
							StringUtils.ajustarCampo(StringUtils.filtrarNumeros(da02.getDa02parcela()), 3, '0', true));
				
				sprDa02s.setValueAt(nossoNum, row, "Nosso Número");
				// The DV comes from the business object, computed from the number chosen above for
				// this Ab45.
				sprDa02s.setValueAt(scf3001bo.gerarDigitoVerificador(ab45, nossoNum), row, "DV");
				
				sprDa02s.setValueAt(da02.getAb02() == null ? ""
						: da02.getAb02().getAb02codigo() + "-" + da02.getAb02().getAb02nome(), row, "Portador");
				sprDa02s.setValueAt(da02.getAb19() == null ? ""
						: da02.getAb19().getAb19codigo() + "-" + da02.getAb19().getAb19descr(), row, "Operação");
				sprDa02s.setValueAt(da02.getAb80ByDa02ent() == null ? ""
						: da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(),
						row, "Entidade");
				sprDa02s.setValueAt(da02, row, "Instancia");
				sprDa02s.setValueAt(ab45.getAb45historico(), row, "Histórico Remessa");
				// Adds to the current txtTotal, which may hold a selection total from the key or
				// mouse handler rather than the sum of all rows.
				txtTotal.setValor(txtTotal.getValorDecimal().sum(da02.getDa02valor()));
			}
		}
		
		// Returning focus to the number field lets the user type the next document right away.
		txtDa02num.requestFocus();
	}
	
	/**
	 * Handles a change of Ab45 and returns early when the id matches ab45Anterior. Otherwise it
	 * clears the grid, loads the last nosso número, and enables Emitir Boleto only for the listed
	 * layouts. It warns when the current batch belongs to another Ab45, then clears the batch
	 * number and offers to edit the open batch found for this Ab45.
	 */
	private void nvgAb45CodigoFocusLost(FocusEvent e) {
		try {
			Ab45 ab45 = (Ab45) controleAb45.getObjeto();
			// A null ab45 is stored too, so after clearing the field the next bank entered, even
			// the same one, triggers a full reset.
			if (ab45 != null && ab45Anterior != null && ab45.getAb45id().equals(ab45Anterior.getAb45id()))
				return;
			ab45Anterior = ab45;
			// The grid is cleared even when no Ab45 is selected, so rows never remain under a
			// different bank.
			sprDa02s.apagarSpread();
			if (ab45 != null) {
				txtNossoNum.setValor(da022Dao.findUltimoNossoNumero(ab45.getAb45id(), true));
				
				// This layout list differs from the one in btnImportarActionPerformed. For
				// example, 10 enables Emitir Boleto here but is not in the import's dígito
				// verificador list.
				if (ab45.getAb45layout() == 1
						|| ab45.getAb45layout() == 10
						|| ab45.getAb45layout() == 11
						|| ab45.getAb45layout() == 12
						|| ab45.getAb45layout() == 20
						|| ab45.getAb45layout() == 30
						|| ab45.getAb45layout() == 40
						|| ab45.getAb45layout() == 60
						|| ab45.getAb45layout() == 90
						|| ab45.getAb45layout() == 120
						|| ab45.getAb45layout() == 130
						|| ab45.getAb45layout() == 131
						|| ab45.getAb45layout() == 132
						|| ab45.getAb45layout() == 140
						|| ab45.getAb45layout() == 141
						|| ab45.getAb45layout() == 160
						|| ab45.getAb45layout() == 190)
					btnEmitirBoleto.setHabilitado(true);
				else
					btnEmitirBoleto.setHabilitado(false);

				// Uses the batch number still in the field before it is cleared below. This check
				// only warns and does not stop the method.
				if (da022Dao.existeBancoDiferente(true, txtNumMovim.getValorInteger(), ab45.getAb45id())) {
					Mensagem.exibirMensagem(
							"O banco informado é diferente do banco da integração bancária. Processo cancelado.",
							TipoMensagem.WARNING);
					nvgAb45Codigo.requestFocus();
				}

				// Cleared before the question, so answering no leaves the screen set up for a new
				// batch.
				txtNumMovim.setValor(null);
				Integer movimento = da022Dao.findMovimentoAEnviarByBco(ab45.getAb45id(), true);
				if (movimento != null && Mensagem.exibirMensagem(
						"O banco informado possui um movimento em aberto. Deseja editá-lo?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
					txtNumMovim.setValor(movimento);
					// Called directly, not in a worker. A ValidacaoException from it reaches the
					// generic catch below and goes to TelaErro.
					exibirDocumentosByMovimento();
				}
			}
			else
				txtNossoNum.setValor(0);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir dados do banco.");
		}
	}
	
	/**
	 * Sets txtTotal to the sum of Valor over the selected rows. Selecting rows of 100.00 and 25.50
	 * shows 125.50, and with no selection the loop adds nothing and the total is 0.
	 */
	private void sprDa02sKeyPressed(KeyEvent e) {
		try {
			Decimal total = new Decimal(0);
			
			int[] rows = sprDa02s.getSelectedRows();
			if (rows != null && rows.length >= 0) {
				for (int r : rows)
					total = total.sum(sprDa02s.getValorDecimal(r, "Valor"));
			}
			
			txtTotal.setValor(total);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao somar lançamentos.");
		}
	}
	
	/**
	 * A double click opens SCF0102 for the Da02 in the selected row, when there is one. Every
	 * click then recomputes txtTotal from the selected rows, the same way the key handler does.
	 */
	private void sprDa02sMouseClicked(MouseEvent e) {
		try {
			if (e.getClickCount() == 2) {
				Da02 da02 = (Da02) sprDa02s.getValueAt(sprDa02s.getSelectedRow(), "Instancia");
				// Rows always get a Da02 in Instancia, but the null check keeps an unexpected
				// empty cell from opening the screen.
				if (da02 != null)
					new SCF0102(this, da02, false).setVisible(true);
			}
			
			Decimal total = new Decimal(0);
			
			int[] rows = sprDa02s.getSelectedRows();
			if (rows != null && rows.length >= 0) {
				for (int r : rows)
					total = total.sum(sprDa02s.getValorDecimal(r, "Valor"));
			}
			
			txtTotal.setValor(total);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao somar lançamentos.");
		}
	}

	/**
	 * Plain accessors follow. They return the live widgets, controls and DAOs, so anything done
	 * through them changes this screen directly.
	 */
	public ButtonList getBtlAb02() {
		return btlAb02;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Button getBtnImportar() {
		return btnImportar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	public Label getLabelDa11ent10() {
		return labelDa11ent10;
	}

	public Label getLabelDa11ent11() {
		return labelDa11ent11;
	}

	public Label getLabelDa11ent12() {
		return labelDa11ent12;
	}

	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}

	public Label getLabelDa11ent3() {
		return labelDa11ent3;
	}

	public Label getLabelDa11ent4() {
		return labelDa11ent4;
	}

	public Label getLabelDa11ent5() {
		return labelDa11ent5;
	}

	public Label getLabelDa11ent6() {
		return labelDa11ent6;
	}

	public Label getLabelDa11ent7() {
		return labelDa11ent7;
	}

	public Label getLabelDa11ent8() {
		return labelDa11ent8;
	}

	public Label getLabelDa11ent9() {
		return labelDa11ent9;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAb02descrFin() {
		return lblAb02descrFin;
	}

	public Label getLblAb02descrIni() {
		return lblAb02descrIni;
	}

	public Label getLblAb15DescrFin() {
		return lblAb15DescrFin;
	}

	public Label getLblAb15DescrIni() {
		return lblAb15DescrIni;
	}

	public Label getLblAb19descrFin() {
		return lblAb19descrFin;
	}

	public Label getLblAb19descrIni() {
		return lblAb19descrIni;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	/**
	 * Returns the DAO set from the factory in initComponents. Before that it is null.
	 */
	public Ab451DAO getAb451Dao() {
		return ab451Dao;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public ControleDeNavegacao getControleAb80Final() {
		return controleAb80Final;
	}

	public ControleDeNavegacao getControleAb80Inicial() {
		return controleAb80Inicial;
	}

	public Da022DAO getDa022Dao() {
		return da022Dao;
	}

	public TextFieldNavegacao getNvgAb80Final() {
		return nvgAb80Final;
	}

	public TextFieldNavegacao getNvgAb80Inicial() {
		return nvgAb80Inicial;
	}

	public TextFieldNavegacao getNvgAb02portFin() {
		return nvgAb02portFin;
	}

	public TextFieldNavegacao getNvgAb02portIni() {
		return nvgAb02portIni;
	}

	public TextFieldNavegacao getNvgAb15tipoFin() {
		return nvgAb15tipoFin;
	}

	public TextFieldNavegacao getNvgAb15tipoIni() {
		return nvgAb15tipoIni;
	}

	public TextFieldNavegacao getNvgAb19operFin() {
		return nvgAb19operFin;
	}

	public TextFieldNavegacao getNvgAb19operIni() {
		return nvgAb19operIni;
	}

	public TextFieldNavegacao getNvgAb45Codigo() {
		return nvgAb45Codigo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldInteger getTxtDa02num() {
		return txtDa02num;
	}

	public TextFieldNavegacao getNvgDa02tipo() {
		return nvgDa02tipo;
	}

	public Label getLblDa02tipo() {
		return lblDa02tipo;
	}

	public TextFieldString getTxtDa02serie() {
		return txtDa02serie;
	}

	public TextFieldString getTxtDa02parcela() {
		return txtDa02parcela;
	}

	public ControleDeNavegacao getControleDa02tipo() {
		return controleDa02tipo;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * The returned grid holds each row's Da02 in its Instancia column.
	 */
	public Spread getSprDa02s() {
		return sprDa02s;
	}

	public TextFieldData getTxtEmisFinal() {
		return txtEmisFinal;
	}

	public TextFieldData getTxtEmisInicial() {
		return txtEmisInicial;
	}

	public TextFieldInteger getTxtMovimento() {
		return txtMovimento;
	}

	public TextFieldInteger getTxtNumMovim() {
		return txtNumMovim;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public TextFieldData getTxtVctoFinal() {
		return txtVctoFinal;
	}

	public TextFieldData getTxtVctoInicial() {
		return txtVctoInicial;
	}

	/**
	 * Returns the same control as getControleAb80Final, under another name.
	 */
	public ControleDeNavegacao getControleAa80Final() {
		return controleAb80Final;
	}

	/**
	 * Returns the same control as getControleAb80Inicial, under another name.
	 */
	public ControleDeNavegacao getControleAa80Inicial() {
		return controleAb80Inicial;
	}

	public ControleDeNavegacao getControleAb02() {
		return controleAb02;
	}

	public Button getBtnRefazerNossoNum() {
		return btnRefazerNossoNum;
	}

	public CheckBox getChkNaoConsDocEmisIgualVcto() {
		return chkNaoConsDocEmisIgualVcto;
	}

	public ControleDeNavegacao getControleAb02portFin() {
		return controleAb02portFin;
	}

	public ControleDeNavegacao getControleAb02portIni() {
		return controleAb02portIni;
	}

	public ControleDeNavegacao getControleAb15tipoFin() {
		return controleAb15tipoFin;
	}

	public ControleDeNavegacao getControleAb15tipoIni() {
		return controleAb15tipoIni;
	}

	public ControleDeNavegacao getControleAb19() {
		return controleAb19;
	}

	public ControleDeNavegacao getControleAb19operFin() {
		return controleAb19operFin;
	}

	public Button getBtnImpMovimento() {
		return btnImpMovimento;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Button getBtnExcluirMovimento() {
		return btnExcluirMovimento;
	}

	public CheckBox getChkDocEnviados() {
		return chkDocEnviados;
	}

	public Button getBtnEmitirBoleto() {
		return btnEmitirBoleto;
	}

	public ControleDeNavegacao getControleAb19operIni() {
		return controleAb19operIni;
	}

	/**
	 * Calling getObjeto on this control is how every handler finds the selected Ab45. It returns
	 * null when none is chosen.
	 */
	public ControleDeNavegacao getControleAb45() {
		return controleAb45;
	}

	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Label getLabel4() {
		return label4;
	}

	/**
	 * The field holds the last nosso número for the selected Ab45 as a long. It is 0 when no Ab45
	 * is chosen.
	 */
	public TextFieldInteger getTxtNossoNum() {
		return txtNossoNum;
	}
	
}
