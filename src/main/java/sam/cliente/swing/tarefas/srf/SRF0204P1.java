/*
 * Builds an installment plan for a fixed total in a modal dialog. Ea01BO.parcelamento splits
 * valorTotal using the selected payment condition (Ab31), the Ab80 and Ab18 settings and the issue
 * and entry dates, and each installment becomes a row of an editable grid. Editing an installment
 * value spreads what remains of the total evenly over the later rows, then refreshes the sum and
 * difference fields. windowLoad fills the document combo, selects the starting condition and
 * computes the first plan. Ok (button or F12) validates the rows and copies them into the public
 * fields ab31 and mapParcelamento, while Cancel (button or ESC) sets both to null; either way the
 * dialog is then hidden.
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab80;

public class SRF0204P1 extends TelaProcesso {
	private Label labelCb01condpagto;
	private TextFieldNavegacao nvgEa01condpagto;
	private Label lblAb31nome;
	private JLabel label1;
	private Label lblValorTotal;
	private Button btnRefazerParcelamento;
	private ScrollPane scrEa013s;
	private Spread sprEa013s;
	private JLabel label3;
	private JLabel label4;
	private Label lblValorCalculado;
	private TextFieldDecimal lblDiferenca;
	private Button btnCancelar;
	private Button btnOk;

	private ControleDeNavegacao controleAb31;
	private Ea01BO ea01bo;
	private Ab80 ab80;
	private Ab18 ab18;
	/**
	 * Amount to split: the grid total is compared against it, and edits redistribute whatever part
	 * of it is left over.
	 */
	private Decimal valorTotal;
	private Date dtEmissao;
	private Date dtEntrada;
	/**
	 * Not shown in the grid; on Ok it is copied into the obs column of every installment row.
	 */
	private String obs;
	
	/**
	 * Holds the constructor argument until Ok replaces it with the selected condition or Cancel
	 * sets it to null.
	 */
	public Ab31 ab31;
	/**
	 * Stays null until a successful Ok fills it with one row per grid row; Cancel sets it back to
	 * null.
	 */
	public MultiMap mapParcelamento;
	
	
	/**
	 * Only stores the arguments and builds the components; no plan is computed here, that first
	 * happens in windowLoad.
	 */
	public SRF0204P1(Dialog parent, Ab31 ab31, Ab80 ab80, Ab18 ab18, Decimal valorTotal, Date dtEmissao, Date dtEntrada, String obs) {
		super(parent);
		this.ab31 = ab31;
		this.ab80 = ab80;
		this.ab18 = ab18;
		this.valorTotal = valorTotal;
		this.dtEmissao = dtEmissao;
		this.dtEntrada = dtEntrada;
		this.obs = obs;
		
		setTitle("SRF0204P1 - Parcelamento");
		initComponents();
		setModal(true);
	}

	protected void initComponents() {
		labelCb01condpagto = new Label();
		nvgEa01condpagto = new TextFieldNavegacao();
		lblAb31nome = new Label();
		label1 = new JLabel();
		lblValorTotal = new Label();
		btnRefazerParcelamento = new Button();
		scrEa013s = new ScrollPane();
		sprEa013s = new Spread();
		label3 = new JLabel();
		label4 = new JLabel();
		lblValorCalculado = new Label();
		lblDiferenca = new TextFieldDecimal();
		btnCancelar = new Button();
		btnOk = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed by setBounds, which is why the preferred
		// size has to be computed by hand further down.
		contentPane.setLayout(null);

		//---- labelCb01condpagto ----
		labelCb01condpagto.setText("Condi\u00e7\u00e3o de Pagamento");
		contentPane.add(labelCb01condpagto);
		labelCb01condpagto.setBounds(6, 9, 119, 14);
		
		//---- nvgEa01condpagto ----
		nvgEa01condpagto.setMaxLength(3);
		contentPane.add(nvgEa01condpagto);
		nvgEa01condpagto.setBounds(133, 6, 50, 20);

		//---- lblAb31nome ----
		lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb31nome);
		lblAb31nome.setBounds(183, 6, 298, 20);

		//---- label1 ----
		label1.setText("Valor a ser parcelado");
		contentPane.add(label1);
		label1.setBounds(6, 34, 101, 14);

		//---- lblValorTotal ----
		lblValorTotal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblValorTotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		contentPane.add(lblValorTotal);
		lblValorTotal.setBounds(133, 31, 180, 20);
		
		//---- btnRefazerParcelamento ----
		btnRefazerParcelamento.setText("Calcular Parcelamento");
		btnRefazerParcelamento.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnRefazerParcelamentoActionPerformed(e);
			}
		});
		contentPane.add(btnRefazerParcelamento);
		btnRefazerParcelamento.setBounds(326, 31, 155, 21);

		//======== scrEa013s ========
		{
			scrEa013s.setBorder(new TitledBorder(null, "Parcelamento", TitledBorder.LEADING,
					TitledBorder.TOP));

			//---- sprEa013s ----
			scrEa013s.setViewportView(sprEa013s);
		}
		contentPane.add(scrEa013s);
		scrEa013s.setBounds(2, 53, 480, 186);

		//---- label3 ----
		label3.setText("Valor total dos parcelamentos");
		contentPane.add(label3);
		label3.setBounds(190, 245, 145, 14);

		//---- label4 ----
		label4.setText("Diferen\u00e7a");
		contentPane.add(label4);
		label4.setBounds(287, 267, 48, 14);

		//---- lblValorCalculado ----
		lblValorCalculado.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblValorCalculado.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		contentPane.add(lblValorCalculado);
		lblValorCalculado.setBounds(340, 242, 139, 20);

		//---- lblDiferenca ----
		lblDiferenca.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblDiferenca.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		lblDiferenca.setEditable(false);
		contentPane.add(lblDiferenca);
		lblDiferenca.setBounds(340, 264, 139, 20);

		//---- btnCancelar ----
		btnCancelar.setText("Cancelar <ESC>");
		btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		});
		contentPane.add(btnCancelar);
		btnCancelar.setBounds(285, 291, 95, 21);

		//---- btnOk ----
		btnOk.setText("Ok <F12>");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(386, 291, 95, 21);

		{
			// A null layout reports no useful preferred size, so pack() would collapse the window.
			// The size is taken as the furthest right and bottom edges of the children plus the
			// right and bottom insets. Example: scrEa013s ends at 2+480=482 and btnOk at y
			// 291+21=312, giving 482 by 312 before insets.
			Dimension size = new Dimension();
			int c = contentPane.getComponentCount();
			for (int i = 0; i < c; i++) {
				Rectangle r = contentPane.getComponent(i).getBounds();
				size.width = Math.max(r.x + r.width, size.width);
				size.height = Math.max(r.y + r.height, size.height);
			}
			Insets ins = contentPane.getInsets();
			size.width += ins.right;
			size.height += ins.bottom;
			
			contentPane.setMinimumSize(size);
			contentPane.setPreferredSize(size);
		}
		
		pack();
		setLocationRelativeTo(getOwner());
		
		ea01bo = ProcessoMultitec.factory.getEa01BO();
		
		// Every later read and write addresses cells by these column names ("Parc", "Valor", "Doc
		// Fin", "ab80id" and so on), so renaming a column here breaks the lookups in the other
		// methods. Each decimal column has two decimals and accepts 0 to 9999999.99.
		sprEa013s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Parc").setLarguraTexto(4));
		sprEa013s.adicionaColuna(new ColunaData().setNome("Vct. Nominal").setLarguraTexto(10));
		sprEa013s.adicionaColuna(new ColunaData().setNome("Vct. Real").setLarguraTexto(10));
		sprEa013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9999999.99)).setNome("Valor").setLarguraTexto(12));
		sprEa013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9999999.99)).setNome("Multa").setLarguraTexto(12));
		sprEa013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9999999.99)).setNome("Juros").setLarguraTexto(12));
		sprEa013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9999999.99)).setNome("Encargos").setLarguraTexto(12));
		sprEa013s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9999999.99)).setNome("Desconto").setLarguraTexto(12));
		sprEa013s.adicionaColuna(new ColunaData().setNome("Dt. Limite").setLarguraTexto(10));
		sprEa013s.adicionaColuna(new ColunaString(15).setNome("Nome do Vcto").setLarguraTexto(15));
		// The combo starts with no items; windowLoad adds them.
		sprEa013s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Doc Fin").setLarguraTexto(39));
		// Hidden column that carries each row's ab80id from the business result through to
		// mapParcelamento.
		sprEa013s.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
		// Rows can be neither added nor deleted, so the row count is always the number of
		// installments from the last calculation, and recalcularParcelamentos can rely on it.
		sprEa013s.setPermiteExclusao(false);
		sprEa013s.setPermiteInclusao(false);
		sprEa013s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEa013s.configuraSpread();
		
		// Listens on the Valor cell editor itself, so redistribution follows the value being typed
		// before the cell is committed. Only letters, digits, Delete and Backspace trigger it;
		// arrows and other keys do not.
		sprEa013s.getColuna("Valor").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (Character.isLetterOrDigit(e.getKeyChar()) || e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE)
					recalcularParcelamentos(sprEa013s.getEditingRow(), ((TextFieldDecimal)e.getComponent()).getValorDecimal());
			}
		});
		
		// The lookup only offers conditions whose ab31di is null or later than the current moment,
		// combined with the standard RootDAO filter for Ab31.
		controleAb31 = new ControleDeNavegacao(Ab31.class) {
			public ParametrosWhere getWhereNavegacao(Integer index) {
				return ParametrosWhere.createWhere("(:data < ab31di OR ab31di IS NULL) " + RootDAO.getWherePadrao("And", Ab31.class, 0L), "data", new Date());
			}
		};
		
		controleAb31.adicionaComponente(nvgEa01condpagto, "ab31codigo");
		controleAb31.adicionaComponente(lblAb31nome, "ab31nome");
		// valorTotal must not be null: toString(2) is called on it here.
		lblValorTotal.setText(valorTotal.toString(2));
		lblValorTotal.setFont(SwingConstants.FONTE_LABEL_BOLD);
		lblValorCalculado.setFont(SwingConstants.FONTE_LABEL_BOLD);
		
		configuraTeclasDeAtalho();
		super.setComponenteFocoInicial(btnOk);
		
		// Tab order starts at Ok, which also gets the first focus, so F12 or Enter can accept the
		// proposed plan right away.
		super.setFocusOrder(btnOk, nvgEa01condpagto, btnRefazerParcelamento, sprEa013s);
	}
	
	/**
	 * Fills the Doc Fin combo from the Aa131 legend list "ab311docfinanc" before the grid is
	 * populated. Then it selects the constructor's condition, or none when ab31 is null, and runs
	 * the first calculation exactly as the button would.
	 */
	@Override
	protected void windowLoad() {
		Aa131DAO aa131dao = RootDAO.factory.getAa131DAO();
		((ColunaComboBox)sprEa013s.getColuna("Doc Fin")).addItens(aa131dao.findLegendaByNome("ab311docfinanc"));
		
		controleAb31.setObjetoIdTextFieldNavegacao(ab31!=null ? ab31.getAb31id():null);
		
		btnRefazerParcelamentoActionPerformed(null);
	}
	
	/**
	 * Always clears the grid first. If no condition is selected, or ab80 or ab18 is null, it
	 * returns with an empty grid, and the sum and difference fields keep their previous values
	 * because calcularTotal is not reached. The same happens when the business call returns no
	 * rows.
	 */
	private void btnRefazerParcelamentoActionPerformed(ActionEvent e) {
		try {
			sprEa013s.apagarSpread();
			
			// This local ab31 hides the field of the same name; the field changes only on Ok or
			// Cancel.
			Ab31 ab31 = (Ab31)controleAb31.getObjeto();
			if (ab31 == null)
				return;
			if (ab80 == null)
				return;
			if (ab18 == null)
				return;
			
			Decimal vlrDesconto = new Decimal(0);
			Integer dtLimite = 0;			
			Integer dtBase = 0;
			Decimal descontoTx = ab80.getAb80fdesctxcond();
			Integer diasDesconto = ab80.getAb80fdescdias();
			Integer baseDesconto = ab80.getAb80fdescdtbase();
			Ab02 porte = ab80.getAb02ByAb80fport();

			// The port settings come from ab80 first, then from ab18. If neither has them, 0 is
			// passed for the real due-date days.
			if (porte == null && ab18 != null)
				porte = ab18.getAb02();
			
			// Returns one row per installment, read below by key name; its keys are mapped one to
			// one onto the grid columns.
			MultiMap mapa = ea01bo.parcelamento(ab31.getValorId(), ab18.getAb18oper(), false, dtEmissao, dtEntrada, null, valorTotal, valorTotal, descontoTx, diasDesconto, baseDesconto, (porte != null ? porte.getAb02diasvctoreal() : 0), 0, vlrDesconto, 0, new Decimal(0), 0, new Decimal(0), new Decimal(0), null, 0, ab18.getAb18scf());
			if (mapa != null && mapa.size() > 0) {
				for (int i=0; i<mapa.size(); i++) {
					sprEa013s.addRow();
					// Installment numbers are 1-based: grid row i gets number i+1.
					sprEa013s.setValueAt(i + 1, i, "Parc");
					sprEa013s.setValueAt(mapa.getValorDate(i, "dtVctoNominal"), i, "Vct. Nominal");
					sprEa013s.setValueAt(mapa.getValorDate(i, "dtVctoReal"), i, "Vct. Real");
					sprEa013s.setValueAt(mapa.getValorDecimal(i, "vlrParcela"), i, "Valor");
					sprEa013s.setValueAt(mapa.getValorDecimal(i, "multa"), i, "Multa");
					sprEa013s.setValueAt(mapa.getValorDecimal(i, "juros"), i, "Juros");
					sprEa013s.setValueAt(mapa.getValorDecimal(i, "encargos"), i, "Encargos");
					sprEa013s.setValueAt(mapa.getValorDecimal(i, "desconto"), i, "Desconto");
					sprEa013s.setValueAt(mapa.getValorDate(i, "dtLimiteConcDesc"), i, "Dt. Limite");
					sprEa013s.setValueAt(mapa.getValorString(i, "nomeVctoNominal"), i, "Nome do Vcto");
					sprEa013s.setValueAt(mapa.getValorInteger(i, "criacaoDocFin"), i, "Doc Fin");
					sprEa013s.setValueAt(mapa.getValorLong(i, "ab80id"), i, "ab80id");
				}
				
				// The totals are refreshed only after every row is filled, so the difference
				// compares the full plan with valorTotal.
				calcularTotal();
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao refazer parcelamento.");
		}
	}
	
	/**
	 * Both public results are set to null before the dialog is hidden, so a cancel leaves neither
	 * a condition nor a plan.
	 */
	private void btnCancelarActionPerformed(ActionEvent e) {
		try {
			ab31 = null;
			mapParcelamento = null;
			
			this.setVisible(false);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao cancelar.");
		}
	}
	
	/**
	 * The checks run in this order: a condition is selected, at least one row exists, every row
	 * has a nominal due date, and the difference is zero. The first check that fails shows a
	 * warning and leaves ab31 and mapParcelamento untouched.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			if (controleAb31.getObjeto() == null) {
				Mensagem.exibirMensagem("Informe a condição de pagamento.", TipoMensagem.WARNING);
				nvgEa01condpagto.requestFocus();
				return;
			}
			if (sprEa013s.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário informar uma condição de pagamento com parcela.", TipoMensagem.WARNING);
				nvgEa01condpagto.requestFocus();
				return;
			}
			for (int i=0; i < sprEa013s.getRowCount(); i++) {
				if (sprEa013s.getValorDate(i, "Vct. Nominal") == null) {
					Mensagem.exibirMensagem("Necessário informar corretamente as datas para o parcelamento.", TipoMensagem.WARNING);
					nvgEa01condpagto.requestFocus();
					return;
				}
			}
			
			// lblDiferenca holds valorTotal minus the grid sum, as last written by calcularTotal,
			// so any nonzero remainder blocks acceptance.
			if (!lblDiferenca.getValorDecimal().equals(0.0)) {
				Mensagem.exibirMensagem("Parcelamento possui Diferença.", TipoMensagem.WARNING);
				return;
			}
			
			// Read only after validation succeeds, so a rejected Ok never changes the public
			// fields.
			ab31 = (Ab31)controleAb31.getObjeto();
			// These names define the layout of the result, and setValueAt below addresses them by
			// name, so a misspelled key here breaks the copy.
			mapParcelamento = new MultiMap("numero, dtVctoNominal, dtVctoReal, vlrParcela, multa, juros, encargos, desconto, dtLimiteConcDesc, nomeVctoNominal, criacaoDocFin, obs, ab80id");
			
			for (int i=0; i < sprEa013s.getRowCount(); i++) {
				mapParcelamento.addRow();
				
				Integer numero = sprEa013s.getValorInteger(i, "Parc");
				mapParcelamento.setValueAt(numero, i, "numero");
				mapParcelamento.setValueAt(sprEa013s.getValorDate(i, "Vct. Nominal"), i, "dtVctoNominal");
				mapParcelamento.setValueAt(sprEa013s.getValorDate(i, "Vct. Real"), i, "dtVctoReal");
				mapParcelamento.setValueAt(sprEa013s.getValorDecimal(i, "Valor"), i, "vlrParcela");
				mapParcelamento.setValueAt(sprEa013s.getValorDecimal(i, "Multa"), i, "multa");
				mapParcelamento.setValueAt(sprEa013s.getValorDecimal(i, "Juros"), i, "juros");
				mapParcelamento.setValueAt(sprEa013s.getValorDecimal(i, "Encargos"), i, "encargos");
				mapParcelamento.setValueAt(sprEa013s.getValorDecimal(i, "Desconto"), i, "desconto");
				mapParcelamento.setValueAt(sprEa013s.getValorDate(i, "Dt. Limite"), i, "dtLimiteConcDesc");
				mapParcelamento.setValueAt(sprEa013s.getValorString(i, "Nome do Vcto"), i, "nomeVctoNominal");
				mapParcelamento.setValueAt(sprEa013s.getValorInteger(i, "Doc Fin"), i, "criacaoDocFin");
				// The same obs value is repeated on every installment row.
				mapParcelamento.setValueAt(obs, i, "obs");
				mapParcelamento.setValueAt(sprEa013s.getValorLong(i, "ab80id"), i, "ab80id");
			}
			
			this.setVisible(false);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao finalizar tela de parcelamentos.");
		}
	}

	/**
	 * Keeps the rows before the edited one, takes the edited value, and splits what remains of
	 * valorTotal evenly over the rows after it. Example: total 1000, four rows, row 0 = 250, row 1
	 * edited to 400: the remainder is 1000-650 = 350, shared by 2 rows as 175 each, so the sum is
	 * 1000 and the difference 0.
	 */
	private void recalcularParcelamentos(int row, Decimal valorEditado) {
		try {
			// An empty editor counts as zero, so clearing the cell hands its whole share to the
			// later rows.
			if (valorEditado == null)
				valorEditado = new Decimal(0);
			
			// Editing the last row leaves no later rows to adjust; returning here also avoids
			// dividing by zero.
			if (row >= (sprEa013s.getRowCount()-1)) {
				calcularTotal();
				return;
			}
			
			Decimal valorAnteriores = new Decimal(0);
			for (int i=0; i<row; i++)
				valorAnteriores = valorAnteriores.sum(sprEa013s.getValorDecimal(i, "Valor"));
			
			Decimal valor = valorAnteriores.sum(valorEditado);
			// The divisor is the number of rows after the edited one, rowCount-1-row; the share is
			// rounded with Scale.ROUND_4.
			Decimal valorCalculo = valorTotal.subtract(valor).divide(sprEa013s.getRowCount()-1-row, Scale.ROUND_4);

			// A negative share, when earlier rows already exceed the total, is written as 0
			// instead. The difference field then shows the excess.
			for (int i=row+1; i<sprEa013s.getRowCount(); i++)
				sprEa013s.setValueAt((valorCalculo.compareTo(0.0) < 0 ? 0:valorCalculo), i, "Valor");
			
			calcularTotal();
			
			// A rounding remainder, positive or negative, is added to the last row so the parcels
			// add up to the total, as long as that row does not become negative.
			Decimal diff = lblDiferenca.getValorDecimal();
			Decimal ultima = sprEa013s.getValorDecimal(sprEa013s.getRowCount()-1, "Valor").sum(diff);
			// Relies on the difference that calcularTotal has just written, so that call has to
			// come before this block.
			if (diff.compareTo(0.0) != 0 && ultima.compareTo(0.0) >= 0) {
				sprEa013s.setValueAt(ultima, sprEa013s.getRowCount()-1, "Valor");
				
				calcularTotal();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao recalcular valor total do parcelamento");
		}
	}
	
	/**
	 * Sums the Valor column and shows the sum with two decimals. The difference is shown as
	 * valorTotal minus the sum: positive when the plan falls short, negative when it exceeds the
	 * total. Example: total 1000 and sum 999.99 give 0.01, shown in white on red; exactly zero
	 * restores the normal label colours.
	 */
	private void calcularTotal() {
		try {
			Decimal soma = new Decimal(0);
			for (int i=0; i<sprEa013s.getRowCount(); i++)
				soma = soma.sum(sprEa013s.getValorDecimal(i, "Valor"));
			
			lblValorCalculado.setText(soma.toString(2));
			lblDiferenca.setValor(valorTotal.subtract(soma));
			
			if (valorTotal.subtract(soma).compareTo(0.0) != 0) {
				lblDiferenca.setBackground(Color.red);
				lblDiferenca.setForeground(Color.white);
			} else {
				lblDiferenca.setBackground(UIManager.getColor("Label.background"));
				lblDiferenca.setForeground(UIManager.getColor("Label.foreground"));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valor total do parcelamento");
		}
	}
	
	/**
	 * Both keys are registered with WHEN_IN_FOCUSED_WINDOW on the root pane, so they work
	 * whichever child has focus, including the grid editor. They call the same handlers as the
	 * buttons. The keys "ENCERRAR" and "RETORNAR" link the input map to the action map and must
	 * match in both.
	 */
	private void configuraTeclasDeAtalho(){
		// Tratamento para tecla F12 = Ok
		InputMap imap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke key = KeyStroke.getKeyStroke("F12");
		AbstractAction acao = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		};
		imap.put(key, "ENCERRAR");
		rootPane.getActionMap().put("ENCERRAR",acao);
		
		// Tratamento para tecla ESC = Sair
		KeyStroke key2 = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		AbstractAction acao2 = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		};
		imap.put(key2, "RETORNAR");
		rootPane.getActionMap().put("RETORNAR",acao2);
	}

	/**
	 * Each accessor returns the component that initComponents created, which the constructor has
	 * already run.
	 */
	public Label getLabelCb01condpagto() {
		return labelCb01condpagto;
	}

	public TextFieldNavegacao getNvgEa01condpagto() {
		return nvgEa01condpagto;
	}

	public Label getLblAb31nome() {
		return lblAb31nome;
	}

	public JLabel getLabel1() {
		return label1;
	}

	public Label getLblValorTotal() {
		return lblValorTotal;
	}

	public Button getBtnRefazerParcelamento() {
		return btnRefazerParcelamento;
	}

	public ScrollPane getScrEa013s() {
		return scrEa013s;
	}

	public Spread getSprEa013s() {
		return sprEa013s;
	}

	public JLabel getLabel3() {
		return label3;
	}

	public JLabel getLabel4() {
		return label4;
	}

	public Label getLblValorCalculado() {
		return lblValorCalculado;
	}

	public TextFieldDecimal getLblDiferenca() {
		return lblDiferenca;
	}

	public Button getBtnCancelar() {
		return btnCancelar;
	}

	public Button getBtnOk() {
		return btnOk;
	}
}
