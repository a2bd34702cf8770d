/*
 * A Swing registration screen that edits one Ab10 record, titled NCM codes, plus its Ab101 child
 * rows shown in an editable Spread grid. The constructor hands a fresh Ab10 to TelaCadastro and
 * builds an absolute-positioned form. exibirObjeto copies the entity into the widgets and refills
 * the grid sorted by code. validarRegistro rejects repeated grid codes, and comporObjeto writes
 * the widgets and grid rows back into the entity. Leaving the code field runs a case-insensitive
 * uniqueness check through getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab101;

public class CGS0201 extends TelaCadastro {
	private Label lblAb10codigo;
	private TextFieldString txtAb10codigo;
	private Label lblAb10nome;
	private CheckBox chkAb10di;
	private Panel panel2;
	private TextFieldString txtAb10unidnome;
	private Label lblAb10unidnome;
	private Label lblAb10unidcodigo;
	private TextFieldInteger txtAb10unidcodigo;
	private Label label12;
	private TextFieldDecimal txtAb10fator;
	private Label lblAb10txipi;
	private TextFieldDecimal txtAb10txipi;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label label6;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label10;
	private Label label11;
	private TextFieldDecimal txtAb10txdepr;
	private Label lblAb10txipi2;
	private Label label13;
	private TextFieldString txtAb10legenda;
	private TextFieldString txtAb10codclasse;
	private TextFieldString txtAb10codselo;
	private Label label14;
	private Label label15;
	private Label label16;
	private TextFieldString txtAb10codenqlegal;
	private Panel panel3;
	private ScrollPane scrollPane1;
	private Spread sprAb101s;
	private ScrollPane scrAb11ocorrencia;
	private TextArea txtAb10nome;

	/**
	 * The Ab10 passed to the superclass is the entity this screen edits. initComponents runs after
	 * setTitle, so every field below is still null until it returns.
	 */
	public CGS0201(Frame owner) {
		super(owner, new Ab10());
		setTitle("CGS0201 - Códigos NCM");
		initComponents();
	}

	/**
	 * Creates every widget first, then places each at fixed pixel bounds on a null layout. Setting
	 * sizes, fonts, grid columns and focus order afterwards means a new widget must be both
	 * created and added here, or it never appears.
	 */
	protected void initComponents() {
		lblAb10codigo = new Label();
		txtAb10codigo = new TextFieldString();
		lblAb10nome = new Label();
		chkAb10di = new CheckBox();
		panel2 = new Panel();
		txtAb10unidnome = new TextFieldString();
		lblAb10unidnome = new Label();
		lblAb10unidcodigo = new Label();
		txtAb10unidcodigo = new TextFieldInteger();
		label12 = new Label();
		txtAb10fator = new TextFieldDecimal();
		lblAb10txipi = new Label();
		txtAb10txipi = new TextFieldDecimal();
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		label5 = new Label();
		label6 = new Label();
		label7 = new Label();
		label8 = new Label();
		label9 = new Label();
		label10 = new Label();
		label11 = new Label();
		txtAb10txdepr = new TextFieldDecimal();
		lblAb10txipi2 = new Label();
		label13 = new Label();
		txtAb10legenda = new TextFieldString();
		txtAb10codclasse = new TextFieldString();
		txtAb10codselo = new TextFieldString();
		label14 = new Label();
		label15 = new Label();
		label16 = new Label();
		txtAb10codenqlegal = new TextFieldString();
		panel3 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAb101s = new Spread();
		scrAb11ocorrencia = new ScrollPane();
		txtAb10nome = new TextArea();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes itself, so each setBounds below is the only position a
		// widget gets, and the window size comes from the manual preferred-size block near the
		// end.
		contentPane.setLayout(null);

		// ---- lblAb10codigo ----
		lblAb10codigo.setText("Código");
		contentPane.add(lblAb10codigo);
		lblAb10codigo.setBounds(7, 10, 33, 14);

		// ---- txtAb10codigo ----
		txtAb10codigo.setMaxLength(15);
		// Leaving the code field triggers the uniqueness lookup at once, so a duplicate code is
		// reported before the rest of the form is filled.
		txtAb10codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb10codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb10codigo);
		txtAb10codigo.setBounds(57, 3, 115, 21);

		// ---- lblAb10nome ----
		lblAb10nome.setText("Descrição");
		contentPane.add(lblAb10nome);
		lblAb10nome.setBounds(7, 30, 46, 14);

		// ---- chkAb10di ----
		chkAb10di.setText("Inativar");
		chkAb10di.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		// The checkbox is flagged as the inactivation control. exibirObjeto rewrites its text and
		// state, and comporObjeto turns its state into the Ab10 inactivation date.
		chkAb10di.setCheckDeInativacao(true);
		contentPane.add(chkAb10di);
		chkAb10di.setBounds(471, 3, 151, 18);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Unidade de Medida", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- txtAb10unidnome ----
			txtAb10unidnome.setMaxLength(6);
			panel2.add(txtAb10unidnome);
			txtAb10unidnome.setBounds(39, 39, 50, 21);

			// ---- lblAb10unidnome ----
			lblAb10unidnome.setText("Nome");
			panel2.add(lblAb10unidnome);
			lblAb10unidnome.setBounds(5, 46, 27, 14);

			// ---- lblAb10unidcodigo ----
			lblAb10unidcodigo.setText("Código");
			panel2.add(lblAb10unidcodigo);
			lblAb10unidcodigo.setBounds(5, 23, 33, 14);

			// ---- txtAb10unidcodigo ----
			txtAb10unidcodigo.setWorkLong(false);
			// The unit code accepts at most 99, and setWorkLong(false) keeps it as an Integer,
			// which matches getValorInteger in comporObjeto.
			txtAb10unidcodigo.setMaxValue(99L);
			panel2.add(txtAb10unidcodigo);
			txtAb10unidcodigo.setBounds(39, 16, 23, 21);

			// ---- label12 ----
			label12.setText("Fator");
			panel2.add(label12);
			// Height comes from the label's preferred size at creation time, so it reflects the
			// default font.
			label12.setBounds(5, 69, 26, label12.getPreferredSize().height);

			// ---- txtAb10fator ----
			txtAb10fator.setText("0");
			txtAb10fator.setMaxCasasDecimais(6);
			panel2.add(txtAb10fator);
			txtAb10fator.setBounds(39, 62, 92, txtAb10fator.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		panel2.setBounds(4, 100, 137, 90);

		// ---- lblAb10txipi ----
		lblAb10txipi.setText("Alíquota de IPI");
		contentPane.add(lblAb10txipi);
		lblAb10txipi.setBounds(464, 118, 71, 14);

		// ---- txtAb10txipi ----
		txtAb10txipi.setMaxValue(999.99);
		// IPI rate is limited to the symmetric range -999.99 to 999.99, and the text starts at "0"
		// so an untouched field still yields a number.
		txtAb10txipi.setMinValue(-999.99);
		txtAb10txipi.setText("0");
		contentPane.add(txtAb10txipi);
		txtAb10txipi.setBounds(569, 111, 51, 21);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Exemplo do Código NCM", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- label1 ----
			label1.setText("08011110");
			panel1.add(label1);
			label1.setBounds(7, 16, 96, 14);

			// ---- label2 ----
			label2.setText("-  Coco seco sem casca");
			panel1.add(label2);
			label2.setBounds(108, 16, label2.getPreferredSize().width, 14);

			// ---- label3 ----
			label3.setText("-  Coco seco sem casca embalado");
			panel1.add(label3);
			label3.setBounds(108, 36, 164, 14);

			// ---- label4 ----
			label4.setText("08011110/001");
			panel1.add(label4);
			label4.setBounds(7, 36, 96, 14);

			// ---- label5 ----
			label5.setText("Onde: ");
			panel1.add(label5);
			label5.setBounds(7, 65, 39, label5.getPreferredSize().height);

			// ---- label6 ----
			label6.setText("- Código do Gênero");
			panel1.add(label6);
			label6.setBounds(109, 65, label6.getPreferredSize().width, 14);

			// ---- label7 ----
			label7.setText("- Código NCM");
			panel1.add(label7);
			label7.setBounds(109, 80, 125, 14);

			// ---- label8 ----
			label8.setText("- Código EX");
			panel1.add(label8);
			label8.setBounds(109, 95, 125, 14);

			// ---- label9 ----
			label9.setText("08");
			panel1.add(label9);
			label9.setBounds(47, 65, 21, 14);

			// ---- label10 ----
			label10.setText("08011110");
			panel1.add(label10);
			label10.setBounds(47, 80, 57, 14);

			// ---- label11 ----
			label11.setText("/001");
			panel1.add(label11);
			label11.setBounds(47, 95, 31, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		// Panels 1 and 3 both end at y 191 + 119 = 310, which sets the content height used by
		// pack.
		panel1.setBounds(4, 191, 276, 119);

		// ---- txtAb10txdepr ----
		txtAb10txdepr.setMaxValue(999.99);
		txtAb10txdepr.setMinValue(-999.99);
		txtAb10txdepr.setText("0");
		contentPane.add(txtAb10txdepr);
		txtAb10txdepr.setBounds(569, 136, 51, 21);

		// ---- lblAb10txipi2 ----
		lblAb10txipi2.setText("Taxa de depreciação");
		contentPane.add(lblAb10txipi2);
		lblAb10txipi2.setBounds(464, 143, 100, 14);

		// ---- label13 ----
		label13.setText("Legenda para impressão no documento fiscal");
		contentPane.add(label13);
		label13.setBounds(378, 168, 218, 14);

		// ---- txtAb10legenda ----
		txtAb10legenda.setMaxLength(2);
		contentPane.add(txtAb10legenda);
		txtAb10legenda.setBounds(599, 161, 21, txtAb10legenda.getPreferredSize().height);

		// ---- txtAb10codclasse ----
		txtAb10codclasse.setMaxLength(10);
		contentPane.add(txtAb10codclasse);
		txtAb10codclasse.setBounds(284, 111, 77, txtAb10codclasse.getPreferredSize().height);

		// ---- txtAb10codselo ----
		txtAb10codselo.setMaxLength(10);
		contentPane.add(txtAb10codselo);
		txtAb10codselo.setBounds(284, 136, 77, txtAb10codselo.getPreferredSize().height);

		// ---- label14 ----
		label14.setText("Classe de enquadramento");
		contentPane.add(label14);
		label14.setBounds(new Rectangle(new Point(149, 118), label14.getPreferredSize()));

		// ---- label15 ----
		label15.setText("Código do selo de controle");
		contentPane.add(label15);
		label15.setBounds(new Rectangle(new Point(149, 143), label15.getPreferredSize()));

		// ---- label16 ----
		label16.setText("Enquadramento legal do IPI");
		contentPane.add(label16);
		label16.setBounds(new Rectangle(new Point(149, 168), label16.getPreferredSize()));

		// ---- txtAb10codenqlegal ----
		txtAb10codenqlegal.setMaxLength(3);
		contentPane.add(txtAb10codenqlegal);
		txtAb10codenqlegal.setBounds(284, 161, 28, txtAb10codenqlegal.getPreferredSize().height);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "NVE - Nomenclatura de Valor Aduaneiro e Estatística", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ======== scrollPane1 ========
			{
				// The grid lives inside scrollPane1, so rows beyond the 99 pixel height scroll
				// instead of growing panel3.
				scrollPane1.setViewportView(sprAb101s);
			}
			panel3.add(scrollPane1);
			scrollPane1.setBounds(5, 14, 333, 99);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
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
		panel3.setBounds(279, 191, 343, 119);

		// ======== scrAb11ocorrencia ========
		{

			// ---- txtAb10nome ----
			txtAb10nome.setMaxLength(300);
			// The description is a wrapped text area inside its own scroll pane, capped at 300
			// characters.
			scrAb11ocorrencia.setViewportView(txtAb10nome);
		}
		contentPane.add(scrAb11ocorrencia);
		scrAb11ocorrencia.setBounds(57, 30, 562, 65);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// Bold fonts are applied after pack, so they do not change any bounds. These labels keep
		// their fixed widths, such as 96 for label1.
		label1.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f));
		label4.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f));
		label5.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label9.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label10.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label11.setFont(SwingConstants.FONTE_LABEL_BOLD);
		// Column names are the lookup keys used by setValueAt and getValorString, so renaming a
		// column means changing every string key in this class to match.
		sprAb101s.adicionaColuna(new ColunaString(6).setNome("Código").setLarguraTexto(5));
		sprAb101s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(39));
		// The hidden-purpose Instancia column stores the Ab101 object itself, letting comporObjeto
		// update the existing child instead of creating a new one for each row.
		sprAb101s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// configuraSpread comes after all three columns are added, so the grid is configured with
		// its full column list.
		sprAb101s.configuraSpread();
		setEntidadesObrigatorias(Aa65.class);
		// txtAb10codigo receives focus by default. The focus order follows the visual reading
		// order and ends in the grid.
		super.setComponenteFocoDefault(txtAb10codigo);
		super.setFocusOrder(txtAb10codigo, txtAb10nome, txtAb10unidcodigo, txtAb10unidnome, txtAb10fator, txtAb10codclasse, txtAb10codselo, txtAb10codenqlegal, txtAb10txipi, txtAb10txdepr,
				txtAb10legenda, sprAb101s);
	}

	/**
	 * Copies every Ab10 field into its widget, then rebuilds the grid from the child set. txtNivel
	 * is an inherited field that holds the record's nv value.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec etm) {
		// Valores do objeto
		final Ab10 ab10 = (Ab10) etm;
		txtAb10codigo.setValor(ab10.getAb10codigo());
		txtAb10nome.setValor(ab10.getAb10nome());
		txtAb10txipi.setValor(ab10.getAb10txipi());
		txtAb10txdepr.setValor(ab10.getAb10txdepr());
		txtAb10unidnome.setValor(ab10.getAb10unidnome());
		txtAb10unidcodigo.setValor(ab10.getAb10unidcodigo());
		txtAb10fator.setValor(ab10.getAb10fator());
		txtAb10legenda.setValor(ab10.getAb10legenda());

		txtAb10codclasse.setValor(ab10.getAb10codclasse());
		txtAb10codselo.setValor(ab10.getAb10codselo());
		txtAb10codenqlegal.setValor(ab10.getAb10codenqlegal());

		txtNivel.setValor(ab10.getAb10nv());
		// A non-null inactivation date shows as checked with the date formatted day/month/year in
		// the checkbox text. Otherwise the box returns to the plain "Inativar" label and
		// unchecked, so a record loaded after an inactive one does not keep the old text.
		if (ab10.getAb10di() != null) {
			chkAb10di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab10.getAb10di()));
			chkAb10di.setSelected(true);
		} else {
			chkAb10di.setText("Inativar");
			chkAb10di.setSelected(false);
		}

		// Spread
		final TreeSet<Ab101> ab101stree = new TreeSet<Ab101>(new Comparator<Ab101>() {
			// Ordena os ab101s pelo código
			@Override
			public int compare(Ab101 ab101a, Ab101 ab101b) {
				return ab101a.getAb101codigo().compareTo(ab101b.getAb101codigo());
			}
		});
		ab101stree.addAll(ab10.getAb101s());
		// Clearing first drops rows from any previously shown record before new ones are appended.
		sprAb101s.apagarSpread();
		// indice counts only rows actually added, so it stays equal to the new row's index even
		// when a null entry is skipped.
		int indice = 0;
		for (Ab101 ab101 : ab101stree) {
			if (ab101 == null) {
				continue;
			}
			sprAb101s.addRow();
			sprAb101s.setValueAt(ab101.getAb101codigo(), indice, "Código");
			sprAb101s.setValueAt(ab101.getAb101descr(), indice, "Descrição");
			sprAb101s.setValueAt(ab101, indice, "Instancia");
			indice++;
		}
	}

	/**
	 * Scans the grid once and fails on the first code already seen, pointing the error at that
	 * row's Código cell. For example, codes 001, 002, 001 throw at row 2. Blank codes count too:
	 * two rows whose code reads as null are reported as repeated, because a HashSet holds null as
	 * an ordinary element.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Valida o Spread
		final Set<String> idxMap = new HashSet<String>();
		for (int x = 0; x < sprAb101s.getRowCount(); x++) {
			String ab101codigo = sprAb101s.getValorString(x, "Código");
			if (idxMap.contains(ab101codigo)) {
				throw new ValidacaoSpreadException("Existem códigos repetidos.", sprAb101s, x, "Código");
			}
			idxMap.add(ab101codigo);
		}
	}

	/**
	 * Copies the widgets back into the entity, sets the central company from the entity's own
	 * centralizing-company name, stamps the last-change data, and replaces the child set with the
	 * grid contents.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec etm) throws ThreadCanceladaException {
		// Valores do objeto
		final Ab10 ab10 = (Ab10) etm;
		ab10.setAb10codigo(txtAb10codigo.getValorString());
		ab10.setAb10nome(txtAb10nome.getValorString());
		ab10.setAb10txipi(txtAb10txipi.getValorDecimal());
		ab10.setAb10txdepr(txtAb10txdepr.getValorDecimal());
		ab10.setAb10unidnome(txtAb10unidnome.getValorString());
		ab10.setAb10unidcodigo(txtAb10unidcodigo.getValorInteger());
		ab10.setAb10fator(txtAb10fator.getValorDecimal());
		ab10.setAb10legenda(txtAb10legenda.getValorString());
		ab10.setAb10codclasse(txtAb10codclasse.getValorString());
		ab10.setAb10codselo(txtAb10codselo.getValorString());
		ab10.setAb10codenqlegal(txtAb10codenqlegal.getValorString());
		ab10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab10.getNomeEmpCentralizadora()));

		// Status do cadastro
		ab10.setAb10du(super.getDataUsrUltimaAlteracao());
		ab10.setAb10nv(txtNivel.getValorInteger());
		// Inactivation rule: on insert ("i") or when unchecked, the date is cleared. When checked
		// and no date exists yet, the current date is set. When checked and a date already exists,
		// that original date is kept, so saving an inactive record again does not move its date.
		if (getOperacao().equals("i") || !chkAb10di.isSelected()) {
			ab10.setAb10di(null);
		} else if (ab10.getAb10di() == null) {
			ab10.setAb10di(new Date());
		}

		// Spread
		if (ab10.getAb101s() != null) {
			// Emptying the children before re-adding makes rows deleted from the grid disappear
			// from the entity. If the set is null it is left alone, and addToAb101s receives every
			// row.
			ab10.getAb101s().clear();
		}
		for (int x = 0; x < sprAb101s.getRowCount(); x++) {
			Ab101 ab101 = (Ab101) sprAb101s.getValueAt(x, "instancia");
			// Rows typed in by the user have no stored instance, so a new Ab101 is created for
			// them. Loaded rows reuse their object, so its identity carries over.
			if (ab101 == null) {
				ab101 = new Ab101();
			}
			ab101.setAb101codigo(sprAb101s.getValorString(x, "Código"));
			ab101.setAb101descr(sprAb101s.getValorString(x, "Descrição"));
			ab10.addToAb101s(ab101);
		}
	}

	/**
	 * The event is ignored. Only the current text of the code field matters, through
	 * getWhereValidacaoUniqueKey.
	 */
	private void txtAb10codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		final String codigo = (txtAb10codigo.getValorString() == null ? null : txtAb10codigo.getValorString().toUpperCase());
		return ParametrosWhere.createWhere("UPPER(ab10codigo) = :codigo " + RootDAO.getWherePadrao("AND", Ab10.class, getIdClientServer()), "codigo", codigo);
	}

	/**
	 * The getters below only return the widget fields created in initComponents. They hold no
	 * logic, and they return null if called before the constructor finishes.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldString getTxtAb10codenqlegal() {
		return txtAb10codenqlegal;
	}

	public TextFieldDecimal getTxtAb10fator() {
		return txtAb10fator;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldString getTxtAb10legenda() {
		return txtAb10legenda;
	}

	public TextFieldString getTxtAb10codclasse() {
		return txtAb10codclasse;
	}

	public TextFieldString getTxtAb10codselo() {
		return txtAb10codselo;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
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

	public Label getLabel4() {
		return label4;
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

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldDecimal getTxtAb10txdepr() {
		return txtAb10txdepr;
	}

	public Label getLblAb10txipi2() {
		return lblAb10txipi2;
	}

	public CheckBox getChkAb10di() {
		return chkAb10di;
	}

	public Label getLblAb10codigo() {
		return lblAb10codigo;
	}

	public Label getLblAb10nome() {
		return lblAb10nome;
	}

	public Label getLblAb10txipi() {
		return lblAb10txipi;
	}

	public Label getLblAb10unidcodigo() {
		return lblAb10unidcodigo;
	}

	public Label getLblAb10unidnome() {
		return lblAb10unidnome;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldString getTxtAb10codigo() {
		return txtAb10codigo;
	}

	public TextArea getTxtAb10nome() {
		return txtAb10nome;
	}

	public TextFieldDecimal getTxtAb10txipi() {
		return txtAb10txipi;
	}

	public TextFieldString getTxtAb10unidnome() {
		return txtAb10unidnome;
	}

	public TextFieldInteger getTxtAb10unidcodigo() {
		return txtAb10unidcodigo;
	}
}
