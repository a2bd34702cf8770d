/*
 * Builds a fixed-layout Swing screen that shows inventory balances for one group record (Bc20) as
 * of a chosen date. initComponents creates and places every widget, binds a ControleDeNavegacao to
 * the Bc20 query so that choosing a code fills the description, rate and entity labels and the two
 * read-only combos, and defines the read-only result grid. windowLoad loads the legend items for
 * both combos through Aa131DAO; the combo selection made when a record loads depends on those
 * items already being there. Pressing the button checks that a group is chosen, clears the grid
 * and totals, and runs SCE2002BO.obterSaldosInventario on a MultitecSwingThread. The returned
 * MultiMap is then copied row by row into the grid and into the three total fields.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE2002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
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
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.sce.Bc20;

public class SCE2002 extends TelaProcesso {

	private Label lblBc20posse;
	private ComboBox cmbBc20posse;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgBc20codigo;
	private Label lblBc20descr;
	private Label label13;
	private TextFieldData txtDataSaldo;
	private Label lblBc20unit;
	private ComboBox cmbBc20unit;
	private Label lblBc20txunit;
	private TextFieldDecimal txtBc20txunit;
	private ScrollPane scrItens;
	private Spread sprItens;
	private Label label1;
	private TextFieldDecimal txtTotalSaldoEstoque;
	private TextFieldDecimal txtTotalSaldoFisicoInv;
	private TextFieldDecimal txtTotalSaldoFinancInv;
	private Button btnMostrarSaldo;
	private Label labelAb20codigoIni2;
	private Label lblAa80na;
	private Label lblAa80codigo;
	private CheckBox chkConsItensSaldoEstoque;
	private ControleDeNavegacao controleBc20codigo;

	/**
	 * Assigned only in windowLoad and used there to read the legend lists; it stays null until
	 * windowLoad runs.
	 */
	private Aa131DAO aa131dao;

	/**
	 * Both constructors differ only in the owner type passed to TelaProcesso; each sets the title
	 * and then builds the whole UI through initComponents.
	 */
	public SCE2002(Frame frame) {
		super(frame);
		setTitle("SCE2002 - Consultar Saldos");
		initComponents();
	}

	public SCE2002(Dialog dialog) {
		super(dialog);
		setTitle("SCE2002 - Consultar Saldos");
		initComponents();
	}

	/**
	 * Steps run in this order: create the widgets, place them at absolute bounds, size and pack
	 * the window, and only then set up the navigation control, the grid columns and the date
	 * default.
	 */
	protected void initComponents() {
		lblBc20posse = new Label();
		cmbBc20posse = new ComboBox();
		labelAb20codigoIni = new Label();
		nvgBc20codigo = new TextFieldNavegacao();
		lblBc20descr = new Label();
		label13 = new Label();
		txtDataSaldo = new TextFieldData();
		lblBc20unit = new Label();
		cmbBc20unit = new ComboBox();
		lblBc20txunit = new Label();
		txtBc20txunit = new TextFieldDecimal();
		scrItens = new ScrollPane();
		sprItens = new Spread();
		label1 = new Label();
		txtTotalSaldoEstoque = new TextFieldDecimal();
		txtTotalSaldoFisicoInv = new TextFieldDecimal();
		txtTotalSaldoFinancInv = new TextFieldDecimal();
		btnMostrarSaldo = new Button();
		labelAb20codigoIni2 = new Label();
		lblAa80na = new Label();
		lblAa80codigo = new Label();
		chkConsItensSaldoEstoque = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout no layout manager positions anything, so every component needs
		// explicit setBounds and the preferred size must be computed by hand further down.
		contentPane.setLayout(null);

		lblBc20posse.setText("Posse");
		contentPane.add(lblBc20posse);
		lblBc20posse.setBounds(9, 42, 31, 14);

		// Posse and Preço are display-only; their selection is set from the loaded record's hidden
		// attributes in preencherComponentes, never by the user.
		cmbBc20posse.setEnabled(false);
		contentPane.add(cmbBc20posse);
		cmbBc20posse.setBounds(44, 35, 351, 21);

		labelAb20codigoIni.setText("Grupo");
		contentPane.add(labelAb20codigoIni);
		labelAb20codigoIni.setBounds(9, 15, 33, 14);

		nvgBc20codigo.setMaxLength(7);
		contentPane.add(nvgBc20codigo);
		nvgBc20codigo.setBounds(44, 9, 78, 20);

		lblBc20descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblBc20descr);
		lblBc20descr.setBounds(125, 9, 352, 20);

		label13.setText("Data do Saldo");
		contentPane.add(label13);
		label13.setBounds(501, 15, 68, 14);
		contentPane.add(txtDataSaldo);
		txtDataSaldo.setBounds(573, 9, 85, 20);

		lblBc20unit.setText("Preço "); //$NON-NLS-1$
		contentPane.add(lblBc20unit);
		lblBc20unit.setBounds(691, 15, 33, 14);

		cmbBc20unit.setEnabled(false);
		contentPane.add(cmbBc20unit);
		cmbBc20unit.setBounds(725, 8, 285, 21);

		lblBc20txunit.setText("Taxa sobre o Preço");
		contentPane.add(lblBc20txunit);
		lblBc20txunit.setBounds(776, 42, 97, 14);

		txtBc20txunit.setMaxValue(999.99);
		txtBc20txunit.setMinValue(-999.99);
		// Read-only, with a range of -999.99 to 999.99; its value comes from bc20txunit through
		// the navigation control.
		txtBc20txunit.setEditable(false);
		contentPane.add(txtBc20txunit);
		txtBc20txunit.setBounds(875, 35, 134, 21);

		scrItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
				TitledBorder.TOP));
		scrItens.setViewportView(sprItens);
		contentPane.add(scrItens);
		scrItens.setBounds(6, 62, 1004, 513);

		label1.setText("Total");
		contentPane.add(label1);
		// The label gets its preferred size at a fixed origin of (389, 586) rather than a
		// hard-coded width.
		label1.setBounds(new Rectangle(new Point(389, 586),
				label1.getPreferredSize()));

		// Six decimals, the same scale as the grid's stock-balance column; the financial total
		// below keeps the field's default scale.
		txtTotalSaldoEstoque.setMaxCasasDecimais(6);
		txtTotalSaldoEstoque.setEditable(false);
		contentPane.add(txtTotalSaldoEstoque);
		txtTotalSaldoEstoque.setBounds(421, 579, 132, txtTotalSaldoEstoque.getPreferredSize().height);

		txtTotalSaldoFisicoInv.setMaxCasasDecimais(6);
		txtTotalSaldoFisicoInv.setEditable(false);
		contentPane.add(txtTotalSaldoFisicoInv);
		txtTotalSaldoFisicoInv.setBounds(762, 578, 114, txtTotalSaldoFisicoInv.getPreferredSize().height);

		txtTotalSaldoFinancInv.setEditable(false);
		contentPane.add(txtTotalSaldoFinancInv);
		txtTotalSaldoFinancInv.setBounds(880, 578, 114, txtTotalSaldoFinancInv.getPreferredSize().height);

		btnMostrarSaldo.setText("Mostrar Saldo");
		btnMostrarSaldo.setMnemonic('S');
		// The anonymous listener only forwards the event, so all button logic lives in
		// btnMostrarSaldoActionPerformed.
		btnMostrarSaldo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				btnMostrarSaldoActionPerformed(event);
			}
		});
		contentPane.add(btnMostrarSaldo);
		btnMostrarSaldo.setBounds(859, 605, 150, 30);

		labelAb20codigoIni2.setText("Entidade");
		contentPane.add(labelAb20codigoIni2);
		labelAb20codigoIni2.setBounds(409, 42, 46, 14);

		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(543, 36, 220, 20);

		lblAa80codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80codigo);
		lblAa80codigo.setBounds(455, 36, 86, 20);

		chkConsItensSaldoEstoque
				.setText("Considerar somente itens com saldo em estoque");
		// Checked by default; its state is passed as the third argument to obterSaldosInventario
		// on each query.
		chkConsItensSaldoEstoque.setSelected(true);
		contentPane.add(chkConsItensSaldoEstoque);
		chkConsItensSaldoEstoque.setBounds(new Rectangle(
				new Point(605, 612), chkConsItensSaldoEstoque
						.getPreferredSize()));

		{ // compute preferred size
			// The size is the furthest right and bottom edge of any child. For example, scrItens
			// ends at 6 + 1004 = 1010 and the button at 605 + 30 = 635, so the size is at least
			// 1010 by 635 before insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			// Only the right and bottom insets are added, because the child bounds already measure
			// from the container's own origin.
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}

		// pack relies on the preferred size set just above. setLocationRelativeTo then centres the
		// window over its frame or dialog owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The join string extends the Bc20 query with Ab80 and Aa80 so that ab80codigo and aa80na
		// can be bound below. The override clears the grid whenever a record is loaded, so
		// balances from a previously selected group are never left on screen.
		controleBc20codigo = new ControleDeNavegacao(Bc20.class, "LEFT JOIN Ab80 ON bc20ent = ab80id LEFT JOIN Aa80 ON aa80id = ab80ent ") {
			@Override
			protected void preencherComponentes(Object[] objeto, int totalRegistro) {
				super.preencherComponentes(objeto, totalRegistro);
				sprItens.apagarSpread();
				if (objeto != null && objeto.length > 0) {
					// Indexes 5 and 6 are read as the hidden bc20posse and bc20unit values, which
					// are registered after the five bound components. Adding, removing or
					// reordering the registrations below would shift these positions.
					Integer bc20posse = (Integer) objeto[5];
					cmbBc20posse.setSelectedByStartText(bc20posse, 1);
					Integer bc20unit = (Integer) objeto[6];
					cmbBc20unit.setSelectedByStartText(bc20unit, 1);
				}
			}
		};
		controleBc20codigo.adicionaComponente(nvgBc20codigo, "bc20codigo");
		controleBc20codigo.adicionaComponente(lblBc20descr, "bc20descr");
		controleBc20codigo.adicionaComponente(txtBc20txunit, "bc20txunit");
		controleBc20codigo.adicionaComponente(lblAa80codigo, "ab80codigo");
		controleBc20codigo.adicionaComponente(lblAa80na, "aa80na");
		// These hidden attributes are fetched with the record but not shown in any field;
		// preencherComponentes reads them to select the combos.
		controleBc20codigo.adicionaAtributoOculto("bc20posse");
		controleBc20codigo.adicionaAtributoOculto("bc20unit");
		
		// Each column's name string is also the key that the result loop passes to setValueAt,
		// including the embedded line breaks, so a header can't be renamed without changing that
		// loop.
		sprItens.adicionaColuna(new ColunaString( 1).setNome("MP").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString( ).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString( 6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		// Stock and inventory quantity columns allow negative values with six decimals; price,
		// factor and unit columns start at zero.
		sprItens.adicionaColuna(new ColunaDecimal( 6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Saldo do\nEstoque").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaDecimal( 6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Preço\nUnitário").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaDecimal( 6, true, new Decimal(0), new Decimal(999999.999999)).setNome("Fator").setEditavel(false).setLarguraTexto(13));
		sprItens.adicionaColuna(new ColunaString( 6).setNome("UMI").setEditavel(false).setLarguraTexto(6));
		sprItens.adicionaColuna(new ColunaDecimal( 6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Saldo Físico\ndo Inventário").setEditavel(false).setLarguraTexto(15));
		// The financial balance uses two decimals and a wider range of ±999999999999.99.
		sprItens.adicionaColuna(new ColunaDecimal( 2, true, new Decimal(-999999999999.99), new Decimal(999999999999.99)).setNome("Saldo Financeiro\ndo Inventário").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaDecimal( 6, true, new Decimal(0), new Decimal(1000000000000.0)).setNome("Unitário\ndo Inventário").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprItens.adicionaColuna(new ColunaString(15).setNome("NCM").setEditavel(false).setLarguraTexto(15));
		
		// The grid is display-only: no row insertion or deletion, and every column above is
		// non-editable. With auto-resize off, the set text widths take effect and the scroll pane
		// scrolls horizontally.
		sprItens.setPermiteInclusao(false);
		sprItens.setPermiteExclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();
		txtDataSaldo.setPattern(2);
		// The balance date defaults to the current date when the screen is built.
		txtDataSaldo.setValor(new Date());
		
		super.setComponenteFocoInicial(nvgBc20codigo);
		// Tab order skips the read-only fields and goes from group to date to checkbox to button.
		super.setFocusOrder(nvgBc20codigo, txtDataSaldo, chkConsItensSaldoEstoque, btnMostrarSaldo);
	}
	
	@Override
	protected void windowLoad() {
		// Runs after construction; both combos must be filled before any record is navigated, or
		// setSelectedByStartText has no items to match.
		aa131dao = RootDAO.factory.getAa131DAO();
		cmbBc20unit.addItens(aa131dao.findLegendaByNome("bc20unit"));
		cmbBc20posse.addItens(aa131dao.findLegendaByNome("bc20posse"));
	}

	// -- Inicia Tratamento de Eventos
	private void btnMostrarSaldoActionPerformed(ActionEvent event) {
		// ValidacaoException is shown as a warning message; any other exception goes to TelaErro
		// with a generic message.
		try {
			//verificando se o grupo foi informado
			if (controleBc20codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar um grupo.", TipoMensagem.INFORMATION);
				nvgBc20codigo.requestFocus();
				return;
			}

			// Grid and totals are reset before the background work starts, so an empty or null
			// result leaves zeros instead of a previous query's figures.
			sprItens.apagarSpread();
			txtTotalSaldoEstoque.setValor(new Decimal(0));
			txtTotalSaldoFisicoInv.setValor(new Decimal(0));
			txtTotalSaldoFinancInv.setValor(new Decimal(0));

			// execucao holds the work done while the wait message is shown; iniciaExecucao below
			// starts it.
			new MultitecSwingThread("Aguarde... Mostrando Saldos de Inventário", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCE2002BO sce2002BO = ProcessoMultitec.factory.getSCE2002BO();
					// The business object receives this thread's control object before the query
					// runs.
					sce2002BO.setControleThread(getControleThread());

					// The arguments are the selected Bc20, the balance date as a Date, and the
					// checkbox flag.
					MultiMap rsBuffer = sce2002BO.obterSaldosInventario(
						(Bc20) controleBc20codigo.getObjeto(),
						txtDataSaldo.getValorDate(),
						chkConsItensSaldoEstoque.isSelected());

					// A null or empty result keeps the cleared grid and zero totals. Otherwise row
					// 0 carries both the item map and the three totals.
					if ((rsBuffer != null) && (rsBuffer.size() > 0)) {
						MultiMap rsTemp = (MultiMap) rsBuffer.getValueAt(0, "mapSaldosInventario");
						
						Decimal totalSaldoEstoque = rsBuffer.getValorDecimal(0, "totalSaldoEstoque");
						Decimal totalSaldoFisicoInventario = rsBuffer.getValorDecimal(0, "totalSaldoFisicoInventario");
						Decimal totalSaldoFinanceiroInventario = rsBuffer.getValorDecimal(0, "totalSaldoFinanceiroInventario");

						if (rsTemp != null && rsTemp.size() > 0) {
							// The grid was emptied above, so the row added in pass i is row i. For
							// example, with three items the loop adds rows 0, 1 and 2 and fills
							// each by column name.
							for (int i = 0; i < rsTemp.size(); i++) {
								sprItens.addRow();
								sprItens.setValueAt(rsTemp.getValorString (i, "mp"                        ), i, "MP");
								sprItens.setValueAt(rsTemp.getValorString (i, "codigo"                    ), i, "Código");
								sprItens.setValueAt(rsTemp.getValorString (i, "descricao"                 ), i, "Descrição");
								sprItens.setValueAt(rsTemp.getValorString (i, "umu"                       ), i, "UMU"     );
								sprItens.setValueAt(rsTemp.getValorDecimal(i, "saldoEstoque"              ), i, "Saldo do\nEstoque");
								sprItens.setValueAt(rsTemp.getValorDecimal(i, "precoUnitario"             ), i, "Preço\nUnitário");
								sprItens.setValueAt(rsTemp.getValorDecimal(i, "fator"                     ), i, "Fator");
								sprItens.setValueAt(rsTemp.getValorString (i, "umi"                       ), i, "UMI");
								sprItens.setValueAt(rsTemp.getValorDecimal(i, "saldoFisicoInventario"     ), i, "Saldo Físico\ndo Inventário");
								sprItens.setValueAt(rsTemp.getValorDecimal(i, "saldoFinanceiroInventario" ), i, "Saldo Financeiro\ndo Inventário");
								sprItens.setValueAt(rsTemp.getValorDecimal(i, "unitarioInventario"        ), i, "Unitário\ndo Inventário");
								sprItens.setValueAt(rsTemp.getValorString (i, "documento"                 ), i, "Documento");
								// Número is the only integer column; it takes getValorInteger to
								// match the ColunaInteger defined in initComponents.
								sprItens.setValueAt(rsTemp.getValorInteger(i, "numero"                    ), i, "Número");
								sprItens.setValueAt(rsTemp.getValorString (i, "ncm"                       ), i, "NCM");
							}
						}
						// Totals are written even when the item map is empty, so they can be
						// non-zero while the grid shows no rows.
						txtTotalSaldoEstoque.setValor(totalSaldoEstoque);
						txtTotalSaldoFisicoInv.setValor(totalSaldoFisicoInventario);
						txtTotalSaldoFinancInv.setValor(totalSaldoFinanceiroInventario);
					}
					// The method returns true whenever it finishes without throwing, whether or
					// not rows were found.
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar saldo.");
		}
	}

	// -- Fim Tratamento de Eventos

	// -- Inicio Métodos Get
	public Button getBtnMostrarSaldo() {
		// Each accessor returns the live widget created in initComponents. The constructors call
		// that method, so the accessors don't return null after construction.
		return btnMostrarSaldo;
	}

	public ComboBox getCmbBc20posse() {
		return cmbBc20posse;
	}

	public ComboBox getCmbBc20unit() {
		return cmbBc20unit;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public Label getLblBc20descr() {
		return lblBc20descr;
	}

	public Label getLblBc20posse() {
		return lblBc20posse;
	}

	public Label getLblBc20txunit() {
		return lblBc20txunit;
	}

	public Label getLblBc20unit() {
		return lblBc20unit;
	}

	public TextFieldNavegacao getNvgBc20codigo() {
		return nvgBc20codigo;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	public Spread getSprItens() {
		// The grid returned here is the same instance that preencherComponentes and the query
		// thread clear and refill.
		return sprItens;
	}

	public TextFieldDecimal getTxtBc20txunit() {
		return txtBc20txunit;
	}

	public TextFieldData getTxtDataSaldo() {
		return txtDataSaldo;
	}

	public TextFieldDecimal getTxtTotalSaldoEstoque() {
		// The three total fields are read-only and are reset to zero at the start of each query
		// before the result values are written.
		return txtTotalSaldoEstoque;
	}

	public TextFieldDecimal getTxtTotalSaldoFinancInv() {
		return txtTotalSaldoFinancInv;
	}

	public TextFieldDecimal getTxtTotalSaldoFisicoInv() {
		return txtTotalSaldoFisicoInv;
	}

	// -- Fim Métodos Get

}
