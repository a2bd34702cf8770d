/*
 * Records one entry in a worker's toolbox and shows, for the chosen item, the stock balances it
 * can be taken from. The constructor builds a dialog with fixed pixel positions. Navigation
 * controls turn typed codes into the selected worker, movement code, document type and item.
 * Choosing an item fills the stock grid through exibirEstoqueDisponivel, and clicking a grid row
 * copies that row's quantity into the quantity field. Gravar validates the inputs, asks for
 * confirmation, then calls SMR0402BO.incluirLancamento on a background thread and reloads the grid
 * when it succeeds.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.Bc03BO;
import sam.business.smr.SMR0402BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.smr.Be15;

/**
 * sam.cliente.swing.tarefas.smr.SMR0402
 * 
 * Classe de interface:  SMR0402 lançamentos em caixa de ferramentas 
 *
 */
public class SMR0402 extends TelaProcesso {
	private TextFieldNavegacao nvgBe15trab;
	private Label label1;
	private Label lblAb83Nome;
	private Panel panel1;
	private Label label2;
	private Label label3;
	private TextFieldInteger txtEa01num;
	private TextFieldNavegacao nvgAb15tipo;
	private Label lblAb15nome;
	private TextFieldString txtBe152hist;
	private Label label4;
	private TextFieldData txtBe152dtEntrega;
	private Label label5;
	private TextFieldNavegacao nvgAb59codigoInicial;
	private Label lblab59descrInicial;
	private Label label6;
	private Panel panel3;
	private TextFieldNavegacao nvgAb50codigo;
	private Label lblab50na;
	private PanelRadioMPS pnlMps;
	private ScrollPane scrEstoque;
	private Spread sprEstoque;
	private Label label7;
	private Button btnGravar;
	private TextFieldDecimal txtBe152qt;
	
	
	/**
	 * Each navigation control binds an entity lookup to its code field and description label, and
	 * getObjeto() returns the selected entity. btnGravarActionPerformed treats a null result as a
	 * field that has not been filled in.
	 */
	private ControleDeNavegacao controleBe15trab;
	private ControleDeNavegacao controleAb50codigo;
	private ControleDeNavegacao controleAb59codigo;
	private ControleDeNavegacao controleAb15codigo;
	// BOs
	private Bc03BO bc03Bo;
	
	/**
	 * Construtor da classe.
	 *
	 * @param owner
	 */
	public SMR0402(Frame owner) {
		// The title is set and the components are built only after the superclass has set up the
		// dialog with its owner.
		super(owner);
		this.setTitle("SMR0402 - Lançamentos em Caixa de Ferramentas");
		initComponents();
	}
	

	/**
	 * Método de inicialização dos componentes
	 */
	protected void initComponents() {
		nvgBe15trab = new TextFieldNavegacao();
		label1 = new Label();
		lblAb83Nome = new Label();
		panel1 = new Panel();
		label2 = new Label();
		label3 = new Label();
		txtEa01num = new TextFieldInteger();
		nvgAb15tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		txtBe152hist = new TextFieldString();
		label4 = new Label();
		txtBe152dtEntrega = new TextFieldData();
		label5 = new Label();
		nvgAb59codigoInicial = new TextFieldNavegacao();
		lblab59descrInicial = new Label();
		label6 = new Label();
		panel3 = new Panel();
		nvgAb50codigo = new TextFieldNavegacao();
		lblab50na = new Label();
		pnlMps = new PanelRadioMPS();
		scrEstoque = new ScrollPane();
		sprEstoque = new Spread();
		label7 = new Label();
		btnGravar = new Button();
		txtBe152qt = new TextFieldDecimal();

		Container contentPane = this.getContentPane();
		// With a null layout, every child needs explicit bounds, so each component below gets a
		// setBounds call after it is added.
		contentPane.setLayout(null);

		nvgBe15trab.setMaxLength(10);
		contentPane.add(nvgBe15trab);
		nvgBe15trab.setBounds(67, 5, 99, 20);

		label1.setText("Trabalhador");
		contentPane.add(label1);
		label1.setBounds(5, 11, 60, 14);

		lblAb83Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb83Nome);
		lblAb83Nome.setBounds(168, 5, 474, 20);

		panel1.setBorder(new TitledBorder("Documento"));
		panel1.setLayout(null);

		label2.setText("Tipo");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

		label3.setText("Número");
		panel1.add(label3);
		label3.setBounds(new Rectangle(new Point(7, 44), label3.getPreferredSize()));

		txtEa01num.setWorkLong(false);
		txtEa01num.setMaxValue(999999999L);
		panel1.add(txtEa01num);
		txtEa01num.setBounds(47, 37, 71, 21);

		nvgAb15tipo.setMaxLength(5);
		panel1.add(nvgAb15tipo);
		nvgAb15tipo.setBounds(47, 15, 64, 20);

		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb15nome);
		lblAb15nome.setBounds(113, 15, 91, 20);

		{
			//adjust size of panel1
			Dimension preferredSize = new Dimension();
			// The preferred size is the furthest right and bottom edge of any child, plus the
			// right and bottom insets; child coordinates already include the left and top insets.
			// Here lblAb15nome ends at 113+91=204 and txtEa01num ends at 37+21=58, so the result
			// is 204 by 58 plus the border insets.
			for(int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// Under the null layout of the content pane, this explicit 210x65 size is what is shown,
		// not the preferred size computed just above.
		panel1.setBounds(3, 58, 210, 65);

		txtBe152hist.setMaxLength(60);
		contentPane.add(txtBe152hist);
		// The width is fixed, and the height follows the field's own preferred height so it
		// matches the current look and feel.
		txtBe152hist.setBounds(215, 98, 428, txtBe152hist.getPreferredSize().height);

		label4.setText("Histórico");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(215, 84), label4.getPreferredSize()));
		contentPane.add(txtBe152dtEntrega);
		txtBe152dtEntrega.setBounds(543, 30, 99, txtBe152dtEntrega.getPreferredSize().height);

		label5.setText("Data");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(515, 37), label5.getPreferredSize()));

		nvgAb59codigoInicial.setMaxLength(2);
		contentPane.add(nvgAb59codigoInicial);
		nvgAb59codigoInicial.setBounds(67, 31, 44, 20);

		lblab59descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblab59descrInicial);
		lblab59descrInicial.setBounds(113, 31, 377, 20);

		label6.setText("Cód. Movim.");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(5, 37), label6.getPreferredSize()));

		panel3.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP));
		panel3.setLayout(null);

		nvgAb50codigo.setMaxLength(15);
		// Leaving the item code field calls nvgAb50codigoFocusLost, which does nothing. The grid
		// refresh comes from the navigation control instead.
		nvgAb50codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb50codigoFocusLost(e);
			}
		});
		panel3.add(nvgAb50codigo);
		nvgAb50codigo.setBounds(9, 37, 135, 20);

		lblab50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblab50na);
		lblab50na.setBounds(148, 37, 487, 20);
		panel3.add(pnlMps);
		pnlMps.setBounds(4, 13, pnlMps.getPreferredSize().width, 23);

		scrEstoque.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

		// A click anywhere on the grid goes through sprEstoqueMouseClicked, which ignores the
		// click when no row is selected.
		sprEstoque.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprEstoqueMouseClicked(e);
			}
		});
		scrEstoque.setViewportView(sprEstoque);
		panel3.add(scrEstoque);
		scrEstoque.setBounds(9, 65, 626, 120);

		{
			//adjust size of panel3
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++) {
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
		panel3.setBounds(0, 130, 644, 194);

		label7.setText("Quantidade");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(417, 340), label7.getPreferredSize()));

		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(557, 328, 87, 26);

		// The quantity allows up to 6 decimal places within ±999.999999, so negative values can be
		// typed. The save step rejects only a value of exactly zero.
		txtBe152qt.setMaxCasasDecimais(6);
		txtBe152qt.setMaxValue(999.999999);
		txtBe152qt.setMinValue(-999.999999);
		contentPane.add(txtBe152qt);
		txtBe152qt.setBounds(475, 333, 77, txtBe152qt.getPreferredSize().height);

		{
			//adjust size of contentPane
			Dimension preferredSize = new Dimension();
			// Gives the content pane a preferred size for pack(). For example, panel3 ends at
			// 0+644 and btnGravar ends at 557+87, so the width is 644 plus the right inset.
			// btnGravar also ends at 328+26=354, so the height is at least 354 plus the bottom
			// inset.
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
		// pack() must follow the preferred-size block because it sizes the window from that value.
		// Centering comes after pack so it uses the final window size.
		pack();

		setLocationRelativeTo(getOwner());
		
		
		// BO
		bc03Bo =  ProcessoMultitec.factory.getBc03BO();

		// declaração dos controles de navegação  
		controleBe15trab = new ControleDeNavegacao(Be15.class, 
				"INNER JOIN Ab83 ON ab83id = be15trab");
		controleBe15trab.adicionaComponente(nvgBe15trab, "ab83codigo");
		controleBe15trab.adicionaComponente(lblAb83Nome, "ab83nome");
		
		// Only material and product remain selectable, and material starts selected.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		pnlMps.getRdoMaterial().setSelected(true);
		
		// The item lookup joins Aa50 so that the aa50na column can fill lblab50na. It also appends
		// the company filter built by RootDAO for this client.
		controleAb50codigo = new ControleDeNavegacao(Ab50.class, 
				"INNER JOIN Aa50 ON ab50item = aa50id "+
				RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			protected void preencherComponentes(Object[] entidades, int posicao) {
				super.preencherComponentes(entidades, posicao);
				SMR0402.this.exibirEstoqueDisponivel();
			}
			
		};
		// Registers the radio panel's controllers with the item lookup.
		controleAb50codigo.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50codigo.adicionaComponente(nvgAb50codigo, "ab50codigo");
		controleAb50codigo.adicionaComponente(lblab50na, "aa50na");

		
		controleAb59codigo = new ControleDeNavegacao(Ab59.class) {
			
			@Override
			public ParametrosWhere getWhereNavegacao(Integer espelho) {
				return	ParametrosWhere.createWhere(
						"ab59mov = :mov "
						+ RootDAO.getWherePadrao("AND", Ab59.class, SMR0402.this.getIdClientServer()), 
						"mov", 1); 
			}
		};
		controleAb59codigo.adicionaComponente(nvgAb59codigoInicial, "ab59codigo");
		controleAb59codigo.adicionaComponente(lblab59descrInicial, "ab59descr");
	
		// The document type lookup has no extra join or filter.
		controleAb15codigo = new ControleDeNavegacao(Ab15.class);

		controleAb15codigo.adicionaComponente(nvgAb15tipo, "ab15codigo");
		controleAb15codigo.adicionaComponente(lblAb15nome, "ab15nome");
		
		// Column names act as keys: setValueAt and the getValor calls in this class look columns
		// up by these exact strings, so renaming one breaks those lookups.
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));		
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));		
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));		
		sprEstoque.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(13));		
		// The quantity column keeps 6 decimal places and accepts values within ±1E12.
		sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1E12), new Decimal(1E12))
				.setNome("Quantidade").setEditavel(false).setLarguraTexto(14));		
		// These two hidden columns hold the status and location ids for each row, which the save
		// step reads back.
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("ab54id").setVisivel(false));
		sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("ab19id").setVisivel(false));
		
		// Rows come only from exibirEstoqueDisponivel, and just one row can be selected.
		// configuraSpread runs after all columns have been added.
		sprEstoque.setPermiteExclusao(false);
		sprEstoque.setPermiteInclusao(false);
		sprEstoque.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprEstoque.configuraSpread();
		
		txtBe152dtEntrega.setExibeDefault(true);
		// Ordem de foco		
		super.setComponenteFocoInicial(nvgBe15trab);
		// The tab order follows the data entry flow: header fields first, then item, stock row,
		// quantity and the save button.
		super.setFocusOrder(nvgBe15trab, nvgAb59codigoInicial, txtBe152dtEntrega, nvgAb15tipo, 
				txtEa01num, txtBe152hist, nvgAb50codigo, sprEstoque, txtBe152qt, btnGravar);

	}

	/**
	 * Posiciona a quantidade no estoque escolhido. 
	 * 
	 * @param e
	 */
	private void sprEstoqueMouseClicked(MouseEvent e) {
		// With no selected row there is no quantity to copy, so the field is left unchanged.
		if(sprEstoque.getSelectedRow() < 0) {
			return;
		}
		// Copies the full balance of the clicked row. The user can still lower it before saving.
		Decimal valorEstoque = sprEstoque.getValorDecimal(sprEstoque.getSelectedRow(), "Quantidade");
		txtBe152qt.setValor(valorEstoque);
	}

	/**
	 * Saída do campo onde se alimenta o código do ítem (sem ação). 
	 * 
	 * @param e
	 */
	private void nvgAb50codigoFocusLost(FocusEvent e) {
		
	}

	/**
	 * Método responsável por trazer os saldos disponíveis para o item
	 * selecionado. 
	 */
	private void exibirEstoqueDisponivel() {
		try {
			// Clearing first means that a missing item, an empty result or an exception never
			// leaves stale rows behind.
			sprEstoque.apagarSpread();

			if(controleAb50codigo.getObjeto() == null) {
				return;
			}
			
			// o usuário poderá selecionar manualmente o local onde ocorrerá a baixa
			Ab50 ab50Aux = (Ab50)controleAb50codigo.getObjeto();
			// The first row of the result holds, under "mapItensEstocados", a nested map with one
			// row per stocked balance. A null or empty result at either level leaves the grid
			// empty.
			MultiMap mapItensEstTodos = bc03Bo.obterSaldos(ab50Aux, true, false, null);
			if((mapItensEstTodos != null) && (mapItensEstTodos.size() > 0)) {
				MultiMap mapItensEst = (MultiMap)mapItensEstTodos.getValueAt(0, "mapItensEstocados");
				if((mapItensEst != null) && (mapItensEst.size() > 0)){
					// Row i is added and then filled at index i. This works because the grid was
					// cleared above, so the new rows start at 0.
					for(int i = 0; i < mapItensEst.size(); i++) {
						sprEstoque.addRow();
						sprEstoque.setValueAt(mapItensEst.getValorString(i, "ab54codigo"), i, "Status");
						sprEstoque.setValueAt(mapItensEst.getValorString(i, "ab19codigo"), i, "Local");
						sprEstoque.setValueAt(mapItensEst.getValorString(i, "bc03lote"), i, "Lote");
						sprEstoque.setValueAt(mapItensEst.getValorString(i, "bc03serie"), i, "Série");
						sprEstoque.setValueAt(mapItensEst.getValorDecimal(i, "bc03qtdatu"), i, "Quantidade");
						// bc03stat and bc03local go into the hidden ab54id and ab19id columns,
						// which btnGravarActionPerformed passes to the BO.
						sprEstoque.setValueAt(mapItensEst.getValorLong(i, "bc03stat"), i, "ab54id");
						sprEstoque.setValueAt(mapItensEst.getValorLong(i, "bc03local"), i, "ab19id");
					}
				}
			}
		} catch(Exception e) {
			// An error while loading can leave the grid partly filled with the rows added before
			// the failure.
			TelaErro.trataErro(e, "Erro ao mostrar saldo disponível do item.");
		}
		
	}
	
	/**
	 * Inclui o lançamento na caixa de ferramentas.
	 * 
	 * @param e
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// Each check shows a message and returns before the confirmation question. An empty
			// grid also covers a missing item, because rows are added only when an item is
			// selected. Document type, number, history and date are not checked here.
			if(controleBe15trab.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.INFORMATION);
				nvgBe15trab.requestFocus();
				return;
			}
			
			if(controleAb59codigo.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o código de movimentação.", TipoMensagem.INFORMATION);
				nvgAb59codigoInicial.requestFocus();
				return;
			}
			
			if(sprEstoque.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário haver estoques do item informado.", TipoMensagem.INFORMATION);
				return;
			}

			// determinar o estoque (tipo, local, lote...) de onde sai o material 
			final int linha = sprEstoque.getSelectedRow();
			if(linha < 0) {
				Mensagem.exibirMensagem("Necessário selecionar estoque para retirada do item.", TipoMensagem.INFORMATION);
				return;
			}
			
			// Only a value equal to zero is rejected. Negative quantities pass this check.
			if(txtBe152qt.getValorDecimal().compareTo(0.0) == 0) {
				Mensagem.exibirMensagem("Necessário informar a quantidade.", TipoMensagem.INFORMATION);
				txtBe152qt.requestFocus();
				return;
			}
			
			
			// Returns without saving when the user answers No.
			if(Mensagem.exibirMensagem("Confirma inclusão do lançamento na caixa de ferramentas?", 
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// iniciaExecucao returns true only when execucao completes with true. Only then is
			// success shown and the grid reloaded.
			if(new MultitecSwingThread("Aguarde...", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SMR0402BO smr0402bo = ProcessoMultitec.factory.getSMR0402BO();
					// Hands the BO this thread's control object before any work starts.
					smr0402bo.setControleThread(getControleThread());
					
					// The stock source comes from the selected row: the hidden status and location
					// ids plus the visible lot and serial number.
					Long ab54id = sprEstoque.getValorLong(linha, "ab54id");
					Long ab19id = sprEstoque.getValorLong(linha, "ab19id");
					String lote = sprEstoque.getValorString(linha, "Lote");
					String serie = sprEstoque.getValorString(linha, "Série");
					
					// Arguments follow the BO's parameter order: worker, date, history, item,
					// quantity, document number, movement code, document type, then the stock
					// source. Unselected optional lookups are passed as null.
					smr0402bo.incluirLancamento(
							(Be15) controleBe15trab.getObjeto(), 
							txtBe152dtEntrega.getValorDate(), 
							txtBe152hist.getValorString(), 
							(Ab50) controleAb50codigo.getObjeto(), 
							txtBe152qt.getValorDecimal(), 
							txtEa01num.getValorInteger(),
							(Ab59) controleAb59codigo.getObjeto(), 
							(Ab15) controleAb15codigo.getObjeto(), 
							ab54id, ab19id, lote, serie);
					return true;
				}			
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Inclusão do lançamento efetuada com sucesso.");
				// Reloads the balances so the grid shows the stock left after the entry.
				exibirEstoqueDisponivel();
			}
			
		} catch(ValidacaoException ve) {
			// A ValidacaoException reaching this handler is shown as a warning with its own
			// message. Any other exception goes to TelaErro.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao incluir lançamento.");
		}
	}

	/**
	 * @return Retorna o atributo nvgBe15trab.
	 */
	public TextFieldNavegacao getNvgBe15trab() {
		// These getters return the live component instances held in the fields, so callers act
		// directly on the dialog's widgets.
		return nvgBe15trab;
	}


	/**
	 * @return Retorna o atributo label1.
	 */
	public Label getLabel1() {
		return label1;
	}


	/**
	 * @return Retorna o atributo lblAb83Nome.
	 */
	public Label getLblAb83Nome() {
		return lblAb83Nome;
	}


	/**
	 * @return Retorna o atributo panel1.
	 */
	public Panel getPanel1() {
		return panel1;
	}


	/**
	 * @return Retorna o atributo label2.
	 */
	public Label getLabel2() {
		return label2;
	}


	/**
	 * @return Retorna o atributo label3.
	 */
	public Label getLabel3() {
		return label3;
	}


	/**
	 * @return Retorna o atributo txtEa01num.
	 */
	public TextFieldInteger getTxtEa01num() {
		return txtEa01num;
	}


	/**
	 * @return Retorna o atributo nvgAb15tipo.
	 */
	public TextFieldNavegacao getNvgAb15tipo() {
		return nvgAb15tipo;
	}


	/**
	 * @return Retorna o atributo lblAb15nome.
	 */
	public Label getLblAb15nome() {
		return lblAb15nome;
	}


	/**
	 * @return Retorna o atributo txtBe152hist.
	 */
	public TextFieldString getTxtBe152hist() {
		return txtBe152hist;
	}


	/**
	 * @return Retorna o atributo label4.
	 */
	public Label getLabel4() {
		return label4;
	}


	/**
	 * @return Retorna o atributo txtBe152dtEntrega.
	 */
	public TextFieldData getTxtBe152dtEntrega() {
		return txtBe152dtEntrega;
	}


	/**
	 * @return Retorna o atributo label5.
	 */
	public Label getLabel5() {
		return label5;
	}


	/**
	 * @return Retorna o atributo nvgAb59codigoInicial.
	 */
	public TextFieldNavegacao getNvgAb59codigoInicial() {
		return nvgAb59codigoInicial;
	}


	/**
	 * @return Retorna o atributo lblab59descrInicial.
	 */
	public Label getLblab59descrInicial() {
		return lblab59descrInicial;
	}


	/**
	 * @return Retorna o atributo label6.
	 */
	public Label getLabel6() {
		return label6;
	}


	/**
	 * @return Retorna o atributo panel3.
	 */
	public Panel getPanel3() {
		return panel3;
	}


	/**
	 * @return Retorna o atributo nvgAb50codigo.
	 */
	public TextFieldNavegacao getNvgAb50codigo() {
		return nvgAb50codigo;
	}


	/**
	 * @return Retorna o atributo lblab50na.
	 */
	public Label getLblab50na() {
		return lblab50na;
	}


	/**
	 * @return Retorna o atributo pnlMps.
	 */
	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}


	/**
	 * @return Retorna o atributo scrEstoque.
	 */
	public ScrollPane getScrEstoque() {
		return scrEstoque;
	}


	/**
	 * @return Retorna o atributo sprEstoque.
	 */
	public Spread getSprEstoque() {
		return sprEstoque;
	}


	/**
	 * @return Retorna o atributo label7.
	 */
	public Label getLabel7() {
		return label7;
	}


	/**
	 * @return Retorna o atributo txtBe152qt.
	 */
	public TextFieldDecimal getTxtBe152qt() {
		return txtBe152qt;
	}


	/**
	 * @return Retorna o atributo btnGravar.
	 */
	public Button getBtnGravar() {
		return btnGravar;
	}


}
