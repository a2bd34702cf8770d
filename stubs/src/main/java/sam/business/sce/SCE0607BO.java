// Stand-in for the core library's SCE0607BO: recalculates the stock balances (Bc03) of items from their postings (Bc02).
package sam.business.sce;

import java.util.Date;
import java.util.List;

import sam.business.cgs.Ab01BO;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCE0607BO extends ProcessoMultitec {

	/** The items marked for update (ab50atulctos = 1) get their balances recalculated; the pending update date (DATAATULCTOS) is cleared. */
	public void atualizarLancamentosItensNecessarios(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		ConsultaSQL sql = new ConsultaSQL();
		recalcular(UtilDAO.colunaLong(sql.consultar("SELECT ab50id FROM Ab50 WHERE ab50atulctos = 1"), "ab50id"));
		new Ab01BO().atualizarParametro("DATAATULCTOS", "SCE", null);
	}

	/** The items of the filter get their balances recalculated. */
	public void atualizarLancamentosByFiltroItens(Integer[] mps, ParametrosWhere itens, Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		ListResultSet rs = SCEFiltro.lancamentos().mps(mps).where(itens).consultar(null);
		java.util.Set<Long> ids = new java.util.LinkedHashSet<>();
		for (int i = 0; i < rs.size(); i++) ids.add(UtilDAO.toLong(rs.getObject(i, "ab50id")));
		recalcular(new java.util.ArrayList<>(ids));
	}

	/**
	 * Each balance of the items becomes the sum of their postings of the same local, status, lot and serial (entries add, exits subtract);
	 * the item is unmarked.
	 */
	private void recalcular(List<Long> ab50ids) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		for (Long id : ab50ids) {
			verificaCancelamento();
			setMensagem("Atualizando item " + id);
			sql.executar("UPDATE Bc03 SET bc03qtdant = bc03qtdatu, bc03qtdatu = coalesce((SELECT sum(CASE WHEN bc02mov = 0 THEN bc02qt ELSE -bc02qt END) FROM Bc02 "
					+ "WHERE bc02item = Bc03.ab50 AND bc02local IS NOT DISTINCT FROM Bc03.ab19 AND bc02stat IS NOT DISTINCT FROM Bc03.ab54 "
					+ "AND coalesce(bc02lote, '') = coalesce(bc03lote, '') AND coalesce(bc02serie, '') = coalesce(bc03serie, '')), 0) WHERE ab50 = :id", "id", id);
			sql.executar("UPDATE Ab50 SET ab50atulctos = 0 WHERE ab50id = :id", "id", id);
		}
	}
}
