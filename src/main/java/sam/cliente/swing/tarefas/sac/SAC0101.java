/*
 * Edits one Ca01 record: a code, a description, a type chosen by two radio buttons, and an ordered
 * list of Ca011 instruction rows shown in a grid. The inherited cadastro screen drives the cycle:
 * exibirObjeto fills the widgets from an entity, and comporObjeto writes them back, rebuilding the
 * child list from the grid rows. Leaving the code field runs a case-insensitive uniqueness check
 * within the company. The print action opens the SAC0101L1 report dialog, owned by this window.
 * Layout is absolute, so initComponents gives every component fixed bounds.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sac.Ca01;
import sam.vo.sac.Ca011;

/**
 * Cadastro para tabela CA01
 *
 * @see EntidadeMultitec
 * @see Ca01
 */
public class SAC0101 extends TelaCadastro {
	private Label lblCa01codigo;
	private TextFieldString txtCa01codigo;
	private Label lblCa01descr;
	private TextFieldString txtCa01descr;
	private ScrollPane scrCa011s;
	private Spread sprCa011s;

	private RadioButton rdoCa01tipo0;
	private RadioButton rdoCa01tipo1;

/**
 * Construtor da classe.
 * Construtor padrão
 *
 * @param owner janela proprietária da instância
 */
	public SAC0101(Frame owner) {
		// A fresh Ca01 is handed to the superclass as the entity this screen edits; initComponents
		// runs afterwards, so no widget exists during the super call.
		super(owner, new Ca01());
		setTitle("SAC0101 - Reclama\u00e7\u00f5es e Provid\u00eancias");
		initComponents();
	}

	/**
	 * Inicializa os componentes.
	 * Este método é chamado automaticamente pelo construtor
	 */
	protected void initComponents() {
		lblCa01codigo = new Label();
		txtCa01codigo = new TextFieldString();
		lblCa01descr = new Label();
		txtCa01descr = new TextFieldString();
		scrCa011s = new ScrollPane();
		sprCa011s = new Spread();
		rdoCa01tipo0 = new RadioButton();
		rdoCa01tipo1 = new RadioButton();

		Container c = getContentPane();

		// With a null layout, each component keeps the bounds set right after it is added, and the
		// panel size below must be derived by hand.
		c.setLayout(null);
		lblCa01codigo.setText("C\u00f3digo");
		c.add(lblCa01codigo);
		lblCa01codigo.setBounds(2, 7, 33, 14);
		txtCa01codigo.setMaxLength(5);
		// The check runs on every focus loss, whatever the field holds; getWhereValidacaoUniqueKey
		// handles a null code.
		txtCa01codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent event) {
				txtCa01codigoFocusLost();
			}
		});
		c.add(txtCa01codigo);
		txtCa01codigo.setBounds(50, 0, 43, 21);
		lblCa01descr.setText("Descri\u00e7\u00e3o");
		c.add(lblCa01descr);
		lblCa01descr.setBounds(2, 33, 46, 14);
		txtCa01descr.setMaxLength(100);
		c.add(txtCa01descr);
		txtCa01descr.setBounds(50, 26, 708, 21);
		scrCa011s.setBorder(new TitledBorder(null,
				"Instru\u00e7\u00f5es", TitledBorder.LEADING,
				TitledBorder.TOP));
		scrCa011s.setViewportView(sprCa011s);
		c.add(scrCa011s);
		scrCa011s.setBounds(0, 56, 760, 331);
		
		rdoCa01tipo0.setText("Reclama\u00e7\u00e3o");
		// Reclamação starts selected, so a new record defaults to type 0 unless Providência is
		// chosen.
		rdoCa01tipo0.setSelectDefault(true);
		rdoCa01tipo0.setSelected(true);
		c.add(rdoCa01tipo0);
		rdoCa01tipo0.setBounds(106, 0, rdoCa01tipo0.getPreferredSize().width, 21);

		rdoCa01tipo1.setText("Provid\u00eancia");
		c.add(rdoCa01tipo1);
		rdoCa01tipo1.setBounds(191, 0, rdoCa01tipo1.getPreferredSize().width, 21);

		// Tamanho mínimo/preferido do painel a partir dos limites dos componentes
		Dimension d = new Dimension();
		// Takes the farthest right and bottom edges of all children. The description field ends at
		// 50 + 708 = 758 and the grid at 0 + 760 = 760, so the width is 760; the grid's bottom, 56
		// + 331 = 387, sets the height. The right and bottom insets are then added.
		for (int i = 0; i < c.getComponentCount(); i++) {
			Rectangle r = c.getComponent(i).getBounds();
			d.width = Math.max(r.x + r.width, d.width);
			d.height = Math.max(r.y + r.height, d.height);
		}
		Insets ins = c.getInsets();
		d.width += ins.right;
		d.height += ins.bottom;
		c.setMinimumSize(d);
		c.setPreferredSize(d);

		// pack() sizes the window from the preferred size set just above.
		pack();
		setLocationRelativeTo(this.getOwner());

		// Grouping makes the two type buttons mutually exclusive.
		ButtonGroup grupoTipo = new ButtonGroup();
		grupoTipo.add(rdoCa01tipo0);
		grupoTipo.add(rdoCa01tipo1);

		sprCa011s
			.adicionaColuna(new ColunaAutoNumerada().setNome("Ordem").setLarguraTexto(5));

		sprCa011s
				.adicionaColuna(new ColunaString(100).setNome("Descri\u00e7\u00e3o").setLarguraTexto(100));

		sprCa011s
				.adicionaColuna(new ColunaString(100).setNome("Orienta\u00e7\u00f5es gerais").setLarguraTexto(30));

		sprCa011s
			.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

		// Sorting is off so that a row's position in the grid stays the order comporObjeto writes
		// into ca011ordem.
		sprCa011s.setPermiteOrdenacao(false);
		sprCa011s.configuraSpread();

		super.getMenu().setMenuImprimirEnabled(true);
		super.setComponenteFocoDefault(txtCa01codigo);
		super.setFocusOrder(txtCa01codigo, rdoCa01tipo0, rdoCa01tipo1, txtCa01descr, sprCa011s);
		super.setExibeControleThread(true);
	} //end initComponents

	protected void exibirObjeto(EntidadeMultitec entidade) {
		Ca01 ent = (Ca01) entidade;
		this.txtCa01codigo.setValor(ent.getCa01codigo());
		this.txtCa01descr.setValor(ent.getCa01descr());
		this.rdoCa01tipo0.setSelected(ent.getCa01tipo().equals(0));
		this.rdoCa01tipo1.setSelected(ent.getCa01tipo().equals(1));
		this.txtNivel.setValor(ent.getCa01nv());

		this.sprCa011s.apagarSpread();

		int i = 0;

		// Children are shown sorted by ca011ordem; the TreeSet keeps only one item per ordem
		// value, so two items with the same ordem appear as a single row.
		TreeSet<Ca011> colOrdenada = new TreeSet<>(new Comparator<Ca011>() {
			@Override
			public int compare(Ca011 first, Ca011 second) {
				return first.getCa011ordem().compareTo(second.getCa011ordem());
			}
		});
		colOrdenada.addAll(ent.getCa011s());

		// i tracks the row just added, so each value lands on that new row; the Ca011 itself goes
		// into the instance column for reuse when saving.
		for (Ca011 item : colOrdenada) {
			this.sprCa011s.addRow();
			this.sprCa011s.setValueAt(item.getCa011descr(), i, "Descri\u00e7\u00e3o");
			this.sprCa011s.setValueAt(item.getCa011orientacao(), i, "Orienta\u00e7\u00f5es gerais");
			this.sprCa011s.setValueAt(item, i, "instancia");
			i++;
		}
	}

	protected void comporObjeto(EntidadeMultitec entidade)
		throws ThreadCanceladaException {
		Ca01 ent = (Ca01) entidade;
		ent.setCa01codigo(this.txtCa01codigo.getValorString());
		ent.setCa01descr(this.txtCa01descr.getValorString());
		// Any state other than Providência selected stores type 0.
		ent.setCa01tipo(this.rdoCa01tipo1.isSelected() ? 1 : 0);
		// The company is resolved from the entity's centralizing-company name through the system
		// variables.
		ent.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(
				ent.getNomeEmpCentralizadora()));
		ent.setCa01du(super.getDataUsrUltimaAlteracao());
		ent.setCa01nv(this.txtNivel.getValorInteger());

		// The child list is emptied and refilled from the grid, so rows deleted in the grid drop
		// out of the entity; a null list is skipped, and addToCa011s receives the first item.
		if (ent.getCa011s() != null) {
			ent.getCa011s().clear();
		}

		for (int i = 0; i < this.sprCa011s.getRowCount(); i++) {
			// Checked once per row, so saving a long grid can stop part-way with
			// ThreadCanceladaException.
			if (super.isCancelado())
				throw new ThreadCanceladaException();

			// Rows loaded by exibirObjeto carry their Ca011 in the instance column and are updated
			// in place; rows typed by the user have none and get a new Ca011.
			Ca011 item = (Ca011) this.sprCa011s.getValueAt(i, "Instancia");
			if (item == null) {
				item = new Ca011();
			}

			// Order is renumbered from the row position, starting at 1: the third row always saves
			// ca011ordem 3, whatever it held before.
			item.setCa011ordem(i + 1);
			item.setCa011descr(this.sprCa011s.getValorString(i, "Descri\u00e7\u00e3o"));
			item.setCa011orientacao(this.sprCa011s.getValorString(i, "Orienta\u00e7\u00f5es gerais"));
			ent.addToCa011s(item);
		}
	}

	private void txtCa01codigoFocusLost() {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	/**
	 * Matches on UPPER(ca01codigo), so uniqueness is checked without regard to case on the stored
	 * side. The bound value is the typed text upper-cased, and the company filter is appended by
	 * RootDAO.getWhereEmpresa.
	 */
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// inclusao da variavel codigo da empresa no where
		String where =
				"UPPER(ca01codigo) = :codigo " +
						RootDAO.getWhereEmpresa("And", Ca01.class,
								this.getIdClientServer());

		// A null code is bound as null instead of calling toUpperCase on it; otherwise "ab12" is
		// bound as "AB12".
		ParametrosWhere parametros = ParametrosWhere.createWhere(where,
				"codigo", this.txtCa01codigo.getValorString() == null ? null : this.txtCa01codigo.getValorString().toUpperCase());
		return parametros;
	}

	protected void executaImprimir() {
		// The report dialog receives this window as its owner, and its own initComponents centers
		// it on that owner.
		SAC0101L1 tela = new SAC0101L1(this);
		tela.setVisible(true);
	}

	/**
	 * The accessors return the component instances built in initComponents.
	 */
	public TextFieldString getTxtCa01codigo() {
		return txtCa01codigo;
	}

	public TextFieldString getTxtCa01descr() {
		return txtCa01descr;
	}

	public Spread getSprCa011s() {
		return sprCa011s;
	}

	public Label getLblCa01codigo() {
		return lblCa01codigo;
	}

	public Label getLblCa01descr() {
		return lblCa01descr;
	}

	public ScrollPane getScrCa011s() {
		return scrCa011s;
	}

	public RadioButton getRdoCa01tipo0() {
		return rdoCa01tipo0;
	}

	public RadioButton getRdoCa01tipo1() {
		return rdoCa01tipo1;
	}
}
