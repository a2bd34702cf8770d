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
import sam.types.Decimal;
import sam.types.ParametrosWhere;

public class SCE0607BO extends ProcessoMultitec {

	/** The items marked for update (ab50atulctos = 1) get their balances recalculated from the date; the pending update date (DATAATULCTOS) is cleared. */
	public void atualizarLancamentosItensNecessarios(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		ConsultaSQL sql = new ConsultaSQL();
		recalcular(UtilDAO.colunaLong(sql.consultar("SELECT ab50id FROM Ab50 WHERE ab50atulctos = 1"), "ab50id"), data);
		new Ab01BO().atualizarParametro("DATAATULCTOS", "SCE", null);
	}

	/** The items of the filter, with postings or not, get their balances recalculated from the date. */
	public void atualizarLancamentosByFiltroItens(Integer[] mps, ParametrosWhere itens, Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		recalcular(UtilDAO.colunaLong(SCEFiltro.cadastroItens().mps(mps).where(itens).consultar(null), "ab50id"), data);
	}

	/**
	 * Each balance of the items on the date (bc03qtdant) is its last closing (Bc031: the months SCE0610 closed, or the opening SCE0103
	 * typed) with the postings left before the date that moved it (Bc02BO.movimentaSaldo: its third party's document's or the own); those
	 * from the date on, entries adding and exits subtracting, give the current balance (bc03qtdatu). From the date on the average price
	 * is recalculated: it starts at the last one posted before the date
	 * (the item's opening price, ab50pmant, or else its current one when none), each entry averages its cost in, each exit leaves at it (its cost); every posting
	 * keeps the price after it (bc02pm) and the item the last one (ab50pmatu). The item is unmarked.
	 */
	private void recalcular(List<Long> ab50ids, Date data) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		Object dia = SCEFiltro.inicioDia(data, 0);
		String dono = ConsultaSQL.colunaDono(sam.vo.sce.Bc03.class, sam.vo.sce.Bc031.class);
		String lctos = "SELECT sum(CASE WHEN bc02mov = 0 THEN bc02qt ELSE -bc02qt END) FROM Bc02 WHERE " + Bc02BO.movimentaSaldo("Bc02", "Bc03") + " AND bc02data ";
		for (Long id : ab50ids) {
			verificaCancelamento();
			setMensagem("Atualizando item " + id);
			sql.executar("UPDATE Bc03 SET bc03qtdant = coalesce((SELECT bc031qtdsdo FROM Bc031 WHERE " + dono + " = Bc03.bc03id ORDER BY bc031ano DESC, bc031mes DESC LIMIT 1), 0) "
					+ "+ coalesce((" + lctos + "< :dia), 0) WHERE ab50 = :id", "id", id, "dia", dia);
			sql.executar("UPDATE Bc03 SET bc03qtdatu = bc03qtdant + coalesce((" + lctos + ">= :dia), 0) WHERE ab50 = :id", "id", id, "dia", dia);
			Decimal qt = UtilDAO.toDecimal(sql.valorDe("SELECT coalesce(sum(bc03qtdant), 0) FROM Bc03 WHERE ab50 = :id", "id", id));
			Decimal pm = UtilDAO.toDecimal(sql.valorDe("SELECT bc02pm FROM Bc02 WHERE bc02item = :id AND bc02data < :dia AND bc02pm IS NOT NULL ORDER BY bc02data DESC, bc02id DESC LIMIT 1",
					"id", id, "dia", dia));
			if (pm == null) pm = UtilDAO.toDecimal(sql.valorDe("SELECT coalesce(ab50pmant, ab50pmatu) FROM Ab50 WHERE ab50id = :id", "id", id));
			if (pm == null) pm = new Decimal(0);
			ListResultSet rs = sql.consultar("SELECT bc02id, bc02mov, bc02qt, bc02custo FROM Bc02 WHERE bc02item = :id AND bc02data >= :dia ORDER BY bc02data, bc02id", "id", id, "dia", dia);
			for (int i = 0; i < rs.size(); i++) {
				Decimal q = UtilDAO.toDecimal(rs.getObject(i, "bc02qt"));
				if (q == null) q = new Decimal(0);
				if (Integer.valueOf(0).equals(UtilDAO.toInteger(rs.getObject(i, "bc02mov")))) {
					pm = Bc02BO.precoMedio(qt, pm, 0, q, UtilDAO.toDecimal(rs.getObject(i, "bc02custo")));
					qt = qt.add(q);
					sql.executar("UPDATE Bc02 SET bc02pm = :pm WHERE bc02id = :lcto", "pm", pm, "lcto", rs.getObject(i, "bc02id"));
				} else {
					qt = qt.subtract(q);
					sql.executar("UPDATE Bc02 SET bc02pm = :pm, bc02custounit = :pm, bc02custo = :custo WHERE bc02id = :lcto", "pm", pm, "custo", pm.multiply(q).round(2), "lcto",
							rs.getObject(i, "bc02id"));
				}
			}
			sql.executar("UPDATE Ab50 SET ab50atulctos = 0, ab50pmatu = :pm WHERE ab50id = :id", "id", id, "pm", pm);
		}
	}
}
