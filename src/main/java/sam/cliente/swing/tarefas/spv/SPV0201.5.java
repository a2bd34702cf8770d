package sam.cliente.swing.tarefas.spv;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.swing.JDialog;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.scn.Db10DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;

public class SPV0201 extends JDialog {
	private TextFieldNavegacao nvgAb36codigo;
	private Label lblTabPreco;
	private Spread sprItens;
	private Button btnUnidadesEmMovimento;
	private TextFieldDecimal txtTotal;
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private TextFieldDecimal txtPercentAcresc;
	private TextFieldDecimal txtValorAcresc;
	private TextFieldDecimal txtLiquido;
	private Label lblDocVenda;
	private SPV0201LBO spv0201LBO;
	private SPV0201BO spv0201bo;
	private Db10DAO db10dao;
	private Ab60 ab60;
	private Ab31 ab31;
	private Da10 da10;
	private Ab15 ab15Troco;
	private Ab59 ab59;
	private SPVConfig config;
	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb37;
	private ControleDeNavegacao controleAb20;
	private ControleDeNavegacao controleAb19local;
	private ControleDeNavegacao controleAb20item;
	private ControleDeNavegacao controleAb37item;
	private Long ab36idInicial;
	private Aa30 aa30Operando = null;
	private Da60 da60;
	
	private  boolean exibeDadosAdicionais;
	
	/**
	 * Recupera o objeto Ab80 correto de acordo com a prioridade.<br>
	 * @param ab Objeto Ab36 para usar como referência em caso de não haver Ab80 informado.
	 * @param considerarValidacaoSeForObrigadoInformar Indica se deve validar ou não.
	 * @return Objeto Ab80 retornado.
	 * @throws Exception Qualquer erro.
	 */
	protected Ab80 obterEntidade(Ab36 ab, boolean considerarValidacaoSeForObrigadoInformar) throws ValidacaoException, Exception {			
		Ab80 ab80 = null;
		
		// The customer field is only read when additional data is shown; otherwise validation is
		// skipped and the business unit's customer is used.
		if (exibeDadosAdicionais){
			ab80 = (Ab80) controleAb80.getObjeto();
			
			if (considerarValidacaoSeForObrigadoInformar && ab80 == null)
				throw new ValidacaoException("Não foi informada a entidade cliente.");
		}
		
		// Se a entidade for nula via Ab80, usar o cliente do movimento de unidades
		if (ab80 == null && ab != null) 
			ab80 = ab.getAb80();
		
		return ab80;
	}
	
	/**
	 * Recupera a Ab60 correta de acordo com a prioridade.<br>
	 * @param ab80 Objeto Ab80 para ser utilizado como referência.
	 * @param ab35 Objeto Ab35 para ser utilizado como referência.
	 * @param considerarValidacaoSeForObrigadoInformar Indica se deve validar ou não
	 * @return Objeto Ab60 retornado.
	 * @throws Exception Qualquer erro.
	 */
	protected Ab60 obterTabelaPreco(Ab80 ab80, Ab35 ab35, boolean considerarValidacaoSeForObrigadoInformar) throws ValidacaoException, Exception {		
		Ab60 ab60 = null;
		
		// Priority order: the customer's price table, then the business unit group's table, then
		// the default table held by the screen.
		if (ab80 != null && ab80.getAb60ByAb80ctabpreco() != null)
			ab60 = ab80.getAb60ByAb80ctabpreco();
		
		else if (ab35 != null && ab35.getAb60() != null)
			ab60 = ab35.getAb60();
		
		else 
			ab60 = this.ab60;
		
		// An end date before now marks the table as inactive; a null end date means it never
		// expires.
		if (considerarValidacaoSeForObrigadoInformar) {
			if (ab60 == null)
				throw new ValidacaoException("Não foi encontrada a tabela de preço.\n"+ "Verifique a entidade/cliente, grupo da U.N. e/ou SPVConfig.xml.");
			
			if (ab60.getAb60di() != null && ab60.getAb60di().compareTo(new Date()) < 0)
				throw new ValidacaoException("Tabela de preço utilizada está inativada.\n"+ "Verifique a entidade/cliente, grupo da U.N. e/ou SPVConfig.xml.");
		}
		
		return ab60;
	}
	
	/**
	 * Exclui o item de venda da linha informada do spread.<br>
	 * @param row Linha do spread.
	 */
	protected void removeItem(int row) {
		try {
			Db10 db10 = (Db10) this.sprItens.getValueAt(row, "db10");
			this.db10dao.delete(db10);
					
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao excluir um item.");
		}
	}
	
	private Decimal spvTxMaxDescVda;
	private Decimal spvTxMaxAcrescVda;
	private Set<Long> ab50ids;

	/**
	 * Adiciona uma venda no spread.<br>
	 * @param db10 Item de venda.
	 */
	protected void adicionaItemVenda(Db10 db10) {
		// Inicializar o conjunto de IDs se estiver nulo
		if (this.ab50ids == null)
			this.ab50ids = new HashSet<Long>();
		
		Ab50 ab50 = db10.getAb50();
		this.sprItens.addRow();
		
		// The new row is always the last one, so its index is the count minus one.
		int row = this.sprItens.getRowCount() - 1;
		this.sprItens.setValueAt(ab50.getAa50().getAa50descr(), row, "Item");
		this.sprItens.setValueAt(db10.getDb10qt(), row, "Qtde");
		this.sprItens.setValueAt(db10.getAb50().getAb50umv(), row, "Unid");
		this.sprItens.setValueAt(db10.getDb10unit(), row, "Vlr Unit");
		this.sprItens.setValueAt(db10.getDb10desc(), row, "Vlr Desc");
		this.sprItens.setValueAt(db10.getDb10acresc(), row, "Vlr Acresc");
		// Net line total is gross total minus discount plus surcharge, e.g. 100 - 10 + 5 = 95; the
		// same formula is checked before closing the sale.
		Decimal tot = db10.getDb10total().subtract(db10.getDb10desc()).sum(db10.getDb10acresc());
		this.sprItens.setValueAt(tot, row, "Total Liq");

		this.controleAb19local.setObjetoIdSpread(db10.getAb19() != null ? db10.getAb19().getAb19id() : null, row);
		this.controleAb20item.setObjetoIdSpread(db10.getAb20() != null ? db10.getAb20().getAb20id() : null, row);
		this.controleAb37item.setObjetoIdSpread(db10.getAb37() != null ? db10.getAb37().getAb37id() : null, row);
		this.sprItens.setValueAt(db10.getDb10cmd(), row, "Comanda");
		// The check box is ticked only when the SCE flag equals 1; any other value shows it
		// unticked.
		this.sprItens.setValueAt(Boolean.valueOf(db10.getDb10sce().equals(Integer.valueOf(1))), row, "SCE");
		this.sprItens.setValueAt(db10.getDb10data(), row, "Data");
		this.sprItens.setValueAt(db10.getDb10hora(), row, "Hora");
		this.sprItens.setValueAt(db10.getDb10obs3(), row, "Obs Item");
		
		// The hidden "db10" column holds the item object itself; removing, closing the sale and
		// processing SCE all read items back from this column.
		this.sprItens.setValueAt(db10, row, "db10");

		// The percentage is relative to the gross total; with total 200 and discount 15 this gives
		// 15 / 200 = 0.075 at six decimals, times 100 = 7.5 shown with two decimals. A total of
		// zero or below leaves 0 to avoid dividing by zero.
		Decimal percentDesc = new Decimal(0); // zerar caso divida por zero no cálculo
		if (db10.getDb10total().compareTo(0d) > 0)
			percentDesc = db10.getDb10desc().divide(db10.getDb10total(), Scale.ROUND_6).multiply(100d);
		this.sprItens.setValueAt(percentDesc.round(2), row, "% Desc");
		// Same rule as the discount percentage, applied to the surcharge over the gross total.
		Decimal percentAcresc = new Decimal(0); // zerar caso divida por zero no cálculo
		if (db10.getDb10total().compareTo(0d) > 0)
			percentAcresc = db10.getDb10acresc().divide(db10.getDb10total(), Scale.ROUND_6).multiply(100d);
		this.sprItens.setValueAt(percentAcresc.round(2), row, "% Acresc");
		
		this.sprItens.scrollRectToVisible(this.sprItens.getCellRect(row, 0, true));
		// The set only collects ids of the items shown; duplicate ids collapse into one entry.
		this.ab50ids.add(ab50.getAb50id());
		
		// The price table label is taken only from the first row added, so later rows never change
		// it; a null table on that row leaves the label as it was.
		if (row == 0) {
			Ab60 ab60 = db10.getAb60();
			if (ab60 != null)
				this.lblTabPreco.setText(ab60.getAb60codigo() + " " + ab60.getAb60descr());
		}
	}
	
	/**
	 * setarFoco quando saindo do campo de quantidade.<br>
	 * @param event Evento de foco.
	 */
	protected void txtQtdFocusLost(FocusEvent event) {
		try {
			focoItem();
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco da quantidade.");
		}
	}

	/**
	 * Carrega os itens de venda do spread.<br>
	 * @return Itens de venda em um List, ou null se o spread estiver vazio.
	 */
	protected List<Db10> carregarVendas() {
		
		// Returns null rather than an empty list when there are no rows, so callers must check for
		// null.
		List<Db10> vendas = null;
		if (this.sprItens.getRowCount() > 0) {
			vendas = new ArrayList<Db10>();
			for (int i=0; i<this.sprItens.getRowCount(); i++) {
				vendas.add((Db10) this.sprItens.getValueAt(i, "db10"));						
			}
		}
		return vendas;
	}
	
	
	/**
	 * Botão encerrar.<br>
	 * @param event Evento de clique.
	 */
	protected void btnEncerrarActionPerformed(ActionEvent event) {
	    try {
			// Carregando venda
			List<Db10> vendas = carregarVendas();
			// Every item must have a nonzero quantity, unit price and total, and a net total above
			// zero, before the consistency script runs; the first failing item stops the loop.
			if (vendas != null && vendas.size() > 0) {
				
				// Validar quantidades e valores dos itens
				for (Db10 db10 : vendas) {
					if (db10.getDb10qt().compareTo(0d) == 0)
						throw new ValidacaoException("Há item com quantidade zerada.");
					
					if (db10.getDb10unit().compareTo(0d) == 0)
						throw new ValidacaoException("Há item com unitário zerado.");
					
					if (db10.getDb10total().compareTo(0d) == 0)
						throw new ValidacaoException("Há item com valor zerado.");
					
					// Lançar validacao se total liq for menor ou igual a zero
					if (db10.getDb10total().subtract(db10.getDb10desc()).sum(db10.getDb10acresc()).compareTo(0d) <= 0)
						throw new ValidacaoException("Há item com total líquido menor ou igual a zero.");				
				}
			}

			// The consistency script may veto closing; in that case focus returns to the item and
			// nothing else happens.
			if (!this.spv0201LBO.verificarScriptConsistencia("SPV0201", 0, this.ab36idInicial, vendas,
					null, (Ab36) this.controleAb36.getObjeto(), (Ab80) this.controleAb80.getObjeto(), (Ab37) this.controleAb37.getObjeto(), (Ab20) this.controleAb20.getObjeto(), this.txtTotal.getValorDecimal(),
					this.aa30Operando, null, this.txtPercentDesc.getValorDecimal(), this.txtValorDesconto.getValorDecimal(), this.txtPercentAcresc.getValorDecimal(), this.txtValorAcresc.getValorDecimal())) {
				focoItem();
				return;
			}
			
			// Com unidade inicial definida, apenas fecha a tela
			if (this.ab36idInicial != null) {
				dispose();
				return;
			}
			
			boolean executouOperacao = false;
			// Setting 1 opens the simple closing screen and setting 2 the full one with discount
			// and surcharge; any other value or no value treats the sale as already done and
			// resets the screen.
			if (this.config.getEncerrarVendaComTela() != null && (this.config.getEncerrarVendaComTela().equals(1) || this.config.getEncerrarVendaComTela().equals(2))) {
	
					if (this.sprItens.getRowCount() == 0) {
						Mensagem.exibirMensagem("Não foram encontrados itens para o fechamento da venda.", TipoMensagem.WARNING);
						return;
					}
					Ab36 ab36 = (Ab36) this.controleAb36.getObjeto();
					if (ab36 == null) {
						Mensagem.exibirMensagem("Não foi informada a unidade de negócio para o fechamento da venda.", TipoMensagem.WARNING);
						return;
					}
					Ab80 ab80 = null;
					if (this.exibeDadosAdicionais) {
						ab80 = (Ab80) this.controleAb80.getObjeto();
						if (ab80 == null) {
							Mensagem.exibirMensagem("Não foi informado o cliente para o fechamento da venda.", TipoMensagem.WARNING);
							return;
						}
					}
		
					// Recuperar a tabela de preço da venda, se estiver no spread. 	
					Ab60 ab60 = this.sprItens.getRowCount() > 0 ? ((Db10) this.sprItens.getValueAt(0, "db10")).getAb60() : null;
					if (ab60 == null)
						obterTabelaPreco(ab80, ab36.getAb35(), false);

					if (this.config.getEncerrarVendaComTela().equals(1)) {
						SPV0201P4 p4 = new SPV0201P4(this, this.config, vendas, this.txtTotal.getValorDecimal(),
								(Ab20) this.controleAb20.getObjeto(), ab36, ab80, ab60);
						p4.setVisible(true);
						Ea01 venda = p4.getEa01Venda();
						if (venda != null) {
							// The document number is padded to nine positions in the label.
							String ultDocVenda = venda.getAb15ByEa01tipo().getAb15codigo() + " - " + StringUtils.ajustarCampo(venda.getEa01num(), 9);
							this.lblDocVenda.setText("Último Doc. Venda: " + ultDocVenda);
						}
						executouOperacao = p4.isExecutouOperacao();
						p4.dispose();
					} else if (this.config.getEncerrarVendaComTela().equals(2)) {
						// The discount and surcharge percentages are checked against the user's
						// limits only for the full closing screen; a null limit means no limit.
						if (this.spvTxMaxDescVda != null && this.txtPercentDesc.getValorDecimal().compareTo(this.spvTxMaxDescVda) > 0) {
							Mensagem.exibirMensagem("Usuário não pode conceder na venda desconto maior que o permitido.");
							this.txtPercentDesc.requestFocus();
							return;
						}
						if (this.spvTxMaxAcrescVda != null && this.txtPercentAcresc.getValorDecimal().compareTo(this.spvTxMaxAcrescVda) > 0) {
							Mensagem.exibirMensagem("Usuário não pode conceder na venda acréscimo maior que o permitido.");
							this.txtPercentAcresc.requestFocus();
							return;
						}
						SPV0203 spv0203 = new SPV0203(this, this.config, vendas, this.txtTotal.getValorDecimal(),
								this.txtPercentDesc.getValorDecimal(), this.txtValorDesconto.getValorDecimal(),
								this.txtPercentAcresc.getValorDecimal(), this.txtValorAcresc.getValorDecimal(), this.txtLiquido.getValorDecimal(),
								(Ab20) this.controleAb20.getObjeto(), ab36, ab80, (Ab37) this.controleAb37.getObjeto(),
								this.da10, this.ab15Troco, this.ab31, ab60, null, null, null, null, null, null, null, this.da60, null);
						spv0203.setVisible(true);
						Ea01 venda = spv0203.getEa01Venda();
						if (venda != null) {
							String ultDocVenda = venda.getAb15ByEa01tipo().getAb15codigo() + " - " + StringUtils.ajustarCampo(venda.getEa01num(), 9);
							this.lblDocVenda.setText("Último Doc. Venda: " + ultDocVenda);
						}
						executouOperacao = spv0203.isExecutouOperacao();
						spv0203.dispose();
					}
			} else {
				executouOperacao = true;
			}
			
			// The screen is reset only when the closing dialog reports that the operation was
			// carried out.
			if (executouOperacao)
				configuraTela();
				
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao encerrar venda.");
		}
	}
	
	/**
	 * Abre a Tela de Unidades em Movimento e carrega a unidade escolhida.<br>
	 * @param event Evento de clique.
	 */
	protected void btnUnidadesEmMovimentoActionPerformed(ActionEvent event) {
		this.btnUnidadesEmMovimento.requestFocus();
		// Runs on a separate thread so the selection dialog does not block the event handler.
		new Thread() {
			@Override
			public void run() {
				try {
					// Choosing a unit here is blocked when the screen is tied to a fixed unit or a
					// default unit is configured.
					if (SPV0201.this.ab36idInicial != null || (SPV0201.this.config.getVendaUNDefaultValue() != null
							&& SPV0201.this.config.getVendaUNDefaultValue().length() > 0)) {
						Mensagem.exibirMensagem("Não é possível visualizar as unidades de negócio em movimento pois esta operação não é permitida.");
						SPV0201.this.focoItem();
						return;
					}
					
					// Posição 0: unidade escolhida; posição 1: entidade da unidade
					Long[] ids = new Long[2];
					new SPV0202P2(null, ids).setVisible(true);
					
					if (ids[0] != null) {
						// The unit currently in use is released before switching, and the new unit
						// is marked in use only after its items are loaded.
						SPV0201.this.verificarLimparUNEmUso();
						Long ab36id = ids[0];
						SPV0201.this.controleAb36.setObjetoIdTextFieldNavegacao(ab36id);
						if (SPV0201.this.exibeDadosAdicionais)
							SPV0201.this.controleAb80.setObjetoIdTextFieldNavegacao(ids[1]);
						else
							SPV0201.this.controleAb80.setObjetoIdTextFieldNavegacao(null);
						SPV0201.this.sprItens.apagarSpread();
						SPV0201.this.carregarItensUN();
						SPV0201.this.focoItem();
						SPV0201.this.setarUNEmUso(ab36id);
					}
					
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao abrir Tela de Unidades em Movimento.");
				}
			}
		}.start();
	}
	
	/**
	 * Processar SCE da unidade atual.<br>
	 * @param event Evento de clique.
	 */
	protected void btnProcessarSCEActionPerformed(ActionEvent event) {
	    try {
	    	
	    	if (this.controleAb36.getObjeto() == null) {
	    		Mensagem.exibirMensagem("Para processar SCE é necessário ter uma unidade de negócio informada.", TipoMensagem.WARNING);
	    		if (this.nvgAb36codigo.isEnabled()) this.nvgAb36codigo.requestFocus();
	    		return;
	    	}
	    	
	    	if (this.sprItens.getRowCount() == 0) {
	    		Mensagem.exibirMensagem("Não há itens para processar SCE.", TipoMensagem.WARNING);
	    		return;
	    	}
	    	
	    	if (this.ab59 == null) {
	    		Mensagem.exibirMensagem("Código de movimentação para processar SCE padrão não encontrado, verifique o arquivo SAMConfig.xml.", TipoMensagem.WARNING);
	    		return;
	    	}
	    	
	    	// Confirmar processamento
	    	if (Mensagem.exibirMensagem("Deseja realmente processar SCE?", TipoMensagem.QUESTION) == 1)
	    		return;
	    	
	    	MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Processando SCE", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The business object receives the thread control so a cancelled wait can stop
					// the processing.
					SPV0201.this.spv0201bo.setControleThread(getControleThread());
					List<Db10> itens = new ArrayList<Db10>();
					for (int i=0; i<SPV0201.this.sprItens.getRowCount(); i++)
						itens.add((Db10) SPV0201.this.sprItens.getValueAt(i, "db10"));
					SPV0201.this.spv0201bo.processarSCE(itens, SPV0201.this.ab59);
					return true;
				}
			};
				
			// After successful processing the grid is cleared and reloaded from the unit so it
			// shows the updated items.
			if (thread.iniciaExecucao()) {
				if (this.nvgAb36codigo.isEnabled()) this.nvgAb36codigo.requestFocus();
				this.sprItens.apagarSpread();
				carregarItensUN();
        	} 
			
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao processar SCE.");
		}
    }
	
	/**
	 * Abre a Tela de Transferência entre Unidades.<br>
	 * @param event Evento de clique.
	 */
	protected void btnTransferenciaEntreUnidadesActionPerformed(ActionEvent event) {
	    try {
	    	
	    	SPV0202P1P2 p1 = new SPV0202P1P2(this, 
	    			this.controleAb36.getObjeto() != null ? this.controleAb36.getObjeto().getValorId() : null, 
	    			this.controleAb80.getObjeto() != null ? this.controleAb80.getObjeto().getValorId() : null,
	    			this.controleAb37.getObjeto() != null ? this.controleAb37.getObjeto().getValorId() : null,
	    			this.controleAb20.getObjeto() != null ? this.controleAb20.getObjeto().getValorId() : null);
	    	p1.setVisible(true);
	    	
	    	// All four fields are cleared and the grid emptied before the transfer's new values
	    	// are set, so no data from the previous unit remains.
	    	if (p1.isExecutouTransferenciaUnidades()) {

	    		// Verificar se tinha unidade em uso, caso tenha, vai ser deselecionada, então alterar em uso
	    		verificarLimparUNEmUso();
	    		
				this.controleAb36.setObjetoIdTextFieldNavegacao(null);
	    		this.controleAb80.setObjetoIdTextFieldNavegacao(null);
	    		this.controleAb37.setObjetoIdTextFieldNavegacao(null);
	    		this.controleAb20.setObjetoIdTextFieldNavegacao(null);
				this.sprItens.apagarSpread();
	    		
				this.controleAb36.setObjetoIdTextFieldNavegacao(p1.getAb36id());
				this.controleAb80.setObjetoIdTextFieldNavegacao(p1.getAb80id());
				this.controleAb37.setObjetoIdTextFieldNavegacao(p1.getAb37id());
				this.controleAb20.setObjetoIdTextFieldNavegacao(p1.getAb20id());
				
	    		// The target unit is marked in use before its items are loaded.
	    		setarUNEmUso(p1.getAb36id());				
				carregarItensUN();
				focoItem();
	    	}
	    	
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir Tela de Transferência entre Unidades.");
		}
	}
	
}
