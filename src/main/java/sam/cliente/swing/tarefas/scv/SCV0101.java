/*
 * Maintains Cb01 records, each linking a supplier (Ab80) to an item (Ab50) with homologation
 * dates, payment condition, contact, purchase unit, automatic quotation data and up to 130 indexed
 * decimal values. The constructor gives the TelaCadastro base the field aliases, sort list and SQL
 * join used for searches, then initComponents builds an absolute-position layout and wires
 * ControleDeNavegacao lookups that fill groups of fields from one chosen entity. isTarefaValida
 * loads the TIPODOCOC parameter and its Ab15 row, whose per-index flags decide which value rows
 * the values grid shows. exibirObjeto copies a record into the fields, comporObjeto copies the
 * fields back, and operarTela adjusts the screen for the current operation code. executaSalvar
 * remembers the supplier of an insert so the next insert starts with it.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.sce.SCE0501;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa70;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab501;
import sam.vo.cgs.Ab80;
import sam.vo.scv.Cb01;

/**
 * Cadastro de fornecedores homologados
 */
public class SCV0101 extends TelaCadastro {
	private Panel pnlEntidade;
	private TextFieldNavegacao nvgCb01ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private TextFieldNavegacao nvgAa80nome;
	private Panel pnlItem;
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label lblLivre;
	private Label label7;
	private Label label9;
	private Label label10;
	private Label lblAb50umu;
	private Label lblAb50umvol;
	private Label lblAb50umv;
	private Label lblAb50descr1;
	private TextFieldNavegacao nvgAb50codigo;
	private TextFieldNavegacao nvgAb50reduzido;
	private TextFieldNavegacao nvgAb50na;
	private TextFieldNavegacao nvgAb50ean;
	private TextFieldNavegacao nvgAb50livre;
	private PanelRadioMPS pnlMPS;
	private Label lblCb01descr1;
	private Label lblCb01espec;
	private ScrollPane scrollPane1;
	private TextArea txtCb01espec;
	private Panel pnlHomologacao;
	private Label lblCb01data;
	private TextFieldData txtCb01data;
	private Label lblCb01vcto;
	private TextFieldData txtCb01vcto;
	private Label lblCb01contato;
	private TextFieldString txtCb01contato;
	
	private Panel pnlCotacaoAutomatica;
	private Label lblCb01cadata;
	private TextFieldData txtCb01cacotacao;
	private Label lblCb01cavcto;
	private TextFieldData txtCb01cavcto;
	private TextFieldData txtCb01cadata;
	private Label lblCb01cadias;
	private TextFieldInteger txtCb01cadias;
	private Label lblCb01cacotacao;
	private Button btnUltimosPrecos;
	private ScrollPane scrValores;
	private Spread sprValores;
	private Label lblCb01obs;
	private ScrollPane scrObservacoes;
	private TextArea txtCb01obs;
	private Panel pnlItensHomologados;
	private Label label11;
	private ScrollPane scrItensHomologados;
	private Spread sprItensHomologados;
	private Label label6;
	private TextFieldNavegacao nvgAb501;
	private ScrollPane scrollPane2;
	private TextArea txtCb01descr;
	private Button btnConsultarItens;
	private Button btnConsultarEntidades;
	private ScrollPane scrollPane3;
	private TextArea txtCb01complem;
	private Label label8;
	private ControleDeNavegacao controleCb01ent;
	private ControleDeNavegacao controleCb01item;
	private ControleDeNavegacao controleCb01condpagto;
	private ControleDeNavegacao controleCb01camoeda;
	private ControleDeNavegacao controleAb501;
	/**
	 * Index-to-name map for the value slots, filled once in initComponents from the NOMEVALOR
	 * parameters; only indexes whose parameter exists become keys, so its size can be anything
	 * from 0 to 130.
	 */
	private HashMap<Integer, String> mapValores;
	private Ab01DAO ab01Dao;
	private Ab15DAO ab15Dao;
	private Label labelCb01condpagto;
	private Label lblAb31nome;
	private Label labelCb01camoeda;
	private TextFieldNavegacao nvgCb01camoeda;
	private Label lblAa70nome;
	/**
	 * Document type row for the TIPODOCOC parameter, loaded in isTarefaValida; when null every
	 * named value slot is shown, otherwise only slots whose Ab15 flag equals 1.
	 */
	private Ab15 ab15 = null;
	private Cb01DAO cb01Dao;

	/**
	 * Set by executaSalvar only when an insert is saved with a supplier chosen and cleared for any
	 * other save; operarTela puts it back into the supplier lookup each time a new insert begins.
	 */
	private Long ab80id = null; // ab80id do fornecedor da ultima inclusao salva

	private TextFieldNavegacao nvgCb01condpagto;

	/**
	 * Value of the TIPODOCOC parameter of system SCV; isTarefaValida returns false when it is
	 * missing, so a usable screen always has it set.
	 */
	private String tipoDocOC;

	/**
	 * Passes the base class a blank Cb01, the ordered list of "field;label" aliases, a second list
	 * that adds a trailing letter to each alias (C for the first four entries, N for the rest),
	 * and the join text; the 80 value aliases cover slots 0 to 79 only, although the record holds
	 * 130 slots.
	 */
	public SCV0101(Frame frame) {
		// The joins are INNER for supplier, its Aa80 data, item, its Aa50 data and payment
		// condition, so a Cb01 lacking any of these is left out of search results; only the
		// currency uses LEFT JOIN, so records without a foreign currency still appear.
		super(frame, new Cb01(), //
				// ordem e apelidos dos campos de cb01
				new String[] { //
				"ab80codigo;Fornecedor", //
						"aa80na;Nome Fornecedor", //
						"ab50mps;MPS", //
						"ab50codigo;Código", //
						"aa50na;Nome Abreviado", //
						"aa50descr;Descrição", //
						"aa50complem;Descrição Compl", //
						"ab50umu;Unid Uso", //
						"cb01umc;Unid Compra", //
						"cb01data;Data Homologação", //
						"cb01vcto;Data Vencimento Homologação", //
						"cb01contato;Nome Contato", //
						"ab31codigo;Cond. Pagto", //
						"ab31nome;Nome Cond. Pagto", //
						"cb01descr;Descrição Item", //
						"cb01complem;Descrição Complementar Item", //
						"cb01espec;Especificações Técnicas", //
						"cb01cadias;Dias para entrega", //
						"cb01cadata;Data Cotação", //
						"cb01cavcto;Vencimento Cotação", //
						"aa70codigo;Moeda Estrangeira", //
						"aa70nome;Nome Moeda Estrangeira", //
						"cb01cacotacao;Data Cotação Fixa", //
						"cb01vlr0;Valor 0",//
						"cb01vlr1;Valor 1", //
						"cb01vlr2;Valor 2",//
						"cb01vlr3;Valor 3", //
						"cb01vlr4;Valor 4", //
						"cb01vlr5;Valor 5", //
						"cb01vlr6;Valor 6",//
						"cb01vlr7;Valor 7", //
						"cb01vlr8;Valor 8", //
						"cb01vlr9;Valor 9", //

						"cb01vlr10;Valor 10",//
						"cb01vlr11;Valor 11", //
						"cb01vlr12;Valor 12",//
						"cb01vlr13;Valor 13", //
						"cb01vlr14;Valor 14", //
						"cb01vlr15;Valor 15", //
						"cb01vlr16;Valor 16",//
						"cb01vlr17;Valor 17", //
						"cb01vlr18;Valor 18", //
						"cb01vlr19;Valor 19", //

						"cb01vlr20;Valor 20",//
						"cb01vlr21;Valor 21", //
						"cb01vlr22;Valor 22",//
						"cb01vlr23;Valor 23", //
						"cb01vlr24;Valor 24", //
						"cb01vlr25;Valor 25", //
						"cb01vlr26;Valor 26",//
						"cb01vlr27;Valor 27", //
						"cb01vlr28;Valor 28", //
						"cb01vlr29;Valor 29", //

						"cb01vlr30;Valor 30",//
						"cb01vlr31;Valor 31", //
						"cb01vlr32;Valor 32",//
						"cb01vlr33;Valor 33", //
						"cb01vlr34;Valor 34", //
						"cb01vlr35;Valor 35", //
						"cb01vlr36;Valor 36",//
						"cb01vlr37;Valor 37", //
						"cb01vlr38;Valor 38", //
						"cb01vlr39;Valor 39", //

						"cb01vlr40;Valor 40",//
						"cb01vlr41;Valor 41", //
						"cb01vlr42;Valor 42",//
						"cb01vlr43;Valor 43", //
						"cb01vlr44;Valor 44", //
						"cb01vlr45;Valor 45", //
						"cb01vlr46;Valor 46",//
						"cb01vlr47;Valor 47", //
						"cb01vlr48;Valor 48", //
						"cb01vlr49;Valor 49", //

						"cb01vlr50;Valor 50",//
						"cb01vlr51;Valor 51", //
						"cb01vlr52;Valor 52",//
						"cb01vlr53;Valor 53", //
						"cb01vlr54;Valor 54", //
						"cb01vlr55;Valor 55", //
						"cb01vlr56;Valor 56",//
						"cb01vlr57;Valor 57", //
						"cb01vlr58;Valor 58", //
						"cb01vlr59;Valor 59", //

						"cb01vlr60;Valor 60",//
						"cb01vlr61;Valor 61", //
						"cb01vlr62;Valor 62",//
						"cb01vlr63;Valor 63", //
						"cb01vlr64;Valor 64", //
						"cb01vlr65;Valor 65", //
						"cb01vlr66;Valor 66",//
						"cb01vlr67;Valor 67", //
						"cb01vlr68;Valor 68", //
						"cb01vlr69;Valor 69", //

						"cb01vlr70;Valor 70",//
						"cb01vlr71;Valor 71", //
						"cb01vlr72;Valor 72",//
						"cb01vlr73;Valor 73", //
						"cb01vlr74;Valor 74", //
						"cb01vlr75;Valor 75", //
						"cb01vlr76;Valor 76",//
						"cb01vlr77;Valor 77", //
						"cb01vlr78;Valor 78", //
						"cb01vlr79;Valor 79", //
				}, //
				// ordenacao dos campos para select
				new String[] { //
				"ab80codigo;Fornecedor;C", "aa80na;Nome Fornecedor;N",//
						"ab50mps;MPS;C", "ab50codigo;Código;C", //
						"aa50na;Nome Abreviado;N", "aa50descr;Descrição;N",//
						"aa50complem;Descrição Compl;N", "ab50umu;Unid Uso;N",//
						"cb01umc;Unid Compra;N", "cb01data;Data Homologação;N",//
						"cb01vcto;Data Vencimento Homologação;N",//
						"cb01contato;Nome Contato;N", "ab31codigo;Cond. Pagto;N",//
						"ab31nome;Nome Cond. Pagto;N", "cb01descr;Descrição Item;N",//
						"cb01complem;Descrição Complementar Item;N", "cb01espec;Especificações Técnicas;N",//
						"cb01cadias;Dias para entrega;N", "cb01cadata;Data Cotação;N",//
						"cb01cavcto;Vencimento Cotação;N", "aa70codigo;Moeda Estrangeira;N", //
						"aa70nome;Nome Moeda Estrangeira;N", "cb01cacotacao;Data Cotação Fixa;N", //
						"cb01vlr0;Valor 0;N", //
						"cb01vlr1;Valor 1;N", //
						"cb01vlr2;Valor 2;N", //
						"cb01vlr3;Valor 3;N", //
						"cb01vlr4;Valor 4;N", //
						"cb01vlr5;Valor 5;N", //
						"cb01vlr6;Valor 6;N", //
						"cb01vlr7;Valor 7;N", //
						"cb01vlr8;Valor 8;N", //
						"cb01vlr9;Valor 9;N", //
						"cb01vlr10;Valor 10;N", //
						"cb01vlr11;Valor 11;N", //
						"cb01vlr12;Valor 12;N", //
						"cb01vlr13;Valor 13;N", //
						"cb01vlr14;Valor 14;N", //
						"cb01vlr15;Valor 15;N", //
						"cb01vlr16;Valor 16;N", //
						"cb01vlr17;Valor 17;N", //
						"cb01vlr18;Valor 18;N", //
						"cb01vlr19;Valor 19;N", //
						"cb01vlr20;Valor 20;N", //
						"cb01vlr21;Valor 21;N", //
						"cb01vlr22;Valor 22;N", //
						"cb01vlr23;Valor 23;N", //
						"cb01vlr24;Valor 24;N", //
						"cb01vlr25;Valor 25;N", //
						"cb01vlr26;Valor 26;N", //
						"cb01vlr27;Valor 27;N", //
						"cb01vlr28;Valor 28;N", //
						"cb01vlr29;Valor 29;N", //
						"cb01vlr30;Valor 30;N", //
						"cb01vlr31;Valor 31;N", //
						"cb01vlr32;Valor 32;N", //
						"cb01vlr33;Valor 33;N", //
						"cb01vlr34;Valor 34;N", //
						"cb01vlr35;Valor 35;N", //
						"cb01vlr36;Valor 36;N", //
						"cb01vlr37;Valor 37;N", //
						"cb01vlr38;Valor 38;N", //
						"cb01vlr39;Valor 39;N", //
						"cb01vlr40;Valor 40;N", //
						"cb01vlr41;Valor 41;N", //
						"cb01vlr42;Valor 42;N", //
						"cb01vlr43;Valor 43;N", //
						"cb01vlr44;Valor 44;N", //
						"cb01vlr45;Valor 45;N", //
						"cb01vlr46;Valor 46;N", //
						"cb01vlr47;Valor 47;N", //
						"cb01vlr48;Valor 48;N", //
						"cb01vlr49;Valor 49;N", //
						"cb01vlr50;Valor 50;N", //
						"cb01vlr51;Valor 51;N", //
						"cb01vlr52;Valor 52;N", //
						"cb01vlr53;Valor 53;N", //
						"cb01vlr54;Valor 54;N", //
						"cb01vlr55;Valor 55;N", //
						"cb01vlr56;Valor 56;N", //
						"cb01vlr57;Valor 57;N", //
						"cb01vlr58;Valor 58;N", //
						"cb01vlr59;Valor 59;N", //
						"cb01vlr60;Valor 60;N", //
						"cb01vlr61;Valor 61;N", //
						"cb01vlr62;Valor 62;N", //
						"cb01vlr63;Valor 63;N", //
						"cb01vlr64;Valor 64;N", //
						"cb01vlr65;Valor 65;N", //
						"cb01vlr66;Valor 66;N", //
						"cb01vlr67;Valor 67;N", //
						"cb01vlr68;Valor 68;N", //
						"cb01vlr69;Valor 69;N", //
						"cb01vlr70;Valor 70;N", //
						"cb01vlr71;Valor 71;N", //
						"cb01vlr72;Valor 72;N", //
						"cb01vlr73;Valor 73;N", //
						"cb01vlr74;Valor 74;N", //
						"cb01vlr75;Valor 75;N", //
						"cb01vlr76;Valor 76;N", //
						"cb01vlr77;Valor 77;N", //
						"cb01vlr78;Valor 78;N", //
						"cb01vlr79;Valor 79;N", //
				}, //
				// join
				"INNER JOIN Ab80 ON ab80id = cb01ent" + //
						" INNER JOIN Aa80 ON aa80id = ab80ent" + //
						" INNER JOIN Ab50 ON ab50id = cb01item" + //
						" INNER JOIN Aa50 ON aa50id = ab50item" + //
						" INNER JOIN Ab31 ON ab31id = cb01condpagto" + //
						" LEFT JOIN Aa70 ON aa70id = cb01camoeda"); //

		// initComponents must run after the base constructor, because it builds fields and lookups
		// that the base uses through the overridden methods.
		setTitle("SCV0101 - Fornecedores Homologados");
		initComponents();
	}

	/**
	 * Builds every component with a null layout and fixed bounds, then creates the lookup
	 * controllers, reads the value names, configures both grids and registers required entities
	 * and focus order with the base class.
	 */
	protected void initComponents() {

		pnlEntidade = new Panel();
		nvgCb01ent = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		nvgAa80nome = new TextFieldNavegacao();
		pnlItem = new Panel();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		label5 = new Label();
		lblLivre = new Label();
		label7 = new Label();
		label9 = new Label();
		label10 = new Label();
		lblAb50umu = new Label();
		lblAb50umvol = new Label();
		lblAb50umv = new Label();
		lblAb50descr1 = new Label();
		nvgAb50codigo = new TextFieldNavegacao();
		nvgAb50reduzido = new TextFieldNavegacao();
		nvgAb50na = new TextFieldNavegacao();
		nvgAb50ean = new TextFieldNavegacao();
		nvgAb50livre = new TextFieldNavegacao();
		pnlMPS = new PanelRadioMPS();
		lblCb01descr1 = new Label();
		lblCb01espec = new Label();
		scrollPane1 = new ScrollPane();
		txtCb01espec = new TextArea();
		pnlHomologacao = new Panel();
		lblCb01data = new Label();
		txtCb01data = new TextFieldData();
		lblCb01vcto = new Label();
		txtCb01vcto = new TextFieldData();
		lblCb01contato = new Label();
		txtCb01contato = new TextFieldString();
		labelCb01condpagto = new Label();
		nvgCb01condpagto = new TextFieldNavegacao();
		lblAb31nome = new Label();
		pnlCotacaoAutomatica = new Panel();
		lblCb01cadata = new Label();
		lblCb01cavcto = new Label();
		txtCb01cavcto = new TextFieldData();
		txtCb01cadata = new TextFieldData();
		lblCb01cadias = new Label();
		txtCb01cadias = new TextFieldInteger();
		lblCb01cacotacao = new Label();
		txtCb01cacotacao = new TextFieldData();
		labelCb01camoeda = new Label();
		nvgCb01camoeda = new TextFieldNavegacao();
		lblAa70nome = new Label();
		btnUltimosPrecos = new Button();
		scrValores = new ScrollPane();
		sprValores = new Spread();
		lblCb01obs = new Label();
		scrObservacoes = new ScrollPane();
		txtCb01obs = new TextArea();
		pnlItensHomologados = new Panel();
		label11 = new Label();
		scrItensHomologados = new ScrollPane();
		sprItensHomologados = new Spread();
		label6 = new Label();
		nvgAb501 = new TextFieldNavegacao();
		scrollPane2 = new ScrollPane();
		txtCb01descr = new TextArea();
		btnConsultarItens = new Button();
		btnConsultarEntidades = new Button();
		scrollPane3 = new ScrollPane();
		txtCb01complem = new TextArea();
		label8 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout places children only by their setBounds values, so each add below is
		// followed by explicit bounds and nothing moves when the window is resized.
		contentPane.setLayout(null);

		//======== pnlEntidade ========
		{
			pnlEntidade.setBorder(new TitledBorder(null, "Fornecedor", TitledBorder.LEADING, TitledBorder.TOP));
			pnlEntidade.setLayout(null);

			//---- nvgCb01ent ----
			nvgCb01ent.setMaxLength(10);
			pnlEntidade.add(nvgCb01ent);
			// Height comes from the field's preferred size and width is fixed at 99, so the field
			// follows the look-and-feel's height while keeping the column grid.
			nvgCb01ent.setBounds(10, 18, 99, nvgCb01ent.getPreferredSize().height);

			//---- nvgAa80na ----
			nvgAa80na.setMaxLength(20);
			pnlEntidade.add(nvgAa80na);
			nvgAa80na.setBounds(112, 18, 169, nvgAa80na.getPreferredSize().height);

			//---- nvgAa80ni ----
			nvgAa80ni.setMaxLength(18);
			pnlEntidade.add(nvgAa80ni);
			nvgAa80ni.setBounds(284, 18, 155, nvgAa80ni.getPreferredSize().height);

			//---- nvgAa80nome ----
			nvgAa80nome.setMaxLength(70);
			pnlEntidade.add(nvgAa80nome);
			// Unlike its three neighbours this field uses a fixed height of 20 instead of its
			// preferred height.
			nvgAa80nome.setBounds(442, 18, 519, 20);

			//---- ajustar tamanho pelos componentes ----
			{
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; with nvgAa80nome at x 442, width 519 and y 18, height 20, the
				// content reaches 961 by 38 before the border insets are added.
				Dimension dimension = new Dimension();
				for (int i = 0; i < pnlEntidade.getComponentCount(); i++) {
					Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
					dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
					dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
				}
				Insets insets = pnlEntidade.getInsets();

				dimension.width += insets.right;
				dimension.height += insets.bottom;
				// Under the content pane's null layout the setBounds call after this block decides
				// the shown size, while these sizes feed pack and any layout that asks for them.
				pnlEntidade.setMinimumSize(dimension);
				pnlEntidade.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlEntidade);
		// Fixed place at the top of the window, 971 by 47, overriding whatever size the block
		// above computed.
		pnlEntidade.setBounds(3, 0, 971, 47);

		//======== pnlItem ========
		{
			pnlItem.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP));
			pnlItem.setLayout(null);

			//---- label1 ----
			label1.setText("C\u00f3digo");
			pnlItem.add(label1);
			// Positioned at a fixed point but sized to its own preferred size, so the text
			// "Código" sets the width.
			label1.setBounds(new Rectangle(new Point(8, 43), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Reduzido");
			pnlItem.add(label2);
			label2.setBounds(8, 66, 46, 14);

			//---- label3 ----
			label3.setText("Nome");
			label3.setHorizontalAlignment(SwingConstants.RIGHT);
			pnlItem.add(label3);
			label3.setBounds(190, 43, 30, 14);

			//---- label4 ----
			label4.setText("Ean");
			label4.setHorizontalAlignment(SwingConstants.RIGHT);
			pnlItem.add(label4);
			label4.setBounds(191, 66, 29, 14);

			//---- label5 ----
			label5.setText("Descri\u00e7\u00e3o");
			pnlItem.add(label5);
			label5.setBounds(8, 90, 70, 14);

			//---- lblLivre ----
			lblLivre.setText("Livre");
			lblLivre.setHorizontalAlignment(SwingConstants.RIGHT);
			pnlItem.add(lblLivre);
			lblLivre.setBounds(120, 89, 100, 14);

			//---- label7 ----
			label7.setText("Uso");
			pnlItem.add(label7);
			label7.setBounds(422, 66, 30, 14);

			//---- label9 ----
			label9.setText("Venda");
			pnlItem.add(label9);
			label9.setBounds(422, 89, 35, 14);

			//---- label10 ----
			label10.setText("Volume");
			pnlItem.add(label10);
			label10.setBounds(422, 113, 36, 14);

			//---- lblAb50umu ----
			lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50umu);
			// Lowered bevel labels show read-only item data (use, sale and volume units); the item
			// lookup fills them through adicionaComponente further down.
			lblAb50umu.setBounds(462, 60, 53, 20);

			//---- lblAb50umvol ----
			lblAb50umvol.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50umvol);
			lblAb50umvol.setBounds(462, 107, 53, 20);

			//---- lblAb50umv ----
			lblAb50umv.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50umv);
			lblAb50umv.setBounds(462, 83, 53, 20);

			//---- lblAb50descr1 ----
			lblAb50descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50descr1);
			lblAb50descr1.setBounds(8, 107, 407, 20);

			//---- nvgAb50codigo ----
			nvgAb50codigo.setMaxLength(15);
			pnlItem.add(nvgAb50codigo);
			nvgAb50codigo.setBounds(55, 37, 134, 20);

			//---- nvgAb50reduzido ----
			nvgAb50reduzido.setMaxLength(5);
			pnlItem.add(nvgAb50reduzido);
			nvgAb50reduzido.setBounds(55, 60, 67, 20);

			//---- nvgAb50na ----
			nvgAb50na.setMaxLength(30);
			pnlItem.add(nvgAb50na);
			nvgAb50na.setBounds(224, 37, 291, 20);

			//---- nvgAb50ean ----
			nvgAb50ean.setMaxLength(15);
			pnlItem.add(nvgAb50ean);
			nvgAb50ean.setBounds(224, 60, 136, 20);

			//---- nvgAb50livre ----
			nvgAb50livre.setMaxLength(15);
			pnlItem.add(nvgAb50livre);
			nvgAb50livre.setBounds(224, 83, 136, 20);

			//---- pnlMPS ----
			pnlItem.add(pnlMPS);
			// The material/product/service radio panel sits above the code fields; its radio
			// buttons also drive the item lookup through its controllers.
			pnlMPS.setBounds(4, 13, 203, 22);

			//---- ajustar tamanho pelos componentes ----
			{
				Dimension dimension = new Dimension();
				for (int i = 0; i < pnlItem.getComponentCount(); i++) {
					Rectangle bounds = pnlItem.getComponent(i).getBounds();
					dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
					dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
				}
				Insets insets = pnlItem.getInsets();

				dimension.width += insets.right;
				dimension.height += insets.bottom;
				pnlItem.setMinimumSize(dimension);
				pnlItem.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlItem);
		// Placed below the supplier panel, 522 by 134.
		pnlItem.setBounds(3, 45, 522, 134);

		//---- lblCb01descr1 ----
		lblCb01descr1.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblCb01descr1);
		lblCb01descr1.setBounds(7, 178, 55, 14);

		//---- lblCb01espec ----
		lblCb01espec.setText("Especifica\u00e7\u00f5es T\u00e9cnicas");
		contentPane.add(lblCb01espec);
		lblCb01espec.setBounds(6, 262, 127, 14);

		//======== scrollPane1 ========
		{

			//---- txtCb01espec ----
			txtCb01espec.setMaxLength(0);
			scrollPane1.setViewportView(txtCb01espec);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(6, 277, 517, 87);

		//======== pnlHomologacao ========
		{
			pnlHomologacao.setBorder(new TitledBorder(null, "Homologa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			pnlHomologacao.setLayout(null);

			//---- lblCb01data ----
			lblCb01data.setText("Data");
			pnlHomologacao.add(lblCb01data);
			lblCb01data.setBounds(9, 24, 56, 14);
			pnlHomologacao.add(txtCb01data);
			txtCb01data.setBounds(66, 18, 99, 20);

			//---- lblCb01vcto ----
			lblCb01vcto.setText("Vencimento");
			pnlHomologacao.add(lblCb01vcto);
			lblCb01vcto.setBounds(9, 48, 56, 14);
			pnlHomologacao.add(txtCb01vcto);
			txtCb01vcto.setBounds(66, 42, 99, 20);

			//---- ajustar tamanho pelos componentes ----
			{
				Dimension dimension = new Dimension();
				for (int i = 0; i < pnlHomologacao.getComponentCount(); i++) {
					Rectangle bounds = pnlHomologacao.getComponent(i).getBounds();
					dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
					dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
				}
				Insets insets = pnlHomologacao.getInsets();

				dimension.width += insets.right;
				dimension.height += insets.bottom;
				pnlHomologacao.setMinimumSize(dimension);
				pnlHomologacao.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlHomologacao);
		// The homologation date and due date fields fill Cb01data and Cb01vcto in comporObjeto.
		pnlHomologacao.setBounds(4, 366, 175, 71);

		//---- lblCb01contato ----
		lblCb01contato.setText("Contato");
		contentPane.add(lblCb01contato);
		lblCb01contato.setBounds(184, 397, 41, 14);

		//---- txtCb01contato ----
		txtCb01contato.setMaxLength(50);
		contentPane.add(txtCb01contato);
		txtCb01contato.setBounds(226, 390, 297, 21);

		//---- labelCb01condpagto ----
		labelCb01condpagto.setText("Cond. Pagto.");
		contentPane.add(labelCb01condpagto);
		labelCb01condpagto.setBounds(184, 420, 66, 14);

		//---- nvgCb01condpagto ----
		nvgCb01condpagto.setMaxLength(3);
		contentPane.add(nvgCb01condpagto);
		// Maximum length 3 matches the payment condition code; the condpagto lookup resolves it
		// and fills lblAb31nome beside it.
		nvgCb01condpagto.setBounds(250, 414, 50, 20);

		//---- lblAb31nome ----
		lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb31nome);
		lblAb31nome.setBounds(303, 414, 220, 20);

		//======== pnlCotacaoAutomatica ========
		{
			pnlCotacaoAutomatica.setBorder(new TitledBorder(null, "Cota\u00e7\u00e3o Autom\u00e1tica", TitledBorder.LEADING, TitledBorder.TOP));
			pnlCotacaoAutomatica.setLayout(null);

			//---- lblCb01cadata ----
			lblCb01cadata.setText("Data");
			pnlCotacaoAutomatica.add(lblCb01cadata);
			lblCb01cadata.setBounds(9, 57, 58, 14);

			//---- lblCb01cavcto ----
			lblCb01cavcto.setText("Vencimento");
			pnlCotacaoAutomatica.add(lblCb01cavcto);
			lblCb01cavcto.setBounds(9, 89, 58, 14);
			pnlCotacaoAutomatica.add(txtCb01cavcto);
			txtCb01cavcto.setBounds(102, 83, 99, 20);
			pnlCotacaoAutomatica.add(txtCb01cadata);
			txtCb01cadata.setBounds(102, 51, 99, 20);

			//---- lblCb01cadias ----
			lblCb01cadias.setText("<html>Dias para entrega<br>Lead-Time</html>");
			pnlCotacaoAutomatica.add(lblCb01cadias);
			lblCb01cadias.setBounds(9, 15, 89, 30);

			//---- txtCb01cadias ----
			txtCb01cadias.setWorkLong(false);
			pnlCotacaoAutomatica.add(txtCb01cadias);
			txtCb01cadias.setBounds(102, 19, 57, 21);

			//---- lblCb01cacotacao ----
			lblCb01cacotacao.setText("Cota\u00e7\u00e3o da moeda");
			pnlCotacaoAutomatica.add(lblCb01cacotacao);
			lblCb01cacotacao.setBounds(9, 153, 92, 14);
			pnlCotacaoAutomatica.add(txtCb01cacotacao);
			txtCb01cacotacao.setBounds(102, 147, 99, 20);

			//---- labelCb01camoeda ----
			labelCb01camoeda.setText("Moeda");
			pnlCotacaoAutomatica.add(labelCb01camoeda);
			labelCb01camoeda.setBounds(9, 121, 33, 14);

			//---- nvgCb01camoeda ----
			nvgCb01camoeda.setMaxLength(2);
			pnlCotacaoAutomatica.add(nvgCb01camoeda);
			// Two-character currency code resolved by the camoeda lookup; the currency name shows
			// in lblAa70nome.
			nvgCb01camoeda.setBounds(102, 115, 43, 20);

			//---- lblAa70nome ----
			lblAa70nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlCotacaoAutomatica.add(lblAa70nome);
			lblAa70nome.setBounds(148, 115, 149, 20);

			//---- btnUltimosPrecos ----
			btnUltimosPrecos.setText("Ultimos Pre\u00e7os");
			// Delegates to btnUltimosPrecosActionPerformed, which needs an item chosen before it
			// opens anything.
			btnUltimosPrecos.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnUltimosPrecosActionPerformed(e);
				}
			});
			pnlCotacaoAutomatica.add(btnUltimosPrecos);
			btnUltimosPrecos.setBounds(216, 15, btnUltimosPrecos.getPreferredSize().width, 25);

			//======== scrValores ========
			{

				//---- sprValores ----
				scrValores.setViewportView(sprValores);
			}
			// The values grid sits inside the automatic-quotation panel, to the right of its
			// fields, 211 by 158.
			pnlCotacaoAutomatica.add(scrValores);
			scrValores.setBounds(302, 14, 211, 158);

			//---- ajustar tamanho pelos componentes ----
			{
				Dimension dimension = new Dimension();
				for (int i = 0; i < pnlCotacaoAutomatica.getComponentCount(); i++) {
					Rectangle bounds = pnlCotacaoAutomatica.getComponent(i).getBounds();
					dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
					dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
				}
				Insets insets = pnlCotacaoAutomatica.getInsets();

				dimension.width += insets.right;
				dimension.height += insets.bottom;
				pnlCotacaoAutomatica.setMinimumSize(dimension);
				pnlCotacaoAutomatica.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlCotacaoAutomatica);
		pnlCotacaoAutomatica.setBounds(4, 436, 522, 180);

		//---- lblCb01obs ----
		lblCb01obs.setText("Observa\u00e7\u00f5es");
		contentPane.add(lblCb01obs);
		lblCb01obs.setBounds(527, 511, 63, 14);

		//======== scrObservacoes ========
		{

			//---- txtCb01obs ----
			txtCb01obs.setMaxLength(0);
			scrObservacoes.setViewportView(txtCb01obs);
		}
		contentPane.add(scrObservacoes);
		scrObservacoes.setBounds(527, 527, 445, 87);

		//======== pnlItensHomologados ========
		{
			pnlItensHomologados.setBorder(new TitledBorder(null, "Itens Homologados", TitledBorder.LEADING, TitledBorder.TOP));
			pnlItensHomologados.setLayout(null);

			//---- label11 ----
			label11.setText("Duplo clique para acessar o item");
			pnlItensHomologados.add(label11);
			// Caption placed under the list explaining the double click that
			// sprItensHomologadosMouseClicked handles.
			label11.setBounds(new Rectangle(new Point(8, 414), label11.getPreferredSize()));

			//======== scrItensHomologados ========
			{

				//---- sprItensHomologados ----
				sprItensHomologados.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprItensHomologadosMouseClicked(e);
					}
				});
				scrItensHomologados.setViewportView(sprItensHomologados);
			}
			pnlItensHomologados.add(scrItensHomologados);
			scrItensHomologados.setBounds(8, 17, 432, 396);

			//---- ajustar tamanho pelos componentes ----
			{
				Dimension dimension = new Dimension();
				for (int i = 0; i < pnlItensHomologados.getComponentCount(); i++) {
					Rectangle bounds = pnlItensHomologados.getComponent(i).getBounds();
					dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
					dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
				}
				Insets insets = pnlItensHomologados.getInsets();

				dimension.width += insets.right;
				dimension.height += insets.bottom;
				pnlItensHomologados.setMinimumSize(dimension);
				pnlItensHomologados.setPreferredSize(dimension);
			}
		}
		contentPane.add(pnlItensHomologados);
		// The homologated-items panel occupies the right side of the window below the two query
		// buttons.
		pnlItensHomologados.setBounds(525, 76, 449, 434);

		//---- label6 ----
		label6.setText("Unidade de Medida de Compra");
		contentPane.add(label6);
		label6.setBounds(184, 373, 150, 14);

		//---- nvgAb501 ----
		nvgAb501.setMaxLength(6);
		contentPane.add(nvgAb501);
		// Purchase-unit field, six characters, resolved by controleAb501 among the units of the
		// selected item.
		nvgAb501.setBounds(334, 367, 72, 20);

		//======== scrollPane2 ========
		{

			//---- txtCb01descr ----
			txtCb01descr.setMaxLength(120);
			// Maximum 120 characters for the item description kept on the Cb01 record, separate
			// from the item's own description.
			scrollPane2.setViewportView(txtCb01descr);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(7, 193, 254, 68);

		//---- btnConsultarItens ----
		btnConsultarItens.setText("Consultar Itens");
		btnConsultarItens.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnConsultarItensActionPerformed(e);
			}
		});
		contentPane.add(btnConsultarItens);
		btnConsultarItens.setBounds(612, 50, 130, 24);

		//---- btnConsultarEntidades ----
		btnConsultarEntidades.setText("Consultar Entidades");
		btnConsultarEntidades.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnConsultarEntidadesActionPerformed(e);
			}
		});
		contentPane.add(btnConsultarEntidades);
		btnConsultarEntidades.setBounds(764, 50, 130, 24);

		//======== scrollPane3 ========
		{

			//---- txtCb01complem ----
			txtCb01complem.setMaxLength(255);
			// Maximum 255 characters for the complementary description stored in Cb01complem.
			scrollPane3.setViewportView(txtCb01complem);
		}
		contentPane.add(scrollPane3);
		scrollPane3.setBounds(265, 193, 257, 68);

		//---- label8 ----
		label8.setText("Descri\u00e7\u00e3o Complementar");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(265, 178), label8.getPreferredSize()));

		//---- ajustar tamanho pelos componentes ----
		{
			Dimension dimension = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
				dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
			}
			Insets insets = contentPane.getInsets();

			dimension.width += insets.right;
			dimension.height += insets.bottom;
			contentPane.setMinimumSize(dimension);
			contentPane.setPreferredSize(dimension);
		}
		// pack sizes the window to the content pane's preferred size computed just above, and
		// setLocationRelativeTo then centres it over the owner frame.
		pack();
		setLocationRelativeTo(getOwner());

		// The DAO used to load a record on double click and to list the supplier's homologated
		// items.
		this.cb01Dao = RootDAO.factory.getCb01DAO();

		// ao trocar o tipo (material/produto/servico) limpa o item
		this.pnlMPS.getRdoServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleCb01item.setObjetoIdTextFieldNavegacao(null);
			}
		});
		// Same clearing for the material option.
		this.pnlMPS.getRdoMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleCb01item.setObjetoIdTextFieldNavegacao(null);
			}
		});
		// Same clearing for the product option.
		this.pnlMPS.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				controleCb01item.setObjetoIdTextFieldNavegacao(null);
			}
		});

		// indica entidades passiveis de navegação
		this.controleCb01ent = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer atual) {
				return ParametrosWhere.createWhere("ab80for = :for " + RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()), "for", Integer.valueOf(1));
			}
		};
		// Code, short name, registration number and full name are all bound to the same supplier,
		// so resolving any one of them fills the other three.
		this.controleCb01ent.adicionaComponente(this.nvgCb01ent, "ab80codigo");
		this.controleCb01ent.adicionaComponente(this.nvgAa80na, "aa80na");
		this.controleCb01ent.adicionaComponente(this.nvgAa80ni, "aa80ni");
		this.controleCb01ent.adicionaComponente(this.nvgAa80nome, "aa80nome");

		// indica entidades passiveis de navegação
		this.controleCb01item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			protected void preencherComponentes(Object[] vos, int posicao) {
				// The base fills every bound field first; in search mode ("b") the four Cb01
				// fields that are also bound to item columns are then blanked, so only the item
				// itself, not its copied texts, stays on screen as search input.
				super.preencherComponentes(vos, posicao);
				if (SCV0101.this.getOperacaoCadastro().equals("b")) {
					SCV0101.this.txtCb01descr.setValor(null);
					SCV0101.this.txtCb01complem.setValor(null);
					SCV0101.this.txtCb01espec.setValor(null);
					SCV0101.this.txtCb01cadias.setValor(null);
				}
			}
		};
		// Registers the MPS panel's controllers with the item lookup, linking the chosen radio
		// option to item navigation.
		this.controleCb01item.adicionaControladorDeRegistro(this.pnlMPS.getControladores());
		this.controleCb01item.adicionaComponente(this.nvgAb50codigo, "ab50codigo");
		this.controleCb01item.adicionaComponente(this.nvgAb50na, "aa50na");
		// Replaces the short-code field's text component with an integer field whose last two
		// arguments are 0 and 99999, matching the five-character maximum set in the layout.
		this.nvgAb50reduzido.setTextField(new TextFieldInteger(false, false, true, 0L, 99999L));
		this.controleCb01item.adicionaComponente(this.nvgAb50reduzido, "ab50reduzido");
		this.controleCb01item.adicionaComponente(this.nvgAb50ean, "ab50ean");
		this.controleCb01item.adicionaComponente(this.nvgAb50livre, "ab50livre");
		this.controleCb01item.adicionaComponente(this.lblAb50descr1, "aa50descr");
		this.controleCb01item.adicionaComponente(this.lblAb50umu, "ab50umu");
		this.controleCb01item.adicionaComponente(this.lblAb50umv, "ab50umv");
		this.controleCb01item.adicionaComponente(this.lblAb50umvol, "ab50umvol");
		// These four editable Cb01 fields are also bound to item columns, so choosing an item
		// copies aa50descr, aa50complem, aa50espec and ab50leadtime into them, and the user may
		// then change them before saving.
		this.controleCb01item.adicionaComponente(this.txtCb01descr, "aa50descr");
		this.controleCb01item.adicionaComponente(this.txtCb01complem, "aa50complem");
		this.controleCb01item.adicionaComponente(this.txtCb01espec, "aa50espec");
		this.controleCb01item.adicionaComponente(this.txtCb01cadias, "ab50leadtime");

		// Controles relacionadas a navegacao de campos de cb01
		this.controleCb01condpagto = new ControleDeNavegacao(Ab31.class);
		// Code field and name label share the payment condition entity, which comporObjeto stores
		// as Ab31.
		this.controleCb01condpagto.adicionaComponente(nvgCb01condpagto, "ab31codigo");
		this.controleCb01condpagto.adicionaComponente(lblAb31nome, "ab31nome");

		// Optional foreign currency; comporObjeto stores whatever object this lookup holds,
		// possibly null.
		this.controleCb01camoeda = new ControleDeNavegacao(Aa70.class);
		this.controleCb01camoeda.adicionaComponente(nvgCb01camoeda, "aa70codigo");
		this.controleCb01camoeda.adicionaComponente(lblAa70nome, "aa70nome");

		// Purchase units are restricted to Ab501 rows of the currently chosen item; with no item
		// the parameter is null, and the standard Ab50 filter is appended.
		this.controleAb501 = new ControleDeNavegacao(Ab501.class, "INNER JOIN Ab50 ON ab501item = ab50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer atual) {
				return ParametrosWhere.createWhere("ab501item = :item " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), "item", SCV0101.this.controleCb01item.getObjeto() == null ? null : SCV0101.this.controleCb01item.getObjeto().getValorId());
			}
		};
		// Only the unit code string is used: comporObjeto saves it as Cb01umc and exibirObjeto
		// writes it back with setValor, not through the lookup id.
		this.controleAb501.adicionaComponente(nvgAb501, "ab501umc");

		// Tries indexes 0 to 129 and keeps a name only when the CAS parameter for that index
		// exists; for example, if only the parameters for indexes 2 and 9 exist, the map holds
		// exactly keys 2 and 9.
		this.mapValores = new HashMap<Integer, String>();
		for (int i = 0; i < 130; i++) {
			// Parameter key is the NOMEVALOR prefix followed by the index formatted by
			// StringUtils.ajustarCampo with width 3.
			String ccp = "NOMEVALOR" + StringUtils.ajustarCampo(Integer.valueOf(i), 3);
			String nome = this.ab01Dao.findOneStringByCcp(ccp, "CAS");
			if (nome != null) {
				this.mapValores.put(i, nome);
			}
		}

		// Adicionando colunas no spread de valores
		this.sprValores.adicionaColuna(new ColunaString(15).setNome("Nome").setEditavel(false).setLarguraTexto(15));
		this.sprValores.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Valor").setLarguraTexto(15));
		this.sprValores.adicionaColuna(new ColunaInteger().setNome("linha").setVisivel(false));
		// With inclusion and exclusion off, the rows are only those built by operarTela and
		// exibirObjeto, so each row always carries a valid slot index.
		this.sprValores.setPermiteInclusao(false);
		this.sprValores.setPermiteExclusao(false);
		this.sprValores.configuraSpread();

		// Adicionando colunas no spread de itens homologados
		this.sprItensHomologados.adicionaColuna(new ColunaString(1).setNome("M/P").setEditavel(false).setLarguraTexto(3));
		this.sprItensHomologados.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
		this.sprItensHomologados.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
		this.sprItensHomologados.adicionaColuna(new ColunaData().setNome("Vencimento\nCota\u00e7\u00e3o").setEditavel(false).setLarguraTexto(10));
		this.sprItensHomologados.adicionaColuna(new ColunaData().setNome("Vencimento\nHomologa\u00e7\u00e3o").setEditavel(false).setLarguraTexto(10));
		this.sprItensHomologados.adicionaColuna(new ColunaInteger(true).setNome("cb01id").setVisivel(false));
		this.sprItensHomologados.setPermiteInclusao(false);
		this.sprItensHomologados.setPermiteExclusao(false);
		// Columns keep their text widths instead of shrinking to the viewport, so the scroll pane
		// shows a horizontal bar when they exceed 432 pixels.
		this.sprItensHomologados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		this.sprItensHomologados.configuraSpread();

		getMenu().setMenuImprimirEnabled(true);

		// Supplier, item and payment condition are declared required to the base class, matching
		// the three INNER JOINs in the search.
		super.setEntidadesObrigatorias(Ab80.class, Ab50.class, Ab31.class);
		super.setComponenteFocoDefault(nvgCb01ent);
		// Focus moves through supplier, type radios, item fields, texts, homologation, unit,
		// contact, payment condition, quotation fields, the values grid and finally observations.
		super.setFocusOrder(nvgCb01ent, nvgAa80na, nvgAa80ni, nvgAa80nome, pnlMPS.getRdoMaterial(), pnlMPS.getRdoProduto(), pnlMPS.getRdoServico(), nvgAb50codigo, nvgAb50na, nvgAb50reduzido, nvgAb50ean, nvgAb50livre, txtCb01descr, txtCb01complem, txtCb01espec, txtCb01data, txtCb01vcto, nvgAb501, txtCb01contato, nvgCb01condpagto, txtCb01cadias, txtCb01cadata, txtCb01cavcto, nvgCb01camoeda, txtCb01cacotacao, sprValores, txtCb01obs);
		// Asks the base class to show its thread control.
		super.setExibeControleThread(true);
	}

	@Override
	protected boolean isTarefaValida() {
		try {
			this.ab01Dao = RootDAO.factory.getAb01DAO();
			this.ab15Dao = RootDAO.factory.getAb15DAO();
			this.tipoDocOC = this.ab01Dao.findOneStringByCcp("TIPODOCOC", "SCV");
			if (this.tipoDocOC != null) {
				this.ab15 = this.ab15Dao.findByUniqueKey(this.tipoDocOC);
				return true;
			} else {
				// A missing parameter shows an information message and returns false; any
				// exception is reported with TelaErro and also returns false.
				Mensagem.exibirMensagem("Parâmetro TIPODOCOC - SCV não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	@Override
	protected void windowLoad() {
		// clica no binario padrao
		if (this.pnlMPS.getRdoMaterial().isEnabled()) {
			this.pnlMPS.getRdoMaterial().doClick();
		} else if (this.pnlMPS.getRdoProduto().isEnabled()) {
			this.pnlMPS.getRdoProduto().doClick();
		} else if (this.pnlMPS.getRdoServico().isEnabled()) {
			this.pnlMPS.getRdoServico().doClick();
		}
	}

	/**
	 * Lets the anonymous item controller read the screen's operation code, which it compares with
	 * "b" inside preencherComponentes.
	 */
	private String getOperacaoCadastro() {
		return super.getOperacao();
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec vo) {
		ParametrosWhere where = super.comporObjetoBusca(vo);
		if (this.controleCb01ent.getObjeto() != null) {
			where.addWhere("AND", " cb01ent = :fk0 ", "fk0", this.controleCb01ent.getObjeto().getValorId());
		}
		if (this.controleCb01item.getObjeto() != null) {
			where.addWhere("AND", " cb01item = :fk1 ", "fk1", this.controleCb01item.getObjeto().getValorId());
		}
		if (this.controleCb01condpagto.getObjeto() != null) {
			where.addWhere("AND", " cb01condpagto = :fk2 ", "fk2", this.controleCb01condpagto.getObjeto().getValorId());
		}
		return where;
	}

	@Override
	protected void operarTela() {
		this.btnConsultarItens.setHabilitado(true);
		this.btnConsultarEntidades.setHabilitado(true);
		this.btnUltimosPrecos.setHabilitado(true);

		if(super.getOperacao().equals("c")){
			// The list is enabled only in "c", the same code that sprItensHomologadosMouseClicked
			// requires before loading a record.
			this.sprItensHomologados.setHabilitado(true); // ativa quando ja houver registro consultado
		}		

		if (super.getOperacao().equals("i")) {
			// A new record starts with an empty items list and a values grid rebuilt with every
			// value at zero.
			this.sprItensHomologados.apagarSpread();
			this.sprValores.apagarSpread();
			int linha = 0;
			// linha counts rows actually added while i is the slot index; with keys {0, 3, 7} and
			// Ab15 flags equal to 1 only for 0 and 7, row 0 holds slot 0 and row 1 holds slot 7.
			if (this.ab15 != null) {
				int qtdValores = 0;
				for (Integer i : this.mapValores.keySet()) {
					if (this.ab15.getValor(i).equals(1)) {
						String nomeValor = this.mapValores.get(i);
						this.sprValores.addRow();
						this.sprValores.setValueAt(nomeValor, linha, "Nome");
						this.sprValores.setValueAt(new Decimal(0), linha, "Valor");
						this.sprValores.setValueAt(i, linha, "linha");
						linha++;
					}
				}
			} else {
				// Without an Ab15 row, every slot that has a name receives a zero row.
				for (Integer i : this.mapValores.keySet()) {
					String nomeValor = this.mapValores.get(i);
					this.sprValores.addRow();
					this.sprValores.setValueAt(nomeValor, linha, "Nome");
					this.sprValores.setValueAt(new Decimal(0), linha, "Valor");
					this.sprValores.setValueAt(i, linha, "linha");
					linha++;
				}
			}
			// setSelected, unlike doClick in windowLoad, fires no action event, so the first
			// enabled type is marked without clearing the item lookup.
			if (this.pnlMPS.getRdoMaterial().isEnabled()) {
				this.pnlMPS.getRdoMaterial().setSelected(true);
			} else if (this.pnlMPS.getRdoProduto().isEnabled()) {
				this.pnlMPS.getRdoProduto().setSelected(true);
			} else if (this.pnlMPS.getRdoServico().isEnabled()) {
				this.pnlMPS.getRdoServico().setSelected(true);
			}
			// recarrega o fornecedor da ultima inclusao salva
			if (this.ab80id != null) {
				this.controleCb01ent.setObjetoIdTextFieldNavegacao(this.ab80id);
			}
		}
		if (super.getOperacao() == "b") { // Busca
			// In search mode the supplier fields, material and product radios, item fields and
			// payment condition code are enabled so they can serve as search criteria through
			// comporObjetoBusca.
			this.nvgCb01ent.setHabilitado(true);
			this.nvgAa80na.setHabilitado(true);
			this.nvgAa80nome.setHabilitado(true);
			this.nvgAa80ni.setHabilitado(true);
			this.pnlMPS.getRdoMaterial().setHabilitado(true);
			this.pnlMPS.getRdoProduto().setHabilitado(true);
			this.nvgAb50codigo.setHabilitado(true);
			this.nvgAb50na.setHabilitado(true);
			this.nvgAb50reduzido.setHabilitado(true);
			this.nvgAb50ean.setHabilitado(true);
			this.nvgAb50livre.setHabilitado(true);
			this.nvgCb01condpagto.setHabilitado(true);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		Cb01 vo2 = (Cb01) vo;

		// A record without a supplier passes null, which blanks the supplier fields.
		this.controleCb01ent.setObjetoIdTextFieldNavegacao(vo2.getAb80() == null ? null : vo2.getAb80().getAb80id());

		Ab50 ab50 = vo2.getAb50();
		// The item is read without a null check, so every Cb01 shown must carry an Ab50; ab50mps 0
		// selects material, 1 product, and any other value service.
		if (ab50.getAb50mps().equals(0)) {
			this.pnlMPS.getRdoMaterial().setSelected(true);
		} else if (ab50.getAb50mps().equals(1)) {
			this.pnlMPS.getRdoProduto().setSelected(true);
		} else {
			this.pnlMPS.getRdoServico().setSelected(true);
		}
		// Setting the item after the radio keeps the item consistent with the selected type; the
		// bound description fields it fills are overwritten by the record's own values just below.
		this.controleCb01item.setObjetoIdTextFieldNavegacao(ab50.getAb50id());

		this.txtCb01data.setValor(vo2.getCb01data());
		this.txtCb01vcto.setValor(vo2.getCb01vcto());
		this.txtCb01contato.setValor(vo2.getCb01contato());
		this.controleCb01condpagto.setObjetoIdTextFieldNavegacao(vo2.getAb31() == null ? null : vo2.getAb31().getAb31id());
		// These setValor calls come after the item lookup, so the record's stored description,
		// complement and specification win over the copies from the item.
		this.txtCb01descr.setValor(vo2.getCb01descr());
		this.txtCb01complem.setValor(vo2.getCb01complem());
		this.nvgAb501.setValor(vo2.getCb01umc());
		this.txtCb01espec.setValor(vo2.getCb01espec());
		this.txtCb01cadias.setValor(vo2.getCb01cadias());
		this.txtCb01cadata.setValor(vo2.getCb01cadata());
		this.txtCb01cavcto.setValor(vo2.getCb01cavcto());
		this.controleCb01camoeda.setObjetoIdTextFieldNavegacao(vo2.getAa70() == null ? null : vo2.getAa70().getAa70id());
		this.txtCb01cacotacao.setValor(vo2.getCb01cacotacao());
		this.txtCb01obs.setValor(vo2.getCb01obs());

		// Aba valores
		this.sprValores.apagarSpread();
		int linha = 0;
		if (this.ab15 != null) {
			int qtdValores = 0;
			for (Integer i : this.mapValores.keySet()) {
				if (this.ab15.getValor(i).equals(1)) {
					String nomeValor = this.mapValores.get(i);
					this.sprValores.addRow();
					this.sprValores.setValueAt(nomeValor, linha, "Nome");
					this.sprValores.setValueAt(vo2 == null ? new Decimal(0) : vo2.getValor(i), linha, "Valor");
					this.sprValores.setValueAt(i, linha, "linha");
					linha++;
				}
			}
		} else {
			for (Integer i : this.mapValores.keySet()) {
				String nomeValor = this.mapValores.get(i);
				this.sprValores.addRow();
				this.sprValores.setValueAt(nomeValor, linha, "Nome");
				this.sprValores.setValueAt(vo2 == null ? new Decimal(0) : vo2.getValor(i), linha, "Valor");
				this.sprValores.setValueAt(i, linha, "linha");
				linha++;
			}
		}
		// Lists every item homologated for this record's supplier, not only the current item.
		this.exibirItensHomologados(vo2);
		// txtNivel comes from the base class; the record's level is shown there and read back in
		// comporObjeto.
		this.txtNivel.setValor(vo2.getCb01nv());
	}

	@Override
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		if (super.getOperacao() == "i" && this.controleCb01ent.getObjeto() != null) {
			this.ab80id = this.controleCb01ent.getObjeto().getValorId();
		} else {
			this.ab80id = null;
		}
		return super.executaSalvar();
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		// Copies each field into the record; lookup objects are cast to their entity types and may
		// be null when nothing is chosen.
		Cb01 vo = (Cb01) entidade;

		vo.setAb80((Ab80) this.controleCb01ent.getObjeto());
		vo.setAb50((Ab50) this.controleCb01item.getObjeto());
		vo.setCb01data(this.txtCb01data.getValorDate());
		vo.setCb01vcto(this.txtCb01vcto.getValorDate());
		vo.setCb01contato(this.txtCb01contato.getValorString());
		vo.setAb31((Ab31) this.controleCb01condpagto.getObjeto());
		vo.setCb01descr(this.txtCb01descr.getValorString());
		vo.setCb01complem(this.txtCb01complem.getValorString());
		vo.setCb01umc(this.nvgAb501.getValorString());
		vo.setCb01espec(this.txtCb01espec.getValorString());
		vo.setCb01cadias(this.txtCb01cadias.getValorInteger());
		vo.setCb01cadata(this.txtCb01cadata.getValorDate());
		vo.setCb01cavcto(this.txtCb01cavcto.getValorDate());
		vo.setAa70((Aa70) this.controleCb01camoeda.getObjeto());
		vo.setCb01cacotacao(this.txtCb01cacotacao.getValorDate());
		vo.setCb01obs(this.txtCb01obs.getValorString());

		// All 130 slots are zeroed first, so a slot missing from the grid (no name, or Ab15 flag
		// not 1) is saved as zero; the loop below then writes each grid row to the slot in its
		// hidden "linha" column.
		for (int i = 0; i < 130; i++) {
			vo.setValor(i, new Decimal(0));
		}
		// Example: a row with linha 7 and Valor 12.5 stores 12.5 in slot 7, while slot 3, hidden
		// by Ab15, stays at 0.
		for (int i = 0; i < this.sprValores.getRowCount(); i++) {
			vo.setValor(this.sprValores.getValorInteger(i, "linha"), this.sprValores.getValorDecimal(i, "Valor"));
		}
		
		// The centralizing company comes from the system variables, looked up by the record's own
		// centralizing-company name, and cb01du takes the base class's last-change user data.
		vo.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(vo.getNomeEmpCentralizadora()));
		vo.setCb01du(super.getDataUsrUltimaAlteracao());
		
		vo.setCb01nv(txtNivel.getValorInteger());

	}

	private void sprItensHomologadosMouseClicked(MouseEvent e) {
		// Ignores single clicks and any operation other than "c"; each guard below returns quietly
		// when the list is empty, nothing is selected, the hidden id is null or the DAO finds no
		// record.
		if (e.getClickCount() != 2 || !super.getOperacao().equals("c")) return;

		try {
			if (this.sprItensHomologados.getRowCount() <= 0) return;

			int rowAtual = this.sprItensHomologados.getSelectedRow();
			if (rowAtual < 0) return;

			Long valorId = sprItensHomologados.getValorLong(rowAtual, "cb01id");
			if (valorId == null) return;

			Cb01 cb01 = this.cb01Dao.get(valorId);
			if (cb01 == null) return;

			// The loaded record becomes the base's current record before being shown, then the
			// state is set to 0 and operarTela re-applies the screen rules for the current
			// operation.
			this.setRegistro(cb01);
			this.exibirObjeto(cb01);
			this.setEstado(0);
			this.operarTela();

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao visualizar item homologado.");
		}		
	}

	private void btnUltimosPrecosActionPerformed(ActionEvent e) {
		// Opens the latest-prices window for the chosen item's id; with no item chosen the button
		// does nothing.
		try {
			if (this.controleCb01item.getObjeto() == null) return;

			new SCV0101P1(this, this.controleCb01item.getObjeto().getValorId()).setVisible(true);

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para visualizar \u00faltimos pre\u00e7os por fornecedor.");
		}
	}

	private void exibirItensHomologados(Cb01 cb01) {
		// Clears and refills the list for the supplier of the given record; a record without a
		// supplier passes null to the DAO, and an empty or null result leaves the list empty.
		try {
			this.sprItensHomologados.apagarSpread();
			ListResultSet rs = this.cb01Dao.findItensHomologadosByFornecedor(cb01.getAb80() != null ? cb01.getAb80().getAb80id() : null);
			if (rs != null && rs.size() > 0) {
				for (int i = 0; i < rs.size(); i++) {
					this.sprItensHomologados.addRow();
					// ab50mps 0 shows "M", 1 shows "P", and any other value shows "S", the same
					// mapping exibirObjeto uses for the radio buttons.
					String mp = rs.getInteger(i, "ab50mps").equals(0) ? "M" : rs.getInteger(i, "ab50mps").equals(1) ? "P" : "S";
					this.sprItensHomologados.setValueAt(mp, i, "M/P");
					this.sprItensHomologados.setValueAt(rs.getString(i, "ab50codigo"), i, "C\u00f3digo");
					this.sprItensHomologados.setValueAt(rs.getString(i, "aa50na"), i, "Descri\u00e7\u00e3o");
					this.sprItensHomologados.setValueAt(rs.getDate(i, "cb01cavcto"), i, "Vencimento\nCota\u00e7\u00e3o");
					this.sprItensHomologados.setValueAt(rs.getDate(i, "cb01vcto"), i, "Vencimento\nHomologa\u00e7\u00e3o");
					// The hidden id is the key sprItensHomologadosMouseClicked reads to load the
					// record.
					this.sprItensHomologados.setValueAt(rs.getLong(i, "cb01id"), i, "cb01id");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir itens homologados.");
		}
	}

	@Override
	protected void executaImprimir(){
		(new SCV0101L1(this)).setVisible(true);
	}

	/**
	 * Opens the SCE0501 window for item queries; failures are reported through TelaErro.
	 */
	private void btnConsultarItensActionPerformed(ActionEvent e) {
		try {
			new SCE0501(this).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao consultar itens.");
		}
	}

	/**
	 * Opens the SCF0801 window with null as its second argument; failures are reported through
	 * TelaErro.
	 */
	private void btnConsultarEntidadesActionPerformed(ActionEvent e) {
		try {
			new SCF0801(this, null).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao consultar entidades.");
		}
	}

	/**
	 * Getters from here to the end of the class hand out the screen's own component instances, so
	 * callers change the live fields.
	 */
	public TextFieldNavegacao getNvgCb01ent() {
		return this.nvgCb01ent;
	}

	public TextFieldData getTxtCb01data() {
		return this.txtCb01data;
	}

	public TextFieldData getTxtCb01vcto() {
		return this.txtCb01vcto;
	}

	public TextFieldString getTxtCb01contato() {
		return this.txtCb01contato;
	}

	public TextFieldNavegacao getNvgCb01condpagto() {
		return this.nvgCb01condpagto;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public TextFieldNavegacao getNvgAb501() {
		return this.nvgAb501;
	}

	public ScrollPane getScrollPane2() {
		return this.scrollPane2;
	}

	/**
	 * Returns null until isTarefaValida has read the parameter successfully.
	 */
	public String getTipoDocOC() {
		return this.tipoDocOC;
	}

	public TextArea getTxtCb01descr() {
		return this.txtCb01descr;
	}

	public TextFieldInteger getTxtCb01cadias() {
		return this.txtCb01cadias;
	}

	public TextFieldData getTxtCb01cadata() {
		return this.txtCb01cadata;
	}

	public TextFieldData getTxtCb01cavcto() {
		return this.txtCb01cavcto;
	}

	public TextFieldNavegacao getNvgCb01camoeda() {
		return this.nvgCb01camoeda;
	}

	public TextFieldData getTxtCb01cacotacao() {
		return this.txtCb01cacotacao;
	}

	public TextArea getTxtCb01obs() {
		return this.txtCb01obs;
	}

	public Button getBtnUltimosPrecos() {
		return this.btnUltimosPrecos;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel10() {
		return this.label10;
	}

	public Label getLabel11() {
		return this.label11;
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

	public Label getLabel7() {
		return this.label7;
	}

	public Label getLabel9() {
		return this.label9;
	}

	public Label getLabelCb01camoeda() {
		return this.labelCb01camoeda;
	}

	public Label getLabelCb01condpagto() {
		return this.labelCb01condpagto;
	}

	public Label getLblAa70nome() {
		return this.lblAa70nome;
	}

	public Label getLblAb31nome() {
		return this.lblAb31nome;
	}

	public Label getLblAb50descr1() {
		return this.lblAb50descr1;
	}

	public Label getLblAb50umu() {
		return this.lblAb50umu;
	}

	public Label getLblAb50umv() {
		return this.lblAb50umv;
	}

	public Label getLblAb50umvol() {
		return this.lblAb50umvol;
	}

	public Label getLblCb01cacotacao() {
		return this.lblCb01cacotacao;
	}

	public Label getLblCb01cadata() {
		return this.lblCb01cadata;
	}

	public Label getLblCb01cadias() {
		return this.lblCb01cadias;
	}

	public Label getLblCb01cavcto() {
		return this.lblCb01cavcto;
	}

	public Label getLblCb01contato() {
		return this.lblCb01contato;
	}

	public Label getLblCb01data() {
		return this.lblCb01data;
	}

	public Label getLblCb01descr1() {
		return this.lblCb01descr1;
	}

	public Label getLblCb01espec() {
		return this.lblCb01espec;
	}

	public Label getLblCb01obs() {
		return this.lblCb01obs;
	}

	public Label getLblCb01vcto() {
		return this.lblCb01vcto;
	}

	public Label getLblLivre() {
		return this.lblLivre;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return this.nvgAa80na;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return this.nvgAa80ni;
	}

	public TextFieldNavegacao getNvgAa80nome() {
		return this.nvgAa80nome;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return this.nvgAb50codigo;
	}

	public TextFieldNavegacao getNvgAb50ean() {
		return this.nvgAb50ean;
	}

	public TextFieldNavegacao getNvgAb50livre() {
		return this.nvgAb50livre;
	}

	public TextFieldNavegacao getNvgAb50na() {
		return this.nvgAb50na;
	}

	public TextFieldNavegacao getNvgAb50reduzido() {
		return this.nvgAb50reduzido;
	}

	public Panel getPnlCotacaoAutomatica() {
		return this.pnlCotacaoAutomatica;
	}

	public Panel getPnlEntidade() {
		return this.pnlEntidade;
	}

	public Panel getPnlHomologacao() {
		return this.pnlHomologacao;
	}

	public Panel getPnlItem() {
		return this.pnlItem;
	}

	public Panel getPnlItensHomologados() {
		return this.pnlItensHomologados;
	}

	public PanelRadioMPS getPnlMPS() {
		return this.pnlMPS;
	}

	public ScrollPane getScrItensHomologados() {
		return this.scrItensHomologados;
	}

	public ScrollPane getScrObservacoes() {
		return this.scrObservacoes;
	}

	public ScrollPane getScrollPane1() {
		return this.scrollPane1;
	}

	public ScrollPane getScrValores() {
		return this.scrValores;
	}

	/**
	 * Returns the homologated-items grid whose hidden cb01id column drives the double-click load.
	 */
	public Spread getSprItensHomologados() {
		return this.sprItensHomologados;
	}

	/**
	 * Returns the values grid; its hidden "linha" column must keep each row's slot index or
	 * comporObjeto writes values to the wrong slot.
	 */
	public Spread getSprValores() {
		return this.sprValores;
	}

	public TextArea getTxtCb01espec() {
		return this.txtCb01espec;
	}

	public Button getBtnConsultarItens() {
		return this.btnConsultarItens;
	}

	public Button getBtnConsultarEntidades() {
		return this.btnConsultarEntidades;
	}
}
