package sam.cliente.swing.tarefas.spv;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import javax.swing.JDialog;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab36DAO;
import sam.dao.cgs.Ab37DAO;
import sam.dao.cgs.Ab80DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab53;
import sam.vo.cgs.Ab531;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;

public class SPV0201 extends JDialog{

	private Label lblUn, lblElementoUN;
	private TextFieldNavegacao nvgAb36codigo, nvgAb36descr, nvgAb80codigo, nvgAa80na, nvgAa80ni, nvgAb37codigo, nvgAb37descr, nvgAb20codigo, nvgAb20nome;
	private TextFieldDecimal txtQtd, txtTotal, txtPercentDesc, txtValorDesconto, txtPercentAcresc, txtValorAcresc, txtLiquido;
	private Spread sprItens;
	private Button btnProcessarSCE;
	private TextFieldSpinnerInteger txtNViasConsumo;
	
	private ControleDeNavegacao controleAb36, controleAb80, controleAb37, controleAb20, controleAb50;
	
	private Ab36DAO ab36dao;
	private Ab37DAO ab37dao;
	private Ab01DAO ab01Dao;
	private Ab20DAO ab20Dao;
	private Ab80DAO ab80Dao;
	private SPV0201BO spv0201bo;
	private Ab31 ab31;
	private Ab19 ab19local;
	private SPVConfig config;
	
	private Long ab36idInicial, ab80idInicial, ab37idInicial, ab20id, ab20idInicial;
	private boolean exibeDadosAdicionais;
	private Decimal opcaoBuscaItem;
	private Set<Long> ab50ids;
	private Long ab80idAgente = null;
	private Aa30 aa30Operando = null;
	private boolean isUsuarioMaster = false;
	
	private String titulo;
	
	protected void configuraTela(){
		// Clears any item filter left from a previous sale before the screen is rebuilt.
		ab50ids = null;
		btnProcessarSCE.setVisible(exibeDadosAdicionais);
		
		//Labels
		if (config.getVendaUNLabel() != null && config.getVendaUNLabel().length() > 0){
			lblUn.setText(config.getVendaUNLabel());
		}
		
		if (config.getVendaElementoUNLabel() != null && config.getVendaElementoUNLabel().length() > 0){
			lblElementoUN.setText(config.getVendaElementoUNLabel());
		}
		
		//Unidade de Negócio
		controleAb36.setObjetoIdTextFieldNavegacao(null);
		
		//cliente
		controleAb80.setObjetoIdTextFieldNavegacao(null);
		
		//elemento ou ordem de servico
		if (config.isInformaElementoUN()){
			controleAb37.setObjetoIdTextFieldNavegacao(null);
			nvgAb37codigo.setEnabled(true);
			nvgAb37descr.setEnabled(true);
		}else{
			nvgAb37codigo.setEnabled(false);
			nvgAb37descr.setEnabled(false);
		}

		//centro de custo
		if (ab20id != null){
			controleAb20.setObjetoIdTextFieldNavegacao(ab20id);
			nvgAb20codigo.setEnabled(false);
			nvgAb20nome.setEnabled(false);
		}else{
			controleAb20.setObjetoIdTextFieldNavegacao(null);
			nvgAb20codigo.setEnabled(true);
			nvgAb20nome.setEnabled(true);
		}
		
		//spread de itens		
		sprItens.apagarSpread();	
		
		// Starts every new sale with quantity 1 and all totals, discounts and surcharges set to
		// zero.
		txtQtd.setValor(new Decimal(1));
		txtTotal.setValor(0);
		txtValorAcresc.setValor(0);
		txtValorDesconto.setValor(0);
		txtPercentAcresc.setValor(0);
		txtPercentDesc.setValor(0);
		txtLiquido.setValor(0);		
		
		// A starting unit fixes the unit. When extra data is shown, it also fixes the starting
		// customer, and the element and cost centre where their ids are given.
		if (ab36idInicial != null){
			controleAb36.setObjetoIdTextFieldNavegacao(ab36idInicial);
			nvgAb36codigo.setEnabled(false);
			nvgAb36descr.setEnabled(false);
			if (exibeDadosAdicionais){
				controleAb80.setObjetoIdTextFieldNavegacao(ab80idInicial);
				nvgAb80codigo.setEnabled(false);
				nvgAa80na.setEnabled(false);
				nvgAa80ni.setEnabled(false);
				if (ab37idInicial != null){
					controleAb37.setObjetoIdTextFieldNavegacao(ab37idInicial);
					nvgAb37codigo.setEnabled(false);
					nvgAb37descr.setEnabled(false);
				}
				if (ab20idInicial != null){
					controleAb20.setObjetoIdTextFieldNavegacao(ab20idInicial);
					nvgAb20codigo.setEnabled(false);
					nvgAb20nome.setEnabled(false);					
				}
			}
			carregarItensUN();
			focoItem();
			
			//agente obtido a partir do usuario logado
			if (config.isControleVendaPorAgente() && ab80idAgente == null){
				Aa30 usuarioLogado = getVariaveisDoSistema().getUsuarioLogado();
				aa30Operando = usuarioLogado;
				if (usuarioLogado.getAa30() == null)
					isUsuarioMaster = true;
				ab80idAgente = ab80Dao.findByUsuarioSamRepresentante(aa30Operando.getAa30id());
				setTitle(titulo+"   Agente: "+ aa30Operando.getAa30nome());
			}
		} else{
			if (config.isControleVendaPorAgente()){
				if (ab80idAgente == null){
					// The agent dialog blocks until closed and is expected to set ab80idAgente. If
					// it stays null and the user is not master, this screen disposes itself.
					InnerClassAgente inStu = new InnerClassAgente();
					inStu.setVisible(true);
					inStu.dispose();
					if (ab80idAgente == null && !isUsuarioMaster)
						dispose();
				}else if (isUsuarioMaster){
					ab80idAgente = ab80Dao.findByUsuarioSamRepresentante(aa30Operando.getAa30id());
					setTitle(titulo+"   Agente: "+ aa30Operando.getAa30nome());
				}else{
					Ab80 ab = ab80Dao.get(ab80idAgente, false);										
					setTitle(titulo+"   Agente: "+ ab.getAa80().getAa80na());						
				}
			}
			if (config.getVendaUNDefaultValue() != null && config.getVendaUNDefaultValue().length() > 0){
				// A configured default unit that cannot be found is a setup error, so the screen
				// warns and closes rather than falling back to manual entry.
				Ab36 ab = ab36dao.findByUniqueKey(config.getVendaUNDefaultValue());
				if (ab == null){
					Mensagem.exibirMensagem("Unidade de negócio default para Venda definida no SPVConfig.xml está inválida.", TipoMensagem.WARNING);
					dispose();
					return;
				}
				controleAb36.setObjetoIdTextFieldNavegacao(ab.getAb36id());
				nvgAb36codigo.setEnabled(false);
				nvgAb36descr.setEnabled(false);
				
				if (exibeDadosAdicionais){
					controleAb80.setObjetoIdTextFieldNavegacao((ab.getAb80() != null ? ab.getAb80().getAb80id() : null));
					// The customer stays editable only when ab36une is 0. With any other value the
					// customer comes fixed from the unit.
					nvgAb80codigo.setEnabled(ab.getAb36une().equals(0));
					nvgAa80na.setEnabled(ab.getAb36une().equals(0));
				}
							
				carregarItensUN();
				
				// Focus goes to the first visible, enabled field in the order customer, element,
				// cost centre, then the item entry.
				if (nvgAb80codigo.isVisible() && nvgAb80codigo.isEnabled())
					nvgAb80codigo.requestFocus();
				else if (nvgAb37codigo.isVisible() && nvgAb37codigo.isEnabled())
					nvgAb37codigo.requestFocus();
				else if (nvgAb20codigo.isVisible() && nvgAb20codigo.isEnabled())
					nvgAb20codigo.requestFocus();
				else
					focoItem();
			}else{
				controleAb36.setObjetoIdTextFieldNavegacao(null);
				nvgAb36codigo.setEnabled(true);
				nvgAb36descr.setEnabled(true);
				nvgAb36codigo.requestFocus();
				
				if (exibeDadosAdicionais){
					controleAb80.setObjetoIdTextFieldNavegacao(null);
					nvgAb80codigo.setEnabled(true);
					nvgAa80na.setEnabled(true);
				}
			}
		}
	}

	protected void btnEmitirConsumoActionPerformed(ActionEvent evt) {
		try {
			imprimirComprovanteConsumo(null, null);
		}catch (ValidacaoException ve){
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao emitir consumo.");
		}
	}
	
	/**
	 * Validates in this order: copy count above zero, a configured report path, at least one grid
	 * row, a business unit from the argument or the screen, and a customer when extra data is
	 * shown. Each failure shows a warning and returns without printing. A null db10s means a
	 * manual call, which asks for confirmation unless auto print is on.
	 */
	protected void imprimirComprovanteConsumo(List<Db10> db10s, Ab36 ab36) throws ValidacaoException, Exception{
		if (txtNViasConsumo.getValorInteger() == null || txtNViasConsumo.getValorInteger().compareTo(0) <= 0){
			Mensagem.exibirMensagem("Não foi definido o número de cópias ou o terminal\nestá impossibilitado de emitir o comprovante de consumo.", TipoMensagem.WARNING);			
			return;
		}
		
		if (config.getCaminhoNomeIDMConsumo() == null || config.getCaminhoNomeIDMConsumo().length() == 0){
			Mensagem.exibirMensagem("Não foi definido o caminho/nome do IDM do Comprovante de Consumo.", TipoMensagem.WARNING);			
			return;
		}
		
		if (sprItens.getRowCount() == 0){
			Mensagem.exibirMensagem("Não foram encontrados itens para a impressão do comprovante de consumo.", TipoMensagem.WARNING);			
			return;
		}								
		
		Ab36 ab36tela = (Ab36)controleAb36.getObjeto();
		if (ab36 == null && ab36tela == null){
			Mensagem.exibirMensagem("Não foi informada a unidade de negócio para a impressão do comprovante de consumo.", TipoMensagem.WARNING);			
			return;
		}
		
		Ab80 ab80 = (Ab80)controleAb80.getObjeto();
		if (exibeDadosAdicionais && ab80 == null){
			Mensagem.exibirMensagem("Não foi informado o cliente para a impressão do comprovante de consumo.", TipoMensagem.WARNING);			
			return;
		}
		
		if (db10s == null && !config.isAutoPrint() && Mensagem.exibirMensagem("Emitir Comprovante de Consumo?", TipoMensagem.QUESTION) != 0)
			return;
		
		new MultitecSwingThread("Aguarde... Emitindo Comprovante de Consumo", true){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Passes this thread's control to the business object so the long running work can
				// react to cancellation.
				spv0201bo.setControleThread(getControleThread());
				
				List<Db10> db10List = null;
				// A null db10s means print every row currently in the grid. Otherwise print the
				// rows passed in by the caller.
				if (db10s == null){
					db10List = new ArrayList<Db10>();
					
					for (int i=0; i<sprItens.getRowCount(); i++){
						db10List.add((Db10)sprItens.getValueAt(i, "db10"));
					}
				}else{
					db10List = db10s;
				}
				JasperPrint dadosIDMConsumoRecibo = spv0201bo.getDadosIDMConsumoRecibo(0, db10List, (ab36 != null ? ab36 : ab36tela), ab80, (Ab20)controleAb20.getObjeto(), txtTotal.getValorDecimal(), txtValorAcresc.getValorDecimal(), txtValorDesconto.getValorDecimal(), txtLiquido.getValorDecimal(), txtPercentDesc.getValorDecimal(), txtPercentAcresc.getValorDecimal(), new Decimal(0), null, new Decimal(0), new Decimal(0), 0, config.getCaminhoNomeIDMConsumo());																				
	            
				// Prints the same JasperPrint once per copy. The count is read again from the
				// field at this point.
				for (int i=0; i<txtNViasConsumo.getValorInteger(); i++){
					ReportUtils.imprimirJasperPrintByNomeImpressora(dadosIDMConsumoRecibo, config.getNomeImpressoraIDM());
				}
	            
				return true;								
			}
		}.iniciaExecucao();
	}	
	
    protected void btnExcluirLctosActionPerformed(ActionEvent evt) {
    	try{
    		if (sprItens.getRowCount() == 0){
    			Mensagem.exibirMensagem("Não há lançamentos a serem excluídos.");
    			return;
    		}
    		
    		if (Mensagem.exibirMensagem("Confirma a exclusão dos lançamentos da venda?", TipoMensagem.QUESTION) != 0)
    			return;
    		
    		List<Db10> db10s = new ArrayList<Db10>();
    		for (int i=0; i<sprItens.getRowCount(); i++){
    			db10s.add((Db10)sprItens.getValueAt(i, "db10"));
    		}
    		
    		// Clears the grid only when the business object reports that the delete succeeded. On
    		// failure the rows stay visible.
    		if (new SPV0201LBO().excluirLctosVenda(db10s)){
    			sprItens.apagarSpread();
    			focoItem();    				
    		}
    	}catch(ValidacaoException ve){
    		Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    	}catch(Exception e){
    		TelaErro.trataErro(e, "Erro ao excluir lctos da venda.");
    	}
    }
	
    protected void btnObservacaoActionPerformed(ActionEvent evt) {
    	try{
    		if (sprItens.getRowCount() == 0){
    			Mensagem.exibirMensagem("Não há lançamentos a receberem a observação.");
    			return;
    		}
    		
    		// The grid is reloaded after the dialog closes so the edited observations are shown.
    		List<Db10> db10s = carregarVendas();
    		
    		InnerClassObs inObs = new InnerClassObs(db10s);    		
    		inObs.setVisible(true);
    		inObs.dispose();
    		
    		carregarItensUN();
    		focoItem();
    	}catch(ValidacaoException ve){
    		Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    	}catch(Exception e){
    		TelaErro.trataErro(e, "Erro ao alterar obs dos lctos da venda.");
    	}
    }    
    
    protected void btnPrecoEstoqueActionPerformed(ActionEvent evt) {
    	try{
    		Ab36 ab = (Ab36)controleAb36.getObjeto();    		
    		Ab60 ab60 = null;
    		// Reuses the price table of the first item already in the sale, so all items are
    		// priced from one table. A table is looked up only when the grid is empty.
    		if (sprItens.getRowCount() > 0)
    			ab60 = ((Db10)sprItens.getValueAt(0, "db10")).getAb60();
    		
    		if (ab60 == null)
    			ab60 = obterTabelaPreco(obterEntidade(ab, false), (ab != null ? ab.getAb35() : null), false);
    		
    		SPV0201P1 spv0201p1 = new SPV0201P1(this, ab60, ab31, opcaoBuscaItem);
    		spv0201p1.setVisible(true);
    		// Reads the chosen item id before dispose. A null id clears the item field.
    		Long ab50id = spv0201p1.ab50id;
    		spv0201p1.dispose();
    		
    		controleAb50.setObjetoIdTextFieldNavegacao(ab50id);    		
    		focoItem();
    	}catch(Exception e){
    		TelaErro.trataErro(e, "Erro ao visualizar preço/estoque.");
    	}
    }
    
    protected void btnKitActionPerformed(ActionEvent evt) {
    	try{
    		Ab36 ab36 = (Ab36)controleAb36.getObjeto();
			if (ab36 == null){
				Mensagem.exibirMensagem("Necessário informar uma unidade de negócio.", TipoMensagem.WARNING);
				nvgAb36codigo.requestFocus();
				return;
			}
			
			Ab80 ab80 = obterEntidade(null, true);									
			
			Ab20 ab20 = (Ab20)controleAb20.getObjeto();
			
			// Codes shorter than 7 characters are treated as groups and cannot receive entries.
			if (ab20 != null && ab20.getAb20codigo().length() < 7){
				Mensagem.exibirMensagem("Centro de custo não pode ser grupo.", TipoMensagem.WARNING);
	    		return;
			}
			
			// Falls back through the cost centres in this order: the one typed on screen, the
			// unit's, the unit group's, then the CCUSTOSAIDA/SRF parameter.
			if (ab20 == null)
				ab20 = ab36.getAb20();
			if (ab20 == null)
				ab20 = ab36.getAb35().getAb20();
			if (ab20 == null){
				//tenta localizar o CCUSTO de saida no parametro
				String ab20codigo = ab01Dao.findOneStringByCcp("CCUSTOSAIDA","SRF");
	    		if (ab20codigo == null){
	    			Mensagem.exibirMensagem("Parâmetro CCUSTOSAIDA - SRF não encontrado.", TipoMensagem.WARNING);
	    			return;
	    		}	    		
	    		ab20 = ab20Dao.findByUniqueKey(ab20codigo);
			}
			if (ab20 == null)
				throw new ValidacaoException("Não foi encontrado centro de custo na unidade de negócio, nem no grupo de unidade de negócio e nem no parâmetro CCUSTODEFAULT-SRF.");
			
			// A cost centre with an inactivation date earlier than now is rejected.
			if (ab20.getAb20di() != null && ab20.getAb20di().compareTo(new Date()) < 0){
    			Mensagem.exibirMensagem("Centro de custo do arquivo de configuração, do grupo ou da unidade de negócio,\nou do parâmetro CCUSTOSAIDA-SRF está inativado.", TipoMensagem.WARNING);
    			return;
    		}
			
			Ab35 ab35 = ab36.getAb35();
			if (ab35 == null){
				Mensagem.exibirMensagem("Grupo de unidade de negócio não encontrado.", TipoMensagem.WARNING);
				return;
			}
			
			Ab60 ab60 = null;
    		if (sprItens.getRowCount() > 0)
    			ab60 = ((Db10)sprItens.getValueAt(0, "db10")).getAb60();
    		
    		if (ab60 == null)
    			ab60 = obterTabelaPreco((ab80 != null ? ab80 : ab36.getAb80()), ab35, true);
			
			Ab80 ab80agente = null;
			if (ab80idAgente != null)
				ab80agente = ab80Dao.load(ab80idAgente);
			
			SPV0201P3 spv0201p3 = new SPV0201P3(this);
			spv0201p3.setVisible(true);
			Ab53 ab53 = spv0201p3.ab53;
			spv0201p3.dispose();
			
			if (ab53 == null)
				return;			
			
			Ab37 ab37 = null;
			// The element is filled in automatically only when the unit has exactly one. With
			// none, or several, it stays null.
			List<Long> ab37ids = ab37dao.findIdsByUN(ab36.getAb36id());
			if (ab37ids != null && ab37ids.size() == 1)
				ab37 = ab37dao.get(ab37ids.get(0), false);
				
			List<Db10> db10s = new ArrayList<Db10>();
			if (ab53.getAb531s() != null && ab53.getAb531s().size() > 0){
				for (Ab531 ab531 : (Set<Ab531>)(Set)ab53.getAb531s()){
					Decimal valor = ab531.getAb531preco();
					// A kit price of zero means the item's price is taken from the price table. If
					// that also gives zero, the whole kit is abandoned before anything is added.
					if (valor.compareTo(0.0) == 0){
						valor = spv0201bo.obterPrecoItem(ab60, ab31, ab531.getAb50());
						if (valor.equals(0.0)){
							Mensagem.exibirMensagem("Item "+ab531.getAb50().getAa50().getAa50na()+" não encontrado, valor não localizado na tabela de preço.", TipoMensagem.WARNING);
							return;
						}
					}
					
					db10s.add(spv0201bo.criarLancamento(ab531.getAb50(), ab36, ab80, ab531.getAb531qtde(), valor, ab20, ab19local, ab80agente, null, ab60, ab37));
				}
			}		
			
			// Each entry is shown in the grid and then saved one at a time. A failure partway
			// through leaves the earlier items already saved.
			if (db10s != null && db10s.size() > 0){
				for (Db10 db10 : db10s){
					adicionaItemVenda(db10);
					spv0201bo.gravarLancamento(db10);
				}
			}
			
			// Recalculates the totals after the kit items have been added.
			calculaSubTotal();
			
			focoItem();
    	}catch(ValidacaoException ve){
    		Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    	}catch(Exception e){
    		TelaErro.trataErro(e, "Erro ao abrir tela de kit.");
    	}
    }
	
}
