/*
 * Modal dialog that shows one item's open stock reservations and has the user split a given
 * difference among them as quantities to reverse. The constructor builds the screen through
 * initComponents and then fills the read-only header fields. windowLoad resolves three SPP
 * parameters, loads the reservation entries through bc02Dao and pre-fills the editable "Estornar"
 * column greedily. A key listener and windowLoad both call totalizar to keep the total field
 * current. Ok checks the rows, copies the chosen ones into mapEstoqueItem and hides the dialog,
 * and the caller then reads the result through getMapEstoqueItem.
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

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab59BO;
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
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;

@SuppressWarnings("serial")
public class SPP0709P2 extends TelaProcesso {

	private Label label1;
	private TextFieldInteger txtSeq;
	private Label lblMP;
	private Label label2;
	private Label label3;
	private Label lblAb50codigo;
	private Label label4;
	private Label lblAa50na;
	private Label lblAb50umu;
	private Label label5;
	private Label lblQtdeTotal;
	private TextFieldDecimal txtQtde;
	private TextFieldDecimal txtQtdeConcluida;
	private Label lblQtdeConcluida;
	private TextFieldDecimal txtSaldoConcluir;
	private Label lblSaldoConcluir;
	private TextFieldDecimal txtNovaQtdeConcluir;
	private Label lblSaldoConcluir2;
	private TextFieldDecimal txtDiferenca;
	private Label lblSaldoConcluir3;
	private Panel pnlEstoque;
	private ScrollPane scrEstoque;
	private Spread sprReservas;
	private TextFieldDecimal txtTotalEstornar;
	private Label label6;
	private Button btnOk;
	
	/**
	 * Item id passed as the first filter of the reservation query in windowLoad.
	 */
	private Long ab50id;
	/**
	 * Document number passed as a filter of the reservation query in windowLoad.
	 */
	private Integer numSubDoc;
	
	/**
	 * Result of the dialog, holding one row per reservation with a non-zero reversal. It is
	 * assigned only when Ok passes every check, so it stays null if the dialog is closed or
	 * disposed first.
	 */
	private MultiMap mapEstoqueItem;
	/**
	 * Obtained at the end of initComponents and used by windowLoad to read the reservation
	 * entries.
	 */
	private Bc02DAO bc02Dao;

	/**
	 * initComponents must run before the values are set, because it creates every field that is
	 * written below. txtDiferenca is the source of the amount to reverse, since windowLoad and
	 * btnOkActionPerformed both read it back from the field.
	 */
	public SPP0709P2(Dialog owner, Integer numSubDoc, Long ab50id, Integer seq, String mp, String codigo,
			String descricao, String umu, Decimal quantidade, Decimal qtdeConcluida, Decimal saldoConcluir,
			Decimal novaQtdeConcluir, Decimal diferenca) {
		super(owner);
		this.setTitle("SPP0709P2 - Escolha das Reservar a Estornar");
		initComponents();
		// Because the dialog is modal, setVisible(true) blocks the caller until the dialog is
		// hidden. Ok hides it instead of disposing it, so the caller can still read
		// getMapEstoqueItem afterwards.
		this.setModal(true);
		
		this.ab50id = ab50id;
		this.numSubDoc = numSubDoc;
		
		txtSeq.setValor(seq);
		lblMP.setText(mp);
		lblAb50codigo.setText(codigo);
		lblAa50na.setText(descricao);
		lblAb50umu.setText(umu);
		txtQtde.setValor(quantidade);
		txtQtdeConcluida.setValor(qtdeConcluida);
		txtSaldoConcluir.setValor(saldoConcluir);
		txtNovaQtdeConcluir.setValor(novaQtdeConcluir);
		txtDiferenca.setValor(diferenca);
	}

	protected void initComponents() {
		label1 = new Label();
		txtSeq = new TextFieldInteger();
		lblMP = new Label();
		label2 = new Label();
		label3 = new Label();
		lblAb50codigo = new Label();
		label4 = new Label();
		lblAa50na = new Label();
		lblAb50umu = new Label();
		label5 = new Label();
		lblQtdeTotal = new Label();
		txtQtde = new TextFieldDecimal();
		txtQtdeConcluida = new TextFieldDecimal();
		lblQtdeConcluida = new Label();
		txtSaldoConcluir = new TextFieldDecimal();
		lblSaldoConcluir = new Label();
		txtNovaQtdeConcluir = new TextFieldDecimal();
		lblSaldoConcluir2 = new Label();
		txtDiferenca = new TextFieldDecimal();
		lblSaldoConcluir3 = new Label();
		pnlEstoque = new Panel();
		scrEstoque = new ScrollPane();
		sprReservas = new Spread();
		txtTotalEstornar = new TextFieldDecimal();
		label6 = new Label();
		btnOk = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every component is placed only by its setBounds call, so the
		// preferred sizes are computed by hand in the blocks below.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Seq");
		contentPane.add(label1);
		label1.setBounds(6, 4, 18, 14);

		//---- txtSeq ----
		txtSeq.setMaxValue(999L);
		txtSeq.setEditable(false);
		contentPane.add(txtSeq);
		txtSeq.setBounds(6, 20, 27, 19);

		//---- lblMP ----
		lblMP.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblMP);
		lblMP.setBounds(38, 19, 22, 20);

		//---- label2 ----
		label2.setText("MP");
		contentPane.add(label2);
		label2.setBounds(38, 4, 14, 14);

		//---- label3 ----
		label3.setText("C\u00f3digo");
		contentPane.add(label3);
		label3.setBounds(65, 4, 33, 14);

		//---- lblAb50codigo ----
		lblAb50codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb50codigo);
		lblAb50codigo.setBounds(65, 19, 126, 20);

		//---- label4 ----
		label4.setText("Descri\u00e7\u00e3o");
		contentPane.add(label4);
		label4.setBounds(196, 4, 46, 14);

		//---- lblAa50na ----
		lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa50na);
		lblAa50na.setBounds(196, 19, 369, 20);

		//---- lblAb50umu ----
		lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb50umu);
		lblAb50umu.setBounds(571, 19, 54, 20);

		//---- label5 ----
		label5.setText("Un Uso");
		contentPane.add(label5);
		label5.setBounds(571, 4, 34, 14);

		//---- lblQtdeTotal ----
		lblQtdeTotal.setText("Quantidade");
		contentPane.add(lblQtdeTotal);
		lblQtdeTotal.setBounds(7, 44, 75, 14);

		//---- txtQtde ----
		txtQtde.setMaxCasasDecimais(6);
		txtQtde.setEditable(false);
		contentPane.add(txtQtde);
		txtQtde.setBounds(7, 59, 119, 21);

		//---- txtQtdeConcluida ----
		txtQtdeConcluida.setMaxCasasDecimais(6);
		txtQtdeConcluida.setEditable(false);
		contentPane.add(txtQtdeConcluida);
		txtQtdeConcluida.setBounds(132, 59, 119, 21);

		//---- lblQtdeConcluida ----
		lblQtdeConcluida.setText("Qtde Conclu\u00edda");
		contentPane.add(lblQtdeConcluida);
		lblQtdeConcluida.setBounds(132, 44, 73, 14);

		//---- txtSaldoConcluir ----
		txtSaldoConcluir.setMaxCasasDecimais(6);
		txtSaldoConcluir.setEditable(false);
		contentPane.add(txtSaldoConcluir);
		txtSaldoConcluir.setBounds(257, 59, 119, 21);

		//---- lblSaldoConcluir ----
		lblSaldoConcluir.setText("Saldo a Concluir");
		contentPane.add(lblSaldoConcluir);
		lblSaldoConcluir.setBounds(257, 44, 76, 14);

		//---- txtNovaQtdeConcluir ----
		txtNovaQtdeConcluir.setMaxCasasDecimais(6);
		txtNovaQtdeConcluir.setEditable(false);
		contentPane.add(txtNovaQtdeConcluir);
		txtNovaQtdeConcluir.setBounds(382, 59, 119, 21);

		//---- lblSaldoConcluir2 ----
		lblSaldoConcluir2.setText("Nova Qtde a Concluir");
		contentPane.add(lblSaldoConcluir2);
		lblSaldoConcluir2.setBounds(382, 44, 106, 14);

		//---- txtDiferenca ----
		txtDiferenca.setMaxCasasDecimais(6);
		txtDiferenca.setEditable(false);
		// Derives the bold font from the field's current font and ORs BOLD into the existing style
		// bits, so any italic is kept.
		txtDiferenca.setFont(txtDiferenca.getFont().deriveFont(txtDiferenca.getFont().getStyle() | Font.BOLD));
		contentPane.add(txtDiferenca);
		txtDiferenca.setBounds(507, 59, 119, 21);

		//---- lblSaldoConcluir3 ----
		lblSaldoConcluir3.setText("Diferen\u00e7a (a ser estornada)");
		contentPane.add(lblSaldoConcluir3);
		lblSaldoConcluir3.setBounds(507, 44, 137, 14);

		//======== pnlEstoque ========
		pnlEstoque.setBorder(new TitledBorder(null, "Estoque (Reservas)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		// The panel also uses absolute positions, so the child bounds below are relative to the
		// panel's top-left corner.
		pnlEstoque.setLayout(null);

		//---- scrEstoque ----
		scrEstoque.setViewportView(sprReservas);
		pnlEstoque.add(scrEstoque);
		scrEstoque.setBounds(5, 15, 626, 354);

		//---- txtTotalEstornar ----
		txtTotalEstornar.setMaxCasasDecimais(6);
		txtTotalEstornar.setEditable(false);
		pnlEstoque.add(txtTotalEstornar);
		txtTotalEstornar.setBounds(512, 371, 119, 21);

		//---- label6 ----
		label6.setText("Total a Estornar");
		pnlEstoque.add(label6);
		// Only label6 takes its size from its own preferred size, placed at a fixed point, instead
		// of using explicit width and height.
		label6.setBounds(new Rectangle(new Point(427, 378), label6.getPreferredSize()));

		{ // compute preferred size
			// Preferred size is the furthest right and bottom edge of any child, plus the right
			// and bottom insets. For example, txtTotalEstornar at x 512, width 119 gives 631, and
			// at y 371, height 21 gives 392, so before insets the panel is at least 631 by 392.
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
		// These explicit bounds decide where the panel sits, while the preferred size above only
		// feeds pack through the content pane.
		pnlEstoque.setBounds(3, 81, 637, 398);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(487, 482, 151, 30);

		{ // compute preferred size
			// Same calculation for the content pane: pnlEstoque ends at 3+637=640 and 81+398=479,
			// and btnOk ends at 487+151=638 and 482+30=512, so the content is about 640 by 512
			// plus insets.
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
		// pack runs after the preferred size is set so the window wraps the absolutely placed
		// content, and the dialog is then centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		bc02Dao = RootDAO.factory.getBc02DAO();

		// Inicialização spread reservas.
		sprReservas.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(15));
		sprReservas.adicionaColuna(new ColunaString().setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprReservas.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(14));
		sprReservas.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(14));

		// Saldo Reserva is read-only and is declared with a range that allows negative values.
		// Estornar, below, is the only editable column and is declared with a minimum of 0.
		sprReservas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07),
						new Decimal(9.9999999999999E07)).setNome("Saldo Reserva").setEditavel(false)
						.setLarguraTexto(13));

		sprReservas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07))
						.setNome("Estornar").setLarguraTexto(13));

		sprReservas.adicionaColuna(new ColunaString().setNome("Tipo Doc 3º").setEditavel(false)
				.setLarguraTexto(20));
		sprReservas.adicionaColuna(new ColunaInteger().setNome("Número 3º").setEditavel(false).setLarguraTexto(8));
		sprReservas.adicionaColuna(new ColunaString().setNome("Entidade 3º").setEditavel(false)
						.setLarguraTexto(20));

		// Hidden columns carry the ids of each reservation entry so Ok can copy them into
		// mapEstoqueItem without showing them to the user.
		sprReservas.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setVisivel(false));
		sprReservas.adicionaColuna(new ColunaInteger(true).setNome("bc02stat").setVisivel(false));
		sprReservas.adicionaColuna(new ColunaInteger(true).setNome("bc02local").setVisivel(false));
		sprReservas.adicionaColuna(new ColunaInteger(true).setNome("bc02tipo3").setVisivel(false));
		sprReservas.adicionaColuna(new ColunaInteger(true).setNome("bc02ent3").setVisivel(false));

		// Rows cannot be added or removed, so the grid always holds exactly the entries loaded by
		// windowLoad.
		sprReservas.setPermiteExclusao(false);
		sprReservas.setPermiteInclusao(false);
		// With auto-resize off, columns keep their text widths and the grid scrolls horizontally
		// inside scrEstoque.
		sprReservas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprReservas.configuraSpread();

		// Recomputes the total on every key release in the Estornar editor so the total field
		// follows typing. Errors are reported through TelaErro rather than thrown out of the key
		// event.
		this.getSprReservas().getColuna("Estornar").getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				try {
					totalizar();
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao alterar valor da coluna Estornar.");
				}
			}
		});

		// Focus starts in the grid, and the focus order moves from the grid to Ok.
		super.setComponenteFocoInicial(sprReservas);
		super.setFocusOrder(sprReservas, btnOk);
	}
	
	@Override
	protected void windowLoad() {
		try {
			Ab01DAO ab01Dao = RootDAO.factory.getAb01DAO();
			Ab15DAO ab15Dao = RootDAO.factory.getAb15DAO();
			Ab54DAO ab54Dao = RootDAO.factory.getAb54DAO();
			Ab59DAO ab59Dao = RootDAO.factory.getAb59DAO();
			Ab59BO ab59Bo = ProcessoMultitec.factory.getAb59BO();

			Ab59 movimentacao = null;
			String codigo = ab01Dao.findOneStringByCcp("INIPRODRESENT", "SPP");
			if (codigo == null)
				throw new ValidacaoException("Parâmetro INIPRODRESENT - SPP não cadastrado.");
			// The business object checks the movement code before it is looked up, and any
			// exception it throws goes to the handlers at the end of this method.
			ab59Bo.validarCodigoMovimentacao(codigo, 0);
			movimentacao = ab59Dao.findByUniqueKey(codigo);
			if (movimentacao == null)
				throw new ValidacaoException("Código de movimentação " + codigo + " não encontrado.");

			Ab54 status = null;
			codigo = ab01Dao.findOneStringByCcp("INIPRODRESSTAT", "SPP");
			if (codigo == null)
				throw new ValidacaoException("Parâmetro INIPRODRESSTAT - SPP não encontrado.");
			status = ab54Dao.findByUniqueKey(codigo);
			if (status == null)
				throw new ValidacaoException("Status " + codigo + " Parâmetro INIPRODRESSTAT - SPP não encontrado.");

			Ab15 tipo = null;
			codigo = ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
			if (codigo == null)
				throw new ValidacaoException("Parâmetro SUBDOCTIPO - SPP não encontrado.");
			tipo = ab15Dao.findByUniqueKey(codigo);
			if (tipo == null)
				throw new ValidacaoException("Tipo de documento " + codigo + " não encontrado.");
			
			// Clears any previous rows so a repeated load does not duplicate entries.
			sprReservas.apagarSpread();
			// The difference can be negative, but the amount to reverse is its absolute value; for
			// example, -5 becomes 5.
			Decimal diferenca = txtDiferenca.getValorDecimal().absolute();
			// Spread rows are counted separately from i because entries with no open balance are
			// skipped and get no row.
			int row = 0;
			// Filters by item, movement, status, document type and subdocument number, passing
			// null for the entity and "0" for the last argument.
			ListResultSet rs = bc02Dao.findLancamentosWithCodigosByIdItemAndCodMovAndStatusAndTipoAndNumAndEntidadeAndEcfSerie(
					this.ab50id, movimentacao.getAb59id(), status.getAb54id(), tipo.getAb15id(), numSubDoc, null, "0");
			// A null or empty result leaves the grid empty, and totalizar then shows 0.
			if (rs != null && rs.size() > 0) {
				for(int i = 0; i < rs.size(); i++) {
					// Open balance is the reserved quantity bc02qt minus bc02resBx, and only
					// entries where this differs from zero become rows.
					Decimal qtdeResItem = rs.getDecimal(i, "bc02qt").subtract(rs.getDecimal(i, "bc02resBx"));
					if (qtdeResItem.compareTo(0d) != 0) {
						sprReservas.addRow();
						sprReservas.setValueAt(rs.getString(i, "ab54codigo"), row, "Status");
						sprReservas.setValueAt(rs.getLong(i, "bc02stat"), row, "bc02stat");
						sprReservas.setValueAt(rs.getString(i, "ab19codigo"), row, "Local");
						sprReservas.setValueAt(rs.getLong(i, "bc02local"), row, "bc02local");
						sprReservas.setValueAt(rs.getString(i, "bc02lote"), row, "Lote");
						sprReservas.setValueAt(rs.getString(i, "bc02serie"), row, "Série");
						
						// The readable type is shown only when a type id exists, while the hidden
						// id column is written in every case, possibly as null.
						if (rs.getLong(i, "bc02tipo3") != null)
							sprReservas.setValueAt(rs.getString(i, "ab15codigo") + "-" + rs.getString(i, "ab15nome"), row, "Tipo Doc 3º");
						
						sprReservas.setValueAt(rs.getLong(i, "bc02tipo3"), row, "bc02tipo3");
						
						sprReservas.setValueAt(rs.getInteger(i, "bc02num3"), row, "Número 3º");
						
						if (rs.getLong(i, "bc02ent3") != null)
							sprReservas.setValueAt(rs.getString(i, "ab80codigo") + "-" + rs.getString(i, "aa80na"), row, "Entidade 3º");
						
						sprReservas.setValueAt(rs.getLong(i, "bc02ent3"), row, "bc02ent3");
						sprReservas.setValueAt(rs.getLong(i, "bc02id"), row, "bc02id");
						sprReservas.setValueAt(qtdeResItem, row, "Saldo Reserva");

						// Greedy pre-fill in query order. For example, a difference of 10 with
						// balances 4, 3 and 8 gives 4, 3 and 3, and every later row gets 0. If the
						// balances add up to less than the difference, the total stays short and
						// Ok rejects it.
						Decimal qtdeEstornar = new Decimal(0);
						if (diferenca.compareTo(0d) > 0) {
							if (qtdeResItem.compareTo(diferenca) >= 0) {
								qtdeEstornar = diferenca;
								diferenca = new Decimal(0);
							} else {
								qtdeEstornar = qtdeResItem;
								diferenca = diferenca.subtract(qtdeResItem); 
							}
						} 

						sprReservas.setValueAt(qtdeEstornar, row, "Estornar");
						row++;
					}
				}
			}
			
			// Shows the sum of the pre-filled amounts once every row is loaded.
			totalizar();
			
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING); 
			this.dispose();
		} catch (Exception ex) {
			// Any other failure, including query errors, is wrapped in MultitecRuntimeException
			// and propagated.
			throw new MultitecRuntimeException("Erro ao obter reservas de estoque.", ex);
		}
	}
	
	/**
	 * Sums the Estornar column over every row into txtTotalEstornar, so an empty grid gives 0. It
	 * is called after loading and on each key release in the Estornar editor.
	 */
	private void totalizar() {
		try {
			Decimal total = new Decimal(0);
			for(int i= 0; i< sprReservas.getRowCount();i++)
				total = total.sum(sprReservas.getValorDecimal(i, "Estornar"));
			txtTotalEstornar.setValor(total); 
		} catch (Exception ex) {
			throw new MultitecRuntimeException("Erro ao totalizar a estornar.", ex);
		}
	}
	
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// The total must match the absolute difference exactly; for example, 9.5 against 10 is
			// rejected and the dialog stays open.
			if (txtTotalEstornar.getValorDecimal().compareTo(this.txtDiferenca.getValorDecimal().absolute()) != 0) {
				Mensagem.exibirMensagem("O total a estornar não pode ser diferente da diferença (a ser estornada).");
				return;
			}

			// The comma-separated names define the map's columns and must match the keys used in
			// the setValueAt calls below.
			MultiMap mapaEstoque = new MultiMap("bc02id, bc02stat, bc02local, bc02lote, bc02serie, bc02tipo3, bc02num3, bc02ent3, qtdeLcto, qtde");
			int row = 0;
			
			Decimal qtdeEstornar, qtdeLcto;
			
			for(int i = 0; i < sprReservas.getRowCount(); i++) {
				qtdeEstornar = sprReservas.getValorDecimal(i, "Estornar");

				// Rows with zero to reverse are left out, so the map holds only the reservations
				// actually affected.
				if (qtdeEstornar.compareTo(0d) != 0) {
					
					qtdeLcto = sprReservas.getValorDecimal(i, "Saldo Reserva");

					// Each row's amount may not exceed its open balance. On failure, editing
					// resumes in the offending cell and nothing is stored.
					if (qtdeEstornar.compareTo(qtdeLcto) > 0) {
						Mensagem.exibirMensagem("Nenhuma quantidade a Estornar deve ser maior que o Saldo da Reserva.");
						sprReservas.editarCelula(i, "Estornar");
						sprReservas.requestFocus();
						return;
					}

					mapaEstoque.addRow();
					mapaEstoque.setValueAt(sprReservas.getValorLong(i, "bc02id"), row, "bc02id");
					mapaEstoque.setValueAt(sprReservas.getValorLong(i, "bc02stat"), row, "bc02stat");
					mapaEstoque.setValueAt(sprReservas.getValorLong(i, "bc02local"), row, "bc02local");
					mapaEstoque.setValueAt(sprReservas.getValorString(i, "Lote"), row, "bc02lote");
					mapaEstoque.setValueAt(sprReservas.getValorString(i, "Série"), row, "bc02serie");
					mapaEstoque.setValueAt(sprReservas.getValorLong(i, "bc02tipo3"), row, "bc02tipo3");
					mapaEstoque.setValueAt(sprReservas.getValorInteger(i, "Número 3º"), row, "bc02num3");
					mapaEstoque.setValueAt(sprReservas.getValorLong(i, "bc02ent3"), row, "bc02ent3");
					// qtdeLcto keeps the open balance next to qtde, the amount chosen for
					// reversal.
					mapaEstoque.setValueAt(qtdeLcto, row, "qtdeLcto");
					mapaEstoque.setValueAt(qtdeEstornar, row, "qtde");
					row++;
				}
			}
			// Assigned only after every row passes, so an early return leaves any earlier result
			// unchanged.
			mapEstoqueItem = mapaEstoque;
			// Hides the dialog rather than disposing it, which releases the modal caller while
			// keeping the result readable.
			this.setVisible(false);
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING); 
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao acionar Ok.");
		}
	}

	/**
	 * Accessors below expose the components and state to callers and subclasses without copying
	 * them.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldInteger getTxtSeq() {
		return txtSeq;
	}

	public Label getLblMP() {
		return lblMP;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblAb50codigo() {
		return lblAb50codigo;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAa50na() {
		return lblAa50na;
	}

	public Label getLblAb50umu() {
		return lblAb50umu;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLblQtdeTotal() {
		return lblQtdeTotal;
	}

	public TextFieldDecimal getTxtQtde() {
		return txtQtde;
	}

	public TextFieldDecimal getTxtQtdeConcluida() {
		return txtQtdeConcluida;
	}

	public Label getLblQtdeConcluida() {
		return lblQtdeConcluida;
	}

	public TextFieldDecimal getTxtSaldoConcluir() {
		return txtSaldoConcluir;
	}

	public Label getLblSaldoConcluir() {
		return lblSaldoConcluir;
	}

	public TextFieldDecimal getTxtNovaQtdeConcluir() {
		return txtNovaQtdeConcluir;
	}

	public Label getLblSaldoConcluir2() {
		return lblSaldoConcluir2;
	}

	public TextFieldDecimal getTxtDiferenca() {
		return txtDiferenca;
	}

	public Label getLblSaldoConcluir3() {
		return lblSaldoConcluir3;
	}

	public Panel getPnlEstoque() {
		return pnlEstoque;
	}

	public ScrollPane getScrEstoque() {
		return scrEstoque;
	}

	public Label getLabel6() {
		return label6;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public TextFieldDecimal getTxtTotalEstornar() {
		return txtTotalEstornar;
	}

	public Long getAb50id() {
		return ab50id;
	}

	/**
	 * Returns null unless Ok completed its checks; otherwise it returns the map built from the
	 * non-zero reversal rows.
	 */
	public MultiMap getMapEstoqueItem() {
		return mapEstoqueItem;
	}

	/**
	 * Also used inside initComponents to reach the Estornar editor when attaching the key
	 * listener.
	 */
	public Spread getSprReservas() {
		return sprReservas;
	}

	/**
	 * Returns the DAO created in initComponents, or null if initComponents has not run.
	 */
	public Bc02DAO getBc02Dao() {
		return bc02Dao;
	}
}
