package sam.cliente.swing.tarefas.spv;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.tarefas.scv.SCV3001P4;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab80DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.scf.Da10;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;

public class SPV0201 extends JDialog {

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
	private Label lblOperacoesAuxiliares;

	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb37;
	private ControleDeNavegacao controleAb20;
	
	private Ab01DAO ab01Dao;
	private Ab80DAO ab80Dao;
	
	private Da10 da10;
	private SPVConfig config;
	
	private Long ab80idAgente = null;
	private Aa30 aa30Operando = null;
	private boolean isUsuarioMaster = false;
	
	private Decimal spvAcessoQtde;
	private Decimal spvAcessoPreco;
	private Decimal spvTxMaxDescItem;
	private Decimal spvTxMaxAcrescItem;
	private Decimal spvAlteraTabPreco;
	private Decimal opcaoBuscaItem;
	
	private String titulo;
	
	protected void configuraTeclasDeAtalho() {
		// WHEN_IN_FOCUSED_WINDOW lets these keys fire from any field in the dialog, not only from
		// the component that has focus.
		InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

		KeyStroke ks = KeyStroke.getKeyStroke("F12");
		final AbstractAction act2 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// The pending entry line is pushed into the grid first, so that closing works on
				// the complete item list. F10, F9 and Ctrl+U do the same; the other shortcuts act
				// on the grid as it already is.
				adicionaItemSpread(false);
				btnEncerrarActionPerformed(e);
			}
		};
		inputMap.put(ks, "ENCERRAR");
		rootPane.getActionMap().put("ENCERRAR", act2);
		
		ks = KeyStroke.getKeyStroke("F10");
		final AbstractAction act_ = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				adicionaItemSpread(false);
				btnUnidadesEmMovimentoActionPerformed(e);
			}
		};
		inputMap.put(ks, "UNIDADESEMMOVIMENTO");
		rootPane.getActionMap().put("UNIDADESEMMOVIMENTO", act_);
		
		ks = KeyStroke.getKeyStroke("F9");
		final AbstractAction act_4 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				adicionaItemSpread(false);
				btnEmitirConsumoActionPerformed(e);
			}
		};
		inputMap.put(ks, "EMITIRCONSUMO");
		rootPane.getActionMap().put("EMITIRCONSUMO", act_4);
		
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_5 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnProcessarSCEActionPerformed(e);
			}
		};
		inputMap.put(ks, "PROCESSARSCE");
		rootPane.getActionMap().put("PROCESSARSCE", act_5);
		
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_6 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnObservacaoActionPerformed(e);
			}
		};
		inputMap.put(ks, "OBSERVACAO");
		rootPane.getActionMap().put("OBSERVACAO", act_6);		
		
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_7 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnExcluirLctosActionPerformed(e);
			}
		};
		inputMap.put(ks, "EXCLUIRLCTOSVENDA");
		rootPane.getActionMap().put("EXCLUIRLCTOSVENDA", act_7);
		
		ks = KeyStroke.getKeyStroke("F6");
		final AbstractAction act_8 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				txtQtd.requestFocus();
			}
		};
		inputMap.put(ks, "FOCOQTDE");
		rootPane.getActionMap().put("FOCOQTDE", act_8);
		
		//F8 - Estoque/Preço		
		ks = KeyStroke.getKeyStroke("F8");
		final AbstractAction act_9 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnPrecoEstoqueActionPerformed(e);
			}
		};
		inputMap.put(ks, "PRECOESTOQUE");
		rootPane.getActionMap().put("PRECOESTOQUE", act_9);		
		
		//K - Kit
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_10 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnKitActionPerformed(e);
			}
		};
		inputMap.put(ks, "KIT");
		rootPane.getActionMap().put("KIT", act_10);	
		
		//P - Tabela de Preços
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_11 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnTabPrecoActionPerformed(e);
			}
		};
		inputMap.put(ks, "TABPRECO");
		rootPane.getActionMap().put("TABPRECO", act_11);		
				
		//S - Operações
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_12 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Ctrl+S and Ctrl+T do nothing while the auxiliary operations label is hidden, so
				// that label's visibility is what enables both shortcuts.
				if (lblOperacoesAuxiliares.isVisible()) {		
					// Each id is passed as null when its navigation control holds no object, so
					// the auxiliary dialog must accept any mix of missing business unit, entity,
					// unit element and cost center.
					new SPV0202P1(null,
							da10,
							config,
							controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null, 
							controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null, 
							controleAb37.getObjeto() != null ? controleAb37.getObjeto().getValorId() : null, 
							controleAb20.getObjeto() != null ? controleAb20.getObjeto().getValorId() : null).setVisible(true);
				}
			}
		};
		inputMap.put(ks, "OPERACOESAUXILIARES");
		rootPane.getActionMap().put("OPERACOESAUXILIARES", act_12);				
		
		//T - Desconto Total
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_13 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				if (lblOperacoesAuxiliares.isVisible()) {	
					txtPercentDesc.requestFocus();
				}
			}
		};
		inputMap.put(ks, "DESCONTOTOTAL");
		rootPane.getActionMap().put("DESCONTOTOTAL", act_13);				
		
		//R - Transformar em Orçamento
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_15 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnTransformarEmOrcamentoActionPerformed(e);
			}
		};
		inputMap.put(ks, "TRANSFORMAREMORCAMENTO");
		rootPane.getActionMap().put("TRANSFORMAREMORCAMENTO", act_15);				
		
		//E - Endereço de entrega
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_16 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnEnderecoEntregaActionPerformed(e);
			}
		};
		inputMap.put(ks, "ENDERECOENTREGA");
		rootPane.getActionMap().put("ENDERECOENTREGA", act_16);						

		//F - Forma pagamento
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_17 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnFormaPgtoActionPerformed(e);
			}
		};
		inputMap.put(ks, "FORMAPAGAMENTO");
		rootPane.getActionMap().put("FORMAPAGAMENTO", act_17);								
		
		//U - Transferência entre unidades
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_18 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				adicionaItemSpread(false);
				btnTransferenciaEntreUnidadesActionPerformed(e);
			}
		};
		inputMap.put(ks, "TRANSFERENCIAENTREUNIDADES");
		rootPane.getActionMap().put("TRANSFERENCIAENTREUNIDADES", act_18);										
		
		//D - Desconto itens
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_19 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnDescontoItensActionPerformed(e);
			}
		};
		inputMap.put(ks, "DESCONTOITENS");
		rootPane.getActionMap().put("DESCONTOITENS", act_19);										
		
		//ESC - Fechar tela
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		final AbstractAction act_3 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// ESC has two levels: with no agent bound it closes the dialog; otherwise it
				// releases the business unit, clears the master flag and the agent id, and
				// rebuilds the screen so that another operator can sign in. Clearing both fields
				// before configuraTela keeps the previous agent's rights from carrying over.
				if(ab80idAgente == null) {
					dispose();
				} else {
					verificarLimparUNEmUso();
					isUsuarioMaster = false;
					ab80idAgente = null;
					configuraTela();
				}
			}
		};
		inputMap.put(ks, "FECHARTELA");
		rootPane.getActionMap().put("FECHARTELA", act_3);
	}
	
	/**
	 * Kept as an overridable hook; it returns the shared VariaveisDoSistemaVO instance.
	 */
	protected VariaveisDoSistemaVO getVariaveisDoSistema() {
		return VariaveisDoSistemaVO.getInstance();			
	}
	
	/**
	 * Binds the dialog to the sales agent linked to this operator. Returns false, leaving the
	 * title, labels and column states untouched, when no agent is found; ab80idAgente is then
	 * null, which ESC reads as "no agent bound".
	 */
	protected boolean setarDadosAgente(final Aa30 aa30Operando) {
		
		ab80idAgente = ab80Dao.findByUsuarioSamRepresentante(aa30Operando.getAa30id());
				
		if(ab80idAgente == null) {
			return false;
		}
		
		setTitle(titulo+"   Agente: "+aa30Operando.getAa30nome());
		
		lblF3UnidNegAgente.setVisible(true);
				
		// An operator with no parent aa30 is flagged as master; the flag is only ever set here,
		// never cleared, so ESC must reset it before another operator is bound.
		if (aa30Operando.getAa30() == null) {
			isUsuarioMaster = true;
		}
		
		// Each limit is read from the operator's parameters; a missing parameter comes back as
		// null and is treated below as "no access", the same as zero or a negative value.
		spvAcessoQtde = aa30Operando.getParametroDecimal("SPVACESSOQTDE");
		spvAcessoPreco = aa30Operando.getParametroDecimal("SPVACESSOPRECO");
		spvTxMaxDescItem = aa30Operando.getParametroDecimal("SPVTXMAXDESCITEM");
		spvTxMaxAcrescItem = aa30Operando.getParametroDecimal("SPVTXMAXACRESCITEM");
		spvAlteraTabPreco = aa30Operando.getParametroDecimal("SPVALTERATABPRECO");
		opcaoBuscaItem = aa30Operando.getParametroDecimal("OPCAOBUSCAITEM");
		
		// A column is editable only when its parameter is present and its integer part is above
		// zero, so a fractional value such as 0.5 still locks the column.
		sprItens.setColumnEnabled((spvAcessoQtde != null && spvAcessoQtde.intValue() > 0), "Qtde");
		sprItens.setColumnEnabled((spvAcessoPreco != null && spvAcessoPreco.intValue() > 0), "Vlr Unit");
		// Discount percent and discount value share one parameter, so both columns are always
		// enabled or disabled together; the same holds for the two surcharge columns.
		sprItens.setColumnEnabled((spvTxMaxDescItem != null && spvTxMaxDescItem.intValue() > 0), "% Desc");
		sprItens.setColumnEnabled((spvTxMaxDescItem != null && spvTxMaxDescItem.intValue() > 0), "Vlr Desc");
		sprItens.setColumnEnabled((spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.intValue() > 0), "% Acresc");
		sprItens.setColumnEnabled((spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.intValue() > 0), "Vlr Acresc");
		
		// Stored last, so aa30Operando stays at its previous value whenever no agent is found.
		this.aa30Operando = aa30Operando;
		
		return true;
	}	
    
	/**
	 * Fills the selected row's unit price from the entity's earlier documents. Checks run in
	 * order: the CAS parameter must exist (otherwise a warning), then a row must be selected, then
	 * an entity must be chosen.
	 */
	protected void do_botaoUltimosDocumentos_ActionPerformed(final ActionEvent arg0) {
		try {
			// The parameter's integer value is the key for looking up the price in the map
			// returned by the dialog.
			final Decimal campoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");

			if (campoDocUnit == null) {
				throw new ValidacaoException("Parâmetro CAS-CAMPODOCUNIT não encontrado.");
			}
			
			if (this.sprItens.getSelectedRow() == -1) {
				Mensagem.exibirMensagem("Nenhuma linha foi selecionada.");
				return;
			}
			
			final int selectedRow = sprItens.getSelectedRow();

			if (controleAb80.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.");
				return;
			}
			
			// Assumes every grid row holds a Db10 in the hidden "db10" column; the dialog is
			// opened for that row's item with the chosen entity.
			final Db10 valueAt = (Db10) this.sprItens.getValueAt(selectedRow, "db10");
			
			final SCV3001P4 dialogo = new SCV3001P4(this, controleAb80.getObjeto().getValorId(), valueAt.getAb50(), 1);
			
			dialogo.setVisible(true);
			
			// Stays null when the dialog returns no map, an empty map, or no entry under the
			// parameter key; in each case the row is left as it was.
			Decimal novoValor = null;
			
			final Map mapValoresTransp = dialogo.getMapValoresTransp();
						
			if (mapValoresTransp != null && mapValoresTransp.size() > 0 && mapValoresTransp.containsKey(campoDocUnit.intValue())) {
				novoValor = (Decimal) mapValoresTransp.get(campoDocUnit.intValue());
			} 
			
			// The map is read before dispose, so its values are taken while the dialog still
			// exists.
			dialogo.dispose();
			
			if (novoValor == null) {
				return;
			}
			
			// Order matters: the row values are recalculated from the new unit price before the
			// subtotal, and the row is refreshed last so that it shows the final figures.
			this.sprItens.setValueAt(novoValor, selectedRow, "Vlr Unit");
			this.calcularValoresByQtdeVlrUnit(selectedRow);
			this.calculaSubTotal();
			this.atualizaLinha(selectedRow);
			
		} catch (final ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (final DialogNotValidException e) {
			return;
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao visualizar últimos documentos.");
		}
	}

	public Panel getPanel1() {
		return panel1;
	}
	public Label getLblF3UnidNegAgente() {
		return lblF3UnidNegAgente;
	}
	public Label getLblUn() {
		return lblUn;
	}
	public TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}
	public TextFieldNavegacao getNvgAb36descr() {
		return nvgAb36descr;
	}
	public Label getLblEntidade() {
		return lblEntidade;
	}
	public TextFieldNavegacao getNvgAb80codigo() {
		return nvgAb80codigo;
	}
	public Panel getPanel6() {
		return panel6;
	}
	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}
	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}
	public Button getBtnCadEntidade() {
		return btnCadEntidade;
	}
	public Label getLblElementoUN() {
		return lblElementoUN;
	}
	public TextFieldNavegacao getNvgAb37codigo() {
		return nvgAb37codigo;
	}
	public TextFieldNavegacao getNvgAb37descr() {
		return nvgAb37descr;
	}
	public Label getLblCCusto() {
		return lblCCusto;
	}
	public TextFieldNavegacao getNvgAb20codigo() {
		return nvgAb20codigo;
	}
	public Panel getPanel8() {
		return panel8;
	}
	public TextFieldNavegacao getNvgAb20nome() {
		return nvgAb20nome;
	}
	public Button getBtnAplicarCC() {
		return btnAplicarCC;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLblF3ItemEntidade() {
		return lblF3ItemEntidade;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabel4() {
		return label4;
	}
	public Label getLblTabPreco() {
		return lblTabPreco;
	}
	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}
	public TextFieldNavegacao getNvgAa50na() {
		return nvgAa50na;
	}
	public TextFieldDecimal getTxtQtd() {
		return txtQtd;
	}
	public Button getBtnPrecoEstoque() {
		return btnPrecoEstoque;
	}
	public Button getBtnTabPreco() {
		return btnTabPreco;
	}
	public Button getBtnKit() {
		return btnKit;
	}
	public ScrollPane getScrItens() {
		return scrItens;
	}
	public Spread getSprItens() {
		return sprItens;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Label getLblF7ItensVenda() {
		return lblF7ItensVenda;
	}
	public Label getLblF11ItensVenda() {
		return lblF11ItensVenda;
	}
	public Button getBtnUnidadesEmMovimento() {
		return btnUnidadesEmMovimento;
	}
	public Label getLblImg() {
		return lblImg;
	}
	public Panel getPanel5() {
		return panel5;
	}
	public Label getLblPerc() {
		return lblPerc;
	}
	public Label getLblValor() {
		return lblValor;
	}
	public Label getLblTotal() {
		return lblTotal;
	}
	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}
	public Label getLblDesconto() {
		return lblDesconto;
	}
	public TextFieldDecimal getTxtPercentDesc() {
		return txtPercentDesc;
	}
	public TextFieldDecimal getTxtValorDesconto() {
		return txtValorDesconto;
	}
	public Label getLblAcrescimo() {
		return lblAcrescimo;
	}
	public TextFieldDecimal getTxtPercentAcresc() {
		return txtPercentAcresc;
	}
	public TextFieldDecimal getTxtValorAcresc() {
		return txtValorAcresc;
	}
	public Label getLblLiquido() {
		return lblLiquido;
	}
	public TextFieldDecimal getTxtLiquido() {
		return txtLiquido;
	}
	public Button getBtnEncerrar() {
		return btnEncerrar;
	}
	public Button getBtnTransformarEmOrcamento() {
		return btnTransformarEmOrcamento;
	}
	public Button getBtnFormaPgto() {
		return btnFormaPgto;
	}
}
