/*
 * Client-side helpers for sales entries (Db10). One deletes sales entries through SPV0201BO inside
 * a MultitecSwingThread that shows a wait message. The other builds an unsaved Ea01 document from
 * the sales or from the given transport, payment and document species. It then runs every
 * consistency script that ab05Dao.findByTarefa returns for the task code and operation against
 * that document. When the document ends up with a non-empty obs6, that text is appended to the
 * sales observation. The DAO and the consistency business object are created once in the
 * constructor and shared by the calls.
 */
package sam.cliente.swing.tarefas.spv;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import sam.business.kernel.ConsistenciaBO;
import sam.business.kernel.RetornoConsistencia;
import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.tarefas.scv.ConsistenciaAuxiliar;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab05DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db10;
import sam.vo.srf.DocVarConsist;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea012;

public class SPV0201LBO{
 
	
	private Ab05DAO ab05Dao;
	private ConsistenciaBO consistenciaBo;

	public SPV0201LBO(){
		ab05Dao = RootDAO.factory.getAb05DAO();
		consistenciaBo = ProcessoMultitec.factory.getConsistenciaBO();
	}
	
	public boolean excluirLctosVenda(final List<Db10> vendas) throws Exception, ValidacaoException {
		return new MultitecSwingThread("Aguarde... Excluindo lançamentos da venda", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SPV0201BO spv0201Bo = ProcessoMultitec.factory.getSPV0201BO();
				// The business object gets the thread's control object before it runs the
				// deletion.
				spv0201Bo.setControleThread(getControleThread());
				spv0201Bo.excluirLctosVenda(vendas);
				
				return true;
			}		
		}.iniciaExecucao();
	}
	
	@SuppressWarnings("rawtypes")
	public boolean verificarScriptConsistencia(
			String cod, int op, Long idEa01, List<Db10> vendas, Ab18 doc, Ab36 transp, Ab80 entidade, Ab37 pagto, Ab20 espDoc, Decimal vlDocFat, Aa30 pessoaAtiva, 
			String obs5, Decimal campoA, Decimal campoB, Decimal campoC, Decimal campoD) throws ValidacaoException, Exception{
		
		// Checks are skipped, and true returned, when an Ea01 id is given, when op is 1 with sales
		// present, or when there is no entity.
		if(idEa01 != null)
			return true;
		
		if(op == 1 && vendas != null && vendas.size() > 0)
			return true;
		
		if(entidade == null)
			return true;
		
		Ea01 ea01 = new Ea01();
		ea01.setEa01oper(1);
		ea01.setAb18(doc);
		// The document type comes from doc's Ab15 and stays null when no doc is given.
		ea01.setAb15ByEa01tipo(doc != null ? doc.getAb15ByAb18doctipo() : null); 
		ea01.setAb80ByEa01ent(entidade);
		ea01.setEa01dtemis(new Date());
		
		Ea012 ea012 = new Ea012();
		ea012.setEa012ni(obs5);
		ea01.addToEa012s(ea012);
		
		Ab01DAO ab01Dao = RootDAO.factory.getAb01DAO();
		// Field numbers for values come from CAS parameters; each missing parameter throws a
		// ValidacaoException that names it.
		Decimal cc01campoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
		if(cc01campoDocTotal == null)
			throw new ValidacaoException("Parâmetro CAMPODOCTOTAL - CAS não encontrado.");
		
		Decimal cc01campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
		if(cc01campoTotalGeral == null)
			throw new ValidacaoException("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.");
		
		// Only for op 0 is vlDocFat written to both header total fields.
		if(op == 0){
			ea01.setValor(cc01campoDocTotal.intValue(), vlDocFat);
			ea01.setValor(cc01campoTotalGeral.intValue(), vlDocFat);
		}

		Ab60 ab60 = null;
		Ab80 ab80Repres = null;
		int sequencia = 1;
		// Each sale becomes one item numbered from 1; three sales give sequences 1, 2 and 3.
		if(vendas != null && vendas.size() > 0){
			Decimal cc01CampoQtdeFat = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
			if(cc01CampoQtdeFat == null)
				throw new ValidacaoException("Parâmetro CAMPOQTDEFAT - CAS não encontrado.");
			
			Decimal cc01CampoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if(cc01CampoDocQtde == null)
				throw new ValidacaoException("Parâmetro CAMPODOCQTDE - CAS não encontrado.");
			
			Decimal cc01CampoQtdeSce = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
			if(cc01CampoQtdeSce == null)
				throw new ValidacaoException("Parâmetro CAMPOQTDESCE - CAS não encontrado.");
			
			Decimal cc01CampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if(cc01CampoDocUnit == null)
				throw new ValidacaoException("Parâmetro CAMPODOCUNIT - CAS não encontrado.");
			
			Decimal cc01CampoDesconto = ab01Dao.findOneDecimalByCcp("CAMPODESCONTO", "CAS");
			if(cc01CampoDesconto == null)
				throw new ValidacaoException("Parâmetro CAMPODESCONTO - CAS não encontrado.");
			
			Decimal cc01CampoAcrescimo = ab01Dao.findOneDecimalByCcp("CAMPOACRESCIMO", "CAS");
			if(cc01CampoAcrescimo == null)
				throw new ValidacaoException("Parâmetro CAMPOACRESCIMO - CAS não encontrado.");
			
			for (Db10 db10 : vendas) {
				Ea011 ea011 = new Ea011();
				ea011.setEa011seq(sequencia);
				ea011.setAb50(db10.getAb50());
				ea011.setAb36(db10.getAb36());
				ea011.setAb37(db10.getAb37());
				ea011.setAb20(db10.getAb20());
				ea011.setAb40(db10.getAb40());
				ea011.setAb19ByEa011local(db10.getAb19());
				ea011.setEa011pedcli(db10.getDb10cmd() != null ? db10.getDb10cmd().toString() : null);
				// The representative and Ab60 come from the first sale that has them; later sales
				// do not replace them.
				if(ab80Repres == null)
					ab80Repres = db10.getAb80ByDb10rep();
				if(ab60 == null)
					ab60 = db10.getAb60();
				
				Decimal qtd = db10.getDb10qt();
				Decimal unit = db10.getDb10unit();
				Decimal vlTotal = db10.getDb10total();
				Decimal desconto = db10.getDb10desc();
				Decimal acrescimo = db10.getDb10acresc();
				
				// The quantity goes into three fields and the line total into two, the same two
				// total fields used on the header.
				ea011.setValor(cc01CampoQtdeFat.intValue(), qtd);
				ea011.setValor(cc01CampoDocQtde.intValue(), qtd);
				ea011.setValor(cc01CampoQtdeSce.intValue(), qtd);
				
				ea011.setValor(cc01CampoDocUnit.intValue(), unit);
				
				ea011.setValor(cc01CampoDesconto.intValue(), desconto);
				ea011.setValor(cc01CampoAcrescimo.intValue(), acrescimo);
				
				ea011.setValor(cc01campoDocTotal.intValue(), vlTotal);
				ea011.setValor(cc01campoTotalGeral.intValue(), vlTotal);
				
				ea01.addToEa011s(ea011);
				sequencia++;
			}
		}else{
			// With no sales, a single item with sequence 1 carries only transport, payment and
			// document species.
			Ea011 ea011 = new Ea011();
			ea011.setEa011seq(sequencia);
			ea011.setAb36(transp);
			ea011.setAb37(pagto);
			ea011.setAb20(espDoc);
			ea01.addToEa011s(ea011);
		}
		
		// The header Ab60 is filled from the sales only when it is still null; with no sales it
		// stays null.
		if(ea01.getAb60() == null)
			ea01.setAb60(ab60);

		ea01.setAb80ByEa01rep0(ab80Repres);
		
		ListResultSet lrs = ab05Dao.findByTarefa(cod, op);
		if(lrs != null && lrs.size() > 0){
			Long idAb05;
			String codAb05;
			String descrAb05;
			Object[] parametros;
			RetornoConsistencia retCons;
			// Scripts run in the order findByTarefa returns them, each with the same document, so
			// changes one script makes to ea01 are seen by the next.
			for (int l = 0; l < lrs.size(); l++) {
				idAb05 = lrs.getLong(l, "ab05id");
				codAb05 = lrs.getString(l, "ab05codigo");
				descrAb05 = lrs.getString(l, "ab05descr");
				
				retCons = new RetornoConsistencia();

				// Criando os parâmetros para executar o script
				parametros = new Object[] {
						VariaveisDoSistemaVO.getInstance().getEmpresaAtiva(),
						pessoaAtiva,
						null,
						entidade,
						ea01,
						ea01.getDadosAdicionaisEa012(),
						new DocVarConsist(cod, op, campoA, campoB, campoC, campoD)
				};
				try {
					consistenciaBo.executarConsistencia(idAb05, retCons, parametros);
				} catch (ValidacaoException e) {
					// A ValidacaoException passes through unchanged; any other failure is wrapped
					// in a message with the script code and description.
					throw e;
				} catch (Exception e) {
					throw new Exception("Erro ao executar script de consistência " + codAb05 + " - " + descrAb05, e);
				}
				try {
					// The first script whose return check fails ends the method with false, and
					// the remaining scripts do not run.
					if(!(new ConsistenciaAuxiliar(retCons).verificarRetornoConsistencia(idAb05, codAb05, descrAb05, ea01, cod, op)))
						return false;
				} catch (ValidacaoException e) {
					throw e;
				} catch (Exception e) {
					throw new Exception("Erro ao verificar retorno da consistência " + codAb05 + " - " + descrAb05, e);
				}
			}
		}
		
		// The observation is changed only when there are sales and the document carries a
		// non-empty obs6 after the scripts.
		if (vendas != null && vendas.size() > 0 && ea01.getEa01obs6() != null && ea01.getEa01obs6().length() > 0) {

			String obs6 = ea01.getEa01obs6();
			String obs = null;

			Iterator iterator = vendas.iterator();
			// Only the first sale's observation is used: "A" with obs6 "B" gives "A\nB", and an
			// empty one gives just "B".
			if (iterator.hasNext()) {
				Db10 db10 = (Db10) iterator.next();
				obs = db10.getDb10obs();
			}

			String obsFinal = null;
			if (obs != null && obs.length() > 0)
				obsFinal = obs + '\n' + obs6;
			else
				obsFinal = obs6;

			// The combined text is sent for every sale in the list, not only the first.
			ProcessoMultitec.factory.getSPV0201BO().alterarObsLctosVenda(vendas, obsFinal);
		}
		
		return true;
	}
	
}
