// Stand-in for the core library's SMR2008BO: deletes the service orders of the chosen ranges.
package sam.business.smr;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.smr.Be25;

public class SMR2008BO extends ProcessoMultitec {

	/**
	 * Deletes the orders of the asset, number and date ranges: with somenteEncerradas only the closed ones, otherwise every one. Refused when
	 * none is found, and for an open order whose supplies were requested from stock and not returned (be2511sce = 1): their stock exits would
	 * stay without the order that consumes them.
	 */
	public void excluirOS(ParametrosWhere whereAb25, Integer numIni, Integer numFim, Date dataIni, Date dataFim, boolean somenteEncerradas) throws Exception {
		Be25DAO dao = RootDAO.factory.getBe25DAO();
		List<Be25> lista = dao.findOSByNumDataBemStatus(whereAb25, numIni, numFim, dataIni, dataFim, null, somenteEncerradas ? 1 : 2);
		if (lista.isEmpty()) throw new ValidacaoException("Não foram encontradas ordens de serviço para exclusão.");
		for (Be25 be25 : lista) Be25BO.verificaInsumosRequisitados(be25);
		dao.beginTransaction();
		try {
			for (Be25 be25 : lista) {
				verificaCancelamento();
				setMensagem("Excluindo O.S. " + be25.getBe25num());
				dao.desvinculaOS(be25.getBe25id());
				dao.delete(be25);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
