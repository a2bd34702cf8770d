// Stand-in for the core library's SMR0303BO (sending assets to technical assistance): the check that the asset is free to be sent, the remittance document and the send entry.
package sam.business.smr;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be25;

public class SMR0303BO extends ProcessoMultitec {

	/**
	 * An asset cannot be sent while a service order of it is still open (not closed) dated up to the forecast return (the sending date
	 * when there is no forecast): its maintenance and the stopped-resource control run through that order.
	 */
	public void verificarExistenciaOrdemServicoAndCRP(Ab25 ab25, Date envio, Date prevRetorno) throws ValidacaoException {
		if (ab25 == null || envio == null) return;
		Date ate = prevRetorno == null ? envio : prevRetorno;
		Object num = new ConsultaSQL().valorDe("SELECT MIN(be25num) FROM Be25 be25 WHERE be25.ab25 = :bem AND be25encdata IS NULL AND be25data <= :ate"
				+ RootDAO.getWherePadrao(" AND", Be25.class, "be25", null), "bem", ab25.getAb25id(), "ate", ate);
		if (num != null) {
			throw new ValidacaoException("O bem " + ab25.getAb25codigo() + " não pode ser enviado para assistência técnica pois a ordem de serviço " + num + " está em aberto.");
		}
	}

	/**
	 * Sends the asset to technical assistance: refused while an order of it is open (verificarExistenciaOrdemServicoAndCRP); with a PCD,
	 * a remittance document of the PCD's document type (next number, the PCD's operation) to the entity, issued on the sending date,
	 * with one item (the item given) of quantity 1 and the value, saved with its effects (SMR0304BO.efeitos); and a send entry (Be101) under the
	 * asset's technical assistance record (Be10, created when missing) with the entity, dates, defect and the remittance's type and number.
	 */
	public void gerarDocumentos(Ab25 ab25, sam.vo.cgs.Ab18 pcd, sam.vo.cgs.Ab50 item, sam.vo.cgs.Ab80 entidade, Date envio, Date prevRetorno,
			sam.types.Decimal valor, String defeito) throws Exception {
		if (ab25 == null) throw new ValidacaoException("Necessário informar o bem.");
		if (entidade == null) throw new ValidacaoException("Necessário informar a entidade.");
		verificarExistenciaOrdemServicoAndCRP(ab25, envio, prevRetorno);
		verificaCancelamento();
		setMensagem("Gravando envio do bem " + ab25.getAb25codigo());
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			sam.vo.srf.Ea01 doc = SMR0304BO.documento(pcd, item, entidade, envio, valor, defeito);
			if (doc != null) SMR0304BO.efeitos(doc, item, valor, valor);
			sam.vo.smr.Be10 be10 = SMR0304BO.be10DoBem(sql, ab25);
			sam.vo.smr.Be101 be101 = new sam.vo.smr.Be101();
			be101.setAb80(entidade);
			be101.setBe101dtenv(envio);
			be101.setBe101dtprevret(prevRetorno);
			be101.setBe101defeito(defeito);
			if (doc != null) {
				be101.setAb15ByBe101remtipo(doc.getAb15ByEa01tipo());
				be101.setBe101remnum(doc.getEa01num());
			}
			be10.addToBe101s(be101);
			sql.saveOrUpdate(be10);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
