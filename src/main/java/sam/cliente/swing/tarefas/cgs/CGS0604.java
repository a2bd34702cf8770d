/*
 * Registration screen that edits a record with a code, a description, a group-in-document flag, a
 * level and an inactivation date, plus a grid of rows that each hold an MP flag, an item code, a
 * quantity and a price. The constructor builds the absolutely positioned form and the grid once.
 * The superclass then drives the cycle through operarTela, exibirObjeto to load a record into the
 * fields, validarRegistro to check them and comporObjeto to write them back. Grid items are picked
 * through a navigation control filtered by the row's MP flag, and validation and saving resolve
 * items through ab50Dao with M mapped to 0 and P to 1. Quantity and price totals are recomputed by
 * somaTotal after loading and on each key release in those grid cells.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab53;
import sam.vo.cgs.Ab531;

/**
 * CGS0604 utiliza o {@link Ab53}.<br>
 */
public class CGS0604 extends TelaCadastro {

	private Label lblAb53codigo;
	private TextFieldString txtAb53codigo;
	private Label lblAb53descr;
	private TextFieldString txtAb53descr;
	private ScrollPane scrAb531s;
	/**
	 * Grid of item rows whose cells are addressed by column name; the Instancia column carries the
	 * Ab531 object for the row, which comporObjeto reuses when present and replaces with a new one
	 * when empty.
	 */
	private Spread sprAb531s;
	/**
	 * Inactivation check box; its text shows the stored inactivation date when there is one, and
	 * comporObjeto keeps an existing date rather than replacing it.
	 */
	private CheckBox chkAb53di;
	/**
	 * Sums of the grid's Preço and Quantidade columns, written only by somaTotal and disabled by
	 * operarTela during insert and alter.
	 */
	private TextFieldDecimal txtTotalPreco;
	private TextFieldDecimal txtTotalQuantidade;
	private Label label1;
	private CheckBox chkAb53agrupar;
	/**
	 * Fills the Código, Descrição and Unid cells of a grid row from the item chosen through
	 * navigation; it is created in initComponents.
	 */
	private ControleDeNavegacao controleAb531item;

	/**
	 * Resolves item codes to items and tells whether a code is a group; validarRegistro and
	 * comporObjeto both depend on it.
	 */
	private Ab50DAO ab50Dao;

	/**
	 * Construtor
	 * 
	 * @param owner
	 */
	public CGS0604(Frame owner) {
		// The superclass receives a fresh Ab53 as the screen's entity; initComponents runs
		// afterwards because it relies on the content pane, menu and focus helpers of the
		// superclass.
		super(owner, new Ab53());
		setTitle("CGS0604 - Agrupamentos de Itens (Kit)");
		initComponents();
	}

	/**
	 * Inicializa Componentes.
	 */
	protected void initComponents() {

		lblAb53codigo = new Label();
		txtAb53codigo = new TextFieldString();
		lblAb53descr = new Label();
		txtAb53descr = new TextFieldString();
		scrAb531s = new ScrollPane();
		sprAb531s = new Spread();
		chkAb53di = new CheckBox();
		txtTotalPreco = new TextFieldDecimal();
		txtTotalQuantidade = new TextFieldDecimal();
		label1 = new Label();
		chkAb53agrupar = new CheckBox();

		Container contentPane = getContentPane();
		// Null layout: every component below is placed with fixed setBounds coordinates, so
		// nothing is repositioned by a layout manager.
		contentPane.setLayout(null);

		// lblAb53codigo //
		lblAb53codigo.setText("C\u00f3digo");
		contentPane.add(lblAb53codigo);
		lblAb53codigo.setBounds(9, 14, 33, 14);

		// txtAb53codigo //
		txtAb53codigo.setMaxLength(5);
		// Leaving the code field runs the unique-key check with the condition built by
		// getWhereValidacaoUniqueKey.
		txtAb53codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				txtAb53codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb53codigo);
		txtAb53codigo.setBounds(50, 7, 43, 21);

		// lblAb53descr //
		lblAb53descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblAb53descr);
		lblAb53descr.setBounds(115, 14, 46, 14);

		// txtAb53descr //
		txtAb53descr.setMaxLength(30);
		contentPane.add(txtAb53descr);
		txtAb53descr.setBounds(167, 7, 218, 21);

		// scrAb531s //
		scrAb531s.setBorder(new TitledBorder(null, "Agrupamentos de Itens - Itens", TitledBorder.LEADING, TitledBorder.TOP));
		scrAb531s.setViewportView(sprAb531s);
		contentPane.add(scrAb531s);
		scrAb531s.setBounds(7, 35, 622, 369);

		// chkAb53di //
		chkAb53di.setText("Inativar");
		chkAb53di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb53di.setCheckDeInativacao(true);
		contentPane.add(chkAb53di);
		chkAb53di.setBounds(441, 9, 185, 18);

		// txtTotalPreco //
		txtTotalPreco.setMaxCasasDecimais(6);
		contentPane.add(txtTotalPreco);
		txtTotalPreco.setBounds(503, 409, 124, txtTotalPreco.getPreferredSize().height);

		// txtTotalQuantidade //
		txtTotalQuantidade.setMaxCasasDecimais(6);
		contentPane.add(txtTotalQuantidade);
		txtTotalQuantidade.setBounds(374, 409, 124, txtTotalQuantidade.getPreferredSize().height);

		// label1 //
		label1.setText("Total");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(343, 416), label1.getPreferredSize()));

		// chkAb53agrupar //
		chkAb53agrupar.setText("Agrupar itens no documento");
		contentPane.add(chkAb53agrupar);
		chkAb53agrupar.setBounds(new Rectangle(new Point(9, 412), chkAb53agrupar.getPreferredSize()));

		// With a null layout, pack cannot size the window from a layout manager, so the preferred
		// size is taken from the farthest right and bottom edges of the placed components. For
		// example scrAb531s ends at 7+622=629, past txtTotalPreco at 503+124=627, so the width
		// becomes 629 plus the right inset.
		Dimension minimumSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
			minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
		}
		Insets insets = contentPane.getInsets();
		minimumSize.width += insets.right;
		minimumSize.height += insets.bottom;
		contentPane.setMinimumSize(minimumSize);
		contentPane.setPreferredSize(minimumSize);
		pack();
		setLocationRelativeTo(getOwner());

		ab50Dao = RootDAO.factory.getAb50DAO();

		// //-------------------------------------------------------
		// Configuracao da coluna de quantidades do spread sprAb531s.
		// //-------------------------------------------------------
		ColunaDecimal colunaQtde = new ColunaDecimal(6, true, new Decimal(0d), new Decimal(999999.999999));
		// Values in this column are bounded by 0 and 999999.999999, and every key release in its
		// editor recomputes both totals from all grid rows.
		colunaQtde.getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				Decimal teste = ((TextFieldDecimal) e.getComponent()).getValorDecimal();
				if (teste == null) {
					teste = new Decimal(0d);
				}
				somaTotal();
			};
		});

		// //-------------------------------------------------------
		// Configuracao da coluna de precos do spread sprAb531s.
		// //-------------------------------------------------------
		ColunaDecimal colunaPreco = new ColunaDecimal(6, true, new Decimal(0d), new Decimal(999999.999999));
		// Same range and same total recalculation as the quantity column, applied to the price
		// editor.
		colunaPreco.getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				Decimal teste = ((TextFieldDecimal) e.getComponent()).getValorDecimal();
				if (teste == null) {
					teste = new Decimal(0d);
				}
				somaTotal();
			};
		});

		// //-------------------------------------------------------
		// Configuracao da coluna MP do spread sprAb531s.
		// //-------------------------------------------------------
		ColunaComboBox colunaCbxMP = new ColunaComboBox(new Object[] { "M", "P" }, false, 1);
		((ComboBox) colunaCbxMP.getEditorComponent()).addItemListener(new ItemListener() {

			// Picking a different MP value clears the row's code, description and unit, because
			// items are looked up by MP and code together, so the previous item no longer matches
			// the row.
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Limpa o item da linha ao trocar MP.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// Only SELECTED events act; the DESELECTED event fired for the old value is
					// ignored, so each change clears the row once.
					sprAb531s.setValueAt(null, sprAb531s.getSelectedRow(), "Código");
					sprAb531s.setValueAt("", sprAb531s.getSelectedRow(), "Descrição");
					sprAb531s.setValueAt("", sprAb531s.getSelectedRow(), "Unid");
				}
			}
		});

		// //-------------------------------------------------------
		// Spread sprAb531s
		// //-------------------------------------------------------

		// Colunas usadas para guardar o registro no spread
		sprAb531s.adicionaColuna(colunaCbxMP.setNome("MP").setLarguraTexto(6));
		// Código is a navigation column so that controleAb531item can fill the row from a chosen
		// item.
		sprAb531s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));

		// Coluna que contem a descricao do item.
		ColunaString colunaDescricao = new ColunaString(30);
		// Description and unit are display-only; they are written by navigation, by exibirObjeto
		// or cleared by the MP listener.
		colunaDescricao.setNome("Descrição").setEditavel(false).setLarguraTexto(30);
		sprAb531s.adicionaColuna(colunaDescricao);

		// Coluna que contem a unidade UMU.
		ColunaString colunaUmu = new ColunaString(6);
		colunaUmu.setNome("Unid").setEditavel(false).setLarguraTexto(6);
		sprAb531s.adicionaColuna(colunaUmu);

		// Coluna que recebe a quantidade.
		sprAb531s.adicionaColuna(colunaQtde.setNome("Quantidade").setLarguraTexto(14));

		// Coluna que recebe o preco.
		sprAb531s.adicionaColuna(colunaPreco.setNome("Preço").setLarguraTexto(14));

		// Coluna que recebe a Instancia.
		sprAb531s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// configuraSpread runs after all columns are added; the names set here are the keys the
		// rest of the class uses to read and write cells.
		sprAb531s.configuraSpread();

		// //-------------------------------------------------------
		// Configuracao dos controleDeNavegacao.
		// //-------------------------------------------------------
		controleAb531item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {

			// Restricts navigation to items whose MP value matches the row (M as 0, anything else
			// as 1) and whose inactivation date is empty or later than now; the base query joins
			// Aa50 on ab50item and filters by company.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSelecionada) {
				// Nao são considerados somente os itens padrao. É possível
				// compor o agrupamento com um item não padrão.
				String where = "ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " + RootDAO.getWherePadrao("AND", Ab50.class, CGS0604.this.getIdClientServer());
				return ParametrosWhere.createWhere(where, new String[] { "mps", "data" }, new Object[] { sprAb531s.getValorString(linhaSelecionada, "MP").equals("M") ? 0 : 1, new Date() });
			}
		};
		// ab50codigo, aa50na and ab50umu of the chosen item fill Código, Descrição and Unid of the
		// selected row.
		controleAb531item.adicionaComponente(sprAb531s, "ab50codigo", "Código", true);
		controleAb531item.adicionaComponente(sprAb531s, "aa50na", "Descrição");
		controleAb531item.adicionaComponente(sprAb531s, "ab50umu", "Unid");

		// Habilita para a CGS0604 a opção de impressão do cadastro.
		super.getMenu().setMenuImprimirEnabled(true);
		
		// Adiciona txtAb53codigo como componente foco inicial.
		super.setComponenteFocoDefault(txtAb53codigo);

		// Configura ordem de navegacao por teclas (TAB).
		super.setFocusOrder(txtAb53codigo, txtAb53descr, sprAb531s, chkAb53agrupar, txtTotalQuantidade, txtTotalPreco, chkAb53di);

		// Enables the superclass's thread control display; comporObjeto reports progress through
		// setMensagem and stops when isCancelado is true.
		super.setExibeControleThread(true);
	}

	/**
	 * Operacoes da tela.
	 */
	@Override
	protected void operarTela() {
		// In insert ("i") and alter ("a") modes the total fields are disabled, since their values
		// come from the grid and comporObjeto never reads them.
		if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
			txtTotalPreco.setEnabled(false);
			txtTotalQuantidade.setEnabled(false);
		}
	}

	/**
	 * Exibe Objeto na Tela.
	 * 
	 * @param vo
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#exibirObjeto(EntidadeMultitec)
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		// Loads the record into the fields and rebuilds the grid from scratch; chkAb53agrupar is
		// checked only when the stored flag equals 1.
		Ab53 obj = (Ab53) vo;

		txtAb53codigo.setValor(obj.getAb53codigo());
		txtAb53descr.setValor(obj.getAb53descr());
		chkAb53agrupar.setSelected((obj.getAb53agrupar().equals(1)));

		// //------------------------------------------------------
		// Ordena os itens Ab531 pelo código do item.
		// //------------------------------------------------------
		Set<Ab531> ab531sOrd = new TreeSet<Ab531>(new Comparator<Ab531>() {
			// Orders rows by item code with its compareTo; rows whose codes compare equal count as
			// one element of the TreeSet.
			@Override
			public int compare(Ab531 o1, Ab531 o2) {
				return o1.getAb50().getAb50codigo().compareTo(o2.getAb50().getAb50codigo());
			}
		});
		ab531sOrd.addAll(obj.getAb531s());

		// The grid is emptied before rows are added, so row indexes start at 0 and line up with
		// linha.
		sprAb531s.apagarSpread();

		// linha counts only rows actually added, because null entries are skipped without
		// advancing it.
		int linha = 0;
		for (Ab531 ab531 : ab531sOrd) {
			if (ab531 == null) {
				continue;
			}

			sprAb531s.addRow();
			// MP shows M for mps 0 and P for any other value, matching validarRegistro and
			// comporObjeto, which map P to 1 and anything else to 0.
			sprAb531s.setValueAt(ab531.getAb50().getAb50mps().equals(0) ? "M" : "P", linha, "MP");
			sprAb531s.setValueAt(ab531.getAb531qtde(), linha, "Quantidade");
			sprAb531s.setValueAt(ab531.getAb531preco(), linha, "Preço");

			if (ab531.getAb50() != null) {
				sprAb531s.setValueAt(ab531.getAb50().getAb50codigo(), linha, "Código");
				sprAb531s.setValueAt(ab531.getAb50().getAa50().getAa50na(), linha, "Descrição");
				sprAb531s.setValueAt(ab531.getAb50().getAb50umu(), linha, "Unid");
			} else {
				sprAb531s.setValueAt(null, linha, "Código");
				sprAb531s.setValueAt("", linha, "Descrição");
				sprAb531s.setValueAt("", linha, "Unid");
			}
			sprAb531s.setValueAt(ab531, linha, "instancia");
			linha++;
		}

		txtNivel.setValor(obj.getAb53nv());

		// A stored inactivation date is shown as dd/MM/yyyy in the check box text and leaves the
		// box checked.
		if (obj.getAb53di() != null) {
			chkAb53di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(obj.getAb53di()));
			chkAb53di.setSelected(true);
		} else {
			chkAb53di.setText("Inativar");
			chkAb53di.setSelected(false);
		}
		// Totals are recomputed from the rows just loaded.
		somaTotal();
	}

	/**
	 * Faz validações semânticas e negociais de campos.
	 * 
	 * @throws ValidacaoCadastroException
	 *             - Exceção da interface gráfica.
	 * @throws ValidacaoSpreadException
	 *             - Exceção da interface gráfica.
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#validarRegistro()
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Checks run in order: the header code, then per row a present item, not a group, and not
		// repeated; the first failure focuses the offending field or cell and throws.
		if (txtAb53codigo.getValorString() == null) {
			txtAb53codigo.requestFocus();
			throw new ValidacaoCadastroException("Necessário informar o código do agrupamento.");
		}

		Set<String> itensInseridos = new HashSet<String>();
		for (int linha = 0; linha < sprAb531s.getRowCount(); linha++) {
			// P maps to 1 and any other MP value to 0.
			Integer mps = sprAb531s.getValorString(linha, "MP").equals("P") ? 1 : 0;
			String item = sprAb531s.getValorString(linha, "Código");

			if (item == null) {
				sprAb531s.editarCelula(linha, "Código");
				throw new ValidacaoSpreadException("Necessário informar o Item", sprAb531s, linha, "Código");
			}

			// A nonzero result from findGrupoByMpsAndCodigo rejects the row; this query runs for
			// each row before the repeat check.
			if (ab50Dao.findGrupoByMpsAndCodigo(mps, item) != 0) {
				sprAb531s.editarCelula(linha, "Código");
				throw new ValidacaoSpreadException("Item não pode ser grupo.", sprAb531s, linha, "Código");
			}

			// Verifica itens repetidos.
			if (itensInseridos.size() > 0 && itensInseridos.contains(item)) {
				sprAb531s.editarCelula(linha, "Código");
				String mensagem = (mps == 0 ? "O Material " : "O Produto ") + item + " foi informado mais que uma vez.";
				throw new ValidacaoSpreadException(mensagem, sprAb531s, linha, "Código");
			}
			itensInseridos.add(item);
		}
	}

	/**
	 * Compõe a instância do VO para salvar no banco de dados.
	 * 
	 * @param vo
	 *            Entidade a ser compoosta.
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaCadastro#comporObjeto(EntidadeMultitec)
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {
		// Writes the fields back into the entity; the child collection is cleared and rebuilt from
		// the grid in row order, reusing each row's stored Ab531 when there is one.
		Ab53 obj = (Ab53) vo;

		obj.setAb53codigo(txtAb53codigo.getValorString());
		obj.setAb53descr(txtAb53descr.getValorString());
		obj.setAb53agrupar(chkAb53agrupar.isSelected() ? 1 : 0);

		if (obj.getAb531s() != null) {
			obj.getAb531s().clear();
		}

		for (int linha = 0; linha < sprAb531s.getRowCount(); linha++) {
			// Cancellation is checked before each row, so a cancel stops between rows with the
			// child collection only partly rebuilt.
			if (super.isCancelado()) {
				throw new ThreadCanceladaException();
			}

			Ab531 ab531 = (Ab531) sprAb531s.getValueAt(linha, "Instancia");
			if (ab531 == null) {
				ab531 = new Ab531();
			}
			super.setMensagem("Salvando item " + sprAb531s.getValorString(linha, "Código"));

			ab531.setAb531qtde(sprAb531s.getValorDecimal(linha, "Quantidade"));
			ab531.setAb531preco(sprAb531s.getValorDecimal(linha, "Preço"));
			// An empty code leaves the row without an item; otherwise the item is fetched by MP (P
			// as 1, else 0) and code.
			ab531.setAb50(sprAb531s.getValorString(linha, "Código") == null ? null : ab50Dao.findByMpsAndCodigo(sprAb531s.getValorString(linha, "MP").equals("P") ? 1 : 0, sprAb531s.getValorString(linha, "Código")));

			obj.addToAb531s(ab531);
		}

		// Nome da Empresa Centralizadora.
		obj.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(obj.getNomeEmpCentralizadora()));

		// Coluna de data e hora da ultima alter. e id. do usr.
		obj.setAb53du(super.getDataUsrUltimaAlteracao());

		obj.setAb53nv(txtNivel.getValorInteger());

		// The inactivation date is cleared on insert or when the box is unchecked; when checked
		// and already dated, the original date is kept, and only a newly checked record gets the
		// current date.
		if (super.getOperacao().equals("i") || chkAb53di.isSelected() == false) {
			obj.setAb53di(null);
		} else if (obj.getAb53di() == null) {
			obj.setAb53di(new Date());
		}
	}

	/**
	 * Sums Quantidade and Preço over all rows, with prices added as entered and not multiplied by
	 * quantity. Example: quantities 2 and 3 with prices 10 and 5 give totals 5 and 15. Any failure
	 * is rethrown as a runtime exception with a fixed message.
	 */
	private void somaTotal() {
		try {
			Decimal soma = new Decimal(0d);
			Decimal soma2 = new Decimal(0d);

			for (int i = 0; i < sprAb531s.getRowCount(); i++) {
				soma = soma.sum(sprAb531s.getValorDecimal(i, "Quantidade"));
				soma2 = soma2.sum(sprAb531s.getValorDecimal(i, "Preço"));
			}
			txtTotalQuantidade.setValor(soma);
			txtTotalPreco.setValor(soma2);
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular a soma dos itens.", e);
		}
	}

	/**
	 * Runs the unique-key check each time the code field loses focus, using the condition from
	 * getWhereValidacaoUniqueKey.
	 */
	private void txtAb53codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());

	}

	/**
	 * Matches case-insensitively: both the stored code and the typed code are upper-cased, so abc
	 * and ABC conflict; a null field is sent as an empty string, and getWherePadrao adds the
	 * standard scope filter.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		String codigo = txtAb53codigo.getValorString() == null ? "" : txtAb53codigo.getValorString().toUpperCase();

		return ParametrosWhere.createWhere("upper(ab53codigo) = :codigo " + RootDAO.getWherePadrao("And", Ab53.class, getIdClientServer()), "codigo", codigo);
	}

	/**
	 * Abre a tela de listagem de Agrupamento de Itens.
	 * CGS0604L1 é chamada a partir da Barra de Menus da tela do cadastro.
	 */
	@Override
	protected void executaImprimir() {
		// The listing screen gets this screen as owner; any failure while opening it is shown
		// through TelaErro instead of propagating.
		try {
			new CGS0604L1(CGS0604.this).setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de Listagem de Agrupamento de Itens");
		}
	}
	
	/**
	 * Accessors expose the components assigned in initComponents, which the constructor runs.
	 */
	public CheckBox getChkAb53di() {
		return chkAb53di;
	}

	public ControleDeNavegacao getControleAb531item() {
		return controleAb531item;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblAb53codigo() {
		return lblAb53codigo;
	}

	public Label getLblAb53descr() {
		return lblAb53descr;
	}

	public ScrollPane getScrAb531s() {
		return scrAb531s;
	}

	public TextFieldDecimal getTxtTotalPreco() {
		return txtTotalPreco;
	}

	public TextFieldDecimal getTxtTotalQuantidade() {
		return txtTotalQuantidade;
	}

	public TextFieldString getTxtAb53codigo() {
		return txtAb53codigo;
	}

	public TextFieldString getTxtAb53descr() {
		return txtAb53descr;
	}

	public Spread getSprAb531s() {
		return sprAb531s;
	}

}
