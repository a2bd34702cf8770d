/*
 * Swing screen that shows an existing Ea01 document and edits its ICMS and IPI fiscal entries
 * (Ea04), each entry's items (Ea041), split into a document grid and a return grid, and its
 * sub-items (Ea042). isTarefaValida asks whether to list entry, exit or both kinds of document and
 * stores the answer in oper, which getWhereNavegacao turns into the search filter; windowLoad
 * fills the combo legends and reads two general parameters. exibirObjeto copies the header into
 * disabled fields and builds one grid row per Ea04, and exibirItens fills the three lower grids
 * from the entry that is clicked. The Fixar buttons write the lower grids back into the selected
 * entry's child sets, and comporObjeto rebuilds the document's Ea04 set from the upper grid,
 * reusing the objects kept in its Instancia column. A lock date read from the parameters makes
 * validarRegistro reject the record, and operarTela cancel an "a" operation, when the entry date
 * falls on or before it.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea014DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea014;
import sam.vo.srf.Ea04;
import sam.vo.srf.Ea041;
import sam.vo.srf.Ea042;

public class SLF0201 extends TelaCadastro {
	private Panel panel1;
	private ScrollPane scrollPane1;
	/**
	 * Upper grid: one row per Ea04 entry of the shown document, with an Instancia column that
	 * carries the Ea04 object itself, so that comporObjeto and the Fixar handlers work on the
	 * object stored there when the row was built.
	 */
	private Spread sprEa04s;
	/**
	 * Single date shared by all entries: exibirObjeto leaves in it the date of the last Ea04 it
	 * lists, and comporObjeto writes it back into every Ea04. It is also the date compared with
	 * dataBloqLct in operarTela and validarRegistro.
	 */
	private TextFieldData txtEa04data;
	private Label label11;
	private Panel panel2;
	private ScrollPane scrollPane2;
	/**
	 * Items of the selected entry whose origin is 0; filled by exibirItens and written back only
	 * by btnComporEa041sDocActionPerformed.
	 */
	private Spread sprEa041sDoc;
	private Button btnComporEa041sDoc;
	private Panel panel3;
	private ScrollPane scrollPane3;
	/**
	 * Sub-items (Ea042) of the selected entry, listed in order of their Ab11 code; written back
	 * only by btnComporEa042sActionPerformed.
	 */
	private Spread sprEa042s;
	private Button btnComporEa042s;
	private Panel pnlDocumento;
	private Label labelDa02tipo;
	private TextFieldNavegacao nvgEa01tipo;
	private Label lblAb15Nome;
	private TextFieldInteger txtEa01num;
	private Label lblNumero;
	private TextFieldString txtEa01serie;
	private Label lblDa02serie;
	private Label label1;
	private TextFieldData txtEa01cancData;
	private Label lblEa01cancMotivo;
	private TextFieldNavegacao nvgEa01pcd;
	private Label label2;
	private Label lblAb18descr;
	private Label label3;
	private Label label4;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipoOper;
	private TextFieldString txtEa01natOper;
	private Label label5;
	private Label lblAa80na;
	private Label label6;
	private Label lblAa80uf;
	private Label label7;
	private Label label8;
	private TextFieldData txtEa01dtEmis;
	private TextFieldData txtEa01dtES;
	private Label label9;
	private TextFieldDecimal txtEa01vlr;
	private Label label10;
	private TextFieldNavegacao nvgEa01sitDoc;
	private Label lblAb19descr;
	private Label lblAb80codigo;
	private ComboBox cmbEa01alc;
	private Label label21;
	private Panel panel4;
	private ScrollPane scrollPane4;
	/**
	 * Items of the selected entry whose origin is not 0; the Fixar handler for this grid writes
	 * them back with origin 1.
	 */
	private Spread sprEa041sRet;
	private Button btnComporEa041sRet;

	/**
	 * Navigation controls, all built in initComponents: each binds a lookup entity to a text field
	 * and a label, or to the key and description columns of a grid. The three for Ea01 fields only
	 * display values here, because their fields are created disabled.
	 */
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01sitDoc;
	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa04pfcd;
	private ControleDeNavegacao controleEa04cfop;
	private ControleDeNavegacao controleEa04dipamb;
	private ControleDeNavegacao controleEa041itemDoc;
	private ControleDeNavegacao controleEa041itemRet;
	private ControleDeNavegacao controleEa042subitem;
	private Aa131DAO aa131dao;
	private Ab01DAO ab01Dao;
	private Ea011DAO ea011Dao;
	private Ea014DAO ea014Dao;
	/**
	 * Which value slot of Ea01 is shown in txtEa01vlr, read from the CAMPOTOTALGERAL parameter in
	 * windowLoad and passed to getValor. It stays null when the parameter is missing, and in that
	 * case windowLoad disposes the screen.
	 */
	private Integer numCpoValor;
	/**
	 * Lock date from the DATABLOQLCT parameter. Entries dated on or before it are refused by
	 * validarRegistro; when it is null neither check applies.
	 */
	private Date dataBloqLct;
	/**
	 * Choice made in isTarefaValida: 0 for entry documents, 1 for exit documents, 2 for both.
	 * getWhereNavegacao filters ea01oper by it unless it is 2.
	 */
	private Integer oper;
	/**
	 * Value-slot number to description, loaded in windowLoad; getCamposListar adds one listing
	 * column named ea01vlr plus the slot number for each entry.
	 */
	private Map<Integer, String> mapNomeByCpo;

	public SLF0201(Frame frame) {
		// Passes the base class an empty Ea01 template, an empty array, the search field specs and
		// the FROM joins. Each spec reads field path;label;flag, with paths using the join aliases
		// below, such as ab80rep0 for the first representative. Because the Ab15 type, Ab18, the
		// entity pair and Ea012 are INNER JOINs, documents with no matching row in any of them are
		// left out of the search, while the LEFT JOINs keep documents whose optional references
		// are empty.
		super(frame, 	new Ea01(), new String[] {},
									new String[] { "ea01oper;Operação;C",
													"ea01tipooper;Tipo da Operação;C",
													"ab15tipo.ab15codigo;Tipo do Documento;C",
													"ab15tipo.ab15nome;Descrição Documento;N",
													"ea01num;Número Doc;C",
													"ea01serie;Série;N",
													"ea01dtemis;Data Emissão;N",
													"ea01emissao;Emissão;N",
													"ea01dtes;Data Entrada/Saída;N",
													"ea01hres;Hora Entrada/Saída;N",
													"ea01dtentrega;Data Entrega;N",
													"ab18codigo;Param. Cálculo;N",
													"ab18descr;Descr. Param. Cálculo;N",
													"ea01cfop;Lista de CFOP;N",
													"ea01natoper;Natureza da Operação;N",
													"ab80entidade.ab80codigo;Entidade;N",
													"aa80entidade.aa80na;Nome Entidade;N",
													"aa80entidade.aa80ni;Inscrição;N",
													"aa80entidade.aa80ean;EAN;N",
													"ea01tipoent;Tipo Entidade;N",
													"ea01alc;Operação ALC;N",
													"ea01iest;Inscr. Est. Subst. Trib.;N",
													"ab60codigo;Tab. Preço;N",
													"ab60descr;Descr. Tab. Preço;N",
													"ab31codigo;Cond. Pgto;N",
													"ab31nome;Nome. Cond. Pgto;N",
													"ab15viapgto.ab15codigo;Via Pgto;C",
													"ab15viapgto.ab15nome;Descrição Via Pgto;N",
													"ab80rep0.ab80codigo;Representante 0;N",
													"aa80rep0.aa80na;Nome Representante 0;N",
													"ea01txcomis0; Tx. Comis. 0;N",
													"ab80rep1.ab80codigo;Representante 1;N",
													"aa80rep1.aa80na;Nome Representante 1;N",
													"ea01txcomis1;Tx. Comis. 1;N",
													"ab80rep2.ab80codigo;Representante 2;N",
													"aa80rep2.aa80na;Nome Representante 2;N",
													"ea01txcomis2;Tx. Comis. 2;N",
													"ab80rep3.ab80codigo;Representante 3;N",
													"aa80rep3.aa80na;Nome Representante 3;N",
													"ea01txcomis3;Tx. Comis. 3;N",
													"ab80rep4.ab80codigo;Representante 4;N",
													"aa80rep4.aa80na;Nome Representante 4;N",
													"ea01txcomis4;Tx. Comis. 4;N",
													"ea01cancdata;Data Cancelamento;N",
													"ab19cancmotivo.ab19codigo;Motivo Cancelamento;N",
													"ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento;N",
													"ea01cancobs;Obs. Cancelamento;N",
													"ea01atreldata;Data Atrelamento;N",
													"ab15atreltipo.ab15codigo;Documento Atrelador;N",
													"ab15atreltipo.ab15nome;Descrição Documento Atrelador;N",
													"ea01atrelnum;Número Doc. Atrelador;N",
													"ea01aprovdata;Data Aprovação;N",
													"ea01idmemis;Impressão Doc. Aux. pelo IDM;N",
													"ea01marca;Marca;N",
													"ea01numero;Número;N",
													"ea01especie;Espécie;N",
													"ea01obs1;Obs. Inf. Cadastrais;N",
													"ea01obs2;Obs. Inf. Documento;N",
													"ea01obs3;Obs. Controlada pelo Sistema;N",
													"aa70codigo;Moeda Estrangeira;N",
													"aa70nome;Descr. Moeda Estrangeira;N",
													"ea01chavenfe;Chave NF Eletrônica;N",
													"ab19sitdoc.ab19codigo;Situação Doc;N",
													"ab19sitdoc.ab19descr;Descr. Situação Doc;N",
													"ab19devmotivo.ab19codigo;Motivo Devolução;N",
													"ab19devmotivo.ab19descr;Descr. Motivo Devolução;N",
													"ea01ecfserie;Núm Série Fabr ECF;N",
													"ea30coo;Número Redução Z;N",
													"ea01codconsumo;Cód. Clas. Consumo Energia e Gás;N",
													"ab19cgps.ab19codigo;Cód. Pag. GPS;N",
													"ab19cgps.ab19descr;Descr. Cód. Pag. GPS;N",
													"ea01sce;SCE;N",
													"ea01imprdtes;Imprime Data Entrada/Saída;N",
													"ea01emisdoc;Emissão do Documento;N",
													"ea01emisfat;Emissão da Fatura;N",
													"ea01emisoe;Emissão da Ordem de Expedição;N",
													"ea01emisrot;Emissão de Rótulos;N",
													"ea01ls;Emissão do Livro de Serviço;N",
													"ea01slf;SLF;N",
													"ea01scf;SCF;N",
													"ea01scc;SCC;N",
													"ea01sgc;SGC;N",
													"ea01sgtir;SGT IR;N",
													"ea01si;Solicitação de Itens no SCV;N",
													"ea01pedatend;Atendimento do Pedido;N",
													"ea01nfp;NF Paulitsta;N",
													"ea01descrdesc;Descrição do Desconto;N",
													"ab80despacho.ab80codigo;Transp Despacho;N",
													"aa80despacho.aa80na;Nome Transp Despacho;N"},
									"INNER JOIN Ab15 ab15tipo ON ea01tipo = ab15tipo.ab15id " +
									"INNER JOIN Ab18 ON ea01pcd = ab18id " +
									"INNER JOIN Ab80 ab80entidade ON ea01ent = ab80entidade.ab80id " +
									"INNER JOIN Aa80 aa80entidade ON ab80entidade.ab80ent = aa80entidade.aa80id " +
									"LEFT JOIN Ab80 ab80rep0 ON ea01rep0 = ab80rep0.ab80id " +
									"LEFT JOIN Aa80 aa80rep0 ON ab80rep0.ab80ent = aa80rep0.aa80id " +
									"LEFT JOIN Ab80 ab80rep1 ON ea01rep1 = ab80rep1.ab80id " +
									"LEFT JOIN Aa80 aa80rep1 ON ab80rep1.ab80ent = aa80rep1.aa80id " +
									"LEFT JOIN Ab80 ab80rep2 ON ea01rep2 = ab80rep2.ab80id " +
									"LEFT JOIN Aa80 aa80rep2 ON ab80rep2.ab80ent = aa80rep2.aa80id " +
									"LEFT JOIN Ab80 ab80rep3 ON ea01rep3 = ab80rep3.ab80id " +
									"LEFT JOIN Aa80 aa80rep3 ON ab80rep3.ab80ent = aa80rep3.aa80id " +
									"LEFT JOIN Ab80 ab80rep4 ON ea01rep4 = ab80rep4.ab80id " +
									"LEFT JOIN Aa80 aa80rep4 ON ab80rep4.ab80ent = aa80rep4.aa80id " +
									"LEFT JOIN Ab60 ON ea01tabpreco = ab60id " +
									"LEFT JOIN Ab31 ON ea01condpgto = ab31id " +
									"LEFT JOIN Ab15 ab15viapgto ON ea01viapgto = ab15viapgto.ab15id " +
									"LEFT JOIN Ab19 ab19cancmotivo ON ea01cancmotivo = ab19cancmotivo.ab19id " +
									"LEFT JOIN Ab15 ab15atreltipo ON ea01atreltipo = ab15atreltipo.ab15id " +
									"LEFT JOIN Aa70 ON ea01moeda = aa70id " +
									"LEFT JOIN Ab19 ab19sitdoc ON ea01sitdoc = ab19sitdoc.ab19id " +
									"LEFT JOIN Ab19 ab19devmotivo ON ea01devmotivo = ab19devmotivo.ab19id " +
									"LEFT JOIN Ea30 ON ea01reducaoz = ea30id " +
									"LEFT JOIN Ab19 ab19cgps ON ea01cgps = ab19cgps.ab19id " +
									"INNER JOIN Ea012 ON ea012doc = ea01id " +
									"LEFT JOIN Ab80 ab80despacho ON ea012despacho = ab80despacho.ab80id " +
									"LEFT JOIN Aa80 aa80despacho ON ab80despacho.ab80ent = aa80despacho.aa80id");
		this.setTitle("SLF0201 - Manutenção dos Lançamentos de ICMS e IPI");
		// initComponents ends with pack and centring on the owner; setBounds runs afterwards, so
		// the window ends up at 100,100 with size 1024 by 768 whatever pack computed.
		initComponents();
		this.setBounds(100, 100, 1024, 768);
	}

	/**
	 * Builds the absolute-positioned layout first, then fetches the DAOs, builds the navigation
	 * controls, defines the grid columns and sets the menu and focus options. Grid columns are
	 * addressed by their name strings everywhere else in the class (setValueAt, getValorDecimal,
	 * getColuna), so renaming a column here means renaming every string that refers to it.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprEa04s = new Spread();
		txtEa04data = new TextFieldData();
		label11 = new Label();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprEa041sDoc = new Spread();
		btnComporEa041sDoc = new Button();
		panel3 = new Panel();
		scrollPane3 = new ScrollPane();
		sprEa042s = new Spread();
		btnComporEa042s = new Button();
		pnlDocumento = new Panel();
		labelDa02tipo = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		lblAb15Nome = new Label();
		txtEa01num = new TextFieldInteger();
		lblNumero = new Label();
		txtEa01serie = new TextFieldString();
		lblDa02serie = new Label();
		label1 = new Label();
		txtEa01cancData = new TextFieldData();
		lblEa01cancMotivo = new Label();
		nvgEa01pcd = new TextFieldNavegacao();
		label2 = new Label();
		lblAb18descr = new Label();
		label3 = new Label();
		label4 = new Label();
		cmbEa01oper = new ComboBox();
		cmbEa01tipoOper = new ComboBox();
		txtEa01natOper = new TextFieldString();
		label5 = new Label();
		lblAa80na = new Label();
		label6 = new Label();
		lblAa80uf = new Label();
		label7 = new Label();
		label8 = new Label();
		txtEa01dtEmis = new TextFieldData();
		txtEa01dtES = new TextFieldData();
		label9 = new Label();
		txtEa01vlr = new TextFieldDecimal();
		label10 = new Label();
		nvgEa01sitDoc = new TextFieldNavegacao();
		lblAb19descr = new Label();
		lblAb80codigo = new Label();
		cmbEa01alc = new ComboBox();
		label21 = new Label();
		panel4 = new Panel();
		scrollPane4 = new ScrollPane();
		sprEa041sRet = new Spread();
		btnComporEa041sRet = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every child is placed with setBounds, and each panel then computes its own
		// preferred size from those bounds.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Lan\u00e7amentos Fiscais", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//======== scrollPane1 ========
			{

				//---- sprEa04s ----
				sprEa04s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// A click on the entries grid shows the clicked entry's items and sub-items in the
				// three lower grids.
				sprEa04s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprEa04sMouseClicked(e);
					}
				});
				scrollPane1.setViewportView(sprEa04s);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(6, 36, 996, 82);
			panel1.add(txtEa04data);
			// Width is fixed at 100 while the height comes from the field's preferred size, so the
			// date field keeps its natural height.
			txtEa04data.setBounds(36, 14, 100, txtEa04data.getPreferredSize().height);

			//---- label11 ----
			label11.setText("Data");
			panel1.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 20), label11.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets. For panel1, scrollPane1 reaches x 6+996 = 1002 and y 36+82 =
				// 118, which the insets then enlarge; the same block repeats for every panel and
				// for the content pane.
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
		panel1.setBounds(3, 137, 1008, 123);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Itens - Documento", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//======== scrollPane2 ========
			{

				//---- sprEa041sDoc ----
				sprEa041sDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane2.setViewportView(sprEa041sDoc);
			}
			panel2.add(scrollPane2);
			scrollPane2.setBounds(6, 21, 996, 127);

			//---- btnComporEa041sDoc ----
			btnComporEa041sDoc.setText("Fixar");
			btnComporEa041sDoc.setMnemonic('F');
			// Fixar copies the Documento items grid into the selected entry; no other method in
			// this class reads that grid, so item edits stay on screen only until this button is
			// pressed.
			btnComporEa041sDoc.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnComporEa041sDocActionPerformed(e);
				}
			});
			panel2.add(btnComporEa041sDoc);
			// Placed at y 1, in the title row of the panel border, to the right of the title text.
			btnComporEa041sDoc.setBounds(130, 1, 100, 19);

			{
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
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 260, 1008, 154);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Sub-Itens", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//======== scrollPane3 ========
			{
				scrollPane3.setViewportView(sprEa042s);
			}
			panel3.add(scrollPane3);
			scrollPane3.setBounds(6, 22, 996, 79);

			//---- btnComporEa042s ----
			btnComporEa042s.setText("Fixar");
			btnComporEa042s.setMnemonic('I');
			// Fixar for sub-items; like the item buttons, it is the only path by which sub-item
			// edits reach the selected Ea04.
			btnComporEa042s.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnComporEa042sActionPerformed(e);
				}
			});
			panel3.add(btnComporEa042s);
			btnComporEa042s.setBounds(130, 1, 100, 19);

			{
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
		}
		contentPane.add(panel3);
		panel3.setBounds(3, 528, 1008, 106);

		//======== pnlDocumento ========
		{
			pnlDocumento.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDocumento.setLayout(null);

			//---- labelDa02tipo ----
			labelDa02tipo.setText("Tipo");
			pnlDocumento.add(labelDa02tipo);
			labelDa02tipo.setBounds(6, 21, 20, 14);

			//---- nvgEa01tipo ----
			nvgEa01tipo.setMaxLength(5);
			// The Documento panel is display-only: its fields are created disabled here and
			// operarTela disables the panel again; only txtEa01num is re-enabled, and only for
			// operation "b".
			nvgEa01tipo.setEnabled(false);
			pnlDocumento.add(nvgEa01tipo);
			nvgEa01tipo.setBounds(47, 15, 64, 20);

			//---- lblAb15Nome ----
			lblAb15Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb15Nome);
			lblAb15Nome.setBounds(113, 15, 111, 20);

			//---- txtEa01num ----
			txtEa01num.setWorkLong(false);
			// Caps the document number at 999999999, nine digits.
			txtEa01num.setMaxValue(999999999L);
			txtEa01num.setEnabled(false);
			txtEa01num.setEditable(false);
			pnlDocumento.add(txtEa01num);
			txtEa01num.setBounds(47, 38, txtEa01num.getPreferredSize().width, 21);

			//---- lblNumero ----
			lblNumero.setText("N\u00famero");
			pnlDocumento.add(lblNumero);
			lblNumero.setBounds(6, 45, 37, 14);

			//---- txtEa01serie ----
			txtEa01serie.setMaxLength(4);
			txtEa01serie.setEnabled(false);
			txtEa01serie.setEditable(false);
			pnlDocumento.add(txtEa01serie);
			txtEa01serie.setBounds(47, 62, 36, 21);

			//---- lblDa02serie ----
			lblDa02serie.setText("S\u00e9rie");
			pnlDocumento.add(lblDa02serie);
			lblDa02serie.setBounds(6, 69, 24, 14);

			//---- label1 ----
			label1.setText("Cancelamento");
			pnlDocumento.add(label1);
			label1.setBounds(new Rectangle(new Point(6, 116), label1.getPreferredSize()));

			//---- txtEa01cancData ----
			txtEa01cancData.setEnabled(false);
			pnlDocumento.add(txtEa01cancData);
			txtEa01cancData.setBounds(77, 110, 100, txtEa01cancData.getPreferredSize().height);

			//---- lblEa01cancMotivo ----
			lblEa01cancMotivo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblEa01cancMotivo);
			lblEa01cancMotivo.setBounds(180, 110, 478, 20);

			//---- nvgEa01pcd ----
			nvgEa01pcd.setMaxLength(5);
			nvgEa01pcd.setEnabled(false);
			pnlDocumento.add(nvgEa01pcd);
			nvgEa01pcd.setBounds(300, 15, 64, 20);

			//---- label2 ----
			label2.setText("Param. c\u00e1lculo");
			pnlDocumento.add(label2);
			label2.setBounds(229, 21, 69, 14);

			//---- lblAb18descr ----
			lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb18descr);
			lblAb18descr.setBounds(367, 15, 288, 20);

			//---- label3 ----
			label3.setText("Opera\u00e7\u00e3o");
			pnlDocumento.add(label3);
			label3.setBounds(new Rectangle(new Point(229, 45), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Tipo opera\u00e7\u00e3o");
			pnlDocumento.add(label4);
			label4.setBounds(new Rectangle(new Point(229, 69), label4.getPreferredSize()));

			//---- cmbEa01oper ----
			cmbEa01oper.setEnabled(false);
			pnlDocumento.add(cmbEa01oper);
			cmbEa01oper.setBounds(300, 38, 230, cmbEa01oper.getPreferredSize().height);

			//---- cmbEa01tipoOper ----
			cmbEa01tipoOper.setEnabled(false);
			pnlDocumento.add(cmbEa01tipoOper);
			cmbEa01tipoOper.setBounds(300, 62, 230, cmbEa01tipoOper.getPreferredSize().height);

			//---- txtEa01natOper ----
			txtEa01natOper.setEnabled(false);
			txtEa01natOper.setEditable(false);
			pnlDocumento.add(txtEa01natOper);
			txtEa01natOper.setBounds(300, 86, 357, txtEa01natOper.getPreferredSize().height);

			//---- label5 ----
			label5.setText("Natureza");
			pnlDocumento.add(label5);
			label5.setBounds(new Rectangle(new Point(229, 93), label5.getPreferredSize()));

			//---- lblAa80na ----
			lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAa80na);
			lblAa80na.setBounds(795, 63, 185, 20);

			//---- label6 ----
			label6.setText("Entidade");
			pnlDocumento.add(label6);
			label6.setBounds(new Rectangle(new Point(674, 69), label6.getPreferredSize()));

			//---- lblAa80uf ----
			lblAa80uf.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAa80uf);
			lblAa80uf.setBounds(981, 63, 20, 20);

			//---- label7 ----
			label7.setText("Emiss\u00e3o");
			pnlDocumento.add(label7);
			label7.setBounds(new Rectangle(new Point(674, 21), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("E/S");
			pnlDocumento.add(label8);
			label8.setBounds(new Rectangle(new Point(674, 45), label8.getPreferredSize()));

			//---- txtEa01dtEmis ----
			txtEa01dtEmis.setEnabled(false);
			pnlDocumento.add(txtEa01dtEmis);
			txtEa01dtEmis.setBounds(721, 15, 100, txtEa01dtEmis.getPreferredSize().height);

			//---- txtEa01dtES ----
			txtEa01dtES.setEnabled(false);
			pnlDocumento.add(txtEa01dtES);
			txtEa01dtES.setBounds(721, 39, 100, txtEa01dtES.getPreferredSize().height);

			//---- label9 ----
			label9.setText("Valor");
			pnlDocumento.add(label9);
			label9.setBounds(new Rectangle(new Point(674, 93), label9.getPreferredSize()));

			//---- txtEa01vlr ----
			txtEa01vlr.setEnabled(false);
			txtEa01vlr.setEditable(false);
			pnlDocumento.add(txtEa01vlr);
			txtEa01vlr.setBounds(721, 86, 105, txtEa01vlr.getPreferredSize().height);

			//---- label10 ----
			label10.setText("Situa\u00e7\u00e3o");
			pnlDocumento.add(label10);
			label10.setBounds(674, 116, 44, 14);

			//---- nvgEa01sitDoc ----
			nvgEa01sitDoc.setMaxLength(5);
			nvgEa01sitDoc.setEnabled(false);
			pnlDocumento.add(nvgEa01sitDoc);
			nvgEa01sitDoc.setBounds(721, 110, 46, 20);

			//---- lblAb19descr ----
			lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb19descr);
			lblAb19descr.setBounds(770, 110, 231, 20);

			//---- lblAb80codigo ----
			lblAb80codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb80codigo);
			lblAb80codigo.setBounds(721, 63, 73, 20);
			// The ALC combo sits beside label21, Livre Comércio; its items come from the ea01alc
			// legend in windowLoad and exibirObjeto selects the stored value.
			pnlDocumento.add(cmbEa01alc);
			cmbEa01alc.setBounds(77, 86, 148, 21);

			//---- label21 ----
			label21.setText("Livre Com\u00e9rcio");
			pnlDocumento.add(label21);
			label21.setBounds(6, 93, 70, 14);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDocumento.getComponentCount(); i++) {
					Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDocumento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDocumento.setMinimumSize(preferredSize);
				pnlDocumento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDocumento);
		pnlDocumento.setBounds(3, 1, 1008, 137);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Itens - Retorno", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			//======== scrollPane4 ========
			{

				//---- sprEa041sRet ----
				sprEa041sRet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane4.setViewportView(sprEa041sRet);
			}
			panel4.add(scrollPane4);
			scrollPane4.setBounds(6, 21, 996, 86);

			//---- btnComporEa041sRet ----
			btnComporEa041sRet.setText("Fixar");
			btnComporEa041sRet.setMnemonic('F');
			btnComporEa041sRet.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnComporEa041sRetActionPerformed(e);
				}
			});
			panel4.add(btnComporEa041sRet);
			btnComporEa041sRet.setBounds(130, 1, 100, 19);

			{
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
		}
		contentPane.add(panel4);
		// panel4 sits between panel2 and panel3 on screen, from y 414 to 527, so the return items
		// appear above the sub-items although panel3 is built first.
		panel4.setBounds(3, 414, 1008, 113);

		{
			// compute preferred size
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
		// constructor later replaces that size with fixed bounds.
		pack();
		this.setLocationRelativeTo(this.getOwner());

		// DAOs come from the shared factory: aa131dao supplies combo legends, ab01Dao the general
		// parameters, and the Ea011 and Ea014 DAOs resolve item codes in exibirItens.
		aa131dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();
		ea014Dao = RootDAO.factory.getEa014DAO();

		// Binds the Ab15 document type: its code shows in nvgEa01tipo and its name in lblAb15Nome
		// once exibirObjeto passes the type id.
		controleEa01tipo= new ControleDeNavegacao(Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15Nome, "ab15nome");

		controleEa01pcd= new ControleDeNavegacao(Ab18.class);
		controleEa01pcd.adicionaComponente(nvgEa01pcd, "ab18codigo");
		controleEa01pcd.adicionaComponente(lblAb18descr, "ab18descr");

		// Situation lookup limited to Ab19 rows with ab19grupo = 4, followed by the default filter
		// RootDAO builds for this screen's getIdClientServer value.
		controleEa01sitDoc= new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer parent) {
				return ParametrosWhere.createWhere("ab19grupo = 4 "+RootDAO.getWherePadrao("AND", Ab19.class, SLF0201.this.getIdClientServer()));
			}
		};
		controleEa01sitDoc.adicionaComponente(nvgEa01sitDoc, "ab19codigo");
		controleEa01sitDoc.adicionaComponente(lblAb19descr, "ab19descr");


		txtEa04data.setExibeDefault(true);

		// Columns are created in the order shown and referred to by name afterwards. The fiscal
		// parameter column and both description columns are read-only; CFOP, Dipam B, Observações
		// and the numeric columns can be edited.
		sprEa04s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5,true)).setNome("Fiscal").setEditavel(false).setLarguraTexto(5));
		sprEa04s.adicionaColuna(new ColunaString(50).setNome("Descrição Parâm. Fiscal").setEditavel(false).setLarguraTexto(24));
		sprEa04s.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("CFOP").setLarguraTexto(5));
		sprEa04s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(23).setEditavel(false));
		// Rate columns take two decimals from 0 to 999.99; the value columns that follow go up to
		// 999999999999.99.
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx ICMS").setLarguraTexto(6));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Vlr Contábil").setLarguraTexto(10));
		// Quantity keeps six decimals and may reach 1000000000000.
		sprEa04s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000d)).setNome("Quantidade").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Valor").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Desconto").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC ICMS").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Isentas ICMS").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Outras ICMS").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC IPI").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("IPI").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Isentas IPI").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Outras IPI").setLarguraTexto(10));
		sprEa04s.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(35));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Vlr Gia").setLarguraTexto(13));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC ICMS ST").setLarguraTexto(13));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx ICMS ST").setLarguraTexto(13));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS ST").setLarguraTexto(13));
		// The three combo columns start with no items; windowLoad fills them from the legends
		// ea04codantst, ea04apuripi and ea04st, and comporObjeto reads their values back with
		// getValorInteger.
		sprEa04s.adicionaColuna(new ColunaComboBox(new Object[0],true,1).setNome("Antecipação Tributária").setLarguraTexto(50));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Frete").setLarguraTexto(13));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Seguro").setLarguraTexto(13));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("PIS/COFINS").setLarguraTexto(13));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Complem Valor/ICMS").setLarguraTexto(15));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Serviços Não Tributados").setLarguraTexto(20));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Outras Despesas").setLarguraTexto(13));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS ST Comp").setLarguraTexto(13));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC ICMS ST Remessa").setLarguraTexto(13));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS ST Remessa").setLarguraTexto(13));
		sprEa04s.adicionaColuna(new ColunaComboBox(new Object[0],true,1).setNome("Apuração Ipi").setLarguraTexto(15));
		sprEa04s.adicionaColuna(new ColunaComboBox(new Object[0],true,1).setNome("Operação com ST").setLarguraTexto(25));
		sprEa04s.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Dipam B").setLarguraTexto(7));
		sprEa04s.adicionaColuna(new ColunaString().setNome("Descrição Dipam B").setEditavel(false).setLarguraTexto(120).setEditavel(false));
		sprEa04s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Valor Dipam B").setLarguraTexto(13));
		// Instancia holds the Ea04 object for the row; exibirObjeto sets it, while comporObjeto
		// and the Fixar handlers read it.
		sprEa04s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Users cannot add or remove entry rows; rows are created only by exibirObjeto, one per
		// Ea04 of the shown document.
		sprEa04s.setPermiteInclusao(false);
		sprEa04s.setPermiteExclusao(false);
		sprEa04s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEa04s.configuraSpread();


		// CFOP lookup on Ab13: the code goes in the CFOP column and the description in Descrição,
		// row by row through setObjetoIdSpread and getObjetoInSpread.
		controleEa04cfop = new ControleDeNavegacao(Ab13.class);
		controleEa04cfop.adicionaComponente(sprEa04s, "ab13codigo", "CFOP", true);
		controleEa04cfop.adicionaComponente(sprEa04s, "ab13descr", "Descrição");

		// Dipam B lookup, built like the situation lookup but restricted to ab19grupo = 6.
		controleEa04dipamb = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer parent) {
				return ParametrosWhere.createWhere("ab19grupo = 6 "+RootDAO.getWherePadrao("AND", Ab19.class, SLF0201.this.getIdClientServer()));
			}
		};
		controleEa04dipamb.adicionaComponente(sprEa04s, "ab19codigo", "Dipam B", true);
		controleEa04dipamb.adicionaComponente(sprEa04s, "ab19descr", "Descrição Dipam B");

		// Fiscal parameter lookup on Ab17, shown in the read-only Fiscal column and its
		// description column.
		controleEa04pfcd = new ControleDeNavegacao(Ab17.class);
		controleEa04pfcd.adicionaComponente(sprEa04s, "ab17codigo", "Fiscal", true);
		controleEa04pfcd.adicionaComponente(sprEa04s, "ab17descr", "Descrição Parâm. Fiscal");

		sprEa041sDoc.adicionaColuna(new ColunaInteger().setNome("Seq.").setLarguraTexto(4).setEditavel(false));
		// MPS choices M, P and S. Selecting a value clears Código and Descrição in the selected
		// row, so an item code picked under one choice is not left beside another.
		final ColunaComboBox box = new ColunaComboBox(new Object[]{"M","P","S"}, false, 1);
		((ComboBox) box.getEditorComponent()).addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent event) {
				if(event.getStateChange() == ItemEvent.SELECTED) {
					sprEa041sDoc.setValueAt(null, sprEa041sDoc.getSelectedRow(), "Código");
					sprEa041sDoc.setValueAt("", sprEa041sDoc.getSelectedRow(), "Descrição");
				}
			}
		});
		sprEa041sDoc.adicionaColuna(box.setNome("MPS").setEditavel(false).setLarguraTexto(5));
		sprEa041sDoc.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Código").setLarguraTexto(15));
		sprEa041sDoc.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx ICMS").setLarguraTexto(7));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Vlr Contábil").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000d)).setNome("Quantidade").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Valor").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Desconto").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC ICMS").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Isentas ICMS").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Outras ICMS").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC IPI").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("IPI").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Isentas IPI").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Outras IPI").setLarguraTexto(10));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Vlr Gia").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC ICMS ST").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx ICMS ST").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS ST").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Frete").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Seguro").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("PIS/COFINS").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Complem Valor/ICMS").setLarguraTexto(15));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Serviços Não Tributados").setLarguraTexto(20));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Outras Despesas").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS ST Comp").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC ICMS ST Remessa").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS ST Remessa").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Valor Dipam B").setLarguraTexto(13));
		sprEa041sDoc.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Item rows cannot be added or removed in the grid; they come only from exibirItens.
		sprEa041sDoc.setPermiteInclusao(false);
		sprEa041sDoc.setPermiteExclusao(false);
		sprEa041sDoc.configuraSpread();

		// Item lookup on Ab50 reached through Ea011 and its Ea01, filtered to the record currently
		// shown, so only items of that document can be chosen; with no record the id parameter is
		// null.
		controleEa041itemDoc= new ControleDeNavegacao(Ab50.class, "INNER JOIN Ea011 ON ea011item = ab50id " +
																    "INNER JOIN Ea01 ON ea01id = ea011doc "+
														            "INNER JOIN Aa50 ON aa50id = ab50item") {

		@Override
		public ParametrosWhere getWhereNavegacao(Integer parent) {
			Ea01 registro = (Ea01)SLF0201.this.getRegistro();
			return ParametrosWhere.createWhere("ea01id = :id " + RootDAO.getWherePadrao("AND", Ea01.class, SLF0201.this.getIdClientServer()),
												"id", registro == null ? null : registro.getEa01id());
		}
	};
	controleEa041itemDoc.adicionaComponente(sprEa041sDoc, "ab50codigo", "Código", true);
	controleEa041itemDoc.adicionaComponente(sprEa041sDoc, "aa50descr", "Descrição");
	// The lookup also fills Seq. with the Ea011 sequence of the chosen item.
	controleEa041itemDoc.adicionaComponente(sprEa041sDoc, "ea011seq", "Seq.");

	sprEa041sRet.adicionaColuna(new ColunaInteger().setNome("Seq.").setLarguraTexto(4).setEditavel(false));
	// Same MPS behaviour as in the Documento grid, applied to the return grid.
	final ColunaComboBox boxRet = new ColunaComboBox(new Object[] {"M","P","S"}, false, 1);
	((ComboBox) boxRet.getEditorComponent()).addItemListener(new ItemListener() {

		@Override
		public void itemStateChanged(ItemEvent event) {
			if(event.getStateChange() == ItemEvent.SELECTED) {
				sprEa041sRet.setValueAt(null, sprEa041sRet.getSelectedRow(), "Código");
				sprEa041sRet.setValueAt("", sprEa041sRet.getSelectedRow(), "Descrição");
			}
		}
	});
	sprEa041sRet.adicionaColuna(boxRet.setNome("MPS").setEditavel(false).setLarguraTexto(5));
	sprEa041sRet.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Código").setLarguraTexto(15));
	sprEa041sRet.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx ICMS").setLarguraTexto(7));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Vlr Contábil").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000d)).setNome("Quantidade").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Valor").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Desconto").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC ICMS").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Isentas ICMS").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Outras ICMS").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC IPI").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("IPI").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Isentas IPI").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Outras IPI").setLarguraTexto(10));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Vlr Gia").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC ICMS ST").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999.99)).setNome("Tx ICMS ST").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS ST").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Frete").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Seguro").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("PIS/COFINS").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Complem Valor/ICMS").setLarguraTexto(15));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Serviços Não Tributados").setLarguraTexto(20));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Outras Despesas").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS ST Comp").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("BC ICMS ST Remessa").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("ICMS ST Remessa").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(999999999999.99d)).setNome("Valor Dipam B").setLarguraTexto(13));
	sprEa041sRet.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
	sprEa041sRet.setPermiteInclusao(false);
	sprEa041sRet.setPermiteExclusao(false);
	sprEa041sRet.configuraSpread();

	// Return item lookup: same shape as the Documento one but joined through Ea014, with Seq.
	// filled from ea014seq.
	controleEa041itemRet= new ControleDeNavegacao(Ab50.class, "INNER JOIN Ea014 ON ea014item = ab50id " +
															 "INNER JOIN Ea01 ON ea01id = ea014doc "+
													         "INNER JOIN Aa50 ON aa50id = ab50item") {

	@Override
	public ParametrosWhere getWhereNavegacao(Integer parent) {
		Ea01 registro = (Ea01)SLF0201.this.getRegistro();
		return ParametrosWhere.createWhere("ea01id = :id " + RootDAO.getWherePadrao("AND", Ea01.class, SLF0201.this.getIdClientServer()),
				"id", registro == null ? null : registro.getEa01id());
	}
	};
	controleEa041itemRet.adicionaComponente(sprEa041sRet, "ab50codigo", "Código", true);
	controleEa041itemRet.adicionaComponente(sprEa041sRet, "aa50descr", "Descrição");
	controleEa041itemRet.adicionaComponente(sprEa041sRet, "ea014seq", "Seq.");


	// Sub-item grid keyed by the Ab11 code; the occurrence and legal basis columns are filled by
	// the lookup and are read-only. Unlike the other grids, inclusion and deletion are not
	// switched off here.
	sprEa042s.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Sub-Item").setLarguraTexto(5));
	sprEa042s.adicionaColuna(new ColunaString().setNome("Ocorrência").setLarguraTexto(60).setEditavel(false));
	sprEa042s.adicionaColuna(new ColunaString().setNome("Fundamentação Legal").setLarguraTexto(55).setEditavel(false));
	// Valor takes two decimals with no range given.
	sprEa042s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(12));
	sprEa042s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
	sprEa042s.configuraSpread();

	controleEa042subitem =new ControleDeNavegacao(Ab11.class);
	controleEa042subitem.adicionaComponente(sprEa042s, "ab11codigo", "Sub-Item", true);
	controleEa042subitem.adicionaComponente(sprEa042s, "ab11ocorrencia", "Ocorrência");
	controleEa042subitem.adicionaComponente(sprEa042s, "ab11fundlegal", "Fundamentação Legal");

	// New and delete are disabled, so the screen only changes documents that already exist.
	super.getMenu().setMenuNovoEnabled(false);
	super.getMenu().setMenuExcluirEnabled(false);
	txtNivel.setVisible(false);
	// Ea01 is declared mandatory, sprEa04s receives the initial focus, and focus moves from
	// entries to Documento items to sub-items.
	super.setEntidadesObrigatorias(Ea01.class);
	super.setComponenteFocoDefault(sprEa04s);
	super.setFocusOrder(sprEa04s, sprEa041sDoc, sprEa042s);
	super.setExibeControleThread(true);
	}

	/**
	 * Shows a modal chooser and stores the answer in oper. Returns true only when OK confirmed a
	 * choice; closing the dialog any other way leaves operEscolhida null, shows a message and
	 * returns false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// Local dialog with three radio buttons and an OK button; arrow keys move focus round
			// the ring Entrada, Saída, Ambos, OK and back again, in either direction.
			class InnerClassOpcaoVisualizacao extends JDialog implements ActionListener{
				private JRadioButton rdoEntrada,rdoSaida,rdoAmbos;
				private ButtonGroup rdoGroup;
				private JButton btnOk;
			    public Integer operEscolhida=null;

			    /**
			     * On OK, Enter confirms by calling actionPerformed directly; Down or Right wraps
			     * round to Entrada and Up or Left goes back to Ambos.
			     */
			    private KeyListener keyListnerOk = new KeyAdapter() {

					@Override
					public void keyPressed(KeyEvent e) {
						try {

							if(e.getKeyCode()==KeyEvent.VK_ENTER){
								actionPerformed(null);						}
							else if(e.getKeyCode()==KeyEvent.VK_DOWN || e.getKeyCode()==KeyEvent.VK_RIGHT){
								rdoEntrada.requestFocus();						}
							else if(e.getKeyCode()==KeyEvent.VK_UP || e.getKeyCode()==KeyEvent.VK_LEFT){
								rdoAmbos.requestFocus();
							}
						}catch (Exception erro) {
							TelaErro.trataErro(erro,"Erro ao ativar botão.");
						}
					}
			    };
			    /**
			     * On Entrada, Down or Right moves to Saída and Up or Left wraps round to OK.
			     */
			    private KeyListener keyListnerRdoEntrada = new KeyAdapter() {

					@Override
					public void keyPressed(KeyEvent e) {
						try {

							if(e.getKeyCode()==KeyEvent.VK_DOWN || e.getKeyCode()==KeyEvent.VK_RIGHT){
								rdoSaida.requestFocus();
							}
							else if(e.getKeyCode()==KeyEvent.VK_UP || e.getKeyCode()==KeyEvent.VK_LEFT){
								btnOk.requestFocus();
							}
						}catch (Exception erro) {
							TelaErro.trataErro(erro,"Erro ao utilizar seta.");
						}
					}
			    };
			    private KeyListener keyListnerRdoSaida = new KeyAdapter() {

					@Override
					public void keyPressed(KeyEvent e) {
						try {

							if(e.getKeyCode()==KeyEvent.VK_DOWN || e.getKeyCode()==KeyEvent.VK_RIGHT){
								rdoAmbos.requestFocus();
							}
							else if(e.getKeyCode()==KeyEvent.VK_UP || e.getKeyCode()==KeyEvent.VK_LEFT){
								rdoEntrada.requestFocus();
							}
						}catch (Exception erro) {
							TelaErro.trataErro(erro,"Erro ao utilizar seta.");
						}
					}
			    };
			    private KeyListener keyListnerRdoAmbos = new KeyAdapter() {

					@Override
					public void keyPressed(KeyEvent e) {
						try {

							if(e.getKeyCode()==KeyEvent.VK_DOWN || e.getKeyCode()==KeyEvent.VK_RIGHT){
								btnOk.requestFocus();
							}
							else if(e.getKeyCode()==KeyEvent.VK_UP || e.getKeyCode()==KeyEvent.VK_LEFT){
								rdoSaida.requestFocus();
							}
						}catch (Exception erro) {
							TelaErro.trataErro(erro,"Erro ao utilizar seta.");
						}
					}
			    };

			    InnerClassOpcaoVisualizacao(){
					// Configuração da Tela
					this.setTitle("Opção de Visualização");
					this.setSize(200,120);
					this.setResizable(false);
					// Being modal makes setVisible(true) below block until actionPerformed hides
					// the dialog or the window is closed.
					this.setModal(true);
					// Four rows: one per radio button and one for OK.
					this.getContentPane().setLayout(new GridLayout(4,1));

					rdoEntrada=new JRadioButton("Documentos de Entrada");
					rdoEntrada.addKeyListener(keyListnerRdoEntrada);
					rdoSaida=new JRadioButton("Documentos de Saída");
					rdoSaida.addKeyListener(keyListnerRdoSaida);
					rdoAmbos=new JRadioButton("Ambos");
					rdoAmbos.addKeyListener(keyListnerRdoAmbos);
					rdoGroup=new ButtonGroup();
					rdoGroup.add(rdoEntrada);
					rdoGroup.add(rdoSaida);
					rdoGroup.add(rdoAmbos);

					btnOk=new JButton("OK");
					btnOk.addActionListener(this);
					MetodosDiversos.retiraEnterComoTab(btnOk);
					btnOk.addKeyListener(keyListnerOk);

					this.getContentPane().add(rdoEntrada);
					this.getContentPane().add(rdoSaida);
					this.getContentPane().add(rdoAmbos);
					this.getContentPane().add(btnOk);

					// Entrada is preselected when the window opens, so pressing OK at once yields
					// 0.
					this.addWindowListener(new WindowAdapter() {
						@Override
						public void windowOpened(WindowEvent e) {
							rdoEntrada.setSelected(true);
						}
					});
					// Passing null centres the dialog on the screen.
					this.setLocationRelativeTo(null);

				}
				@Override
				public void actionPerformed(ActionEvent e){
					try {
						// Entrada maps to 0, Saída to 1 and anything else, in practice Ambos, to
						// 2; with Saída selected, operEscolhida becomes 1.
						this.operEscolhida = this.rdoEntrada.isSelected() ? 0 : this.rdoSaida.isSelected() ? 1 : 2;
						this.setVisible(false);
					}catch (Exception f) {
						TelaErro.trataErro(f, "Erro ao escolher opção.");
					}
				}
			}
			// setVisible(true) returns only after the modal dialog is hidden, so operEscolhida is
			// read once the choice is final; the dialog is disposed right after.
			InnerClassOpcaoVisualizacao visualizacao = new InnerClassOpcaoVisualizacao();
			visualizacao.setVisible(true);
			oper = visualizacao.operEscolhida;
			visualizacao.dispose();
			if(oper == null){
				Mensagem.exibirMensagem("Não foi escolhida opção para visualização dos documentos.");
				return false;
			}
			return true;
		}catch (MultitecRuntimeException f) {
			Mensagem.exibirMensagem(f.getMessage(), TipoMensagem.WARNING);
			return false;
		}catch (Exception f) {
			TelaErro.trataErro(f, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Loads the value-slot names, the combo legends for the header and the entry grid, and two
	 * general parameters.
	 */
	@Override
	protected void windowLoad() {
			// getCamposListar iterates this map, so it must be loaded before that method runs.
			this.mapNomeByCpo = ProcessoMultitec.factory.getAb01BO().comporCposNomeVlrsByNumero();
			cmbEa01alc.addItens(aa131dao.findLegendaByNome("ea01alc"));
			cmbEa01oper.addItens(aa131dao.findLegendaByNome("ea01oper"));
			cmbEa01tipoOper.addItens(aa131dao.findLegendaByNome("ea01tipooper"));
			((ColunaComboBox)sprEa04s.getColuna("Antecipação Tributária")).addItens(aa131dao.findLegendaByNome("ea04codantst"));
			((ColunaComboBox)sprEa04s.getColuna("Operação com ST")).addItens(aa131dao.findLegendaByNome("ea04st"));
			((ColunaComboBox)sprEa04s.getColuna("Apuração Ipi")).addItens(aa131dao.findLegendaByNome("ea04apuripi"));
			// CAMPOTOTALGERAL selects which value slot txtEa01vlr shows. Without it the screen
			// reports the missing parameter and disposes itself; the lock date is still read
			// afterwards.
			Decimal decimal = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if(decimal == null) {
				Mensagem.exibirMensagem("Necessário informar o parâmetro 'CAMPOTOTALGERAL' no cadastro de Parâmetros Gerais do SAM.",
										TipoMensagem.INFORMATION);
				this.dispose();
			}else{
				this.numCpoValor = decimal.intValue();
			}
			// A null result means no lock date, which turns off the checks in operarTela and
			// validarRegistro.
			dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT","SLF");
	}

	@Override
	protected void operarTela() {
		pnlDocumento.setHabilitado(false);
		// For "c" the entry grid is enabled but all its cells are disabled; for any other code the
		// cells are enabled.
		if(super.getOperacao().equals("c")) {
			sprEa04s.setHabilitado(true);
			sprEa04s.setDisableAllCells(true);
		}else{
			sprEa04s.setDisableAllCells(false);
		}
		// For "a", when there are entries, a lock date and an entry date on or before it, the
		// operation is cancelled with a message. compareTo <= 0 includes equality, so an entry
		// dated exactly on the lock date is blocked too.
		if(super.getOperacao().equals("a") && sprEa04s.getRowCount() > 0 && dataBloqLct != null && txtEa04data.getValorDate() != null && txtEa04data.getValorDate().compareTo(dataBloqLct) <=0 ) {
			Mensagem.exibirMensagem("Lançamento bloqueado para alteração/inclusão/exclusão.",
										TipoMensagem.INFORMATION);
			this.executaCancelar();
		}
		// Only operation "b" lets the user type a document number.
		if(super.getOperacao().equals("b")) {
			txtEa01num.setEnabled(true);
			txtEa01num.setEditable(true);
		}else {
			txtEa01num.setEnabled(false);
			txtEa01num.setEditable(false);
		}
	}

	/**
	 * Copies the Ea01 into the header widgets, then rebuilds the entry grid and shows the first
	 * entry's items. Navigation controls receive ids and fill code and description from them; a
	 * null reference becomes a null id.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Ea01 ea = (Ea01) multitec;
		this.controleEa01tipo.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01tipo() == null ? null : ea.getAb15ByEa01tipo().getAb15id());
		this.txtEa01num.setValor(ea.getEa01num());
		this.txtEa01serie.setValor(ea.getEa01serie());
		this.cmbEa01alc.setSelectedByStartText(ea.getEa01alc(), 1);
		this.txtEa01cancData.setValor(ea.getEa01cancdata());
		this.lblEa01cancMotivo.setText(ea.getAb19ByEa01cancmotivo() == null ? null : ea.getAb19ByEa01cancmotivo().getAb19descr());
		this.controleEa01pcd.setObjetoIdTextFieldNavegacao(ea.getAb18() == null ? null : ea.getAb18().getAb18id());
		this.cmbEa01oper.setSelectedByStartText(ea.getEa01oper(), 1);
		this.cmbEa01tipoOper.setSelectedByStartText(ea.getEa01tipooper(), 1);
		this.txtEa01natOper.setValor(ea.getEa01natoper());
		this.txtEa01dtEmis.setValor(ea.getEa01dtemis());
		this.txtEa01dtES.setValor(ea.getEa01dtes());
		this.controleEa01sitDoc.setObjetoIdTextFieldNavegacao(ea.getAb19ByEa01sitdoc()==null?null:ea.getAb19ByEa01sitdoc().getAb19id());
		// The raw (Set) cast lets the untyped collection be iterated as Ea012. If it holds several
		// elements, the last one iterated decides the labels; an element without a municipality
		// sets the state label to null.
		for(Ea012 ea012 : (Set<Ea012>) (Set) ea.getEa012s()){
			lblAb80codigo.setText(ea012.getEa012codigo());
			lblAa80na.setText(ea012.getEa012nome());
			lblAa80uf.setText(ea012.getAa601ByEa012municipio()==null?null:ea012.getAa601ByEa012municipio().getAa60().getAa60uf());
		}
		// numCpoValor picks which value of the document is shown; it is null when windowLoad found
		// no CAMPOTOTALGERAL.
		this.txtEa01vlr.setValor(ea.getValor(this.numCpoValor));
		// The grids are cleared before refilling so rows of the previously shown document do not
		// remain.
		this.sprEa04s.apagarSpread();
		this.sprEa041sDoc.apagarSpread();
		this.sprEa042s.apagarSpread();
		// row counts only the entries actually added, so null elements are skipped without leaving
		// a gap and row always equals the index of the row just added.
		int row = 0;
		for(Ea04 ea04 : (Set<Ea04>) (Set) ea.getEa04s()) {
			if(ea04 == null) continue;
			this.sprEa04s.addRow();
			this.controleEa04cfop.setObjetoIdSpread((ea04.getAb13() == null) ? null : ea04.getAb13().getAb13id(), row);
			this.controleEa04pfcd.setObjetoIdSpread((ea04.getAb17() == null) ? null : ea04.getAb17().getAb17id(), row);
			this.sprEa04s.setValueAt((ea04.getEa04txicms()), row, "Tx ICMS");
			this.sprEa04s.setValueAt((ea04.getEa04vlrcontabil()), row, "Vlr Contábil");
			this.sprEa04s.setValueAt((ea04.getEa04qt()), row, "Quantidade");
			this.sprEa04s.setValueAt((ea04.getEa04valor()), row, "Valor");
			this.sprEa04s.setValueAt((ea04.getEa04desconto()), row, "Desconto");
			this.sprEa04s.setValueAt((ea04.getEa04bcicms()), row, "BC ICMS");
			this.sprEa04s.setValueAt((ea04.getEa04icms()), row, "ICMS");
			this.sprEa04s.setValueAt((ea04.getEa04isentasicms()), row, "Isentas ICMS");
			this.sprEa04s.setValueAt((ea04.getEa04outrasicms()), row, "Outras ICMS");
			this.sprEa04s.setValueAt((ea04.getEa04bcipi()), row, "BC IPI");
			this.sprEa04s.setValueAt((ea04.getEa04ipi()), row, "IPI");
			this.sprEa04s.setValueAt((ea04.getEa04isentasipi()), row, "Isentas IPI");
			this.sprEa04s.setValueAt((ea04.getEa04outrasipi()), row, "Outras IPI");
			this.sprEa04s.setValueAt((ea04.getEa04obs()), row, "Observações");
			this.sprEa04s.setValueAt((ea04.getEa04vlrgia()), row, "Vlr Gia");
			this.sprEa04s.setValueAt((ea04.getEa04bcicmsst()), row, "BC ICMS ST");
			this.sprEa04s.setValueAt((ea04.getEa04txicmsst()), row, "Tx ICMS ST");
			this.sprEa04s.setValueAt((ea04.getEa04icmsst()), row, "ICMS ST");
			this.sprEa04s.setValueAt(ea04.getEa04codantst(), row, "Antecipação Tributária");
			this.sprEa04s.setValueAt((ea04.getEa04item991()), row, "Frete");
			this.sprEa04s.setValueAt((ea04.getEa04item992()), row, "Seguro");
			this.sprEa04s.setValueAt((ea04.getEa04item993()), row, "PIS/COFINS");
			this.sprEa04s.setValueAt((ea04.getEa04item997()), row, "Complem Valor/ICMS");
			this.sprEa04s.setValueAt((ea04.getEa04item998()), row, "Serviços Não Tributados");
			this.sprEa04s.setValueAt((ea04.getEa04item999()), row, "Outras Despesas");
			this.sprEa04s.setValueAt((ea04.getEa04icmsstcomp()), row, "ICMS ST Comp");
			this.sprEa04s.setValueAt((ea04.getEa04bcicmsstrem()), row, "BC ICMS ST Remessa");
			this.sprEa04s.setValueAt((ea04.getEa04icmsstrem()), row, "ICMS ST Remessa");
			this.sprEa04s.setValueAt(ea04.getEa04apuripi(), row, "Apuração Ipi");
			this.sprEa04s.setValueAt(ea04.getEa04st(), row, "Operação com ST");
			this.controleEa04dipamb.setObjetoIdSpread((ea04.getAb19() == null) ? null : ea04.getAb19().getAb19id(), row);
			this.sprEa04s.setValueAt((ea04.getEa04vlrdipamb()), row, "Valor Dipam B");

			// Stores the Ea04 itself in the row, so the Fixar handlers and comporObjeto later
			// update this object.
			this.sprEa04s.setValueAt(ea04, row, "Instancia");
			// Each entry overwrites the shared date field; the last entry listed decides what is
			// shown, and comporObjeto writes that date back to every entry.
			this.txtEa04data.setValor(ea04.getEa04data());
			// Only the first entry's items are shown on load; the others appear when their row is
			// clicked.
			if(row == 0) this.exibirItens(ea04);
			row++;
		}
	}

	/**
	 * Rejects the record when there are entries, a lock date exists and the shared entry date is
	 * on or before it; unlike the check in operarTela, this one does not depend on the operation
	 * code.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException{
		if(sprEa04s.getRowCount() > 0 && dataBloqLct != null && txtEa04data.getValorDate() != null && txtEa04data.getValorDate().compareTo(dataBloqLct) <=0 ) {
			throw new ValidacaoCadastroException("Lançamento bloqueado para alteração/inclusão/exclusão.");
		}
	}

	/**
	 * Rebuilds the document's Ea04 set from the grid: the set is emptied, then each row's stored
	 * Ea04, or a new one, is refilled from the cells and added back. Items and sub-items attached
	 * by the Fixar buttons stay on the reused objects, because only Ea04's own fields are set
	 * here.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		Ea01 ea = (Ea01) entidade;
		// With no entries, ea01slf is set to 0, so the document no longer matches the ea01slf = 1
		// filter in getWhereNavegacao.
		if(this.sprEa04s.getRowCount() == 0) ea.setEa01slf(0);
		Ea04 instancia = null;
		if(ea.getEa04s() != null) {
			ea.getEa04s().clear();
		}
		for(int row = 0; row < this.sprEa04s.getRowCount(); row++) {
			// Checked on every row; a cancelled run stops with ThreadCanceladaException and leaves
			// the set partly rebuilt.
			if(super.isCancelado()) throw new ThreadCanceladaException();
			instancia = (Ea04) this.sprEa04s.getValueAt(row, "Instancia");
			if(instancia == null) instancia = new Ea04();
			instancia.setAb13((Ab13) this.controleEa04cfop.getObjetoInSpread(row));
			instancia.setAb17((Ab17) this.controleEa04pfcd.getObjetoInSpread(row));
			instancia.setEa04txicms(sprEa04s.getValorDecimal(row, "Tx ICMS"));
			// Every entry receives the same date, taken from txtEa04data.
			instancia.setEa04data(txtEa04data.getValorDate());
			instancia.setEa04vlrcontabil(sprEa04s.getValorDecimal(row, "Vlr Contábil"));
			instancia.setEa04qt(sprEa04s.getValorDecimal(row, "Quantidade"));
			instancia.setEa04valor(sprEa04s.getValorDecimal(row, "Valor"));
			instancia.setEa04desconto(sprEa04s.getValorDecimal(row, "Desconto"));
			instancia.setEa04bcicms(sprEa04s.getValorDecimal(row, "BC ICMS"));
			instancia.setEa04icms(sprEa04s.getValorDecimal(row, "ICMS"));
			instancia.setEa04isentasicms(sprEa04s.getValorDecimal(row, "Isentas ICMS"));
			instancia.setEa04outrasicms(sprEa04s.getValorDecimal(row, "Outras ICMS"));
			instancia.setEa04bcipi(sprEa04s.getValorDecimal(row, "BC IPI"));
			instancia.setEa04ipi(sprEa04s.getValorDecimal(row, "IPI"));
			instancia.setEa04isentasipi(sprEa04s.getValorDecimal(row, "Isentas IPI"));
			instancia.setEa04outrasipi(sprEa04s.getValorDecimal(row, "Outras IPI"));
			instancia.setEa04obs(sprEa04s.getValorString(row, "Observações"));
			instancia.setEa04vlrgia(sprEa04s.getValorDecimal(row, "Vlr Gia"));
			instancia.setEa04bcicmsst(sprEa04s.getValorDecimal(row, "BC ICMS ST"));
			instancia.setEa04txicmsst(sprEa04s.getValorDecimal(row, "Tx ICMS ST"));
			instancia.setEa04icmsst(sprEa04s.getValorDecimal(row, "ICMS ST"));
			instancia.setEa04codantst(sprEa04s.getValorInteger(row, "Antecipação Tributária"));
			instancia.setEa04item991(sprEa04s.getValorDecimal(row, "Frete"));
			instancia.setEa04item992(sprEa04s.getValorDecimal(row, "Seguro"));
			instancia.setEa04item993(sprEa04s.getValorDecimal(row, "PIS/COFINS"));
			instancia.setEa04item997(sprEa04s.getValorDecimal(row, "Complem Valor/ICMS"));
			instancia.setEa04item998(sprEa04s.getValorDecimal(row, "Serviços Não Tributados"));
			instancia.setEa04item999(sprEa04s.getValorDecimal(row, "Outras Despesas"));
			instancia.setEa04icmsstcomp(sprEa04s.getValorDecimal(row, "ICMS ST Comp"));
			instancia.setEa04bcicmsstrem(sprEa04s.getValorDecimal(row, "BC ICMS ST Remessa"));
			instancia.setEa04icmsstrem(sprEa04s.getValorDecimal(row, "ICMS ST Remessa"));
			instancia.setEa04apuripi(sprEa04s.getValorInteger(row, "Apuração Ipi"));
			instancia.setEa04st(sprEa04s.getValorInteger(row, "Operação com ST"));
			instancia.setAb19((Ab19) this.controleEa04dipamb.getObjetoInSpread(row));
			instancia.setEa04vlrdipamb(sprEa04s.getValorDecimal(row, "Valor Dipam B"));

			ea.addToEa04s(instancia);
		}
	}

	/**
	 * Writes the Documento items grid into the selected entry's Ea041 set. An entry row must be
	 * selected; if that row holds no Ea04 yet, a new one is created and stored in it.
	 */
	private void btnComporEa041sDocActionPerformed(ActionEvent event) {
		try {
			int row = this.sprEa04s.getSelectedRow();
			if(row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um lançamento.", TipoMensagem.INFORMATION);
				return;
			}
			Ea04 ea04 = (Ea04) this.sprEa04s.getValueAt(row, "instancia");
			if(ea04 == null) {
				ea04 = new Ea04();
				this.sprEa04s.setValueAt(ea04, row, "instancia");
			}
			if(ea04.getEa041s() != null) {
				 // The Documento items (origin 0) are removed and rebuilt from the grid, so rows
				 // removed from the grid are dropped from the lançamento. Retorno items are kept.
				 for(Iterator<Ea041> it = ((Set<Ea041>) (Set) ea04.getEa041s()).iterator(); it.hasNext();) {
					 Ea041 atual = it.next();
					 if(atual != null && Integer.valueOf(0).equals(atual.getEa041origem())) it.remove();
				 }
			}
			// Each grid row reuses its stored Ea041 or a new one, which is linked back to the
			// entry, marked origin 0, given the grid's Seq. and values and added to the set.
			for(int i = 0; i < this.sprEa041sDoc.getRowCount(); i++) {
				Ea041 ea041 = (Ea041) this.sprEa041sDoc.getValueAt(i, "Instancia");
				if(ea041 == null) {
					ea041 = new Ea041();
				}
				ea041.setEa04(ea04);
				ea041.setEa041origem(0);
				ea041.setEa041seq(this.sprEa041sDoc.getValorInteger(i, "Seq."));
				ea041.setEa041txicms(this.sprEa041sDoc.getValorDecimal(i, "Tx ICMS"));
				ea041.setEa041vlrcontabil(this.sprEa041sDoc.getValorDecimal(i, "Vlr Contábil"));
				ea041.setEa041qt(this.sprEa041sDoc.getValorDecimal(i, "Quantidade"));
				ea041.setEa041valor(this.sprEa041sDoc.getValorDecimal(i, "Valor"));
				ea041.setEa041desconto(this.sprEa041sDoc.getValorDecimal(i, "Desconto"));
				ea041.setEa041bcicms(this.sprEa041sDoc.getValorDecimal(i, "BC ICMS"));
				ea041.setEa041icms(this.sprEa041sDoc.getValorDecimal(i, "ICMS"));
				ea041.setEa041isentasicms(this.sprEa041sDoc.getValorDecimal(i, "Isentas ICMS"));
				ea041.setEa041outrasicms(this.sprEa041sDoc.getValorDecimal(i, "Outras ICMS"));
				ea041.setEa041bcipi(this.sprEa041sDoc.getValorDecimal(i, "BC IPI"));
				ea041.setEa041ipi(this.sprEa041sDoc.getValorDecimal(i, "IPI"));
				ea041.setEa041isentasipi(this.sprEa041sDoc.getValorDecimal(i, "Isentas IPI"));
				ea041.setEa041outrasipi(this.sprEa041sDoc.getValorDecimal(i, "Outras IPI"));
				ea041.setEa041vlrgia(this.sprEa041sDoc.getValorDecimal(i, "Vlr Gia"));
				ea041.setEa041bcicmsst(this.sprEa041sDoc.getValorDecimal(i, "BC ICMS ST"));
				ea041.setEa041txicmsst(this.sprEa041sDoc.getValorDecimal(i, "Tx ICMS ST"));
				ea041.setEa041icmsst(this.sprEa041sDoc.getValorDecimal(i, "ICMS ST"));
				ea041.setEa041item991(this.sprEa041sDoc.getValorDecimal(i, "Frete"));
				ea041.setEa041item992(this.sprEa041sDoc.getValorDecimal(i, "Seguro"));
				ea041.setEa041item993(this.sprEa041sDoc.getValorDecimal(i, "PIS/COFINS"));
				ea041.setEa041item997(this.sprEa041sDoc.getValorDecimal(i, "Complem Valor/ICMS"));
				ea041.setEa041item998(this.sprEa041sDoc.getValorDecimal(i, "Serviços Não Tributados"));
				ea041.setEa041item999(this.sprEa041sDoc.getValorDecimal(i, "Outras Despesas"));
				ea041.setEa041icmsstcomp(this.sprEa041sDoc.getValorDecimal(i, "ICMS ST Comp"));
				ea041.setEa041bcicmsstrem(this.sprEa041sDoc.getValorDecimal(i, "BC ICMS ST Remessa"));
				ea041.setEa041icmsstrem(this.sprEa041sDoc.getValorDecimal(i, "ICMS ST Remessa"));
				ea041.setEa041vlrdipamb(this.sprEa041sDoc.getValorDecimal(i, "Valor Dipam B"));

				ea04.addToEa041s(ea041);
			}
		}catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao compor itens - Ea041.");
		}
	}

	/**
	 * Same as the Documento handler but for the return grid: it removes the items whose origin is
	 * not 0 and adds the grid rows with origin 1, leaving origin-0 items in place.
	 */
	private void btnComporEa041sRetActionPerformed(ActionEvent event) {
		try {
			int row = this.sprEa04s.getSelectedRow();
			if(row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um lançamento.", TipoMensagem.INFORMATION);
				return;
			}
			Ea04 ea04 = (Ea04) this.sprEa04s.getValueAt(row, "instancia");
			if(ea04 == null) {
				ea04 = new Ea04();
				this.sprEa04s.setValueAt(ea04, row, "instancia");
			}
			if(ea04.getEa041s() != null) {
				 for(Iterator<Ea041> it = ((Set<Ea041>) (Set) ea04.getEa041s()).iterator(); it.hasNext();) {
					 Ea041 atual = it.next();
					 // Integer.valueOf(0).equals(null) is false, so items with a null origin also
					 // count as not 0 and are removed here, whereas the Documento handler keeps
					 // them.
					 if(atual != null && !Integer.valueOf(0).equals(atual.getEa041origem())) it.remove();
				 }
			}
			for(int i = 0; i < this.sprEa041sRet.getRowCount(); i++) {
				Ea041 ea041 = (Ea041) this.sprEa041sRet.getValueAt(i, "Instancia");
				if(ea041 == null) {
					ea041 = new Ea041();
				}
				ea041.setEa04(ea04);
				// Seq. is not written in this handler, so a reused Ea041 keeps the sequence it had
				// and a new one has none set.
				ea041.setEa041origem(1);
				ea041.setEa041txicms(this.sprEa041sRet.getValorDecimal(i, "Tx ICMS"));
				ea041.setEa041vlrcontabil(this.sprEa041sRet.getValorDecimal(i, "Vlr Contábil"));
				ea041.setEa041qt(this.sprEa041sRet.getValorDecimal(i, "Quantidade"));
				ea041.setEa041valor(this.sprEa041sRet.getValorDecimal(i, "Valor"));
				ea041.setEa041desconto(this.sprEa041sRet.getValorDecimal(i, "Desconto"));
				ea041.setEa041bcicms(this.sprEa041sRet.getValorDecimal(i, "BC ICMS"));
				ea041.setEa041icms(this.sprEa041sRet.getValorDecimal(i, "ICMS"));
				ea041.setEa041isentasicms(this.sprEa041sRet.getValorDecimal(i, "Isentas ICMS"));
				ea041.setEa041outrasicms(this.sprEa041sRet.getValorDecimal(i, "Outras ICMS"));
				ea041.setEa041bcipi(this.sprEa041sRet.getValorDecimal(i, "BC IPI"));
				ea041.setEa041ipi(this.sprEa041sRet.getValorDecimal(i, "IPI"));
				ea041.setEa041isentasipi(this.sprEa041sRet.getValorDecimal(i, "Isentas IPI"));
				ea041.setEa041outrasipi(this.sprEa041sRet.getValorDecimal(i, "Outras IPI"));
				ea041.setEa041vlrgia(this.sprEa041sRet.getValorDecimal(i, "Vlr Gia"));
				ea041.setEa041bcicmsst(this.sprEa041sRet.getValorDecimal(i, "BC ICMS ST"));
				ea041.setEa041txicmsst(this.sprEa041sRet.getValorDecimal(i, "Tx ICMS ST"));
				ea041.setEa041icmsst(this.sprEa041sRet.getValorDecimal(i, "ICMS ST"));
				ea041.setEa041item991(this.sprEa041sRet.getValorDecimal(i, "Frete"));
				ea041.setEa041item992(this.sprEa041sRet.getValorDecimal(i, "Seguro"));
				ea041.setEa041item993(this.sprEa041sRet.getValorDecimal(i, "PIS/COFINS"));
				ea041.setEa041item997(this.sprEa041sRet.getValorDecimal(i, "Complem Valor/ICMS"));
				ea041.setEa041item998(this.sprEa041sRet.getValorDecimal(i, "Serviços Não Tributados"));
				ea041.setEa041item999(this.sprEa041sRet.getValorDecimal(i, "Outras Despesas"));
				ea041.setEa041icmsstcomp(this.sprEa041sRet.getValorDecimal(i, "ICMS ST Comp"));
				ea041.setEa041bcicmsstrem(this.sprEa041sRet.getValorDecimal(i, "BC ICMS ST Remessa"));
				ea041.setEa041icmsstrem(this.sprEa041sRet.getValorDecimal(i, "ICMS ST Remessa"));
				ea041.setEa041vlrdipamb(this.sprEa041sRet.getValorDecimal(i, "Valor Dipam B"));

				ea04.addToEa041s(ea041);
			}
		}catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao compor itens - Ea041.");
		}
	}

	/**
	 * Replaces the selected entry's Ea042 set with the sub-item grid: the set is emptied, then
	 * each row's stored Ea042, or a new one, is linked to the entry, given its Ab11 and value, and
	 * added back.
	 */
	private void btnComporEa042sActionPerformed(ActionEvent event) {
		try {
			int row = this.sprEa04s.getSelectedRow();
			if(row == -1) {
				Mensagem.exibirMensagem("Necessário selecionar um lançamento.", TipoMensagem.INFORMATION);
				return;
			}
			Ea04 ea04 = (Ea04) this.sprEa04s.getValueAt(row, "instancia");
			if(ea04 == null) {
				ea04 = new Ea04();
				this.sprEa04s.setValueAt(ea04, row, "instancia");
			}
			if(ea04.getEa042s() != null) {
				 ea04.getEa042s().clear();
			}
			for(int i = 0; i < this.sprEa042s.getRowCount(); i++) {
				Ea042 ea042 = (Ea042) this.sprEa042s.getValueAt(i, "Instancia");
				if(ea042 == null) {
					ea042 = new Ea042();
				}
				ea042.setEa04(ea04);
				ea042.setAb11((Ab11)this.controleEa042subitem.getObjetoInSpread(i));
				ea042.setEa042valor(this.sprEa042s.getValorDecimal(i, "Valor"));

				ea04.addToEa042s(ea042);
			}
		}catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao compor sub-itens - Ea042.");
		}
	}

	/**
	 * Search filter built from oper: 2 lists every document with ea01slf = 1, while 0 or 1 also
	 * binds ea01oper to that value, so choosing Saída yields ea01slf = 1 AND ea01oper = :oper with
	 * oper 1. The RootDAO default filter for this client/server id is appended in both cases.
	 */
	@Override
	public ParametrosWhere getWhereNavegacao() {
		if(this.oper.equals(2)){
			return ParametrosWhere.createWhere("ea01slf = 1 "+RootDAO.getWherePadrao("AND", Ea01.class, getIdClientServer()));
		}
		return ParametrosWhere.createWhere("ea01slf = 1 AND ea01oper = :oper "+RootDAO.getWherePadrao("AND", Ea01.class, getIdClientServer()),
										   "oper", this.oper);
	}

	private void sprEa04sMouseClicked(MouseEvent event) {
		try {
				// With no selected row the first row is used; a row without an Ea04 leaves the
				// lower grids as they are.
				Ea04 ea = (Ea04) this.sprEa04s.getValueAt(this.sprEa04s.getSelectedRow() == -1 ? 0 : this.sprEa04s.getSelectedRow(), "Instancia");
				if(ea != null)this.exibirItens(ea);
		}catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao exibir naturezas.");
		}
	}

	/**
	 * Fills the three lower grids from one entry. The grids are cleared first, so a null entry or
	 * one with no Ea041 items leaves them empty; that early return also means its sub-items are
	 * not listed.
	 */
	private void exibirItens(Ea04 ea) {
		this.sprEa041sDoc.apagarSpread();
		this.sprEa041sRet.apagarSpread();
		this.sprEa042s.apagarSpread();
		if(ea == null || ea.getEa041s() == null ||ea.getEa041s().size() <= 0) return;
		// Items are sorted by ea041seq, then by origin. In a TreeSet, two items with equal seq and
		// origin compare as equal, so only the first one added is shown.
		TreeSet<Ea041> set = new TreeSet<>(new Comparator<Ea041>() {

			@Override
			public int compare(Ea041 ea, Ea041 outro) {
				// When sequences tie, origin decides: seq 2 origin 0 comes before seq 2 origin 1.
				int cmp = ea.getEa041seq().compareTo(outro.getEa041seq());
				return cmp != 0 ? cmp : ea.getEa041origem().compareTo(outro.getEa041origem());
			}
		});
		set.addAll(ea.getEa041s());
		for(Ea041 ea041 : set) {
			if(ea041 == null) continue;
			Ab50 selecionado = null;
			// Origin 0 goes to the Documento grid and any other origin to the return grid.
			if(ea041.getEa041origem() == 0) {
				this.sprEa041sDoc.addRow();
				int linha = this.sprEa041sDoc.getRowCount()-1;
				// The item code comes from Ea011, found by document id and sequence; when none
				// matches, the lookup cells are set from a null id.
				Ea011 ea011 = ea011Dao.findByUniqueKey(ea.getEa01().getEa01id(), ea041.getEa041seq());
				selecionado = (ea011 == null ? null : ea011.getAb50());

				this.controleEa041itemDoc.setObjetoIdSpread((selecionado == null ? null : selecionado.getAb50id()), linha);
				this.sprEa041sDoc.setValueAt(ea041.getEa041seq(), linha, "Seq.");
				this.sprEa041sDoc.setValueAt(ea041.getEa041txicms(), linha, "Tx ICMS");
				this.sprEa041sDoc.setValueAt(ea041.getEa041vlrcontabil(), linha, "Vlr Contábil");
				this.sprEa041sDoc.setValueAt(ea041.getEa041qt(), linha, "Quantidade");
				this.sprEa041sDoc.setValueAt(ea041.getEa041valor(), linha, "Valor");
				this.sprEa041sDoc.setValueAt(ea041.getEa041desconto(), linha, "Desconto");
				this.sprEa041sDoc.setValueAt(ea041.getEa041bcicms(), linha, "BC ICMS");
				this.sprEa041sDoc.setValueAt(ea041.getEa041icms(), linha, "ICMS");
				this.sprEa041sDoc.setValueAt(ea041.getEa041isentasicms(), linha, "Isentas ICMS");
				this.sprEa041sDoc.setValueAt(ea041.getEa041outrasicms(), linha, "Outras ICMS");
				this.sprEa041sDoc.setValueAt(ea041.getEa041bcipi(), linha, "BC IPI");
				this.sprEa041sDoc.setValueAt(ea041.getEa041ipi(), linha, "IPI");
				this.sprEa041sDoc.setValueAt(ea041.getEa041isentasipi(), linha, "Isentas IPI");
				this.sprEa041sDoc.setValueAt(ea041.getEa041outrasipi(), linha, "Outras IPI");
				this.sprEa041sDoc.setValueAt(ea041.getEa041vlrgia(), linha, "Vlr Gia");
				this.sprEa041sDoc.setValueAt(ea041.getEa041bcicmsst(), linha, "BC ICMS ST");
				this.sprEa041sDoc.setValueAt(ea041.getEa041txicmsst(), linha, "Tx ICMS ST");
				this.sprEa041sDoc.setValueAt(ea041.getEa041icmsst(), linha, "ICMS ST");
				this.sprEa041sDoc.setValueAt(ea041.getEa041item991(), linha, "Frete");
				this.sprEa041sDoc.setValueAt(ea041.getEa041item992(), linha, "Seguro");
				this.sprEa041sDoc.setValueAt(ea041.getEa041item993(), linha, "PIS/COFINS");
				this.sprEa041sDoc.setValueAt(ea041.getEa041item997(), linha, "Complem Valor/ICMS");
				this.sprEa041sDoc.setValueAt(ea041.getEa041item998(), linha, "Serviços Não Tributados");
				this.sprEa041sDoc.setValueAt(ea041.getEa041item999(), linha, "Outras Despesas");
				this.sprEa041sDoc.setValueAt(ea041.getEa041icmsstcomp(), linha, "ICMS ST Comp");
				this.sprEa041sDoc.setValueAt(ea041.getEa041bcicmsstrem(), linha, "BC ICMS ST Remessa");
				this.sprEa041sDoc.setValueAt(ea041.getEa041icmsstrem(), linha, "ICMS ST Remessa");
				this.sprEa041sDoc.setValueAt(ea041.getEa041vlrdipamb(), linha, "Valor Dipam B");

				this.sprEa041sDoc.setValueAt(ea041, linha, "Instancia");
			}else{
				this.sprEa041sRet.addRow();
				int linha = this.sprEa041sRet.getRowCount()-1;
				// Return items resolve their code through Ea014 by document id and sequence
				// instead.
				Ea014 ea014 = ea014Dao.findByDocAndSequencia(ea.getEa01().getEa01id(), ea041.getEa041seq());
				selecionado = (ea014 == null ? null : ea014.getAb50());

				this.controleEa041itemRet.setObjetoIdSpread((selecionado == null ? null : selecionado.getAb50id()), linha);
				this.sprEa041sRet.setValueAt(ea041.getEa041seq(), linha, "Seq.");
				this.sprEa041sRet.setValueAt(ea041.getEa041txicms(), linha, "Tx ICMS");
				this.sprEa041sRet.setValueAt(ea041.getEa041vlrcontabil(), linha, "Vlr Contábil");
				this.sprEa041sRet.setValueAt(ea041.getEa041qt(), linha, "Quantidade");
				this.sprEa041sRet.setValueAt(ea041.getEa041valor(), linha, "Valor");
				this.sprEa041sRet.setValueAt(ea041.getEa041desconto(), linha, "Desconto");
				this.sprEa041sRet.setValueAt(ea041.getEa041bcicms(), linha, "BC ICMS");
				this.sprEa041sRet.setValueAt(ea041.getEa041icms(), linha, "ICMS");
				this.sprEa041sRet.setValueAt(ea041.getEa041isentasicms(), linha, "Isentas ICMS");
				this.sprEa041sRet.setValueAt(ea041.getEa041outrasicms(), linha, "Outras ICMS");
				this.sprEa041sRet.setValueAt(ea041.getEa041bcipi(), linha, "BC IPI");
				this.sprEa041sRet.setValueAt(ea041.getEa041ipi(), linha, "IPI");
				this.sprEa041sRet.setValueAt(ea041.getEa041isentasipi(), linha, "Isentas IPI");
				this.sprEa041sRet.setValueAt(ea041.getEa041outrasipi(), linha, "Outras IPI");
				this.sprEa041sRet.setValueAt(ea041.getEa041vlrgia(), linha, "Vlr Gia");
				this.sprEa041sRet.setValueAt(ea041.getEa041bcicmsst(), linha, "BC ICMS ST");
				this.sprEa041sRet.setValueAt(ea041.getEa041txicmsst(), linha, "Tx ICMS ST");
				this.sprEa041sRet.setValueAt(ea041.getEa041icmsst(), linha, "ICMS ST");
				this.sprEa041sRet.setValueAt(ea041.getEa041item991(), linha, "Frete");
				this.sprEa041sRet.setValueAt(ea041.getEa041item992(), linha, "Seguro");
				this.sprEa041sRet.setValueAt(ea041.getEa041item993(), linha, "PIS/COFINS");
				this.sprEa041sRet.setValueAt(ea041.getEa041item997(), linha, "Complem Valor/ICMS");
				this.sprEa041sRet.setValueAt(ea041.getEa041item998(), linha, "Serviços Não Tributados");
				this.sprEa041sRet.setValueAt(ea041.getEa041item999(), linha, "Outras Despesas");
				this.sprEa041sRet.setValueAt(ea041.getEa041icmsstcomp(), linha, "ICMS ST Comp");
				this.sprEa041sRet.setValueAt(ea041.getEa041bcicmsstrem(), linha, "BC ICMS ST Remessa");
				this.sprEa041sRet.setValueAt(ea041.getEa041icmsstrem(), linha, "ICMS ST Remessa");
				this.sprEa041sRet.setValueAt(ea041.getEa041vlrdipamb(), linha, "Valor Dipam B");

				this.sprEa041sRet.setValueAt(ea041, linha, "Instancia");
			}
		}
		// Sub-items use their own row counter, starting at 0, since their grid was cleared above.
		int row = 0;
		// Sub-items are ordered by Ab11 code, a missing Ab11 counting as an empty code that sorts
		// first: codes B, none and A list as none, A, B. Two sub-items with the same code compare
		// equal, so the TreeSet keeps only the first one added.
		TreeSet<Ea042> set42 = new TreeSet<>(new Comparator<Ea042>() {

			@Override
			public int compare(Ea042 ea, Ea042 outro) {
				String codigo = ea.getAb11() == null ? "" : ea.getAb11().getAb11codigo();
				String codigoOutro = outro.getAb11() == null ? "" : outro.getAb11().getAb11codigo();
				return codigo.compareTo(codigoOutro);
			}
		});
		// A null Ea042 set leaves the sub-item grid empty.
		if(ea.getEa042s() != null) set42.addAll(ea.getEa042s());
		for(Ea042 ea042 : set42) {
			if(ea042 == null) continue;
			this.sprEa042s.addRow();
			this.controleEa042subitem.setObjetoIdSpread((ea042.getAb11() == null) ? null : ea042.getAb11().getAb11id(), row);
			this.sprEa042s.setValueAt((ea042.getEa042valor()), row, "Valor");
			this.sprEa042s.setValueAt(ea042, row, "Instancia");
			row++;
		}
	}

	/**
	 * Listing columns: the fixed fields below followed by one ea01vlr column per value slot in
	 * mapNomeByCpo.
	 */
	@Override
	public String[] getCamposListar() {
		// Each entry reads field path;label with the join aliases from the constructor; unlike the
		// constructor's search list, entries carry no third part and the EAN field is not
		// included.
		String[] as = new String[] { "ea01oper;Operação",
									 "ea01tipooper;Tipo da Operação",
									 "ab15tipo.ab15codigo;Tipo do Documento",
									 "ab15tipo.ab15nome;Descrição Documento",
									 "ea01num;Número Doc",
									 "ea01serie;Série",
									 "ea01dtemis;Data Emissão",
									 "ea01emissao;Emissão",
									 "ea01dtes;Data Entrada/Saída",
									 "ea01hres;Hora Entrada/Saída",
									 "ea01dtentrega;Data Entrega",
									 "ab18codigo;Param. Cálculo",
									 "ab18descr;Descr. Param. Cálculo",
									 "ea01cfop;Lista de CFOP",
									 "ea01natoper;Natureza da Operação",
									 "ab80entidade.ab80codigo;Entidade",
									 "aa80entidade.aa80na;Nome Entidade",
									 "aa80entidade.aa80ni;Inscrição",
									 "ea01tipoent;Tipo Entidade",
									 "ea01alc;Operação ALC",
									 "ea01iest;Inscr. Est. Subst. Trib.",
									 "ab60codigo;Tab. Preço",
									 "ab60descr;Descr. Tab. Preço",
									 "ab31codigo;Cond. Pgto",
									 "ab31nome;Nome Cond. Pgto",
									 "ab15viapgto.ab15codigo;Via Pgto",
									 "ab15viapgto.ab15nome;Descrição Via Pgto",
									 "ab80rep0.ab80codigo;Representante 0",
									 "aa80rep0.aa80na;Nome Representante 0",
									 "ea01txcomis0; Tx. Comis. 0",
									 "ab80rep1.ab80codigo;Representante 1",
									 "aa80rep1.aa80na;Nome Representante 1",
									 "ea01txcomis1;Tx. Comis. 1",
									 "ab80rep2.ab80codigo;Representante 2",
									 "aa80rep2.aa80na;Nome Representante 2",
									 "ea01txcomis2;Tx. Comis. 2",
									 "ab80rep3.ab80codigo;Representante 3",
									 "aa80rep3.aa80na;Nome Representante 3",
									 "ea01txcomis3;Tx. Comis. 3",
									 "ab80rep4.ab80codigo;Representante 4",
									 "aa80rep4.aa80na;Nome Representante 4",
									 "ea01txcomis4;Tx. Comis. 4",
									 "ea01cancdata;Data Cancelamento",
									 "ab19cancmotivo.ab19codigo;Motivo Cancelamento",
									 "ab19cancmotivo.ab19descr;Descr. Motivo Cancelamento",
									 "ea01cancobs;Obs. Cancelamento",
									 "ea01atreldata;Data Atrelamento",
									 "ab15atreltipo.ab15codigo;Documento Atrelador",
									 "ab15atreltipo.ab15nome;Descrição Documento Atrelador",
									 "ea01atrelnum;Número Doc. Atrelador",
									 "ea01aprovdata;Data Aprovação",
									 "ea01idmemis;Impressão Doc. Aux. pelo IDM",
									 "ea01marca;Marca",
									 "ea01numero;Número",
									 "ea01especie;Espécie",
									 "ea01obs1;Obs. Inf. Cadastrais",
									 "ea01obs2;Obs. Inf. Documento",
									 "ea01obs3;Obs. Controlada pelo Sistema",
									 "aa70codigo;Moeda Estrangeira",
									 "aa70nome;Descr. Moeda Estrangeira",
									 "ea01chavenfe;Chave NF Eletrônica",
									 "ab19sitdoc.ab19codigo;Situação Doc",
									 "ab19sitdoc.ab19descr;Descr. Situação Doc",
									 "ab19devmotivo.ab19codigo;Motivo Devolução",
									 "ab19devmotivo.ab19descr;Descr. Motivo Devolução",
									 "ea01ecfserie;Núm Série Fabr ECF",
									 "ea30coo;Número Redução Z",
									 "ea01codconsumo;Cód. Clas. Consumo Energia e Gás",
									 "ab19cgps.ab19codigo;Cód. Pag. GPS",
									 "ab19cgps.ab19descr;Descr. Cód. Pag. GPS",
									 "ea01sce;SCE",
									 "ea01imprdtes;Imprime Data Entrada/Saída",
									 "ea01emisdoc;Emissão do Documento",
									 "ea01emisfat;Emissão da Fatura",
									 "ea01emisoe;Emissão da Ordem de Expedição",
									 "ea01emisrot;Emissão de Rótulos" ,
									 "ea01ls;Emissão do Livro de Serviço",
									 "ea01slf;SLF",
									 "ea01scf;SCF",
									 "ea01scc;SCC",
									 "ea01sgc;SGC",
									 "ea01sgtir;SGT IR",
									 "ea01si;Solicitação de Itens no SCV",
									 "ea01pedatend;Atendimento do Pedido",
									 "ea01nfp;NF Paulitsta",
									 "ea01descrdesc;Descrição do Desconto",
									 "ab80despacho.ab80codigo;Transp Despacho",
									 "aa80despacho.aa80na;Nome Transp Despacho"};
		List<String> list= new ArrayList<String>();
		// Slot 3 named Total, for example, becomes ea01vlr3;Total; the columns follow the map's
		// key iteration order.
		for(Integer cpo : mapNomeByCpo.keySet()) {
			String descr = mapNomeByCpo.get(cpo);
			list.add("ea01vlr" + cpo + ";" + descr);
		}
		String[] camposCpo = list.toArray(new String[] {});
		// Joins the two arrays: fixed fields first, value slots after.
		String[] retorno= new String[as.length + camposCpo.length];
		System.arraycopy(as, 0, retorno, 0, as.length);
		System.arraycopy(camposCpo, 0, retorno, as.length, camposCpo.length);
		return retorno;
	}

	public Label getLabel11() {
		return this.label11;
	}

	/**
	 * Null until windowLoad reads CAMPOTOTALGERAL, and stays null if that parameter is missing.
	 */
	public Integer getNumCpoValor() {
		return numCpoValor;
	}

	public TextFieldData getTxtEa04data() {
		return this.txtEa04data;
	}

	public Button getBtnComporEa042s() {
		return this.btnComporEa042s;
	}

	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}

	public Spread getSprEa041sDoc() {
		return sprEa041sDoc;
	}

	public Button getBtnComporEa041sDoc() {
		return this.btnComporEa041sDoc;
	}

	public ComboBox getCmbEa01alc() {
		return cmbEa01alc;
	}

	public Label getLabel21() {
		return this.label21;
	}

	public Panel getPanel4() {
		return this.panel4;
	}

	public ScrollPane getScrollPane4() {
		return this.scrollPane4;
	}

	public Spread getSprEa041sRet() {
		return this.sprEa041sRet;
	}

	public Button getBtnComporEa041sRet() {
		return this.btnComporEa041sRet;
	}

	public Ea014DAO getEa014Dao() {
		return ea014Dao;
	}

	/**
	 * Null until isTarefaValida confirms a choice; then 0, 1 or 2.
	 */
	public Integer getOper() {
		return oper;
	}

	/**
	 * Null until windowLoad runs.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	public ComboBox getCmbEa01tipoOper() {
		return cmbEa01tipoOper;
	}

	public ControleDeNavegacao getControleEa01pcd() {
		return controleEa01pcd;
	}

	public ControleDeNavegacao getControleEa01sitDoc() {
		return controleEa01sitDoc;
	}
	public ControleDeNavegacao getControleEa01tipo() {
		return controleEa01tipo;
	}


	public ControleDeNavegacao getControleEa042subitem() {
		return controleEa042subitem;
	}

	public ControleDeNavegacao getControleEa04cfop() {
		return controleEa04cfop;
	}

	public ControleDeNavegacao getControleEa04dipamb() {
		return controleEa04dipamb;
	}

	public Label getLabel1() {
		return this.label1;
	}
	public Label getLabel10() {
		return this.label10;
	}
	public Label getLabel2() {
		return this.label2;
	}
	public Label getLabel3() {
		return this.label3;
	}
	public Label getLabel4() {
		return this.label4;
	}
	public Label getLabel5() {
		return this.label5;
	}
	public Label getLabel6() {
		return this.label6;
	}
	public Label getLabel7() {
		return this.label7;
	}
	public Label getLabel8() {
		return this.label8;
	}
	public Label getLabel9() {
		return this.label9;
	}
	public Label getLabelDa02tipo() {
		return this.labelDa02tipo;
	}
	public Label getLblAb80codigo() {
		return this.lblAb80codigo;
	}
	public Label getLblAa80na() {
		return this.lblAa80na;
	}
	public Label getLblAa80uf() {
		return this.lblAa80uf;
	}
	public Label getLblAb15Nome() {
		return this.lblAb15Nome;
	}
	public Label getLblAb18descr() {
		return this.lblAb18descr;
	}

	public Label getLblAb19descr() {
		return this.lblAb19descr;
	}
	public Label getLblDa02serie() {
		return this.lblDa02serie;
	}
	public Label getLblNumero() {
		return this.lblNumero;
	}
	public ControleDeNavegacao getControleEa04pfcd() {
		return this.controleEa04pfcd;
	}
	public Aa131DAO getAa131dao() {
		return aa131dao;
	}
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
	public Ea011DAO getEa011Dao() {
		return this.ea011Dao;
	}
	/**
	 * Null when DATABLOQLCT is not set, in which case no lock is checked.
	 */
	public Date getDataBloqLct() {
		return this.dataBloqLct;
	}
	public Label getLblEa01cancMotivo() {
		return lblEa01cancMotivo;
	}
	public TextFieldNavegacao getNvgEa01pcd() {
		return nvgEa01pcd;
	}
	public TextFieldNavegacao getNvgEa01sitDoc() {
		return nvgEa01sitDoc;
	}
	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Panel getPnlDocumento() {
		return pnlDocumento;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	/**
	 * Returns the Documento items grid, the same object as getSprEa041sDoc.
	 */
	public Spread getSprEa041s() {
		return sprEa041sDoc;
	}
	public Spread getSprEa042s() {
		return sprEa042s;
	}
	public Spread getSprEa04s() {
		return sprEa04s;
	}
	public TextFieldData getTxtEa01cancData() {
		return txtEa01cancData;
	}
	public TextFieldData getTxtEa01dtEmis() {
		return txtEa01dtEmis;
	}
	public TextFieldData getTxtEa01dtES() {
		return txtEa01dtES;
	}
	public TextFieldString getTxtEa01natOper() {
		return txtEa01natOper;
	}
	public TextFieldInteger getTxtEa01num() {
		return txtEa01num;
	}
	public TextFieldString getTxtEa01serie() {
		return txtEa01serie;
	}
	public TextFieldDecimal getTxtEa01vlr() {
		return txtEa01vlr;
	}


}
