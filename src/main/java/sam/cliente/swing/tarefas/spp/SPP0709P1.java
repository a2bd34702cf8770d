/*
 * Modal dialog that shows an item's quantities as read-only fields and lets the user split the
 * "difference to reserve" across the item's current stock balances. windowLoad fills the grid with
 * the positive balances from Bc03DAO for ab50id and pre-distributes the difference over them in
 * row order. Each key released in the Reservar column recomputes the total through totalizar. Ok
 * accepts only when that total equals the difference and no row reserves more than its balance; it
 * then stores the non-zero reservations in mapEstoqueItem and hides the dialog, so the caller
 * reads getMapEstoqueItem after the modal call returns.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class SPP0709P1 extends TelaProcesso {
	private Label label1;
	private TextFieldInteger txtSeq;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label lblMP;
	private Label lblAb50codigo;
	private Label lblAa50na;
	private Label lblAb50umu;
	private Label lblQtdeTotal;
	private TextFieldDecimal txtQtde;
	private TextFieldDecimal txtQtdeConcluida;
	private Label lblQtdeConcluida;
	private TextFieldDecimal txtSaldoConcluir;
	private Label lblSaldoConcluir;
	private Label lblSaldoConcluir2;
	private TextFieldDecimal txtNovaQtdeConcluir;
	private TextFieldDecimal txtDiferenca;
	private Label lblSaldoConcluir3;
	private Panel pnlEstoque;
	private ScrollPane scrEstoque;
	private Spread sprSaldos;
	private TextFieldDecimal txtTotalReservar;
	private Label label6;
	private Button btnOk;

	/**
	 * Item id passed to findSaldoAtualByItem in windowLoad to select which balances are listed.
	 */
	private Long ab50id;
	/**
	 * Result of the dialog, with columns bc03stat, bc03local, bc03lote, bc03serie and qtde, one
	 * row per balance with a non-zero reservation; it is assigned only when Ok passes every check,
	 * so it stays null on a dialog where Ok never succeeded.
	 */
	private MultiMap mapEstoqueItem;
	/**
	 * Obtained from RootDAO.factory at the end of initComponents, before windowLoad uses it.
	 */
	private Bc03DAO bc03Dao;

	/**
	 * All quantity arguments are shown only, since their fields are non-editable; diferenca is
	 * also the amount windowLoad distributes and the target Ok compares the total against.
	 */
	public SPP0709P1(Dialog owner, Long ab50id, Integer seq, String mp, String codigo, String descricao,
			String umu, Decimal qtde, Decimal qtdeConcluida, Decimal saldoConcluir, Decimal novaQtdeConcluir,
			Decimal diferenca) {
		super(owner);
		setTitle("SPP0709P1 - Escolha de Saldos do Estoque a Reservar");
		// Must run before the setValor and setText calls below, because it is what creates those
		// components; calling them first would hit null fields.
		initComponents();
		setModal(true);

		this.ab50id = ab50id;

		txtSeq.setValor(seq);
		lblMP.setText(mp);
		lblAb50codigo.setText(codigo);
		lblAa50na.setText(descricao);
		lblAb50umu.setText(umu);
		txtQtde.setValor(qtde);
		txtQtdeConcluida.setValor(qtdeConcluida);
		txtSaldoConcluir.setValor(saldoConcluir);
		txtNovaQtdeConcluir.setValor(novaQtdeConcluir);
		txtDiferenca.setValor(diferenca);
	}

	protected void initComponents() {
		label1 = new Label();
		txtSeq = new TextFieldInteger();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		label5 = new Label();
		lblMP = new Label();
		lblAb50codigo = new Label();
		lblAa50na = new Label();
		lblAb50umu = new Label();
		lblQtdeTotal = new Label();
		txtQtde = new TextFieldDecimal();
		txtQtdeConcluida = new TextFieldDecimal();
		lblQtdeConcluida = new Label();
		txtSaldoConcluir = new TextFieldDecimal();
		lblSaldoConcluir = new Label();
		lblSaldoConcluir2 = new Label();
		txtNovaQtdeConcluir = new TextFieldDecimal();
		txtDiferenca = new TextFieldDecimal();
		lblSaldoConcluir3 = new Label();
		pnlEstoque = new Panel();
		scrEstoque = new ScrollPane();
		sprSaldos = new Spread();
		txtTotalReservar = new TextFieldDecimal();
		label6 = new Label();
		btnOk = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout means every component is placed by absolute bounds and the panels report no
		// preferred size of their own, hence the manual size blocks further down.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Seq");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 6), label1.getPreferredSize()));

		//---- txtSeq ----
		txtSeq.setMaxValue(999L);
		txtSeq.setEditable(false);
		contentPane.add(txtSeq);
		txtSeq.setBounds(new Rectangle(new Point(8, 22), txtSeq.getPreferredSize()));

		//---- label2 ----
		label2.setText("MP");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(40, 6), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("C\u00f3digo");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(67, 6), label3.getPreferredSize()));

		//---- label4 ----
		label4.setText("Descri\u00e7\u00e3o");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(198, 6), label4.getPreferredSize()));

		//---- label5 ----
		label5.setText("Un Uso");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(573, 6), label5.getPreferredSize()));

		//---- lblMP ----
		lblMP.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblMP);
		lblMP.setBounds(40, 21, 22, 20);

		//---- lblAb50codigo ----
		lblAb50codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb50codigo);
		lblAb50codigo.setBounds(67, 21, 126, 20);

		//---- lblAa50na ----
		lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa50na);
		lblAa50na.setBounds(198, 21, 369, 20);

		//---- lblAb50umu ----
		lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb50umu);
		lblAb50umu.setBounds(573, 21, 54, 20);

		//---- lblQtdeTotal ----
		lblQtdeTotal.setText("Quantidade");
		contentPane.add(lblQtdeTotal);
		lblQtdeTotal.setBounds(9, 46, 75, 14);

		//---- txtQtde ----
		txtQtde.setMaxCasasDecimais(6);
		txtQtde.setEditable(false);
		contentPane.add(txtQtde);
		txtQtde.setBounds(9, 61, 119, 21);

		//---- txtQtdeConcluida ----
		txtQtdeConcluida.setMaxCasasDecimais(6);
		txtQtdeConcluida.setEditable(false);
		contentPane.add(txtQtdeConcluida);
		txtQtdeConcluida.setBounds(134, 61, 119, 21);

		//---- lblQtdeConcluida ----
		lblQtdeConcluida.setText("Qtde Conclu\u00edda");
		contentPane.add(lblQtdeConcluida);
		lblQtdeConcluida.setBounds(134, 46, 73, 14);

		//---- txtSaldoConcluir ----
		txtSaldoConcluir.setMaxCasasDecimais(6);
		txtSaldoConcluir.setEditable(false);
		contentPane.add(txtSaldoConcluir);
		txtSaldoConcluir.setBounds(259, 61, 119, 21);

		//---- lblSaldoConcluir ----
		lblSaldoConcluir.setText("Saldo a Concluir");
		contentPane.add(lblSaldoConcluir);
		lblSaldoConcluir.setBounds(259, 46, 76, 14);

		//---- lblSaldoConcluir2 ----
		lblSaldoConcluir2.setText("Nova Qtde a Concluir");
		contentPane.add(lblSaldoConcluir2);
		lblSaldoConcluir2.setBounds(384, 46, 106, 14);

		//---- txtNovaQtdeConcluir ----
		txtNovaQtdeConcluir.setMaxCasasDecimais(6);
		txtNovaQtdeConcluir.setEditable(false);
		contentPane.add(txtNovaQtdeConcluir);
		txtNovaQtdeConcluir.setBounds(384, 61, 119, 21);

		//---- txtDiferenca ----
		txtDiferenca.setMaxCasasDecimais(6);
		txtDiferenca.setEditable(false);
		// Derives a bold version of the current font, keeping any existing style bits, so the
		// value the total must match stands out.
		txtDiferenca.setFont(txtDiferenca.getFont().deriveFont(txtDiferenca.getFont().getStyle() | Font.BOLD));
		contentPane.add(txtDiferenca);
		txtDiferenca.setBounds(509, 61, 119, 21);

		//---- lblSaldoConcluir3 ----
		lblSaldoConcluir3.setText("Diferen\u00e7a (a ser reservada)");
		contentPane.add(lblSaldoConcluir3);
		lblSaldoConcluir3.setBounds(509, 46, 137, 14);

		//======== pnlEstoque ========
		pnlEstoque.setBorder(new TitledBorder(null, "Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlEstoque.setLayout(null);

		//======== scrEstoque ========
		{
			scrEstoque.setViewportView(sprSaldos);
		}
		pnlEstoque.add(scrEstoque);
		scrEstoque.setBounds(5, 15, 626, 354);

		//---- txtTotalReservar ----
		txtTotalReservar.setMaxCasasDecimais(6);
		txtTotalReservar.setEditable(false);
		pnlEstoque.add(txtTotalReservar);
		txtTotalReservar.setBounds(512, 371, 119, 21);

		//---- label6 ----
		label6.setText("Total a Reservar");
		pnlEstoque.add(label6);
		label6.setBounds(new Rectangle(new Point(427, 378), label6.getPreferredSize()));

		{ // compute preferred size
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets; for example, scrEstoque ends at 5+626=631 and txtTotalReservar at
			// 512+119=631, giving a width of 631 plus the border inset.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlEstoque.getComponentCount(); i++) {
				Rectangle bounds = pnlEstoque.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlEstoque.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlEstoque.setMinimumSize(preferredSize);
			pnlEstoque.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlEstoque);
		pnlEstoque.setBounds(5, 83, 637, 398);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(489, 484, 151, 30);

		{ // compute preferred size
			// Same calculation for the content pane so pack() has a size to use: pnlEstoque
			// reaches 5+637=642 wide and btnOk reaches 484+30=514 high, so the dialog becomes 642
			// by 514 plus insets.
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
		// pack must follow the preferred size computation, and centring on the owner must follow
		// pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		bc03Dao = RootDAO.factory.getBc03DAO();
		
		// Column names are the keys used by every setValueAt and getValor call in this class, so a
		// rename here must be matched there; the hidden bc03stat and bc03local columns carry the
		// ids that Ok copies into the result map.
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999d), new Decimal(99999999.999999d)).setNome("Saldo").setEditavel(false).setLarguraTexto(15));
		// Reservar is the only editable column and its bounds start at 0, while Saldo also accepts
		// negative values.
		sprSaldos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999d)).setNome("Reservar").setLarguraTexto(15));
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
		sprSaldos.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
		
		// Rows can be neither added nor removed, so the grid always matches the balances loaded in
		// windowLoad.
		sprSaldos.setPermiteExclusao(false);
		sprSaldos.setPermiteInclusao(false);
		
		// Called after all columns are added and before getColuna fetches the Reservar editor
		// below.
		sprSaldos.configuraSpread();
		
		// keyReleased fires after the editor text has changed, so the total follows each
		// keystroke; failures are reported on screen instead of propagating out of the listener.
		sprSaldos.getColuna("Reservar").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				try {
					totalizar();
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao alterar valor da coluna Reservar.");
				}
			}
		});
		
		super.setComponenteFocoInicial(sprSaldos);
		super.setFocusOrder(sprSaldos, btnOk);
	}

	/**
	 * Runs when the window loads, rebuilding the grid from the database and proposing a
	 * reservation for each balance, then refreshing the total.
	 */
	@Override
	protected void windowLoad() {
		try {
			// Clearing first keeps a repeated load from appending duplicate rows.
			sprSaldos.apagarSpread();

			// Local copy of the target that is decreased as it is handed out to rows; the field
			// itself is left unchanged.
			Decimal diferenca = txtDiferenca.getValorDecimal();

			// i counts grid rows and t counts result rows; they differ once a non-positive balance
			// is skipped, so each setValueAt must use i.
			int i=0;
			ListResultSet rsSaldo = bc03Dao.findSaldoAtualByItem(ab50id, null, false, true);
			if (rsSaldo!=null && rsSaldo.size()>0) {
				for (int t=0; t<rsSaldo.size(); t++) {
					Decimal saldo = rsSaldo.getDecimal(t, "bc03qtdatu");
					// Zero or negative balances cannot supply stock and get no row.
					if (saldo.compareTo(0.0)<=0) continue;

					sprSaldos.addRow();

					sprSaldos.setValueAt(rsSaldo.getString(t, "ab54codigo"), i, "Status");
					sprSaldos.setValueAt(rsSaldo.getLong(t, "bc03stat"), i, "bc03stat");
					sprSaldos.setValueAt(rsSaldo.getString(t, "ab19codigo"), i, "Local");
					sprSaldos.setValueAt(rsSaldo.getLong(t, "bc03local"), i, "bc03local");
					sprSaldos.setValueAt(rsSaldo.getString(t, "bc03lote"), i, "Lote");
					sprSaldos.setValueAt(rsSaldo.getString(t, "bc03serie"), i, "Série");
					sprSaldos.setValueAt(saldo, i, "Saldo");

					// distribui a diferença pelos saldos, na ordem em que aparecem
					Decimal reservar = new Decimal(0);
					// Greedy fill in query order: with a difference of 10 and balances 4, 3, 8 the
					// rows get 4 (6 left), 3 (3 left) and 3 (0 left), and any later row gets 0. If
					// all balances together are below the difference, the shortfall stays
					// unallocated and Ok will reject the total.
					if (diferenca.compareTo(0.0)>0) {
						if (saldo.compareTo(diferenca)>=0) {
							reservar = diferenca;
							diferenca = new Decimal(0);
						} else {
							reservar = saldo;
							diferenca = diferenca.subtract(saldo);
						}
					}

					sprSaldos.setValueAt(reservar, i, "Reservar");

					i++;
				}
			}
			// Runs even when no rows were added, setting the total to 0.
			totalizar();
		} catch (Exception ex) {
			// Any load or grid error is rethrown unchecked with its cause attached.
			throw new MultitecRuntimeException("Erro ao obter saldos de estoque.", ex);
		}
	}

	/**
	 * Sums the Reservar column over every grid row into the read-only total field; an empty grid
	 * gives 0.
	 */
	private void totalizar() {
		try {
			Decimal tot = new Decimal(0);

			for (int i=0; i<sprSaldos.getRowCount(); i++) {
				Decimal vlrCol = sprSaldos.getValorDecimal(i, "Reservar");
				tot = tot.sum(vlrCol);
			}

			txtTotalReservar.setValor(tot);
		} catch (Exception ex) {
			throw new MultitecRuntimeException("Erro ao totalizar a reservar.", ex);
		}
	}

	/**
	 * Handles Ok: validates the reservations, builds the result map, then hides the dialog.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// Exact comparison, so a difference of 10 with a total of 9.5 or 10.5 is refused and
			// the dialog stays open.
			if (txtTotalReservar.getValorDecimal().compareTo(txtDiferenca.getValorDecimal())!=0) {
				Mensagem.exibirMensagem("O total a reservar não pode ser diferente da diferença (a ser reservada).");
				return;
			}

			// The grid's Lote and Série columns are written under the names bc03lote and
			// bc03serie.
			MultiMap map = new MultiMap("bc03stat, bc03local, bc03lote, bc03serie, qtde");

			// i counts map rows separately from t because rows with nothing to reserve are
			// skipped.
			int i=0;
			for (int t=0; t<sprSaldos.getRowCount(); t++) {
				Decimal reservar = sprSaldos.getValorDecimal(t, "Reservar");
				if (reservar.compareTo(0.0)==0) continue;

				// Checked row by row during the build; on the first row above its balance the user
				// is sent back to that cell, and because mapEstoqueItem is only assigned after the
				// loop, the partially built map is discarded.
				if (reservar.compareTo(sprSaldos.getValorDecimal(t, "Saldo"))>0) {
					Mensagem.exibirMensagem("Nenhuma quantidade a Reservar deve ser maior que o Saldo da mesma.");
					sprSaldos.editarCelula(t, "Reservar");
					sprSaldos.requestFocus();
					return;
				}

				map.addRow();
				map.setValueAt(sprSaldos.getValorLong(t, "bc03stat"), i, "bc03stat");
				map.setValueAt(sprSaldos.getValorLong(t, "bc03local"), i, "bc03local");
				map.setValueAt(sprSaldos.getValorString(t, "Lote"), i, "bc03lote");
				map.setValueAt(sprSaldos.getValorString(t, "Série"), i, "bc03serie");
				map.setValueAt(reservar, i, "qtde");

				i++;
			}

			// Reached only when every row passed, so the caller never receives a partial result.
			mapEstoqueItem = map;

			// Hiding a modal dialog returns control to the code that opened it, which can then
			// read getMapEstoqueItem.
			this.setVisible(false);
		} catch (ValidacaoException ex) {
			// Validation errors are shown as a warning; any other error goes to the generic error
			// screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao acionar Ok.");
		}
	}

	/**
	 * Accessors for the components and state; getMapEstoqueItem is the one that carries the
	 * dialog's result.
	 */
	public Label getLabel1() { return label1; }
	public TextFieldInteger getTxtSeq() { return txtSeq; }
	public Label getLabel2() { return label2; }
	public Label getLabel3() { return label3; }
	public Label getLabel4() { return label4; }
	public Label getLabel5() { return label5; }
	public Label getLblMP() { return lblMP; }
	public Label getLblAb50codigo() { return lblAb50codigo; }
	public Label getLblAa50na() { return lblAa50na; }
	public Label getLblAb50umu() { return lblAb50umu; }
	public Label getLblQtdeTotal() { return lblQtdeTotal; }
	public TextFieldDecimal getTxtQtde() { return txtQtde; }
	public TextFieldDecimal getTxtQtdeConcluida() { return txtQtdeConcluida; }
	public Label getLblQtdeConcluida() { return lblQtdeConcluida; }
	public TextFieldDecimal getTxtSaldoConcluir() { return txtSaldoConcluir; }
	public Label getLblSaldoConcluir() { return lblSaldoConcluir; }
	public Label getLblSaldoConcluir2() { return lblSaldoConcluir2; }
	public TextFieldDecimal getTxtNovaQtdeConcluir() { return txtNovaQtdeConcluir; }
	public TextFieldDecimal getTxtDiferenca() { return txtDiferenca; }
	public Label getLblSaldoConcluir3() { return lblSaldoConcluir3; }
	public Panel getPnlEstoque() { return pnlEstoque; }
	public ScrollPane getScrEstoque() { return scrEstoque; }
	public Spread getSprSaldos() { return sprSaldos; }
	public TextFieldDecimal getTxtTotalReservar() { return txtTotalReservar; }
	public Label getLabel6() { return label6; }
	public Button getBtnOk() { return btnOk; }
	public Long getAb50id() { return ab50id; }
	public MultiMap getMapEstoqueItem() { return mapEstoqueItem; }
}
