/*
 * Builds the Swing registration screen for Db10 records titled "Lançamentos" and moves data
 * between the widgets and a Db10 entity. The constructor passes TelaCadastro a fresh Db10, two
 * column lists and a join clause, then initComponents places every widget at fixed coordinates and
 * ties each lookup field to a ControleDeNavegacao. exibirObjeto fills the widgets from a loaded
 * Db10, validarRegistro checks the natureza and the item, and comporObjeto writes the widget
 * values and the controles' chosen entities back into a Db10. The widget fields and the ten
 * controles are shared by all of these methods. The operation code from getOperacao ("i" for
 * insert) changes behaviour in operarTela and comporObjeto.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db10DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db10;

/**
 * Each lookup on this screen pairs a TextFieldNavegacao, where the code is typed, with
 * bevel-bordered labels that show the matched record. The ControleDeNavegacao that owns them
 * supplies the entity that comporObjeto stores.
 */
public class SCN0201 extends TelaCadastro {

	/**
	 * Label and input pairs for Db10's own columns. Each txt field is written in exibirObjeto and
	 * read back in comporObjeto, so a field added here needs a line in both methods.
	 */
	private Label lblDb10lct;
	private TextFieldInteger txtDb10lct;
	private Label lblDb10data;
	private TextFieldData txtDb10data;
	private Label lblDb10cmd;
	private TextFieldInteger txtDb10cmd;
	private Label lblDb10qt;
	private TextFieldDecimal txtDb10qt;
	private Label lblDb10unit;
	private TextFieldDecimal txtDb10unit;
	private Label lblDb10total;
	private TextFieldDecimal txtDb10total;
	private Label lblDb10desc;
	private TextFieldDecimal txtDb10desc;
	
	/**
	 * Lookup fields and their read-only description labels. These are filled and read through the
	 * controles below, not directly.
	 */
	private Label lblEnt;
	private TextFieldNavegacao nvgAa80codigo;
	private Label lblAa80na;
	private Label labelDb01un;
	private TextFieldNavegacao nvgAb36codigo;
	private Label lblAb36descr;
	private Label lblAgente;
	private TextFieldNavegacao nvgAa80codigoRep;
	private Label lblAa80naRep;
	private Label lblNat;
	private TextFieldNavegacao nvgAb40codigo;
	private Label lblAb40nome;
	private Label lblAa80ni;
	private Panel pnlItens;
	private PanelRadioMPS pnlMps;
	private TextFieldNavegacao nvgAb50codigo;
	private Label lblAa50descr;
	private Label lblAb50umv;
	private Label label1;
	private TextFieldInteger txtDb10formula;
	private CheckBox chkDb10sce;
	private TextFieldNavegacao nvgAb20codigo;
	private Label lblAb20nome;
	private Label labelAb20codigoIni;
	private CheckBox chkDb10spv;
	private TextFieldNavegacao nvgAb19codigo;
	private Label labelBc02localEntrada;
	private Label label2;
	private ScrollPane scrollPane1;
	private TextArea txtDb10obs;
	private Label label3;
	private TextFieldNavegacao nvgAb37codigo;
	private Label lblAb37descr;
	private Label label4;
	private TextFieldNavegacao nvgAb60codigo;
	private Label lblAb60descr;
	private Label lblDb10desc2;
	private TextFieldDecimal txtDb10acresc;
	private TextFieldInteger txtDb10parcelas;
	private Label label5;
	private Label label6;
	private ScrollPane scrollPane2;
	private TextFieldString txtDb10obs2;
	private Label label7;
	private TextFieldNavegacao nvgAb38codigo;
	private Label lblAb38descr;
	private Label label8;
	private ScrollPane scrollPane3;
	private TextArea txtDb10obs3;
	private Label label9;
	private TextFieldInteger txtDb10identvda;
	private TextFieldHora txtDb10hora;
	private Label label10;	

	/**
	 * One controle per related table. Each keeps the entity matched by its code field, and
	 * getObjeto returns null when nothing is matched.
	 */
	private ControleDeNavegacao	controleAb80;
	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao	controleAb50;
	private ControleDeNavegacao controleAb80Rep;
	private ControleDeNavegacao controleAb40;
	private ControleDeNavegacao controleAb20;
	private ControleDeNavegacao controleAb19;
	private ControleDeNavegacao controleAb37;
	private ControleDeNavegacao controleAb60;
	private ControleDeNavegacao controleAb38;

	/**
	 * Taken from RootDAO.factory in initComponents. It is used to draw the next lançamento number
	 * when a record is inserted.
	 */
	private Db10DAO db10Dao;

	/**
	 * Each entry in the first array is "column;caption". The second array repeats the same
	 * entries, in the same order, with a trailing C or N flag; C is set only on lançamento,
	 * comanda and entidade code. The same table is joined twice under the aliases ab80/aa80 and
	 * ab80r/aa80r, and the column lists use those prefixes to tell entidade apart from the
	 * representante. Because the joins on entity, unit and item are INNER, rows whose db10ent,
	 * db10un or db10item has no match drop out of that query. The LEFT joins keep rows that have
	 * no rep, cost centre, natureza, local, element or price table.
	 */
	public SCN0201( final Frame owner ) {

		super( owner,
				new Db10(),
				new String[]{
					"db10lct;Lançamento",
					"db10cmd;Comanda",
					"ab80.ab80codigo;Entidade",
					"aa80.aa80na;Nome",
					"ab36codigo;Unidade Negócio",
					"db10identvda;Ident. Venda",
					"ab50mps;MPS",
					"ab50codigo;Item",
					"aa50descr;Descrição",
					"db10formula;Fórmula",
					"db10qt;Quantidade",
					"db10unit;Unitário",
					"db10total;Total",
					"db10desc;Desconto",
					"ab80r.ab80codigo;Represente",
					"aa80r.aa80na;Nome Rep",
					"ab20codigo;C.Custo",
					"ab20nome;Nome C.Custo",
					"ab40codigo;Natureza",
					"ab40nome;Nome Natureza",
					"ab19codigo;Local",
					"ab37codigo;Elemento U.N.",
					"ab60codigo;Tab Preço",
					"ab60descr;Descr Tab Preço",
					"db10sce;SCE",
					"db10spv;SPV",
					"db10obs;Observação",
					"db10obs2;Obs. End. Entrega",
					"db10obs3;Obs. Item",
					"db10du;Última Manutenção",
					"db10nv;Nível"
				},
				new String[] {
					"db10lct;Lançamento;C",
					"db10cmd;Comanda;C",
					"ab80.ab80codigo;Entidade;C",
					"aa80.aa80na;Nome;N",
					"ab36codigo;Unidade Negócio;N",
					"db10identvda;Ident. Venda;N",
					"ab50mps;MPS;N",
					"ab50codigo;Item;N",
					"aa50descr;Descrição;N",
					"db10formula;Fórmula;N",
					"db10qt;Quantidade;N",
					"db10unit;Unitário;N",
					"db10total;Total;N",
					"db10desc;Desconto;N",
					"ab80r.ab80codigo;Represente;N",
					"aa80r.aa80na;Nome Rep;N",
					"ab20codigo;C.Custo;N",
					"ab20nome;Nome C.Custo;N",
					"ab40codigo;Natureza;N",
					"ab40nome;Nome Natureza;N",
					"ab19codigo;Local;N",
					"ab37codigo;Elemento U.N.;N",
					"ab60codigo;Tab Preço;N",
					"ab60descr;Descr Tab Preço;N",
					"db10sce;SCE;N",
					"db10spv;SPV;N",
					"db10obs;Observação;N",
					"db10obs2;Obs. End. Entrega;N",
					"db10obs3;Obs. Item;N" ,
					"db10du;Última Manutenção;N",
					"db10nv;Nível;N"
				},
				"INNER JOIN Ab80 ab80 ON ab80id = db10ent INNER JOIN Aa80 aa80 ON aa80.aa80id = ab80.ab80ent INNER JOIN Ab36 ON ab36id = db10un " +
				"INNER JOIN Ab50 ON ab50id = db10item INNER JOIN Aa50 ON aa50id = ab50item " +
				"LEFT JOIN Ab80 ab80r ON ab80r.ab80id = db10rep LEFT JOIN Aa80 aa80r ON aa80r.aa80id = ab80r.ab80ent " +
				"LEFT JOIN Ab20 ON ab20id = db10cc LEFT JOIN Ab40 ON ab40id = db10nat " +
				"LEFT JOIN Ab19 ON ab19id = db10local LEFT JOIN Ab37 ON db10eun = ab37id " +
				"LEFT JOIN Ab60 ON db10tabpreco = ab60id ");

		// The title is set before initComponents, which ends by packing and centring the window.
		setTitle( "SCN0201 - Lançamentos" );
		initComponents();

	}

	/**
	 * Creates every widget, places each one with explicit bounds, sizes and packs the window, and
	 * only then builds the controles and the focus order. The controles refer to widgets that must
	 * already exist.
	 */
	@SuppressWarnings("unchecked")
	protected void initComponents() {

		lblDb10lct = new Label();
		txtDb10lct = new TextFieldInteger();
		lblDb10data = new Label();
		txtDb10data = new TextFieldData();
		lblDb10cmd = new Label();
		txtDb10cmd = new TextFieldInteger();
		lblDb10qt = new Label();
		txtDb10qt = new TextFieldDecimal();
		lblDb10unit = new Label();
		txtDb10unit = new TextFieldDecimal();
		lblDb10total = new Label();
		txtDb10total = new TextFieldDecimal();
		lblDb10desc = new Label();
		txtDb10desc = new TextFieldDecimal();
		lblEnt = new Label();
		nvgAa80codigo = new TextFieldNavegacao();
		lblAa80na = new Label();
		labelDb01un = new Label();
		nvgAb36codigo = new TextFieldNavegacao();
		lblAb36descr = new Label();
		lblAgente = new Label();
		nvgAa80codigoRep = new TextFieldNavegacao();
		lblAa80naRep = new Label();
		lblNat = new Label();
		nvgAb40codigo = new TextFieldNavegacao();
		lblAb40nome = new Label();
		lblAa80ni = new Label();
		pnlItens = new Panel();
		pnlMps = new PanelRadioMPS();
		nvgAb50codigo = new TextFieldNavegacao();
		lblAa50descr = new Label();
		lblAb50umv = new Label();
		label1 = new Label();
		txtDb10formula = new TextFieldInteger();
		chkDb10sce = new CheckBox();
		nvgAb20codigo = new TextFieldNavegacao();
		lblAb20nome = new Label();
		labelAb20codigoIni = new Label();
		chkDb10spv = new CheckBox();
		nvgAb19codigo = new TextFieldNavegacao();
		labelBc02localEntrada = new Label();
		label2 = new Label();
		scrollPane1 = new ScrollPane();
		txtDb10obs = new TextArea();
		label3 = new Label();
		nvgAb37codigo = new TextFieldNavegacao();
		lblAb37descr = new Label();
		label4 = new Label();
		nvgAb60codigo = new TextFieldNavegacao();
		lblAb60descr = new Label();
		lblDb10desc2 = new Label();
		txtDb10acresc = new TextFieldDecimal();
		txtDb10parcelas = new TextFieldInteger();
		label5 = new Label();
		label6 = new Label();
		scrollPane2 = new ScrollPane();
		txtDb10obs2 = new TextFieldString();
		label7 = new Label();
		nvgAb38codigo = new TextFieldNavegacao();
		lblAb38descr = new Label();
		label8 = new Label();
		scrollPane3 = new ScrollPane();
		txtDb10obs3 = new TextArea();
		label9 = new Label();
		txtDb10identvda = new TextFieldInteger();
		txtDb10hora = new TextFieldHora();
		label10 = new Label();

		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every child added below needs
		// its own setBounds call; a child without one stays at zero size.
		contentPane.setLayout(null);

		//---- lblDb10lct ----
		lblDb10lct.setText("Lan\u00e7amento");
		contentPane.add(lblDb10lct);
		lblDb10lct.setBounds(5, 2, 59, 14);

		// The lançamento number is shown but cannot be typed. On insert, comporObjeto takes it
		// from the DAO instead. The limit 999999999 stays below Integer.MAX_VALUE (2147483647),
		// which fits getValorInteger.
		txtDb10lct.setWorkLong(false);
		txtDb10lct.setEnabled(false);
		txtDb10lct.setMaxValue(999999999L);
		contentPane.add(txtDb10lct);
		txtDb10lct.setBounds(5, 16, 71, 20);

		//---- lblDb10data ----
		lblDb10data.setText("Data");
		contentPane.add(lblDb10data);
		lblDb10data.setBounds(79, 2, 24, 14);
		contentPane.add(txtDb10data);
		txtDb10data.setBounds(79, 16, 99, 20);

		//---- lblDb10cmd ----
		lblDb10cmd.setText("Comanda");
		contentPane.add(lblDb10cmd);
		lblDb10cmd.setBounds(227, 2, 50, 14);

		// The comanda limit 99999999 (eight digits) likewise fits the Integer read in
		// comporObjeto.
		txtDb10cmd.setWorkLong(false);
		txtDb10cmd.setMaxValue(99999999L);
		contentPane.add(txtDb10cmd);
		txtDb10cmd.setBounds(227, 16, 65, 20);

		//---- lblDb10qt ----
		lblDb10qt.setText("Quantidade");
		contentPane.add(lblDb10qt);
		lblDb10qt.setBounds(7, 144, 56, 14);
		contentPane.add(txtDb10qt);
		txtDb10qt.setBounds(7, 159, 106, 20);

		//---- lblDb10unit ----
		lblDb10unit.setText("Pre\u00e7o unit\u00e1rio");
		contentPane.add(lblDb10unit);
		lblDb10unit.setBounds(122, 144, 66, 14);
		contentPane.add(txtDb10unit);
		txtDb10unit.setBounds(122, 159, 106, 20);

		//---- lblDb10total ----
		lblDb10total.setText("Total");
		contentPane.add(lblDb10total);
		lblDb10total.setBounds(238, 145, 24, 14);
		contentPane.add(txtDb10total);
		txtDb10total.setBounds(238, 159, 106, 20);

		//---- lblDb10desc ----
		lblDb10desc.setText("Desconto");
		contentPane.add(lblDb10desc);
		lblDb10desc.setBounds(354, 145, 45, 14);
		contentPane.add(txtDb10desc);
		txtDb10desc.setBounds(354, 159, 106, 20);

		//---- lblEnt ----
		lblEnt.setText("Entidade");
		contentPane.add(lblEnt);
		lblEnt.setBounds(295, 2, 46, 14);

		// Codes longer than 10 characters cannot be typed into the entidade lookup.
		nvgAa80codigo.setMaxLength(10);
		contentPane.add(nvgAa80codigo);
		nvgAa80codigo.setBounds(295, 16, 99, 20);

		//---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// Display-only label that controleAb80 fills with the entity's "aa80na" value.
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(396, 16, 266, 20);

		//---- labelDb01un ----
		labelDb01un.setText("Unidade de Neg\u00f3cio");
		contentPane.add(labelDb01un);
		labelDb01un.setBounds(5, 45, 95, 14);

		// Unit codes are limited to 20 characters.
		nvgAb36codigo.setMaxLength(20);
		contentPane.add(nvgAb36codigo);
		nvgAb36codigo.setBounds(5, 60, 169, 20);

		//---- lblAb36descr ----
		lblAb36descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb36descr);
		lblAb36descr.setBounds(176, 60, 385, 20);

		//---- lblAgente ----
		lblAgente.setText("Agente");
		contentPane.add(lblAgente);
		lblAgente.setBounds(515, 104, 40, 14);

		// The agente lookup uses the same 10-character code limit as the entidade. Its choices are
		// narrowed by controleAb80Rep's override further down.
		nvgAa80codigoRep.setMaxLength(10);
		contentPane.add(nvgAa80codigoRep);
		nvgAa80codigoRep.setBounds(515, 119, 99, 20);

		//---- lblAa80naRep ----
		lblAa80naRep.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80naRep);
		lblAa80naRep.setBounds(615, 119, 172, 20);

		//---- lblNat ----
		lblNat.setText("Natureza");
		contentPane.add(lblNat);
		lblNat.setBounds(320, 183, 45, 14);

		// The natureza code is capped at 9 characters. validarRegistro rejects any code shorter
		// than 9, so only a full-length code can be saved.
		nvgAb40codigo.setMaxLength(9);
		contentPane.add(nvgAb40codigo);
		nvgAb40codigo.setBounds(320, 198, 92, 20);

		//---- lblAb40nome ----
		lblAb40nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb40nome);
		lblAb40nome.setBounds(415, 198, 228, 20);

		//---- lblAa80ni ----
		lblAa80ni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80ni);
		// Display label that controleAb80 fills with "aa80ni", placed to the right of the entity
		// name.
		lblAa80ni.setBounds(664, 16, 124, 20);

		//======== pnlItens ========
		{
			// The item group sits in its own panel with a bold titled border and a null layout.
			// Child coordinates inside it are therefore relative to the panel.
			pnlItens.setBorder(new TitledBorder(null, "Item",
				TitledBorder.LEADING,
				TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlItens.setLayout(null);

			//---- pnlMps ----
			pnlItens.add(pnlMps);
			pnlMps.setBounds(7, 13, 191, 22);

			// Item codes are limited to 15 characters.
			nvgAb50codigo.setMaxLength(15);
			pnlItens.add(nvgAb50codigo);
			nvgAb50codigo.setBounds(7, 36, 128, 20);

			//---- lblAa50descr ----
			lblAa50descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItens.add(lblAa50descr);
			lblAa50descr.setBounds(137, 36, 250, 20);

			//---- lblAb50umv ----
			lblAb50umv.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItens.add(lblAb50umv);
			lblAb50umv.setBounds(391, 36, 41, 20);

			//---- label1 ----
			label1.setText("F\u00f3rmula");
			pnlItens.add(label1);
			// The label is placed at a fixed point and sized to its preferred size, so its width
			// follows the text "Fórmula".
			label1.setBounds(new Rectangle(new Point(438, 20), label1.getPreferredSize()));

			// The fórmula accepts at most 99, two digits.
			txtDb10formula.setMaxValue(99L);
			pnlItens.add(txtDb10formula);
			txtDb10formula.setBounds(new Rectangle(new Point(438, 35), txtDb10formula.getPreferredSize()));

			{ // compute preferred size
				// The preferred size is the furthest right edge and the furthest bottom edge among
				// the children, plus the right and bottom insets. The left and top insets are
				// already included in each child's x and y.
				Dimension   preferredSize = new Dimension();
				for( int i = 0; i < pnlItens.getComponentCount(); i++ ) {
					Rectangle child = pnlItens.getComponent( i ).getBounds();
					preferredSize.width = Math.max( child.x + child.width, preferredSize.width );
					preferredSize.height = Math.max( child.y + child.height, preferredSize.height );
				}
				Insets   insets = pnlItens.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItens.setMinimumSize( preferredSize );
				pnlItens.setPreferredSize( preferredSize );
			}
		}
		contentPane.add(pnlItens);
		// The content pane has a null layout, so the preferred size computed above does not place
		// the panel. These explicit bounds, 485 by 61, decide its place and size.
		pnlItens.setBounds(5, 81, 485, 61);

		//---- chkDb10sce ----
		chkDb10sce.setText("Estoque processado");
		// Both the alignment and the text position are LEFT, so the caption is drawn before the
		// box instead of after it.
		chkDb10sce.setHorizontalAlignment(SwingConstants.LEFT);
		chkDb10sce.setHorizontalTextPosition(SwingConstants.LEFT);
		contentPane.add(chkDb10sce);
		// Width comes from the preferred size, but the height is fixed at 15.
		chkDb10sce.setBounds(664, 98, chkDb10sce.getPreferredSize().width, 15);

		// Cost-centre codes are limited to 7 characters.
		nvgAb20codigo.setMaxLength(7);
		contentPane.add(nvgAb20codigo);
		nvgAb20codigo.setBounds(7, 199, 78, 20);

		//---- lblAb20nome ----
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(88, 199, 227, 20);

		//---- labelAb20codigoIni ----
		labelAb20codigoIni.setText("Centro de custo");
		contentPane.add(labelAb20codigoIni);
		labelAb20codigoIni.setBounds(7, 183, 93, 14);

		//---- chkDb10spv ----
		chkDb10spv.setText("SPV");
		contentPane.add(chkDb10spv);
		chkDb10spv.setBounds(new Rectangle(new Point(752, 60), chkDb10spv.getPreferredSize()));

		// Local codes are limited to 15 characters. controleAb19 also restricts which locals the
		// lookup finds.
		nvgAb19codigo.setMaxLength(15);
		contentPane.add(nvgAb19codigo);
		nvgAb19codigo.setBounds(650, 197, 136, 21);

		//---- labelBc02localEntrada ----
		labelBc02localEntrada.setText("Local");
		contentPane.add(labelBc02localEntrada);
		labelBc02localEntrada.setBounds(650, 183, 34, 14);

		//---- label2 ----
		label2.setText("Observa\u00e7\u00e3o");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 256), label2.getPreferredSize()));

		//======== scrollPane1 ========
		{
			// The observation text area scrolls inside a 780 by 68 viewport, not growing the
			// screen.
			scrollPane1.setViewportView(txtDb10obs);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(7, 272, 780, 68);

		//---- label3 ----
		label3.setText("Elemento da U. N.");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(321, 221), label3.getPreferredSize()));
		contentPane.add(nvgAb37codigo);
		nvgAb37codigo.setBounds(321, 235, 135, nvgAb37codigo.getPreferredSize().height);

		//---- lblAb37descr ----
		lblAb37descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb37descr);
		lblAb37descr.setBounds(459, 235, 325, 20);

		//---- label4 ----
		label4.setText("Tabela de Pre\u00e7o");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(8, 221), label4.getPreferredSize()));

		// Price-table codes are limited to 3 characters, which is why the field is only 52 pixels
		// wide.
		nvgAb60codigo.setMaxLength(3);
		contentPane.add(nvgAb60codigo);
		nvgAb60codigo.setBounds(8, 235, 52, nvgAb60codigo.getPreferredSize().height);

		//---- lblAb60descr ----
		lblAb60descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb60descr);
		lblAb60descr.setBounds(62, 235, 256, 20);

		//---- lblDb10desc2 ----
		lblDb10desc2.setText("Acr\u00e9scimo");
		contentPane.add(lblDb10desc2);
		lblDb10desc2.setBounds(471, 145, 54, 14);
		contentPane.add(txtDb10acresc);
		txtDb10acresc.setBounds(471, 159, 106, 20);


		// Parcelas range up to 99, two digits, which fits the 22-pixel-wide field.
		// setExibeDefault(false) is also used on identvda below.
		txtDb10parcelas.setMaxValue(99L);
		txtDb10parcelas.setExibeDefault(false);
		contentPane.add(txtDb10parcelas);
		txtDb10parcelas.setBounds(762, 344, 22, txtDb10parcelas.getPreferredSize().height);

		//---- label5 ----
		label5.setText("Parcelas");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(719, 349), label5.getPreferredSize()));

		//---- label6 ----
		label6.setText("Observa\u00e7\u00e3o (Endere\u00e7o de Entrega)");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(8, 349), label6.getPreferredSize()));

		//======== scrollPane2 ========
		{
			// The entrega observation is a TextFieldString placed inside a scroll pane of the same
			// size as the other two observation boxes.
			scrollPane2.setViewportView(txtDb10obs2);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(7, 365, 780, 68);

		//---- label7 ----
		label7.setText("Forma de Pagamento");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(305, 349), label7.getPreferredSize()));

		// Payment-form codes are limited to 4 characters.
		nvgAb38codigo.setMaxLength(4);
		contentPane.add(nvgAb38codigo);
		nvgAb38codigo.setBounds(411, 343, 60, nvgAb38codigo.getPreferredSize().height);

		//---- lblAb38descr ----
		lblAb38descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb38descr);
		lblAb38descr.setBounds(473, 343, 239, 20);

		//---- label8 ----
		label8.setText("Observa\u00e7\u00e3o (Item)");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(8, 436), label8.getPreferredSize()));

		//======== scrollPane3 ========
		{
			scrollPane3.setViewportView(txtDb10obs3);
		}
		contentPane.add(scrollPane3);
		scrollPane3.setBounds(8, 451, 778, 64);

		//---- label9 ----
		label9.setText("Ident. Venda");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(567, 65), label9.getPreferredSize()));

		// The limit 999999999999999 (15 digits) is above Integer.MAX_VALUE. For that reason the
		// field works in long, and comporObjeto reads it with getValorLong. setValor(null) starts
		// it empty.
		txtDb10identvda.setExibeDefault(false);
		txtDb10identvda.setMaxValue(999999999999999L);
		txtDb10identvda.setValor(null);
		txtDb10identvda.setWorkLong(true);
		contentPane.add(txtDb10identvda);
		txtDb10identvda.setBounds(634, 60, 113, txtDb10identvda.getPreferredSize().height);
		contentPane.add(txtDb10hora);
		// The hora field sits between data and comanda. Its label is placed at the same x, 181,
		// just above it.
		txtDb10hora.setBounds(181, 16, 43, 20);

		//---- label10 ----
		label10.setText("Hora");
		contentPane.add(label10);
		label10.setBounds(new Rectangle(new Point(181, 2), label10.getPreferredSize()));

		{ // compute preferred size
			// The content pane is sized the same way as pnlItens. For example, scrollPane3 at y
			// 451 with height 64 gives a bottom of 515, and lblAa80ni at x 664 with width 124
			// gives a right edge of 788. So before insets the pane is at least 788 by 515.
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
		// pack sizes the window to the preferred size just set. setLocationRelativeTo then centres
		// it over the owner frame.
		pack();
		setLocationRelativeTo(getOwner());

		db10Dao = RootDAO.factory.getDb10DAO();

		// Each adicionaComponente call pairs a widget with a property name. Here the code field
		// uses "ab80codigo" and the two labels use "aa80na" and "aa80ni".
		controleAb80 = new ControleDeNavegacao( Ab80.class );
		controleAb80.adicionaComponente( nvgAa80codigo, "ab80codigo" );
		controleAb80.adicionaComponente( lblAa80na, "aa80na" );
		controleAb80.adicionaComponente( lblAa80ni, "aa80ni" );

		controleAb36 = new ControleDeNavegacao( Ab36.class );
		controleAb36.adicionaComponente( nvgAb36codigo, "ab36codigo" );
		controleAb36.adicionaComponente( lblAb36descr, "ab36descr" );

		// The extra join clause is passed so the lookup can fill lblAa50descr from "aa50na"
		// alongside the Ab50 columns. pnlMps's controllers are registered with this controle
		// before its components.
		controleAb50 = new ControleDeNavegacao( Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id" );
		controleAb50.adicionaControladorDeRegistro( pnlMps.getControladores() );
		controleAb50.adicionaComponente( nvgAb50codigo, "ab50codigo" );
		controleAb50.adicionaComponente( lblAa50descr, "aa50na" );
		controleAb50.adicionaComponente( lblAb50umv, "ab50umv" );

		// Selecting any of the three MPS radio buttons sets the item lookup's id to null. This way
		// an item picked under one kind does not stay after the kind changes.
		pnlMps.getRdoMaterial().addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				controleAb50.setObjetoIdTextFieldNavegacao( null );
			}
		});
		pnlMps.getRdoProduto().addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				controleAb50.setObjetoIdTextFieldNavegacao( null );
			}
		});
		pnlMps.getRdoServico().addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				controleAb50.setObjetoIdTextFieldNavegacao( null );
			}
		});

		// This anonymous subclass narrows the agente lookup to Ab80 rows with ab80rep = 1, bound
		// through the named parameter "rep". The standard condition from RootDAO.getWherePadrao
		// for this screen's client/server id is appended with AND. The objetoId argument is not
		// used.
		controleAb80Rep = new ControleDeNavegacao( Ab80.class ) {
			public ParametrosWhere getWhereNavegacao( Integer objetoId ) {
				return ParametrosWhere.createWhere( "ab80rep = :rep " +
					RootDAO.getWherePadrao( "AND", Ab80.class, SCN0201.this.getIdClientServer() ),
					"rep", 1 );
			}
		};
		controleAb80Rep.adicionaComponente( nvgAa80codigoRep, "ab80codigo" );
		controleAb80Rep.adicionaComponente( lblAa80naRep, "aa80na" );

		controleAb40 = new ControleDeNavegacao( Ab40.class );
		controleAb40.adicionaComponente( nvgAb40codigo, "ab40codigo" );
		controleAb40.adicionaComponente( lblAb40nome, "ab40nome" );

		controleAb20 = new ControleDeNavegacao( Ab20.class );
		controleAb20.adicionaComponente( nvgAb20codigo, "ab20codigo" );
		controleAb20.adicionaComponente( lblAb20nome, "ab20nome" );

		// The local lookup is limited to ab19grupo = 10, written as a literal with no named
		// parameter. The standard condition is appended after it.
		controleAb19 = new ControleDeNavegacao( Ab19.class ) {
			public ParametrosWhere getWhereNavegacao( Integer objetoId ) {
				return ParametrosWhere.createWhere( "ab19grupo = 10 " +
					RootDAO.getWherePadrao( "And", Ab19.class, SCN0201.this.getIdClientServer() ) );
			}
		};
		controleAb19.adicionaComponente( nvgAb19codigo, "ab19codigo" );

		controleAb37 = new ControleDeNavegacao( Ab37.class );
		controleAb37.adicionaComponente( nvgAb37codigo, "ab37codigo" );
		controleAb37.adicionaComponente( lblAb37descr, "ab37descr" );

		controleAb60 = new ControleDeNavegacao( Ab60.class );
		controleAb60.adicionaComponente( nvgAb60codigo, "ab60codigo" );
		controleAb60.adicionaComponente( lblAb60descr, "ab60descr" );

		controleAb38 = new ControleDeNavegacao( Ab38.class );
		controleAb38.adicionaComponente( nvgAb38codigo, "ab38codigo" );
		controleAb38.adicionaComponente( lblAb38descr, "ab38descr" );

		// The date field receives focus by default; the lançamento field cannot take it because it
		// is disabled.
		super.setComponenteFocoDefault( txtDb10data );

		// Keyboard focus moves in this order, not in screen position. For example, identvda and
		// SPV come right after the unit although they sit at the far right. The three MPS radio
		// buttons come before the item code, and the disabled lançamento field is left out.
		super.setFocusOrder(
			txtDb10data,
			txtDb10hora,
			txtDb10cmd,
			nvgAa80codigo,
			nvgAb36codigo,
			txtDb10identvda,
			chkDb10spv,
			pnlMps.getRdoMaterial(),
			pnlMps.getRdoProduto(),
			pnlMps.getRdoServico(),
			nvgAb50codigo,
			txtDb10formula,
			txtDb10qt,
			txtDb10unit,
			txtDb10total,
			txtDb10desc,
			txtDb10acresc,
			nvgAa80codigoRep,
			chkDb10sce,
			nvgAb20codigo,
			nvgAb40codigo,
			nvgAb19codigo,
			nvgAb60codigo,
			nvgAb37codigo,
			txtDb10obs,
			nvgAb38codigo,
			txtDb10parcelas,
			txtDb10obs2,
			txtDb10obs3
		);
	}

	/**
	 * On insert ("i") the material radio is pre-selected, so the item group starts with a kind
	 * chosen. The lançamento field is disabled for every operation, not just insert.
	 */
	protected void operarTela() {

		if( getOperacao().equals( "i" ) ) {
			pnlMps.getRdoMaterial().setSelected( true );
		}
		txtDb10lct.setHabilitado( false );
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto) {
		Db10 db10 = (Db10) objeto;

		txtDb10data.setValor( db10.getDb10data() );
		txtDb10hora.setValor( db10.getDb10hora() );
		txtDb10lct.setValor( db10.getDb10lct() );
		txtDb10cmd.setValor( db10.getDb10cmd() );
		controleAb80.setObjetoIdTextFieldNavegacao( db10.getAb80ByDb10ent() == null ? null : db10.getAb80ByDb10ent().getAb80id() );
		controleAb36.setObjetoIdTextFieldNavegacao( db10.getAb36() == null ? null : db10.getAb36().getAb36id() );
		txtDb10identvda.setValor( db10.getDb10identvda() );

		// The item's ab50mps chooses the radio button: 0 selects material, 1 selects produto, and
		// any other value, for example 2, selects serviço.
		Ab50 ab50 = db10.getAb50();
		Integer ab50mps = ab50.getAb50mps();
		if( ab50mps.equals( 0 ) ) {
			pnlMps.getRdoMaterial().setSelected( true );
		} else {
			if( ab50mps.equals( 1 ) ) {
				pnlMps.getRdoProduto().setSelected( true );
			} else {
				pnlMps.getRdoServico().setSelected( true );
			}
		}

		// The item id is handed to controleAb50 after the radio has been set from the same item.
		controleAb50.setObjetoIdTextFieldNavegacao( ab50.getAb50id() );
		txtDb10formula.setValor( db10.getDb10formula() );

		controleAb80Rep.setObjetoIdTextFieldNavegacao( db10.getAb80ByDb10rep() == null ? null : db10.getAb80ByDb10rep().getAb80id() );
		controleAb20.setObjetoIdTextFieldNavegacao( db10.getAb20() == null ? null : db10.getAb20().getAb20id() );
		controleAb40.setObjetoIdTextFieldNavegacao( db10.getAb40() == null ? null : db10.getAb40().getAb40id() );
		controleAb19.setObjetoIdTextFieldNavegacao( db10.getAb19() == null ? null : db10.getAb19().getAb19id() );
		controleAb37.setObjetoIdTextFieldNavegacao( db10.getAb37() == null ? null : db10.getAb37().getAb37id() );
		controleAb60.setObjetoIdTextFieldNavegacao( db10.getAb60() == null ? null : db10.getAb60().getAb60id() );
		controleAb38.setObjetoIdTextFieldNavegacao( db10.getAb38() == null ? null : db10.getAb38().getAb38id() );

		txtDb10qt.setValor( db10.getDb10qt() );
		txtDb10unit.setValor( db10.getDb10unit() );
		txtDb10total.setValor( db10.getDb10total() );
		txtDb10desc.setValor( db10.getDb10desc() );
		txtDb10acresc.setValor( db10.getDb10acresc() );

		// The checkboxes are ticked only when the stored value is exactly 1. Any other number
		// shows as unticked, and comporObjeto writes them back as 1 or 0.
		chkDb10sce.setSelected( db10.getDb10sce().intValue() == 1 );
		chkDb10spv.setSelected( db10.getDb10spv().intValue() == 1 );
		txtDb10obs.setValor( db10.getDb10obs() );
		txtDb10obs2.setValor( db10.getDb10obs2() );
		txtDb10obs3.setValor( db10.getDb10obs3() );
		txtDb10parcelas.setValor( db10.getDb10parcelas() );
		// txtNivel carries db10nv, the column captioned "Nível" in the constructor's lists.
		txtNivel.setValor( db10.getDb10nv() );
	}

	/**
	 * These are the only checks made here, and each one stops at the first failure with a
	 * ValidacaoCadastroException message. A natureza must be chosen and must not be a group. An
	 * item must be chosen and must not be a group.
	 */
	protected void validarRegistro()
		throws ValidacaoCadastroException ,ValidacaoSpreadException {

		Ab40 ab40 = (Ab40) controleAb40.getObjeto();
		if( ab40 == null ) {
			throw new ValidacaoCadastroException( "Necessário informar a natureza." );
		}
		// A natureza code shorter than 9 characters counts as a group. For example, "1010" has
		// length 4 and is rejected, while a full 9-character code passes.
		if( ab40.getAb40codigo().length() < 9 ) {
			throw new ValidacaoCadastroException( "A natureza não pode ser grupo." );
		}

		Ab50 ab50 = (Ab50) controleAb50.getObjeto();
		if( ab50 == null ) {
			throw new ValidacaoCadastroException( "Necessário informar o item." );
		}
		// An item whose ab50grupo is 1 is a group and cannot be recorded; any other value passes.
		if( ab50.getAb50grupo().intValue() == 1 ) {
			throw new ValidacaoCadastroException( "Item não pode ser grupo." );
		}
	}

	/**
	 * Writes every widget and controle value into the given Db10, mirroring exibirObjeto field by
	 * field. Lookups left empty store null, because getObjeto returns null for them.
	 */
	protected void comporObjeto( EntidadeMultitec obj )
		throws ThreadCanceladaException {

		Db10 db10 = (Db10) obj;

		// On insert the lançamento number comes from db10Dao.findProximoLcto, since the field is
		// disabled and empty. On any other operation the displayed number is kept.
		if( getOperacao().equals( "i" ) ) {
			db10.setDb10lct( db10Dao.findProximoLcto() );
		} else {
			db10.setDb10lct( txtDb10lct.getValorInteger() );
		}
		db10.setDb10data( txtDb10data.getValorDate() );
		db10.setDb10hora( txtDb10hora.getValorTime() );
		db10.setDb10cmd( txtDb10cmd.getValorInteger() );
		db10.setAb80ByDb10ent( (Ab80) controleAb80.getObjeto() );
		db10.setAb36( (Ab36) controleAb36.getObjeto() );
		// identvda is read as a long to match the field's setWorkLong(true) and its 15-digit
		// limit.
		db10.setDb10identvda( txtDb10identvda.getValorLong() );
		db10.setAb50( (Ab50) controleAb50.getObjeto() );
		db10.setDb10formula( txtDb10formula.getValorInteger() );
		db10.setAb80ByDb10rep( (Ab80) controleAb80Rep.getObjeto());
		db10.setAb20( (Ab20) controleAb20.getObjeto());
		db10.setAb40( (Ab40) controleAb40.getObjeto());
		db10.setAb19( (Ab19) controleAb19.getObjeto());
		db10.setAb37( (Ab37) controleAb37.getObjeto());
		db10.setAb60( (Ab60) controleAb60.getObjeto() );
		db10.setAb38( (Ab38) controleAb38.getObjeto() );
		db10.setDb10qt( txtDb10qt.getValorDecimal() );
		db10.setDb10unit( txtDb10unit.getValorDecimal() );
		db10.setDb10total( txtDb10total.getValorDecimal() );
		db10.setDb10desc( txtDb10desc.getValorDecimal() );
		db10.setDb10acresc( txtDb10acresc.getValorDecimal() );
		// A ticked box is stored as 1 and an unticked box as 0. These are the same values
		// exibirObjeto tests for.
		db10.setDb10sce( chkDb10sce.isSelected() ? 1 : 0 );
		db10.setDb10spv( chkDb10spv.isSelected() ? 1 : 0 );
		db10.setDb10obs( txtDb10obs.getValorString() );
		db10.setDb10obs2( txtDb10obs2.getValorString() );
		db10.setDb10obs3( txtDb10obs3.getValorString() );
		db10.setDb10parcelas( txtDb10parcelas.getValorInteger() );
		// The centralising company is resolved through the system variables, using the name that
		// the Db10 itself reports from getNomeEmpCentralizadora.
		db10.setAa65( getVariaveisDoSistema().getEmpresaCentralizadora(db10.getNomeEmpCentralizadora()) );
		// The last-maintenance value comes from the superclass, not from any widget on this
		// screen.
		db10.setDb10du( super.getDataUsrUltimaAlteracao() );
		db10.setDb10nv( txtNivel.getValorInteger() );
	}

	/**
	 * The getters below return the live widget and controle instances held in the fields, so any
	 * change a caller makes through them shows directly on this screen.
	 */
	public TextFieldInteger getTxtDb10parcelas() {
		return txtDb10parcelas;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextFieldString getTxtDb10obs2() {
		return txtDb10obs2;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb38codigo() {
		return nvgAb38codigo;
	}

	public Label getLblAb38descr() {
		return lblAb38descr;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public TextArea getTxtDb10obs3() {
		return txtDb10obs3;
	}

	public Label getLblDb10lct() {
		return lblDb10lct;
	}

	public TextFieldNavegacao getNvgAb20codigo() {
		return nvgAb20codigo;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public Label getLabel2() {
		return label2;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtDb10obs() {
		return txtDb10obs;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public TextFieldNavegacao getNvgAb19codigo() {
		return nvgAb19codigo;
	}

	public Label getLabelBc02localEntrada() {
		return labelBc02localEntrada;
	}

	/**
	 * This returns the local controle whose lookup is limited to ab19grupo = 10.
	 */
	public ControleDeNavegacao getControleAb19() {
		return controleAb19;
	}

	public ControleDeNavegacao getControleAb20() {
		return controleAb20;
	}

	/**
	 * This returns the lançamento field, which operarTela keeps disabled for every operation.
	 */
	public TextFieldInteger getTxtDb10lct() {
		return txtDb10lct;
	}

	public Label getLblDb10data() {
		return lblDb10data;
	}

	public TextFieldData getTxtDb10data() {
		return txtDb10data;
	}

	public Label getLblDb10cmd() {
		return lblDb10cmd;
	}

	public TextFieldInteger getTxtDb10cmd() {
		return txtDb10cmd;
	}

	public Label getLblDb10qt() {
		return lblDb10qt;
	}

	public TextFieldDecimal getTxtDb10qt() {
		return txtDb10qt;
	}

	public Label getLblDb10unit() {
		return lblDb10unit;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldInteger getTxtDb10formula() {
		return txtDb10formula;
	}

	public TextFieldDecimal getTxtDb10unit() {
		return txtDb10unit;
	}

	public Label getLblDb10total() {
		return lblDb10total;
	}

	public TextFieldDecimal getTxtDb10total() {
		return txtDb10total;
	}

	public Label getLblDb10desc() {
		return lblDb10desc;
	}

	public TextFieldDecimal getTxtDb10desc() {
		return txtDb10desc;
	}

	public Label getLblEnt() {
		return lblEnt;
	}

	public TextFieldNavegacao getNvgAa80codigo() {
		return nvgAa80codigo;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Label getLabelDb01un() {
		return labelDb01un;
	}

	public TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}

	public Label getLblAb36descr() {
		return lblAb36descr;
	}

	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}

	public Label getLblAb50umv() {
		return lblAb50umv;
	}

	public CheckBox getChkDb10sce() {
		return chkDb10sce;
	}

	public ControleDeNavegacao getControleAb36() {
		return controleAb36;
	}

	public ControleDeNavegacao getControleAb40() {
		return controleAb40;
	}

	/**
	 * This returns the item controle, which the MPS radio listeners reset to a null id.
	 */
	public ControleDeNavegacao getControleAb50() {
		return controleAb50;
	}

	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	/**
	 * This returns the agente controle, whose lookup only finds Ab80 rows with ab80rep = 1.
	 */
	public ControleDeNavegacao getControleAb80Rep() {
		return controleAb80Rep;
	}

	/**
	 * This returns the DAO obtained in initComponents; comporObjeto uses it for the next
	 * lançamento number on insert.
	 */
	public Db10DAO getDb10Dao() {
		return db10Dao;
	}

	public Label getLblAa50descr() {
		return lblAa50descr;
	}

	public Label getLblAa80ni() {
		return lblAa80ni;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public Label getLblAgente() {
		return lblAgente;
	}

	public Label getLblAa80naRep() {
		return lblAa80naRep;
	}

	public Label getLblNat() {
		return lblNat;
	}

	public CheckBox getChkDb10spv() {
		return chkDb10spv;
	}

	public TextFieldNavegacao getNvgAb40codigo() {
		return nvgAb40codigo;
	}

	public Label getLblAb40nome() {
		return lblAb40nome;
	}

	public TextFieldNavegacao getNvgAa80codigoRep() {
		return nvgAa80codigoRep;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAb37codigo() {
		return nvgAb37codigo;
	}

	public Label getLblAb37descr() {
		return lblAb37descr;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAb60codigo() {
		return nvgAb60codigo;
	}

	public Label getLblAb60descr() {
		return lblAb60descr;
	}

	public Label getLblDb10desc2() {
		return lblDb10desc2;
	}

	public TextFieldDecimal getTxtDb10acresc() {
		return txtDb10acresc;
	}

	public ControleDeNavegacao getControleAb37() {
		return controleAb37;
	}

	public ControleDeNavegacao getControleAb60() {
		return controleAb60;
	}

	public Label getLabel9() {
		return label9;
	}

	/**
	 * This returns the ident. venda field, which works in long values of up to 15 digits.
	 */
	public TextFieldInteger getTxtDb10identvda() {
		return txtDb10identvda;
	}

	public ControleDeNavegacao getControleAb38() {
		return controleAb38;
	}
}
