/*
 * Shows a modal dialog for choosing a saleable item and displaying its price and its stock, which
 * is broken down by location. The chosen item's id is handed back through the public field ab50id.
 * The constructor stores the price context and builds a fixed-position layout. A navigation
 * control filters and fills the item fields. When that control loses focus, buscaPrecoEstoque
 * loads the stock rows and their total, then asks the business object for the price. Ok keeps the
 * selected id and Sair clears it, and both only hide the dialog. Table header fonts are enlarged
 * globally on load and restored when the window is deactivated.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;

public class SPV0201P1 extends TelaProcesso {

	private Panel panel1;
	private TextFieldNavegacao nvgAb50livre;
	private TextFieldNavegacao nvgAa50na;
	private Panel panel2;
	private TextFieldDecimal txtPreco;
	private Button btnOk;
	private Button btnSair;
	private Panel panel3;
	private TextFieldDecimal txtEstoque;
	private ScrollPane scrollPane1;
	private Spread sprEstoque;
	private ImageLabel imgAa50arqfig;
	private ControleDeNavegacao controleAb50;

	private Bc03DAO bc03dao;
	/**
	 * Price context: when it is null, no price lookup runs and the price field stays at zero.
	 */
	private Ab60 ab60;
	/**
	 * Optional: when null, the price lookup receives a null id in its place.
	 */
	private Ab31 ab31;
	/**
	 * Must not be null, because initComponents calls intValue on it. The value 4 puts initial
	 * focus on the description field, and any other value puts it on the code field.
	 */
	private Decimal opcaoBuscaItem;
	/**
	 * The dialog's result, which the caller reads once the modal dialog is hidden. It holds the id
	 * of the item selected when Ok was pressed, and is null after Sair or when no item was
	 * selected.
	 */
	public Long ab50id;
	private SPV0201BO spv0201bo;

	// serve para ajustar fonts nas tabelas
	private Font fontePadrao = UIManager.getFont("TableHeader.font");
	
	/**
	 * Fields are assigned before initComponents because it reads opcaoBuscaItem to choose the
	 * focus order.
	 */
	public SPV0201P1(Dialog pai, Ab60 ab60, Ab31 ab31, Decimal opcaoBuscaItem) {
		super(pai);
		this.ab60 = ab60;
		this.ab31 = ab31;
		this.opcaoBuscaItem = opcaoBuscaItem;
		setTitle("SPV0201P1 - Preço/Estoque");
		initComponents();
		setModal(true);
	}

	@SuppressWarnings("serial")
	protected void initComponents() {
		panel1 = new Panel();
		nvgAb50livre = new TextFieldNavegacao();
		nvgAa50na = new TextFieldNavegacao();
		panel2 = new Panel();
		txtPreco = new TextFieldDecimal();
		btnOk = new Button();
		btnSair = new Button();
		panel3 = new Panel();
		txtEstoque = new TextFieldDecimal();
		scrollPane1 = new ScrollPane();
		sprEstoque = new Spread();
		imgAa50arqfig = new ImageLabel();

		// ======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, each child must be given bounds by hand, and preferred sizes are
		// computed below from those bounds.
		contentPane.setLayout(null);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		panel1.add(nvgAb50livre);
		nvgAb50livre.setBounds(10, 19, 245, 24);
		panel1.add(nvgAa50na);
		nvgAa50na.setBounds(259, 19, 487, 24);

		{ // compute preferred size
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets. For example, nvgAa50na ends at 259 + 487 = 746, so the width is 746
			// plus insets.right. Left and top insets are already inside each child's x and y.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 2, 759, 53);

		// ======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Preço", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		// ---- txtPreco ----
		txtPreco.setEditable(false);
		txtPreco.setRequestFocusEnabled(false);
		txtPreco.setEnabled(false);
		panel2.add(txtPreco);
		txtPreco.setBounds(10, 19, 145, 30);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(340, 69, 164, 59);

		// ---- btnOk ----
		btnOk.setText("Ok");
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(590, 87, 103, 33);

		// ---- btnSair ----
		btnSair.setText("Sair");
		btnSair.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnSairActionPerformed(e);
			}
		});
		contentPane.add(btnSair);
		btnSair.setBounds(590, 162, 103, 33);

		// ======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Estoque",TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		// ---- txtEstoque ----
		txtEstoque.setEditable(false);
		txtEstoque.setMaxCasasDecimais(3);
		txtEstoque.setRequestFocusEnabled(false);
		txtEstoque.setEnabled(false);
		panel3.add(txtEstoque);
		txtEstoque.setBounds(10, 20, 144, 30);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel3.setMinimumSize(preferredSize);
			panel3.setPreferredSize(preferredSize);
		}
		contentPane.add(panel3);
		panel3.setBounds(340, 145, 164, 59);

		// ======== scrollPane1 ========
		scrollPane1.setBorder(new TitledBorder(null, "Localizações do Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		scrollPane1.setRequestFocusEnabled(false);

		// ---- sprEstoque ----
		sprEstoque.setRequestFocusEnabled(false);
		scrollPane1.setViewportView(sprEstoque);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 236, 760, 333);

		// ---- imgAa50arqfig ----
		imgAa50arqfig.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(imgAa50arqfig);
		imgAa50arqfig.setBounds(7, 57, 215, 175);

		{ // compute preferred size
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
		// pack sizes the dialog from the content pane preferred size computed just above.
		pack();
		setLocationRelativeTo(getOwner());
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowDeactivated(WindowEvent e) {
				// Restores the global header font so tables in other windows do not keep the
				// enlarged font set by configuraFonts.
				UIManager.put("TableHeader.font", fontePadrao);
			}
		});

		bc03dao = RootDAO.factory.getBc03DAO();
		spv0201bo = ProcessoMultitec.factory.getSPV0201BO();
		
		// The join to Aa50 makes Aa50 columns such as aa50na and aa50arqfig available to this Ab50
		// search.
		controleAb50 = new ControleDeNavegacao(Ab50.class, " INNER JOIN Aa50 ON aa50id = ab50item ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoBusca) {
				ParametrosWhere where = super.getWhereNavegacao(tipoBusca);
				
				where.addWhere("AND", " ab50livre IS NOT NULL AND ab50dispvenda = 1 AND (:data < ab50di OR ab50di IS NULL) ", "data", new Date());
				
				return where;
			}
			@Override
			protected void verificaTipoDaEntidade(Component componente, String nomeAtributo) {
				// não faz nada
			}
			@Override
			protected void preencherComponentes(Object[] objetos, int tipoBusca) {
				// After the base class fills the fields, price, stock and grid are zeroed. This
				// stops values from a previously chosen item from lingering until the next focus
				// loss reloads them.
				super.preencherComponentes(objetos, tipoBusca);
				
				txtPreco.setValor(new Decimal(0));
				txtEstoque.setValor(new Decimal(0));
				sprEstoque.apagarSpread();

				// imagem do item
				if (objetos != null) {
					// Index 2 is taken as the image path. This assumes it lines up with
					// aa50arqfig, the third attribute registered after ab50livre and aa50na, so
					// changing that registration order would shift it.
					String aa50arqfig = ((String) objetos[2]);
					if (aa50arqfig != null)
						imgAa50arqfig.setImagePath(aa50arqfig);
					else
						imgAa50arqfig.setImagePath(null);
				} else
					imgAa50arqfig.setImagePath(null);
			}
		};
		controleAb50.adicionaComponente(nvgAb50livre, "ab50livre");
		controleAb50.adicionaComponente(nvgAa50na, "aa50na");
		controleAb50.adicionaAtributoOculto("aa50arqfig");
		controleAb50.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Price and stock are loaded only when the navigation control loses focus, not on
				// each keystroke.
				buscaPrecoEstoque();
			}
		});
		
		// spread
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Quantities show six decimal places, and the range is about plus or minus
		// 99,999,999.999999.
		sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		
		sprEstoque.setPermiteExclusao(false);
		sprEstoque.setPermiteInclusao(false);
		// Called after all columns are added and inclusion and exclusion are disabled, which makes
		// the grid read-only.
		sprEstoque.configuraSpread();

		super.setComponenteFocoInicial(opcaoBuscaItem.intValue() == 4 ? nvgAa50na : nvgAb50livre);
		super.setFocusOrder(opcaoBuscaItem.intValue() == 4 ? nvgAa50na : nvgAb50livre, btnOk, btnSair);
	}
	
	@Override
	protected void windowLoad() {
		// configura fonte
		configuraFonts();
	}
	
	/**
	 * Resets price, stock and grid first, so the dialog shows zeros and an empty grid when no item
	 * is selected or a lookup fails. For example, rows with quantities 5 and 3.5 give a stock
	 * total of 8.5. Errors are caught here, so the lookup result never reaches the focus listener.
	 */
	private void buscaPrecoEstoque() {
		try {
			txtPreco.setValor(new Decimal(0));
			txtEstoque.setValor(new Decimal(0));
			sprEstoque.apagarSpread();
			
			if (controleAb50.getObjeto() == null)
				return;
			
			// estoque
			Decimal saldoAtual = new Decimal(0);
			ListResultSet rsEstoque = bc03dao.findSaldoAtualByItem(controleAb50.getObjeto().getValorId(), null, false, true);
			if (rsEstoque != null && rsEstoque.size() > 0) {
				// Row i of the result set fills grid row i, because the grid was just emptied and
				// each addRow adds one row.
				for (int i = 0; i < rsEstoque.size(); i++) {
					sprEstoque.addRow();
					sprEstoque.setValueAt(rsEstoque.getString(i, "ab54codigo"), i, "Status");
					sprEstoque.setValueAt(rsEstoque.getString(i, "ab19codigo"), i, "Local");
					sprEstoque.setValueAt(rsEstoque.getString(i, "bc03lote"), i, "Lote");
					sprEstoque.setValueAt(rsEstoque.getString(i, "bc03serie"), i, "Série");
					Decimal quantidade = rsEstoque.getDecimal(i, "bc03qtdatu");
					sprEstoque.setValueAt(quantidade, i, "Quantidade");
					saldoAtual = saldoAtual.sum(quantidade);
				}
			}
			txtEstoque.setValor(saldoAtual);
			
			// preço
			Decimal preco = new Decimal(0);
			// The price is looked up only with an ab60 context. The ab31 id is optional and passed
			// as null when absent.
			if (ab60 != null)
				preco = spv0201bo.obterPrecoItem(ab60.getAb60id(), ab31 != null ? ab31.getAb31id() : null, controleAb50.getObjeto().getValorId());
			txtPreco.setValor(preco);
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao buscar preço/estoque.");
		}
	}
	
	private void btnOkActionPerformed(ActionEvent e) {
		// Because the dialog is modal, setVisible(false) hands control back to the caller, which
		// then reads ab50id.
		try {
			if (controleAb50.getObjeto() != null)
				ab50id = controleAb50.getObjeto().getValorId();
			else
				ab50id = null;
			setVisible(false);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao clicar no ok.");
		}
	}

	private void btnSairActionPerformed(ActionEvent e) {
		// Clears the result even if an item was selected, so the caller treats leaving as "no
		// item".
		try {
			ab50id = null;
			setVisible(false);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao sair.");
		}
	}

	private void configuraFonts() {
		// Takes panel1's title font (Tahoma bold 11) and derives a bold 13-point version used for
		// the grid, the header, the fields and the buttons.
		Font font = ((TitledBorder) panel1.getBorder()).getTitleFont().deriveFont(Font.BOLD, 13f);
		
		// spread
		for (SpreadColumn column : sprEstoque.getColunas()) {
			if (column.getRenderComponent() != null)
				column.getRenderComponent().setFont(font);
		}

		// ajusta fonte padrão do titulo das tabelas
		UIManager.put("TableHeader.font", font);
		
		// campos
		nvgAb50livre.getTextField().setFont(font);
		nvgAa50na.getTextField().setFont(font);
		txtPreco.setFont(font);
		txtEstoque.setFont(font);
		btnOk.setFont(font);
		btnSair.setFont(font);
	}
	
	/**
	 * The getters below return the dialog's own component instances, so callers can adjust them
	 * directly.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}

	public TextFieldNavegacao getNvgAa50na() {
		return nvgAa50na;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldDecimal getTxtPreco() {
		return txtPreco;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Button getBtnSair() {
		return btnSair;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldDecimal getTxtEstoque() {
		return txtEstoque;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprEstoque() {
		return sprEstoque;
	}

}
