/*
 * Builds and runs a Swing registration screen for one monthly IPI assessment record (Ed27),
 * identified by a month/year reference within the company filter. The record holds five input
 * amounts, two derived balances, notes, a grid of adjustments (Ed271) and a grid of fiscal
 * document items (Ed2711) shown for one adjustment at a time. The overridden TelaCadastro hooks
 * split the work: windowLoad fills the combo items, operarTela toggles grid editing, exibirObjeto
 * copies an entity into the widgets, validarRegistro checks the adjustments grid and comporObjeto
 * copies the widgets back. Leaving any input amount recomputes both balances locally, while Apurar
 * gets all seven amounts from the SGT1012BO business object in a background thread. Fixar turns
 * the documents grid into Ed2711 children of the selected adjustment, and each grid's Instancia
 * column keeps the entity behind a row so later composition reuses it.
 */
package sam.cliente.swing.tarefas.sgt;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT1012BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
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
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.sgt.Ed27;
import sam.vo.sgt.Ed271;
import sam.vo.sgt.Ed2711;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * Form for one Ed27 record; the month/year reference plus the company filter form the uniqueness
 * key checked on focus loss of the reference field.
 */
public class SGT1012 extends TelaCadastro {

	private TextFieldData txtReferencia;
	private Label lblEe01dataref;
	private Button btnApurar;
	private Label lblEd27saldocredor;
	private TextFieldDecimal txtEd27saldocredor;
	private TextFieldDecimal txtEd27credant;
	private Label lblEd27credant;
	private Panel panel1;
	private Label lblEd27debito;
	private TextFieldDecimal txtEd27debito;
	private TextFieldDecimal txtEd27outrosdeb;
	private Label lblEd27outroscred;
	/**
	 * label2 to label8 only print the line codes "01" to "07" beside the amount fields; no logic
	 * reads them.
	 */
	private Label label3;
	private Label label4;
	private Panel panel2;
	private Label lblEd27credito;
	private TextFieldDecimal txtEd27credito;
	private Label lblEd27outrosdeb;
	private TextFieldDecimal txtEd27outroscred;
	private Label label5;
	private Label label6;
	private Label label1;
	private ScrollPane scrollPane1;
	private TextArea txtEd27obs;
	private ScrollPane scrollPane2;
	private Spread sprEd271s;
	private Label label2;
	private Label label7;
	private Label lblEd27saldocredor2;
	private Label label8;
	private TextFieldDecimal txtEd27saldodevedor;
	private Panel panel17;
	private ScrollPane scrollPane4;
	private Spread sprEd2711s;
	private Button btnFixar;

	/**
	 * Created in windowLoad, so it is null until the window has loaded; used only to fetch the
	 * legend items for the two combo columns of the adjustments grid.
	 */
	private Aa131DAO aa131dao;
	/**
	 * Also created in windowLoad; btnFixarActionPerformed uses it to find the document item that
	 * matches each row of the documents grid.
	 */
	private Ea011DAO ea011dao;
	/**
	 * Binds the Ab19 lookup to the "Código" and "Descrição" columns of the adjustments grid, so
	 * setting or reading an id per row goes through this control rather than the cells.
	 */
	private ControleDeNavegacao controleEd271codajuste;
	/**
	 * The four document controls each fill a different set of columns in sprEd2711s; the column
	 * names passed to them must match the names given in adicionaColuna exactly.
	 */
	private ControleDeNavegacao controleEd2711tipoDoc;
	private ControleDeNavegacao controleEd2711numero;
	private ControleDeNavegacao controleEd2711entidade;
	private ControleDeNavegacao controleEd2711item;
	/**
	 * Scratch calendar shared by exibirObjeto, comporObjeto and getWhereValidacaoUniqueKey; each
	 * sets the fields it needs before reading, and time-of-day fields keep whatever value the
	 * calendar last held.
	 */
	private Calendar cal = new GregorianCalendar();

	/**
	 * The base class receives an empty Ed27 before initComponents runs, so no widget exists while
	 * the superclass constructor executes.
	 */
	public SGT1012(Frame frame) {
		super(frame, new Ed27());
		this.setTitle("SGT1012 - Apuração do IPI");
		initComponents();
	}

	/**
	 * Places every component at fixed pixel bounds, then defines the grid columns and attaches
	 * navigation controls after configuraSpread, because the controls refer to columns by name.
	 */
	protected void initComponents() {
		txtReferencia = new TextFieldData();
		lblEe01dataref = new Label();
		btnApurar = new Button();
		lblEd27saldocredor = new Label();
		txtEd27saldocredor = new TextFieldDecimal();
		txtEd27credant = new TextFieldDecimal();
		lblEd27credant = new Label();
		panel1 = new Panel();
		lblEd27debito = new Label();
		txtEd27debito = new TextFieldDecimal();
		txtEd27outrosdeb = new TextFieldDecimal();
		lblEd27outroscred = new Label();
		label3 = new Label();
		label4 = new Label();
		panel2 = new Panel();
		lblEd27credito = new Label();
		txtEd27credito = new TextFieldDecimal();
		lblEd27outrosdeb = new Label();
		txtEd27outroscred = new TextFieldDecimal();
		label5 = new Label();
		label6 = new Label();
		label1 = new Label();
		scrollPane1 = new ScrollPane();
		txtEd27obs = new TextArea();
		scrollPane2 = new ScrollPane();
		sprEd271s = new Spread();
		label2 = new Label();
		label7 = new Label();
		lblEd27saldocredor2 = new Label();
		label8 = new Label();
		txtEd27saldodevedor = new TextFieldDecimal();
		panel17 = new Panel();
		scrollPane4 = new ScrollPane();
		sprEd2711s = new Spread();
		btnFixar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout only the setBounds calls position components; the preferred sizes
		// computed further down are what pack() uses.
		contentPane.setLayout(null);

		//---- txtReferencia ----
		txtReferencia.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtReferenciaFocusLost(e);
			}
		});
		contentPane.add(txtReferencia);
		txtReferencia.setBounds(61, 10, 84, 20);

		//---- lblEe01dataref ----
		lblEe01dataref.setText("Refer\u00eancia");
		contentPane.add(lblEe01dataref);
		lblEe01dataref.setBounds(6, 16, 53, 14);

		//---- btnApurar ----
		btnApurar.setText("Apurar");
		btnApurar.setMnemonic('P');
		btnApurar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnApurarActionPerformed(e);
			}
		});
		contentPane.add(btnApurar);
		btnApurar.setBounds(176, 4, 95, 26);

		//---- lblEd27saldocredor ----
		lblEd27saldocredor.setText("Saldo credor");
		contentPane.add(lblEd27saldocredor);
		lblEd27saldocredor.setBounds(6, 232, 74, 14);
		// The credit balance field has no focus listener; only calcularValores and the Apurar
		// action write to it. The same holds for the debit balance field.
		contentPane.add(txtEd27saldocredor);
		txtEd27saldocredor.setBounds(130, 225, 140, 21);

		//---- txtEd27credant ----
		txtEd27credant.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtEd27credantFocusLost(e);
			}
		});
		contentPane.add(txtEd27credant);
		txtEd27credant.setBounds(130, 41, 140, 21);

		//---- lblEd27credant ----
		lblEd27credant.setText("Saldo credor anterior");
		contentPane.add(lblEd27credant);
		lblEd27credant.setBounds(6, 48, 101, 14);

		//======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "D\u00e9bito", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		//---- lblEd27debito ----
		lblEd27debito.setText("Sa\u00eddas");
		panel1.add(lblEd27debito);
		lblEd27debito.setBounds(8, 27, 35, 14);

		//---- txtEd27debito ----
		txtEd27debito.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtEd27debitoFocusLost(e);
			}
		});
		panel1.add(txtEd27debito);
		txtEd27debito.setBounds(127, 20, 140, 21);

		//---- txtEd27outrosdeb ----
		txtEd27outrosdeb.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtEd27outrosdebFocusLost(e);
			}
		});
		panel1.add(txtEd27outrosdeb);
		txtEd27outrosdeb.setBounds(127, 45, 140, 21);

		//---- lblEd27outroscred ----
		lblEd27outroscred.setText("Estornos de cr\u00e9ditos");
		panel1.add(lblEd27outroscred);
		lblEd27outroscred.setBounds(8, 52, 99, 14);

		//---- label3 ----
		label3.setText("02");
		panel1.add(label3);
		label3.setBounds(new Rectangle(new Point(112, 27), label3.getPreferredSize()));

		//---- label4 ----
		label4.setText("04");
		panel1.add(label4);
		label4.setBounds(new Rectangle(new Point(112, 52), label4.getPreferredSize()));

		{ // compute preferred size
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
		panel1.setBounds(3, 71, 274, 74);

		//======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Cr\u00e9dito", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		//---- lblEd27credito ----
		lblEd27credito.setText("Entradas");
		panel2.add(lblEd27credito);
		lblEd27credito.setBounds(8, 27, 45, 14);

		//---- txtEd27credito ----
		txtEd27credito.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtEd27creditoFocusLost(e);
			}
		});
		panel2.add(txtEd27credito);
		txtEd27credito.setBounds(127, 20, 140, 21);

		//---- lblEd27outrosdeb ----
		lblEd27outrosdeb.setText("Estorno de d\u00e9bitos");
		panel2.add(lblEd27outrosdeb);
		lblEd27outrosdeb.setBounds(8, 52, 97, 14);

		//---- txtEd27outroscred ----
		txtEd27outroscred.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtEd27outroscredFocusLost(e);
			}
		});
		panel2.add(txtEd27outroscred);
		txtEd27outroscred.setBounds(127, 45, 140, 21);

		//---- label5 ----
		label5.setText("03");
		panel2.add(label5);
		label5.setBounds(new Rectangle(new Point(112, 27), label5.getPreferredSize()));

		//---- label6 ----
		label6.setText("05");
		panel2.add(label6);
		label6.setBounds(new Rectangle(new Point(112, 52), label6.getPreferredSize()));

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
		panel2.setBounds(3, 145, 274, 74);

		//---- label1 ----
		label1.setText("Observa\u00e7\u00f5es");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(285, 3), label1.getPreferredSize()));

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(txtEd27obs);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(285, 19, 526, 253);

		//======== scrollPane2 ========
		{
			scrollPane2.setBorder(new TitledBorder(null, "Ajustes", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));

			//---- sprEd271s ----
			sprEd271s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Clicking an adjustment row reloads the documents grid with that adjustment's Ed2711
			// children.
			sprEd271s.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprEd271sMouseClicked(e);
				}
			});
			scrollPane2.setViewportView(sprEd271s);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(3, 277, 809, 190);

		//---- label2 ----
		label2.setText("01");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(117, 48), label2.getPreferredSize()));

		//---- label7 ----
		label7.setText("06");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(115, 232), label7.getPreferredSize()));

		//---- lblEd27saldocredor2 ----
		lblEd27saldocredor2.setText("Saldo devedor");
		contentPane.add(lblEd27saldocredor2);
		lblEd27saldocredor2.setBounds(5, 257, 74, 14);

		//---- label8 ----
		label8.setText("07");
		contentPane.add(label8);
		label8.setBounds(115, 257, 12, 14);
		contentPane.add(txtEd27saldodevedor);
		txtEd27saldodevedor.setBounds(130, 250, 140, 21);

		//======== panel17 ========
		{
			panel17.setBorder(new TitledBorder(null, "Documentos Fiscais", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel17.setLayout(null);

			//---- sprEd2711s ----
			sprEd2711s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// The documents grid also keeps fixed column widths; it has no click listener because
			// it only edits the children of the adjustment chosen above.
			scrollPane4.setViewportView(sprEd2711s);
			panel17.add(scrollPane4);
			scrollPane4.setBounds(4, 20, 801, 95);

			//---- btnFixar ----
			btnFixar.setText("Fixar");
			btnFixar.setMnemonic('F');
			btnFixar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnFixarActionPerformed(e);
				}
			});
			panel17.add(btnFixar);
			// Fixar sits on the top edge of the "Documentos Fiscais" panel, next to its title.
			btnFixar.setBounds(129, 0, 76, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel17.getComponentCount(); i++) {
					Rectangle bounds = panel17.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel17.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel17.setMinimumSize(preferredSize);
				panel17.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel17);
		panel17.setBounds(3, 469, 809, 120);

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
		// pack() sizes the window from the content pane's preferred size computed just above, and
		// the window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// Both combo columns start empty; windowLoad adds their items from the stored legends.
		sprEd271s.adicionaColuna(new ColunaComboBox(new Object[]{},true,1).setNome("Tipo do Ajuste").setLarguraTexto(14));
		sprEd271s.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor").setLarguraTexto(14));
		sprEd271s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3,true)).setNome("Código").setLarguraTexto(5));
		sprEd271s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(50).setEditavel(false));
		sprEd271s.adicionaColuna(new ColunaComboBox(new Object[]{},true,1).setNome("Indicador").setLarguraTexto(21));
		sprEd271s.adicionaColuna(new ColunaString(100).setNome("Número do Processo").setLarguraTexto(18));
		sprEd271s.adicionaColuna(new ColunaString(0).setNome("Descrição Resumida").setLarguraTexto(100));
		// Hidden entity column: holds the Ed271 behind the row, so comporObjeto updates the same
		// object, and its Ed2711 children added by Fixar stay attached.
		sprEd271s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEd271s.configuraSpread();
		// Inserting or deleting an adjustment row clears the documents grid, so it never keeps
		// showing documents that belonged to a different row.
		sprEd271s.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowInserted(SpreadRowEvent ev){
				sprEd2711s.apagarSpread();
			}
			@Override
			public void rowDeleted(){
				sprEd2711s.apagarSpread();
			}
		});
		// The lookup for the adjustment code is narrowed to Ab19 rows whose ab19grupo equals 32,
		// plus the default where clause; the row argument is not used.
		controleEd271codajuste = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND",Ab19.class,getIdClientServer()),"grupo",Integer.valueOf(32));
			}
		};
		controleEd271codajuste.adicionaComponente(sprEd271s, "ab19codigo", "Código", true);
		controleEd271codajuste.adicionaComponente(sprEd271s, "ab19descr", "Descrição");

		sprEd2711s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5,true)).setNome("Tipo Doc.").setLarguraTexto(8));
		sprEd2711s.adicionaColuna(new ColunaString().setNome("Nome Tipo Doc.").setLarguraTexto(20).setEditavel(false));
		sprEd2711s.adicionaColuna(new ColunaNavegacao(new TextFieldInteger(true)).setNome("Número").setLarguraTexto(9));
		sprEd2711s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Entidade").setLarguraTexto(10));
		sprEd2711s.adicionaColuna(new ColunaString().setNome("Nome Entidade").setLarguraTexto(20).setEditavel(false));
		sprEd2711s.adicionaColuna(new ColunaInteger(false,true,1l,999l).setNome("Seq").setLarguraTexto(4));
		// Fixed M/P/S items with no empty entry; the column is not editable in the grid, and its
		// value is filled by controleEd2711item.
		ColunaComboBox ccbMPS = new ColunaComboBox(new Object[]{"M","P","S"},false,1);
		// Ao trocar o MPS, limpa o item informado na linha
		((ComboBox)ccbMPS.getEditorComponent()).addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only the SELECTED event acts, so one change of value clears the row once and not
				// again on the matching DESELECTED event.
				if(e.getStateChange() == ItemEvent.SELECTED){
					// Clears the item code and description of the selected row so they cannot stay
					// paired with a different MPS value.
					sprEd2711s.setValueAt(null, sprEd2711s.getSelectedRow(), "Código");
					sprEd2711s.setValueAt("", sprEd2711s.getSelectedRow(), "Descrição");
				}
			}
		});
		sprEd2711s.adicionaColuna(ccbMPS.setNome("MPS").setEditavel(false).setLarguraTexto(5));
		sprEd2711s.adicionaColuna(new ColunaNavegacao(new TextFieldString()).setNome("Código").setLarguraTexto(15).setEditavel(false));
		sprEd2711s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprEd2711s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprEd2711s.configuraSpread();
		controleEd2711tipoDoc = new ControleDeNavegacao(Ab15.class);
		controleEd2711tipoDoc.adicionaComponente(sprEd2711s, "ab15codigo", "Tipo Doc.", true);
		controleEd2711tipoDoc.adicionaComponente(sprEd2711s, "ab15nome", "Nome Tipo Doc.");

		// The document number control binds only ea01num; setting the Ea01 id by row fills the
		// "Número" column.
		controleEd2711numero = new ControleDeNavegacao(Ea01.class);
		controleEd2711numero.adicionaComponente(sprEd2711s, "ea01num", "Número", true);

		controleEd2711entidade = new ControleDeNavegacao(Ab80.class);
		controleEd2711entidade.adicionaComponente(sprEd2711s, "ab80codigo", "Entidade", true);
		controleEd2711entidade.adicionaComponente(sprEd2711s, "aa80na", "Nome Entidade");

		// Setting an Ab50 id on a row fills MPS, Código and Descrição together, which is how Fixar
		// and the display code show the item of the document line.
		controleEd2711item = new ControleDeNavegacao(Ab50.class);
		controleEd2711item.adicionaComponente(sprEd2711s, "ab50mps", "MPS");
		controleEd2711item.adicionaComponente(sprEd2711s, "ab50codigo", "Código");
		controleEd2711item.adicionaComponente(sprEd2711s, "aa50na", "Descrição");

		txtReferencia.setPattern(2);
		txtReferencia.setExibeDefault(true);

		// Focus starts on the reference date and tabs to Apurar, the two fields needed before an
		// assessment can be run.
		super.setComponenteFocoDefault(txtReferencia);
		super.setFocusOrder(
				txtReferencia,
				btnApurar
		);

	}

	@Override
	protected void windowLoad() {
		// Loads the "ed271tipo" and "ed271proc" legends into the "Tipo do Ajuste" and "Indicador"
		// combo columns; these are the values exibirObjeto later puts into those cells.
		aa131dao = new Aa131DAO();
		ea011dao = new Ea011DAO();
		((ColunaComboBox)sprEd271s.getColuna("Tipo do Ajuste")).addItens(aa131dao.findLegendaByNome("ed271tipo"));
		((ColunaComboBox)sprEd271s.getColuna("Indicador")).addItens(aa131dao.findLegendaByNome("ed271proc"));
	}

	@Override
	protected void operarTela() {
		// In mode "c" the grid stays enabled, but every cell is locked and rows can be neither
		// added nor removed.
		if (super.getOperacao().equals("c")){
			sprEd271s.setHabilitado(true);
			sprEd271s.setDisableAllCells(true);
			sprEd271s.setPermiteExclusao(false);
			sprEd271s.setPermiteInclusao(false);
		} else if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
			sprEd271s.setDisableAllCells(false);
			sprEd271s.setPermiteExclusao(true);
			sprEd271s.setPermiteInclusao(true);
			if (super.getOperacao().equals("i"))
				sprEd271s.apagarSpread();
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Ed27 ed27 = (Ed27) entidade;
		// Day 1 is set before the month so the date stays inside the target month; if the calendar
		// still held day 31, setting April would otherwise roll forward into May.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		// ed27mes is 1-based and Calendar.MONTH 0-based, so a stored 3 becomes index 2 (March);
		// comporObjeto applies the reverse +1.
		cal.set(Calendar.MONTH, ed27.getEd27mes() - 1);
		cal.set(Calendar.YEAR, ed27.getEd27ano());
		txtReferencia.setValor(cal.getTime());
		txtEd27credant.setValor(ed27.getEd27credant());
		txtEd27debito.setValor(ed27.getEd27debito());
		txtEd27credito.setValor(ed27.getEd27credito());
		txtEd27outrosdeb.setValor(ed27.getEd27outrosdeb());
		txtEd27outroscred.setValor(ed27.getEd27outroscred());
		txtEd27saldocredor.setValor(ed27.getEd27saldocredor());
		txtEd27saldodevedor.setValor(ed27.getEd27saldodevedor());
		txtEd27obs.setValor(ed27.getEd27obs());
		txtNivel.setValor(ed27.getEd27nv());
		// Both grids are emptied before filling, so showing another record never appends to old
		// rows.
		sprEd271s.apagarSpread();
		sprEd2711s.apagarSpread();
		// linha counts only non-null adjustments, so it always equals the index of the row just
		// added.
		int linha = 0;
		for (Ed271 ed271 : (Set<Ed271>) (Set) ed27.getEd271s()) {
			if (ed271 == null) continue;
			sprEd271s.addRow();
			sprEd271s.setValueAt(ed271.getEd271tipo(), linha, "Tipo do Ajuste");
			sprEd271s.setValueAt(ed271.getEd271valor(), linha, "Valor");
			sprEd271s.setValueAt(ed271.getEd271proc(), linha, "Indicador");
			sprEd271s.setValueAt(ed271.getEd271numproc(), linha, "Número do Processo");
			sprEd271s.setValueAt(ed271.getEd271descr(), linha, "Descrição Resumida");
			// The code column is filled through the navigation control by Ab19 id, which also
			// fills the description; a missing Ab19 leaves both empty.
			controleEd271codajuste.setObjetoIdSpread(ed271.getAb19()==null?null:ed271.getAb19().getAb19id(), linha);
			sprEd271s.setValueAt(ed271,linha,"instancia");

			// Only the adjustment that the set yields first has its documents shown here; which
			// one that is depends on the set's iteration order. The others are shown when their
			// row is clicked.
			if(linha==0){ // Primeiro ajuste: exibe os documentos dele
				int linhaDoc=0;
				for(Ed2711 ed2711 : (Set<Ed2711>) (Set) ed271.getEd2711s()){
					if(ed2711 == null) continue;
					sprEd2711s.addRow();
					Ea011 ea011 = ed2711.getEa011();
					// Document type, number and entity come from the Ea01 header of the item,
					// while the sequence and the Ab50 item come from the Ea011 line itself.
					Ea01 ea01 = ea011.getEa01ByEa011doc();
					controleEd2711tipoDoc.setObjetoIdSpread(ea01.getAb15ByEa01tipo()!=null?ea01.getAb15ByEa01tipo().getAb15id():null, linhaDoc);
					controleEd2711numero.setObjetoIdSpread(ea01.getEa01id(), linhaDoc);
					controleEd2711entidade.setObjetoIdSpread(ea01.getAb80ByEa01ent()!=null?ea01.getAb80ByEa01ent().getAb80id():null, linhaDoc);
					sprEd2711s.setValueAt(ea011.getEa011seq(), linhaDoc, "Seq");
					controleEd2711item.setObjetoIdSpread(ea011.getAb50()!=null?ea011.getAb50().getAb50id():null, linhaDoc);
					sprEd2711s.setValueAt(ed2711,linhaDoc,"Instancia");
					linhaDoc++;
				}
			}
			linha++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		
		if(sprEd271s.getRowCount()>0){
			for (int linha = 0; linha < sprEd271s.getRowCount(); linha++) {
				if (controleEd271codajuste.getObjetoInSpread(linha) == null){
					throw new ValidacaoSpreadException("Necessário informar o código de ajuste.",sprEd271s,linha,"Código");
				}
				if (sprEd271s.getValorString(linha,"Número do Processo")==null)
					throw new ValidacaoSpreadException("Necessário informar o número do processo.",sprEd271s,linha,"Número do Processo");
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		Ed27 ed27 = (Ed27) entidade;
		if (ed27 == null) ed27 = new Ed27();
		cal.setTime(txtReferencia.getValorDate());
		// Month is stored 1-based: Calendar index 2 is saved as 3.
		ed27.setEd27ano(cal.get(Calendar.YEAR));
		ed27.setEd27mes(cal.get(Calendar.MONTH)+1);
		ed27.setEd27credant(txtEd27credant.getValorDecimal());
		ed27.setEd27debito(txtEd27debito.getValorDecimal());
		ed27.setEd27credito(txtEd27credito.getValorDecimal());
		ed27.setEd27outrosdeb(txtEd27outrosdeb.getValorDecimal());
		ed27.setEd27outroscred(txtEd27outroscred.getValorDecimal());
		ed27.setEd27saldocredor(txtEd27saldocredor.getValorDecimal());
		ed27.setEd27saldodevedor(txtEd27saldodevedor.getValorDecimal());
		ed27.setEd27obs(txtEd27obs.getValorString());
		// The company is resolved from the system variables by the record's central-company name,
		// not typed by the user.
		ed27.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed27.getNomeEmpCentralizadora()));
		ed27.setEd27du(super.getDataUsrUltimaAlteracao());
		ed27.setEd27nv(txtNivel.getValorInteger());
		// The existing Ed271 set is cleared and rebuilt from the grid, so deleted rows disappear
		// from the record while kept rows return as the same instances.
		if(ed27.getEd271s()!=null) ed27.getEd271s().clear();
		for(int linha = 0; linha < sprEd271s.getRowCount(); linha++) {
			// Checked on every row so a cancelled background thread stops composing part-way by
			// throwing.
			if (super.isCancelado()) throw new ThreadCanceladaException();
			// Reusing the row's stored Ed271 keeps its identity and any Ed2711 children attached
			// by Fixar; only rows without an instance get a new, childless Ed271.
			Ed271 ed271 = (Ed271)sprEd271s.getValueAt(linha,"Instancia");
			if(ed271 == null) ed271 = new Ed271();
			ed271.setEd271tipo(sprEd271s.getValorInteger(linha,"Tipo do Ajuste"));
			ed271.setEd271valor(sprEd271s.getValorDecimal(linha, "Valor"));
			ed271.setEd271proc(sprEd271s.getValorInteger(linha, "Indicador"));
			ed271.setEd271numproc(sprEd271s.getValorString(linha, "Número do Processo"));
			ed271.setEd271descr(sprEd271s.getValorString(linha, "Descrição Resumida"));
			ed271.setAb19((Ab19) controleEd271codajuste.getObjetoInSpread(linha));
			ed27.addToEd271s(ed271);
		}
	}

	/**
	 * Runs the assessment in a MultitecSwingThread showing "Aguarde...", then writes the seven
	 * amounts of the returned map back into the fields by key.
	 */
	private void btnApurarActionPerformed(ActionEvent e) {
		try {
			if(new MultitecSwingThread("Aguarde...",true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object comes from the ProcessoMultitec factory and receives
					// this thread's control, so a cancel from the wait dialog can reach it.
					SGT1012BO bo = ProcessoMultitec.factory.getSGT1012BO();
					bo.setControleThread(getControleThread());
					// A record is passed only outside mode "i"; in mode "i" comporObjeto gets null
					// and the current screen values are not placed on the object sent to
					// apurarIPI.
					Ed27 ed27 = getOperacao().equals("i")?null:(Ed27) getRegistro();
					comporObjeto(ed27);
					// The reference date is passed separately; each result key is a field name
					// such as "ed27credant", and the two balances come back ready-made instead of
					// being recomputed by calcularValores.
					Map userData = bo.apurarIPI(ed27, txtReferencia.getValorDate());
					txtEd27credant.setValor(userData.get("ed27credant"));
					txtEd27debito.setValor(userData.get("ed27debito"));
					txtEd27credito.setValor(userData.get("ed27credito"));
					txtEd27outrosdeb.setValor(userData.get("ed27outrosdeb"));
					txtEd27outroscred.setValor(userData.get("ed27outroscred"));
					txtEd27saldocredor.setValor(userData.get("ed27saldocredor"));
					txtEd27saldodevedor.setValor(userData.get("ed27saldodevedor"));
					return true;
				}
			}.iniciaExecucao());
		} catch (ValidacaoException e1) {
			// Validation failures show as a warning message; any other exception goes to the error
			// screen with a generic IPI assessment message.
			Mensagem.exibirMensagem(e1.getMessage(),TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao apurar IPI.");
		}
	}

	/**
	 * Rebuilds the Ed2711 children of the selected adjustment from every row of the documents
	 * grid, resolving each row to a stored document item.
	 */
	private void btnFixarActionPerformed(ActionEvent e) {
		try {
			int linha = sprEd271s.getSelectedRow();
			// With no adjustment row selected there is nothing to attach documents to, so the user
			// is told and nothing changes.
			if( linha== -1) {
				Mensagem.exibirMensagem("Necessário selecionar um ajuste.");
				return;
			}
			Ed271 ed271 = (Ed271)sprEd271s.getValueAt(linha, "Instancia");
			// A row with no entity gets a new Ed271 stored back into its Instancia cell, so
			// comporObjeto later finds this same object with its documents.
			if(ed271 == null){
				ed271 = new Ed271();
				sprEd271s.setValueAt(ed271,linha,"Instancia");
			}
			// Children are cleared before the loop. An early return below therefore leaves the
			// adjustment holding only the rows processed before the failing one.
			if(ed271.getEd2711s()!=null) ed271.getEd2711s().clear();
			Set<Ea011> colItens = new HashSet<Ea011>();
			for(int linha2ed = 0; linha2ed < sprEd2711s.getRowCount(); linha2ed++){
				Ab15 ab15 = (Ab15)(controleEd2711tipoDoc.getObjetoInSpread(linha2ed)!=null?controleEd2711tipoDoc.getObjetoInSpread(linha2ed):null);
				Ab80 ab80 = (Ab80)(controleEd2711entidade.getObjetoInSpread(linha2ed)!=null?controleEd2711entidade.getObjetoInSpread(linha2ed):null);
				Ea01 ea01 = (Ea01)(controleEd2711numero.getObjetoInSpread(linha2ed)!=null?controleEd2711numero.getObjetoInSpread(linha2ed):null);
				Integer seq = sprEd2711s.getValorInteger(linha2ed, "Seq");
				// A row is rejected only when type, entity and number are all empty; with at least
				// one set, the lookup runs and any missing key is passed as null.
				if(ab15==null && ab80==null && ea01==null){
					sprEd2711s.editarCelula(linha2ed,"Tipo Doc.");
					Mensagem.exibirMensagem("Necessário informar Tipo Doc., Entidade, Número e Sequência para localizar o documento.");
					return;
				}
				// Lookup by entity id, document number, sequence and document type id; note that
				// the number passed is ea01num, not the Ea01 id that the control holds.
				Ea011 ea011 = ea011dao.findItemByEntidadeAndNumeroAndSeqAndTipoDoc(ab80!=null?ab80.getAb80id():null,ea01!=null?ea01.getEa01num():null,seq,ab15!=null?ab15.getAb15id():null);
				if(ea011==null){ // Nenhum documento encontrado
					// The message shows missing parts as an empty text, or 0 for the number, e.g.
					// only an entity given yields "Documento:   Número: 0 ...".
					String tipoDoc = (ab15!=null?ab15.getAb15codigo()+"-"+ab15.getAb15nome():"");
					String entidade = (ab80!=null?ab80.getAb80codigo()+"-"+ab80.getAa80().getAa80na():"");
					Integer numero = (ea01!=null?ea01.getEa01num():0);
					Mensagem.exibirMensagem("Documento: "+tipoDoc+"  Número: "+numero+"  Entidade: "+entidade+"  Sequência: "+seq+"  não foi encontrado no sistema.", TipoMensagem.WARNING);
					sprEd2711s.editarCelula(linha2ed,"Tipo Doc.");
					return;
				}
				// Filling the item columns here shows the user which product or service the row
				// resolved to, even when the row is then rejected as a repeat.
				controleEd2711item.setObjetoIdSpread(ea011.getAb50()!=null?ea011.getAb50().getAb50id():null,linha2ed);
				// Repeats are detected through the set's equality on Ea011, e.g. two rows with the
				// same type, entity, number and sequence resolve to one item, and the second row
				// stops the loop with focus on its Código.
				if(colItens.size()>0 && colItens.contains(ea011)){
					Mensagem.exibirMensagem("Existem itens repetidos.", TipoMensagem.WARNING);
					sprEd2711s.editarCelula(linha2ed,"Código");
					return;
				}
				// Reuses the row's stored Ed2711 when present; a new one is linked both ways to
				// the adjustment but is not stored back into the grid.
				Ed2711 ed2711 = (Ed2711)sprEd2711s.getValueAt(linha2ed, "Instancia");
				if(ed2711 == null) ed2711 = new Ed2711();
				ed2711.setEd271(ed271);
				ed2711.setEa011(ea011);
				ed271.addToEd2711s(ed2711);
				colItens.add(ea011);
			}
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao compor os documentos fiscais.");
		}
	}

	/**
	 * Shows the documents of the clicked adjustment, or of row 0 when nothing is selected; the
	 * grid is cleared first, so an adjustment with no instance or no children leaves it empty.
	 */
	private void sprEd271sMouseClicked(MouseEvent e) {
		try {
			sprEd2711s.apagarSpread();
			Ed271 ed271 = (Ed271)sprEd271s.getValueAt(sprEd271s.getSelectedRow()==-1?0:sprEd271s.getSelectedRow(), "Instancia");
			if(ed271==null || ed271.getEd2711s()==null || ed271.getEd2711s().size()<=0) return;
			int linha = 0;
			// Rows are filled in the set's iteration order, so their order can differ from the
			// order in which Fixar read them.
			for(Ed2711 ed2711 : (Set<Ed2711>) (Set) ed271.getEd2711s()){
				sprEd2711s.addRow();
				Ea011 ea011 = ed2711.getEa011();
				Ea01 ea01 = ea011.getEa01ByEa011doc();
				controleEd2711tipoDoc.setObjetoIdSpread(ea01.getAb15ByEa01tipo()!=null?ea01.getAb15ByEa01tipo().getAb15id():null, linha);
				controleEd2711numero.setObjetoIdSpread(ea01.getEa01id(), linha);
				controleEd2711entidade.setObjetoIdSpread(ea01.getAb80ByEa01ent()!=null?ea01.getAb80ByEa01ent().getAb80id():null, linha);
				sprEd2711s.setValueAt(ea011.getEa011seq(), linha, "Seq");
				controleEd2711item.setObjetoIdSpread(ea011.getAb50()!=null?ea011.getAb50().getAb50id():null, linha);
				sprEd2711s.setValueAt(ed2711,linha,"Instancia");
				linha++;
			}
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao exibir os documentos fiscais.");
		}
	}

	/**
	 * The uniqueness check only runs once a date is present, since building the where clause needs
	 * a date.
	 */
	private void txtReferenciaFocusLost(FocusEvent e) {
		if (txtReferencia.getValorDate() != null)
			validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		cal.setTime(txtReferencia.getValorDate());
		return ParametrosWhere.createWhere("ed27mes = :mes AND ed27ano = :ano " + RootDAO.getWhereEmpresa("AND",Ed27.class,getIdClientServer()),new String[]{"ano","mes"},new Object[]{cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)+1});
	}

	/**
	 * Each of the five amount handlers just delegates to calcularValores, so the formula lives in
	 * one place.
	 */
	private void txtEd27credantFocusLost(FocusEvent e) {
		calcularValores();
	}

	private void txtEd27debitoFocusLost(FocusEvent e) {
		calcularValores();
	}

	private void txtEd27outrosdebFocusLost(FocusEvent e) {
		calcularValores();
	}

	private void txtEd27creditoFocusLost(FocusEvent e) {
		calcularValores();
	}

	private void txtEd27outroscredFocusLost(FocusEvent e) {
		calcularValores();
	}

	/**
	 * Difference = (debito + outrosdeb) − (credant + credito + outroscred). A negative difference
	 * becomes the credit balance as its absolute value, and zero or more becomes the debit
	 * balance; the other balance is set to 0.
	 */
	private void calcularValores() {
		try{
			// Example: debito 100, outrosdeb 20, credant 50, credito 30, outroscred 10 gives 120 −
			// 90 = 30, so debit 30 and credit 0; with credito 80 it gives −20, so credit 20 and
			// debit 0.
			Decimal sldCredor =
					txtEd27debito.getValorDecimal().sum(txtEd27outrosdeb.getValorDecimal()).subtract(
							txtEd27credant.getValorDecimal().sum(txtEd27credito.getValorDecimal()).sum(txtEd27outroscred.getValorDecimal())
							);
			// Exactly one balance is nonzero unless the difference is 0, in which case the debit
			// branch writes 0 and both show zero.
			txtEd27saldocredor.setValor(sldCredor.compareTo(0d)<0?sldCredor.absolute():new Decimal(0));
			txtEd27saldodevedor.setValor(sldCredor.compareTo(0d)>=0?sldCredor:new Decimal(0));
		}catch(Exception ex){
			TelaErro.trataErro(ex,"Erro ao calcular valores.");
		}
	}


	/**
	 * Plain accessors that expose the form's components, DAO, calendar and navigation controls to
	 * other code; none of them copies or changes anything.
	 */
	public TextFieldData getTxtReferencia() {
		return txtReferencia;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEe01dataref() {
		return lblEe01dataref;
	}

	public sam.cliente.swing.kernel.componentes.Button getBtnApurar() {
		return btnApurar;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel7() {
		return label7;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblEd27saldocredor2() {
		return lblEd27saldocredor2;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldDecimal getTxtEd27saldodevedor() {
		return txtEd27saldodevedor;
	}

	public Label getLblEd27saldocredor() {
		return lblEd27saldocredor;
	}

	public Label getLblEd27credant() {
		return lblEd27credant;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblEd27debito() {
		return lblEd27debito;
	}

	public Label getLblEd27outroscred() {
		return lblEd27outroscred;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLblEd27credito() {
		return lblEd27credito;
	}

	public Label getLblEd27outrosdeb() {
		return lblEd27outrosdeb;
	}

	public Label getLabel1() {
		return label1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtEd27obs() {
		return txtEd27obs;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public ControleDeNavegacao getControleEd271codajuste() {
		return controleEd271codajuste;
	}

	public Calendar getCal() {
		return cal;
	}

	public TextFieldDecimal getTxtEd27credant() {
		return txtEd27credant;
	}

	public TextFieldDecimal getTxtEd27debito() {
		return txtEd27debito;
	}

	public TextFieldDecimal getTxtEd27credito() {
		return txtEd27credito;
	}

	public TextFieldDecimal getTxtEd27outrosdeb() {
		return txtEd27outrosdeb;
	}

	public TextFieldDecimal getTxtEd27outroscred() {
		return txtEd27outroscred;
	}

	public TextFieldDecimal getTxtEd27saldocredor() {
		return txtEd27saldocredor;
	}

	public Spread getSprEd271s() {
		return sprEd271s;
	}

	public Spread getSprEd2711s() {
		return sprEd2711s;
	}

	/**
	 * Despite its name, this returns the document-type control bound to the "Tipo Doc." and "Nome
	 * Tipo Doc." columns.
	 */
	public ControleDeNavegacao getControleEd2711codTipoDoc() {
		return controleEd2711tipoDoc;
	}

	public Panel getPanel17() {
		return panel17;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Button getBtnFixar() {
		return btnFixar;
	}
}
