/*
 * Shows a modal picker where the user chooses document headers, views their items and builds a
 * list of items to be considered, then returns that choice to the caller through getters.
 * isDevolucao selects the data source. In return mode, documents and items come from the Ea011
 * objects passed in, grouped by header. In the other mode, documents and items are queried by id
 * through the two DAOs. isTarefaValida loads three position parameters that windowLoad and the
 * click handler use to pick quantity, unit and total values. Clicking documents fills the middle
 * grid, the add button appends to the bottom grid, and Ok turns the bottom grid into the result
 * lists.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * Consulta Documentos/Itens para seleção dos itens desejados.
 */
public class SRF0201P7 extends TelaProcesso {

	/**
	 * Construtor.
	 */
	public SRF0201P7(Dialog dialog, boolean isDevolucao, List<Ea011> ea011sOriginal, List<Long> ea01idsOriginal) {
		super(dialog);
		super.setTitle("SRF0201P7 - Selecionar Itens desejados");
		// Only one of the two inputs is read, depending on this flag: ea011sOriginal in return
		// mode, ea01idsOriginal otherwise.
		this.isDevolucao = isDevolucao;
		this.ea011sOriginal = ea011sOriginal;
		this.ea01idsOriginal = ea01idsOriginal;
		initComponents();
		// Being modal, showing the dialog blocks until btnOk hides it, after which the caller can
		// read the ea011sNova, ea011idsNova and ea01idsNova getters.
		setModal(true);
		setResizable(false);
	}

	/**
	 * Inicializa componentes.
	 */
	protected void initComponents() {
		scrItens = new ScrollPane();
		sprItens = new Spread();
		btnOk = new Button();
		scrDocs = new ScrollPane();
		sprDocs = new Spread();
		label8 = new Label();
		label6 = new Label();
		btnAdicionarItensSeremConsiderados = new Button();
		btnLimpar = new Button();
		scrItensConsiderados = new ScrollPane();
		sprItensConsiderados = new Spread();

		Container contentPane = getContentPane();
		// With a null layout every component is placed by setBounds, so the window size has to be
		// computed by hand in the loop further down.
		contentPane.setLayout(null);

		// scrItens
		scrItens.setBorder(new TitledBorder("Iten(s) do(s) Documento(s) selecionado(s)"));
		scrItens.setViewportView(sprItens);
		contentPane.add(scrItens);
		scrItens.setBounds(5, 140, 965, 203);

		// btnOk
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(787, 574, 181, 26);

		// scrDocs
		scrDocs.setBorder(new TitledBorder("Documentos"));
		sprDocs.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				sprDocsMouseClicked(e);
			}
		});
		scrDocs.setViewportView(sprDocs);
		contentPane.add(scrDocs);
		scrDocs.setBounds(5, 1, 965, 126);

		// label8
		label8.setText("Selecione o(s) documento(s) desejado(s) para visualizar os itens.");
		contentPane.add(label8);
		label8.setBounds(10, 126, 312, 14);

		// label6
		label6.setText("Selecione somente o(s) documento(s) para considerar todos os itens ou selecione somente os itens desejados");
		contentPane.add(label6);
		label6.setBounds(10, 342, 566, 14);

		// btnAdicionarItensSeremConsiderados
		btnAdicionarItensSeremConsiderados.setText("Adicionar a Itens a serem Considerados");
		btnAdicionarItensSeremConsiderados.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAdicionarItensSeremConsideradosActionPerformed(e);
			}
		});
		contentPane.add(btnAdicionarItensSeremConsiderados);
		btnAdicionarItensSeremConsiderados.setBounds(622, 345, 225, 26);

		// btnLimpar
		btnLimpar.setText("Limpar");
		btnLimpar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnLimparActionPerformed(e);
			}
		});
		contentPane.add(btnLimpar);
		btnLimpar.setBounds(855, 345, 113, 26);

		// scrItensConsiderados
		scrItensConsiderados.setBorder(new TitledBorder("Itens Considerados"));
		scrItensConsiderados.setViewportView(sprItensConsiderados);
		contentPane.add(scrItensConsiderados);
		scrItensConsiderados.setBounds(5, 367, 965, 204);

		// The preferred size is the farthest right and bottom edge of any component. The scroll
		// panes reach 5 + 965 = 970 wide, and btnOk reaches 574 + 26 = 600 high, so the content is
		// 970 by 600 before insets.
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
		// pack sizes the dialog from the preferred size set just above, so that size must be
		// computed before this call.
		pack();
		setLocationRelativeTo(getOwner());

		// These DAOs are only used in the non-return path, by windowLoad and the document click
		// handler.
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();

		// Columns are read and written by name elsewhere, so the index comments are only a guide.
		// In return mode the hidden columns ea01 and ea011s carry the header object and its item
		// set. In the other mode only ea01id is filled.
		sprDocs.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(5).setEditavel(false)); // 0
		sprDocs.adicionaColuna(new ColunaString().setNome("Documento").setLarguraTexto(12).setEditavel(false)); // 1
		sprDocs.adicionaColuna(new ColunaInteger(false, true, new Long(0), new Long(999999999)).setNome("Número").setLarguraTexto(9).setEditavel(false)); // 2
		sprDocs.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10).setEditavel(false)); // 3
		sprDocs.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false)); // 4
		sprDocs.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(18).setEditavel(false)); // 5
		sprDocs.adicionaColuna(new ColunaDecimal(2, true).setNome("Total").setLarguraTexto(10).setEditavel(false)); // 6
		sprDocs.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false)); // 7
		sprDocs.adicionaColuna(new ColunaObject().setNome("ea01").setVisivel(false)); // 8
		sprDocs.adicionaColuna(new ColunaObject().setNome("ea011s").setVisivel(false)); // 9
		sprDocs.setPermiteInclusao(false);
		sprDocs.setPermiteExclusao(false);
		sprDocs.configuraSpread();

		// The hidden columns ea011, ea011id and ea01id link each displayed row back to its item
		// and header. The add handler reads them when copying rows.
		sprItens.adicionaColuna(new ColunaInteger(false, true, new Long(0), new Long(999999999)).setNome("Doc. Núm.").setLarguraTexto(9).setEditavel(false)); // 0
		sprItens.adicionaColuna(new ColunaInteger(false, true, new Long(0), new Long(999)).setNome("Seq").setLarguraTexto(3).setEditavel(false)); // 1
		sprItens.adicionaColuna(new ColunaString().setNome("MPS").setLarguraTexto(3).setEditavel(false)); // 2
		sprItens.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(15).setEditavel(false)); // 3
		sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(27).setEditavel(false)); // 4
		sprItens.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(6).setEditavel(false)); // 5
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000D)).setNome("Qtde").setLarguraTexto(13).setEditavel(false)); // 6
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000D)).setNome("Unit").setLarguraTexto(13).setEditavel(false)); // 7
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000D)).setNome("Total").setLarguraTexto(13).setEditavel(false)); // 8
		sprItens.adicionaColuna(new ColunaObject().setNome("ea011").setVisivel(false)); // 9
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("ea011id").setVisivel(false)); // 10
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false)); // 11
		sprItens.setPermiteInclusao(false);
		sprItens.setPermiteExclusao(false);
		sprItens.configuraSpread();

		// This grid uses exactly the same column names as sprItens, because the add handler copies
		// each column by name from one grid to the other.
		sprItensConsiderados.adicionaColuna(new ColunaInteger(false, true, new Long(0), new Long(999999999)).setNome("Doc. Núm.").setLarguraTexto(9).setEditavel(false)); // 0
		sprItensConsiderados.adicionaColuna(new ColunaInteger(false, true, new Long(0), new Long(999)).setNome("Seq").setLarguraTexto(3).setEditavel(false)); // 1
		sprItensConsiderados.adicionaColuna(new ColunaString().setNome("MPS").setLarguraTexto(3).setEditavel(false)); // 2
		sprItensConsiderados.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(15).setEditavel(false)); // 3
		sprItensConsiderados.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(27).setEditavel(false)); // 4
		sprItensConsiderados.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(6).setEditavel(false)); // 5
		sprItensConsiderados.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000D)).setNome("Qtde").setLarguraTexto(13).setEditavel(false)); // 6
		sprItensConsiderados.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000D)).setNome("Unit").setLarguraTexto(13).setEditavel(false)); // 7
		sprItensConsiderados.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000D)).setNome("Total").setLarguraTexto(13).setEditavel(false)); // 8
		sprItensConsiderados.adicionaColuna(new ColunaObject().setNome("ea011").setVisivel(false)); // 9
		sprItensConsiderados.adicionaColuna(new ColunaInteger(true).setNome("ea011id").setVisivel(false)); // 10
		sprItensConsiderados.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false)); // 11
		// Unlike the other two grids, row deletion is not switched off here, only inclusion.
		sprItensConsiderados.setPermiteInclusao(false);
		sprItensConsiderados.configuraSpread();

		// monta ordem de navegação dos componentes
		super.setComponenteFocoInicial(sprDocs);
		super.setFocusOrder(sprDocs, sprItens, sprItensConsiderados, btnAdicionarItensSeremConsiderados, btnLimpar, btnOk);
	}

	/**
	 * Realiza validações antes de tarefa ser executada.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
			// Each parameter is a position number. Its intValue either indexes getValor on the
			// header or item objects, or forms a result column name such as "ea011vlr" + 5 =
			// "ea011vlr5" in the DAO path.
			posCampoQtdeFat = ab01DAO.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
			if (posCampoQtdeFat == null)
				throw new ValidacaoException("Parâmetro CAMPOQTDEFAT não encontrado.");
			posCampoDocUnit = ab01DAO.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if (posCampoDocUnit == null)
				throw new ValidacaoException("Parâmetro CAMPODOCUNIT não encontrado.");
			posCampoDocTotal = ab01DAO.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if (posCampoDocTotal == null)
				throw new ValidacaoException("Parâmetro CAMPODOCTOTAL não encontrado.");
			// True is returned only when all three positions were found. The first missing one
			// stops the check with its own message.
			return true;
		} catch (ValidacaoException e) {
			// A missing parameter shows a warning, while any other exception goes to the error
			// screen. Both cases report the task as invalid.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Efetua operações após tela ter sido exibida.
	 */
	@Override
	protected void windowLoad() {
		// Return mode builds the document list from the in-memory items. The else branch loads
		// documents from the database by the given header ids. With an empty or null input, the
		// grid stays empty.
		if (isDevolucao) {
			if ((ea011sOriginal != null) && (ea011sOriginal.size() > 0)) {
				// Items are grouped by the header returned from getEa01ByEa011doc, so grouping
				// depends on how Ea01 defines equals and hashCode.
				final Map<Ea01, Set<Ea011>> ea01Map = new HashMap<Ea01, Set<Ea011>>();
				for (Ea011 ea011 : ea011sOriginal) {
					Ea01 ea01 = ea011.getEa01ByEa011doc();
					Set<Ea011> same;
					if (!ea01Map.containsKey(ea01)) {
						same = new HashSet<Ea011>();
					} else {
						same = ea01Map.get(ea01);
					}
					same.add(ea011);
					// The put is repeated for an existing key too, which just stores the same set
					// again.
					ea01Map.put(ea01, same);
				}
				// Headers are ordered by the Ab15 type code, then by number, then by emission
				// date. A TreeSet treats a comparison of 0 as the same element.
				final TreeSet<Ea01> set = new TreeSet<Ea01>(new Comparator<Ea01>() {
					@Override
					public int compare(Ea01 left, Ea01 right) {
						if (left.getAb15ByEa01tipo().getAb15codigo().compareTo(right.getAb15ByEa01tipo().getAb15codigo()) == 0) {
							if (left.getEa01num().compareTo(right.getEa01num()) == 0) {
								return left.getEa01dtemis().compareTo(right.getEa01dtemis());
							} else {
								return left.getEa01num().compareTo(right.getEa01num());
							}
						} else {
							return left.getAb15ByEa01tipo().getAb15codigo().compareTo(right.getAb15ByEa01tipo().getAb15codigo());
						}
					}
				});
				set.addAll(ea01Map.keySet());
				int rowCount = 0;
				for (Ea01 ea01 : set) {
					Ab15 ab15 = ea01.getAb15ByEa01tipo();
					Ab80 ab80 = ea01.getAb80ByEa01ent();
					sprDocs.addRow();
					sprDocs.setValueAt(ab15.getAb15codigo(), rowCount, "Tipo");
					sprDocs.setValueAt(ab15.getAb15nome(), rowCount, "Documento");
					sprDocs.setValueAt(ea01.getEa01num(), rowCount, "Número");
					sprDocs.setValueAt(ea01.getEa01dtemis(), rowCount, "Emissão");
					sprDocs.setValueAt(ab80.getAb80codigo(), rowCount, "Entidade");
					sprDocs.setValueAt(ab80.getAa80().getAa80na(), rowCount, "Nome");
					// The document total is taken from the header's value slot at the
					// CAMPODOCTOTAL position.
					sprDocs.setValueAt(ea01.getValor(posCampoDocTotal.intValue()), rowCount, "Total");
					sprDocs.setValueAt(ea01.getEa01id(), rowCount, "ea01id");
					sprDocs.setValueAt(ea01, rowCount, "ea01");
					// The item set is kept in a hidden cell so that clicking this document can
					// list its items without a database call.
					sprDocs.setValueAt(ea01Map.get(ea01), rowCount, "ea011s");
					rowCount++;
				}
			}
		} else if ((ea01idsOriginal != null) && (ea01idsOriginal.size() > 0)) {
			// The query receives the total position so the matching value column comes back. That
			// column is then read by the name "ea01vlr" plus the position number.
			ListResultSet lrs = ea01Dao.findDocsByIds(ea01idsOriginal, posCampoDocTotal.intValue());
			if ((lrs != null) && (lrs.size() > 0)) {
				// The grid is empty here, so the result index i is also the row that addRow just
				// created.
				for (int i = 0; i < lrs.size(); i++) {
					sprDocs.addRow();
					sprDocs.setValueAt(lrs.getString(i, "ab15codigo"), i, "Tipo");
					sprDocs.setValueAt(lrs.getString(i, "ab15nome"), i, "Documento");
					sprDocs.setValueAt(lrs.getInteger(i, "ea01num"), i, "Número");
					sprDocs.setValueAt(lrs.getDate(i, "ea01dtemis"), i, "Emissão");
					sprDocs.setValueAt(lrs.getString(i, "ab80codigo"), i, "Entidade");
					sprDocs.setValueAt(lrs.getString(i, "aa80na"), i, "Nome");
					sprDocs.setValueAt(lrs.getDecimal(i, "ea01vlr" + posCampoDocTotal.intValue()), i, "Total");
					sprDocs.setValueAt(lrs.getLong(i, "ea01id"), i, "ea01id");
				}
			}
		}
	}

	/**
	 * Evento ao clicar em documento.
	 */
	private void sprDocsMouseClicked(MouseEvent e) {
		try {
			// Only single clicks rebuild the item grid, so the second event of a double click does
			// nothing.
			if (e.getClickCount() == 1) {
				// The item grid is cleared first, so it always shows only the items of the
				// documents selected at this click.
				sprItens.apagarSpread();
				int rowCount = 0;
				if (sprDocs.getRowCount() > 0) {
					int[] rows = sprDocs.getSelectedRows();
					if ((rows != null) && (rows.length > 0)) {
						// Rows are striped per document, not per item. anterior starts blue and
						// flips before each document, so selected rows 0, 2 and 5 show white, blue
						// and white.
						Color colorBranca = new Color(255, 255, 255);
						Color colorAzul = new Color(204, 255, 255);
						Color anterior = colorAzul;
						for (int sprDocsRow : rows) {
							if (anterior.equals(colorBranca)) {
								anterior = colorAzul;
							} else {
								anterior = colorBranca;
							}
							Integer ea01num = sprDocs.getValorInteger(sprDocsRow, "Número");
							Long ea01id = sprDocs.getValorLong(sprDocsRow, "ea01id");
							Ea01 ea01 = ((Ea01) (sprDocs.getValueAt(sprDocsRow, "ea01")));
							@SuppressWarnings("unchecked")
							Set<Ea011> ea011s = ((Set<Ea011>) (sprDocs.getValueAt(sprDocsRow, "ea011s")));
							if (isDevolucao) {
								// Items are listed in getSeqOriginal order.
								TreeSet<Ea011> seqs = new TreeSet<Ea011>(new Comparator<Ea011>() {
									@Override
									public int compare(Ea011 left, Ea011 right) {
										return left.getSeqOriginal().compareTo(right.getSeqOriginal());
									}
								});
								seqs.addAll(ea011s);
								for (Ea011 ea011 : seqs) {
									Ab50 ab50 = ea011.getAb50();
									sprItens.addRow();
									sprItens.setValueAt(ea01num, rowCount, "Doc. Núm.");
									sprItens.setValueAt(ea011.getSeqOriginal(), rowCount, "Seq");
									// The MPS code maps 0 to "M", 1 to "P" and any other value to
									// "S".
									String sMps = (ab50.getAb50mps().equals(0) ? "M" : (ab50.getAb50mps().equals(1) ? "P" : "S"));
									sprItens.setValueAt(sMps, rowCount, "MPS");
									sprItens.setValueAt(ab50.getAb50codigo(), rowCount, "Código");
									sprItens.setValueAt(ea011.getEa011descr(), rowCount, "Descrição");
									// Operations 0 and 2 show the ea011umc unit. Every other
									// operation shows ea011umv.
									sprItens.setValueAt(((ea01.getEa01oper().equals(0) || ea01.getEa01oper().equals(2)) ? ea011.getEa011umc() : ea011.getEa011umv()), rowCount, "Unid");
									sprItens.setValueAt(ea011.getValor(posCampoQtdeFat.intValue()), rowCount, "Qtde");
									sprItens.setValueAt(ea011.getValor(posCampoDocUnit.intValue()), rowCount, "Unit");
									sprItens.setValueAt(ea011.getValor(posCampoDocTotal.intValue()), rowCount, "Total");
									// The item object itself is kept so that Ok in return mode can
									// renumber and return it.
									sprItens.setValueAt(ea011, rowCount, "ea011");
									sprItens.setValueAt(ea01id, rowCount, "ea01id");
									sprItens.setValueAt(ea011.getEa011id(), rowCount, "ea011id");
									sprItens.setRowColor(rowCount, anterior, null);
									rowCount++;
								}
							} else {
								// The three positions tell the query which value columns to
								// return. They are then read back as "ea011vlr" plus each
								// position.
								ListResultSet lrs = ea011Dao.findByIdDoc(ea01id, posCampoQtdeFat.intValue(), posCampoDocUnit.intValue(), posCampoDocTotal.intValue());
								if ((lrs != null) && (lrs.size() > 0)) {
									for (int i = 0; i < lrs.size(); i++) {
										sprItens.addRow();
										sprItens.setValueAt(ea01num, rowCount, "Doc. Núm.");
										sprItens.setValueAt(lrs.getInteger(i, "ea011seq"), rowCount, "Seq");
										String sMps = (lrs.getInteger(i, "ab50mps").equals(0) ? "M" : (lrs.getInteger(i, "ab50mps").equals(1) ? "P" : "S"));
										sprItens.setValueAt(sMps, rowCount, "MPS");
										sprItens.setValueAt(lrs.getString(i, "ab50codigo"), rowCount, "Código");
										sprItens.setValueAt(lrs.getString(i, "ea011descr"), rowCount, "Descrição");
										sprItens.setValueAt(((lrs.getInteger(i, "ea01oper").equals(0) || lrs.getInteger(i, "ea01oper").equals(2)) ? lrs.getString(i, "ea011umc") : lrs.getString(i, "ea011umv")), rowCount, "Unid");
										sprItens.setValueAt(lrs.getDecimal(i, "ea011vlr" + posCampoQtdeFat.intValue()), rowCount, "Qtde");
										sprItens.setValueAt(lrs.getDecimal(i, "ea011vlr" + posCampoDocUnit.intValue()), rowCount, "Unit");
										sprItens.setValueAt(lrs.getDecimal(i, "ea011vlr" + posCampoDocTotal.intValue()), rowCount, "Total");
										// This mode has no item objects, so Ok in this mode uses
										// only the hidden ea011id and ea01id values.
										sprItens.setValueAt(null, rowCount, "ea011");
										sprItens.setValueAt(lrs.getLong(i, "ea011id"), rowCount, "ea011id");
										sprItens.setValueAt(ea01id, rowCount, "ea01id");
										sprItens.setRowColor(rowCount, anterior, null);
										rowCount++;
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception error) {
			TelaErro.trataErro(error, "Erro ao mostrar itens do documento.");
		}
	}

	/**
	 * Evento ao adicionar itens ou documentos a serem considerados.
	 */
	private void btnAdicionarItensSeremConsideradosActionPerformed(ActionEvent e) {
		try {
			if (sprItens.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário ter itens na lista.");
				return;
			}
			// With no selection, every row in the item grid is taken. This matches the label's
			// hint that selecting only documents considers all their items.
			int[] rows = sprItens.getSelectedRows();
			if ((rows == null) || (rows.length == 0)) {
				rows = new int[sprItens.getRowCount()];
				for (int i = 0; i < sprItens.getRowCount(); i++) {
					rows[i] = i;
				}
			}
			Color colorBranca = new Color(255, 255, 255);
			Color colorAzul = new Color(204, 255, 255);
			Color anterior = null;
			Long ea01idAnterior = null;
			// The stripe colour and header id of the last existing row are picked up, so new rows
			// continue the same alternation. The colour is read from column 0.
			if (sprItensConsiderados.getRowCount() > 0) {
				ea01idAnterior = sprItensConsiderados.getValorLong(sprItensConsiderados.getRowCount() - 1, "ea01id");
				anterior = sprItensConsiderados.getCellColor(sprItensConsiderados.getRowCount() - 1, 0).getBackColor();
			}
			int rowCount = sprItensConsiderados.getRowCount();
			for (int sprItensRow : rows) {
				Long ea01id = sprItens.getValorLong(sprItensRow, "ea01id");
				Long ea011id = sprItens.getValorLong(sprItensRow, "ea011id");
				boolean isAdd = true;
				// The loop bound is re-read on each pass, so items added earlier in this same
				// batch also count as duplicates. An item is added at most once by ea011id.
				for (int i = 0; i < sprItensConsiderados.getRowCount(); i++) {
					Long ea011idConsiderado = sprItensConsiderados.getValorLong(i, "ea011id");
					if (ea011id.equals(ea011idConsiderado)) {
						isAdd = false;
						break;
					}
				}
				if (isAdd) {
					sprItensConsiderados.addRow();
					sprItensConsiderados.setValueAt(sprItens.getValorInteger(sprItensRow, "Doc. Núm."), rowCount, "Doc. Núm.");
					sprItensConsiderados.setValueAt(sprItens.getValorInteger(sprItensRow, "Seq"), rowCount, "Seq");
					sprItensConsiderados.setValueAt(sprItens.getValorString(sprItensRow, "MPS"), rowCount, "MPS");
					sprItensConsiderados.setValueAt(sprItens.getValorString(sprItensRow, "Código"), rowCount, "Código");
					sprItensConsiderados.setValueAt(sprItens.getValorString(sprItensRow, "Descrição"), rowCount, "Descrição");
					sprItensConsiderados.setValueAt(sprItens.getValorString(sprItensRow, "Unid"), rowCount, "Unid");
					sprItensConsiderados.setValueAt(sprItens.getValorDecimal(sprItensRow, "Qtde"), rowCount, "Qtde");
					sprItensConsiderados.setValueAt(sprItens.getValorDecimal(sprItensRow, "Unit"), rowCount, "Unit");
					sprItensConsiderados.setValueAt(sprItens.getValorDecimal(sprItensRow, "Total"), rowCount, "Total");
					// The item object is carried over unchanged, so it is null in non-return mode.
					sprItensConsiderados.setValueAt(((Ea011) (sprItens.getValueAt(sprItensRow, "ea011"))), rowCount, "ea011");
					sprItensConsiderados.setValueAt(ea01id, rowCount, "ea01id");
					sprItensConsiderados.setValueAt(ea011id, rowCount, "ea011id");
					// The first row in an empty grid is white. After that, the colour flips only
					// when the header id changes. Three items of document A followed by two of
					// document B give white, white, white, blue, blue.
					if (ea01idAnterior == null) {
						ea01idAnterior = ea01id;
						anterior = colorBranca;
					} else if (!ea01id.equals(ea01idAnterior)) {
						ea01idAnterior = ea01id;
						if (anterior.equals(colorBranca)) {
							anterior = colorAzul;
						} else {
							anterior = colorBranca;
						}
					}
					sprItensConsiderados.setRowColor(rowCount, anterior, null);
					rowCount++;
				}
			}
		} catch (Exception error) {
			TelaErro.trataErro(error, "Erro ao adicionar itens a serem considerados.");
		}
	}

	/**
	 * Evento ao limpar spread de itens a serem considerados.
	 */
	private void btnLimparActionPerformed(ActionEvent e) {
		try {
			// Only the bottom grid is cleared. The document and item grids keep their contents.
			sprItensConsiderados.apagarSpread();
		} catch (Exception error) {
			TelaErro.trataErro(error, "Erro ao limpar spread de itens a serem considerados.");
		}
	}

	/**
	 * Evento ao confirmar escolha de itens.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			if (sprItensConsiderados.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há itens na lista.");
				return;
			}
			if (isDevolucao) {
				// Each Ok builds new result lists, replacing any from an earlier click.
				ea011sNova = new ArrayList<Ea011>();
				ea01idsNova = new ArrayList<Long>();
				int ea011seq = 0;
				for (int i = 0; i < sprItensConsiderados.getRowCount(); i++) {
					ea011seq++;
					Ea011 ea011 = ((Ea011) (sprItensConsiderados.getValueAt(i, "ea011")));
					// Sequence numbers are reassigned from 1 in grid order on the item objects
					// themselves, whatever their getSeqOriginal was. Three rows become 1, 2 and 3.
					ea011.setEa011seq(ea011seq);
					ea011sNova.add(ea011);
					Long ea01id = sprItensConsiderados.getValorLong(i, "ea01id");
					// Header ids are collected without repeats, in the order they first appear in
					// the grid.
					if (!ea01idsNova.contains(ea01id)) {
						ea01idsNova.add(ea01id);
					}
				}
			} else {
				// In this mode only item ids are returned, since no item objects exist.
				ea011idsNova = new ArrayList<Long>();
				ea01idsNova = new ArrayList<Long>();
				for (int i = 0; i < sprItensConsiderados.getRowCount(); i++) {
					ea011idsNova.add(sprItensConsiderados.getValorLong(i, "ea011id"));
					Long ea01id = sprItensConsiderados.getValorLong(i, "ea01id");
					if (!ea01idsNova.contains(ea01id)) {
						ea01idsNova.add(ea01id);
					}
				}
			}
			// Hiding the dialog ends the modal show. The dialog is hidden only after all the
			// result lists are filled.
			setVisible(false);
		} catch (Exception error) {
			TelaErro.trataErro(error, "Erro ao efetivar escolha de itens.");
		}
	}

	/**
	 * Getter para propriedade scrDocs.
	 */
	public ScrollPane getScrDocs() {
		return scrDocs;
	}

	/**
	 * Getter para propriedade sprDocs.
	 */
	public Spread getSprDocs() {
		return sprDocs;
	}

	/**
	 * Getter para propriedade label8.
	 */
	public Label getLabel8() {
		return label8;
	}

	/**
	 * Getter para propriedade label6.
	 */
	public Label getLabel6() {
		return label6;
	}

	/**
	 * Getter para propriedade btnAdicionarItensSeremConsiderados.
	 */
	public Button getBtnAdicionarItensSeremConsiderados() {
		return btnAdicionarItensSeremConsiderados;
	}

	/**
	 * Getter para propriedade btnLimpar.
	 */
	public Button getBtnLimpar() {
		return btnLimpar;
	}

	/**
	 * Getter para propriedade scrItensConsiderados.
	 */
	public ScrollPane getScrItensConsiderados() {
		return scrItensConsiderados;
	}

	/**
	 * Getter para propriedade sprItensConsiderados.
	 */
	public Spread getSprItensConsiderados() {
		return sprItensConsiderados;
	}

	/**
	 * Getter para propriedade isDevolucao.
	 */
	public boolean isDevolucao() {
		return isDevolucao;
	}

	/**
	 * Getter para propriedade ea011sOriginal.
	 */
	public List<Ea011> getEa011sOriginal() {
		return ea011sOriginal;
	}

	/**
	 * Getter para propriedade ea01idsOriginal.
	 */
	public List<Long> getEa01idsOriginal() {
		return ea01idsOriginal;
	}

	/**
	 * Getter para propriedade posCampoQtdeFat.
	 */
	public Decimal getPosCampoQtdeFat() {
		// This stays null until isTarefaValida has found the parameter.
		return posCampoQtdeFat;
	}

	/**
	 * Getter para propriedade posCampoDocUnit.
	 */
	public Decimal getPosCampoDocUnit() {
		return posCampoDocUnit;
	}

	/**
	 * Getter para propriedade posCampoDocTotal.
	 */
	public Decimal getPosCampoDocTotal() {
		return posCampoDocTotal;
	}

	/**
	 * Getter para propriedade scrItens.
	 */
	public ScrollPane getScrItens() {
		return scrItens;
	}

	/**
	 * Getter para propriedade sprItens.
	 */
	public Spread getSprItens() {
		return sprItens;
	}

	/**
	 * Getter para propriedade btnOk.
	 */
	public Button getBtnOk() {
		return btnOk;
	}

	/**
	 * Getter para propriedade ea011sNova.
	 */
	public List<Ea011> getEa011sNova() {
		// This is null until Ok succeeds in return mode. In the other mode it stays null.
		return ea011sNova;
	}

	/**
	 * Getter para propriedade ea011idsNova.
	 */
	public List<Long> getEa011idsNova() {
		// This is filled only by Ok in non-return mode.
		return ea011idsNova;
	}

	/**
	 * Getter para propriedade ea01idsNova.
	 */
	public List<Long> getEa01idsNova() {
		// Ok fills this in both modes, as the distinct header ids of the considered items.
		return ea01idsNova;
	}

	private ScrollPane scrItens;
	private Spread sprItens;
	private Button btnOk;
	private ScrollPane scrDocs;
	private Spread sprDocs;
	private Label label8;
	private Label label6;
	private Button btnAdicionarItensSeremConsiderados;
	private Button btnLimpar;
	private ScrollPane scrItensConsiderados;
	private Spread sprItensConsiderados;
	private boolean isDevolucao;
	private List<Ea011> ea011sOriginal;
	private List<Long> ea01idsOriginal;
	/**
	 * These results are assigned only by btnOkActionPerformed, so they stay null if the dialog is
	 * closed another way.
	 */
	private List<Ea011> ea011sNova;
	private List<Long> ea011idsNova;
	private List<Long> ea01idsNova;
	/**
	 * These are loaded by isTarefaValida and used with intValue as value slot indexes or column
	 * name suffixes.
	 */
	private sam.types.Decimal posCampoQtdeFat;
	private sam.types.Decimal posCampoDocUnit;
	private sam.types.Decimal posCampoDocTotal;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
}
