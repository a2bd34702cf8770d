package sam.cliente.swing.tarefas.spv;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import sam.cliente.swing.kernel.MultitecFocusPolicy;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab36DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db10DAO;
import sam.dao.spv.Cc10DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;

/**
 * Sale dialog for one business unit. The header fields choose unit, entity, element and cost
 * centre, and every change reloads the item spread and resets the totals.
 */
public class SPV0201 extends JDialog {

	private Ab36DAO ab36dao;
	private Db10DAO db10dao;
	private Ab80DAO ab80Dao;
	private Cc10DAO cc10dao;
	private Ab31 ab31;
	private SPVConfig config;
	private List<String> lstGrupos;
	private Long ab36idInicial;
	private Long ab80idInicial;
	private Long ab37idInicial;
	private Long ab20id;
	private Long ab20idInicial;
	private Font fontePadrao = UIManager.getFont("TableHeader.font");
	private boolean exibeDadosAdicionais;
	private Decimal spvAcessoQtde;
	private Decimal spvAcessoPreco;
	private Decimal spvTxMaxDescItem;
	private Decimal spvTxMaxDescVda;
	private Decimal spvTxMaxAcrescItem;
	private Decimal spvTxMaxAcrescVda;
	private Decimal opcaoBuscaItem;
	private String ultimaPesquisaItem;
	private Set<Long> ab50ids;
	private Long ab80idAgente = null;
	private boolean isUsuarioMaster = false;

	private InnerClassFigura innerClassFigura = null;

	/**
	 * Runs the "UD" button column of the item spread.
	 */
	protected Action botaoUltimosDocumentosAction = new  AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent evt) {
			do_botaoUltimosDocumentos_ActionPerformed(evt);
		}
	};

	/**
	 * Initializes the component.
	 */
	@SuppressWarnings("serial")
	protected void initComponents() {

		panel1 = new Panel();
		lblF3UnidNegAgente = new Label();
		lblUn = new Label();
		nvgAb36codigo = new TextFieldNavegacao() {
			@Override
			public void execute_keyPressed(KeyEvent e) {
				if (!SPV0201.this.obterNovaUNSemUso(e, this)) {
					super.execute_keyPressed(e);
				}
			}
		};
		nvgAb36descr = new TextFieldNavegacao() {
			@Override
			public void execute_keyPressed(KeyEvent e) {
				if (!SPV0201.this.obterNovaUNSemUso(e, this)) {
					super.execute_keyPressed(e);
				}
			}
		};
		lblEntidade = new Label();
		nvgAb80codigo = new TextFieldNavegacao();
		panel6 = new Panel();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		btnConsultaEntidade = new Button();
		btnCadEntidade = new Button();
		lblElementoUN = new Label();
		nvgAb37codigo = new TextFieldNavegacao();
		nvgAb37descr = new TextFieldNavegacao();
		lblCCusto = new Label();
		nvgAb20codigo = new TextFieldNavegacao();
		panel8 = new Panel();
		nvgAb20nome = new TextFieldNavegacao();
		btnAplicarCC = new Button();
		panel2 = new Panel();
		label2 = new Label();
		lblF3ItemEntidade = new Label();
		panel4 = new Panel();
		label3 = new Label();
		label4 = new Label();
		lblTabPreco = new Label();
		nvgAb50livre = new TextFieldNavegacao() {
			@Override
			public void execute_keyPressed(KeyEvent e) {
				if (!SPV0201.this.pesquisar(e, this)) {
					super.execute_keyPressed(e);
				}
			}
		};
		
		nvgAa50na = new TextFieldNavegacao() {
			@Override
			public void execute_keyPressed(KeyEvent e) {
				if (!SPV0201.this.pesquisar(e, this)) {
					super.execute_keyPressed(e);
				}
			}
		};
		txtQtd = new TextFieldDecimal();
		btnPrecoEstoque = new Button();
		btnTabPreco = new Button();
		btnKit = new Button();
		scrItens = new ScrollPane();
		sprItens = new Spread() {
			@Override
			protected boolean processKeyBinding(@SuppressWarnings("hiding") KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
				boolean x;
				// With F7, the selected rows are removed through removeItem before the default key
				// binding runs. The selection is then cleared so a later key press does not act on
				// stale row indices.
				if (ks.getKeyCode() == KeyEvent.VK_F7) {
					
					int[] linhas = sprItens.getSelectedRows();
					if (linhas.length > 0) {
						for (int i = 0; i < linhas.length; i++) {
							SPV0201.this.removeItem(linhas[i]);
						}
					}

					x = super.processKeyBinding(ks, e, condition, pressed);
					
					super.getSelectionModel().clearSelection();

				} else if (ks.getKeyCode() == KeyEvent.VK_F11) {
					
					x = super.processKeyBinding(ks, e, condition, pressed);
					super.executeF7();
					
					super.getSelectionModel().clearSelection();

				} else {
					x = super.processKeyBinding(ks, e, condition, pressed);
				}
				return x;
			}

			@Override
			public void apagarSpread() {
				// The price-table label describes the items in the spread, so it is cleared with
				// them.
				super.apagarSpread();
				lblTabPreco.setText("");
			}
		};
		panel3 = new Panel();
		lblF7ItensVenda = new Label();
		lblF11ItensVenda = new Label();
		btnUnidadesEmMovimento = new Button();
		lblImg = new Label();
		panel5 = new Panel();
		lblPerc = new Label();
		lblValor = new Label();
		lblTotal = new Label();
		txtTotal = new TextFieldDecimal();
		lblDesconto = new Label();
		txtPercentDesc = new TextFieldDecimal();
		txtValorDesconto = new TextFieldDecimal();
		lblAcrescimo = new Label();
		txtPercentAcresc = new TextFieldDecimal();
		txtValorAcresc = new TextFieldDecimal();
		lblLiquido = new Label();
		txtLiquido = new TextFieldDecimal();
		btnEncerrar = new Button();
		btnTransformarEmOrcamento = new Button();
		btnFormaPgto = new Button();
		btnDescontoItens = new Button();
		btnProcessarSCE = new Button();
		btnExcluirLctos = new Button();
		btnObservacao = new Button();
		btnEnderecoEntrega = new Button();
		btnTransferenciaEntreUnidades = new Button();
		btnEmitirConsumo = new Button();
		panel7 = new Panel();
		lblNViasConsumo = new Label();
		txtNViasConsumo = new TextFieldSpinnerInteger();
		lblOperacoesAuxiliares = new Label();
		lblDescontoTotal = new Label();
		lblDocVenda = new Label();
		CellConstraints cc = new CellConstraints();

		//======== this ========
		setTitle("SPV0201 - Venda");
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		//======== panel1 ========
		{
			panel1.setBorder(new EmptyBorder(5, 5, 5, 5));
			panel1.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormFactory.PREF_COLSPEC,
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(Sizes.dluX(143)),
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(112), 1)
				},
				new RowSpec[] {
					new RowSpec(RowSpec.FILL, Sizes.DLUY8, 0),
					new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0),
					FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0),
					FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(19), 0),
					FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0),
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.PREF_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(153), 1),
					new RowSpec(Sizes.dluY(10)),
					new RowSpec(RowSpec.FILL, Sizes.dluY(31), 0),
					FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(34), 0),
					new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
					new RowSpec(RowSpec.FILL, Sizes.dluY(12), 0),
				}));

			//---- lblF3UnidNegAgente ----
			lblF3UnidNegAgente.setText("F3 nos campos de navega\u00e7\u00e3o da Unidade de Neg\u00f3cio para trazer uma que n\u00e3o esteja em uso / F1 para iniciar um novo or\u00e7amento");
			panel1.add(lblF3UnidNegAgente, cc.xywh(3, 1, 3, 1));

			//---- lblUn ----
			lblUn.setFont(new Font("Tahoma", Font.PLAIN, 20));
			lblUn.setText("Unidade de Neg\u00f3cio");
			panel1.add(lblUn, cc.xy(1, 2));

			//---- nvgAb36codigo ----
			nvgAb36codigo.setMaxLength(20);
			panel1.add(nvgAb36codigo, cc.xy(3, 2));

			//---- nvgAb36descr ----
			nvgAb36descr.setMaxLength(100);
			panel1.add(nvgAb36descr, cc.xy(5, 2));

			//---- lblEntidade ----
			lblEntidade.setText("Entidade");
			panel1.add(lblEntidade, cc.xy(1, 4));

			//---- nvgAb80codigo ----
			nvgAb80codigo.setMaxLength(10);
			panel1.add(nvgAb80codigo, cc.xy(3, 4));

			//======== panel6 ========
			{
				panel6.setLayout(new FormLayout(
					new ColumnSpec[] {
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(166), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(121), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(27)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(23))
					},
					RowSpec.decodeSpecs("fill:18dlu:grow")));

				//---- nvgAa80na ----
				nvgAa80na.setMaxLength(20);
				panel6.add(nvgAa80na, cc.xy(1, 1));

				//---- nvgAa80ni ----
				nvgAa80ni.setMaxLength(18);
				panel6.add(nvgAa80ni, cc.xy(3, 1));

				//---- btnConsultaEntidade ----
				btnConsultaEntidade.setText("Cons.");
				btnConsultaEntidade.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnConsultaEntidadeActionPerformed(e);
					}
				});
				panel6.add(btnConsultaEntidade, cc.xy(5, 1));

				//---- btnCadEntidade ----
				btnCadEntidade.setText("Cad.");
				btnCadEntidade.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnCadEntidadeActionPerformed(e);
					}
				});
				panel6.add(btnCadEntidade, cc.xy(7, 1));
			}
			panel1.add(panel6, cc.xy(5, 4));

			//---- lblElementoUN ----
			lblElementoUN.setText("Elemento U.N.");
			lblElementoUN.setFont(new Font("Tahoma", Font.PLAIN, 20));
			panel1.add(lblElementoUN, cc.xy(1, 6));

			//---- nvgAb37codigo ----
			panel1.add(nvgAb37codigo, cc.xy(3, 6));

			//---- nvgAb37descr ----
			panel1.add(nvgAb37descr, cc.xy(5, 6));

			//---- lblCCusto ----
			lblCCusto.setText("C. Custo");
			panel1.add(lblCCusto, cc.xy(1, 8));

			//---- nvgAb20codigo ----
			nvgAb20codigo.setMaxLength(7);
			panel1.add(nvgAb20codigo, cc.xy(3, 8));

			//======== panel8 ========
			{
				panel8.setLayout(new FormLayout(
					new ColumnSpec[] {
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(235), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(23))
					},
					RowSpec.decodeSpecs("fill:18dlu")));

				//---- nvgAb20nome ----
				nvgAb20nome.setMaxLength(30);
				panel8.add(nvgAb20nome, cc.xy(1, 1));

				//---- btnAplicarCC ----
				btnAplicarCC.setText("C.C.");
				btnAplicarCC.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnAplicarCCActionPerformed(e);
					}
				});
				panel8.add(btnAplicarCC, cc.xy(3, 1));
			}
			panel1.add(panel8, cc.xy(5, 8));

			//======== panel2 ========
			{
				panel2.setLayout(new FormLayout(
					new ColumnSpec[] {
						new ColumnSpec(Sizes.dluX(178)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(220), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(57)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(40)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(40)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(40))
					},
					new RowSpec[] {
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.dluY(35), 0)
					}));

				//---- label2 ----
				label2.setText("Item");
				panel2.add(label2, cc.xy(1, 1));

				//---- lblF3ItemEntidade ----
				lblF3ItemEntidade.setText("F1 nos campos do item e entidade para efetuar pesquisa por palavra(s)");
				lblF3ItemEntidade.setVerticalAlignment(SwingConstants.BOTTOM);
				panel2.add(lblF3ItemEntidade, cc.xywh(3, 1, 1, 2));

				//======== panel4 ========
				{
					panel4.setLayout(new FormLayout(
						ColumnSpec.decodeSpecs("33dlu, 23dlu"),
						new RowSpec[] {
							new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0)
						}));

					//---- label3 ----
					label3.setText("Qtde");
					label3.setFont(new Font("Tahoma", Font.PLAIN, 20));
					panel4.add(label3, cc.xy(1, 1));

					//---- label4 ----
					label4.setText("<F6>");
					label4.setVerticalAlignment(SwingConstants.BOTTOM);
					panel4.add(label4, cc.xy(2, 1));
				}
				panel2.add(panel4, cc.xy(5, 1));

				//---- lblTabPreco ----
				lblTabPreco.setHorizontalAlignment(SwingConstants.CENTER);
				lblTabPreco.setVerticalAlignment(SwingConstants.BOTTOM);
				lblTabPreco.setFont(lblTabPreco.getFont().deriveFont(lblTabPreco.getFont().getStyle() | Font.BOLD));
				panel2.add(lblTabPreco, cc.xywh(7, 1, 5, 1));

				//---- nvgAb50livre ----
				nvgAb50livre.setFont(new Font("Arial", Font.BOLD, 30));
				panel2.add(nvgAb50livre, cc.xy(1, 3));

				//---- nvgAa50na ----
				nvgAa50na.setFont(new Font("Arial", Font.BOLD, 30));
				panel2.add(nvgAa50na, cc.xy(3, 3));

				//---- txtQtd ----
				txtQtd.setMaxCasasDecimais(3);
				txtQtd.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtQtdFocusLost(e);
					}
				});
				panel2.add(txtQtd, cc.xy(5, 3));

				//---- btnPrecoEstoque ----
				btnPrecoEstoque.setText("<html><center>Pre\u00e7o<br>Estoque<br>&lt;F8&gt;</center></html>");
				btnPrecoEstoque.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnPrecoEstoqueActionPerformed(e);
					}
				});
				panel2.add(btnPrecoEstoque, cc.xy(7, 3));

				//---- btnTabPreco ----
				btnTabPreco.setText("<html><center>Tabela<br>Pre\u00e7o<br>(Ctrl+P)</center></html>");
				btnTabPreco.setFont(btnTabPreco.getFont().deriveFont(btnTabPreco.getFont().getStyle() | Font.BOLD));
				btnTabPreco.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnTabPrecoActionPerformed(e);
					}
				});
				panel2.add(btnTabPreco, cc.xy(9, 3));

				//---- btnKit ----
				btnKit.setText("<html><center>Kit<br>(Ctrl+K)</center></html>");
				btnKit.setFont(btnKit.getFont().deriveFont(btnKit.getFont().getStyle() | Font.BOLD));
				btnKit.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnKitActionPerformed(e);
					}
				});
				panel2.add(btnKit, cc.xy(11, 3));
			}
			panel1.add(panel2, cc.xywh(1, 10, 5, 1));

			//======== scrItens ========
			{
				scrItens.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 20)));
				scrItens.setViewportView(sprItens);
			}
			panel1.add(scrItens, cc.xywh(1, 12, 5, 1));

			//======== panel3 ========
			{
				panel3.setLayout(new FormLayout(
					new ColumnSpec[] {
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(123), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(179))
					},
					new RowSpec[] {
						new RowSpec(RowSpec.FILL, Sizes.dluY(10), 0),
						new RowSpec(RowSpec.FILL, Sizes.dluY(31), 0),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.dluY(31), 0),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0)
					}));

				//---- lblF7ItensVenda ----
				lblF7ItensVenda.setText(" F7 nos itens para exclu\u00ed-los da venda");
				panel3.add(lblF7ItensVenda, cc.xywh(1, 1, 9, 1));

				//---- lblF11ItensVenda ----
				lblF11ItensVenda.setText("  F11 nos itens para retir\u00e1-los da venda sem exclu\u00ed-los");
				panel3.add(lblF11ItensVenda, cc.xywh(10, 1, 4, 1));

				//---- btnUnidadesEmMovimento ----
				btnUnidadesEmMovimento.setText("<html><center>Unids Em<br>Movimento<br>&lt;F10&gt;</center></html>");
				btnUnidadesEmMovimento.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnUnidadesEmMovimentoActionPerformed(e);
					}
				});
				panel3.add(btnUnidadesEmMovimento, cc.xy(3, 2));

				//---- lblImg ----
				lblImg.setHorizontalAlignment(SwingConstants.RIGHT);
				panel3.add(lblImg, cc.xywh(13, 2, 1, 3));

				//======== panel5 ========
				{
					panel5.setLayout(new FormLayout(
						new ColumnSpec[] {
							new ColumnSpec(Sizes.dluX(54)),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec(Sizes.dluX(38)),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec(Sizes.dluX(80))
						},
						new RowSpec[] {
							new RowSpec(RowSpec.FILL, Sizes.dluY(10), 0),
							new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0),
							FormFactory.LINE_GAP_ROWSPEC,
							new RowSpec(RowSpec.FILL, Sizes.dluY(17), 0),
							FormFactory.LINE_GAP_ROWSPEC,
							new RowSpec(RowSpec.FILL, Sizes.dluY(17), 0),
							FormFactory.LINE_GAP_ROWSPEC,
							new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0)
						}));

					//---- lblPerc ----
					lblPerc.setText("%");
					lblPerc.setFont(new Font("Tahoma", Font.BOLD, 11));
					lblPerc.setHorizontalAlignment(SwingConstants.CENTER);
					panel5.add(lblPerc, cc.xy(3, 1));

					//---- lblValor ----
					lblValor.setText("Valor");
					lblValor.setFont(new Font("Tahoma", Font.BOLD, 11));
					lblValor.setHorizontalAlignment(SwingConstants.RIGHT);
					panel5.add(lblValor, cc.xy(5, 1));

					//---- lblTotal ----
					lblTotal.setText("Total");
					lblTotal.setFont(new Font("Tahoma", Font.BOLD, 22));
					panel5.add(lblTotal, cc.xywh(1, 2, 3, 1));

					//---- txtTotal ----
					txtTotal.setFont(new Font("Arial", Font.BOLD, 22));
					txtTotal.setBackground(new Color(0, 0, 153));
					txtTotal.setForeground(Color.white);
					txtTotal.setEditable(false);
					panel5.add(txtTotal, cc.xy(5, 2));

					//---- lblDesconto ----
					lblDesconto.setText("Desconto");
					lblDesconto.setFont(new Font("Tahoma", Font.BOLD, 17));
					panel5.add(lblDesconto, cc.xywh(1, 4, 2, 1));

					//---- txtPercentDesc ----
					txtPercentDesc.setFont(new Font("Arial", Font.BOLD, 20));
					txtPercentDesc.setMinValue(0.0);
					txtPercentDesc.setMaxValue(99.99);
					txtPercentDesc.addKeyListener(new KeyAdapter() {
						@Override
						public void keyReleased(KeyEvent e) {
							txtValorKeyReleased(e);
						}
					});
					panel5.add(txtPercentDesc, cc.xy(3, 4));

					//---- txtValorDesconto ----
					txtValorDesconto.setFont(new Font("Arial", Font.BOLD, 20));
					txtValorDesconto.addKeyListener(new KeyAdapter() {
						@Override
						public void keyReleased(KeyEvent e) {
							txtValorKeyReleased(e);
						}
					});
					panel5.add(txtValorDesconto, cc.xy(5, 4));

					//---- lblAcrescimo ----
					lblAcrescimo.setText("Acr\u00e9scimo");
					lblAcrescimo.setFont(new Font("Tahoma", Font.BOLD, 17));
					panel5.add(lblAcrescimo, cc.xywh(1, 6, 2, 1));

					//---- txtPercentAcresc ----
					txtPercentAcresc.setFont(new Font("Arial", Font.BOLD, 20));
					txtPercentAcresc.setMaxValue(99.99);
					txtPercentAcresc.setMinValue(0.0);
					txtPercentAcresc.addKeyListener(new KeyAdapter() {
						@Override
						public void keyReleased(KeyEvent e) {
							txtValorKeyReleased(e);
						}
					});
					panel5.add(txtPercentAcresc, cc.xy(3, 6));

					//---- txtValorAcresc ----
					txtValorAcresc.setFont(new Font("Arial", Font.BOLD, 20));
					txtValorAcresc.addKeyListener(new KeyAdapter() {
						@Override
						public void keyReleased(KeyEvent e) {
							txtValorKeyReleased(e);
						}
					});
					panel5.add(txtValorAcresc, cc.xy(5, 6));

					//---- lblLiquido ----
					lblLiquido.setText("L\u00edquido");
					lblLiquido.setFont(new Font("Tahoma", Font.BOLD, 22));
					panel5.add(lblLiquido, cc.xywh(1, 8, 3, 1));

					//---- txtLiquido ----
					txtLiquido.setFont(new Font("Arial", Font.BOLD, 22));
					txtLiquido.setEditable(false);
					txtLiquido.setBackground(new Color(0, 0, 153));
					txtLiquido.setForeground(Color.white);
					panel5.add(txtLiquido, cc.xy(5, 8));
				}
				panel3.add(panel5, cc.xywh(15, 1, 1, 6));

				//---- btnEncerrar ----
				btnEncerrar.setText("<html><center>Encerrar<br>Venda<br>&lt;F12&gt;</center></html>");
				btnEncerrar.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnEncerrar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnEncerrarActionPerformed(e);
					}
				});
				panel3.add(btnEncerrar, cc.xy(1, 2));

				//---- btnTransformarEmOrcamento ----
				btnTransformarEmOrcamento.setText("<html><center>Transf. em<br>Or\u00e7amento<br>&lt;Ctrl+R&gt;</center></html>");
				btnTransformarEmOrcamento.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnTransformarEmOrcamento.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnTransformarEmOrcamentoActionPerformed(e);
					}
				});
				panel3.add(btnTransformarEmOrcamento, cc.xy(5, 2));

				//---- btnFormaPgto ----
				btnFormaPgto.setText("<html><center>Forma de<br>Pagamento<br>&lt;Ctrl+F&gt;</center></html");
				btnFormaPgto.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnFormaPgto.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnFormaPgtoActionPerformed(e);
					}
				});
				panel3.add(btnFormaPgto, cc.xy(7, 2));

				//---- btnDescontoItens ----
				btnDescontoItens.setText("<html><center>Desconto<br>Itens<br>&lt;Crtl+D&gt;</center></html>");
				btnDescontoItens.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnDescontoItens.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnDescontoItensActionPerformed(e);
					}
				});
				panel3.add(btnDescontoItens, cc.xy(9, 2));

				//---- btnProcessarSCE ----
				btnProcessarSCE.setText("<html><center>Processar<br>SCE<br>&lt;Crtl+Q&gt;</center></html>");
				btnProcessarSCE.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnProcessarSCEActionPerformed(e);
					}
				});
				panel3.add(btnProcessarSCE, cc.xy(11, 2));

				//---- btnExcluirLctos ----
				btnExcluirLctos.setText("<html><center>Excluir<br>Lcts Venda<br>&lt;Ctrl+L&gt;</center></html>");
				btnExcluirLctos.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExcluirLctosActionPerformed(e);
					}
				});
				panel3.add(btnExcluirLctos, cc.xy(1, 4));

				//---- btnObservacao ----
				btnObservacao.setText("<html><center>Observa\u00e7\u00e3o<br>&lt;Ctrl+O&gt;</center></html>");
				btnObservacao.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnObservacaoActionPerformed(e);
					}
				});
				panel3.add(btnObservacao, cc.xy(3, 4));

				//---- btnEnderecoEntrega ----
				btnEnderecoEntrega.setText("<html><center>Endere\u00e7o<br>de entrega<br>&lt;Ctrl+E&gt;</center></html>");
				btnEnderecoEntrega.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnEnderecoEntrega.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnEnderecoEntregaActionPerformed(e);
					}
				});
				panel3.add(btnEnderecoEntrega, cc.xy(5, 4));

				//---- btnTransferenciaEntreUnidades ----
				btnTransferenciaEntreUnidades.setText("<html><center>Transfer.<br>Unidades<br>&lt;Ctrl+U&gt;</center></html>");
				btnTransferenciaEntreUnidades.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnTransferenciaEntreUnidades.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnTransferenciaEntreUnidadesActionPerformed(e);
					}
				});
				panel3.add(btnTransferenciaEntreUnidades, cc.xy(7, 4));

				//---- btnEmitirConsumo ----
				btnEmitirConsumo.setText("<html><center>Emitir<br>Consumo<br>&lt;F9&gt;</center></html>");
				btnEmitirConsumo.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnEmitirConsumoActionPerformed(e);
					}
				});
				panel3.add(btnEmitirConsumo, cc.xy(9, 4));

				//======== panel7 ========
				{
					panel7.setLayout(null);

					//---- lblNViasConsumo ----
					lblNViasConsumo.setText("N\u00ba Vias");
					panel7.add(lblNViasConsumo);
					lblNViasConsumo.setBounds(2, 12, 34, 14);
					panel7.add(txtNViasConsumo);
					txtNViasConsumo.setBounds(2, 26, 34, 20);

					{ // compute preferred size
						// The preferred size is taken from the absolute bounds of the children,
						// because a null layout reports none.
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel7.getComponentCount(); i++) {
							Rectangle bounds = panel7.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = panel7.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						panel7.setMinimumSize(preferredSize);
						panel7.setPreferredSize(preferredSize);
					}
				}
				panel3.add(panel7, cc.xy(11, 4));

				//---- lblOperacoesAuxiliares ----
				lblOperacoesAuxiliares.setText(" (Ctrl + S) Opera\u00e7\u00f5es Auxiliares");
				lblOperacoesAuxiliares.setVerticalAlignment(SwingConstants.TOP);
				panel3.add(lblOperacoesAuxiliares, cc.xywh(1, 6, 5, 1));

				//---- lblDescontoTotal ----
				lblDescontoTotal.setText("(Ctrl + T) Desconto Total");
				lblDescontoTotal.setVerticalAlignment(SwingConstants.TOP);
				panel3.add(lblDescontoTotal, cc.xywh(7, 6, 5, 1));

				//---- lblDocVenda ----
				lblDocVenda.setFont(lblDocVenda.getFont().deriveFont(lblDocVenda.getFont().getStyle() | Font.BOLD));
				lblDocVenda.setVerticalAlignment(SwingConstants.TOP);
				lblDocVenda.setHorizontalAlignment(SwingConstants.CENTER);
				panel3.add(lblDocVenda, cc.xywh(11, 6, 3, 1));
			}
			panel1.add(panel3, cc.xywh(1, 13, 5, 6));
		}
		contentPane.add(panel1, BorderLayout.CENTER);
		setLocationRelativeTo(null);
		
		 addWindowListener(new WindowAdapter() {
			@Override
			public void windowActivated(WindowEvent e) {
				// The table header font is changed only while this dialog is active and restored
				// when it is deactivated, because UIManager is global and other windows share it.
				UIManager.put("TableHeader.font", ((TitledBorder)scrItens.getBorder()).getTitleFont().deriveFont(Font.BOLD, 15F));
			}
			
			@Override
		    public void windowDeactivated(WindowEvent e) {
				UIManager.put("TableHeader.font", fontePadrao);
				
				// The item image window is closed whenever this dialog loses activation.
				if (innerClassFigura != null) {
					innerClassFigura.dispose();
				}
			}
		 });

		controleAb36 = new ControleDeNavegacao(Ab36.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				List<String> campos = new ArrayList<String>();
				List<Object> valores = new ArrayList<Object>();
				
				campos.add("dataUN");
				valores.add(new Date());
				
				campos.add("dataGUN");
				valores.add(new Date());
				
				// The group filter is added only for a non-empty list. An empty IN list would not
				// be valid SQL, so the parameter name and the clause must stay under the same
				// condition.
				if (lstGrupos != null && lstGrupos.size() > 0) {
					campos.add("lstGrupos");
					valores.add(lstGrupos);
				}				
				
				String[] arrayCampos = campos.toArray(new String[campos.size()]);
				
				// Only units that have an entity are listed, and only when neither the unit nor
				// its group is deactivated as of today.
				return ParametrosWhere.createWhere(
						super.getWhereNavegacao(tipo).getWhere() + 
						" AND ab36ent IS NOT NULL AND (:dataUN < ab36di OR ab36di IS NULL) AND (:dataGUN < ab35di OR ab35di IS NULL) " +
						((lstGrupos != null && lstGrupos.size() > 0) ? " AND ab35codigo IN (:lstGrupos) " : "") +
						RootDAO.getWherePadrao("And", Ab36.class, 0L),
						arrayCampos, valores.toArray() );
			}
			@Override
			protected void preencherComponentes(Object[] obj, int objModo) {
				super.preencherComponentes(obj, objModo);

				// Choosing a unit resets all totals. Discount and surcharge fields become editable
				// only when the matching sale limit is above zero.
				txtTotal.setValor(0);

				txtValorAcresc.setValor(0);
				txtValorDesconto.setValor(0);
				txtPercentAcresc.setValor(0);
				txtPercentDesc.setValor(0);

				txtLiquido.setValor(0);

				txtPercentDesc.setEditable(spvTxMaxDescVda != null && spvTxMaxDescVda.compareTo(0d) > 0);
				txtValorDesconto.setEditable(spvTxMaxDescVda != null && spvTxMaxDescVda.compareTo(0d) > 0);
				txtPercentAcresc.setEditable(spvTxMaxAcrescVda != null && spvTxMaxAcrescVda.compareTo(0d) > 0);
				txtValorAcresc.setEditable(spvTxMaxAcrescVda != null && spvTxMaxAcrescVda.compareTo(0d) > 0);
			}
		};
		controleAb36.adicionaComponente(nvgAb36codigo, "ab36codigo");
		controleAb36.adicionaComponente(nvgAb36descr, "ab36descr");
		controleAb36.adicionaAtributoOculto("ab36ent");
		controleAb36.adicionaAtributoOculto("ab36unr");
		controleAb36.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// The returns below skip all reloading when the unit is fixed, either through
				// ab36idInicial or through the configured default unit. Without them, leaving the
				// field would clear the spread of a unit that cannot change.
				try {
					if (ab36idInicial != null) {
						return;
					}

					if (config.getVendaUNDefaultValue() != null) {
						return;
					}

					// The spread is cleared before the in-use check and the reload, so items from
					// the previous unit never stay under the new one.
					sprItens.apagarSpread();

					verificarLimparUNEmUso();

					Long idEntidade = null;

					// When agent-based sale control is on, a unit that has launches from another
					// agent is rejected and both unit and entity are cleared. Master users and a
					// null ab80idAgente skip this check.
					if (controleAb36.getObjeto() != null) {
						idEntidade = (Long) controleAb36.getValorOculto("ab36ent");

						//If para nao permitir incluir itens em uma UN que já esteja sendo usada por outro agente.
						if(config.isControleVendaPorAgente() && !isUsuarioMaster && ab80idAgente != null
								&& db10dao.isOutrosLctosByUNEntidadeCCAgente( 
										controleAb36.getObjeto().getValorId(), null, null, ab80idAgente)) {
							Mensagem.exibirMensagem("Esta unidade de neg\u00f3cio j\u00e1 est\u00e1 sendo utilizada por outro agente.",
									TipoMensagem.WARNING);
							controleAb36.setObjetoIdTextFieldNavegacao(null);
							controleAb80.setObjetoIdTextFieldNavegacao(null);
							nvgAb36codigo.requestFocus();
							return;
						}
					}

					// The fixed initial entity takes precedence over the entity linked to the
					// unit.
					controleAb80.setObjetoIdTextFieldNavegacao((ab80idInicial != null) ? ab80idInicial : idEntidade);

					Long idUN = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;

					// The simple layout loads items straight from the unit. The detailed layout
					// waits until entity, element or cost centre is chosen. A devolution still in
					// process for the unit blocks loading and clears the unit.
					if (!exibeDadosAdicionais) {
						if (idUN != null && cc10dao.isLctosByIdUNAndEnt(idUN, null)) {
							Mensagem.exibirMensagem("H\u00e1 registro de devolu\u00e7\u00e3o em processo para a unidade de neg\u00f3cio.");
							controleAb36.setObjetoIdTextFieldNavegacao(null);
							nvgAb36codigo.requestFocus();
							return;
						}

						carregarItensUN();
					}

					// Runs even when idUN is null, so the in-use mark always follows the current
					// unit field.
					setarUNEmUso(idUN);
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao sair foco da unidade de negócio.");
				}
			}
		});
		controleAb80 = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				ParametrosWhere where = super.getWhereNavegacao(tipo);
				where.addWhere("AND", " ab80cli = 1 ");
				where.addWhere("AND", " (:dataInativa < ab80di OR ab80di IS NULL) ", "dataInativa", new Date());
				return where;
			}

			@Override
			protected void verificaTipoDaEntidade(Component componente, String TAG) {
				//sem verificação do tipo da entidade
			}

			@Override
			protected void preencherComponentes(Object[] obj, int objModo) {
				super.preencherComponentes(obj, objModo);

				txtTotal.setValor(0);
				txtValorAcresc.setValor(0);
				txtValorDesconto.setValor(0);
				txtPercentAcresc.setValor(0);
				txtPercentDesc.setValor(0);
				txtLiquido.setValor(0);
				// Re-setting the element with its own id runs its fill logic again after the
				// entity changes.
				Long idElemento = controleAb37.getObjeto() != null ? controleAb37.getObjeto().getValorId() : null;
				controleAb37.setObjetoIdTextFieldNavegacao(idElemento);
			}
		};
		controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");
		controleAb80.adicionaComponente(nvgAa80ni, "aa80ni");
		controleAb80.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					// Every header field clears the spread on focus loss, so loaded items always
					// match the current unit, entity, element and cost centre.
					sprItens.apagarSpread();

					// If no unit is chosen, the unit is taken from the entity. Otherwise the
					// entity is checked against the agent rule for the chosen unit.
					if (controleAb36.getObjeto() == null) {
						if (controleAb80.getObjeto() != null) {
							// An entity without its own unit falls back to a generic entity code:
							// the first 7 characters of ab80codigo plus "000". For example
							// "1234567089" is looked up as "1234567000". That is skipped when the
							// last three characters are already "000", because the lookup would
							// return the same entity. substring assumes the code has at least 10
							// characters; a shorter code throws StringIndexOutOfBoundsException,
							// which the catch below reports as an error and then clears the
							// entity.
							Long idUN = ab36dao.findIdByEntidade(controleAb80.getObjeto().getValorId());
							//Caso não encontre Ab36.. Procura pelo código genérico
							if(idUN == null) {
								String ab80_cod 			= ((Ab80)controleAb80.getObjeto()).getAb80codigo();
								// Characters 0 to 6 form the main part of the code and characters
								// 7 to 9 form the generic suffix.
								String codigoPrincipal 		= ab80_cod.substring(0, 7);
								String codigoGenerico = ab80_cod.substring(7, 10);
								if(!(codigoGenerico.equals("000"))) {
									Ab80 ab80Generico = ab80Dao.findByCodigo(codigoPrincipal + "000");
									if(ab80Generico != null) {
										idUN = ab36dao.findIdByEntidade(ab80Generico.getAb80id());
									}
								}
							}
							controleAb36.setObjetoIdTextFieldNavegacao(idUN);

							// Clearing again when the lookup found no unit makes sure the unit
							// fields are emptied rather than left holding stale text.
							if (controleAb36.getObjeto() == null) {
								controleAb36.setObjetoIdTextFieldNavegacao(null);
							}
						}
					} else if(controleAb80.getObjeto() != null) {
						//If para nao permitir incluir itens em uma UN que já esteja sendo usada por outro agente. 				
						if(config.isControleVendaPorAgente() && !isUsuarioMaster && ab80idAgente != null
								&& db10dao.isOutrosLctosByUNEntidadeCCAgente( 
										controleAb36.getObjeto().getValorId(), controleAb80.getObjeto().getValorId(), 
										null,ab80idAgente)) {
							Mensagem.exibirMensagem("Esta unidade de neg\u00f3cio j\u00e1 est\u00e1 sendo utilizada por "
									+ "outro agente ou por outra entidade/cliente.",
									TipoMensagem.WARNING);
							controleAb80.setObjetoIdTextFieldNavegacao(null);
							nvgAb80codigo.requestFocus();
							return;
						}
					}

					Long idUN = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;
					Long idEntidade = controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null;

					// This devolution check runs only when a cost centre is fixed. The element and
					// cost centre listeners run the same check without that condition.
					if (ab20id != null && idUN != null && idEntidade != null && cc10dao.isLctosByIdUNAndEnt(idUN, idEntidade)) {
						Mensagem.exibirMensagem("H\u00e1 registro de devolu\u00e7\u00e3o em processo para a unidade de neg\u00f3cio e entidade.");
						controleAb80.setObjetoIdTextFieldNavegacao(null);
						nvgAb80codigo.requestFocus();
						return;
					}

					// When the element field is hidden, entity focus loss is the last header step,
					// so items load here. That happens only when the cost centre is already fixed.
					if (exibeDadosAdicionais && !config.isInformaElementoUN()) {
						if (ab20id != null) {
							carregarItensUN();
						}
					}
				} catch (ValidacaoException e1) {
					Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
					controleAb80.setObjetoIdTextFieldNavegacao(null);
					nvgAb80codigo.requestFocus();
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao sair foco da entidade.");
					controleAb80.setObjetoIdTextFieldNavegacao(null);
					nvgAb80codigo.requestFocus();
				}
			}
		});
		controleAb37 = new ControleDeNavegacao(Ab37.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return obterParametrosWhereNavegacaoElementoUN();
			}
		};
		controleAb37.adicionaComponente(nvgAb37codigo, "ab37codigo");
		controleAb37.adicionaComponente(nvgAb37descr, "ab37descr");
		controleAb37.addFocusListener( new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					sprItens.apagarSpread();

					Long idUN = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;
					Long idEntidade = controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null;

					if (idUN != null && idEntidade != null && cc10dao.isLctosByIdUNAndEnt(idUN, idEntidade)) {
						Mensagem.exibirMensagem("H\u00e1 registro de devolu\u00e7\u00e3o em processo para a unidade de neg\u00f3cio e entidade.");
						controleAb80.setObjetoIdTextFieldNavegacao(null);
						nvgAb80codigo.requestFocus();
						return;
					}

					if (exibeDadosAdicionais) {
						if (ab20id != null) {
							carregarItensUN();						
						}
					}
				} catch (ValidacaoException e1) {
					Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
					controleAb37.setObjetoIdTextFieldNavegacao(null);
					nvgAb37codigo.requestFocus();
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao sair foco do elemento de UN.");
					controleAb37.setObjetoIdTextFieldNavegacao(null);
					nvgAb37codigo.requestFocus();
				}
			}
		});
		controleAb20 = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("(:data < ab20di OR ab20di IS NULL) " + RootDAO.getWherePadrao("And", Ab20.class, 0L), "data", new Date());
			}
		};
		controleAb20.adicionaComponente(nvgAb20codigo, "ab20codigo");
		controleAb20.adicionaComponente(nvgAb20nome, "ab20nome");
		controleAb20.addFocusListener( new FocusAdapter() { 
			@Override
			public void focusLost(FocusEvent e) {
				try {
					
					sprItens.apagarSpread();
					
					Long idUN = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;
					Long idEntidade = controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null;

					if (idUN != null && idEntidade != null && cc10dao.isLctosByIdUNAndEnt(idUN, idEntidade)) { 
						Mensagem.exibirMensagem("H\u00e1 registro de devolu\u00e7\u00e3o em processo para a unidade de neg\u00f3cio e entidade.");
						controleAb80.setObjetoIdTextFieldNavegacao(null);
						nvgAb80codigo.requestFocus();
						return;
					}

					// Items load from the cost-centre field only when no cost centre is fixed.
					// With a fixed ab20id they load from the entity or element field instead.
					if (exibeDadosAdicionais) {
						if (ab20id == null ) {
							carregarItensUN();						
						}
					}
				} catch (ValidacaoException e1) {
					Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
					controleAb20.setObjetoIdTextFieldNavegacao(null);
					nvgAb20codigo.requestFocus();
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao sair foco do centro de custo.");
					controleAb20.setObjetoIdTextFieldNavegacao(null);
					nvgAb20codigo.requestFocus();
				}
			}
		});
		controleAb50 = new ControleDeNavegacao(Ab50.class, " INNER JOIN Aa50 ON aa50id = ab50item ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				ParametrosWhere where = super.getWhereNavegacao(tipo);
				where.addWhere("AND", (opcaoBuscaItem.intValue() == 3 ? " ab50livre IS NOT NULL AND " : "") + 
						" ab50dispvenda = 1 AND (:data < ab50di OR ab50di IS NULL) ", "data", new Date());
				return where;
			}
	
			@Override
			protected void verificaTipoDaEntidade(Component componente, String TAG) {
				//sem verificação do tipo da entidade
			}
	
			@Override
			protected void preencherComponentes(Object[] obj, int objModo) {
				super.preencherComponentes(obj, objModo);
				if (obj != null) {
					// Index 2 is the hidden attribute aa50arqfig, because it is registered after
					// the two visible fields at 1205 and 1206. Changing the registration order
					// changes this index. innerClassFigura must be non-null before an item is
					// filled in.
					String arquivoFigura = (String) obj[2];
	
					if (arquivoFigura != null) {
						innerClassFigura.setVisible(true);
						innerClassFigura.setImagePath(arquivoFigura);
					} else {
						innerClassFigura.setVisible(false);
					}
				} else {
					innerClassFigura.setVisible(false);
				}
			}
		};
		// Option 1 swaps in an integer field limited to 0..9999999 for the reduced code. Options 0
		// and 4 both search ab50codigo, but option 4 puts initial focus on the description field
		// (see the focus policy). Any other value leaves campoBusca null.
		String campoBusca = null;
		if (opcaoBuscaItem.intValue() == 0) {
			campoBusca = "ab50codigo";
		} else if (opcaoBuscaItem.intValue() == 1) {
			nvgAb50livre.setTextField(new TextFieldInteger(false, false, true, 0L, 9999999L));
			campoBusca = "ab50reduzido";
		} else if (opcaoBuscaItem.intValue() == 2) {
			campoBusca = "ab50ean";
		} else if (opcaoBuscaItem.intValue() == 3) {
			campoBusca = "ab50livre";
		} else if (opcaoBuscaItem.intValue() == 4) {
			campoBusca = "ab50codigo";
		}
		controleAb50.adicionaComponente(nvgAb50livre, campoBusca);
		controleAb50.adicionaComponente(nvgAa50na, "aa50na");
		controleAb50.adicionaAtributoOculto("aa50arqfig");
		controleAb50.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				adicionaItemSpread(false);
			}
		});
		SpreadColumnFocusAdapter focoColuna = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					//Caso não exista nenhuma linha na spread.
					if (sprItens.getRowCount() == 0) {
						return;
					}

					//Caso não tenha uma linha selecionada.
					if (sprItens.getSelectedRow() < 0) {
						return;
					}

					//Obtendo linha selecionada.
					int linha = sprItens.getSelectedRow();

					String identificadorColuna = sprItens.getColumnName(sprItens.getSelectedColumn());
					if (identificadorColuna == null) {
						throw new ValidacaoException("Não foi possível obter a coluna para efetuar o cálculo dos valores.");
					}

					// Column names decide which value is recalculated. Renaming a column in
					// adicionaColuna must be matched here.
					if (identificadorColuna.equals("Qtde") || identificadorColuna.equals("Vlr Unit")) {
						calcularValoresByQtdeVlrUnit(linha);
					} else if (identificadorColuna.equals("% Desc")) {
						calcularValoresByPercentualDesconto(linha);
					} else if (identificadorColuna.equals("Vlr Desc")) {
						calcularValoresByValorDesconto(linha);
					} else if (identificadorColuna.equals("% Acresc")) {
						calcularValoresByPercentualAcrescimo(linha);
					} else if (identificadorColuna.equals("Vlr Acresc")) {
						calcularValoresByValorAcrescimo(linha);
					}

					boolean exisitaDesconto = false;

					// A percentage above the item limit is reset to 0 and recalculated first. The
					// warning is raised only after the subtotal and row are updated, so the screen
					// never shows the rejected value.
					if ((identificadorColuna.equals("% Desc") || identificadorColuna.equals("Vlr Desc")) && spvTxMaxDescItem != null
							&& sprItens.getValorDecimal(linha, "% Desc").compareTo(spvTxMaxDescItem) > 0) { 
						exisitaDesconto = true;
						sprItens.setValueAt(new Decimal(0), linha, "% Desc");
						
						calcularValoresByPercentualDesconto(linha);
					}

					boolean exisitaAcrescimo = false;

					if ((identificadorColuna.equals("% Acresc") || identificadorColuna.equals("Vlr Acresc")) 
							&& spvTxMaxAcrescItem != null
							&& sprItens.getValorDecimal(linha, "% Acresc").compareTo(spvTxMaxAcrescItem) > 0) { 
						exisitaAcrescimo = true;
						sprItens.setValueAt(new Decimal(0), linha, "% Acresc");
						
						calcularValoresByPercentualAcrescimo(linha);
					}

					calculaSubTotal();

					atualizaLinha(linha);

					if (exisitaDesconto) {
						throw new ValidacaoException("Usuário não pode conceder desconto maior que o permitido.");
					} else if (exisitaAcrescimo) {
						throw new ValidacaoException("Usuário não pode conceder acréscimo maior que o permitido.");
					}
				} catch (final ValidacaoException e) {
					// The message is deferred with invokeLater so the dialog does not open while
					// the editor is still handling focus loss.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
						}
					});
				} catch (final Exception e) {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}
		};
		sprItens.adicionaColuna(new ColunaAutoNumerada().setNome("N.").setLarguraTexto(4).setEditavel(false));
		// The item column is narrower when the extra columns are visible.
		sprItens.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(exibeDadosAdicionais ? 35 : 69).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(9).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(13)
			.setEditavel(spvAcessoQtde != null && spvAcessoQtde.intValue() > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Vlr Unit").setLarguraTexto(13)
			.setEditavel(spvAcessoPreco != null && spvAcessoPreco.intValue() > 0).addFocusListener(focoColuna));
		// Discount and surcharge columns accept 0..99.99 and are editable only when the matching
		// item limit is above zero.
		sprItens.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99.99)).setNome("% Desc").setLarguraTexto(9)
				.setEditavel(spvTxMaxDescItem != null && spvTxMaxDescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Vlr Desc").setLarguraTexto(13)
				.setEditavel(spvTxMaxDescItem != null && spvTxMaxDescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99.99)).setNome("% Acresc")
			.setLarguraTexto(10)
			.setEditavel(spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Vlr Acresc").setLarguraTexto(13)
			.setEditavel(spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Total Liq").setLarguraTexto(13).setEditavel(false));
		
		ColunaBotao coluna = new ColunaBotao("UD", botaoUltimosDocumentosAction);
		sprItens.adicionaColuna(coluna.setNome("UD").setLarguraTexto(3));
		
		// The item cost centre is editable only when no cost centre is fixed for the sale.
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C.Custo").setLarguraTexto(10).setVisivel(exibeDadosAdicionais).addFocusListener(focoColuna)
				.setEditavel(ab20id == null && ab20idInicial == null));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(17).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Elemento").setLarguraTexto(18).setVisivel(exibeDadosAdicionais)
			.setEditavel(ab37idInicial == null || ab37idInicial.compareTo(0L) <= 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaString().setNome("Nome Elemento").setEditavel(false).setLarguraTexto(30).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 9999999L).setNome("Comanda").setLarguraTexto(10)
			.setVisivel(exibeDadosAdicionais).addFocusListener(focoColuna));
		sprItens.adicionaColuna(
			new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(23).setVisivel(exibeDadosAdicionais).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaCheckBox().setNome("SCE").setEditavel(false).setLarguraTexto(4).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(14).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaHora().setNome("Hora").setEditavel(false).setLarguraTexto(7).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaString().setNome("Obs Item").setLarguraTexto(40).setVisivel(exibeDadosAdicionais).addFocusListener(focoColuna));
		// This hidden column holds the Db10 launch of each row. deleteRow, the F1 search and the
		// price-table lookup read it by name.
		sprItens.adicionaColuna(new ColunaObject().setNome("db10").setVisivel(false));
		sprItens.setPermiteInclusao(false);

		if (exibeDadosAdicionais) {
			sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		sprItens.configuraSpread();
		sprItens.setRowHeight(25);
		sprItens.addSpreadRowListner( new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent evt) {
				int linha = evt.getRow();

				Db10 lcto = (Db10) sprItens.getValueAt(linha, "db10");

				if (lcto != null) {
					// Removing the item id keeps ab50ids in step with the rows, so a removed item
					// can be added again.
					ab50ids.remove(lcto.getAb50().getAb50id());
				}

				return super.deleteRow(evt);
			}
			@Override
			public void rowDeleted() {
				if (sprItens.getRowCount() == 0) {
					lblTabPreco.setText("");
				}
				calculaSubTotal();

				focoItem();
			}
		});
		sprItens.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				try {
					// F1 is handled here only without Alt.
					if (e.getKeyCode() == KeyEvent.VK_F1 && e.getModifiers() != KeyEvent.ALT_MASK) {
						ParametrosWhere where = controleAb50.getWhereNavegacao(null);

						String ultimaPesquisa = ultimaPesquisaItem;

						if (ultimaPesquisa == null && sprItens.getSelectedRow() >= 0) {
							ultimaPesquisa = sprItens.getValorString(sprItens.getSelectedRow(), "Item");
						}

						Ab36 unBuscar = (Ab36) controleAb36.getObjeto();

						// The price table of the first row is used, so all items of the sale share
						// one table. It is resolved from entity and group only when the spread is
						// empty or the first row has no table.
						Ab60 tabPreco = sprItens.getRowCount() > 0 ? ((Db10) sprItens.getValueAt(0, "db10")).getAb60() : null;

						if (tabPreco == null) {
							tabPreco = obterTabelaPreco(obterEntidade(unBuscar, false), unBuscar != null ? unBuscar.getAb35() : null, false);
						}
						SPV0205 pesq = new SPV0205(null, tabPreco, ab31, ultimaPesquisa, where);
						pesq.setVisible(true);

						// The last search text is kept so the next F1 starts from it. When there
						// is none, the selected row's item name is used.
						ultimaPesquisaItem = pesq.ultimaPesquisaItem;

						Long idAb50 = pesq.ab50id;
						pesq.dispose();

						if (idAb50 != null) {
							controleAb50.setObjetoIdTextFieldNavegacao(idAb50);
							adicionaItemSpread(true);
						}
					}
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao executar Listener na spread (Pesquisar).");
				}
			}
		});
		controleAb19local = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab19grupo = 10 AND (:data < ab19di OR ab19di IS NULL) " + RootDAO.getWherePadrao("And", Ab19.class, 0L),
					"data", new Date());
			}
		};
		controleAb19local.adicionaComponente(sprItens, "ab19codigo", "Local", true);
		
		controleAb20item = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("(:data < ab20di OR ab20di IS NULL) " + RootDAO.getWherePadrao("And", Ab20.class, 0L), "data", new Date());
			}
		};
		controleAb20item.adicionaComponente(sprItens, "ab20codigo", "C.Custo", true);
		controleAb20item.adicionaComponente(sprItens, "ab20nome", "Nome");
		controleAb37item = new ControleDeNavegacao(Ab37.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return obterParametrosWhereNavegacaoElementoUN();
			}
		};
		controleAb37item.adicionaComponente(sprItens, "ab37codigo", "Elemento", true);
		controleAb37item.adicionaComponente(sprItens, "ab37descr", "Nome Elemento");

		this.txtQtd.setValor(1);

		ImageIcon icon = new ImageIcon(getClass().getResource("/sam/cliente/imagens/logo.gif"));
		// The last argument, 30, is passed as the scaling hint, and it equals Image.SCALE_SMOOTH |
		// Image.SCALE_AREA_AVERAGING.
		icon.setImage(icon.getImage().getScaledInstance(280, 100, 30));
		lblImg.setIcon(icon);
		configuraFonts();
		configuraTeclasDeAtalho();

		// In the simple layout, rows are removed two at a time at index 4, a field row plus its
		// gap each time. That drops the entity, element and cost-centre rows, because each removal
		// shifts the later rows up. Component removal must come first, since FormLayout cannot
		// remove a row that still holds components.
		this.lblF3UnidNegAgente.setVisible(false);
		if (!exibeDadosAdicionais) {
			panel1.remove(lblEntidade);
			panel1.remove(nvgAb80codigo);
			panel1.remove(nvgAa80na);
			panel1.remove(nvgAa80ni);
			panel1.remove( btnCadEntidade);
			panel1.remove(panel6);
			
			((FormLayout)panel1.getLayout()).removeRow(4);
			((FormLayout)panel1.getLayout()).removeRow(4);
			
			panel1.remove(lblElementoUN);
			panel1.remove(nvgAb37codigo);
			panel1.remove(nvgAb37descr);
			
			((FormLayout)panel1.getLayout()).removeRow(4);
			((FormLayout)panel1.getLayout()).removeRow(4);
			
			panel1.remove(lblCCusto);
			panel1.remove(nvgAb20codigo);
			panel1.remove(nvgAb20nome);
			panel1.remove(btnAplicarCC);
			panel1.remove(panel8);
			
			((FormLayout)panel1.getLayout()).removeRow(4);
			((FormLayout)panel1.getLayout()).removeRow(4);
			
			lblF3ItemEntidade.setText("F1 nos campos de navegação do item para efetuar pesquisa por palavra(s)");
		} else {
			
			// Without element input, removing the element row and its gap at index 6 leaves the
			// cost centre directly under the entity.
			if(!config.isInformaElementoUN() ) {			
				nvgAb37codigo.setEnabled(false);
				nvgAb37descr.setEnabled(false);
				
				panel1.remove(lblElementoUN);
				panel1.remove(nvgAb37codigo);
				panel1.remove(nvgAb37descr);
				
				((FormLayout)panel1.getLayout()).removeRow(6);			
				((FormLayout)panel1.getLayout()).removeRow(6);
			}
			
			lblF3ItemEntidade.setText("F1 nos campos do item e entidade para efetuar pesquisa por palavra(s)");
		}
		
		// The discount, surcharge and net fields are shown only when the encerrarVendaComTela
		// setting is 2. Otherwise the total is labelled as a subtotal.
		if(config.getEncerrarVendaComTela() != null && config.getEncerrarVendaComTela().equals(2)) {
			this.lblOperacoesAuxiliares.setVisible(true);
			this.lblDescontoTotal.setVisible(true);
			this.lblPerc.setVisible(true);
			this.lblValor.setVisible(true);
			this.lblTotal.setText("Total");
			this.lblTotal.setHorizontalAlignment(SwingConstants.LEFT);
			this.lblDesconto.setVisible(true);
			this.txtPercentDesc.setVisible(true);
			this.txtValorDesconto.setVisible(true);
			this.lblAcrescimo.setVisible(true);
			this.txtPercentAcresc.setVisible(true);
			this.txtValorAcresc.setVisible(true);
			this.lblLiquido.setVisible(true);
			this.txtLiquido.setVisible(true);
		} else {
			this.lblOperacoesAuxiliares.setVisible(false);
			this.lblDescontoTotal.setVisible(false);
			this.lblPerc.setVisible(false);
			this.lblValor.setVisible(false);
			this.lblTotal.setText("Sub-Total");
			this.lblTotal.setHorizontalAlignment(SwingConstants.RIGHT);
			this.lblDesconto.setVisible(false);
			this.txtPercentDesc.setVisible(false);
			this.txtValorDesconto.setVisible(false);
			this.lblAcrescimo.setVisible(false);
			this.txtPercentAcresc.setVisible(false);
			this.txtValorAcresc.setVisible(false);
			this.lblLiquido.setVisible(false);
			this.txtLiquido.setVisible(false);
		}
		
		// The focus cycle follows the header fields actually shown and then the item search field,
		// the spread and the sale-level adjustments.
		panel1.setFocusCycleRoot(true);
		MultitecFocusPolicy multitecFocus = new MultitecFocusPolicy();
		if (!exibeDadosAdicionais) {
			multitecFocus.setComponentes(
				nvgAb36codigo,
				opcaoBuscaItem.intValue() == 4 ? this.nvgAa50na : nvgAb50livre, //Com a opção de busca de item 4 usa aa50na, caso contrário usa ab50livre
				sprItens, this.txtPercentDesc, this.txtValorDesconto, this.txtPercentAcresc, this.txtValorAcresc);
		} else {
			multitecFocus.setComponentes(
				nvgAb36codigo,
				nvgAb80codigo,
				nvgAb37codigo,
				nvgAb20codigo,
				opcaoBuscaItem.intValue() == 4 ? this.nvgAa50na : nvgAb50livre, //Com a opção de busca de item 4 usa aa50na, caso contrário usa ab50livre
				sprItens, this.txtPercentDesc, this.txtValorDesconto, this.txtPercentAcresc, this.txtValorAcresc);
		}
		panel1.setFocusTraversalPolicy(multitecFocus);

		// The dialog is sized to the whole screen at the origin, which overrides
		// setLocationRelativeTo.
		Dimension telaSize = Toolkit.getDefaultToolkit().getScreenSize();
		this.setSize(telaSize);
		this.setLocation(0, 0);
	}

	private Panel panel1;
	private Label lblF3UnidNegAgente;
	private Label lblUn;
	private TextFieldNavegacao nvgAb36codigo;
	private TextFieldNavegacao nvgAb36descr;
	private Label lblEntidade;
	private TextFieldNavegacao nvgAb80codigo;
	private Panel panel6;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Button btnConsultaEntidade;
	private Button btnCadEntidade;
	private Label lblElementoUN;
	private TextFieldNavegacao nvgAb37codigo;
	private TextFieldNavegacao nvgAb37descr;
	private Label lblCCusto;
	private TextFieldNavegacao nvgAb20codigo;
	private Panel panel8;
	private TextFieldNavegacao nvgAb20nome;
	private Button btnAplicarCC;
	private Panel panel2;
	private Label label2;
	private Label lblF3ItemEntidade;
	private Panel panel4;
	private Label label3;
	private Label label4;
	private Label lblTabPreco;
	private TextFieldNavegacao nvgAb50livre;
	private TextFieldNavegacao nvgAa50na;
	private TextFieldDecimal txtQtd;
	private Button btnPrecoEstoque;
	private Button btnTabPreco;
	private Button btnKit;
	private ScrollPane scrItens;
	private Spread sprItens;
	private Panel panel3;
	private Label lblF7ItensVenda;
	private Label lblF11ItensVenda;
	private Button btnUnidadesEmMovimento;
	private Label lblImg;
	private Panel panel5;
	private Label lblPerc;
	private Label lblValor;
	private Label lblTotal;
	private TextFieldDecimal txtTotal;
	private Label lblDesconto;
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private Label lblAcrescimo;
	private TextFieldDecimal txtPercentAcresc;
	private TextFieldDecimal txtValorAcresc;
	private Label lblLiquido;
	private TextFieldDecimal txtLiquido;
	private Button btnEncerrar;
	private Button btnTransformarEmOrcamento;
	private Button btnFormaPgto;
	private Button btnDescontoItens;
	private Button btnProcessarSCE;
	private Button btnExcluirLctos;
	private Button btnObservacao;
	private Button btnEnderecoEntrega;
	private Button btnTransferenciaEntreUnidades;
	private Button btnEmitirConsumo;
	private Panel panel7;
	private Label lblNViasConsumo;
	private TextFieldSpinnerInteger txtNViasConsumo;
	private Label lblOperacoesAuxiliares;
	private Label lblDescontoTotal;
	private Label lblDocVenda;

	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb37;
	private ControleDeNavegacao controleAb20;
	private ControleDeNavegacao controleAb50;
	private ControleDeNavegacao controleAb19local;
	private ControleDeNavegacao controleAb20item;
	private ControleDeNavegacao controleAb37item;

}
