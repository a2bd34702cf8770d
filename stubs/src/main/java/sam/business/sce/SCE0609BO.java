// Stand-in for the core library's SCE0609BO: deletes the stock postings of a filter and reverses their balances (Bc02, Bc03).
package sam.business.sce;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc02;

public class SCE0609BO extends ProcessoMultitec {

	/**
	 * Each posting of the items and movement codes chosen in the period (of the grouping code bc02codaglut, when given) is deleted; an
	 * entry leaves the balance, an exit returns.
	 */
	public void excluirLancamentos(int mps, ParametrosWhere itens, Date dataIni, Date dataFim, ParametrosWhere movimentos, String origem) throws Exception {
		if (dataIni == null || dataFim == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		SCEFiltro f = SCEFiltro.lancamentos().mps(mps).where(itens).where(movimentos).periodo("bc02data", dataIni, dataFim);
		if (origem != null && origem.trim().length() > 0) f.cond("bc02codaglut = :aglut", "aglut", origem.trim());
		ListResultSet rs = f.consultar("bc02id");
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			Bc02 bc02 = RootDAO.factory.getBc02DAO().get(sam.dao.cas.UtilDAO.toLong(rs.getObject(i, "bc02id")));
			setMensagem("Excluindo lançamento " + bc02.getBc02id());
			Bc02BO.moveSaldo(bc02, -1);
			RootDAO.factory.getBc02DAO().delete(bc02);
		}
	}
}
