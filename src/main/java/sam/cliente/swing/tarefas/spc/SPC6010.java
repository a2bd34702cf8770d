/*
 * A Swing screen where the user picks a date range and a product code range, presses "Mostrar",
 * and sees a read-only grid of cost rows from Bd601DAO, with per-row fixed, variable, total and
 * unit cost and a running average unit cost. The constructor calls initComponents, which places
 * every control at fixed bounds, builds two navigation controls joined by a button list, gets the
 * DAO and defines the grid columns. windowLoad then initializes the product range, and the button
 * handler clears the grid, queries by month and year, computes the costs and fills the grid row by
 * row.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.spc.Bd601DAO;
import sam.kernel.Scale;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

/**
 * Screen built on TelaProcesso; all its work happens in initComponents, windowLoad and the button
 * handler.
 */
public class SPC6010 extends TelaProcesso {

	private Panel pnlEliminar;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Button btnMostrar;
	private Panel pnlItem;
	private Label label8;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAa50naFinal;
	private Label lblAa50naInicial;
	private ButtonList btlAb50;
	private ScrollPane scrollPane1;
	private Spread sprLancamentos;

	/**
	 * Both controls use the same where filter; together with btlAb50 they define the lower and
	 * upper product code.
	 */
	private ControleDeNavegacao controleAb50ProdutoInicial;
	private ControleDeNavegacao controleAb50ProdutoFinal;

	/**
	 * Assigned near the end of initComponents from RootDAO.factory, so it is set before the button
	 * can be pressed.
	 */
	private Bd601DAO bd601Dao;

	/**
	 * SPC6010 - Consultar Calculo Estimado
	 * 
	 * @param framePai
	 */
	public SPC6010(final Frame framePai) {
		super(framePai);

		setTitle("SPC6010 - Consultar Cálculo Estimado");

		// Must run in the constructor so every field is non-null before windowLoad or the button
		// handler use it.
		initComponents();
	}

	private void initComponents() {
		pnlEliminar = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		btnMostrar = new Button();
		pnlItem = new Panel();
		label8 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label9 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAa50naFinal = new Label();
		lblAa50naInicial = new Label();
		btlAb50 = new ButtonList();
		scrollPane1 = new ScrollPane();
		sprLancamentos = new Spread();

		// ======== this ========
		final Container contentPane = getContentPane();
		// With a null layout each child is placed by setBounds, so the preferred sizes below have
		// to be computed by hand.
		contentPane.setLayout(null);

		// ======== pnlEliminar ========
		{
			pnlEliminar.setBorder(new TitledBorder(
					null,
					"Cálculos",
					TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlEliminar.setLayout(null);

			// ---- label1 ----
			label1.setText("Inicial");
			pnlEliminar.add(label1);
			label1.setBounds(
					new Rectangle(new Point(11, 25), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			pnlEliminar.add(label2);
			label2.setBounds(
					new Rectangle(new Point(11, 51), label2.getPreferredSize()));
			pnlEliminar.add(txtDataInicial);
			txtDataInicial.setBounds(46, 19, 81, 20);
			pnlEliminar.add(txtDataFinal);
			txtDataFinal.setBounds(46, 45, 81, 20);

			{ // compute preferred size
				// Preferred size is the largest right and bottom edge of the children plus the
				// right and bottom insets; for example txtDataFinal at (46, 45, 81, 20) reaches
				// 127 by 65 before insets.
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEliminar.getComponentCount(); i++) {
					final Rectangle bounds = pnlEliminar.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				final Insets insets = pnlEliminar.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEliminar.setMinimumSize(preferredSize);
				pnlEliminar.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEliminar);
		// The panel's own bounds are fixed here, whatever preferred size was computed above.
		pnlEliminar.setBounds(4, 0, 137, 75);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		// The anonymous listener only delegates, so the query logic lives in
		// btnMostrarActionPerformed.
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnMostrarActionPerformed(e);
			}

		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(643, 46, 96, 28);

		// ======== pnlItem ========
		{
			pnlItem.setBorder(new TitledBorder(
					null,
					"Produtos",
					TitledBorder.LEADING,
					TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlItem.setLayout(null);

			// ---- label8 ----
			label8.setText("Inicial");
			pnlItem.add(label8);
			label8.setBounds(10, 25, 27, 14);

			// ---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItem.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(40, 19, 136, 20);

			// ---- label9 ----
			label9.setText("Final");
			pnlItem.add(label9);
			label9.setBounds(10, 51, 22, 14);

			// ---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItem.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(40, 45, 136, 20);

			// ---- lblAa50naFinal ----
			lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAa50naFinal);
			lblAa50naFinal.setBounds(177, 45, 257, 20);

			// ---- lblAa50naInicial ----
			lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAa50naInicial);
			lblAa50naInicial.setBounds(177, 19, 257, 20);
			// Only placed here; its behaviour is configured further down with
			// configurarButtonList.
			pnlItem.add(btlAb50);
			btlAb50.setBounds(442, 24, 40, 31);

			{ // compute preferred size
				final Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlItem.getComponentCount(); i++) {
					final Rectangle bounds = pnlItem.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				final Insets insets = pnlItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItem.setMinimumSize(preferredSize);
				pnlItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlItem);
		pnlItem.setBounds(145, 0, 491, 75);

		// ======== sprLancamentos ========
		{
			// Turning auto-resize off keeps each column at its text width, and the scroll pane
			// scrolls horizontally when the columns are wider than the view.
			sprLancamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		scrollPane1.setViewportView(sprLancamentos);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(6, 82, 989, 561);

		{ // compute preferred size
			final Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				final Rectangle bounds = contentPane.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			final Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack relies on the content pane preferred size computed just above, and the window is
		// then centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		bd601Dao = RootDAO.factory.getBd601DAO();

		// Navegacao Produto Inicial
		controleAb50ProdutoInicial = new ControleDeNavegacao(Ab50.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer id) {
				return ParametrosWhere.createWhere("ab50mps = 1 "
						+ RootDAO.getWherePadrao("AND", Ab50.class, SPC6010.this
								.getIdClientServer()));
			}
		};
		// Binds the field to column ab50codigo and the bevelled label to aa50na, so picking a code
		// shows its name next to it.
		controleAb50ProdutoInicial.adicionaComponente(nvgAb50codigoInicial,
				"ab50codigo");
		controleAb50ProdutoInicial.adicionaComponente(lblAa50naInicial,
				"aa50na");

		// Navegacao Produto Final
		controleAb50ProdutoFinal = new ControleDeNavegacao(Ab50.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer id) {
				return ParametrosWhere.createWhere("ab50mps = 1 "
						+ RootDAO.getWherePadrao("AND", Ab50.class, SPC6010.this
								.getIdClientServer()));
			}
		};
		controleAb50ProdutoFinal.adicionaComponente(nvgAb50codigoFinal,
				"ab50codigo");
		controleAb50ProdutoFinal.adicionaComponente(lblAa50naFinal, "aa50na");
		// Sets up a "Produtos" lookup with code and name columns that serves both controls; the
		// handler later reads the resulting range through getWhereInicialFinal.
		btlAb50.configurarButtonList(this, "Produtos", new String[] {
				"ab50codigo;Código", "aa50na;Nome" },
				controleAb50ProdutoInicial, controleAb50ProdutoFinal);

		// The grid is filled by column name, so renaming any column here also means changing the
		// matching setValueAt call in btnMostrarActionPerformed.
		sprLancamentos.adicionaColuna(new ColunaString(15).setNome("Código")
				.setEditavel(false).setLarguraTexto(15));
		sprLancamentos.adicionaColuna(new ColunaString(30).setNome("Descrição")
				.setEditavel(false).setLarguraTexto(25));
		sprLancamentos.adicionaColuna(new ColunaString(6).setNome("UMU")
				.setEditavel(false).setLarguraTexto(6));
		sprLancamentos.adicionaColuna(new ColunaInteger().setNome("Mês")
				.setEditavel(false).setLarguraTexto(3));
		sprLancamentos.adicionaColuna(new ColunaInteger().setNome("Ano")
				.setEditavel(false).setLarguraTexto(4));
		// The six decimal columns are built with the same constructor arguments and width 13; only
		// their names differ.
		sprLancamentos
				.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0),
						new Decimal(9.999999999999998E13)).setNome(
						"Quantidade").setEditavel(false).setLarguraTexto(13));
		sprLancamentos
				.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0),
						new Decimal(9.999999999999998E13)).setNome(
						"Custo Fixo").setEditavel(false).setLarguraTexto(13));
		sprLancamentos
				.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0),
						new Decimal(9.999999999999998E13)).setNome(
						"Custo Variável").setEditavel(false).setLarguraTexto(
						13));
		sprLancamentos
				.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0),
						new Decimal(9.999999999999998E13)).setNome("Total")
						.setEditavel(false).setLarguraTexto(13));
		sprLancamentos
				.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0),
						new Decimal(9.999999999999998E13)).setNome(
						"Unitário").setEditavel(false).setLarguraTexto(13));
		sprLancamentos.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0),
				new Decimal(9.999999999999998E13)).setNome("Unit. Médio")
				.setEditavel(false).setLarguraTexto(13));
		// The grid is display only: rows cannot be added, deleted or sorted by the user.
		sprLancamentos.setPermiteInclusao(false);
		sprLancamentos.setPermiteExclusao(false);
		sprLancamentos.setPermiteOrdenacao(false);
		// Called after all columns have been added.
		sprLancamentos.configuraSpread();

		txtDataInicial.setPattern(2);
		txtDataFinal.setPattern(2);
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);

		// Sets where the cursor starts and the order in which focus moves: dates, product codes,
		// then the button.
		super.setComponenteFocoInicial(txtDataInicial);
		super.setFocusOrder(txtDataInicial, txtDataFinal,
				nvgAb50codigoInicial, nvgAb50codigoFinal, btnMostrar);
	}

	/**
	 * Atribui valores iniciais para componentes.
	 */
	@Override
	protected void windowLoad() {
		// inicialFinal prepares the paired controls; if that fails the error is shown and the
		// screen closes, because it cannot work without them.
		try {
			// Navegacao Produtos
			ControleDeNavegacao.inicialFinal(controleAb50ProdutoInicial,
					controleAb50ProdutoFinal);
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Consiste informacoes para consultar dados de calculo estimado.
	 */
	private void btnMostrarActionPerformed(final ActionEvent e) {
		try {
			// Clearing first means a failed query leaves an empty grid rather than stale rows.
			sprLancamentos.apagarSpread();

			// Only month and year of each date reach the query; the day is ignored.
			Calendar calIni = new GregorianCalendar();
			calIni.setTime(txtDataInicial.getValorDate());

			Calendar calFim = new GregorianCalendar();
			calFim.setTime(txtDataFinal.getValorDate());

			// Calendar.MONTH counts from zero, hence the +1; a date in March gives 2 + 1 = 3. The
			// arguments go as product where, start month, end month, start year, end year.
			final ListResultSet dados = bd601Dao
					.findDadosDosLancamentosBd601sByProdutosAndPeriodo(
							btlAb50.getWhereInicialFinal(),
							calIni.get(GregorianCalendar.MONTH) + 1, calFim
									.get(GregorianCalendar.MONTH) + 1, calIni
									.get(GregorianCalendar.YEAR), calFim
									.get(GregorianCalendar.YEAR));

			// A null or empty result leaves the grid empty without any message.
			if ((dados != null) && (dados.size() > 0)) {
				String codigo = null;
				Decimal acumulaQt = null;
				Decimal acumulaCusto = null;
				// Per row, qt is bd601qt when it is above zero, otherwise 1, so the divisions for
				// unit cost and average never divide by zero.
				for (int i = 0; i < dados.size(); i++) {
					// Calculo
					Decimal qt = dados.getDecimal(i, "bd601qt").compareTo(
							new Decimal(0)) > 0 ? dados.getDecimal(i, "bd601qt")
							: new Decimal(1);
					// qtCalc follows the same rule with bd60qt and is the divisor that spreads the
					// fixed cost.
					Decimal qtCalc = dados.getDecimal(i, "bd60qt").compareTo(
							new Decimal(0)) > 0 ? dados.getDecimal(i, "bd60qt")
							: new Decimal(1);
					// Fixed share is bd60fixo / qtCalc * qt, rounded to 2 places; for example 1000
					// / 400 * 50 = 125.00.
					Decimal fixo = dados.getDecimal(i, "bd60fixo").divide(qtCalc, Scale.ROUND_34).multiply(
							qt);
					fixo = fixo.round(2);

					// Variable cost is bd601variavel * qt, rounded to 2 places; for example 3.20 *
					// 50 = 160.00.
					Decimal variavel = dados.getDecimal(i, "bd601variavel").multiply(
							qt);
					variavel = variavel.round(2);

					// Continuing the example, total = 125.00 + 160.00 = 285.00, and unitario =
					// 285.00 / 50 = 5.70.
					Decimal total = fixo.sum(variavel);
					Decimal unitario = total.divide(qt, Scale.ROUND_34);
					unitario = unitario.round(2);

					// Acumula por produto para o unitario medio
					if ((codigo == null)
							|| !codigo.equals(dados.getString(i, "ab50codigo"))) {
						// Accumulators reset on the first row and whenever the code differs from
						// the previous row. The average therefore covers a run of consecutive rows
						// with the same code, and a code that comes back later starts over.
						acumulaQt = new Decimal(0);
						acumulaCusto = new Decimal(0);
					}
					acumulaQt = acumulaQt.sum(qt);
					acumulaCusto = acumulaCusto.sum(total);
					// Cumulative average up to this row; if a second row has qt 30 and total 150,
					// it gives (285 + 150) / (50 + 30) = 5.4375, shown as 5.44.
					Decimal unitMedio = acumulaCusto.divide(acumulaQt, Scale.ROUND_34);
					unitMedio = unitMedio.round(2);

					// Updated only after the comparison, so the next row is compared with this
					// one.
					codigo = dados.getString(i, "ab50codigo");
					// Grid row i matches data row i because the grid was emptied at the start and
					// one row is added per iteration.
					sprLancamentos.addRow();
					sprLancamentos.setValueAt(dados
							.getString(i, "ab50codigo"), i, "Código");
					sprLancamentos.setValueAt(dados.getString(i, "aa50na"), i,
							"Descrição");
					sprLancamentos.setValueAt(dados.getString(i, "ab50umu"), i,
							"UMU");
					sprLancamentos.setValueAt(dados
							.getInteger(i, "bd60mescalc"), i, "Mês");
					sprLancamentos.setValueAt(dados
							.getInteger(i, "bd60anocalc"), i, "Ano");
					// Shows the raw bd601qt, not the 1 put in its place when it is zero or
					// negative, so the displayed quantity can differ from the divisor used.
					sprLancamentos.setValueAt(dados.getDecimal(i, "bd601qt"),
							i, "Quantidade");
					sprLancamentos.setValueAt(fixo, i, "Custo Fixo");
					sprLancamentos.setValueAt(variavel, i, "Custo Variável");
					sprLancamentos.setValueAt(total, i, "Total");
					sprLancamentos.setValueAt(unitario, i, "Unitário");
					sprLancamentos.setValueAt(unitMedio, i, "Unit. Médio");
				}
			}

		} catch (final Exception ex) {
			// Any exception, from the date fields, the DAO or the arithmetic, ends up here; rows
			// added before the failure stay in the grid.
			TelaErro.trataErro(ex, "Erro ao mostrar cálculo estimado.");
		}

	}

	/**
	 * These accessors return the component instances created in initComponents.
	 */
	public Panel getPnlEliminar() {
		return pnlEliminar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Panel getPnlItem() {
		return pnlItem;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAa50naFinal() {
		return lblAa50naFinal;
	}

	public Label getLblAa50naInicial() {
		return lblAa50naInicial;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public JScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprLancamentos() {
		return sprLancamentos;
	}
}
