/*
 * Builds a form that links each field defined by a chosen layout to a named "value field" and
 * saves the links as Ab061 rows under an Ab06 record. windowLoad fills the layout combo and two
 * maps between value-field numbers and names; those maps must exist before display or compose.
 * exibirValores rebuilds the grid rows from Ab06.getValores for a layout and records each row's
 * index in mapParametros. exibirObjeto then places saved Ab061 rows by that index, and
 * comporObjeto rebuilds the child list from every grid row. In insert mode, leaving the layout
 * combo reloads the rows for the chosen layout.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab061DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab06;
import sam.vo.cgs.Ab061;
import sam.vo.cgs.ValoresAlinhamento;

public class CGS0203 extends TelaCadastro {
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprAb061s;
	private Label label1;
	private ComboBox cmbAb06layout;
	/**
	 * Maps each layout value key to its grid row index. exibirObjeto looks rows up as registro +
	 * "-" + campo, so only keys of that form are matched.
	 */
	private Map<String, Integer> mapParametros;
	/**
	 * Value-field number to display name; mapCpoByNome holds the reverse lookup used when saving.
	 */
	private Map<Integer, String> mapNomeByCpo;
	private Map<String, Integer> mapCpoByNome;
	private Aa131DAO aa131Dao;
	private Ab061DAO ab061Dao;
	private Ab01BO ab01bo;

	public CGS0203(Frame parent) {
		super(parent, new Ab06());
		this.setTitle("CGS0203 - Alinhamento de Valores");
		this.initComponents();
	}


	protected void initComponents() {
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAb061s = new Spread();
		label1 = new Label();
		cmbAb06layout = new ComboBox();

		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		{
			panel1.setBorder(new TitledBorder(null, "Par\u00e2metros", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			{
				scrollPane1.setViewportView(sprAb061s);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(6, 40, 996, 590);

			label1.setText("Layout");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(9, 24), label1.getPreferredSize()));

			cmbAb06layout.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					cmbAb06layoutFocusLost(e);
				}
			});
			panel1.add(cmbAb06layout);
			cmbAb06layout.setBounds(49, 15, 380, cmbAb06layout.getPreferredSize().height);

			{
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
		panel1.setBounds(2, 1, 1008, 635);

		{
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
		this.setLocationRelativeTo(this.getOwner());

		aa131Dao = RootDAO.factory.getAa131DAO();
		ab061Dao = RootDAO.factory.getAb061DAO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();

		// Only "Campo Valor" is editable. The hidden-purpose "Instancia" column carries the Ab061
		// entity of each row, so a save updates existing children instead of always creating new
		// ones.
		sprAb061s.adicionaColuna(new ColunaString().setNome("Registro").setLarguraTexto(12).setEditavel(false));
		sprAb061s.adicionaColuna(new ColunaString().setNome("Campo").setLarguraTexto(30).setEditavel(false));
		sprAb061s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(80).setEditavel(false));
		sprAb061s.adicionaColuna(new ColunaComboBox().setNome("Campo Valor").setLarguraTexto(25));

		sprAb061s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows come only from the layout definition, so the user may neither add nor delete them.
		sprAb061s.setPermiteExclusao(false);
		sprAb061s.setPermiteInclusao(false);
		sprAb061s.configuraSpread();

		getMenu().setMenuImprimirEnabled(false);
		// The level field is hidden, but exibirObjeto and comporObjeto still read and write it.
		txtNivel.setVisible(false);

		super.setComponenteFocoDefault(cmbAb06layout);
		super.setFocusOrder(cmbAb06layout, sprAb061s);
	}

	@Override
	protected void windowLoad() {
		cmbAb06layout.addItens(aa131Dao.findLegendaByNome("ab06layout"));

		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		mapCpoByNome = ab01bo.comporCposValoresByNome();

		((ColunaComboBox) sprAb061s.getColuna("Campo Valor")).addItem("");
		for (int i = 0; i < 130; i++) {
			String nome = mapNomeByCpo.get(i);
			if (nome != null)
				((ColunaComboBox) sprAb061s.getColuna("Campo Valor")).addItem(nome);
		}
	}

	@Override
	protected void operarTela() {
		// The layout can be chosen only while inserting; afterwards it stays fixed, and so does
		// the set of rows.
		cmbAb06layout.setHabilitado(getOperacao().equalsIgnoreCase("i"));

		if (getOperacao().equalsIgnoreCase("i")) {
			sprAb061s.apagarSpread();
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec etm) {
		Ab06 ab06 = (Ab06) etm;

		cmbAb06layout.setSelectedByStartText(ab06.getAb06layout(), 2);
		txtNivel.setValor(ab06.getAb06nv());

		// The rows must be rebuilt for this record's layout first, so that mapParametros gives
		// positions for the saved rows below.
		exibirValores(ab06.getAb06layout());

		// Saved rows whose register-field key is not in the current layout have no position and
		// are skipped.
		for (Ab061 ab061 : (List<Ab061>) (List) ab061Dao.findByAlinhamento(ab06.getAb06id())) {
			Integer posicao = mapParametros.get(ab061.getAb061reg() + "-" + ab061.getAb061campo());

			if (posicao != null) {
				sprAb061s.setValueAt(mapNomeByCpo.get(ab061.getAb061numvlr()), posicao, "Campo Valor");
				sprAb061s.setValueAt(ab061, posicao, "Instancia");
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec etm) throws ThreadCanceladaException {
		Ab06 ab06 = (Ab06) etm;

		ab06.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(ab06.getNomeEmpCentralizadora()));
		ab06.setAb06layout(cmbAb06layout.getStartNumber(2));
		ab06.setAb06du(super.getDataUsrUltimaAlteracao());
		ab06.setAb06nv(txtNivel.getValorInteger());

		// Passing the collection to its own removeAll empties it, so the loop below can refill it
		// with exactly one child per grid row.
		if (ab06.getAb061s() != null) {
			ab06.getAb061s().removeAll(ab06.getAb061s());
		}

		// Cancellation is checked twice per row, and either check aborts the compose with
		// ThreadCanceladaException.
		for (int i = 0; i < sprAb061s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();

			Ab061 ab061 = (Ab061) sprAb061s.getValueAt(i, "Instancia");

			if (ab061 == null)
				ab061 = new Ab061();

			if (super.isCancelado())
				throw new ThreadCanceladaException();

			ab061.setAb061reg(sprAb061s.getValorString(i, "Registro"));
			ab061.setAb061campo(sprAb061s.getValorString(i, "Campo"));
			// A cell that reads as null is stored as number 130, which lies outside the 0 to 129
			// range offered in the combo. Any other name is converted back through mapCpoByNome.
			ab061.setAb061numvlr(sprAb061s.getValorString(i, "Campo Valor") == null ? 130 : mapCpoByNome.get(sprAb061s.getValorString(i, "Campo Valor")));

			ab06.addToAb061s(ab061);
		}
	}

	/**
	 * In insert mode, this rebuild discards any value fields already picked in the grid before the
	 * uniqueness check on the layout runs.
	 */
	private void cmbAb06layoutFocusLost(FocusEvent e) {
		if (super.getOperacao().equalsIgnoreCase("i"))
			exibirValores(cmbAb06layout.getStartNumber(2));

		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		return ParametrosWhere.createWhere("ab06layout = :layout " + RootDAO.getWherePadrao("And", Ab06.class, this.getIdClientServer()), "layout", cmbAb06layout.getStartNumber(2));
	}

	/**
	 * Clears the grid and mapParametros, then adds one row per layout key. Because TreeSet sorts
	 * String keys in natural order, a key starting with "10" comes before one starting with "9".
	 */
	private void exibirValores(Integer layout) {
		sprAb061s.apagarSpread();
		mapParametros = new HashMap<String, Integer>();
		// Despite its name, this counter is the row index; it is incremented after each put, so
		// the first key maps to row 0.
		int coluna = 0;
		Map<String, ValoresAlinhamento> mapValores = Ab06.getValores(layout);
		TreeSet<String> LStringSet = new TreeSet<>();
		LStringSet.addAll(mapValores.keySet());
		for (String valor : LStringSet) {
			ValoresAlinhamento valAlinhamento = mapValores.get(valor);
			sprAb061s.addRow();
			sprAb061s.setValueAt(valAlinhamento.getRegistro(), coluna, "Registro");
			sprAb061s.setValueAt(valAlinhamento.getCampo(), coluna, "Campo");
			sprAb061s.setValueAt(valAlinhamento.getDescricao(), coluna, "Descrição");

			mapParametros.put(valor, coluna++);
		}
	}

	public Label getLabel1() {
		return label1;
	}

	public ComboBox getCmbAb06layout() {
		return cmbAb06layout;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Both accessors return the same grid; they differ only in letter case.
	 */
	public Spread getSprAb06s() {
		return sprAb061s;
	}

	public Spread getsprAb06s() {
		return sprAb061s;
	}

	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}
}
