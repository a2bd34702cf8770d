/*
 * Edits an Ab16 record on a cadastro screen: a header with code, description and document type
 * (Ab15), and a spread grid of Ab161 rows that link each document value to debit, credit and
 * history choices or to fixed accounts. initComponents builds the widgets and navigation controls,
 * and windowLoad fills the combo legends and the two name/number maps. exibirObjeto and
 * comporObjeto both read those maps, so windowLoad must run before either of them. exibirObjeto
 * copies an entity into the widgets, validarRegistro checks the header and every grid row, and
 * comporObjeto writes the widgets back into the entity. Leaving the type field rebuilds the "Campo
 * Valor" combo so it lists only the values that type enables.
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
import java.util.Comparator;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab161;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;

/**
 * The entity handed to the super constructor is a new Ab16, and this class overrides the
 * windowLoad, exibirObjeto, validarRegistro, comporObjeto and getWhereValidacaoUniqueKey hooks of
 * TelaCadastro.
 */
public class CGS0209 extends TelaCadastro {

	private ScrollPane scrAb182s;
	private Spread sprAb161s;
	private Label label1;
	private TextFieldString txtAb16codigo;
	private Label label2;
	private TextFieldString txtAb16descr;
	private Label label3;
	private TextFieldNavegacao nvgAb16doctipo;
	private Label lblAb15nome;

	/**
	 * Binds the type text field and the name label to Ab15 through ab15codigo and ab15nome, so
	 * typing a code shows its name.
	 */
	private ControleDeNavegacao controleAb16doctipo;
	/**
	 * The next three controls are bound to spread columns, not fields; each resolves the typed
	 * code of its column into an Ab21 or Ab23 per row.
	 */
	private ControleDeNavegacao controleAb161ctafixadeb;
	private ControleDeNavegacao controleAb161ctafixacred;
	private ControleDeNavegacao controleAb161hpfixo;

	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;

	/**
	 * Value number to display name, and its inverse below; both stay null until windowLoad fills
	 * them.
	 */
	private Map<Integer, String> mapNomeByCpo;
	private Map<String, Integer> mapCpoByNome;

	public CGS0209(Frame parent) {
		super(parent, new Ab16());
		setTitle("CGS0209 - Parâmetros Contábeis para Cálculo de Documentos");

		initComponents();
		// Runs after pack() and setLocationRelativeTo inside initComponents, so the window always
		// opens at 100,100 with size 865x768.
		this.setBounds(100, 100, 865, 768);
	}

	protected void initComponents() {
		scrAb182s = new ScrollPane();
		sprAb161s = new Spread();
		label1 = new Label();
		txtAb16codigo = new TextFieldString();
		label2 = new Label();
		txtAb16descr = new TextFieldString();
		label3 = new Label();
		nvgAb16doctipo = new TextFieldNavegacao();
		lblAb15nome = new Label();

		Container contentPane = getContentPane();
		// With a null layout, each component is placed by its own setBounds call.
		contentPane.setLayout(null);

		scrAb182s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
		sprAb161s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrAb182s.setViewportView(sprAb161s);

		contentPane.add(scrAb182s);
		scrAb182s.setBounds(1, 32, 848, 601);

		label1.setText("Código");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 12), label1.getPreferredSize()));

		txtAb16codigo.setMaxLength(5);
		txtAb16codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtAb16codigoFocusLost(e);
			}
		});

		contentPane.add(txtAb16codigo);
		txtAb16codigo.setBounds(42, 5, 42, txtAb16codigo.getPreferredSize().height);

		label2.setText("Descrição");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(96, 12), label2.getPreferredSize()));

		txtAb16descr.setMaxLength(50);
		contentPane.add(txtAb16descr);
		txtAb16descr.setBounds(145, 5, 357, txtAb16descr.getPreferredSize().height);

		label3.setText("Tipo");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(517, 12), label3.getPreferredSize()));

		nvgAb16doctipo.setMaxLength(5);
		nvgAb16doctipo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb16doctipoFocusLost(e);
			}
		});

		contentPane.add(nvgAb16doctipo);
		nvgAb16doctipo.setBounds(541, 6, 64, 20);

		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(608, 6, 240, 20);

		Dimension d = new Dimension();
		// The minimum and preferred size is the farthest right and bottom edge of any child plus
		// the right and bottom insets; for example the scroll pane ends at 1+848=849 wide and
		// 32+601=633 tall, and the name label at 608+240=848.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle r = contentPane.getComponent(i).getBounds();
			d.width = Math.max(r.x + r.width, d.width);
			d.height = Math.max(r.y + r.height, d.height);
		}
		Insets insets = contentPane.getInsets();
		d.width += insets.right;
		d.height += insets.bottom;
		contentPane.setMinimumSize(d);
		contentPane.setPreferredSize(d);
		pack();
		setLocationRelativeTo(getOwner());

		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();

		controleAb16doctipo = new ControleDeNavegacao(Ab15.class);
		controleAb16doctipo.adicionaComponente(nvgAb16doctipo, "ab15codigo");
		controleAb16doctipo.adicionaComponente(lblAb15nome, "ab15nome");

		// Designa os atributos para as colunas do Spread.

		sprAb161s.adicionaColuna(new ColunaComboBox().setNome("Campo Valor").setLarguraTexto(23));
		// The combo columns start empty: windowLoad adds the Débito, Crédito and Histórico
		// legends, and configurarComboValor fills "Campo Valor".
		sprAb161s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 2).setNome("Débito")
				.setLarguraTexto(19));
		// Sequence cells accept only integers from 0 to 999.
		sprAb161s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq D").setLarguraTexto(5));
		sprAb161s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 2).setNome("Crédito")
				.setLarguraTexto(19));
		sprAb161s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq C").setLarguraTexto(5));
		sprAb161s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Histórico")
				.setLarguraTexto(15));
		sprAb161s.adicionaColuna(new ColunaCheckBox(false).setNome("SLF").setLarguraTexto(5));
		sprAb161s
				.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Cta Fixa Déb").setLarguraTexto(12));
		sprAb161s.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Cta Fixa Créd").setLarguraTexto(12));
		sprAb161s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("HP Fixo").setLarguraTexto(8));
		// Holds the Ab161 a row was loaded from, so comporObjeto can update that object instead of
		// creating a new one.
		sprAb161s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Called after every column is added; the controls below look columns up by name, so they
		// must come after it.
		sprAb161s.configuraSpread();

		controleAb161ctafixadeb = new ControleDeNavegacao(Ab21.class);
		controleAb161ctafixadeb.adicionaComponente(sprAb161s, "ab21codigo", "Cta Fixa Déb", true);

		controleAb161ctafixacred = new ControleDeNavegacao(Ab21.class);
		controleAb161ctafixacred.adicionaComponente(sprAb161s, "ab21codigo", "Cta Fixa Créd", true);

		controleAb161hpfixo = new ControleDeNavegacao(Ab23.class);
		controleAb161hpfixo.adicionaComponente(sprAb161s, "ab23codigo", "HP Fixo", true);

		// The screen requires Ab15, the code field gets the first focus, and focus then moves
		// through description, type and grid.
		super.setEntidadesObrigatorias(Ab15.class);
		super.setComponenteFocoDefault(txtAb16codigo);
		super.setFocusOrder(txtAb16codigo, txtAb16descr, nvgAb16doctipo, sprAb161s);
		this.setExibeControleThread(true);
	}

	@Override
	protected void windowLoad() {
		aa131Dao = RootDAO.factory.getAa131DAO();

		((ColunaComboBox) sprAb161s.getColuna("Débito")).addItens(aa131Dao.findLegendaByNome("ab161deb"));
		((ColunaComboBox) sprAb161s.getColuna("Crédito")).addItens(aa131Dao.findLegendaByNome("ab161cred"));
		((ColunaComboBox) sprAb161s.getColuna("Histórico")).addItens(aa131Dao.findLegendaByNome("ab161hp"));

		// Both maps come from Ab01BO; exibirObjeto turns numbers into names and comporObjeto turns
		// names back into numbers.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		mapCpoByNome = ab01bo.comporCposValoresByNome();
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidadeObjeto) {
		Ab16 ab16 = (Ab16) entidadeObjeto;
		txtAb16codigo.setValor(ab16.getAb16codigo());
		txtAb16descr.setValor(ab16.getAb16descr());
		// A record without a type clears the navigation field and its name label.
		controleAb16doctipo.setObjetoIdTextFieldNavegacao(ab16.getAb15() == null ? null : ab16.getAb15().getAb15id());
		txtNivel.setValor(ab16.getAb16nv());

		sprAb161s.apagarSpread();
		// The combo is rebuilt for this record's type before rows are filled, so the names shown
		// are ones the combo offers.
		configurarComboValor(ab16.getAb15());

		sprAb161s.apagarSpread();

		// Rows are ordered by value number, then by id. For example, rows (5, id 9), (2, id 3) and
		// (5, id 4) are shown as 2/3, 5/4, 5/9.
		TreeSet<Ab161> treeSet = new TreeSet<Ab161>(new Comparator<Ab161>() {
			public int compare(Ab161 o1, Ab161 o2) {
				if (o1.getAb161campovlr().compareTo(o2.getAb161campovlr()) == 0)
					return o1.getAb161id().compareTo(o2.getAb161id());
				else
					return o1.getAb161campovlr().compareTo(o2.getAb161campovlr());
			}
		});
		treeSet.addAll(ab16.getAb161s());

		// linha is the spread row being filled and moves only when a row is added.
		int linha = 0;
		for (Ab161 ab161 : treeSet) {
			if (ab161 == null)
				continue;

			sprAb161s.addRow();

			sprAb161s.setValueAt(mapNomeByCpo.get(ab161.getAb161campovlr()), linha, "Campo Valor");
			sprAb161s.setValueAt(ab161.getAb161deb(), linha, "Débito");
			sprAb161s.setValueAt(ab161.getAb161debseq(), linha, "Seq D");
			sprAb161s.setValueAt(ab161.getAb161cred(), linha, "Crédito");
			sprAb161s.setValueAt(ab161.getAb161credseq(), linha, "Seq C");
			sprAb161s.setValueAt(ab161.getAb161hp(), linha, "Histórico");
			// SLF is stored as an integer, and only the value 1 ticks the box.
			sprAb161s.setValueAt((ab161.getAb161slf().intValue() == 1), linha, "SLF");

			// Each fixed account and fixed history is set by id on the current row, or cleared
			// when absent.
			controleAb161ctafixadeb.setObjetoIdSpread(ab161.getAb21ByAb161ctafixadeb() == null ? null : ab161
					.getAb21ByAb161ctafixadeb().getAb21id(), linha);
			controleAb161ctafixacred.setObjetoIdSpread(ab161.getAb21ByAb161ctafixacred() == null ? null : ab161
					.getAb21ByAb161ctafixacred().getAb21id(), linha);
			controleAb161hpfixo
					.setObjetoIdSpread(ab161.getAb23() == null ? null : ab161.getAb23().getAb23id(), linha);
			sprAb161s.setValueAt(ab161, linha, "instancia");

			linha++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// The document type is mandatory before any grid row is checked.
		if (controleAb16doctipo.getObjeto() == null)
			throw new ValidacaoCadastroException("Necessário informar o tipo de documento.", "ab16doctipo");

		// qtdSlf counts ticked SLF boxes across all rows, and more than one is rejected after the
		// loop.
		int qtdSlf = 0;
		for (int i = 0; i < sprAb161s.getRowCount(); i++) {
			Ab21 ab21Deb = (Ab21) controleAb161ctafixadeb.getObjetoInSpread(i);
			// A debit account whose code is shorter than 11 characters is rejected as a group
			// account; the credit check below follows the same rule.
			if (ab21Deb != null && ab21Deb.getAb21codigo().length() < 11) {
				throw new ValidacaoSpreadException("A conta contábil para débito não pode ser grupo.", sprAb161s, i,
						"Cta Fixa Déb");
			}
			// When the Débito combo holds 0, the row must name a fixed debit account; Crédito and
			// Histórico follow the same rule below.
			if (sprAb161s.getValorInteger(i, "Débito") == 0 && ab21Deb == null) {
				throw new ValidacaoSpreadException("Necessário informar a conta fixa para débito.", sprAb161s, i,
						"Cta Fixa Déb");
			}

			Ab21 ab21Cred = (Ab21) controleAb161ctafixacred.getObjetoInSpread(i);
			if (ab21Cred != null && ab21Cred.getAb21codigo().length() < 11) {
				throw new ValidacaoSpreadException("A conta contábil para crédito não pode ser grupo.", sprAb161s, i,
						"Cta Fixa Créd");
			}
			if (sprAb161s.getValorInteger(i, "Crédito") == 0 && ab21Cred == null) {
				throw new ValidacaoSpreadException("Necessário informar a conta fixa para crédito.", sprAb161s, i,
						"Cta Fixa Créd");
			}

			// The debit and credit accounts are compared by id, and the error is reported on the
			// debit cell.
			if (ab21Deb != null && ab21Cred != null && ab21Deb.getAb21id().equals(ab21Cred.getAb21id())) {
				throw new ValidacaoSpreadException("As contas fixas para débito e crédito não podem ser iguais.",
						sprAb161s, i, "Cta Fixa Déb");
			}

			if (sprAb161s.getValorInteger(i, "Histórico") == 0 && controleAb161hpfixo.getObjetoInSpread(i) == null) {
				throw new ValidacaoSpreadException("Necessário informar o histórico padrão fixo.", sprAb161s, i, "HP Fixo");
			}

			if (sprAb161s.getValorBoolean(i, "SLF")) {
				qtdSlf++;
			}
		}
		if (qtdSlf > 1)
			throw new ValidacaoCadastroException("Não pode haver mais que um valor para citação no SLF.");
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidadeObjeto) throws ThreadCanceladaException {
		Ab16 ab16 = (Ab16) entidadeObjeto;
		// The company comes from the system variables, resolved by the record's
		// centralising-company name.
		ab16.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab16.getNomeEmpCentralizadora()));

		ab16.setAb16codigo(txtAb16codigo.getValorString());
		ab16.setAb16descr(txtAb16descr.getValorString());
		ab16.setAb15((Ab15) controleAb16doctipo.getObjeto());
		ab16.setAb16du(getDataUsrUltimaAlteracao());
		ab16.setAb16nv(txtNivel.getValorInteger());

		// The children are cleared and every grid row is added back, so rows deleted from the grid
		// drop out of the record.
		if (ab16.getAb161s() != null)
			ab16.getAb161s().clear();

		for (int i = 0; i < sprAb161s.getRowCount(); i++) {
			// Checked once per row, so a cancelled thread stops with the record half composed.
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Compondo valor : " + sprAb161s.getValueAt(i, "Campo Valor"));
			Ab161 ab161 = (Ab161) sprAb161s.getValueAt(i, "instancia");
			if (ab161 == null) {
				ab161 = new Ab161();
			}
			// The shown name is turned back into its number; a name missing from the map gives
			// null.
			ab161.setAb161campovlr(mapCpoByNome.get(sprAb161s.getValueAt(i, "Campo Valor")));

			ab161.setAb161deb(sprAb161s.getValorInteger(i, "Débito"));
			ab161.setAb161debseq(sprAb161s.getValorInteger(i, "Seq D"));

			ab161.setAb161cred(sprAb161s.getValorInteger(i, "Crédito"));
			ab161.setAb161credseq(sprAb161s.getValorInteger(i, "Seq C"));

			ab161.setAb161hp(sprAb161s.getValorInteger(i, "Histórico"));
			ab161.setAb161slf(sprAb161s.getValorBoolean(i, "SLF") ? 1 : 0);

			// A fixed account is kept only when its combo is 0, the same case validarRegistro
			// requires, and is cleared otherwise so a stale link is not saved.
			if (sprAb161s.getValorInteger(i, "Débito").equals(0))
				ab161.setAb21ByAb161ctafixadeb((Ab21) controleAb161ctafixadeb.getObjetoInSpread(i));
			else
				ab161.setAb21ByAb161ctafixadeb(null);

			if (sprAb161s.getValorInteger(i, "Crédito").equals(0))
				ab161.setAb21ByAb161ctafixacred((Ab21) controleAb161ctafixacred.getObjetoInSpread(i));
			else
				ab161.setAb21ByAb161ctafixacred(null);

			if (sprAb161s.getValorInteger(i, "Histórico").equals(0))
				ab161.setAb23((Ab23) controleAb161hpfixo.getObjetoInSpread(i));
			else
				ab161.setAb23(null);

			ab16.addToAb161s(ab161);
		}
	}

	private void txtAb16codigoFocusLost(FocusEvent e) {
		// Leaving the code field checks the unique key built below.
		super.validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Both sides are upper-cased, so codes are compared without regard to case, and an empty
		// field passes null.
		String codigo = txtAb16codigo.getValorString() == null ? null : txtAb16codigo.getValorString().toUpperCase();
		// The company clause from RootDAO limits the check to the current client's records.
		return ParametrosWhere.createWhere("UPPER(ab16codigo) = :codigo "
				+ RootDAO.getWhereEmpresa("And", Ab16.class, getIdClientServer()), "codigo", codigo);
	}

	private void nvgAb16doctipoFocusLost(FocusEvent e) {
		try {
			// In insert mode ("i") with an empty grid, one row is added and its first cell is
			// opened for editing right after the combo is rebuilt.
			configurarComboValor((Ab15) controleAb16doctipo.getObjeto());
			if (super.getOperacao().equals("i") && sprAb161s.getRowCount() == 0) {
				sprAb161s.addRow();
				sprAb161s.editarCelula(0, 0);
			}
		}
		catch (Exception ex) {
			// Any failure is shown through TelaErro and not rethrown, so focus handling goes on.
			TelaErro.trataErro(ex, "Erro ao configurar campos de valores.");
		}
	}

	private void configurarComboValor(Ab15 ab15) {
		try {
			((ColunaComboBox) sprAb161s.getColuna("Campo Valor")).removeAllItens();
			if (ab15 == null)
				((ColunaComboBox) sprAb161s.getColuna("Campo Valor")).addItem("");

			// Value numbers 0 to 129 are scanned, and a name is added only when the type enables
			// that number and the map has a name. For example, if ab15.getValor(7) is 1 and map
			// entry 7 exists, that name is listed.
			for (int i = 0; i < 130; i++) {
				if (verificaValorDocumento(i, ab15)) {
					String nome = mapNomeByCpo.get(i);
					if (nome != null)
						((ColunaComboBox) sprAb161s.getColuna("Campo Valor")).addItem(nome);
				}
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao configurar as combos de valores do documento.");
		}
	}

	/**
	 * Returns true only when the type's flag for that number is 1; a null type gives false.
	 */
	private boolean verificaValorDocumento(Integer numVlr, Ab15 ab15) {
		if (ab15 == null)
			return false;
		if (ab15.getValor(numVlr).intValue() == 1)
			return true;
		return false;
	}

	/**
	 * The accessors below return the fields set in initComponents and windowLoad, under the names
	 * shown.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public ControleDeNavegacao getControleAb16ctafixacred() {
		return controleAb161ctafixacred;
	}

	public ControleDeNavegacao getControleAb16ctafixadeb() {
		return controleAb161ctafixadeb;
	}

	public ControleDeNavegacao getControleAb16doctipo() {
		return controleAb16doctipo;
	}

	public ControleDeNavegacao getControleAb16hpfixo() {
		return controleAb161hpfixo;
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

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}

	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	public TextFieldNavegacao getNvgAb16doctipo() {
		return nvgAb16doctipo;
	}

	public ScrollPane getScrAb182s() {
		return scrAb182s;
	}

	public Spread getSprAb16s() {
		return sprAb161s;
	}

	public TextFieldString getTxtAb16codigo() {
		return txtAb16codigo;
	}

	public TextFieldString getTxtAb16descr() {
		return txtAb16descr;
	}

}
