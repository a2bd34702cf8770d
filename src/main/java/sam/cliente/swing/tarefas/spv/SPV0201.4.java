package sam.cliente.swing.tarefas.spv;
import java.util.Date;
import java.util.List;
import java.util.Set;
import javax.swing.JDialog;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab37DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.scn.Db10DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;

public class SPV0201 extends JDialog{
	private TextFieldNavegacao nvgAb50livre;
	private TextFieldDecimal txtQtd;
	private Spread sprItens;

	private TextFieldDecimal txtTotal;
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private TextFieldDecimal txtPercentAcresc;
	private TextFieldDecimal txtValorAcresc;

	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb37;
	private ControleDeNavegacao controleAb20;
	private ControleDeNavegacao controleAb50;

	private Ab37DAO ab37dao;
	private Db10DAO db10dao;
	private Ab01DAO ab01Dao;
	private Ab20DAO ab20Dao;
	private Ab80DAO ab80Dao;
	private Bc03DAO bc03Dao;

	private SPV0201BO spv0201bo;
	private SPV0201LBO spv0201LBO;

	private Ab31 ab31;

	private Ab19 ab19local;

	private SPVConfig config;

	private Long ab36idInicial;

	private boolean repetirItens;
	private Decimal operarEstNeg;

	private Set<Long> ab50ids;

	private Long ab80idAgente = null;
	private Aa30 aa30Operando = null;
	private boolean isUsuarioMaster = false;
	private String titulo;

	/**
	 * Adiciona item ao spread e ao banco.
	 */
	@SuppressWarnings("unchecked")
	protected void adicionaItemSpread(boolean editarQuantidade){
		String valorDigitado = nvgAb50livre.getValorString();

		try{
			if(valorDigitado == null){
				return;
			}

			//Sabendo-se que está digitando um produto livre	
			if(txtQtd.getValorDecimal().equals(0.0)){
				Mensagem.exibirMensagem("Quantidade deve ser maior que zero.", TipoMensagem.WARNING);
				return;
			}

			Ab36 unidade = (Ab36)controleAb36.getObjeto();

			if(unidade == null){
				Mensagem.exibirMensagem("Necessário informar uma unidade de negócio.", TipoMensagem.WARNING);
				return;
			}

			Ab80 agente = obterEntidade(null, true);

			Ab35 grupoUN = unidade.getAb35();
			if(grupoUN == null){
				Mensagem.exibirMensagem("Grupo de unidade de negócio não encontrado.", TipoMensagem.WARNING);
				return;
			}

			Ab50 produto = (Ab50)controleAb50.getObjeto();
			if(produto == null){
				Mensagem.exibirMensagem("Produto não encontrado.", TipoMensagem.WARNING);
				return;
			}

			Ab60 tabela = null;

			// The first row's price table is reused, so every item of one sale is priced from the
			// same table. The agent's or the unit's table is looked up only when the list is empty
			// or that row has no table.
			if (sprItens.getRowCount() > 0){
				tabela = ((Db10) sprItens.getValueAt(0, "db10")).getAb60();
			}

			if (tabela == null){
				tabela = obterTabelaPreco(agente != null ? agente : unidade.getAb80(), grupoUN, true);
			}

			Decimal precoItem = spv0201bo.obterPrecoItem(tabela, ab31, produto);
			
			if(precoItem.equals(0.0)){
				Mensagem.exibirMensagem("Produto não encontrado, valor não localizado na tabela de preço"+tabela.getAb60codigo()+".", TipoMensagem.WARNING);
				return;
			}

			// The stock check applies only to products with ab50movest equal to 1. It compares the
			// summed balance at the chosen local, or across all locals when ab19local is null,
			// against the typed quantity.
			if(config.isVerificarSCENegativoItemVenda() && produto.getAb50movest().equals(1)){
				if (bc03Dao.findSomaSaldoAtualByItemStatusLocal(produto.getAb50id(), null, ab19local != null ? ab19local.getAb19id() : null).compareTo(txtQtd.getValorDecimal()) < 0){

					// An operarEstNeg of 0 blocks selling with insufficient stock. Any other value
					// asks for confirmation, where an answer of 1 cancels the item.
					if (operarEstNeg.intValue() == 0){
						Mensagem.exibirMensagem("Não há quantidade em estoque disponível" + (ab19local != null ? " no local " + ab19local.getAb19codigo() : "") + " suficiente para a venda do item desejado.\n" +
								"O sistema está configurado para não operar com estoque negativo.");
						return;
					}else if(Mensagem.exibirMensagem("Não há quantidade em estoque disponível" + (ab19local != null ? " no local " + ab19local.getAb19codigo() : "") + " suficiente para a venda do item desejado.\n" +
					"Deseja continuar mesmo assim?", TipoMensagem.QUESTION) == 1){
						return;
					}

					// Authorization is requested only when the logged user has an Aa30. Without a
					// user cleared by CAS0155, its message is shown and the item is dropped.
					if(getVariaveisDoSistema().getUsuarioLogado().getAa30() != null){
						CAS0155 cas = new CAS0155(this, this.getClass().getName(), "Autorizar venda de item com estoque negativo", false, null, this.getVariaveisDoSistema().getUsuarioLogado());
						cas.setVisible(true);
						Aa30 usuarioHabilitado = cas.getUsuarioHabilitado();
						String msg = cas.getMsg();
						cas.dispose();
						if(usuarioHabilitado == null){
							Mensagem.exibirMensagem(msg);
							return;
						}
					}
				}
			}

			Ab20 centroCusto = (Ab20)controleAb20.getObjeto();

			if( centroCusto != null && centroCusto.getAb20codigo().length() < 7){
				Mensagem.exibirMensagem("Centro de custo não pode ser grupo.", TipoMensagem.WARNING);
				return;
			}
			// The cost center falls back in order: the screen, the unit, the unit's group, then
			// the CCUSTOSAIDA/SRF parameter. A value chosen on screen is rejected earlier if its
			// code is shorter than 7, while defaults are checked below for exactly 7.
			if(centroCusto == null){
				centroCusto = unidade.getAb20();
			}

			if(centroCusto == null){
				centroCusto = unidade.getAb35().getAb20();
			}

			if(centroCusto == null){
				String codigoCcusto = ab01Dao.findOneStringByCcp("CCUSTOSAIDA", "SRF");
				
				if(codigoCcusto == null){
					Mensagem.exibirMensagem("Parâmetro CCUSTOSAIDA - SRF não encontrado.", TipoMensagem.WARNING);
					return;
				}
				
				centroCusto = ab20Dao.findByUniqueKey(codigoCcusto);
			}

			if(centroCusto == null){
				throw new ValidacaoException("Não foi encontrado centro de custo na unidade de negócio, nem no grupo de unidade de negócio e nem no parâmetro CCUSTODEFAULT-SRF.");
			}

			// A non-null ab20di earlier than now marks the cost center as inactive.
			if(centroCusto.getAb20di() != null && centroCusto.getAb20di().compareTo(new Date()) < 0){
				Mensagem.exibirMensagem("Centro de custo do arquivo de configuração, do grupo ou da unidade de negócio,\nou do parâmetro CCUSTOSAIDA-SRF está inativado.",TipoMensagem.WARNING);
				return;
			}

			if(centroCusto.getAb20codigo().length() != 7){
				Mensagem.exibirMensagem("Centro de custo do arquivo de configuração, do grupo ou da unidade de negócio,\nou do parâmetro CCUSTOSAIDA-SRF não pode ser grupo (deve conter 7 dígitos).", TipoMensagem.WARNING);
				return;
			}

			String observacao = null;
			Long idCentroCusto = null;

			// Only a cost center picked on screen narrows the agent lookup. When none is picked,
			// the last argument is true.
			if (controleAb20.getObjeto() != null){
				idCentroCusto = controleAb20.getObjeto().getValorId();
			}

			ListResultSet retornoLista = db10dao.findIdAgenteByUn(unidade.getAb36id(), agente != null ? agente.getAb80id() : null, idCentroCusto, 1, idCentroCusto == null);
			if(retornoLista != null && retornoLista.size() > 0){
				// Under per-agent control, the first item that finds a matching row fixes
				// ab80idAgente for the dialog. After that, non-master users are refused items
				// whose db10rep names a different agent.
				if (config.isControleVendaPorAgente()){
					if ( (!this.isUsuarioMaster) && (this.ab80idAgente != null)){

						if(retornoLista.getLong(0, "db10rep") != null){
							if (!retornoLista.getLong(0, "db10rep").equals(this.ab80idAgente)){
								Mensagem.exibirMensagem("A este agente não é permitido operar a venda escolhida.");
								return;
							}
							setTitle(titulo+"   Agente: "+retornoLista.getString(0, "aa80na"));
						}else{
							setTitle(titulo+"   Agente: Venda sem agente");
						}

					}else{
						if(retornoLista.getLong(0, "db10rep") != null){
							this.ab80idAgente = retornoLista.getLong(0, "db10rep");
							setTitle(titulo+"   Agente: "+retornoLista.getString(0, "aa80na"));
						}else{
							setTitle(titulo+"   Agente: Venda sem agente");
						}
					}
				}
				observacao = retornoLista.getString(0, "db10obs");

			}else if (config.isControleVendaPorAgente() && this.ab80idAgente == null){

				this.ab80idAgente = ab80Dao.findByUsuarioSamRepresentante(this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());
				if(this.ab80idAgente == null){
					Mensagem.exibirMensagem("O usuário logado (agente desta venda) não possui cadastro como representante.");
					return;
				}

				setTitle(titulo+"   Agente: "+getVariaveisDoSistema().getUsuarioLogado().getAa30user());
				aa30Operando = this.getVariaveisDoSistema().getUsuarioLogado();
			}

			Ab80 agenteCarregado = null;
			if (this.ab80idAgente != null){
				agenteCarregado = ab80Dao.load(this.ab80idAgente);
			}

			// A product already in ab50ids is refused unless repetirItens is set. A null set skips
			// this check.
			if ((!this.repetirItens) && (ab50ids != null) && (ab50ids.contains(produto.getAb50id()))){
				Mensagem.exibirMensagem("Não é permitida a inclusão de item repetido.", TipoMensagem.WARNING);
				return;
			}

			Ab37 ab37Selecionado = (Ab37)controleAb37.getObjeto();

			// When no Ab37 is chosen, one is filled in only if the unit has exactly one. With zero
			// or several, it stays null.
			if(ab37Selecionado == null){
				List<Long> idsUN = ab37dao.findIdsByUN(unidade.getAb36id());

				if (idsUN != null && idsUN.size() == 1){
					ab37Selecionado = ab37dao.get(idsUN.get(0), false);
				}
			}

			// The consistency script runs only before the first item is added. It uses the values
			// on screen, not the defaults resolved above, so a returned false blocks the sale from
			// starting.
			if(sprItens.getRowCount() == 0){
				if(!spv0201LBO.verificarScriptConsistencia("SPV0201", 1, ab36idInicial, carregarVendas(), null, (Ab36) controleAb36.getObjeto(), 
						(Ab80) controleAb80.getObjeto(), (Ab37) controleAb37.getObjeto(), (Ab20) controleAb20.getObjeto(), txtTotal.getValorDecimal(), 
						aa30Operando ,null, 
						txtPercentDesc.getValorDecimal(), txtValorDesconto.getValorDecimal(), txtPercentAcresc.getValorDecimal(), txtValorAcresc.getValorDecimal())){
					return;
				}
			}
			Db10 lancamento = spv0201bo.criarLancamento(produto, unidade, agente, txtQtd.getValorDecimal(), precoItem, 
															centroCusto, ab19local, agenteCarregado, observacao, tabela, ab37Selecionado);
			
			// All items of one sale share the first row's db10identvda. A new identifier is
			// requested only for the first item, so this must run after the row count is read and
			// before the item is added.
			Long db10identvda = null;
			if(sprItens.getRowCount() > 0){
				db10identvda = ((Db10) sprItens.getValueAt(0, "db10")).getDb10identvda();
			}else{
				db10identvda = db10dao.findProximaIdentVda();
			}
			
			lancamento.setDb10identvda(db10identvda);

			// The item is added to the list before it is saved. A save failure still reaches the
			// error handler after the row is shown.
			adicionaItemVenda(lancamento);

			spv0201bo.gravarLancamento(lancamento);

			calculaSubTotal();
		}catch(ValidacaoException e){
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao incluir item na Lista de Itens.");
		}finally{
			// The cleanup runs on every exit path, including each early return and each caught
			// error, but only when a value was typed. It resets the quantity to 1 and clears the
			// product so the next entry starts clean.
			if(valorDigitado != null){
				txtQtd.setValor(new Decimal(1));
				controleAb50.limparComponente();
				if(editarQuantidade){
					if(sprItens.getColuna("Qtde").isEditavel() && sprItens.getRowCount() > 0){
						sprItens.editarCelula(sprItens.getRowCount() - 1, "Qtde");
						sprItens.requestFocus();
					} else {
						focoItem();
					}
				}
				else {
					focoItem();
				}
			}
		}
	}

}
