/*
 * Runs a two-part return-and-exchange screen: items from chosen sales documents are returned
 * (devolução) and new items can be sold in exchange (troca), and the two totals give an amount to
 * pay or to receive. isTarefaValida and carregaParametrosDeInicializacao load the user parameters,
 * column positions, price table, payment condition and configuration that the other methods read.
 * The search button (F3) fills sprDocs and sprItensDev, edits in the Qtde cells and the exchange
 * grid recompute row values, and every total change ends in calculaAcertoFinanceiro. The save
 * button (F9) checks the grids, may open a closing dialog, and then hands the rows to SPV0401BO on
 * a worker thread with a wait screen.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.business.spv.SPV0201BO;
import sam.business.spv.SPV0401BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.documents.StringDocument;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.srf.SRF3001;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab18DAO;
import sam.dao.cgs.Ab31DAO;
import sam.dao.cgs.Ab60DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db10DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;

public class SPV0401 extends TelaProcesso{

	private Panel pnlDevolucaoEntrada;
	private Panel pnlDocVenda;
	private Button btnBuscarDocumVenda;
	private ScrollPane scrollPane4;
	/**
	 * Holds one row per loaded sales document, with hidden ea01id and ab80id columns; the grid is
	 * disabled for input, and a row is removed only when the last of its items is deleted from
	 * sprItensDev.
	 */
	private Spread sprDocs;
	private Label label13;
	private TextFieldNavegacao nvgAb18codigo;
	private Label lblAb18descr;
	private Label label15;
	private TextFieldString txtCc10consumidor;
	private Label label16;
	private TextFieldDecimal txtTotalDevolucao;
	private ScrollPane scrollPane2;
	/**
	 * Holds one row per item of the loaded documents; only Qtde can be edited, and on save only
	 * rows whose Qtde is above zero are sent, each limited by its Saldo Dev column.
	 */
	private Spread sprItensDev;
	private Label labelCb01condpagto3;
	private TextFieldNavegacao nvgAb19motivoDev;
	private Label lblAb19descrMotivo;
	private Panel pnlTrocaSaida;
	private Label lblUN;
	private TextFieldNavegacao nvgAb36codigo;
	private TextFieldNavegacao nvgAb36descr;
	private Label label18;
	private TextFieldNavegacao nvgAb50livre;
	private TextFieldNavegacao nvgAa50na;
	private Label label19;
	private TextFieldDecimal txtQtdeItemTroca;
	private ScrollPane scrollPane3;
	/**
	 * Holds the exchange items added through the item navigation fields; which of its value
	 * columns can be edited depends on the SPV user parameters read in
	 * carregaParametrosDeInicializacao.
	 */
	private Spread sprItensTroca;
	private Label label20;
	private TextFieldDecimal txtTotalTroca;
	private Button btnPrecoEstoque;
	private Label label3;
	private ScrollPane scrollPane1;
	private TextArea txtObs;
	private Panel pnlAcertoFinanceiro;
	private Label label1;
	private Label label2;
	private TextFieldDecimal txtPagar;
	private TextFieldDecimal txtReceber;
	private Button btnGravar;
	private Label lblNViasRecibo;
	private TextFieldSpinnerInteger txtNViasComprovanteDevolucaoTroca;

	private ControleDeNavegacao controleAb18codigo;
	private ControleDeNavegacao controleAb36codigo;
	private ControleDeNavegacao controleAb50;
	protected ControleDeNavegacao controleEa01devmotivo;

	/**
	 * User parameter OPCAOBUSCAITEM; values 0 to 4 pick the Ab50 field that nvgAb50livre searches,
	 * and value 4 also sends focus to the description field nvgAa50na instead.
	 */
	private Decimal opcaoBuscaItem;
	/**
	 * Maps each chosen document id (ea01id) to the ids of its chosen items (ea011id); a null or
	 * empty set means every item of that document is loaded. Null or empty as a whole means no
	 * documents were chosen, which blocks adding exchange items and saving.
	 */
	private Map<Long,Set<Long>> docsVenda;
	/**
	 * Entity of the chosen documents, returned by SPV0401P1; it selects the entity's price table,
	 * narrows the pending-sale check, and must be set before saving.
	 */
	private Long ab80id;
	private Ab18 ab18Dev; //PCD para devolução
	private Ab60 ab60; //Tabela de preço padrão para a troca (Venda de substituição)
	private Ab31 ab31; //Condição de pagamento padrão para a troca (Venda de substituição)
	private Ab15 ab15; //Tipo de documento fiscal gerado
	private SPVConfig config;
	private Long ab80idAgente; //representante (agente)
	private Decimal spvAcessoQtde; //Habilita acesso a quantidade do item
	private Decimal spvAcessoPreco; //Habilita acesso ao preço do item
	private Decimal spvTxMaxDescItem; //Percentual máximo de desconto no item
	private Decimal spvTxMaxAcrescItem; //Percentual máximo de acréscimo no item
	private boolean repetirItens; //Indica se pode repetir o item
	/**
	 * Created on the first added exchange item, cleared when the business unit changes or a new
	 * search runs, and an id is removed when its exchange row is deleted; it is only checked when
	 * repetirItens is false.
	 */
	private Set<Long> ab50ids; //Ids dos itens utilizado para controlar repetição. 

	//Parametros Comuns
	private Decimal posCampoQtdeFat;
	/**
	 * These CAS parameters, like posCampoQtdeFat above, are column positions: each is appended to
	 * "ea01vlr" or "ea011vlr" to pick the value column read from the query results, so a position
	 * of 5 reads "ea011vlr5".
	 */
	private Decimal posCampoDocUnit;
	private Decimal posCampoDocTotal;
	private Decimal posCampoDesconto;
	private Decimal posCampoAcrescimo;
	private Decimal posCampoTotalGeral;

	/**
	 * Filled by the save thread from SPV0401BO, shown in SRF3001 after a successful save, and
	 * reset to null after that and on any save error.
	 */
	private Ea01 ea01Dev; //Ultimo documento gerado pela devolução/troca
	private Ab80DAO ab80Dao;
	private Db10DAO db10Dao;
	private Ea01BO ea01Bo;
	private SPV0201BO spv0201bo;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
	
	/**
	 * initComponents reads opcaoBuscaItem and the SPV access and limit parameters, so those fields
	 * must already be set when it runs from here.
	 */
	public SPV0401(Frame parent) {
		super(parent);
		super.setTitle("SPV0401 - Devolução/Troca - Movimentação de Itens");
		initComponents();
	}
	
	/**
	 * Inicializa os componentes da tela
	 */
	protected void initComponents() {
		pnlDevolucaoEntrada = new Panel();
		pnlDocVenda = new Panel();
		btnBuscarDocumVenda = new Button();
		scrollPane4 = new ScrollPane();
		sprDocs = new Spread();
		label13 = new Label();
		nvgAb18codigo = new TextFieldNavegacao();
		lblAb18descr = new Label();
		label15 = new Label();
		txtCc10consumidor = new TextFieldString();
		label16 = new Label();
		txtTotalDevolucao = new TextFieldDecimal();
		scrollPane2 = new ScrollPane();
		sprItensDev = new Spread();
		labelCb01condpagto3 = new Label();
		nvgAb19motivoDev = new TextFieldNavegacao();
		lblAb19descrMotivo = new Label();
		pnlTrocaSaida = new Panel();
		lblUN = new Label();
		nvgAb36codigo = new TextFieldNavegacao();
		nvgAb36descr = new TextFieldNavegacao();
		label18 = new Label();
		// F1 in this field opens the word search through pesquisar; any key that pesquisar does
		// not take goes on to the normal navigation handling.
		nvgAb50livre = new TextFieldNavegacao(){
			public void execute_keyPressed(java.awt.event.KeyEvent e) {
				if (!pesquisar(e,this)) {
					super.execute_keyPressed(e);
				}
			}
		};
		// Same F1 hook as nvgAb50livre, so the word search can start from the description field
		// too.
		nvgAa50na = new TextFieldNavegacao(){
			public void execute_keyPressed(java.awt.event.KeyEvent e) {
				if (!pesquisar(e,this)) {
					super.execute_keyPressed(e);
				}
			}
		};
		label19 = new Label();
		txtQtdeItemTroca = new TextFieldDecimal();
		scrollPane3 = new ScrollPane();
		sprItensTroca = new Spread();
		label20 = new Label();
		txtTotalTroca = new TextFieldDecimal();
		btnPrecoEstoque = new Button();
		label3 = new Label();
		scrollPane1 = new ScrollPane();
		txtObs = new TextArea();
		pnlAcertoFinanceiro = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtPagar = new TextFieldDecimal();
		txtReceber = new TextFieldDecimal();
		btnGravar = new Button();
		lblNViasRecibo = new Label();
		txtNViasComprovanteDevolucaoTroca = new TextFieldSpinnerInteger();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout places every component at the fixed bounds set below, so each panel's size
		// has to be computed by hand.
		contentPane.setLayout(null);

		//======== pnlDevolucaoEntrada ========
		{
			pnlDevolucaoEntrada.setBorder(new TitledBorder(null, "Devolu\u00e7\u00e3o (Entrada)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlDevolucaoEntrada.setLayout(null);

			//======== pnlDocVenda ========
			{
				pnlDocVenda.setBorder(new TitledBorder(null, "Documento(s) de Venda", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				pnlDocVenda.setLayout(null);

				//---- btnBuscarDocumVenda ----
				btnBuscarDocumVenda.setText("Buscar <F3>");
				btnBuscarDocumVenda.setMnemonic('B');
				btnBuscarDocumVenda.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnBuscarDocumVendaActionPerformed(e);
					}
				});
				pnlDocVenda.add(btnBuscarDocumVenda);
				btnBuscarDocumVenda.setBounds(6, 21, 76, 29);

				//======== scrollPane4 ========
				{
					scrollPane4.setViewportView(sprDocs);
				}
				pnlDocVenda.add(scrollPane4);
				scrollPane4.setBounds(85, 14, 817, 93);

				{ // compute preferred size
					// A null-layout panel reports no useful preferred size, so this takes the
					// furthest right and bottom edge of its children and adds the right and bottom
					// insets; for example scrollPane4 at x 85 with width 817 gives a width of 902
					// plus the right inset.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDocVenda.getComponentCount(); i++) {
						Rectangle bounds = pnlDocVenda.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDocVenda.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDocVenda.setMinimumSize(preferredSize);
					pnlDocVenda.setPreferredSize(preferredSize);
				}
			}
			pnlDevolucaoEntrada.add(pnlDocVenda);
			pnlDocVenda.setBounds(5, 15, 907, 113);

			//---- label13 ----
			label13.setText("PCD");
			pnlDevolucaoEntrada.add(label13);
			label13.setBounds(new Rectangle(new Point(7, 274), label13.getPreferredSize()));

			//---- nvgAb18codigo ----
			nvgAb18codigo.setMaxLength(5);
			pnlDevolucaoEntrada.add(nvgAb18codigo);
			nvgAb18codigo.setBounds(43, 268, 65, nvgAb18codigo.getPreferredSize().height);

			//---- lblAb18descr ----
			lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDevolucaoEntrada.add(lblAb18descr);
			lblAb18descr.setBounds(111, 268, 307, 20);

			//---- label15 ----
			label15.setText("Consumidor");
			pnlDevolucaoEntrada.add(label15);
			label15.setBounds(new Rectangle(new Point(425, 297), label15.getPreferredSize()));

			//---- txtCc10consumidor ----
			txtCc10consumidor.setMaxLength(40);
			pnlDevolucaoEntrada.add(txtCc10consumidor);
			txtCc10consumidor.setBounds(484, 292, 289, txtCc10consumidor.getPreferredSize().height);

			//---- label16 ----
			label16.setText("Total");
			pnlDevolucaoEntrada.add(label16);
			label16.setBounds(new Rectangle(new Point(778, 297), label16.getPreferredSize()));

			//---- txtTotalDevolucao ----
			txtTotalDevolucao.setEditable(false);
			pnlDevolucaoEntrada.add(txtTotalDevolucao);
			txtTotalDevolucao.setBounds(805, 292, 105, txtTotalDevolucao.getPreferredSize().height);

			//======== scrollPane2 ========
			{
				scrollPane2.setBorder(new TitledBorder(null, "Itens do(s) Documento(s) de Venda / Devolu\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				scrollPane2.setViewportView(sprItensDev);
			}
			pnlDevolucaoEntrada.add(scrollPane2);
			scrollPane2.setBounds(5, 129, 907, 137);

			//---- labelCb01condpagto3 ----
			labelCb01condpagto3.setText("Motivo");
			pnlDevolucaoEntrada.add(labelCb01condpagto3);
			labelCb01condpagto3.setBounds(6, 297, 32, 14);

			//---- nvgAb19motivoDev ----
			nvgAb19motivoDev.setMaxLength(3);
			pnlDevolucaoEntrada.add(nvgAb19motivoDev);
			nvgAb19motivoDev.setBounds(43, 291, 50, 20);

			//---- lblAb19descrMotivo ----
			lblAb19descrMotivo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDevolucaoEntrada.add(lblAb19descrMotivo);
			lblAb19descrMotivo.setBounds(94, 291, 324, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDevolucaoEntrada.getComponentCount(); i++) {
					Rectangle bounds = pnlDevolucaoEntrada.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDevolucaoEntrada.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDevolucaoEntrada.setMinimumSize(preferredSize);
				pnlDevolucaoEntrada.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDevolucaoEntrada);
		pnlDevolucaoEntrada.setBounds(5, 4, 917, 317);

		//======== pnlTrocaSaida ========
		{
			pnlTrocaSaida.setBorder(new TitledBorder(null, "Troca (Sa\u00edda)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlTrocaSaida.setLayout(null);

			//---- lblUN ----
			lblUN.setText("Unidade de Neg\u00f3cio");
			pnlTrocaSaida.add(lblUN);
			lblUN.setBounds(new Rectangle(new Point(12, 17), lblUN.getPreferredSize()));

			//---- nvgAb36codigo ----
			nvgAb36codigo.setMaxLength(15);
			pnlTrocaSaida.add(nvgAb36codigo);
			nvgAb36codigo.setBounds(124, 11, 135, nvgAb36codigo.getPreferredSize().height);

			//---- nvgAb36descr ----
			nvgAb36descr.setMaxLength(100);
			pnlTrocaSaida.add(nvgAb36descr);
			nvgAb36descr.setBounds(262, 11, 427, nvgAb36descr.getPreferredSize().height);

			//---- label18 ----
			label18.setText("Item");
			pnlTrocaSaida.add(label18);
			label18.setBounds(new Rectangle(new Point(13, 51), label18.getPreferredSize()));
			pnlTrocaSaida.add(nvgAb50livre);
			nvgAb50livre.setBounds(124, 45, 135, nvgAb50livre.getPreferredSize().height);

			//---- nvgAa50na ----
			nvgAa50na.setMaxLength(30);
			pnlTrocaSaida.add(nvgAa50na);
			nvgAa50na.setBounds(262, 45, 241, nvgAa50na.getPreferredSize().height);

			//---- label19 ----
			label19.setText("Quantidade");
			pnlTrocaSaida.add(label19);
			label19.setBounds(new Rectangle(new Point(522, 51), label19.getPreferredSize()));
			pnlTrocaSaida.add(txtQtdeItemTroca);
			txtQtdeItemTroca.setBounds(584, 46, 105, txtQtdeItemTroca.getPreferredSize().height);

			//======== scrollPane3 ========
			{
				scrollPane3.setBorder(new TitledBorder(null, "Itens da Troca", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				scrollPane3.setViewportView(sprItensTroca);
			}
			pnlTrocaSaida.add(scrollPane3);
			scrollPane3.setBounds(7, 66, 905, 131);

			//---- label20 ----
			label20.setText("Total");
			pnlTrocaSaida.add(label20);
			label20.setBounds(777, 204, 24, 14);

			//---- txtTotalTroca ----
			txtTotalTroca.setEditable(false);
			pnlTrocaSaida.add(txtTotalTroca);
			txtTotalTroca.setBounds(804, 199, 105, 19);

			//---- btnPrecoEstoque ----
			btnPrecoEstoque.setText("<html><center>Pre\u00e7o<br>Estoque</center></html>");
			btnPrecoEstoque.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnPrecoEstoqueActionPerformed(e);
				}
			});
			pnlTrocaSaida.add(btnPrecoEstoque);
			btnPrecoEstoque.setBounds(707, 33, 69, 32);

			//---- label3 ----
			label3.setText("F1 nos campos de navega\u00e7\u00e3o do item para efetuar a pesquisa por palavra(s)");
			pnlTrocaSaida.add(label3);
			label3.setBounds(new Rectangle(new Point(124, 31), label3.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlTrocaSaida.getComponentCount(); i++) {
					Rectangle bounds = pnlTrocaSaida.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlTrocaSaida.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlTrocaSaida.setMinimumSize(preferredSize);
				pnlTrocaSaida.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlTrocaSaida);
		pnlTrocaSaida.setBounds(6, 322, 917, 224);

		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			scrollPane1.setViewportView(txtObs);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(6, 545, 498, 67);

		//======== pnlAcertoFinanceiro ========
		{
			pnlAcertoFinanceiro.setBorder(new TitledBorder(null, "Acerto Financeiro", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlAcertoFinanceiro.setLayout(null);

			//---- label1 ----
			label1.setText("A pagar para o cliente");
			pnlAcertoFinanceiro.add(label1);
			label1.setBounds(new Rectangle(new Point(16, 21), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("A receber do cliente");
			pnlAcertoFinanceiro.add(label2);
			label2.setBounds(new Rectangle(new Point(16, 44), label2.getPreferredSize()));

			//---- txtPagar ----
			txtPagar.setEditable(false);
			pnlAcertoFinanceiro.add(txtPagar);
			txtPagar.setBounds(137, 16, 101, txtPagar.getPreferredSize().height);

			//---- txtReceber ----
			txtReceber.setEditable(false);
			pnlAcertoFinanceiro.add(txtReceber);
			txtReceber.setBounds(137, 39, 101, txtReceber.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlAcertoFinanceiro.getComponentCount(); i++) {
					Rectangle bounds = pnlAcertoFinanceiro.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlAcertoFinanceiro.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlAcertoFinanceiro.setMinimumSize(preferredSize);
				pnlAcertoFinanceiro.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlAcertoFinanceiro);
		pnlAcertoFinanceiro.setBounds(527, 545, 257, 66);

		//---- btnGravar ----
		btnGravar.setText("Gravar <F9>");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(809, 577, 107, 32);

		//---- lblNViasRecibo ----
		lblNViasRecibo.setText("<html><p align=\"Right\">N\u00ba Vias<br>do Comprovante</p></html>");
		lblNViasRecibo.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(lblNViasRecibo);
		lblNViasRecibo.setBounds(794, 548, 84, 26);
		contentPane.add(txtNViasComprovanteDevolucaoTroca);
		txtNViasComprovanteDevolucaoTroca.setBounds(881, 552, 34, 20);

		{ // compute preferred size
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
		// pack uses the preferred sizes just computed, and the window is then centered on its
		// owner.
		pack();
		setLocationRelativeTo(getOwner());

		// Data access and business objects are created once here and shared by every handler of
		// the screen.
		this.ea01Dao = RootDAO.factory.getEa01DAO();
		this.ea011Dao = RootDAO.factory.getEa011DAO();
		this.ab80Dao = RootDAO.factory.getAb80DAO();
		this.db10Dao = RootDAO.factory.getDb10DAO();
		this.ea01Bo = ProcessoMultitec.factory.getEa01BO();
		this.spv0201bo = ProcessoMultitec.factory.getSPV0201BO();

		//Inicializa os controles de navegação com as funções necessárias
		controleAb18codigo = new ControleDeNavegacao(Ab18.class){
			// Limits the PCD list to records with ab18oper 0 and ab18tipooper 4 or 7 that are not
			// inactivated, meaning ab18di is null or later than the current time; windowLoad
			// applies the same oper and type test before preselecting ab18Dev.
			public ParametrosWhere getWhereNavegacao(Integer nivel) {
				ParametrosWhere parRetorno = super.getWhereNavegacao(nivel);
				parRetorno.addWhere("AND", " ab18oper = 0 AND ab18tipooper IN (4,7)" +
						" AND (:data < ab18di OR ab18di IS NULL) ", "data", new Date());
				return parRetorno;
			}
		};
		controleAb18codigo.adicionaComponente(nvgAb18codigo, "ab18codigo");
		controleAb18codigo.adicionaComponente(lblAb18descr, "ab18descr");

		controleEa01devmotivo = new ControleDeNavegacao(Ab19.class){
			public ParametrosWhere getWhereNavegacao(Integer nivel) {
				// Offers only return reasons of group 15, restricted to the current company
				// through getWhereEmpresa.
				return ParametrosWhere.createWhere("ab19grupo = 15 " +
					RootDAO.getWhereEmpresa("AND", Ab19.class, SPV0401.this.getIdClientServer())
				);
			}
		};
		controleEa01devmotivo.adicionaComponente(nvgAb19motivoDev, "ab19codigo");
		controleEa01devmotivo.adicionaComponente(lblAb19descrMotivo, "ab19descr");

		controleAb36codigo = new ControleDeNavegacao(Ab36.class);
		controleAb36codigo.adicionaComponente(nvgAb36codigo, "ab36codigo");
		controleAb36codigo.adicionaComponente(nvgAb36descr, "ab36descr");
		// Leaving the business unit field discards the exchange items and recomputes totals,
		// because prices depend on the unit. It then checks Db10 for a sale in progress: for the
		// same entity the unit is refused; for another entity it is refused after an information
		// message, or, when isExibeDadosAdicionais is set, only if the user answers No. A refused
		// unit is cleared and focus returns to its field.
		controleAb36codigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				sprItensTroca.apagarSpread();
				if(ab50ids != null) ab50ids.clear();
				calculaTotalTroca();
				boolean achouLcto = false;
				// The pending-sale check runs only when a unit is chosen and documents and their
				// entity have been loaded.
				if(controleAb36codigo.getObjeto() != null && docsVenda != null && docsVenda.size() > 0 && ab80id != null){
					if(db10Dao.isLctosByIdUN(controleAb36codigo.getObjeto().getValorId(), ab80id, 1)){
						Mensagem.exibirMensagem("Já há registro de venda em processo para a unidade de negócio e entidade escolhida.",
								TipoMensagem.INFORMATION);
						achouLcto = true;
					}else if(db10Dao.isLctosByIdUN(controleAb36codigo.getObjeto().getValorId(), null, 1)){
						if(config.isExibeDadosAdicionais()){
							if(Mensagem.exibirMensagem("Já há registro de venda em processo para a unidade de negócio, porém para outra entidade.\n" +
									"Continua mesmo assim?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) achouLcto = true;
						}else{
							Mensagem.exibirMensagem("Já há registro de venda em processo para a unidade de negócio.",
									TipoMensagem.INFORMATION);
							achouLcto = true;
						}
					}
				}
				if(achouLcto){
					controleAb36codigo.setObjetoIdTextFieldNavegacao(null);
					nvgAb36codigo.requestFocus();
				}
			}
		});

		// Joins Aa50 so the aa50na description can be searched, and keeps only items available for
		// sale (ab50dispvenda = 1) that are not inactivated; with opcaoBuscaItem 3 the ab50livre
		// reference must also be filled.
		controleAb50 = new ControleDeNavegacao(Ab50.class, " INNER JOIN Aa50 ON aa50id = ab50item "){
			public ParametrosWhere getWhereNavegacao(Integer nivel) {
				ParametrosWhere parRetorno = super.getWhereNavegacao(nivel);
				parRetorno.addWhere("AND", (opcaoBuscaItem.intValue() == 3 ?
						" ab50livre IS NOT NULL AND " : "") + //Na busca por ab50livre obriga-lo a ter algo indicando uma referencia
						" ab50dispvenda = 1 AND (:data < ab50di OR ab50di IS NULL) ", "data", new Date());
				return parRetorno;
			}
			// Left empty so any entity type typed in the item fields is accepted.
			protected void verificaTipoDaEntidade(Component field, String valorEntidade) {
				//deixa passar
			}
		};
		// Maps opcaoBuscaItem to the searched field: 0 and 4 search ab50codigo, 1 ab50reduzido
		// with an integer field limited to 0 to 9999999, 2 ab50ean and 3 ab50livre; any other
		// value leaves the field name null.
		String nomeCampo = null;
		if(opcaoBuscaItem.intValue() == 0){
			nomeCampo = "ab50codigo";
		}else if(opcaoBuscaItem.intValue() == 1){
			nvgAb50livre.setTextField(new TextFieldInteger(false,false,true,0L,9999999L));
			nomeCampo = "ab50reduzido";
		}else if(opcaoBuscaItem.intValue() == 2){
			nomeCampo = "ab50ean";
		}else if(opcaoBuscaItem.intValue() == 3){
			nomeCampo = "ab50livre";
		}else if(opcaoBuscaItem.intValue() == 4){
			nomeCampo = "ab50codigo";
		}
		controleAb50.adicionaComponente(nvgAb50livre, nomeCampo);
		controleAb50.adicionaComponente(nvgAa50na, "aa50na");
		// Leaving the item navigation fields is what adds an exchange row, so adicionaItem runs on
		// every focus loss and returns at once when nothing was typed.
		controleAb50.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				adicionaItem();
			}
		});
		// Default quantity for each new exchange item; adicionaItem puts it back to 1 after every
		// attempt.
		txtQtdeItemTroca.setValor(1);

		//Documentos de venda
		sprDocs.adicionaColuna(new ColunaString().setNome("Tipo").setLarguraTexto(5).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Docto").setLarguraTexto(8).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(10).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Nome Entidade").setLarguraTexto(17).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Unid. Negócio").setLarguraTexto(12).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Ped. Cliente").setLarguraTexto(12).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("C. Pgto").setLarguraTexto(7).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Descr C. Pgto").setLarguraTexto(11).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaDecimal(2, true).setNome("Total").setLarguraTexto(10).setEditavel(false));
		// Hidden id columns link each visible row to its document and entity for the delete logic
		// and the save.
		sprDocs.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprDocs.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));
		sprDocs.setPermiteInclusao(false);
		sprDocs.setPermiteExclusao(false);
		sprDocs.configuraSpread();
		sprDocs.setHabilitado(false);

		// After the Qtde cell of the selected return row loses focus, the row is repriced from its
		// stored percentages. For example Qtde 2, Unit 15.00, % Desc 10 and % Acresc 0 give a
		// gross 30.00, Desc 3.00, Acresc 0.00 and Total 27.00, and then the return total is
		// recomputed.
		SpreadColumnFocusAdapter focoQtde = new SpreadColumnFocusAdapter() {
			public void editorFocusLost() {
	        	try{
	    			// Without a selected row there is nothing to reprice.
	    			if(sprItensDev.getSelectedRow() < 0) return;

	    			int linha = sprItensDev.getSelectedRow();
	    			Decimal total = sprItensDev.getValorDecimal(linha, "Qtde").multiply(sprItensDev.getValorDecimal(linha, "Unit")).round(2);
	    			Decimal percDesc = sprItensDev.getValorDecimal(linha, "% Desc");
	    			Decimal percAcresc = sprItensDev.getValorDecimal(linha, "% Acresc");
	    			Decimal desc = total.multiply(percDesc).divide(100d).round(2);
	    			Decimal acresc = total.multiply(percAcresc).divide(100d).round(2);
	    			total = total.subtract(desc).sum(acresc);

	    			sprItensDev.setValueAt(desc, linha, "Desc");
	    			sprItensDev.setValueAt(acresc, linha, "Acresc");
	    			sprItensDev.setValueAt(total, linha, "Total");

	    			calculaTotalDev();
	        	}catch (Exception err) {
					// The error screen is opened later on the event thread so it does not run
					// inside the focus change itself.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}
		};
		//Itens de devolucao
		sprItensDev.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Doc. Núm.").setLarguraTexto(9).setEditavel(false));
		sprItensDev.adicionaColuna(new ColunaAutoNumerada().setNome("N.").setLarguraTexto(4).setEditavel(false));
		sprItensDev.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(35).setEditavel(false));
		sprItensDev.adicionaColuna(new ColunaString().setNome("Unidade").setLarguraTexto(9).setEditavel(false));
		// The only editable column of the return grid; the focus listener keeps Desc, Acresc and
		// Total in step with it.
		sprItensDev.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(11)
				.addFocusListener(focoQtde));
		sprItensDev.adicionaColuna(new ColunaDecimal().setNome("Unit").setLarguraTexto(11).setEditavel(false));
		sprItensDev.adicionaColuna(new ColunaDecimal().setNome("% Desc").setLarguraTexto(7).setEditavel(false));
		sprItensDev.adicionaColuna(new ColunaDecimal().setNome("Desc").setLarguraTexto(11).setEditavel(false));
		sprItensDev.adicionaColuna(new ColunaDecimal().setNome("% Acresc").setLarguraTexto(8).setEditavel(false));
		sprItensDev.adicionaColuna(new ColunaDecimal().setNome("Acresc").setLarguraTexto(11).setEditavel(false));
		sprItensDev.adicionaColuna(new ColunaDecimal().setNome("Total").setLarguraTexto(11).setEditavel(false));
		sprItensDev.adicionaColuna(new ColunaDecimal(3).setNome("Saldo Dev").setLarguraTexto(11).setEditavel(false));
		sprItensDev.adicionaColuna(new ColunaInteger(true).setNome("ea011id").setVisivel(false));
		sprItensDev.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprItensDev.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
		sprItensDev.setPermiteInclusao(false);
		sprItensDev.configuraSpread();
		// Deleting a return item also removes its document row when no other item of that document
		// is left. For example, with two items of the same document, deleting the first keeps the
		// document; deleting the second then finds no other item, so the document row is removed
		// from sprDocs.
		sprItensDev.addSpreadRowListner(new SpreadRowAdapter() {
			public boolean deleteRow(SpreadRowEvent e) {
				try {
					int linha = e.getRow();
					Long idEa01 = sprItensDev.getValorLong(linha, "ea01id");

					//O documento só é removido quando não houver outro item dele
					for (int i = 0; i < sprItensDev.getRowCount(); i++) {
						// Another row with the same ea01id means the document stays, so the item
						// row is simply allowed to go.
						if ((linha != i) && idEa01.equals(sprItensDev.getValorLong(i, "ea01id"))) {
							return(true);
						}
					}

					//Documento da devolução
					for (int i = 0; i < sprDocs.getRowCount(); i++) {
						if (idEa01.equals(sprDocs.getValorLong(i, "ea01id"))) {
							sprDocs.removeRow(i);
							return(true);
						}
					}
					// When no matching document row is found, the default handling decides.
					return(super.deleteRow(e));
				} catch (Exception ex) {
					TelaErro.trataErro(ex,"Erro ao excluir linha de item.");
					return(false);
				}
			}
			public void rowDeleted() {
				// Any deleted return row changes the return total and so the settlement.
				calculaTotalDev();
			}
		});

		//Itens da Troca
		sprItensTroca.adicionaColuna(new ColunaAutoNumerada().setNome("N.").setLarguraTexto(4));
		sprItensTroca.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(35).setEditavel(false));
		sprItensTroca.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(9).setEditavel(false));
		// Qtde and Vlr Unit are editable only when the user's SPVACESSOQTDE or SPVACESSOPRECO
		// parameter is above zero; a missing parameter keeps the column read-only.
		sprItensTroca.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(14)
				.setEditavel(spvAcessoQtde != null && spvAcessoQtde.intValue() > 0));
		sprItensTroca.adicionaColuna(new ColunaDecimal().setNome("Vlr Unit").setLarguraTexto(14)
				.setEditavel(spvAcessoPreco != null && spvAcessoPreco.intValue() > 0));
		sprItensTroca.adicionaColuna(new ColunaDecimal().setNome("Vlr Total").setLarguraTexto(14).setEditavel(false));
		// Percentage columns accept 0 to 99.99 and are editable only when the user's maximum rate
		// is above zero; the value columns next to them follow the same rate.
		sprItensTroca.adicionaColuna(new ColunaDecimal(2, true,
				new Decimal(0), new Decimal(99.99)).setNome("% Desc").setLarguraTexto(10)
				.setEditavel(spvTxMaxDescItem != null && spvTxMaxDescItem.compareTo(0d) > 0));
		sprItensTroca.adicionaColuna(new ColunaDecimal(2, true,
				new Decimal(0), new Decimal(99999999999.99)).setNome("Vlr Desc").setLarguraTexto(13)
				.setEditavel(spvTxMaxDescItem != null && spvTxMaxDescItem.compareTo(0d) > 0));
		sprItensTroca.adicionaColuna(new ColunaDecimal(2, true,
				new Decimal(0), new Decimal(99.99)).setNome("% Acresc").setLarguraTexto(10)
				.setEditavel(spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.compareTo(0d) > 0));
		sprItensTroca.adicionaColuna(new ColunaDecimal(2, true,
				new Decimal(0), new Decimal(99999999999.99)).setNome("Vlr Acresc").setLarguraTexto(13)
				.setEditavel(spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.compareTo(0d) > 0));
		sprItensTroca.adicionaColuna(new ColunaDecimal().setNome("Total Liq").setLarguraTexto(14).setEditavel(false));
		sprItensTroca.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
		sprItensTroca.setPermiteInclusao(false);
		sprItensTroca.configuraSpread();

		// Each editor recomputes the row while typing; the number passed says which value drives
		// the recalculation: 0 % Desc, 1 Vlr Desc, 2 Vlr Unit, 3 Qtde, 4 % Acresc, 5 Vlr Acresc.
		sprItensTroca.getColuna("Qtde").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprItensTrocaKeyReleased(3);
			}
		});
		sprItensTroca.getColuna("% Desc").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprItensTrocaKeyReleased(0);
			}
		});
		sprItensTroca.getColuna("Vlr Desc").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprItensTrocaKeyReleased(1);
			}
		});
		sprItensTroca.getColuna("% Acresc").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprItensTrocaKeyReleased(4);
			}
		});
		sprItensTroca.getColuna("Vlr Acresc").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprItensTrocaKeyReleased(5);
			}
		});
		sprItensTroca.getColuna("Vlr Unit").getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				sprItensTrocaKeyReleased(2);
			}
		});
		sprItensTroca.addSpreadRowListner(new SpreadRowAdapter() {
			public void rowDeleted() {
				calculaTotalTroca();
			}
		});
		// Removing the id from ab50ids lets a deleted item be added again when repetition is not
		// allowed, and focus then returns to the item field.
		sprItensTroca.addSpreadRowListner(new SpreadRowAdapter() {
			public boolean deleteRow(SpreadRowEvent e) {
				int linha = e.getRow();
				Long ab50id = sprItensTroca.getValorLong(linha, "ab50id");
				if(ab50id != null) ab50ids.remove(ab50id);
				return super.deleteRow(e);
			}
			public void rowDeleted() {
				calculaTotalTroca();
				focoItem();
			}
		});

		configuraTeclasDeAtalho();

		// The second item field in the focus order follows opcaoBuscaItem, matching where focoItem
		// sends focus.
		super.setComponenteFocoInicial(btnBuscarDocumVenda);
		super.setFocusOrder(btnBuscarDocumVenda, sprItensDev, nvgAb18codigo, nvgAb19motivoDev,
				txtCc10consumidor, nvgAb36codigo,
				opcaoBuscaItem.intValue() == 4 ? nvgAa50na : nvgAb50livre,
				sprItensTroca, txtObs, txtNViasComprovanteDevolucaoTroca, btnGravar);
	}

	/**
	 * Valida e carrega os parâmetros necessários para a tarefa.
	 */
	@Override
	protected boolean isTarefaValida() {
		// Loads what the screen needs before it opens and returns false to stop it: a missing
		// OPCAOBUSCAITEM shows an error, a ValidacaoException shows its message as a warning, and
		// any other failure goes to the error screen.
		try {
			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
			Ab18DAO ab18DAO = RootDAO.factory.getAb18DAO();
			opcaoBuscaItem = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("OPCAOBUSCAITEM");
			if(opcaoBuscaItem == null){
				Mensagem.exibirMensagem("Parâmetro de usuário OPCAOBUSCAITEM não encontrado.\n" +
						"Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			// The PCD named by parameter PCDDEVOLUCAO may be absent; windowLoad only preselects it
			// when it exists and passes the same filter as the PCD navigation.
			this.ab18Dev = ab18DAO.findByUniqueKey(ab01DAO.findOneStringByCcp("PCDDEVOLUCAO", "SPV"));
			posCampoQtdeFat = ab01DAO.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
			// Each of the six CAS column positions is required, since the document and item
			// queries read their value columns by these numbers.
			if(posCampoQtdeFat == null) throw new ValidacaoException("Parâmetro CAMPOQTDEFAT não encontrado.");
			posCampoDocUnit = ab01DAO.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if(posCampoDocUnit == null) throw new ValidacaoException("Parâmetro CAMPODOCUNIT não encontrado.");
			posCampoDocTotal = ab01DAO.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if(posCampoDocTotal == null) throw new ValidacaoException("Parâmetro CAMPODOCTOTAL não encontrado.");
			posCampoDesconto = ab01DAO.findOneDecimalByCcp("CAMPODESCONTO", "CAS");
			if(posCampoDesconto == null) throw new ValidacaoException("Parâmetro CAMPODESCONTO - CAS não encontrado.");
			posCampoAcrescimo = ab01DAO.findOneDecimalByCcp("CAMPOACRESCIMO", "CAS");
			if(posCampoAcrescimo == null) throw new ValidacaoException("Parâmetro CAMPOACRESCIMO - CAS não encontrado.");
			posCampoTotalGeral = ab01DAO.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if(posCampoTotalGeral == null) throw new ValidacaoException("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.");

			//Parâmetros de inicialização
			carregaParametrosDeInicializacao();

			return true;
		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			return false;
		}catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	@Override
	protected void windowLoad() {
		// Preselects the configured return PCD only when it matches the navigation filter of oper
		// 0 and type 4 or 7, so the field never shows a PCD the user could not pick.
		if (ab18Dev != null && ab18Dev.getAb18oper().equals(0) &&
				(ab18Dev.getAb18tipooper().equals(4) || ab18Dev.getAb18tipooper().equals(7))) {
			controleAb18codigo.setObjetoIdTextFieldNavegacao(ab18Dev.getAb18id());
		}

		// The configuration may rename the business unit label.
		if(config.getVendaUNLabel() != null && config.getVendaUNLabel().length() > 0) lblUN.setText(config.getVendaUNLabel());

		// With sales controlled by agent, the logged user is tried first; if that user is not a
		// representative, the modal agent dialog asks for another login, and the screen closes
		// when no agent is set after it.
		if(config.isControleVendaPorAgente()){
			//Valida usuário agente não cadastrado como represntante
			setarDadosAgente(VariaveisDoSistemaVO.getInstance().getUsuarioLogado());
			if(ab80idAgente == null){
				// The dialog is modal, so setVisible blocks until Enter with a valid agent or Esc
				// hides it.
				InnerClassAgente agente = new InnerClassAgente();
				agente.setVisible(true);
				agente.dispose();
				if(ab80idAgente == null) dispose();
			}
		}

		// The number of receipt copies starts from the configuration and can be changed on screen
		// before saving.
		txtNViasComprovanteDevolucaoTroca.setValor(config.getNumeroCopiasIDMComprovanteDevolucaoTroca());
	}

	/**
	 * Calcula o valor do acerto financeiro.
	 */
	private void calculaAcertoFinanceiro() {
		// Both fields are zeroed first so only one of them can hold a value. The difference is
		// return total minus exchange total: returning 100.00 and taking 130.00 gives -30.00, so
		// 30.00 is to be received; returning 130.00 and taking 100.00 gives 30.00 to be paid;
		// equal totals leave both at zero.
		txtPagar.setValor(new Decimal(0));
		txtReceber.setValor(new Decimal(0));

		Decimal diferenca = txtTotalDevolucao.getValorDecimal().subtract(txtTotalTroca.getValorDecimal());
		if (diferenca.compareTo(0d) < 0) {
			txtReceber.setValor(diferenca.absolute());
		} else if (diferenca.compareTo(0d) > 0) {
			txtPagar.setValor(diferenca);
		}
	}

	/**
	 * Calcula total da devolução de acordo com os itens informados.
	 */
	private void calculaTotalDev() {
		try {
			// Sums the Total column of every return row; any failure is rethrown as
			// MultitecRuntimeException, so callers do not need a checked exception.
			Decimal valor = new Decimal(0);
			for (int i = 0; i < sprItensDev.getRowCount(); i++) {
				valor = valor.sum(sprItensDev.getValorDecimal(i, "Total"));
			}

			txtTotalDevolucao.setValor(valor);

			calculaAcertoFinanceiro();
		} catch (Exception ex) {
			throw new MultitecRuntimeException("Erro ao calcular total devolução.", ex);
		}
	}

	/**
	 * Calcula total da troca de acordo com os itens incluídos.
	 * Total do item considera recalculo da quantidade, desconto e acréscimo.
	 */
	private void sprItensTrocaKeyReleased(int origem) { //0: Desconto %; 1: Desconto valor; 2: Valor unit.; 3: Qtde; 4: Acréscimo %; 5: Acréscimo valor;
		try{
			// Only the row currently being edited is recalculated; when no cell is being edited
			// the row index is negative and nothing changes.
			int linha = sprItensTroca.getEditingRow();
			if(linha >= 0){
				// A percentage discount replaces any surcharge on the row. For example Qtde 2 and
				// Vlr Unit 10.00 give a gross 20.00; % Desc 5 gives Vlr Desc 1.00 and Total Liq
				// 19.00. An empty percentage counts as zero.
				if(origem == 0){ //Desconto %
					Decimal total = sprItensTroca.getValorDecimal(linha, "Qtde").multiply(sprItensTroca.getValorDecimal(linha, "Vlr Unit")).round(2);
					Decimal percDesc = sprItensTroca.getValorDecimal(linha, "% Desc");
					if(percDesc == null) percDesc = new Decimal(0);
					Decimal desc = total.multiply(percDesc).divide(100d).round(2);
					sprItensTroca.setValueAt(desc, linha, "Vlr Desc");
					sprItensTroca.setValueAt(new Decimal(0), linha, "% Acresc");
					sprItensTroca.setValueAt(new Decimal(0), linha, "Vlr Acresc");
					sprItensTroca.setValueAt(total.subtract(desc), linha, "Total Liq");
				}else if(origem == 1){ //Desconto valor
					Decimal total = sprItensTroca.getValorDecimal(linha, "Qtde").multiply(sprItensTroca.getValorDecimal(linha, "Vlr Unit")).round(2);
					Decimal desc = sprItensTroca.getValorDecimal(linha, "Vlr Desc");
					if(desc == null) desc = new Decimal(0);
					// The percentage is derived from the typed amount with six decimals before
					// rounding to two: Vlr Desc 3.00 on a gross 20.00 gives 0.150000, then 15.00
					// %.
					Decimal percDesc = desc.divide(total, Scale.ROUND_6).multiply(100d).round(2);
					sprItensTroca.setValueAt(percDesc.round(2), linha, "% Desc");
					sprItensTroca.setValueAt(new Decimal(0), linha, "% Acresc");
					sprItensTroca.setValueAt(new Decimal(0), linha, "Vlr Acresc");
					sprItensTroca.setValueAt(total.subtract(desc), linha, "Total Liq");
				}else if(origem == 2 || origem == 3){ //valor unit, qtde
					Decimal total = sprItensTroca.getValorDecimal(linha, "Qtde").multiply(sprItensTroca.getValorDecimal(linha, "Vlr Unit")).round(2);
					sprItensTroca.setValueAt(total, linha, "Vlr Total");
					
					Decimal desc = sprItensTroca.getValorDecimal(linha, "Vlr Desc");
					if(desc == null) desc = new Decimal(0);
					Decimal acresc = sprItensTroca.getValorDecimal(linha, "Vlr Acresc");
					if(acresc == null) acresc = new Decimal(0);
					Decimal desconto = total.subtract(desc).sum(acresc);
					sprItensTroca.setValueAt(desconto, linha, "Total Liq");

					// The recursive call redoes the limit check and the exchange total, so this
					// call returns right after it.
					if(desc.compareTo(0d) > 0){
						sprItensTrocaKeyReleased(1);
						return;
					}else if(acresc.compareTo(0d) > 0){
						sprItensTrocaKeyReleased(5);
						return;
					}
				}else if(origem == 4){ //Acréscimo %
					Decimal total = sprItensTroca.getValorDecimal(linha, "Qtde").multiply(sprItensTroca.getValorDecimal(linha, "Vlr Unit")).round(2);
					Decimal percAcresc = sprItensTroca.getValorDecimal(linha, "% Acresc");
					if(percAcresc == null) percAcresc = new Decimal(0);
					Decimal acresc = total.multiply(percAcresc).divide(100d).round(2);
					sprItensTroca.setValueAt(acresc, linha, "Vlr Acresc");
					sprItensTroca.setValueAt(new Decimal(0), linha, "% Desc");
					sprItensTroca.setValueAt(new Decimal(0), linha, "Vlr Desc");
					sprItensTroca.setValueAt(total.sum(acresc), linha, "Total Liq");
				}else if(origem == 5){ //Acréscimo valor
					Decimal total = sprItensTroca.getValorDecimal(linha, "Qtde").multiply(sprItensTroca.getValorDecimal(linha, "Vlr Unit")).round(2);
					Decimal acresc = sprItensTroca.getValorDecimal(linha, "Vlr Acresc");
					if(acresc == null) acresc = new Decimal(0);
					Decimal percAcresc = acresc.divide(total, Scale.ROUND_6).multiply(100d).round(2);
					sprItensTroca.setValueAt(percAcresc.round(2), linha, "% Acresc");
					sprItensTroca.setValueAt(new Decimal(0), linha, "% Desc");
					sprItensTroca.setValueAt(new Decimal(0), linha, "Vlr Desc");
					sprItensTroca.setValueAt(total.sum(acresc), linha, "Total Liq");
				}
				// As in SPV0201 and SPV0202, a discount or surcharge above the user's maximum for an
				// item is set back to zero and recalculated, and the user is warned.
				if ((origem == 0 || origem == 1) && spvTxMaxDescItem != null && sprItensTroca.getValorDecimal(linha, "% Desc").compareTo(spvTxMaxDescItem) > 0) {
					sprItensTroca.setValueAt(new Decimal(0), linha, "% Desc");
					sprItensTrocaKeyReleased(0);
					Mensagem.exibirMensagem("Usuário não pode conceder desconto maior que o permitido.", TipoMensagem.WARNING);
					return;
				}
				if ((origem == 4 || origem == 5) && spvTxMaxAcrescItem != null && sprItensTroca.getValorDecimal(linha, "% Acresc").compareTo(spvTxMaxAcrescItem) > 0) {
					sprItensTroca.setValueAt(new Decimal(0), linha, "% Acresc");
					sprItensTrocaKeyReleased(4);
					Mensagem.exibirMensagem("Usuário não pode conceder acréscimo maior que o permitido.", TipoMensagem.WARNING);
					return;
				}
				// The exchange total is updated on every key release, so the settlement fields
				// follow the typing.
				calculaTotalTroca();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores");
		}
	}

	/**
	 * Calcula total da troca de acordo com os itens incluídos.
	 */
	private void calculaTotalTroca() {
		try {
			// Sums Total Liq of every exchange row and refreshes the settlement; failures are
			// rethrown as MultitecRuntimeException.
			Decimal valor = new Decimal(0);
			for (int i = 0; i < sprItensTroca.getRowCount(); i++) {
				valor = valor.sum(sprItensTroca.getValorDecimal(i, "Total Liq"));
			}
			txtTotalTroca.setValor(valor);
			calculaAcertoFinanceiro();
		} catch (Exception ex) {
			throw new MultitecRuntimeException("Erro ao calcular total troca.", ex);
		}
	}

	/**
	 * Adiciona item da troca (saída).
	 */
	private void adicionaItem() {
		// The typed text is read before the try block so the finally block can tell whether
		// anything was entered.
		String item = nvgAb50livre.getValorString();
		try{
			if(item == null) return;

			// Checks run in this order: quantity above zero, documents loaded, business unit
			// chosen, unit group present, item found; each failure shows a warning and adds
			// nothing.
			if(txtQtdeItemTroca.getValorDecimal().equals(0d)){
				Mensagem.exibirMensagem("Quantidade deve ser maior que zero.", TipoMensagem.WARNING);
				return;
			}
			if(docsVenda == null || docsVenda.size() == 0){
				Mensagem.exibirMensagem("Não foi informado o(s) documento(s) de venda na devolução.", TipoMensagem.WARNING);
				btnBuscarDocumVenda.requestFocus();
				return;
			}

			Ab36 ab36 = (Ab36) controleAb36codigo.getObjeto();
			if(ab36 == null){
				Mensagem.exibirMensagem("Necessário informar uma unidade de negócio.", TipoMensagem.WARNING);
				return;
			}
			Ab35 ab35 = ab36.getAb35();
			if(ab35 == null){
				Mensagem.exibirMensagem("Grupo de unidade de negócio não encontrado.", TipoMensagem.WARNING);
				return;
			}
			Ab50 ab50 = (Ab50) controleAb50.getObjeto();
			if(ab50 == null){
				Mensagem.exibirMensagem("Produto não encontrado.", TipoMensagem.WARNING);
				return;
			}

			// The price table is chosen with validation, so a missing or inactivated table raises
			// a ValidacaoException that is shown below as a warning. The local ab60 here hides the
			// default table field.
			Ab60 ab60 = obterTabelaPreco(ab80Dao.get(ab80id, false), ab35, true);
			// Repeated items are refused only when configuration does not allow repetition.
			if(!repetirItens && ab50ids != null && ab50ids.contains(ab50.getAb50id())){
				Mensagem.exibirMensagem("Não é permitida a inclusão de item repetido.", TipoMensagem.WARNING);
				return;
			}

			Decimal valorTabela = new Decimal(0);
			Decimal valorDoc = new Decimal(0);
			boolean achou = false;
			//Busca preço na tabela de preço e no item do documento de devolução
			if(sprItensDev.getRowCount() > 0){
				for (int i = 0; i < sprItensDev.getRowCount(); i++) {
					if(sprItensDev.getValorLong(i, "ab50id").equals(ab50.getAb50id())){
						valorDoc = sprItensDev.getValorDecimal(i, "Unit");
						achou = true;
						break;
					}
				}
			}

			// The table price uses the chosen table and the default payment condition. An item not
			// being returned with a zero table price is refused; an item being returned whose
			// price differs from the table asks the user, and answering No keeps the returned
			// item's price.
			Decimal valor = spv0201bo.obterPrecoItem(ab60, ab31, ab50);
			valorTabela = valor;
			if (achou == false) {
				if (valor.equals(0d)) {
					Mensagem.exibirMensagem("Produto não encontrado, valor não localizado na tabela de preço.", TipoMensagem.WARNING);
					return;
				}
			}else{
				if (!valorDoc.equals(valorTabela)) {
					DecimalFormat formato = new DecimalFormat("##0.00");
					String msg = "Valor do item " + ab50.getAa50().getAa50na() + " devolvido (" + formato.format(valorDoc) + ") é diferente do obtido na tabela de preço (" + formato.format(valorTabela) + ").";
					int resp = Mensagem.exibirMensagem(msg + "\nConsiderar o valor da tabela de preço?\nNão -> valor do item devolvido\nSim -> valor da tabela de preço", TipoMensagem.QUESTION);
					if(resp == 1){
						valor = valorDoc;
					}
				}
			}

			// A new row starts without discount or surcharge, so Vlr Total and Total Liq both hold
			// quantity times unit price.
			sprItensTroca.addRow();
			int linha = sprItensTroca.getRowCount() - 1;
			sprItensTroca.setValueAt(ab50.getAa50().getAa50descr(), linha, "Item");
			sprItensTroca.setValueAt(txtQtdeItemTroca.getValorDecimal(), linha, "Qtde");
			sprItensTroca.setValueAt(ab50.getAb50umv(), linha, "Unid");
			sprItensTroca.setValueAt(valor, linha, "Vlr Unit");
			Decimal total = txtQtdeItemTroca.getValorDecimal().multiply(valor);
			sprItensTroca.setValueAt(total, linha, "Vlr Total");
			sprItensTroca.setValueAt(total, linha, "Total Liq");
			sprItensTroca.setValueAt(ab50.getAb50id(), linha, "ab50id");
			sprItensTroca.scrollRectToVisible(sprItensTroca.getCellRect(linha, 0, true));
			calculaTotalTroca();
			//Adiciona o item na lista de validação
			if(ab50ids == null) ab50ids = new HashSet<Long>();
			ab50ids.add(ab50.getAb50id());
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao incluir item na Lista de Itens (troca).");
		}finally{
			// Whenever something was typed, even after a refused item, the quantity goes back to
			// 1, the item fields are cleared and focus returns to the item field, ready for the
			// next entry.
			if(item != null){
				txtQtdeItemTroca.setValor(new Decimal(1));
				controleAb50.limparComponente();
				focoItem();
			}
		}

	}

	/**
	 * Picks the price table in this order: the entity's own table, then the table of the business
	 * unit group, then the default table from configuration. With validation on, no table or a
	 * table whose ab60di is before now raises a ValidacaoException; without it the result may be
	 * null.
	 */
	private Ab60 obterTabelaPreco(Ab80 ab80, Ab35 ab35, boolean validaVigencia) throws ValidacaoException, Exception {
		Ab60 ab60 = null;

		if (ab80 != null && ab80.getAb60ByAb80ctabpreco() != null) ab60 = ab80.getAb60ByAb80ctabpreco();
		else if (ab35 != null && ab35.getAb60() != null) ab60 = ab35.getAb60();
		else ab60 = this.ab60;

		if (validaVigencia) {
			if (ab60 == null) throw new ValidacaoException("Não foi encontrada a tabela de preço.\nVerifique a entidade/cliente, grupo da U.N. e/ou SPVConfig.xml.");
			else if (ab60.getAb60di() != null && ab60.getAb60di().compareTo(new Date()) < 0) throw new ValidacaoException("Tabela de preço utilizada está inativada.\nVerifique a entidade/cliente, grupo da U.N. e/ou SPVConfig.xml.");
		}

		return ab60;
	}

	/**
	 * Focus goes to the field the item search uses, matching the focus order set in
	 * initComponents.
	 */
	private void focoItem(){
		if(opcaoBuscaItem.intValue() == 4){
			nvgAa50na.requestFocus();
		}else{
			nvgAb50livre.requestFocus();
		}
	}

	/**
	 * Here the default table from configuration comes first and the unit group's table second, and
	 * the chosen table may be null. The item picked in SPV0201P1 is loaded into the item fields
	 * after the modal dialog closes.
	 */
	private void btnPrecoEstoqueActionPerformed(ActionEvent e) {
		try{
			Ab60 ab60 = null;
			if (this.ab60 != null) ab60 = this.ab60;
			else if(controleAb36codigo.getObjeto() != null){
				Ab36 ab36 = (Ab36) controleAb36codigo.getObjeto();
				if(ab36.getAb35() != null) ab60 = ab36.getAb35().getAb60();
			}
			SPV0201P1 tela = new SPV0201P1(this, ab60, ab31, opcaoBuscaItem);
			tela.setVisible(true);

			Long ab50id = tela.ab50id;
			tela.dispose();

			controleAb50.setObjetoIdTextFieldNavegacao(ab50id);
			this.focoItem();
		} catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao visualizar preço/estoque.");
		}
	}

	/**
	 * Efetua a busca dos documentos para devolução.
	 */
	private void btnBuscarDocumVendaActionPerformed(ActionEvent e) {
		// Every new search first clears all documents, return and exchange items, totals,
		// consumer, unit, quantity and notes, so no data from an earlier search is kept.
		try{
			//Limpa tela
			docsVenda = null;
			sprDocs.apagarSpread();
			sprItensDev.apagarSpread();
			txtTotalDevolucao.setValor(new Decimal(0));
			sprItensTroca.apagarSpread();
			if(ab50ids != null) ab50ids.clear();
			txtTotalTroca.setValor(new Decimal(0));
			txtPagar.setValor(new Decimal(0));
			txtReceber.setValor(new Decimal(0));
			txtCc10consumidor.setValor(null);
			controleAb36codigo.setObjetoIdTextFieldNavegacao(null);
			txtQtdeItemTroca.setValor(1);
			txtObs.setValor(null);

			// SPV0401P1 receives the document type, price table and payment condition from
			// configuration and returns the chosen documents and items together with their entity.
			SPV0401P1 tela = new SPV0401P1(null, ab15, ab60, ab31);
			tela.setVisible(true);
			if(tela != null){
				docsVenda = tela.getDocsVenda();
				ab80id = tela.getAb80id();
				tela.dispose();
			}

			if(docsVenda != null && docsVenda.size() > 0){
				Color colorBranco = new Color(255,255,255);
				Color colorAzul = new Color(204,255,255);

				// Item rows of consecutive documents alternate colors; the color flips before the
				// first document, so its items are white, the second document's items light blue,
				// the third's white again.
				Color color = colorAzul;
				int nLinhaDoc = 0;
				int nLinhaItemDev = 0;
				for (Long ea01id : docsVenda.keySet()) {
					//Busca dados do documento de venda original
					ListResultSet rsEa01 = ea01Dao.findDocById(ea01id, posCampoTotalGeral.intValue(), posCampoQtdeFat.intValue());
					// A document that is no longer found stops the load with a warning.
					if(rsEa01 == null || rsEa01.size() == 0) throw new ValidacaoException("Não foi encontrado documento para efetuar a devolução.");

					sprDocs.addRow();
					sprDocs.setValueAt(rsEa01.getString(0, "ab15codigo"), nLinhaDoc, "Tipo");
					sprDocs.setValueAt(rsEa01.getString(0, "ab15nome"), nLinhaDoc, "Docto");
					sprDocs.setValueAt(rsEa01.getInteger(0, "ea01num"), nLinhaDoc, "Número");
					sprDocs.setValueAt(rsEa01.getDate(0, "ea01dtemis"), nLinhaDoc, "Emissão");
					sprDocs.setValueAt(rsEa01.getString(0, "ab80codigo"), nLinhaDoc, "Entidade");
					sprDocs.setValueAt(rsEa01.getString(0, "aa80na"), nLinhaDoc, "Nome Entidade");
					sprDocs.setValueAt(rsEa01.getString(0, "ab31codigo"), nLinhaDoc, "C. Pgto");
					sprDocs.setValueAt(rsEa01.getString(0, "ab31nome"), nLinhaDoc, "Descr C. Pgto");
					Decimal total = rsEa01.getDecimal(0, "ea01vlr" + posCampoTotalGeral.intValue());
					sprDocs.setValueAt(total, nLinhaDoc, "Total");
					sprDocs.setValueAt(ea01id, nLinhaDoc, "ea01id");
					sprDocs.setValueAt(rsEa01.getLong(0, "ab80id"), nLinhaDoc, "ab80id");

					//Dados unidade de negócio
					ListResultSet rsUnidNeg = ea011Dao.findUnidNegAndPedCliByIdDoc(ea01id);
					// Business unit and customer order come from the first item row of the
					// document, when it has any.
					if(rsUnidNeg != null && rsUnidNeg.size() > 0){
						sprDocs.setValueAt(rsUnidNeg.getString(0, "ab36codigo"), nLinhaDoc, "Unid. Negócio");
						String valor = rsUnidNeg.getString(0, "ea011pedcli");
						sprDocs.setValueAt(valor, nLinhaDoc, "Ped. Cliente");
					}

					if(color.equals(colorBranco)) color = colorAzul;
					else color = colorBranco;

					Integer numDoc = sprDocs.getValorInteger(nLinhaDoc, "Número");
					ListResultSet rsEa011 = null;
					Set<Long> ea011ids = docsVenda.get(ea01id);
					// A non-empty set loads only the chosen items; otherwise every item of the
					// document is loaded.
					if(ea011ids != null && ea011ids.size() != 0){
						rsEa011 = ea011Dao.findByIdsItensDoc(ea011ids, posCampoQtdeFat.intValue(), posCampoDocUnit.intValue(), 
								posCampoDocTotal.intValue(), posCampoDesconto.intValue(), posCampoAcrescimo.intValue(), posCampoTotalGeral.intValue());
					}else{
						rsEa011 = ea011Dao.findByIdDoc(ea01id, posCampoQtdeFat.intValue(), posCampoDocUnit.intValue(), 
								posCampoDocTotal.intValue(), posCampoDesconto.intValue(), posCampoAcrescimo.intValue(), posCampoTotalGeral.intValue());
					}
					if(rsEa011 != null && rsEa011.size() > 0){
						for (int linha = 0; linha < rsEa011.size(); linha++) {
							Long ea011id = rsEa011.getLong(linha, "ea011id"); //Item do documento original

							sprItensDev.addRow();
							sprItensDev.setValueAt(numDoc, nLinhaItemDev, "Doc. Núm.");
							sprItensDev.setValueAt(rsEa011.getString(linha, "aa50descr"), nLinhaItemDev, "Item");
							sprItensDev.setValueAt(rsEa011.getString(linha, "ea011umv"), nLinhaItemDev, "Unidade");

							Decimal qtde = rsEa011.getDecimal(linha, "ea011vlr" + posCampoQtdeFat.intValue());
							Decimal unit = rsEa011.getDecimal(linha, "ea011vlr" + posCampoDocUnit.intValue());
							Decimal valor_total = rsEa011.getDecimal(linha, "ea011vlr" + posCampoDocTotal.intValue());
							Decimal desc = rsEa011.getDecimal(linha, "ea011vlr" + posCampoDesconto.intValue());
							Decimal acresc = rsEa011.getDecimal(linha, "ea011vlr" + posCampoAcrescimo.intValue());
							Decimal total_geral = rsEa011.getDecimal(linha, "ea011vlr" + posCampoTotalGeral.intValue());
							// Percentages are derived from the stored amounts: a discount of 5.00
							// on a document total of 50.00 gives 10.00 %; a total of zero or less
							// gives 0, avoiding a division by zero.
							Decimal percentDesc = (valor_total.compareTo(0d) > 0 ? desc.divide(valor_total, Scale.ROUND_6).multiply(100d).round(2) : new Decimal(0));
							Decimal percentAcresc = (valor_total.compareTo(0d) > 0 ? acresc.divide(valor_total, Scale.ROUND_6).multiply(100d).round(2) : new Decimal(0));

							sprItensDev.setValueAt(qtde, nLinhaItemDev, "Qtde");
							sprItensDev.setValueAt(unit, nLinhaItemDev, "Unit");
							sprItensDev.setValueAt(desc, nLinhaItemDev, "Desc");
							sprItensDev.setValueAt(acresc, nLinhaItemDev, "Acresc");
							sprItensDev.setValueAt(total_geral, nLinhaItemDev, "Total");
							sprItensDev.setValueAt(percentDesc, nLinhaItemDev, "% Desc");
							sprItensDev.setValueAt(percentAcresc, nLinhaItemDev, "% Acresc");
							//Saldo para devolução
							Decimal sdoDev = ea01Bo.obterSdoDoItemDevolvido(ea011id, posCampoQtdeFat.intValue());
							sprItensDev.setValueAt(sdoDev, nLinhaItemDev, "Saldo Dev");
							sprItensDev.setValueAt(ea011id, nLinhaItemDev, "ea011id");
							sprItensDev.setValueAt(ea01id, nLinhaItemDev, "ea01id");
							sprItensDev.setValueAt(rsEa011.getLong(linha, "ab50id"), nLinhaItemDev, "ab50id");

							sprItensDev.setRowColor(nLinhaItemDev, color, null);
							nLinhaItemDev++;
						}
					}
					nLinhaDoc++;
				}

				if(sprItensDev.getRowCount() > 0){
					//Totalizar os dados de devolução
					calculaTotalDev();
					// With items loaded, totals are computed and editing starts on the first Qtde
					// cell so the user can type quantities directly.
					sprItensDev.editarCelula(0, "Qtde");
				}
			}			
		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para buscar documento de venda.");
		}
	}

	/**
	 * Com F1 nos campos de navegação do item, abre a pesquisa por palavra(s)
	 * e atualiza os campos de navegação com o item escolhido.
	 */
	public boolean pesquisar(KeyEvent e, TextFieldNavegacao textFieldNavegacao) {
		// Returns true when the key was handled here, so the navigation field skips its own
		// handling; F1 with the Alt modifier and every other key return false and go on to the
		// default handling.
		try{
			if(e.getKeyCode() != KeyEvent.VK_F1 || e.getModifiers() == KeyEvent.ALT_MASK){
				//Somente F1 sem Alt abre a pesquisa
				return(false);
			}

			JTextField textField = textFieldNavegacao.getTextField();
			// Resets the field colors to the navigation defaults before the search dialog opens.
			textField.setBackground(TextFieldNavegacao.BACKGROUD);
			textField.setForeground(TextFieldNavegacao.FOREGROUD);
			textField.setCaretColor(TextFieldNavegacao.FOREGROUD);

			ControleDeNavegacao cn = textFieldNavegacao.getComponentManager();
			// The search filter and the typed description are read before the fields are cleared,
			// so SPV0205 gets the same item filter and can start from the typed words.
			ParametrosWhere parametrosWhere = cn.getWhereNavegacao(null);
			String na = nvgAa50na.getValorString();
			cn.setObjetoIdTextFieldNavegacao(null);
			Ab36 ab36 = (Ab36) controleAb36codigo.getObjeto();
			// The price table is looked up without validation, so a missing or inactivated table
			// does not block the search.
			Ab60 ab60 = obterTabelaPreco(ab80Dao.get(ab80id, false), (ab36 != null ? ab36.getAb35() : null), false);
			SPV0205 tela = new SPV0205(this, ab60, ab31, na, parametrosWhere);
			tela.setVisible(true);

			Long codigo = tela.ab50id;
			tela.dispose();

			if (codigo != null) {
				cn.setObjetoIdTextFieldNavegacao(codigo);
			}
			// True is returned even when the dialog closes without a choice, so the F1 key is not
			// passed on.
			return (true);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar Listener do componente de navegação (Pesquisar).");
			return(false);
		}
	}

	private void btnGravarActionPerformed(ActionEvent e) {
		// The checks run in order and stop at the first failure: documents and entity present,
		// return rows present, every Qtde within Saldo Dev and at least one above zero, PCD
		// chosen, and, when there are exchange items, a business unit without a conflicting
		// pending sale and no exchange row with zero quantity.
		try {
			ea01Dev = null;
			Long ab38id = null;
			Integer parcelas = null;
			Ab31 ab31Recibo = null;
			Integer nViasRecibo = null;
			Integer formaImpressaoFechamentoRecibo = null;
			Integer escolhaTela = 1;
			boolean isGerarVale = false;
			boolean isNotificacaoContasReceber = false;

			if(docsVenda == null || docsVenda.size() == 0){
				Mensagem.exibirMensagem("Não foi informado o(s) documento(s) de venda para se efetuar a devolução.");
				btnBuscarDocumVenda.requestFocus();
				return;
			}
			if(ab80id == null){
				Mensagem.exibirMensagem("Não foi encontrada a entidade para se efetuar a devolução.");
				return;
			}
			if(sprItensDev.getRowCount() == 0){
				Mensagem.exibirMensagem("Não foram informados os itens para devolução.", TipoMensagem.INFORMATION);
				btnBuscarDocumVenda.requestFocus();
				return;
			}
			boolean achouQtdeDev = false;
			for (int i = 0; i < sprItensDev.getRowCount(); i++) {
				if(sprItensDev.getValorDecimal(i, "Qtde").compareTo(0d) > 0) achouQtdeDev = true;
				if(sprItensDev.getValorDecimal(i, "Qtde").compareTo(sprItensDev.getValorDecimal(i, "Saldo Dev")) > 0){
					Mensagem.exibirMensagem("A quantidade a ser devolvida não pode ser maior que o saldo para devolução.");
					sprItensDev.requestFocus();
					return;
				}
			}
			if(achouQtdeDev == false){
				Mensagem.exibirMensagem("Não foram informadas quantidades maior que zero para os itens da devolução.", TipoMensagem.INFORMATION);
				sprItensDev.requestFocus();
				return;
			}
			if(controleAb18codigo.getObjeto() == null){
				Mensagem.exibirMensagem("Não foi informado o Parâmetro de Cálculo (PCD) para a devolução.", TipoMensagem.INFORMATION);
				nvgAb18codigo.requestFocus();
				return;
			}
			if(sprItensTroca.getRowCount() > 0){
				if(controleAb36codigo.getObjeto() == null){
					Mensagem.exibirMensagem("Não foi informada a unidade de negócio para efetuar a troca.", TipoMensagem.INFORMATION);
					nvgAb36codigo.requestFocus();
					return;
				}
				boolean bloquear = false;
				// Repeats the pending-sale rule of the unit focus listener, since the unit may
				// have been kept without leaving its field.
				if(db10Dao.isLctosByIdUN(controleAb36codigo.getObjeto().getValorId(), ab80id, 1)){
					Mensagem.exibirMensagem("Já há registro de venda em processo para a unidade de negócio e entidade escolhida.",
							TipoMensagem.INFORMATION);
					bloquear = true;
				}else if(db10Dao.isLctosByIdUN(controleAb36codigo.getObjeto().getValorId(), null, 1)){
					if(config.isExibeDadosAdicionais()){
						if(Mensagem.exibirMensagem("Já há registro de venda em processo para a unidade de negócio, porém para outra entidade.\n" +
								"Continua mesmo assim?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) bloquear = true;
					}else{
						Mensagem.exibirMensagem("Já há registro de venda em processo para a unidade de negócio.",
								TipoMensagem.INFORMATION);
						bloquear = true;
					}
				}
				if(bloquear) return;

				for(int i=0; i < sprItensTroca.getRowCount(); i++){
					if(sprItensTroca.getValorDecimal(i, "Qtde").compareTo(0d) == 0){
						Mensagem.exibirMensagem("Há item da troca sem quantidade informada.", TipoMensagem.INFORMATION);
						sprItensTroca.requestFocus();
						return;
					}
				}
			}

			// The closing dialogs run only when the configuration enables them. With an amount to
			// receive, SPV0401P2 collects the account, installments, payment condition, copies and
			// closing choice. A null choice means the dialog was cancelled and nothing is saved;
			// choice 2 also asks whether to print a receipt, where No sets 0 and any other answer
			// sets 1.
			if(txtReceber.getValorDecimal().compareTo(0d) > 0 && config.isAbrirTelaEncerrarDevTroca()){
				SPV0401P2 tela = new SPV0401P2(this, config);
				tela.setVisible(true);

				ab38id = tela.ab38id;
				parcelas = tela.parcelas;
				ab31Recibo = tela.ab31Recibo;
				nViasRecibo = tela.nViasRecibo;
				escolhaTela = tela.escolhaTela;
				isGerarVale = false;
				isNotificacaoContasReceber = false;

				tela.dispose();
				if(escolhaTela == null) return;
				if(escolhaTela.equals(2)){
					int resp = Mensagem.exibirMensagem("Emitir Recibo?", TipoMensagem.QUESTION);
					if(resp == 1){
						formaImpressaoFechamentoRecibo = 0;
					}else{
						formaImpressaoFechamentoRecibo = 1;
					}
				}
			}else if(txtPagar.getValorDecimal().compareTo(0d) >= 0 && config.isAbrirTelaEncerrarDevTroca()){
				boolean existeTroca = (sprItensTroca.getRowCount() > 0 ? true : false); //Existe troca na devolução
				SPV0401P3 tela = new SPV0401P3(this, config, existeTroca);
				tela.setVisible(true);

				nViasRecibo = tela.nViasRecibo;
				escolhaTela = tela.escolhaTela;
				isGerarVale = tela.isGerarVale;
				isNotificacaoContasReceber = tela.isNotificacaoContasReceber;

				tela.dispose();
				if(escolhaTela == null) return;
				if(escolhaTela.equals(2) && existeTroca){
					int resp = Mensagem.exibirMensagem("Emitir Recibo?", TipoMensagem.QUESTION);
					if(resp == 1){
						formaImpressaoFechamentoRecibo = 0;
					}else{
						formaImpressaoFechamentoRecibo = 1;
					}
				}
			}else{
				// Without closing dialogs a plain confirmation is asked and escolhaTela stays 1.
				if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			}

			// Copies into final locals so the anonymous thread class below can read them.
			final Long finAb38id = ab38id;
			final Integer finParcelas = parcelas;
			final Ab31 finAb31Recibo = ab31Recibo;
			final Integer finNViasRecibo = nViasRecibo;
			final Integer finEscolhaTela = escolhaTela;
			final boolean finIsGerarVale = isGerarVale;
			final boolean finIsNotificacaoContasReceber = isNotificacaoContasReceber;
			final Integer finFormaImpressaoFechamentoRecibo = formaImpressaoFechamentoRecibo;

			//Executa a gravação em thread com tela de aguarde
			MultitecSwingThread threadGravacao = new MultitecSwingThread("Aguarde... Devolução/troca", true){
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPV0401BO spv0401bo = ProcessoMultitec.factory.getSPV0401BO();
					spv0401bo.setControleThread(getControleThread());
					// Only return rows with a positive quantity are sent, each as document id,
					// item id and quantity.
					MultiMap itensDev = new MultiMap("ea01id, ea011id, qtde");
					for (int i = 0; i < sprItensDev.getRowCount(); i++) {
						Decimal qtdeDev = sprItensDev.getValorDecimal(i, "Qtde");
						if(qtdeDev.compareTo(0d) > 0){
							itensDev.addRow(new Object[] {
									sprItensDev.getValorLong(i, "ea01id"), 
									sprItensDev.getValorLong(i, "ea011id"), 
									qtdeDev});
						}
					}

					// Exchange rows are all sent, with ids and amounts as shown in the grid;
					// itensTroca stays null when there are none.
					MultiMap itensTroca = null;
					if(sprItensTroca.getRowCount() > 0){
						itensTroca = new MultiMap("ab50id, quantidade, unitario, total, desconto, acrescimo");
						for (int i = 0; i < sprItensTroca.getRowCount(); i++) {
							itensTroca.addRow();
							itensTroca.setValueAt(sprItensTroca.getValorLong(i, "ab50id"), i, "ab50id");
							itensTroca.setValueAt(sprItensTroca.getValorDecimal(i, "Qtde"), i, "quantidade");
							itensTroca.setValueAt(sprItensTroca.getValorDecimal(i, "Vlr Unit"), i, "unitario");
							itensTroca.setValueAt(sprItensTroca.getValorDecimal(i, "Vlr Total"), i, "total");
							itensTroca.setValueAt(sprItensTroca.getValorDecimal(i, "Vlr Desc"), i, "desconto");
							itensTroca.setValueAt(sprItensTroca.getValorDecimal(i, "Vlr Acresc"), i, "acrescimo");
						}
					}

					spv0401bo.gravarDevolucaoTroca(itensDev, (Ab18) controleAb18codigo.getObjeto(), (Ab19) controleEa01devmotivo.getObjeto(),
							txtCc10consumidor.getValorString(), (Ab36) controleAb36codigo.getObjeto(), itensTroca,
							txtObs.getValorString(), txtPagar.getValorDecimal(), txtReceber.getValorDecimal(), ab80idAgente,
							txtTotalDevolucao.getValorDecimal(), txtTotalTroca.getValorDecimal(), 
							finAb38id, finParcelas, finAb31Recibo, finNViasRecibo, finEscolhaTela, 
							finIsGerarVale, finIsNotificacaoContasReceber, SPV0401.this.ab60, finFormaImpressaoFechamentoRecibo, SPV0401.this.config,
							txtNViasComprovanteDevolucaoTroca.getValorInteger());

					ea01Dev = spv0401bo.getEa01Dev();
					return (true);
				}
			};
			// A true result means the save finished; choice 1 adds a note that the financial
			// settlement is completed in the sale closing. The generated document, if any, is
			// shown in SRF3001 before the screen closes.
			if(threadGravacao.iniciaExecucao()){
				Mensagem.exibirMensagem("Devolução/troca - movimentação de itens realizada com sucesso." +
						(finEscolhaTela == 1 ? "\nNecessário concluir este processo no fechamento de Venda para acertos financeiros." : ""));
				if(ea01Dev != null){ //Documento gerado pela devolução/troca
					new SRF3001(this, ea01Dev).setVisible(true);
				}
				ea01Dev = null;
				dispose();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			ea01Dev = null;
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar devolução/troca.");
			ea01Dev = null;
		}
	}

	/**
	 * Carrega parâmetros da tarefa
	 */
	private void carregaParametrosDeInicializacao() throws ValidacaoException, Exception {
		try{
			// The SPV configuration file is loaded first, since every later step reads from it.
			config = ProcessoMultitec.factory.getSPV0201BO().carregaArquivoDeInicializacao();
			Ab60DAO ab60DAO = RootDAO.factory.getAb60DAO();
			Ab31DAO ab31DAO = RootDAO.factory.getAb31DAO();
			Ab18DAO ab18DAO = RootDAO.factory.getAb18DAO();

			// A default price table or payment condition is optional, but when its code is set it
			// must exist and must not be inactivated, or the screen refuses to open.
			String codigo = config.getCodigoTabelaPreco();
			if(codigo != null && codigo.length() > 0){
				ab60 = ab60DAO.findByUniqueKey(codigo);
				if(ab60 == null) throw new ValidacaoException("Tabela de preço padrão não encontrada, verifique o arquivo SPVConfig.xml.\n" +
					"Sistema não pode ser inicializado.");
				else if(ab60.getAb60di() != null && ab60.getAb60di().compareTo(new Date()) < 0){
					throw new ValidacaoException("Tabela de preço padrão inativada, verifique o arquivo SPVConfig.xml.\n" +
							"Sistema não pode ser inicializado.");
				}
			}

			codigo = config.getCodigoCondicaoPagto();
			if(codigo != null && codigo.length() > 0){
				ab31 = ab31DAO.findByUniqueKey(codigo);
				if(ab31 == null) throw new ValidacaoException("Condição de pagamento padrão não encontrada, verifique o arquivo SPVConfig.xml.\n" +
					"Sistema não pode ser inicializado.");
				else if(ab31.getAb31di() != null && ab31.getAb31di().compareTo(new Date()) < 0){
					throw new ValidacaoException("Condição de pagamento padrão inativada, verifique o arquivo SPVConfig.xml.\n" +
					"Sistema não pode ser inicializado.");
				}
			}

			// These user parameters decide below and in initComponents which exchange columns can
			// be edited and the maximum percentage rates; a missing parameter leaves the field
			// null.
			repetirItens = config.isRepetirItens();
			spvAcessoQtde = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVACESSOQTDE");
			spvAcessoPreco = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVACESSOPRECO");
			spvTxMaxDescItem = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXDESCITEM");
			spvTxMaxAcrescItem = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXACRESCITEM");

			codigo = null;
			// The closing print form picks the PCD whose document type becomes ab15: 2 uses the
			// fiscal coupon PCD, 0 and 1 the receipt PCD, 3 the NF-e PCD and 4 the NFS-e PCD. A
			// missing code or PCD leaves ab15 null.
			if(config.getFormaImpressaoFechamento().equals(2)){
				codigo = config.getCodigoPCDCupomFiscal();
			}else if(config.getFormaImpressaoFechamento().equals(0) || config.getFormaImpressaoFechamento().equals(1)){ //Caso seja recibo
				codigo = config.getCodigoPCDRecibo();
			}else if(config.getFormaImpressaoFechamento().equals(3)){
				codigo = config.getCodigoPCDNFe();
			}else if(config.getFormaImpressaoFechamento().equals(4)){
				codigo = config.getCodigoPCDNFSe();
			}
			if(codigo != null && codigo.length() > 0){
				Ab18 ab18 = ab18DAO.findByUniqueKey(codigo);
				if(ab18 != null) ab15 = ab18.getAb15ByAb18doctipo();
			}
		}catch (ValidacaoException ex) {
			// Validation messages pass through unchanged so isTarefaValida shows them as warnings;
			// other errors are wrapped with a hint about the configuration file.
			throw ex;
		}catch (Exception ex) {
			throw new Exception("Erro ao carregar parâmetros de inicialização, verifique o arquivo SPVConfig.xml.", ex);
		}
	}

	private void configuraTeclasDeAtalho(){
		//Botões da tela
		InputMap mapa = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

		KeyStroke keystroke = KeyStroke.getKeyStroke("F3");
		AbstractAction acao = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnBuscarDocumVendaActionPerformed(e);
			}
		};
		mapa.put(keystroke, "BUSCAR");
		rootPane.getActionMap().put("BUSCAR", acao);

		keystroke = KeyStroke.getKeyStroke("F9");
		acao = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		};
		mapa.put(keystroke, "GRAVAR");
		rootPane.getActionMap().put("GRAVAR", acao);
	}

	/**
	 * Diálogo para informar o agente (usuário e senha).
	 */
	class InnerClassAgente extends JDialog{

		private JLabel lblUser;
		private JLabel lblSenha;
		private TextFieldString txtUser;
		private JPasswordField txtSenha;

		/**
		 * Clears ab80idAgente first, so closing the dialog without a valid agent leaves it null
		 * and windowLoad then closes the screen.
		 */
		InnerClassAgente(){
			ab80idAgente = null;
			this.setTitle("Agente");
			this.setSize(185,80);
			this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			this.setResizable(false);
			this.setModal(true);
			this.setLocationRelativeTo(null);

			Font fonte = btnGravar.getFont().deriveFont(Font.BOLD,12f);
			lblUser = new JLabel( " Usuário: " );
			lblUser.setFont(fonte);
			txtUser = new TextFieldString();
			txtUser.setMaxLength(10);
			txtUser.setPattern('U');
			txtUser.requestFocus();
			txtUser.setFont(fonte);
			lblSenha = new JLabel( " Senha:" );
			lblSenha.setFont(fonte);
			txtSenha = new JPasswordField();
			txtSenha.setDocument(new StringDocument( 10, '*' ));
			txtSenha.setFont(fonte);

			// Enter in the password field is kept from moving focus so the key listener below can
			// validate the login.
			MetodosDiversos.retiraEnterComoTab(txtSenha);
			txtSenha.addKeyListener(new KeyAdapter(){
				public void keyPressed(KeyEvent e) {
					try {
						switch (e.getKeyCode()) {
						case KeyEvent.VK_ENTER:
							String usuario = txtUser.getValorString();
							char[] senhaDigitada = txtSenha.getPassword();
							// With no user name typed, Enter does nothing.
							if(usuario == null) break;
							Aa30 usuarioLogado = null;

							usuarioLogado = RootDAO.factory.getAa30DAO().findByUserWithParametros(usuario);

							if (usuarioLogado == null) {
								Mensagem.exibirMensagem("Usuário inválido!");
								txtUser.requestFocus();
								txtUser.selectAll();
								return;
							} else {
								// The upper-case user name joined with the typed password is
								// passed to MetodosDiversos.criptografa and compared with the
								// stored aa30senha.
								String senha = MetodosDiversos.criptografa(usuario.toUpperCase() + new String(senhaDigitada));
								if (!usuarioLogado.getAa30senha().equals(senha)) {
									Mensagem.exibirMensagem("Senha inválida!");
									txtSenha.requestFocus();
									txtSenha.selectAll();
									return;
								}else if (setarDadosAgente(usuarioLogado)) {
									setVisible(false);
								} else {
									Mensagem.exibirMensagem("O agente escolhido não está cadastrado como representante!");
									txtUser.requestFocus();
									txtUser.selectAll();
									return;
								}
							}
					}} catch (Exception err){
						TelaErro.trataErro(err, "Erro ao dar enter na senha (validar usuário e senha do agente).");
					}
		}});

			Panel pnlLabels = new Panel();
			pnlLabels.setLayout(new GridLayout(2,1,3,3));
			pnlLabels.add(lblUser);
			pnlLabels.add(lblSenha);
			Panel pnlCampos = new Panel();
			pnlCampos.setLayout(new GridLayout(2,1,3,3));
			pnlCampos.add(txtUser);
			pnlCampos.add(txtSenha);
			this.getContentPane().add(pnlLabels,BorderLayout.WEST);
			this.getContentPane().add(pnlCampos,BorderLayout.CENTER);

			// Esc hides the dialog without setting an agent.
			InputMap mapa = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
			KeyStroke keystroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			AbstractAction acao = new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					setVisible(false);
				}
			};
			mapa.put(keystroke, "RETORNAR");
			rootPane.getActionMap().put("RETORNAR", acao);
		}
	}

	private boolean setarDadosAgente(Aa30 aa30) {
		// Looks up the representative entity linked to the user and stores it in ab80idAgente,
		// which the save passes on; on success the agent's user name is added to the window title
		// and true is returned.
		ab80idAgente = ab80Dao.findByUsuarioSamRepresentante(aa30.getAa30id());
		if (ab80idAgente == null) {
			return(false);
		} else {
			setTitle(getTitle() + "   Agente: " + aa30.getAa30user());
			return(true);
		}
	}

	//Getters

	public Panel getPnlDevolucaoEntrada() {
		return pnlDevolucaoEntrada;
	}

	public Panel getPnlDocVenda() {
		return pnlDocVenda;
	}

	public Button getBtnBuscarDocumVenda() {
		return btnBuscarDocumVenda;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldNavegacao getNvgAb18codigo() {
		return nvgAb18codigo;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldString getTxtCc10consumidor() {
		return txtCc10consumidor;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldDecimal getTxtTotalDevolucao() {
		return txtTotalDevolucao;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprItensDev() {
		return sprItensDev;
	}

	public Panel getPnlTrocaSaida() {
		return pnlTrocaSaida;
	}

	public TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}

	public TextFieldNavegacao getNvgAb36descr() {
		return nvgAb36descr;
	}

	public Label getLabel18() {
		return label18;
	}

	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}

	public TextFieldNavegacao getNvgAa50na() {
		return nvgAa50na;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldDecimal getTxtQtdeItemTroca() {
		return txtQtdeItemTroca;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprItensTroca() {
		return sprItensTroca;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldDecimal getTxtTotalTroca() {
		return txtTotalTroca;
	}

	public Button getBtnPrecoEstoque() {
		return btnPrecoEstoque;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtObs() {
		return txtObs;
	}

	public Panel getPnlAcertoFinanceiro() {
		return pnlAcertoFinanceiro;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldDecimal getTxtPagar() {
		return txtPagar;
	}

	public TextFieldDecimal getTxtReceber() {
		return txtReceber;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLblAb18descr() {
		return lblAb18descr;
	}

	public ControleDeNavegacao getControleAb18codigo() {
		return controleAb18codigo;
	}

	public ControleDeNavegacao getControleAb36codigo() {
		return controleAb36codigo;
	}

	public ControleDeNavegacao getControleAb50() {
		return controleAb50;
	}

	public Label getLblUN() {
		return lblUN;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprDocs() {
		return sprDocs;
	}

	public Decimal getOpcaoBuscaItem() {
		return opcaoBuscaItem;
	}

	public Ab18 getAb18Dev() {
		return ab18Dev;
	}

	public Ab60 getAb60() {
		return ab60;
	}

	public Ab31 getAb31() {
		return ab31;
	}

	public Ab15 getAb15() {
		return ab15;
	}

	public SPVConfig getConfig() {
		return config;
	}

	public Long getAb80idAgente() {
		return ab80idAgente;
	}

	public Decimal getSpvAcessoQtde() {
		return spvAcessoQtde;
	}

	public Decimal getSpvAcessoPreco() {
		return spvAcessoPreco;
	}

	public Decimal getSpvTxMaxDescItem() {
		return spvTxMaxDescItem;
	}

	public Decimal getSpvTxMaxAcrescItem() {
		return spvTxMaxAcrescItem;
	}

	public boolean isRepetirItens() {
		return repetirItens;
	}

	/**
	 * Returns the live set, which stays null until the first exchange item is added.
	 */
	public Set<Long> getAb50ids() {
		return ab50ids;
	}

	public Decimal getPosCampoQtdeFat() {
		return posCampoQtdeFat;
	}

	public Decimal getPosCampoDocUnit() {
		return posCampoDocUnit;
	}

	public Decimal getPosCampoDocTotal() {
		return posCampoDocTotal;
	}

	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}

	public Db10DAO getDb10Dao() {
		return db10Dao;
	}

	public Ea01BO getEa01Bo() {
		return ea01Bo;
	}

	public SPV0201BO getSpv0201bo() {
		return spv0201bo;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}
}
