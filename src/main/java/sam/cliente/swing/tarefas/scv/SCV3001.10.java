package sam.cliente.swing.tarefas.scv;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import sam.business.kernel.ConsistenciaBO;
import sam.business.kernel.RetornoConsistencia;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab05DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.scv.Cb02DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.exception.UniqueConstraintException;
import sam.util.Custom;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab55;
import sam.vo.scv.Cb02;
import sam.vo.srf.DocVarConsist;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea07;

@Custom(projeto="Condupar")
public class SCV3001 extends TelaCadastro {
	
	// componentes	
	private TextFieldInteger txtEa01num;
	private Spread sprEa011s;
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa011local;
	private ControleDeNavegacao controleEa011csticms;
	private ControleDeNavegacao controleEa011cfop;
	private ControleDeNavegacao controleEa011pccd;
	private ControleDeNavegacao controleEa011pfcd;
	private ControleDeNavegacao controleEa011ncm;
	private ControleDeNavegacao controleEa011cstipi;
	private ControleDeNavegacao controleEa011cstpis;
	private ControleDeNavegacao controleEa011cstcofins;
	private ControleDeNavegacao controleEa011csosn;
	private ControleDeNavegacao controleEa011codbccred;
	private ControleDeNavegacao controleEa011natoper;
	private ControleDeNavegacao controleEa011un;
	private ControleDeNavegacao controleEa011eun;
	private ControleDeNavegacao controleEa011contrprev;
	private ControleDeNavegacao controleEa011cc;
	private ControleDeNavegacao controleEa011nat;
	private ControleDeNavegacao controleEa011stat;
		
	private Ea01DAO ea01Dao;
	private Ab50DAO ab50Dao;
	private Cb02DAO cb02Dao;
	private Ab05DAO ab05Dao;
	private Ea01BO ea01Bo;
	private ConsistenciaBO consistenciaBo;

	private TreeMap<Integer, String> mapValores;
	
	// Informa se será gerado automaticamente o número do pedido. 
	private Decimal numPedAutom;
	
	// Documentos atrelados. (ao salvar doc)
	private List<Long> ea01sAtrelados = null;
	// Informa que pedido veio de SI a ser concluída ao salvar este pedido.
	private Set<Long> cb02ids = null;
	
	private Decimal refazerDadosIntegr;
	private Decimal refazerCalcFrete;
	
	private Integer executouManipularDoc = 0;
	
	private String pathB2B = null;

	private String nomeDataLivre0;
	private String nomeStrLivre0;
	
	private boolean fecharTelaAoSalvar = false;
	
	Ea01 ea01salvamento = null;

	@Override
	protected boolean preSalvar(){
		ea01salvamento = null;
		
		if((super.getOperacao()=="i") && (refazerCalcFrete!=null && refazerCalcFrete.intValue()==1)){
			try{
				refazerCalculoFrete();
			}catch(ValidacaoException e){
				Mensagem.exibirMensagem("Validação ao refazer cálculo de frete ao gravar pedido.\n"+e.getMessage(),
				TipoMensagem.WARNING);
				return false;
			}catch(Exception e){
				TelaErro.trataErro(e, "Erro ao refazer cálculo de frete ao gravar pedido." );
				return false;
			}
		}
		
		if(refazerDadosIntegr!=null && refazerDadosIntegr.intValue()==1){
			try{ 
				refazerCCusto();
				refazerParcelamento();
			}catch(ValidacaoException e){
				Mensagem.exibirMensagem("Validação ao refazer dados de sistemas integrados ao gravar pedido.\n"+
						"Centros de Custo/Natureza, Parcelamento.\n"+
						e.getMessage(),
						TipoMensagem.WARNING);
				return false;
			}catch(Exception e){
				TelaErro.trataErro(e, "Erro ao refazer dados de sistemas integrados ao gravar pedido." );
				return false;
			}
		}
		
		if(!super.preSalvar()){
			return false;
		}

		if (getOperacao().equals("i")) { 
			ea01salvamento = new Ea01();
		} else {
			ea01salvamento = (Ea01)super.getRegistro();
		}
		
		try {
			new MultitecSwingThread(controleThread) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					comporObjeto(ea01salvamento);
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao compor documento.");
			return false;
		}

		// Efetua controles relacionados ao documento.
		try {
			ea01Bo.manipularDocumento(ea01salvamento, false, "SCV3001", 
				0/*doc*/, executouManipularDoc, getOperacao(), 0);
			executouManipularDoc++;
			
			// Preparar dados INTERNOS de documento.
			Set<Long> naoReprocessar = new HashSet<Long>();
			List<Ea07> ea07sRemover = new ArrayList<Ea07>();
			ea01salvamento.setEa01dtdesbloq(new Date());
			if ((ea01salvamento.getEa07s()!=null)&&(ea01salvamento.getEa07s().size()>0)) {
				for (Ea07 ea07 : ea01salvamento.getEa07s()) {
					if (ea07.getEa07data()==null) {
						// Evento não iniciou para este item
						ea07sRemover.add(ea07);
					} else {
						if (ea07.getAb05().getAb05manterdes().equals(0)) {
							// Evento de início deve ser removido deste item
							ea07sRemover.add(ea07);
						}
						if (ea07.getAb05().getAb05reprocessardes().equals(0)) {
							// Não reprocessar
							naoReprocessar.add(ea07.getAb05().getAb05id());
						}
					}
				}
				if ((ea07sRemover!=null)&&(ea07sRemover.size()>0)) {
					ea01salvamento.getEa07s().removeAll(ea07sRemover);
				}
			}
			
			ListResultSet lrsAb05 = ab05Dao.findByTipoAndTarefa(controleEa01tipo.getObjeto().getValorId(), 
				"SCV3001", 0);
			if ((lrsAb05!=null)&&(lrsAb05.size()>0)) {
				for (int i=0; i<lrsAb05.size(); i++) {
					Long ab05id = lrsAb05.getLong(i, "ab05id");

					if (naoReprocessar.contains(ab05id)) {
						continue;
					}
					
					String ab05codigo = lrsAb05.getString(i, "ab05codigo");
					String ab05descr = lrsAb05.getString(i, "ab05descr");
					
					RetornoConsistencia ret = new RetornoConsistencia();
					try {
						consistenciaBo.executarConsistencia(
							ab05id, 
							ret,
							new Object[] {
								getVariaveisDoSistema().getEmpresaAtiva(),
								getVariaveisDoSistema().getUsuarioLogado(),
								ea01salvamento.getAb18(),
								ea01salvamento.getAb80ByEa01ent(),
								ea01salvamento,
								ea01salvamento.getDadosAdicionaisEa012(),
								new DocVarConsist("SCV3001", 0)
							}
						);
					} catch (ValidacaoException e) {
						throw e;
					} catch (Exception e) {
						throw new Exception("Erro ao executar script de consistência "+
								ab05codigo+" - "+ab05descr, e);
					}
					try {
						ConsistenciaAuxiliar consist = new ConsistenciaAuxiliar(ret);
						boolean passou = consist.verificarRetornoConsistencia(ab05id,
							ab05codigo, ab05descr, ea01salvamento, "SCV3001", 0);
						if (!passou) {
							executouManipularDoc--;
							return false;
						}
					} catch (ValidacaoException e) {
						throw e;
					} catch (Exception e) {
						throw new Exception("Erro ao verificar retorno da consistência "+
								ab05codigo+" - "+ab05descr, e);
					}
				}
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			executouManipularDoc--;
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, e.getMessage());
			executouManipularDoc--;
			return false;
		}

		if (getOperacao().equals("a")) {
			// Se cancelado, encerra com false.
			if (!verificaLote(ea01salvamento.getEa01id(), 1)) {
				return false;
			}
			if (!verificaRomaneio(ea01salvamento.getEa01id(), 1)) {
				return false;
			}
		}
			
		return true;
	}
	
	@Custom(projeto="Condupar")
	@Override
	protected EntidadeMultitec executaSalvar() 
		throws Exception, ThreadCanceladaException {
		
		try {
			ea01Bo.setControleThread(controleThread);
			if(super.isCancelado()){throw new ThreadCanceladaException();}
			
			super.setMensagem("Obtendo número para o documento...");
			
			// Número do documento.
			Integer ea01num;
			// Inclusão pode obter próximo número do Pedido.
			if (super.getOperacao()=="i") {
				if (numPedAutom.intValue()==0) {
					ea01num = txtEa01num.getValorInteger();
				} else {
					ea01Bo.lock(controleEa01tipo.getObjeto().getValorId());
					ea01num = ea01Dao.findNextNumLctoByTipoDocAndEcfSerie(
						controleEa01tipo.getObjeto().getValorId(), "0");
				}
			} else {
				ea01num = txtEa01num.getValorInteger();
			}			
			ea01salvamento.setEa01num(ea01num);		
			ea01salvamento.setPathB2B(this.pathB2B);
			
			// Grava dados nas tabelas relacionadas ao Pedido.
			try {
				ea01Bo.habilitaClearIdsINRollback(true);
				ea01Bo.gravarDadosSistemasIntegrados(
					ea01salvamento, 
					getOperacao(), 
					ea01sAtrelados, null, null, new Decimal(0), true, "SCV3001", true, true, true, true, true);
			} catch (UniqueConstraintException e) {
				if (e.getConstraintName().substring(0, 4).equalsIgnoreCase("Eb04")) {
					return executaSalvar();
				} else {
					throw e;
				}
			} finally {
				ea01Bo.habilitaClearIdsINRollback(false);
			}
			
			// Caso seja pedido de SI atualiza a SI para concluída.
			if ((cb02ids!=null)&&(cb02ids.size()>0)) {
				SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy-HH:mm");
				String obs = 
					"SI concluída diretamente pelo pedido "+ea01salvamento.getEa01num()+".\n"+
					((VariaveisDoSistemaVO.getInstance().getUsuarioLogado()!=null)?
					VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30user():"")+
					" em "+formatter.format(new Date())+".";
					
				for (Long cb02id: cb02ids) {
					Cb02 cb02 = cb02Dao.get(cb02id, false);
					cb02.setCb02status(2);
					String strObs = "";
					if ((cb02.getCb02obs()!=null)&&(cb02.getCb02obs().length()>0)) {
						strObs = cb02.getCb02obs()+"\n";
					}
					cb02.setCb02obs(strObs+obs);
					cb02Dao.saveOrUpdate(cb02);
				}
			}

			ea01Bo.gerarXMLB2B(ea01salvamento, false);
			
			return ea01salvamento;
		} catch(Exception e) {
			executouManipularDoc--;
			throw e;
		}
	}	
	
	@Override
	protected void posSalvar(boolean salvoSucesso) {
		super.posSalvar(salvoSucesso);
		
		if (fecharTelaAoSalvar) {
			dispose();
		}
	}

	
	private void preencherLinhaItem(Ea011 ea011, 
		int row, 
		boolean ignorarValoresNegativosPlus) {
		//Item
		ea011.setEa011seq(sprEa011s.getValorInteger(row,"Item"));
		// MPS + Código
		ea011.setAb50(ab50Dao.findByMpsAndCodigo(
				(((sprEa011s.getValorString(row,"MPS").equals("M"))?0:
				((sprEa011s.getValorString(row,"MPS").equals("P"))?1:2))),
				(sprEa011s.getValorString(row,"Código"))));
		// Descrição
		ea011.setEa011descr(sprEa011s.getValorString(row, "Descrição"));
		// Descr complementar
		ea011.setEa011complem(sprEa011s.getValorString(row, "Descr Complem"));
		// UMF
		ea011.setEa011umf(sprEa011s.getValorString(row, "UMF"));
		// UMV
		ea011.setEa011umv(sprEa011s.getValorString(row, "UMV"));
		// UMU
		ea011.setEa011umu(sprEa011s.getValorString(row, "UMU"));
		// UMC
		ea011.setEa011umc(sprEa011s.getValorString(row, "UMC"));
		// UMT 
		ea011.setEa011umt(sprEa011s.getValorString(row, "UMT"));
		//Ea011status
		ea011.setAb54((Ab54)controleEa011stat.getObjetoInSpread(row));
		//Local (depto)
		ea011.setAb19ByEa011local((Ab19)controleEa011local.getObjetoInSpread(row));
		//Lote
		ea011.setEa011lote(sprEa011s.getValorString(row, "Lote"));
		//Série 
		ea011.setEa011serie(sprEa011s.getValorString(row, "Série"));
		// Data Entrega
		ea011.setEa011dtentrega(sprEa011s.getValorDate(row, "Dt. Entrega"));
		// Dt Fabricação
		ea011.setEa011dtfabric(sprEa011s.getValorDate(row, "Fabricação"));
		// Dt Validade
		ea011.setEa011dtvalid(sprEa011s.getValorDate(row, "Validade"));
		// Dt Livre
		ea011.setEa011dtlivre0(sprEa011s.getValorDate(row, nomeDataLivre0));
		// CI 
		ea011.setEa011ci(sprEa011s.getValorInteger(row, "CI"));
		// Tx Com 0-4
		ea011.setEa011txcomis0(sprEa011s.getValorDecimal(row, "Tx. Com. 0"));
		ea011.setEa011txcomis1(sprEa011s.getValorDecimal(row, "Tx. Com. 1"));
		ea011.setEa011txcomis2(sprEa011s.getValorDecimal(row, "Tx. Com. 2"));
		ea011.setEa011txcomis3(sprEa011s.getValorDecimal(row, "Tx. Com. 3"));
		ea011.setEa011txcomis4(sprEa011s.getValorDecimal(row, "Tx. Com. 4"));
		// Fórmula
		ea011.setEa011formula(sprEa011s.getValorInteger(row, "Fórmula"));
		// Ped. Cliente/Seq Ped Cli
		ea011.setEa011pedcli(sprEa011s.getValorString(row, "Ped. Cliente"));
		ea011.setEa011seqpedcli(sprEa011s.getValorInteger(row, "Seq Ped Cli"));
		// CC
		ea011.setAb20((Ab20)controleEa011cc.getObjetoInSpread(row));
		// Nat
		ea011.setAb40((Ab40)controleEa011nat.getObjetoInSpread(row));
		// CST ICMS
		ea011.setAb19ByEa011csticms((Ab19)
			controleEa011csticms.getObjetoInSpread(row));
		// CST IPI
		ea011.setAb19ByEa011cstipi((Ab19)
			controleEa011cstipi.getObjetoInSpread(row));
		// CST PIS
		ea011.setAb19ByEa011cstpis((Ab19)
			controleEa011cstpis.getObjetoInSpread(row));
		// CST COFINS
		ea011.setAb19ByEa011cstcofins((Ab19)
			controleEa011cstcofins.getObjetoInSpread(row));
		// CSOSN		
		ea011.setAb19ByEa011csosn((Ab19)
			controleEa011csosn.getObjetoInSpread(row));
		// Código do Crédito			
		ea011.setAb19ByEa011codbccred((Ab19)
			controleEa011codbccred.getObjetoInSpread(row));
		// CFOP					
		ea011.setAb13((Ab13)controleEa011cfop.getObjetoInSpread(row));
		// Especificações técnicas
		ea011.setEa011espec(sprEa011s.getValorString(row, "Especificações Técnicas"));
		// PIS C/D
		ea011.setAb16((Ab16)
			controleEa011pccd.getObjetoInSpread(row));
		// COFINS C/D
		ea011.setAb17((Ab17)
			controleEa011pfcd.getObjetoInSpread(row));
		// Origem do Crédito PIS/COFINS
		ea011.setEa011origemcred(sprEa011s.getValorInteger(row, "Origem Créd. Pis/Cofins"));
		// Classificação da receita PIS/COFINS
		ea011.setEa011clasreceita(sprEa011s.getValorInteger(row, "Clas Receita Pis/Cofins"));
		// Motivo desoneração ICMS
		ea011.setEa011motdeso(sprEa011s.getValorInteger(row, "Motivo desoneração ICMS"));
		// Soma nos totais
		ea011.setEa011soma(sprEa011s.getValorInteger(row, "Soma Total"));
		// Cod. Trib. ISSQN
		ea011.setEa011codtribiss(sprEa011s.getValorInteger(row, "Cód. Trib. ISSQN"));
		// Item incentivado
		ea011.setEa011incentivo(sprEa011s.getValorInteger(row, "Item Incentivado"));
		// Indicador ISS
		ea011.setEa011indiciss(sprEa011s.getValorInteger(row, "Indicador ISS"));
		// NCM
		ea011.setAb10((Ab10)
			controleEa011ncm.getObjetoInSpread(row));
		// Código do enquadramento legal IPI
		ea011.setEa011codenqlegal(sprEa011s.getValorString(row, "Enq Legal IPI"));
		// Contador Prev
		ea011.setAb55((Ab55)controleEa011contrprev.getObjetoInSpread(row));
		// Unidades
		ea011.setAb36((Ab36)controleEa011un.getObjetoInSpread(row));
		ea011.setAb37((Ab37)controleEa011eun.getObjetoInSpread(row));
		// Mensagem
		ea011.setEa011msg(sprEa011s.getValorString(row, "Mensagem"));
		// CODIF
		ea011.setEa011codif(sprEa011s.getValorString(row, "Cód autorização CODIF"));
		// Str Livre 0
		ea011.setEa011strlivre0(sprEa011s.getValorString(row, nomeStrLivre0));
		// Valores de Mult/Plus -> Gravar dados de Ea011
		for (int i=0; i<130; i++) {
			String valorTxt = mapValores.get(i);
			if (valorTxt!=null) {
				if (sprEa011s.getColuna(valorTxt).isVisivel()) {
					Decimal valor = sprEa011s.getValorDecimal(row, valorTxt);
					if ((ignorarValoresNegativosPlus)&&(valor.compareTo(-1.0)<=0)) {
						valor = new Decimal(0);
					}
					ea011.setValor(i, valor);
				} else {
					ea011.setValor(i, new Decimal(0));
				}
			} else {
				ea011.setValor(i, new Decimal(0));
			}
		}		
		// Tipo de item
		ea011.setEa011ti(0);
		ea011.setEa011num(0);
		// Tanque de combustível
		ea011.setEa011tanque(sprEa011s.getValorString(row, "Tanque Combustível"));
		// Atendimento
		ea011.setEa011itematend(sprEa011s.getValorInteger(row, "Atendimento"));
		// Natureza de Operacao
		ea011.setAb19ByEa011natoper((Ab19)controleEa011natoper.getObjetoInSpread(row));
		// Preco Maximo
		ea011.setEa011precomax(sprEa011s.getValorDecimal(row, "Preço Máximo"));
		// Preco Minimo
		ea011.setEa011precomin(sprEa011s.getValorDecimal(row, "Preço Mínimo"));
		// Alíquota ECF
		ea011.setEa011aliqecf(null);
		// Indicador de produção de escala relevante
		ea011.setEa011indescala(sprEa011s.getValorInteger(row, "Prod Escala Relevante"));
		// CNPJ do fabricante
		ea011.setEa011cnpjfab(sprEa011s.getValorString(row, "CNPJ Fabricante"));
		// Código de agregação
		ea011.setEa011codagreg(sprEa011s.getValorString(row, "Código Agregação"));
		// strNaoSoma
		ea011.setEa011strnaosoma(sprEa011s.getValorString(row, "strNaoSoma"));
	}

}
