/*
 * Builds a modal Swing registration screen, titled "CGS0307 - Bens Patrimoniais", for Ab25 records
 * on top of the inherited TelaCadastro flow of load, display, validate, save, delete, search and
 * print. The record code is typed into three numeric segments of 2, 5 and 3 digits, held in order
 * in listTxtCodigo, and concatenated into a code of 2 or 10 characters. As each segment fills,
 * procuraCodigo looks the prefix up through Ab25DAO and proposes the next free value for the
 * following segment. verificaTamCodigo then enables the detail fields only when all 10 digits are
 * present. Saving composes the Ab25 from every field and hands it to Ab25BO. Deleting removes the
 * whole code family through the DAO.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab25BO;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab25DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab80;

/**
 * Tela de cadastro de Bem Patrimonial.
 */
public class CGS0307 extends TelaCadastro {
	
	// ------------------------------- Components --------------------------------- 
	private TextFieldString txtAb25codigo2;
	private TextFieldString txtAb25codigo1;
	private TextFieldString txtAb25codigo;
	private TextFieldString txtAb25nome;
	private Label lblAb25nome;
	private Label lblAb25codigo;
	private ScrollPane scrollPane1;
	private TextArea txtAb25descr;
	private Label lblAb25descr;
	private TextFieldInteger txtAb25chapa;
	private Label lblAb25chapa;
	private Label lblAb25nome1;
	private Label labelAb25cc;
	private TextFieldNavegacao nvgAb25cc;
	private Label lblAb25NomeCc;
	private Panel panel1;
	private Label lblAb25aquis;
	private TextFieldData txtAb25aquis;
	private Label label2;
	private TextFieldData txtAb25dtGarantia;
	private Label label4;
	private TextFieldInteger txtAb25vidautil;
	private Panel panel4;
	private Label lblAb25numdoc;
	private TextFieldInteger txtAb25numdoc;
	private TextFieldNavegacao nvgAb25tipodoc;
	private Label labelAb25tipodoc;
	private Label txtAb25tipoDocNome;
	private TextFieldNavegacao nvgAb25entidade;
	private Label label8;
	private Label lblAa80na;
	private Label label6;
	private TextFieldInteger txtAb25seqItem;
	private Panel panel2;
	private Label lblAb25baixa;
	private TextFieldData txtAb25baixa;
	private Label lblAb25motivo;
	private TextFieldString txtAb25motivo;
	private Label label5;
	private ComboBox cmbAb25clasbaixa;
	private Panel panel5;
	private Label lblAb25numdoc2;
	private TextFieldInteger txtAb25numdocb;
	private TextFieldNavegacao nvgAb25tipodocb;
	private Label labelAb25tipodoc2;
	private Label txtAb25tipoDocNomeB;
	private TextFieldNavegacao nvgAb25entidadeB;
	private Label label9;
	private Label lblAa80naB;
	private Label label7;
	private TextFieldInteger txtAb25seqItemB;
	private CheckBox chkAb25bxAgrup;
	private ImageLabel imgAb25imagem;
	private Label labelAb25cc2;
	private TextFieldNavegacao nvgAb25ncm;
	private Label lblAb10nome;
	private Panel panel3;
	private CheckBox chkAb25smr;
	private Label label1;
	private TextFieldDecimal txtAb25custo;
	private Label label3;
	private ScrollPane scrollPane2;
	private TextArea txtAb25obs;
	private CheckBox chkAb25construcao;
	private Label label10;
	private ScrollPane scrollPane3;
	private TextArea txtAb25funcao;
	private TextFieldArquivo txtAb25Arquivo;
	private Label label11;
	// ---------------------------------------------------------------------------
	
	// ---------------------------- My components -------------------------------- 
	private ControleDeNavegacao controleAb25cc;
	private ControleDeNavegacao controleAb25tipodoc;
	private ControleDeNavegacao controleAb25entidade;
	private ControleDeNavegacao controleAb25tipodocB;
	private ControleDeNavegacao controleAb25entidadeb;
	private ControleDeNavegacao controleAb25ncm; 
	 
	/**
	 * The three code segments, in order of 2, 5 and 3 digits. The array index is the "passo" that
	 * procuraCodigo receives, so the order set in initComponents must match the order of the
	 * digits in the code.
	 */
	private TextFieldString[] listTxtCodigo = new TextFieldString[3];
	/**
	 * Only index 0 is assigned, to lblAb25nome1. procuraCodigo writes the name of the matched
	 * prefix record into that slot.
	 */
	private Label[] listLblNome = new Label[2];
	/**
	 * Filled in posSalvar from the base class's current record. Until a save happens it stays
	 * null, and callers read it through getAb25 or getBemPatrimonial.
	 */
	private Ab25 bemPatrimonial = null;
	private Ab25DAO ab25Dao;
	private Aa131DAO aa131Dao;
	private Ab25BO ab25bo;
	/**
	 * When true, windowLoad starts an inclusion straight away and operarTela prefills the
	 * acquisition date, document number and entity from the three fields below.
	 */
	private boolean modoInclusao = false;
	/**
	 * When true, posSalvar disposes the window after each save, whether or not the save succeeded.
	 */
	private boolean fecharTelaAoSalvar = false;
	/**
	 * Prefill values passed to the Dialog constructor. They are read only while modoInclusao is
	 * true and the operation is inclusion.
	 */
	private Date dtAquis;
	private Integer numDoc;
	private Ab80 fornecedor;
	// ---------------------------------------------------------------------------
	
	/**
	 * Constrói a tela usando como Frame ancestral, o JFrame passado como parâmetro. 
	 * A tela criada é modal.
	 * 
	 * @param parent Frame ancestral
	 */	
	public CGS0307(Frame parent) {
		// The join clause brings in Ab20 and Ab15 by id, so the ab20 and ab15 columns named in
		// both arrays can be listed. The two arrays name the same thirteen fields, and the second
		// array adds a third ";"-separated flag to each entry.
		super(parent,
			  new Ab25(),
			  new String[]{"ab25codigo;Código",
					       "ab25nome;Nome",
					       "ab25descr;Descrição",
					       "ab25chapa;Chapa",
					       "ab20codigo;C.Custo",
					       "ab20nome;Nome C.Custo",
					       "ab25aquis;Aquisição",
					       "ab25baixa;Baixa",
					       "ab25motivo;Motivo",
					       "ab15codigo;Tipo Doc.",
					       "ab15nome;Nome Doc.",
					       "ab25numdoc;Número Documento",
					       "ab25dtgarantia;Garantia"},
			  new String[]{"ab25codigo;Código;C",
					       "ab25nome;Nome;N",
					       "ab25descr;Descrição;N",
					       "ab25chapa;Chapa;N",
					       "ab20codigo;C.Custo;N",
					       "ab20nome;Nome C.Custo;N",
					       "ab25aquis;Aquisição;N",
					       "ab25baixa;Baixa;N",
					       "ab25motivo;Motivo;N",
					       "ab15codigo;Tipo Doc.;N",
					       "ab15nome;Nome Doc.;N",
					       "ab25numdoc;Número Documento;N",
					       "ab25dtgarantia;Garantia;N"},
			  "LEFT JOIN Ab20 ON ab20id = ab25cc" +
		      " LEFT JOIN Ab15 ON ab15id = ab25tipodoc");
		// Builds and lays out every component and sets the title, modality and resizability. It
		// runs after the superclass is constructed.
		construtorPadrao();
	}
	
	/**
	 * Constrói a tela usando como Frame ancestral, o Dialog passado como parâmetro.
	 * A tela criada é modal.
	 *  
	 * @param parent Frame ancestral 
	 * @param modoInclusao Variável booleana que indica se a tela deverá ser aberta em modo de inclusão.
	 * @param fecharTelaAoSalvar Variável booleana que indica se a tela deverá ser fechada após salva.
	 * @param dtAquis Data de aquisição.
	 * @param numDoc Número de Documento.
	 * @param fornecedor fornecedor/entidade do bem.
	 */	
	public CGS0307(Dialog parent, boolean modoInclusao, boolean fecharTelaAoSalvar, Date dtAquis, Integer numDoc, Ab80 fornecedor) {
		// Same columns and joins as the Frame constructor. This variant is for opening the screen
		// from another dialog with prefilled data.
		super(parent,
			  new Ab25(),
			  new String[]{"ab25codigo;Código",
					       "ab25nome;Nome",
					       "ab25descr;Descrição",
					       "ab25chapa;Chapa",
					       "ab20codigo;C.Custo",
					       "ab20nome;Nome C.Custo",
					       "ab25aquis;Aquisição",
					       "ab25baixa;Baixa",
					       "ab25motivo;Motivo",
					       "ab15codigo;Tipo Doc.",
					       "ab15nome;Nome Doc.",
					       "ab25numdoc;Número Documento",
					       "ab25dtgarantia;Garantia"},
			  new String[]{"ab25codigo;Código;C",
					       "ab25nome;Nome;N",
					       "ab25descr;Descrição;N",
					       "ab25chapa;Chapa;N",
					       "ab20codigo;C.Custo;N",
					       "ab20nome;Nome C.Custo;N",
					       "ab25aquis;Aquisição;N",
					       "ab25baixa;Baixa;N",
					       "ab25motivo;Motivo;N",
					       "ab15codigo;Tipo Doc.;N",
					       "ab15nome;Nome Doc.;N",
					       "ab25numdoc;Número Documento;N",
					       "ab25dtgarantia;Garantia;N"},
			  "LEFT JOIN Ab20 ON ab20id = ab25cc" +
		      " LEFT JOIN Ab15 ON ab15id = ab25tipodoc");
		construtorPadrao();
		// Disposes the window on close instead of using the inherited close behaviour, so an
		// embedded caller gets control back.
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// These are assigned after construtorPadrao, so initComponents never sees them. They are
		// read later, in windowLoad, operarTela and posSalvar.
		this.modoInclusao = modoInclusao;
		this.fecharTelaAoSalvar = fecharTelaAoSalvar;
		this.dtAquis = dtAquis;
		this.numDoc = numDoc;
		this.fornecedor = fornecedor;
	}
	
	/**
	 * Construtor padrão acessado por construtores não default.
	 */
	private void construtorPadrao(){
		// Shared setup for both constructors. It sets the title, builds the components, then fixes
		// the size and makes the window modal.
		super.setTitle("CGS0307 - Bens Patrimoniais");
		initComponents();
		this.setResizable(false);
		this.setModal(true);
	}
	
	/**
	 * Creates every component, positions each one at absolute pixel coordinates, sizes the window,
	 * gets the DAO and BO services, binds the lookup controls and sets the focus order.
	 */
	protected void initComponents() {
		txtAb25codigo2 = new TextFieldString();
		txtAb25codigo1 = new TextFieldString();
		txtAb25codigo = new TextFieldString();
		txtAb25nome = new TextFieldString();
		lblAb25nome = new Label();
		lblAb25codigo = new Label();
		scrollPane1 = new ScrollPane();
		txtAb25descr = new TextArea();
		lblAb25descr = new Label();
		txtAb25chapa = new TextFieldInteger();
		lblAb25chapa = new Label();
		// Anonymous Label whose limpaComponente override empties the text, so the parent-name
		// display is blanked whenever the screen clears its components.
		lblAb25nome1 = new Label(){
			public void limpaComponente(){
				this.setText("");			
			}
		};
		labelAb25cc = new Label();
		nvgAb25cc = new TextFieldNavegacao();
		lblAb25NomeCc = new Label();
		panel1 = new Panel();
		lblAb25aquis = new Label();
		txtAb25aquis = new TextFieldData();
		label2 = new Label();
		txtAb25dtGarantia = new TextFieldData();
		label4 = new Label();
		txtAb25vidautil = new TextFieldInteger();
		panel4 = new Panel();
		lblAb25numdoc = new Label();
		txtAb25numdoc = new TextFieldInteger();
		nvgAb25tipodoc = new TextFieldNavegacao();
		labelAb25tipodoc = new Label();
		txtAb25tipoDocNome = new Label();
		nvgAb25entidade = new TextFieldNavegacao();
		label8 = new Label();
		lblAa80na = new Label();
		label6 = new Label();
		txtAb25seqItem = new TextFieldInteger();
		panel2 = new Panel();
		lblAb25baixa = new Label();
		txtAb25baixa = new TextFieldData();
		lblAb25motivo = new Label();
		txtAb25motivo = new TextFieldString();
		label5 = new Label();
		cmbAb25clasbaixa = new ComboBox();
		panel5 = new Panel();
		lblAb25numdoc2 = new Label();
		txtAb25numdocb = new TextFieldInteger();
		nvgAb25tipodocb = new TextFieldNavegacao();
		labelAb25tipodoc2 = new Label();
		txtAb25tipoDocNomeB = new Label();
		nvgAb25entidadeB = new TextFieldNavegacao();
		label9 = new Label();
		lblAa80naB = new Label();
		label7 = new Label();
		txtAb25seqItemB = new TextFieldInteger();
		chkAb25bxAgrup = new CheckBox();
		imgAb25imagem = new ImageLabel();
		labelAb25cc2 = new Label();
		nvgAb25ncm = new TextFieldNavegacao();
		lblAb10nome = new Label();
		panel3 = new Panel();
		chkAb25smr = new CheckBox();
		label1 = new Label();
		txtAb25custo = new TextFieldDecimal();
		label3 = new Label();
		scrollPane2 = new ScrollPane();
		txtAb25obs = new TextArea();
		chkAb25construcao = new CheckBox();
		label10 = new Label();
		scrollPane3 = new ScrollPane();
		txtAb25funcao = new TextArea();
		txtAb25Arquivo = new TextFieldArquivo();
		label11 = new Label();
		//======== this ========
		Container contentPane = this.getContentPane();
		// A null layout means every component below needs explicit setBounds, or it will not be
		// shown.
		contentPane.setLayout(null);
		//---- txtAb25codigo2 ----
		txtAb25codigo2.setMaxLength(3);
		txtAb25codigo2.setCaracteresPermitidos("0123456789");
		// On leaving the third segment, txtAb25codigo2FocusLost checks that the full code is
		// unique and toggles the construction checkbox.
		txtAb25codigo2.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtAb25codigo2FocusLost(e);
			}
		});
		// Every key release in a segment runs procuraCodigo with that segment's index. This one is
		// index 2, the last segment, so the release only re-evaluates the code length.
		txtAb25codigo2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				txtAb25codigo2KeyReleased(e);
			}
		});
		contentPane.add(txtAb25codigo2);
		txtAb25codigo2.setBounds(115, 6, 30, 19);
		//---- txtAb25codigo1 ----
		txtAb25codigo1.setMaxLength(5);
		txtAb25codigo1.setCaracteresPermitidos("0123456789");
		txtAb25codigo1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				txtAb25codigo1KeyReleased(e);
			}
		});
		contentPane.add(txtAb25codigo1);
		txtAb25codigo1.setBounds(70, 6, 43, 19);
		//---- txtAb25codigo ----
		txtAb25codigo.setMaxLength(2);
		txtAb25codigo.setCaracteresPermitidos("0123456789");
		txtAb25codigo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				txtAb25codigoKeyReleased(e);
			}
		});
		contentPane.add(txtAb25codigo);
		txtAb25codigo.setBounds(44, 6, 24, 19);
		//---- txtAb25nome ----
		txtAb25nome.setMaxLength(50);
		contentPane.add(txtAb25nome);
		txtAb25nome.setBounds(185, 4, 358, 21);
		//---- lblAb25nome ----
		lblAb25nome.setText("Nome");
		contentPane.add(lblAb25nome);
		lblAb25nome.setBounds(153, 11, 27, 14);
		//---- lblAb25codigo ----
		lblAb25codigo.setText("C\u00f3digo");
		contentPane.add(lblAb25codigo);
		lblAb25codigo.setBounds(6, 11, 35, 14);
		//---- txtAb25descr ----
		txtAb25descr.setMaxLength(0);
		scrollPane1.setViewportView(txtAb25descr);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 359, 464, 139);
		//---- lblAb25descr ----
		lblAb25descr.setText("Descri\u00e7\u00e3o complementar");
		contentPane.add(lblAb25descr);
		lblAb25descr.setBounds(6, 343, 116, 14);
		//---- txtAb25chapa ----
		txtAb25chapa.setWorkLong(false);
		// The plate number is capped at 8 digits, 99999999. setWorkLong(false) keeps the field
		// working with Integer values, which is what getValorInteger returns elsewhere in this
		// class.
		txtAb25chapa.setMaxValue(99999999L);
		// Entering the plate field during an inclusion may fill in the next plate number; see
		// txtAb25chapaFocusGained.
		txtAb25chapa.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				txtAb25chapaFocusGained(e);
			}
		});
		contentPane.add(txtAb25chapa);
		txtAb25chapa.setBounds(93, 28, 64, 21);
		//---- lblAb25chapa ----
		lblAb25chapa.setText("Chapa");
		contentPane.add(lblAb25chapa);
		lblAb25chapa.setBounds(6, 35, 31, 14);
		//---- lblAb25nome1 ----
		lblAb25nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb25nome1);
		// Read-only display of the name of the record matching the first code segment. It is
		// filled by exibirObjeto and procuraCodigo.
		lblAb25nome1.setBounds(185, 27, 358, 21);
		//---- labelAb25cc ----
		labelAb25cc.setText("Centro de Custo");
		contentPane.add(labelAb25cc);
		// The label's size comes from its preferred size, anchored at the given point, so longer
		// text widens it without any other change.
		labelAb25cc.setBounds(new Rectangle(new Point(6, 60), labelAb25cc.getPreferredSize()));
		//---- nvgAb25cc ----
		nvgAb25cc.setMaxLength(7);
		contentPane.add(nvgAb25cc);
		nvgAb25cc.setBounds(93, 54, 88, nvgAb25cc.getPreferredSize().height);
		//---- lblAb25NomeCc ----
		lblAb25NomeCc.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb25NomeCc);
		lblAb25NomeCc.setBounds(185, 54, 358, 20);
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Aquisi\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			//---- lblAb25aquis ----
			lblAb25aquis.setText("Data");
			panel1.add(lblAb25aquis);
			lblAb25aquis.setBounds(10, 24, 23, 14);
			panel1.add(txtAb25aquis);
			txtAb25aquis.setBounds(37, 18, 99, 20);
			//---- label2 ----
			label2.setText("Garantia");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(207, 24), label2.getPreferredSize()));
			panel1.add(txtAb25dtGarantia);
			txtAb25dtGarantia.setBounds(251, 17, 99, txtAb25dtGarantia.getPreferredSize().height);
			//---- label4 ----
			label4.setText("Vida \u00fatil (em meses)");
			panel1.add(label4);
			label4.setBounds(new Rectangle(new Point(412, 24), label4.getPreferredSize()));
			//---- txtAb25vidautil ----
			txtAb25vidautil.setMaxValue(999L);
			panel1.add(txtAb25vidautil);
			txtAb25vidautil.setBounds(new Rectangle(new Point(509, 17), txtAb25vidautil.getPreferredSize()));
			//======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);
				//---- lblAb25numdoc ----
				lblAb25numdoc.setText("N\u00famero");
				panel4.add(lblAb25numdoc);
				lblAb25numdoc.setBounds(8, 15, 38, 14);
				//---- txtAb25numdoc ----
				txtAb25numdoc.setWorkLong(false);
				// Document numbers allow up to 9 digits, 999999999, which fits in an Integer.
				txtAb25numdoc.setMaxValue(999999999L);
				panel4.add(txtAb25numdoc);
				txtAb25numdoc.setBounds(7, 29, 70, 21);
				//---- nvgAb25tipodoc ----
				nvgAb25tipodoc.setMaxLength(5);
				panel4.add(nvgAb25tipodoc);
				nvgAb25tipodoc.setBounds(81, 30, 64, nvgAb25tipodoc.getPreferredSize().height);
				//---- labelAb25tipodoc ----
				labelAb25tipodoc.setText("Documento");
				panel4.add(labelAb25tipodoc);
				labelAb25tipodoc.setBounds(81, 15, labelAb25tipodoc.getPreferredSize().width, 14);
				//---- txtAb25tipoDocNome ----
				txtAb25tipoDocNome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel4.add(txtAb25tipoDocNome);
				txtAb25tipoDocNome.setBounds(146, 30, 99, 20);
				//---- nvgAb25entidade ----
				nvgAb25entidade.setMaxLength(10);
				panel4.add(nvgAb25entidade);
				nvgAb25entidade.setBounds(246, 30, 101, 20);
				//---- label8 ----
				label8.setText("Entidade");
				panel4.add(label8);
				label8.setBounds(247, 15, 42, 14);
				//---- lblAa80na ----
				lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel4.add(lblAa80na);
				lblAa80na.setBounds(349, 30, 148, 20);
				//---- label6 ----
				label6.setText("Seq. do item");
				panel4.add(label6);
				label6.setBounds(467, 15, 60, 14);
				//---- txtAb25seqItem ----
				txtAb25seqItem.setMaxValue(999L);
				panel4.add(txtAb25seqItem);
				txtAb25seqItem.setBounds(500, 29, 27, 21);
				// compute preferred size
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
			panel1.add(panel4);
			// The nested document panel is placed inside panel1 before panel1's own size is
			// computed, so panel4's bounds count toward panel1's extent.
			panel4.setBounds(6, 42, 533, 58);
			// compute preferred size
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
		panel1.setBounds(3, 104, 544, 106);
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Baixa", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			//---- lblAb25baixa ----
			lblAb25baixa.setText("Data");
			panel2.add(lblAb25baixa);
			lblAb25baixa.setBounds(8, 22, 26, 14);
			panel2.add(txtAb25baixa);
			txtAb25baixa.setBounds(34, 16, 99, 20);
			//---- lblAb25motivo ----
			lblAb25motivo.setText("Motivo");
			panel2.add(lblAb25motivo);
			lblAb25motivo.setBounds(138, 22, 33, 14);
			//---- txtAb25motivo ----
			txtAb25motivo.setMaxLength(30);
			panel2.add(txtAb25motivo);
			txtAb25motivo.setBounds(171, 15, 218, 21);
			//---- label5 ----
			label5.setText("Classifica\u00e7\u00e3o");
			panel2.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 49), label5.getPreferredSize()));
			panel2.add(cmbAb25clasbaixa);
			cmbAb25clasbaixa.setBounds(72, 42, 316, cmbAb25clasbaixa.getPreferredSize().height);
			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);
				//---- lblAb25numdoc2 ----
				lblAb25numdoc2.setText("N\u00famero");
				panel5.add(lblAb25numdoc2);
				lblAb25numdoc2.setBounds(8, 15, 38, 14);
				//---- txtAb25numdocb ----
				txtAb25numdocb.setWorkLong(false);
				txtAb25numdocb.setMaxValue(999999999L);
				panel5.add(txtAb25numdocb);
				txtAb25numdocb.setBounds(7, 29, 70, 21);
				//---- nvgAb25tipodocb ----
				nvgAb25tipodocb.setMaxLength(5);
				panel5.add(nvgAb25tipodocb);
				nvgAb25tipodocb.setBounds(81, 30, 64, nvgAb25tipodocb.getPreferredSize().height);
				//---- labelAb25tipodoc2 ----
				labelAb25tipodoc2.setText("Documento");
				panel5.add(labelAb25tipodoc2);
				labelAb25tipodoc2.setBounds(81, 15, labelAb25tipodoc2.getPreferredSize().width, 14);
				//---- txtAb25tipoDocNomeB ----
				txtAb25tipoDocNomeB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel5.add(txtAb25tipoDocNomeB);
				txtAb25tipoDocNomeB.setBounds(147, 30, 97, 20);
				//---- nvgAb25entidadeB ----
				nvgAb25entidadeB.setMaxLength(10);
				panel5.add(nvgAb25entidadeB);
				nvgAb25entidadeB.setBounds(246, 30, 101, 20);
				//---- label9 ----
				label9.setText("Entidade");
				panel5.add(label9);
				label9.setBounds(247, 15, 42, 14);
				//---- lblAa80naB ----
				lblAa80naB.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel5.add(lblAa80naB);
				lblAa80naB.setBounds(349, 30, 148, 20);
				//---- label7 ----
				label7.setText("Seq. do item");
				panel5.add(label7);
				label7.setBounds(467, 15, 60, 14);
				//---- txtAb25seqItemB ----
				txtAb25seqItemB.setMaxValue(999L);
				panel5.add(txtAb25seqItemB);
				txtAb25seqItemB.setBounds(500, 29, 27, 21);
				// compute preferred size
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
			panel2.add(panel5);
			panel5.setBounds(6, 68, 533, 58);
			//---- chkAb25bxAgrup ----
			chkAb25bxAgrup.setText("Baixa por agrupamento");
			panel2.add(chkAb25bxAgrup);
			chkAb25bxAgrup.setBounds(392, 46, 147, chkAb25bxAgrup.getPreferredSize().height);
			// compute preferred size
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
		panel2.setBounds(3, 211, 544, 132);
		//---- imgAb25imagem ----
		imgAb25imagem.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(imgAb25imagem);
		imgAb25imagem.setBounds(549, 4, 245, 206);
		//---- labelAb25cc2 ----
		labelAb25cc2.setText("C\u00f3digo NCM");
		contentPane.add(labelAb25cc2);
		labelAb25cc2.setBounds(6, 85, 79, 14);
		//---- nvgAb25ncm ----
		nvgAb25ncm.setMaxLength(15);
		contentPane.add(nvgAb25ncm);
		nvgAb25ncm.setBounds(94, 79, 136, 20);
		//---- lblAb10nome ----
		lblAb10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb10nome);
		lblAb10nome.setBounds(232, 79, 312, 20);
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);
			//---- chkAb25smr ----
			chkAb25smr.setText("SMR");
			panel3.add(chkAb25smr);
			chkAb25smr.setBounds(7, 2, 46, 15);
			//---- label1 ----
			label1.setText("Custo/Hora");
			panel3.add(label1);
			label1.setBounds(54, 20, label1.getPreferredSize().width, 13);
			panel3.add(txtAb25custo);
			txtAb25custo.setBounds(5, 33, 104, txtAb25custo.getPreferredSize().height);
			// compute preferred size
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
		panel3.setBounds(548, 211, 115, 64);
		//---- label3 ----
		label3.setText("Observa\u00e7\u00f5es");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(471, 344), label3.getPreferredSize()));
		//---- txtAb25obs ----
		scrollPane2.setViewportView(txtAb25obs);
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(471, 359, 323, 139);
		//---- chkAb25construcao ----
		chkAb25construcao.setText("Bem em constru\u00e7\u00e3o");
		contentPane.add(chkAb25construcao);
		chkAb25construcao.setBounds(new Rectangle(new Point(550, 325), chkAb25construcao.getPreferredSize()));
		//---- label10 ----
		label10.setText("Fun\u00e7\u00e3o do bem");
		contentPane.add(label10);
		label10.setBounds(new Rectangle(new Point(6, 500), label10.getPreferredSize()));
		//---- txtAb25funcao ----
		txtAb25funcao.setMaxLength(250);
		scrollPane3.setViewportView(txtAb25funcao);
		contentPane.add(scrollPane3);
		scrollPane3.setBounds(6, 515, 789, 50);
		contentPane.add(txtAb25Arquivo);
		txtAb25Arquivo.setBounds(6, 583, 789, 21);
		//---- label11 ----
		label11.setText("Local/Nome do arquivo");
		contentPane.add(label11);
		label11.setBounds(6, 568, 152, 13);
		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Content-pane size from the furthest component edge. The file field ends at y 604 and the
		// image and text areas reach x 794, and pack() uses this size for the window.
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
		// pack() must follow setPreferredSize, so the window takes the computed size before it is
		// centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		// ------------------------------------------------------------
		
		// -------- Inicialização dos serviços remotos ------------
		ab25Dao = RootDAO.factory.getAb25DAO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab25bo = ProcessoMultitec.factory.getAb25BO();
		// --------------------------------------------------------
		
		// --------------------- Configurações iniciais ----------------
		// Habilitar o Menu Imprimir.
		super.getMenu().setMenuImprimirEnabled(true);
		
		// The index order (0 for 2 digits, 1 for 5 digits, 2 for 3 digits) is what procuraCodigo,
		// exibirObjeto and the concatenation loops rely on.
		listTxtCodigo[0] = txtAb25codigo;
		listTxtCodigo[1] = txtAb25codigo1;
		listTxtCodigo[2] = txtAb25codigo2;
		listLblNome[0] = lblAb25nome1;
		
		// Configurar o controle de navegação do centro de custo.
		controleAb25cc = new ControleDeNavegacao(Ab20.class);
		controleAb25cc.adicionaComponente(nvgAb25cc, "ab20codigo");
		controleAb25cc.adicionaComponente(lblAb25NomeCc, "ab20nome");
		
		// Configurar o controle de navegação entre o tipo de documento.
		controleAb25tipodoc = new ControleDeNavegacao(Ab15.class);
		controleAb25tipodoc.adicionaComponente(nvgAb25tipodoc, "ab15codigo");
		controleAb25tipodoc.adicionaComponente(txtAb25tipoDocNome, "ab15nome");
		
		// Configurar o controle de navegação da entidade.
		controleAb25entidade = new ControleDeNavegacao(Ab80.class);
		controleAb25entidade.adicionaComponente(nvgAb25entidade, "ab80codigo");
		controleAb25entidade.adicionaComponente(lblAa80na, "aa80na");
		
		// Configurar o controle de navegação da entidade de baixa
		controleAb25entidadeb = new ControleDeNavegacao(Ab80.class);
		controleAb25entidadeb.adicionaComponente(nvgAb25entidadeB, "ab80codigo");
		controleAb25entidadeb.adicionaComponente(lblAa80naB, "aa80na");
		
		// Configurar o controle de navegação entre o tipo de documento de baixa.
		controleAb25tipodocB = new ControleDeNavegacao(Ab15.class);
		controleAb25tipodocB.adicionaComponente(nvgAb25tipodocb, "ab15codigo");
		controleAb25tipodocB.adicionaComponente(txtAb25tipoDocNomeB, "ab15nome");
		
		// Configurar o controle de navegação com o NCM
		controleAb25ncm = new ControleDeNavegacao(Ab10.class);
		controleAb25ncm.adicionaComponente(nvgAb25ncm, "ab10codigo");
		controleAb25ncm.adicionaComponente(lblAb10nome, "ab10nome");
		
		// Modo de seleção de arquivo
		txtAb25Arquivo.setDialogMode(2);
		
		// Ordem de foco default dos componentes.
		super.setComponenteFocoDefault(txtAb25codigo);
		// Tab order follows the visual flow: code segments, header fields, acquisition, write-off,
		// flags, then the text areas and the file field.
		super.setFocusOrder(txtAb25codigo,
							txtAb25codigo1,
							txtAb25codigo2,
							txtAb25nome,
							txtAb25chapa,
							nvgAb25cc,
							nvgAb25ncm,
							txtAb25aquis,
							txtAb25dtGarantia,
							txtAb25vidautil,
							txtAb25numdoc,
							nvgAb25tipodoc,
							nvgAb25entidade,
							txtAb25seqItem,
							txtAb25baixa,
							txtAb25motivo,
							cmbAb25clasbaixa, 
							txtAb25numdocb,
							nvgAb25tipodocb,
							nvgAb25entidadeB,
							txtAb25seqItemB,
							chkAb25smr,
							txtAb25custo,
							chkAb25construcao,
							txtAb25descr,
							txtAb25obs,
							txtAb25funcao,
							txtAb25Arquivo);
		//------------------------------------------------------
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void windowLoad() {
		// Adicionar itens ao combo de classificação da baixa.
		cmbAb25clasbaixa.addItens(aa131Dao.findLegendaByNome("ab25clasbaixa"));
		
		// After the write-off classification combo is filled from legend data, an inclusion-mode
		// screen clears the current record and fires the include action directly. That drives
		// operarTela with operation "i".
		if(modoInclusao){
			super.setRegistro(null);
			incluirAction.actionPerformed(new ActionEvent(this, 1, "F5", 0));	
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void operarTela() {		
		try{
			// The operation comes from the base class: "i" for inclusion and "a" for alteration.
			// On inclusion only the first segment is editable, and procuraCodigo enables the later
			// ones as the earlier ones fill.
			if(super.getOperacao().equals("i")){
				txtAb25codigo.setHabilitado(true);
				
				txtAb25codigo1.setHabilitado(false);
				txtAb25codigo2.setHabilitado(false);
				
				// The prefill happens only for an inclusion opened in inclusion mode. The entity
				// id is null when no supplier was passed, so the entity lookup is left empty.
				if(modoInclusao){
					txtAb25aquis.setValor(dtAquis);
					txtAb25numdoc.setValor(numDoc);
					
					// Selecionar a entidade informada.
					controleAb25entidade.setObjetoIdTextFieldNavegacao(fornecedor == null ? null : fornecedor.getAb80id());
				}
				// A new record starts with no image.
				imgAb25imagem.setImagePath(null);
			}else{
				// On alteration only the segments that already hold digits stay editable, so a
				// 2-digit code cannot be extended into 10. Each enabled segment requests focus in
				// turn, so focus ends on the last non-empty one.
				if(super.getOperacao().equals("a")){
					for (TextFieldString txt : listTxtCodigo) {
						if (txt.getText().length() > 0) {
							txt.setHabilitado(true);
							txt.requestFocus();
						} else {
							txt.setHabilitado(false);
						}
					}
				}
			}
			
			// Runs for every operation, so the detail fields follow the current code length.
			verificaTamCodigo();
			
			if(super.getOperacao().equals("a")) {
				// During alteration the construction flag can be changed only when the third
				// segment is "000", the same rule txtAb25codigo2FocusLost applies.
				if("000".equals(txtAb25codigo2.getValorString())) {
					chkAb25construcao.setHabilitado(true);
				} else {
					chkAb25construcao.setHabilitado(false);
				}
			}
			
		}catch (Exception exception) {
			// Any failure while enabling components is shown in the error screen, not passed to
			// the caller.
			TelaErro.trataErro(exception, "Erro ao habilitar componentes.");
		}	
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Ab25 aux = (Ab25)objeto;
		
		// Carregar os campos do bem patrimonial.
		txtAb25codigo.setText(aux.getAb25codigo().length() >= 2 ? aux.getAb25codigo().substring(0, 2) : null);
		txtAb25codigo1.setText(aux.getAb25codigo().length() >= 7 ? aux.getAb25codigo().substring(2, 7) : null);
		txtAb25codigo2.setText(aux.getAb25codigo().length() >= 10 ? aux.getAb25codigo().substring(7, 10) : null);		
		// For a code longer than 2 characters, the label shows the name found for the first two
		// digits. For a 2-character code it is blank.
		lblAb25nome1.setText(txtAb25codigo.getValorString() != null && aux.getAb25codigo().length() > 2 ? ab25Dao.findNomeByCodigo(txtAb25codigo.getText()) : "");
		txtAb25nome.setText(aux.getAb25nome());
		txtAb25descr.setValor(aux.getAb25descr());
		txtAb25funcao.setValor(aux.getAb25funcao());
		txtAb25chapa.setValor(aux.getAb25chapa());
		controleAb25cc.setObjetoIdTextFieldNavegacao(aux.getAb20() == null ? null : aux.getAb20().getAb20id());		
		txtAb25aquis.setValor(aux.getAb25aquis());
		txtAb25dtGarantia.setValor(aux.getAb25dtgarantia());
		txtAb25vidautil.setValor(aux.getAb25vidautil());
		// Both flags are Integer values compared with 1, so a null value in the record would throw
		// here.
		chkAb25construcao.setSelected(aux.getAb25construcao().equals(1));
		controleAb25tipodoc.setObjetoIdTextFieldNavegacao(aux.getAb15ByAb25tipodoc() == null ? null : aux.getAb15ByAb25tipodoc().getAb15id());
		txtAb25numdoc.setValor(aux.getAb25numdoc());
		controleAb25entidade.setObjetoIdTextFieldNavegacao(aux.getAb80ByAb25entidade() == null ? null : aux.getAb80ByAb25entidade().getAb80id());
		txtAb25seqItem.setValor(aux.getAb25seqitem());
		txtAb25baixa.setValor(aux.getAb25baixa());
		txtAb25motivo.setValor(aux.getAb25motivo());
		controleAb25tipodocB.setObjetoIdTextFieldNavegacao(aux.getAb15ByAb25tipodocb() == null ? null : aux.getAb15ByAb25tipodocb().getAb15id());
		txtAb25numdocb.setValor(aux.getAb25numdocb());
		// The combo item is selected by matching the stored classification against the start of
		// the item text. executaSalvar reads it back with getStartNumber(1).
		cmbAb25clasbaixa.setSelectedByStartText(aux.getAb25clasbaixa(), 1);
		chkAb25bxAgrup.setSelected(aux.getAb25bxagrup().intValue() == 1);
		controleAb25entidadeb.setObjetoIdTextFieldNavegacao(aux.getAb80ByAb25entidadeb() == null ? null : aux.getAb80ByAb25entidadeb().getAb80id());
		txtAb25seqItemB.setValor(aux.getAb25seqitemb());
		controleAb25ncm.setObjetoIdTextFieldNavegacao(aux.getAb10() == null ? null : aux.getAb10().getAb10id());
		chkAb25smr.setSelected(aux.getAb25smr().intValue() == 1);		
		txtAb25custo.setValor(aux.getAb25custo());
		txtAb25Arquivo.setValor(aux.getAb25arquivo());
		imgAb25imagem.setImagePath(aux.getAb25imagem());
		txtAb25obs.setValor(aux.getAb25obs());
		// txtNivel is an inherited field that holds the record's level.
		txtNivel.setValor(aux.getAb25nv());
	}
	
	/**
	 * {@inheritDoc}
	 * Efetua validação específica dos dados do cadastro a quando da gravação.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		
		// Concatenar todos os campos "txtAb25codigos" dentro de um único buffer.
		StringBuffer codigoCompleto = new StringBuffer("");		
		// Builds the full code from the three segments in index order. Empty segments add nothing,
		// so a 2-digit code stays 2 characters long.
		for (int i = 0; i < 3; i++) {
			codigoCompleto.append(listTxtCodigo[i].getText());
		}
		
		// Na alteração, o número de dígitos do código deve ser mantido.
		if(super.getOperacao().equals("a")){
			int tamOriginal = ((Ab25)this.getRegistro()).getAb25codigo().length();
			if(tamOriginal != codigoCompleto.length()){
				if(txtAb25codigo.getText().length() < 2){
					txtAb25codigo.requestFocus();
				} else if(txtAb25codigo1.getText().length() < 5){
					txtAb25codigo1.requestFocus();
				} else if(txtAb25codigo2.getText().length() < 3){
					txtAb25codigo2.requestFocus();
				}
				throw new ValidacaoCadastroException("Número de dígitos do código deve ser igual a " + tamOriginal + ".");
			}
		}else{
			// Verificar se já existe este chapa setado.
			if(txtAb25chapa.getValorInteger() > 0 && (ab25Dao.findCountChapaByChapa(txtAb25chapa.getValorInteger()) > 0)){
				txtAb25chapa.requestFocus();
				throw new ValidacaoCadastroException("Número de chapa já cadastrado.", "ab25codigo");
			}
		}
		// Verificar se o código não está nulo ou com o tamanho diferente de 2 ou 10 dígitos.
		if(codigoCompleto.toString().length() == 0){
			txtAb25codigo.requestFocus();
			throw new ValidacaoCadastroException("Código do bem patrimonial não pode ser nulo.", "ab25codigo");
		}else if(codigoCompleto.length() != 2 && codigoCompleto.length() != 10){
			txtAb25codigo.requestFocus();
			throw new ValidacaoCadastroException("Código do bem patrimonial inválido. Número de caracteres incorreto.",
												 "ab25codigo");
		}
		
		// Verificar se o Centro de Custo não é grupo.
		Ab20 ab20 = (Ab20)controleAb25cc.getObjeto();
		// A cost centre whose code is shorter than 7 characters counts as a group and cannot be
		// linked. No cost centre at all is allowed.
		if(ab20 != null && ab20.getAb20codigo().length() < 7){
			throw new ValidacaoCadastroException("O centro de custo não pode ser grupo.",
												 "ab25cc");
		}
	}
	
	/**
	 * {@inheritDoc}
	 * Executa o salvamento do registro criado na tela.
	 */
	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {		
		Ab25 aux = null;		
		// Se for uma operação de inclusão deve-se criar uma nova instância
		// para ser preenchida com os valores passados na tela.
		if(getOperacao().equals("i")){
			aux = new Ab25();
		}else{
			aux = (Ab25)super.getRegistro();
		}
		// Compor a entidade para gravá-la no banco.
		String codigoAb25 = txtAb25codigo.getText() + txtAb25codigo1.getText() + txtAb25codigo2.getText();
		// The checkboxes are stored as 1 or 0. The coordinates and dimensions are taken from aux
		// itself, because this screen has no fields for them.
		aux.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(aux.getNomeEmpCentralizadora()),
						   codigoAb25, 
						   txtAb25nome.getValorString(),
						   txtAb25descr.getValorString(),
						   txtAb25funcao.getValorString(),
						   txtAb25chapa.getValorInteger(),
						   (Ab20)controleAb25cc.getObjeto(),
						   txtAb25aquis.getValorDate(),
						   txtAb25dtGarantia.getValorDate(),
						   txtAb25vidautil.getValorInteger(),
						   chkAb25construcao.isSelected() ? 1 : 0,
						   (Ab15)controleAb25tipodoc.getObjeto(),
						   txtAb25numdoc.getValorInteger(),
						   (Ab80)controleAb25entidade.getObjeto(),
						   txtAb25seqItem.getValorInteger(),
						   txtAb25baixa.getValorDate(),
						   txtAb25motivo.getValorString(),
						   (Ab15)controleAb25tipodocB.getObjeto(),
						   txtAb25numdocb.getValorInteger(),
						   cmbAb25clasbaixa.getStartNumber(1),
						   chkAb25bxAgrup.isSelected() ? 1 : 0,
						   (Ab80)controleAb25entidadeb.getObjeto(),
						   txtAb25seqItemB.getValorInteger(),
						   (Ab10)controleAb25ncm.getObjeto(),
						   chkAb25smr.isSelected() ? 1 : 0,
						   txtAb25custo.getValorDecimal(),
						   txtAb25Arquivo.getValorString(),
						   imgAb25imagem.getImagePath(),
						   aux.getAb25coordx(), aux.getAb25coordy(), aux.getAb25largura(), aux.getAb25altura(),
						   txtAb25obs.getValorString(),
						   super.getDataUsrUltimaAlteracao(),
						   txtNivel.getValorInteger());
		
		// Persistence is delegated to the business object. Any exception goes to the base class's
		// save handling.
		ab25bo.gravarBemPatrimonial(aux);
		
		// The saved entity is returned to the base class, which makes it the current record.
		return aux;		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void posSalvar(boolean success) {
		// The base handling runs first so that getRegistro already reflects the save result when
		// it is copied into bemPatrimonial.
		super.posSalvar(success);
		bemPatrimonial = (Ab25)super.getRegistro();
		
		// Fechar a tela
		if(fecharTelaAoSalvar) this.dispose();
	}
	
	/**
	 * {@inheritDoc}
	 * Executa os comandos necessários antes de excluir o registro.
	 */
	@Override
	protected boolean preExcluir(){
		Ab25 ab25 = (Ab25)super.getRegistro();
		// Deleting a 2-character code asks for confirmation, because all lower levels go with it.
		// Only answer 0 confirms. Codes of any other length use the default pre-delete check.
		if(ab25.getAb25codigo() != null && ab25.getAb25codigo().length() == 2){			
			int resposta = Mensagem.exibirMensagem("Todos os graus inferiores serão excluídos do cadastro. Confirma a exclusão?", TipoMensagem.QUESTION);
			if(resposta == 0){
				return true;
			}else{
				return false;
			}
		}
		return super.preExcluir();
	}

	/**
	 * {@inheritDoc}
	 * Executa a exclusão do registro no banco de dados.
	 */
	@Override
	protected void executaExcluir() throws Exception {
		String codigoBem = ((Ab25)this.getRegistro()).getAb25codigo();
		// The delete removes the record and its family by code through the DAO, then
		// executaAtualizar is called.
		ab25Dao.deletaFamilia(codigoBem);
		executaAtualizar();
	}
		
	/**
	 * {@inheritDoc}
	 * Este objeto preenchido será consultado no banco de dados.
	 */
	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec objeto){
		// Concatenar todos os listTxtCodigo dentro de um único buffer.
		StringBuffer codigoCompleto = new StringBuffer("");		
		// For searches, the concatenated segments replace the search object's code before the base
		// class builds the query.
		for (int i = 0; i < 3; i++) {
			codigoCompleto.append(listTxtCodigo[i].getText());
		}
		((Ab25)objeto).setAb25codigo(codigoCompleto.toString());
		return super.comporObjetoBusca(objeto);
	}
	
	/**
	 * {@inheritDoc}
	 * Executa a criação do report.
	 */
	@Override
	protected void executaImprimir(){
		// Printing opens the report screen CGS0307L1 with this window as its parent.
		CGS0307L1 bemPatrimonial = new CGS0307L1(this);
		bemPatrimonial.setVisible(true);
	}
	
	/**
	 * Evento do campo da chapa.
	 * Ao entrar no campo da chapa, na inclusão, se o código estiver completo
	 * e a chapa não informada, sugere a próxima chapa.
	 * 
	 * @param e Evento de foco.
	 */
	private void txtAb25chapaFocusGained(FocusEvent e) {
		// Próximo codigo de chapa
		if(super.getOperacao().equals("i")){
			// The suggestion is made only during inclusion, once all 10 digits are entered and the
			// plate is still 0. For example, a last plate of 1234 gives 1235, and if no plate
			// exists yet the field is set to 0.
			StringBuffer codigoCompleto = new StringBuffer("");
			for (int x = 0; x <= 2; x++) {
				codigoCompleto.append(listTxtCodigo[x].getText()); 
			}
			if (codigoCompleto.length() == 10) {
				if (this.txtAb25chapa.getValorInteger() == 0) {
					Integer chapa = ab25Dao.findLastChapa();
					txtAb25chapa.setValor((chapa != null)? chapa + 1 : 0);
				}
			}
		}
	}
	
	/**
	 * Procurar o próximo código disponível de acordo com o passo passado como
	 * parãmetro. 
	 * 
	 * @param e Evento gerado a partir do teclado.
	 * @param passo Variável que representa o passo dentro da lista de códigos.
	 * Onde 0 é o conjunto de 1 a 2 algarismos. Exemplo 01, 02, 03;
	 *      1 é o conjunto de 3 a 7 algarismos. Exemplo 00000, 00001, 00002;
	 *      2 é o conjunto de 8 a 10 algarismos. Exemplo 000, 001, 002;.
	 */
	protected void procuraCodigo(KeyEvent e, int passo) {
		try {
			// Keys with no character, such as arrows or modifiers, are ignored, so only typing
			// triggers a lookup.
			if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
				// Tamanho máximo do trecho de código atual.
				int tam = listTxtCodigo[passo].getMaxLength();
				// Somente procuramos o próximo código se não for a seção do final.
				if ((passo < listTxtCodigo.length - 1) && (listTxtCodigo[passo].getText().length() == tam) && (super.getOperacao() == "i" || super.getOperacao() == "a")) {
					// Montar o código até o passo atual.
					StringBuffer codigo = new StringBuffer("");
					// The prefix is made of all segments up to and including the current one. For
					// example, at step 0 with "01" typed, the prefix is "01".
					for (int i = 0; i <= passo; i++) {
						codigo.append(listTxtCodigo[i].getText());
					}
					// Looks for an existing record matching the prefix. A match means the prefix
					// is valid, and the next segment is proposed from the highest existing code.
					Ab25 temp = ab25Dao.findByLikeCodigo(codigo.toString());
					// Se a consulta for bem sucedida. 
					if (temp != null) {
						// Mascarar o maior código do próximo passo.
						int excluiPrimeiros = passo == 0 ? 2 : 7;
						int excluiUltimos = passo == 0 ? 7 : 10;
						long ultimoCodigo = 0;
						String nome = null;
						nome = temp.getAb25nome();
						
						// -------- Exibir o nome do bem --------
						listLblNome[0].setText(nome);
						// ---------------------------------------
						
						String codigoMax = ab25Dao.findMaxCodigo(codigo.toString());
						if (codigoMax != null) {
							// Somente extrair o trecho se o código máximo possuir o próximo passo.
							if (codigoMax.length() > excluiPrimeiros)
								ultimoCodigo = Long.parseLong(codigoMax.substring(excluiPrimeiros, excluiUltimos)) + 1;
						}
						int tamProximo = listTxtCodigo[passo+1].getMaxLength();
						// Completar os parâmetros à esquerda
						String codigoBemPatrimonial = String.format("%0" + tamProximo + "d", ultimoCodigo);
						// --------------------------------------------------------
						
						listTxtCodigo[(passo+1)].setText(codigoBemPatrimonial);
						listTxtCodigo[(passo+1)].setHabilitado(true);
						listTxtCodigo[(passo+1)].requestFocus();
						codigo.append(listTxtCodigo[(passo+1)].getText());
						procuraCodigo(e, (passo+1));
					} else {
						// When the prefix is not found at step 0, the loop runs once: it clears
						// and disables segment 1 and blanks the name. At step 1 the loop does not
						// run, and focus stays on the segment just typed.
						for (int i = passo; i < listTxtCodigo.length-2; i++) {
							listTxtCodigo[i+1].setText(String.format(""));
							listLblNome[0].setText(String.format(""));
							listTxtCodigo[i+1].setHabilitado(false);
						}
						listTxtCodigo[passo].requestFocus();
						
						// Se o segundo trecho do código não existir, habilitar o terceiro campo de código zerado.
						if (passo == 1) {
							// At step 1 with an unknown prefix, the third segment is set to "000"
							// and made editable, so a new 10-digit code can be finished.
							listTxtCodigo[passo + 1].setText(String.format("%0" + listTxtCodigo[passo+1].getMaxLength() + "d", 0));
							listTxtCodigo[passo + 1].setHabilitado(true);
							listTxtCodigo[passo + 1].requestFocus();
						}
					}
					
					// Posicionar o foco no segundo campo de código.
					if (passo == 0 && codigo.length() > 2) {
						txtAb25codigo1.requestFocus();
					}
				}
				
				// Runs for every character key, including those that caused no lookup, so the
				// detail fields follow the current length.
				verificaTamCodigo();
			}
		} catch (Exception e1) {
			// Lookup failures are shown in the error screen, and typing continues.
			TelaErro.trataErro(e1, "Erro ao encontrar próximo código.");
		}
	}
	
	/**
	 * Método utilizado para verificar o tamanho do código do bem patrimonial e habilitação dos campos.
	 */	
	private void verificaTamCodigo(){
		// Validar se o código tem o tamanho correto.
		StringBuffer codigoCompleto = null;
		
		codigoCompleto = new StringBuffer("");		
		for (int i = 0; i < this.listTxtCodigo.length; i++) {
			codigoCompleto.append(this.listTxtCodigo[i].getText());
		}
		// A full 10-digit code enables cost centre, description, plate, function and notes, but
		// only during inclusion or alteration. Any other length disables them, whatever the
		// operation.
		if (codigoCompleto.length() == 10) {
			if (super.getOperacao() == "i" || super.getOperacao() == "a") {
				nvgAb25cc.setHabilitado(true);
				txtAb25descr.setHabilitado(true);
				txtAb25chapa.setHabilitado(true);
				txtAb25funcao.setHabilitado(true);
				txtAb25obs.setHabilitado(true);
			}
		} else {
			nvgAb25cc.setHabilitado(false);
			txtAb25descr.setHabilitado(false);
			txtAb25chapa.setHabilitado(false);
			txtAb25funcao.setHabilitado(false);
			txtAb25obs.setHabilitado(false);			
		}
	}

	private void txtAb25codigo2FocusLost(FocusEvent e) {
		// With the third segment filled, the full code is checked for uniqueness. The construction
		// flag is enabled only for "000", the same rule operarTela applies on alteration.
		if(txtAb25codigo2.getValorString() != null){
			validaUniqueKey(getWhereValidacaoUniqueKey());
			if("000".equals(txtAb25codigo2.getValorString())) {
				chkAb25construcao.setHabilitado(true);
			} else {
				chkAb25construcao.setHabilitado(false);
			}
		} else {
			// The third segment was left empty while the second holds digits. The user is told it
			// is required, and focus is returned to it.
			if(txtAb25codigo1.getValorString() != null) {
				Mensagem.exibirMensagem("É necessário informar o controle de imobilização do bem.", TipoMensagem.INFORMATION);
				// The focus request is deferred with invokeLater so it runs after the current
				// focus transfer has finished, instead of being overridden by it.
				SwingUtilities.invokeLater(new Runnable() {					
					@Override
					public void run() {						
						txtAb25codigo2.requestFocus();
					}
				});
			}
		}
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {	
		// The unique key is the concatenated code of the three segments, compared
		// case-insensitively and limited to the current company by the clause that RootDAO appends
		// with AND.
		String codigo = txtAb25codigo.getValorString()+txtAb25codigo1.getValorString()+txtAb25codigo2.getValorString();
		
		String where = "UPPER(ab25codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab25.class, this.getIdClientServer());
		return ParametrosWhere.createWhere(where, "codigo", codigo);
	}
	
	/**
	 * The three key handlers map each code segment to its step index in procuraCodigo: 2, 1 and 0.
	 */
	private void txtAb25codigo2KeyReleased(KeyEvent e) {
		procuraCodigo(e, 2);
	}

	private void txtAb25codigo1KeyReleased(KeyEvent e) {
		procuraCodigo(e, 1);		
	}

	private void txtAb25codigoKeyReleased(KeyEvent e) {
		procuraCodigo(e, 0);
	}
	
	public CheckBox getChkAb25bxAgrup() {
		return chkAb25bxAgrup;
	}
	
	/**
	 * Returns the last saved record, or null if nothing has been saved yet. getBemPatrimonial
	 * returns the same field.
	 */
	public Ab25 getAb25() {
		return bemPatrimonial;
	}

	public Label getLabelAb25cc2() {
		return labelAb25cc2;
	}

	public TextFieldNavegacao getNvgAb25ncm() {
		return nvgAb25ncm;
	}

	public Label getLblAb10nome() {
		return lblAb10nome;
	}

	public ControleDeNavegacao getControleAb25ncm() {
		return controleAb25ncm;
	}

	public TextFieldString getTxtAb25codigo() {
		return txtAb25codigo;
	}

	public TextFieldString getTxtAb25nome() {
		return txtAb25nome;
	}

	public TextArea getTxtAb25descr() {
		return txtAb25descr;
	}

	public TextFieldInteger getTxtAb25chapa() {
		return txtAb25chapa;
	}

	public TextFieldNavegacao getNvgAb25cc() {
		return nvgAb25cc;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public CheckBox getChkAb25smr() {
		return chkAb25smr;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldDecimal getTxtAb25custo() {
		return txtAb25custo;
	}

	public TextFieldData getTxtAb25aquis() {
		return txtAb25aquis;
	}

	public TextFieldData getTxtAb25baixa() {
		return txtAb25baixa;
	}

	public TextFieldString getTxtAb25motivo() {
		return txtAb25motivo;
	}

	public TextFieldNavegacao getNvgAb25tipodoc() {
		return nvgAb25tipodoc;
	}

	public TextFieldInteger getTxtAb25numdoc() {
		return txtAb25numdoc;
	}

	public Label getLabelAb25cc() {
		return labelAb25cc;
	}

	public Label getLabelAb25tipodoc() {
		return labelAb25tipodoc;
	}
	
	public Label getLblAb25aquis() {
		return lblAb25aquis;
	}

	public Label getLblAb25baixa() {
		return lblAb25baixa;
	}

	public Label getLblAb25chapa() {
		return lblAb25chapa;
	}

	public Label getLblAb25codigo() {
		return lblAb25codigo;
	}

	public Label getLblAb25descr() {
		return lblAb25descr;
	}

	public Label getLblAb25motivo() {
		return lblAb25motivo;
	}

	public Label getLblAb25nome() {
		return lblAb25nome;
	}

	public Label getLblAb25nome1() {
		return lblAb25nome1;
	}

	public Label getLblAb25NomeCc() {
		return lblAb25NomeCc;
	}

	public Label getLblAb25numdoc() {
		return lblAb25numdoc;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * Exposes the DAO created in initComponents, so other screens can reuse the same lookups.
	 */
	public Ab25DAO getAb25Dao() {
		return ab25Dao;
	}

	public Ab25 getBemPatrimonial() {
		return bemPatrimonial;
	}

	public ControleDeNavegacao getControleAb25cc() {
		return controleAb25cc;
	}

	public ControleDeNavegacao getControleAb25tipodoc() {
		return controleAb25tipodoc;
	}

	public Date getDtAquis() {
		return dtAquis;
	}

	public ImageLabel getImgAb25imagem() {
		return imgAb25imagem;
	}

	/**
	 * Returns the internal arrays themselves, so any change made through them also changes what
	 * procuraCodigo and the concatenation loops see.
	 */
	public Label[] getListLblNome() {
		return listLblNome;
	}

	public TextFieldString[] getListTxtCodigo() {
		return listTxtCodigo;
	}

	public Integer getNumDoc() {
		return numDoc;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtAb25dtGarantia() {
		return txtAb25dtGarantia;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtAb25vidautil() {
		return txtAb25vidautil;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb25entidade() {
		return nvgAb25entidade;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldInteger getTxtAb25seqItem() {
		return txtAb25seqItem;
	}

	public Label getLabel5() {
		return label5;
	}

	public ComboBox getCmbAb25clasbaixa() {
		return cmbAb25clasbaixa;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public TextFieldInteger getTxtAb25numdocb() {
		return txtAb25numdocb;
	}

	public TextFieldNavegacao getNvgAb25tipodocb() {
		return nvgAb25tipodocb;
	}

	public TextFieldNavegacao getNvgAb25entidadeB() {
		return nvgAb25entidadeB;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAa80naB() {
		return lblAa80naB;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldInteger getTxtAb25seqItemB() {
		return txtAb25seqItemB;
	}

	public Label getLabel3() {
		return label3;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextArea getTxtAb25obs() {
		return txtAb25obs;
	}

	public CheckBox getChkAb25construcao() {
		return chkAb25construcao;
	}

	public Label getLabel10() {
		return label10;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public TextArea getTxtAb25funcao() {
		return txtAb25funcao;
	}

	/**
	 * Reports whether the screen was opened through the Dialog constructor in inclusion mode.
	 */
	public boolean isModoInclusao() {
		return modoInclusao;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextFieldString getTxtAb25codigo1() {
		return txtAb25codigo1;
	}

	public TextFieldString getTxtAb25codigo2() {
		return txtAb25codigo2;
	}

	public Label getLabelAb25tipodoc2() {
		return labelAb25tipodoc2;
	}

	public Label getTxtAb25tipoDocNomeB() {
		return txtAb25tipoDocNomeB;
	}

	public Label getLblAb25numdoc2() {
		return lblAb25numdoc2;
	}

	public Label getTxtAb25tipoDocNome() {
		return txtAb25tipoDocNome;
	}

	/**
	 * The file field used for the file location and name. Its text is saved through getValorString
	 * in executaSalvar.
	 */
	public TextFieldArquivo getTxtAb25Arquivo() {
		return txtAb25Arquivo;
	}

	public Label getLabel11() {
		return label11;
	}
}
